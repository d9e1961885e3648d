/*
 * Builds the address sub-tab of a lost-property complainant dialog and checks the lost-property
 * form's inputs. createComplainantAddressInfo puts an address panel into the complainant tab pane
 * and adds a Clear button that asks for confirmation before blanking it. Each validate method
 * reads the form's fields, combos and tables held as fields of the dialog, and returns false at
 * the first rule broken, either after its own message dialog or after a call to the shared
 * validation helper. Labels and messages come from the static resourceBundal and from rbJLabel, so
 * both must be set before any of these methods run. Two renderers give file-table cells a fixed
 * text-field or button look.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/*
 * Lost-property dialog: complainant address tab setup and the validation
 * routines for property, document, electrical, jewelry, other and file data,
 * plus small table renderers.
 */
public class UBPPropertyInformation1 extends javax.swing.JDialog implements FIRInterface {

    /**
     * Cultural property inputs read by position: 1 is the estimated value, 5 the weight, 6 the age
     * and 9 the insurance company name.
     */
    private JTextField[] culPropTxtFld;

    /**
     * File table read by fileValidate and validateFileDesc; its column 1 holds the file name, 3
     * the type, 4 the sub-type and 5 the description.
     */
    public JTable lpTable;

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Static and null until assigned elsewhere; every method here that builds a label or message
     * calls getString on it, so it must be set first or a NullPointerException follows.
     */
    static ResourceBundle resourceBundal = null;

    /**
     * Resource keys for the complainant sub-tabs; index 0 is a blank placeholder and only index 2,
     * the address tab, is used here.
     */
    private String[] complainantSubTabPanelNames = {"", "FIR_PERSONALINFORMATION", "FIR_ADDRESS",
            "FIR_OTHERINFORMATION"};

    /**
     * Button label keys; index 0 is a placeholder so that the key at index 1 lines up with
     * compAddressButton[1], the Clear button.
     */
    private String[] comPersonButton = {"", "FIR_Clear"};

    public javax.swing.JTabbedPane complainantLPTabPane;

    private JPanel[] complainantTabPanel;

    /**
     * Missing-item description, checked for emptiness as the last step of validateCommon.
     */
    JTextField descJTxtFld;

    private JButton[] compAddressButton;
    private JComboBox culturalTypeCombo;
    private JComboBox propertyIdTypeComboBox;
    private JComboBox weightComboBox;


    private JComboBox culturalAgeCombo;

    JALVOVIAOfflineValidation JALVOVIAValidation;

    /**
     * Passed to the address panel constructor as its message area.
     */
    JTextArea messageArea = new JTextArea();

    private String gdNum;

    private JComboBox propInfoYesJCB;
    private JComboBox jewelryJCB;
    private JComboBox docCombo;

    private JComboBox jeweleryWeightMeasurementCombo;

    /**
     * GD number, GD date and missing-date fields checked by validateCommon; the search button
     * receives focus when the GD number is empty.
     */
    public JTextField GDNoTextField;
    public JTextField dateTimePropertyMissingTextField;
    public JTextField lpDateTextField;
    public JButton gdSearchButton;
    JComboBox othertypecombo;
    JComboBox minorCategoryCombo;

    private ResourceBundle rbJLabel;

    /**
     * Focus order policy handed to the address panel when it is built.
     */
    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();

    /**
     * Upload lists exposed through the getters and setters below; the getters hand out these same
     * list objects, and the setters replace the reference.
     */
    private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
    private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();

    public javax.swing.JTextArea jewelryJTextArea;
    public javax.swing.JTextArea otherPropertyJTextArea;

    JTextField[] electricalTxtFld;
    JTextField[] jewelryTxtFld;
    JRadioButton culPropRadBtnYes;
    JRadioButton culPropRadBtnNo;

    /**
     * Helper through which most validation steps run; each call takes the component and the label
     * text used to name it in any message.
     */
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();

    /**
     * Created anew by each call to createComplainantAddressInfo.
     */
    private org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew complainantAddressPanel;

