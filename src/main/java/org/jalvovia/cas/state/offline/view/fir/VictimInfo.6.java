/*
 * Loads a victim's saved FIR data into a Swing form and checks that form when the FIR is
 * submitted. setPersonDataToForm copies personal details, contact numbers, category choices, age,
 * occupation, identity rows and addresses from a VictimInformationDto into text fields, combos,
 * radio buttons and the present-address table. An address of type 2 fills the permanent-address
 * fields; every other address becomes a row of presentAddressTable and is appended to
 * addressDtoList. The three validation methods do their checks only while firBaseDto reports that
 * submit was fired, and pass otherwise. The field arrays are read at fixed index positions.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.util.List;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

public class VictimInfo implements FIRInterface {

	/**
	 * Receives each non-permanent address loaded by setPersonDataToForm, in the same order as the
	 * rows appended to presentAddressTableModel; it must be created before loading, since add is
	 * called on it directly.
	 */
	private List<AddressDto> addressDtoList;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Its isFIRSubmitFired flag gates validateEmail, validateVictimInfoTab and validateVictimBoth;
	 * while it is false all three return true.
	 */
	public FirBaseDto firBaseDto;
	private JPanel presentBorderPanel;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Supplies the localized labels used both as the delete column's identifier and as field names
	 * in validation messages; getString throws MissingResourceException for an absent key.
	 */
	private ResourceBundle resourceBundal ;

	

	private String FIR_Village_Town_City = "FIR_Village/Town/City";
	private String FIR_Pincode = "FIR_Pincode";
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	
	private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
	
	private JButton addressInfoAddButton;

	private JComboBox victimOtherInfoNationalityComdo;
	
	private JComboBox victimPersonalInfoGenderCombo;
	/**
	 * Index 7 is country, 8 state, 9 district and 10 police station, as read and written in
	 * setPersonDataToForm and validateVictimBoth.
	 */
	private JComboBox[] presentAddressCombo;
	private JComboBox[] permanentAddressCombo;
	private JComboBox victimOtherInfoOccupationCombo;
	private JComboBox victimPersonalInfoRelationTypeCombo;
	private JComboBox categoryCombo;

	private JRadioButton victimPersonalInfoMedicalYesRadioBtn;
	private JRadioButton victimPersonalInfoMedicalNoRadioBtn;
	private JRadioButton addressYesRadioBtn;
	private JRadioButton addressNoRadioBtn;
	private JRadioButton victimPersonalInfoAdultRadioBtn;
	private JRadioButton victimPersonalInfoJuvenileRadioBtn;

	private JTextField victimPersonalMobileText;
	private JTextField victimPersonalInfoLandlineText1;
	private JTextField victimPersonalInfoLandlineText2;
	/**
	 * Index 2 holds the UID, 3 to 5 the first, middle and last name, 10 and 11 the relative's name
	 * and alias, 12 the first mobile number, 13 the first landline part and 14 the email.
	 */
	private JTextField[] victimPersonalInfoText;

	/**
	 * Index 1 is house number, 2 street, 3 colony or locality, 4 village or town, 5 tehsil or
	 * block and 11 the pincode; permanentAddressTextField follows the same layout.
	 */
	private JTextField[] presentAddressTextField;
	private JTextField[] permanentAddressTextField;

	private JTextArea victimStatementTextArea;
	private JTextArea personalValidationArea;

	private DefaultTableModel presentAddressTableModel;
	private JTable presentAddressTable;

	private JTabbedPane victimTabPane;


	private AgePanel 	agePanel;

	private CommonMultipleAlias commonMultipleAlias;
	
	private JTextField otherOccupationDetailsTxtfld;
	
	/**
	 * Expects getPersonalInfoDto and getOtherInfoDto to be non-null, since both are dereferenced
	 * without checks; where a DTO value is null or a placeholder, most fields keep their current
	 * content and combos get the common-properties placeholder instead.
	 */
	private void setPersonDataToForm(VictimInformationDto victimDto) {
		victimPersonalInfoText[2].setText(victimDto.getPersonalInfoDto().getUid());
		victimPersonalInfoText[3].setText(victimDto.getPersonalInfoDto().getFirstName());
		victimPersonalInfoText[4].setText(victimDto.getPersonalInfoDto().getMiddleName());
		victimPersonalInfoText[5].setText(victimDto.getPersonalInfoDto().getLastName());
		commonMultipleAlias.settingAliasGridValues(victimDto.getPersonalInfoDto().getAliasList());
		victimPersonalInfoText[10].setText(victimDto.getPersonalInfoDto().getRelativeName());
		victimPersonalInfoText[11].setText(victimDto.getPersonalInfoDto().getRelativeAliasName());
		// A first mobile number of "0", "00" or null is treated as absent and the field is left as
		// it was.
		if("0".equals(victimDto.getPersonalInfoDto().getMobileNumerfirst())
				|| "00".equals(victimDto.getPersonalInfoDto().getMobileNumerfirst())
				|| victimDto.getPersonalInfoDto().getMobileNumerfirst() == null) {
		} else {
			victimPersonalInfoText[12].setText(victimDto.getPersonalInfoDto().getMobileNumerfirst());
		}
		if("0".equals(victimDto.getPersonalInfoDto().getMobileNumberSecond())
		 || "00".equals(victimDto.getPersonalInfoDto().getMobileNumberSecond())
		 	|| victimDto.getPersonalInfoDto().getMobileNumberSecond() == null) {
		} else {
			victimPersonalMobileText.setText(victimDto.getPersonalInfoDto().getMobileNumberSecond());
		}
		String landLine = victimDto.getPersonalInfoDto().getLandlineNumber();
		if("----".equals(landLine) || "--".equals(landLine) || landLine == null) {
		} else {
			// The landline is stored as three dash-separated parts: "080-2345-6789" splits into
			// "080", "2345" and "6789" for the three fields, while "080-2345" gives two parts and
			// sets nothing.
			String[] lLineNo = landLine.split("-");
			int tt = lLineNo.length;
			if(tt == 3 && lLineNo[0] !=null && lLineNo[1] !=null && lLineNo[2] !=null){
				victimPersonalInfoText[13].setText(lLineNo[0]);
				victimPersonalInfoLandlineText1.setText(lLineNo[1]);
				victimPersonalInfoLandlineText2.setText(lLineNo[2]);
			}
		}
		victimPersonalInfoText[14].setText(victimDto.getPersonalInfoDto().getEmailId());
		// A null gender, relation type or category selects the placeholder text from the common
		// properties instead.
		if(victimDto.getPersonalInfoDto().getGenderItem()!= null){
			victimPersonalInfoGenderCombo.setSelectedItem(victimDto.getPersonalInfoDto().getGenderItem());
		}else{
			victimPersonalInfoGenderCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		if(victimDto.getPersonalInfoDto().getRelationTypeEng()!= null){
			victimPersonalInfoRelationTypeCombo.setSelectedItem(victimDto.getPersonalInfoDto().getRelationTypeEng());
		}else{
			victimPersonalInfoRelationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if(victimDto.getPersonalInfoDto().getCategoryItem()!=null){
			categoryCombo.setSelectedItem(victimDto.getPersonalInfoDto().getCategoryItem());
		}else{
			categoryCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		
		
		if(victimDto.getOtherInfoDto().getVictimStatement()!=null){
			victimStatementTextArea.setText(victimDto.getOtherInfoDto().getVictimStatement().toString());
		}

		// Code 1 selects juvenile and 2 adult; any other value leaves both radio buttons
		// unchanged.
		if(victimDto.getVictimJuvenile()==1) {
			victimPersonalInfoJuvenileRadioBtn.setSelected(true);
		} else if(victimDto.getVictimJuvenile()==2) {
			victimPersonalInfoAdultRadioBtn.setSelected(true);
		}

		
		if(victimDto.isMedicalExaminationRequired()) {
			victimPersonalInfoMedicalYesRadioBtn.setSelected(true);
		} else {
			victimPersonalInfoMedicalNoRadioBtn.setSelected(true);
		}
		// Once the age panel is filled from the personal info, a non-empty year of birth is made
		// read-only.
		agePanel.setEnabledAgePanelValues(victimDto.getPersonalInfoDto());
		if(!(agePanel.yobTextField.getText() == null || agePanel.yobTextField.getText().isEmpty())){
			agePanel.yobTextField.setEditable(false);
		}
		
		// A null occupation appends the placeholder to the combo's items with addItem rather than
		// selecting an existing item.
		if(victimDto.getPersonalInfoDto().getOccupation()!=null){
			victimOtherInfoOccupationCombo.setSelectedItem(victimDto.getPersonalInfoDto().getOccupation());
		}else{
			victimOtherInfoOccupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}
		
		if(victimDto.getOtherInfoDto().getNationalIDNum()!=null){
			victimOtherInfoNationalityComdo.setSelectedItem(victimDto.getOtherInfoDto().getNationalIDNum());
		}else{
			victimOtherInfoNationalityComdo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}
		// For any occupation id other than 140 the other-occupation details are cleared on the DTO
		// itself, so the check below leaves otherOccupationDetailsTxtfld unfilled; only id 140
		// keeps the details shown.
		if(victimDto.getPersonalInfoDto().getOccupationId()!=140){
			victimDto.getOtherInfoDto().setOtherOccupationDetails("");
		}
		if(victimDto.getOtherInfoDto().getTableModelDtoList()!=null){
			identificationTypeCommonGridPanel.settingIdTypeTableValues(victimDto.getOtherInfoDto().getTableModelDtoList());
		}
		if(victimDto.getOtherInfoDto().getOtherOccupationDetails()!=null && !"".equals(victimDto.getOtherInfoDto().getOtherOccupationDetails())){
			otherOccupationDetailsTxtfld.setText(victimDto.getOtherInfoDto().getOtherOccupationDetails());
		}
		
		

		// counter records the position in the list to detect its last entry, and
		// previousAddressType holds the sameForPresent flag of the entry before the current one.
		if(victimDto.getAddressDtoList()!=null){
			boolean flag1 = false;
			int counter = 0;
			String previousAddressType ="";
			for(AddressDto addressDto : victimDto.getAddressDtoList()){
				counter++;
				// Each type-2 entry overwrites the permanent fields, so with several permanent
				// entries the last one wins.
				if(addressDto.getAddressType() == 2) { // For permanent address
					permanentAddressTextField[1].setText(addressDto.getHouseNumber());
					permanentAddressTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
					permanentAddressTextField[2].setText(addressDto.getStreetName());
					permanentAddressTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
					permanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
					permanentAddressTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
					permanentAddressTextField[4].setText(addressDto.getVillageTownCity());
					permanentAddressTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
					permanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
					permanentAddressTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
					if(addressDto.getCountryName()!=null){
						permanentAddressCombo[7].setSelectedItem(addressDto.getCountryName());
					}
					permanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
					// A blank or null state, district or police station appends the placeholder
					// item to that combo instead of selecting a value.
					if(!"".equals(addressDto.getStateName()) && addressDto.getStateName()!=null){
						permanentAddressCombo[8].setSelectedItem(addressDto.getStateName());
					}else{
						permanentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					}
					permanentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
					if(!"".equals(addressDto.getDistrictNameItem())&& addressDto.getDistrictNameItem()!=null){
						permanentAddressCombo[9].setSelectedItem(addressDto.getDistrictNameItem());
					}else{
						permanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					}
					permanentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					// A police station of "DEFAULT_VALUE", compared ignoring case, counts as unset
					// like a blank one.
					if(!"".equals(addressDto.getPoliceStation()) && addressDto.getPoliceStation()!=null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")){
						permanentAddressCombo[10].setSelectedItem(addressDto.getPoliceStation());
					}else{
						permanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					}
					permanentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					// A pincode of zero or below leaves the permanent pincode field untouched.
					if(addressDto.getPinCode() > 0){
					permanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					permanentAddressTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}
					flag1 = true;

				
				}else{
					// The row's first column is a 1-based serial number taken from the current row
					// count, so with two rows present the new row gets 3; a zero pincode is shown
					// as an empty string and the last two columns start empty.
					addressDtoList.add(addressDto);
					stringBuilderFromDto(addressDto);
					 presentAddressTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
					presentAddressTableModel.addRow(new Object[]{presentAddressTableModel.getRowCount() + 1 ,
							addressDto.getHouseNumber(),
							addressDto.getStreetName(),
							addressDto.getColonyLocalityArea(),
							addressDto.getVillageTownCity(),
							addressDto.getTehsilBlockMandal(),
							returnComboValue(addressDto.getCountryName()), 
							returnComboValue(addressDto.getStateName()),
							returnComboValue(addressDto.getDistrictNameItem()),
							returnComboValue(addressDto.getPoliceStation()),
							addressDto.getPinCode() != 0 ? addressDto.getPinCode(): "",
							"",
							""});
					
					// The add button is shown when the entry's sameForPresent flag is "Y" or "N",
					// ignoring case; other values leave its visibility as it was.
					if("Y".equalsIgnoreCase(addressDto.isSameForPresent()) || "N".equalsIgnoreCase(addressDto.isSameForPresent())){
						addressInfoAddButton.setVisible(true);
					}	
				}
				
				
				
				
				// After the last address, set the "same as permanent" radio buttons
				if(flag1 && counter==victimDto.getAddressDtoList().size()){
					// Reached only when at least one permanent address has been seen and this is
					// the last entry. Yes is chosen when this entry's flag is "Y", or when it is
					// permanent and the previous entry's flag was "Y": for a present address
					// flagged "Y" followed by a permanent address with a null flag, counter 2
					// equals size 2 and Yes is selected. A last flag of "N" selects No and shows
					// the present-address panel.
					if("Y".equalsIgnoreCase(addressDto.isSameForPresent()) || ("Y".equalsIgnoreCase(previousAddressType) && addressDto.getAddressType() == 2)) {
						addressYesRadioBtn.setSelected(true);
						addressYesRadioButtonSelected();
					} else if("N".equalsIgnoreCase(addressDto.isSameForPresent())) {
						addressNoRadioBtn.setSelected(true);
						presentBorderPanel.setVisible(true);
						sameAsPermanentAddressNO();
					}
				}
				// Saved after the check so the next iteration compares against this entry's flag.
				previousAddressType = addressDto.isSameForPresent();
				}
				
				}
	}
	
	

	/**
	 * Returns true without checking when submit was not fired or the email field is empty;
	 * otherwise the result comes from EmailAddressValidator, which is given personalValidationArea
	 * along with the text.
	 */
	private boolean validateEmail() {
		logger.log(6, "validate Email data using validateEmail() ");
		boolean isEmailValidated = true;
		if(firBaseDto.isFIRSubmitFired()){
			EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
			if(victimPersonalInfoText[14].getText().toString().equals("")){
				isEmailValidated = true;
			}else if(!emailAddressValidator.isValid(victimPersonalInfoText[14].getText().toString(), personalValidationArea)){
				isEmailValidated = false;
			} 
		}
		
		return isEmailValidated;

	}

	/**
	 * Returns true at once when submit was not fired. The address is checked only if
	 * validatePersonalData passes, and because && short-circuits, validateOther and validateEmail
	 * run only when both earlier checks succeeded: if personal data fails, the result is false and
	 * none of the other three is called.
	 */
	public boolean validateVictimInfoTab(VictimInformationDto victimInformationDto) {
		logger.log(6, "Inside  validateInformantInfoTab()");

		boolean isVictimValidated = false;
		boolean victimPersonalInfoValidated = false;
		boolean isAddressValidated = false;
		if(!firBaseDto.isFIRSubmitFired()){
			return true;
		}else if(validatePersonalData()) {
			victimPersonalInfoValidated = true;
			
			if(validateAddress(victimInformationDto)) {
				isAddressValidated = true;
			} 
		}
		
		isVictimValidated = victimPersonalInfoValidated && isAddressValidated && validateOther() && validateEmail();

		return isVictimValidated;
	}
	/**
	 * The else-if chain stops at the first failing check, switches victimTabPane to tab index 1
	 * and returns false, so only one problem is reported per call. The order is the present
	 * village, country, state and district, then the permanent village, tehsil, country, state and
	 * district, then the minimum lengths of house, street, colony and pincode for the present
	 * address followed by the same for the permanent address.
	 */
	public boolean validateVictimBoth(){
		boolean flag = true;
		if(firBaseDto.isFIRSubmitFired()){


			if(!jalvoviaOfflineValidation.validateEmpty(presentAddressTextField[4], resourceBundal.getString(FIR_Village_Town_City))){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Village_Town_City), presentAddressTextField[4])){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[7], resourceBundal.getString("FIR_Country"))){
				victimTabPane.setSelectedIndex(1);
				flag = false;

			}else if(!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[8], resourceBundal.getString("FIR_State"))){
				victimTabPane.setSelectedIndex(1);
				flag = false;

			}else if(!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[9], resourceBundal.getString("FIR_District"))){
				victimTabPane.setSelectedIndex(1);
				flag = false;	
			}else if(!jalvoviaOfflineValidation.validateEmpty(permanentAddressTextField[4], resourceBundal.getString(FIR_Village_Town_City))){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Tehsil/Block/Mandal"), permanentAddressTextField[5])){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[7], resourceBundal.getString("FIR_Country_in_Permanent_Address"))){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[8], resourceBundal.getString("FIR_State_in_Permanent_Address"))){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[9], resourceBundal.getString("FIR_District_in_Permanent_Address"))){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_HouseNo."), presentAddressTextField[1])){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_StreetName"), presentAddressTextField[2])){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Colony/Locality/Area"), presentAddressTextField[3])){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString(FIR_Pincode), presentAddressTextField[11])){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}
			else if(!jalvoviaOfflineValidation.isValidFirstDigit(presentAddressTextField[11], resourceBundal.getString(FIR_Pincode))){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}

			else if(!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_HouseNo."), permanentAddressTextField[1])){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_StreetName"), permanentAddressTextField[2])){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Colony/Locality/Area"), permanentAddressTextField[3])){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Tehsil/Block/Mandal"), permanentAddressTextField[5])){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}else if(!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString(FIR_Pincode), permanentAddressTextField[11])){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}
			else if(!jalvoviaOfflineValidation.isValidFirstDigit(permanentAddressTextField[11], resourceBundal.getString(FIR_Pincode))){
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}
		}
		return flag;
	}
}
