/*
 * Swing internal frame that gathers and checks details of an unidentified dead body case.
 * Radio-button clicks arrive at actionPerformed and switch related detail fields between editable
 * and read-only. validateCommonFields checks the general-information widgets in a fixed order and
 * stops at the first failure. getLinkingGeneralOccuranceDetails copies a case DTO into those same
 * widgets and locks the FIR search and IO choice once a registration number is present. The print
 * methods pass the shared DTO's registration number and the logged-in user's language to the
 * report invoker, and every method relies on the widget fields, maps and bundle already being
 * assigned, since each dereferences them directly.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import net.sf.jasperreports.engine.JRException;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Internal frame for registering an unidentified dead body.
 */
public class UnidentifiedDeadbodyRegistration extends JInternalFrame implements FIRInterface, JALVOVIAFrame,ActionListener{

    /**
     * Source of every localized label and message used here, looked up by key; a missing key would
     * fail the lookup at the moment the message is built.
     */
    private ResourceBundle resourceBundal;
    /**
     * Validation selects index 0 on some failures so the offending general-information field is
     * visible.
     */
    private JTabbedPane unidetifiedTab;
    /**
     * Made editable or read-only by actionPerformed according to the post-mortem radio buttons;
     * its text is never cleared when locked.
     */
    private JTextArea provideDetailsPostMortemTextArea;
    private JTextArea provideDetailsExecutedSdmMagistrateTextArea;
    private JTextArea provideDetailsPostMortemVideoGraphedTextArea;
    /**
     * Keyed by IO code from the DTO; the mapped value becomes the IO combo's selection and
     * tooltip.
     */
    private Map ioMap;
    /**
     * Used in reverse, from the displayed combo text back to its key, before the "other" source
     * check.
     */
    private Map sourceOfInformationMap;
    /**
     * The linking method disables the search button and enables the delink button once a
     * registration number is filled in.
     */
    private JButton firSearchButton,deLinkButton;
    /**
     * Indexes used here: 7 holds the four-character FIR number, 13 the place of death, 15 the
     * distance from the station; unnaturalInfoText[9] follows the DNA radio buttons.
     */
    private JTextField[] generalInfoText,unnaturalInfoText;
    private JTextField textField;
    /**
     * Year that goes with the FIR number in generalInfoText[7]; it is checked only when a number
     * is entered or when the year alone is filled.
     */
    private JTextField firYearTextField;
    /**
     * Each check returns false on failure; the calling code only records the result and sometimes
     * switches tabs.
     */
    private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Read by both print methods, so it must be non-null before either is called.
     */
    private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
    /**
     * actionPerformed matches events to these buttons by reference, so it only works if this frame
     * is registered as their listener.
     */
    private JRadioButton postmortemVideoGraphedNoRadioButton, postmortemVideoGraphedYesRadioButton, whetherMagistrateSdmpresentYesRadioButton, whetherMagistrateSdmpresentNoRadioButton, postMortemConductedNoRadioButton, pmByPanelYesRadioButton, dnaCollectedYesRadioButton,dnaCollectedNoRadioButton;
    private JTextField unidetifiedSourceofInformationOtherDetailTextField;
    /**
     * Used for the reverse key lookup in sourceOfInformationMap.
     */
    ViewUtils view = new ViewUtils();
    private JComboBox directionCombo, ioCombo, modeOfInformationCombo, sourceOfInformationCombo;

