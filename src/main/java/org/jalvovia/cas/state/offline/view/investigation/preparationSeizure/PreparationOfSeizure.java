/*
 * Builds the search screen from which a seizure memo is started, as an undecorated internal frame
 * laid out with absolute coordinates. Choosing No on the related-to-FIR/NCR question opens
 * AddPreparationOfSeizure at once. Choosing Yes reveals a search by FIR or NCR number and date
 * range, whose results fill the upper table; propertySeizureBaseDtoList holds one DTO per table
 * row in the same order. Clicking a number in that table runs linked-NCR, final-report and interim
 * final-form checks, then either opens the add form or lists the FIR's interim-saved seizures in a
 * second table that interimSeizureList backs row for row. In that second table the seizure number
 * cell reopens a saved seizure through ButtonEditor1, and the status cell clears its status. Each
 * path that opens the add form places the new frame on the CCTNSAPP desktop; all but
 * showintrimSavepropertySeizureform dispose this frame first.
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.bo.investigation.preparationSeizure.PropertySeizureBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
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
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class PreparationOfSeizure extends JInternalFrame implements FIRInterface,JALVOVIAFrame{

    /**
     * Static, so each construction of this frame overwrites it with its own content pane. The
     * constructor must set it before createPropertySeizurePanel adds the main panel, and the cell
     * editors also add their buttons to it.
     */
    static Container con = null;
    /**
     * Read once, when the class is initialised, from the user logged in at that moment; the
     * constructor loads its resource bundle from the logged-in user's locale afresh instead.
     */
    static Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
    private ResourceBundle resourceBundle;
    JalvoviaLogger logger = JalvoviaLogger.getInstance(PreparationOfSeizure.class.getName());
    public static List ActionTakenUploadFileList;
    public static List ActionTakenUploadFileDirList;
    private JLabel seizureRelated;
    private JLabel crimeDetailSelectLabel;
    private JLabel firLabel;
    private JLabel dateLabel;
    private JPanel addPreparationOfSeizurePanel;
    private JRadioButton preparationOfSeizureFIRRadioButton;
    private JRadioButton preparationOfSeizureNCRRadioButton;
    private JRadioButton preparationOfSeizureLPRadioButton;
    private JRadioButton isSeziureRelatedToFirNcrYes;
    private JRadioButton isSeziureRelatedToFirNcrNo;
    private ButtonGroup preparationOfSeizureFIRNCRLPRadioBtnGrp;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
    /**
     * Shared DTO for the screen: the Yes and No handlers set its flags, the search handler passes
     * it to each query, and the No handler hands this same object to the add form. It must be
     * initialised before currentDateText, which reads its current date; field order guarantees
     * that.
     */
    PropertySeizureBaseDto propertySeizureBaseDto = new PropertySeizureBaseDto();
    PropertySeizureBo propertySeizureBo = new PropertySeizureBo();
    private DefaultTableModel majorTaskPerformedtableModel;
    private DefaultTableModel preparationOfSeizureTableModel;
    private DefaultTableModel interimSaveTableModel;
    /**
     * Holds the last search result, so that row i of preparationOfSeizureTable shows element i and
     * the click handler can fetch the DTO by the selected row index. Each search replaces it, and
     * choosing the FIR or NCR radio button clears it.
     */
    List<PropertySeizureBaseDto> propertySeizureBaseDtoList = new ArrayList<PropertySeizureBaseDto>();
    private JTable preparationOfSeizureTable;
    private JTable interimSaveTable;
    Map majorTaskDetailsMap;
    Map actionTakenMap;
    Map evidenceTypeMap;
    /**
     * Resource key used both to title column 1 of the search table and to look that column up when
     * its renderer is installed, so the two uses must stay in step.
     */
    String investFirNoStr = "Invest_FIR_No.";
    /**
     * Most recently created add form; every navigation path assigns it before sizing and showing
     * it.
     */
    AddPreparationOfSeizure addPreprationSeizure;
    JScrollPane caseDiarySearchTableScrollPane;
    JScrollPane interimSaveTableScrollPane;
    JButton toDateCalendarButton;
    JButton fromDateCalendarButton;
    JButton newSeizureButton;
    /**
     * Backs the interim table row for row: the clear-status handler and ButtonEditor1 index it
     * with the selected table row, so every removal must be mirrored in interimSaveTableModel. A
     * FIR row click replaces it with the result of getInterimSeizureList.
     */
    private List<PropertySeizureBaseDto> interimSeizureList = new ArrayList<PropertySeizureBaseDto>();
    /**
     * Created at declaration so it already exists when createPropertySeizurePanel places the
     * interim table inside it. It is hidden whenever the search results change and shown when a
     * clicked FIR has interim-saved seizures.
     */
    final JPanel mlcSearchBorderPanel1 = new JPanel();
    TitledBorder mlcGeneralInfo1;
    /**
     * Set from the last FIR row clicked, the last interim seizure opened, or a
     * showintrimSavepropertySeizureform call. New Seizure and ButtonEditor1 copy firNumber and
     * crimeSerialNum into the DTO they pass to the add form, turning firNumber into a BigInteger.
     */
    String firNumber = null;
    String crimeSerialNum = null;
    String seizureNum = null;

    /**
     * Creates the preparation of seizure search frame
     */
    public PreparationOfSeizure() {
        // Fixed size and no decorations: the border is removed and the BasicInternalFrameUI north
        // pane, the title bar, is set to null, so the frame sits flush on the desktop at the
        // bounds given below.
        setResizable(false);
        setBackground(Color.white);

        BasicInternalFrameUI bi = (BasicInternalFrameUI) getUI();
        setBorder(null);
        //remove north pane
        bi.setNorthPane(null);
        setResizable(false);
        setBounds(0, 116, 1050, 560);
        // con must hold this frame's content pane before createPropertySeizurePanel runs, because
        // that method adds its panel to con.
        con = getContentPane();
        setLayout(null);
        con.setVisible(true);
        setLayout(null);
        // The bundle must be loaded before createPropertySeizurePanel, which reads every label,
        // header and message text from it.
        resourceBundle = ResourceBundle.getBundle("properties.SeizureProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
        setTitle(resourceBundle.getString("Invest_preparationOfSeizure"));
        createPropertySeizurePanel();
        // Done after the panel is built; the search queries and the No handler read the user from
        // this shared DTO.
        propertySeizureBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
    }

    /**
     * This method will create propertySeizure panel and will
     * add all the property seizure compoment on panel, perform some business
     * operation and some validation.
     *
     */
    public JPanel createPropertySeizurePanel() {

        // All children of this panel are placed with absolute bounds, so moving a component means
        // editing its setBounds numbers.
        addPreparationOfSeizurePanel = new JPanel();
        addPreparationOfSeizurePanel.setLayout(null);
        addPreparationOfSeizurePanel.setBounds(20, 0, 1020, 560);
        addPreparationOfSeizurePanel.setBackground(Color.white);
        con.add(addPreparationOfSeizurePanel);

        // Used only to pick the title label width: 400 on Windows, 430 on Linux. On any other
        // system setBounds is not called, and under the null layout the label keeps its default
        // zero size.
        String os = System.getProperty("os.name").toLowerCase();

        /**
         * SEIZURE MEMO
         */
        JLabel seizureLabel = new JLabel(resourceBundle.getString("Invest_preparationOfSeizure"));
        if (os.indexOf("windows") != -1) {
            seizureLabel.setBounds(10, 4, 400, 30);
        } else if (os.indexOf("linux") != -1) {
            seizureLabel.setBounds(10, 4, 430, 30);
        }
        seizureLabel.setForeground(titleColor);
        addPreparationOfSeizurePanel.add(seizureLabel);

        JLabel mlcIndicateMandatoryLabel = new JLabel();
        mlcIndicateMandatoryLabel.setText(resourceBundle.getString("Invest_Manadatory_Fields"));
        mlcIndicateMandatoryLabel.setForeground(Color.red);
        mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Placed at the right end of the header line, above the separator drawn at y 30.
        mlcIndicateMandatoryLabel.setBounds(870, 15, 500, 15);
        addPreparationOfSeizurePanel.add(mlcIndicateMandatoryLabel);

        JSeparator headerSeperator = new JSeparator(JSeparator.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(10, 30, 1007, 3);
        addPreparationOfSeizurePanel.add(headerSeperator);

        JLabel firNcrLabel = new JLabel(resourceBundle.getString("Invest_Enter_FIR/NCR_No_for_which_preparationOfSeizure_is_to_be_Prepared"));
        firNcrLabel.setBounds(10, 30, 400, 30);
        firNcrLabel.setForeground(jSeparatorBackGroundColor);
        addPreparationOfSeizurePanel.add(firNcrLabel);
        // Marked mandatory with a red asterisk through HTML. Like the other search controls
        // created below, it stays hidden until Yes is chosen.
        crimeDetailSelectLabel = new JLabel("<html><body>" + resourceBundle.getString("Invest_Select") + " " + "<font color='red'> *</font></body></html>");
        crimeDetailSelectLabel.setBounds(10, 70, 70, 50);
        crimeDetailSelectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailSelectLabel.setBackground(Color.white);
        crimeDetailSelectLabel.setVisible(false);
        addPreparationOfSeizurePanel.add(crimeDetailSelectLabel);

        // The Yes/No question is the first input the user sees. The button chosen decides whether
        // the search controls appear or the add form opens directly.
        seizureRelated = new JLabel("<html><body>" + resourceBundle.getString("IsSeizureRelatedtoanFIR/NCR") + " " + "<font color='red'> *</font></body></html>");
        seizureRelated.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        seizureRelated.setBackground(Color.white);
        seizureRelated.setBounds(10, 52, 200, 30);
        addPreparationOfSeizurePanel.add(seizureRelated);

        isSeziureRelatedToFirNcrYes = new JRadioButton(resourceBundle.getString("Yes_Button"));
        isSeziureRelatedToFirNcrYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        isSeziureRelatedToFirNcrYes.setBounds(200, 50, 80, 30);
        addPreparationOfSeizurePanel.add(isSeziureRelatedToFirNcrYes);
        isSeziureRelatedToFirNcrYes.setBackground(Color.white);

        isSeziureRelatedToFirNcrNo = new JRadioButton(resourceBundle.getString("No_Button"));
        isSeziureRelatedToFirNcrNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        isSeziureRelatedToFirNcrNo.setBounds(280, 50, 80, 30);
        isSeziureRelatedToFirNcrNo.setBackground(Color.white);
        addPreparationOfSeizurePanel.add(isSeziureRelatedToFirNcrNo);

        // Local group that only makes Yes and No mutually exclusive; nothing reads the group
        // itself afterwards.
        ButtonGroup isSeziureButtonGroup = new ButtonGroup();
        isSeziureButtonGroup.add(isSeziureRelatedToFirNcrYes);
        isSeziureButtonGroup.add(isSeziureRelatedToFirNcrNo);

        //RadioButton
        preparationOfSeizureFIRNCRLPRadioBtnGrp = new ButtonGroup();
        preparationOfSeizureFIRRadioButton = new JRadioButton(resourceBundle.getString("Invest_FIR"));
        preparationOfSeizureFIRRadioButton.setBounds(200, 75, 80, 30);
        preparationOfSeizureFIRRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preparationOfSeizureFIRRadioButton.setVisible(false);
        preparationOfSeizureFIRRadioButton.setBackground(Color.white);
        preparationOfSeizureFIRNCRLPRadioBtnGrp.add(preparationOfSeizureFIRRadioButton);
        addPreparationOfSeizurePanel.add(preparationOfSeizureFIRRadioButton);

        preparationOfSeizureNCRRadioButton = new JRadioButton(resourceBundle.getString("Invest_NCR"));
        preparationOfSeizureNCRRadioButton.setBounds(280, 75, 80, 30);
        preparationOfSeizureNCRRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preparationOfSeizureNCRRadioButton.setBackground(Color.white);
        preparationOfSeizureNCRRadioButton.setVisible(false);
        preparationOfSeizureFIRNCRLPRadioBtnGrp.add(preparationOfSeizureNCRRadioButton);
        addPreparationOfSeizurePanel.add(preparationOfSeizureNCRRadioButton);

        preparationOfSeizureLPRadioButton = new JRadioButton(resourceBundle.getString("Invest_LP"));
        preparationOfSeizureLPRadioButton.setBounds(360, 70, 150, 30);
        preparationOfSeizureLPRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preparationOfSeizureLPRadioButton.setBackground(Color.white);
        preparationOfSeizureFIRNCRLPRadioBtnGrp.add(preparationOfSeizureLPRadioButton);
        addPreparationOfSeizurePanel.add(preparationOfSeizureLPRadioButton);
        preparationOfSeizureLPRadioButton.setVisible(false);

        //FIR No
        firLabel = new JLabel(resourceBundle.getString("Invest_FIR_No."));
        firLabel.setBounds(10, 115, 150, 20);
        firLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firLabel.setBackground(Color.white);
        firLabel.setVisible(false);
        addPreparationOfSeizurePanel.add(firLabel);

        // Final so the listeners below can capture it. It becomes editable after the FIR or NCR
        // radio button is chosen, and Clear makes it read-only again; Enter in it triggers a
        // search.
        final JTextField firNcrNoTextField = new JTextField();
        firNcrNoTextField.setBounds(200, 115, 150, 20);
        firNcrNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNcrNoTextField.setBackground(Color.white);
        firNcrNoTextField.setEditable(false);
        firNcrNoTextField.setVisible(false);
        addPreparationOfSeizurePanel.add(firNcrNoTextField);

        //Text Field
        dateLabel = new JLabel(resourceBundle.getString("Invest_Date"));
        dateLabel.setBounds(10, 160, 150, 20);
        dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateLabel.setBackground(Color.white);
        dateLabel.setVisible(false);
        addPreparationOfSeizurePanel.add(dateLabel);

        // Both date fields are read-only. Their text changes only through the calendar buttons,
        // the Clear button, or a failed range check that blanks them.
        final JTextField fromDate = new JTextField();
        fromDate.setBounds(200, 160, 150, 20);
        fromDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fromDate.setBackground(Color.white);
        fromDate.setEditable(false);
        fromDate.setVisible(false);
        addPreparationOfSeizurePanel.add(fromDate);

        final JTextField toDate = new JTextField();
        toDate.setBounds(400, 160, 150, 20);
        toDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        toDate.setEditable(false);
        toDate.setBackground(Color.white);
        toDate.setVisible(false);
        addPreparationOfSeizurePanel.add(toDate);

        // Switching to FIR renames the number and date headers and discards all earlier results,
        // including the interim table and the New Seizure button, so rows fetched in another mode
        // are not left behind.
        preparationOfSeizureFIRRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                preparationOfSeizureTable.getColumnModel().getColumn(1).setHeaderValue(resourceBundle.getString("FIRNO"));
                preparationOfSeizureTable.getColumnModel().getColumn(2).setHeaderValue(resourceBundle.getString("Invest_FIR") + " " + resourceBundle.getString("date"));
                // Rows are removed through the model's data vector, which fires no table events,
                // so updateUI is called to make the table repaint.
                preparationOfSeizureTableModel.getDataVector().removeAllElements();
                preparationOfSeizureTableModel.getDataVector().clear();
                preparationOfSeizureTable.updateUI();
                propertySeizureBaseDtoList.clear();
                firNcrNoTextField.setEditable(true);
                firNcrNoTextField.setText("");
                interimSaveTableModel.getDataVector().removeAllElements();
                interimSaveTable.updateUI();
                interimSaveTableScrollPane.setVisible(false);
                mlcSearchBorderPanel1.setVisible(false);
                newSeizureButton.setVisible(false);

            }
        });

        // Same reset as the FIR handler, but with the NCR header texts.
        preparationOfSeizureNCRRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {

                preparationOfSeizureTable.getColumnModel().getColumn(1).setHeaderValue(resourceBundle.getString("NCRNO"));
                preparationOfSeizureTable.getColumnModel().getColumn(2).setHeaderValue(resourceBundle.getString("Invest_NCR") + " " + resourceBundle.getString("date"));

                preparationOfSeizureTableModel.getDataVector().removeAllElements();
                preparationOfSeizureTable.updateUI();
                propertySeizureBaseDtoList.clear();
                firNcrNoTextField.setEditable(true);
                firNcrNoTextField.setText("");
                interimSaveTableModel.getDataVector().removeAllElements();
                interimSaveTable.updateUI();
                interimSaveTableScrollPane.setVisible(false);
                mlcSearchBorderPanel1.setVisible(false);
                newSeizureButton.setVisible(false);

            }
        });
        //Search Button
        final JButton propertySeizureSearchButton = new JButton(resourceBundle.getString("Invest_search"));
        if (os.indexOf("windows") != -1) {
            propertySeizureSearchButton.setBounds(620, 160, 80, 25);
        } else if (os.indexOf("linux") != -1) {
            propertySeizureSearchButton.setBounds(620, 160, 80, 25);
        }
        propertySeizureSearchButton.setBackground(Color.decode("#cacfd2"));
        propertySeizureSearchButton.setForeground(Color.decode("#13376c"));
        propertySeizureSearchButton.setBorder(buttonBorder);
        propertySeizureSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        propertySeizureSearchButton.setVisible(false);
        addPreparationOfSeizurePanel.add(propertySeizureSearchButton);

        //Clear Button
        final JButton propertySeizureClearButton = new JButton(resourceBundle.getString("Invest_Clear"));
        propertySeizureClearButton.setBounds(710, 160, 80, 25);
        propertySeizureClearButton.setBackground(Color.decode("#cacfd2"));
        propertySeizureClearButton.setForeground(Color.decode("#13376c"));
        propertySeizureClearButton.setBorder(buttonBorder);
        propertySeizureClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        propertySeizureClearButton.setVisible(false);
        addPreparationOfSeizurePanel.add(propertySeizureClearButton);

        // The calendar icon is loaded from /image/i_cal.gif on the classpath; both date buttons
        // use it.
        fromDateCalendarButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"))));
        fromDateCalendarButton.setBounds(360, 160, 16, 17);
        fromDateCalendarButton.setBorder(buttonBorder);
        fromDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        fromDateCalendarButton.setVisible(false);

        addPreparationOfSeizurePanel.add(fromDateCalendarButton);
        toDateCalendarButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"))));
        toDateCalendarButton.setBounds(560, 160, 16, 17);
        toDateCalendarButton.setBorder(buttonBorder);
        toDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        toDateCalendarButton.setVisible(false);

        addPreparationOfSeizurePanel.add(toDateCalendarButton);

        // Opens a DatePickerCalendar at fixed coordinates near the field and writes whatever
        // getPickedDate returns into the From field; the To button below does the same further
        // right.
        fromDateCalendarButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fromDate.setEditable(false);
                fromDate.setText(new DatePickerCalendar(390, 210).getPickedDate());

            }
        });

        toDateCalendarButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                toDate.setEditable(false);
                toDate.setText(new DatePickerCalendar(590, 210).getPickedDate());

            }
        });

        // Enter in any of the three search fields goes through doClick, so it runs the same
        // validation as pressing Search.
        firNcrNoTextField.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    propertySeizureSearchButton.doClick();
                }
            }
        });

        fromDate.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    propertySeizureSearchButton.doClick();
                }
            }
        });

        toDate.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    propertySeizureSearchButton.doClick();
                }
            }
        });

        // Search table Code
        preparationOfSeizureTableModel = new NonEditableTableModel();
        preparationOfSeizureTable = new JTable(preparationOfSeizureTableModel) {
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even Index row

                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));

                } else //odd
                {
                    comp.setBackground(Color.white);

                }

                return comp;
            }
        };

        // Three columns: serial, registration number and date. The number column is titled with
        // investFirNoStr, and the renderer lookup below depends on that text.
        preparationOfSeizureTableModel.addColumn(resourceBundle.getString("Invest_Sno"));
        preparationOfSeizureTableModel.addColumn(resourceBundle.getString(investFirNoStr));
        preparationOfSeizureTableModel.addColumn(resourceBundle.getString("Invest_Date_of_Registration"));
        // The widths set here are replaced by the 50, 450 and 500 set below through the header's
        // column model, which is the table's own column model.
        preparationOfSeizureTable.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        preparationOfSeizureTable.getTableHeader().setReorderingAllowed(false);
        preparationOfSeizureTable.getColumnModel().getColumn(0).setPreferredWidth(9);
        preparationOfSeizureTable.getColumnModel().getColumn(1).setPreferredWidth(19);
        preparationOfSeizureTable.getColumnModel().getColumn(2).setPreferredWidth(29);
        preparationOfSeizureTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Stops any cell edit when the table loses focus.
        preparationOfSeizureTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

        //table header
        preparationOfSeizureTable.getColumn(resourceBundle.getString(investFirNoStr)).setCellRenderer(new ButtonRenderer());
        JTableHeader anHeader = preparationOfSeizureTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(1000, 20));
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(450);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(500);
        anHeader.setForeground(Color.WHITE);
        anHeader.setTable(preparationOfSeizureTable);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);

        // Hidden until Yes; it sits inside the bordered box drawn by mlcSearchBorderPanel.
        caseDiarySearchTableScrollPane = new JScrollPane(preparationOfSeizureTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        addPreparationOfSeizurePanel.add(caseDiarySearchTableScrollPane);
        caseDiarySearchTableScrollPane.setVisible(false);
        caseDiarySearchTableScrollPane.setBounds(17, 215, 980, 100);

        /**
         * Interim Seizures Table
         */
        interimSaveTableModel = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                //checking for column number

                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;   // table columns other than 1 are not editable
            }
        };

        // Uses the same even/odd striping as the search table.
        interimSaveTable = new JTable(interimSaveTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even Index row

                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));

                } else //odd
                {
                    comp.setBackground(Color.white);

                }

                return comp;
            }
        };

        interimSaveTableModel.addColumn(resourceBundle.getString("Invest_Sno"));
        interimSaveTableModel.addColumn(resourceBundle.getString("SeizureNo"));
        interimSaveTableModel.addColumn(resourceBundle.getString("Status"));
        interimSaveTable.getTableHeader().setReorderingAllowed(false);
        interimSaveTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        //table header
        JTableHeader interimSaveHeader = interimSaveTable.getTableHeader();
        interimSaveHeader.setPreferredSize(new Dimension(1000, 20));
        interimSaveHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        interimSaveHeader.getColumnModel().getColumn(1).setPreferredWidth(550);
        interimSaveHeader.getColumnModel().getColumn(2).setPreferredWidth(400);
        // Both the seizure number and status cells are drawn as link buttons. Only the seizure
        // number column gets an editor, and that editor is what makes its click act.
        interimSaveTable.getColumn(resourceBundle.getString("SeizureNo")).setCellRenderer(new ButtonRenderer());
        interimSaveTable.getColumn(resourceBundle.getString("Status")).setCellRenderer(new ButtonRenderer());
        interimSaveTable.getColumn(resourceBundle.getString("SeizureNo")).setCellEditor(new ButtonEditor1(new JCheckBox()));
        interimSaveHeader.setForeground(Color.WHITE);
        interimSaveHeader.setTable(interimSaveTable);
        interimSaveHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        interimSaveHeader.setBackground(tableHeaderBackGroungColor);

        // Placed inside mlcSearchBorderPanel1 at coordinates relative to that panel, which also
        // uses a null layout. The handlers toggle its visibility together with the panel's.
        interimSaveTableScrollPane = new JScrollPane(interimSaveTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mlcSearchBorderPanel1.add(interimSaveTableScrollPane);
        interimSaveTableScrollPane.setVisible(true);
        interimSaveTableScrollPane.setBounds(15, 23, 980, 100);

        // A single click on the Status column clears the interim status of that row's seizure. The
        // selected row indexes interimSeizureList, so the list must match the table. With no row
        // selected, get(-1) throws, and the catch below only logs it.
        interimSaveTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1) {
                    if (interimSaveTable.getSelectedColumn() == 2) {
                        try {

                            PropertySeizureBaseDto propertySeizureBaseDto = interimSeizureList.get(interimSaveTable.getSelectedRow());

                            // Only the officer whose staff code matches the seizure's
                            // seizedByStaffCd, compared ignoring case, may clear it. Anyone else
                            // gets a message naming that officer and rank.
                            if (!CCTNSAPP.getLoggedInUserDto().getPsStaffCd().equalsIgnoreCase(propertySeizureBaseDto.getSeizedByStaffCd())) {
                                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Seizure_Form_In_Interim_Save_By_Other_IO_Msg1") + " "
                                        + propertySeizureBaseDto.getSeizedByStaffName() + " (" + propertySeizureBaseDto.getSeizedByStaffRank() + ") "
                                        + resourceBundle.getString("Seizure_Form_In_Interim_Save_By_Other_IO_Msg2"), resourceBundle.getString("Investigation_Preparation_of_Seizure_Memo"), JOptionPane.INFORMATION_MESSAGE);

                            } else {

                                int choice = 0;
                                String num;
                                // Confirmation is asked only when the seizure has an hSeizNum, and
                                // the dialog's default button is No.
                                if (propertySeizureBaseDto.gethSeizNum() != null) {
                                    String clearYes = resourceBundle.getString("PrepSeizure_Yes");
                                    String clearNo = resourceBundle.getString("PrepSeizure_No");

                                    choice = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("clear_Status_MSG"), resourceBundle.getString("Investigation_Preparation_of_Seizure_Memo"),
                                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{clearYes, clearNo}, clearNo);
                                }
                                // showOptionDialog returns the index of the chosen option: 0 for
                                // the first entry (Yes), 1 for No, and -1 if the dialog is closed.
                                // When the seizure has no number, no dialog is shown, choice stays 0,
                                // and the status is cleared without asking.
                                if (choice == 0) {
                                    // clearStatus reports success as "Y", in any case; any other
                                    // value leaves the list and table unchanged. The list entry is
                                    // removed before deleteRows, because deleteRows removes the
                                    // model row, after which the selected row index may no longer
                                    // identify the same seizure.
                                    num = propertySeizureBo.clearStatus(propertySeizureBaseDto);
                                    if ("Y".equalsIgnoreCase(num)) {
                                        interimSeizureList.remove(interimSaveTable.getSelectedRow());
                                        deleteRows();
                                    }
                                }

                            }
                        } catch (Exception ex) {
                            // Any failure in this handler, including a null staff code or a bad
                            // row index, is printed and logged, and the table is left as it was.
                            ex.printStackTrace();
                            logger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }

                }
            }
        });

        /**
         * Search Button Code
         */
        propertySeizureSearchButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                boolean error = false;
                // checkFromDate and checkToDate start true and turn false when that date fails its
                // own check; a false value skips the range comparison below.
                boolean checkDateRange = false;
                boolean checkFromDate = true;
                boolean checkToDate = true;

                //check date validation for From Date
                if (fromDate.getText() != null && !"".equals(fromDate.getText())) {
                    if (jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()), currentDate, resourceBundle.getString("From_Date"))) {

                    } else {
                        error = true;
                        checkFromDate = false;
                    }
                }

                //check date validation for To Date
                if (toDate.getText() != null && !"".equals(toDate.getText())) {
                    if (jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()), currentDate, resourceBundle.getString("To_Date"))) {

                    } else {
                        error = true;
                        checkToDate = false;
                    }
                }

                // A search mode must be chosen; with none, a message is shown and no query runs.
                if (!(preparationOfSeizureFIRRadioButton.isSelected()) && !(preparationOfSeizureNCRRadioButton.isSelected()) && !(preparationOfSeizureLPRadioButton.isSelected())) {
                    error = true;
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("Invest_Radio_Button_Validate"));
                }
                //check date range From date and To date
                if (checkFromDate && checkToDate && fromDate.getText() != null && !"".equals(fromDate.getText())
                        && toDate.getText() != null && !"".equals(toDate.getText())) {
                    if (!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()), currentDate, resourceBundle.getString("From_Date"))
                            && !jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()), currentDate, resourceBundle.getString("To_Date"))) {
                        try {
                            checkDateRange = new JALVOVIAValidation().compareDateRange(fromDate.getText(), toDate.getText());
                        } catch (Exception ex) {
                            Logger.getLogger(PreparationOfSeizure.class.getName()).log(Level.SEVERE, null, ex);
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
                            Logger.getLogger(PreparationOfSeizure.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if (!checkDateRange) {
                            fromDate.setText("");
                            toDate.setText("");
                            error = true;
                            JOptionPane.showMessageDialog(null, resourceBundle.getString("Invest_Search_Date_Validate"));
                        }
                    }
                }
                // Any failure ends the handler here, because the checks above have already shown
                // their messages.
                if (error) {
                } else {
                    if (preparationOfSeizureFIRRadioButton.isSelected()
                            || preparationOfSeizureNCRRadioButton.isSelected()
                            || preparationOfSeizureLPRadioButton.isSelected()) {
                        // The mode picks the query: registered FIRs (last argument false),
                        // registered NCRs, or lost-property registrations. Each is filtered by the
                        // number text and the two date strings, any of which may be empty.
                        if (preparationOfSeizureFIRRadioButton.isSelected()) {
                            propertySeizureBaseDtoList = propertySeizureBo.viewRegisteredFIR(propertySeizureBaseDto, firNcrNoTextField.getText(), fromDate.getText(), toDate.getText(), CCTNSAPP.getLoggedInUserDto(), false);
                        } else if (preparationOfSeizureNCRRadioButton.isSelected()) {
                            propertySeizureBaseDtoList = propertySeizureBo.viewRegisteredNCR(propertySeizureBaseDto, firNcrNoTextField.getText(), fromDate.getText(), toDate.getText(), CCTNSAPP.getLoggedInUserDto());
                        } else {
                            propertySeizureBaseDtoList = propertySeizureBo.getLostPropertyRegistrationDetailsFromSearch(propertySeizureBaseDto, firNcrNoTextField.getText(), fromDate.getText(), toDate.getText());
                        }
                        // A non-null empty result shows a no-records message; the table is still
                        // cleared below.
                        if (propertySeizureBaseDtoList != null) {
                            if (propertySeizureBaseDtoList.isEmpty()) {
                                JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Search_Record_Message"));
                            }
                        }
                        // The old results, the interim table and the New Seizure button are
                        // cleared before refilling, because interim rows belong to a FIR chosen
                        // from the old results.
                        preparationOfSeizureTableModel.getDataVector().clear();
                        preparationOfSeizureTable.updateUI();
                        addPreparationOfSeizurePanel.updateUI();
                        interimSaveTableModel.getDataVector().removeAllElements();
                        interimSaveTable.updateUI();
                        interimSaveTableScrollPane.setVisible(false);
                        mlcSearchBorderPanel1.setVisible(false);
                        newSeizureButton.setVisible(false);
                        int k = preparationOfSeizureTableModel.getRowCount();
                        // Rows are appended in list order, so table row i matches list element i.
                        // The serial is the current row count plus one: after the clear, the first
                        // DTO gets 1 and the third gets 3. The number is shortened through
                        // JALVOVIAUtil.getLastNDigit with 4, and the date is formatted with
                        // getDateForDisplayInGD.
                        for (PropertySeizureBaseDto de : propertySeizureBaseDtoList) {

                            if (preparationOfSeizureFIRRadioButton.isSelected()) {

                                preparationOfSeizureTableModel.addRow(new Object[]{preparationOfSeizureTableModel.getRowCount() + 1, JALVOVIAUtil.getLastNDigit(de.getFirRegistrationNumber().toString(), 4), JalvoviaFormatUtils.getDateForDisplayInGD(de.getFirRegistrationDate())});
                                preparationOfSeizureTable.repaint();
                            } else if (preparationOfSeizureNCRRadioButton.isSelected()) {
                                preparationOfSeizureTableModel.addRow(new Object[]{preparationOfSeizureTableModel.getRowCount() + 1, JALVOVIAUtil.getLastNDigit(de.getNcrRegistrationNumber().toString(), 4), JalvoviaFormatUtils.getDateForDisplayInGD(de.getNcrRegistrationDate())});

                            } else if (preparationOfSeizureLPRadioButton.isSelected()) {
                                preparationOfSeizureTableModel.addRow(new Object[]{preparationOfSeizureTableModel.getRowCount() + 1, JALVOVIAUtil.getLastNDigit(de.getLpRegistrationNumber().toString(), 4), JalvoviaFormatUtils.getDateForDisplayInGD(de.getLpRegDate())});
                            }
                        }

                    }

                }
            }
        });

        /**
         * Clear button Code
         */
        propertySeizureClearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                //Clear action implement
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("PrepSeizure_Preparation_of_Seizure_Memo"));
                if (choice == JOptionPane.YES_OPTION) {

                    //Date Field
                    fromDate.setText("");
                    toDate.setText("");
                    preparationOfSeizureFIRNCRLPRadioBtnGrp.clearSelection();
                    firNcrNoTextField.setText("");
                    firNcrNoTextField.setEditable(false);
                    preparationOfSeizureTableModel.getDataVector().removeAllElements();
                    preparationOfSeizureTable.updateUI();
                    interimSaveTableModel.getDataVector().removeAllElements();
                    interimSaveTable.updateUI();
                    interimSaveTableScrollPane.setVisible(false);
                    mlcSearchBorderPanel1.setVisible(false);
                    newSeizureButton.setVisible(false);

                }
            }
        });

        /**
         * Close button Code
         */
        JButton closeButton = new JButton("close");
        closeButton.setBounds(915, 520, 80, 25);
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.setText(resourceBundle.getString("Invest_Close"));
        addPreparationOfSeizurePanel.add(closeButton);

        // Hidden until a FIR with interim-saved seizures is clicked; each search, mode switch and
        // clear hides it again.
        newSeizureButton = new JButton(resourceBundle.getString("New_Seizure"));
        newSeizureButton.setBounds(815, 520, 80, 25);
        newSeizureButton.setBackground(buttonBackGround);
        newSeizureButton.setForeground(foreGround);
        newSeizureButton.setBorder(buttonBorder);
        newSeizureButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        newSeizureButton.setVisible(false);
        addPreparationOfSeizurePanel.add(newSeizureButton);

        /**
         * Search Panel Code
         */
        JPanel mlcSearchBorderPanel = new JPanel();
        mlcSearchBorderPanel.setLayout(null);
        TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
        mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        mlcSearchBorderPanel.setBackground(Color.WHITE.brighter());
        mlcSearchBorderPanel.setBorder(mlcGeneralInfo);
        mlcSearchBorderPanel.setBounds(5, 200, 1004, 130);
        mlcSearchBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
        mlcSearchBorderPanel.setVisible(false);
        addPreparationOfSeizurePanel.add(mlcSearchBorderPanel);

        // Frames the interim table; each FIR click with interim seizures sets its titled border,
        // showing the shortened FIR number.
        mlcSearchBorderPanel1.setLayout(null);
        mlcSearchBorderPanel1.setBackground(Color.WHITE.brighter());
        mlcSearchBorderPanel1.setBounds(5, 350, 1004, 140);
        mlcSearchBorderPanel1.setFont(new Font("Verdana", Font.BOLD, 10));
        mlcSearchBorderPanel1.setVisible(false);
        addPreparationOfSeizurePanel.add(mlcSearchBorderPanel1);

        /**
         * Close button code
         */
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                String clearYes = resourceBundle.getString("Yes_Button");
                String clearNo = resourceBundle.getString("No_Button");

                // The options are Yes then No, so picking Yes returns index 0, which equals
                // YES_OPTION. Picking No or closing the dialog leaves the frame open.
                int close = JOptionPane.showOptionDialog(null, resourceBundle.getString("PrepSeizur_CloseMsg"),
                        resourceBundle.getString("PrepSeizure_Preparation_of_Seizure_Memo"), JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE, null, new String[]{clearYes, clearNo}, clearNo);

                if (close == JOptionPane.YES_OPTION) {
                    close(true);
                }
            }
        });

        /**
         * Yes Button Code
         */
        isSeziureRelatedToFirNcrYes.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                fromDate.setVisible(true);
                toDate.setVisible(true);
                firLabel.setVisible(true);
                dateLabel.setVisible(true);
                firNcrNoTextField.setVisible(true);
                propertySeizureSearchButton.setVisible(true);
                propertySeizureClearButton.setVisible(true);
                crimeDetailSelectLabel.setVisible(true);
                caseDiarySearchTableScrollPane.setVisible(true);
                preparationOfSeizureNCRRadioButton.setVisible(true);
                preparationOfSeizureFIRRadioButton.setVisible(true);
                toDateCalendarButton.setVisible(true);
                fromDateCalendarButton.setVisible(true);
                mlcSearchBorderPanel.setVisible(true);
                caseDiarySearchTableScrollPane.setVisible(true);
                propertySeizureBaseDto.setIsSeziureRelatedToFirNcr(true);

            }
        });

        /**
         * No Button Code
         */
        isSeziureRelatedToFirNcrNo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                propertySeizureBaseDto.setIsSubmitThroughGD("S");
                propertySeizureBaseDto.setIsSeziureRelatedToFirNcr(false);
                propertySeizureBaseDto.setIsInInterimMode("Y");
                propertySeizureBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                try {
                    addPreprationSeizure = new AddPreparationOfSeizure(propertySeizureBaseDto, isSeziureRelatedToFirNcrNo, preparationOfSeizureNCRRadioButton, PreparationOfSeizure.this, preparationOfSeizureFIRRadioButton);
                } catch (SQLException ex) {
                    Logger.getLogger(PreparationOfSeizure.class.getName()).log(Level.SEVERE, null, ex);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Logger.getLogger(PreparationOfSeizure.class.getName()).log(Level.SEVERE, null, ex);
                }
                // Same presentation as the other navigation paths: no border, no title bar, and
                // hidden while it is being configured.
                addPreprationSeizure.setBorder(null);
                BasicInternalFrameUI firbi = (BasicInternalFrameUI) addPreprationSeizure.getUI();
                //remove north pane
                firbi.setNorthPane(null);
                addPreprationSeizure.setVisible(false);
                addPreprationSeizure.setBackground(Color.white);

                addPreprationSeizure.setResizable(false);

                // This frame is disposed before the add form is placed at the same position on the
                // desktop and registered as the current frame with CCTNSAPP, both before and after
                // it is made visible.
                PreparationOfSeizure.this.dispose();

                addPreprationSeizure.setBounds(0, 116, 1050, 530);

                CCTNSAPP.getInstance().getDesktop().add(addPreprationSeizure);

                CCTNSAPP.getInstance().setFrame(addPreprationSeizure);
                addPreprationSeizure.setVisible(true);
                CCTNSAPP.getInstance().setFrame(addPreprationSeizure);

            }
        });

        /**
         * New Seizure button code
         */
        newSeizureButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                PropertySeizureBaseDto propertySeizureBaseDto = new PropertySeizureBaseDto();

                propertySeizureBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                propertySeizureBaseDto.setIsSeziureRelatedToFirNcr(true);
                propertySeizureBaseDto.setIsInInterimMode("C");
                propertySeizureBaseDto.setIsFir(true);
                if (firNumber != null && !firNumber.isEmpty()) {
                    propertySeizureBaseDto.setFirRegistrationNumber(new BigInteger(firNumber));
                }
                if (crimeSerialNum != null && !crimeSerialNum.isEmpty()) {
                    propertySeizureBaseDto.setCrimeSerialNumber(crimeSerialNum);
                }
                try {

                    addPreprationSeizure = new AddPreparationOfSeizure(propertySeizureBaseDto, isSeziureRelatedToFirNcrNo, preparationOfSeizureNCRRadioButton, PreparationOfSeizure.this, preparationOfSeizureFIRRadioButton);

                    addPreprationSeizure.setBorder(null);
                    BasicInternalFrameUI firbi = (BasicInternalFrameUI) addPreprationSeizure.getUI();
                    //remove north pane
                    firbi.setNorthPane(null);
                    addPreprationSeizure.setVisible(false);
                    addPreprationSeizure.setBackground(Color.white);

                    addPreprationSeizure.setResizable(false);

                    PreparationOfSeizure.this.dispose();

                    addPreprationSeizure.setBounds(0, 116, 1050, 530);

                    CCTNSAPP.getInstance().getDesktop().add(addPreprationSeizure);

                    CCTNSAPP.getInstance().setFrame(addPreprationSeizure);
                    addPreprationSeizure.setVisible(true);
                    CCTNSAPP.getInstance().setFrame(addPreprationSeizure);
                } catch (Exception ex) {
                    // A failure while building or showing the add form is only logged. Whether
                    // this frame was already disposed depends on how far the steps got.
                    logger.log(JalvoviaLogger.ERROR, ex);
                }

            }
        });

        /**
         * Search table code
         */
        preparationOfSeizureTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                final JTable target = (JTable) e.getSource();
                if (e.getClickCount() == 1) {
                    if (target.getSelectedColumn() == 1) {
                        try {

                            PropertySeizureBaseDto propertySeizureBaseDto = propertySeizureBaseDtoList.get(preparationOfSeizureTable.getSelectedRow());

                            propertySeizureBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                            propertySeizureBaseDto.setIsSeziureRelatedToFirNcr(true);
                            boolean isNcrLinkedWithFir = false;
                            String getFirNumForLinkedNCR = null;
                            FinalFormBo finalFormBo = new FinalFormBo();
                            GenericRegistrationBo genericRegistrationBo1 = new GenericRegistrationBo();
                            String msg1 = null;
                            String regNum = null;
                            String regDate = null;
                            // FIR rows are recognised by a non-empty FIR number, NCR rows by an
                            // NCR number. msg1, regNum and regDate build the "number/regDate" text
                            // of the messages; regNum is shortened with getLastNDigit and 4, and
                            // regDate is the first four characters of the registration date
                            // string.
                            if (propertySeizureBaseDto.getFirRegistrationNumber() != null && !propertySeizureBaseDto.getFirRegistrationNumber().toString().isEmpty()) {
                                // This assigns the firNumber field, not the local declared further
                                // down, because a local's scope starts at its declaration.
                                firNumber = propertySeizureBaseDto.getFirRegistrationNumber().toString();

                                msg1 = CCTNSAPP.getCommonProperties().getProperty("FIR");
                                regNum = JALVOVIAUtil.getLastNDigit(propertySeizureBaseDto.getFirRegistrationNumber().toString(), 4);
                                regDate = propertySeizureBaseDto.getFirRegistrationDate().substring(0, 4);
                            } else if (propertySeizureBaseDto.getNcrRegistrationNumber() != null && !propertySeizureBaseDto.getNcrRegistrationNumber().toString().isEmpty()) {
                                // For an NCR, asks whether it is linked with an FIR and fetches
                                // that FIR number for the message below.
                                isNcrLinkedWithFir = genericRegistrationBo1.isNcrLinkedWithFir(propertySeizureBaseDto.getNcrRegistrationNumber().toString());
                                getFirNumForLinkedNCR = genericRegistrationBo1.getFirNumForLinkedNCR(propertySeizureBaseDto.getNcrRegistrationNumber().toString());
                                msg1 = CCTNSAPP.getCommonProperties().getProperty("NCR");
                                regNum = JALVOVIAUtil.getLastNDigit(propertySeizureBaseDto.getNcrRegistrationNumber().toString(), 4);
                                regDate = propertySeizureBaseDto.getNcrRegistrationDate().substring(0, 4);
                            }

                            int isAlreadyFinalReportPrepared_investigation_complete = 0;
                            // Local that shadows the field from here on. It stays empty for NCR
                            // rows, and it is the value isCaseReopened receives.
                            String firNumber = "";
                            // The final-form status comes from isAlreadyFinalFormPrepared, with
                            // true for FIR and false for NCR. In LP mode it stays 0, and neither
                            // final-form branch below applies.
                            if (preparationOfSeizureFIRRadioButton.isSelected()) {
                                isAlreadyFinalReportPrepared_investigation_complete = finalFormBo.isAlreadyFinalFormPrepared(propertySeizureBaseDto.getFirRegistrationNumber().toString(), true);
                                firNumber = propertySeizureBaseDto.getFirRegistrationNumber().toString();
                            } else if (preparationOfSeizureNCRRadioButton.isSelected()) {

                                isAlreadyFinalReportPrepared_investigation_complete = finalFormBo.isAlreadyFinalFormPrepared(propertySeizureBaseDto.getNcrRegistrationNumber().toString(), false);
                            }

                            // The checks are ordered. A linked NCR always stops here. Otherwise,
                            // results 1 and 10 stop only when isCaseReopened is false, and
                            // isCaseReopened is called only when the result matches.
                            if (isNcrLinkedWithFir) {
                                //show dialogue that navigating seizure screen is not allowed

                                JOptionPane.showMessageDialog(rootPane, CCTNSAPP.getCommonProperties().getProperty("NCR") + " "
                                        + JALVOVIAUtil.getLastNDigit(propertySeizureBaseDto.getNcrRegistrationNumber().toString(), 4) + "/" + regDate + " "
                                        + CCTNSAPP.getCommonProperties().getProperty("NCR_LINKED_MSG") + " " + getFirNumForLinkedNCR + " "
                                        + CCTNSAPP.getCommonProperties().getProperty("NCR_LINKED_MSG1") + " " + getFirNumForLinkedNCR + " "
                                        + CCTNSAPP.getCommonProperties().getProperty("NCR_LINKED_MSG2"),
                                        CCTNSAPP.getCommonProperties().getProperty("Seizure_Memo"), JOptionPane.INFORMATION_MESSAGE);
                                return;
                            } else if (isAlreadyFinalReportPrepared_investigation_complete == 1 && !finalFormBo.isCaseReopened(firNumber)) {
                                //show dialogue that final report prepared and investigation is completed
                                //navigation of screen is not allowed
                                JOptionPane.showMessageDialog(rootPane, CCTNSAPP.getCommonProperties().getProperty("Investigation_completed_MSG"),
                                        CCTNSAPP.getCommonProperties().getProperty("Seizure_Memo"), JOptionPane.INFORMATION_MESSAGE);
                                return;
                            } else if (isAlreadyFinalReportPrepared_investigation_complete == 10 && !finalFormBo.isCaseReopened(firNumber)) {
                                //show dialogue that final report has been prepared and navigating further screen not allowed
                                JOptionPane.showMessageDialog(rootPane, CCTNSAPP.getCommonProperties().getProperty("This") + " " + msg1
                                        + " " + CCTNSAPP.getCommonProperties().getProperty("No.") + " " + regNum + "/" + regDate + " "
                                        + CCTNSAPP.getCommonProperties().getProperty("FinalReportPrepared_MSG1"),
                                        CCTNSAPP.getCommonProperties().getProperty("Seizure_Memo"), JOptionPane.INFORMATION_MESSAGE);
                                return;
                            } else {

                                //check whether the final form of this FIR is in interim save
                                GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
                                String chkInterim = null;
                                String firNum = null;
                                if (propertySeizureBaseDto.getFirRegistrationNumber() != null) {
                                    firNum = propertySeizureBaseDto.getFirRegistrationNumber().toString();
                                    chkInterim = genericRegistrationBo.isFinalFormNotInInterimSave(propertySeizureBaseDto.getFirRegistrationNumber().toString());
                                }

                                if (chkInterim != null && !"Y".equalsIgnoreCase(chkInterim) && !"D".equalsIgnoreCase(chkInterim)) {
                                    // show dialogue box  on search screen seizure memo and stop moving
                                    JOptionPane.showMessageDialog(rootPane, CCTNSAPP.getCommonProperties().getProperty("Final_Form_Interim_MSG1") + " " + JALVOVIAUtil.getLastNDigit(firNum, 4)
                                            + "/" + propertySeizureBaseDto.getFirRegistrationDate().substring(0, 4) + " " + CCTNSAPP.getCommonProperties().getProperty("Final_Form_Interim_MSG2"),
                                            CCTNSAPP.getCommonProperties().getProperty("Seizure_Memo"), JOptionPane.INFORMATION_MESSAGE);
                                    return;
                                } else {

                                    // For a FIR, loads its interim-saved seizures, titles the
                                    // interim box with the shortened FIR number, and stores
                                    // firNumber and crimeSerialNum for New Seizure and
                                    // ButtonEditor1. For an NCR, the previous interim list is
                                    // emptied so that the add form opens.
                                    if (propertySeizureBaseDto.getFirRegistrationNumber() != null) {

                                        interimSeizureList = propertySeizureBo.getInterimSeizureList(propertySeizureBaseDto.getFirRegistrationNumber().toString());
                                        mlcGeneralInfo1 = BorderFactory.createTitledBorder(resourceBundle.getString("Interim_Saved_Seizures") + JALVOVIAUtil.getLastNDigit(propertySeizureBaseDto.getFirRegistrationNumber().toString(), 4));
                                        mlcGeneralInfo1.setTitleJustification(TitledBorder.LEFT);
                                        mlcSearchBorderPanel1.setBorder(mlcGeneralInfo1);
                                        firNumber = propertySeizureBaseDto.getFirRegistrationNumber().toString();
                                        crimeSerialNum = propertySeizureBaseDto.getCrimeSerialNumber();
                                    } else {
                                        interimSeizureList.clear();
                                    }
                                    // With no interim seizures, the clicked row's own DTO goes to
                                    // the add form in interim mode "N", and this frame is replaced
                                    // as in the other paths.
                                    if (interimSeizureList == null || interimSeizureList.isEmpty()) {

                                        propertySeizureBaseDto.setIsInInterimMode("N");
                                        addPreprationSeizure = new AddPreparationOfSeizure(propertySeizureBaseDto, isSeziureRelatedToFirNcrNo, preparationOfSeizureNCRRadioButton, PreparationOfSeizure.this, preparationOfSeizureFIRRadioButton);
                                        addPreprationSeizure.setBorder(null);
                                        BasicInternalFrameUI firbi = (BasicInternalFrameUI) addPreprationSeizure.getUI();
                                        //remove north pane
                                        firbi.setNorthPane(null);
                                        addPreprationSeizure.setVisible(false);
                                        addPreprationSeizure.setBackground(Color.white);

                                        addPreprationSeizure.setResizable(false);

                                        PreparationOfSeizure.this.dispose();

                                        addPreprationSeizure.setBounds(0, 116, 1050, 530);

                                        CCTNSAPP.getInstance().getDesktop().add(addPreprationSeizure);

                                        CCTNSAPP.getInstance().setFrame(addPreprationSeizure);
                                        addPreprationSeizure.setVisible(true);
                                        CCTNSAPP.getInstance().setFrame(addPreprationSeizure);

                                    } else {

                                        // Otherwise the interim area is shown and refilled. Each
                                        // row gets a serial of row count plus one, the seizure
                                        // number shortened with getLastNDigit and 4, and the
                                        // localised Clear_Status text; a click on that text is
                                        // handled by the Status-column listener.
                                        interimSaveTableScrollPane.setVisible(true);
                                        mlcSearchBorderPanel1.setVisible(true);
                                        newSeizureButton.setVisible(true);
                                        interimSaveTableModel.getDataVector().removeAllElements();
                                        interimSaveTable.updateUI();
                                        for (PropertySeizureBaseDto propertySeizureDtoList : interimSeizureList) {

                                            interimSaveTableModel.addRow(new Object[]{interimSaveTableModel.getRowCount() + 1,
                                                JALVOVIAUtil.getLastNDigit(propertySeizureDtoList.gethSeizNum(), 4),
                                                resourceBundle.getString("Clear_Status")});

                                        }
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            // Any failure in the chain, such as a missing registration date or a
                            // bad row index, is printed and logged, and the screen stays as it
                            // was.
                            ex.printStackTrace();
                            logger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }

                }
            }
        });

        return addPreparationOfSeizurePanel;
    }

    //get the current date
    final String currentDateText = new SimpleDateFormat("dd/MM/yyyy").format(propertySeizureBaseDto.getCurrentDate());
    Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);

    /**
     * Shows the PrepSeizure_TaskDetails message and returns false when isTableModelContainsData
     * reports majorTaskPerformedtableModel as empty; otherwise returns true.
     */
    public boolean validateMajorTaskPerformedTabData() {

        boolean isMajorTaskPerformedTabDataValidated = true;
        //any task detail added or not

        if (!new JALVOVIAValidation().isTableModelContainsData(majorTaskPerformedtableModel)) {
            JOptionPane.showMessageDialog(null, resourceBundle.getString("PrepSeizure_TaskDetails"));
            isMajorTaskPerformedTabDataValidated = false;
        }

        return isMajorTaskPerformedTabDataValidated;
    }

    /**
     * <p>
     * The <code>ButtonRenderer</code> class determines how a cell is drawn
     * </p>
     *
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        /**
         * Opaque so that the background colours set during rendering are actually painted.
         */
        public ButtonRenderer() {
            logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer() ");
            setOpaque(true);
        }

        /**
         * The table calls this for every cell it paints in the number columns and reuses this one
         * component. Selected cells take the table's selection colours, unselected cells only set
         * the foreground, and a null value is drawn as an empty string.
         */
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) ");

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
     * <p>
     * The <code>ButtonEditor</code> class controls how the button behaves
     * </p>
     *
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JTableLinkButton firNoButton;
        private String label;
        private boolean isPushed;
        String interimDetails;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            firNoButton = new JTableLinkButton(resourceBundle.getString("Invest_search"));
            con.add(firNoButton);
            firNoButton.setOpaque(true);

            firNoButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                }
            });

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
            isPushed = true;
            return firNoButton;

        }

        public Object getCellEditorValue() {

            if (isPushed) {

                JOptionPane.showMessageDialog(firNoButton, label + ": Hi! Welcome");
            }

            isPushed = false;
            return label;
        }

        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
        }

        protected void
                fireEditingStopped() {
            super.fireEditingStopped();
        }
    }

    //opens the interim saved record for editing
    class ButtonEditor1 extends DefaultCellEditor {

        /**
         * Button shown while the seizure number cell is being edited; its action listener does the
         * navigation.
         */
        protected JTableLinkButton firNoButton;
        private String label;
        private boolean isPushed;
        String interimDetails;

        /**
         * Adds the button to the static content pane con and gives it an action that reopens the
         * interim seizure at the selected row. Before reopening, the action runs the same
         * staff-code ownership check as clearing a status.
         */
        public ButtonEditor1(JCheckBox checkBox) {
            super(checkBox);
            firNoButton = new JTableLinkButton(resourceBundle.getString("Invest_search"));
            con.add(firNoButton);
            firNoButton.setOpaque(true);

            firNoButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (e.getSource() == firNoButton) {

                        try {
                            String rec_seq_numNew;
                            // The seizure comes from interimSeizureList at the selected row, and
                            // checkInTempForInterimSaveSeizure is asked whether a temp entry
                            // exists for its hSeizNum. firNumber is stored before the ownership
                            // check, so a refused attempt still changes it.
                            PropertySeizureBaseDto propertySeizureDto = interimSeizureList.get(interimSaveTable.getSelectedRow());
                            String rec_seq_num = propertySeizureBo.checkInTempForInterimSaveSeizure(propertySeizureDto.gethSeizNum());
                            firNumber = propertySeizureDto.getFirRegistrationNumber().toString();

                            if (!CCTNSAPP.getLoggedInUserDto().getPsStaffCd().equalsIgnoreCase(propertySeizureDto.getSeizedByStaffCd())) {
                                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Seizure_Form_In_Interim_Save_By_Other_IO_Msg1") + " "
                                        + propertySeizureDto.getSeizedByStaffName() + " (" + propertySeizureDto.getSeizedByStaffRank() + ") "
                                        + resourceBundle.getString("Seizure_Form_In_Interim_Save_By_Other_IO_Msg2"), resourceBundle.getString("Investigation_Preparation_of_Seizure_Memo"), JOptionPane.INFORMATION_MESSAGE);

                            } else {

                                // choice starts at 1 but is set on both branches. A closed dialog
                                // returns -1 and, like No, leaves the screen unchanged.
                                int choice = 1;
                                // no entry in the temp table for this seizure yet
                                if (rec_seq_num == null) {
                                    String clearYes = resourceBundle.getString("PrepSeizure_Yes");
                                    String clearNo = resourceBundle.getString("PrepSeizure_No");

                                    choice = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("Interim_Save_MSG1"), resourceBundle.getString("Investigation_Preparation_of_Seizure_Memo"),
                                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{clearYes, clearNo}, clearNo);

                                } else {
                                    // entry already present go to addForm
                                    choice = 0;
                                }

                                // when user have to go to Add Form
                                if (choice == 0) {
                                    // The record sequence number passed on is the one from
                                    // fetchRecordSeqNum, whether or not a temp entry existed.
                                    rec_seq_numNew = propertySeizureBo.fetchRecordSeqNum(propertySeizureDto.gethSeizNum());
                                    if (rec_seq_num == null) {
                                        rec_seq_num = rec_seq_numNew;
                                    }
                                    // A fresh DTO is built rather than reusing the list entry. It
                                    // carries the temp sequence number when that is non-empty, the
                                    // stored FIR number and crime serial, the seizure number,
                                    // interim mode "Y", and the FIR flags.
                                    PropertySeizureBaseDto propertySeizureBaseDto = new PropertySeizureBaseDto();

                                    if (propertySeizureDto.getTempSequenceNumber() != null && !"".equalsIgnoreCase(propertySeizureDto.getTempSequenceNumber())) {
                                        propertySeizureBaseDto.setTempSequenceNumber(propertySeizureDto.getTempSequenceNumber());
                                    }
                                    if (firNumber != null && !firNumber.isEmpty()) {
                                        propertySeizureBaseDto.setFirRegistrationNumber(new BigInteger(firNumber));
                                    }
                                    if (crimeSerialNum != null) {
                                        propertySeizureBaseDto.setCrimeSerialNumber(crimeSerialNum);
                                    }
                                    propertySeizureBaseDto.setIsInInterimMode("Y");
                                    propertySeizureBaseDto.setSeizureNumber(propertySeizureDto.gethSeizNum());
                                    propertySeizureBaseDto.setIsFir(true);
                                    propertySeizureBaseDto.setRec_seq_num(rec_seq_numNew);
                                    propertySeizureBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                                    propertySeizureBaseDto.setIsSeziureRelatedToFirNcr(true);
                                    propertySeizureBaseDto.setIsFirSelected(true);

                                    addPreprationSeizure = new AddPreparationOfSeizure(propertySeizureBaseDto, isSeziureRelatedToFirNcrNo, preparationOfSeizureNCRRadioButton, PreparationOfSeizure.this, preparationOfSeizureFIRRadioButton);

                                    addPreprationSeizure.setBorder(null);
                                    BasicInternalFrameUI firbi = (BasicInternalFrameUI) addPreprationSeizure.getUI();
                                    //remove north pane
                                    firbi.setNorthPane(null);
                                    addPreprationSeizure.setVisible(false);
                                    addPreprationSeizure.setBackground(Color.white);

                                    addPreprationSeizure.setResizable(false);

                                    PreparationOfSeizure.this.dispose();

                                    addPreprationSeizure.setBounds(0, 116, 1050, 530);

                                    CCTNSAPP.getInstance().getDesktop().add(addPreprationSeizure);

                                    CCTNSAPP.getInstance().setFrame(addPreprationSeizure);
                                    addPreprationSeizure.setVisible(true);
                                    CCTNSAPP.getInstance().setFrame(addPreprationSeizure);
                                }
                            }
                        } catch (Exception ex) {
                            // Failures while opening the seizure are printed and logged, and the
                            // interim table stays on screen.
                            ex.printStackTrace();
                            logger.log(JalvoviaLogger.ERROR, ex);
                        }

                    }
                }
            });

        }

        /**
         * Runs when the seizure number cell starts editing. The button takes the cell's selection
         * colours and text, so it shows the same shortened seizure number as the renderer.
         */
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

        public Object getCellEditorValue() {

            if (isPushed) {

                JOptionPane.showMessageDialog(firNoButton, label + ": Hi! Welcome");
            }

            isPushed = false;
            return label;
        }

        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
        }

        protected void
                fireEditingStopped() {
            super.fireEditingStopped();
        }
    }

    /**
     * Disposes the frame and, when flage is true, as when called from the Close button, also
     * clears the application's current frame; it returns true.
     */
    @Override
    public boolean close(boolean flage) {
        boolean flag;
        int vv = 0;
        if (vv == 0) {
            this.dispose();
            if (flage) {
                CCTNSAPP.getInstance().clearFrame();
            }
            flag = true;
        } else {
            flag = false;
        }
        return flag;

    }

    /**
     * This methods deletes rows from table
     */
    private void deleteRows() {
        interimSaveTableModel.removeRow(interimSaveTable.getSelectedRow());
        int j = 1;
        for (int i = interimSaveTable.getRowCount(); i > 0; i--) {
            interimSaveTable.setValueAt(j, interimSaveTable.getRowCount() - i, 0);

            j++;
        }
    }

    /**
     * method to show the Intirim saved property seizure details
     *
     * @param propertySeizureBaseDto
     */
    public void showintrimSavepropertySeizureform(PropertySeizureBaseDto propertySeizureBaseDto) {

        try {
            String rec_seq_numNew;
            PropertySeizureBaseDto propertySeizureBaseDto1 = new PropertySeizureBaseDto();
            propertySeizureBaseDto1.setSeizureNumber(propertySeizureBaseDto.getSeizureNumber());
            // getFirRegistrationNumber must be non-null; otherwise toString throws, and the catch
            // below only logs it.
            firNumber = propertySeizureBaseDto.getFirRegistrationNumber().toString();
            crimeSerialNum = propertySeizureBaseDto.getCrimeSerialNumber();
            propertySeizureBaseDto1.setTempSequenceNumber(propertySeizureBaseDto.getTempSequenceNumber());
            String rec_seq_num = propertySeizureBo.checkInTempForInterimSaveSeizure(propertySeizureBaseDto1.getSeizureNumber());
            rec_seq_numNew = propertySeizureBo.fetchRecordSeqNum(propertySeizureBaseDto1.getSeizureNumber());
            // Only a non-empty FIR number sets the FIR number and FIR flag on the new DTO; the
            // crime serial is copied whenever it is non-null.
            if (firNumber != null && !firNumber.isEmpty()) {
                propertySeizureBaseDto1.setFirRegistrationNumber(new BigInteger(firNumber));
                propertySeizureBaseDto1.setIsFir(true);
            }
            if (crimeSerialNum != null) {
                propertySeizureBaseDto1.setCrimeSerialNumber(crimeSerialNum);
            }

            propertySeizureBaseDto1.setIsInInterimMode("Y");

            propertySeizureBaseDto1.setRec_seq_num(rec_seq_numNew);
            propertySeizureBaseDto1.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
            propertySeizureBaseDto1.setIsSeziureRelatedToFirNcr(true);

            addPreprationSeizure = new AddPreparationOfSeizure(propertySeizureBaseDto1, isSeziureRelatedToFirNcrNo, preparationOfSeizureNCRRadioButton, PreparationOfSeizure.this, preparationOfSeizureFIRRadioButton);

            addPreprationSeizure.setBorder(null);
            BasicInternalFrameUI firbi = (BasicInternalFrameUI) addPreprationSeizure.getUI();
            //remove north pane
            firbi.setNorthPane(null);
            addPreprationSeizure.setVisible(false);
            addPreprationSeizure.setBackground(Color.white);
            addPreprationSeizure.setResizable(false);
            addPreprationSeizure.setBounds(0, 116, 1050, 530);

            CCTNSAPP.getInstance().getDesktop().add(addPreprationSeizure);

            CCTNSAPP.getInstance().setFrame(addPreprationSeizure);
            addPreprationSeizure.setVisible(true);
            CCTNSAPP.getInstance().setFrame(addPreprationSeizure);
        } catch (Exception ex) {
            ex.printStackTrace();
            logger.log(JalvoviaLogger.ERROR, ex);
        }

    }
}
