/*
 * Shows an extradition application form for one FIR as an internal frame with no title bar. A "FIR
 * Details" tab shows read-only FIR data and an acts/sections table, and an "Application Details"
 * tab takes a preparation date, a reason and a list of documents to upload. The constructor builds
 * the whole form through createExtraditionDetailForm, which calls initDocTable for the upload
 * table. populateActsAndSection fills the acts table and can run only after the form exists. Each
 * upload row is tracked by index in three parallel lists: two File lists and the DTO's
 * FileUploadDtoList. Add grows all three, Browse replaces a row's slot, and Submit validates,
 * turns rows into FileUploadDto entries and saves through ExtraditionDetailBo.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.bo.investigation.ExtraditionDetailBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.investigation.ExtraditionRequestDao;
import org.jalvovia.cas.state.offline.dto.investigation.ExtraditionDetailDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MulticolorTitleBorder;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.view.utils.JComboBoxRenderer;

/**
 * Holds the form's components and the parallel per-row upload state as fields, so the anonymous
 * listeners and the private helpers share them. Every action runs on the Swing event thread
 * through those listeners.
 */
public class ExtraditionApplicationDetails extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * The acts model has three read-only columns: serial, act and section. The upload model has
     * seven columns, indexed 0 to 6, which every row lookup in this class relies on.
     */
    private DefaultTableModel actsSectionTableModel, extraditionFileUploadTableModel;
    private JTable actsSectionTable, extraditionFileUploadTable;
    private JScrollPane extraditionActsTableScrollPane, descScrollPane;
    private Container con;
    private ResourceBundle resourceBundle = null;
    private JTextArea validationArea, reasonTextArea;
    /**
     * Parses both the picked preparation date and databaseDate, so both must be in day/month/year
     * form or parse throws ParseException.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    JalvoviaFormatUtils jalvoviaFormatUtils = new JalvoviaFormatUtils();
    private JTextField firText, dateAndTimeText, psNameText, dateOfPreparingOrderText;
    private JPanel extraditionDetailPanel, extraditionTabFIRPanel, extraditionTabApplicationPanel;
    private JSeparator footerLine;
    /**
     * This class never assigns it, so it stays null. The Add button inserts it as the empty File
     * slot for a new row until Browse fills that slot.
     */
    private File file = null;
    /**
     * Captured once in the constructor as the database's current date without time. The calendar
     * listener parses it as "today" for the future-date check.
     */
    private String databaseDate;
    /**
     * Set by the calendar listener each time a date is picked. Before the first pick it is null.
     */
    private Date currentDate;
    private JLabel footerLabel;
    private JTableHeader tableHeader;
    /**
     * The DTO this form reads FIR details from and writes the reason and upload entries into. The
     * same instance is passed to the DAO and BO on submit.
     */
    private ExtraditionDetailDto extraditionDetailsDto;
    private ExtraditionRequestDao extraditionDao = new ExtraditionRequestDao();
    private ExtraditionDetailBo extraditionBo = new ExtraditionDetailBo();
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Per-row File slots, where index i belongs to upload table row i. A null entry means no new
     * file was chosen for that row.
     */
    private List extraditionDetailsOtherDetailsUploadFileList = new ArrayList();
    /**
     * Kept in step with the first list by index. It receives the same File object and is passed on
     * as the file's current directory in saveFileDetailsData.
     */
    private List extraditionDetailsOtherDetailsUploadFileDirList = new ArrayList();
    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    public JTabbedPane extraditionTabbedPane;
    /**
     * Resource keys for the acts table headers, read in order for columns 0, 1 and 2.
     */
    private String tablecolumnname[] = {"Invest_Sno", "Invest_Acts", "Invest_Section"};
    JComboBox cmbFileType = null;
    /**
     * File-type map loaded in initDocTable. Its values fill the type combo, and a reverse lookup
     * from a chosen value gives the key that is parsed as the integer file type code.
     */
    private Map<String, String> fileMap;
    /**
     * Sub-type map loaded at the end of initDocTable. Column 4 text is looked up in reverse here
     * to get the sub-type code when saving.
     */
    private Map<String, String> fileSubTypeMapFull;

    /**
     * Stores the bundle and DTO before building the form, because createExtraditionDetailForm
     * reads both. That build has to stay last.
     */
    public ExtraditionApplicationDetails(ExtraditionDetailDto extraditionDetailsDto, ResourceBundle resourceBundle) {
        this.setResizable(false);
        databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
        setBackground(Color.white);
        this.resourceBundle = resourceBundle;
        this.extraditionDetailsDto = extraditionDetailsDto;
        // The cast assumes the installed UI is a BasicInternalFrameUI. Setting its north pane to
        // null removes the title bar, so the frame is closed only through its own Close and Submit
        // paths.
        BasicInternalFrameUI bi = (BasicInternalFrameUI) this.getUI();
        this.setBorder(null);
        bi.setNorthPane(null);
        this.setResizable(false);
        // The frame has a fixed size with no layout manager. Every child below is placed by
        // absolute bounds inside it.
        this.setBounds(20, 116, 1050, 593);
        con = this.getContentPane();
        this.setLayout(null);
        con.setVisible(true);
        this.setLayout(null);
        this.setTitle(resourceBundle.getString("Invest_extradition_header"));
        createExtraditionDetailForm();
    }

    /**
     * Asks the DAO to load the FIR's acts and sections into the DTO, then appends one row per
     * entry. The serial is getRowCount()+1, so with two rows already present the next row shows 3.
     * Calling it again appends the same entries a second time. The method needs
     * actsSectionTableModel, which exists only after the constructor has run.
     */
    public void populateActsAndSection() {
        extraditionDao.getSearchActSectionById(extraditionDetailsDto, CCTNSAPP.getLoggedInUserDto());
        List<TableModelDto> actSectionList = extraditionDetailsDto.getActsAndSectionTableList();
        for (TableModelDto tableModelDto : actSectionList) {
            actsSectionTableModel.addRow(new Object[]{actsSectionTable.getRowCount() + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});
        }
    }

    /**
     * Builds the header, the validation message area, both tabs, the upload table and the Submit,
     * Clear and Close buttons. validationArea is created before the reason field and before
     * initDocTable because both hand it to their documents. initDocTable must run before any
     * listener is added to extraditionFileUploadTable.
     */
    public final void createExtraditionDetailForm() {
        logger.log(JalvoviaLogger.INFO, "Inside createExtraditionDetailForm()");
        extraditionDetailPanel = new JPanel();
        extraditionDetailPanel.setLayout(null);
        extraditionDetailPanel.setBounds(20, 0, 1020, 650);
        extraditionDetailPanel.setBackground(Color.white);

        extraditionTabFIRPanel = new JPanel();
        extraditionTabFIRPanel.setLayout(null);
        extraditionTabFIRPanel.setBackground(Color.white);

        extraditionTabApplicationPanel = new JPanel();
        extraditionTabApplicationPanel.setLayout(null);
        extraditionTabApplicationPanel.setBackground(Color.white);

        JLabel extraditionHeaderLabel = new JLabel(resourceBundle.getString("Invest_extradition_header"));
        extraditionHeaderLabel.setBounds(10, 4, 400, 30);
        extraditionHeaderLabel.setForeground(titleColor);

        extraditionDetailPanel.add(extraditionHeaderLabel);

        //set mandatory fields label 
        JLabel extraditionMandatoryLabel = new JLabel();
        extraditionMandatoryLabel.setText(resourceBundle.getString("Invest_Manadatory_Fields"));
        extraditionMandatoryLabel.setForeground(Color.red);
        extraditionMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        extraditionMandatoryLabel.setBounds(920, 15, 500, 15);
        extraditionDetailPanel.add(extraditionMandatoryLabel);

        JSeparator headerSeperator = new JSeparator(JSeparator.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(10, 30, 1007, 3);
        extraditionDetailPanel.add(headerSeperator);

        // Shared red message line for the whole form. The reason field's document and the
        // description editor in the upload table both receive it.
        validationArea = new JTextArea();
        validationArea.setBounds(5, 500, 1007, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setEditable(false);
        validationArea.setText(resourceBundle.getString("Invest_User_Alert"));

        extraditionDetailPanel.add(validationArea);

        extraditionTabbedPane = new JTabbedPane();

        JalvoviaFormatUtils.getTabbedFormat();
        extraditionTabbedPane.setUI(new BasicTabbedPaneUI());
        extraditionTabbedPane.setBounds(10, 35, 1000, 270);

        //FirDeatilTab
        extraditionTabbedPane.addTab(resourceBundle.getString("FIR_Details"), extraditionTabFIRPanel);
        //ApplicationDetailsTab
        extraditionTabbedPane.addTab(resourceBundle.getString("Application_Details"), extraditionTabApplicationPanel);

        extraditionDetailPanel.add(extraditionTabbedPane);

        // Tab FIR Details  Start //        
        // FIR No. (starts)   
        JLabel firEntryLabel = new JLabel(resourceBundle.getString("Invest_FIR"));
        firEntryLabel.setBounds(10, 30, 150, 20);
        firEntryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firEntryLabel.setBackground(Color.white);
        extraditionTabFIRPanel.add(firEntryLabel);

        firText = new JTextField();
        firText.setBounds(120, 30, 150, 20);
        firText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firText.setOpaque(true);
        firText.setBackground(searchFieldColr);
        // Shows JALVOVIAUtil.getLastNDigit of the FIR number with argument 4, then a slash, then
        // the registration year from the DTO.
        firText.setText(JALVOVIAUtil.getLastNDigit(extraditionDetailsDto.getFirNumber(), 4) + "/" + extraditionDetailsDto.getFirRegYear());
        firText.setEditable(false);
        extraditionTabFIRPanel.add(firText);

        //Date & Time Starts 
        JLabel dateAndTimeFirLabel = new JLabel(resourceBundle.getString("Invest_Date_And_Time"));
        dateAndTimeFirLabel.setBounds(320, 30, 150, 20);
        dateAndTimeFirLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateAndTimeFirLabel.setBackground(Color.white);
        extraditionTabFIRPanel.add(dateAndTimeFirLabel);

        dateAndTimeText = new JTextField();
        dateAndTimeText.setBounds(470, 30, 150, 20);
        dateAndTimeText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateAndTimeText.setOpaque(true);
        dateAndTimeText.setBackground(searchFieldColr);
        dateAndTimeText.setEditable(false);
        dateAndTimeText.setText(JalvoviaFormatUtils.getDateForDisplayInGD(extraditionDetailsDto.getFirRegDateWithTime()));
        extraditionTabFIRPanel.add(dateAndTimeText);
        //Date & Time ends

        // PS Name Label (starts)   
        JLabel psNameLabel = new JLabel(resourceBundle.getString("Invest_PS_Name"));
        psNameLabel.setBounds(10, 60, 150, 20);
        psNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        psNameLabel.setBackground(Color.white);
        extraditionTabFIRPanel.add(psNameLabel);

        psNameText = new JTextField();
        psNameText.setBounds(120, 60, 150, 20);
        psNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        psNameText.setOpaque(true);
        psNameText.setBackground(searchFieldColr);
        psNameText.setEditable(false);
        psNameText.setText(extraditionDetailsDto.getPoliceStationName());
        extraditionTabFIRPanel.add(psNameText);

        //Acts Section JTable_1 starts  
        actsSectionTableModel = new DefaultTableModel() {
            // The model has only columns 0 to 2, so the column 6 test never matches. No acts cell
            // can be edited.
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 6) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        actsSectionTable = new JTable(actsSectionTableModel);
        actsSectionTableModel.addColumn(resourceBundle.getString(tablecolumnname[0]));
        actsSectionTableModel.addColumn(resourceBundle.getString(tablecolumnname[1]));
        actsSectionTableModel.addColumn(resourceBundle.getString(tablecolumnname[2]));
        tableHeader = actsSectionTable.getTableHeader();
        tableHeader.setPreferredSize(new Dimension(950, 20));
        tableHeader.setForeground(Color.WHITE);
        tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        tableHeader.setBackground(Color.decode("#2b6ac1"));
        actsSectionTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // With auto-resize off, the widths 50 + 400 + 500 add up to 950, matching the header's
        // preferred width. The 900-wide scroll pane below therefore shows a horizontal scrollbar.
        actsSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        actsSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        actsSectionTable.getColumnModel().getColumn(1).setPreferredWidth(400);
        actsSectionTable.getColumnModel().getColumn(2).setPreferredWidth(500);
        actsSectionTable.getTableHeader().setReorderingAllowed(false);
        extraditionActsTableScrollPane = new JScrollPane(actsSectionTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        extraditionActsTableScrollPane.setBounds(10, 110, 900, 100);
        extraditionTabFIRPanel.add(extraditionActsTableScrollPane);

        //------------------------------------------------------
        // Date of Preparing the Order Label(starts)
        JLabel preprationDateLabel = new JLabel("<html><body>" + resourceBundle.getString("Invest_Date_Preparing_Oder") + "<font color='red'> *</font></body></html>");
        preprationDateLabel.setBounds(460, 20, 150, 20);
        preprationDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preprationDateLabel.setBackground(Color.white);
        extraditionTabApplicationPanel.add(preprationDateLabel);

        // Date of Preparing the Order Date Text
        dateOfPreparingOrderText = new JTextField();
        dateOfPreparingOrderText.setBounds(620, 20, 150, 20);
        dateOfPreparingOrderText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateOfPreparingOrderText.setBackground(Color.white);
        dateOfPreparingOrderText.setBackground(searchFieldColr);
        // The field is read-only, so the calendar button's listener is the only way its text
        // changes.
        dateOfPreparingOrderText.setEditable(false);
        extraditionTabApplicationPanel.add(dateOfPreparingOrderText);

        // Date of Preparing the Order Calendar Button
        JButton DateOfPreparingOrderCalendarButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"))));
        DateOfPreparingOrderCalendarButton.setBounds(780, 20, 16, 17);
        DateOfPreparingOrderCalendarButton.setBorder(buttonBorder);
        DateOfPreparingOrderCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        DateOfPreparingOrderCalendarButton.setEnabled(true);
        extraditionTabApplicationPanel.add(DateOfPreparingOrderCalendarButton);

        //action listener for Date of Preparing the Order calendar button
        DateOfPreparingOrderCalendarButton.addActionListener(new ActionListener() {
            // Kept across clicks in this listener instance. If parsing fails, date keeps its
            // previous value, which is null on the first click.
            private Date date;

            @Override
            public void actionPerformed(ActionEvent e) {
                dateOfPreparingOrderText.setText(new DatePickerCalendar(200, 210).getPickedDate());
                if (!dateOfPreparingOrderText.getText().trim().isEmpty()) {
                    try {
                        date = dateFormat.parse(dateOfPreparingOrderText.getText());
                        currentDate = dateFormat.parse(databaseDate);
                    } catch (ParseException error) {
                        logger.log(JalvoviaLogger.ERROR, error.getStackTrace());
                    }
                    // isLesserDate returns true when the picked date is not after today, so a date
                    // equal to today is kept.
                    if (isLesserDate(date, currentDate, resourceBundle.getString("Invest_Date_Preparing_Oder"))) {
                        dateOfPreparingOrderText.setEditable(false);
                    } else {
                        dateOfPreparingOrderText.setText(null);
                    }
                    try {
                        // The FIR timestamp is cut to its date and both sides get the same "
                        // 00:00", so only the day is compared. A FIR registered at 14:30 and an
                        // order on the same day both become that day at 00:00.
                        if (compareTwoDate((JalvoviaFormatUtils.getDateForDisplaywithOutTime(extraditionDetailsDto.getFirRegDateWithTime()) + " 00:00"),
                                (dateOfPreparingOrderText.getText() + " 00:00"), resourceBundle.getString("Invest_Date_Preparing_Oder"),
                                resourceBundle.getString("Invest_Date_And_Time"))) {
                            dateOfPreparingOrderText.setEditable(false);
                            dateOfPreparingOrderText.setText(null);
                        }

                    } catch (ParseException error) {
                        Logger.getLogger(ExtraditionApplicationDetails.class.getName()).log(Level.SEVERE, null, error.getStackTrace());
                    }
                }
            }
        });

        //Reason Starts
        JLabel reasonLabel = new JLabel(resourceBundle.getString("Invest_Reason"));
        reasonLabel.setBounds(10, 20, 170, 20);
        reasonLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        reasonLabel.setBackground(Color.white);
        extraditionTabApplicationPanel.add(reasonLabel);
        reasonTextArea = new JTextArea();
        reasonTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        reasonTextArea.setBackground(Color.white);
        // The LimitedDocument replaces the default document before the validation helper below is
        // attached to reasonTextArea. It receives validationArea as its message target.
        reasonTextArea.setDocument(new LimitedDocument(2000, validationArea));
        descScrollPane = new JScrollPane(reasonTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        reasonTextArea.setEditable(true);
        reasonTextArea.setLineWrap(true);
        reasonTextArea.setWrapStyleWord(true);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(reasonTextArea, resourceBundle.getString("Invest_Reason"), validationArea);
        descScrollPane.setBounds(190, 20, 200, 60);
        extraditionTabApplicationPanel.add(descScrollPane);

        // Recreates both per-row lists, so every build of the form starts with no File slots,
        // whatever the field initialisers held.
        extraditionDetailsOtherDetailsUploadFileList = new ArrayList();
        extraditionDetailsOtherDetailsUploadFileDirList = new ArrayList();

        //JButton for extraditionFileUploadTable starts
        JButton fileUploadButton = new JButton(resourceBundle.getString("Invest_Add"));
        fileUploadButton.setActionCommand("addRow");
        fileUploadButton.setBorder(buttonBorder);
        fileUploadButton.setBackground(buttonBackGround);
        fileUploadButton.setForeground(foreGround);
        fileUploadButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        fileUploadButton.setBounds(710, 115, 80, 25);
        extraditionTabApplicationPanel.add(fileUploadButton);

        //Initialize Document table method
        initDocTable();
        extraditionFileUploadTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                JTable docTable = (JTable) e.getSource();
                // Only a single click on column 2, the Browse column, opens the chooser. Clicks on
                // other columns are left to the other mouse listener and the cell editors.
                if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {
                    File selectedPfile = null;
                    JFileChooser fileChooser = new JFileChooser();
                    int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    // A file is taken only if the user approves and
                    // JALVOVIAOfflineValidation.validateFile accepts it. A cancelled or rejected
                    // choice leaves the row unchanged.
                    if (retVal == JFileChooser.APPROVE_OPTION && new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
                        selectedPfile = fileChooser.getSelectedFile();
                        if (selectedPfile.getPath() != null && selectedPfile.exists()) {
                            // The chosen file's name goes into column 1.
                            // validateApplicationDetailsTab treats a blank column 1 as a missing
                            // file, and saveFileDetailsData uses it as the file name.
                            docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                            for (int i = 0; i <= docTable.getSelectedRow(); i++) {
                                if (i == docTable.getSelectedRow()) {
                                    // Only the slot of the clicked row is replaced. The loop
                                    // reaches that index and does nothing for earlier rows. The
                                    // chosen File goes into both per-row lists, and the DTO entry
                                    // at the same index is cleared so the new file takes its
                                    // place.
                                    extraditionDetailsOtherDetailsUploadFileList.set(docTable.getSelectedRow(), selectedPfile);
                                    // Only the DTO list is size-checked here. The two File lists
                                    // rely on the Add button having given every row a slot, so a
                                    // row without one would make set throw
                                    // IndexOutOfBoundsException.
                                    if (extraditionDetailsDto.getFileUploadDtoList() != null && extraditionDetailsDto.getFileUploadDtoList().size() > docTable.getSelectedRow()) {
                                        extraditionDetailsDto.getFileUploadDtoList().set(docTable.getSelectedRow(), null);
                                    }
                                    extraditionDetailsOtherDetailsUploadFileDirList.set(docTable.getSelectedRow(), selectedPfile);
                                }
                            }
                        }
                    }
                }
            }
        });
        //Action for JButton
        fileUploadButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Installs a fresh delete renderer and editor on column 6 on every Add, bound to
                // the same table and model as in initDocTable.
                extraditionFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                extraditionFileUploadTable.getColumnModel().getColumn(6).setCellEditor(
                        new DeleteButtonEditorUpdated(new JCheckBox(), extraditionFileUploadTable, extraditionFileUploadTableModel));
                // add with index getRowCount() appends only while each File list has exactly one
                // entry per row. With two rows, the new null slot goes to index 2. This happens
                // before addRow so the indexes line up with the new row.
                extraditionDetailsOtherDetailsUploadFileList.add(extraditionFileUploadTable.getRowCount(), file);
                extraditionDetailsOtherDetailsUploadFileDirList.add(extraditionFileUploadTable.getRowCount(), file);
                extraditionFileUploadTable.requestFocus();
                // Moves the selection to column 3 of the selected row, so the type combo is the
                // next cell the user meets. cmbFileType is made non-editable so only listed types
                // can be chosen.
                extraditionFileUploadTable.changeSelection(extraditionFileUploadTable.getSelectedRow(), 3, false, false);
                cmbFileType.setEditable(false);
                // The new row holds only its serial, the current row count plus one. Name, type,
                // sub-type and description stay null until the user fills them, which is what
                // validation checks.
                extraditionFileUploadTableModel.addRow(new Object[]{extraditionFileUploadTableModel.getRowCount() + 1});
                // Appends a null placeholder so the DTO list keeps one slot per row.
                // saveFileDetailsData later replaces that slot at the same index.
                extraditionDetailsDto.getFileUploadDtoList().add(null);
            }
        });

        // Add Button Ends 
        //Extradition Detail Submit button Start
        JButton extraditionDetailSubmitButton = new JButton(resourceBundle.getString("Invest_Submit"));
        extraditionDetailSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        extraditionDetailSubmitButton.setBackground(Color.decode("#cacfd2"));
        extraditionDetailSubmitButton.setForeground(Color.decode("#13376c"));
        extraditionDetailSubmitButton.setBorder(buttonBorder);
        extraditionDetailSubmitButton.setBounds(620, 350, 80, 25);
        extraditionDetailPanel.add(extraditionDetailSubmitButton);

        //Extradition Detail Clear  button Start
        JButton extraditionDetailClearButton = new JButton(resourceBundle.getString("Invest_Clear"));
        extraditionDetailClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        extraditionDetailClearButton.setBackground(Color.decode("#cacfd2"));
        extraditionDetailClearButton.setForeground(Color.decode("#13376c"));
        extraditionDetailClearButton.setBorder(buttonBorder);
        extraditionDetailClearButton.setBounds(720, 350, 80, 25);
        extraditionDetailPanel.add(extraditionDetailClearButton);

        //Extradition Detail Clear  button Action
        extraditionDetailClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Asks through ViewUtils.clearFormToBlank and clears only on YES. The preparation
                // date, reason and upload rows are cleared, while the FIR tab stays as loaded.
                int successVal = ViewUtils.clearFormToBlank(resourceBundle.getString("Extradition"));
                if (successVal == JOptionPane.YES_OPTION) {
                    reasonTextArea.setText("");
                    // Removing rows straight from the data vector sends no model event. updateUI
                    // is what makes the table repaint as empty.
                    extraditionFileUploadTableModel.getDataVector().removeAllElements();
                    extraditionFileUploadTable.updateUI();
                    dateOfPreparingOrderText.setText("");
                }
            }
        });

        //Extradition Detail Submit button Action
        extraditionDetailSubmitButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                // validateApplicationDetailsTab runs first, and the && short-circuit means loadIO
                // is called only for a valid form. Both must return true before anything is
                // written to the DTO.
                if (validateApplicationDetailsTab() && extraditionDao.loadIO(extraditionDetailsDto, CCTNSAPP.getLoggedInUserDto())) {
                    // The reason and file entries are written into the DTO before the confirmation
                    // dialog. Answering No leaves those changes in the DTO.
                    settingExtraditionValues(extraditionDetailsDto);
                    saveFileDetailsData(extraditionDetailsDto);
                    int save = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("Extradition_details_save_data"), " ",
                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                            new String[]{resourceBundle.getString("Invest_yes"), resourceBundle.getString("Invest_no")}, resourceBundle.getString("Option"));
                    if (save == JOptionPane.YES_OPTION) {
                        if (extraditionBo.saveExtraditionValues(extraditionDetailsDto, CCTNSAPP.getLoggedInUserDto())) {
                            // The success message shows the last two characters of the returned
                            // serial number, a slash and JalvoviaFormatUtils.YEAR. For example, a
                            // serial ending in "07" shows as "07 / " followed by the year. A
                            // serial shorter than two characters makes substring throw.
                            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Extradition_Details_No") + " "
                                    + extraditionDetailsDto.getExtraditionDetailSrno().substring(extraditionDetailsDto.getExtraditionDetailSrno().length() - 2,
                                            extraditionDetailsDto.getExtraditionDetailSrno().length()) + " / " + JalvoviaFormatUtils.YEAR + " "
                                    + resourceBundle.getString("registered_successfully"), resourceBundle.getString("Extradition"), JOptionPane.INFORMATION_MESSAGE);
                            // After a successful save the user is logged out, the frame is
                            // disposed without clearFrame, and the three per-row lists are
                            // emptied. The order matters only for the lists, which are cleared
                            // after disposal.
                            CCTNSAPP.getInstance().forceLogoutUser();
                            closeSave();
                            extraditionDetailsOtherDetailsUploadFileList.clear();
                            extraditionDetailsOtherDetailsUploadFileDirList.clear();
                            extraditionDetailsDto.getFileUploadDtoList().clear();  
                        } else {
                            // On a failed save, the form and all per-row state stay as they were,
                            // so the user can submit again.
                            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("please_retry"), resourceBundle.getString("Extradition"), JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
            }
        });

        //Close button for Extradition Detail
        JButton extraditionDetailCloseButton = new JButton(resourceBundle.getString("Invest_Close"));
        extraditionDetailCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        extraditionDetailCloseButton.setBackground(Color.decode("#cacfd2"));
        extraditionDetailCloseButton.setForeground(Color.decode("#13376c"));
        extraditionDetailCloseButton.setBorder(buttonBorder);
        extraditionDetailCloseButton.setBounds(820, 350, 80, 25);
        extraditionDetailPanel.add(extraditionDetailCloseButton);

        //Close button for Extradition Detail action
        extraditionDetailCloseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                int successVal = JOptionPane.showOptionDialog(
                        rootPane, resourceBundle.getString("DoYouReallyWantToExit?"), resourceBundle.getString("Extradition"),
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                        new String[]{resourceBundle.getString("Invest_yes"), resourceBundle.getString("Invest_no")},
                        resourceBundle.getString("Option"));
                if (successVal == JOptionPane.YES_OPTION) {
                    close(true);
                }
            }
        });

        con.add(extraditionDetailPanel);
    }

    @Override
    public boolean close(boolean flage) {
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }

    //Start Browse button class
    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font fontbutton) {
            super(buttonLabel);
            setOpaque(true);
            setBackground(bgColor);
            setForeground(frColor);
            setBorder(buttonBorder);
            setFont(fontbutton);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // Returns the same component for every cell, whatever the value, selection or focus,
            // so each Browse cell looks the same.
            return this;
        }
    }

    /**
     * Disposes the frame without the CCTNSAPP.clearFrame call that close(true) makes. Submit uses
     * it after a successful save.
     */
    public void closeSave() {
        logger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");
        dispose();
    }

    //for file Description textBox 
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength, JTextArea errorMessageArea) {
            super();
            setOpaque(true);
            setFocusable(true);
            setFont(labelFont);
            setBackground(bgColor);
            // initDocTable passes 100 as maxLength, the same limit that
            // validateApplicationDetailsTab enforces on each description.
            setDocument(new LimitedDocument(maxLength, errorMessageArea));
            addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    char code = e.getKeyChar();
                    // getKeyChar is compared with VK codes. For these two keys the values match,
                    // '\b' being 8 and DEL being 127, so pressing either clears the shared message
                    // area.
                    if (code == KeyEvent.VK_BACK_SPACE || code == KeyEvent.VK_DELETE) {
                        errorMessageArea.setText("");
                    }
                }
            });
        }

        @Override
        public Component getTableCellRendererComponent(JTable jtable, Object o, boolean isSelected, boolean hasFocus, int i, int j) {
            return this;
        }
    }

    /**
     * Copies the reason text into the DTO before saving. The preparation date is not copied here.
     */
    private void settingExtraditionValues(ExtraditionDetailDto extraditionDetailsDto) {
        // settingValues is used to set the value
        extraditionDetailsDto.setFirNumber(extraditionDetailsDto.getFirNumber());
        extraditionDetailsDto.setFirRegYear(extraditionDetailsDto.getFirRegYear());
        extraditionDetailsDto.setFirRegDateWithTime(extraditionDetailsDto.getFirRegDateWithTime());
        // setting value of the reason
        extraditionDetailsDto.setPreprationReason(reasonTextArea.getText());
    }

    /**
     * Checks in a fixed order and stops at the first failure. The preparation date must be set, at
     * least one upload row must exist, and then each row must have a file name, a type, a sub-type
     * and a description of at most 100 characters. The type and sub-type must not be blank or the
     * combo placeholder. Row errors show a 1-based row number: ++i turns index 0 into 1 and
     * returns straight away, so the loop never resumes.
     */
    public boolean validateApplicationDetailsTab() {
        boolean flag = true;
        // A false result from isDateNull fails validation and skips every upload-row check.
        if (!(jalvoViaOfflineValidation.isDateNull(dateOfPreparingOrderText, resourceBundle.getString("Invest_Date_Preparing_Oder")))) {
            flag = false;
        } else if (extraditionFileUploadTable.getRowCount() == 0) {
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Extradition_ApplicationDetails") + ":" + resourceBundle.getString("Uploaddocument"), "", JOptionPane.ERROR_MESSAGE);
            flag = false;

        } else if (extraditionFileUploadTable.getRowCount() > 0) {
            for (int i = 0; i <= extraditionFileUploadTable.getRowCount() - 1; i++) {
                // The casts assume column cells hold Strings. A row that has only been added holds
                // nulls, so its file-name check fails first.
                String fileName1 = (String) extraditionFileUploadTable.getValueAt(i, 1);
                String fileType = (String) extraditionFileUploadTable.getValueAt(i, 3);
                String fileSubType = (String) extraditionFileUploadTable.getValueAt(i, 4);
                String fileDescription1 = (String) extraditionFileUploadTable.getValueAt(i, 5);
                if (fileName1 == null || "".equalsIgnoreCase(fileName1)) {
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_Message") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                    flag = false;
                    return flag;
                } else if (fileType == null || "".equals(fileType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {
                    flag = false;
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_File_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                    return flag;
                } else if (fileSubType == null || "".equals(fileSubType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)) {
                    flag = false;
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_File_Sub_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                    return flag;
                } else if (fileDescription1 == null || "".equals(fileDescription1)) {
                    flag = false;
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_FileDescription_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                    return flag;
                } else if (fileDescription1 != null && fileDescription1.length() > 100) {
                    flag = false;
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_FileDescription_Maxlength") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                    return flag;
                }
            }
        }
        return flag;
    }

    /**
     * Returns false and shows an error only when occuranceDate is strictly after sysDate. For
     * example, 12/05 against a current date of 11/05 fails, and 11/05 against 11/05 passes. A null
     * occuranceDate makes after throw NullPointerException.
     */
    public boolean isLesserDate(Date occuranceDate, Date sysDate, String dateLabel) {
        boolean flag = true;
        if (occuranceDate.after(sysDate)) {
            // UIManager.put changes the OK button text for every later JOptionPane in the
            // application, not only this dialog.
            UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), dateLabel + " " + resourceBundle.getString("Msg_Future_Date") + " .",
                    resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            flag = false;
        }
        return flag;
    }

    /**
     * Returns the result of JalvoviaFormatUtils.compareTwoDate unchanged, and shows the ordering
     * error when that result is true.
     */
    public boolean compareTwoDate(String date1, String date2, String label, String label1) throws ParseException {
        boolean value = JalvoviaFormatUtils.compareTwoDate(date1, date2);
        if (value) {
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), label + " " + resourceBundle.getString("MSG_CD_Before") + " " + label1 + " .", " ", JOptionPane.ERROR_MESSAGE);
        }
        return value;
    }

    /**
     * Turns each upload row into DTO state by index. A row with a newly chosen File gets a new
     * FileUploadDto in slot i. A row without one whose existing DTO entry already carries a blob
     * has that entry's metadata updated in place from the table. Any exception on a row is logged
     * and the loop moves on, so that row's DTO slot keeps whatever it held before.
     */
    private ExtraditionDetailDto saveFileDetailsData(ExtraditionDetailDto extraditionDetailsDto) {
        logger.log(JalvoviaLogger.INFO, "saveFIRContentData(ExtraditionDetailDto extraditionDetailsDto)");

        for (int i = 0; i <= extraditionFileUploadTable.getRowCount() - 1; i++) {
            try {
                File file1 = (File) extraditionDetailsOtherDetailsUploadFileList.get(i);
                File fileDir = (File) extraditionDetailsOtherDetailsUploadFileDirList.get(i);
                if (file1 != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file1);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    // Columns 1, 3, 4 and 5 give the name, type, sub-type and description. Calling
                    // toString on a null cell throws, which the catch below turns into a skipped
                    // row.
                    fileUploadDto.setFileName(extraditionFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(extraditionFileUploadTable.getValueAt(i, 3).toString());
                    if (extraditionFileUploadTable.getValueAt(i, 3) != null && !"".equals(extraditionFileUploadTable.getValueAt(i, 3))) {
                        // The type code is the fileMap key whose value equals the chosen type
                        // name, parsed as an int. If the key for a type is "2", the code stored is
                        // 2.
                        fileUploadDto.setFileTypeCode(Integer.parseInt(new ViewUtils().getKeyForValue(fileMap, fileUploadDto.getFileType())));
                    }
                    fileUploadDto.setFileUploadedDescription(extraditionFileUploadTable.getValueAt(i, 5).toString());
                    if (extraditionFileUploadTable.getValueAt(i, 4) != null && !"".equals(extraditionFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, extraditionFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    // The canonical path resolves the chosen file to an absolute, normalised form,
                    // and getCanonicalPath can throw IOException, which the catch logs.
                    fileUploadDto.setFileUrl(file1.getCanonicalPath());
                    // The new entry is stored at index i, replacing the placeholder the Add button
                    // put in. It is appended only when the DTO list is shorter than the table.
                    if (i < extraditionDetailsDto.getFileUploadDtoList().size()) {
                        extraditionDetailsDto.getFileUploadDtoList().set(i, fileUploadDto);
                    } else {
                        extraditionDetailsDto.getFileUploadDtoList().add(fileUploadDto);
                    }
                } else if (extraditionDetailsDto.getFileUploadDtoList().get(i).getUploadedFileBlob() != null) {
                    FileUploadDto fileUploadDto = extraditionDetailsDto.getFileUploadDtoList().get(i);
                    fileUploadDto.setFileName(extraditionFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(extraditionFileUploadTable.getValueAt(i, 3).toString());
                    if (extraditionFileUploadTable.getValueAt(i, 3) != null && !"".equals(extraditionFileUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, extraditionFileUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (extraditionFileUploadTable.getValueAt(i, 4) != null && !"".equals(extraditionFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, extraditionFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    fileUploadDto.setFileUploadedDescription(extraditionFileUploadTable.getValueAt(i, 5).toString());
                }
            } catch (Exception error) {
                logger.log(JalvoviaLogger.ERROR, error.getStackTrace());
            }
            // Runs once per row, outside the try, so the contents DTO is marked populated whenever
            // the table has at least one row, even if every row failed.
            extraditionDetailsDto.getFirContentsDto().setIsObjectPopulated(true);
        }
        return (extraditionDetailsDto);
    }

    /**
     * Builds the seven-column upload table with its renderers and editors. It loads the file-type
     * map for the type combo and the sub-type map used when saving. It places the table inside a
     * titled bordered panel on the Application Details tab.
     */
    private void initDocTable() {
        JTableHeader header = null;
        TableColumn descColumn = null;
        TableColumn btnBrowseColumn = null;
        JTextField txtFileDesc = null;
        JButton btnFileBrowse = null;
        // Initializing File Upload Table
        extraditionFileUploadTableModel = new DefaultTableModel() {
            // Columns 2 to 6 (Browse, type, sub-type, description, delete) are editable. The
            // serial in column 0 and the name in column 1 are set only by code.
            public boolean isCellEditable(int row, int column) {
                if (column < 2 || column > 6) {
                    return false;
                } else {
                    return true;
                }
            }
        };
        extraditionFileUploadTable = new JTable(extraditionFileUploadTableModel) {
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                // Rows 0, 2, 4 and so on get the shaded background when not selected. Odd rows and
                // selected cells are drawn white.
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        extraditionFileUploadTable.setRowHeight(20);
        extraditionFileUploadTable.setFocusable(false);
        extraditionFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        header = extraditionFileUploadTable.getTableHeader();
        header.setForeground(Color.white);
        header.setForeground(Color.WHITE);
        header.setTable(extraditionFileUploadTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(750, 22));

        extraditionFileUploadTableModel.addColumn(resourceBundle.getString("Invest_Sno"));
        extraditionFileUploadTableModel.addColumn(resourceBundle.getString("Extradition_FileName"));
        extraditionFileUploadTableModel.addColumn(resourceBundle.getString("Extradition_FileToBeUploaded"));
        extraditionFileUploadTableModel.addColumn(resourceBundle.getString("Extradition_FileType"));
        extraditionFileUploadTableModel.addColumn(resourceBundle.getString("Extradition_FileSubType"));
        extraditionFileUploadTableModel.addColumn(resourceBundle.getString("Extradition_Description"));
        extraditionFileUploadTableModel.addColumn(resourceBundle.getString("Extradition_Delete"));

        extraditionFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE); /*stop cell editing
         when the table loses focus*/
        extraditionFileUploadTable.setCellSelectionEnabled(true);
        extraditionFileUploadTable.changeSelection(extraditionFileUploadTable.getSelectedRow(), extraditionFileUploadTable.getSelectedColumn(), false, false);
        extraditionFileUploadTable.requestFocus();

        // browse Button
        btnFileBrowse = new FileButtonRenderer(resourceBundle.getString("Extradition_Browse"), buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
        btnBrowseColumn = extraditionFileUploadTable.getColumnModel().getColumn(2);
        btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);

        fileMap = new JalvoviaGenericUtilityDao().getFileType();
        // The array has one more slot than the map so that index 0 can hold the "select"
        // placeholder. With three file types it has four entries, and the types follow in the
        // map's value iteration order.
        String fileTypeArray[] = new String[fileMap.size() + 1];
        int i = 1;
        fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String fileTypeValue : fileMap.values()) {
            fileTypeArray[i] = fileTypeValue;
            i++;
        }

        cmbFileType = new JComboBox(fileTypeArray);
        cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmbFileType.setOpaque(true);
        cmbFileType.setBackground(Color.white);
        // The renderer and the editor combo share fileTypeArray, so the type cell shows the same
        // list whether or not it is being edited.
        extraditionFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
        extraditionFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
        cmbFileType.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileMap), 1));

        extraditionFileUploadTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1 && extraditionFileUploadTable.getSelectedColumn() == 3) {
                    extraditionFileUploadTable.requestFocus();
                    extraditionFileUploadTable.changeSelection(extraditionFileUploadTable.getSelectedRow(), 3, false, false);
                    cmbFileType.setEditable(false);
                }
            }
        });

        extraditionFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor(new JComboBox()));

        // A JComboBox built from a non-empty array starts with its first item selected, and the
        // array always holds the placeholder, so this test passes and the listener is always
        // added.
        if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
            cmbFileType.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
                        String val = cmbFileType.getSelectedItem().toString();
                        // Reverse-looks up the selected name in fileMap and parses the key as an
                        // int. A key that is not numeric makes Integer.valueOf throw
                        // NumberFormatException.
                        int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
                        if (key == 1) {
                            if (extraditionFileUploadTable.getEditingRow() >= 0
                                    && extraditionFileUploadTable.getValueAt(extraditionFileUploadTable.getEditingRow(), 3) != null
                                    && !val.equalsIgnoreCase(extraditionFileUploadTable.getValueAt(extraditionFileUploadTable.getEditingRow(), 3).toString())) {
                                extraditionFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), extraditionFileUploadTable.getEditingRow(), 4);
                            } else if (extraditionFileUploadTable.getEditingRow() > 0) {
                                extraditionFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), extraditionFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 2) {
                            if (extraditionFileUploadTable.getEditingRow() >= 0
                                    && extraditionFileUploadTable.getValueAt(extraditionFileUploadTable.getEditingRow(), 3) != null
                                    && !val.equalsIgnoreCase(extraditionFileUploadTable.getValueAt(extraditionFileUploadTable.getEditingRow(), 3).toString())) {
                                extraditionFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), extraditionFileUploadTable.getEditingRow(), 4);
                            } else if (extraditionFileUploadTable.getEditingRow() > 0) {
                                extraditionFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), extraditionFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 3) {
                            if (extraditionFileUploadTable.getEditingRow() >= 0
                                    && extraditionFileUploadTable.getValueAt(extraditionFileUploadTable.getEditingRow(), 3) != null
                                    && !val.equalsIgnoreCase(extraditionFileUploadTable.getValueAt(extraditionFileUploadTable.getEditingRow(), 3).toString())) {
                                extraditionFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), extraditionFileUploadTable.getEditingRow(), 4);
                            } else if (extraditionFileUploadTable.getEditingRow() > 0) {
                                extraditionFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), extraditionFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 4) {
                            if (extraditionFileUploadTable.getEditingRow() >= 0
                                    && extraditionFileUploadTable.getValueAt(extraditionFileUploadTable.getEditingRow(), 3) != null
                                    && !val.equalsIgnoreCase(extraditionFileUploadTable.getValueAt(extraditionFileUploadTable.getEditingRow(), 3).toString())) {
                                extraditionFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), extraditionFileUploadTable.getEditingRow(), 4);
                            } else if (extraditionFileUploadTable.getEditingRow() > 0) {
                                extraditionFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), extraditionFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 5) {
                            if (extraditionFileUploadTable.getEditingRow() >= 0
                                    && extraditionFileUploadTable.getValueAt(extraditionFileUploadTable.getEditingRow(), 3) != null
                                    && !val.equalsIgnoreCase(extraditionFileUploadTable.getValueAt(extraditionFileUploadTable.getEditingRow(), 3).toString())) {
                                extraditionFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), extraditionFileUploadTable.getEditingRow(), 4);
                            } else if (extraditionFileUploadTable.getEditingRow() > 0) {
                                extraditionFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), extraditionFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 6) {
                            if (extraditionFileUploadTable.getEditingRow() >= 0
                                    && extraditionFileUploadTable.getValueAt(extraditionFileUploadTable.getEditingRow(), 3) != null
                                    && !val.equalsIgnoreCase(extraditionFileUploadTable.getValueAt(extraditionFileUploadTable.getEditingRow(), 3).toString())) {
                                extraditionFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), extraditionFileUploadTable.getEditingRow(), 4);
                            } else if (extraditionFileUploadTable.getEditingRow() > 0) {
                                extraditionFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), extraditionFileUploadTable.getEditingRow(), 4);
                            }
                        }
                    }
                }
            });
        }

        // Loaded for the logged-in user. saveFileDetailsData resolves the sub-type code from
        // column 4 against this map.
        fileSubTypeMapFull = this.jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        // File description text box
        txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100, validationArea);
        txtFileDesc.setOpaque(true);
        descColumn = extraditionFileUploadTable.getColumnModel().getColumn(5);
        descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
        descColumn.setCellRenderer(new DefaultTableCellRenderer());

        // Column 6 holds the per-row delete control. The editor is built with the same table and
        // model the Add button uses.
        extraditionFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
        extraditionFileUploadTable.getColumnModel().getColumn(6).setCellEditor(
                new DeleteButtonEditorUpdated(new JCheckBox(), extraditionFileUploadTable, extraditionFileUploadTableModel));
        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(extraditionFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        otherDetailsUploadTableScrollPane.setBounds(15, 115, 685, 90);
        extraditionTabApplicationPanel.add(otherDetailsUploadTableScrollPane);
        // The bordered panel at (5, 85) with size 800 by 145 encloses the 685 by 90 table at (15,
        // 115) and the Add button at (710, 115). The scroll pane was added first, and Swing paints
        // earlier-added children on top, so the table appears above the panel.
        JPanel extraditionFileUploadBorderPanel = new JPanel();
        extraditionFileUploadBorderPanel.setLayout(null);
        String title = "<html><color=black>" + resourceBundle.getString("Extradition_File_Upload") + "</font><font color=red> *</font>";
        extraditionFileUploadBorderPanel.setBackground(Color.white.brighter());
        extraditionFileUploadBorderPanel.setBorder(new MulticolorTitleBorder(title, new LineBorder(Color.GRAY.brighter(), 1)));
        extraditionFileUploadBorderPanel.setBounds(5, 85, 800, 145);
        extraditionFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        extraditionFileUploadBorderPanel.setVisible(true);
        extraditionTabApplicationPanel.add(extraditionFileUploadBorderPanel);

        // Increase spacing between cells
        int gapWidth = 4;
        int gapHeight = 4;
        extraditionFileUploadTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
        // The row height becomes 20 + 4 + 3 = 27 pixels. Without this, the 4-pixel vertical cell
        // gap would take space from the 20-pixel row set earlier.
        extraditionFileUploadTable.setRowHeight(extraditionFileUploadTable.getRowHeight() + gapHeight + 3);
    }

}
