/*
 * Builds the modus-operandi section of a crime details internal frame on sub-panel 1. The section
 * has a four-column table and a column of labelled rows indexed 0 to 12, most of them combo boxes
 * with Add buttons. Each Add click checks the chosen value and builds a description from one or
 * more rows. If the table does not already hold it, the description is appended as a numbered row
 * whose last column carries a delete button. Combo contents come from CrimeDetailsDao and
 * JalvoviaGenericUtilityDao, each with a tooltip renderer. Choosing a major head in combo 7
 * reloads the minor heads in combo 8 and the methods in combo 0, and choosing the "Crime_Others"
 * entry in combo 10 shows an extra text row and pushes rows 11 and 12 down.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsDao;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CharacterAssumedDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ConveColorDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ConveTypeDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ModusMethodDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.MotiveCrimeDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * CrimeDetailsForm displays Crime Details Form.
 */
public class CrimeDetailsForm extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * This is to perform Logging operation
     */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Its acts-and-sections table list limits which major heads are loaded into combo 7.
     */
    private CrimeDetailsDto crimeDetailsDto;
    /**
     * Only index 1 is used here; every widget of this section is placed on it with absolute
     * setBounds coordinates.
     */
    private JPanel[] crimeDetailsFormSubPanel;
    private JLabel[] crimeDetailsPersonDescLabels;
    private DefaultTableModel crimeDetailsModusTableModel;
    private JButton[] addButton;

    private JScrollPane crimeDetailsModusTableScrollPane;
    private ResourceBundle resourceBundle = null;
    /**
     * Resource-bundle keys for the four table headers, in column order. Index 3 is the delete
     * column, which is the only column the table model lets users edit.
     */
    private String[] tablecolumnnameModus = {"Crime_S.No.", "Crime_Type", "Crime_Description", "Crime_Delete"};
    private JTextField crimeDetailsModusOperandiText;
    private JTextArea validationArea;
    /**
     * Tooltip source for the current combo 7 or combo 8 renderer. It is replaced with the
     * minor-head values each time a major head is chosen.
     */
    private List toolTipList;
    private List tt;
    /**
     * list1 to list6 each gather the display strings of one combo (1, 11, 12, 10, 3 and 4 in that
     * order) for that combo's ComboBoxToolTip renderer.
     */
    private List list1;
    private List list2;
    private List list3;
    private List list4;
    private List list5;
    private List list6;
    private Object obj;
    /**
     * Key looked up in the common properties to get the placeholder text. That text is always item
     * 0 of every combo, and it is treated as "nothing chosen".
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private JComboBox[] crimeDetailsPersonDescCombo;

    private JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
    public JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

    public JTabbedPane crimeDetailsRegistrationUnidentifiedPersonTabbedPane;
    private JTable crimeDetailsModusTable;
    private JTableHeader tableHeader;
    private CrimeDetailsDao crimeDetailsDao = new CrimeDetailsDao();
    /**
     * Snapshot of the table model's data vector, taken at each Add click and used for the
     * duplicate check.
     */
    Vector existingRows;
    /**
     * Result of the latest modus-method load for the chosen major head. moddList keeps the last
     * non-empty result and feeds combo 0.
     */
    public List<ModusMethodDto> modList;
    public List<ModusMethodDto> moddList = new ArrayList<>();

    public List crimeList;
    public List dialectList;
    public List featureList;

    public List characterList;
    public List convetypeList;
    public List convecolorList;
    /**
     * Major head codes mapped to display names. The combo shows the values, and the code is found
     * again through a reverse lookup on the chosen value.
     */
    private Map<String, String> majormap;
    private Map<String, String> minormap;
    /**
     * Focus traversal order for the section. Components are registered explicitly near the end of
     * the builder method.
     */
    private IndexedFocusTraversalPolicy policy;
    private JLabel other_detail_lbl;
    private JTextField other_detail_txt;
    ViewUtils view = new ViewUtils();
    /**
     * Free-text "others" entries already added to the table. A new entry that matches one of them,
     * ignoring case, is rejected. The Clear button empties this list.
     */
    List<String> otheDataList = new ArrayList<>();
    /**
     * Set to false during the scan of otheDataList when a case-insensitive match is found, which
     * blocks the add.
     */
    private boolean otherDetailsFlag = true;

    /**
     * Builds the whole section in one pass: the Clear button, table and renderer, the 13
     * label/field rows with their Add listeners, and the hidden "others" row. It then sets focus
     * order, loads every combo from the DAOs and wires the Clear button. An SQLException from any
     * load ends the method there, so combos later in the sequence keep only their placeholder.
     */
    private void crimeDetailsModusOperandi() {
        try {
            // Clear button placed at x 840, y 250. Its listener is attached only after all combos
            // are filled.
            JButton modusClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
            modusClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            modusClearButton.setBackground(buttonBackGround);
            modusClearButton.setForeground(foreGround);
            modusClearButton.setBounds(840, 250, 100, 20);
            crimeDetailsFormSubPanel[1].add(modusClearButton);

            crimeDetailsModusOperandiText = new JTextField();
            // Only column 3 is editable, so the delete-button editor can take clicks while serial,
            // type and description stay read-only.
            crimeDetailsModusTableModel = new DefaultTableModel() {
                public boolean isCellEditable(int rowIndex, int columnIndex) {
                    boolean isCellEditable = false;
                    if (columnIndex == 3) {
                        isCellEditable = true;
                    }
                    return isCellEditable;
                }
            };
            // Stripes the rows. An even row that is not selected, such as row 0 or row 2, gets the
            // decoded light colour. Odd rows and selected cells become white.
            crimeDetailsModusTable = new JTable(crimeDetailsModusTableModel) {
                public Component prepareRenderer(TableCellRenderer renderer, int Index_row,
                        int Index_col) {
                    Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                    if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                        comp.setBackground(Color.decode("#B0C4DE"));
                    } else {
                        comp.setBackground(Color.white);
                    }
                    return comp;

                }
            };
            // Column reordering is disabled so model index 3 always sits under the delete renderer
            // and editor, which are set by view index 3.
            crimeDetailsModusTable.getTableHeader().setReorderingAllowed(false);
            // Columns are added in array order, which gives model indices 0 to 3 matching
            // tablecolumnnameModus.
            crimeDetailsModusTableModel.addColumn(resourceBundle.getString(tablecolumnnameModus[0]));
            crimeDetailsModusTableModel.addColumn(resourceBundle.getString(tablecolumnnameModus[1]));
            crimeDetailsModusTableModel.addColumn(resourceBundle.getString(tablecolumnnameModus[2]));
            crimeDetailsModusTableModel.addColumn(resourceBundle.getString(tablecolumnnameModus[3]));
            tableHeader = (JTableHeader) crimeDetailsModusTable.getTableHeader();
            tableHeader.setPreferredSize(new Dimension(1000, 20));
            tableHeader.setForeground(Color.WHITE);
            tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            tableHeader.setBackground(tableHeaderBackGroungColor);
            crimeDetailsModusTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
            // With auto-resize off, the preferred widths 50 + 100 + 200 + 50 add up to 400, the
            // width of the scroll pane, so the table fills the pane without stretching.
            crimeDetailsModusTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            crimeDetailsModusTable.getColumnModel().getColumn(0).setPreferredWidth(50);
            crimeDetailsModusTable.getColumnModel().getColumn(1).setPreferredWidth(100);
            crimeDetailsModusTable.getColumnModel().getColumn(2).setPreferredWidth(200);
            crimeDetailsModusTable.getColumnModel().getColumn(3).setPreferredWidth(50);
            crimeDetailsModusTableScrollPane = new JScrollPane(crimeDetailsModusTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            crimeDetailsModusTableScrollPane.setBounds(550, 35, 400, 170);
            crimeDetailsFormSubPanel[1].add(crimeDetailsModusTableScrollPane);
            // Shows the value of the cell under the pointer as the table's tooltip, updated on
            // each mouse move.
            crimeDetailsModusTable.addMouseMotionListener(new MouseMotionAdapter() {
                public void mouseMoved(MouseEvent e) {
                    Point p = e.getPoint();
                    int row = crimeDetailsModusTable.rowAtPoint(p);
                    int column = crimeDetailsModusTable.columnAtPoint(p);
                    crimeDetailsModusTable.setToolTipText(String.valueOf(crimeDetailsModusTable.getValueAt(row, column)));
                }
            });

            // All three arrays are sized from crimeDetailsPersonDescFields, but the loop below
            // runs a fixed 13 times. That array therefore needs at least 13 keys.
            crimeDetailsPersonDescCombo = new JComboBox[crimeDetailsPersonDescFields.length];
            crimeDetailsPersonDescLabels = new JLabel[crimeDetailsPersonDescFields.length];
            addButton = new JButton[crimeDetailsPersonDescFields.length];
            // Row i is placed at y = 23 * i; for example, row 4 sits at y 92. Index 5 gets a text
            // field instead of a combo, and index 0 is moved to another position.
            for (int i = 0; i < 13; i++) {
                if (i != 5) {
                    // Final copies of i and of the bundle, so the anonymous Add listener can
                    // capture them. cnt and j hold the same index.
                    final int cnt = i;
                    final ResourceBundle rb = resourceBundle;
                    crimeDetailsPersonDescLabels[i] = new JLabel(resourceBundle.getString(crimeDetailsPersonDescFields[i]));

                    crimeDetailsPersonDescLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    crimeDetailsPersonDescLabels[i].setBackground(Color.white);
                    crimeDetailsPersonDescLabels[i].setBounds(10, 23 * i, 250, 20);
                    crimeDetailsPersonDescCombo[i] = new JComboBox();
                    crimeDetailsPersonDescCombo[i].setBounds(200, 23 * i, 150, 20);
                    crimeDetailsPersonDescCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    crimeDetailsPersonDescCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    crimeDetailsPersonDescCombo[i].setBackground(Color.WHITE);
                    // Rows 2 and 6 act as bold section headings. Their combos are created but
                    // hidden further down.
                    if (i == 2 || i == 6) {
                        crimeDetailsPersonDescLabels[i].setFont(new Font(null, Font.BOLD, 11));
                    }
                    // Row 0 is rebuilt at y 207, which is 23 * 9. It takes the slot of row 9,
                    // which is hidden, so the method combo appears below the minor-head row (row
                    // 8, y 184).
                    if (i == 0) {
                        crimeDetailsPersonDescLabels[i] = new JLabel(resourceBundle.getString(crimeDetailsPersonDescFields[i]));

                        crimeDetailsPersonDescLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        crimeDetailsPersonDescLabels[i].setBackground(Color.white);
                        crimeDetailsPersonDescLabels[i].setBounds(10, 207, 250, 20);
                        crimeDetailsPersonDescCombo[i] = new JComboBox();
                        crimeDetailsPersonDescCombo[i].setBounds(200, 207, 150, 20);
                        crimeDetailsPersonDescCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        crimeDetailsPersonDescCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        crimeDetailsPersonDescCombo[i].setBackground(Color.WHITE);
                    }

                    // Only rows 0, 1, 3, 7, 10, 11 and 12 get an Add button. Row 3's button adds
                    // rows 3 to 5 as one entry, and row 7's button adds rows 7 and 8 together.
                    if (i == 0 || i == 1 || i == 3 || i == 7
                            || i == 10 || i == 11 || i == 12) {
                        // Buttons sit at x 435 on their own row, except row 0, whose button
                        // follows it down to y 207.
                        if (i != 0) {
                            addButton[i] = new JButton(resourceBundle.getString("Crime_Add"));
                            addButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                            addButton[i].setBackground(buttonBackGround);
                            addButton[i].setForeground(foreGround);
                            addButton[i].setBounds(435, 23 * i, 100, 20);
                            crimeDetailsFormSubPanel[1].add(addButton[i]);
                        }
                        if (i == 0) {
                            addButton[i] = new JButton(resourceBundle.getString("Crime_Add"));
                            addButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                            addButton[i].setBackground(buttonBackGround);
                            addButton[i].setForeground(foreGround);
                            addButton[i].setBounds(435, 207, 100, 20);
                            crimeDetailsFormSubPanel[1].add(addButton[i]);
                        }
                        final int j = i;
                        addButton[i].addActionListener(new ActionListener() {
                            @Override
                            public void actionPerformed(ActionEvent e) {
                                // The live data vector is read at click time, so rows removed
                                // through the delete column are no longer counted as duplicates.
                                existingRows = crimeDetailsModusTableModel.getDataVector();
                                // An empty or placeholder selection shows a message naming this
                                // row's label, and nothing is added.
                                if (crimeDetailsPersonDescCombo[j].getSelectedItem().toString() == null
                                        || "".equals(crimeDetailsPersonDescCombo[j].getSelectedItem().toString())
                                        || CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
                                                .equals(crimeDetailsPersonDescCombo[j].getSelectedItem().toString())) {

                                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Crime_Modues_Add_Message1")
                                            + " " + rb.getString(crimeDetailsPersonDescFields[j])
                                            + " " + resourceBundle.getString("Crime_Modues_Add_Message3"), "",
                                            JOptionPane.INFORMATION_MESSAGE);
                                } else {
                                    Vector dataToInsert = null;

                                    // For row 3, the entry combines combos 3 and 4 and the text
                                    // field of row 5 under the heading of row 2. Combo 4 must be
                                    // chosen, while combo 3 may stay at its placeholder.
                                    if (cnt == 3) {
                                        if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
                                                .equals(crimeDetailsPersonDescCombo[4].getSelectedItem().toString())) {

                                            // Builds "label3--value3label4--value4label5--text",
                                            // with a placeholder value replaced by "". For
                                            // example, with combo 3 unset, combo 4 set to X and no
                                            // text, the description is label3 + "--" + label4 +
                                            // "--X" + label5 + "--".
                                            dataToInsert = new ViewUtils().convertToVector(new Object[]{rb.getString(crimeDetailsPersonDescFields[2]),

                                                rb.getString(crimeDetailsPersonDescFields[3]) + "--" + (crimeDetailsPersonDescCombo[3] 
                                                    .getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties()
                                                            .getProperty(JALVOVIA_SELECT_COMBO)) ? ""
                                                                    : crimeDetailsPersonDescCombo[3].getSelectedItem().toString()) + rb.getString(crimeDetailsPersonDescFields[4]) + "--" + (crimeDetailsPersonDescCombo[4]
                                                .getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) ? ""
                                                : crimeDetailsPersonDescCombo[4].getSelectedItem().toString()) + rb.getString(crimeDetailsPersonDescFields[5]) + "--" + crimeDetailsModusOperandiText.getText()});
                                        } else {
                                            // Combo 4 is still at its placeholder, so a message is
                                            // shown, dataToInsert stays null and the add branch
                                            // below adds nothing.
                                            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Crime_Modues_Add_Message"), "",
                                                    JOptionPane.INFORMATION_MESSAGE);
                                        }
                                    } else if (cnt == 7) {
                                        // For row 7, the entry sits under the row 6 heading as
                                        // "label7--major--label8--minor".
                                        dataToInsert = new ViewUtils().convertToVector(new Object[]{rb.getString(crimeDetailsPersonDescFields[6]),
                                            rb.getString(crimeDetailsPersonDescFields[7]) + "--" + crimeDetailsPersonDescCombo[7]
                                                .getSelectedItem().toString() + "--" + rb.getString(
                                                        crimeDetailsPersonDescFields[8]) + "--" + crimeDetailsPersonDescCombo[8]
                                            .getSelectedItem().toString()
                                        });
                                    } else {
                                        // For the other rows, the candidate is the label text and
                                        // the chosen value. It has no serial number, unlike the
                                        // row that is actually added.
                                        dataToInsert = new ViewUtils().convertToVector(new Object[]{crimeDetailsPersonDescLabels[j].getText(),
                                            crimeDetailsPersonDescCombo[j].getSelectedItem().toString()});
                                    }

                                    // The duplicate check is done by ViewUtils against the
                                    // snapshot taken at the start of the click.
                                    boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);

                                    // If the check passes, the row is added. Each branch numbers
                                    // the new row as the current row count + 1; for example, two
                                    // existing rows make the new serial 3.
                                    if (isDataPresent == false) {
                                        if (cnt == 3) {
                                            if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
                                                    .equals(crimeDetailsPersonDescCombo[4].getSelectedItem().toString())) {
                                                // The fourth column gets no value. The delete
                                                // renderer and editor are set again after each add,
                                                // and the editor gets the table, its model and this
                                                // form.
                                                crimeDetailsModusTableModel.addRow(new Object[]{crimeDetailsModusTableModel.getRowCount() + 1,
                                                    rb.getString(crimeDetailsPersonDescFields[2]),
                                                    rb.getString(crimeDetailsPersonDescFields[3]) + "--" + (crimeDetailsPersonDescCombo[3].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) ? ""
                                                            : crimeDetailsPersonDescCombo[3].getSelectedItem().toString()) + rb.getString(crimeDetailsPersonDescFields[4]) + "--" + (crimeDetailsPersonDescCombo[4].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) ? ""
                                                            : crimeDetailsPersonDescCombo[4].getSelectedItem().toString()) + rb.getString(crimeDetailsPersonDescFields[5]) + "--" + crimeDetailsModusOperandiText.getText()});
                                                crimeDetailsModusTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
                                                crimeDetailsModusTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), crimeDetailsModusTable, crimeDetailsModusTableModel, CrimeDetailsForm.this));
                                                // After a successful row-3 add, combo 3, combo 4 and
                                                // the row-5 text are all reset, so the next entry
                                                // starts clean.
                                                crimeDetailsPersonDescCombo[j].setSelectedIndex(0);
                                                crimeDetailsPersonDescCombo[4].setSelectedIndex(0);
                                                crimeDetailsModusOperandiText.setText("");
                                            }
                                        } else if (cnt == 10) {

                                            // Row 10 with the "Crime_Others" entry needs the extra
                                            // text field to be filled. The row is stored as
                                            // "Crime_Others--text".
                                            if (crimeDetailsPersonDescCombo[10].getSelectedItem().equals(resourceBundle.getString("Crime_Others"))) {
                                                if (other_detail_txt.getText() != null && !"".equals(other_detail_txt.getText())) {
                                                    // The flag is reset before each scan, so a rejection
                                                    // on an earlier click does not block this one.
                                                    otherDetailsFlag = true;
                                                    for (String othersValue : otheDataList) {
                                                        if (othersValue != null && !othersValue.isEmpty()) {
                                                            // The match ignores case, so "abc" is rejected if
                                                            // "ABC" was added earlier. The combo is reset and
                                                            // the duplicate message is shown.
                                                            if (othersValue.equalsIgnoreCase(other_detail_txt.getText())) {
                                                                crimeDetailsPersonDescCombo[j].setSelectedIndex(0);
                                                                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Crime_Modues_Add_Message2"), "",
                                                                        JOptionPane.INFORMATION_MESSAGE);
                                                                otherDetailsFlag = false;
                                                            }
                                                        }
                                                    }
                                                    if (otherDetailsFlag) {
                                                        // The text is recorded before the row is added, so
                                                        // it counts for later duplicate checks until Clear
                                                        // empties the list.
                                                        otheDataList.add(other_detail_txt.getText());
                                                        crimeDetailsModusTableModel.addRow(new Object[]{crimeDetailsModusTable.getRowCount() + 1,
                                                            rb.getString(crimeDetailsPersonDescFields[cnt]),
                                                            crimeDetailsPersonDescCombo[j].getSelectedItem().toString() + "--" + other_detail_txt.getText()});
                                                        crimeDetailsModusTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
                                                        crimeDetailsModusTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), crimeDetailsModusTable, crimeDetailsModusTableModel, CrimeDetailsForm.this));
                                                        crimeDetailsPersonDescCombo[j].setSelectedIndex(0);
                                                    }
                                                } else {
                                                    // The extra text is empty, so an error is shown,
                                                    // focus moves to that field and the tabbed pane
                                                    // switches to tab 1, where this section is expected.
                                                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " " + resourceBundle.getString("Crime_OthersOccupationDetailsLabel"), resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                                                    other_detail_txt.requestFocus();
                                                    crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(1);
                                                }

                                            } else {
                                                // Any other row-10 value is added as a plain
                                                // label/value row, like the default branch.
                                                crimeDetailsModusTableModel.addRow(new Object[]{crimeDetailsModusTable.getRowCount() + 1,
                                                    rb.getString(crimeDetailsPersonDescFields[cnt]), crimeDetailsPersonDescCombo[j].getSelectedItem().toString()});
                                                crimeDetailsModusTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
                                                crimeDetailsModusTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), crimeDetailsModusTable, crimeDetailsModusTableModel, CrimeDetailsForm.this));
                                                crimeDetailsPersonDescCombo[j].setSelectedIndex(0);
                                            }

                                        } else if (cnt == 7) {
                                            // For row 7, the minor head in combo 8 must also pass
                                            // isComboSelected before anything is added.
                                            if (jalvoviaOfflineValidation.isComboSelected(crimeDetailsPersonDescCombo[8], rb
                                                    .getString(crimeDetailsPersonDescFields[8]))) {

                                                // If both heads are the "Crime_Doesnt_Exist" entry,
                                                // nothing real was chosen. The add is refused and
                                                // combo 7 is reset.
                                                if (resourceBundle.getString("Crime_Doesnt_Exist").equalsIgnoreCase(crimeDetailsPersonDescCombo[7].getSelectedItem().toString()) && resourceBundle.getString("Crime_Doesnt_Exist").equalsIgnoreCase(crimeDetailsPersonDescCombo[8].getSelectedItem().toString())) {
                                                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Crime_Doesnt_Exist_Add_Message"), "",
                                                            JOptionPane.INFORMATION_MESSAGE);
                                                    crimeDetailsPersonDescCombo[j].setSelectedIndex(0);

                                                } else {

                                                    crimeDetailsModusTableModel.addRow(
                                                            new Object[]{crimeDetailsModusTableModel.getRowCount() + 1,
                                                                rb.getString(crimeDetailsPersonDescFields[6]),
                                                                rb.getString(crimeDetailsPersonDescFields[7]) + "--" + crimeDetailsPersonDescCombo[7].getSelectedItem().toString() + "--" + rb.getString(crimeDetailsPersonDescFields[8]) + "--" + crimeDetailsPersonDescCombo[8].getSelectedItem().toString()});
                                                    crimeDetailsModusTable
                                                            .getColumnModel().getColumn(3).setCellRenderer(
                                                                    new DeleteButtonRendererUpdated());
                                                    crimeDetailsModusTable.getColumnModel().getColumn(3).setCellEditor(
                                                            new DeleteButtonEditorUpdated(new JCheckBox(), crimeDetailsModusTable,
                                                                    crimeDetailsModusTableModel, CrimeDetailsForm.this));
                                                    crimeDetailsPersonDescCombo[j].setSelectedIndex(0);
                                                }

                                            }

                                        } else {
                                            // The default branch covers rows 0, 1, 11 and 12: a
                                            // numbered row with the row label and the chosen
                                            // value.
                                            crimeDetailsModusTableModel.addRow(new Object[]{crimeDetailsModusTable.getRowCount() + 1,
                                                rb.getString(crimeDetailsPersonDescFields[cnt]), crimeDetailsPersonDescCombo[j].getSelectedItem().toString()});
                                            crimeDetailsModusTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
                                            crimeDetailsModusTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), crimeDetailsModusTable, crimeDetailsModusTableModel, CrimeDetailsForm.this));
                                            crimeDetailsPersonDescCombo[j].setSelectedIndex(0);
                                        }

                                    } else {
                                        // A duplicate resets this row's combo and shows the
                                        // duplicate message, with the table left unchanged.
                                        crimeDetailsPersonDescCombo[j].setSelectedIndex(0);
                                        JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Crime_Modues_Add_Message2"), "",
                                                JOptionPane.INFORMATION_MESSAGE);
                                    }

                                }
                            }
                        });
                    }
                } else {
                    // Row 5 is the free-text modus field. It is reassigned here, so this instance
                    // is the one on the panel, in the focus order and read by the row-3 Add
                    // listener.
                    crimeDetailsPersonDescLabels[i] = new JLabel(resourceBundle.getString(crimeDetailsPersonDescFields[i]));

                    crimeDetailsPersonDescLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    crimeDetailsPersonDescLabels[i].setBackground(Color.white);
                    crimeDetailsPersonDescLabels[i].setBounds(10, 23 * i, 240, 20);
                    crimeDetailsModusOperandiText = new JTextField();
                    crimeDetailsModusOperandiText.setBounds(200, 23 * i, 150, 20);
                    crimeDetailsModusOperandiText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    crimeDetailsModusOperandiText.setBackground(Color.WHITE);
                    crimeDetailsFormSubPanel[1].add(crimeDetailsModusOperandiText);

                    // The document is set before the alphanumeric key check is attached. Both
                    // report to validationArea.
                    crimeDetailsModusOperandiText.setDocument(new LimitedDocument(20, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(crimeDetailsModusOperandiText, resourceBundle.getString("Crime_Modus_Operandi"), validationArea);
                }
                // Every row except 5 adds its combo; all rows add their label.
                if (i != 5) {
                    crimeDetailsFormSubPanel[1].add(crimeDetailsPersonDescCombo[i]);
                }
                crimeDetailsFormSubPanel[1].add(crimeDetailsPersonDescLabels[i]);

                if (i == 2 || i == 6) {
                    crimeDetailsPersonDescCombo[i].setVisible(false);
                }
                // Rows 3, 4, 5, 7 and 8 are placed again at y = 23 * i with a 240 label width.
                // Rows 7 and 8 get a red asterisk in their label to mark them as required.
                if (i == 3 || i == 4 || i == 5 || i == 7 || i == 8) {
                    crimeDetailsPersonDescLabels[i].setBounds(10, 23 * i, 240, 20);
                    if (i != 5) {
                        crimeDetailsPersonDescCombo[i].setBounds(200, 23 * i, 150, 20);
                    } else {
                        crimeDetailsModusOperandiText.setBounds(200, 23 * i, 150, 20);
                    }
                    if (i == 7 || i == 8) {
                        crimeDetailsPersonDescLabels[i].setText("<html><body>" + resourceBundle.getString(crimeDetailsPersonDescFields[i]) + "<font color='red'> *</font></body></html>");
                    }
                }
                // Row 9 is hidden; its y slot of 207 is taken by row 0.
                if (i == 9) {
                    crimeDetailsPersonDescLabels[i].setVisible(false);
                    crimeDetailsPersonDescCombo[i].setVisible(false);
                }
            }
            // other detail label and text for other occupation
            other_detail_lbl = new JLabel("<html><body>" + resourceBundle.getString("Crime_OthersOccupationDetailsLabel")
                    + "<font color='red'> *</font></body></html>");
            // Placed at y 253 (23 * 11) and hidden until "Crime_Others" is chosen in combo 10.
            other_detail_lbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            other_detail_lbl.setBackground(Color.white);
            crimeDetailsFormSubPanel[1].add(other_detail_lbl);
            other_detail_lbl.setVisible(false);
            other_detail_txt = new JTextField();
            other_detail_txt.setVisible(false);
            other_detail_lbl.setBounds(10, 253, 250, 20);
            other_detail_txt.setBounds(200, 253, 150, 20);
            crimeDetailsFormSubPanel[1].add(other_detail_txt);

            // With "Crime_Others" chosen, the extra row appears at y 253 and rows 11 and 12 move
            // down by 23 (from 253 to 276 and from 276 to 299), along with their buttons. Any
            // other choice hides the row, clears its text and moves rows 11 and 12 back to 253 and
            // 276.
            crimeDetailsPersonDescCombo[10].addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (crimeDetailsPersonDescCombo[10].getSelectedItem().equals(resourceBundle.getString("Crime_Others"))) {

                        other_detail_lbl.setBounds(10, 253, 250, 20);
                        other_detail_lbl.setVisible(true);
                        other_detail_txt.setBounds(200, 253, 150, 20);
                        other_detail_txt.setVisible(true);
                        crimeDetailsPersonDescCombo[11].setBounds(200, 276, 150, 20);
                        crimeDetailsPersonDescCombo[12].setBounds(200, 299, 150, 20);
                        crimeDetailsPersonDescLabels[11].setBounds(10, 276, 250, 20);
                        crimeDetailsPersonDescLabels[12].setBounds(10, 299, 250, 20);

                        addButton[11].setBounds(435, 276, 100, 20);
                        addButton[12].setBounds(435, 299, 100, 20);
                    } else {

                        other_detail_lbl.setVisible(false);
                        other_detail_txt.setVisible(false);
                        other_detail_txt.setText("");
                        crimeDetailsPersonDescCombo[11].setBounds(200, 253, 150, 20);
                        crimeDetailsPersonDescCombo[12].setBounds(200, 276, 150, 20);
                        crimeDetailsPersonDescLabels[11].setBounds(10, 253, 250, 20);
                        crimeDetailsPersonDescLabels[12].setBounds(10, 276, 250, 20);

                        addButton[11].setBounds(435, 253, 100, 20);
                        addButton[12].setBounds(435, 276, 100, 20);

                    }

                }
            });

            // Explicit tab order that follows the visual groups. The hidden heading rows 2, 6 and
            // 9 are left out, and other_detail_txt is included even while hidden.
            policy.addIndexedComponent(crimeDetailsPersonDescCombo[0]);
            policy.addIndexedComponent(addButton[0]);
            policy.addIndexedComponent(crimeDetailsPersonDescCombo[1]);
            policy.addIndexedComponent(addButton[1]);
            policy.addIndexedComponent(crimeDetailsPersonDescCombo[3]);
            policy.addIndexedComponent(crimeDetailsPersonDescCombo[4]);
            policy.addIndexedComponent(crimeDetailsModusOperandiText);
            policy.addIndexedComponent(addButton[3]);
            policy.addIndexedComponent(crimeDetailsPersonDescCombo[7]);
            policy.addIndexedComponent(crimeDetailsPersonDescCombo[8]);
            policy.addIndexedComponent(addButton[7]);
            policy.addIndexedComponent(crimeDetailsPersonDescCombo[10]);
            policy.addIndexedComponent(addButton[10]);
            policy.addIndexedComponent(other_detail_txt);
            policy.addIndexedComponent(crimeDetailsPersonDescCombo[11]);
            policy.addIndexedComponent(addButton[11]);
            policy.addIndexedComponent(crimeDetailsPersonDescCombo[12]);
            policy.addIndexedComponent(addButton[12]);

            // The validator is replaced with a new instance, and the alphanumeric key check is
            // attached to the modus text field a second time.
            jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
            jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(crimeDetailsModusOperandiText,
                    resourceBundle.getString("Crime_Modus_Operandi"), validationArea);

            // load the combo items from the database
            crimeDetailsDao = new CrimeDetailsDao();

            // Crime motives fill combo 1 after its placeholder. Each English name is also added to
            // list1 for the tooltip renderer.
            crimeList = new ArrayList<>(
                    crimeDetailsDao.getMotiveCrime(CCTNSAPP.getLoggedInUserDto()));
            for (int crimeCount = 0; crimeCount < crimeList.size(); crimeCount++) {
                crimeDetailsPersonDescCombo[1].addItem(((MotiveCrimeDto) crimeList.get(crimeCount)).getCrime_motive_eng());
                Object obj1 = ((MotiveCrimeDto) crimeList.get(crimeCount)).getCrime_motive_eng();
                list1.add(obj1);
            }
            crimeDetailsPersonDescCombo[1].setRenderer(new ComboBoxToolTip(list1, 1));
            // Major heads, limited by the acts-and-sections list of crimeDetailsDto, fill combo 7
            // in the map's iteration order.
            majormap = crimeDetailsDao.loadAllMajorHeadComboItems(CCTNSAPP.getLoggedInUserDto(),
                    crimeDetailsDto.getActsAndSectionTableList());
            for (Object values : majormap.values()) {
                crimeDetailsPersonDescCombo[7].addItem(values);
            }

            toolTipList = new ArrayList(majormap.values());
            // With no major heads, the "Crime_Doesnt_Exist" entry is offered instead. This lets
            // the minor-head listener and the row-7 check recognise the empty case.
            if (majormap.isEmpty()) {
                crimeDetailsPersonDescCombo[7].addItem(resourceBundle.getString("Crime_Doesnt_Exist"));
                toolTipList.add(resourceBundle.getString("Crime_Doesnt_Exist"));
            }
            crimeDetailsPersonDescCombo[7].setRenderer(new ComboBoxToolTip(toolTipList, 1));
            // On each combo 7 action, the major head code is found from the chosen display value.
            // The minor heads and modus methods for that code are then loaded into combos 8 and 0.
            crimeDetailsPersonDescCombo[7].addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (crimeDetailsPersonDescCombo[7].getSelectedItem() != null) {
                        String selectedMajorHead = crimeDetailsPersonDescCombo[7].getSelectedItem().toString();
                        ViewUtils view = new ViewUtils();
                        String majorMapCodeCode = view.getKeyForValue(majormap, selectedMajorHead);
                        minormap = jalvoviaGenericUtilityDao.loadMinorHeadComboItems(majorMapCodeCode, CCTNSAPP.getLoggedInUserDto());
                        modList = new ArrayList<ModusMethodDto>(crimeDetailsDao.getModusMethod(CCTNSAPP.getLoggedInUserDto(),
                                majorMapCodeCode));
                        // An empty or null method list keeps the previous moddList, so combo 0
                        // keeps showing the methods of an earlier major head.
                        if (modList != null && modList.size() > 0) {
                            moddList = modList;
                        }

                        // Both dependent combos are emptied and get their placeholder back as item
                        // 0. The resets elsewhere, which use setSelectedIndex(0), rely on that.
                        crimeDetailsPersonDescCombo[0].removeAllItems();
                        crimeDetailsPersonDescCombo[8].removeAllItems();
                        crimeDetailsPersonDescCombo[8].addItem(
                                CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        crimeDetailsPersonDescCombo[0].addItem(
                                CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        for (Object values : minormap.values()) {
                            crimeDetailsPersonDescCombo[8].addItem(values);
                        }
                        toolTipList = new ArrayList(minormap.values());
                        // The minor-head "Crime_Doesnt_Exist" entry is added only when there are
                        // no minor heads and the major head itself is that entry.
                        if (minormap.isEmpty() && resourceBundle.getString("Crime_Doesnt_Exist")
                                .equalsIgnoreCase(selectedMajorHead)) {
                            crimeDetailsPersonDescCombo[8].addItem(resourceBundle.getString("Crime_Doesnt_Exist"));
                            toolTipList.add(resourceBundle.getString("Crime_Doesnt_Exist"));
                        }
                        crimeDetailsPersonDescCombo[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));
                        // Each method name goes into combo 0 and is also appended to tt, which
                        // backs combo 0's tooltip renderer.
                        for (int modCount = 0; modCount < moddList.size(); modCount++) {
                            crimeDetailsPersonDescCombo[0].addItem(moddList.get(modCount)
                                    .getModus_method_eng());
                            obj = ((ModusMethodDto) moddList.get(modCount)).getModus_method_eng();
                            tt.add(obj);
                        }
                        crimeDetailsPersonDescCombo[0].setRenderer(new ComboBoxToolTip(tt, 1));
                    }
                }
            });
            // Language values from the generic utility DAO fill combo 11, and list2 backs its
            // tooltips.
            dialectList = new ArrayList<>(
                    jalvoviaGenericUtilityDao.loadLanguageComboItems(CCTNSAPP.getLoggedInUserDto()).values());
            for (int dialectCount = 0; dialectCount < dialectList.size(); dialectCount++) {
                crimeDetailsPersonDescCombo[11].addItem(dialectList.get(dialectCount));
                Object obj2 = dialectList.get(dialectCount);
                list2.add(obj2);
            }

            crimeDetailsPersonDescCombo[11].setRenderer(new ComboBoxToolTip(list2, 1));

            // Special-feature values fill combo 12, and list3 backs its tooltips.
            featureList = new ArrayList<>(
                    jalvoviaGenericUtilityDao.specialFeatureForCrime(CCTNSAPP.getLoggedInUserDto()).values());
            for (int featureCount = 0; featureCount < featureList.size(); featureCount++) {
                crimeDetailsPersonDescCombo[12].addItem(featureList.get(featureCount));
                Object obj3 = featureList.get(featureCount);
                list3.add(obj3);
            }

            crimeDetailsPersonDescCombo[12].setRenderer(new ComboBoxToolTip(list3, 1));

            // Assumed-character types fill combo 10, which includes the "Crime_Others" choice
            // handled above. list4 backs its tooltips.
            characterList = new ArrayList<>(
                    crimeDetailsDao.getCharacterAssumed(CCTNSAPP.getLoggedInUserDto()));
            for (int characterCount = 0; characterCount < characterList.size(); characterCount++) {
                crimeDetailsPersonDescCombo[10].addItem(((CharacterAssumedDto) characterList.get(characterCount)).getCharacter_type_eng());
                Object obj4 = ((CharacterAssumedDto) characterList.get(characterCount)).getCharacter_type_eng();
                list4.add(obj4);
            }

            crimeDetailsPersonDescCombo[10].setRenderer(new ComboBoxToolTip(list4, 1));

            // The English names of the ConveTypeDto entries fill combo 3, and list5 backs its
            // tooltips.
            convetypeList = new ArrayList<>(
                    crimeDetailsDao.getConveType(CCTNSAPP.getLoggedInUserDto()));
            for (int convetypeCount = 0; convetypeCount < convetypeList.size(); convetypeCount++) {
                crimeDetailsPersonDescCombo[3].addItem(((ConveTypeDto) convetypeList.get(convetypeCount)).getMv_type_eng());
                Object obj5 = ((ConveTypeDto) convetypeList.get(convetypeCount)).getMv_type_eng();
                list5.add(obj5);
            }
            crimeDetailsPersonDescCombo[3].setRenderer(new ComboBoxToolTip(list5, 1));

            // The English names of the ConveColorDto entries fill combo 4. This combo must be
            // chosen before a row-3 entry can be added. list6 backs its tooltips.
            convecolorList = new ArrayList<>(
                    crimeDetailsDao.getConveColor(CCTNSAPP.getLoggedInUserDto()));
            for (int convecolorCount = 0; convecolorCount < convecolorList.size(); convecolorCount++) {
                crimeDetailsPersonDescCombo[4].addItem(((ConveColorDto) convecolorList.get(convecolorCount)).getMv_color_eng());
                Object obj6 = ((ConveColorDto) convecolorList.get(convecolorCount)).getMv_color_eng();
                list6.add(obj6);
            }
            crimeDetailsPersonDescCombo[4].setRenderer(new ComboBoxToolTip(list6, 1));

            modusClearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Asks for confirmation through clearFormToBlank, and the form is cleared only
                    // when it returns 0.
                    int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Modus_Operandi"));
                    if (val == 0) {
                        // Each combo that has a field goes back to its placeholder at index 0.
                        // Setting combo 7 this way also fires its major-head listener.
                        crimeDetailsPersonDescCombo[0].setSelectedIndex(0);
                        crimeDetailsPersonDescCombo[1].setSelectedIndex(0);
                        crimeDetailsPersonDescCombo[3].setSelectedIndex(0);
                        crimeDetailsPersonDescCombo[4].setSelectedIndex(0);
                        crimeDetailsPersonDescCombo[7].setSelectedIndex(0);
                        crimeDetailsPersonDescCombo[8].setSelectedIndex(0);
                        crimeDetailsPersonDescCombo[10].setSelectedIndex(0);
                        crimeDetailsPersonDescCombo[11].setSelectedIndex(0);
                        crimeDetailsPersonDescCombo[12].setSelectedIndex(0);
                        crimeDetailsModusOperandiText.setText("");
                        // The model's data vector is emptied directly and no table-model event is
                        // fired. updateUI is called to make the table redraw, and
                        // addMajorMinorToTable is then called on the emptied table.
                        crimeDetailsModusTableModel.getDataVector().clear();
                        otheDataList.clear();
                        crimeDetailsModusTable.updateUI();
                        addMajorMinorToTable();
                    }
                }

            });

        } catch (SQLException ex) {
            // A failed DAO load is logged at level 3, and the rest of the set-up after the failing
            // call is skipped.
            logger.log(3, ex);
        }
    }

}
