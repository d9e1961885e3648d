/*
 * Holds the complainant section of an offline FIR registration form: the Swing widgets for
 * personal details, present and permanent addresses and other details, plus the logic that resets
 * and validates them. clearAllComplainantTab puts every widget back to its starting value, filling
 * the address state, district and police-station combos from the logged-in user.
 * validateComplainantData runs the checks in a fixed order and stops at the first group that
 * fails. On failure, the address and other-info checks switch the outer registration pane and the
 * complainant pane to the tab holding the failing input. firBaseDto is shared state: its temporary
 * registration number decides which address list is checked, and its submit flag decides whether a
 * bad address raises a dialog or only marks the complainant as incomplete.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * Widget fields are filled in from outside the code shown here, so each method assumes its arrays,
 * combos and panels are already built.
 */
public class FIRComplainant implements FIRInterface{
	
	private JTabbedPane complainantFIRTabPane;

	private JComboBox compPersonalInfoRelationTypeCombo; 
	private JComboBox compPersonalInfoGenderCombo, compOtherInfoNationalityCombo; 
	/**
	 * Text field arrays are indexed by position, not from zero: the clear loops touch indices 1 to
	 * 7 and 9 to 16, and validateEmail reads index 14.
	 */
	public JTextField[] compPersonalInfoTextField,compOtherInfoTextField; 

	/*DEFAULT VALUES FROM JALVOVIA PROPERTIES*/
	private String FIR_Select = "FIR_Select",FIR_Complainant = "FIR_Complainant",
	JALVOVIA_SELECT_COMBO="JALVOVIA_SELECT_COMBO";
	/**
	 * Emptied on every reset; no other method here reads or fills it.
	 */
	private ArrayList<TableModelDto> tmdAL = new ArrayList<TableModelDto>();

	JalvoviaLogger logger= JalvoviaLogger.getInstance();
	private JComboBox otherInfoOccupationCombo;

	/*Village Town City Constant declaration*/
	private String FIR_Village_Town_City = "FIR_Village/Town/City";

	/*OC Related Objects*/
	public JLabel linkToOtherCaseType = new JLabel();
	public JLabel linkToOtherCaseNum = new JLabel();

	/**
	 * Country combos are reset to the value these maps hold under key "80", and only when the map
	 * is non-null.
	 */
	Map<String, String> complaintPresentAddCountryMap;
	Map<String, String> complaintPermanentAddCountryMap;
	/**
	 * Public so other form code can reach the present-address rows; a reset empties its data
	 * vector directly.
	 */
	public DefaultTableModel complaintPresentAddressTableModel;
	public JTable complaintPresentAddressTable;

