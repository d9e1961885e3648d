/*
 * A Swing dialog for one accused or suspect in a crime record. It checks the form tab by tab
 * through one shared JALVOVIAOfflineValidation helper, and when a check fails it switches the
 * tabbed pane to the failing tab. It copies the entered name, the known flag and the address into
 * an AccusedDetailsDto. saveClose then writes the name into a row of the suspect table model, so
 * setAccusedData must run first. The validators, the lookup maps and the flag are all instance
 * state on the dialog's widgets.
 */
package org.jalvovia.cas.state.offline.view.investigation;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

public class CrimeDetailsAccuseSuspectDetails extends JDialog implements FIRInterface {

	private JTabbedPane crimeDetailsAccusedPane;
	private JTextField txtAccusedOtherInfoOccupationOtherDetail;
	/**
	 * Shared helper that turns a selected combo label back into its map key, used by
	 * validateOtherTabData.
	 */
	ViewUtils view =new ViewUtils();
	private JComboBox crimeAccussedOtherInfoOccupationCmbBox;
	
	private JComboBox crimeDetailAccusedPersonalInfoGenderComboBox;
	private JTextField crimeDetailAccusedPersonalInfoFirstTextField;
	private JTextField crimeDetailAccusedPersonalInfoUIDTextField;
	private JTextField crimeDetailAccusedPersonalInfoMiddleTextField;
	private JTextField crimeDetailAccusedPersonalInfoLastTextField;
	
	private JTextField crimeDetailAccusedPersonalInfoAlaisTextField;
	private JTextField crimeDetailAccusedPersonalInfoRelatonNameTextField;
	private JTextField crimeDetailAccusedPersonalInfoEmailIdTextField;
	private JTextField ageUploadDocDescTextField;
	private JTextField crimeDetailAccusedOfficerIdTextField;
	private JTextField crimeDetailAccusedPersonalInfoLandlineTextField1;
	private JTextField crimeDetailAccusedPersonalInfoLandlineTextField2;
	private JTextField crimeDetailAccusedPersonalInfoLandlineTextField3;

	private JTextField nprTextfield;
	private JRadioButton medicalExamReqYesButton,medicalExamReqNoButton;
	private JRadioButton juvenileYesRadioBtn,juvenileNoRadioBtn;
	private JTable multipleMobileTable;

	/**
	 * Public table model; saveClose writes columns 1 and 2 of the row it is given.
	 */
	public DefaultTableModel suspectTableModel;
	private CrimeDetailsPhysicalDescription phicalDescription = new CrimeDetailsPhysicalDescription();
	private JTextArea validationArea;
	/**
	 * ID-type map: its keys are parsed as integers in getMinimumCharactersAllowed and its values
	 * are the labels shown to the user.
	 */
	private Map<String, String> personalInfoIDMap;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private Map<String, String> accusedOccupationMap;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Read only by setAccusedData, which stores it as "Y" or "N" on the dto.
	 */
	public  boolean isAccusedKnown;
	/**
	 * Static, so one bundle is shared by every instance; saveClose uses it for the table label,
	 * while the validators take a bundle as a parameter.
	 */
	public static ResourceBundle resourceBundle;
	private AgePanel agePanel;
	private AddressInformationPanelNew accusedSuspectAddressPanel;



	/**
	 * sets the accused data to accuasedDetails dto
	 * @param accusedDetailsDto
	 */
	public void setAccusedData (AccusedDetailsDto accusedDetailsDto)
	{
		logger.log(6," set accused data method setAccusedData(CrimeDetailsDto  crimeDetailsDto)");
		// The full name is taken only from the first-name field; the middle and last fields are
		// not added.
		accusedDetailsDto.setFullName(crimeDetailAccusedPersonalInfoFirstTextField.getText());
		

		if(isAccusedKnown)
		{  
			accusedDetailsDto.setAccusedKnown("Y");
		}
		else
		{
			accusedDetailsDto.setAccusedKnown("N");
		}
	}


	/**
	 * validates the physical description tab
	 * @param resourceBundle
	 * @return Boolean validation boolean value
	 */
	private boolean validatePhysicalDescTab(ResourceBundle resourceBundle) {
		boolean isDataValidated=true;

		// Only the physical-description gender combo is checked here, and no tab is selected on
		// failure.
		if(!jalvoviaOfflineValidation.isComboSelected(phicalDescription.genderCombo, resourceBundle.getString("Crime_Gender")))
		{
		    isDataValidated=false;
		}
	

		return isDataValidated;
	}



	    /**
		 * validates other tab details
		 * @param resourceBundle
		 * @return Boolean validation boolean value
		 */

