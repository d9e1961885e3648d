/*
 * Shows a prepared notice request in a fixed-position Swing internal frame and records the
 * agency's outcome for it. The constructor lays out an act/section grid above a four-tab pane and
 * fills read-only labels from the PrepareNotice91CrPcDto it receives. It then hands the agency tab
 * to agencyTypeSelection, which picks one layout builder by agency type code, and builds the
 * accused grid. Each layout builder also creates the outcome inputs. On Submit those inputs are
 * validated, copied into the DTO's AgencyTypeDto and saved through PrepareNotice91CrPcBo. All
 * builders share the DTO, agencyTypePanel, the remarks box and validationArea.
 */
package org.jalvovia.cas.state.offline.view.investigation.prepareNotice91CrPc;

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
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bean.TFirActSection;
import org.jalvovia.cas.state.offline.bo.investigation.prepareNotice91CrPC.PrepareNotice91CrPcBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dao.investigation.prepareNotice91CrPC.PrepareNotice91CrPcDao;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.BankDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.EmailDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.EoIoDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.InsuranceDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNotice91CrPcDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNoticeAccusedDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class OutcomeOfNotice91CrPc extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Both loggers come from JalvoviaLogger.getInstance(). The button listeners, the accused
     * renderer, addressString, validation, submission and closeJInternalFrame write through
     * logger. The constructor's first message, the act/section model and the calendar handler
     * write through jalvoviaLogger.
     */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Set to getContentPane() in the constructor. The header, separator, act/section grid, tab
     * pane, message strip and both buttons are added straight to it with absolute bounds.
     */
    private Container con = null;
    /**
     * The first four are the bodies of the four tabs, the last two of them hosted in scroll panes.
     * agencyTypePanel lives inside prepareNoticeAgencyPanel and is the panel the per-type code
     * fills, so its children's coordinates are relative to it rather than to the tab.
     */
    private JPanel prepareNoticeComplaintPanel, prepareNoticeOfficerTypePanel, prepareNoticeAgencyPanel, prepareNoticeAccusedAddressPanel, agencyTypePanel;
    private ResourceBundle resourceBundle;
    /**
     * actSectionTableModel, accusedTableModel and actionInformationTableModel are created on every
     * construction. The account-holder, account-number, insurance and email models exist only
     * after bankDetail, insuranceDetail or emailDetails has run, and stay null for every other
     * agency type.
     */
    private DefaultTableModel actSectionTableModel, accusedTableModel, actionInformationTableModel, accountHolderTableModel, accountNumberTableModel,insuranceTableModel,emailTableModel;
    
    private JTable actSectionTable, accusedTable, actionInformationTable, accountHolderTable, accountNumberTable,insuranceTable,emailTable;
    private JScrollPane actSectionTableScrollPane, remarksJScrollPane,accusedTableScrollPane; 
    /**
     * Caption arrays, each parallel to the key array of its group. Element i shows the localized
     * text of key i, and element 0 stays null because the fill loops start at 1.
     */
    JLabel prepareNoticeComplaintFIRLabels[],requestedByLabels[],prepareNoticeAgencyLabels[],accusedSuspectLabels[],hyperLinkLabels[],
            insuranceDetailLabels[],subRegistrarLabels[],emailServiceLabels[],socialNetworkingLabels[],websiteDomainLabels[],voipServiceLabels[],otherAgencyLabels[];
    /**
     * Value labels matched index for index to the captions above. They are JLabels rather than
     * text fields, so every value shown on this screen is read-only. The per-type code hides some
     * of them and shows the same data through separate labels or grids placed in their slots.
     */
    protected JLabel prepareNoticeComplaintFIRTextFields[],requestedByTextFields[],agencyTypeTextFields[],accusedSuspectTextFields[],insuranceDetailTextFields[],sudRegistrarTextFields[],emailServiceTextFields[],socialNetworkingTextFields[],websiteDomainTextFields[],voipServiceTextFields[],otherAgencyTextFields[];
    /**
     * emailServiceDateToTextField is the to-date shown beside email field 3. ifOtherLabel and the
     * two actionInformation labels are recreated each time initiateActionInformationProvidedFields
     * runs.
     */
    protected JLabel emailServiceDateToTextField,ifOtherLabel,actionInformationProvidedByLabel,actionInformationProvidedOnLabel;
    /**
     * actionInformationProvidedOn is made non-editable, so its text only ever comes from the
     * calendar button. ifOtherTextField and actionInformationProvidedByText are both limited to 30
     * characters and filtered by the shared validator.
     */
    protected JTextField actionInformationProvidedOn,ifOtherTextField,actionInformationProvidedByText;
    protected JComboBox actionInformationProvidedByCombo;
    /**
     * remarksTextArea is created once in the constructor. The per-type code only moves its scroll
     * pane and caption, and submitDetails copies its text into the DTO unconditionally.
     */
    protected JTextArea remarksTextArea,validationArea;
    JLabel requestTypeComboLabel,agencyTypeComboLabel,relationTypeComboLabel,agencyRelationTypeComboLabel,actionInformationComboLabel,natureOfPolicyComboLabel,typeOfPropertyComboLabel;
    protected JButton submitButton, prepareNoticeCloseButton, accusedSuspectCloseButton;
    public JTabbedPane prepareNoticeTabPane;
    /**
     * insuranceAddressPanel is assigned only in insuranceDetail, so it stays null for every agency
     * type other than 5.
     */
    public AddressInformationPanelNew accusedPanel,insuranceAddressPanel;
    /**
     * Set from the constructor argument and never replaced. The builders read its fields after
     * their loader calls, and submitDetails writes the outcome back into this same object before
     * handing it to updateActionInformation.
     */
    private PrepareNotice91CrPcDto prepareNotice91CrPcDto = null;
    EoIoDto prepareNoticeIoEoDto;
    /**
     * Starts as an empty list. When loadActSection matches neither the FIR nor the NCR option, its
     * loop therefore adds no rows to the hidden grid.
     */
    public List<TFirActSection> tActSections = new ArrayList<TFirActSection>();
    public List accusedList;
    /**
     * One Dao and one Bo per frame. Only loadActSection and otherPrivateDetails call the Dao
     * directly. Every other load, including the accused list, and the final save go through the
     * Bo.
     */
    PrepareNotice91CrPcDao prepareNotice91CrPcDao = new PrepareNotice91CrPcDao();
    PrepareNotice91CrPcBo prepareNotice91CrPcBo = new PrepareNotice91CrPcBo();
    /**
     * Maps the agency type code to its display name. It is loaded once in the constructor for the
     * logged-in user and read only to fill agencyTypeComboLabel and its tooltip.
     */
    private Map<Integer, String> agencyTypeMap;
    /**
     * Read from the classpath through getResource. Each outcome row wraps it in a new ImageIcon
     * for its calendar button.
     */
    Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
    private Image editIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/edit.png"));
    /**
     * Replaced by the result of getAccusedSuspectDetails in fillAccusedDetails, so the initial
     * empty list is only seen before that call during construction.
     */
    private List<PrepareNoticeAccusedDto> prepareNoticeAccusedDtoList =new ArrayList();
    /**
     * bankDtoList holds the account holders and bankAccountDtoList the accounts. Both are replaced
     * by the Bo results in bankDetail and feed the two bank grids.
     */
    private List<BankDto> bankDtoList=new ArrayList();
    private List<BankDto> bankAccountDtoList=new ArrayList();
    /**
     * Replaced by prepareNotice91CrPcDto.getInsuranceDtoList() in insuranceDetail. That list must
     * be non-null there, because the for-each over it would otherwise throw NullPointerException.
     */
    private List<InsuranceDto> insuranceDtoList=new ArrayList();
    /**
     * One validator serves three callers: the character filters attached in
     * initiateActionInformationProvidedFields, the future-date check in the calendar handler, and
     * the checks in validateAllDetails.
     */
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Replaced by prepareNotice91CrPcDto.getEmailDtoList() in emailDetails after the Bo's
     * getEmailDetail call. It must be non-null there for the for-each to run.
     */
    private List<EmailDto> emailDtoList=new ArrayList();
    /**
     * Holds the plain label text of the current outcome row, without the HTML asterisk markup that
     * the visible label wraps around it. The validation calls pass this text as the field name in
     * their messages.
     */
    private String actionByLabel;
    ViewUtils view = new ViewUtils();
    int row;
    String month, year;
    /**
     * Resource keys for the tab titles. Entry k titles tab k-1, so entry 3 names the agency tab at
     * index 2 that validateAllDetails selects on failure.
     */
    String hyperLinkString[] = {"", "Complaint_FIR_NCR_Detail", "prepare_Notice_Requested_By", "prepare_Notice_Request_to_Agency_office", "prepare_Notice_Suspect_Accused"};
    String prepareNoticeComplaintFIRString[] = {"", "prepare_Notice_Complaint_FIR_NCR_Number", "prepare_Notice_Complaint_FIR_NCR_Date", "notice_Request_No"};
    /**
     * Row values, in order: officer name, rank and number; office type; office name; request date;
     * and request type, which requestTypeComboLabel shows.
     */
    String prepareNoticeOfficerTypeString[] = {"", "prepare_Notice_IO/EO_Name", "prepare_Notice_Office_Type", "prepare_Notice_Office_Name", "prepare_Notice_Request_Date", "prepare_Notice_Request_Type"};
    /**
     * Entry 4 also supplies the field name reported when the remark is empty. Entries 6 and 7 are
     * the rows whose visibility and position depend on the agency type.
     */
    String prepareNoticeAgencyNameString[] = {"", "prepare_Notice_Officer_Name", "prepare_Notice_Agency_Type", "prepare_Notice_Agency_Name", "outcome_Action_Remark", "prepare_Notice_Officer_Designation","prepare_Notice_Other","prepare_Notice_Address"};
    String accusedSuspectString[] = {"", "prepare_Notice_Name", "prepare_Notice_Relation_Type", "prepare_Notice_Relative_Name"};
    String bankDetailString[]={"", "prepare_Notice_Account_Holder", "prepare_Notice_Relation_Type", "prepare_Notice_Relative_Name","prepare_Notice_Account_No","prepare_Notice_Action_Information","prepare_Notice_Other","prepare_Notice_Branch","prepare_Notice_Period"};
    /**
     * Each of the remaining key arrays is walked from index 1 by one builder. That builder splits
     * it into a left and a right column by index range and hides the entries whose values appear
     * elsewhere.
     */
    String insuranceDetailString[]={"", "prepare_Notice_Policy_Holder", "prepare_Notice_Relation_Type", "prepare_Notice_Policy_Nature","prepare_Notice_Action_Information","prepare_Notice_Relative_Name","prepare_Notice_Policy_Cover","prepare_Notice_Other"};
    String subRegistrarString[]={"","prepare_Notice_Khasara_No","prepare_Notice_Property_Address","prepare_Notice_Property_Type","prepare_Notice_Other","prepare_Notice_Registration","prepare_Notice_Owner_Name","prepare_Notice_Action_Information"};
    String emailServiceString[]={"","prepare_Notice_Email_Id_Accused","prepare_Notice_Action_Information","prepare_Notice_Period","prepare_Notice_Other"};
    String socialNetworkingString[]={"","prepare_Notice_Site_Name","prepare_Notice_User_Name","prepare_Notice_Other","prepare_Notice_Profile","prepare_Notice_Action_Information"};
    String websiteDomainString[]={"","prepare_Notice_Site_Name","prepare_Notice_Action_Information","prepare_Notice_Domain_Name","prepare_Notice_Other"};
    String voipString[]={"","prepare_Notice_Voip_Profile","prepare_Notice_Profile_Accused","prepare_Notice_Other","prepare_Notice_User_Name","prepare_Notice_Action_Information"};
    String otherAgencyString[]={"","prepare_Notice_Address","prepare_Notice_Relative_Name","prepare_Notice_Other_Action","prepare_Notice_Name_Of","prepare_Notice_Relation_Type","prepare_Notice_Other_Detail"};
    /**
     * Entries 1 to 3 are appended after the JALVOVIA_SELECT prompt, so combo index i shows entry i
     * and submitDetails can map indexes straight to codes.
     */
    String outcomeOfAction[]={"","outcome_Yes", "outcome_No", "outcome_Others"};
    
    
/**
 * Read-only outcome screen for a notice under 91 CrPC. It shows the act-sections, the requesting
 * officer, the agency with its type-specific details, and the accused. The user records whether
 * the agency provided the information. Requires prepareNotice91CrPcDto with non-null EoIoDto and
 * AgencyTypeDto; both are dereferenced unchecked.
 */
