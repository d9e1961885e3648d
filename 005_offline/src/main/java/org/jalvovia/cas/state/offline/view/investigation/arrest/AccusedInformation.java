/*
 * Builds a Swing form for one witness (first, middle and last name, UID, type of evidence and
 * statement) plus a separate address panel, and copies values between those inputs and an
 * ArrestSurrenderDetailsWitnessDto. createMPDetailsPersonalInfoTab must run before
 * setValuesForEdit or saveWitnesInDTO, because it creates the fields, the evidence combo and
 * evidenceMap that both methods read. createMPDetailsAddressTab must run before setValuesForEdit,
 * which hands the DTO's address to the panel that method creates. Every input is registered with
 * the shared focus policy, and length and character checks are given the shared messageArea.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class AccusedInformation implements FIRInterface {
	int width = 0;
	int height = 0;

	JScrollPane mpOtherInfoIDNoTableScrollPane;
	/**
	 * Static, so each constructor call replaces the bundle that every instance uses to look up its
	 * label texts.
	 */
	static ResourceBundle resourceBundle;

	DefaultTableModel mpOtherInfoTableModel, mpDetailsLangKnownModel;

	JTable mpOtherInfoIDNoTable, mpDetailsLangKnownTable;

	Map<String, String> countryMap, mpStateMap, mpPStateMap, mpDistrictMap,
			mpPoliceStationMap, mpPDistrictMap, mpPPoliceStationMap;

	public JRadioButton mpAddressSFPYesRadioBtn, mpAddressSFPNoRadioBtn;

	private ButtonGroup btnGroupPermYesNo;

	Map mpDetailsPersonalInfoRelationTypeMap, mpDetailsPersonalInfoLanguageMap,
			mpDetailsPersonalInfoGenderMap, maritalStatusMap;

	Map<String, String> mpOtherInfoOccupationMap, mpOtherlInfoIncomeMap,
			mpOtherInfoEducationMap, mpOtherInfoNationalityMap,
			mpOtherInfoIDMap, mpOtherInfoReligionMap, mpOtherInfoCategoryMap,
			mpOtherInfoCasteTribeMap, evidenceMap;

	JTextField mpOtherInfoDetailsTextField;

	JComboBox[] mpPresentAddressCombo, mpPermanentAddressCombo;

	JTextArea witnessStatementTextArea;

	JScrollPane remarkScrollPane;

	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Used by the three-argument constructor; the four-argument constructor replaces it with the
	 * caller's area, so that area is the one styled and passed to the limits and validators.
	 */
	JTextArea messageArea = new JTextArea();

	public JPanel mpPermanentAddBorderPanel;

	private IndexedFocusTraversalPolicy policy;

	/**
	 * Property key whose value is the placeholder text put at index 0 of the evidence combo;
	 * saving treats index 0 as no choice.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	/**
	 * Sized to the six label names, but only indexes 2 to 4 ever hold fields; 0, 1 and 5 stay
	 * null.
	 */
	private JTextField[] mpDetailsPersonalInfoTextField;

	private JTextField uidTextField;

	private JComboBox cmbEvidenceType;

	private JLabel lblEvidenceType;

	private AddressInformationPanelNew witnessAddressPanel;

	private boolean isSearchView = false;

	/**
	 * Builds no components; it only records the screen size, the focus policy and the view mode,
	 * and creates the button group.
	 */
	public AccusedInformation(ResourceBundle resourceBundle,
			IndexedFocusTraversalPolicy policy, boolean isSearchView) {
		this.resourceBundle = resourceBundle;
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		this.width = (int) dimension.getWidth();
		this.height = (int) dimension.getHeight();
		btnGroupPermYesNo = new ButtonGroup();
		this.policy = policy;
		this.isSearchView = isSearchView;
	}

	public AccusedInformation(ResourceBundle resourceBundle,
			IndexedFocusTraversalPolicy policy, boolean isSearchView,
			JTextArea messageArea) {
		this.resourceBundle = resourceBundle;
		this.messageArea = messageArea;
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		this.width = (int) dimension.getWidth();
		this.height = (int) dimension.getHeight();
		btnGroupPermYesNo = new ButtonGroup();
		this.policy = policy;
		this.isSearchView = isSearchView;
	}

	/**
	 * Lays out the personal-info inputs with absolute bounds and returns the panel. When
	 * hideMandatory is true, the red asterisk is left off the first-name, evidence-type and
	 * statement labels.
	 */
	public JPanel createMPDetailsPersonalInfoTab(boolean hideMandatory) {
		String mpDetailsPersonalInfoLabelNames[] = { "", "",
				"Missing_Per_FirstName", "Missing_Per_MIDDLENAME",
				"Missing_Per_LASTNAME", "Inv_witness_Statement" };
		JPanel mpDetailsPersonalInfoPanel = new JPanel();
		mpDetailsPersonalInfoPanel.setLayout(null);
		mpDetailsPersonalInfoPanel.setBounds(0, 0, 830, 430);
		JLabel mpDetailsPersonalInfoLabels[] = new JLabel[mpDetailsPersonalInfoLabelNames.length];
		mpDetailsPersonalInfoTextField = new JTextField[mpDetailsPersonalInfoLabelNames.length];

		// Rows are placed at y = 23 + 23 * (i - 1): i = 2 gives 46, 3 gives 69, 4 gives 92, which
		// leaves y = 23 free for the UID row.
		for (int i = 2; i < 5; i++) {

			mpDetailsPersonalInfoLabels[i] = new JLabel(
					resourceBundle.getString(mpDetailsPersonalInfoLabelNames[i]));
			mpDetailsPersonalInfoLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			mpDetailsPersonalInfoTextField[i] = new JTextField();
			mpDetailsPersonalInfoTextField[i].setBounds(200, 23 + 23 * (i - 1),
					150, 20);
			mpDetailsPersonalInfoTextField[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			mpDetailsPersonalInfoLabels[i].setBackground(Color.white);

			mpDetailsPersonalInfoLabels[i].setBounds(10, 23 + 23 * (i - 1),
					150, 20);
			// Only the first-name label can carry the mandatory marker; middle and last name are
			// never shown as mandatory.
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

			// Each name field is given a 30-character LimitedDocument that also holds the shared
			// messageArea.
			mpDetailsPersonalInfoTextField[i]
					.setDocument(new LimitedDocument(30, messageArea));
			mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoLabels[i]);
			mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoTextField[i]);
		}

		JLabel uidLabel = new JLabel(resourceBundle.getString("FIR_UID"));
		uidTextField = new JTextField();
		// UID input is limited to 12 characters here, and the validator below restricts it to
		// digits on key press.
		uidTextField.setDocument(new LimitedDocument(12, messageArea));
		mpDetailsPersonalInfoPanel.add(uidLabel);
		mpDetailsPersonalInfoPanel.add(uidTextField);
		uidTextField.setBounds(200, 23, 150, 20);
		uidLabel.setBounds(10, 23, 130, 20);
		uidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uidLabel.setBackground(Color.RED);
		uidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uidLabel.setOpaque(false);
		messageArea.setForeground(Color.RED.brighter());
		messageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		// The second setBounds overrides the first, so the area ends at x 30, y 540, 990 by 20.
		messageArea.setBounds(5, 540, 1007, 20);
		messageArea.setBounds(new Rectangle(30, 540, 990, 20));

		lblEvidenceType = new JLabel();
		lblEvidenceType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		if (hideMandatory) {
			lblEvidenceType
					.setText("<html><body>"
							+ resourceBundle
									.getString("AbandonedProperty_StatementType_of_evidence_to_be_tendered")
							+ "</body></html>");
		} else {
			lblEvidenceType
					.setText("<html><body>"
							+ "<html><body>"
							+ resourceBundle
									.getString("AbandonedProperty_StatementType_of_evidence_to_be_tendered")
							+ "<font color='red'> *</font></body></html>"
							+ "</body></html>");

		}
		mpDetailsPersonalInfoPanel.add(lblEvidenceType);
		lblEvidenceType.setBounds(480, 23, 150, 30);
		cmbEvidenceType = new JComboBox();
		cmbEvidenceType
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cmbEvidenceType.setBackground(Color.WHITE);
		// Placeholder goes in first so that index 0 means nothing chosen; the loaded evidence
		// labels follow it in the map's iteration order.
		cmbEvidenceType.setModel(new javax.swing.DefaultComboBoxModel(
				new String[] { CCTNSAPP.getCommonProperties().getProperty(
						JALVOVIA_SELECT_COMBO) }));
		mpDetailsPersonalInfoPanel.add(cmbEvidenceType);
		cmbEvidenceType.setBounds(630, 23, 180, 20);
		// Keys are ID strings and values are display labels; setValuesForEdit looks up a label by
		// ID, and saveWitnesInDTO maps the selected label back to its key.
		evidenceMap = new JalvoviaGenericUtilityDao()
				.loadEvidenceTenderedCmbItem(CCTNSAPP.getLoggedInUserDto());
		for (String value : evidenceMap.values()) {
			cmbEvidenceType.addItem(value);
		}

		if (hideMandatory) {
			mpDetailsPersonalInfoLabels[5] = new JLabel(
					resourceBundle.getString("Inv_witness_Statement"));
		} else {
			mpDetailsPersonalInfoLabels[5] = new JLabel("<html><body>"
					+ resourceBundle.getString("Inv_witness_Statement")
					+ "<font color='red'> *</font></body></html>");
		}
		mpDetailsPersonalInfoLabels[5].setBackground(Color.WHITE);

		mpDetailsPersonalInfoLabels[5]
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpDetailsPersonalInfoLabels[5].setBounds(480, 61, 150, 20);
		mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoLabels[5]);
		witnessStatementTextArea = new JTextArea(5, 10);
		mpDetailsPersonalInfoLabels[5]
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		remarkScrollPane = new JScrollPane(witnessStatementTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		remarkScrollPane.setBounds(630, 61, 180, 80);
		witnessStatementTextArea.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		witnessStatementTextArea.setEditable(true);
		witnessStatementTextArea.setLineWrap(true);
		witnessStatementTextArea.setWrapStyleWord(true);
		// Replacing the document after construction is what applies the 500-character limit to the
		// statement.
		witnessStatementTextArea
				.setDocument(new LimitedDocument(500, messageArea));
		mpDetailsPersonalInfoPanel.add(remarkScrollPane);

		// With a null layout, Swing paints components added earlier on top, so this border panel
		// is added last to sit behind the fields.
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
		// Registration order sets tab order: UID, first, middle and last name, evidence type, then
		// statement.
		policy.addIndexedComponent(uidTextField);
		policy.addIndexedComponent(mpDetailsPersonalInfoTextField[2]);
		policy.addIndexedComponent(mpDetailsPersonalInfoTextField[3]);
		policy.addIndexedComponent(mpDetailsPersonalInfoTextField[4]);
		policy.addIndexedComponent(cmbEvidenceType);
		policy.addIndexedComponent(witnessStatementTextArea);

		return mpDetailsPersonalInfoPanel;
	}

	/**
	 * Applies the same messageArea styling as the personal tab, so it works whichever tab is built
	 * first. Each call creates a new panel and replaces the one setValuesForEdit fills.
	 */
	public AddressInformationPanelNew createMPDetailsAddressTab() {
		messageArea.setForeground(Color.RED.brighter());
		messageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		messageArea.setBounds(5, 540, 1007, 20);
		messageArea.setBounds(new Rectangle(30, 540, 990, 20));

		witnessAddressPanel = new AddressInformationPanelNew(isSearchView,
				messageArea, policy);
		return witnessAddressPanel;
	}

	public javax.swing.ButtonGroup getBtnGroupPermYesNo() {
		return btnGroupPermYesNo;
	}

	public void setBtnGroupPermYesNo(javax.swing.ButtonGroup btnGroupPermYesNo) {
		this.btnGroupPermYesNo = btnGroupPermYesNo;
	}

	// EDIT
	public void setValuesForEdit(ArrestSurrenderDetailsWitnessDto witness) {
		try {
			mpDetailsPersonalInfoTextField[2].setText(witness.getPersonInfo()
					.getStrFirstName());
			mpDetailsPersonalInfoTextField[3].setText(witness.getPersonInfo()
					.getStrMiddleName());
			mpDetailsPersonalInfoTextField[4].setText(witness.getPersonInfo()
					.getStrLastName());
			uidTextField.setText(witness.getPersonInfo().getUid());
			witnessStatementTextArea.setText(witness.getWitnessStatement());

			// An evidence type ID of 0 means none was chosen, so the placeholder is selected;
			// otherwise an ID such as 7 selects the label stored under key "7".
			if (witness.getPersonInfo().getEvidenceTypeID() != 0) {
				cmbEvidenceType.setSelectedItem(evidenceMap.get(String
						.valueOf(witness.getPersonInfo().getEvidenceTypeID())));
			} else {
				cmbEvidenceType.setSelectedItem(CCTNSAPP.getCommonProperties()
						.getProperty(JALVOVIA_SELECT_COMBO));
			}

			AddressInformationDto addr = witness
					.getAddressInformationDto();
			// Address values go to the panel built by createMPDetailsAddressTab; if that method
			// was never called this throws, and the exception is caught below.
			witnessAddressPanel.setAddressInformationDtoEditable(addr);

		} catch (Exception e) {
			logger.log(3, e);
			e.printStackTrace();
		}

	}

	// SAVE
	public void saveWitnesInDTO(ArrestSurrenderDetailsWitnessDto witness) {
		try {
			witness.getPersonInfo().setUid(uidTextField.getText());
			witness.getPersonInfo().setStrFirstName(
					mpDetailsPersonalInfoTextField[2].getText());
			witness.getPersonInfo().setStrMiddleName(
					mpDetailsPersonalInfoTextField[3].getText());
			witness.getPersonInfo().setStrLastName(
					mpDetailsPersonalInfoTextField[4].getText());

			// A selected index above 0 is a real choice: the label is reverse-looked-up to its key
			// string and parsed, so a label stored under "7" saves ID 7 along with its label. The
			// placeholder saves ID 0 and an empty type.
			if (cmbEvidenceType.getSelectedIndex() > 0) {
				witness.getPersonInfo()
						.setEvidenceTypeID(
								Integer.parseInt(new ViewUtils()
										.getKeyForValue(evidenceMap,
												cmbEvidenceType
														.getSelectedItem()
														.toString())));
				witness.getPersonInfo().setEvidenceType(
						cmbEvidenceType.getSelectedItem().toString());
			} else {
				witness.getPersonInfo().setEvidenceTypeID(0);
				witness.getPersonInfo().setEvidenceType("");
			}

			witness.setWitnessStatement(witnessStatementTextArea.getText());

		} catch (Exception e) {
			logger.log(3, e);
			e.printStackTrace();
		}
	}

}
