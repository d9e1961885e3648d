/*
 * Builds a read-only, two-tab Swing view of the person who identified an unidentified dead body.
 * The constructor loads the resource bundle for the logged-in user's locale and queries the DAO
 * for personal and address data. approvalIdentifierDetailsTab then creates the tabbed pane and
 * calls the personal-info builder and the address builder, in that order. Both builders use the
 * tab pane, the tab-panel array and the bundle held in fields, so they must run after
 * approvalIdentifierDetailsTab has created them. Values are shown in opaque JLabels placed at
 * absolute positions on a 23-pixel row grid, and the only input controls, two radio buttons, are
 * disabled.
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
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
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

public class SearchUIDBIdentifierDetail implements FIRInterface {

	private JTabbedPane approvalIdentifierTabPane;
	/**
	 * The screen size is read once, when the object is created. width sizes the tab pane and the
	 * panels, while height is used only for the bounds of the personal-info tab panel.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();	
	private int width = (int) dimension.getWidth();
	int height = (int) dimension.getHeight();
	/**
	 * Indexed like approvalIdentifierSubTabPanelNames, so it has four slots. Only slots 1 and 2
	 * are filled here: slot 0 matches the blank name, and the FIR_OTHERINFORMATION slot gets no
	 * panel or tab.
	 */
	private JPanel[] approvalIdentifierTabPanel;
	private JPanel approvalIdentifierPersonalInfoPanel;
	private JPanel approvalIdentifierAddressPanel;
	private JPanel approvalIdentifierPresentAddressPanel;
	private JPanel approvalIdentifierPermanentAddressPanel;

	/**
	 * Resource-bundle keys. The blank first entry makes the names 1-based, so a loop index i reads
	 * key i and writes array slot i.
	 */
	private String[] approvalIdentifierSubTabPanelNames = { "",
			"FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION" };

	/**
	 * Twelve entries with slot 0 blank. The builder reads keys 1 to 10 only, with keys 1-6 in a
	 * left column and keys 7-10 in a right column.
	 */
	private String[] approvalIdentifierPersonalInfoLabelNames = { "",
			"FIR_UID", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME",
			"FIR_Relationship_with_Dead_Person" ,"FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_MOBILENO",
			"FIR_LANDLINENO", "FIR_EMAILID", "FIR_Clear" };

	/**
	 * Eighteen entries. The address builder reads keys 1 to 11 (house number through pin code) in
	 * its loops, and reads the present and permanent titles directly by key for the borders.
	 */
	private String[] approvalIdentifierAddressLabelNames = { "", "FIR_HouseNo",
			"FIR_StreetName", "FIR_Colony/Locality/Area",
			"FIR_Village/Town/City", "FIR_Tehsil/Block/Mandal",
			"FIR_SameasPermanent", "FIR_Country", "FIR_State", "FIR_District",
			"FIR_PoliceStation", "FIR_Pincode", "FIR_Clear", "FIR_Next",
			"FIR_Previous", "FIR_ADDMORE", "FIR_PRESENTADDRESS",
			"FIR_PERMANENTADDRESS" };
	/**
	 * All of these are JLabels despite the TextField and Combo names, so the view shows values but
	 * takes no input. Each array is sized to its names array and filled from index 1.
	 */
	private JLabel[] approvalIdentifierPersonalInfoLabels;
	private JLabel[] approvalIdentifierAddressInfoLabels;
	private JLabel[] approvalIdentifierPersonalInfoTextField;
	private JLabel[] approvalIdentifierAddressInfoTextField;
	private JLabel[] approvalIdentifierPermanentAddressInfoTextField;
	private JLabel[] approvalIdentifierPresentAddressCombo;
	private JLabel[] approvalIdentifierPermanentAddressCombo;

	/**
	 * Never assigned in this class, so it is always false when passed as the first argument of
	 * both bevel borders.
	 */
	private boolean rootPaneCheckingEnabled;
	private ButtonGroup approvalIdentifierAddressBtnGroup;

	private JRadioButton approvalIdentifierAddressSFPYesRadioBtn;
	private JRadioButton approvalIdentifierAddressSFPNoRadioBtn;

	/**
	 * Looked up once in the constructor. Every caption and tab title goes through it, so a key
	 * missing from the bundle makes getString throw while building.
	 */
	private ResourceBundle resourceBundal;
	private JalvoviaLogger jalvoviaLogger;

	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyAddressBaseDto;
	/**
	 * Two separate DAO instances: the constructor uses the first for the personal-info query and
	 * the second for the address query.
	 */
	UnidentifiedDeadBodyDAO uidbIdentifierPersonalInfoDao=new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbIdentifierAddressDto=new UnidentifiedDeadBodyDAO();

	private AddressInformationPanelNew identifierAddressPanel;
	/**
	 * policy and validationArea are only handed to AddressInformationPanelNew.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	
	private JTextArea validationArea = new JTextArea();
	
	/**
	 * The bundle base name is built from the logged-in user's locale, and the same locale is
	 * passed as the lookup locale. For example, a locale whose string form is en_US selects
	 * properties.FIRProperties_en_US.
	 */
	public SearchUIDBIdentifierDetail(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {

		jalvoviaLogger = JalvoviaLogger.getInstance();
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						"Inside IdentifierDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, JTextArea validationArea)");
		resourceBundal = ResourceBundle.getBundle("properties.FIRProperties_"
				+ CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance()
				.getLoggedInUserDto().getLocale());
		// The personal-info result is assigned back to the parameter, not to the field of the same
		// name. That returned object is what the address query receives, along with inquestNum.
		unidentifiedDeadBodyBaseDto = uidbIdentifierPersonalInfoDao.getUIDBIdentifierPersonalInfo(unidentifiedDeadBodyBaseDto,inquestNum);
		
		// Only the address result is kept in a field. The tab builders read the DTO passed to them
		// as an argument.
		this.unidentifiedDeadBodyAddressBaseDto = uidbIdentifierAddressDto.getUIDBIdentifierAddress(unidentifiedDeadBodyBaseDto, inquestNum);

	}

	// Constructs the tabbed pane for the identifier details.
	public JTabbedPane approvalIdentifierDetailsTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {

		// The caller supplies the DTO to display. inquestNum is only forwarded to the builders,
		// and neither builder reads it.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside  identifierDetailsTab()");
		approvalIdentifierTabPane = new JTabbedPane();
		approvalIdentifierTabPane.setUI(new BasicTabbedPaneUI());
		// Writes the selected-tab colour into the application-wide UIManager defaults rather than
		// onto this pane alone.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
		// Fixed 520-pixel height; the width follows the screen width read at construction.
		approvalIdentifierTabPane.setBounds(1, 2, width, 520);
		// Must be allocated before the builders run, because each builder writes its own slot and
		// adds a tab to approvalIdentifierTabPane.
		approvalIdentifierTabPanel = new JPanel[approvalIdentifierSubTabPanelNames.length];

		/* Adding the personal info and address tabs */
		approvalCreateIdentifierPersonalInfo(unidentifiedDeadBodyBaseDto,inquestNum);
		// Tabs appear in call order, so personal information becomes tab 0 of the pane and address
		// becomes tab 1.
		approvalCreateIdentifierAddressInfo(unidentifiedDeadBodyBaseDto,inquestNum);
		return approvalIdentifierTabPane;
	}

	
	/*
	 Creating Identifier PersonalInfo 
	 */
	public void approvalCreateIdentifierPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
		// Fills tab-panel slot 1 with caption/value pairs in two columns, then adds a blank titled
		// border. The getter chain getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
		// is dereferenced without null checks, so any null link throws NullPointerException.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside  createIdentifierPersonalInfo()");
		approvalIdentifierPersonalInfoLabels = new JLabel[approvalIdentifierPersonalInfoLabelNames.length];
		approvalIdentifierPersonalInfoTextField = new JLabel[approvalIdentifierPersonalInfoLabelNames.length];

		approvalIdentifierPersonalInfoPanel = new JPanel();
		approvalIdentifierPersonalInfoPanel.setLayout(null);
		approvalIdentifierPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(
				rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalIdentifierPersonalInfoPanel.setBounds(0, 5, width, 430);
		// Runs once, for t = 1. It creates the white personal-information panel and titles its tab
		// from FIR_PERSONALINFORMATION.
		for (int t = 1; t < 2; t++) {
			approvalIdentifierTabPanel[t] = new JPanel();
			approvalIdentifierTabPanel[t].setBackground(Color.white);
			approvalIdentifierTabPanel[t].setLayout(null);
			approvalIdentifierTabPane.addTab(
					resourceBundal.getString(approvalIdentifierSubTabPanelNames[t]),
					approvalIdentifierTabPanel[t]
			);
		}
		 /* Personal info left column */
		for (int i = 1; i < 7; i++) {
			// Left column, keys 1-6: captions at x=10 and values at x=200, with row y = 23*i. So
			// i=1 sits at y=23 and i=6 at y=138.
			approvalIdentifierPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(approvalIdentifierPersonalInfoLabelNames[i]));
			approvalIdentifierPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalIdentifierPersonalInfoTextField[i] = new JLabel();
			approvalIdentifierPersonalInfoTextField[i].setOpaque(true);
			approvalIdentifierPersonalInfoTextField[i].setBackground(searchFieldColr);
			approvalIdentifierPersonalInfoTextField[i].setBounds(200, 23 * i, 220, 20);
			approvalIdentifierPersonalInfoLabels[i].setBackground(Color.white);
			approvalIdentifierPersonalInfoLabels[i].setBounds(10, 23 * i, 150, 20);
			// Each index picks one getter. A null getter result leaves the value label empty, but
			// a null object along the chain throws.
			if (i == 1) {
				approvalIdentifierPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getUID());
				approvalIdentifierPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			}
			if (i == 2) {
				approvalIdentifierPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
				approvalIdentifierPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 3) {
				approvalIdentifierPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
				approvalIdentifierPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}
			if (i == 4) {
				approvalIdentifierPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
				approvalIdentifierPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}
			
			// Relation with the dead body is read from the identifier-details DTO itself, not from
			// the personal-info DTO like the other rows.
			if (i == 5) {
				approvalIdentifierPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getRalationWithDeadBody());
				approvalIdentifierPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}
			

			if (i == 6) {
				// The English relation-type getter is used whatever locale the captions come from.
				approvalIdentifierPersonalInfoTextField[i].setText(
						unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getRelationTypeEng());

				approvalIdentifierPersonalInfoTextField[i].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
			}
			
			approvalIdentifierTabPanel[1].add(approvalIdentifierPersonalInfoLabels[i]);
			approvalIdentifierTabPanel[1].add(approvalIdentifierPersonalInfoTextField[i]);
		}
		approvalIdentifierTabPanel[1].setBounds(2, 2, width, height);
		
		/* Personal info right column */
		int k = 1;
		// The right column, keys 7-10, uses its own counter k starting at 1. Key 7 therefore
		// shares row y=23 with key 1, and key 10 shares y=92 with key 4. Captions sit at x=500 and
		// values at x=690.
		for (int j = 7; j < 11; j++) {
			approvalIdentifierPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(approvalIdentifierPersonalInfoLabelNames[j]));
			approvalIdentifierPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalIdentifierPersonalInfoTextField[j] = new JLabel();
			approvalIdentifierPersonalInfoTextField[j].setOpaque(true);
			approvalIdentifierPersonalInfoTextField[j].setBackground(searchFieldColr);
			approvalIdentifierPersonalInfoLabels[j].setBackground(Color.white);
			approvalIdentifierPersonalInfoLabels[j].setBounds(500, 23 * k, 150, 20);
			approvalIdentifierPersonalInfoTextField[j].setBounds(690, 23 * k, 220, 20);
			if (j == 7) {
				approvalIdentifierPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
				approvalIdentifierPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}
			if (j == 8) {

				approvalIdentifierPersonalInfoTextField[j].setBounds(690,
						23 * k, 220, 20);
				// The first mobile number set here is overwritten at the end of this branch by the
				// combined text.
				approvalIdentifierPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst());
				approvalIdentifierPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				String mobNo = null;
				String mobOne = "";
				mobOne=unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst();
				// A part counts only when it is non-null, not empty and not "0", and the first
				// part gets a trailing hyphen. Traces: "98" and "76" give "98-76"; first only
				// gives "98-"; second only gives "76"; neither gives null, which clears the label.
				if (mobOne != null && !mobOne.equalsIgnoreCase("0")
						&& !"".equalsIgnoreCase(mobOne)) {
					mobNo = mobOne + "-";
				}
				
				String mobTwo = unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond();
				if (mobTwo != null && !mobTwo.equalsIgnoreCase("0")
						&& !"".equalsIgnoreCase(mobTwo)) {
					// mobNo is still null when the first number was skipped, so the second number
					// then stands alone without a hyphen.
					mobNo = mobNo == null ? mobTwo : mobNo + mobTwo;
				}
				
				approvalIdentifierPersonalInfoTextField[j].setText(mobNo);

			}
			if (j == 9) {

				approvalIdentifierPersonalInfoTextField[j].setBounds(690,
						23 * k, 220, 20);
				// A null landline leaves the label blank. Otherwise every "- -" substring is
				// removed, so a stored value of just "- -" displays as empty.
				if (unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber() != null) {
					approvalIdentifierPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
							.getPersonalInfoDto().getLandlineNumber()
							.replace("- -", ""));
				}
				approvalIdentifierPersonalInfoTextField[j].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
			}
			if (j == 10) {
				approvalIdentifierPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());
				approvalIdentifierPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}
			
			// k advances once per pair, so the next right-column pair moves down 23 pixels.
			k++;
			approvalIdentifierTabPanel[1].add(approvalIdentifierPersonalInfoLabels[j]);
			approvalIdentifierTabPanel[1].add(approvalIdentifierPersonalInfoTextField[j]);
		}
		
		// Border around the personal info fields
		JPanel generalOccBorderPanel = new JPanel();
		// An empty title gives a plain line box around both columns, 983 by 200 pixels at (7,12).
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7, 12, 983, 200);
		generalOccBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
		// Added after the fields on purpose. Swing paints later-added children underneath earlier
		// ones, so this opaque panel stays behind the labels; adding it first would paint over
		// them.
		approvalIdentifierTabPanel[1].add(generalOccBorderPanel);

	}



	
	
	/**
	 * The FIR_ADDRESS tab shows an AddressInformationPanelNew given the DTO's address information.
	 * A label-based layout with present and permanent sections is also assembled in
	 * approvalIdentifierAddressPanel and filled from the DTO's address list. Like the
	 * personal-info builder, this method depends on the tab pane and tab-panel array created by
	 * approvalIdentifierDetailsTab.
	 */
	public void approvalCreateIdentifierAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto , String inquestNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside   createIdentifierAddressInfo()");
		approvalIdentifierAddressInfoLabels = new JLabel[approvalIdentifierAddressLabelNames.length];
		approvalIdentifierAddressInfoTextField = new JLabel[approvalIdentifierAddressLabelNames.length];
		approvalIdentifierAddressPanel = new JPanel();
		approvalIdentifierAddressPanel.setLayout(null);
		approvalIdentifierAddressPanel.setBorder(new MotifBorders.BevelBorder(
				rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalIdentifierAddressPanel.setBounds(0, 1, width, 500);
		approvalIdentifierAddressPanel.setBackground(Color.WHITE);

		/* Address panel used as the address tab */
		identifierAddressPanel = new AddressInformationPanelNew(
				true, validationArea, policy,true);
		// The panel receives the address-information object. The address list used further down is
		// read separately from the same core-info DTO.
		identifierAddressPanel.setAddressInformationDto(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getAddressInformationDto());
		
	
		// Once added as a tab, its visibility follows tab selection in the tabbed pane.
		identifierAddressPanel.setVisible(false);
		approvalIdentifierPresentAddressPanel = new JPanel();
		approvalIdentifierPresentAddressPanel.setLayout(null);
		approvalIdentifierPermanentAddressPanel = new JPanel();
		approvalIdentifierPermanentAddressPanel.setLayout(null);
		// The inner panels sit a few pixels inside their bordered containers, so each border line
		// and title stays visible around them.
		approvalIdentifierPresentAddressPanel.setBounds(4, 15, 980, 160);
		approvalIdentifierPermanentAddressPanel.setBounds(4, 18, 980, 145);
		approvalIdentifierPermanentAddressPanel.setBackground(Color.white);
		approvalIdentifierPresentAddressPanel.setBackground(Color.WHITE);
		// Runs once, for t = 2. It creates the grey slot-2 panel, but the tab it adds, titled
		// FIR_ADDRESS, shows identifierAddressPanel.
		for (int t = 2; t < 3; t++) {
			approvalIdentifierTabPanel[t] = new JPanel();
			approvalIdentifierTabPanel[t].setBackground(Color.gray);
			approvalIdentifierTabPanel[t].setLayout(null);
			approvalIdentifierTabPane.addTab(
					resourceBundal.getString(approvalIdentifierSubTabPanelNames[t]),
					identifierAddressPanel);
		}
		// approvalIdentifierAddressPanel holds both address sections built below and is placed in
		// slot 2.
		approvalIdentifierTabPanel[2].add(approvalIdentifierAddressPanel);
		approvalIdentifierAddressInfoLabels = new JLabel[approvalIdentifierAddressLabelNames.length];
		approvalIdentifierAddressInfoTextField = new JLabel[approvalIdentifierAddressLabelNames.length];
		// Present-address values go into approvalIdentifierAddressInfoTextField and
		// approvalIdentifierPresentAddressCombo. Permanent-address values go into
		// approvalIdentifierPermanentAddressInfoTextField and
		// approvalIdentifierPermanentAddressCombo. One caption array serves both sections in turn.
		approvalIdentifierPermanentAddressInfoTextField = new JLabel[approvalIdentifierAddressLabelNames.length];

		/* Adding the Present Address Border */
		JPanel compPresentBorderPanel = new JPanel();
		compPresentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory
				.createTitledBorder(resourceBundal
						.getString("FIR_PRESENTADDRESS"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		compPresentBorderPanel.setBackground(Color.white.brighter());
		compPresentBorderPanel.setBorder(leftGDBorder);
		compPresentBorderPanel.setBounds(5, 2, 990, 180);
		compPresentBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
		approvalIdentifierAddressPanel.add(compPresentBorderPanel);
		compPresentBorderPanel.add(approvalIdentifierPresentAddressPanel);

		/* Adding the Permanent Address Border */
		JPanel compPermanentBorderPanel = new JPanel();
		compPermanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory
				.createTitledBorder(resourceBundal
						.getString("FIR_PERMANENTADDRESS"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white.brighter());
		compPermanentBorderPanel.setBorder(leftGDBorder1);
		// Placed at y=190, just below the present border, which ends at y=182.
		compPermanentBorderPanel.setBounds(5, 190, 990, 171);
		compPermanentBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
		approvalIdentifierAddressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(approvalIdentifierPermanentAddressPanel);

		// Hidden until the address loop meets an address whose type is not 1. With no such
		// address, the permanent section never appears.
		compPermanentBorderPanel.setVisible(false);
		approvalIdentifierTabPanel[2].setLayout(null);

		// SFP
		approvalIdentifierAddressSFPYesRadioBtn = new JRadioButton(
				resourceBundal.getString("FIR_Yes"));
		// Both radio buttons are disabled, so they only display the stored same-as-permanent
		// choice.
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

		/* Present Address Left Layout */
		for (int i = 1; i < 7; i++) {
			// Present left column, keys 1-6: captions at x=15 and values at x=150, with y = 23*i.
			approvalIdentifierAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalIdentifierAddressLabelNames[i]));
			approvalIdentifierAddressInfoTextField[i] = new JLabel();
			approvalIdentifierAddressInfoTextField[i].setOpaque(true);
			approvalIdentifierAddressInfoTextField[i].setBackground(searchFieldColr);
			approvalIdentifierAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalIdentifierAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalIdentifierAddressInfoLabels[i].setBounds(15, 23 * i, 220, 20);

			/* Adding SFP radio buttons */
			if (i == 6) {
				// Row 6 is the same-as-permanent question. Its value label is hidden, and the Yes
				// and No radios take its place at x=245 and x=295 on the same y=138.
				approvalIdentifierAddressSFPYesRadioBtn.setBounds(245, 23 * i,50, 20);
				approvalIdentifierAddressSFPNoRadioBtn.setBounds(295, 23 * i,50, 20);
				approvalIdentifierAddressInfoTextField[i].hide();
			}
			approvalIdentifierAddressInfoTextField[i].setBounds(150, 23 * i, 220, 20);
			approvalIdentifierPresentAddressPanel.add(approvalIdentifierAddressInfoLabels[i]);
			approvalIdentifierPresentAddressPanel.add(approvalIdentifierAddressInfoTextField[i]);
		}

		// Right Column of Present Address
		for (int i = 7; i < 12; i++) {
			// Right column, keys 7-11. y = 23*i - 138 maps i=7 to 23 and i=11 to 115, so these
			// five rows sit beside left rows 1-5. Country, state, district and police station show
			// in the combo labels at x=650; the info labels for keys 7-10 are added without
			// bounds, so they have zero size.
			approvalIdentifierAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalIdentifierAddressLabelNames[i]));
			approvalIdentifierPresentAddressCombo[i] = new JLabel();
			approvalIdentifierPresentAddressCombo[i].setOpaque(true);
			approvalIdentifierPresentAddressCombo[i].setBackground(searchFieldColr);
			approvalIdentifierPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalIdentifierAddressInfoTextField[i] = new JLabel();
			approvalIdentifierAddressInfoTextField[i].setOpaque(true);
			approvalIdentifierAddressInfoTextField[i].setBackground(searchFieldColr);
			approvalIdentifierAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalIdentifierAddressInfoTextField[i].setFont(
					new Font(null, 10, 12));
			approvalIdentifierAddressInfoLabels[i].setBounds(445, 23 * i - 138, 180, 20);
			approvalIdentifierPresentAddressCombo[i].setBounds(650, 23 * i - 138, 220, 20);
			// Pin code (key 11) swaps roles: its info label takes the x=650 slot and its combo
			// label is hidden. The address loop therefore writes the pin code into
			// approvalIdentifierAddressInfoTextField[11].
			if (i == 11) {
				approvalIdentifierAddressInfoTextField[i].setBounds(650,
						23 * i - 138, 220, 20);
				approvalIdentifierPresentAddressCombo[i].hide();
			}
			
			approvalIdentifierPresentAddressPanel.add(approvalIdentifierAddressInfoLabels[i]);
			approvalIdentifierPresentAddressPanel.add(approvalIdentifierAddressInfoTextField[i]);
			approvalIdentifierPresentAddressPanel.add(approvalIdentifierPresentAddressCombo[i]);
		}
		
		// Grouping makes Yes and No mutually exclusive, so selecting one during the address loop
		// clears the other.
		approvalIdentifierAddressBtnGroup = new ButtonGroup();
		approvalIdentifierAddressBtnGroup.add(approvalIdentifierAddressSFPYesRadioBtn);
		approvalIdentifierAddressBtnGroup.add(approvalIdentifierAddressSFPNoRadioBtn);

		approvalIdentifierPresentAddressPanel.add(approvalIdentifierAddressSFPYesRadioBtn);
		approvalIdentifierPresentAddressPanel.add(approvalIdentifierAddressSFPNoRadioBtn);
		
		/*  ---------------------Permanent Address Panel ------------------------*/
		/* Permanent Address Layout */
		for (int i = 1; i < 7; i++) {
			// Fresh caption labels are created because a Swing component can have only one parent,
			// and re-adding the present-section instances would move them. Refilling the array
			// drops its references to the present captions, which stay in their own panel.
			approvalIdentifierAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalIdentifierAddressLabelNames[i]));
			approvalIdentifierPermanentAddressInfoTextField[i] = new JLabel();
			approvalIdentifierPermanentAddressInfoTextField[i].setOpaque(true);
			approvalIdentifierPermanentAddressInfoTextField[i].setBackground(searchFieldColr);
			approvalIdentifierAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalIdentifierPermanentAddressInfoTextField[i].setFont(
					new Font(null, 10, 12));
			// Unlike the present section, row 6 here has no radio buttons, and its value label
			// stays visible.
			approvalIdentifierAddressInfoLabels[i].setBounds(15, 23 * i, 180, 20);
			approvalIdentifierPermanentAddressInfoTextField[i].setBounds(150, 23 * i, 220, 20);
			approvalIdentifierPermanentAddressPanel.add(approvalIdentifierAddressInfoLabels[i]);
			approvalIdentifierPermanentAddressPanel.add(approvalIdentifierPermanentAddressInfoTextField[i]);
		}
		
		// The permanent right column mirrors the present one, with captions at x=450 and combos at
		// x=640. Again, key 11 uses the info label and hides its combo.
		for (int i = 7; i < 12; i++) {
			approvalIdentifierAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalIdentifierAddressLabelNames[i]));
			approvalIdentifierPermanentAddressInfoTextField[i] = new JLabel();
			approvalIdentifierPermanentAddressInfoTextField[i].setOpaque(true);
			approvalIdentifierPermanentAddressInfoTextField[i].setBackground(searchFieldColr);
			approvalIdentifierAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalIdentifierPermanentAddressInfoTextField[i].setFont(
					new Font(null, 10, 12));
			approvalIdentifierAddressInfoLabels[i].setBounds(450,
					23 * i - 138, 180, 20);

			approvalIdentifierPermanentAddressCombo[i] = new JLabel();
			approvalIdentifierPermanentAddressCombo[i].setOpaque(true);
			approvalIdentifierPermanentAddressCombo[i].setBackground(searchFieldColr);
			approvalIdentifierPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalIdentifierPermanentAddressCombo[i].setBounds(640,
					23 * i - 138, 220, 20);
			if (i == 11) {
				approvalIdentifierPermanentAddressInfoTextField[i]
						.setBounds(640, 23 * i - 138, 220, 20);
				approvalIdentifierPermanentAddressCombo[i].hide();
			}
			
			approvalIdentifierPermanentAddressPanel.add(approvalIdentifierAddressInfoLabels[i]);
			approvalIdentifierPermanentAddressPanel.add(approvalIdentifierPermanentAddressCombo[i]);
			approvalIdentifierPermanentAddressPanel.add(approvalIdentifierPermanentAddressInfoTextField[i]);
		}
		approvalIdentifierPresentAddressPanel.setBackground(Color.WHITE);
		
		// The list is iterated without a null check, so a null list throws. An empty list leaves
		// every address value blank and the permanent section hidden.
		List<AddressDto> addressList = unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getAddressDtoList();

		for (AddressDto addressDto : addressList) {
			// Type 1 fills the present section; any other type fills the permanent section. If
			// several addresses share a section, the last one in the list wins, because each
			// overwrites the same labels.
			if (addressDto.getAddressType() == 1) {
				approvalIdentifierAddressInfoTextField[1].setText(addressDto
						.getHouseNumber());
				approvalIdentifierAddressInfoTextField[1].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());

				approvalIdentifierAddressInfoTextField[2].setText(addressDto
						.getStreetName());
				approvalIdentifierAddressInfoTextField[2].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				approvalIdentifierAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
				approvalIdentifierAddressInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
				approvalIdentifierAddressInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
				approvalIdentifierAddressInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				approvalIdentifierPresentAddressCombo[7].setText(addressDto.getCountryName());
				approvalIdentifierPresentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPresentAddressCombo[8].setText(addressDto.getStateName());
				approvalIdentifierPresentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPresentAddressCombo[9].setText(addressDto.getDistrict());
				approvalIdentifierPresentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// "DEFAULT_VALUE" is treated as no police station. The label then keeps its
				// current text, which is empty unless an earlier present address set it.
				if (addressDto.getPoliceStation() != null
						&& !addressDto.getPoliceStation().equalsIgnoreCase(
								"DEFAULT_VALUE")) {
					approvalIdentifierPresentAddressCombo[10].setText(addressDto
							.getPoliceStation());
				}
				approvalIdentifierPresentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				// Yes is chosen if both flags are true. If neither flag is true, no radio is
				// selected.
				if (addressDto.isPermanentAddressSameAsPresent()) {
					approvalIdentifierAddressSFPYesRadioBtn.setSelected(addressDto
							.isPermanentAddressSameAsPresent());

				} else if (addressDto.isNotPermanentAddressSameAsPresent()) {
					approvalIdentifierAddressSFPNoRadioBtn.setSelected(addressDto
							.isNotPermanentAddressSameAsPresent());

				}
				// Pin codes of zero or below are not shown. The label then stays empty unless an
				// earlier present address filled it.
				if (addressDto.getPinCode() > 0) {
					approvalIdentifierAddressInfoTextField[11].setText(
							String.valueOf(addressDto.getPinCode()));
					approvalIdentifierAddressInfoTextField[11].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
				}

			} else {
				// Any address with a type other than 1 reveals the permanent section.
				compPermanentBorderPanel.setVisible(true);
				approvalIdentifierPermanentAddressInfoTextField[1].setText(addressDto.getHouseNumber());
				approvalIdentifierPermanentAddressInfoTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPermanentAddressInfoTextField[2].setText(addressDto.getStreetName());
				approvalIdentifierPermanentAddressInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPermanentAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
				approvalIdentifierPermanentAddressInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPermanentAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
				approvalIdentifierPermanentAddressInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPermanentAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
				approvalIdentifierPermanentAddressInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPermanentAddressCombo[7].setText(addressDto.getCountryName());
				
				approvalIdentifierPermanentAddressCombo[7].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				approvalIdentifierPermanentAddressCombo[8].setText(addressDto.getStateName());
				approvalIdentifierPermanentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPermanentAddressCombo[9].setText(addressDto.getDistrict());
				approvalIdentifierPermanentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				// The same "DEFAULT_VALUE" rule as the present section applies: the label keeps
				// any earlier permanent address's police station.
				if (addressDto.getPoliceStation() != null
						&& !addressDto.getPoliceStation().equalsIgnoreCase(
								"DEFAULT_VALUE")) {
					approvalIdentifierPermanentAddressCombo[10].setText(addressDto
							.getPoliceStation());
				}
				
				approvalIdentifierPermanentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				// Zero or negative pin codes are skipped here too, leaving the label's earlier
				// text in place.
				if (addressDto.getPinCode() > 0) {
					approvalIdentifierPermanentAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					approvalIdentifierPermanentAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}

			}
		}
	}

	
}