public OutcomeOfNotice91CrPc(PrepareNotice91CrPcDto prepareNotice91CrPcDto)
{
    // Null layouts do not reposition anything on resize, so the frame keeps one fixed size that
    // matches the absolute bounds below.
    this.setResizable(false);
    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside PrepareNotice91CrPC()");
        con = this.getContentPane();
        // JInternalFrame forwards setLayout to its content pane, so every child of con is placed
        // with absolute bounds.
        this.setLayout(null);
        con.setVisible(true);
        con.setBackground(Color.WHITE);
        this.prepareNotice91CrPcDto=prepareNotice91CrPcDto;
     // The base name is built from the locale's string form. ResourceBundle.getBundle then tries
     // locale suffixes on that name before falling back to the base bundle. Any key read below
     // that the chosen bundle lacks throws MissingResourceException out of the constructor.
     String propFileName = "properties.PrepareNotice91CrPC_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
             JLabel searchHeaderJlabel=new JLabel(resourceBundle.getString("Outcome_u/s_91CrPC_link"));
        searchHeaderJlabel.setBounds(5, 4, 710, 30);
        searchHeaderJlabel.setForeground(titleColor);
        con.add(searchHeaderJlabel);
        JSeparator firLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
        firLineSeperator.setBackground(Color.decode("#364b94"));
        firLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        // The separator spans the same 1007 width from x=5 as the act/section grid and the tab
        // pane below it.
        firLineSeperator.setBounds(5, 33, 1007, 3);
        con.add(firLineSeperator);
        
        // The anonymous model overrides only isCellEditable. Its rows come solely from
        // loadActSection, and the table is disabled further down.
        actSectionTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                JalvoviaLogger logger = jalvoviaLogger;
                JalvoviaLogger jalvoviaLogger = OutcomeOfNotice91CrPc.this.jalvoviaLogger;
                logger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
                boolean cellEditable = false;

                if (column == 3) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        actSectionTable = new JTable(actSectionTableModel);
        
        // Three columns, so the width settings below address indexes 0 to 2. loadActSection adds
        // rows with three values in the same order.
        actSectionTableModel.addColumn(resourceBundle.getString("prepare_Notice_Serial_No"));
        actSectionTableModel.addColumn(resourceBundle.getString("prepare_Notice_Acts"));
        actSectionTableModel.addColumn(resourceBundle.getString("prepare_Notice_Sections"));

        // AUTO_RESIZE_OFF keeps the preferred widths below; with resizing on, JTable would stretch
        // them to fit the viewport.
        actSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        actSectionTable.getColumnModel().getColumn(0).setPreferredWidth(60);
        actSectionTable.getColumnModel().getColumn(1).setPreferredWidth(414);
        actSectionTable.getColumnModel().getColumn(2).setPreferredWidth(516);
        actSectionTable.setSelectionBackground(Color.WHITE);
        // Disabled, with a white selection background, the act/section grid is display-only.
        actSectionTable.setEnabled(false);

        JTableHeader tableHeader = actSectionTable.getTableHeader();
        // Mouse handlers and width settings address columns by index, so reordering stays off.
        actSectionTable.getTableHeader().setReorderingAllowed(false);
        tableHeader.setResizingAllowed(false);
        // Column widths 60+414+516 = 990, 17 short of 1007, to leave room for the vertical scroll
        // bar.
        tableHeader.setPreferredSize(new Dimension(1007, 20));
        tableHeader.setForeground(Color.WHITE);
        tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        tableHeader.setBackground(tableHeaderBackGroungColor);

        // In this JScrollPane constructor, 22 is VERTICAL_SCROLLBAR_ALWAYS and 31 is
        // HORIZONTAL_SCROLLBAR_NEVER. The same pair is used for every grid and tab scroll pane
        // here.
        actSectionTableScrollPane = new JScrollPane(actSectionTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // The grid occupies y=40 to 120, and the tab pane starts at y=130. loadActSection hides
        // this grid and lifts the pane when neither option matches.
        actSectionTableScrollPane.setBounds(5, 40, 1007, 80);
        
        con.add(actSectionTableScrollPane);

        // An untitled border used only by the complaint panel. Each agency layout creates its own
        // border for agencyTypePanel.
        TitledBorder pnGeneralInfo = BorderFactory.createTitledBorder("");
        pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        
                // The BasicTabbedPaneUI set here replaces the look-and-feel delegate for this
                // pane. getTabbedFormat is called for its effect only, and its return value is
                // discarded.
                prepareNoticeTabPane = new JTabbedPane();
                prepareNoticeTabPane.setUI(new BasicTabbedPaneUI());
                JalvoviaFormatUtils.getTabbedFormat();
                // Starting at y=130 with a height of 360, the pane ends at 490. That leaves room
                // for the buttons at y=500 and the message strip at y=530.
                prepareNoticeTabPane.setBounds(5, 130,1007, 360);
                con.add(prepareNoticeTabPane);
                // loadActSection may hide actSectionTableScrollPane and move prepareNoticeTabPane,
                // so it has to run after both are created and placed.
                loadActSection();
                prepareNoticeComplaintPanel = new JPanel();
                prepareNoticeComplaintPanel.setLayout(null);
                prepareNoticeComplaintPanel.setBorder(pnGeneralInfo);
                prepareNoticeComplaintPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
                prepareNoticeComplaintPanel.setVisible(true);
                // A JTabbedPane lays out its tab bodies itself, so these bounds are replaced once
                // the pane is laid out. The absolute positions that matter are those of each
                // body's children.
                prepareNoticeComplaintPanel.setBounds(0, 0, 1007, 330);
                prepareNoticeComplaintPanel.setBackground(Color.white);
                prepareNoticeTabPane.addTab(resourceBundle.getString(hyperLinkString[1]), prepareNoticeComplaintPanel);
                
                prepareNoticeOfficerTypePanel = new JPanel();
                prepareNoticeOfficerTypePanel.setLayout(null);                
                prepareNoticeOfficerTypePanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
                prepareNoticeOfficerTypePanel.setVisible(true);
                prepareNoticeOfficerTypePanel.setBounds(0, 0, 1007, 330);
                prepareNoticeOfficerTypePanel.setBackground(Color.white);
                prepareNoticeTabPane.addTab(resourceBundle.getString(hyperLinkString[2]), prepareNoticeOfficerTypePanel);
                
                
                
                prepareNoticeAgencyPanel = new JPanel();
                prepareNoticeAgencyPanel.setLayout(null);
                prepareNoticeAgencyPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
                prepareNoticeAgencyPanel.setVisible(true);
                // No bounds are set here. Inside a JScrollPane, the viewport sizes this panel from
                // its preferred size, and that is what makes the 650-pixel height scrollable.
                prepareNoticeAgencyPanel.setPreferredSize(new Dimension(1007, 650));
                prepareNoticeAgencyPanel.setBackground(Color.white);
                
                // Shared message strip at y=530. The LimitedDocuments and validation helpers below
                // are all given it.
                validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        validationArea.setBounds(5, 530, 1007, 25);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        // The strip starts out showing the Alert_Message text rather than empty, and it is
        // non-editable, so only the code writes to it.
        validationArea.setText(resourceBundle.getString("Alert_Message"));
        validationArea.setEditable(false);
        validationArea.setVisible(true);
        con.add(validationArea);
                
                agencyTypePanel = new JPanel();
                agencyTypePanel.setLayout(null);
                agencyTypePanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
                agencyTypePanel.setVisible(true);
                agencyTypePanel.setBackground(Color.white);
                // agencyTypePanel is added with default zero bounds. It stays invisible until the
                // per-type code gives it a position and size on the agency tab.
                prepareNoticeAgencyPanel.add(agencyTypePanel);
                
                // The agency tab content is 650 high against a 330 viewport, so it sits in a
                // scroll pane; the accused tab does the same for its 400.
                JScrollPane requestAgencyScrollPane = new JScrollPane(prepareNoticeAgencyPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);                
                requestAgencyScrollPane.setBounds(0,0,1000,330);
                prepareNoticeTabPane.addTab(resourceBundle.getString(hyperLinkString[3]), requestAgencyScrollPane);
                
                prepareNoticeAccusedAddressPanel = new JPanel();
                prepareNoticeAccusedAddressPanel.setLayout(null);                
                prepareNoticeAccusedAddressPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
                prepareNoticeAccusedAddressPanel.setVisible(true);
                prepareNoticeAccusedAddressPanel.setPreferredSize(new Dimension(1007, 400));
                prepareNoticeAccusedAddressPanel.setBackground(Color.white);
                
                JScrollPane accusedScrollPane = new JScrollPane(prepareNoticeAccusedAddressPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER); 
                accusedScrollPane.setBounds(0,0,1000,330);
                prepareNoticeTabPane.addTab(resourceBundle.getString(hyperLinkString[4]), accusedScrollPane);
                
                prepareNoticeComplaintFIRLabels = new JLabel[prepareNoticeComplaintFIRString.length];
                prepareNoticeComplaintFIRTextFields=new JLabel[prepareNoticeComplaintFIRString.length];
                // Index 0 of each key array is an empty placeholder, so loops start at 1 and
                // element 0 of every label array stays null. Row y = 27*i - 10 gives 17, 44, 71
                // for i = 1..3.
                for (int i = 1; i < prepareNoticeComplaintFIRString.length; i++) {
                    prepareNoticeComplaintFIRLabels[i] = new JLabel(resourceBundle.getString(prepareNoticeComplaintFIRString[i]));
                    prepareNoticeComplaintFIRLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    
                    prepareNoticeComplaintFIRLabels[i].setBackground(Color.decode("#f7f4f4"));
                    // Captions at x=15 and values at x=310 give the complaint and officer tabs the
                    // same two-column look.
                    prepareNoticeComplaintFIRLabels[i].setBounds(15, 27 * i-10, 300, 20);
                    
                    prepareNoticeComplaintPanel.add(prepareNoticeComplaintFIRLabels[i]);
                    prepareNoticeComplaintFIRTextFields[i] = new JLabel();
                    prepareNoticeComplaintFIRTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    prepareNoticeComplaintFIRTextFields[i].setBounds(310, 27 * i-10, 200, 20);
                    prepareNoticeComplaintFIRTextFields[i].setBackground(searchFieldColr);
                    // JLabel is transparent by default. setOpaque(true) is what lets the
                    // searchFieldColr background show behind the value.
                    prepareNoticeComplaintFIRTextFields[i].setOpaque(true);
                    prepareNoticeComplaintPanel.add(prepareNoticeComplaintFIRTextFields[i]);
                }
                requestedByLabels = new JLabel[prepareNoticeOfficerTypeString.length];
                requestedByTextFields=new JLabel[prepareNoticeOfficerTypeString.length];
                // The same scheme with five rows: y = 27*i - 10 gives 17, 44, 71, 98 and 125, and
                // the last row is where requestTypeComboLabel later sits.
                for (int i = 1; i < prepareNoticeOfficerTypeString.length; i++) {
                    requestedByLabels[i] = new JLabel(resourceBundle.getString(prepareNoticeOfficerTypeString[i]));
                    requestedByLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    requestedByLabels[i].setBackground(Color.decode("#f7f4f4"));
                    requestedByLabels[i].setBounds(15, 27 * i-10, 300, 20);
                    prepareNoticeOfficerTypePanel.add(requestedByLabels[i]);
                    requestedByTextFields[i] = new JLabel();
                    requestedByTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    requestedByTextFields[i].setBounds(310, 27 * i-10, 200, 20);
                    requestedByTextFields[i].setBackground(searchFieldColr);
                    requestedByTextFields[i].setOpaque(true);
                    prepareNoticeOfficerTypePanel.add(requestedByTextFields[i]);
                }
                prepareNoticeAgencyLabels = new JLabel[prepareNoticeAgencyNameString.length];
                agencyTypeTextFields = new JLabel[prepareNoticeAgencyNameString.length];
                for (int i = 1; i < prepareNoticeAgencyNameString.length; i++) {
                    // Indexes 1–4 form the left column (y 17, 44, 71, 98). Indexes 5–7 start a
                    // right column again at the top: 27*(i-4) - 10 = 17, 44, 71.
                    if(i>=1 && i<=4){
                    if (i == 4) {
                        // Index 4 is the remark, marked with a red asterisk because
                        // validateAllDetails requires it.
                        prepareNoticeAgencyLabels[i] = new JLabel("<html><body>" + resourceBundle.getString(prepareNoticeAgencyNameString[i]) + "<font color='red'> *</font></body></html>");
                    } else {
                        prepareNoticeAgencyLabels[i] = new JLabel(resourceBundle.getString(prepareNoticeAgencyNameString[i]));
                    }
                    prepareNoticeAgencyLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    prepareNoticeAgencyLabels[i].setBackground(Color.decode("#f7f4f4"));
                    prepareNoticeAgencyLabels[i].setBounds(15, 27 * i-10, 300, 20);
                    prepareNoticeAgencyPanel.add(prepareNoticeAgencyLabels[i]);
                    agencyTypeTextFields[i] = new JLabel();
                    agencyTypeTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    // Agency values sit at x=260, 50 pixels left of the other tabs, so the left
                    // column fits before the right-hand captions at x=500.
                    agencyTypeTextFields[i].setBounds(260, 27 * i-10, 200, 20);
                    agencyTypeTextFields[i].setBackground(searchFieldColr);
                    agencyTypeTextFields[i].setOpaque(true);
                    prepareNoticeAgencyPanel.add(agencyTypeTextFields[i]);
                    }
                    if(i>=5 && i<=7){
                        prepareNoticeAgencyLabels[i] = new JLabel(resourceBundle.getString(prepareNoticeAgencyNameString[i]));
                        prepareNoticeAgencyLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        prepareNoticeAgencyLabels[i].setBackground(Color.decode("#f7f4f4"));
                        prepareNoticeAgencyLabels[i].setBounds(500, 27 * (i-4)-10, 300, 20);
                        prepareNoticeAgencyPanel.add(prepareNoticeAgencyLabels[i]);
                        agencyTypeTextFields[i] = new JLabel();
                        agencyTypeTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        // Right-column values at x=760. agencyTypeSelection later puts field 7
                        // back on this x after the constructor's move to 810.
                        agencyTypeTextFields[i].setBounds(760, 27 * (i-4)-10, 200, 20);
                        agencyTypeTextFields[i].setBackground(searchFieldColr);
                        agencyTypeTextFields[i].setOpaque(true);
                        prepareNoticeAgencyPanel.add(agencyTypeTextFields[i]);
                    }
                }
                
                // Index 6 ("Other") is hidden here and shown only for types 12 and 13. The
                // address, index 7, moves up into its row at y=44.
                prepareNoticeAgencyLabels[6].setVisible(false);
                agencyTypeTextFields[6].setVisible(false);
                // The caption keeps a width of 300 here. agencyTypeSelection narrows it to 150,
                // and otherPrivateDetails widens it to 300 again.
                prepareNoticeAgencyLabels[7].setBounds(500, 44, 300, 20);
                agencyTypeTextFields[7].setBounds(810, 44, 200, 20);
                // Hidden value fields are replaced by labels in the same slot.
                // requestTypeComboLabel sits at y=125 (27*5 - 10) for index 5,
                // agencyTypeComboLabel at y=44 for index 2, and the remarks box takes index 4's
                // place.
                requestedByTextFields[5].setVisible(false);
                agencyTypeTextFields[2].setVisible(false);
                requestTypeComboLabel = new JLabel();
                requestTypeComboLabel.setBackground(Color.white);
                requestTypeComboLabel.setBounds(310, 125, 200, 20);
                requestTypeComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                requestTypeComboLabel.setBackground(searchFieldColr);
                requestTypeComboLabel.setOpaque(true);
                prepareNoticeOfficerTypePanel.add(requestTypeComboLabel);
                
                agencyTypeComboLabel = new JLabel();
                agencyTypeComboLabel.setBackground(Color.white);
                agencyTypeComboLabel.setBounds(260, 44, 200, 20);
                agencyTypeComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                agencyTypeComboLabel.setBackground(searchFieldColr);
                agencyTypeComboLabel.setOpaque(true);
                prepareNoticeAgencyPanel.add(agencyTypeComboLabel);
                agencyTypeTextFields[4].setVisible(false);

                remarksTextArea = new JTextArea();
                remarksTextArea.setLineWrap(true);
                remarksTextArea.setWrapStyleWord(true);
                // The remark is given a LimitedDocument of 100 reporting to validationArea.
                remarksTextArea.setDocument(new LimitedDocument(100, validationArea));

                // 30 is HORIZONTAL_SCROLLBAR_AS_NEEDED.
                remarksJScrollPane = new JScrollPane(remarksTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                prepareNoticeAgencyPanel.add(remarksJScrollPane);
                // The box sits at y=103, five pixels below the remark caption's row at 27*4 - 10 =
                // 98. Every layout for types 4 to 13 moves both again, so only other codes keep
                // this position.
                remarksJScrollPane.setBounds(260, 103, 200, 60);
                remarksJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                
                remarksTextArea.setDocument(new LimitedDocument(100,validationArea));
                
                // JLabel.setText accepts null and shows nothing. This unguarded call and the
                // office fields below therefore need only a non-null DTO and EoIoDto, not non-null
                // values.
                prepareNoticeComplaintFIRTextFields[3].setText(prepareNotice91CrPcDto.getPrepareNoticeNumber());    
                // Name, rank and number are concatenated with no separator.
                requestedByTextFields[1].setText(prepareNotice91CrPcDto.getEoIoDto().getEoIo_Name()+prepareNotice91CrPcDto.getEoIoDto().getEoIo_Rank()+prepareNotice91CrPcDto.getEoIoDto().getEoIo_Num());    
                // The tooltip carries the full concatenated text, which the 200-pixel label may
                // cut off.
                requestedByTextFields[1].setToolTipText(prepareNotice91CrPcDto.getEoIoDto().getEoIo_Name()+prepareNotice91CrPcDto.getEoIoDto().getEoIo_Rank()+prepareNotice91CrPcDto.getEoIoDto().getEoIo_Num());    
                
                requestedByTextFields[2].setText(prepareNotice91CrPcDto.getEoIoDto().getOfficeType());    
                requestedByTextFields[3].setText(prepareNotice91CrPcDto.getEoIoDto().getOfficeName());    
                // The date is formatted only when present. An empty or null request date leaves
                // row 4 blank instead of reaching the formatter.
                if(prepareNotice91CrPcDto.getRequestedDate()!=null && !"".equals(prepareNotice91CrPcDto.getRequestedDate())){
                    requestedByTextFields[4].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(prepareNotice91CrPcDto.getRequestedDate()));
                }
                requestTypeComboLabel.setText(prepareNotice91CrPcDto.getRequest_Type());  
                
                // The optional agency values below are each set only when non-empty. An absent
                // value leaves its label empty and without a tooltip.
                if(prepareNotice91CrPcDto.getReqOfficerName()!=null && !"".equals(prepareNotice91CrPcDto.getReqOfficerName())){
                    agencyTypeTextFields[1].setText(prepareNotice91CrPcDto.getReqOfficerName());
                    agencyTypeTextFields[1].setToolTipText(prepareNotice91CrPcDto.getReqOfficerName());
                }
                JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
                // Loaded with the logged-in user DTO. The same Bo instance is then passed to
                // agencyTypeSelection, which forwards it to every builder.
                agencyTypeMap = jalvoviaGenericUtilityBo.loadPrepareNoticeAgencyType(CCTNSAPP.getLoggedInUserDto());
                // The int code is boxed to an Integer key; a code missing from the map leaves the
                // label empty.
                agencyTypeComboLabel.setText(agencyTypeMap.get(prepareNotice91CrPcDto.getAgency_Type_CD()));
                agencyTypeComboLabel.setToolTipText(agencyTypeMap.get(prepareNotice91CrPcDto.getAgency_Type_CD()));
                
                if(prepareNotice91CrPcDto.getReqAgencyName()!=null && !"".equals(prepareNotice91CrPcDto.getReqAgencyName())){
                    agencyTypeTextFields[3].setText(prepareNotice91CrPcDto.getReqAgencyName());
                    agencyTypeTextFields[3].setToolTipText(prepareNotice91CrPcDto.getReqAgencyName());
                }
                if(prepareNotice91CrPcDto.getReqOfficerDesignation()!=null && !"".equals(prepareNotice91CrPcDto.getReqOfficerDesignation())){
                    agencyTypeTextFields[5].setText(prepareNotice91CrPcDto.getReqOfficerDesignation());
                    agencyTypeTextFields[5].setToolTipText(prepareNotice91CrPcDto.getReqOfficerDesignation());
                }
                // Field 6 is filled even though it starts hidden. The text is then already in
                // place if otherPrivateDetails shows the row for types 12 and 13.
                if(prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther()!=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther())){
                    agencyTypeTextFields[6].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther());
                    agencyTypeTextFields[6].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther());
                }
                if(prepareNotice91CrPcDto.getReqAgencyAddress()!=null && !"".equals(prepareNotice91CrPcDto.getReqAgencyAddress())){
                    agencyTypeTextFields[7].setText(prepareNotice91CrPcDto.getReqAgencyAddress());
                    agencyTypeTextFields[7].setToolTipText(prepareNotice91CrPcDto.getReqAgencyAddress());
                }
                
                // The per-type layout moves prepareNoticeAgencyLabels[4] and remarksJScrollPane
                // and uses the index 6 and 7 fields, so it must follow their creation.
                // fillAccusedDetails needs prepareNoticeAccusedAddressPanel.
                agencyTypeSelection(jalvoviaGenericUtilityBo);
                fillAccusedDetails();

                submitButton = new JButton(resourceBundle.getString("prepare_Notice_Submit"));
                // Submit at x=830 and Close at x=930, both at y=500, between the tab pane's bottom
                // edge at 490 and the message strip at 530.
                submitButton.setBounds(830, 500, 80, 25);
                submitButton.setBackground(Color.decode("#cacfd2"));
                submitButton.setForeground(foreGround);
                submitButton.setBorder(buttonBorder);
                submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                con.add(submitButton);

                prepareNoticeCloseButton = new JButton(resourceBundle.getString("prepare_Notice_Close"));
                prepareNoticeCloseButton.setBounds(930, 500, 80, 25);
                prepareNoticeCloseButton.setBackground(Color.decode("#cacfd2"));
                prepareNoticeCloseButton.setForeground(foreGround);
                prepareNoticeCloseButton.setBorder(buttonBorder);
                prepareNoticeCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                con.add(prepareNoticeCloseButton);
                
                // Close asks for confirmation through closeJInternalFrame. Its int result is not
                // used by this listener.
                prepareNoticeCloseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {                
                logger.log(JalvoviaLogger.INFO, "NcrCloseButton");
                closeJInternalFrame();
            }           
            
        });
                
                submitButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {                
                logger.log(JalvoviaLogger.INFO, "save Prepare Notice 91 CrPc data");
                // Saving runs only after every mandatory outcome field passes.
                if(validateAllDetails()){
                submitDetails();
                }
                
            }
        });
}

