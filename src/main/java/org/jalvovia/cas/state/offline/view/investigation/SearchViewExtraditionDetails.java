/*
 * Shows one extradition record as a read-only internal frame with two tabs, FIR details and
 * application details. The constructor stores the given detail DTO and resource bundle, then
 * builds every field and table, filling most fields directly from the DTO. At the end of that
 * build, the DAO is queried for occurrence dates by FIR number and then for uploaded files by the
 * detail serial number. Both results go into the shared othersSearchResultdto field, so the file
 * result is the one left for the file table's click handler. Acts and sections are loaded into
 * their table only when sendFirNcrNum is called. The close button asks for confirmation, disposes
 * the frame and tells the application to clear its frame.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JButton;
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
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.investigation.ExtraditionRequestDao;
import org.jalvovia.cas.state.offline.dto.investigation.ExtraditionDetailDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.OthersSearchResultdto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

public class SearchViewExtraditionDetails extends JInternalFrame implements JALVOVIAFrame, FIRInterface {

    /**
     * Content pane captured in the constructor; the whole detail panel is added to it as the last
     * step of building the form.
     */
    private Container con;
    /**
     * Supplies every label, column title and dialog text. ResourceBundle.getString throws
     * MissingResourceException for an absent key, so each key used here must exist in the bundle.
     */
    private ResourceBundle resourceBundle = null;
    /**
     * The record being shown. Its getters fill the fields, and its FIR number and detail serial
     * number are the keys for the DAO lookups.
     */
    private ExtraditionDetailDto extraditionDetailsDto;
    /**
     * Static, so one logger instance is shared by every frame of this class.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private JPanel extraditionDetailPanel;
    private JPanel extraditionTabFIRPanel;
    private JPanel extraditionTabIOPanel;
    private JSeparator footerLine;
    private JLabel footerLabel;
    private JTableHeader tableHeader;
    /**
     * Tab index 0 holds the FIR details panel and index 1 holds the application details panel, in
     * the order they are added.
     */
    public JTabbedPane extraditionTabbedPane;
    private ExtraditionRequestDao extraditionDao = new ExtraditionRequestDao();
    /**
     * Columns are added while the form is built; rows are appended by loadFileDetails in the same
     * order as the file list.
     */
    private DefaultTableModel extraditionFileUploadTableModel = new NonEditableTableModel();
    /**
     * Holds whichever DAO lookup ran last. When the form is built, loadOccurrenceDetails sets it
     * first and loadFileDetails then replaces it. The click handler reads its file list by table
     * row index, so rows and list entries must stay in the same order.
     */
    private OthersSearchResultdto othersSearchResultdto;

    //FIR Details tab labels and fields
    private JTextField dateText;
    private JTextField firText;
    private JTextField dateFromText;
    private JTextField psNameText;
    private JTextField dateToText;

    //IO Details tab labels and fields
    private JTextField dateOfPreparingOrderText;
    private JTextField officeTypeText;
    private JTextField ioText;
    private JTextField officeNameText;
    private JTextArea reasonText;
    private JScrollPane descScrollPane;

    //Acts table for FIR tab and Extradition file upload table for IO tab
    private DefaultTableModel actsSectionTableModel;
    private JTable actsSectionTable;
    private JTable extraditionFileUploadTable;
    private JScrollPane extraditionActsTableScrollPane;
    /**
     * These are resource keys, not titles; each is looked up in the bundle to get the acts table
     * headers, in column order.
     */
    private String[] tablecolumnname = {"Invest_Sno", "Invest_Acts", "Invest_Section"};
    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

    /**
     * Constructor to set the layout of details screen.
     */
    public SearchViewExtraditionDetails(ExtraditionDetailDto extraditionDetailsDto, ResourceBundle resourceBundle) {

        setResizable(false);
        setBackground(Color.white);
        this.resourceBundle = resourceBundle;
        this.extraditionDetailsDto = extraditionDetailsDto;
        // The cast assumes the installed look and feel gives this frame a BasicInternalFrameUI or
        // a subclass; any other UI class throws ClassCastException here.
        BasicInternalFrameUI bi = (BasicInternalFrameUI) this.getUI();
        this.setBorder(null);
        // Removing the north pane removes the title bar with its window buttons, so the frame is
        // closed through the close button built in the form.
        bi.setNorthPane(null);
        this.setResizable(false);
        // Every container here uses a null layout, so each component is placed by absolute bounds;
        // this frame is 1050 by 593 at (20, 116).
        setBounds(20, 116, 1050, 593);
        con = getContentPane();
        setLayout(null);
        con.setVisible(true);
        setLayout(null);
        setTitle(resourceBundle.getString("Invest_extradition_header"));
        // Runs last so that resourceBundle and extraditionDetailsDto are already set when the form
        // reads them. Building the form also runs two DAO lookups, so constructing the frame
        // queries the data layer.
        createExtraditionSearchAndViewDetailForm();
    }

    /**
     * Method to load the acts and sections of the extradition through the dao
     * and add them to the acts table.
     */
    public void sendFirNcrNum() {
        // The return value is ignored; the next line reads the acts list back from the same DTO,
        // so the rows come from whatever this call leaves there.
        extraditionDao.getSearchActSectionById(extraditionDetailsDto, CCTNSAPP.getLoggedInUserDto());

       // An empty list adds no rows; a null list makes the loop throw NullPointerException.
       List<TableModelDto> actSectionList= extraditionDetailsDto.getActsAndSectionTableList();
       for(TableModelDto tableModelDto:actSectionList){
            // The serial number is the current row count plus one. For example, three acts give
            // rows 1, 2 and 3; calling this method again appends them again as rows 4, 5 and 6.
            actsSectionTableModel.addRow(new Object[]{actsSectionTable.getRowCount() + 1,
          tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});
       }
    }

    /**
     * Method to Fatch the file details lilke file name ,file type what we entered.
     * @param searchKeyValue
     */
    public void loadFileDetails(String searchKeyValue) {
        // The lookup key is whatever the caller passes; when the form is built, that is the detail
        // serial number. A null result still replaces the shared field.
        othersSearchResultdto = extraditionDao.getFileDetailsByFir(searchKeyValue, CCTNSAPP.getLoggedInUserDto());
        // A null result adds no rows, so the file table stays empty.
        if (othersSearchResultdto != null) {
            String fileName = "";
            String description = "";
            try {
                // Each file becomes one row, in list order, which keeps table row n matched to
                // list index n for the click handler.
                for (OthersSearchResultdto.EFile eFile : othersSearchResultdto.getFileList()) {
                    fileName = eFile.getFileName();
                    description = eFile.getDescription();
                    // Row numbers are 1-based and follow the model's row count. For example, with
                    // two rows already present, the next file gets number 3.
                    extraditionFileUploadTableModel.addRow(new Object[]{extraditionFileUploadTableModel.getRowCount() + 1,
                        fileName, eFile.getFileType(), eFile.getFileSubType(), description});
                }
            } catch (Exception error) {
                // Any exception stops the loop but keeps the rows already added. Nothing is shown
                // to the user; the stack trace is only logged at INFO level.
                logger.log(JalvoviaLogger.INFO, error.getStackTrace());
            }
        }
    }

    /**
     * Method to Fetching Occurance details according to the Fir number.
     *
     * @param firNumber
     */
    public void loadOccurrenceDetails(String firNumber) {
        // The result goes into the shared field; when called during form building, it is
        // overwritten right afterwards by the file lookup.
        othersSearchResultdto = extraditionDao.getOccurrenceDetailsByFir(firNumber, CCTNSAPP.getLoggedInUserDto());
        if (othersSearchResultdto != null) { //if fir has occurrence
            // Each date field is set only when its value is neither null nor empty; otherwise it
            // stays blank. The two dates are checked separately, so one can be filled without the
            // other.
            if ((othersSearchResultdto.getMaxOccurenceFromDate() != null && !"".equalsIgnoreCase(othersSearchResultdto.getMaxOccurenceFromDate()))) {
                // The stored date string is converted for display by
                // JalvoviaFormatUtils.getDateForDisplayInGD before being shown.
                dateFromText.setText(JalvoviaFormatUtils.getDateForDisplayInGD(othersSearchResultdto.getMaxOccurenceFromDate()));
            }
            if ((othersSearchResultdto.getMaxOccurenceToDate() != null && !"".equalsIgnoreCase(othersSearchResultdto.getMaxOccurenceToDate()))) {
                dateToText.setText(JalvoviaFormatUtils.getDateForDisplayInGD(othersSearchResultdto.getMaxOccurenceToDate()));
            }
        }
    }//end of loadOccurrenceDetails() method

    /**
     * Method to create Extradition Detail Form
     */
    public final void createExtraditionSearchAndViewDetailForm() {
        logger.log(JalvoviaLogger.INFO, "Inside createExtraditionDetailForm()");
        extraditionDetailPanel = new JPanel();
        extraditionDetailPanel.setLayout(null);
        // The panel is 1020 by 650 and sits at x = 20 inside the content pane; all header, tab and
        // button positions below are relative to it.
        extraditionDetailPanel.setBounds(20, 0, 1020, 650);
        extraditionDetailPanel.setBackground(Color.white);
        extraditionTabFIRPanel = new JPanel();
        extraditionTabFIRPanel.setLayout(null);
        extraditionTabFIRPanel.setBackground(Color.white);
        extraditionTabIOPanel = new JPanel();
        extraditionTabIOPanel.setLayout(null);
        extraditionTabIOPanel.setBackground(Color.white);

        JLabel extraditionHeaderLabel = new JLabel(resourceBundle.getString("Invest_search_view_extradition_header"));
        extraditionHeaderLabel.setBounds(10, 4, 400, 30);
        extraditionHeaderLabel.setForeground(titleColor);
        extraditionDetailPanel.add(extraditionHeaderLabel);

        JSeparator headerSeperator = new JSeparator(JSeparator.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(10, 30, 1007, 3);
        extraditionDetailPanel.add(headerSeperator);

        //create and set Tabbed pane for FIR and IO details
        extraditionTabbedPane = new JTabbedPane();
        JalvoviaFormatUtils.getTabbedFormat();
        extraditionTabbedPane.setUI(new BasicTabbedPaneUI());
        // The tab area runs from y = 35 to y = 305, which leaves room for the close button placed
        // lower on the same panel.
        extraditionTabbedPane.setBounds(10, 35, 1000, 270);
        extraditionTabbedPane.addTab(resourceBundle.getString("FIR_Details"), extraditionTabFIRPanel);
        extraditionTabbedPane.addTab(resourceBundle.getString("Application_Details"), extraditionTabIOPanel);
        extraditionDetailPanel.add(extraditionTabbedPane);

        //Creating FIR details tab
        JLabel firEntryLabel = new JLabel(resourceBundle.getString("Invest_FIR"));
        firEntryLabel.setBounds(10, 15, 150, 20);
        firEntryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firEntryLabel.setBackground(Color.white);
        extraditionTabFIRPanel.add(firEntryLabel);
        firText = new JTextField();
        firText.setBounds(190, 15, 270, 20);
        firText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firText.setOpaque(true);
        firText.setBackground(searchFieldColr);
        // The shown FIR value is the result of JALVOVIAUtil.getLastNDigit with the FIR number and
        // 4, then a slash, then the registration year.
        firText.setText(JALVOVIAUtil.getLastNDigit(extraditionDetailsDto.getFirNumber(), 4) + "/" + extraditionDetailsDto.getFirRegYear());
        firText.setEditable(false);
        extraditionTabFIRPanel.add(firText);

        JLabel dateAndTimeFirLabel = new JLabel(resourceBundle.getString("Invest_Date_And_Time"));
        dateAndTimeFirLabel.setBounds(490, 15, 150, 20);
        dateAndTimeFirLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateAndTimeFirLabel.setBackground(Color.white);
        extraditionTabFIRPanel.add(dateAndTimeFirLabel);
        dateText = new JTextField();
        dateText.setBounds(600, 15, 250, 20);
        dateText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateText.setOpaque(true);
        dateText.setBackground(searchFieldColr);
        dateText.setEditable(false);
        // The registration date and time are reformatted for display in the same way as the
        // occurrence dates.
        dateText.setText(JalvoviaFormatUtils.getDateForDisplayInGD(extraditionDetailsDto.getFirRegDateWithTime()));
        extraditionTabFIRPanel.add(dateText);

        JLabel dateAndTimeOfOccurenceLabel = new JLabel(resourceBundle.getString("Invest_Date_And_Time_Occurence"));
        dateAndTimeOfOccurenceLabel.setBounds(10, 45, 150, 20);
        dateAndTimeOfOccurenceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateAndTimeOfOccurenceLabel.setBackground(Color.white);
        extraditionTabFIRPanel.add(dateAndTimeOfOccurenceLabel);
        JLabel dateFromLabel = new JLabel(resourceBundle.getString("Invest_From"));
        dateFromLabel.setBounds(150, 45, 150, 20);
        dateFromLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateFromLabel.setBackground(Color.white);
        extraditionTabFIRPanel.add(dateFromLabel);
        // The occurrence from and to fields start empty here; loadOccurrenceDetails fills them at
        // the end of this method.
        dateFromText = new JTextField();
        dateFromText.setBounds(190, 45, 120, 20);
        dateFromText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateFromText.setOpaque(true);
        dateFromText.setBackground(searchFieldColr);
        dateFromText.setEditable(false);
        extraditionTabFIRPanel.add(dateFromText);
        JLabel dateToLabel = new JLabel(resourceBundle.getString("Invest_To"));
        dateToLabel.setBounds(315, 45, 150, 20);
        dateToLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateToLabel.setBackground(Color.white);
        extraditionTabFIRPanel.add(dateToLabel);
        dateToText = new JTextField();
        dateToText.setBounds(340, 45, 120, 20);
        dateToText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateToText.setOpaque(true);
        dateToText.setBackground(searchFieldColr);
        dateToText.setEditable(false);
        extraditionTabFIRPanel.add(dateToText);

        JLabel psNameLabel = new JLabel(resourceBundle.getString("Invest_PS_Name"));
        psNameLabel.setBounds(10, 75, 150, 20);
        psNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        psNameLabel.setBackground(Color.white);
        extraditionTabFIRPanel.add(psNameLabel);
        psNameText = new JTextField();
        psNameText.setBounds(190, 75, 270, 20);
        psNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        psNameText.setOpaque(true);
        psNameText.setBackground(searchFieldColr);
        psNameText.setEditable(false);
        // The police station name is copied from the DTO as is, with no formatting.
        psNameText.setText(extraditionDetailsDto.getPoliceStationName());
        extraditionTabFIRPanel.add(psNameText);

        //create model for actsSectionTable
        actsSectionTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 6) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        //Set titles 
        actsSectionTable = new JTable(actsSectionTableModel);
        // JTable creates its own column objects as columns are added to the model, so the
        // getColumn(0) to getColumn(2) calls below work only after these three lines run.
        actsSectionTableModel.addColumn(resourceBundle.getString(tablecolumnname[0]));
        actsSectionTableModel.addColumn(resourceBundle.getString(tablecolumnname[1]));
        actsSectionTableModel.addColumn(resourceBundle.getString(tablecolumnname[2]));

        //set width of header
        tableHeader = actsSectionTable.getTableHeader();
        // The 950-pixel header matches the column widths set below: 50 + 400 + 500 = 950.
        tableHeader.setPreferredSize(new Dimension(950, 20));
        tableHeader.setForeground(Color.WHITE);
        tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        tableHeader.setBackground(Color.decode("#2b6ac1"));
        actsSectionTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // With auto-resize off, the table keeps its 950-pixel width inside the 900-pixel scroll
        // pane, so a horizontal scrollbar appears.
        actsSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        actsSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        actsSectionTable.getColumnModel().getColumn(1).setPreferredWidth(400);
        actsSectionTable.getColumnModel().getColumn(2).setPreferredWidth(500);
        actsSectionTable.getTableHeader().setReorderingAllowed(false);

        //Create table ScrollPane
        extraditionActsTableScrollPane = new JScrollPane(actsSectionTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // The acts table sits at y = 130, below the PS name row at y = 75.
        extraditionActsTableScrollPane.setBounds(10, 130, 900, 100);
        extraditionTabFIRPanel.add(extraditionActsTableScrollPane);

        //Creating IO details tab
        JLabel ioLabel = new JLabel(resourceBundle.getString("Invest_IO_Name"));
        // Coordinates in this tab are relative to the IO panel, so they start again near the
        // top-left of that tab.
        ioLabel.setBounds(10, 20, 170, 20);
        ioLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ioLabel.setBackground(Color.white);
        extraditionTabIOPanel.add(ioLabel);
        ioText = new JTextField();
        ioText.setBounds(150, 20, 150, 20);
        ioText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ioText.setOpaque(true);
        ioText.setBackground(searchFieldColr);
        ioText.setEditable(false);
        ioText.setText(extraditionDetailsDto.getIoName());
        extraditionTabIOPanel.add(ioText);

        JLabel officeNameLabel = new JLabel(resourceBundle.getString("Invest_Office_Name"));
        officeNameLabel.setBounds(10, 50, 170, 20);
        officeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        officeNameLabel.setBackground(Color.white);
        extraditionTabIOPanel.add(officeNameLabel);
        officeNameText = new JTextField();
        officeNameText.setBounds(150, 50, 150, 20);
        officeNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        officeNameText.setOpaque(true);
        officeNameText.setBackground(searchFieldColr);
        officeNameText.setEditable(false);
        officeNameText.setText(extraditionDetailsDto.getIoOfficeName());
        extraditionTabIOPanel.add(officeNameText);

        JLabel preprationDateLabel = new JLabel(resourceBundle.getString("Invest_Date_Preparing_Oder"));
        preprationDateLabel.setBounds(10, 80, 150, 20);
        preprationDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        preprationDateLabel.setBackground(Color.white);
        extraditionTabIOPanel.add(preprationDateLabel);
        dateOfPreparingOrderText = new JTextField();
        dateOfPreparingOrderText.setBounds(150, 80, 150, 20);
        dateOfPreparingOrderText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateOfPreparingOrderText.setOpaque(true);
        dateOfPreparingOrderText.setBackground(searchFieldColr);
        dateOfPreparingOrderText.setEditable(false);
        // The preparation date goes through the same display formatter as the other dates.
        dateOfPreparingOrderText.setText(JalvoviaFormatUtils.getDateForDisplayInGD(extraditionDetailsDto.getExtraditPrepDate()));
        extraditionTabIOPanel.add(dateOfPreparingOrderText);

        JLabel officeTypeLabel = new JLabel(resourceBundle.getString("Invest_Office_Type"));
        officeTypeLabel.setBounds(360, 20, 170, 20);
        officeTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        officeTypeLabel.setBackground(Color.white);
        extraditionTabIOPanel.add(officeTypeLabel);
        officeTypeText = new JTextField();
        officeTypeText.setBounds(530, 20, 150, 20);
        officeTypeText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        officeTypeText.setOpaque(true);
        officeTypeText.setBackground(searchFieldColr);
        officeTypeText.setEditable(false);
        // The office type is shown exactly as the DTO gives it, with no lookup or translation.
        officeTypeText.setText(extraditionDetailsDto.getIoOfficeTypeCd());
        extraditionTabIOPanel.add(officeTypeText);

        JLabel reasonLabel = new JLabel(resourceBundle.getString("Invest_Reason"));
        reasonLabel.setBounds(360, 50, 170, 20);
        reasonLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        reasonLabel.setBackground(Color.white);
        extraditionTabIOPanel.add(reasonLabel);
        reasonText = new JTextArea();
        // These bounds do not decide where the text appears: the text area is wrapped in
        // descScrollPane, whose own bounds (200 by 60 at 530, 50) place it on the tab.
        reasonText.setBounds(530, 50, 150, 50);
        reasonText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        reasonText.setOpaque(true);
        reasonText.setBackground(searchFieldColr);
        reasonText.setEditable(false);
        reasonText.setText(extraditionDetailsDto.getPreprationReason());
        descScrollPane = new JScrollPane(reasonText, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // Wrapping lines at word boundaries keeps long reasons inside the width, so normally only
        // the always-visible vertical scrollbar is needed.
        reasonText.setLineWrap(true);
        reasonText.setWrapStyleWord(true);
        descScrollPane.setBounds(530, 50, 200, 60);
        extraditionTabIOPanel.add(descScrollPane);

        //Create closeButton and set properties
        JButton extraditionDetailCloseButton = new JButton(resourceBundle.getString("Invest_Close"));
        extraditionDetailCloseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                // showOptionDialog returns the index of the chosen button. The yes label is index
                // 0, which equals YES_OPTION; the no label (1) or closing the dialog
                // (CLOSED_OPTION, -1) leaves the frame open.
                int choice = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("DoYouReallyWantToExit?"), resourceBundle.getString("Extradition"), JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("Invest_yes"), resourceBundle.getString("Invest_no")}, resourceBundle.getString("Option"));
                if (choice == JOptionPane.YES_OPTION) {
                    // Passing true means close also asks the application to clear its frame after
                    // disposing this one.
                    close(true);
                }
            }
        });
        extraditionDetailCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        extraditionDetailCloseButton.setBackground(Color.decode("#cacfd2"));
        extraditionDetailCloseButton.setForeground(Color.decode("#13376c"));
        extraditionDetailCloseButton.setBorder(buttonBorder);
        // The button sits at y = 350, below the bottom of the tab area at y = 305.
        extraditionDetailCloseButton.setBounds(800, 350, 80, 25);
        extraditionDetailPanel.add(extraditionDetailCloseButton);

        //add columns of extraditionFileUploadTable
        extraditionFileUploadTableModel.addColumn(resourceBundle.getString("Invest_Sno")); //column index 0
        extraditionFileUploadTableModel.addColumn(resourceBundle.getString("Extradition_FileName")); //column index 1
        extraditionFileUploadTableModel.addColumn(resourceBundle.getString("Extradition_FileType")); //column index 2
        extraditionFileUploadTableModel.addColumn(resourceBundle.getString("Extradition_FileSubType")); //column index 3
        extraditionFileUploadTableModel.addColumn(resourceBundle.getString("Extradition_Description")); //column index 4

        extraditionFileUploadTable = new JTable(extraditionFileUploadTableModel);
        // In this mode, widening one column takes space from the columns to its right. The
        // preferred widths below add up to 30 + 150 × 3 + 300 = 780 pixels.
        extraditionFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        extraditionFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
        extraditionFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(150);
        extraditionFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        extraditionFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(150);
        extraditionFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(300);
        extraditionFileUploadTable.getTableHeader().setReorderingAllowed(false);
        extraditionFileUploadTable.getTableHeader().setPreferredSize(new Dimension(975, 22));
        extraditionFileUploadTable.getTableHeader().setForeground(Color.WHITE);
        extraditionFileUploadTable.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        extraditionFileUploadTable.getTableHeader().setBackground(tableHeaderBackGroungColor);
        extraditionFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

        // The custom renderer is set only on the file-name column, which is the only column the
        // click handler below reacts to.
        extraditionFileUploadTable.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer1());
        extraditionFileUploadTable.changeSelection(extraditionFileUploadTable.getSelectedRow(), extraditionFileUploadTable.getSelectedColumn(),
                false, false);
        //Create file upload table scroll pane
        JScrollPane scrollPaneFileUpload = new JScrollPane(extraditionFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPaneFileUpload.setBounds(new Rectangle(20, 138, 900, 90));
        // The upload table sits at y = 138 on the application tab, below the reason box, which
        // ends at y = 110.
        extraditionTabIOPanel.add(scrollPaneFileUpload, null);

        extraditionFileUploadTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // This is a view row index. No sorter is installed, so it equals both the model
                // row index and the position in the file list.
                int row = extraditionFileUploadTable.getSelectedRow();
                // Only a single click on the file-name column requests a file; clicks on any other
                // column, or double clicks, do nothing.
                if (e.getClickCount() == 1 && extraditionFileUploadTable.getSelectedColumn() == 1) {
                    // The click looks up the file in the shared field's current list using the row
                    // index. This works because loadFileDetails added rows in list order and was
                    // the last call to set the field.
                    OthersSearchResultdto.EFile eFile = othersSearchResultdto.getFileList().get(row);
                    try {
                        // The request names the file by its serial number and serial column, and
                        // names the fixed table and column the file is read from, then passes
                        // everything to GenericRegistrationBo.getUploadedFile.
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(eFile.getSerialNum());
                        uploadedFile.setFileSerialColumn(eFile.getColumnName());
                        uploadedFile.setTableName("t_fir_investigation_files");
                        uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
                        new GenericRegistrationBo().getUploadedFile(uploadedFile);
                    } catch (Exception error) {
                        // A failure is logged at INFO level only, with no message shown to the
                        // user.
                        logger.log(JalvoviaLogger.INFO, error.getStackTrace());
                    }
                }
            }//end of mouseClicked() method
        });

        // Both loads run only after every field and the file table columns exist, because they
        // write into those components. The file load runs second, so its result is the one left in
        // the shared field for the click handler.
        loadOccurrenceDetails(extraditionDetailsDto.getFirNumber());
        loadFileDetails(extraditionDetailsDto.getExtraditionDetailSrno());
        // The panel is added to the content pane only after all of its children and data are in
        // place.
        con.add(extraditionDetailPanel);
    }//end of createExtraditionSearchAndViewDetailForm()

    /**
     * Implementation of the close method.
     *
     * @param flage
     * @return boolean for Close event.
     */
    @Override
    public boolean close(boolean flage) {
        // The frame is always disposed. Only when the flag is true is the application also asked
        // to clear its current frame.
        this.dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        // The method returns true on every call, whatever the flag.
        return true;
    }//end of close() frame

}//end of class SearchViewExtraditionDetails
