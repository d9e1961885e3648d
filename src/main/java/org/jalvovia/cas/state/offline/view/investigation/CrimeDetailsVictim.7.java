/*
 * Collects a crime victim's details in a tabbed Swing dialog, checks them and copies them into a
 * VictimSummeryDto and a FileUploadDto. The validation methods each check one tab, and on failure
 * switch the tab panes so that the failing tab is shown. The save methods turn each combo box's
 * display text back into a numeric id through the matching lookup map, and write both the text and
 * the id. The table model lists added victims by serial number and full name, and the dialog is
 * closed through either a confirmation prompt or an explicit flag.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * Dialog for entering and saving the details of a crime victim.
 */
public class CrimeDetailsVictim extends JDialog implements FIRInterface {

    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    private JTabbedPane crimeDetailsVictimPane, crimeDetailsVictimGeneralPane;
    /**
     * Personal information fields, read by position; index 7 holds the email address checked by
     * validateEmail.
     */
    private JTextField crimeDetailVictimPersonnalInfoTextfield1[];
    private JRadioButton crimeDetailsVictimPersonalAccidentYesRadioBtn, crimeDetailsVictimPersonalAccidentNoRadioBtn;
    /**
     * Rows hold a one-based serial number in column 0 and the joined full name in column 1.
     */
    private DefaultTableModel crimeDetailsVictimTableModel;
    /**
     * Statement text areas; index 5 supplies the uploaded file's description in saveFile.
     */
    private JTextArea crimeDetailsVictimStatementTextArea[];
    /**
     * Stays null until a statement file is chosen; saveFile does nothing while it is null.
     */
    private File statementFile = null;

    private JComboBox crimeVictimOtherInfoNationalCmbBox, crimeVictimOtherInfoOccupationCmbBox;
    private JComboBox crimeVictimOtherInfoReligionCmbBox, crimeVictimOtherInfoSCSTPBCCmbBox;
    private JComboBox crimeVictimOtherInfoEducationCmbBox, crimeVictimOtherInfoIncomeCmbBox;
    private JTextField txtOtherOccup;
    /**
     * These maps go from key to display text, and the save and validate code looks them up in
     * reverse with getKeyForValue to recover a key from a combo's selected text.
     */
    Map<String, String> victimOtherInfoOccupationMap, victimOtherInfoNationalityMap;
    Map<String, String> victimInfoReligionMap, victimInfoCategoryMap, victimincomegroupmap, victimeducationcomboMap;
    ViewUtils view = new ViewUtils();
    private ResourceBundle resourceBundle;
    private JTextArea validationArea;
   private AddressInformationPanelNew victimAddressPanel;
   private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
   

    /**
     * Checks the address panel and returns its result; on failure it selects outer tab 0 and then
     * inner general tab 1, so the user lands on the address fields.
     */
    private boolean validateAddressDetails() {
        boolean isAddressValidated = false;
        // To validate Address tab data
        logger.log(6, "To validate validateAddressDetails()");
        isAddressValidated = victimAddressPanel.validateAdressPanelInformation();
        if (!isAddressValidated) {
            crimeDetailsVictimPane.setSelectedIndex(0);
            crimeDetailsVictimGeneralPane.setSelectedIndex(1);
        }
        return isAddressValidated;
    }

