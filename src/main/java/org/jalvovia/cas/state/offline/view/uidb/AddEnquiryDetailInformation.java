/*
 * Builds a read-only, three-tab Swing view of the informant recorded against an inquest for an
 * unidentified dead body. The constructor loads the locale's resource bundle and fetches the
 * informant's personal details, addresses and other information through UnidentifiedDeadBodyDAO,
 * keeping the address and other-information results in fields. approvalInformantInformationTab
 * then creates the tab pane and calls the three create methods in turn, each adding one tab
 * (personal, address, other) stored at approvalUidbTabPanel indexes 1, 2 and 3. The create methods
 * need the tab pane, the panel array and the bundle to exist already, so they must be reached
 * through approvalInformantInformationTab after construction. Values are shown in opaque JLabels
 * and disabled radio buttons, placed by absolute bounds on panels with null layouts.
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
import javax.swing.ScrollPaneConstants;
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
 * This class is used to Create GUI components for unidentified Dead Body
 * Module.
 */

public class AddEnquiryDetailInformation implements FIRInterface {

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private JTabbedPane approvalUidbInfoTabPane;
	/**
	 * Screen size is read once, when an instance is created. width sets the tab pane and panel
	 * widths, and height is used only for the personal tab panel's bounds.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	private int width = (int) dimension.getWidth();

	int height = (int) dimension.getHeight();
	/**
	 * Indexed by tab position. Slot 0 is never filled, slot 1 holds personal info, slot 2 the
	 * address holder and slot 3 other info. The array is sized from uidbSubTabPanelNames in
	 * approvalInformantInformationTab.
	 */
	private JPanel[] approvalUidbTabPanel;
	private JPanel approvalUidbPersonalInfoPanel;
	private JPanel approvalUidbAddressPanel;
	private JPanel approvalUidbPresentAddressPanel;
	private JPanel approvalUidbPermanentAddressPanel;

