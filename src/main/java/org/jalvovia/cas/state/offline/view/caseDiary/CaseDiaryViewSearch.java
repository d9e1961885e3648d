/*
 * Builds a fixed-size internal frame with no title bar that searches case diaries by FIR number
 * and an optional date range, and lists the results in a table. The search button validates the
 * dates and calls populateAllCaseDiary; pressing Enter in any criteria field fires the same
 * button. populateAllCaseDiary asks CaseDiaryBo for matching records and keeps them in
 * caseDiaryBaseDtoList in the same order as the table rows, so a click on a row can open that
 * record in a ViewCaseDiary frame. A second group of methods validates the case diary form fields
 * and copies them into a CaseDiaryBaseDto for CaseDiaryBo to save. close disposes this frame and
 * any diary view it opened.
 */
package org.jalvovia.cas.state.offline.view.caseDiary;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.caseDiary.CaseDiaryBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.caseDiary.CaseDiaryBaseDto;
import org.jalvovia.cas.state.offline.dto.caseDiary.GeneralInformationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class CaseDiaryViewSearch extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Static, so every instance shares it and the last constructed frame's content pane wins;
     * ButtonEditor also adds its button here.
     */
    static Container con = null;
    static Locale locale = new Locale("en");
    private ResourceBundle resourceBundle;
    JalvoviaLogger logger = JalvoviaLogger.getInstance(CaseDiaryViewSearch.class.getName());
    /**
     * Indexed by position, not by name: the validation and save methods read index 1 (date of
     * preparing), 2 (start time) and 3 (end time) of the general info array, index 4 of the
     * evidence array, and indexes 5 and 6 of the action taken array.
     */
    private JTextField caseDiaryGeneralInfoTexts[];
    private JTextField caseDiaryEvidenceDetailsTexts[];
    private JTextField caseDiaryActionTakenTexts[];
    private JTextField firNcrNoText;
    private JTextField fromDate,  toDate;
    /**
     * This list and ActionTakenUploadFileDirList are parallel and are read at the same index as
     * the rows of ActionTakenFileUploadTable, so element i of each must describe row i. Being
     * static, they are shared by all instances.
     */
    public static List ActionTakenUploadFileList; // To hold the uploaded File objects
    public static List ActionTakenUploadFileDirList; // To hold the local Directory of the file 
    private JTextArea validationArea;
    private JTextArea placedVisitedTextArea;
    private JTextArea actionTakenRemarksTextArea;
    private JTextArea InvestigationBriefTextArea;
    private JTextArea dateOfActionRemarksTextArea;
    private JSeparator footerLine;
    private JLabel footerLabel;
    private JPanel caseDiaryPanel;
    private JPanel addCaseDiaryPanel;
    private JPanel caseDiaryDetailsPanel;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
    CaseDiaryBaseDto caseDiaryBaseDto = new CaseDiaryBaseDto();
    CaseDiaryBo caseDiaryBo = new CaseDiaryBo();
    private DefaultTableModel majorTaskPerformedtableModel;
    private DefaultTableModel caseDiarytableModel;
    private JComboBox actionTakenCombo;
    /**
     * Holds the records of the last search in table row order; the row click handler indexes it
     * with the selected row number, so rows and list must be added and cleared together.
     */
    List<CaseDiaryBaseDto> caseDiaryBaseDtoList=new ArrayList<CaseDiaryBaseDto>();
    List<CaseDiaryBaseDto> caseDiaryEvidenceBaseDtoList=new ArrayList<CaseDiaryBaseDto>();
    private JTable CaseDiaryTable;
    private JTable ActionTakenFileUploadTable;
    Map majorTaskDetailsMap;
    Map actionTakenMap;
    Map evidenceTypeMap;
    /**
     * Remembered so close can dispose the diary view opened from the results table.
     */
    ViewCaseDiary viewCaseDiary;
    String firNumber="";
    String ncrNumber="";
    /**
     * Resource bundle keys for the placeholder text shown in the empty date fields; searches
     * compare the field text with the resolved string to tell "no date chosen" from a real date.
     */
    String invFrom = "Invest_From";
    String invTo = "Invest_To";
    private static JalvoviaLogger jalvoviaLogger=JalvoviaLogger.getInstance();
     /**
      * Cached result of getParentAsWindow; parentWindowFound records that the lookup has already
      * run, so the calendar buttons walk the component tree only once.
      */
     private Object parentWindow;
     private boolean parentWindowFound;

    /**
     * Creates a new instance of CaseDiaryViewSearch
     */
    public CaseDiaryViewSearch() {

        setResizable(false);
        setBackground(Color.white);
        // The UI is cast to the basic implementation so its north pane, the title bar, can be
        // removed below.
        final BasicInternalFrameUI bi = (BasicInternalFrameUI) getUI();

        setBorder(null);
        bi.setNorthPane(null);
        setResizable(false);
        // The bounds are absolute because the content pane uses a null layout; every child below
        // is also placed with setBounds.
        setBounds(0, 116, 1050, 593);
        con = getContentPane();
        setLayout(null);
        con.setVisible(true);
        setLayout(null);
        // The bundle must be loaded before createAddCaseDiaryPanel runs, because every label,
        // placeholder and column name there is read from it using the logged-in user's locale.
        resourceBundle = ResourceBundle.getBundle("properties.CaseDiaryProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
        setTitle(resourceBundle.getString("Invest_Case_Diary"));
        createAddCaseDiaryPanel();
    }

    /**
     * Builds the whole search screen on a null layout and wires all listeners, then adds the panel
     * to the shared content pane and returns it. Called once from the constructor.
     */
    public final JPanel createAddCaseDiaryPanel() {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside createAddCaseDiaryPanel()");
        addCaseDiaryPanel = new JPanel();
        addCaseDiaryPanel.setLayout(null);
        addCaseDiaryPanel.setBounds(20, 0, 1020, 650);
        addCaseDiaryPanel.setBackground(Color.white);
        con.add(addCaseDiaryPanel);

        JLabel caseDiaryLabel = new JLabel(resourceBundle.getString("Invest_View_Case_Diary"));
        caseDiaryLabel.setBounds(10, 4, 400, 30);
        caseDiaryLabel.setForeground(titleColor);
        addCaseDiaryPanel.add(caseDiaryLabel);

        JLabel mlcIndicateMandatoryLabel = new JLabel();
        mlcIndicateMandatoryLabel.setText(resourceBundle.getString("Invest_Manadatory_Fields"));
        mlcIndicateMandatoryLabel.setForeground(Color.red);
        mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mlcIndicateMandatoryLabel.setBounds(870, 15, 500, 15);
        addCaseDiaryPanel.add(mlcIndicateMandatoryLabel);

        JSeparator headerSeperator = new JSeparator(JSeparator.HORIZONTAL);

        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(10, 30, 1007, 3);
        addCaseDiaryPanel.add(headerSeperator);
        JLabel firNcrLabel = new JLabel(resourceBundle.getString("Invest_Search_Criteria"));
        firNcrLabel.setBounds(10, 45, 400, 30);
        firNcrLabel.setForeground(jSeparatorBackGroundColor);
        addCaseDiaryPanel.add(firNcrLabel);


        // Red, read-only message strip near the bottom of the panel; it starts with the user alert
        // text and is handed to the key press validator of the FIR field.
        validationArea = new JTextArea();
        validationArea.setBounds(05, 500, 1007, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(resourceBundle.getString("Invest_User_Alert"));
        validationArea.setEditable(false);
        addCaseDiaryPanel.add(validationArea);

        footerLine = new JSeparator(JSeparator.HORIZONTAL);
        footerLine.setForeground(Color.decode("#cccccc"));
        footerLine.setBackground(Color.BLACK);
        footerLine.setBorder(new LineBorder(Color.decode("#35488e"), 2, true));
        footerLine.setBounds(5, 540, 1007, 2);
        addCaseDiaryPanel.add(footerLine);

        footerLabel = new JLabel(resourceBundle.getString("Invest_Copyright"));
        footerLabel.setBounds(25, 544, 500, 15);
        footerLabel.setForeground(Color.decode("#6e6f6f"));
        addCaseDiaryPanel.add(footerLabel);

        JLabel firNcrNoLabel = new JLabel(resourceBundle.getString("Invest_FIR_No."));
        firNcrNoLabel.setBounds(10, 100, 150, 20);
        firNcrNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        firNcrNoLabel.setBackground(Color.white);
        addCaseDiaryPanel.add(firNcrNoLabel);

        firNcrNoText = new JTextField();
        firNcrNoText.setBounds(200, 100, 150, 20);
        firNcrNoText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNcrNoText.setBackground(Color.white);
        addCaseDiaryPanel.add(firNcrNoText);
        // Attaches numeric-only key handling to the FIR field, using the field label and
        // validationArea for its feedback.
        jalvoViaOfflineValidation.allowNumericOnKeyPress(firNcrNoText, resourceBundle.getString("Invest_FIR_No."), validationArea);


        JLabel dateLabel = new JLabel(resourceBundle.getString("Invest_Date"));
        dateLabel.setBounds(10, 125, 150, 20);
        dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateLabel.setBackground(Color.white);
        addCaseDiaryPanel.add(dateLabel);

        fromDate = new JTextField();
        fromDate.setBounds(200, 125, 150, 20);
        fromDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fromDate.setBackground(Color.white);
        // The field starts with the placeholder rather than being empty, and is not editable, so a
        // date can only come from the calendar picker or the clear button.
        fromDate.setText(resourceBundle.getString(invFrom ));
        fromDate.setEditable(false);
        addCaseDiaryPanel.add(fromDate);

        toDate = new JTextField();
        toDate.setBounds(400, 125, 150, 20);
        toDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        toDate.setText(resourceBundle.getString(invTo));
        toDate.setEditable(false);
        toDate.setBackground(Color.white);

        addCaseDiaryPanel.add(toDate);


        JButton addCaseDiarySearchButton = new JButton(resourceBundle.getString("Invest_search"));
        addCaseDiarySearchButton.setBounds(620, 125, 80, 25);
        addCaseDiarySearchButton.setBackground(Color.decode("#cacfd2"));
        addCaseDiarySearchButton.setForeground(Color.decode("#13376c"));
        addCaseDiarySearchButton.setBorder(buttonBorder);
        addCaseDiarySearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addCaseDiaryPanel.add(addCaseDiarySearchButton);

        JButton addCaseDiaryClearButton = new JButton(resourceBundle.getString("Invest_Clear"));
        addCaseDiaryClearButton.setBounds(710, 125, 80, 25);
        addCaseDiaryClearButton.setBackground(Color.decode("#cacfd2"));
        addCaseDiaryClearButton.setForeground(Color.decode("#13376c"));
        addCaseDiaryClearButton.setBorder(buttonBorder);
        addCaseDiaryClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addCaseDiaryPanel.add(addCaseDiaryClearButton);


        JButton fromDateCalendarButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"))));
        fromDateCalendarButton.setBounds(360, 125, 16, 17);
        fromDateCalendarButton.setBorder(buttonBorder);
        fromDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addCaseDiaryPanel.add(fromDateCalendarButton);

        JButton toDateCalendarButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"))));
        toDateCalendarButton.setBounds(560, 125, 16, 17);
        toDateCalendarButton.setBorder(buttonBorder);
        toDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addCaseDiaryPanel.add(toDateCalendarButton);

        // Opens a DatePickerCalendar anchored near the field and writes the picked value back; the
        // parent window is looked up on first use and then reused.
        fromDateCalendarButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                fromDate.setEditable(false);
                if (!parentWindowFound) {
                    parentWindow = getParentAsWindow();
                }
                // The parent is cast to JFrame for the picker, and 390, 210 (590, 210 for the
                // to-date picker) are the positions passed to it.
                fromDate.setText(new DatePickerCalendar((JFrame) parentWindow, "", 390, 210).getPickedDate());
            }
        });

        toDateCalendarButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                toDate.setEditable(false);
                if (!parentWindowFound) {
                    parentWindow = getParentAsWindow();
                }
                toDate.setText(new DatePickerCalendar((JFrame) parentWindow, "", 590, 210).getPickedDate());
            }
        });

        // Enter in the FIR field or either date field calls doClick on the search button, so
        // keyboard searches pass through the same date validation as mouse clicks.
        firNcrNoText.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    addCaseDiarySearchButton.doClick();
                }
            }
        });
        fromDate.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    addCaseDiarySearchButton.doClick();
                }
            }
        });
        toDate.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    addCaseDiarySearchButton.doClick();
                }
            }
        });


        // Reports only column 1 (the FIR column) as editable; all other cells, including the two
        // columns given button editors below, answer false.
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
                //even rows that are not selected
                if ((Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))) {
                    // Stripes the grid: an even row that is not selected gets a light blue
                    // background, so rows 0, 2, 4 are blue and rows 1, 3, 5 stay white; selected
                    // cells are also painted white here.
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };

        // Seven columns, in the order populateAllCaseDiary fills each row: serial number, FIR,
        // case diary number, supplementary number, prepared by, date of preparing, police station.
        caseDiarytableModel.addColumn(resourceBundle.getString("Invest_Sno"));
        caseDiarytableModel.addColumn(resourceBundle.getString("Invest_FIR_Grid"));
        caseDiarytableModel.addColumn(resourceBundle.getString("Invest_Case_Diary_No."));
        caseDiarytableModel.addColumn(resourceBundle.getString("Invest_Case_Diary_Supplementry_No"));
        caseDiarytableModel.addColumn(resourceBundle.getString("Case_Diary_Prepared_by"));
        caseDiarytableModel.addColumn(resourceBundle.getString("Case_Diary_Validation"));
        caseDiarytableModel.addColumn(resourceBundle.getString("Invest_Case_Diary_Police"));


        CaseDiaryTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Columns are looked up by their localized header text, so these lookups rely on the same
        // bundle strings used when the columns were added.
        CaseDiaryTable.getColumn(resourceBundle.getString("Invest_Case_Diary_No.")).setCellRenderer(new ButtonRenderer());
        CaseDiaryTable.getColumn(resourceBundle.getString("Invest_Case_Diary_No.")).setCellEditor(new ButtonEditor(new JCheckBox()));
        CaseDiaryTable.getColumn(resourceBundle.getString("Invest_Case_Diary_Supplementry_No")).setCellRenderer(new ButtonRenderer());
        CaseDiaryTable.getColumn(resourceBundle.getString("Invest_Case_Diary_Supplementry_No")).setCellEditor(new ButtonEditor(new JCheckBox()));

        JTableHeader anHeader = CaseDiaryTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(1000, 20));

        // Preferred widths by column index, adding up to 760 pixels, inside a 980-pixel scroll
        // pane.
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(100);
        anHeader.getColumnModel().getColumn(3).setPreferredWidth(150);
        anHeader.getColumnModel().getColumn(4).setPreferredWidth(130);
        anHeader.getColumnModel().getColumn(5).setPreferredWidth(150);
        anHeader.getColumnModel().getColumn(6).setPreferredWidth(130);

        anHeader.setForeground(Color.WHITE);
        anHeader.setTable(CaseDiaryTable);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);
        anHeader.setReorderingAllowed(false);
        anHeader.setResizingAllowed(false);

        JScrollPane caseDiarySearchTableScrollPane = new JScrollPane(CaseDiaryTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        addCaseDiaryPanel.add(caseDiarySearchTableScrollPane);

        caseDiarySearchTableScrollPane.setBounds(17, 215, 980, 200);


        // A single click opens the clicked record: the selected row number indexes
        // caseDiaryBaseDtoList, which works because populateAllCaseDiary adds rows and list
        // entries in the same order.
        CaseDiaryTable.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {

                if (e.getClickCount() == 1) {

                    CaseDiaryBaseDto caseDiaryBaseDto = caseDiaryBaseDtoList.get(CaseDiaryTable.getSelectedRow());

                    // Loads the record's evidence and major task details into the DTO before the
                    // view is built from it.
                    caseDiaryBo.getEvidenceAndMajorTaskDetailsByCaseDiaryNo(caseDiaryBaseDto);
                    viewCaseDiary = new ViewCaseDiary(caseDiaryBaseDto);
                    // The new view is added to the application's desktop and kept in viewCaseDiary
                    // so close can dispose it later.
                    CCTNSAPP.getInstance().getDesktop().add(viewCaseDiary);
                    viewCaseDiary.show();

                }
            }
        });

        // Shows the text of the cell under the pointer as the table tooltip, updated on every
        // mouse move.
        CaseDiaryTable.addMouseMotionListener(new MouseMotionAdapter() {

            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = CaseDiaryTable.rowAtPoint(p);
                int column = CaseDiaryTable.columnAtPoint(p);
                String value = String.valueOf(CaseDiaryTable.getValueAt(row, column));
                CaseDiaryTable.setToolTipText(value);
                // Sets the tooltip font in the global UIManager defaults, so it applies beyond
                // this table.
                UIManager.put("Tooltip.font", CCTNSAPP.getFontPreferences().getTableFont());
            }
        });


        // Clears old results, checks each entered date against today's date, then checks that from
        // is not after to when both dates are given; the query runs only if no check failed.
        addCaseDiarySearchButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Removes all rows from the model's data vector and repaints, then replaces the
                // record list so table and list are both empty before any validation.
                caseDiarytableModel.getDataVector().removeAllElements();
                CaseDiaryTable.updateUI();
                caseDiaryBaseDtoList = new ArrayList<CaseDiaryBaseDto>();
                caseDiaryBaseDtoList.removeAll(caseDiaryBaseDtoList);
                // error blocks the search; checkFromDate and checkToDate record which single date
                // failed its own check; checkDateRange stays false unless compareDateRange says
                // the range is valid.
                boolean error = false;
                boolean checkDateRange = false;
                boolean checkFromDate = true;
                boolean checkToDate = true;

                // valid date or not in sec of fromdate
                if (fromDate.getText() != null && !fromDate.getText().equals(resourceBundle.getString(invFrom))
                        && !fromDate.getText().equals("")) {
                    // A date equal to the placeholder or empty is skipped; otherwise
                    // isDateGreaterThanSysDate returning false marks the search as failed.
                    if (jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()), currentDate,
                            resourceBundle.getString("Invest_From_Date")) == false) {

                        error = true;
                        checkFromDate = false;

                    }

                }

                // valid date or not in sec of todate
                if (toDate.getText() != null && !toDate.getText().equals(resourceBundle.getString(invTo))
                        && !toDate.getText().equals("")) {

                    if (jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()), currentDate,
                            resourceBundle.getString("Invest_To_Date")) == false) {

                        error = true;
                        checkToDate = false;

                    }
                }

                // The range check is reached only when both dates passed their own checks and both
                // hold real dates, not placeholders.
                if (!error && checkFromDate == true && checkToDate == true) {
                    if (fromDate.getText() != null && !fromDate.getText().equals(resourceBundle.getString(invFrom))
                            && !fromDate.getText().equals("")) {
                        if (toDate.getText() != null && !toDate.getText().equals(resourceBundle.getString(invTo))
                                && !toDate.getText().equals("")) {
                            // Both branches of this test call compareDateRange with the same two
                            // texts and handle its result the same way.
                            if ((jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()), currentDate,
                                    resourceBundle.getString("Invest_From_Date"))) == false
                                    && (jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()), currentDate,
                                    resourceBundle.getString("Invest_To_Date"))) == false) {
                                // Check for date range
                                try {
                                    // If compareDateRange throws, the exception is logged and
                                    // checkDateRange keeps its false value, so the range is then
                                    // treated as invalid.
                                    checkDateRange = new JALVOVIAValidation().compareDateRange(fromDate.getText(), toDate.getText());
                                } catch (Exception ex) {
                                    Logger.getLogger(CaseDiaryViewSearch.class.getName()).log(Level.SEVERE, null, ex);
                                }

                                // An invalid range empties both date fields (to "", not to the
                                // placeholder), blocks the search and shows the date validation
                                // message.
                                if (checkDateRange == false) {
                                    fromDate.setText("");
                                    toDate.setText("");
                                    error = true;
                                    JOptionPane.showMessageDialog(null, resourceBundle.getString("Invest_Search_Date_Validate"));
                                }

                            } else {
                                // Check for date range    

                                try {
                                    checkDateRange = new JALVOVIAValidation().compareDateRange(fromDate.getText(), toDate.getText());
                                } catch (Exception ex) {
                                    Logger.getLogger(CaseDiaryViewSearch.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                if (checkDateRange == false) {
                                    fromDate.setText("");
                                    toDate.setText("");
                                    error = true;
                                    JOptionPane.showMessageDialog(null, resourceBundle.getString("Invest_Search_Date_Validate"));
                                }
                            }
                        }
                    }
                }

                // Reached with error still false when no date was entered, when only one valid
                // date was entered, or when both dates passed all checks.
                if (!error) {
                    populateAllCaseDiary();
                }

            }
        });

        // Resets the criteria and drops the current results from both the table and the record
        // list.
        addCaseDiaryClearButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                firNcrNoText.setText("");
                // The placeholders are restored rather than blanked, so populateAllCaseDiary sees
                // no date criterion afterwards.
                fromDate.setText(resourceBundle.getString(invFrom));
                toDate.setText(resourceBundle.getString(invTo));
                
                caseDiarytableModel.getDataVector().removeAllElements();
                CaseDiaryTable.updateUI();
                caseDiaryBaseDtoList = new ArrayList<CaseDiaryBaseDto>();
                caseDiaryBaseDtoList.removeAll(caseDiaryBaseDtoList);
            }
        });

        JButton closeButton = new JButton(resourceBundle.getString("Invest_Close"));
        closeButton.setBounds(915, 440, 80, 25);
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addCaseDiaryPanel.add(closeButton);
        
           // A titled border panel with an empty title, added after the table's scroll pane and
           // drawn behind it as a frame around the results area.
           JPanel mlcSearchBorderPanel = new JPanel();
        mlcSearchBorderPanel.setLayout(null);
        TitledBorder mlcGeneralInfo =
                BorderFactory.createTitledBorder("");
        mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);

        mlcSearchBorderPanel.setBackground(Color.white.brighter());
        mlcSearchBorderPanel.setBorder(mlcGeneralInfo);
        mlcSearchBorderPanel.setBounds(5, 200, 1004, 230);
        mlcSearchBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        mlcSearchBorderPanel.setVisible(true);
        addCaseDiaryPanel.add(mlcSearchBorderPanel);
        
        closeButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
             // Passing true makes close also clear the application frame.
             close(true);
            }
        });

        return addCaseDiaryPanel;
    }

    /**
     * Runs the search with the current criteria and fills the table. Blank or placeholder text is
     * mapped to an empty string for each date before the query. If no criterion was given it shows
     * a prompt instead of querying.
     */
    public void populateAllCaseDiary() {
         logger.log(JalvoviaLogger.INFO,"populateAllCaseDiary");
      
        // Rows are removed from the last index down so each removal leaves the remaining indexes
        // unchanged.
        for (int i = caseDiarytableModel.getRowCount() - 1; i >= 0; i--) {
            caseDiarytableModel.removeRow(i);
        }
        caseDiaryBaseDtoList = new ArrayList<CaseDiaryBaseDto>();
        caseDiaryBaseDtoList.removeAll(caseDiaryBaseDtoList);

        String fromDateStr = "", toDateStr = "";

        boolean selected = false;
        // Any date text other than the placeholder counts as a given criterion; this includes an
        // empty field left by a failed range check, which is then passed as "".
        if (fromDate.getText().equals(resourceBundle.getString(invFrom))) {
            fromDateStr = "";
        } else {
            fromDateStr = fromDate.getText();
            selected = true;
        }


        if (toDate.getText().equals(resourceBundle.getString(invTo))) {
            toDateStr = "";
        } else {
            toDateStr = toDate.getText();
            selected = true;
        }

      // A non-empty FIR field also counts as a criterion; its text is passed as is, even when only
      // dates were chosen.
      if (!(firNcrNoText == null || firNcrNoText.getText().isEmpty())) {
           selected = true;
            
      }

        // With no criterion the list stays the empty list created above, so the loop below adds no
        // rows.
        if (selected == true) {
         caseDiaryBaseDtoList = caseDiaryBo.viewAllCaseDiaryByFir(firNcrNoText.getText(),fromDateStr,toDateStr);
        } else {

            JOptionPane.showMessageDialog(null, resourceBundle.getString("Invest_Pleaseenteratleastonesearchcriteria"));
            firNcrNoText.requestFocus();
        } 

        // The "no records" message appears only when a query actually ran and returned an empty
        // list.
        if (caseDiaryBaseDtoList != null && caseDiaryBaseDtoList.isEmpty() && selected == true) {
             JOptionPane.showMessageDialog(null,resourceBundle.getString("Case_diary_Search_Record_Message"));
            }
        
        Iterator i = caseDiaryBaseDtoList.iterator();
        while (i.hasNext()) {
            // Each record is also stored in the caseDiaryBaseDto field, so after the loop that
            // field refers to the last listed record.
            caseDiaryBaseDto = (CaseDiaryBaseDto) i.next();
            GeneralInformationDto generalInformationDto = caseDiaryBaseDto.getGeneralInformationDto();

            // The FIR cell shows the value JalvoviaFormatUtils.getLastFourDigit derives from the
            // registration number, then "/" and the registration year.
            firNumber = caseDiaryBaseDto.getFirRegistrationNumber().toString();

            // The serial number is the row count before the add plus one, giving 1, 2, 3 in list
            // order. The diary number column shows the supplementary number for supplementary
            // diaries and the main number otherwise. The police station column always shows the
            // logged-in user's station.
            caseDiarytableModel.addRow(new Object[]{caseDiarytableModel.getRowCount() + 1,
                        JalvoviaFormatUtils.getLastFourDigit(firNumber)+"/"+(caseDiaryBaseDto.getFirRegYear()),
                        !caseDiaryBaseDto.isIsCaseDiarySupplementary() ? caseDiaryBaseDto.getCaseDiaryNo() : caseDiaryBaseDto.getCaseDiarySuppNo(),
                       caseDiaryBaseDto.getSuppNum(),
                        caseDiaryBaseDto.getCaseDiaryPrepBy(),
                        JalvoviaFormatUtils.getSQLToStringDatewithoutTime(generalInformationDto.getDateOfPreparingCaseDiary()),
                        CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName()
                    });

        }

    }

    
    /**
     * Walks up the parent chain through tabbed panes, panels, viewports, scroll panes, layered
     * panes, root panes and internal frames until it reaches a JDialog or JFrame. Sets
     * parentWindowFound so the calendar buttons reuse the result.
     */
    private Object getParentAsWindow() {
        Object parentObj = this.getParent();
        while (!(parentObj instanceof JDialog) && !(parentObj instanceof JFrame)) {
            if (parentObj instanceof JTabbedPane) {
                parentObj = ((JTabbedPane) parentObj).getParent();
            } else if (parentObj instanceof JPanel) {
                parentObj = ((JPanel) parentObj).getParent();
            } else if (parentObj instanceof JViewport) {
                parentObj = ((JViewport) parentObj).getParent();
            } else if (parentObj instanceof JScrollPane) {
                parentObj = ((JScrollPane) parentObj).getParent();
            } else if (parentObj instanceof JLayeredPane) {
                parentObj = ((JLayeredPane) parentObj).getParent();
            } else if (parentObj instanceof JRootPane) {
                parentObj = ((JRootPane) parentObj).getParent();
            } else if (parentObj instanceof JInternalFrame) {
                parentObj = ((JInternalFrame) parentObj).getParent();
            }
        }
        parentWindowFound = true;
        return parentObj;
    }

    /**
     * Draws a cell as a JTableLinkButton showing the cell value, or "" for null; it uses the
     * table's selection colours when selected and only resets the foreground otherwise.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * Cell editor that shows a JTableLinkButton holding the cell text. It is installed on the two
     * diary number columns, which the table model never reports as editable.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JTableLinkButton firNoButton;
        private String label;
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            firNoButton = new JTableLinkButton(resourceBundle.getString("Invest_search"));
            // The editor button is also added to the shared static content pane, besides being
            // returned as the editing component.
            con.add(firNoButton);
            firNoButton.setOpaque(true);
        }

        public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
                boolean isSelected, int row, int column) {
            if (isSelected) {
                firNoButton.setForeground(searchFirTable.getSelectionForeground());
                firNoButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                firNoButton.setForeground(searchFirTable.getForeground());
                firNoButton.setBackground(searchFirTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            firNoButton.setText(label);
            // isPushed marks that editing began on this cell; getCellEditorValue shows its message
            // only while the flag is still set and then clears it.
            isPushed = true;
            return firNoButton;
        }

        /**
         * Always returns the text captured when editing began, after showing a dialog with that
         * text if the flag is still set.
         */
        public Object getCellEditorValue() {

            if (isPushed) {
                JOptionPane.showMessageDialog(firNoButton, label + ": Hi!" + " Welcome");
            }
            isPushed = false;
            return label;
        }

        /**
         * The flag is cleared before the superclass stops editing, so the value fetch JTable makes
         * when editing stops finds it false and shows no dialog.
         */
        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
        }

        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }

    /**
     * Validates and saves the entire case diary.
     */
    public void saveCaseDiaryData(CaseDiaryBaseDto caseDiaryBaseDto) {
            jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside saveCaseDiaryData()");
        // The tab validators run in order and stop at the first failure, because &&
        // short-circuits; for example, a failed general info check means the other tabs are not
        // checked.
        if (validateGenInfoTabData() && validateMajorTaskPerformedTabData() && validateEvidenceDetailsTabData() && validateActionTakenTabData()) {

            // Each save step takes the DTO and returns it, so the steps chain; the major task and
            // evidence steps only log and return it unchanged.
            caseDiaryBaseDto = saveGeneralInfoTab(caseDiaryBaseDto);
            caseDiaryBaseDto = saveMajorTaskPerformedTab(caseDiaryBaseDto);
            caseDiaryBaseDto = saveEvidenceDetailsTab(caseDiaryBaseDto);
            caseDiaryBaseDto = saveActionTakenTab(caseDiaryBaseDto);


            boolean saveStatus =
                    caseDiaryBo.saveCaseDiary(caseDiaryBaseDto);

            // On success the message shows the diary number, "/" and JalvoviaFormatUtils.YEAR. The
            // DTO is then reset, this frame is closed and the add case diary screen is shown.
            if (saveStatus == true) {
                JOptionPane.showMessageDialog(null,
                        resourceBundle.getString("Invest_Case_Diary_no") + " "
                        + caseDiaryBaseDto.getCaseDiaryNo() + "/" + JalvoviaFormatUtils.YEAR + resourceBundle.getString("registered_successfully"),
                        resourceBundle.getString("Invest_Case_Diary"), JOptionPane.INFORMATION_MESSAGE);
                caseDiaryBaseDto.resetCDObj(caseDiaryBaseDto);
                close(true);
                CCTNSAPP.getInstance().showAddCaseDairy();
                caseDiaryPanel.setVisible(false);
                caseDiaryDetailsPanel.setVisible(false);


            } else {

                JOptionPane.showMessageDialog(null, resourceBundle.getString("please_retry"), resourceBundle.getString("Invest_Case_Diary"), JOptionPane.ERROR_MESSAGE);

            }
            // Runs after both the success and the failure path, so the DTO is reset whether or not
            // the save worked; on success this is a second reset.
            caseDiaryBaseDto.resetCDObj(caseDiaryBaseDto);
        }
    }
    /**
     * Instance field initializers run in source order before the constructor body, so this runs
     * after caseDiaryBaseDto is created and can read its current date. Formatting to "dd/MM/yyyy"
     * and parsing back yields the date that the date checks compare against.
     */
    final String currentDateText = new SimpleDateFormat("dd/MM/yyyy").format(caseDiaryBaseDto.getCurrentDate());
    java.sql.Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);

    /**
     * Checks the general info fields as a chain that stops at the first failure: date of preparing
     * present and not after today, start time and end time non-empty and not after today, then
     * places visited non-empty. The helpers are given the labels used in their messages.
     */
    public boolean validateGenInfoTabData() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateGenInfoTabData()");
        boolean isGenInfoTabDataValidated = true;

        if (!jalvoViaOfflineValidation.isDateNull(caseDiaryGeneralInfoTexts[1], "Preparing the Case Dairy")) {

            isGenInfoTabDataValidated = false;

        } else if (!jalvoViaValidation.isDateGreaterThanSysDate(
                JalvoviaFormatUtils.getSqlDate(caseDiaryGeneralInfoTexts[1].getText()),
                currentDate, "Preparing the Case Dairy")) {

            isGenInfoTabDataValidated = false;

        } else if (!jalvoViaOfflineValidation.validateEmpty(caseDiaryGeneralInfoTexts[2], "Investigation Start Time")) {

            isGenInfoTabDataValidated = false;

        } else if (!jalvoViaValidation.isDateGreaterThanSysDate(
                JalvoviaFormatUtils.getSqlDate(caseDiaryGeneralInfoTexts[2].getText()),
                currentDate, "Investigation Start Time")) {

            isGenInfoTabDataValidated = false;

        } else if (!jalvoViaOfflineValidation.validateEmpty(caseDiaryGeneralInfoTexts[3], "Investigation End Time")) {

            isGenInfoTabDataValidated = false;

        } else if (!jalvoViaValidation.isDateGreaterThanSysDate(
                JalvoviaFormatUtils.getSqlDate(caseDiaryGeneralInfoTexts[3].getText()),
                currentDate, "Investigation End Time")) {

            isGenInfoTabDataValidated = false;

        } else if (!jalvoViaOfflineValidation.validateEmptyArea(placedVisitedTextArea, "Placed Visited")) {
          
            isGenInfoTabDataValidated = false;

        }

        return isGenInfoTabDataValidated;
    }

    /**
     * Fails when the major task table model holds no data, showing its own message here rather
     * than through a validation helper.
     */
    public boolean validateMajorTaskPerformedTabData() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateMajorTaskPerformedTabData()");
        boolean isMajorTaskPerformedTabDataValidated = true;

        if (!new JALVOVIAValidation().isTableModelContainsData(majorTaskPerformedtableModel)) {

            JOptionPane.showMessageDialog(null, "Please add appropriate Task Details and Description.");            

            isMajorTaskPerformedTabDataValidated = false;

        }

        return isMajorTaskPerformedTabDataValidated;
    }

    /**
     * Requires a selected action, non-empty remarks, and an action date that is present and not
     * after today, stopping at the first failed check.
     */
    public boolean validateActionTakenTabData() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateActionTakenTabData()");
        boolean isActionTakenTabDataValidated = true;

        if (!jalvoViaOfflineValidation.isComboSelected(actionTakenCombo, "Action Taken")) {

            isActionTakenTabDataValidated = false;

        } else if (!jalvoViaOfflineValidation.validateEmptyArea(actionTakenRemarksTextArea, "Remarks")) {

            isActionTakenTabDataValidated = false;

        } else if (!jalvoViaOfflineValidation.isDateNull(caseDiaryActionTakenTexts[6], "Action")) {

            isActionTakenTabDataValidated = false;

        } else if (!jalvoViaValidation.isDateGreaterThanSysDate(
                JalvoviaFormatUtils.getSqlDate(caseDiaryActionTakenTexts[6].getText()),
                currentDate, "Action")) {

            isActionTakenTabDataValidated = false;
        }

        return isActionTakenTabDataValidated;
    }

    /**
     * Checks only the "Collected on" date at index 4 against today; there is no presence check
     * before it is parsed.
     */
    public boolean validateEvidenceDetailsTabData() {
            jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside validateEvidenceDetailsTabData()");
        boolean isEvidenceDetailsTabDataValidated = true;

        if (!jalvoViaValidation.isDateGreaterThanSysDate(
                JalvoviaFormatUtils.getSqlDate(caseDiaryEvidenceDetailsTexts[4].getText()),
                currentDate, "Collected on")) {

            isEvidenceDetailsTabDataValidated = false;

        }
        return isEvidenceDetailsTabDataValidated;
    }


    /**
     * Copies the four general info fields into the DTO's GeneralInformationDto, converting the
     * date and the two times with JalvoviaFormatUtils; the brief is copied only when its text is
     * not null.
     */
    public CaseDiaryBaseDto saveGeneralInfoTab(CaseDiaryBaseDto caseDiaryBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside saveGeneralInfoTab()");
        caseDiaryBaseDto.getGeneralInformationDto().setDateOfPreparingCaseDiary(JalvoviaFormatUtils.getStringSqlDate(caseDiaryGeneralInfoTexts[1].getText()));
        caseDiaryBaseDto.getGeneralInformationDto().setInvestigationStartTime(JalvoviaFormatUtils.getStringSqlDateTime(caseDiaryGeneralInfoTexts[2].getText()));
        caseDiaryBaseDto.getGeneralInformationDto().setInvestigationEndTime(JalvoviaFormatUtils.getStringSqlDateTime(caseDiaryGeneralInfoTexts[3].getText()));
        caseDiaryBaseDto.getGeneralInformationDto().setPlacedVisited(placedVisitedTextArea.getText());
        if (InvestigationBriefTextArea.getText() != null) {
            caseDiaryBaseDto.getGeneralInformationDto().setInvestigationBrief(InvestigationBriefTextArea.getText());
        }
        return caseDiaryBaseDto;
    }

    public CaseDiaryBaseDto saveMajorTaskPerformedTab(CaseDiaryBaseDto caseDiaryBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside saveMajorTaskPerformedTab()");
        return caseDiaryBaseDto;

    }

    public CaseDiaryBaseDto saveEvidenceDetailsTab(CaseDiaryBaseDto caseDiaryBaseDto) {

        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside saveEvidenceDetailsTab()");
        return caseDiaryBaseDto;
    }

    /**
     * Copies the action taken fields into the DTO's ActionTakenDto and builds one FileUploadDto
     * for each upload table row that has a file in the static lists.
     */
    public CaseDiaryBaseDto saveActionTakenTab(CaseDiaryBaseDto caseDiaryBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside saveActionTakenTab()");
        // The combo shows display values; getKeyForValue maps the selected text back to its key in
        // actionTakenMap, and String.valueOf stores that key as a string.
        caseDiaryBaseDto.getActionTakenDto().setActionTaken(String.valueOf(new ViewUtils().getKeyForValue(actionTakenMap, actionTakenCombo.getSelectedItem().toString())));
        caseDiaryBaseDto.getActionTakenDto().setActionTakenRemarks(actionTakenRemarksTextArea.getText());
        if (caseDiaryActionTakenTexts[5].getText() != null) {
            caseDiaryBaseDto.getActionTakenDto().setOtherInformationOnInvestigation(caseDiaryActionTakenTexts[5].getText());
        }
        caseDiaryBaseDto.getActionTakenDto().setDateOfAction(JalvoviaFormatUtils.getStringSqlDate(caseDiaryActionTakenTexts[6].getText()));
        if (dateOfActionRemarksTextArea.getText() != null) {
            caseDiaryBaseDto.getActionTakenDto().setRemarks(dateOfActionRemarksTextArea.getText());
        }

        List<FileUploadDto> fileUploadDtoList = new ArrayList<FileUploadDto>();
        // Row i of the upload table is paired with element i of both static file lists; the name
        // comes from column 1 and the description from column 3.
        for (int i = 0; i <= ActionTakenFileUploadTable.getRowCount() - 1; i++) {

            try {
                File file = (File) ActionTakenUploadFileList.get(i);
                File fileDir = (File) ActionTakenUploadFileDirList.get(i);


                // A null file at a row index skips that row, so the DTO list can be shorter than
                // the table.
                if (file != null) {

                    FileUploadDto fileUploadDto = new FileUploadDto();

                    fileUploadDto.setFile(file);

                    fileUploadDto.setFileCurrentDirectory(fileDir);

                    fileUploadDto.setFileName((String) ActionTakenFileUploadTable.getValueAt(i, 1));

                    fileUploadDto.setFileUploadedDescription((String) ActionTakenFileUploadTable.getValueAt(i, 3));

                    fileUploadDtoList.add(fileUploadDto);
                }
                // The same list object is set on every pass, so the DTO ends up with every entry
                // collected; with zero table rows this line never runs and the DTO's existing list
                // is kept.
                caseDiaryBaseDto.getActionTakenDto().setFileUploadDtoList(fileUploadDtoList);
            } catch (Exception ex) {
                // An exception for one row, such as the lists being shorter than the table, is
                // printed and the loop moves on to the next row.
                ex.printStackTrace();
            }

        }
        return caseDiaryBaseDto;
    }  

    /**
     * Disposes this frame and any diary view opened from the results; when flage is true it also
     * asks the application to clear its frame. Always returns true.
     */
    public boolean close(boolean flage) {
        this.dispose();
        if (viewCaseDiary != null) {
            viewCaseDiary.dispose();
        }
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }
}