    /**
     * The key lookup runs before any check and calls toString on the selected occupation, so this
     * method assumes the occupation combo already has a selection. The else-if chain stops at the
     * first failing check, so at most one problem is reported per call. Only the
     * occupation-related failures switch the outer pane to tab 1; nationality, religion or
     * category failures leave the current tab as it is. The method parameter hides the
     * resourceBundle field, so labels come from the bundle the caller passes in.
     */
    private boolean validateOtherInfoAndStatement(ResourceBundle resourceBundle) {
        boolean isStatementValidated = true;
        String key = view.getKeyForValue(victimOtherInfoOccupationMap, crimeVictimOtherInfoOccupationCmbBox.getSelectedItem().toString());
        // To validate Other Information tab data
        logger.log(6, "To validate validateStatementDetails()");
        if (!jalvoviaOfflineValidation.isComboSelected(crimeVictimOtherInfoNationalCmbBox, resourceBundle.getString("Crime_Accussed_Other_Information") + ": " + resourceBundle.getString("Crime_Nationality"))) {
            isStatementValidated = false;
        } else if (!jalvoviaOfflineValidation.isComboSelected(crimeVictimOtherInfoReligionCmbBox, resourceBundle.getString("Crime_Accussed_Other_Information") + ": " + resourceBundle.getString("Crime_Religion"))) {
            isStatementValidated = false;
        } else if (!jalvoviaOfflineValidation.isComboSelected(crimeVictimOtherInfoSCSTPBCCmbBox, resourceBundle.getString("Crime_Accussed_Other_Information") + ": " + resourceBundle.getString("Crime_SC"))) {
            isStatementValidated = false;
        } else if (!jalvoviaOfflineValidation.isComboSelected(crimeVictimOtherInfoOccupationCmbBox, resourceBundle.getString("Crime_Accussed_Other_Information") + ": " + resourceBundle.getString("Crime_Occupation"))) {
            isStatementValidated = false;
            if (!isStatementValidated) {
                crimeDetailsVictimPane.setSelectedIndex(1);
            }
        } else if (!jalvoviaOfflineValidation.isComboSelectedOther(crimeVictimOtherInfoOccupationCmbBox, resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail"), key, txtOtherOccup, "140")) {
            isStatementValidated = false;
            if (!isStatementValidated) {
                crimeDetailsVictimPane.setSelectedIndex(1);
            }
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail"), txtOtherOccup)) {

            crimeDetailsVictimPane.setSelectedIndex(1);
            isStatementValidated = false;
        }
        return isStatementValidated;

    }

    /**
     * Asks for confirmation and closes the dialog if the user agrees
     *
     * @param flage
     * @return true if the dialog was closed
     */
    public boolean close(boolean flage) {
        logger.log(6, "close methodclose(boolean flage)");
        boolean flag = false;
        // showOptionDialog returns the index of the chosen button, so 0 is the first option,
        // labelled by Crime_yes. Closing the prompt window returns JOptionPane.CLOSED_OPTION,
        // which is -1, so the dialog stays open in that case as well.
        int vv = JOptionPane.showOptionDialog(this.rootPane, resourceBundle.getString("Crime_clearMessage"), resourceBundle.getString("Crime_Details"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("Crime_yes"), resourceBundle.getString("Crime_No")}, resourceBundle.getString("Option"));
        if (vv == 0) {
            dispose();
            flag = true;
        }
        return flag;
    }

    /**
     * save all the data of other victim information to VictimSummeryDto
     * object
     *
     * @param victiminfodto, VictimSummeryDto object
     */
    public void saveVictimOtherInformationTab(VictimSummeryDto victiminfodto, ResourceBundle resourceBundle) {
        logger.log(6, "save victim Other info data from saveVictimOtherInformationTab()");
        if (crimeVictimOtherInfoOccupationCmbBox.getSelectedItem() != null) {
            victiminfodto.getOtherInfoDtoObj().setOccupation(crimeVictimOtherInfoOccupationCmbBox.getSelectedItem().toString());
            victiminfodto.getOtherInfoDtoObj().setOccupationId(Integer.parseInt(new ViewUtils().getKeyForValue(victimOtherInfoOccupationMap, crimeVictimOtherInfoOccupationCmbBox.getSelectedItem().toString())));
        }
        System.out.print("victiminfodto.getOtherInfoDtoObj().setOccupationOtherDetail" + txtOtherOccup.getText());
        // The other-occupation detail is written only when the field is non-empty, so an empty
        // field leaves any earlier value in the DTO unchanged.
        if (txtOtherOccup.getText() != null && !"".equalsIgnoreCase(txtOtherOccup.getText()) && !txtOtherOccup.getText().isEmpty()) {
            victiminfodto.getOtherInfoDtoObj().setOccupationOtherDetail(txtOtherOccup.getText());
        }
        if (crimeVictimOtherInfoNationalCmbBox.getSelectedItem() != null) {
            victiminfodto.getOtherInfoDtoObj().setNationalityId(Integer.parseInt(new ViewUtils().getKeyForValue(victimOtherInfoNationalityMap, crimeVictimOtherInfoNationalCmbBox.getSelectedItem().toString())));
            victiminfodto.getOtherInfoDtoObj().setNationality(crimeVictimOtherInfoNationalCmbBox.getSelectedItem().toString());
        }
        if (crimeVictimOtherInfoSCSTPBCCmbBox.getSelectedItem() != null) {
            victiminfodto.getOtherInfoDtoObj().setCategory(crimeVictimOtherInfoSCSTPBCCmbBox.getSelectedItem().toString());
            victiminfodto.getOtherInfoDtoObj().setCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(victimInfoCategoryMap, crimeVictimOtherInfoSCSTPBCCmbBox.getSelectedItem().toString())));
        }
        if (crimeVictimOtherInfoEducationCmbBox.getSelectedItem() != null) {
            victiminfodto.getOtherInfoDtoObj().setEducation(crimeVictimOtherInfoEducationCmbBox.getSelectedItem().toString());
            victiminfodto.getOtherInfoDtoObj().setEducationId(Integer.parseInt(new ViewUtils().getKeyForValue(victimeducationcomboMap, crimeVictimOtherInfoEducationCmbBox.getSelectedItem().toString())));
        }
        if (crimeVictimOtherInfoReligionCmbBox.getSelectedItem() != null) {
            victiminfodto.getOtherInfoDtoObj().setReligion(crimeVictimOtherInfoReligionCmbBox.getSelectedItem().toString());
            victiminfodto.getOtherInfoDtoObj().setReligionId(Integer.parseInt(new ViewUtils().getKeyForValue(victimInfoReligionMap, crimeVictimOtherInfoReligionCmbBox.getSelectedItem().toString())));
        }
        if (crimeVictimOtherInfoIncomeCmbBox.getSelectedItem() != null) {
            victiminfodto.getOtherInfoDtoObj().setIncomeGroup(crimeVictimOtherInfoIncomeCmbBox.getSelectedItem().toString());
            victiminfodto.getOtherInfoDtoObj().setIncomeGroupId(Integer.parseInt(new ViewUtils().getKeyForValue(victimincomegroupmap, crimeVictimOtherInfoIncomeCmbBox.getSelectedItem().toString())));
        }

