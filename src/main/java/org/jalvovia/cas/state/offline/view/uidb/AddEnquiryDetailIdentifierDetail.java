/*
 * Builds a read-only Swing view with two tabs: one for the personal details of the person who
 * identified an unidentified dead body, and one for that person's present and permanent addresses.
 * The constructor sets up the logger and the locale resource bundle and loads data through the
 * DAO. approvalIdentifierDetailsTab then creates the tabbed pane and calls the personal-info
 * builder and then the address builder. Both builders share the approvalIdentifierTabPanel array
 * and the label arrays. Every value is shown in an opaque JLabel and the Yes/No radios are
 * disabled, so nothing is editable. Layout is absolute: each row's y position is its row number
 * times 23 pixels.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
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
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * Read-only identifier-details view that reads resource keys and shared fonts from CCTNSAPP. It
 * must be constructed before approvalIdentifierDetailsTab is called.
 */
public class AddEnquiryDetailIdentifierDetail implements
		FIRInterface {
	
	private javax.swing.JTabbedPane	approvalIdentifierTabPane;
	/**
	 * Screen size read once, when the object is created; width and height below are derived from
	 * it.
	 */
	Dimension	dimension	= Toolkit.getDefaultToolkit().getScreenSize();
	private int	width;
	/**
	 * Call this before approvalIdentifierDetailsTab, because that method needs jalvoviaLogger and
	 * resourceBundal, which are set only here.
	 */
	public AddEnquiryDetailIdentifierDetail(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
		// The screen width becomes the width of the tab pane and of the personal-info panels.
		this.width	= (int) dimension.getWidth();
		jalvoviaLogger = JalvoviaLogger.getInstance();
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						"Inside IdentifierDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, JTextArea validationArea)");
	 
		// The bundle base name and the lookup locale both come from the logged-in user, so the
		// labels follow that user's language. getString later throws MissingResourceException for
		// any key the bundle lacks.
		resourceBundal = ResourceBundle.getBundle(
				"properties.FIRProperties_"
						+ CCTNSAPP.getInstance().getLoggedInUserDto()
								.getLocale(),
				CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		// Field initializers, including both DAOs declared further down, run before this body, so
		// the DAOs already exist here. The personal-info result is passed straight into the
		// address query on the next line, so these two calls must stay in this order.
		unidentifiedDeadBodyBaseDto=uidbIdentifierPersonalInfoDao.getUIDBIdentifierPersonalInfo(unidentifiedDeadBodyBaseDto,inquestNum);
		unidentifiedDeadBodyAddressBaseDto=uidbIdentifierAddressDto.getUIDBIdentifierAddress(unidentifiedDeadBodyBaseDto,inquestNum);
	} 
	/**
	 * Screen height; used only as the height of the personal-info tab panel.
	 */
	int			height				= (int) dimension.getHeight();

	/**
	 * Holds one panel per tab, indexed like approvalIdentifierSubTabPanelNames. Slot 0 stays
	 * empty.
	 */
	private JPanel			approvalIdentifierTabPanel[];
	
	private javax.swing.JPanel approvalIdentifierPersonalInfoPanel, approvalIdentifierAddressPanel, approvalIdentifierPresentAddressPanel,
			approvalIdentifierPermanentAddressPanel;

	/**
	 * Resource keys for tab titles. Index 0 is a blank placeholder so the tab loops can start at
	 * 1; index 1 titles the personal tab and index 2 the address tab.
	 */
	private String[] approvalIdentifierSubTabPanelNames = new String[] {
			"",
			"FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION",
	};

	/**
	 * Resource keys for personal-info captions. Each array slot matches the row index used in
	 * approvalCreateIdentifierPersonalInfo, so inserting a key shifts every row after it.
	 */
	private String[] approvalIdentifierPersonalInfoLabelNames = new String[] {
			"",
			"FIR_UID", // 1
			"FIR_FIRSTNAME", // 2
			"FIR_MIDDLENAME", // 3
			"FIR_LASTNAME", // 4
			"FIR_Relationship_with_Dead_Person", //5
			"FIR_RELATIONTYPE", // 6
			"FIR_RELATIVENAME", // 7
			"FIR_MOBILENO", // 8
			"FIR_LANDLINENO", // 9
			"FIR_EMAILID", // 10
			"FIR_Clear",};
	/**
	 * Resource keys for address captions. Indexes 1–5 and 7–11 become labels in both address
	 * panels, and index 6 is the Yes/No row. The label arrays are sized from this array's length,
	 * so it must keep at least 12 entries.
	 */
	private String[] approvalIdentifierAddressLabelNames = new String[] {
			"",
			"FIR_HouseNo", //1 
			"FIR_StreetName", //2
			"FIR_ColonyLocalityArea", //3
			"FIR_VillageTownCity", // 4
			"FIR_TehsilBlockMandal", //5
			"FIR_SameasPermanent",//6 
			"FIR_Country", //7
			"FIR_State", //8
			"FIR_District", //9
			"FIR_PoliceStation", //10
			"FIR_Pincode", //11
			"FIR_Clear", //12
			"FIR_Next", //13
			"FIR_Previous", //14
			"FIR_ADDMORE",
			"FIR_PRESENTADDRESS",
			"FIR_PERMANENTADDRESS"};

	private JLabel			approvalIdentifierPersonalInfoLabels[];
	private JLabel			approvalIdentifierAddressInfoLabels[];

	private JLabel			approvalIdentifierPersonalInfoTextField[];

	private JLabel			approvalIdentifierAddressInfoTextField[];
	private JLabel			approvalIdentifierPermanentAddressInfoTextField[];
	private JLabel			approvalIdentifierPresentAddressCombo[];

	private JLabel			approvalIdentifierPermanentAddressCombo[];
	/**
	 * Never assigned in this class, so it stays false. It is passed as the first argument of both
	 * Motif bevel borders.
	 */
	private boolean			rootPaneCheckingEnabled;

	private ButtonGroup		approvalIdentifierAddressBtnGroup;
	private JRadioButton	approvalIdentifierAddressSFPYesRadioBtn;
	private JRadioButton	approvalIdentifierAddressSFPNoRadioBtn;
	private JLabel	approvalIdentifierPersonalInfoMobileTextField2;

	private ResourceBundle	resourceBundal;

	private JalvoviaLogger		jalvoviaLogger;

	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyAddressBaseDto;
	/**
	 * Two separate DAO instances: one loads personal info and the other loads addresses in the
	 * constructor.
	 */
	UnidentifiedDeadBodyDAO	uidbIdentifierPersonalInfoDao	=new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO	uidbIdentifierAddressDto		= new UnidentifiedDeadBodyDAO();

	private AddressInformationPanelNew identifierAddressPanel;

	/**
	 * The focus policy and the validation area are handed to AddressInformationPanelNew and are
	 * not used elsewhere in this class.
	 */
	IndexedFocusTraversalPolicy policy		= new IndexedFocusTraversalPolicy();

	private JTextArea validationArea = new JTextArea();
	/**
	 * identifier details Tab
	 */
	public javax.swing.JTabbedPane approvalIdentifierDetailsTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
		// Depends on the constructor having set jalvoviaLogger and resourceBundal. The passed DTO,
		// not one loaded in the constructor, supplies every displayed value.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside  identifierDetailsTab()");
		approvalIdentifierTabPane = new javax.swing.JTabbedPane();
		approvalIdentifierTabPane.setUI(new BasicTabbedPaneUI());
		// UIManager.put changes a global default, so every component that reads this key
		// afterwards picks up the colour, not only this pane.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();

		// Fixed height of 520. The width is the screen width captured in the constructor.
		approvalIdentifierTabPane.setBounds(1, 2, this.width, 520);

		// Allocated here, before both builders, because each builder writes its own slot. Its
		// length is 4, taken from the tab-name array.
		approvalIdentifierTabPanel = new JPanel[approvalIdentifierSubTabPanelNames
				.length];
		// Builds the personal tab before the address tab, which makes personal information the
		// first tab in the pane.
		approvalCreateIdentifierPersonalInfo(unidentifiedDeadBodyBaseDto,inquestNum);

		approvalCreateIdentifierAddressInfo(unidentifiedDeadBodyBaseDto,inquestNum);
		return approvalIdentifierTabPane;
	}

	/**
	 * Method to create the Personal Information Panel in identifiername TAB
	 */
	public void approvalCreateIdentifierPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
		jalvoviaLogger
				.log(JalvoviaLogger.INFO, "inside  createIdentifierPersonalInfo()");

		// Both arrays have one slot per caption key (12). Slot 0 is never filled.
		approvalIdentifierPersonalInfoLabels = new JLabel[approvalIdentifierPersonalInfoLabelNames.length];
		approvalIdentifierPersonalInfoTextField = new JLabel[approvalIdentifierPersonalInfoLabelNames.length];
		approvalIdentifierPersonalInfoPanel = new JPanel();
		approvalIdentifierPersonalInfoPanel.setLayout(null);
		// This panel is configured but not attached to anything in this method. Rows go into
		// approvalIdentifierTabPanel[1].
		approvalIdentifierPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(
				rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalIdentifierPersonalInfoPanel.setBounds(0, 5, this.width, 430);

		// Runs once, with t = 1. It creates the personal tab panel and adds it under the title at
		// key index 1.
		for (int t = 1; t < 2; t++) {
			approvalIdentifierTabPanel[t] = new JPanel();

			approvalIdentifierTabPanel[t].setBackground(Color.white);
			approvalIdentifierTabPanel[t].setLayout(null);

			approvalIdentifierTabPane
					.addTab(
							resourceBundal
									.getString(approvalIdentifierSubTabPanelNames[t]),
							approvalIdentifierTabPanel[t]);
		}
		// Left column, rows 1–6: captions at x 10 and values at x 200, with y = 23 * i. For
		// example, row 3 (middle name) sits at y 69.
		for (int i = 1; i < 7; i++) {

			approvalIdentifierPersonalInfoLabels[i] = new JLabel(
					resourceBundal
							.getString(approvalIdentifierPersonalInfoLabelNames[i]));
			approvalIdentifierPersonalInfoLabels[i]
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalIdentifierPersonalInfoTextField[i] = new JLabel();
			approvalIdentifierPersonalInfoTextField[i].setOpaque(true);
			approvalIdentifierPersonalInfoTextField[i]
					.setBackground(searchFieldColr);
			approvalIdentifierPersonalInfoTextField[i].setBounds(200, 23 * i,
					150, 20);

			approvalIdentifierPersonalInfoLabels[i].setBackground(Color.white);
			approvalIdentifierPersonalInfoLabels[i].setBounds(10, 23 * i, 150,
					20);

			// Each branch walks identifier details, then core info, then personal info. Any of
			// those being null throws a NullPointerException before the tab is built.
			if (i == 1) {
				approvalIdentifierPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getUID());
				approvalIdentifierPersonalInfoTextField[i]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 2) {
				approvalIdentifierPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
				approvalIdentifierPersonalInfoTextField[i]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 3) {
				approvalIdentifierPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
				approvalIdentifierPersonalInfoTextField[i]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 4) {
				approvalIdentifierPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
				approvalIdentifierPersonalInfoTextField[i]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 5) {
				// The relationship to the dead person comes straight from the identifier-details
				// object, not from the personal-info object.
				approvalIdentifierPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getRalationWithDeadBody());
				approvalIdentifierPersonalInfoTextField[i]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 6) {
				approvalIdentifierPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
				approvalIdentifierPersonalInfoTextField[i]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			approvalIdentifierTabPanel[1]
					.add(approvalIdentifierPersonalInfoLabels[i]);
			approvalIdentifierTabPanel[1]
					.add(approvalIdentifierPersonalInfoTextField[i]);
		}
		approvalIdentifierTabPanel[1].setBounds(2, 2, this.width, height);

		// k restarts the row count so the right column lines up with the left. With k starting at
		// 1, j = 7 lands at y 23 and j = 10 at y 92.
		int k = 1;
		// Right column, keys 7–10: captions at x 500 and values at x 690.
		for (int j = 7; j < 11; j++) {
			approvalIdentifierPersonalInfoLabels[j] = new JLabel(
					resourceBundal
							.getString(approvalIdentifierPersonalInfoLabelNames[j]));
			approvalIdentifierPersonalInfoLabels[j]
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalIdentifierPersonalInfoTextField[j] = new JLabel();
			approvalIdentifierPersonalInfoTextField[j].setOpaque(true);
			approvalIdentifierPersonalInfoTextField[j]
					.setBackground(searchFieldColr);

			approvalIdentifierPersonalInfoLabels[j].setBackground(Color.white);
			approvalIdentifierPersonalInfoLabels[j].setBounds(500, k * 23, 250,
					20);
			approvalIdentifierPersonalInfoTextField[j].setBounds(690, k * 23,
					150, 20);

			if (j == 7) {
				approvalIdentifierPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
				approvalIdentifierPersonalInfoTextField[j]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// The mobile row is split into two labels. The first is narrowed to 30 pixels at x
			// 690, leaving a 4-pixel gap before the second at x 724 (690 + 30 + 4).
			if (j == 8) {
				approvalIdentifierPersonalInfoMobileTextField2=new JLabel();
				approvalIdentifierPersonalInfoTextField[j].setBounds(690, k * 23,
						30, 20);
				approvalIdentifierPersonalInfoMobileTextField2.setBounds(724, k * 23,
						132, 20);
				approvalIdentifierPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst());
				approvalIdentifierPersonalInfoTextField[j]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPersonalInfoMobileTextField2.setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond());
				approvalIdentifierPersonalInfoMobileTextField2
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPersonalInfoMobileTextField2.setOpaque(true);
				approvalIdentifierPersonalInfoMobileTextField2.setBackground(searchFieldColr);

				String mobOne="";
				mobOne=unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst();
		        // A stored "0" in either mobile part is shown as blank instead of the digit. A
		        // null value leaves whatever setText put there.
		        if(mobOne!=null&&mobOne.equalsIgnoreCase("0"))
		        	approvalIdentifierPersonalInfoTextField[j].setText("");
		        String mobTwo=unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond();
		        if(mobTwo!=null&&mobTwo.equalsIgnoreCase("0"))
		        	approvalIdentifierPersonalInfoMobileTextField2.setText("");
			}
			if (j == 9){
				approvalIdentifierPersonalInfoTextField[j].setBounds(690, k * 23,
						150, 20);
				// A null landline leaves the label empty. Otherwise every "- -" sequence is
				// removed before display.
				if(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
						.getPersonalInfoDto().getLandlineNumber()!= null){
					approvalIdentifierPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
							.getPersonalInfoDto().getLandlineNumber().replace("- -",""));
				}	
				approvalIdentifierPersonalInfoTextField[j]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (j == 10) {
				approvalIdentifierPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());
				approvalIdentifierPersonalInfoTextField[j]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// k advances once per row, after this row's bounds have been set, so the next row sits
			// 23 pixels lower.
			k++;
			approvalIdentifierTabPanel[1]
					.add(approvalIdentifierPersonalInfoLabels[j]);
			approvalIdentifierTabPanel[1]
					.add(approvalIdentifierPersonalInfoTextField[j]);
		}
		// Added once, after the loop, because only the j == 8 branch creates this label.
		approvalIdentifierTabPanel[1].add(approvalIdentifierPersonalInfoMobileTextField2);
		// Blank-titled frame around both columns. It is added after all the rows, so it ends last
		// in the child order; Swing paints later children underneath earlier ones, which keeps the
		// fields visible on top of it.
		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7, 12, 983, 200);
		generalOccBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
		approvalIdentifierTabPanel[1].add(generalOccBorderPanel);
	}

	/**
	 * TO CREATE THE ADDRESS SUB TAB PANEL in IDENTIFIER DETAILS TAB
	 */
	public void approvalCreateIdentifierAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside   createIdentifierAddressInfo()");
		// Arrays have one slot per address key (18), so the fixed indexes up to 11 used below are
		// in range.
		approvalIdentifierAddressInfoLabels = new JLabel[approvalIdentifierAddressLabelNames.length];
		approvalIdentifierAddressInfoTextField = new JLabel[approvalIdentifierAddressLabelNames.length];

		approvalIdentifierAddressPanel = new JPanel();
		approvalIdentifierAddressPanel.setLayout(null);
		approvalIdentifierAddressPanel.setBorder(new MotifBorders.BevelBorder(
				rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalIdentifierAddressPanel.setPreferredSize(new Dimension(
				900, 500));
		approvalIdentifierAddressPanel.setBackground(Color.WHITE);
		// Given the address-information object from core info. The panel is then used as the
		// component of the address tab.
		identifierAddressPanel = new AddressInformationPanelNew(
				true, validationArea, policy, true);
		identifierAddressPanel.setAddressInformationDto(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getAddressInformationDto());
	
		identifierAddressPanel.setVisible(false);
		approvalIdentifierPresentAddressPanel = new JPanel();
		approvalIdentifierPresentAddressPanel.setLayout(null);
		approvalIdentifierPermanentAddressPanel = new JPanel();
		approvalIdentifierPermanentAddressPanel.setLayout(null);
		// Both inner panels are offset inside their titled border panels so the border title is
		// not covered.
		approvalIdentifierPresentAddressPanel.setBounds(4, 15, 980, 160);
		approvalIdentifierPermanentAddressPanel.setBounds(4, 18, 980, 145);
		approvalIdentifierPermanentAddressPanel.setBackground(Color.white);
		approvalIdentifierPresentAddressPanel.setBackground(Color.WHITE);

		// Runs once, with t = 2. The tab shows identifierAddressPanel.
		// approvalIdentifierTabPanel[2] is still created here because the scroll pane below is
		// added to it.
		for (int t = 2; t < 3; t++) {
			approvalIdentifierTabPanel[t] = new JPanel();

			approvalIdentifierTabPanel[t].setBackground(Color.gray);
			approvalIdentifierTabPanel[t].setLayout(null);

			approvalIdentifierTabPane
					.addTab(
							resourceBundal
									.getString(approvalIdentifierSubTabPanelNames[t]),
							identifierAddressPanel);
		}
		// With a null layout, the scroll pane learns the content's extent only from the preferred
		// size set above (900 × 500). Against a 450-pixel viewport, that gives 50 pixels of
		// vertical scrolling and no horizontal bar.
		JScrollPane addressPane = new JScrollPane(
				approvalIdentifierAddressPanel,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		addressPane.setBounds(0, 0, 1000, 450);
		approvalIdentifierTabPanel[2].add(addressPane);

		approvalIdentifierAddressInfoLabels = new JLabel[approvalIdentifierAddressLabelNames.length];
		approvalIdentifierAddressInfoTextField = new JLabel[approvalIdentifierAddressLabelNames.length];
		
		approvalIdentifierPermanentAddressInfoTextField = new JLabel[approvalIdentifierAddressLabelNames.length];


		JPanel compPresentBorderPanel = new JPanel();
		compPresentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory
				.createTitledBorder(resourceBundal
						.getString("FIR_PRESENTADDRESS"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		compPresentBorderPanel.setBackground(Color.white.brighter());
		compPresentBorderPanel.setBorder(leftGDBorder);
		// The present frame spans y 2 to 182, and the permanent frame starts at y 190, leaving an
		// 8-pixel gap.
		compPresentBorderPanel.setBounds(5, 2, 990, 180);
		compPresentBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
		approvalIdentifierAddressPanel.add(compPresentBorderPanel);
		compPresentBorderPanel.add(approvalIdentifierPresentAddressPanel);

		
		JPanel compPermanentBorderPanel = new JPanel();
		compPermanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory
				.createTitledBorder(resourceBundal
						.getString("FIR_PERMANENTADDRESS"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white.brighter());
		compPermanentBorderPanel.setBorder(leftGDBorder1);
		compPermanentBorderPanel.setBounds(5, 190, 990, 171);
		compPermanentBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
		approvalIdentifierAddressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(approvalIdentifierPermanentAddressPanel);
		// Stays hidden unless the address loop at the end finds an entry whose type is not 1.
		compPermanentBorderPanel.setVisible(false);

		approvalIdentifierTabPanel[2].setLayout(null);

		// Both radios are disabled, so they show the stored answer without letting the user change
		// it.
		approvalIdentifierAddressSFPYesRadioBtn = new JRadioButton(
				resourceBundal.getString("FIR_Yes"));
		approvalIdentifierAddressSFPYesRadioBtn.setEnabled(false);
		approvalIdentifierAddressSFPNoRadioBtn = new JRadioButton(
				resourceBundal.getString("FIR_No"));
		approvalIdentifierAddressSFPNoRadioBtn.setEnabled(false);

		approvalIdentifierAddressSFPYesRadioBtn.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		approvalIdentifierAddressSFPNoRadioBtn.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		approvalIdentifierPresentAddressCombo = new JLabel[approvalIdentifierAddressLabelNames.length];
		approvalIdentifierPermanentAddressCombo = new JLabel[approvalIdentifierAddressLabelNames.length];
		// Present address, left column, rows 1–6: captions at x 15 and values at x 150, with y =
		// 23 * i.
		for (int i = 1; i < 7; i++) {
			approvalIdentifierAddressInfoLabels[i] = new JLabel(
					resourceBundal
							.getString(approvalIdentifierAddressLabelNames[i]));
			approvalIdentifierAddressInfoTextField[i] = new JLabel();
			approvalIdentifierAddressInfoTextField[i].setOpaque(true);
			approvalIdentifierAddressInfoTextField[i]
					.setBackground(searchFieldColr);

			approvalIdentifierAddressInfoLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			approvalIdentifierAddressInfoTextField[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());

			approvalIdentifierAddressInfoLabels[i].setBounds(15, 23 * i, 200,
					20);
			// Row 6 is the "same as permanent" question. Its value label is hidden and the Yes/No
			// radios take its place at x 245 and x 295.
			if (i == 6) {
				approvalIdentifierAddressSFPYesRadioBtn.setBounds(245, 23 * i,
						50, 20);
				approvalIdentifierAddressSFPNoRadioBtn.setBounds(295, 23 * i, 50,
						20);
				approvalIdentifierAddressInfoTextField[i].hide();
			}
			// Bounds are applied after the row-6 branch, so the hidden label still gets a position
			// even though it is not shown.
			approvalIdentifierAddressInfoTextField[i].setBounds(150, 23 * i,
					200, 20);
			approvalIdentifierPresentAddressPanel
					.add(approvalIdentifierAddressInfoLabels[i]);
			approvalIdentifierPresentAddressPanel
					.add(approvalIdentifierAddressInfoTextField[i]);

		}
		// Right column, keys 7–11: y = 23 * i − 138 = 23 * (i − 6). Key 7 lands at y 23 and key 11
		// at y 115, level with left rows 1 and 5.
		for (int i = 7; i < 12; i++) {
			approvalIdentifierAddressInfoLabels[i] = new JLabel(
					resourceBundal
							.getString(approvalIdentifierAddressLabelNames[i]));
			// Country, state, district and police-station values go in these "combo" labels at x
			// 650. The text-field labels for keys 7–10 get no bounds, so under the null layout
			// they have zero size and do not show.
			approvalIdentifierPresentAddressCombo[i] = new JLabel();
			approvalIdentifierPresentAddressCombo[i]
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalIdentifierPresentAddressCombo[i].setOpaque(true);
			approvalIdentifierPresentAddressCombo[i]
					.setBackground(searchFieldColr);
			approvalIdentifierAddressInfoTextField[i] = new JLabel();
			approvalIdentifierAddressInfoTextField[i].setOpaque(true);
			approvalIdentifierAddressInfoTextField[i]
					.setBackground(searchFieldColr);

			approvalIdentifierAddressInfoLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			approvalIdentifierAddressInfoTextField[i].setFont(new Font(null,
					10, 12));

			approvalIdentifierAddressInfoLabels[i].setBounds(445, 23 * i - 138,
					180, 20);
			approvalIdentifierPresentAddressCombo[i].setBounds(650,
					23 * i - 138, 200, 20);
			// The pincode row swaps roles: its text-field label gets a 150-pixel slot at x 650,
			// and its combo label is hidden.
			if (i == 11) {
				approvalIdentifierAddressInfoTextField[i].setBounds(650,
						23 * i - 138, 150, 20);
				approvalIdentifierPresentAddressCombo[i].hide();
			}
			approvalIdentifierPresentAddressPanel
					.add(approvalIdentifierAddressInfoLabels[i]);
			approvalIdentifierPresentAddressPanel
					.add(approvalIdentifierAddressInfoTextField[i]);
			approvalIdentifierPresentAddressPanel
					.add(approvalIdentifierPresentAddressCombo[i]);

		}
		// Grouping the radios makes them mutually exclusive, so at most one is shown selected.
		approvalIdentifierAddressBtnGroup = new ButtonGroup();
		approvalIdentifierAddressBtnGroup
				.add(approvalIdentifierAddressSFPYesRadioBtn);
		approvalIdentifierAddressBtnGroup.add(approvalIdentifierAddressSFPNoRadioBtn);
		approvalIdentifierPresentAddressPanel
				.add(approvalIdentifierAddressSFPYesRadioBtn);
		approvalIdentifierPresentAddressPanel
				.add(approvalIdentifierAddressSFPNoRadioBtn);
		
		// Creates new caption labels rather than reusing the present-panel ones. A Swing component
		// can have only one parent, and re-adding would pull it out of the present panel. The old
		// references in the array are replaced, but those labels stay in the present panel.
		for (int i = 1; i < 7; i++) {
			approvalIdentifierAddressInfoLabels[i] = new JLabel(
					resourceBundal
							.getString(approvalIdentifierAddressLabelNames[i]));
			approvalIdentifierPermanentAddressInfoTextField[i] = new JLabel();
			approvalIdentifierPermanentAddressInfoTextField[i].setOpaque(true);
			approvalIdentifierPermanentAddressInfoTextField[i]
					.setBackground(searchFieldColr);

			approvalIdentifierAddressInfoLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			approvalIdentifierPermanentAddressInfoTextField[i].setFont(new Font(
					null, 10, 12));

			approvalIdentifierAddressInfoLabels[i].setBounds(15, 23 * i, 180,
					20);
			approvalIdentifierPermanentAddressInfoTextField[i].setBounds(150, 23 * i,
					200, 20);
			approvalIdentifierPermanentAddressPanel
					.add(approvalIdentifierAddressInfoLabels[i]);
			approvalIdentifierPermanentAddressPanel
					.add(approvalIdentifierPermanentAddressInfoTextField[i]);

		}
		// Permanent right column uses the same y formula as the present one, with captions at x
		// 450 and values at x 640.
		for (int i = 7; i < 12; i++) {
			approvalIdentifierAddressInfoLabels[i] = new JLabel(
					resourceBundal
							.getString(approvalIdentifierAddressLabelNames[i]));
			approvalIdentifierPermanentAddressInfoTextField[i] = new JLabel();
			approvalIdentifierPermanentAddressInfoTextField[i].setOpaque(true);
			approvalIdentifierPermanentAddressInfoTextField[i]
					.setBackground(searchFieldColr);
			 
			approvalIdentifierAddressInfoLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			approvalIdentifierPermanentAddressInfoTextField[i].setFont(new Font(
					null, 10, 12));

			approvalIdentifierAddressInfoLabels[i].setBounds(450, 23 * i - 138,
					180, 20);
			approvalIdentifierPermanentAddressCombo[i] = new JLabel();
			approvalIdentifierPermanentAddressCombo[i].setOpaque(true);
			approvalIdentifierPermanentAddressCombo[i]
					.setBackground(searchFieldColr);
			approvalIdentifierPermanentAddressCombo[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
		
			// This second setBackground overrides the one a few lines above, so the permanent
			// combo labels end up white.
			approvalIdentifierPermanentAddressCombo[i].setBackground(Color.WHITE);
			approvalIdentifierPermanentAddressCombo[i].setBounds(640, 23 * i - 138,
					200, 20);
			// As in the present panel, pincode uses the text-field label and hides the combo
			// label.
			if (i == 11) {
				approvalIdentifierPermanentAddressInfoTextField[i].setBounds(640, 23 * i - 138,
						150, 20);
				approvalIdentifierPermanentAddressCombo[i].hide();
			}
			approvalIdentifierPermanentAddressPanel
					.add(approvalIdentifierAddressInfoLabels[i]);
			approvalIdentifierPermanentAddressPanel
					.add(approvalIdentifierPermanentAddressCombo[i]);
			approvalIdentifierPermanentAddressPanel
			.add(approvalIdentifierPermanentAddressInfoTextField[i]);

		}

		
		approvalIdentifierPresentAddressPanel.setBackground(Color.WHITE);
		// The list must not be null. An empty list leaves every value blank and the permanent
		// frame hidden.
		List<AddressDto> addressList=unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getAddressDtoList();
		for (AddressDto addressDto : addressList) {
			// Type 1 fills the present panel, and any other type fills the permanent panel. If
			// several entries share a side, later entries overwrite earlier text, except where the
			// police-station or pincode checks skip the write.
			if(addressDto.getAddressType()==1){
				approvalIdentifierAddressInfoTextField[1].setText(addressDto.getHouseNumber());
				approvalIdentifierAddressInfoTextField[1]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierAddressInfoTextField[2].setText(addressDto.getStreetName());
				approvalIdentifierAddressInfoTextField[2]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
				approvalIdentifierAddressInfoTextField[3]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
				approvalIdentifierAddressInfoTextField[4]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
				approvalIdentifierAddressInfoTextField[5]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				approvalIdentifierPresentAddressCombo[7].setText(addressDto.getCountryName());
				approvalIdentifierPresentAddressCombo[7]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPresentAddressCombo[8].setText(addressDto.getStateName());
				approvalIdentifierPresentAddressCombo[8]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPresentAddressCombo[9].setText(addressDto.getDistrict());
				approvalIdentifierPresentAddressCombo[9]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// A null police station, or the "DEFAULT_VALUE" placeholder in any letter case,
				// leaves the label unchanged.
				if(addressDto.getPoliceStation()!=null&&!addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")){
					approvalIdentifierPresentAddressCombo[10].setText(addressDto.getPoliceStation());
					approvalIdentifierPresentAddressCombo[10]
							.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				
				// Yes is selected when the same-as-present flag is true. Otherwise No is selected
				// only if the "not same" flag is true. When both are false, neither radio is
				// selected.
				if(addressDto.isPermanentAddressSameAsPresent())
					approvalIdentifierAddressSFPYesRadioBtn.setSelected(addressDto.isPermanentAddressSameAsPresent());
				else if(addressDto.isNotPermanentAddressSameAsPresent())
					approvalIdentifierAddressSFPNoRadioBtn.setSelected(addressDto.isNotPermanentAddressSameAsPresent());
				// Only positive pin codes are shown. For example, 0 leaves the label blank, while
				// 560001 is shown as "560001".
				if(addressDto.getPinCode() > 0){
					approvalIdentifierAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					approvalIdentifierAddressInfoTextField[11]
							.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				
			}
			else{
				// The permanent frame becomes visible as soon as any non-type-1 entry is met.
				compPermanentBorderPanel.setVisible(true);
				
				approvalIdentifierPermanentAddressInfoTextField[1].setText(addressDto.getHouseNumber());
				approvalIdentifierPermanentAddressInfoTextField[1]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPermanentAddressInfoTextField[2].setText(addressDto.getStreetName());
				approvalIdentifierPermanentAddressInfoTextField[2]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPermanentAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
				approvalIdentifierPermanentAddressInfoTextField[3]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPermanentAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
				approvalIdentifierPermanentAddressInfoTextField[4]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPermanentAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
				approvalIdentifierPermanentAddressInfoTextField[5]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				approvalIdentifierPermanentAddressCombo[7].setText(addressDto.getCountryName());
				approvalIdentifierPermanentAddressCombo[7].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				approvalIdentifierPermanentAddressCombo[8].setText(addressDto.getStateName());
				approvalIdentifierPermanentAddressCombo[8].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				approvalIdentifierPermanentAddressCombo[9].setText(addressDto.getDistrict());
				approvalIdentifierPermanentAddressCombo[9].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				// Same placeholder filtering as for the present address, so a skipped value keeps
				// any text from an earlier entry.
				if(addressDto.getPoliceStation()!=null&&!addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")){
					approvalIdentifierPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
					approvalIdentifierPermanentAddressCombo[10].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
				}
				// Same rule as the present pincode: zero or negative values are not displayed.
				if(addressDto.getPinCode() > 0){
					approvalIdentifierPermanentAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					approvalIdentifierPermanentAddressInfoTextField[11].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
				}
				
			}
			
		}
	}

}
