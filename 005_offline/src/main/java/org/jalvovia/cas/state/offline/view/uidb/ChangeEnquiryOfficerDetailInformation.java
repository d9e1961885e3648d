/*
 * Builds a read-only, three-tab Swing view of an informant's personal details, addresses and other
 * identity information for one inquest number. The constructor loads the locale's resource bundle
 * and runs three lookups whose results feed the tabs. approvalInformantInformationTab then creates
 * the tab pane and calls the three builders in a fixed order, and each builder appends one tab.
 * Every value goes into a JLabel and the radio buttons are disabled, so nothing on screen can be
 * edited. The builders share the tab pane and the tab-panel array, so they only work after
 * approvalInformantInformationTab has created both.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.util.List;
import java.util.Map;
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
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

/**
 * Keeps its Swing components in fields so that each builder can lay a component out and fill it
 * later in the same method.
 */
public class ChangeEnquiryOfficerDetailInformation  implements FIRInterface {
	private JalvoviaLogger logger=JalvoviaLogger.getInstance();
	private JTabbedPane approvalUidbInfoTabPane;
	/**
	 * Screen size is read once, when the object is created. The width sizes the tab pane and the
	 * personal-info panel, and the height sizes tab panel 1.
	 */
	Dimension dimension=Toolkit.getDefaultToolkit().getScreenSize();
	private int width=(int)dimension.getWidth();
	int height=(int)dimension.getHeight();
	/**
	 * One panel per tab, indexed 1 to 3 to match uidbSubTabPanelNames. Slot 0 is never assigned
	 * and stays null.
	 */
	private JPanel[] approvalUidbTabPanel;
	private JPanel approvalUidbPersonalInfoPanel;
	private JPanel approvalUidbAddressPanel;
	private JPanel approvalUidbPresentAddressPanel;
	private JPanel approvalUidbPermanentAddressPanel;
	
	/**
	 * Resource-bundle keys for the tab titles. The empty entry at index 0 keeps tab indexes
	 * 1-based, so index t here matches approvalUidbTabPanel[t].
	 */
	private String []uidbSubTabPanelNames={"","FIR_PERSONALINFORMATION","FIR_ADDRESS","FIR_OTHERINFORMATION"};
	/**
	 * Keys resolved through resourceBundal. Entry i labels uidbPersonalInfoTextField[i]. The
	 * builder reads only indexes 0 to 8, so label slot 9 stays null.
	 */
	private String[] approvalUidbPersonalInfoLabelNames={"FIR_UID","FIR_FIRSTNAME","FIR_MIDDLENAME","FIR_LASTNAME","FIR_RELATIONTYPE","FIR_RELATIVENAME","FIR_MOBILENO","FIR_LANDLINENO","FIR_EMAILID","FIR_Clear"};
	/**
	 * Indexes 1 to 5 form the left address column, 6 is the same-as-permanent row and 7 to 11 form
	 * the right column. The builders read no entry above 11.
	 */
	private String[] approvalUidbAddressLabelNames={"","FIR_HouseNo","FIR_StreetName","FIR_Colony/Locality/Area","FIR_Village/Town/City","FIR_Tehsil/Block/Mandal","FIR_SameasPermanent","FIR_Country",
													"FIR_State","FIR_District","FIR_PoliceStation","FIR_Pincode","FIR_Clear","FIR_Next", "FIR_Previous","FIR_ADDMORE","FIR_PRESENTADDRESS","FIR_PERMANENTADDRESS"};
	/**
	 * Indexes 1 to 3 label the top rows of the other-info tab, and indexes 10 to 12 become the ID
	 * table's column headers.
	 */
	private String[] approvalUidbOtherInfoLabelNames={"","FIR_NATIONALITY","FIR_PASSPORTISSUEPLACE","FIR_PASSPORTISSURDATE","FIR_RELIGION","FIR_CATEGORY","FIR_CASTE_TRIBE","FIR_EDUCATION","FIR_INCOMEGROUP",
													"FIR_OCCUPATION","FIR_S.NO.","FIR_ID","FIR_IDNO","FIR_Add"};
	
	
	private JLabel[] approvalUidbPersonalInfoLabels;
	private JLabel[] approvalUidbAddressInfoLabels;
	private JLabel[] approvalUidbOtherInfoLabels;
	
	
	/**
	 * Value holders are JLabels rather than text fields, which is what keeps the personal tab
	 * display-only.
	 */
	private JLabel[] uidbPersonalInfoTextField;
	private JLabel[] approvalUidbAddressInfoTextField;
	private JLabel[] approvalUidbPermanentAddressInfoTextField; 
	private JLabel[] approvalUidbOtherInfoTextField;
	
	/**
	 * Value labels for country, state, district and police station at indexes 7 to 10, matching
	 * approvalUidbAddressLabelNames. Index 11 is created but hidden, because the pincode is shown
	 * in approvalUidbAddressInfoTextField[11].
	 */
	private JLabel[] uidbPresentAddressCombo;
	private JLabel[] approvalUidbPermanentAddressCombo;
	