        @Override
    public void actionPerformed(ActionEvent e) {
        // The if statements are independent, but at most one matches because each compares the
        // event source with a different button.
        jalvoviaLogger.log(6, "Inside actionPerformed(ActionEvent e)");

        // DNA Yes makes unnaturalInfoText[9] editable and DNA No makes it read-only; whatever was
        // typed stays in place.
        if (e.getSource() == dnaCollectedYesRadioButton) {
            unnaturalInfoText[9].setEditable(true);
        }
        if (e.getSource() == dnaCollectedNoRadioButton) {
            unnaturalInfoText[9].setEditable(false);
        }
        // The post-mortem details area is locked by the "conducted" No button and unlocked by the
        // panel Yes button.
        if (e.getSource() == postMortemConductedNoRadioButton) {
            provideDetailsPostMortemTextArea.setEditable(false);
        }
        if (e.getSource() == pmByPanelYesRadioButton) {
            provideDetailsPostMortemTextArea.setEditable(true);
        }
        // Each remaining Yes/No pair unlocks or locks its own details area.
        if (e.getSource() == whetherMagistrateSdmpresentYesRadioButton) {
            provideDetailsExecutedSdmMagistrateTextArea.setEditable(true);
        }
        if (e.getSource() == whetherMagistrateSdmpresentNoRadioButton) {
            provideDetailsExecutedSdmMagistrateTextArea.setEditable(false);
        }
        if (e.getSource() == postmortemVideoGraphedYesRadioButton) {
            provideDetailsPostMortemVideoGraphedTextArea.setEditable(true);
        }
        if (e.getSource() == postmortemVideoGraphedNoRadioButton) {
            provideDetailsPostMortemVideoGraphedTextArea.setEditable(false);
        }
    }

