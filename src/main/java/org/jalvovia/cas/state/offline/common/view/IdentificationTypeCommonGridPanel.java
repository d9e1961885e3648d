/*
 * Builds a Swing panel for entering a person's identity documents: an ID type combo filled from a
 * lookup map, a number field whose input rules change with the chosen type, passport place and
 * date fields shown only for one type, and an Add button that appends rows to a grid. The
 * two-argument constructor builds only a read-only grid without a delete column, while the
 * five-argument constructor also builds the entry controls and their listeners. Listeners turn the
 * selected display name back into its integer map key through idTypeMap and choose visibility,
 * validators, length documents and minimum length from that key. Grid rows go out as TableModelDto
 * objects through gettingTableModelDtoList and come back in through settingIdTypeTableValues.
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
 *
 * This panel is used for ID Type related details: a grid of ID Types with an ID Type combo,
 * a text field and an add button.
 */
@SuppressWarnings("serial")
public class IdentificationTypeCommonGridPanel extends JPanel implements FIRInterface {

    JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Loaded in createIdentificationGridPanel for the user's locale; it supplies every label,
     * column header and error message text of this panel.
     */
    private ResourceBundle resourceBundal;
    /**
     * Indexed like identificationLabelNames: slot 0 is never filled because the loops start at 1,
     * so slot 1 is ID type, 2 is ID number, 3 is passport place and 4 is passport date.
     */
    private JLabel[] identificationLabels;
    private final String[] identificationLabelNames = {"", "FIR_IDTYPE", "FIR_IDNO", "FIR_PASSPORTISSUEPLACE",
        "FIR_PASSPORTISSURDATE"};
    /**
     * Header keys in model column order; index 5 is the delete column, which the search-and-view
     * constructor drops by setting columnCount to five.
     */
    private final String[] identificationGridColumnNames = {"FIR_S.NO.", "FIR_IDType", "FIR_IDNO", "FIR_PassportIssuePlace",
        "FIR_PassportIssueDate", "FIR_Delete"};
    private final String Inv_Id_Number = "Inv_Id_Number";
    private final String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    /**
     * Copied from the place and date fields only when a row of map key 1 is added, then written
     * into that row.
     */
    private String passportPlace = "";
    private String passportDate = "";
    /**
     * Today's date in display form, set only by the editing constructor; the calendar listener
     * parses it into currentDate as the bound for the passport date.
     */
    private String databaseDate;
    private Date currentDate;
    /**
     * Parses both databaseDate and the picked passport date, so both must be in day/month/year
     * form with slashes.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Parallel to identificationLabels: only slots 2, 3 and 4 hold fields, since row 1 is taken by
     * idTypeCombo.
     */
    private JTextField[] identificationTextField;
    private JComboBox idTypeCombo;
    private JTable identificationTable;
    private DefaultTableModel identificationTableModel;
    private int panelWidth;
    private int distanceFromLabel;
    private int textFieldWidth;
    private final int labelCount = identificationLabelNames.length;
    /**
     * Six in editing mode and five in search-and-view mode; it drives both header creation and
     * column width setup.
     */
    private int columnCount;
    private boolean isSearchAndView;
    private boolean isBorderRequired;
    private JButton addButton;
    private JButton passportCalenderButton;
    /**
     * Maps key strings to display names; listeners look up the key of the selected name and parse
     * it with Integer.valueOf to pick per-type rules.
     */
    private Map<String, String> idTypeMap; // For Binding Combo items
    private final Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    private JTextArea validationArea;

    /**
     * Constructor for Search And View Panel. Grid won't have delete column.
     *
     * @param panelWidth - Width of panel
     * @param isBorderRequired - To show the border
     */
    public IdentificationTypeCommonGridPanel(int panelWidth, boolean isBorderRequired) {
        // Must be set before createIdentificationGridPanel runs, because that method skips every
        // entry control and the delete column when this flag is true.
        this.isSearchAndView = true;
        this.panelWidth = panelWidth;
        this.isBorderRequired = isBorderRequired;
        // Five columns, so the grid ends at the passport date column and nothing in it is
        // editable.
        columnCount = identificationGridColumnNames.length - 1; // To remove delete column
        createIdentificationGridPanel();
    }

