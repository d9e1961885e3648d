/*
 * Builds a read-only, three-tab Swing view of an informant's details for an unidentified dead body
 * record: personal information, address and other information. The constructor loads the locale's
 * resource bundle and fetches the informant's personal, address and other-info data through the
 * DAO instances. approvalInformantInformationTab then creates the tabbed pane and panel array and
 * calls the three create methods in tab order. Each create method adds one tab and fills JLabels
 * from the DTOs, so values are shown but never edited. The create methods rely on the tab pane and
 * panel array that approvalInformantInformationTab sets up first.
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
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

/**
 *
 * Approval UIDB Information class
 *
 */
public class ApprovalInformation implements FIRInterface {

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private JTabbedPane approvalUidbInfoTabPane;

	/**
	 * Screen size is read once, when the instance is created; width sizes the tab pane and the
	 * personal-info panels, and height sizes the personal-info tab panel.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();

	private int width = (int) dimension.getWidth();

	int height = (int) dimension.getHeight();

	/**
	 * Indexed like uidbSubTabPanelNames: slot 0 stays unused, and slots 1, 2 and 3 are filled by
	 * the personal, address and other-info create methods.
	 */
	private JPanel[] approvalUidbTabPanel;
	private JPanel approvalUidbPersonalInfoPanel, approvalUidbAddressPanel, approvalUidbPresentAddressPanel,
			approvalUidbPermanentAddressPanel;

