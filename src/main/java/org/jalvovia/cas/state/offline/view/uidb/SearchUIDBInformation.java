/*
 * Builds a read-only, three-tab Swing view of the informant recorded for an inquest: personal
 * details, addresses, and other information (nationality plus an identification-type grid). The
 * constructor loads three UnidentifiedDeadBodyBaseDto results through UnidentifiedDeadBodyDAO,
 * keyed by the inquest number. approvalInformantInformationTab then creates the tabbed pane and
 * calls the three create methods in turn; each adds one tab and fills non-editable JLabels placed
 * at fixed pixel positions. The tab pane and the approvalUidbTabPanel array are shared state set
 * up by approvalInformantInformationTab, so the create methods depend on it having run first.
 * Every caption is read from the resource bundle chosen by the logged-in user's locale.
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
import javax.swing.table.DefaultTableModel;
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

/**
 * Implements FIRInterface, which is where the unqualified searchFieldColr comes from, since no
 * such field is declared here; that colour is the background for every value label.
 */
public class SearchUIDBInformation implements FIRInterface {

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private JTabbedPane approvalUidbInfoTabPane;
	/**
	 * Screen size is read once, when the object is built. width sizes the tab pane and the tab
	 * panels, and height is used only for the personal tab panel.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	private int width = (int) dimension.getWidth();
	int height = (int) dimension.getHeight();

	/**
	 * Indexed by tab position 1 to 3 to match uidbSubTabPanelNames; index 0 is never filled.
	 */
	private JPanel[] approvalUidbTabPanel;
	private JPanel approvalUidbPersonalInfoPanel;
	private JPanel approvalUidbAddressPanel;
	private JPanel approvalUidbPresentAddressPanel;
	private JPanel approvalUidbPermanentAddressPanel;

