/*
 * Builds a Swing panel that collects or shows an accused person's passport details (number, issue
 * place, issue date) together with a grid of other identity documents, each an ID type and number.
 * The panel has two modes chosen by the constructor: an edit mode with text fields, an ID-type
 * combo, an Add button and deletable grid rows, and a read-only view mode that shows the passport
 * values in labels above a three-column grid. In edit mode, choosing an ID type installs the input
 * validator and document for the ID-number field, and Add checks the entry before appending a grid
 * row. gettingTableModelDtoList turns the grid plus the passport fields into DTOs, and
 * settingIdTypeTableValues loads such a list back, with the key "1" marking the passport entry in
 * both directions.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.investigation.CrimeDetailsAccuseSuspectDetails;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * The panel uses an absolute layout, so every child is placed with explicit bounds. The same
 * arrays serve both modes, indexed by the row numbers of identificationLabelNames.
 */
public class AccusedPassportIdentificationPanel extends JPanel  implements FIRInterface{

    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private ResourceBundle resourceBundal;
    private JLabel[] identificationLabels;
    /**
     * Resource keys for the form rows. Index 0 is an empty placeholder so that indexes 1 to 5 line
     * up with the rows: ID type, ID number, passport number, issue place and issue date.
     */
    private final String[] identificationLabelNames = {"",
        "FIR_IDTYPE",
        "FIR_IDNO",
        "Passport_Number",
        "FIR_PASSPORTISSUEPLACE",
        "FIR_PASSPORTISSURDATE"
    };
    /**
     * Resource keys for the grid headers. View mode builds only the first three columns and leaves
     * out the trailing delete column.
     */
    private final String[] identificationGridColumnNames = {"FIR_S.NO.",
        "FIR_IDType",
        "FIR_IDNO",
        "FIR_Delete"
    };

    private final String Inv_Id_Number = "Inv_Id_Number";
    private final String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    /**
     * Passport place and date copied from the fields when an ID row keyed 1 is added to the grid.
     */
    private String passportPlace = "";
    private String passportDate = "";
    /**
     * Today's date from the database in display form. Only the edit-mode constructor sets it, and
     * only the edit-mode calendar button reads it.
     */
    private String databaseDate;
    private Date currentDate;

    /**
     * Parses dates typed as day/month/year, the form used by the calendar picker and by
     * databaseDate.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Editable inputs used in edit mode at indexes 2 to 5. Index 1 is never filled, because the
     * ID-type row uses idTypeCombo instead.
     */
    private JTextField[] identificationTextField;
    /**
     * Read-only labels that view mode uses in place of the text fields. Only indexes 3 to 5, the
     * passport rows, are created.
     */
    private JLabel[] identificationTextFields;
    private JComboBox idTypeCombo;
    private JTable identificationTable;
    private DefaultTableModel identificationTableModel;
    /**
     * distanceFromLabel is the x position of the inputs, and textFieldWidth is their width. View
     * mode overrides textFieldWidth to 220.
     */
    private int panelWidth, distanceFromLabel, textFieldWidth;
    /**
     * Equals 6, so loops that run up to it reach index 5, the issue-date row.
     */
    private final int labelCount = identificationLabelNames.length;
    /**
     * Number of grid columns built: 4 in edit mode, 3 in view mode.
     */
    private int columnCount;
    /**
     * True selects the read-only view layout. Only the two-argument constructor sets it, so the
     * five-argument constructor gets edit mode by default.
     */
    private boolean isSearchAndView;
    private boolean isBorderRequired;
    private JButton addButton;
    private JButton passportCalenderButton;

    /**
     * Maps ID-type keys, as strings, to the display text shown in the combo. Selections are turned
     * back into keys with ViewUtils.getKeyForValue and then parsed as integers.
     */
    private Map<String, String> idTypeMap;

    private final Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    private JTextArea validationArea;
    private String FIR_Complainant = "FIR_Complainant";