    /**
     * Constructor
     *
     * @param panelWidth - Width of panel
     * @param distanceFromLabel - Distance between label and component to be
     * placed
     * @param textFieldWidth - Width of text field to be placed
     * @param isBorderRequired - To show the border
     * @param validationArea - Area for validation messages
     */
    public IdentificationTypeCommonGridPanel(int panelWidth, int distanceFromLabel, int textFieldWidth, boolean isBorderRequired, JTextArea validationArea) {
        this.panelWidth = panelWidth;
        this.distanceFromLabel = distanceFromLabel;
        this.textFieldWidth = textFieldWidth;
        this.isBorderRequired = isBorderRequired;
        this.validationArea = validationArea;
        columnCount = identificationGridColumnNames.length;
        // Only this constructor sets databaseDate, because only editing mode has the passport
        // calendar that compares against it.
        this.databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
        createIdentificationGridPanel();
    }

    /**
     * Rebuilds label 1 as HTML with a red asterisk; it needs the labels and bundle built by the
     * editing constructor, so call it only on a panel made that way.
     */
    public void makeIdTypeLabelMandatory() {
        identificationLabels[1].setText("<html><body>" + resourceBundal.getString(identificationLabelNames[1]) + "<font color='red'> *</font></body></html>");
    }

    /**
     * Creates the Identification type panel with its entry fields and grid.
     *
     */
    private void createIdentificationGridPanel() {

        logger.log(JalvoviaLogger.INFO, "create identification type panel createIdentificationGridPanel()");
        // The bundle base name ends with the locale's string form, and the same locale is passed
        // to getBundle for lookup.
        String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        if (isBorderRequired) {
            TitledBorder idTypeBorder = BorderFactory.createTitledBorder("");
            idTypeBorder.setTitleJustification(TitledBorder.LEFT);
            setBorder(idTypeBorder);
        }
        setBackground(Color.white.brighter());
        setVisible(true);
        setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        // With a null layout every child is placed only by its setBounds call, so any new control
        // needs explicit coordinates.
        setLayout(null);
        if (!isSearchAndView) {
            identificationLabels = new JLabel[labelCount];
            identificationTextField = new JTextField[labelCount];

            // Row offset: each row i sits at y = 23*i - 18, giving 5, 28, 51 and 74 for rows 1 to
            // 4, which keeps them above the grid placed at y 105.
            int k = 18;

            for (int i = 1; i < labelCount; i++) {
                identificationLabels[i] = new JLabel(resourceBundal.getString(identificationLabelNames[i]));
                identificationLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                identificationLabels[i].setBackground(Color.decode("#f7f4f4"));
                identificationLabels[i].setBounds(3, (23 * i) - k, 150, 20);

                // Passport place and date labels start hidden; the combo action listener shows
                // them only when map key 1 is chosen.
                if (i > 2) {
                    identificationLabels[i].setVisible(false);
                }
                add(identificationLabels[i]);
            }

            for (int i = 1; i < labelCount; i++) {

                if (i == 1) {
                    idTypeCombo = new JComboBox();
                    idTypeCombo.setBackground(Color.WHITE);
                    // The placeholder is item 0, so combo indexes are one ahead of the map values;
                    // clearIdTypePanel and the Add check rely on this placeholder.
                    idTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    idTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    idTypeCombo.setBounds(distanceFromLabel, (23 * i) - k, textFieldWidth, 20);
                    add(idTypeCombo);

                    //Logic for Id Type Combo Box
                    idTypeMap = jalvoviaGenericUtilityBo.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
                    // Items follow the iteration order of the returned map, and each display name
                    // must be unique for the later reverse key lookup to find one key.
                    for (Object IdTypecombo : idTypeMap.values()) {
                        idTypeCombo.addItem(IdTypecombo);
                    }
                    idTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(idTypeMap),1));
                } else {
                    identificationTextField[i] = new JTextField();
                    identificationTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    identificationTextField[i].setBounds(distanceFromLabel, (23 * i) - k, textFieldWidth, 20);
                    add(identificationTextField[i]);
                }
                
                // The Add button sits on the ID number row, just right of the field: with
                // distanceFromLabel 150 and textFieldWidth 200 it starts at x 355.
                if (i == 2) {
                    addButton = new JButton(resourceBundal.getString("FIR_Add"));
                    addButton.setBounds(distanceFromLabel + textFieldWidth + 5, (23 * i) - k, 80, 25);
                    addButton.setBackground(buttonBackGround);
                    addButton.setForeground(foreGround);
                    addButton.setBorder(buttonBorder);
                    addButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());                    
                    add(addButton);
                }
                if (i == 3) {
                    identificationTextField[i].setVisible(false);
                }
                // The passport date field is never typed into; its text comes only from the
                // calendar button below.
                if (i == 4) {
                    identificationTextField[i].setVisible(false);
                    identificationTextField[i].setEditable(false);

                    passportCalenderButton = new JButton(new ImageIcon(calenderIcon));
                    passportCalenderButton.setBounds(distanceFromLabel + textFieldWidth + 3, (23 * i) - k, 16, 20);
                    passportCalenderButton.setBackground(Color.white);
                    passportCalenderButton.setVisible(false);
                    add(passportCalenderButton);
                }
            }
            // Starting document for the ID number field; the item listener replaces it with a
            // type-specific LimitedDocument each time the selection changes.
            identificationTextField[2].setDocument(new LimitedDocument(0, validationArea));
            // Unlike the number field, the passport place field keeps this document and validator
            // for the life of the panel.
            identificationTextField[3].setDocument(new LimitedDocument(100, validationArea));

            jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(identificationTextField[2], resourceBundal.getString(Inv_Id_Number), validationArea);
            jalvoviaOfflineValidation.allowAlphaNumericCommaBracesFullStopApostrophi(identificationTextField[3], resourceBundal.getString("FIR_PASSPORTISSUEPLACE"), validationArea);

            // Opens a date picker just above and left of the date field (20 px left, 60 px up),
            // then keeps the picked date only when isLesserDate accepts it against today's date.
            passportCalenderButton.addActionListener(new ActionListener() {
                private Date date;

                @Override
                public void actionPerformed(ActionEvent e)
                {
                    try {
                        Point pt = new Point(identificationTextField[4].getLocationOnScreen());
                        identificationTextField[4].setText(new DatePickerCalendar(pt.x - 20, pt.y - 60, false).getPickedDate());
                        // Parsed on every click from databaseDate, so currentDate reflects the
                        // date fixed when the panel was built.
                        currentDate = dateFormat.parse(databaseDate);
                        // An empty pick is left as is; the check also keeps an empty string from
                        // reaching parse, which would throw ParseException.
                        if (!identificationTextField[4].getText().trim().isEmpty()) {
                            date = dateFormat.parse(identificationTextField[4].getText());
                            if (new JALVOVIAOfflineValidation().isLesserDate(date, currentDate, resourceBundal.getString("FIR_PASSPORTISSURDATE"))) {
                                identificationTextField[4].setEditable(false);
                            } else {
                                // A date rejected by isLesserDate is wiped by setting null text,
                                // so the Add button then copies an empty passport date.
                                identificationTextField[4].setText(null);
                            }
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(CrimeDetailsAccuseSuspectDetails.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            });

            // Toggles the passport controls: map key 1 shows and clears place, date, number and
            // shows the calendar button, while any other key hides them and clears only the
            // number.
            idTypeCombo.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO, "Action listenercomplaint other information ID type combo action listener");
                    JComboBox idTypeCombo1 = (JComboBox) e.getSource();
                    String selectedItem = (String) idTypeCombo1.getSelectedItem();
                    ViewUtils view=new ViewUtils();

                // Map keys are strings; for example a selected name stored under key "1" yields
                // Key 1 and takes the passport branch.
                int Key=Integer.valueOf(view.getKeyForValue(idTypeMap, selectedItem));
                    if(Key==1)
                    {
                         identificationLabels[3].setVisible(true);
                         identificationLabels[4].setVisible(true);
                         identificationTextField[3].setVisible(true);
                         identificationTextField[4].setVisible(true);
                         identificationTextField[2].setText("");
                         identificationTextField[3].setText("");
                         identificationTextField[4].setText("");
                         passportCalenderButton.setVisible(true);

                    }
                    else
                    {
                        // Hidden passport fields keep whatever text they had, but the Add listener
                        // copies them only for key 1, so stale values never reach a non-passport
                        // row.
                        identificationLabels[3].setVisible(false);
                        identificationLabels[4].setVisible(false);
                        identificationTextField[3].setVisible(false);
                        identificationTextField[4].setVisible(false);
                        identificationTextField[2].setText("");
                        passportCalenderButton.setVisible(false);
                    }

                }
            });

            // A JComboBox sends an item event for the deselected and for the selected item, so
            // this runs twice per change; both runs read the current selection, so the final rules
            // match it.
            idTypeCombo.addItemListener(new ItemListener() {
                  public void itemStateChanged(ItemEvent e) {
                     String value=idTypeCombo.getSelectedItem().toString();
                     ViewUtils view=new ViewUtils();
                     int Key=Integer.valueOf(view.getKeyForValue(idTypeMap, value));

                     logger.log(JalvoviaLogger.INFO,"Item listenerof the complaint other information combo id type");

                // Rules by key: keys 1 to 5 use slash/hyphen alphanumerics with a 25 document, key
                // 6 plain alphanumerics with 10, key 7 the backslash variant with 25, key 8 digits
                // with 12, and any other key the backslash variant with 0.
                if(Key ==3) {
                        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(identificationTextField[2], resourceBundal.getString(Inv_Id_Number), validationArea);
                        // setDocument installs a fresh empty document, so any number already typed
                        // is discarded whenever the ID type changes.
                        identificationTextField[2].setDocument(new LimitedDocument(25, validationArea));
                }
                else if(Key ==2)
                    {
                        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(identificationTextField[2], resourceBundal.getString(Inv_Id_Number), validationArea);
                        identificationTextField[2].setDocument(new LimitedDocument(25, validationArea));
                    }
                else if(Key ==1)
                    {
                        identificationTextField[2].setDocument(new LimitedDocument(25, validationArea));
                        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(identificationTextField[2], resourceBundal.getString(Inv_Id_Number), validationArea);
                        
                    }
                else if(Key ==6)
                    {
                        // Key 6 uses 10 here, the same number getMinimumCharactersAllowed returns
                        // as its minimum for key 6.
                        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(identificationTextField[2], resourceBundal.getString(Inv_Id_Number), validationArea);
                        identificationTextField[2].setDocument(new LimitedDocument(10, validationArea));
                    }
                else if(Key ==5)
                    {
                        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(identificationTextField[2], resourceBundal.getString(Inv_Id_Number), validationArea);
                        identificationTextField[2].setDocument(new LimitedDocument(25, validationArea));
                    }
                else if(Key ==4)
                    {
                        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(identificationTextField[2], resourceBundal.getString(Inv_Id_Number), validationArea);
                        identificationTextField[2].setDocument(new LimitedDocument(25, validationArea));
                    }
                else if(Key ==7)
                    {
                        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(identificationTextField[2], resourceBundal.getString(Inv_Id_Number), validationArea);
                        identificationTextField[2].setDocument(new LimitedDocument(25, validationArea));
                    }
                else if(Key ==8)
                        {
                            // Key 8 has no case in getMinimumCharactersAllowed, so its minimum
                            // length check there uses 0.
                            jalvoviaOfflineValidation.allowNumericOnKeyPress(identificationTextField[2], resourceBundal.getString(Inv_Id_Number), validationArea);
                            identificationTextField[2].setDocument(new LimitedDocument(12, validationArea));
                        }
                else
                {
                    // Covers every key not listed above and restores the same validator and
                    // document limit the field was given at construction.
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(identificationTextField[2], resourceBundal.getString(Inv_Id_Number), validationArea);
                    identificationTextField[2].setDocument(new LimitedDocument(0, validationArea));
                }

                }
              });

            /**
             * add button listener for table
             */
            addButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // After the first null check the ternary's null branch cannot run, so the test
                    // reduces to: an item is selected and its text differs from the placeholder
                    // property.
                    if ((String) idTypeCombo.getSelectedItem() != null
                            && ((String) idTypeCombo.getSelectedItem() == null ? CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO) != null : !((String) idTypeCombo.getSelectedItem()).equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))) {
                        // Minimum length comes from the selected type's key; for key 5 it is 7, so
                        // a 6-character number fails the next check.
                        int minChar = getMinimumCharactersAllowed(idTypeCombo.getSelectedItem().toString());
                        if (!identificationTextField[2].getText().isEmpty()) {
                            // When minLengthValidation returns false this listener shows no dialog
                            // of its own and adds no row.
                            if(jalvoviaOfflineValidation.minLengthValidation(minChar, resourceBundal.getString(Inv_Id_Number), identificationTextField[2])) {
                                // One row per ID type: when the chosen type is already in the
                                // grid, the else branch shows the "select a different ID type"
                                // message instead of adding.
                                boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(identificationTableModel, idTypeCombo.getSelectedItem().toString());
                                if (!isDataPresent && !identificationTextField[2].getText().isEmpty()) {
                                    ViewUtils view=new ViewUtils();
                                    String value=idTypeCombo.getSelectedItem().toString();
                                    int key=Integer.valueOf(view.getKeyForValue(idTypeMap, value));
                                    if(key==1) {
                                        passportPlace = identificationTextField[3].getText();
                                        passportDate = identificationTextField[4].getText();
                                        // Serial number is current row count plus one, so with two
                                        // rows the new one gets 3; passport rows carry place and
                                        // date from fields 3 and 4.
                                        identificationTableModel.addRow(new Object[]{identificationTable.getRowCount() + 1,
                                        (String) idTypeCombo.getSelectedItem(), identificationTextField[2].getText(), passportPlace, passportDate,});
                                    }
                                    else
                                    {
                                        // Non-passport rows store empty strings for place and
                                        // date, which gettingTableModelDtoList then copies as
                                        // empty names.
                                        identificationTableModel.addRow(new Object[]{identificationTable.getRowCount() + 1,
                                        (String) idTypeCombo.getSelectedItem(), identificationTextField[2].getText(), "", "",});
                                    }

                                    // Both lines target the delete column: the first finds it by
                                    // its header text, the second by model index 5, and both
                                    // reinstall the delete button after each add.
                                    identificationTable.getColumn(resourceBundal.getString(identificationGridColumnNames[5])).setCellRenderer(new DeleteButtonRendererUpdated());
                                    identificationTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), identificationTable, identificationTableModel));
                                    // Clearing selected index after Add button click
                                    idTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                                    identificationTextField[2].setText("");
                                } else {

                                    JOptionPane.showMessageDialog(null, resourceBundal.getString("Msg_Please_select_a_different_ID_Type"), resourceBundal.getString("EmtyTextErrorMsgErrorMessageDialog"), JOptionPane.ERROR_MESSAGE);
                                }
                            }
                        } else {
                            // An empty number leaves the selection as is and returns focus to the
                            // number field for entry.
                            JOptionPane.showMessageDialog(null, resourceBundal.getString("Msg_Please_enter_No._for_the_selected_Id"), resourceBundal.getString("EmtyTextErrorMsgErrorMessageDialog"), JOptionPane.ERROR_MESSAGE);
                            identificationTextField[2].requestFocus();
                        }
                    } else {
                        JOptionPane.showMessageDialog(null, resourceBundal.getString("Msg_Please_Choose_Id_Type"), resourceBundal.getString("EmtyTextErrorMsgErrorMessageDialog"), JOptionPane.ERROR_MESSAGE);
                        idTypeCombo.requestFocus();
                    }
                }
            });
        }


        // Only column 5, the delete button column, accepts edits, so data cells are read-only; in
        // search-and-view mode that column does not exist and nothing is editable.
        identificationTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 5) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        // Stripes rows: even-indexed rows (0, 2, 4 …) get a tinted background unless the cell is
        // selected, and all other cells are set to white.
        identificationTable = new JTable(identificationTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, not selected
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

        /*This method is used for setting columns*/
        for (int i = 0; i < columnCount; i++) {
            identificationTableModel.addColumn(resourceBundal.getString(identificationGridColumnNames[i]));
        }
        JTableHeader header = identificationTable.getTableHeader();
        header.setBackground(Color.decode("#2b6ac1"));
        header.setForeground(Color.white);
        // Header preferred width is fixed at 900 regardless of panelWidth.
        header.setPreferredSize(new Dimension(900, 22));

        // Five shares of the usable width: with panelWidth 910, columnWidth is 180, columns 1 to 4
        // get 180 and the serial and delete columns get 90, totalling 900.
        int columnWidth = (panelWidth - 10) / 5;
        for (int i = 0; i < columnCount; i++) {
            if (i != 0 && i != 5) {
                identificationTable.getColumnModel().getColumn(i).setPreferredWidth(columnWidth);
            } else {
                // In search-and-view mode only column 0 is halved, giving 4*180 + 90 = 810, which
                // matches the narrower pane width set below.
                identificationTable.getColumnModel().getColumn(i).setPreferredWidth(columnWidth / 2);
            }
        }
        header.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // No horizontal scroll bar, so the column widths above must fit the pane's width; vertical
        // scrolling appears once rows exceed the 110 px height.
        JScrollPane pane = new JScrollPane(identificationTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        if (!isSearchAndView) {
            // Installs the delete button once at build time; the Add listener and
            // settingIdTypeTableValues install it again whenever rows are added.
            identificationTable.getColumnModel().getColumn(5).setCellRenderer(new DeleteButtonRendererUpdated());
            identificationTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), identificationTable, identificationTableModel));
        }


        add(pane);
        if (!isSearchAndView) {
            // In editing mode the grid starts at y 105, below the four entry rows; in
            // search-and-view mode it starts at the top and is narrowed by half a column.
            pane.setBounds(5, 105, panelWidth - 10, 110);
        } else {
            pane.setBounds(5, 5, panelWidth - 10 - (columnWidth / 2), 110);
        }
        identificationTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // Every mouse move over the table refreshes the tooltip to the cell under the pointer.
        identificationTable.addMouseMotionListener(new MouseMotionAdapter() {

            @Override
            public void mouseMoved(MouseEvent me) {
                setIdTypeGridToolTip(me);
            }
        });
    }

    /**
     * Turns the selected display name into its map key and returns the minimum ID number length:
     * 10 for key 6, 7 for key 5, 3 for keys 1 to 4 and 7, and 0 for any other key, including 8.
     */
    private int getMinimumCharactersAllowed(String selectedIDType) {
        logger.log(JalvoviaLogger.INFO, "get minimum characters allowed method");

        ViewUtils view=new ViewUtils();
        int key=Integer.valueOf(view.getKeyForValue(idTypeMap, selectedIDType));

        int minLength = 0;

            if(key==3)
            {
                minLength=3;
            } else if(key==2) {
                minLength=3;
            } else if(key==1) {
                minLength=3;
            } else if(key==6) {
                minLength=10;
            } else if (key==5) {
                minLength=7;
            }else if(key==4) {
                minLength=3;
            }else if(key==7) {
                minLength=3;
            }
            return minLength;
    }

    /**
     * Getter for getting Identification type table values
     *
     * @return value
     */
    public ArrayList<TableModelDto> gettingTableModelDtoList() {
        // Returns an empty list when the model has no rows; otherwise one DTO per row in grid
        // order, with the serial and delete columns left out.
        ArrayList<TableModelDto> tableModelDtoList = new ArrayList<>();

        if (identificationTableModel != null && identificationTableModel.getRowCount() > 0) {
            for (int i = 0; i < identificationTableModel.getRowCount(); i++) {
                TableModelDto modeldto = new TableModelDto();

                modeldto.setColumnOneName(identificationTableModel.getValueAt(i, 1).toString());
                modeldto.setColumnTwoName(identificationTableModel.getValueAt(i, 2).toString());
                // Place and date are copied only when present, so their DTO fields stay at
                // whatever TableModelDto defaults to when a cell is null.
                if (identificationTableModel.getValueAt(i, 3) != null) {
                    modeldto.setColumnThreeName(identificationTableModel.getValueAt(i, 3).toString());
                }
                if (identificationTableModel.getValueAt(i, 4) != null) {
                    modeldto.setColumnFourName(identificationTableModel.getValueAt(i, 4).toString());
                }
                // Column one key is recovered from idTypeMap by the displayed type name, while
                // column two key is simply the ID number text again.
                modeldto.setColumnOneKey(new ViewUtils().getKeyForValue(idTypeMap, identificationTableModel.getValueAt(i, 1).toString()));
                modeldto.setColumnTwoKey(identificationTableModel.getValueAt(i, 2).toString());
                tableModelDtoList.add(modeldto);
            }
        }
        return tableModelDtoList;
    }

    /**
     * Identification type table values setting
     *
     * @param tableModelDtoList - List of all values to be displayed
     */
    public void settingIdTypeTableValues(List<TableModelDto> tableModelDtoList) {
        // A null or empty list leaves the current rows untouched; otherwise
        // getDataVector().clear() drops rows without the model firing a change event, and updateUI
        // is then called on the table.
        if (tableModelDtoList != null && tableModelDtoList.size() > 0) {
            identificationTableModel.getDataVector().clear();
            identificationTable.updateUI();
            if (!isSearchAndView) {
                for (TableModelDto tableModelDto : tableModelDtoList) {
                    // Serial numbers restart at 1 for the loaded rows, the date goes through
                    // getCorrectDateToDisplay, and an empty string fills the delete column cell.
                    identificationTableModel.addRow(new Object[]{identificationTableModel.getRowCount() + 1, tableModelDto.getColumnOneName(),
                                tableModelDto.getColumnTwoName(), tableModelDto.getColumnThreeName(), getCorrectDateToDisplay(tableModelDto.getColumnFourName()), ""});
                    // Renderer and editor are reinstalled for each row inside the loop; the result
                    // is the same as installing them once after it.
                    identificationTable.getColumnModel().getColumn(5).setCellRenderer(new DeleteButtonRendererUpdated());
                    identificationTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), identificationTable, identificationTableModel));
                }
            } else {
                // Search-and-view rows carry five values, matching the five columns of that mode.
                for (TableModelDto tableModelDto : tableModelDtoList) {
                    identificationTableModel.addRow(new Object[]{identificationTableModel.getRowCount() + 1, tableModelDto.getColumnOneName(),
                                tableModelDto.getColumnTwoName(), tableModelDto.getColumnThreeName(), getCorrectDateToDisplay(tableModelDto.getColumnFourName())});
                }
            }
        }
    }

    /**
     * If the date is not already in dd/mm/yyyy form it is converted from the
     * database format for display
     *
     * @param dateString - date to be displayed
     * @return - date to be displayed in normal format
     */
    private String getCorrectDateToDisplay(String dateString) {
        // Null or empty input gives an empty string; a value containing a slash is treated as
        // already in display form and returned unchanged, and anything else is passed to the
        // database-to-display converter.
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
     * Shows the hovered cell's value as the table tooltip; rowAtPoint and columnAtPoint return -1
     * outside cells, and a null cell keeps the previous tooltip text.
     */
    private void setIdTypeGridToolTip(MouseEvent me) {
        Point p = me.getPoint();
        int row = identificationTable.rowAtPoint(p);
        int column = identificationTable.columnAtPoint(p);
        if (row > -1 && column > -1 && identificationTable.getValueAt(row, column) != null) {
            identificationTable.setToolTipText(String.valueOf(identificationTable.getValueAt(row, column)));
            // Sets the default tooltip font in UIManager, which is shared by the whole application
            // rather than limited to this table.
            UIManager.put("ToolTip.font",CCTNSAPP.getFontPreferences().getTableFont());
        }
    }

    /**
     * Setting traversal policy for Identification type panel
     *
     * @param policy - IndexedFocusTraversalPolicy
     */
    public void setTraversalPolicyForIdTypePanel(IndexedFocusTraversalPolicy policy) {
        // Focus order is combo, number, Add, passport place, then calendar button; the read-only
        // date field is left out. It uses entry controls that exist only in editing mode.
        policy.addIndexedComponent(idTypeCombo);
        policy.addIndexedComponent(identificationTextField[2]);
        policy.addIndexedComponent(addButton);
        policy.addIndexedComponent(identificationTextField[3]);
        policy.addIndexedComponent(passportCalenderButton);
    }

    /**
     * Clear Identification type panel
     */
    public void clearIdTypePanel() {
        // Index 0 is the placeholder, and this selection change fires the combo listeners just
        // like a user selection would.
        idTypeCombo.setSelectedIndex(0);
        // Clears fields 2 to 4 and hides the passport place and date fields, leaving the number
        // field visible.
        for (int i = 2; i <= 4; i++) {
            identificationTextField[i].setText("");
            if (i > 2) {
                identificationTextField[i].setVisible(false);
            }
        }
        passportCalenderButton.setVisible(false);
        // Rows are dropped the same way settingIdTypeTableValues drops them, followed by updateUI
        // on the table.
        identificationTableModel.getDataVector().clear();
        identificationTable.updateUI();
    }
}
