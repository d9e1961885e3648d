/*
 * Shows a search screen inside the application desktop for finding registered FIRs by number, by a
 * from/to date range or both, and for opening the case diary entry frame for a chosen FIR. The
 * constructor removes the frame's title bar, loads the localized strings and builds the panel. The
 * Search button validates the dates, asks CaseDiaryBo for matching records and fills the table and
 * caseDiaryBaseDtoList in the same order. Clicking an FIR link runs ButtonEditor's listener, which
 * checks the final report state through FinalFormBo and otherwise opens AddCaseDiary. The validate
 * and save methods copy tab fields into a CaseDiaryBaseDto for saveCaseDiary, and close disposes
 * this frame together with any AddCaseDiary it opened.
 */
package org.jalvovia.cas.state.offline.view.caseDiary;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.caseDiary.CaseDiaryBo;
import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.caseDiary.CaseDiaryDao;
import org.jalvovia.cas.state.offline.dto.caseDiary.CaseDiaryBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class CaseDiaryFirSearch extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Static, so it holds the content pane of the most recently constructed instance;
     * createAddCaseDiaryPanel and ButtonEditor add their components to whatever it refers to at
     * that moment.
     */
    static Container con = null;
    static Locale locale = new Locale("en");
    private ResourceBundle resourceBundle;
    JalvoviaLogger logger = JalvoviaLogger.getInstance(CaseDiaryFirSearch.class.getName());
    private JTextField caseDiaryGeneralInfoTexts[];
    private JTextField caseDiaryEvidenceDetailsTexts[];
    private JTextField caseDiaryActionTakenTexts[];
    /**
     * Public and static, so every instance shares them; saveActionTakenTab reads entry i of each
     * list together with row i of ActionTakenFileUploadTable, so both lists and the table rows
     * must stay in the same order.
     */
    public static List ActionTakenUploadFileList;
    public static List ActionTakenUploadFileDirList;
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
    //Models and Pojo Objects and its bo's and dao's
    CaseDiaryBaseDto caseDiaryBaseDto = new CaseDiaryBaseDto();
    CaseDiaryBo caseDiaryBo = new CaseDiaryBo();
    private DefaultTableModel majorTaskPerformedtableModel;
    private DefaultTableModel caseDiarytableModel;
    private JComboBox actionTakenCombo;
    /**
     * Parallel to the rows of CaseDiaryTable: the search fills both in the same loop and clearing
     * empties both, so a selected row index can be used directly as an index into this list.
     */
    List<CaseDiaryBaseDto> caseDiaryBaseDtoList = new ArrayList<>();
    private JTable CaseDiaryTable;
    private JTable ActionTakenFileUploadTable;
    Map majorTaskDetailsMap;
    Map actionTakenMap;
    Map evidenceTypeMap;
    AddCaseDiary addCaseDiary;
    /**
     * A resource key rather than display text; it labels the FIR number field and is also handed
     * to the numeric key-press check together with that field.
     */
    String investFirNoStr = "Invest_FIR_No.";
    String firNumber = "";
    String ncrNumber = "";
    /**
     * Keys of the placeholder texts put into the date fields; the search compares the field text
     * with the resolved placeholder to tell "no date chosen" apart from a picked date.
     */
    String invFrom = "Invest_From";
    String invTo = "Invest_To";
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Loaded from the classpath when the instance is created and shared by both calendar buttons.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    FinalFormBo finalFormBo = new FinalFormBo();
    /**
     * Cached result of getParentAsWindow; parentWindowFound becomes true after the first lookup,
     * so later calendar clicks reuse the same window instead of walking the container chain again.
     */
    private Object parentWindow;
