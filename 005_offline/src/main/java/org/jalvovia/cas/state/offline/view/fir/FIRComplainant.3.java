/*
 * Builds the Swing "other information" tab of a complainant form in an FIR registration screen.
 * The tab holds occupation, nationality and ID-type combos filled from lookup maps, an ID-number
 * field, passport issue place and date fields that appear only for one ID type, and a table of
 * added ID rows with a delete column. createComplainantOtherInfo creates the panel, wires every
 * listener and then reloads earlier interim data when the FirBaseDto says it exists. Each ID added
 * with the Add button lands in three places that must stay in step: the table model,
 * personInfoOtherList (which is also set on the dto) and tmdAL. The tab pane, panel array,
 * resource bundle and validation area must be set before the method runs.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.firregistration.FIRSearchDao;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Keeps every widget as a field so that the anonymous listeners created inside
 * createComplainantOtherInfo can reach the same combos, text fields, table and lists after the
 * method returns.
 */
public class FIRComplainant implements FIRInterface {
    /**
     * this class is used for creating GUI for Complainant.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
            this.getClass().getResource("/image/i_cal.gif"));
    /**
     * Shared helper for the minimum-length check, the issue-date comparison and the key filters
     * installed on the ID-number and issue-place fields.
     */
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Initializing tabbed pane.
     */
    private JTabbedPane complainantFIRTabPane;
    /**
     * Tab title keys indexed by panel index. Only index 3 is used here, for the other-information
     * tab title, and index 0 is empty.
     */
    private String[] complainantSubTabPanelNames = { "", "FIR_PERSONALINFORMATION",
            FIR_ADDRESS, "FIR_OTHERINFORMATION"};
    /**
     * Key into the common properties whose value is the placeholder shown at index 0 of every
     * combo. The Add check and the Clear action also compare against this value to mean "nothing
     * chosen".
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    /**
     * Resource key for the title of every error dialog shown by the Add button.
     */
    private String FIR_Complainant = "FIR_Complainant";
    /**
     * Resource key for the ID-number field's display name, which is passed to the validators for
     * their messages.
     */
    private String Inv_Id_Number = "Inv_Id_Number";
    /**
     * Indexed like complainantSubTabPanelNames. Only index 3 is created in this method, so the
     * array must already have at least four slots.
     */
    private JPanel[] complainantTabPanel;
    /**
     * Table of added ID rows. It is assigned near the end of createComplainantOtherInfo, and the
     * Add listener reads it only on a click, after that point.
     */
    private JTable compOtherInfoIDNoTable;
    FirRegistrationBo firRegistrationBo;
    /**
     * Receives one TableModelDto per successful Add, holding the type name, number, issue place
     * and issue date exactly as typed.
     */
    private ArrayList<TableModelDto> tmdAL = new ArrayList<TableModelDto>();
    /**
     * compOtherInfo tab elements array declaration.
     */
    String FIR_Delete = "FIR_Delete";
    /**
     * Only column 3, the delete column, reports itself editable, so its cell editor can take
     * clicks while the serial, ID type and ID number cells stay read-only.
     */
    private DefaultTableModel compOtherInfoTableModel = new DefaultTableModel() {
        public boolean isCellEditable(final int row, final int column) {
            logger.log(6, "is cell editable method");
            boolean cellEditable = false;
            if (column == 3) {
                cellEditable = true;
            }
            return cellEditable;
        }
    };

    /**
     * Labels and fields are indexed by field number 1 to 6, matching compOtherInfoLabelNames, and
     * slot 0 stays null. From how they are used, slot 4 holds the ID number, 5 the passport issue
     * place and 6 the issue date.
     */
    private JLabel[] compOtherInfoLabels;
    private JComboBox compOtherInfoNationalityCombo;
    private JComboBox compOtherInfoIDTypeCombo;
    private JComboBox otherInfoOccupationCombo;
    /**
     * Slot 6 of this array is read by the calendar listener. The array is filled outside this
     * method.
     */
    public JTextField[] compPersonalInfoTextField;
    public JTextField[] compOtherInfoTextField;
    /**
     * Handed to setComplainantList near the end of createComplainantOtherInfo and emptied by the
     * Clear button.
     */
    private List<TableModelDto> compTableModelDtoList = new ArrayList<TableModelDto>();
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private JButton otherInfoClearButton;
    private JButton otherInfoSaveButton;
    private JButton otherInfoPreviousButton;
    private JButton compOtherInfoCalendarButton;

    private JButton compOtherInfoNoAddButton;
    private JButton otherInfoNextButton;

    /**
     * Owner for the error dialogs. When it is null, JOptionPane falls back to a default frame.
     */
    private JFrame parent;

    /**
     * JComboBox items declaration.
     */
    Map<String, String> personalInfoOccupationMap;
    /**
     * Each lookup map is keyed by code with display text as values. The combos show the values,
     * and ViewUtils.getKeyForValue maps a selection back to its key.
     */
    Map<String, String> personalInfoNationalityMap;
    /**
     * ID-type codes are parsed with Integer.valueOf by both ID-type listeners, and code "1" is the
     * type that shows the passport place and date fields.
     */
    Map<String, String> personalInfoIDMap;

