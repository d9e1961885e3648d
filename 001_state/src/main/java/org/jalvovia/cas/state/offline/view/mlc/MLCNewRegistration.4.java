/*
 * Validates the injured-person and place-of-occurrence tabs of a tabbed registration frame, keeps
 * a table of injured persons, and prints a saved registration by its number. Each tab check is an
 * else-if chain that stops at the first failing check and brings forward the tab that holds the
 * failing field. The upload table check reads the columns that CustomComboBoxEditor fills; in that
 * editor the sub-type choices depend on the file type already chosen in the same row. The
 * renderers, the editor and the upload check all treat the select-prompt text from common
 * properties as an empty choice.
 */
package org.jalvovia.cas.state.offline.view.mlc;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import net.sf.jasperreports.engine.JRException;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * MLCNewRegistration - GUI Design for MLC.
 */
public class MLCNewRegistration extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame{

    /**
     * Logger instance.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    int i = 0;
    /**
     * Text fields of the injured tab, read by position: 1 to 3 hold first, middle and last name, 5
     * the relative's name, 8 street, 9 colony, 10 village or town, 11 tehsil and 21 the pincode.
     * Reordering the array changes which field each check below reads.
     */
    private JTextField[] injuredInfoText;
    /**
     * Text fields of the place-of-occurrence tab, read by position: 5 street, 6 colony, 7 village
     * or town, 8 tehsil and 16 pincode.
     */
    private JTextField[] placeOfOccurenceText;
    private JTable multipleInjurerTable;
    JRadioButton placeKnownYes;
    JRadioButton placeKnownNo;
    /**
     * The injured-tab checks select tab index 2. The place-of-occurrence and upload checks select
     * tab index 4.
     */
    private JTabbedPane mlcRegistTab;
    private JTextField injuredUidTextField;
    private AgePanel agePanel_injured;
    /**
     * Upload table, read by column: 1 file name, 3 file type, 4 file sub-type and 5 description.
     */
    private JTable mlcFileUploadTable;
    private JComboBox cmbOccup;
    private JComboBox injuredInfoGenderCombo;
    /**
     * Bundle for this form's labels. The second bundle supplies the FIR_ message keys used by the
     * upload-table check.
     */
    private ResourceBundle resourceBundal;
    private ResourceBundle resourceBundalfromfir;
    /**
     * Each row holds a serial number, the joined name, an empty edit cell and a delete flag that
     * starts as "N".
     */
    private DefaultTableModel multipleInjurerTableModel;
    private JALVOVIAValidation jalvoviaValidation = new JALVOVIAValidation();
    /**
     * cctnsofflineValidation and jalvoviaOfflineValidation are separate instances of the same
     * validator class, and the injured-tab check uses both.
     */
    private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    private Map<String, String> fileMap;
    Map fileSubTypeMap;
    Map fileSubTypeMapFull;
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    private JTextField otherOccupationDetailsTxtfld;
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Supplies the registration number for printing and is passed to the delete-button editor.
     */
    private MLCBaseDto mlcBaseDto;
    ViewUtils view = new ViewUtils();
    /**
     * Holds the property key, not the prompt text; the text is looked up from common properties
     * where it is needed.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    /**
     * Occupation keys, read at the occupation combo's selected index, so they must follow the
     * combo's item order.
     */
    private ArrayList<String> occupationValueList;

