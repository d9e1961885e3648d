/*
 * Copies the complainant form's Swing widget values into transfer objects for FIR registration.
 * saveComplainantDataAsVictim builds a fresh VictimInformationDto from the personal, contact,
 * other-information and permanent-address widgets and the present addresses in addressDtoList. It
 * also composes a display address and records whether the complainant-same-as-victim box is
 * ticked; it logs any exception and still returns the partly filled object.
 * interimSaveComplainantData fills the shared firBaseDto in three steps, the last being
 * saveOtherInfoData, which lets exceptions escape. updateComplainantSameAsVictimCheckbox unticks
 * the box, clears the victim juvenile and medical choices and returns to the first tab.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Purpose: Create FIR Registration Page for Complainant.
 *
 */
public class FIRComplainant  implements FIRInterface{

	/**
	 * Present addresses. Each entry is appended after the permanent address, the first becomes the
	 * present address, and the first entry's same-for-present flag overrides the radio buttons.
	 */
	private List<AddressDto> 		addressDtoList = new ArrayList<>();
	private JCheckBox 				complainantSameAsVictimCheckBox = new JCheckBox();
	private ButtonGroup 			victimPersonalInfoButtonGroup;
	private ButtonGroup 			victimPersonalInfomedicalGroup;
	private JTextArea 				victimStatementTextArea = new JTextArea(); 
	private VictimInformationDto 	victimInformationDto;
	/**
	 * Set during saveComplainantDataAsVictim from the checkbox state, so it reflects the box as of
	 * the last save, not live changes.
	 */
	public boolean isCheckboxChecked = false;
	
	ViewUtils view = new ViewUtils();

