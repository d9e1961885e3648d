/*
 * Builds a fixed-layout internal frame where the user picks complaint, FIR or NCR, can type a
 * number and pick a date range, then searches for prepared notices and lists them in a
 * three-column table. The constructor places every control with absolute bounds and wires all
 * listeners. The search listener checks the dates and the chosen record type, gets a DTO list from
 * PrepareNotice91CrPcBo and keeps it in prepareNotice91CrPcDtoList, then adds one table row per
 * DTO in list order. The third column is drawn by ButtonRenderer and edited by ButtonEditor, whose
 * link button uses the selected row index to take the DTO from that same list and open
 * SearchAndViewNotice91CrPc, so list order and row order must stay equal.
 */
package org.jalvovia.cas.state.offline.view.investigation.prepareNotice91CrPc;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.prepareNotice91CrPC.PrepareNotice91CrPcBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNotice91CrPcDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class SearchForViewNotice91CrPc extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Content pane of this frame; the constructor fills it, and ButtonEditor also adds its shared
     * link button to it.
     */
    private Container con = null;
    private ResourceBundle resourceBundle;
    private ResourceBundle rbJLabel;
    private DefaultTableModel prepareNoticeModel;
    private JTable prepareNoticeTable;
    private JLabel prepareNoticeMandatoryLabel;
    /**
     * Sized to prepareNoticeString, so index 0 stays null and only indexes 1 to 3 are filled by
     * the constructor loop.
     */
    private JLabel[] prepareNoticeFirNcrLabels;
    /**
     * Only index 1 ever gets a JTextField; it holds the complaint, FIR or NCR number that the
     * search listener passes to the BO and the radio listeners reset.
     */
    private JTextField prepareNoticeTextField[];
    /**
     * Read-only; only the calendar button listener writes it, and it sets the text to null when
     * the picked date fails its check.
     */
    private JTextField fromDate;
    private JTextField toDate;
    private JPanel prepareNoticePanel;
    private JPanel prepareNoticeTablePanel;
    private JScrollPane prepareNoticeTableScrollPane;
    private JButton prepareNoticeSearchButton;
    private JButton prepareNoticeCloseButton;
    private ImageIcon calImg;
    /**
     * Loaded once from the classpath and shared by both calendar buttons.
     */
    Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    /**
     * Set from the database date, parsed with dateFormat, each time a calendar pick gets as far as
     * the parse step; the search listener passes whatever value it holds to its date checks.
     */
    private Date currentDate;
    /**
     * Pattern used to parse both the picked dates and the formatted database date, so both must be
     * day/month/year text.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    private ButtonGroup firNcrRadioButtonGroup;
    private JRadioButton firRadioButton;
    private JRadioButton ncrRadioButton;
    private JRadioButton complaintRadioButton;
    /**
     * Static logger named after SearchForPrepareNotice91CrPc, used by the renderer code, listeners
     * and close methods, while jalvoviaLogger is used elsewhere.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance(SearchForPrepareNotice91CrPc.class.getName());
    JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
    /**
     * Passed into every BO search call, and replaced by the link button with the DTO of the
     * clicked row before the view frame is built from it.
     */
    PrepareNotice91CrPcDto prepareNotice91CrPcDto = new PrepareNotice91CrPcDto();
    PrepareNotice91CrPcBo prepareNotice91CrPcBo = new PrepareNotice91CrPcBo();
    /**
     * Holds the last search result; the search listener replaces it with the BO's returned list,
     * and rows are added in its order so row index N maps to list index N.
     */
    List<PrepareNotice91CrPcDto> prepareNotice91CrPcDtoList = new ArrayList<>();
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

    /**
     * Resource keys for the search labels; index 0 is empty and skipped by the loop. Index 1
     * labels the radio button row and gets a red asterisk, index 2 labels the number field, index
     * 3 labels the date fields.
     */
    String[] prepareNoticeString = {"", "JALVOVIA_SELECT", "prepare_Notice_Complaint_FIR_NCR_No.", "prepare_Notice_Date"};

    private static final long serialVersionUID = 774464504874801110L;

    public SearchForViewNotice91CrPc() {
        setResizable(false);

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside PrepareNotice91CrPC()");
        con = getContentPane();
        // With a null layout every child must get explicit bounds, which is why each component
        // below calls setBounds.
        setLayout(null);
        con.setVisible(true);
        con.setBackground(Color.white.brighter());
        // The bundle name embeds the logged-in user's locale, and ResourceBundle.getBundle throws
        // MissingResourceException if no bundle or parent is found, so every getString key below
        // must exist in it.
        String propFileName = "properties.PrepareNotice91CrPC_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        prepareNoticePanel = new JPanel();
        prepareNoticePanel.setLayout(null);
        prepareNoticePanel.setBackground(Color.WHITE);
        // Every later position is relative to this panel, not to the frame.
        prepareNoticePanel.setBounds(5, 10, 1025, 530);
        con.add(prepareNoticePanel);

        // Prepare Notice into FIR Header 
        JLabel searchHeaderJlabel = new JLabel(resourceBundle.getString("Prepare_Notice_u/s_91CrPC_link_View"));
        searchHeaderJlabel.setBounds(26, 4, 610, 30);
        searchHeaderJlabel.setForeground(titleColor);
        prepareNoticePanel.add(searchHeaderJlabel);
        // Prepare Notice into FIR Header 

        // Prepare Notice into FIR Separator
        JSeparator firLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        firLineSeperator.setBackground(Color.decode("#364b94"));
        firLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        firLineSeperator.setBounds(25, 33, 1007, 3);
        prepareNoticePanel.add(firLineSeperator);
        // Prepare Notice into FIR  Separator

        // Prepare Notice into FIR  Mandatory
        prepareNoticeMandatoryLabel = new JLabel();
        prepareNoticeMandatoryLabel.setText(resourceBundle.getString("Indicates_mandatory_field"));
        prepareNoticeMandatoryLabel.setForeground(Color.red);
        prepareNoticeMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        prepareNoticeMandatoryLabel.setBounds(935, 19, 200, 15);
        prepareNoticePanel.add(prepareNoticeMandatoryLabel);
        // Prepare Notice into FIR  Mandatory

        // Prepare Notice into FIR 
        JLabel firNcrJlabel = new JLabel(resourceBundle.getString("notice_Search_Criteria"));
        firNcrJlabel.setBounds(26, 50, 600, 30);
        firNcrJlabel.setForeground(titleColor);
        prepareNoticePanel.add(firNcrJlabel);
        // Prepare Notice into FIR 

        prepareNoticeFirNcrLabels = new JLabel[prepareNoticeString.length];
        prepareNoticeTextField = new JTextField[prepareNoticeString.length];
        // Lodding Field Label As per i, Display row and mapping value
        for (int i = 1; i < prepareNoticeString.length; i++) {
            // Only the first row is marked mandatory, which matches the search listener's rule
            // that a record type must be chosen.
            if ((i) == 1) {
                prepareNoticeFirNcrLabels[i] = new JLabel("<html><body>" + resourceBundle.getString(prepareNoticeString[i]) + "<font color='red'> *</font></body></html>");
                prepareNoticeTextField[i] = new JTextField();
                prepareNoticeTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // The field sits one row below its own label: 27 * (1 + 1) + 63 = 117. That is the
                // row of the label at index 2, which describes the number.
                prepareNoticeTextField[i].setBounds(330, (27 * (i + 1)) + 63, 150, 20);
                prepareNoticePanel.add(prepareNoticeTextField[i]);
            } else {
                prepareNoticeFirNcrLabels[i] = new JLabel(resourceBundle.getString(prepareNoticeString[i]));
            }
            prepareNoticeFirNcrLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            prepareNoticeFirNcrLabels[i].setBackground(Color.decode("#f7f4f4"));
            prepareNoticeFirNcrLabels[i].setBounds(26, (27 * i) + 63, 300, 20);
            prepareNoticePanel.add(prepareNoticeFirNcrLabels[i]);

        }
        // From Date for the search
        fromDate = new JTextField();
        fromDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Not editable, so the only way to fill it is the calendar button at x 485, just right of
        // this field's end at 480.
        fromDate.setBounds(330, 144, 150, 20);
        prepareNoticePanel.add(fromDate);
        fromDate.setBackground(Color.white);
        fromDate.setEditable(false);
        // From Date for the search

        // To Date for the search
        toDate = new JTextField();
        toDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Same treatment as fromDate; its calendar button sits at x 665, just right of this
        // field's end at 660.
        toDate.setBounds(510, 144, 150, 20);
        prepareNoticePanel.add(toDate);
        toDate.setBackground(Color.white);
        toDate.setEditable(false);
        // To Date for the search

        // Prepare Notice into FIR  Radio Button
        complaintRadioButton = new JRadioButton(resourceBundle.getString("prepare_Notice_Complaint"));
        prepareNoticePanel.add(complaintRadioButton);
        complaintRadioButton.setBounds(330, 90, 90, 20);
        complaintRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complaintRadioButton.setBackground(Color.white);
        // Prepare Notice into FIR  Radio Button

        // Prepare Notice into FIR  Radio Button
        firRadioButton = new JRadioButton(resourceBundle.getString("prepare_Notice_FIR"));
        prepareNoticePanel.add(firRadioButton);
        firRadioButton.setBounds(430, 90, 80, 20);
        firRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firRadioButton.setBackground(Color.white);
        // Prepare Notice into FIR  Radio Button

        // Prepare Notice into FIR  Radio Button
        ncrRadioButton = new JRadioButton(resourceBundle.getString("prepare_Notice_NCR"));
        prepareNoticePanel.add(ncrRadioButton);
        ncrRadioButton.setBounds(520, 90, 80, 20);
        ncrRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ncrRadioButton.setBackground(Color.white);
        // Prepare Notice into FIR  Radio Button

        // Prepare Notice into FIR  Radio Button group
        firNcrRadioButtonGroup = new ButtonGroup();
        firNcrRadioButtonGroup.add(complaintRadioButton);
        firNcrRadioButtonGroup.add(firRadioButton);
        firNcrRadioButtonGroup.add(ncrRadioButton);
        // Prepare Notice into FIR  Radio Button group
        JTextArea validationArea = new JTextArea();
        //Validation For FIR NUmber
        jalvoviaOfflineValidation.allowNumericOnKeyPress(prepareNoticeTextField[1], resourceBundle.getString("prepare_Notice_Complaint_FIR_NCR_No."), validationArea);
        //End          FIR NUmber

        calImg = new ImageIcon(calenderIcon);
        JButton calImgBtn1 = new JButton(calImg);
        calImgBtn1.setBounds(485, 144, 18, 18);
        prepareNoticePanel.add(calImgBtn1);

        JButton calImgBtn2 = new JButton(new ImageIcon(calenderIcon));
        calImgBtn2.setBounds(665, 144, 18, 18);
        prepareNoticePanel.add(calImgBtn2);

        // Opens a DatePickerCalendar at (450, 210) and writes the picked text into fromDate. If
        // the text is not blank, it formats the database date without time, parses it into
        // currentDate, and passes the picked date to isLesserDate. A false result, or any parse
        // exception, leaves isOk false and clears the field.
        calImgBtn1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Set again on each click so the field stays read-only even if something else made
                // it editable.
                fromDate.setEditable(false);
                fromDate.setText(new DatePickerCalendar(450, 210).getPickedDate());
                if (!fromDate.getText().trim().isEmpty()) {
                    String sqlDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
                    boolean isOk = false;
                    try {
                        currentDate = dateFormat.parse(sqlDate);
                        isOk = jalvoviaOfflineValidation.isLesserDate(dateFormat.parse(fromDate.getText()), currentDate, resourceBundle.getString("From_Date"));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        logger.log(JalvoviaLogger.DEBUG, ex);
                    }
                    if (!isOk) {
                        fromDate.setText(null);
                    }
                }
            }
        });

        // Mirrors the from-date listener for toDate, with the "To_Date" label text passed to
        // isLesserDate.
        calImgBtn2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                toDate.setEditable(false);
                toDate.setText(new DatePickerCalendar(450, 210).getPickedDate());

                if (!toDate.getText().trim().isEmpty()) {
                    String sqlDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
                    boolean isOk = false;
                    try {
                        currentDate = dateFormat.parse(sqlDate);
                        isOk = jalvoviaOfflineValidation.isLesserDate(dateFormat.parse(toDate.getText()), currentDate, resourceBundle.getString("To_Date"));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        logger.log(JalvoviaLogger.DEBUG, ex);
                    }
                    if (!isOk) {
                        toDate.setText(null);
                    }
                }
            }
        });

        // Prepare Notice into FIR  Search
        prepareNoticeSearchButton = new JButton(resourceBundle.getString("prepare_Notice_Search"));
        prepareNoticeSearchButton.setBounds(800, 171, 80, 25);
        prepareNoticeSearchButton.setBackground(Color.decode("#cacfd2"));
        prepareNoticeSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        prepareNoticeSearchButton.setBackground(FIRInterface.buttonBackGround);
        prepareNoticeSearchButton.setForeground(FIRInterface.foreGround);
        prepareNoticeSearchButton.setBorder(FIRInterface.buttonBorder);
        prepareNoticePanel.add(prepareNoticeSearchButton);
        // Prepare Notice into FIR  Search
        // FIR Search Panel        
        TitledBorder pnGeneralInfo = BorderFactory.createTitledBorder("");
        pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        prepareNoticeTablePanel = new JPanel();
        prepareNoticeTablePanel.setLayout(null);
        prepareNoticeTablePanel.setBorder(pnGeneralInfo);
        prepareNoticeTablePanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        prepareNoticeTablePanel.setVisible(true);
        // The table panel starts at y 205, below the Search and Close buttons at y 171; its scroll
        // pane fills it with a 10-pixel inset.
        prepareNoticeTablePanel.setBounds(25, 205, 999, 220);
        prepareNoticeTablePanel.setBackground(Color.white);
        prepareNoticePanel.add(prepareNoticeTablePanel);

        // FIR Search  Panel 
        // Prepare Notice into FIR  Close
        prepareNoticeCloseButton = new JButton(resourceBundle.getString("prepare_Notice_Close"));
        prepareNoticeCloseButton.setBounds(905, 171, 80, 25);
        prepareNoticeCloseButton.setBackground(Color.decode("#cacfd2"));
        prepareNoticeCloseButton.setForeground(FIRInterface.foreGround);
        prepareNoticeCloseButton.setBorder(FIRInterface.buttonBorder);
        prepareNoticeCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        prepareNoticePanel.add(prepareNoticeCloseButton);
        // Prepare Notice into FIR  Close

        // header area and value set to Table
        prepareNoticeModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
                boolean cellEditable = false;
                if (column == 2) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        // Striping: an even row that is not selected gets FIRInterface.tableCellRenderBackGround,
        // and every other case gets white. For example, row 0 is tinted, row 1 is white, and a
        // selected row 0 is white.
        prepareNoticeTable = new JTable(prepareNoticeModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                logger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, selected or not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(FIRInterface.tableCellRenderBackGround);
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };

        // Column order fixes the indexes used everywhere else: 0 is the serial number, 1 is the
        // record number and 2 is the notice number. ButtonEditor reads columns 1 and 2 by index.
        prepareNoticeModel.addColumn(resourceBundle.getString("prepare_Notice_Serial_No"));
        prepareNoticeModel.addColumn(resourceBundle.getString("prepare_Notice_Complaint_FIR_NCR_No."));
        prepareNoticeModel.addColumn(resourceBundle.getString("prepare_Notice_Req_No"));

        // table is not focusable
        prepareNoticeTable.setFocusable(false);
        prepareNoticeTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // With auto-resize off, the preferred widths 50, 410 and 516, which total 976, set the
        // column sizes directly.
        prepareNoticeTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        prepareNoticeTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        prepareNoticeTable.getColumnModel().getColumn(1).setPreferredWidth(410);
        prepareNoticeTable.getColumnModel().getColumn(2).setPreferredWidth(516);
        // A white selection background makes selected rows look like odd rows and not like the
        // tinted even rows.
        prepareNoticeTable.setSelectionBackground(Color.WHITE);
        JTableHeader tableHeader = prepareNoticeTable.getTableHeader();
        prepareNoticeTable.getTableHeader().setReorderingAllowed(false);
        tableHeader.setResizingAllowed(false);
        tableHeader.setPreferredSize(new Dimension(990, 20));
        tableHeader.setForeground(Color.WHITE);
        tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        tableHeader.setBackground(tableHeaderBackGroungColor);