		private boolean validateOtherTabData( ResourceBundle resourceBundle) {
			logger.log(6, "To validate validateOtherTabData()");
			
			boolean isDataValidated=true;
	
			// The visible occupation label is mapped back to its key so the helper can decide
			// whether the free-text "other" detail is required, passing "140" along with it.
			String key=view.getKeyForValue(accusedOccupationMap, crimeAccussedOtherInfoOccupationCmbBox.getSelectedItem().toString());
	
			if (!jalvoviaOfflineValidation.isComboSelectedOther(crimeAccussedOtherInfoOccupationCmbBox, resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail"), key, txtAccusedOtherInfoOccupationOtherDetail,"140")) {
				
				// Index 2 is the other-information tab, so a failure here brings that tab to the
				// front.
				crimeDetailsAccusedPane.setSelectedIndex(2);
				isDataValidated=false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(2,resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail"),txtAccusedOtherInfoOccupationOtherDetail))
			{
				crimeDetailsAccusedPane.setSelectedIndex(2);
				isDataValidated=false;
			}
	
			return isDataValidated;
		}





		
		/**
		 * validates personal tab details
		 * @param resourceBundle
		 * @return Boolean isDataValidated boolean value
		 */

		private boolean validatePersonalTabData( ResourceBundle resourceBundle) {
			logger.log(6, "To validate validatePersonalTabData()");

			boolean isDataValidated=true;
			// In this else-if chain the first failing check ends the chain, so each call reports
			// only one problem, and it checks the UID length of 12 before the first name is
			// checked for emptiness.
			if(!jalvoviaOfflineValidation.minLengthValidation(12,resourceBundle.getString("Crime_UID"),crimeDetailAccusedPersonalInfoUIDTextField))
			{
				isDataValidated=false;
			}
			else if(!jalvoviaOfflineValidation.validateEmpty(crimeDetailAccusedPersonalInfoFirstTextField,resourceBundle.getString("Crime_First_Name")))
			{
				isDataValidated=false;
			}
			else if(!jalvoviaOfflineValidation.isComboSelected(crimeDetailAccusedPersonalInfoGenderComboBox, resourceBundle.getString("Crime_GENDER")))
			{
			    isDataValidated=false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(2,resourceBundle.getString("Crime_First_Name"),crimeDetailAccusedPersonalInfoFirstTextField))
			{
				isDataValidated=false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(1,resourceBundle.getString("Crime_Middle_Name"),crimeDetailAccusedPersonalInfoMiddleTextField))
			{
				isDataValidated=false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(2,resourceBundle.getString("Crime_Last_Name"),crimeDetailAccusedPersonalInfoLastTextField))
			{
				isDataValidated=false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(2,resourceBundle.getString("Crime_Alais"),crimeDetailAccusedPersonalInfoAlaisTextField))
			{
				isDataValidated=false;
			}
			else if(!agePanel.validateEmptyAgePanel(agePanel.yobTextField, resourceBundle.getString("Crime_General")+": "))
			{
            	isDataValidated=false;
            	
            }
			 else if (!jalvoviaOfflineValidation.validateEmptyMobileTableAndEmail(multipleMobileTable.getRowCount(),

					crimeDetailAccusedPersonalInfoEmailIdTextField,

					resourceBundle.getString("Crime_MOBILENO") + " or " + resourceBundle.getString("Crime_EMAILID")

				+ " " + resourceBundle.getString("Crime_EmailMobileMandatoryAccused"))) {

			   isDataValidated = false;

			 }

			else if(!jalvoviaOfflineValidation.isRadioButtonSelected(medicalExamReqNoButton, medicalExamReqYesButton, resourceBundle.getString("Crime_MedicalExaminationRequired")))
			{
				crimeDetailsAccusedPane.setSelectedIndex(0);
				isDataValidated=false;
			} 
			else if(medicalExamReqNoButton.isSelected()){
				
				if(!jalvoviaOfflineValidation.isRadioButtonSelected(juvenileNoRadioBtn, juvenileYesRadioBtn, resourceBundle.getString("Crime_is_Accused_Juvenile")))
				{
					crimeDetailsAccusedPane.setSelectedIndex(0);
					isDataValidated=false;
				}
			}else if(medicalExamReqYesButton.isSelected()){
				if(!jalvoviaOfflineValidation.isRadioButtonSelected(juvenileNoRadioBtn, juvenileYesRadioBtn, resourceBundle.getString("Crime_is_Accused_Juvenile")))
				{
					crimeDetailsAccusedPane.setSelectedIndex(0);
					isDataValidated=false;
				}
			}

		// The second phase runs only when the first passed; the flag is reset to false so that
		// only the full && chain can set it back to true.
		if(isDataValidated){

			isDataValidated = false;

			// Because && short-circuits, evaluation stops at the first failing check, and later
			// checks, including validateEmail, are not run. The landline is split into country
			// code, STD code (at least 2) and number (at least 6) before the combined
			// isValidLandlineNumber check.
			if (jalvoviaOfflineValidation.minLengthValidation(2,
					resourceBundle.getString("Crime_Relative_Name"), crimeDetailAccusedPersonalInfoRelatonNameTextField)

					&& jalvoviaOfflineValidation.minLengthValidation(10,
							resourceBundle.getString("Crime_Description"), ageUploadDocDescTextField)

					&& jalvoviaOfflineValidation.isValidFirstDigit(
							crimeDetailAccusedPersonalInfoLandlineTextField1,
							resourceBundle.getString("Crime_LandLineCountryCode"))


							&&jalvoviaOfflineValidation.minLengthValidation(1,
									resourceBundle.getString("Crime_LandLineCountryCode"), crimeDetailAccusedPersonalInfoLandlineTextField1)

									&& jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailAccusedPersonalInfoUIDTextField,resourceBundle.getString("Crime_UID"))

									&& jalvoviaOfflineValidation.isValidFirstDigit(nprTextfield,resourceBundle.getString("Crime_NPR"))

									&& jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailAccusedPersonalInfoLandlineTextField2,resourceBundle.getString("Crime_STD")) 

									&& jalvoviaOfflineValidation.minLengthValidation(2,resourceBundle.getString("Crime_STD"),crimeDetailAccusedPersonalInfoLandlineTextField2)

									&& jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailAccusedPersonalInfoLandlineTextField3,resourceBundle.getString("Crime_LANDLINENO")) 

									&& jalvoviaOfflineValidation.minLengthValidation(6,resourceBundle.getString("Crime_LANDLINENO"),crimeDetailAccusedPersonalInfoLandlineTextField3)

					&& jalvoviaOfflineValidation.isValidLandlineNumber(			

					crimeDetailAccusedPersonalInfoLandlineTextField1,			

					crimeDetailAccusedPersonalInfoLandlineTextField2,			

					crimeDetailAccusedPersonalInfoLandlineTextField3)			
					&& validateEmail()
					&& jalvoviaOfflineValidation.minLengthValidation(5,
							resourceBundle.getString("Crime_EMAILID"), crimeDetailAccusedPersonalInfoEmailIdTextField) && 
							jalvoviaOfflineValidation.minLengthValidation(3, resourceBundle.getString("Officer_Id"), crimeDetailAccusedOfficerIdTextField)) {
				isDataValidated=true;

			}

		}
		// Any failure from either phase ends on tab 0, the personal tab, even when a first-phase
		// branch already selected it.
		if(!isDataValidated){
			crimeDetailsAccusedPane.setSelectedIndex(0);

		}
		return isDataValidated;
	}

