/*
 * Builds the complainant tab of an FIR registration form, fixes the keyboard focus order of its
 * widgets, resets the present-address section when the "same as permanent" choice changes, and
 * copies the address inputs into the complainant address list of a FirBaseDto. The address widgets
 * are shared fields. Combo slots 7 to 10 and text slots 1 to 5 and 11 are indexed the same way for
 * the present and the permanent address. Each combo is paired with an id-to-name map, which the
 * save path reverses to turn the shown names back into ids. Saving reads the firBaseDto field and
 * the radio-button state, and it clears the dto's address list before adding the present entry and
 * then the permanent one.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Keeps every complainant widget and lookup map in fields, so the reset and save methods can reach
 * what the builder methods set up.
 */
public class FIRComplainant implements FIRInterface {

	private JRadioButton compAddressSFPYesRadioBtn;
	private JRadioButton compAddressSFPNoRadioBtn;
	private JTabbedPane complainantFIRTabPane;
	/**
	 * Keys for the sub-tabs, with slot 0 left empty. The array length of 4 also sets the size of
	 * complainantTabPanel in createComplainantTab.
	 */
	private String[] complainantSubTabPanelNames = { "", "FIR_PERSONALINFORMATION", FIR_ADDRESS, "FIR_OTHERINFORMATION" };
	/**
	 * Property key used to fetch the placeholder text that is inserted as the first item of every
	 * address combo before the real entries.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	private JPanel[] complainantTabPanel;
	/**
	 * Maps from id key to display name, one for each address combo. The save code turns a selected
	 * name back into its id with getKeyForValue, so each map must hold exactly the names its combo
	 * shows.
	 */
	Map<String, String> complaintPermAddStateMap;
	Map<String, String> complaintPermAddDistrictMap;
	Map<String, String> complaintPermAddPoliceStationMap;
	Map<String, String> complaintPresentAddCountryMap;
	Map<String, String> complaintPermanentAddCountryMap;
	Map<String, String> complaintPresentAddStateMap;
	Map<String, String> complaintPresentAddDistrictMap;
	Map<String, String> complaintPresentAddPoliceStationMap;

	private JComboBox compPersonalInfoRelationTypeCombo;
	private JComboBox compPersonalInfoGenderCombo;
	/**
	 * In both the present and the permanent arrays, slots 7, 8, 9 and 10 hold country, state,
	 * district and police station. This matches the maps loaded into them in
	 * sameAsPermanentAddressNO and read in saveBothAddressData.
	 */
	private JComboBox[] compPresentAddressCombo;
	private JComboBox[] complaintPermanentAddressCombo;
	private JComboBox compOtherInfoNationalityCombo;
	private JComboBox otherInfoOccupationCombo;
	private JComboBox maritalStatusCombo;

	/**
	 * In the address arrays, slots 1 to 5 feed house number, street, locality, village/town/city
	 * and tehsil/block/mandal, and slot 11 feeds the pin code. The personal-info array is used at
	 * slots 1 to 3, 7, 8 and 12 to 14.
	 */
	public JTextField[] compPersonalInfoTextField;
	public JTextField[] compAddressInfoTextField;
	public JTextField[] compPermanentAddressInfoTextField;

	IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
	private FirBaseDto firBaseDto;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private JButton otherInfoClearButton;
	JTextField personallInfoMobileTextField2;
	JTextField personalInfoLandLine1TextField;
	JTextField personalInfoLandLine2TextField;
	JTextField firComplaintUIDText;
	ResourceBundle resourceBundal;
	/**
	 * Must be assigned before createComplainantTab is called, because that method dereferences it
	 * with no null check.
	 */
	IndexedFocusTraversalPolicy policy;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private AgePanel agePanel;
	private CommonMultipleAlias commonMultipleAlias;
	private JTextField otherOccupationDetailsTextfld;

	ViewUtils view = new ViewUtils();

