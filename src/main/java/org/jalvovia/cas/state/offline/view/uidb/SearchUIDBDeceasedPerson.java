/*
 * Builds a read-only, tabbed display of the deceased person in an unidentified-dead-body record,
 * drawn entirely from JLabels placed at fixed coordinates. The constructor runs four DAO queries,
 * each keyed by the record and the inquest number, and keeps the resulting DTOs in fields.
 * approvalDeceasedPersonInformationTab then creates the tab pane and the panel array, and calls
 * the personal, address and other-information builders in that order before adding the physical
 * description tab. Every builder adds its own tab to the shared pane and writes into the shared
 * panel array, so none can run before that method has created both. The personal and
 * other-information tabs read the constructor-loaded DTOs, while the address tab and the physical
 * description read the DTO passed to the tab method.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * Read-only view of a deceased person in an unidentified-dead-body record. Every value is shown in
 * a JLabel, so nothing on these tabs can be edited.
 */
public class SearchUIDBDeceasedPerson implements FIRInterface{
	
	/**
	 * Shared logger instance. Each builder logs an INFO entry when it starts.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Each call to approvalDeceasedPersonInformationTab replaces this with a new pane, and
	 * hideTabs acts on whichever pane is current.
	 */
	public  JTabbedPane approvalDeceasedFIRTabPane;
	/**
	 * Screen size is read once, when the object is created. Tab pane and panel widths use it, so
	 * later resolution changes are not reflected.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	/**
	 * Used as the width of the tab pane and of several panels. height below is used only for the
	 * personal tab's bounds.
	 */
	private int width = (int) dimension.getWidth();
	int height  = (int) dimension.getHeight();
	/**
	 * Indexed to match approvalDeceasedSubTabPanelNames, so slot t holds the panel for key t. Slot
	 * 0 is never created. Slots 1, 3 and 4 become tab components. Slot 2 holds the static address
	 * layout.
	 */
	public JPanel[] approvalDeceasedTabPanel;
	public JPanel approvalDeceasedPersonalInfoPanel,approvalDeceasedAddressPanel;
	public JPanel approvalDeceasedPresentAddressPanel;
	public JPanel approvalDeceasedPermanentAddressPanel;
	/**
	 * Tab title keys. Slot 0 is a placeholder so that tab slots 1 to 4 line up with the panel
	 * array, and no loop reads it.
	 */
	private String[] approvalDeceasedSubTabPanelNames = {"","FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION","FIR_Physical_Discription" };
	/**
	 * Keys are looked up by position. Indexes 0 to 5 form the left column and 6 to 9 the right
	 * column of the personal tab.
	 */
	private String[] approvalDeceasedPersonalInfoLabelNames = {"FIR_UID","FIR_FIRSTNAME","FIR_MIDDLENAME","FIR_LASTNAME",
			"FIR_ALIAS","FIR_RELATIONTYPE","FIR_RELATIVENAME","FIR_MOBILENO","FIR_LANDLINENO","FIR_EMAILID",
			"Uidb_Age_Range","FIR_Clear"};
	/**
	 * The address loops read indexes 1 to 6 for the left column and 7 to 11 for the right column
	 * of both the present and permanent sections.
	 */
	private String[] approvalDeceasedAddressLabelNames = {"","FIR_HouseNo","FIR_StreetName","FIR_Colony/Locality/Area",
			"FIR_Village/Town/City","FIR_Tehsil/Block/Mandal","FIR_SameforPermanent","FIR_Country","FIR_State","FIR_District",
			"FIR_PoliceStation","FIR_Pincode","FIR_Clear","FIR_Next","FIR_Previous",
			"FIR_ADDMORE","FIR_PRESENTADDRESS","FIR_PERMANENTADDRESS"
		};	
	/**
	 * The other-information builder reads index 1 for nationality and indexes 16 and 17 for
	 * religion and category.
	 */
	private String[] approvalDeceasedOtherInfoLabelNames = {"","FIR_NATIONALITY","FIR_PASSPORTISSUEPLACE",
			"FIR_PASSPORTISSURDATE","FIR_IDTYPE","FIR_NO","FIR_RELIGION","FIR_CATEGORY",
			"FIR_CASTE_TRIBE","FIR_EDUCATION","FIR_INCOMEGROUP","FIR_OCCUPATION",
			"FIR_S.NO.","FIR_ID","FIR_IDNO","FIR_Add","Uidb_Religion","Uidb_Category"};

	/**
	 * Each array is sized from its key array, so element i pairs with key i. Slots that no loop
	 * builds stay null.
	 */
	private JLabel[] approvalDeceasedPersonalInfoLabels,approvalDeceasedAddressInfoLabels,approvalDeceasedOtherInfoLabels,approvalDeceasedPersonalInfoTextField,
			approvalDeceasedAddressInfoTextField,approvalDeceasedPermanentAddressInfoTextField,approvalDeceasedOtherInfoTextField,approvalDeceasedPermanentAddressCombo,
			approvalDeceasedPresentAddressCombo;
   /**
    * Holds the nationality value. The matching slot in approvalDeceasedOtherInfoTextField is
    * hidden.
    */
   private JLabel approvalUidbOtherInfoNationalityCombo;
   private JLabel lblOccupation,occupationText,otherOccupationDetailsLabel,otherOccupationDetailsTxtfld;

	/**
	 * Never assigned in this class, so it keeps the default false and is passed as the first
	 * argument of each bevel border.
	 */
	private boolean rootPaneCheckingEnabled;
	/**
	 * Groups the Yes and No buttons so that selecting one clears the other, even though both are
	 * disabled.
	 */
	private ButtonGroup approvalDeceasedAddressBtnGroup;
	private JRadioButton approvalDeceasedAddressSFPYesRadioBtn,approvalDeceasedAddressSFPNoRadioBtn;
	JLabel approvalPersonalInfoLandLine1TextField,approvalApprovalPersonalInfoLandLine2TextField;
	static DefaultTableModel approvalDeceasedOtherInfoTableModel = new DefaultTableModel();
	private JScrollPane approvalDeceasedOtherInfoIDNoTableScrollPane;
	private JTable approvalDeceasedOtherInfoIDNoTable;

