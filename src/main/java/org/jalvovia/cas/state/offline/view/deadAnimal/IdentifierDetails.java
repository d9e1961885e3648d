/*
 * Builds the identifier sub-tabs of an unidentified-dead-body form: a personal tab of labelled
 * fields placed at fixed pixel positions, and an address tab backed by AddressInformationPanelNew.
 * identifierDetailsTab must run first, because it creates the tabbed pane and every component that
 * the clear, validate and save methods later read. Key filters, length caps and focus order are
 * attached while the personal fields are built, and validation messages go to the shared
 * validationArea. On save, field text is copied into the personal-info and address parts of the
 * shared UnidentifiedDeadBodyBaseDto, so the save path depends on validateIdentifierInfoTab having
 * passed first.
 */
package org.jalvovia.cas.state.offline.view.deadAnimal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * This is a Identifier Details Tab Class,All Components of identifier details
 * tab are Added. The sub tabs of Identifier Details are Personal Information
 * and Address Details
 */
public class IdentifierDetails implements FIRInterface {
	
	/** UnidentifiedDeadBodyBaseDto contains all the details of all tabs */
	private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;

	/** JTabbedPane for Identifier Tab Details */
	private JTabbedPane identifierSubTabbedPane;

	/** Width and Height using dimension for Identifier info panel */
	private Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	/**
	 * Screen size in whole pixels, read once when the object is created; width sizes the tabbed
	 * pane and the personal panel, and height sizes the personal panel.
	 */
	private int width = (int) dimension.getWidth();
	private int height = (int) dimension.getHeight();

	/** Array of JPanels for Identifier details Tabs */
	private JPanel identifierSubTabsBasePanel[];

	/** Array of String for Identifier details sub Tab names */
	private String identifierSubTabNames[] = { "",
			"FIR_PERSONALINFORMATION", "FIR_ADDRESS",
			"FIR_OTHERINFORMATION" };

	/** Array of String for Identifier Personal details Tab Fields names */
	private String identifierPersonalTabLabelNames[] = { "", "FIR_UID",
			"FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME",
			"FIR_RELATIONTYPE", "FIR_RELATIVENAME",
			"FIR_MOBILENO", "FIR_LANDLINENO", "FIR_Clear" };

	/**
	 * JButton for clear button of Identifier Personal details panel
	 */
	private JButton identifierPersonalTabClearButton;

	/**
	 * JLabel Array for details Tab Fields under Identifier Personal details
	 * Panel
	 */
	private JLabel identifierPersonalTabLabels[];

	/**
	 * JTextField Array for details Tab Fields under Identifier Personal details
	 * Panel
	 */
	private JTextField identifierPersonalTabTextField[];

	/** Second text field for mobile number details */
	private JTextField identifierPersonalTabMobileTextField2;

	/** First JTextField for LandLine Number of Identifier */
	private JTextField identifierPersonalTabLandLineTextField1;

	/** Second JTextField for LandLine Number of Identifier */
	private JTextField identifierPersonalTabLandLineTextField2;

	/** Combo for Relation types */
	private JComboBox identifierRelationTypeCombo;

	/** Map for Relation types loaded */
	private Map<String, String> personalTabRelationTypeMap;

	/** Resource Bundle For Local language support */
	private ResourceBundle resourceBundal;

	/**
	 * Shared message area handed to every key filter, LimitedDocument and address panel created
	 * here, so all of their feedback appears in one place owned by the caller.
	 */
	private JTextArea validationArea;

	/** JalvoviaLogger instance for logging any events */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/** JALVOVIAOfflineValidation instance for Validation Methods */
	private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

	/** object reference for generic utilities in BO Layer */
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	/**Focus Traversal Policy **/
	private IndexedFocusTraversalPolicy policy;

	/**AddressInformationPanel**/
	private AddressInformationPanelNew identifierAddressTabPanel;