        victiminfodto.getOtherInfoDtoObj().setTableModelDtoList(identificationTypeCommonGridPanel.gettingTableModelDtoList());
    }

    /**
     * save all the data of personal information to VictimSummeryDto
     * object
     *
     * @param victiminfodto, VictimSummeryDto object
     */
    public void saveVictimPersonalInformationTab(VictimSummeryDto victiminfodto, ResourceBundle resourceBundle) {
        logger.log(6, "save victim personal info data from saveVictimPersonalInformationTab()");
        if ((validatePersonalTabData(resourceBundle))) 
        {
            if (crimeDetailsVictimPersonalAccidentNoRadioBtn.isSelected() == true) {
                getMedicalExaminationRequiredNo(victiminfodto);
            }
            if (crimeDetailsVictimPersonalAccidentYesRadioBtn.isSelected() == true) {
                getMedicalExaminationRequiredYes(victiminfodto);
            }
        }
    }

    /**
     * add first name, middle name and last name to the VictimTableModel as single
     * name
     *
     * @param victiminfodto, VictimSummeryDto object
     */
    public void updateCrimeDetailsVictimTableModel(VictimSummeryDto victiminfodto) {
        String fullname = victiminfodto.getGeneralDtoObj().getFirstName() + " " + victiminfodto.getGeneralDtoObj().getMidName() + " " + victiminfodto.getGeneralDtoObj().getLastName();
        crimeDetailsVictimTableModel.addRow(new Object[]{crimeDetailsVictimTableModel.getRowCount() + 1, fullname});
    }

    /**
     * its closes the add victim dialog
     *
     * @param falge if falge=true otherwise doesn't close the dialog
     */
    public void saveClose(boolean falge) {
        if (falge) {
            dispose();
        }
    }

    /**
     * Fills the DTO only when a statement file has been chosen. If the canonical path cannot be
     * resolved, the error is logged and the file URL stays unset, but the description, type, file
     * and name are still written.
     */
    public void saveFile(FileUploadDto fileUploadDto) {
        if (statementFile != null) {
            try {
                fileUploadDto.setFileUrl(statementFile.getCanonicalPath());
            } catch (IOException ex) {
                Logger.getLogger(CrimeDetailsVictim.class.getName()).log(Level.SEVERE, null, ex);
            }
            fileUploadDto.setFileUploadedDescription(crimeDetailsVictimStatementTextArea[5].getText());
            // Fixed type tag written with every victim statement upload.
            fileUploadDto.setFileType("Victim_Statement");
            fileUploadDto.setFile(statementFile);
            fileUploadDto.setFileName(statementFile.getName());

        }
    }

    /**
     * An empty email field counts as valid, so the email is optional. Otherwise the result is the
     * validator's, and validationArea is passed to it along with the text.
     */
    private boolean validateEmail() {
        logger.log(6, "validate Email data using validateEmail() ");
        boolean isEmailValidated = false;
        EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
        if (crimeDetailVictimPersonnalInfoTextfield1[7].getText().toString().equals("")) {
            isEmailValidated = true;
        } else {
            if (emailAddressValidator.isValid(crimeDetailVictimPersonnalInfoTextfield1[7].getText().toString(), validationArea)) {
                isEmailValidated = true;
            }

        }
        return isEmailValidated;
    }

}