//PRepare Notice Table Show
        prepareNoticeTable.getColumn(resourceBundle.getString("prepare_Notice_Req_No")).setCellRenderer(new ButtonRenderer());
        // DefaultCellEditor needs a component, so a JCheckBox is passed in, but the editor returns
        // its own link button as the editing component.
        prepareNoticeTable.getColumn(resourceBundle.getString("prepare_Notice_Req_No")).setCellEditor(new ButtonEditor(new JCheckBox()));
//Prepare Notice Table Show

        prepareNoticeTableScrollPane = new JScrollPane(prepareNoticeTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        prepareNoticeTableScrollPane.setBounds(10, 10, 980, 200);
        prepareNoticeTablePanel.add(prepareNoticeTableScrollPane);

        //Prepare Notice Complaint Radio Button Listener
        complaintRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                prepareNoticeModel.getDataVector().removeAllElements();
                prepareNoticeModel.getDataVector().clear();
                prepareNoticeTable.updateUI();
                prepareNotice91CrPcDtoList.clear();
                prepareNoticeTextField[1].setText("");
            }
        });
        //Prepare Notice Complaint Radio Button Listener

        //FIR Radio Button Listener
        firRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                prepareNoticeModel.getDataVector().removeAllElements();
                prepareNoticeModel.getDataVector().clear();
                prepareNoticeTable.updateUI();
                prepareNotice91CrPcDtoList.clear();
                prepareNoticeTextField[1].setText("");
            }
        });
