/*
 * Builds a Swing internal frame that searches FIR, NCR or lost-property registrations for which a
 * seizure is to be prepared. The constructor lays out radio buttons for the registration type, a
 * date range filled from calendar pickers, Search, Clear and Close buttons, and a results table.
 * The Search listener checks the dates and the type, asks PropertySeizureBo for matching records,
 * and fills the table and propertySeizureBaseDtoList in the same order. Clicking the number link
 * in a row opens SearchAddPreparationOfSeizure with that row's DTO and disposes this frame. The
 * static content pane con must be set before the panel is built, because both the panel and the
 * link editor add themselves to it.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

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
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.preparationSeizure.PropertySeizureBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Implements the application's frame interfaces, so close(boolean) is the shared way to dispose
 * the frame and optionally clear the host's current-frame slot.
 */
public class SearchPreparationOfSeizure extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Static, so all instances share it: each constructor overwrites it with its own content pane,
     * and the panel builder and ButtonEditor add components to whatever it holds at that moment.
     */
    static Container con = null;
    /**
     * Evaluated once, when the class is first initialised, so a logged-in user must already exist
     * by then; the constructor reads the locale again for its own resource bundle.
     */
    static Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
    private ResourceBundle resourceBundle;
    JalvoviaLogger logger = JalvoviaLogger.getInstance(SearchMainPreparationOfSeizure.class.getName());
    public static List ActionTakenUploadFileList;
    public static List ActionTakenUploadFileDirList;
    private JTextArea validationArea;
    private JSeparator footerLine;
    private JLabel footerLabel;
    private JPanel addPreparationOfSeizurePanel;
    private JRadioButton preparationOfSeizureFIRRadioButton;
    private JRadioButton preparationOfSeizureNCRRadioButton;
    private JRadioButton preparationOfSeizureLPRadioButton;
    private ButtonGroup preparationOfSeizureFIRNCRLPRadioBtnGrp;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
    /**
     * Query DTO passed to every PropertySeizureBo search; its current date also feeds
     * currentDateText, and the constructor stamps the logged-in user on it before any search can
     * run.
     */
    PropertySeizureBaseDto propertySeizureBaseDto = new PropertySeizureBaseDto();
    PropertySeizureBo propertySeizureBo = new PropertySeizureBo();
    private DefaultTableModel majorTaskPerformedtableModel;
    private DefaultTableModel preparationOfSeizureTableModel;
    /**
     * Holds the last search results in the same order as the table rows, so table row i maps to
     * element i; ButtonEditor relies on this to find the DTO for the clicked row. Each search or
     * clear replaces it with a new list.
     */
    List< PropertySeizureBaseDto> propertySeizureBaseDtoList = new ArrayList<PropertySeizureBaseDto>();
    private JTable preparationOfSeizureTable;
    Map majorTaskDetailsMap;
    Map actionTakenMap;
    Map evidenceTypeMap;
    JTextField firNcrNoText;
    /**
     * One key serves the number label, the number column header and the column lookup in
     * getColumn; the lookup by header value only works because addColumn used the same translated
     * text.
     */
    String investFirNoStr = "Invest_FIR_No.";

    SearchAddPreparationOfSeizure addPreprationSeizure;
    
     /**
      * Clears the north pane to remove the title bar and fixes the frame at 0,116 with size
      * 1050x593. con is assigned before createPropertySeizurePanel runs, because that method adds
      * the panel to con.
      */
     public SearchPreparationOfSeizure() {
        this.setBackground(Color.white);
        BasicInternalFrameUI bi = (BasicInternalFrameUI) this.getUI();
        this.setBorder(null);
        bi.setNorthPane(null);
        this.setResizable(false);
        this.setBounds(0, 116, 1050, 593);
        con = this.getContentPane();
        this.setLayout(null);
        con.setVisible(true);
        this.setLayout(null);
       // Loaded before the panel is built, because every label, header and message text comes from
       // this bundle.
       resourceBundle = ResourceBundle.getBundle("properties.SeizureProperties_", CCTNSAPP.getLoggedInUserDto().getLocale());
                this.setTitle(resourceBundle.getString("Invest_preparationOfSeizure"));

        createPropertySeizurePanel();
        propertySeizureBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
            }

    /**
     * Places every control with absolute bounds under a null layout and wires all listeners. The
     * returned panel has already been added to con.
     */
    public final JPanel createPropertySeizurePanel() {
        addPreparationOfSeizurePanel = new JPanel();
        addPreparationOfSeizurePanel.setLayout(null);
        addPreparationOfSeizurePanel.setBounds(20, 0, 1020, 650);
        addPreparationOfSeizurePanel.setBackground(Color.white);
        con.add(addPreparationOfSeizurePanel);

        // Lowercased so the substring checks below match "windows" or "linux" regardless of case.
        String os = System.getProperty("os.name").toLowerCase();
      
        JLabel seizureLabel = new JLabel(resourceBundle.getString("Invest_preparationOfSeizure"));
        // Windows gives the title label a width of 400 px and Linux 430 px. On any other OS no
        // bounds are set, so under the null layout the label keeps a zero size.
        if (os.indexOf("windows") != -1) {
            seizureLabel.setBounds(10, 4, 400, 30);
        } else if (os.indexOf("linux") != -1) {
            seizureLabel.setBounds(10, 4, 430, 30);
        }
        seizureLabel.setForeground(JALVOVIAFrame.titleColor);
        addPreparationOfSeizurePanel.add(seizureLabel);

        JLabel mlcIndicateMandatoryLabel = new JLabel();
        mlcIndicateMandatoryLabel.setText(resourceBundle.getString("Invest_Manadatory_Fields"));
        mlcIndicateMandatoryLabel.setForeground(Color.red);
        mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mlcIndicateMandatoryLabel.setBounds(870, 15, 500, 15);
        addPreparationOfSeizurePanel.add(mlcIndicateMandatoryLabel);

        JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(JALVOVIAFrame.jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(10, 30, 1007, 3);

        addPreparationOfSeizurePanel.add(headerSeperator);

        JLabel firNcrLabel = new JLabel(resourceBundle.getString("Invest_Enter_FIR/NCR_No_for_which_preparationOfSeizure_is_to_be_Prepared"));
        firNcrLabel.setBounds(10, 50, 400, 30);
        firNcrLabel.setForeground(JALVOVIAFrame.jSeparatorBackGroundColor);
        addPreparationOfSeizurePanel.add(firNcrLabel);
        /*Footer panel*/

        footerLine = new JSeparator(SwingConstants.HORIZONTAL);
        footerLine.setForeground(Color.decode("#cccccc"));
        footerLine.setBackground(Color.BLACK);
        footerLine.setBorder(new LineBorder(Color.decode("#35488e"), 2, true));
        footerLine.setBounds(5, 540, 1007, 2);
        addPreparationOfSeizurePanel.add(footerLine);

        footerLabel = new JLabel(resourceBundle.getString("Copyright 2011 National Crime Records Bureau. All rights reserved."));
        footerLabel.setBounds(25, 544, 500, 15);
        footerLabel.setFont(new Font("Verdana", Font.PLAIN, 11));
        footerLabel.setForeground(Color.decode("#6e6f6f"));
        addPreparationOfSeizurePanel.add(footerLabel);

        /* Core components of Property Seizure Panel start */
       JLabel crimeDetailSelectLabel = new JLabel("<html><body>" + resourceBundle.getString("Invest_Select") + " " + "<font color='red'> *</font></body></html>");
        crimeDetailSelectLabel.setBounds(10, 70, 50, 30);
        crimeDetailSelectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailSelectLabel.setBackground(Color.white);
        addPreparationOfSeizurePanel.add(crimeDetailSelectLabel);
        // The three radio buttons share one ButtonGroup, so at most one of FIR, NCR or LP is
        // selected. None is selected at start, and the search reports that as an error.
        preparationOfSeizureFIRNCRLPRadioBtnGrp = new ButtonGroup();
        preparationOfSeizureFIRRadioButton = new JRadioButton(resourceBundle.getString("Invest_FIR"));
        preparationOfSeizureFIRRadioButton.setBounds(200, 70, 50, 30);
        preparationOfSeizureFIRRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preparationOfSeizureFIRRadioButton.setBackground(Color.white);
        preparationOfSeizureFIRNCRLPRadioBtnGrp.add(preparationOfSeizureFIRRadioButton);
        addPreparationOfSeizurePanel.add(preparationOfSeizureFIRRadioButton);

        preparationOfSeizureNCRRadioButton = new JRadioButton(resourceBundle.getString("Invest_NCR"));
        preparationOfSeizureNCRRadioButton.setBounds(250, 70, 50, 30);
        preparationOfSeizureNCRRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preparationOfSeizureNCRRadioButton.setBackground(Color.white);
        preparationOfSeizureFIRNCRLPRadioBtnGrp.add(preparationOfSeizureNCRRadioButton);
        addPreparationOfSeizurePanel.add(preparationOfSeizureNCRRadioButton);
       
        preparationOfSeizureLPRadioButton = new JRadioButton(resourceBundle.getString("Invest_LP"));
        preparationOfSeizureLPRadioButton.setBounds(300, 70, 150, 30);
        preparationOfSeizureLPRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preparationOfSeizureLPRadioButton.setBackground(Color.white);
        preparationOfSeizureFIRNCRLPRadioBtnGrp.add(preparationOfSeizureLPRadioButton);
        addPreparationOfSeizurePanel.add(preparationOfSeizureLPRadioButton);

        JLabel firNcrNoLabel = new JLabel(resourceBundle.getString(investFirNoStr));
        firNcrNoLabel.setBounds(10, 100, 150, 20);
        firNcrNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNcrNoLabel.setBackground(Color.white);
        addPreparationOfSeizurePanel.add(firNcrNoLabel);
      
        // A local final variable, separate from the firNcrNoText field; the listeners capture this
        // one. It is hidden straight after creation, yet the search still passes its text to every
        // query.
        final JTextField firNcrNoText = new JTextField();
        firNcrNoText.setBounds(200, 100, 150, 20);
        firNcrNoText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNcrNoText.setBackground(Color.white);
        addPreparationOfSeizurePanel.add(firNcrNoText);
        jalvoViaOfflineValidation.allowNumericOnKeyPress(firNcrNoText, resourceBundle.getString(investFirNoStr), validationArea);
        firNcrNoLabel.setVisible(false);
        firNcrNoText.setVisible(false);
        

        JLabel dateLabel = new JLabel(resourceBundle.getString("Invest_Date"));
        dateLabel.setBounds(10, 125, 150, 20);
        dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateLabel.setBackground(Color.white);
        addPreparationOfSeizurePanel.add(dateLabel);

        // Not editable, so a date reaches this field only from the calendar picker, and the Clear
        // button or a failed range check empties it.
        final JTextField fromDate = new JTextField();
        fromDate.setBounds(200, 125, 150, 20);
        fromDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fromDate.setBackground(Color.white);
        fromDate.setEditable(false);
        addPreparationOfSeizurePanel.add(fromDate);

        final JTextField toDate = new JTextField();
        toDate.setBounds(400, 125, 150, 20);
        toDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        toDate.setEditable(false);
        toDate.setBackground(Color.white);
        addPreparationOfSeizurePanel.add(toDate);

        final JButton propertySeizureSearchButton = new JButton(resourceBundle.getString("Invest_search"));
        if (os.indexOf("windows") != -1) {
            propertySeizureSearchButton.setBounds(620, 160, 80, 25);
        } else if (os.indexOf("linux") != -1) {
            propertySeizureSearchButton.setBounds(620, 160, 80, 25);
        }
        propertySeizureSearchButton.setBackground(Color.decode("#cacfd2"));
        propertySeizureSearchButton.setForeground(Color.decode("#13376c"));
        propertySeizureSearchButton.setBorder(JALVOVIAFrame.buttonBorder);
        propertySeizureSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addPreparationOfSeizurePanel.add(propertySeizureSearchButton);

        JButton propertySeizureClearButton = new JButton(resourceBundle.getString("Invest_Clear"));
        propertySeizureClearButton.setBounds(710, 125, 80, 25);
        propertySeizureClearButton.setBackground(Color.decode("#cacfd2"));
        propertySeizureClearButton.setForeground(Color.decode("#13376c"));
        propertySeizureClearButton.setBorder(JALVOVIAFrame.buttonBorder);
        propertySeizureClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addPreparationOfSeizurePanel.add(propertySeizureClearButton);

        // Both calendar buttons load the same icon from the classpath resource /image/i_cal.gif
        // and sit just right of their date fields.
        JButton fromDateCalendarButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"))));
        fromDateCalendarButton.setBounds(360, 125, 16, 17);
        fromDateCalendarButton.setBorder(JALVOVIAFrame.buttonBorder);
        fromDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addPreparationOfSeizurePanel.add(fromDateCalendarButton);

        JButton toDateCalendarButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"))));
        toDateCalendarButton.setBounds(560, 125, 16, 17);
        toDateCalendarButton.setBorder(JALVOVIAFrame.buttonBorder);
        toDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addPreparationOfSeizurePanel.add(toDateCalendarButton);
        /*
         * Calendar buttons fill the date fields with the picked date
         */
        fromDateCalendarButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                fromDate.setEditable(false);
                // The picker is built with the coordinates 390,210 for the From field and 590,210
                // for the To field, and whatever getPickedDate returns replaces the field text.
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
        // Pressing Enter in the number field or in either date field calls doClick on Search,
        // which runs the same validation and query as a mouse click.
        firNcrNoText.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    propertySeizureSearchButton.doClick();
                } 
            }
        });
        fromDate.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    propertySeizureSearchButton.doClick();
                } 
            }
        });
        toDate.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {

                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    propertySeizureSearchButton.doClick();
                } 
            }
        });
        // Only column 1, the registration-number link, is editable, so only that column passes
        // clicks to ButtonEditor; the serial number and date cells stay read-only.
        preparationOfSeizureTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        preparationOfSeizureTable = new JTable(preparationOfSeizureTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                // One renderer paints many cells, so both branches must set the background;
                // without the else, a tint would carry over to the next cell. For example,
                // unselected rows 0 and 2 are tinted, while row 1 and any selected cell are white.
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even rows that are not selected get a tinted background
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        // The columns are serial number, registration number and registration date, in that order,
        // matching the three-element arrays the search listener adds.
        preparationOfSeizureTableModel.addColumn(resourceBundle.getString("Invest_Sno"));
        preparationOfSeizureTableModel.addColumn(resourceBundle.getString(investFirNoStr));
        preparationOfSeizureTableModel.addColumn(resourceBundle.getString("Invest_Date_of_Registration"));
        preparationOfSeizureTable.getTableHeader().setReorderingAllowed(false);
        // These widths are overwritten below through the header, whose column model is the table's
        // own, so the effective preferred widths are 50, 450 and 500.
        preparationOfSeizureTable.getColumnModel().getColumn(0).setPreferredWidth(9);
        preparationOfSeizureTable.getColumnModel().getColumn(1).setPreferredWidth(19);
        preparationOfSeizureTable.getColumnModel().getColumn(2).setPreferredWidth(29);
        preparationOfSeizureTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The renderer draws the number as a link, and the editor turns a click into opening the
        // add screen. The JCheckBox only satisfies DefaultCellEditor's constructor; the editor
        // returns its own button as the component.
        preparationOfSeizureTable.getColumn(resourceBundle.getString(investFirNoStr)).setCellRenderer(new ButtonRenderer());
        preparationOfSeizureTable.getColumn(resourceBundle.getString(investFirNoStr)).setCellEditor(new ButtonEditor(new JCheckBox()));
        JTableHeader anHeader = preparationOfSeizureTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(1000, 20));
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(450);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(500);
        anHeader.setForeground(Color.WHITE);
        anHeader.setTable(preparationOfSeizureTable);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(JALVOVIAFrame.tableHeaderBackGroungColor);
        JScrollPane caseDiarySearchTableScrollPane = new JScrollPane(preparationOfSeizureTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        addPreparationOfSeizurePanel.add(caseDiarySearchTableScrollPane);
        caseDiarySearchTableScrollPane.setBounds(17, 215, 980, 200);

        /*Action Listeners */
        propertySeizureSearchButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // removeAllElements on the data vector fires no model event, so updateUI is called
                // to repaint the emptied table; a fresh list drops results from earlier searches.
                preparationOfSeizureTableModel.getDataVector().removeAllElements();
                preparationOfSeizureTable.updateUI();
                propertySeizureBaseDtoList = new ArrayList<PropertySeizureBaseDto>();
                propertySeizureBaseDtoList.removeAll(propertySeizureBaseDtoList);

                // error blocks the query. checkFromDate and checkToDate record whether each date
                // passed its check against currentDate, so the range comparison only runs on dates
                // that passed.
                boolean error = false;
                boolean checkDateRange = false;
                boolean checkFromDate = true;
                boolean checkToDate = true;
                // A date is checked only when its text is non-empty, and a false result from
                // isDateGreaterThanSysDate marks it as failed. An empty date skips all checks and
                // reaches the query as an empty string.
                if (fromDate.getText() != null && !"".equals(fromDate.getText()) && !jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()),currentDate, resourceBundle.getString("From_Date"))) {
                    error = true;
                    checkFromDate = false;
                }
                if (toDate.getText() != null && !"".equals(toDate.getText()) && !jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()),currentDate, resourceBundle.getString("To_Date"))) {
                    error = true;
                    checkToDate = false;
                }
                // With no type selected, a dialog is shown and the query is skipped. One click can
                // raise this error together with date errors.
                if (!preparationOfSeizureFIRRadioButton.isSelected() && !preparationOfSeizureNCRRadioButton.isSelected() && !preparationOfSeizureLPRadioButton.isSelected()) {
                    error = true;
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("Invest_Radio_Button_Validate"));
                }
                // The range is compared only when both dates are present and both passed their own
                // check; a single date goes to the query with no range check.
                if (checkFromDate && checkToDate && fromDate.getText() != null && !"".equals(fromDate.getText()) && toDate.getText() != null && !"".equals(toDate.getText())) {
                    if (!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()),currentDate,resourceBundle.getString("From_Date")) && !jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()),currentDate,resourceBundle.getString("To_Date"))) {
                        // If compareDateRange throws, the exception is logged and checkDateRange
                        // stays false, so the dates are cleared and the range message is shown,
                        // just as for a rejected range.
                        try {

                            /* FD > TD  compare from date in to date */
                             checkDateRange = new JALVOVIAValidation().compareDateRange(fromDate.getText(), toDate.getText());
                        } catch (Exception ex) {
                            Logger.getLogger(SearchMainPreparationOfSeizure.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        // After a rejected range both date fields are emptied, so the user must
                        // pick both dates again before searching.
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
                            Logger.getLogger(SearchMainPreparationOfSeizure.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if (!checkDateRange) {
                            fromDate.setText("");
                            toDate.setText("");
                            error = true;
                            JOptionPane.showMessageDialog(null, resourceBundle.getString("Invest_Search_Date_Validate"));
                        }
                    }
                }

                // Only a form that passed every check reaches here, and the selected radio button
                // decides which PropertySeizureBo method runs.
                if (!error ) {
                    if(preparationOfSeizureFIRRadioButton.isSelected() || preparationOfSeizureNCRRadioButton.isSelected() || preparationOfSeizureLPRadioButton.isSelected()){
                    preparationOfSeizureTableModel.getDataVector().removeAllElements();
                    preparationOfSeizureTable.updateUI();
                    propertySeizureBaseDtoList = new ArrayList<PropertySeizureBaseDto>();
                    propertySeizureBaseDtoList.removeAll(propertySeizureBaseDtoList);
                    if (preparationOfSeizureFIRRadioButton.isSelected()) {
                    propertySeizureBaseDtoList.clear();
                    // The FIR search passes the number text, both date strings, the logged-in user
                    // and a true flag. The NCR call takes the same arguments without the flag, and
                    // the lost-property call takes no user. The returned list becomes
                    // propertySeizureBaseDtoList.
                    propertySeizureBaseDtoList = propertySeizureBo.viewRegisteredFIR(propertySeizureBaseDto, firNcrNoText.getText(), fromDate.getText(), toDate.getText(), CCTNSAPP.getLoggedInUserDto(), true);

                     } else if (preparationOfSeizureNCRRadioButton.isSelected()) {

                    propertySeizureBaseDtoList.clear();
                    propertySeizureBaseDtoList = propertySeizureBo.viewRegisteredNCR(propertySeizureBaseDto, firNcrNoText.getText(), fromDate.getText(), toDate.getText(), CCTNSAPP.getLoggedInUserDto());
               
                     }else {

                    propertySeizureBaseDtoList.clear();
                    propertySeizureBaseDtoList = propertySeizureBo.getLostPropertyRegistrationDetailsFromSearch(propertySeizureBaseDto, firNcrNoText.getText(), fromDate.getText(), toDate.getText());
           
                     }

                    // Rows are appended in list order, so the row index equals the list index. The
                    // serial number is getRowCount() + 1, read before each add: an empty table
                    // gives 1, then 2 and 3. The number cell holds the registration number as
                    // returned by getLastNDigit with 4, and the date is formatted by
                    // getDateForDisplayInGD. FIR, NCR and LP rows each read their own number and
                    // date getters.
                    for (Iterator it = propertySeizureBaseDtoList.iterator(); it.hasNext();) {
                    PropertySeizureBaseDto de = ( PropertySeizureBaseDto) it.next();
                    if(preparationOfSeizureFIRRadioButton.isSelected()) {
                    preparationOfSeizureTableModel.addRow(new Object[]{(preparationOfSeizureTableModel.getRowCount() + 1),JALVOVIAUtil.getLastNDigit(de.getFirRegistrationNumber().toString(), 4), JalvoviaFormatUtils.getDateForDisplayInGD(de.getFirRegistrationDate())});
                    } else if (preparationOfSeizureNCRRadioButton.isSelected()) {
                    preparationOfSeizureTableModel.addRow(new Object[]{(preparationOfSeizureTableModel.getRowCount() + 1),JALVOVIAUtil.getLastNDigit(de.getNcrRegistrationNumber().toString(), 4), JalvoviaFormatUtils.getDateForDisplayInGD(de.getNcrRegistrationDate())});
               
                    } else  if(preparationOfSeizureLPRadioButton.isSelected()) {
                    preparationOfSeizureTableModel.addRow(new Object[]{(preparationOfSeizureTableModel.getRowCount() + 1),JALVOVIAUtil.getLastNDigit(de.getLpRegistrationNumber().toString(), 4), JalvoviaFormatUtils.getDateForDisplayInGD(de.getLpRegDate())});
               
                    }
                    }
                    }
                }

            }
            

        });

        // Empties the number field, both dates, the table and the result list, but keeps the radio
        // selection, so a new search of the same type needs only new dates.
        propertySeizureClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                firNcrNoText.setText("");
                fromDate.setText("");
                toDate.setText("");
                preparationOfSeizureTableModel.getDataVector().removeAllElements();
                preparationOfSeizureTable.updateUI();
                propertySeizureBaseDtoList = new ArrayList<PropertySeizureBaseDto>();
                propertySeizureBaseDtoList.removeAll(propertySeizureBaseDtoList);
            }
        });

        //close button
        JButton closeButton = new JButton(resourceBundle.getString("Invest_Close"));
        closeButton.setBounds(915, 440, 80, 25);
        closeButton.setBackground(JALVOVIAFrame.buttonBackGround);
        closeButton.setForeground(JALVOVIAFrame.foreGround);
        closeButton.setBorder(JALVOVIAFrame.buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.setText(resourceBundle.getString("Invest_Close"));
        addPreparationOfSeizurePanel.add(closeButton);

        // Added after the scroll pane; Swing paints later-added children beneath earlier ones, so
        // this bordered panel at 5,200 (1004x230) frames the table at 17,215 from behind instead
        // of covering it.
        JPanel mlcSearchBorderPanel = new JPanel();
        mlcSearchBorderPanel.setLayout(null);
        TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
        mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        mlcSearchBorderPanel.setBackground(Color.white.brighter());
        mlcSearchBorderPanel.setBorder(mlcGeneralInfo);
        mlcSearchBorderPanel.setBounds(5, 200, 1004, 230);
        mlcSearchBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
        mlcSearchBorderPanel.setVisible(true);
        addPreparationOfSeizurePanel.add(mlcSearchBorderPanel);
        /**
         * Close Mlc Search button Action
         */
        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Calls close(true), which disposes this frame and also asks CCTNSAPP to clear its
                // current frame.
                SearchPreparationOfSeizure.this.close(true);
            }
        });

        return addPreparationOfSeizurePanel;

    }
    /**
     * Instance initializers run in textual order before the constructor body, so this runs after
     * propertySeizureBaseDto exists and before the panel is built. Formatting to dd/MM/yyyy keeps
     * only the day, month and year, and getSqlDate turns that text back into the java.sql.Date
     * used by the date checks.
     */
    final String currentDateText = new SimpleDateFormat("dd/MM/yyyy").format(propertySeizureBaseDto.getCurrentDate());
    Date currentDate=JalvoviaFormatUtils.getSqlDate(currentDateText);

    /**
     * Shows the task-details message and returns false when isTableModelContainsData reports that
     * majorTaskPerformedtableModel has no data; otherwise returns true.
     */
    public boolean validateMajorTaskPerformedTabData() {
        boolean isMajorTaskPerformedTabDataValidated = true;
        if (!new JALVOVIAValidation().isTableModelContainsData(majorTaskPerformedtableModel)) {
            JOptionPane.showMessageDialog(null, resourceBundle.getString("PrepSeizure_TaskDetails"));
            isMajorTaskPerformedTabDataValidated = false;
        }
        return isMajorTaskPerformedTabDataValidated;
    }
  
    /**
     * To make JTableButton look like link
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        /**
         * One object paints every cell of the number column, with only text and colours changing
         * per cell. Selected cells take the table's selection colours, and unselected cells reset
         * only the foreground. The row tint from prepareRenderer is applied afterwards and
         * overrides the background set here. A null value shows as empty text.
         */
        @Override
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
     * Edits the number column by returning a JTableLinkButton as the editor component; clicking
     * that link opens the add screen for the row.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JTableLinkButton firNoButton;
        private String label;
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            firNoButton = new JTableLinkButton(resourceBundle.getString("Invest_search"));
            // The button is also added to the content pane held in the static con, which the
            // constructor sets before the panel and this editor are created.
            con.add(firNoButton);
            firNoButton.setOpaque(true);

            firNoButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (e.getSource() == firNoButton) {
                        try {
                            // The selected table row indexes propertySeizureBaseDtoList directly,
                            // which is valid because rows were added in list order. With no
                            // selection, the index -1 makes get throw and the catch logs it. This
                            // local DTO hides the query DTO field.
                            PropertySeizureBaseDto propertySeizureBaseDto = propertySeizureBaseDtoList.get(preparationOfSeizureTable.getSelectedRow());
                            dispose();
                            propertySeizureBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                            // The add frame is built from the row's DTO and has its title bar
                            // removed like this one. It is placed at 0,116 with height 530, added
                            // to the desktop, and registered with setFrame both before and after
                            // being shown.
                            addPreprationSeizure = new SearchAddPreparationOfSeizure(propertySeizureBaseDto);
                            addPreprationSeizure.setBorder(null);
                            BasicInternalFrameUI firbi = (BasicInternalFrameUI) addPreprationSeizure.getUI();
                            firbi.setNorthPane(null);
                            addPreprationSeizure.setVisible(false);
                            addPreprationSeizure.setBackground(Color.white);
                            addPreprationSeizure.setResizable(false);
                            dispose();
                            addPreprationSeizure.setBounds(0, 116, 1050, 530);
                            CCTNSAPP.getInstance().getDesktop().add(addPreprationSeizure);                            
                            CCTNSAPP.getInstance().setFrame(addPreprationSeizure);
                            addPreprationSeizure.setVisible(true);
                            CCTNSAPP.getInstance().setFrame(addPreprationSeizure);

                        } catch (Exception ex) {
                            // Any failure while opening the add screen is printed and logged, and
                            // the click has no other effect.
                            ex.printStackTrace();
                            logger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }
                }
            });
        }

        /**
         * Colours follow the selection state. label keeps the cell text, and isPushed records that
         * editing started from this cell.
         */
        @Override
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
            isPushed = true;
            return firNoButton;
        }

        @Override
        public Object getCellEditorValue() {
            // isPushed is true only between getTableCellEditorComponent and the next stop or value
            // read. When it is set, a message dialog with the label is shown; the flag is then
            // reset and the label returned as the cell value.
            if (isPushed) {
                JOptionPane.showMessageDialog(firNoButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            // isPushed is cleared before super.stopCellEditing, so when JTable reads the value
            // while ending the edit, the dialog is not shown.
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }

   
    /**
     * Always disposes the frame and returns true; when flage is true it also asks CCTNSAPP to
     * clear its current frame, which is what the Close button requests.
     */
    @Override
    public boolean close(boolean flage) {
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }

   
}