    /**
     * Builds the address sub-tab: creates the address panel, adds it to complainantLPTabPane under
     * the FIR_ADDRESS title, then places a Clear button on the panel at fixed pixel bounds.
     * complainantTabPanel must already be an array with at least three slots and
     * complainantLPTabPane must already exist, since both are only written to here.
     */
    public void createComplainantAddressInfo(final LostPropertyBaseDto lostPropertyBaseDto) {
        logger.log(6, "createComplainantAddressInfo(final LostPropertyBaseDto lostPropertyBaseDto)");

        complainantAddressPanel = new org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew(false, messageArea, policy, false);
        // Runs once, with t = 2, adding the address panel under the FIR_ADDRESS title while
        // complainantTabPanel[2] is set up as a white panel with absolute positioning.
        for (int t = 2; t < 3; t++) {
            complainantTabPanel[t] = new JPanel();
            complainantTabPanel[t].setBackground(Color.WHITE);
            complainantTabPanel[t].setLayout(null);
            complainantLPTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]), complainantAddressPanel);
        }
        // Sized to match the label keys; the loop starts at 1, so compAddressButton[0] stays null.
        compAddressButton = new JButton[comPersonButton.length];
        for (int i = 1; i < comPersonButton.length; i++) {
            compAddressButton[i] = new JButton(resourceBundal.getString(comPersonButton[i]));
            compAddressButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            compAddressButton[i].setBackground(buttonBackGround);
            compAddressButton[i].setForeground(buttonForeGround);
            // Only the Clear button exists, placed by absolute bounds; setBounds only decides its
            // position if the address panel has no layout manager.
            if (i == 1) {
                compAddressButton[i].setBounds(830, 365, 100, 25);
            }

            complainantAddressPanel.add(compAddressButton[i]);

        }
        complainantTabPanel[2].setLayout(null);
        String osName = System.getProperty("os.name").toLowerCase();
        // The listener reads complainantAddressPanel when clicked, so it clears the panel held by
        // the field at that moment.
        compAddressButton[1].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "compAddressButton[3]");
                String commons = "Address_Info";
                // Zero from ViewUtils.clearFormToBlank is taken as the user confirming; any other
                // value leaves the address fields as they are.
                int vv = ViewUtils.clearFormToBlank(resourceBundal.getString(commons));
                if (vv == 0) {
                    complainantAddressPanel.clearAddressInformationPanel();
                }
            }
        });
    }

    public void sameAsPermanentAddressNO() {
        logger.log(6, "sameAsPermanentAddressNO");

    }

    /**
     * Runs the cultural-property checks in a fixed order, each reached only if every earlier one
     * passed: type combo, first digit of the estimated value, dots in the weight text, the weight
     * and unit pair, the age and era pair, the photograph radio pair, then a minimum length of 2
     * for the insurance company name. Returns true only when all pass.
     */
    public boolean culturalPropValidate() {


        logger.log(6, "culturalPropValidate.....validation method");

        boolean flag = true;
        if (cctnsofflineValidation.isComboSelected(culturalTypeCombo, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Type_of_Property")) == false) {
            flag = false;

        } else if (cctnsofflineValidation.isValidFirstDigit(culPropTxtFld[1], rbJLabel.getString("Invest_Estimated_Value(inRs)")) == false) {
            flag = false;

        } else if (cctnsofflineValidation.validateCheckDot(culPropTxtFld[5]) == false) {
            flag = false;

        } else if (validWeightCheckCultural() == false) {
            flag = false;

        } else if (validateCulturalAge() == false) {
            flag = false;

        } else if (cctnsofflineValidation.isRadioButtonSelected(culPropRadBtnYes, culPropRadBtnNo, resourceBundal.getString("Invest_Photograph_Collected")) == false) {
            flag = false;

        } else if (cctnsofflineValidation.minLengthValidation(2, rbJLabel.getString("Invest_Name_of_Insurance_Company"), culPropTxtFld[9]) == false) {
            flag = false;

        }

        return flag;

    }

    /**
     * Requires weight text culPropTxtFld[5] and unit combo weightComboBox to be filled together:
     * text "5" with the combo on the select placeholder shows MSGS_Weight_Unit; a real unit with
     * blank text shows MSG_Weight; both blank or both set returns true. The placeholder test
     * ignores case and compares with the JALVOVIA_SELECT_COMBO common property.
     */
    public boolean validWeightCheckCultural() {
        boolean flag = true;
        if (culPropTxtFld[5].getText() != null && !"".equalsIgnoreCase(culPropTxtFld[5].getText()) && (weightComboBox.getSelectedItem() == null || weightComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {

            JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("MSGS_Weight_Unit"));
            flag = false;
        } else if (weightComboBox.getSelectedItem() != null && !weightComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && (culPropTxtFld[5].getText() == null || "".equalsIgnoreCase(culPropTxtFld[5].getText()))) {

            JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("MSG_Weight"));
            flag = false;
        }

        return flag;
    }

    /**
     * Same pairing rule for the age text culPropTxtFld[6] and culturalAgeCombo, except that focus
     * moves to whichever of the two is missing so the user lands on it.
     */
    public boolean validateCulturalAge() {
        boolean flag = true;
        if (culPropTxtFld[6].getText() != null && !"".equalsIgnoreCase(culPropTxtFld[6].getText()) && (culturalAgeCombo.getSelectedItem() == null || culturalAgeCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {

            JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("MSGS_AGE_AD_BC"));
            culturalAgeCombo.requestFocus();
            flag = false;
        } else if (culturalAgeCombo.getSelectedItem() != null && !culturalAgeCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && (culPropTxtFld[6].getText() == null || "".equalsIgnoreCase(culPropTxtFld[6].getText()))) {

            JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("MSGS_AGE"));
            culPropTxtFld[6].requestFocus();
            flag = false;
        }

        return flag;
    }

    /**
     * Checks the fields every lost-property entry needs: GD number, GD date and missing date must
     * be non-empty, then the missing date must pass matchFromCurrentDate, then the property
     * category combo and the missing-item description. Checking stops at the first failure.
     */
    public boolean validateCommon() {
        logger.log(6, "validateCommon.....validation method");
        boolean flag = true;

        if (cctnsofflineValidation.validateEmpty(GDNoTextField, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_GD_Number")) == false) {
            // Focus goes to the GD search button rather than to the empty field.
            gdSearchButton.requestFocus();
            flag = false;
        } else if (cctnsofflineValidation.validateEmpty(lpDateTextField, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_GD_Date")) == false) {
            flag = false;
        } else if (cctnsofflineValidation.validateEmpty(dateTimePropertyMissingTextField, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Date_Missing")) == false) {
            flag = false;
        } else {
            // Parsing the missing date can throw ParseException; that case is logged at SEVERE
            // under RegistrationLostProperty's logger name and counts as a failure, with no
            // message shown to the user.
            try {
                // When the date fails the current-date match, a message is shown with no parent
                // component and the category and description checks are skipped.
                if (new JALVOVIAValidation().matchFromCurrentDate(dateTimePropertyMissingTextField.getText()) == false) {
                    JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Select_Date"));
                    flag = false;
                } else if (cctnsofflineValidation.isComboSelected(propInfoYesJCB, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("FIR_PropertyCategory")) == false) {
                    flag = false;
                } else if (cctnsofflineValidation.validateEmpty(descJTxtFld, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Missing")) == false) {
                    flag = false;
                }
            } catch (ParseException ex) {
                Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
                flag = false;
            }

        }

        return flag;
    }

    /**
     * Only requires a document type to be chosen in docCombo.
     */
    public boolean validateDocument() {
        logger.log(6, "validateDocument().....validation method");
        boolean flag = true;
        if (cctnsofflineValidation.isComboSelected(docCombo, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Type_of_Document")) == false) {
            flag = false;
        }

        return flag;

    }

    /**
     * Requires an item name from propertyIdTypeComboBox, then a non-empty quantity in
     * electricalTxtFld[1] and make in electricalTxtFld[2], stopping at the first failure.
     */
    public boolean validateElectrical() {
        logger.log(6, "validateElectrical().....validation method");
        boolean flag = true;

        if (cctnsofflineValidation.isComboSelected(propertyIdTypeComboBox, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Item_Name")) == false) {
            flag = false;
        } else if (cctnsofflineValidation.validateEmpty(electricalTxtFld[1], resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Quantity")) == false) {
            flag = false;
        } else if (cctnsofflineValidation.validateEmpty(electricalTxtFld[2], resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Make_Electricals")) == false) {
            flag = false;
        }
        return flag;
    }

    /**
     * Fails with an error dialog only when the given table has no rows; any row count above zero
     * passes.
     */
    public boolean validCheckElectricalId(JTable electricalIdTable) {
        boolean flag = true;
        int i = 0;
        if (i == electricalIdTable.getRowCount()) {
            flag = false;
            JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("Please_Select_Id_Type"), resourceBundal.getString("Error"), JOptionPane.ERROR_MESSAGE);
        }
        return flag;
    }


    /**
     * Jewelry checks in order: type combo, non-empty description, description of at least 10
     * characters, then the weight and unit pair.
     */
    public boolean validateJewelryData() {
        logger.log(6, "validateJewelryData().....validation method");
        boolean flag = true;

        if (cctnsofflineValidation.isComboSelected(jewelryJCB, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Jewelery")) == false) {
            flag = false;
        } else if (cctnsofflineValidation.validateEmptyArea(jewelryJTextArea, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("FIR_Description")) == false) {
            flag = false;
        } else if (cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("FIR_Description"), jewelryJTextArea) == false) {
            flag = false;
        } else if (validWeightCheck() == false) {
            flag = false;
        }

        return flag;
    }

    /**
     * Weight and unit pairing for jewelry, jewelryTxtFld[1] with jeweleryWeightMeasurementCombo,
     * giving the same messages and outcomes as validWeightCheckCultural but without moving focus.
     */
    public boolean validWeightCheck() {
        boolean flag = true;
        if (jewelryTxtFld[1].getText() != null && !"".equalsIgnoreCase(jewelryTxtFld[1].getText()) && (jeweleryWeightMeasurementCombo.getSelectedItem() == null || jeweleryWeightMeasurementCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {

            JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("MSGS_Weight_Unit"));
            flag = false;
        } else if (jeweleryWeightMeasurementCombo.getSelectedItem() != null && !jeweleryWeightMeasurementCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && (jewelryTxtFld[1].getText() == null || "".equalsIgnoreCase(jewelryTxtFld[1].getText()))) {

            JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("MSG_Weight"));
            flag = false;
        }
        return flag;
    }

    /**
     * Other-property checks: major and minor category combos, then a description that is non-empty
     * and at least 10 characters long; the length message takes its label from rbJLabel while the
     * emptiness message uses resourceBundal.
     */
    public boolean validateOtherData() {
        logger.log(6, "validateOtherData().....validation method");
        boolean flag = true;

        if (cctnsofflineValidation.isComboSelected(othertypecombo, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Major_Category")) == false) {
            flag = false;
        } else if (cctnsofflineValidation.isComboSelected(minorCategoryCombo, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Minor_Category")) == false) {
            flag = false;
        } else if (cctnsofflineValidation.validateEmptyArea(otherPropertyJTextArea, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Description")) == false) {
            flag = false;
        } else if (cctnsofflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Description"), otherPropertyJTextArea) == false) {
            flag = false;
        }

        return flag;
    }


    public String getGdNum() {
        return gdNum;
    }

    public void setGdNum(String gdNum) {
        this.gdNum = gdNum;
    }


    /**
     * Passes no parent and the lost-property title to ViewUtils.closeJInternalFrame and returns
     * its result unchanged, leaving the caller to act on it.
     */
    public int closeJInternalFrame() {
        logger.log(6, "close(boolean flage)");

        int vv = ViewUtils.closeJInternalFrame(null, resourceBundal.getString("FIR_Lost_Property"));
        return vv;
    }


    /**
     * Fails with an error dialog when lpTable has no rows, so at least one file row is required.
     */
    public boolean fileValidate(JTable fileTable) {
        boolean fileState = true;
        if (lpTable.getRowCount() <= 0) {
            fileState = false;
            JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Validate"), "", JOptionPane.ERROR_MESSAGE);
        }
        return fileState;
    }

    /**
     * Walks the lpTable rows in order and stops at the first row that breaks a rule: blank name,
     * blank or placeholder type, blank or placeholder sub-type, blank description, or a
     * description over 100 characters. Placeholder matching here uses equals, so unlike the weight
     * checks it is case-sensitive.
     */
    public boolean validateFileDesc(JTable fileTable) {
        boolean flag = true;
        for (int i = 0; i <= lpTable.getRowCount() - 1; i++) {
            String fileName = (String) lpTable.getValueAt(i, 1);
            String fileType = (String) lpTable.getValueAt(i, 3);
            String fileSubType = (String) lpTable.getValueAt(i, 4);
            String fileDescription = (String) lpTable.getValueAt(i, 5);

            if (fileName == null || "".equalsIgnoreCase(fileName)) {
                // ++i turns the zero-based index into the row number shown to the user, so a fault
                // in row index 0 is reported as row 1; the loop breaks right after, so changing i
                // has no other effect.
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Message") + " " + ++i);
                flag = false;
                break;
            } else if (fileType == null || "".equals(fileType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                break;
            } else if (fileSubType == null || "".equals(fileSubType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Sub_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                break;
            } else if (fileDescription == null || "".equals(fileDescription)) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Blank") + " " + ++i);
                break;
            } else if (fileDescription != null && fileDescription.length() > 100) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Maxlength") + " " + ++i);
                break;
            }
        }
        return flag;
    }


    public boolean validateCoinCurrency() {
        logger.log(6, "culturalPropValidate.....validation method");

        boolean flag = true;


        return flag;


    }

    public List getCrimeDetailsOtherDetailsUploadFileList() {
        return crimeDetailsOtherDetailsUploadFileList;
    }

    public void setCrimeDetailsOtherDetailsUploadFileList(List crimeDetailsOtherDetailsUploadFileList) {
        this.crimeDetailsOtherDetailsUploadFileList = crimeDetailsOtherDetailsUploadFileList;
    }

    public List getCrimeDetailsOtherDetailsUploadFileDirList() {
        return crimeDetailsOtherDetailsUploadFileDirList;
    }

    public void setCrimeDetailsOtherDetailsUploadFileDirList(List crimeDetailsOtherDetailsUploadFileDirList) {
        this.crimeDetailsOtherDetailsUploadFileDirList = crimeDetailsOtherDetailsUploadFileDirList;
    }

    /**
     * Renderer that returns this one text field for every cell, so each cell looks as the
     * constructor set it up; maxLength is passed to a LimitedDocument installed as the field's
     * document.
     */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {


        public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {
            this.setOpaque(true);
            this.setFocusable(true);
            this.setFont(labelFont);
            this.setBackground(bgColor);
            this.setDocument(new LimitedDocument(maxLength));
        }


        public Component getTableCellRendererComponent(JTable table,
                                                       Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }
    }

    /**
     * Renderer that draws every cell as this same button, with label, colours and border fixed at
     * construction and the font taken from the app's font preferences.
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor,
                                   javax.swing.border.Border buttonBorder, Font labelFont) {
            super(buttonLabel);
            this.setOpaque(true);
            this.setBackground(bgColor);
            this.setForeground(frColor);
            this.setBorder(buttonBorder);
            this.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        public Component getTableCellRendererComponent(JTable table,
                                                       Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }
    }
}