	/**
	 * Only stores the shared DTO, message area and focus policy and loads the bundle; no Swing
	 * component exists until identifierDetailsTab is called.
	 */
	public IdentifierDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, JTextArea validationArea, IndexedFocusTraversalPolicy policy) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside IdentifierDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, JTextArea validationArea, IndexedFocusTraversalPolicy policy)" );
		this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDto;
		this.validationArea= validationArea;
		this.policy = policy;
		jalvoviaLogger = JalvoviaLogger.getInstance();

		// The bundle base name carries the locale's string form, so a locale of en_US gives
		// properties.FIRProperties_en_US; getBundle then looks that name up with the same locale.
		String propFileName = "properties.FIRProperties_"
				+ unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
						.getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName,
				unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
						.getLocale());
	}

	/**
	 * This method is used to create tabs while user wants to create a UIDB
	 * 
	 * @return the identifier sub tabbed pane
	 */
	public JTabbedPane identifierDetailsTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside  identifierDetailsTab()");
		// A new pane is built on each call, so calling this twice leaves the fields pointing at
		// the second set of components.
		identifierSubTabbedPane = new JTabbedPane();
		// Forces the basic look and feel UI on this pane, whatever the application-wide look and
		// feel is.
		identifierSubTabbedPane.setUI(new BasicTabbedPaneUI());
		identifierSubTabbedPane.setBounds(1, 2, width, 520);
		// UIManager defaults are global, so this selected-tab colour is shared by every component
		// that reads this key, not just this pane.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
		// Sized to the four tab names so that array index matches name index; index 0 is never
		// filled, and the personal panel sits at index 1.
		identifierSubTabsBasePanel = new JPanel[identifierSubTabNames.length];

		// Personal must be built before address: it becomes pane tab 0 and the address panel tab
		// 1, which validateIdentifierInfoTab relies on when it selects a tab, and it registers its
		// fields with the focus policy before that policy is handed to the address panel.
		createIdentifierPersonalInfo();
		createIdentifierAddressInfo();
		return identifierSubTabbedPane;
	}

	/**
	 * This method is for the creating Identifier Personal Informaion Panel
	 * 
	 */
	private void createIdentifierPersonalInfo() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside  createIdentifierPersonalInfo()");
		// Runs once, for t = 1, so the personal panel is the first tab added and holds pane index
		// 0.
		for (int t = 1; t < 2; t++) {
			identifierSubTabsBasePanel[t] = new JPanel();
			identifierSubTabsBasePanel[t].setBackground(Color.white);
			// Null layout: every component below is placed by its own setBounds values.
			identifierSubTabsBasePanel[t].setLayout(null);
			identifierSubTabsBasePanel[t].setBounds(2, 2, width, height);
			identifierSubTabbedPane.addTab(resourceBundal
					.getString(identifierSubTabNames[t]),
					identifierSubTabsBasePanel[t]);
		}

		// Both arrays share the label-name indices: 1 UID, 2 first name, 3 middle name, 4 last
		// name, 5 relation type, 6 relative name, 7 mobile country code, 8 landline country code;
		// index 9 is only used as the clear button text and slot 0 stays null.
		identifierPersonalTabLabels = new JLabel[identifierPersonalTabLabelNames.length];
		identifierPersonalTabTextField = new JTextField[identifierPersonalTabLabelNames.length];

		// Left column, indices 1 to 5, one row every 23 pixels: i = 1 lands at y 23 and i = 5 at y
		// 115, labels at x 10 and inputs at x 200.
		for (int i = 1; i < 6; i++) {
			identifierPersonalTabLabels[i] = new JLabel(
					resourceBundal.getString(identifierPersonalTabLabelNames[i]));
			identifierPersonalTabLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			identifierPersonalTabLabels[i].setBackground(Color.white);
			identifierPersonalTabLabels[i].setBounds(10, 23 * i, 150, 20);

			identifierPersonalTabTextField[i] = new JTextField();
			identifierPersonalTabTextField[i].setBounds(200, 23 * i, 150, 20);
			// First name is marked mandatory by rewriting the label as HTML with a red asterisk;
			// validatePersonalTabData enforces it with validateEmpty.
			if (i == 2) {
				identifierPersonalTabLabels[i].setText("<html>"
						+ "<body>"
						+ resourceBundal
								.getString(identifierPersonalTabLabelNames[i])
						+ "<font color='red'>" + " *" + "</font>" + "</body>"
						+ "</html>");
			}
			// Slot 5 still gets a text field so the arrays have no hole, but it is hidden and the
			// relation-type combo takes its exact bounds.
			if (i == 5) {
				identifierPersonalTabTextField[i].hide();
				identifierPersonalTabLabels[i].setText("<html>"
						+ "<body>"
						+ resourceBundal
								.getString(identifierPersonalTabLabelNames[i])
						+ "<font color='red'>" + " *" + "</font>" + "</body>"
						+ "</html>");
				// The placeholder entry from the common properties goes in first, at index 0;
				// clearIdentifierPersonalInfo resets to that index.
				identifierRelationTypeCombo = new JComboBox<String>();
				identifierRelationTypeCombo.addItem(CCTNSAPP
						.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

				jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

				personalTabRelationTypeMap = jalvoviaGenericUtilityBo
						.loadRelationTypeComboItems(CCTNSAPP
								.getLoggedInUserDto());

				// Map values are added after the placeholder in the map's own iteration order, so
				// the combo order follows whatever order the loaded map keeps.
				for (Iterator<String> it = personalTabRelationTypeMap.values()
						.iterator(); it.hasNext();) {

					identifierRelationTypeCombo.addItem(it.next());
				}
				// The tooltip renderer receives the same map values, so tooltips line up with the
				// items added above.
				identifierRelationTypeCombo.setRenderer(new ComboBoxToolTip(
						new ViewUtils()
								.getValuesOfMap(personalTabRelationTypeMap), 1));
				identifierRelationTypeCombo
						.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				identifierRelationTypeCombo.setBounds(200, 23 * i, 150, 20);
				identifierSubTabsBasePanel[1].add(identifierRelationTypeCombo);

			}
			identifierSubTabsBasePanel[1].add(identifierPersonalTabLabels[i]);
			identifierSubTabsBasePanel[1].add(identifierPersonalTabTextField[i]);
		}

		// Uses the FIR_Clear entry at index 9 for its text; the loop above stops at 5 and the one
		// below at 8, so index 9 never gets a label or field.
		identifierPersonalTabClearButton = new JButton(resourceBundal
				.getString(identifierPersonalTabLabelNames[9]));
		identifierPersonalTabClearButton.setBounds(860, 180, 100, 25);
		identifierPersonalTabClearButton.setBackground(buttonBackGround);
		identifierPersonalTabClearButton.setForeground(buttonForeGround);
		identifierPersonalTabClearButton.setBorder(buttonBorder);
		identifierPersonalTabClearButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		identifierSubTabsBasePanel[1].add(identifierPersonalTabClearButton);
		// k numbers the right-column rows separately from j, so j = 6, 7, 8 map to y = 23, 46 and
		// 69, level with the first three left rows.
		int k = 1;
		for (int j = 6; j < 9; j++) {

			identifierPersonalTabLabels[j] = new JLabel(
					resourceBundal.getString(identifierPersonalTabLabelNames[j]));
			identifierPersonalTabLabels[j].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			identifierPersonalTabLabels[j].setBackground(Color.white);
			identifierPersonalTabLabels[j].setBounds(500, 23 * k, 250, 20);

			identifierPersonalTabTextField[j] = new JTextField();
			identifierPersonalTabTextField[j].setBounds(690, 23 * k, 150, 20);
			// Relative name is the second mandatory field on the right and gets the same red
			// asterisk treatment as first name.
			if (j == 6) {
				identifierPersonalTabLabels[j].setText("<html>"
						+ "<body>"
						+ resourceBundal
								.getString(identifierPersonalTabLabelNames[j])
						+ "<font color='red'>" + " *" + "</font>" + "</body>"
						+ "</html>");
			}
			// The mobile row narrows the array field to a 50-pixel country-code box at x 690 and
			// adds a 150-pixel number field at x 740, with a plus sign at x 675 just before the
			// code.
			if (j == 7) {
				identifierPersonalTabTextField[j].setBounds(690, 23 * k, 50, 20);
				identifierPersonalTabMobileTextField2 = new JTextField();
				identifierPersonalTabMobileTextField2.setBounds(740, 23 * k,
						150, 20);
				identifierSubTabsBasePanel[1]
						.add(identifierPersonalTabMobileTextField2);
				JLabel plusLabel = new JLabel("+");
				plusLabel.setFont(CCTNSAPP.getFontPreferences()
						.getPlusLabelFont());
				plusLabel.setBounds(675, 23 * k, 20, 20);
				identifierSubTabsBasePanel[1].add(plusLabel);

			}
			// The landline row is split into three boxes: country code at x 690, STD code at x 740
			// and a 150-pixel number field at x 790, again with a plus sign in front.
			if (j == 8) {
				identifierPersonalTabTextField[j].setBounds(690, 23 * k, 50, 20);
				identifierPersonalTabLandLineTextField1 = new JTextField();
				identifierPersonalTabLandLineTextField1.setBounds(740, 23 * k,
						50, 20);
				identifierSubTabsBasePanel[1]
						.add(identifierPersonalTabLandLineTextField1);

				identifierPersonalTabLandLineTextField2 = new JTextField();
				identifierPersonalTabLandLineTextField2.setBounds(790, 23 * k,
						150, 20);
				identifierSubTabsBasePanel[1]
						.add(identifierPersonalTabLandLineTextField2);

				JLabel plusLabel = new JLabel("+");
				plusLabel.setFont(CCTNSAPP.getFontPreferences()
						.getPlusLabelFont());
				plusLabel.setBounds(675, 23 * k, 20, 20);
				identifierSubTabsBasePanel[1].add(plusLabel);
			}
			// k must grow on every pass so that each of the three right-column rows moves down by
			// 23 pixels.
			k++;
			identifierSubTabsBasePanel[1].add(identifierPersonalTabLabels[j]);
			identifierSubTabsBasePanel[1].add(identifierPersonalTabTextField[j]);

		}
		// Added after all fields; in a Swing container later-added components are painted
		// underneath earlier ones, so this bordered panel acts as a frame behind the inputs rather
		// than covering them.
		JPanel identifierPersonalTabBorderPanel = new JPanel();
		TitledBorder identifierPersonalTabTitleBorder = BorderFactory
				.createTitledBorder("");
		identifierPersonalTabTitleBorder
				.setTitleJustification(TitledBorder.LEFT);
		identifierPersonalTabBorderPanel.setBackground(Color.white.brighter());
		identifierPersonalTabBorderPanel
				.setBorder(identifierPersonalTabTitleBorder);
		identifierPersonalTabBorderPanel.setBounds(7, 12, 983, 200);
		identifierPersonalTabBorderPanel
				.setFont(new Font("Verdana", Font.BOLD, 10));
		identifierSubTabsBasePanel[1].add(identifierPersonalTabBorderPanel);

		identifierPersonalTabClearButton
				.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						jalvoviaLogger.log(JalvoviaLogger.INFO,
								"Inside personalInfoClearButton Action Listener of identifier personal info tab ");
						// Clearing happens only when the confirmation returns 0; any other choice
						// leaves the fields as they are.
						int choice = ViewUtils.clearFormToBlank(resourceBundal
								.getString("FIR_PERSONALINFORMATION"));

						if (choice == 0) {
							clearIdentifierPersonalInfo();

						}
					}
				});
		
		// Key filters are tied to what each field holds: digits for UID and all phone parts, and
		// name characters for the first, middle, last and relative names; each filter reports to
		// validationArea using the localized field name.
		jalvoViaOfflineValidation.allowNumericOnKeyPress(identifierPersonalTabTextField[1],resourceBundal.getString("FIR_UID"),validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(identifierPersonalTabTextField[2], resourceBundal.getString("FIR_FIRSTNAME"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(identifierPersonalTabTextField[3], resourceBundal.getString("FIR_MIDDLENAME"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(identifierPersonalTabTextField[4], resourceBundal.getString("FIR_LASTNAME"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(identifierPersonalTabTextField[6], resourceBundal.getString("FIR_RELATIVENAME"), validationArea);
		jalvoViaOfflineValidation.allowNumericOnKeyPress(identifierPersonalTabTextField[7],resourceBundal.getString("FIR_Mobile_Country_Code"),validationArea);
		jalvoViaOfflineValidation.allowNumericOnKeyPress(identifierPersonalTabMobileTextField2,resourceBundal.getString("Missing_Per_MOBILENO"),validationArea);
		jalvoViaOfflineValidation.allowNumericOnKeyPress(identifierPersonalTabTextField[8],resourceBundal.getString("FIR_Landline_Country_Code"),validationArea);
		jalvoViaOfflineValidation.allowNumericOnKeyPress(identifierPersonalTabLandLineTextField1,resourceBundal.getString("FIR_Complaint_STD"),validationArea);
		jalvoViaOfflineValidation.allowNumericOnKeyPress(identifierPersonalTabLandLineTextField2,resourceBundal.getString("FIR_LANDLINENO"),validationArea);
		
		// Length caps: UID 12, names 30, mobile number 10, both country codes 3, STD code 5,
		// landline number 8. The minimum checks in validatePersonalTabData work inside these
		// ceilings, so a mobile number that passes its minimum of 10 has exactly 10 digits.
		identifierPersonalTabTextField[1] .setDocument(new LimitedDocument(12, validationArea));
		identifierPersonalTabTextField[2].setDocument(new LimitedDocument(30, validationArea));
		identifierPersonalTabTextField[3].setDocument(new LimitedDocument(30, validationArea));
		identifierPersonalTabTextField[4].setDocument(new LimitedDocument(30, validationArea));
		identifierPersonalTabTextField[6].setDocument(new LimitedDocument(30, validationArea));
		identifierPersonalTabMobileTextField2.setDocument(new LimitedDocument(10, validationArea));
		identifierPersonalTabTextField[7].setDocument(new LimitedDocument(3, validationArea));
		identifierPersonalTabTextField[8].setDocument(new LimitedDocument(3, validationArea));
		identifierPersonalTabLandLineTextField1.setDocument(new LimitedDocument(5, validationArea));
		identifierPersonalTabLandLineTextField2.setDocument(new LimitedDocument(8, validationArea));
		
		
		
		// Focus order follows the screen layout: the four left fields, the relation combo instead
		// of hidden field 5, relative name, the mobile code then number, the landline code, STD
		// and number, then the clear button.
		for(int i=1;i<=4;i++)
			policy.addIndexedComponent(identifierPersonalTabTextField[i]);
		policy.addIndexedComponent(identifierRelationTypeCombo);
		policy.addIndexedComponent(identifierPersonalTabTextField[6]);
		policy.addIndexedComponent(identifierPersonalTabTextField[7]);
		policy.addIndexedComponent(identifierPersonalTabMobileTextField2);
		policy.addIndexedComponent(identifierPersonalTabTextField[8]);
		policy.addIndexedComponent(identifierPersonalTabLandLineTextField1);
		policy.addIndexedComponent(identifierPersonalTabLandLineTextField2);
		policy.addIndexedComponent(identifierPersonalTabClearButton);
		
		

	}

	/**
	 * This method is for clearing the Fields of Identifier Personal Details
	 */
	public void clearIdentifierPersonalInfo() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside  clearIdentifierPersonalInfo()");
		identifierPersonalTabMobileTextField2.setText("");
		identifierPersonalTabLandLineTextField1.setText("");
		identifierPersonalTabLandLineTextField2.setText("");
		// Also clears hidden field 5, which is harmless, and on that pass resets the relation
		// combo to its placeholder at index 0.
		for (int i = 1; i < 9; i++) {
			identifierPersonalTabTextField[i].setText("");
			
			if (i == 5) {	
				identifierRelationTypeCombo.setSelectedIndex(0);	
			}
		}
	}

	/**
	 * This method is for creating the Address Tab Panel
	 */
	private void createIdentifierAddressInfo() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside   createIdentifierAddressInfo()");

		// The same shared message area and focus policy go to the address panel, which supplies
		// its own fields, validation and DTO.
		identifierAddressTabPanel = new AddressInformationPanelNew(false, validationArea,policy);
		// Runs once, for t = 2; the tab added is the AddressInformationPanelNew itself, so it
		// becomes pane index 1.
		for (int t = 2; t < 3; t++) {
			identifierSubTabsBasePanel[t] = new JPanel();
			identifierSubTabsBasePanel[t].setBackground(Color.gray);
			identifierSubTabsBasePanel[t].setLayout(null);
			identifierSubTabbedPane.addTab(resourceBundal
					.getString(identifierSubTabNames[t]),
					identifierAddressTabPanel);
		}
		// Address Info clear button

		JButton identifierAddressTabClearButton = new JButton(resourceBundal
				.getString(identifierPersonalTabLabelNames[9]));
		// The button is added straight onto the address panel at a fixed position, below that
		// panel's own fields.
		identifierAddressTabClearButton.setBounds(870, 370, 100, 25);
		identifierAddressTabClearButton.setBackground(buttonBackGround);
		identifierAddressTabClearButton.setForeground(buttonForeGround);
		identifierAddressTabClearButton.setBorder(buttonBorder);
		identifierAddressTabClearButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		identifierAddressTabPanel.add(identifierAddressTabClearButton);

		identifierAddressTabClearButton
				.addActionListener(new ActionListener() {

					public void actionPerformed(ActionEvent e) {
						jalvoviaLogger.log(JalvoviaLogger.INFO,
								"Inside addressInfoClearButton Action Listener");

						// As on the personal tab, only a return of 0 from the confirmation clears
						// the address fields.
						int choice = ViewUtils.clearFormToBlank(resourceBundal
								.getString("FIR_ADDRESS"));
						if (choice == 0) {
							clearIdentifierAddressInfo();
						}
					}

				});

	}

	/**
	 * This method is for clearing the Address Tab Fields
	 */
	public void clearIdentifierAddressInfo() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside clearIdentifierAddressInfo()");
		// Clearing is left entirely to the address panel, which owns its fields.
		identifierAddressTabPanel.clearAddressInformationPanel();
	}

	/**
	 * Validates the personal and address sub tabs, selecting the first
	 * sub tab that fails.
	 * 
	 * @return true if all identifier data is valid
	 */
	public boolean validateIdentifierInfoTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateIdentifierInfoTab()");

		// Starts true and only a failing tab turns it false.
		boolean isIdentifierValidated = true;
		// Personal data is checked first; if it fails, the address panel is not validated at all,
		// so at most one tab's problems are reported per call.
		if (!validatePersonalTabData()) {
			isIdentifierValidated=false;
			// Index 0 is the personal tab and index 1 the address tab, following the order in
			// which identifierDetailsTab added them.
			identifierSubTabbedPane.setSelectedIndex(0);

		} 
		else if (!identifierAddressTabPanel.validateAdressPanelInformation()) {
			isIdentifierValidated=false;
			identifierSubTabbedPane.setSelectedIndex(1);

		}
		return isIdentifierValidated;
	}

	/**
	 * This method is for validating Fields of Personal Tab Panel
	 */
	private boolean validatePersonalTabData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validatePersonalTabData() of identifier");
		
		boolean isDataValidated = false;
		// The && chain stops at the first check that returns false, so later checks never run and
		// at most one field's problem is reported per attempt. Checks go in screen order: UID,
		// names, relation type, relative name, then the mobile and landline parts, with the
		// combined phone checks placed after their separate parts.
		if (jalvoViaOfflineValidation.minLengthValidation(12, resourceBundal.getString("Msg_Identifier_UID"), identifierPersonalTabTextField[1])
				&& jalvoViaOfflineValidation.isValidFirstDigit(identifierPersonalTabTextField[1], resourceBundal.getString("FIR_UID"))
				&& jalvoViaOfflineValidation.validateEmpty(identifierPersonalTabTextField[2], resourceBundal.getString("Msg_Identifier_First_Name"))
				&& jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Msg_Identifier_First_Name"), identifierPersonalTabTextField[2])
				&& jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Msg_Identifier_Middle_Name"), identifierPersonalTabTextField[3])
				&& jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Msg_Identifier_Last_Name"), identifierPersonalTabTextField[4])
				&& jalvoViaOfflineValidation.isComboSelected(identifierRelationTypeCombo, resourceBundal.getString("Msg_Identifier_Relation_Type"))
				&& jalvoViaOfflineValidation.validateEmpty(identifierPersonalTabTextField[6], resourceBundal.getString("Msg_Identifier_Relative_name"))
				&& jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Msg_Identifier_Relative_Name"), identifierPersonalTabTextField[6])
				&& jalvoViaOfflineValidation.minLengthValidationForDigits(1, resourceBundal.getString("Msg_Identifier_Country_code"), identifierPersonalTabTextField[7])
				&& jalvoViaOfflineValidation.isValidFirstDigit(identifierPersonalTabMobileTextField2, resourceBundal.getString("Msg_Identifier_Mobile_No"))
				&& jalvoViaOfflineValidation.minLengthValidationForDigits(10, resourceBundal.getString("Msg_Identifier_Mobile_No"), identifierPersonalTabMobileTextField2)
				&& jalvoViaOfflineValidation.isValidMobileNumber(identifierPersonalTabTextField[7], identifierPersonalTabMobileTextField2)
				&& jalvoViaOfflineValidation.minLengthValidationForDigits(1, resourceBundal.getString("Msg_Identifier_Landline_country_code"), identifierPersonalTabTextField[8])
				&& jalvoViaOfflineValidation.minLengthValidationForDigits(2, resourceBundal.getString("Msg_Identifier_STD_code"), identifierPersonalTabLandLineTextField1)
				&& jalvoViaOfflineValidation.isValidFirstDigit(identifierPersonalTabLandLineTextField2, resourceBundal.getString("Msg_Identifier_Landline_number"))
				&& jalvoViaOfflineValidation.minLengthValidationForDigits(6, resourceBundal.getString("Msg_Identifier_Landline_number"), identifierPersonalTabLandLineTextField2)
				&& jalvoViaOfflineValidation.isValidLandlineNumber(identifierPersonalTabTextField[8], identifierPersonalTabLandLineTextField1,identifierPersonalTabLandLineTextField2)) {
			    // Reached only when every check in the chain has returned true.
			    isDataValidated = true;
		     }
		return isDataValidated;
	}

	/**
	 * This is to save the Identifer Tab data
	 */
	public void saveIdentifierTabData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  saveIdentifierTabData()");
		// Personal data is written before address data; neither step checks anything, so
		// validateIdentifierInfoTab should have passed first.
		savePersonalTabData();
		saveAddressTabData();
	}

	/**
	 * This is to save the Personal Tab Data
	 * 
	 */
	private void savePersonalTabData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside savePersonalTabData()");

		// Text is copied as typed, without trimming, except where a blank check guards the write
		// below.
		unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
				.getPersonalInfoDto()
				.setUID(identifierPersonalTabTextField[1].getText());

		unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
				.getPersonalInfoDto().setFirstName(identifierPersonalTabTextField[2].getText());
		// Middle name is written only when it is not blank, so a blank field leaves any value
		// already in the DTO unchanged rather than clearing it.
		if (!identifierPersonalTabTextField[3].getText().trim().equals("")) {
			unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
					.getCoreInfoDto().getPersonalInfoDto()
					.setMiddleName(identifierPersonalTabTextField[3].getText());

		}
		unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
				.getPersonalInfoDto()
				.setLastName(identifierPersonalTabTextField[4].getText());
		// The shown combo text is mapped back to its map key and parsed as an int; the placeholder
		// is not a map value, so this needs a real selection, which the isComboSelected check in
		// validation is meant to guarantee.
		unidentifiedDeadBodyBaseDto
				.getIdentifierDetailsDto()
				.getCoreInfoDto()
				.getPersonalInfoDto()
				.setRelationTypeId(
						Integer.parseInt(new ViewUtils().getKeyForValue(
								personalTabRelationTypeMap,
								identifierRelationTypeCombo.getSelectedItem().toString())));

		unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
				.getPersonalInfoDto()
				.setRelativeName(identifierPersonalTabTextField[6].getText());
		// Field 7 holds the mobile country code, and it is stored as mobile number one; the
		// 10-digit number from the second field becomes mobile number two.
		if (!identifierPersonalTabTextField[7].getText().trim().equals("")) {
			unidentifiedDeadBodyBaseDto
					.getIdentifierDetailsDto()
					.getCoreInfoDto()
					.getPersonalInfoDto()
					.setMobileNumerOne(
							new BigInteger(identifierPersonalTabTextField[7]
									.getText()));

		}
		if (!identifierPersonalTabMobileTextField2.getText().trim().equals("")) {

			unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
					.getCoreInfoDto().getPersonalInfoDto()
					.setMobileNumerTwo(
							new BigInteger(identifierPersonalTabMobileTextField2
									.getText()));

		}
		// The three landline parts are joined with "- " and no blank check, so 44, 20 and 123456
		// give "44- 20- 123456", while three empty fields still store "- - ".
		unidentifiedDeadBodyBaseDto
				.getIdentifierDetailsDto()
				.getCoreInfoDto()
				.getPersonalInfoDto()
				.setLandlineNumber(
						identifierPersonalTabTextField[8].getText() + "- "
								+ identifierPersonalTabLandLineTextField1.getText() + "- "
								+ identifierPersonalTabLandLineTextField2.getText());
		
		
		
		// Every save stores the same fixed person type code of 65, whatever the form holds.
		unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(65);
				

	}

	/**
	 * This is to save the Address Tab Data
	 */
	private void saveAddressTabData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveAddressTabData()");
		// The panel builds the address DTO, and that object then replaces the address held by the
		// shared DTO's core info.
		AddressInformationDto addr = identifierAddressTabPanel.getAddressInformationDto();
		unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
				.setAddressInformationDto(addr);

	}

}
