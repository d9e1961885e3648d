/*
 * Fills the seizure dialog's widgets from saved records when a seized item is opened for editing.
 * For an automobile, each stored numeric id is turned into a decimal string, looked up in a lookup
 * map to get a display value, and that value is selected in the matching combo box; plain values
 * go straight into text fields. Currency records are handled partly here and partly by
 * coinCurrencyPanel, while cultural and document records go entirely to
 * propertyInformationSeizureTwo. Every setter dereferences the maps, combo boxes, panels and array
 * slots it uses, so these must be populated before any setter runs.
 */
package org.jalvovia.cas.state.offline.view.investigation;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CoinCurrencyPanel;
import org.jalvovia.cas.state.offline.common.view.CulturalCommonPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Implements FIRInterface and JalvoviaConstants; the methods below only push DTO values into
 * components and never read the form back.
 */
public class PropertyInformationSeizure extends JDialog implements FIRInterface,JalvoviaConstants{

	/**
	 * Receives the formatted estimated recovered value, which has no slot in automobileTxtFld.
	 */
	private JTextField automobileRecEstimatedTextField;

	/**
	 * Raw maps keyed by the id as a decimal string, so get returns Object and the result is passed
	 * to setSelectedItem unchanged.
	 */
	private Map propertyAutoMobileStateMap;

	private Map propertyAutoMobileDistrictMap;

	private Map propertyAutoMobileLicenseMap;

	/**
	 * Target of setCult and setDocument, which hand their DTOs over without touching this dialog's
	 * own widgets.
	 */
	private PropertyInformationSeizureTwo propertyInformationSeizureTwo;

	/* ------------Automobile Map Starts------------- */
	private Map<String, String> propertyPOICategoriesMap;

	/**
	 * Like the maps below, keyed by String.valueOf(id); for example id 4 is looked up as "4", and
	 * the value is the text shown in the combo.
	 */
	private Map<String, String> propertyAutoMobileTypeMap;

	private Map<String, String> propertyAutoMobileMakeMap;

	private Map<String, String> propertyAutoMobileFuelMap;

	private Map<String, String> propertyAutoMobileUtilityeMap;

	private Map<String, String> propertyAutoMobileClassificationMap;
	/**
	 * Consulted only when the model id is non-zero.
	 */
	private Map<String, String> propertyAutoMobileModelMap;
	private Map<String, String> propertyAutoMobileColoreMap;
	/**
	 * Maps the driver-side number to its combo text; a value of 0 takes the placeholder path
	 * instead.
	 */
	private Map<String, String> automobileDriverSideMap;

	/**
	 * natureMap and belongsMap are read only by setCurrency; the automobile path selects stored
	 * display strings directly.
	 */
	private Map<String, String> natureMap;
	private Map<String, String> belongsMap;
	private Map<String, String> automobileVariantMap;

	/* ------------Automobile Map Ends------------- */

	/* ------------Automobile combo box Starts------------- */
	private JComboBox propInformationComboBox;
	/**
	 * Shared by the automobile and currency paths, so whichever setter runs last decides the
	 * selection.
	 */
	private JComboBox natureOfPropertySeizedCombo;
	private JComboBox propBelongCombo;
	private JComboBox variantComboBox;

	/* ------------Automobile combo box Ends------------- */
	
	private JTextField actionTakenTextField;
	/**
	 * Both setters select one of these from a Y/N flag and, for either value, make
	 * actionTakenTextField editable.
	 */
	private JRadioButton perishableRadioButton;
	private JRadioButton nonPerishableRadioButton;

	/**
	 * Receives the uploaded file's description when the automobile record carries file data.
	 */
	JTextArea fileDescriptionArea= new JTextArea();
	
	/* ------------Automobile Fields Starts----------------- */
    JTextField[] automobileTxtFld = new JTextField[19]; 
    JTextField autoFileTypeTextField = new JTextField();
    /**
     * Slots: 0 type, 1 make, 2 model, 3 fuel, 4 utility, 5 colour, 6 classification, 7 state, 8
     * district, 9 licence class, 10 made, 11 driver side.
     */
    JComboBox[] automobileJCB = new JComboBox[12];
    /**
     * Slots: 0 slogan, 1 special identification, 2 remarks.
     */
    JTextArea[] automobileJTextArea = new JTextArea[3];
	/* ------------Automobile Fields Ends----------------- */
	
