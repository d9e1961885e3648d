/*
 * Fills the crime-details frame's tables from a shared CrimeDetailsDto and removes crime links
 * from it. loadOccPlaceAndShownBy fetches places of occurrence and uploaded files, then appends
 * numbered rows to two table models. It also keeps two parallel per-row lists and the DTO's own
 * file list in step with the upload table. deleteAllMLCLinkngData uses the link table's selected
 * row as an index into the DTO's linking list, strips victims and accused tied to that case, and
 * renumbers the remaining rows. Every method dereferences crimeDetailsDto, and the first two also
 * use the table models and resourceBundle, so these must be non-null first.
 */
package org.jalvovia.cas.state.offline.view.investigation;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.investigation.crime.CrimeDetailsBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.investigation.CrimeDetailDao;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsSearchDao;
import org.jalvovia.cas.state.offline.dto.investigation.CrimeLinkingDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.PlaceOccurranceDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;

public class CrimeDetailsForm extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

   
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private CrimeDetailsDto crimeDetailsDto;
    
    private DefaultTableModel linkCrimeTableModel;
    private DefaultTableModel crimeDetailsPlaceOfOccurenceUploadTableModel;
    private DefaultTableModel occurrenceTableModel;
    /**
     * Stays null in the shown code, yet it is inserted into the upload file list once for each
     * loaded file.
     */
    private File file = null;
    private JScrollPane crimeLinkScrollPane;
    
    private ResourceBundle resourceBundle = null;
    private List<FileUploadDto> fileList = new ArrayList<FileUploadDto>();
    /**
     * Indexed by upload table row, as is the directory list below, so entry n belongs to row n.
     */
    private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
    private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();
    private JTable linkCrimeTable;
 
    /**
     * Self-reference through which deleteAllMLCLinkngData reaches the victim and accused list and
     * table helpers.
     */
    final CrimeDetailsForm detailsForm = this;
    /**
     * Picks FIR or NCR labels for uploaded files that have neither a type nor a subtype.
     */
    private boolean isFIRSelected;

 
    /*
     * Loads the places of occurrence and the uploaded files into their tables
     */
    public void loadOccPlaceAndShownBy(boolean firButtonStatus) {
        // Its return value is unused; the loop below reads the places back from crimeDetailsDto.
        new CrimeDetailsSearchDao().getOccurencePlaceBy(crimeDetailsDto, CCTNSAPP.getLoggedInUserDto());
        // Replaces fileList outright rather than appending to it.
        fileList = new CrimeDetailsBo().getCrimeDetailFiles(crimeDetailsDto, crimeDetailsDto.getLoggedInUserDto());
        List<PlaceOccurranceDto> placeOfOccList = crimeDetailsDto.getPlaceOfOccuranceList();
        for (PlaceOccurranceDto placeOccurranceDto : placeOfOccList) {
            // Only non-empty dates are reformatted; null or empty dates reach the table unchanged.
            if ((placeOccurranceDto.getFromDt() != null) && (!placeOccurranceDto.getFromDt().equals(""))) {
                placeOccurranceDto.setFromDt(JalvoviaFormatUtils.getShowSQlDateTime1(placeOccurranceDto.getFromDt()));
            }

            // The serial number is the current row count plus one, so with two rows already
            // present the new row gets 3. Major and minor places share one cell on two lines, and
            // the shown-by name joins first, middle and last with spaces.
            occurrenceTableModel.addRow(new Object[]{(occurrenceTableModel.getRowCount() + 1),
                resourceBundle.getString("Place_Occ_major") + ": "
                + placeOccurranceDto.getMajorPlaceOfOcc() + "\n"
                + resourceBundle.getString("Place_Occ_minor") + ": "
                + placeOccurranceDto.getMinorPlaceOfOcc(),
                placeOccurranceDto.getShownByDto().getGeneralDTOObj().getFirstName() + " "
                + placeOccurranceDto.getShownByDto().getGeneralDTOObj().getMidName() + " "
                + placeOccurranceDto.getShownByDto().getGeneralDTOObj().getLastName()
            });
        }
          for (FileUploadDto fileUploadDto : fileList) {
            // Inserting at the current row count keeps both parallel lists aligned with table
            // rows: with three rows the entry goes to index 3. add(index, element) throws
            // IndexOutOfBoundsException if a list holds fewer entries than the table has rows.
            crimeDetailsOtherDetailsUploadFileList.add(crimeDetailsPlaceOfOccurenceUploadTableModel.getRowCount(), file);
            crimeDetailsOtherDetailsUploadFileDirList.add((crimeDetailsPlaceOfOccurenceUploadTableModel.getRowCount()), null);
            // Only when both type and subtype are null are the FIR or NCR labels used; otherwise
            // the file's own values are shown even if one of them is null.
            if ((fileUploadDto.getFileType() == null) && (fileUploadDto.getSubFileType() == null)) {
                if (isFIRSelected) {
                    crimeDetailsPlaceOfOccurenceUploadTableModel.addRow(new Object[]{crimeDetailsPlaceOfOccurenceUploadTableModel.getRowCount() + 1, fileUploadDto.getFileName(), "", resourceBundle.getString("FIR_FIR"), resourceBundle.getString("FIR_Content_s"), fileUploadDto.getFileUploadedDescription()});
                } else {
                    crimeDetailsPlaceOfOccurenceUploadTableModel.addRow(new Object[]{crimeDetailsPlaceOfOccurenceUploadTableModel.getRowCount() + 1, fileUploadDto.getFileName(), "", resourceBundle.getString("INVST_NCR"), resourceBundle.getString("NCR_Content_s"), fileUploadDto.getFileUploadedDescription()});
                }
            } else {
                crimeDetailsPlaceOfOccurenceUploadTableModel.addRow(new Object[]{crimeDetailsPlaceOfOccurenceUploadTableModel.getRowCount() + 1, fileUploadDto.getFileName(), "", fileUploadDto.getFileType(), fileUploadDto.getSubFileType(), fileUploadDto.getFileUploadedDescription()});
            }
            // Each call appends the loaded files again, so calling twice lists them twice in the
            // DTO.
            crimeDetailsDto.getFileUploadDtoList().add(fileUploadDto);
        }
    }

    /*
     * Removes the selected linked MLC together with its linked victims and accused
     */
    
    public void deleteAllMLCLinkngData() {
        logger.log(6, "Inside deleteAllFirLinkngData() ");

        // The selected table row is used directly as the list index, so table and list order must
        // match; with no selection the index is -1 and get throws.
        CrimeLinkingDto crimeLinkingDto = (CrimeLinkingDto) crimeDetailsDto.getCrimeLinkingDtoList().get(linkCrimeTable.getSelectedRow());
        List<VictimSummeryDto> devleteVictimInfoList = new ArrayList<VictimSummeryDto>();
        //Delete Victim Details from summary
        for (VictimSummeryDto victimInformationDto : detailsForm.getFinalVictimList()) {
            // A victim belongs to the link only if both the case number and the case type code
            // match.
            if (crimeLinkingDto.getRegNum().equals(victimInformationDto.getLinkToOtherCaseNum()) && crimeLinkingDto.getOtherCaseTypeCD().equals(victimInformationDto.getLinkToOtherCaseTypeCD())) {
                devleteVictimInfoList.add(victimInformationDto);
            }
        }
        // Matches are collected first and removed afterwards, because removing while iterating the
        // same list would throw ConcurrentModificationException.
        detailsForm.getFinalVictimList().removeAll(devleteVictimInfoList);
        detailsForm.addVictimToTableAfterDeletion(detailsForm.getFinalVictimList());
        List<AccusedDetailsDto> devleteAccusedDetailsDtoList = new ArrayList<AccusedDetailsDto>();
        //Delete Accused Details from Summary
        for (AccusedDetailsDto accusedDetailsDto : crimeDetailsDto.getAccusedDetailsDtoList()) {
            if (crimeLinkingDto.getRegNum().equals(accusedDetailsDto.getLinkToOtherCaseNum()) && crimeLinkingDto.getOtherCaseTypeCD().equals(accusedDetailsDto.getLinkToOtherCaseTypeCD())) {
                accusedDetailsDto.getRegistrationNumber();
                devleteAccusedDetailsDtoList.add(accusedDetailsDto);
            }
        }
        crimeDetailsDto.getAccusedDetailsDtoList().removeAll(devleteAccusedDetailsDtoList);
        detailsForm.addAccusedToTableAfterDeletion(crimeDetailsDto.getAccusedDetailsDtoList());
        if (!crimeDetailsDto.getCrimeLinkingDtoList().isEmpty()) {
            // Only links loaded from the database and typed as MLC are recorded for delinking;
            // links added in this session are simply dropped.
            if (crimeLinkingDto.isIsFromDB() && resourceBundle.getString("MLC_Link").equals(crimeLinkingDto.getRegistrationType())) {
                crimeDetailsDto.getCrimeDelinkDtoList().add(crimeDetailsDto.getCrimeLinkingDtoList().get(linkCrimeTable.getSelectedRow()));
            }
            // remove(int) drops the entry by position, and this happens while the selection still
            // points at the same row.
            crimeDetailsDto.getCrimeLinkingDtoList().remove(linkCrimeTable.getSelectedRow());
        }
        // Read before removeRow, since removing the row changes the selection.
        int row1 = linkCrimeTable.getSelectedRow();
        linkCrimeTableModel.removeRow(row1);
        int j = 1;
        // Rewrites column 0 as 1..n, so deleting row 2 of 4 leaves serials 1, 2, 3.
        for (int i = 0; i <= linkCrimeTable.getRowCount() - 1; i++) {
            linkCrimeTable.setValueAt(j, i, 0);
            j++;
        }

        // Hides the link table once its last row is gone.
        if (linkCrimeTable.getRowCount() == 0) {
            crimeLinkScrollPane.setVisible(false);
        }
    }

    
    /**
     * Returns the DAO's arrested check for the given registration number against crimeDetailsDto.
     * It still reads the linking entry at the selected row, which throws when no row is selected.
     */
    public boolean isAccusedArrested(String mlc_reg_num) {
        logger.log(6, "Inside isAccusedArrested() ");
        CrimeLinkingDto crimeLinkingDto = (CrimeLinkingDto) crimeDetailsDto.getCrimeLinkingDtoList().get(linkCrimeTable.getSelectedRow());
        boolean isAccusedArrested = new CrimeDetailDao().checkAccusedArrested(crimeDetailsDto, mlc_reg_num);
        return isAccusedArrested;
    }

}