	/**
	 * Resource keys for the tab titles; the empty entry at index 0 keeps each tab's index equal to
	 * its slot in approvalUidbTabPanel.
	 */
	private String[] uidbSubTabPanelNames = { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION" };
	/**
	 * Resource keys for the personal-info rows; the create method uses indices 0 to 8, and the
	 * trailing clear key is not read.
	 */
	private String[] approvalUidbPersonalInfoLabelNames = { "FIR_UID", "FIR_FIRSTNAME", "FIR_MIDDLENAME",
			"FIR_LASTNAME", "FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_MOBILENO", "FIR_LANDLINENO", "FIR_EMAILID",
			"FIR_Clear" };

	/**
	 * Address row captions, indexed to match the address label arrays; indices 1 to 6 fill the
	 * left column and 7 to 11 the right column. The create method shows these strings as they
	 * stand, without a resource-bundle lookup.
	 */
	private String[] approvalUidbAddressLabelNames = { "", "FIR_HouseNo", "FIR_StreetName",
			"FIR_Colony/Locality/Area", "FIR_Village/Town/City", "FIR_Tehsil/Block/Mandal", "FIR_SameasPresent",
			"FIR_Country", "FIR_State", "FIR_District", "FIR_PoliceStation", "FIR_Pincode", "FIR_Clear", "FIR_Next",
			"FIR_Previous", "FIR_ADDMORE", "FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS" };
	/**
	 * Resource keys for the other-info tab; indices 1 to 3 become label rows, and 10 to 12 become
	 * the ID table's column headers.
	 */
	private String[] approvalUidbOtherInfoLabelNames = { "", "FIR_NATIONALITY", "FIR_PASSPORTISSUEPLACE",
			"FIR_PASSPORTISSURDATE", "FIR_RELIGION", "FIR_CATEGORY", "FIR_CASTE_TRIBE", "FIR_EDUCATION",
			"FIR_INCOMEGROUP", "FIR_OCCUPATION", "FIR_S.NO.", "FIR_ID", "FIR_IDNO", "FIR_Add" };

	// labels and texts of Approval UIDB info
	private JLabel[] approvalUidbPersonalInfoLabels;
	private JLabel[] approvalUidbAddressInfoLabels;
	private JLabel[] approvalUidbOtherInfoLabels;

	// text field start from here
	private JLabel[] uidbPersonalInfoTextField, approvalUidbAddressInfoTextField,
			approvalUidbPermanentAddressInfoTextField, approvalUidbOtherInfoTextField, uidbPresentAddressCombo,
			approvalUidbPermanentAddressCombo;

	private JLabel approvalUidbOtherInfoNationalityCombo;
	// drop downs
	Map<String, String> approvalUidbOccuranceStateMap;
	Map<String, String> approvalUidbOccuranceDistrictMap;
	Map<String, String> approvalUidbOccurancePoliceStationMap;
	/**
	 * Never assigned in this class, so it stays false; it is only passed as the first argument to
	 * each MotifBorders.BevelBorder.
	 */
	private boolean uidbRootPaneCheckingEnabled;
	private ButtonGroup approvalUidbAddressBtnGroup;
	private JRadioButton approvalUidbAddressSFPYesRadioBtn, approvalUidbAddressSFPNoRadioBtn;
	JLabel uidbPersonallInfoMobileTextField2;
	JLabel approvalUidbPersonalInfoLandLine1TextField;
	JLabel approvalUidbPersonalInfoLandLine2TextField;
	Map<String, String> approvalUidbPersonalInfoGenderMap, approvalUidbPersonalInfoMaritalStatusMap,
			approvalUidbPersonalInfoNationalityMap, approvalUidbPersonalInfoIDMap, uidbPersonalInfoReligionMap,
			approvalUidbPersonalInfoCategoryMap;
	/**
	 * Static, so every instance shares one model; createapprovalUidbOtherInfo replaces it with a
	 * fresh model on each call, and the last call wins.
	 */
	static NonEditableTableModel approvalUidbOtherInfoTableModel = new NonEditableTableModel();
	private JScrollPane approvalUidbOtherInfoIDNoTableScrollPane;
	private JTable approvalUidbOtherInfoIDNoTable;
	Map<String, String> approvaluidbPersonalInfoCasteTribeMap, approvalUidbPersonalInfoEducationMap,
			approvalUidbPersonalInfoIncomeMap, approvalUidbPersonalInfoOccupationMap, approvalUidbOccuranceCountryMap;
	ResourceBundle resourceBundal;
	JTextArea validationArea;
	Map<String, String> approvalUidbGlobalPersonalInfoNationalityMap;
	Map<String, String> approvalUidbGlobalPersonalInfoIDMap;

	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDtoAddress;
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDtoOtherInfo;
	UnidentifiedDeadBodyDAO uidbDao = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbSearchAddress = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbOtherInfo = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyBaseDto uidbOtherInfoDto;
	UnidentifiedDeadBodyDAO uidbOtherInfoDao = new UnidentifiedDeadBodyDAO();

	JScrollPane addressPane;
	private AddressInformationPanelNew informantAddressPanel;

	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();

	/**
	 * Loads the data the tabs display; the DAO calls run here, before any Swing component exists.
	 */
	public ApprovalInformation(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		logger.log(JalvoviaLogger.INFO, "Inside ApprovalInformation(FirBaseDto firBaseDto, JTextArea validationArea)");

		// The bundle name and locale both come from the logged-in user, so every caption depends
		// on CCTNSAPP having a logged-in user by this point.
		resourceBundal = ResourceBundle
				.getBundle("properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(),
				CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		// The lookup result is stored back into the parameter, not the field. That returned DTO is
		// what the address and other-info lookups below receive as input.
		unidentifiedDeadBodyBaseDto = uidbDao.getUIDBInformentPersonalInfo(unidentifiedDeadBodyBaseDto,
				inquestNum);
		// Kept in a field because createapprovalUidbAddressInfo reads its address information DTO
		// to fill the address panel.
		this.unidentifiedDeadBodyBaseDtoAddress = uidbSearchAddress
				.getInformantPersonAddress(unidentifiedDeadBodyBaseDto, inquestNum);
		// Kept in a field; createapprovalUidbOtherInfo reads nationality, passport details and the
		// ID list from it.
		uidbOtherInfoDto = uidbOtherInfoDao.getUIDBOtherInfo(unidentifiedDeadBodyBaseDto, inquestNum);

	}

	/**
	 * approval UIDB Information Tab
	 * 
	 * @param unidentifiedDeadBodyBaseDto
	 * @param inquestNum
	 * @return
	 */
	public JTabbedPane approvalInformantInformationTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum) {
		// Builds the whole tab pane, then returns it. The pane and panel array must exist before
		// the create methods run, and the three calls below add tabs in the order personal,
		// address, other.
		approvalUidbInfoTabPane = new JTabbedPane();
		approvalUidbInfoTabPane.setUI(new BasicTabbedPaneUI());
		// UIManager defaults are application-wide, so this selected-tab colour also applies to
		// tabbed panes created after this point elsewhere in the program.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
		approvalUidbInfoTabPane.setBounds(1, 2, width, 580);

		// Sized from uidbSubTabPanelNames, so the array holds four slots and the index-0 slot
		// stays null.
		approvalUidbTabPanel = new JPanel[uidbSubTabPanelNames.length];
		// create personal information
		createapprovalUidbPersonalInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		// create Address Information
		createapprovalUidbAddressInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		// create Other Information
		createapprovalUidbOtherInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		return approvalUidbInfoTabPane;
	}

	/**
	 * approval UIDB Personal Information Editable
	 * 
	 * @param unidentifiedDeadBodyBaseDto
	 * @param inquestNum
	 */
	public void createapprovalUidbPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum) {

		// Both arrays are sized to all ten keys, although only slots 0 to 8 are filled.
		approvalUidbPersonalInfoLabels = new JLabel[approvalUidbPersonalInfoLabelNames.length];
		uidbPersonalInfoTextField = new JLabel[approvalUidbPersonalInfoLabelNames.length];

		approvalUidbPersonalInfoPanel = new JPanel();
		approvalUidbPersonalInfoPanel.setLayout(null);
		approvalUidbPersonalInfoPanel
				.setBorder(new MotifBorders.BevelBorder(uidbRootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalUidbPersonalInfoPanel.setBounds(0, 5, width, 430);

		// Runs exactly once, for t = 1, creating the personal-info tab panel and adding it as the
		// first tab.
		for (int t = 1; t < 2; t++) {
			approvalUidbTabPanel[t] = new JPanel();
			approvalUidbTabPanel[t].setBackground(Color.white);
			approvalUidbTabPanel[t].setLayout(null);
			approvalUidbInfoTabPane.addTab(resourceBundal.getString(uidbSubTabPanelNames[t]),
					approvalUidbTabPanel[t]);
		}
		// 0 = uid , 1 = firstname, 2= middle name, 3= last name, 4 =
		// relationType, 5= relativeName 6 = mobileNoFirst, 7= Landline first,
		// 8 = email, 9 = clear
		for (int i = 0; i < 5; i++) {
			approvalUidbPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(approvalUidbPersonalInfoLabelNames[i]));
			approvalUidbPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			uidbPersonalInfoTextField[i] = new JLabel();
			uidbPersonalInfoTextField[i].setBounds(200, 23 * (i + 1), 150, 20);
			approvalUidbPersonalInfoLabels[i].setBackground(Color.white);

			approvalUidbPersonalInfoLabels[i].setBounds(10, 23 * (i + 1), 150, 20);

			if (i == 0) {
				// Every value in this loop is read through
				// getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto(), so each link in
				// that chain must be non-null.
				uidbPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto()
						.getPersonalInfoDto().getUID());
				uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			if (i == 1) {
				uidbPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto()
						.getPersonalInfoDto().getFirstName());
				uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 2) {
				uidbPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto()
						.getPersonalInfoDto().getMiddleName());
				uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 3) {
				uidbPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto()
						.getPersonalInfoDto().getLastName());
				uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}
			if (i == 4) {
				uidbPersonalInfoTextField[i]
						.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto()
								.getPersonalInfoDto().getRelationTypeEng());
				uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			approvalUidbTabPanel[1].add(approvalUidbPersonalInfoLabels[i]);
			approvalUidbTabPanel[1].add(uidbPersonalInfoTextField[i]);
		}
		// With a null layout, these explicit bounds and the child bounds below decide where
		// everything is drawn.
		approvalUidbTabPanel[1].setBounds(2, 2, width, height);
		// k restarts row numbering for the right column, so rows 5 to 8 land at y = 23, 46, 69 and
		// 92, beside the left column's first four rows.
		int k = 1;
		for (int j = 5; j < 9; j++) {
			approvalUidbPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(approvalUidbPersonalInfoLabelNames[j]));
			approvalUidbPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			uidbPersonalInfoTextField[j] = new JLabel();

			approvalUidbPersonalInfoLabels[j].setBackground(Color.white);
			approvalUidbPersonalInfoLabels[j].setBounds(500, 23 * k, 250, 20);
			uidbPersonalInfoTextField[j].setBounds(690, 23 * k, 150, 20);

			if (j == 5) {
				uidbPersonalInfoTextField[j]
						.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto()
								.getPersonalInfoDto().getRelativeName());
				uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}

			// The mobile row holds two values: the first label is narrowed to 50 pixels at x =
			// 690, and the second mobile label starts at x = 740 on the same row.
			if (j == 6) {
				uidbPersonallInfoMobileTextField2 = new JLabel();
				uidbPersonalInfoTextField[j].setBounds(690, 23 * k, 50, 20);
				uidbPersonallInfoMobileTextField2.setBounds(740, 23 * k, 150, 20);
				approvalUidbTabPanel[1].add(uidbPersonallInfoMobileTextField2);
				uidbPersonallInfoMobileTextField2.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto()
						.getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond());
				uidbPersonallInfoMobileTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				uidbPersonalInfoTextField[j]
						.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto()
								.getPersonalInfoDto().getMobileNumerfirst());
				uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// To Display "" if it have "0"

				String mobOne = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
						.getMobileNumerfirst();
				// A stored "0" or an empty string is shown as blank. The null check comes first,
				// so a null number keeps whatever setText(null) left.
				if (mobOne != null && (("0").equals(mobOne) || mobOne.equalsIgnoreCase(""))) {
					uidbPersonalInfoTextField[j].setText("");
				}

				String mobTwo = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
						.getMobileNumberSecond();
				if (mobTwo != null && (("0").equals(mobTwo) || mobTwo.equalsIgnoreCase(""))) {
					uidbPersonallInfoMobileTextField2.setText("");
				}
			}

			if (j == 7) {

				approvalUidbPersonalInfoLandLine1TextField = new JLabel();
				approvalUidbPersonalInfoLandLine2TextField = new JLabel();

				uidbPersonalInfoTextField[j].setBounds(690, 23 * k, 150, 20);

				// Landline text is shown only when non-null, with every "- -" sequence removed;
				// for example, a stored "- -" displays as an empty string.
				if (unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
						.getLandlineNumber() != null) {
					uidbPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto()
							.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().replace("- -", ""));
				}
				uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			if (j == 8) {
				uidbPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto()
						.getPersonalInfoDto().getEmailId());
				uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}
			approvalUidbTabPanel[1].add(approvalUidbPersonalInfoLabels[j]);
			approvalUidbTabPanel[1].add(uidbPersonalInfoTextField[j]);
			k++;
		}

		// Added after the labels. Swing paints the later-added children of a container beneath
		// earlier ones, so this titled frame sits behind the rows it encloses.
		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7, 12, 983, 120);
		generalOccBorderPanel.setFont(new java.awt.Font("Verdana", 1, 10));
		approvalUidbTabPanel[1].add(generalOccBorderPanel);

	}

	/**
	 * approval UIDB Address Information Editable
	 * 
	 * @param unidentifiedDeadBodyBaseDto
	 * @param inquestNum
	 */
	public void createapprovalUidbAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum) {
			// Builds the address tab from two sources: the address panel component filled from the
			// constructor's address DTO, and label rows filled from the addresses in the method's
			// DTO.
			approvalUidbAddressInfoLabels = new JLabel[approvalUidbAddressLabelNames.length];
			approvalUidbAddressInfoTextField = new JLabel[approvalUidbAddressLabelNames.length];

			approvalUidbAddressPanel = new JPanel();
			approvalUidbAddressPanel.setLayout(null);
			approvalUidbAddressPanel.setBorder(
					new MotifBorders.BevelBorder(uidbRootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
			approvalUidbAddressPanel.setPreferredSize(new Dimension(900, 500));
			approvalUidbAddressPanel.setBackground(Color.WHITE);

			// get the address panel
			informantAddressPanel = new AddressInformationPanelNew(true, validationArea, policy, false);
			// Filled from the DTO the constructor fetched, not from the method's parameter.
			informantAddressPanel.setAddressInformationDto(unidentifiedDeadBodyBaseDtoAddress.getInformantInfoDto()
					.getCoreInfoDto().getAddressInformationDto());
			informantAddressPanel.setVisible(false);

			approvalUidbPresentAddressPanel = new JPanel();
			approvalUidbPresentAddressPanel.setLayout(null);
			approvalUidbPermanentAddressPanel = new JPanel();
			approvalUidbPermanentAddressPanel.setLayout(null);

			approvalUidbPresentAddressPanel.setBounds(4, 15, 980, 160);
			approvalUidbPermanentAddressPanel.setBounds(4, 18, 980, 145);
			approvalUidbPermanentAddressPanel.setBackground(Color.WHITE);

			// Runs once, for t = 2. The tab titled with the address key shows
			// informantAddressPanel, while approvalUidbTabPanel[2] receives the scroll pane of
			// label rows below.
			for (int t = 2; t < 3; t++) {
				approvalUidbTabPanel[t] = new JPanel();
				approvalUidbTabPanel[t].setBackground(Color.WHITE);
				approvalUidbTabPanel[t].setLayout(null);
				approvalUidbInfoTabPane.addTab(resourceBundal.getString(uidbSubTabPanelNames[t]), informantAddressPanel);

			}

			addressPane = new JScrollPane(approvalUidbAddressPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			addressPane.setBounds(0, 0, 1000, 450);
			approvalUidbTabPanel[2].add(addressPane);

			// These arrays are recreated here, so the ones allocated at the top of the method are
			// replaced before any element is set.
			approvalUidbAddressInfoLabels = new JLabel[approvalUidbAddressLabelNames.length];
			approvalUidbAddressInfoTextField = new JLabel[approvalUidbAddressLabelNames.length];
			approvalUidbPermanentAddressInfoTextField = new JLabel[approvalUidbAddressLabelNames.length];

			JPanel compPresentBorderPanel = new JPanel();
			compPresentBorderPanel.setLayout(null);

			// Present and permanent addresses each get a titled frame inside
			// approvalUidbAddressPanel: present at y = 2 and permanent at y = 190.
			TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
			leftGDBorder.setTitleJustification(TitledBorder.LEFT);
			compPresentBorderPanel.setBackground(Color.white.brighter());
			compPresentBorderPanel.setBorder(leftGDBorder);
			compPresentBorderPanel.setBounds(5, 2, 990, 180);
			compPresentBorderPanel.setFont(new java.awt.Font("Verdana", 1, 10));
			approvalUidbAddressPanel.add(compPresentBorderPanel);
			compPresentBorderPanel.add(approvalUidbPresentAddressPanel);

			JPanel compPermanentBorderPanel = new JPanel();
			compPermanentBorderPanel.setLayout(null);

			TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PERMANENTADDRESS"));
			leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
			compPermanentBorderPanel.setBackground(Color.white.brighter());
			compPermanentBorderPanel.setBorder(leftGDBorder1);
			compPermanentBorderPanel.setBounds(5, 190, 990, 171);
			compPermanentBorderPanel.setFont(new java.awt.Font("Verdana", 1, 10));
			approvalUidbAddressPanel.add(compPermanentBorderPanel);
			compPermanentBorderPanel.add(approvalUidbPermanentAddressPanel);
			// This will not visible initially
			compPermanentBorderPanel.setVisible(false);

			approvalUidbTabPanel[2].setLayout(null);

			// Both radio buttons are disabled, so they only show the stored "same as present"
			// answer and cannot be changed.
			approvalUidbAddressSFPYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Yes"));
			approvalUidbAddressSFPYesRadioBtn.setEnabled(false);
			approvalUidbAddressSFPNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_No"));
			approvalUidbAddressSFPNoRadioBtn.setEnabled(false);
			approvalUidbAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// Combo arrays are sized to all address keys, but only indices 7 to 11 are filled.
			uidbPresentAddressCombo = new JLabel[approvalUidbAddressLabelNames.length];
			approvalUidbPermanentAddressCombo = new JLabel[approvalUidbAddressLabelNames.length];

			// Left column of the present address: rows 1 to 6 at y = 23 * i, so house number is at
			// y = 23 and the same-as-present row at y = 138.
			for (int i = 1; i < 7; i++) {
				approvalUidbAddressInfoLabels[i] = new JLabel(approvalUidbAddressLabelNames[i]);
				approvalUidbAddressInfoTextField[i] = new JLabel();
				approvalUidbAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbAddressInfoLabels[i].setBounds(10, 23 * i, 200, 20);
				// Row 6 shows the Yes/No radio buttons in place of a value label, so its text
				// label is hidden.
				if (i == 6) {
					approvalUidbAddressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
					approvalUidbAddressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);
					approvalUidbAddressInfoTextField[i].hide();
				}
				approvalUidbAddressInfoTextField[i].setBounds(295, 23 * i, 150, 20);

				approvalUidbPresentAddressPanel.add(approvalUidbAddressInfoLabels[i]);
				approvalUidbPresentAddressPanel.add(approvalUidbAddressInfoTextField[i]);
			}
			// Right column: y = 23 * i - 138 lines these rows up with the left column, so row 7
			// (country) is at y = 23 and row 11 (pin code) at y = 115.
			for (int i = 7; i < 12; i++) {
				approvalUidbAddressInfoLabels[i] = new JLabel(approvalUidbAddressLabelNames[i]);
				uidbPresentAddressCombo[i] = new JLabel();
				uidbPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				uidbPresentAddressCombo[i].setBackground(Color.WHITE);
				approvalUidbAddressInfoTextField[i] = new JLabel();
				approvalUidbAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbAddressInfoTextField[i].setFont(new Font(null, 10, 12));
				approvalUidbAddressInfoLabels[i].setBounds(500, 23 * i - 138, 180, 20);
				uidbPresentAddressCombo[i].setBounds(690, 23 * i - 138, 150, 20);
				// Only the pin-code row places its text label and hides the combo label. For rows
				// 7 to 10 the text labels keep default zero bounds, and the combo labels carry the
				// values.
				if (i == 11) {

					approvalUidbAddressInfoTextField[i].setBounds(690, 23 * i - 138, 150, 20);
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
			// The caption array is reused for the permanent panel. The present panel keeps the
			// labels already added to it, while the array now refers only to the permanent-address
			// captions.
			for (int i = 1; i < 7; i++) {
				approvalUidbAddressInfoLabels[i] = new JLabel(approvalUidbAddressLabelNames[i]);
				approvalUidbPermanentAddressInfoTextField[i] = new JLabel();
				approvalUidbAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbPermanentAddressInfoTextField[i].setFont(new Font(null, 10, 12));
				approvalUidbAddressInfoLabels[i].setBounds(10, 23 * i, 180, 20);

				// The same-as-present question belongs only to the present address, so row 6 is
				// hidden in the permanent panel.
				if (i == 6) {
					approvalUidbAddressInfoLabels[i].hide();
					approvalUidbPermanentAddressInfoTextField[i].hide();
				}
				approvalUidbPermanentAddressInfoTextField[i].setBounds(200, 23 * i, 150, 20);
				approvalUidbPermanentAddressPanel.add(approvalUidbAddressInfoLabels[i]);
				approvalUidbPermanentAddressPanel.add(approvalUidbPermanentAddressInfoTextField[i]);
			}

			// Same right-column layout as the present address, with the combo labels at x = 690
			// and the pin-code text label in place of the last combo label.
			for (int i = 7; i < 12; i++) {
				approvalUidbAddressInfoLabels[i] = new JLabel(approvalUidbAddressLabelNames[i]);
				approvalUidbPermanentAddressInfoTextField[i] = new JLabel();
				approvalUidbAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbPermanentAddressInfoTextField[i].setFont(new Font(null, 10, 12));
				approvalUidbAddressInfoLabels[i].setBounds(500, 23 * i - 138, 150, 20);

				approvalUidbPermanentAddressCombo[i] = new JLabel();
				approvalUidbPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbPermanentAddressCombo[i].setBackground(Color.WHITE);
				approvalUidbPermanentAddressCombo[i].setBounds(690, 23 * i - 138, 150, 20);
				if (i == 11) {

					approvalUidbPermanentAddressInfoTextField[i].setBounds(690, 23 * i - 138, 150, 20);
					approvalUidbPermanentAddressCombo[i].hide();

				}

				approvalUidbPermanentAddressPanel.add(approvalUidbAddressInfoLabels[i]);
				approvalUidbPermanentAddressPanel.add(approvalUidbPermanentAddressCombo[i]);
				approvalUidbPermanentAddressPanel.add(approvalUidbPermanentAddressInfoTextField[i]);
			}

			approvalUidbPresentAddressPanel.setBackground(Color.WHITE);

			approvalUidbAddressPanel.setBackground(Color.white);

			// Each address goes to a panel by type: type 1 fills the present-address labels, and
			// any other type fills the permanent ones. A later entry of the same type overwrites
			// an earlier one, and a null list throws on iteration.
			List<AddressDto> addressList = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto()
					.getAddressDtoList();
			for (AddressDto addressDto : addressList) {

				if (addressDto.getAddressType() == 1) {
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

					// A missing police station, or the placeholder "DEFAULT_VALUE" in any letter
					// case, leaves that label blank.
					if (addressDto.getPoliceStation() != null
							&& !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")) {
						uidbPresentAddressCombo[10].setText(addressDto.getPoliceStation());
						uidbPresentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}

					// Yes is selected when the permanent address matches the present one;
					// otherwise No is selected only if the second flag is set. If neither flag is
					// set, both buttons stay unselected.
					if (addressDto.isPermanentAddressSameAsPresent()) {
						approvalUidbAddressSFPYesRadioBtn.setSelected(addressDto.isPermanentAddressSameAsPresent());
					} else if (addressDto.isNotPermanentAddressSameAsPresent()) {
						approvalUidbAddressSFPNoRadioBtn.setSelected(addressDto.isNotPermanentAddressSameAsPresent());
					}
					// A pin code of zero or less is treated as absent and left blank.
					if (addressDto.getPinCode() > 0) {
						approvalUidbAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
						approvalUidbAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}

				} else {
					// The permanent-address frame starts hidden and appears only when at least one
					// non-present address exists.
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
					if (addressDto.getPoliceStation() != null
							&& !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")) {
						approvalUidbPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
						approvalUidbPermanentAddressCombo[10]
								.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}
					if (addressDto.getPinCode() > 0) {
						approvalUidbPermanentAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
						approvalUidbPermanentAddressInfoTextField[11]
								.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}
				}
			}
		
	}

	/**
	 * approval UIDB Other Information Display Mode
	 * 
	 * @param unidentifiedDeadBodyBaseDto
	 * @param inquestNum
	 */
	public void createapprovalUidbOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum) {

		// b numbers the label rows, so rows x = 1, 2 and 3 sit at y = 23, 46 and 69.
		int b = 1;
		JTableHeader anHeader = null;

		approvalUidbOtherInfoLabels = new JLabel[approvalUidbOtherInfoLabelNames.length];
		approvalUidbOtherInfoTextField = new JLabel[approvalUidbOtherInfoLabelNames.length];

		// Runs once, for t = 3, adding the other-info tab as the third tab.
		for (int t = 3; t < 4; t++) {
			approvalUidbTabPanel[t] = new JPanel();
			approvalUidbTabPanel[t].setBackground(Color.white);
			approvalUidbTabPanel[t].setLayout(null);
			approvalUidbInfoTabPane.addTab(resourceBundal.getString(uidbSubTabPanelNames[t]), approvalUidbTabPanel[t]);
		}

		for (int x = 1; x < 4; x++) {
			approvalUidbOtherInfoLabels[x] = new JLabel(resourceBundal.getString(approvalUidbOtherInfoLabelNames[x]));
			approvalUidbOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbOtherInfoTextField[x] = new JLabel();

			approvalUidbOtherInfoLabels[x].setBackground(Color.decode("#f7f4f4"));
			approvalUidbOtherInfoLabels[x].setBounds(10, 23 * b, 150, 20);

			// Nationality is shown in its own label at the value column (x = 200), so the ordinary
			// text label for row 1 is hidden.
			if (x == 1) {
				approvalUidbOtherInfoNationalityCombo = new JLabel();
				approvalUidbOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbOtherInfoNationalityCombo.setBounds(200, 23 * b, 150, 20);
				approvalUidbOtherInfoTextField[x].hide();
				approvalUidbOtherInfoNationalityCombo
						.setText(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationality());
				approvalUidbOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbTabPanel[3].add(approvalUidbOtherInfoNationalityCombo);

			}

			// Passport issue place and date start hidden; the ID loop below shows them only when a
			// passport ID row exists.
			if (x == 2 || x == 3) {
				approvalUidbOtherInfoLabels[x].hide();
				approvalUidbOtherInfoTextField[x].hide();

			}

			approvalUidbOtherInfoTextField[x].setBounds(200, 23 * b, 150, 20);
			approvalUidbTabPanel[3].add(approvalUidbOtherInfoLabels[x]);
			approvalUidbTabPanel[3].add(approvalUidbOtherInfoTextField[x]);
			approvalUidbTabPanel[3].add(approvalUidbOtherInfoLabels[x]);
			approvalUidbTabPanel[3].add(approvalUidbOtherInfoTextField[x]);
			b++;
		}

		/** Table Display Information **/
		approvalUidbOtherInfoTableModel = new NonEditableTableModel();
		approvalUidbOtherInfoTableModel.addColumn(resourceBundal.getString(approvalUidbOtherInfoLabelNames[10]));
		approvalUidbOtherInfoTableModel.addColumn(resourceBundal.getString(approvalUidbOtherInfoLabelNames[11]));
		approvalUidbOtherInfoTableModel.addColumn(resourceBundal.getString(approvalUidbOtherInfoLabelNames[12]));
		// 10- Sl.No, 11-ID, 12-IDNo, 13-Add

		approvalUidbOtherInfoIDNoTable = new JTable(approvalUidbOtherInfoTableModel);
		approvalUidbOtherInfoIDNoTable.setFocusable(false);
		approvalUidbOtherInfoIDNoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Column widths are fixed because auto-resize is off: 46 + 450 + 450 = 946 pixels, which
		// fits inside the 950-pixel header and scroll pane.
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(0).setPreferredWidth(46);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(1).setPreferredWidth(450);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(2).setPreferredWidth(450);

		anHeader = approvalUidbOtherInfoIDNoTable.getTableHeader();
		// Column reordering is disabled, so the serial, ID and ID-number columns keep the order
		// the rows are added in.
		approvalUidbOtherInfoIDNoTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		approvalUidbOtherInfoIDNoTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		approvalUidbOtherInfoIDNoTableScrollPane = new JScrollPane(approvalUidbOtherInfoIDNoTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		approvalUidbTabPanel[3].add(approvalUidbOtherInfoIDNoTableScrollPane);

		approvalUidbOtherInfoIDNoTableScrollPane.setBounds(15, 150, 950, 160);

		// Both frames are added after the content of this tab, so they paint beneath the rows and
		// the table. The upper frame (y = 12, height 90) surrounds the label rows, and the lower
		// one (y = 140, height 180) surrounds the table.
		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7, 12, 983, 90);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalUidbTabPanel[3].add(generalOccBorderPanel);

		JPanel generalBorderPanel = new JPanel();
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		generalBorderPanel.setBackground(Color.white.brighter());
		generalBorderPanel.setBorder(leftGDBorder1);
		generalBorderPanel.setBounds(7, 140, 980, 180);
		generalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalUidbTabPanel[3].add(generalBorderPanel);

		
		approvalUidbOtherInfoNationalityCombo
				.setText(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationality());

		// Every ID entry becomes a table row. A first column equal to "passport", in any letter
		// case, also reveals the passport issue place, and reveals the issue date only when one is
		// stored.
		List<TableModelDto> IDTypeList = uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto()
				.getTableModelDtoList();
		for (TableModelDto tableModelDto : IDTypeList) {
			if (tableModelDto.getColumnOneName().equalsIgnoreCase("passport")) {
				approvalUidbOtherInfoTextField[2].setVisible(true);
				approvalUidbOtherInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbOtherInfoLabels[2].show();
				
				approvalUidbOtherInfoTextField[2]
						.setText(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
				// Without a stored issue date, the date row stays hidden even though the passport
				// place is shown.
				if (uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate() != null) {
					approvalUidbOtherInfoTextField[3]
							.setText(JalvoviaFormatUtils.getStringFromUtil(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto()
									.getOtherInfoDto().getPassportIssueDate()));
					approvalUidbOtherInfoTextField[3].setVisible(true);
					approvalUidbOtherInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalUidbOtherInfoLabels[3].show(true);
					
				}
			}
			// The serial number is the current row count plus one, so rows are numbered 1, 2, 3 in
			// the order the ID list returns them; for example, the third entry gets 3.
			approvalUidbOtherInfoTableModel.addRow(new Object[] { approvalUidbOtherInfoIDNoTable.getRowCount() + 1,
					tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName() });
		}

	}

}