	/**
	 * Loaded once in the constructor for the logged-in user's locale. Every label and tab title in
	 * the builders is looked up here, and a missing key throws MissingResourceException.
	 */
	ResourceBundle resourceBundal;
	/**
	 * validationArea is passed into the address panel.
	 */
	JTextArea validationArea,marksstextArea,approvalOthertextArea;

	/**
	 * Filled in the constructor. uidbBaseDtoPersonalInfo feeds the personal tab, uidbOtherInfoDto
	 * supplies nationality and ID types, and uidbOtherInformationDto supplies religion and
	 * category.
	 */
	UnidentifiedDeadBodyBaseDto uidbBaseDtoPersonalInfo,unidentifiedDeadBodyBaseDtoAddress,uidbOtherInfoDto,uidbOtherInformationDto;
	/**
	 * Each query in the constructor uses its own DAO instance.
	 */
	UnidentifiedDeadBodyDAO uidbOtherInformationDao=new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbDaoPersonalInfo=new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbSearchAddress=new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbDao=new UnidentifiedDeadBodyDAO();
	/**
	 * Stored by the constructor. The builders use the inquestNum argument they are each given, not
	 * this field.
	 */
	String inquestNum;

	private AddressInformationPanelNew deceasedAddressPanel;
	/**
	 * Passed into the address panel.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	private SearchAgePanel searchAgePanel = new SearchAgePanel(160,190);
	/**
	 * Created and filled in approvalCreateDeceasedOtherInfo.
	 */
	private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
	
	//Constructor
	public SearchUIDBDeceasedPerson(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
		
		// All data for the personal and other-information tabs is loaded here, before any Swing
		// component exists. A null DTO from any query makes the later getter chains fail.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ApprovalDeceasedPerson()");
		// The bundle name is the prefix plus the locale's toString, so a locale of "en" loads
		// properties.FIRProperties_en.
		resourceBundal = ResourceBundle.getBundle("properties.FIRProperties_"
				+ CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance()
				.getLoggedInUserDto().getLocale());
		// The argument is stored first and then replaced by the address DTO returned by the DAO.
		// approvalDeceasedPersonInformationTab later overwrites it again with its own argument.
		unidentifiedDeadBodyBaseDtoAddress=unidentifiedDeadBodyBaseDto;
		this.inquestNum=inquestNum;
		// The personal tab's values come from this returned DTO, not from the argument.
		uidbBaseDtoPersonalInfo =uidbDaoPersonalInfo.getUIDBDeceasedPersonalInfo(unidentifiedDeadBodyBaseDto,inquestNum);
		unidentifiedDeadBodyBaseDtoAddress=uidbSearchAddress.getUIDBDeceasedAddress(unidentifiedDeadBodyBaseDto,inquestNum);
		// Each query receives the same record and inquest number. Only the DTO each one returns
		// differs.
		uidbOtherInfoDto=uidbDao.getUIDBDeceasedOtherInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		uidbOtherInformationDto=uidbOtherInformationDao.getUIDBDeceasedOtherInformation(unidentifiedDeadBodyBaseDto,inquestNum);
	}
	//Approval Tab
	public JTabbedPane approvalDeceasedPersonInformationTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
		
		// Tabs are added in the order the builders run, so personal, address, other information
		// and physical description take indexes 0 to 3. hideTabs depends on physical description
		// being last.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside approvalDeceasedPersonInformationTab()");
		// Replaces the DTO stored by the constructor with this argument.
		unidentifiedDeadBodyBaseDtoAddress=unidentifiedDeadBodyBaseDto;
		approvalDeceasedFIRTabPane = new JTabbedPane();
		// An explicit BasicTabbedPaneUI replaces the current look and feel's tab UI for this pane
		// only.
		approvalDeceasedFIRTabPane.setUI(new BasicTabbedPaneUI());
		// This changes the shared look-and-feel default, so it applies to every tabbed pane whose
		// UI is installed afterwards, not only this one.
		UIManager.put("TabbedPane.selected",Color.decode("#f3b446"));
		// Only its side effects are used. Any return value is not kept.
		JalvoviaFormatUtils.getTabbedFormat();
		// Fixed height of 520 and the full screen width.
		approvalDeceasedFIRTabPane.setBounds(1,2, width, 520);
		// Five slots, from the names array, so indexes 1 to 4 are valid for the builders.
		approvalDeceasedTabPanel = new JPanel[approvalDeceasedSubTabPanelNames.length];
		// Each builder calls addTab on the pane and stores into the array, so both must exist
		// before these calls.
		approvalCreateDeceasedPersonalInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		approvalCreateDeceasedAddressInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		approvalCreateDeceasedOtherInfo(unidentifiedDeadBodyBaseDto, inquestNum);
	
		// The physical description panel must exist before approvalCreatePhysicalDiscription runs,
		// because that method adds its scroll pane to approvalDeceasedTabPanel[4].
		for(int t=4;t<5;t++) {
			// The loop runs once, for slot 4.
			approvalDeceasedTabPanel[t]=new JPanel();
			approvalDeceasedTabPanel[t].setBackground(Color.white);
			approvalDeceasedTabPanel[t].setLayout(null);
			approvalDeceasedFIRTabPane.addTab(resourceBundal.getString(approvalDeceasedSubTabPanelNames[t]),approvalDeceasedTabPanel[t]);
		}
		
		// Runs after slot 4 exists and after the three data tabs, so physical description stays
		// the last tab.
		approvalCreatePhysicalDiscription(unidentifiedDeadBodyBaseDto, inquestNum);
		
		
		// Only the exact value 'N' drops the personal, address and other-information tabs, leaving
		// just the physical description. Any other value keeps all four.
		if(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsIdentifiedDeadBodyy()=='N')
		{
			// Tabs are removed by their component. The physical description tab, now index 0,
			// stays.
			approvalDeceasedFIRTabPane.remove(approvalDeceasedTabPanel[1]);
			// The address tab was added with deceasedAddressPanel as its component, not
			// approvalDeceasedTabPanel[2], so this is the component that must be removed.
			approvalDeceasedFIRTabPane.remove(deceasedAddressPanel);
			approvalDeceasedFIRTabPane.remove(approvalDeceasedTabPanel[3]);
		}
		
