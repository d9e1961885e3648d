/*
 * Builds the Swing forms for one witness in an arrest or surrender record: a personal-details
 * panel, a statement panel with the type of evidence tendered, and an address panel. It also
 * copies values between those widgets and an ArrestSurrenderDetailsWitnessDto. The constructors
 * only store the resource bundle, focus policy and message area, and the three create methods
 * build every widget and fill the lookup maps. setValuesForEdit, setNonEditable and
 * saveWitnesInDTO read those fields, so each of them needs all three create methods to have run
 * first. Each combo shows the values of a map keyed by id strings; loading looks up by id, and
 * saving turns the shown text back into an id with ViewUtils.getKeyForValue.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Widgets are kept in fields, not locals, because the panel built by one create method is later
 * read by setValuesForEdit, setNonEditable and saveWitnesInDTO. The occupation listener also moves
 * widgets that are created after it is registered.
 */
public class AccusedInformation implements FIRInterface {

	// Instance of logger to maintain the logs.
	JalvoviaLogger logger = JalvoviaLogger.getInstance();

	// width and height of the window screen.
	int width = 0;
	/**
	 * Both are filled from the screen size in each constructor, before any panel is built.
	 */
	int height = 0;

	// MP Details tab layout specification.
	JScrollPane mpOtherInfoIDNoTableScrollPane;

	// ResourceBundle is used for localization of the view.
	static ResourceBundle resourceBundle;

	// Reference to JalvoviaGenericUtilityBo object
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	DefaultTableModel mpOtherInfoTableModel;

	DefaultTableModel mpDetailsLangKnownModel;

	JTable mpOtherInfoIDNoTable;

	JTable mpDetailsLangKnownTable;

	Map<String, String> countryMap;

	Map<String, String> mpStateMap;

	Map<String, String> mpPStateMap;

	Map<String, String> mpDistrictMap;

	Map<String, String> mpPoliceStationMap;

	Map<String, String> mpPDistrictMap;

	Map<String, String> mpPPoliceStationMap;

	public JRadioButton mpAddressSFPYesRadioBtn;

	public JRadioButton mpAddressSFPNoRadioBtn;

	private String databaseDate;

	final JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	private ButtonGroup btnGroupPermYesNo;

	private JTextArea otherDetailsWitnessStatmentTxtArea;

	private JComboBox otherDetailsEvidenceTenderedCmb;

	/**
	 * Rows hold a serial number, a "code-number" string and a delete cell. saveWitnesInDTO reads
	 * column 1 of this model, so the column order is fixed.
	 */
	public DefaultTableModel multipleMobileModel;

	Map mpDetailsPersonalInfoRelationTypeMap;

	Map mpDetailsPersonalInfoLanguageMap;

	Map mpDetailsPersonalInfoGenderMap;

	Map maritalStatusMap;

	Map<String, String> mpOtherInfoOccupationMap;

	Map<String, String> mpOtherlInfoIncomeMap;

	Map<String, String> mpOtherInfoEducationMap;

	Map<String, String> mpOtherInfoNationalityMap;

	Map<String, String> mpOtherInfoIDMap;

	Map<String, String> mpOtherInfoReligionMap;

	Map<String, String> mpOtherInfoCategoryMap;

	Map<String, String> mpOtherInfoCasteTribeMap;

	/**
	 * Filled by createWitnessStatementTab through the DAO. Keys are evidence ids as strings;
	 * setValuesForEdit looks up String.valueOf(id) here and saveWitnesInDTO reverses the lookup.
	 */
	Map<String, String> evidenceMap;

	/**
	 * This map and the next three are filled in createMPDetailsPersonalInfoTab and share the same
	 * key scheme: id string to display text. The combos list only the values, so an id without an
	 * entry cannot be shown on edit.
	 */
	Map<String, String> genderMap;

	Map<String, String> relativeTypeMap;

	Map<String, String> occupationTypeMap;

	Map<String, String> nationalityTypeMap;

	JTextField mpOtherInfoDetailsTextField;

	JTextField crimeDetailShownGeneralAlaisTextField;

	JTextField crimeDetailShownGeneralRelatonNameTextField;

	JTextField crimeDetailShownGeneralEmailIdTextField;

	JTextField crimeDetailShownGeneralMobileTextField;

	JTextField crimeDetailShownGeneralMobileTextField1;

	JComboBox[] mpPresentAddressCombo;

	JComboBox[] mpPermanentAddressCombo;

	JComboBox crimeDetailShownGeneralMaritalComboBox;

	JComboBox crimeDetailShownGeneralGenderComboBox;

	JComboBox crimeDetailShownGeneralRelationNameCombo;

	JComboBox occupationCombo;

	JComboBox nationalityCombo;

	JTextArea witnessStatementTextArea;

	public JTable multipleMobileTable;

	JScrollPane remarkScrollPane;

	/**
	 * Built with the marital combo; setValuesForEdit fills it from the person DTO and
	 * saveWitnesInDTO writes back into that DTO.
	 */
	private AgePanel agePanel;

	// MessageArea for printing the error and information messages.
	JTextArea messageArea = new JTextArea();

	public JPanel mpPermanentAddBorderPanel;

	private IndexedFocusTraversalPolicy policy;

	/**
	 * Property key whose value is the placeholder at index 0 of every combo here. Selecting that
	 * text is how an id of 0 is shown.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	/**
	 * Sized to match the label array (5), but only indexes 2 to 4 (first, middle, last name) are
	 * ever created; indexes 0 and 1 stay null.
	 */
	private JTextField[] mpDetailsPersonalInfoTextField;

	private JTextField uidTextField;

	private JTextField crimeDetailShownGeneralLandlineTextField;

	private JTextField crimeDetailShownGeneralLandlineTextField1;

	private JTextField crimeDetailShownGeneralLandlineTextField2;

	private JComboBox cmbEvidenceType;
	private JLabel lblEvidenceType;
	/**
	 * Set by createMPDetailsAddressTab; setValuesForEdit and setNonEditable use it without a null
	 * check.
	 */
	private AddressInformationPanelNew witnessAddressPanel;
	/**
	 * Passed on unchanged to the address panel constructor.
	 */
	private boolean isSearchView = false;
	ViewUtils view = new ViewUtils();
	private JLabel nationalityLabel;

	private JLabel crimeDetailShownGeneralLandlineLabel;

	private JLabel crimeDetailShownPlusSignLabel;
	private JLabel crimeDetailShownGeneralMobileLabel;
	private JLabel crimeDetailShownPlusSignLabel1;

	/**
	 * Created in both hideMandatory branches, because the mobile listener and the occupation
	 * listener touch it whatever the mode.
	 */
	private JButton addButtonForMobileNumber;
	private JScrollPane mobileNumLangScrollPane;
	/**
	 * This label and txtOtherOccup stay hidden until the occupation listener sees key 140.
	 */
	public JLabel lblOtherOccup;
	public JLabel evidenceIoComplainantLabel;
	public JTextField txtOtherOccup;

	/**
	 * AccusedInformation constructor initialize all the instance variables.
	 * 
	 * @param resourceBundle
	 *            allows you to display labels specific in the view in any
	 *            supported language.
	 * @param policy
	 *            user defined local defined traversal policy.
	 */

	public AccusedInformation(ResourceBundle resourceBundle,
			IndexedFocusTraversalPolicy policy, boolean isSearchView) {
		// Assigns the static bundle through this, the same effect as the class-qualified form used
		// in the other constructor.
		this.resourceBundle = resourceBundle;
		// Screen size is read once here; later changes to the display are not picked up.
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		this.width = (int) dimension.getWidth();
		this.height = (int) dimension.getHeight();
		btnGroupPermYesNo = new ButtonGroup();
		this.policy = policy;
		this.isSearchView = isSearchView;
		// Current date from the database, reformatted for display without the time part and cached
		// for the life of this form.
		databaseDate = JalvoviaFormatUtils
				.getDateForDisplaywithOutTime(JalvoviaFormatUtils
						.getDateFromDatabase());
	}