    /**
     * This method is used to validate Injured Info Tab Fields.
     *
     * @return true (if success) else false(if failed)
     */
    public boolean validateInjuredInfoTab() {
        jalvoviaLogger.log(6, "Inside validateInjuredInfoTab()");

        boolean flag = true;
        // The combo's selected index is used directly as a list index, so cmbOccup must have a
        // selection; index -1 is not a valid position in occupationValueList.
        String occupation_key = occupationValueList.get(cmbOccup.getSelectedIndex());
        // The chain stops at the first failing check, so one call reports at most one field, and
        // each failing branch clears the flag and shows tab 2. The UID must reach 12 characters
        // before the occupation check runs, and its first digit is checked after that.
        if (!cctnsofflineValidation.minLengthValidation(12, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_UID"), injuredUidTextField)) { 
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }
        else if (!cctnsofflineValidation.isComboSelectedOther(cmbOccup, resourceBundal.getString("MLC_OthersOccupationDetailsLabel"), occupation_key, otherOccupationDetailsTxtfld, "140")) {
            //occupation details
            flag = false;            
            mlcRegistTab.setSelectedIndex(2);
        }
        else if (!cctnsofflineValidation.isValidFirstDigit(injuredUidTextField, resourceBundal.getString("MLC_InjuredInformation") + ":" + resourceBundal.getString("MLC_UID"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }
        else if (!agePanel_injured.validateEmptyAgePanel(agePanel_injured.yobTextField, resourceBundal.getString("MLC_InjuredInformation") + ": ")) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }         
       else if (!jalvoviaValidation.isComboSelected(injuredInfoGenderCombo, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Gender")))
         {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }
        else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Village/Town/City") + " ", injuredInfoText[10])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }
        else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Tehsil/Block/Mandal"), injuredInfoText[11])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }
        else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_FirstName"), injuredInfoText[1])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }           
        else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_MiddleName"), injuredInfoText[2])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_LastName"), injuredInfoText[3])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_InjuredInformation") + ":" + resourceBundal.getString("MLC_RelativesName"), injuredInfoText[5])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }
        else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_InjuredInformation") + ":" + resourceBundal.getString("MLC_OthersOccupationDetailsLabel"), otherOccupationDetailsTxtfld)) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } 
        else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_StreetName"), injuredInfoText[8])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }
        else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Colony/Locality/Area"), injuredInfoText[9])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }
        else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Village/Town/City"), injuredInfoText[10])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }
         else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Pincode"), injuredInfoText[21])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }
         else if (!jalvoviaOfflineValidation.isValidPincode(injuredInfoText[21], resourceBundal.getString("MLC_injuredInformation"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }

        // True only when every check in the chain passed.
        return flag;
    }

    /**
     * This method is used to validate Place of Occurrence tab Fields.
     *
     * @return true (if success) else false(if failed)
     */
    public boolean validatePlaceOfOccurrenceTab() {
        jalvoviaLogger.log(6, "Inside validatePlaceOfOccurrenceTab()");

        boolean flag = true;
        // The order matters. The is-the-place-known radio pair must have a choice before
        // validatePlaceOfoccurrence runs, and the upload table is checked only after every address
        // field passes.
        if (!jalvoviaValidation.isValidateRadioButton(placeKnownYes, placeKnownNo, resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_IsthePlaceKnown"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(4);
        } else if (!validatePlaceOfoccurrence()) {
            flag = false;
            mlcRegistTab.setSelectedIndex(4);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_StreetName"), placeOfOccurenceText[5])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(4);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_Colony/Locality/Area"), placeOfOccurenceText[6])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(4);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_Village/Town/City"), placeOfOccurenceText[7])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(4);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_Tehsil/Block/Mandal"), placeOfOccurenceText[8])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(4);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_Pincode"), placeOfOccurenceText[16])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(4);
        } else if (!jalvoviaOfflineValidation.isValidPincode(placeOfOccurenceText[16],resourceBundal.getString("MLC_PlaceofOccurence"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(4);
        } else if (!validateuploadtable()) {
            mlcRegistTab.setSelectedIndex(4);
            flag = false;
        }
        return flag;
    }

    /**
     * Checks the upload rows in order and stops at the first incomplete row, showing a dialog with
     * its one-based number: a problem in row index 0 is reported as row 1. Incrementing i inside
     * the message does not skip rows, because the loop breaks right after. An empty table passes.
     */
    public boolean validateuploadtable() {
        boolean flag = true;
        for (int i = 0; i <= mlcFileUploadTable.getRowCount() - 1; i++) {
            String fileName = (String) mlcFileUploadTable.getValueAt(i, 1);
            String fileType = (String) mlcFileUploadTable.getValueAt(i, 3);
            String fileSubType = (String) mlcFileUploadTable.getValueAt(i, 4);
            String fileDescription = (String) mlcFileUploadTable.getValueAt(i, 5);

            if (fileName == null || "".equalsIgnoreCase(fileName)) {
                JOptionPane.showMessageDialog(null, resourceBundalfromfir.getString("FIR_Message") + " " + ++i);
                flag = false;
                break;
            } else if (fileType == null || "".equals(fileType) || ((CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")).equals(fileType))) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundalfromfir.getString("FIR_File_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                break;

            } else if (fileSubType == null || "".equals(fileSubType) || ((CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")).equals(fileSubType))) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundalfromfir.getString("FIR_File_Sub_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                break;

            } else if (fileDescription == null || "".equals(fileDescription)) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundalfromfir.getString("FIR_FileDescription_Blank") + " " + ++i);
                break;

            } else if (fileDescription != null && fileDescription.length() > 100) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundalfromfir.getString("FIR_FileDescription_Maxlength") + " " + ++i);
                break;

            }

        }
        return flag;
    }

    /**
     * This method is used to Add Rows in MultiPle injurer Information Table,
     * or to update the name in the selected row.
     */
    public void addNewRow(String firstNameString, String middleNameString, String lastNameString, boolean addFlag) {
        jalvoviaLogger.log(6, "Inside addNewRow()");
        // With addFlag true, a row is appended with serial number rowCount + 1. For example, a
        // third row with names Asha, empty and Rao gets 3 and "Asha    Rao", because the empty
        // middle name still adds both two-space separators. With addFlag false, only the name in
        // column 1 of the selected row is replaced, so a row must be selected.
        if (addFlag) {
            multipleInjurerTableModel.addRow(new Object[]{multipleInjurerTableModel.getRowCount() + 1, firstNameString + "  " + middleNameString + "  " + lastNameString, "", "N"});
        } else {
            multipleInjurerTableModel.setValueAt(firstNameString + "  " + middleNameString + "  " + lastNameString, multipleInjurerTable.getSelectedRow(), 1);
        }

        // Renderers and editors are installed again on every call. The Delete and Edit columns are
        // found by their localized header text, and JTable.getColumn throws
        // IllegalArgumentException if no header matches. The delete editor is bound by index, so
        // the Delete column must stay at column 3.
        multipleInjurerTable.getColumn(resourceBundal.getString("MLC_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
        multipleInjurerTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleInjurerTable, multipleInjurerTableModel , mlcBaseDto));
        multipleInjurerTable.getColumn(resourceBundal.getString("MLC_Edit")).setCellRenderer(new ButtonRenderer());
        multipleInjurerTable.getColumn(resourceBundal.getString("MLC_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));

    }

    /**
     * This method is used to Print MLC Form.
     */
    public void printMLCForm() {
        // Both the language id and the registration number are passed as strings, so mlcBaseDto
        // and its registration number must be set before printing.
        String Lang_Cd = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
        String mlcRegNum = mlcBaseDto.getMlcRegNum().toString();
        try {
            new CallIIFReports().printMedicoLegalCase(mlcRegNum, Lang_Cd);
        } catch (ClassNotFoundException ex) {
            // Each report failure is only logged at SEVERE through java.util.logging; the caller
            // gets no signal that printing failed.
            Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JRException ex) {
            Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Fills two parallel lists so that a combo built from labelList maps its selected index to the
     * key at the same index in valueList. Index 0 pairs an empty value with the select prompt, and
     * the map entries follow in the map's own iteration order. Entries are appended, so the prompt
     * lands at index 0 only when both lists start empty.
     */
    private void populateLists(Map<String, String> dataMap, ArrayList<String> valueList, ArrayList<String> labelList) {
        valueList.add("");
        labelList.add(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final String key : dataMap.keySet()) {
            valueList.add(key);
            labelList.add(dataMap.get(key));
        }
    }

    /**
     * Paints a table cell as a combo box. One instance is reused for every cell it renders, so
     * each call resets the colors, the selected item and the font.
     */
    class JComboBoxRenderer extends JComboBox implements TableCellRenderer, FIRInterface {

        /**
         * The items become the combo's fixed list. A non-editable combo ignores setSelectedItem
         * for a value that is not in that list, so such a cell keeps whatever selection was shown
         * last.
         */
        public JComboBoxRenderer(String items[]) {
            super(items);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            // Selected rows take the table's selection colors, and other rows take its normal
            // colors.
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                super.setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }

            // Select the current value
            if (value == null) {
                // An empty cell shows the select prompt.
                this.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            } else {
                this.setSelectedItem(value);
            }
            // Uses the application's label font so the cells match the form labels.
            setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            return this;
        }
    }

    /**
     * Edits the file type cells (column 3) and the file sub-type cells (column 4) with one shared
     * combo whose item list is refilled each time editing starts. File types are loaded once
     * through the DAO, when the editor is created.
     */
    class CustomComboBoxEditor extends DefaultCellEditor {

        /**
         * Field initializers run after super(new JComboBox()) returns, so getComponent already
         * returns that combo and model is its live item list.
         */
        private DefaultComboBoxModel model = (DefaultComboBoxModel) ((JComboBox) getComponent())
                .getModel();
        private List<String> obtainedList = new ArrayList<String>();
        private List<String> subTypeList = new ArrayList<String>();
        private Map<String, String> fileMap = new JalvoviaGenericUtilityDao().getFileType();
        private Map<String, String> fileSubTypeMap;
        private Map<String, String> fileSubTypeMapFull;

        public CustomComboBoxEditor() {
            super(new JComboBox());
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

            // Lists every file type name after the prompt. The order of the names follows
            // fileMap's iteration order.
            if (column == 3) {
                model.removeAllElements();
                model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                obtainedList.clear();
                obtainedList.addAll(fileMap.values());
                for (int i = 0; i < obtainedList.size(); i++) {
                    model.addElement(obtainedList.get(i));
                }

                // Keeps the table focused and moves the selection to the cell being edited.
                table.requestFocus();
                table.changeSelection(row, column, false, false);
                table.setColumnSelectionAllowed(true);
            }
            if (column == 4) {
                model.removeAllElements();
                model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                // The sub-type choices depend on the file type already chosen in column 3 of the
                // same row. When that cell is empty or shows the prompt, the combo offers only the
                // prompt.
                String selectedItem = (String) table.getValueAt(row, 3);
                if (selectedItem != null && !"".equalsIgnoreCase(selectedItem)
                        && !selectedItem.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    int fileTypeCode = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, selectedItem));

                    String stateValue = selectedItem;
                    ViewUtils view = new ViewUtils();
                    // Maps the chosen type name back to its key in fileMap, and that key selects
                    // which sub-types are loaded.
                    String stateCode = view.getKeyForValue(fileMap, stateValue);

                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    if (fileSubTypeMap != null && !(fileSubTypeMap.isEmpty())) {
                        fileSubTypeMap.clear();
                    }
                    // Each edit reloads the sub-types for the current type, so changing a row's
                    // type changes what its sub-type cell offers.
                    fileSubTypeMap = jalvoviaGenericUtilityBo
                            .loadFileSubTypeComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
                    fileSubTypeMapFull = jalvoviaGenericUtilityBo
                            .loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
                    if (subTypeList != null && !(subTypeList.isEmpty())) {
                        subTypeList.clear();
                    }
                    for (String val : fileSubTypeMap.values()) {
                        subTypeList.add(val);
                    }
                    for (int i = 0; i < subTypeList.size(); i++) {
                        model.addElement(subTypeList.get(i));
                    }

                }
            }
            // The base editor then selects the cell's current value in the refilled combo.
            return super.getTableCellEditorComponent(table, value, isSelected, row, column);
        }
    }
    
    /**
     * Renders the edit column as a button showing an icon.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            super();
            logger.log(6, "Inside ButtonRenderer()");
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            logger.log(6, "Inside getTableCellRendererComponent()");
            // Each paint builds a new button with the edit icon and returns it instead of this
            // renderer; the cell value and the selection state are ignored.
            ImageIcon imgDel = new ImageIcon(editButtonIcon);
            JButton delbutton = new JButton(imgDel);
            return delbutton;
        }
    }

}
