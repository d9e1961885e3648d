/*
 * Collects the details of a seized automobile in a Swing dialog and copies them into an
 * AutomobileDto. saveAutomobile runs commonValidation and validationAutomobile, and calls
 * saveAutomobileSub only when both return true. saveAutomobileSub reads the category combos, the
 * radio buttons and the automobileTxtFld and automobileJCB arrays. It turns each chosen display
 * text back into an id through the lookup maps, attaches an uploaded file or blob, and then
 * disposes propInfoJFrame. The component arrays, the maps, commonList and rowSelected are shared
 * state that must be filled before a save, and updateCategoryJPanel switches which of twelve
 * category panels is shown.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.io.File;
import java.sql.Blob;
import java.util.List;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizure extends JDialog implements
		FIRInterface {
		/**
		 * Holds the trimmed registration date text from the last save; month and year, when
		 * non-null, are parsed as the manufacture month and year ids.
		 */
		String automobileRegistrationDate;
		String month;
		String year;
		private JalvoviaLogger		jalvoviaLogger						= JalvoviaLogger.getInstance();
		public File					automobileFile					= null;
		public File					automobileFileDirectory			= null;
		private JPanel					propCategoryJPanel;
		/**
		 * Lookup maps from id key to display text; saveAutomobileSub reverses them with
		 * viewUtils.getKeyForValue and parses the key found as an int.
		 */
		private Map					propertyAutoMobileStateMap;
		private Map					propertyAutoMobileDistrictMap;
		private Map					propertyAutoMobileLicenseMap;
		private Map					propertyPOICategoriesMap;
		private Map					propertyAutoMobileTypeMap;
		private Map					propertyAutoMobileMakeMap;
		private Map					propertyAutoMobileFuelMap;
		private Map					propertyAutoMobileUtilityeMap;
		private Map					propertyAutoMobileClassificationMap;
		private Map					propertyAutoMobileModelMap;
		private Map					propertyAutoMobileColoreMap;
		private Map                                                   automobileDriverSideMap;
		private Map                                                   natureMap;
		private Map                                                   belongsMap;
		private Map                                                   automobileVariantMap;
		/**
		 * Disposed at the end of saveAutomobileSub, so a successful save always closes this
		 * dialog.
		 */
		private JDialog                                               propInfoJFrame;
		JTextArea                                                     remarksTextAreaProp;
		public JComboBox                               propInfoYesJCB;
		public JComboBox                               natureOfPropertySeizedCombo;
		public JComboBox                               propBelongCombo;
		
		private JTextField                                            keepingValuablePropTextField;
		private JTextField                                            disposalOfPerishableTextField;
		private JRadioButton                                          identificationReqYesButton;
		private JRadioButton                                          identificationReqNoButton;
		private JRadioButton                                          signatureObtainedPocketButton;
		private JRadioButton                                          signatureObtainedBodyButton;
		private JRadioButton                                          perishableRadioButton;
		private JRadioButton                                          nonPerishableRadioButton;
		/**
		 * Must hold at least twelve panels, because updateCategoryJPanel indexes slots 0 to 11.
		 */
		private JPanel                                                selectCategoryJPanel[];
		PropertySeizureBaseDto                         propertySeizureBaseDto;
		JTextField				automobileRecEstimatedTextField;
		JTextArea				fileDescriptionArea=new JTextArea();
		/**
		 * Rows of AutomobileDto; rowSelected is the index of the row that an edit overwrites.
		 */
		List 					commonList;
		/**
		 * Of these nineteen slots, saveAutomobileSub reads 0 and 2 to 16: values, manufacture
		 * month/year, registration, chassis, engine, sizes, owner and insurance.
		 */
		JTextField[] automobileTxtFld=new JTextField[19];
		JTextField autoFileTypeTextField=new JTextField();
		/**
		 * saveAutomobileSub reads all twelve combos, from type of automobile at 0 to driver side
		 * at 11.
		 */
		JComboBox automobileJCB[]=new JComboBox[12];
		/**
		 * Slogan, special identification and remarks, in that order.
		 */
		JTextArea automobileJTextArea[]=new JTextArea[3];
		/**
		 * A single instance per dialog, so every dto saved from this dialog gets this same upload
		 * object.
		 */
		FileUploadDto automobileFileUploadDTO=new FileUploadDto();
		int rowSelected;
		JComboBox variantComboBox;
		/**
		 * The pairs numbered 1, 2 and 3 set the Y/N flags for registration number, full chassis
		 * number and full engine number.
		 */
		JRadioButton automobileRadioButtonYes1,automobileRadioButtonYes2,automobileRadioButtonYes3;
		JRadioButton automobileRadioButtonNo1,automobileRadioButtonNo2,automobileRadioButtonNo3;
		private ViewUtils viewUtils = new ViewUtils();
		
		 /**
		  * Shows the panel at index and hides the other eleven; an index outside 0 to 11 hides all
		  * twelve.
		  */
		 private void updateCategoryJPanel(int index) {
				
				jalvoviaLogger.log(6,"Inside updateCategoryJPanel(int index)");
				for (int i = 0; i < 12; i++) {
					if (i == index) {
						// The chosen panel is placed below the top strip at (0,55), sized 1200 by
						// 700, and added to propCategoryJPanel before it is shown.
						selectCategoryJPanel[index].setBounds(0, 55, 1200, 700);
						selectCategoryJPanel[index].setBackground(Color.white);
						propCategoryJPanel.add(selectCategoryJPanel[index]);
						selectCategoryJPanel[index].setVisible(true);
						selectCategoryJPanel[index].setLayout(null);
					} else{
						selectCategoryJPanel[i].setVisible(false);
					}
				}
			}
		
		/**
		 * Returns the propertySeizureBaseDto field whether or not validation passed; the entered
		 * values are copied only when both checks return true.
		 */
		public PropertySeizureBaseDto saveAutomobile(AutomobileDto automobileDto,Blob poiBlob, boolean isEdit){
			
			jalvoviaLogger.log(6," Inside  save the auto mobile information ");
			// A new entry and an edit both go through the same two checks before
			// saveAutomobileSub.
			if(!isEdit){// save the data 
				if(commonValidation()){
					boolean automobileValidation=validationAutomobile();		
					if (automobileValidation) {
						saveAutomobileSub(automobileDto,poiBlob);
					}
				}

			}else{// Update 
				
				// With the literal first, a null ncrSeizure takes the else branch instead of
				// throwing; both branches run the same validation and save steps.
				if("SUB".equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure())){
					if(commonValidation()){
						boolean automobileValidation=validationAutomobile();
						
						if (automobileValidation) {
							saveAutomobileSub(automobileDto,poiBlob);
						}
					}	
				}else{
					if(commonValidation()){
						boolean automobileValidation=validationAutomobile();
						
						if (automobileValidation) {
							saveAutomobileSub(automobileDto,poiBlob);
						}
					}	
				}
			}
			
			return propertySeizureBaseDto;
		}
		
		/**
		 * Copies the entered automobile details into the given dto; an already populated dto
		 * is replaced by the selected row of the common list.
		 * 
		 * @param automobileDto
		 * @param poiBlob
		 */
		private void saveAutomobileSub(AutomobileDto automobileDto,Blob poiBlob) {
			
			// On edit, the dto passed in is replaced by the row at rowSelected, and that row
			// object is the one filled below. Its slot in commonList keeps that same row
			// object.
			if(automobileDto.isIsObjectPopulated()){ // then existing object update 
				automobileDto = (AutomobileDto)commonList.get(rowSelected);
				commonList.set(rowSelected, automobileDto);
				
				// the same entry is also kept in the property of interest list
				int ik = propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().indexOf(automobileDto);
				if(ik>=0){
					propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().set(ik,automobileDto );
					
				}
				
				// Keeps the replacing row marked as populated, so a later save of it takes this
				// edit path again.
				automobileDto.setIsObjectPopulated(true);				
			}
			
			// The display names are stored first; the matching ids below are set only when the
			// combo has a selection.
			automobileDto.setPropertyOfCategory((String)propInfoYesJCB.getSelectedItem());
			automobileDto.setNatureOfProperty((String)natureOfPropertySeizedCombo.getSelectedItem());
			automobileDto.setPropertyBelongs((String)propBelongCombo.getSelectedItem());
			
			if(propInfoYesJCB.getSelectedItem()!=null){
				// getKeyForValue finds the map key whose value is the selected text, and
				// Integer.valueOf parses it; for example, if the map held "3" for the shown text,
				// id 3 is stored.
				automobileDto.setPropertyOfCategoryId(Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, (String)propInfoYesJCB.getSelectedItem())));
			}
			if(natureOfPropertySeizedCombo.getSelectedItem()!=null){
				automobileDto.setNatureOfPropertyId(Integer.valueOf(viewUtils.getKeyForValue(natureMap,(String)natureOfPropertySeizedCombo.getSelectedItem())));

			}
			if(propBelongCombo.getSelectedItem()!=null){
				automobileDto.setPropertyBelongsId(Integer.valueOf(viewUtils.getKeyForValue(belongsMap, (String)propBelongCombo.getSelectedItem())));

			}
			
			
			// If neither radio button is selected, the perishable flag keeps whatever value the
			// dto already had; the same holds for the other Y/N and P/B pairs below.
			if(perishableRadioButton.isSelected()){
				automobileDto.setPerishableRadioButton("Y");
			}
			
			if(nonPerishableRadioButton.isSelected()){
				automobileDto.setPerishableRadioButton("N");
			}
			
			automobileDto.setDisposalOfPerishable(disposalOfPerishableTextField.getText());
			
			
			if(identificationReqYesButton.isSelected()){
				automobileDto.setIdentificationReq("Y");
			}
			
			if(identificationReqNoButton.isSelected()){
				automobileDto.setIdentificationReq("N");
			}
			
			automobileDto.setKeepingValuable(keepingValuablePropTextField.getText());
			automobileDto.setRemarks(remarksTextAreaProp.getText());
			
			if(signatureObtainedPocketButton.isSelected()){
				automobileDto.setSignatureObtained("P");
			}
			
			if(signatureObtainedBodyButton.isSelected()){
				automobileDto.setSignatureObtained("B");
			}
			
			// Automobile 
			if(automobileTxtFld[0].getText()!=null && !"".equals(automobileTxtFld[0].getText())){
			    // Grouping commas are removed before storing, so "1,25,000" is stored as "125000";
			    // empty text stores "".
			    automobileDto.setAutomobileEstimatedRuppes(automobileTxtFld[0].getText().replaceAll(",", ""));
			}else{
				automobileDto.setAutomobileEstimatedRuppes("");
			}

			// The recovered value gets the same comma stripping, and "" when empty.
			if(automobileRecEstimatedTextField.getText()!=null && !"".equals(automobileRecEstimatedTextField.getText())){
			    automobileDto.setAutomobileEstimatedRecoveredValue(automobileRecEstimatedTextField.getText().replaceAll(",", ""));
			}else{
				automobileDto.setAutomobileEstimatedRecoveredValue("");
			}
			
			
			
			automobileDto.setTypeOfAutomobile((String)automobileJCB[0].getSelectedItem().toString());
			
			if(automobileJCB[0].getSelectedItem()!=null ){
				// The type id comes from propertyAutoMobileTypeMap by the selected text.
				automobileDto.setTypeOfAutomobileId(Integer.parseInt(viewUtils.getKeyForValue(propertyAutoMobileTypeMap,(String)automobileJCB[0].getSelectedItem().toString())));
			}else{
				automobileDto.setTypeOfAutomobileId(0);
				automobileDto.setTypeOfAutomobile("");
			}
			// The JALVOVIA_SELECT_COMBO entry is the combo's placeholder. It is treated like no
			// selection and stores id 0.
			if(automobileJCB[1].getSelectedItem()!=null && 
					(!automobileJCB[1].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
				
				automobileDto.setAutomobileManufacturerId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileMakeMap,(String)automobileJCB[1].getSelectedItem().toString())));
				automobileDto.setAutomobileManufacturer(automobileJCB[1].getSelectedItem().toString());
			}else{
				automobileDto.setAutomobileManufacturerId(0);
				
			}
			
			// The model placeholder or no selection stores id 0 and an empty model name.
			if(automobileJCB[2].getSelectedItem()!=null && 
					(!automobileJCB[2].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
				
				automobileDto.setAutomobileModelId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileModelMap,(String)automobileJCB[2].getSelectedItem().toString())));
				automobileDto.setAutomobileModel(automobileJCB[2].getSelectedItem().toString());
			}else{
				automobileDto.setAutomobileModelId(0);
				automobileDto.setAutomobileModel("");
			}

			// A real variant choice sets only the variant id; the variant name is written only in
			// the else branch, where it is cleared.
			if(variantComboBox.getSelectedItem()!=null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(variantComboBox.getSelectedItem()))
			{
				automobileDto.setAutomobileVariantId(Integer.valueOf(viewUtils.getKeyForValue(automobileVariantMap, (String)variantComboBox.getSelectedItem().toString())));
			}else{
				automobileDto.setAutomobileVariantId(0);
				automobileDto.setAutomobileVariant("");
			}

			// Each Yes/No pair maps to "Y" or "N" on its flag.
			if(automobileRadioButtonYes1.isSelected()){
				automobileDto.setRegNumberOfVehicleRadioButton("Y");
			}
			if(automobileRadioButtonNo1.isSelected()){
				automobileDto.setRegNumberOfVehicleRadioButton("N");
			}
			
			if(automobileRadioButtonYes2.isSelected()){
				automobileDto.setFullChasisNumberRadioButton("Y");
			}
			if(automobileRadioButtonNo2.isSelected()){
				automobileDto.setFullChasisNumberRadioButton("N");
			}	
			if(automobileRadioButtonYes3.isSelected()){
				automobileDto.setFullEngineNumberRadioButton("Y");
			}
			if(automobileRadioButtonNo3.isSelected()){
				automobileDto.setFullEngineNumberRadioButton("N");
			}	
			
			
			// The fuel placeholder stores id 0 and clears the fuel name; a real choice stores only
			// the id.
			if(automobileJCB[3].getSelectedItem().toString()!=null && 
					(!automobileJCB[3].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
				
				automobileDto.setAutomobileFuelId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileFuelMap,(String)automobileJCB[3].getSelectedItem().toString())));
				
			}else{
				automobileDto.setAutomobileFuelId(0);
				automobileDto.setAutomobileFuel("");
			}
			
			// month and year are only a fallback: text in automobileTxtFld[2] overwrites both ids
			// a few steps later.
			if(month!=null){
				automobileDto.setAutomobileManufacturerMonthId(Integer.parseInt(month));
			}else{
				automobileDto.setAutomobileManufacturerMonthId(0);
				
			}

			if(year!=null){
				automobileDto.setAutomobileManufacturerYearId(Integer.parseInt(year));
				
			}
			else{
				automobileDto.setAutomobileManufacturerYearId(0);
				
			}
			
			// The utility name is stored even when it is the placeholder; only the id falls back
			// to 0.
			automobileDto.setAutomobileMVUtility((String)automobileJCB[4].getSelectedItem().toString());
			
			if(automobileJCB[4].getSelectedItem().toString()!=null && 
					(!automobileJCB[4].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
				
				automobileDto.setAutomobileMVUtilityId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileUtilityeMap,(String)automobileJCB[4].getSelectedItem().toString())));
				
				
			}else{
				automobileDto.setAutomobileMVUtilityId(0);
				
			}
			
			if(automobileJCB[5].getSelectedItem()!=null && 
					(!automobileJCB[5].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
				
				automobileDto.setAutomobileColorId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileColoreMap,(String)automobileJCB[5].getSelectedItem().toString())));
				automobileDto.setAutomobileColor(automobileJCB[5].getSelectedItem().toString());
			}else{
				automobileDto.setAutomobileColorId(0);
				automobileDto.setAutomobileColor("");
				
			}
			
			// Text such as "04/2015" splits into "04" and "2015" and stores month 4 and year 2015.
			// Text without a slash gives one element, and reading auto[1] throws.
			if(automobileTxtFld[2].getText()!=null && !"".equalsIgnoreCase(automobileTxtFld[2].getText())){
				
				// month/year of manufacture
				String [] auto=this.automobileTxtFld[2].getText().split("/");
				automobileDto.setAutomobileManufacturerMonthId(Integer.valueOf(auto[0]));
				automobileDto.setAutomobileManufacturerYearId(Integer.valueOf(auto[1]));
				
			}
			
			if(!automobileTxtFld[3].getText().isEmpty()){
				automobileDto.setAutomobileRegistrationNo(automobileTxtFld[3].getText());
			}else{
				automobileDto.setAutomobileRegistrationNo("");
			}
			
			// The trimmed text is kept in the field, while the untrimmed text is what getSqlDate
			// converts.
			automobileRegistrationDate=this.automobileTxtFld[4].getText().trim();
			if(this.automobileTxtFld[4].getText().trim()!=null){
				automobileDto.setAutomobileRegistrationDate(JalvoviaFormatUtils.getSqlDate(automobileTxtFld[4].getText()));
			}else{
				automobileDto.setAutomobileRegistrationDate(null);
			}
			if(automobileJCB[6].getSelectedItem().toString()!=null && 
					(!automobileJCB[6].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
				
				automobileDto.setAutomobileClassificationId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileClassificationMap,(String)automobileJCB[6].getSelectedItem().toString())));
				
			}else{
				automobileDto.setAutomobileClassificationId(0);
			}
			
			if(!automobileTxtFld[5].getText().isEmpty()){
				automobileDto.setRegistrationPlace(automobileTxtFld[5].getText());
			}else{
				automobileDto.setRegistrationPlace("");
			}
			 
			
			if(automobileJCB[7].getSelectedItem().toString()!=null && 
					(!automobileJCB[7].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
				
				automobileDto.setAutomobileRegistrationStateId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileStateMap,(String)automobileJCB[7].getSelectedItem().toString())));
				
			}else{
				automobileDto.setAutomobileRegistrationStateId(0);
			}
			
			// Needs a district map and a non-empty selection; otherwise id 0 is stored and the
			// district name is set to the placeholder text instead of "".
			if(propertyAutoMobileDistrictMap!=null && automobileJCB[8].getSelectedItem()!= null && !"".equalsIgnoreCase(automobileJCB[8].getSelectedItem().toString())){
				
				// A new ViewUtils is used here for the same key lookup as the shared viewUtils.
				automobileDto.setAutomobileReigistrationDistricId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyAutoMobileDistrictMap, automobileJCB[8].getSelectedItem().toString())));
				automobileDto.setAutomobileReigistrationDistric(automobileJCB[8].getSelectedItem().toString());
			}else{
				automobileDto.setAutomobileReigistrationDistricId(0);
				automobileDto.setAutomobileReigistrationDistric(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			}
			
			if(!automobileTxtFld[6].getText().isEmpty()){
				automobileDto.setAutomobileChasisNo(automobileTxtFld[6].getText());
			}else{
				automobileDto.setAutomobileChasisNo("");
			}
			
			if(!automobileTxtFld[7].getText().isEmpty()){
				automobileDto.setAutomobileEngineNo(automobileTxtFld[7].getText());
			}else{
				automobileDto.setAutomobileEngineNo("");
			}
			
			// With the placeholder or no selection, both the license class id and the license
			// class are set to 0.
			if(automobileJCB[9].getSelectedItem()!=null && 
					(!automobileJCB[9].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
				automobileDto.setAutomobileLicenseClassId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileLicenseMap,(String)automobileJCB[9].getSelectedItem().toString())));
				
			}else{
				automobileDto.setAutomobileLicenseClassId(0);
				automobileDto.setAutomobileLicenseClass(0);
			}
			
			// Blank text after trimming stores 0. Otherwise the untrimmed text is parsed, so
			// "1500" gives 1500 but " 1500" or non-digits throw NumberFormatException; the same
			// holds for the size and weight fields below.
			if(!automobileTxtFld[8].getText().trim().equals("")){
				automobileDto.setAutomobileEngineCapacityCC(Integer.valueOf(automobileTxtFld[8].getText()));
			}else{
				automobileDto.setAutomobileEngineCapacityCC(0);
			}
			
			if(!automobileTxtFld[9].getText().trim().isEmpty()){
				automobileDto.setAutomobileSeatCapacity(Integer.valueOf(automobileTxtFld[9].getText()));
			}else{
				automobileDto.setAutomobileSeatCapacity(0);
			}
			if(!automobileTxtFld[10].getText().trim().isEmpty()){
				automobileDto.setAutomobileOverallLengthCM(Integer.valueOf(automobileTxtFld[10].getText()));
			}else{
				automobileDto.setAutomobileOverallLengthCM(0);
			}
			
			if(!automobileTxtFld[11].getText().trim().isEmpty()){
				automobileDto.setAutomobileWheelbase(Integer.valueOf(automobileTxtFld[11].getText()));
			}else{
				automobileDto.setAutomobileWheelbase(0);
			}
			
			
			if(!automobileTxtFld[12].getText().trim().isEmpty()){
				automobileDto.setautomobileULWWeight(Integer.parseInt(automobileTxtFld[12].getText()));
			}else{
				automobileDto.setautomobileULWWeight(0);
			}
			if(!automobileTxtFld[13].getText().trim().isEmpty()){
				automobileDto.setAutomobileMaxCarryingCapacity(Integer.parseInt(automobileTxtFld[13].getText()));
			}
			else{
				automobileDto.setAutomobileMaxCarryingCapacity(0);
			}
			
			// Unlike the other combos, this one is compared with the placeholder ignoring case; a
			// match stores "".
			if(!automobileJCB[10].getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){
				automobileDto.setAutomobileMade(automobileJCB[10].getSelectedItem().toString());

			}else{
				automobileDto.setAutomobileMade("");
			}
			
			// driver side
			automobileDto.setAutomobileDriverSideValue(automobileJCB[11].getSelectedItem().toString());
			// The driver side display value is stored above whatever is selected; only a real
			// choice also stores its id.
			if(automobileJCB[11].getSelectedItem().toString()!=null && 
					(!automobileJCB[11].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
				
				automobileDto.setAutomobileDriverSideId(Integer.valueOf(viewUtils.getKeyForValue(automobileDriverSideMap,(String)automobileJCB[11].getSelectedItem().toString())));
				
			}else{
				automobileDto.setAutomobileDriverSide(0);
				
			}
			
			// Owner, insurer and certificate number are copied as typed, empty text included.
			automobileDto.setAutomobileRegisOwner(automobileTxtFld[14].getText());
			automobileDto.setAutomobileInsuranceCompanyName(automobileTxtFld[15].getText());
			automobileDto.setAutomobileInsuredCertificateNo(automobileTxtFld[16].getText());
			automobileDto.setAutomobileSlogan(automobileJTextArea[0].getText());
			automobileDto.setAutomobileSpecialIdentification(automobileJTextArea[1].getText());
			automobileDto.setAutomobileRemarks(automobileJTextArea[2].getText());
			
			
			// Records that the save button produced this dto.
			automobileDto.setIsAutomobileSavedBtnClicked(true);// Save button has been clicked
			 // A newly chosen file takes precedence over poiBlob; the blob is attached only when
			 // no file was chosen, and with neither the dto's upload dto is not replaced.
			 if ( automobileFile!= null) {
                 
                 automobileFileUploadDTO.setFile(automobileFile);
                 automobileFileUploadDTO.setFileCurrentDirectory(automobileFileDirectory);
                 automobileFileUploadDTO.setFileName(autoFileTypeTextField.getText());
                 automobileFileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
                 automobileDto.setAutomobileFileUploadedDTO(automobileFileUploadDTO);
              
           }else if(poiBlob!=null){
				
				 automobileFileUploadDTO.setUploadedFileBlob(poiBlob);
				 automobileFileUploadDTO.setFileCurrentDirectory(automobileFileDirectory);
				 automobileFileUploadDTO.setFileName(autoFileTypeTextField.getText());
				 automobileFileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
				 automobileDto.setAutomobileFileUploadedDTO(automobileFileUploadDTO);
				 
			 }
           
					// The description is written onto the shared upload object even when neither
					// file nor blob was attached.
					if(fileDescriptionArea.getText()!=null){
					automobileFileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
					}

		// Set on both new and edited rows, so every saved dto is flagged for insertion.
		automobileDto.setIsToBeInserted(true);

			 // The dialog is closed after copying; the caller then gets the updated data through
			 // the dto that saveAutomobile returns.
			 propInfoJFrame.dispose();
		}
		
}
