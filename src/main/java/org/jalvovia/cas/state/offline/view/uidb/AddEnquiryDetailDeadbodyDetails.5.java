/*
 * Copies the action-taken part of an unidentified dead body enquiry form from Swing widgets into
 * an UnidentifiedDeadBodyBaseDto, then records the rows of the attached-file table. For viscera,
 * report, disposal, skull and DNA samples it sets a "Y"/"N" flag and copies details that pass
 * isDataValidForSave. It also appends a checklist entry with a numeric code to checkedList.
 * Postmortem gets only the flag and details, and the histopathology entry is added only when its
 * yes button is selected. The file loop pairs table rows after the first fileCount rows with
 * same-index entries in the file and directory lists. It either builds a new FileUploadDto or
 * updates an existing one, and logs any per-row exception before moving on.
 */
package org.jalvovia.cas.state.offline.view.uidb;
import java.io.File;
import java.util.List;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.DeadBodyCheckListDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

@SuppressWarnings({ "serial", "rawtypes", "unused", "unchecked" })
public class AddEnquiryDetailDeadbodyDetails implements FIRInterface {
	
	JTextField causeOfDeathTxtFld;
	private JTable approvalUidbOtherInfoIDNoTable;
	JRadioButton approvalFingerTipsYesRadioButton; 
	JRadioButton approvalPostmortemYesRadioButton; 
	JRadioButton visceraYesRadioButton; 
	JRadioButton approvalReportYesRadioButton; 
	JRadioButton approvalDisposedYesRadioButton; 
	JRadioButton approvalSkullYesRadioButton; 
	JRadioButton approvalSkeletonYesRadioButton; 
	// Positional array of inputs; this method reads index 9 as the disposal date, 19 as age and 20
	// as time since death.
	private JTextField[] approvalActionTakenInfoTextField;
	private JTextArea postmortemDetailsArea;
	private JTextArea viceraDetailsTextArea;
	private JTextArea reportDetailsTextArea;
	private JTextArea disposedDetailsTextArea;
	private JTextArea skullpreservedDetailTextArea;
	private JTextArea dnaCollectedDetailsTextArea;
	private JComboBox genderCombo;
	// Reverse-looked-up with the combo's selected text to find the key that is stored as gender.
	private Map<String, String> genderyesMap;

	// Reassigned at the start of every save to the checklist fetched from the action-taken DTO, so
	// entries are appended to that list and not to a list owned here.
	private List checkedList;
	// File-type lookup whose keys are parsed as int, so each key used must be numeric text.
	private Map<String, String> fileMap;

	Map fileSubTypeMapFull;

	// Indexed by the file loop counter i, in step with sanctionOrderUploadFileDirList; a null
	// entry means that row has no newly chosen file.
	List sanctionOrderFileList;

	List sanctionOrderUploadFileDirList;