	public VictimInformationDto saveComplainantDataAsVictim()
	{
		logger.log(6, "save fir complainant tab data when Complainant is same as Victim using saveComplainantDataAsVictim()");
		try {

			// Replaces the field on every call, so a caller keeping an earlier returned object is
			// not affected by later saves.
			victimInformationDto = new VictimInformationDto();
			 	 ViewUtils view = new ViewUtils();

			victimInformationDto.setVictimTypeId(1);
			
			// The same UID text goes into both the setUID and setUid setters.
			victimInformationDto.getPersonalInfoDto().setUID(firComplaintUIDText.getText());
			victimInformationDto.getPersonalInfoDto().setUid(firComplaintUIDText.getText());
			victimInformationDto.getPersonalInfoDto().setFirstName(compPersonalInfoTextField[1].getText());
			victimInformationDto.getPersonalInfoDto().setMiddleName(compPersonalInfoTextField[2].getText());
			victimInformationDto.getPersonalInfoDto().setLastName(compPersonalInfoTextField[3].getText());
			
			String fName = victimInformationDto.getPersonalInfoDto().getFirstName();
			String mName = victimInformationDto.getPersonalInfoDto().getMiddleName();
			String lName = victimInformationDto.getPersonalInfoDto().getLastName();
			
			// trim only strips the ends, so with first name A, an empty middle name and last name
			// B the full name is "A  B", with two inner spaces.
			String fullName = fName + " " + mName + " " + lName;
			victimInformationDto.setFullName(fullName.trim());

			victimInformationDto.getPersonalInfoDto().setAliasList(commonMultipleAlias.gettingAliasList());

			// Without this null check toString would throw and the catch would skip every later
			// field. The relation text is kept in the aa field as well as stored.
			if(compPersonalInfoRelationTypeCombo.getSelectedItem() != null){
				aa = compPersonalInfoRelationTypeCombo.getSelectedItem().toString();
				
				// The selected display text is turned back into its map key, and that key becomes
				// the stored relation type.
				String relType = view.getKeyForValue(personalInfoRelationTypeMap, aa);
				victimInformationDto.getPersonalInfoDto().setRelationType(relType);
				
				if(aa != null){
					victimInformationDto.getPersonalInfoDto().setRelationTypeEng(aa);

				}
			}
			
			victimInformationDto.getPersonalInfoDto().setRelativeName(compPersonalInfoTextField[7].getText());
			victimInformationDto.getPersonalInfoDto().setRelativeAliasName(compPersonalInfoTextField[8].getText());

			// Unlike the relation combo, gender is not null-checked: no selection throws here and
			// the catch leaves the rest of the object unset.
			String gender = compPersonalInfoGenderCombo.getSelectedItem().toString();
			
			String sex = view.getKeyForValue(personalInfoGenderMap, gender);
			victimInformationDto.getPersonalInfoDto().setGender(sex);
			victimInformationDto.getPersonalInfoDto().setGenderItem(gender);

			victimInformationDto.getPersonalInfoDto().
			setGenderId(new ViewUtils().getKeyForValue(personalInfoGenderMap, compPersonalInfoGenderCombo.getSelectedItem().toString()));
			
			agePanel.setPersonalAgePanelDto(victimInformationDto.getPersonalInfoDto());

			BigInteger bigone;
			if(compPersonalInfoTextField[12].getText().trim().isEmpty())
			{
				bigone = new BigInteger("0000000000");
			}
			else{
				// This text is trimmed, like the second number. Any non-digit makes the parse
				// throw, and the outer catch then leaves every later
				// field unset.
				bigone = new BigInteger(compPersonalInfoTextField[12].getText().trim());
			}

			victimInformationDto.getPersonalInfoDto().setMobileNumerOne(bigone);
			victimInformationDto.getPersonalInfoDto().setMobileNumerfirst(String.valueOf(bigone));

			BigInteger bigTwo;
			// As with the first number, the emptiness check and the parse both use trimmed text,
			// so blanks count as empty.
			if(personallInfoMobileTextField2.getText().trim().isEmpty())
			{
				bigTwo = new BigInteger("0000000000");
			}
			else
			{
				bigTwo = new BigInteger(personallInfoMobileTextField2.getText().trim());
			}
			victimInformationDto.getPersonalInfoDto().setMobileNumerTwo(bigTwo);
			
			victimInformationDto.getPersonalInfoDto().setMobileNumberSecond(String.valueOf(bigTwo));


			// The three landline parts are always joined with hyphens, so all-empty fields give
			// "--" and parts a, b, c give "a-b-c".
			victimInformationDto.getPersonalInfoDto().
			setLandlineNumber(compPersonalInfoTextField[13].getText()+"-"+personalInfoLandLine1TextField.getText()+"-"+personalInfoLandLine2TextField.getText());

			victimInformationDto.getPersonalInfoDto().setEmailId(compPersonalInfoTextField[14].getText());
			victimInformationDto.getOtherInfoDto().setVictimStatement(new StringBuffer(victimStatementTextArea.getText()));

			// Integer.valueOf throws if the lookup returns null or a non-numeric key, and control
			// then jumps to the catch.
			victimInformationDto.getPersonalInfoDto().setNationalityId(Integer.valueOf(new ViewUtils().getKeyForValue(personalInfoNationalityMap, compOtherInfoNationalityCombo.getSelectedItem().toString())));

			victimInformationDto.getOtherInfoDto().setNationalIDNum(compOtherInfoNationalityCombo.getSelectedItem().toString());
			
			victimInformationDto.getPersonalInfoDto().setOccupation(otherInfoOccupationCombo.getSelectedItem().toString());
			
			String occupationId = view.getKeyForValue(personalInfoOccupationMap, otherInfoOccupationCombo.getSelectedItem().toString());
			victimInformationDto.getPersonalInfoDto().setOccupationId(Integer.parseInt(occupationId));
			
			// Only non-empty details are written, so an empty field leaves whatever the new
			// other-info object holds by default.
			if(otherOccupationDetailsTextfld.getText() != null && !"".equals(otherOccupationDetailsTextfld.getText())){
			victimInformationDto.getOtherInfoDto().setOtherOccupationDetails(otherOccupationDetailsTextfld.getText());
			}
			victimInformationDto.getOtherInfoDto().setNationality(compOtherInfoNationalityCombo.getSelectedItem().toString());
			
			victimInformationDto.setVictimStatement(new StringBuffer(victimStatementTextArea.getText()));
			

			victimInformationDto.getOtherInfoDto().setTableModelDtoList(identificationTypeCommonGridPanel.gettingTableModelDtoList());

			/*******************Address Information***************/

			AddressDto addressDto = new AddressDto();

			
			addressDto.setAddressType(2);// permanent address type
			// Text field indices 1 to 5 are house, street, colony, town and tehsil; combo indices
			// 7 to 10 below are country, state, district and police station.
			addressDto.setHouseNumber(compPermanentAddressInfoTextField[1].getText());
			addressDto.setStreetName(compPermanentAddressInfoTextField[2].getText());
			addressDto.setColonyLocalityArea(compPermanentAddressInfoTextField[3].getText());
			addressDto.setVillageTownCity(compPermanentAddressInfoTextField[4].getText());
			addressDto.setTehsilBlockMandal(compPermanentAddressInfoTextField[5].getText());
			
			//adding Country info for permanent address
			String countryNamePerm = complaintPermanentAddressCombo[7].getSelectedItem().toString();
			addressDto.setCountryName(countryNamePerm);
			String countryIdPerm=null;
			// An id is set only when the map exists and the lookup gives a non-empty key;
			// otherwise only the name is kept. The same pattern repeats for state, district and
			// police station.
			if(complaintPermanentAddCountryMap != null){
			 countryIdPerm = view.getKeyForValue(complaintPermanentAddCountryMap, countryNamePerm);
			}
			if(countryIdPerm != null && !"".equals(countryIdPerm)){
			addressDto.setCountryNameId(Integer.valueOf(countryIdPerm));
			}
			
			String stateNamePerm=(String) complaintPermanentAddressCombo[8].getSelectedItem().toString();
			addressDto.setStateName(stateNamePerm);
			String stateIdPerm=null;
			if(complaintPermAddStateMap != null){
			stateIdPerm=view.getKeyForValue(complaintPermAddStateMap, stateNamePerm);
			}
			if(stateIdPerm != null && !"".equals(stateIdPerm)){
				addressDto.setStateId(Integer.valueOf(stateIdPerm));
			}
			String districtNamePerm=(String) complaintPermanentAddressCombo[9].getSelectedItem().toString();
			addressDto.setDistrictNameItem(districtNamePerm);
			// Starting from "" rather than null makes no difference, because the check below
			// rejects both.
			String districtIdPerm="";
			if(complaintPermAddDistrictMap != null){
			districtIdPerm=view.getKeyForValue(complaintPermAddDistrictMap, districtNamePerm);
			}
			if(districtIdPerm != null && !"".equals(districtIdPerm)){
				addressDto.setDistrictId(Integer.valueOf(districtIdPerm));
			}
			String policeStationNamePerm=(String) complaintPermanentAddressCombo[10].getSelectedItem().toString();
			addressDto.setPoliceStation(policeStationNamePerm);
			String policeStationIdPerm=null;
			if(complaintPermAddPoliceStationMap != null){
				policeStationIdPerm=view.getKeyForValue(complaintPermAddPoliceStationMap, policeStationNamePerm);
			}
			if(policeStationIdPerm != null && !"".equals(policeStationIdPerm)){
				addressDto.setPoliceStationId(Integer.valueOf(policeStationIdPerm));
            }
			
			if(!compPermanentAddressInfoTextField[11].getText().trim().equals("")){
				// Both the check and the parse use the trimmed text.
				addressDto.setPinCode(Integer.parseInt(compPermanentAddressInfoTextField[11].getText().trim()));
			}
			//Set Same for present if Exist
			
 			if(addressDtoList != null && !addressDtoList.isEmpty() && addressDtoList.get(0).isSameForPresent() != null && !"".equals(addressDtoList.get(0).isSameForPresent().trim())){
 				// Priority: a non-blank flag on the first present address wins. Otherwise a radio
 				// choice counts only if the present-address table has rows. If neither applies,
 				// the flag stays unset.
 				addressDto.setSameForPresent(addressDtoList.get(0).isSameForPresent());
			}else if(compAddressSFPNoRadioBtn.isSelected() && complaintPresentAddressTable.getRowCount() > 0){
 				addressDto.setSameForPresent("N");
 			}
 			else if (compAddressSFPYesRadioBtn.isSelected() && complaintPresentAddressTable.getRowCount() > 0) {
				addressDto.setSameForPresent("Y");
			}

			// Clearing first keeps the list from growing on repeated saves, and adding the
			// permanent address first puts it at index 0, ahead of every present address.
			victimInformationDto.getAddressDtoList().clear();
            victimInformationDto.getAddressDtoList().add(addressDto);
			victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
			
			int count = 1; 
			String present_address = "";
			String full_Address = "";
			for(AddressDto address : addressDtoList){
				victimInformationDto.getAddressDtoList().add(address);

				// Only the first present address becomes the core present address and feeds the
				// display text. Later ones only join the list. An empty list leaves
				// present_address as "".
				if(count == 1){
					victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(address);
					present_address = stringBuilderFromDto(address);
				}
				count++;
			}
			
			
			
			// Each non-empty part is followed by a comma, and a combo counts only when its text
			// differs, ignoring case, from the select placeholder in the common properties. With
			// house 12, town X, pin 5 and a placeholder country this gives "12,X,5,". The order is
			// house, street, colony, town, tehsil, police station, district, state, pin, then
			// country.
			String permanent_address = (compPermanentAddressInfoTextField[1].getText() != null && !"".equals(compPermanentAddressInfoTextField[1].getText()) ? compPermanentAddressInfoTextField[1].getText()+ "," : "") 
					+ (compPermanentAddressInfoTextField[2].getText() != null && !"".equals(compPermanentAddressInfoTextField[2].getText()) ? compPermanentAddressInfoTextField[2].getText()+ "," : "")
					+ (compPermanentAddressInfoTextField[3].getText() != null && !"".equals(compPermanentAddressInfoTextField[3].getText()) ? compPermanentAddressInfoTextField[3].getText()+ "," : "")
					+ (compPermanentAddressInfoTextField[4].getText() != null && !"".equals(compPermanentAddressInfoTextField[4].getText()) ? compPermanentAddressInfoTextField[4].getText()+ "," : "")
					+ (compPermanentAddressInfoTextField[5].getText() != null && !"".equals(compPermanentAddressInfoTextField[5].getText()) ? compPermanentAddressInfoTextField[5].getText()+ "," : "")
					+ (complaintPermanentAddressCombo[10].getSelectedItem() != null && !"".equals(complaintPermanentAddressCombo[10].getSelectedItem()) &&  !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(complaintPermanentAddressCombo[10].getSelectedItem().toString()) ? complaintPermanentAddressCombo[10].getSelectedItem().toString()+ "," : "")
					+ (complaintPermanentAddressCombo[9].getSelectedItem() != null && !"".equals(complaintPermanentAddressCombo[9].getSelectedItem()) && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(complaintPermanentAddressCombo[9].getSelectedItem().toString())  ? complaintPermanentAddressCombo[9].getSelectedItem().toString()+ "," : "")
					+ (complaintPermanentAddressCombo[8].getSelectedItem() != null && !"".equals(complaintPermanentAddressCombo[8].getSelectedItem()) && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(complaintPermanentAddressCombo[8].getSelectedItem().toString()) ? complaintPermanentAddressCombo[8].getSelectedItem().toString()+ "," : "")
					+ (compPermanentAddressInfoTextField[11].getText() != null && !"".equals(compPermanentAddressInfoTextField[11].getText()) ? compPermanentAddressInfoTextField[11].getText()+ "," : "") 
					+ (complaintPermanentAddressCombo[7].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(complaintPermanentAddressCombo[7].getSelectedItem().toString())? complaintPermanentAddressCombo[7].getSelectedItem().toString() : "");
			
			// The display address has two lines, each starting with a label from the resource
			// bundle: permanent first, then present.
			full_Address = resourceBundal.getString("FIR_Grid_Permanent_address")+" "+permanent_address+"\n"
					+resourceBundal.getString("FIR_Grid_Present_address")+" "+present_address;
			
			victimInformationDto.setFullAddress(full_Address);

			if(complainantSameAsVictimCheckBox.isSelected())
			{ 	isCheckboxChecked = true;	
			victimInformationDto.setComplainantSameAsVictim(true);

			if(victimPersonalInfoJuvenileRadioBtn.isSelected())
			{
				victimInformationDto.setVictimJuvenile(1); //Juvenile

			}
			else if(victimPersonalInfoAdultRadioBtn.isSelected())
			{
				victimInformationDto.setVictimJuvenile(2); //Adult
			}
			else
			{
				victimInformationDto.setVictimJuvenile(0); //Not selected
			}


			/*********Medical****/


			if(victimPersonalInfoMedicalYesRadioBtn.isSelected())
			{
				// If neither medical button is selected, the medical flag is left at the new
				// object's default.
				victimInformationDto.setMedicalExaminationRequired(true);
			}
			if(victimPersonalInfoMedicalNoRadioBtn.isSelected())
			{
				victimInformationDto.setMedicalExaminationRequired(false);
			}

			}
			else
			{
				victimInformationDto.setComplainantSameAsVictim(false);
				isCheckboxChecked = false;
			}

			
		} catch (Exception ex) {
			// Any failure, including a number parse, an empty lookup or a missing selection, ends
			// up here. Fields after the failing step stay unset, yet the object is still returned.
			logger.log(3, ex);
		}

		return victimInformationDto;

	}
	
