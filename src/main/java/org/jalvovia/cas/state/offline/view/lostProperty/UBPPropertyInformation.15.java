/*
 * Converts the rows of a file-upload table into FileUploadDto records on a property DTO, deletes
 * one upload row, and prints a lost-property report. The five save methods share one pattern. Each
 * clears the target DTO's upload list, walks the table by row index, and pairs row i with entry i
 * of two parallel lists: the uploaded File and its directory. It then fills a FileUploadDto from
 * table columns 1, 3, 4 and 5. Row index is the link between the table, both file lists and the
 * base DTO's upload list, so deletions must remove the same index from each. Every save returns
 * the shared lostPropertyBaseDto field, not its argument.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import javax.swing.JDialog;
import javax.swing.JTable;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIElectrical;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

public class UBPPropertyInformation extends JDialog implements FIRInterface {

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Searched by value with the column 4 text; the key found, as a string, is parsed into the
     * integer sub-type code.
     */
    Map fileSubTypeMapFull;
    
  	
	/**
	 * Returned by every save method; deleteFileFromTable also trims its upload list by row index.
	 */
	LostPropertyBaseDto lostPropertyBaseDto ;
	/**
	 * Columns read are 1 (file name), 3 (file type), 4 (sub-type) and 5 (description).
	 */
	JTable seizureFileUploadTable ; 
	
	/**
	 * Searched by value with the column 3 text to get the integer file-type code.
	 */
	private Map<String, String> fileMap;
	
	/**
	 * Entry i holds the File for table row i; a null entry makes the save methods skip that row.
	 */
	private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
	/**
	 * Kept parallel to the file list: entry i is the directory for row i.
	 */
	private List crimeDetailsOtherDetailsUploadFileDirList=new ArrayList();
	
	
	/**
	 * Rebuilds the document property's upload list from the table and fills the argument in place.
	 */
	public LostPropertyBaseDto saveFileDetailsDataFordocumentProperty(POIDocumentDto poi) {
		
		
		// Clearing first means repeated saves replace the list instead of appending duplicate
		// rows.
		poi.getDocumentPropertyFileUploadDtoList().clear();
		
		// Runs from 0 to rowCount-1, so an empty table leaves the cleared list empty.
		for(int i=0;i<=seizureFileUploadTable.getRowCount()-1;i++){

			// The try sits inside the loop, so an exception drops only the current row and the
			// loop continues. Because the add is the last step, a row that fails partway is never
			// added.
			try {
				File uploadedFile = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
				File fileDirectory = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
				if(uploadedFile!=null){	
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(uploadedFile);
					fileUploadDto.setFileCurrentDirectory(fileDirectory);
					// Calling toString on a null cell throws here and sends the row to the catch.
					fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
					fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
					if(seizureFileUploadTable.getValueAt(i, 3)!=null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))){
						// The key from getKeyFromValue is turned into text and parsed. A
						// non-numeric key throws NumberFormatException and loses the row.
						fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap,seizureFileUploadTable.getValueAt(i, 3)).toString()));
					}
					if(seizureFileUploadTable.getValueAt(i, 4)!=null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))){
					    fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull,seizureFileUploadTable.getValueAt(i, 4)).toString()));
						}
				    // Unlike the code check above, this runs for every row, so a null sub-type
				    // cell throws even though the code lookup was skipped.
				    fileUploadDto.setSubFileType(seizureFileUploadTable.getValueAt(i, 4).toString());
					fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
					// getCanonicalPath can throw IOException, which the row's catch absorbs.
					fileUploadDto.setFileUrl(uploadedFile.getCanonicalPath());
					poi.getDocumentPropertyFileUploadDtoList().add(fileUploadDto);	
				}
			} catch (Exception ex) {
				// Failures in this method and the cultural one go to standard output, not to the
				// logger.
				System.out.println("exxxxxxx" +ex);
			}
		}
		
		return lostPropertyBaseDto;
	}
	
	
	
	/**
	 * Same steps as the document version, filling the cultural property's upload list.
	 */
	public LostPropertyBaseDto saveFileDetailsDataForCulturalProperty(CulturalPropertyDto poi) {
		
		
		poi.getCulturePropertyFileUploadDtoList().clear();
		
		for(int i=0;i<=seizureFileUploadTable.getRowCount()-1;i++){

			try {
				File uploadedFile = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
				File fileDirectory = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
				if(uploadedFile!=null){	
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(uploadedFile);
					fileUploadDto.setFileCurrentDirectory(fileDirectory);
					fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
					fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
					if(seizureFileUploadTable.getValueAt(i, 3)!=null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))){
						fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap,seizureFileUploadTable.getValueAt(i, 3)).toString()));
					}
					if(seizureFileUploadTable.getValueAt(i, 4)!=null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))){
					    fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull,seizureFileUploadTable.getValueAt(i, 4)).toString()));
						}
				    fileUploadDto.setSubFileType(seizureFileUploadTable.getValueAt(i, 4).toString());
					fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
					fileUploadDto.setFileUrl(uploadedFile.getCanonicalPath());
					poi.getCulturePropertyFileUploadDtoList().add(fileUploadDto);	
				}
			} catch (Exception ex) {
				System.out.println("exxxxxxx" +ex);
			}
		}
		
		return lostPropertyBaseDto;
	}
	
	/**
	 * Same steps as the document version for jewelry; row failures here are logged at level 6.
	 */
	public LostPropertyBaseDto saveFileDetailsDataForJewelryProperty(POIJewelryDto poi) {
		
		
		poi.getOtherJewelryFileUploadDtoList().clear();
		
		for(int i=0;i<=seizureFileUploadTable.getRowCount()-1;i++){

			try {
				File uploadedFile = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
				File fileDirectory = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
				if(uploadedFile!=null){	
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(uploadedFile);
					fileUploadDto.setFileCurrentDirectory(fileDirectory);
					fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
					fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
					if(seizureFileUploadTable.getValueAt(i, 3)!=null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))){
						fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap,seizureFileUploadTable.getValueAt(i, 3)).toString()));
					}
					if(seizureFileUploadTable.getValueAt(i, 4)!=null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))){
					    fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull,seizureFileUploadTable.getValueAt(i, 4)).toString()));
						}
				    fileUploadDto.setSubFileType(seizureFileUploadTable.getValueAt(i, 4).toString());
					fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
					fileUploadDto.setFileUrl(uploadedFile.getCanonicalPath());
					poi.getOtherJewelryFileUploadDtoList().add(fileUploadDto);	
				}
			} catch (Exception ex) {
				logger.log(6, ex);
			}
		}
		
		return lostPropertyBaseDto;
	}
	
	/**
	 * Same row-by-row build for electrical property, logging failures at level 6.
	 */
	public LostPropertyBaseDto saveFileDetailsDataForElectricalProperty(POIElectrical poi) {
		
		
		poi.getElectricalPropertyFileUploadDtoList().clear();
		
		for(int i=0;i<=seizureFileUploadTable.getRowCount()-1;i++){

			try {
				File uploadedFile = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
				File fileDirectory = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
				if(uploadedFile!=null){	
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(uploadedFile);
					fileUploadDto.setFileCurrentDirectory(fileDirectory);
					fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
					fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
					if(seizureFileUploadTable.getValueAt(i, 3)!=null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))){
						fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap,seizureFileUploadTable.getValueAt(i, 3)).toString()));
					}
					if(seizureFileUploadTable.getValueAt(i, 4)!=null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))){
					    fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull,seizureFileUploadTable.getValueAt(i, 4)).toString()));
						}
				    fileUploadDto.setSubFileType(seizureFileUploadTable.getValueAt(i, 4).toString());
					fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
					fileUploadDto.setFileUrl(uploadedFile.getCanonicalPath());
					poi.getElectricalPropertyFileUploadDtoList().add(fileUploadDto);	
				}
			} catch (Exception ex) {
				logger.log(6, ex);
			}
		}
		
		return lostPropertyBaseDto;
	}
	
	/**
	 * Same row-by-row build for other property, logging failures at level 6.
	 */
	public LostPropertyBaseDto saveFileDetailsDataForOtherProperty(POIOtherPropertyDto poi) {
		
		
		poi.getOtherPropertyFileUploadDtoList().clear();
		
		for(int i=0;i<=seizureFileUploadTable.getRowCount()-1;i++){

			try {
				File uploadedFile = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
				File fileDirectory = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
				if(uploadedFile!=null){	
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(uploadedFile);
					fileUploadDto.setFileCurrentDirectory(fileDirectory);
					fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
					fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
					if(seizureFileUploadTable.getValueAt(i, 3)!=null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))){
						fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap,seizureFileUploadTable.getValueAt(i, 3)).toString()));
					}
					if(seizureFileUploadTable.getValueAt(i, 4)!=null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))){
					    fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull,seizureFileUploadTable.getValueAt(i, 4)).toString()));
						}
				    fileUploadDto.setSubFileType(seizureFileUploadTable.getValueAt(i, 4).toString());
					fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
					fileUploadDto.setFileUrl(uploadedFile.getCanonicalPath());
					poi.getOtherPropertyFileUploadDtoList().add(fileUploadDto);	
				}
			} catch (Exception ex) {
				logger.log(6, ex);
			}
		}
		
		return lostPropertyBaseDto;
	}
	
	/**
	 * Removes the selected row's entry from both file lists and from the base DTO's upload list,
	 * keeping all three aligned by index.
	 */
	public void deleteFileFromTable() {
		// getSelectedRow gives -1 when nothing is selected, and List.remove(-1) then throws
		// IndexOutOfBoundsException.
		int selectedRow = seizureFileUploadTable.getSelectedRow();
		// Both lists lose the same index, so later saves still pair each row with its own file and
		// directory.
		crimeDetailsOtherDetailsUploadFileList.remove(selectedRow);
		crimeDetailsOtherDetailsUploadFileDirList.remove(selectedRow);
		// An empty upload list is skipped, so only the two file lists shrink.
		if(lostPropertyBaseDto.getFileUploadDtoList().size()>0){
			ListIterator listIterator = lostPropertyBaseDto.getFileUploadDtoList().listIterator();
			// next is called selectedRow+1 times, so the iterator ends on index selectedRow. For
			// example, selectedRow 2 means three next calls, ending on the element at index 2. A
			// list shorter than that throws NoSuchElementException.
			for(int i=0;i<=selectedRow;i++){
				listIterator.next();
			}
			// Removes the last element returned by next, which is the one at the selected index.
			listIterator.remove();
		}
	}
	
	/**
	 * Builds the lost-property report from the logged-in user and the base DTO's registration
	 * number.
	 */
	public void printForm(){
		try {
			// Concatenating with an empty string turns the language id into the text code the
			// report call takes.
			String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId()+"";
			String lost_reg_num = lostPropertyBaseDto.getLostPropertyRegNum();
			String name = CCTNSAPP.getLoggedInUserDto().getPsStaffName();
			new CallIIFReports().printLostPropertyReport(lost_reg_num, languageCode,name);
		} catch (Exception jrex) {
			// Any failure, including a null user or DTO, is logged at level 3 and nothing is
			// printed.
			logger.log(3, jrex);
		}
		
	} 
	
 
}
