/*
 * Builds a Swing internal frame for searching seizure records by an FIR, NCR or GD number, an
 * optional seizure number and an optional date range, and for opening one result in a detail
 * frame. The constructor loads the resource bundle first, then lays out every control on one
 * absolutely positioned panel. The calendar buttons fill the read-only date fields and set
 * currentDate, which the Search handler later compares the dates against. Search validates the
 * dates, calls the PropertySeizureBo method that matches the selected radio button and fills the
 * table. It keeps the returned DTOs in commonListForSeizureNo in row order, so that clicking a
 * seizure number can look up its DTO by row index. That click disposes this frame and shows a
 * SearchAddPreparationOfSeizure frame on the application desktop.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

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
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.preparationSeizure.PropertySeizureBo;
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
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * The colors and borders used below, such as titleColor and buttonBorder, are not declared in this
 * class, so they come from its supertypes.
 */
public class SearchMainPreparationOfSeizure extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Static, so it is reassigned by every constructor call; createPropertySeizurePanel and
     * ButtonEditor add their components to whichever instance set it last.
     */
    static Container con;
    /**
     * Read once at class load from the logged-in user, so a user must be logged in before this
     * class is first touched; the constructor fetches the locale again instead of reading this
     * field.
     */
    static Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
    private ResourceBundle resourceBundle;
    JalvoviaLogger logger = JalvoviaLogger.getInstance(PreparationOfSeizure.class.getName());
    private JPanel addPreparationOfSeizurePanel;
    private JSeparator footerLine;
    private JLabel footerLabel;
    private JLabel firNCRGDLabel;
    /**
     * Shared request DTO; the constructor stores the logged-in user in it and every search passes
     * this same object to PropertySeizureBo.
     */
    PropertySeizureBaseDto propertySeizureBaseDto = new PropertySeizureBaseDto();
    private DefaultTableModel preparationOfSeizureTableModel;
    JTable preparationOfSeizureTable;
    String investFirNoStr = "Invest_FIR_No.";
    /**
     * Holds the result of the last search and is replaced on each search.
     */
    List<PropertySeizureBaseDto> propertySeizureBaseDtoList = new ArrayList<PropertySeizureBaseDto>();
    JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
    JTextField seizureNoTextField;
    JTextField gdTextField;
    JTextField firNcrGDNumTextField;
    JTextField fromDate;
    JTextField toDate;
    JButton propertySeizureSearchButton;
    JButton propertySeizureClearButton;
    SearchAddPreparationOfSeizure searchAddPreparationOfSeizure;
    String seizureNo;
    JRadioButton firNumRadioButton, ncrRadioButton, gdNumRadioButton;
    /**
     * DTOs in the same order as the table rows, so table row i maps to element i here; every path
     * that empties the table model also clears this list, which keeps the two in step.
     */
    List commonListForSeizureNo = new ArrayList();
    ButtonGroup buttonGrp;
    PropertySeizureBo propertySeizureBo = new PropertySeizureBo();
    /**
     * Today's date as returned from the database and parsed with dateFormat. Only the calendar
     * button handlers set it, and the Search handler reads it. Because both date fields are
     * read-only and filled only through the picker, a non-empty date field means a picker handler
     * has already set this value.
     */
    private Date currentDate;
    /**
     * Pattern of two-digit day, two-digit month and four-digit year, used both for the database
     * date and for picked dates; it is only used from listeners on the event thread.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

    public SearchMainPreparationOfSeizure() {
        setResizable(false);
        setBackground(Color.white);
        // The cast assumes the look and feel supplies a BasicInternalFrameUI; removing its north
        // pane hides the title bar, leaving the panel's Close button as the visible way to close
        // the frame.
        BasicInternalFrameUI bi = (BasicInternalFrameUI) this.getUI();
        this.setBorder(null);
        bi.setNorthPane(null);
        setResizable(false);
        // Placed at y 116; the detail frame opened from the table later gets the same x, y and
        // width but a height of 530.
        setBounds(0, 116, 1050, 593);
        con = getContentPane();
        setLayout(null);
        con.setVisible(true);
        setLayout(null);
        // The bundle must be loaded before createPropertySeizurePanel runs, since every label,
        // button and message there reads its text from it.
        resourceBundle = ResourceBundle.getBundle("properties.SeizureProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
        setTitle(resourceBundle.getString("Invest_preparationOfSeizure"));
        propertySeizureBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
        createPropertySeizurePanel();
    }

    /**
     * Builds the whole form with null layouts and fixed pixel bounds, wires all listeners and
     * returns the panel, which is also already added to the content pane.
     */
    public JPanel createPropertySeizurePanel() {

        addPreparationOfSeizurePanel = new JPanel();
        addPreparationOfSeizurePanel.setLayout(null);
        addPreparationOfSeizurePanel.setBounds(20, 0, 1020, 650);
        addPreparationOfSeizurePanel.setBackground(Color.white);
        // Added to the static content pane, so con must already have been set by the constructor.
        con.add(addPreparationOfSeizurePanel);
        //header label
        JLabel seizureSearchLabel = new JLabel(resourceBundle.getString("SearchViewDetailsofSeizedProperty"));
        seizureSearchLabel.setBounds(10, 4, 400, 30);
        seizureSearchLabel.setForeground(titleColor);
        addPreparationOfSeizurePanel.add(seizureSearchLabel);
        //line under the heading
        JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(SwingConstants.HORIZONTAL));
        headerSeperator.setBounds(10, 30, 1007, 3);
        addPreparationOfSeizurePanel.add(headerSeperator);
        //panel heading label
        JLabel firNcrLabel = new JLabel(resourceBundle.getString("Invest_Enter_FIR/NCR_No_for_which_preparationOfSeizure_is_to_be_Prepared"));
        firNcrLabel.setBounds(10, 50, 400, 30);
        firNcrLabel.setForeground(jSeparatorBackGroundColor);
        addPreparationOfSeizurePanel.add(firNcrLabel);
        //Creating a footer line
        footerLine = new JSeparator(SwingConstants.HORIZONTAL);
        footerLine.setForeground(Color.decode("#cccccc"));
        footerLine.setBackground(Color.BLACK);
        footerLine.setBorder(new LineBorder(Color.decode("#35488e"), 2, true));
        footerLine.setBounds(5, 540, 1007, 2);
        addPreparationOfSeizurePanel.add(footerLine);
        //Copyright label
        footerLabel = new JLabel("Copyright @ 2011 Example Agency. All rights reserved.");
        footerLabel.setBounds(25, 544, 500, 15);
        footerLabel.setFont(new Font("Verdana", Font.PLAIN, 11));
        footerLabel.setForeground(Color.decode("#6e6f6f"));
        addPreparationOfSeizurePanel.add(footerLabel);
        //select search criteria
        JLabel searchCriteriaLabel = new JLabel(resourceBundle.getString("Invest_Select"));
        searchCriteriaLabel.setBounds(10, 70, 150, 30);
        searchCriteriaLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        searchCriteriaLabel.setBackground(Color.white);
        addPreparationOfSeizurePanel.add(searchCriteriaLabel);
        // Radio Button for FIR Num
        firNumRadioButton = new JRadioButton(resourceBundle.getString("FIRNO"));
        firNumRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNumRadioButton.setBounds(200, 70, 100, 30);
        addPreparationOfSeizurePanel.add(firNumRadioButton);
        firNumRadioButton.setBackground(Color.white);
        firNumRadioButton.setSelected(true);
        // Radio Button for NCR Num
        ncrRadioButton = new JRadioButton(resourceBundle.getString("NCRNO"));
        ncrRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ncrRadioButton.setBounds(300, 70, 100, 30);
        addPreparationOfSeizurePanel.add(ncrRadioButton);
        ncrRadioButton.setBackground(Color.white);
        // Radio Button for GDNumber
        gdNumRadioButton = new JRadioButton(resourceBundle.getString("PrepSeizure_GD_No."));
        gdNumRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gdNumRadioButton.setBounds(400, 70, 120, 30);
        addPreparationOfSeizurePanel.add(gdNumRadioButton);
        gdNumRadioButton.setBackground(Color.white);
        //Group the radio buttons.
        buttonGrp = new ButtonGroup();
        buttonGrp.add(firNumRadioButton);
        buttonGrp.add(ncrRadioButton);
        buttonGrp.add(gdNumRadioButton);

        //Enter FIR/NCR Number
        firNCRGDLabel = new JLabel(resourceBundle.getString("FIRNO"));
        firNCRGDLabel.setBounds(10, 100, 100, 30);
        firNCRGDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNCRGDLabel.setBackground(Color.white);
        addPreparationOfSeizurePanel.add(firNCRGDLabel);
        // Text Field  Used to enter the FIR Number
        firNcrGDNumTextField = new JTextField();
        firNcrGDNumTextField.setBounds(200, 100, 150, 20);
        firNcrGDNumTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNcrGDNumTextField.setBackground(Color.white);
        addPreparationOfSeizurePanel.add(firNcrGDNumTextField);
        // Seizure No
        JLabel seizureNoLabel = new JLabel(resourceBundle.getString("SeizureNo"));
        seizureNoLabel.setBounds(10, 130, 150, 30);
        seizureNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        seizureNoLabel.setBackground(Color.white);
        addPreparationOfSeizurePanel.add(seizureNoLabel);
        // Text Field  Used to enter the Seizure Number
        seizureNoTextField = new JTextField();
        seizureNoTextField.setBounds(200, 130, 150, 20);
        seizureNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        seizureNoTextField.setBackground(Color.white);
        addPreparationOfSeizurePanel.add(seizureNoTextField);
        // Action on Radio Button click.
        firNumRadioButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // Only the label changes; a number already typed is kept and will be
                        // searched under the newly chosen type.
                        if (firNumRadioButton.isSelected()) {
                            firNCRGDLabel.setText(resourceBundle.getString("FIRNO"));;
                        }
                    }
                });

        ncrRadioButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        if (ncrRadioButton.isSelected()) {
                            firNCRGDLabel.setText(resourceBundle.getString("Ncr_no"));;
                        }
                    }
                });

        gdNumRadioButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        if (gdNumRadioButton.isSelected()) {
                            firNCRGDLabel.setText(resourceBundle.getString("Gd_no"));;
                        }
                    }
                });

        // Assign  period label
        JLabel dateLabel = new JLabel(resourceBundle.getString("Invest_Date"));
        dateLabel.setBounds(10, 160, 150, 20);
        dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateLabel.setBackground(Color.white);
        addPreparationOfSeizurePanel.add(dateLabel);
        //From Date text field
        fromDate = new JTextField();
        fromDate.setBounds(200, 160, 150, 20);
        fromDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fromDate.setBackground(Color.white);
        // Read-only so that dates enter only through the calendar picker, which keeps the text in
        // the dd/MM/yyyy form and guarantees currentDate has been set.
        fromDate.setEditable(false);
        addPreparationOfSeizurePanel.add(fromDate);
        //To Date text field
        toDate = new JTextField();
        toDate.setBounds(400, 160, 150, 20);
        toDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        toDate.setEditable(false);
        toDate.setBackground(Color.white);
        addPreparationOfSeizurePanel.add(toDate);