	public void updateComplainantSameAsVictimCheckbox(){
		 
		// Unticks the box and passes false to complainantSameAsVictimChecked before clearing the
		// two victim button groups and selecting tab 0.
		complainantSameAsVictimCheckBox.setSelected(false);
		complainantSameAsVictimChecked(false);
		victimPersonalInfoButtonGroup.clearSelection();
		victimPersonalInfomedicalGroup.clearSelection();
		complainantFIRTabPane.setSelectedIndex(0);
		
	}

	/**
	 * This method is used to save the Complaint tab data
	 * @return the populated FIR base dto
	 */
	public FirBaseDto interimSaveComplainantData() {
		logger.log(6, "save complaint data using interimSaveComplainantData()");
		// The three steps run in this order without a try block, so an exception in any step skips
		// the rest and reaches the caller. The result is the shared firBaseDto field, not a copy.
		savePersonalInfoTabData();
		interimSavePermanentAddress();
		saveOtherInfoData();
		return firBaseDto;
	}

	public void saveOtherInfoData(){
		logger.log(6, "save other information using saveOtherInfoData()");
			ViewUtils view = new ViewUtils();
			// firBaseDto must be non-null here, since every line dereferences it unchecked.
			firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().setNationality(compOtherInfoNationalityCombo.getSelectedItem().toString());
			
			/*********************Other Information****************************/
			
			String nationalityId = view.getKeyForValue(personalInfoNationalityMap, compOtherInfoNationalityCombo.getSelectedItem().toString());
			// Integer.parseInt throws NumberFormatException when the lookup returns null or a
			// non-numeric key, and nothing here catches it.
			firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().setNationalityId(Integer.parseInt(nationalityId));
			firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().setOccupation(otherInfoOccupationCombo.getSelectedItem().toString());
			
			String occupationId = view.getKeyForValue(personalInfoOccupationMap, otherInfoOccupationCombo.getSelectedItem().toString());
			firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().setOccupationId(Integer.parseInt(occupationId));
			
			if(otherOccupationDetailsTextfld.getText() != null && !"".equals(otherOccupationDetailsTextfld.getText())){
			firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().setOtherOccupationDetails(otherOccupationDetailsTextfld.getText());
			}
			
			// The identification rows go through getOtherInfoDto() directly, not through the
			// getCoreInfoDto() path used above.
			firBaseDto.getComplainantDto().getOtherInfoDto().setTableModelDtoList(identificationTypeCommonGridPanel.gettingTableModelDtoList());
			// Being the last step, this populated flag is only set once every earlier step has
			// succeeded.
			firBaseDto.getComplainantDto().setIsObjectPopulated(true);
	}

	
	private JComboBox compPersonalInfoRelationTypeCombo;
	private JRadioButton compAddressSFPYesRadioBtn;
	private JRadioButton compAddressSFPNoRadioBtn;
	private JRadioButton victimPersonalInfoAdultRadioBtn;

