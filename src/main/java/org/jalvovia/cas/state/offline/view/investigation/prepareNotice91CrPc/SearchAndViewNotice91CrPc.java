/*
 * Builds a read-only internal window that shows one saved notice request from the
 * PrepareNotice91CrPcDto given to the constructor. The constructor lays out a header and an
 * act/section table, which loadActSection fills. It then builds a four-tab pane and fills its
 * value labels straight from the DTO. Next, fillAccusedDetails loads the accused tab, and
 * agencyTypeSelection picks one detail method by the DTO's agency type code. Each detail method
 * asks the BO or DAO to load more data into that same DTO, then copies it into labels and tables
 * on agencyTypePanel. Every widget is placed with absolute bounds, so moving one field usually
 * means changing its neighbours' bounds too.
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
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;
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
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The class implements FIRInterface, whose tableCellRenderBackGround colour the accused table uses
 * for striping, and JALVOVIAFrame. close(boolean) is the interface override that disposes the
 * window.
 */
public class SearchAndViewNotice91CrPc extends JInternalFrame implements FIRInterface,JALVOVIAFrame{

    /**
     * Both logger fields are taken from JalvoviaLogger.getInstance(). The constructor and the act
     * table model log through jalvoviaLogger. The listeners, row renderer, address formatter and
     * close paths log through logger.
     */
    private JalvoviaLogger logger= JalvoviaLogger.getInstance();
    private JalvoviaLogger jalvoviaLogger=JalvoviaLogger.getInstance();
    /**
     * Content pane captured in the constructor. The header, act table, tab pane and close button
     * are added to it directly at fixed coordinates.
     */
    private Container con = null;
    /**
     * One panel per tab: complaint, requested-by, agency and accused; the agency and accused
     * panels sit inside scroll panes. agencyTypePanel is nested in the agency panel, and whichever
     * detail method the agency type selects sizes and fills it.
     */
    private JPanel prepareNoticeComplaintPanel,prepareNoticeOfficerTypePanel,prepareNoticeAgencyPanel,prepareNoticeAccusedAddressPanel,agencyTypePanel;
    private ResourceBundle resourceBundle;
    /**
     * actionInformationTableModel is created once in agencyTypeSelection and shared. The
     * sub-registrar, social networking, website, VoIP and other-agency methods all append their
     * rows to it. The bank, insurance and email methods build their own models instead.
     */
    private DefaultTableModel actSectionTableModel,accusedTableModel,actionInformationTableModel,accountHolderTableModel,accountNumberTableModel,insuranceTableModel,emailTableModel;
    private JTable actSectionTable,accusedTable,actionInformationTable,accountHolderTable,accountNumberTable,insuranceTable,emailTable;
    private JScrollPane actSectionTableScrollPane,remarksJScrollPane,accusedTableScrollPane;
    /**
     * Label arrays run parallel to the key arrays further down. Slot i holds the caption for key
     * i, and slot 0 is never filled because every build loop starts at 1.
     */
    JLabel[] prepareNoticeComplaintFIRLabels,requestedByLabels,prepareNoticeAgencyLabels,accusedSuspectLabels,hyperLinkLabels,insuranceDetailLabels,subRegistrarLabels,emailServiceLabels,socialNetworkingLabels,websiteDomainLabels,voipServiceLabels,otherAgencyLabels;
    /**
     * Despite their names, these value holders are plain JLabels, so nothing on this screen can be
     * edited. Index i shows the value for caption i in the matching label array.
     */
    protected JLabel[] prepareNoticeComplaintFIRTextFields,requestedByTextFields,agencyTypeTextFields,accusedSuspectTextFields,insuranceDetailTextFields,sudRegistrarTextFields,emailServiceTextFields,socialNetworkingTextFields,websiteDomainTextFields,voipServiceTextFields,otherAgencyTextFields;
    /**
     * emailServiceDateToTextField shows the end of the email period to the right of the start
     * date, which is in emailServiceTextFields[3].
     */
    private JLabel emailServiceDateToTextField,bankDetailLabels,bankDetailTextFields;
    /**
     * Remarks go in a non-editable, word-wrapping text area inside a scroll pane rather than a
     * label, so long text stays readable in a 200 by 60 box.
     */
    private JTextArea remarksTextArea,validationArea;
    /**
     * Each of these labels sits exactly where a hidden value label would be. For example,
     * requestTypeComboLabel at 310,125 takes requestedByTextFields[5]'s slot, and
     * agencyTypeComboLabel at 260,44 takes agencyTypeTextFields[2]'s slot.
     */
    JLabel requestTypeComboLabel,agencyTypeComboLabel,relationTypeComboLabel,agencyRelationTypeComboLabel,actionInformationComboLabel,natureOfPolicyComboLabel,typeOfPropertyComboLabel;
    private JButton prepareNoticeCloseButton,accusedSuspectCloseButton;
    public JTabbedPane prepareNoticeTabPane;
    public AddressInformationPanelNew accusedPanel,insuranceAddressPanel;
    /**
     * The notice being shown. The detail methods pass it to the BO or DAO, which load extra data
     * into it, mostly into its agencyTypeDto. Fields read after those calls therefore depend on
     * the call having run first.
     */
    private PrepareNotice91CrPcDto prepareNotice91CrPcDto=null;
    EoIoDto prepareNoticeIoEoDto;
    /**
     * The list starts empty, so when the selection is neither FIR nor NCR, the loop in
     * loadActSection adds no rows.
     */
    public List<TFirActSection> tActSections=new ArrayList<TFirActSection>();
    public List accusedList;
    PrepareNotice91CrPcDao prepareNotice91CrPcDao=new PrepareNotice91CrPcDao();
    PrepareNotice91CrPcBo prepareNotice91CrPcBo=new PrepareNotice91CrPcBo();
    /**
     * Maps an agency type code to its display name. Filled in the constructor from
     * JalvoviaGenericUtilityBo and used only to show the name for the DTO's code.
     */
    private Map<Integer,String> agencyTypeMap;
    Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
    private Image editIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/edit.png"));
    /**
     * These lists are overwritten with the BO or DTO results in the detail methods, so their
     * initial empty values only matter if a method that replaces them is never reached.
     */
    private List<PrepareNoticeAccusedDto> prepareNoticeAccusedDtoList=new ArrayList();
    private List<BankDto> bankDtoList=new ArrayList();
    private List<BankDto> bankAccountDtoList=new ArrayList();
    private List<InsuranceDto> insuranceDtoList=new ArrayList();
    private List<EmailDto> emailDtoList=new ArrayList();
    ViewUtils view = new ViewUtils();
    int row;
    String month,year;
    /**
     * Resource keys for the four tab titles. Index 0 is an empty placeholder so that tab n uses
     * key n, from 1 to 4.
     */
    String[] hyperLinkString = {"","Complaint_FIR_NCR_Detail","prepare_Notice_Requested_By","prepare_Notice_Request_to_Agency_office","prepare_Notice_Suspect_Accused"};
    /**
     * Each key array below starts with an empty entry at index 0. Every loop over them starts at
     * i=1, so index 0 of the matching label arrays stays null. For example, this array has length
     * 4 and produces labels 1 to 3.
     */
    String[] prepareNoticeComplaintFIRString = {"","prepare_Notice_Complaint_FIR_NCR_Number","prepare_Notice_Complaint_FIR_NCR_Date","notice_Request_No"};
    String[] prepareNoticeOfficerTypeString = {"","prepare_Notice_IO/EO_Name","prepare_Notice_Office_Type","prepare_Notice_Office_Name","prepare_Notice_Request_Date","prepare_Notice_Request_Type"};
    /**
     * Keys 1 to 4 go in the left column of the agency tab and keys 5 to 7 in the right column. The
     * constructor then hides slots 2, 4 and 6 and moves slot 7.
     */
    String[] prepareNoticeAgencyNameString = {"","prepare_Notice_Officer_Name","prepare_Notice_Agency_Type","prepare_Notice_Agency_Name","prepare_Notice_Remark","prepare_Notice_Officer_Designation","prepare_Notice_Other","prepare_Notice_Address"};

    String[] accusedSuspectString={"","prepare_Notice_Name","prepare_Notice_Relation_Type","prepare_Notice_Relative_Name"};

    String[] bankDetailString={"","prepare_Notice_Account_Holder","prepare_Notice_Relation_Type","prepare_Notice_Relative_Name","prepare_Notice_Account_No","prepare_Notice_Action_Information","prepare_Notice_Other","prepare_Notice_Branch","prepare_Notice_Period"};

    /**
     * The insurance loop first places keys 1 to 4 on the left and 5 to 7 on the right. It then
     * moves or hides most of them, leaving holder name, relation type and relative name visible.
     */
    String[] insuranceDetailString={"","prepare_Notice_Policy_Holder","prepare_Notice_Relation_Type","prepare_Notice_Policy_Nature","prepare_Notice_Action_Information","prepare_Notice_Relative_Name","prepare_Notice_Policy_Cover","prepare_Notice_Other"};

    /**
     * Keys 1 to 4 go on the left and 5 to 7 on the right of the sub-registrar panel. Key 4's label
     * and value are hidden after building.
     */
    String[] subRegistrarString={"","prepare_Notice_Khasara_No","prepare_Notice_Property_Address","prepare_Notice_Property_Type","prepare_Notice_Other","prepare_Notice_Registration","prepare_Notice_Owner_Name","prepare_Notice_Action_Information"};

    /**
     * emailDetails only builds keys 3 and 4, so email slots 1 and 2 stay null. Key 4's label and
     * value are hidden, leaving only the period row.
     */
    String[] emailServiceString={"","prepare_Notice_Email_Id_Accused","prepare_Notice_Action_Information","prepare_Notice_Period","prepare_Notice_Other"};

    /**
     * Keys 1 to 3 go on the left and 4 and 5 on the right of the social networking panel. The VoIP
     * array below uses the same split.
     */
    String[] socialNetworkingString={"","prepare_Notice_Site_Name","prepare_Notice_User_Name","prepare_Notice_Other","prepare_Notice_Profile","prepare_Notice_Action_Information"};

    /**
     * Keys 1 and 2 go on the left and 3 and 4 on the right of the website panel. The action
     * information table takes the place of value 2.
     */
    String[] websiteDomainString={"","prepare_Notice_Site_Name","prepare_Notice_Action_Information","prepare_Notice_Domain_Name","prepare_Notice_Other"};

    String[] voipString={"","prepare_Notice_Voip_Profile","prepare_Notice_Profile_Accused","prepare_Notice_Other","prepare_Notice_User_Name","prepare_Notice_Action_Information"};

    /**
     * Keys 1 to 3 go on the left and 4 to 6 on the right of the other-agency panel. Value 3 is
     * hidden, and the action information table sits in its slot.
     */
    String[] otherAgencyString={"","prepare_Notice_Address","prepare_Notice_Relative_Name","prepare_Notice_Other_Action","prepare_Notice_Name_Of","prepare_Notice_Relation_Type","prepare_Notice_Other_Detail"};

