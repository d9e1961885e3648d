/*
 * Validates the complainant and non-complainant tabs of a registration form. Each validator runs
 * an else-if chain of checks from JALVOVIAOfflineValidation, so only the first failing check takes
 * effect. On failure it selects the outer tab and inner tab that hold the failing field and
 * returns false. Field labels passed to the checks come from resourceBundle by key.
 * validateNonCompl first requires at least one non-complainant field, personal or address, to be
 * filled. Only then does it run the personal checks and, if they pass, the address panel's own
 * validation.
 */
package org.jalvovia.cas.state.offline.view.ncr;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.NotJuvinileAge;

/**
 * Acts as a JInternalFrame and implements FIRInterface, ActionListener and JALVOVIAFrame; of
 * these, only the validation methods appear here.
 */
public class RegistrationNcr extends JInternalFrame implements FIRInterface, ActionListener, JALVOVIAFrame {
    /**
     * Entry messages are logged at level 6 and caught exceptions at level 3.
     */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
    /**
     * Every label and message text is read from this bundle by key; ResourceBundle.getString
     * throws MissingResourceException when a key is absent.
     */
    private ResourceBundle resourceBundle;
    //JTabbedPane
    private JTabbedPane registrationNCRPane,complainantNCRPane,nonComplainantNCRPane;
  

//text fields
    private JTextField nprTextfield,complainantPersonalUIDTextField;
    /**
     * Both UID fields must pass a first-digit check and an exact length of 12 in their validators.
     */
    private JTextField nonComplainantPersonalUIDTextField;
    /**
     * The first, middle and last name fields each go through minLengthValidation with a minimum of
     * 2.
     */
    private JTextField complainantPersonalFirstTextField;
    private JTextField complainantPersonalMiddleTextField;
    private JTextField complainantPersonalLastTextField;
    private JTextField complainantRelativeNameTextField;
    private JTextField nonComplainantPersonalFirstTextField;
    private JTextField nonComplainantPersonalMiddleTextField;
    private JTextField nonComplainantPersonalLastTextField;
    private JTextField nonComplainantRelativeNameTextField;
  //complainant
    
    private JTextField complainantPersonalLandLineTextField1,complainantPersonalLandLineTextField2,complainantPersonalMobileTextField1;
    /**
     * The labels used in the checks split the phone inputs: mobile field 1 is the country code and
     * field 2 the number; landline field 1 is the country code, field 2 the area code and field 3
     * the number.
     */
    private JTextField complainantPersonalMobileTextField2,complainantPersonalLandLineTextField3;
    
    /**
     * A shared validator used by most checks; nonComplainantPersonallValildate also creates fresh
     * instances for its first three checks.
     */
    JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
    
    /**
     * validateNonComplPopUpForAtleast1Field reads this panel's permanent and present address
     * fields and its noRadioButton directly. validateNonCompl calls its
     * nonMandatoryAddressValidate.
     */
    private AddressInformationPanelNew nonComplaintAddressPanel;
    
    /**
     * Each panel exposes yobTextField, which is passed back into that same panel's own emptiness
     * check.
     */
    private AgePanel agePanelCompl,agePanelNonCompl;
     /**
      * Used as the parent window of the error dialog shown when no non-complainant field is
      * filled.
      */
     private JDialog  nonCompInfoFrame;
     
     

    //Combo Box
    //Complainant Personal Info
    private JComboBox complainantNationalityCombo;
    
    


