/*
 * A Swing dialog that checks each section of a lost-property form and turns the rows of an
 * attachment table into upload records. Each validator runs its checks in a fixed else-if order,
 * stops at the first failure and returns false, so the order decides which single message the user
 * sees. The combos, text-field arrays, table, lookup maps and file lists are shared state that the
 * methods read directly, so they must hold live objects before any method runs. The upload step
 * pairs row i of the table with entry i of two parallel file lists and writes the results into the
 * currency record passed to it.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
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
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POICurrencyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class UBPPropertyInformation extends JDialog implements FIRInterface {

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Static, so one bundle is shared by every instance of the dialog; most labels and messages
     * are looked up here, while rbJLabel supplies a few field captions.
     */
    static ResourceBundle resourceBundal;
    JTextField descJTxtFld;
    private javax.swing.JComboBox nomenClatureCombo;
    private javax.swing.JComboBox culturalTypeCombo;
    private javax.swing.JComboBox propertyIdTypeComboBox;
    private javax.swing.JComboBox weightComboBox;
    private javax.swing.JComboBox culturalAgeCombo;
    /**
     * Looked up by value to recover the key of the selected nomenclature, which
     * culturalPropValidate passes on to the other-detail check.
     */
    Map nomenMap;
    /**
     * Maps sub-type codes to the display text stored in table column 4; saveFileDetailsData looks
     * it up in reverse to recover the numeric code.
     */
    Map fileSubTypeMapFull;
    LostPropertyBaseDto lostPropertyBaseDto;
    JALVOVIAOfflineValidation JALVOVIAValidation;
    private String gdNum;
    private javax.swing.JComboBox propInfoYesJCB;
    private javax.swing.JComboBox jewelryJCB;
    private javax.swing.JComboBox docCombo;
    private javax.swing.JComboBox jeweleryWeightMeasurementCombo;
    public JTextField GDNoTextField;
    public JTextField dateTimePropertyMissingTextField;
    public JTextField lpDateTextField;
    public JButton gdSearchButton;
    JComboBox othertypecombo;
    JComboBox minorCategoryCombo;
    private ResourceBundle rbJLabel;
    JTable seizureFileUploadTable;
    /**
     * Maps file-type codes to the display text in table column 3 and is looked up in reverse, like
     * fileSubTypeMapFull.
     */
    private Map<String, String> fileMap;
    /**
     * Holds File entries parallel to the rows of seizureFileUploadTable: entry i is the file for
     * row i, and a null entry makes the save step skip that row.
     */
    private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
    /**
     * Parallel to the upload file list: entry i is the directory recorded with the file of row i.
     */
    private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();
    public JTextArea jewelryJTextArea;
    public JTextArea otherPropertyJTextArea;

    /**
     * Indexed by position: the validators read 1 as the estimated value, 5 as the weight, 6 as the
     * age and 9 as the insurance company name.
     */
    JTextField[] culPropTxtFld;
    JTextField[] electricalTxtFld;
    JTextField[] jewelryTxtFld;
    JTextField[] coinCashTxtField;
    JRadioButton culPropRadBtnYes;
    JRadioButton culPropRadBtnNo;
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    private javax.swing.JTextField otherNomenclatureDetailTxtfld;
    ViewUtils view = new ViewUtils();

    /**
     * To validate cultural propertiesData.
     *
     * @return true if the data is valid
     */
    public boolean culturalPropValidate() {
        logger.log(6,"culturalPropValidate.....validation method");
        boolean flag = true;
        // Computed before any check runs, so nomenClatureCombo must have a selected item; toString
        // is called on it with no null guard.
        String nomenclature_Type_Key = view.getKeyForValue(nomenMap,nomenClatureCombo.getSelectedItem().toString());
        // The chain stops at the first failed check, so later fields are only examined once every
        // earlier field passes.
        if (!cctnsofflineValidation.isComboSelected(
                culturalTypeCombo,
                resourceBundal.getString("FIR_Property_Details")+": "+resourceBundal.getString("Invest_Type_of_Property"))) {
            flag = false;
        } else if (!cctnsofflineValidation.isComboSelectedOther(
                nomenClatureCombo,
                resourceBundal.getString("Other_Detail"),nomenclature_Type_Key,
                otherNomenclatureDetailTxtfld,
                "351")) {
            flag = false;
        } else if (!cctnsofflineValidation.isValidFirstDigit(
                culPropTxtFld[1],
                rbJLabel.getString("Invest_Estimated_Value(inRs)"))) {
            flag = false;
        } else if (!cctnsofflineValidation.validateCheckDot(culPropTxtFld[5]))
        {
            flag = false;
        } else if (!validWeightCheckCultural())
        {
            flag = false;
        } else if (!validateCulturalAge()) {
            flag = false;
        } else if(!cctnsofflineValidation.isRadioButtonSelected(
                culPropRadBtnYes,
                culPropRadBtnNo,
                resourceBundal.getString("Invest_Photograph_Collected"))){
              flag=false;
        }else if (!cctnsofflineValidation.minLengthValidation(
                2,
                rbJLabel.getString("Invest_Name_of_Insurance_Company"),
                culPropTxtFld[9])){
                    flag = false;
        }
        return flag;
    }
    
     /**
     * if cultural property weight is entered then its unit should mandatory to select
     * and vise versa
     *
     * @return true if the data is valid
     */
    public boolean validWeightCheckCultural(){
        boolean flag =true;
        // A null combo selection counts the same as the placeholder text read from the common
        // properties.
        if((culPropTxtFld[5].getText() != null
                && !"".equalsIgnoreCase(culPropTxtFld[5].getText())) &&
                ((weightComboBox.getSelectedItem() == null
                || weightComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().
                getProperty("JALVOVIA_SELECT_COMBO"))))){
            JOptionPane.showMessageDialog(this.rootPane,resourceBundal.getString("MSGS_Weight_Unit"));
            flag = false;
        }else if((weightComboBox.getSelectedItem() != null
                    && !weightComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().
                    getProperty("JALVOVIA_SELECT_COMBO")))
                    && (culPropTxtFld[5].getText() == null ||
                        "".equalsIgnoreCase(culPropTxtFld[5].getText()))
                ){
            JOptionPane.showMessageDialog(this.rootPane,resourceBundal.getString("MSG_Weight"));
            flag = false;
        }
        return flag;
    }
    /**
     * Applies the same pairing rule to the age text (index 6) and its era combo, and also moves
     * focus to whichever of the two is missing so the user lands on it after the dialog closes.
     */
    public boolean validateCulturalAge(){
        boolean flag =true;
        if ((culPropTxtFld[6].getText() != null
                && !"".equalsIgnoreCase(culPropTxtFld[6].getText()))
                && (culturalAgeCombo.getSelectedItem() == null
                || culturalAgeCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().
                getProperty("JALVOVIA_SELECT_COMBO")))) {
            JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("MSGS_AGE_AD_BC"));
            culturalAgeCombo.requestFocus();
            flag = false;
        } else if ((culturalAgeCombo.getSelectedItem() != null
                && !culturalAgeCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().
                getProperty("JALVOVIA_SELECT_COMBO")))
                && (culPropTxtFld[6].getText() == null
                || "".equalsIgnoreCase(culPropTxtFld[6].getText()))) {
            JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("MSGS_AGE"));
            culPropTxtFld[6].requestFocus();
            flag = false;
        }
    return flag;
}

    /**
     * To validate common field data.
     *
     * @return true if the data is valid
     */
    public boolean validateCommon() {
        logger.log(6,"validateCommon.....validation method");
        boolean flag = true;
        if ((!cctnsofflineValidation.validateEmpty(GDNoTextField,
                resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_GD_Number")))) {
            // Focus goes to the search button rather than the text field when the GD number is
            // blank.
            gdSearchButton.requestFocus();
            flag = false;
        } else if (!cctnsofflineValidation.validateEmpty(lpDateTextField,
                resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_GD_Date"))) {
            flag = false;
        } else if (!cctnsofflineValidation.validateEmpty(dateTimePropertyMissingTextField,
                resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Date_Missing"))) {
            flag = false;
        } else {
            try {
                // Only reached once all three fields are filled, so the date parser never receives
                // an empty field from this path.
                if (!new JALVOVIAValidation().matchFromCurrentDate(dateTimePropertyMissingTextField.getText())) {
                    // Unlike the other dialogs in this class, this one is shown with a null
                    // parent.
                    JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Select_Date"));
                    flag = false;
                } else if (!cctnsofflineValidation.isComboSelected(
                        propInfoYesJCB,
                        resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("FIR_PropertyCategory"))) {
                    flag = false;
                } else if (!cctnsofflineValidation.validateEmpty(descJTxtFld,
                        resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Missing"))) {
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
     * To validate document data.
     *
     * @return true if the data is valid
     */
    public boolean validateDocument() {
        logger.log(6,"validateDocument().....validation method");
        boolean flag = true;
        if (!cctnsofflineValidation.isComboSelected(
                docCombo,
                resourceBundal.getString("FIR_Property_Details")+": "+resourceBundal.getString("Invest_Type_of_Document"))) {
            flag = false;
        }
        return flag;
    }

    /**
     * To validate Electrical Data.
     *
     * @return true if the data is valid
     */
    public boolean validateElectrical() {
        logger.log(6,"validateElectrical().....validation method");
        boolean flag = true;
        if (!cctnsofflineValidation.isComboSelected(propertyIdTypeComboBox,
                resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Item_Name"))) {
            flag = false;
        } else if (!cctnsofflineValidation.validateEmpty(electricalTxtFld[1],
                resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Quantity"))) {
            flag = false;
        } else if(!cctnsofflineValidation.validateEmpty(electricalTxtFld[2],
                resourceBundal.getString("FIR_Property_Details")+": "+resourceBundal.getString("Invest_Make_Electricals"))) {
            flag = false;
        }
        return flag;
    }

     /**
      * Fails only when the identifier table is empty; the contents of existing rows are not
      * examined.
      */
     public boolean validCheckElectricalId(JTable electricalIdTable) {
        boolean flag = true;
        // at least one id row is required
        if (electricalIdTable.getRowCount() == 0) {
            flag = false;
            JOptionPane.showMessageDialog(this.rootPane,resourceBundal.getString("Please_Select_Id_Type"),resourceBundal.getString("Error"),JOptionPane.ERROR_MESSAGE);
        }
          return flag;
    }

    /**
     * To validate Jewelry Data.
     *
     * @return true if the data is valid
     */
    public boolean validateJewelryData() {
        logger.log(6,"validateJewelryData().....validation method");
        boolean flag = true;
        if (!cctnsofflineValidation.isComboSelected(jewelryJCB,
                resourceBundal.getString("FIR_Property_Details")+": "+resourceBundal.getString("Invest_Jewelery")))
            {
            flag = false;
        } else if (!cctnsofflineValidation.validateEmptyArea(jewelryJTextArea,
                resourceBundal.getString("FIR_Property_Details")+": "+resourceBundal.getString("FIR_Description"))) {
            flag = false;
        } else if (!cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("FIR_Description"), jewelryJTextArea)) {
            flag = false;
        }else if(!validWeightCheck()){
            flag=false;
        }
        return flag;
    }
    /**
     * if Jewellery weight is entered then its unit should mandatory to select
     * and vise versa
     *
     * @return true if the data is valid
     */
    public boolean validWeightCheck(){
        boolean flag =true;
        if((jewelryTxtFld[1].getText() != null
                && !"".equalsIgnoreCase(jewelryTxtFld[1].getText())) &&
                ((jeweleryWeightMeasurementCombo.getSelectedItem() == null
                || jeweleryWeightMeasurementCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().
                getProperty("JALVOVIA_SELECT_COMBO"))))){
            JOptionPane.showMessageDialog(this.rootPane,resourceBundal.getString("MSGS_Weight_Unit"));
            flag = false;
        }else if((jeweleryWeightMeasurementCombo.getSelectedItem() != null
                    && !jeweleryWeightMeasurementCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().
                    getProperty("JALVOVIA_SELECT_COMBO")))
                    && (jewelryTxtFld[1].getText() == null ||
                        "".equalsIgnoreCase(jewelryTxtFld[1].getText()))
                    )
                {
            JOptionPane.showMessageDialog(this.rootPane,resourceBundal.getString("MSG_Weight"));
            flag = false;
        }
        return flag;
    }
    /**
     * To validate Other Data.
     *
     * @return true if the data is valid
     */
    public boolean validateOtherData() {
        logger.log(6,"validateOtherData().....validation method");
        boolean flag = true;
        if (!cctnsofflineValidation.isComboSelected(othertypecombo, resourceBundal.getString("FIR_Property_Details")
                + ": " + resourceBundal.getString("Major_Category"))) {
            flag = false;
        } else if (!cctnsofflineValidation.isComboSelected(minorCategoryCombo, resourceBundal.getString("FIR_Property_Details")
                + ": " + resourceBundal.getString("Minor_Category"))) {
            flag = false;
        } else if (!cctnsofflineValidation.validateEmptyArea(otherPropertyJTextArea, resourceBundal.getString("FIR_Property_Details")
                + ": " + resourceBundal.getString("LOC_Description"))) {
            flag = false;
        } else if (!cctnsofflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Description"), otherPropertyJTextArea)) {
            flag = false;
        }
        return flag;
    }

    /**
     * @return the gdNum
     */
    public String getGdNum() {
        return gdNum;
    }

    /**
     * @param gdNum the gdNum to set
     */
    public void setGdNum(String gdNum) {
        this.gdNum = gdNum;
    }

    /**
     * To close JInternalFrame.
     */
    public int closeJInternalFrame() {
        logger.log(6, "close(boolean flage)");
        int vv = ViewUtils.closeJInternalFrame(null, resourceBundal.getString("FIR_Lost_Property"));
        return vv;
    }
    
    /**
     * Walks the rows of seizureFileUploadTable and stops at the first row with a blank name
     * (column 1), a blank or placeholder type (column 3), a blank or placeholder sub-type (column
     * 4), or a description (column 5) that is blank or longer than 100 characters.
     */
    public boolean validateFileDesc(JTable fileTable) {
        boolean flag = true;
        // An empty table runs no iterations and returns true.
        for (int i = 0; i <= seizureFileUploadTable.getRowCount()-1; i++) {
            String fileName = (String) seizureFileUploadTable.getValueAt(i, 1);
            String fileType = (String) seizureFileUploadTable.getValueAt(i, 3);
            String fileSubType = (String) seizureFileUploadTable.getValueAt(i,4);
            String fileDescription = (String) seizureFileUploadTable.getValueAt(i, 5);
            if (fileName == null || "".equalsIgnoreCase(fileName)) {
                // The pre-increment makes the reported row number one-based: a failure at index 0
                // shows " 1". Because break follows at once, changing i does not disturb the loop.
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Message") + " " + (++i));
                flag = false;
                break;
            } else if (fileType == null || "".equals(fileType)
                    || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Type_Blank") + " " + (++i), "", JOptionPane.ERROR_MESSAGE);
                break;
            } else if (fileSubType == null || "".equals(fileSubType)||
                    CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)){
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Sub_Type_Blank") + " " + (++i), "", JOptionPane.ERROR_MESSAGE);
                break;
            }
            else if (fileDescription == null || "".equals(fileDescription)) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Blank") + " " + (++i));
                break;
            } else if (fileDescription != null && fileDescription.length() > 100) {
                flag = false;
                 JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Maxlength") + " " + (++i));
                break;
            }
        }
        return flag;
    }
    
    /**
     * Checks only the first cash field (index 0) through isValidFirstDigit; the log text is the
     * same as in culturalPropValidate.
     */
    public boolean validateCoinCurrency(){
            logger.log(6,"culturalPropValidate.....validation method");
        boolean flag = true;
        
        if (!cctnsofflineValidation.isValidFirstDigit(
                coinCashTxtField[0],
                rbJLabel.getString("Invest_Cash_Value"))) {
            flag = false;
        } 
        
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
     * Returns the same text field for every cell without copying in the cell value, so every cell
     * in the column draws this one component.
     */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {
            setOpaque(true);
            setFocusable(true);
            setFont(labelFont);
            setBackground(bgColor);
            // Installs a LimitedDocument built from maxLength as the field's document, so typed
            // text goes through that document.
            setDocument(new LimitedDocument(maxLength));
        }

        @Override
        public Component getTableCellRendererComponent(
                JTable table, Object value,
                boolean isSelected, boolean hasFocus,
                int row, int column) {
            return this;
        }
    }

    /**
     * Draws every cell in its column with this one button; the value, selection and focus passed
     * in are ignored.
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font labelFont) {
            super(buttonLabel);
            setOpaque(true);
            setBackground(bgColor);
            setForeground(frColor);
            setBorder(buttonBorder);
            // The font comes from the application's font preferences, not from the labelFont
            // argument.
            setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }
    }

    /**
     * Rebuilds the currency record's upload list from the table, but returns the
     * lostPropertyBaseDto field, not poi; callers read the new records through poi itself.
     */
    public LostPropertyBaseDto saveFileDetailsData(POICurrencyDto poi) {
       // Clearing first means calling this twice does not add each file twice.
       poi.getCurrencyFileUploadDtoList().clear();
       File file1 = null;
       File fileDir = null;
        // Row i is matched to entry i of both file lists, so the lists must stay in step with the
        // table rows.
        for (int i = 0; i <= seizureFileUploadTable.getRowCount()-1; i++) {
            // The try is inside the loop, so a failure in one row is logged and only that row is
            // left out; the other rows are still processed.
            try {
                file1 =  (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
                // A row whose file entry is null produces no record, even if its table cells are
                // filled.
                if (file1 != null) {                  
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file1);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
                    if (seizureFileUploadTable.getValueAt(i, 3) != null
                        && !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
                        // The display text is mapped back to its key, and that key is parsed as an
                        // int. Example: if fileMap holds "12" to "Image" and the cell reads
                        // "Image", the type code becomes 12. A key that is not numeric throws,
                        // which is caught below, so the row is dropped.
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                    }

                    if (seizureFileUploadTable.getValueAt(i, 4) != null
                            && !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
                    }

                    fileUploadDto.setSubFileType(seizureFileUploadTable.getValueAt(i, 4).toString());

                    fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
                    // The stored URL is the file's canonical path; getCanonicalPath can throw
                    // IOException, which is caught by the same handler.
                    fileUploadDto.setFileUrl(file1.getCanonicalPath());

                    // The record is added only after every field is set, so a row that fails
                    // partway never reaches the list.
                    poi.getCurrencyFileUploadDtoList().add(fileUploadDto);
                }
            } catch (Exception ex) {
                logger.log(6,ex);
            }
        }
        return lostPropertyBaseDto;
    }
}
