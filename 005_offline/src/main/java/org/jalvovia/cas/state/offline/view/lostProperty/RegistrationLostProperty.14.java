/*
 * Validates a lost-property registration form held in a Swing internal frame, and gathers its file
 * uploads into a DTO. Each validate method runs its checks in a fixed order and stops at the first
 * failure. On failure it selects tab 0 of the shared static tab pane and returns false. Most
 * failure messages come from the cctnsofflineValidation helper, given a label built from the
 * resource bundles; the pairing checks show their own dialogs. saveFileDetailsData matches each
 * row of the upload table to the same index in two parallel file lists. All components, bundles
 * and lists are dereferenced directly, so they must be assigned before any method here is called.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Being an ActionListener, FIRInterface and JALVOVIAFrame lets this frame be closed through
 * close(boolean) and closeJInternalFrame, which the application frame handling can call.
 */
public class RegistrationLostProperty extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Static, so every instance shares one bundle; it supplies most dialog text and the field
     * labels passed to the validation helper.
     */
    static ResourceBundle resourceBundal;
    /**
     * Static and public; every failed check selects index 0 on it, so it must be built before
     * validation runs, or those calls throw.
     */
    public static JTabbedPane lpRegistrationJTabPane;

    JTextField descJTxtFld;
    private JComboBox culturalTypeCombo;
    private JComboBox propertyIdTypeComboBox;
    private JComboBox weightComboBox;
    private JComboBox culturalAgeCombo;
    /**
     * Sub-type names mapped to codes; saveFileDetailsData looks up the key whose value matches the
     * text in upload-table column 4.
     */
    Map fileSubTypeMapFull;
    LostPropertyBaseDto lostPropertyBaseDto;
    JALVOVIAOfflineValidation JALVOVIAValidation;
    private  String gdNum;
    private JComboBox propInfoYesJCB;
    private JComboBox jewelryJCB;
    private JComboBox docCombo;
    private JComboBox jeweleryWeightMeasurementCombo;
    public JTextField GDNoTextField;
    public JTextField dateTimePropertyMissingTextField;
    public JTextField lpDateTextField;
    public  JButton calImgBtn1;
    public JButton gdSearchButton  ;
    JComboBox othertypecombo;
    JComboBox minorCategoryCombo;
    /**
     * A second bundle, used only for a few labels: estimated value, insurance company, cash value
     * and the other-property description.
     */
    private ResourceBundle rbJLabel;
    JTable seizureFileUploadTable;
    /**
     * File-type codes mapped to display names; the key is found by matching the text in
     * upload-table column 3.
     */
    private Map<String,String> fileMap;
    /**
     * Parallel to crimeDetailsOtherDetailsUploadFileDirList and to the upload table's rows: entry
     * i of each list belongs to table row i.
     */
    private List crimeDetailsOtherDetailsUploadFileList=new ArrayList();
    private List crimeDetailsOtherDetailsUploadFileDirList=new ArrayList();
    public JTextArea jewelryJTextArea;
    //Other Property
    public JTextArea  otherPropertyJTextArea;
    // Cultural Property
    JTextField culPropTxtFld[];
    // Electricals
    JTextField electricalTxtFld[];
    // Jewellery
    JTextField jewelryTxtFld[];
    /**
     * Only index 0, the cash value, is checked in this code.
     */
    JTextField coinCashTxtField[];
    /**
     * The two buttons are passed to the helper as a pair for the photograph-collected check, which
     * fails unless one of them is selected.
     */
    JRadioButton culPropRadBtnYes;
    JRadioButton culPropRadBtnNo;
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();


    /**
     * The checks run in this order: property type, estimated value, weight dot check, weight and
     * unit pairing, age and era pairing, photograph radio pair, then insurance company length.
     * Only the first failure is reported, because each later check sits in an else-if.
     */
    public boolean culturalPropValidate() {
        logger.log(6, "culturalPropValidate.....validation method");
        boolean valid = true;

        if (!(cctnsofflineValidation.isComboSelected(culturalTypeCombo, resourceBundal.getString("FIR_Property_Details")+": "+resourceBundal.getString("Invest_Type_of_Property")))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;

        } else if (!(cctnsofflineValidation.isValidFirstDigit(culPropTxtFld[1], rbJLabel.getString("Invest_Estimated_Value(inRs)")))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!cctnsofflineValidation.validateCheckDot(culPropTxtFld[5])) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;

        } else if (!validWeightCheckCultural()) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!validateCulturalAge()) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;

        } else if (!(cctnsofflineValidation.isRadioButtonSelected(culPropRadBtnYes,culPropRadBtnNo, resourceBundal.getString("Invest_Photograph_Collected")))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!cctnsofflineValidation.minLengthValidation(2, rbJLabel.getString("Invest_Name_of_Insurance_Company"), culPropTxtFld[9])) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        }
        return valid;
    }

    /**
     * Weight and its unit must be given together. A typed weight with no unit, or a unit with no
     * weight, fails with a matching message. A null selection or the JALVOVIA_SELECT_COMBO
     * placeholder both count as no unit. When both are empty the check passes.
     */
    public boolean validWeightCheckCultural() {
        boolean valid = true;

        // With weight "5" and the placeholder selected, the first branch shows MSGS_Weight_Unit.
        // With a real unit selected and empty weight text, the second branch shows MSG_Weight.
        // With both filled, neither branch matches and true is returned.
        if ((culPropTxtFld[5].getText() != null && !"".equalsIgnoreCase(culPropTxtFld[5].getText()))
                && (weightComboBox.getSelectedItem() == null
                || weightComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
            JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("MSGS_Weight_Unit"));
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if ((weightComboBox.getSelectedItem() != null
                && !weightComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))
                && (culPropTxtFld[5].getText() == null || "".equalsIgnoreCase(culPropTxtFld[5].getText()))) {
            JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("MSG_Weight"));
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        }
        return valid;
    }

    /**
     * Same pairing rule as the weight check, for age text in culPropTxtFld[6] and its era in
     * culturalAgeCombo. On failure it also moves focus to whichever part is missing.
     */
    public boolean validateCulturalAge() {
        boolean valid = true;

        if ((culPropTxtFld[6].getText() != null && !"".equalsIgnoreCase(culPropTxtFld[6].getText()))
                && (culturalAgeCombo.getSelectedItem() == null
                || culturalAgeCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
            JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("MSGS_AGE_AD_BC"));
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            // Age text is present but no era is chosen, so focus goes to the combo.
            culturalAgeCombo.requestFocus();
            valid = false;
        } else if ((culturalAgeCombo.getSelectedItem() != null
                && !culturalAgeCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))
                && (culPropTxtFld[6].getText() == null || "".equalsIgnoreCase(culPropTxtFld[6].getText()))) {
            JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("MSGS_AGE"));
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            // An era is chosen but the age text is empty, so focus goes to the text field.
            culPropTxtFld[6].requestFocus();
            valid = false;
        }
        return valid;
    }


    /**
     * The required GD number, GD date and missing date come first. Each empty one ends the method
     * with its own label.
     */
    public boolean validateCommon() {
        logger.log(6, "validateCommon.....validation method");
        boolean valid = true;
        if (!cctnsofflineValidation.validateEmpty(GDNoTextField,resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_GD_Number"))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            // For an empty GD number, focus goes to gdSearchButton rather than to the text field.
            gdSearchButton.requestFocus();
            valid = false;
        } else if (!cctnsofflineValidation.validateEmpty(lpDateTextField,resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_GD_Date"))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!cctnsofflineValidation.validateEmpty(dateTimePropertyMissingTextField, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Date_Missing"))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            // For an empty missing date, focus goes to the calendar button calImgBtn1.
            calImgBtn1.requestFocus();
            valid = false;
        } else {
            // The current-date check and the later category and description checks only run once
            // all three required fields are filled. If the missing date cannot be parsed, the
            // exception is logged and valid is set to false, so the form is not accepted.
            try {
                // matchFromCurrentDate compares the missing-date text with the current date and
                // may throw ParseException. When it returns false, the LOC_Select_Date message is
                // shown with no parent component.
                if (!new JALVOVIAValidation().matchFromCurrentDate(dateTimePropertyMissingTextField.getText())) {
                    JOptionPane.showMessageDialog(null,resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Select_Date"));
                    RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
                    valid = false;
                } else if (!(cctnsofflineValidation.isComboSelected(propInfoYesJCB,resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("FIR_PropertyCategory")))) {
                    RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
                    valid = false;
                } else if (!cctnsofflineValidation.validateEmpty(descJTxtFld, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Missing"))) {
                    RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
                    valid = false;
                }
            } catch (ParseException ex) {
                // A parse failure is logged through java.util.logging at SEVERE, not through the
                // class's own logger.
                Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
                RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
                valid = false;
            }
        }
        return valid;
    }

    /**
     * A single check: a document type must be selected in docCombo.
     */
    public boolean validateDocument() {
        logger.log(6, "validateDocument().....validation method");
        boolean valid = true;
        if (!(cctnsofflineValidation.isComboSelected(docCombo,resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Type_of_Document")))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        }
        return valid;
    }

    /**
     * The item name combo must be chosen, then quantity (electricalTxtFld[1]) and make
     * (electricalTxtFld[2]) must be non-empty, in that order.
     */
    public boolean validateElectrical() {
        logger.log(6, "validateElectrical().....validation method");
        boolean valid = true;
        if (!(cctnsofflineValidation.isComboSelected(propertyIdTypeComboBox,resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Item_Name")))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!(cctnsofflineValidation.validateEmpty(electricalTxtFld[1],resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Quantity")))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!(cctnsofflineValidation.validateEmpty(electricalTxtFld[2],resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Make_Electricals")))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        }
        return valid;
    }

    /**
     * Fails only when the given table has zero rows, and then shows an error dialog titled from
     * the Error key. Unlike the other checks, it leaves the tab selection alone.
     */
    public boolean validCheckElectricalId(JTable electricalIdTable) {
        int zero = 0;
        boolean valid = true;
        if (zero == electricalIdTable.getRowCount()) {
            valid = false;
            JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("Please_Select_Id_Type"), resourceBundal.getString("Error"), JOptionPane.ERROR_MESSAGE);

        }
        return valid;

    }

    /**
     * Jewelry type must be chosen, and the description area must be non-empty and at least 10
     * characters long. The weight and unit pairing runs last.
     */
    public boolean validateJewelryData() {
        logger.log(6, "validateJewelryData().....validation method");
        boolean valid = true;
        if (!(cctnsofflineValidation.isComboSelected(jewelryJCB,resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Jewelery")))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!cctnsofflineValidation.validateEmptyArea(jewelryJTextArea,resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("FIR_Description"))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("FIR_Description"),jewelryJTextArea)) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!validWeightCheck()) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        }
        return valid;
    }

    /**
     * Pairing rule for jewellery: a weight in jewelryTxtFld[1] needs a measurement unit, and a
     * unit needs a weight. Null and the JALVOVIA_SELECT_COMBO placeholder both count as no unit.
     */
    public boolean validWeightCheck() {
        boolean valid = true;

        if ((jewelryTxtFld[1].getText() != null && !"".equalsIgnoreCase(jewelryTxtFld[1].getText()))
                && (jeweleryWeightMeasurementCombo.getSelectedItem() == null
                || jeweleryWeightMeasurementCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
            JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("MSGS_Weight_Unit"));
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if ((jeweleryWeightMeasurementCombo.getSelectedItem() != null
                && !jeweleryWeightMeasurementCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))
                && (jewelryTxtFld[1].getText() == null || "".equalsIgnoreCase(jewelryTxtFld[1].getText()))) {
            JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("MSG_Weight"));
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        }
        return valid;
    }
    /* ==========Other Property Validations  start ==================== */
    public boolean validateOtherData() {
        logger.log(6, "validateOtherData().....validation method");
        boolean valid = true;
        if (!(cctnsofflineValidation.isComboSelected(othertypecombo, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Major_Category")))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!(cctnsofflineValidation.isComboSelected(minorCategoryCombo, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Minor_Category")))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!cctnsofflineValidation.validateEmptyArea(otherPropertyJTextArea,resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Description"))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        } else if (!cctnsofflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Description"),otherPropertyJTextArea)) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;
        }
        return valid;
    }

    public String getGdNum() {
        return gdNum;
    }

    public void setGdNum(String gdNum) {
        this.gdNum = gdNum;
    }

    /**
     * Passes this frame and the FIR_Lost_Property title to ViewUtils.closeJInternalFrame and
     * returns its int result unchanged.
     */
    public int closeJInternalFrame() {
        logger.log(6, "close(boolean flage)");
        int vv = ViewUtils.closeJInternalFrame(this, resourceBundal.getString("FIR_Lost_Property"));
        return vv;
    }

    /**
     * Always disposes the frame and returns true. The application's clearFrame is called only when
     * the flag is true.
     */
    @Override
    public boolean close(boolean flage) {
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }


    /**
     * Sub class to implement a custom cell renderer for file description field
     */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        /**
         * LimitedDocument caps the text this renderer can hold at maxLength characters.
         */
        public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {
            setOpaque(true);
            setFocusable(true);
            setFont(labelFont);
            setBackground(bgColor);
            setDocument(new LimitedDocument(maxLength));
        }

        @Override
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            // The same field instance is returned for every cell without reading value, so the
            // cell shows this field's own text, not the cell value.
            return this;
        }
    }

    /**
     * Sub class to use JButton insdie a cell of the table. Used to render the column in table
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        public FileButtonRenderer(String lable, Color bgColor, Color frColor, Border buttonBorder, Font starLabelFont) {
            super(lable);
            setOpaque(true);

            setBackground(bgColor);
            setForeground(frColor);
            setBorder(buttonBorder);
            // The font comes from the application's button font preference, not from a constructor
            // argument.
            setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // One shared button instance paints every cell of the column.
            return this;
        }
    }


    /**
     * The DTO's upload list is cleared first, so calling this again rebuilds the list instead of
     * appending duplicates. Table columns read are 1 for name, 3 for type, 4 for sub-type and 5
     * for description.
     */
    public LostPropertyBaseDto saveFileDetailsData() {
        lostPropertyBaseDto.getFileUploadDtoList().clear();
        for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
            FileUploadDto fileUploadDto;
            File file;
            File fileDir;
            try {
                // get(i) throws if the list has fewer entries than the table has rows. The catch
                // below then skips that row.
                file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);

                // A row whose file entry is null adds nothing to the DTO.
                if (file != null) {
                    fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
                    if (seizureFileUploadTable.getValueAt(i, 3) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
                        // The code is the map key whose value equals the cell text, parsed as an
                        // int. For example, a key "3" mapped to the chosen type text gives code 3.
                        // A missing or non-numeric key throws, and the catch drops the row.
                        fileUploadDto.setFileTypeCode(
                                Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (seizureFileUploadTable.getValueAt(i, 4) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(
                                Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
                    // getCanonicalPath can throw IOException; it is handled by the same catch.
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    lostPropertyBaseDto.getFileUploadDtoList().add(fileUploadDto);
                }
            } catch (Exception ex) {
                // Any exception costs only the current row. The loop goes on with the next row,
                // and the DTO is still returned.
                logger.log(6, ex);
            }
        }
        return lostPropertyBaseDto;
    }


    /**
     * Rows are read from seizureFileUploadTable in order. The first row with a bad field shows one
     * message and ends the loop. The column casts need String cell values.
     */
    public boolean validateFileDesc(JTable fileTable) {
        boolean valid = true;
        for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
            String fileName = (String) seizureFileUploadTable.getValueAt(i, 1);
            String fileType = (String) seizureFileUploadTable.getValueAt(i, 3);
            String fileSubType = (String) seizureFileUploadTable.getValueAt(i, 4);
            String fileDescription = (String) seizureFileUploadTable.getValueAt(i, 5);
            if (fileName == null || "".equalsIgnoreCase(fileName)) {
                valid = false;
                // ++i turns the zero-based index into the row number shown, so index 2 is reported
                // as row 3. The break right after means the increment never skips a row.
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Message") + " " + ++i);
                break;
            } else if (fileType == null || "".equals(fileType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {
                valid = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                break;
            } else if (fileSubType == null || "".equals(fileSubType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)) {
                valid = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Sub_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                break;
            } else if (fileDescription == null || "".equals(fileDescription)) {
                valid = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Blank") + " " + ++i);
                break;
            } else if (fileDescription != null && fileDescription.length() > 100) {
                valid = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Maxlength") + " " + ++i);
                break;
            }
        }
        return valid;
    }




    /**
     * Only the cash value in coinCashTxtField[0] is checked, through isValidFirstDigit with a
     * label from rbJLabel.
     */
    public boolean validateCoinCurrency() {
        logger.log(6, "culturalPropValidate.....validation method");
        boolean valid = true;

        // coinCashTxtField[0]
        if (!(cctnsofflineValidation.isValidFirstDigit(coinCashTxtField[0], rbJLabel.getString("Invest_Cash_Value")))) {
            RegistrationLostProperty.lpRegistrationJTabPane.setSelectedIndex(0);
            valid = false;

        }
        return valid;
    }


    /**
     * Returns the field itself; saveFileDetailsData reads the list through this getter by row
     * index.
     */
    public List getCrimeDetailsOtherDetailsUploadFileList() {
        return crimeDetailsOtherDetailsUploadFileList;
    }

    /**
     * Replaces the whole list. Its order must match the upload table's rows for
     * saveFileDetailsData to pair files correctly.
     */
    public void setCrimeDetailsOtherDetailsUploadFileList(List crimeDetailsOtherDetailsUploadFileList) {
        this.crimeDetailsOtherDetailsUploadFileList = crimeDetailsOtherDetailsUploadFileList;
    }

    /**
     * Returns the field itself; entry i is stored as the current directory of the file in row i.
     */
    public List getCrimeDetailsOtherDetailsUploadFileDirList() {
        return crimeDetailsOtherDetailsUploadFileDirList;
    }

    /**
     * Replaces the directory list. It must stay index-aligned with the file list and with the
     * table rows.
     */
    public void setCrimeDetailsOtherDetailsUploadFileDirList(List crimeDetailsOtherDetailsUploadFileDirList) {
        this.crimeDetailsOtherDetailsUploadFileDirList = crimeDetailsOtherDetailsUploadFileDirList;
    }
}