	public JTabbedPane createComplainantTab(FirBaseDto firBaseDto) {
		logger.log(6,
				"create complaint tab method createComplainantTab(FirBaseDto firBaseDto)");

		complainantFIRTabPane = new JTabbedPane();
		complainantFIRTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		complainantFIRTabPane.setBounds(1, 2, 980, 520);
		complainantTabPanel = new JPanel[complainantSubTabPanelNames.length];

		createComplainantPersonalInfo(firBaseDto);
		createComplainantAddressInfo(firBaseDto);
		createComplainantOtherInfo(firBaseDto);
		// The registrations below read the component fields and arrays, so they follow the three
		// create calls. Components are added in the order listed, so moving a line changes that
		// component's place in the sequence. The alias, age and ID-type panels are handed the
		// policy at their own points in the run.
		policy.addIndexedComponent(firComplaintUIDText);
		policy.addIndexedComponent(compPersonalInfoTextField[1]);
		policy.addIndexedComponent(compPersonalInfoTextField[2]);
		policy.addIndexedComponent(compPersonalInfoTextField[3]);
		commonMultipleAlias.setTraversalPolicyForAliasPanel(policy);
		policy.addIndexedComponent(compPersonalInfoRelationTypeCombo);
		policy.addIndexedComponent(compPersonalInfoTextField[7]);
		policy.addIndexedComponent(compPersonalInfoTextField[8]);
		policy.addIndexedComponent(compPersonalInfoGenderCombo);
		agePanel.setAgePanelCommonPolicy(policy);
		policy.addIndexedComponent(maritalStatusCombo);
		policy.addIndexedComponent(compPersonalInfoTextField[12]);
		policy.addIndexedComponent(personallInfoMobileTextField2);
		policy.addIndexedComponent(compPersonalInfoTextField[13]);
		policy.addIndexedComponent(personalInfoLandLine1TextField);
		policy.addIndexedComponent(personalInfoLandLine2TextField);
		policy.addIndexedComponent(compPersonalInfoTextField[14]);
		policy.addIndexedComponent(compAddressInfoTextField[1]);
		policy.addIndexedComponent(compAddressInfoTextField[2]);
		policy.addIndexedComponent(compAddressInfoTextField[3]);
		policy.addIndexedComponent(compAddressInfoTextField[4]);
		policy.addIndexedComponent(compAddressInfoTextField[5]);
		policy.addIndexedComponent(compPresentAddressCombo[7]);
		policy.addIndexedComponent(compPresentAddressCombo[8]);
		policy.addIndexedComponent(compPresentAddressCombo[9]);
		policy.addIndexedComponent(compPresentAddressCombo[10]);
		policy.addIndexedComponent(compAddressInfoTextField[11]);
		policy.addIndexedComponent(compAddressSFPYesRadioBtn);
		policy.addIndexedComponent(compAddressSFPNoRadioBtn);
		// Permanent address

		policy.addIndexedComponent(compPermanentAddressInfoTextField[1]);
		policy.addIndexedComponent(compPermanentAddressInfoTextField[2]);
		policy.addIndexedComponent(compPermanentAddressInfoTextField[3]);
		policy.addIndexedComponent(compPermanentAddressInfoTextField[4]);
		policy.addIndexedComponent(compPermanentAddressInfoTextField[5]);
		policy.addIndexedComponent(complaintPermanentAddressCombo[7]);
		policy.addIndexedComponent(complaintPermanentAddressCombo[8]);
		policy.addIndexedComponent(complaintPermanentAddressCombo[9]);
		policy.addIndexedComponent(complaintPermanentAddressCombo[10]);
		policy.addIndexedComponent(compPermanentAddressInfoTextField[11]);
		// The other-information widgets and the ID-type grid follow, and the clear button is
		// registered last.
		policy.addIndexedComponent(otherInfoOccupationCombo);
		policy.addIndexedComponent(otherOccupationDetailsTextfld);
		policy.addIndexedComponent(compOtherInfoNationalityCombo);
		identificationTypeCommonGridPanel.setTraversalPolicyForIdTypePanel(policy);
		policy.addIndexedComponent(otherInfoClearButton);
		return complainantFIRTabPane;
	}

