/*
 * Validates the complainant and enquiry-officer inputs of a lost-property registration dialog and,
 * when every check passes, copies them into the shared LostPropertyBaseDto and saves the
 * registration through LostPropertyBo. commonValidationsOfTwoTab runs its checks in a fixed order
 * and stops at the first failure, switching the outer tab pane (and, for complainant fields, the
 * inner one) toward the failing input. After the checks it builds the complainant and officer
 * DTOs, then picks one save method from the property-of-interest saved-button flags already set on
 * the base DTO. After any save attempt the base DTO is reset and the lost-property screen is shown
 * again; on success the user is first offered a printout.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.bo.lostProperty.LostPropertyBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.lostProperty.EnquiryOfficerDetail;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Dialog that acts as an FIRInterface; its Swing fields and maps must all be assigned before
 * commonValidationsOfTwoTab runs, since that method reads them without null checks.
 */
public class UBPPropertyInformation extends javax.swing.JDialog implements FIRInterface{
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Static, so one bundle is shared by every instance; it supplies every label passed to the
	 * validators and every message text, and it must be loaded before validation or each getString
	 * call throws.
	 */
	static ResourceBundle resourceBundal ;
	
	/**
	 * Its selected display text is turned back into a key through EOMap when the enquiry officer
	 * detail is built.
	 */
	private javax.swing.JComboBox EOCombo;
	/**
	 * Inner complainant pane; validation failures select index 0 for most personal fields and
	 * index 1 for the address panel.
	 */
	public JTabbedPane complainantLPTabPane;
	private javax.swing.JComboBox otherInfoOccupationCombo;
	private javax.swing.JTextArea RemarksTextArea;
	/**
	 * Only element 3 is read in the shown code, as the expected enquiry completion date.
	 */
	private javax.swing.JTextField[] officerTextField;
	
	/**
	 * Display-to-key lookups: the saved value is the map key found for the combo's selected text,
	 * not the text itself.
	 */
	Map<String, String> personalInfoGenderMap;
    Map<String, String> EOMap;
	/**
	 * Raw type, passed to the same getKeyForValue lookup as the typed maps.
	 */
	Map personalInfoOccupationMap;   
    
	/**
	 * Static outer pane shared across instances; failures select index 1 for complainant checks
	 * and index 2 for enquiry officer checks.
	 */
	public static JTabbedPane lpRegistrationJTabPane;
	/**
	 * Shared registration state: this class fills the complainant and enquiry officer parts, while
	 * the property and property-of-interest flags it reads are set elsewhere.
	 */
	LostPropertyBaseDto lostPropertyBaseDto ;
	
	/**
	 * Rows become the complainant's mobile number list; column 1 of row 0 also supplies the two
	 * primary mobile parts.
	 */
	DefaultTableModel  multipleMobileModel;
	/**
	 * Indexes 0, 1, 2, 3 and 8 are read here: UID, first, middle and last name, and relative name.
	 */
	private javax.swing.JTextField compPersonalInfoTextField[];
	private javax.swing.JComboBox compPersonalInfoRelationTypeCombo;
	/**
	 * Validates its own fields and supplies the AddressInformationDto stored on the complainant.
	 */
	private AddressInformationPanelNew complainantAddressPanel ;
	Map<String, String> personalInfoRelationTypeMap;
	private javax.swing.JTextField mobileNumTextField1;
	private javax.swing.JTextField mobileNumTextField2;
	
	/**
	 * Receives the complainant's personal-info DTO while it is being built, so whatever it writes
	 * there lands in the saved record.
	 */
	private AgePanel agePanel;
	
	private javax.swing.JComboBox compPersonalInfoGenderCombo;
		
	/**
	 * Has no initializer here, unlike cctnsofflineValidation below, so it must be assigned before
	 * validation or the empty-field and combo checks throw.
	 */
	JALVOVIAOfflineValidation JALVOVIAValidation;
	JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
	   
