/*
 * Builds a Swing internal frame where the user enters an FIR number and/or a from–to date range,
 * searches case progress reports through CaseProgressReportBo and lists them in a five-column
 * table. The constructor loads a locale-specific resource bundle before
 * createCaseProgressReportPanel runs, because every label, column name and dialog text is looked
 * up from it. The search button runs isValidSearchCriteria and then isValidDateRange, stores the
 * returned list in caseProgressReportBaseDtoList and calls TableUpdate to refill the model, so
 * table row i always matches list element i. Clicking a progress report number cell goes through
 * ButtonEditor, which uses that row index to open ViewAddCaseProgressReport for the chosen report
 * on the application desktop.
 */
package org.jalvovia.cas.state.offline.view.investigation.caseProgressReport;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.caseProgressReport.CaseProgressReportBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * This class represents the screen through which the user searches Case
 * Progress Reports on the basis of FIR Number and date range.
 */
public class SearchCaseProgressReport extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * One logger instance shared by every method and listener in this screen.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Static, so all instances share it; each constructor overwrites it with its own content pane,
     * and createCaseProgressReportPanel and ButtonEditor add components to whatever pane it holds
     * at that moment.
     */
    static Container con = null;
    /**
     * Must be loaded before createCaseProgressReportPanel runs; every label, column header and
     * dialog text comes from this bundle.
     */
    private ResourceBundle resourceBundle;

    private JPanel prepareCaseProgressreportPanel;
    private JSeparator headerSeperator;
    private JSeparator footerLine;
    private JLabel caseProgressHeaderLabel;
    private JLabel footerLabel;
    private JLabel mlcIndicateMandatoryLabel;
    private JLabel enterFirHeaderLabel;
    private JLabel firlabel;
    private JTextField firNumber;
    private JTextField fromDate;
    private JTextField toDate;
    private JButton caseProgressSearchButton;
    private JButton closeButton;
    /**
     * Model behind the results table; only column 2 reports itself editable, so only the progress
     * report number cells can start the button editor.
     */
    private javax.swing.table.DefaultTableModel prepareCaseProgressTableModel;
    private javax.swing.JTable prepareCaseProgressTable;
    /**
     * Empty DTO created in the constructor and passed to every search call as the first argument
     * of viewRegisteredCaseProgressReport.
     */
    private CaseProgressReportBaseDto caseProgressReportBaseDto;
    /**
     * Overwritten by each calendar listener with the database's current date, reparsed without
     * time of day.
     */
    private Date currentDate;
    /**
     * Pattern of day, month and four-digit year, used to parse both the picked date and the
     * database date so they can be compared.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Result of the last search; TableUpdate adds rows in list order, so ButtonEditor can map the
     * selected table row straight back to an element here.
     */
    List<CaseProgressReportBaseDto> caseProgressReportBaseDtoList = new ArrayList<CaseProgressReportBaseDto>();

    /**
     * This method will close the current internal Frame
     */
    @Override
    public boolean close(boolean flage) {

        // The frame is always disposed; only when the flag is true is the main application also
        // asked to clear its current frame. The method always returns true.
        dispose();

        if (flage == true) {

            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }
 
    /**
     * Sets up frame geometry and content pane, loads the bundle, then builds the panel; the order
     * matters because the panel code reads both con and resourceBundle.
     */
    public SearchCaseProgressReport() {

        this.setResizable(false);
        setBackground(Color.gray);

        this.setResizable(false);
        // Placed at y = 116 on the desktop with a fixed 1050 by 593 size.
        setBounds(0, 116, 1050, 593);

        con = getContentPane();
        // Null layout, so every child below is positioned only by its explicit setBounds call.
        setLayout(null);
        con.setVisible(true);
        this.setLayout(null);

        // locale based resource_bundle object creation.

        String propFileName = "properties.CaseProgressReportProperties_"
                + CCTNSAPP.getLoggedInUserDto().getLocale();
        // The bundle base name is the fixed prefix plus the user locale's string form, for example
        // a locale en_US yields "properties.CaseProgressReportProperties_en_US"; getBundle then
        // applies its normal locale fallback to that name.
        resourceBundle = ResourceBundle.getBundle(propFileName,
                CCTNSAPP.getLoggedInUserDto().getLocale());

        this.setTitle(resourceBundle.getString("View_Progress_Report"));

        // Runs after resourceBundle is set and con is assigned; a missing key would make getString
        // throw and stop construction.
        createCaseProgressReportPanel();

        caseProgressReportBaseDto = new CaseProgressReportBaseDto();

    }

    /**
     * This method helps the user to search Case Progress Report on the basis of
     * FIR Number.
     * 
     * @return It returns user interface as search Case Progress Report
     */ 

    public final JPanel createCaseProgressReportPanel() {

        // Adds the panel to the static content pane itself and returns the same panel, so a caller
        // does not need to add it again.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside createCaseProgressReportPanel()");

        prepareCaseProgressreportPanel = new JPanel();
        prepareCaseProgressreportPanel.setLayout(null);
        prepareCaseProgressreportPanel.setBounds(20, 0, 1020, 650);
        prepareCaseProgressreportPanel.setBackground(Color.white);

        // Requires con to be set first; the constructor assigns it just before calling this
        // method.
        con.add(prepareCaseProgressreportPanel);

        caseProgressHeaderLabel = new JLabel(
                resourceBundle.getString("View_Case_Progress_Report"));
        caseProgressHeaderLabel.setBounds(10, 4, 400, 30);
        caseProgressHeaderLabel.setForeground(titleColor);
        prepareCaseProgressreportPanel.add(caseProgressHeaderLabel);

        mlcIndicateMandatoryLabel = new JLabel();
        mlcIndicateMandatoryLabel.setText(resourceBundle
                .getString("Case_Progress_Report_Mandatory_Fields"));
        mlcIndicateMandatoryLabel.setForeground(Color.red);
        mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mlcIndicateMandatoryLabel.setBounds(890, 15, 550, 15);
        prepareCaseProgressreportPanel.add(mlcIndicateMandatoryLabel);

        headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(10, 30, 1007, 3);
        prepareCaseProgressreportPanel.add(headerSeperator);

        enterFirHeaderLabel = new JLabel(resourceBundle.getString("Search_Criteria"));
        enterFirHeaderLabel.setBounds(10, 50, 400, 30);
        enterFirHeaderLabel.setForeground(jSeparatorBackGroundColor);
        prepareCaseProgressreportPanel.add(enterFirHeaderLabel);

        footerLine = new JSeparator(SwingConstants.HORIZONTAL);
        footerLine.setForeground(Color.decode("#cccccc"));
        footerLine.setBackground(Color.BLACK);
        footerLine.setBorder(new LineBorder(Color.decode("#35488e"), 2, true));
        footerLine.setBounds(5, 540, 1007, 2);
        prepareCaseProgressreportPanel.add(footerLine);

        footerLabel = new JLabel(
                "Copyright 2011 Sample Agency. All rights reserved.");
        footerLabel.setBounds(25, 544, 500, 15);
        footerLabel.setFont(new Font("Verdana", Font.PLAIN, 11));
        footerLabel.setForeground(Color.decode("#6e6f6f"));
        prepareCaseProgressreportPanel.add(footerLabel);

        // FIR Number objects creation
        firlabel = new JLabel(resourceBundle.getString("Case_Progress_Report_Fir_Number"));
        firlabel.setBounds(10, 105, 150, 20);
        firlabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firlabel.setBackground(Color.white);
        prepareCaseProgressreportPanel.add(firlabel);
        firNumber = new JTextField();
        firNumber.setBounds(200, 105, 150, 20);
        firNumber.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNumber.setBackground(Color.white);
        prepareCaseProgressreportPanel.add(firNumber);

        // Date objects creation
        JLabel dateLabel = new JLabel(resourceBundle.getString("Case_Progress_Report_Date"));
        dateLabel.setBounds(10, 135, 150, 20);
        dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateLabel.setBackground(Color.white);
        prepareCaseProgressreportPanel.add(dateLabel);
        fromDate = new JTextField();
        fromDate.setBounds(200, 135, 150, 20);
        fromDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fromDate.setBackground(Color.white);
        // Not editable by typing, so the text comes only from the calendar button's picker or is
        // cleared by the listeners and TableUpdate.
        fromDate.setEditable(false);
        prepareCaseProgressreportPanel.add(fromDate);

        toDate = new JTextField();
        toDate.setBounds(400, 135, 150, 20);
        toDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        toDate.setEditable(false);
        toDate.setBackground(Color.white);
        prepareCaseProgressreportPanel.add(toDate);

        // Search Button objects creation
        caseProgressSearchButton = new JButton(
                resourceBundle.getString("Case_Progress_Report_Search"));
        caseProgressSearchButton.setBounds(915, 155, 80, 25);
        caseProgressSearchButton.setBackground(Color.decode("#cacfd2"));
        caseProgressSearchButton.setForeground(Color.decode("#13376c"));
        caseProgressSearchButton.setBorder(buttonBorder);
        caseProgressSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        prepareCaseProgressreportPanel.add(caseProgressSearchButton);

        // Calendar Button objects creation
        JButton fromDateCalendarButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit()
                .getImage(this.getClass().getResource("/image/i_cal.gif"))));
        fromDateCalendarButton.setBounds(360, 135, 16, 17);
        fromDateCalendarButton.setBorder(buttonBorder);
        fromDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        prepareCaseProgressreportPanel.add(fromDateCalendarButton);

        JButton toDateCalendarButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit()
                .getImage(this.getClass().getResource("/image/i_cal.gif"))));
        toDateCalendarButton.setBounds(560, 135, 16, 17);
        toDateCalendarButton.setBorder(buttonBorder);
        toDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        prepareCaseProgressreportPanel.add(toDateCalendarButton);

        // Fills fromDate from a DatePickerCalendar shown at screen position 390, 210, then keeps
        // the date only if isLesserDate accepts it against the database's current date; otherwise
        // the field is cleared.
        fromDateCalendarButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {

                jalvoviaLogger.log(JalvoviaLogger.INFO,
                        "inside fromDateCalendarButton action listener ");
                fromDate.setEditable(false);
                fromDate.setText(new DatePickerCalendar(390, 210).getPickedDate());
                if (!fromDate.getText().trim().isEmpty()) {
                    // Today's date is taken from the database, not the local clock, formatted
                    // without time and then parsed back so only day, month and year take part in
                    // the comparison.
                    String sqlDate = JalvoviaFormatUtils
                            .getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
                    boolean isOk = false;
                    try {
                        currentDate = dateFormat.parse(sqlDate);
                        // The localized field name is passed as the third argument; the boolean
                        // result alone decides whether the picked date stays in the field.
                        isOk = new JALVOVIAOfflineValidation().isLesserDate(
                                dateFormat.parse(fromDate.getText()), currentDate,
                                resourceBundle.getString("Case_Progress_Report_From_Date"));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
                    }
                    // isOk starts false, so a parse failure or any exception from the validation
                    // also clears the field.
                    if (!isOk) {

                        fromDate.setText(null);
                    }
                }

            }

        });

        // Same flow as the from-date listener, but for toDate, with the picker shown at 590, 210
        // and the to-date field name passed to isLesserDate.
        toDateCalendarButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO,
                        "inside toDateCalendarButton action listener ");
                toDate.setEditable(false);
                toDate.setText(new DatePickerCalendar(590, 210).getPickedDate());
                if (!toDate.getText().trim().isEmpty()) {
                    String sqlDate = JalvoviaFormatUtils
                            .getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
                    boolean isOk = false;
                    try {
                        currentDate = dateFormat.parse(sqlDate);
                        isOk = new JALVOVIAOfflineValidation().isLesserDate(
                                dateFormat.parse(toDate.getText()), currentDate,
                                resourceBundle.getString("Case_Progress_Report_To_Date"));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
                    }
                    if (!isOk) {

                        toDate.setText(null);
                    }

                }

            }

        });

        // Anonymous model whose only override restricts editing to column 2, the progress report
        // number; every other cell is read-only.
        prepareCaseProgressTableModel = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 2) {
                    cellEditable = true;
                }
                return cellEditable;
            }

        };

        // Overrides prepareRenderer so every cell, including those drawn by ButtonRenderer, gets
        // its background set here after the renderer runs.
        prepareCaseProgressTable = new JTable(prepareCaseProgressTableModel) {

            // for setting distinct color of row
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {

                // Even rows (0, 2, 4, ...) that are not selected get a light blue background; all
                // other cells, selected ones included, get white.
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                // color of table's row
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white); // The color used for
                    // non-selected
                }
                return comp;
            }
        };

        // search result table columns added
        prepareCaseProgressTableModel.addColumn(resourceBundle
                .getString("Case_Progress_Report_SNo"));
        prepareCaseProgressTableModel.addColumn(resourceBundle
                .getString("Case_Progress_Report_Fir_Number"));
        // Column order defines the indices used elsewhere: 0 serial number, 1 FIR number, 2
        // progress report number, 3 creation date, 4 action taken.
        prepareCaseProgressTableModel.addColumn(resourceBundle
                .getString("Progress_Report_No"));
        prepareCaseProgressTableModel.addColumn(resourceBundle
                .getString("Date_of_Creation_of_Progress_Report"));
        prepareCaseProgressTableModel.addColumn(resourceBundle
                .getString("Action_Taken"));

        // Header dragging is disabled, so the displayed column order always matches the order the
        // columns were added.
        prepareCaseProgressTable.getTableHeader().setReorderingAllowed(false);
        // The header shares this column model, so the widths set through anHeader below (50, 200,
        // 200, 200, 350) replace these values.
        prepareCaseProgressTable.getColumnModel().getColumn(0).setPreferredWidth(9);
        prepareCaseProgressTable.getColumnModel().getColumn(1).setPreferredWidth(19);
        prepareCaseProgressTable.getColumnModel().getColumn(2).setPreferredWidth(19);
        prepareCaseProgressTable.getColumnModel().getColumn(3).setPreferredWidth(19);
        prepareCaseProgressTable.getColumnModel().getColumn(4).setPreferredWidth(19);
        prepareCaseProgressTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Columns are found by header text, so the same bundle key used when adding column 2 must
        // be used here, or getColumn throws IllegalArgumentException.
        prepareCaseProgressTable.getColumn(resourceBundle.getString("Progress_Report_No"))
                .setCellRenderer(new ButtonRenderer());
        // DefaultCellEditor needs a component to wrap, but getTableCellEditorComponent returns
        // firNoButton instead of the check box.
        prepareCaseProgressTable.getColumn(resourceBundle.getString("Progress_Report_No"))
                .setCellEditor(new ButtonEditor(new JCheckBox()));

        JTableHeader anHeader = prepareCaseProgressTable.getTableHeader();
        // Header width is fixed at 1000 pixels and 20 pixels high.
        anHeader.setPreferredSize(new Dimension(1000, 20));
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(200);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(200);
        anHeader.getColumnModel().getColumn(3).setPreferredWidth(200);
        anHeader.getColumnModel().getColumn(4).setPreferredWidth(350);
        anHeader.setForeground(Color.WHITE);
        anHeader.setTable(prepareCaseProgressTable);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);

        JScrollPane caseDiarySearchTableScrollPane = new JScrollPane(prepareCaseProgressTable,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        prepareCaseProgressreportPanel.add(caseDiarySearchTableScrollPane);
        // Bounds are set after adding; with the null layout this still positions the scroll pane
        // at 17, 215.
        caseDiarySearchTableScrollPane.setBounds(17, 215, 980, 200);

        closeButton = new JButton();
        closeButton.setBounds(915, 440, 80, 25);
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.setText(resourceBundle.getString("Case_Progress_Report_Close_Button"));
        prepareCaseProgressreportPanel.add(closeButton);

        // Bordered panel framing the table area; added after the scroll pane, so Swing paints it
        // underneath the table rather than over it.
        JPanel caseProgressBorderPanel = new JPanel();
        caseProgressBorderPanel.setLayout(null);
        TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
        mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        caseProgressBorderPanel.setBackground(Color.white.brighter());
        caseProgressBorderPanel.setBorder(mlcGeneralInfo);
        caseProgressBorderPanel.setBounds(5, 200, 1004, 230);
        caseProgressBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
        caseProgressBorderPanel.setVisible(true);
        prepareCaseProgressreportPanel.add(caseProgressBorderPanel);

        // Closing is delegated to closeJInternalFrame, which hands the frame and its localized
        // title to ViewUtils.
        closeButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "inside closeButton action listener ");
                closeJInternalFrame();
            }

        });

        // A search runs only when both validations pass; each validator shows its own dialog on
        // failure and nothing else happens. On success the raw field texts, empty ones included,
        // go to the BO with the logged-in user, the returned list replaces the previous one and
        // the table is rebuilt.
        caseProgressSearchButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO,
                        "inside caseProgressSearchButton action listener ");
                if (isValidSearchCriteria()) {
                    // The FIR text is passed exactly as typed, without trimming.
                    String firNumberText = firNumber.getText();
                    if (isValidDateRange()) {

                        CaseProgressReportBo caseProgressReportBo = new CaseProgressReportBo();
                        caseProgressReportBaseDtoList = caseProgressReportBo
                                .viewRegisteredCaseProgressReport(caseProgressReportBaseDto,
                                        firNumberText, fromDate.getText(), toDate.getText(),
                                        CCTNSAPP.getLoggedInUserDto());
                        TableUpdate();
                    }
                }
            }

        });

        return prepareCaseProgressreportPanel;

    }

    /**
     * It is used for displaying the search result in table
     */
    private void TableUpdate() {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside TableUpdate() ");
        // Rows are removed directly from the data vector, which sends no model events, so updateUI
        // is called to make the table redraw as empty.
        prepareCaseProgressTableModel.getDataVector().clear();
        prepareCaseProgressTable.updateUI();

        // Rows are added in list order; the serial number is read from getRowCount() after the
        // clear, so the first row gets 1, the second 2, and so on.
        if (caseProgressReportBaseDtoList != null && caseProgressReportBaseDtoList.size() > 0) {

            for (CaseProgressReportBaseDto caseProgressReportBaseDto : caseProgressReportBaseDtoList) {

                // Cells shown: the FIR number through getLastFourDigit, the registration number
                // through getLastNDigit with 2, the registration date without time, and the action
                // taken from the nested investigation progress DTO.
                prepareCaseProgressTableModel
                        .addRow(new Object[] {
                                prepareCaseProgressTableModel.getRowCount() + 1,
                                JalvoviaFormatUtils
                                        .getLastFourDigit(caseProgressReportBaseDto.getFirNumber()),
                                JALVOVIAUtil.getLastNDigit(caseProgressReportBaseDto
                                        .getCaseProgressRegistrationNumber(), 2),
                                JalvoviaFormatUtils
                                        .getDateForDisplaywithOutTime(caseProgressReportBaseDto
                                                .getRegistrationDate()),
                                caseProgressReportBaseDto.getInvestigationProgressDto()
                                        .getActionTakenOnInstruction() });
            }
        } else {

            // A null list leaves the table empty with no message; only an empty list shows the
            // no-record dialog and resets all three search fields.
            if (caseProgressReportBaseDtoList != null && caseProgressReportBaseDtoList.isEmpty()) {

                JOptionPane.showMessageDialog(null,
                        resourceBundle.getString("Form_NoSearchRecord"),
                        resourceBundle.getString("Form_SearchDialog"), JOptionPane.ERROR_MESSAGE);
                firNumber.setText("");
                fromDate.setText("");

                toDate.setText("");

                prepareCaseProgressTableModel.getDataVector().clear();
                prepareCaseProgressTable.updateUI();
            }

        }
    }

    /**
     * This method will close the current internalframe
     */

    public int closeJInternalFrame() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside closeJInternalFrame() ");
        // Returns whatever int ViewUtils.closeJInternalFrame gives back for this frame and its
        // localized title.
        int result = ViewUtils.closeJInternalFrame(this,
                resourceBundle.getString("View_Case_Progress_Report"));
        return result;
    }

    /**
     * This method is used for validating search criteria of the search form. If
     * search criteria is not correctly filled it returns false and then
     * displays a dialogbox to the user.
     * 
     * @return A boolean type object which is true, if the search criteria is
     *         correctly filled.
     */

    public boolean isValidSearchCriteria() {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside isValidSearchCriteria() ");

        // Checks, in order: all three fields empty gives an error; a from date without a to date,
        // or a to date without a from date, gives a prompt. An FIR number alone, or both dates
        // with or without an FIR number, passes. The checks use untrimmed text, so a space-only
        // FIR number counts as filled here.
        Boolean flag = true;
        String fromDateText = fromDate.getText();
        String toDateText = toDate.getText();

        try {
            if (firNumber.getText().isEmpty() && fromDate.getText().isEmpty()
                    && toDate.getText().isEmpty()) {
                // UIManager.put changes the default OK button text for every later JOptionPane in
                // the application, not only this dialog.
                UIManager.put("OptionPane.okButtonText",
                        resourceBundle.getString("PrepSeizure_Ok"));
                JOptionPane.showMessageDialog(null,
                        resourceBundle.getString("PrepSeizure_Search_Criteria"),
                        resourceBundle.getString("Complaint_Error"), JOptionPane.ERROR_MESSAGE,
                        null);
                flag = false;
            } else if (!fromDateText.isEmpty() && toDateText.isEmpty()) {

                // Shown as a plain information dialog without title or icon, unlike the all-empty
                // case above.
                JOptionPane.showMessageDialog(null,
                        resourceBundle.getString("PrepSeizure_Registration_To_Date"));
                flag = false;
            } else if (fromDateText.isEmpty() && !toDateText.isEmpty()) {

                JOptionPane.showMessageDialog(null,
                        resourceBundle.getString("PrepSeizure_Registration_From_Date"));
                flag = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
        }
        return flag;
    }

    /**
     * This method checks for valid date range in search criteria.
     * 
     * @return true if the date range is correctly specified else it returns
     *         false;
     */

    private boolean isValidDateRange() {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside isValidDateRange()");

        // Compares the dates only when both fields are non-blank; if either is blank the range
        // counts as valid.
        boolean isValidated = true;

        if (!fromDate.getText().trim().isEmpty() && !toDate.getText().trim().isEmpty()) {

            Date fDate = JalvoviaFormatUtils.getSqlDate(fromDate.getText());
            Date tDate = JalvoviaFormatUtils.getSqlDate(toDate.getText());

            // Rejects only a from date strictly after the to date. For example from day 10 and to
            // day 9 is neither equal nor before, so it fails; the same day on both sides is equal
            // and passes.
            if (!fDate.equals(tDate) && !fDate.before(tDate)) {

                isValidated = false;
                JOptionPane.showMessageDialog(null,
                        resourceBundle.getString("Form_ToDate_greater_than_fromDate"),
                        resourceBundle.getString("Form_SearchDialog"), JOptionPane.ERROR_MESSAGE);

            }

        }
        return isValidated;

    }

    /**
     * A button renderer for table
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
        /**
         * Draws column 2 cells as link-style buttons; opaque so the background set by the table's
         * prepareRenderer is actually painted.
         */
        public ButtonRenderer() {
            setOpaque(true);
        }

        /**
         * This method provides the look of the components in the table
         */
        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            // Unselected cells only get their foreground reset here, because the table's
            // prepareRenderer sets the background afterwards anyway.
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            // A null cell value is shown as empty text.
            setText(value == null ? "" : value.toString());
            return this;
        }
    }

    /**
     * A button editor with which user can interact
     */
    class ButtonEditor extends DefaultCellEditor {
        /**
         * One button instance is reused for every cell this editor is asked to edit.
         */
        protected JTableLinkButton firNoButton;

        private String label;

        /**
         * Set when editing of a cell starts; cleared by getCellEditorValue or stopCellEditing.
         */
        private boolean isPushed;

        /**
         * The initial button text comes from the search key, but getTableCellEditorComponent
         * replaces it with the cell's value before the button is shown.
         */
        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            firNoButton = new JTableLinkButton(resourceBundle.getString("Case_Progress_Report_Search"));
            con.add(firNoButton);
            firNoButton.setOpaque(true);
            firNoButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    // opens the selected progress report
                    if (e.getSource() == firNoButton) {

                        try {

                            CaseProgressReportBaseDto caseProgressReportBaseDto = caseProgressReportBaseDtoList
                                    .get(prepareCaseProgressTable.getSelectedRow());
                            // The search frame is disposed before the detail view is created and
                            // shown.
                            dispose();

                            // The logged-in user is attached to the chosen DTO before it is handed
                            // to the detail view.
                            caseProgressReportBaseDto.setLoggedInUserDto(CCTNSAPP
                                    .getLoggedInUserDto());
                            dispose();
                            CCTNSAPP.getLoggedInUserDto();

                            ViewAddCaseProgressReport viewAddCaseProgressReport = new ViewAddCaseProgressReport(
                                    caseProgressReportBaseDto);
                            viewAddCaseProgressReport.setBorder(null);
                            // Casting to BasicInternalFrameUI and setting the north pane to null
                            // removes the title bar; a look and feel with another UI class would
                            // raise a ClassCastException, caught below.
                            BasicInternalFrameUI firbi = (BasicInternalFrameUI) viewAddCaseProgressReport
                                    .getUI();
                            firbi.setNorthPane(null);
                            // Kept hidden while it is configured, added to the desktop and
                            // registered as the current frame, then made visible.
                            viewAddCaseProgressReport.setVisible(false);
                            viewAddCaseProgressReport.setBackground(Color.white);
                            viewAddCaseProgressReport.setResizable(false);
                            dispose();
                            viewAddCaseProgressReport.setBounds(0, 116, 1050, 530);

                            CCTNSAPP.getInstance().getDesktop().add(viewAddCaseProgressReport);
                            CCTNSAPP.getInstance().setFrame(viewAddCaseProgressReport);
                            viewAddCaseProgressReport.setVisible(true);

                            CCTNSAPP.getInstance().setFrame(viewAddCaseProgressReport);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }
                }

            });
        }

        /**
         * Provides the look of the cell editor component
         */
        @Override
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
                boolean isSelected, int row, int column) {
            // Selected cells take the table's selection colors; others take the table's plain
            // foreground and background.
            if (isSelected) {
                firNoButton.setForeground(searchFirTable.getSelectionForeground());
                firNoButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                firNoButton.setForeground(searchFirTable.getForeground());
                firNoButton.setBackground(searchFirTable.getBackground());
            }
            // The cell text is kept in label and returned by getCellEditorValue, so the model
            // value for the cell is unchanged after an edit.
            label = (value == null) ? "" : value.toString();
            firNoButton.setText(label);
            isPushed = true;
            return firNoButton;
        }

        /**
         * Returns the edited value, showing a message if the button was pushed
         */
        @Override
        public Object getCellEditorValue() {

            // When editing ended through this method rather than stopCellEditing, a message dialog
            // showing the label is displayed first; the flag is then reset and the label returned.
            if (isPushed) {

                JOptionPane.showMessageDialog(firNoButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {

            // isPushed is cleared before super.stopCellEditing, so the getCellEditorValue call
            // JTable makes when editing stops sees false and shows no dialog.
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            // Only delegates to DefaultCellEditor, which notifies the registered listeners that
            // editing stopped.
            super.fireEditingStopped();
        }
    }

}
