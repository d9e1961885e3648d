/*
 * Builds a modal search dialog that lets the user find seizure records or arrest memos and link
 * one of them to the crime being edited. A module key picks the mode: "2" and "3" search seizures
 * through PropertySeizureBo, and "4" searches arrests through CrimeDetailBo; the key also picks
 * the labels and the link type recorded. A search fills a table whose first column holds one radio
 * button per row, and each row matches, by position, an entry in the DTO list the search returned.
 * Link reads the selected row, rejects a number already linked, and then pushes the record's
 * details into the caller's CrimeDetailsDto, CrimeDetailsForm and link table before disposing. The
 * constructor blocks at setVisible until the dialog closes, because the dialog is modal.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.CrimeDetailBo;
import org.jalvovia.cas.state.offline.bo.investigation.preparationSeizure.PropertySeizureBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsFirSearchDao;
import org.jalvovia.cas.state.offline.dto.investigation.CrimeLinkingDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class SearchCrimeLinkSeizureDialog extends JDialog implements FIRInterface {

    static Container con;
    /**
     * Read when the class is first loaded, so a user must already be logged in by then; the
     * constructor reads the locale again for its resource bundle.
     */
    static Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
    private ResourceBundle resourceBundle;

    JalvoviaLogger logger = JalvoviaLogger.getInstance(SearchCrimeLinkSeizureDialog.class.getName());
    /**
     * Holds the search criteria DTO at first; the link handler later replaces it with the selected
     * row's DTO and then with its detailed copy, which addingPropertyToCrimeDto reads.
     */
    PropertySeizureBaseDto propertySeizureBaseDto = new PropertySeizureBaseDto();
    /**
     * Passed to the arrest search, then replaced by the selected search row when an arrest is
     * linked.
     */
    AccusedDetailsDto accusedDetailsDto = new AccusedDetailsDto();
    /**
     * Result table model shared by the search, clear and link handlers; rows are added in the same
     * order as the DTO list, so a row index is also a list index.
     */
    private DefaultTableModel preparationOfSeizureTableModel;
    JTable preparationOfSeizureTable;
    String investFirNoStr = "Invest_FIR_No.";
    /**
     * Last seizure search result; the link handler indexes it with the table's selected row, so it
     * must stay in step with the table rows.
     */
    List<PropertySeizureBaseDto> propertySeizureBaseDtoList = new ArrayList<>();
    List<AccusedDetailsDto> accusedDetailsDtoList = new ArrayList<>();
    JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
    JTextField seizureNoTextField, fromDate, toDate;
    JButton propertySeizureSearchButton, propertySeizureClearButton, linkButton, closeButton;
    String seizureNo;
    PropertySeizureBo propertySeizureBo = new PropertySeizureBo();
    CrimeDetailsForm crimeDetailsForm;
    private CrimeDetailsFirSearchDao crimeFirSearch = new CrimeDetailsFirSearchDao();
    DefaultTableModel linkCrimeTableModel;
    JTable linkCrimeTable;
    private JPanel searchDialogPanel;
    private JLabel headerLabel;
    private JSeparator lineJSeparator;
    /**
     * Set only by the date-picker handlers from the database date; the search handler passes it on
     * to the date checks.
     */
    private Date currentDate;
    CrimeDetailBo crimeDetailBo = new CrimeDetailBo();
    /**
     * Parses both the picked dates and the database date string, so both must be in
     * day/month/four-digit-year form for the comparison to work.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Builds the whole UI, wires every listener and then shows the dialog; the caller's model and
     * table receive a new row on a successful link, and crimeDetailsDto is changed in place.
     */
    public SearchCrimeLinkSeizureDialog(final CrimeDetailsForm crimeDetailsForm, final CrimeDetailsDto crimeDetailsDto, DefaultTableModel linkCrimeTableModel, JTable linkCrimeTable,final String moduleKey) {

        super(CCTNSAPP.getInstance());
        this.crimeDetailsForm = crimeDetailsForm;
        setSize(1050, 500);
        setLocation(250, 50);
        setBackground(Color.WHITE);
        // Modal, so the setVisible call at the end blocks the caller until dispose or close, and
        // every listener must be attached before that call.
        setModal(true);
        setResizable(false);
        this.linkCrimeTableModel = linkCrimeTableModel;
        this.linkCrimeTable = linkCrimeTable;
        // Null layout, so every component below is placed by the absolute bounds it is given.
        searchDialogPanel = new JPanel(null);
        searchDialogPanel.setBackground(Color.WHITE);
        searchDialogPanel.setSize(1050, 600);
        add(searchDialogPanel);
        resourceBundle = ResourceBundle.getBundle("properties.SeizureProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
        setTitle(resourceBundle.getString("Invest_preparationOfSeizure"));
        // The logged-in user is copied into the criteria DTO once, and the seizure search always
        // sends it.
        propertySeizureBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
        // module key "4" is arrest linking, otherwise seizure linking
        if("4".equals(moduleKey)){
        setTitle(resourceBundle.getString("Crime_Arrest_Linking"));
        }
        else{
        setTitle(resourceBundle.getString("Crime_Seizure_Linking"));
        }

        lineJSeparator = new JSeparator(JSeparator.HORIZONTAL);
        lineJSeparator.setBackground(Color.decode("#364b94"));
        lineJSeparator.setBorder(new EtchedBorder(JSeparator.HORIZONTAL));
        lineJSeparator.setBounds(30, 35, 1000, 3);
        searchDialogPanel.add(lineJSeparator);
        
        // The header text follows the same arrest-or-seizure choice as the title.
        if("4".equals(moduleKey)){
            headerLabel = new JLabel(resourceBundle.getString("Crime_Arrest_Linking"));
        }
        else{
            headerLabel = new JLabel(resourceBundle.getString("Crime_Seizure_Linking"));
        }
        headerLabel.setForeground(Color.decode("#2a5eba"));
        headerLabel.setBounds(30, 1, 500, 50);
        searchDialogPanel.add(headerLabel);
        
        JLabel seizureNoLabel;
        // In arrest mode the number field searches by arrest memo number, and otherwise by seizure
        // number; the field is used for both.
        if("4".equals(moduleKey)){
            seizureNoLabel = new JLabel(resourceBundle.getString("Arrest_Memo_No"));
        }
        else{
            seizureNoLabel = new JLabel(resourceBundle.getString("SeizureNo"));
        }
        
        seizureNoLabel.setBounds(17, 60, 150, 30);
        seizureNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        seizureNoLabel.setBackground(Color.white);
        searchDialogPanel.add(seizureNoLabel);

        seizureNoTextField = new JTextField();
        seizureNoTextField.setBounds(200, 60, 150, 20);
        seizureNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        seizureNoTextField.setBackground(Color.white);
        searchDialogPanel.add(seizureNoTextField);

        JLabel dateLabel = new JLabel(resourceBundle.getString("Invest_Date"));
        dateLabel.setBounds(17, 90, 150, 20);
        dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateLabel.setBackground(Color.white);
        searchDialogPanel.add(dateLabel);

        fromDate = new JTextField();
        fromDate.setBounds(200, 90, 150, 20);
        fromDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fromDate.setBackground(Color.white);
        // Read-only, so a date can only come from the calendar button, which keeps the text in the
        // format dateFormat parses.
        fromDate.setEditable(false);
     searchDialogPanel.add(fromDate);

        toDate = new JTextField();
        toDate.setBounds(400, 90, 150, 20);
        toDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        toDate.setEditable(false);
        toDate.setBackground(Color.white);
        searchDialogPanel.add(toDate);
       
        
        // Each calendar button opens a date picker at a fixed screen spot and writes the picked
        // date into its own read-only field.
        JButton fromDateCalendarButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit()
                .getImage(getClass().getResource("/image/i_cal.gif"))));
        fromDateCalendarButton.setBounds(360, 90, 16, 17);
        fromDateCalendarButton.setBorder(buttonBorder);
        fromDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        searchDialogPanel.add(fromDateCalendarButton);

        JButton toDateCalendarButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit()
                .getImage(getClass().getResource("/image/i_cal.gif"))));
        toDateCalendarButton.setBounds(560, 90, 16, 17);
        toDateCalendarButton.setBorder(buttonBorder);
        toDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        searchDialogPanel.add(toDateCalendarButton);
        // Picks a from-date and keeps it only if isLesserDate accepts it against the database's
        // current date; a rejected date or any parse failure clears the field.
        fromDateCalendarButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                fromDate.setEditable(false);
                // The picker returns the chosen date as text; an empty result leaves the field
                // blank and skips the check.
                fromDate.setText(new DatePickerCalendar(390, 210).getPickedDate());
                if (!fromDate.getText().trim().isEmpty()) {
                    // Today's date comes from the database rather than the local clock, turned
                    // into display form and then parsed back with dateFormat.
                    String sqlDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
                    boolean isOk = false;
                    try {
                        currentDate = dateFormat.parse(sqlDate);
                        isOk = new JALVOVIAOfflineValidation().isLesserDate(dateFormat.parse(fromDate.getText()), currentDate, resourceBundle.getString("From_Date"));
                    } catch (final Exception ex) {
                        logger.log(JalvoviaLogger.DEBUG,ex);
                    }
                    // isOk starts false, so an exception during parsing or validation also clears
                    // the field.
                    if (!isOk) {
                        fromDate.setText(null);
                    }
                }
            }
        });


        // Same as the from-date handler, but for the to-date, with the picker shown further right.
        toDateCalendarButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                toDate.setEditable(false);
                toDate.setText(new DatePickerCalendar(590, 210).getPickedDate());
                if (!toDate.getText().trim().isEmpty()) {
                    String sqlDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
                    boolean isOk = false;
                    try {
                        currentDate = dateFormat.parse(sqlDate);
                        isOk = new JALVOVIAOfflineValidation().isLesserDate(dateFormat.parse(toDate.getText()), currentDate, resourceBundle.getString("To_Date"));
                    } catch (final Exception ex) {
                        logger.log(JalvoviaLogger.DEBUG,ex);
                    }
                    if (!isOk) {
                        toDate.setText(null);
                    }
                }
            }
        });
        propertySeizureSearchButton = new JButton(resourceBundle.getString("Invest_search"));
        propertySeizureSearchButton.setBounds(805, 90, 80, 25);
        propertySeizureSearchButton.setBackground(Color.decode("#cacfd2"));
        propertySeizureSearchButton.setForeground(Color.decode("#13376c"));
        propertySeizureSearchButton.setBorder(buttonBorder);
        propertySeizureSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        searchDialogPanel.add(propertySeizureSearchButton);

        propertySeizureClearButton = new JButton(resourceBundle.getString("Invest_Clear"));
        propertySeizureClearButton.setBounds(915, 90, 80, 25);
        propertySeizureClearButton.setBackground(Color.decode("#cacfd2"));
        propertySeizureClearButton.setForeground(Color.decode("#13376c"));
        propertySeizureClearButton.setBorder(buttonBorder);
        propertySeizureClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        searchDialogPanel.add(propertySeizureClearButton);

        linkButton = new JButton(resourceBundle.getString("crime_Link"));
        linkButton.setBackground(buttonBackGround);
        linkButton.setForeground(buttonForeGround);
        linkButton.setBorder(buttonBorder);
        linkButton.setBounds(790, 368, 80, 20);
        linkButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        searchDialogPanel.add(linkButton);

        closeButton = new JButton(resourceBundle.getString("Invest_Close"));
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(buttonForeGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setBounds(880, 368, 80, 20);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        searchDialogPanel.add(closeButton);


        // Only the select column reports as editable; every other cell is read-only.
        preparationOfSeizureTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 0) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        preparationOfSeizureTable = new JTable(preparationOfSeizureTableModel);
        preparationOfSeizureTableModel.addColumn(resourceBundle.getString("Invest_Select"));
        preparationOfSeizureTableModel.addColumn(resourceBundle.getString("Invest_Sno"));
        
        // Columns two and four change with the mode: arrest memo number and accused name, or
        // seizure number and the place the property was seized from.
        if("4".equals(moduleKey)){ preparationOfSeizureTableModel.addColumn(resourceBundle.getString("Arrest_Memo_No"));  }
        else{ preparationOfSeizureTableModel.addColumn(resourceBundle.getString("SeizureNo"));}
        
        preparationOfSeizureTableModel.addColumn(resourceBundle.getString("Invest_Date_of_Registration"));
        if("4".equals(moduleKey)){preparationOfSeizureTableModel.addColumn(resourceBundle.getString("Arrest_Accused_Name"));  }
        else{preparationOfSeizureTableModel.addColumn(resourceBundle.getString("PrepSeizure_Place_from_where_Property_Seized/Recovered"));}
        
        preparationOfSeizureTable.getTableHeader().setReorderingAllowed(false);
        preparationOfSeizureTable.getColumnModel().getColumn(0).setPreferredWidth(9);
        preparationOfSeizureTable.getColumnModel().getColumn(1).setPreferredWidth(19);
        preparationOfSeizureTable.getColumnModel().getColumn(2).setPreferredWidth(29);
        preparationOfSeizureTable.getColumnModel().getColumn(3).setPreferredWidth(29);
        preparationOfSeizureTable.getColumnModel().getColumn(4).setPreferredWidth(29);

        preparationOfSeizureTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JTableHeader anHeader = preparationOfSeizureTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(1000, 20));
        // The header shares the table's column model, so these widths replace the ones set just
        // above.
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(250);
        anHeader.getColumnModel().getColumn(3).setPreferredWidth(250);
        anHeader.getColumnModel().getColumn(4).setPreferredWidth(400);
        anHeader.setForeground(Color.WHITE);
        anHeader.setTable(preparationOfSeizureTable);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);
        JScrollPane caseDiarySearchTableScrollPane = new JScrollPane(preparationOfSeizureTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        searchDialogPanel.add(caseDiarySearchTableScrollPane);
        caseDiarySearchTableScrollPane.setBounds(17, 130, 980, 180);

        // Column 0 stores a JRadioButton in each cell, and this renderer paints that stored button
        // itself.
        preparationOfSeizureTable.getColumn(resourceBundle.getString("Invest_Select")).setCellRenderer(new RadioButtonRenderer());

        // Validates the criteria, then runs the search for the current mode and rebuilds the
        // table; any failed check sets error, and then no search runs.
        propertySeizureSearchButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                boolean error = false;
                boolean checkDateRange = false;
                boolean checkFromDate = true;
                boolean checkToDate = true;
                // Needs at least one criterion: a number, a from-date or a to-date.
                if (seizureNoTextField.getText().isEmpty() && fromDate.getText().isEmpty() && toDate.getText().isEmpty()) {
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("Invest_Pleaseenteratleastonesearchcriteria"));
                    error = true;
                }
                // Each date that was entered must pass isDateGreaterThanSysDate; a failure marks
                // that date, so the range check below is skipped.
                if (fromDate.getText() != null && (!"".equals(fromDate.getText()))) {
                    if (jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()), currentDate, resourceBundle.getString("From_Date"))) {
                    } else {
                        error = true;
                        checkFromDate = false;
                    }
                }
                if (toDate.getText() != null && (!"".equals(toDate.getText()))) {
                    if (jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()), currentDate, resourceBundle.getString("To_Date"))) {
                    } else {
                        error = true;
                        checkToDate = false;
                    }
                }
                // The range check runs only when both dates are present and each passed alone.
                if (checkFromDate && checkToDate && (fromDate.getText() != null && (!"".equals(fromDate.getText())) && toDate.getText() != null && (!"".equals(toDate.getText())))) {
                    // Both branches decide the same way, through compareDateRange on the two
                    // texts; checkDateRange stays false if it throws, so a failure or an exception
                    // clears both dates and shows the range message.
                    if (jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()), currentDate, resourceBundle.getString("From_Date"))
                            || jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()), currentDate, resourceBundle.getString("To_Date"))) {
                        try {
                            checkDateRange = new JALVOVIAValidation().compareDateRange(fromDate.getText(), toDate.getText());
                        } catch (Exception ex) {
                           Logger.getLogger(SearchCrimeLinkSeizureDialog.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if (!checkDateRange) {
                            fromDate.setText("");
                            toDate.setText("");
                            error = true;
                            JOptionPane.showMessageDialog(null, resourceBundle.getString("Invest_Search_Date_Validate"));
                        }
                    } else {
                        try {
                            checkDateRange = new JALVOVIAValidation().compareDateRange(fromDate.getText(), toDate.getText());
                        } catch (Exception ex) {
                            Logger.getLogger(SearchCrimeLinkSeizureDialog.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if (!checkDateRange) {
                            fromDate.setText("");
                            toDate.setText("");
                            error = true;
                            JOptionPane.showMessageDialog(null, resourceBundle.getString("Invest_Search_Date_Validate"));
                        }
                    }
                }
                // The number field's text, even if empty, is passed with both date texts; modes
                // "2" and "3" differ only in the type code sent to the seizure search.
                if (!error) {
                    String gd_Type_Cd="";
                    if("2".equals(moduleKey)){
                        gd_Type_Cd="20";
                    propertySeizureBaseDtoList = propertySeizureBo.getSeizureNumForLinking(propertySeizureBaseDto, seizureNoTextField.getText(), fromDate.getText(), toDate.getText(), CCTNSAPP.getLoggedInUserDto(), gd_Type_Cd);}
                    if("3".equals(moduleKey)){
                        gd_Type_Cd="15";
                    propertySeizureBaseDtoList = propertySeizureBo.getSeizureNumForLinking(propertySeizureBaseDto, seizureNoTextField.getText(), fromDate.getText(), toDate.getText(), CCTNSAPP.getLoggedInUserDto(), gd_Type_Cd);}
                    // Arrest mode fills accusedDetailsDtoList instead, and the seizure list keeps
                    // its last value.
                    if("4".equals(moduleKey)){
                    accusedDetailsDtoList=crimeDetailBo.getArrestNumForLinking(accusedDetailsDto, seizureNoTextField.getText(), fromDate.getText(), toDate.getText());
                    }
                    if("2".equals(moduleKey) || "3".equals(moduleKey)){
                    // An empty result shows a message and clears the criteria; the table is
                    // cleared below either way.
                    if (propertySeizureBaseDtoList != null && propertySeizureBaseDtoList.isEmpty()) {
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Search_Record_Message"));
                        seizureNoTextField.setText("");
                        fromDate.setText("");
                        toDate.setText("");
                        preparationOfSeizureTableModel.getDataVector().clear();
                        preparationOfSeizureTable.updateUI();
                    }
                    // The data vector is cleared directly, which fires no model event, so updateUI
                    // is called to repaint the table.
                    preparationOfSeizureTableModel.getDataVector().clear();
                    preparationOfSeizureTable.updateUI();
                    searchDialogPanel.updateUI();
                    preparationOfSeizureTableModel.getDataVector().removeAllElements();
                    preparationOfSeizureTable.updateUI();
                    preparationOfSeizureTableModel.getRowCount();
                    // Row serial numbers come from the row count before each add, so they run 1,
                    // 2, 3 in list order; only the last four digits of the seizure number are
                    // shown.
                    for (PropertySeizureBaseDto de : propertySeizureBaseDtoList) {
                        preparationOfSeizureTableModel.addRow(new Object[]{
                            new JRadioButton(),
                            preparationOfSeizureTableModel.getRowCount() + 1, JALVOVIAUtil.getLastNDigit(de.getSeizureNumber().toString(),4),
                            JalvoviaFormatUtils.getDateForDisplayInGD(de.getSeizureRegistrationDate()), de.getPlaceDetailsDto().getPlaceFromWherePropertySeized()
                        });
                    }
                    }
                    // Arrest results fill the same table in the same way, with the
                    // arrest/surrender number, its date and the accused's full name.
                    if("4".equals(moduleKey)){
                    if (accusedDetailsDtoList != null && accusedDetailsDtoList.isEmpty()) {
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Search_Record_Message"));
                        seizureNoTextField.setText("");
                        fromDate.setText("");
                        toDate.setText("");
                        preparationOfSeizureTableModel.getDataVector().clear();
                        preparationOfSeizureTable.updateUI();
                    }
                    preparationOfSeizureTableModel.getDataVector().clear();
                    preparationOfSeizureTable.updateUI();
                    searchDialogPanel.updateUI();
                    preparationOfSeizureTableModel.getDataVector().removeAllElements();
                    preparationOfSeizureTable.updateUI();
                    preparationOfSeizureTableModel.getRowCount();
                    for (AccusedDetailsDto de : accusedDetailsDtoList) {
                        preparationOfSeizureTableModel.addRow(new Object[]{
                            new JRadioButton(),
                            preparationOfSeizureTableModel.getRowCount() + 1, JALVOVIAUtil.getLastNDigit(de.getArrSurr_Sno().toString(),4),
                            JalvoviaFormatUtils.getDateForDisplayInGD(de.getArrestSurrenderDate()), de.getFullName()
                        });
                    }
                    }
                }
            }
        });
        // Links the selected record to the crime, once a radio button is selected and the record
        // is not linked already; a successful link ends by disposing the dialog.
        linkButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                CrimeLinkingDto crimeLinkingDto = new CrimeLinkingDto();
                // The flow stops here with a message when no row's radio button is selected.
                if (validateGDSeizureGrid()) {
                    if("2".equals(moduleKey) || "3".equals(moduleKey)){
                    List<String> alreadyLinkedRegNumList = new ArrayList<>();
                    // Collects the numbers already linked as seizure or as the link_UAP type,
                    // matching the type text without regard to case, so the same seizure cannot be
                    // linked twice under either type.
                    for (CrimeLinkingDto crmLinkdto : crimeDetailsDto.getCrimeLinkingDtoList()) {
                        if ((resourceBundle.getString("link_Seizure").equalsIgnoreCase(crmLinkdto.getRegistrationType()))
                                || (resourceBundle.getString("link_UAP").equalsIgnoreCase(crmLinkdto.getRegistrationType()))) {
                            alreadyLinkedRegNumList.add(crmLinkdto.getRegNum());
                        }
                    }

                    // The selected table row is used as an index into the last search result,
                    // which relies on rows and list entries sharing their order.
                    propertySeizureBaseDto = propertySeizureBaseDtoList.get(preparationOfSeizureTable.getSelectedRow());
                    if (!alreadyLinkedRegNumList.contains(propertySeizureBaseDto.getSeizureNumber())) {

                        // Fetches the seizure's full property-of-interest data;
                        // addingPropertyToCrimeDto must run after this, since it reads this field.
                        propertySeizureBaseDto = crimeDetailBo.getPropertyInterestDeatils(null, null, propertySeizureBaseDto, CCTNSAPP.getLoggedInUserDto());
                        addingPropertyToCrimeDto(crimeDetailsDto);
                        // Witness and act/section details for the seizure are loaded into
                        // crimeDetailsDto before the form is told to refresh its seizure link
                        // data.
                        crimeDetailBo.getWitnessPersonDetails(crimeDetailsDto, propertySeizureBaseDto.getSeizureNumber());
                        crimeDetailBo.getSeizureActsSection(crimeDetailsDto, propertySeizureBaseDto.getSeizureNumber());
                        crimeDetailsForm.addSeizureLinkData();
                        if("2".equals(moduleKey)){
                        // Mode "2" records the link as link_Seizure and mode "3" as link_UAP, the
                        // same two types the duplicate check above looks for.
                        crimeLinkingDto.setRegistrationType(resourceBundle.getString("link_Seizure"));
                        }
                        if("3".equals(moduleKey)){
                            crimeLinkingDto.setRegistrationType(resourceBundle.getString("link_UAP"));
                        }
                        crimeLinkingDto.setRegNum(propertySeizureBaseDto.getSeizureNumber());
                        crimeLinkingDto.setRegDate(JalvoviaFormatUtils.getDateForDisplayInGD(propertySeizureBaseDto.getSeizureRegistrationDate()));
                        // New link row: the next serial number, the type, the last four digits of
                        // the number joined by a hyphen to the display date, and the date again.
                        linkCrimeTableModel.addRow(new Object[]{
                            linkCrimeTableModel.getRowCount() + 1, crimeLinkingDto.getRegistrationType(), JALVOVIAUtil.getLastNDigit(propertySeizureBaseDto.getSeizureNumber(),4)+"-"+JalvoviaFormatUtils.getDateForDisplayInGD(propertySeizureBaseDto.getSeizureRegistrationDate()), JalvoviaFormatUtils.getDateForDisplayInGD(propertySeizureBaseDto.getSeizureRegistrationDate())});
                        // Added to the crime's link list as well, so a later opening of this
                        // dialog treats this number as already linked.
                        crimeDetailsDto.getCrimeLinkingDtoList().add(crimeLinkingDto);
                        dispose();
                    } else {
                        JOptionPane.showMessageDialog(searchDialogPanel, resourceBundle.getString("Msg_Seizure_Link_1") + " " + propertySeizureBaseDto.getSeizureNumber() + " " + resourceBundle.getString("Msg_Seizure_Link_2"));
                    }
                }    
                    // Arrest mode checks only links of type link_Arrest, matching the
                    // arrest/surrender number.
                    if("4".equals(moduleKey)){
                    List<String> alreadyLinkedRegNumList = new ArrayList<>();
                    for (CrimeLinkingDto crmLinkdto : crimeDetailsDto.getCrimeLinkingDtoList()) {
                        if ((resourceBundle.getString("link_Arrest").equalsIgnoreCase(crmLinkdto.getRegistrationType()))) {
                            alreadyLinkedRegNumList.add(crmLinkdto.getRegNum());
                        }
                    }
                    accusedDetailsDto = accusedDetailsDtoList.get(preparationOfSeizureTable.getSelectedRow());
                    if (!alreadyLinkedRegNumList.contains(accusedDetailsDto.getArrSurr_Sno())) {
                        // Loads the accused's full details by serial number, then copies the
                        // search row's known flag, serial numbers and arrest/surrender number and
                        // date onto the loaded DTO.
                        AccusedDetailsDto accusedDetailsDto1=crimeFirSearch.getAccusedDetailsInfo(accusedDetailsDto.getAccusedSerialNo(), CCTNSAPP.getLoggedInUserDto());
                        accusedDetailsDto1.setAccusedKnown(accusedDetailsDto.getAccusedKnown());
                        accusedDetailsDto1.setAccusedSerialNo(accusedDetailsDto.getAccusedSerialNo());
                        accusedDetailsDto1.setAccusedSerialNum(accusedDetailsDto.getAccusedSerialNum());
                        accusedDetailsDto1.setArrSurr_Sno(accusedDetailsDto.getArrSurr_Sno());
                        accusedDetailsDto1.setArrestSurrenderDate(accusedDetailsDto.getArrestSurrenderDate());
                        List<AccusedDetailsDto> accusedInfoList= new ArrayList<AccusedDetailsDto>();
                        accusedInfoList.add(accusedDetailsDto1);
                        // The accused goes into the form's own accused list and into its accused
                        // table, together with the arrest/surrender number.
                        crimeDetailsForm.accusedInfoList.add(accusedDetailsDto1);
                        crimeDetailsForm.addAccusedToTable(accusedInfoList,accusedDetailsDto.getArrSurr_Sno(),crimeLinkingDto.getOtherCaseTypeCD());
                        // Arrest witness details are loaded into crimeDetailsDto before the form
                        // refreshes its arrest link data.
                        crimeDetailBo.getArrestWitnessPersonDetails(crimeDetailsDto, accusedDetailsDto.getArrSurr_Sno());
                        crimeDetailsForm.addArrestLinkData();
                        crimeLinkingDto.setRegistrationType(resourceBundle.getString("link_Arrest"));
                        crimeLinkingDto.setRegNum(accusedDetailsDto.getArrSurr_Sno());
                        crimeLinkingDto.setRegDate(JalvoviaFormatUtils.getDateForDisplayInGD(accusedDetailsDto.getArrestSurrenderDate()));
                        // The link row follows the same layout as the seizure one, built from the
                        // arrest/surrender number and date.
                        linkCrimeTableModel.addRow(new Object[]{
                            linkCrimeTableModel.getRowCount() + 1, crimeLinkingDto.getRegistrationType(), JALVOVIAUtil.getLastNDigit(accusedDetailsDto.getArrSurr_Sno(),4)+"-"+JalvoviaFormatUtils.getDateForDisplayInGD(accusedDetailsDto.getArrestSurrenderDate()), JalvoviaFormatUtils.getDateForDisplayInGD(accusedDetailsDto.getArrestSurrenderDate())});
                        crimeDetailsDto.getCrimeLinkingDtoList().add(crimeLinkingDto);
                        dispose();
                    } else {
                        JOptionPane.showMessageDialog(searchDialogPanel, resourceBundle.getString("Msg_Arrest_Link_1") + " " + accusedDetailsDto.getArrSurr_Sno() + " " + resourceBundle.getString("Msg_Arrest_Link_1"));
                    }
                    
                    }

                }
            }
        });

        // Clears the results and criteria only after the user answers yes to the confirmation
        // ViewUtils.clearFormToBlank shows.
        propertySeizureClearButton.addActionListener(new ActionListener() {

            public void actionPerformed(final ActionEvent e) {
                int val;
                if("4".equals(moduleKey)){
                    val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Arrest_Linking"));
                }
                else{
                    val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Seizure_Linking"));
                }
                if (val == JOptionPane.YES_OPTION) {
                    preparationOfSeizureTableModel.getDataVector().clear();
                    preparationOfSeizureTable.updateUI();
                    seizureNoTextField.setText("");
                    fromDate.setText("");
                    toDate.setText("");
                }
            }
        });
        // Closing goes through ViewUtils.closePopup with the mode's title, so the same close
        // handling is used in both modes.
        closeButton.addActionListener(new ActionListener() {

            public void actionPerformed(final ActionEvent e) {
                if("4".equals(moduleKey)){
                    ViewUtils.closePopup(SearchCrimeLinkSeizureDialog.this, resourceBundle.getString("Crime_Arrest_Linking"));
                }
                else{
                    ViewUtils.closePopup(SearchCrimeLinkSeizureDialog.this, resourceBundle.getString("Crime_Seizure_Linking"));
                }
            }
        });
        final SearchCrimeLinkSeizureDialog crimeLinkDialog = this;
        // Routes the window's close box through the close button, so both ways of closing behave
        // the same.
        crimeLinkDialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent we) {
                // Turning off the default close action stops the window from being hidden on its
                // own, which leaves the decision to the close button's handler.
                crimeLinkDialog.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
                closeButton.doClick();
            }
        });
        // Shows the dialog and, because it is modal, does not return until it is closed or
        // disposed.
        setVisible(true);
    }
    
    /**
     * Appends each property category list of the linked seizure to the matching list in the
     * crime's property of interest, skipping categories that are null or empty. It reads the
     * propertySeizureBaseDto field, so the detailed seizure must be stored there first, and the
     * crime DTO's property lists must exist. Items are appended without checking for duplicates.
     */
    public void addingPropertyToCrimeDto(CrimeDetailsDto crimeDetailsDto) {
        logger.log(JalvoviaLogger.INFO, "inside addingPropertyToCrimeDto()");
        // Becomes true once any category list has items to add.
        boolean isProperty = false;
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().isEmpty()) {
            crimeDetailsDto.getPropertyOfInterestDto().getAutomobileDtos().addAll(propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos());
            isProperty = true;
        }
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().isEmpty()) {
            crimeDetailsDto.getPropertyOfInterestDto().getpOIFireArmsDtos().addAll(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos());
            isProperty = true;
        }
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().isEmpty()) {
            crimeDetailsDto.getPropertyOfInterestDto().getpOICurrencyDtos().addAll(propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos());
            isProperty = true;
        }
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().isEmpty()) {
            crimeDetailsDto.getPropertyOfInterestDto().getCulturalPropertyDtos().addAll(propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos());
            isProperty = true;
        }
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().isEmpty()) {
            crimeDetailsDto.getPropertyOfInterestDto().getpOIDocumentDtos().addAll(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos());
            isProperty = true;
        }
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().isEmpty()) {
            crimeDetailsDto.getPropertyOfInterestDto().getpOIDrugsDtos().addAll(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos());
            isProperty = true;
        }
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().isEmpty()) {
            crimeDetailsDto.getPropertyOfInterestDto().getpOIElectricals().addAll(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals());
            isProperty = true;
        }
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().isEmpty()) {
            crimeDetailsDto.getPropertyOfInterestDto().getpOIExplosivesDtos().addAll(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos());
            isProperty = true;
        }
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().isEmpty()) {
            crimeDetailsDto.getPropertyOfInterestDto().getpOIJewelryDtos().addAll(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos());
            isProperty = true;
        }
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().isEmpty()) {
            crimeDetailsDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().addAll(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos());
            isProperty = true;
        }
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().isEmpty()) {
            crimeDetailsDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().addAll(propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos());
            isProperty = true;
        }
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().isEmpty()) {
            crimeDetailsDto.getPropertyOfInterestDto().getWildLifePropertyDtos().addAll(propertySeizureBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos());
            isProperty = true;
        }
        // The flag is only set to true here, never cleared, so a crime already marked keeps the
        // mark when the seizure has no property.
        if (isProperty) {
            crimeDetailsDto.getPropertyOfInterestDto().setIsPropertyOfInterest(true);
        }
    }

    /**
     * Renders column 0 by returning the JRadioButton stored in the cell, after syncing its
     * selected state with the row's selection.
     */
    class RadioButtonRenderer extends JRadioButton implements TableCellRenderer, FIRInterface {

        public RadioButtonRenderer() {
            setHorizontalAlignment(JLabel.CENTER);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            // A null cell renders as nothing.
            if (value == null) {
                return null;
            }
            JRadioButton radioButton = (JRadioButton) value;
            radioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // The stored button takes the row's selection state, which is what
            // validateGDSeizureGrid later reads; a row's button shows as selected once the table
            // has painted it as selected.
            radioButton.setSelected(isSelected);
            return (Component) value;
        }
    }
    /**
     * Returns true if any row's stored radio button is selected, and otherwise shows a message and
     * returns false; an empty table therefore returns false.
     */
    private boolean validateGDSeizureGrid() {

        logger.log(JalvoviaLogger.INFO, "inside validateAccusedGrid()");
        boolean isSelected = false;
        for (int i = 0; i < preparationOfSeizureTable.getRowCount(); i++) {
            // Each cell in column 0 must hold a JRadioButton, as the search handler puts there, or
            // this cast fails.
            JRadioButton radioButton = (JRadioButton) preparationOfSeizureTable.getValueAt(i, 0);
            if(radioButton.isSelected()){
                isSelected=true;
            }
        }
        if(!isSelected){
            JOptionPane.showMessageDialog(searchDialogPanel, resourceBundle.getString("Seizure_Grid_Select"));
        }
        return isSelected;

    }
   
}
