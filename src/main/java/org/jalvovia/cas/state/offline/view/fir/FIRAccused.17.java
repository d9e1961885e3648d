/*
 * Manages the accused section of an offline FIR registration form: a table of accused persons,
 * validation of their details and present address, and copying form values into a FirBaseDto or a
 * preview map. Before a row is added, isDataAlreadyInGrid builds a key from the name and permanent
 * address fields and checks it against the table model. accusedInfoList is kept in the same order
 * as the table rows, so deleting by row index removes the matching DTO. Validation runs only once
 * FIR submission has been fired; interim saves skip it.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Component;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class FIRAccused implements FIRInterface {
    private JComboBox[] permanentAddressCombo;
    /**
     * Static, so every instance of this class reads and writes the same "accused more than" field.
     */
    public static JTextField accusedMoreThanTextField;
    /**
     * Holds the live data vector of accusedTableModel as captured by the last duplicate check, not
     * a copy.
     */
    Vector existingRows;
    /**
     * Kept parallel to the table rows; deleteFileFromTable relies on list position matching row
     * index.
     */
    public List<AccusedDetailsDto> accusedInfoList = new ArrayList<>();
    private JTabbedPane accusedInfoTabPane;
    private JTable accusedTable;
    private DefaultTableModel accusedTableModel;
    private JTextField[] accPersonalInfoTextfield;
    private JTextField[] permanentAddressTextField;
    private JComboBox[] presentAddressCombo;
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    public FirBaseDto firBaseDto;
    private JDialog knownSuspectDetailPopUpFrame;
    private JTextField[] presentAddressTextField;
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private ResourceBundle resourceBundal;
    /**
     * Resource key whose property value is the placeholder text of an unselected combo; matching
     * items are left out of the address key.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private AccusedDetailsDto accusedDetailsDto;
    private String FIR_Colony_Locality_Area = "FIR_Colony/Locality/Area";
    private String FIR_Village_Town_City = "FIR_Village/Town/City";

    /**
     * Returns true only when an identical name and address row already exists, after warning the
     * user; returns false both when a new row was added and when isEdited is true with no
     * duplicate, in which case nothing changes.
     */
    private boolean isDataAlreadyInGrid(boolean isEdited) {
        boolean dataAlreadyInGrid = false;
        // Joins personal info fields 2, 3 and 4 with single spaces, so an empty middle value gives
        // two inner spaces; the later trim removes only outer spaces.
        String victimName =
                accPersonalInfoTextfield[2].getText() + " " + accPersonalInfoTextfield[3].getText() + " "
                        + accPersonalInfoTextfield[4].getText();

        // Comma-separated permanent address, used together with the name to detect duplicate rows
        String permanent_address = ((permanentAddressTextField[1].getText() != null && !""
                .equals(permanentAddressTextField[1].getText())) ? permanentAddressTextField[1].getText() + "," : "")
                + ((permanentAddressTextField[2].getText() != null && !"".equals(permanentAddressTextField[2]
                .getText())) ? permanentAddressTextField[2].getText() + "," : "")
                + ((permanentAddressTextField[3].getText() != null && !"".equals(permanentAddressTextField[3]
                .getText())) ? permanentAddressTextField[3].getText() + "," : "")
                + ((permanentAddressTextField[4].getText() != null && !"".equals(permanentAddressTextField[4]
                .getText())) ? permanentAddressTextField[4].getText() + "," : "")
                + ((permanentAddressTextField[5].getText() != null && !"".equals(permanentAddressTextField[5]
                .getText())) ? permanentAddressTextField[5].getText() + "," : "")
                + ((permanentAddressCombo[10].getSelectedItem() != null && !"".equals(permanentAddressCombo[10]
                .getSelectedItem()) && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
                .equalsIgnoreCase(permanentAddressCombo[10].getSelectedItem().toString())) ? permanentAddressCombo[10]
                .getSelectedItem().toString()
                + "," : "")
                + ((permanentAddressCombo[9].getSelectedItem() != null && !"".equals(permanentAddressCombo[9]
                .getSelectedItem()) && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
                .equalsIgnoreCase(permanentAddressCombo[9].getSelectedItem().toString())) ? permanentAddressCombo[9]
                .getSelectedItem().toString()
                + "," : "")
                + ((permanentAddressCombo[8].getSelectedItem() != null && !"".equals(permanentAddressCombo[8]
                .getSelectedItem()) && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
                .equalsIgnoreCase(permanentAddressCombo[8].getSelectedItem().toString())) ? permanentAddressCombo[8]
                .getSelectedItem().toString()
                + "," : "")
                + ((permanentAddressTextField[11].getText() != null && !"".equals(permanentAddressTextField[11]
                .getText())) ? permanentAddressTextField[11].getText() + "," : "")
                + ((permanentAddressCombo[7].getSelectedItem() != null && !CCTNSAPP.getCommonProperties()
                .getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(
                        permanentAddressCombo[7].getSelectedItem().toString())) ? permanentAddressCombo[7]
                .getSelectedItem().toString() : "");

        existingRows = accusedTableModel.getDataVector();
        // Both key parts are lowercased so the comparison ignores case; the address is not
        // trimmed.
        Vector dataToInsert =
                new ViewUtils().convertToVector(new Object[]{victimName.toLowerCase().trim(),
                        permanent_address.toLowerCase()});

        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsVictim(existingRows, dataToInsert);
        if (!isDataPresent && !isEdited) {


            // The first column is a serial number one past the current row count, and the last two
            // columns come from the current accusedDetailsDto.
            accusedTableModel.addRow(new Object[]{accusedTable.getRowCount() + 1,
                    victimName, accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng(), accusedDetailsDto.getPersonalInfoDto().getRelativeName()});

            // The row was just added, so this check always passes here and marks the accused as
            // known.
            if (accusedTable.getRowCount() > 0) {
                accusedDetailsDto.setAccusedKnownUnknown(true);
            }
            // Renderers and the column 5 editor are installed again on every add; the editor gets
            // this object and the tag "A" so deletion can call back into this class.
            accusedTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(
                    new DeleteButtonRendererUpdated());
            accusedTable
                    .getColumnModel()
                    .getColumn(5)
                    .setCellEditor(
                            new DeleteButtonEditorUpdated(new JCheckBox(), accusedTable, accusedTableModel, this, "A"));
            accusedTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellRenderer(new ButtonRenderer());

        } else if (isDataPresent) {
            JOptionPane.showMessageDialog(knownSuspectDetailPopUpFrame,
                    resourceBundal.getString("VictimInformationDetailsalreadyexists")
            );
            dataAlreadyInGrid = true;
        }
        return dataAlreadyInGrid;
    }

    private JRadioButton accusedSuspectTypeKnownRadioBtn;
    private JRadioButton accusedSuspectUnknownRadioBtn;

    /**
     * Saves only after validation passes and returns whether the save happened; on a failed
     * validation nothing is saved and false is returned.
     */
    public boolean saveAccusedInformationTab(FirBaseDto firBaseDto, AccusedDetailsDto accusedDto) {
        logger.log(6, "save victim personal info data from saveVictimPersonalInformationTab()");
        boolean flag = false;

        if (validateAccusedInfoTab(accusedDto)) {
            saveAccusedKnownData(accusedDto);
            flag = true;
        }

        return flag;
    }

    public boolean validateAccusedInfoTab(AccusedDetailsDto accusedDto) {
        logger.log(6, "Inside  validateInformantInfoTab()");
        boolean isAccusedValidated = false;
        boolean accusedPersonalInfoValidated = false;
        boolean isAddressValidated = false;
        // Before submission (interim save) every accused check is skipped.
        if (!firBaseDto.isFIRSubmitFired()) {
            return true;
        }
        // Address validation runs only after the personal data check passes, and the && chain
        // below stops at the first failure, so later checks and their messages are skipped.
        if (validateAccusedKnownData()) {
            accusedPersonalInfoValidated = true;
            if (validateAddress(accusedDto)) {
                isAddressValidated = true;
            }
        }

        isAccusedValidated = accusedPersonalInfoValidated && isAddressValidated && minValidation()
                && validateEmail()
                && validateAccPhysicaldescription();

        return isAccusedValidated;
    }

    /**
     * Validates the present address tab data
     *
     * @return boolean
     **/
    public boolean validatePresentAddressPanel() {
        logger.log(6, "validate present address tab data method validatePresentAddressPanel()");
        boolean isAddressValidated = false;
        // When submission has not been fired the method returns true without checking anything.
        if (firBaseDto.isFIRSubmitFired()) {
            // Mandatory fields come first: village/town/city text field 4, then the country, state
            // and district combos 7, 8 and 9.
            if (jalvoviaOfflineValidation.validateEmpty(presentAddressTextField[4],
                    resourceBundal.getString(FIR_Village_Town_City)) &&
                    jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[7],
                            resourceBundal.getString("FIR_Country")) &&
                    jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[8],
                            resourceBundal.getString("FIR_State")) &&
                    jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[9],
                            resourceBundal.getString("FIR_District"))
                    ) {

                // Minimum lengths are checked only after the mandatory fields pass: field 1 at
                // least 1, fields 2 and 5 at least 2, fields 3 and 4 at least 3, and pincode field
                // 11 at least 6 characters.
                if (jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString(addressLabelNames[1]),
                        presentAddressTextField[1]) &&
                        jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString(addressLabelNames[2]),
                                presentAddressTextField[2]) &&
                        jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Colony_Locality_Area),
                                presentAddressTextField[3]) &&
                        jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Village_Town_City),
                                presentAddressTextField[4]) &&

                        jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString(addressLabelNames[5]),
                                presentAddressTextField[5]) &&
                        jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString("FIR_Pincode"),
                                presentAddressTextField[11]))

                {
                    isAddressValidated = true;
                } else
                {

                     // Moves the outer registration tabs to index 5 and the inner accused tabs to
                     // index 1 so the failing field is on screen.
                     FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(5);
                        accusedInfoTabPane.setSelectedIndex(1);

                }
            } else {

                FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(5);
                    accusedInfoTabPane.setSelectedIndex(1);

            }
        } else {
            isAddressValidated = true;
        }
        return isAddressValidated;
    }

    /**
     * Removes the list entry at the selected row's index but leaves the table model unchanged. The
     * list needs at least selectedRow + 1 entries or the iterator throws.
     */
    public void deleteFileFromTable() {
        if (accusedTable.getSelectedRow() > -1) {
            int selectedRow = accusedTable.getSelectedRow();
            if (accusedInfoList.size() > 0) {
                ListIterator listIterator = accusedInfoList.listIterator();
                // The loop calls next selectedRow + 1 times, so for row 2 the third element is the
                // one removed.
                for (int i = 0; i <= selectedRow; i++) {
                    listIterator.next();
                }
                listIterator.remove();
            }
        }
    }

    public void clearAccusedGridData() {
        // Clearing the data vector directly fires no model events, so updateUI is needed to redraw
        // the empty table.
        accusedTableModel.getDataVector().removeAllElements();
        accusedTable.updateUI();
    }


    /**
     * Renders the edit column as an image button that ignores the cell value, selection and focus.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            logger.log(6, "Inside ButtonRenderer()");
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
                                                       boolean hasFocus, int row, int column) {
            logger.log(6, "Inside getTableCellRendererComponent()");

            // A new icon and button are built on every render call, once per cell painted.
            ImageIcon imgDel =
                    new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png")));

            JButton delbutton = new JButton(imgDel);

            return delbutton;
        }
    }


    /**
     * Writes the radio button state and the "more than" count into the given DTO and returns that
     * same object. If neither radio is selected the known flag is left as it was.
     */
    public FirBaseDto interimSaveAccusedData(FirBaseDto firBaseDto2) {

        if(accusedSuspectTypeKnownRadioBtn.isSelected()){
            firBaseDto2.getAccusedDetailsDto().setAccusedKnownUnknown(true);
        }
        if(accusedSuspectUnknownRadioBtn.isSelected()){
            firBaseDto2.getAccusedDetailsDto().setAccusedKnownUnknown(false);
        }

        // The count is parsed only when the field is non-empty; any non-numeric text makes
        // parseInt throw NumberFormatException.
        if(accusedMoreThanTextField.getText()!=null && !(accusedMoreThanTextField.getText().isEmpty())){
            firBaseDto2.setAccusedMoreThan(Integer.parseInt(accusedMoreThanTextField.getText()));
        }


        return firBaseDto2;
    }

    /**
     * Adds the parsed count under "ACCUSED_MORE_THAN" only when the field has text; otherwise the
     * map is left unchanged.
     */
    public void getAccusedMoreThanData(Map<String, Object> previewMap) {

        if(accusedMoreThanTextField.getText()!=null && !(accusedMoreThanTextField.getText().isEmpty())){
            previewMap.put("ACCUSED_MORE_THAN",Integer.parseInt(accusedMoreThanTextField.getText()));
        }
    }
}
