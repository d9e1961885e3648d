/*
 * Validates the bail-grant form of an offline case screen shown in a Swing internal frame, split
 * over a tabbed pane whose tabs 0, 1 and 2 hold grant details, surety details and cultivable land
 * address. Each of the two public validators runs one chain of else-if checks, so a call stops at
 * the first failing input, returns false and selects the tab (and for surety inputs, the sub-tab)
 * that holds it. Both read shared state: the form's text fields, combo boxes and radio buttons,
 * resourceBundle for labels and messages, and crimeDetailsDto1. Only validateCultivableLandAddress
 * writes anything, copying the address into crimeDetailsDto1's bail address after every check
 * passes.
 */
package org.jalvovia.cas.state.offline.view.investigation;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The validators dereference the fields below without null checks, so the components, arrays,
 * maps, bundle and DTO must be assigned before either validator runs, or a NullPointerException
 * follows.
 */
public class AddBailGrantDetails extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame, JalvoviaConstants {

	// Capture logging information
	JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Rows of the act/section table; validateBailGrantDetail fails when it holds zero rows, before
	 * any bail-grant field is checked.
	 */
	private DefaultTableModel gdActSectionTableModel;

	/**
	 * Source of every label and message text passed to the validation helpers; a missing key makes
	 * getString throw MissingResourceException.
	 */
	private ResourceBundle resourceBundle;
	/**
	 * Outer tabs; the validators select index 0 for grant fields, 1 for surety fields and 2 for
	 * cultivable land address fields.
	 */
	private JTabbedPane bailGrantDetailTabbedPane;
	/**
	 * Surety sub-tabs: index 0 for personal information, index 1 for the permanent address.
	 */
	private JTabbedPane bailSuretyTabbedPane;
	private JTextField bailGDNoTxtField;
	private JTextField bailCaseDairynoTxtField;
	/**
	 * Permanent address inputs of the surety; the validator reads indices 1 to 5 and 11 (house,
	 * street, colony, village, tehsil, pin code).
	 */
	private JTextField[] bailSuretyPermanTxtField;
	/**
	 * Surety personal inputs; the validator reads indices 1, 2, 3, 4, 8, 9, 11, 12, 13 and 14
	 * (UID, names, ID number, amount, relation name, mobile and landline prefixes, email).
	 */
	private JTextField[] bailSuretyPersonalInfoTxtField;
	private JComboBox bailGrantDetailsCmbBox;
	/**
	 * Surety address combos; indices 7, 8 and 9 must have a selection (country, state, district).
	 */
	private JComboBox[] bailSuretyPermanComboBox;
	private JComboBox bailByComboBox;
	private JComboBox bailTypeComboBox;
	/**
	 * Surety personal combos; indices 6 and 7 must have a selection (gender, ID type).
	 */
	private JComboBox[] bailSuretyPersonalComboBox;
	/**
	 * Cultivable land combos at indices 7 to 10 (country, state, district, police station); their
	 * selected text is looked up in the four maps below.
	 */
	private JComboBox[] propertyDetailsSuretyCultivableCmbBox;
	private JComboBox suretyDetailsRelativeNameCmbBox;
	/**
	 * Cultivable land text inputs at indices 2 to 6 and 11 (house to tehsil, then pin code).
	 */
	private JTextField[] propertyDetailsSuretyCultivableTextField;
	private JTextField grantingBailDateTxtField;
	/**
	 * Mobile number body; checked together with personal field 12 and for length 10.
	 */
	private JTextField bailSuretyPersonalInfoMobileTextField;
	/**
	 * First landline part, checked with length 2 before the combined landline check.
	 */
	private JTextField bailSuretyPersonalInfoPhoneTextField;
	/**
	 * Second landline part, checked with length 6 before the combined landline check.
	 */
	private JTextField bailSuretyPersonalInfoPhoneTextField1;
	JRadioButton bailGrantYesRadioButton;
	JRadioButton bailGrantNoRadioButton;
	JRadioButton bailSuretyYesRadioButton;
	JRadioButton bailSuretyNoRadioButton;
	JRadioButton suretyTypeKnownRadioButton;
	/**
	 * When true, the court name combo must have a selection; when false that check is skipped.
	 */
	Boolean validateFlag=false;
	JALVOVIAOfflineValidation jalvoviaOffline=new JALVOVIAOfflineValidation();
	JALVOVIAValidation jalvovia=new JALVOVIAValidation();
	/**
	 * Display text to key maps for the cultivable land combos; each stored key is parsed as an
	 * Integer id.
	 */
	Map propertyDetailCultivalbleNationalityMap;
	Map propertyDetailCultivalbleStateMap;
	Map propertyDetailCultivalbleDistMap;
	Map propertyDetailCultivalblePoliceMap;
	/**
	 * Bail data target; validateCultivableLandAddress writes its address, and
	 * validateBailGrantDetail reads its FIR or petty case number for the case diary check.
	 */
	private CrimeDetailsDto crimeDetailsDto1;


