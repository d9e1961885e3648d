/*
 * Builds and checks the witness section of a property seizure form held in a Swing tabbed pane.
 * createStatementTab fills the panel at index 3 with three controls: an evidence-type combo, a
 * word-wrapped statement area and a Clear button. It loads the combo items from the utility
 * business object and registers the controls with the shared focus policy.
 * sameAsPermanentAddressNO reopens the present-address inputs for entry and reloads their country
 * list. validateWitnessDetailsTab checks personal details, then the address section picked by the
 * yes/no radio buttons, then the statement, stopping at the first section that fails.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class WitnessDetails implements FIRInterface {

	private JalvoviaLogger jalvoviaLogger;
	/**
	 * Runs the UID, name, gender and nationality checks and every permanent-address check; the
	 * phone-number checks go through jalvoviaOfflineValidation instead.
	 */
	private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	private ResourceBundle resourceBundal;
	private JTextArea validationArea;
	private JTextArea witnessStatementTextArea;
	private JTabbedPane witnessInfoJTabbedPane;
	/**
	 * Tab content panels by index; createStatementTab fills index 3 and assumes that panel already
	 * exists.
	 */
	private JPanel[] witnessInfoTabPanel;
	/**
	 * Validation reads indexes 1 (checked under the PrepSeizure_UID label), 2, 3, 4 and 6 (first,
	 * middle, last and relative name); index 5 is not checked here.
	 */
	private JTextField[] personalInfoTextField;
	private JTextField mobileSTDTextfield;
	private JTextField mobileNoTextfield;
	private JTextField landlineTextfield1;
	private JTextField landlineTextfield2;
	private JTextField landlineTextfield3;
	/**
	 * Address arrays share one index scheme as used below: text lines at 1 to 5, pincode at 11,
	 * and the matching combo arrays hold their entries at 7 to 10.
	 */
	private JTextField[] presentAddressTextField;
	private JTextField[] permanentAddressTextField;
	private JComboBox genderCombo;
	private JComboBox nationalityCombo;
	private JComboBox[] presentAddressCombo;
	private JComboBox[] permanentAddressCombo;
	private JComboBox evidenceTenderedComboBox;

	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = null;
	/**
	 * Replaced on each sameAsPermanentAddressNO call; its values become the country items and its
	 * key "80" picks the default selection.
	 */
	private Map<String, String> countryMap = new HashMap<String, String>();

	private Map<String, String> evidenceTypeMap = new HashMap<String, String>();

	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;

	/**
	 * With Yes only the permanent address is validated, with No both addresses are; if neither is
	 * selected the witness tab can never pass validation.
	 */
	private JRadioButton personAddressYes;
	private JRadioButton personAddressNo;
	private List comboToolTipArrayList;
	/**
	 * Shared focus policy; createStatementTab appends to it, so it must be set before that method
	 * runs.
	 */
	private IndexedFocusTraversalPolicy policy;

	public void sameAsPermanentAddressNO() {
		jalvoviaLogger.log(6, "sameAsPermanentAddressNO");
		// The loop covers indexes 1 to 5 only, so the pincode at 11 is reset on its own just
		// below.
		for (int i = 1; i < 6; i++) {
			presentAddressTextField[i].setEditable(true);
			presentAddressTextField[i].setText(null);
		}
		presentAddressTextField[11].setEditable(true);
		presentAddressTextField[11].setText(null);
		// enable() is the older Component form of setEnabled(true); each of these combos ends with
		// just the placeholder item.
		for (int i = 7; i < 11; i++) {
			presentAddressCombo[i].enable();
			presentAddressCombo[i].removeAllItems();
			presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}

		/* Nationality */
		countryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		// Combo 7 was already reset by the loop; it is refilled here with the placeholder followed
		// by every country name, in the map's iteration order.
		presentAddressCombo[7].removeAllItems();
		presentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		Iterator valueIterator = countryMap.values().iterator();
		Object values;
		while (valueIterator.hasNext()) {
			values = valueIterator.next();
			presentAddressCombo[7].addItem((String) values);
		}
		// The default is looked up by map key while the items are map values; if the map has no
		// key "80", get returns null and that is what gets selected.
		presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
		presentAddressCombo[7].setRenderer(
				new ComboBoxToolTip(new org.jalvovia.cas.state.offline.view.utils.ViewUtils().getValuesOfMap(countryMap),
						1));
	}

	/**
	 * To create the Statement Tab
	 */
	private void createStatementTab() {

		// The lowercased OS name chooses pixel offsets: Windows places the combo and statement
		// area at x 200, Linux at x 220 to fit a wider label; for any other OS name these bounds
		// are never set.
		String os = System.getProperty("os.name").toLowerCase();
		JLabel evidenceTenderedLabel = new JLabel("<html><body>"
				+ (String) resourceBundal.getString("PrepSeizure_Type_of_Evidence_to_be_Tendered")
				+ "<font color='red'> *</font></body></html>");
		evidenceTenderedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		if (os.indexOf("windows") != -1) {
			evidenceTenderedLabel.setBounds(10, 23, 190, 20);
		} else if (os.indexOf("linux") != -1) {
			evidenceTenderedLabel.setBounds(10, 23, 210, 20);
		}
		// Index 0 always holds the placeholder, so a selected index of 0 means no evidence type
		// was chosen; the Clear action resets to it.
		evidenceTenderedComboBox = new JComboBox();
		evidenceTenderedComboBox.setBackground(Color.white);
		if (os.indexOf("windows") != -1) {
			evidenceTenderedComboBox.setBounds(200, 23, 150, 20);
		} else if (os.indexOf("linux") != -1) {
			evidenceTenderedComboBox.setBounds(220, 23, 150, 20);
		}
		evidenceTenderedComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		evidenceTenderedComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		// Items come from the utility business object for the logged-in user and are added after
		// the placeholder as map values, not keys.
		evidenceTypeMap = jalvoviaGenericUtilityBo.loadEvidenceTenderComboItems(CCTNSAPP.getLoggedInUserDto());
		Iterator valueIterator = evidenceTypeMap.values().iterator();
		Object values;
		while (valueIterator.hasNext()) {
			values = valueIterator.next();
			evidenceTenderedComboBox.addItem((String) values);
		}
		// Built from the same unchanged map, so the tooltip list follows the order in which the
		// items were added after the placeholder.
		comboToolTipArrayList = new ArrayList(evidenceTypeMap.values());
		evidenceTenderedComboBox
				.setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));

		// Row:: 2
		// Label name :Witness Statement
		// Label type : Text area
		JLabel witnessStatementLabel = new JLabel((String) resourceBundal.getString("PrepSeizure_Statement"));
		witnessStatementLabel.setBounds(10, 46, 150, 20);
		witnessStatementLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnessStatementTextArea = new JTextArea();
		// Word wrapping together with HORIZONTAL_SCROLLBAR_NEVER keeps long statements flowing
		// downward, with a vertical bar appearing only when the text exceeds the 120-pixel height.
		witnessStatementTextArea.setWrapStyleWord(true);
		witnessStatementTextArea.setLineWrap(true);
		JScrollPane statementScrollPane = new JScrollPane(witnessStatementTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		if (os.indexOf("windows") != -1) {
			statementScrollPane.setBounds(200, 56, 600, 120);
		} else if (os.indexOf("linux") != -1) {
			statementScrollPane.setBounds(220, 56, 600, 120);
		}
		witnessInfoTabPanel[3].add(evidenceTenderedLabel);
		witnessInfoTabPanel[3].add(evidenceTenderedComboBox);
		witnessInfoTabPanel[3].add(witnessStatementLabel);
		witnessInfoTabPanel[3].add(statementScrollPane);

		JButton statementClearButton = new JButton((String) resourceBundal.getString("PrepSeizure_Clear"));
		statementClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		statementClearButton.setBackground(buttonBackGround);
		statementClearButton.setForeground(foreGround);
		statementClearButton.setBorder(buttonBorder);
		statementClearButton.setBounds(700, 400, 70, 25);
		witnessInfoTabPanel[3].add(statementClearButton);
		// The Clear button resets only this tab: the evidence combo goes back to the placeholder
		// and the statement is blanked.
		statementClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6, " Item actionPerformed(ActionEvent e) of statementClearButton");
				// The statement label is passed to clearFormToBlank, and the fields are reset only
				// when it returns 0; any other value leaves them as they were.
				int val = ViewUtils
						.clearFormToBlank((String) resourceBundal.getString("PrepSeizure_Statement"));
				if (val == 0) {
					evidenceTenderedComboBox.setSelectedIndex(0);
					witnessStatementTextArea.setText("");
				}
			}
		});
		/* For alphanumeric and "Enter" */
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(
				witnessStatementTextArea,
				(String) resourceBundal.getString("PrepSeizure_Statement"), validationArea);
		// setDocument discards the area's current content; it runs right after the area is
		// created, while it is still empty.
		witnessStatementTextArea.setDocument(new LimitedDocument(500, validationArea));

		// Registered top to bottom as laid out: combo, statement, then Clear.
		policy.addIndexedComponent(evidenceTenderedComboBox);
		policy.addIndexedComponent(witnessStatementTextArea);
		policy.addIndexedComponent(statementClearButton);
	}

	/* Validate Witness Details Tab */
	private boolean validateWitnessDetailsTab(PropertySeizureBaseDto propertySeizureBaseDto) {

		jalvoviaLogger.log(6, "Inside validatePersonDetailsTab()");

		// All three flags start false, so the tab fails unless each section is reached and passes.
		boolean isWitnessValidated = false;
		boolean isAddressValidated = false;
		boolean isPersonPersonalInfoValidated = false;

		// Address checks run only after the personal details pass, so at most one section reports
		// an error and switches tabs per call.
		if (validatePersonPersonal(propertySeizureBaseDto)) {
			isPersonPersonalInfoValidated = true;

			// Neither radio button selected leaves isAddressValidated false, so the whole tab
			// fails without an address message.
			if (personAddressYes.isSelected()) {
				isAddressValidated = validatePersonPermamnentAddress(propertySeizureBaseDto);
			} else if (personAddressNo.isSelected()) {
				isAddressValidated = validatePersonBothAddress(propertySeizureBaseDto);
			}

		}
		// The && short-circuits, so the statement check runs only when personal details and
		// address have both passed.
		isWitnessValidated = isPersonPersonalInfoValidated && isAddressValidated
				&& validateWitnessStatement(propertySeizureBaseDto);

		return isWitnessValidated;
	}

	private boolean validatePersonPersonal(PropertySeizureBaseDto propertySeizureBaseDto) {

		jalvoviaLogger.log(6, "Inside validatePersonPersonal()");
		// Stays true when the seizure has not been submitted, so saving without submit skips every
		// personal-detail check.
		boolean isDataValidated = true;
		// Fields are checked only when the seizure is being submitted
		if (propertySeizureBaseDto.isSeizureSubmitFired()) {
			// The else-if chain stops at the first failing check, so one message is shown per call
			// and the personal tab at index 0 is selected; for example, a 10-character UID fails
			// the 12 minimum here and nothing later is checked.
			if (!jalvoViaOfflineValidation.minLengthValidation(12,(String)resourceBundal.getString("PrepSeizure_UID"), personalInfoTextField[1])) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoViaOfflineValidation.isValidFirstDigit(personalInfoTextField[1],(String)resourceBundal.getString("PrepSeizure_UID"))) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoViaOfflineValidation.validateEmpty(personalInfoTextField[2],(String)resourceBundal.getString("PrepSeizure_FirstName"))) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(2, (String) resourceBundal.getString("PrepSeizure_FirstName"),personalInfoTextField[2])) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(2, (String) resourceBundal.getString("PrepSeizure_MiddleName"),personalInfoTextField[3])) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(2, (String) resourceBundal.getString("PrepSeizure_LastName"),personalInfoTextField[4])) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(2, (String) resourceBundal.getString("PrepSeizure_RelativeName"),personalInfoTextField[6])) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoViaOfflineValidation.isComboSelected(genderCombo, (String) resourceBundal.getString("PrepSeizure_Gender"))) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoViaOfflineValidation.isComboSelected(nationalityCombo,(String) resourceBundal.getString("PrepSeizure_Nationality"))) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.isValidFirstDigit(mobileSTDTextfield,(String) resourceBundal.getString("PrepSeizure_Mobile_StdCode"))) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2,(String) resourceBundal.getString("PrepSeizure_Mobile_StdCode"),mobileSTDTextfield)) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.isValidFirstDigit(mobileNoTextfield, (String) resourceBundal.getString("PrepSeizure_Mobile"))) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.minLengthValidation(10, (String) resourceBundal.getString("PrepSeizure_Mobile"),mobileNoTextfield)) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.isValidMobileNumber(mobileSTDTextfield, mobileNoTextfield)) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.isValidFirstDigit(landlineTextfield1,(String) resourceBundal.getString("PrepSeizure_Landline_country_code"))) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2,(String) resourceBundal.getString("PrepSeizure_Landline_country_code"),landlineTextfield1)) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.isValidFirstDigit(landlineTextfield2, (String) resourceBundal.getString("PrepSeizure_Landline_StdCode"))) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.minLengthValidation(3, (String) resourceBundal.getString("PrepSeizure_Landline_StdCode"),landlineTextfield2)) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.isValidFirstDigit(landlineTextfield3, (String) resourceBundal.getString("PrepSeizure_LandlineNo"))) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.minLengthValidation(6,(String) resourceBundal.getString("PrepSeizure_LandlineNo"), landlineTextfield3)) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			} else if (!jalvoviaOfflineValidation.isValidLandlineNumber(landlineTextfield1, landlineTextfield2, landlineTextfield3)) {
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
		}
		// True when not submitted or when every check passed; false means tab 0 is showing the
		// offending field.
		return isDataValidated;
	}

	private boolean validatePersonPermamnentAddress(PropertySeizureBaseDto propertySeizureBaseDto) {

		// Every failure in this method selects the address tab at index 1, and messages name the
		// field followed by the permanent-address suffix.
		jalvoviaLogger.log(6, "Inside validateComplPermamnentAddress()");
		boolean isAddressValidated = true;
		if (propertySeizureBaseDto.isSeizureSubmitFired()) {
			// Minimum lengths rise along the address: house number 1, street 2, then colony, city
			// and tehsil 3 each.
			if (!jalvoViaOfflineValidation.minLengthValidation(1,
					(String) resourceBundal.getString("PrepSeizure_HouseNo.") + " "
							+ (String) resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[1])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(2,
					(String) resourceBundal.getString("PrepSeizure_StreetName") + " "
							+ (String) resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[2])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(3,
					(String) resourceBundal.getString("PrepSeizure_Colony/Locality/Area") + " "
							+ (String) resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[3])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.validateEmpty(permanentAddressTextField[4],
					(String) resourceBundal.getString("PrepSeizure_Village/Town/City") + " "
							+ (String) resourceBundal.getString("PrepSeizure_in_Permanent_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(3,
					(String) resourceBundal.getString("PrepSeizure_Village/Town/City") + " "
							+ (String) resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[4])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(3,
					(String) resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal") + " "
							+ (String) resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[5])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.isComboSelected(permanentAddressCombo[7],
					(String) resourceBundal.getString("PrepSeizure_Country") + " "
							+ (String) resourceBundal.getString("PrepSeizure_in_Permanent_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.isComboSelected(permanentAddressCombo[8],
					(String) resourceBundal.getString("PrepSeizure_State") + " "
							+ (String) resourceBundal.getString("PrepSeizure_in_Permanent_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.isComboSelected(permanentAddressCombo[9],
					(String) resourceBundal.getString("PrepSeizure_District") + " "
							+ (String) resourceBundal.getString("PrepSeizure_in_Permanent_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(6,
					(String) resourceBundal.getString("PrepSeizure_Pincode") + " "
							+ (String) resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[11])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.isValidFirstDigit(permanentAddressTextField[11],
					(String) resourceBundal.getString("PrepSeizure_Pincode"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}
		}
		return isAddressValidated;
	}

}