	/**
	 * Resets the complainant tab; linkModuleKey "4" also blanks the FIR content text area, while
	 * any other key, including null, leaves it unchanged.
	 */
	public void clearAllComplainantTab(String linkModuleKey){

			if("4".equalsIgnoreCase(linkModuleKey)){
				fIRContent.firContentTextArea.setText("");
			}

		compPersonalInfoGenderCombo.setSelectedIndex(0);
		personallInfoMobileTextField2.setText("");
		personalInfoLandLine1TextField.setText(""); 
		personalInfoLandLine2TextField.setText("");
		firComplaintUIDText.setText("");
		agePanel.clearAndEnableAllFields();
		commonMultipleAlias.clearAliasPanel();
		// Clears personal fields 1 to 7, and when the loop reaches index 5 it also resets the
		// relation type combo to its first entry.
		for(int i=1;i<8;i++){

			compPersonalInfoTextField[i].setText("");
			if(i==5)
				compPersonalInfoRelationTypeCombo.setSelectedIndex(0);
		}
		compPersonalInfoGenderCombo.setSelectedIndex(0);
		for(int j =9;j<17;j++){
			compPersonalInfoTextField[j].setText(""); 
			
		if(j==13){
			compPersonalInfoTextField[j].setText("");
		}
		}
		/*compAddressInfoTextField*/

		for(int i =1;i<6;i++){
			
			compAddressInfoTextField[i].setText(null);
		}
		// The country default is chosen before state and district, which come from the logged-in
		// user's state, district and police station names.
		if(complaintPresentAddCountryMap !=null){
			compPresentAddressCombo[7].setSelectedItem(complaintPresentAddCountryMap.get(String.valueOf(80)));
		}
		compPresentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
			compPresentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
			compPresentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
			compAddressInfoTextField[11].setText(null);
			for(int j=1;j<6;j++){
			compAddressInfoTextField[j].setText(null);
			}
			// The permanent-address combos get the same defaults as the present ones: the country
			// from its own map, the rest from the logged-in user.
			if(complaintPermanentAddCountryMap != null) complaintPermanentAddressCombo[7].setSelectedItem(complaintPermanentAddCountryMap.get(String.valueOf(80)));
			complaintPermanentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
			complaintPermanentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
			complaintPermanentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
			compAddressInfoTextField[11].setText(null);

		// Selecting Yes and hiding compPresentBorderPanel restores the default layout, in which
		// that panel is not shown.
		compAddressSFPYesRadioBtn.setSelected(true);
		compPresentBorderPanel.setVisible(false);
		for(int x=1;x<6;x++){
			compPermanentAddressInfoTextField[x].setText(null);
		}
		compPermanentAddressInfoTextField[11].setText(null);
		for(int j=1;j<3;j++){
		compOtherInfoTextField[j].setText(null);
		}
		// Occupation and nationality go back to the placeholder text from the common properties
		// under JALVOVIA_SELECT_COMBO.
		otherInfoOccupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		compOtherInfoNationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		identificationTypeCommonGridPanel.clearIdTypePanel();
		tmdAL.clear();
		linkToOtherCaseType.setText(null);
		linkToOtherCaseNum.setText(null);
		
		// The in-memory address list and the table rows are both cleared, and updateUI then
		// redraws the table with no rows.
		addressDtoList.clear();
		complaintPresentAddressTableModel.getDataVector().removeAllElements();
		complaintPresentAddressTable.updateUI();
		// The box is unchecked first and complainantSameAsVictimChecked is then invoked with
		// false, so both stay in the same state.
		complainantSameAsVictimCheckBox.setSelected(false);
		complainantSameAsVictimChecked( false);
		victimPersonalInfoButtonGroup.clearSelection();
		victimPersonalInfomedicalGroup.clearSelection();
	}

	JTextField personallInfoMobileTextField2;
	JTextField personalInfoLandLine1TextField; 
	JTextField personalInfoLandLine2TextField; 
	JTextField firComplaintUIDText;
	private JCheckBox  complainantSameAsVictimCheckBox = new JCheckBox();
	private ButtonGroup victimPersonalInfoButtonGroup;
	private ButtonGroup victimPersonalInfomedicalGroup;
	ResourceBundle resourceBundal;

	JTextArea validationArea;
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	ViewUtils view = new ViewUtils();
	FIRContent fIRContent;
	private FirBaseDto firBaseDto;
	private AgePanel agePanel;

	private CommonMultipleAlias commonMultipleAlias;

	IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
	/**
	 * Index 7 is the country, 8 the state and 9 the district, as the validation messages attached
	 * to each combo show.
	 */
	private JComboBox compPresentAddressCombo[], complaintPermanentAddressCombo[];
	public JTextField[] compAddressInfoTextField,compPermanentAddressInfoTextField;
	private JPanel compPresentBorderPanel;
	private JRadioButton compAddressSFPYesRadioBtn,compAddressSFPNoRadioBtn;

	/*Constants*/
	private String FIR_Colony_Locality_Area = "FIR_Colony/Locality/Area";
	private JTextField otherOccupationDetailsTextfld;

	/*
	 * Declare ArrayList of AddressDto to capture multiple addresses
	 */
	private List<AddressDto> addressDtoList = new ArrayList<AddressDto>();
	