	/**
	 * Returns false on every path, including after a successful save, so the result cannot tell
	 * callers whether a registration was stored. The checks form one else-if chain: the first
	 * failing one switches tabs and returns, so later checks never run and no DTO is touched.
	 */
	public boolean commonValidationsOfTwoTab() {
	    
	    logger.log(6, "commonValidationsOfTwoTab.....This is validation method");
		
	    
	    //--- Personal Info.
	    if (!cctnsofflineValidation.minLengthValidation(12,
			resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("FIR_UID"),compPersonalInfoTextField[0])) {
	    
	    	// First check: minimum length 12 on the UID field; a failure jumps to the complainant
	    	// tab and its first inner page.
	    	lpRegistrationJTabPane.setSelectedIndex(1);
			complainantLPTabPane.setSelectedIndex(0); 
			return false;
		}else if (!JALVOVIAValidation.validateEmpty(compPersonalInfoTextField[1],
			resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("Lost_FirstName"))) {
			
			lpRegistrationJTabPane.setSelectedIndex(1);
			complainantLPTabPane.setSelectedIndex(0);
			return false;
		} else if (!JALVOVIAValidation.validateEmpty(compPersonalInfoTextField[3],
			resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("Lost_LastName"))) {
			
			lpRegistrationJTabPane.setSelectedIndex(1);
			complainantLPTabPane.setSelectedIndex(0);
			return false;
		} else if (!cctnsofflineValidation.minLengthValidation(2,
			resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("Lost_FirstName"), compPersonalInfoTextField[1])) {
			
			lpRegistrationJTabPane.setSelectedIndex(1);
			complainantLPTabPane.setSelectedIndex(0);
			return false;
		} else if (!cctnsofflineValidation.minLengthValidation(2,
			resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("Lost_MiddleName"), compPersonalInfoTextField[2])) {
			
			lpRegistrationJTabPane.setSelectedIndex(1);
			complainantLPTabPane.setSelectedIndex(0);
			return false;
		} else if (!cctnsofflineValidation.minLengthValidation(2,
			resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("Lost_LastName"), compPersonalInfoTextField[3])) {
			
			lpRegistrationJTabPane.setSelectedIndex(1);
			complainantLPTabPane.setSelectedIndex(0);
			return false;
		}else if (!cctnsofflineValidation.isValidFirstDigit(
				compPersonalInfoTextField[0],
				resourceBundal.getString("FIR_Complainant_Details")+" "+resourceBundal.getString("FIR_UID"))) {

				lpRegistrationJTabPane.setSelectedIndex(1);
				// Unlike the neighbouring personal-info checks, this failure selects inner index
				// 1.
				complainantLPTabPane.setSelectedIndex(1);
				return false;
			} else if (!JALVOVIAValidation.isComboSelected(compPersonalInfoGenderCombo,
                            resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("LOC_Gender"))) {

					lpRegistrationJTabPane.setSelectedIndex(1);
					complainantLPTabPane.setSelectedIndex(0);
					return false;
				}else if (!JALVOVIAValidation.isComboSelected(
					compPersonalInfoRelationTypeCombo,
					resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("FIR_Relation_Type"))) {

							lpRegistrationJTabPane.setSelectedIndex(1);
							complainantLPTabPane.setSelectedIndex(0);
							return false;
						} else if (!JALVOVIAValidation.validateEmpty(compPersonalInfoTextField[8],
							resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("FIR_Relative_Name"))) {
							
							lpRegistrationJTabPane.setSelectedIndex(1);
							complainantLPTabPane.setSelectedIndex(0);
							return false;
						} else if (!cctnsofflineValidation.minLengthValidation(2,
							resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("FIR_Relative_Name"), compPersonalInfoTextField[8])) {
							
							lpRegistrationJTabPane.setSelectedIndex(1);
							complainantLPTabPane.setSelectedIndex(0);
							return false;
						}
					else if (!cctnsofflineValidation.isValidFirstDigit(
					mobileNumTextField1,
					resourceBundal.getString("FIR_Complainant_Details")+" : " + resourceBundal.getString("FIR_MOBILENO"))) {
						// Mobile checks run in order: first digit and length of field 1, then
						// first digit and length of field 2, then isValidMobileNumber on both
						// together; the minimum lengths passed are 1 and 10.
						lpRegistrationJTabPane.setSelectedIndex(1);
		                complainantLPTabPane.setSelectedIndex(0);
						return false;
					}
					else if (!cctnsofflineValidation.minLengthValidation(1,
					resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("FIR_MOBILENO"), mobileNumTextField1)) {
						
						lpRegistrationJTabPane.setSelectedIndex(1);
						complainantLPTabPane.setSelectedIndex(0);
						return false;
					}
					else if (!cctnsofflineValidation.isValidFirstDigit(
							mobileNumTextField2,
							resourceBundal.getString("FIR_Complainant_Details")+" : " + resourceBundal.getString("FIR_MOBILENO"))) {
								lpRegistrationJTabPane.setSelectedIndex(1);
				                complainantLPTabPane.setSelectedIndex(0);
								return false;
							}
							else if (!cctnsofflineValidation.minLengthValidation(10,
							resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("FIR_MOBILENO"), mobileNumTextField2)) {
							lpRegistrationJTabPane.setSelectedIndex(1);
			                complainantLPTabPane.setSelectedIndex(0);
							return false;
							}
							else if (!cctnsofflineValidation
									.isValidMobileNumber(mobileNumTextField1,
											mobileNumTextField2)) {

								lpRegistrationJTabPane.setSelectedIndex(1);
				                complainantLPTabPane.setSelectedIndex(0);
								return false;
							}
							
							//Address Panel
							else if(!complainantAddressPanel.validateAdressPanelInformation()){
								
								lpRegistrationJTabPane.setSelectedIndex(1);
								// Address failures select inner index 1, the page that is not used
								// by the personal-info checks above.
								complainantLPTabPane.setSelectedIndex(1);
								return false;
							}
							
                                                        //EO Combo
                                                        else if (!cctnsofflineValidation.isComboSelected(EOCombo,
            resourceBundal.getString("FIR_Enquiry_Officer_Details")+": "+resourceBundal.getString("Name_of_EO"))) {
                // Enquiry officer failures only switch the outer pane to index 2; the inner
                // complainant pane is left as it was.
                lpRegistrationJTabPane.setSelectedIndex(2);
                return false;
							}
                                                          else if (!cctnsofflineValidation.minLengthValidationTextArea(10,
            resourceBundal.getString("GD_Remarks"), RemarksTextArea)) {

                // Remarks need a minimum length of 10 via minLengthValidationTextArea; this is the
                // last check before data is copied.
                lpRegistrationJTabPane.setSelectedIndex(2);
                 return false;
                 }
							
			else {
		      // Everything from here on, DTO building and saving alike, runs inside the try, so
		      // any runtime failure lands in the catch below and the method returns false.
		      try {
		    	  // A fresh CoreInfoDto each call; it replaces whatever complainant core info the
		    	  // base DTO held before.
		    	  CoreInfoDto coreInfoDtoComplaint = new CoreInfoDto();
		    	  coreInfoDtoComplaint.getPersonalInoDto().setUID(compPersonalInfoTextField[0].getText());
		    	  coreInfoDtoComplaint.getPersonalInoDto().setFirstName(compPersonalInfoTextField[1].getText());
		    	  coreInfoDtoComplaint.getPersonalInoDto().setMiddleName(compPersonalInfoTextField[2].getText());
		    	  coreInfoDtoComplaint.getPersonalInoDto().setLastName(compPersonalInfoTextField[3].getText());
		    	 
		    	  // The gender combo passed isComboSelected above, so it has a selected item to
		    	  // read here.
		    	  String gender = compPersonalInfoGenderCombo.getSelectedItem().toString();
                  String sex = new ViewUtils().getKeyForValue(personalInfoGenderMap, gender);
		      	  coreInfoDtoComplaint.getPersonalInoDto().setGender(sex);
		      	  
		      	agePanel.setPersonalAgePanelDto(coreInfoDtoComplaint.getPersonalInoDto());
		      
		                //set occupation to personalInfoDto
		          if (!otherInfoOccupationCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){
		          	  
		          	 String occupation = otherInfoOccupationCombo.getSelectedItem().toString();
		             String occup = new ViewUtils().getKeyForValue(personalInfoOccupationMap, occupation);
		              
		          	  coreInfoDtoComplaint.getPersonalInoDto().setOccupation(occup);
		          }
		   
				  	  
				//set relation type to personalInfoDto 
				if(!compPersonalInfoRelationTypeCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){
					String aaf = compPersonalInfoRelationTypeCombo.getSelectedItem().toString();
		            String relType = new ViewUtils().getKeyForValue(personalInfoRelationTypeMap, aaf);	
		            
					coreInfoDtoComplaint.getPersonalInoDto().setRelationType(relType);
				}else{
					coreInfoDtoComplaint.getPersonalInoDto().setRelationType("");
				}
				//set relation name in personalInfoDto
				coreInfoDtoComplaint.getPersonalInoDto().setRelativeName(compPersonalInfoTextField[8].getText());
				// set list of table model into mobileNumberDtoList
				coreInfoDtoComplaint.getPersonalInoDto().setMobileNumberTableModelDtoList(new ViewUtils().createTableModelDtoListForMobileNumbers(multipleMobileModel.getDataVector()));
				
				// Splits row 0, column 1 on '-': "ab-cd" gives first "ab" and second "cd"; "ab" or
				// "ab-" (trailing empty parts are dropped by split) gives first "ab" and second
				// ""; "a-b-c" gives three parts, neither branch runs and both fields keep their
				// defaults.
				if (multipleMobileModel.getRowCount() > 0) {
					
					String mob = multipleMobileModel.getValueAt(0, 1).toString();
				
					String[] mobArray = mob.split("-");
					if (mobArray.length == 2) {
						
							coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerfirst(mobArray[0]);
							coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerSecond(mobArray[1]);
						
					} else if(mobArray.length == 1) {
						
							coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerfirst(mobArray[0]);
							coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerSecond("");
						
					}
					
				} else {
					
						coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerfirst("");
						coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerSecond("");
				
				}
		      	
				lostPropertyBaseDto.getComplainantDto().setCoreInfoDto(coreInfoDtoComplaint);
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(22);
				lostPropertyBaseDto.getComplainantDto().setIsObjectPopulated(true);
				
				new ViewUtils();
                 AddressInformationDto addr = complainantAddressPanel.getAddressInformationDto();
				
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().setAddressInformationDto(addr);
				// The flag is set again after the address is attached; the complainant and officer
				// flags are both true by the time the save branches below are tested.
				lostPropertyBaseDto.getComplainantDto().setIsObjectPopulated(true);
                                
				EnquiryOfficerDetail enquiryOfficerDetail = new EnquiryOfficerDetail();
                String aas = EOCombo.getSelectedItem().toString();
                // Reverse lookup from the officer's display name to its key; that key, not the
                // name, is stored as the name of the EO.
                String Enquiry = new ViewUtils().getKeyForValue(EOMap, aas);
						
				enquiryOfficerDetail.setNameOfEO(Enquiry);
				// The expected completion date comes from officerTextField[3] and is converted by
				// JalvoviaFormatUtils.getSqlDate.
				enquiryOfficerDetail.setExpectedDateToCompleteEnquiry(JalvoviaFormatUtils.getSqlDate(officerTextField[3].getText()));
				enquiryOfficerDetail.setRemarks(RemarksTextArea.getText());
			
				
				lostPropertyBaseDto.getEnquiryOfficerDto().setEnquiryOfficerDetail(enquiryOfficerDetail);
                lostPropertyBaseDto.getEnquiryOfficerDto().setIsObjectPopulated(true);

				  // The else-if order decides which save runs: cultural, then document, then
				  // electrical, then currency when neither the jewelry nor the other-property flag
				  // is set, then jewelry, then other property. With the lost-property flag set,
				  // one of the last three always matches (if both jewelry and other are set,
				  // jewelry wins), so the mandatory-field message appears only when
				  // getLostPropertyDto() is not populated.
				  if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated()
						  && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated()
						   && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated()
						&& lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().isIsCulturalPropertySavedBtnClicked()) {

									// The save method's boolean result picks between the print
									// prompt and the retry message.
									if (new LostPropertyBo().saveLostPropertyRegCul(lostPropertyBaseDto)) {
										 // The message shows the last four digits of the
										 // registration number followed by JalvoviaFormatUtils.YEAR.
										 // Index 0 is the first option, Yes, and printing happens
										 // only then. Closing the dialog returns -1, so nothing is
										 // printed.
										 int vv =  JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully_FIR"),
							                       resourceBundal.getString("FIR_Lost_Property"), JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, 
							                       new String[] {resourceBundal.getString("Yes_Button") , resourceBundal.getString("No_Button") }, resourceBundal.getString("Yes_Button"));
										 if(vv == 0){
												printForm();
										 	}
										
											} else {
											JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));
											}
									
									
									// Reset runs after both outcomes of the save, so the entered
									// data is cleared even when the retry message was shown.
									lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
									// Returns the application to the lost-property screen once the
									// base DTO has been reset.
									CCTNSAPP.getInstance().showLostProperty();
										
								}else if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated()
										  && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated()
										   	 && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated()
										&& lostPropertyBaseDto.getPropertyOfINterestDto().getpOIDocumentDto().isIsDocumentSavedBtnClicked()) {

												// Document branch: same prompt, reset and return
												// flow as the cultural branch, calling
												// saveLostPropertyRegDocu.
												if (new LostPropertyBo().saveLostPropertyRegDocu(lostPropertyBaseDto)) {
													int vv =  JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully_FIR"),
									                       resourceBundal.getString("FIR_Lost_Property"), JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, 
									                       new String[] {resourceBundal.getString("Yes_Button") , resourceBundal.getString("No_Button") }, resourceBundal.getString("Yes_Button"));
											 if(vv == 0){
													printForm();
											 	}
													
												} else {
													JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));													
													}
												
												lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
												CCTNSAPP.getInstance().showLostProperty();
								}
									
									else if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated()
											  && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated()
											   && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated()
											&& lostPropertyBaseDto.getPropertyOfINterestDto().getpOIElectrical().isIsElectricalSavedBtnClicked()) {

													// Electrical branch: same flow, calling
													// saveLostPropertyRegEle.
													if (new LostPropertyBo().saveLostPropertyRegEle(lostPropertyBaseDto)) {
														int vv =  JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully_FIR"),
										                       resourceBundal.getString("FIR_Lost_Property"), JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, 
										                       new String[] {resourceBundal.getString("Yes_Button") , resourceBundal.getString("No_Button") }, resourceBundal.getString("Yes_Button"));
												 if(vv == 0){
														printForm();
												 	}
														
													} else {
														JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));
														}
													
													lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
													CCTNSAPP.getInstance().showLostProperty();
									}
									
									else if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated()
											  && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated()
											   && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated()
											&& !lostPropertyBaseDto.getPropertyOfINterestDto().getpOIJewelryDto().isIsJewelrySavedBtnClicked()
											&& !lostPropertyBaseDto.getPropertyOfINterestDto().getpOIOtherPropertyDto().isIsOtherPropertySavedBtnClicked()){
										
												// This branch checks the three populated flags and
												// that the jewelry and other-property saved-button
												// flags are not set.
												if (new LostPropertyBo().saveLostPropertyRegCurrency(lostPropertyBaseDto)) {
													// Same prompt flow as the other save branches: Yes
													// (index 0) prints, any other result does not.
													int vv =  JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully_FIR"),
									                       resourceBundal.getString("FIR_Lost_Property"), JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, 
									                       new String[] {resourceBundal.getString("Yes_Button") , resourceBundal.getString("No_Button") }, resourceBundal.getString("Yes_Button"));
											 if(vv == 0){
													printForm();
											 	}
													
												} else {
													JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));
													}
												
												lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
												CCTNSAPP.getInstance().showLostProperty();
												
									}
									
										
									else if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated()
											  && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated()
											   && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated()
											&& lostPropertyBaseDto.getPropertyOfINterestDto().getpOIJewelryDto().isIsJewelrySavedBtnClicked()) {

													// Reached only when the jewelry flag is set, because
													// the currency branch above already took every case
													// where both the jewelry and other-property flags
													// were unset.
													if (new LostPropertyBo().saveLostPropertyRegJew(lostPropertyBaseDto)) {
														
														int vv =  JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully_FIR"),
										                       resourceBundal.getString("FIR_Lost_Property"), JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, 
										                       new String[] {resourceBundal.getString("Yes_Button") , resourceBundal.getString("No_Button") }, resourceBundal.getString("Yes_Button"));
												 if(vv == 0){
														printForm();
												 	}
														
													} else {
														JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));													
														}
													
													lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
													CCTNSAPP.getInstance().showLostProperty();
									}else if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated()
											  && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated()
											   && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated()
											&& lostPropertyBaseDto.getPropertyOfINterestDto().getpOIOtherPropertyDto().isIsOtherPropertySavedBtnClicked()) {

													// Other-property branch: reached only when the
													// other-property flag is set and the jewelry flag is
													// not.
													if (new LostPropertyBo().saveLostPropertyRegOther(lostPropertyBaseDto)) {
														int vv =  JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully_FIR"),
										                       resourceBundal.getString("FIR_Lost_Property"), JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, 
										                       new String[] {resourceBundal.getString("Yes_Button") , resourceBundal.getString("No_Button") }, resourceBundal.getString("Yes_Button"));
												 if(vv == 0){
														printForm();
												 	}
														
													} else {
														JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));
														
														}
													
													lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
													CCTNSAPP.getInstance().showLostProperty();
													
												    // Only this branch ends by calling forceLogoutUser,
												    // after the reset and the return to the
												    // lost-property screen.
												    CCTNSAPP.getInstance().forceLogoutUser();
									}
									
								else {
		                   // Shown when the lost-property part is not populated; nothing is saved
		                   // or reset, and the entered data stays in the dialog.
		                   JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("LOC_Message_Mandatory"));
							}
	 		
	 }catch (Exception ex) {
		// Prints the stack trace and also logs it at SEVERE under the RegistrationLostProperty
		// logger name, not this class's.
		ex.printStackTrace();
			Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE,
					null, ex);
		}
	 		}	
		// Reached after a save, after the mandatory-field message and after a caught exception
		// alike.
		return false;
	}
}