	/**
	 * Same setup as the first constructor, but errors from LimitedDocument and the validators land
	 * in the message area the caller passes in.
	 */
	public AccusedInformation(ResourceBundle resourceBundle,
			IndexedFocusTraversalPolicy policy, boolean isSearchView,
			JTextArea messageArea) {
		AccusedInformation.resourceBundle = resourceBundle;
		this.messageArea = messageArea;
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		this.width = (int) dimension.getWidth();
		this.height = (int) dimension.getHeight();
		btnGroupPermYesNo = new ButtonGroup();
		this.policy = policy;
		this.isSearchView = isSearchView;
		databaseDate = JalvoviaFormatUtils
				.getDateForDisplaywithOutTime(JalvoviaFormatUtils
						.getDateFromDatabase());
	}

	/**
	 * createMPDetailsPersonalInfoTab metod is used to create the personal
	 * information tab.
	 * 
	 * @return mpDetailsPersonalInfoPanel
	 */

	public JPanel createMPDetailsPersonalInfoTab(boolean hideMandatory) {

		// Indexes 0 and 1 are empty placeholders so the loop can run i from 2 to 4. The row y is
		// 23 + 23*(i-1): i=2 gives 46, i=3 gives 69, i=4 gives 92, leaving y=23 free for the UID
		// row.
		String[] mpDetailsPersonalInfoLabelNames = { "", "",
				"Missing_Per_FirstName", "Missing_Per_MIDDLENAME",
				"Missing_Per_LASTNAME", };

		// Create Missing person information Tab panel.

		JPanel mpDetailsPersonalInfoPanel = new JPanel();
		mpDetailsPersonalInfoPanel.setLayout(null);

		mpDetailsPersonalInfoPanel.setBounds(0, 0, 830, 430);

		JLabel[] mpDetailsPersonalInfoLabels = new JLabel[mpDetailsPersonalInfoLabelNames.length];

		mpDetailsPersonalInfoTextField = new JTextField[mpDetailsPersonalInfoLabelNames.length];

		for (int i = 2; i < 5; i++) {

			mpDetailsPersonalInfoLabels[i] = new JLabel(
					resourceBundle.getString(mpDetailsPersonalInfoLabelNames[i]));
			mpDetailsPersonalInfoLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			mpDetailsPersonalInfoTextField[i] = new JTextField();
			mpDetailsPersonalInfoTextField[i].setBounds(200,
					23 + (23 * (i - 1)), 150, 20);
			mpDetailsPersonalInfoTextField[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			mpDetailsPersonalInfoLabels[i].setBackground(Color.white);

			mpDetailsPersonalInfoLabels[i].setBounds(10, 23 + (23 * (i - 1)),
					150, 20);

			// Only the first-name label can carry the red asterisk. With hideMandatory the plain
			// text is set again; otherwise the HTML form replaces the text given in the
			// constructor.
			if (i == 2) {
				if (hideMandatory) {
					mpDetailsPersonalInfoLabels[i]
							.setText(resourceBundle
									.getString(mpDetailsPersonalInfoLabelNames[i]));
				} else {
					mpDetailsPersonalInfoLabels[i]
							.setText("<html><body>"
									+ resourceBundle
											.getString(mpDetailsPersonalInfoLabelNames[i])
									+ "<font color='red'> *</font></body></html>");
				}

			}

			// Every name field gets a LimitedDocument of 30 tied to the message area; setDocument
			// swaps out the field's default document.
			mpDetailsPersonalInfoTextField[i].setDocument(new LimitedDocument(
					30, messageArea));
			mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoLabels[i]);
			mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoTextField[i]);

		}

		// Aadhaar number

		JLabel uidLabel = new JLabel(resourceBundle.getString("FIR_UID"));
		uidTextField = new JTextField();
		// The UID field gets a document of size 12, and the numeric-only check is attached near
		// the end of the method.
		uidTextField.setDocument(new LimitedDocument(12, messageArea));

		mpDetailsPersonalInfoPanel.add(uidLabel);
		mpDetailsPersonalInfoPanel.add(uidTextField);
		// UID sits at y=23, the row above first name (46), even though it is created after the
		// name loop.
		uidTextField.setBounds(200, 23, 150, 20);
		uidLabel.setBounds(10, 23, 130, 20);

		uidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uidLabel.setBackground(Color.RED);
		uidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uidLabel.setOpaque(false);