	private JLabel approvalUidbOtherInfoNationalityCombo;
	
	
	Map<String,String> approvalUidbOccuranceStateMap;
	Map<String,String> approvalUidbOccuranceDistrictMap;
	Map<String,String> approvalUidbOccurancePoliceStationMap;
	private boolean uidbRootPaneCheckingEnabled;
	
	private ButtonGroup approvalUidbAddressBtnGroup;
	private JRadioButton approvalUidbAddressSFPYesRadioBtn;
	private JRadioButton approvalUidbAddressSFPNoRadioBtn;
	
	JLabel uidbPersonallInfoMobileTextField2;
	
	JLabel approvalUidbPersonalInfoLandLine1TextField;
	JLabel approvalUidbPersonalInfoLandLine2TextField;
	
	Map<String,String> approvalUidbPersonalInfoGenderMap;
	Map<String,String> approvalUidbPersonalInfoMaritalStatusMap;
	Map<String,String> approvalUidbPersonalInfoNationalityMap;
	Map<String,String> approvalUidbPersonalInfoIDMap;
	Map<String,String> uidbPersonalInfoReligionMap;
	Map<String,String> approvalUidbPersonalInfoCategoryMap;
	
	/**
	 * Static, so every instance shares it. createapprovalUidbOtherInfo assigns a fresh model on
	 * each call, so the field always points to the model of the most recently built table.
	 */
	static NonEditableTableModel approvalUidbOtherInfoTableModel=new NonEditableTableModel();
	private JScrollPane approvalUidbOtherInfoIDNoTableScrollPane;
	private JTable approvalUidbOtherInfoIDNoTable;
	
	
	Map<String,String> approvaluidbPersonalInfoCasteTribeMap;
	Map<String,String> approvalUidbPersonalInfoEducationMap;
	Map<String,String> approvalUidbPersonalInfoIncomeMap;
	Map<String,String> approvalUidbPersonalInfoOccupationMap;
	Map<String,String> approvalUidbOccuranceCountryMap;
	
	
	/**
	 * Loaded in the constructor. Every caption comes from it, and ResourceBundle.getString throws
	 * MissingResourceException when a key is absent.
	 */
	ResourceBundle resourceBundal;
	JTextArea validationArea;
	
	Map<String,String> approvalUidbGlobalPersonalInfoNationalityMap;
	Map<String,String> approvalUidbGlobalPersonalInfoIDMap;
	
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	/**
	 * Set by the constructor from the address lookup. createapprovalUidbAddressInfo hands its
	 * address information to informantAddressPanel.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDtoAddress;
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDtoOtherInfo;
	/**
	 * Set by the constructor from the other-info lookup. It is the source for nationality, the
	 * passport rows and the ID table, and it must be non-null by the time
	 * createapprovalUidbOtherInfo runs.
	 */
	UnidentifiedDeadBodyBaseDto uidbOtherInfoDto;
	UnidentifiedDeadBodyDAO uidbDao=new UnidentifiedDeadBodyDAO();
	 UnidentifiedDeadBodyDAO uidbSearchAddress=new UnidentifiedDeadBodyDAO();
	 UnidentifiedDeadBodyDAO uidbOtherInfo=new UnidentifiedDeadBodyDAO();
	 UnidentifiedDeadBodyDAO uidbOtherInfoDao=new UnidentifiedDeadBodyDAO();
	 
	 JScrollPane addressPane ;
	 /**
	  * Panel that renders the address DTO. The tab-2 scroll pane wraps this panel.
	  */
	 private AddressInformationPanelNew informantAddressPanel;
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();

	/**
	 * All three lookups run here, before any tab is built. The tab builders only read what these
	 * calls return.
	 */
	public ChangeEnquiryOfficerDetailInformation(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {

		// The first argument's meaning is defined by JalvoviaLogger.
		logger.log(6,"Inside ApprovalInformation(FirBaseDto firBaseDto, JTextArea validationArea)");
		
		// The bundle base name ends with the locale's string form. For example, a locale printing
		// as en_IN gives "properties.FIRProperties_en_IN", which is looked up for that same
		// locale.
		String propFileName = "properties.FIRProperties_"+CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		
		// The result is assigned to the parameter, not to the field of the same name. The DTO
		// returned here is what the address and other-info lookups receive on the next two lines.
		unidentifiedDeadBodyBaseDto=uidbDao.getUIDBInformentPersonalInfo(unidentifiedDeadBodyBaseDto,inquestNum);
		unidentifiedDeadBodyBaseDtoAddress=uidbSearchAddress.getInformantPersonAddress(unidentifiedDeadBodyBaseDto,inquestNum);
		uidbOtherInfoDto=uidbOtherInfoDao.getUIDBOtherInfo(unidentifiedDeadBodyBaseDto,inquestNum);
	}
	
	/**
	 * Creates a new tab pane and fills it with the personal, address and other-info tabs, in that
	 * order, because each builder appends its tab. A second call builds a new pane and replaces
	 * the component fields that the earlier pane still shows.
	 */
	public JTabbedPane approvalInformantInformationTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum){
		approvalUidbInfoTabPane=new JTabbedPane();
		approvalUidbInfoTabPane.setUI(new BasicTabbedPaneUI());
		// UIManager holds look-and-feel defaults shared by the whole application. This colour
		// therefore applies to the selected tab of every tabbed pane created from now on, not only
		// this one.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
        // Full screen width and a fixed height of 520 px, placed at 1,2 in its parent.
        approvalUidbInfoTabPane.setBounds(1,2,width,520);
        // Sized to uidbSubTabPanelNames (4), so indexes 1 to 3 are available to the builders.
        approvalUidbTabPanel=new JPanel[uidbSubTabPanelNames.length];
        createapprovalUidbPersonalInfo(unidentifiedDeadBodyBaseDto,inquestNum);
        createapprovalUidbAddressInfo(unidentifiedDeadBodyBaseDto,inquestNum);
        createapprovalUidbOtherInfo(unidentifiedDeadBodyBaseDto,inquestNum);
		return approvalUidbInfoTabPane;
	}
	
