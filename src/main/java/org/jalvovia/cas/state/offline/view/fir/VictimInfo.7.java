/*
 * Validates the victim section of a first-information-report form: personal details, present and
 * permanent address, other details (occupation and nationality) and whether the victim is known.
 * Each validator walks an ordered chain of checks over Swing components through the shared
 * validation helper and stops at the first failure. It then selects the page of the victim tab
 * pane that holds the failing field (0 personal, 1 address, 2 other) and returns false. Labels for
 * messages come from the shared resource bundle. The components, the bundle and firBaseDto are
 * read from fields, so they must be assigned before any validator runs.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class VictimInfo implements FIRInterface {
	/**
	 * Address rows passed to chkVictimAddressMissingData by validateAddress; a true result from
	 * that call fails address validation.
	 */
	private List<AddressDto> addressDtoList;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	public FirBaseDto firBaseDto;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private ResourceBundle resourceBundal;
	/**
	 * Bundle keys kept in fields because several checks look up the same label.
	 */
	private String FIR_Village_Town_City = "FIR_Village/Town/City";
	private String FIR_Pincode = "FIR_Pincode";
	private JComboBox  victimOtherInfoNationalityComdo,victimPersonalInfoGenderCombo;

	/**
	 * Indexed by position: in both address arrays, combos 7, 8 and 9 are checked as country, state
	 * and district.
	 */
	private JComboBox[] presentAddressCombo,permanentAddressCombo;
	private JComboBox victimOtherInfoOccupationCombo;
	private JRadioButton victimPersonalInfoMedicalYesRadioBtn,victimPersonalInfoMedicalNoRadioBtn,addressYesRadioBtn,addressNoRadioBtn, victimPersonalInfoAdultRadioBtn,victimPersonalInfoJuvenileRadioBtn,victimInfoKnownRadioBtn,victimInfoUnknownRadioBtn;

	private JTextField victimPersonalMobileText,victimPersonalInfoLandlineText1,victimPersonalInfoLandlineText2;
	/**
	 * victimPersonalInfoText slots checked by validatePersonalData: 2 UID, 3 first name, 4 middle
	 * name, 5 last name, 10 relative name, 11 relative alias, 12 mobile country code, 13 landline
	 * country code, 14 email. In both address text arrays, 1 to 5 are house number, street,
	 * colony, village/town/city and tehsil, and 11 is the pincode.
	 */
	private JTextField [] victimPersonalInfoText,presentAddressTextField,permanentAddressTextField;
	/**
	 * Maps occupation keys to the texts shown in the occupation combo; validateOther reverses it
	 * to recover the key of the selected text.
	 */
	private Map<String, String> victimOtherInfoOccupationMap;	
	private DefaultTableModel victimTableModel,presentAddressTableModel;
	private JTabbedPane victimTabPane;
	private javax.swing.JDialog victimVictimAddNewFrame;
	private JTextField otherOccupationDetailsTxtfld;
	ViewUtils view = new ViewUtils();
	
	
	
	
	/**
	 * Runs only once firBaseDto reports that submit was fired; otherwise it returns true without
	 * looking at any field. Required checks come first (village/town/city, then country, state,
	 * district), then length checks. For example, a blank village field fails the first test, tab
	 * 1 is selected, and the pincode checks never run.
	 */
	public boolean validateVictimPresent(){
		boolean flag=true;

		if(firBaseDto.isFIRSubmitFired() ){
			 if (!jalvoviaOfflineValidation.validateEmpty(presentAddressTextField[4], resourceBundal.getString(FIR_Village_Town_City))) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			}else if (!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[7], resourceBundal.getString("FIR_Country"))) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			}else if (!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[8], resourceBundal.getString("FIR_State"))) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			}else if (!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[9], resourceBundal.getString("FIR_District"))) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_HouseNo."), presentAddressTextField[1])) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_StreetName"), presentAddressTextField[2])) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Colony/Locality/Area"), presentAddressTextField[3])) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Village_Town_City), presentAddressTextField[4])) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Tehsil/Block/Mandal"), presentAddressTextField[5])) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString(FIR_Pincode), presentAddressTextField[11])) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			}else if (!jalvoviaOfflineValidation.isValidFirstDigit(presentAddressTextField[11], resourceBundal.getString(FIR_Pincode))) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			}else if (!jalvoviaOfflineValidation.isValidFirstDigit(presentAddressTextField[11], resourceBundal.getString(FIR_Pincode))) {
				victimTabPane.setSelectedIndex(1);
				flag=false;
			}
		}

		return flag;
		
	}
	public boolean validateOther(){
		boolean flag=true;
		// Computed before the submit check, so the occupation combo needs a non-null selection
		// even when submit was not fired; toString on a null item throws NullPointerException.
		String occupation_Type_Key = view.getKeyForValue(victimOtherInfoOccupationMap, victimOtherInfoOccupationCombo.getSelectedItem().toString());
		if(firBaseDto.isFIRSubmitFired() ){
			// Passes the resolved occupation key and the literal "140" along with the details
			// field, so the helper can decide whether the other-occupation text is needed.
			if (!jalvoviaOfflineValidation.isComboSelectedOther(victimOtherInfoOccupationCombo,resourceBundal.getString("FIR_OthersOccupationDetailsLabel"), occupation_Type_Key,otherOccupationDetailsTxtfld,"140")) {
				victimTabPane.setSelectedIndex(2);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(2,resourceBundal.getString("FIR_OthersOccupationDetailsLabel"), otherOccupationDetailsTxtfld)) {
				victimTabPane.setSelectedIndex(2);
				flag=false;
			}else if (!jalvoviaOfflineValidation.isComboSelected(victimOtherInfoNationalityComdo, resourceBundal.getString("FIR_NATIONALITY"))) {
				victimTabPane.setSelectedIndex(2);
				flag=false;
			}
		}
		return flag;
	}
	/**
	 * Every failure selects tab 0. The UID first digit is tested first, then first name and mobile
	 * must be non-empty, then the length rules run: UID 12, each name 2, mobile 10, STD code 3,
	 * landline 6, email 5.
	 */
	public boolean validatePersonalData(){
		boolean flag=true;
		if(firBaseDto.isFIRSubmitFired()){
			if (!jalvoviaOfflineValidation.isValidFirstDigit(victimPersonalInfoText[2],resourceBundal.getString("FIR_UID"))){
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}
			else if(!jalvoviaOfflineValidation.validateEmpty(victimPersonalInfoText[3],resourceBundal.getString("FIR_FIRSTNAME"))){
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}
			else if(!jalvoviaOfflineValidation.validateEmpty(victimPersonalMobileText,resourceBundal.getString("FIR_MOBILENO"))){
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(12, resourceBundal.getString(victimPersonalInfoLabelName[2]), victimPersonalInfoText[2])) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_FIRSTNAME"), victimPersonalInfoText[3])) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_MIDDLENAME"), victimPersonalInfoText[4])) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_LASTNAME"), victimPersonalInfoText[5])) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_RELATIVENAME"), victimPersonalInfoText[10])) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_RELATIVEALIASNAME"), victimPersonalInfoText[11])) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}
			 else if (!jalvoviaOfflineValidation.isComboSelected(victimPersonalInfoGenderCombo, resourceBundal.getString("FIR_GENDER"))) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(1, " " + resourceBundal.getString("FIR_Mobile_Country_Code"),victimPersonalInfoText[12])) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(10, resourceBundal.getString("FIR_MOBILENO"), victimPersonalMobileText)) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if(!jalvoviaOfflineValidation.isValidFirstDigit(victimPersonalMobileText, resourceBundal.getString("FIR_MOBILENO"))){
				victimTabPane.setSelectedIndex(0);
				flag=false;
			} else if(!jalvoviaOfflineValidation.isValidMobileNumber(victimPersonalInfoText[12],victimPersonalMobileText)){
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_Landline_Country_Code"), victimPersonalInfoText[13])) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Complaint_STD"), victimPersonalInfoLandlineText1)) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString("FIR_Landline_number"), victimPersonalInfoLandlineText2)) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.isValidFirstDigit(victimPersonalInfoLandlineText2, resourceBundal.getString("FIR_LANDLINENO"))) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.minLengthValidation(5, resourceBundal.getString("FIR_EMAILID"),  victimPersonalInfoText[14])) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.isRadioButtonSelected(victimPersonalInfoAdultRadioBtn,victimPersonalInfoJuvenileRadioBtn,resourceBundal.getString("FIR_Victim_is_Juvenile_or_Adult"))) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if (!jalvoviaOfflineValidation.isRadioButtonSelected(victimPersonalInfoMedicalNoRadioBtn,victimPersonalInfoMedicalYesRadioBtn,resourceBundal.getString("FIR_Medical_Examination_required_to_determine_the_Age"))) {
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if(victimPersonalInfoMedicalYesRadioBtn.isSelected() && victimPersonalInfoJuvenileRadioBtn.isSelected() && !checkValidYes()){
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if(victimPersonalInfoMedicalNoRadioBtn.isSelected() && victimPersonalInfoJuvenileRadioBtn.isSelected() && !checkValidNo()){
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if(victimPersonalInfoMedicalNoRadioBtn.isSelected() && victimPersonalInfoAdultRadioBtn.isSelected() && !checkAdultNO()){
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}else if(victimPersonalInfoMedicalYesRadioBtn.isSelected() && victimPersonalInfoAdultRadioBtn.isSelected() && !checkAdultYes()){
				victimTabPane.setSelectedIndex(0);
				flag=false;
			}
		}

		return flag;
	}
	/**
	 * Unlike the other validators, it does not consult the submit flag. isFromMLC becomes true
	 * only when the link-to-other-case type code equals "1"; a null code leaves it false because
	 * the literal is the receiver of equals. The permanent address is checked first, then at least
	 * one present-address row must exist, and finally the missing-data check must report nothing.
	 */
	public boolean validateAddress(VictimInformationDto victimInformationDto){
		boolean isAddressValidated = true;
		boolean isFromMLC = false;
		if("1".equals(victimInformationDto.getLinkToOtherCaseTypeCd())){
			isFromMLC = true;
		}

			if(!validatePermanentAddress()){
				victimTabPane.setSelectedIndex(1);
				isAddressValidated=false;
			}else if(presentAddressTableModel.getRowCount() <=0 ){
				// Only an information dialog is shown here; the tab selection is left unchanged.
				JOptionPane.showMessageDialog(victimVictimAddNewFrame, resourceBundal.getString("FIR_Address_Not_Present"), resourceBundal.getString("FIR_ADDRESS"), JOptionPane.INFORMATION_MESSAGE);
			
				isAddressValidated=false;
			}else if(chkVictimAddressMissingData(addressDtoList,true,isFromMLC)){
				isAddressValidated=false;
			}
				
			
		return isAddressValidated;
	}
	
	/**
	 * The nested ifs act as a short-circuit chain of eleven checks: village empty test, three
	 * combos, the same-as-present radio pair, and six length rules. Every failing branch moves the
	 * main registration pane to page 4 and the victim pane to page 1. The tehsil minimum here is
	 * 2, while the present-address check uses 3.
	 */
	private boolean validatePermanentAddress() {
		// Logs at level 6 through the shared logger instance.
		logger.log(6, "validate present address tab data method validatePermanentAddress()");
		boolean isAddressValidated = false;
		if (jalvoviaOfflineValidation.validateEmpty(permanentAddressTextField[4], resourceBundal.getString("FIR_Village/Town/City"))) {
			if (jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[7], resourceBundal.getString("FIR_Country"))) {
				if (jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[8], resourceBundal.getString("FIR_State"))) {
					if (jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[9], resourceBundal.getString("FIR_District"))) {
						if (jalvoviaOfflineValidation.isRadioButtonSelected(addressNoRadioBtn, addressYesRadioBtn, resourceBundal.getString("FIR_SameasPresent"))) {
							if (jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_HouseNo"), permanentAddressTextField[1])) {
								if (jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_StreetName"), permanentAddressTextField[2])) {
									if (jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Colony/Locality/Area"), permanentAddressTextField[3])) {
										if (jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Village/Town/City"), permanentAddressTextField[4])) {
											if (jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_TehsilBlockMandal"), permanentAddressTextField[5])) {
												if (jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString("FIR_Pincode"), permanentAddressTextField[11])) {
													// Reached only when all eleven checks pass; every
													// other path leaves the result false.
													isAddressValidated = true;
												} else {
													FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
													victimTabPane.setSelectedIndex(1);
												}
											} else {
												FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
												victimTabPane.setSelectedIndex(1);
											}
										} else {
											FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
											victimTabPane.setSelectedIndex(1);
										}
									} else {
										FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
										victimTabPane.setSelectedIndex(1);
									}
								} else {
									FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
									victimTabPane.setSelectedIndex(1);
								}
							} else {
								FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
								victimTabPane.setSelectedIndex(1);
							}
						} else {
							FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
							victimTabPane.setSelectedIndex(1);
						}
					} else {
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
						victimTabPane.setSelectedIndex(1);
					}
				} else {
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
					victimTabPane.setSelectedIndex(1);
				}
			} else {
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
				victimTabPane.setSelectedIndex(1);
			}
		} else {
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
			victimTabPane.setSelectedIndex(1);
		}

		return isAddressValidated;
	}
	// The age checks below currently accept every combination.
	public boolean checkValidYes() {
		boolean flag=true;

		return flag;
	}
	public boolean checkValidNo() {
		boolean flag=true;

		return flag;
	}
	public boolean checkAdultNO() {
		boolean flag=true;

		return flag;
	}
	public boolean checkAdultYes() {
		boolean flag=true;

		return flag;
	}
	/**
	 * A victim type must be chosen first. For a known victim, the victim table needs at least one
	 * row, or a dialog is shown and the main pane moves to page 4. An unknown victim passes with
	 * no rows.
	 */
	public boolean validateVictimData() {
		logger.log(6, "To validate validateVictimData()");

		boolean isValidated = false;
		if(jalvoviaOfflineValidation.isRadioButtonSelected(victimInfoKnownRadioBtn, victimInfoUnknownRadioBtn, resourceBundal.getString("FIR_VictimType"))){
			if (victimInfoKnownRadioBtn.isSelected()) {
				// getDataVector holds one entry per table row, so an empty vector means no victim
				// has been added.
				if (victimTableModel.getDataVector().isEmpty()) {
					JOptionPane.showMessageDialog(victimVictimAddNewFrame, resourceBundal.getString("FIR_VICTIM_Add_At_least_one_row_in_table_of_Victim"));
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
	
				} else {
					isValidated = true;
				}
			} else if (victimInfoUnknownRadioBtn.isSelected()) {
				isValidated = true;
			}
		}else{
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
		}

		// The && short-circuits: validateVictimMissingData runs only when the type and row checks
		// succeeded, so its dialogs or tab changes never follow a failure above.
		return isValidated && validateVictimMissingData(firBaseDto);
	}
}