	/**
	 * Resource keys for tab titles, read with the same index as approvalUidbTabPanel. The empty
	 * entry at 0 is never looked up because each tab loop starts at 1.
	 */
	private String[] uidbSubTabPanelNames = { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION" };

	/**
	 * Keys for the personal tab, read by index. Indexes 0–4 fill the left column and 5–8 the right
	 * one; no label is built from the last key. Every key that is read must exist in the bundle,
	 * or ResourceBundle.getString throws MissingResourceException.
	 */
	private String[] approvalUidbPersonalInfoLabelNames = { "FIR_UID", "FIR_FIRSTNAME", "FIR_MIDDLENAME",
			"FIR_LASTNAME", "FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_MOBILENO", "FIR_LANDLINENO", "FIR_EMAILID",
			"FIR_Clear" };

	/**
	 * Keys shared by the present and permanent sections, read by index: 1–6 for the left column
	 * and 7–11 for the right column. The border titles look up FIR_PRESENTADDRESS and
	 * FIR_PERMANENTADDRESS directly by key, not through this array.
	 */
	private String[] approvalUidbAddressLabelNames = { "", "FIR_HouseNo.", "FIR_StreetName", "FIR_Colony/Locality/Area",
			"FIR_Village/Town/City", "FIR_Tehsil/Block/Mandal", "FIR_SameasPermanent", "FIR_Country", "FIR_State",
			"FIR_District", "FIR_PoliceStation", "FIR_Pincode", "FIR_Clear", "FIR_Next", "FIR_Previous", "FIR_ADDMORE",
			"FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS" };

	/**
	 * Only index 1 is read, for the nationality row. Identification rows are shown by
	 * IdentificationTypeCommonGridPanel rather than by labels built from these keys.
	 */
	private String[] approvalUidbOtherInfoLabelNames = { "", "FIR_NATIONALITY", "FIR_PASSPORTISSUEPLACE",
			"FIR_PASSPORTISSURDATE", "FIR_RELIGION", "FIR_CATEGORY", "FIR_CASTE_TRIBE", "FIR_EDUCATION", "FIR_INCOMEGROUP",
			"FIR_OCCUPATION", "FIR_S.NO.", "FIR_ID", "FIR_IDNO", "FIR_Add" };

	private JLabel approvalUidbPersonalInfoLabels[];
	private JLabel approvalUidbAddressInfoLabels[];
	private JLabel approvalUidbOtherInfoLabels[];
	/**
	 * Value labels paired one-to-one by index with approvalUidbPersonalInfoLabels, so both arrays
	 * share the same size and row positions.
	 */
	private JLabel uidbPersonalInfoTextField[];
	private JLabel approvalUidbAddressInfoTextField[];
	private JLabel approvalUidbPermanentAddressInfoTextField[];
	private JLabel approvalUidbOtherInfoTextField[];
	/**
	 * Right-column value labels for present-address rows 7–10. Row 11 also gets an entry, but it
	 * is hidden so the pincode can be shown in a plain value label.
	 */
	private JLabel uidbPresentAddressCombo[];
	private JLabel approvalUidbPermanentAddressCombo[];
	private JLabel approvalUidbOtherInfoNationalityCombo;
	Map<String, String> approvalUidbOccuranceStateMap;
	Map<String, String> approvalUidbOccuranceDistrictMap;
	Map<String, String> approvalUidbOccurancePoliceStationMap;
	/**
	 * Never assigned in this class, so false is what the bevel borders receive.
	 */
	private boolean uidbRootPaneCheckingEnabled;
	private ButtonGroup approvalUidbAddressBtnGroup;
	private JRadioButton approvalUidbAddressSFPYesRadioBtn;
	private JRadioButton approvalUidbAddressSFPNoRadioBtn;
	JLabel uidbPersonallInfoMobileTextField2;
	JLabel approvalUidbPersonalInfoLandLine1TextField;
	JLabel approvalUidbPersonalInfoLandLine2TextField;
	Map<String, String> approvalUidbPersonalInfoGenderMap;
	Map<String, String> approvalUidbPersonalInfoMaritalStatusMap;
	Map<String, String> approvalUidbPersonalInfoNationalityMap;
	Map<String, String> approvalUidbPersonalInfoIDMap;
	Map<String, String> uidbPersonalInfoReligionMap;
	Map<String, String> approvalUidbPersonalInfoCategoryMap;
	/**
	 * Static, so one model is shared by every instance of this class.
	 */
	static NonEditableTableModel approvalUidbOtherInfoTableModel = new NonEditableTableModel();
	private JScrollPane approvalUidbOtherInfoIDNoTableScrollPane;
	private JTable approvalUidbOtherInfoIDNoTable;
	Map<String, String> approvaluidbPersonalInfoCasteTribeMap;
	Map<String, String> approvalUidbPersonalInfoEducationMap;
	Map<String, String> approvalUidbPersonalInfoIncomeMap;
	Map<String, String> approvalUidbPersonalInfoOccupationMap;
	Map<String, String> approvalUidbOccuranceCountryMap;
	/**
	 * Bundle loaded in the constructor. Every tab title and field label in the three tabs is read
	 * from it.
	 */
	ResourceBundle resourceBundal;
	/**
	 * Never assigned in this class, so AddressInformationPanelNew is handed its current value,
	 * null.
	 */
	JTextArea validationArea;
	Map<String, String> approvalUidbGlobalPersonalInfoNationalityMap;
	Map<String, String> approvalUidbGlobalPersonalInfoIDMap;
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	/**
	 * Set by the constructor from getInformantPersonAddress. Its address-information DTO feeds
	 * informantAddressPanel.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDtoAddress;
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDtoOtherInfo;
	/**
	 * Set by the constructor. createapprovalUidbOtherInfo reads nationality and the identification
	 * rows from it, so the constructor must have completed first.
	 */
	UnidentifiedDeadBodyBaseDto uidbOtherInfoDto;
	UnidentifiedDeadBodyDAO uidbDao = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbSearchAddress = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbOtherInfo = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbOtherInfoDao = new UnidentifiedDeadBodyDAO();
	JScrollPane addressPane;
	private AddressInformationPanelNew informantAddressPanel;
	/**
	 * Passed to AddressInformationPanelNew together with validationArea.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();

	private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;

	/**
	 * Loads the resource bundle and the informant's personal, address and other
	 * information for the given inquest.
	 *
	 * @param unidentifiedDeadBodyBaseDto
	 * @param inquestNum
	 */
	public AddEnquiryDetailInformation(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		// The bundle base name carries the locale as a suffix, and getBundle is then called with
		// that same locale. For example, a locale printing as en_IN gives the base name
		// properties.FIRProperties_en_IN.
		logger.log(JalvoviaLogger.INFO,
				"Inside AddEnquiryDetailInformation(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum)");
		String propFileName = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

		// The personal-info result is held in the parameter, not in the field of the same name,
		// and becomes the input to the next two fetches. Only the address and other-information
		// results outlive the constructor.
		unidentifiedDeadBodyBaseDto = uidbDao.getUIDBInformentPersonalInfo(unidentifiedDeadBodyBaseDto, inquestNum);

		// Address and other information each come from their own DAO instance and are kept in
		// fields for the create methods.
		unidentifiedDeadBodyBaseDtoAddress = uidbSearchAddress.getInformantPersonAddress(unidentifiedDeadBodyBaseDto,
				inquestNum);
		uidbOtherInfoDto = uidbOtherInfoDao.getUIDBOtherInfo(unidentifiedDeadBodyBaseDto, inquestNum);
	}

	/**
	 * Builds the tabbed pane with the personal, address and other information
	 * tabs.
	 */

	public JTabbedPane approvalInformantInformationTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum) {

		// A new pane is built on every call and replaces the one in the field. The create methods
		// below add their tabs to this pane, so they depend on this line running first.
		approvalUidbInfoTabPane = new JTabbedPane();
		approvalUidbInfoTabPane.setUI(new BasicTabbedPaneUI());
		// UIManager defaults are global, so this colour is set for the whole application, not only
		// for this pane.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
		approvalUidbInfoTabPane.setBounds(1, 2, width, 520);
		// One slot per entry of uidbSubTabPanelNames, which is four, so the tabs can be stored at
		// indexes 1 to 3.
		approvalUidbTabPanel = new JPanel[uidbSubTabPanelNames.length];

		// addTab appends, so this order fixes the tab order: personal becomes pane tab 0, address
		// tab 1 and other info tab 2. Personal values and the address list come from the DTO
		// passed in. The address tab's informant panel and the other-info tab use the DTOs fetched
		// in the constructor.
		createapprovalUidbPersonalInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		createapprovalUidbAddressInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		createapprovalUidbOtherInfo(unidentifiedDeadBodyBaseDto, inquestNum);

		return approvalUidbInfoTabPane;

	}

