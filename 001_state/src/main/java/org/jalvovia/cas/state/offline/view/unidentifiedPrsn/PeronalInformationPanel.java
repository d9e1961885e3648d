/*
 * Builds and drives a fixed-layout Swing form for the personal details of the person in whose
 * charge a found unidentified person is kept: names, relation, organization, split landline and
 * mobile numbers, email, nationality and a grid of identification documents. The constructor loads
 * a locale-specific resource bundle, then builds and positions the components, attaches key
 * filters and length limits, and registers the focus order. A second pass swaps placeholder texts
 * for localized labels. The form data leaves through
 * getInformantDetailsPersonalInfoUnIdentifiedDto, which joins the phone parts and turns combo
 * texts back into numeric ids. Saved data returns through
 * setInformantDetailsPersonalInfoUnIdentifiedDto, which splits the stored landline again, and
 * readOnlyPersonalInformation switches the form between edit and display mode.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.InformantInfoPersonalDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnderWhomUnidentifyPersonKeepDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * This Class is to collect Personal Information for the Found Unidentified
 * person.
 */

public class PeronalInformationPanel extends JPanel implements FIRInterface,
		ActionListener {
	/**
	 * Bundle resolved for the logged-in user's locale; every label text, combo placeholder and
	 * validation message below is looked up in it by key, so a missing key fails at the lookup.
	 */
	private ResourceBundle resourceBundal;
	// Labels
	private JLabel uidLabel = new JLabel();
	private JLabel firstNameLabel = new JLabel();
	private JLabel middleNameLabel = new JLabel();
	private JLabel lastNameLabel = new JLabel();
	private JLabel relationTypeLabel = new JLabel();
	private JLabel relativeNameLabel = new JLabel();
	private JLabel nameOfOrganizationLabel = new JLabel();
	private JLabel landLineNoLabel = new JLabel();
	private JLabel mobileNoLabel = new JLabel();
	private JLabel emailIdLabel = new JLabel();
	private JLabel relationTypeComboBoxLabel = new JLabel();
	// TextFields
	private JTextField uidTextField = new JTextField();
	private JTextField firstNameTextField = new JTextField();
	private JTextField middleNameTextField = new JTextField();
	private JTextField lastNameTextField = new JTextField();
	private JTextField relativeNameTextField = new JTextField();
	/**
	 * Item 0 is the localized "select" placeholder; the relation display texts follow it in the
	 * map's iteration order.
	 */
	private JComboBox relationTypeComboBox = new JComboBox();
	private JTextField nameOfOrganizationTextField = new JTextField();
	private JTextField mobileNoTextField = new JTextField();
	/**
	 * Country-code part of the landline, capped at 3 characters; the state code goes in
	 * landLineNoTextField1 and the number in landLineNoTextField2.
	 */
	private JTextField landLineNoTextField = new JTextField();
	private JTextField emailIdTextField = new JTextField();
	private JLabel policeStationLabel = new JLabel();
	private JLabel nationalityLabel = new JLabel();
	private JLabel nationalityComboBoxLabel = new JLabel();
	private JComboBox nationalityComboBox = new JComboBox();
	private JButton clearButton = new JButton();
	/**
	 * Keys are numeric id strings and values are display texts; only the values go into the combo,
	 * and the id is recovered from the selected text by a reverse lookup before Integer.parseInt.
	 */
	private Map<String, String> nationalityMap;
	/**
	 * Same key/value shape as nationalityMap, used to turn the chosen relation text back into a
	 * relation type id.
	 */
	private Map<String, String> relationTypeMap;
	/**
	 * Values of nationalityMap copied in the same order as the combo items, handed to the tooltip
	 * renderer.
	 */
	private List nationalityList;
	private List relationTypeList;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	JALVOVIAValidation validate = new JALVOVIAValidation();
	JTableHeader anHeader;
	/**
	 * Shared message area supplied by the caller; the key-press validators, the length-limited
	 * documents and the ID grid all receive this same instance.
	 */
	private JTextArea validationArea = new JTextArea();
	private JTextField landLineNoTextField1 = new JTextField();
	private JTextField mobileNoTextField2 = new JTextField();
	private JTextField landLineNoTextField2 = new JTextField();
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Focus order shared with the enclosing screen; this panel appends its fields to it in tab
	 * order during jbInit.
	 */
	IndexedFocusTraversalPolicy policy;
	/**
	 * Editable ID-document grid whose rows saveOtherInfoData reads.
	 */
	IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
	/**
	 * Read-only grid created by setInformantDetailsPersonalInfoUnIdentifiedDto to show saved ID
	 * rows; it stays null until that method runs.
	 */
	IdentificationTypeCommonGridPanel identificationTypeCommonGridPanelSearch;

	/**
	 * PeronalInformationPanel Constructor
	 * 
	 * @param validationArea
	 * @param policy
	 */
	public PeronalInformationPanel(JTextArea validationArea,
			IndexedFocusTraversalPolicy policy) {
		// Locale of the logged-in user, used both in the bundle name and as the lookup locale.
		Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
		// For example a locale of en_IN gives the base name
		// "properties.UnidentifiedPersonProperties_en_IN".
		String propFileName = "properties.UnidentifiedPersonProperties_"
				+ locale;
		// The bundle is loaded outside the try, so a missing bundle propagates as a
		// MissingResourceException instead of being logged.
		resourceBundal = ResourceBundle.getBundle(propFileName, locale);
		try {
			// The fields must be assigned before jbInit, which passes validationArea to the
			// validators and adds components to policy.
			this.validationArea = validationArea;
			this.policy = policy;
			// jbInit runs first because it creates and places the components; manualInit then
			// overwrites the placeholder texts with localized ones.
			jbInit();
			manualInit();
		} catch (Exception e) {
			// Any failure from jbInit or manualInit is only logged at level 3 and not rethrown, so
			// the constructor still returns a panel that may be only partly built.
			logger.log(3,
					"inside PersonalInformationPanel Constructor()");
		}
	}

	/**
	 * This method contains elements creation, formatting, adding them to panel.
	 * 
	 * @throws Exception
	 */
	private void jbInit() throws Exception {
		logger.log(3, "inside jbInit()");
		// With no layout manager every component is placed by the absolute bounds set below, and
		// nothing resizes with the panel.
		this.setLayout(null);
		this.setSize(new Dimension(980, 300));
		this.setBackground(Color.WHITE);
		this.setVisible(true);

		// Left-hand labels sit at x=10 and are 200 wide; each row is 23 pixels below the previous
		// one, from y=23 for UID down to y=230 for email.
		uidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uidLabel.setBounds(new Rectangle(10, 23, 200, 20));

		firstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firstNameLabel.setBounds(new Rectangle(10, 46, 200, 20));

		middleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		middleNameLabel.setBounds(new Rectangle(10, 69, 200, 20));

		lastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		lastNameLabel.setBounds(new Rectangle(10, 92, 200, 20));

		relationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		relationTypeLabel.setBounds(new Rectangle(10, 115, 200, 20));

		relativeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		relativeNameLabel.setBounds(new Rectangle(10, 138, 200, 20));

		nameOfOrganizationLabel.setBounds(new Rectangle(10, 161, 200, 20));
		nameOfOrganizationLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		landLineNoLabel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		landLineNoLabel.setBounds(new Rectangle(10, 184, 200, 20));

		mobileNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mobileNoLabel.setBounds(new Rectangle(10, 207, 200, 20));

		emailIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		emailIdLabel.setBounds(new Rectangle(10, 230, 200, 20));

		// Input column at x=225, 150 wide, on the same rows as the labels.
		uidTextField.setBounds(new Rectangle(225, 23, 150, 20));

		firstNameTextField.setBounds(new Rectangle(225, 46, 150, 20));

		middleNameTextField.setBounds(new Rectangle(225, 69, 150, 20));

		lastNameTextField.setBounds(new Rectangle(225, 92, 150, 20));

		// The placeholder is added before the loaded values so it is always index 0, the index
		// clearPersonInformationData selects on reset.
		relationTypeComboBox
				.addItem(resourceBundal.getString("UIFP_SELECT"));
		relationTypeComboBox.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		relationTypeComboBox.setBounds(new Rectangle(225, 115, 150, 20));

		// Placed on exactly the combo's rectangle; because the combo is added to the panel first
		// it is drawn over this label until hidden.
		relationTypeComboBoxLabel.setBounds(new Rectangle(225, 115, 150, 20));
		relationTypeComboBoxLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		relativeNameTextField.setBounds(new Rectangle(225, 138, 150, 20));

		nameOfOrganizationTextField.setBounds(new Rectangle(225, 161, 150, 20));

		// Mobile country code, a narrow field of 35 pixels; the 10-digit number sits in
		// mobileNoTextField2 at x=280.
		mobileNoTextField.setBounds(new Rectangle(225, 207, 35, 20));

		// Standalone "+" marks placed just left of the two country-code fields at x=205.
		JLabel complainantPersonalMobilePlusLabel = new JLabel("+");
		complainantPersonalMobilePlusLabel.setFont(CCTNSAPP
				.getFontPreferences().getPlusLabelFont());
		complainantPersonalMobilePlusLabel.setBounds(205, 184, 40, 20);

		JLabel complainantPersonalLandLinePlusLabel = new JLabel("+");
		complainantPersonalLandLinePlusLabel.setFont(CCTNSAPP
				.getFontPreferences().getPlusLabelFont());
		complainantPersonalLandLinePlusLabel.setBounds(205, 207, 40, 20);

		// Landline row at y=184 is split across three fields: country code at x=225, state code at
		// x=265 and number at x=315.
		landLineNoTextField.setBounds(new Rectangle(225, 184, 35, 20));

		emailIdTextField.setBounds(new Rectangle(225, 230, 150, 20));

		// Right-hand column starting at x=400, holding nationality above the identification grid.
		nationalityLabel.setBounds(new Rectangle(400, 25, 200, 20));
		nationalityLabel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Placeholder text; manualInit replaces it with the localized nationality label.
		nationalityLabel.setText("nationaltyLabel");

		nationalityComboBox.addItem(resourceBundal.getString("UIFP_SELECT"));
		nationalityComboBox.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		nationalityComboBox.setBounds(new Rectangle(590, 25, 150, 20));

		nationalityComboBoxLabel.setBounds(new Rectangle(547, 25, 220, 20));
		nationalityComboBoxLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		// Placeholder text, replaced in manualInit.
		clearButton.setText("clearButton1");
		clearButton.setBounds(new Rectangle(790, 322, 75, 25));
		// Button colours and border come from inherited constants shared with the other FIR
		// screens.
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		// Relation types are fetched for the logged-in user; their display values are appended
		// after the placeholder in the map's iteration order.
		relationTypeMap = jalvoviaGenericUtilityBo
				.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
		for (Object values : relationTypeMap.values()) {
			relationTypeComboBox.addItem(values);
		}
		// Copy of the relation values in the same order as the combo items after the placeholder.
		relationTypeList = new ArrayList(relationTypeMap.values());
		nationalityComboBox.setRenderer(new ComboBoxToolTip(relationTypeList,
				1));

		// Nationality entries are loaded the same way as relation types and appended after the
		// placeholder.
		nationalityMap = jalvoviaGenericUtilityBo
				.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		for (Object values : nationalityMap.values()) {
			nationalityComboBox.addItem(values);
		}
		nationalityList = new ArrayList(nationalityMap.values());
		// Tooltip renderer built from the nationality values, in the same order as the combo
		// items.
		nationalityComboBox.setRenderer(new ComboBoxToolTip(nationalityList,
				1));
		// Editable identification-document grid placed under the nationality row; it shares
		// validationArea with this panel.
		identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(
				550, 193, 150, false, validationArea);
		identificationTypeCommonGridPanel.setBounds(398, 45, 550, 270);
		// The state-code and number fields complete the split landline and mobile rows beside
		// their country-code fields.
		landLineNoTextField1.setBounds(new Rectangle(265, 184, 45, 20));
		mobileNoTextField2.setBounds(new Rectangle(280, 207, 95, 20));
		landLineNoTextField2.setBounds(new Rectangle(315, 184, 60, 20));

		/**
		 * Adding all the components to the Panel
		 */
		/* Buttons Adding to Panel */
		this.add(complainantPersonalLandLinePlusLabel, null);
		// With a null layout, earlier-added components are painted above later ones where they
		// overlap.
		this.add(complainantPersonalMobilePlusLabel, null);
		this.add(clearButton, null);
		// The grid is added as a child so it lays out inside this panel's coordinates at (398,
		// 45).
		this.add(identificationTypeCommonGridPanel);

		/* ComboBoxes Adding to Panel */
		this.add(nationalityComboBox, null);
		this.add(nationalityComboBoxLabel, null);

		/* Labels Adding to Panel */
		this.add(nationalityLabel, null);
		this.add(policeStationLabel, null);

		/* TextFields Adding to Panel */
		this.add(mobileNoTextField, null);
		this.add(mobileNoTextField2, null);
		this.add(landLineNoTextField, null);
		this.add(landLineNoTextField1, null);
		this.add(landLineNoTextField2, null);
		this.add(lastNameTextField, null);
		this.add(middleNameTextField, null);
		this.add(firstNameTextField, null);
		this.add(relativeNameTextField, null);
		this.add(relationTypeComboBox, null);
		this.add(relationTypeComboBoxLabel, null);
		this.add(emailIdTextField, null);
		this.add(emailIdLabel, null);
		this.add(mobileNoLabel, null);
		this.add(relationTypeLabel, null);
		this.add(relativeNameLabel, null);
		this.add(nameOfOrganizationLabel, null);
		this.add(nameOfOrganizationTextField, null);
		this.add(landLineNoLabel, null);
		this.add(lastNameLabel, null);
		this.add(middleNameLabel, null);
		this.add(firstNameLabel, null);
		this.add(uidLabel, null);
		this.add(uidTextField, null);

		/** Adding Listeners for validations */

		clearButton.addActionListener(this);
		// Each name-like field gets a key filter keyed by its localized caption, so rejected input
		// is reported in validationArea under that field's name.
		jalvoviaOfflineValidation
				.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
						firstNameTextField, resourceBundal
								.getString("Unidentified_FirstName"),
						validationArea);

		jalvoviaOfflineValidation
				.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
						middleNameTextField, resourceBundal
								.getString("Unidentified_MiddleName"),
						validationArea);

		jalvoviaOfflineValidation
				.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
						lastNameTextField, resourceBundal
								.getString("Unidentified_LastName"),
						validationArea);

		jalvoviaOfflineValidation
				.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
						relativeNameTextField, resourceBundal
								.getString("Unidentified_RelativeName"),
						validationArea);

		jalvoviaOfflineValidation
				.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
						nameOfOrganizationTextField, resourceBundal
								.getString("Unidentified_NameofOrganization"),
						validationArea);

		// All phone parts and the UID accept only digits as they are typed.
		jalvoviaOfflineValidation
				.allowNumericOnKeyPress(
						mobileNoTextField,
						resourceBundal
								.getString("mobile_number_country_code"),
						validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(uidTextField,
				resourceBundal.getString("Unidentified_UID"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mobileNoTextField2,
				resourceBundal.getString("Unidentified_MobileNo"),
				validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoTextField,
				resourceBundal.getString("Land_line_country_code"),
				validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoTextField1,
				resourceBundal.getString("Land_line_State_code"),
				validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoTextField2,
				resourceBundal.getString("Land_line_std_code"), validationArea);

		// Email input is limited to the characters its validator allows.
		jalvoviaOfflineValidation.allowAlphaNumericWithAttheRateFullStopUnderscoreForEmail(
				emailIdTextField,
				resourceBundal.getString("Unidentified_EmailId"), validationArea);

		// LimitedDocument caps the length of each field; setDocument replaces the field's model,
		// so this must happen before any text is put in the field. The caps are UID 12, names 30,
		// organization 200, landline 3+5+8, mobile 3+10 and email 100.
		uidTextField.setDocument(new LimitedDocument(12, validationArea));// LIMITING
																			// 12
																			// Characters
		firstNameTextField.setDocument(new LimitedDocument(30, validationArea));// LIMITING
		// 30
		// Characters
		middleNameTextField.setDocument(new LimitedDocument(30, validationArea));// LIMITING
		// 30
		// Characters
		lastNameTextField.setDocument(new LimitedDocument(30, validationArea));// LIMITING
		// 30
		// Characters
		relativeNameTextField.setDocument(new LimitedDocument(30, validationArea));// LIMITING
		// 30
		// Characters
		nameOfOrganizationTextField.setDocument(new LimitedDocument(200,
				validationArea));// LIMITING 200 Characters
		mobileNoTextField.setDocument(new LimitedDocument(3, validationArea));// LIMITING
																				// 3
																				// Characters
		mobileNoTextField2.setDocument(new LimitedDocument(10, validationArea));// LIMITING
		// 10
		// Characters
		landLineNoTextField.setDocument(new LimitedDocument(3, validationArea));// LIMITING
		// 3
		// Characters
		landLineNoTextField1.setDocument(new LimitedDocument(5, validationArea));// LIMITING
		// 5
		// Characters
		landLineNoTextField2.setDocument(new LimitedDocument(8, validationArea));// LIMITING
		// 8
		// Characters
		emailIdTextField.setDocument(new LimitedDocument(100, validationArea));// LIMITING
		// 100
		// Characters
		// FOCUS
		// Traversal --------------------
		policy.addIndexedComponent(uidTextField);
		// Tab order follows the visual layout: UID, names, relation, relative, organization, the
		// three landline parts, the two mobile parts, email and nationality.
		policy.addIndexedComponent(firstNameTextField);
		policy.addIndexedComponent(middleNameTextField);
		policy.addIndexedComponent(lastNameTextField);
		policy.addIndexedComponent(relationTypeComboBox);
		policy.addIndexedComponent(relativeNameTextField);
		policy.addIndexedComponent(nameOfOrganizationTextField);
		policy.addIndexedComponent(landLineNoTextField);
		policy.addIndexedComponent(landLineNoTextField1);
		policy.addIndexedComponent(landLineNoTextField2);
		policy.addIndexedComponent(mobileNoTextField);
		policy.addIndexedComponent(mobileNoTextField2);
		policy.addIndexedComponent(emailIdTextField);
		policy.addIndexedComponent(nationalityComboBox);
		// The grid inserts its own focusable components at this point, so they come after
		// nationality and before the clear button.
		identificationTypeCommonGridPanel
				.setTraversalPolicyForIdTypePanel(policy);
		// Added last, so tabbing reaches the clear button after the whole ID grid.
		policy.addIndexedComponent(clearButton);
	}

	/**
	 * This method sets labels names to themselves, as needed for internalization
	 * 
	 * @throws Exception
	 */
	private void manualInit() throws Exception {
		// Replaces every text with its localized value once the components exist; it must run
		// after jbInit.
		logger.log(3, "inside manualInit()");

		uidLabel.setText(resourceBundal.getString("Unidentified_UID"));
		firstNameLabel.setText(resourceBundal
				.getString("Unidentified_FirstName"));
		middleNameLabel.setText(resourceBundal
				.getString("Unidentified_MiddleName"));
		lastNameLabel.setText(resourceBundal
				.getString("Unidentified_LastName"));
		relationTypeLabel.setText(resourceBundal
				.getString("Unidentified_RelationType"));
		relativeNameLabel.setText(resourceBundal
				.getString("Unidentified_RelativeName"));
		nameOfOrganizationLabel.setText(resourceBundal
				.getString("Unidentified_NameofOrganization"));
		landLineNoLabel.setText(resourceBundal
				.getString("Unidentified_Landline_no"));
		mobileNoLabel.setText(resourceBundal
				.getString("Unidentified_MobileNo_no"));
		emailIdLabel
				.setText(resourceBundal.getString("Unidentified_EmailId"));
		policeStationLabel.setText(resourceBundal
				.getString("Unidentified_PoliceStation"));
		nationalityLabel.setText(resourceBundal
				.getString("Unidentified_Nationality"));
		// This also replaces the "clearButton1" placeholder set in jbInit.
		clearButton.setText(resourceBundal.getString("Unidentified_Clear"));
	}

	/**
	 * This method is used to validate all the personal information.
	 * 
	 * @return returns true if the personal info is validated else, false.
	 */
	public boolean validatePersonalDetailsPanel() {
		// Starts true and becomes false at the first failing check; the checks form one else-if
		// chain, so later fields are not examined after a failure.
		boolean isInformantDetailsValidated = true;
		if(!jalvoviaOfflineValidation
				.minLengthValidation(12, resourceBundal
								.getString("Unidentified_PERSONALINFORMATION")
								+ ": "
								+ resourceBundal.getString("Unidentified_UID"),
						uidTextField)){
			// UID must be 12 characters long (the LimitedDocument maximum, so it is in effect an
			// exact length); only when that passes is its first digit checked.
			isInformantDetailsValidated = false;
		}else if(!jalvoviaOfflineValidation.isValidFirstDigit(uidTextField, resourceBundal
								.getString("Unidentified_PERSONALINFORMATION")
								+ ": "
								+ resourceBundal.getString("Unidentified_UID"))){
			isInformantDetailsValidated = false;
		}
		else if (!jalvoviaOfflineValidation
				.minLengthValidation(
						2,
						resourceBundal
								.getString("Unidentified_PERSONALINFORMATION")
								+ ": "
								+ resourceBundal
										.getString("Unidentified_FirstName"),
						firstNameTextField)) {
			// Each name field must be at least 2 characters, checked in the order first, middle,
			// last, relative and organization name.
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation
				.minLengthValidation(
						2,
						resourceBundal
								.getString("Unidentified_PERSONALINFORMATION")
								+ ": "
								+ resourceBundal
										.getString("Unidentified_MiddleName"),
						middleNameTextField)) {
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation
				.minLengthValidation(
						2,
						resourceBundal
								.getString("Unidentified_PERSONALINFORMATION")
								+ ": "
								+ resourceBundal
										.getString("Unidentified_LastName"),
						lastNameTextField)) {
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation
				.minLengthValidation(
						2,
						resourceBundal
								.getString("Unidentified_PERSONALINFORMATION")
								+ ": "
								+ resourceBundal
										.getString("Unidentified_RelativeName"),
						relativeNameTextField)) {
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation
				.minLengthValidation(
						2,
						resourceBundal
								.getString("Unidentified_PERSONALINFORMATION")
								+ ": "
								+ resourceBundal
										.getString("Unidentified_NameofOrganization"),
						nameOfOrganizationTextField)) {
			// Organization name is the last of the 2-character checks; phone checks follow.
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.isValidFirstDigit(
				mobileNoTextField2,
				resourceBundal.getString("Unidentified_MobileNo"))) {
			// The mobile number's first digit is checked before its length of 10.
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation
				.minLengthValidation1(
						10,
						resourceBundal
								.getString("Unidentified_PERSONALINFORMATION")
								+ ": "
								+ resourceBundal
										.getString("Unidentified_MobileNo"),
						mobileNoTextField2)) {
			// minLengthValidation1 is used for the 10-digit mobile number.
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation
				.minLengthValidation(
						1,
						resourceBundal
								.getString("Unidentified_PERSONALINFORMATION")
								+ ": "
								+ resourceBundal
										.getString("Land_line_country_code"),
						mobileNoTextField)) {
			// The mobile country code needs at least one digit and a valid first digit.
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.isValidFirstDigit(
				mobileNoTextField,
				resourceBundal
						.getString("Unidentified_PERSONALINFORMATION")
						+ ": "
						+ resourceBundal
								.getString("Land_line_country_code"))) {
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.isValidMobileNumber(
				mobileNoTextField, mobileNoTextField2)) {
			// Joint check of the mobile country code with the mobile number, run only after both
			// parts passed their own checks.
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation
				.minLengthValidation1(
						3,
						resourceBundal
								.getString("Unidentified_PERSONALINFORMATION")
								+ ": "
								+ resourceBundal
										.getString("Land_line_State_code"),
						landLineNoTextField1)) {
			// Landline state code needs at least 3 digits and a valid first digit.
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.isValidFirstDigit(
				landLineNoTextField1,
				resourceBundal.getString("Land_line_State_code"))) {
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation
				.minLengthValidation1(
						6,
						resourceBundal
								.getString("Unidentified_PERSONALINFORMATION")
								+ ": "
								+ resourceBundal
										.getString("Unidentified_Landline"),
						landLineNoTextField2)) {
			// Landline number part needs at least 6 digits.
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.isValidLandlineNumber(
				landLineNoTextField, landLineNoTextField1,
				landLineNoTextField2)) {
			// Joint check of all three landline parts.
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation
				.minLengthValidation(
						1,
						resourceBundal
								.getString("Unidentified_PERSONALINFORMATION")
								+ ": "
								+ resourceBundal
										.getString("Unidentified_MobileNo"),
						landLineNoTextField)) {
			landLineNoTextField.setText("");
			// A failed minimum-length check on the landline country code also empties that field.
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation
				.minLengthValidation1(
						5,
						resourceBundal
								.getString("Unidentified_PERSONALINFORMATION")
								+ ": "
								+ resourceBundal
										.getString("Unidentified_EmailId"),
						emailIdTextField)) {
			// Email is checked for a length of at least 5 first, then by validateEmail on its
			// text.
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.validateEmail(emailIdTextField
				.getText())) {
			isInformantDetailsValidated = false;
		}
		// True only when every check in the chain passed.
		return isInformantDetailsValidated;
	}

	/**
	 * This method fills panel UI with empty data.
	 */
	public void clearPersonInformationData() {
		// Resets the editable state only: the display-mode labels and the read-only search grid
		// are not touched.
		uidTextField.setText("");
		firstNameTextField.setText("");
		middleNameTextField.setText("");
		lastNameTextField.setText("");
		relativeNameTextField.setText("");
		nameOfOrganizationTextField.setText("");
		landLineNoTextField.setText("");
		landLineNoTextField1.setText("");
		landLineNoTextField2.setText("");
		mobileNoTextField2.setText("");
		emailIdTextField.setText("");
		mobileNoTextField.setText("");
		// Index 0 is the placeholder added in jbInit.
		nationalityComboBox.setSelectedIndex(0);
		relationTypeComboBox.setSelectedIndex(0);
		// Empties the editable ID grid as well.
		identificationTypeCommonGridPanel.clearIdTypePanel();
	}

	/** This Method Deals with Clear Button Actions ------- */
	@Override
	public void actionPerformed(ActionEvent e) {
		// This panel listens only to the clear button, so the source check guards against other
		// registrations.
		if (e.getSource() == clearButton) {
			// UIManager defaults are global, so these Yes/No texts also apply to option panes
			// shown later elsewhere in the application.
			UIManager.put("OptionPane.yesButtonText",
					resourceBundal.getString("Unidentified_Yes"));
			UIManager.put("OptionPane.noButtonText",
					resourceBundal.getString("Unidentified_No"));
			UIManager
					.put("OptionPane_titleText",
							resourceBundal
									.getString("Unidentified_Person_unidentified_person"));
			// With a null parent the dialog is centred on the screen instead of over this panel.
			int x = JOptionPane.showConfirmDialog(
					null,
					resourceBundal.getString("Unidentified_Genral_Reset"),
					resourceBundal
							.getString("Unidentified_Person_unidentified_person"),
					JOptionPane.YES_NO_OPTION);
			// The form is cleared only when the user confirms with Yes.
			if (x == JOptionPane.YES_OPTION) {
				clearPersonInformationData();
			}
		}
	}

	/**
	 * This method is used to collect all the Informant Personal information.
	 * 
	 * @return the collected UnderWhomUnidentifyPersonKeepDto
	 */
	public UnderWhomUnidentifyPersonKeepDto getInformantDetailsPersonalInfoUnIdentifiedDto() {
		ViewUtils view = new ViewUtils();
		UnderWhomUnidentifyPersonKeepDto tdto = new UnderWhomUnidentifyPersonKeepDto();

		// Copies the field texts unchanged; no trimming or validation happens here, so callers run
		// validatePersonalDetailsPanel first.
		tdto.getPersonalInfoDto().setUID(uidTextField.getText());
		tdto.getPersonalInfoDto().setFirstName(firstNameTextField.getText());
		tdto.getPersonalInfoDto().setMiddleName(middleNameTextField.getText());
		tdto.getPersonalInfoDto().setLastName(lastNameTextField.getText());

		tdto.getPersonalInfoDto().setRelativeName(
				relativeNameTextField.getText());
		tdto.getPersonalInfoDto().setNameOfOrganization(
				nameOfOrganizationTextField.getText());
		// The three landline parts are joined with "-": "91", "44" and "23456789" give
		// "91-44-23456789", and three empty fields give "--".
		tdto.getPersonalInfoDto().setLandlineNumber(
				landLineNoTextField.getText() + "-"
						+ landLineNoTextField1.getText() + "-"
						+ landLineNoTextField2.getText());
		tdto.getPersonalInfoDto().setMobileNumerfirst(
				mobileNoTextField.getText());

		tdto.getPersonalInfoDto().setMobileNumberSecond(
				mobileNoTextField2.getText());
		tdto.getPersonalInfoDto().setEmailId(emailIdTextField.getText());
		tdto.getOtherInfoDto().setNationality(
				nationalityComboBox.getSelectedItem().toString());
		// The selected display text is mapped back to its key and parsed as an int, so the
		// relation id depends on the combo text matching a relationTypeMap value.
		tdto.getPersonalInfoDto().setRelationTypeId(
				Integer.parseInt(view.getKeyForValue(relationTypeMap,
						relationTypeComboBox.getSelectedItem().toString())));
		// The nationality id is set when the selection is not index 0 or its text is not the
		// placeholder; otherwise setNationalityId is not called.
		if (nationalityComboBox.getSelectedIndex() != 0
				|| !nationalityComboBox.getSelectedItem().equals(
						resourceBundal.getString("UIFP_SELECT"))) {
			tdto.getPersonalInfoDto().setNationalityId(
					Integer.parseInt(view.getKeyForValue(nationalityMap,
							nationalityComboBox.getSelectedItem().toString())));
		}
		// Attaches a new OtherInfoDto holding the rows of the editable ID grid.
		tdto.setOtherInfoDto(saveOtherInfoData());
		return tdto;
	}

	/**
	 * This method sets the DTO data in to PeronalInformationPanel UI.
	 * 
	 * @param informantInfoPersonalDto
	 *            This method is to set InformantInfoPersonalDto
	 */
	public void setInformantDetailsPersonalInfoUnIdentifiedDto(
			InformantInfoPersonalDto informantInfoPersonalDto) {
		// Fills the form from saved data; the relation and nationality go to the display labels,
		// not the combos, so this pairs with read-only mode.
		uidTextField.setText(informantInfoPersonalDto.getPersonalInfoDto()
				.getUID());
		firstNameTextField.setText(informantInfoPersonalDto.getPersonalInfoDto()
				.getFirstName());
		// Tooltips hold the full value, so text wider than the field can still be read.
		firstNameTextField
				.setToolTipText(informantInfoPersonalDto.getPersonalInfoDto()
						.getFirstName());
		middleNameTextField.setText(informantInfoPersonalDto
				.getPersonalInfoDto().getMiddleName());
		middleNameTextField
				.setToolTipText(informantInfoPersonalDto.getPersonalInfoDto()
						.getMiddleName());
		lastNameTextField.setText(informantInfoPersonalDto.getPersonalInfoDto()
				.getLastName());
		lastNameTextField
				.setToolTipText(informantInfoPersonalDto.getPersonalInfoDto()
						.getLastName());
		relativeNameTextField.setText(informantInfoPersonalDto
				.getPersonalInfoDto().getRelativeName());
		relativeNameTextField
				.setToolTipText(informantInfoPersonalDto.getPersonalInfoDto()
						.getRelativeName());

		nameOfOrganizationTextField.setText(informantInfoPersonalDto
				.getPersonalInfoDto().getNameOfOrganization());
		nameOfOrganizationTextField
				.setToolTipText(informantInfoPersonalDto.getPersonalInfoDto()
						.getNameOfOrganization());
		// Both mobile fields are left as they are when the second part is null.
		if (informantInfoPersonalDto.getPersonalInfoDto()
				.getMobileNumberSecond() != null) {
			mobileNoTextField.setText(informantInfoPersonalDto
					.getPersonalInfoDto().getMobileNumerfirst());
			// A stored second part of "0" is treated as no number and leaves the field unchanged.
			if (!"0".equalsIgnoreCase(informantInfoPersonalDto
					.getPersonalInfoDto().getMobileNumberSecond())) {
				mobileNoTextField2.setText(informantInfoPersonalDto
						.getPersonalInfoDto().getMobileNumberSecond());
			}
		}
		// Three landline formats are handled: dashes after a leading part, a leading dash, and no
		// dash at all.
		if (informantInfoPersonalDto.getPersonalInfoDto().getLandlineNumber() != null
				&& informantInfoPersonalDto.getPersonalInfoDto().getLandlineNumber()
				.indexOf("-") > 0) {
			// For example "91-44-23456789" splits into three parts that fill all three fields;
			// "91-44" fills only the first two.
			String landLineParts[] = informantInfoPersonalDto
					.getPersonalInfoDto().getLandlineNumber().split("-");
			if (landLineParts.length == 1) {
				landLineNoTextField.setText(landLineParts[0]);
			}
			if (landLineParts.length == 2) {
				landLineNoTextField.setText(landLineParts[0]);
				landLineNoTextField1.setText(landLineParts[1]);
			}
			if (landLineParts.length == 3) {
				landLineNoTextField.setText(landLineParts[0]);
				landLineNoTextField1.setText(landLineParts[1]);
				landLineNoTextField2.setText(landLineParts[2]);
			}
		} else if (informantInfoPersonalDto.getPersonalInfoDto()
				.getLandlineNumber() != null
				&& informantInfoPersonalDto.getPersonalInfoDto()
				.getLandlineNumber().indexOf("-") == 0
				&& informantInfoPersonalDto.getPersonalInfoDto()
						.getLandlineNumber().length() > 2) {
			// Leading dash means an empty country code: "-44-2345" splits into "", "44" and
			// "2345", so only the state code and number fields are filled.
			String landLineParts[] = informantInfoPersonalDto
					.getPersonalInfoDto().getLandlineNumber().split("-");
			if (landLineParts.length == 2) {
				landLineNoTextField1.setText(landLineParts[1]);
			}
			if (landLineParts.length == 3) {
				landLineNoTextField1.setText(landLineParts[1]);
				landLineNoTextField2.setText(landLineParts[2]);
			}
		} else if (informantInfoPersonalDto.getPersonalInfoDto()
				.getLandlineNumber() != null
				&& informantInfoPersonalDto.getPersonalInfoDto()
						.getLandlineNumber().length() > 2) {
			// Undashed value of three or more characters is cut at fixed positions:
			// "0914423456789" gives "091", then "44234" from characters 3 to 7, then "56789".
			landLineNoTextField.setText(informantInfoPersonalDto
					.getPersonalInfoDto().getLandlineNumber().toString()
					.substring(0, 3));
			// Math.min keeps the cut in range for short values: "12345" gives "45" here and an
			// empty third part.
			landLineNoTextField1.setText(informantInfoPersonalDto
					.getPersonalInfoDto().getLandlineNumber().toString()
					.substring(3, Math.min(8, informantInfoPersonalDto
							.getPersonalInfoDto().getLandlineNumber().length())));
			// The number part takes everything from position 8, or from the end when the value is
			// shorter than 8.
			landLineNoTextField2.setText(informantInfoPersonalDto
					.getPersonalInfoDto()
					.getLandlineNumber()
					.toString()
					.substring(
							Math.min(8, informantInfoPersonalDto
									.getPersonalInfoDto().getLandlineNumber().length()),
							informantInfoPersonalDto.getPersonalInfoDto()
									.getLandlineNumber().length()));
		}

		emailIdTextField.setText(informantInfoPersonalDto.getPersonalInfoDto()
				.getEmailId());
		emailIdTextField.setToolTipText(informantInfoPersonalDto
				.getPersonalInfoDto().getEmailId());

		String nationalIdType = informantInfoPersonalDto.getPersonalInfoDto()
				.getNationality();
		String relatinTypeCombo = informantInfoPersonalDto.getPersonalInfoDto()
				.getRelationType();
		relationTypeComboBoxLabel.setText(relatinTypeCombo);
		relationTypeComboBoxLabel.setToolTipText(relatinTypeCombo);
		nationalityComboBoxLabel.setText(nationalIdType);
		nationalityComboBoxLabel.setToolTipText(nationalIdType);

		// Identification rows come from the nested temp DTO's other-info list.
		List<TableModelDto> IDTypeList = informantInfoPersonalDto.getTempDto()
				.getOtherInfoDto().getTableModelDtoList();
		// The editable grid is hidden rather than removed; each call creates and adds another
		// read-only grid.
		identificationTypeCommonGridPanel.setVisible(false);
		identificationTypeCommonGridPanelSearch = new IdentificationTypeCommonGridPanel(
				600, false);
		// The read-only grid sits at nearly the same place as the editable one but is 600 wide and
		// 220 high.
		identificationTypeCommonGridPanelSearch.setBounds(398, 47, 600, 220);
		identificationTypeCommonGridPanelSearch.setVisible(true);
		add(identificationTypeCommonGridPanelSearch);
		// The saved ID rows are loaded into the read-only grid only.
		identificationTypeCommonGridPanelSearch.settingIdTypeTableValues(IDTypeList);
	}

	/**
	 * True makes all text fields non-editable with the display colours and swaps the combos for
	 * their labels; false only turns editing back on for the name, organization, phone and email
	 * fields.
	 */
	public void readOnlyPersonalInformation(boolean readOnly) {
		if (readOnly) {
			uidTextField.setEditable(false);
			uidTextField.setOpaque(true);
			// Display colour and border come from inherited constants shared with the other
			// screens.
			uidTextField.setBackground(searchFieldColr);

			firstNameTextField.setBorder(labelBorderFieldColr);
			firstNameTextField.setEditable(false);
			firstNameTextField.setOpaque(true);
			firstNameTextField.setBackground(searchFieldColr);
			firstNameTextField.setBorder(labelBorderFieldColr);
			// Moving the caret to 0 shows the start of a long value instead of its end.
			firstNameTextField.setCaretPosition(0);

			middleNameTextField.setEditable(false);
			middleNameTextField.setOpaque(true);
			middleNameTextField.setBackground(searchFieldColr);
			middleNameTextField.setBorder(labelBorderFieldColr);
			middleNameTextField.setCaretPosition(0);

			lastNameTextField.setEditable(false);
			lastNameTextField.setOpaque(true);
			lastNameTextField.setBackground(searchFieldColr);
			lastNameTextField.setBorder(labelBorderFieldColr);
			lastNameTextField.setCaretPosition(0);

			relativeNameTextField.setEditable(false);
			relativeNameTextField.setOpaque(true);
			relativeNameTextField.setBackground(searchFieldColr);
			relativeNameTextField.setBorder(labelBorderFieldColr);
			relativeNameTextField.setCaretPosition(0);

			nameOfOrganizationTextField.setEditable(false);
			nameOfOrganizationTextField.setOpaque(true);
			nameOfOrganizationTextField.setBackground(searchFieldColr);
			nameOfOrganizationTextField.setBorder(labelBorderFieldColr);
			nameOfOrganizationTextField.setCaretPosition(0);

			landLineNoTextField.setEditable(false);
			landLineNoTextField.setOpaque(true);
			landLineNoTextField.setBackground(searchFieldColr);
			landLineNoTextField.setBorder(labelBorderFieldColr);
			landLineNoTextField.setCaretPosition(0);

			landLineNoTextField1.setEditable(false);
			landLineNoTextField1.setOpaque(true);
			landLineNoTextField1.setBackground(searchFieldColr);
			landLineNoTextField1.setBorder(labelBorderFieldColr);
			landLineNoTextField1.setCaretPosition(0);

			landLineNoTextField2.setEditable(false);
			landLineNoTextField2.setOpaque(true);
			landLineNoTextField2.setBackground(searchFieldColr);
			landLineNoTextField2.setBorder(labelBorderFieldColr);
			landLineNoTextField2.setCaretPosition(0);

			mobileNoTextField.setEditable(false);
			mobileNoTextField.setOpaque(true);
			mobileNoTextField.setBackground(searchFieldColr);
			mobileNoTextField.setBorder(labelBorderFieldColr);
			mobileNoTextField.setCaretPosition(0);

			mobileNoTextField2.setEditable(false);
			mobileNoTextField2.setOpaque(true);
			mobileNoTextField2.setBackground(searchFieldColr);
			mobileNoTextField2.setBorder(labelBorderFieldColr);
			mobileNoTextField2.setCaretPosition(0);

			emailIdTextField.setEditable(false);
			emailIdTextField.setOpaque(true);
			emailIdTextField.setBackground(searchFieldColr);
			emailIdTextField.setBorder(labelBorderFieldColr);

			// hide() is the older equivalent of setVisible(false).
			clearButton.hide();

			// Hiding the combos reveals the labels filled by
			// setInformantDetailsPersonalInfoUnIdentifiedDto.
			relationTypeComboBox.setVisible(false);
			nationalityComboBox.setVisible(false);
			relationTypeComboBoxLabel.setOpaque(true);
			relationTypeComboBoxLabel.setBackground(searchFieldColr);
			nationalityComboBoxLabel.setOpaque(true);
			nationalityComboBoxLabel.setBackground(searchFieldColr);

		} else {
			// UID stays non-editable, and the combos and clear button stay as they were.
			firstNameTextField.setEditable(true);
			middleNameTextField.setEditable(true);
			lastNameTextField.setEditable(true);
			relativeNameTextField.setEditable(true);
			nameOfOrganizationTextField.setEditable(true);
			landLineNoTextField.setEditable(true);
			landLineNoTextField1.setEditable(true);
			landLineNoTextField2.setEditable(true);
			mobileNoTextField.setEditable(true);
			mobileNoTextField2.setEditable(true);
			emailIdTextField.setEditable(true);
		}
	}
	
	/**
	 * To Set OtherInfoDto fetching all data in IdentificationTypePanel Table.
	 * 
	 * @return otherInformationDto
	 */
	public OtherInfoDto saveOtherInfoData(){
		// Reads only the editable grid's rows, not the read-only grid built for saved data.
		OtherInfoDto otherInformationDto = new OtherInfoDto();
		otherInformationDto.setTableModelDtoList(identificationTypeCommonGridPanel.gettingTableModelDtoList());
		return otherInformationDto;
		
	}
	
}
