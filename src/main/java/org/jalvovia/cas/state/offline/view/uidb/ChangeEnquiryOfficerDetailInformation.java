/*
 * Builds a read-only, three-tab Swing view of an informant's details for an unidentified dead body
 * inquest: personal information, address and other information. The constructor loads the resource
 * bundle for the logged-in user's locale and fetches three DTOs through UnidentifiedDeadBodyDAO.
 * approvalInformantInformationTab then creates the tabbed pane and calls the three create methods
 * in turn. Each create method adds one tab and fills it with components placed at fixed
 * coordinates. Values come partly from the DTO passed to each method and partly from DTOs kept in
 * fields since construction, so the constructor must run first. The value holders this class
 * creates itself are JLabels or disabled radio buttons, so the user cannot edit them.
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
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

/**
 * Keeps every tab's components in fields so the three create methods can reach the shared tab pane
 * and panel array. A second call to approvalInformantInformationTab rebuilds the pane and replaces
 * those fields.
 */
public class ChangeEnquiryOfficerDetailInformation implements FIRInterface{

	private JalvoviaLogger logger=JalvoviaLogger.getInstance();
	private JTabbedPane approvalUidbInfoTabPane;
	/**
	 * Screen size is read once, when the object is built. Width sizes the tab pane and the
	 * personal tab, and height sizes the personal tab; most inner panels use fixed pixel sizes
	 * near 990.
	 */
	Dimension dimension=Toolkit.getDefaultToolkit().getScreenSize();
	private int width=(int)dimension.getWidth();
	int height=(int)dimension.getHeight();
	
	/**
	 * Indexed by tab position 1 to 3, matching uidbSubTabPanelNames. Slot 0 stays null because its
	 * name is empty and no tab is built for it.
	 */
	private JPanel[] approvalUidbTabPanel;
	private JPanel approvalUidbPersonalInfoPanel;
	private JPanel approvalUidbAddressPanel;
	private JPanel approvalUidbPresentAddressPanel;
	private JPanel approvalUidbPermanentAddressPanel;
	
	private String[] uidbSubTabPanelNames = {"","FIR_PERSONALINFORMATION","FIR_ADDRESS","FIR_OTHERINFORMATION"};
	/**
	 * The personal tab draws indexes 0 to 8: 0–4 in the left column and 5–8 in the right. The
	 * loops stop before index 9, so the last key is never looked up.
	 */
	private String[] approvalUidbPersonalInfoLabelNames = {"FIR_UID","FIR_FIRSTNAME","FIR_MIDDLENAME","FIR_LASTNAME","FIR_RELATIONTYPE","FIR_RELATIVENAME","FIR_MOBILENO","FIR_LANDLINENO","FIR_EMAILID","FIR_Clear"};
	/**
	 * Indexes 1 to 11 serve both the present and permanent blocks. 1–5 are free-text parts, 6 is
	 * the same-as-permanent row, 7–10 are country, state, district and police station, and 11 is
	 * the pincode.
	 */
	private String[] approvalUidbAddressLabelNames = {"","FIR_HouseNo","FIR_StreetName","FIR_Colony/Locality/Area","FIR_Village/Town/City","FIR_Tehsil/Block/Mandal","FIR_SameasPermanent"
            																			,"FIR_Country","FIR_State","FIR_District","FIR_PoliceStation","FIR_Pincode","FIR_Clear","FIR_Next","FIR_Previous","FIR_ADDMORE","FIR_PRESENTADDRESS","FIR_PERMANENTADDRESS"};
	/**
	 * Only index 1, nationality, is read by createapprovalUidbOtherInfo. The identification rows
	 * are shown by IdentificationTypeCommonGridPanel.
	 */
	private String[] approvalUidbOtherInfoLabelNames = {"","FIR_NATIONALITY","FIR_PASSPORTISSUEPLACE","FIR_PASSPORTISSURDATE","FIR_RELIGION","FIR_CATEGORY","FIR_CASTE_TRIBE","FIR_EDUCATION","FIR_INCOMEGROUP","FIR_OCCUPATION","FIR_S.NO.","FIR_ID","FIR_IDNO","FIR_Add"};

