/*
 * Validates the accused section of an FIR registration form, both through the accused DTOs and
 * through the live Swing fields of the personal, address and other-info tabs. validateAccusedData
 * is the entry point: it requires at least one row in the accused table, then runs the per-row
 * missing-data check and, only if that passes, the address check on the current accused. Failures
 * show message dialogs and switch the outer registration tab or the inner accused tab to the page
 * at fault. The bundle passed to validateAccusedData is kept in a field and reused for messages by
 * the checks it calls, so that call must come first. Whether FIR submit was fired decides if a
 * failing check blocks with a dialog or the data is only marked incomplete, or, for the widget
 * checks, skipped.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class FIRAccused implements FIRInterface {
	/**
	 * validateAccusedKnownData reads the submit flag from this field, while validateAccusedData
	 * works on its own parameter instead.
	 */
	public FirBaseDto firBaseDto;

	/**
	 * Index 1 is resolved against the occupation map to get the occupation key, and index 2 is
	 * checked as the nationality selection.
	 */
	private JComboBox[] accOtherInfoCombo;
	
	/**
	 * Maps occupation keys to display text; validateAccusedKnownData looks up the key for the text
	 * currently selected in the occupation combo.
	 */
	private Map accOtherInfoOccupationMap;
	
	private JComboBox accPersonalInfoGenderCombo;	
	
	/**
	 * Its row count alone decides whether validateAccusedData runs the detailed checks or reports
	 * that no accused was added.
	 */
	private DefaultTableModel accusedTableModel;
	
	/**
	 * An empty present-address table fails validateAddress with an information dialog, even when
	 * the permanent address passed.
	 */
	private DefaultTableModel presentAddressTableModel;
	
	/**
	 * When selected, an officer must be chosen in entryforOfficerCombo before submit succeeds.
	 */
	private JRadioButton policePersonnelYesRadio;
	
	private JTextField nprTextfield;
	
	private JComboBox entryforOfficerCombo;
		
	/**
	 * Landline is split into three fields: country code needs at least 1 character, STD code at
	 * least 3 and the number at least 6, with its first digit also checked.
	 */
	private JTextField landLineNoFirstText = new JTextField();
	
	private JTextField landLineNoSecondText = new JTextField();
	
	private JTextField landLineNoThirdText = new JTextField();
	
	
	/**
	 * The second field holds the number, which needs at least 10 characters; both fields are
	 * passed together to isValidMobileNumber.
	 */
	private JTextField mobNoFirstText = new JTextField();
	
	private JTextField mobNoSecondText = new JTextField();
	
	private JTextField accOtherInfoPassportIssuedateText = new JTextField();
	
	private JTextField accOtherInfoPassportIssuePlaceText = new JTextField();
	
	private JLabel accOtherInfoPassportIssuePlaceLabel;

	private JLabel accOtherInfoPassportIssueDateLabel;
	
	private JButton accOtherInfoCalendarButton;
	
	private JRadioButton accPersonalInfoJuvenileYesRadioBtn;
	
	private JRadioButton accPersonalInfoJuvenileNoRadioBtn;
	
	private JRadioButton accPersonalInfoMedicalReqdYesRadioBtn;

	private JRadioButton accPersonalInfoMedicalReqdNoRadioBtn;
	
	private JTabbedPane accusedInfoTabPane;
	
	/**
	 * Index 1 is checked as the UID (first digit and at least 12 characters), index 2 is the
	 * required first name, and indexes 2 to 4 each need at least 2 characters.
	 */
	private JTextField[] accPersonalInfoTextfield;
	/**
	 * Only index 5 is read here, as the email field that needs at least 5 characters.
	 */
	private JTextField[] accPersonalInfoTextfield1;
	private JDialog knownSuspectDetailPopUpFrame;
	/**
	 * Holds a bundle key, not display text; it is looked up for the nationality messages.
	 */
	private String FIR_NATIONALITY = "FIR_NATIONALITY";
	
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	
	ViewUtils view = new ViewUtils();
	
	/**
	 * Set on every validateAccusedData call and used for messages by validateAddress and
	 * validateAccusedMissingData; calling those directly uses whatever bundle was stored last.
	 */
	private ResourceBundle resourceBundal;
	
	/**
	 * Separate bundle used for most labels in validateAccusedKnownData; validateAccusedData does
	 * not assign it.
	 */
	ResourceBundle resourceBundle;
	
	/**
	 * Replaced by the FIR DTO's list on every validateAccusedMissingData call.
	 */
	private List<AccusedDetailsDto> accusedDetailsDtoList;
	
	private List<AddressDto> addressDtoList;
	
	private AccusedDetailsDto accusedDetailsDto;
	
	private JTextField otherOccupationDetailsTextfld;
	
	/**
	 * Clears the passport issue date and place before showing them with their labels and the date
	 * button, so a new entry never starts from earlier text.
	 */
	public void showPassportDetails() {
		accOtherInfoPassportIssuedateText.setText(null);
		accOtherInfoPassportIssuePlaceText.setText(null);
		accOtherInfoPassportIssuePlaceLabel.setVisible(true);
		accOtherInfoPassportIssuePlaceText.setVisible(true);
		accOtherInfoPassportIssueDateLabel.setVisible(true);
		accOtherInfoPassportIssuedateText.setVisible(true);
		accOtherInfoCalendarButton.setVisible(true);
	}
		
	/**
	 * Returns false when the accused table is empty or when a row or the address fails, and true
	 * otherwise.
	 */
	public boolean validateAccusedData(FirBaseDto firBaseDto,
			ResourceBundle resourceBundal) {
		logger.log(6,
				"validate accused data method validateAccusedData(FirBaseDto firBaseDto)");
		boolean boolVar = true;
		this.resourceBundal = resourceBundal;
		boolean flag = true;
		// Missing-data runs first, and && short-circuits, so the address check runs only when
		// every accused row passed.
		if (accusedTableModel.getRowCount() > 0) {
			// validateAddress receives the FIR's single current accused DTO, not the list checked
			// by the row validation.
			flag=validateAccusedMissingData(firBaseDto)&&validateAddress(firBaseDto.getAccusedDetailsDto());
		} else {
			JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal
					.getString("FIR_Accused_Add_At_least_one_row_in_table_of_Accused"), resourceBundal.getString("FIR_AccusedInformation"),
					JOptionPane.ERROR_MESSAGE);
			flag = false;
			// Selects the same registration tab index that the row check uses when a row fails.
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(5);
		}
		return flag;
	}
	/**
	 * Returns true for a null or unknown accused; for a known accused both the permanent and the
	 * present address must pass.
	 */
	public boolean validateAddress(AccusedDetailsDto accusedDto){
		boolean isAddressValidated = true;
		boolean isFromMLC = false;
		if (accusedDto!=null && accusedDto.isAccusedKnownUnknown()) {
			// Link type code "1" sets isFromMLC, which is passed through unchanged to the
			// missing-address check.
			if("1".equals(accusedDto.getLinkToOtherCaseTypeCD())){
				isFromMLC = true;
			}
			// Permanent address is checked first; on failure inner tab 1 is shown and the present
			// address is not examined.
			if(!this.validatePermanentAddress()){
				accusedInfoTabPane.setSelectedIndex(1);
				isAddressValidated = false;
			}else{							
				if (presentAddressTableModel.getRowCount() > 0) {
					// A true result from chkVictimAddressMissingData counts as missing data; the
					// second argument is true here but false in the row check.
					if (this.chkVictimAddressMissingData(
							accusedDto.getAddressDtoList(), true, isFromMLC)) {
						isAddressValidated = false;
					}
				} else {
					JOptionPane.showMessageDialog(knownSuspectDetailPopUpFrame,
							resourceBundal.getString("FIR_Address_Not_Present"),
							resourceBundal.getString("FIR_ADDRESS"),
							JOptionPane.INFORMATION_MESSAGE);
					isAddressValidated = false;
				}				
				
			}
		}
		return isAddressValidated;
	}
		
	/**
	 * Walks every accused DTO and checks field lengths and mandatory values; returns false only
	 * when submit was fired and some known accused fails.
	 */
	public boolean validateAccusedMissingData(FirBaseDto firBaseDto) {
		boolean flag = true;
		// Row numbers start at 1 and advance for every DTO, including skipped unknown accused, so
		// the dialog's row matches the position in the list.
		int row = 1;
		this.accusedDetailsDtoList = firBaseDto.getAccusedDetailsDtoList();
		for (AccusedDetailsDto accusedDetailsDto : this.accusedDetailsDtoList) {
			// Only known accused are validated; unknown entries are neither reported nor marked
			// incomplete.
			if(accusedDetailsDto.isAccusedKnownUnknown()){
			// Each optional field gets a length and a pass flag; a length of 0 means empty, and an
			// empty optional field never fails by itself.
			String firstNum = null;
			boolean flagUid = false;
			boolean flagFname = false;
			boolean flagMname = false;
			boolean flagLname = false;
			boolean flagAlias = false;
			boolean flagAlias1 = false;
			boolean flagMobOne = false;
			boolean flagMobTwo = false;
			boolean flagLandline = false;
			int fNameLen = 0;
			int mNameLen = 0;
			int lNameLen = 0;
			int aliasLen = 0;
			int alias1Len = 0;
			int mobOneLen = 0;
			int mobTwoLen = 0;
			int landLineLen = 0;
			accusedDetailsDto.getCoreInfoDto().getAddressInformationDto();
			boolean isFromMLC = false;
			if("1".equals(accusedDetailsDto.getLinkToOtherCaseTypeCD())){
				isFromMLC = true;
			}
			// A non-empty UID must have exactly 12 characters and must not start with 0:
			// "012345678901" has 12 characters but fails on its first digit, and "12345" fails on
			// length.
			if (accusedDetailsDto.getPersonalInfoDto().getUID() != null && !"".equalsIgnoreCase(accusedDetailsDto.getPersonalInfoDto().getUID()))   
			{
				String uid = accusedDetailsDto.getPersonalInfoDto().getUID();
				int uidLen = uid.length();
				if(uidLen == 12)
				{
					flagUid =true;
				}
				if (uid != null && !"".equalsIgnoreCase(uid))
					{
						firstNum = uid.substring(0,1);
					}
			}
			String fName = accusedDetailsDto.getPersonalInfoDto().getFirstName();
			if (fName != null && !"".equalsIgnoreCase(fName))   {
				fNameLen = fName.length();
				if(fNameLen >= 2)
				{
					flagFname =true;
				}
			}
			String mName = accusedDetailsDto.getPersonalInfoDto().getMiddleName();
			if (mName != null && !"".equalsIgnoreCase(mName))   {
				mNameLen = mName.length();
				if(!accusedDetailsDto.isAccusedKnownUnknown() && mNameLen >= 1) {
				flagMname =true;
				}
				// Middle name, like first name, last name and both aliases, needs at least 2
				// characters when present, so a single letter "K" fails.
				if(mNameLen >= 2)
				{
					flagMname =true;
				}
			}
			String lName = accusedDetailsDto.getPersonalInfoDto().getLastName();
			if (lName != null && !"".equalsIgnoreCase(lName))   {
				lNameLen =lName.length();
				if(lNameLen >= 2)
				{
					flagLname =true;
				}
			}
			String alias = accusedDetailsDto.getPersonalInfoDto().getAlias();
			if (alias != null && !"".equalsIgnoreCase(alias))   {
				aliasLen =alias.length();
				if(aliasLen >= 2)
				{
					flagAlias =true;
				}
			}
			String aliasOne = accusedDetailsDto.getPersonalInfoDto().getAlias1();
			if (aliasOne != null && !"".equalsIgnoreCase(aliasOne))   {
				alias1Len =aliasOne.length();
				if(alias1Len >= 2)
				{
					flagAlias1 =true;
				}
			}
			// Mobile one passes with any non-empty value, while mobile two must be exactly 10
			// characters: "98765" fails and "9876543210" passes.
			if (accusedDetailsDto.getPersonalInfoDto().getMobileNumerOne() != null)   {
				String mobOne = accusedDetailsDto.getPersonalInfoDto().getMobileNumerOne().toString();
			if (mobOne != null && !"".equalsIgnoreCase(mobOne))   {
				mobOneLen = mobOne.length();
				if(mobOneLen>=1)
				{
				flagMobOne =true;
				}
			}
			}
			if (accusedDetailsDto.getPersonalInfoDto().getMobileNumerTwo() != null)   {
				String mobTwo = accusedDetailsDto.getPersonalInfoDto().getMobileNumerTwo().toString();
			if (mobTwo != null && !"".equalsIgnoreCase(mobTwo))   {
				mobTwoLen = mobTwo.length();
				if(mobTwoLen == 10)
				{
					flagMobTwo =true;
				}
			}
			}
			// Any non-empty landline passes; only its presence is recorded.
			String landline = accusedDetailsDto.getPersonalInfoDto().getLandlineNumber();
			if (landline != null && !"".equalsIgnoreCase(landline))   {
				landLineLen = landline.length();
				if(landLineLen >=1)
				{
					flagLandline =true;
				}
			}
			
			// Fails on any bad optional field or a missing mandatory one: first name, gender
			// (null, empty or "0"), the medical-examination and juvenile answers, a nationality id
			// of 0, or an address list that chkVictimAddressMissingData reports as missing data.
			if( ((fNameLen != 0)&&(!flagFname))||
					((mNameLen != 0)&&(!flagMname))||
					((lNameLen != 0)&&(!flagLname))||
					((aliasLen != 0)&&(!flagAlias))||
					((alias1Len != 0)&&(!flagAlias1))||
					((mobOneLen != 0)&&(!flagMobOne))||
					((mobTwoLen != 0)&&(!flagMobTwo))||
					((landLineLen != 0)&&(!flagLandline))||
					(firstNum != null && (firstNum.equalsIgnoreCase("0") || firstNum.equalsIgnoreCase("") || !flagUid)) ||
					 (accusedDetailsDto.isAccusedKnownUnknown() &&(accusedDetailsDto.getPersonalInfoDto().getFirstName() == null || accusedDetailsDto.getPersonalInfoDto().getFirstName().equals(""))) ||
					(accusedDetailsDto.isAccusedKnownUnknown() &&(accusedDetailsDto.getPersonalInfoDto().getGenderId() == null || accusedDetailsDto.getPersonalInfoDto().getGenderId().equals("0") || accusedDetailsDto.getPersonalInfoDto().getGenderId().equals(""))) || 
					(accusedDetailsDto.isAccusedKnownUnknown() &&(accusedDetailsDto.getPersonalInfoDto().getMedicalExaminationRequired() == null || accusedDetailsDto.getPersonalInfoDto().getMedicalExaminationRequired().equals(""))) || 
					(accusedDetailsDto.isAccusedKnownUnknown() &&(accusedDetailsDto.getPersonalInfoDto().isAccusedIsJuvenile() == null || accusedDetailsDto.getPersonalInfoDto().isAccusedIsJuvenile().equals("")))||
				    (accusedDetailsDto.isAccusedKnownUnknown() &&(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId() == 0)) ||
				    chkVictimAddressMissingData(accusedDetailsDto.getAddressDtoList(), false,
							isFromMLC)
				
				)
				
			{
				// On submit the first failing row stops the loop with a dialog naming it;
				// otherwise the row is only flagged incomplete and the loop goes on, so several
				// rows can be flagged while the method still returns true.
				if (firBaseDto.isFIRSubmitFired()) {
				
						JOptionPane.showMessageDialog(null, resourceBundal.getString("Accused_validate_msg1" )  +" "+ row +" "+ resourceBundal.getString("Accused_validate_msg2"), resourceBundal.getString("FIR_Registration"),
								JOptionPane.ERROR_MESSAGE);
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(5);
					
					flag = false;
					break;
				} else {
					accusedDetailsDto.setMandatoryFieldCompleted(false);
				}
			}
			}
			row++;
		}
		return flag;
	}
	
	/**
	 * Validates the known accused's personal, address and other info tab data.
	 */
	private boolean validateAccusedKnownData() 
	{
		logger.log(6," validate personal tab data method validatePersonalTabData()");
		boolean isDataValidated = true;
		
			// The selected occupation text is mapped back to its key before any check, since the
			// other-occupation check needs the key rather than the text.
			String occupation_Type_Key = view.getKeyForValue(accOtherInfoOccupationMap
					, accOtherInfoCombo[1].getSelectedItem().toString());
			// All checks run only on submit; otherwise the method returns true without reading the
			// widgets.
			if(firBaseDto.isFIRSubmitFired()){	
			// The officer check is a separate if, so its failure does not stop the chain below;
			// the rest is one else-if chain that stops at the first failing check, showing inner
			// tab 0 for personal fields and tab 2 for other-info fields.
			if(policePersonnelYesRadio.isSelected() && (!jalvoviaOfflineValidation.isComboSelected(entryforOfficerCombo, resourceBundal.getString("FIR_Name_Of_Officer"))))
			{
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}
			if(!jalvoviaOfflineValidation.isValidFirstDigit(nprTextfield, resourceBundal.getString("NCR_NPR")))
			{
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}
			else if(!jalvoviaOfflineValidation.isValidFirstDigit(accPersonalInfoTextfield[1],resourceBundal.getString("FIR_UID")))
			{
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(12,resourceBundle.getString(accPersonalInfoLabelNames[2])+"",
					accPersonalInfoTextfield[1]))
			{
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}	

			else if(!jalvoviaOfflineValidation.validateEmpty(accPersonalInfoTextfield[2], resourceBundle.getString(accPersonalInfoLabelNames[3])))
			{
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}
			else if (!jalvoviaOfflineValidation.minLengthValidation(2,
					resourceBundle.getString(accPersonalInfoLabelNames[3])
							+ "", accPersonalInfoTextfield[2])) {
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2,
					resourceBundle.getString(accPersonalInfoLabelNames[4])
							+ "", accPersonalInfoTextfield[3])) {
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2,
					resourceBundle.getString(accPersonalInfoLabelNames[5])
							+ "", accPersonalInfoTextfield[4])) {
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}

			else if(!jalvoviaOfflineValidation.minLengthValidation(10,resourceBundle.getString("FIR_Accused")+" "+resourceBundle.getString("FIR_MOBILENO")+"",
					mobNoSecondText))
			{
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(1,resourceBundle.getString("FIR_Accused")+" "+resourceBundle.getString("FIR_Landline_Country_Code")+"",
					landLineNoFirstText))
			{
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(3,resourceBundle.getString("FIR_Accused")+" "+resourceBundle.getString("FIR_Complaint_STD")+"",
					landLineNoSecondText))
			{
				
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(6,resourceBundle.getString("FIR_Accused")+" "+resourceBundle.getString("FIR_Landline_number")+"",
					landLineNoThirdText))
			{
				
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(5,resourceBundle.getString("FIR_Accused")+" "+resourceBundle.getString("FIR_EMAILID")+"",
					accPersonalInfoTextfield1[5]))
			{
				
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}
			else if(!jalvoviaOfflineValidation.isComboSelected(accPersonalInfoGenderCombo, resourceBundle.getString(accPersonalInfoLabelNames[8])))
			{
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}
			
			else if(!jalvoviaOfflineValidation.isRadioButtonSelected(accPersonalInfoMedicalReqdYesRadioBtn, accPersonalInfoMedicalReqdNoRadioBtn, resourceBundle.getString("FIR_MedicalExaminationRequired")))
			{
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}
				
				else if(!jalvoviaOfflineValidation.isValidFirstDigit(mobNoSecondText,resourceBundle.getString("FIR_MOBILENO")))
				{
					accusedInfoTabPane.setSelectedIndex(0);
					isDataValidated = false;
				}
				else if (!jalvoviaOfflineValidation.isValidMobileNumber(mobNoFirstText,mobNoSecondText)) 
				{
					accusedInfoTabPane.setSelectedIndex(0);
					isDataValidated = false;
				}
				else if(!jalvoviaOfflineValidation.isValidFirstDigit(landLineNoThirdText,resourceBundle.getString("FIR_LANDLINENO")))
				{
					accusedInfoTabPane.setSelectedIndex(0);
					isDataValidated = false;
				}
				else if (accPersonalInfoMedicalReqdNoRadioBtn.isSelected()) {
				if (!jalvoviaOfflineValidation.isRadioButtonSelected(
						accPersonalInfoJuvenileNoRadioBtn,
						accPersonalInfoJuvenileYesRadioBtn,
						resourceBundle.getString("FIR_Is_Accused_Juvenile"))) {
					accusedInfoTabPane.setSelectedIndex(0);
					isDataValidated = false;
				} else if (accPersonalInfoJuvenileYesRadioBtn.isSelected()) {
					if (!jalvoviaOfflineValidation.isComboSelected(
							accOtherInfoCombo[2],
							resourceBundle.getString(FIR_NATIONALITY))) {
						accusedInfoTabPane.setSelectedIndex(2);
						isDataValidated = false;
					}
				} else {
					if (!jalvoviaOfflineValidation.isComboSelectedOther(accOtherInfoCombo[1],
							resourceBundle.getString("FIR_OthersOccupationDetailsLabel"), occupation_Type_Key, otherOccupationDetailsTextfld, "140")) {
							accusedInfoTabPane.setSelectedIndex(2);
							isDataValidated = false;
					}
					else if(!jalvoviaOfflineValidation.minLengthValidation(2,
							resourceBundle.getString("FIR_OthersOccupationDetailsLabel")+"",otherOccupationDetailsTextfld))
					{
						accusedInfoTabPane.setSelectedIndex(2);
						isDataValidated = false;
					}
					else if (!jalvoviaOfflineValidation.isComboSelected(
							accOtherInfoCombo[2],
							resourceBundle.getString(FIR_NATIONALITY))) {
						accusedInfoTabPane.setSelectedIndex(2);
						isDataValidated = false;
					}
				}
			} else if (accPersonalInfoMedicalReqdYesRadioBtn.isSelected()) {
				if (!jalvoviaOfflineValidation.isRadioButtonSelected(
						accPersonalInfoJuvenileNoRadioBtn,
						accPersonalInfoJuvenileYesRadioBtn,
						resourceBundle.getString("FIR_Is_Accused_Juvenile"))) {
					accusedInfoTabPane.setSelectedIndex(0);
					isDataValidated = false;
				} else if (accPersonalInfoJuvenileYesRadioBtn.isSelected()) {
					if (!jalvoviaOfflineValidation.isComboSelected(
							accOtherInfoCombo[2],
							resourceBundle.getString(FIR_NATIONALITY))) {
						accusedInfoTabPane.setSelectedIndex(2);
						accusedInfoTabPane.setSelectedIndex(2);
						isDataValidated = false;
					}
				} else {
					if (!jalvoviaOfflineValidation.isComboSelected(
							accOtherInfoCombo[2],
							resourceBundle.getString(FIR_NATIONALITY))) {
						accusedInfoTabPane.setSelectedIndex(2);
						isDataValidated = false;
					}
				}
			}
			}
			// True when no check above failed, or when submit was not fired.
			return isDataValidated;
			
		
	}
}
