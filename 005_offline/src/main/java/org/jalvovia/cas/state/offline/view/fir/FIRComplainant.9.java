/*
 * Reads the complainant section of an FIR registration form out of Swing fields, checks it, and
 * turns it into preview data. The two private validators check the personal and permanent-address
 * tabs through JALVOVIAOfflineValidation. When a check fails, they switch the shared
 * FIRNewRegistration tab pane and the complainant sub-pane to the tab that holds the bad input.
 * The preview methods write display strings into a caller-supplied map. Address lines are built by
 * skipping blank parts and any combo item equal to the localized "Select" text. Most strings come
 * from the resourceBundal field, which must be set before the preview, combo and address-builder
 * methods run.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

public class FIRComplainant implements FIRInterface{
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Resource bundle keys, not display text: every label shown to the user is looked up through
	 * resourceBundal with one of these keys.
	 */
	private String FIR_UID="FIR_UID";
	private JRadioButton compAddressSFPYesRadioBtn;
	private JRadioButton compAddressSFPNoRadioBtn;
	private JTabbedPane complainantFIRTabPane;
	private String FIR_Select="FIR_Select";
	private String FIR_Complainant="FIR_Complainant";
	private String FIR_LANDLINENO="FIR_LANDLINENO";
	private String FIR_MOBILENO="FIR_MOBILENO";
	private String FIR_Village_Town_City="FIR_Village/Town/City";
	/**
	 * Both combo arrays are indexed by position: 7 holds the country, 8 the state, 9 the district
	 * and 10 the police-station-like item, as the validation and address-building code reads them.
	 */
	private JComboBox[] compPresentAddressCombo;
	private JComboBox[] complaintPermanentAddressCombo;
	private JComboBox compOtherInfoNationalityCombo;
	private JComboBox otherInfoOccupationCombo;
	/**
	 * Positions used here are 1, 2 and 3 for first, middle and last name, 7 and 8 for relative
	 * name and alias, 12 and 13 for the mobile and landline country codes, and 14 for email,
	 * matching the label keys passed with them.
	 */
	public JTextField[] compPersonalInfoTextField;
	public JTextField[] compAddressInfoTextField;
	public JTextField[] compPermanentAddressInfoTextField;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	JTextField personallInfoMobileTextField2;
	JTextField personalInfoLandLine1TextField;
	JTextField personalInfoLandLine2TextField;
	JTextField firComplaintUIDText;
	ResourceBundle resourceBundal;
	/**
	 * Only rows whose column-one key is "1" are read, in saveComplainantPreview, to fill the
	 * national ID preview entries.
	 */
	List<TPersonInfo> personInfoOtherList;
	private AgePanel agePanel;
	private String FIR_Colony_Locality_Area="FIR_Colony/Locality/Area";
	/**
	 * These two values are copied into the preview map unchanged and only alongside a matching row
	 * of personInfoOtherList.
	 */
	private String passportIssuePlace;
	private String passportIssueDate;
	/**
	 * Starts as an empty list, so presentPermAddressPreview adds no "ADDRESS" entry until DTOs are
	 * put into it.
	 */
	private List<AddressDto> addressDtoList = new ArrayList<>();
	
	/**
	 * Single Method for Validating all the data related to a tab at once.
	 */
	private boolean validatePersonalTabData(ResourceBundle resourceBundal) {
		// Stays false unless every check in both stages passes; each failure branch leaves it
		// false and only moves the tabs.
		boolean isDataValidated =false;
		logger.log(6,"validate personal tab data method validatePersonalTabData()");
		// The first stage covers required presence: first name, year of birth in the age panel,
		// and the first digit of the mobile and landline numbers. Because of && short-circuiting,
		// checks after the first failing one are not run.
		if(jalvoviaOfflineValidation.validateEmpty(this.compPersonalInfoTextField[1], resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(compPersonalInfoLabelNames[1])) && (agePanel.validateEmptyAgePanel(agePanel.yobTextField, resourceBundal.getString(FIR_Complainant) + ": ")
				  && jalvoviaOfflineValidation.isValidFirstDigit(personallInfoMobileTextField2, resourceBundal.getString(FIR_MOBILENO)) && jalvoviaOfflineValidation.isValidFirstDigit(personalInfoLandLine2TextField, resourceBundal.getString(FIR_LANDLINENO)))) {
			// The second stage applies minimum lengths, for example 12 for the UID, 2 for name
			// parts, 10 digits for mobile, 3 for STD and 6 for landline, plus combined
			// country-code and number checks. Evaluation stops at the first check that returns
			// false.
			if(jalvoviaOfflineValidation.minLengthValidation(12,resourceBundal.getString(FIR_UID),this.firComplaintUIDText)&& jalvoviaOfflineValidation.isValidFirstDigit(this.firComplaintUIDText,resourceBundal.getString(FIR_UID)) && jalvoviaOfflineValidation.minLengthValidation(2,resourceBundal.getString(compPersonalInfoLabelNames[1]),this.compPersonalInfoTextField[1]) && jalvoviaOfflineValidation.minLengthValidation(2,resourceBundal.getString("FIR_MIDDLENAME"),this.compPersonalInfoTextField[2]) && jalvoviaOfflineValidation.minLengthValidation(2,resourceBundal.getString("FIR_LASTNAME"),this.compPersonalInfoTextField[3])
					 && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_RELATIVENAME"), this.compPersonalInfoTextField[7]) && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_RELATIVEALIASNAME"), this.compPersonalInfoTextField[8])
					 && jalvoviaOfflineValidation.minLengthValidationForDigits(1, resourceBundal.getString("FIR_Mobile_Country_Code"), this.compPersonalInfoTextField[12]) && jalvoviaOfflineValidation.isValidFirstDigit(personallInfoMobileTextField2, resourceBundal.getString(FIR_MOBILENO)) && jalvoviaOfflineValidation.minLengthValidationForDigits(10, resourceBundal.getString(FIR_MOBILENO), personallInfoMobileTextField2)  && jalvoviaOfflineValidation.isValidMobileNumber(compPersonalInfoTextField[12], personallInfoMobileTextField2)
					 && jalvoviaOfflineValidation.minLengthValidationForDigits(1, resourceBundal.getString("FIR_Landline_Country_Code"), this.compPersonalInfoTextField[13]) && jalvoviaOfflineValidation.minLengthValidationForDigits(3, resourceBundal.getString("FIR_Complaint_STD"), this.personalInfoLandLine1TextField) && jalvoviaOfflineValidation.isValidFirstDigit(personalInfoLandLine2TextField, resourceBundal.getString(FIR_LANDLINENO))&& jalvoviaOfflineValidation.minLengthValidationForDigits(6, resourceBundal.getString(FIR_LANDLINENO), personalInfoLandLine2TextField) && jalvoviaOfflineValidation.isValidLandlineNumber(compPersonalInfoTextField[13], personalInfoLandLine1TextField,personalInfoLandLine2TextField)
					 && jalvoviaOfflineValidation.minLengthValidation(5, resourceBundal.getString("FIR_EMAILID"), this.compPersonalInfoTextField[14])){
				isDataValidated=true;
			}else{
				/*Bring the complainant personal tab back into view.*/
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
				// The order matters: the outer pane first selects the complainant page, index 2,
				// and then the inner pane selects the personal tab, index 0.
				complainantFIRTabPane.setSelectedIndex(0);
			}
		}else
		{
			/*Bring the complainant personal tab back into view.*/
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
			complainantFIRTabPane.setSelectedIndex(0);
		}
			return isDataValidated;
	}
	/**
	 * Single Method for Validating all the data related to a tab at once.
	 */

	private boolean validatePermanentAddress(ResourceBundle resourceBundal) {
		// The gate checks the village/town/city text field, then the country, state and district
		// combos, at positions 7, 8 and 9.
		logger.log(6,"validate present address tab data method validatePresentAddress()");
		boolean isAddressValidated= false;
		if(jalvoviaOfflineValidation.validateEmpty(this.compPermanentAddressInfoTextField[4],resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(FIR_Village_Town_City)) && jalvoviaOfflineValidation.isComboSelected(this.complaintPermanentAddressCombo[7],resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Country") )&& jalvoviaOfflineValidation.isComboSelected(this.complaintPermanentAddressCombo[8], resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_State"))&& jalvoviaOfflineValidation.isComboSelected(this.complaintPermanentAddressCombo[9], resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_District"))){
			// A choice between the "same as present" yes and no buttons must be made before length
			// checks run. If neither is chosen, the method returns false and shows the address
			// tab.
			if(jalvoviaOfflineValidation.isRadioButtonSelected(this.compAddressSFPNoRadioBtn, this.compAddressSFPYesRadioBtn,resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_SameasPresent"))){
				// Minimum lengths run over house (1), street (2), colony (3), village/town/city
				// (4), field 5 and pincode (11). The pincode must reach 6 characters.
				if(jalvoviaOfflineValidation.minLengthValidation(1,resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(compAddressLabelNames[1]),this.compPermanentAddressInfoTextField[1]) && jalvoviaOfflineValidation.minLengthValidation(2,resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(compAddressLabelNames[2]),this.compPermanentAddressInfoTextField[2]) && jalvoviaOfflineValidation.minLengthValidation(3,resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(FIR_Colony_Locality_Area),this.compPermanentAddressInfoTextField[3]) && jalvoviaOfflineValidation.minLengthValidation(3,resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(FIR_Village_Town_City),this.compPermanentAddressInfoTextField[4]) && jalvoviaOfflineValidation.minLengthValidation(2,resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(compAddressLabelNames[5]),this.compPermanentAddressInfoTextField[5])
					 && jalvoviaOfflineValidation.minLengthValidation(6,resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Pincode"),this.compPermanentAddressInfoTextField[11])){
					isAddressValidated=true;
				}else
				{
					/*Bring the complainant address tab back into view.*/
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
					// Every failure path in this method selects outer index 2, then inner index 1,
					// the address tab, so the user lands where the bad field is.
					complainantFIRTabPane.setSelectedIndex(1);
				}
			}else{
				/*Bring the complainant address tab back into view.*/
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
				complainantFIRTabPane.setSelectedIndex(1);
			}
		}else
		{
			/*Bring the complainant address tab back into view.*/
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
			complainantFIRTabPane.setSelectedIndex(1);
		}
		return isAddressValidated;
	}
	
	

	
	public void saveComplainantPreview(Map<String,Object> previewMap) {
		logger.log(6,"save complaint data using saveComplainantPreview()");
		// The three name parts are joined with single spaces without checking for blanks. First
		// "A", middle "" and last "C" give "A  C", with two spaces.
		previewMap.put("FIRST_NAME", compPersonalInfoTextField[1].getText()+" "+compPersonalInfoTextField[2].getText()+" "+compPersonalInfoTextField[3].getText());
		previewMap.put("RELATIVE_NAME", compPersonalInfoTextField[7].getText());
		// A full date of birth wins. The year-of-birth text is used only when the DOB field is
		// null or empty.
		if(agePanel.dobTextField.getText()!=null && !agePanel.dobTextField.getText().isEmpty())
		previewMap.put("COMPDOB", agePanel.dobTextField.getText());
		else
			previewMap.put("COMPDOB", agePanel.yobTextField.getText());
		
		// "NATIONALITY" is always written, as an empty string by default, and is overwritten only
		// when a real item is chosen. "OCCUPATION", by contrast, is left out of the map when
		// nothing is chosen.
		previewMap.put("NATIONALITY", "");
		if(compOtherInfoNationalityCombo.getSelectedItem()!=null 
				&& !compOtherInfoNationalityCombo.getSelectedItem().toString().equalsIgnoreCase("select")
				&& !compOtherInfoNationalityCombo.getSelectedItem().toString().isEmpty()){
			previewMap.put("NATIONALITY", compOtherInfoNationalityCombo.getSelectedItem().toString());
		}
		previewMap.put("UID_NUM", firComplaintUIDText.getText());
		if(otherInfoOccupationCombo.getSelectedItem()!=null
				&& !otherInfoOccupationCombo.getSelectedItem().toString().equalsIgnoreCase("select")
				&& !otherInfoOccupationCombo.getSelectedItem().toString().isEmpty()){
			// The selected item object itself is stored, not its toString value as for
			// nationality.
			previewMap.put("OCCUPATION", otherInfoOccupationCombo.getSelectedItem());
		}
		for(TPersonInfo tPersonInfo :personInfoOtherList)
		{
			// Every matching row overwrites the same three keys, so with several "1" rows the last
			// one in list order wins.
			if(tPersonInfo.getColumnOneKey().equals("1"))
			{
				
				previewMap.put("NATIONAL_ID_NUM",tPersonInfo.getColumnTwoKey());
				previewMap.put("PASSPORT_ISSUE_DT",passportIssueDate);
				previewMap.put("PASSPORT_ISSUE_PLC",passportIssuePlace);
			}
		}
		// Country code, STD code and number are joined with hyphens even when blank. "91", "011"
		// and "123456" give "91-011-123456", and three empty fields give "--".
		previewMap.put("TELEPHONE",compPersonalInfoTextField[13].getText()+"-"+personalInfoLandLine1TextField.getText()+"-"+personalInfoLandLine2TextField.getText());
		// Country code and mobile number are joined with one hyphen, in the same way as the
		// telephone entry.
		previewMap.put("MOBILE_2",compPersonalInfoTextField[12].getText()+"-"+personallInfoMobileTextField2.getText());
	}

	
	public void presentPermAddressPreview(Map<String, Object> previewMap) {
		
		logger.log(6,"present address of complainant data using presentComplainantPreview()");
		
		String comp_pres = "";
		String comp_perm = "";

		// The permanent address is assembled in a fixed order: text fields 1 to 5, then combos 10,
		// 9 and 8, then the pincode field 11, then country combo 7. Each present part gets a
		// trailing ", " except the country. If the country is unselected, the string ends with the
		// last part's ", ".
		comp_perm=
				(compPermanentAddressInfoTextField[1].getText()!=null && !compPermanentAddressInfoTextField[1].getText().isEmpty()?compPermanentAddressInfoTextField[1].getText()+", ":"")+
				(compPermanentAddressInfoTextField[2].getText()!=null && !compPermanentAddressInfoTextField[2].getText().isEmpty()?compPermanentAddressInfoTextField[2].getText()+", ":"")+
				(compPermanentAddressInfoTextField[3].getText()!=null && !compPermanentAddressInfoTextField[3].getText().isEmpty()?compPermanentAddressInfoTextField[3].getText()+", ":"")+
				(compPermanentAddressInfoTextField[4].getText()!=null && !compPermanentAddressInfoTextField[4].getText().isEmpty()?compPermanentAddressInfoTextField[4].getText()+", ":"")+
				(compPermanentAddressInfoTextField[5].getText()!=null && !compPermanentAddressInfoTextField[5].getText().isEmpty()?compPermanentAddressInfoTextField[5].getText()+", ":"")+
				(complaintPermanentAddressCombo[10].getSelectedItem()!=null && !complaintPermanentAddressCombo[10].getSelectedItem().toString().isEmpty() && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[10].getSelectedItem().toString())?complaintPermanentAddressCombo[10].getSelectedItem().toString()+", ":"")+
				(complaintPermanentAddressCombo[9].getSelectedItem()!=null && !complaintPermanentAddressCombo[9].getSelectedItem().toString().isEmpty() && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[9].getSelectedItem().toString())?complaintPermanentAddressCombo[9].getSelectedItem().toString()+", ":"")+
				(complaintPermanentAddressCombo[8].getSelectedItem()!=null && !complaintPermanentAddressCombo[8].getSelectedItem().toString().isEmpty() && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[8].getSelectedItem().toString())?complaintPermanentAddressCombo[8].getSelectedItem().toString()+", ":"")+
				(compPermanentAddressInfoTextField[11].getText()!=null && !compPermanentAddressInfoTextField[11].getText().isEmpty()?compPermanentAddressInfoTextField[11].getText()+", ":"")+
				(complaintPermanentAddressCombo[7].getSelectedItem()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[7].getSelectedItem().toString())?complaintPermanentAddressCombo[7].getSelectedItem().toString():"");
		// Each present-address DTO becomes its own single-entry map under "COMPADDRESS4". The list
		// is stored as "ADDRESS" only when at least one DTO exists.
		if (addressDtoList != null && addressDtoList.size() > 0) {
				String presadd = "COMPADDRESS4";
				List<Map<String,?>> addressList = new ArrayList<Map<String,?>>();
				for (AddressDto addressDto : addressDtoList) {
					Map<String, Object> addMap = new HashMap<String, Object>();
				// comp_pres is reused per iteration and holds the last DTO's string once the loop
				// ends. Only the copies placed in addMap reach the preview.
				comp_pres = stringBuilderFromDto(addressDto);
				addMap.put(presadd, comp_pres);
				addressList.add(addMap);

			}
				previewMap.put("ADDRESS", addressList);
		}
		
		// "COMPADDRESS3" is written on every call, as an empty string when no permanent part is
		// filled and the country shows the Select text.
		previewMap.put("COMPADDRESS3", comp_perm);
	}
	/**
	 * @return true when the mandatory permanent address fields are filled
	 */
	public boolean checkMandatoryFields() {
		boolean flag = false;
		// This mirrors the first gate of validatePermanentAddress: village/town/city text plus
		// country, state and district combos. It only reports a result, with no validation helper
		// calls and no tab switching. A field holding only spaces counts as filled here.
		if((compPermanentAddressInfoTextField[4].getText()!=null && !"".equals(compPermanentAddressInfoTextField[4].getText())) 
				&& (complaintPermanentAddressCombo[7].getSelectedItem()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[7].getSelectedItem().toString()))
						&& (complaintPermanentAddressCombo[8].getSelectedItem()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[8].getSelectedItem().toString()))
								&& (complaintPermanentAddressCombo[9].getSelectedItem()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[9].getSelectedItem().toString())))
		flag= true;
		return flag;
	}
	public String stringBuilder() {

		String comp_pres;
		// Same layout and order as the permanent address in presentPermAddressPreview, but for the
		// present-address fields. Text fields are tested after trim(), so whitespace-only input is
		// skipped, yet the untrimmed text is what gets appended. Combos are dropped when null,
		// equal to the Select text, or empty.
		comp_pres = 
				(compAddressInfoTextField[1].getText()!=null && !"".equals(compAddressInfoTextField[1].getText().trim())?compAddressInfoTextField[1].getText()+", ":"")+
				(compAddressInfoTextField[2].getText()!=null && !"".equals(compAddressInfoTextField[2].getText().trim())?compAddressInfoTextField[2].getText()+", ":"")+
				(compAddressInfoTextField[3].getText()!=null && !"".equals(compAddressInfoTextField[3].getText().trim())?compAddressInfoTextField[3].getText()+", ":"")+
				(compAddressInfoTextField[4].getText()!=null && !"".equals(compAddressInfoTextField[4].getText().trim())?compAddressInfoTextField[4].getText()+", ":"")+
				(compAddressInfoTextField[5].getText()!=null && !"".equals(compAddressInfoTextField[5].getText().trim())?compAddressInfoTextField[5].getText()+", ":"")+
				(compPresentAddressCombo[10].getSelectedItem()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(compPresentAddressCombo[10].getSelectedItem().toString()) && !"".equalsIgnoreCase(compPresentAddressCombo[10].getSelectedItem().toString())?compPresentAddressCombo[10].getSelectedItem().toString()+", ":"")+
				(compPresentAddressCombo[9].getSelectedItem()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(compPresentAddressCombo[9].getSelectedItem().toString()) && !"".equalsIgnoreCase(compPresentAddressCombo[9].getSelectedItem().toString())?compPresentAddressCombo[9].getSelectedItem().toString()+", ":"")+
				(compPresentAddressCombo[8].getSelectedItem()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(compPresentAddressCombo[8].getSelectedItem().toString()) && !"".equalsIgnoreCase(compPresentAddressCombo[8].getSelectedItem().toString())?compPresentAddressCombo[8].getSelectedItem().toString()+", ":"")+
				(compAddressInfoTextField[11].getText()!=null && !"".equals(compAddressInfoTextField[11].getText().trim())?compAddressInfoTextField[11].getText()+", ":"")+
				(compPresentAddressCombo[7].getSelectedItem()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(compPresentAddressCombo[7].getSelectedItem().toString()) && !"".equalsIgnoreCase(compPresentAddressCombo[7].getSelectedItem().toString())?compPresentAddressCombo[7].getSelectedItem().toString():"");
		
		
		return comp_pres;
	}
	public String returnComboValue(Object value) {
		String finalString;
		// A null value or one equal, ignoring case, to the localized Select text maps to ""; any
		// other value maps to its toString. A combo item "Select" thus yields "".
		if(value!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(value.toString()))
			finalString = value.toString();
		else
			finalString = "";
		return finalString;
	}
	public String stringBuilderFromDto(AddressDto addressDto) {

		String comp_pres;
		// The address is built from the DTO in the same order and with the same ", " separators as
		// stringBuilder, so both produce alike strings for the same data. String parts are
		// compared untrimmed. Police station, district, state and country are also dropped when
		// they equal the Select text.
		comp_pres = 
				(addressDto.getHouseNumber()!=null && !"".equals(addressDto.getHouseNumber())?addressDto.getHouseNumber()+", ":"")+
				(addressDto.getStreetName()!=null && !"".equals(addressDto.getStreetName())?addressDto.getStreetName()+", ":"")+
				(addressDto.getColonyLocalityArea()!=null && !"".equals(addressDto.getColonyLocalityArea())?addressDto.getColonyLocalityArea()+", ":"")+
				(addressDto.getVillageTownCity()!=null && !"".equals(addressDto.getVillageTownCity())?addressDto.getVillageTownCity()+", ":"")+
				(addressDto.getTehsilBlockMandal()!=null && !"".equals(addressDto.getTehsilBlockMandal())?addressDto.getTehsilBlockMandal()+", ":"")+
				(addressDto.getPoliceStation()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(addressDto.getPoliceStation()) && !"".equalsIgnoreCase(addressDto.getPoliceStation())?addressDto.getPoliceStation()+", ":"")+
				(addressDto.getDistrictNameItem()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(addressDto.getDistrictNameItem()) && !"".equalsIgnoreCase(addressDto.getDistrictNameItem())?addressDto.getDistrictNameItem()+", ":"")+
				(addressDto.getStateName()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(addressDto.getStateName()) && !"".equalsIgnoreCase(addressDto.getStateName())?addressDto.getStateName()+", ":"")+
				(addressDto.getPinCode()!=0?addressDto.getPinCode()+", ":"")+
				(addressDto.getCountryName()!=null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(addressDto.getCountryName()) && !"".equalsIgnoreCase(addressDto.getCountryName())?addressDto.getCountryName():"");
		
		
		return comp_pres;
	}
	

}