	private JLabel[] approvalUidbPersonalInfoLabels;
	private JLabel[] approvalUidbAddressInfoLabels;
	private JLabel[] approvalUidbOtherInfoLabels;
	
	/**
	 * Value holders, paired by index with the caption arrays. Although the names say TextField,
	 * they are JLabels, so the shown values are display-only.
	 */
	private JLabel[] uidbPersonalInfoTextField; 
	private JLabel[] approvalUidbAddressInfoTextField; 
	private JLabel[] approvalUidbPermanentAddressInfoTextField;
	private JLabel[] approvalUidbOtherInfoTextField; 
	
	/**
	 * Hold country, state, district and police station at indexes 7 to 10. Slot 11 is created but
	 * hidden, so the pincode text label shows in that place.
	 */
	private JLabel[] uidbPresentAddressCombo; 
	private JLabel[] approvalUidbPermanentAddressCombo;
	
	private JLabel approvalUidbOtherInfoNationalityCombo;

	Map<String,String> approvalUidbOccuranceStateMap;
	Map<String,String> approvalUidbOccuranceDistrictMap;
	Map<String,String> approvalUidbOccurancePoliceStationMap;
	
	/**
	 * Never set in this class, so it keeps Java's default false when it is passed to the bevel
	 * borders.
	 */
	private boolean uidbRootPaneCheckingEnabled;
	
	private ButtonGroup approvalUidbAddressBtnGroup;
	private JRadioButton approvalUidbAddressSFPYesRadioBtn,approvalUidbAddressSFPNoRadioBtn;
	
	JLabel uidbPersonallInfoMobileTextField2;
	JLabel approvalUidbPersonalInfoLandLine1TextField, approvalUidbPersonalInfoLandLine2TextField; 
	
	Map<String,String> approvalUidbPersonalInfoGenderMap;
	Map<String,String> approvalUidbPersonalInfoMaritalStatusMap;
	Map<String,String> approvalUidbPersonalInfoNationalityMap;
	Map<String,String> approvalUidbPersonalInfoIDMap;
	Map<String,String> uidbPersonalInfoReligionMap;
	Map<String,String> approvalUidbPersonalInfoCategoryMap;
	
	/**
	 * Static, so one model instance is shared by every object of this class.
	 */
	static NonEditableTableModel approvalUidbOtherInfoTableModel = new NonEditableTableModel ();
	
	private JScrollPane approvalUidbOtherInfoIDNoTableScrollPane;
	private JTable approvalUidbOtherInfoIDNoTable;
	
	Map<String,String> approvaluidbPersonalInfoCasteTribeMap;
	Map<String,String> approvalUidbPersonalInfoEducationMap;
	Map<String,String> approvalUidbPersonalInfoIncomeMap;
	Map<String,String> approvalUidbPersonalInfoOccupationMap;
	
	Map<String,String> approvalUidbOccuranceCountryMap;
	
	/**
	 * Loaded in the constructor. Every tab and caption text below is a key looked up here, and a
	 * key absent from the bundle throws MissingResourceException partway through the build.
	 */
	ResourceBundle resourceBundal;
	
	JTextArea validationArea;
	
	Map<String,String> approvalUidbGlobalPersonalInfoNationalityMap;
	Map<String,String> approvalUidbGlobalPersonalInfoIDMap;
	
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	/**
	 * Set by the constructor and read by createapprovalUidbAddressInfo to feed
	 * informantAddressPanel.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDtoAddress;
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDtoOtherInfo;
	/**
	 * Set by the constructor. The other-information tab reads nationality and ID rows from it
	 * rather than from its method argument.
	 */
	UnidentifiedDeadBodyBaseDto uidbOtherInfoDto;
	
	/**
	 * The constructor runs one query each on uidbDao, uidbSearchAddress and uidbOtherInfoDao.
	 */
	UnidentifiedDeadBodyDAO uidbDao = new UnidentifiedDeadBodyDAO(); 
	UnidentifiedDeadBodyDAO uidbSearchAddress = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbOtherInfo = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbOtherInfoDao = new UnidentifiedDeadBodyDAO();
	
	JScrollPane addressPane;

    private AddressInformationPanelNew informantAddressPanel;
    
    /**
     * Focus order object handed to the address panel when it is built.
     */
    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
    private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;