		// The caller receives the pane with every tab filled. hideTabs can be applied to it
		// afterwards.
		return approvalDeceasedFIRTabPane;
	}
	/**
	 * Delegates the content to SearchUIDBPhysicalDiscription. The fixed 1003x500 scroll pane
	 * scrolls only vertically, so wider content is clipped rather than scrolled.
	 */
	private void approvalCreatePhysicalDiscription(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside approvalDeceasedPersonInformationTab()");
			// The panel created here is replaced by the one the physical description view returns.
			JPanel ApprovalPhysicalDescPanel=new JPanel();
			
			// Receives this class's bundle, so its labels use the same locale.
			SearchUIDBPhysicalDiscription approvalPhysicalDiscription=new SearchUIDBPhysicalDiscription(unidentifiedDeadBodyBaseDto,inquestNum);
			ApprovalPhysicalDescPanel = approvalPhysicalDiscription.approvalViewPhysicalDescription(unidentifiedDeadBodyBaseDto, inquestNum, resourceBundal);
			JScrollPane ApprovalPhysicalDescriptionScrollPane = new JScrollPane(ApprovalPhysicalDescPanel,
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			// The tab panel has a null layout, so explicit bounds are needed or the scroll pane
			// would have zero size.
			ApprovalPhysicalDescriptionScrollPane.setBounds(0, 0, 1003, 500);
			ApprovalPhysicalDescPanel.setVisible(true);
			ApprovalPhysicalDescPanel.setBackground(Color.WHITE);
			// Requires slot 4 to have been created by the caller.
			approvalDeceasedTabPanel[4].add(ApprovalPhysicalDescriptionScrollPane);
	}
	/**
	 * Builds the personal information tab in slot 1 from the constructor-loaded personal DTO. It
	 * lays out six left-column rows, the occupation rows, four right-column rows and the age
	 * panel, then adds a border panel last. It needs the pane and the panel array to exist
	 * already, and a null link anywhere in the getter chain throws NullPointerException.
	 */
	public void approvalCreateDeceasedPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside approvalCreateDeceasedPersonalInfo()");
		// Both arrays have twelve slots, matching approvalDeceasedPersonalInfoLabelNames.
		approvalDeceasedPersonalInfoLabels = new JLabel[approvalDeceasedPersonalInfoLabelNames.length];
		approvalDeceasedPersonalInfoTextField = new JLabel[approvalDeceasedPersonalInfoLabelNames.length];
		approvalDeceasedPersonalInfoPanel=new JPanel();
		approvalDeceasedPersonalInfoPanel.setLayout(null);
		approvalDeceasedPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalDeceasedPersonalInfoPanel.setBounds(0, 5, width, 430);
		
		// The loop runs once, for slot 1.
		for(int t=1;t<2;t++) {
			approvalDeceasedTabPanel[t]=new JPanel();
			approvalDeceasedTabPanel[t].setBackground(Color.white);
			approvalDeceasedTabPanel[t].setLayout(null);
			approvalDeceasedFIRTabPane.addTab(resourceBundal.getString(approvalDeceasedSubTabPanelNames[t]),approvalDeceasedTabPanel[t]);
		}
	
		// Rows 0 to 5 fill the left column at y = 23 * (i + 1), from 23 for UID down to 138 for
		// relation type. The occupation rows below continue at 162 and 184.
		for(int i=0;i<6;i++) {
			// Key i names row i. For example, index 0 looks up FIR_UID.
			approvalDeceasedPersonalInfoLabels[i]=new JLabel(resourceBundal.getString(approvalDeceasedPersonalInfoLabelNames[i]));
			approvalDeceasedPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// The value label is made opaque because a JLabel is transparent by default, and
			// searchFieldColr would not be painted otherwise.
			approvalDeceasedPersonalInfoTextField[i]=new JLabel();
			approvalDeceasedPersonalInfoTextField[i].setOpaque(true);
			// searchFieldColr is not declared in this class and comes from the implemented
			// FIRInterface.
			approvalDeceasedPersonalInfoTextField[i].setBackground(searchFieldColr);
			// The value column starts at x=200, to the right of the 150-wide caption at x=10.
			approvalDeceasedPersonalInfoTextField[i].setBounds(200, 23*(i+1), 190, 20);
			approvalDeceasedPersonalInfoLabels[i].setBackground(Color.white);
			approvalDeceasedPersonalInfoLabels[i].setBounds(10, 23*(i+1), 150, 20);
			// Each index selects one getter. A null value leaves the label showing no text.
			if(i==0) {
				approvalDeceasedPersonalInfoTextField[i].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getUID());
				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(i==1) {
				approvalDeceasedPersonalInfoTextField[i].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getFirstName());
				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(i==2) {
				approvalDeceasedPersonalInfoTextField[i].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(i==3) {
				approvalDeceasedPersonalInfoTextField[i].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getLastName());
				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(i==4) {
				approvalDeceasedPersonalInfoTextField[i].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAlias());
				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(i==5) {
				approvalDeceasedPersonalInfoTextField[i].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// Caption and value are added directly to the tab panel.
			approvalDeceasedTabPanel[1].add(approvalDeceasedPersonalInfoLabels[i]);
			approvalDeceasedTabPanel[1].add(approvalDeceasedPersonalInfoTextField[i]);
		}
		
		
		// Takes the full screen height, not the pane's 520.
		approvalDeceasedTabPanel[1].setBounds(2, 2, width, height);
		lblOccupation = new JLabel();
		lblOccupation.setText(resourceBundal.getString("FIR_OCCUPATION"));
		lblOccupation.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalDeceasedTabPanel[1].add(lblOccupation);
		// y=162 follows the last left-column row, which ends at 138 + 20 = 158.
		lblOccupation.setBounds(10, 162, 150, 20);
		occupationText = new JLabel();
		occupationText.setBounds(200, 162, 190, 18);
		occupationText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalDeceasedTabPanel[1].add(occupationText);
		occupationText.setBackground(searchFieldColr);
		occupationText.setOpaque(true);
		
		// A null or empty occupation leaves the label blank and without a tooltip.
		if(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOccupation()!=null
				&& !"".equals(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOccupation())) {
			occupationText.setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOccupation());
			// The tooltip is built by MultiLineTooltips.splitToolTip from the same text shown in
			// the label.
			occupationText.setToolTipText(MultiLineTooltips.splitToolTip(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOccupation(),100));
		}

		// Starts hidden. The check below decides whether it appears.
		otherOccupationDetailsLabel = new JLabel(resourceBundal.getString("FIR_othersDetailLabel"));
		otherOccupationDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalDeceasedTabPanel[1].add(otherOccupationDetailsLabel);
		otherOccupationDetailsLabel.setBounds(10, 184, 150, 20);
		otherOccupationDetailsLabel.setVisible(false);

		otherOccupationDetailsTxtfld = new JLabel();
		// Placed on the same line as its caption, at y=184.
		otherOccupationDetailsTxtfld.setBounds(200, 183, 190, 18);
		approvalDeceasedTabPanel[1].add(otherOccupationDetailsTxtfld);
		otherOccupationDetailsTxtfld.setVisible(false);
		otherOccupationDetailsTxtfld.setBackground(searchFieldColr);
		otherOccupationDetailsTxtfld.setOpaque(true);
		
		// The "other occupation" row is shown only when details are present, and is hidden again
		// otherwise.
		if(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails()!=null
				&& !"".equals(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails())) {
			otherOccupationDetailsTxtfld.setVisible(true);
			otherOccupationDetailsTxtfld.setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails());
			// Unlike the occupation row, the tooltip here is the raw text, not split.
			otherOccupationDetailsTxtfld.setToolTipText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails());
			otherOccupationDetailsLabel.setVisible(true);
		}else{
			otherOccupationDetailsTxtfld.setVisible(false);
			otherOccupationDetailsLabel.setVisible(false);
		}
		
		
		// k counts right-column rows on its own, so j can start at 6 while rows start at the top.
		int k=1;
		// Indexes 6 to 9 fill the right column with k from 1 to 4, giving y = 23, 46, 69 and 92.
		// Label slots 10 and 11 are never filled.
		for(int j=6;j<=9;j++) {
			approvalDeceasedPersonalInfoLabels[j]=new JLabel(resourceBundal.getString(approvalDeceasedPersonalInfoLabelNames[j]));
			approvalDeceasedPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPersonalInfoTextField[j]=new JLabel();
			approvalDeceasedPersonalInfoTextField[j].setOpaque(true);
			approvalDeceasedPersonalInfoTextField[j].setBackground(searchFieldColr);
			approvalDeceasedPersonalInfoLabels[j].setBackground(Color.white);
			// Right-column captions sit at x=400 and values at x=550.
			approvalDeceasedPersonalInfoLabels[j].setBounds(400, 23*k, 250, 20);
			approvalDeceasedPersonalInfoTextField[j].setBounds(550, 23*k, 190, 20);
			if(j==6) {
				approvalDeceasedPersonalInfoTextField[j].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
				approvalDeceasedPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(j==7) {
				approvalDeceasedPersonalInfoTextField[j].setBounds(550, 23*k, 190, 20);
				// This text is replaced by the combined mobile value just below.
				approvalDeceasedPersonalInfoTextField[j].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst());
				approvalDeceasedPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// Both numbers are read once and combined into a single label.
				String mobOne = uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst();
				String mobTwo = uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond();
				String mobNo = null;
				
				// Null, empty and "0" all count as no number. With "111" and "222" the result is
				// "111-222". With only the first it is "111-", with only the second it is "222".
				// With neither it is null, which clears the text set just above.
				if(mobOne !=null && !mobOne.equalsIgnoreCase("0") && !"".equalsIgnoreCase(mobOne)){
					mobNo = mobOne +"-";
				}			
				if(mobTwo != null && !mobTwo.equalsIgnoreCase("0") && !"".equalsIgnoreCase(mobTwo)){
					// A first number alone keeps its trailing "-", because the second branch is
					// skipped.
					mobNo = mobNo == null ? mobTwo : mobNo+mobTwo;
				}
				approvalDeceasedPersonalInfoTextField[j].setText(mobNo);
			}
			if(j==8) {
				// The landline value goes into slot 8's own label. These two extra labels get only
				// a colour and are added without bounds.
				approvalPersonalInfoLandLine1TextField=new JLabel();
				approvalPersonalInfoLandLine1TextField.setOpaque(true);
				approvalPersonalInfoLandLine1TextField.setBackground(searchFieldColr);
				approvalApprovalPersonalInfoLandLine2TextField=new JLabel();
				approvalApprovalPersonalInfoLandLine2TextField.setOpaque(true);
				approvalApprovalPersonalInfoLandLine2TextField.setBackground(searchFieldColr);
				approvalDeceasedPersonalInfoTextField[j].setBounds(550, 23*k, 190, 20);
				// With a stored value of "040- -", the label shows "040".
				if(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber()!=null){
					// Strips every occurrence of "- -" from the stored value. A null landline
					// leaves the field empty.
					approvalDeceasedPersonalInfoTextField[j].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().replace("- -", ""));
				}
				approvalDeceasedPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedTabPanel[1].add(approvalPersonalInfoLandLine1TextField);
				approvalDeceasedTabPanel[1].add(approvalApprovalPersonalInfoLandLine2TextField);
			}if(j==9) {
				approvalDeceasedPersonalInfoTextField[j].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getEmailId());
				approvalDeceasedPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			approvalDeceasedTabPanel[1].add(approvalDeceasedPersonalInfoLabels[j]);
			approvalDeceasedTabPanel[1].add(approvalDeceasedPersonalInfoTextField[j]);
			// Advances the row, so j=6 sits at y=23 and j=9 at y=92.
			k++;
		}
		// Placed at x=390, below the fourth right-column row, which ends at y = 92 + 20 = 112.
		searchAgePanel.setBounds(390,110, 400, 112); 	
		searchAgePanel.setVisible(true);
		// Filled from the same personal DTO as the other rows on this tab.
		searchAgePanel.setSearchAgePanelValues((uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()));
		approvalDeceasedTabPanel[1].add(searchAgePanel);
		
		// Added after all fields because, in a null-layout Swing container, later-added children
		// are painted beneath earlier ones. Adding it earlier would draw the border panel over the
		// labels.
		JPanel generalOccBorderPanel = new JPanel();
		// An empty title draws only the outline.
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		// It covers x 7 to 990 and y 12 to 242, enclosing the rows and the age panel, which ends
		// at 110 + 112 = 222.
		generalOccBorderPanel.setBounds(7,12,983,230);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalDeceasedTabPanel[1].add(generalOccBorderPanel);
	}
	/**
	 * Disables whichever tab is currently last. The physical description tab is added last, so it
	 * is the one affected, with or without the three data tabs. Must run after
	 * approvalDeceasedPersonInformationTab: before that the pane is null, and with no tabs the
	 * index is -1, which setEnabledAt rejects.
	 */
	public void hideTabs(boolean bool) { 

		JTabbedPane deadBody = approvalDeceasedFIRTabPane;
		     // With all four tabs idx is 3. After the three data tabs are removed, idx is 0.
		     int idx = deadBody.getTabCount() - 1; // 0-based indices
		    deadBody.setEnabledAt(idx, false); 

		   
		}
	

	/**
	 * Builds the address tab. The component shown in the pane is an AddressInformationPanelNew
	 * filled from the argument's AddressInformationDto. A static present/permanent layout is also
	 * built inside approvalDeceasedAddressPanel in slot 2 and filled from the argument's address
	 * list. It needs the pane and the panel array to exist already.
	 */
	public void approvalCreateDeceasedAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside approvalCreateDeceasedAddressInfo()");
		approvalDeceasedAddressInfoLabels = new JLabel[approvalDeceasedAddressLabelNames.length];
		approvalDeceasedAddressInfoTextField = new JLabel[approvalDeceasedAddressLabelNames.length];
		// This panel holds both address sections and goes into slot 2.
		approvalDeceasedAddressPanel = new JPanel();
		approvalDeceasedAddressPanel.setLayout(null);
		approvalDeceasedAddressPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalDeceasedAddressPanel.setBounds(0, 1, width, 500);
		approvalDeceasedAddressPanel.setBackground(Color.WHITE);
		
		
		// This panel is the component actually shown as the address tab and is populated from the
		// argument's AddressInformationDto. It starts hidden and becomes visible only when the tab
		// pane selects it.
		deceasedAddressPanel = new AddressInformationPanelNew(true,validationArea, policy,true);
		// Needs the argument's deceased-person and core-info DTOs to be non-null.
		deceasedAddressPanel.setAddressInformationDto(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getAddressInformationDto());
		deceasedAddressPanel.setVisible(false);

		approvalDeceasedPresentAddressPanel = new JPanel();
		approvalDeceasedPresentAddressPanel.setLayout(null);

		approvalDeceasedPermanentAddressPanel = new JPanel();
		approvalDeceasedPermanentAddressPanel.setLayout(null);


		// The inner panels are offset inside their titled border panels so the content clears the
		// border title.
		approvalDeceasedPresentAddressPanel.setBounds(4, 15, 980, 160);

		approvalDeceasedPermanentAddressPanel.setBounds(4, 18, 980, 145);
		approvalDeceasedPermanentAddressPanel.setBackground(Color.WHITE);


		// The loop runs once, for slot 2 only.
		for(int t=2;t<3;t++) {
			approvalDeceasedTabPanel[t]=new JPanel();
			approvalDeceasedTabPanel[t].setBackground(Color.WHITE);
			approvalDeceasedTabPanel[t].setLayout(null);
			// The tab title comes from slot 2's key, while the component is the address panel
			// created above.
			approvalDeceasedFIRTabPane.addTab(resourceBundal.getString(approvalDeceasedSubTabPanelNames[t]),deceasedAddressPanel);
		}


		approvalDeceasedTabPanel[2].add(approvalDeceasedAddressPanel);
		// New arrays replace the ones allocated at the start of the method, and the loops below
		// fill them.
		approvalDeceasedAddressInfoLabels = new JLabel[approvalDeceasedAddressLabelNames.length];
		approvalDeceasedAddressInfoTextField = new JLabel[approvalDeceasedAddressLabelNames.length];
		approvalDeceasedPermanentAddressInfoTextField = new JLabel[approvalDeceasedAddressLabelNames.length];



		JPanel compPresentBorderPanel = new JPanel();		
		compPresentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);	
		compPresentBorderPanel.setBackground(Color.white.brighter());
		compPresentBorderPanel.setBorder(leftGDBorder);
		// The present section spans y 2 to 182, and the permanent section starts below it at
		// y=190.
		compPresentBorderPanel.setBounds(5,2,990, 180);
		compPresentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalDeceasedAddressPanel.add(compPresentBorderPanel);
		compPresentBorderPanel.add(approvalDeceasedPresentAddressPanel);



		JPanel compPermanentBorderPanel = new JPanel();
		compPermanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PERMANENTADDRESS"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white.brighter());
		compPermanentBorderPanel.setBorder(leftGDBorder1);
		compPermanentBorderPanel.setBounds(5, 190, 990,171);
		compPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalDeceasedAddressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(approvalDeceasedPermanentAddressPanel);
		// Hidden until the address loop meets an entry whose type is not 1.
		compPermanentBorderPanel.setVisible(false);


		approvalDeceasedTabPanel[2].setLayout(null);
		
		approvalDeceasedAddressSFPYesRadioBtn=new JRadioButton(resourceBundal.getString("FIR_Yes"));
		// Disabled, so the buttons show the stored choice and cannot be changed by the user.
		approvalDeceasedAddressSFPYesRadioBtn.setEnabled(false);
		approvalDeceasedAddressSFPNoRadioBtn=new JRadioButton(resourceBundal.getString("FIR_No"));
		approvalDeceasedAddressSFPNoRadioBtn.setEnabled(false);
		approvalDeceasedAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalDeceasedAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());



		approvalDeceasedPresentAddressCombo = new JLabel[approvalDeceasedAddressLabelNames.length];
		approvalDeceasedPermanentAddressCombo	= new JLabel[approvalDeceasedAddressLabelNames.length];
		// Left column rows 1 to 6 fall at y = 23 * i, from 23 down to 138.
		for(int i = 1; i < 7; i++) {
			approvalDeceasedAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalDeceasedAddressLabelNames[i]));
			approvalDeceasedAddressInfoTextField[i] = new JLabel();
			approvalDeceasedAddressInfoTextField[i].setOpaque(true);
			approvalDeceasedAddressInfoTextField[i].setBackground(searchFieldColr);

			approvalDeceasedAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedAddressInfoLabels[i].setBounds(15, 23*i, 200, 20);
			// Slot 6 is the "same for permanent" row. Its text label is hidden and the two radio
			// buttons take its place.
			if(i==6){
				// The Yes and No buttons sit side by side at x=245 and x=295 on row 6, at y=138.
				approvalDeceasedAddressSFPYesRadioBtn.setBounds(245, 23*i, 50, 20);
				approvalDeceasedAddressSFPNoRadioBtn.setBounds(295,23*i, 50, 20);
				// hide() is the older Component form of setVisible(false).
				approvalDeceasedAddressInfoTextField[i].hide();
			}
			approvalDeceasedAddressInfoTextField[i].setBounds(150, 23*i, 220, 20);
			approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressInfoLabels[i]);
			approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressInfoTextField[i]);

			
		}
		// For 7 to 10 the text label gets no bounds, so it takes no space, and the combo label
		// shows the value. Index 11 reverses this.
		for(int i = 7; i < 12; i++) {
			approvalDeceasedAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalDeceasedAddressLabelNames[i]));
			approvalDeceasedPresentAddressCombo[i] = new JLabel();
			approvalDeceasedPresentAddressCombo[i].setOpaque(true);
			approvalDeceasedPresentAddressCombo[i].setBackground(searchFieldColr);

			approvalDeceasedPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedAddressInfoTextField[i] = new JLabel();
			approvalDeceasedAddressInfoTextField[i].setOpaque(true);
			approvalDeceasedAddressInfoTextField[i].setBackground(searchFieldColr);

			approvalDeceasedAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// The offset of 138 (23 * 6) lines the right column up with the left. Index 7 lands at
			// y=23 beside index 1, and index 11 lands at y=115 beside index 5.
			approvalDeceasedAddressInfoLabels[i].setBounds(445, 23*i-138, 150, 20);
			approvalDeceasedPresentAddressCombo[i].setBounds(650, 23*i-138, 220, 20);
			
			// The pin code is shown in the text label at the combo's position, and the combo label
			// for that slot is hidden.
			if(i==11){
				approvalDeceasedAddressInfoTextField[i].setBounds(650, 23*i-138, 220, 20);
				// Only the pin code row uses the text label. The other right-column rows show
				// their value in the combo label.
				approvalDeceasedPresentAddressCombo[i].hide();
			}

			approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressInfoLabels[i]);

			approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressInfoTextField[i]);
			approvalDeceasedPresentAddressPanel.add(approvalDeceasedPresentAddressCombo[i]);

		}
		// The group is built after both buttons exist, and the buttons are added to the present
		// panel, not the permanent one.
		approvalDeceasedAddressBtnGroup=new ButtonGroup();
		approvalDeceasedAddressBtnGroup.add(approvalDeceasedAddressSFPYesRadioBtn);
		approvalDeceasedAddressBtnGroup.add(approvalDeceasedAddressSFPNoRadioBtn);
		approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressSFPYesRadioBtn);
		approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressSFPNoRadioBtn);
		

		// New label objects are needed for the permanent panel because a Swing component can have
		// only one parent. Re-adding the present panel's labels would move them out of that panel.
		// Reusing the array slots leaves the present panel's labels in place.
		for(int i = 1; i < 7; i++) {
			approvalDeceasedAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalDeceasedAddressLabelNames[i]));
			approvalDeceasedPermanentAddressInfoTextField[i] = new JLabel();
			approvalDeceasedPermanentAddressInfoTextField[i].setOpaque(true);
			approvalDeceasedPermanentAddressInfoTextField[i].setBackground(searchFieldColr);
		
			approvalDeceasedAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Captions here are 180 wide, against 200 in the present section.
			approvalDeceasedAddressInfoLabels[i].setBounds(15, 23*i, 180, 20);
			if(i == 6){
				// Row 6 is blank in the permanent section, because the Yes/No buttons live only in
				// the present section.
				approvalDeceasedAddressInfoLabels[i].hide();
				approvalDeceasedPermanentAddressInfoTextField[i].hide();
			}
			approvalDeceasedPermanentAddressInfoTextField[i].setBounds(150, 23*i, 220, 20);
			approvalDeceasedPermanentAddressPanel.add(approvalDeceasedAddressInfoLabels[i]);
			approvalDeceasedPermanentAddressPanel.add(approvalDeceasedPermanentAddressInfoTextField[i]);
		}
		// The permanent right column sits at x=450 and x=640, against 445 and 650 in the present
		// section.
		for(int i = 7; i < 12; i++) {
			approvalDeceasedAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalDeceasedAddressLabelNames[i]));
			approvalDeceasedPermanentAddressInfoTextField[i] = new JLabel();
			
			approvalDeceasedPermanentAddressInfoTextField[i].setOpaque(true);
			approvalDeceasedPermanentAddressInfoTextField[i].setBackground(searchFieldColr);
			
			approvalDeceasedAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedAddressInfoLabels[i].setBounds(450, 23*i-138, 180, 20);
			approvalDeceasedPermanentAddressCombo[i] = new JLabel();
			approvalDeceasedPermanentAddressCombo[i].setOpaque(true);
			approvalDeceasedPermanentAddressCombo[i].setBackground(searchFieldColr);
			approvalDeceasedPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPermanentAddressCombo[i].setBounds(640, 23*i-138, 220, 20);
			
			
			
			if(i==11)
			{
				approvalDeceasedPermanentAddressInfoTextField[i].setBounds(640, 23*i-138, 220, 20);
				approvalDeceasedPermanentAddressCombo[i].hide();
			}
			approvalDeceasedPermanentAddressPanel.add(approvalDeceasedAddressInfoLabels[i]);
			// Both the combo label and the text label are added for every index. Which one shows
			// depends on the bounds and hide calls above.
			approvalDeceasedPermanentAddressPanel.add(approvalDeceasedPermanentAddressCombo[i]);
			approvalDeceasedPermanentAddressPanel.add(approvalDeceasedPermanentAddressInfoTextField[i]);
			
		}
		approvalDeceasedPresentAddressPanel.setBackground(Color.WHITE);
		approvalDeceasedAddressPanel.setBackground(Color.white);
		
		// Present and permanent addresses come from the argument passed in, not from the DTO
		// loaded in the constructor. A null list throws NullPointerException here. An empty list
		// leaves every field blank and the permanent section hidden.
		List<AddressDto> addressList = unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getAddressDtoList();
		
		// Entries are read in list order, and each one overwrites the fields of its section.
		for (AddressDto addressDto : addressList) {

			// Any type other than 1 is treated as permanent. If the list holds several entries of
			// one kind, the last one's values are the ones left on screen.
			if(addressDto.getAddressType()==1){//1- Present

				approvalDeceasedAddressInfoTextField[1].setText(addressDto.getHouseNumber());
				approvalDeceasedAddressInfoTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				approvalDeceasedAddressInfoTextField[2].setText(addressDto.getStreetName());
				approvalDeceasedAddressInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				approvalDeceasedAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
				approvalDeceasedAddressInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				approvalDeceasedAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
				approvalDeceasedAddressInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				approvalDeceasedAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
				approvalDeceasedAddressInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				// Country, state and district are shown unfiltered, and a null value leaves the
				// label blank.
				approvalDeceasedPresentAddressCombo[7].setText(addressDto.getCountryName());
				approvalDeceasedPresentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedPresentAddressCombo[8].setText(addressDto.getStateName());
				approvalDeceasedPresentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				approvalDeceasedPresentAddressCombo[9].setText(addressDto.getDistrict());
				approvalDeceasedPresentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				// The literal "DEFAULT_VALUE" marks an unset police station and is left off the
				// screen, as is null.
				if(addressDto.getPoliceStation()!=null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")){
					// When a later present entry has no usable police station, the text from an
					// earlier entry stays. The same applies to the pin code below.
					approvalDeceasedPresentAddressCombo[10].setText(addressDto.getPoliceStation());
				}
				approvalDeceasedPresentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// A pin code of zero or less is treated as absent and leaves the field blank.
				if(addressDto.getPinCode()>0){

					// A pin code of 500001 is shown as the text "500001".
					approvalDeceasedAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					approvalDeceasedAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				}

			}else{
				// The permanent section stays hidden unless at least one non-present address
				// exists.
				compPermanentBorderPanel.setVisible(true);
				// Permanent values go into the separate permanent arrays, so the present section
				// is not touched.
				approvalDeceasedPermanentAddressInfoTextField[1].setText(addressDto.getHouseNumber());
				approvalDeceasedPermanentAddressInfoTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				approvalDeceasedPermanentAddressInfoTextField[2].setText(addressDto.getStreetName());
				approvalDeceasedPermanentAddressInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				approvalDeceasedPermanentAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
				approvalDeceasedPermanentAddressInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				approvalDeceasedPermanentAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
				approvalDeceasedPermanentAddressInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());


				approvalDeceasedPermanentAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
				approvalDeceasedPermanentAddressInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				// The Yes/No buttons are disabled and serve only as a display. They are set only
				// from a permanent entry, so with no permanent address neither is selected.
				if(addressDto.isPermanentAddressSameAsPresent()){
					// setSelected(true) on one grouped button clears the other. If both flags are
					// false, neither button changes.
					approvalDeceasedAddressSFPYesRadioBtn.setSelected(addressDto.isPermanentAddressSameAsPresent());

				}else if(addressDto.isNotPermanentAddressSameAsPresent()) {
					approvalDeceasedAddressSFPNoRadioBtn.setSelected(addressDto.isNotPermanentAddressSameAsPresent());
				}
				approvalDeceasedPermanentAddressCombo[7].setText(addressDto.getCountryName());
				approvalDeceasedPermanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedPermanentAddressCombo[8].setText(addressDto.getStateName());
				approvalDeceasedPermanentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedPermanentAddressCombo[9].setText(addressDto.getDistrict());
				approvalDeceasedPermanentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				if(addressDto.getPoliceStation()!=null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")){
					// The same "DEFAULT_VALUE" and null filter as the present section.
					approvalDeceasedPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
				}
				approvalDeceasedPermanentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// A value of zero or less leaves the permanent pin code blank.
				if(addressDto.getPinCode()>0){

					approvalDeceasedPermanentAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					approvalDeceasedPermanentAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				}
			}				
			
		}

	}
	
	
	/**
	 * Builds the other-information tab in slot 3: nationality on the left, religion and category
	 * on the right, the identification-type grid beneath them, and a border panel added last.
	 * Nationality and the ID types come from uidbOtherInfoDto, and religion and category from
	 * uidbOtherInformationDto, both loaded in the constructor. The arguments are not read for any
	 * value.
	 */
	public void approvalCreateDeceasedOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside approvalCreateDeceasedOtherInfo() ");

		// Row counter for the left column. The loop runs once, so it is 1 there.
		int b=1;
		JTableHeader anHeader=null;
		approvalDeceasedOtherInfoLabels = new JLabel[approvalDeceasedOtherInfoLabelNames.length];
		approvalDeceasedOtherInfoTextField = new JLabel[approvalDeceasedOtherInfoLabelNames.length];

		// The loop runs once, for slot 3.
		for(int t=3;t<4;t++) {
			approvalDeceasedTabPanel[t] = new JPanel();
			approvalDeceasedTabPanel[t].setBackground(Color.white);
			approvalDeceasedTabPanel[t].setLayout(null);
			approvalDeceasedFIRTabPane.addTab(resourceBundal.getString(approvalDeceasedSubTabPanelNames[t]),approvalDeceasedTabPanel[t]);
		}
		
		// Runs once, for nationality. The value is shown in a separate label at x=157, and the
		// slot's own text label is hidden.
		for(int x=1;x<2;x++) {
			approvalDeceasedOtherInfoLabels[x]=new JLabel(resourceBundal.getString(approvalDeceasedOtherInfoLabelNames[x]));
			approvalDeceasedOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedOtherInfoTextField[x]=new JLabel();
			approvalDeceasedOtherInfoTextField[x].setOpaque(true);
			approvalDeceasedOtherInfoTextField[x].setBackground(searchFieldColr);
			approvalDeceasedOtherInfoLabels[x].setBackground(Color.decode("#f7f4f4"));
			// The nationality row sits at y=23, the same line as religion on the right.
			approvalDeceasedOtherInfoLabels[x].setBounds(10,23*b,150,20);
			if(x==1){
				approvalUidbOtherInfoNationalityCombo = new JLabel();
				approvalUidbOtherInfoNationalityCombo.setOpaque(true);
				approvalUidbOtherInfoNationalityCombo.setBackground(searchFieldColr);
				approvalUidbOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbOtherInfoNationalityCombo.setBounds(157, 23*b, 190, 20);
				approvalDeceasedOtherInfoTextField[x].hide();
				// A null nationality leaves the label blank.
				approvalUidbOtherInfoNationalityCombo.setText(uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getNationality());
				approvalUidbOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedTabPanel[3].add(approvalUidbOtherInfoNationalityCombo);
			}
			// The hidden text label still gets bounds and is added, but is not shown.
			approvalDeceasedOtherInfoTextField[x].setBounds(200,23*b,190,20);
			approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoLabels[x]);
			approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoTextField[x]);
			b++;
		}


		int k=1;

		// Religion and category occupy the right column at y=23 and y=46 and are read from the
		// other-information DTO loaded in the constructor.
		for(int i=16;i<18;i++) {
			approvalDeceasedOtherInfoLabels[i]=new JLabel(resourceBundal.getString(approvalDeceasedOtherInfoLabelNames[i]));
			approvalDeceasedOtherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedOtherInfoTextField[i]=new JLabel();
			approvalDeceasedOtherInfoTextField[i].setOpaque(true);
			approvalDeceasedOtherInfoTextField[i].setBackground(searchFieldColr);
			approvalDeceasedOtherInfoLabels[i].setBackground(Color.decode("#f7f4f4"));
			approvalDeceasedOtherInfoLabels[i].setBounds(400,23*k,150,20);
			// The right-column values start at x=600 and are 220 wide.
			approvalDeceasedOtherInfoTextField[i].setBounds(600,23*k,220,20);
			if(i==16){
				approvalDeceasedOtherInfoTextField[i].setText(uidbOtherInformationDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getReligion());
				approvalDeceasedOtherInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(i==17){
				approvalDeceasedOtherInfoTextField[i].setText(uidbOtherInformationDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getCategory());
				approvalDeceasedOtherInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			k++;

			approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoLabels[i]);
			approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoTextField[i]);
			// Adding a component that is already in this container moves it to the end of the
			// child list rather than adding a second copy.
			approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoLabels[i]);
			approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoTextField[i]);
		}
		// The grid is created fresh on each call and replaces any earlier one in the field.
		identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(870, false);
		// y=69 puts the grid just below the category row, which ends at 46 + 20 = 66.
		identificationTypeCommonGridPanel.setBounds(8, 69, 870, 260);
		identificationTypeCommonGridPanel.setVisible(true);
		approvalDeceasedTabPanel[3].add(identificationTypeCommonGridPanel);
		
		
		// Added last for the same reason as the personal tab's border panel: it must be painted
		// beneath the fields already on this tab.
		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		// The border spans y 12 to 352 and encloses the grid, which ends at 69 + 260 = 329.
		generalOccBorderPanel.setBounds(7, 12, 983, 340);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		// The nationality read here is the same value already set when the label was created.
		approvalUidbOtherInfoNationalityCombo.setText(uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getNationality());
		// ID type rows come from the constructor-loaded other-info DTO, not from the method
		// argument.
		List<TableModelDto> IDTypeList = uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
		// The grid's rows are filled from this list by the panel itself.
		identificationTypeCommonGridPanel.settingIdTypeTableValues(IDTypeList);
		approvalDeceasedTabPanel[3].add(generalOccBorderPanel);
	}

	/**
	 * Renders a cell as link-styled text, with null shown as an empty string. Selected cells use
	 * the table's selection colours. Unselected cells get the table's own colours.
	 */
	class ButtonRenderer1 extends JTableLinkButton
	implements TableCellRenderer {

		/**
		 * Left-aligned and opaque, so the background set for each cell is painted.
		 */
		public ButtonRenderer1() {
			setHorizontalAlignment(SwingConstants.LEFT);
			setOpaque(true);
		}
		/**
		 * One renderer instance draws every cell, so colours and text are reset on each call.
		 * Otherwise a cell would keep the previous cell's state.
		 */
		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable
				, Object value
				, boolean isSelected
				, boolean isFocus
				, int row
				, int column) {
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
				setBackground(searchFirTable.getBackground());
			}
			// Non-null values are shown through toString. For example, the Integer 42 is shown as
			// "42".
			setText(value == null ? "" : value.toString());
			return this;
		}
	}

}
