/*
 * Builds and checks the witness-details form used when preparing a property seizure, laid out as
 * tabs in witnessInfoJTabbedPane over the panels in witnessInfoTabPanel. sameAsPermanentAddressNO
 * reopens the present-address fields and refills their combos with defaults taken from the
 * logged-in user. createStatementTab puts the evidence-type combo, statement area and clear button
 * on panel index 3. validateWitnessDetailsTab chains the personal, address and statement checks;
 * each check stops at the first failure and switches to the tab holding the bad field. The methods
 * rely on fields such as jalvoviaLogger, resourceBundal, policy and jalvoviaGenericUtilityBo being
 * set before they run, since their declarations have no initializer.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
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
import javax.swing.JTable;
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
	private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	private ResourceBundle resourceBundal;
	private JTextArea validationArea;
	private JTextArea witnessStatementTextArea;
	private JTable multipleMobileTable;
	private JTabbedPane witnessInfoJTabbedPane;

	/**
	 * Shared helper used by validatePersonPersonal to turn the selected occupation text back into
	 * its map key.
	 */
	ViewUtils view = new ViewUtils();
	private JLabel evidenceIoComplainantLabel;
	private JTextField txtOtherOccup;
	/**
	 * Tab panels indexed by tab: 0 holds personal details, 1 the permanent address and 3 the
	 * statement, matching the indices passed to setSelectedIndex and add below.
	 */
	private JPanel[] witnessInfoTabPanel;
	private JTextField[] personalInfoTextField;
	private JTextField mobileSTDTextfield, mobileNoTextfield, landlineTextfield1, landlineTextfield2,landlineTextfield3;
	/**
	 * Address arrays are indexed by field position: 1 to 5 are house, street, colony,
	 * village/town/city and tehsil, and 11 is the pincode.
	 */
	private JTextField[] presentAddressTextField,permanentAddressTextField;
	private JComboBox occupationCombo, nationalityCombo;
	/**
	 * Combo arrays use indices 7 to 10 for country, state, district and police station; lower
	 * indices are not touched by this code.
	 */
	private JComboBox [] presentAddressCombo,permanentAddressCombo;
	private JComboBox evidenceTenderedComboBox;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = null;
	
	/**
	 * Lookup maps from key to display text; combos show only the values, so getKeyForValue or get
	 * is used to move between the two.
	 */
	private Map<String, String> occupationTypeMap = new HashMap<String, String>(); 
	private Map<String, String> countryMap = new HashMap<String, String>(); 
	private Map<String, String> preStateMap = new HashMap<String, String>();
	private Map<String, String> preDistrictMap = new HashMap<String, String>();
	private Map<String, String> prepoliceStationMap = new HashMap<String, String>();
	private Map<String, String> evidenceTypeMap = new HashMap<String, String>();
	/**
	 * This is a separate field from jalvoViaOfflineValidation above and has no initializer. It must
	 * be assigned before createStatementTab or the phone checks run.
	 */
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	private JRadioButton personAddressYes, personAddressNo;
	private List comboToolTipArrayList;
	private IndexedFocusTraversalPolicy policy;
	/**
	 * Runs when the present address is declared different from the permanent one: it makes the
	 * present-address fields editable again and blanks them before loading defaults.
	 */
	public void sameAsPermanentAddressNO() {
		jalvoviaLogger.log(6,"sameAsPermanentAddressNO");

		// Covers text fields 1 to 5; index 0 and 6 to 10 are skipped, the pincode at 11 is handled
		// separately below.
		for (int i = 1; i < 6; i++) {

			presentAddressTextField[i].setEditable(true);
			presentAddressTextField[i].setText(null);
		}
		
		presentAddressTextField[11].setEditable(true);
		presentAddressTextField[11].setText(null);
		

		
		// Every address combo from country to police station is reduced to the single select
		// placeholder, so any earlier choice is dropped.
		for (int i = 7; i < 11; i++) {

			presentAddressCombo[i].enable();
			presentAddressCombo[i].removeAllItems();
			presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		// The country list is reloaded from the utility object on each call and replaces the
		// field, so countryMap always reflects the latest load.
		countryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		// Clears combo 7 again before filling it; the items appear in the map's values() iteration
		// order, which for a HashMap is not sorted.
		presentAddressCombo[7].removeAllItems();
		presentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for (Object values : countryMap.values()) {

			presentAddressCombo[7].addItem(values);

		}
		// Preselects the country whose key is "80"; if that key is absent, get returns null and
		// the selection is cleared instead.
		presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
		// The tooltip renderer gets the same map values as the items, with 1 as its second
		// argument, as the evidence combo in createStatementTab does.
		presentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap), 1));
			
		
		// State, district and police station are preset from the logged-in user's ids, converted
		// to strings to match the String keys of the existing maps.
		presentAddressCombo[8].setSelectedItem(preStateMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId())));
		presentAddressCombo[9].setSelectedItem(preDistrictMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId())));
		presentAddressCombo[10].setSelectedItem(prepoliceStationMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId())));
		
	
	}

	/**
	 * Builds the statement tab on witnessInfoTabPanel[3]: evidence-type combo, a hidden label in
	 * the same spot, the statement area and a clear button. jalvoviaOfflineValidation and policy
	 * must be assigned first, or the calls at the end fail.
	 */
	private void createStatementTab() {

		// The OS name picks the x offsets: on Windows controls start at 200 and on Linux at 220.
		// Under any other OS name the setBounds calls in these branches are skipped.
		String os = (System.getProperty("os.name")).toLowerCase();

		/**
		 * Type of Evidence to be Tendered
		 */
		JLabel evidenceTenderedLabel = new JLabel("<html><body>"+resourceBundal.getString("PrepSeizure_Type_of_Evidence_to_be_Tendered")
		+"<font color='red'> *</font></body></html>");
		evidenceTenderedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		if (os.indexOf("windows") != -1) {
			evidenceTenderedLabel.setBounds(10, 23, 190, 20);
		} else if (os.indexOf("linux") != -1) {
			evidenceTenderedLabel.setBounds(10, 23, 210, 20);
		}

		evidenceTenderedComboBox = new JComboBox();
		evidenceTenderedComboBox.setBackground(Color.white);
		if (os.indexOf("windows") != -1) {
			evidenceTenderedComboBox.setBounds(200, 23, 150, 20);
		} else if (os.indexOf("linux") != -1) {
			evidenceTenderedComboBox.setBounds(220, 23, 150, 20);
		}
		evidenceTenderedComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The placeholder is added first, so index 0 always means nothing chosen; the clear button
		// depends on this when it selects index 0.
		evidenceTenderedComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		// Evidence types are loaded per logged-in user and kept in evidenceTypeMap; the items
		// follow the map's values() order.
		evidenceTypeMap =jalvoviaGenericUtilityBo.loadEvidenceTenderComboItems(CCTNSAPP.getLoggedInUserDto());
		for (Object values : evidenceTypeMap.values()) {

			evidenceTenderedComboBox.addItem(values);
		}
		// Built from the same values() view as the items, so the tooltip list follows the item
		// order after the placeholder.
		comboToolTipArrayList = new ArrayList<String>(evidenceTypeMap.values());
		evidenceTenderedComboBox.setRenderer(new ComboBoxToolTip(comboToolTipArrayList, 1));

		// Sized at 200,23,150,20 like the Windows combo position and hidden at start; nothing in
		// this method makes it visible.
		evidenceIoComplainantLabel= new JLabel();
		evidenceIoComplainantLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		evidenceIoComplainantLabel.setBackground(searchFieldColr);
		evidenceIoComplainantLabel.setOpaque(true);
		evidenceIoComplainantLabel.setBounds(200, 23, 150, 20);
		evidenceIoComplainantLabel.setVisible(false);

		/**
		 * Witness Statement
		 */
		JLabel witnessStatementLabel = new JLabel("<html><body>"+resourceBundal.getString("PrepSeizure_Statement")+"<font color='red'> *</font></body></html>");
		witnessStatementLabel.setBounds(10, 46, 150, 20);
		witnessStatementLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		witnessStatementTextArea = new JTextArea();
		witnessStatementTextArea.setWrapStyleWord(true);
		witnessStatementTextArea.setLineWrap(true);

		// Horizontal scrolling is turned off, which together with line and word wrap keeps long
		// statements inside the 600-pixel width.
		JScrollPane statementScrollPane = new JScrollPane(witnessStatementTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		if (os.indexOf("windows") != -1) {
			statementScrollPane.setBounds(200, 56, 600, 120);

		} else if (os.indexOf("linux") != -1) {
			statementScrollPane.setBounds(220, 56, 600, 120);

		}

		witnessInfoTabPanel[3].add(evidenceTenderedLabel);
		witnessInfoTabPanel[3].add(evidenceTenderedComboBox);
		witnessInfoTabPanel[3].add(evidenceIoComplainantLabel);		
		witnessInfoTabPanel[3].add(witnessStatementLabel);
		witnessInfoTabPanel[3].add(statementScrollPane);


		/**
		 * Clear Button
		 */
		JButton statementClearButton = new JButton(resourceBundal.getString("PrepSeizure_Clear"));
		statementClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		statementClearButton.setBackground(buttonBackGround);
		statementClearButton.setForeground(foreGround);
		statementClearButton.setBorder(buttonBorder);
		statementClearButton.setBounds(700, 400, 70, 25);
		witnessInfoTabPanel[3].add(statementClearButton);
	
		
		/**
		 * Clear button action listener
		 */
		statementClearButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6," Item actionPerformed(ActionEvent e) of statementClearButton");
			// Only a return value of 0 resets the combo to the placeholder and empties the
			// statement; any other value leaves both as they are.
			int val=ViewUtils.clearFormToBlank(resourceBundal.getString("PrepSeizure_Statement"));
			if(val==0)
			{
				evidenceTenderedComboBox.setSelectedIndex(0);
				witnessStatementTextArea.setText("");
			}
			
				
			}
		});
		// Attaches the character rule to the statement area, reporting into validationArea; the
		// setDocument call on the next line then swaps in a LimitedDocument of 8000 characters
		// that also reports there.
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(witnessStatementTextArea, resourceBundal.getString("PrepSeizure_Statement"),validationArea);
		witnessStatementTextArea.setDocument(new LimitedDocument(8000,validationArea));
		// Tab order follows registration order: evidence combo, then statement, then clear button.
		policy.addIndexedComponent(evidenceTenderedComboBox);
		policy.addIndexedComponent(witnessStatementTextArea);
		policy.addIndexedComponent(statementClearButton);

	}

	/**
	 * Returns true only when personal details, the address chosen by the radio buttons and the
	 * statement all pass. Example: personal passes, Yes is selected, the permanent house number is
	 * blank, so isAddressValidated is false and the statement is never checked.
	 */
	private boolean validateWitnessDetailsTab(PropertySeizureBaseDto propertySeizureBaseDto){
		jalvoviaLogger.log(6,"Inside validatePersonDetailsTab()");
		boolean isWitnessValidated = false;
		boolean isAddressValidated = false;
		boolean isPersonPersonalInfoValidated = false;

		/** Validate Person Personal tab */
		if(validatePersonPersonal(propertySeizureBaseDto)){
			isPersonPersonalInfoValidated = true;
			/** Validate Person Address */
			if(personAddressYes.isSelected()){
				isAddressValidated = validatePersonPermamnentAddress(propertySeizureBaseDto);
			}else if(personAddressNo.isSelected()){
				isAddressValidated =validatePersonBothAddress(propertySeizureBaseDto);
			}
		}
		// The && short-circuits, so validateWitnessStatement runs only after both earlier checks
		// pass, and its messages appear only then.
		isWitnessValidated=isPersonPersonalInfoValidated && isAddressValidated && validateWitnessStatement(propertySeizureBaseDto);
		return isWitnessValidated;
	}


	/**
	 * Returns true without checking anything unless the submit flag is set on the dto. Otherwise
	 * it walks an else-if chain and stops at the first failing rule, so one call reports at most
	 * one problem.
	 */
	private boolean validatePersonPersonal(PropertySeizureBaseDto propertySeizureBaseDto){
		jalvoviaLogger.log(6,"Inside validatePersonPersonal()");
		boolean isDataValidated = true;
		// Computed before the submit check, so it runs on every call; a null selected item would
		// make toString throw.
		String key = view.getKeyForValue(occupationTypeMap, occupationCombo.getSelectedItem().toString());
		if(propertySeizureBaseDto.isSeizureSubmitFired()){
			
			/**
			 * Validation for UID
			 */
			if(!jalvoViaOfflineValidation.minLengthValidation(12, resourceBundal.getString("PrepSeizure_UID"),personalInfoTextField[1])){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			else if(!jalvoViaOfflineValidation.isValidFirstDigit(personalInfoTextField[1], resourceBundal.getString("PrepSeizure_UID"))){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			/**
			 * Validation for First Name
			 */
			else if(!jalvoViaOfflineValidation.validateEmpty(personalInfoTextField[2], resourceBundal.getString("PrepSeizure_FirstName"))){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);

			}
			
			/**
			 * Validation for email 
			 */
			else if(!jalvoViaOfflineValidation.minLengthValidation(5, resourceBundal.getString("PrepSeizure_email"),personalInfoTextField[13])){
				isDataValidated = false;
			}
			
			else if(!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("PrepSeizure_FirstName"),personalInfoTextField[2])){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);

			}
			/**
			 * Validation for Alias Name
			 */

			else if(!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("PrepSeizure_Alias"), personalInfoTextField[5])){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			/**
			 * Validation for Middle Name
			 */
			else if(!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("PrepSeizure_MiddleName"), personalInfoTextField[3])){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			/**
			 * Validation for Last Name
			 */
			else if(!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("PrepSeizure_LastName"), personalInfoTextField[4])){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			/**
			 * Validation for Relative Name
			 */
			else if(!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("PrepSeizure_RelativeName"), personalInfoTextField[6])){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			/**
			 * Occupation
			 */
			else if(!jalvoViaOfflineValidation.isComboSelectedOther(occupationCombo, resourceBundal.getString("Occupation_Other_Detail"), key,txtOtherOccup,"140")){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}

			/**
			 * Validation for Other Occupation
			 */
			else if(!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Occupation_Other_Detail"), txtOtherOccup)){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			

			/**
			 * Validation for Nationality Name
			 */
			else if(!jalvoViaOfflineValidation.isComboSelected(nationalityCombo, resourceBundal.getString("PrepSeizure_Nationality"))){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}

			/**
			 * Validation for Mobile Number
			 */
			else if(!jalvoviaOfflineValidation.isValidFirstDigit(mobileSTDTextfield, resourceBundal.getString("PrepSeizure_Mobile_StdCode"))){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("PrepSeizure_Mobile_StdCode"), mobileSTDTextfield)){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			else if(!jalvoviaOfflineValidation.isValidFirstDigit(mobileNoTextfield, resourceBundal.getString("PrepSeizure_Mobile"))){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(10, resourceBundal.getString("PrepSeizure_Mobile"), mobileNoTextfield)){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			else if(!jalvoviaOfflineValidation.isValidMobileNumber(mobileSTDTextfield, mobileNoTextfield)){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}

			/**
			 * Validation for Landline Number
			 */
			else if(!jalvoviaOfflineValidation.isValidFirstDigit(landlineTextfield1, resourceBundal.getString("PrepSeizure_Landline_country_code"))){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("PrepSeizure_Landline_country_code"), landlineTextfield1)){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			else if(!jalvoviaOfflineValidation.isValidFirstDigit(landlineTextfield2, resourceBundal.getString("PrepSeizure_Landline_StdCode"))){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}

			else if(!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("PrepSeizure_Landline_StdCode"), landlineTextfield2)){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			else if(!jalvoviaOfflineValidation.isValidFirstDigit(landlineTextfield3, resourceBundal.getString("PrepSeizure_LandlineNo"))){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString("PrepSeizure_LandlineNo"), landlineTextfield3)){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			else if(!jalvoviaOfflineValidation.isValidLandlineNumber(landlineTextfield1, landlineTextfield2, landlineTextfield3)){
				isDataValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(0);
			}
			else if(!new JALVOVIAOfflineValidation().validateEmptyMobileTableAndEmail(multipleMobileTable.getRowCount(),personalInfoTextField[13], resourceBundal.getString("PrepSeizure_Mobile")+" or " +resourceBundal.getString("PrepSeizure_email")+" "+resourceBundal.getString("PropertySeize_EmailMobileMandatoryWitness"))){
				isDataValidated = false;
			}
		}

		return isDataValidated;
	}


	/**
	 * Checks the permanent-address tab, selecting tab 1 on the first failure; like
	 * validatePersonPersonal it returns true when the dto's submit flag is not set.
	 */
	private boolean validatePersonPermamnentAddress(PropertySeizureBaseDto propertySeizureBaseDto){
		jalvoviaLogger.log(6,"Inside validateComplPermamnentAddress()");
		boolean isAddressValidated = true;
		/**
		 * Valdation for Permanent Address Tab
		 */

		if(propertySeizureBaseDto.isSeizureSubmitFired()){

			/**
			 * Validation for House Number
			 */
			if(!jalvoViaOfflineValidation.minLengthValidation(1, resourceBundal.getString("PrepSeizure_HouseNo.")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), permanentAddressTextField[1])){
				isAddressValidated=false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}

			/**
			 * Validation for Street
			 */
			else if(!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("PrepSeizure_StreetName")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), permanentAddressTextField[2])){
				isAddressValidated=false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}

			/**
			 * Validation for Colony
			 */
			else if(!jalvoViaOfflineValidation.minLengthValidation(3, resourceBundal.getString("PrepSeizure_Colony/Locality/Area")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), permanentAddressTextField[3])){
				isAddressValidated=false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}

			/**
			 * Validation for Village/Town/City
			 */
			else if(!jalvoViaOfflineValidation.validateEmpty(permanentAddressTextField[4], resourceBundal.getString("PrepSeizure_Village/Town/City")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"))){
				isAddressValidated=false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}


			else if(!jalvoViaOfflineValidation.minLengthValidation(3, resourceBundal.getString("PrepSeizure_Village/Town/City")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), permanentAddressTextField[4])){
				isAddressValidated=false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}

			/**
			 * Validation for Tehsil
			 */
			else if(!jalvoViaOfflineValidation.minLengthValidation(3, resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), permanentAddressTextField[5])){
				isAddressValidated=false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}
			/**
			 * Validation for Country
			 */
			else if(!jalvoViaOfflineValidation.isComboSelected(permanentAddressCombo[7], resourceBundal.getString("PrepSeizure_Country")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"))){
				isAddressValidated=false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}

			/**
			 * Permanent StateCombo Mandatory Validation
			 */
			else if(!jalvoViaOfflineValidation.isComboSelected(permanentAddressCombo[8], resourceBundal.getString("PrepSeizure_State")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"))){
				isAddressValidated=false;
				witnessInfoJTabbedPane.setSelectedIndex(1);}

			/**
			 *  Permanent DistCombo Mandatory Validation
			 */
			else if(!jalvoViaOfflineValidation.isComboSelected(permanentAddressCombo[9], resourceBundal.getString("PrepSeizure_District")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"))){
				isAddressValidated=false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}

			/**
			 * Validation for Pincode
			 */
			else if(!jalvoViaOfflineValidation.minLengthValidation(6, resourceBundal.getString("PrepSeizure_Pincode")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), permanentAddressTextField[11])){
				isAddressValidated=false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}
			else if(!jalvoViaOfflineValidation.isValidFirstDigit(permanentAddressTextField[11], resourceBundal.getString("PrepSeizure_Pincode"))){
				isAddressValidated=false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}



		}

		return isAddressValidated;

	}


}