	/**
	 * Resource-bundle keys for the tab titles. The empty entry at index 0 keeps the indices
	 * aligned with approvalUidbTabPanel and is never looked up.
	 */
	private String[] uidbSubTabPanelNames = { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION" };

	/**
	 * Caption keys for the personal tab: indices 0 to 4 form the left column and 5 to 8 the right
	 * column. Index 9 is not read by createapprovalUidbPersonalInfo.
	 */
	private String[] approvalUidbPersonalInfoLabelNames = { "FIR_UID", "FIR_FIRSTNAME", "FIR_MIDDLENAME",
			"FIR_LASTNAME", "FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_MOBILENO", "FIR_LANDLINENO", "FIR_EMAILID",
			"FIR_Clear" };
	/**
	 * Caption keys for the address tab. createapprovalUidbAddressInfo reads indices 1 to 11, with
	 * 1 to 6 in the left column and 7 to 11 in the right.
	 */
	private String[] approvalUidbAddressLabelNames = { "", "FIR_HouseNo.", "FIR_StreetName", "FIR_Colony/Locality/Area",
			"FIR_Village/Town/City", "FIR_Tehsil/Block/Mandal", "FIR_SameforPermanent", "FIR_Country", "FIR_State",
			"FIR_District", "FIR_PoliceStation", "FIR_Pincode", "FIR_Clear", "FIR_Next", "FIR_Previous", "FIR_ADDMORE",
			"FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS" };

	/**
	 * createapprovalUidbOtherInfo reads only index 1 (nationality); the identification rows are
	 * drawn by IdentificationTypeCommonGridPanel instead.
	 */
	private String[] approvalUidbOtherInfoLabelNames = { "", "FIR_NATIONALITY", "FIR_PASSPORTISSUEPLACE",
			"FIR_PASSPORTISSURDATE", "FIR_RELIGION", "FIR_CATEGORY", "FIR_CASTE_TRIBE", "FIR_EDUCATION",
			"FIR_INCOMEGROUP", "FIR_OCCUPATION", "FIR_S.NO.", "FIR_IDTYPE", "FIR_IDNO", "FIR_Add" };

	private JLabel[] approvalUidbPersonalInfoLabels;
	private JLabel[] approvalUidbAddressInfoLabels;

	private JLabel[] approvalUidbOtherInfoLabels;

	private JLabel[] uidbPersonalInfoTextField;

	/**
	 * Present-address value labels. Indices 1 to 5 hold text and 11 holds the pin code, while 6 is
	 * hidden in favour of the radio buttons.
	 */
	private JLabel[] approvalUidbAddressInfoTextField;
	private JLabel[] approvalUidbPermanentAddressInfoTextField;

	private JLabel[] approvalUidbOtherInfoTextField;

	/**
	 * Present-address value labels for indices 7 to 10. Index 11 is created but hidden, because
	 * the pin code uses the plain text label instead.
	 */
	private JLabel[] uidbPresentAddressCombo;
	private JLabel[] approvalUidbPermanentAddressCombo;

	private JLabel approvalUidbOtherInfoNationalityCombo;

	Map<String, String> approvalUidbOccuranceStateMap;
	Map<String, String> approvalUidbOccuranceDistrictMap;
	Map<String, String> approvalUidbOccurancePoliceStationMap;

	/**
	 * Never assigned, so both MotifBorders.BevelBorder constructors always receive false as their
	 * first argument.
	 */
	private boolean uidbRootPaneCheckingEnabled;
	
	/**
	 * Groups the Yes/No same-for-permanent buttons so that at most one appears selected. Both
	 * buttons are disabled, so only the loaded data sets them.
	 */
	private ButtonGroup approvalUidbAddressBtnGroup;
	private JRadioButton approvalUidbAddressSFPYesRadioBtn;
	private JRadioButton approvalUidbAddressSFPNoRadioBtn;
	
	JLabel approvalUidbPersonalInfoLandLine1TextField;
	JLabel approvalUidbPersonalInfoLandLine2TextField;
	
	Map<String, String> approvalUidbPersonalInfoGenderMap;
	Map<String, String> approvalUidbPersonalInfoMaritalStatusMap;
	Map<String, String> approvalUidbPersonalInfoNationalityMap;
	Map<String, String> approvalUidbPersonalInfoIDMap;
	Map<String, String> uidbPersonalInfoReligionMap;
	Map<String, String> approvalUidbPersonalInfoCategoryMap;

	static DefaultTableModel approvalUidbOtherInfoTableModel = new DefaultTableModel();
	private JScrollPane approvalUidbOtherInfoIDNoTableScrollPane;
	private JTable approvalUidbOtherInfoIDNoTable;

	Map<String, String> approvaluidbPersonalInfoCasteTribeMap;
	Map<String, String> approvalUidbPersonalInfoEducationMap;
	Map<String, String> approvalUidbPersonalInfoIncomeMap;
	Map<String, String> approvalUidbPersonalInfoOccupationMap;
	Map<String, String> approvalUidbOccuranceCountryMap;

	ResourceBundle resourceBundal;
	JTextArea validationArea;
	Map<String, String> approvalUidbGlobalPersonalInfoNationalityMap;
	Map<String, String> approvalUidbGlobalPersonalInfoIDMap;

	/**
	 * The constructor's lookup result goes into its same-named parameter, not into this field, so
	 * nothing in this class assigns it.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	/**
	 * Result of getInformantPersonAddress. Its AddressInformationDto feeds informantAddressPanel
	 * on the address tab.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDtoAddress;
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDtoOtherInfo;
	/**
	 * Result of getUIDBOtherInfo, which supplies the nationality and identification-type rows. It
	 * and its nested dtos must be non-null before createapprovalUidbOtherInfo runs.
	 */
	UnidentifiedDeadBodyBaseDto uidbOtherInfoDto;
	UnidentifiedDeadBodyDAO uidbDao = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbSearchAddress = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbOtherInfo = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbOtherInfoDao = new UnidentifiedDeadBodyDAO();

	
	/**
	 * The component actually shown as the address tab's content.
	 */
	private AddressInformationPanelNew informantAddressPanel;
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;

	/**
	 * Does all database reads up front, keyed by inquestNum, so the later UI methods only read the
	 * dtos held here. The personal lookup runs first because its result is the dto handed to the
	 * address and other-info lookups.
	 */
	public SearchUIDBInformation( UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
		logger.log(JalvoviaLogger.INFO, "Inside ApprovalInformation(FirBaseDto firBaseDto, JTextArea validationArea)");
		// The bundle base name appends the locale's string form to a fixed prefix; for example, a
		// locale printing as en gives properties.FIRProperties_en. Any caption key missing from
		// that bundle makes getString throw MissingResourceException while the tabs are being
		// built.
		resourceBundal = ResourceBundle
				.getBundle("properties." + "FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale()); //Set Resource Bundal
		// the loaded personal info replaces the passed dto for the following lookups
		unidentifiedDeadBodyBaseDto = uidbDao.getUIDBInformentPersonalInfo(unidentifiedDeadBodyBaseDto,inquestNum);
		this.unidentifiedDeadBodyBaseDtoAddress = uidbSearchAddress.getInformantPersonAddress(unidentifiedDeadBodyBaseDto,inquestNum);
		this.uidbOtherInfoDto= uidbOtherInfoDao.getUIDBOtherInfo(unidentifiedDeadBodyBaseDto,inquestNum);
	}

	/**
	 * UI entry point; it must be called after construction, because the address and other-info
	 * tabs read the dtos loaded there. The personal tab and the address list use the dto passed
	 * here instead. Each create call adds exactly one tab, so the call order fixes the tab order:
	 * personal, address, other information.
	 */
	public JTabbedPane approvalInformantInformationTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
		approvalUidbInfoTabPane = new JTabbedPane();
		approvalUidbInfoTabPane.setUI(new BasicTabbedPaneUI());
		// UIManager.put changes the default for every tabbed pane whose UI is created afterwards
		// in the application, not only this one.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
		approvalUidbInfoTabPane.setBounds(1, 2, width, 520);
		// Sized from the title array, giving four slots for the three tabs at indices 1 to 3.
		approvalUidbTabPanel = new JPanel[uidbSubTabPanelNames.length];

		createapprovalUidbPersonalInfo(unidentifiedDeadBodyBaseDto,inquestNum);
		createapprovalUidbAddressInfo(unidentifiedDeadBodyBaseDto,inquestNum);
		createapprovalUidbOtherInfo(unidentifiedDeadBodyBaseDto,inquestNum);

		return approvalUidbInfoTabPane;
	}

	/**
	 * Fills the first tab with two columns of caption/value pairs; the value JLabels are opaque so
	 * they look like read-only fields. Values are read through
	 * getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto() with no null checks, so each
	 * link in that chain must be present.
	 */
	public void createapprovalUidbPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
		approvalUidbPersonalInfoLabels = new JLabel[approvalUidbPersonalInfoLabelNames.length];
		uidbPersonalInfoTextField = new JLabel[approvalUidbPersonalInfoLabelNames.length];
		approvalUidbPersonalInfoPanel = new JPanel();
		approvalUidbPersonalInfoPanel.setLayout(null);
		approvalUidbPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(uidbRootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalUidbPersonalInfoPanel.setBounds(0, 5, width, 430);
		// Runs once, for t = 1, keeping the tab index tied to uidbSubTabPanelNames.
		for (int t = 1; t < 2; t++) {
			approvalUidbTabPanel[t] = new JPanel();
			approvalUidbTabPanel[t].setBackground(Color.white);
			approvalUidbTabPanel[t].setLayout(null);
			approvalUidbInfoTabPane
					.addTab(resourceBundal.getString(uidbSubTabPanelNames[t]), approvalUidbTabPanel[t]);
		}
		// Left column: rows are 23 pixels apart starting at 23, so i = 0 sits at y = 23 and i = 4
		// at y = 115. Captions go at x = 10 and values at x = 200.
		for (int i = 0; i < 5; i++) {
			approvalUidbPersonalInfoLabels[i] = new JLabel(
					resourceBundal.getString(approvalUidbPersonalInfoLabelNames[i]));
			approvalUidbPersonalInfoLabels[i]
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			uidbPersonalInfoTextField[i] = new JLabel();
			uidbPersonalInfoTextField[i].setOpaque(true);
			uidbPersonalInfoTextField[i].setBackground(searchFieldColr);
			uidbPersonalInfoTextField[i].setBounds(200, 23 * (i + 1), 220, 20);
			approvalUidbPersonalInfoLabels[i].setBackground(Color.white);
			approvalUidbPersonalInfoLabels[i].setBounds(10, 23 * (i + 1), 150, 20);
			if (i == 0) {
				uidbPersonalInfoTextField[i]
						.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
								.getUID());
				uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			if (i == 1) {
				uidbPersonalInfoTextField[i].setText(
						unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
								.getFirstName());
				uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 2) {
				uidbPersonalInfoTextField[i].setText(
						unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
								.getMiddleName());
				uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 3) {
				uidbPersonalInfoTextField[i]
						.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
								.getLastName());
				uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
			}
			if (i == 4) {
				uidbPersonalInfoTextField[i]
						.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
								.getRelationTypeEng());
				uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			approvalUidbTabPanel[1].add(approvalUidbPersonalInfoLabels[i]);
			approvalUidbTabPanel[1].add(uidbPersonalInfoTextField[i]);
		}

		
		approvalUidbTabPanel[1].setBounds(2, 2, width, height);
		int k = 1;
		// Right column: k restarts at 1, so j = 5 lines up with the first left row (y = 23) and j
		// = 8 with the fourth (y = 92). Captions go at x = 500 and values at x = 690.
		for (int j = 5; j < 9; j++) {
			approvalUidbPersonalInfoLabels[j] = new JLabel(
					resourceBundal.getString(approvalUidbPersonalInfoLabelNames[j]));
			approvalUidbPersonalInfoLabels[j]
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			uidbPersonalInfoTextField[j] = new JLabel();
			uidbPersonalInfoTextField[j].setOpaque(true);
			uidbPersonalInfoTextField[j].setBackground(searchFieldColr);
			approvalUidbPersonalInfoLabels[j].setBackground(Color.white);
			approvalUidbPersonalInfoLabels[j].setBounds(500, 23 * k, 250, 20);
			uidbPersonalInfoTextField[j].setBounds(690, 23 * k, 220, 20);

			if (j == 5) {
				uidbPersonalInfoTextField[j]
						.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
								.getRelativeName());
				uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			}
			if (j == 6) {

				
				uidbPersonalInfoTextField[j].setBounds(690, 23 * k, 220, 20);
				uidbPersonalInfoTextField[j].setText(
						unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
								.getMobileNumerfirst());
				uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
				// Joins the two mobile numbers and overwrites the text set just above, skipping
				// any number that is "0" or empty. For example, 111 and 222 give 111-222, 111
				// alone gives 111- with the dash kept, 222 alone gives 222, and neither leaves the
				// text null.
				String mobNo = null;
				String mobOne = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
						.getMobileNumerfirst();

				if (!"0".equalsIgnoreCase(mobOne) && !"".equalsIgnoreCase(mobOne)) {
					mobNo = mobOne + "-";
				}
				String mobTwo = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
						.getMobileNumberSecond();
				if ((!"0".equalsIgnoreCase(mobTwo)) && (!"".equalsIgnoreCase(mobTwo))) {

					mobNo = (mobNo == null ? "" : mobNo) + mobTwo;
				}
				uidbPersonalInfoTextField[j].setText(mobNo);

			}
			if (j == 7) {
				approvalUidbPersonalInfoLandLine1TextField = new JLabel();
				approvalUidbPersonalInfoLandLine1TextField.setOpaque(true);
				approvalUidbPersonalInfoLandLine1TextField.setBackground(searchFieldColr);
				approvalUidbPersonalInfoLandLine2TextField = new JLabel();
				approvalUidbPersonalInfoLandLine2TextField.setOpaque(true);
				approvalUidbPersonalInfoLandLine2TextField.setBackground(searchFieldColr);
				uidbPersonalInfoTextField[j].setBounds(690, 23 * k, 220, 20);
				// Removes every occurrence of "- -" from the landline, so a stored value of
				// exactly "- -" shows as blank. A null landline leaves the label empty.
				if (unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
						.getLandlineNumber() != null) {
					uidbPersonalInfoTextField[j]
							.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto()
									.getPersonalInfoDto().getLandlineNumber().replace("- -", ""));
				}
				uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (j == 8) {
				uidbPersonalInfoTextField[j]
						.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
								.getEmailId());
				uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			approvalUidbTabPanel[1].add(approvalUidbPersonalInfoLabels[j]);
			approvalUidbTabPanel[1].add(uidbPersonalInfoTextField[j]);
			k++;
		}

