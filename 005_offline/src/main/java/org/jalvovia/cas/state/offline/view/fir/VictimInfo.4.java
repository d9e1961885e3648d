/*
 * Moves what the user entered on a victim-information form of Swing widgets into a
 * VictimInformationDto. saveVictimPersonalInformationTab validates the tab first and only then
 * calls setVictimPersonalInfoDetails, which copies names, contact numbers, gender, relation, age,
 * occupation, nationality, passport data, table rows and a permanent address into the DTO. Display
 * text picked in combos is turned back into ids through name-to-id maps held in fields.
 * sameAsPermanentAddressYes loads countryMap, which the permanent-address country lookup also
 * needs. Without that call the permanent country id and name stay unset.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class VictimInfo implements FIRInterface {

	/**
	 * Present-address entries. Every entry is appended to the DTO's address list after the
	 * permanent address, and the first entry also supplies the present address and the
	 * sameForPresent flag.
	 */
	private List<AddressDto> addressDtoList;

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private ResourceBundle resourceBundal;

	/**
	 * Rows copied into the DTO's other-info table list on each save and then cleared at the end of
	 * setVictimPersonalInfoDetails.
	 */
	private List<TableModelDto> tableModelDtoList = new ArrayList<>();

	/**
	 * Property key whose value is the placeholder text shown as the first combo item. Combos still
	 * showing it are left out of the permanent address text.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	/**
	 * Receives the combined permanent and present address text built at the end of
	 * setVictimPersonalInfoDetails.
	 */
	private VictimInformationDto victimDto;

	private JComboBox victimOtherInfoNationalityComdo;
	private JComboBox victimPersonalInfoGenderCombo;
	/**
	 * Index 7 is the country combo that sameAsPermanentAddressYes fills and locks.
	 */
	private JComboBox[] presentAddressCombo;
	/**
	 * By the save code's own comments, index 7 holds the country, 8 the state, 9 the district and
	 * 10 the police station.
	 */
	private JComboBox[] permanentAddressCombo;
	private JComboBox victimOtherInfoOccupationCombo;
	private JComboBox victimPersonalInfoRelationTypeCombo;

	/**
	 * Like the other maps here, keyed by id with display names as values. The save code
	 * reverse-looks-up the selected name to get the id.
	 */
	private Map<String, String> permanentPoliceStationMap;

	private Map<String, String> permanentDistrictMap;

	private Map<String, String> permanentStateMap;

	private JRadioButton victimPersonalInfoMedicalYesRadioBtn;
	private JRadioButton victimPersonalInfoMedicalNoRadioBtn;
	private JRadioButton addressYesRadioBtn;
	private JRadioButton addressNoRadioBtn;
	private JRadioButton victimPersonalInfoAdultRadioBtn;
	private JRadioButton victimPersonalInfoJuvenileRadioBtn;
	private JRadioButton victimInfoKnownRadioBtn;
	private JRadioButton victimIsSameAsComplainantYesRadioBtn;
	private JRadioButton victimIsSameAsComplainantNoRadioBtn;

	private JTextField victimPersonalMobileText;
	private JTextField victimPersonalInfoLandlineText1;
	private JTextField victimPersonalInfoLandlineText2;
	/**
	 * Indices 2 to 5 hold UID and first, middle and last name, 10 and 11 the relative's name and
	 * alias, 12 the first mobile, 13 the landline prefix and 14 the e-mail.
	 */
	private JTextField[] victimPersonalInfoText;
	private JTextField[] permanentAddressTextField;
	private JTextField[] victimOtherInfoTextField;

	private Map<String, String> victimInfoGenderMap;
	private Map<String, String> victimInfoRelationTypeMap;
	private Map<String, String> victimOtherInfoOccupationMap;
	private Map<String, String> victimOtherInfoNationalityMap;
	/**
	 * Assigned in the shown code only by sameAsPermanentAddressYes. It serves both the present
	 * country combo and the permanent country lookup.
	 */
	private Map<String, String> countryMap;

	private JTextArea victimStatementTextArea;

	private JTable presentAddressTable;

	/**
	 * These flags are reset to false at the start of every setVictimPersonalInfoDetails call.
	 */
	private boolean passport = false;
	private boolean DL = false;
	private boolean rationCard = false;
	private boolean armsL = false;
	private boolean voterId = false;
	private boolean IncomeTex = false;
	private boolean anyOther = false;

	/**
	 * Writes its age inputs into the personal-info DTO during setVictimPersonalInfoDetails.
	 */
	private AgePanel agePanel;

	private CommonMultipleAlias commonMultipleAlias;

	public void sameAsPermanentAddressYes() {
			logger.log(6, "sameAsPermanentAddressYes");
			// The country map is reloaded for the logged-in user on every call, so the combo
			// always reflects the latest load.
			countryMap = new JalvoviaGenericUtilityBo().loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
			// Clearing first stops repeated calls from stacking duplicate country names. The
			// placeholder is then re-added as the first item.
			presentAddressCombo[7].removeAllItems();
			presentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			for (Iterator iterator = countryMap.values().iterator(); iterator.hasNext();) {
				Object values = (String) iterator.next();
				{
					// Countries with an empty display name are not offered as items.
					if(!values.toString().isEmpty()){
						presentAddressCombo[7].addItem(values);
					}
				}
			}
			// preselect the country with id 80 and lock the combo
			presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
			// The renderer gets the map's values so that long country names can be shown as
			// tooltips.
			presentAddressCombo[7].setRenderer(
					new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap), 1));
			// Disabling the combo keeps the preselected country from being changed by the user.
			presentAddressCombo[7].setEnabled(false);

	}


	/**
	 * Method to save the Victim Preasonal Info Pane Details
	 * @param firBaseDto 
	 * @param victimdDto
	 * @return true if the tab is valid and its details were set
	 */
	public boolean saveVictimPersonalInformationTab(FirBaseDto firBaseDto, VictimInformationDto victimdDto) {
		logger.log(6,"save victim personal info data from saveVictimPersonalInformationTab()");
		boolean flag = false;

		// The DTO is only filled when validation passes. On failure nothing is copied and false is
		// returned, so callers must check the result before using the DTO.
		if (validateVictimInfoTab(victimdDto)) {

			setVictimPersonalInfoDetails(firBaseDto,victimdDto);


			flag = true;
		}  
		return flag;

	}

	
	
	
	
	/**
	 * Set Victim Personal Info details to DTO
	 * @param firBaseDto
	 * @param victimInformationDto
	 */
	public void setVictimPersonalInfoDetails(FirBaseDto firBaseDto, VictimInformationDto victimInformationDto) {
		// Resetting these flags first means a second save does not see values left from the
		// previous one.
		passport = false;
		DL = false;
		rationCard = false;
		armsL = false;
		voterId = false;
		IncomeTex = false;
		anyOther = false;
		logger.log(6,"This method to set the setVictimPersonalInfoDetails(FirBaseDto firBaseDto)");
		
		victimInformationDto.setVictimTypeId(1);
		
		// check is known or not
		if( victimInfoKnownRadioBtn.isSelected()){
			victimInformationDto.setIsKnown("Y");
		}else{
			victimInformationDto.setIsKnown("N");
		}

		
		//victim is same as complainant

		if( victimIsSameAsComplainantYesRadioBtn.isSelected()){
			victimInformationDto.setVictimIsSameAsComplaint(true);
		}

		if( victimIsSameAsComplainantNoRadioBtn.isSelected()){
			victimInformationDto.setVictimIsSameAsComplaint(false);
		}
		
		
		// personal Information
		victimInformationDto.getPersonalInfoDto().setUid(victimPersonalInfoText[2].getText()); // UID/Aadhar
		victimInformationDto.getPersonalInfoDto().setFirstName(victimPersonalInfoText[3].getText().toString()); // First name
		victimInformationDto.getPersonalInfoDto().setMiddleName(victimPersonalInfoText[4].getText().toString()); // middle name
		victimInformationDto.getPersonalInfoDto().setLastName(victimPersonalInfoText[5].getText().toString()); // Last name
		String fName=victimInformationDto.getPersonalInfoDto().getFirstName();
		String mName=victimInformationDto.getPersonalInfoDto().getMiddleName();
		String lName=victimInformationDto.getPersonalInfoDto().getLastName();
		// trim only removes outer spaces, so an empty middle name leaves two inner spaces: "Ram",
		// "", "Das" gives "Ram  Das".
		String fullName=fName+" "+mName+" "+lName;
		victimInformationDto.setFullName(fullName.trim());
		
		victimInformationDto.getPersonalInfoDto().setAliasList(commonMultipleAlias.gettingAliasList());
		
		String bb=victimPersonalInfoGenderCombo.getSelectedItem().toString();
		// getKeyForValue maps the shown gender text back to its key. The gender id set below comes
		// from the same lookup.
		String genderType=new ViewUtils().getKeyForValue(victimInfoGenderMap, bb);
		victimInformationDto.getPersonalInfoDto().setGender(genderType);
		victimInformationDto.getPersonalInfoDto().setGenderItem(bb);  //gender Name
		victimInformationDto.getPersonalInfoDto().setGenderId(
				new ViewUtils().getKeyForValue(victimInfoGenderMap,
						victimPersonalInfoGenderCombo.getSelectedItem().toString())); //gender Id
		
		String aa=victimPersonalInfoRelationTypeCombo.getSelectedItem().toString();
		String relType=new ViewUtils().getKeyForValue(victimInfoRelationTypeMap, aa);
		victimInformationDto.getPersonalInfoDto().setRelationType(relType); // relation 
		victimInformationDto.getPersonalInfoDto().setRelationTypeEng(aa); // relation 
		
		victimInformationDto.getPersonalInfoDto().setRelativeName(victimPersonalInfoText[10].getText().toString());// Father/Hus Name
		
		victimInformationDto.getPersonalInfoDto().setRelativeAliasName(victimPersonalInfoText[11].getText().toString()); // Fa/hus alias Name
		
		BigInteger bigone;
		// Blank input is stored as BigInteger zero, whose string form is "0", not ten zeros. Only
		// the input is trimmed, so only non-digit content makes BigInteger throw
		// NumberFormatException.
		if(victimPersonalInfoText[12].getText().trim().isEmpty()){
		 bigone = new BigInteger("0000000000");
		}
		else {
			bigone = new BigInteger(victimPersonalInfoText[12].getText().trim()); //  moblie number 1
		}
		victimInformationDto.getPersonalInfoDto().setMobileNumerOne(bigone );  
		// The string form follows the BigInteger value, so a number typed with leading zeros loses
		// them, for example "0123" becomes "123".
		victimInformationDto.getPersonalInfoDto().setMobileNumerfirst(String.valueOf(bigone));
		BigInteger bigTwo;
		// The second mobile number follows the same blank-to-zero rule and parsing as the first.
		if(victimPersonalMobileText.getText().trim().isEmpty()){
			bigTwo = new BigInteger("0000000000");
		}
		else {
			bigTwo = new BigInteger(victimPersonalMobileText.getText().trim()); // mobile number 2
		}
		victimInformationDto.getPersonalInfoDto().setMobileNumerTwo(bigTwo);
		victimInformationDto.getPersonalInfoDto().setMobileNumberSecond(String.valueOf(bigTwo));
		// The three parts are always joined with hyphens, even when empty, so a blank landline is
		// stored as "--".
		String landLineNumber=victimPersonalInfoText[13].getText().toString()
				+"-"+victimPersonalInfoLandlineText1.getText().toString()+"-"+ victimPersonalInfoLandlineText2.getText().toString();
		victimInformationDto.getPersonalInfoDto().setLandlineNumber(landLineNumber);
		victimInformationDto.getPersonalInfoDto().setEmailId(victimPersonalInfoText[14].getText().toString());
		
		// Juvenile is tested before adult and gives 1, adult gives 2, and 0 is stored when neither
		// is selected.
		if (victimPersonalInfoJuvenileRadioBtn.isSelected()) {
			victimInformationDto.setVictimJuvenile(1); // Juvenile
		} else if (victimPersonalInfoAdultRadioBtn.isSelected()) {
			victimInformationDto.setVictimJuvenile(2); //adult
		} else{
			victimInformationDto.setVictimJuvenile(0); // None
		}
		// As with the complainant buttons, the medical flag changes only when one of the two
		// buttons is selected.
		if( victimPersonalInfoMedicalYesRadioBtn.isSelected()){
			victimInformationDto.setMedicalExaminationRequired(true);
		}
		if( victimPersonalInfoMedicalNoRadioBtn.isSelected()){
			victimInformationDto.setMedicalExaminationRequired(false);
		}

		agePanel.setPersonalAgePanelDto(victimInformationDto.getPersonalInfoDto());


		
		//Other Information
		
		victimInformationDto.getOtherInfoDto().setVictimStatement(new StringBuffer(victimStatementTextArea.getText()));
		
		
		
	  //Occupation
		
		victimInformationDto.getPersonalInfoDto().setOccupation(victimOtherInfoOccupationCombo.getSelectedItem().toString());
		
		// The key found for the selected occupation is parsed as an int, so a non-numeric key
		// throws NumberFormatException. The same id is written to both the personal-info and
		// other-info DTOs.
		victimInformationDto.getPersonalInfoDto().setOccupationId(Integer.parseInt(new ViewUtils().getKeyForValue(victimOtherInfoOccupationMap, victimOtherInfoOccupationCombo.getSelectedItem().toString())));
		
		victimInformationDto.getOtherInfoDto().setOccupationId(Integer.parseInt(new ViewUtils().getKeyForValue(victimOtherInfoOccupationMap, victimOtherInfoOccupationCombo.getSelectedItem().toString())));
		
		//Nationality
		victimInformationDto.getPersonalInfoDto().setNationalityId(Integer.valueOf(new ViewUtils().getKeyForValue(victimOtherInfoNationalityMap, victimOtherInfoNationalityComdo.getSelectedItem().toString())));
		
		// The selected nationality text, not its id, is stored as the national ID number. The id
		// goes to nationalityId on both DTOs.
		victimInformationDto.getOtherInfoDto().setNationalIDNum(victimOtherInfoNationalityComdo.getSelectedItem().toString());
		victimInformationDto.getOtherInfoDto().setNationalityId(Integer.valueOf(new ViewUtils().getKeyForValue(victimOtherInfoNationalityMap, victimOtherInfoNationalityComdo.getSelectedItem().toString())));
		
		//Passport
			victimInformationDto.getOtherInfoDto().setPassportIssuePlace(victimOtherInfoTextField[5].getText());
			
			// The passport issue date is converted from the text field through
			// JalvoviaFormatUtils.getSqlDate.
			victimInformationDto.getOtherInfoDto().setPassportIssueDate(JalvoviaFormatUtils.getSqlDate(victimOtherInfoTextField[6].getText()));
		
		//Others
		
		victimInformationDto.getOtherInfoDto().getTableModelDtoList().clear();
		// The DTO list is cleared and refilled with the same row objects. This keeps its contents
		// even though the field's list is cleared after the save.
		for(TableModelDto tableModelDto :  tableModelDtoList){
			victimInformationDto.getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
			
		}

		//AddressDto
		AddressDto addressDto = new AddressDto();
		ViewUtils view = new ViewUtils();
		// Built here as type 2 and later registered as the permanent address.
		addressDto.setAddressType(2);

		addressDto.setHouseNumber(permanentAddressTextField[1].getText());
		addressDto.setStreetName(permanentAddressTextField[2].getText());
		addressDto.setColonyLocalityArea(permanentAddressTextField[3].getText());
		addressDto.setVillageTownCity(permanentAddressTextField[4].getText());
		addressDto.setTehsilBlockMandal(permanentAddressTextField[5].getText());
		
		//Setting State
		String stateNamePerm = permanentAddressCombo[8].getSelectedItem().toString();
		String stateIdPerm = null;
		// Without the state map the id stays null, and the state id and name are both skipped.
		if(permanentStateMap != null)
		stateIdPerm = view.getKeyForValue(permanentStateMap, stateNamePerm);
		if (stateIdPerm != null && !"".equals(stateIdPerm)) {
			addressDto.setStateId(Integer.valueOf(stateIdPerm));
			addressDto.setStateName(stateNamePerm);
		}
		//Setting District
		String districtNamePerm = permanentAddressCombo[9].getSelectedItem().toString();
		// The district name is stored whether or not an id is found. The id is set only when a
		// non-empty key comes back.
		addressDto.setDistrictNameItem(districtNamePerm);
		String districtIdPerm = "";
		if(permanentDistrictMap != null)
		districtIdPerm = view.getKeyForValue(permanentDistrictMap, districtNamePerm);
		if (districtIdPerm != null && !"".equals(districtIdPerm)) {
			addressDto.setDistrictId(Integer.valueOf(districtIdPerm));
		}
		//Setting PS
		String policeStationNamePerm = permanentAddressCombo[10].getSelectedItem().toString();

		// The police station name is kept unconditionally, and its id only when the map lookup
		// yields a non-empty key.
		addressDto.setPoliceStation(policeStationNamePerm);
		String policeStationIdPerm = "";
		if(permanentPoliceStationMap != null)
		policeStationIdPerm = view.getKeyForValue(permanentPoliceStationMap, policeStationNamePerm);
		if (policeStationIdPerm != null && !"".equals(policeStationIdPerm)) {
			addressDto.setPoliceStationId(Integer.valueOf(policeStationIdPerm));
		}
		//Setting Country
		String countryNamePerm = permanentAddressCombo[7].getSelectedItem().toString();
		String countryIdPerm = null;
		// countryMap is filled only by sameAsPermanentAddressYes. Before that runs, the permanent
		// country id and name are not set.
		if(countryMap != null)
		countryIdPerm = view.getKeyForValue(countryMap, countryNamePerm);
		if (countryIdPerm != null && !"".equals(countryIdPerm)) {
			addressDto.setCountryName(countryNamePerm);
			addressDto.setCountryNameId(Integer.valueOf(countryIdPerm));
		}

		// get Pin Code
		if (!permanentAddressTextField[11].getText().trim().equals("")) {

			// The pin is parsed trimmed, so only non-digit input throws
			// NumberFormatException.
			addressDto.setPinCode(Integer.parseInt(permanentAddressTextField[11].getText().trim()));

		}



		// Priority order: a non-blank value on the first present-address entry wins. Otherwise the
		// No or Yes button is used, but only when the present-address table has rows. If none of
		// these apply, the flag is left unset.
		if (addressDtoList != null && !addressDtoList.isEmpty() && addressDtoList.get(0).isSameForPresent() != null
				&& !"".equals(addressDtoList.get(0).isSameForPresent().trim())) {
			addressDto.setSameForPresent(addressDtoList.get(0).isSameForPresent());
		} else if (addressNoRadioBtn.isSelected() && presentAddressTable.getRowCount() > 0) {
			addressDto.setSameForPresent("N");
		} else if (addressYesRadioBtn.isSelected() && presentAddressTable.getRowCount() > 0) {
			addressDto.setSameForPresent("Y");
		}




		// The list is rebuilt with the permanent address first, followed by every present-address
		// entry.
		victimInformationDto.getAddressDtoList().clear();
		victimInformationDto.getAddressDtoList().add(addressDto);
		victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
		// Victim Address & Present Address
		int count = 1;
		String present_address="";
		for (AddressDto address : addressDtoList) {
			victimInformationDto.getAddressDtoList().add(address);

			// Only the first present-address entry becomes the DTO's present address and the
			// present-address text. With no entries that text stays empty.
			if (count == 1) {
				victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(address);
				present_address=stringBuilderFromDto(address);
			}
			count++;
		}
		
		// Each non-empty part gets a trailing comma, and combos still showing the placeholder are
		// skipped. The country comes last without a comma. Example: house "12", street "Main St",
		// police station "North", pin "123456" and country on the placeholder give "12,Main
		// St,North,123456,".
		String permanent_address=
				(permanentAddressTextField[1].getText() != null && !"".equals(permanentAddressTextField[1].getText())?permanentAddressTextField[1].getText()+",":"")+
				(permanentAddressTextField[2].getText() != null && !"".equals(permanentAddressTextField[2].getText())?permanentAddressTextField[2].getText()+",":"")+
				(permanentAddressTextField[3].getText() != null && !"".equals(permanentAddressTextField[3].getText())?permanentAddressTextField[3].getText()+",":"")+
				(permanentAddressTextField[4].getText() != null && !"".equals(permanentAddressTextField[4].getText())?permanentAddressTextField[4].getText()+",":"")+
				(permanentAddressTextField[5].getText() != null && !"".equals(permanentAddressTextField[5].getText())?permanentAddressTextField[5].getText()+",":"")+
				(permanentAddressCombo[10].getSelectedItem() != null && !"".equals(permanentAddressCombo[10].getSelectedItem()) &&
						!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(permanentAddressCombo[10].getSelectedItem().toString())?permanentAddressCombo[10].getSelectedItem().toString()+",":"")+
				(permanentAddressCombo[9].getSelectedItem() != null && !"".equals(permanentAddressCombo[9].getSelectedItem()) &&
						!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(permanentAddressCombo[9].getSelectedItem().toString())?permanentAddressCombo[9].getSelectedItem().toString()+",":"")+
				(permanentAddressCombo[8].getSelectedItem() != null && !"".equals(permanentAddressCombo[8].getSelectedItem()) &&
						!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(permanentAddressCombo[8].getSelectedItem().toString())?permanentAddressCombo[8].getSelectedItem().toString()+",":"")+
				(permanentAddressTextField[11].getText() != null && !"".equals(permanentAddressTextField[11].getText())?permanentAddressTextField[11].getText()+",":"")+
				(permanentAddressCombo[7].getSelectedItem() != null  && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(permanentAddressCombo[7].getSelectedItem().toString())?permanentAddressCombo[7].getSelectedItem().toString():"");

		// Two lines are produced, each headed by a label from the resource bundle: first the
		// permanent address, then the present address.
		String full_Address=resourceBundal.getString("FIR_Grid_Permanent_address")+" "+permanent_address+"\n"+
				resourceBundal.getString("FIR_Grid_Present_address")+" "+present_address;
		
		// The combined text is stored on the victimDto field, not on the parameter passed to this
		// method.
		victimDto.setFullAddress(full_Address);
		//clear table list
		tableModelDtoList.clear();
	 }
	
	
}