	// Number of leading table rows the file loop skips; row = i + fileCount maps a list index to a
	// table row.
	int fileCount;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	// Walks the sections in a fixed order, each writing flags and details to the action-taken DTO,
	// and finishes with the file table. A non-numeric age throws from Integer.parseInt outside any
	// try, so the file loop is not reached.
	public void saveaddEnquiryActionTakenTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto){

		/* save Action Taken Info */
		checkedList = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getDeadBodyCheckedList();

		if (isDataValidForSave(postmortemDetailsArea)) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPostmortemDoneProvideDetailsIfYes(postmortemDetailsArea.getText());
		}
		// Runs after the details copy so that choosing No overwrites any details just stored with
		// an empty string.
		if (approvalPostmortemYesRadioButton.isSelected()) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPostmortemDone("Y"); 
			
		} else {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPostmortemDone("N");
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPostmortemDoneProvideDetailsIfYes("");
		}
		
		/*Viscera preserved*/
		DeadBodyCheckListDto visceraCheckListDto = new DeadBodyCheckListDto();
		if (visceraYesRadioButton.isSelected()) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherVisceraPreserved("Y");
			visceraCheckListDto.setIsChecked("Y");
		} else {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherVisceraPreserved("N");
			
		}
		
		if (isDataValidForSave(viceraDetailsTextArea)) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherVisceraPreservedProvideDetailsIfYes(viceraDetailsTextArea.getText());
			
		}
		
		// The code is set and the entry added whether or not Yes is selected; with No, isChecked
		// is simply left unset on the new entry.
		visceraCheckListDto.setDeadBodyCheckListCode(8);
		if (isDataValidForSave(viceraDetailsTextArea)) {
			visceraCheckListDto.setCheckListDetails(viceraDetailsTextArea.getText());
		}
		checkedList.add(visceraCheckListDto);
		
		/*Report received*/
		DeadBodyCheckListDto receivedCheckListDto = new DeadBodyCheckListDto();
		if (approvalReportYesRadioButton.isSelected()) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setDetailsOfReportEeceived("Y");
			receivedCheckListDto.setIsChecked("Y");
		} else {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setDetailsOfReportEeceived("N");
			
		}
		if (isDataValidForSave(reportDetailsTextArea)) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setDetailsOfReportEeceivedProvideDetailsIfYes(reportDetailsTextArea.getText());
			
		}
		
		// Same pattern as viscera, with checklist code 15 for report received.
		receivedCheckListDto.setDeadBodyCheckListCode(15);
		if (isDataValidForSave(reportDetailsTextArea)) {
			receivedCheckListDto.setCheckListDetails(reportDetailsTextArea.getText());
		}	
		checkedList.add(receivedCheckListDto);

		/*Body disposed*/
		DeadBodyCheckListDto disposedCheckListDto = new DeadBodyCheckListDto();
		if (approvalDisposedYesRadioButton.isSelected()) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherBodyIsDisposed("Y");
			disposedCheckListDto.setIsChecked("Y");
		} else {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherBodyIsDisposed("N"); 
			
		}
		if (isDataValidForSave(disposedDetailsTextArea)) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherBodyIsDisposedProvideDetailsIfYes(disposedDetailsTextArea.getText());
		}
		
		// Checklist code 10 for body disposed; the entry is appended on both Yes and No.
		disposedCheckListDto.setDeadBodyCheckListCode(10);
		if (isDataValidForSave(disposedDetailsTextArea)) {
			disposedCheckListDto.setCheckListDetails(disposedDetailsTextArea.getText());
		}	
		checkedList.add(disposedCheckListDto);
		
		// The date text is converted by getStringSqlDate before it is stored, independent of the
		// disposed radio button.
		if (isDataValidForSave(approvalActionTakenInfoTextField[9])) { 
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setDisposalDate(JalvoviaFormatUtils.getStringSqlDate(approvalActionTakenInfoTextField[9].getText()));			
		}
		
		/*Skull preserved*/
		DeadBodyCheckListDto skullCheckListDto = new DeadBodyCheckListDto();
		if (approvalSkullYesRadioButton.isSelected()) { 
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherSkullPreserved("Y"); 
			skullCheckListDto.setIsChecked("Y");
		} else {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherSkullPreserved("N"); 
			
		}
		if (isDataValidForSave(skullpreservedDetailTextArea)) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherSkullPreservedProvideDetailsIfYes(skullpreservedDetailTextArea.getText());
		}
		
		// Checklist code 11 for skull preserved.
		skullCheckListDto.setDeadBodyCheckListCode(11);
		if (isDataValidForSave(skullpreservedDetailTextArea)) {
			skullCheckListDto.setCheckListDetails(skullpreservedDetailTextArea.getText());
		}
		checkedList.add(skullCheckListDto);

		/*Body samples collected for DNA fingerprinting/FSL examination*/
		DeadBodyCheckListDto sampleDNACheckListDto = new DeadBodyCheckListDto();
		if (approvalFingerTipsYesRadioButton.isSelected()) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination("Y");
			sampleDNACheckListDto.setIsChecked("Y");
		} else {
			
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination("N");
			
		}
		if (isDataValidForSave(dnaCollectedDetailsTextArea)) {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExaminationProvideDetailsIfYes(dnaCollectedDetailsTextArea.getText());
			
		}
		
		// Checklist code 12 for DNA or FSL samples; the flag comes from the finger-tips radio
		// button.
		sampleDNACheckListDto.setDeadBodyCheckListCode(12);
		if (isDataValidForSave(dnaCollectedDetailsTextArea)) {
			sampleDNACheckListDto.setCheckListDetails(dnaCollectedDetailsTextArea.getText());
		}
		checkedList.add(sampleDNACheckListDto);
		
		//In case of skeleton found, histopathological examination done
		DeadBodyCheckListDto histopathCheckListDto = new DeadBodyCheckListDto();
		// Unlike the other sections, the checklist entry (code 13) and the gender, age, time and
		// cause fields are written only on Yes.
		if (approvalSkeletonYesRadioButton.isSelected()) { 
			histopathCheckListDto.setIsChecked("Y");
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setInCaseOfSkeletonFoundHistopathologicalExaminationDone("Y");
			if (isDataValidForSave(genderCombo)) {
				// The selected display text is mapped back to its key in genderyesMap and that key
				// is parsed as an int gender code.
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setGenderIfYes(Integer.parseInt(new ViewUtils().getKeyForValue(genderyesMap, genderCombo.getSelectedItem().toString())));
			}
				
			if (isDataValidForSave(approvalActionTakenInfoTextField[19])) {
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setAgeIfYes(Integer.parseInt(approvalActionTakenInfoTextField[19].getText()));
			}
			if (isDataValidForSave(approvalActionTakenInfoTextField[20])) {
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setCauseTimeSinceDeathIfYes(approvalActionTakenInfoTextField[20].getText());
			}
			if (isDataValidForSave(causeOfDeathTxtFld)) {
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setCauseOfDeathIfYes(causeOfDeathTxtFld.getText());
			}
			histopathCheckListDto.setDeadBodyCheckListCode(13);
			checkedList.add(histopathCheckListDto);
		} else {
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setInCaseOfSkeletonFoundHistopathologicalExaminationDone("N"); 
			// Resetting to 0 and empty strings clears values left from an earlier save where Yes
			// was chosen.
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setGenderIfYes(0);
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setAgeIfYes(0);
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setCauseTimeSinceDeathIfYes("");
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setCauseOfDeathIfYes("");
		}
		/* file saving */
		
		
		for (int i = 0; i <= approvalUidbOtherInfoIDNoTable.getRowCount() - (fileCount + 1); i++) {
			// The loop runs i from 0 to rowCount - fileCount - 1; e.g. with 5 table rows and
			// fileCount 2, i takes 0, 1, 2 and row takes 2, 3, 4.
			int row = i + fileCount;
			try {
				// An index beyond either list's size throws IndexOutOfBoundsException, which the
				// catch below logs before continuing with the next row.
				File uploadedFile = (File) sanctionOrderFileList.get(i);
				File fileDir = (File) sanctionOrderUploadFileDirList.get(i);
				if (uploadedFile != null) {
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(uploadedFile);
					fileUploadDto.setFileCurrentDirectory(fileDir);
					// Set on the base DTO as soon as any row carries a newly chosen file.
					unidentifiedDeadBodyBaseDto.setFileUploadStausFlag("U");
					if (approvalUidbOtherInfoIDNoTable.getValueAt(row, 1) != null) {
						fileUploadDto.setFileName(approvalUidbOtherInfoIDNoTable.getValueAt(row, 1).toString());
					}
					if (approvalUidbOtherInfoIDNoTable.getValueAt(row, 3) != null) {
						fileUploadDto.setFileType(approvalUidbOtherInfoIDNoTable.getValueAt(row, 3).toString());
					}

					// Column 3 holds the file type text; its code is the key that maps to that
					// text in fileMap, parsed as an int. A parse failure skips the rest of this
					// row.
					if (approvalUidbOtherInfoIDNoTable.getValueAt(row, 3) != null && !"".equals(approvalUidbOtherInfoIDNoTable.getValueAt(row, 3))) {
						fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, approvalUidbOtherInfoIDNoTable.getValueAt(row, 3)).toString()));
					}
					if (approvalUidbOtherInfoIDNoTable.getValueAt(row, 4) != null && !"".equals(approvalUidbOtherInfoIDNoTable.getValueAt(row, 4))) {					
						// Column 4 holds the subtype text, resolved the same way through
						// fileSubTypeMapFull.
						fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, approvalUidbOtherInfoIDNoTable.getValueAt(row, 4)).toString()));
					}
					if (approvalUidbOtherInfoIDNoTable.getValueAt(row, 5) != null) {
						fileUploadDto.setFileUploadedDescription(approvalUidbOtherInfoIDNoTable.getValueAt(row, 5).toString());
					}
					// getCanonicalPath can throw IOException, which drops this row before it is
					// added to the upload list.
					fileUploadDto.setFileUrl(uploadedFile.getCanonicalPath());
					
					unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getFileUploadDtoList().add(fileUploadDto);
				} else if (((FileUploadDto) unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getFileUploadDtoList().get(i)).getUploadedFileBlob() != null) {
					FileUploadDto fileUploadDto = (FileUploadDto) unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getFileUploadDtoList().get(i);
					fileUploadDto.setFileName(approvalUidbOtherInfoIDNoTable.getValueAt(row, 1).toString());
					fileUploadDto.setFileType(approvalUidbOtherInfoIDNoTable.getValueAt(row, 3).toString());
					if (approvalUidbOtherInfoIDNoTable.getValueAt(row, 3) != null && !"".equals(approvalUidbOtherInfoIDNoTable.getValueAt(row, 3))) {
						fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, approvalUidbOtherInfoIDNoTable.getValueAt(row, 3)).toString()));
					}
					if (approvalUidbOtherInfoIDNoTable.getValueAt(row, 4) != null && !"".equals(approvalUidbOtherInfoIDNoTable.getValueAt(row, 4))) {					
						fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, approvalUidbOtherInfoIDNoTable.getValueAt(row, 4)).toString()));
					}
					if (approvalUidbOtherInfoIDNoTable.getValueAt(row, 5) != null) {
						fileUploadDto.setFileUploadedDescription(approvalUidbOtherInfoIDNoTable.getValueAt(row, 5).toString());
					}
					// Writes the updated entry back at index i so the list keeps its order.
					unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getFileUploadDtoList().set(i, fileUploadDto);
				}
			} catch (Exception e) {
				// Any failure in one row is logged and the loop goes on; fields already set on
				// that row's DTO stay as they are.
				logger.log(3, e);
			}

		}

		/* end file saving */

		

	}
	
}