		// Added after the fields, so in this null-layout panel it is painted beneath them and
		// frames both columns.
		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7, 12, 983, 120);
		generalOccBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
		approvalUidbTabPanel[1].add(generalOccBorderPanel);
	}

	/**
	 * Builds the address tab from two sources. informantAddressPanel becomes the tab content and
	 * is fed by the constructor's address dto; present and permanent label panels are filled from
	 * the address list of the dto passed in. The permanent block stays hidden unless that list
	 * holds an address whose type is not 1.
	 */
	public void createapprovalUidbAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
		approvalUidbAddressInfoLabels = new JLabel[approvalUidbAddressLabelNames.length];
		approvalUidbAddressInfoTextField = new JLabel[approvalUidbAddressLabelNames.length];
		approvalUidbAddressPanel = new JPanel();
		approvalUidbAddressPanel.setLayout(null);
		approvalUidbAddressPanel.setBorder(new MotifBorders.BevelBorder(uidbRootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalUidbAddressPanel.setBounds(0, 1, width, 500);
		approvalUidbAddressPanel.setBackground(Color.WHITE);
		
		informantAddressPanel = new AddressInformationPanelNew(true, validationArea, policy,true);
		informantAddressPanel.setAddressInformationDto(unidentifiedDeadBodyBaseDtoAddress.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto());
		informantAddressPanel.setVisible(false);
		
		approvalUidbPresentAddressPanel = new JPanel();
		approvalUidbPresentAddressPanel.setLayout(null);
		approvalUidbPermanentAddressPanel = new JPanel();
		approvalUidbPermanentAddressPanel.setLayout(null);
		approvalUidbPresentAddressPanel.setBounds(4, 15, 980, 160);
		approvalUidbPermanentAddressPanel.setBounds(4, 18, 980, 145);
		approvalUidbPermanentAddressPanel.setBackground(Color.WHITE);
		// Runs once, for t = 2. It creates approvalUidbTabPanel[2] but passes
		// informantAddressPanel to addTab, so that panel, not the array slot, is what the tab
		// shows.
		for (int t = 2; t < 3; t++) {
			approvalUidbTabPanel[t] = new JPanel();
			approvalUidbTabPanel[t].setBackground(Color.WHITE);
			approvalUidbTabPanel[t].setLayout(null);
			approvalUidbInfoTabPane
					.addTab(resourceBundal.getString(uidbSubTabPanelNames[t]), informantAddressPanel);
		}

		approvalUidbAddressInfoLabels = new JLabel[approvalUidbAddressLabelNames.length];
		approvalUidbAddressInfoTextField = new JLabel[approvalUidbAddressLabelNames.length];

		approvalUidbPermanentAddressInfoTextField = new JLabel[approvalUidbAddressLabelNames.length];
		JPanel compPresentBorderPanel = new JPanel();
		compPresentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		compPresentBorderPanel.setBackground(Color.white.brighter());
		compPresentBorderPanel.setBorder(leftGDBorder);
		compPresentBorderPanel.setBounds(5, 2, 990, 180);
		compPresentBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
		approvalUidbAddressPanel.add(compPresentBorderPanel);
		compPresentBorderPanel.add(approvalUidbPresentAddressPanel);
		JPanel compPermanentBorderPanel = new JPanel();
		compPermanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory
				.createTitledBorder(resourceBundal.getString("FIR_PERMANENTADDRESS"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white.brighter());
		compPermanentBorderPanel.setBorder(leftGDBorder1);
		compPermanentBorderPanel.setBounds(5, 190, 990, 171);
		compPermanentBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
		approvalUidbAddressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(approvalUidbPermanentAddressPanel);
		// Stays hidden until the address loop meets an address whose type is not 1.
		compPermanentBorderPanel.setVisible(false);

		approvalUidbTabPanel[2].setLayout(null);
		// Yes/No buttons for the same-for-permanent row. They are disabled so the user cannot
		// change them, and only the address loop selects one.
		approvalUidbAddressSFPYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Yes"));
		approvalUidbAddressSFPYesRadioBtn.setEnabled(false);
		approvalUidbAddressSFPNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_No"));
		approvalUidbAddressSFPNoRadioBtn.setEnabled(false);
		approvalUidbAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalUidbAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uidbPresentAddressCombo = new JLabel[approvalUidbAddressLabelNames.length];
		approvalUidbPermanentAddressCombo = new JLabel[approvalUidbAddressLabelNames.length];
		// Present-address left column: y = 23 * i, so rows 1 to 6 sit at 23 to 138. Row 6 shows
		// the radio buttons at x = 245 and x = 295 and hides its text label.
		for (int i = 1; i < 7; i++) {
			approvalUidbAddressInfoLabels[i] = new JLabel(
					resourceBundal.getString(approvalUidbAddressLabelNames[i]));
			approvalUidbAddressInfoTextField[i] = new JLabel();
			approvalUidbAddressInfoTextField[i].setOpaque(true);
			approvalUidbAddressInfoTextField[i].setBackground(searchFieldColr);
			approvalUidbAddressInfoLabels[i]
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbAddressInfoTextField[i]
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbAddressInfoLabels[i].setBounds(10, 23 * i, 200, 20);
			if (i == 6) {
				approvalUidbAddressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
				approvalUidbAddressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);
				approvalUidbAddressInfoTextField[i].hide();
			}
			approvalUidbAddressInfoTextField[i].setBounds(200, 23 * i, 220, 20);
			approvalUidbPresentAddressPanel.add(approvalUidbAddressInfoLabels[i]);
			approvalUidbPresentAddressPanel.add(approvalUidbAddressInfoTextField[i]);
		}
		// Right column: y = 23 * i - 138 maps i = 7 to 23 and i = 11 to 115, so it starts level
		// with the left column's first row. Rows 7 to 10 show the combo labels; their text labels
		// get no bounds and stay 0 by 0 under the null layout. Row 11 swaps roles: the text label
		// takes the slot for the pin code and the combo label is hidden.
		for (int i = 7; i < 12; i++) {
			approvalUidbAddressInfoLabels[i] = new JLabel(
					resourceBundal.getString(approvalUidbAddressLabelNames[i]));
			uidbPresentAddressCombo[i] = new JLabel();
			uidbPresentAddressCombo[i].setOpaque(true);
			uidbPresentAddressCombo[i].setBackground(searchFieldColr);
			uidbPresentAddressCombo[i]
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbAddressInfoTextField[i] = new JLabel();
			approvalUidbAddressInfoTextField[i].setOpaque(true);
			approvalUidbAddressInfoTextField[i].setBackground(searchFieldColr);
			approvalUidbAddressInfoLabels[i]
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbAddressInfoTextField[i].setFont(new Font(null, 10, 12));

			approvalUidbAddressInfoLabels[i].setBounds(500, 23 * i - 138, 180, 20);
			uidbPresentAddressCombo[i].setBounds(690, 23 * i - 138, 220, 20);
			if (i == 11) {
				approvalUidbAddressInfoTextField[i].setBounds(690, 23 * i - 138, 220, 20);
				uidbPresentAddressCombo[i].hide();

			}
			approvalUidbPresentAddressPanel.add(approvalUidbAddressInfoLabels[i]);
			approvalUidbPresentAddressPanel.add(approvalUidbAddressInfoTextField[i]);

			approvalUidbPresentAddressPanel.add(uidbPresentAddressCombo[i]);

		}
		approvalUidbAddressBtnGroup = new ButtonGroup();
		approvalUidbAddressBtnGroup.add(approvalUidbAddressSFPYesRadioBtn);
		approvalUidbAddressBtnGroup.add(approvalUidbAddressSFPNoRadioBtn);
		approvalUidbPresentAddressPanel.add(approvalUidbAddressSFPYesRadioBtn);
		approvalUidbPresentAddressPanel.add(approvalUidbAddressSFPNoRadioBtn);

		// Permanent-address left column, with the same geometry as the present side. The caption
		// array slots are reused, so afterwards the array refers to the permanent-side captions,
		// while the present-side captions stay on their panel. Row 6 is hidden entirely, since the
		// radio buttons belong only to the present address.
		for (int i = 1; i < 7; i++) {
			approvalUidbAddressInfoLabels[i] = new JLabel(
					resourceBundal.getString(approvalUidbAddressLabelNames[i]));
			approvalUidbPermanentAddressInfoTextField[i] = new JLabel();
			approvalUidbPermanentAddressInfoTextField[i].setOpaque(true);
			approvalUidbPermanentAddressInfoTextField[i].setBackground(searchFieldColr);
			approvalUidbAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbPermanentAddressInfoTextField[i].setFont(new Font(null, 10, 12));

			approvalUidbAddressInfoLabels[i].setBounds(10, 23 * i, 180, 20);
			if (i == 6) {
				approvalUidbAddressInfoLabels[i].hide();
				approvalUidbPermanentAddressInfoTextField[i].hide();

			}

			approvalUidbPermanentAddressInfoTextField[i].setBounds(200, 23 * i, 220, 20);
			approvalUidbPermanentAddressPanel.add(approvalUidbAddressInfoLabels[i]);
			approvalUidbPermanentAddressPanel.add(approvalUidbPermanentAddressInfoTextField[i]);
		}

		// Permanent right column, with the same 23 * i - 138 placement and the same row 11 swap of
		// the pin-code text label for the combo label.
		for (int i = 7; i < 12; i++) {
			approvalUidbAddressInfoLabels[i] = new JLabel(
					resourceBundal.getString(approvalUidbAddressLabelNames[i]));
			approvalUidbPermanentAddressInfoTextField[i] = new JLabel();
			approvalUidbPermanentAddressInfoTextField[i].setOpaque(true);
			approvalUidbPermanentAddressInfoTextField[i].setBackground(searchFieldColr);
			approvalUidbAddressInfoLabels[i]
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbPermanentAddressInfoTextField[i].setFont(new Font(null, 10, 12));

			approvalUidbAddressInfoLabels[i].setBounds(500, 23 * i - 138, 150, 20);
			approvalUidbPermanentAddressCombo[i] = new JLabel();
			approvalUidbPermanentAddressCombo[i].setOpaque(true);
			approvalUidbPermanentAddressCombo[i].setBackground(searchFieldColr);
			approvalUidbPermanentAddressCombo[i]
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbPermanentAddressCombo[i].setBounds(690, 23 * i - 138, 220, 20);
			if (i == 11) {

				approvalUidbPermanentAddressInfoTextField[i].setBounds(690, 23 * i - 138, 220, 20);
				approvalUidbPermanentAddressCombo[i].hide();

			}
			approvalUidbPermanentAddressPanel.add(approvalUidbAddressInfoLabels[i]);
			approvalUidbPermanentAddressPanel.add(approvalUidbPermanentAddressCombo[i]);
			approvalUidbPermanentAddressPanel.add(approvalUidbPermanentAddressInfoTextField[i]);
		}

		approvalUidbPresentAddressPanel.setBackground(Color.WHITE);
		approvalUidbAddressPanel.setBackground(Color.white);

		// The list must be non-null, because the for-each loop dereferences it. An empty list
		// leaves every value blank and the permanent block hidden.
		List<AddressDto> addressList = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto()
				.getAddressDtoList();

		// Address type 1 fills the present block; any other type fills the permanent block and
		// makes it visible. When several addresses fall on the same side, the last one in the list
		// wins, because each overwrites the same labels.
		for (AddressDto addressDto : addressList) {

			// Current Address
			if (addressDto.getAddressType() == 1) {
				approvalUidbAddressInfoTextField[1].setText(addressDto.getHouseNumber());
				approvalUidbAddressInfoTextField[1]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbAddressInfoTextField[2].setText(addressDto.getStreetName());
				approvalUidbAddressInfoTextField[2]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
				approvalUidbAddressInfoTextField[3]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
				approvalUidbAddressInfoTextField[4]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
				approvalUidbAddressInfoTextField[5]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				uidbPresentAddressCombo[7].setText(addressDto.getCountryName());
				uidbPresentAddressCombo[7]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				uidbPresentAddressCombo[8].setText(addressDto.getStateName());
				uidbPresentAddressCombo[8]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				uidbPresentAddressCombo[9].setText(addressDto.getDistrict());
				uidbPresentAddressCombo[9]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				// A null police station, or one equal to DEFAULT_VALUE in any letter case, leaves
				// the label blank.
				if(addressDto.getPoliceStation()!= null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")){
					uidbPresentAddressCombo[10].setText(addressDto.getPoliceStation());	
				}
				uidbPresentAddressCombo[10]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				// Selects Yes when the same-as-present flag is set, otherwise No when the not-same
				// flag is set. With both flags false, neither button is selected.
				if (addressDto.isPermanentAddressSameAsPresent()) {
					approvalUidbAddressSFPYesRadioBtn.setSelected(addressDto.isPermanentAddressSameAsPresent());
				} else if (addressDto.isNotPermanentAddressSameAsPresent()) {
					approvalUidbAddressSFPNoRadioBtn.setSelected(addressDto.isNotPermanentAddressSameAsPresent());
				}
				// A pin code of 0 or less is treated as absent and leaves the label blank.
				if (addressDto.getPinCode() > 0) {
					approvalUidbAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					approvalUidbAddressInfoTextField[11]
							.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			}
			// Permanent Address
			else {
				compPermanentBorderPanel.setVisible(true);
				approvalUidbPermanentAddressInfoTextField[1].setText(addressDto.getHouseNumber());
				approvalUidbPermanentAddressInfoTextField[1]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbPermanentAddressInfoTextField[2].setText(addressDto.getStreetName());
				approvalUidbPermanentAddressInfoTextField[2]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbPermanentAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
				approvalUidbPermanentAddressInfoTextField[3]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbPermanentAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
				approvalUidbPermanentAddressInfoTextField[4]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbPermanentAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
				approvalUidbPermanentAddressInfoTextField[5]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbPermanentAddressCombo[7].setText(addressDto.getCountryName());
				approvalUidbPermanentAddressCombo[7]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbPermanentAddressCombo[8].setText(addressDto.getStateName());
				approvalUidbPermanentAddressCombo[8]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbPermanentAddressCombo[9].setText(addressDto.getDistrict());
				approvalUidbPermanentAddressCombo[9]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				if(addressDto.getPoliceStation()!= null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")){
					approvalUidbPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
				}
				approvalUidbPermanentAddressCombo[10]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				if (addressDto.getPinCode() > 0) {
					approvalUidbPermanentAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					approvalUidbPermanentAddressInfoTextField[11]
							.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			}
		}
	}

	/**
	 * Builds the third tab from uidbOtherInfoDto loaded in the constructor, not from the dto
	 * passed in, showing a nationality row and an identification-type grid. uidbOtherInfoDto and
	 * its nested informant, core and other-info dtos must all be non-null.
	 */
	public void createapprovalUidbOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {

		int b = 1;
		JTableHeader anHeader = null;

		approvalUidbOtherInfoLabels = new JLabel[approvalUidbOtherInfoLabelNames.length];
		approvalUidbOtherInfoTextField = new JLabel[approvalUidbOtherInfoLabelNames.length];
		for (int t = 3; t < 4; t++) {
			approvalUidbTabPanel[t] = new JPanel();
			approvalUidbTabPanel[t].setBackground(Color.white);
			approvalUidbTabPanel[t].setLayout(null);
			approvalUidbInfoTabPane
					.addTab(resourceBundal.getString(uidbSubTabPanelNames[t]), approvalUidbTabPanel[t]);
		}
		// Runs once, for x = 1, the nationality row. Its plain text label is hidden and the value
		// goes into approvalUidbOtherInfoNationalityCombo at x = 157, y = 23 instead.
		for (int x = 1; x < 2; x++) {
			approvalUidbOtherInfoLabels[x] = new JLabel(
					resourceBundal.getString(approvalUidbOtherInfoLabelNames[x]));
			approvalUidbOtherInfoLabels[x]
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbOtherInfoTextField[x] = new JLabel();
			approvalUidbOtherInfoTextField[x].setOpaque(true);
			approvalUidbOtherInfoTextField[x].setBackground(searchFieldColr);
			approvalUidbOtherInfoLabels[x].setBackground(Color.decode("#f7f4f4"));
			approvalUidbOtherInfoLabels[x].setBounds(10, 23 * b, 150, 20);
			if (x == 1) {
				approvalUidbOtherInfoNationalityCombo = new JLabel();
				approvalUidbOtherInfoNationalityCombo.setOpaque(true);
				approvalUidbOtherInfoNationalityCombo.setBackground(searchFieldColr);
				approvalUidbOtherInfoNationalityCombo
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbOtherInfoNationalityCombo.setBounds(157, 23 * b, 220, 20);
				approvalUidbOtherInfoTextField[x].hide();
				approvalUidbOtherInfoNationalityCombo
						.setText(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationality());
				approvalUidbOtherInfoNationalityCombo
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbTabPanel[3].add(approvalUidbOtherInfoNationalityCombo);
			}
			approvalUidbOtherInfoTextField[x].setBounds(200, 23 * b, 220, 20);
			approvalUidbTabPanel[3].add(approvalUidbOtherInfoLabels[x]);
			approvalUidbTabPanel[3].add(approvalUidbOtherInfoTextField[x]);
			b++;
		}

		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7, 12, 983, 340);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalUidbOtherInfoNationalityCombo.setText(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationality());
		// The grid is 870 pixels wide, matching its first constructor argument. It is placed at y
		// = 45, just below the nationality row, and filled from the other-info dto's TableModelDto
		// list.
		List<TableModelDto> IDTypeList = uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();		
		identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(870,false);
		identificationTypeCommonGridPanel.setBounds(8,45, 870, 260);
		identificationTypeCommonGridPanel.setVisible(true);
		approvalUidbTabPanel[3].add(identificationTypeCommonGridPanel);
		identificationTypeCommonGridPanel.settingIdTypeTableValues(IDTypeList);
		
		// Added last so it is painted beneath the nationality row and the grid. Its 340-pixel
		// height from y = 12 reaches y = 352, enclosing the grid, which ends at y = 305.
		approvalUidbTabPanel[3].add(generalOccBorderPanel);
		
	}
}