	/**
	 * Creates GUI components for the PersonalInfo tab.
	 */

	public void createapprovalUidbPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum) {
		// Both arrays get ten slots, one per key. Slot 9 is never filled.
		approvalUidbPersonalInfoLabels = new JLabel[approvalUidbPersonalInfoLabelNames.length];
		uidbPersonalInfoTextField = new JLabel[approvalUidbPersonalInfoLabelNames.length];
		approvalUidbPersonalInfoPanel = new JPanel();
		// With a null layout, each child appears only where its own setBounds call places it.
		approvalUidbPersonalInfoPanel.setLayout(null);
		approvalUidbPersonalInfoPanel
				.setBorder(new MotifBorders.BevelBorder(uidbRootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalUidbPersonalInfoPanel.setBounds(0, 5, width, 430);
		// Runs once, for t = 1, creating the personal tab panel and adding it to the pane.
		for (int t = 1; t < 2; t++) {
			approvalUidbTabPanel[t] = new JPanel();
			approvalUidbTabPanel[t].setBackground(Color.white);
			approvalUidbTabPanel[t].setLayout(null);
			approvalUidbInfoTabPane.addTab(resourceBundal.getString(uidbSubTabPanelNames[t]), approvalUidbTabPanel[t]);
		}
		// Personal Information
		for (int i = 0; i < 5; i++) {
			// Left column: index i sits on row i+1. Labels go at x 10 and values at x 200, with y
			// = 23*(i+1), so i = 0 lands at y 23 and i = 4 at y 115.
			approvalUidbPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(approvalUidbPersonalInfoLabelNames[i]));
			approvalUidbPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			uidbPersonalInfoTextField[i] = new JLabel();
			uidbPersonalInfoTextField[i].setOpaque(true);
			uidbPersonalInfoTextField[i].setBackground(searchFieldColr);
			uidbPersonalInfoTextField[i].setBounds(200, 23 * (i + 1), 150, 20);

			approvalUidbPersonalInfoLabels[i].setBackground(Color.white);
			approvalUidbPersonalInfoLabels[i].setBounds(10, 23 * (i + 1), 150, 20);

			// Each index selects one getter on the personal-info DTO, reached through
			// getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto() for every field.
			if (i == 0) {
				// SET UID VALUE INTO LABEL
				uidbPersonalInfoTextField[i]
						.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getUID());
				uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 1) {
				// SET FIRST NAME VALUE INTO LABEL
				uidbPersonalInfoTextField[i]
						.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
				uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 2) {
				// SET MIDDLE NAME VALUE INTO LABEL
				uidbPersonalInfoTextField[i]
						.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
				uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 3) {
				// SET LAST NAME VALUE INTO LABEL
				uidbPersonalInfoTextField[i]
						.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
				uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 4) {
				// SET RELATION TYPE INTO LABEL
				uidbPersonalInfoTextField[i].setText(
						unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
				uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			// Labels and values are added before the border panel at the end. Swing draws
			// earlier-added children in front, so they appear on top of that frame.
			approvalUidbTabPanel[1].add(approvalUidbPersonalInfoLabels[i]);
			approvalUidbTabPanel[1].add(uidbPersonalInfoTextField[i]);

		}

		// The personal tab panel spans the full screen width and height captured at construction.
		approvalUidbTabPanel[1].setBounds(2, 2, width, height);

		// k counts the right-column rows, so j = 5..8 lands on rows 1..4 with y = 23*k, level with
		// the first four left-column rows.
		int k = 1;
		for (int j = 5; j < 9; j++) {
			approvalUidbPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(approvalUidbPersonalInfoLabelNames[j]));
			approvalUidbPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			uidbPersonalInfoTextField[j] = new JLabel();
			uidbPersonalInfoTextField[j].setOpaque(true);
			uidbPersonalInfoTextField[j].setBackground(searchFieldColr);
			approvalUidbPersonalInfoLabels[j].setBackground(Color.white);
			// Right column: labels at x 500 (250 wide) and values at x 690 (150 wide), unless a
			// branch below narrows the value.
			approvalUidbPersonalInfoLabels[j].setBounds(500, 23 * k, 250, 20);
			uidbPersonalInfoTextField[j].setBounds(690, 23 * k, 150, 20);
			if (j == 5) {
				// SET RELATIVE NAME INTO LABEL
				uidbPersonalInfoTextField[j].setText(
						unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
				uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (j == 6) {

				// The mobile row is split into two labels. The first is narrowed to 30 px at x 690
				// and the second is 120 px at x 720, so together they span the same 150 px as the
				// other values.
				uidbPersonallInfoMobileTextField2 = new JLabel();
				uidbPersonalInfoTextField[j].setBounds(690, 23 * k, 30, 20);
				uidbPersonallInfoMobileTextField2.setBounds(720, 23 * k, 120, 20);
				// The second mobile label is added here directly. The first one is added with the
				// other values after the branches.
				approvalUidbTabPanel[1].add(uidbPersonallInfoMobileTextField2);

				uidbPersonallInfoMobileTextField2.setText(
						unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond());
				uidbPersonallInfoMobileTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				uidbPersonallInfoMobileTextField2.setOpaque(true);
				uidbPersonallInfoMobileTextField2.setBackground(searchFieldColr);

				// MOBILE NUMBER
				uidbPersonalInfoTextField[j]
						.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst());
				uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				String mobOne = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
						.getMobileNumerfirst();
				// A first mobile number stored as "0" or empty is shown blank. A null number was
				// already passed to setText above, so the label shows nothing.
				if (mobOne != null && ("0".equals(mobOne) || mobOne.equalsIgnoreCase(""))) {
					uidbPersonalInfoTextField[j].setText("");
				}

				String mobTwo = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
						.getMobileNumberSecond();
				// The same blanking applies to the second mobile number, on its own label.
				if (mobTwo != null && ("0".equals(mobTwo) || mobTwo.equalsIgnoreCase(""))) {
					uidbPersonallInfoMobileTextField2.setText("");
				}

			}
			if (j == 7) {

				approvalUidbPersonalInfoLandLine1TextField = new JLabel();
				approvalUidbPersonalInfoLandLine2TextField = new JLabel();
				uidbPersonalInfoTextField[j].setBounds(690, 23 * k, 150, 20);

				// A null landline leaves the label empty. Otherwise every "- -" sequence is
				// removed before display, so a number stored as only "- -" shows blank.
				String landLineNum = "";
				if (unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
						.getLandlineNumber() != null) {
					landLineNum = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto()
							.getPersonalInfoDto().getLandlineNumber().replace("- -", "");
					uidbPersonalInfoTextField[j].setText(landLineNum);
				}

				uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (j == 8) {
				uidbPersonalInfoTextField[j]
						.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());
				uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			// Both the label and the value are added on each pass, and k then advances the next j
			// to the following row.
			approvalUidbTabPanel[1].add(approvalUidbPersonalInfoLabels[j]);
			approvalUidbTabPanel[1].add(uidbPersonalInfoTextField[j]);
			k++;
		}
		// Untitled frame around both personal columns. Starting at 7,12 and 125 tall, it covers
		// rows y 23 to 135. It is added last so the fields stay drawn in front of it.
		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);

		generalOccBorderPanel.setBounds(7, 12, 983, 125);
		generalOccBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
		approvalUidbTabPanel[1].add(generalOccBorderPanel);

	}

	/**
	 * Creates GUI components for the AddressInfo tab and fills in the present
	 * and permanent addresses.
	 */

	public void createapprovalUidbAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum) {
		approvalUidbAddressInfoLabels = new JLabel[approvalUidbAddressLabelNames.length];
		approvalUidbAddressInfoTextField = new JLabel[approvalUidbAddressLabelNames.length];
		approvalUidbAddressPanel = new JPanel();
		approvalUidbAddressPanel.setLayout(null);
		approvalUidbAddressPanel
				.setBorder(new MotifBorders.BevelBorder(uidbRootPaneCheckingEnabled, Color.BLACK, Color.BLACK));

		// The preferred size matters because this panel is the view of addressPane, whose scroll
		// range follows it; with a null layout nothing else would give it a size.
		approvalUidbAddressPanel.setPreferredSize(new Dimension(900, 600));

		// Address Information
		approvalUidbAddressPanel.setBackground(Color.WHITE);

		// Built from the address DTO fetched in the constructor, not from this method's parameter.
		// This panel is what the address tab shows.
		informantAddressPanel = new AddressInformationPanelNew(true,validationArea,policy,true);
		informantAddressPanel.setAddressInformationDto(unidentifiedDeadBodyBaseDtoAddress.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto());
		informantAddressPanel.setVisible(false);

		approvalUidbPresentAddressPanel = new JPanel();
		approvalUidbPresentAddressPanel.setLayout(null);
		approvalUidbPermanentAddressPanel = new JPanel();
		approvalUidbPermanentAddressPanel.setLayout(null);
		approvalUidbPresentAddressPanel.setBounds(4, 15, 980, 160);
		approvalUidbPermanentAddressPanel.setBounds(4, 18, 980, 145);
		approvalUidbPermanentAddressPanel.setBackground(Color.WHITE);
		// Runs once, for t = 2. It creates approvalUidbTabPanel[2], but the component registered
		// with the tab pane is informantAddressPanel.
		for (int t = 2; t < 3; t++) {
			approvalUidbTabPanel[t] = new JPanel();
			approvalUidbTabPanel[t].setBackground(Color.WHITE);
			approvalUidbTabPanel[t].setLayout(null);
			approvalUidbInfoTabPane.addTab(resourceBundal.getString(uidbSubTabPanelNames[t]), informantAddressPanel);
		}
		// approvalUidbAddressPanel holds the present and permanent sections built below. It goes
		// into a scroll pane that always shows a vertical bar and never a horizontal one, and that
		// scroll pane is placed in approvalUidbTabPanel[2].
		addressPane = new JScrollPane(approvalUidbAddressPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		addressPane.setBounds(0, 0, 1000, 600);
		approvalUidbTabPanel[2].add(addressPane);

		approvalUidbAddressInfoLabels = new JLabel[approvalUidbAddressLabelNames.length];
		approvalUidbAddressInfoTextField = new JLabel[approvalUidbAddressLabelNames.length];
		approvalUidbPermanentAddressInfoTextField = new JLabel[approvalUidbAddressLabelNames.length];

		// Big Border Panel Start
        JPanel compPresentBorderPanel = new JPanel();

        // Titled frame for the present address, 180 tall from y 2. approvalUidbPresentAddressPanel
        // sits inside it at 4,15.
        compPresentBorderPanel.setLayout(null);
        TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
        compPresentBorderPanel.setBackground(Color.white.brighter());
        compPresentBorderPanel.setBorder(leftGDBorder);
        compPresentBorderPanel.setBounds(5, 2, 990, 180);
        compPresentBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
        approvalUidbAddressPanel.add(compPresentBorderPanel);
        compPresentBorderPanel.add(approvalUidbPresentAddressPanel);
        // The permanent frame starts at y 190, below the present frame, which ends at 182. It
        // stays hidden until the address loop meets an address whose type is not 1.
        JPanel compPermanentBorderPanel = new JPanel();
        compPermanentBorderPanel.setLayout(null);
        TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PERMANENTADDRESS"));
        leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
        compPermanentBorderPanel.setBackground(Color.white.brighter());
        compPermanentBorderPanel.setBorder(leftGDBorder1);
        compPermanentBorderPanel.setBounds(5, 190, 990, 171);
        compPermanentBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
        approvalUidbAddressPanel.add(compPermanentBorderPanel);
        compPermanentBorderPanel.add(approvalUidbPermanentAddressPanel);
        compPermanentBorderPanel.setVisible(false);

		approvalUidbTabPanel[2].setLayout(null);
		// Both buttons are disabled, so they only display the same-as-permanent answer and cannot
		// be changed.
		approvalUidbAddressSFPYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Yes"));
		approvalUidbAddressSFPYesRadioBtn.setEnabled(false);
		approvalUidbAddressSFPNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_No"));
		approvalUidbAddressSFPNoRadioBtn.setEnabled(false);
		approvalUidbAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalUidbAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Sized to the key count so that row indexes 7–11 can be used directly as array positions.
		uidbPresentAddressCombo = new JLabel[approvalUidbAddressLabelNames.length];
		approvalUidbPermanentAddressCombo = new JLabel[approvalUidbAddressLabelNames.length];

		// Present Address Information
		for (int i = 1; i < 7; i++) {
			// Present left column: rows 1–6 at y = 23*i, with values at x 295. The house number
			// lands at y 23 and the same-as-permanent row 6 at y 138.
			approvalUidbAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalUidbAddressLabelNames[i]));
			approvalUidbAddressInfoTextField[i] = new JLabel();
			approvalUidbAddressInfoTextField[i].setOpaque(true);
			approvalUidbAddressInfoTextField[i].setBackground(searchFieldColr);
			approvalUidbAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbAddressInfoLabels[i].setBounds(10, 23 * i, 200, 20);
			// Row 6 shows the Yes/No buttons at x 200 and 245 instead of a value. Its value label
			// is hidden but still added.
			if (i == 6) {
				approvalUidbAddressSFPYesRadioBtn.setBounds(200, 23 * i, 50, 20);

				approvalUidbAddressSFPNoRadioBtn.setBounds(245, 23 * i, 50, 20);
				approvalUidbAddressInfoTextField[i].hide();

			}
			approvalUidbAddressInfoTextField[i].setBounds(295, 23 * i, 150, 20);
			approvalUidbPresentAddressPanel.add(approvalUidbAddressInfoLabels[i]);
			approvalUidbPresentAddressPanel.add(approvalUidbAddressInfoTextField[i]);

		}
		// Right column: y = 23*i - 138 maps rows 7..11 to y 23..115, so country lines up with
		// house number. For example, i = 9 gives 207 - 138 = 69.
		for (int i = 7; i < 12; i++) {
			approvalUidbAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalUidbAddressLabelNames[i]));
			uidbPresentAddressCombo[i] = new JLabel();
			uidbPresentAddressCombo[i].setOpaque(true);
			uidbPresentAddressCombo[i].setBackground(searchFieldColr);

			uidbPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbAddressInfoTextField[i] = new JLabel();
			approvalUidbAddressInfoTextField[i].setOpaque(true);
			approvalUidbAddressInfoTextField[i].setBackground(searchFieldColr);

			approvalUidbAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbAddressInfoTextField[i].setFont(new Font(null, 10, 12));
			approvalUidbAddressInfoLabels[i].setBounds(500, 23 * i - 138, 180, 20);
			uidbPresentAddressCombo[i].setBounds(690, 23 * i - 138, 150, 20);

			// Pincode, row 11, uses the plain value label moved into the combo position, and that
			// row's combo label is hidden. Rows 7–10 show their values in uidbPresentAddressCombo,
			// and their plain labels keep the default zero bounds.
			if (i == 11) {
				approvalUidbAddressInfoTextField[i].setBounds(690, 23 * i - 138, 150, 20);

				uidbPresentAddressCombo[i].hide();
			}
			approvalUidbPresentAddressPanel.add(approvalUidbAddressInfoLabels[i]);
			approvalUidbPresentAddressPanel.add(approvalUidbAddressInfoTextField[i]);
			approvalUidbPresentAddressPanel.add(uidbPresentAddressCombo[i]);

		}
		// The group makes the two buttons mutually exclusive, so at most one answer is ever
		// selected.
		approvalUidbAddressBtnGroup = new ButtonGroup();
		approvalUidbAddressBtnGroup.add(approvalUidbAddressSFPYesRadioBtn);
		approvalUidbAddressBtnGroup.add(approvalUidbAddressSFPNoRadioBtn);

		approvalUidbPresentAddressPanel.add(approvalUidbAddressSFPYesRadioBtn);
		approvalUidbPresentAddressPanel.add(approvalUidbAddressSFPNoRadioBtn);

		// Permanent Address Information

		for (int i = 1; i < 7; i++) {

			// The permanent section reuses approvalUidbAddressInfoLabels and overwrites the
			// present-section references. The present labels remain on their panel because they
			// were already added there. Permanent values sit at x 200.
			approvalUidbAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalUidbAddressLabelNames[i]));

			approvalUidbPermanentAddressInfoTextField[i] = new JLabel();
			approvalUidbPermanentAddressInfoTextField[i].setOpaque(true);
			approvalUidbPermanentAddressInfoTextField[i].setBackground(searchFieldColr);

			approvalUidbAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbPermanentAddressInfoTextField[i].setFont(new Font(null, 10, 12));
			approvalUidbAddressInfoLabels[i].setBounds(10, 23 * i, 180, 20);
			// Row 6 is hidden in the permanent section, so only rows 1–5 show on its left side.
			if (i == 6) {
				approvalUidbAddressInfoLabels[i].hide();
				approvalUidbPermanentAddressInfoTextField[i].hide();
			}
			approvalUidbPermanentAddressInfoTextField[i].setBounds(200, 23 * i, 150, 20);
			approvalUidbPermanentAddressPanel.add(approvalUidbAddressInfoLabels[i]);
			approvalUidbPermanentAddressPanel.add(approvalUidbPermanentAddressInfoTextField[i]);

		}

		for (int i = 7; i < 12; i++) {

			approvalUidbAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalUidbAddressLabelNames[i]));
			approvalUidbPermanentAddressInfoTextField[i] = new JLabel();
			approvalUidbPermanentAddressInfoTextField[i].setOpaque(true);
			approvalUidbPermanentAddressInfoTextField[i].setBackground(searchFieldColr);

			approvalUidbAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbPermanentAddressInfoTextField[i].setFont(new Font(null, 10, 12));
			// Same right-column layout as the present section: labels 150 wide at x 500, values at
			// x 690, y = 23*i - 138.
			approvalUidbAddressInfoLabels[i].setBounds(500, 23 * i - 138, 150, 20);
			approvalUidbPermanentAddressCombo[i] = new JLabel();
			approvalUidbPermanentAddressCombo[i].setOpaque(true);
			approvalUidbPermanentAddressCombo[i].setBackground(searchFieldColr);
			approvalUidbPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbPermanentAddressCombo[i].setBounds(690, 23 * i - 138, 150, 20);

			// As in the present section, the pincode uses the plain value label and the combo
			// label at that spot is hidden.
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

		// Address type 1 is the present address, any other is shown as permanent
		List<AddressDto> addressList = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto()
				.getAddressDtoList();
        // Each address fills one section by its type. Type 1 fills the present fields; any other
        // type fills the permanent fields and reveals that frame. A later address of the same kind
        // overwrites an earlier one. An empty list leaves every field blank and the permanent
        // frame hidden.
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
                // A police station that is null, or equals DEFAULT_VALUE in any letter case, is
                // left blank.
                if (addressDto.getPoliceStation() != null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")) {
                    uidbPresentAddressCombo[10].setText(addressDto.getPoliceStation());
                    uidbPresentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }

                // Yes is selected when the same-as-present flag is true. Otherwise No is selected
                // only when the separate not-same flag is true. With neither flag set, both
                // buttons stay unselected.
                if (addressDto.isPermanentAddressSameAsPresent()) {
                    approvalUidbAddressSFPYesRadioBtn.setSelected(addressDto.isPermanentAddressSameAsPresent());
                }else if(addressDto.isNotPermanentAddressSameAsPresent()) {
                	approvalUidbAddressSFPNoRadioBtn.setSelected(addressDto.isNotPermanentAddressSameAsPresent());
                }

                // The pincode is numeric, and a value of zero or less is treated as absent and
                // left blank.
                if (addressDto.getPinCode() > 0) {
                    approvalUidbAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
                    approvalUidbAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            } else {

            	// The permanent frame becomes visible only here, the first time a non-present
            	// address appears.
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
                if (addressDto.getPoliceStation() != null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")) {
                    approvalUidbPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
                    approvalUidbPermanentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // The same blanking rules as the present section apply to police station and
                // pincode.
                if (addressDto.getPinCode() > 0) {
                    approvalUidbPermanentAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
                    approvalUidbPermanentAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }
		}

	}

	/**
	 * Creates GUI components for the OtherInfo tab.
	 */

	public void createapprovalUidbOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum) {
		// b is the row counter for the single loop pass, so nationality sits on row 1 at y 23.
		int b = 1;
		JTableHeader anHeader = null;
		approvalUidbOtherInfoLabels = new JLabel[approvalUidbOtherInfoLabelNames.length];
		approvalUidbOtherInfoTextField = new JLabel[approvalUidbOtherInfoLabelNames.length];
		// Runs once, for t = 3, creating the other-information panel and adding it as the last
		// tab.
		for (int t = 3; t < 4; t++) {
			approvalUidbTabPanel[t] = new JPanel();
			approvalUidbTabPanel[t].setBackground(Color.white);
			approvalUidbTabPanel[t].setLayout(null);
			approvalUidbInfoTabPane.addTab(resourceBundal.getString(uidbSubTabPanelNames[t]), approvalUidbTabPanel[t]);
		}

		// Runs once, for x = 1, the nationality row.
		for (int x = 1; x < 2; x++) {
			approvalUidbOtherInfoLabels[x] = new JLabel(resourceBundal.getString(approvalUidbOtherInfoLabelNames[x]));
			approvalUidbOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbOtherInfoTextField[x] = new JLabel();
			approvalUidbOtherInfoTextField[x].setOpaque(true);
			approvalUidbOtherInfoTextField[x].setBackground(searchFieldColr);
			approvalUidbOtherInfoLabels[x].setBackground(Color.decode("#f7f4f4"));
			approvalUidbOtherInfoLabels[x].setBounds(10, 23 * b, 150, 20);
			// Nationality is shown in its own 220 px label at x 157. The generic value label for
			// this row is hidden, though it is still added below.
			if (x == 1) {
				approvalUidbOtherInfoNationalityCombo = new JLabel();
				approvalUidbOtherInfoNationalityCombo.setOpaque(true);
				approvalUidbOtherInfoNationalityCombo.setBackground(searchFieldColr);

				approvalUidbOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbOtherInfoNationalityCombo.setBounds(157, 23 * b, 220, 20);

				approvalUidbOtherInfoTextField[x].hide();

				approvalUidbOtherInfoNationalityCombo
						.setText(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationality());
				approvalUidbOtherInfoNationalityCombo
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				approvalUidbTabPanel[3].add(approvalUidbOtherInfoNationalityCombo);

			}

			approvalUidbOtherInfoTextField[x].setBounds(200, 23 * b, 150, 20);

			approvalUidbTabPanel[3].add(approvalUidbOtherInfoLabels[x]);
			approvalUidbTabPanel[3].add(approvalUidbOtherInfoTextField[x]);
			b++;
		}

		//ID Information

			identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(870,false);
			// The identification grid sits at y 50, just below the nationality row, which ends at
			// y 43, and is 280 tall.
			identificationTypeCommonGridPanel.setBounds(8, 50, 870, 280);
			identificationTypeCommonGridPanel.setVisible(true);
			approvalUidbTabPanel[3].add(identificationTypeCommonGridPanel);

		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		// The frame spans 7,12 to 990,352, which encloses the nationality row and the grid ending
		// at y 330. It is added last so both are drawn in front of it.
		generalOccBorderPanel.setBounds(7, 12, 983, 340);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		// Sets the nationality text again, from the same getter the loop already used.
		approvalUidbOtherInfoNationalityCombo
				.setText(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationality());

        // The grid rows come from the TableModelDto list in the other-info DTO fetched by the
        // constructor, and are handed to settingIdTypeTableValues as they are.
        List<TableModelDto> IDTypeList = uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto()
                .getOtherInfoDto().getTableModelDtoList();
        identificationTypeCommonGridPanel.settingIdTypeTableValues(IDTypeList);

		approvalUidbTabPanel[3].add(generalOccBorderPanel);

	}

}