//FIR Radio Button Listener
//NCR Radio Button Listener        
        ncrRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                prepareNoticeModel.getDataVector().removeAllElements();
                prepareNoticeModel.getDataVector().clear();
                prepareNoticeTable.updateUI();
                prepareNotice91CrPcDtoList.clear();
                prepareNoticeTextField[1].setText("");
            }
        });
// NCR Radio Button Listener  
//Search Button Action Listener 
        prepareNoticeSearchButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                prepareNoticeModel.getDataVector().clear();
                prepareNoticeTable.updateUI();
                prepareNoticePanel.updateUI();
                prepareNoticeModel.getDataVector().removeAllElements();
                prepareNoticeTable.updateUI();
                prepareNoticePanel.updateUI();
                prepareNoticeTablePanel.updateUI();
                boolean error = false;
                boolean checkDateRange = false;
                // A date that fails its own check turns its flag false, which skips the range
                // comparison below so no range message is added.
                boolean checkFromDate = true, checkToDate = true;
                // An empty date is not checked, so searching with no dates, or with only one, is
                // allowed.
                if (fromDate.getText() != null && !"".equals(fromDate.getText())) {
                    if (jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()), currentDate, resourceBundle.getString("From_Date"))) {

                    } else {
                        error = true;
                        checkFromDate = false;
                    }
                }
                if (toDate.getText() != null && !"".equals(toDate.getText())) {
                    if (jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()), currentDate, resourceBundle.getString("To_Date"))) {

                    } else {
                        error = true;
                        checkToDate = false;
                    }
                }
                // The only check that always shows its own message here; the date checks pass
                // their label text to the validator.
                if (!complaintRadioButton.isSelected() && !firRadioButton.isSelected() && !ncrRadioButton.isSelected()) {
                    error = true;
                    JOptionPane.showMessageDialog(prepareNoticePanel, resourceBundle.getString("Select_Complaint_FIR_NCR_Number"));
                }
                // The range is compared only when both dates are filled and both passed their own
                // check.
                if (checkFromDate && checkToDate) {
                    if (fromDate.getText() != null && !"".equals(fromDate.getText()) && toDate.getText() != null && !"".equals(toDate.getText())) {

                        // Both branches run the same compareDateRange. A false result, or an
                        // exception that leaves checkDateRange false, clears both dates, sets
                        // error and shows the date range message.
                        if (!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()), currentDate, resourceBundle.getString("From_Date"))
                                && !jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()), currentDate, resourceBundle.getString("To_Date"))) {
                            try {
                                checkDateRange = new JALVOVIAValidation().compareDateRange(fromDate.getText(), toDate.getText());
                            } catch (Exception ex) {
                                Logger.getLogger(SearchForPrepareNotice91CrPc.class
                                        .getName()).log(Level.SEVERE, null, ex);
                            }
                            if (!checkDateRange) {
                                fromDate.setText("");
                                toDate.setText("");
                                error = true;
                                JOptionPane.showMessageDialog(prepareNoticePanel, resourceBundle.getString("Invest_Search_Date_Validate"));
                            }
                        } else {
                            try {
                                checkDateRange = new JALVOVIAValidation().compareDateRange(fromDate.getText(), toDate.getText());
                            } catch (Exception ex) {
                                Logger.getLogger(SearchForPrepareNotice91CrPc.class
                                        .getName()).log(Level.SEVERE, null, ex);
                            }
                            if (!checkDateRange) {
                                fromDate.setText("");
                                toDate.setText("");
                                error = true;
                                JOptionPane.showMessageDialog(prepareNoticePanel, resourceBundle.getString("Invest_Search_Date_Validate"));
                            }
                        }
                    }

                }
                // The radio test repeats the check from the top, so the query runs only with no
                // error and a selected type.
                if (!error && (complaintRadioButton.isSelected() || firRadioButton.isSelected() || ncrRadioButton.isSelected())) {
                    prepareNoticeModel.getDataVector().clear();
                    prepareNoticeTable.updateUI();
                    prepareNoticePanel.updateUI();
                    prepareNoticeModel.getDataVector().removeAllElements();
                    prepareNoticeTable.updateUI();
                    prepareNoticePanel.updateUI();
                    prepareNoticeTablePanel.updateUI();
                    // Each record type has its own BO method; all get the shared DTO, the typed
                    // number, both date strings (which may be empty), the logged-in user and two
                    // false flags. The returned list replaces the field's list object.
                    if (complaintRadioButton.isSelected()) {
                        prepareNotice91CrPcDtoList.clear();
                        prepareNotice91CrPcDtoList = prepareNotice91CrPcBo.getPrepareNoticeNumberForComplaint(prepareNotice91CrPcDto, prepareNoticeTextField[1].getText(), fromDate.getText(), toDate.getText(), CCTNSAPP.getLoggedInUserDto(), false, false);
                    } else if (firRadioButton.isSelected()) {
                        prepareNotice91CrPcDtoList.clear();
                        prepareNotice91CrPcDtoList = prepareNotice91CrPcBo.getPrepareNoticeNumberForFIR(prepareNotice91CrPcDto, prepareNoticeTextField[1].getText(), fromDate.getText(), toDate.getText(), CCTNSAPP.getLoggedInUserDto(), false, false);
                    } else if (ncrRadioButton.isSelected()) {
                        prepareNotice91CrPcDtoList.clear();
                        prepareNotice91CrPcDtoList = prepareNotice91CrPcBo.getPrepareNoticeNumberForNCR(prepareNotice91CrPcDto, prepareNoticeTextField[1].getText(), fromDate.getText(), toDate.getText(), CCTNSAPP.getLoggedInUserDto(), false, false);
                    }

                    // An empty result shows a no-records message and clears the number and both
                    // dates, but keeps the chosen record type. The loops below then add no rows.
                    if (prepareNotice91CrPcDtoList != null && prepareNotice91CrPcDtoList.isEmpty()) {
                        JOptionPane.showMessageDialog(prepareNoticePanel, resourceBundle.getString("FIR_Search_Record_Message"));
                        prepareNoticeTextField[1].setText("");
                        fromDate.setText("");
                        toDate.setText("");
                        prepareNoticeModel.getDataVector().clear();
                        prepareNoticeTable.updateUI();
                    }

                    // The model is cleared again before filling, so rows from an earlier search
                    // can't stay above the new ones.
                    prepareNoticeTable.repaint();
                    prepareNoticeModel.getDataVector().clear();
                    prepareNoticeTable.updateUI();
                    if (complaintRadioButton.isSelected()) {
                        prepareNoticeModel.getDataVector().clear();
                        prepareNoticeTable.updateUI();
                        prepareNoticePanel.updateUI();
                        prepareNoticeModel.getDataVector().removeAllElements();
                        prepareNoticeTable.updateUI();
                        prepareNoticePanel.updateUI();
                        prepareNoticeTablePanel.updateUI();
                        // The serial number is getRowCount() + 1, so it counts from 1. For
                        // example, the third DTO gets 3 because two rows already exist. Column 1
                        // joins getLastNDigit of the complaint number, with 5, and getFirstNDigit
                        // of the registration date, with 4. Column 2 builds the notice number the
                        // same way, using 4 and the notice date.
                        for (PrepareNotice91CrPcDto pn : prepareNotice91CrPcDtoList) {
                            // An empty option marks a complaint; the FIR and NCR loops store their
                            // bundle text instead, so the DTO carries the chosen type.
                            pn.setOptionOfSelection("");
                            prepareNoticeModel.addRow(new Object[]{prepareNoticeModel.getRowCount() + 1, (JALVOVIAUtil.getLastNDigit(pn.getComplaintRegNumber().toString(), 5) + "/" + JALVOVIAUtil.getFirstNDigit(pn.getRegistrationDate(), 4)), (JALVOVIAUtil.getLastNDigit(pn.getPrepareNoticeNumber().toString(), 4) + "/" + JALVOVIAUtil.getFirstNDigit(pn.getPrepareNoticeDate(), 4))});
                        }
                    }
                    if (firRadioButton.isSelected()) {
                        prepareNoticeModel.getDataVector().clear();
                        prepareNoticeTable.updateUI();
                        prepareNoticePanel.updateUI();
                        prepareNoticeModel.getDataVector().removeAllElements();
                        prepareNoticeTable.updateUI();
                        prepareNoticePanel.updateUI();
                        prepareNoticeTablePanel.updateUI();
                        for (PrepareNotice91CrPcDto pn : prepareNotice91CrPcDtoList) {
                            pn.setOptionOfSelection(resourceBundle.getString("INVEST_FIR"));
                            // Same row layout as for complaints, except that the FIR number is cut
                            // with 4 rather than 5.
                            prepareNoticeModel.addRow(new Object[]{prepareNoticeModel.getRowCount() + 1, (JALVOVIAUtil.getLastNDigit(pn.getFirNumber().toString(), 4) + "/" + JALVOVIAUtil.getFirstNDigit(pn.getRegistrationDate(), 4)), (JALVOVIAUtil.getLastNDigit(pn.getPrepareNoticeNumber().toString(), 4) + "/" + JALVOVIAUtil.getFirstNDigit(pn.getPrepareNoticeDate(), 4))});
                        }
                    }
                    if (ncrRadioButton.isSelected()) {
                        prepareNoticeModel.getDataVector().clear();
                        prepareNoticeTable.updateUI();
                        prepareNoticePanel.updateUI();
                        prepareNoticeModel.getDataVector().removeAllElements();
                        prepareNoticeTable.updateUI();
                        prepareNoticePanel.updateUI();
                        prepareNoticeTablePanel.updateUI();
                        for (PrepareNotice91CrPcDto pn : prepareNotice91CrPcDtoList) {
                            pn.setOptionOfSelection(resourceBundle.getString("INVEST_NCR"));
                            // Same row layout as for FIRs, using the NCR number.
                            prepareNoticeModel.addRow(new Object[]{prepareNoticeModel.getRowCount() + 1, (JALVOVIAUtil.getLastNDigit(pn.getNcrNumber().toString(), 4) + "/" + JALVOVIAUtil.getFirstNDigit(pn.getRegistrationDate(), 4)), (JALVOVIAUtil.getLastNDigit(pn.getPrepareNoticeNumber().toString(), 4) + "/" + JALVOVIAUtil.getFirstNDigit(pn.getPrepareNoticeDate(), 4))});
                        }
                    }
                }
            }
        });
