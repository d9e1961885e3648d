/*
 * Builds a search dialog where a user enters an FIR number and/or a date range and sees the
 * matching registered FIRs in a three-column table. The constructor sizes the window and captures
 * its content pane. It then calls createAddCaseDiaryPanel, which places every component at
 * absolute coordinates and wires all the listeners. Pressing Search, or Enter in any search field,
 * checks the dates against a current date taken from a CaseDiaryBaseDto, queries
 * CaseDiaryBo.viewRegisteredFIR and fills the table model. Clear empties the fields and rows, and
 * Close disposes the dialog through close.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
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
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.caseDiary.CaseDiaryBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.caseDiary.CaseDiaryBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class CrimeDetailsFirSearch extends JDialog implements FIRInterface, JALVOVIAFrame {

    /**
     * Static, so all instances share one reference; each constructor overwrites it, and
     * createAddCaseDiaryPanel adds its panel to whatever con holds at that moment.
     */
    static Container con = null;
    /**
     * The resource bundle is always loaded for this English locale, whatever the platform default
     * is.
     */
    static Locale locale = new Locale("en");
    private ResourceBundle resourceBundle;
    JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailsFirSearch.class.getName());
    public static List ActionTakenUploadFileList;
    public static List ActionTakenUploadFileDirList;
    private JTextArea validationArea;
    private JSeparator footerLine;
    private JLabel footerLabel;
    private JPanel addCaseDiaryPanel;
    private JRadioButton caseDiaryFIRRadioButton, caseDiaryNCRRadioButton;
    private ButtonGroup caseDiaryFIRNCRRadioBtnGrp;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
    /**
     * Field initializers run top to bottom, so this DTO must be declared before currentDateText,
     * which reads its current date.
     */
    CaseDiaryBaseDto caseDiaryBaseDto = new CaseDiaryBaseDto();
    CaseDiaryBo caseDiaryBo = new CaseDiaryBo();
    private DefaultTableModel caseDiarytableModel;
    /**
     * Replaced with a fresh list on each search and on Clear, so it only ever holds the most
     * recent query's results.
     */
    List<CaseDiaryBaseDto> caseDiaryBaseDtoList = new ArrayList<CaseDiaryBaseDto>();
    private JTable CaseDiaryTable;
    Map majorTaskDetailsMap;
    Map actionTakenMap;
    Map evidenceTypeMap;
    /**
     * Formats the DTO's current date as two-digit day, two-digit month and four-digit year, joined
     * by hyphens; the same pattern must be understood by getSqlDate on the next line.
     */
    final String currentDateText = new SimpleDateFormat("dd-MM-yyyy").format(caseDiaryBaseDto.getCurrentDate());
    /**
     * The reference date that both picked dates are checked against during a search; it is
     * computed once, when the dialog is created, not at each search.
     */
    Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);

    public CrimeDetailsFirSearch() {
        // The application's main window becomes this dialog's owner.
        super(CCTNSAPP.getInstance());
        setBackground(Color.white);
        setResizable(false);
        setBounds(0, 116, 1050, 593);

        // Must be assigned before createAddCaseDiaryPanel runs, because that method adds its panel
        // to con.
        con = getContentPane();
        this.setLayout(null);
        con.setVisible(true);
        setLayout(null);

        resourceBundle = ResourceBundle.getBundle("properties.CaseDiaryProperties", locale);
        this.setTitle(resourceBundle.getString("Invest_Case_Diary"));
        // Builds the entire UI; the returned panel is ignored here because the method already
        // attaches it to the content pane.
        createAddCaseDiaryPanel();
    }

    /**
     * Lays out every widget with setBounds on null layouts, so any new component needs explicit
     * coordinates to appear. Colors and borders such as titleColor and buttonBorder are not
     * declared in this class. The method is final, so a subclass cannot override a method the
     * constructor calls.
     */
    public final JPanel createAddCaseDiaryPanel() {
        addCaseDiaryPanel = new JPanel();
        addCaseDiaryPanel.setLayout(null);
        addCaseDiaryPanel.setBounds(20, 0, 1020, 650);
        addCaseDiaryPanel.setBackground(Color.white);
        con.add(addCaseDiaryPanel);
        // "Crime Details" is joined directly to the bundle text with no separator, so any spacing
        // must come from the bundle value.
        JLabel caseDiaryLabel = new JLabel("Crime Details" + this.resourceBundle.getString("Invest_Case_Diary"));
        caseDiaryLabel.setBounds(10, 4, 400, 30);
        caseDiaryLabel.setForeground(titleColor);
        caseDiaryLabel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        addCaseDiaryPanel.add(caseDiaryLabel);
        JLabel mlcIndicateMandatoryLabel = new JLabel();
        mlcIndicateMandatoryLabel.setText(this.resourceBundle.getString("Invest_Manadatory_Fields"));
        mlcIndicateMandatoryLabel.setForeground(Color.red);
        mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mlcIndicateMandatoryLabel.setBounds(870, 15, 500, 15);
        addCaseDiaryPanel.add(mlcIndicateMandatoryLabel);
        JSeparator headerSeperator = new JSeparator(JSeparator.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(10, 30, 1007, 3);
        addCaseDiaryPanel.add(headerSeperator);

        JLabel firNcrLabel = new JLabel(resourceBundle.getString("Invest_Enter_FIR/NCR_No_for_which_Case_Diary_is_to_be_Prepared"));
        firNcrLabel.setBounds(10, 50, 400, 30);
        firNcrLabel.setForeground(jSeparatorBackGroundColor);
        firNcrLabel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        addCaseDiaryPanel.add(firNcrLabel);
        // A shared message area near the bottom; the validator wired to the FIR field below is
        // handed this area so it can report into it.
        validationArea = new JTextArea();
        validationArea.setBounds(5, 500, 1007, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.BLUE.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText("User Messages/ Alerts:-");
        validationArea.setFont(new Font("Verdana", Font.BOLD, 12));

        addCaseDiaryPanel.add(validationArea);

        footerLine = new JSeparator(JSeparator.HORIZONTAL);
        footerLine.setForeground(Color.decode("#cccccc"));
        footerLine.setBackground(Color.BLACK);
        footerLine.setBorder(new LineBorder(Color.decode("#35488e"), 2, true));
        footerLine.setBounds(5, 540, 1007, 2);
        addCaseDiaryPanel.add(footerLine);
        footerLabel = new JLabel("Copyright 2011 Sample Agency. All rights reserved.");
        footerLabel.setBounds(25, 544, 500, 15);
        footerLabel.setFont(new Font("Verdana", Font.PLAIN, 11));
        footerLabel.setForeground(Color.decode("#6e6f6f"));
        addCaseDiaryPanel.add(footerLabel);
        caseDiaryFIRNCRRadioBtnGrp = new ButtonGroup();
        caseDiaryFIRRadioButton = new JRadioButton(resourceBundle.getString("Invest_FIR"));
        caseDiaryFIRRadioButton.setBounds(200, 70, 50, 30);
        caseDiaryFIRRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        caseDiaryFIRRadioButton.setBackground(Color.white);
        caseDiaryFIRNCRRadioBtnGrp.add(caseDiaryFIRRadioButton);
        addCaseDiaryPanel.add(caseDiaryFIRRadioButton);

        JLabel crimeDetailSelectLabel = new JLabel(resourceBundle.getString("Invest_Select"));
        crimeDetailSelectLabel.setBounds(10, 70, 50, 30);
        crimeDetailSelectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailSelectLabel.setBackground(Color.white);
        addCaseDiaryPanel.add(crimeDetailSelectLabel);

        caseDiaryNCRRadioButton = new JRadioButton(resourceBundle.getString("Invest_NCR"));
        caseDiaryNCRRadioButton.setBounds(250, 70, 50, 30);
        caseDiaryNCRRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        caseDiaryNCRRadioButton.setBackground(Color.white);
        caseDiaryFIRNCRRadioBtnGrp.add(caseDiaryNCRRadioButton);
        addCaseDiaryPanel.add(caseDiaryNCRRadioButton);

        JLabel firNcrNoLabel = new JLabel(resourceBundle.getString("Invest_FIR_No."));
        firNcrNoLabel.setBounds(10, 100, 150, 20);
        firNcrNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNcrNoLabel.setBackground(Color.white);
        addCaseDiaryPanel.add(firNcrNoLabel);

        final JTextField firNcrNoText = new JTextField();
        firNcrNoText.setBounds(200, 100, 150, 20);
        firNcrNoText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNcrNoText.setBackground(Color.white);
        addCaseDiaryPanel.add(firNcrNoText);
        // Hands the FIR field, its label text and the message area to the offline validator, tying
        // the field's key handling to that helper.
        jalvoViaOfflineValidation.allowNumericOnKeyPress(firNcrNoText, resourceBundle.getString("Invest_FIR_No."), validationArea);


        JLabel dateLabel = new JLabel(resourceBundle.getString("Invest_Date"));
        dateLabel.setBounds(10, 125, 150, 20);
        dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateLabel.setBackground(Color.white);
        addCaseDiaryPanel.add(dateLabel);

        final JTextField fromDate = new JTextField();
        fromDate.setBounds(200, 125, 150, 20);
        fromDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fromDate.setBackground(Color.white);
        // The date fields are read-only; their text is set only by the calendar buttons or cleared
        // by Clear and the date checks.
        fromDate.setEditable(false);

        addCaseDiaryPanel.add(fromDate);

        final JTextField toDate = new JTextField();
        toDate.setBounds(400, 125, 150, 20);
        toDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        toDate.setEditable(false);
        toDate.setBackground(Color.white);
        addCaseDiaryPanel.add(toDate);

        final JButton searchButton = new JButton(resourceBundle.getString("Invest_search"));
        searchButton.setBounds(620, 125, 80, 25);
        searchButton.setBackground(Color.decode("#cacfd2"));
        searchButton.setForeground(Color.decode("#13376c"));
        searchButton.setBorder(buttonBorder);
        searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addCaseDiaryPanel.add(searchButton);

        final JButton addCaseDiaryClearButton = new JButton(resourceBundle.getString("Invest_Clear"));
        addCaseDiaryClearButton.setBounds(710, 125, 80, 25);
        addCaseDiaryClearButton.setBackground(Color.decode("#cacfd2"));
        addCaseDiaryClearButton.setForeground(Color.decode("#13376c"));
        addCaseDiaryClearButton.setBorder(buttonBorder);
        addCaseDiaryClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addCaseDiaryPanel.add(addCaseDiaryClearButton);

        final JButton fromDateCalendarButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().
                getImage(getClass().getResource("/image/i_cal.gif"))));
        fromDateCalendarButton.setBounds(360, 125, 16, 17);
        fromDateCalendarButton.setBorder(buttonBorder);
        fromDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addCaseDiaryPanel.add(fromDateCalendarButton);

        final JButton toDateCalendarButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().
                getImage(getClass().getResource("/image/i_cal.gif"))));
        toDateCalendarButton.setBounds(560, 125, 16, 17);
        toDateCalendarButton.setBorder(buttonBorder);
        toDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addCaseDiaryPanel.add(toDateCalendarButton);

        fromDateCalendarButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                fromDate.setEditable(false);
                // Whatever text the picker returns replaces the field's content; the same happens
                // for the To field with its own picker position.
                fromDate.setText(new DatePickerCalendar(390, 210).getPickedDate());
            }
        });
        toDateCalendarButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                toDate.setEditable(false);
                toDate.setText(new DatePickerCalendar(590, 210).getPickedDate());
            }
        });
        //Enter key in the search fields triggers the search button
        firNcrNoText.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    // doClick runs the same action listener as a mouse press, so keyboard and
                    // mouse searches follow one path.
                    searchButton.doClick();
                }
            }
        });
        fromDate.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    searchButton.doClick();
                }
            }
        });
        toDate.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    searchButton.doClick();
                }
            }
        });

        // Only column 1, the FIR number column, reports itself editable; the serial number and
        // registration date cells always refuse edits.
        caseDiarytableModel = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        CaseDiaryTable = new JTable(caseDiarytableModel) {

            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even rows that are not selected get the shaded background
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };

        // Column order fixes the indexes used below: 0 is the serial number, 1 the FIR number and
        // 2 the registration date.
        caseDiarytableModel.addColumn(resourceBundle.getString("Invest_Sno"));
        caseDiarytableModel.addColumn(resourceBundle.getString("Invest_FIR_No."));
        caseDiarytableModel.addColumn(resourceBundle.getString("Invest_Date_of_Registration"));

        // Adding a model column creates its table column, so these index lookups only work after
        // the three addColumn calls.
        CaseDiaryTable.getColumnModel().getColumn(0).setPreferredWidth(9);
        CaseDiaryTable.getColumnModel().getColumn(1).setPreferredWidth(19);
        CaseDiaryTable.getColumnModel().getColumn(2).setPreferredWidth(29);

        CaseDiaryTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The column is found by its header text, so it must be the same bundle key as the column
        // added at index 1; JTable.getColumn throws IllegalArgumentException when no column
        // matches.
        CaseDiaryTable.getColumn(resourceBundle.getString("Invest_FIR_No.")).setCellRenderer(new ButtonRenderer());

        JTableHeader anHeader = CaseDiaryTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(1000, 20));
        // The header shares the table's column model, so these widths of 50, 450 and 500 replace
        // the 9, 19 and 29 set just above.
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(450);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(500);
        anHeader.setForeground(Color.WHITE);
        anHeader.setTable(CaseDiaryTable);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);
        final JScrollPane caseDiarySearchTableScrollPane = new JScrollPane(CaseDiaryTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        addCaseDiaryPanel.add(caseDiarySearchTableScrollPane);
        // Bounds are needed because the panel has no layout manager; without them the scroll pane
        // would have zero size and stay invisible.
        caseDiarySearchTableScrollPane.setBounds(17, 215, 980, 200);

        CaseDiaryTable.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
            }
        });

        searchButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Rows are cleared before validation, so a search that fails validation leaves an
                // empty table. Clearing the data vector directly fires no model event, which is
                // why updateUI follows to refresh the view.
                caseDiarytableModel.getDataVector().clear();
                CaseDiaryTable.updateUI();
                caseDiaryBaseDtoList = new ArrayList<CaseDiaryBaseDto>();
                caseDiaryBaseDtoList.removeAll(caseDiaryBaseDtoList);
                // error blocks the query. checkFromDate and checkToDate record whether each
                // single-date check passed, and only then is the range compared.
                boolean error = false;
                boolean checkIsReportDateNotGreaterThan = false;
                boolean checkFromDate = true;
                boolean checkToDate = true;

                //date validation
                if (fromDate.getText() != null && !"".equals(fromDate.getText())) {
                    // A false result from the date check marks the From date as failed; an empty
                    // field is skipped entirely, so a single-sided range is allowed.
                    if (jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()), currentDate, "From Date") == false) {
                        error = true;
                        checkFromDate = false;
                    }
                }

                if (toDate.getText() != null && !"".equals(toDate.getText())) {
                    if (jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()), currentDate, "To Date") == false) {
                        error = true;
                        checkToDate = false;
                    }
                }
                // The range is compared only when both single-date checks passed and both fields
                // hold text.
                if (checkFromDate && checkToDate) {
                    if (fromDate.getText() != null && !"".equals(fromDate.getText()) && toDate.getText() != null && !"".equals(toDate.getText())) {
                        if (jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()), currentDate, "From Date") == false && jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()), currentDate, "To Date") == false) {
                            try {
                                // If compareDateRange throws, the exception is logged and the flag
                                // keeps its false value, so the pair is treated as an invalid
                                // range.
                                checkIsReportDateNotGreaterThan = new JALVOVIAValidation().compareDateRange(fromDate.getText(), toDate.getText());
                            } catch (Exception ex) {
                                Logger.getLogger(CrimeDetailsFirSearch.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            if (checkIsReportDateNotGreaterThan == false) {
                                // Both dates are wiped on a bad range, so the user must pick the
                                // pair again before searching.
                                fromDate.setText(""); toDate.setText("");
                                error = true;
                                JOptionPane.showMessageDialog(null, resourceBundle.getString("Invest_Search_Date_Validate"));
                            }
                        } else {
                            try {
                                checkIsReportDateNotGreaterThan = new JALVOVIAValidation().compareDateRange(fromDate.getText(), toDate.getText());
                            } catch (Exception ex) {
                                Logger.getLogger(CrimeDetailsFirSearch.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            if (checkIsReportDateNotGreaterThan == false) {
                                // Same outcome as the other branch: the fields are cleared, error
                                // is set and the range message is shown.
                                fromDate.setText(""); toDate.setText("");
                                error = true;
                                JOptionPane.showMessageDialog(null, resourceBundle.getString("Invest_Search_Date_Validate"));
                            }
                        }
                    }
                }
                //end date validation.

                if (!error) {
                    // With all three criteria empty, only a prompt is shown and the business
                    // object is never called.
                    if (firNcrNoText.getText().equalsIgnoreCase("")
                            && fromDate.getText().equalsIgnoreCase("")
                            && toDate.getText().equalsIgnoreCase("")) {
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("Invest_Pleaseenteratleastonesearchcriteria"));
                    } else {
                        caseDiarytableModel.getDataVector().clear();
                        CaseDiaryTable.updateUI();
                        caseDiaryBaseDtoList = new ArrayList<CaseDiaryBaseDto>();
                        caseDiaryBaseDtoList.removeAll(caseDiaryBaseDtoList);
                        // The raw field texts are passed straight through, so any criterion the
                        // user left blank arrives as an empty string.
                        caseDiaryBaseDtoList = caseDiaryBo.viewRegisteredFIR(firNcrNoText.getText(), fromDate.getText(), toDate.getText());
                        for (CaseDiaryBaseDto de : caseDiaryBaseDtoList) {
                            // The serial number is read before the row is added, so it counts from
                            // 1. For example, an empty model gives 0 + 1 = 1, and the next row
                            // gets 2.
                            caseDiarytableModel.addRow(new Object[]{
                                        Integer.valueOf(caseDiarytableModel.getRowCount() + 1), de.getFirRegistrationNumber().toString(),
                                        JalvoviaFormatUtils.getDateForDisplayInGD(de.getFirRegistrationDate())});
                        }
                    }
                }
            }
        });
        // Resets the three inputs and the result rows. The text in the message area is left as it
        // is.
        addCaseDiaryClearButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                firNcrNoText.setText("");
                fromDate.setText("");
                toDate.setText("");
                caseDiarytableModel.getDataVector().clear();
                CaseDiaryTable.updateUI();
                caseDiaryBaseDtoList = new ArrayList<CaseDiaryBaseDto>();
                caseDiaryBaseDtoList.removeAll(caseDiaryBaseDtoList);
            }
        });


        final JButton closeButton = new JButton("close");
        closeButton.setBounds(915, 440, 80, 25);
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addCaseDiaryPanel.add(closeButton);

        // Added after the scroll pane and close button, so it sits later in z-order and is painted
        // beneath them. This lets it act as a framed backdrop around the results area.
        JPanel mlcSearchBorderPanel = new JPanel();
        mlcSearchBorderPanel.setLayout(null);
        TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
        mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        mlcSearchBorderPanel.setBackground(Color.white.brighter());
        mlcSearchBorderPanel.setBorder(mlcGeneralInfo);
        mlcSearchBorderPanel.setBounds(5, 200, 1004, 230);
        mlcSearchBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
        mlcSearchBorderPanel.setVisible(true);

        addCaseDiaryPanel.add(mlcSearchBorderPanel);

        closeButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Passing true also asks the application window to clear its frame after this
                // dialog is disposed.
                close(true);
            }
        });
        return addCaseDiaryPanel;
    }

    /**
     * A single renderer instance draws every FIR number cell, so each call must set all the state
     * it depends on before returning itself.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            // Only selected cells get colors here. For unselected cells the background left by
            // this renderer is overridden anyway by the table's prepareRenderer striping.
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            // A null cell value is shown as empty text rather than the string "null".
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    @Override
    public boolean close(boolean flage) {
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }
}
