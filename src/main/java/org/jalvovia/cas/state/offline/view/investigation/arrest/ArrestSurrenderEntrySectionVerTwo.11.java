/*
 * A Swing internal frame for the arrest or surrender entry form, holding its widgets and the rules
 * that decide whether an entry can be accepted. validateEntryForm runs one ordered chain of checks
 * over the fields, stops at the first that fails and switches tabs to show that field. Most field
 * checks go to JALVOVIAOfflineValidation; accused details, witnesses and file uploads go to
 * arrestMemoAddNewAccused, validateWitnessNo, validateMissingDetails and validationFileUpload.
 * validCheck handles the "arrested by" extra value. validateGDNo and isgDUsedByOter look up a GD
 * entry number through JalvoviaGenericUtilityBo and clear the field when it is rejected.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.unidentifiedPrsn.GeneralDetailsPanel;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class ArrestSurrenderEntrySectionVerTwo extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Maps "arrested by" keys to display text; validCheck uses it in reverse to turn the selected
     * combo text back into its key.
     */
    Map arrestedByMap;
    /**
     * When true, a surrendered entry also needs a GD entry number, as an arrested entry always
     * does.
     */
    private boolean isArrestViaGDSelected = false;

    /**
     * Outer tab pane whose index 0 to 3 validateEntryForm selects to show a failing field; being
     * static, it is shared by every instance of the class.
     */
    public static javax.swing.JTabbedPane arrestSurrenderEntryTab;
    private javax.swing.JComboBox cmbActionTaken;
    private javax.swing.JComboBox cmbArrestedBy;
    private javax.swing.JComboBox cmbDistrict;
    private javax.swing.JComboBox cmbEduQual;
    private javax.swing.JComboBox cmbIncGrp;
    private javax.swing.JComboBox cmbIntimateRelation;
    private javax.swing.JComboBox cmbIntimationMode;
    private javax.swing.JComboBox cmbLivingStatus;
    private javax.swing.JComboBox cmbOccup;
    private javax.swing.JComboBox cmbPS;
    private javax.swing.JComboBox cmbState;
    private javax.swing.JTable educationalTable;

    private javax.swing.JLabel lblEduQualifications;
    private javax.swing.JLabel lblIncGrp;
    private javax.swing.JLabel lblLivingStatus;
    /**
     * Inner tab pane inside outer tab 2; index 0 is shown for living status, occupation and
     * arrested-by failures, and the pane itself is passed to validateAccusedData.
     */
    private javax.swing.JTabbedPane otherInfoTab;
    private javax.swing.JPanel pnlGeneralInfo;
    private javax.swing.JRadioButton rbArrested;
    private javax.swing.JRadioButton rbSurrendered;
    private javax.swing.JTextField txtArrestDate;
    private javax.swing.JTextField txtCourtName;
    private javax.swing.JTextField txtGDNo;
    private javax.swing.JTextField txtIntimateDate;
    private javax.swing.JTextField txtIntimateDatePS;
    private javax.swing.JTextField txtIntimateGivenTo;
    private javax.swing.JTextField txtMagistrate;
    private javax.swing.JTextField txtSpecificDetails;
    private javax.swing.JTextField txtArrestedByOther;
    private javax.swing.JTextField txtLivingStatusOtherDetail;
    private javax.swing.JTextField otherOccupationDetailsTxtfld;
    /**
     * Supplies the localized field names that are passed to every validation call and used in the
     * relabelled juvenile fields.
     */
    private static java.util.ResourceBundle resBundle;
    private javax.swing.JRadioButton rbPermisionOffNo;
    private javax.swing.JRadioButton rbPermisionOffYes;
    private javax.swing.JCheckBox cbVerified;

    /**
     * Read at cmbLivingStatus's selected index, so it must hold one key per combo item in the same
     * order; the key is compared with "22" to decide whether the other-detail field is required.
     */
    private ArrayList<String> liveStatusValueList;
    /**
     * Parallel to cmbOccup in the same way; its key is compared with "140" to decide whether
     * otherOccupationDetailsTxtfld is required.
     */
    private ArrayList<String> occupationValueList;
    /**
     * Passed together with accusedSuspectIDto to validateMissingDetails; the list starts empty
     * rather than null.
     */
    private List<ArrestSurrenderDetailsWitnessDto> witnessList = new ArrayList<ArrestSurrenderDetailsWitnessDto>();

    private AccusedSuspectIDto accusedSuspectIDto;
    private ArrestMemoAddNewAccused arrestMemoAddNewAccused;

    /**
     * Gives validateGDNo the GD date for a number and gives isgDUsedByOter whether another process
     * already uses that number.
     */
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

    /**
     * Each of its checks returns a boolean, and a false result sends validateEntryForm into the
     * matching failure branch.
     */
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();

    static org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger logger = org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger.getInstance(ArrestSurrenderEntrySectionVerTwo.class.getName());

    /**
     * Its currentDate is the reference for the two future-date checks on the intimation dates.
     */
    ArrestMemoFirSearch arrestMemoFirSearch;

    // When 1, the specific details field is required.
    private int flag = 0;

    /**
     * When non-null and non-empty, the arrest date must be later than this value; null or "" skips
     * that check entirely.
     */
    public String pettyCaseDateTime = null;
    /**
     * Its nonMandatoryAddressValidate result decides the intimation address check on outer tab 1.
     */
    public AddressInformationPanelNew intimationAddressPanel;

    /**
     * Returns true only when no branch of the else-if chain fails: each failing branch sets retVal
     * to false, so a retVal still null at the end means success. Exceptions raised inside the try
     * are logged and turn into false.
     */
    private Boolean validateEntryForm() {
        Boolean retVal = null;
        // Both lookups run before the try, so a combo index outside the parallel list throws out
        // of this method instead of returning false.
        String key = liveStatusValueList.get(cmbLivingStatus.getSelectedIndex());
        String occupation_key = occupationValueList.get(cmbOccup.getSelectedIndex());

        // For Juvenile
        try {
            // An entered age below 18 (for example "17", not "18") passes the living status,
            // education and income group widgets to the age panel's juvenile handling. A
            // non-numeric age throws NumberFormatException, which is caught below and gives false.
            if ((arrestMemoAddNewAccused.agePanel.ageYearsTextField.getText().trim() != null) && (!arrestMemoAddNewAccused.agePanel.ageYearsTextField.getText().trim().equals(""))) {
                if (Integer.parseInt(arrestMemoAddNewAccused.agePanel.ageYearsTextField.getText()) < 18) {
                    arrestMemoAddNewAccused.agePanel.addJuvenileDependency(pnlGeneralInfo, resBundle, cmbLivingStatus, cmbEduQual, cmbIncGrp, lblLivingStatus, lblEduQualifications, lblIncGrp);
                }
            }

            // Checked first because most later branches depend on which of the two radio buttons
            // is selected.
            if (!cctnsofflineValidation.isRadioButtonSelected(rbArrested, rbSurrendered, resBundle.getString("Invest_Arrested") + "/" + resBundle.getString("Invest_Surrendered"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (rbArrested.isSelected() && !cctnsofflineValidation.isDateNull(txtArrestDate, resBundle.getString("Invest_Arrest_Date_Slash_Time"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if ((pettyCaseDateTime != null && pettyCaseDateTime.length() > 0) && !cctnsofflineValidation.checkDateTimeGreaterThanGiven(txtArrestDate.getText(), pettyCaseDateTime, resBundle.getString("Invest_Arrest_Date_Slash_Time"), resBundle.getString("FIR_Petty_Case_Date"))) {
                retVal = false;
            } else if ((rbArrested.isSelected() && !cctnsofflineValidation.isEmptyGdTextField(txtGDNo, resBundle.getString("Invest_G.D_Entry_No.")))
                    || (rbSurrendered.isSelected() && isArrestViaGDSelected && !cctnsofflineValidation.isEmptyGdTextField(txtGDNo, resBundle.getString("Invest_G.D_Entry_No.")))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (rbSurrendered.isSelected() && !cctnsofflineValidation.minLengthValidation(2, resBundle.getString("Invest_Name_of_the_court"), txtCourtName)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (!cctnsofflineValidation.isComboSelected(cmbActionTaken, resBundle.getString("Invest_Action_Taken"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if ((flag == 1) && !cctnsofflineValidation.isEmptyTextField(txtSpecificDetails, resBundle.getString("Invest_Select_Specific"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (rbArrested.isSelected() && !cctnsofflineValidation.isComboSelected(cmbState, resBundle.getString("Invest_State_OpBrk_Place_of_Arrest_ClBrk"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (rbArrested.isSelected() && !cctnsofflineValidation.isComboSelected(cmbDistrict, resBundle.getString("Invest_District_OpBrk_Place_of_Arrest_ClBrk"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (rbArrested.isSelected() && !cctnsofflineValidation.isComboSelected(cmbPS, resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (rbSurrendered.isSelected() && !cctnsofflineValidation.isEmptyTextField(txtMagistrate, resBundle.getString("Invest_Name_of_the_Magistrate"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (!txtMagistrate.getText().isEmpty() && !cctnsofflineValidation.minLengthValidation(2, resBundle.getString("Invest_Name_of_the_Magistrate"), txtMagistrate)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (rbSurrendered.isSelected() && !cctnsofflineValidation.isEmptyTextField(txtIntimateDatePS, resBundle.getString("Invest_Date_Slash_Time_of_the_PS_Intimation"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (rbArrested.isSelected() && !cctnsofflineValidation.isDateNull(txtIntimateDate, resBundle.getString("Invest_Intimation_Date_Slash_Time"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(1);
            } else if ((txtIntimateDate.getText() != null) && (txtArrestDate.getText() != null) && ((!txtArrestDate.getText().isEmpty()) && (!txtIntimateDate.getText().isEmpty()))
                    && (!cctnsofflineValidation.checkDateTimeGreaterThanGiven(txtIntimateDate.getText(), JalvoviaFormatUtils.getSqlDateTime(txtArrestDate.getText()), resBundle.getString("Invest_Intimation_Date_Slash_Time") + " ", " " + resBundle.getString("Invest_Arrest_Date_Slash_Time")))) {
                retVal = false;
            } else if (rbArrested.isSelected() && !cctnsofflineValidation.isEmptyTextField(txtIntimateGivenTo, resBundle.getString("Name_Of_the_Relative_Intimated"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(1);
            } else if (!txtIntimateGivenTo.getText().isEmpty() && !cctnsofflineValidation.minLengthValidation(2, resBundle.getString("Name_Of_the_Relative_Intimated"), txtIntimateGivenTo)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(1);
            } else if (rbArrested.isSelected() && !cctnsofflineValidation.isComboSelected(cmbIntimateRelation, resBundle.getString("Invest_Intimation_Relation"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(1);
            } else if (rbArrested.isSelected() && !cctnsofflineValidation.isComboSelected(cmbIntimationMode, resBundle.getString("Invest_Intimation_Mode_of_Intimation"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(1);
            } else if (!intimationAddressPanel.nonMandatoryAddressValidate()) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(1);
            } else if (rbArrested.isSelected() && !cctnsofflineValidation.isComboSelected(cmbLivingStatus, resBundle.getString("Invest_Living_Status"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
                otherInfoTab.setSelectedIndex(0);
            } else if (!cctnsofflineValidation.isComboSelectedOther(cmbLivingStatus, resBundle.getString("Living_Status_other_Detail"), key, txtLivingStatusOtherDetail, "22")) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
                otherInfoTab.setSelectedIndex(0);
            } else if (!cctnsofflineValidation.minLengthValidation(2, resBundle.getString("Living_Status_other_Detail"), txtLivingStatusOtherDetail)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
                otherInfoTab.setSelectedIndex(0);
            } else if (rbArrested.isSelected() && !cctnsofflineValidation.isComboSelected(cmbArrestedBy, resBundle.getString("Invest_Arrested_by"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
                otherInfoTab.setSelectedIndex(0);
            } else if (!cctnsofflineValidation.isComboSelectedOther(cmbOccup, resBundle.getString("Arrest_OthersOccupationDetailsLabel"), occupation_key, otherOccupationDetailsTxtfld, "140")) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
                otherInfoTab.setSelectedIndex(0);
            } else if (!cctnsofflineValidation.minLengthValidation(2, resBundle.getString("Arrest_OthersOccupationDetailsLabel"), otherOccupationDetailsTxtfld)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
                otherInfoTab.setSelectedIndex(0);
            } else if (!validCheck()) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
                otherInfoTab.setSelectedIndex(0);
            } else if ((txtIntimateDate.getText() != null) && (!txtIntimateDate.getText().isEmpty()) && ((new JALVOVIAOfflineValidation()).checkIsFutureDate(txtIntimateDate.getText(), arrestMemoFirSearch.currentDate.toString(), resBundle.getString("Invest_Intimation_Date_Slash_Time")))) {
                retVal = false;
            } else if (rbSurrendered.isSelected() && (new JALVOVIAOfflineValidation()).checkIsFutureDate(txtIntimateDatePS.getText(), arrestMemoFirSearch.currentDate.toString(), resBundle.getString("Invest_Date_Slash_Time_of_the_PS_Intimation"))) {
                retVal = false;
            } else if (!arrestMemoAddNewAccused.validateAccusedData(otherInfoTab)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
            } else if (!validateWitnessNo()) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(3);
            } else if (!validateMissingDetails(witnessList, accusedSuspectIDto)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(3);
            } else if (!validationFileUpload()) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
                otherInfoTab.setSelectedIndex(0);
            } else if (arrestMemoAddNewAccused.agePanel.isJuvenileFuncForArrest) {
                lblLivingStatus.setText("<html><body>" + resBundle.getString("Invest_Living_Status") + "<font color='red'> *</font></body></html>");
                lblEduQualifications.setText("<html><body>" + resBundle.getString("Invest_Education_Qualifications") + "<font color='red'> *</font></body></html>");
                lblIncGrp.setText("<html><body>" + resBundle.getString("Invest_Income_Group") + "<font color='red'> *</font></body></html>");

                if (!cctnsofflineValidation.isComboSelected(cmbLivingStatus, resBundle.getString("Invest_Living_Status"))) {
                    retVal = false;
                    arrestSurrenderEntryTab.setSelectedIndex(2);
                    otherInfoTab.setSelectedIndex(0);
                } else if (arrestMemoAddNewAccused.agePanel.isJuvenileFuncForArrest && educationalTable.getRowCount() == 0) {
                    retVal = false;
                    JOptionPane.showMessageDialog(rootPane, resBundle.getString("SelectEducationfirst"), resBundle.getString("Invest_Education_Qualifications"), JOptionPane.ERROR_MESSAGE);
                    arrestSurrenderEntryTab.setSelectedIndex(2);
                    otherInfoTab.setSelectedIndex(0);
                } else if (arrestMemoAddNewAccused.agePanel.isJuvenileFuncForArrest && !cctnsofflineValidation.isComboSelected(cmbIncGrp, resBundle.getString("Invest_Income_Group"))) {
                    retVal = false;
                    arrestSurrenderEntryTab.setSelectedIndex(2);
                    otherInfoTab.setSelectedIndex(0);
                } else if (!rbPermisionOffNo.isSelected() && !rbPermisionOffYes.isSelected()) {
                    retVal = false;
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resBundle.getString("Invest_select_arrest_permission_taken_error"), "Error", JOptionPane.ERROR_MESSAGE);
                    arrestSurrenderEntryTab.setSelectedIndex(2);
                } else if (!cbVerified.isSelected()) {
                    retVal = false;
                    JOptionPane.showMessageDialog(null, resBundle.getString("lblWarningForInformationVerified"), "Warning", JOptionPane.ERROR_MESSAGE);
                    arrestSurrenderEntryTab.setSelectedIndex(2);
                }
            }
            // Still null here means no branch above set a failure.
            if (retVal == null) {
                retVal = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The stack trace is printed and the exception is also sent to the class logger at
            // level 3 before false is returned.
            logger.log(3, e);
            retVal = false;
        }
        return retVal;
    }

    // "Arrested by" choices O, CrPc43 and CrPc44 need the extra value filled in.
    public boolean validCheck() {
        boolean flag = true;
        String key = new ViewUtils().getKeyForValue(arrestedByMap, cmbArrestedBy.getSelectedItem().toString());
        if (("O".equalsIgnoreCase(key) || "CrPc43".equalsIgnoreCase(key) || "CrPc44".equalsIgnoreCase(key))
                && ("".equalsIgnoreCase(txtArrestedByOther.getText()) || txtArrestedByOther.getText() == null)) {
            flag = false;
            JOptionPane.showMessageDialog(rootPane, resBundle.getString("Please_Specify_Arrested_Value"));
        }
        return flag;
    }

    /**
     * Returns true when the number exists and no other process uses it. Parsing and String.valueOf
     * normalise the text for the date lookup, so "007" is looked up as "7", while isgDUsedByOter
     * receives the raw "007". Non-numeric text throws NumberFormatException out of this method.
     */
    public boolean validateGDNo() {
        boolean isTrue = true;
        int gdNum = Integer.parseInt(txtGDNo.getText());
        String ufpGdDateTime = jalvoviaGenericUtilityBo.getGDDateForValidGDNumber(String.valueOf(gdNum));

        // A null GD date means the number does not exist: an error dialog is shown, the field is
        // cleared and the result is false.
        if (ufpGdDateTime != null) {
            isTrue = isgDUsedByOter(txtGDNo.getText());
            if (isTrue) {
                isTrue = true;
            } else {
                isTrue = false;
            }
        } else {
            JOptionPane.showMessageDialog(null, "GD number does not exist", "", JOptionPane.ERROR_MESSAGE);
            txtGDNo.setText(null);
            isTrue = false;
        }
        return isTrue;
    }

    /**
     * Returns true when the GD number is free. When it is in use, a message is shown, txtGDNo is
     * cleared and false is returned.
     */
    public boolean isgDUsedByOter(String gdNum) {
        boolean isused = false;
        try {
            // An SQLException is logged and leaves isused false, so the number is treated as free
            // and the method returns true.
            isused = jalvoviaGenericUtilityBo.isgdUsedByOtherprocess(gdNum);
        } catch (SQLException ex) {
            Logger.getLogger(GeneralDetailsPanel.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (isused) {
            JOptionPane.showMessageDialog(null, "This GD Number is used please use with another GD Number.");
            txtGDNo.setText(null);
        }
        return !isused;
    }

}