	boolean isEdit=false;


	/**
	 * Fills the automobile form from a saved record. The category combo is disabled first, so the
	 * category cannot change while editing. Throughout, an id of 0, or an id with no entry in its
	 * lookup map, selects the JALVOVIA_SELECT_COMBO placeholder instead of a value.
	 */
	public void setAutomobilePropertyEdit(AutomobileDto automobileDto, boolean isEdit){
		
		// Kept in a field, whereas setCurrency only passes its flag on to coinCurrencyPanel.
		this.isEdit=isEdit;
		propInformationComboBox.setEnabled(false);
		
		// The new document replaces the field's model and drops any earlier text, so it must be
		// installed before the estimated value is written below.
		automobileTxtFld[0].setDocument(new LimitedDocument(20));
		// A missing key selects the placeholder; for example category id 7 with no "7" entry
		// leaves the combo on the placeholder.
		if (propertyPOICategoriesMap.get(String.valueOf(automobileDto.getPropertyOfCategoryId())) == null) {
			propInformationComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}else{
			propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(automobileDto.getPropertyOfCategoryId())));
		}
		// Blank, null and "0" all leave the field as it was; "1500" is passed to formatCurrency
		// and the result is shown.
		if(automobileDto.getAutomobileEstimatedRuppes() != null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes()) && !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())){
			
			automobileTxtFld[0].setText(new ViewUtils().formatCurrency(automobileDto.getAutomobileEstimatedRuppes()));
		}
		if(automobileDto.getAutomobileEstimatedRecoveredValue() != null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRecoveredValue()) && !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRecoveredValue())){
			
			automobileRecEstimatedTextField.setText(new ViewUtils().formatCurrency(automobileDto.getAutomobileEstimatedRecoveredValue()));
		}
		
		if (propertyAutoMobileTypeMap.get(String.valueOf(automobileDto.getTypeOfAutomobileId())) == null) {
			automobileJCB[0].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}else{
			automobileJCB[0].setSelectedItem(propertyAutoMobileTypeMap.get(String.valueOf(automobileDto.getTypeOfAutomobileId())));
		}
		
		// Unlike the type lookup, a null map or an empty display string also falls back to the
		// placeholder.
		if ((propertyAutoMobileMakeMap == null) || (propertyAutoMobileMakeMap.get(String.valueOf(automobileDto.getAutomobileManufacturerId())) == null) || propertyAutoMobileMakeMap.get(String.valueOf(automobileDto.getAutomobileManufacturerId())).equals("")) {
			automobileJCB[1].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			automobileJCB[1].setSelectedItem(propertyAutoMobileMakeMap.get(String.valueOf(automobileDto.getAutomobileManufacturerId())));
		}
		// Only a zero id takes the placeholder path; any other id is looked up and its result is
		// selected as is.
		if (automobileDto.getAutomobileModelId() == 0) {
			automobileJCB[2].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			automobileJCB[2].setSelectedItem(propertyAutoMobileModelMap.get(String.valueOf(automobileDto.getAutomobileModelId())));
		}
		
		// A null map is treated like a zero id, so the placeholder is chosen.
		if ( automobileVariantMap != null &&  automobileDto.getAutomobileVariantId() != 0  ) {
			variantComboBox.setSelectedItem(automobileVariantMap.get(String.valueOf(automobileDto.getAutomobileVariantId())));
		} else {
			variantComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		// Both parts must be non-zero; month 3 with year 12 is shown as "3/12", without zero
		// padding.
		if(automobileDto.getAutomobileManufacturerMonthId()!= 0 && automobileDto.getAutomobileManufacturerYearId() != 0){
			
			automobileTxtFld[2].setText(String.valueOf(automobileDto.getAutomobileManufacturerMonthId())+"/"+String.valueOf(automobileDto.getAutomobileManufacturerYearId()));
		}
		
		// Fuel goes into slot 3; as with model, only a zero id chooses the placeholder.
		if (automobileDto.getAutomobileFuelId() != 0) {
			
			automobileJCB[3].setSelectedItem(propertyAutoMobileFuelMap.get(String.valueOf(automobileDto.getAutomobileFuelId())));
		} else {
			automobileJCB[3].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// Classification sits in slot 6 and utility in slot 4, so slot order does not follow the
		// order of these steps.
		if (automobileDto.getAutomobileClassificationId() != 0) {
			automobileJCB[6].setSelectedItem(propertyAutoMobileClassificationMap.get(String.valueOf(automobileDto.getAutomobileClassificationId())));
		} else {
			automobileJCB[6].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		if (automobileDto.getAutomobileMVUtilityId() != 0) {
			automobileJCB[4].setSelectedItem(propertyAutoMobileUtilityeMap.get(String.valueOf(automobileDto.getAutomobileMVUtilityId())));
		} else {
			automobileJCB[4].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		// Colour also tolerates a null map by falling back to the placeholder.
		if (propertyAutoMobileColoreMap != null && automobileDto.getAutomobileColorId() != 0 ) {
			automobileJCB[5].setSelectedItem(propertyAutoMobileColoreMap.get(String.valueOf(automobileDto.getAutomobileColorId())));
		} else {
			automobileJCB[5].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// The guard tests the field rather than the DTO value; a null registration number is still
		// passed to setText, which empties the field.
		if(automobileTxtFld[3].getText() != null)
			automobileTxtFld[3].setText(automobileDto.getAutomobileRegistrationNo());
		
		 // Case-insensitive; "Y" selects yes and unlocks the registration field, "N" selects no
		 // without changing editability, and any other value touches neither button.
		 if("Y".equalsIgnoreCase(automobileDto.getRegNumberOfVehicleRadioButton())){
	    	   
	    	   automobileRadioButtonYes1.setSelected(true);
	    	   automobileTxtFld[3].setEditable(true);
	       }
	       if("N".equalsIgnoreCase(automobileDto.getRegNumberOfVehicleRadioButton())){
	    	   
	    	   automobileRadioButtonNo1.setSelected(true);
	       }
		 // Same pattern for the chassis flag, unlocking slot 6.
		 if("Y".equalsIgnoreCase(automobileDto.getFullChasisNumberRadioButton())){
	    	   
	    	   automobileRadioButtonYes2.setSelected(true);
	    	   automobileTxtFld[6].setEditable(true);
	       }
	       if("N".equalsIgnoreCase(automobileDto.getFullChasisNumberRadioButton())){
	    	   
	    	   automobileRadioButtonNo2.setSelected(true);
	       }
		 
		 // Same pattern for the engine flag, unlocking slot 7.
		 if("Y".equalsIgnoreCase(automobileDto.getFullEngineNumberRadioButton())){
	    	   
	    	   automobileRadioButtonYes3.setSelected(true);
	    	   automobileTxtFld[7].setEditable(true);
	       }
	       if("N".equalsIgnoreCase(automobileDto.getFullEngineNumberRadioButton())){
	    	   
	    	   automobileRadioButtonNo3.setSelected(true);
	       }
		 
		// The stored date is reformatted by getDateForDisplaywithOutTime; null or empty leaves
		// slot 4 unchanged.
		if(automobileDto.getRegistrationDate() != null && !automobileDto.getRegistrationDate().equals(""))
			automobileTxtFld[4].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(automobileDto.getRegistrationDate()));
		if(automobileTxtFld[5].getText() != null)

			automobileTxtFld[5].setText(automobileDto.getRegistrationPlace());
		// State and district ids (slots 7 and 8) use the same zero-means-placeholder rule.
		if (automobileDto.getAutomobileRegistrationStateId() == 0) {
			automobileJCB[7].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			automobileJCB[7].setSelectedItem(propertyAutoMobileStateMap.get(String.valueOf(automobileDto.getAutomobileRegistrationStateId())));
		}
		if (automobileDto.getAutomobileReigistrationDistricId() == 0) {
			automobileJCB[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			automobileJCB[8].setSelectedItem(propertyAutoMobileDistrictMap.get(String.valueOf(automobileDto.getAutomobileReigistrationDistricId())));
		}
		// The chassis and engine numbers are written even when their Y/N flag left the field
		// read-only.
		if(automobileTxtFld[6].getText() != null)	
			automobileTxtFld[6].setText(automobileDto.getAutomobileChasisNo());
		if(automobileTxtFld[7].getText() != null)
			automobileTxtFld[7].setText(automobileDto.getAutomobileEngineNo());
		// Licence class goes into slot 9.
		if (automobileDto.getAutomobileLicenseClassId() == 0) {
			automobileJCB[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			automobileJCB[9].setSelectedItem(propertyAutoMobileLicenseMap.get(String.valueOf(automobileDto.getAutomobileLicenseClassId())));
		}
		// Each measurement is shown only when non-zero; a seat capacity of 0 leaves slot 9 with
		// whatever text it already had.
		if (automobileDto.getAutomobileEngineCapacityCC() != 0)
			automobileTxtFld[8].setText(String.valueOf(automobileDto.getAutomobileEngineCapacityCC()));
		if (automobileDto.getAutomobileSeatCapacity() != 0)
			automobileTxtFld[9].setText(String.valueOf(automobileDto.getAutomobileSeatCapacity()));
		if (automobileDto.getAutomobileOverallLengthCM() != 0)
			automobileTxtFld[10].setText(String.valueOf(automobileDto.getAutomobileOverallLengthCM()));
		if (automobileDto.getAutomobileWheelbase() != 0)
			automobileTxtFld[11].setText(String.valueOf(automobileDto.getAutomobileWheelbase()));
		if (automobileDto.getautomobileULWWeight() != 0)
			automobileTxtFld[12].setText(String.valueOf(automobileDto.getautomobileULWWeight()));
		if (automobileDto.getAutomobileMaxCarryingCapacity() != 0)
			automobileTxtFld[13].setText(String.valueOf(automobileDto.getAutomobileMaxCarryingCapacity()));
		// The "made" value is selected by its stored text, not through a lookup map.
		if(automobileDto.getAutomobileMade() != null && !automobileDto.getAutomobileMade().equals(""))
			automobileJCB[10].setSelectedItem(automobileDto.getAutomobileMade());
		if (automobileDto.getAutomobileDriverSide() == 0) {
			automobileJCB[11].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			// A non-zero driver side is looked up by its decimal string, for example 2 as "2".
			automobileJCB[11].setSelectedItem(automobileDriverSideMap.get(String.valueOf(automobileDto.getAutomobileDriverSide())));
		}
		// Owner, insurer and certificate number are copied verbatim into slots 14 to 16.
		if(automobileTxtFld[14].getText() != null)
			automobileTxtFld[14].setText(automobileDto.getAutomobileRegisOwner());
		if(automobileTxtFld[15].getText() != null)
			automobileTxtFld[15].setText(automobileDto.getAutomobileInsuranceCompanyName());
		if(automobileTxtFld[16].getText() != null)
			automobileTxtFld[16].setText(automobileDto.getAutomobileInsuredCertificateNo());

		// The three text areas get slogan, special identification and remarks; a null value
		// empties the area.
		if(automobileJTextArea[0].getText() != null)
			automobileJTextArea[0].setText(automobileDto.getAutomobileSlogan());
		if(automobileJTextArea[1].getText() != null)
			automobileJTextArea[1].setText(automobileDto.getAutomobileSpecialIdentification());
		if(automobileJTextArea[2].getText() != null)
			automobileJTextArea[2].setText(automobileDto.getAutomobileRemarks());
		
		// With no file record, both file widgets keep their current text; with one, a null name or
		// description clears the widget.
		if(automobileDto.getAutomobileFileUploadedDTO() != null){
			if(automobileDto.getAutomobileFileUploadedDTO().getFileName() != null){
				
				autoFileTypeTextField.setText(String.valueOf(automobileDto.getAutomobileFileUploadedDTO().getFileName()));
			}else {
				autoFileTypeTextField.setText("");
			}

			if(automobileDto.getAutomobileFileUploadedDTO().getFileUploadedDescription() != null){
				
				fileDescriptionArea.setText(automobileDto.getAutomobileFileUploadedDTO().getFileUploadedDescription());
			}else {
				fileDescriptionArea.setText("");
			}
		}
		
        // Perishable & Non-Perishable Radio Button 
	       
	       if("y".equalsIgnoreCase(automobileDto.getPerishableRadioButton())){
	    	   
	    	   // The match is case-insensitive, so lower-case "y" here behaves exactly like "Y" in
	    	   // setCurrency.
	    	   perishableRadioButton.setSelected(true);
	    	   actionTakenTextField.setText(automobileDto.getActionTaken());
	    	   actionTakenTextField.setEditable(true);
	       }
	       // Either flag value copies actionTaken and unlocks the field; any other value leaves it
	       // untouched.
	       if("N".equalsIgnoreCase(automobileDto.getPerishableRadioButton())){
	    	   
	    	   nonPerishableRadioButton.setSelected(true);
	    	   actionTakenTextField.setText(automobileDto.getActionTaken());
	    	   actionTakenTextField.setEditable(true);
	       }
	       
        // Property Belongs 
			if(automobileDto.getPropertyBelongs() != null && !"".equals(automobileDto.getPropertyBelongs())){
				
				// The stored display string is selected directly; setCurrency instead maps an id
				// through belongsMap.
				propBelongCombo.setSelectedItem(automobileDto.getPropertyBelongs());
			}else {
				propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			}
			
        // Nature of Property
			if(automobileDto.getNatureOfProperty() != null && !"".equals(automobileDto.getNatureOfProperty())){
				
				natureOfPropertySeizedCombo.setSelectedItem(automobileDto.getNatureOfProperty());
			}else {
				natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			}
	       
		
	}


	/**
	 * Performs no work here; the cultural DTO, the edit flag and the caller's panel all go to
	 * propertyInformationSeizureTwo.
	 */
	public void setCult(CulturalPropertyDto pOICulturalPropertyDto, boolean isEdit, CulturalCommonPanel culturalCommonPanel) {
		
		propertyInformationSeizureTwo.setCulturalProperty(pOICulturalPropertyDto,isEdit,culturalCommonPanel);

	}
	
	/**
	 * Owns the currency detail table that setCurrency fills.
	 */
	private CoinCurrencyPanel coinCurrencyPanel; 
	
	/**
	 * Locks and fills the category combo the same way the automobile setter does, then resolves
	 * nature and belongs through their id maps.
	 */
	public void setCurrency(POICurrencyDto pOICurrencyDto, boolean isEdit){
		
		propInformationComboBox.setEnabled(false);
		if (propertyPOICategoriesMap.get(String.valueOf(pOICurrencyDto.getPropertyOfCategoryId())) == null) {
			propInformationComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}else{
			propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOICurrencyDto.getPropertyOfCategoryId())));
		}
		
		// A missing or empty entry for the nature id falls back to the placeholder.
		if(natureMap.get(String.valueOf(pOICurrencyDto.getNatureOfPropertyId())) != null && !"".equals(natureMap.get(String.valueOf(pOICurrencyDto.getNatureOfPropertyId())))){
			
			natureOfPropertySeizedCombo.setSelectedItem(natureMap.get(String.valueOf(pOICurrencyDto.getNatureOfPropertyId())));
		}else {
			natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// Same rule for the belongs id.
		if(belongsMap.get(String.valueOf(pOICurrencyDto.getPropertyBelongsId())) != null && !"".equals(belongsMap.get(String.valueOf(pOICurrencyDto.getPropertyBelongsId())))){
			
			propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOICurrencyDto.getPropertyBelongsId())));
		}else {
			propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		// The currency rows and the edit flag are handled entirely by the panel.
		coinCurrencyPanel.setCurrencyDetailsInTable(pOICurrencyDto,isEdit);
	       
	       // "Y" or "N" selects the matching radio button and unlocks the action-taken field with
	       // the stored text.
	       if("Y".equalsIgnoreCase(pOICurrencyDto.getPerishableRadioButton())){
	    	   
	    	   perishableRadioButton.setSelected(true);
	    	   actionTakenTextField.setText(pOICurrencyDto.getActionTaken());
	    	   actionTakenTextField.setEditable(true);
	       }
	       if("N".equalsIgnoreCase(pOICurrencyDto.getPerishableRadioButton())){
	    	   
	    	   nonPerishableRadioButton.setSelected(true);
	    	   actionTakenTextField.setText(pOICurrencyDto.getActionTaken());
	    	   actionTakenTextField.setEditable(true);
	       }
	       
		
	}
	
	/**
	 * Delegates completely, mirroring setCult.
	 */
	public void setDocument(POIDocumentDto pOIDocumentDto, boolean isEdit){
		
		propertyInformationSeizureTwo.setDocument(pOIDocumentDto,isEdit);
	}
	
	/**
	 * Referenced by setAutomobilePropertyEdit; each Yes/No pair is driven by one Y/N flag of the
	 * automobile record.
	 */
	JRadioButton automobileRadioButtonYes1,automobileRadioButtonYes2,automobileRadioButtonYes3;
    JRadioButton automobileRadioButtonNo1, automobileRadioButtonNo2,automobileRadioButtonNo3;
    
}