        /***
     * Validates the general information tab fields and returns false at the
     * first field that fails.
     */
    private boolean validateCommonFields() {
        jalvoviaLogger.log(6, "Inside validateCommonFields()");
        boolean isGenInfoTabDataValidated = true;
        // Requires the source combo to have a selected item, because toString is called on it; the
        // key found is passed with "12" to isComboSelectedOther below.
        String sourceInformationOther = view.getKeyForValue(sourceOfInformationMap, sourceOfInformationCombo.getSelectedItem().toString());
        // Two paths: with a FIR number entered, the year and FIR existence are checked first;
        // without one, the same field checks run straight away.
        if (!generalInfoText[7].getText().isEmpty()) {
            // The number must be exactly four characters, e.g. "123" shows the FIR_Year_MSG2
            // dialog and fails, while "0123" goes on to the year checks.
            if (generalInfoText[7].getText().length() == 4) {
                // The existence lookup runs only after the year is non-empty and at least four
                // characters long.
                if (jalvoViaOfflineValidation.validateEmpty(firYearTextField, resourceBundal.getString("Fir_Year")) && jalvoViaOfflineValidation.minLengthValidation(4, resourceBundal.getString("Fir_Year"), firYearTextField)) {
                    // Asks the utility BO whether this number and year pair exists, and shows an
                    // error dialog naming the general-information tab if it does not.
                    if (!new JalvoviaGenericUtilityBo().isValidFIRUIDB(generalInfoText[7].getText(), firYearTextField.getText())) {
                        JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("Msg_The_entered_FIR_Number_does_not_exists_Please_enter_a_valid_FIR_Number")+ " " + resourceBundal.getString("Unidentified_in_General_Information"), " ", JOptionPane.ERROR_MESSAGE);
                        isGenInfoTabDataValidated = false;
                    }else if (!jalvoViaOfflineValidation.isComboSelected(ioCombo, resourceBundal.getString("Msg_Name_of_the_IO/EO") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
                        isGenInfoTabDataValidated = false;
                    } else if (!jalvoViaOfflineValidation.isComboSelected(sourceOfInformationCombo, resourceBundal.getString("Msg_Source_of_Information") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
                        isGenInfoTabDataValidated = false;
                    } else if (!jalvoViaOfflineValidation.isComboSelectedOther(sourceOfInformationCombo, resourceBundal.getString("Unidetified_Case_Type_Other_Detail_Field"), sourceInformationOther, unidetifiedSourceofInformationOtherDetailTextField, "12")) {
                        isGenInfoTabDataValidated = false;
                        unidetifiedTab.setSelectedIndex(0);
                    } else if (!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Unidetified_Case_Type_Other_Detail_Field"), unidetifiedSourceofInformationOtherDetailTextField)) {
                        isGenInfoTabDataValidated = false;
                        unidetifiedTab.setSelectedIndex(0);
                    } else if (!jalvoViaOfflineValidation.isComboSelected(modeOfInformationCombo, resourceBundal.getString("Msg_Mode_of_Information") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
                        isGenInfoTabDataValidated = false;
                    } else if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[13], resourceBundal.getString("Msg_Place_where_Death_Occurred/Body_Found") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
                        isGenInfoTabDataValidated = false;
                    } else if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[15], resourceBundal.getString("Msg_Distance_from_P.S") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
                        isGenInfoTabDataValidated = false;
                    } else if (!jalvoViaOfflineValidation.validateCheckDot(generalInfoText[15])) {
                        unidetifiedTab.setSelectedIndex(0);
                        isGenInfoTabDataValidated = false;
                    } else if (!jalvoViaOfflineValidation.isComboSelected(directionCombo, resourceBundal.getString("Msg_Direction_from_P.S") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
                        isGenInfoTabDataValidated = false;
                    } else if (!jalvoViaOfflineValidation.validateCheckDot(generalInfoText[15])) {
                        unidetifiedTab.setSelectedIndex(0);
                        isGenInfoTabDataValidated = false;
                    }
                  
                } else {
                    isGenInfoTabDataValidated = false;
                }
            } else {
                JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("FIR_Year_MSG2"), resourceBundal.getString("Unidetified_Dead_Body_Details"), JOptionPane.ERROR_MESSAGE);
                isGenInfoTabDataValidated = false;
            }
        } else if (!firYearTextField.getText().isEmpty() && !jalvoViaOfflineValidation.validateEmpty(generalInfoText[7], resourceBundal.getString("Unidetified_FIR_No.") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!jalvoViaOfflineValidation.isComboSelected(ioCombo, resourceBundal.getString("Msg_Name_of_the_IO/EO") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!jalvoViaOfflineValidation.isComboSelected(sourceOfInformationCombo, resourceBundal.getString("Msg_Source_of_Information") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!jalvoViaOfflineValidation.isComboSelectedOther(sourceOfInformationCombo, resourceBundal.getString("Unidetified_Case_Type_Other_Detail_Field"), sourceInformationOther, unidetifiedSourceofInformationOtherDetailTextField, "12")) {
            isGenInfoTabDataValidated = false;
            unidetifiedTab.setSelectedIndex(0);
        } else if (!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Unidetified_Case_Type_Other_Detail_Field"), unidetifiedSourceofInformationOtherDetailTextField)) {
            isGenInfoTabDataValidated = false;
            unidetifiedTab.setSelectedIndex(0);
        } else if (!jalvoViaOfflineValidation.isComboSelected(modeOfInformationCombo, resourceBundal.getString("Msg_Mode_of_Information") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[13], resourceBundal.getString("Msg_Place_where_Death_Occurred/Body_Found") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[15], resourceBundal.getString("Msg_Distance_from_P.S") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!jalvoViaOfflineValidation.validateCheckDot(generalInfoText[15])) {
            unidetifiedTab.setSelectedIndex(0);
            isGenInfoTabDataValidated = false;
        } else if (!jalvoViaOfflineValidation.isComboSelected(directionCombo, resourceBundal.getString("Msg_Direction_from_P.S") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        }
        // True only if every check on the path taken passed.
        return isGenInfoTabDataValidated;
    }

     /**
      * Delegates the close prompt to ViewUtils with the localized options title and returns that
      * helper's int result unchanged.
      */
     public int closeJInternalFrame(){
        jalvoviaLogger.log(6, "close methodclose(boolean flage)");
        int vv = ViewUtils.closeJInternalFrame(this, resourceBundal.getString("UIDB_Unidentified_Dead_Body_Options"));
        return vv;
    }
    @Override
    public boolean close(boolean flage) {
        jalvoviaLogger.log(6, "close(boolean flage)");
        boolean flag = false;        
            this.dispose();            
            if (flage) {
                CCTNSAPP.getInstance().clearFrame();
            }
            flag = true;        
        return flag;
    }
    
        /**
         * getGeneralInfoDto must return non-null; the null or empty test keeps distance and
         * direction untouched when the DTO has no value.
         */
        public void getLinkingGeneralOccuranceDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
         if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDistanceFromPS()!= null && !"".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDistanceFromPS())) {
            generalInfoText[15].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDistanceFromPS());
        }
        if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDirectionFromPStation()!= null && !"".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDirectionFromPStation())) {
            directionCombo.setSelectedItem(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDirectionFromPStation());
        }
        if (unidentifiedDeadBodyBaseDto.getRegistrationNumber()!= null && !"".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getRegistrationNumber())) {
            // The field shows getLastNDigit(registrationNumber, 4), matching the four-character
            // rule in validateCommonFields, and linking disables search while enabling delink.
            generalInfoText[7].setText(JALVOVIAUtil.getLastNDigit(unidentifiedDeadBodyBaseDto.getRegistrationNumber(), 4));
            firSearchButton.setEnabled(false);
            deLinkButton.setEnabled(true);           
        }
        // The IO combo is set and locked only when the IO code maps to a value; unknown codes
        // leave it as it was.
        if (ioMap.get(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIoCd()) != null) {
            ioCombo.setSelectedItem(ioMap.get(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIoCd()));
            ioCombo.setToolTipText(String.valueOf(ioMap.get(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIoCd())));
            ioCombo.setEnabled(false);
        }
        // Year is copied unconditionally, so a null year from the DTO overwrites the field as
        // well.
        firYearTextField.setText(unidentifiedDeadBodyBaseDto.getRegistrationYear());
    }

    
        public void printUnidentifiedDeadBodyReport() {
        // The DTO's registration number serves as the inquest number for the report.
        String inquestNum = unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum();
        // The language id is turned into text by concatenating "", e.g. id 2 becomes "2".
        String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
        try {
            new CallIIFReports().printUnidentifiedDeadBodyReport(inquestNum, languageCode);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(UnidentifiedDeadbodyRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(UnidentifiedDeadbodyRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(UnidentifiedDeadbodyRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JRException ex) {
            Logger.getLogger(UnidentifiedDeadbodyRegistration.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
        /**
         * Same flow as printUnidentifiedDeadBodyReport, but it calls the unnatural-death report
         * with the same number and language.
         */
        public void printUnnaturalDeathReport() {
        String inquestNum = unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum();
        String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
        try {
            new CallIIFReports().printUnnaturalDeathReport(inquestNum, languageCode);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(UnidentifiedDeadbodyRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(UnidentifiedDeadbodyRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(UnidentifiedDeadbodyRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JRException ex) {
            Logger.getLogger(UnidentifiedDeadbodyRegistration.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
     /**
     * Checks whether the component holds a non-blank text or a real combo selection.
     */
    private boolean isDataValidForSave(JComponent component) {
        // Starts false, so any component type other than text field, text area or combo is treated
        // as not filled.
        boolean valid = false;
        if (component instanceof JTextField) {
            JTextField textField = (JTextField) component;
            // Trimming makes whitespace-only input such as "   " count as empty.
            if (textField.getText() != null && !textField.getText().trim().isEmpty()) {
                valid = true;
            }
        } else if (component instanceof JTextArea) {
            JTextArea textArea = (JTextArea) component;
            if (textArea.getText() != null && !textArea.getText().trim().isEmpty()) {
                valid = true;
            }
        } else if (component instanceof JComboBox) {
            JComboBox comboBox = (JComboBox) component;
            // A combo counts as filled only when its item differs, ignoring case, from the
            // placeholder text in JALVOVIA_SELECT_COMBO.
            if (comboBox.getSelectedItem() != null && !comboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                valid = true;
            }
        }

        return valid;
    }
}
