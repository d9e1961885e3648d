/*
 * Adds acts and sections to the FIR acts table and fills in the complainant from a linked case.
 * setMissingPersonActsSection appends rows that are not yet shown, both to the Swing table model
 * and to actSectionList. It then shows or hides the vicinity and approval controls on
 * FIRActionTaken, depending on whether any listed act has the short code "INF".
 * checkIsComplainantDataPresentAndSetData decides whether complainant details may be overwritten.
 * getSetComplainantDetails then loads them through ComplaintBo and pushes them into the
 * registration's complainant panel.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class FIRActsSection implements ActionListener, ItemListener, FIRInterface {

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance(FIRActsSection.class.getName());
    /**
     * Holds every act/section row added to the table so far; rows added earlier in the same screen
     * stay in it across calls.
     */
    protected List<ActsAndSectionDto> actSectionList;
    private JTable asActSectionTable;
    private DefaultTableModel asActSectionTableModel;
    JTextField asComplaintTextField;
    Vector existingRows;
    FirBaseDto firBaseDto;
    FIRNewRegistration fIRNewRegistration;
    ResourceBundle resourceBundle;
    GeneralDiaryDto generalDiaryDto = new GeneralDiaryDto();
    ActsAndSectionDto actsAndSectionDto;
    FIRComplainant fIRComplainant;
    /**
     * Its vicinity combo, approval label and scroll pane are shown or hidden from the "INF" scan
     * at the end of setMissingPersonActsSection.
     */
    private FIRActionTaken firActionTaken;

    public void setMissingPersonActsSection(List<ActsAndSectionDto> actsSectionDtoLst1) {
        List<ActsAndSectionDto> actsSectionDtoLst = new ArrayList<>();
        // generalDiaryDto gets a new empty list, and the loop below walks the caller's list
        // instead.
        generalDiaryDto.setActsSectionDtoList(actsSectionDtoLst);
        actsSectionDtoLst = actsSectionDtoLst1;
        for (ActsAndSectionDto gdActsSectionsDto : actsSectionDtoLst) {
            // The model's data vector is read fresh for each entry, so a row added earlier in this
            // loop counts toward the duplicate check.
            Vector existingRows = asActSectionTableModel.getDataVector();
            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{gdActsSectionsDto.getActName().trim(),
                gdActsSectionsDto.getSectionname().trim()});
            // Duplicates are matched on the trimmed act name and section name only; the serial
            // number and the last column take no part in the match.
            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
            if (!isDataPresent) {
                // The serial column is the current row count plus one, so with 2 rows present the
                // new row is numbered 3. The fourth column starts empty.
                asActSectionTableModel.addRow(new Object[]{Integer.valueOf(asActSectionTable.getRowCount() + 1), gdActsSectionsDto.getActName(),
                    gdActsSectionsDto.getSectionname(), ""});
                ActsAndSectionDto actsAndSectionDto = new ActsAndSectionDto();
                // The act code is converted with String.valueOf, so a null code is stored as the
                // text "null" rather than as null.
                actsAndSectionDto.setAct_code(String.valueOf(gdActsSectionsDto.getAct_code()));
                actsAndSectionDto.setActName(gdActsSectionsDto.getActName());
                actsAndSectionDto.setSectionId(gdActsSectionsDto.getSectionId());
                actsAndSectionDto.setSectionname(gdActsSectionsDto.getSectionname());
                actsAndSectionDto.setLinkOtherCaseNum(gdActsSectionsDto.getLinkToOtherCaseNum());
                actsAndSectionDto.setLinkOtherCaseTypeCD(gdActsSectionsDto.getLinkToOtherCaseTypeCD());
                actsAndSectionDto.setAct_short(gdActsSectionsDto.getAct_short());
                actSectionList.add(actsAndSectionDto);
                // Called only for rows that were actually added, with the new row's act code and
                // section id.
                loadMajorCombo(actsAndSectionDto.getAct_code(), actsAndSectionDto.getSectionId());
            }
        }

        List<ActsAndSectionDto> actsSectionList = actSectionList;
        // With an empty list the action-taken controls keep their current visibility.
        if (!actsSectionList.isEmpty()) {
            Iterator itr = actsSectionList.iterator();
            boolean infFound = false;
            while (itr.hasNext()) {
                // Scans the whole accumulated list, not just this call's entries, for a short code
                // equal to "INF" ignoring case.
                if ("INF".equalsIgnoreCase(((ActsAndSectionDto) itr.next()).getAct_short())) {
                    try {
                        infFound = true;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            if (infFound) {
                firActionTaken.vicinityOfCaseLabel.setVisible(true);
                firActionTaken.vicinityOfCaseCombo.setVisible(true);
                firActionTaken.detailsOfApprovalLabel.setVisible(true);
                firActionTaken.detailsOfApprovalScrollPane.setVisible(true);
            } else {
                firActionTaken.vicinityOfCaseLabel.setVisible(false);
                firActionTaken.vicinityOfCaseCombo.setVisible(false);
                firActionTaken.detailsOfApprovalLabel.setVisible(false);
                firActionTaken.detailsOfApprovalScrollPane.setVisible(false);
                // When hidden, the combo resets to its first entry and the approval text is
                // cleared, so stale values are not kept.
                firActionTaken.vicinityOfCaseCombo.setSelectedIndex(0);
                firActionTaken.detailsOfApproval.setText("");
            }

        }

    }

    /**
     * This method is used to check if complainant data is present and set data
     *
     */
    public void checkIsComplainantDataPresentAndSetData(String personalCD, boolean flag, String complaintNo, String linkToOtherCaseCD, String linkToOtherCaseNum, List list, boolean isFromPoliceOfficer) {
        // The text field at index 1 being empty counts as no complainant entered yet, and the
        // details load without asking.
        if (fIRComplainant.compPersonalInfoTextField[1].getText() != null
                && fIRComplainant.compPersonalInfoTextField[1].getText().isEmpty()) {
            getSetComplainantDetails(personalCD, flag, complaintNo, linkToOtherCaseCD, linkToOtherCaseNum, list, isFromPoliceOfficer);
        } else if (isFromPoliceOfficer) {
            getSetComplainantDetails(personalCD, flag, complaintNo, linkToOtherCaseCD, linkToOtherCaseNum, list, isFromPoliceOfficer);
        } else {
            String clearYes = resourceBundle.getString("FIR_Medical_Yes");
            String clearNo = resourceBundle.getString("FIR_Medical_No");
            // The dialog defaults to No. Closing it returns a value other than YES_OPTION, which
            // leaves the complainant unchanged.
            int choice = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_LINK_MSG4"), resourceBundle.getString("FIR_FIRLinking"), JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE, null, new String[]{clearYes, clearNo}, clearNo);
            if (choice == JOptionPane.YES_OPTION) {
                getSetComplainantDetails(personalCD, flag, complaintNo, linkToOtherCaseCD, linkToOtherCaseNum, list, isFromPoliceOfficer);
            }
        }
    }

    /**
     * This method is used to get and set complainant details
     *
     */
    public void getSetComplainantDetails(String personalCD, boolean flag, String complaintNo, String linkToOtherCaseCD, String linkToOtherCaseNum, List list, boolean isFromPoliceOfficer) {
        List<ComplaintDto> compliantDtoList = null;
        ComplaintBo bo = new ComplaintBo();
        String complaintDesc = null;
        try {
            // Any case type code other than "8" looks the complainant up by personal code and
            // fetches a description for the linked case number.
            if (!"8".equalsIgnoreCase(linkToOtherCaseCD)) {
                compliantDtoList = bo.findPersonal(personalCD, isFromPoliceOfficer);
                List details = bo.getComplaintDescription(linkToOtherCaseNum);
                if (details != null && !details.isEmpty()) {
                    // Only the first description entry is used, through toString; otherwise
                    // complaintDesc stays null.
                    complaintDesc = details.get(0).toString();
                }
            } else {
                compliantDtoList = bo.findComplainantInformationForMissingCattle(list);
            }
            if ("9".equalsIgnoreCase(linkToOtherCaseCD)) {
                // Code "9" additionally passes the loaded complainant list to
                // setComplainantrMblNoFrmLostProp.
                bo.setComplainantrMblNoFrmLostProp(personalCD, compliantDtoList);
            }
        } catch (Exception ex) {
            // Lookup failures are logged at level 6 and processing continues with whatever list
            // was obtained.
            FIRActsSection.logger.log(6, ex);
        }
        // For code "4", the linked complaint's uploaded files are copied onto firBaseDto before
        // the complainant data is set.
        if ("4".equalsIgnoreCase(linkToOtherCaseCD)) {
            List<FileUploadDto> fileList = bo.viewUploadedFileDetailsForComplaint(linkToOtherCaseNum);
            if (fileList != null && fileList.size() > 0) {
                for (FileUploadDto fileUploadDto : fileList) {
                    fileUploadDto.setLinkToOtherCaseNum(linkToOtherCaseNum);
                    fileUploadDto.setLinkToOtherCaseTypeCD(linkToOtherCaseCD);
                    // A file whose owner tag matches the "Complaint_Content" resource string goes
                    // to the FIR contents; every other file goes to the hurt-case section.
                    if (fileUploadDto.getFileBelongsTo().equalsIgnoreCase(resourceBundle.getString("Complaint_Content"))) {
                        firBaseDto.getFirContentsDto().setFileUploadDtoNewList(fileUploadDto);
                    } else {
                        firBaseDto.getHurtCaseDto().setFileUploadDtoNewList(fileUploadDto);
                    }
                }
            }
            // Runs for code "4" even when no files were found, so the complainant panel's content
            // file is refreshed either way.
            fIRNewRegistration.getFirComplainant().setContentFile(firBaseDto);
        }

        Iterator its = compliantDtoList.iterator();
        // Only the first ComplaintDto is applied; any further entries are ignored.
        if (its.hasNext()) {
            ComplaintDto complaintDTos = (ComplaintDto) its.next();
            // The description, link type and link number are set on the DTO before setData, so the
            // panel receives them together.
            complaintDTos.setFirContent(complaintDesc);
            complaintDTos.setLinkToOtherCaseTypeCd(linkToOtherCaseCD);
            complaintDTos.setLinkToOtherCaseNum(linkToOtherCaseNum);
            fIRNewRegistration.getFirComplainant().setData(complaintDTos);
            // When flag is set, the user is told which complaint number was found, and the
            // complaint field is locked against edits.
            if (flag) {
                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Msg_Complaint_Found") + " " + asComplaintTextField.getText(), "", JOptionPane.INFORMATION_MESSAGE);
                asComplaintTextField.setEditable(false);
            }
        }
    }

}