    /**
     * View-mode constructor that builds a read-only three-column grid. It sets no validation area,
     * no field offsets and no database date.
     */
    public AccusedPassportIdentificationPanel(int panelWidth, boolean isBorderRequired) {
        isSearchAndView = true;
        this.panelWidth = panelWidth;
        this.isBorderRequired = isBorderRequired;
        columnCount = identificationGridColumnNames.length - 1;
        createIdentificationGridPanel();
    }

    /**
     * Edit-mode constructor. validationArea is passed to every LimitedDocument and validator so
     * that input problems can be reported there.
     */
    public AccusedPassportIdentificationPanel(int panelWidth, int distanceFromLabel, int textFieldWidth, boolean isBorderRequired, JTextArea validationArea) {
        this.panelWidth = panelWidth;
        this.distanceFromLabel = distanceFromLabel;
        this.textFieldWidth = textFieldWidth;
        this.isBorderRequired = isBorderRequired;
        this.validationArea = validationArea;
        columnCount = identificationGridColumnNames.length;
        // Reads today's date once, at construction. The calendar check compares picked dates
        // against it.
        databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());

        createIdentificationGridPanel();
    }

    /**
     * Works only in edit mode, because identificationLabels[1] is created only there. It
     * re-renders the label text as HTML so a red asterisk can follow it.
     */
    public void makeIdTypeLabelMandatory() {
        identificationLabels[1].setText("<html><body>" + resourceBundal.getString(identificationLabelNames[1]) + "<font color='red'> *</font></body></html>");
    }

    /**
     * Builds the whole panel once from the constructor state. Both constructors must set
     * isSearchAndView, panelWidth and isBorderRequired before calling it.
     */
    private void createIdentificationGridPanel() {
        logger.log(JalvoviaLogger.INFO, "create identification type panel createIdentificationGridPanel()");
        // The bundle name and the lookup both use the logged-in user's locale, so every label
        // comes from that user's FIR properties.
        String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        // The titled border has an empty title, so it draws only a frame.
        if (isBorderRequired) {

            TitledBorder idTypeBorder = BorderFactory.createTitledBorder("");
            idTypeBorder.setTitleJustification(TitledBorder.LEFT);
            setBorder(idTypeBorder);
        }
        setBackground(Color.white.brighter());
        setVisible(true);
        setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        setLayout(null);

        // Edit-mode layout. Rows first get y = 23*i + 53, so the ID-type row sits at 76 and the
        // ID-number row at 99. The passport rows 3 to 5 are then moved up to y = 5, 28 and 51,
        // offset by j.
        if (!isSearchAndView) {
            identificationLabels = new JLabel[labelCount];
            identificationTextField = new JTextField[labelCount];
            int j = 18;
            int k = 53;

            // Starts at 1 because index 0 is the empty placeholder label.
            for (int i = 1; i < labelCount; i++) {
                identificationLabels[i] = new JLabel(resourceBundal.getString(identificationLabelNames[i]));
                identificationLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                identificationLabels[i].setBackground(Color.decode("#f7f4f4"));
                identificationLabels[i].setBounds(3, 23 * i + k, 150, 20);
                add(identificationLabels[i]);
            }

            for (int i = 1; i < labelCount; i++) {
                if (i == 1) {
                    idTypeCombo = new JComboBox();
                    idTypeCombo.setBackground(Color.WHITE);
                    // The placeholder "select" text is added first, so it is index 0.
                    // clearIdTypePanel relies on this, and the Add check rejects it.
                    idTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    idTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    idTypeCombo.setBounds(distanceFromLabel, 23 * i + k, textFieldWidth, 20);
                    add(idTypeCombo);
                    idTypeMap = jalvoviaGenericUtilityBo.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
                    // Fills the combo in the map's iteration order. The value equal to the
                    // Missing_Per_Passport resource text is not added. Calling removeItem on an
                    // item that is not in the list leaves the list unchanged.
                    for (Object values : idTypeMap.values()) {
                        if (values.equals(resourceBundal.getString("Missing_Per_Passport"))) {
                            idTypeCombo.removeItem(values);
                        } else {
                            idTypeCombo.addItem(values);
                        }
                    }
                    // The tooltip renderer gets the same map values so that long ID-type names can
                    // be read while hovering.
                    idTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(idTypeMap), 1));
                } else {
                    identificationTextField[i] = new JTextField();
                    identificationTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    identificationTextField[i].setBounds(distanceFromLabel, 23 * i + k, textFieldWidth, 20);
                    add(identificationTextField[i]);
                }
                // The Add button sits right of the ID-number field, 5 pixels past its end.
                if (i == 2) {
                    addButton = new JButton(resourceBundal.getString("FIR_Add"));
                    addButton.setBounds(distanceFromLabel + textFieldWidth + 5, 23 * i + k, 80, 25);
                    addButton.setBackground(buttonBackGround);
                    addButton.setForeground(foreGround);
                    addButton.setBorder(buttonBorder);
                    addButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                    add(addButton);
                }
                // Moves the passport-number row to the top: y = 23 - 18 = 5.
                if (i == 3) {
                    identificationLabels[i].setBounds(3, 23 - j, 150, 20);
                    identificationTextField[i].setBounds(distanceFromLabel, 23 - j, textFieldWidth, 20);
                }
                // The issue-date field is read-only, so its value comes only from the calendar
                // button placed 3 pixels to its right at y = 69 - 18 = 51.
                if (i == 5) {
                    identificationTextField[i].setEditable(false);
                    identificationLabels[i].setBounds(3, 69 - j, 150, 20);
                    identificationTextField[i].setBounds(distanceFromLabel, 69 - j, textFieldWidth, 20);
                    passportCalenderButton = new JButton(new ImageIcon(calenderIcon));
                    passportCalenderButton.setBounds(distanceFromLabel + textFieldWidth + 3, 69 - j, 16, 20);
                    passportCalenderButton.setBackground(Color.white);
                    passportCalenderButton.setVisible(true);
                    add(passportCalenderButton);
                }
                if (i == 4) {
                    identificationLabels[i].setBounds(3, 46 - j, 150, 20);
                    identificationTextField[i].setBounds(distanceFromLabel, 46 - j, textFieldWidth, 20);
                }
            }
            // Each field gets a LimitedDocument with its own numeric argument. The ID-number
            // document is replaced again whenever the ID type changes.
            identificationTextField[2].setDocument(new LimitedDocument(0, validationArea));
            identificationTextField[4].setDocument(new LimitedDocument(100, validationArea));
            identificationTextField[3].setDocument(new LimitedDocument(25, validationArea));
            // Binds character filters that report to validationArea, each labelled with the
            // field's resource text.
            jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(identificationTextField[2], resourceBundal.getString(Inv_Id_Number), validationArea);
            jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(identificationTextField[3], resourceBundal.getString("Passport_Number"), validationArea);
            jalvoviaOfflineValidation.allowAlphaNumericCommaBracesFullStopApostrophi(identificationTextField[4], resourceBundal.getString("FIR_PASSPORTISSUEPLACE"), validationArea);
            // Opens a date picker just above and left of the issue-date field. If the picked date
            // passes isLesserDate against today's database date, it stays in the field; otherwise
            // the field is cleared.
            passportCalenderButton.addActionListener(new ActionListener() {
                private Date date;

                @Override
                public void actionPerformed(ActionEvent e) {
                    try {
                        Point pt = new Point(identificationTextField[5].getLocationOnScreen());
                        identificationTextField[5].setText(new DatePickerCalendar(pt.x - 20, pt.y - 60, false).getPickedDate());
                        // Parsed on every click from the string captured at construction.
                        currentDate = dateFormat.parse(databaseDate);
                        // An empty pick, such as a cancelled picker, skips the check and leaves
                        // the field empty.
                        if (!identificationTextField[5].getText().trim().isEmpty()) {
                            this.date = dateFormat.parse(identificationTextField[5].getText());
                            if (new JALVOVIAOfflineValidation().isLesserDate(date, currentDate, resourceBundal.getString("FIR_PASSPORTISSURDATE"))) {
                                identificationTextField[5].setEditable(false);
                            } else {
                                identificationTextField[5].setText(null);
                            }
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(CrimeDetailsAccuseSuspectDetails.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            });
            // Sets up the ID-number field for the chosen type. Swing fires this listener for both
            // the deselected and the selected item, so it runs on every change, including the
            // reset to the placeholder after Add and in clearIdTypePanel.
            idTypeCombo.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    String value = idTypeCombo.getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    // Turns the shown text back into its map key. Each branch below then picks a
                    // character filter and a new LimitedDocument argument for that key.
                    int Key = Integer.valueOf(view.getKeyForValue(idTypeMap, value));
                    logger.log(JalvoviaLogger.INFO, "Item listenerof the complaint other information combo id type");
                    // Installing a new document replaces the field's model, so the field shows the
                    // new document's contents instead of any number typed for the previous type.
                    if (Key == 3) {
                        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(identificationTextField[2], resourceBundal.getString(Inv_Id_Number), validationArea);
                        identificationTextField[2].setDocument(new LimitedDocument(25, validationArea));
                    } else if (Key == 2) {
                        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(identificationTextField[2], resourceBundal.getString(Inv_Id_Number), validationArea);
                        identificationTextField[2].setDocument(new LimitedDocument(25, validationArea));
                    } else if (Key == 1) {
                        identificationTextField[2].setDocument(new LimitedDocument(25, validationArea));
                        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(identificationTextField[2], resourceBundal.getString(Inv_Id_Number), validationArea);
                    } else if (Key == 6) {
                        // Key 6 allows only alphanumerics with argument 10.
                        // getMinimumCharactersAllowed also requires 10 for key 6, so an accepted
                        // value has exactly 10 characters.
                        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(identificationTextField[2], resourceBundal.getString(Inv_Id_Number), validationArea);
                        identificationTextField[2].setDocument(new LimitedDocument(10, validationArea));
                    } else if (Key == 5) {
                        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(identificationTextField[2], resourceBundal.getString(Inv_Id_Number), validationArea);
                        identificationTextField[2].setDocument(new LimitedDocument(25, validationArea));
                    } else if (Key == 4) {
                        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(identificationTextField[2], resourceBundal.getString(Inv_Id_Number), validationArea);
                        identificationTextField[2].setDocument(new LimitedDocument(25, validationArea));
                    } else if (Key == 7) {
                        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(identificationTextField[2], resourceBundal.getString(Inv_Id_Number), validationArea);
                        identificationTextField[2].setDocument(new LimitedDocument(25, validationArea));
                    } else if (Key == 8) {
                        // Key 8 is numeric only with argument 12. getMinimumCharactersAllowed
                        // gives it no minimum.
                        jalvoviaOfflineValidation.allowNumericOnKeyPress(identificationTextField[2], resourceBundal.getString(Inv_Id_Number), validationArea);
                        identificationTextField[2].setDocument(new LimitedDocument(12, validationArea));
                    } else {
                        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(identificationTextField[2], resourceBundal.getString(Inv_Id_Number), validationArea);
                        identificationTextField[2].setDocument(new LimitedDocument(0, validationArea));
                    }
                }
            });

            // Adds an ID-type row after three checks in order. A real type must be chosen, a
            // number must be entered, and the number must meet that type's minimum length. A type
            // already in the grid's first data column is rejected.
            addButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Proceeds only when something is selected and it is not the placeholder
                    // "select" text.
                    if ((idTypeCombo.getSelectedItem() != null) && !((idTypeCombo.getSelectedItem() == null) ? CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO) != null : ((String) idTypeCombo.getSelectedItem()).equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))) {
                        // For example, a key-5 type requires 7 characters, so a 6-character number
                        // fails minLengthValidation and nothing is added.
                        int minChar = getMinimumCharactersAllowed(idTypeCombo.getSelectedItem().toString());
                        if (!identificationTextField[2].getText().isEmpty()) {
                            if (jalvoviaOfflineValidation.minLengthValidation(minChar, resourceBundal.getString(Inv_Id_Number), identificationTextField[2])) {
                                // Looks the type name up among existing rows, so each ID type can
                                // appear only once in the grid.
                                boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(identificationTableModel, idTypeCombo.getSelectedItem().toString());
                                if (!isDataPresent && !identificationTextField[2].getText().isEmpty()) {
                                    ViewUtils view = new ViewUtils();
                                    String value = idTypeCombo.getSelectedItem().toString();
                                    int key = Integer.valueOf(view.getKeyForValue(idTypeMap, value));
                                    // Key 1 rows also carry the passport place and date values
                                    // beside the type and number.
                                    if (key == 1) {
                                        passportPlace = identificationTextField[3].getText();
                                        passportDate = identificationTextField[5].getText();
                                        // The serial number is the current row count plus one, for
                                        // example 3 when two rows exist.
                                        identificationTableModel.addRow(new Object[]{identificationTable.getRowCount() + 1, (String) idTypeCombo.getSelectedItem(), identificationTextField[2].getText(), passportPlace, passportDate});
                                    } else {
                                        identificationTableModel.addRow(new Object[]{identificationTable.getRowCount() + 1, (String) idTypeCombo.getSelectedItem(), identificationTextField[2].getText()});
                                    }
                                    // Re-attaches the delete renderer and editor to column 3 after
                                    // each add.
                                    identificationTable.getColumn(resourceBundal.getString(identificationGridColumnNames[3])).setCellRenderer(new DeleteButtonRendererUpdated());
                                    identificationTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), identificationTable, identificationTableModel));
                                    // Resets the combo to the placeholder, which fires the item
                                    // listener, and empties the number field ready for the next
                                    // entry.
                                    idTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                                    identificationTextField[2].setText("");
                                } else {
                                    JOptionPane.showMessageDialog(null, resourceBundal.getString("Msg_Please_select_a_different_ID_Type"),
                                            resourceBundal.getString("EmtyTextErrorMsgErrorMessageDialog"), JOptionPane.ERROR_MESSAGE);
                                }
                            }
                        } else {
                            // An empty number keeps the chosen type and moves focus back to the
                            // number field.
                            JOptionPane.showMessageDialog(null, resourceBundal.getString("Msg_Please_enter_No._for_the_selected_Id"),
                                    resourceBundal.getString("EmtyTextErrorMsgErrorMessageDialog"), JOptionPane.ERROR_MESSAGE);
                            identificationTextField[2].requestFocus();
                        }
                    } else {
                        JOptionPane.showMessageDialog(null, resourceBundal.getString("Msg_Please_Choose_Id_Type"),
                                resourceBundal.getString("EmtyTextErrorMsgErrorMessageDialog"), JOptionPane.ERROR_MESSAGE);
                        idTypeCombo.requestFocus();
                    }

                }
            });

        } else {

            // View layout. Passport rows 3 to 5 land at y = 23*i - 69, which gives 0, 23 and 46,
            // with value labels at x = 150.
            int k = 69;
            textFieldWidth = 220;
            identificationLabels = new JLabel[labelCount];
            identificationTextFields = new JLabel[labelCount];
            // The yellow background set just below is overwritten by searchFieldColr once the
            // label is opaque.
            for (int i = 3; i < labelCount; i++) {
                identificationLabels[i] = new JLabel(resourceBundal.getString(identificationLabelNames[i]));
                identificationLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                identificationLabels[i].setBackground(Color.decode("#f7f4f4"));
                identificationLabels[i].setBounds(3, 23 * i - k, 150, 20);
                add(identificationLabels[i]);
                identificationTextFields[i] = new JLabel();
                identificationTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                identificationTextFields[i].setBackground(Color.yellow);
                identificationTextFields[i].setBounds(150, 23 * i - k, textFieldWidth, 20);
                identificationTextFields[i].setOpaque(true);
                identificationTextFields[i].setBackground(searchFieldColr);
                add(identificationTextFields[i]);
            }
        }

        // Only column 3, the delete-button column, accepts edits. In view mode there is no column
        // 3, so no cell is editable.
        identificationTableModel = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 3) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        // Stripes the grid. Unselected even rows (0, 2, ...) are light steel blue, and odd rows
        // and selected cells are painted white.
        identificationTable = new JTable(identificationTableModel) {

            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {

                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {

                    comp.setBackground(Color.white);
                }

                return comp;
            }
        };
        identificationTable.setFocusable(true);
        identificationTable.getTableHeader().setReorderingAllowed(false);

        // Headers come from the bundle. columnCount decides whether the delete column is included.
        for (int i = 0; i < columnCount; i++) {
            identificationTableModel.addColumn(resourceBundal.getString(identificationGridColumnNames[i]));
        }
        JTableHeader header = identificationTable.getTableHeader();
        header.setBackground(Color.decode("#2b6ac1"));
        header.setForeground(Color.white);
        header.setPreferredSize(new Dimension(900, 22));

        // Splits the width into fifths. The serial and delete columns get half a fifth each. For
        // example, panelWidth 510 gives 100 for the type and number columns and 50 for columns 0
        // and 3.
        int columnWidth = (panelWidth - 10) / 5;
        for (int i = 0; i < columnCount; i++) {
            if (i != 0 && i != 3) {
                identificationTable.getColumnModel().getColumn(i).setPreferredWidth(columnWidth);
            } else {
                identificationTable.getColumnModel().getColumn(i).setPreferredWidth(columnWidth / 2);
            }
        }

        header.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JScrollPane pane = new JScrollPane(identificationTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        // Only edit mode has a column 3 to hold the delete button.
        if (!isSearchAndView) {
            identificationTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
            identificationTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), identificationTable, identificationTableModel));
        }
        add(pane);
        // Edit mode places the grid below the form at y = 150. View mode places it at y = 80 and
        // makes it narrower by half a column, since it has no delete column.
        if (!isSearchAndView) {
            pane.setBounds(5, 150, panelWidth - 10, 110);
        } else {
            pane.setBounds(5, 80, (panelWidth - 10) - (columnWidth / 2), 110);
        }
        identificationTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // Hovering over any cell updates the table tooltip to that cell's value.
        identificationTable.addMouseMotionListener(new MouseMotionAdapter() {

            @Override
            public void mouseMoved(MouseEvent me) {
                setIdTypeGridToolTip(me);
            }
        });
    }

    /**
     * Returns the minimum ID-number length for a type name by mapping it to its key. Keys 1, 2, 3,
     * 4 and 7 need 3 characters, key 5 needs 7, key 6 needs 10, and any other key needs 0.
     */
    private int getMinimumCharactersAllowed(String selectedIDType) {
        logger.log(JalvoviaLogger.INFO, "get minimum characters allowed method");
        ViewUtils view = new ViewUtils();
        int key = Integer.valueOf(view.getKeyForValue(idTypeMap, selectedIDType));
        int minLength = 0;
        if (key == 3) {
            minLength = 3;
        } else if (key == 2) {
            minLength = 3;
        } else if (key == 1) {
            minLength = 3;
        } else if (key == 6) {
            minLength = 10;
        } else if (key == 5) {
            minLength = 7;
        } else if (key == 4) {
            minLength = 3;
        } else if (key == 7) {
            minLength = 3;
        }

        // With 0 the Add check accepts any non-empty number, for example for key 8.
        return minLength;
    }

    /**
     * Collects the panel's data as DTOs: one per grid row in row order, then a passport entry
     * keyed "1" built from the passport fields. It reads the edit-mode fields, so it depends on
     * the edit-mode layout.
     */
    public ArrayList<TableModelDto> gettingTableModelDtoList() {
        ArrayList<TableModelDto> tableModelDtoList = new ArrayList<>();
        // A null or empty table model contributes no rows, but the passport entry is still
        // considered below.
        if (identificationTableModel != null && identificationTableModel.getRowCount() > 0) {
            for (int i = 0; i < identificationTableModel.getRowCount(); i++) {
                TableModelDto modeldto = new TableModelDto();
                modeldto.setColumnOneName(identificationTableModel.getValueAt(i, 1).toString());
                modeldto.setColumnTwoName(identificationTableModel.getValueAt(i, 2).toString());
                // The type key is recovered from idTypeMap by display text. The number serves as
                // both the second name and the second key.
                modeldto.setColumnOneKey(new ViewUtils().getKeyForValue(idTypeMap, identificationTableModel.getValueAt(i, 1).toString()));
                modeldto.setColumnTwoKey(identificationTableModel.getValueAt(i, 2).toString());
                tableModelDtoList.add(modeldto);
            }
        }
        // The passport entry is added whenever the number field's text is non-null, which includes
        // an empty field. Place and date go to columns three and four.
        if (identificationTextField[3].getText() != null) {
            TableModelDto modeldto = new TableModelDto();
            modeldto.setColumnOneName(resourceBundal.getString("Passport"));
            modeldto.setColumnTwoName(identificationTextField[3].getText());
            if (identificationTextField[4].getText() != null) {
                modeldto.setColumnThreeName(identificationTextField[4].getText());
            }
            if (identificationTextField[5].getText() != null) {
                modeldto.setColumnFourName(identificationTextField[5].getText());
            }
            // Key "1" is the marker that settingIdTypeTableValues uses to send this entry back
            // into the passport fields instead of the grid.
            modeldto.setColumnOneKey("1");
            modeldto.setColumnTwoKey(identificationTextField[3].getText());
            tableModelDtoList.add(modeldto);
        }
        return tableModelDtoList;
    }

    /**
     * Replaces the grid's contents with the given DTOs. A null or empty list leaves the panel as
     * it is.
     */
    public void settingIdTypeTableValues(List<TableModelDto> tableModelDtoList) {
        if (tableModelDtoList != null && tableModelDtoList.size() > 0) {
            // Empties the model's row vector directly, without firing row events, and then calls
            // updateUI so the table repaints with no rows.
            identificationTableModel.getDataVector().clear();
            identificationTable.updateUI();
            if (!isSearchAndView) {
                for (TableModelDto tableModelDto : tableModelDtoList) {
                    // Every entry whose first key is not "1" becomes a grid row numbered by the
                    // current count plus one, with an empty delete cell. An entry keyed "1" fills
                    // the passport fields instead.
                    if (!"1".equals(tableModelDto.getColumnOneKey())) {
                        identificationTableModel.addRow(new Object[]{identificationTableModel.getRowCount() + 1,
                            tableModelDto.getColumnOneName(),
                            tableModelDto.getColumnTwoName(),
                            ""});
                        identificationTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
                        identificationTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), identificationTable, identificationTableModel));
                    } else {
                        // The stored date may be in either form. getCorrectDateToDisplay turns it
                        // into display text.
                        identificationTextField[3].setText(tableModelDto.getColumnTwoName());
                        identificationTextField[4].setText(tableModelDto.getColumnThreeName());
                        identificationTextField[5].setText(getCorrectDateToDisplay(tableModelDto.getColumnFourName()));
                    }
                }
            } else {
                // View mode fills the passport labels and also sets each as its own tooltip, so
                // values clipped by the 220-pixel width can still be read.
                for (TableModelDto tableModelDto : tableModelDtoList) {
                    if (!"1".equals(tableModelDto.getColumnOneKey())) {
                        identificationTableModel.addRow(new Object[]{identificationTableModel.getRowCount() + 1,
                            tableModelDto.getColumnOneName(),
                            tableModelDto.getColumnTwoName()});
                    } else {
                        identificationTextFields[3].setText(tableModelDto.getColumnTwoName());
                        identificationTextFields[3].setToolTipText(tableModelDto.getColumnTwoName());
                        identificationTextFields[4].setText(tableModelDto.getColumnThreeName());
                        identificationTextFields[4].setToolTipText(tableModelDto.getColumnThreeName());
                        identificationTextFields[5].setText(getCorrectDateToDisplay(tableModelDto.getColumnFourName()));
                        identificationTextFields[5].setToolTipText(getCorrectDateToDisplay(tableModelDto.getColumnFourName()));
                    }
                }
            }
        }
    }

    /**
     * Returns "" for null or empty input. Text containing "/" is assumed to be in display form
     * already and is returned unchanged; anything else is converted by JalvoviaFormatUtils.
     */
    private String getCorrectDateToDisplay(String dateString) {
        String correctString = "";
        if (dateString != null && !dateString.isEmpty()) {
            if (dateString.contains("/")) {
                correctString = dateString;
            } else {
                correctString = JalvoviaFormatUtils.getDateForDisplaywithOutTime(dateString);
            }
        }
        return correctString;
    }

    /**
     * Sets the table tooltip to the hovered cell's value text. When the pointer is outside any row
     * or column, or the cell is null, the previous tooltip stays.
     */
    private void setIdTypeGridToolTip(MouseEvent me) {
        Point p = me.getPoint();
        int row = identificationTable.rowAtPoint(p);
        int column = identificationTable.columnAtPoint(p);
        if (row > -1 && column > -1 && identificationTable.getValueAt(row, column) != null) {
            identificationTable.setToolTipText(String.valueOf(identificationTable.getValueAt(row, column)));
            // UIManager defaults are application-wide, so this sets the tooltip font for every
            // tooltip created afterwards, not only this table's.
            UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());

        }
    }

    /**
     * Registers focus order: passport number, place, calendar button, ID type, ID number, then
     * Add. All of these components exist only in edit mode.
     */
    public void setTraversalPolicyForIdTypePanel(IndexedFocusTraversalPolicy policy) {
        policy.addIndexedComponent(identificationTextField[3]);
        policy.addIndexedComponent(identificationTextField[4]);
        policy.addIndexedComponent(passportCalenderButton);
        policy.addIndexedComponent(idTypeCombo);
        policy.addIndexedComponent(identificationTextField[2]);
        policy.addIndexedComponent(addButton);
    }

    /**
     * Resets edit mode. The combo goes back to index 0, the placeholder, and fields 2 to 5 and all
     * grid rows are cleared.
     */
    public void clearIdTypePanel() {
        // Selecting index 0 fires the combo listener as well.
        idTypeCombo.setSelectedIndex(0);
        for (int i = 2; i <= 5; i++) {
            identificationTextField[i].setText("");
        }
        // As in settingIdTypeTableValues, clears the rows directly and then calls updateUI to
        // repaint.
        identificationTableModel.getDataVector().clear();
        identificationTable.updateUI();
    }

    /**
     * Checks that the passport number has at least 3 characters. The message label joins the
     * complainant and passport-number resource texts.
     */
    public boolean validateMinLength() {
        logger.log(JalvoviaLogger.INFO, "Inside validateMinLength()");
        boolean isDataValidated = false;
        if (jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Complainant)+" "+resourceBundal.getString("Passport_Number"), identificationTextField[3])) {
            isDataValidated = true;
        }
        return isDataValidated;
    }
}