private boolean parentWindowFound;

    /**
     * Field initializers, including currentDate further down, have already run when this body
     * starts, so the date checks wired up in createAddCaseDiaryPanel can rely on them.
     */
    public CaseDiaryFirSearch() {

        setResizable(false);
        setBackground(Color.white);
        // The cast assumes the installed look and feel uses a BasicInternalFrameUI and throws
        // otherwise; setting its north pane to null removes the frame's title bar.
        BasicInternalFrameUI bi = (BasicInternalFrameUI) getUI();
        setBorder(null);
        bi.setNorthPane(null);

        setResizable(false);  // Resizable
        // Fixed position and size; with null layouts every child below is placed by absolute
        // bounds.
        setBounds(0, 116, 1050, 593);

        con = getContentPane(); // inherit main frame's content pane
        setLayout(null);

        con.setVisible(true);
        setLayout(null);
        // Must be loaded before createAddCaseDiaryPanel runs, because the labels, button texts and
        // placeholders built there are looked up in this bundle using the logged-in user's locale.
        resourceBundle = ResourceBundle.getBundle("properties.CaseDiaryProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
        setTitle(resourceBundle.getString("Invest_Case_Diary"));
        createAddCaseDiaryPanel();
    }

    /**
     * Builds the whole search screen in one pass and wires all of its listeners; each call adds a
     * new panel to con, and the constructor calls it once. It returns the panel it added.
     */
    public final JPanel createAddCaseDiaryPanel() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createAddCaseDiaryPanel()");
        addCaseDiaryPanel = new JPanel();

        addCaseDiaryPanel.setLayout(null);
        addCaseDiaryPanel.setBounds(20, 0, 1020, 650);
        addCaseDiaryPanel.setBackground(Color.white);

        // Added to the static con; the panel is 650 high while the frame is 593, so its lowest
        // part lies outside the frame.
        con.add(addCaseDiaryPanel);
        // Title label
        JLabel caseDiaryLabel = new JLabel(resourceBundle.getString("Invest_Case_Diary"));
        caseDiaryLabel.setBounds(10, 4, 400, 30);
        caseDiaryLabel.setForeground(JALVOVIAFrame.titleColor);
        addCaseDiaryPanel.add(caseDiaryLabel);

        JLabel mlcIndicateMandatoryLabel = new JLabel();
        mlcIndicateMandatoryLabel.setText(resourceBundle.getString("Invest_Manadatory_Fields"));
        mlcIndicateMandatoryLabel.setForeground(Color.red);
        mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mlcIndicateMandatoryLabel.setBounds(870, 15, 500, 15);
        addCaseDiaryPanel.add(mlcIndicateMandatoryLabel);

        JSeparator headerSeperator = new JSeparator(0);
        headerSeperator.setBackground(JALVOVIAFrame.jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(0));
        headerSeperator.setBounds(10, 30, 1007, 3);
        addCaseDiaryPanel.add(headerSeperator);

        JLabel firNcrLabel = new JLabel(resourceBundle.getString("Invest_Enter_FIR_No._for_which_Case_Diary_is_to_be_Prepared"));
        firNcrLabel.setBounds(10, 45, 400, 30);
        firNcrLabel.setForeground(JALVOVIAFrame.jSeparatorBackGroundColor);
        addCaseDiaryPanel.add(firNcrLabel);

        // user notification text area starts for fir case operations
        validationArea = new JTextArea();
        // The same text area is passed to the numeric key-press check below and later to each
        // AddCaseDiary this screen opens.
        validationArea.setBounds(5, 500, 1007, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.RED.brighter(), 1, true));
        validationArea.setText(resourceBundle.getString("Invest_User_Alert"));
        validationArea.setEditable(false);
        addCaseDiaryPanel.add(validationArea);
        // user notification text area ends for fir case operations

        footerLine = new JSeparator(0);
        footerLine.setForeground(Color.decode("#cccccc"));
        footerLine.setBackground(Color.BLACK);
        footerLine.setBorder(new LineBorder(Color.decode("#35488e"), 2, true));
        footerLine.setBounds(5, 540, 1007, 2);
        addCaseDiaryPanel.add(footerLine);

        footerLabel = new JLabel(resourceBundle.getString("Invest_Copyright"));
        footerLabel.setBounds(25, 544, 500, 15);
        footerLabel.setForeground(Color.decode("#6e6f6f"));
        addCaseDiaryPanel.add(footerLabel);

        // Entering screen for add case diary fir search starts
        final JLabel firNcrNoLabel = new JLabel(resourceBundle.getString(investFirNoStr));
        firNcrNoLabel.setBounds(10, 100, 150, 20);
        firNcrNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNcrNoLabel.setBackground(Color.white);
        addCaseDiaryPanel.add(firNcrNoLabel);

        final JTextField firNcrNoText = new JTextField();
        firNcrNoText.setBounds(200, 100, 150, 20);
        firNcrNoText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNcrNoText.setBackground(Color.white);
        addCaseDiaryPanel.add(firNcrNoText);

        // Registers the FIR number field with the offline validation helper under the
        // investFirNoStr key, passing validationArea along.
        jalvoViaOfflineValidation.allowNumericOnKeyPress(firNcrNoText, investFirNoStr, validationArea);

        final JLabel dateLabel = new JLabel(resourceBundle.getString("Invest_Date"));
        dateLabel.setBounds(10, 125, 150, 20);
        dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateLabel.setBackground(Color.white);
        addCaseDiaryPanel.add(dateLabel);

        final JTextField fromDate = new JTextField();
        fromDate.setBounds(200, 125, 150, 20);
        fromDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fromDate.setBackground(Color.white);
        fromDate.setText(resourceBundle.getString(invFrom));
        // Not editable, so the text is the placeholder, a date filled in by the calendar picker,
        // or the empty string left after a failed range check.
        fromDate.setEditable(false);
        addCaseDiaryPanel.add(fromDate);

        final JTextField toDate = new JTextField();
        toDate.setBounds(400, 125, 150, 20);
        toDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        toDate.setText(resourceBundle.getString(invTo));
        toDate.setEditable(false);
        toDate.setBackground(Color.white);
        addCaseDiaryPanel.add(toDate);
        final JButton addCaseDiarySearchButton = new JButton(resourceBundle.getString("Invest_search"));
        addCaseDiarySearchButton.setBounds(620, 125, 80, 25);
        addCaseDiarySearchButton.setBackground(Color.decode("#cacfd2"));
        addCaseDiarySearchButton.setForeground(Color.decode("#13376c"));
        addCaseDiarySearchButton.setBorder(JALVOVIAFrame.buttonBorder);
        addCaseDiarySearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addCaseDiaryPanel.add(addCaseDiarySearchButton);

        final JButton addCaseDiaryClearButton = new JButton(resourceBundle.getString("Invest_Clear"));
        addCaseDiaryClearButton.setBounds(710, 125, 80, 25);
        addCaseDiaryClearButton.setBackground(Color.decode("#cacfd2"));
        addCaseDiaryClearButton.setForeground(Color.decode("#13376c"));
        addCaseDiaryClearButton.setBorder(JALVOVIAFrame.buttonBorder);
        addCaseDiaryClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addCaseDiaryPanel.add(addCaseDiaryClearButton);

        final JButton fromDateCalendarButton = new JButton(new ImageIcon(calenderIcon));
        fromDateCalendarButton.setBounds(360, 125, 16, 17);
        fromDateCalendarButton.setBorder(JALVOVIAFrame.buttonBorder);
        fromDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addCaseDiaryPanel.add(fromDateCalendarButton);

        final JButton toDateCalendarButton = new JButton(new ImageIcon(calenderIcon));
        toDateCalendarButton.setBounds(560, 125, 16, 17);
        toDateCalendarButton.setBorder(JALVOVIAFrame.buttonBorder);
        toDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addCaseDiaryPanel.add(toDateCalendarButton);

        // Each calendar button resolves the enclosing window once and passes it to
        // DatePickerCalendar as a JFrame owner; whatever getPickedDate returns replaces the field
        // text.
        fromDateCalendarButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                fromDate.setEditable(false);
               if(!parentWindowFound) 
				     parentWindow = getParentAsWindow() ;
                fromDate.setText(new DatePickerCalendar((JFrame) parentWindow,
						"", 390, 210).getPickedDate());
            }
        });
        toDateCalendarButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                toDate.setEditable(false);
                if(!parentWindowFound) 
				     parentWindow = getParentAsWindow() ;
                toDate.setText(new DatePickerCalendar((JFrame) parentWindow,
						"", 590, 210).getPickedDate());
            }
        });
        // Pressing Enter in any of the three fields clicks Search programmatically, so it goes
        // through the same validation and lookup as a mouse click.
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
        //table begins fir case operations
        // model begins
        caseDiarytableModel = new DefaultTableModel() {

            // Only column 1, the FIR link column, is editable; that is what lets a click start
            // ButtonEditor and run its listener, while the serial number and date columns stay
            // read-only.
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
            public java.awt.Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                // Stripes the rows: unselected cells in even rows (0, 2, 4, ...) get a light blue
                // background, while odd rows and selected cells are painted white.
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };

        caseDiarytableModel.addColumn(resourceBundle.getString("Invest_Sno"));
        caseDiarytableModel.addColumn(resourceBundle.getString("Invest_FIR_Grid"));
        caseDiarytableModel.addColumn(resourceBundle.getString("Invest_Date_of_Registration"));

        // adjust the column width in the jtable
        CaseDiaryTable.getColumnModel().getColumn(0).setPreferredWidth(9);
        // These widths are overridden below through the header's column model, which is the same
        // model the table uses, so the columns end up at 50, 450 and 500.
        CaseDiaryTable.getColumnModel().getColumn(1).setPreferredWidth(19);
        CaseDiaryTable.getColumnModel().getColumn(2).setPreferredWidth(29);
        CaseDiaryTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // setting the button renderer and editor for linkButton
        CaseDiaryTable.getColumn(resourceBundle.getString("Invest_FIR_Grid")).setCellRenderer(new ButtonRenderer());
        // Columns are looked up by their localized header text, so this must match the name added
        // above; the JCheckBox only satisfies DefaultCellEditor's constructor, while ButtonEditor
        // supplies its own link button.
        CaseDiaryTable.getColumn(resourceBundle.getString("Invest_FIR_Grid")).setCellEditor(new ButtonEditor(new javax.swing.JCheckBox()));

        JTableHeader anHeader = CaseDiaryTable.getTableHeader();

        anHeader.setPreferredSize(new Dimension(1000, 20));

        // setting the table header for particular columns
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(450);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(500);
        anHeader.setForeground(Color.WHITE);
        anHeader.setTable(CaseDiaryTable);
        anHeader.setResizingAllowed(false);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(JALVOVIAFrame.tableHeaderBackGroungColor);
        anHeader.setReorderingAllowed(false);
        anHeader.setResizingAllowed(false);

        // Added table into scrollpane and scrollpane to panel.
        JScrollPane caseDiarySearchTableScrollPane = new JScrollPane(CaseDiaryTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // Placed inside the bordered area added later (border at 5,200 sized 1004x230, table at
        // 17,215 sized 980x200).
        addCaseDiaryPanel.add(caseDiarySearchTableScrollPane);
        caseDiarySearchTableScrollPane.setBounds(17, 215, 980, 200);

        addCaseDiarySearchButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                // Clears the previous result first, so a search that fails validation leaves an
                // empty table and an empty list.
                caseDiarytableModel.getDataVector().removeAllElements();
                CaseDiaryTable.updateUI();
                caseDiaryBaseDtoList = new ArrayList<CaseDiaryBaseDto>();
                caseDiaryBaseDtoList.removeAll(caseDiaryBaseDtoList);
                boolean error = false;
                // error blocks the lookup; checkFromDate and checkToDate record whether each
                // entered date passed the system-date check, and the range check runs only when
                // both did.
                boolean checkDateRange = false;
                boolean checkFromDate = true;
                boolean checkToDate = true;
                // Date Validations
                if(fromDate.getText() != null && !fromDate.getText().equals(resourceBundle.getString(invFrom)) && !fromDate.getText().equals("") ){
                    // A date is checked only when it is neither the placeholder nor empty;
                    // isDateGreaterThanSysDate returning false marks that date as failed and sets
                    // error.
                    if(!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()), currentDate, resourceBundle.getString("Invest_From_Date"))){
                        error = true;
                        checkFromDate = false;
                    }
                }
                if(toDate.getText() != null && !toDate.getText().equals(resourceBundle.getString(invTo)) && !toDate.getText().equals("") ){
                    if(!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()), currentDate, resourceBundle.getString("Invest_To_Date"))){
                        error = true;
                        checkToDate = false;
                    }
                }
                if(checkFromDate && checkToDate){
                    if(fromDate.getText() != null && !fromDate.getText().equals(resourceBundle.getString(invFrom)) && !fromDate.getText().equals("") ){
                        if(toDate.getText() != null && !toDate.getText().equals(resourceBundle.getString(invTo)) && !toDate.getText().equals("") ){
                            if(!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()), currentDate, resourceBundle.getString("Invest_From_Date"))
                                    && !jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()), currentDate, resourceBundle.getString("Invest_To_Date"))){
                                try {
                                    // If compareDateRange throws, checkDateRange stays false and
                                    // the range is treated as invalid: both fields are emptied,
                                    // error is set and the user is told.
                                    checkDateRange = new JALVOVIAValidation().compareDateRange(fromDate.getText(), toDate.getText());
                                } catch (Exception ex) {
                                    Logger.getLogger(CaseDiaryFirSearch.class.getName()).log(Level.SEVERE, null, ex);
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
                                    Logger.getLogger(CaseDiaryFirSearch.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                if (!checkDateRange) {
                                    fromDate.setText("");
                                    toDate.setText("");
                                    error = true;
                                    JOptionPane.showMessageDialog(null, resourceBundle.getString("Invest_Search_Date_Validate"));
                                }
                            }
                        }
                    }
                }
                // Reached only when every entered date passed; the table and list are cleared
                // again before the new lookup.
                if (!error) {
                    caseDiarytableModel.getDataVector().removeAllElements();
                    CaseDiaryTable.updateUI();
                    caseDiaryBaseDtoList = new ArrayList<CaseDiaryBaseDto>();
                    caseDiaryBaseDtoList.removeAll(caseDiaryBaseDtoList);
                    boolean selected = false; // added bcoz if user hit search without entering any data prompt should come
                    // A placeholder becomes an empty string so the lookup gets "" for an unset
                    // date, and any other text counts as a criterion. A failed range check leaves
                    // both fields as "" instead of the placeholders, so on the next search they
                    // count as criteria and are passed as empty strings.
                    final String fromDateStr;
                    if (fromDate.getText().equals(resourceBundle.getString(invFrom))) {
                        fromDateStr = "";
                    } else {
                        fromDateStr = fromDate.getText();
                        selected = true;
                    }
                    final String toDateStr;
                    if (toDate.getText().equals(resourceBundle.getString(invTo))) {
                        toDateStr = "";
                    } else {
                        toDateStr = toDate.getText();
                        selected = true;
                    }
                    // firNcrNoText is a final local assigned a new field, so it is never null
                    // here; only non-empty text makes the FIR number a criterion.
                    if (firNcrNoText != null && !firNcrNoText.getText().isEmpty()) {
                        selected = true;
                    }
                    // added bcoz if user hit search without entering any data prompt should come

                    if (selected) {
                        // Without any criterion no lookup happens, the list stays the empty one
                        // created above and the loop adds no rows, so only the prompt is shown.
                        caseDiaryBaseDtoList = caseDiaryBo.viewRegisteredFIR(firNcrNoText.getText(), fromDateStr, toDateStr);
                    } else {
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("Invest_Pleaseenteratleastonesearchcriteria"));
                        firNcrNoText.requestFocus();
                    }
                    // The no-record message appears only after a real lookup returned an empty
                    // list; a skipped lookup has already shown its own prompt.
                    if (caseDiaryBaseDtoList != null && caseDiaryBaseDtoList.isEmpty() && selected) {
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("Case_diary_Search_Record_Message"));
                    }
                    // Row i of the table is built from element i of caseDiaryBaseDtoList, which
                    // keeps the two aligned for ButtonEditor.
                    for (Iterator it = caseDiaryBaseDtoList.iterator(); it.hasNext();) {
                        CaseDiaryBaseDto de = (CaseDiaryBaseDto) it.next();
                        // firNumber is overwritten on every pass, so after the loop it holds the
                        // registration number of the last record.
                        firNumber = de.getFirRegistrationNumber().toString();
                        // The serial number is the row count before adding plus one, giving 1, 2
                        // and 3 for three records; the FIR column shows only the last four digits
                        // and the date is formatted for display.
                        caseDiarytableModel.addRow(
                                new Object[]{caseDiarytableModel.getRowCount() + 1,
                                    JalvoviaFormatUtils.getLastFourDigit(firNumber), JalvoviaFormatUtils.getDateForDisplayInGD(de.getFirRegistrationDate())});

                    }
                }
            }
        });

        // Restores the placeholders rather than empty strings, so the next search sees no date
        // criteria, and empties both the table and its parallel list.
        addCaseDiaryClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                firNcrNoText.setText("");
                fromDate.setText(resourceBundle.getString(invFrom));
                toDate.setText(resourceBundle.getString(invTo));
                caseDiarytableModel.getDataVector().removeAllElements();
                CaseDiaryTable.updateUI();
                caseDiaryBaseDtoList = new ArrayList<CaseDiaryBaseDto>();
                caseDiaryBaseDtoList.removeAll(caseDiaryBaseDtoList);
            }
        });

        final JButton closeButton = new JButton("close");
        closeButton.setBounds(915, 440, 80, 25);
        closeButton.setBackground(JALVOVIAFrame.buttonBackGround);
        closeButton.setForeground(JALVOVIAFrame.foreGround);
        closeButton.setBorder(JALVOVIAFrame.buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.setText(resourceBundle.getString("Invest_Close"));
        addCaseDiaryPanel.add(closeButton);

        // border
        final JPanel mlcSearchBorderPanel = new JPanel();
        // A bordered background around the result table; it is added after the scroll pane, which
        // therefore stays in front of it.
        mlcSearchBorderPanel.setLayout(null);
        TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
        mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        mlcSearchBorderPanel.setBackground(Color.white.brighter());
        mlcSearchBorderPanel.setBorder(mlcGeneralInfo);
        mlcSearchBorderPanel.setBounds(5, 200, 1004, 230);
        mlcSearchBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        mlcSearchBorderPanel.setVisible(true);
        addCaseDiaryPanel.add(mlcSearchBorderPanel);

        // Add Button listener for close button
        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Passing true also asks the application to clear its current frame after this one
                // is disposed.
                close(true);
            }
        });

        return addCaseDiaryPanel;
    }

    /**
     * Validates the four tabs, copies their fields into the given dto and saves it; on success it
     * reports the case diary number, closes this screen and opens a fresh add-case-diary screen.
     */
    public void saveCaseDiaryData(CaseDiaryBaseDto caseDiaryBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveCaseDiaryData()");
        // && short-circuits, so the tabs are checked in this order and checking stops at the first
        // tab that fails; nothing is copied or saved unless all four pass.
        if (validateGenInfoTabData()
                && validateMajorTaskPerformedTabData()
                && validateEvidenceDetailsTabData()
                && validateActionTakenTabData()) {
            // Each save method writes into and returns the same dto; the major task and evidence
            // methods log and return it unchanged.
            saveGeneralInfoTab(caseDiaryBaseDto);
            saveMajorTaskPerformedTab(caseDiaryBaseDto);
            saveEvidenceDetailsTab(caseDiaryBaseDto);
            saveActionTakenTab(caseDiaryBaseDto);
            boolean success = caseDiaryBo.saveCaseDiary(caseDiaryBaseDto);
            // The success message joins the case diary number, "/" and JalvoviaFormatUtils.YEAR,
            // so case diary number 7 is shown as 7/ followed by that year value.
            if (success) {
                JOptionPane.showMessageDialog(null,
                        resourceBundle.getString("Invest_Case_Diary_no") + " " + caseDiaryBaseDto.getCaseDiaryNo() + "/" + JalvoviaFormatUtils.YEAR + resourceBundle.getString("registered_successfully"), resourceBundle.getString("Invest_Case_Diary"), JOptionPane.INFORMATION_MESSAGE);
                caseDiaryBaseDto.resetCDObj(caseDiaryBaseDto);
                close(true);
                CCTNSAPP.getInstance().showAddCaseDairy();
                caseDiaryPanel.setVisible(false);
                caseDiaryDetailsPanel.setVisible(false);              
            } else {
                JOptionPane.showMessageDialog(null, resourceBundle.getString("please_retry"), resourceBundle.getString("Invest_Case_Diary"), JOptionPane.ERROR_MESSAGE);
            }
            // Runs after both outcomes, so a failed save also discards the entered values held in
            // the dto.
            caseDiaryBaseDto.resetCDObj(caseDiaryBaseDto);
        }
    }
 /**
  * Instance field initializers run in source order before the constructor body, so
  * caseDiaryBaseDto above already exists here; its current date is formatted as dd/MM/yyyy and
  * parsed back into currentDate.
  */
 final String currentDateText =  new SimpleDateFormat("dd/MM/yyyy").format(caseDiaryBaseDto.getCurrentDate());
      /**
       * The reference date that every isDateGreaterThanSysDate call in this class compares
       * against; it is fixed when the frame is created, so a frame left open keeps using that day.
       */
      Date currentDate =  JalvoviaFormatUtils.getSqlDate(currentDateText);
    
      /**
       * Each check runs only if all earlier ones passed, so at most one failure is reported per
       * call; text fields 1, 2 and 3 hold the preparation date, investigation start time and
       * investigation end time, each checked for presence and then against currentDate.
       */
      public boolean validateGenInfoTabData(){
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateGenInfoTabData()");
        boolean isGenInfoTabDataValidated = true;        
        if(!jalvoViaOfflineValidation.isDateNull(caseDiaryGeneralInfoTexts[1], "Preparing the Case Dairy")){
            isGenInfoTabDataValidated = false;
        }
        else if(!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(caseDiaryGeneralInfoTexts[1].getText()), currentDate, "Preparing the Case Dairy")){
            isGenInfoTabDataValidated = false;
        }
        else if(!jalvoViaOfflineValidation.validateEmpty(caseDiaryGeneralInfoTexts[2], "Investigation Start Time")){
            isGenInfoTabDataValidated = false;
        }
        else if(!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(caseDiaryGeneralInfoTexts[2].getText()), currentDate, "Investigation Start Time")){
            isGenInfoTabDataValidated = false;
        }
        else if(!jalvoViaOfflineValidation.validateEmpty(caseDiaryGeneralInfoTexts[3], "Investigation End Time")){
            isGenInfoTabDataValidated = false;
        }
        else if(!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(caseDiaryGeneralInfoTexts[3].getText()), currentDate, "Investigation End Time")){
            isGenInfoTabDataValidated = false;
        }
        else if(!jalvoViaOfflineValidation.validateEmptyArea(placedVisitedTextArea, "Placed Visited")){
            isGenInfoTabDataValidated = false;
        }
        return isGenInfoTabDataValidated;
        
    }
       
      public boolean validateMajorTaskPerformedTabData(){
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateMajorTaskPerformedTabData()");
        boolean isMajorTaskPerformedTabDataValidated = true;
        // Fails when the major task table model holds no data, and shows a fixed English message
        // rather than a resource bundle text.
        boolean isMajorTaskPerformedDetailsTableContainsData = new JALVOVIAValidation().isTableModelContainsData(majorTaskPerformedtableModel);
        if (!isMajorTaskPerformedDetailsTableContainsData) {
            JOptionPane.showMessageDialog(null, "Please add appropriate Task Details and Description.");
            isMajorTaskPerformedTabDataValidated = false;
        }
        return isMajorTaskPerformedTabDataValidated;        
    }
      
      public boolean validateActionTakenTabData(){
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateActionTakenTabData()");
        boolean isActionTakenTabDataValidated = true;
        // Same first-failure chain: the action combo, the remarks area, then text field 6 as the
        // date of action, first for presence and then against currentDate.
        if(!jalvoViaOfflineValidation.isComboSelected(actionTakenCombo, "Action Taken")){
            isActionTakenTabDataValidated = false;
        }
        else if(!jalvoViaOfflineValidation.validateEmptyArea(actionTakenRemarksTextArea, "Remarks")){
            isActionTakenTabDataValidated = false;
        }
        else if(!jalvoViaOfflineValidation.isDateNull(caseDiaryActionTakenTexts[6], "Action")){
            isActionTakenTabDataValidated = false;
        }
        else if(!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(caseDiaryActionTakenTexts[6].getText()), currentDate, "Action")){
            isActionTakenTabDataValidated = false;
        }
        return isActionTakenTabDataValidated; 
    }
      
      public boolean validateEvidenceDetailsTabData(){
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateEvidenceDetailsTabData()");
        boolean isEvidenceDetailsTabDataValidated = true;
        // Only text field 4, the collected-on date, is checked; it is parsed and compared with
        // currentDate without a prior empty check.
        if(!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(caseDiaryEvidenceDetailsTexts[4].getText()), currentDate, "Collected on")){
            isEvidenceDetailsTabDataValidated = false;
        }
        return isEvidenceDetailsTabDataValidated; 
    }
    
       /**
        * Converts the preparation date with getStringSqlDate and the start and end times with
        * getStringSqlDateTime; it reads the same text fields validateGenInfoTabData checked, so it
        * relies on that check having passed.
        */
       public CaseDiaryBaseDto saveGeneralInfoTab(CaseDiaryBaseDto caseDiaryBaseDto)
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveGeneralInfoTab()");
        caseDiaryBaseDto.getGeneralInformationDto().setDateOfPreparingCaseDiary(JalvoviaFormatUtils.getStringSqlDate(caseDiaryGeneralInfoTexts[1].getText()));
        caseDiaryBaseDto.getGeneralInformationDto().setInvestigationStartTime(JalvoviaFormatUtils.getStringSqlDateTime(caseDiaryGeneralInfoTexts[2].getText()));
        caseDiaryBaseDto.getGeneralInformationDto().setInvestigationEndTime(JalvoviaFormatUtils.getStringSqlDateTime(caseDiaryGeneralInfoTexts[3].getText()));
        caseDiaryBaseDto.getGeneralInformationDto().setPlacedVisited(placedVisitedTextArea.getText());
        if(InvestigationBriefTextArea.getText()!= null)
            caseDiaryBaseDto.getGeneralInformationDto().setInvestigationBrief(InvestigationBriefTextArea.getText());
        return caseDiaryBaseDto;
    }
    
      public CaseDiaryBaseDto saveMajorTaskPerformedTab(CaseDiaryBaseDto caseDiaryBaseDto)
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveMajorTaskPerformedTab()");
        return caseDiaryBaseDto;

    }      
    
      public CaseDiaryBaseDto saveEvidenceDetailsTab(CaseDiaryBaseDto caseDiaryBaseDto)
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveEvidenceDetailsTab()");
        return caseDiaryBaseDto;
    }     
   
      public CaseDiaryBaseDto saveActionTakenTab(CaseDiaryBaseDto caseDiaryBaseDto)
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveActionTakenTab()");
        // The combo shows display text, so the stored value is the key found for that text in
        // actionTakenMap, converted to a string.
        caseDiaryBaseDto.getActionTakenDto().setActionTaken(String.valueOf(new ViewUtils().getKeyForValue(actionTakenMap, actionTakenCombo.getSelectedItem().toString())));
        caseDiaryBaseDto.getActionTakenDto().setActionTakenRemarks(actionTakenRemarksTextArea.getText());
        if(caseDiaryActionTakenTexts[5].getText() != null)
            caseDiaryBaseDto.getActionTakenDto().setOtherInformationOnInvestigation(caseDiaryActionTakenTexts[5].getText());
        caseDiaryBaseDto.getActionTakenDto().setDateOfAction(JalvoviaFormatUtils.getStringSqlDate(caseDiaryActionTakenTexts[6].getText()));
        if(dateOfActionRemarksTextArea.getText()!= null)
            caseDiaryBaseDto.getActionTakenDto().setRemarks(dateOfActionRemarksTextArea.getText());
        // One list collects all rows; if the upload table has no rows the loop never runs and
        // setFileUploadDtoList is not called at all.
        List<FileUploadDto> fileUploadDtoList = new ArrayList<>();
        for (int i = 0; i <= ActionTakenFileUploadTable.getRowCount() - 1; i++) {
            try {
                // Row i of the table is paired with element i of the two static lists; column 1
                // supplies the file name and column 3 the description.
                File file = (File) ActionTakenUploadFileList.get(i);
                File fileDir = (File) ActionTakenUploadFileDirList.get(i);

                // Rows whose file entry is null are left out of the list.
                if (file != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName((String) ActionTakenFileUploadTable.getValueAt(i, 1));
                    fileUploadDto.setFileUploadedDescription((String) ActionTakenFileUploadTable.getValueAt(i, 3));
                    fileUploadDtoList.add(fileUploadDto);
                }
                caseDiaryBaseDto.getActionTakenDto().setFileUploadDtoList(fileUploadDtoList);

            } catch (Exception ex) {
                // A failure on one row, such as a list shorter than the table, is printed and the
                // loop continues with the next row.
                ex.printStackTrace();
            }
        }
        return caseDiaryBaseDto;
    }  
    
      /**
       * Walks up getParent through the listed Swing container types until it reaches a JDialog or
       * JFrame, then marks the lookup as done so the calendar listeners reuse the cached result.
       */
      private Object getParentAsWindow() {
		Object parentObj = getParent();
		while (!(parentObj instanceof JDialog || parentObj instanceof JFrame)) {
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
     * Draws the FIR cell as a link button showing the cell value; selected rows take the table's
     * selection colours, unselected rows only reset the text colour.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(
                JTable searchFirTable, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {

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
     * Turns a click on the FIR cell into opening the case diary for that row; the button returned
     * as editor carries the listener that does the work.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JTableLinkButton firNoButton;
        private String label;
        /**
         * Set when editing starts and cleared when the value is read or editing is stopped through
         * stopCellEditing.
         */
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            firNoButton = new JTableLinkButton(resourceBundle.getString("Invest_search"));
            // Also added to the static con besides being returned as the editor component.
            con.add(firNoButton);
            firNoButton.setOpaque(true);
            firNoButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Uses the table's selected row as the index into caseDiaryBaseDtoList,
                    // relying on the search having filled both in the same order.
                    CaseDiaryBaseDto caseDiary = caseDiaryBaseDtoList.get(CaseDiaryTable.getSelectedRow());
                    if (e.getSource() == firNoButton) {
                        // The returned code picks one of three outcomes: 1 with the case not
                        // reopened shows the investigation-completed message, 10 with the case not
                        // reopened shows the final-report message, and any other code, or a
                        // reopened case, opens the case diary.
                        int isAlreadyFinalReportPrepared_investigation_complete = finalFormBo.isAlreadyFinalFormPrepared(caseDiary.getFirRegistrationNumber(), true);
                        if (isAlreadyFinalReportPrepared_investigation_complete == 1 && !finalFormBo.isCaseReopened(caseDiary.getFirRegistrationNumber())) {
                            JOptionPane.showMessageDialog(rootPane, CCTNSAPP.getCommonProperties().getProperty("Investigation_completed_MSG"), resourceBundle.getString("Invest_Case_Diary"), JOptionPane.INFORMATION_MESSAGE);
                        } else if (isAlreadyFinalReportPrepared_investigation_complete == 10 && !finalFormBo.isCaseReopened(caseDiary.getFirRegistrationNumber())) {
                            // The message names the FIR by its last four digits and by the
                            // characters at index 6 to 9 of the formatted registration date.
                            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("This") + " " + resourceBundle.getString("No.") + " "
                                    + JALVOVIAUtil.getLastNDigit(caseDiary.getFirRegistrationNumber(), 4) + "/"
                                    + JalvoviaFormatUtils.getSQLToStringDate(caseDiary.getFirRegistrationDate()).substring(6, 10) + " " + resourceBundle.getString("FinalReportPrepared_MSG1"),
                                    resourceBundle.getString("Invest_Case_Diary"), JOptionPane.INFORMATION_MESSAGE);
                        } else {
                            try {
                                CaseDiaryDao caseDiaryDao = new CaseDiaryDao();

                                // Called for its effect on caseDiary, whose
                                // getCheckCaseDiaryOriginal value is then passed to AddCaseDiary.
                                caseDiaryDao.getCheckCaseDiaryOriginal(caseDiary, caseDiary.getFirRegistrationNumber(), caseDiary.getNcrRegistrationnumber());

                                // Kept in a field so close can dispose it; validationArea is
                                // shared with the new frame.
                                addCaseDiary = new AddCaseDiary(caseDiary, caseDiary.getCheckCaseDiaryOriginal(), validationArea);
                                CCTNSAPP.getInstance().getDesktop().add(addCaseDiary);
                                addCaseDiary.show();
                            } catch (Exception ex) {
                                // Any failure while loading or opening is printed and logged, and
                                // the search screen stays as it was.
                                ex.printStackTrace(); 
                                logger.log(JalvoviaLogger.ERROR, ex);
                            }
                        }
                    }
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(
                JTable searchFirTable, Object value, boolean isSelected, int row, int column) {

            if (isSelected) {
                firNoButton.setForeground(searchFirTable.getSelectionForeground());
                firNoButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                firNoButton.setForeground(searchFirTable.getForeground());
                firNoButton.setBackground(searchFirTable.getBackground());
            }
            // Remembers the cell text so getCellEditorValue returns it as the edited value,
            // leaving the model's FIR text unchanged.
            label = (value == null) ? "" : value.toString();
            firNoButton.setText(label);
            isPushed = true;
            return firNoButton;
        }

        @Override
        public Object getCellEditorValue() {
            // A dialog appears only when the value is read while isPushed is still set;
            // stopCellEditing clears the flag before the superclass reads the value, so edits
            // ended that way show no dialog.
            if (isPushed) {
                JOptionPane.showMessageDialog(firNoButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }

    /**
     * Disposes this frame and the AddCaseDiary it opened, if any; the flag decides whether the
     * application's current frame is also cleared, and the result is always true.
     */
    @Override
    public boolean close(boolean flage) {
        dispose();
        if (addCaseDiary != null) {
            this.addCaseDiary.dispose();
        }
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }
}