    /**
     * The whole view is built at once in this constructor. The DTO must carry a non-null EoIoDto
     * and agencyTypeDto, because their getters are read without checks while the fields are
     * filled.
     */
    public SearchAndViewNotice91CrPc(PrepareNotice91CrPcDto prepareNotice91CrPcDto){
        setResizable(false);
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside PrepareNotice91CrPC()");
        con = getContentPane();
        // A null layout means absolute positioning. Every child from here on is placed with
        // setBounds, and a widget left without bounds stays invisible at size zero.
        setLayout(null);
        con.setVisible(true);
        con.setBackground(Color.WHITE);
        this.prepareNotice91CrPcDto = prepareNotice91CrPcDto;
        // The bundle base name is built from the logged-in user's locale, and the same locale is
        // passed to getBundle. Any key missing from it makes getString throw
        // MissingResourceException while the window is still being built.
        String propFileName = "properties.PrepareNotice91CrPC_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        
        JLabel searchHeaderJlabel = new JLabel(resourceBundle.getString("Prepare_Notice_u/s_91CrPC_link_View"));
        searchHeaderJlabel.setBounds(5,4,610,30);
        searchHeaderJlabel.setForeground(titleColor);
        con.add(searchHeaderJlabel);

        JSeparator firLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
        // A raised etched separator spans the frame width under the header. Its width of 1007
        // matches the act table and the tab pane.
        firLineSeperator.setBackground(Color.decode("#364b94"));
        firLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        firLineSeperator.setBounds(5,33,1007,3);
        con.add(firLineSeperator);

       
        // The editability check logs each call and answers true only for column index 3. The table
        // is also disabled a few lines below, so the grid takes no edits through the mouse or
        // keyboard.
        actSectionTableModel =  new DefaultTableModel()
        {
        	@Override
            public boolean isCellEditable(int row, int column)
            {
        		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside isCellEditable(int row, int column)");
                boolean cellEditable=false;
                if(column==3)
                {
                    cellEditable=true;
                }
                return cellEditable;
            }
        };
        actSectionTable = new JTable(actSectionTableModel);
        actSectionTableModel.addColumn(resourceBundle.getString("prepare_Notice_Serial_No"));
        actSectionTableModel.addColumn(resourceBundle.getString("prepare_Notice_Acts"));
        actSectionTableModel.addColumn(resourceBundle.getString("prepare_Notice_Sections"));
        // With auto-resize off, the preferred widths are used as given. Here they are 60 + 414 +
        // 516 = 990 pixels, which leaves room for the always-visible vertical scrollbar inside the
        // 1007-wide scroll pane.
        actSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        actSectionTable.getColumnModel().getColumn(0).setPreferredWidth(60);
        actSectionTable.getColumnModel().getColumn(1).setPreferredWidth(414);
        actSectionTable.getColumnModel().getColumn(2).setPreferredWidth(516);
        actSectionTable.setSelectionBackground(Color.WHITE);
        // Disabling the table and making the selection background white turns it into a
        // display-only grid with no visible selection highlight.
        actSectionTable.setEnabled(false); 
        JTableHeader tableHeader = actSectionTable.getTableHeader();
        // Column reordering and resizing are switched off so the fixed widths set above stay as
        // laid out.
        actSectionTable.getTableHeader().setReorderingAllowed(false);
        tableHeader.setResizingAllowed(false);
        tableHeader.setPreferredSize(new Dimension(1007,20));
        tableHeader.setForeground(Color.WHITE);
        tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        tableHeader.setBackground(tableHeaderBackGroungColor);
        // The vertical scrollbar is always present and the horizontal one never is, so any
        // overflowing rows scroll within the fixed 80-pixel height.
        actSectionTableScrollPane= new JScrollPane(actSectionTable,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        actSectionTableScrollPane.setBounds(5, 40, 1007, 80);
        con.add(actSectionTableScrollPane);
        TitledBorder pnGeneralInfo = javax.swing.BorderFactory.createTitledBorder("");
        pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        
         // The tab pane must exist before loadActSection runs. When the selection is neither FIR
         // nor NCR, that method moves the pane up and makes it taller.
         prepareNoticeTabPane = new JTabbedPane();
        prepareNoticeTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        prepareNoticeTabPane.setBounds(5, 130,1007,360);
        con.add(prepareNoticeTabPane);  
        // loadActSection runs only after both actSectionTableScrollPane and prepareNoticeTabPane
        // exist, because its fallback branch hides the first and resizes the second.
        loadActSection();
        
        prepareNoticeComplaintPanel = new JPanel();
        prepareNoticeComplaintPanel.setLayout(null);
        prepareNoticeComplaintPanel.setBorder(pnGeneralInfo);
        prepareNoticeComplaintPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        prepareNoticeComplaintPanel.setVisible(true);
        prepareNoticeComplaintPanel.setBounds(0,0,1007,330);
        prepareNoticeComplaintPanel.setBackground(Color.white);
        prepareNoticeTabPane.addTab(resourceBundle.getString(hyperLinkString[1]), prepareNoticeComplaintPanel);
        
        prepareNoticeOfficerTypePanel = new JPanel();
        prepareNoticeOfficerTypePanel.setLayout(null);
        prepareNoticeOfficerTypePanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        prepareNoticeOfficerTypePanel.setVisible(true);
        prepareNoticeOfficerTypePanel.setBounds(0,0,1007,330);
        prepareNoticeOfficerTypePanel.setBackground(Color.white);
        prepareNoticeTabPane.addTab(resourceBundle.getString(hyperLinkString[2]), prepareNoticeOfficerTypePanel);
        
        prepareNoticeAgencyPanel = new JPanel();
        prepareNoticeAgencyPanel.setLayout(null);
        prepareNoticeAgencyPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        prepareNoticeAgencyPanel.setVisible(true);
        // A null-layout panel needs an explicit preferred size so the scroll pane around it knows
        // how far to scroll. Here it is 650 high against a 330-high viewport.
        prepareNoticeAgencyPanel.setPreferredSize(new Dimension(1007,650));
        prepareNoticeAgencyPanel.setBackground(Color.white);
        
        agencyTypePanel = new JPanel();
        agencyTypePanel.setLayout(null);
        agencyTypePanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        agencyTypePanel.setVisible(true);
        agencyTypePanel.setBackground(Color.white);
        
        // agencyTypePanel is added with no bounds. It stays at size zero until the detail method
        // chosen in agencyTypeSelection calls setBounds on it.
        prepareNoticeAgencyPanel.add(agencyTypePanel);
        JScrollPane requestAgencyScrollPane = new JScrollPane(prepareNoticeAgencyPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        requestAgencyScrollPane.setBounds(0,0, 1000, 330);
        
        prepareNoticeTabPane.addTab(resourceBundle.getString(hyperLinkString[3]), requestAgencyScrollPane);
        
        prepareNoticeAccusedAddressPanel = new JPanel();
        prepareNoticeAccusedAddressPanel.setLayout(null);
        prepareNoticeAccusedAddressPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        prepareNoticeAccusedAddressPanel.setVisible(true);
        // The preferred height of 400 against the 330-high scroll pane gives the accused tab a
        // little vertical scrolling room.
        prepareNoticeAccusedAddressPanel.setPreferredSize(new Dimension(1007, 400));
        prepareNoticeAccusedAddressPanel.setBackground(Color.white);
        JScrollPane accusedScrollPane = new JScrollPane(prepareNoticeAccusedAddressPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        accusedScrollPane.setBounds(0, 0, 1000, 330);
        prepareNoticeTabPane.addTab(resourceBundle.getString(hyperLinkString[4]), accusedScrollPane);
        
        // Both arrays are as long as the key array, which is 4, so slots 1 to 3 are used. Captions
        // go at x 15 and value labels at x 310 on the same row.
        prepareNoticeComplaintFIRLabels = new JLabel[prepareNoticeComplaintFIRString.length];
        prepareNoticeComplaintFIRTextFields = new JLabel[prepareNoticeComplaintFIRString.length];
        for(int i=1;i<prepareNoticeComplaintFIRString.length;i++){
            prepareNoticeComplaintFIRLabels[i] = new JLabel(resourceBundle.getString(prepareNoticeComplaintFIRString[i]));
            prepareNoticeComplaintFIRLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            prepareNoticeComplaintFIRLabels[i].setBackground(Color.decode("#f7f4f4"));
            // Rows are 27 pixels apart, with y = 27*i - 10, so i = 1, 2, 3 land at y 17, 44 and
            // 71.
            prepareNoticeComplaintFIRLabels[i].setBounds(15,27*i-10,300,20);
            prepareNoticeComplaintPanel.add(prepareNoticeComplaintFIRLabels[i]);

            prepareNoticeComplaintFIRTextFields[i] = new JLabel();
            prepareNoticeComplaintFIRTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            prepareNoticeComplaintFIRTextFields[i].setBounds(310,27*i-10,200,20);
            prepareNoticeComplaintFIRTextFields[i].setBackground(searchFieldColr);
            prepareNoticeComplaintFIRTextFields[i].setOpaque(true);
            prepareNoticeComplaintPanel.add(prepareNoticeComplaintFIRTextFields[i]);
        }
        requestedByLabels = new JLabel[prepareNoticeOfficerTypeString.length];
        requestedByTextFields =new JLabel[prepareNoticeOfficerTypeString.length];
        for(int i=1;i<prepareNoticeOfficerTypeString.length;i++){
            requestedByLabels[i]=new JLabel(resourceBundle.getString(prepareNoticeOfficerTypeString[i]));
            requestedByLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            requestedByLabels[i].setBackground(Color.decode("#f7f4f4"));
            requestedByLabels[i].setBounds(15,27*i-10,300,20);
            prepareNoticeOfficerTypePanel.add(requestedByLabels[i]);
            
            requestedByTextFields[i] = new JLabel();
            requestedByTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            requestedByTextFields[i].setBounds(310,27*i-10,200,20);
            requestedByTextFields[i].setBackground(searchFieldColr);
            requestedByTextFields[i].setOpaque(true);
            prepareNoticeOfficerTypePanel.add(requestedByTextFields[i]);
        }
        prepareNoticeAgencyLabels = new JLabel[prepareNoticeAgencyNameString.length];
        agencyTypeTextFields =new JLabel[prepareNoticeAgencyNameString.length];
        for(int i=1;i<prepareNoticeAgencyNameString.length;i++){
            // Entries 1 to 4 form the left column at y = 27*i - 10, giving 17, 44, 71 and 98.
            // Entries 5 to 7 form the right column at y = 27*(i-4) - 10, so i = 5 lands at 17 and
            // i = 7 at 71.
            if(i>=1 && i<=4){
            prepareNoticeAgencyLabels[i]=new JLabel(resourceBundle.getString(prepareNoticeAgencyNameString[i]));
            prepareNoticeAgencyLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            prepareNoticeAgencyLabels[i].setBackground(Color.decode("#f7f4f4"));
            prepareNoticeAgencyLabels[i].setBounds(15,27*i-10,300,20);
            prepareNoticeAgencyPanel.add(prepareNoticeAgencyLabels[i]);
            
            agencyTypeTextFields[i] = new JLabel();
            agencyTypeTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            agencyTypeTextFields[i].setBounds(260,27*i-10,200,20);
            agencyTypeTextFields[i].setBackground(searchFieldColr);
            agencyTypeTextFields[i].setOpaque(true);
            prepareNoticeAgencyPanel.add(agencyTypeTextFields[i]);
            }
            if(i>=5 && i<=7){
            prepareNoticeAgencyLabels[i]=new JLabel(resourceBundle.getString(prepareNoticeAgencyNameString[i]));
            prepareNoticeAgencyLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            prepareNoticeAgencyLabels[i].setBackground(Color.decode("#f7f4f4"));
            prepareNoticeAgencyLabels[i].setBounds(500,27*(i-4)-10,300,20);
            prepareNoticeAgencyPanel.add(prepareNoticeAgencyLabels[i]);
            
            agencyTypeTextFields[i] = new JLabel();
            agencyTypeTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            agencyTypeTextFields[i].setBounds(760,27*(i-4)-10,200,20);
            agencyTypeTextFields[i].setBackground(searchFieldColr);
            agencyTypeTextFields[i].setOpaque(true);
            prepareNoticeAgencyPanel.add(agencyTypeTextFields[i]);
            }
        }
        // The "Other" caption and value in slot 6 are hidden, and the address in slot 7 moves up
        // to y 44 into that gap. otherPrivateDetails undoes this for agency codes 12 and 13.
        prepareNoticeAgencyLabels[6].setVisible(false);
        agencyTypeTextFields[6].setVisible(false);
        
        prepareNoticeAgencyLabels[7].setBounds(500,44,300,20);
        agencyTypeTextFields[7].setBounds(810,44,200,20);
        // These two value labels are hidden because requestTypeComboLabel and
        // agencyTypeComboLabel, created next, take their exact positions.
        requestedByTextFields[5].setVisible(false);
        agencyTypeTextFields[2].setVisible(false);
        
        // Placed at 310,125, which is the slot of the hidden requestedByTextFields[5] (27*5 - 10 =
        // 125).
        requestTypeComboLabel=new JLabel();
        requestTypeComboLabel.setBackground(Color.white);
        requestTypeComboLabel.setBounds(310,125,200,20);
        requestTypeComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        requestTypeComboLabel.setBackground(searchFieldColr);
        requestTypeComboLabel.setOpaque(true);
        prepareNoticeOfficerTypePanel.add(requestTypeComboLabel);
        
        // Placed at 260,44, which is the slot of the hidden agencyTypeTextFields[2] (27*2 - 10 =
        // 44).
        agencyTypeComboLabel=new JLabel();
        agencyTypeComboLabel.setBackground(Color.white);
        agencyTypeComboLabel.setBounds(260,44,200,20);
        agencyTypeComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        agencyTypeComboLabel.setBackground(searchFieldColr);
        agencyTypeComboLabel.setOpaque(true);
        prepareNoticeAgencyPanel.add(agencyTypeComboLabel);
        
        // The remarks value label is hidden. The scrolling remarks text area below replaces it,
        // starting at y 103, just under the remark caption at y 98.
        agencyTypeTextFields[4].setVisible(false);
        remarksTextArea = new JTextArea();
        remarksTextArea.setLineWrap(true);
        remarksTextArea.setWrapStyleWord(true);
        remarksTextArea.setEditable(false);
        remarksTextArea.setOpaque(true);
        remarksTextArea.setBackground(searchFieldColr);
        remarksJScrollPane = new JScrollPane(remarksTextArea,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        prepareNoticeAgencyPanel.add(remarksJScrollPane);
        remarksJScrollPane.setBounds(260,103,200,60);
        remarksJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The document is replaced before setText is called on the remarks area further down. The
        // remarks text therefore goes into this LimitedDocument, which is constructed with 100 and
        // validationArea.
        remarksTextArea.setDocument(new LimitedDocument(100,validationArea));
        
        // Of the complaint tab's three value labels, only the third is filled here. Value labels 1
        // and 2 are given no text in this class.
        prepareNoticeComplaintFIRTextFields[3].setText(prepareNotice91CrPcDto.getPrepareNoticeNumber());
        // Name, rank and number are joined with no separator between them, and the tooltip repeats
        // the same text so it can be read in full when the 200-pixel label cuts it off.
        requestedByTextFields[1].setText(prepareNotice91CrPcDto.getEoIoDto().getEoIo_Name() + prepareNotice91CrPcDto.getEoIoDto().getEoIo_Rank() + prepareNotice91CrPcDto.getEoIoDto().getEoIo_Num() );
        requestedByTextFields[1].setToolTipText(prepareNotice91CrPcDto.getEoIoDto().getEoIo_Name() + prepareNotice91CrPcDto.getEoIoDto().getEoIo_Rank() + prepareNotice91CrPcDto.getEoIoDto().getEoIo_Num());
        requestedByTextFields[2].setText(prepareNotice91CrPcDto.getEoIoDto().getOfficeType());
        requestedByTextFields[3].setText(prepareNotice91CrPcDto.getEoIoDto().getOfficeName());
        // The requested date is formatted for display only when it is non-null and not equal to
        // the empty string. Otherwise the label stays blank.
        if(prepareNotice91CrPcDto.getRequestedDate() != null && !"".equals(prepareNotice91CrPcDto.getRequestedDate()))
        requestedByTextFields[4].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(prepareNotice91CrPcDto.getRequestedDate()));
        
        
        requestTypeComboLabel.setText(prepareNotice91CrPcDto.getRequest_Type());
        // Each optional field follows the same pattern. A non-null, non-empty value sets both text
        // and tooltip, and anything else leaves the label as created.
        if(prepareNotice91CrPcDto.getReqOfficerName() != null && !"".equals(prepareNotice91CrPcDto.getReqOfficerName())){
        agencyTypeTextFields[1].setText(prepareNotice91CrPcDto.getReqOfficerName());
        agencyTypeTextFields[1].setToolTipText(prepareNotice91CrPcDto.getReqOfficerName());
        }
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
        // The agency type map is loaded for the logged-in user. The JalvoviaGenericUtilityBo
        // created here is passed on to agencyTypeSelection and the detail methods.
        agencyTypeMap=jalvoviaGenericUtilityBo.loadPrepareNoticeAgencyType(CCTNSAPP.getLoggedInUserDto());
        // If the DTO's code is not a key in the map, get returns null and the label shows no text.
        agencyTypeComboLabel.setText(agencyTypeMap.get(prepareNotice91CrPcDto.getAgency_Type_CD()));
        agencyTypeComboLabel.setToolTipText(agencyTypeMap.get(prepareNotice91CrPcDto.getAgency_Type_CD()));
        if(prepareNotice91CrPcDto.getReqAgencyName() != null && !"".equals(prepareNotice91CrPcDto.getReqAgencyName())){
        agencyTypeTextFields[3].setText(prepareNotice91CrPcDto.getReqAgencyName());
        agencyTypeTextFields[3].setToolTipText(prepareNotice91CrPcDto.getReqAgencyName());
        }
        remarksTextArea.setText(prepareNotice91CrPcDto.getRemarks());
        remarksTextArea.setToolTipText(prepareNotice91CrPcDto.getRemarks());
        if(prepareNotice91CrPcDto.getReqOfficerDesignation() != null && !"".equals(prepareNotice91CrPcDto.getReqOfficerDesignation())){
        agencyTypeTextFields[5].setText(prepareNotice91CrPcDto.getReqOfficerDesignation());
        agencyTypeTextFields[5].setToolTipText(prepareNotice91CrPcDto.getReqOfficerDesignation());
        }
        // The "Other" text comes from the agencyTypeDto, so that DTO must be non-null here even
        // for agency types that never show slot 6.
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther() != null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther())){
        agencyTypeTextFields[6].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther());
        agencyTypeTextFields[6].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther());
        }
        if(prepareNotice91CrPcDto.getReqAgencyAddress() != null && !"".equals(prepareNotice91CrPcDto.getReqAgencyAddress())){
        agencyTypeTextFields[7].setText(prepareNotice91CrPcDto.getReqAgencyAddress());
        agencyTypeTextFields[7].setToolTipText(prepareNotice91CrPcDto.getReqAgencyAddress());
        }
        // fillAccusedDetails needs the resource bundle and prepareNoticeAccusedAddressPanel, both
        // of which already exist at this point.
        fillAccusedDetails();
        prepareNoticeCloseButton = new JButton(resourceBundle.getString("prepare_Notice_Close"));
        prepareNoticeCloseButton.setBounds(930,500,80,25);
        prepareNoticeCloseButton.setBackground(Color.decode("#cacfd2"));
        prepareNoticeCloseButton.setForeground(foreGround);
        prepareNoticeCloseButton.setBorder(buttonBorder);        
        prepareNoticeCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        con.add(prepareNoticeCloseButton);
        
