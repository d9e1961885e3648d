/*
 * Collects and displays who brought an unidentified person in, as a Yes/No choice. Yes means a
 * police officer, entered in one text field; No means another informant, entered on a
 * personal-details tab and an address tab. The constructor loads the locale bundle and the
 * sub-panels, jbInit places every control by absolute bounds and attaches key filters and length
 * limits, and manualInit sets texts, fills the lookup combos and wires the country, state,
 * district and police station cascade. The radio handlers switch which controls are visible. The
 * DTO getter, the DTO setter and the validate methods read, show and check the selected mode,
 * turning combo texts into ids through shared key-to-name maps.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.InformantInfoPersonalDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Null-layout panel that is its own ActionListener for both clear buttons, both radio buttons and
 * the date picker button, and its own ItemListener for the ID type combo; manualInit leaves Yes
 * selected, so after construction one radio of the group is always selected.
 */
public class InformantDetailsPanel extends JPanel implements FIRInterface,
		ActionListener, ItemListener {
	/**
	 * Locale-specific texts loaded in the constructor; jbInit, manualInit and every handler read
	 * labels and messages from it, so it has to be set before jbInit runs.
	 */
	ResourceBundle resourceBundal;
	private JTabbedPane addressTabbedPane = new JTabbedPane();
	/**
	 * Property key looked up in CCTNSAPP.getCommonProperties() by the address listeners for the
	 * placeholder they add when refilling a combo, while manualInit uses the bundle's UIFP_SELECT
	 * text, so placeholders come from two sources.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	PeronalInformationPanel peronalInformationPanel;
	/**
	 * First tab of addressTabbedPane, used in No mode: validated first, cleared when Yes is
	 * clicked, read into the temp DTO, and filled then made read-only by
	 * setInformantDetailsUnIdentifiedDto.
	 */
	PeronalInformationPanel peronalInformationPanel1;
	/**
	 * Second tab of addressTabbedPane for No mode; its address DTO is attached to the temp DTO
	 * when the result is built, and it is cleared on Yes and on a confirmed clear.
	 */
	AddressInformationPanelNew addressPanel1;
	/**
	 * Key-to-display-text maps from the lookups: the combos show the values, and
	 * ViewUtils.getKeyForValue maps a selected text back to its key, which
	 * getInformantDetailsUnIdentifiedDto parses into an int id.
	 */
	private Map<String, String> relationTypeMap;
	private Map<String, String> idTypeMap;
	private Map<String, String> nationalityMap;
	/**
	 * Lists of the map values, handed to the ComboBoxToolTip renderers of the matching combos.
	 */
	private List relationTypeList;
	private List idTypeList;
	private List nationalityList;

	private JLabel isThePersonBroughtBythePoliceOfficerLabel = new JLabel();
	private JLabel ifYesOfficerDetailsLabel = new JLabel();
	private JLabel ifNoNameOfPersonLabel = new JLabel();
	private JLabel relationTypeLabel = new JLabel();
	private JLabel relativeNameLabel = new JLabel();
	private JLabel nameOfOrganizationLabel = new JLabel();
	private ButtonGroup yesNoRadioButtonGrp = new ButtonGroup();
	private JRadioButton yesRadioButton = new JRadioButton();
	private JRadioButton noRadioButton = new JRadioButton();
	private JTextField ifYesOfficerDetailsTextField = new JTextField();
	private JComboBox ifYesOfficerDetailsCombo = new JComboBox();
	private JLabel ifYesOfficerDetailsComboJLabel = new JLabel();
	private JTextField ifNoNameOfPersonTextField = new JTextField();
	private JTextField nameOfOrganizationTextField = new JTextField();
	private JTextField mobileNumberTextField = new JTextField();
	private JTextField landLineNumberTextField = new JTextField();
	private JComboBox relationTypeComboBox = new JComboBox();
	private JLabel mobileNumberLabel = new JLabel();
	private JTextField relativeNameTextField = new JTextField();
	private JTextField emailIdTextField = new JTextField();
	private JLabel landLineNumberlabel = new JLabel();
	private JLabel emailIdLabel = new JLabel();
	private JLabel nationalityLabel = new JLabel();
	private JComboBox nationalityComboBox = new JComboBox();
	private JComboBox idTypeComboBox = new JComboBox();
	private JLabel idTypeLabel = new JLabel();
	private JLabel idNumberLabel = new JLabel();
	private JTextField idNumberTextField = new JTextField();
	private JButton clearButton = new JButton();
	private JLabel houseNoLabel = new JLabel();
	private JLabel addressLabel = new JLabel();
	private JLabel streetNameLabel = new JLabel();
	private JLabel localityLabel = new JLabel();
	private JLabel cityLabel = new JLabel();
	private JLabel tehsilLabel = new JLabel();
	private JLabel countryLabel = new JLabel();
	private JLabel stateLabel = new JLabel();
	private JLabel districtLabel = new JLabel();
	private JLabel policeStationLabel = new JLabel();
	private JLabel pincodeLabel = new JLabel();
	private JLabel officerIdLabel = new JLabel();
	private JTextField officerIdTextField = new JTextField();
	private JTextField houseNoTextField = new JTextField();
	private JTextField streetNameTextField = new JTextField();
	private JTextField localityTextField = new JTextField();
	private JTextField cityTextField = new JTextField();
	private JTextField tehsilTextField = new JTextField();
	private JTextField pincodeTextField = new JTextField();
	private JComboBox countryComboBox = new JComboBox();
	private JComboBox stateComboBox = new JComboBox();
	private JComboBox districtComboBox = new JComboBox();
	private JComboBox policeStationComboBox = new JComboBox();
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	JALVOVIAValidation validate = new JALVOVIAValidation();
	/**
	 * Sits on the landline row at (765, 46), between the landline code field and
	 * landLineNoTextField2, holds up to 5 digits and becomes the middle part of the stored
	 * landline number.
	 */
	private JTextField mobileNoTextField2 = new JTextField();
	private JTextField landLineNoTextField2 = new JTextField();
	private JTextField mobileNumberSecondTextField = new JTextField();
	/**
	 * One message area shared by every key filter, every LimitedDocument and both sub-panels, so
	 * input errors from all of them are reported in the same place.
	 */
	JTextArea validationArea = new JTextArea();
	private JButton clearButton1 = new JButton();
	private JLabel passportIssuePlaceLabel = new JLabel();
	private JLabel passportIssueDateLabel = new JLabel();
	private JTextField passportIssuePlaceTextField = new JTextField();
	private JTextField passportIssueDateTextField = new JTextField();
	/**
	 * Opens the date picker; shown only with the passport place and date fields, when the ID type
	 * is passport.
	 */
	private JButton passportIssueDateCalender = new JButton(new ImageIcon(
			getClass().getResource("/image/i_cal.gif")));
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	JalvoviaGenericUtilityBo bo = new JalvoviaGenericUtilityBo();
	/**
	 * Officer names from loadIONameComboItem; their values fill ifYesOfficerDetailsCombo after its
	 * select entry.
	 */
	private Map<String, String> enquiryOfficerMap;
	private List<String> enquiryOfficerList;
	/**
	 * Lookup maps for the on-panel address combos. The district and police station maps stay null
	 * until the state and district listeners first load them, and
	 * getInformantDetailsUnIdentifiedDto reloads all four before turning selections into ids.
	 */
	private Map<String, String> addressNationalityMap;
	private Map<String, String> addressStateMap;
	private Map<String, String> addressDistrictMap;
	private Map<String, String> addressPoliceStationMap;
	IndexedFocusTraversalPolicy policy;
	/**
	 * Lower-cased os.name, checked in jbInit to pick the x positions of the yes and no radio
	 * buttons.
	 */
	String os = System.getProperty("os.name").toLowerCase();

	/**
	 * flag is passed unchanged to AddressInformationPanelNew. The bundle and both sub-panels must
	 * exist before jbInit, which adds them as tabs and reads bundle keys, and jbInit must run
	 * before manualInit, which overwrites its placeholder texts. Any exception is caught and only
	 * a fixed message is logged, so construction never throws and the panel keeps whatever was
	 * built before the failure.
	 */
	public InformantDetailsPanel(JTextArea validationArea,
			IndexedFocusTraversalPolicy policy, boolean flag) {
		try {
			// Needs CCTNSAPP.getLoggedInUserDto() to be non-null; otherwise getLocale() throws and
			// the catch below ends setup before anything is laid out.
			resourceBundal = ResourceBundle
					.getBundle(
							"properties.UnidentifiedPersonProperties",
							CCTNSAPP.getLoggedInUserDto()
									.getLocale());

			this.validationArea = validationArea;
			this.policy = policy;
			peronalInformationPanel = new PeronalInformationPanel(
					validationArea, policy);
			peronalInformationPanel1 = new PeronalInformationPanel(
					validationArea, policy);// For Unidentified Person
			addressPanel1 = new AddressInformationPanelNew(flag, validationArea,
					policy, true);// For Unidentified Person
			jbInit();
			manualInit();
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, "inside InformantDetailsPanel Constructor()");
		}
	}

	private void jbInit() throws Exception {
		logger.log(JalvoviaLogger.ERROR, "inside jbInit()()");
		// Tab 0 holds personal details and tab 1 the address; validateInformantDetailsPanel relies
		// on these indexes when it selects the tab with an error.
		addressTabbedPane
				.addTab(
						resourceBundal
								.getString("Unidentified_PersonalInformation"),
						peronalInformationPanel1);// for Unidentified Person
		addressTabbedPane.addTab(resourceBundal.getString("Unidentified_Address"),
				addressPanel1);// for Unidentified Person
		addressTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		// With the null layout below, every child is placed by its own setBounds call, so moving a
		// field means editing its Rectangle. Rows are 23 pixels apart from y=23, with a left
		// column at x=10/225 and a right column at x=510/720.
		this.setSize(new Dimension(1094,
				901));
		this.setLayout(null);
		this.setBackground(Color.WHITE);
		// Texts set here are placeholders; manualInit replaces each with a bundle text.
		isThePersonBroughtBythePoliceOfficerLabel
				.setText("isThePersonBroughtBythePoliceOfficerLabel");

		isThePersonBroughtBythePoliceOfficerLabel
				.setBounds(new Rectangle(10, 23, 250, 20));
		isThePersonBroughtBythePoliceOfficerLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());

		ifYesOfficerDetailsLabel.setBounds(new Rectangle(10, 46, 200, 20));
		ifYesOfficerDetailsLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		ifYesOfficerDetailsLabel.setText("ifYesOfficerDetailsLabel");

		ifNoNameOfPersonLabel.setBounds(new Rectangle(10, 69, 200, 20));
		ifNoNameOfPersonLabel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ifNoNameOfPersonLabel.setText("ifNoNameOfPersonLabel");
		relationTypeLabel.setBounds(new Rectangle(10, 92, 200, 20));
		relationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		relationTypeLabel.setText("relationTypeLabel");
		relativeNameLabel.setBounds(new Rectangle(10, 115, 200, 20));

		relativeNameLabel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		relativeNameLabel.setText("relativeNameLabel");
		nameOfOrganizationLabel.setBounds(new Rectangle(10, 138, 200, 20));
		nameOfOrganizationLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		nameOfOrganizationLabel.setText("NameofOrganization");
		yesRadioButton.setText(resourceBundal
				.getString("Unidentified_Yes"));
		yesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		noRadioButton.setText(resourceBundal.getString("Unidentified_No"));
		noRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Radio positions depend on the OS: on Linux both buttons sit 40 pixels further right,
		// e.g. Yes at x=272 instead of 232. For any other os.name neither button gets bounds here.
		if (os.indexOf("windows") != -1) {
			yesRadioButton.setBounds(new Rectangle(232, 23, 60, 20));
			noRadioButton.setBounds(new Rectangle(295, 23, 60, 20));
		} else if (os.indexOf("linux") != -1) {
			yesRadioButton.setBounds(new Rectangle(272, 23, 60, 20));
			noRadioButton.setBounds(new Rectangle(335, 23, 60, 20));
		}
		// The officer text field and ifYesOfficerDetailsComboJLabel share the spot at (225, 46):
		// the text field takes input in Yes mode and the label shows a stored officer id in
		// setInformantDetailsUnIdentifiedDto.
		ifYesOfficerDetailsTextField.setBounds(new Rectangle(225, 46, 150, 20));

		ifYesOfficerDetailsComboJLabel.setBounds(new Rectangle(225, 46, 100, 20));
		ifYesOfficerDetailsComboJLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		ifNoNameOfPersonTextField.setBounds(new Rectangle(225, 69, 150, 20));
		relationTypeComboBox.setBounds(new Rectangle(225, 92, 150, 20));
		relativeNameTextField.setBounds(new Rectangle(225, 115, 150, 20));
		nameOfOrganizationTextField.setBounds(new Rectangle(225, 138, 150, 20));
		// Mobile row: a 3-character country code at x=720, after the "+" label at x=700, and the
		// 10-character number at x=765. The landline row below has a 3-character code,
		// mobileNoTextField2 and landLineNoTextField2.
		mobileNumberTextField.setBounds(new Rectangle(720, 23, 40, 20));
		landLineNumberTextField.setBounds(new Rectangle(720, 46, 40, 20));

		emailIdTextField.setBounds(new Rectangle(720, 69, 150, 20));
		idNumberTextField.setBounds(new Rectangle(720, 138, 150, 20));
		mobileNumberLabel.setBounds(new Rectangle(510, 23, 200, 20));
		mobileNumberLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mobileNumberLabel.setText("mobileNumberLabel1");

		final JLabel complainantPersonalMobilePlusLabel = new JLabel("+");
		complainantPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
		complainantPersonalMobilePlusLabel.setBounds(700, 23, 40, 20);
		
		landLineNumberlabel.setBounds(new Rectangle(510, 46, 200, 20));
		landLineNumberlabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		landLineNumberlabel.setText("landLineNumberlabel");

		final JLabel complainantPersonalLandLinePlusLabel = new JLabel("+");
		complainantPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
		complainantPersonalLandLinePlusLabel.setBounds(700, 46, 40, 20);
		
		emailIdLabel.setBounds(new Rectangle(510, 69, 200, 20));
		emailIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		emailIdLabel.setText("emailId");
		nationalityLabel.setBounds(new Rectangle(510, 92, 200, 20));
		nationalityLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nationalityLabel.setText("nationaltyLabel");
		nationalityComboBox.setBounds(new Rectangle(720, 92, 150, 20));
		idTypeComboBox.setBounds(new Rectangle(720, 115, 150, 20));
		idTypeLabel.setBounds(new Rectangle(510, 115, 200, 20));
		idTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		idTypeLabel.setText("idTypeLabel");
		idNumberLabel.setBounds(new Rectangle(510, 138, 200, 20));
		idNumberLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		idNumberLabel.setText("idNumber");
		passportIssuePlaceLabel.setText("passportIssuePlaceLabel");
		passportIssuePlaceLabel.setBounds(510, 161, 200, 20);
		passportIssueDateLabel.setText("passportIssueDateLabel");
		passportIssuePlaceTextField.setBounds(720, 161, 150, 20);
		passportIssueDateTextField.setBounds(720, 184, 150, 20);
		passportIssueDateLabel.setBounds(510, 184, 200, 20);
		passportIssueDateCalender.setBounds(new Rectangle(875, 184, 18, 18));
		passportIssueDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		passportIssuePlaceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Because the date field is not editable, a date reaches it only through the calendar
		// button; all five passport controls start hidden until the ID type is passport.
		passportIssueDateTextField.setEditable(false);
		
		passportIssuePlaceLabel.setVisible(false);
		passportIssueDateLabel.setVisible(false);
		passportIssuePlaceTextField.setVisible(false);
		passportIssueDateCalender.setVisible(false);
		passportIssueDateTextField.setVisible(false);
		// clearButton shares (720, 69) with emailIdTextField, which manualInit and both radio
		// handlers hide, so the two never show together.
		clearButton.setText("clearButton1");
		clearButton.setBounds(new Rectangle(720, 69, 75, 25));
		// buttonBackGround, foreGround and buttonBorder are not declared in this class; they come
		// through the implemented FIRInterface.
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		addressLabel.setText(resourceBundal.getString("Unidentified_ADDRESS"));
		// The address controls placed directly on this panel, from y=190 down, are hidden by
		// manualInit and by both radio handlers; getInformantDetailsUnIdentifiedDto still reads
		// their fields in its Yes branch.
		addressLabel.setBounds(new Rectangle(10, 190, 120, 35));
		houseNoLabel.setBounds(new Rectangle(10, 230, 200, 20));
		houseNoLabel.setText("houseNoLabel");
		streetNameLabel.setBounds(new Rectangle(10, 253, 200, 20));
		streetNameLabel.setText("streetNameLabel");
		localityLabel.setBounds(new Rectangle(10, 276, 200, 20));
		localityLabel.setText("localityLabel");
		cityLabel.setBounds(new Rectangle(10, 299, 200, 20));
		cityLabel.setText("cityLabel");
		tehsilLabel.setBounds(new Rectangle(10, 322, 200, 20));
		tehsilLabel.setText("tehsilLabel");
		houseNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		streetNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		localityLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cityLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		tehsilLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		countryLabel.setBounds(new Rectangle(510, 230, 200, 20));
		countryLabel.setText("countryLabel");
		stateLabel.setBounds(new Rectangle(510, 255, 200, 20));
		stateLabel.setText("stateLabel");
		districtLabel.setBounds(new Rectangle(510, 280, 200, 20));
		policeStationLabel.setBounds(new Rectangle(510, 300, 200, 20));
		policeStationLabel.setText("policeStationLabel");
		pincodeLabel.setBounds(new Rectangle(510, 325, 200, 20));
		pincodeLabel.setText("pincodeLabel");
		countryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		stateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		districtLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		policeStationLabel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		pincodeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		houseNoTextField.setBounds(new Rectangle(225, 230, 150, 20));
		streetNameTextField.setBounds(new Rectangle(225, 253, 150, 20));
		localityTextField.setBounds(new Rectangle(225, 276, 150, 20));

		cityTextField.setBounds(new Rectangle(225, 299, 150, 20));

		tehsilTextField.setBounds(new Rectangle(225, 322, 150, 20));
		countryComboBox.setBounds(new Rectangle(720, 230, 150, 20));
		stateComboBox.setBounds(new Rectangle(720, 255, 150, 20));
		districtComboBox.setBounds(new Rectangle(720, 280, 150, 20));
		policeStationComboBox.setBounds(new Rectangle(720, 300, 150, 20));
		// These two fields continue the landline row after the 3-character code at x=720, giving
		// code, 5-digit part and 8-digit part from left to right.
		mobileNoTextField2.setBounds(new Rectangle(765, 46, 55, 20));
		landLineNoTextField2.setBounds(new Rectangle(825, 46, 65, 20));

		mobileNumberSecondTextField.setBounds(new Rectangle(765, 23, 100, 20));
		pincodeTextField.setBounds(new Rectangle(720, 325, 150, 20));
		officerIdLabel.setBounds(new Rectangle(10, 368, 200, 20));
		officerIdLabel
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		officerIdLabel.setText("officerIdLabel");
		officerIdTextField.setBounds(new Rectangle(225, 368, 150, 20));

		officerIdLabel.setVisible(false);
		officerIdTextField.setVisible(false);
		clearButton1.setVisible(false);
		// The tab pane starts at y=92 and covers the relation type, relative name and organization
		// rows; the No handler hides those rows when it shows the pane.
		addressTabbedPane.setBounds(new Rectangle(10, 92, 965, 430));
		ifYesOfficerDetailsLabel.setText("ifYesOfficerDetailsLabel");
		// Components are added with null constraints, which the null layout ignores; Swing paints
		// lower z-order indexes on top, so the order of these calls decides which overlapping
		// control wins.
		this.add(passportIssueDateCalender, null);
		this.add(passportIssueDateTextField, null);
		this.add(passportIssuePlaceTextField, null);
		this.add(passportIssueDateLabel, null);
		this.add(passportIssuePlaceLabel, null);
		this.add(clearButton1, null);
		this.add(mobileNumberSecondTextField, null);
		this.add(landLineNoTextField2, null);
		this.add(mobileNoTextField2, null);
		this.add(addressTabbedPane, null);
		this.add(officerIdLabel, null);
		this.add(officerIdTextField, null);
		this.add(pincodeTextField, null);
		this.add(policeStationComboBox, null);
		this.add(districtComboBox, null);
		this.add(stateComboBox, null);
		this.add(countryComboBox, null);
		this.add(tehsilTextField, null);
		this.add(cityTextField, null);
		this.add(localityTextField, null);
		this.add(streetNameTextField, null);
		this.add(houseNoTextField, null);
		this.add(pincodeLabel, null);
		this.add(policeStationLabel, null);
		this.add(districtLabel, null);
		this.add(stateLabel, null);
		this.add(countryLabel, null);
		this.add(tehsilLabel, null);
		this.add(cityLabel, null);
		this.add(localityLabel, null);
		this.add(streetNameLabel, null);
		this.add(houseNoLabel, null);
		this.add(clearButton, null);
		this.add(nameOfOrganizationLabel, null);
		this.add(idNumberLabel, null);
		this.add(idTypeLabel, null);
		this.add(idTypeComboBox, null);
		this.add(nationalityComboBox, null);
		this.add(nationalityLabel, null);
		this.add(landLineNumberlabel, null);
		this.add(nameOfOrganizationTextField, null);
		this.add(idNumberTextField, null);
		this.add(relativeNameTextField, null);
		this.add(mobileNumberLabel, null);
		this.add(relationTypeComboBox, null);
		this.add(landLineNumberTextField, null);
		this.add(mobileNumberTextField, null);
		this.add(ifNoNameOfPersonTextField, null);
		this.add(ifYesOfficerDetailsTextField, null);
		this.add(ifYesOfficerDetailsCombo, null);
		this.add(ifYesOfficerDetailsComboJLabel,null);
		this.add(noRadioButton, null);
		this.add(yesRadioButton, null);
		this.add(isThePersonBroughtBythePoliceOfficerLabel, null);
		this.add(ifYesOfficerDetailsLabel, null);
		this.add(ifNoNameOfPersonLabel, null);
		this.add(relationTypeLabel, null);
		this.add(relativeNameLabel, null);
		this.add(nameOfOrganizationLabel, null);
		this.add(emailIdTextField, null);
		this.add(emailIdLabel, null);
		// Clear buttons, calendar and radios are handled in actionPerformed; the ID type combo is
		// handled in itemStateChanged.
		clearButton.addActionListener(this);
		clearButton1.addActionListener(this);
		idTypeComboBox.addItemListener(this);
		passportIssueDateCalender.addActionListener(this);
		// Button group
		yesNoRadioButtonGrp.add(yesRadioButton);
		yesNoRadioButtonGrp.add(noRadioButton);
		yesRadioButton.addActionListener(this);
		noRadioButton.addActionListener(this);

		// Validation block
		// Informant details start
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(
				ifYesOfficerDetailsTextField, resourceBundal
						.getString("Unidentified_IfYes,Officerdetails"),
				validationArea);
		jalvoviaOfflineValidation
				.allowedAllCharExcept(
						ifNoNameOfPersonTextField,
						resourceBundal
								.getString("Unidentified_IfNo,NameofPerson"),
						validationArea);

		jalvoviaOfflineValidation
				.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
						relativeNameTextField,
						resourceBundal.getString("Unidentified_RelativeName"),
						validationArea);
		jalvoviaOfflineValidation.allowedAllCharExcept(
				nameOfOrganizationTextField, resourceBundal
						.getString("Unidentified_NameofOrganization"),
				validationArea);
		// All five phone parts accept digits only; with the limits below the stored landline is at
		// most 3+5+8 digits plus two hyphens, 18 characters.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mobileNumberTextField,
				resourceBundal.getString("mobile_number_country_code"),
				validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mobileNoTextField2,
				resourceBundal.getString("Unidentified_MobileNo"),
				validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNumberTextField,
				resourceBundal.getString("Land_line_country_code"),
				validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoTextField2,
				resourceBundal.getString("Land_line_State_code"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mobileNumberSecondTextField,
				resourceBundal.getString("Land_line_std_code"),
				validationArea);
		jalvoviaOfflineValidation
				.allowAlphaNumericWithAttheRateFullStopUnderscoreForEmail(
						emailIdTextField, resourceBundal
								.getString("Unidentified_EmailId"),
						validationArea);
		jalvoviaOfflineValidation.allowedAllCharExcept(idNumberTextField,
				resourceBundal.getString("Unidentified_IDNumber"),
				validationArea);
		jalvoviaOfflineValidation.allowedAllCharExcept(officerIdTextField,
				resourceBundal.getString("Unidentified_OfficerId"),
				validationArea);
		// Informant details end

		// Address details start
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				houseNoTextField,
				resourceBundal.getString("Unidentified_HouseNo"),
				validationArea);

		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				streetNameTextField,
				resourceBundal.getString("Unidentified_StreetName"),
				validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				localityTextField,
				resourceBundal
						.getString("Unidentified_Colony/Locality/Area"),
				validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				cityTextField,
				resourceBundal
						.getString("Unidentified_Village/Town/City"),
				validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				tehsilTextField,
				resourceBundal
						.getString("Unidentified_Tehsil/Block/Mandal"),
				validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(pincodeTextField,
				resourceBundal
						.getString("Unidentified_Pincode"),
				validationArea);
		// Address details end

		ifYesOfficerDetailsTextField.setDocument(new LimitedDocument(15,
				validationArea));
		ifNoNameOfPersonTextField.setDocument(new LimitedDocument(30,
				validationArea));
		relativeNameTextField.setDocument(new LimitedDocument(30,
				validationArea));
		nameOfOrganizationTextField.setDocument(new LimitedDocument(75,
				validationArea));
		mobileNumberTextField.setDocument(new LimitedDocument(3,
				validationArea));
		mobileNoTextField2
				.setDocument(new LimitedDocument(5, validationArea));

		landLineNumberTextField.setDocument(new LimitedDocument(3,
				validationArea));
		landLineNoTextField2.setDocument(new LimitedDocument(8,
				validationArea));

		mobileNumberSecondTextField.setDocument(new LimitedDocument(10,
				validationArea));
		clearButton1.setText("clearButton1");
		clearButton1.setBounds(new Rectangle(865, 830, 75, 25));
		emailIdTextField.setDocument(new LimitedDocument(100,
				validationArea));
		idNumberTextField.setDocument(new LimitedDocument(25,
				validationArea));
		streetNameTextField.setDocument(new LimitedDocument(30,
				validationArea));
		houseNoTextField
				.setDocument(new LimitedDocument(10, validationArea));
		localityTextField
				.setDocument(new LimitedDocument(30, validationArea));
		cityTextField.setDocument(new LimitedDocument(30, validationArea));
		tehsilTextField.setDocument(new LimitedDocument(30, validationArea));
		pincodeTextField.setDocument(new LimitedDocument(6, validationArea));
		officerIdTextField
				.setDocument(new LimitedDocument(10, validationArea));
		// passport issue place length
		passportIssuePlaceTextField.setDocument(new LimitedDocument(30,
				validationArea));

	}

	/**
	 * Runs only from the constructor. It sets bundle texts, marks mandatory labels with a red
	 * asterisk, and fills each lookup combo with a select entry plus map values. It then attaches
	 * the address cascade listeners and finishes in the Yes view. The lists are fetched once here;
	 * later only the cascade listeners and getInformantDetailsUnIdentifiedDto reload maps.
	 */
	private void manualInit() throws Exception {
		logger.log(JalvoviaLogger.ERROR, "inside manualInit()");
		// HTML text lets the asterisk be coloured separately; readOnlyInformantDetails later
		// replaces it with the plain bundle text.
		isThePersonBroughtBythePoliceOfficerLabel.setText("<html><body>"
				+ resourceBundal
						.getString("Unidentified_IsthePersonbroughtbythePoliceofficer")
				+ "<font color='red'> *</font></body></html>");
		yesRadioButton.setText(resourceBundal
				.getString("Unidentified_Yes"));
		noRadioButton.setText(resourceBundal.getString("Unidentified_No"));
		ifYesOfficerDetailsLabel
				.setText(resourceBundal
						.getString("Unidentified_IfYes,Officerdetails"));
		ifNoNameOfPersonLabel.setText(resourceBundal
				.getString("Unidentified_IfNo,NameofPerson"));
		relationTypeLabel
				.setText("<html><body>"
						+ resourceBundal
								.getString("Unidentified_RelationType")
						+ "<font color='red'> *</font></body></html>");
		relativeNameLabel
				.setText("<html><body>"
						+ resourceBundal
								.getString("Unidentified_RelativeName")
						+ "<font color='red'> *</font></body></html>");
		nameOfOrganizationLabel.setText(resourceBundal
				.getString("Unidentified_NameofOrganization"));
		mobileNumberLabel.setText(resourceBundal
				.getString("Unidentified_MobileNo"));
		landLineNumberlabel
				.setText(resourceBundal.getString("Unidentified_Landline"));
		emailIdLabel.setText(resourceBundal
				.getString("Unidentified_EmailId"));
		nationalityLabel.setText(resourceBundal
				.getString("Unidentified_Nationality"));
		idTypeLabel.setText(resourceBundal.getString("Unidentified_IDtype"));
		idNumberLabel.setText(resourceBundal
				.getString("Unidentified_IDNumber"));
		passportIssueDateLabel.setText(resourceBundal
				.getString("Unidentified_Passport_Issue_Date"));
		passportIssuePlaceLabel.setText(resourceBundal
				.getString("Unidentified_Passport_Issue_Place"));
		houseNoLabel.setText(resourceBundal.getString("Unidentified_HouseNo"));
		streetNameLabel.setText(resourceBundal
				.getString("Unidentified_StreetName"));
		localityLabel.setText(resourceBundal
				.getString("Unidentified_Colony/Locality/Area"));
		cityLabel.setText(resourceBundal
				.getString("Unidentified_Village/Town/City"));
		tehsilLabel.setText(resourceBundal
				.getString("Unidentified_Tehsil/Block/Mandal"));
		countryLabel.setText(resourceBundal
				.getString("Unidentified_Country"));
		stateLabel.setText(resourceBundal.getString("Unidentified_State"));
		districtLabel.setText(resourceBundal
				.getString("Unidentified_District"));
		policeStationLabel.setText(resourceBundal
				.getString("Unidentified_PoliceStation"));
		pincodeLabel
				.setText(resourceBundal.getString("Unidentified_Pincode"));
		officerIdLabel.setText(resourceBundal
				.getString("Unidentified_OfficerId"));
		clearButton.setText(resourceBundal
				.getString("Unidentified_Clear"));
		clearButton1.setText(resourceBundal
				.getString("Unidentified_Clear"));
		// Index 0 of the officer, relation, nationality and ID type combos is the select entry;
		// clearInformantDetailsPanel and the DTO checks rely on that position.
		ifYesOfficerDetailsCombo.addItem(resourceBundal
				.getString("UIFP_SELECT"));
		ifYesOfficerDetailsCombo.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		enquiryOfficerMap = jalvoviaGenericUtilityBo
				.loadIONameComboItem(CCTNSAPP.getLoggedInUserDto());
		// Items appear in the map's iteration order, so that order decides the order in the combo.
		for (Object values : enquiryOfficerMap.values()) {
			ifYesOfficerDetailsCombo.addItem(values);
		}
		enquiryOfficerList = new ArrayList<String>(enquiryOfficerMap.values());
		ifYesOfficerDetailsCombo
				.setRenderer(new ComboBoxToolTip(enquiryOfficerList, 1));

		relationTypeComboBox.addItem(resourceBundal
				.getString("UIFP_SELECT"));
		relationTypeComboBox.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		relationTypeMap = jalvoviaGenericUtilityBo
				.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
		ViewUtils viewUtils = new ViewUtils();
		// This renderer is replaced by the one set after the loop, since a JComboBox keeps only
		// the last renderer given; the same holds for the ID type combo.
		relationTypeComboBox.setRenderer(new ComboBoxToolTip(viewUtils
				.getValuesOfMap(relationTypeMap), 1));
		for (Object values : relationTypeMap.values()) {
			relationTypeComboBox.addItem(values);
		}
		relationTypeList = new ArrayList<String>(relationTypeMap.values());
		relationTypeComboBox.setRenderer(new ComboBoxToolTip(relationTypeList,
				1));
		nationalityComboBox.addItem(resourceBundal
				.getString("UIFP_SELECT"));
		nationalityComboBox.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		nationalityMap = jalvoviaGenericUtilityBo
				.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		for (Object values : nationalityMap.values()) {
			nationalityComboBox.addItem(values);
		}
		nationalityList = new ArrayList<String>(nationalityMap.values());
		nationalityComboBox.setRenderer(new ComboBoxToolTip(nationalityList, 1));

		idTypeComboBox.addItem(resourceBundal.getString("UIFP_SELECT"));
		idTypeComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		idTypeMap = jalvoviaGenericUtilityBo
				.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
		idTypeComboBox.setRenderer(new ComboBoxToolTip(viewUtils
				.getValuesOfMap(idTypeMap), 1));
		for (Object values : idTypeMap.values()) {
			idTypeComboBox.addItem(values);
		}
		idTypeList = new ArrayList<String>(idTypeMap.values());
		idTypeComboBox.setRenderer(new ComboBoxToolTip(idTypeList, 1));

		// The first addItem into an empty JComboBox also selects it, so the select entry starts as
		// the chosen country.
		countryComboBox.addItem(resourceBundal.getString("UIFP_SELECT"));
		// The address country uses its own copy of the nationality lookup, separate from
		// nationalityMap used for the informant's nationality.
		addressNationalityMap = jalvoviaGenericUtilityBo
				.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		countryComboBox.setRenderer(new ComboBoxToolTip(viewUtils
				.getValuesOfMap(addressNationalityMap), 1));
		// Each pass asks to select the value stored under key "80"; a non-editable JComboBox
		// ignores a value not yet in its list, so the request takes effect on the first pass after
		// that value was added. No item listener is attached yet, so none of these selections
		// loads states.
		for (Object values : addressNationalityMap.values()) {
			countryComboBox.setSelectedItem(addressNationalityMap.get(String
					.valueOf(80)));
			countryComboBox.addItem(values);
		}

		addressStateMap = jalvoviaGenericUtilityBo
				.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		stateComboBox.setRenderer(new ComboBoxToolTip(viewUtils
				.getValuesOfMap(addressStateMap), 1));
		// State values go in before the select entry, which ends up last; the first state value
		// added becomes the initial selection of the empty combo.
		for (Object values : addressStateMap.values()) {
			stateComboBox.addItem(values);
		}
		countryComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		stateComboBox.addItem(resourceBundal.getString("UIFP_SELECT"));
		stateComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		districtComboBox.addItem(resourceBundal.getString("UIFP_SELECT"));
		districtComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		policeStationComboBox.addItem(resourceBundal.getString("UIFP_SELECT"));
		policeStationComboBox.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		// Attached only after filling, so the fills above trigger no lookups. A country whose text
		// equals the bundle's INDIA entry enables the three lower combos and resets states to a
		// single select entry; any other country selects default entries and disables them. The
		// listener ignores the event type, so both the deselect and select events of one change
		// run this work.
		countryComboBox.addItemListener(new ItemListener() {
			/**
			 * Item Listener for the address country combo box
			 */
			public void itemStateChanged(ItemEvent e) {
				logger.log(JalvoviaLogger.INFO,
						"permanent address country combo item listener ");
				if (countryComboBox.getSelectedItem() != null) {
					String countryName = countryComboBox.getSelectedItem()
							.toString().trim();

					if (countryName.equals(resourceBundal
							.getString("INDIA"))) {
						stateComboBox.setEnabled(true);
						districtComboBox.setEnabled(true);
						policeStationComboBox.setEnabled(true);
						// removeAllItems and the addItem after it fire the state listener, which
						// clears and reloads the district combo; the state combo is left holding
						// only the select entry.
						stateComboBox.removeAllItems();
						stateComboBox.addItem(CCTNSAPP.getCommonProperties()
								.getProperty(JALVOVIA_SELECT_COMBO));
						stateComboBox
								.setSelectedItem(CCTNSAPP.getCommonProperties()
										.getProperty(JALVOVIA_SELECT_COMBO));
						districtComboBox.setSelectedItem(CCTNSAPP
								.getCommonProperties().getProperty(
										JALVOVIA_SELECT_COMBO));
						policeStationComboBox
								.setSelectedItem(CCTNSAPP
										.getCommonProperties()
										.getProperty(JALVOVIA_SELECT_COMBO));

					} else {
						// Picks the entries stored under keys 99, 99999 and 99999999; the district
						// and police station maps hold whatever the last state and district
						// selection loaded.
						stateComboBox.setSelectedItem(addressStateMap
								.get(String.valueOf(99)));
						districtComboBox.setSelectedItem(addressDistrictMap
								.get(String.valueOf(99999)));
						policeStationComboBox
								.setSelectedItem(addressPoliceStationMap
										.get(String.valueOf(99999999)));
						stateComboBox.setEnabled(false);
						districtComboBox.setEnabled(false);
						policeStationComboBox.setEnabled(false);
					}
				}
			}

		});
		// Maps the selected state text back to its code, loads that state's districts into
		// addressDistrictMap and rebuilds the district combo as select entry plus districts.
		// Clearing and refilling that combo fires the district listener, which loads police
		// stations for its new selection. With a null selection, as during removeAllItems, only
		// the police station combo is emptied.
		stateComboBox.addItemListener(new ItemListener() {
			/**
			 * Item Listener for the address state combo box
			 */
			public void itemStateChanged(ItemEvent e) {
				logger
						.log(
								6,
								"Item listener for permanent address state combopresentStateComboBox.addItemListener(new ItemListener()");
				if (stateComboBox.getSelectedItem() != null) {
					String stateValue = stateComboBox.getSelectedItem()
							.toString();
					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(addressStateMap,
							stateValue);
					addressDistrictMap = jalvoviaGenericUtilityBo
							.loadDistrictComboItem(stateCode, CCTNSAPP
									.getLoggedInUserDto());
					// Police stations are emptied before districts; removing the districts then
					// fires the district listener with a null selection, which empties the police
					// station combo again.
					policeStationComboBox.removeAllItems();
					districtComboBox.removeAllItems();
					districtComboBox.addItem(CCTNSAPP.getCommonProperties()
							.getProperty(JALVOVIA_SELECT_COMBO));
					districtComboBox.setRenderer(new ComboBoxToolTip(
							new ViewUtils().getValuesOfMap(addressDistrictMap),
							1));
					for (Object values : addressDistrictMap.values()) {

						districtComboBox.addItem(values);
					}
				}
				if (stateComboBox.getSelectedItem() == null)
					policeStationComboBox.removeAllItems();
			}
		});
		// Same pattern one level down: the district text is mapped back through addressDistrictMap
		// to a code, its police stations are loaded into addressPoliceStationMap, and the combo
		// becomes select entry plus those names. The state listener reassigns addressDistrictMap
		// before refilling districts, so this lookup uses the current state's districts.
		districtComboBox.addItemListener(new ItemListener() {
			/**
			 * Item Listener for the address district combo
			 */
			public void itemStateChanged(ItemEvent ie) {

				logger
						.log(
								6,
								"Item listener for permanent address district combopermanentDistrictComboBox.addItemListener(new ItemListener()");

				if (districtComboBox.getSelectedItem() != null) {
					String districtValue = districtComboBox.getSelectedItem()
							.toString();
					ViewUtils view = new ViewUtils();
					String districtCode = view.getKeyForValue(
							addressDistrictMap, districtValue);
					// A local business object shadows the field of the same name for this lookup.
					JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					addressPoliceStationMap = jalvoviaGenericUtilityBo
							.loadPoliceStationForDistrictComboItems(
									districtCode, CCTNSAPP
											.getLoggedInUserDto());
					policeStationComboBox.removeAllItems();
					policeStationComboBox.addItem(CCTNSAPP
							.getCommonProperties().getProperty(
									JALVOVIA_SELECT_COMBO));
					policeStationComboBox.setRenderer(new ComboBoxToolTip(
							new ViewUtils()
									.getValuesOfMap(addressPoliceStationMap), 1));
					for (Object values : addressPoliceStationMap.values()) {
						policeStationComboBox.addItem(values);
					}
				}
				if (districtComboBox.getSelectedItem() == null)
					policeStationComboBox.removeAllItems();
			}

		});
		// Starts in Yes mode: among the controls toggled here only the officer label and officer
		// text field stay visible, matching the Yes branch of actionPerformed.
		addressTabbedPane.setVisible(false);
		yesRadioButton.setSelected(true);
		ifYesOfficerDetailsLabel.setVisible(true);
		ifYesOfficerDetailsCombo.setVisible(false);
		officerIdLabel.setVisible(false);
		officerIdTextField.setVisible(false);
		ifNoNameOfPersonLabel.setVisible(false);
		ifNoNameOfPersonTextField.setVisible(false);
		ifYesOfficerDetailsTextField.setVisible(true);
		addressTabbedPane.setVisible(false);
		mobileNumberLabel.setVisible(false);
		mobileNumberTextField.setVisible(false);
		mobileNoTextField2.setVisible(false);
		landLineNumberlabel.setVisible(false);
		landLineNumberTextField.setVisible(false);
		landLineNoTextField2.setVisible(false);
		mobileNumberSecondTextField.setVisible(false);
		emailIdLabel.setVisible(false);
		emailIdTextField.setVisible(false);
		idNumberLabel.setVisible(false);
		idNumberTextField.setVisible(false);
		nationalityLabel.setVisible(false);
		nationalityComboBox.setVisible(false);
		idTypeLabel.setVisible(false);
		idTypeComboBox.setVisible(false);
		houseNoLabel.setVisible(false);
		houseNoTextField.setVisible(false);
		streetNameLabel.setVisible(false);
		streetNameTextField.setVisible(false);
		localityLabel.setVisible(false);
		localityTextField.setVisible(false);
		cityLabel.setVisible(false);
		cityTextField.setVisible(false);
		tehsilLabel.setVisible(false);
		tehsilTextField.setVisible(false);
		countryLabel.setVisible(false);
		countryComboBox.setVisible(false);
		stateLabel.setVisible(false);
		stateComboBox.setVisible(false);
		districtLabel.setVisible(false);
		districtComboBox.setVisible(false);
		policeStationLabel.setVisible(false);
		policeStationComboBox.setVisible(false);
		pincodeLabel.setVisible(false);
		pincodeTextField.setVisible(false);
		relationTypeLabel.setVisible(false);
		relationTypeComboBox.setVisible(false);
		relativeNameLabel.setVisible(false);
		relativeNameTextField.setVisible(false);
		nameOfOrganizationLabel.setVisible(false);
		nameOfOrganizationTextField.setVisible(false);
	}

	/**
	 * Resets only the officer inputs: the combo goes back to its select entry and the text is
	 * emptied. setSelectedIndex(0) needs at least one item, which manualInit's select entry
	 * provides.
	 */
	public void clearInformantDetailsPanel() {
		ifYesOfficerDetailsCombo.setSelectedIndex(0);
		ifYesOfficerDetailsTextField.setText("");
	}

	/**
	 * Fails and switches jTabbedPane to index 1 when neither radio is selected. In Yes mode
	 * nothing more is checked, so the result is true. In No mode the personal tab is checked first
	 * and the address tab only if that passes, so at most one failure is reported per call, with
	 * the inner tab switched to 0 or 1.
	 */
	public boolean validateInformantDetailsPanel(JTabbedPane jTabbedPane) {
		boolean isInformantDetailsValidated = true;
		// The message label given is the section title followed directly by the question text.
		if (!jalvoviaOfflineValidation
				.isRadioButtonSelected(yesRadioButton, noRadioButton,
						resourceBundal
								.getString("Unidentified_Informant_Details")
								+ resourceBundal
										.getString("Unidentified_IsthePersonbroughtbythePoliceofficer"))) {
			jTabbedPane.setSelectedIndex(1);
			isInformantDetailsValidated = false;
		} else {
			if (noRadioButton.isSelected()) {
				if (!peronalInformationPanel1.validatePersonalDetailsPanel()) {
					jTabbedPane.setSelectedIndex(1);
					addressTabbedPane.setSelectedIndex(0);
					isInformantDetailsValidated = false;
					ifYesOfficerDetailsCombo.setSelectedIndex(0);
					ifYesOfficerDetailsTextField.setText("");
				} else {
					if (!addressPanel1.validateAdressPanelInformationDetails()) {
						isInformantDetailsValidated = false;
						jTabbedPane.setSelectedIndex(1);
						addressTabbedPane.setSelectedIndex(1);
						ifYesOfficerDetailsCombo.setSelectedIndex(1);
						ifYesOfficerDetailsTextField.setText("");
					}
				}

			}
		}
		return isInformantDetailsValidated;
	}

	/**
	 * Dispatches on the event source. The radio branches switch between Yes mode (officer text
	 * field) and No mode (the two tabs), clearing data of the side being left; the calendar branch
	 * fills the passport date; the clear branch asks for confirmation first.
	 */
	public void actionPerformed(ActionEvent e) {
		// clear button
		if (e.getSource() == clearButton) {

			// UIManager.put changes the default Yes/No button texts for every JOptionPane shown
			// afterwards in the application, not only for this dialog.
			UIManager
					.put(
							"OptionPane.yesButtonText",
							resourceBundal.getString("Unidentified_Yes"));
			UIManager
					.put(
							"OptionPane.noButtonText",
							resourceBundal.getString("Unidentified_No"));
			UIManager
					.put(
							"OptionPane_titleText",
							resourceBundal
									.getString("Unidentified_Person_unidentified_person"));
			// With a null parent the dialog is not tied to this panel's window.
			int choice = JOptionPane
					.showConfirmDialog(
							null,
							resourceBundal
									.getString("Unidentified_Genral_Reset"),
							resourceBundal
									.getString("Unidentified_Person_unidentified_person"),
							JOptionPane.YES_NO_OPTION);
			// A confirmed clear resets the officer inputs and the address tab; the personal tab
			// keeps its data.
			if (choice == JOptionPane.YES_OPTION) {
				clearInformantDetailsPanel();
				addressPanel1.clearAddressInformationPanel();
			}
		} else if (e.getSource() == yesRadioButton) {
			// Switching to Yes first empties both No-mode tabs, so their entries are discarded,
			// then hides every control except the officer label and text field.
			peronalInformationPanel1.clearPersonInformationData();
			addressPanel1.clearAddressInformationPanel();
			ifYesOfficerDetailsLabel.setVisible(true);
			ifYesOfficerDetailsCombo.setVisible(false);
			officerIdLabel.setVisible(false);
			officerIdTextField.setVisible(false);
			ifNoNameOfPersonLabel.setVisible(false);
			ifNoNameOfPersonTextField.setVisible(false);
			ifYesOfficerDetailsTextField.setVisible(true);
			addressTabbedPane.setVisible(false);
			mobileNumberLabel.setVisible(false);
			mobileNumberTextField.setVisible(false);
			mobileNoTextField2.setVisible(false);
			landLineNumberlabel.setVisible(false);
			landLineNumberTextField.setVisible(false);
			landLineNoTextField2.setVisible(false);
			mobileNumberSecondTextField.setVisible(false);
			emailIdLabel.setVisible(false);
			emailIdTextField.setVisible(false);
			idNumberLabel.setVisible(false);
			idNumberTextField.setVisible(false);
			nationalityLabel.setVisible(false);
			nationalityComboBox.setVisible(false);
			idTypeLabel.setVisible(false);
			idTypeComboBox.setVisible(false);
			houseNoLabel.setVisible(false);
			houseNoTextField.setVisible(false);
			streetNameLabel.setVisible(false);
			streetNameTextField.setVisible(false);
			localityLabel.setVisible(false);
			localityTextField.setVisible(false);
			cityLabel.setVisible(false);
			cityTextField.setVisible(false);
			tehsilLabel.setVisible(false);
			tehsilTextField.setVisible(false);
			countryLabel.setVisible(false);
			countryComboBox.setVisible(false);
			stateLabel.setVisible(false);
			stateComboBox.setVisible(false);
			districtLabel.setVisible(false);
			districtComboBox.setVisible(false);
			policeStationLabel.setVisible(false);
			policeStationComboBox.setVisible(false);
			pincodeLabel.setVisible(false);
			pincodeTextField.setVisible(false);
			relationTypeLabel.setVisible(false);
			relationTypeComboBox.setVisible(false);
			relativeNameLabel.setVisible(false);
			relativeNameTextField.setVisible(false);
			nameOfOrganizationLabel.setVisible(false);
			nameOfOrganizationTextField.setVisible(false);
		} else if (e.getSource() == noRadioButton) {
			// Switching to No clears the officer inputs and shows the tab pane; labels missing
			// from this list were already hidden by manualInit or the Yes branch.
			clearInformantDetailsPanel();
			ifYesOfficerDetailsLabel.setVisible(false);
			ifYesOfficerDetailsCombo.setVisible(false);
			noRadioButton.setSelected(true);
			officerIdLabel.setVisible(false);
			officerIdTextField.setVisible(false);
			ifNoNameOfPersonTextField.setVisible(false);
			ifYesOfficerDetailsTextField.setVisible(false);
			addressTabbedPane.setVisible(true);
			mobileNumberTextField.setVisible(false);
			mobileNoTextField2.setVisible(false);
			landLineNumberTextField.setVisible(false);
			landLineNoTextField2.setVisible(false);
			mobileNumberSecondTextField.setVisible(false);
			emailIdTextField.setVisible(false);
			idNumberTextField.setVisible(false);
			nationalityComboBox.setVisible(false);
			idTypeComboBox.setVisible(false);
			houseNoTextField.setVisible(false);
			streetNameTextField.setVisible(false);
			localityTextField.setVisible(false);
			cityTextField.setVisible(false);
			tehsilTextField.setVisible(false);
			countryComboBox.setVisible(false);
			stateComboBox.setVisible(false);
			districtComboBox.setVisible(false);
			policeStationComboBox.setVisible(false);
			pincodeTextField.setVisible(false);
			relationTypeLabel.setVisible(false);
			relationTypeComboBox.setVisible(false);
			relativeNameLabel.setVisible(false);
			relativeNameTextField.setVisible(false);
			nameOfOrganizationLabel.setVisible(false);
			nameOfOrganizationTextField.setVisible(false);
		} else if (e.getSource() == passportIssueDateCalender) {
			// The picker is opened at (590, 210) and its date string is stored unchanged;
			// getInformantDetailsUnIdentifiedDto later converts it with
			// JalvoviaFormatUtils.getSqlDate.
			passportIssueDateTextField
					.setText(new DatePickerCalendar(590, 210).getPickedDate());
		} else if (e.getSource() == idTypeComboBox) {
			// Unlike itemStateChanged, this branch also empties the passport place and date when
			// another ID type is chosen.
			if (idTypeComboBox.getSelectedItem().toString()
					.equalsIgnoreCase(
							resourceBundal
									.getString("Unidentified_Passport"))) {
				passportIssueDateTextField.setEditable(false);

				passportIssuePlaceLabel.setVisible(true);
				passportIssueDateLabel.setVisible(true);
				passportIssuePlaceTextField.setVisible(true);
				passportIssueDateCalender.setVisible(true);
				passportIssueDateTextField.setVisible(true);
			} else {
				passportIssueDateTextField.setEditable(false);
				passportIssuePlaceTextField.setText("");
				passportIssueDateTextField.setText("");
				passportIssuePlaceLabel.setVisible(false);
				passportIssueDateLabel.setVisible(false);
				passportIssuePlaceTextField.setVisible(false);
				passportIssueDateCalender.setVisible(false);
				passportIssueDateTextField.setVisible(false);
			}
		}

	}

	/**
	 * Builds a new DTO from whichever mode is selected. Yes mode copies the officer text and the
	 * panel-level informant, ID and address fields, turning combo texts into ids through their
	 * maps; No mode takes the DTOs of the two tabs. With neither radio selected only defaults come
	 * back. A non-numeric key makes Integer.parseInt throw NumberFormatException, which is not
	 * caught here.
	 */
	public InformantInfoPersonalDto getInformantDetailsUnIdentifiedDto() {
		ViewUtils view = new ViewUtils();
		InformantInfoPersonalDto informantInfoPersonalDto = new InformantInfoPersonalDto();
		if (yesRadioButton.isSelected()) {
			informantInfoPersonalDto.setBroughtBypolice(true);
			// The officer text is stored as the officer id; setInformantDetailsUnIdentifiedDto
			// shows it again through ifYesOfficerDetailsComboJLabel.
			informantInfoPersonalDto.setOfficerId(ifYesOfficerDetailsTextField
					.getText());
			informantInfoPersonalDto
					.setRelationType(relationTypeComboBox
							.getSelectedItem().toString());
			// getKeyForValue reverses relationTypeMap, and the key is parsed as a decimal number,
			// e.g. key "3" gives 3.
			informantInfoPersonalDto.setRelationTypeId(Integer.parseInt(view
					.getKeyForValue(relationTypeMap, relationTypeComboBox
							.getSelectedItem().toString())));
			informantInfoPersonalDto.setRelativeName(relativeNameTextField
					.getText());
			informantInfoPersonalDto
					.setNameofOrgination(nameOfOrganizationTextField.getText());
			informantInfoPersonalDto.getPersonalInfoDto()
					.setMobileNumerfirst(mobileNumberTextField.getText());
			// mobileNumberSecondTextField is the field placed on the mobile row at (765, 23), next to the
			// country code, with a 10-character limit. It is stored as the second part of the
			// mobile number, and validateMobileNumber and validateMobile check this same field.
			informantInfoPersonalDto.getPersonalInfoDto()
					.setMobileNumberSecond(mobileNumberSecondTextField.getText());
			// Joins the three landline fields with hyphens: "91", "11" and "23456789" give
			// "91-11-23456789", and three empty fields give "--".
			informantInfoPersonalDto.getPersonalInfoDto().setLandlineNumber(
					landLineNumberTextField.getText() + "-"
							+ mobileNoTextField2.getText() + "-"
							+ landLineNoTextField2.getText());
			informantInfoPersonalDto.getPersonalInfoDto().setEmailId(
					emailIdTextField.getText());
			informantInfoPersonalDto.getOtherInfoDto().setNationality(
					nationalityComboBox.getSelectedItem().toString());

			// The id is looked up unless the combo is at index 0 and shows the select text; either
			// test being true is enough.
			if ((nationalityComboBox.getSelectedIndex() != 0)
					|| (!nationalityComboBox.getSelectedItem().equals(
							resourceBundal.getString("UIFP_SELECT")))) {
				informantInfoPersonalDto.getOtherInfoDto().setNationalityId(
						Integer.parseInt(view.getKeyForValue(nationalityMap,
								nationalityComboBox.getSelectedItem()
										.toString())));
			}
			// Passport place and date are read only for the passport ID type, so values left in
			// the hidden fields after another type is chosen are not stored; an empty date is
			// skipped rather than parsed.
			if (idTypeComboBox.getSelectedItem().toString().equalsIgnoreCase(
					resourceBundal.getString("Unidentified_Passport"))) {
				informantInfoPersonalDto.getOtherInfoDto()
						.setPassportIssuePlace(
								passportIssuePlaceTextField.getText());
				if (!passportIssueDateTextField.getText().isEmpty()) {
					informantInfoPersonalDto.getOtherInfoDto()
							.setPassportIssueDate(
									JalvoviaFormatUtils
											.getSqlDate(passportIssueDateTextField
													.getText()));
				}
			}
			// As with nationality, the ID type's name and id are stored unless the select entry at
			// index 0 is shown.
			if ((idTypeComboBox.getSelectedIndex() != 0)
					|| (!idTypeComboBox.getSelectedItem().equals(
							resourceBundal.getString("UIFP_SELECT")))) {
				informantInfoPersonalDto.getOtherInfoDto().setIdTypeName(
						idTypeComboBox.getSelectedItem().toString());
				informantInfoPersonalDto.getOtherInfoDto().setNationalityIdType(
						Integer.parseInt(view.getKeyForValue(idTypeMap,
								idTypeComboBox.getSelectedItem()
										.toString())));
			}
			informantInfoPersonalDto.getOtherInfoDto().setNationalIDNum(
					idNumberTextField.getText());

			// These permanent-address values come from the fields placed on this panel, not from
			// addressPanel1.
			informantInfoPersonalDto.getAddressInformationDto()
					.getPermanentAddressDto().setHouseNumber(
							houseNoTextField.getText());
			informantInfoPersonalDto.getAddressInformationDto()
					.getPermanentAddressDto().setStreetName(
							streetNameTextField.getText());
			informantInfoPersonalDto.getAddressInformationDto()
					.getPermanentAddressDto().setColonyLocalityArea(
							localityTextField.getText());
			informantInfoPersonalDto.getAddressInformationDto()
					.getPermanentAddressDto().setVillageTownCity(
							cityTextField.getText());
			informantInfoPersonalDto.getAddressInformationDto()
					.getPermanentAddressDto().setTehsilBlockMandal(
							tehsilTextField.getText());
			// Names are stored as the selected display text; each combo needs a non-null selection
			// here, or toString() throws.
			informantInfoPersonalDto.getAddressInformationDto()
					.getPermanentAddressDto().setCountryName(
							countryComboBox.getSelectedItem().toString());
			informantInfoPersonalDto.getAddressInformationDto()
					.getPermanentAddressDto().setStateName(
							stateComboBox.getSelectedItem().toString());
			informantInfoPersonalDto.getAddressInformationDto()
					.getPermanentAddressDto().setDistrict(
							districtComboBox.getSelectedItem().toString());
			informantInfoPersonalDto.getAddressInformationDto()
					.getPermanentAddressDto().setPoliceStation(
							policeStationComboBox.getSelectedItem().toString());
			// An empty pincode is replaced by "0" in the field itself, so the user then sees 0,
			// and 0 is stored; "560001" is stored as 560001.
			if (pincodeTextField.getText() == null
					|| pincodeTextField.getText().equals("")) {
				pincodeTextField.setText("0");
			}
			informantInfoPersonalDto.getAddressInformationDto()
					.getPermanentAddressDto().setPinCode(
							Integer.parseInt(pincodeTextField.getText()));

			// Every string ends with the empty string, so the second test is false and the id is
			// looked up exactly when the selection differs from the UIFP_SELECT text; the map is
			// reloaded from the business object before the lookup.
			if (((!countryComboBox.getSelectedItem().toString().equals(
					resourceBundal.getString("UIFP_SELECT"))) || (!countryComboBox
					.getSelectedItem().toString().endsWith("")))) {
				addressNationalityMap = jalvoviaGenericUtilityBo
						.loadNationalityComboItems(CCTNSAPP
								.getLoggedInUserDto());
				informantInfoPersonalDto
						.getAddressInformationDto()
						.getPermanentAddressDto()
						.setCountryNameId(
								Integer.parseInt(new ViewUtils()
										.getKeyForValue(addressNationalityMap,
												countryComboBox
														.getSelectedItem()
														.toString())));

			}

			if (((!stateComboBox.getSelectedItem().toString().equals(
					resourceBundal.getString("UIFP_SELECT"))) || (!stateComboBox
					.getSelectedItem().toString().endsWith("")))) {
				addressStateMap = jalvoviaGenericUtilityBo
						.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
				informantInfoPersonalDto.getAddressInformationDto()
						.getPermanentAddressDto().setStateId(
								Integer.parseInt(new ViewUtils()
										.getKeyForValue(addressStateMap,
												stateComboBox
														.getSelectedItem()
														.toString())));

			}

			if (((!districtComboBox.getSelectedItem().toString().equals(
					resourceBundal.getString("UIFP_SELECT"))) || (!districtComboBox
					.getSelectedItem().toString().endsWith("")))) {
				// District and police station maps are reloaded from ids just set on the permanent
				// address DTO, e.g. state id 7 becomes "7", so state has to be resolved before
				// district and district before police station.
				addressDistrictMap = jalvoviaGenericUtilityBo
						.loadDistrictComboItem(informantInfoPersonalDto
								.getAddressInformationDto()
								.getPermanentAddressDto().getStateId()
								+ "", CCTNSAPP.getLoggedInUserDto());
				informantInfoPersonalDto
						.getAddressInformationDto()
						.getPermanentAddressDto()
						.setDistrictId(
								Integer.parseInt(new ViewUtils()
										.getKeyForValue(addressDistrictMap,
												districtComboBox
														.getSelectedItem()
														.toString())));
			}
			if (((!policeStationComboBox.getSelectedItem().toString().equals(
					resourceBundal.getString("UIFP_SELECT"))) || (!policeStationComboBox
					.getSelectedItem().toString().endsWith("")))) {
				addressPoliceStationMap = jalvoviaGenericUtilityBo
						.loadPoliceStationForDistrictComboItems(
								informantInfoPersonalDto
										.getAddressInformationDto()
										.getPermanentAddressDto()
										.getDistrictId()
										+ "", CCTNSAPP.getLoggedInUserDto());
				informantInfoPersonalDto
						.getAddressInformationDto()
						.getPermanentAddressDto()
						.setPoliceStationId(
								Integer
										.parseInt(new ViewUtils()
												.getKeyForValue(
														addressPoliceStationMap,
														policeStationComboBox
																.getSelectedItem()
																.toString())));
			}

		} else if (noRadioButton.isSelected()) {
			// No mode: the personal tab's DTO becomes the temp DTO and the address tab's DTO is
			// attached to it; setTempDto has to come first because the next call writes through
			// getTempDto().
			informantInfoPersonalDto.setBroughtBypolice(false);
			informantInfoPersonalDto
					.setTempDto(peronalInformationPanel1
							.getInformantDetailsPersonalInfoUnIdentifiedDto());
			informantInfoPersonalDto.getTempDto().setAddressInformationDto(
					addressPanel1.getAddressInformationDto());
		}
		return informantInfoPersonalDto;
	}

	/**
	 * Loads a stored DTO for display. getTempDto() is dereferenced before the branch, so the
	 * argument needs a temp DTO even in the police case. The police case shows the officer id as
	 * label text and tooltip; the other case switches to No mode, fills both tabs from the temp
	 * DTO and makes them read-only.
	 */
	public void setInformantDetailsUnIdentifiedDto(
			InformantInfoPersonalDto informantInfoPersonalDto) {
		informantInfoPersonalDto.getTempDto().getPersonalInfoDto();
		informantInfoPersonalDto.getTempDto().getAddressInformationDto();
		if (informantInfoPersonalDto.isBroughtBypolice()) {
			yesRadioButton.setSelected(true);
			ifYesOfficerDetailsLabel.setVisible(true);
			ifYesOfficerDetailsComboJLabel.setVisible(true);
			// Without an officer id the label keeps whatever text it had before.
			if (informantInfoPersonalDto.getOfficerId() != null) {
				ifYesOfficerDetailsComboJLabel
						.setText(informantInfoPersonalDto.getOfficerId());
				ifYesOfficerDetailsComboJLabel
						.setToolTipText(informantInfoPersonalDto.getOfficerId());
			}
		} else {
			// Switches to No mode directly rather than through actionPerformed, so no tab is
			// cleared before it is filled.
			noRadioButton.setSelected(true);
			ifYesOfficerDetailsLabel.setVisible(false);
			ifYesOfficerDetailsCombo.setVisible(false);
			ifYesOfficerDetailsTextField.setVisible(false);
			ifYesOfficerDetailsComboJLabel.setVisible(false);
			addressTabbedPane.setVisible(true);
			ifNoNameOfPersonTextField.setText(informantInfoPersonalDto
					.getNameOfPerson());
			PeronalInformationPanel peronalInformationPanel = new PeronalInformationPanel(
					null, policy);
			peronalInformationPanel
					.getInformantDetailsPersonalInfoUnIdentifiedDto();
			OtherInfoDto OtherInfoDto = informantInfoPersonalDto.getTempDto()
					.getOtherInfoDto();
			// A fresh DTO carries the temp DTO's personal and address parts and, in its own temp
			// DTO, the other info; this is the shape passed to the personal tab's setter.
			InformantInfoPersonalDto informantInfoPersonalDto1 = new InformantInfoPersonalDto();

			informantInfoPersonalDto1.setPersonalInfoDto(informantInfoPersonalDto.getTempDto().getPersonalInfoDto());
			informantInfoPersonalDto1.setAddressInformationDto(informantInfoPersonalDto.getTempDto().getAddressInformationDto());
			informantInfoPersonalDto1.getTempDto().setOtherInfoDto(OtherInfoDto);
			peronalInformationPanel1
					.setInformantDetailsPersonalInfoUnIdentifiedDto(informantInfoPersonalDto1);
			addressPanel1
					.setAddressInformationDto(informantInfoPersonalDto
							.getTempDto().getAddressInformationDto());
			// Both tabs become read-only only after they have been filled.
			peronalInformationPanel1.readOnlyPersonalInformation(true);
			addressPanel1.readOnlyAddressInformationPanel(true);
		}
	}

	/**
	 * Empty input passes. A leading 0 shows an error dialog, empties the field and returns false:
	 * "012345" fails, "560001" passes. Only the first character is checked.
	 */
	public boolean validatePincode() {

		boolean isTrue = true;
		if (!pincodeTextField.getText().isEmpty()) {
			String firstDigit = Character
					.toString((pincodeTextField.getText()).charAt(0));
			if (firstDigit.equals("0")) {
				JOptionPane
						.showMessageDialog(
								null,
								resourceBundal
										.getString("Msg_Data_entered_in_pincode_is_incorrect_pincode_should_not_start_with_0"),
								"", JOptionPane.ERROR_MESSAGE);
				pincodeTextField.setText(null);
				isTrue = false;
			} else
				isTrue = true;
		}
		return isTrue;
	}

	/**
	 * This checks mobileNumberSecondTextField, the field on the mobile row, by the same rule as
	 * validatePincode: empty passes, and a leading 0 shows a message, clears the field and returns
	 * false.
	 */
	public boolean validateMobileNumber() {

		boolean isTrue = true;
		if (!mobileNumberSecondTextField.getText().isEmpty()) {
			String firstDigit = Character.toString((mobileNumberSecondTextField.getText())
					.charAt(0));
			// For example "0123" fails and "123" passes; the digits after the first are not
			// examined.
			if (firstDigit.equals("0")) {
				JOptionPane
						.showMessageDialog(
								null,
								resourceBundal
										.getString("Msg_Data_entered_in_mobileno_is_incorrect_mobileno_should_not_start_with_0"),
								"", JOptionPane.ERROR_MESSAGE);
				mobileNumberSecondTextField.setText(null);
				isTrue = false;
			} else
				isTrue = true;
		}
		return isTrue;
	}

	/**
	 * Checks that a mobile number is entered once a mobile country code is
	 * given, and shows a message otherwise.
	 * 
	 * @return boolean
	 */
	public boolean validateMobile() {

		boolean isTrue = true;
		// Only whether mobileNumberSecondTextField is non-empty is checked here, not its length or
		// digits.
		if (!mobileNumberTextField.getText().isEmpty()) {
			if (!mobileNumberSecondTextField.getText().isEmpty()) {
				isTrue = true;
			} else {
				// The message is the Msg_Please_Insert text directly followed by the mobile number
				// label; the country code field is left as entered.
				JOptionPane
						.showMessageDialog(
								null,
								resourceBundal.getString("Msg_Please_Insert")
										+ ""
										+ resourceBundal
												.getString("Unidentified_MobileNo"),
								"", JOptionPane.ERROR_MESSAGE);
				isTrue = false;
			}
		}
		return isTrue;
	}

	/**
	 * Sets the panel fields to read only.
	 */
	public void readOnlyInformantDetails(boolean bool) {
		// With true, radios, combos and the calendar are disabled, the officer text field and
		// combo are hidden so the stored officer shows only in the opaque label, the clear button
		// is hidden and the asterisked labels get plain text. With false, the same ten text fields
		// still become non-editable, officerIdTextField becomes editable, and radios and combos
		// are left as they are.
		if (bool) {
			yesRadioButton.setEnabled(false);
			noRadioButton.setEnabled(false);
			ifYesOfficerDetailsTextField.setVisible(false);
			ifYesOfficerDetailsCombo.setVisible(false);
			ifNoNameOfPersonTextField.setEditable(false);
			ifYesOfficerDetailsComboJLabel.setOpaque(true);
			// searchFieldColr is not declared in this class either; it comes through FIRInterface
			// like the button colours.
			ifYesOfficerDetailsComboJLabel.setBackground(searchFieldColr);
			
			nameOfOrganizationTextField.setEditable(false);
			relationTypeComboBox.setEnabled(false);
			relativeNameTextField.setEditable(false);
			mobileNumberTextField.setEditable(false);
			mobileNoTextField2.setEditable(false);
			landLineNumberTextField.setEditable(false);
			landLineNoTextField2.setEditable(false);
			mobileNumberSecondTextField.setEditable(false);
			emailIdTextField.setEditable(false);
			idNumberTextField.setEditable(false);
			nationalityComboBox.setEnabled(false);
			idTypeComboBox.setEnabled(false);
			passportIssueDateCalender.setEnabled(false);
			passportIssueDateTextField.setEditable(false);
			passportIssuePlaceTextField.setEditable(false);
			officerIdTextField.setEditable(false);
			clearButton.setVisible(false);

			isThePersonBroughtBythePoliceOfficerLabel
					.setText(resourceBundal
							.getString("Unidentified_IsthePersonbroughtbythePoliceofficer"));
			ifYesOfficerDetailsLabel
					.setText(resourceBundal
							.getString("Unidentified_IfYes,Officerdetails"));
		} else {
			ifNoNameOfPersonTextField.setEditable(false);
			nameOfOrganizationTextField.setEditable(false);
			relativeNameTextField.setEditable(false);
			mobileNumberTextField.setEditable(false);
			mobileNoTextField2.setEditable(false);
			landLineNumberTextField.setEditable(false);
			landLineNoTextField2.setEditable(false);
			mobileNumberSecondTextField.setEditable(false);
			emailIdTextField.setEditable(false);
			idNumberTextField.setEditable(false);
			
			officerIdTextField.setEditable(true);
		}
	}

	/**
	 * Hides only text inputs on this panel; labels, combos, radios and the tab pane keep their
	 * current visibility.
	 */
	public void hideInformantsPanelForEnquiryDetails() {
		ifYesOfficerDetailsTextField.setVisible(false);
		ifNoNameOfPersonTextField.setVisible(false);
		nameOfOrganizationTextField.setVisible(false);
		relativeNameTextField.setVisible(false);
		mobileNumberTextField.setVisible(false);
		mobileNoTextField2.setVisible(false);
		landLineNumberTextField.setVisible(false);
		landLineNoTextField2.setVisible(false);
		mobileNumberSecondTextField.setVisible(false);
		emailIdTextField.setVisible(false);
		idNumberTextField.setVisible(false);
		
		houseNoTextField.setVisible(false);
		streetNameTextField.setVisible(false);
		localityTextField.setVisible(false);
		cityTextField.setVisible(false);
		tehsilTextField.setVisible(false);
		pincodeTextField.setVisible(false);
	}

	// Shows the passport fields only when the ID type is passport

	public void itemStateChanged(ItemEvent e) {
		// Registered on idTypeComboBox in jbInit. The null check covers events fired while the
		// combo has no selection. Unlike the action branch, switching away from passport hides the
		// place and date fields without clearing them; getInformantDetailsUnIdentifiedDto ignores
		// them in that case.
		if (idTypeComboBox.getSelectedItem() != null
				&& idTypeComboBox.getSelectedItem().toString().equalsIgnoreCase(
						resourceBundal.getString("Unidentified_Passport"))) {
			passportIssueDateTextField.setEditable(false);

			passportIssuePlaceLabel.setVisible(true);
			passportIssueDateLabel.setVisible(true);
			passportIssuePlaceTextField.setVisible(true);
			passportIssueDateCalender.setVisible(true);
			passportIssueDateTextField.setVisible(true);
		} else {
			passportIssueDateTextField.setEditable(false);

			passportIssuePlaceLabel.setVisible(false);
			passportIssueDateLabel.setVisible(false);
			passportIssuePlaceTextField.setVisible(false);
			passportIssueDateCalender.setVisible(false);
			passportIssueDateTextField.setVisible(false);
		}

	}

}
