/*
 * Builds and submits an arrest or surrender memo for one accused person from an internal frame,
 * then offers to print a report. On submit, btnSubmitActionPerformed validates the form and merges
 * several sources into the shared arrestSurrenderDetailsDto: identifiers from accusedSuspectIDto,
 * accused details from arrestMemoAddNewAccused, and widget values through
 * setArrestSurrenderDetails. It then asks for confirmation and hands the DTO to
 * ArrestSurrenderBo.saveArrestMemo. Combo selections become codes through parallel value lists
 * read at the selected index, where index 0 usually counts as no choice. After a successful save,
 * whether or not the user prints, the frame forces a logout, disposes itself and closes
 * arrestMemoFirSearch.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.investigation.arrest.ArrestSurrenderBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class ArrestSurrenderEntrySectionVerTwo extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Holds the education rows. Its data vector is converted with educationQualificationMap when
     * the education list is rebuilt in setArrestSurrenderDetails.
     */
    private DefaultTableModel educationalTableModel;
    private JTable educationalTable;
    private Map educationQualificationMap;
    private javax.swing.JButton btnClose;
    private javax.swing.JButton btnSubmit;
    private javax.swing.JComboBox cmbActionTaken;
    private javax.swing.JComboBox cmbArrestedBy;
    private javax.swing.JComboBox cmbBeatNo;
    private javax.swing.JComboBox cmbCourtType;
    private javax.swing.JComboBox cmbDistrict;
    private javax.swing.JComboBox cmbEduQual;
    private javax.swing.JComboBox cmbIncGrp;
    private javax.swing.JComboBox cmbIntimateRelation;
    private javax.swing.JComboBox cmbIntimationMode;
    private javax.swing.JComboBox cmbLivingStatus;
    private javax.swing.JComboBox cmbOccup;
    private javax.swing.JComboBox cmbPS;
    private javax.swing.JComboBox cmbState;
    private javax.swing.JRadioButton rbArrested;
    private javax.swing.JRadioButton rbDangerousYes;
    private javax.swing.JRadioButton rbFingerPrintTakenYes;
    private javax.swing.JRadioButton rbGenArmedYes;
    private javax.swing.JRadioButton rbKnowCriminalYes;
    private javax.swing.JRadioButton rbLikeCommitYes;
    private javax.swing.JRadioButton rbLikeJumpYes;
    private javax.swing.JRadioButton rbMedExamYes;
    private javax.swing.JRadioButton rbOppAccompYes;
    private javax.swing.JRadioButton rbPhotoTakenYes;
    private javax.swing.JRadioButton rbPrevJumpYes;
    private javax.swing.JRadioButton rbRecidivistYes;
    private javax.swing.JRadioButton rbSurrendered;
    private javax.swing.JRadioButton rbWantOtherYes;
    private javax.swing.JTextField txtAlphaAccusedNo;
    private javax.swing.JTextField txtArrestDate;
    private javax.swing.JTextField txtArrestTime;
    private javax.swing.JTextField txtCourtName;
    private javax.swing.JTextField txtInjuryCause;
    private javax.swing.JTextField txtIntimateDate;
    private javax.swing.JTextField txtIntimateDatePS;
    private javax.swing.JTextField txtIntimateGivenTo;
    private javax.swing.JTextField txtIntimateRelativeName;
    private javax.swing.JTextField txtKnowCrimeDtls;
    private javax.swing.JTextField txtMagistrate;
    private javax.swing.JTextField txtPrevJumpBailDtls;
    private javax.swing.JTextField txtSpecificDetails;
    private javax.swing.JTextField txtWantOtherDtls;
    private javax.swing.JTextField txtArrestedByOther;
    private JTable docUploadTable;
    /**
     * Static, so every instance of this frame shares one witness table. witnessList is attached to
     * the DTO only when this table has at least one row.
     */
    public static JTable witnessTable;

    /**
     * Both bundles are static and shared. resBundle supplies every submit dialog text, while
     * resourceBundal supplies only the title passed when closing.
     */
    private static ResourceBundle resBundle;
    private static ResourceBundle resourceBundal;
    /**
     * Copied into both the FIR and the NCR registration number fields of the DTO, with firOrNcr
     * deciding only which setter runs first.
     */
    private String firNumber;
    private String firOrNcr;
    /**
     * Attached to the DTO only when it is non-empty and docUploadTable has rows.
     */
    private List<FileUploadDto> uploadedFileInfo;
    /**
     * Read once when the instance is created, so a logged-in user must already exist at
     * construction. Later language changes are not seen by setArrestSurrenderDetails.
     */
    private int langCode = CCTNSAPP.getLoggedInUserDto().getLanguageId();
    /**
     * Each list runs parallel to its combo box: the item at index i maps to the code at index i.
     * For example, with an action-taken combo at index 2, actionTakenValueList.get(2) is stored.
     */
    private ArrayList<String> courtTypeValueList, actionTakenValueList, stateValueList, districtValueList,
            beatNoValueList, psValueList, relativeValueList, modeIntimateValueList,
            liveStatusValueList, eduQualValueList, occupationValueList, arrestByValueList, incomeGrpValueList;
    private List<ArrestSurrenderDetailsWitnessDto> witnessList = new ArrayList<ArrestSurrenderDetailsWitnessDto>();
    private AccusedSuspectIDto accusedSuspectIDto;
    private ArrestMemoAddNewAccused arrestMemoAddNewAccused;
    /**
     * Replaced with a fresh instance on every confirmed-ready submit, before the save call.
     */
    ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();
    static JalvoviaLogger logger = JalvoviaLogger.getInstance(ArrestSurrenderEntrySectionVerTwo.class.getName());
    ArrestMemoFirSearch arrestMemoFirSearch;
    /**
     * When left null, setArrestSurrenderDetails does not touch the DTO's GD number.
     */
    public String fullGDNumber = null;
    List lstActSectionList;
    /**
     * One DTO is reused across submits. Fields guarded by a selection check keep whatever an
     * earlier submit wrote when their combo is back at index 0.
     */
    ArrestSurrenderDetailsDto arrestSurrenderDetailsDto = new ArrestSurrenderDetailsDto();

    /**
     * Close button action
     *
     * @param evt
     */
    private int btnCloseActionPerformed(java.awt.event.ActionEvent evt) {
        // Stays 0 unless the event came from btnClose. In that case the result of
        // ViewUtils.closeJInternalFrame, given the localized frame title, is returned.
        int vv = 0;
        if (evt.getSource().equals(btnClose)) {
            vv = ViewUtils.closeJInternalFrame(this, resourceBundal.getString("Preparation_of_Arrest_Memo"));
        }
        return vv;
    }

    /**
     * submit button action
     *
     * @param evt
     */
    private void btnSubmitActionPerformed(java.awt.event.ActionEvent evt) {
        // Events from any other source are ignored, so this handler does nothing unless the submit
        // button fired it.
        if (evt.getSource().equals(btnSubmit)) {
            try {
                // Nothing is written to the DTOs unless validateEntryForm returns true.
                if (validateEntryForm()) {
                    String isChargeSheeted = accusedSuspectIDto.getAccusedDetailsDto().getIsAccusedChargesheeted();

                    // Both submitted flags are set before the confirmation dialog, so they stay
                    // true even if the user then answers No.
                    accusedSuspectIDto.setIsArrestMemoSubmitted(true);
                    arrestSurrenderDetailsDto.setIsArrestMemoSubmitted(true);
                    arrestSurrenderDetailsDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                    accusedSuspectIDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                    arrestSurrenderDetailsDto.setAccusedDetailsDto(arrestMemoAddNewAccused.setAccusedDetails());
                    arrestSurrenderDetailsDto.getAccusedDetailsDto().setIsAccusedChargesheeted(isChargeSheeted);

                    arrestSurrenderDetailsDto.getAccusedDetailsDto().setFirNumber(accusedSuspectIDto.getStrFirNcrRegnNo());
                    // Must run after the accused details are replaced above. It writes education
                    // and occupation IDs into getAccusedDetailsDto().getOtherInfoDto(), and
                    // earlier they would land in the discarded object.
                    setArrestSurrenderDetails(arrestSurrenderDetailsDto);
                    // Depends on the arrested or surrendered code that setArrestSurrenderDetails
                    // has just set.
                    arrestSurrenderDetailsDto.getAccusedDetailsDto().setIsArrestedSurrendered(arrestSurrenderDetailsDto.getIsArrestedSurrender());
                    saveFileDetailsData(arrestSurrenderDetailsDto);
                    arrestSurrenderDetailsDto.setLstActSectionList(lstActSectionList);
                    arrestSurrenderDetailsDto.setPersonCode(accusedSuspectIDto.getPersonCode());
                    arrestSurrenderDetailsDto.setPettyCaseNum(accusedSuspectIDto.getPettyCaseNum());

                    arrestSurrenderDetailsDto.setKalandra(accusedSuspectIDto.getKalandra());
                    // The petty accused serial number takes the person code, the same value stored
                    // by setPersonCode above.
                    arrestSurrenderDetailsDto.setPettyAccSrNo(accusedSuspectIDto.getPersonCode());
                    arrestSurrenderBo = new ArrestSurrenderBo();

                    btnSubmit.setEnabled(true);
                    String clearYes = resBundle.getString("Invest_Yes");
                    String clearNo = resBundle.getString("Invest_No");
                    // showOptionDialog returns the index of the chosen option: 0 for the Yes
                    // label, 1 for No, and -1 if the dialog is closed. No has the initial focus,
                    // so only an explicit Yes saves.
                    int vv = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resBundle.getString("Arrest_Confirm_Submit"),
                            resBundle.getString("Arrest_Surrendered_Details"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                            null, new String[]{clearYes, clearNo}, clearNo);

                    if (vv == 0) {
                        // A false result shows the retry message and leaves the frame open with
                        // the entered data.
                        boolean isArrestSaved = arrestSurrenderBo.saveArrestMemo(arrestSurrenderDetailsDto);

                        if (isArrestSaved) {
                            // A period of 0 selects the shorter success message without the
                            // limitation sentence.
                            int finalLimitaionPeriod = arrestSurrenderDetailsDto.getLimitationPeriod();
                            String languageId = Integer.toString(accusedSuspectIDto.getLoggedInUserDto().getLanguageId());

                            // "kal" marks a kalandra case, which prints the peace report instead of the arrest memo
                            if ("kal".equalsIgnoreCase(arrestSurrenderDetailsDto.getKalandra())) {
                                int v;
                                // With a nonzero period, the number is placed between the two
                                // limitation message keys. For example, 90 gives the first
                                // limitation text, then " 90 ", then the second limitation text,
                                // before the print question.
                                if (finalLimitaionPeriod != 0) {
                                    // The reference shown is the serial number after
                                    // JALVOVIAUtil.getLastNDigit(..., 4), then "/" and
                                    // JalvoviaFormatUtils.YEAR.
                                    v = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resBundle.getString("Invest_Data_Save_Success")+" "+
                                        JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) + "/" + JalvoviaFormatUtils.YEAR
                                    + " " + resBundle.getString("successfully_registered")
                                    + " " + resBundle.getString("Limitation_Period_Success_Message1")
                                    + " " + finalLimitaionPeriod
                                    + " " + resBundle.getString("Limitation_Period_Success_Message2")
                                    + " " + resBundle.getString("wish_to_print"), resBundle.getString("Arrest_Surrendered_Details"),
                                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resBundle.getString("Invest_Yes"), resBundle.getString("Invest_No")},
                                    resBundle.getString("Invest_Yes"));
                                } else {
                                  v = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resBundle.getString("Invest_Data_Save_Success")+" "+
                                        JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) + "/" + JalvoviaFormatUtils.YEAR
                                    + " " + resBundle.getString("successfully_registered")
                                    + " " + resBundle.getString("wish_to_print"), resBundle.getString("Arrest_Surrendered_Details"),
                                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resBundle.getString("Invest_Yes"), resBundle.getString("Invest_No")},
                                    resBundle.getString("Invest_Yes"));
                                }

                                // Yes prints the peace report using the saved serial number and
                                // petty case number. Both answers then force a logout, dispose
                                // this frame and close the search frame.
                                if (v == 0) {
                                    new CallIIFReports().printPeaceAfterArrestReport(arrestSurrenderDetailsDto.getArrSurrSrno(), arrestSurrenderDetailsDto.getPettyCaseNum(), String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));

                                    CCTNSAPP.getInstance().forceLogoutUser();
                                    dispose();
                                    arrestMemoFirSearch.close(true);

                                } else {
                                    CCTNSAPP.getInstance().forceLogoutUser();
                                    dispose();
                                    arrestMemoFirSearch.close(true);
                                }
                            } else {
                                int v;
                                // Same message choice as the kalandra branch, driven by whether
                                // the limitation period is zero.
                                if (finalLimitaionPeriod != 0) {
                                    v = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resBundle.getString("Invest_Data_Save_Success")+" "+
                                        JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) + "/" + JalvoviaFormatUtils.YEAR
                                    + " " + resBundle.getString("successfully_registered")
                                    + " " + resBundle.getString("Limitation_Period_Success_Message1")
                                    + " " + finalLimitaionPeriod
                                    + " " + resBundle.getString("Limitation_Period_Success_Message2")
                                    + " " + resBundle.getString("wish_to_print"), resBundle.getString("Arrest_Surrendered_Details"),
                                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resBundle.getString("Invest_Yes"), resBundle.getString("Invest_No")},
                                    resBundle.getString("Invest_Yes"));
                                } else {
                                    v = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resBundle.getString("Invest_Data_Save_Success")+" "+
                                        JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) + "/" + JalvoviaFormatUtils.YEAR
                                    + " " + resBundle.getString("successfully_registered")
                                    + " " + resBundle.getString("wish_to_print"), resBundle.getString("Arrest_Surrendered_Details"),
                                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resBundle.getString("Invest_Yes"), resBundle.getString("Invest_No")},
                                    resBundle.getString("Invest_Yes"));
                                }

                                // Yes prints the arrest memo using the serial number and FIR
                                // registration number the save left in the DTO.
                                if (v == 0) {

                                    new CallIIFReports().printArrestMemo(arrestSurrenderDetailsDto.getArrSurrSrno(), arrestSurrenderDetailsDto.getFirRegNum(), String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));

                                }
                                // Runs whatever the print answer was, so every successful
                                // non-kalandra save ends the session and closes both frames.
                                CCTNSAPP.getInstance().forceLogoutUser();
                                dispose();
                                arrestMemoFirSearch.close(true);

                            }
                        } else {
                            // Reached only when saveArrestMemo returns false. The DTO keeps its
                            // submitted flags and values for the next attempt.
                            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resBundle.getString("please_retry"),
                                    resBundle.getString("Arrest_View"), JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
            } catch (Exception ex) {
                // Any exception from validation, DTO filling, saving or printing is printed and
                // logged here. The frame then stays open.
                ex.printStackTrace();
                logger.log(3, ex);
            }
        }
    }

    /**
     * setArrestSurrenderDetails to DTO
     *
     * @param arrestSurrenderDetailsDto
     */
    private ArrestSurrenderDetailsDto setArrestSurrenderDetails(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto) {
        // Stores the language code captured at construction, as a string.
        arrestSurrenderDetailsDto.setLangCd(langCode + "");

        // If neither radio button is selected, the previous arrested or surrendered code is left
        // unchanged.
        if (rbArrested.isSelected()) {
            arrestSurrenderDetailsDto.setIsArrestedSurrender("A");
        } else if (rbSurrendered.isSelected()) {
            arrestSurrenderDetailsDto.setIsArrestedSurrender("S");

        }
        // Either branch stores firNumber as both the FIR and the NCR registration number.
        if ("F".equalsIgnoreCase(firOrNcr)) {
            arrestSurrenderDetailsDto.setFirRegNum(firNumber);
            arrestSurrenderDetailsDto.setNcrRegNum(firNumber);
        } else {
            arrestSurrenderDetailsDto.setNcrRegNum(firNumber);
            arrestSurrenderDetailsDto.setFirRegNum(firNumber);
        }
        arrestSurrenderDetailsDto.setArrestSurrenderDt(txtArrestDate.getText());
        if (fullGDNumber != null) {
            arrestSurrenderDetailsDto.setGdNum(fullGDNumber);

        }

        arrestSurrenderDetailsDto.setArrestAlphanum(txtAlphaAccusedNo.getText());
        // The same court name text fills both the court name and the surrender court name.
        arrestSurrenderDetailsDto.setCourtName(txtCourtName.getText());
        arrestSurrenderDetailsDto.setSurrendInCourtName(txtCourtName.getText());

        // Index 0 is treated as the placeholder, so no code is written for it. Index 3 would store
        // courtTypeValueList.get(3).
        if (cmbCourtType.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setSurrendInCourtCd(courtTypeValueList.get(cmbCourtType.getSelectedIndex()));
        }
        if (cmbActionTaken.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setArrestActionTakenCd(actionTakenValueList.get(cmbActionTaken.getSelectedIndex()));
        }
        if (cmbState.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setStateCd(stateValueList.get(cmbState.getSelectedIndex()));
        }
        if (cmbDistrict.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setDistrictCd(districtValueList.get(cmbDistrict.getSelectedIndex()));
        }
        // Has no index check. Index 0 stores whatever beatNoValueList holds at position 0, and an
        // empty selection (-1) makes get throw, which ends the submit in its catch block.
        arrestSurrenderDetailsDto.setArrestBeatNumber(beatNoValueList.get(cmbBeatNo.getSelectedIndex()));
        arrestSurrenderDetailsDto.setSurrendMagistrate(txtMagistrate.getText());

        // One police station code fills three fields: station, arrest or surrender station, and
        // arresting police.
        if (cmbPS.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setPsCd(psValueList.get(cmbPS.getSelectedIndex()));
            arrestSurrenderDetailsDto.setArrSurrPsCd(psValueList.get(cmbPS.getSelectedIndex()));
            arrestSurrenderDetailsDto.setArrestedPoliceCd(psValueList.get(cmbPS.getSelectedIndex()));
        }

        arrestSurrenderDetailsDto.setSurrPsIntimateDt(txtIntimateDatePS.getText());
        arrestSurrenderDetailsDto.setIntimateDt(txtIntimateDate.getText());
        arrestSurrenderDetailsDto.setIntimationGivenTo(txtIntimateGivenTo.getText());
        arrestSurrenderDetailsDto.setIntimateRelName(txtIntimateRelativeName.getText());
        if (cmbIntimateRelation.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setIntimateRelTypeCd(relativeValueList.get(cmbIntimateRelation.getSelectedIndex()));
        }
        if (cmbIntimationMode.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setIntimateModeCd(modeIntimateValueList.get(cmbIntimationMode.getSelectedIndex()));
        }
        arrestSurrenderDetailsDto.setInjuryDetails(txtInjuryCause.getText());
        // Gives "Y" only when the Yes button is selected. A No selection and no selection both
        // give "N", and the same rule applies to every yes/no flag below.
        arrestSurrenderDetailsDto.setIsMedExamReq((rbMedExamYes.isSelected() ? "Y" : "N"));
        if (cmbLivingStatus.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setLivingStatus(liveStatusValueList.get(cmbLivingStatus.getSelectedIndex()));
        }
        if (cmbEduQual.getSelectedIndex() > 0) {
            // The code is parsed with Integer.valueOf, so a non-numeric code throws
            // NumberFormatException. It is stored both as an int on the accused details and as a
            // string on the memo.
            arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().setEducationId(Integer.valueOf(eduQualValueList.get(cmbEduQual.getSelectedIndex())));
            arrestSurrenderDetailsDto.setEduQual(eduQualValueList.get(cmbEduQual.getSelectedIndex()));
        }
        if (cmbOccup.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().setOccupationId(Integer.valueOf(occupationValueList.get(cmbOccup.getSelectedIndex())));
            arrestSurrenderDetailsDto.setOccupation(occupationValueList.get(cmbOccup.getSelectedIndex()));
        }
        if (cmbArrestedBy.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setArrestedByPisCd(arrestByValueList.get(cmbArrestedBy.getSelectedIndex()));
        }
        // Written on every call, even when a named officer is also selected above.
        arrestSurrenderDetailsDto.setArrestedByOthers(txtArrestedByOther.getText());
        arrestSurrenderDetailsDto.setIsFpTaken((rbFingerPrintTakenYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setCustodyActionOther(txtSpecificDetails.getText());
        if (cmbIncGrp.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setIncomeGroup(incomeGrpValueList.get(cmbIncGrp.getSelectedIndex()));
        }
        arrestSurrenderDetailsDto.setIsDangerous((rbDangerousYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setHasPrevJumpBail((rbPrevJumpYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setPrevJumpBailDetails(txtPrevJumpBailDtls.getText());
        arrestSurrenderDetailsDto.setGenerallyArmed((rbGenArmedYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setOperatesWithAccomplish((rbOppAccompYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setIsKnownCriminal((rbKnowCriminalYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setKnownCriminalDetails(txtKnowCrimeDtls.getText());
        arrestSurrenderDetailsDto.setIsRecidivist((rbRecidivistYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setLikelyJumpsBail((rbLikeJumpYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setAfterBailCommitsCrime((rbLikeCommitYes.isSelected() ? "Y" : "N"));
        // The photo flag is written into two separate DTO fields.
        arrestSurrenderDetailsDto.setIsPhotoTaken((rbPhotoTakenYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setArrestPhotoTaken((rbPhotoTakenYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setWantedOtherCase((rbWantOtherYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setWantedCaseDetails(txtWantOtherDtls.getText());
        // The accused and crime-detail serial numbers come from accusedSuspectIDto, not from the
        // form.
        arrestSurrenderDetailsDto.setStrAccusedSerialNo(accusedSuspectIDto.getStrAccusedSerialNo());
        arrestSurrenderDetailsDto.setCrmDetailSrno(accusedSuspectIDto.getStrCrimeDetailsSlNo());
        // Both checks must hold: the list has entries and the shared witness table shows rows.
        // Otherwise the DTO keeps any list it already had.
        if (witnessList != null && witnessList.size() > 0 && witnessTable.getRowCount() > 0) {
            arrestSurrenderDetailsDto.setWitnessList(witnessList);
        }
        if (uploadedFileInfo != null && uploadedFileInfo.size() > 0 && docUploadTable.getRowCount() > 0) {
            arrestSurrenderDetailsDto.setFileUploadDtoList(uploadedFileInfo);
        }
        // Cleared first so rows from an earlier submit do not pile up. With an empty education
        // table the list stays empty, and this list lives under the core info, not the accused
        // details.
        arrestSurrenderDetailsDto.getCoreInfoDto().getOtherInfoDto().getEducationTableModelDtoList().clear();
        if (educationalTable.getRowCount() > 0) {
            // Converts the raw table rows into DTOs through ViewUtils, using
            // educationQualificationMap for language-specific values.
            arrestSurrenderDetailsDto.getCoreInfoDto().getOtherInfoDto().setEducationTableModelDtoList(new ViewUtils().
                    createTableModelDtoListForLanguage(educationalTableModel.getDataVector(), educationQualificationMap));
        }

        // Returns the same object it received, already filled in place. The submit handler ignores
        // this value and reads its field directly.
        return arrestSurrenderDetailsDto;
    }

    /**
     * Focus lost event
     *
     * @param evt
     */
    private void txtArrestTimeFocusLost(java.awt.event.FocusEvent evt) {
        // Only a blank or all-whitespace entry is reset. Any other text, valid time or not, is
        // left for validation.
        if (evt.getSource().equals(txtArrestTime) && txtArrestTime.getText().trim().equalsIgnoreCase("")) {
            txtArrestTime.setText("HH:MM");
        }
    }

}