 /**
  * Passes the date text and the bundle to NotJuvinileAge.getAgeInDecimal and returns its string
  * unchanged.
  */
 public String validateAge(String dateVal)
    {
        String value = null;
        value = NotJuvinileAge.getAgeInDecimal(dateVal, resourceBundle);
        return value;
    }
 
    
    /**
     * Checks the complainant tab's UID, names, age, phone parts, nationality and relative name in
     * a fixed order and stops at the first failure. Most failing branches select outer tab 2 and
     * inner tab 0 so the field is shown.
     */
    public boolean complainantPersonalValildate() {
    	 
        // Starts true and becomes false only in the one branch that fails; with no failure it is
        // returned as true.
        Boolean flag = true;
        try
        {
        	logger.log(6, "Inside complainantPersonalValildate()");
        // The UID check comes first, so a bad UID hides every later problem until it is corrected.
        if (!jalvoviaOffline.isValidFirstDigit(complainantPersonalUIDTextField,resourceBundle.getString("FIR_UID_No"))) 
        {
            // Example: an 11-digit UID passes this first-digit branch and fails the next one,
            // exactLengthValidation1(12, ...). That selects tabs 2 and 0, sets flag false and
            // skips every later check.
            registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
        else if(!jalvoviaOffline.exactLengthValidation1(12,resourceBundle.getString("FIR_UID_No"),complainantPersonalUIDTextField))
        {
        	// Reached only after the UID's first digit passes; the length is then required to be
        	// exactly 12.
        	registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
         
        else if(!jalvoviaOffline.validateEmpty(complainantPersonalFirstTextField, resourceBundle.getString("NCR_First_Name"))) 
        {
            // A first name is required here, while the middle and last names below are checked
            // only by minLengthValidation with 2.
            registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
       
        else if(!jalvoviaOffline.minLengthValidation(2,resourceBundle.getString("NCR_First_Name_M"),complainantPersonalFirstTextField))
        {
        	registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
        else if(!jalvoviaOffline.minLengthValidation(2,resourceBundle.getString("NCR_Middle_Name_M"),complainantPersonalMiddleTextField))
        {
        	registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
         else if(!jalvoviaOffline.minLengthValidation(2,resourceBundle.getString("NCR_Last_Name_M"),complainantPersonalLastTextField))
            {
            	registrationNCRPane.setSelectedIndex(2);
                complainantNCRPane.setSelectedIndex(0);
                flag= false;
            }
       
        else if(!agePanelCompl.validateEmptyAgePanel(agePanelCompl.yobTextField, resourceBundle.getString("FIR_Complainant_Information")+":"))  
        {
        	// The label passed to the age check is the complainant-information heading followed by
        	// a colon.
        	registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
         
      
     
       
                    
          else if(!jalvoviaOffline.isValidFirstDigit(complainantPersonalUIDTextField,resourceBundle.getString("FIR_UID")))
          {
        	  // This branch sets only flag and leaves the selected tabs unchanged.
        	  flag= false;
              
          }
      
         
           else if(!jalvoviaOffline.isValidFirstDigit(complainantPersonalMobileTextField1, resourceBundle.getString("NCR_Country_Code_Mobile_Number")))
          {
        	  registrationNCRPane.setSelectedIndex(2);
              complainantNCRPane.setSelectedIndex(0);
              // Returns at once instead of setting flag; the result is the same false, because the
              // chain ends at this branch either way.
              return false;
          }
          
          else if(!jalvoviaOffline.isValidFirstDigit(complainantPersonalMobileTextField2, resourceBundle.getString("NCR_Mobile_No")))        		
          {
        	  registrationNCRPane.setSelectedIndex(2);
              complainantNCRPane.setSelectedIndex(0);
        	  flag= false;
              
          }
          else if(!jalvoviaOffline.isValidFirstDigit(complainantPersonalLandLineTextField1,resourceBundle.getString("NCR_Country_Code_LandLine")))
          {
        	  registrationNCRPane.setSelectedIndex(2);
              complainantNCRPane.setSelectedIndex(0);
        	  flag= false;
              
          }
          else if(!jalvoviaOffline.isValidFirstDigit(complainantPersonalLandLineTextField3, resourceBundle.getString("NCR_LandLine")))
          {
        	  registrationNCRPane.setSelectedIndex(2);
              complainantNCRPane.setSelectedIndex(0);
        	  flag= false;
              
          }
        else   if(!jalvoviaOffline.minLengthValidation(2,resourceBundle.getString("NCR_First_Name_M"),complainantPersonalFirstTextField))
            {
            	registrationNCRPane.setSelectedIndex(2);
                complainantNCRPane.setSelectedIndex(0);
                flag= false;
            }
        else if(!jalvoviaOffline.minLengthValidation(2,resourceBundle.getString("NCR_Last_Name_M"),complainantPersonalLastTextField))
        {
        	registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
        else if(!jalvoviaOffline.minLengthValidation(2,resourceBundle.getString("NCR_Middle_Name_M"),complainantPersonalMiddleTextField))
        {
        	registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
        else if(!jalvoviaOffline.isValidMobileNumber(complainantPersonalMobileTextField1, complainantPersonalMobileTextField2))
        {
            // Reached after the individual first-digit and name checks; the mobile country code
            // and number are now checked together as a pair.
            registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
        
        
        else if(!jalvoviaOffline.isValidLandlineNumber(complainantPersonalLandLineTextField1,complainantPersonalLandLineTextField2,complainantPersonalLandLineTextField3))
        {
           // The three landline parts are checked together here, before their individual length
           // rules further down.
           registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
       
        
           else if(!jalvoviaOffline.isValidFirstDigit(complainantPersonalLandLineTextField1,resourceBundle.getString("NCR_Country_Code_LandLine")))
          {
        	  registrationNCRPane.setSelectedIndex(2);
              complainantNCRPane.setSelectedIndex(0);
        	  flag= false;
              
          }
          else if(!jalvoviaOffline.isValidFirstDigit(complainantPersonalLandLineTextField3, resourceBundle.getString("NCR_LandLine")))
          {
        	  registrationNCRPane.setSelectedIndex(2);
              complainantNCRPane.setSelectedIndex(0);
        	  flag= false;
              
          }
         else if(!jalvoviaOffline.minLengthValidation1(6, resourceBundle.getString("NCR_LandLine"), complainantPersonalLandLineTextField3))
         {
        	 // The landline number field needs at least 6 characters under minLengthValidation1.
        	 registrationNCRPane.setSelectedIndex(2);
             complainantNCRPane.setSelectedIndex(0);
       	  flag= false;
         }
         
         else if(!jalvoviaOffline.minLengthValidation1(1, resourceBundle.getString("NCR_Country_Code_Mobile_Number"), complainantPersonalMobileTextField1))
         {
        	 // The mobile country code needs at least 1 character.
        	 registrationNCRPane.setSelectedIndex(2);
             complainantNCRPane.setSelectedIndex(0);
       	  flag= false;
         }
         else if(!jalvoviaOffline.isValidFirstDigit(complainantPersonalLandLineTextField2, resourceBundle.getString("Land_Line_State_code")))
       	  {
        	  registrationNCRPane.setSelectedIndex(2);
              complainantNCRPane.setSelectedIndex(0);
        	  flag= false;
       	  }
                else if(!jalvoviaOffline.minLengthValidation1(2, resourceBundle.getString("NCR_Area_Code_LandLine"), complainantPersonalLandLineTextField2))
                {
               	 // The landline area code needs at least 2 characters.
               	 registrationNCRPane.setSelectedIndex(2);
                    complainantNCRPane.setSelectedIndex(0);
              	  flag= false;
                }
                else if(!jalvoviaOffline.isValidFirstDigit(complainantPersonalMobileTextField2, resourceBundle.getString("NCR_Mobile_No")))       		
                {
              	  registrationNCRPane.setSelectedIndex(2);
                    complainantNCRPane.setSelectedIndex(0);
              	  flag= false;
                    
                }
                else if(!jalvoviaOffline.exactLengthValidation1(10, resourceBundle.getString("NCR_Mobile_No"), complainantPersonalMobileTextField2))
                {
               	 // The mobile number must be exactly 10 characters long.
               	 registrationNCRPane.setSelectedIndex(2);
                    complainantNCRPane.setSelectedIndex(0);
              	  flag= false;
                }
        else if(!jalvoviaOffline.isComboSelected(complainantNationalityCombo, resourceBundle.getString("FIR_NATIONALITY")))
        {
        	// Nationality is the only combo box the complainant validator checks; isComboSelected
        	// receives the field and its label.
        	registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
      
        else if(!jalvoviaOffline.minLengthValidation(2,resourceBundle.getString("FIR_RELATIVENAME"),complainantRelativeNameTextField))
        {
        	// Last check in the chain; the relative name needs at least 2 characters.
        	registrationNCRPane.setSelectedIndex(2);
            complainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
       
        
        }
        
        catch(Exception ex)
        {
            // Any exception from the checks or from getString is logged, and execution falls
            // through to return the current flag.
            logger.log(3,ex);
        }                
        return flag;
    }
    
    
  /**
   * Runs the non-complainant tab's checks for NPR, UID, names and relative name; each failure
   * selects outer tab 3 and inner tab 0. Unlike the complainant validator, it has no try/catch, so
   * exceptions propagate to the caller.
   */
  public boolean nonComplainantPersonallValildate()
    {
        // Stays true unless one branch of the chain below fails.
        Boolean flag = true;
        logger.log(6, " Inside nonComplainantPersonallValildate()");


        // The NPR field is checked first, so a bad NPR hides every later problem until it is
        // corrected.
        if (!(new JALVOVIAOfflineValidation().isValidFirstDigit(nprTextfield, resourceBundle.getString("NCR_NPR")))) 
        {
        	registrationNCRPane.setSelectedIndex(3);
        	nonComplainantNCRPane.setSelectedIndex(0);
            flag= false;
        }      
              
       
        else if (!new JALVOVIAOfflineValidation().isValidFirstDigit(nonComplainantPersonalUIDTextField, resourceBundle.getString("FIR_UID_No"))) 
        {
        	registrationNCRPane.setSelectedIndex(3);
        	nonComplainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
       else if(!new JALVOVIAOfflineValidation().exactLengthValidation1(12, resourceBundle.getString("FIR_UID_No"),nonComplainantPersonalUIDTextField))
        {
        	// Example: a UID of 13 digits passes the first-digit branch above and fails here. Tabs
        	// 3 and 0 are selected and false is returned.
        	registrationNCRPane.setSelectedIndex(3);
        	nonComplainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
     
      
        
        else if(!jalvoviaOffline.minLengthValidation(2,resourceBundle.getString("NCR_First_Name_M"),nonComplainantPersonalFirstTextField))
        {
        	// The first, middle and last names each need at least 2 characters; none of them is
        	// checked here for emptiness.
        	registrationNCRPane.setSelectedIndex(3);
            nonComplainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
         else if(!jalvoviaOffline.minLengthValidation(2,resourceBundle.getString("NCR_Middle_Name_M"),nonComplainantPersonalMiddleTextField))
        {
        	 registrationNCRPane.setSelectedIndex(3);
             nonComplainantNCRPane.setSelectedIndex(0);
             flag= false;
        }
        else if(!jalvoviaOffline.minLengthValidation(2,resourceBundle.getString("NCR_Last_Name_M"),nonComplainantPersonalLastTextField))
        {
        	registrationNCRPane.setSelectedIndex(3);
            nonComplainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
    
      
        else if(!jalvoviaOffline.minLengthValidation(2,resourceBundle.getString("FIR_RELATIVENAME"),nonComplainantRelativeNameTextField))
        {
        	// Last check; the relative name needs at least 2 characters.
        	registrationNCRPane.setSelectedIndex(3);
            nonComplainantNCRPane.setSelectedIndex(0);
            flag= false;
        }
       
        
       
        // Reaching here with true means every branch condition was false, i.e. every check passed.
        return flag;
    }

  /**
   * Returns true as soon as any non-complainant input is found filled. It looks first at the
   * personal text fields, then the age panel, then the permanent address, and last the present
   * address when noRadioButton is selected.
   */
  public boolean validateNonComplPopUpForAtleast1Field()
    {
        // Starts false, so the first block always runs; each later stage runs only if nothing has
        // been found yet.
        boolean isValidated = false;
        if(!isValidated)
        {
            // A text field counts as filled only if it is non-null with non-null text that is
            // non-empty after trim. Example: a first name of three spaces trims to "" and falls
            // through to the next field.
            if(nonComplainantPersonalUIDTextField != null && nonComplainantPersonalUIDTextField.getText() != null &&
            		nonComplainantPersonalUIDTextField.getText().trim().isEmpty() == false)
            {
                isValidated = true;
            }
            else if(nprTextfield != null && nprTextfield.getText() != null &&
            		nprTextfield.getText().trim().isEmpty() == false)
            {
                isValidated = true;
            }
            
            else if(nonComplainantPersonalFirstTextField != null && nonComplainantPersonalFirstTextField.getText() != null &&
            		nonComplainantPersonalFirstTextField.getText().trim().isEmpty() == false)
            {
                isValidated = true;
            }
            else if(nonComplainantPersonalMiddleTextField != null && nonComplainantPersonalMiddleTextField.getText() != null &&
            		nonComplainantPersonalMiddleTextField.getText().trim().isEmpty() == false)
            {
                isValidated = true;
            }
            else if(nonComplainantPersonalLastTextField != null && nonComplainantPersonalLastTextField.getText() != null &&
            		nonComplainantPersonalLastTextField.getText().trim().isEmpty() == false)
            {
                isValidated = true;
            }
        }
        
        if(!isValidated)
        {
            // The age panel's return value becomes the result of this stage directly; true skips
            // the address checks.
            isValidated = agePanelNonCompl.validateEmptyAgePanelOfComplaintAccused(agePanelNonCompl.yobTextField);
        }
       
        if(!isValidated)
        {
        
            // Permanent address text fields use the same non-null, non-blank-after-trim rule as
            // the personal fields.
            if(nonComplaintAddressPanel.permanentHouseNoText != null && nonComplaintAddressPanel.permanentHouseNoText.getText() != null &&
            		nonComplaintAddressPanel.permanentHouseNoText.getText().trim().isEmpty() == false)
            {
                isValidated = true;
            }
            else if(nonComplaintAddressPanel.permanentStreetNameText != null && nonComplaintAddressPanel.permanentStreetNameText.getText() != null &&
            		nonComplaintAddressPanel.permanentStreetNameText.getText().trim().isEmpty() == false)
            {
                isValidated = true;
            }
            else if(nonComplaintAddressPanel.permanentColonyLocalityAreaText != null && nonComplaintAddressPanel.permanentColonyLocalityAreaText.getText() != null &&
            		nonComplaintAddressPanel.permanentColonyLocalityAreaText.getText().trim().isEmpty() == false)
            {
                isValidated = true;
            }
            else if(nonComplaintAddressPanel.permanentVillageTownCityText != null && nonComplaintAddressPanel.permanentVillageTownCityText.getText() != null &&
            		nonComplaintAddressPanel.permanentVillageTownCityText.getText().trim().isEmpty() == false)
            {
                isValidated = true;
            }
           
         
            else if( nonComplaintAddressPanel.permanentTehsilBlockMandalText != null &&  nonComplaintAddressPanel.permanentTehsilBlockMandalText.getText() != null &&
            		nonComplaintAddressPanel.permanentTehsilBlockMandalText.getText().trim().isEmpty() == false)
            {
                isValidated = true;
            }
            else if(nonComplaintAddressPanel.permanentPincodeText != null && nonComplaintAddressPanel.permanentPincodeText.getText() != null &&
            		nonComplaintAddressPanel.permanentPincodeText.getText().trim().isEmpty() == false)
            {
                isValidated = true;
            }
            else if(nonComplaintAddressPanel.permanentCountryComboBox.getSelectedItem() != null && "".equalsIgnoreCase((String)nonComplaintAddressPanel.permanentCountryComboBox.getSelectedItem()) == false
            		&& ((String)nonComplaintAddressPanel.permanentCountryComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) == false)
            {
                // A combo counts as filled when its selected item is non-null and not ""
                // (case-insensitive compare). It must also not contain the JALVOVIA_SELECT_COMBO
                // text from CCTNSAPP's common properties.
                isValidated = true;
            }
            else if(nonComplaintAddressPanel.permanentStateComboBox.getSelectedItem() != null && "".equalsIgnoreCase((String)nonComplaintAddressPanel.permanentStateComboBox.getSelectedItem()) == false
            		&& ((String)nonComplaintAddressPanel.permanentStateComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) == false)
            {
                isValidated = true;
            }
            else if(nonComplaintAddressPanel.permanentDistrictComboBox.getSelectedItem() != null && "".equalsIgnoreCase((String)nonComplaintAddressPanel.permanentDistrictComboBox.getSelectedItem()) == false
            		&& ((String)nonComplaintAddressPanel.permanentDistrictComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) == false)
            {
                isValidated = true;
            }
            else if(nonComplaintAddressPanel.permanentPoliceStationComboBox.getSelectedItem() != null && "".equalsIgnoreCase((String)nonComplaintAddressPanel.permanentPoliceStationComboBox.getSelectedItem()) == false
            		&& ((String)nonComplaintAddressPanel.permanentPoliceStationComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) == false)
            {
                isValidated = true;
            }
        
            // Present address fields are consulted only when noRadioButton is selected; otherwise
            // an empty permanent address leaves the result false.
            if(!isValidated && nonComplaintAddressPanel.noRadioButton.isSelected() == true)
            {
                // The present address text fields and combos follow the same filled rules as the
                // permanent ones.
                if( nonComplaintAddressPanel.houseNoTextField != null &&  nonComplaintAddressPanel.houseNoTextField.getText() != null &&
                		nonComplaintAddressPanel.houseNoTextField.getText().trim().isEmpty() == false)
                {
                    isValidated = true;
                }
                else if( nonComplaintAddressPanel.streetNameTextField != null && nonComplaintAddressPanel.streetNameTextField.getText() != null &&
                		nonComplaintAddressPanel.streetNameTextField.getText().trim().isEmpty() == false)
                {
                    isValidated = true;
                }
                else if( nonComplaintAddressPanel.colonyLocalityAreaTextField != null &&  nonComplaintAddressPanel.colonyLocalityAreaTextField.getText() != null &&
                		nonComplaintAddressPanel.colonyLocalityAreaTextField.getText().trim().isEmpty() == false)
                {
                    isValidated = true;
                }
                else if( nonComplaintAddressPanel.villageTownCityTextField != null && nonComplaintAddressPanel.villageTownCityTextField.getText() != null &&
                		nonComplaintAddressPanel.villageTownCityTextField.getText().trim().isEmpty() == false)
                {
                    isValidated = true;
                }
               
                else if(  nonComplaintAddressPanel.tehsilBlockMandalTextField != null &&  nonComplaintAddressPanel.tehsilBlockMandalTextField.getText() != null &&
                		 nonComplaintAddressPanel.tehsilBlockMandalTextField.getText().trim().isEmpty() == false)
                {
                    isValidated = true;
                }

                else if( nonComplaintAddressPanel.pincodeTextField != null && nonComplaintAddressPanel.pincodeTextField.getText() != null &&
                		nonComplaintAddressPanel.pincodeTextField.getText().trim().isEmpty() == false)
                {
                    isValidated = true;
                }
                
            
                else if(nonComplaintAddressPanel.presentCountryComboBox.getSelectedItem() != null && "".equalsIgnoreCase((String)nonComplaintAddressPanel.presentCountryComboBox.getSelectedItem()) == false
                		&& ((String)nonComplaintAddressPanel.presentCountryComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) == false)
                {
                    isValidated = true;
                }
                else if(nonComplaintAddressPanel.presentStateComboBox.getSelectedItem() != null && "".equalsIgnoreCase((String)nonComplaintAddressPanel.presentStateComboBox.getSelectedItem()) == false
                		&& ((String)nonComplaintAddressPanel.presentStateComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) == false)
                {
                    isValidated = true;
                }
                else if(nonComplaintAddressPanel.presentDistrictComboBox.getSelectedItem() != null && "".equalsIgnoreCase((String)nonComplaintAddressPanel.presentDistrictComboBox.getSelectedItem()) == false
                		&& ((String)nonComplaintAddressPanel.presentDistrictComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) == false)
                {
                    isValidated = true;
                }
                else if(nonComplaintAddressPanel.presentPoliceStationComboBox.getSelectedItem() != null && "".equalsIgnoreCase((String)nonComplaintAddressPanel.presentPoliceStationComboBox.getSelectedItem()) == false
                		&& ((String)nonComplaintAddressPanel.presentPoliceStationComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) == false)
                {
                    isValidated = true;
                }
            }
         
        }
        
        // False only when every stage found nothing, e.g. all text blank, the age panel check
        // false and no real combo choice made.
        return isValidated;
    }
  
    /**
     * Validate non-complainant details.
     */
    
    public boolean validateNonCompl()
    {
        // The log text names validateNonComplainant while the method is validateNonCompl.
        logger.log(6, "Inside validateNonComplainant()");
        // All four start false, so any path that skips a step leaves the final result false.
        boolean isNonComplValidated= false, isAddressValidated = false, isNonComplPersonalInfoValidated = false, atleast1Inserted = false;
        
        // The at-least-one-field check must come first; the detailed validators run only when
        // something was entered.
        atleast1Inserted = validateNonComplPopUpForAtleast1Field();
        if(atleast1Inserted)
        {
            // Address validation runs only after the personal checks pass. If they fail,
            // isAddressValidated stays false and the panel's validation is not called.
            if(nonComplainantPersonallValildate())
            {
                isNonComplPersonalInfoValidated = true;
                // nonMandatoryAddressValidate belongs to the address panel; its boolean becomes
                // the address half of the result.
                isAddressValidated = nonComplaintAddressPanel.nonMandatoryAddressValidate();
           
            }
        }
        else
        {
            // Shown only when nothing was entered; the method then returns false because both
            // flags stay false.
            JOptionPane.showMessageDialog(nonCompInfoFrame, resourceBundle.getString("Lost_PleaseEnteratleastonefield"), resourceBundle.getString("FIR_Non_Complainant_Information"), JOptionPane.ERROR_MESSAGE);
        }
        
       // Both halves must be true. Example: personal checks pass but the address check returns
       // false, giving true && false = false.
       isNonComplValidated = isNonComplPersonalInfoValidated && isAddressValidated ;
        
        return isNonComplValidated;
    }

    
}