/**
 * Builds the agency-specific section inside agencyTypePanel from getAgency_Type_CD(). Codes 4 to
 * 13 each have a layout. Any other code leaves agencyTypePanel without bounds and never creates
 * the outcome fields.
 */
private void agencyTypeSelection(JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo) {

    // The agency code drives this dispatch and is also passed as key to
    // initiateActionInformationProvidedFields. There it decides between the combo and the
    // free-text outcome input.
    int key=prepareNotice91CrPcDto.getAgency_Type_CD();
    // Hiding index 6 here means every type except 12 and 13 ends with the Other row hidden. Only
    // otherPrivateDetails turns it back on.
    prepareNoticeAgencyLabels[6].setVisible(false);
    agencyTypeTextFields[6].setVisible(false);
    
    // These bounds override the ones the constructor gave label and field 7. otherPrivateDetails
    // moves them again and shows index 6, so this reset has to precede the per-type call.
    prepareNoticeAgencyLabels[7].setBounds(500, 44, 150, 20);
    agencyTypeTextFields[7].setBounds(760, 44, 200, 20);
    
        // updateUI reinstalls the look-and-feel delegate on the still-empty panel. Most builders
        // call removeAll and updateUI again before adding their fields.
        agencyTypePanel.updateUI();
        // The action-information table is built for every type, but only the layouts for 6, 8, 9,
        // 10, 12 and 13 add it to a panel and append rows to its model.
        actionInformationTableModel = new DefaultTableModel();
        // Two columns, serial number and action information. No widths are set here, so each
        // builder that shows the table sets its own before placing it.
        actionInformationTable = new JTable(actionInformationTableModel);
        actionInformationTableModel.addColumn(resourceBundle.getString("prepare_Notice_Serial_No"));
        actionInformationTableModel.addColumn(resourceBundle.getString("prepare_Notice_Action_Information"));
        actionInformationTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // The listener recomputes the tooltip on every mouse move, so the tooltip follows the cell
        // under the pointer.
        actionInformationTable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = actionInformationTable.rowAtPoint(p);
                int column = actionInformationTable.columnAtPoint(p);
                // Both columns, 0 and 1, show the hovered cell text as a tooltip wrapped at 80
                // characters.
                if (column < 2) {
                    if (actionInformationTable.getValueAt(row, column) != null) {
                        actionInformationTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(actionInformationTable.getValueAt(row, column) + "", 80));
                    } else {
                        actionInformationTable.setToolTipText("");
                    }
                }
            }
        });
        
        // The checks are independent ifs rather than else-if. Each compares the same fixed key, so
        // at most one layout runs per construction.
        if (key == 4) {
            bankDetail(jalvoviaGenericUtilityBo,key);
            
        }
         if (key == 5) {
             insuranceDetail(jalvoviaGenericUtilityBo,key);
            
        }
         
         if (key == 6) {
             subRegistrarDetails(jalvoviaGenericUtilityBo,key);
        }
         if (key == 7) {
             emailDetails(jalvoviaGenericUtilityBo,key);
        }
         if (key == 8) {
            socialNetworking(jalvoviaGenericUtilityBo,key);
        }
         if (key == 9) {
            websiteDomain(jalvoviaGenericUtilityBo,key);
        }
         if (key == 10) {
             voipServices(jalvoviaGenericUtilityBo,key);
        }
         // Type 11 has no detail fields; only the outcome row is placed, at the top of a 100-high
         // panel at y=100. The remarks label and box move to y=205 and y=214, just below it.
         if (key == 11) {
             
            agencyTypePanel.removeAll();
                agencyTypePanel.updateUI();
                agencyTypePanel.setBounds(0, 100, 1007, 100);
            prepareNoticeAgencyLabels[4].setBounds(15,205,150,40);
            remarksJScrollPane.setBounds(260, 214, 200, 60);
             // Height 0 puts the outcome label at y=22 and the combo at y=27 inside the 100-high
             // panel, with the if-other row at 72.
             initiateActionInformationProvidedFields(resourceBundle.getString("outcome_Action_DepositoryServices"), key, 0, agencyTypePanel);
        }
         // Types 12 and 13 share one layout. initiateActionInformationProvidedFields also swaps
         // the combo for free text for these two.
         if (key == 12||key==13) {
             otherPrivateDetails(jalvoviaGenericUtilityBo,key);
            
        }
}
    
    /**
     * Bank layout: an account-holder grid, an account grid, then the outcome row at height 198
     * (label 220, combo 225, if-other 270). The panel spans y=130 to 430, so the remarks move to
     * 435/450 below it. This is why prepareNoticeAgencyPanel has a preferred height of 650 and
     * scrolls; the lowest, insurance, ends at 625.
     */
    public void bankDetail(JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo,int key){
    // The panel runs from y=130 to 430, below the agency rows, the last of which starts at 98 and
    // is 20 high.
    agencyTypePanel.setBounds(3, 130, 980, 300);
            TitledBorder pnGeneralInfo = BorderFactory.createTitledBorder(resourceBundle.getString("prepare_Notice_Bank_Detail"));
        pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
            
            agencyTypePanel.setBorder(pnGeneralInfo);
            prepareNoticeAgencyLabels[4].setBounds(15,435,150,40);
            remarksJScrollPane.setBounds(260,450, 200, 60);
            
            
            // Account-holder grid: serial, holder name, relation type, relative name, and the
            // two-part address built by addressString.
            accountHolderTableModel = new DefaultTableModel();
        accountHolderTable = new JTable(accountHolderTableModel);

        accountHolderTableModel.addColumn(resourceBundle.getString("prepare_Notice_Serial_No"));
        accountHolderTableModel.addColumn(resourceBundle.getString("prepare_Notice_Account_Holder"));
        accountHolderTableModel.addColumn(resourceBundle.getString("prepare_Notice_Relation_Type"));
        accountHolderTableModel.addColumn(resourceBundle.getString("prepare_Notice_Relative_Name"));
        accountHolderTableModel.addColumn(resourceBundle.getString("prepare_Notice_Address"));
        accountHolderTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);        
        accountHolderTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        accountHolderTable.getColumnModel().getColumn(1).setPreferredWidth(150);
        accountHolderTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        accountHolderTable.getColumnModel().getColumn(3).setPreferredWidth(200);
        accountHolderTable.getColumnModel().getColumn(4).setPreferredWidth(350);
        JTableHeader actionInfotableHeader = accountHolderTable.getTableHeader();
        accountHolderTable.getTableHeader().setReorderingAllowed(false);
        actionInfotableHeader.setResizingAllowed(false);
        // The 917 header is 17 wider than the 900 sum of the column widths (50+150+150+200+350),
        // leaving room for the always-shown vertical bar. The same 17 gap holds for the other
        // grids.
        actionInfotableHeader.setPreferredSize(new Dimension(917, 20));
        actionInfotableHeader.setForeground(Color.WHITE);
        actionInfotableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        actionInfotableHeader.setBackground(tableHeaderBackGroungColor);
        JScrollPane actionInfoScroll = new JScrollPane(accountHolderTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // The holder grid spans y=20 to 105 and the account grid y=120 to 205. Height 198 then
        // puts the outcome label at 220, clear of both.
        actionInfoScroll.setBounds(10, 20, 917, 85);
        agencyTypePanel.add(actionInfoScroll);
        // Tooltips wrap the hovered cell at 80 characters. The test column < 5 admits all five
        // columns of this grid.
        accountHolderTable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = accountHolderTable.rowAtPoint(p);
                int column = accountHolderTable.columnAtPoint(p);
                if (column < 5) {
                    if (accountHolderTable.getValueAt(row, column) != null) {
                        accountHolderTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(accountHolderTable.getValueAt(row, column) + "", 80));
                    } else {
                        accountHolderTable.setToolTipText("");
                    }
                }
            }
        });
        
        // Account grid: serial, account number, action information, branch, and a period built
        // below from the two dates.
        accountNumberTableModel = new DefaultTableModel();
        accountNumberTable = new JTable(accountNumberTableModel);
        accountNumberTableModel.addColumn(resourceBundle.getString("prepare_Notice_Serial_No"));
        accountNumberTableModel.addColumn(resourceBundle.getString("prepare_Notice_Account_No"));
        accountNumberTableModel.addColumn(resourceBundle.getString("prepare_Notice_Action_Information"));
        accountNumberTableModel.addColumn(resourceBundle.getString("prepare_Notice_Branch"));
        accountNumberTableModel.addColumn(resourceBundle.getString("prepare_Notice_Period"));
        accountNumberTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        accountNumberTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        accountNumberTable.getColumnModel().getColumn(1).setPreferredWidth(150);
        accountNumberTable.getColumnModel().getColumn(2).setPreferredWidth(300);
        accountNumberTable.getColumnModel().getColumn(3).setPreferredWidth(200);
        accountNumberTable.getColumnModel().getColumn(4).setPreferredWidth(200);
        JTableHeader actionInfoHeader = accountNumberTable.getTableHeader();
        accountNumberTable.getTableHeader().setReorderingAllowed(false);
        actionInfoHeader.setResizingAllowed(false);
        actionInfoHeader.setPreferredSize(new Dimension(917, 20));
        actionInfoHeader.setForeground(Color.WHITE);
        actionInfoHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        actionInfoHeader.setBackground(tableHeaderBackGroungColor);
        JScrollPane actionInfoMixScroll = new JScrollPane(accountNumberTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        actionInfoMixScroll.setBounds(10, 120, 917, 85);
        agencyTypePanel.add(actionInfoMixScroll);
        // Every position is absolute, so creating the outcome row between building the account
        // grid and attaching its listener does not change the layout.
        initiateActionInformationProvidedFields(resourceBundle.getString("outcome_Action_Bank"), key, 198, agencyTypePanel);
        
        accountNumberTable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = accountNumberTable.rowAtPoint(p);
                int column = accountNumberTable.columnAtPoint(p);
                if (column < 5) {
                    if (accountNumberTable.getValueAt(row, column) != null) {
                        accountNumberTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(accountNumberTable.getValueAt(row, column) + "", 80));
                    } else {
                        accountNumberTable.setToolTipText("");
                    }
                }
            }
        });
        
        // The Bo returns the holders and the accounts as two separate lists for the same DTO. Each
        // list feeds its own grid below.
        bankDtoList=prepareNotice91CrPcBo.getBankAccountHolderDetail(prepareNotice91CrPcDto);
        bankAccountDtoList=prepareNotice91CrPcBo.getBankAccountDetail(prepareNotice91CrPcDto);
        for (BankDto bankDto : bankDtoList) {
            // Every account holder must carry at least two addresses, the first used as permanent
            // and the second as present. With fewer, List.get throws out of this method and the
            // constructor.
            String address = addressString(bankDto.getAddressDtoList().get(0), bankDto.getAddressDtoList().get(1));
            // The serial is the row count before adding plus one, so rows number 1, 2, 3 in list
            // order.
            accountHolderTableModel.addRow(new Object[]{accountHolderTableModel.getRowCount() + 1,bankDto.getAccountHolderName(),bankDto.getAgencyRelationType(),bankDto.getAgencyRelativeName(),address});
        }
        
        for (BankDto bankDto : bankAccountDtoList) {
            String Date="";
            // The period cell stays empty without a from-date. A to-date is appended as "from  -
            // to" only when a from-date exists.
            if(bankDto.getPeriodFrom()!=null && !bankDto.getPeriodFrom().equals("")){
            Date = JalvoviaFormatUtils.getDateForDisplaywithOutTime(bankDto.getPeriodFrom());
            if(bankDto.getPeriodTo()!=null && !bankDto.getPeriodTo().equals("")){
              Date = Date+"  -  "+JalvoviaFormatUtils.getDateForDisplaywithOutTime(bankDto.getPeriodTo());
            }
        }
            // Action information goes into the grid as stored, without the #$# splitting used by
            // the insurance, email and other grids.
            accountNumberTableModel.addRow(new Object[]{accountNumberTableModel.getRowCount() + 1,bankDto.getAccountNumber(),bankDto.getActionInformation(),bankDto.getBranch(),Date});
        }
            
}