	/**
	 * Runs two short-circuit && chains: first the mandatory fields (village at index 4, the
	 * country, state and district combos, the Yes/No radio pair), then the length and first-digit
	 * checks. Evaluation stops at the first false result.
	 */
	private boolean validateBothAddressData(ResourceBundle resourceBundal){
		logger.log(6, "validate both address tab data method validateBothAddressData(ResourceBundle resourceBundal)");
		// Starts false and becomes true only when both chains pass, so any failing check returns
		// false.
		boolean isAddressValidated = false;
		if(jalvoviaOfflineValidation.validateEmpty(compPermanentAddressInfoTextField[4],resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Address_Vill_Message"))&&
				jalvoviaOfflineValidation.isComboSelected(complaintPermanentAddressCombo[7],resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message"))&& //Mandatory Present Country and State District
				jalvoviaOfflineValidation.isComboSelected(complaintPermanentAddressCombo[8],resourceBundal.getString("FIR_Comp_Message_State"))&&
				jalvoviaOfflineValidation.isComboSelected(complaintPermanentAddressCombo[9],resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_District"))&&
				jalvoviaOfflineValidation.validateEmpty(compAddressInfoTextField[4],resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Village/Town/City"))&&
				jalvoviaOfflineValidation.isComboSelected(compPresentAddressCombo[7],resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Country"))&&
				jalvoviaOfflineValidation.isComboSelected(compPresentAddressCombo[8],resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_State"))&&
				jalvoviaOfflineValidation.isComboSelected(compPresentAddressCombo[9],resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_District"))&&
				jalvoviaOfflineValidation.isRadioButtonSelected(compAddressSFPNoRadioBtn,compAddressSFPYesRadioBtn,resourceBundal.getString("FIR_SameasPermanent"))){
			// Length arguments run from 1 to 6. Pincode fields at index 11 take 6 and also go
			// through isValidFirstDigit, and some fields, such as permanent index 3, are checked
			// twice.
			if(jalvoviaOfflineValidation.minLengthValidation(1,resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_HouseNumber_Permanent"),compPermanentAddressInfoTextField[1])
					&&jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_StreetName_Permanent"), compPermanentAddressInfoTextField[2])
					&&jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_Colony_Permanent"), compPermanentAddressInfoTextField[3])
					
					&&jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_Pincode_Permanent"), compPermanentAddressInfoTextField[11])
					&&jalvoviaOfflineValidation.isValidFirstDigit(compPermanentAddressInfoTextField[11],resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_Pincode_Permanent"))
					&&jalvoviaOfflineValidation.minLengthValidation(1,resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_HouseNumber"),compAddressInfoTextField[1])
					&&jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_StreetName"), compAddressInfoTextField[2])
					&&jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_Colony"), compAddressInfoTextField[3])
					&&jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_Pincode_Present"), compAddressInfoTextField[11])
					&&jalvoviaOfflineValidation.isValidFirstDigit(compAddressInfoTextField[11],resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_Comp_Message_Pincode_Present"))
					&&jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(FIR_Village_Town_City), compPermanentAddressInfoTextField[4])
					&&jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(compAddressLabelNames[5]), compPermanentAddressInfoTextField[5])
					&&jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(FIR_Colony_Locality_Area), compPermanentAddressInfoTextField[3])
					&&jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(compAddressLabelNames[5]), compAddressInfoTextField[5])
					&&jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString(FIR_Village_Town_City), compAddressInfoTextField[4])
					){
				isAddressValidated = true;
			}else{
				// Switches the outer pane to index 2 and the complainant pane to index 1; both
				// else branches do the same.
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
				complainantFIRTabPane.setSelectedIndex(1);
			}
		}else{
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
			complainantFIRTabPane.setSelectedIndex(1);
		}
		return isAddressValidated;
	}
	
	
	/**
	 *Validates the present addresses held in the address list, which are not checked through the JTable.
	 */
	private boolean validateMissingPresentAddressData(ResourceBundle resourceBundal){
		// Starts true: only a missing field found after a submit sets it to false.
		logger.log(6, "validate both address tab data method validatePresentAddressData(ResourceBundle resourceBundal)");
		boolean isAddressValidated = true;
		List<AddressDto> addressList;
		
		// A non-empty temporary registration number means the addresses are read from firBaseDto;
		// a null or "" number falls back to the local addressDtoList.
		if(firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber())){
			addressList = firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList();
		}else{
			addressList = addressDtoList;
		}
		// Counts every entry in the list, whatever its type. With entries [type 2, type 1 lacking
		// a village], the dialog names row 2.
		int row = 1;
		for(AddressDto addressDto : addressList){
			// Only type 1 entries are checked. A field fails when it is null or empty (village) or
			// null or equal to the FIR_Select text (country, state, district).
			if(addressDto.getAddressType() == 1 &&( addressDto.getVillageTownCity() == null ||"".equals(addressDto.getVillageTownCity()) || addressDto.getCountryName() == null || resourceBundal.getString(FIR_Select).equals(addressDto.getCountryName())|| addressDto.getStateName() == null||resourceBundal.getString(FIR_Select).equals(addressDto.getStateName())||addressDto.getDistrictNameItem()==null||resourceBundal.getString(FIR_Select).equals(addressDto.getDistrictNameItem()))  ){
				// After a submit, the first bad row shows an error dialog, switches tabs and stops
				// the loop. Otherwise the loop continues through every entry and the method still
				// returns true.
				if(firBaseDto.isFIRSubmitFired()){
					JOptionPane.showMessageDialog(null,resourceBundal.getString("Complainant_validate_msg1")+" "+row+" "+resourceBundal.getString("Complainant_validate_msg2"),
							resourceBundal.getString("FIR_Registration"),JOptionPane.ERROR_MESSAGE);

					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
					complainantFIRTabPane.setSelectedIndex(1);
					isAddressValidated = false;
					break;
				}
				// Runs only when no submit has fired, so the complainant is flagged incomplete
				// without blocking anything.
				firBaseDto.getComplainantDto().setMandatoryFieldCompleted(false);
			}
			
			row++;
		}	
		return isAddressValidated;
	}
	
	
	/**
	 * Order: personal data, then permanent address, present address and stored addresses, then
	 * other info, then email. The && operators skip the later address checks once one fails.
	 */
	public boolean validateComplainantData(){
		logger.log(6, "validate complaint data using validateComplainantData()");
		boolean isComplainantValidated = false;
		boolean isAddressValidated = false;
		boolean isPersonalValidated = false;
		// If the personal data fails, isAddressValidated stays false, so other info and email are
		// never checked.
		if(validatePersonalTabData(resourceBundal)){
			isPersonalValidated = true;
			if(validatePermanentAddress(resourceBundal)&&validatePresentAddress()&&validateMissingPresentAddressData(resourceBundal)){
				isAddressValidated = true;
			}
		}
		// Both flags must be true before other info is checked, and email is checked only after
		// other info passes.
		if(isPersonalValidated&&isAddressValidated){
			if(validateOtherInfo(resourceBundal)){
				if(validateEmail())
				{isComplainantValidated = true;}
			}}
		return isComplainantValidated;
	}
	
	/**
	 * An empty field at index 14 passes without calling the validator. A single space is not
	 * empty, so it goes to EmailAddressValidator along with validationArea.
	 */
	private boolean validateEmail(){
		logger.log(6, "validate Email data using validateEmail() ");
		boolean isEmailValidated = false;
		EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
		
		if(compPersonalInfoTextField[14].getText().toString().equals("")){
			isEmailValidated = true;
		}else if(emailAddressValidator.isValid(compPersonalInfoTextField[14].getText().toString(),validationArea)){
			isEmailValidated = true;
		}
		
		return isEmailValidated;
	}

	/**
	 * Three checks in a fixed order; at the first failure it sets the result to false and switches
	 * both panes to index 2.
	 */
	private boolean validateOtherInfo(ResourceBundle resourceBundal){
		logger.log(6, "validate other information using validateOtherInfo()");
		boolean isDataValidated = true;
		// The occupation key is found by looking up the combo's displayed text in
		// personalInfoOccupationMap through ViewUtils.getKeyForValue.
		String occupation_Type_Key = view.getKeyForValue(personalInfoOccupationMap, otherInfoOccupationCombo.getSelectedItem().toString());
		// Passes that key, the details text field and "140" to isComboSelectedOther, so the
		// outcome depends on the selected occupation as well as the details field.
		if(!jalvoviaOfflineValidation.isComboSelectedOther(otherInfoOccupationCombo,resourceBundal.getString("FIR_OthersOccupationDetailsLabel"),occupation_Type_Key,otherOccupationDetailsTextfld,"140")){
			isDataValidated = false;
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
			complainantFIRTabPane.setSelectedIndex(2);
		}else if(!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_OthersOccupationDetailsLabel"), otherOccupationDetailsTextfld)){
			isDataValidated = false;
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
			complainantFIRTabPane.setSelectedIndex(2);
		}else if(!jalvoviaOfflineValidation.isComboSelected(compOtherInfoNationalityCombo,resourceBundal.getString(FIR_Complainant)+": "+resourceBundal.getString("FIR_NATIONALITY"))){
			isDataValidated = false;
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
			complainantFIRTabPane.setSelectedIndex(2);
		}
		return isDataValidated;
	}

	/**
	 * Must be set before validateOtherInfo runs, because that method looks up the selected
	 * occupation in this map.
	 */
	Map<String, String> personalInfoOccupationMap;

}