//Search Button Action Listener
// Prepare Notice into FIR  Close Button Action Listener     
        prepareNoticeCloseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Closing goes through closeJInternalFrame, which hands this frame and its title
                // to ViewUtils.
                logger.log(JalvoviaLogger.INFO, "NcrCloseButton");
                closeJInternalFrame();
            }
        });
// Prepare Notice into FIR  Close Button Action Listener        
    }

    /**
     * Returns ViewUtils.closeJInternalFrame's int result, passing this frame and the localized
     * view title.
     */
    public int closeJInternalFrame() {
        logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
        return ViewUtils.closeJInternalFrame(this, resourceBundle.getString("Prepare_Notice_u/s_91CrPC_link_View"));
    }

    /**
     * Disposes this frame and, only when flage is true, also calls clearFrame on the application;
     * it returns true in both cases.
     */
    @Override
    public boolean close(boolean flage) {
        boolean flag = false;
        dispose();
        if (flage == true) {
            CCTNSAPP.getInstance().clearFrame();
        }
        flag = true;
        return flag;
    }

// ButtoRenderr for PRepare Notice       
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) ");

            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                // Only the foreground is reset for unselected cells; the background set by
                // setOpaque and earlier calls is left as it is.
                setForeground(searchFirTable.getForeground());
            }
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }
//ButtoRenderr for PRepare Notice