	private  JRadioButton victimPersonalInfoJuvenileRadioBtn;
	ResourceBundle resourceBundal;
	private JRadioButton victimPersonalInfoMedicalYesRadioBtn;
	private JRadioButton victimPersonalInfoMedicalNoRadioBtn;
	private JComboBox compPersonalInfoGenderCombo;
	/**
	 * Indices 7 to 10 are read as country, state, district and police station; the other slots are
	 * not used in these methods.
	 */
	private JComboBox[] complaintPermanentAddressCombo;
	private JComboBox compOtherInfoNationalityCombo;
	
	private JComboBox otherInfoOccupationCombo;
	
	private JTabbedPane complainantFIRTabPane;
	/**
	 * Used indices: 1, 2 and 3 for the name parts, 7 and 8 for relative and relative alias, 12 for
	 * the first mobile, 13 for the landline prefix and 14 for email.
	 */
	public JTextField compPersonalInfoTextField[];
	/**
	 * Indices 1 to 5 hold the street-level address parts and index 11 holds the pin code.
	 */
	public JTextField[] compPermanentAddressInfoTextField;
	private JTextField otherOccupationDetailsTextfld;
	
	private FirBaseDto firBaseDto;
	private AgePanel agePanel;
	
	JTextField personallInfoMobileTextField2;
	JTextField personalInfoLandLine1TextField;
	JTextField personalInfoLandLine2TextField;
	String aa;
	/**
	 * Its row count decides whether the same-for-present radio buttons are consulted at all.
	 */
	public JTable complaintPresentAddressTable;
	
	JTextField firComplaintUIDText;
	private CommonMultipleAlias commonMultipleAlias;
	IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;

	/**
	 * A key into the common properties, not the placeholder text itself; the text is fetched again
	 * for each combo check.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	/**
	 * These maps are searched with getKeyForValue using the shown combo text, and the returned key
	 * is parsed as a numeric id; a null map means no id is set.
	 */
	Map<String, String> complaintPermAddStateMap;
	Map<String, String> complaintPermAddDistrictMap;
	Map<String, String> complaintPermAddPoliceStationMap;
	Map<String, String> complaintPermanentAddCountryMap;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Unlike the address maps, these are used without null checks, so a missing map stops the
	 * save.
	 */
	Map<String, String> personalInfoOccupationMap;
	Map<String, String> personalInfoGenderMap;
	Map<String, String> personalInfoNationalityMap;
	private Map<String, String> personalInfoRelationTypeMap;
	
	}