	/**
	 * Fetches all data up front. The personal-information query's result replaces the argument and
	 * becomes the input DTO for the address and other-information queries. Those two results are
	 * stored in fields for the tab builders.
	 */
	public ChangeEnquiryOfficerDetailInformation(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum) {
		logger.log(
				JalvoviaLogger.INFO,
				"Inside ApprovalInformation(FirBaseDto firBaseDto, JTextArea validationArea)");
		// The bundle base name is the properties package name plus the locale's string form, and
		// the same locale is passed to getBundle. For example, a locale printing as en_IN gives
		// properties.FIRProperties_en_IN.
		String propFileName = "properties.FIRProperties_"+ CCTNSAPP
				.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName , CCTNSAPP.getLoggedInUserDto().getLocale());
		unidentifiedDeadBodyBaseDto = uidbDao.getUIDBInformentPersonalInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		this.unidentifiedDeadBodyBaseDtoAddress= uidbSearchAddress.getInformantPersonAddress(unidentifiedDeadBodyBaseDto, inquestNum);
		uidbOtherInfoDto=uidbOtherInfoDao.getUIDBOtherInfo(unidentifiedDeadBodyBaseDto, inquestNum);
	}
	
	/**
	 * Call this only after the constructor. It creates the tab pane first, because each create
	 * method adds its tab to approvalUidbInfoTabPane and stores its panel in approvalUidbTabPanel.
	 * The calls run personal, address, then other, so the tabs appear in that order. Calling a
	 * create method on its own before this point would fail on the null pane or array.
	 */
	public JTabbedPane approvalInformantInformationTab(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum) {
		// Tabbed Panes
		approvalUidbInfoTabPane = new JTabbedPane();
		approvalUidbInfoTabPane.setUI(new BasicTabbedPaneUI());
		// This sets a look-and-feel default shared by the whole application, not only this pane.
		// Tabbed panes whose UI is installed afterwards pick up this selected-tab colour too.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
		// Height is fixed at 520 pixels, while width follows the screen width read at
		// construction.
		approvalUidbInfoTabPane.setBounds(1, 2, this.width, 520);

		// Panels for Tabs
		approvalUidbTabPanel = new JPanel[uidbSubTabPanelNames.length];
		// creating personal info details
		createapprovalUidbPersonalInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		// creating address info
		createapprovalUidbAddressInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		// creating other details
		createapprovalUidbOtherInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		
		return approvalUidbInfoTabPane;
	}

	/**
	 * Builds tab 1 as two columns of caption and value label pairs at fixed positions. Each value
	 * comes from the personal-information DTO passed in. Tooltips repeat the text so values too
	 * long for a 150-pixel label can still be read.
	 */
	public void createapprovalUidbPersonalInfo(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum) {

		approvalUidbPersonalInfoLabels = new JLabel[approvalUidbPersonalInfoLabelNames.length];
		uidbPersonalInfoTextField = new JLabel[approvalUidbPersonalInfoLabelNames.length];

		approvalUidbPersonalInfoPanel = new JPanel();
		approvalUidbPersonalInfoPanel.setLayout(null);
		approvalUidbPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(uidbRootPaneCheckingEnabled,Color.BLACK,Color.BLACK));
		approvalUidbPersonalInfoPanel.setBounds(0, 5, width, 430);		
		
		// Runs once, for t = 1. It creates the personal tab's panel with null layout, so every
		// child needs explicit bounds.
		for (int t = 1; t < 2; t++) {
			approvalUidbTabPanel[t] = new JPanel();
			approvalUidbTabPanel[t].setBackground(Color.white);
			approvalUidbTabPanel[t].setLayout(null);
			approvalUidbInfoTabPane.addTab(
					resourceBundal.getString(uidbSubTabPanelNames[t]),
					approvalUidbTabPanel[t]);
		}

		// making personal info details
		for (int i = 0; i < 5;i++) {
            approvalUidbPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(approvalUidbPersonalInfoLabelNames[i]));
			approvalUidbPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			uidbPersonalInfoTextField[i] = new JLabel();
            // Rows are 23 pixels apart from y = 23: i = 0 sits at 23 and i = 4 at 115, each 20
            // pixels high. Values sit at x = 200, beside captions at x = 10.
            uidbPersonalInfoTextField[i].setBounds(200, 23*(i+1), 150,20);
			uidbPersonalInfoTextField[i].setBackground(searchFieldColr);
			uidbPersonalInfoTextField[i].setOpaque(true);
			approvalUidbPersonalInfoLabels[i].setBackground(Color.white);
			approvalUidbPersonalInfoLabels[i].setBounds(10,23*(i+1), 150, 20);

			// Each index picks one getter: 0 UID, 1 first name, 2 middle name, 3 last name, 4
			// relation type. The getter chain needs the informant, core and personal DTOs all
			// present; otherwise a NullPointerException stops the build.
			if (i == 0) {
				uidbPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getUID());
				uidbPersonalInfoTextField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getUID());
				uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 1) {
				uidbPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
				uidbPersonalInfoTextField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
				uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
			}
		
			if (i == 2) {
				uidbPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
				uidbPersonalInfoTextField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
				uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
			}
			if (i == 3) {
				uidbPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
				uidbPersonalInfoTextField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
				uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
			}
			if (i == 4) {
				uidbPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
				uidbPersonalInfoTextField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
				uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			approvalUidbTabPanel[1].add(approvalUidbPersonalInfoLabels[i]);	
			approvalUidbTabPanel[1].add(uidbPersonalInfoTextField[i]);
		}
		approvalUidbTabPanel[1].setBounds(2, 2,width, height);
		// k restarts the row count for the right column. j = 5 lands on the first row (y = 23) and
		// j = 8 on the fourth (y = 92).
		int k = 1;
		for (int j = 5; j < 9; j++) {
            approvalUidbPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(approvalUidbPersonalInfoLabelNames[j]));
			approvalUidbPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			uidbPersonalInfoTextField[j] = new JLabel();
			approvalUidbPersonalInfoLabels[j].setBackground(Color.white);
			approvalUidbPersonalInfoLabels[j].setBounds(500, 23*k, 250, 20);
	        uidbPersonalInfoTextField[j].setBounds(690, 23*k, 150, 20);
			uidbPersonalInfoTextField[j].setBackground(searchFieldColr);
			uidbPersonalInfoTextField[j].setOpaque(true);

			if (j == 5) {
				uidbPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
				uidbPersonalInfoTextField[j].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
				uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
			}
			if (j == 6) {
                uidbPersonallInfoMobileTextField2 = new JLabel();
				// The first mobile value is narrowed to 30 pixels at x = 690. The second starts
				// right after it, at x = 720, with 120 pixels, so together they span the same 150
				// pixels as the other values.
				uidbPersonalInfoTextField[j].setBounds(690,23*k, 30, 20);
				uidbPersonallInfoMobileTextField2.setBounds(720, 23*k, 120, 20);
				approvalUidbTabPanel[1].add(uidbPersonallInfoMobileTextField2);
                uidbPersonallInfoMobileTextField2.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond());
                uidbPersonallInfoMobileTextField2.setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond());
                uidbPersonallInfoMobileTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                uidbPersonallInfoMobileTextField2.setBackground(searchFieldColr);
                uidbPersonallInfoMobileTextField2.setOpaque(true);
				
				uidbPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst());
				uidbPersonalInfoTextField[j].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst());
				uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				String  mobOne=unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst();
				// A stored value of "0" or empty is shown blank. A null value stays as set above,
				// and JLabel shows null text as nothing.
				if (mobOne!= null &&( "0".equals(mobOne) || mobOne.equalsIgnoreCase(""))) {									
					uidbPersonalInfoTextField[j].setText("");
				}
				String mobTwo=unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond();				
				if (mobTwo != null && ("0".equals(mobTwo) || mobTwo.equalsIgnoreCase(""))) {					
					uidbPersonallInfoMobileTextField2.setText("");
				}	
			}
			if (j == 7) {
                approvalUidbPersonalInfoLandLine1TextField = new JLabel();
                approvalUidbPersonalInfoLandLine2TextField = new JLabel();
				uidbPersonalInfoTextField[j].setBounds(690,23*k, 150, 20);
				uidbPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
				uidbPersonalInfoTextField[j].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
				uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
			}
			if (j == 8) {
				uidbPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());
				uidbPersonalInfoTextField[j].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());
				uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
			}
			approvalUidbTabPanel[1].add(approvalUidbPersonalInfoLabels[j]);
			approvalUidbTabPanel[1].add(uidbPersonalInfoTextField[j]);
			k++;
		}

		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		// Spans y = 12 to 142, enclosing the rows from y = 23 to 135 across both columns.
		generalOccBorderPanel.setBounds(7, 12, 983, 130);
		generalOccBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
		// Added after the labels. In this null-layout panel that puts it behind them in paint
		// order, so the labels stay visible on top.
		approvalUidbTabPanel[1].add(generalOccBorderPanel);

	}

	/**
	 * Builds tab 2. The tab panel receives a scroll pane around AddressInformationPanelNew, loaded
	 * from the address DTO fetched by the constructor. The method also assembles present and
	 * permanent label grids in approvalUidbAddressPanel and fills them from the address list of
	 * the DTO passed in.
	 */
	public void createapprovalUidbAddressInfo(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum) {

		approvalUidbAddressInfoLabels = new JLabel[approvalUidbAddressLabelNames.length];
		approvalUidbAddressInfoTextField = new JLabel[approvalUidbAddressLabelNames.length];
		approvalUidbAddressPanel = new JPanel();
		approvalUidbAddressPanel.setLayout(null);
		approvalUidbAddressPanel.setBorder(new MotifBorders.BevelBorder(uidbRootPaneCheckingEnabled,Color.BLACK,Color.BLACK));
		approvalUidbAddressPanel.setPreferredSize(new Dimension(900,500));
		approvalUidbAddressPanel.setBackground(Color.WHITE);
		informantAddressPanel = new AddressInformationPanelNew(true,
				validationArea, policy, true);
		// Reads unidentifiedDeadBodyBaseDtoAddress, so the constructor must have run. A null
		// anywhere in this getter chain ends the build with a NullPointerException.
		informantAddressPanel.setAddressInformationDto(unidentifiedDeadBodyBaseDtoAddress.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto());
		informantAddressPanel.setVisible(true);
		informantAddressPanel.setPreferredSize(new Dimension(900,500));

		approvalUidbPresentAddressPanel = new JPanel();
		approvalUidbPresentAddressPanel.setLayout(null);
		approvalUidbPermanentAddressPanel = new JPanel();
		approvalUidbPermanentAddressPanel.setLayout(null);
        approvalUidbPresentAddressPanel.setBounds(4, 15, 980, 160);
        approvalUidbPermanentAddressPanel.setBounds(4, 18, 980, 145);
        approvalUidbPermanentAddressPanel.setBackground(Color.WHITE);

		for (int t = 2; t < 3; t++) {
			approvalUidbTabPanel[t] = new JPanel();
            approvalUidbTabPanel[t].setBackground(Color.WHITE);
			approvalUidbTabPanel[t].setLayout(null);
			approvalUidbInfoTabPane.addTab(
					resourceBundal.getString(uidbSubTabPanelNames[t]),
					approvalUidbTabPanel[t]);
		}

		// The vertical bar is always shown and the horizontal bar never. The panel's 900-pixel
		// preferred width fits the 990-pixel pane, and taller content scrolls inside the 400-pixel
		// height.
		addressPane = new JScrollPane(informantAddressPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        addressPane.setBounds(0,0,990,400);
		addressPane.setVisible(true);
        approvalUidbTabPanel[2].add(addressPane);

        approvalUidbAddressInfoLabels = new JLabel[approvalUidbAddressLabelNames.length];
        approvalUidbAddressInfoTextField = new JLabel[approvalUidbAddressLabelNames.length];
		approvalUidbPermanentAddressInfoTextField = new JLabel[approvalUidbAddressLabelNames.length];

		JPanel compPresentBorderPanel = new JPanel();
		compPresentBorderPanel.setLayout(null);		
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		compPresentBorderPanel.setBackground(Color.white.brighter());
		compPresentBorderPanel.setBorder(leftGDBorder);
		// The present frame covers y = 2 to 182. The permanent frame below starts at y = 190, so
		// the two never overlap.
		compPresentBorderPanel.setBounds(5, 2, 990, 180);
		
		compPresentBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
		approvalUidbAddressPanel.add(compPresentBorderPanel);
		compPresentBorderPanel.add(approvalUidbPresentAddressPanel);
		
		
		JPanel compPermanentBorderPanel = new JPanel();
		compPermanentBorderPanel.setLayout(null);
		TitledBorder permanentBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PERMANENTADDRESS"));
		permanentBorder.setTitleJustification(TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white.brighter());
		compPermanentBorderPanel.setBorder(permanentBorder);
		compPermanentBorderPanel.setBounds(5, 190, 990, 171);		
		compPermanentBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
		approvalUidbAddressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(approvalUidbPermanentAddressPanel);
		// Stays hidden until the address loop meets an address whose type is not 1.
		compPermanentBorderPanel.setVisible(false);

		// "same as permanent" radio buttons, shown read-only on the present address panel
		approvalUidbTabPanel[2].setLayout(null);
		approvalUidbAddressSFPYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Yes"));
		// Disabled so the same-as-permanent answer is only displayed and cannot be changed by the
		// user.
		approvalUidbAddressSFPYesRadioBtn.setEnabled(false);
		approvalUidbAddressSFPNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_No"));
		approvalUidbAddressSFPNoRadioBtn.setEnabled(false);
		
		approvalUidbAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalUidbAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uidbPresentAddressCombo = new JLabel[approvalUidbAddressLabelNames.length];
		approvalUidbPermanentAddressCombo = new JLabel[approvalUidbAddressLabelNames.length];

		//loop to make labels & textfield values of address info of present address 
		for (int i = 1; i < 7; i++) {
			approvalUidbAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalUidbAddressLabelNames[i]));
			approvalUidbAddressInfoTextField[i] = new JLabel();
			approvalUidbAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Left column of the present block: indexes 1–6 at x = 10, with y = 23*i running from
			// 23 to 138.
			approvalUidbAddressInfoLabels[i].setBounds(10, 23*i, 200, 20);
			// Row 6 is the same-as-permanent question. Two radio buttons at x = 245 and 295 answer
			// it, and the value label is hidden.
			if (i==6){
				approvalUidbAddressSFPYesRadioBtn.setBounds(245, 23*i, 50, 20);
				approvalUidbAddressSFPNoRadioBtn.setBounds(295, 23*i, 50, 20);
				// hide() has the same effect as setVisible(false).
				approvalUidbAddressInfoTextField[i].hide();
				}
			approvalUidbAddressInfoTextField[i].setBounds(200, 23*i, 150, 20);
			approvalUidbPresentAddressPanel.add(approvalUidbAddressInfoLabels[i]);
			approvalUidbPresentAddressPanel.add(approvalUidbAddressInfoTextField[i]);
		}
		//loop to make labels & textfield values of address info of present address 
		for (int i = 7; i < 12; i++) {
			approvalUidbAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalUidbAddressLabelNames[i]));
			uidbPresentAddressCombo[i] = new JLabel();
			uidbPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			uidbPresentAddressCombo[i].setBackground(Color.WHITE);
			approvalUidbAddressInfoTextField[i] = new JLabel();
			approvalUidbAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbAddressInfoTextField[i].setFont(new Font(null, 10, 12));
			// Right column: subtracting 138 puts i = 7 at y = 23 and i = 11 at y = 115. This
			// aligns the five right-hand rows with the first five left-hand rows.
			approvalUidbAddressInfoLabels[i].setBounds(500, 23*i-138, 180, 20);
			uidbPresentAddressCombo[i].setBounds(690, 23*i-138, 150, 20);
			// For 7–10 the combo label carries the value and the text label gets no bounds. At 11
			// the text label at x = 690 carries the pincode and the combo is hidden.
			if (i==11){
				approvalUidbAddressInfoTextField[i].setBounds(690, 23*i-138, 150, 20);
				uidbPresentAddressCombo[i].hide();
			}
			approvalUidbPresentAddressPanel.add(approvalUidbAddressInfoLabels[i]);
			approvalUidbPresentAddressPanel.add(approvalUidbAddressInfoTextField[i]);
			approvalUidbPresentAddressPanel.add(uidbPresentAddressCombo[i]);
		}
		
		// Grouping keeps at most one of Yes and No selected.
		approvalUidbAddressBtnGroup = new ButtonGroup();
		approvalUidbAddressBtnGroup.add(approvalUidbAddressSFPYesRadioBtn);
		approvalUidbAddressBtnGroup.add(approvalUidbAddressSFPNoRadioBtn);
		approvalUidbPresentAddressPanel.add(approvalUidbAddressSFPYesRadioBtn);
		approvalUidbPresentAddressPanel.add(approvalUidbAddressSFPNoRadioBtn);


		//loop to make labels & textfield values of address info of permanent address
		for (int i = 1; i < 7; i++) {
			// Reuses approvalUidbAddressInfoLabels, so after these loops the array refers to the
			// permanent captions. The present captions already added above stay in their panel.
			approvalUidbAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalUidbAddressLabelNames[i]));
			approvalUidbPermanentAddressInfoTextField[i] = new JLabel();
			approvalUidbAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbPermanentAddressInfoTextField[i].setFont(new Font(null, 10, 12));
			approvalUidbAddressInfoLabels[i].setBounds(10, 23*i, 180, 20);
			// The permanent block has no same-as-permanent row. Both its caption and value are
			// hidden, leaving an empty row at y = 138.
			if (i==6){
				approvalUidbAddressInfoLabels[i].hide();
				approvalUidbPermanentAddressInfoTextField[i].hide();
 			}
			approvalUidbPermanentAddressInfoTextField[i].setBounds(200, 23*i, 150, 20);
			approvalUidbPermanentAddressPanel.add(approvalUidbAddressInfoLabels[i]);
			approvalUidbPermanentAddressPanel.add(approvalUidbPermanentAddressInfoTextField[i]);
		}
		//loop to make labels & textfield values of address info of permanent address
		for (int i = 7; i < 12; i++) {
			approvalUidbAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalUidbAddressLabelNames[i]));
			approvalUidbPermanentAddressInfoTextField[i] = new JLabel();
			approvalUidbAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbPermanentAddressInfoTextField[i].setFont(new Font(null, 10, 12));
			approvalUidbAddressInfoLabels[i].setBounds(500, 23*i-138, 150, 20);
			approvalUidbPermanentAddressCombo[i] = new JLabel();
			approvalUidbPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbPermanentAddressCombo[i].setBackground(Color.WHITE);
			approvalUidbPermanentAddressCombo[i].setBounds(690, 23*i - 138, 150, 20);
			// As in the present block, the pincode uses the text label at x = 690 and the combo on
			// that row is hidden.
			if (i==11){
				approvalUidbPermanentAddressInfoTextField[i].setBounds(690, 23*i-138, 150, 20);
				approvalUidbPermanentAddressCombo[i].hide();
			}
			approvalUidbPermanentAddressPanel.add(approvalUidbAddressInfoLabels[i]);
			approvalUidbPermanentAddressPanel.add(approvalUidbPermanentAddressCombo[i]);			
			approvalUidbPermanentAddressPanel.add(approvalUidbPermanentAddressInfoTextField[i]);
		}

		approvalUidbPresentAddressPanel.setBackground(Color.WHITE);
        approvalUidbAddressPanel.setBackground(Color.white);
		
		// Each address goes to one block by its type. Type 1 fills the present block; any other
		// type fills the permanent block and reveals its frame. A later address of the same kind
		// overwrites an earlier one. An empty list leaves both blocks blank and the permanent
		// frame hidden, and a null list throws from the for-each.
		List<AddressDto> addressList = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressDtoList();
		for(AddressDto addressDto : addressList){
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
				// A null police station or the DEFAULT_VALUE placeholder leaves the label empty.
				if(addressDto.getPoliceStation()!=null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")){
					uidbPresentAddressCombo[10].setText(addressDto.getPoliceStation());
					uidbPresentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				// Yes is selected when the address is flagged same as permanent. Otherwise No is
				// selected only when the negative flag is set. With neither flag set, no button is
				// selected.
				if(addressDto.isPermanentAddressSameAsPresent()){
					approvalUidbAddressSFPYesRadioBtn.setSelected(addressDto.isPermanentAddressSameAsPresent());
				}else if(addressDto.isNotPermanentAddressSameAsPresent()){
					approvalUidbAddressSFPNoRadioBtn.setSelected(addressDto.isNotPermanentAddressSameAsPresent());
				}

				// Only a positive pincode is shown, converted with String.valueOf. Zero is treated
				// as no pincode and leaves the label empty.
				if(addressDto.getPinCode()>0){
					approvalUidbAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					approvalUidbAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			}else{
				// Reveals the permanent frame, which starts hidden when the block is built.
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
				if(addressDto.getPoliceStation()!=null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")){
					approvalUidbPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
					approvalUidbPermanentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}

				if(addressDto.getPinCode()>0){
					approvalUidbPermanentAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					approvalUidbPermanentAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}		
			}
		}
	}

	/**
	 * Builds tab 3 with a nationality row and an identification-type grid. Both are read from
	 * uidbOtherInfoDto, set by the constructor, rather than from the argument.
	 */
	public void createapprovalUidbOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
		// Row counter. The loop below runs once, so nationality lands at y = 23.
		int b=1;
		JTableHeader anHeader = null;
		approvalUidbOtherInfoLabels = new JLabel[approvalUidbOtherInfoLabelNames.length];
		approvalUidbOtherInfoTextField = new JLabel[approvalUidbOtherInfoLabelNames.length];

		// Runs once, for t = 3, creating the other-information tab's null-layout panel.
		for (int t = 3; t < 4; t++) {
			approvalUidbTabPanel[t] = new JPanel();
            approvalUidbTabPanel[t].setBackground(Color.white);
			approvalUidbTabPanel[t].setLayout(null);
			approvalUidbInfoTabPane.addTab(
					resourceBundal.getString(uidbSubTabPanelNames[t]),
					approvalUidbTabPanel[t]);

		}

		// making nationality details
		for (int x = 1; x < 2; x++) {
            approvalUidbOtherInfoLabels[x] = new JLabel(resourceBundal.getString(approvalUidbOtherInfoLabelNames[x]));
			approvalUidbOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbOtherInfoTextField[x] = new JLabel();
            approvalUidbOtherInfoLabels[x].setBackground(Color.decode("#f7f4f4"));
			approvalUidbOtherInfoLabels[x].setBounds(10,23*b, 150, 20);

			if (x == 1) {
				approvalUidbOtherInfoNationalityCombo = new JLabel();
				approvalUidbOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// Nationality is shown in its own label at x = 157, 220 pixels wide for longer
				// names. The default value label for this row is hidden.
				approvalUidbOtherInfoNationalityCombo.setBounds(157,23*b, 220, 20);
				approvalUidbOtherInfoTextField[x].hide();
				approvalUidbOtherInfoNationalityCombo.setText(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationality());
				approvalUidbOtherInfoNationalityCombo.setToolTipText(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationality());
				approvalUidbOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbOtherInfoNationalityCombo.setBackground(searchFieldColr);
				approvalUidbOtherInfoNationalityCombo.setOpaque(true);
				approvalUidbTabPanel[3].add(approvalUidbOtherInfoNationalityCombo);
			}
			approvalUidbOtherInfoTextField[x].setBounds(200,23*b, 150, 20);
			approvalUidbTabPanel[3].add(approvalUidbOtherInfoLabels[x]);
			approvalUidbTabPanel[3].add(approvalUidbOtherInfoTextField[x]);
			b++;
		}
        identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(870,false);
        // Placed below the nationality row, from y = 50 to 330.
        identificationTypeCommonGridPanel.setBounds(8,50,870,280);
		identificationTypeCommonGridPanel.setVisible(true);
        approvalUidbTabPanel[3].add(identificationTypeCommonGridPanel);

        JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		// The border covers y = 12 to 352, enclosing both the nationality row and the grid.
		generalOccBorderPanel.setBounds(7, 12, 983, 340);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		approvalUidbOtherInfoNationalityCombo.setText(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationality());
        List<TableModelDto> IDTypeList = uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
        // Hands the identification-type rows from the other-information DTO to the grid panel for
        // display.
        identificationTypeCommonGridPanel.settingIdTypeTableValues(IDTypeList);

		// Added last, so in the null-layout panel the border is painted behind the nationality
		// label and grid.
		approvalUidbTabPanel[3].add(generalOccBorderPanel);

	}
}