	/* method called when present adderess same as permnt addrs NO selected */
	public void sameAsPermanentAddressNO() {
		logger.log(6,"sameAsPermanentAddressNO");

		// Empties and re-enables text slots 1 to 5 plus the pin code in slot 11. Other slots of
		// the present-address text array are left as they are.
		for (int i = 1; i < 6; i++) {
			compAddressInfoTextField[i].setText(null);
			compAddressInfoTextField[i].setEnabled(true);
		}
		compAddressInfoTextField[11].setEnabled(true);
		compAddressInfoTextField[11].setEditable(true);
		compAddressInfoTextField[11].setText(null);
		// Resets every present-address combo so that it holds only the placeholder before it is
		// refilled below.
		for (int i = 7; i < 11; i++) {

			compPresentAddressCombo[i].enable();
			compPresentAddressCombo[i].setEnabled(true);
			compPresentAddressCombo[i].removeAllItems();
			compPresentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

		}
		

		// Reloads the country list and adds only the non-empty names after the placeholder. It
		// then selects the name stored under the key "80" and sets a tooltip renderer built from
		// the map values.
		complaintPresentAddCountryMap = new JalvoviaGenericUtilityBo().loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		compPresentAddressCombo[7].removeAllItems();
		compPresentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object values : complaintPresentAddCountryMap.values()) {

			if (!values.toString().isEmpty()) {
				compPresentAddressCombo[7].addItem(values);

			}

		}
		compPresentAddressCombo[7].setSelectedItem(complaintPresentAddCountryMap.get(String.valueOf(80)));
		compPresentAddressCombo[7].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(complaintPresentAddCountryMap),1));

		// State names are added to the combo and also collected into toolTipList in the same
		// order, so the tooltip list matches the items that follow the placeholder.
		complaintPresentAddStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		compPresentAddressCombo[8].removeAllItems();
		compPresentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		List toolTipList = new ArrayList();
		for (Object values : complaintPresentAddStateMap.values()) {

			if (!values.toString().isEmpty()) {
				compPresentAddressCombo[8].addItem(values);
				toolTipList.add(values);
			}

		}
		// Preselects the state name of the logged-in user. That selection is what the district
		// lookup below reads.
		compPresentAddressCombo[8]
				.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
		compPresentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList,1));

		// district
		String presentStateValue = compPresentAddressCombo[8].getSelectedItem().toString();
		// The selected state name is turned back into its key, and that key loads the district
		// map. The district selection then loads the police stations in the same way, giving a
		// country to state to district to station cascade.
		String presentStateCode = view.getKeyForValue(complaintPresentAddStateMap, presentStateValue);
		complaintPresentAddDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(presentStateCode,
				CCTNSAPP.getLoggedInUserDto());
		compPresentAddressCombo[9].removeAllItems();
		compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		
		for (Object values : complaintPresentAddDistrictMap.values()) {

			if (!values.toString().isEmpty()) {
				compPresentAddressCombo[9]
						.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
				compPresentAddressCombo[9].addItem(values);	
			}

		}
		compPresentAddressCombo[9].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(complaintPresentAddDistrictMap),1));

		// police ststion
		String presentDistrictValue = (String) compPresentAddressCombo[9]
				.getSelectedItem();
		// The district value was read just above, so clearing the police-station combo here does
		// not affect the key lookup that follows.
		compPresentAddressCombo[10].removeAllItems();
		compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		String presentDistrictCode = view.getKeyForValue(complaintPresentAddDistrictMap, presentDistrictValue);
		complaintPresentAddPoliceStationMap = jalvoviaGenericUtilityBo
				.loadPoliceStationForDistrictComboItems(presentDistrictCode, CCTNSAPP.getLoggedInUserDto());
		
		for (Object values : complaintPresentAddPoliceStationMap.values()) {

			if (!values.toString().isEmpty()) {
				compPresentAddressCombo[10]
						.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
				compPresentAddressCombo[10].addItem(values);
			}
		}
		compPresentAddressCombo[10].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(complaintPresentAddPoliceStationMap),1));

	}

	/* method for when SFPYes radio button is selected */
	public void sameAsPermanentAddressYes() {

		logger.log(6,"sameAsPermanentAddressYes");

		// Only the present-address country combo is reloaded and reset to the entry keyed "80".
		// The text fields and the other present-address combos keep their current contents and
		// enabled state.
		complaintPresentAddCountryMap = new JalvoviaGenericUtilityBo().loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		compPresentAddressCombo[7].removeAllItems();
		compPresentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object values : complaintPresentAddCountryMap.values()) {

			if (!values.toString().isEmpty()) {
				compPresentAddressCombo[7].addItem(values);

			}

		}
		compPresentAddressCombo[7].setSelectedItem(complaintPresentAddCountryMap.get(String.valueOf(80)));
		compPresentAddressCombo[7].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(complaintPresentAddCountryMap),1));
	}

	/*
	 * validates and assigns the address data to the complainant
	 */
	public void saveAddressData() {
		logger.log(6,"save address data method");

		// The two radio buttons are checked separately. Yes validates and saves only the permanent
		// address, No validates and saves both, and if neither is selected nothing is written.
		if (compAddressSFPYesRadioBtn.isSelected()) {
			{
				if (validatePermanentAddress(resourceBundal)) {
					savePermanentAddress();
				}
			}
		}
		if (compAddressSFPNoRadioBtn.isSelected()) {
			if (validateBothAddressData(resourceBundal)) {
				saveBothAddressData();
			}

		}
	}

	/**
	 * Same branching as saveAddressData but with no validation step, so whatever the fields hold
	 * at that moment is written to the dto.
	 */
	public void savePreviewAddressData() {
		logger.log(6,"save address data method");

		if (compAddressSFPYesRadioBtn.isSelected()) {
			{

				savePermanentAddress();
			}
		}
		if (compAddressSFPNoRadioBtn.isSelected()) {

			saveBothAddressData();
		}
	}

	/* method call when section permanent address is false i.e NO is selected */
	public void saveBothAddressData() {

		logger.log(6,
				"save both address data method");

		// if permanent is already saved then remove both present and permanent
		firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList().clear();

		ViewUtils view = new ViewUtils();

		// Address type 1 marks the present entry and type 2 marks the permanent one.
		AddressDto presentAddress = new AddressDto();
		presentAddress.setAddressType(1);
		AddressDto permanentAddress = new AddressDto();
		permanentAddress.setAddressType(2);

		presentAddress.setHouseNumber(compAddressInfoTextField[1].getText());
		presentAddress.setStreetName(compAddressInfoTextField[2].getText());
		presentAddress.setColonyLocalityArea(compAddressInfoTextField[3].getText());
		presentAddress.setVillageTownCity(compAddressInfoTextField[4].getText());
		presentAddress.setTehsilBlockMandal(compAddressInfoTextField[5].getText());

		// A name taken from a combo becomes an id only when getKeyForValue returns a non-empty
		// key. For example, a key of "12" gives setStateId(12), while an unmatched name or the
		// placeholder leaves both the id and the name unset. A non-numeric key would make
		// Integer.valueOf throw NumberFormatException. The state and country maps are used without
		// the null check that the district and station maps get.
		String stateName = complaintPermanentAddressCombo[8].getSelectedItem().toString();
		String stateId = view.getKeyForValue(complaintPermAddStateMap, stateName);

		if (stateId != null && !"".equals(stateId)) {
			permanentAddress.setStateId(Integer.valueOf(stateId));
			permanentAddress.setStateName(stateName);
		}
		String districtName = complaintPermanentAddressCombo[9].getSelectedItem().toString();
		if (complaintPermAddDistrictMap != null) {
			String districtId = view.getKeyForValue(complaintPermAddDistrictMap, districtName);
			if (districtId != null && !"".equals(districtId)) {
				permanentAddress.setDistrictId(Integer.valueOf(districtId));
				permanentAddress.setDistrict(districtName);
			}
		}
		String policeStationName = complaintPermanentAddressCombo[10].getSelectedItem().toString();
		String policeStationId = null;
		if (complaintPermAddPoliceStationMap != null) {
			policeStationId = view.getKeyForValue(complaintPermAddPoliceStationMap, policeStationName);
			if (policeStationId != null && !"".equals(policeStationId)) {
				permanentAddress.setPoliceStation(policeStationName);
				permanentAddress.setPoliceStationId(Integer.valueOf(policeStationId));

			}
		}
		String countryName = complaintPermanentAddressCombo[7].getSelectedItem().toString();
		String countryId = view.getKeyForValue(complaintPermanentAddCountryMap, countryName);
		if (countryId != null && !"".equals(countryId)) {
			permanentAddress.setCountryName(countryName);
			permanentAddress.setCountryNameId(Integer.valueOf(countryId));

		}

		// Empty or blank pin text leaves the pin unset. Any other text must be digits only,
		// because it is parsed without trimming, so surrounding spaces or letters make parseInt
		// throw NumberFormatException.
		if (!compPermanentAddressInfoTextField[11].getText().trim().equals("")) {
			permanentAddress.setPinCode(
					Integer.parseInt(compPermanentAddressInfoTextField[11].getText()));
		}
		presentAddress.setPermanentAddressSameAsPresent(true);
		firBaseDto.getComplainantDto().setIsObjectPopulated(true);
		permanentAddress.setHouseNumber(compPermanentAddressInfoTextField[1].getText());
		permanentAddress.setStreetName(compPermanentAddressInfoTextField[2].getText());
		permanentAddress.setColonyLocalityArea(compPermanentAddressInfoTextField[3].getText());
		permanentAddress.setVillageTownCity(compPermanentAddressInfoTextField[4].getText());
		permanentAddress.setTehsilBlockMandal(compPermanentAddressInfoTextField[5].getText());

		// Despite the Perm suffix, these locals read the present-address combos and the
		// present-address maps, and they fill presentAddress.
		String stateNamePerm = compPresentAddressCombo[8].getSelectedItem()
				.toString();

		String stateIdPerm = view.getKeyForValue(complaintPresentAddStateMap, stateNamePerm);

		if (stateIdPerm != null && !"".equals(stateIdPerm)) {
			presentAddress.setStateId(Integer.valueOf(stateIdPerm));
			presentAddress.setStateName(stateNamePerm);
		}
		String districtNamePerm = compPresentAddressCombo[9].getSelectedItem()
				.toString();

		String districtIdPerm = view.getKeyForValue(complaintPresentAddDistrictMap, districtNamePerm);
		if (districtIdPerm != null && !"".equals(districtIdPerm)) {
			presentAddress.setDistrictId(Integer.valueOf(districtIdPerm));
			presentAddress.setDistrict(districtNamePerm);
		}
		String policeStationNamePerm = compPresentAddressCombo[10].getSelectedItem()
				.toString();

		String policeStationIdPerm = view.getKeyForValue(complaintPresentAddPoliceStationMap, policeStationNamePerm);
		if (policeStationIdPerm != null && !"".equals(policeStationIdPerm)) {
			presentAddress.setPoliceStation(policeStationNamePerm);
			presentAddress.setPoliceStationId(Integer.valueOf(policeStationIdPerm));
		}
		String countryNamePerm = compPresentAddressCombo[7].getSelectedItem().toString();
		String countryIdPerm = view.getKeyForValue(complaintPresentAddCountryMap, countryNamePerm);
		if (countryIdPerm != null && !"".equals(countryIdPerm)) {
			presentAddress.setCountryName(countryNamePerm);
			presentAddress.setCountryNameId(Integer.valueOf(countryIdPerm));

		}
		if (!compAddressInfoTextField[11].getText().trim().equals("")) {
			presentAddress.setPinCode(Integer.parseInt(compAddressInfoTextField[11].getText()));
		}

		// On this path both entries are written with SameForPresent set to "N".
		permanentAddress.setPermanentAddressSameAsPresent(false);
		permanentAddress.setSameForPresent("N");

		presentAddress.setSameForPresent("N");

		firBaseDto.getComplainantDto().setIsObjectPopulated(true);

		// Passes the present address before the permanent one, which keeps the order used since
		// the list was cleared at the top.
		firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(presentAddress);
		firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(permanentAddress);

	}

}