//Button Editor for Prepare Notice
    class ButtonEditor extends DefaultCellEditor {

        protected JTableLinkButton actFirValue;
        private String label;
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
            actFirValue = new JTableLinkButton(resourceBundle.getString("prepare_Notice_Complaint_FIR_NCR_No."));
            // The shared link button is also added to this frame's content pane when the editor is
            // built.
            con.add(actFirValue);
            actFirValue.setOpaque(true);
            actFirValue.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    try {
                        // The selected row indexes the DTO list directly, which relies on rows and
                        // list having the same order. With no selection the index is -1, get
                        // throws, and the catch below logs the exception at DEBUG.
                        prepareNotice91CrPcDto = prepareNotice91CrPcDtoList.get(prepareNoticeTable.getSelectedRow());

                        if (prepareNotice91CrPcDto != null) {
                            SearchAndViewNotice91CrPc searchPrepareNotice = new SearchAndViewNotice91CrPc(prepareNotice91CrPcDto);
                            searchPrepareNotice.setBackground(Color.WHITE);
                            BasicInternalFrameUI bi = (BasicInternalFrameUI) searchPrepareNotice.getUI();
                            searchPrepareNotice.setBorder(null);
                            // The new frame stays hidden while its fields are filled and it is
                            // placed on the desktop.
                            searchPrepareNotice.setVisible(false);
                            // ButtonEditor has no dispose method, so this call disposes the
                            // enclosing search frame; the model and table still hold their rows
                            // for the reads below.
                            dispose();
                            // The row is read again after dispose to copy the table's display
                            // text, not the raw DTO numbers, into the view.
                            int row = prepareNoticeTable.getSelectedRow();
                            //Get Complaint no Or Fir No                           
                            searchPrepareNotice.prepareNoticeComplaintFIRTextFields[1].setText(prepareNoticeModel.getValueAt(row, 1) + "");
                            //Get registration date
                            searchPrepareNotice.prepareNoticeComplaintFIRTextFields[2].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(prepareNotice91CrPcDto.getRegistrationDate()) + "");
                            // Field 3 gets the notice number text from column 2, and field 1 gets
                            // the record number text from column 1.
                            searchPrepareNotice.prepareNoticeComplaintFIRTextFields[3].setText(prepareNoticeModel.getValueAt(row, 2) + "");

                            // Removing the north pane strips the title bar, so the view shows as a
                            // plain panel at the given desktop bounds.
                            bi.setNorthPane(null);
                            searchPrepareNotice.setResizable(false);
                            CCTNSAPP.getInstance().getDesktop().add(searchPrepareNotice);
                            searchPrepareNotice.setBounds(20, 116, 1050, 560);
                            searchPrepareNotice.setVisible(true);
                            searchPrepareNotice.show();
                            // The view is registered as the application's current frame, in place
                            // of this disposed search frame.
                            CCTNSAPP.getInstance().setFrame(searchPrepareNotice);
                        }
                    } catch (Exception ex) {
                        JalvoviaLogger.getInstance().log(JalvoviaLogger.DEBUG, ex);
                    }
                }
            });
        }

        /**
         * Only passes through to DefaultCellEditor; listeners, including the JTable, are notified
         * there.
         */
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }

        /**
         * Returns the label set when editing started, so the cell keeps its displayed text. If
         * isPushed is still true, a message dialog shows the label first; the flag is cleared
         * afterwards in either case.
         */
        public Object getCellEditorValue() {
            if (isPushed) {
                JOptionPane.showMessageDialog(actFirValue, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        /**
         * Colors the shared button to match the cell's selection state, copies the cell value, or
         * empty text for null, into label and the button text, and sets isPushed to mark editing
         * as started.
         */
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column) {
            if (isSelected) {
                actFirValue.setForeground(searchFirTable.getSelectionForeground());
                actFirValue.setBackground(searchFirTable.getSelectionBackground());
            } else {
                actFirValue.setForeground(searchFirTable.getForeground());
                actFirValue.setBackground(searchFirTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            actFirValue.setText(label);
            isPushed = true;
            return actFirValue;
        }

        /**
         * The flag is cleared before super.stopCellEditing, which fires editing-stopped. The
         * JTable then reads getCellEditorValue, and with the flag already false that read does not
         * show the dialog.
         */
        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
        }
    }
//Button Editor for Prepare Notice
}
