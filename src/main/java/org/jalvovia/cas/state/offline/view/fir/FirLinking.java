/*
 * Builds an internal frame that links a first FIR to other FIRs or records them as duplicates.
 * Until a request type is picked in the combo, every search and link control stays hidden; picking
 * one reveals them and chooses duplicate or link mode. Each section searches FIRs through
 * FirRegistrationBo by FIR number and date range, fills its table, and keeps full FIR numbers and
 * years in arrays aligned with the table rows. The other-FIR search needs a selected first-table
 * row, and the link button pairs that row with each ticked other row, calling linkFir for each
 * pair of different FIRs before showing one combined result.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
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
import java.sql.Date;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.RadioButtonRenderer;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Swing component class to link or duplicate FIRs
 */
public class FirLinking extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Content pane of the frame, assigned in the constructor. Because it is static, a later
     * instance replaces it for all instances; createFirLinkingPanel adds headingPanel to it and so
     * must run after the assignment.
     */
    static Container con = null;
    /**
     * Locale-specific bundle loaded in the constructor. Every label, message and the From/To
     * placeholder texts come from it, so it must be set before createFirLinkingPanel runs.
     */
    private ResourceBundle resourceBundle;

    private JPanel headingPanel;
    private JPanel firLinkingPanel;

    /**
     * Labels and text fields of the two search sections are indexed by position in
     * firLinkingLabelNames: 1 from date, 2 to date, 3 FIR number, 4 state, 5 district. Only some
     * slots are created: slot 0 never is, the first section fills 1 to 3 and the other section 1
     * to 5, with no label at 2 in either, so code using these arrays must stay on those indexes.
     */
    private JLabel firLinkingFirstFirLabel[];
    private JLabel firLinkingOtherFirLabel[];

    private JTextField firLinkingFirstFirTextfield[];
    private JTextField firLinkingOtherFirTextfield[];

    /**
     * Resource keys used more than once. FIR_From and FIR_To also serve as placeholder texts for
     * date fields, and their localized values are compared with field text to tell a placeholder
     * from a picked date.
     */
    private String FIR_FIRNo = "FIR_FIRNo";
    private String FIR_From = "FIR_From";
    private String FIR_LinkAnFIR = "FIR_LinkAnFIR";
    private String FIR_No = "FIR_No";
    private String FIR_To = "FIR_To";

    /**
     * The index of each key is also the slot it uses in the label and text field arrays.
     */
    private String firLinkingLabelNames[] = {"", "FIR_FIRDate", "FIR_Police_Station_Name", FIR_FIRNo, "FIR_State", "FIR_District"};

    private JButton firLinkingCalender1;
    private JButton firLinkingCalender2;
    private JButton firLinkingFirstSearchButton;
    private JButton firLinkingCalender3;
    private JButton firLinkingCalender4;
    private JButton firLinkingOtherSearchButton;
    private JButton firLinkButton;
    private JButton firLinkCloseButton;

    private JTable firListFirstTable;
    private JTable firListOtherTable;
    private DefaultTableModel firListFirstTableModel;
    private DefaultTableModel firListOtherTableModel;

    JALVOVIAValidation jalvoviaValidation = new JALVOVIAValidation();
    /**
     * Carries only the request type (1 for duplicate, 2 for link), set just before the
     * confirmation dialog and read back for each linkFir call.
     */
    FirBaseDto firBaseDto = new FirBaseDto();

    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Search results of the two sections, replaced on each search.
     */
    List<FirBaseDto> firBaseDtoList;
    List<FirBaseDto> firBaseDtoListOther;
    /**
     * Dates last picked through the calendar buttons: frmDt and toDt for the first section,
     * frmDtOther and toDtOther for the other. isValidDateRange is given these rather than the text
     * fields, so they reflect only the latest calendar pick.
     */
    String frmDt;
    String toDt;
    String frmDtOther;
    String toDtOther;
    /**
     * Set to the formatted registration date of each result row while a table is filled; the table
     * cell formats the date separately.
     */
    String finalDateforSearchView;
    /**
     * Source of the FIR search results and of the linkFir call that records each pair.
     */
    private FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
    /**
     * Full number of the selected first-table FIR, set by isFirstFirSelected and passed as the
     * extra argument of the other-section search. Stays null until a first FIR has been selected
     * and an other search started.
     */
    private String fir_reg_num = null;
    /**
     * Full FIR numbers and registration years for each row of the first (suffix 1) and other
     * (suffix 2) tables. Each search rebuilds them with one entry per result, in the same order
     * the rows are added, so index i matches table row i; the link button depends on this to turn
     * a selected row back into a full number.
     */
    private String fir_reg_num1[], fir_reg_num2[],fir_reg_year1[],fir_reg_year2[];
    /**
     * Display entries for the result messages: entry 0 is the first FIR as last four digits/year,
     * later entries are the linked other FIRs.
     */
    List firList = new ArrayList();

    private JLabel firPoliceStationFor1stFirLabel;
    private JLabel firPoliceStationOtherFirLabel;
    private JLabel requestTypeLabel;
    private JLabel headingLabel1;
    private JLabel firRegLabelHintLabel;
    private JLabel headingLabel2;
    private JLabel firRegLabelHintLabel1;

    private JTextField firPoliceStationFor1stFirTextField;
    private JTextField firPoliceStationOtherFirTextField;

    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Request type codes mapped to display labels, loaded from loadFIRRequestTypeComboItems. The
     * combo shows only the labels and the combo listener maps a chosen label back to its code.
     */
    private Map<String, String> requestTypeMap = new HashMap<String, String>();
    private JComboBox requestTypeCombo = new JComboBox();
    /**
     * True when the chosen request type has code "1". It switches the action button text, the
     * request type passed to linkFir (1 versus 2) and every confirmation and result message
     * between duplicate and link wording.
     */
    private boolean isDuplicate = false;
    private JScrollPane scrollFirst;
    private JScrollPane scrollOther;

    /**
     * Disposes the frame and, when flage is true, also asks CCTNSAPP to clear its frame; the close
     * button passes true. Returns true in every case.
     */
    @Override
    public boolean close(boolean flage) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");

        this.dispose();

        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }

        return true;
    }

    /**
     * Creates the FIR linking frame
     */
    public FirLinking() {


        setBackground(Color.white);
        setResizable(false);
        setBounds(0, 116, 1050, 549);
        // Stores the content pane in the static con that createFirLinkingPanel adds to, so this
        // must come before that call.
        con = getContentPane();


        // A null layout means every child is placed by setBounds, so moving or resizing a control
        // means editing its coordinates by hand.
        setLayout(null);
        con.setVisible(true);
        setLayout(null);

        // The logged-in user's locale decides both the bundle name and the locale passed to
        // getBundle, so CCTNSAPP must already hold a logged-in user when the frame is created.
        resourceBundle = ResourceBundle.getBundle("properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(),
                CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

        setTitle(resourceBundle.getString(FIR_LinkAnFIR));

        // Builds every control and registers every listener; the frame is complete only after this
        // returns.
        createFirLinkingPanel();

    }

    /**
     * Lays out the heading, the request-type combo and the two search sections on firLinkingPanel
     * inside a vertical scroll pane, then attaches the listeners. All search and link behavior
     * lives in the anonymous listeners created here, which share state through the instance
     * fields.
     */
    public void createFirLinkingPanel() {
        /**
         * Build the Heading Panel
         */
        headingPanel = new JPanel();
        headingPanel.setLayout(null);
        headingPanel.setBounds(20, 0, 1020, 650);
        headingPanel.setBackground(Color.white);
        con.add(headingPanel);
        /**
         * Build the FIR linking panel
         */
        firLinkingPanel = new JPanel();
        firLinkingPanel.setLayout(null);
        // A preferred height of 800 exceeds the 500-pixel scroll pane below, so the lower section
        // and the Link and Close buttons at y 750 are reached by scrolling.
        firLinkingPanel.setPreferredSize(new Dimension(1000, 800));
        firLinkingPanel.setBackground(Color.white);
        headingPanel.add(firLinkingPanel);

        /*
         * calender
         */
        Image calenderImg = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
        
        // The four calendar buttons share one image; each opens a date picker for one date field
        // of its section.
        firLinkingCalender1 = new JButton(new ImageIcon(calenderImg));
        firLinkingCalender1.setBounds(262, 80, 16, 20);
        firLinkingCalender1.setBackground(buttonBackGround);
        firLinkingCalender1.setForeground(foreGround);
        firLinkingCalender1.setBorder(buttonBorder);
        firLinkingCalender1.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        firLinkingPanel.add(firLinkingCalender1);

        firLinkingCalender2 = new JButton(new ImageIcon(calenderImg));
        firLinkingCalender2.setBounds(402, 80, 16, 20);
        firLinkingCalender2.setBackground(buttonBackGround);
        firLinkingCalender2.setForeground(foreGround);
        firLinkingCalender2.setBorder(buttonBorder);
        firLinkingCalender2.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        firLinkingPanel.add(firLinkingCalender2);

        /*
         * header text
         */
        JLabel linkingFirLabel = new JLabel(resourceBundle.getString(FIR_LinkAnFIR));
        linkingFirLabel.setBounds(10, 4, 400, 30);
        linkingFirLabel.setForeground(titleColor);
        headingPanel.add(linkingFirLabel);


        JSeparator headerSeperator = new JSeparator(JSeparator.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(10, 30, 1000, 3);
        headingPanel.add(headerSeperator);
        // The user's police station, state and district fill the read-only location fields below.
        // showFIRLinkDuplicatePanel refills them each time a request type is chosen, because
        // blankFIRLinkDuplicatePanel empties them.
        LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
        // Mandatory field Message

        JLabel mandatoryLabel = new JLabel();
        mandatoryLabel.setText(resourceBundle.getString("FIR_Indicate_Mandatory_Fields"));
        mandatoryLabel.setForeground(Color.red);
        mandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mandatoryLabel.setBounds(880, 15, 400, 15);
        headingPanel.add(mandatoryLabel);


        /**
         * Selection criteria for the first FIR
         */

        headingLabel1 = new JLabel(resourceBundle.getString("FIR_Selection_Criteria_For_First_Fir"));
        headingLabel1.setForeground(jSeparatorBackGroundColor);
        headingLabel1.setBounds(13, 40, 400, 30);
        firLinkingPanel.add(headingLabel1);

        // A Swing component has only one parent, so wrapping firLinkingPanel here moves it from
        // headingPanel into the scroll pane's viewport; the panel's preferred size then sets the
        // scrollable area.
        JScrollPane js1 = new JScrollPane(firLinkingPanel,
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        js1.setBounds(10, 33, 1000, 500);

        headingPanel.add(js1);

        // Arrays sized to firLinkingLabelNames (six slots) so a key's index can be used directly
        // as the array index.
        firLinkingFirstFirLabel = new JLabel[firLinkingLabelNames.length];
        firLinkingFirstFirTextfield = new JTextField[firLinkingLabelNames.length];

        /*
         *From date
         */
        firLinkingFirstFirLabel[1] = new JLabel(resourceBundle.getString(firLinkingLabelNames[1]));
        firLinkingFirstFirTextfield[1] = new JTextField();
        firLinkingFirstFirLabel[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firLinkingFirstFirLabel[1].setBounds(14, 80, 100, 20);
        firLinkingFirstFirTextfield[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firLinkingFirstFirTextfield[1].setBounds(160, 80, 100, 20);
        // Puts the From placeholder into the empty field; blankFIRLinkDuplicatePanel runs later in
        // construction and empties it again.
        checkDateTextField(firLinkingFirstFirTextfield[1], resourceBundle.getString(FIR_From));
        // Read-only, so the date can only come from the calendar button, which also updates frmDt.
        firLinkingFirstFirTextfield[1].setEditable(false);
        /*
         *To date
         */
        firLinkingFirstFirTextfield[2] = new JTextField();
        firLinkingFirstFirTextfield[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firLinkingFirstFirTextfield[2].setBounds(300, 80, 100, 20);
        checkDateTextField(firLinkingFirstFirTextfield[2], resourceBundle.getString(FIR_To));
        firLinkingFirstFirTextfield[2].setEditable(false);
        /*
         *FIR NO
         */
        firLinkingFirstFirLabel[3] = new JLabel(resourceBundle.getString(firLinkingLabelNames[3]));
        firLinkingFirstFirTextfield[3] = new JTextField();
        firLinkingFirstFirLabel[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firLinkingFirstFirLabel[3].setBounds(570, 80, 230, 20);
        firLinkingFirstFirTextfield[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firLinkingFirstFirTextfield[3].setBounds(670, 80, 150, 20);

        /*
         * PoliceStation Name
         */
        firPoliceStationFor1stFirLabel = new JLabel(resourceBundle.getString("Name_Of_Police_station"));
        firPoliceStationFor1stFirLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firPoliceStationFor1stFirLabel.setBounds(14, 120, 200, 20);

        firPoliceStationFor1stFirTextField = new JTextField();
        firPoliceStationFor1stFirTextField.setBounds(160, 120, 100, 20);
        firPoliceStationFor1stFirTextField.setEditable(false);
        firPoliceStationFor1stFirTextField.setText(loginDto.getLoggedInUserPoliceStationName());
        /*
         * Hint label
         */
        firRegLabelHintLabel = new JLabel(resourceBundle.getString("Fir_Reg_Num_Hint"));
        firRegLabelHintLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firRegLabelHintLabel.setBounds(825, 80, 150, 20);
        // Disabled so the hint text is drawn greyed out.
        firRegLabelHintLabel.setEnabled(false);
        firLinkingPanel.add(firRegLabelHintLabel);

        /*
         * search button
         */
        firLinkingFirstSearchButton = new JButton(resourceBundle.getString("FIR_Link_Search"));
        firLinkingFirstSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        firLinkingFirstSearchButton.setBounds(884, 130, 50, 24);
        firLinkingFirstSearchButton.setBackground(buttonBackGround);
        firLinkingFirstSearchButton.setForeground(foreGround);
        firLinkingFirstSearchButton.setBorder(buttonBorder);
        firLinkingPanel.add(firLinkingFirstSearchButton);


        /*
         * firLinkingCalender1
         */
        firLinkingCalender1.addActionListener(new ActionListener() {
            // Opens a date picker at the given position and keeps only the text before the first
            // space of the picked value, so a value such as "12/05/2021 10:30" yields
            // "12/05/2021". The result goes to the from-date field and frmDt; if it is empty, the
            // From placeholder is put back.
            @Override
            public void actionPerformed(final ActionEvent e) {

                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fromDateCalander.addActionListener()");

                final String spc = " ";
                final DatePickerCalendar fromDateCalander = new DatePickerCalendar(262, 150);
                final String pickedDate = fromDateCalander.getPickedDate();
                final String pickedDateParts[] = pickedDate.split(spc);
                firLinkingFirstFirTextfield[1].setText(pickedDateParts[0]);
                frmDt = firLinkingFirstFirTextfield[1].getText().toString();
                checkDateTextField(firLinkingFirstFirTextfield[1], resourceBundle.getString(FIR_From));
            }
        });

        /*
         * firLinkingCalender2
         */
        firLinkingCalender2.addActionListener(new ActionListener() {
            // Same as the from-date picker, but fills the to-date field and toDt.
            @Override
            public void actionPerformed(final ActionEvent e) {

                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside toDateCalander.addActionListener()");

                final String spc = " ";
                final DatePickerCalendar toDateCalander = new DatePickerCalendar(402, 150);
                final String pickedDate = toDateCalander.getPickedDate();
                final String pickedDateParts[] = pickedDate.split(spc);
                firLinkingFirstFirTextfield[2].setText(pickedDateParts[0]);
                toDt = firLinkingFirstFirTextfield[2].getText().toString();
                checkDateTextField(firLinkingFirstFirTextfield[2], resourceBundle.getString(FIR_To));

            }
        });

        /*
         *  create table for first fir
         */
        firListFirstTableModel = new DefaultTableModel() {
            // Only column 1, the radio-button selector, can be edited; every other cell is display
            // only.
            @Override
            public boolean isCellEditable(int row, int column) {
                logger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");

                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        // Repaints the whole table after each model event, in addition to the default handling.
        firListFirstTable = new JTable(firListFirstTableModel) {
            @Override
            public void tableChanged(TableModelEvent e) {
                super.tableChanged(e);
                repaint();
            }
        };

        // Column reordering is off so the view column indexes used by the listeners (1 for
        // selection) keep matching the model.
        firListFirstTable.getTableHeader().setReorderingAllowed(false);
        firListFirstTableModel.addColumn(resourceBundle.getString("FIR_Link_SNo"));
        firListFirstTableModel.addColumn(resourceBundle.getString("FIR_Select"));
        firListFirstTableModel.addColumn(resourceBundle.getString("FIR_Date"));
        firListFirstTableModel.addColumn(resourceBundle.getString(FIR_FIRNo));
        firListFirstTableModel.addColumn(resourceBundle.getString("FIR_PoliceStation"));
        firListFirstTableModel.addColumn(resourceBundle.getString("FIR_Brief"));
        // Column 1 holds actual JRadioButton objects as cell values; the renderer and the
        // RadioButtonEditor below show and edit those objects rather than booleans.
        firListFirstTable.getColumnModel().getColumn(1).setCellRenderer(new RadioButtonRenderer());
        firListFirstTable.getColumnModel().getColumn(1).setCellEditor(new RadioButtonEditor(new JCheckBox()));

        // table headder styling
        firListFirstTable.getTableHeader().setTable(firListFirstTable);
        firListFirstTable.getTableHeader().setPreferredSize(new Dimension(940, 20));
        firListFirstTable.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        firListFirstTable.getTableHeader().setBackground(tableHeaderBackGroungColor);
        firListFirstTable.getTableHeader().setForeground(Color.white);

        // column width according opration system selection
        String os = System.getProperty("os.name").toLowerCase();

        if (os.indexOf("windows") != -1) {
            firListFirstTable.getColumnModel().getColumn(0).setPreferredWidth(10);
            firListFirstTable.getColumnModel().getColumn(1).setPreferredWidth(5);
            firListFirstTable.getColumnModel().getColumn(2).setPreferredWidth(50);
            firListFirstTable.getColumnModel().getColumn(3).setPreferredWidth(120);
            firListFirstTable.getColumnModel().getColumn(4).setPreferredWidth(130);
            firListFirstTable.getColumnModel().getColumn(5).setPreferredWidth(450);
            firListFirstTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        } else if (os.indexOf("linux") != -1) {
            firListFirstTable.getColumnModel().getColumn(0).setPreferredWidth(30);
            firListFirstTable.getColumnModel().getColumn(1).setPreferredWidth(10);
            firListFirstTable.getColumnModel().getColumn(2).setPreferredWidth(50);
            firListFirstTable.getColumnModel().getColumn(3).setPreferredWidth(120);
            firListFirstTable.getColumnModel().getColumn(4).setPreferredWidth(130);
            firListFirstTable.getColumnModel().getColumn(5).setPreferredWidth(450);
            firListFirstTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        }

        scrollFirst = new JScrollPane(firListFirstTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        scrollFirst.setBounds(20, 170, 930, 180);

        firLinkingPanel.add(scrollFirst);

        headingLabel2 = new JLabel(resourceBundle.getString("FIR_Selection_Criteria_For_Other_Fir"));
        headingLabel2.setForeground(jSeparatorBackGroundColor);
        headingLabel2.setBounds(13, 400, 400, 30);
        firLinkingPanel.add(headingLabel2);

        /*
         * Second FIR
         */
        /*
         * Calender
         */
        firLinkingCalender3 = new JButton(new ImageIcon(calenderImg));
        firLinkingCalender3.setBounds(262, 440, 16, 20);
        firLinkingCalender3.setBackground(buttonBackGround);
        firLinkingCalender3.setForeground(foreGround);
        firLinkingCalender3.setBorder(buttonBorder);
        firLinkingCalender3.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        firLinkingPanel.add(firLinkingCalender3);

        firLinkingCalender4 = new JButton(new ImageIcon(calenderImg));
        firLinkingCalender4.setBounds(402, 440, 16, 20);
        firLinkingCalender4.setBackground(buttonBackGround);
        firLinkingCalender4.setForeground(foreGround);
        firLinkingCalender4.setBorder(buttonBorder);
        firLinkingCalender4.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        firLinkingPanel.add(firLinkingCalender4);

        firLinkingOtherFirLabel = new JLabel[firLinkingLabelNames.length];
        firLinkingOtherFirTextfield = new JTextField[firLinkingLabelNames.length];

        /*
         *From date
         */
        firLinkingOtherFirLabel[1] = new JLabel(resourceBundle.getString(firLinkingLabelNames[1]));
        firLinkingOtherFirTextfield[1] = new JTextField();
        firLinkingOtherFirLabel[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firLinkingOtherFirLabel[1].setBounds(14, 440, 100, 20);
        firLinkingOtherFirTextfield[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firLinkingOtherFirTextfield[1].setBounds(160, 440, 100, 20);
        checkDateTextField(firLinkingOtherFirTextfield[1], resourceBundle.getString(FIR_From));
        firLinkingOtherFirTextfield[1].setEditable(false);
        /*
         *To date
         */
        firLinkingOtherFirTextfield[2] = new JTextField();
        firLinkingOtherFirTextfield[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firLinkingOtherFirTextfield[2].setBounds(300, 440, 100, 20);
        checkDateTextField(firLinkingOtherFirTextfield[2], resourceBundle.getString(FIR_To));
        firLinkingOtherFirTextfield[2].setEditable(false);

        /*
         *State
         */
        firLinkingOtherFirLabel[4] = new JLabel(resourceBundle.getString(firLinkingLabelNames[4]));
        firLinkingOtherFirTextfield[4] = new JTextField();
        firLinkingOtherFirLabel[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firLinkingOtherFirLabel[4].setBounds(14, 480, 200, 20);
        firLinkingOtherFirTextfield[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firLinkingOtherFirTextfield[4].setBounds(160, 480, 200, 20);
        firLinkingOtherFirTextfield[4].setEditable(false);
        firLinkingOtherFirTextfield[4].setText(loginDto.getLoggedInUserStateName());

        /***
         * DISTRICT
         */
        firLinkingOtherFirLabel[5] = new JLabel(resourceBundle.getString(firLinkingLabelNames[5]));
        firLinkingOtherFirTextfield[5] = new JTextField();
        firLinkingOtherFirLabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firLinkingOtherFirLabel[5].setBounds(570, 480, 200, 20);
        firLinkingOtherFirTextfield[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firLinkingOtherFirTextfield[5].setBounds(670, 480, 150, 20);
        firLinkingOtherFirTextfield[5].setEditable(false);
        firLinkingOtherFirTextfield[5].setText(loginDto.getLoggedInUserDistrictName());

        /*
         * PoliceStation Name
         */
        firPoliceStationOtherFirLabel = new JLabel(resourceBundle.getString("Name_Of_Police_station"));
        firPoliceStationOtherFirLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firPoliceStationOtherFirLabel.setBounds(14, 520, 200, 20);

        firPoliceStationOtherFirTextField = new JTextField();
        firPoliceStationOtherFirTextField.setBounds(160, 520, 200, 20);
        firPoliceStationOtherFirTextField.setEditable(false);
        firPoliceStationOtherFirTextField.setText(loginDto.getLoggedInUserPoliceStationName());

        /*
         *FIR NO
         */
        firLinkingOtherFirLabel[3] = new JLabel(resourceBundle.getString(firLinkingLabelNames[3]));
        firLinkingOtherFirTextfield[3] = new JTextField();
        firLinkingOtherFirLabel[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firLinkingOtherFirLabel[3].setBounds(570, 440, 230, 20);
        firLinkingOtherFirTextfield[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firLinkingOtherFirTextfield[3].setBounds(670, 440, 150, 20);

        /*
         * Hint label
         */
        firRegLabelHintLabel1 = new JLabel(resourceBundle.getString("Fir_Reg_Num_Hint"));
        firRegLabelHintLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firRegLabelHintLabel1.setBounds(825, 440, 150, 20);
        firRegLabelHintLabel1.setEnabled(false);
        firLinkingPanel.add(firRegLabelHintLabel1);

        /*
         * search button
         */
        firLinkingOtherSearchButton = new JButton(resourceBundle.getString("FIR_Link_Search"));
        firLinkingOtherSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        firLinkingOtherSearchButton.setBounds(884, 490, 50, 24);
        firLinkingOtherSearchButton.setBackground(buttonBackGround);
        firLinkingOtherSearchButton.setForeground(foreGround);
        firLinkingOtherSearchButton.setBorder(buttonBorder);
        firLinkingPanel.add(firLinkingOtherSearchButton);

        /*
         * Link button
         */
        firLinkButton = new JButton(resourceBundle.getString("FIR_Link"));
        firLinkButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        firLinkButton.setBounds(842, 750, 50, 24);
        firLinkButton.setBackground(buttonBackGround);
        firLinkButton.setForeground(foreGround);
        firLinkButton.setBorder(buttonBorder);
        firLinkingPanel.add(firLinkButton);

        /*
         * Close button
         */
        firLinkCloseButton = new JButton(resourceBundle.getString("FIR_Close"));
        firLinkCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        firLinkCloseButton.setBounds(897, 750, 50, 24);
        firLinkCloseButton.setBackground(buttonBackGround);
        firLinkCloseButton.setForeground(foreGround);
        firLinkCloseButton.setBorder(buttonBorder);
        firLinkingPanel.add(firLinkCloseButton);

        /*
         * firLinkingCalender3
         */
        firLinkingCalender3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {

                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fromDateCalander.addActionListener()");

                final String spc = " ";
                final DatePickerCalendar fromDateCalander = new DatePickerCalendar(262, 490);
                final String pickedDate = fromDateCalander.getPickedDate();
                final String pickedDateParts[] = pickedDate.split(spc);
                firLinkingOtherFirTextfield[1].setText(pickedDateParts[0]);
                frmDtOther = firLinkingOtherFirTextfield[1].getText().toString();
                checkDateTextField(firLinkingOtherFirTextfield[1], resourceBundle.getString(FIR_From));
            }
        });

        /*
         * firLinkingCalender4
         */
        firLinkingCalender4.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {

                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fromDateCalander.addActionListener()");

                final String spc = " ";
                final DatePickerCalendar fromDateCalander = new DatePickerCalendar(402, 490);
                final String pickedDate = fromDateCalander.getPickedDate();
                final String pickedDateParts[] = pickedDate.split(spc);
                firLinkingOtherFirTextfield[2].setText(pickedDateParts[0]);
                toDtOther = firLinkingOtherFirTextfield[2].getText().toString();
                checkDateTextField(firLinkingOtherFirTextfield[2], resourceBundle.getString(FIR_To));
            }
        });

        /*
         *  create table for second fir
         */
        firListOtherTableModel = new DefaultTableModel();
        JCheckBox checkBox = new JCheckBox();
        firListOtherTable = new JTable(firListOtherTableModel) {
            @Override
            public void tableChanged(TableModelEvent e) {
                super.tableChanged(e);
                repaint();
            }
        };

        // Same reason as the first table: fixed column order keeps index 1 as the tick column.
        firListOtherTable.getTableHeader().setReorderingAllowed(false);


        firListOtherTableModel.addColumn(resourceBundle.getString("FIR_Link_SNo"));
        firListOtherTableModel.addColumn(resourceBundle.getString("FIR_Select"));
        firListOtherTableModel.addColumn(resourceBundle.getString("FIR_Date"));
        firListOtherTableModel.addColumn(resourceBundle.getString(FIR_FIRNo));
        firListOtherTableModel.addColumn(resourceBundle.getString("FIR_PoliceStation"));
        firListOtherTableModel.addColumn(resourceBundle.getString("FIR_Brief"));
        firListOtherTable.getColumnModel().getColumn(1).setCellRenderer(new CheckBoxRenderer());
        firListOtherTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(checkBox));

        firListOtherTable.getTableHeader().setTable(firListOtherTable);
        firListOtherTable.getTableHeader().setPreferredSize(new Dimension(940, 20));
        firListOtherTable.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        firListOtherTable.getTableHeader().setBackground(tableHeaderBackGroungColor);
        firListOtherTable.getTableHeader().setForeground(Color.white);

        if (os.indexOf("windows") != -1) {
            firListOtherTable.getColumnModel().getColumn(0).setPreferredWidth(10);
            firListOtherTable.getColumnModel().getColumn(1).setPreferredWidth(5);
            firListOtherTable.getColumnModel().getColumn(2).setPreferredWidth(50);
            firListOtherTable.getColumnModel().getColumn(3).setPreferredWidth(120);
            firListOtherTable.getColumnModel().getColumn(4).setPreferredWidth(130);
            firListOtherTable.getColumnModel().getColumn(5).setPreferredWidth(450);
            firListOtherTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        } else if (os.indexOf("linux") != -1) {
            firListOtherTable.getColumnModel().getColumn(0).setPreferredWidth(30);
            firListOtherTable.getColumnModel().getColumn(1).setPreferredWidth(10);
            firListOtherTable.getColumnModel().getColumn(2).setPreferredWidth(50);
            firListOtherTable.getColumnModel().getColumn(3).setPreferredWidth(120);
            firListOtherTable.getColumnModel().getColumn(4).setPreferredWidth(130);
            firListOtherTable.getColumnModel().getColumn(5).setPreferredWidth(450);
            firListOtherTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        }

        scrollOther = new JScrollPane(firListOtherTable,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        scrollOther.setBounds(20, 550, 930, 180);
        firLinkingPanel.add(scrollOther);

        firLinkingPanel.add(firLinkingFirstFirLabel[1]);
        firLinkingPanel.add(firLinkingFirstFirTextfield[1]);
        firLinkingPanel.add(firLinkingFirstFirTextfield[2]);
        firLinkingPanel.add(firLinkingFirstFirLabel[3]);
        firLinkingPanel.add(firLinkingFirstFirTextfield[3]);

        firLinkingPanel.add(firLinkingOtherFirLabel[1]);
        firLinkingPanel.add(firLinkingOtherFirTextfield[1]);
        firLinkingPanel.add(firLinkingOtherFirTextfield[2]);

        firLinkingPanel.add(firLinkingOtherFirLabel[3]);
        firLinkingPanel.add(firLinkingOtherFirTextfield[3]);

        firLinkingPanel.add(firPoliceStationOtherFirLabel);

        firLinkingPanel.add(firPoliceStationFor1stFirLabel);
        firLinkingPanel.add(firLinkingOtherFirLabel[4]);
        firLinkingPanel.add(firLinkingOtherFirTextfield[4]);
        firLinkingPanel.add(firLinkingOtherFirLabel[5]);
        firLinkingPanel.add(firLinkingOtherFirTextfield[5]);

        firLinkingPanel.add(firPoliceStationFor1stFirTextField);
        firLinkingPanel.add(firPoliceStationOtherFirTextField);


        /* combo box 
         * 
         */
        requestTypeLabel = new JLabel("<html><body>" + resourceBundle.getString("FIR_Type_of_Request") + "<font color='red'> *</font></body></html>");

        requestTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        requestTypeLabel.setBounds(13, 15, 200, 20);
        firLinkingPanel.add(requestTypeLabel);

        requestTypeCombo = new JComboBox<String>();
        requestTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Index 0 is the localized Select entry; the combo listener and typeOfRequestValidation
        // compare the selected item with it to mean no type chosen.
        requestTypeCombo.addItem(resourceBundle.getString("FIR_Select"));
        requestTypeMap = jalvoviaGenericUtilityBo.loadFIRRequestTypeComboItems(CCTNSAPP.getLoggedInUserDto());
        requestTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(requestTypeMap), 1));
        // Adds the map's labels in its iteration order. Codes are not stored in the combo and are
        // recovered from the label, so two codes sharing a label cannot be told apart.
        for (Object key : requestTypeMap.values()) {
            requestTypeCombo.addItem(key);
        }

        requestTypeCombo.setBounds(250, 15, 200, 20);
        firLinkingPanel.add(requestTypeCombo);
        // Selecting index 0 before the listener is attached fires no event, so
        // blankFIRLinkDuplicatePanel is called directly to hide the sections and clear the fields
        // and tables.
        requestTypeCombo.setSelectedIndex(0);
        blankFIRLinkDuplicatePanel();

        // Called for both the deselect and the select event of each change; both calls read the
        // current selection, so the second repeats the first. Any real type shows the sections,
        // code "1" chooses duplicate mode and any other code link mode. Returning to Select hides
        // everything and clears both tables.
        requestTypeCombo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                logger.log(JalvoviaLogger.INFO, "requestTypeCombo.addItemListener");
                String requestTypeValue = requestTypeCombo.getSelectedItem().toString();
                if (!requestTypeValue.equalsIgnoreCase(resourceBundle.getString("FIR_Select"))) {
                    String requestTypeCode = new ViewUtils().getKeyForValue(requestTypeMap, requestTypeValue);
                    showFIRLinkDuplicatePanel();
                    if ("1".equalsIgnoreCase(requestTypeCode)) {
                        isDuplicate = true;
                        firLinkButton.setText(resourceBundle.getString("FIR_Duplicate"));
                    } else {
                        isDuplicate = false;
                        firLinkButton.setText(resourceBundle.getString("FIR_Link"));
                    }
                } else {

                    blankFIRLinkDuplicatePanel();
                }
            }
        });

        // Both FIR number fields get the numeric-only validation and a LimitedDocument of 13 as
        // their document.
        jalvoviaValidation.isValidateNumericOnly(firLinkingFirstFirTextfield[3], resourceBundle.getString(FIR_FIRNo));
        firLinkingFirstFirTextfield[3].setDocument(new LimitedDocument(13));

        jalvoviaValidation.isValidateNumericOnly(firLinkingOtherFirTextfield[3], resourceBundle.getString(FIR_FIRNo));
        firLinkingOtherFirTextfield[3].setDocument(new LimitedDocument(13));

        /*
         * search button for the first FIR
         */
        firLinkingFirstSearchButton.addActionListener(new ActionListener() {
            // Searches first-section FIRs. checkDate must pass, then a range given by both pickers
            // is checked, placeholders become empty strings, and at least one of FIR number, from
            // date or to date must have text. The query list is [FIR number, from date, to date].
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside searchButton Action Listener");
                boolean error = false;
                String date1 = firLinkingFirstFirTextfield[1].getText();
                String date2 = firLinkingFirstFirTextfield[2].getText();
                LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
                if (checkDate(date1, date2)) {
                    // The range check runs only when both fields hold text other than a
                    // placeholder, and it uses frmDt and toDt from the pickers. An invalid range
                    // empties both fields, and the user sees the dialog from isValidDateRange
                    // followed by FIR_Search_Date_Validate.
                    if (!date2.isEmpty() && !date1.isEmpty() && !date2.equals(resourceBundle.getString(FIR_To)) && !date1.equals(resourceBundle.getString(FIR_From))) {
                        try {
                            boolean checkDateRange = isValidDateRange(frmDt, toDt);
                            if (!checkDateRange) {
                                firLinkingFirstFirTextfield[2].setText("");
                                firLinkingFirstFirTextfield[1].setText("");
                                error = true; // validate date range
                                JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Search_Date_Validate"));
                            }
                        } catch (Exception ex) {
                            Logger.getLogger(SearchRegisteredFIR.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    // A placeholder still in a field is sent to the query as an empty date.
                    if (firLinkingFirstFirTextfield[1].getText().equals(resourceBundle.getString(FIR_From))) {
                        date1 = "";
                    }
                    if (firLinkingFirstFirTextfield[2].getText().equals(resourceBundle.getString(FIR_To))) {
                        date2 = "";
                    }
                    if (!error) {
                        // This test reads the text fields themselves, not date1 and date2.
                        if (firLinkingFirstFirTextfield[3].getText().equalsIgnoreCase("") &&  //FIR no
                                firLinkingFirstFirTextfield[1].getText().equalsIgnoreCase("") && // from date
                                firLinkingFirstFirTextfield[2].getText().equalsIgnoreCase("")) { // to date
                            JOptionPane.showMessageDialog(null, resourceBundle.getString("MLC_Pleaseenteratleastonesearchcriteria."));

                        } else {


                            firBaseDtoList = new ArrayList<>();
                            // Rows are removed from the last index down so each removal leaves the
                            // lower indexes in place; with 3 rows it removes 2, then 1, then 0.
                            if (firListFirstTableModel.getRowCount() > 0) {
                                int len = firListFirstTableModel.getRowCount();
                                for (int i = len; i > 0; i--) {
                                    firListFirstTableModel.removeRow((i - 1));
                                }
                            }
                            List allFields = new ArrayList();
                            allFields.add(firLinkingFirstFirTextfield[3].getText());
                            allFields.add(date1);
                            allFields.add(date2);

                            // Replaces the list reference with the service result; the size is
                            // read right away, so the result is expected to be a list and not
                            // null.
                            firBaseDtoList = firRegistrationBo.getFirLinkDetails(allFields, loginDto);

                            // Sized to the result count; count advances with each row so it equals
                            // the row index each result becomes.
                            fir_reg_num1 = new String[firBaseDtoList.size()];
                            fir_reg_year1 = new String[firBaseDtoList.size()];
                            int count = 0;

                            if (firBaseDtoList.size() > 0) {

                                for (Iterator itr = firBaseDtoList.iterator(); itr.hasNext();) {
                                    FirBaseDto de = (FirBaseDto) itr.next();

                                    finalDateforSearchView = de.getFirRegistrationDate();
                                    finalDateforSearchView = JalvoviaFormatUtils.getDateForDisplayInGD(finalDateforSearchView);

                                    // The serial number is getRowCount()+1 read before the add,
                                    // giving 1, 2, 3 for successive rows. Column 1 gets a fresh
                                    // JRadioButton, and the FIR number column shows only
                                    // getLastFourDigit of the full number, which is kept in
                                    // fir_reg_num1.
                                    firListFirstTableModel.addRow(new Object[]{firListFirstTableModel.getRowCount() + 1, new JRadioButton(), JalvoviaFormatUtils.getDateForDisplaywithOutTime(de.getFirRegistrationDate()),
                                                JalvoviaFormatUtils.getLastFourDigit(de.getFirNumber()), de.getPoliceStationInfo().getPoliceStationState(),
                                                de.getFirContentsDto().getFirContent()});
                                    fir_reg_num1[count] = de.getFirNumber();
                                    fir_reg_year1[count] = de.getFirRegYear();
                                    count++;

                                }
                                // One ButtonGroup for all row buttons lets at most one be on; the
                                // link button and isFirstFirSelected, however, read the table's
                                // row selection, not these buttons.
                                ButtonGroup group1 = new ButtonGroup();
                                for (int i = 0; i < firListFirstTable.getRowCount(); i++) {
                                    group1.add((JRadioButton) firListFirstTableModel.getValueAt(i, 1));
                                }

                            } else {
                                JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Search_Record_Message"));
                            }
                        }
                    }
                }
            }
        });
        /*
         * search button for the other FIRs
         */
        firLinkingOtherSearchButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Same flow as the first search, but gated by isFirstFirSelected, which also
                // records the chosen first FIR in fir_reg_num.
                logger.log(JalvoviaLogger.INFO, "Inside searchButton Action Listener");
                boolean error = false;
                String date1 = firLinkingOtherFirTextfield[1].getText();
                String date2 = firLinkingOtherFirTextfield[2].getText();
                LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
                // No selected first-table row means isFirstFirSelected shows an error and no
                // search runs.
                if (isFirstFirSelected()) {
                    if (checkDate(date1, date2)) {
                        if (!date2.isEmpty() && !date1.isEmpty() && !date2.equals(resourceBundle.getString(FIR_To)) && !date1.equals(resourceBundle.getString(FIR_From))) {
                            try {
                                boolean checkDateRange = isValidDateRange(frmDtOther, toDtOther);
                                if (!checkDateRange) {
                                    firLinkingOtherFirTextfield[2].setText("");
                                    firLinkingOtherFirTextfield[1].setText("");
                                    error = true; // validate date range
                                    JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Search_Date_Validate"));
                                }
                            } catch (Exception ex) {
                                Logger.getLogger(SearchRegisteredFIR.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                        if (firLinkingOtherFirTextfield[1].getText().equals(resourceBundle.getString(FIR_From))) {
                            date1 = "";
                        }
                        if (firLinkingOtherFirTextfield[2].getText().equals(resourceBundle.getString(FIR_To))) {
                            date2 = "";
                        }
                        if (!error) {
                            if (firLinkingOtherFirTextfield[3].getText().equalsIgnoreCase("") &&  //FIR no
                                    firLinkingOtherFirTextfield[1].getText().equalsIgnoreCase("") && // from date
                                    firLinkingOtherFirTextfield[2].getText().equalsIgnoreCase("")) { // to date
                                JOptionPane.showMessageDialog(null, resourceBundle.getString("MLC_Pleaseenteratleastonesearchcriteria."));

                            } else {


                                // Clears old rows from the last index down, for the same reason as
                                // in the first search.
                                firBaseDtoListOther = new ArrayList<>();
                                if (firListOtherTableModel.getRowCount() > 0) {
                                    int len = firListOtherTableModel.getRowCount();
                                    for (int i = len; i > 0; i--) {
                                        firListOtherTableModel.removeRow((i - 1));
                                    }
                                }
                                List allFieldsOther = new ArrayList();
                                allFieldsOther.add(firLinkingOtherFirTextfield[3].getText());
                                allFieldsOther.add(date1);
                                allFieldsOther.add(date2);

                                // Same query list as the first search, plus fir_reg_num of the
                                // selected first FIR as a third argument.
                                firBaseDtoListOther = firRegistrationBo.getFirLinkDetails(allFieldsOther, loginDto, fir_reg_num);
                                fir_reg_num2 = new String[firBaseDtoListOther.size()];
                                fir_reg_year2 = new String[firBaseDtoListOther.size()];
                                int count = 0;
                                if (firBaseDtoListOther.size() > 0) {

                                    for (Iterator itr = firBaseDtoListOther.iterator(); itr.hasNext();) {
                                        FirBaseDto d = (FirBaseDto) itr.next();

                                        finalDateforSearchView = d.getFirRegistrationDate();
                                        finalDateforSearchView = JalvoviaFormatUtils.getDateForDisplayInGD(finalDateforSearchView);

                                        // Column 1 starts as Boolean false so the check box
                                        // renderer and editor show it unticked.
                                        firListOtherTableModel.addRow(new Object[]{firListOtherTableModel.getRowCount() + 1, false, JalvoviaFormatUtils.getDateForDisplaywithOutTime(d.getFirRegistrationDate()),
                                                    JalvoviaFormatUtils.getLastFourDigit(d.getFirNumber()), d.getPoliceStationInfo().getPoliceStationState(),
                                                    d.getFirContentsDto().getFirContent()});
                                        fir_reg_num2[count] = d.getFirNumber();
                                        fir_reg_year2[count] = d.getFirRegYear();
                                        count++;

                                    }
                                } else {
                                    JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Search_Record_Message"));
                                }
                            }
                        }

                    }
                }
            }
        });
        /*
         * link button
         */
        firLinkButton.addActionListener(new ActionListener() {
            // Links or duplicates the selected first FIR with each ticked other FIR. Order: a
            // request type must be chosen, each section must hold a criterion, the user confirms,
            // then every selected first row is paired with every ticked other row. Same-FIR pairs
            // are reported and skipped; other pairs go to linkFir.
            @Override
            public void actionPerformed(ActionEvent e) {
                boolean status = false;
                boolean validate = false;
                int choice;
                int firstFirSelected = 0;  // check either first FIR is selected, if selected set firstFirSelected=1
                int otherFirSelected = 0;  // check either at least one other fir is selected, if selected set otherFirSelected=1
                int sameFirSelected = 0;  // set when the same FIR is selected in both tables
                boolean anyFailed = false;  // set when any linkFir call returns false

                // validateScreen runs first but its result is used only after
                // typeOfRequestValidation passes, and that check shows its own message on failure.
                validate = validateScreen();
                if (typeOfRequestValidation()) {
                    if (validate) {

                        if (isDuplicate) {
                            // Request type 1 marks a duplicate and 2 a link; it is stored on
                            // firBaseDto and passed to every linkFir call.
                            firBaseDto.setFIRRequestType(1);

                            choice = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("FIR_Confirm_Duplicate"),
                                    resourceBundle.getString("FIR_LinkAnFIR"),
                                    JOptionPane.YES_NO_OPTION, //select the dialog options(Yes/No)
                                    JOptionPane.QUESTION_MESSAGE,
                                    null,
                                    new String[]{resourceBundle.getString("FIR_Yes"),
                                        resourceBundle.getString(FIR_No)},
                                    resourceBundle.getString(FIR_No));
                        } else {
                            firBaseDto.setFIRRequestType(2);
                            choice = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("FIR_Confirm_Link"),
                                    resourceBundle.getString("FIR_LinkAnFIR"),
                                    JOptionPane.YES_NO_OPTION, //select the dialog options(Yes/No)
                                    JOptionPane.QUESTION_MESSAGE,
                                    null,
                                    new String[]{resourceBundle.getString("FIR_Yes"),
                                        resourceBundle.getString(FIR_No)},
                                    resourceBundle.getString(FIR_No));
                        }
                        // The options are Yes then No, so Yes returns index 0, which equals
                        // JOptionPane.OK_OPTION (0); No returns 1 and closing the dialog returns
                        // -1, and both skip the link.
                        if (choice == JOptionPane.OK_OPTION) {

                            // A first row counts when it is selected in the table. For each one,
                            // firList gets its last-four-digits/year, and each ticked other row is
                            // paired with it through fir_reg_num2 at the same index.
                            for (int i = 0; i < firListFirstTableModel.getRowCount(); i++) { // first fir
                                if (firListFirstTable.isRowSelected(i)) {
                                    firstFirSelected = 1;
                                    firList.add(JalvoviaFormatUtils.getLastFourDigit(fir_reg_num1[i]) + "/" + fir_reg_year1[i]);
                                    for (int j = 0; j < firListOtherTableModel.getRowCount(); j++) {

                                        if (firListOtherTable.getValueAt(j, 1).toString() == "true") {
                                            otherFirSelected = 1;
                                            try {
                                                // Same full number on both sides: shows the same-FIR
                                                // error, sets sameFirSelected and skips linkFir for
                                                // this pair only; the loop continues with the
                                                // remaining ticked rows.
                                                if (fir_reg_num1[i].equals(fir_reg_num2[j])) {
                                                    if (isDuplicate==true) {
                                                        JOptionPane.showMessageDialog(null, resourceBundle.getString("Same_Fir_Duplicated"),resourceBundle.getString("FIR_LinkAnFIR"),JOptionPane.ERROR_MESSAGE,null);
                                                    }else {
                                                        JOptionPane.showMessageDialog(null, resourceBundle.getString("Same_Fir_Link"),resourceBundle.getString("FIR_LinkAnFIR"),JOptionPane.ERROR_MESSAGE,null);
                                                    }
                                                    sameFirSelected = 1;
                                                } else {
                                                    // status keeps only the latest linkFir result while
                                                    // anyFailed remembers any false, so success below
                                                    // needs both. A SQLException skips this pair's
                                                    // firList entry and leaves status and anyFailed
                                                    // unchanged.
                                                    status = firRegistrationBo.linkFir(fir_reg_num1[i], fir_reg_num2[j], firBaseDto.getFIRRequestType());
                                                    anyFailed = anyFailed || !status;
                                                    firList.add(JalvoviaFormatUtils.getLastFourDigit(fir_reg_num2[j]) + "/" + fir_reg_year2[j]);
                                                }

                                            } catch (SQLException ex) {
                                                Logger.getLogger(FirLinking.class.getName()).log(Level.SEVERE, null, ex);
                                            }
                                        }
                                    }

                                    // Builds the link text from firList, whose entry 0 exists
                                    // because the first FIR was just added. With [A, B, C],
                                    // message2 becomes the Message2 text plus "B, C " after the
                                    // trailing ", " is cut; with [A, B] it is the text plus "B ".
                                    String message1 = resourceBundle.getString("FIR_Link_Message1") + firList.get(0) + " ";
                                    String message2 = resourceBundle.getString("FIR_Link_Message2");
                                    if (firList.size() > 2) {
                                        for (int l = 1; l < firList.size(); l++) {
                                            message2 = message2.concat(firList.get(l) + ", ");
                                            System.out.println(firList.get(l) + " ");
                                        }
                                        message2 = message2.substring(0, message2.length() - 2) + " ";
                                    } else if (firList.size() > 1) {
                                        message2 = message2 + firList.get(1) + " ";
                                    }
                                    String message3 = resourceBundle.getString("FIR_Link_Message3") + " ";
                                    String message4 = null;
                                    // Language id 99 puts the police station name after the
                                    // Message4 text and id 6 before it; only these two ids set
                                    // message4.
                                    if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99) {
                                        message4 = resourceBundle.getString("FIR_Link_Message4") + " " + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName();
                                    } else if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 6) {
                                        message4 = CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName() + " " + resourceBundle.getString("FIR_Link_Message4");
                                    }
                                    String link_message = message1 + message2 + message3 + message4;
                                    String duplicate_message = null;
                                    String duplicate_message1 = null;
                                    String duplicate_message2 = null;
                                    String duplicate_message3 = null;

                                    // With three or more entries, the duplicate text lists entries
                                    // 1 onward after FIR_Duplicate_Message_2 and swaps the last ",
                                    // " for ") ", so [A, B, C] gives the text plus "B, C) ". With
                                    // two entries it is FIR_Duplicate_Message_1 plus "B "; with
                                    // one, only FIR_Duplicate_Message_2 remains. Message_3 with
                                    // entry 0, then Message_4, follow.
                                    duplicate_message1 = resourceBundle.getString("FIR_Duplicate_Message_2");
                                    if (firList.size() > 2) {
                                        for (int l = 1; l < firList.size(); l++) {
                                            duplicate_message1 = duplicate_message1.concat(firList.get(l) + ", ");
                                        }
                                        duplicate_message1 = duplicate_message1.substring(0, duplicate_message1.length() - 2) + ") ";
                                    } else if (firList.size() > 1) {

                                        duplicate_message1 = resourceBundle.getString("FIR_Duplicate_Message_1") + firList.get(1) + " ";
                                    }
                                    
                                    duplicate_message2 = resourceBundle.getString("FIR_Duplicate_Message_3") + " " + firList.get(0) + " ";
                                    duplicate_message3 = resourceBundle.getString("FIR_Duplicate_Message_4");
                                    duplicate_message = duplicate_message1 + duplicate_message2 + duplicate_message3;

                                    // Result dialogs appear only once some selected first row has
                                    // been paired with at least one ticked other row.
                                    if (firstFirSelected == 1 && otherFirSelected == 1) {
                                        if (status && !anyFailed) {
                                            // UIManager.put changes the OK button text for every
                                            // later JOptionPane in the application, not only this
                                            // dialog.
                                            UIManager.put("OptionPane.okButtonText", resourceBundle.getString("FIR_Ok"));
                                            if (isDuplicate) {
                                                JOptionPane.showMessageDialog(null, duplicate_message, resourceBundle.getString(FIR_LinkAnFIR), JOptionPane.INFORMATION_MESSAGE);
                                            } else {
                                                JOptionPane.showMessageDialog(null, link_message, resourceBundle.getString(FIR_LinkAnFIR), JOptionPane.INFORMATION_MESSAGE);
                                            }
                                            // Full success shows the duplicate or link message,
                                            // then calls showLinkAnFir and forceLogoutUser on
                                            // CCTNSAPP.
                                            CCTNSAPP.getInstance().showLinkAnFir();
                                            CCTNSAPP.getInstance().forceLogoutUser();

                                        } else {
                                                UIManager.put("OptionPane.okButtonText", resourceBundle.getString("FIR_Ok"));
                                            // sameFirSelected is 1 once a same-FIR pair has shown its own
                                            // message. In that case the generic failure dialog is
                                            // suppressed, and only the screen reload below runs.
                                            if(sameFirSelected==0)
                                            {
                                            if (isDuplicate) {
                                                JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Duplicate_Fail"), resourceBundle.getString("FIR_LinkAnFIR"), JOptionPane.ERROR_MESSAGE,null);
                                            } else {
                                                JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Link_Fail"), resourceBundle.getString("FIR_LinkAnFIR"), JOptionPane.ERROR_MESSAGE,null);
                                            }
                                            }
                                            // showLinkAnFir is called on failure as well, whether
                                            // or not a dialog was shown.
                                            CCTNSAPP.getInstance().showLinkAnFir();
                                        }
                                    }
                                } 
                            }
                            // firstFirSelected stays 0 when no row of the first table is selected. That case gets
                            // its own error here, after the loop.
                            if (firstFirSelected == 0) {
                                JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_Error_Message_First"),resourceBundle.getString(FIR_LinkAnFIR),JOptionPane.ERROR_MESSAGE);
                            }
                            // Reported only when a first FIR was selected but no other row was
                            // ticked.
                            if (otherFirSelected == 0 && firstFirSelected == 1) {
                                JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_Error_Message_Other"),resourceBundle.getString(FIR_LinkAnFIR),JOptionPane.ERROR_MESSAGE);
                            }
                        }

                    } else {
                        // validateScreen failed: at least one section has no text in any of its
                        // from date, to date or FIR number fields.
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Error_Message"), resourceBundle.getString(FIR_LinkAnFIR), JOptionPane.ERROR_MESSAGE);
                    }
                }

            }
        });



        // The tooltip follows the cell under the pointer, with its text split by
        // MultiLineTooltips; column 1 holds the selector and keeps an empty tooltip.
        firListFirstTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {

                Point p = e.getPoint();
                int row = firListFirstTable.rowAtPoint(p);
                int column = firListFirstTable.columnAtPoint(p);
                firListFirstTable.setToolTipText("");
                if (column != 1) {
                    firListFirstTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(firListFirstTable.getValueAt(row, column))));
                }
            }
        });
        // Same tooltip handling for the other table, again leaving the tick column without a
        // tooltip.
        firListOtherTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {

                Point p = e.getPoint();
                int row = firListOtherTable.rowAtPoint(p);
                int column = firListOtherTable.columnAtPoint(p);
                firListOtherTable.setToolTipText("");
                if (column != 1) {
                    firListOtherTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(firListOtherTable.getValueAt(row, column))));
                }
            }
        });

        // Asks for confirmation with No as the default; Yes returns index 0, equal to OK_OPTION,
        // and closes through close(true).
        firLinkCloseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside firLinkCloseButton.addActionListener()");
                if (e.getSource() == firLinkCloseButton) {
                    int choice = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("FIR_Want_Exit"),
                            resourceBundle.getString("FIR_Confirm_Close"),
                            JOptionPane.YES_NO_OPTION, //select the dialog options(Yes/No)
                            JOptionPane.QUESTION_MESSAGE,
                            null,
                            new String[]{resourceBundle.getString("FIR_Yes"),
                                resourceBundle.getString(FIR_No)},
                            resourceBundle.getString(FIR_No));

                    if (choice == JOptionPane.OK_OPTION) {
                        close(true);

                    }
                }
            }
        });
    }

    /**
     * Sets the given placeholder text when the date text field is blank
     *
     * @param textfield
     * @param text
     */
    public void checkDateTextField(JTextField textfield, String text) {
        // Null and empty text are treated alike; a field already holding a date or a placeholder
        // is left unchanged.
        if (textfield.getText() == null || "".equals(textfield.getText())) {
            textfield.setText(text);
        }
    }

    /**
     * True only when each section has text in at least one of its from date, to date or FIR number
     * fields; a placeholder counts as text. Shows no dialog; the caller reports failure.
     */
    public boolean validateScreen() {
        boolean flag = false;
        if (((firLinkingFirstFirTextfield[1].getText() != null && !"".equals(firLinkingFirstFirTextfield[1].getText()))
                || (firLinkingFirstFirTextfield[2].getText() != null && !"".equals(firLinkingFirstFirTextfield[2].getText()))
                || (firLinkingFirstFirTextfield[3].getText() != null && !"".equals(firLinkingFirstFirTextfield[3].getText())))
                && ((firLinkingOtherFirTextfield[1].getText() != null && !"".equals(firLinkingOtherFirTextfield[1].getText()))
                || (firLinkingOtherFirTextfield[2].getText() != null && !"".equals(firLinkingOtherFirTextfield[2].getText()))
                || (firLinkingOtherFirTextfield[3].getText() != null && !"".equals(firLinkingOtherFirTextfield[3].getText())))) {
            flag = true;
        }
        return flag;
    }

    /**
     * check type of request is selected or not
     *
     * @return status
     */
    public boolean typeOfRequestValidation() {
        // Compares the displayed item with the localized Select text, ignoring case; on a match it
        // shows a prompt and returns false.
        boolean flag = true;
        if (resourceBundle.getString("FIR_Select").equalsIgnoreCase(requestTypeCombo.getSelectedItem().toString())) {
            JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Please_Select_Type_of_Request"));
            flag = false;
        }
        return flag;

    }

    /**
     * True when both dates differ from their placeholders, or when firLinkingFirstFirTextfield[3]
     * has text. If one date is set and the other is still a placeholder, a prompt for the missing
     * one is shown. Example: date1 a picked date and date2 the To placeholder shows
     * FIR_Select_To_Date, and the final else-if then returns true only if that FIR number field
     * has text.
     */
    public boolean checkDate(String date1, String date2) {
        boolean flag = false;
        if (date1.equals(resourceBundle.getString(FIR_From)) && date2.equals(resourceBundle.getString(FIR_To))
                && firLinkingFirstFirTextfield[3].getText() == null && "".equals(firLinkingFirstFirTextfield[3].getText())) {
            JOptionPane.showMessageDialog(null, resourceBundle.getString("MLC_Pleaseenteratleastonesearchcriteria."));

        }

        if (!date1.equals(resourceBundle.getString(FIR_From)) && date2.equals(resourceBundle.getString(FIR_To))) {
            flag = false;
            JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Select_To_Date"));

        }
        if (date1.equals(resourceBundle.getString(FIR_From)) && !date2.equals(resourceBundle.getString(FIR_To))) {
            flag = false;
            JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Select_From_Date"));

        } else if ((!date1.equals(resourceBundle.getString(FIR_From)) && !date2.equals(resourceBundle.getString(FIR_To))) || (firLinkingFirstFirTextfield[3].getText() != null && !"".equals(firLinkingFirstFirTextfield[3].getText()))) {
            flag = true;
        }
        return flag;
    }

    /**
     * Trims spaces and removes any DD/MM/YYYY text; if either value is then empty, no check runs
     * and the result is true. Otherwise both are converted with JalvoviaFormatUtils.getSqlDate,
     * and the range passes when from equals or precedes to. A later from date shows an error
     * dialog and returns false.
     */
    private boolean isValidDateRange(String frmDt, String toDt) {

        boolean isValidated = true;
        if (!frmDt.trim().replace("DD/MM/YYYY", "").isEmpty() && !toDt.trim().replace("DD/MM/YYYY", "").isEmpty()) {
            Date fDate = JalvoviaFormatUtils.getSqlDate(frmDt);
            Date tDate = JalvoviaFormatUtils.getSqlDate(toDt);
            if (!(fDate.equals(tDate) || fDate.before(tDate))) {
                isValidated = false;
                JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_ToDate_greater_than_fromDate"), resourceBundle.getString("FIR_SearchDialog"), JOptionPane.ERROR_MESSAGE);
            }
        }
        return isValidated;
    }

    /**
     * Reverse of blankFIRLinkDuplicatePanel: makes each search and link control visible and
     * refills the location fields from the logged-in user, since blanking emptied them. Search
     * fields and tables keep whatever they hold.
     */
    private void showFIRLinkDuplicatePanel() {
        firLinkingCalender1.setVisible(true);
        firLinkingCalender2.setVisible(true);
        headingLabel1.setVisible(true);
        firRegLabelHintLabel.setVisible(true);
        firLinkingFirstSearchButton.setVisible(true);
        scrollFirst.setVisible(true);
        headingLabel2.setVisible(true);
        firLinkingCalender3.setVisible(true);
        firLinkingCalender4.setVisible(true);
        firRegLabelHintLabel1.setVisible(true);
        firLinkingOtherSearchButton.setVisible(true);
        firLinkButton.setVisible(true);
        firLinkCloseButton.setVisible(true);
        scrollOther.setVisible(true);

        firLinkingFirstFirLabel[1].setVisible(true);
        firLinkingFirstFirTextfield[1].setVisible(true);
        firLinkingFirstFirTextfield[2].setVisible(true);
        firLinkingFirstFirLabel[3].setVisible(true);
        firLinkingFirstFirTextfield[3].setVisible(true);

        firLinkingOtherFirLabel[1].setVisible(true);
        firLinkingOtherFirTextfield[1].setVisible(true);
        firLinkingOtherFirTextfield[2].setVisible(true);
        firLinkingOtherFirLabel[3].setVisible(true);
        firLinkingOtherFirTextfield[3].setVisible(true);

        firPoliceStationOtherFirLabel.setVisible(true);
        firPoliceStationFor1stFirLabel.setVisible(true);

        firLinkingOtherFirLabel[4].setVisible(true);
        firLinkingOtherFirTextfield[4].setVisible(true);
        firLinkingOtherFirLabel[5].setVisible(true);
        firLinkingOtherFirTextfield[5].setVisible(true);

        firPoliceStationFor1stFirTextField.setVisible(true);
        firPoliceStationOtherFirTextField.setVisible(true);
        firPoliceStationFor1stFirTextField.setText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
        firLinkingOtherFirTextfield[4].setText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
        firLinkingOtherFirTextfield[5].setText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
        firPoliceStationOtherFirTextField.setText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());

    }

    /**
     * Hides each search and link control and empties all text fields, placeholders included, plus
     * both tables. The rows are dropped through getDataVector().clear() followed by updateUI(), so
     * no row-removal events are fired.
     */
    private void blankFIRLinkDuplicatePanel() {

        firLinkingCalender1.setVisible(false);
        firLinkingCalender2.setVisible(false);

        headingLabel1.setVisible(false);
        firRegLabelHintLabel.setVisible(false);

        firLinkingFirstSearchButton.setVisible(false);
        scrollFirst.setVisible(false);

        headingLabel2.setVisible(false);
        firLinkingCalender3.setVisible(false);
        firLinkingCalender4.setVisible(false);

        firRegLabelHintLabel1.setVisible(false);
        firLinkingOtherSearchButton.setVisible(false);
        firLinkButton.setVisible(false);
        firLinkCloseButton.setVisible(false);
        scrollOther.setVisible(false);

        firLinkingFirstFirLabel[1].setVisible(false);
        firLinkingFirstFirTextfield[1].setVisible(false);
        firLinkingFirstFirTextfield[2].setVisible(false);
        firLinkingFirstFirLabel[3].setVisible(false);
        firLinkingFirstFirTextfield[3].setVisible(false);

        firLinkingOtherFirLabel[1].setVisible(false);
        firLinkingOtherFirTextfield[1].setVisible(false);
        firLinkingOtherFirTextfield[2].setVisible(false);
        firLinkingOtherFirLabel[3].setVisible(false);
        firLinkingOtherFirTextfield[3].setVisible(false);

        firPoliceStationOtherFirLabel.setVisible(false);
        firPoliceStationFor1stFirLabel.setVisible(false);

        firLinkingOtherFirLabel[4].setVisible(false);
        firLinkingOtherFirTextfield[4].setVisible(false);
        firLinkingOtherFirLabel[5].setVisible(false);
        firLinkingOtherFirTextfield[5].setVisible(false);

        firPoliceStationFor1stFirTextField.setVisible(false);
        firPoliceStationOtherFirTextField.setVisible(false);
        firLinkingFirstFirTextfield[1].setText("");
        firLinkingFirstFirTextfield[2].setText("");
        firLinkingFirstFirTextfield[3].setText("");
        firLinkingOtherFirTextfield[1].setText("");
        firLinkingOtherFirTextfield[2].setText("");
        firLinkingOtherFirTextfield[3].setText("");
        firLinkingOtherFirTextfield[4].setText("");
        firLinkingOtherFirTextfield[5].setText("");
        firPoliceStationFor1stFirTextField.setText("");
        firPoliceStationOtherFirTextField.setText("");
        firListFirstTableModel.getDataVector().clear();
        firListFirstTable.updateUI();
        firListOtherTableModel.getDataVector().clear();
        firListOtherTable.updateUI();
    }

    /**
     * Scans every first-table row; when several are selected, the last one's number ends up in
     * fir_reg_num. With no selection it shows FIR_Error_Message_First, returns false and leaves
     * fir_reg_num as it was.
     */
    public boolean isFirstFirSelected() {
        boolean flag = false;
        for (int i = 0; i < firListFirstTableModel.getRowCount(); i++) {
            if (firListFirstTable.isRowSelected(i)) {
                flag = true;
                fir_reg_num = fir_reg_num1[i];
            }
        }
        if (!flag) {
            JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Error_Message_First"));
        }

        return flag;
    }

    /**
     * Cell editor for first-table column 1, whose values are JRadioButton objects. It hands the
     * cell's own button to the table as the editor component and listens to it, so a click ends
     * editing at once.
     */
    class RadioButtonEditor extends DefaultCellEditor implements ItemListener, FIRInterface {

        /**
         * serialVersionUID long.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Button of the cell being edited; set in getTableCellEditorComponent and read in
         * getCellEditorValue.
         */
        private JRadioButton button;
        private JTable table;

        /**
         * The check box only satisfies DefaultCellEditor's constructor; editing uses the cell's
         * radio button instead.
         */
        public RadioButtonEditor(JCheckBox checkBox) {
            super(checkBox);
        }

        /**
         * Casts the cell value to JRadioButton, so the column must hold JRadioButton objects. The
         * button itself becomes the editor component and gets this editor as an item listener.
         */
        @Override
        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {
            if (value == null) {
                value = null;
            }
            this.table = table;
            button = (JRadioButton) value;
            button.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            button.addItemListener(this);
            return (Component) value;

        }

        /**
         * Removes the listener added when editing started, so repeated edits of a cell do not
         * stack listeners, and returns the same button as the new cell value.
         */
        @Override
        public Object getCellEditorValue() {
            button.removeItemListener(this);
            return button;

        }

        /**
         * Any state change of the button stops editing, which makes the table call
         * getCellEditorValue and store the button back in the cell.
         */
        @Override
        public void itemStateChanged(ItemEvent e) {
            super.fireEditingStopped();
            jalvoviaLogger.log(JalvoviaLogger.INFO, "inside itemStateChanged(ItemEvent e) ");

        }
    }
}