//from date image 
        JButton fromDateCalendarButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"))));
        fromDateCalendarButton.setBounds(360, 160, 16, 17);
        fromDateCalendarButton.setBorder(buttonBorder);
        fromDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addPreparationOfSeizurePanel.add(fromDateCalendarButton);
        //to date image
        JButton toDateCalendarButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"))));
        toDateCalendarButton.setBounds(560, 160, 16, 17);
        toDateCalendarButton.setBorder(buttonBorder);
        toDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addPreparationOfSeizurePanel.add(toDateCalendarButton);
        // Action for from date calendar button on click
        fromDateCalendarButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        fromDate.setEditable(false);
                        // Opens a DatePickerCalendar constructed with 390, 210 and takes its
                        // picked text; an empty result leaves the field empty and skips
                        // validation.
                        fromDate.setText(new DatePickerCalendar(390, 210).getPickedDate());
                        if (!fromDate.getText().trim().isEmpty()) {
                            // The database date is formatted without time and parsed back with
                            // dateFormat into currentDate, so the check compares whole days from
                            // the database clock.
                            String sqlDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
                            // isOk starts false, so a parse or validation exception clears the
                            // picked date just as a failed isLesserDate check does.
                            boolean isOk = false;
                            try {
                                currentDate = dateFormat.parse(sqlDate);
                                isOk = new JALVOVIAOfflineValidation().isLesserDate(dateFormat.parse(fromDate.getText()), currentDate, resourceBundle.getString("From_Date"));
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
        // Action for to date calendar button on click
        toDateCalendarButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // Same flow as the from-date handler, but the picker is constructed with
                        // 590, 210 and validation uses the To_Date label.
                        toDate.setEditable(false);
                        toDate.setText(new DatePickerCalendar(590, 210).getPickedDate());
                        if (!toDate.getText().trim().isEmpty()) {
                            String sqlDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
                            boolean isOk = false;
                            try {
                                currentDate = dateFormat.parse(sqlDate);
                                isOk = new JALVOVIAOfflineValidation().isLesserDate(dateFormat.parse(toDate.getText()), currentDate, resourceBundle.getString("To_Date"));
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
        // Search Button
        propertySeizureSearchButton = new JButton(resourceBundle.getString("Invest_search"));
        propertySeizureSearchButton.setBounds(620, 180, 80, 25);
        propertySeizureSearchButton.setBackground(Color.decode("#cacfd2"));
        propertySeizureSearchButton.setForeground(Color.decode("#13376c"));
        propertySeizureSearchButton.setBorder(buttonBorder);
        propertySeizureSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addPreparationOfSeizurePanel.add(propertySeizureSearchButton);
        // Clear Button
        propertySeizureClearButton = new JButton(resourceBundle.getString("Invest_Clear"));
        propertySeizureClearButton.setBounds(710, 180, 80, 25);
        propertySeizureClearButton.setBackground(Color.decode("#cacfd2"));
        propertySeizureClearButton.setForeground(Color.decode("#13376c"));
        propertySeizureClearButton.setBorder(buttonBorder);
        propertySeizureClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addPreparationOfSeizurePanel.add(propertySeizureClearButton);
        //......... Seizure Search Table........

        preparationOfSeizureTableModel = new DefaultTableModel() {
            // only the seizure number column is editable (it holds the link button)
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                // Column 1 must stay editable, otherwise the JTable never starts the ButtonEditor
                // and clicking a seizure number does nothing.
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        preparationOfSeizureTable = new JTable(preparationOfSeizureTableModel) {
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row,
                    int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //shade even rows that are not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    // Rows 0, 2, 4 (the first, third, fifth shown) get the tint unless the cell is
                    // selected; every other cell, selected ones included, is set to white.
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };

        // This order fixes the indexes used elsewhere: 0 is the serial number, 1 the seizure
        // number with the link button, 2 the registration date.
        preparationOfSeizureTableModel.addColumn(resourceBundle.getString("Invest_Sno"));
        preparationOfSeizureTableModel.addColumn(resourceBundle.getString("SeizureNo"));
        preparationOfSeizureTableModel.addColumn(resourceBundle.getString("Invest_Date_of_Registration"));

        // With reordering off, view column indexes stay equal to model indexes, so the index-based
        // width calls below hit the intended columns.
        preparationOfSeizureTable.getTableHeader().setReorderingAllowed(false);

        // These widths do not last: the header shares the table's column model, so the 50, 450 and
        // 500 set through anHeader are the ones that take effect.
        preparationOfSeizureTable.getColumnModel().getColumn(0).setPreferredWidth(9);
        preparationOfSeizureTable.getColumnModel().getColumn(1).setPreferredWidth(19);
        preparationOfSeizureTable.getColumnModel().getColumn(2).setPreferredWidth(29);

        preparationOfSeizureTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // getColumn finds the column by identifier, which here is the header text, so the lookup
        // must use the same SeizureNo key as addColumn.
        preparationOfSeizureTable.getColumn(resourceBundle.getString("SeizureNo")).setCellRenderer(new ButtonRenderer());
        // DefaultCellEditor needs an editor component to be constructed, so a JCheckBox is passed;
        // ButtonEditor returns its own link button instead.
        preparationOfSeizureTable.getColumn(resourceBundle.getString("SeizureNo")).setCellEditor(new ButtonEditor(new JCheckBox()));


        JTableHeader anHeader = preparationOfSeizureTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(1000, 20));
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(450);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(500);

        anHeader.setForeground(Color.WHITE);
        anHeader.setTable(preparationOfSeizureTable);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);


        JScrollPane caseDiarySearchTableScrollPane = new JScrollPane(preparationOfSeizureTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        addPreparationOfSeizurePanel.add(caseDiarySearchTableScrollPane);
        // With the panel's null layout, the scroll pane only shows once setBounds gives it a size.
        caseDiarySearchTableScrollPane.setBounds(17, 215, 980, 200);

        //Passing the Value of search to the PojoClass With seting the value from View.

        propertySeizureSearchButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // error collects every failed check and the search runs only if it is still false
                // at the end; checkFromDate and checkToDate record whether each date passed its
                // own check.
                boolean error = false;
                boolean checkDateRange = false;
                boolean checkFromDate = true;
                boolean checkToDate = true;
                // A non-empty from date is checked by isDateGreaterThanSysDate against currentDate
                // and a false result marks an error; empty dates skip every date check, so a
                // search without dates is allowed.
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
                // FIR starts selected and the group keeps one selected through clicks, so this
                // message appears only if the selection was cleared some other way.
                if (!(firNumRadioButton.isSelected()) && !(ncrRadioButton.isSelected()) && !(gdNumRadioButton.isSelected())) {
                    error = true;
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("Select_FIR_NCR_GDNUM"));
                }
                // The range check runs only when both dates are present and each passed its own
                // check.
                if (checkFromDate && checkToDate && (!(fromDate.getText() == null)) && !("".equals(fromDate.getText())) && (!(toDate.getText() == null)) && !("".equals(toDate.getText()))) {
                    // Both branches call compareDateRange in the same way; a false result, or an
                    // exception that leaves checkDateRange false, empties both date fields and
                    // shows the range message.
                    if (!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()), currentDate, resourceBundle.getString("From_Date")) && !jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()), currentDate, resourceBundle.getString("To_Date"))) {
                        try {
                            checkDateRange = new JALVOVIAValidation().compareDateRange(fromDate.getText(), toDate.getText());
                        } catch (Exception ex) {
                            Logger.getLogger(PreparationOfSeizure.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if (!(checkDateRange)) {
                            fromDate.setText("");
                            toDate.setText("");
                            error = true;
                            JOptionPane.showMessageDialog(null, resourceBundle.getString("Invest_Search_Date_Validate"));
                        }
                    } else {
                        try {
                            checkDateRange = new JALVOVIAValidation().compareDateRange(fromDate.getText(), toDate.getText());
                        } catch (Exception ex) {
                            Logger.getLogger(PreparationOfSeizure.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if (!(checkDateRange)) {
                            fromDate.setText("");
                            toDate.setText("");
                            error = true;
                            JOptionPane.showMessageDialog(null, resourceBundle.getString("Invest_Search_Date_Validate"));
                        }
                    }
                }
                // Exactly one search runs, chosen by the radio button; each one receives the
                // shared DTO, the seizure number text, the number text, both date texts (possibly
                // empty) and the logged-in user.
                if (!error && (firNumRadioButton.isSelected() || ncrRadioButton.isSelected() || gdNumRadioButton.isSelected())) {
                    if (firNumRadioButton.isSelected()) {
                        propertySeizureBaseDtoList = propertySeizureBo.viewFIR(propertySeizureBaseDto, seizureNoTextField.getText(), firNcrGDNumTextField.getText(), fromDate.getText(), toDate.getText(), CCTNSAPP.getLoggedInUserDto());

                    } else if (ncrRadioButton.isSelected()) {
                        propertySeizureBaseDtoList = propertySeizureBo.viewNCR(propertySeizureBaseDto, seizureNoTextField.getText(), firNcrGDNumTextField.getText(), fromDate.getText(), toDate.getText(), CCTNSAPP.getLoggedInUserDto());
                    } else if (gdNumRadioButton.isSelected()) {
                        propertySeizureBaseDtoList = propertySeizureBo.getGDNUM(propertySeizureBaseDto, seizureNoTextField.getText(), firNcrGDNumTextField.getText(), fromDate.getText(), toDate.getText(), CCTNSAPP.getLoggedInUserDto());

                    }
                    // A non-null but empty result shows a no-records message and blanks all four
                    // inputs, while the radio selection and label stay as they are.
                    if ((propertySeizureBaseDtoList != null) && (propertySeizureBaseDtoList.isEmpty())) {
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Search_Record_Message"));
                        firNcrGDNumTextField.setText("");
                        seizureNoTextField.setText("");
                        fromDate.setText("");
                        toDate.setText("");
                        commonListForSeizureNo.clear();
                        preparationOfSeizureTableModel.getDataVector().clear();
                        preparationOfSeizureTable.updateUI();
                    }
                    // The model is emptied on every search so the table never mixes rows from two
                    // searches; updateUI makes it redraw, because clearing the data vector
                    // directly fires no model event.
                    preparationOfSeizureTableModel.getDataVector().clear();
                    preparationOfSeizureTable.updateUI();
                    addPreparationOfSeizurePanel.updateUI();
                    preparationOfSeizureTableModel.getDataVector().removeAllElements();
                    preparationOfSeizureTable.updateUI();
                    preparationOfSeizureTableModel.getRowCount();
                    commonListForSeizureNo.clear();
                    // Each DTO becomes one row and is appended to commonListForSeizureNo in the
                    // same pass, keeping row and list indexes equal. The serial number is the row
                    // count before adding plus one, so with two rows already present the new row
                    // shows 3. The seizure cell holds what JALVOVIAUtil.getLastNDigit returns for
                    // the number with 4, and the date is formatted by getDateForDisplayInGD. All
                    // three radio branches add rows of the same shape.
                    for (PropertySeizureBaseDto seizureDto : propertySeizureBaseDtoList) {
                        if (firNumRadioButton.isSelected()) {
                            preparationOfSeizureTableModel.addRow(new Object[]{preparationOfSeizureTableModel.getRowCount() + 1, JALVOVIAUtil.getLastNDigit(seizureDto.getSeizureNumber().toString(), 4), JalvoviaFormatUtils.getDateForDisplayInGD(seizureDto.getSeizureRegistrationDate())});
                            commonListForSeizureNo.add(seizureDto);
                            preparationOfSeizureTable.repaint();
                        } else if (ncrRadioButton.isSelected()) {
                            preparationOfSeizureTableModel.addRow(new Object[]{preparationOfSeizureTableModel.getRowCount() + 1, JALVOVIAUtil.getLastNDigit(seizureDto.getSeizureNumber().toString(), 4), JalvoviaFormatUtils.getDateForDisplayInGD(seizureDto.getSeizureRegistrationDate())});
                            commonListForSeizureNo.add(seizureDto);
                        } else if (gdNumRadioButton.isSelected()) {
                            preparationOfSeizureTableModel.addRow(new Object[]{preparationOfSeizureTableModel.getRowCount() + 1, JALVOVIAUtil.getLastNDigit(seizureDto.getSeizureNumber().toString(), 4), JalvoviaFormatUtils.getDateForDisplayInGD(seizureDto.getSeizureRegistrationDate())});
                            seizureDto.getGdTypeCd();
                            commonListForSeizureNo.add(seizureDto);
                        }
                    }
                }

            }
        });

        //Resetting to blank the AddPreperationOfSeizure Form
        propertySeizureClearButton.addActionListener(new ActionListener() {
            //action for clear button click
            public void actionPerformed(ActionEvent e) {
                // Asks for confirmation through ViewUtils.clearFormToBlank; only a return of 0
                // clears the table, its DTO list and all four inputs, and the radio selection is
                // left unchanged.
                int val = ViewUtils.clearFormToBlank(resourceBundle.getString("SearchViewDetailsofSeizedProperty"));
                if (val == 0) {
                    preparationOfSeizureTableModel.getDataVector().clear();
                    preparationOfSeizureTable.updateUI();
                    firNcrGDNumTextField.setText("");
                    seizureNoTextField.setText("");
                    fromDate.setText("");
                    toDate.setText("");
                    commonListForSeizureNo.clear();
                }
            }
        });

        //close button

        JButton closeButton = new JButton(resourceBundle.getString("Invest_Close"));
        // Sits below the result table, whose scroll pane ends at y 415.
        closeButton.setBounds(915, 440, 80, 25);
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addPreparationOfSeizurePanel.add(closeButton);
        //action on close button
        closeButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // closeJInternalFrame asks for confirmation; only 0 leads to close(true),
                        // which disposes the frame and clears the application's current frame.
                        int val = closeJInternalFrame();
                        if (val == 0) {
                            close(true);
                        }
                    }
                });
        return addPreparationOfSeizurePanel;

    }

    /**
     * Renders the seizure number cell as a link button.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        /**
         * ButtonRenderer constructor
         */
        public ButtonRenderer() {
            // Opaque so that the background set on it by the table's prepareRenderer is actually
            // painted.
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            // prepareRenderer runs after this method and overwrites the background, so for display
            // only the foreground chosen here lasts.
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            // A null value shows as an empty link.
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * Opens the selected seizure record when its number is clicked.
     */
    class ButtonEditor extends DefaultCellEditor {

        /**
         * A single link button is reused for every edited cell; it is also added to the static
         * content pane.
         */
        protected JTableLinkButton seizureNoButton;
        private String label;
        /**
         * Set when an edit starts, and reset when editing stops or the value is read.
         */
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            // This starting text is replaced by the cell value each time
            // getTableCellEditorComponent runs.
            seizureNoButton = new JTableLinkButton(resourceBundle.getString("Invest_search"));
            con.add(seizureNoButton);
            seizureNoButton.setOpaque(true);
            seizureNoButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The DTO is taken at the table's selected row index from
                    // commonListForSeizureNo, which matches the row because both were filled in
                    // the same pass.
                    if (e.getSource() == seizureNoButton) {
                        try {
                            // If no row is selected, getSelectedRow gives -1, the list lookup
                            // throws, and the catch below logs it at ERROR level without changing
                            // frames.
                            PropertySeizureBaseDto propertySeizureBaseDto = (PropertySeizureBaseDto) commonListForSeizureNo
                                    .get(preparationOfSeizureTable.getSelectedRow());
                            // This search frame is disposed before the detail frame is built, so
                            // its results are not kept.
                            dispose();
                            // The looked-up DTO gets the current user before it is handed to the
                            // detail frame.
                            propertySeizureBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                            searchAddPreparationOfSeizure = new SearchAddPreparationOfSeizure(propertySeizureBaseDto);
                            searchAddPreparationOfSeizure.setBorder(null);
                            // Like this frame, the detail frame loses its title bar and stays
                            // hidden until it is sized, added to the desktop and registered as the
                            // application's current frame.
                            BasicInternalFrameUI firbi = (BasicInternalFrameUI) searchAddPreparationOfSeizure.getUI();
                            firbi.setNorthPane(null);
                            searchAddPreparationOfSeizure.setVisible(false);
                            searchAddPreparationOfSeizure.setBackground(Color.white);
                            searchAddPreparationOfSeizure.setResizable(false);
                            dispose();
                            searchAddPreparationOfSeizure.setBounds(0, 116, 1050, 530);
                            CCTNSAPP.getInstance().getDesktop().add(searchAddPreparationOfSeizure);
                            CCTNSAPP.getInstance().setFrame(searchAddPreparationOfSeizure);
                            searchAddPreparationOfSeizure.setVisible(true);
                            CCTNSAPP.getInstance().setFrame(searchAddPreparationOfSeizure);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            logger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }
                }
            });
        }

        public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
                boolean isSelected, int row, int column) {
            // The editor button takes the selection colors for a selected cell and the table's
            // normal colors otherwise, then shows the cell text and marks the edit as started.
            if (isSelected) {
                seizureNoButton.setForeground(searchFirTable.getSelectionForeground());
                seizureNoButton.setBackground(searchFirTable.getSelectionBackground());

            } else {
                seizureNoButton.setForeground(searchFirTable.getForeground());
                seizureNoButton.setBackground(searchFirTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            seizureNoButton.setText(label);
            isPushed = true;
            return seizureNoButton;
        }

        /**
         * Returns the label text, so committing the edit writes back the same value the cell
         * already showed and the model data does not change.
         */
        public Object getCellEditorValue() {
            if (isPushed) {
                JOptionPane.showMessageDialog(seizureNoButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        public boolean stopCellEditing() {
            // The pushed flag is cleared before the normal stop, so a later read of the value
            // treats the edit as finished.
            isPushed = false;
            return super.stopCellEditing();
        }

        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }

    /**
     * Disposes the frame; with true it also has CCTNSAPP clear its current frame, and the method
     * returns true in both cases.
     */
    public boolean close(boolean flage) {
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }

    public int closeJInternalFrame() {
        // Passes this frame and the search screen title to ViewUtils for the close confirmation;
        // the Close button treats a result of 0 as confirmed.
        int result = ViewUtils.closeJInternalFrame(this, resourceBundle.getString("SearchViewDetailsofSeizedProperty"));
        return result;
    }
}