	/**
	 * Copies only the permanent and present addresses from the panel into the accused dto; the dto
	 * must already hold an AddressInformationDto, because none is created here.
	 */
	public void crimeAccusedAdressInformationSetters(AccusedDetailsDto accusedDetailsDto)
	{

			AddressInformationDto addr = accusedSuspectAddressPanel.getAddressInformationDto();

			accusedDetailsDto.getAddressInformationDto().setPermanentAddressDto(addr.getPermanentAddressDto());

		  	accusedDetailsDto.getAddressInformationDto().setPresentAddressDto(addr.getPresentAddressDto());
		
	}

	//This section is setting value at table and close dialog

	public void saveClose(boolean flag ,AccusedDetailsDto accusedDetailsDto,int selecetdRow){

		
			// With flag false neither the table nor the dialog is touched. Otherwise the dto's
			// name goes into column 1, the known-accused label into column 2, and the dialog is
			// disposed.
			if(flag){	
				suspectTableModel.setValueAt(accusedDetailsDto.getFullName(),selecetdRow, 1);
				suspectTableModel.setValueAt(resourceBundle.getString("Crime_Accuse_Known"), selecetdRow, 2);

				dispose();
			}

		
	}

	public int getMinimumCharactersAllowed(String selectedIDType) {

		logger.log(6, "get minimum characters allowed method");
		
		ViewUtils view =new ViewUtils();
		// The selected label is reverse-looked-up in personalInfoIDMap and its key is parsed, so a
		// non-numeric key throws NumberFormatException. For example, key 6 gives 10, key 5 gives
		// 7, keys 1 to 4 and 7 give 3, and any other key leaves 0.
		int key=Integer.valueOf(view.getKeyForValue(personalInfoIDMap,selectedIDType));
		
		int minLength = 0;
		
		if(key == 3)
			minLength = 3;
		else if(key == 2)
			minLength = 3;
		else if(key == 1)
			minLength = 3;
		else if(key == 6)
			minLength = 10;
		else if(key == 5)
			minLength = 7;
		else if(key == 4)
			minLength = 3;
		else if(key == 7)
			minLength = 3;
		
		return minLength;
				
	}
	
	private boolean validateEmail() {
		logger.log(6,"validate Email data using validateEmail() ");
		boolean isEmailValidated = false;
		EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
		// An empty email counts as valid, since email is optional once the mobile-or-email rule
		// passes; otherwise EmailAddressValidator decides and reports through validationArea.
		if (crimeDetailAccusedPersonalInfoEmailIdTextField.getText().toString().equals("")) {
			isEmailValidated = true;
		} else if (
				emailAddressValidator.isValid(crimeDetailAccusedPersonalInfoEmailIdTextField.getText().toString(),validationArea)) {
			isEmailValidated = true;
		}
		return isEmailValidated;
	}
	
}