/**
 * Insurance layout: a tab pane holding the policy panel and an address panel. The section spans
 * y=130 to 540, so the remarks move to 550/565. Only holder name, relation type and relative name
 * stay as fields. Policy nature, cover and action information appear in the insurance grid
 * instead.
 */
public void insuranceDetail(JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo,int key){
    
    // The panel runs from y=130 to 540, and the nested tab pane fills it exactly at 980 by 410.
    agencyTypePanel.setBounds(3, 130, 980, 410);
            TitledBorder pnGeneralInfo = BorderFactory.createTitledBorder("");
        pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
            
            agencyTypePanel.setBorder(pnGeneralInfo);
            // The first nested tab holds the policy fields, grid and outcome row. The second holds
            // the address panel.
            JTabbedPane insuranceTabPane = new JTabbedPane();
            insuranceTabPane.setUI(new BasicTabbedPaneUI());
            JalvoviaFormatUtils.getTabbedFormat();
            insuranceTabPane.setBounds(0, 0, 980, 410);
            agencyTypePanel.add(insuranceTabPane);

            JPanel insurancePanel = new JPanel();
            insurancePanel.setLayout(null);
            insurancePanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
            insurancePanel.setVisible(true);
            insurancePanel.setBounds(0, 0, 980, 300);
            insurancePanel.setBackground(Color.white);
            insuranceTabPane.addTab(resourceBundle.getString("prepare_Notice_Insurance"), insurancePanel);
            
            
            IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
            // The new IndexedFocusTraversalPolicy is handed only to this address panel, which also
            // reports to the shared validationArea.
            insuranceAddressPanel = new AddressInformationPanelNew(true, validationArea, policy,true);
        insuranceAddressPanel.setBounds(0, 15, 970, 200);
        insuranceTabPane.addTab(resourceBundle.getString("prepare_Notice_Address"), insuranceAddressPanel);
            
            prepareNoticeAgencyLabels[4].setBounds(15,550,150,40);
            remarksJScrollPane.setBounds(260,565, 200, 60);
            insuranceDetailLabels = new JLabel[insuranceDetailString.length];
            insuranceDetailTextFields=new JLabel[insuranceDetailString.length];
               // Same two-column scheme with y = 27*i + 3: left 30, 57, 84, 111; right 30, 57, 84.
               for (int i = 1; i < insuranceDetailString.length; i++) {
                   if(i>=1 && i<=4){
                      insuranceDetailLabels[i] = new JLabel(resourceBundle.getString(insuranceDetailString[i]));
                      insuranceDetailLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                      insuranceDetailLabels[i].setBackground(Color.decode("#f7f4f4"));
                 insuranceDetailLabels[i].setBounds(15, 27 * i+3, 150, 20);
                 insurancePanel.add(insuranceDetailLabels[i]);
                 insuranceDetailTextFields[i] = new JLabel();
                 insuranceDetailTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                 insuranceDetailTextFields[i].setBounds(260, 27 * i+3, 200, 20);
                 insuranceDetailTextFields[i].setBackground(searchFieldColr);
                 insuranceDetailTextFields[i].setOpaque(true);
                 insurancePanel.add(insuranceDetailTextFields[i]); 
                   }
                   if(i>=5 && i<=7){
                   insuranceDetailLabels[i] = new JLabel(resourceBundle.getString(insuranceDetailString[i]));
                      insuranceDetailLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                      insuranceDetailLabels[i].setBackground(Color.decode("#f7f4f4"));
                 insuranceDetailLabels[i].setBounds(500, 27 * (i-4)+3, 150, 20);
                 insurancePanel.add(insuranceDetailLabels[i]);
                 insuranceDetailTextFields[i] = new JLabel();
                 insuranceDetailTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                 insuranceDetailTextFields[i].setBounds(760, 27 * (i-4)+3, 200, 20);
                 insuranceDetailTextFields[i].setBackground(searchFieldColr);
                 insuranceDetailTextFields[i].setOpaque(true);
                 insurancePanel.add(insuranceDetailTextFields[i]);
                   }
               }
               // Field 2 gives way to agencyRelationTypeComboLabel at (260,57). Index 7 moves into
               // the left column and is then hidden below, with 3, 4, 6 and
               // natureOfPolicyComboLabel.
               insuranceDetailTextFields[2].setVisible(false);
               insuranceDetailTextFields[3].setVisible(false);
               insuranceDetailTextFields[4].setVisible(false);
               insuranceDetailLabels[7].setBounds(15, 84, 150, 20);
                 insuranceDetailTextFields[7].setBounds(260, 84, 200, 20);
                 
                insuranceDetailLabels[3].setBounds(15,233,150,20);
                insuranceDetailLabels[4].setBounds(15,263,150,20);
                insuranceDetailLabels[6].setBounds(500, 233, 150, 20);
                insuranceDetailTextFields[6].setBounds(760, 233, 200, 20);
                agencyRelationTypeComboLabel = new JLabel();
                agencyRelationTypeComboLabel.setBackground(Color.white);
                agencyRelationTypeComboLabel.setBounds(260, 57, 200, 20);
                agencyRelationTypeComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                agencyRelationTypeComboLabel.setBackground(searchFieldColr);
                agencyRelationTypeComboLabel.setOpaque(true);
                insurancePanel.add(agencyRelationTypeComboLabel);
                
                natureOfPolicyComboLabel = new JLabel();
                natureOfPolicyComboLabel.setBackground(Color.white);
                natureOfPolicyComboLabel.setBounds(317, 233, 200, 20);
                natureOfPolicyComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                natureOfPolicyComboLabel.setBackground(searchFieldColr);
                natureOfPolicyComboLabel.setOpaque(true);
                insurancePanel.add(natureOfPolicyComboLabel);                
                insuranceDetailLabels[3].setVisible(false);
                insuranceDetailLabels[4].setVisible(false);
                insuranceDetailLabels[6].setVisible(false);
                insuranceDetailLabels[7].setVisible(false);
                insuranceDetailTextFields[7].setVisible(false);
                natureOfPolicyComboLabel.setVisible(false);
                insuranceDetailTextFields[6].setVisible(false);
                // Insurance grid: serial, policy nature, cover note, and the comma-joined action
                // information. The columns total 50+250+250+350 = 900 inside a 917 header.
                insuranceTableModel = new DefaultTableModel();
        insuranceTable = new JTable(insuranceTableModel);        
        insuranceTableModel.addColumn(resourceBundle.getString("prepare_Notice_Serial_No"));
        insuranceTableModel.addColumn(resourceBundle.getString("prepare_Notice_Policy_Nature"));
        insuranceTableModel.addColumn(resourceBundle.getString("prepare_Notice_Policy_Cover"));
        insuranceTableModel.addColumn(resourceBundle.getString("prepare_Notice_Action_Information"));
        insuranceTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);        
        insuranceTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        insuranceTable.getColumnModel().getColumn(1).setPreferredWidth(250);
        insuranceTable.getColumnModel().getColumn(2).setPreferredWidth(250);
        insuranceTable.getColumnModel().getColumn(3).setPreferredWidth(350);
        JTableHeader actionInfoHeader = insuranceTable.getTableHeader();
        insuranceTable.getTableHeader().setReorderingAllowed(false);
        actionInfoHeader.setResizingAllowed(false);
        actionInfoHeader.setPreferredSize(new Dimension(917, 20));
        actionInfoHeader.setForeground(Color.WHITE);
        actionInfoHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        actionInfoHeader.setBackground(tableHeaderBackGroungColor);
        JScrollPane actionInfoMixScroll = new JScrollPane(insuranceTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // The grid spans y=90 to 185, below the visible rows at y=30 and 57. Those rows hold the
        // holder name, the relative name on the right, and the relation label.
        actionInfoMixScroll.setBounds(10, 90, 917, 95);        
        insurancePanel.add(actionInfoMixScroll);
        
        // Height 168 puts the outcome combo at y=195, just under the grid ending at 185.
        initiateActionInformationProvidedFields(resourceBundle.getString("outcome_Action_Insurance"), key, 168, insurancePanel);
        // Only the effect on prepareNotice91CrPcDto is used; the fields below read its
        // AgencyTypeDto afterwards. The same holds for the other per-type loads.
        prepareNotice91CrPcBo.getPolicyHolderDetail(prepareNotice91CrPcDto);
        // Each of the three values is set with a tooltip when present. Otherwise it is cleared to
        // "" and gets no tooltip.
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getPolicyHolderName()!=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getPolicyHolderName())){
            insuranceDetailTextFields[1].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getPolicyHolderName());
            insuranceDetailTextFields[1].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getPolicyHolderName());
        }else{
            insuranceDetailTextFields[1].setText("");
        }
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelationType()!=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelationType())){
            agencyRelationTypeComboLabel.setText(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelationType());
            agencyRelationTypeComboLabel.setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelationType());
        }else{
            agencyRelationTypeComboLabel.setText("");
        }
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName()!=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName())){
            insuranceDetailTextFields[5].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName());
            insuranceDetailTextFields[5].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName());
        }else{
            insuranceDetailTextFields[5].setText("");
        }
        insuranceDtoList=prepareNotice91CrPcDto.getInsuranceDtoList();
        for (InsuranceDto insuranceDto : insuranceDtoList) {
            // A policy with null or empty action information gets no row at all, because addRow
            // sits inside this check.
            if(insuranceDto.getActionInformation()!=null && !insuranceDto.getActionInformation().isEmpty()){
                // stored values are separated by "#$#"; shown comma separated
                String value[] = insuranceDto.getActionInformation().replace("#$#", "-").split("-");
                String originalVal = "";
                // Example: "a#$#b#$#c" becomes "a-b-c", splits into [a, b, c] and joins to "a, b,
                // c". A hyphen already inside a value is split the same way. "a#$#" gives only
                // [a], because split drops trailing empty strings.
                for (int i = 0; i < value.length; i++) {
                    String val = "";
                    val = value[i];
                    if (i == 0) {
                        originalVal = originalVal + val;
                    } else {
                        originalVal = originalVal + ", " + val;
                    }
                }
            // One row per policy that has action information, numbered from 1 in list order.
            insuranceTableModel.addRow(new Object[]{insuranceTableModel.getRowCount() + 1,insuranceDto.getPolicyNature(),insuranceDto.getPolicyCoverNote(),originalVal});
        }}
        
        insuranceTable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = insuranceTable.rowAtPoint(p);
                int column = insuranceTable.columnAtPoint(p);
                if (column < 4) {
                    if (insuranceTable.getValueAt(row, column) != null) {
                        insuranceTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(insuranceTable.getValueAt(row, column) + "", 80));
                    } else {
                        insuranceTable.setToolTipText("");
                    }
                }
            }
        });
            AddressInformationDto addressInformationDto = new AddressInformationDto();
        // Address type 1 fills the present slot and any other value the permanent slot. A later
        // entry of the same kind overwrites an earlier one.
        for (AddressDto addressDto : prepareNotice91CrPcDto.getAgencyTypeDto().getAddressDtoList()) {
            if (addressDto.getAddressType() == 1) {
                addressInformationDto.setPresentAddressDto(addressDto);
            }else{
                addressInformationDto.setPermanentAddressDto(addressDto);
            }
        }
        // The address panel receives both slots at once. A slot with no matching entry stays as
        // the new AddressInformationDto left it.
        insuranceAddressPanel.setAddressInformationDto(addressInformationDto);
}

/**
 * Land-record layout. Field 3 gives way to typeOfPropertyComboLabel at y=84 and the "Other" row,
 * index 4, is hidden. Field 7 gives way to actionInformationTable at (640,84), beside label 7.
 */