        // agencyTypeSelection runs after the agency labels, value labels and remarks scroll pane
        // are built, because every detail branch moves some of them.
        agencyTypeSelection(jalvoviaGenericUtilityBo);
        
        // The Close button only delegates to closeJInternalFrame. Its int result is ignored here.
        prepareNoticeCloseButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                logger.log(JalvoviaLogger.INFO,"NcrCloseButton");
                closeJInternalFrame();
            }
        });
        
    }
    /**
     * Resets the agency tab's shared layout, creates the shared action information table, and then
     * sends control to the one detail builder that matches the DTO's agency type code.
     */
    private void agencyTypeSelection(JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo)
    {
        // The DTO's agency type code chooses the branch below: 4 bank, 5 insurance, 6
        // sub-registrar, 7 email, 8 social networking, 9 website, 10 VoIP, 11 no detail panel, and
        // 12 or 13 other agency.
        int key=prepareNotice91CrPcDto.getAgency_Type_CD();
         prepareNoticeAgencyLabels[6].setVisible(false);
         agencyTypeTextFields[6].setVisible(false);
         // This overrides the constructor's placement for slot 7. The caption narrows from 300 to
         // 150, and the value label moves from x 810 back to x 760, in line with the other
         // right-column values.
         prepareNoticeAgencyLabels[7].setBounds(500,44,150,20);
         agencyTypeTextFields[7].setBounds(760,44,200,20);
        
        agencyTypePanel.updateUI();
        
        // The shared table is created here, before any branch runs, because five of the detail
        // methods put it into their own scroll pane and append rows to its model.
        actionInformationTableModel= new DefaultTableModel();
        actionInformationTable= new JTable(actionInformationTableModel);
        actionInformationTableModel.addColumn(resourceBundle.getString("prepare_Notice_Serial_No"));
        actionInformationTableModel.addColumn(resourceBundle.getString("prepare_Notice_Action_Information"));
        actionInformationTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        
        // Tooltips are refreshed on every mouse move. Both columns qualify because the table has
        // exactly two. A cell holding null clears the tooltip, and any other value is passed with
        // 80 to MultiLineTooltips.splitByNewLineToolTip.
        actionInformationTable.addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {
				java.awt.Point p = e.getPoint();
				int row = actionInformationTable.rowAtPoint(p);
				int column = actionInformationTable.columnAtPoint(p);
				if(column <2){
					if((actionInformationTable.getValueAt(row, column))!=null){
						actionInformationTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(actionInformationTable.getValueAt(row, column)), 80));
					}else {
						actionInformationTable.setToolTipText("");
					}
					}
			}
		});
        // The branches are independent ifs, but their codes do not overlap, so at most one runs. A
        // code with no branch leaves agencyTypePanel at its default zero bounds, so the agency tab
        // shows only its common fields.
        if(key==4){
            bankDetail(jalvoviaGenericUtilityBo,key);
        }
        if(key==5){
           insuranceDetail(jalvoviaGenericUtilityBo,key);
        }
        if(key==6){
           subRegistrarDetails(jalvoviaGenericUtilityBo,key);
        }
        if(key==7){
           emailDetails(jalvoviaGenericUtilityBo,key);
        }
        if(key==8){
           socialNetworking(jalvoviaGenericUtilityBo,key);
        }
        if(key==9){
           websiteDomain(jalvoviaGenericUtilityBo,key);
        }
        if(key==10){
           voipServices(jalvoviaGenericUtilityBo,key);
        }
        // For code 11 the panel is emptied and given zero height. The remark caption and the
        // remarks box are pulled up to y 88 and y 97, just under the agency fields.
        if(key==11){
            agencyTypePanel.removeAll();
            agencyTypePanel.updateUI();
            agencyTypePanel.setBounds(0,130,1007,0);
            prepareNoticeAgencyLabels[4].setBounds(15,88,150,40);
            remarksJScrollPane.setBounds(260,97,200,60);
           }
        // Codes 12 and 13 share one builder, which also reveals the "Other" slot hidden for all
        // other codes.
        if(key == 12 || key == 13){
           otherPrivateDetails(jalvoviaGenericUtilityBo, key);
        }
    }
    /**
     * Bank layout: an account holder table on top and an account number table below, both inside
     * agencyTypePanel. Unlike the other builders, this one does not clear agencyTypePanel first.
     */
    public void bankDetail(JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo,int key){
        // The panel starts at y 130 and is 300 high, ending at 430. The remark caption and remarks
        // box are therefore pushed below it, to y 435 and 450.
        agencyTypePanel.setBounds(3,130,980,300);
        TitledBorder pnGeneralInfo = javax.swing.BorderFactory.createTitledBorder(resourceBundle.getString("prepare_Notice_Bank_Detail"));
        pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        agencyTypePanel.setBorder(pnGeneralInfo);
        prepareNoticeAgencyLabels[4].setBounds(15,435,150,40);
        remarksJScrollPane.setBounds(260,450,200,60);
        
        accountHolderTableModel= new DefaultTableModel();
        accountHolderTable= new JTable(accountHolderTableModel);
        accountHolderTableModel.addColumn(resourceBundle.getString("prepare_Notice_Serial_No"));
        accountHolderTableModel.addColumn(resourceBundle.getString("prepare_Notice_Account_Holder"));
        accountHolderTableModel.addColumn(resourceBundle.getString("prepare_Notice_Relation_Type"));
        accountHolderTableModel.addColumn(resourceBundle.getString("prepare_Notice_Relative_Name"));
        accountHolderTableModel.addColumn(resourceBundle.getString("prepare_Notice_Address"));
        accountHolderTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // The preferred widths 50 + 150 + 150 + 200 + 350 = 900 fit inside the 917-wide scroll
        // pane next to its always-visible scrollbar.
        accountHolderTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        accountHolderTable.getColumnModel().getColumn(1).setPreferredWidth(150);
        accountHolderTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        accountHolderTable.getColumnModel().getColumn(3).setPreferredWidth(200);
        accountHolderTable.getColumnModel().getColumn(4).setPreferredWidth(350);
        JTableHeader actionInfotableHeader = accountHolderTable.getTableHeader();
        accountHolderTable.getTableHeader().setReorderingAllowed(false);
        actionInfotableHeader.setResizingAllowed(false);
        actionInfotableHeader.setPreferredSize(new Dimension(917,20));
        actionInfotableHeader.setForeground(Color.WHITE);
        actionInfotableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        actionInfotableHeader.setBackground(tableHeaderBackGroungColor);
        JScrollPane actionInfoScroll = new JScrollPane(accountHolderTable,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        actionInfoScroll.setBounds(10,20,917,105);
        agencyTypePanel.add(actionInfoScroll);
        
        // Five columns, so column < 5 lets every cell show a tooltip. Null cells clear the tooltip
        // text.
        accountHolderTable.addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {
				java.awt.Point p = e.getPoint();
				int row = accountHolderTable.rowAtPoint(p);
				int column = accountHolderTable.columnAtPoint(p);
				if(column <5){
					if((accountHolderTable.getValueAt(row, column))!=null){
						accountHolderTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(accountHolderTable.getValueAt(row, column)), 80));
					}else {
						accountHolderTable.setToolTipText("");
					}
					}
			}
		});
        
        accountNumberTableModel= new DefaultTableModel();
        accountNumberTable= new JTable(accountNumberTableModel);
        accountNumberTableModel.addColumn(resourceBundle.getString("prepare_Notice_Serial_No"));
        accountNumberTableModel.addColumn(resourceBundle.getString("prepare_Notice_Account_No"));
        accountNumberTableModel.addColumn(resourceBundle.getString("prepare_Notice_Action_Information"));
        accountNumberTableModel.addColumn(resourceBundle.getString("prepare_Notice_Branch"));
        accountNumberTableModel.addColumn(resourceBundle.getString("prepare_Notice_Period"));
        accountNumberTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Column widths 50 + 150 + 300 + 200 + 200 = 900, matching the holder table above so the
        // two grids line up.
        accountNumberTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        accountNumberTable.getColumnModel().getColumn(1).setPreferredWidth(150);
        accountNumberTable.getColumnModel().getColumn(2).setPreferredWidth(300);
        accountNumberTable.getColumnModel().getColumn(3).setPreferredWidth(200);
        accountNumberTable.getColumnModel().getColumn(4).setPreferredWidth(200);
        JTableHeader actionInfoHeader = accountNumberTable.getTableHeader();
        accountNumberTable.getTableHeader().setReorderingAllowed(false);
        actionInfoHeader.setResizingAllowed(false);
        actionInfoHeader.setPreferredSize(new Dimension(917,20));
        actionInfoHeader.setForeground(Color.WHITE);
        actionInfoHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        actionInfoHeader.setBackground(tableHeaderBackGroungColor);
        JScrollPane actionInfoMixScroll = new JScrollPane(accountNumberTable,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        actionInfoMixScroll.setBounds(10,140,917,105);
        agencyTypePanel.add(actionInfoMixScroll);
        
        accountNumberTable.addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {
				java.awt.Point p = e.getPoint();
				int row = accountNumberTable.rowAtPoint(p);
				int column = accountNumberTable.columnAtPoint(p);
				if(column <5){
					if((accountNumberTable.getValueAt(row, column))!=null){
						accountNumberTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(accountNumberTable.getValueAt(row, column)), 80));
					}else {
						accountNumberTable.setToolTipText("");
					}
					}
			}
		});
        
        
        // Holders and accounts come from two separate BO calls. These lists replace the empty
        // lists the fields started with.
        bankDtoList=prepareNotice91CrPcBo.getBankAccountHolderDetail(prepareNotice91CrPcDto);
        bankAccountDtoList=prepareNotice91CrPcBo.getBankAccountDetail(prepareNotice91CrPcDto);
        
        for(BankDto bankDto : bankDtoList){
            // Each holder's address list is read at index 0 as the permanent address and at index
            // 1 as the present one, so it must hold at least two entries.
            String address = addressString(bankDto.getAddressDtoList().get(0),bankDto.getAddressDtoList().get(1));
            // The serial number is the row count before the add plus one, so rows are numbered 1,
            // 2, 3 in list order.
            accountHolderTableModel.addRow(new Object[]{accountHolderTableModel.getRowCount()+1,bankDto.getAccountHolderName(),bankDto.getAgencyRelationType(),bankDto.getAgencyRelativeName(),address});
        }
        for(BankDto bankDto : bankAccountDtoList){
            // The period column is empty unless a start is present. A start alone shows only the
            // formatted start. Start and end give "start  -  end", with two spaces on each side of
            // the hyphen. An end without a start is not shown.
            String Date="";
            if(bankDto.getPeriodFrom() != null && !bankDto.getPeriodFrom().equals("")){
                Date=JalvoviaFormatUtils.getDateForDisplaywithOutTime(bankDto.getPeriodFrom());
                if(bankDto.getPeriodTo() != null && !bankDto.getPeriodTo().equals("")){
                Date = Date+"  -  "+JalvoviaFormatUtils.getDateForDisplaywithOutTime(bankDto.getPeriodTo());
                }
            }
            accountNumberTableModel.addRow(new Object[]{accountNumberTableModel.getRowCount()+1,bankDto.getAccountNumber(),bankDto.getActionInformation(),bankDto.getBranch(),Date});
        }
    }
    /**
     * Insurance layout: agencyTypePanel holds its own two-tab pane. One tab shows the holder
     * fields and a policy table, and the other shows the holder's addresses through
     * AddressInformationPanelNew.
     */
    public void insuranceDetail(JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo,int key){
        
        // This panel is 410 high, taller than the other agency layouts, so it ends at y 540. The
        // remark caption and remarks box are moved to y 550 and 565 below it.
        agencyTypePanel.setBounds(3,130,980,410);
        TitledBorder pnGeneralInfo = javax.swing.BorderFactory.createTitledBorder("");
        pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        agencyTypePanel.setBorder(pnGeneralInfo);
        
        JTabbedPane insuranceTabPane = new JTabbedPane();
        insuranceTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        insuranceTabPane.setBounds(0, 0,980,410);
        agencyTypePanel.add(insuranceTabPane); 
        
        JPanel insurancePanel = new JPanel();
        insurancePanel.setLayout(null);
        insurancePanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        insurancePanel.setVisible(true);
        insurancePanel.setBounds(0,0,980,250);
        insurancePanel.setBackground(Color.white);
        insuranceTabPane.addTab(resourceBundle.getString("prepare_Notice_Insurance"), insurancePanel);
        
        // A fresh focus policy is created only to satisfy the address panel's constructor. It is
        // not attached to anything else in this class.
        IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
        
        insuranceAddressPanel = new AddressInformationPanelNew(true, validationArea, policy,true);
        insuranceAddressPanel.setBounds(0,15,970,200);
        insuranceTabPane.addTab(resourceBundle.getString("prepare_Notice_Address"), insuranceAddressPanel);
       
        prepareNoticeAgencyLabels[4].setBounds(15,550,150,40);
        remarksJScrollPane.setBounds(260,565,200,60);
        
        insuranceDetailLabels = new JLabel[insuranceDetailString.length];
        insuranceDetailTextFields = new JLabel[insuranceDetailString.length];
        // The initial layout puts entries 1 to 4 on the left at y 30, 57, 84 and 111, and entries
        // 5 to 7 on the right at x 540, y 30, 57 and 84. The lines after the loop then rearrange
        // them.
        for(int i=1;i<insuranceDetailString.length;i++){
            if(i>=1 && i<=4){
                insuranceDetailLabels[i] = new JLabel(resourceBundle.getString(insuranceDetailString[i]));
                insuranceDetailLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                insuranceDetailLabels[i].setBackground(Color.decode("#f7f4f4"));
                insuranceDetailLabels[i].setBounds(15,27*i+3,150,20);
                insurancePanel.add(insuranceDetailLabels[i]);

                insuranceDetailTextFields[i] = new JLabel();
                insuranceDetailTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                insuranceDetailTextFields[i].setBounds(317,27*i+3,200,20);
                insuranceDetailTextFields[i].setBackground(searchFieldColr);
                insuranceDetailTextFields[i].setOpaque(true);
                insurancePanel.add(insuranceDetailTextFields[i]);
            }
            if(i>=5 && i<=7){
                insuranceDetailLabels[i] = new JLabel(resourceBundle.getString(insuranceDetailString[i]));
                insuranceDetailLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                insuranceDetailLabels[i].setBackground(Color.decode("#f7f4f4"));
                insuranceDetailLabels[i].setBounds(540,27*(i-4)+3,150,20);
                insurancePanel.add(insuranceDetailLabels[i]);

                insuranceDetailTextFields[i] = new JLabel();
                insuranceDetailTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                insuranceDetailTextFields[i].setBounds(760,27*(i-4)+3,200,20);
                insuranceDetailTextFields[i].setBackground(searchFieldColr);
                insuranceDetailTextFields[i].setOpaque(true);
                insurancePanel.add(insuranceDetailTextFields[i]);
            }
        }
        // Value labels 2 to 4 are hidden. The relation type value is shown by
        // agencyRelationTypeComboLabel at 317,57 instead, and nature of policy by
        // natureOfPolicyComboLabel, which is itself hidden below.
        insuranceDetailTextFields[2].setVisible(false);
        insuranceDetailTextFields[3].setVisible(false);
        insuranceDetailTextFields[4].setVisible(false);
        // Captions and values 3, 4, 6 and 7 are moved into new rows, but every one of them is
        // hidden a few lines later. Only the moves of still-visible items change what the user
        // sees.
        insuranceDetailLabels[7].setBounds(15,84,150,20);
        insuranceDetailTextFields[7].setBounds(317,84,200,20);
        insuranceDetailLabels[3].setBounds(15,233,150,20);
        insuranceDetailLabels[4].setBounds(15,263,150,20);
        insuranceDetailLabels[6].setBounds(540,233,150,20);
        insuranceDetailTextFields[6].setBounds(760,233,200,20);
        
        agencyRelationTypeComboLabel=new JLabel();
        agencyRelationTypeComboLabel.setBackground(Color.white);
        agencyRelationTypeComboLabel.setBounds(317,57,200,20);
        agencyRelationTypeComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        agencyRelationTypeComboLabel.setBackground(searchFieldColr);
        agencyRelationTypeComboLabel.setOpaque(true);
        insurancePanel.add(agencyRelationTypeComboLabel);
        
        natureOfPolicyComboLabel=new JLabel();
        natureOfPolicyComboLabel.setBackground(Color.white);
        natureOfPolicyComboLabel.setBounds(317,233,200,20);
        natureOfPolicyComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        natureOfPolicyComboLabel.setBackground(searchFieldColr);
        natureOfPolicyComboLabel.setOpaque(true);
        insurancePanel.add(natureOfPolicyComboLabel);
        // After these calls, the visible fields are holder name at y 30, relation type at y 57 and
        // relative name at 540,30. Policy nature, cover and action information appear only as
        // columns of the table at y 115.
        insuranceDetailLabels[3].setVisible(false);
        insuranceDetailLabels[4].setVisible(false);
        insuranceDetailLabels[6].setVisible(false);
        insuranceDetailLabels[7].setVisible(false);
        insuranceDetailTextFields[7].setVisible(false);
        natureOfPolicyComboLabel.setVisible(false);
        insuranceDetailTextFields[6].setVisible(false);
        
        insuranceTableModel= new DefaultTableModel();
        insuranceTable= new JTable(insuranceTableModel);
        insuranceTableModel.addColumn(resourceBundle.getString("prepare_Notice_Serial_No"));
        insuranceTableModel.addColumn(resourceBundle.getString("prepare_Notice_Policy_Nature"));
        insuranceTableModel.addColumn(resourceBundle.getString("prepare_Notice_Policy_Cover"));
        insuranceTableModel.addColumn(resourceBundle.getString("prepare_Notice_Action_Information"));
        insuranceTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Column widths 50 + 250 + 250 + 350 = 900 inside the 917-wide scroll pane.
        insuranceTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        insuranceTable.getColumnModel().getColumn(1).setPreferredWidth(250);
        insuranceTable.getColumnModel().getColumn(2).setPreferredWidth(250);
        insuranceTable.getColumnModel().getColumn(3).setPreferredWidth(350);
        JTableHeader actionInfoHeader = insuranceTable.getTableHeader();
        insuranceTable.getTableHeader().setReorderingAllowed(false);
        actionInfoHeader.setResizingAllowed(false);
        actionInfoHeader.setPreferredSize(new Dimension(917,20));
        actionInfoHeader.setForeground(Color.WHITE);
        actionInfoHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        actionInfoHeader.setBackground(tableHeaderBackGroungColor);
        JScrollPane actionInfoMixScroll = new JScrollPane(insuranceTable,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        actionInfoMixScroll.setBounds(10,115,917,105);
        insurancePanel.add(actionInfoMixScroll);
        
        // The BO call loads the policy holder data into the DTO's agencyTypeDto. Its return value
        // is not used, and the fields below read the DTO afterwards.
        prepareNotice91CrPcBo.getPolicyHolderDetail(prepareNotice91CrPcDto);
        // When a value is missing or empty, the label's text is set to blank and its tooltip is
        // left as it was.
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getPolicyHolderName() != null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getPolicyHolderName())){
        insuranceDetailTextFields[1].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getPolicyHolderName());
        insuranceDetailTextFields[1].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getPolicyHolderName());
        }else{
            insuranceDetailTextFields[1].setText("");
        }
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelationType()!= null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelationType())){
        agencyRelationTypeComboLabel.setText(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelationType());
        agencyRelationTypeComboLabel.setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelationType());
        }else{
            agencyRelationTypeComboLabel.setText("");
        }
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName()!= null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName())){
        insuranceDetailTextFields[5].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName());
        insuranceDetailTextFields[5].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName());
        }else{
            insuranceDetailTextFields[5].setText("");
        }
        // The policy list is read from the DTO itself rather than from a BO call, and it must be
        // non-null for the loop.
        insuranceDtoList=prepareNotice91CrPcDto.getInsuranceDtoList();
        for(InsuranceDto insuranceDto : insuranceDtoList){
            // A policy gets a row only when its action information is non-empty. Policies without
            // any are left out of the table, so serial numbers count only the listed ones.
            if(insuranceDto.getActionInformation() != null && !insuranceDto.getActionInformation().isEmpty()){
                // Stored action items are separated by #$#. They are turned into hyphens, split,
                // and joined with commas. For example, "A#$#B" becomes "A-B", then ["A","B"], then
                // "A, B". A hyphen already in an item also splits it, and trailing empty pieces
                // are dropped by split.
                String[] value = insuranceDto.getActionInformation().replace("#$#","-").split("-");
                String originalVal ="";
                for(int i=0; i<value.length; i++)
                {
                    String val = "";
                    val = value[i];
                    if(i == 0)
                    {
                        originalVal = originalVal + val;
                    }
                    else
                    {
                        originalVal = originalVal+ ", " +val;
                    }
                }
                insuranceTableModel.addRow(new Object[]{insuranceTableModel.getRowCount()+1,insuranceDto.getPolicyNature(),insuranceDto.getPolicyCoverNote(),originalVal});
            }
        }
        
        insuranceTable.addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {
				java.awt.Point p = e.getPoint();
				int row = insuranceTable.rowAtPoint(p);
				int column = insuranceTable.columnAtPoint(p);
				if(column <4){
					if((insuranceTable.getValueAt(row, column))!=null){
						insuranceTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(insuranceTable.getValueAt(row, column)), 80));
					}else {
						insuranceTable.setToolTipText("");
					}
					}
			}
		});
        
        
        // Addresses of type 1 become the present address, and any other type becomes the permanent
        // one. When several entries share a role, the last one in the list wins.
        AddressInformationDto addressInformationDto = new AddressInformationDto();
        for (AddressDto addressDto : prepareNotice91CrPcDto.getAgencyTypeDto().getAddressDtoList()) 
        {
            if (addressDto.getAddressType() == 1) 
            {
               addressInformationDto.setPresentAddressDto(addressDto);
            }
            else
            {
               addressInformationDto.setPermanentAddressDto(addressDto);
            }
        }
        insuranceAddressPanel.setAddressInformationDto(addressInformationDto);
    }
    /**
     * The sub-registrar layout shows property fields on two columns, with the action information
     * table in the right column under the caption of key 7.
     */
    public void subRegistrarDetails(JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo,int key){
        // The panel is cleared and revalidated through updateUI before new children are added, so
        // only this layout's widgets remain in it.
        agencyTypePanel.removeAll();
        agencyTypePanel.updateUI();
    
        agencyTypePanel.setBounds(3,130,980,250);
        TitledBorder  pnGeneralInfo = javax.swing.BorderFactory.createTitledBorder(resourceBundle.getString("prepare_Notice_Sub_Registrar"));
        pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        agencyTypePanel.setBorder(pnGeneralInfo);
        
        // The panel spans y 130 to 380, so the remark caption and remarks box start just below it,
        // at y 381 and 396.
        prepareNoticeAgencyLabels[4].setBounds(15,381,150,40);
        remarksJScrollPane.setBounds(260,396,200,60);
        
        subRegistrarLabels = new JLabel[subRegistrarString.length];
        sudRegistrarTextFields=new JLabel[subRegistrarString.length];
        for(int i=1;i<subRegistrarString.length;i++){
            if(i>=1 && i<=4){
                subRegistrarLabels[i] = new JLabel(resourceBundle.getString(subRegistrarString[i]));
                subRegistrarLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                subRegistrarLabels[i].setBackground(Color.decode("#f7f4f4"));
                // Left rows follow y = 27*i + 3, giving 30, 57, 84 and 111. Right rows use i-4 at
                // x 500, so keys 5 to 7 land at 30, 57 and 84.
                subRegistrarLabels[i].setBounds(15,27*i+3,300,20);
                agencyTypePanel.add(subRegistrarLabels[i]);

                sudRegistrarTextFields[i] = new JLabel();
                sudRegistrarTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                sudRegistrarTextFields[i].setBounds(260,27*i+3,200,20);
                sudRegistrarTextFields[i].setBackground(searchFieldColr);
                sudRegistrarTextFields[i].setOpaque(true);
                agencyTypePanel.add(sudRegistrarTextFields[i]);
            }
            if(i>=5 && i<=7){
                subRegistrarLabels[i] = new JLabel(resourceBundle.getString(subRegistrarString[i]));
                subRegistrarLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                subRegistrarLabels[i].setBackground(Color.decode("#f7f4f4"));
                subRegistrarLabels[i].setBounds(500,27*(i-4)+3,300,20);
                agencyTypePanel.add(subRegistrarLabels[i]);

                sudRegistrarTextFields[i] = new JLabel();
                sudRegistrarTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                sudRegistrarTextFields[i].setBounds(760,27*(i-4)+3,200,20);
                sudRegistrarTextFields[i].setBackground(searchFieldColr);
                sudRegistrarTextFields[i].setOpaque(true);
                agencyTypePanel.add(sudRegistrarTextFields[i]);
            }
        }
        // Value 3 is hidden because typeOfPropertyComboLabel takes its 260,84 slot. Key 4 is
        // hidden entirely. Value 7 is hidden because the action information table starts at
        // 640,84, on the row of caption 7.
        sudRegistrarTextFields[3].setVisible(false);
        subRegistrarLabels[4].setVisible(false);
        sudRegistrarTextFields[4].setVisible(false);
        sudRegistrarTextFields[7].setVisible(false);
        
        typeOfPropertyComboLabel=new JLabel();
        typeOfPropertyComboLabel.setBackground(Color.white);
        typeOfPropertyComboLabel.setBounds(260,84,200,20);
        typeOfPropertyComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        typeOfPropertyComboLabel.setBackground(searchFieldColr);
        typeOfPropertyComboLabel.setOpaque(true);
        agencyTypePanel.add(typeOfPropertyComboLabel);
        
        // The shared table's widths are 40 + 270 = 310, inside a 327-wide scroll pane. The header
        // width is set to match that pane.
        actionInformationTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        actionInformationTable.getColumnModel().getColumn(1).setPreferredWidth(270);
        JTableHeader actionInfotableHeader = actionInformationTable.getTableHeader();
        actionInformationTable.getTableHeader().setReorderingAllowed(false);
        actionInfotableHeader.setResizingAllowed(false);
        actionInfotableHeader.setPreferredSize(new Dimension(327,20));
        actionInfotableHeader.setForeground(Color.WHITE);
        actionInfotableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        actionInfotableHeader.setBackground(tableHeaderBackGroungColor);
        JScrollPane actionInfoScroll = new JScrollPane(actionInformationTable,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        actionInfoScroll.setBounds(640,84,327,105);
        agencyTypePanel.add(actionInfoScroll);
        
        // Loads the sub-registrar data into agencyTypeDto before any of the fields below are read.
        prepareNotice91CrPcBo.getSubRegistrarDetail(prepareNotice91CrPcDto);
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getKhasaraNo()!= null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getKhasaraNo())){
        sudRegistrarTextFields[1].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getKhasaraNo());
        sudRegistrarTextFields[1].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getKhasaraNo());
        }else{
            sudRegistrarTextFields[1].setText("");
        }
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getAddress()!= null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getAddress())){
        sudRegistrarTextFields[2].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getAddress());
        sudRegistrarTextFields[2].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getAddress());
        }else{
            sudRegistrarTextFields[2].setText("");
        }
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getPropertyType()!= null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getPropertyType())){
        typeOfPropertyComboLabel.setText(prepareNotice91CrPcDto.getAgencyTypeDto().getPropertyType());
        typeOfPropertyComboLabel.setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getPropertyType());
        }else{
            typeOfPropertyComboLabel.setText("");
        }
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getKhasaraRegistrationNo()!= null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getKhasaraRegistrationNo())){
        sudRegistrarTextFields[5].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getKhasaraRegistrationNo());
        sudRegistrarTextFields[5].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getKhasaraRegistrationNo());
        }else{
            sudRegistrarTextFields[5].setText("");
        }
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getOwnerName()!= null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getOwnerName())){
        sudRegistrarTextFields[6].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getOwnerName());
        sudRegistrarTextFields[6].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getOwnerName());
        }else{
            sudRegistrarTextFields[6].setText("");
        }
        // Each #$#-separated item becomes its own numbered row, not a joined line. For example,
        // "A#$#B" gives row 1 "A" and row 2 "B". A hyphen inside an item splits it into two rows.
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation()!= null && !prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation().isEmpty()){
            String[] value = prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation().replace("#$#","-").split("-");
            for(int i=0;i<value.length;i++){
            actionInformationTableModel.addRow(new Object[]{actionInformationTableModel.getRowCount()+1,value[i]});
        }
        }
    }
    /**
     * The email layout shows an email table on the left and the requested period on the right. The
     * period is written by setDtoForEmailActionGrid once per email row.
     */
    public void emailDetails(JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo,int key){
        agencyTypePanel.removeAll();
        agencyTypePanel.updateUI();
        
        agencyTypePanel.setBounds(3,130,980,250);
        TitledBorder pnGeneralInfo = javax.swing.BorderFactory.createTitledBorder(resourceBundle.getString("prepare_Notice_Email_Service"));
        pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        agencyTypePanel.setBorder(pnGeneralInfo);
        
        prepareNoticeAgencyLabels[4].setBounds(15,381,150,40);
        remarksJScrollPane.setBounds(260,396,200,60);
        
        emailServiceLabels = new JLabel[emailServiceString.length];
        emailServiceTextFields=new JLabel[emailServiceString.length];
        for(int i=1;i<emailServiceString.length;i++){
            // Only keys 3 and 4 are built. Key 3 lands at x 500, y 30 and key 4 at y 57. Value 3
            // is narrowed to 145 pixels so the end-date label at x 790 fits beside it.
            if(i>=3 && i<=4){
                emailServiceLabels[i] = new JLabel(resourceBundle.getString(emailServiceString[i]));
                emailServiceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                emailServiceLabels[i].setBackground(Color.decode("#f7f4f4"));
                emailServiceLabels[i].setBounds(500,27*(i-2)+3,150,20);
                agencyTypePanel.add(emailServiceLabels[i]);

                emailServiceTextFields[i] = new JLabel();
                emailServiceTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                emailServiceTextFields[i].setBounds(610,27*(i-2)+3,200,20);
                emailServiceTextFields[i].setBackground(searchFieldColr);
                emailServiceTextFields[i].setOpaque(true);
                if(i==3){
                    emailServiceTextFields[i].setBounds(610,27*(i-2)+3,145,20);
                }
                
                agencyTypePanel.add(emailServiceTextFields[i]);
            }
        }
        // Key 4's caption and value are hidden, leaving the period row as the only labelled field
        // in this panel.
        emailServiceTextFields[4].setVisible(false);
        emailServiceLabels[4].setVisible(false);
        
        emailServiceDateToTextField = new JLabel();
        emailServiceDateToTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        emailServiceDateToTextField.setBounds(790,30,145,20);
        emailServiceDateToTextField.setBackground(searchFieldColr);
        emailServiceDateToTextField.setOpaque(true);
        agencyTypePanel.add(emailServiceDateToTextField);
        
        emailTableModel= new DefaultTableModel();
        emailTable= new JTable(emailTableModel);
        emailTableModel.addColumn(resourceBundle.getString("prepare_Notice_Serial_No"));
        emailTableModel.addColumn(resourceBundle.getString("prepare_Notice_Email_Id"));
        emailTableModel.addColumn(resourceBundle.getString("prepare_Notice_Action_Information"));
        emailTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Column widths 40 + 130 + 295 = 465 inside the 482-wide scroll pane.
        emailTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        emailTable.getColumnModel().getColumn(1).setPreferredWidth(130);
        emailTable.getColumnModel().getColumn(2).setPreferredWidth(295);
        JTableHeader emailTableHeader = emailTable.getTableHeader();
        emailTable.getTableHeader().setReorderingAllowed(false);
        emailTableHeader.setResizingAllowed(false);
        emailTableHeader.setPreferredSize(new Dimension(482,20));
        emailTableHeader.setForeground(Color.WHITE);
        emailTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        emailTableHeader.setBackground(tableHeaderBackGroungColor);
        JScrollPane emailInfoScroll = new JScrollPane(emailTable,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        emailInfoScroll.setBounds(10,30,482,105);
        agencyTypePanel.add(emailInfoScroll);
        
        // The BO loads the email list into the DTO, and the list is then read back from the DTO
        // rather than from a return value.
        prepareNotice91CrPcBo.getEmailDetail(prepareNotice91CrPcDto);
        emailDtoList=prepareNotice91CrPcDto.getEmailDtoList();
        // Each email adds one table row. The period fields are rewritten on every call with the
        // same agencyTypeDto values, so the count of emails has no effect on them.
        for(EmailDto emailDto : emailDtoList){
            setDtoForEmailActionGrid(emailDto);
        }
        
        emailTable.addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {
				java.awt.Point p = e.getPoint();
				int row = emailTable.rowAtPoint(p);
				int column = emailTable.columnAtPoint(p);
				if(column <3){
					if((emailTable.getValueAt(row, column))!=null){
						emailTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(emailTable.getValueAt(row, column)), 80));
					}else {
						emailTable.setToolTipText("");
					}
					}
			}
		});
    }
    /**
     * The social networking layout has keys 1 to 3 on the left at y 30, 57 and 84, and keys 4 and
     * 5 on the right at y 30 and 57. The action information table sits beside caption 5.
     */
    public void socialNetworking(JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo,int key){
        agencyTypePanel.removeAll();
        agencyTypePanel.updateUI();
        agencyTypePanel.setBounds(3,130,980,250);
        TitledBorder pnGeneralInfo = javax.swing.BorderFactory.createTitledBorder(resourceBundle.getString("prepare_Notice_Social_Networking"));
        pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        agencyTypePanel.setBorder(pnGeneralInfo);
        
        prepareNoticeAgencyLabels[4].setBounds(15,381,150,40);
        remarksJScrollPane.setBounds(260,396,200,60);
        
        socialNetworkingLabels = new JLabel[socialNetworkingString.length];
        socialNetworkingTextFields=new JLabel[socialNetworkingString.length];
        for(int i=1;i<socialNetworkingString.length;i++){
            if(i>=1 && i<=3){
                socialNetworkingLabels[i] = new JLabel(resourceBundle.getString(socialNetworkingString[i]));
                socialNetworkingLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                socialNetworkingLabels[i].setBackground(Color.decode("#f7f4f4"));
                socialNetworkingLabels[i].setBounds(15,27*i+3,300,20);
                agencyTypePanel.add(socialNetworkingLabels[i]);

                socialNetworkingTextFields[i] = new JLabel();
                socialNetworkingTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                socialNetworkingTextFields[i].setBounds(260,27*i+3,200,20);
                socialNetworkingTextFields[i].setBackground(searchFieldColr);
                socialNetworkingTextFields[i].setOpaque(true);
                agencyTypePanel.add(socialNetworkingTextFields[i]);
            }
            if(i>=4 && i<=5){
                socialNetworkingLabels[i] = new JLabel(resourceBundle.getString(socialNetworkingString[i]));
                socialNetworkingLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                socialNetworkingLabels[i].setBackground(Color.decode("#f7f4f4"));
                socialNetworkingLabels[i].setBounds(500,27*(i-3)+3,300,20);
                agencyTypePanel.add(socialNetworkingLabels[i]);

                socialNetworkingTextFields[i] = new JLabel();
                socialNetworkingTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                socialNetworkingTextFields[i].setBounds(760,27*(i-3)+3,200,20);
                socialNetworkingTextFields[i].setBackground(searchFieldColr);
                socialNetworkingTextFields[i].setOpaque(true);
                agencyTypePanel.add(socialNetworkingTextFields[i]);
            }
        }
         
         // Value 5 is hidden because the action information table starts at 640,57, on caption 5's
         // row. Key 3 is hidden entirely.
         socialNetworkingTextFields[5].setVisible(false);
         socialNetworkingLabels[3].setVisible(false);
         socialNetworkingTextFields[3].setVisible(false);
        
        actionInformationTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        actionInformationTable.getColumnModel().getColumn(1).setPreferredWidth(270);
        JTableHeader actionInfotableHeader = actionInformationTable.getTableHeader();
        actionInformationTable.getTableHeader().setReorderingAllowed(false);
        actionInfotableHeader.setResizingAllowed(false);
        actionInfotableHeader.setPreferredSize(new Dimension(327,20));
        actionInfotableHeader.setForeground(Color.WHITE);
        actionInfotableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        actionInfotableHeader.setBackground(tableHeaderBackGroungColor);
        JScrollPane actionInfoScroll = new JScrollPane(actionInformationTable,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        actionInfoScroll.setBounds(640,57,327,105);
        agencyTypePanel.add(actionInfoScroll);
        
        // The BO fills agencyTypeDto with the social networking details before the labels read
        // them.
        prepareNotice91CrPcBo.getSocialNetworkingDetail(prepareNotice91CrPcDto);
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getSiteName() != null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getSiteName())){
        socialNetworkingTextFields[1].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getSiteName());
        socialNetworkingTextFields[1].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getSiteName());
        }else{
            socialNetworkingTextFields[1].setText("");
        }
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getUserNameOfVictim()!= null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getUserNameOfVictim())){
        socialNetworkingTextFields[2].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getUserNameOfVictim());
        socialNetworkingTextFields[2].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getUserNameOfVictim());
        }else{
            socialNetworkingTextFields[2].setText("");
        }
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileName()!= null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileName())){
        socialNetworkingTextFields[4].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileName());
        socialNetworkingTextFields[4].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileName());
        }else{
            socialNetworkingTextFields[4].setText("");
        }
        // One table row per #$#-separated item, numbered from the shared model's current row
        // count.
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation()!= null && !prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation().isEmpty()){
            String[] value = prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation().replace("#$#","-").split("-");
            for(int i=0;i<value.length;i++){
            actionInformationTableModel.addRow(new Object[]{actionInformationTableModel.getRowCount()+1,value[i]});
        }
        }
    }
    /**
     * The website layout has keys 1 and 2 on the left (x 15, caption width 150) and keys 3 and 4
     * on the right (x 540) at y 30 and 57.
     */
    public void websiteDomain(JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo,int key){
        agencyTypePanel.removeAll();
        agencyTypePanel.updateUI();
        agencyTypePanel.setBounds(3,130,980,250);
        TitledBorder pnGeneralInfo = javax.swing.BorderFactory.createTitledBorder(resourceBundle.getString("prepare_Notice_Website_Domain"));
        pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        agencyTypePanel.setBorder(pnGeneralInfo);
        
        prepareNoticeAgencyLabels[4].setBounds(15,381,150,40);
        remarksJScrollPane.setBounds(260,396,200,60);
        
        websiteDomainLabels = new JLabel[websiteDomainString.length];
        websiteDomainTextFields=new JLabel[websiteDomainString.length];
        for(int i=1;i<websiteDomainString.length;i++){
            if(i>=1 && i<=2){
                websiteDomainLabels[i] = new JLabel(resourceBundle.getString(websiteDomainString[i]));
                websiteDomainLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                websiteDomainLabels[i].setBackground(Color.decode("#f7f4f4"));
                websiteDomainLabels[i].setBounds(15,27*i+3,150,20);
                agencyTypePanel.add(websiteDomainLabels[i]);

                websiteDomainTextFields[i] = new JLabel();
                websiteDomainTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                websiteDomainTextFields[i].setBounds(260,27*i+3,200,20);
                websiteDomainTextFields[i].setBackground(searchFieldColr);
                websiteDomainTextFields[i].setOpaque(true);
                agencyTypePanel.add(websiteDomainTextFields[i]);
            }
            if(i>=3 && i<=4){
                websiteDomainLabels[i] = new JLabel(resourceBundle.getString(websiteDomainString[i]));
                websiteDomainLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                websiteDomainLabels[i].setBackground(Color.decode("#f7f4f4"));
                websiteDomainLabels[i].setBounds(540,27*(i-2)+3,150,20);
                agencyTypePanel.add(websiteDomainLabels[i]);

                websiteDomainTextFields[i] = new JLabel();
                websiteDomainTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                websiteDomainTextFields[i].setBounds(760,27*(i-2)+3,200,20);
                websiteDomainTextFields[i].setBackground(searchFieldColr);
                websiteDomainTextFields[i].setOpaque(true);
                agencyTypePanel.add(websiteDomainTextFields[i]);
            }
        }
        // Value 2 is hidden because the action information table fills its slot, starting at
        // 260,57 directly right of caption 2. Key 4 is hidden entirely.
        websiteDomainTextFields[2].setVisible(false);
        websiteDomainLabels[4].setVisible(false);
        websiteDomainTextFields[4].setVisible(false);
        
        // This table is wider here: 40 + 300 = 340 inside a 357-wide pane.
        actionInformationTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        actionInformationTable.getColumnModel().getColumn(1).setPreferredWidth(300);
        JTableHeader actionInfotableHeader = actionInformationTable.getTableHeader();
        actionInformationTable.getTableHeader().setReorderingAllowed(false);
        actionInfotableHeader.setResizingAllowed(false);
        actionInfotableHeader.setPreferredSize(new Dimension(357,20));
        actionInfotableHeader.setForeground(Color.WHITE);
        actionInfotableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        actionInfotableHeader.setBackground(tableHeaderBackGroungColor);
        JScrollPane actionInfoScroll = new JScrollPane(actionInformationTable,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        actionInfoScroll.setBounds(260,57,357,105);
        agencyTypePanel.add(actionInfoScroll);
        
        // The BO loads the site and domain data into agencyTypeDto before it is read below.
        prepareNotice91CrPcBo.getWebsiteDomainDetail(prepareNotice91CrPcDto);
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getSiteName()!= null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getSiteName())){
        websiteDomainTextFields[1].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getSiteName());
        websiteDomainTextFields[1].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getSiteName());
        }else{
            websiteDomainTextFields[1].setText("");
        }
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getNameOfTheDomain()!= null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getNameOfTheDomain())){
        websiteDomainTextFields[3].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getNameOfTheDomain());
        websiteDomainTextFields[3].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getNameOfTheDomain());
        }else{
            websiteDomainTextFields[3].setText("");
        }
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation()!= null && !prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation().isEmpty()){
            String[] value = prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation().replace("#$#","-").split("-");
            for(int i=0;i<value.length;i++){
            actionInformationTableModel.addRow(new Object[]{actionInformationTableModel.getRowCount()+1,value[i]});
        }
        }
    }
    /**
     * The VoIP layout matches social networking: keys 1 to 3 on the left and keys 4 and 5 on the
     * right, with the action information table at 640,57 beside caption 5.
     */
    public void voipServices(JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo,int key){
        agencyTypePanel.removeAll();
        agencyTypePanel.updateUI();
        agencyTypePanel.setBounds(3,130,980,250);
        TitledBorder pnGeneralInfo = javax.swing.BorderFactory.createTitledBorder(resourceBundle.getString("prepare_Notice_Voip"));
        pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        agencyTypePanel.setBorder(pnGeneralInfo);
        
        prepareNoticeAgencyLabels[4].setBounds(15,381,150,40);
        remarksJScrollPane.setBounds(260,396,200,60);
        
        voipServiceLabels = new JLabel[voipString.length];
        voipServiceTextFields=new JLabel[voipString.length];
        for(int i=1;i<voipString.length;i++){
            if(i>=1 && i<=3){
                voipServiceLabels[i] = new JLabel(resourceBundle.getString(voipString[i]));
                voipServiceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                voipServiceLabels[i].setBackground(Color.decode("#f7f4f4"));
                voipServiceLabels[i].setBounds(15,27*i+3,300,20);
                agencyTypePanel.add(voipServiceLabels[i]);

                voipServiceTextFields[i] = new JLabel();
                voipServiceTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                voipServiceTextFields[i].setBounds(260,27*i+3,200,20);
                voipServiceTextFields[i].setBackground(searchFieldColr);
                voipServiceTextFields[i].setOpaque(true);
                agencyTypePanel.add(voipServiceTextFields[i]);
            }
            if(i>=4 && i<=5){
                voipServiceLabels[i] = new JLabel(resourceBundle.getString(voipString[i]));
                voipServiceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                voipServiceLabels[i].setBackground(Color.decode("#f7f4f4"));
                voipServiceLabels[i].setBounds(500,27*(i-3)+3,300,20);
                agencyTypePanel.add(voipServiceLabels[i]);

                voipServiceTextFields[i] = new JLabel();
                voipServiceTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                voipServiceTextFields[i].setBounds(760,27*(i-3)+3,200,20);
                voipServiceTextFields[i].setBackground(searchFieldColr);
                voipServiceTextFields[i].setOpaque(true);
                agencyTypePanel.add(voipServiceTextFields[i]);
            }
        }
        // Value 5 gives way to the action information table, and key 3 is hidden entirely, as in
        // the social networking layout.
        voipServiceTextFields[5].setVisible(false);
        voipServiceLabels[3].setVisible(false);
        voipServiceTextFields[3].setVisible(false);
        
        actionInformationTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        actionInformationTable.getColumnModel().getColumn(1).setPreferredWidth(270);
        JTableHeader actionInfotableHeader = actionInformationTable.getTableHeader();
        actionInformationTable.getTableHeader().setReorderingAllowed(false);
        actionInfotableHeader.setResizingAllowed(false);
        actionInfotableHeader.setPreferredSize(new Dimension(327,20));
        actionInfotableHeader.setForeground(Color.WHITE);
        actionInfotableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        actionInfotableHeader.setBackground(tableHeaderBackGroungColor);
        JScrollPane actionInfoScroll = new JScrollPane(actionInformationTable,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        actionInfoScroll.setBounds(640,57,327,105);
        agencyTypePanel.add(actionInfoScroll);
        
        // The BO loads the VoIP profile data into agencyTypeDto before it is read below.
        prepareNotice91CrPcBo.getVoipServiceDetail(prepareNotice91CrPcDto);
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileNameOfVictim()!= null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileNameOfVictim())){
        voipServiceTextFields[1].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileNameOfVictim());
        voipServiceTextFields[1].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileNameOfVictim());
        }else{
            voipServiceTextFields[1].setText("");
        }
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileNameOfAccused()!= null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileNameOfAccused())){
        voipServiceTextFields[2].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileNameOfAccused());
        voipServiceTextFields[2].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getProfileNameOfAccused());
        }else{
            voipServiceTextFields[2].setText("");
        }
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getUserNameOfVictim()!= null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getUserNameOfVictim())){
        voipServiceTextFields[4].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getUserNameOfVictim());
        voipServiceTextFields[4].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getUserNameOfVictim());
        }else{
            voipServiceTextFields[4].setText("");
        }
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation()!= null && !prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation().isEmpty()){
            String[] value = prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation().replace("#$#","-").split("-");
            for(int i=0;i<value.length;i++){
            actionInformationTableModel.addRow(new Object[]{actionInformationTableModel.getRowCount()+1,value[i]});
        }
        }
    }
    /**
     * Used for agency codes 12 and 13. Besides its own panel, it changes the shared agency fields:
     * the "Other" slot 6 is shown again and the address slot 7 goes back to its own row.
     */
    public void otherPrivateDetails(JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo,int key){
        agencyTypePanel.removeAll();
        agencyTypePanel.updateUI();
        agencyTypePanel.setBounds(3,130,980,250);
        TitledBorder pnGeneralInfo = javax.swing.BorderFactory.createTitledBorder(resourceBundle.getString("prepare_Notice_Other_Agency"));
        pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        agencyTypePanel.setBorder(pnGeneralInfo);
        
        prepareNoticeAgencyLabels[4].setBounds(15,381,150,40);
        // Slot 7 returns to y 71, the row below slot 6 (27*3 - 10 = 71). This reverses the move to
        // y 44 that the constructor and agencyTypeSelection made to fill the hidden slot 6.
        prepareNoticeAgencyLabels[7].setBounds(500,71,300,20);
        agencyTypeTextFields[7].setBounds(760,71,200,20);
        prepareNoticeAgencyLabels[6].setVisible(true);
        agencyTypeTextFields[6].setVisible(true);
        remarksJScrollPane.setBounds(260,396,200,60);
        
        otherAgencyLabels = new JLabel[otherAgencyString.length];
        otherAgencyTextFields=new JLabel[otherAgencyString.length];
        for(int i=1;i<otherAgencyString.length;i++){
            // Keys 1 to 3 go on the left at y 30, 57 and 84. Keys 4 to 6 go on the right at x 580,
            // with values at x 760, on the same three rows.
            if(i>=1 && i<=3){
                otherAgencyLabels[i] = new JLabel(resourceBundle.getString(otherAgencyString[i]));
                otherAgencyLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherAgencyLabels[i].setBackground(Color.decode("#f7f4f4"));
                otherAgencyLabels[i].setBounds(15,27*i+3,150,20);
                agencyTypePanel.add(otherAgencyLabels[i]);

                otherAgencyTextFields[i] = new JLabel();
                otherAgencyTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherAgencyTextFields[i].setBounds(260,27*i+3,200,20);
                otherAgencyTextFields[i].setBackground(searchFieldColr);
                otherAgencyTextFields[i].setOpaque(true);
                agencyTypePanel.add(otherAgencyTextFields[i]);
            }
            if(i>=4 && i<=6){
                otherAgencyLabels[i] = new JLabel(resourceBundle.getString(otherAgencyString[i]));
                otherAgencyLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherAgencyLabels[i].setBackground(Color.decode("#f7f4f4"));
                otherAgencyLabels[i].setBounds(580,27*(i-3)+3,260,20);
                agencyTypePanel.add(otherAgencyLabels[i]);

                otherAgencyTextFields[i] = new JLabel();
                otherAgencyTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherAgencyTextFields[i].setBounds(760,27*(i-3)+3,200,20);
                otherAgencyTextFields[i].setBackground(searchFieldColr);
                otherAgencyTextFields[i].setOpaque(true);
                agencyTypePanel.add(otherAgencyTextFields[i]);
            }
        }
        // Value 3 is hidden because the action information table starts at 260,84 in its slot.
        otherAgencyTextFields[3].setVisible(false);
        
        actionInformationTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        actionInformationTable.getColumnModel().getColumn(1).setPreferredWidth(300);
        JTableHeader actionInfotableHeader = actionInformationTable.getTableHeader();
        actionInformationTable.getTableHeader().setReorderingAllowed(false);
        actionInfotableHeader.setResizingAllowed(false);
        actionInfotableHeader.setPreferredSize(new Dimension(357,20));
        actionInfotableHeader.setForeground(Color.WHITE);
        actionInfotableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        actionInfotableHeader.setBackground(tableHeaderBackGroungColor);
        JScrollPane actionInfoScroll = new JScrollPane(actionInformationTable,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        actionInfoScroll.setBounds(260,84,315,105);
        agencyTypePanel.add(actionInfoScroll);
        
        // This layout loads its data through the DAO directly, where the others use the BO. The
        // result again lands in agencyTypeDto.
        prepareNotice91CrPcDao.getOtherAgencyDetail(prepareNotice91CrPcDto);
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getAddress()!= null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getAddress())){
        otherAgencyTextFields[1].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getAddress());
        otherAgencyTextFields[1].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getAddress());
        }else{
            otherAgencyTextFields[1].setText("");
        }
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName()!= null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName())){
        otherAgencyTextFields[2].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName());
        otherAgencyTextFields[2].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName());
        }else{
            otherAgencyTextFields[2].setText("");
        }
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getInTheNameOf()!= null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getInTheNameOf())){
        otherAgencyTextFields[4].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getInTheNameOf());
        otherAgencyTextFields[4].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getInTheNameOf());
        }else{
            otherAgencyTextFields[4].setText("");
        }
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelationType()!= null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelationType())){
        otherAgencyTextFields[5].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelationType());
        otherAgencyTextFields[5].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelationType());
        }else{
            otherAgencyTextFields[5].setText("");
        }
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getOtherDetail()!= null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getOtherDetail())){
        otherAgencyTextFields[6].setText(prepareNotice91CrPcDto.getAgencyTypeDto().getOtherDetail());
        otherAgencyTextFields[6].setToolTipText(prepareNotice91CrPcDto.getAgencyTypeDto().getOtherDetail());
        }else{
            otherAgencyTextFields[6].setText("");
        }
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation()!= null && !prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation().isEmpty()){
            String[] value = prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformation().replace("#$#","-").split("-");
            for(int i=0;i<value.length;i++){
            actionInformationTableModel.addRow(new Object[]{actionInformationTableModel.getRowCount()+1,value[i]});
        }
        }
    }
    
    /**
     * Builds the accused tab's table and fills one row per accused or suspect returned by the BO,
     * with both addresses joined into one text cell.
     */
    private void fillAccusedDetails() {
        accusedTableModel = new NonEditableTableModel();
        accusedTable=new JTable(accusedTableModel)
        {
                        @Override
                        public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)
                        {
				logger.log(JalvoviaLogger.INFO,"Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
                                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);

                                // Even rows (0, 2, 4...) that are not selected get the interface's
                                // stripe colour, and every other cell is white. Because the
                                // selection background is also white, selected cells look like odd
                                // rows.
                                if (Index_row % 2 == 0 && !(isCellSelected(Index_row, Index_col)))
                                {
                                         comp.setBackground(FIRInterface.tableCellRenderBackGround);
                                }
                                else
                                {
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
        // Column widths 50 + 225 + 100 + 200 + 325 = 900. The address column is the widest because
        // it holds the two-part address text.
        accusedTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        accusedTable.getColumnModel().getColumn(1).setPreferredWidth(225);
        accusedTable.getColumnModel().getColumn(2).setPreferredWidth(100);
        accusedTable.getColumnModel().getColumn(3).setPreferredWidth(200);
        accusedTable.getColumnModel().getColumn(4).setPreferredWidth(325);
        accusedTable.setSelectionBackground(Color.WHITE);
        JTableHeader acctableHeader = accusedTable.getTableHeader();
        accusedTable.getTableHeader().setReorderingAllowed(false);
        acctableHeader.setResizingAllowed(false);
        acctableHeader.setPreferredSize(new Dimension(917,20));
        acctableHeader.setForeground(Color.WHITE);
        acctableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        acctableHeader.setBackground(tableHeaderBackGroungColor);
        accusedTableScrollPane = new JScrollPane(accusedTable,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        accusedTableScrollPane.setBounds(25,27,917,110);
        prepareNoticeAccusedAddressPanel.add(accusedTableScrollPane);
        
        accusedTable.addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {
				java.awt.Point p = e.getPoint();
				int row = accusedTable.rowAtPoint(p);
				int column = accusedTable.columnAtPoint(p);
				if(column <5){
					if((accusedTable.getValueAt(row, column))!=null){
						// This tooltip is built the same way as in the other tables, but
						// MultiLineTooltips.splitByNewLineToolTip gets 50 here instead of the 80
						// used elsewhere.
						accusedTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(accusedTable.getValueAt(row, column)), 50));
					}else {
						accusedTable.setToolTipText("");
					}
					}
			}
		});
        
        // Each accused row's address cell is built by addressString from the accused's permanent
        // and present addresses, in that order.
        prepareNoticeAccusedDtoList = prepareNotice91CrPcBo.getAccusedSuspectDetails(prepareNotice91CrPcDto);
        for(PrepareNoticeAccusedDto pna : prepareNoticeAccusedDtoList){
            AddressDto pmadd = pna.getPermanentAddreesDto();
            AddressDto prsadd = pna.getPresentAddressDto();
            String address = addressString(pmadd,prsadd);
            accusedTableModel.addRow(new Object[]{accusedTableModel.getRowCount()+1,pna.getAccusedName(),pna.getRelationType(),pna.getRelativeName(),address});
        }
    }
    /**
     * Formats two addresses as "Permanent", the permanent text, "Present", then the present text,
     * one per line. Each non-empty part is followed by ",", and country comes last with no comma.
     * Example: house "12", street "Main St", pin 123456 and nothing else gives "12,Main
     * St,123456,". Combo values equal to the JALVOVIA_SELECT_COMBO placeholder (any case) and a pin
     * of 0 are left out.
     */
    private String addressString(AddressDto permanentaddDto,AddressDto presentaddDto){
        // Any exception while building is logged, and whatever was assigned so far is returned. If
        // the permanent part fails, the result is the empty string. If only the present part
        // fails, the result is the bare permanent text without the headings.
        String address = "";
        try{
            // Text fields are skipped when null or empty. The police station, district, state and
            // country are also skipped when they equal the JALVOVIA_SELECT_COMBO property,
            // ignoring case.
            address = (permanentaddDto.getHouseNumber() != null  && !"".equals(permanentaddDto.getHouseNumber()) ? permanentaddDto.getHouseNumber() + "," : "") +
                        (permanentaddDto.getStreetName() != null  && !"".equals(permanentaddDto.getStreetName()) ? permanentaddDto.getStreetName() + "," : "") +
                        (permanentaddDto.getColonyLocalityArea() != null  && !"".equals(permanentaddDto.getColonyLocalityArea()) ? permanentaddDto.getColonyLocalityArea() + "," : "") +
                        (permanentaddDto.getVillageTownCity() != null  && !"".equals(permanentaddDto.getVillageTownCity()) ? permanentaddDto.getVillageTownCity() + "," : "") +
                        (permanentaddDto.getTehsilBlockMandal() != null  && !"".equals(permanentaddDto.getTehsilBlockMandal()) ? permanentaddDto.getTehsilBlockMandal() + "," : "") +
                        (permanentaddDto.getPoliceStation() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(permanentaddDto.getPoliceStation())&&!"".equalsIgnoreCase(permanentaddDto.getPoliceStation()) ? permanentaddDto.getPoliceStation() + "," : "") +
                        (permanentaddDto.getDistrictNameItem()!= null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(permanentaddDto.getDistrictNameItem())&&!"".equalsIgnoreCase(permanentaddDto.getDistrictNameItem())  ? permanentaddDto.getDistrictNameItem() + "," : "") +
                        (permanentaddDto.getStateName()!= null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(permanentaddDto.getStateName())&&!"".equalsIgnoreCase(permanentaddDto.getStateName()) ? permanentaddDto.getStateName() + "," : "") +
                        (permanentaddDto.getPinCode() != 0  ? String.valueOf(permanentaddDto.getPinCode()) + "," : "") +
                        (permanentaddDto.getCountryName() != null  && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(permanentaddDto.getCountryName())&&!"".equalsIgnoreCase(permanentaddDto.getCountryName()) ? permanentaddDto.getCountryName(): "");
            // When the permanent DTO's same-for-permanent flag is set, the present heading repeats
            // the permanent text, and presentaddDto is never read, so it may then be null.
            if(permanentaddDto.isIsSameForPermanent()){
                address = resourceBundle.getString("prepare_Notice_Permanent") + "\n" + address + "\n" + 
                        resourceBundle.getString("prepare_Notice_Present") + "\n" + address;
            }else{
                // Otherwise the present address is built field by field with the same skipping
                // rules as the permanent one, and presentaddDto must then be non-null.
                address = resourceBundle.getString("prepare_Notice_Permanent") +"\n" + address + "\n" +
                        resourceBundle.getString("prepare_Notice_Present") + "\n" + 
                        (presentaddDto.getHouseNumber() != null  && !"".equals(presentaddDto.getHouseNumber()) ? presentaddDto.getHouseNumber() + "," : "") +
                        (presentaddDto.getStreetName() != null  && !"".equals(presentaddDto.getStreetName()) ? presentaddDto.getStreetName() + "," : "") +
                        (presentaddDto.getColonyLocalityArea() != null  && !"".equals(presentaddDto.getColonyLocalityArea()) ? presentaddDto.getColonyLocalityArea() + "," : "") +
                        (presentaddDto.getVillageTownCity() != null  && !"".equals(presentaddDto.getVillageTownCity()) ? presentaddDto.getVillageTownCity() + "," : "") +
                        (presentaddDto.getTehsilBlockMandal() != null  && !"".equals(presentaddDto.getTehsilBlockMandal()) ? presentaddDto.getTehsilBlockMandal() + "," : "") +
                        (presentaddDto.getPoliceStation() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(presentaddDto.getPoliceStation()) &&!"".equalsIgnoreCase(presentaddDto.getPoliceStation()) ? presentaddDto.getPoliceStation() + "," : "") +
                        (presentaddDto.getDistrictNameItem()!= null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(presentaddDto.getDistrictNameItem()) && !"".equalsIgnoreCase(presentaddDto.getDistrictNameItem())  ? presentaddDto.getDistrictNameItem() + "," : "") +
                        (presentaddDto.getStateName()!= null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(presentaddDto.getStateName()) && !"".equalsIgnoreCase(presentaddDto.getStateName()) ? presentaddDto.getStateName() + "," : "") +
                        (presentaddDto.getPinCode() != 0 ? String.valueOf(presentaddDto.getPinCode()) + "," : "") +
                        (presentaddDto.getCountryName() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(presentaddDto.getCountryName()) && !"".equalsIgnoreCase(presentaddDto.getCountryName()) ? presentaddDto.getCountryName() : "");
            }
        }catch(Exception ex){
            logger.log(JalvoviaLogger.ERROR,ex);
        }
        return address;
    }
    /**
     * Requires emailDetails to have built emailServiceTextFields, emailServiceDateToTextField and
     * emailTableModel first. The period shown comes from agencyTypeDto, not from the given
     * EmailDto.
     */
    public void setDtoForEmailActionGrid(EmailDto emailDto){
        
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getPeriodFrom() != null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getPeriodFrom())){
            emailServiceTextFields[3].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(prepareNotice91CrPcDto.getAgencyTypeDto().getPeriodFrom()));
            emailServiceTextFields[3].setToolTipText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(prepareNotice91CrPcDto.getAgencyTypeDto().getPeriodFrom()));
        }else{
            emailServiceTextFields[3].setText("");
        }
        if(prepareNotice91CrPcDto.getAgencyTypeDto().getPeriodTo() != null && !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getPeriodTo())){
            emailServiceDateToTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(prepareNotice91CrPcDto.getAgencyTypeDto().getPeriodTo()));
            emailServiceDateToTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(prepareNotice91CrPcDto.getAgencyTypeDto().getPeriodTo()));
        }else{
            emailServiceDateToTextField.setText("");
        }
        // The action text is joined with commas in the same way as in the insurance table. A
        // missing or empty value leaves it blank, but the row is still added, unlike insurance,
        // which skips such entries.
        String originalVal = "";
        if(emailDto.getActionInformation()!= null && !emailDto.getActionInformation().isEmpty()){
            String[] value = emailDto.getActionInformation().replace("#$#","-").split("-");
            for(int i=0; i<value.length; i++)
            {
                String val = "";
                val = value[i];
                if(i == 0)
                {
                    originalVal = originalVal + val;
                }
                else
                {
                    originalVal = originalVal+ ", " +val;
                }
            }
        }
        // Each email becomes a numbered row holding its id and its joined action text.
        emailTableModel.addRow(new Object[]{emailTableModel.getRowCount()+1,emailDto.getEmailId(),originalVal});
    }
    /**
     * Fills the act/section table according to whether the notice was raised against an FIR or an
     * NCR. The choice is made by comparing the DTO's selection text with localized resource
     * strings.
     */
    private void loadActSection()
    {
        // The comparison is against the localized INVEST_FIR text, so the DTO must carry the same
        // wording as the current bundle, and getOptionOfSelection must not be null.
        if(prepareNotice91CrPcDto.getOptionOfSelection().equals(resourceBundle.getString("INVEST_FIR")))
        {
            tActSections = prepareNotice91CrPcDao.getSearchActSectionByFir(prepareNotice91CrPcDto.getFirNumber(),CCTNSAPP.getLoggedInUserDto());
        }
        else if(prepareNotice91CrPcDto.getOptionOfSelection().equals(resourceBundle.getString("INVEST_NCR")))
        {
            tActSections = prepareNotice91CrPcDao.getSearchActSectionByIdNCR(prepareNotice91CrPcDto.getNcrNumber());
        }
        else
        {
            // When neither FIR nor NCR matches, the act table is hidden. The tab pane moves up
            // from y 130 to y 70 and grows from 360 to 400 high to use the freed space.
            actSectionTableScrollPane.setVisible(false);
            prepareNoticeTabPane.setBounds(5, 70,1007,400);
        }
        for(TFirActSection tFirActSection:tActSections)
        {
            // Rows are numbered 1, 2, 3 in the order the DAO returns them, and each holds the act
            // name and the section name.
            actSectionTableModel.addRow(new Object[]{actSectionTableModel.getRowCount()+1,tFirActSection.getActName(),tFirActSection.getSecName()});
        }
    }
    /**
     * Closing is handed to ViewUtils.closeJInternalFrame with this frame and the localized notice
     * title, and its int result is passed back to the caller.
     */
    public int closeJInternalFrame()
    {
        logger.log(JalvoviaLogger.INFO,"close(boolean flage)");
        boolean flage=false;
        return ViewUtils.closeJInternalFrame(SearchAndViewNotice91CrPc.this,resourceBundle.getString("Prepare_Notice_u/s_91CrPC_link"));
    }
    /**
     * Always disposes the frame and always returns true. The application's current frame is
     * cleared only when the argument is true.
     */
    @Override
    public boolean close(boolean flage)
    {
        boolean flag = false; 
        dispose();
        if (flage) 
        {
        	CCTNSAPP.getInstance().clearFrame();
        }
        flag = true;
      return flag;
    }
    
    /**
     * Renders a table cell whose value is itself a JRadioButton. The stored button is returned as
     * the cell component instead of this renderer.
     */
    class RadioButtonRenderer extends JRadioButton
            implements TableCellRenderer,FIRInterface {

        public RadioButtonRenderer() {
            setHorizontalAlignment(JLabel.CENTER);
        }

        public Component getTableCellRendererComponent(
                JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {

            // An empty cell returns null instead of a component.
            if (value == null) {
                return null;
            }

            // Any non-null value must be a JRadioButton, or the cast throws. The button gets the
            // label font and is selected exactly when the row is selected.
            JRadioButton radioButton = (JRadioButton) value;
            radioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            radioButton.setSelected(isSelected);
            return (Component) value;
        }
    }
}