		// Message area properties.
		messageArea.setForeground(Color.RED.brighter());
		messageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));

		messageArea.setBounds(5, 540, 1007, 20);

		// The second setBounds overrides the first, so the message area ends up at x=30, width
		// 930.
		messageArea.setBounds(new Rectangle(30, 540, 930, 20));

		JLabel crimeDetailShownGeneralAlaisLabel = new JLabel(
				"<html><body>"
						+ resourceBundle.getString("Crime_Alias")
						+ "</body></html>");

		crimeDetailShownGeneralAlaisLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralAlaisLabel.setBounds(10, 115, 150, 20);
		mpDetailsPersonalInfoPanel.add(crimeDetailShownGeneralAlaisLabel);

		crimeDetailShownGeneralAlaisTextField = new JTextField();
		crimeDetailShownGeneralAlaisTextField.setBounds(200, 115, 150, 20);
		crimeDetailShownGeneralAlaisTextField.setDocument(new LimitedDocument(
				30, messageArea));

		mpDetailsPersonalInfoPanel.add(crimeDetailShownGeneralAlaisTextField);

		JLabel crimeDetailShownGeneralGenderLabel = new JLabel(
				resourceBundle.getString("Crime_Gender"));
		crimeDetailShownGeneralGenderLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralGenderLabel.setBounds(10, 138, 150, 20);
		mpDetailsPersonalInfoPanel.add(crimeDetailShownGeneralGenderLabel);

		crimeDetailShownGeneralGenderComboBox = new JComboBox();
		crimeDetailShownGeneralGenderComboBox.addItem(CCTNSAPP
				.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeDetailShownGeneralGenderComboBox.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralGenderComboBox.setBackground(Color.WHITE);

		// Values are appended after the placeholder in the map's iteration order, so combo index i
		// (i ≥ 1) is the i-th map value.
		this.genderMap = jalvoviaGenericUtilityBo.loadGenderComboItems();

		for (Object gender : genderMap.values()) {
			crimeDetailShownGeneralGenderComboBox.addItem(gender);
		}

		crimeDetailShownGeneralGenderComboBox.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralGenderComboBox.setBounds(200, 138, 150, 20);
		mpDetailsPersonalInfoPanel.add(crimeDetailShownGeneralGenderComboBox);

		JLabel crimeDetailShownGeneralMaritalLabel = new JLabel(
				"<html><body>"
						+ resourceBundle.getString("Crime_Marital_Status")
						+ "</body></html>");
		crimeDetailShownGeneralMaritalLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralMaritalLabel.setBounds(10, 161, 150, 20);
		mpDetailsPersonalInfoPanel.add(crimeDetailShownGeneralMaritalLabel);

		crimeDetailShownGeneralMaritalComboBox = new JComboBox();
		crimeDetailShownGeneralMaritalComboBox.addItem(CCTNSAPP
				.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeDetailShownGeneralMaritalComboBox.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralMaritalComboBox.setBackground(Color.WHITE);

		// Unlike gender, marital, relation, occupation and nationality lists are loaded for the
		// logged-in user.
		maritalStatusMap = jalvoviaGenericUtilityBo
				.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());

		for (Object values : maritalStatusMap.values()) {
			crimeDetailShownGeneralMaritalComboBox.addItem(values);
		}
		crimeDetailShownGeneralMaritalComboBox.setBounds(200, 161, 150, 20);
		mpDetailsPersonalInfoPanel.add(crimeDetailShownGeneralMaritalComboBox);

		// Fills the left column from y=184 down to 296, below marital status.
		agePanel = new AgePanel(160, 150,
				crimeDetailShownGeneralMaritalComboBox, false);
		agePanel.setBounds(10, 184, 370, 112);
		agePanel.setVisible(true);

		mpDetailsPersonalInfoPanel.add(agePanel);

		JLabel crimeDetailShownGeneralRelativeTypeLabel = new JLabel(
				"<html><body>"
						+ resourceBundle.getString("Crime_Relation_Type")
						+ "</body></html>");
		crimeDetailShownGeneralRelativeTypeLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		// The right column starts here: labels at x=390, inputs at x=520, rows 23 apart from y=23
		// (relation type, relative name 46, email 69, occupation 92).
		crimeDetailShownGeneralRelativeTypeLabel.setBounds(390, 23, 150, 20);
		mpDetailsPersonalInfoPanel.add(crimeDetailShownGeneralRelativeTypeLabel);

		crimeDetailShownGeneralRelationNameCombo = new JComboBox();
		crimeDetailShownGeneralRelationNameCombo.addItem(CCTNSAPP
				.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeDetailShownGeneralRelationNameCombo.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralRelationNameCombo.setBackground(Color.WHITE);
		crimeDetailShownGeneralRelationNameCombo.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());

		relativeTypeMap = jalvoviaGenericUtilityBo
				.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());

		for (Object values : relativeTypeMap.values()) {
			crimeDetailShownGeneralRelationNameCombo.addItem(values);
		}

		crimeDetailShownGeneralRelationNameCombo.setBounds(520, 23, 150, 20);
		mpDetailsPersonalInfoPanel
				.add(crimeDetailShownGeneralRelationNameCombo);

		JLabel crimeDetailShownGeneralRelatonNameLabel = new JLabel(
				"<html><body>"
						+ resourceBundle.getString("Crime_Relative_Name")
						+ "</body></html>");
		crimeDetailShownGeneralRelatonNameLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralRelatonNameLabel.setBounds(390, 46, 150, 20);
		mpDetailsPersonalInfoPanel.add(crimeDetailShownGeneralRelatonNameLabel);

		crimeDetailShownGeneralRelatonNameTextField = new JTextField();
		crimeDetailShownGeneralRelatonNameTextField.setBounds(520, 46, 150, 20);
		mpDetailsPersonalInfoPanel
				.add(crimeDetailShownGeneralRelatonNameTextField);
		// Crime Relative Name Information ends

		JLabel occupationLabel = new JLabel(
				resourceBundle.getString("CRIME_OCCUPATION"));
		occupationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		occupationLabel.setBounds(390, 92, 150, 20);
		mpDetailsPersonalInfoPanel.add(occupationLabel);
		occupationCombo = new JComboBox();
		occupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(
				"JALVOVIA_SELECT_COMBO"));
		occupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		occupationCombo.setBackground(Color.white);
		occupationCombo.setBounds(520, 92, 150, 20);
		jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		occupationTypeMap = jalvoviaGenericUtilityBo
				.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
		// The renderer gets the same value list as the combo items, so its tooltips line up with
		// the rows added below.
		occupationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils()
				.getValuesOfMap(occupationTypeMap), 1));
		for (Object values : occupationTypeMap.values()) {
			occupationCombo.addItem(values);
		}

		mpDetailsPersonalInfoPanel.add(occupationCombo);

		lblOtherOccup = new JLabel(
				"<html><body>"
						+ resourceBundle.getString("Other_Detail")
						+ "<font color='red'> *</font></body></html>");
		lblOtherOccup.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		lblOtherOccup.setBounds(390, 117, 150, 20);
		mpDetailsPersonalInfoPanel.add(lblOtherOccup);
		lblOtherOccup.setVisible(false);
		txtOtherOccup = new JTextField();
		txtOtherOccup.setBounds(520, 117, 150, 20);
		txtOtherOccup.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		txtOtherOccup.setBackground(Color.white);
		mpDetailsPersonalInfoPanel.add(txtOtherOccup);
		// The validator is attached before setDocument replaces the field's document on the next
		// line.
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				txtOtherOccup, resourceBundle.getString("Other_Detail"),
				messageArea);
		txtOtherOccup.setDocument(new LimitedDocument(30, messageArea));
		txtOtherOccup.setVisible(false);
		// Occupation key 140 shows the "other occupation" field and shifts the
		// fields below it down.
		occupationCombo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, " occupationCombo.addItemListener()");
				// Starts at 0 so an empty selection falls into the else branch and hides the extra
				// field.
				int key = 0;
				if (occupationCombo.getSelectedItem() != null) {
					// Reverse lookup: the shown text is mapped back to its id string and parsed,
					// so the placeholder's text also passes through getKeyForValue.
					key = Integer.valueOf(view.getKeyForValue(
							occupationTypeMap, occupationCombo
									.getSelectedItem().toString()));
				}

				// Showing the extra row pushes everything below it down by 30 pixels: nationality
				// 117 to 147, landline 142 to 172, mobile 165 to 195, add button 165 to 195, table
				// 190 to 220.
				if (key == 140) {
					lblOtherOccup.setVisible(true);
					txtOtherOccup.setVisible(true);
					nationalityLabel.setBounds(390, 147, 150, 20);
					nationalityCombo.setBounds(520, 147, 150, 20);
					crimeDetailShownGeneralLandlineLabel
							.setBounds(390, 172, 150, 20);
					crimeDetailShownPlusSignLabel.setBounds(510, 177, 30, 5);
					crimeDetailShownGeneralLandlineTextField.setBounds(520,
							172, 37, 22);
					crimeDetailShownGeneralLandlineTextField1.setBounds(558,
							172, 38, 22);
					crimeDetailShownGeneralLandlineTextField2.setBounds(598,
							172, 71, 22);
					crimeDetailShownGeneralMobileLabel
							.setBounds(390, 195, 150, 20);
					crimeDetailShownPlusSignLabel1.setBounds(510, 200, 30, 5);
					crimeDetailShownGeneralMobileTextField
							.setBounds(520, 195, 50, 22);
					crimeDetailShownGeneralMobileTextField1.setBounds(570, 195,
							99, 22);
					addButtonForMobileNumber.setBounds(700, 195, 60, 20);
					mobileNumLangScrollPane.setBounds(390, 220, 430, 135);

				} else {
					// Restores the positions used when the widgets are first built; keep these
					// numbers in step with the setBounds calls further down.
					lblOtherOccup.setVisible(false);
					txtOtherOccup.setVisible(false);
					// Clearing matters because saveWitnesInDTO stores any non-empty text, so a
					// hidden value would otherwise still be saved.
					txtOtherOccup.setText("");
					nationalityLabel.setBounds(390, 117, 150, 20);
					nationalityCombo.setBounds(520, 117, 150, 20);
					crimeDetailShownGeneralLandlineLabel
							.setBounds(390, 142, 150, 20);
					crimeDetailShownPlusSignLabel.setBounds(510, 147, 30, 5);
					crimeDetailShownGeneralLandlineTextField.setBounds(520,
							142, 37, 22);
					crimeDetailShownGeneralLandlineTextField1.setBounds(558,
							142, 38, 22);
					crimeDetailShownGeneralLandlineTextField2.setBounds(598,
							142, 71, 22);
					crimeDetailShownGeneralMobileLabel
							.setBounds(390, 165, 150, 20);
					crimeDetailShownPlusSignLabel1.setBounds(510, 170, 30, 5);
					crimeDetailShownGeneralMobileTextField
							.setBounds(520, 165, 50, 22);
					crimeDetailShownGeneralMobileTextField1.setBounds(570, 165,
							99, 22);
					addButtonForMobileNumber.setBounds(700, 165, 60, 20);
					mobileNumLangScrollPane.setBounds(390, 190, 430, 135);
				}

			}
		});

		// Crime Nationality Information starts

		if (hideMandatory) {
			// Registering the listener after all items were added means it cannot fire before this
			// label and the later fields exist. It runs only on a user choice or on
			// setSelectedItem in setValuesForEdit.
			nationalityLabel = new JLabel("<html><body>"
					+ resourceBundle.getString("CRIME_NATIONALITY"));
		} else {
			nationalityLabel = new JLabel("<html><body>"
					+ resourceBundle.getString("CRIME_NATIONALITY")
					+ "<font color='red'> *</font></body></html>");
		}

		nationalityLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nationalityLabel.setBounds(390, 117, 150, 20);
		mpDetailsPersonalInfoPanel.add(nationalityLabel);

		nationalityCombo = new JComboBox();
		nationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(
				"JALVOVIA_SELECT_COMBO"));
		nationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nationalityCombo.setBackground(Color.white);
		nationalityCombo.setBounds(520, 117, 150, 20);

		jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		nationalityTypeMap = jalvoviaGenericUtilityBo
				.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		nationalityCombo.setRenderer(new ComboBoxToolTip(new ViewUtils()
				.getValuesOfMap(nationalityTypeMap), 1));
		for (Object values : nationalityTypeMap.values()) { 
			nationalityCombo.addItem(values);
		}

		mpDetailsPersonalInfoPanel.add(nationalityCombo);
		// Crime Nationality Information ends

		// Crime Email Information starts

		JLabel crimeDetailShownGeneralEmailIdLabel = new JLabel(
				resourceBundle.getString("Crime_Email"));
		crimeDetailShownGeneralEmailIdLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		// Email sits at y=69, between relative name and occupation, though it is built after
		// nationality.
		crimeDetailShownGeneralEmailIdLabel.setBounds(390, 69, 150, 20);
		mpDetailsPersonalInfoPanel.add(crimeDetailShownGeneralEmailIdLabel);

		crimeDetailShownGeneralEmailIdTextField = new JTextField();
		crimeDetailShownGeneralEmailIdTextField.setBounds(520, 69, 150, 20);
		crimeDetailShownGeneralEmailIdTextField.setDocument(new LimitedDocument(
				100, messageArea));
		mpDetailsPersonalInfoPanel.add(crimeDetailShownGeneralEmailIdTextField);
		jalvoviaOfflineValidation
				.allowAlphaNumericWithAttheRateFullStopUnderscoreForEmail(
						crimeDetailShownGeneralEmailIdTextField,
						resourceBundle.getString("Crime_Email"), messageArea);

		// Crime Email Information ends

		// Crime Landline Information starts

		crimeDetailShownGeneralLandlineLabel
				= new JLabel(
				resourceBundle
				.getString("Crime_Landline"));
		crimeDetailShownGeneralLandlineLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		// The landline is split into three boxes of size 3, 5 and 8 (country code, STD, number),
		// which saveWitnesInDTO joins with "-".
		crimeDetailShownGeneralLandlineLabel.setBounds(390, 142, 150, 20);
		mpDetailsPersonalInfoPanel
				.add(crimeDetailShownGeneralLandlineLabel);

		crimeDetailShownPlusSignLabel = new JLabel();
		crimeDetailShownPlusSignLabel.setText("+");
		crimeDetailShownPlusSignLabel.setBounds(510, 147, 30, 5);
		mpDetailsPersonalInfoPanel.add(crimeDetailShownPlusSignLabel);

		crimeDetailShownGeneralLandlineTextField = new JTextField();
		crimeDetailShownGeneralLandlineTextField.setBounds(520, 142, 37, 22);
		crimeDetailShownGeneralLandlineTextField
				.setDocument(new LimitedDocument(3, messageArea));

		mpDetailsPersonalInfoPanel
				.add(crimeDetailShownGeneralLandlineTextField);

		crimeDetailShownGeneralLandlineTextField1 = new JTextField();
		crimeDetailShownGeneralLandlineTextField1.setBounds(558, 142, 38, 22);
		crimeDetailShownGeneralLandlineTextField1
				.setDocument(new LimitedDocument(5, messageArea));

		mpDetailsPersonalInfoPanel
				.add(crimeDetailShownGeneralLandlineTextField1);

		crimeDetailShownGeneralLandlineTextField2 = new JTextField();
		crimeDetailShownGeneralLandlineTextField2.setBounds(598, 142, 71, 22);
		crimeDetailShownGeneralLandlineTextField2
				.setDocument(new LimitedDocument(8, messageArea));

		mpDetailsPersonalInfoPanel
				.add(crimeDetailShownGeneralLandlineTextField2);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(
				crimeDetailShownGeneralLandlineTextField,
				resourceBundle.getString("Crime_Country_Code"), messageArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(
				crimeDetailShownGeneralLandlineTextField1,
				resourceBundle.getString("Crime_STD"), messageArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(
				crimeDetailShownGeneralLandlineTextField2,
				resourceBundle.getString("Crime_Landline"), messageArea);

		// The mobile label always shows the asterisk, whatever hideMandatory says.
		crimeDetailShownGeneralMobileLabel = new JLabel(
				"<html><body>"
						+ resourceBundle.getString("Crime_Mobile")
						+ "<font color='red'>"  + " *"
						+ "</font>" + "</body></html>");
		crimeDetailShownGeneralMobileLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralMobileLabel.setBounds(390, 165, 150, 20);
		mpDetailsPersonalInfoPanel.add(crimeDetailShownGeneralMobileLabel);

		crimeDetailShownPlusSignLabel1 = new JLabel();
		crimeDetailShownPlusSignLabel1.setText("+");
		crimeDetailShownPlusSignLabel1.setBounds(510, 170, 30, 5);
		mpDetailsPersonalInfoPanel.add(crimeDetailShownPlusSignLabel1);

		// Mobile country code and number use documents of size 3 and 10. With
		// minLengthValidation(10), the number must be exactly 10 characters to be added.
		crimeDetailShownGeneralMobileTextField = new JTextField();
		crimeDetailShownGeneralMobileTextField.setBounds(520, 165, 50, 22);
		crimeDetailShownGeneralMobileTextField
				.setDocument(new LimitedDocument(3, messageArea));

		mpDetailsPersonalInfoPanel.add(crimeDetailShownGeneralMobileTextField);

		crimeDetailShownGeneralMobileTextField1 = new JTextField();
		crimeDetailShownGeneralMobileTextField1.setBounds(570, 165, 99, 22);
		crimeDetailShownGeneralMobileTextField1
				.setDocument(new LimitedDocument(10, messageArea));

		mpDetailsPersonalInfoPanel.add(crimeDetailShownGeneralMobileTextField1);

		jalvoviaOfflineValidation.allowNumericOnKeyPress(
				crimeDetailShownGeneralMobileTextField,
				resourceBundle.getString("Crime_MOBILECountryCode"),
				messageArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(
				crimeDetailShownGeneralMobileTextField1,
				resourceBundle.getString("Crime_Mobile"), messageArea);

		// Crime Mobile Information ends
		if (hideMandatory) {
			// In hidden mode the button is made and hidden but never added to the panel. It still
			// exists so its listener and the occupation listener have an object to work on.
			addButtonForMobileNumber = new JButton(
					resourceBundle.getString("Crime_Add"));
			addButtonForMobileNumber.setVisible(false);
		} else {
			addButtonForMobileNumber = new JButton(
					resourceBundle.getString("Crime_Add"));
			addButtonForMobileNumber.setBounds(700, 165, 60, 20);
			addButtonForMobileNumber.setBackground(buttonBackGround);
			addButtonForMobileNumber.setForeground(foreGround);
			addButtonForMobileNumber.setBorder(buttonBorder);
			addButtonForMobileNumber.setFont(CCTNSAPP.getFontPreferences()
					.getButtonFont());
			mpDetailsPersonalInfoPanel.add(addButtonForMobileNumber);
		}
		
		// Only column 2, the delete cell, is editable, so the delete editor can receive clicks
		// while the serial and number stay fixed.
		multipleMobileModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
				Boolean b = false;

				if (column == 2) {
					b = true;
				}
				return b;
			}
		};

		// The delete column is later found by its header text, so the INV_Delete string must match
		// in both places.
		multipleMobileModel.addColumn(resourceBundle.getString("INVST_S_No"));
		multipleMobileModel.addColumn(resourceBundle.getString("Crime_Mobile"));
		multipleMobileModel
				.addColumn(resourceBundle.getString("INV_Delete"));

		multipleMobileTable = new JTable(multipleMobileModel);
		// Not focusable, so tabbing does not stop on the table; the focus order is set on the
		// policy instead.
		multipleMobileTable.setFocusable(false);

		JTableHeader anHeader = multipleMobileTable.getTableHeader();

		multipleMobileTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(450, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));// Jalvovia Default
														// color

		multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		multipleMobileTable.getColumnModel().getColumn(1)
				.setPreferredWidth(320);
		multipleMobileTable.getColumnModel().getColumn(2).setPreferredWidth(50);

		// Mobile number table scroll pane

		mobileNumLangScrollPane = new JScrollPane(
				multipleMobileTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mobileNumLangScrollPane.setBounds(390, 190, 430, 135);

		mpDetailsPersonalInfoPanel.add(mobileNumLangScrollPane);

		// Adds the typed code and number as one row when they pass the checks and are not already
		// listed.
		addButtonForMobileNumber.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside mpDetailsAddButton()");

				// first check first number should not 0 then apply a min length
				// apply then calling check is same number there them

				if (crimeDetailShownGeneralMobileTextField.getText().isEmpty()
						&& crimeDetailShownGeneralMobileTextField1.getText()
								.isEmpty()) {
					// Only both boxes empty gets this message. One empty box falls through to the
					// validator chain below.
					JOptionPane.showMessageDialog(null,
							resourceBundle.getString("Crime_FirstAddMobileNumber"));
					return;
				} else if (jalvoviaOfflineValidation
						.isValidFirstDigit(
								crimeDetailShownGeneralMobileTextField,
								resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_MOBILECountryCode"))
						&& jalvoviaOfflineValidation
								.minLengthValidation(
										1,
										resourceBundle
												.getString("Crime_Personal_Information") + ": " + resourceBundle
												.getString("Crime_MOBILECountryCode"),
										crimeDetailShownGeneralMobileTextField)
						&& jalvoviaOfflineValidation
								.isValidFirstDigit(
										crimeDetailShownGeneralMobileTextField1,
										resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle
												.getString("Crime_Mobile"))
						&& jalvoviaOfflineValidation
								.minLengthValidation(
										10,
										resourceBundle
												.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Mobile"),
										crimeDetailShownGeneralMobileTextField1)
						&& jalvoviaOfflineValidation
								.isValidMobileNumber(
										crimeDetailShownGeneralMobileTextField,
										crimeDetailShownGeneralMobileTextField1)) {

					// Compares the joined form with column 1 of each row; "91" and "9876543210"
					// become "91-9876543210", so the same number with another code counts as new.
					boolean present = false;
					for (int i = 0; i < multipleMobileTable.getRowCount(); i++) {
						if ((crimeDetailShownGeneralMobileTextField.getText()
								+ "-" + crimeDetailShownGeneralMobileTextField1
								.getText()).equals((multipleMobileTable
								.getValueAt(i, 1)))) {
							present = true;
							break;
						}
					}

					// On a duplicate both boxes are cleared and the table is left as it was.
					if (present) {
						JOptionPane.showMessageDialog(
								null,
								resourceBundle
										.getString("MobileNumberAlreadyexists"));
						crimeDetailShownGeneralMobileTextField.setText("");
						crimeDetailShownGeneralMobileTextField1.setText("");
						return;
					} else {
						// Method to add non repeated mobile no(s)

						multipleMobileModel
								.addRow(new Object[] {
										multipleMobileTable.getRowCount() + 1,
										crimeDetailShownGeneralMobileTextField
												.getText()
												+ "-"
												+ crimeDetailShownGeneralMobileTextField1
														.getText(), });

						// Renderer and editor are set again after every add. The editor is given
						// the table, the model and the flag "W".
						multipleMobileTable
								.getColumn(
										resourceBundle
												.getString("INV_Delete"))
								.setCellRenderer(
										new DeleteButtonRendererUpdated());
						multipleMobileTable
								.getColumnModel()
								.getColumn(2)
								.setCellEditor(
										new DeleteButtonEditorUpdated(
												new JCheckBox(),
												multipleMobileTable,
												multipleMobileModel,
												"W"));

						crimeDetailShownGeneralMobileTextField.setText("");
						crimeDetailShownGeneralMobileTextField1.setText("");
					}

				}
			}
		});
		// MP information GUI

		JPanel mpDetailsPersonalBorderPanel = new JPanel();
		mpDetailsPersonalBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		mpDetailsPersonalBorderPanel.setBackground(Color.white.brighter());
		mpDetailsPersonalBorderPanel.setBorder(leftGDBorder);
		mpDetailsPersonalBorderPanel.setBounds(7, 12, 850, 350);
		mpDetailsPersonalBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		mpDetailsPersonalInfoPanel.add(mpDetailsPersonalBorderPanel);

		// The name and UID checks are attached through a separate validator instance, after the
		// fields have their documents.
		JALVOVIAOfflineValidation validator = new JALVOVIAOfflineValidation();
		validator
				.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
						mpDetailsPersonalInfoTextField[2],
						resourceBundle.getString("Missing_Per_FirstName"),
						messageArea);
		validator
				.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
						mpDetailsPersonalInfoTextField[3],
						resourceBundle.getString("Missing_Per_MIDDLENAME"),
						messageArea);
		validator
				.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
						mpDetailsPersonalInfoTextField[4],
						resourceBundle.getString("Missing_Per_LASTNAME"),
						messageArea);

		validator.allowNumericOnKeyPress(uidTextField,
				resourceBundle.getString("FIR_UID"), messageArea);

		// Tab order is UID, names, alias, gender, marital status, relation type and name, email,
		// occupation, nationality, the three landline parts and the two mobile parts. The
		// other-occupation field, add button and age panel are not registered here.
		policy.addIndexedComponent(uidTextField);
		policy.addIndexedComponent(mpDetailsPersonalInfoTextField[2]);
		policy.addIndexedComponent(mpDetailsPersonalInfoTextField[3]);
		policy.addIndexedComponent(mpDetailsPersonalInfoTextField[4]);

		policy.addIndexedComponent(crimeDetailShownGeneralAlaisTextField);
		policy.addIndexedComponent(crimeDetailShownGeneralGenderComboBox);
		policy.addIndexedComponent(crimeDetailShownGeneralMaritalComboBox);
		policy.addIndexedComponent(crimeDetailShownGeneralRelationNameCombo);
		policy.addIndexedComponent(crimeDetailShownGeneralRelatonNameTextField);
		policy.addIndexedComponent(crimeDetailShownGeneralEmailIdTextField);
		policy.addIndexedComponent(occupationCombo);
		policy.addIndexedComponent(nationalityCombo);
		policy.addIndexedComponent(crimeDetailShownGeneralLandlineTextField);
		policy.addIndexedComponent(crimeDetailShownGeneralLandlineTextField1);
		policy.addIndexedComponent(crimeDetailShownGeneralLandlineTextField2);
		policy.addIndexedComponent(crimeDetailShownGeneralMobileTextField);
		policy.addIndexedComponent(crimeDetailShownGeneralMobileTextField1);

		return mpDetailsPersonalInfoPanel;
	}

	/**
	 * Empties the model's row vector directly, then updateUI forces the table to redraw. The next
	 * add then starts its serial numbers at 1 again.
	 */
	public void clearMobileTable() {
		multipleMobileModel.getDataVector().clear();
		multipleMobileTable.updateUI();
	}

	/**
	 * createWitnessStatementTab method is used to create the Witness statement
	 * tab.
	 * 
	 * @return mpWitnessDetailPanel
	 */

	public JPanel createWitnessStatementTab(boolean hideMandatory) {
		// Builds the tab for the type of evidence tendered and the witness statement.
		JPanel mpWitnessDetailPanel = new JPanel();
		mpWitnessDetailPanel.setLayout(null);
		mpWitnessDetailPanel.setBounds(0, 0, 830, 430);
		JLabel otherDetailsEvidenceTenderedLabel;
		if (hideMandatory) {
			otherDetailsEvidenceTenderedLabel = new JLabel(
					resourceBundle
							.getString("AbandonedProperty_StatementType_of_evidence_to_be_tendered"));
		} else {
			otherDetailsEvidenceTenderedLabel = new JLabel(
					"<html><body>"
							+ resourceBundle
									.getString("AbandonedProperty_StatementType_of_evidence_to_be_tendered")
							+ "<font color='red'>"  + "*" + "</font>"
							+ "</body></html>");
		}

		otherDetailsEvidenceTenderedLabel.setBounds(10, 10, 200, 20);
		otherDetailsEvidenceTenderedLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		mpWitnessDetailPanel.add(otherDetailsEvidenceTenderedLabel);

		// The model starts with only the placeholder, so index 0 means nothing chosen;
		// saveWitnesInDTO tests getSelectedIndex() > 0.
		otherDetailsEvidenceTenderedCmb = new JComboBox();
		otherDetailsEvidenceTenderedCmb.setModel(new DefaultComboBoxModel(
				new String[] { CCTNSAPP.getCommonProperties().getProperty(
						(JALVOVIA_SELECT_COMBO)) }));
		otherDetailsEvidenceTenderedCmb.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		// fill combo by utility method
		evidenceMap = new JalvoviaGenericUtilityDao()
				.loadEvidenceTenderedCmbItem(CCTNSAPP.getLoggedInUserDto());

		for (Object values : evidenceMap.values()) {
			otherDetailsEvidenceTenderedCmb.addItem(values);
		}

		otherDetailsEvidenceTenderedCmb.setBounds(220, 10, 150, 20);

		mpWitnessDetailPanel.add(otherDetailsEvidenceTenderedCmb);

		JLabel otherDetailsWitnessStatmentLabel;

		if (hideMandatory) {
			otherDetailsWitnessStatmentLabel = new JLabel("<html><body>"
					+ resourceBundle.getString("Inv_witness_Statement"));
		} else {
			otherDetailsWitnessStatmentLabel = new JLabel(
					"<html><body>"
							+ resourceBundle.getString("Inv_witness_Statement")
							+ "<font color='red'> *</font></body></html>");
		}

		otherDetailsWitnessStatmentLabel.setBounds(10, 35, 200, 25);
		otherDetailsWitnessStatmentLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		mpWitnessDetailPanel.add(otherDetailsWitnessStatmentLabel);

		otherDetailsWitnessStatmentTxtArea = new JTextArea();
		JScrollPane otherDetailsWitnessStatmentScrollPane = new JScrollPane(
				otherDetailsWitnessStatmentTxtArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		otherDetailsWitnessStatmentScrollPane.setBounds(220, 40, 600, 120);
		mpWitnessDetailPanel.add(otherDetailsWitnessStatmentScrollPane);

		// Same bounds as the evidence combo (220,10,150,20). setValuesForEdit shows one and hides
		// the other, so they never overlap on screen.
		evidenceIoComplainantLabel = new JLabel();
		evidenceIoComplainantLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		evidenceIoComplainantLabel.setBackground(searchFieldColr);
		evidenceIoComplainantLabel.setOpaque(true);
		evidenceIoComplainantLabel.setBounds(220, 10, 150, 20);
		mpWitnessDetailPanel.add(evidenceIoComplainantLabel);
		evidenceIoComplainantLabel.setVisible(false);

		// The statement is capped by a LimitedDocument of 8000, built without the message area.
		otherDetailsWitnessStatmentTxtArea
				.setDocument(new LimitedDocument(8000));

		// Wraps at word boundaries, which is why the scroll pane never shows a horizontal bar.
		otherDetailsWitnessStatmentTxtArea.setWrapStyleWord(true);
		otherDetailsWitnessStatmentTxtArea.setLineWrap(true);

		return mpWitnessDetailPanel;
	}

	/**
	 * createMPDetailsAddressTab method is used to create Missing person address
	 * information tab.
	 * 
	 * @return witnessAddressPanel
	 */

	public AddressInformationPanelNew createMPDetailsAddressTab() {
		// Message area properties.
		messageArea.setForeground(Color.RED.brighter());
		messageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		messageArea.setBounds(5, 540, 1007, 20);
		// The message area is restyled here with width 990, so whichever create method runs last
		// sets its final bounds.
		messageArea.setBounds(new Rectangle(30, 540, 990, 20));
		// The panel is kept in a field because setValuesForEdit and setNonEditable use it later.
		witnessAddressPanel = new AddressInformationPanelNew(isSearchView,
				messageArea, policy); 

		return witnessAddressPanel;
	}

	public ButtonGroup getBtnGroupPermYesNo() {
		return btnGroupPermYesNo;
	}

	public void setBtnGroupPermYesNo(ButtonGroup btnGroupPermYesNo) {
		this.btnGroupPermYesNo = btnGroupPermYesNo;
	}

	/**
	 * Loads a stored witness into the form. All three create methods must have run first. Any
	 * exception stops loading at that point, leaving the form partly filled, and is logged and
	 * rethrown to the caller.
	 */
	public void setValuesForEdit(ArrestSurrenderDetailsWitnessDto witness) {

		try {

			// Each getPersonInfo() call returns the same person object; any null here goes to the
			// catch block.
			mpDetailsPersonalInfoTextField[2].setText(witness.getPersonInfo()
					.getStrFirstName());
			mpDetailsPersonalInfoTextField[3].setText(witness.getPersonInfo()
					.getStrMiddleName());
			mpDetailsPersonalInfoTextField[4].setText(witness.getPersonInfo()
					.getStrLastName());
			uidTextField.setText(witness.getPersonInfo().getUid());
			otherDetailsWitnessStatmentTxtArea.setText(witness
					.getWitnessStatement());
			// An id of 0 selects the placeholder; any other id is looked up as its string form in
			// genderMap.
			if (witness.getPersonInfo().getGenderId() != 0) {
				crimeDetailShownGeneralGenderComboBox.setSelectedItem(genderMap
						.get(String.valueOf(witness.getPersonInfo()
								.getGenderId())));
			} else {
				crimeDetailShownGeneralGenderComboBox.setSelectedItem(CCTNSAPP
						.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			}
			crimeDetailShownGeneralAlaisTextField.setText(witness
					.getPersonInfo().getAlias());
			if (witness.getPersonInfo().getMaritalStatusId() != 0) {
				crimeDetailShownGeneralMaritalComboBox
						.setSelectedItem(maritalStatusMap.get(String
								.valueOf(witness.getPersonInfo()
										.getMaritalStatusId())));
			} else {
				crimeDetailShownGeneralMaritalComboBox.setSelectedItem(CCTNSAPP
						.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			}
			if (witness.getPersonInfo().getRelationTypeId() != 0) {
				crimeDetailShownGeneralRelationNameCombo
						.setSelectedItem(relativeTypeMap.get(String
								.valueOf(witness.getPersonInfo()
										.getRelationTypeId())));
			} else {
				crimeDetailShownGeneralRelationNameCombo
						.setSelectedItem(CCTNSAPP.getCommonProperties()
								.getProperty(JALVOVIA_SELECT_COMBO));
			}
			crimeDetailShownGeneralRelatonNameTextField.setText(witness
					.getPersonInfo().getRelativeName());
			crimeDetailShownGeneralEmailIdTextField.setText(witness
					.getPersonInfo().getEmailId());
			// The age panel copies its values from the nested personal-info DTO.
			agePanel.setEnabledAgePanelValues(witness.getPersonInfo()
					.getPersonalInfoDto());

			// Edit view occupation
			if (witness.getPersonInfo().getOccupationId() != 0) {
				// setSelectedItem fires the occupation listener, which shows or hides the extra
				// field and may clear it. The other-occupation text is therefore set only after
				// this.
				occupationCombo.setSelectedItem(occupationTypeMap.get(String
						.valueOf(witness.getPersonInfo().getOccupationId())));
			} else {
				occupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties()
						.getProperty(JALVOVIA_SELECT_COMBO));
			}
			// Text is set only when non-empty; otherwise the field keeps what the listener left,
			// which is empty unless key 140 was chosen.
			if (witness.getPersonInfo().getOtherOccupation() != null
					&& !witness.getPersonInfo().getOtherOccupation().isEmpty()) {
				txtOtherOccup.setText(witness.getPersonInfo()
						.getOtherOccupation());
			}

			// Edit view occupation-------------

			// Edit view Nationality
			if (witness.getPersonInfo().getNationalityId() != 0) {
				nationalityCombo.setSelectedItem(nationalityTypeMap.get(String
						.valueOf(witness.getPersonInfo().getNationalityId())));
			} else {
				nationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties()
						.getProperty(JALVOVIA_SELECT_COMBO));
			}

			// Address data

			AddressInformationDto addr = witness.getAddressInformationDto();

			if (witness.getPersonInfo().getLandlineNo() != null
					&& !witness.getPersonInfo().getLandlineNo().equals("")) {
				// String.split drops trailing empty parts. "91-22-12345678" gives 3 parts,
				// "--12345678" gives ["","","12345678"], but "91--" gives just ["91"], which fills
				// only the first box.
				String[] landLineNo = witness.getPersonInfo().getLandlineNo()
						.split("-");
				if (landLineNo.length == 1) {
					crimeDetailShownGeneralLandlineTextField
							.setText(landLineNo[0]);

				}
				if (landLineNo.length == 2) {
					crimeDetailShownGeneralLandlineTextField
							.setText(landLineNo[0]);
					crimeDetailShownGeneralLandlineTextField1
							.setText(landLineNo[1]);

				}

				if (landLineNo.length == 3) {
					crimeDetailShownGeneralLandlineTextField
							.setText(landLineNo[0]);
					crimeDetailShownGeneralLandlineTextField1
							.setText(landLineNo[1]);
					crimeDetailShownGeneralLandlineTextField2
							.setText(landLineNo[2]);

				}

			}

			List<TableModelDto> mobileList = witness.getPersonInfo()
					.getMobileNumberTableModelDtoList();
			// Each stored number becomes a "code-number" row, added after any rows already in the
			// table.
			if (mobileList.size() > 0) {
				for (TableModelDto tableModelDto : mobileList) {

					String formattedMobNum = tableModelDto.getColumnOneKey()
							+ "-" + tableModelDto.getColumnTwoKey();
					multipleMobileModel.addRow(new Object[] {
							multipleMobileTable.getRowCount() + 1,
							formattedMobNum });

					// Set again on every row, as in the add button, but the editor here gets the
					// flag "S" instead of "W".
					multipleMobileTable.getColumn(
							resourceBundle.getString("INV_Delete"))
							.setCellRenderer(new DeleteButtonRendererUpdated());
					multipleMobileTable
							.getColumnModel()
							.getColumn(2)
							.setCellEditor(
									new DeleteButtonEditorUpdated(
											new JCheckBox(), multipleMobileTable,
											multipleMobileModel,
											"S"));
				}
			}

			// Address values are handed to the address panel, which must already exist.
			witnessAddressPanel.setAddressInformationDtoEditable(addr);

			if (witness.getPersonInfo().getEvidenceTypeID() != 0) {

				// For evidence ids 23 and 24 the combo is swapped for a read-only label that shows
				// the stored text, and the whole form is locked. Any other id selects its entry in
				// evidenceMap.
				if (witness.getPersonInfo().getEvidenceTypeID() == 23
						|| witness.getPersonInfo().getEvidenceTypeID() == 24) {
					otherDetailsEvidenceTenderedCmb.setVisible(false);
					evidenceIoComplainantLabel.setVisible(true);
					evidenceIoComplainantLabel.setText(witness.getPersonInfo()
							.getEvidenceType());
					evidenceIoComplainantLabel.setToolTipText(witness.getPersonInfo()
							.getEvidenceType());
					setNonEditable();
				} else {
					otherDetailsEvidenceTenderedCmb.setVisible(true);
					evidenceIoComplainantLabel.setVisible(false);
					otherDetailsEvidenceTenderedCmb
							.setSelectedItem(evidenceMap.get(String
									.valueOf(witness.getPersonInfo()
											.getEvidenceTypeID())));

				}
			} else {
				// An id of 0 shows the placeholder; the combo's visibility is not changed here.
				otherDetailsEvidenceTenderedCmb.setSelectedItem(CCTNSAPP
						.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			}

		} catch (Exception e) {
			// The exception is rethrown, so callers know the form is incomplete.
			logger.log(JalvoviaLogger.ERROR, e);
			e.printStackTrace();
			// Wrapped in an unchecked exception so the method signature stays free of checked
			// exceptions.
			throw new RuntimeException(e);
		}

	}

	/**
	 * Locks the personal fields, age panel, mobile table, occupation, nationality and landline
	 * boxes, and conditionally the address panel.
	 */
	public void setNonEditable() {

		mpDetailsPersonalInfoTextField[2].setEditable(false);
		mpDetailsPersonalInfoTextField[3].setEditable(false);
		mpDetailsPersonalInfoTextField[4].setEditable(false);
		uidTextField.setEditable(false);
		crimeDetailShownGeneralGenderComboBox.setEnabled(false);

		crimeDetailShownGeneralAlaisTextField.setEditable(false);
		crimeDetailShownGeneralMaritalComboBox.setEnabled(false);

		crimeDetailShownGeneralRelationNameCombo.setEnabled(false);
		crimeDetailShownGeneralRelatonNameTextField.setEditable(false);
		crimeDetailShownGeneralEmailIdTextField.setEditable(false);

		multipleMobileTable.setEnabled(false);

		agePanel.disableAllFieldsWithoutSearchColour();
		// Reaches into the age panel's resetButton field directly, so that field must be
		// non-private there.
		agePanel.resetButton.setVisible(false);

		// Occupation & Nationality
		occupationCombo.setEnabled(false);
		txtOtherOccup.setEditable(false);
		nationalityCombo.setEnabled(false);

		crimeDetailShownGeneralLandlineTextField.setEditable(false);
		crimeDetailShownGeneralLandlineTextField1.setEditable(false);
		crimeDetailShownGeneralLandlineTextField2.setEditable(false);

		// Address
		if (witnessAddressPanel.permanentVillageTownCityText.getText() != null
				&& !witnessAddressPanel.permanentVillageTownCityText.getText()
						.isEmpty()) {

			witnessAddressPanel.setEditableNoneditable(true);
		}
		// These buttons live in static fields of AccusedInfoNew, so hiding them affects every form
		// that shows those same buttons.
		AccusedInfoNew.addressClearBtn.setVisible(false);
		AccusedInfoNew.mpRegistrationClearButton.setVisible(false);

	}

	/**
	 * saveWitnesInDTO method is used to save the Witness details form data into
	 * DTO.
	 */

	public void saveWitnesInDTO(ArrestSurrenderDetailsWitnessDto witness) {

		// Copies the form into the witness DTO. Any failing lookup or parse stops the copy at that
		// point; fields after it keep their earlier DTO values, and the error is logged and rethrown.
		try {

			// Uses the same person object the load path reads, so fields this method skips keep
			// their loaded values.
			witness.getPersonInfo().setUid(uidTextField.getText());
			// Personal Information Tab For Reference
			witness.getPersonInfo().setStrFirstName(
					mpDetailsPersonalInfoTextField[2].getText());
			witness.getPersonInfo().setStrMiddleName(
					mpDetailsPersonalInfoTextField[3].getText());
			witness.getPersonInfo().setStrLastName(
					mpDetailsPersonalInfoTextField[4].getText());
			// Index 0 is the placeholder. A real choice stores both the id, found by reverse
			// lookup, and its text.
			if (otherDetailsEvidenceTenderedCmb.getSelectedIndex() > 0) {
				witness.getPersonInfo()
						.setEvidenceTypeID(
								Integer.parseInt(new ViewUtils().getKeyForValue(
										evidenceMap, otherDetailsEvidenceTenderedCmb.getSelectedItem().toString())));
				witness.getPersonInfo().setEvidenceType(otherDetailsEvidenceTenderedCmb.getSelectedItem().toString());
			} else if (otherDetailsEvidenceTenderedCmb.isVisible()) {
				witness.getPersonInfo().setEvidenceTypeID(0);
				witness.getPersonInfo().setEvidenceType("");
			}

			witness.setWitnessStatement(otherDetailsWitnessStatmentTxtArea
					.getText());
			// Parts are joined only if at least one box has text. "91","22","12345678" becomes
			// "91-22-12345678"; a number alone becomes "--12345678". When all three are empty, the
			// DTO keeps its earlier landline.
			if (!crimeDetailShownGeneralLandlineTextField.getText().isEmpty()
					|| !crimeDetailShownGeneralLandlineTextField1.getText()
							.isEmpty()
					|| !crimeDetailShownGeneralLandlineTextField2.getText()
							.isEmpty()) {
				witness.getPersonInfo().setLandlineNo(
						crimeDetailShownGeneralLandlineTextField.getText()
								+ "-"
								+ crimeDetailShownGeneralLandlineTextField1
										.getText()
								+ "-"
								+ crimeDetailShownGeneralLandlineTextField2
										.getText());
			}
			// The text is stored even when it is the placeholder. The id on the next line then
			// comes from the reverse lookup of that text, and a result that is not an integer
			// makes parseInt throw.
			witness.getPersonInfo().setGender(
					crimeDetailShownGeneralGenderComboBox.getSelectedItem()
							.toString());
			witness.getPersonInfo().setGenderId(
					Integer.parseInt(new ViewUtils().getKeyForValue(genderMap,
							crimeDetailShownGeneralGenderComboBox
									.getSelectedItem().toString())));
			witness.getPersonInfo().setMaritalStatus(
					crimeDetailShownGeneralMaritalComboBox.getSelectedItem()
							.toString());
			witness.getPersonInfo()
					.setMaritalStatusId(
							Integer.parseInt(new ViewUtils().getKeyForValue(
									maritalStatusMap,
									crimeDetailShownGeneralMaritalComboBox
											.getSelectedItem().toString())));
			witness.getPersonInfo().setAlias(
					crimeDetailShownGeneralAlaisTextField.getText());
			witness.getPersonInfo().setRelationType(
					crimeDetailShownGeneralRelationNameCombo.getSelectedItem()
							.toString());
			witness.getPersonInfo()
					.setRelationTypeId(
							Integer.parseInt(new ViewUtils().getKeyForValue(
									relativeTypeMap,
									crimeDetailShownGeneralRelationNameCombo
											.getSelectedItem().toString())));
			witness.getPersonInfo().setRelativeName(
					crimeDetailShownGeneralRelatonNameTextField.getText());
			witness.getPersonInfo().setEmailId(
					crimeDetailShownGeneralEmailIdTextField.getText());
			// Occupation and nationality ids are parsed before their texts are stored, so a failed
			// parse leaves both texts with their earlier values.
			witness.getPersonInfo()
					.setOccupationId(
							Integer.parseInt(new ViewUtils().getKeyForValue(
									occupationTypeMap, occupationCombo
											.getSelectedItem().toString())));

			witness.getPersonInfo().setNationalityId(
					Integer.parseInt(new ViewUtils().getKeyForValue(
							nationalityTypeMap, nationalityCombo
									.getSelectedItem().toString())));
			witness.getPersonInfo().setOccupation(
					occupationCombo.getSelectedItem().toString());

			// A blank field leaves the DTO's earlier other-occupation value unchanged; hiding the
			// field clears it, so a stale value cannot come from the form.
			if (txtOtherOccup.getText() != null
					&& !txtOtherOccup.getText().isEmpty()) {
				witness.getPersonInfo()
						.setOtherOccupation(txtOtherOccup.getText());
			}

			witness.getPersonInfo().setNationality(
					nationalityCombo.getSelectedItem().toString());

			// The age panel writes its values into the nested personal-info DTO.
			agePanel.setPersonalAgePanelDto(witness.getPersonInfo()
					.getPersonalInfoDto());

			// Builds the full mobile list from the model's rows, serial and delete cells included.
			witness.getPersonInfo().setMobileNumberTableModelDtoList(
					new ViewUtils().createTableModelDtoListForMobileNumbers(
							multipleMobileModel.getDataVector()));

			// Only the first row also goes into the single mobile fields: "91-9876543210" gives
			// mobileNo "91" and mobileNumerTwo "9876543210". An empty table blanks both.
			if (multipleMobileModel.getRowCount() > 0) {
				String mob = multipleMobileModel.getValueAt(0, 1).toString();

				String mobArray[] = mob.split("-");
				if(mobArray.length == 2) {
					witness.getPersonInfo().setMobileNo(mobArray[0]);
					witness.getPersonInfo().setMobileNumerTwo(mobArray[1]);
				} else if (mobArray.length == 1) {
					witness.getPersonInfo().setMobileNo(mobArray[0]);
					witness.getPersonInfo().setMobileNumerTwo("");
				}
			} else {
				witness.getPersonInfo().setMobileNo("");
				witness.getPersonInfo().setMobileNumerTwo("");
			}
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
			e.printStackTrace();
			// Wrapped and rethrown like the load path, so the caller must treat the DTO as partly
			// updated.
			throw new RuntimeException(e);
		}
	}

}