public void subRegistrarDetails(JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo,int key){
    
    
        // removeAll discards whatever agencyTypePanel held. updateUI then refreshes its look and
        // feel before the land-record fields are added.
        agencyTypePanel.removeAll();
        agencyTypePanel.updateUI();
    
    // The panel runs from y=130 to 390. The remark caption at 381 and the box at 396 sit around
    // and below its bottom edge on the agency tab.
    agencyTypePanel.setBounds(3, 130, 980, 260);
    TitledBorder pnGeneralInfo = BorderFactory.createTitledBorder(resourceBundle.getString("land_Record_Details"));
        pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
            
            agencyTypePanel.setBorder(pnGeneralInfo);
            prepareNoticeAgencyLabels[4].setBounds(15, 381, 150, 40);
            remarksJScrollPane.setBounds(260, 396, 200, 60);
        subRegistrarLabels = new JLabel[subRegistrarString.length];
        sudRegistrarTextFields=new JLabel[subRegistrarString.length];
        for (int i = 1; i < subRegistrarString.length; i++) {
            if(i>=1 && i<=4){
            subRegistrarLabels[i] = new JLabel(resourceBundle.getString(subRegistrarString[i]));
            subRegistrarLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            subRegistrarLabels[i].setBackground(Color.decode("#f7f4f4"));
            // Left rows at y = 27*i + 3, giving 30, 57, 84 and 111. Right rows 5 to 7 use 27*(i-4)
            // + 3 = 30, 57 and 84.
            subRegistrarLabels[i].setBounds(15, 27 * (i)+3, 300, 20);
            agencyTypePanel.add(subRegistrarLabels[i]);
            sudRegistrarTextFields[i] = new JLabel();
            sudRegistrarTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            sudRegistrarTextFields[i].setBounds(260, 27 * (i)+3, 200, 20);
            sudRegistrarTextFields[i].setBackground(searchFieldColr);
            sudRegistrarTextFields[i].setOpaque(true);
            agencyTypePanel.add(sudRegistrarTextFields[i]);
            }
            if(i>=5 && i<=7){
                subRegistrarLabels[i] = new JLabel(resourceBundle.getString(subRegistrarString[i]));
            subRegistrarLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            subRegistrarLabels[i].setBackground(Color.decode("#f7f4f4"));
            subRegistrarLabels[i].setBounds(500, 27 * (i-4)+3, 300, 20);
            agencyTypePanel.add(subRegistrarLabels[i]);
                 sudRegistrarTextFields[i] = new JLabel();
                 sudRegistrarTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                 sudRegistrarTextFields[i].setBounds(760, 27 * (i-4)+3, 200, 20);
                 sudRegistrarTextFields[i].setBackground(searchFieldColr);
                 sudRegistrarTextFields[i].setOpaque(true);
                 agencyTypePanel.add(sudRegistrarTextFields[i]);
            }
        }
        sudRegistrarTextFields[3].setVisible(false);
        subRegistrarLabels[4].setVisible(false);
        sudRegistrarTextFields[4].setVisible(false);
        sudRegistrarTextFields[7].setVisible(false);
        typeOfPropertyComboLabel = new JLabel();
                typeOfPropertyComboLabel.setBackground(Color.white);
                typeOfPropertyComboLabel.setBounds(260, 84, 200, 20);
                typeOfPropertyComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                typeOfPropertyComboLabel.setBackground(searchFieldColr);
                typeOfPropertyComboLabel.setOpaque(true);
                agencyTypePanel.add(typeOfPropertyComboLabel);
                // The columns total 40+270 = 310 inside a 327 header and scroll pane, the same
                // 17-pixel allowance as the other grids.
                actionInformationTable.getColumnModel().getColumn(0).setPreferredWidth(40);
                actionInformationTable.getColumnModel().getColumn(1).setPreferredWidth(270);
                JTableHeader actionInfotableHeader = actionInformationTable.getTableHeader();
                actionInformationTable.getTableHeader().setReorderingAllowed(false);
                actionInfotableHeader.setResizingAllowed(false);
                actionInfotableHeader.setPreferredSize(new Dimension(327, 20));
                actionInfotableHeader.setForeground(Color.WHITE);
                actionInfotableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
                actionInfotableHeader.setBackground(tableHeaderBackGroungColor);
                JScrollPane actionInfoScroll = new JScrollPane(actionInformationTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                // The table spans y=84 to 164 in the right column, under the registration and
                // owner rows at 30 and 57.
                actionInfoScroll.setBounds(640, 84, 327, 80);
                agencyTypePanel.add(actionInfoScroll);
                // Height 150 puts the outcome row at y=172–177, below the table ending at 164.
                initiateActionInformationProvidedFields(resourceBundle.getString("outcome_Action_Subregistrar"), key, 150, agencyTypePanel);
                prepareNotice91CrPcBo.getSubRegistrarDetail(prepareNotice91CrPcDto);
            // Each present value is shown with a matching tooltip. A missing one leaves an empty
            // label.
            if(prepareNotice91CrPcDto.getAgencyTypeDto().getKhasaraNo()!=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getKhasaraNo())){
            sudRegistrarTextFields[1].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getKhasaraNo());
            sudRegistrarTextFields[1].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getKhasaraNo());
        }else{
            sudRegistrarTextFields[1].setText("");
        }
            if(prepareNotice91CrPcDto.getAgencyTypeDto().getAddress()!=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getAddress())){
            sudRegistrarTextFields[2].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getAddress());
            sudRegistrarTextFields[2].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getAddress());
        }else{
            sudRegistrarTextFields[2].setText("");
        }
            if(prepareNotice91CrPcDto.getAgencyTypeDto().getPropertyType()!=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getPropertyType())){
                typeOfPropertyComboLabel.setText(prepareNotice91CrPcDto.getAgencyTypeDto().getPropertyType());
                typeOfPropertyComboLabel.setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getPropertyType());
            }else{
                typeOfPropertyComboLabel.setText("");
            }
            if(prepareNotice91CrPcDto.getAgencyTypeDto().getKhasaraRegistrationNo()!=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getKhasaraRegistrationNo())){
            sudRegistrarTextFields[5].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getKhasaraRegistrationNo());
            sudRegistrarTextFields[5].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getKhasaraRegistrationNo());
            }else{
            sudRegistrarTextFields[5].setText("");
            }
            if(prepareNotice91CrPcDto.getAgencyTypeDto().getOwnerName()!=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getOwnerName())){
            sudRegistrarTextFields[6].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getOwnerName());
            sudRegistrarTextFields[6].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getOwnerName());
            }else{
                sudRegistrarTextFields[6].setText("");
            }
            if(prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation()!=null && !prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation().isEmpty()){
                
                // Split the same way as the insurance grid, but each piece becomes its own
                // numbered row in actionInformationTable instead of one comma-joined cell.
                String value[]=prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation().replace("#$#","-").split("-");
            
           for(int i=0;i<value.length;i++){
               // Example: "a#$#b" becomes the rows (1, a) and (2, b), numbered on from the table's
               // current row count.
               actionInformationTableModel.addRow(new Object[]{actionInformationTableModel.getRowCount() + 1, value[i]});
           }
            }
            
            
        
}    
/**
 * Only indexes 3 (period) and 4 (other) get labels; 1 and 2 stay null because the email grid shows
 * ID and action information. The from-date is at (610,30), 145 wide, with the to-date beside it at
 * (790,30).
 */
public void emailDetails(JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo,int key){
    agencyTypePanel.removeAll();
                agencyTypePanel.updateUI();
        agencyTypePanel.setBounds(3, 130, 980, 260);
        TitledBorder pnGeneralInfo = BorderFactory.createTitledBorder(resourceBundle.getString("prepare_Notice_Email_Service"));
        pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        agencyTypePanel.setBorder(pnGeneralInfo);
        prepareNoticeAgencyLabels[4].setBounds(15, 381, 150, 40);
        remarksJScrollPane.setBounds(260, 396, 200, 60);
        emailServiceLabels= new JLabel[emailServiceString.length];
        emailServiceTextFields=new JLabel[emailServiceString.length];
        for (int i = 1; i < emailServiceString.length; i++) {
            // Only entries 3 and 4 are built. y = 27*(i-2) + 3 gives 30 for the period row and 57
            // for the Other row, which is hidden below.
            if(i>=3 && i<=4){
        emailServiceLabels[i] = new JLabel(resourceBundle.getString(emailServiceString[i]));
            emailServiceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            emailServiceLabels[i].setBackground(Color.decode("#f7f4f4"));
            emailServiceLabels[i].setBounds(500, 27 * (i-2)+3, 150, 20);
            agencyTypePanel.add(emailServiceLabels[i]);
            emailServiceTextFields[i] = new JLabel();
            emailServiceTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            emailServiceTextFields[i].setBounds(610, 27 * (i-2)+3, 200, 20);
            emailServiceTextFields[i].setBackground(searchFieldColr);
            emailServiceTextFields[i].setOpaque(true);
            if(i==3){
            // Narrowed to 145, so the from-date runs from x=610 to 755 and leaves a gap before the
            // to-date at x=790.
            emailServiceTextFields[i].setBounds(610, 27 * (i-2)+3, 145, 20);
        }
            agencyTypePanel.add(emailServiceTextFields[i]);
        } }
        emailServiceTextFields[4].setVisible(false);
                emailServiceLabels[4].setVisible(false);
        
        emailServiceDateToTextField = new JLabel();
        emailServiceDateToTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        emailServiceDateToTextField.setBounds(790, 30, 145, 20);
        emailServiceDateToTextField.setBackground(searchFieldColr);
        emailServiceDateToTextField.setOpaque(true);
        agencyTypePanel.add(emailServiceDateToTextField);
        // Email grid: serial, email ID and the joined action information. It sits at x=10 to 492
        // and y=30 to 110, left of the period row that starts at x=500.
        emailTableModel = new DefaultTableModel();
        emailTable = new JTable(emailTableModel);
        emailTableModel.addColumn(resourceBundle.getString("prepare_Notice_Serial_No"));
        emailTableModel.addColumn(resourceBundle.getString("prepare_Notice_Email_Id"));        
        emailTableModel.addColumn(resourceBundle.getString("prepare_Notice_Action_Information"));
        emailTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        emailTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        emailTable.getColumnModel().getColumn(1).setPreferredWidth(130);
        emailTable.getColumnModel().getColumn(2).setPreferredWidth(295);
        JTableHeader emailTableHeader = emailTable.getTableHeader();
        emailTable.getTableHeader().setReorderingAllowed(false);
        emailTableHeader.setResizingAllowed(false);
        emailTableHeader.setPreferredSize(new Dimension(482, 20));
        emailTableHeader.setForeground(Color.WHITE);
        emailTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        emailTableHeader.setBackground(tableHeaderBackGroungColor);
        JScrollPane emailInfoScroll = new JScrollPane(emailTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        emailInfoScroll.setBounds(10, 30, 482, 80);
        agencyTypePanel.add(emailInfoScroll);
        // Height 103 puts the outcome label at 125, the combo at 130 and the if-other row at 175,
        // below the grid that ends at y=110.
        initiateActionInformationProvidedFields(resourceBundle.getString("outcome_Action_Email"), key, 103, agencyTypePanel);
        prepareNotice91CrPcBo.getEmailDetail(prepareNotice91CrPcDto);
        emailDtoList = prepareNotice91CrPcDto.getEmailDtoList();
        for (EmailDto emailDto : emailDtoList) {
            // Each call adds one grid row and rewrites the shared period labels from the agency
            // DTO.
            setDtoForEmailActionGrid(emailDto);
                }
        
        // Tooltips for all three email columns, wrapped at 80 characters.
        emailTable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = emailTable.rowAtPoint(p);
                int column = emailTable.columnAtPoint(p);
                if (column < 3) {
                    if (emailTable.getValueAt(row, column) != null) {
                        emailTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(emailTable.getValueAt(row, column) + "", 80));
                    } else {
                        emailTable.setToolTipText("");
                    }
                }
            }
        });
}
/**
 * Left column 1–3; right column 4–5 at y = 27*(i-3) + 3 = 30, 57. Field 5 gives way to
 * actionInformationTable at (640,57). The "Other" row, index 3, is hidden.
 */
