/*
 * Builds and runs a Swing form for one person's personal details: UID, names, relation,
 * organisation, split landline and mobile numbers, email, nationality and a table of ID type and
 * number pairs, with passport fields shown only for the passport ID type. The constructor loads a
 * resource bundle for the logged-in user's locale. jbInit then lays the widgets out at fixed
 * positions, fills the three combo boxes from maps that JalvoviaGenericUtilityBo returns, and
 * attaches key filters, length limits and the tab order; manualInit sets the localised label text
 * afterwards. Callers validate with validatePersonalDetailsPanel, read the form into an
 * UnderWhomUnidentifyPersonKeepDto, fill it back from an InformantInfoPersonalDto, or switch it to
 * read-only. The same key-to-display maps are used both to fill the combos and to turn the
 * selected text back into numeric keys.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.InformantInfoPersonalDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnderWhomUnidentifyPersonKeepDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class PeronalInformationPanel extends JPanel implements FIRInterface,
		ActionListener, ItemListener {
	/**
	 * Every label, message and the "select" placeholder text come from this bundle. Later code
	 * compares selected combo text with its UIFP_SELECT and Unidentified_Passport strings, so
	 * those entries must match the text the combos hold.
	 */
	private ResourceBundle resourceBundal;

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
	/**
	 * Occupies the same bounds as relationTypeComboBox. In read-only mode the combo is hidden and
	 * this label shows the stored relation type text in its place.
	 */
	private JLabel relationTypeComboBoxLabel = new JLabel();

	private JTextField uidTextField = new JTextField();
	private JTextField firstNameTextField = new JTextField();
	private JTextField middleNameTextField = new JTextField();
	private JTextField lastNameTextField = new JTextField();

	private JTextField relativeNameTextField = new JTextField();
	private JComboBox relationTypeComboBox = new JComboBox();
	private JTextField nameOfOrganizationTextField = new JTextField();
	private JTextField mobileNoTextField = new JTextField();
	private JTextField landLineNoTextField = new JTextField();
	private JTextField emailIdTextField = new JTextField();
	private JLabel policeStationLabel = new JLabel();
	private JLabel nationalityLabel = new JLabel();
	/**
	 * Overlay for nationalityComboBox at the same bounds, used the same way as
	 * relationTypeComboBoxLabel in read-only mode.
	 */
	private JLabel nationalityComboBoxLabel = new JLabel();
	private JComboBox nationalityComboBox = new JComboBox();
	private JComboBox idTypeComboBox = new JComboBox();
	private JLabel idTypeLabel = new JLabel();
	private JLabel idNumberLabel = new JLabel();
	private JButton clearButton = new JButton();

	private JTextField idNumberTextField = new JTextField();
	/**
	 * Each map goes from key to display text. The combos show the values, and getKeyForValue maps
	 * the selected text back to a key that is parsed as an int, so a map has to stay unchanged
	 * between loading the combos and reading the DTO.
	 */
	private Map<String, String> idTypeMap;
	private Map<String, String> nationalityMap;
	private Map<String, String> relationTypeMap;
	/**
	 * Value lists passed to ComboBoxToolTip so each combo entry can show its text as a tooltip.
	 */
	private List idTypeList;
	private List nationalityList;
	private List relationTypeList;

	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	JALVOVIAValidation validate = new JALVOVIAValidation();

	/**
	 * Four columns are added in jbInit: serial number, ID type, ID number and a delete button
	 * column at index 3.
	 */
	private DefaultTableModel idTypeTableModel = new DefaultTableModel();
	private JTable srOtherInfoIDNoTable = new JTable(idTypeTableModel);
	private JButton srOtherInfoNoAddButton = new JButton();
	JTableHeader anHeader;

	private JTextArea validationArea = new JTextArea();

	/**
	 * The phone numbers are split into parts. landLineNoTextField (3 chars), landLineNoTextField1
	 * (5) and landLineNoTextField2 (8) hold the landline, and mobileNoTextField (3) with
	 * mobileNoTextField2 (10) hold the mobile; the limits are set in jbInit.
	 */
	private JTextField landLineNoTextField1 = new JTextField();
	private JTextField mobileNoTextField2 = new JTextField();
	private JTextField landLineNoTextField2 = new JTextField();

	/**
	 * Passport place, date and calendar button start hidden. itemStateChanged shows them only
	 * while the passport ID type is selected.
	 */
	private JTextField passportIssuePlaceTextField = new JTextField();
	private JTextField passportIssueDateTextField = new JTextField();
	private JLabel passportIssuePlaceLabel = new JLabel();
	private JLabel passportIssueDateLabel = new JLabel();
	private JButton pIssueDateCalender = new JButton(new ImageIcon(this
			.getClass().getResource("/image/i_cal.gif")));

	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Shared focus traversal policy supplied by the caller; jbInit appends this panel's inputs to
	 * it in tab order.
	 */
	IndexedFocusTraversalPolicy policy;

	/**
	 * The locale string becomes part of the bundle base name, for example a locale printing as
	 * en_IN gives "properties.UnidentifiedPersonProperties_en_IN". The bundle lookup runs outside
	 * the try, so a missing bundle propagates to the caller. An exception inside jbInit or
	 * manualInit is only logged, and the caller gets a partly built panel.
	 */
	public PeronalInformationPanel(JTextArea validationArea,
			IndexedFocusTraversalPolicy policy) {
		Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
		String propFileName = "properties.UnidentifiedPersonProperties_" + locale;
		resourceBundal = ResourceBundle.getBundle(propFileName, locale);
		try {
			// Both fields must be set before jbInit, which passes validationArea to every
			// validator and LimitedDocument and registers components on policy.
			this.validationArea = validationArea;
			this.policy = policy;
			jbInit();
			manualInit();
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR,
					"inside PersonalInformationPanel Constructor()");
		}
	}

	/**
	 * Uses a null layout, so every component needs explicit bounds. The left column has labels at
	 * x=10 and fields at x=225 in rows 23 pixels apart (23, 46, 69, …, 230). The right column has
	 * labels at x=435 and inputs at x=645 in 25-pixel rows.
	 */
	private void jbInit() throws Exception {
		logger.log(JalvoviaLogger.ERROR, "inside jbInit()");
		this.setLayout(null);
		this.setSize(new Dimension(980, 300));
		this.setBackground(Color.WHITE);
		this.setVisible(true);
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
		landLineNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		landLineNoLabel.setBounds(new Rectangle(10, 184, 200, 20));
		mobileNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mobileNoLabel.setBounds(new Rectangle(10, 207, 200, 20));
		emailIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		emailIdLabel.setBounds(new Rectangle(10, 230, 200, 20));
		uidTextField.setBounds(new Rectangle(225, 23, 150, 20));
		firstNameTextField.setBounds(new Rectangle(225, 46, 150, 20));
		middleNameTextField.setBounds(new Rectangle(225, 69, 150, 20));
		lastNameTextField.setBounds(new Rectangle(225, 92, 150, 20));
		// The placeholder is added first so index 0 is always "select". Resets call
		// setSelectedIndex(0), and the DTO code treats index 0 holding this text as "nothing
		// chosen".
		relationTypeComboBox
				.addItem(resourceBundal.getString("UIFP_SELECT"));
		relationTypeComboBox.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		relationTypeComboBox.setBounds(new Rectangle(225, 115, 150, 20));
		relationTypeComboBoxLabel.setBounds(new Rectangle(225, 115, 150, 20));
		relationTypeComboBoxLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		relativeNameTextField.setBounds(new Rectangle(225, 138, 150, 20));
		nameOfOrganizationTextField.setBounds(new Rectangle(225, 161, 150, 20));
		// The mobile country code is 35 pixels wide at x=225 and the number starts at x=280. The
		// landline uses x=225, 265 and 315 for its three parts, set further down.
		mobileNoTextField.setBounds(new Rectangle(225, 207, 35, 20));
		// Each "+" label sits at x=205, just left of a country-code field at x=225.
		JLabel complainantPersonalMobilePlusLabel = new JLabel("+");
		complainantPersonalMobilePlusLabel.setFont(CCTNSAPP
				.getFontPreferences().getPlusLabelFont());
		complainantPersonalMobilePlusLabel.setBounds(205, 184, 40, 20);
		JLabel complainantPersonalLandLinePlusLabel = new JLabel("+");
		complainantPersonalLandLinePlusLabel.setFont(CCTNSAPP
				.getFontPreferences().getPlusLabelFont());
		complainantPersonalLandLinePlusLabel.setBounds(205, 207, 40, 20);

		landLineNoTextField.setBounds(new Rectangle(225, 184, 35, 20));
		emailIdTextField.setBounds(new Rectangle(225, 230, 150, 20));
		nationalityLabel.setBounds(new Rectangle(435, 25, 200, 20));
		nationalityLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nationalityLabel.setText("nationaltyLabel");
		idTypeLabel.setBounds(new Rectangle(435, 50, 200, 20));
		idTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		idTypeLabel.setText("idTypeLabel");
		idNumberLabel.setBounds(new Rectangle(435, 75, 200, 20));
		idNumberLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		idNumberLabel.setText("idNumber");
		nationalityComboBox.addItem(resourceBundal.getString("UIFP_SELECT"));
		nationalityComboBox.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		nationalityComboBox.setBounds(new Rectangle(645, 25, 150, 20));
		nationalityComboBoxLabel.setBounds(new Rectangle(645, 25, 150, 20));
		nationalityComboBoxLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		idTypeComboBox.setBounds(new Rectangle(645, 50, 150, 20));
		idNumberTextField.setBounds(new Rectangle(645, 75, 150, 20));
		clearButton.setText("clearButton1");
		clearButton.setBounds(new Rectangle(765, 253, 75, 25));
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// RelationType
		relationTypeMap = jalvoviaGenericUtilityBo
				.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());

		// Items are added in the map's own iteration order. The tooltip list is built from the
		// same values() so entries and tooltips line up.
		Iterator relationTypeIterator = relationTypeMap.values().iterator();
		while (relationTypeIterator.hasNext()) {
			Object values = relationTypeIterator.next();
			relationTypeComboBox.addItem(values);
		}
		relationTypeList = new ArrayList(relationTypeMap.values());
		nationalityComboBox.setRenderer(new ComboBoxToolTip(relationTypeList,
				1));
		// Nationality
		nationalityMap = jalvoviaGenericUtilityBo
				.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());

		Iterator nationalityIterator = nationalityMap.values().iterator();
		while (nationalityIterator.hasNext()) {
			Object values = nationalityIterator.next();
			nationalityComboBox.addItem(values);
		}
		nationalityList = new ArrayList(nationalityMap.values());
		nationalityComboBox.setRenderer(new ComboBoxToolTip(nationalityList,
				1));
		// IdType
		idTypeComboBox.addItem(resourceBundal.getString("UIFP_SELECT"));
		idTypeComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		idTypeMap = jalvoviaGenericUtilityBo
				.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
		idTypeComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils()
				.getValuesOfMap(idTypeMap), 1));
		Iterator idTypeIterator = idTypeMap.values().iterator();
		while (idTypeIterator.hasNext()) {
			Object values = idTypeIterator.next();
			idTypeComboBox.addItem(values);
		}
		idTypeList = new ArrayList(idTypeMap.values());
		idTypeComboBox.setRenderer(new ComboBoxToolTip(idTypeList, 1));

		// Keeps the ID table out of keyboard focus, so tabbing moves between the inputs registered
		// with policy and skips the table.
		srOtherInfoIDNoTable.setFocusable(false);
		idTypeTableModel.addColumn(resourceBundal
				.getString("Unidentified_SNo"));
		idTypeTableModel
				.addColumn(resourceBundal.getString("Unidentified_ID"));
		idTypeTableModel.addColumn(resourceBundal
				.getString("Unidentified_Number"));
		idTypeTableModel.addColumn(resourceBundal
				.getString("Unidentified_Delete"));
		// The widths 50 + 150 + 150 + 55 add up to 405, the same as the header's preferred width
		// and the scroll pane's width.
		srOtherInfoIDNoTable.getColumnModel().getColumn(0)
				.setPreferredWidth(50);
		srOtherInfoIDNoTable.getColumnModel().getColumn(1)
				.setPreferredWidth(150);
		srOtherInfoIDNoTable.getColumnModel().getColumn(2)
				.setPreferredWidth(150);
		srOtherInfoIDNoTable.getColumnModel().getColumn(3).setPreferredWidth(55);
		// The header gets white text on a fixed blue background so it stands out on the white
		// panel.
		anHeader = srOtherInfoIDNoTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(405, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		srOtherInfoIDNoTable.setFont(CCTNSAPP.getFontPreferences()
				.getTableFont());
		landLineNoTextField1.setBounds(new Rectangle(265, 184, 45, 20));
		mobileNoTextField2.setBounds(new Rectangle(280, 207, 95, 20));
		landLineNoTextField2.setBounds(new Rectangle(315, 184, 60, 20));
		JScrollPane mpOtherInfoIDNoTableScrollPane = new JScrollPane(
				srOtherInfoIDNoTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// This position is replaced further down by (435, 160, 405, 70), which places the table
		// under the ID inputs in the right column.
		mpOtherInfoIDNoTableScrollPane.setBounds(565, 115, 405, 70);
		// Replaced shortly after by (805, 75, 30, 20). That puts the add button just right of
		// idNumberTextField, which ends at 645 + 150 = 795.
		srOtherInfoNoAddButton.setBounds(1015, 69, 30, 20);
		srOtherInfoNoAddButton.setBackground(buttonBackGround);
		srOtherInfoNoAddButton.setForeground(foreGround);
		srOtherInfoNoAddButton.setBorder(buttonBorder);
		srOtherInfoNoAddButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		srOtherInfoNoAddButton.setBounds(new Rectangle(805, 75, 30, 20));
		// Adding a row goes through srOtherInfoNoAddButton_actionPerformed. The calendar and clear
		// buttons are handled by this panel's own actionPerformed instead.
		srOtherInfoNoAddButton
				.addActionListener(new java.awt.event.ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						srOtherInfoNoAddButton_actionPerformed();
					}
				});
		mpOtherInfoIDNoTableScrollPane.setBounds(new Rectangle(435, 160, 405,
				70));
		passportIssuePlaceTextField.setBounds(new Rectangle(645, 100, 150, 20));
		passportIssueDateTextField.setBounds(new Rectangle(645, 125, 150, 20));
		passportIssuePlaceLabel.setText("passportIssuePlaceLabel");
		passportIssuePlaceLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		passportIssuePlaceLabel.setBounds(new Rectangle(435, 100, 200, 20));
		passportIssueDateLabel.setText("passportIssueDateLabel");
		passportIssueDateLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		passportIssueDateLabel.setBounds(new Rectangle(435, 125, 200, 20));
		pIssueDateCalender.setBounds(new Rectangle(800, 125, 18, 18));
		// The date field is never typed into; only the calendar button fills it. itemStateChanged
		// and readOnlyPersonalInformation keep it non-editable.
		passportIssueDateTextField.setEditable(false);
		passportIssuePlaceLabel.setVisible(false);
		passportIssueDateLabel.setVisible(false);
		passportIssuePlaceTextField.setVisible(false);
		passportIssueDateTextField.setVisible(false);
		pIssueDateCalender.setVisible(false);
		this.add(pIssueDateCalender, null);
		this.add(passportIssueDateLabel, null);
		this.add(passportIssuePlaceLabel, null);
		this.add(passportIssueDateTextField, null);
		this.add(passportIssuePlaceTextField, null);
		this.add(complainantPersonalLandLinePlusLabel, null);
		this.add(complainantPersonalMobilePlusLabel, null);
		this.add(clearButton, null);
		this.add(mpOtherInfoIDNoTableScrollPane);
		this.add(srOtherInfoNoAddButton);
		this.add(idNumberLabel, null);
		this.add(idNumberTextField, null);
		this.add(idTypeLabel, null);
		this.add(idTypeComboBox, null);

		this.add(nationalityComboBox, null);
		this.add(nationalityComboBoxLabel, null);
		this.add(nationalityLabel, null);
		this.add(policeStationLabel, null);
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
		// This panel is the listener for the calendar and clear buttons and for ID type changes.
		// The logic lives in actionPerformed and itemStateChanged.
		pIssueDateCalender.addActionListener(this);
		idTypeComboBox.addItemListener(this);
		clearButton.addActionListener(this);

		// These filters run while the user types and report rejected input to validationArea,
		// naming the field by its bundle label. Length and format checks on the whole value happen
		// later in validatePersonalDetailsPanel.
		jalvoviaOfflineValidation
				.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
						firstNameTextField,
						resourceBundal.getString("Unidentified_FirstName"),
						validationArea);
		jalvoviaOfflineValidation
				.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
						middleNameTextField,
						resourceBundal.getString("Unidentified_MiddleName"),
						validationArea);
		jalvoviaOfflineValidation
				.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
						lastNameTextField,
						resourceBundal.getString("Unidentified_LastName"),
						validationArea);
		jalvoviaOfflineValidation
				.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
						relativeNameTextField,
						resourceBundal.getString("Unidentified_RelativeName"),
						validationArea);
		jalvoviaOfflineValidation
				.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
						nameOfOrganizationTextField,
						resourceBundal
								.getString("Unidentified_NameofOrganization"),
						validationArea);
		jalvoviaOfflineValidation
				.allowNumericOnKeyPress(
						mobileNoTextField,
						resourceBundal.getString("mobile_number_country_code"),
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
				resourceBundal.getString("Land_line_State_code"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoTextField2,
				resourceBundal.getString("Land_line_std_code"), validationArea);
		jalvoviaOfflineValidation
				.allowAlphaNumericWithAttheRateFullStopUnderscoreForEmail(
						emailIdTextField,
						resourceBundal.getString("Unidentified_EmailId"),
						validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				idNumberTextField,
				resourceBundal.getString("Unidentified_IDNumber"),
				validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				passportIssuePlaceTextField, resourceBundal
						.getString("Unidentified_Passport_Issue_Place"),
				validationArea);
		// Caps the number of characters each field accepts. The UID is capped at 12 and
		// validatePersonalDetailsPanel also requires at least 12, so a UID that passes has exactly
		// 12 characters.
		uidTextField.setDocument(new LimitedDocument(12, validationArea));
		firstNameTextField
				.setDocument(new LimitedDocument(30, validationArea));
		middleNameTextField.setDocument(new LimitedDocument(30, validationArea));
		lastNameTextField.setDocument(new LimitedDocument(30, validationArea));
		relativeNameTextField.setDocument(new LimitedDocument(30,
				validationArea));
		nameOfOrganizationTextField.setDocument(new LimitedDocument(200,
				validationArea));
		mobileNoTextField.setDocument(new LimitedDocument(3, validationArea));
		mobileNoTextField2.setDocument(new LimitedDocument(10, validationArea));
		landLineNoTextField.setDocument(new LimitedDocument(3, validationArea));
		landLineNoTextField1.setDocument(new LimitedDocument(5, validationArea));
		landLineNoTextField2.setDocument(new LimitedDocument(8, validationArea));
		emailIdTextField.setDocument(new LimitedDocument(100, validationArea));
		idNumberTextField.setDocument(new LimitedDocument(25, validationArea));
		passportIssuePlaceTextField.setDocument(new LimitedDocument(30,
				validationArea));

		// Sets the tab order: UID, names, relation, organisation, mobile, landline, email, then
		// the right-column combos and the ID number. The passport fields, buttons and table are
		// not in the list.
		policy.addIndexedComponent(uidTextField);
		policy.addIndexedComponent(firstNameTextField);
		policy.addIndexedComponent(middleNameTextField);
		policy.addIndexedComponent(lastNameTextField);
		policy.addIndexedComponent(relationTypeComboBox);
		policy.addIndexedComponent(relativeNameTextField);
		policy.addIndexedComponent(nameOfOrganizationTextField);
		policy.addIndexedComponent(mobileNoTextField);
		policy.addIndexedComponent(mobileNoTextField2);
		policy.addIndexedComponent(landLineNoTextField);
		policy.addIndexedComponent(landLineNoTextField1);
		policy.addIndexedComponent(landLineNoTextField2);
		policy.addIndexedComponent(emailIdTextField);
		policy.addIndexedComponent(nationalityComboBox);
		policy.addIndexedComponent(idTypeComboBox);
		policy.addIndexedComponent(idNumberTextField);
	}

	/**
	 * Must run after jbInit. It replaces the placeholder texts jbInit gave some labels and buttons
	 * (for example "nationaltyLabel" or "clearButton1") with bundle strings.
	 */
	private void manualInit() throws Exception {
		logger.log(JalvoviaLogger.ERROR, "inside manualInit()");
		uidLabel.setText(resourceBundal.getString("Unidentified_UID"));
		firstNameLabel
				.setText(resourceBundal.getString("Unidentified_FirstName"));
		middleNameLabel.setText(resourceBundal
				.getString("Unidentified_MiddleName"));
		lastNameLabel
				.setText(resourceBundal.getString("Unidentified_LastName"));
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
		idTypeLabel.setText(resourceBundal.getString("Unidentified_IDtype"));
		idNumberLabel.setText(resourceBundal
				.getString("Unidentified_IDNumber"));
		srOtherInfoNoAddButton.setText(resourceBundal.getString("FIR_Add"));
		passportIssueDateLabel.setText(resourceBundal
				.getString("Unidentified_Passport_Issue_Date"));
		passportIssuePlaceLabel.setText(resourceBundal
				.getString("Unidentified_Passport_Issue_Place"));
		clearButton.setText(resourceBundal.getString("Unidentified_Clear"));
	}

	/**
	 * Validates the chosen ID type and number, then appends them as a table row. It needs a
	 * non-placeholder type, a non-empty number that meets getMinimumCharactersAllowed for that
	 * type, and a type not already present in the table. Each failure shows a dialog instead of
	 * adding a row; a failed length check is reported by minLengthValidation.
	 */
	private void srOtherInfoNoAddButton_actionPerformed() {
		if (((String) this.idTypeComboBox.getSelectedItem()) != null
				&& !this.idTypeComboBox.getSelectedItem().toString()
						.equalsIgnoreCase(resourceBundal.getString("UIFP_SELECT"))) {
			// The minimum length depends on the type. For example "Voter card" needs 7 characters,
			// and a number of 5 characters is rejected by minLengthValidation.
			int minChar = getMinimumCharactersAllowed(this.idTypeComboBox
					.getSelectedItem().toString());
			if (!this.idNumberTextField.getText().isEmpty()) {
				if (jalvoviaOfflineValidation.minLengthValidation(minChar,
						resourceBundal.getString("Unidentified_IDNumber"),
						this.idNumberTextField)) {
					new ViewUtils().convertToVector(new Object[] {
							(String) this.idTypeComboBox.getSelectedItem(),
							idNumberTextField.getText() });

					// Duplicate check through ViewUtils with the selected type text; each ID type
					// can appear in the table at most once.
					boolean isDataPresent = new ViewUtils()
							.isTableModelAlreadyContainsFirstElement(
									this.idTypeTableModel, this.idTypeComboBox
											.getSelectedItem().toString());
					if (!isDataPresent
							&& !this.idNumberTextField.getText().isEmpty()) {
						// The serial number is the current row count plus one, so with two rows
						// present the new row is numbered 3. The fourth cell stays empty for the
						// delete button.
						this.idTypeTableModel.addRow(new Object[] {
								this.srOtherInfoIDNoTable.getRowCount() + 1,
								(String) this.idTypeComboBox.getSelectedItem(),
								idNumberTextField.getText() });
						// The renderer and editor for the delete column are installed again on
						// every add. The editor receives the table and model so it can remove the
						// clicked row.
						this.srOtherInfoIDNoTable
								.getColumn(
										resourceBundal
												.getString("Unidentified_Delete"))
								.setCellRenderer(
										new DeleteButtonRendererUpdated());
						this.srOtherInfoIDNoTable
								.getColumnModel()
								.getColumn(3)
								.setCellEditor(
										new DeleteButtonEditorUpdated(
												new JCheckBox(),
												srOtherInfoIDNoTable,
												idTypeTableModel));

						// Resets the inputs to the placeholder and an empty number so the next
						// pair starts fresh.
						this.idTypeComboBox.setSelectedIndex(0);
						this.idNumberTextField.setText("");
					} else {
						// Shown when the selected ID type is already in the table.
						JOptionPane.showMessageDialog(null,
										resourceBundal.getString("Msg_Please_Insert")
										+ " "
										+ resourceBundal.getString("Msg_Different")
										+ " "
										+ resourceBundal.getString("Unidentified_IDtype"));
					}
				}
			} else {
				// Shown when no ID number was typed; focus goes back to the number field.
				JOptionPane.showMessageDialog(null,
						resourceBundal.getString("Msg_Please_Insert")
								+ ""
								+ resourceBundal.getString("Unidentified_Number"));
				this.idNumberTextField.requestFocus();
			}
		} else {

			// Shown when the placeholder or nothing is selected as ID type; focus goes back to the
			// combo.
			JOptionPane.showMessageDialog(null,
					resourceBundal.getString("Msg_Please_Insert")
							+ ""
							+ resourceBundal.getString("Unidentified_IDtype"));

			this.idTypeComboBox.requestFocus();
		}
	}

	/**
	 * Runs the checks as one if-else chain, so it stops at the first failing check, leaves only
	 * that check's message and returns false. The order is: UID length and first digit; the five
	 * name fields with at least 2 characters; mobile first digit, 10 digits, country code and
	 * combined check; landline state code 3 and number 6 with the combined check; landline country
	 * code; then email length 5 and format. It returns true only if every check passes.
	 */
	public boolean validatePersonalDetailsPanel() {
		boolean isInformantDetailsValidated = true;

		if (!jalvoviaOfflineValidation.minLengthValidation(
				12,
				resourceBundal.getString("Unidentified_PERSONALINFORMATION")
						+ ": "
						+ resourceBundal.getString("Unidentified_UID"),
				uidTextField)) {
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.isValidFirstDigit(uidTextField,
				resourceBundal.getString("Unidentified_PERSONALINFORMATION")
						+ ": "
						+ resourceBundal.getString("Unidentified_UID"))) {
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(
				2,
				resourceBundal.getString("Unidentified_PERSONALINFORMATION")
						+ ": "
						+ resourceBundal.getString("Unidentified_FirstName"),
				this.firstNameTextField)) {
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(
				2,
				resourceBundal.getString("Unidentified_PERSONALINFORMATION")
						+ ": "
						+ resourceBundal.getString("Unidentified_MiddleName"),
				this.middleNameTextField)) {
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(
				2,
				resourceBundal.getString("Unidentified_PERSONALINFORMATION")
						+ ": "
						+ resourceBundal.getString("Unidentified_LastName"),
				this.lastNameTextField)) {
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(
				2,
				resourceBundal.getString("Unidentified_PERSONALINFORMATION")
						+ ": "
						+ resourceBundal.getString("Unidentified_RelativeName"),
				this.relativeNameTextField)) {
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(
				2,
				resourceBundal.getString("Unidentified_PERSONALINFORMATION")
						+ ": "
						+ resourceBundal
								.getString("Unidentified_NameofOrganization"),
				this.nameOfOrganizationTextField)) {
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.isValidFirstDigit(
				this.mobileNoTextField2,
				resourceBundal.getString("Unidentified_MobileNo"))) {
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation1(
				10,
				resourceBundal.getString("Unidentified_PERSONALINFORMATION")
						+ ": "
						+ resourceBundal.getString("Unidentified_MobileNo"),
				this.mobileNoTextField2)) {
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(
				1,
				resourceBundal.getString("Unidentified_PERSONALINFORMATION")
						+ ": "
						+ resourceBundal
								.getString("Land_line_country_code"),
				this.mobileNoTextField)) {
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.isValidFirstDigit(
				this.mobileNoTextField,
				resourceBundal.getString("Unidentified_PERSONALINFORMATION")
						+ ": "
						+ resourceBundal.getString("Land_line_country_code"))) {
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.isValidMobileNumber(
				this.mobileNoTextField, this.mobileNoTextField2)) {
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation1(
				3,
				resourceBundal.getString("Unidentified_PERSONALINFORMATION")
						+ ": "
						+ resourceBundal.getString("Land_line_State_code"),
				this.landLineNoTextField1)) {
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.isValidFirstDigit(
				this.landLineNoTextField1,
				resourceBundal.getString("Land_line_State_code"))) {
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation1(
				6,
				resourceBundal.getString("Unidentified_PERSONALINFORMATION")
						+ ": "
						+ resourceBundal.getString("Unidentified_Landline"),
				this.landLineNoTextField2)) {
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.isValidLandlineNumber(
				this.landLineNoTextField, this.landLineNoTextField1,
				this.landLineNoTextField2)) {
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation(
				1,
				resourceBundal.getString("Unidentified_PERSONALINFORMATION")
						+ ": "
						+ resourceBundal.getString("Unidentified_MobileNo"),
				this.landLineNoTextField)) {
			// When the landline country code fails, the field is emptied before returning false,
			// so the user starts that part again.
			this.landLineNoTextField.setText("");
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidation1(
				5,
				resourceBundal.getString("Unidentified_PERSONALINFORMATION")
						+ ": "
						+ resourceBundal.getString("Unidentified_EmailId"),
				this.emailIdTextField)) {
			isInformantDetailsValidated = false;
		} else if (!jalvoviaOfflineValidation.validateEmail(emailIdTextField
				.getText())) {
			isInformantDetailsValidated = false;
		}

		return isInformantDetailsValidated;
	}

	/**
	 * Returns the minimum ID number length for a type, matching case-insensitively. Most names are
	 * compared with fixed English text, but passport uses the bundle string. PAN needs 10, voter
	 * card 7, and ration card, driving licence, passport and "Other" need 3. Any other text gives
	 * 0, which leaves only the non-empty check in the add flow.
	 */
	private int getMinimumCharactersAllowed(String selectedIDType) {
		int minLength = 0;
		if (selectedIDType.equalsIgnoreCase("Ration card")) {
			minLength = 3;
		} else if (selectedIDType.equalsIgnoreCase("Driving License")) {
			minLength = 3;
		} else if (selectedIDType.equalsIgnoreCase(resourceBundal
				.getString("Unidentified_Passport"))) {
			minLength = 3;
		} else if (selectedIDType.equalsIgnoreCase("Income Tax (PAN) Card")) {
			minLength = 10;
		} else if (selectedIDType.equalsIgnoreCase("Voter card")) {
			minLength = 7;
		} else if (selectedIDType.equalsIgnoreCase("Other")) {
			minLength = 3;
		}
		return minLength;
	}

	/**
	 * Resets every input, puts all three combos back to the index 0 placeholder and empties the ID
	 * table. Passport field visibility is left as it is.
	 */
	public void clearPersonInformationData() {
		this.uidTextField.setText("");
		this.firstNameTextField.setText("");
		this.middleNameTextField.setText("");
		this.lastNameTextField.setText("");
		this.relativeNameTextField.setText("");
		this.nameOfOrganizationTextField.setText("");
		this.landLineNoTextField.setText("");
		this.landLineNoTextField1.setText("");
		this.landLineNoTextField2.setText("");
		this.mobileNoTextField2.setText("");
		this.emailIdTextField.setText("");
		this.mobileNoTextField.setText("");
		this.nationalityComboBox.setSelectedIndex(0);
		this.relationTypeComboBox.setSelectedIndex(0);
		this.idTypeComboBox.setSelectedIndex(0);
		this.idNumberTextField.setText("");
		this.passportIssueDateTextField.setText("");
		this.passportIssuePlaceTextField.setText("");
		// Clearing the model's data vector directly does not fire table events, so updateUI is
		// called to make the table redraw without its old rows.
		this.idTypeTableModel.getDataVector().clear();
		this.srOtherInfoIDNoTable.updateUI();
	}

	/**
	 * Handles the calendar and clear buttons; any other source is ignored.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == pIssueDateCalender) {
			// Opens the date picker at screen position (590, 210) and writes its returned text
			// into the read-only passport date field.
			this.passportIssueDateTextField
					.setText(new DatePickerCalendar(590, 210)
							.getPickedDate());
		} else if (e.getSource() == clearButton) {

			// UIManager.put changes the option pane defaults for the whole application. The Yes
			// and No captions set here stay in effect for later dialogs too.
			UIManager.put("OptionPane.yesButtonText",
					resourceBundal.getString("Unidentified_Yes"));
			UIManager.put("OptionPane.noButtonText",
					resourceBundal.getString("Unidentified_No"));
			UIManager.put("OptionPane_titleText",
					resourceBundal.getString("Unidentified_Person_unidentified_person"));
			int choice = JOptionPane
					.showConfirmDialog(
							null,
							resourceBundal.getString("Unidentified_Genral_Reset"),
							resourceBundal.getString("Unidentified_Person_unidentified_person"),
							JOptionPane.YES_NO_OPTION);
			// Only an explicit Yes clears the form; No or closing the dialog leaves every field
			// unchanged.
			if (choice == JOptionPane.YES_OPTION) {
				clearPersonInformationData();
			}
		}
	}

	/**
	 * A combo selection change fires two item events, one for deselect and one for select. Both
	 * read the current selection and set the same visibility, so handling both is harmless.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == this.idTypeComboBox) {
			// Passport is recognised by case-insensitive equality with the bundle's
			// Unidentified_Passport text. Any other type, including the placeholder, hides the
			// passport widgets again.
			if (this.idTypeComboBox
					.getSelectedItem()
					.toString()
					.equalsIgnoreCase(
							resourceBundal.getString("Unidentified_Passport"))) {
				this.passportIssueDateTextField.setEditable(false);
				this.passportIssuePlaceLabel.setVisible(true);
				this.passportIssueDateLabel.setVisible(true);
				this.passportIssuePlaceTextField.setVisible(true);
				this.pIssueDateCalender.setVisible(true);
				this.passportIssueDateTextField.setVisible(true);
			} else {
				this.passportIssueDateTextField.setEditable(false);
				this.passportIssuePlaceLabel.setVisible(false);
				this.passportIssueDateLabel.setVisible(false);
				this.passportIssuePlaceTextField.setVisible(false);
				this.pIssueDateCalender.setVisible(false);
				this.passportIssueDateTextField.setVisible(false);
			}
		}
	}

	/**
	 * Copies the form into a new DTO. The landline parts are joined with "-", so "91", "11" and
	 * "2345678" become "91-11-2345678", and three empty parts become "--".
	 */
	public UnderWhomUnidentifyPersonKeepDto getInformantDetailsPersonalInfoUnIdentifiedDto() {
		ViewUtils view = new ViewUtils();
		UnderWhomUnidentifyPersonKeepDto tdto = new UnderWhomUnidentifyPersonKeepDto();
		tdto.getPersonalInfoDto().setUID(uidTextField.getText());
		tdto.getPersonalInfoDto().setFirstName(firstNameTextField.getText());
		tdto.getPersonalInfoDto().setMiddleName(middleNameTextField.getText());
		tdto.getPersonalInfoDto().setLastName(lastNameTextField.getText());
		tdto.getPersonalInfoDto().setRelativeName(
				relativeNameTextField.getText());
		tdto.getPersonalInfoDto().setNameOfOrganization(
				nameOfOrganizationTextField.getText());
		tdto.getPersonalInfoDto().setLandlineNumber(
				landLineNoTextField.getText() + "-"
						+ landLineNoTextField1.getText() + "-"
						+ landLineNoTextField2.getText());
		tdto.getPersonalInfoDto().setMobileNumerfirst(
				mobileNoTextField.getText());
		tdto.getPersonalInfoDto().setMobileNumberSecond(
				mobileNoTextField2.getText());
		tdto.getPersonalInfoDto().setEmailId(emailIdTextField.getText());
		// The other-info part is built from the ID table first; nationality and the ID fields
		// below are then written into that same object.
		tdto.setOtherInfoDto(saveOtherInfoData());
		tdto.getOtherInfoDto().setNationality(
				nationalityComboBox.getSelectedItem().toString());
		// Precondition: the selected relation text must be a value in relationTypeMap whose key is
		// numeric text, because the key is passed straight to Integer.parseInt.
		tdto.getPersonalInfoDto().setRelationTypeId(
				Integer.parseInt(view.getKeyForValue(relationTypeMap,
						relationTypeComboBox.getSelectedItem().toString())));
		// Because of the ||, the block is skipped only when index 0 holds the placeholder. For
		// example, with the placeholder still selected no nationality id is set.
		if ((nationalityComboBox.getSelectedIndex() != 0)
				|| (!nationalityComboBox.getSelectedItem().equals(
						resourceBundal.getString("UIFP_SELECT")))) {
			tdto.getPersonalInfoDto().setNationalityId(
					Integer.parseInt(view.getKeyForValue(nationalityMap,
							nationalityComboBox.getSelectedItem().toString())));
		}
		// saveOtherInfoData, called above, has already copied the passport place and date when
		// they are non-empty. For the passport type this sets them again, and the place is copied
		// even when empty.
		if (idTypeComboBox.getSelectedItem().toString()
				.equalsIgnoreCase(resourceBundal.getString("Unidentified_Passport"))) {
			tdto.getOtherInfoDto().setPassportIssuePlace(
					passportIssuePlaceTextField.getText());
			if (!(passportIssueDateTextField.getText().isEmpty())) {
				tdto.getOtherInfoDto().setPassportIssueDate(
						JalvoviaFormatUtils.getSqlDate(passportIssueDateTextField
								.getText()));
			}
		}
		// Same placeholder test as for nationality. The selected ID type name and its numeric key
		// from idTypeMap are stored only when a real type is chosen.
		if ((idTypeComboBox.getSelectedIndex() != 0)
				|| (!idTypeComboBox.getSelectedItem().equals(
						resourceBundal.getString("UIFP_SELECT")))) {
			tdto.getOtherInfoDto().setIdTypeName(
					idTypeComboBox.getSelectedItem().toString());
			tdto.getOtherInfoDto()
					.setNationalityIdType(
							Integer.parseInt(view.getKeyForValue(idTypeMap,
									idTypeComboBox.getSelectedItem().toString())));

		}
		// Takes whatever is in the entry field at the time of the call. After a successful add
		// that field has been emptied, so the added pairs are carried by the table list instead.
		tdto.getOtherInfoDto().setNationalIDNum(idNumberTextField.getText());
		return tdto;
	}

	/**
	 * Fills the form from a stored record. Names, organisation and email also get tooltips with
	 * their full text. The stored relation type and nationality are shown through the overlay
	 * labels rather than the combos, and the ID pairs are appended to the table. Precondition: the
	 * personal info must have a non-null landline number, because its indexOf is called before any
	 * null test.
	 */
	public void setInformantDetailsPersonalInfoUnIdentifiedDto(
			InformantInfoPersonalDto informantInfoPersonalDto) {

		uidTextField.setText(informantInfoPersonalDto.getPersonalInfoDto()
				.getUID());
		firstNameTextField.setText(informantInfoPersonalDto.getPersonalInfoDto()
				.getFirstName());
		firstNameTextField.setToolTipText(informantInfoPersonalDto.getPersonalInfoDto()
				.getFirstName());
		middleNameTextField.setText(informantInfoPersonalDto.getPersonalInfoDto()
				.getMiddleName());
		middleNameTextField.setToolTipText(informantInfoPersonalDto.getPersonalInfoDto()
				.getMiddleName());
		lastNameTextField.setText(informantInfoPersonalDto.getPersonalInfoDto()
				.getLastName());
		lastNameTextField.setToolTipText(informantInfoPersonalDto.getPersonalInfoDto()
				.getLastName());
		relativeNameTextField.setText(informantInfoPersonalDto
				.getPersonalInfoDto().getRelativeName());
		relativeNameTextField.setToolTipText(informantInfoPersonalDto
				.getPersonalInfoDto().getRelativeName());

		nameOfOrganizationTextField.setText(informantInfoPersonalDto
				.getPersonalInfoDto().getNameOfOrganization());
		nameOfOrganizationTextField.setToolTipText(informantInfoPersonalDto
				.getPersonalInfoDto().getNameOfOrganization());

		// The mobile country code is filled only when the second part is non-null. The number
		// itself is also skipped when it is "0".
		if (informantInfoPersonalDto.getPersonalInfoDto()
				.getMobileNumberSecond() != null) {
			mobileNoTextField.setText(informantInfoPersonalDto
					.getPersonalInfoDto().getMobileNumerfirst());
			if (!("0".equalsIgnoreCase(informantInfoPersonalDto
					.getPersonalInfoDto().getMobileNumberSecond()))) {

				mobileNoTextField2.setText(informantInfoPersonalDto
						.getPersonalInfoDto().getMobileNumberSecond());
			}
		}

		// The landline is parsed in one of three forms, depending on where the first "-" is. A
		// dash after the first character is handled in the else branch. A leading dash means an
		// empty country code. No dash means the digits are cut by position.
		if (!(informantInfoPersonalDto.getPersonalInfoDto().getLandlineNumber()
				.indexOf("-") > 0)) {

			if (informantInfoPersonalDto.getPersonalInfoDto()
					.getLandlineNumber().indexOf("-") == 0) {
				if (informantInfoPersonalDto.getPersonalInfoDto()
						.getLandlineNumber().length() > 2) {
					// Example: "-11-2345678" splits into "", "11" and "2345678", giving state code
					// "11" and number "2345678", and the country code field is left as it is. A
					// stored "--" has length 2 and is skipped, so empty parts stay empty.
					String[] landLineParts = informantInfoPersonalDto
							.getPersonalInfoDto().getLandlineNumber()
							.split("-");
					if (landLineParts.length == 2) {
						landLineNoTextField1.setText(landLineParts[1]);
					}
					if (landLineParts.length == 3) {
						landLineNoTextField1.setText(landLineParts[1]);
						landLineNoTextField2.setText(landLineParts[2]);
					}
				}
			} else if (informantInfoPersonalDto.getPersonalInfoDto()
					.getLandlineNumber() != null) {
				if (informantInfoPersonalDto.getPersonalInfoDto()
						.getLandlineNumber().length() > 2) {

					// Example: "0111234567" (10 chars) gives country code "011", state code chars
					// 3 to 8 "12345", and number "67". Math.min stops substring from running past
					// the end when the text is shorter than 8.
					landLineNoTextField.setText(informantInfoPersonalDto
							.getPersonalInfoDto().getLandlineNumber()
							.toString().substring(0, 3));
					landLineNoTextField1
							.setText(informantInfoPersonalDto
									.getPersonalInfoDto().getLandlineNumber()
									.toString().substring(3, Math.min(8, informantInfoPersonalDto
											.getPersonalInfoDto().getLandlineNumber().length())));
					landLineNoTextField2.setText(informantInfoPersonalDto
							.getPersonalInfoDto().getLandlineNumber()
							.toString()
							.substring(
									Math.min(8, informantInfoPersonalDto
											.getPersonalInfoDto().getLandlineNumber().length()),
									informantInfoPersonalDto
											.getPersonalInfoDto()
											.getLandlineNumber().length()));
				}
			}
		} else {
			if (informantInfoPersonalDto.getPersonalInfoDto()
					.getLandlineNumber().indexOf("-") > 0) {

				// String.split drops trailing empty strings, so "91--" yields a single part and
				// only the country code is filled, while "91-11-2345678" fills all three fields.
				String[] landLineParts = informantInfoPersonalDto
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
			}
		}
		emailIdTextField.setText(informantInfoPersonalDto.getPersonalInfoDto()
				.getEmailId());
		emailIdTextField.setToolTipText(informantInfoPersonalDto.getPersonalInfoDto()
				.getEmailId());
		String nationalIdType = informantInfoPersonalDto.getPersonalInfoDto()
				.getNationality();
		String relatinTypeCombo = informantInfoPersonalDto.getPersonalInfoDto()
				.getRelationType();
		relationTypeComboBoxLabel.setText(relatinTypeCombo);
		relationTypeComboBoxLabel.setToolTipText(relatinTypeCombo);
		nationalityComboBoxLabel.setText(nationalIdType);
		nationalityComboBoxLabel.setToolTipText(nationalIdType);

		// Rows are appended after whatever the table already holds, each numbered by the row count
		// plus one. Column one is the ID type and column two the number.
		List<TableModelDto> IDTypeList = informantInfoPersonalDto.getTempDto()
				.getOtherInfoDto().getTableModelDtoList();
		for (TableModelDto tableModelDto : IDTypeList) {
			this.idTypeTableModel.addRow(new Object[] {
					this.idTypeTableModel.getRowCount() + 1,
					tableModelDto.getColumnOneKey(),
					tableModelDto.getColumnTwoKey() });
			 // A sixth-column value of "1" marks the passport row. Its fourth column is formatted
			 // as a display date and its fifth column is the place, and both passport fields and
			 // labels are made visible.
			 if ("1".equalsIgnoreCase(tableModelDto.getColumnSixKey())) {
				 passportIssueDateTextField.setText(JalvoviaFormatUtils
							.getDateForDisplaywithOutTime
					(tableModelDto.getColumnFourName()));
					passportIssueDateTextField.setVisible(true);
					passportIssueDateLabel.setVisible(true);
					passportIssuePlaceTextField.setText(tableModelDto
							.getColumnFiveName());
					passportIssuePlaceTextField.setVisible(true);
					passportIssuePlaceLabel.setVisible(true);
				}
		}
	}

	/**
	 * With true, disables the table and makes every text field non-editable, restyled with
	 * searchFieldColr and labelBorderFieldColr. Carets go to 0 so long text shows from its start.
	 * The buttons, combos and ID entry widgets are hidden, and the overlay labels are made opaque
	 * so the text from setInformantDetailsPersonalInfoUnIdentifiedDto shows in place of the
	 * combos.
	 */
	public void readOnlyPersonalInformation(boolean readOnly) {
		if (readOnly) {

			this.srOtherInfoIDNoTable.setEnabled(!readOnly);
			uidTextField.setEditable(!readOnly);
			uidTextField.setOpaque(true);
			uidTextField.setBackground(searchFieldColr);

			firstNameTextField.setBorder(labelBorderFieldColr);
			firstNameTextField.setEditable(!readOnly);
			firstNameTextField.setOpaque(true);
			firstNameTextField.setBackground(searchFieldColr);
			firstNameTextField.setBorder(labelBorderFieldColr);
			firstNameTextField.setCaretPosition(0);
			middleNameTextField.setEditable(!readOnly);
			middleNameTextField.setOpaque(true);
			middleNameTextField.setBackground(searchFieldColr);
			middleNameTextField.setBorder(labelBorderFieldColr);
			middleNameTextField.setCaretPosition(0);
			lastNameTextField.setEditable(!readOnly);
			lastNameTextField.setOpaque(true);
			lastNameTextField.setBackground(searchFieldColr);
			lastNameTextField.setBorder(labelBorderFieldColr);
			lastNameTextField.setCaretPosition(0);
			relativeNameTextField.setEditable(!readOnly);
			relativeNameTextField.setOpaque(true);
			relativeNameTextField.setBackground(searchFieldColr);
			relativeNameTextField.setBorder(labelBorderFieldColr);
			relativeNameTextField.setCaretPosition(0);
			nameOfOrganizationTextField.setEditable(!readOnly);
			nameOfOrganizationTextField.setOpaque(true);
			nameOfOrganizationTextField.setBackground(searchFieldColr);
			nameOfOrganizationTextField.setBorder(labelBorderFieldColr);
			nameOfOrganizationTextField.setCaretPosition(0);
			landLineNoTextField.setEditable(!readOnly);
			landLineNoTextField.setOpaque(true);
			landLineNoTextField.setBackground(searchFieldColr);
			landLineNoTextField.setBorder(labelBorderFieldColr);
			landLineNoTextField.setCaretPosition(0);
			landLineNoTextField1.setEditable(!readOnly);
			landLineNoTextField1.setOpaque(true);
			landLineNoTextField1.setBackground(searchFieldColr);
			landLineNoTextField1.setBorder(labelBorderFieldColr);
			landLineNoTextField1.setCaretPosition(0);
			landLineNoTextField2.setEditable(!readOnly);
			landLineNoTextField2.setOpaque(true);
			landLineNoTextField2.setBackground(searchFieldColr);
			landLineNoTextField2.setBorder(labelBorderFieldColr);
			landLineNoTextField2.setCaretPosition(0);
			mobileNoTextField.setEditable(!readOnly);
			mobileNoTextField.setOpaque(true);
			mobileNoTextField.setBackground(searchFieldColr);
			mobileNoTextField.setBorder(labelBorderFieldColr);
			mobileNoTextField.setCaretPosition(0);
			mobileNoTextField2.setEditable(!readOnly);
			mobileNoTextField2.setOpaque(true);
			mobileNoTextField2.setBackground(searchFieldColr);
			mobileNoTextField2.setBorder(labelBorderFieldColr);
			mobileNoTextField2.setCaretPosition(0);
			emailIdTextField.setEditable(!readOnly);
			emailIdTextField.setOpaque(true);
			emailIdTextField.setBackground(searchFieldColr);
			emailIdTextField.setBorder(labelBorderFieldColr);
			emailIdTextField.setCaretPosition(0);
			// Passport
			passportIssueDateTextField.setEditable(!readOnly);
			passportIssueDateTextField.setOpaque(true);
			passportIssueDateTextField.setBackground(searchFieldColr);
			passportIssueDateTextField.setBorder(labelBorderFieldColr);
			passportIssueDateTextField.setCaretPosition(0);
			passportIssuePlaceTextField.setEditable(!readOnly);
			passportIssuePlaceTextField.setOpaque(true);
			passportIssuePlaceTextField.setBackground(searchFieldColr);
			passportIssuePlaceTextField.setBorder(labelBorderFieldColr);
			passportIssueDateTextField.setCaretPosition(0);
			// Idtype
			clearButton.hide();
			srOtherInfoNoAddButton.hide();
			relationTypeComboBox.setVisible(false);
			nationalityComboBox.setVisible(false);
			idTypeComboBox.setVisible(false);
			idNumberLabel.setVisible(false);
			idTypeLabel.setVisible(false);
			idNumberTextField.setVisible(false);
			relationTypeComboBoxLabel.setOpaque(true);
			relationTypeComboBoxLabel.setBackground(searchFieldColr);
			nationalityComboBoxLabel.setOpaque(true);
			nationalityComboBoxLabel.setBackground(searchFieldColr);
		} else {
			// With false, only editability is restored. Colours, borders, the table's enabled
			// state, hidden widgets and uidTextField are left as the true branch set them.
			firstNameTextField.setEditable(!readOnly);
			middleNameTextField.setEditable(!readOnly);
			lastNameTextField.setEditable(!readOnly);
			relativeNameTextField.setEditable(!readOnly);
			nameOfOrganizationTextField.setEditable(!readOnly);
			landLineNoTextField.setEditable(!readOnly);
			landLineNoTextField1.setEditable(!readOnly);
			landLineNoTextField2.setEditable(!readOnly);
			mobileNoTextField.setEditable(!readOnly);
			mobileNoTextField2.setEditable(!readOnly);
			emailIdTextField.setEditable(!readOnly);
			idNumberTextField.setEditable(!readOnly);
			passportIssueDateTextField.setEditable(!readOnly);
			passportIssuePlaceTextField.setEditable(!readOnly);
		}
	}

	/**
	 * Builds the other-info DTO from the ID table and the passport fields. An empty table gives an
	 * empty list, never null. Non-empty rows are converted by ViewUtils together with idTypeMap.
	 */
	public OtherInfoDto saveOtherInfoData() {
		OtherInfoDto otherInformationDto = new OtherInfoDto();
		List<TableModelDto> tableModelDtoList = new ArrayList<TableModelDto>();
		if (this.idTypeTableModel.getRowCount() > 0) {
			tableModelDtoList = new ViewUtils()
					.createTableModelDtoListForIDType(
							this.idTypeTableModel.getDataVector(), idTypeMap);
		}
		otherInformationDto.setTableModelDtoList(tableModelDtoList);
		// The date text is parsed into a java.sql.Date only when non-empty. The field is also made
		// visible here, so calling this method can reveal the passport widgets.
		if (this.passportIssueDateTextField.getText() != null
				&& !"".equalsIgnoreCase(this.passportIssueDateTextField
						.getText())) {

			Date dateofArriving = JalvoviaFormatUtils
					.getSqlDate(this.passportIssueDateTextField.getText());
			otherInformationDto.setPassportIssueDate(dateofArriving);
			this.passportIssueDateTextField.setVisible(true);
		}
		// The place is copied only when non-empty and is then made visible.
		// getInformantDetailsPersonalInfoUnIdentifiedDto may overwrite it afterwards for the
		// passport type.
		if (this.passportIssuePlaceTextField.getText() != null
				&& !"".equalsIgnoreCase(this.passportIssuePlaceTextField
						.getText())) {
			otherInformationDto.setPassportIssuePlace(this.passportIssuePlaceTextField
					.getText());
			this.passportIssuePlaceTextField.setVisible(true);
		}
		return otherInformationDto;
	}

}