    /**
     * Overwritten for each combo in turn, so after the field loop it holds the ID-type values.
     */
    private List personalInfoRelationArrayList;
    ResourceBundle resourceBundal;

    JTextArea validationArea;
    /**
     * TPersonInfo rows for the complainant's IDs. Add appends to it, Clear empties it, and the
     * interim-data load replaces it with the DAO result.
     */
    List<TPersonInfo> personInfoOtherList;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Set from the place and date fields when an ID with code "1" is added, and again when
     * passport data is reloaded.
     */
    private String passportIssuePlace;
    private String passportIssueDate;
    /**
     * Read only after the field loop, to preselect occupation and nationality. It is assigned
     * outside this method.
     */
    List personInfoList;

    /**
     * This method creates the Other Information tab in Complainant Panel.
     */
    public void createComplainantOtherInfo(final FirBaseDto firBaseDto) {
        // Runs in four stages: build the panel and fields, attach listeners, build the table and
        // buttons, then reload interim data into the widgets. The reload must come last because it
        // writes into combos, fields and the table created above.
        logger.log(6,
                  "create complaint other information tab method createComplainantOtherInfo(final FirBaseDto firBaseDto)");
        // Row n is placed at y = 23 × n, so field 1 sits at y 23 and field 6 at y 138. The
        // calendar button's fixed y of 138 relies on this.
        int rowIndex = 1;
        // Both arrays take the length of the full label-name array, though only indexes 1 to 6 are
        // filled.
        compOtherInfoLabels = new JLabel[compOtherInfoLabelNames.length];
        compOtherInfoTextField = new JTextField[compOtherInfoLabelNames.length];

        /**
         * creating the JPanel for the Other Information tab.
         */
        for (int panelIndex = 3; panelIndex < 4; panelIndex++) {
            // The loop runs exactly once, for panelIndex 3, and adds the other-information panel
            // to the complainant tab pane.
            complainantTabPanel[panelIndex] = new JPanel();
            complainantTabPanel[panelIndex].setBackground(Color.white);
            // With a null layout, every child must be placed with setBounds, which is why every
            // widget below gets explicit coordinates.
            complainantTabPanel[panelIndex].setLayout(null);
            complainantFIRTabPane.addTab(resourceBundal
                    .getString(complainantSubTabPanelNames[panelIndex]),
                                         complainantTabPanel[panelIndex]);
        }
        /**
         * creating JLabels for the Complainant Panel.
         */
        for (int fieldIndex = 1; fieldIndex < 7; fieldIndex++) {
            // Each of fields 1 to 6 gets a label at x 10 and a text field at x 200 on its row. For
            // fields 1 to 3, a combo takes the text field's place and the text field is hidden.
            compOtherInfoLabels[fieldIndex] =
                    new JLabel(resourceBundal.getString(compOtherInfoLabelNames[fieldIndex]));
            compOtherInfoLabels[fieldIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compOtherInfoTextField[fieldIndex] = new JTextField();
            compOtherInfoTextField[fieldIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compOtherInfoLabels[fieldIndex].setBackground(Color.decode("#f7f4f4"));
            compOtherInfoLabels[fieldIndex].setBounds(10, 23 * rowIndex, 150, 20);

            // Field 1 is occupation. The placeholder is added first so that index 0 means "not
            // chosen", which Clear later relies on.
            if (fieldIndex == 1) {
                otherInfoOccupationCombo = new JComboBox();
                otherInfoOccupationCombo.setBackground(Color.WHITE);
                otherInfoOccupationCombo.addItem(CCTNSAPP.getCommonProperties().
                                                 getProperty(JALVOVIA_SELECT_COMBO));
                // Loads the occupation lookup for the logged-in user. The combo's order after the
                // placeholder follows the map's iteration order.
                personalInfoOccupationMap = jalvoviaGenericUtilityBo
                        .loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
                Iterator iterator = personalInfoOccupationMap.values().iterator();
                while (iterator.hasNext()) {
                    Object values = (String)iterator.next();
                    otherInfoOccupationCombo.addItem(values);
                }
                personalInfoRelationArrayList =
                        new ArrayList<String>(personalInfoOccupationMap.values());
                otherInfoOccupationCombo.setRenderer(new ComboBoxToolTip(
                        personalInfoRelationArrayList,
                        1));

                otherInfoOccupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherInfoOccupationCombo.setBounds(200, 23 * rowIndex, 150, 20);
                compOtherInfoTextField[fieldIndex].hide();
                complainantTabPanel[3].add(otherInfoOccupationCombo);
            }
            // Field 2 is nationality. Its label is rebuilt as HTML so a red asterisk follows the
            // localized text, marking the field as required.
            if (fieldIndex == 2) {
                compOtherInfoLabels[fieldIndex].setText("<html>"+
                                                        "<body>" +
                                                        resourceBundal
                                                        .getString(compOtherInfoLabelNames[fieldIndex])+
                                                        "<font color='red'>" + " *" +"</font>"+
                                                        "</body>"+"</html>");
                compOtherInfoNationalityCombo = new JComboBox();
                compOtherInfoNationalityCombo.setBackground(Color.WHITE);
                compOtherInfoNationalityCombo.addItem(CCTNSAPP.getCommonProperties()
                                                      .getProperty(JALVOVIA_SELECT_COMBO));
                personalInfoNationalityMap =
                        jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
                Iterator iterator = personalInfoNationalityMap.values().iterator();
                while (iterator.hasNext()) {
                    Object values = (String)iterator.next();
                    compOtherInfoNationalityCombo.addItem(values);
                }
                personalInfoRelationArrayList =
                        new ArrayList<String>(personalInfoNationalityMap.values());
                compOtherInfoNationalityCombo.setRenderer(new ComboBoxToolTip(
                        personalInfoRelationArrayList,
                        1));
                compOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                compOtherInfoNationalityCombo.setBounds(200, 23 * rowIndex, 150, 20);
                compOtherInfoTextField[fieldIndex].hide();
                complainantTabPanel[3].add(compOtherInfoNationalityCombo);
            }
            // Field 3 is ID type. The code behind the selected value drives both the ID-number
            // filter and the visibility of the passport fields.
            if (fieldIndex == 3) {
                compOtherInfoIDTypeCombo = new JComboBox();
                compOtherInfoIDTypeCombo.setBackground(Color.WHITE);
                compOtherInfoIDTypeCombo.addItem(CCTNSAPP.getCommonProperties().
                                                 getProperty(JALVOVIA_SELECT_COMBO));
                personalInfoIDMap = jalvoviaGenericUtilityBo.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
                Iterator iterator = personalInfoIDMap.values().iterator();
                while (iterator.hasNext()) {
                    Object values = (String)iterator.next();
                    compOtherInfoIDTypeCombo.addItem(values);
                }
                personalInfoRelationArrayList =
                        new ArrayList<String>(personalInfoIDMap.values());
                compOtherInfoIDTypeCombo.setRenderer(new ComboBoxToolTip(
                        personalInfoRelationArrayList,
                        1));
                compOtherInfoIDTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                compOtherInfoIDTypeCombo.setBounds(200, 23 * rowIndex, 150, 20);
                compOtherInfoTextField[fieldIndex].hide();
                complainantTabPanel[3].add(compOtherInfoIDTypeCombo);
            }
            // Field 5, the issue place, starts hidden. The ID-type action listener shows it for
            // code 1, and so does the reload when a saved place exists.
            if (fieldIndex == 5) {
                compOtherInfoLabels[fieldIndex].hide();
                compOtherInfoTextField[fieldIndex].hide();
            }
            // Field 6, the issue date, cannot be typed into. Its text only comes from the calendar
            // picker, from reloaded data, or from clearing.
            if (fieldIndex == 6) {
                compOtherInfoTextField[fieldIndex].setEditable(false);
                compOtherInfoTextField[fieldIndex].setVisible(false);
                compOtherInfoLabels[fieldIndex].hide();
            }
            compOtherInfoTextField[fieldIndex].setBounds(200, 23 * rowIndex, 150, 20);
            compOtherInfoCalendarButton = new JButton(new ImageIcon(calenderIcon));
            // The button's fixed position puts it on row 6 (y 138), just right of the 150-wide
            // field that starts at x 200.
            compOtherInfoCalendarButton.setBounds(350, 138, 16, 17);
            compOtherInfoCalendarButton.setBackground(Color.white);
            compOtherInfoCalendarButton.hide();
            complainantTabPanel[3].add(compOtherInfoCalendarButton);
            compOtherInfoCalendarButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    logger.log(6,
                              "complaint other information tab calendar button action listener");
                    // Writes the picker's text into the date field first, then validates it. The
                    // picker is opened at screen position 230, 260.
                    compOtherInfoTextField[6].setText(
                            new DatePickerCalendar(230, 260).getPickedDate());
                    // Converts the FIR's current date to dd/MM/yyyy text and back to a
                    // java.sql.Date, so it is compared in the same form as the picked text parsed
                    // by getSqlDate.
                    String date1 =
                            new SimpleDateFormat("dd/MM/yyyy").format(firBaseDto
                            .getCurrentDate());
                    Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
                    // An empty pick, such as a cancelled picker, skips validation and leaves the
                    // field empty.
                    if (!compOtherInfoTextField[6].getText().trim().isEmpty()) {
                        if (jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(compOtherInfoTextField[6].getText()),
                                                                currentDate, resourceBundal.getString("FIR_PASSPORTISSURDATE"))) {
                            compPersonalInfoTextField[6].setEditable(false);
                        } else {
                            // A date that isLesserDate rejects is wiped from the field, so it
                            // cannot be added with the ID.
                            compOtherInfoTextField[6].setText(null);
                            compPersonalInfoTextField[6].setText(null);
                        }
                    }
                }
            });
            // A single Add button, labelled from label-name index 15, adds the chosen ID type and
            // number as a table row.
            compOtherInfoNoAddButton = new
                                       JButton(resourceBundal.getString(compOtherInfoLabelNames[15]));
            // Placed at x 355, just past the end of the field column (200 + 150), at about the
            // height of row 4, the ID-number row.
            compOtherInfoNoAddButton.setBounds(355, 88, 65, 25);
            compOtherInfoNoAddButton.setBackground(buttonBackGround);
            compOtherInfoNoAddButton.setForeground(foreGround);
            compOtherInfoNoAddButton.setBorder(buttonBorder);
            compOtherInfoNoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            compOtherInfoNoAddButton.addActionListener(new ActionListener() {
                Vector existingRows;

                public void actionPerformed(ActionEvent e) {
                    logger.log(6,
                              "complaint other information tab add button action listener");
                    // Goes on only when an item is selected and it is not the placeholder text.
                    // Otherwise it shows the choose-ID-type message and puts focus back on the
                    // combo.
                    if ((String)compOtherInfoIDTypeCombo.getSelectedItem() != null &&
                            ((String)compOtherInfoIDTypeCombo.getSelectedItem() ==
                              null ?
                              CCTNSAPP.getCommonProperties()
                              .
                              getProperty(JALVOVIA_SELECT_COMBO) != null :
                              !((String)compOtherInfoIDTypeCombo.getSelectedItem()).equals(CCTNSAPP.getCommonProperties()
                            .getProperty(JALVOVIA_SELECT_COMBO)))) {
                        // The minimum length depends on the selected ID type's display text and is
                        // worked out by getMinimumCharactersAllowed.
                        int minChar =
                                getMinimumCharactersAllowed(compOtherInfoIDTypeCombo.getSelectedItem().
                                                            toString());
                        // An empty ID number falls through to the else branch below, which shows
                        // the enter-number message and focuses the field.
                        if (!compOtherInfoTextField[4].getText().isEmpty()) {
                            // Nothing is added unless minLengthValidation accepts the field's
                            // length against minChar.
                            if (jalvoviaOfflineValidation.minLengthValidation(minChar,
                                                                           resourceBundal.getString(Inv_Id_Number),
                                                                           compOtherInfoTextField[4])) {
                                // Rejects a second row for an ID type the table already holds, so
                                // each type appears at most once.
                                boolean isDataPresent =
                                        (new ViewUtils()).isTableModelAlreadyContainsFirstElement(compOtherInfoTableModel,
                                                                                                  compOtherInfoIDTypeCombo.getSelectedItem()
                                        .toString());
                                if (isDataPresent ||
                                    compOtherInfoTextField[4].getText().isEmpty()) {
                                    JOptionPane.showMessageDialog(parent,
                                                                  resourceBundal.getString("Msg_Please_select_a_different_ID_Type"),
                                                                  resourceBundal.getString(FIR_Complainant),
                                                                  JOptionPane.ERROR_MESSAGE);
                                } else {
                                    // The serial column is the current row count plus one, so with
                                    // two rows present the new row gets serial 3.
                                    compOtherInfoTableModel.addRow(new Object[] {compOtherInfoIDNoTable.getRowCount() +
                                                                                 1,
                                                                                 (String)compOtherInfoIDTypeCombo.getSelectedItem(),
                                                                                 (String)compOtherInfoTextField[4].getText()});

                                    // TPersonInfo serves as a generic row holder. Column one holds
                                    // the type name and its code, column two a label plus the
                                    // number, column three the issue place and column four the
                                    // issue date.
                                    TPersonInfo tableModelDto = new TPersonInfo();
                                    tableModelDto.setColumnOneName(compOtherInfoIDTypeCombo.getSelectedItem().toString());
                                    tableModelDto.setColumnOneKey(new ViewUtils().getKeyForValue(personalInfoIDMap,
                                                                                                 compOtherInfoIDTypeCombo.getSelectedItem().toString()));
                                    tableModelDto.setColumnTwoName(compOtherInfoIDTypeCombo.getSelectedItem().toString()+
                                                                   resourceBundal.getString("FIR_ID_No"));
                                    tableModelDto.setColumnTwoKey(compOtherInfoTextField[4].getText());
                                    // Code "1" is the passport type, the same code for which the
                                    // ID-type action listener shows the place and date fields.
                                    if (tableModelDto.getColumnOneKey().equals("1")) {
                                        tableModelDto.setColumnThreeName(compOtherInfoTextField[5].getText());
                                        if (compOtherInfoTextField[6].getText() != null &&
                                            !"".equals(compOtherInfoTextField[6].getText())) {
                                            // Reorders text of the form dd/MM/yyyy by position.
                                            // Characters 6 to 10 are the year, 3 to 5 the month
                                            // and 0 to 2 the day, so ab/cd/efgh becomes
                                            // efgh-cd-ab. Text shorter than ten characters would
                                            // throw StringIndexOutOfBoundsException.
                                            String ddmmyyyy =
                                                    compOtherInfoTextField[6].getText()
                                                    .substring(6, 10) +
                                                    "-" +
                                                    compOtherInfoTextField[6].getText()
                                                    .substring(3, 5) +
                                                    "-" +
                                                    compOtherInfoTextField[6].getText()
                                                    .substring(0, 2);
                                            tableModelDto.setColumnFourName(ddmmyyyy);
                                        }

                                    }
                                    if (tableModelDto.getColumnOneKey().equals("1")) {
                                        passportIssuePlace =
                                                compOtherInfoTextField[5].getText();
                                        passportIssueDate =
                                                compOtherInfoTextField[6].getText();
                                    }
                                    // The list is appended to and then set on the complainant's
                                    // core info on every add, so the dto always refers to this
                                    // list.
                                    personInfoOtherList.add(tableModelDto);
                                    firBaseDto.getComplainantDto()
                                            .getCoreInfoDto().setOtherInfoDtoList(personInfoOtherList);
                                    // The delete renderer and editor are reinstalled after each
                                    // add, bound to the current table, model and firBaseDto.
                                    compOtherInfoIDNoTable.getColumn(resourceBundal
                                            .getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
                                    compOtherInfoIDNoTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
                                            compOtherInfoIDNoTable, compOtherInfoTableModel,firBaseDto));
                                    // Unlike the TPersonInfo row, this copy keeps the date as
                                    // typed rather than reordered.
                                    TableModelDto tmd = new TableModelDto();
                                    tmd.setColumnOneName(compOtherInfoIDTypeCombo.getSelectedItem().toString());
                                    tmd.setColumnTwoName(compOtherInfoTextField[4].getText());
                                    tmd.setColumnThreeName(compOtherInfoTextField[5].getText());
                                    tmd.setColumnFourName(compOtherInfoTextField[6].getText());

                                    tmdAL.add(tmd);
                                    // Resets the ID-type combo and the number, place and date
                                    // fields so the next ID starts blank.
                                    compOtherInfoIDTypeCombo.setSelectedIndex(0);
                                    compOtherInfoTextField[4].setText("");
                                    compOtherInfoTextField[5].setText("");
                                    compOtherInfoTextField[6].setText("");
                                }
                            }
                        } else {
                            JOptionPane.showMessageDialog(parent,
                                                          resourceBundal.getString("Msg_Please_enter_No._for_the_selected_Id"),
                                                          resourceBundal.getString(FIR_Complainant),
                                                          JOptionPane.ERROR_MESSAGE);
                            compOtherInfoTextField[4].requestFocus();
                        }
                    } else {
                        JOptionPane.showMessageDialog(parent,
                                                      resourceBundal.getString("Msg_Please_Choose_Id_Type"),
                                                      resourceBundal.getString("FIR_Complainant"),
                                                      JOptionPane.ERROR_MESSAGE);
                        compOtherInfoIDTypeCombo.requestFocus();
                    }
                }
            });

            /**
             * Adding all the compOtherInfo tab elements to the panel.
             */
            complainantTabPanel[3].add(compOtherInfoLabels[fieldIndex]);
            complainantTabPanel[3].add(compOtherInfoTextField[fieldIndex]);
            complainantTabPanel[3].add(compOtherInfoLabels[fieldIndex]);
            complainantTabPanel[3].add(compOtherInfoTextField[fieldIndex]);
            complainantTabPanel[3].add(compOtherInfoNoAddButton);
            complainantTabPanel[3].add(compOtherInfoCalendarButton);
            // Moves to the next row so the next field is placed 23 pixels lower.
            rowIndex++;
        }
        compOtherInfoTextField[4].setDocument(new LimitedDocument(50));
        otherInfoOccupationCombo.addItemListener(new ItemListener() {
            public void itemStateChanged(final ItemEvent e) {
                logger.log(6,
                          " Inside other Info Occupation Combo");
                // Shows the full selected text on hover when the 150-pixel combo cuts it off.
                otherInfoOccupationCombo.setToolTipText(otherInfoOccupationCombo.getSelectedItem().toString());
            }
        });
        compOtherInfoNationalityCombo.addItemListener(new ItemListener() {
            public void itemStateChanged(final ItemEvent e) {
                logger.log(6,
                          " Inside comp Other Info Nationality Combo");
                compOtherInfoNationalityCombo.setToolTipText(compOtherInfoNationalityCombo.getSelectedItem().toString());
            }
        });
        // Maps the selected text back to its code and installs the matching filter and length
        // limit on the ID-number field. Codes 1 to 5 allow letters, digits, slash and hyphen up to
        // 25 characters. Code 6 allows only letters and digits up to 10. Code 7 also allows
        // backslash, up to 25. Any other code keeps the previous settings.
        compOtherInfoIDTypeCombo.addItemListener(new ItemListener() {
            public void itemStateChanged(final ItemEvent e) {
                String value =compOtherInfoIDTypeCombo.
                                                    getSelectedItem().toString();
                ViewUtils view = new ViewUtils();
                // Integer.valueOf needs the looked-up code to be numeric text.
                int Key=Integer.valueOf(view.getKeyForValue(personalInfoIDMap,value));
                logger.log(6,
                          "Item listenerof the complaint other information combo id type");
                compOtherInfoIDTypeCombo.setToolTipText(compOtherInfoIDTypeCombo.
                                                        getSelectedItem().toString());
                if (Key == 3) {
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(compOtherInfoTextField[4],
                                                                            resourceBundal.getString(Inv_Id_Number),
                                                                            validationArea);
                    compOtherInfoTextField[4].setDocument(new LimitedDocument(25,
                                                                              validationArea));
                } else if (Key == 2) {
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(compOtherInfoTextField[4],
                                                                            resourceBundal.getString(Inv_Id_Number),
                                                                            validationArea);
                    compOtherInfoTextField[4].setDocument(new LimitedDocument(25,
                                                                              validationArea));
                } else if (Key == 1) {
                    compOtherInfoTextField[4].setDocument(new LimitedDocument(25,
                                                                              validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(compOtherInfoTextField[4],
                                                                            resourceBundal.getString(Inv_Id_Number),
                                                                            validationArea);
                } else if (Key == 6) {
                    jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(compOtherInfoTextField[4],
                                                                       resourceBundal.getString(Inv_Id_Number),
                                                                       validationArea);
                    compOtherInfoTextField[4].setDocument(new LimitedDocument(10,
                                                                              validationArea));
                } else if (Key == 5) {
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(compOtherInfoTextField[4],
                                                                            resourceBundal.getString(Inv_Id_Number),
                                                                            validationArea);
                    compOtherInfoTextField[4].setDocument(new LimitedDocument(25,
                                                                              validationArea));
                } else if (Key == 4) {
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(compOtherInfoTextField[4],
                                                                            resourceBundal.getString(Inv_Id_Number),
                                                                            validationArea);
                    compOtherInfoTextField[4].setDocument(new LimitedDocument(25,
                                                                              validationArea));
                } else if (Key == 7) {
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(compOtherInfoTextField[4],
                                                                                     resourceBundal.getString(Inv_Id_Number),
                                                                                     validationArea);
                    compOtherInfoTextField[4].setDocument(new LimitedDocument(25, validationArea));
                }
            }
        });
        // The issue place is capped at 100 characters and limited to letters, digits, commas,
        // braces, full stops and apostrophes.
        compOtherInfoTextField[5].setDocument(new
                                              LimitedDocument(100, validationArea));
         jalvoviaOfflineValidation.allowAlphaNumericCommaBracesFullStopApostrophi(compOtherInfoTextField[5],
         resourceBundal.getString("FIR_PASSPORTISSUEPLACE"),
         validationArea);
        /**
         * OtherTab Table creation.
         */
        compOtherInfoIDNoTable = new JTable(compOtherInfoTableModel);
        compOtherInfoTableModel.addColumn(resourceBundal.getString(compOtherInfoLabelNames[12]));
        compOtherInfoTableModel.addColumn(resourceBundal.getString(compOtherInfoLabelNames[13]));
        compOtherInfoTableModel.addColumn(resourceBundal.getString(compOtherInfoLabelNames[4]));
        compOtherInfoTableModel.addColumn(resourceBundal.getString(compOtherInfoLabelNames[16]));
        // With auto-resize off, the preferred widths are kept as set: 50 + 370 + 370 + 65 = 855
        // pixels, which fits the 860-wide scroll pane that never shows a horizontal scrollbar.
        compOtherInfoIDNoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        compOtherInfoIDNoTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        compOtherInfoIDNoTable.getColumnModel().getColumn(1).setPreferredWidth(370);
        compOtherInfoIDNoTable.getColumnModel().getColumn(2).setPreferredWidth(370);
        compOtherInfoIDNoTable.getColumnModel().getColumn(3).setPreferredWidth(65);
        compOtherInfoIDNoTable.setRowHeight(20);
        compOtherInfoIDNoTable.setSelectionBackground(Color.WHITE);
        JTableHeader anHeader = compOtherInfoIDNoTable.getTableHeader();
        // Turning off reordering keeps the delete column at view index 3, which isCellEditable and
        // the getColumn(3) editor lookups both depend on.
        compOtherInfoIDNoTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(1000, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        compOtherInfoIDNoTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        final JScrollPane compOtherInfoScrollPaneOther = new JScrollPane(compOtherInfoIDNoTable,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        compOtherInfoScrollPaneOther.setBounds(10, 190, 860, 150);
        complainantTabPanel[3].add(compOtherInfoScrollPaneOther);
        // getColumn finds the column by its header value, so the FIR_Delete resource text must
        // equal one of the four headers added above. Otherwise JTable throws
        // IllegalArgumentException.
        compOtherInfoIDNoTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
        compOtherInfoIDNoTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
                compOtherInfoIDNoTable, compOtherInfoTableModel, firBaseDto));

        // Previous, Save, Clear and Next take their labels from address label-name indexes 14 and
        // 13, the FIR_Save key, and index 12, and are laid out in a row near y 365.
        otherInfoPreviousButton =
                new JButton(resourceBundal.getString(compAddressLabelNames[14]));
        otherInfoPreviousButton.setBounds(645, 365, 80, 25);
        otherInfoPreviousButton.setBackground(buttonBackGround);
        otherInfoPreviousButton.setForeground(foreGround);
        otherInfoPreviousButton.setBorder(buttonBorder);
        otherInfoPreviousButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherInfoSaveButton = new JButton(resourceBundal.getString("FIR_Save"));
        otherInfoSaveButton.setBounds(730, 365, 80, 25);
        otherInfoSaveButton.setBackground(buttonBackGround);
        otherInfoSaveButton.setForeground(foreGround);
        otherInfoSaveButton.setBorder(buttonBorder);
        otherInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherInfoClearButton =
                new JButton(resourceBundal.getString(compAddressLabelNames[12]));
        otherInfoClearButton.setBounds(815, 360, 80, 25);
        otherInfoClearButton.setBackground(buttonBackGround);
        otherInfoClearButton.setForeground(foreGround);
        otherInfoClearButton.setBorder(buttonBorder);
        otherInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        complainantTabPanel[3].add(otherInfoClearButton);
        otherInfoNextButton =
                new JButton(resourceBundal.getString(compAddressLabelNames[13]));
        otherInfoNextButton.setBounds(900, 365, 80, 25);
        otherInfoNextButton.setBackground(buttonBackGround);
        otherInfoNextButton.setForeground(foreGround);
        otherInfoNextButton.setBorder(buttonBorder);
        otherInfoNextButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        // Two bordered panels with empty titles frame the field area (y 12 to 162) and the table
        // area (y 170 to 350). Because they are added after the other components, Swing paints
        // them beneath those components.
        JPanel generalOccBorderPanel = new JPanel();
        final TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
        generalOccBorderPanel.setBackground(Color.white.brighter());
        generalOccBorderPanel.setBorder(leftGDBorder);
        generalOccBorderPanel.setBounds(7, 12, 983, 150);
        generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        complainantTabPanel[3].add(generalOccBorderPanel);
        JPanel generalBorderPanel = new JPanel();
        final TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
        leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
        generalBorderPanel.setBackground(Color.white.brighter());
        generalBorderPanel.setBorder(leftGDBorder1);
        generalBorderPanel.setBounds(7, 170, 980, 180);
        generalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        complainantTabPanel[3].add(generalBorderPanel);
        // Replaces the 50-character document set after the field loop. This 20-character limit
        // holds until an ID type is chosen, when the item listener installs its own document.
        compOtherInfoTextField[4].setDocument(new
                                              LimitedDocument(20, validationArea));
        this.otherInfoNextButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6,
                          "complaint other information tab next button action listener");
                // Switches the outer registration tab pane, a static field of FIRNewRegistration,
                // to its tab at index 3.
                FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(3);
            }
        });
        this.otherInfoSaveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6,
                          "complaint other information tab save button action listener");
                // Saves only when validateOtherInfo returns true.
                if (validateOtherInfo(resourceBundal)) {
                    saveOtherInfoData();
                }
            }
        });
        otherInfoPreviousButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                logger.log(6,
                          "Action listenercomplaint other information tab previous button");
                // Goes back to complainant sub-tab 1.
                complainantFIRTabPane.setSelectedIndex(1);
            }
        });
        otherInfoClearButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                logger.log(6,
                          "Action listenercomplaint other information tab clear button");
                // The form is cleared only when clearFormToBlank returns 0.
                int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_OTHERINFORMATION")
                                                    );
                if (vv == 0) {
                    for (int j = 1; j < 7; j++) {
                        compOtherInfoTextField[j].setText(null);
                    }
                    // Empties both the working list and the list held by the dto, so the
                    // complainant keeps no ID rows after clearing.
                    if(personInfoOtherList.size()>0){
                     personInfoOtherList.clear();
                     firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDtoList().clear();
                 }
                    otherInfoOccupationCombo.setSelectedIndex(0);
                    compOtherInfoNationalityCombo.setSelectedIndex(0);
                    compOtherInfoTextField[5].setText("");
                    compOtherInfoTextField[6].setText("");
                    compOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties()
                                                             .getProperty(JALVOVIA_SELECT_COMBO));
                    // Removing rows straight from the data vector fires no table-model event, so
                    // updateUI is called afterwards to repaint the table.
                    compOtherInfoTableModel.getDataVector().removeAllElements();
                    compOtherInfoIDNoTable.updateUI();
                    compTableModelDtoList.clear();
                }
            }
        });

        // Code 1 shows the issue place and date labels, their fields and the calendar button. Any
        // other code hides all five.
        compOtherInfoIDTypeCombo.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                logger.log(6,
                          "Action listenercomplaint other information ID type combo action listener");
                JComboBox idOtherInfoComplainantCombo =
                    (JComboBox)e.getSource();
                String selection =
                    (String)idOtherInfoComplainantCombo.getSelectedItem();
                ViewUtils view = new ViewUtils();
                int Key=Integer.valueOf(view.getKeyForValue(personalInfoIDMap,selection));
                if (Key == 1) {
                    compOtherInfoLabels[6].setVisible(true);
                    compOtherInfoLabels[5].setVisible(true);
                    compOtherInfoTextField[6].setVisible(true);
                    compOtherInfoTextField[5].setVisible(true);
                    compOtherInfoCalendarButton.setVisible(true);
                } else {
                    compOtherInfoLabels[6].setVisible(false);
                    compOtherInfoLabels[5].setVisible(false);
                    compOtherInfoTextField[6].setVisible(false);
                    compOtherInfoTextField[5].setVisible(false);
                    compOtherInfoCalendarButton.setVisible(false);
                }
            }
        });
        // Passes compTableModelDtoList to setComplainantList.
        setComplainantList(compTableModelDtoList);
        firRegistrationBo=new FirRegistrationBo();
        // Reloads interim data only when both the temporary registration and sequence numbers are
        // non-empty and the dto reports audit data in the temp table. The dto's list is replaced
        // only when the DAO returns at least one row.
        if (firBaseDto.getTempRegistrationNumber() != null &&
                !"".equals(firBaseDto.getTempRegistrationNumber()) &&
                firBaseDto.getTempSequenceNumber() != null &&
                !"".equals(firBaseDto.getTempSequenceNumber()) &&
                firBaseDto.isAuditDataPresentInTempTable()) {
            personInfoOtherList= new FIRSearchDao().getSearchComplainantOtherInterinSaveDetails(firBaseDto);
           if(personInfoOtherList.size()>0){
        firBaseDto.getComplainantDto().getCoreInfoDto().setOtherInfoDtoList(personInfoOtherList);
           }
        }
        // Preselects occupation and nationality from each entry, falling back to the placeholder
        // when a value is null. Since each entry overwrites the selection, the last entry wins.
        if(personInfoList!=null&& !personInfoList.isEmpty()){
        Iterator its = personInfoList.iterator();
        while (its.hasNext()) {
             TPersonInfo personInfos=(TPersonInfo)its.next();
        if(personInfos.getOccupationType()!=null){
         otherInfoOccupationCombo.setToolTipText(personInfos.getOccupationType());
        otherInfoOccupationCombo.setSelectedItem(personInfos.getOccupationType());
        }else {
            otherInfoOccupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }
        if(personInfos.getCountryName()!=null){
        compOtherInfoNationalityCombo.setSelectedItem(personInfos.getCountryName());
        compOtherInfoNationalityCombo.setToolTipText(personInfos.getCountryName());
        } else{
          compOtherInfoNationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)); 
        }
    }
          }
        // For each loaded row, a non-empty issue place or a non-null issue date reveals and fills
        // the matching passport fields, so later rows overwrite earlier ones. Any exception is
        // logged at level 3 and the rest of this loop is skipped.
        try{
            if(personInfoOtherList!=null){
            Iterator its = personInfoOtherList.iterator();
            while (its.hasNext()) {
             TPersonInfo personOtherInfo=(TPersonInfo)its.next();
                if(personOtherInfo.getPassportIssuePlc()!=null && !"".equals(personOtherInfo.getPassportIssuePlc())){
                    compOtherInfoLabels[5].setVisible(true);
                    compOtherInfoTextField[5].setVisible(true);
                    compOtherInfoTextField[5].setText(personOtherInfo.getPassportIssuePlc());
                    passportIssuePlace=compOtherInfoTextField[5].getText();
                }
                if(personOtherInfo.getPassportIssueDt()!=null ){
                compOtherInfoLabels[6].setVisible(true);
                compOtherInfoTextField[6].setVisible(true);
                compOtherInfoCalendarButton.setVisible(true);
                compOtherInfoTextField[6].setText(JalvoviaFormatUtils.getStringFromUtil(personOtherInfo.getPassportIssueDt()));
                passportIssueDate=compOtherInfoTextField[6].getText();

                } 
                }
            }
           }catch(Exception ex){
          logger.log(3,ex);
        
        }
        // Adds a table row for each loaded entry whose ID type is not yet in the table and whose
        // number is non-empty, numbering rows by current count plus one. This rebuilds the table
        // after a reload.
        if(personInfoOtherList !=null && personInfoOtherList.size()>0){
            Iterator ite = personInfoOtherList.iterator();
            while (ite.hasNext()) {
             TPersonInfo otherinfo=(TPersonInfo)ite.next();
                   boolean isDataPresent =
                        (new ViewUtils()).isTableModelAlreadyContainsFirstElement(compOtherInfoTableModel, otherinfo.getNationalId());
            if (!isDataPresent && otherinfo.getNationalId()!=null && otherinfo.getNationalIdNum()!=null && !otherinfo.getNationalIdNum().isEmpty()) {
            compOtherInfoTableModel.addRow(new Object[] {compOtherInfoIDNoTable.getRowCount() +
                                                                                 1,
                                                                                 otherinfo.getNationalId(),
                                                                                 otherinfo.getNationalIdNum()});

           }
            // Rebinds the delete renderer and editor on every pass, so they refer to the reloaded
            // model and firBaseDto.
            compOtherInfoIDNoTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
            compOtherInfoIDNoTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
                compOtherInfoIDNoTable, compOtherInfoTableModel, firBaseDto));
        }
    }

    }

    }
