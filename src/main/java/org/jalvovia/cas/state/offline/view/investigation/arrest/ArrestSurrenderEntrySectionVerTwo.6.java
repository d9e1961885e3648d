/*
 * Collects an arrest or surrender entry in an internal frame and, on submit, saves it through
 * ArrestSurrenderBo. The submit handler builds arrestSurrenderDetailsDto from accusedSuspectIDto,
 * the accused-details tab (arrestMemoAddNewAccused) and the frame's own setters, then gates the
 * save on validCheckFrontView and validatePhotoFile and a Yes/No confirmation. After a successful
 * save it offers to print a report, calls forceLogoutUser, disposes the frame and closes the FIR
 * search. A "kal" kalandra value chooses the peace-after-arrest report over the arrest memo and
 * skips the other-user duplicate check.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;

import org.jalvovia.cas.state.offline.bo.investigation.arrest.ArrestSurrenderBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ActSectionDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;

public class ArrestSurrenderEntrySectionVerTwo extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * validCheckFrontView rejects the submit when this list holds more than one element; an empty
     * or single-element list passes.
     */
    List checkFrontList = new ArrayList();
    //identifier to identify a particular record
    private String uniqueCode;

    /**
     * Static, so every instance of this frame shares one outer tab pane; both validators switch it
     * to index 2 to show the user where to correct input.
     */
    public static javax.swing.JTabbedPane arrestSurrenderEntryTab;

    //button save and submit
    private javax.swing.JButton btnSubmit;

    //inner tab of arrest surrender details tabs
    private javax.swing.JTabbedPane otherInfoTab;

    //resource bundle for localization
    private static java.util.ResourceBundle resBundle;

    /**
     * Only read during submit: when selected, an informational alert is shown, but the submit
     * still goes on.
     */
    private javax.swing.JRadioButton rbPermisionOffNo;
    /**
     * Supplies the FIR number, MLC number, person code, petty case number, kalandra value and the
     * arrest-via-GD flag; it must be non-null before submit, since the handler dereferences it
     * without a check.
     */
    private AccusedSuspectIDto accusedSuspectIDto;
    /**
     * Its setAccusedDetails is called twice per submit: once to push the tab's input into
     * accusedSuspectIDto, and again to obtain the object stored as the dto's accused details.
     */
    private ArrestMemoAddNewAccused arrestMemoAddNewAccused;
    /**
     * global instance of ArrestSurrenderBo
     */
    ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();

    /**
     * The logger.
     */
    static JalvoviaLogger logger = JalvoviaLogger.getInstance(ArrestSurrenderEntrySectionVerTwo.class.getName());
    /**
     * global instance of ArrestMemoFirSearch class
     */
    ArrestMemoFirSearch arrestMemoFirSearch;
    /**
     * global list of ActSection Dto.
     */
    List<ActSectionDto> lstActSectionList;
    /**
     * One dto per frame, reused across submit attempts, so a failed validation leaves values that
     * the next attempt overwrites.
     */
    ArrestSurrenderDetailsDto arrestSurrenderDetailsDto = new ArrestSurrenderDetailsDto();

    /**
     * responsible to perform the action of button save and submit
     */
    private void btnSubmitActionPerformed(java.awt.event.ActionEvent evt) {
        // Only the submit button is handled; events from any other source do nothing.
        if (evt.getSource().equals(btnSubmit)) {
            try {
                // update the accused details entered in the tab to be saved with the arrest details
                arrestMemoAddNewAccused.setAccusedDetails(); // to update the Accused details in accusedSuspectIDto from accusedDetailsTab (arrestMemoAddNewAccused)
                // If mandatory field data entered is not valid, do not proceed.
                if (validateEntryForm()) {
                    // This check only informs the user; it does not stop validation or the save.
                    if (rbPermisionOffNo.isSelected()) {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resBundle.getString("Invest_select_arrest_permission_taken_description"), "Alert! Please Note", JOptionPane.INFORMATION_MESSAGE);
                    }
                    // The charge-sheeted flag is read before the dto's accused details are
                    // replaced by the object from setAccusedDetails, and written back onto that
                    // new object just below, so the existing value carries over.
                    String isChargeSheeted = accusedSuspectIDto.getAccusedDetailsDto().getIsAccusedChargesheeted();
                    accusedSuspectIDto.setIsArrestMemoSubmitted(true);
                    arrestSurrenderDetailsDto.setIsArrestMemoSubmitted(true);
                    arrestSurrenderDetailsDto.setIsArrestViaGD(accusedSuspectIDto.isIsArrestViaGD());
                    arrestSurrenderDetailsDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                    accusedSuspectIDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                    // From here the dto's accused details are this new object, so the FIR number,
                    // MLC number and charge-sheeted flag set next all go onto it.
                    arrestSurrenderDetailsDto.setAccusedDetailsDto(arrestMemoAddNewAccused.setAccusedDetails());
                    arrestSurrenderDetailsDto.getAccusedDetailsDto().setIsAccusedChargesheeted(isChargeSheeted);
                    arrestSurrenderDetailsDto.getAccusedDetailsDto().setFirNumber(accusedSuspectIDto.getStrFirNcrRegnNo());
                    arrestSurrenderDetailsDto.getAccusedDetailsDto().setMlc_Reg_Num(accusedSuspectIDto.getMlc_Reg_Num());
                    setArrestSurrenderDetails(arrestSurrenderDetailsDto);
                    //Here requires Witness
                    setSelectedWitness();
                    // Copies the dto's arrested-or-surrendered value into its accused details
                    // after the detail and witness setters have run, so both carry the same value
                    // when saved.
                    arrestSurrenderDetailsDto.getAccusedDetailsDto().setIsArrestedSurrendered(arrestSurrenderDetailsDto.getIsArrestedSurrender());

                    // validatePhotoFile reads the dto's file upload list, so this call has to come
                    // before that check.
                    saveFileDetailsData(arrestSurrenderDetailsDto);
                    arrestSurrenderDetailsDto.setLstActSectionList(lstActSectionList);
                    arrestSurrenderDetailsDto.setPersonCode(accusedSuspectIDto.getPersonCode());
                    arrestSurrenderDetailsDto.setPettyCaseNum(accusedSuspectIDto.getPettyCaseNum());
                    arrestSurrenderDetailsDto.setKalandra(accusedSuspectIDto.getKalandra());
                    // The petty serial number takes the person code, the same value set as person
                    // code above.
                    arrestSurrenderDetailsDto.setPettyAccSrNo(accusedSuspectIDto.getPersonCode());
                    arrestSurrenderDetailsDto.setUniCode(uniqueCode);
                    arrestSurrenderBo = new ArrestSurrenderBo();
                    // Evaluation short-circuits: if the front-view check fails, the photo check is
                    // not run, so the user sees at most one of the two messages per attempt.
                    if (validCheckFrontView() && validatePhotoFile()) {
                        btnSubmit.setEnabled(true);
                        String clearYes = resBundle.getString("Invest_Yes");
                        String clearNo = resBundle.getString("Invest_No");
                        // The default button is No; choosing Yes returns YES_OPTION (0), while No
                        // or closing the dialog returns another value and nothing is saved.
                        int vv = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resBundle.getString("Arrest_Confirm_Submit"), resBundle.getString("Arrest_Surrendered_Details"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{clearYes, clearNo}, clearNo);
                        if (vv == JOptionPane.YES_OPTION) {
                            // for other user check for same record of entry
                            String saveSubmitAccused = null;
                            // Kalandra entries (matched case-insensitively, so "KAL" also matches)
                            // and arrests via GD skip the other-user lookup, leaving
                            // saveSubmitAccused null so the save goes ahead.
                            if (!"kal".equalsIgnoreCase(arrestSurrenderDetailsDto.getKalandra()) && !arrestSurrenderDetailsDto.isIsArrestViaGD()) {
                                saveSubmitAccused = arrestSurrenderBo.getOtherUserSaveOrSubmittedAccused(arrestSurrenderDetailsDto, resBundle);
                            }
                            // A null result means no conflicting record was found; a non-null
                            // result is the message shown to the user in the else branch.
                            if (saveSubmitAccused == null) {

                                // A false result shows a retry message and keeps the frame open,
                                // so the user can submit again.
                                boolean isArrestSaved = arrestSurrenderBo.saveArrestMemo(arrestSurrenderDetailsDto);
                                if (isArrestSaved) {
                                    // A limitation period of 0 selects the shorter success message
                                    // without the two limitation-period sentences.
                                    int finalLimitaionPeriod = arrestSurrenderDetailsDto.getLimitationPeriod();
                                    Integer.toString(accusedSuspectIDto.getLoggedInUserDto().getLanguageId());
                                    if ("kal".equalsIgnoreCase(arrestSurrenderDetailsDto.getKalandra())) {
                                        int v;
                                        if (finalLimitaionPeriod != 0) {
                                            // The message joins the success text, the serial
                                            // number cut to its last four digits by getLastNDigit,
                                            // a slash and JalvoviaFormatUtils.YEAR, then the
                                            // registered text, the limitation period and the print
                                            // question; Yes is the preselected button here.
                                            v = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(),
                                                    resBundle.getString("Invest_Data_Save_Success") + " " + JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) + "/" + JalvoviaFormatUtils.YEAR + " " + resBundle.getString("successfully_registered") + " " + resBundle.getString("Limitation_Period_Success_Message1") + " " + finalLimitaionPeriod + " " + resBundle.getString("Limitation_Period_Success_Message2") + " " + resBundle.getString("wish_to_print"),
                                                    resBundle.getString("Arrest_Surrendered_Details"),
                                                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                                                    null, new String[]{resBundle.getString("Invest_Yes"), resBundle.getString("Invest_No")},
                                                    resBundle.getString("Invest_Yes"));

                                        } else {
                                            v = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(),
                                                    resBundle.getString("Invest_Data_Save_Success") + " " + JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) + "/" + JalvoviaFormatUtils.YEAR + " " + resBundle.getString("successfully_registered") + " " + resBundle.getString("wish_to_print"),
                                                    resBundle.getString("Arrest_Surrendered_Details"),
                                                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                                                    new String[]{resBundle.getString("Invest_Yes"), resBundle.getString("Invest_No")},
                                                    resBundle.getString("Invest_Yes"));

                                        }

                                        // Both branches log out, dispose this frame and close the
                                        // FIR search; only Yes first prints the peace-after-arrest
                                        // report for the serial number and petty case number.
                                        if (v == JOptionPane.YES_OPTION) {
                                            CallIIFReports cifr = new CallIIFReports();
                                            cifr.printPeaceAfterArrestReport(arrestSurrenderDetailsDto.getArrSurrSrno(),
                                                    arrestSurrenderDetailsDto.getPettyCaseNum(),
                                                    String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
                                            CCTNSAPP.getInstance().forceLogoutUser();
                                            ArrestSurrenderEntrySectionVerTwo.this.dispose();
                                            arrestMemoFirSearch.close(true);
                                        } else {
                                            CCTNSAPP.getInstance().forceLogoutUser();
                                            ArrestSurrenderEntrySectionVerTwo.this.dispose();
                                            arrestMemoFirSearch.close(true);
                                        }
                                    } else {
                                        int v;
                                        if (finalLimitaionPeriod != 0) {
                                            v = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(),
                                                    resBundle.getString("Invest_Data_Save_Success") + " " + JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) + "/" + JalvoviaFormatUtils.YEAR + " " + resBundle.getString("successfully_registered") + " " + resBundle.getString("Limitation_Period_Success_Message1") + " " + finalLimitaionPeriod + " " + resBundle.getString("Limitation_Period_Success_Message2") + " " + resBundle.getString("wish_to_print"),
                                                    resBundle.getString("Arrest_Surrendered_Details"),
                                                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                                                    null, new String[]{resBundle.getString("Invest_Yes"), resBundle.getString("Invest_No")},
                                                    resBundle.getString("Invest_Yes"));

                                        } else {
                                            v = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(),
                                                    resBundle.getString("Invest_Data_Save_Success") + " " + JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) + "/" + JalvoviaFormatUtils.YEAR + " " + resBundle.getString("successfully_registered") + " " + resBundle.getString("wish_to_print"),
                                                    resBundle.getString("Arrest_Surrendered_Details"),
                                                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                                                    new String[]{resBundle.getString("Invest_Yes"), resBundle.getString("Invest_No")},
                                                    resBundle.getString("Invest_Yes"));

                                        }

                                        // For non-kalandra entries, Yes prints the arrest memo
                                        // keyed by serial number and FIR registration number.
                                        if (v == JOptionPane.YES_OPTION) {
                                            CallIIFReports cifr = new CallIIFReports();
                                            cifr.printArrestMemo(arrestSurrenderDetailsDto.getArrSurrSrno(),
                                                    arrestSurrenderDetailsDto.getFirRegNum(),
                                                    String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
                                        }

                                        // The logout, dispose and close happen whether or not the
                                        // user chose to print.
                                        CCTNSAPP.getInstance().forceLogoutUser();
                                        ArrestSurrenderEntrySectionVerTwo.this.dispose();
                                        arrestMemoFirSearch.close(true);
                                    }

                                } else {
                                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resBundle.getString("please_retry"), resBundle.getString("Arrest_View"), JOptionPane.ERROR_MESSAGE);
                                }

                            } else {
                                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), saveSubmitAccused, resBundle.getString("Arrest_View"), JOptionPane.ERROR_MESSAGE);
                                // On a conflict with another user's record, the FIR search is
                                // shown again, but this frame is not disposed.
                                CCTNSAPP.getInstance().showArrestMemoFirSearch();

                            }
                        }
                    }
                }

            } catch (Exception ex) {
                // Any exception, including one from a null field above, ends the submit with only
                // a stack trace and a level-3 log entry; the user gets no dialog.
                ex.printStackTrace();
                logger.log(3, ex);
            }
        }
    }

    /**
     * Returns false and shows a single message when checkFrontList has more than one element, then
     * selects outer tab 2 and inner tab 0.
     */
    private boolean validCheckFrontView() {
        boolean flag = true;
        if (checkFrontList.size() > 1) {
            flag = false;
            JOptionPane.showMessageDialog(rootPane, resBundle.getString("Arrest_Front_View"));
            arrestSurrenderEntryTab.setSelectedIndex(2);
            otherInfoTab.setSelectedIndex(0);

        }
        return flag;
    }

    /**
     * Checks only uploads with file type code 1: each file's extension, taken from the last dot,
     * must match .jpg, .gif, .jpeg, .png, .bitmap or .tiff, ignoring case. For example, "face.PNG"
     * passes, while "scan.pdf" fails with one error message and moves to the photo tab; the first
     * failure stops the loop. An empty list returns true. The upload list must be non-null.
     */
    private boolean validatePhotoFile() {

        boolean flag = true;
        if (!(arrestSurrenderDetailsDto.getFileUploadDtoList().isEmpty())) {
            if (arrestSurrenderDetailsDto.getFileUploadDtoList().size() > 0) {
                for (FileUploadDto fileUploadDto : arrestSurrenderDetailsDto.getFileUploadDtoList()) {
                    if (fileUploadDto.getFileTypeCode() == 1) {

                        // lastIndexOf takes the final dot, so "id.front.jpeg" yields ".jpeg"; with
                        // no dot the extension is empty and the file is rejected.
                        int dotPos = fileUploadDto.getFileUrl().toString().lastIndexOf(".");
                        // a file name without extension counts as an invalid photo
                        String extention = dotPos >= 0 ? fileUploadDto.getFileUrl().toString().substring(dotPos) : "";
                        if (extention.equalsIgnoreCase(".jpg") || extention.equalsIgnoreCase(".gif") || extention.equalsIgnoreCase(".jpeg") || extention.equalsIgnoreCase(".png") || extention.equalsIgnoreCase(".bitmap") || extention.equalsIgnoreCase(".tiff")) {

                            // do nothing for valid files
                        } else {

                            flag = false;
                            JOptionPane.showMessageDialog(rootPane, resBundle.getString("Msg_ValidPhotoFile"), resBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                            // Outer tab 2 and inner tab 0 are the same tabs validCheckFrontView
                            // selects, so both failures lead the user to the same place.
                            arrestSurrenderEntryTab.setSelectedIndex(2);
                            otherInfoTab.setSelectedIndex(0);
                            break;
                        }
                    }
                }
            }
        }
        // False if any type-1 upload was rejected; otherwise true, including when no upload has
        // type code 1.
        return flag;
    }
}