public void socialNetworking(JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo,int key){
    agencyTypePanel.removeAll();
                agencyTypePanel.updateUI();
    agencyTypePanel.setBounds(3, 130, 980, 260);
    TitledBorder pnGeneralInfo = BorderFactory.createTitledBorder(resourceBundle.getString("prepare_Notice_Social_Networking"));
        pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        agencyTypePanel.setBorder(pnGeneralInfo);
        
        prepareNoticeAgencyLabels[4].setBounds(15, 381, 150, 40);
        remarksJScrollPane.setBounds(260, 396, 200, 60);
        
        socialNetworkingLabels = new JLabel[socialNetworkingString.length];
        socialNetworkingTextFields=new JLabel[socialNetworkingString.length];
        for (int i = 1; i < socialNetworkingString.length; i++) {
            if(i>=1 && i<=3){
            socialNetworkingLabels[i] = new JLabel(resourceBundle.getString(socialNetworkingString[i]));
            socialNetworkingLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            socialNetworkingLabels[i].setBackground(Color.decode("#f7f4f4"));
            // Left rows 1 to 3 at y 30, 57 and 84. Row 3 is hidden after the loop.
            socialNetworkingLabels[i].setBounds(15, 27 * i+3, 300, 20);
            agencyTypePanel.add(socialNetworkingLabels[i]);
            socialNetworkingTextFields[i] = new JLabel();
            socialNetworkingTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            socialNetworkingTextFields[i].setBounds(260, 27 * i+3, 200, 20);
            socialNetworkingTextFields[i].setBackground(searchFieldColr);
            socialNetworkingTextFields[i].setOpaque(true);
            agencyTypePanel.add(socialNetworkingTextFields[i]);
            }
            if(i>=4 && i<=5){
             socialNetworkingLabels[i] = new JLabel(resourceBundle.getString(socialNetworkingString[i]));
            socialNetworkingLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            socialNetworkingLabels[i].setBackground(Color.decode("#f7f4f4"));
            socialNetworkingLabels[i].setBounds(500, 27 * (i-3)+3, 300, 20);
            agencyTypePanel.add(socialNetworkingLabels[i]);
                socialNetworkingTextFields[i] = new JLabel();
                socialNetworkingTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                socialNetworkingTextFields[i].setBounds(760, 27 * (i-3)+3, 200, 20);
                socialNetworkingTextFields[i].setBackground(searchFieldColr);
                socialNetworkingTextFields[i].setOpaque(true);
                agencyTypePanel.add(socialNetworkingTextFields[i]);
        }}
        socialNetworkingTextFields[5].setVisible(false);
        socialNetworkingLabels[3].setVisible(false);
        socialNetworkingTextFields[3].setVisible(false);
                
                // The columns total 40+270 = 310 inside a 327 header, as in the land-record
                // layout.
                actionInformationTable.getColumnModel().getColumn(0).setPreferredWidth(40);
                actionInformationTable.getColumnModel().getColumn(1).setPreferredWidth(270);
                JTableHeader actionInfotableHeader = actionInformationTable.getTableHeader();
                actionInformationTable.getTableHeader().setReorderingAllowed(false);
                actionInfotableHeader.setResizingAllowed(false);
                actionInfotableHeader.setPreferredSize(new Dimension(327, 20));
                actionInfotableHeader.setForeground(Color.WHITE);
                actionInfotableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
                actionInfotableHeader.setBackground(tableHeaderBackGroungColor);
                JScrollPane actionInfoScroll = new JScrollPane(actionInformationTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                // The table spans y=57 to 137. Height 127 then puts the outcome combo at 154, just
                // below it.
                actionInfoScroll.setBounds(640, 57, 327, 80);                
                agencyTypePanel.add(actionInfoScroll);
                initiateActionInformationProvidedFields(resourceBundle.getString("outcome_Action_SocialNetWorking"), key, 127, agencyTypePanel);
                prepareNotice91CrPcBo.getSocialNetworkingDetail(prepareNotice91CrPcDto);
             if(prepareNotice91CrPcDto.getAgencyTypeDto().getSiteName()!=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getSiteName())){
                 // Field 1 shows the site name, field 2 the victim's user name and field 4 the
                 // profile name. Each is set with a tooltip when present and cleared otherwise.
                 socialNetworkingTextFields[1].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getSiteName());
                 socialNetworkingTextFields[1].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getSiteName());
             }else{
                 socialNetworkingTextFields[1].setText("");
             }
             if(prepareNotice91CrPcDto.getAgencyTypeDto().getUserNameOfVictim()!=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getUserNameOfVictim())){
                 socialNetworkingTextFields[2].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getUserNameOfVictim());
                 socialNetworkingTextFields[2].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getUserNameOfVictim());
             }else{
                 socialNetworkingTextFields[2].setText("");
             }
            if(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileName()!=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileName())){
                 socialNetworkingTextFields[4].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileName());
                 socialNetworkingTextFields[4].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileName());
                }else{
                     socialNetworkingTextFields[4].setText("");
                }
             if(prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation()!=null && !prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation().isEmpty()){
                
                // Split as in subRegistrarDetails, one row per piece.
                String value[]=prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation().replace("#$#", "-").split("-");            
           for(int i=0;i<value.length;i++){
               actionInformationTableModel.addRow(new Object[]{actionInformationTableModel.getRowCount() + 1, value[i]});
           }
            }
             
}
    /**
     * The right column, indexes 3–4, sits at x=540 (y 30, 57). Field 2 gives way to
     * actionInformationTable at (260,57), and row 4 is hidden.
     */
    public void websiteDomain(JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo,int key){
    agencyTypePanel.removeAll();
                agencyTypePanel.updateUI();
        agencyTypePanel.setBounds(3, 130, 980, 260);
        TitledBorder pnGeneralInfo = BorderFactory.createTitledBorder(resourceBundle.getString("prepare_Notice_Website_Domain"));
        pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        agencyTypePanel.setBorder(pnGeneralInfo);
        prepareNoticeAgencyLabels[4].setBounds(15, 381, 150, 40);
        remarksJScrollPane.setBounds(260, 396, 200, 60);
        websiteDomainLabels = new JLabel[websiteDomainString.length];
        websiteDomainTextFields=new JLabel[websiteDomainString.length];
        for (int i = 1; i < websiteDomainString.length; i++) {
            // Left rows at y 30 and 57. The right captions start at x=540, 40 pixels further right
            // than in the other layouts.
            if(i>=1 && i<=2){
            websiteDomainLabels[i] = new JLabel(resourceBundle.getString(websiteDomainString[i]));
            websiteDomainLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            websiteDomainLabels[i].setBackground(Color.decode("#f7f4f4"));
            websiteDomainLabels[i].setBounds(15, 27 * i+3, 150, 20);
            agencyTypePanel.add(websiteDomainLabels[i]);
            websiteDomainTextFields[i] = new JLabel();
            websiteDomainTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            websiteDomainTextFields[i].setBounds(260, 27 * i+3, 200, 20);
            websiteDomainTextFields[i].setBackground(searchFieldColr);
            websiteDomainTextFields[i].setOpaque(true);
            agencyTypePanel.add(websiteDomainTextFields[i]);
            }
            if(i>=3 && i<=4){
             websiteDomainLabels[i] = new JLabel(resourceBundle.getString(websiteDomainString[i]));
            websiteDomainLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            websiteDomainLabels[i].setBackground(Color.decode("#f7f4f4"));
            websiteDomainLabels[i].setBounds(540, 27 * (i-2)+3, 150, 20);
            agencyTypePanel.add(websiteDomainLabels[i]);
                websiteDomainTextFields[i] = new JLabel();
                websiteDomainTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                websiteDomainTextFields[i].setBounds(760, 27 * (i-2)+3, 200, 20);
                websiteDomainTextFields[i].setBackground(searchFieldColr);
                websiteDomainTextFields[i].setOpaque(true);
                agencyTypePanel.add(websiteDomainTextFields[i]);
        }}
        websiteDomainTextFields[2].setVisible(false);
        websiteDomainLabels[4].setVisible(false);
        websiteDomainTextFields[4].setVisible(false);
                
                // The columns total 40+300 = 340 inside a 357 header.
                actionInformationTable.getColumnModel().getColumn(0).setPreferredWidth(40);
                actionInformationTable.getColumnModel().getColumn(1).setPreferredWidth(300);
                JTableHeader actionInfotableHeader = actionInformationTable.getTableHeader();
                actionInformationTable.getTableHeader().setReorderingAllowed(false);
                actionInfotableHeader.setResizingAllowed(false);
                actionInfotableHeader.setPreferredSize(new Dimension(357, 20));
                actionInfotableHeader.setForeground(Color.WHITE);
                actionInfotableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
                actionInfotableHeader.setBackground(tableHeaderBackGroungColor);
                JScrollPane actionInfoScroll = new JScrollPane(actionInformationTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                // The table runs from x=260 to 617 and y=57 to 137 in place of left field 2. The
                // right-column value at x=760 stays clear of it.
                actionInfoScroll.setBounds(260, 57, 357, 80);                
                agencyTypePanel.add(actionInfoScroll);
                // Height 127 places the combo at 154, below the table's bottom edge at 137.
                initiateActionInformationProvidedFields(resourceBundle.getString("outcome_Action_WebsiteDomain"), key, 127, agencyTypePanel);
                prepareNotice91CrPcBo.getWebsiteDomainDetail(prepareNotice91CrPcDto);
                if(prepareNotice91CrPcDto.getAgencyTypeDto().getSiteName()!=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getSiteName())){
                    websiteDomainTextFields[1].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getSiteName());
                    websiteDomainTextFields[1].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getSiteName());
                }else{
                    websiteDomainTextFields[1].setText("");
                }
                
                if(prepareNotice91CrPcDto.getAgencyTypeDto().getNameOfTheDomain()!=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getNameOfTheDomain())){
                    websiteDomainTextFields[3].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getNameOfTheDomain());
                    websiteDomainTextFields[3].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getNameOfTheDomain());
                }else{
                    websiteDomainTextFields[3].setText("");
                }
                if(prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation()!=null && !prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation().isEmpty()){
                
                // Split as in subRegistrarDetails, one row per piece.
                String value[]=prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation().replace("#$#", "-").split("-");            
           for(int i=0;i<value.length;i++){
               actionInformationTableModel.addRow(new Object[]{actionInformationTableModel.getRowCount() + 1, value[i]});
           }
            }

}
    /**
     * Same grid positions as socialNetworking: field 5 gives way to the table at (640,57), and row
     * 3 is hidden.
     */
    public void voipServices(JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo,int key){
        agencyTypePanel.removeAll();
                agencyTypePanel.updateUI();
        agencyTypePanel.setBounds(3, 130, 980, 260);
        TitledBorder pnGeneralInfo = BorderFactory.createTitledBorder(resourceBundle.getString("prepare_Notice_Voip"));
        pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        agencyTypePanel.setBorder(pnGeneralInfo);
        prepareNoticeAgencyLabels[4].setBounds(15, 381, 150, 40);
        remarksJScrollPane.setBounds(260, 396, 200, 60);
        voipServiceLabels = new JLabel[voipString.length];
        voipServiceTextFields=new JLabel[voipString.length];
        for (int i = 1; i < voipString.length; i++) {
            if(i>=1 && i<=3){
            voipServiceLabels[i] = new JLabel(resourceBundle.getString(voipString[i]));
            voipServiceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            voipServiceLabels[i].setBackground(Color.decode("#f7f4f4"));
            voipServiceLabels[i].setBounds(15, 27 * i+3, 300, 20);
            agencyTypePanel.add(voipServiceLabels[i]);
            voipServiceTextFields[i] = new JLabel();
            voipServiceTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            voipServiceTextFields[i].setBounds(260, 27 * i+3, 200, 20);
            voipServiceTextFields[i].setBackground(searchFieldColr);
            voipServiceTextFields[i].setOpaque(true);
            agencyTypePanel.add(voipServiceTextFields[i]);
            }
            if(i>=4 && i<=5){
             voipServiceLabels[i] = new JLabel(resourceBundle.getString(voipString[i]));
            voipServiceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            voipServiceLabels[i].setBackground(Color.decode("#f7f4f4"));
            // Right rows 4 and 5 at y = 27*(i-3) + 3 = 30 and 57. Field 5 is hidden after the
            // loop.
            voipServiceLabels[i].setBounds(500, 27 * (i-3)+3, 300, 20);
            agencyTypePanel.add(voipServiceLabels[i]);
                voipServiceTextFields[i] = new JLabel();
                voipServiceTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                voipServiceTextFields[i].setBounds(760, 27 * (i-3)+3, 200, 20);
                voipServiceTextFields[i].setBackground(searchFieldColr);
                voipServiceTextFields[i].setOpaque(true);
                agencyTypePanel.add(voipServiceTextFields[i]);
        }}
        voipServiceTextFields[5].setVisible(false);
        voipServiceLabels[3].setVisible(false);
        voipServiceTextFields[3].setVisible(false);
                
                actionInformationTable.getColumnModel().getColumn(0).setPreferredWidth(40);
                actionInformationTable.getColumnModel().getColumn(1).setPreferredWidth(270);
                JTableHeader actionInfotableHeader = actionInformationTable.getTableHeader();
                actionInformationTable.getTableHeader().setReorderingAllowed(false);
                actionInfotableHeader.setResizingAllowed(false);
                actionInfotableHeader.setPreferredSize(new Dimension(327, 20));
                actionInfotableHeader.setForeground(Color.WHITE);
                actionInfotableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
                actionInfotableHeader.setBackground(tableHeaderBackGroungColor);
                JScrollPane actionInfoScroll = new JScrollPane(actionInformationTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                actionInfoScroll.setBounds(640, 57, 327, 80);                
                agencyTypePanel.add(actionInfoScroll);
                // Height 127, as in socialNetworking, because the table again ends at y=137.
                initiateActionInformationProvidedFields(resourceBundle.getString("outcome_Action_VoipServices"), key, 127, agencyTypePanel);
                prepareNotice91CrPcBo.getVoipServiceDetail(prepareNotice91CrPcDto);
                if(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileNameOfVictim()!=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileNameOfVictim())){
                    // Field 1 shows the victim's profile name, field 2 the accused's profile name
                    // and field 4 the victim's user name. Each is cleared to "" when absent.
                    voipServiceTextFields[1].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileNameOfVictim());
                    voipServiceTextFields[1].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileNameOfVictim());
                }else{
                    voipServiceTextFields[1].setText("");
                }
                
                if(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileNameOfAccused()!=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileNameOfAccused())){
                    voipServiceTextFields[2].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileNameOfAccused());
                    voipServiceTextFields[2].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileNameOfAccused());
                }else{
                    voipServiceTextFields[2].setText("");
                }
                if(prepareNotice91CrPcDto.getAgencyTypeDto().getUserNameOfVictim()!=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getUserNameOfVictim())){
                    voipServiceTextFields[4].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getUserNameOfVictim());
                    voipServiceTextFields[4].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getUserNameOfVictim());
                }else{
                    voipServiceTextFields[4].setText("");
                }
                
                if(prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation()!=null && !prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation().isEmpty()){
                
                // Split as in subRegistrarDetails, one row per piece.
                String value[]=prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation().replace("#$#", "-").split("-");            
           for(int i=0;i<value.length;i++){
               actionInformationTableModel.addRow(new Object[]{actionInformationTableModel.getRowCount() + 1, value[i]});
           }
            }

}

    /**
     * Shared by types 12 and 13. Shows agency index 6 ("Other"), hidden for every other type, and
     * moves the address to row y=71 beneath it. Field 3 gives way to actionInformationTable at
     * (260,84). Details load through prepareNotice91CrPcDao directly.
     */
    public void otherPrivateDetails(JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo,int key){
    agencyTypePanel.removeAll();
                agencyTypePanel.updateUI();
      agencyTypePanel.setBounds(3, 130, 980, 260);
        TitledBorder pnGeneralInfo = BorderFactory.createTitledBorder(resourceBundle.getString("prepare_Notice_Other_Agency"));
        pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
            
            agencyTypePanel.setBorder(pnGeneralInfo);
            prepareNoticeAgencyLabels[4].setBounds(15,381,150,40);
            prepareNoticeAgencyLabels[7].setBounds(500, 71, 300, 20);
            agencyTypeTextFields[7].setBounds(760, 71, 200, 20);
                prepareNoticeAgencyLabels[6].setVisible(true);
                agencyTypeTextFields[6].setVisible(true);
            remarksJScrollPane.setBounds(260,396, 200, 60);
            otherAgencyLabels=new JLabel[otherAgencyString.length];
            otherAgencyTextFields=new JLabel[otherAgencyString.length];
            for (int i = 1; i < otherAgencyString.length; i++) {
                if(i>=1 && i<=3){
                otherAgencyLabels[i] = new JLabel(resourceBundle.getString(otherAgencyString[i]));
                otherAgencyLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherAgencyLabels[i].setBackground(Color.decode("#f7f4f4"));
                otherAgencyLabels[i].setBounds(15, 27 * i+3, 150, 20);
                agencyTypePanel.add(otherAgencyLabels[i]);
                otherAgencyTextFields[i] = new JLabel();
                 otherAgencyTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                 otherAgencyTextFields[i].setBounds(260, 27 * i+3, 200, 20);
                 otherAgencyTextFields[i].setBackground(searchFieldColr);
                 otherAgencyTextFields[i].setOpaque(true);
                 agencyTypePanel.add(otherAgencyTextFields[i]);
            }
                if(i>=4 && i<=6){
                otherAgencyLabels[i] = new JLabel(resourceBundle.getString(otherAgencyString[i]));
                otherAgencyLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherAgencyLabels[i].setBackground(Color.decode("#f7f4f4"));
                // Right rows 4 to 6 at y = 27*(i-3) + 3 = 30, 57 and 84, the same heights as left
                // rows 1 to 3.
                otherAgencyLabels[i].setBounds(580, 27 * (i-3)+3, 260, 20);
                agencyTypePanel.add(otherAgencyLabels[i]);
                otherAgencyTextFields[i] = new JLabel();
                otherAgencyTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherAgencyTextFields[i].setBounds(760, 27 * (i-3)+3, 200, 20);
                otherAgencyTextFields[i].setBackground(searchFieldColr);
                otherAgencyTextFields[i].setOpaque(true);
                agencyTypePanel.add(otherAgencyTextFields[i]);
                }
        }
        otherAgencyTextFields[3].setVisible(false);
        actionInformationTable.getColumnModel().getColumn(0).setPreferredWidth(40);
                actionInformationTable.getColumnModel().getColumn(1).setPreferredWidth(300);
                JTableHeader actionInfotableHeader = actionInformationTable.getTableHeader();
                actionInformationTable.getTableHeader().setReorderingAllowed(false);
                actionInfotableHeader.setResizingAllowed(false);
                actionInfotableHeader.setPreferredSize(new Dimension(357, 20));
                actionInfotableHeader.setForeground(Color.WHITE);
                actionInfotableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
                actionInfotableHeader.setBackground(tableHeaderBackGroungColor);
                JScrollPane actionInfoScroll = new JScrollPane(actionInformationTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                // The scroll pane is 315 wide at x=260, so it ends at 575, just before the right
                // captions at x=580.
                actionInfoScroll.setBounds(260, 84, 315, 80);                
                agencyTypePanel.add(actionInfoScroll);
                // Height 153 puts the outcome combo at 180, below the table that ends at y=164.
                initiateActionInformationProvidedFields(resourceBundle.getString("outcome_Action_OtherDetails"), key, 153, agencyTypePanel);
                prepareNotice91CrPcDao.getOtherAgencyDetail(prepareNotice91CrPcDto);
                if(prepareNotice91CrPcDto.getAgencyTypeDto().getAddress()!=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getAddress())){
                    // Field 1 shows the address and field 2 the relative name. Fields 4 to 6 show
                    // the in-the-name-of value, the relation type and the other detail, each
                    // cleared to "" when absent.
                    otherAgencyTextFields[1].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getAddress());
                    otherAgencyTextFields[1].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getAddress());
                }else{
                    otherAgencyTextFields[1].setText("");
                }
                if(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName()!=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName())){
                    otherAgencyTextFields[2].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName());
                    otherAgencyTextFields[2].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName());
                }else{
                    otherAgencyTextFields[2].setText("");
                }
                if(prepareNotice91CrPcDto.getAgencyTypeDto().getInTheNameOf()!=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getInTheNameOf())){
                    otherAgencyTextFields[4].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getInTheNameOf());
                    otherAgencyTextFields[4].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getInTheNameOf());
                }else{
                    otherAgencyTextFields[4].setText("");
                }
                if(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelationType()!=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelationType())){
                    otherAgencyTextFields[5].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelationType());
                    otherAgencyTextFields[5].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelationType());
                }else{
                    otherAgencyTextFields[5].setText("");
                }
                if(prepareNotice91CrPcDto.getAgencyTypeDto().getOtherDetail()!=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getOtherDetail())){
                    otherAgencyTextFields[6].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getOtherDetail());
                    otherAgencyTextFields[6].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getOtherDetail());
                }else{
                    otherAgencyTextFields[6].setText("");
                }
                if(prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation()!=null && !prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation().isEmpty()){
                
                // Split as in subRegistrarDetails, one row per piece.
                String value[]=prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation().replace("#$#", "-").split("-");            
           for(int i=0;i<value.length;i++){
               actionInformationTableModel.addRow(new Object[]{actionInformationTableModel.getRowCount() + 1, value[i]});
           }
                }
}
 /**
  * Builds the read-only accused grid on the fourth tab, each address shown permanent first,
  * present second. Tooltips here wrap at 50 characters against 80 in the other grids.
  */
 private void fillAccusedDetails() {

                // The accused grid gets its rows only from getAccusedSuspectDetails below.
                accusedTableModel = new NonEditableTableModel();
                accusedTable = new JTable(accusedTableModel) {
                    @Override
                    public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                        logger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
                        Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                        // even rows that are not selected get the alternate background

                        if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                            comp.setBackground(tableCellRenderBackGround);
                        } else {
                            comp.setBackground(Color.white);
                        }
                        return comp;
                    }
                };
        
                accusedTableModel.addColumn(resourceBundle.getString("prepare_Notice_Serial_No"));
                accusedTableModel.addColumn(resourceBundle.getString("prepare_Notice_Name"));
                accusedTableModel.addColumn(resourceBundle.getString("prepare_Notice_Relation_Type"));
                accusedTableModel.addColumn(resourceBundle.getString("prepare_Notice_Relative_Name"));
                accusedTableModel.addColumn(resourceBundle.getString("prepare_Notice_Address"));

                accusedTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                // The columns total 50+225+100+200+325 = 900 inside a 917 header.
                accusedTable.getColumnModel().getColumn(0).setPreferredWidth(50);
                accusedTable.getColumnModel().getColumn(1).setPreferredWidth(225);
                accusedTable.getColumnModel().getColumn(2).setPreferredWidth(100);
                accusedTable.getColumnModel().getColumn(3).setPreferredWidth(200);
                accusedTable.getColumnModel().getColumn(4).setPreferredWidth(325);
                
                // With a white selection background, a selected row looks like an odd row.
                accusedTable.setSelectionBackground(Color.WHITE);
                JTableHeader acctableHeader = accusedTable.getTableHeader();
                accusedTable.getTableHeader().setReorderingAllowed(false);
                acctableHeader.setResizingAllowed(false);
                acctableHeader.setPreferredSize(new Dimension(917, 20));
                acctableHeader.setForeground(Color.WHITE);
                acctableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
                acctableHeader.setBackground(tableHeaderBackGroungColor);
                accusedTableScrollPane = new JScrollPane(accusedTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                // The grid sits at x=25, spanning y=27 to 137 of the 400-high accused panel.
                accusedTableScrollPane.setBounds(25, 27, 917, 110);
                prepareNoticeAccusedAddressPanel.add(accusedTableScrollPane);
                
                accusedTable.addMouseMotionListener(new MouseMotionAdapter() {
                    public void mouseMoved(MouseEvent e) {
                        Point p = e.getPoint();
                        int row = accusedTable.rowAtPoint(p);
                        int column = accusedTable.columnAtPoint(p);
                        if (column < 5) {
                            if (accusedTable.getValueAt(row, column) != null) {
                                // Here the wrap width is 50 characters, because the address cells
                                // carry the longest text.
                                accusedTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(accusedTable.getValueAt(row, column) + "", 50));
                            } else {
                                accusedTable.setToolTipText("");
                            }
                        }
                    }
                });
                
                // The Bo returns each accused with separate permanent and present address DTOs.
                // addressString turns each pair into the text of one cell.
                prepareNoticeAccusedDtoList=prepareNotice91CrPcBo.getAccusedSuspectDetails(prepareNotice91CrPcDto);
                for (PrepareNoticeAccusedDto pna : prepareNoticeAccusedDtoList) {
                    AddressDto pmadd = pna.getPermanentAddreesDto();
                    AddressDto prsadd = pna.getPresentAddressDto();
                    String address = addressString(pmadd, prsadd);
                    accusedTableModel.addRow(new Object[]{accusedTableModel.getRowCount() + 1,pna.getAccusedName(),pna.getRelationType(),pna.getRelativeName(),address});
                    
                }
                

}
 /**
  * Builds the address text shown in the accused and account-holder grids. It has a permanent
  * heading, the permanent address, a present heading, then the present address, separated by
  * newlines. Each address joins house number, street, locality, village/town/city, tehsil, police
  * station, district, state, PIN and country with commas. It leaves out null or empty parts, the
  * JALVOVIA_SELECT_COMBO placeholder and a PIN of 0. Country gets no trailing comma, so when it is
  * missing the text ends in one: house "12", city "X", PIN 110001 gives "12,X,110001,".
  */
 private String addressString(AddressDto permanentaddDto, AddressDto presentaddDto) {
        String address = "";
            try{
        // The first five parts are skipped only when null or empty. Police station, district,
        // state and country are also skipped when they equal the JALVOVIA_SELECT_COMBO property,
        // compared ignoring case.
        address = (permanentaddDto.getHouseNumber() != null && !"".equals(permanentaddDto.getHouseNumber()) ? permanentaddDto.getHouseNumber() + "," : "")
                + (permanentaddDto.getStreetName() != null && !"".equals(permanentaddDto.getStreetName()) ? permanentaddDto.getStreetName() + "," : "")
                + (permanentaddDto.getColonyLocalityArea() != null && !"".equals(permanentaddDto.getColonyLocalityArea()) ? permanentaddDto.getColonyLocalityArea() + "," : "")
                + (permanentaddDto.getVillageTownCity() != null && !"".equals(permanentaddDto.getVillageTownCity()) ? permanentaddDto.getVillageTownCity() + "," : "")
                + (permanentaddDto.getTehsilBlockMandal() != null && !"".equals(permanentaddDto.getTehsilBlockMandal()) ? permanentaddDto.getTehsilBlockMandal() + "," : "")
                + ((permanentaddDto.getPoliceStation() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(permanentaddDto.getPoliceStation()) && !"".equalsIgnoreCase(permanentaddDto.getPoliceStation())) ? permanentaddDto.getPoliceStation() + "," : "")
                + ((permanentaddDto.getDistrictNameItem() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(permanentaddDto.getDistrictNameItem()) && !"".equalsIgnoreCase(permanentaddDto.getDistrictNameItem())) ? permanentaddDto.getDistrictNameItem() + "," : "")
                + ((permanentaddDto.getStateName() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(permanentaddDto.getStateName()) && !"".equalsIgnoreCase(permanentaddDto.getStateName())) ? permanentaddDto.getStateName() + "," : "")
                + (permanentaddDto.getPinCode() != 0 ? permanentaddDto.getPinCode() + "," : "")
                + ((permanentaddDto.getCountryName() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(permanentaddDto.getCountryName()) && !"".equalsIgnoreCase(permanentaddDto.getCountryName())) ? permanentaddDto.getCountryName() : "");
        // With the same-for-permanent flag set, the present part repeats the permanent text and
        // presentaddDto is never read, so it may be null on this path.
        if (permanentaddDto.isIsSameForPermanent()) {
            address = resourceBundle.getString("prepare_Notice_Permanent") + "\n" + address + "\n" +resourceBundle.getString("prepare_Notice_Present") + "\n" + address;
        } else {
            // The present address follows the same ten-part rules as the permanent one, including
            // the country without a trailing comma.
            address = resourceBundle.getString("prepare_Notice_Permanent") + "\n" + address + "\n" + resourceBundle.getString("prepare_Notice_Present") + "\n" + (presentaddDto.getHouseNumber() != null && !"".equals(presentaddDto.getHouseNumber()) ? presentaddDto.getHouseNumber() + "," : "")
                    + (presentaddDto.getStreetName() != null && !"".equals(presentaddDto.getStreetName()) ? presentaddDto.getStreetName() + "," : "")
                    + (presentaddDto.getColonyLocalityArea()!= null && !"".equals( presentaddDto.getColonyLocalityArea()) ?  presentaddDto.getColonyLocalityArea()+ "," : "")
                    + ( presentaddDto.getVillageTownCity() != null && !"".equals( presentaddDto.getVillageTownCity())  ?  presentaddDto.getVillageTownCity() + "," : "")
                    + ( presentaddDto.getTehsilBlockMandal() != null && !""
                    .equals( presentaddDto.getTehsilBlockMandal()) ?  presentaddDto.getTehsilBlockMandal() + "," : "")
                    + (( presentaddDto.getPoliceStation() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(presentaddDto.getPoliceStation()) && !"".equalsIgnoreCase( presentaddDto.getPoliceStation())) ?  presentaddDto.getPoliceStation() + "," : "") 
                    + (( presentaddDto.getDistrictNameItem() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase( presentaddDto.getDistrictNameItem()) && !"".equalsIgnoreCase( presentaddDto.getDistrictNameItem())) ?  presentaddDto.getDistrictNameItem() + "," : "")
                    + (( presentaddDto.getStateName() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase( presentaddDto.getStateName()) && !"".equalsIgnoreCase( presentaddDto.getStateName())) ?  presentaddDto.getStateName() + "," : "") 
                    + (  presentaddDto.getPinCode() != 0 ?  presentaddDto.getPinCode() + "," : "") 
                    + (( presentaddDto.getCountryName() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase( presentaddDto.getCountryName()) && !"".equalsIgnoreCase( presentaddDto.getCountryName())) ?  presentaddDto.getCountryName() : "");
        }
            }
            catch(Exception ex){
        // Any exception, such as a null DTO or an absent JALVOVIA_SELECT_COMBO property, is only
        // logged. The method then returns the last completed assignment. That is "" if the
        // permanent part failed, or the permanent text without headings if only the present part
        // failed.
        logger.log(JalvoviaLogger.ERROR,ex);
            }
        return address;
    }
 /**
  * Adds one grid row per email. The period fields are refilled from the agency-level DTO on every
  * call, so all rows share one period. With no emails they are never filled.
  */
 public void setDtoForEmailActionGrid(EmailDto emailDto) {
        // From-date and to-date are formatted separately, so a missing one blanks only its own
        // label.
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getPeriodFrom() !=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getPeriodFrom())){
                emailServiceTextFields[3].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(prepareNotice91CrPcDto.getAgencyTypeDto().getPeriodFrom()));
                emailServiceTextFields[3].setToolTipText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(prepareNotice91CrPcDto.getAgencyTypeDto().getPeriodFrom()));
        }else{
            emailServiceTextFields[3].setText("");
        }
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getPeriodTo() !=null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getPeriodTo())){
                emailServiceDateToTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(prepareNotice91CrPcDto.getAgencyTypeDto().getPeriodTo()));
                emailServiceDateToTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(prepareNotice91CrPcDto.getAgencyTypeDto().getPeriodTo()));
        }else{
            emailServiceDateToTextField.setText("");
        }
        
            // originalVal is local and starts empty on each call, so no text carries over from the
            // previous email.
            String originalVal = "";
            String value[];
                if (emailDto.getActionInformation() != null && !emailDto.getActionInformation().isEmpty()) {
                    // Joined with ", " as in the insurance grid. Unlike insurance, an email
                    // without action information still gets a row with an empty action cell.
                    value = emailDto.getActionInformation().replace("#$#", "-").split("-");
                    // Example: "x#$#y" becomes "x-y", splits into [x, y] and joins to "x, y".
                    for (int i = 0; i < value.length; i++) {
                        String val = "";
                            val = value[i];
                            if (i == 0) {
                                originalVal = originalVal + val;
                            } else {
                                originalVal = originalVal + ", " + val;
                            }
                        }
                }
            
        // The serial is the row count plus one, so emails number from 1 in list order.
        emailTableModel.addRow(new Object[]{emailTableModel.getRowCount() + 1, emailDto.getEmailId(), originalVal});
    }
 /**
  * Creates the outcome row for the current layout, offset by height. The label sits at height+22;
  * the combo or free-text field, the provided-on date and the calendar button at height+27; the
  * if-other row at height+72. For example, height 127 gives 149, 154 and 199. Each call creates
  * new components and reassigns the fields, so validation and submission see only the latest set.
  * actionByLabel keeps the label text for validation messages.
  */
 private void initiateActionInformationProvidedFields(String actionLabelText, int key, int height, JPanel panel) {
        actionByLabel=actionLabelText;
        // The caption is HTML so it can carry a red asterisk. It is 40 high, twice the field
        // height, and types 12 and 13 reset it to 20 further down.
        actionInformationProvidedByLabel = new JLabel("<html><body>" + actionLabelText + "<font color='red'> *</font></body></html>");
        actionInformationProvidedByLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actionInformationProvidedByLabel.setBackground(Color.decode("#f7f4f4"));
        actionInformationProvidedByLabel.setBounds(15, height + 22, 200, 40);
        panel.add(actionInformationProvidedByLabel);

        actionInformationProvidedByCombo = new JComboBox();
        actionInformationProvidedByCombo.setBackground(Color.white);
        actionInformationProvidedByCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Index 0 is the JALVOVIA_SELECT prompt. submitDetails and the item listener below rely on
        // Yes, No and Others following at 1, 2 and 3.
        actionInformationProvidedByCombo.addItem(resourceBundle.getString("JALVOVIA_SELECT"));
        // The combo and the free-text field share these bounds. Once the key check at the end has
        // run, exactly one of the two is visible.
        actionInformationProvidedByCombo.setBounds(260, height + 27, 200, 20);
        panel.add(actionInformationProvidedByCombo);

        for (int i = 1; i < outcomeOfAction.length; i++) {
            actionInformationProvidedByCombo.addItem(resourceBundle.getString(outcomeOfAction[i]));
        }

        actionInformationProvidedByText = new JTextField();
        actionInformationProvidedByText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actionInformationProvidedByText.setBounds(260, height + 27, 200, 20);
        panel.add(actionInformationProvidedByText);
        actionInformationProvidedByText.setVisible(false);
        // The free text is given a LimitedDocument of 30 and the alphanumeric/slash/hyphen/comma
        // filter, both reporting to validationArea. The if-other field gets the same below.
        actionInformationProvidedByText.setDocument(new LimitedDocument(30, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(actionInformationProvidedByText, actionLabelText, validationArea);
        actionInformationProvidedOnLabel = new JLabel("<html><body>" + resourceBundle.getString("outcome_Action_Provided_On") + "<font color='red'> *</font></body></html>");
        actionInformationProvidedOnLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actionInformationProvidedOnLabel.setBackground(Color.decode("#f7f4f4"));
        actionInformationProvidedOnLabel.setBounds(500, height + 27, 200, 25);
        panel.add(actionInformationProvidedOnLabel);
        // The provided-on field is not editable, so the calendar button is the only way to set it.
        actionInformationProvidedOn = new JTextField();
        actionInformationProvidedOn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actionInformationProvidedOn.setBounds(760, height + 27, 160, 20);
        actionInformationProvidedOn.setEditable(false);
        panel.add(actionInformationProvidedOn);
        ImageIcon calImg = new ImageIcon(calenderIcon);        
        JButton calImgBtn1 = new JButton(calImg);
        // The field spans x=760 to 920 and the button sits at 940, both on the combo's row.
        calImgBtn1.setBounds(940, height + 27, 20, 20);
        panel.add(calImgBtn1);
        calImgBtn1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  calImgBtn2");
                // The picked date replaces the field. A date in the future, compared at 00:00
                // against the current database date, is cleared again.
                actionInformationProvidedOn.setText(new DatePickerCalendar(750, 310).getPickedDate());
                // The database date is fetched on every pick, after the field already shows the
                // picked value.
                String currentSqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                // This braceless if governs the whole try, so an empty pick skips the future-date
                // check.
                if (!actionInformationProvidedOn.getText().trim().isEmpty())
                    try {
                        if (jalvoviaOfflineValidation.checkIsFutureDate(actionInformationProvidedOn.getText() + " 00:00", currentSqlDate, resourceBundle.getString("outcome_Action_Provided_On"))) {
                            actionInformationProvidedOn.setText("");
                        }
                    } catch (ParseException ex) {
                        // On a ParseException the picked text stays in the field, and the error
                        // goes to java.util.logging instead of JalvoviaLogger.
                        Logger.getLogger(OutcomeOfNotice91CrPc.class.getName()).log(Level.SEVERE, null, ex);
                    } 
            }        
        });
        // The if-other label reuses the bank "Other" key for every agency type.
        ifOtherLabel =new JLabel(resourceBundle.getString(bankDetailString[6]));
        ifOtherLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ifOtherLabel.setBackground(Color.decode("#f7f4f4"));
        // The if-other row sits 45 pixels below the combo row and stays hidden until Others is
        // chosen.
        ifOtherLabel.setBounds(15, height + 72, 150, 20);
        panel.add(ifOtherLabel);
        ifOtherLabel.setVisible(false);
        ifOtherTextField = new JTextField();
        ifOtherTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ifOtherTextField.setBounds(260, height + 72, 200, 20);
        panel.add(ifOtherTextField);
        ifOtherTextField.setVisible(false);
        ifOtherTextField.setDocument(new LimitedDocument(30,validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(ifOtherTextField, resourceBundle.getString(bankDetailString[6]), validationArea);
        // Types 12 and 13 take free text instead of the combo. validateAllDetails tells the two
        // paths apart by the combo's visibility.
        if(key==12||key==13){
            // The caption moves 2 pixels down and takes the 20-pixel field height, lining up with
            // the free-text field.
            actionInformationProvidedByLabel.setBounds(15, height + 24, 200, 20);
            actionInformationProvidedByText.setVisible(true);
            actionInformationProvidedByCombo.setVisible(false);
        }
        // Only Others (index 3) reveals the if-other row. Any other choice hides the row and
        // clears its text, so a stale value is not copied on submit.
        if (key != 12 && key != 13) {
            // JComboBox fires itemStateChanged for both the deselected and the newly selected
            // item. Both calls read getSelectedIndex, so they reach the same visibility.
            actionInformationProvidedByCombo.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (actionInformationProvidedByCombo.getSelectedIndex() == 3) {
                        ifOtherLabel.setVisible(true);
                        ifOtherTextField.setVisible(true);
                    } else {
                        ifOtherLabel.setVisible(false);
                        ifOtherTextField.setVisible(false);
                        ifOtherTextField.setText("");
                    }
                }
            });
        }
    }
 
 /**
  * Fills the act/section grid for the FIR or NCR, chosen by comparing getOptionOfSelection() with
  * the localized INVEST_FIR and INVEST_NCR strings. Any other option hides the grid and moves the
  * tab pane up to y=70, 400 high. Serial numbers are row count + 1, starting at 1.
  */
 private void loadActSection() {

         {
            // getOptionOfSelection() must be non-null, because equals is called on it. The
            // comparison is exact and case-sensitive against the localized text.
            if (prepareNotice91CrPcDto.getOptionOfSelection().equals(resourceBundle.getString("INVEST_FIR"))) {
                // FIR act-sections are looked up by FIR number together with the logged-in user.
                // NCR act-sections are looked up by NCR number alone.
                tActSections = prepareNotice91CrPcDao.getSearchActSectionByFir(prepareNotice91CrPcDto.getFirNumber(), CCTNSAPP.getLoggedInUserDto());
            } else if (prepareNotice91CrPcDto.getOptionOfSelection().equals(resourceBundle.getString("INVEST_NCR"))) {
                tActSections = prepareNotice91CrPcDao.getSearchActSectionByIdNCR(prepareNotice91CrPcDto.getNcrNumber());
            }else{
                actSectionTableScrollPane.setVisible(false);
                prepareNoticeTabPane.setBounds(5, 70,1007, 400);
            }
        }

        for (TFirActSection tFirActSection : tActSections) {
            // Each row holds the serial, act name and section name, in the order of the three
            // columns.
            actSectionTableModel.addRow(new Object[]{actSectionTableModel.getRowCount() + 1, tFirActSection.getActName(), tFirActSection.getSecName()});
        }
    }
 /**
  * Only the first failing check is reported. Every failure switches to tab index 2, the
  * request-to-agency tab that holds the outcome fields and remarks. A visible combo means the
  * combo path; for types 12 and 13 it is hidden and the free-text field is checked in its place.
  * Both paths then require the provided-on date and a non-blank remark. These fields exist only
  * after initiateActionInformationProvidedFields has run, which happens for agency types 4 to 13.
  */
 private boolean validateAllDetails() {
        logger.log(JalvoviaLogger.INFO, " validate personal tab data method validateAllDetails()");
        // Starts true and is set to false by whichever single check fails first.
        boolean isDataValidated = true;
                if(actionInformationProvidedByCombo.isVisible()){
                    if (!jalvoviaOfflineValidation.isComboSelected(actionInformationProvidedByCombo, actionByLabel)) {
                        prepareNoticeTabPane.setSelectedIndex(2);
                        isDataValidated = false;
                    }else if (!jalvoviaOfflineValidation.validateEmpty(actionInformationProvidedOn, resourceBundle.getString("outcome_Action_Provided_On"))) {
                    prepareNoticeTabPane.setSelectedIndex(2);
                    isDataValidated = false;
                }
                else if (!jalvoviaOfflineValidation.validateEmptyArea(remarksTextArea, resourceBundle.getString(prepareNoticeAgencyNameString[4]))) {
                    prepareNoticeTabPane.setSelectedIndex(2);
                    isDataValidated = false;
                } 
                }
                else if (!jalvoviaOfflineValidation.validateEmpty(actionInformationProvidedByText, actionByLabel)) {
                    prepareNoticeTabPane.setSelectedIndex(2);
                    isDataValidated = false;
                }
                else if (!jalvoviaOfflineValidation.validateEmpty(actionInformationProvidedOn, resourceBundle.getString("outcome_Action_Provided_On"))) {
                    prepareNoticeTabPane.setSelectedIndex(2);
                    isDataValidated = false;
                }
                else if (!jalvoviaOfflineValidation.validateEmptyArea(remarksTextArea, resourceBundle.getString(prepareNoticeAgencyNameString[4]))) {
                    prepareNoticeTabPane.setSelectedIndex(2);
                    isDataValidated = false;
                }                
            return isDataValidated;
    }
 /**
  * Copies the outcome fields into the AgencyTypeDto of prepareNotice91CrPcDto and saves them
  * through updateActionInformation.
  */
 private void submitDetails() {
      logger.log(JalvoviaLogger.INFO, "submit Details method submitDetails()");
        
      try {
        
          // The prompt is recognised by its localized text. For types 12 and 13 the hidden combo
          // still holds the prompt, so no code is set.
          if (actionInformationProvidedByCombo.getSelectedItem() != null && ! actionInformationProvidedByCombo.getSelectedItem().toString().equals(resourceBundle.getString("JALVOVIA_SELECT"))) 
          {
       // Combo index 0 is the prompt and indexes 1 to 3 follow outcomeOfAction, so Yes, No and
       // Others save as Y, N and O. Reordering outcomeOfAction changes the stored code.
       if(actionInformationProvidedByCombo.getSelectedIndex()==1)    
          prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided_CD("Y");
       if(actionInformationProvidedByCombo.getSelectedIndex()==2)
           prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided_CD("N");
       if(actionInformationProvidedByCombo.getSelectedIndex()==3)
       prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided_CD("O");
   }
         // Each optional value is copied only when non-empty, so an empty field leaves whatever
         // the DTO already held.
         if (ifOtherTextField.getText() != null && !"".equals(ifOtherTextField.getText())) {
             prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedIfOther(ifOtherTextField.getText());
         }
         if (actionInformationProvidedByText.getText() != null && !"".equals(actionInformationProvidedByText.getText())) {
             prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided(actionInformationProvidedByText.getText());
         }
         if (actionInformationProvidedOn.getText() != null && !"".equals(actionInformationProvidedOn.getText())) {
             // Picked dates carry no time, so " 00:00" is appended before conversion, the same
             // suffix the calendar handler gives checkIsFutureDate.
             prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedOnDate(JalvoviaFormatUtils.getSqlDateTime(actionInformationProvidedOn.getText() + " " + "00:00"));

         }
         // The remark is always copied, even when empty.
         prepareNotice91CrPcDto.setRemarkOnActionProvided(remarksTextArea.getText());
          // updateActionInformation receives the whole DTO with the outcome code, the optional
          // texts, the date and the remark set above.
          if (prepareNotice91CrPcBo.updateActionInformation(prepareNotice91CrPcDto)) {
        // The confirmation shows the last four characters of the notice number and the first four
        // of the notice date, joined by a slash. A number ending "0042" with a date starting
        // "abcd" shows "0042/abcd". The frame is disposed only on success; a false result keeps it
        // open for another try.
        JOptionPane.showMessageDialog(agencyTypePanel, resourceBundle.getString("outcome_Of_Request")+"  " +  JALVOVIAUtil.getLastNDigit(prepareNotice91CrPcDto.getPrepareNoticeNumber(),4) + "/" + JALVOVIAUtil.getFirstNDigit(prepareNotice91CrPcDto.getPrepareNoticeDate(),4) +"  "+resourceBundle.getString("outcome_Submitted"), " ", JOptionPane.INFORMATION_MESSAGE);
        // dispose closes only this internal frame. close(boolean) is not called on this path, so
        // CCTNSAPP.clearFrame does not run.
        dispose();
          } else {
        // please_retry is shown when the Bo returns false. The entered values stay in place for
        // another submit.
        JOptionPane.showMessageDialog(agencyTypePanel,resourceBundle.getString("please_retry"), "", JOptionPane.ERROR_MESSAGE);
          }
        } catch (Exception ex) {
        // An exception while saving is only logged. The user sees no message and the frame stays
        // open.
        logger.log(JalvoviaLogger.ERROR, ex);
    }

 }

    /**
     * Delegates the close confirmation to ViewUtils and returns its result unchanged.
     */
    public int closeJInternalFrame() {
        logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
        boolean flage = false;
        return ViewUtils.closeJInternalFrame(this, resourceBundle.getString("Prepare_Notice_u/s_91CrPC_link"));
    }

    @Override
    public boolean close(boolean flage) {
        // Disposes first, then clears the application frame only when flage is true. It returns
        // true in both cases.
        boolean flag = false;
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        flag = true;
        return flag;
    }

    /**
     * Renders a cell whose value is itself a JRadioButton. The value is returned as the component,
     * checked when the row is selected. A null value returns null, and any other type throws
     * ClassCastException.
     */
    class RadioButtonRenderer extends JRadioButton implements TableCellRenderer, FIRInterface {

        /**
         * Centring applies to this instance, but getTableCellRendererComponent returns the cell's
         * own JRadioButton instead.
         */
        public RadioButtonRenderer() {
            this.setHorizontalAlignment(JLabel.CENTER);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            if (value == null) {
                return null;
            }
            JRadioButton radioButton = (JRadioButton) value;
            // The cell's button gets the label font and follows the row's selection state every
            // time it is rendered.
            radioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            radioButton.setSelected(isSelected);
            return (Component) value;

        }
    }

}