	/**
	 * Fills tab 1 with two columns of caption and value pairs. Entries 0 to 4 go on the left, with
	 * values at x=200. Entries 5 to 8 go on the right, with values at x=690. Rows are 23 px apart,
	 * and every value is copied from the informant's personal-info DTO.
	 */
	public void createapprovalUidbPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum){
		
		approvalUidbPersonalInfoLabels=new JLabel[approvalUidbPersonalInfoLabelNames.length];
		uidbPersonalInfoTextField=new JLabel[approvalUidbPersonalInfoLabelNames.length];
		approvalUidbPersonalInfoPanel=new JPanel();
		approvalUidbPersonalInfoPanel.setLayout(null);
		approvalUidbPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(uidbRootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalUidbPersonalInfoPanel.setBounds(0,5, width, 430);
		
		// Runs exactly once, with t=1. It creates the first tab panel with a null layout and
		// registers it as the first tab.
		for(int t=1;t<2;t++){
			approvalUidbTabPanel[t]=new JPanel();
			 approvalUidbTabPanel[t].setBackground(Color.white);
			 approvalUidbTabPanel[t].setLayout(null);
			 approvalUidbInfoTabPane.addTab(resourceBundal.getString(uidbSubTabPanelNames[t]),approvalUidbTabPanel[t]);
		}
	
	for(int i=0;i<5;i++){
			approvalUidbPersonalInfoLabels[i]=new JLabel(resourceBundal.getString(approvalUidbPersonalInfoLabelNames[i]));
			approvalUidbPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			uidbPersonalInfoTextField[i]=new JLabel();
			// Row position is 23*(i+1): i=0 gives y=23 and i=4 gives y=115. The caption at x=10
			// and the value at x=200 share each row.
			uidbPersonalInfoTextField[i].setBounds(200,23*(i+1),150,20);
			// A JLabel is not opaque by default, so the searchFieldColr background only shows
			// because of setOpaque(true) on the next line.
			uidbPersonalInfoTextField[i].setBackground(searchFieldColr);
			uidbPersonalInfoTextField[i].setOpaque(true);
			approvalUidbPersonalInfoLabels[i].setBackground(Color.white);
			approvalUidbPersonalInfoLabels[i].setBounds(10,23*(i+1),150,20);
			// Each branch copies one getter into both the text and the tooltip, so a value cut off
			// by the 150 px box can still be read on hover. The getter chain needs the informant,
			// core and personal DTOs to be non-null, otherwise it throws NullPointerException.
			if(i==0){
				uidbPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getUID());
				uidbPersonalInfoTextField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getUID());
				uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
			 }
			 if(i==1){
				 uidbPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
				 uidbPersonalInfoTextField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
				 uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 }
			 if(i==2){
				 uidbPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
				 uidbPersonalInfoTextField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
				 uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 }
			 if(i==3){
			 	uidbPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
			 	uidbPersonalInfoTextField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
			 	uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 }
			 if(i==4){
				 uidbPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
				 uidbPersonalInfoTextField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
				 uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 }
			 
			approvalUidbTabPanel[1].add(approvalUidbPersonalInfoLabels[i]);
			approvalUidbTabPanel[1].add(uidbPersonalInfoTextField[i]);
		 }
		
		approvalUidbTabPanel[1].setBounds(2,2, width, height);
		
		// k counts rows separately from j. j=5 lands on row 1 (y=23) and j=8 on row 4 (y=92), so
		// the right column starts level with the left one.
		int k=1;
		for(int j=5;j<9;j++){
			approvalUidbPersonalInfoLabels[j]=new JLabel(resourceBundal.getString(approvalUidbPersonalInfoLabelNames[j]));
			approvalUidbPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			uidbPersonalInfoTextField[j]=new JLabel();
			approvalUidbPersonalInfoLabels[j].setBackground(Color.white);
			approvalUidbPersonalInfoLabels[j].setBounds(500,23*k,250,20);
			uidbPersonalInfoTextField[j].setBounds(690,23*k,150,20);
			uidbPersonalInfoTextField[j].setBackground(searchFieldColr);
			uidbPersonalInfoTextField[j].setOpaque(true);
			if(j==5){
				uidbPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
				uidbPersonalInfoTextField[j].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
				uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 }
			// The mobile number is split across two labels. The first part is 30 px wide at x=690
			// and the second is 120 px wide at x=720, so they sit edge to edge and span the same
			// 150 px as a single field.
			if(j==6){
				uidbPersonallInfoMobileTextField2=new JLabel();
				uidbPersonalInfoTextField[j].setBounds(690,23*k,30,20);
				uidbPersonallInfoMobileTextField2.setBounds(720,23*k,120,20);
				
				approvalUidbTabPanel[1].add(uidbPersonallInfoMobileTextField2);
				
				uidbPersonallInfoMobileTextField2.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond());
				uidbPersonallInfoMobileTextField2.setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond());
				uidbPersonallInfoMobileTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				uidbPersonallInfoMobileTextField2.setBackground(searchFieldColr);
				uidbPersonallInfoMobileTextField2.setOpaque(true);
				uidbPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst());
				uidbPersonalInfoTextField[j].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst());
				uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 // A stored "0" or an empty string is shown as blank. A null value skips the check
				 // and keeps whatever setText(null) produced.
				 String mobOne = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst();
				 if(mobOne!=null){
					 if(mobOne.equals("0") || mobOne.equalsIgnoreCase("")){
						 uidbPersonalInfoTextField[j].setText(""); 
					 }
				 }
					String mobTwo=unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond();
					if(mobTwo!=null){
						 if(mobTwo.equals( "0") || mobTwo.equalsIgnoreCase("") ){
							 uidbPersonallInfoMobileTextField2.setText(""); 
						 }
					 }
			 }
			 if(j==7){
				 approvalUidbPersonalInfoLandLine1TextField=new JLabel();
				 approvalUidbPersonalInfoLandLine2TextField=new JLabel();
				 uidbPersonalInfoTextField[j].setBounds(690,23*k,150,20);
				 uidbPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
				 uidbPersonalInfoTextField[j].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
				 uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 }
			 if(j==8){
				 uidbPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());
				 uidbPersonalInfoTextField[j].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());
				 uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 }
		
			 
			approvalUidbTabPanel[1].add(approvalUidbPersonalInfoLabels[j]);
			approvalUidbTabPanel[1].add(uidbPersonalInfoTextField[j]);
			 k++;
		}
		// Border box from x=7 to 990 and y=12 to 142, which encloses the rows ending at
		// 115+20=135. It is added last, and in a null-layout container later children are painted
		// beneath earlier ones, so the border sits behind the labels.
		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7,12,983,130);
		generalOccBorderPanel.setFont(new Font("Verdana",Font.BOLD,10));
		approvalUidbTabPanel[1].add(generalOccBorderPanel);
	
		
	}
	
	
	
	/**
	 * Makes tab 2 a scroll pane around AddressInformationPanelNew, filled from the constructor's
	 * address DTO. It also builds present-address and permanent-address grids of labels inside
	 * approvalUidbAddressPanel and fills them from the address list of the DTO passed in.
	 */
	public void createapprovalUidbAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum){
		
		approvalUidbAddressInfoLabels=new JLabel[approvalUidbAddressLabelNames.length];
		approvalUidbAddressInfoTextField=new JLabel[approvalUidbAddressLabelNames.length];
		approvalUidbAddressPanel=new JPanel();
		approvalUidbAddressPanel.setLayout(null);
		approvalUidbAddressPanel.setBorder(new MotifBorders.BevelBorder(uidbRootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalUidbAddressPanel.setPreferredSize(new Dimension(900,500));
		approvalUidbAddressPanel.setBackground(Color.WHITE);
		
		
		 // Given the address information from the constructor's lookup before it is wrapped in the
		 // tab-2 scroll pane.
		 informantAddressPanel = new AddressInformationPanelNew(true,validationArea,policy,true);
		 informantAddressPanel.setAddressInformationDto(unidentifiedDeadBodyBaseDtoAddress.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto());
		 informantAddressPanel.setVisible(true);
		 informantAddressPanel.setPreferredSize(new Dimension(900,500));
		
		approvalUidbPresentAddressPanel=new JPanel();
		approvalUidbPresentAddressPanel.setLayout(null);
		approvalUidbPermanentAddressPanel=new JPanel();
		approvalUidbPermanentAddressPanel.setLayout(null);
		approvalUidbPresentAddressPanel.setBounds(4,15,980 ,160);
		approvalUidbPermanentAddressPanel.setBounds(4,18,980,145);
		approvalUidbPermanentAddressPanel.setBackground(Color.WHITE);
		
		for(int t=2;t<3;t++){
			approvalUidbTabPanel[t]=new JPanel();
			 approvalUidbTabPanel[t].setBackground(Color.WHITE);
			 approvalUidbTabPanel[t].setLayout(null);
			 approvalUidbInfoTabPane.addTab(resourceBundal.getString(uidbSubTabPanelNames[t]),approvalUidbTabPanel[t]);
		}
		  // The vertical scrollbar is always shown and the horizontal one never. The panel's
		  // preferred height of 500 px exceeds the 400 px viewport, so scrolling reaches its lower
		  // part.
		  addressPane = new JScrollPane( informantAddressPanel ,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	        addressPane.setBounds(0,0,990,400); 
	        addressPane.setVisible(true);
	        
	        
	        approvalUidbTabPanel[2].add(addressPane);
		
		approvalUidbAddressInfoLabels=new JLabel[approvalUidbAddressLabelNames.length];
		approvalUidbAddressInfoTextField=new JLabel[approvalUidbAddressLabelNames.length];
		// Permanent values get their own array, so the fill loop below can set present and
		// permanent fields by the same index without clashing.
		approvalUidbPermanentAddressInfoTextField=new JLabel[approvalUidbAddressLabelNames.length];
		
		// Titled box for the present address at 5,2, 990x180 px. The present panel sits inside it
		// at 4,15, so its rows clear the title.
		JPanel compPresentBorderPanel = new JPanel();
		compPresentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		compPresentBorderPanel.setBackground(Color.white.brighter());
		compPresentBorderPanel.setBorder(leftGDBorder);
		compPresentBorderPanel.setBounds(5,2,990,180);
		compPresentBorderPanel.setFont(new Font("Verdana",Font.BOLD,10));
		approvalUidbAddressPanel.add(compPresentBorderPanel);
		compPresentBorderPanel.add(approvalUidbPresentAddressPanel);
	
		
		// The permanent box starts at y=190, 8 px below the present box, which ends at 2+180=182.
		// It stays hidden until an address whose type is not 1 is read.
		JPanel compPermanentBorderPanel = new JPanel();
		compPermanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PERMANENTADDRESS"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white.brighter());
		compPermanentBorderPanel.setBorder(leftGDBorder1);
		compPermanentBorderPanel.setBounds(5,190,990,171);
		compPermanentBorderPanel.setFont(new Font("Verdana",Font.BOLD,10));
		approvalUidbAddressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(approvalUidbPermanentAddressPanel);
		compPermanentBorderPanel.setVisible(false);
		
	
		
		approvalUidbTabPanel[2].setLayout(null);
		
		// The radios are disabled, so they show the stored same-as-permanent answer but the user
		// cannot change it.
		approvalUidbAddressSFPYesRadioBtn=new JRadioButton(resourceBundal.getString("FIR_Yes"));
		approvalUidbAddressSFPYesRadioBtn.setEnabled(false);
		approvalUidbAddressSFPNoRadioBtn=new JRadioButton(resourceBundal.getString("FIR_No"));
		approvalUidbAddressSFPNoRadioBtn.setEnabled(false);
		approvalUidbAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		 approvalUidbAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		uidbPresentAddressCombo =new JLabel[approvalUidbAddressLabelNames.length];
		approvalUidbPermanentAddressCombo =new JLabel[approvalUidbAddressLabelNames.length];
	
		// Left column rows 1 to 6 sit at y=23*i, from 23 to 138. Row 6 shows the Yes/No radios at
		// x=245 and x=295 instead of a value.
		for(int i=1;i<7;i++){
			approvalUidbAddressInfoLabels[i]=new JLabel(resourceBundal.getString(approvalUidbAddressLabelNames[i]));
			approvalUidbAddressInfoTextField[i]=new JLabel();
			approvalUidbAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbAddressInfoLabels[i].setBounds(10,23*i,200,20);
			if(i==6){
				approvalUidbAddressSFPYesRadioBtn.setBounds(245, 23*i,50,20);
				approvalUidbAddressSFPNoRadioBtn.setBounds(295, 23*i,50,20);
				// hide() has the same effect as setVisible(false).
				approvalUidbAddressInfoTextField[i].hide();
			}
			approvalUidbAddressInfoTextField[i].setBounds(200,23*i,150,20);
				approvalUidbPresentAddressPanel.add(approvalUidbAddressInfoLabels[i]);
				approvalUidbPresentAddressPanel.add(approvalUidbAddressInfoTextField[i]);
		}
		// Right column rows use y=23*i-138, so i=7 gives 23 and i=11 gives 115. This lines them up
		// with left rows 1 to 5.
		for(int i=7;i<12;i++){
			approvalUidbAddressInfoLabels[i]=new JLabel(resourceBundal.getString(approvalUidbAddressLabelNames[i]));
			uidbPresentAddressCombo[i]=new JLabel();
			uidbPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			uidbPresentAddressCombo[i].setBackground(Color.WHITE);
			approvalUidbAddressInfoTextField[i]=new JLabel();
			approvalUidbAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbAddressInfoTextField[i].setFont(new Font(null,10,12));
			approvalUidbAddressInfoLabels[i].setBounds(500,23*i-138,180,20);
			uidbPresentAddressCombo[i].setBounds(690,23*i-138,150,20);
			
			// Only index 11, the pincode, positions its text-field label at x=690, and it hides
			// the combo label instead. For indexes 7 to 10 the text-field label keeps zero-size
			// bounds, so only the combo label shows a value.
			if(i==11){
				approvalUidbAddressInfoTextField[i].setBounds(690,23*i-138,150,20);
				uidbPresentAddressCombo[i].hide();
			}
			
			
				approvalUidbPresentAddressPanel.add(approvalUidbAddressInfoLabels[i]);
				approvalUidbPresentAddressPanel.add(approvalUidbAddressInfoTextField[i]);
				approvalUidbPresentAddressPanel.add(uidbPresentAddressCombo[i]);
		}
		
		// The group makes the Yes and No selections mutually exclusive.
		approvalUidbAddressBtnGroup=new ButtonGroup();
		approvalUidbAddressBtnGroup.add(approvalUidbAddressSFPYesRadioBtn);
		approvalUidbAddressBtnGroup.add(approvalUidbAddressSFPNoRadioBtn);
		approvalUidbPresentAddressPanel.add(approvalUidbAddressSFPYesRadioBtn);
		approvalUidbPresentAddressPanel.add(approvalUidbAddressSFPNoRadioBtn);
		//Permanent address fields
		
		for(int i=1;i<7;i++){
			// Fresh caption labels replace the references in approvalUidbAddressInfoLabels. The
			// present panel keeps the labels already added to it, and from here on the array
			// points to the permanent panel's captions.
			approvalUidbAddressInfoLabels[i]=new JLabel(resourceBundal.getString(approvalUidbAddressLabelNames[i]));
			approvalUidbPermanentAddressInfoTextField[i]=new JLabel();
			approvalUidbAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbPermanentAddressInfoTextField[i].setFont(new Font(null,10,12));
			
			approvalUidbAddressInfoLabels[i].setBounds(10,23*i,180,20);
			// The same-as-permanent row means nothing on the permanent side, so both its caption
			// and its value are hidden.
			if(i==6){
				approvalUidbAddressInfoLabels[i].hide();
				approvalUidbPermanentAddressInfoTextField[i].hide();
			}
			approvalUidbPermanentAddressInfoTextField[i].setBounds(200,23*i,150,20);
			
				approvalUidbPermanentAddressPanel.add(approvalUidbAddressInfoLabels[i]);
				approvalUidbPermanentAddressPanel.add(approvalUidbPermanentAddressInfoTextField[i]);
		}
		
		// Uses the same 23*i-138 offset as the present grid, so both grids have identical row
		// positions.
		for(int i=7;i<12;i++){
			approvalUidbAddressInfoLabels[i]=new JLabel(resourceBundal.getString(approvalUidbAddressLabelNames[i]));
			approvalUidbPermanentAddressInfoTextField[i]=new JLabel();
			approvalUidbAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbPermanentAddressInfoTextField[i].setFont(new Font(null,10,12));
			approvalUidbAddressInfoLabels[i].setBounds(500,23*i-138,150,20);
			approvalUidbPermanentAddressCombo[i]=new JLabel();
			approvalUidbPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbPermanentAddressCombo[i].setBackground(Color.WHITE);
			approvalUidbPermanentAddressCombo[i].setBounds(690,23*i-138,150,20);
			if(i==11){
				approvalUidbPermanentAddressInfoTextField[i].setBounds(690,23*i-138,150,20);
				approvalUidbPermanentAddressCombo[i].hide();
			}
				approvalUidbPermanentAddressPanel.add(approvalUidbAddressInfoLabels[i]);
				approvalUidbPermanentAddressPanel.add(approvalUidbPermanentAddressCombo[i]);
				approvalUidbPermanentAddressPanel.add(approvalUidbPermanentAddressInfoTextField[i]);
		}
		approvalUidbPresentAddressPanel.setBackground(Color.WHITE);
		approvalUidbAddressPanel.setBackground(Color.white);
			 // The list comes from the method's parameter, not from the constructor's address DTO.
			 // A null list would throw NullPointerException when the loop starts.
			 List<AddressDto> addressList =unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressDtoList();
			 for(AddressDto addressDto : addressList){
			
			 // Type 1 fills the present grid, and any other type fills the permanent grid and
			 // reveals its box. If several entries share a side, later text overwrites earlier
			 // text. The police station and pincode keep the earlier value when a later entry is
			 // skipped by their checks.
			 if(addressDto.getAddressType()==1){
				 approvalUidbAddressInfoTextField[1].setText(addressDto.getHouseNumber());
				 approvalUidbAddressInfoTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 approvalUidbAddressInfoTextField[2].setText(addressDto.getStreetName());
				 approvalUidbAddressInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 approvalUidbAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
				 approvalUidbAddressInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 approvalUidbAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
				 approvalUidbAddressInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 approvalUidbAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
				 approvalUidbAddressInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 uidbPresentAddressCombo[7].setText(addressDto.getCountryName());
				 uidbPresentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 uidbPresentAddressCombo[8].setText(addressDto.getStateName());
				 uidbPresentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 uidbPresentAddressCombo[9].setText(addressDto.getDistrict());
				 uidbPresentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						
						// A null police station, or "DEFAULT_VALUE" in any letter case, leaves the
						// police-station label empty.
						if(addressDto.getPoliceStation() != null && !(addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE"))){
							uidbPresentAddressCombo[10].setText(addressDto.getPoliceStation());
							uidbPresentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						}
					// Yes is selected when the same-as-present flag is true. No is selected only
					// when the not-same flag is true. If both flags are false, neither radio is
					// selected, and a disabled button still shows its selection.
					if(addressDto.isPermanentAddressSameAsPresent()){
						 approvalUidbAddressSFPYesRadioBtn.setSelected(addressDto.isPermanentAddressSameAsPresent());
						 
					 }else if(addressDto.isNotPermanentAddressSameAsPresent()){
						 approvalUidbAddressSFPNoRadioBtn.setSelected(addressDto.isNotPermanentAddressSameAsPresent());
					 }
					 // A pincode of 0 or less is treated as absent and leaves the label blank. A
					 // value such as 560001 is shown as its decimal string.
					 if(addressDto.getPinCode() > 0 ){
						 approvalUidbAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
						 approvalUidbAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					 }
			 }else{
				 compPermanentBorderPanel.setVisible(true);
				 approvalUidbPermanentAddressInfoTextField[1].setText(addressDto.getHouseNumber());
				 approvalUidbPermanentAddressInfoTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 approvalUidbPermanentAddressInfoTextField[2].setText(addressDto.getStreetName());
				 approvalUidbPermanentAddressInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 approvalUidbPermanentAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
				 approvalUidbPermanentAddressInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 approvalUidbPermanentAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
				 approvalUidbPermanentAddressInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 approvalUidbPermanentAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
				 approvalUidbPermanentAddressInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 approvalUidbPermanentAddressCombo[7].setText(addressDto.getCountryName());
				 approvalUidbPermanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 approvalUidbPermanentAddressCombo[8].setText(addressDto.getStateName());
				 approvalUidbPermanentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 approvalUidbPermanentAddressCombo[9].setText(addressDto.getDistrict());
				 approvalUidbPermanentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
						if(addressDto.getPoliceStation() != null && !(addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE"))){
							approvalUidbPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
							approvalUidbPermanentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						}
					
					 if(addressDto.getPinCode() > 0 ){
						 approvalUidbPermanentAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
						 approvalUidbPermanentAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					 }
				 
			 }
		 }
	}
	
	/**
	 * Fills tab 3. The top rows show nationality and, when present, the passport issue place and
	 * date. Below them, a non-editable table lists every ID entry from the other-info DTO, one row
	 * per entry.
	 */
	public void createapprovalUidbOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum){
		int b=1;
		JTableHeader anHeader =null;
		approvalUidbOtherInfoLabels=new JLabel[approvalUidbOtherInfoLabelNames.length];
		approvalUidbOtherInfoTextField=new JLabel[approvalUidbOtherInfoLabelNames.length];
		
		// Runs once, with t=3, and appends the third tab.
		for(int t=3;t<4;t++){
			approvalUidbTabPanel[t]=new JPanel();
			 approvalUidbTabPanel[t].setBackground(Color.white);
			 approvalUidbTabPanel[t].setLayout(null);
			 approvalUidbInfoTabPane.addTab(resourceBundal.getString(uidbSubTabPanelNames[t]),approvalUidbTabPanel[t]);
		}
		// b runs from 1 to 3, placing the rows at y=23, 46 and 69.
		for(int x=1;x<4;x++){
			approvalUidbOtherInfoLabels[x]=new JLabel(resourceBundal.getString(approvalUidbOtherInfoLabelNames[x]));
			approvalUidbOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbOtherInfoTextField[x]=new JLabel();
			approvalUidbOtherInfoLabels[x].setBackground(Color.decode("#f7f4f4"));
			approvalUidbOtherInfoLabels[x].setBounds(10,23*b,150,20);
			// Nationality is shown in its own label at x=200, so text-field slot 1 is hidden and
			// never filled.
			if(x==1){
				approvalUidbOtherInfoNationalityCombo=new JLabel();
				approvalUidbOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbOtherInfoNationalityCombo.setBounds(200,23*b,150,20);
				approvalUidbOtherInfoTextField[x].hide();
				approvalUidbOtherInfoNationalityCombo.setText(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationality());
				approvalUidbOtherInfoNationalityCombo.setToolTipText(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationality());
				approvalUidbOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbOtherInfoNationalityCombo.setBackground(searchFieldColr);
				approvalUidbOtherInfoNationalityCombo.setOpaque(true);
				approvalUidbTabPanel[3].add(approvalUidbOtherInfoNationalityCombo);
			}
			// The passport issue place and date rows start hidden. The ID loop below reveals them
			// only when a passport entry exists.
			if(x==2 ||x==3){
				approvalUidbOtherInfoLabels[x].hide();
				approvalUidbOtherInfoTextField[x].hide();
							}
			approvalUidbOtherInfoTextField[x].setBounds(200,23*b,150,20);
			approvalUidbTabPanel[3].add(approvalUidbOtherInfoLabels[x]);
			approvalUidbTabPanel[3].add(approvalUidbOtherInfoTextField[x]);
			
			approvalUidbTabPanel[3].add(approvalUidbOtherInfoLabels[x]);
			approvalUidbTabPanel[3].add(approvalUidbOtherInfoTextField[x]);
			
			 b++;
		}
		
		// A fresh model is built on each call. Its three columns are captioned from keys 10, 11
		// and 12.
		approvalUidbOtherInfoTableModel=new NonEditableTableModel();
		approvalUidbOtherInfoTableModel.addColumn(resourceBundal.getString(approvalUidbOtherInfoLabelNames[10]));
		approvalUidbOtherInfoTableModel.addColumn(resourceBundal.getString(approvalUidbOtherInfoLabelNames[11]));
		approvalUidbOtherInfoTableModel.addColumn(resourceBundal.getString(approvalUidbOtherInfoLabelNames[12]));
		approvalUidbOtherInfoIDNoTable=new JTable(approvalUidbOtherInfoTableModel);
		approvalUidbOtherInfoIDNoTable.setFocusable(false);
		// With auto-resize off, the preferred widths 46+450+450=946 px are kept. A horizontal
		// scrollbar appears only if the columns grow past the 950 px viewport.
		approvalUidbOtherInfoIDNoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(0).setPreferredWidth(46);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(1).setPreferredWidth(450);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(2).setPreferredWidth(450);
		anHeader = approvalUidbOtherInfoIDNoTable.getTableHeader();
		// Reordering is disabled, so the column order always matches the value order used in
		// addRow.
		approvalUidbOtherInfoIDNoTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(950,22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		approvalUidbOtherInfoIDNoTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		approvalUidbOtherInfoIDNoTableScrollPane =new JScrollPane(approvalUidbOtherInfoIDNoTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		approvalUidbTabPanel[3].add(approvalUidbOtherInfoIDNoTableScrollPane);
		// The table's scroll pane spans y=150 to 310, inside the second border box, which spans
		// 140 to 320.
		approvalUidbOtherInfoIDNoTableScrollPane.setBounds(15,150,950,160);
		
		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		// The first box spans y=12 to 102 and encloses the top rows at 23 to 89. Both boxes are
		// added after the content, so they are painted behind it.
		generalOccBorderPanel.setBounds(7,12,983,90);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalUidbTabPanel[3].add(generalOccBorderPanel);
		
		JPanel generalBorderPanel = new JPanel();
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		generalBorderPanel.setBackground(Color.white.brighter());
		generalBorderPanel.setBorder(leftGDBorder1);
		generalBorderPanel.setBounds(7,140,980,180);
		generalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalUidbTabPanel[3].add(generalBorderPanel);
		
	
	 
		 approvalUidbOtherInfoNationalityCombo.setText(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationality());
		 // Each entry in this list becomes one table row. A null list would throw
		 // NullPointerException when the loop starts.
		 List<TableModelDto> IDTypeList = uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
		 for(TableModelDto tableModelDto : IDTypeList){
		
		 // The match on "passport" ignores case. The issue-place row is always revealed for such
		 // an entry, but the issue-date row only when a date is stored. A null first-column name
		 // throws NullPointerException here.
		 if(tableModelDto.getColumnOneName().equalsIgnoreCase("passport")){
			 approvalUidbOtherInfoTextField[2].setVisible( true);
			 approvalUidbOtherInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 approvalUidbOtherInfoTextField[2].setBackground(searchFieldColr);
			 approvalUidbOtherInfoTextField[2].setOpaque(true);
			 approvalUidbOtherInfoLabels[2].show();
			 approvalUidbOtherInfoTextField[2].setText(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
			 // The tooltip text is passed through MultiLineTooltips.splitToolTip so that a long
			 // place name is split for display in the tooltip.
			 approvalUidbOtherInfoTextField[2].setToolTipText(MultiLineTooltips.splitToolTip( String.valueOf(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace()), 55));
			 if(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate() !=null){
			 approvalUidbOtherInfoTextField[3].setText(JalvoviaFormatUtils.getStringFromUtil(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()));
			 approvalUidbOtherInfoTextField[3].setToolTipText(JalvoviaFormatUtils.getStringFromUtil(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()));
			 approvalUidbOtherInfoTextField[3].setVisible( true);
			 approvalUidbOtherInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 approvalUidbOtherInfoTextField[3].setBackground(searchFieldColr);
			 approvalUidbOtherInfoTextField[3].setOpaque(true);
			 approvalUidbOtherInfoLabels[3].show(true);
			 }
		 }

			 // The serial number is the current row count plus one, so the first entry gets 1 and
			 // the second gets 2. A row is added for every entry, passport entries included.
			 approvalUidbOtherInfoTableModel.addRow(new Object []{approvalUidbOtherInfoIDNoTable.getRowCount() + 1,tableModelDto.getColumnOneName(),tableModelDto.getColumnTwoName()});
		 }
	
			}

		
}
