/*
 * Builds a read-only Swing view of the identifier recorded for an unidentified dead body: a tabbed
 * pane whose first tab shows the identifier's personal details and whose second tab shows address
 * information, with every value shown in a JLabel rather than an editable field. The constructor
 * loads the resource bundle for the logged-in user's locale and queries the DAO for the
 * identifier's personal and address data. approvalIdentifierDetailsTab then creates the tab pane
 * and panel array and calls the personal and address builders in that order, and both builders
 * read their values from the DTO handed to them. The builders share the tab pane, the panel array,
 * the bundle and the label arrays held in fields, so they must not run before
 * approvalIdentifierDetailsTab has set those up. Label arrays are indexed from 1, so each index
 * matches the same position in its name array, whose slot 0 is an empty placeholder.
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
 * Each call to approvalIdentifierDetailsTab replaces the tab pane, panel array and label arrays
 * held in this object's fields, so the object keeps references only to the components of the most
 * recently built view.
 */
public class ChangeEnquiryOfficerDetailIdentifierDetail implements
		FIRInterface {

	/**
	 * Created anew by each call to approvalIdentifierDetailsTab, and it is the component that
	 * method returns.
	 */
	private JTabbedPane approvalIdentifierTabPane;
	/**
	 * The screen size is read once, when the object is created; width sets the width of the tab
	 * pane, and width and height set the bounds of the personal tab panel.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	private int width = (int) dimension.getWidth();
	int height = (int) dimension.getHeight();
	/**
	 * Sized like approvalIdentifierSubTabPanelNames, which has four entries;
	 * approvalCreateIdentifierPersonalInfo fills slot 1 and approvalCreateIdentifierAddressInfo
	 * fills slot 2, and slots 0 and 3 stay null.
	 */
	private JPanel[] approvalIdentifierTabPanel;
	private JPanel approvalIdentifierPersonalInfoPanel; // panel which holds the
	// personal
	// information
	private JPanel approvalIdentifierAddressPanel;
	private JPanel approvalIdentifierPresentAddressPanel;
	private JPanel approvalIdentifierPermanentAddressPanel;

	/**
	 * Resource keys for the tab titles; the empty slot 0 lets tab panel t read its title from key
	 * t directly.
	 */
	private String[] approvalIdentifierSubTabPanelNames = { "",
			"FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION" };

	/**
	 * Keys for the personal rows: indices 1 to 6 form the left column and 7 to 10 the right column
	 * of the personal tab, and the loops create no label for index 11.
	 */
	private String[] approvalIdentifierPersonalInfoLabelNames = { "",
			"FIR_UID", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME",
			"FIR_Relationship_with_Dead_Person", "FIR_RELATIONTYPE",
			"FIR_RELATIVENAME", "FIR_MOBILENO", "FIR_LANDLINENO",
			"FIR_EMAILID", "FIR_Clear"};

	/**
	 * Keys for the address rows: indices 1 to 6 form the left column, with 6 being the
	 * same-as-permanent choice, and 7 to 11 form the right column, with 11 the pin code. The
	 * section titles are read by their literal keys instead.
	 */
	private String[] approvalIdentifierAddressLabelNames = { "", "FIR_HouseNo",
			"FIR_StreetName", "FIR_Colony/Locality/Area",
			"FIR_Village/Town/City", "FIR_Tehsil/Block/Mandal",
			"FIR_SameasPermanent", "FIR_Country", "FIR_State", "FIR_District",
			"FIR_PoliceStation", "FIR_Pincode", "FIR_Clear", "FIR_Next",
			"FIR_Previous", "FIR_ADDMORE", "FIR_PRESENTADDRESS",
			"FIR_PERMANENTADDRESS" };

	private JLabel[] approvalIdentifierPersonalInfoLabels;
	private JLabel[] approvalIdentifierAddressInfoLabels;
	/**
	 * Although named as text fields, these arrays hold JLabels, so every value is display-only;
	 * each array is sized to its matching name array so that the indices line up.
	 */
	private JLabel[] approvalIdentifierPersonalInfoTextField;
	private JLabel[] approvalIdentifierAddressInfoTextField;
	private JLabel[] approvalIdentifierPermanentAddressInfoTextField;
	/**
	 * Right-column value labels for country, state, district and police station, at indices 7 to
	 * 10 of the present and permanent address panels.
	 */
	private JLabel[] approvalIdentifierPresentAddressCombo;
	private JLabel[] approvalIdentifierPermanentAddressCombo;
	/**
	 * Never assigned in this class, so it keeps Java's default of false, and that is the value
	 * both BevelBorder constructions receive.
	 */
	private boolean rootPaneCheckingEnabled;
	private ButtonGroup approvalIdentifierAddressBtnGroup;
	/**
	 * Disabled Yes and No buttons that only display whether the permanent address matches the
	 * present one; they share approvalIdentifierAddressBtnGroup, so at most one of them is
	 * selected.
	 */
	private JRadioButton approvalIdentifierAddressSFPYesRadioBtn;
	private JRadioButton approvalIdentifierAddressSFPNoRadioBtn;
	/**
	 * Holds the second part of the split mobile number, placed beside the first part in row 8 of
	 * the personal tab.
	 */
	private JLabel approvalIdentifierPersonalInfoMobileTextField2;

	/* Resource Bundal for Language Specification */
	private ResourceBundle resourceBundal;
	/* jalvovia Logger */
	private JalvoviaLogger jalvoviaLogger;

	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	/**
	 * Receives the result of the address query made in the constructor.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyAddressBaseDto;
	/**
	 * Two separate DAO instances are created with the object, one for each of the two constructor
	 * queries.
	 */
	UnidentifiedDeadBodyDAO uidbIdentifierPersonalInfoDao = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbIdentifierAddressDto = new UnidentifiedDeadBodyDAO();
	private AddressInformationPanelNew identifierAddressPanel;
	/**
	 * policy and validationArea are handed to AddressInformationPanelNew when the address tab is
	 * built; this class does not read either of them afterwards.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	/**
	 * Created with the object and passed to the address panel; nothing in this class writes to it.
	 */
	private JTextArea validationArea = new JTextArea();

	/**
	 * Constructor
	 * 
	 * @param unidentifiedDeadBodyBaseDto
	 */
	public ChangeEnquiryOfficerDetailIdentifierDetail(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		/* jalvovia logger instance */
		jalvoviaLogger = JalvoviaLogger.getInstance();
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						"Inside IdentifierDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, JTextArea validationArea)");
		// The bundle base name embeds the locale's string form, so a locale that prints as en
		// gives properties.FIRProperties_en. The same locale is also passed to getBundle, which
		// throws MissingResourceException if no matching bundle can be found.
		String bundleName = "properties.FIRProperties_"
				+ (CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		resourceBundal = ResourceBundle.getBundle(bundleName, CCTNSAPP
				.getInstance().getLoggedInUserDto().getLocale());
		// The personal-info lookup result replaces the incoming DTO reference and is then passed
		// to the address lookup, so the address query receives whatever the first lookup returned.
		unidentifiedDeadBodyBaseDto = uidbIdentifierPersonalInfoDao.getUIDBIdentifierPersonalInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		unidentifiedDeadBodyAddressBaseDto = uidbIdentifierAddressDto.getUIDBIdentifierAddress(unidentifiedDeadBodyBaseDto, inquestNum);

	}

	/**
	 * approvalIdentifierDetailsTab() method used to create panel for
	 * IdentifierDetails tab in FIR
	 * 
	 * @param unidentifiedDeadBodyBaseDto
	 */
	public JTabbedPane approvalIdentifierDetailsTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside  identifierDetailsTab()");
		approvalIdentifierTabPane = new JTabbedPane();
		// Installs BasicTabbedPaneUI explicitly, so the pane paints its tabs with the basic UI
		// rather than the one supplied by the current look and feel.
		approvalIdentifierTabPane.setUI(new BasicTabbedPaneUI());
		// The selected-tab colour is written into the shared UIManager defaults, so the change
		// applies across the whole process rather than only to this pane.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
		// The pane is fixed at 520 pixels high and as wide as the screen width read at
		// construction.
		approvalIdentifierTabPane.setBounds(1, 2, width, 520);
		// This array must exist before the two builders run, because both of them store into it
		// and then add children to the slot they created.
		approvalIdentifierTabPanel = new JPanel[approvalIdentifierSubTabPanelNames.length];
		// The personal tab is added first and the address tab second, so they sit at tab indices 0
		// and 1 in that order.
		approvalCreateIdentifierPersonalInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		approvalCreateIdentifierAddressInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		// The builders read the DTO passed to this method, not the data fetched in the
		// constructor, so the caller must supply a DTO whose identifier details, core info and
		// address list are populated.
		return approvalIdentifierTabPane;
	}

	/**
	 * approvalCreateIdentifierPersonalInfo() method used to create panel for
	 * Identifier personal info sub tab in FIR
	 */
	public void approvalCreateIdentifierPersonalInfo(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside  createIdentifierPersonalInfo()");
		// Both arrays take the length of the name list, 12 entries, so the indices 1 to 10 used
		// below map straight onto label keys.
		approvalIdentifierPersonalInfoLabels = new JLabel[approvalIdentifierPersonalInfoLabelNames.length];
		approvalIdentifierPersonalInfoTextField = new JLabel[approvalIdentifierPersonalInfoLabelNames.length];
		approvalIdentifierPersonalInfoPanel = new JPanel();
		approvalIdentifierPersonalInfoPanel.setLayout(null);
		approvalIdentifierPersonalInfoPanel
				.setBorder(new MotifBorders.BevelBorder(
						rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalIdentifierPersonalInfoPanel.setBounds(0, 5, width, 430);

		// Runs once, for t = 1, creating the personal tab panel and adding it under the
		// FIR_PERSONALINFORMATION title; because the panel uses a null layout, every child needs
		// explicit bounds.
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
		// property for personal information
		for (int i = 1; i < 7; i++) {

			// Left column: row i sits at y = 23 * i, so rows 1 to 6 fall at y 23, 46, 69, 92, 115
			// and 138, with labels at x 10 and values at x 200.
			approvalIdentifierPersonalInfoLabels[i] = new JLabel(
					resourceBundal
							.getString(approvalIdentifierPersonalInfoLabelNames[i]));
			approvalIdentifierPersonalInfoLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			approvalIdentifierPersonalInfoTextField[i] = new JLabel();
			approvalIdentifierPersonalInfoTextField[i].setBounds(200, 23 * i,
					150, 20);
			// A JLabel paints its background only when it is opaque, so the setOpaque call that
			// follows is what makes searchFieldColr visible.
			approvalIdentifierPersonalInfoTextField[i]
					.setBackground(searchFieldColr);
			approvalIdentifierPersonalInfoTextField[i].setOpaque(true);
			approvalIdentifierPersonalInfoLabels[i].setBackground(Color.white);
			approvalIdentifierPersonalInfoLabels[i].setBounds(10, 23 * i, 150,
					20);

			// Each branch copies one DTO value into both the text and the tooltip, so a value
			// wider than the 150-pixel label can still be read in full. The getter chain from
			// getIdentifierDetailsDto downward throws NullPointerException if any link in it is
			// null.
			if (i == 1) {
				approvalIdentifierPersonalInfoTextField[i]
						.setText(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getUID());
				approvalIdentifierPersonalInfoTextField[i].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				approvalIdentifierPersonalInfoTextField[i]
						.setToolTipText(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getUID());
			}
			if (i == 2) {
				approvalIdentifierPersonalInfoTextField[i]
						.setText(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getFirstName());
				approvalIdentifierPersonalInfoTextField[i].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				approvalIdentifierPersonalInfoTextField[i]
						.setToolTipText(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getFirstName());
			}

			if (i == 3) {
				approvalIdentifierPersonalInfoTextField[i]
						.setText(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getMiddleName());
				approvalIdentifierPersonalInfoTextField[i].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				approvalIdentifierPersonalInfoTextField[i]
						.setToolTipText(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getMiddleName());
			}

			if (i == 4) {
				approvalIdentifierPersonalInfoTextField[i]
						.setText(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getLastName());
				approvalIdentifierPersonalInfoTextField[i].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				approvalIdentifierPersonalInfoTextField[i]
						.setToolTipText(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getLastName());
			}
			// The relation to the dead person comes from the identifier-details DTO itself, not
			// from the nested personal-info DTO that supplies the other rows.
			if (i == 5) {
				approvalIdentifierPersonalInfoTextField[i]
						.setText(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto()
								.getRalationWithDeadBody());
				approvalIdentifierPersonalInfoTextField[i].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				approvalIdentifierPersonalInfoTextField[i]
						.setToolTipText(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto()
								.getRalationWithDeadBody());
			}

			if (i == 6) {
				approvalIdentifierPersonalInfoTextField[i]
						.setText(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getRelationTypeEng());
				approvalIdentifierPersonalInfoTextField[i].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				approvalIdentifierPersonalInfoTextField[i]
						.setToolTipText(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getRelationTypeEng());
				// These bounds repeat the row-6 position, since 23 * 6 is 138, the same y the loop
				// already assigned.
				approvalIdentifierPersonalInfoLabels[i].setBounds(10, 138, 150,
						20);
				approvalIdentifierPersonalInfoTextField[i].setBounds(200, 138,
						150, 20);
			}

			// Labels and values are added to the personal tab panel in slot 1, with each label
			// added before its value.
			approvalIdentifierTabPanel[1]
					.add(approvalIdentifierPersonalInfoLabels[i]);
			approvalIdentifierTabPanel[1]
					.add(approvalIdentifierPersonalInfoTextField[i]);

		}

		// Sizes the personal tab panel to the screen dimensions read at construction.
		approvalIdentifierTabPanel[1].setBounds(2, 2, width, height);

		// property for personal information
		int k = 1;
		// Right column: k restarts at 1, so rows 7 to 10 line up with the first four left rows.
		// For example, j = 7 gives y = 23 and j = 10 gives y = 92, with labels at x 500 and values
		// at x 690.
		for (int j = 7; j < 11; j++) {

			approvalIdentifierPersonalInfoLabels[j] = new JLabel(
					resourceBundal
							.getString(approvalIdentifierPersonalInfoLabelNames[j]));
			approvalIdentifierPersonalInfoLabels[j].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			approvalIdentifierPersonalInfoTextField[j] = new JLabel();
			approvalIdentifierPersonalInfoLabels[j].setBackground(Color.white);

			approvalIdentifierPersonalInfoLabels[j].setBounds(500, 23 * k, 250,
					20);
			approvalIdentifierPersonalInfoTextField[j].setBounds(690, 23 * k,
					150, 20);
			approvalIdentifierPersonalInfoTextField[j]
					.setBackground(searchFieldColr);
			approvalIdentifierPersonalInfoTextField[j].setOpaque(true);

			if (j == 7) {
				approvalIdentifierPersonalInfoTextField[j]
						.setText(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getRelativeName());
				approvalIdentifierPersonalInfoTextField[j].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				approvalIdentifierPersonalInfoTextField[j]
						.setToolTipText(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getRelativeName());
			}
			if (j == 8) {
				// Row 8 splits the mobile number: the first part gets a 40-pixel label at x 690
				// and the second part a 110-pixel label at x 730. Together they span x 690 to 840,
				// the same range as a single 150-pixel value.
				approvalIdentifierPersonalInfoMobileTextField2 = new JLabel();
				approvalIdentifierPersonalInfoTextField[j].setBounds(690,
						23 * k, 40, 20);
				approvalIdentifierPersonalInfoMobileTextField2.setBounds(730,
						23 * k, 110, 20);
				approvalIdentifierPersonalInfoTextField[j]
						.setText(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getMobileNumerfirst());
				approvalIdentifierPersonalInfoTextField[j].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				approvalIdentifierPersonalInfoTextField[j]
						.setToolTipText(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getMobileNumerfirst());
				approvalIdentifierPersonalInfoMobileTextField2
						.setText(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getMobileNumberSecond());
				approvalIdentifierPersonalInfoMobileTextField2.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				approvalIdentifierPersonalInfoMobileTextField2
						.setToolTipText(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getMobileNumberSecond());
				approvalIdentifierPersonalInfoMobileTextField2
						.setBackground(searchFieldColr);
				approvalIdentifierPersonalInfoMobileTextField2.setOpaque(true);
				// After the texts are set, a stored "0" in either mobile part is replaced with an
				// empty string; a null part was already passed to setText, and a JLabel with null
				// text shows nothing.
				String mobOne = "";
				mobOne = unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
						.getCoreInfoDto().getPersonalInfoDto()
						.getMobileNumerfirst();
				if (mobOne != null && mobOne.equalsIgnoreCase("0")) {
					approvalIdentifierPersonalInfoTextField[j].setText("");
				}
				String mobTwo = unidentifiedDeadBodyBaseDto
						.getIdentifierDetailsDto().getCoreInfoDto()
						.getPersonalInfoDto().getMobileNumberSecond();
				if (mobTwo != null && mobTwo.equalsIgnoreCase("0")) {
					approvalIdentifierPersonalInfoMobileTextField2.setText("");
				}

			}
			if (j == 9) {
				approvalIdentifierPersonalInfoTextField[j].setBounds(690,
						23 * k, 150, 20);
				approvalIdentifierPersonalInfoTextField[j]
						.setText(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getLandlineNumber());
				approvalIdentifierPersonalInfoTextField[j].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				approvalIdentifierPersonalInfoTextField[j]
						.setToolTipText(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getLandlineNumber());
			}
			if (j == 10) {
				approvalIdentifierPersonalInfoTextField[j]
						.setText(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getEmailId());
				approvalIdentifierPersonalInfoTextField[j].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				approvalIdentifierPersonalInfoTextField[j]
						.setToolTipText(unidentifiedDeadBodyBaseDto
								.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getEmailId());
			}
			// k advances once for every j, which keeps the right-column rows in step with the left
			// ones.
			k++;

			approvalIdentifierTabPanel[1]
					.add(approvalIdentifierPersonalInfoLabels[j]);
			approvalIdentifierTabPanel[1]
					.add(approvalIdentifierPersonalInfoTextField[j]);

		}
		// The second mobile label is created only in the j = 8 branch and is added here, once,
		// after the loop; if that branch did not run, this add would receive null.
		approvalIdentifierTabPanel[1]
				.add(approvalIdentifierPersonalInfoMobileTextField2);
		// An empty-titled frame drawn around the personal rows. Swing paints earlier-added
		// children on top, so adding this frame last places it beneath the labels instead of
		// covering them.
		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(javax.swing.border.TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7, 12, 983, 200);
		generalOccBorderPanel.setFont(new Font("Verdana",
				java.awt.Font.BOLD, 10));
		approvalIdentifierTabPanel[1].add(generalOccBorderPanel);

	}

	/**
	 * approvalCreateIdentifierAddressInfo() method used to create panel for
	 * identifier address sub tab in FIR
	 */
	public void approvalCreateIdentifierAddressInfo(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside   createIdentifierAddressInfo()");

		approvalIdentifierAddressInfoLabels = new JLabel[approvalIdentifierAddressLabelNames.length];
		approvalIdentifierAddressInfoTextField = new JLabel[approvalIdentifierAddressLabelNames.length];
		approvalIdentifierAddressPanel = new JPanel();
		approvalIdentifierAddressPanel.setLayout(null);
		approvalIdentifierAddressPanel
				.setBorder(new MotifBorders.BevelBorder(
						rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalIdentifierAddressPanel.setPreferredSize(new Dimension(900, 500));
		approvalIdentifierAddressPanel.setBackground(Color.WHITE);

		// The visible address content is this AddressInformationPanelNew, filled from the DTO's
		// address-information object and given the shared validationArea and focus policy; the two
		// boolean flags are passed through as given.
		identifierAddressPanel = new AddressInformationPanelNew(true,
				validationArea, policy, true);
		identifierAddressPanel
				.setAddressInformationDto(unidentifiedDeadBodyBaseDto
						.getIdentifierDetailsDto().getCoreInfoDto()
						.getAddressInformationDto());
		identifierAddressPanel.setVisible(true);
		identifierAddressPanel.setPreferredSize(new Dimension(900, 500));

		// panels for present and permanent address
		approvalIdentifierPresentAddressPanel = new JPanel();
		approvalIdentifierPresentAddressPanel.setLayout(null);
		approvalIdentifierPermanentAddressPanel = new JPanel();
		approvalIdentifierPermanentAddressPanel.setLayout(null);

		approvalIdentifierPresentAddressPanel.setBounds(4, 15, 980, 160);
		approvalIdentifierPermanentAddressPanel.setBounds(4, 18, 980, 145);
		approvalIdentifierPermanentAddressPanel.setBackground(Color.white);
		approvalIdentifierPresentAddressPanel.setBackground(Color.WHITE);

		// Runs once, for t = 2, adding the address tab; its gray background shows around the
		// 1000-by-400 scroll pane placed in it.
		for (int t = 2; t < 3; t++) {
			approvalIdentifierTabPanel[t] = new JPanel();
			approvalIdentifierTabPanel[t].setBackground(Color.gray);
			approvalIdentifierTabPanel[t].setLayout(null);
			approvalIdentifierTabPane
					.addTab(
							resourceBundal
									.getString(approvalIdentifierSubTabPanelNames[t]),
							approvalIdentifierTabPanel[t]);
		}
		// The vertical scrollbar is always shown and the horizontal one never, so content wider
		// than the 1000-pixel pane is clipped rather than scrolled.
		JScrollPane addressPane = new JScrollPane(identifierAddressPanel,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		addressPane.setBounds(0, 0, 1000, 400);
		approvalIdentifierTabPanel[2].add(addressPane);

		/* property for present address information */
		approvalIdentifierAddressInfoLabels = new JLabel[approvalIdentifierAddressLabelNames.length];
		approvalIdentifierAddressInfoTextField = new JLabel[approvalIdentifierAddressLabelNames.length];
		approvalIdentifierPermanentAddressInfoTextField = new JLabel[approvalIdentifierAddressLabelNames.length];
		// The present-address rows go into approvalIdentifierPresentAddressPanel, which is nested
		// inside this titled frame; the frame in turn goes into approvalIdentifierAddressPanel.
		JPanel compPresentBorderPanel = new JPanel();
		compPresentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory
				.createTitledBorder(resourceBundal
						.getString("FIR_PRESENTADDRESS"));
		leftGDBorder
				.setTitleJustification(javax.swing.border.TitledBorder.LEFT);
		compPresentBorderPanel.setBackground(Color.white.brighter());
		compPresentBorderPanel.setBorder(leftGDBorder);
		compPresentBorderPanel.setBounds(5, 2, 990, 180);
		compPresentBorderPanel.setFont(new Font("Verdana",
				java.awt.Font.BOLD, 10));
		approvalIdentifierAddressPanel.add(compPresentBorderPanel);
		compPresentBorderPanel.add(approvalIdentifierPresentAddressPanel);

		// The permanent frame starts hidden at y 190 and becomes visible only when the address
		// list holds an entry whose type is not 1.
		JPanel compPermanentBorderPanel = new JPanel();
		compPermanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory
				.createTitledBorder(resourceBundal
						.getString("FIR_PERMANENTADDRESS"));
		leftGDBorder1
				.setTitleJustification(javax.swing.border.TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white.brighter());
		compPermanentBorderPanel.setBorder(leftGDBorder1);
		compPermanentBorderPanel.setBounds(5, 190, 990, 171);
		compPermanentBorderPanel.setFont(new Font("Verdana",
				java.awt.Font.BOLD, 10));
		approvalIdentifierAddressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(approvalIdentifierPermanentAddressPanel);
		compPermanentBorderPanel.setVisible(false);
		approvalIdentifierTabPanel[2].setLayout(null);

		// Both buttons are disabled, so the user cannot change the recorded choice; their
		// selection is set from the DTO further down.
		approvalIdentifierAddressSFPYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Yes"));
		approvalIdentifierAddressSFPYesRadioBtn.setEnabled(false);
		approvalIdentifierAddressSFPNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_No"));
		approvalIdentifierAddressSFPNoRadioBtn.setEnabled(false);

		approvalIdentifierAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalIdentifierAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalIdentifierPresentAddressCombo = new JLabel[approvalIdentifierAddressLabelNames.length];
		approvalIdentifierPermanentAddressCombo = new JLabel[approvalIdentifierAddressLabelNames.length];

		// Present-address left column, with rows at y = 23 * i: house number through tehsil fill
		// rows 1 to 5. In row 6 the value label is hidden and replaced by the Yes and No buttons
		// at x 245 and x 295.
		for (int i = 1; i < 7; i++) {
			approvalIdentifierAddressInfoLabels[i] = new JLabel(
					resourceBundal
							.getString(approvalIdentifierAddressLabelNames[i]));
			approvalIdentifierAddressInfoTextField[i] = new JLabel();
			approvalIdentifierAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalIdentifierAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalIdentifierAddressInfoLabels[i].setBounds(15, 23 * i, 200, 20);
			if (i == 6) {
				approvalIdentifierAddressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
				approvalIdentifierAddressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);
				approvalIdentifierAddressInfoTextField[i].hide();
			}
			approvalIdentifierAddressInfoTextField[i].setBounds(150, 23 * i,
					200, 20);
			approvalIdentifierPresentAddressPanel
					.add(approvalIdentifierAddressInfoLabels[i]);

			approvalIdentifierPresentAddressPanel
					.add(approvalIdentifierAddressInfoTextField[i]);

		}

		// In the right column, y = 23 * i - 138 maps rows 7 to 11 onto y 23, 46, 69, 92 and 115,
		// beside left rows 1 to 5.
		for (int i = 7; i < 12; i++) {
			approvalIdentifierAddressInfoLabels[i] = new JLabel(
					resourceBundal
							.getString(approvalIdentifierAddressLabelNames[i]));
			// Rows 7 to 10 show their values in approvalIdentifierPresentAddressCombo at x 650.
			// Row 11, the pin code, hides that label and uses the value label placed at x 650
			// instead.
			approvalIdentifierPresentAddressCombo[i] = new JLabel();
			approvalIdentifierPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalIdentifierPresentAddressCombo[i].setBackground(Color.WHITE);
			approvalIdentifierAddressInfoTextField[i] = new JLabel();

			approvalIdentifierAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalIdentifierAddressInfoTextField[i].setFont(new Font(null,10,12));
			approvalIdentifierAddressInfoLabels[i].setBounds(445, 23 * i - 138,
					180, 20);
			approvalIdentifierPresentAddressCombo[i].setBounds(650,
					23 * i - 138, 200, 20);
			if (i == 11) {
				approvalIdentifierAddressInfoTextField[i].setBounds(650, 23
						* i - 138, 150, 20);
				approvalIdentifierPresentAddressCombo[i].hide();
			}
			approvalIdentifierPresentAddressPanel
					.add(approvalIdentifierAddressInfoLabels[i]);
			approvalIdentifierPresentAddressPanel
					.add(approvalIdentifierAddressInfoTextField[i]);
			approvalIdentifierPresentAddressPanel
					.add(approvalIdentifierPresentAddressCombo[i]);

		}
		// Putting both buttons in one group means selecting one clears the other, so they can
		// never both appear selected.
		approvalIdentifierAddressBtnGroup = new ButtonGroup();
		approvalIdentifierAddressBtnGroup
				.add(approvalIdentifierAddressSFPYesRadioBtn);
		approvalIdentifierAddressBtnGroup
				.add(approvalIdentifierAddressSFPNoRadioBtn);
		approvalIdentifierPresentAddressPanel
				.add(approvalIdentifierAddressSFPYesRadioBtn);
		approvalIdentifierPresentAddressPanel
				.add(approvalIdentifierAddressSFPNoRadioBtn);

		// The permanent rows reuse approvalIdentifierAddressInfoLabels, which overwrites the
		// references to the present-address labels. Those labels stay on screen because they were
		// already added to their panel. Row 6 gets a label and a value here but no radio buttons.
		for (int i = 1; i < 7; i++) {
			approvalIdentifierAddressInfoLabels[i] = new JLabel(
					resourceBundal
							.getString(approvalIdentifierAddressLabelNames[i]));
			approvalIdentifierPermanentAddressInfoTextField[i] = new JLabel();
			approvalIdentifierAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalIdentifierPermanentAddressInfoTextField[i].setFont(new Font(null,10,12));
			approvalIdentifierAddressInfoLabels[i].setBounds(15, 23 * i, 180, 20);
			approvalIdentifierPermanentAddressInfoTextField[i].setBounds(150,
					23 * i, 200, 20);
			approvalIdentifierPermanentAddressPanel
					.add(approvalIdentifierAddressInfoLabels[i]);
			approvalIdentifierPermanentAddressPanel
					.add(approvalIdentifierPermanentAddressInfoTextField[i]);

		}
		// Uses the same row arithmetic as the present column, with labels at x 450 and values at x
		// 640; row 11 again shows its value in the value label rather than in the hidden one.
		for (int i = 7; i < 12; i++) {
			approvalIdentifierAddressInfoLabels[i] = new JLabel(
					resourceBundal
							.getString(approvalIdentifierAddressLabelNames[i]));
			approvalIdentifierPermanentAddressInfoTextField[i] = new JLabel();
			approvalIdentifierAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalIdentifierPermanentAddressInfoTextField[i].setFont(new Font(null,10,12));
			approvalIdentifierAddressInfoLabels[i].setBounds(450,
					23 * i - 138, 180, 20);

			approvalIdentifierPermanentAddressCombo[i] = new JLabel();
			approvalIdentifierPermanentAddressCombo[i]
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalIdentifierPermanentAddressCombo[i]
					.setBackground(Color.WHITE);
			approvalIdentifierPermanentAddressCombo[i].setBounds(640,
					23 * i - 138, 200, 20);

			if (i == 11) {
				approvalIdentifierPermanentAddressInfoTextField[i].setBounds(
						640, 23 * i - 138, 150, 20);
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
		// The list is iterated directly, so a null list throws NullPointerException; an empty list
		// leaves every address value blank and the permanent frame hidden.
		List<AddressDto> addressList = unidentifiedDeadBodyBaseDto
				.getIdentifierDetailsDto().getCoreInfoDto().getAddressDtoList();
		for (AddressDto addressDto : addressList) {
			// Type 1 fills the present-address labels and any other type fills the permanent ones.
			// If several entries fall into the same branch, each later entry overwrites the values
			// of the earlier ones.
			if (addressDto.getAddressType() == 1) {
				approvalIdentifierAddressInfoTextField[1].setText(addressDto
						.getHouseNumber());
				approvalIdentifierAddressInfoTextField[1].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				approvalIdentifierAddressInfoTextField[2].setText(addressDto
						.getStreetName());
				approvalIdentifierAddressInfoTextField[2].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				approvalIdentifierAddressInfoTextField[3].setText(addressDto
						.getColonyLocalityArea());
				approvalIdentifierAddressInfoTextField[3].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				approvalIdentifierAddressInfoTextField[4].setText(addressDto
						.getVillageTownCity());
				approvalIdentifierAddressInfoTextField[4].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				approvalIdentifierAddressInfoTextField[5].setText(addressDto
						.getTehsilBlockMandal());
				approvalIdentifierAddressInfoTextField[5].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());

				approvalIdentifierPresentAddressCombo[7].setText(addressDto
						.getCountryName());
				approvalIdentifierPresentAddressCombo[7].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				approvalIdentifierPresentAddressCombo[8].setText(addressDto
						.getStateName());
				approvalIdentifierPresentAddressCombo[8].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				approvalIdentifierPresentAddressCombo[9].setText(addressDto
						.getDistrict());
				approvalIdentifierPresentAddressCombo[9].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				// The police station stays blank when it is null or equals DEFAULT_VALUE, with the
				// comparison ignoring case.
				if (addressDto.getPoliceStation() != null
						&& !addressDto.getPoliceStation().equalsIgnoreCase(
								"DEFAULT_VALUE")) {
					approvalIdentifierPresentAddressCombo[10].setText(addressDto
							.getPoliceStation());
					approvalIdentifierPresentAddressCombo[10].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
				}
				// Yes is selected when the same-as-present flag is true, and otherwise No is
				// selected when the not-same flag is true; if both flags are false, neither button
				// is selected.
				if (addressDto.isPermanentAddressSameAsPresent()) {
					approvalIdentifierAddressSFPYesRadioBtn
							.setSelected(addressDto
									.isPermanentAddressSameAsPresent());
				} else if (addressDto.isNotPermanentAddressSameAsPresent()) {
					approvalIdentifierAddressSFPNoRadioBtn
							.setSelected(addressDto
									.isNotPermanentAddressSameAsPresent());
				}
				// Only a pin code greater than zero is shown, so a zero or negative code leaves
				// the label blank.
				if (addressDto.getPinCode() > 0) {
					approvalIdentifierAddressInfoTextField[11]
							.setText(String.valueOf(addressDto.getPinCode()));
					approvalIdentifierAddressInfoTextField[11]
							.setFont(CCTNSAPP.getFontPreferences()
									.getLabelFont());
				}

			} else {
				// Any entry that is not type 1 makes the permanent frame visible, and nothing
				// later in the loop hides it again.
				compPermanentBorderPanel.setVisible(true);
				approvalIdentifierPermanentAddressInfoTextField[1]
						.setText(addressDto.getHouseNumber());
				approvalIdentifierPermanentAddressInfoTextField[1]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPermanentAddressInfoTextField[2]
						.setText(addressDto.getStreetName());
				approvalIdentifierPermanentAddressInfoTextField[2]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPermanentAddressInfoTextField[3]
						.setText(addressDto.getColonyLocalityArea());
				approvalIdentifierPermanentAddressInfoTextField[3]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPermanentAddressInfoTextField[4]
						.setText(addressDto.getVillageTownCity());
				approvalIdentifierPermanentAddressInfoTextField[4]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPermanentAddressInfoTextField[5]
						.setText(addressDto.getTehsilBlockMandal());
				approvalIdentifierPermanentAddressInfoTextField[5]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPermanentAddressCombo[7]
						.setText(addressDto.getCountryName());
				approvalIdentifierPermanentAddressCombo[7]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPermanentAddressCombo[8]
						.setText(addressDto.getStateName());
				approvalIdentifierPermanentAddressCombo[8]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierPermanentAddressCombo[9]
						.setText(addressDto.getDistrict());
				approvalIdentifierPermanentAddressCombo[9]
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// Applies the same null and DEFAULT_VALUE rule as the present-address branch.
				if (addressDto.getPoliceStation() != null
						&& !addressDto.getPoliceStation().equalsIgnoreCase(
								"DEFAULT_VALUE")) {
					approvalIdentifierPermanentAddressCombo[10]
							.setText(addressDto.getPoliceStation());
					approvalIdentifierPermanentAddressCombo[10]
							.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				// Applies the same positive-only pin code rule as the present-address branch.
				if (addressDto.getPinCode() > 0) {
					approvalIdentifierPermanentAddressInfoTextField[11]
							.setText(String.valueOf(addressDto.getPinCode()));
					approvalIdentifierPermanentAddressInfoTextField[11]
							.setFont(CCTNSAPP.getFontPreferences()
									.getLabelFont());
				}

			}
		}

	}

}