	/**
	 * Checks the cultivable land address fields; on success copies them into the
	 * bail detail address, otherwise switches to the tab holding the faulty input.
	 */
	public Boolean validateCultivableLandAddress(){
		logger.log(6, "validateCultivableLandAddress()" );
		// Stays true unless a branch below fails; only one branch can run per call.
		boolean flag=true;
		// Every failing branch here selects tab 2, so the user lands on the cultivable land
		// address whatever input failed.
		if(!(jalvoviaOffline.minLengthValidation(1, resourceBundle.getString("Crime_House"), propertyDetailsSuretyCultivableTextField[2]))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(2);
		}
		else if(!(jalvoviaOffline.minLengthValidation(2, resourceBundle.getString("Crime_Street_Name"), propertyDetailsSuretyCultivableTextField[3]))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(2);
		}
		else if(!(jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("Crime_Colony_locality"), propertyDetailsSuretyCultivableTextField[4] ))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(2);
		}
		else if(!(jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("Crime_Village_Town"),propertyDetailsSuretyCultivableTextField[5]))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(2);
		}
		else if(!(jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("Crime_Tehsil"), propertyDetailsSuretyCultivableTextField[6]))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(2);
		}
		else if(!(jalvoviaOffline.isValidFirstDigit( propertyDetailsSuretyCultivableTextField[11],resourceBundle.getString("Crime_Pincode")))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(2);
		}
		else if(!(jalvoviaOffline.minLengthValidation(6, resourceBundle.getString("Crime_Pincode"), propertyDetailsSuretyCultivableTextField[11]))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(2);
		}
		else if(jalvovia.isEmptyText(propertyDetailsSuretyCultivableTextField[5],resourceBundle.getString("Village_Town_City_Mesg"))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(2);
		}
		else if(!jalvovia.isComboSelected(propertyDetailsSuretyCultivableCmbBox[7],resourceBundle.getString("Country_Msg"))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(2);
		}
		else if(!jalvovia.isComboSelected(propertyDetailsSuretyCultivableCmbBox[8],resourceBundle.getString("State_Msg"))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(2);
		}
		else if(!jalvovia.isComboSelected(propertyDetailsSuretyCultivableCmbBox[9],resourceBundle.getString("District_Msg"))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(2);
		}

		else{
			crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setHouseNumber(propertyDetailsSuretyCultivableTextField[2].getText());
			crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setStreetName(propertyDetailsSuretyCultivableTextField[3].getText());
			crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setColonyLocalityArea(propertyDetailsSuretyCultivableTextField[4].getText());
			crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setVillageTownCity(propertyDetailsSuretyCultivableTextField[5].getText());
			crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setTehsilBlockMandal(propertyDetailsSuretyCultivableTextField[6].getText());
			// Each id is found by looking up the combo's selected text in its map and parsing the
			// key; a key that is not an integer string makes new Integer throw
			// NumberFormatException. The police station combo at index 10 is read here though no
			// branch above checks it.
			crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setCountryNameId(new Integer(
					new ViewUtils().getKeyForValue(propertyDetailCultivalbleNationalityMap,propertyDetailsSuretyCultivableCmbBox[7].getSelectedItem().toString())));
			crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setStateId(new Integer(
					new ViewUtils().getKeyForValue(propertyDetailCultivalbleStateMap,propertyDetailsSuretyCultivableCmbBox[8].getSelectedItem().toString())));
			crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setDistrictId(new Integer(
					new ViewUtils().getKeyForValue(propertyDetailCultivalbleDistMap,propertyDetailsSuretyCultivableCmbBox[9].getSelectedItem().toString())));
			crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setPoliceStationId(new Integer(
					new ViewUtils().getKeyForValue(propertyDetailCultivalblePoliceMap,propertyDetailsSuretyCultivableCmbBox[10].getSelectedItem().toString())));
			// An empty pin code leaves the DTO's pin code as it was; otherwise the text is parsed,
			// e.g. "110001" becomes 110001.
			if(!propertyDetailsSuretyCultivableTextField[11].getText().isEmpty()){
				crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setPinCode(new Integer(propertyDetailsSuretyCultivableTextField[11].getText()));
			}
		}
		return flag;
	}

	/**
	 * Checks the bail grant and surety inputs and switches to the tab holding
	 * the first faulty input.
	 */
	public Boolean validateBailGrantDetail(){
		logger.log(6, "validateBailGrantDetail()" );
		// Stays true unless a branch fails; if the No button is selected and the table has rows,
		// no further checks run and the result is true.
		boolean flag=true;
		// One of the Yes or No grant buttons must be selected before anything else is checked.
		if(!(jalvoviaOffline.isRadioButtonSelected(this.bailGrantYesRadioButton, this.bailGrantNoRadioButton, resourceBundle.getString("Bail_Grant_Detal_Msg")))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(0);
		}
		else if(gdActSectionTableModel.getRowCount()==0){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Request_Message1"));
		}
		else if(bailGrantYesRadioButton.isSelected() && !bailGrantNoRadioButton.isSelected()){
			if(!jalvovia.isComboSelected(bailByComboBox, resourceBundle.getString("Bail_By_Message"))){
				flag=false;
				bailGrantDetailTabbedPane.setSelectedIndex(0);
			}
			else if(!jalvovia.isComboSelected(bailTypeComboBox, resourceBundle.getString("Bail_Type_MSg"))){
				flag=false;
				bailGrantDetailTabbedPane.setSelectedIndex(0);
			}
			else if(jalvovia.isEmptyText(grantingBailDateTxtField,resourceBundle.getString("Bail_Date_Granting_Bail"))){
				flag=false;
				bailGrantDetailTabbedPane.setSelectedIndex(0);
			}
			else if(jalvovia.isEmptyText(bailGDNoTxtField,resourceBundle.getString("Bail_GDNO_Msg"))){
				flag=false;
				bailGrantDetailTabbedPane.setSelectedIndex(0);
			}
			else if(validateFlag && !jalvovia.isComboSelected(bailGrantDetailsCmbBox, resourceBundle.getString("CourName_Msg"))){
				flag=false;
				bailGrantDetailTabbedPane.setSelectedIndex(0);
			}
			else if(!(bailCaseDairynoTxtField.getText().isEmpty()) && !(new JalvoviaGenericUtilityBo().isValidCaseDiary(bailCaseDairynoTxtField.getText(),crimeDetailsDto1.getBailDetailDto().getFirPettyCaseNo(), crimeDetailsDto1))){
				JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_The_entered_FIR_Number_does_not_exists_Please_enter_a_valid_FIR_Number"));//Improper FIR Number
				flag=false;
				bailGrantDetailTabbedPane.setSelectedIndex(0);
			}
			else if(suretyTypeKnownRadioButton.isSelected()){
				// Personal information branches select outer tab 1 and surety sub-tab 0.
				if(!(jalvoviaOffline.minLengthValidation(12, resourceBundle.getString("crime_surety_personal")+": "+resourceBundle.getString("Crime_UID"), bailSuretyPersonalInfoTxtField[1]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.isEmptyTextField(bailSuretyPersonalInfoTxtField[2], resourceBundle.getString("crime_surety_personal")+": "+  resourceBundle.getString("Crime_First_Name")))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.minLengthValidation(2, resourceBundle.getString("crime_surety_personal")+": "+resourceBundle.getString("Crime_First_Name"), bailSuretyPersonalInfoTxtField[2]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.minLengthValidation(2, resourceBundle.getString("crime_surety_personal")+": "+resourceBundle.getString("Crime_MIDDLENAME"), bailSuretyPersonalInfoTxtField[3]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.minLengthValidation(2, resourceBundle.getString("crime_surety_personal")+": "+resourceBundle.getString("Crime_LASTNAME"), bailSuretyPersonalInfoTxtField[4]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.isValidFirstDigit(bailSuretyPersonalInfoMobileTextField, resourceBundle.getString("Crime_MOBILENO")))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.minLengthValidation(1, resourceBundle.getString("crime_surety_personal")+": "+resourceBundle.getString("Crime_MOBILENO"), bailSuretyPersonalInfoTxtField[12]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.isValidMobileNumber(bailSuretyPersonalInfoTxtField[12], bailSuretyPersonalInfoMobileTextField))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.minLengthValidation(10, resourceBundle.getString("crime_surety_personal")+": "+resourceBundle.getString("Crime_MOBILENO"), bailSuretyPersonalInfoMobileTextField))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.minLengthValidation(1, resourceBundle.getString("crime_surety_personal")+": "+resourceBundle.getString("Crime_LANDLINENO"), bailSuretyPersonalInfoTxtField[13]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.minLengthValidation(2, resourceBundle.getString("crime_surety_personal")+": "+resourceBundle.getString("Crime_LANDLINENO"), bailSuretyPersonalInfoPhoneTextField))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.minLengthValidation(6, resourceBundle.getString("crime_surety_personal")+": "+resourceBundle.getString("Crime_LANDLINENO"), bailSuretyPersonalInfoPhoneTextField1))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.isValidLandlineNumber(bailSuretyPersonalInfoTxtField[13], bailSuretyPersonalInfoPhoneTextField, bailSuretyPersonalInfoPhoneTextField1))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!jalvovia.isComboSelected(bailSuretyPersonalComboBox[6], resourceBundle.getString("Gender_Msg"))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!jalvovia.isComboSelected(bailSuretyPersonalComboBox[7], resourceBundle.getString("ID_Type_Msg"))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!jalvoviaOffline.isEmptyTextField(bailSuretyPersonalInfoTxtField[8], resourceBundle.getString("crime_surety_personal")+": "+resourceBundle.getString("ID_Number_Msg"))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(jalvovia.isEmptyText(bailSuretyPersonalInfoTxtField[9],resourceBundle.getString("Surety_Amt_Msg"))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!jalvovia.isComboSelected(suretyDetailsRelativeNameCmbBox, resourceBundle.getString("Relative_Type_Msg"))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(jalvovia.isEmptyText(bailSuretyPersonalInfoTxtField[11],resourceBundle.getString("Relation_Name_Msg"))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("crime_surety_personal")+": "+resourceBundle.getString("Crime_EMAILID"), bailSuretyPersonalInfoTxtField[14]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(jalvovia.isEmptyText(bailSuretyPermanTxtField[4],resourceBundle.getString("Village_Town_City_Mesg"))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
				else if(!jalvovia.isComboSelected(bailSuretyPermanComboBox[7], resourceBundle.getString("Country_Msg"))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
				else if(!jalvovia.isComboSelected(bailSuretyPermanComboBox[8], resourceBundle.getString("State_Msg"))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
				else if(!jalvovia.isComboSelected(bailSuretyPermanComboBox[9], resourceBundle.getString("District_Msg"))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
				else if(!(jalvoviaOffline.minLengthValidation(1, resourceBundle.getString("crime_surety_Address")+": "+resourceBundle.getString("Crime_House"), bailSuretyPermanTxtField[1]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
				else if(!(jalvoviaOffline.minLengthValidation(2, resourceBundle.getString("crime_surety_Address")+": "+resourceBundle.getString("Crime_Street_Name"), bailSuretyPermanTxtField[2]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
				else if(!(jalvoviaOffline.minLengthValidation(3,resourceBundle.getString("crime_surety_Address")+": "+ resourceBundle.getString("Crime_Colony_locality"), bailSuretyPermanTxtField[3] ))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
				else if(!(jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("crime_surety_Address")+": "+resourceBundle.getString("Crime_Village_Town"),bailSuretyPermanTxtField[4]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
				else if(!(jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("crime_surety_Address")+": "+resourceBundle.getString("Crime_Tehsil"), bailSuretyPermanTxtField[5]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
				else if(!(jalvoviaOffline.isValidFirstDigit( bailSuretyPermanTxtField[11],resourceBundle.getString("crime_surety_Address")+": "+resourceBundle.getString("Crime_Pincode")))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
				else if(!(jalvoviaOffline.minLengthValidation(6,resourceBundle.getString("crime_surety_Address")+": "+ resourceBundle.getString("Crime_Pincode"), bailSuretyPermanTxtField[11]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
				else if(!bailSuretyYesRadioButton.isSelected() && !bailSuretyNoRadioButton.isSelected()){
					JOptionPane.showMessageDialog(null, resourceBundle.getString("Permanent_Present_Msg"));
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
			}
		}
		return flag;
	}

}
