/*
 * Records explosive items seized as property of interest, using a dialog's widgets and two table
 * models that list the saved items. explAddRow and explAddRowNew append a row only when the item's
 * category, explosive type and nature are not already present. explUpdateAddRow and
 * explUpdateAddRowNew overwrite the row at rowSelected instead. saveExplosive runs the shared
 * check on propertyInformationSeizure, then expValidation, and only then has saveExplosiveSub copy
 * every widget into a POIExplosivesDto, attach the file details and close the dialog. The widget,
 * map and list fields must already be set when these methods run, or they fail with a
 * NullPointerException.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.io.File;
import java.sql.Blob;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizureThree implements FIRInterface {

	private File poiFile;
	private File poiFileDirectory;
	/**
	 * The dialog that holds the input widgets. saveExplosiveSub disposes it as its last step, so
	 * it closes only after both validations pass.
	 */
	private final JDialog propInfoJFrame;
	private ResourceBundle rbJLabel;

	/**
	 * Rows added by explAddRow have seven columns: serial number, category, explosive type,
	 * nature, formatted estimated value, display date and a Boolean that starts false.
	 */
	private final DefaultTableModel propertyOfInterestTableModel;
	List commonList;
	/**
	 * One instance is created with this object. saveExplosiveSub fills it and attaches it to the
	 * entry being saved.
	 */
	FileUploadDto fileUploadDTO = new FileUploadDto();
	PropertySeizureBaseDto propertySeizureBaseDto;
	PropertyInformationSeizure propertyInformationSeizure;
	Map natureMap;
	JComboBox natureOfPropertySeizedCombo;
	JRadioButton identificationReqNoButton;
	JTextField keepingValuablePropTextField;
	JComboBox propBelongCombo;
	Map belongsMap;
	JRadioButton identificationReqYesButton;
	private Map<String, String> propertyExplosiveMaterialMap;
	private Map<String, String> propertyExplosiveTypeMap;
	private Map<String, String> attackTypeMap;
	/**
	 * Index 0 is the explosive type, looked up in propertyExplosiveTypeMap. Index 1 is the
	 * material, looked up in propertyExplosiveMaterialMap. Index 2 is the attack type, looked up
	 * in attackTypeMap.
	 */
	JComboBox[] explosiveJCB = new JComboBox[3];
	/**
	 * saveExplosiveSub reads index 0 as the quantity, index 1 as the estimated value and index 2
	 * as the uploaded file's name.
	 */
	JTextField[] explosiveTxtFld = new JTextField[6];
	
	JTextArea explosiveJTextArea;
	/**
	 * Only indices 1 and 2 are read here: 1 answers the destroyed question and 2 the blasted
	 * question. Each has a matching No button in explosiveRadBtnNo.
	 */
	JRadioButton[] explosiveRadBtnYes = new JRadioButton[3];
	JRadioButton[] explosiveRadBtnNo = new JRadioButton[3];
	JTextArea explosiveJTextArea1;
	Map propertyPOICategoriesMap;
	private JTextArea otherPropertyJTextArea;
	/**
	 * The position of the entry being edited. It is used both as the index into commonList and as
	 * the table row that the update methods overwrite.
	 */
	int rowSelected;

	JComboBox itemCombo;


	DefaultTableModel propertyDetailTableMOdelNew;
	JTextArea remarksTextAreaProp;
	JTextField electEstimatedRecoveredTextField;
	JTextField disposalOfPerishableTextField;
	JComboBox quantityMeasurementCombo;
	JRadioButton perishableRadioButton;
	private JTextField[] electricalTxtFld;
	JComboBox propInfoYesJCB;
	JRadioButton nonPerishableRadioButton;
	JRadioButton signatureObtainedPocketButton;
	JRadioButton signatureObtainedBodyButton;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;


	/**
	 * The row is skipped when the table already holds the same category, explosive type and
	 * nature. After an append, the DTO's delete flag is set to true. The serial number is the
	 * current row count plus one, so a table with 2 rows gets 3.
	 */
	private void explAddRow(POIExplosivesDto pOIExplosivesDto) {
		if (pOIExplosivesDto.getPropertyOfCategory() != null) {

			// A null or empty value leaves the estimated-value cell as an empty string, without
			// calling formatCurrency.
			String estimated = pOIExplosivesDto.getExplosivesEstimatedValues();
			String estiValue = "";
			if (estimated != null && !estimated.isEmpty()) {
				estiValue = new ViewUtils().formatCurrency(pOIExplosivesDto.getExplosivesEstimatedValues());
			}
                        
                        
                        Vector existingRows = propertyOfInterestTableModel.getDataVector();
                        Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{
                            pOIExplosivesDto.getPropertyOfCategory(),
                            pOIExplosivesDto.getExplosiveType(),
                            pOIExplosivesDto.getNatureOfProperty()});
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        if (!isDataPresent) {
                            // Each text has every occurrence of the JALVOVIA_SELECT_COMBO property
                            // value removed. A combo left on that choice therefore shows as an
                            // empty cell.
                            propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1, pOIExplosivesDto.getPropertyOfCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), 
                                pOIExplosivesDto.getExplosiveType().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), pOIExplosivesDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""),
                                estiValue, JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.DB_SERVER_DATE), new Boolean(false)});
                            pOIExplosivesDto.setDeleteFlag(true);
                            
                        }
		}
	}

	/**
	 * Method to add rows in the table model
	 *
	 * @param pOIExplosivesDto
	 */
	private void explAddRowNew(POIExplosivesDto pOIExplosivesDto) {
		// Works like explAddRow but targets propertyDetailTableMOdelNew, which has five columns
		// and no date or Boolean. Its currency value comes from the estimated-value-recovered
		// field. Formatting happens only after the duplicate check passes.
		if (pOIExplosivesDto.getPropertyOfCategory() != null) 
                        {
			
                        Vector existingRows = propertyDetailTableMOdelNew.getDataVector();
                        Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{
                            pOIExplosivesDto.getPropertyOfCategory(),
                            pOIExplosivesDto.getExplosiveType(),
                            pOIExplosivesDto.getNatureOfProperty()});
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        if (!isDataPresent) {
					
				String estimated = pOIExplosivesDto.getEstimatedValueRecovered();
				String estiValue = "";
				if (estimated != null && !estimated.isEmpty()) {
					estiValue = new ViewUtils().formatCurrency(pOIExplosivesDto.getEstimatedValueRecovered());
				}
				// The delete flag below is set only when this row was actually appended.
				propertyDetailTableMOdelNew.addRow(new Object[]{propertyDetailTableMOdelNew.getRowCount() + 1, pOIExplosivesDto.getPropertyOfCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), pOIExplosivesDto.getExplosiveType().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), pOIExplosivesDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), estiValue});
                                        pOIExplosivesDto.setDeleteFlag(true);
					
			}
                        }
	}

	/**
	 * Overwrites the row at rowSelected in place and never changes the serial number in column 0.
	 * Columns 1 to 3 change only when the matching DTO field is non-null, so a null keeps the old
	 * cell. Column 4 is always written, with an empty string when the estimated-value-recovered
	 * field is blank.
	 */
	private void explUpdateAddRow(POIExplosivesDto pOIExplosivesDto) {
		
			String estimated = pOIExplosivesDto.getEstimatedValueRecovered();
			String estiValue = "";
			if (estimated != null && !estimated.isEmpty()) {
				estiValue = new ViewUtils().formatCurrency(pOIExplosivesDto.getEstimatedValueRecovered());
			}
	        if (pOIExplosivesDto.getPropertyOfCategory() != null) {
			propertyOfInterestTableModel.setValueAt(pOIExplosivesDto.getPropertyOfCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 1);
		}
		if (pOIExplosivesDto.getExplosiveType() != null) {
			propertyOfInterestTableModel.setValueAt(pOIExplosivesDto.getExplosiveType().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 2);
		}
		if (pOIExplosivesDto.getNatureOfProperty() != null) {
			propertyOfInterestTableModel.setValueAt(pOIExplosivesDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
		}
		propertyOfInterestTableModel.setValueAt(estiValue, rowSelected, 4);
	}

	
	/**
	 * Same in-place update as explUpdateAddRow, but applied to propertyDetailTableMOdelNew at the
	 * same rowSelected index.
	 */
	private void explUpdateAddRowNew(POIExplosivesDto pOIExplosivesDto) {
		
			String estimated = pOIExplosivesDto.getEstimatedValueRecovered();
			String estiValue = "";
			if (estimated != null && !estimated.isEmpty()) {
				estiValue = new ViewUtils().formatCurrency(pOIExplosivesDto.getEstimatedValueRecovered());
			}
	        if (pOIExplosivesDto.getPropertyOfCategory() != null) {
			propertyDetailTableMOdelNew.setValueAt(pOIExplosivesDto.getPropertyOfCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 1);
		}
		if (pOIExplosivesDto.getExplosiveType() != null) {
			propertyDetailTableMOdelNew.setValueAt(pOIExplosivesDto.getExplosiveType().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 2);
		}
		if (pOIExplosivesDto.getNatureOfProperty() != null) {
			propertyDetailTableMOdelNew.setValueAt(pOIExplosivesDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
		}
		propertyDetailTableMOdelNew.setValueAt(estiValue, rowSelected, 4);
	}

     /**
      * The checks run in order: item combo, then quantity in electricalTxtFld[2], then make in
      * electricalTxtFld[3]. The chain stops at the first failure, so each call reports at most one
      * message.
      */
     private boolean isElectricalPropertyValidated() {
        boolean isDataValidated = true;
        if (!jalvoviaOfflineValidation.isComboSelected(itemCombo, rbJLabel.getString("Invest_Item_Name"))) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.validateEmpty(electricalTxtFld[2], rbJLabel.getString("Invest_Quantity"))) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.validateEmpty(electricalTxtFld[3], rbJLabel.getString("Invest_Make_Electricals"))) {
            isDataValidated = false;
        } 
        return isDataValidated;
    }
    
    /**
     * The only rule is that the free-text description area is not empty.
     */
    private boolean isOtherPropertyValidated() {
        boolean isDataValidated = true;
        if (!jalvoviaOfflineValidation.validateEmptyArea(otherPropertyJTextArea, rbJLabel.getString("Invest_Description_validation"))) {
            isDataValidated = false;
        } 
        return isDataValidated;
    }


     /**
      * Only the explosive type combo, explosiveJCB[0], is required. Material, attack type and
      * every text field may stay blank.
      */
     public boolean expValidation(){
    	 boolean flag=true;
    	
    		if(!jalvoviaOfflineValidation.isComboSelected(explosiveJCB[0], rbJLabel.getString("Invest_Type_of_Explosive"))){
    			flag=false;
    		}
    	
    	return flag;
    }



     /**
      * Every branch runs the same two checks in the same order and then saves. isEdit and the
      * "SUB" seizure value therefore do not change what happens. The base DTO is returned whether
      * or not the save ran, so a caller cannot learn from the result that validation failed. On
      * failure the dialog also stays open.
      */
     public PropertySeizureBaseDto saveExplosive(POIExplosivesDto pOIExplosivesDto,Blob poiBlob,boolean isEdit) {

    	 if(!isEdit){
    		 if(propertyInformationSeizure.commonValidation()){
    			 if(expValidation()){
    				 saveExplosiveSub(pOIExplosivesDto,poiBlob);
    			 }
    		 }
    	 }else{
    		 
    		 if("SUB".equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure())){
            	 
    			 if(propertyInformationSeizure.commonValidation()){
        			 if(expValidation()){
        				 saveExplosiveSub(pOIExplosivesDto,poiBlob);
        			 }
        		 }
    		 }else{
    			 if(propertyInformationSeizure.commonValidation()){
    				 if(expValidation()){
    					 saveExplosiveSub(pOIExplosivesDto,poiBlob);
        			 }
    			 }
    		 }
    	 }
    	return propertySeizureBaseDto;
    }

    /**
     * When the passed DTO is marked as populated, this is an edit. The entry stored at rowSelected
     * is taken instead of the argument, and its old slots are cleared before it is refilled.
     */
    private void saveExplosiveSub(POIExplosivesDto pOIExplosivesDto,Blob poiBlob) {
    	ViewUtils viewUtils=new ViewUtils();
    	if (pOIExplosivesDto.isIsObjectPopulated()) {
	           pOIExplosivesDto =(POIExplosivesDto)commonList.get(rowSelected);
	           // Putting an empty DTO in place of the stored one leaves its old position in the
	           // list holding no data while the same object is being refilled.
	           commonList.set(rowSelected, new POIExplosivesDto());//resets the current object.
	           // indexOf compares with equals and returns -1 when the entry is not in the base
	           // DTO's explosives list. The check below guards that case.
	           int ik = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().indexOf(pOIExplosivesDto);
	           if (ik >= 0) {
	                propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().set(ik, new POIExplosivesDto());
	           }

	        // The entry fetched from commonList stays flagged as populated, so saving it again
	        // takes the edit path once more.
	        pOIExplosivesDto.setIsObjectPopulated(true);
	      }

    	pOIExplosivesDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
        
     	pOIExplosivesDto.setNatureOfProperty((String) natureOfPropertySeizedCombo.getSelectedItem());
     	pOIExplosivesDto.setPropertyBelongs((String) propBelongCombo.getSelectedItem());
     	if (natureOfPropertySeizedCombo.getSelectedItem() != null) {
     		// The nature and owner IDs are the map keys whose values match the selected text. A
     		// null selection stores 0.
     		pOIExplosivesDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap, (String) natureOfPropertySeizedCombo.getSelectedItem())));
     	} else {
     		pOIExplosivesDto.setNatureOfPropertyId(0);
     	}
     	if (propBelongCombo.getSelectedItem() != null) {
     		pOIExplosivesDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String) propBelongCombo.getSelectedItem())));
     	} else {
     		pOIExplosivesDto.setPropertyBelongsId(0);
     	}
     	
     	// When neither radio button is selected, the DTO keeps whatever perishable value it
     	// already had. The same holds for identification-required and signature below.
     	if(perishableRadioButton.isSelected()){
     		pOIExplosivesDto.setPerishableRadioButton("Y");
     	}
     	if(nonPerishableRadioButton.isSelected()){
     		pOIExplosivesDto.setPerishableRadioButton("N");
     	}
     	
     	pOIExplosivesDto.setDisposalOfPerishable(disposalOfPerishableTextField.getText());
     	
     	if(identificationReqYesButton.isSelected() ){
    		pOIExplosivesDto.setIdentificationReq("Y");
    	}
    	if(identificationReqNoButton.isSelected()  ){
    		pOIExplosivesDto.setIdentificationReq("N");
    	}
     	
     	pOIExplosivesDto.setKeepingValuable(keepingValuablePropTextField.getText());
     	pOIExplosivesDto.setRemarks(remarksTextAreaProp.getText());
     	
     	if(signatureObtainedPocketButton.isSelected()){
     		pOIExplosivesDto.setSignatureObtained("P");
     	}
     	if(signatureObtainedBodyButton.isSelected()){
     		pOIExplosivesDto.setSignatureObtained("B");
     	}
    	
         // A null category selection leaves the category ID unchanged rather than setting it to 0.
         if (propInfoYesJCB.getSelectedItem() != null) {
              pOIExplosivesDto.setPropertyOfCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
          }
        // The type text is stored even at index 0, but in that case the ID below is 0.
        pOIExplosivesDto.setExplosiveType((String)explosiveJCB[0].getSelectedItem());
        
         // Index 0 counts as no choice and gives ID 0. Any other index is mapped back through its
         // lookup map.
         if (explosiveJCB[0].getSelectedIndex() != 0) {
         	pOIExplosivesDto.setExplosivesTypeId(Integer.valueOf(viewUtils.getKeyForValue(propertyExplosiveTypeMap, (String)explosiveJCB[0].getSelectedItem())));
         } else {
        	 pOIExplosivesDto.setExplosivesTypeId(0);
         }

         if (explosiveJCB[1].getSelectedIndex() != 0) {
               pOIExplosivesDto.setExplosivesChemicalId(Integer.valueOf(viewUtils.getKeyForValue(propertyExplosiveMaterialMap, (String)explosiveJCB[1].getSelectedItem())));
         } else {
             pOIExplosivesDto.setExplosivesChemicalId(0);
         }
         // The attack type is judged by its text rather than its index: null or empty text gives
         // ID 0.
         if ((explosiveJCB[2].getSelectedItem() != null) && (!"".equalsIgnoreCase(explosiveJCB[2].getSelectedItem().toString()))) {
              pOIExplosivesDto.setExplosivesAttackTypeId(Integer.valueOf(viewUtils.getKeyForValue(attackTypeMap, (String)explosiveJCB[2].getSelectedItem())));
        } else {
            pOIExplosivesDto.setExplosivesAttackTypeId(0);
        }

           if (explosiveTxtFld[0].getText() != null && !"".equals(explosiveTxtFld[0].getText())) {
           	pOIExplosivesDto.setExplosivesQuantity(explosiveTxtFld[0].getText());
            
           } else {

        	   pOIExplosivesDto.setExplosivesQuantity("");
           }
           
           
           // The select placeholder is stored as an empty string, the same as a null selection.
           if (quantityMeasurementCombo.getSelectedItem() != null &&  ! quantityMeasurementCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
      
        	   pOIExplosivesDto.setQuantityMeasurement(quantityMeasurementCombo.getSelectedItem().toString());
           } else {

        	 pOIExplosivesDto.setQuantityMeasurement(""); 
           }
           
         if (explosiveTxtFld[1].getText() != null && !"".equals(explosiveTxtFld[1].getText())) {
            	// Grouping commas are stripped before storing, so "1,25,000" is saved as "125000".
            	pOIExplosivesDto.setExplosivesEstimatedValues(explosiveTxtFld[1].getText().replaceAll(",", ""));
             
            }
         else {
         	pOIExplosivesDto.setExplosivesEstimatedValues("");
            }
         
         
         if (electEstimatedRecoveredTextField.getText() != null && !"".equals(electEstimatedRecoveredTextField.getText())) {
        	 pOIExplosivesDto.setEstimatedValueRecovered(electEstimatedRecoveredTextField.getText().replaceAll(",", ""));
             
            }else {
            	pOIExplosivesDto.setEstimatedValueRecovered("");
               }
        
       // Destroyed is stored as 'Y' when Yes is selected, 'N' when No is selected, and 'M' when
       // neither is.
       if (explosiveRadBtnYes[1].isSelected()) {
        	pOIExplosivesDto.setExplosivesIsDestroyed('Y');
        } else  if (explosiveRadBtnNo[1].isSelected()) {
        	pOIExplosivesDto.setExplosivesIsDestroyed('N');
        } else {
        	pOIExplosivesDto.setExplosivesIsDestroyed('M');
        }
        pOIExplosivesDto.setExplosivesSources(explosiveJTextArea.getText());
        // Blasted uses the same three-way encoding from the index 2 buttons: 'Y', 'N' or else 'M'.
        if (explosiveRadBtnYes[2].isSelected()) {
        	pOIExplosivesDto.setExplosivesIsBlastes('Y');
        } else  if (explosiveRadBtnNo[2].isSelected()) {
        	pOIExplosivesDto.setExplosivesIsBlastes('N');
        } else {
        	pOIExplosivesDto.setExplosivesIsBlastes('M');
        }

        pOIExplosivesDto.setIsExplosiveSavedBtnCliked(true);

        //Uses the newly selected file if there is one, else the already uploaded blob.
          if (poiFile != null) {
              // For a newly chosen file, the file, its directory, the name typed in
              // explosiveTxtFld[2] and the description are all set. The blob branch below sets no
              // file name.
              fileUploadDTO.setFile(poiFile);
              fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
              fileUploadDTO.setFileName(explosiveTxtFld[2].getText());
              fileUploadDTO.setFileUploadedDescription(explosiveJTextArea1.getText());
              pOIExplosivesDto.setFileUploadDto(fileUploadDTO);
              pOIExplosivesDto.setPoiexplosivesFileUploadDTO(fileUploadDTO);
          } else if (poiBlob != null) {
              fileUploadDTO.setUploadedFileBlob(poiBlob);
              fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
              fileUploadDTO.setFileUploadedDescription(explosiveJTextArea1.getText());
              pOIExplosivesDto.setFileUploadDto(fileUploadDTO);
              pOIExplosivesDto.setPoiexplosivesFileUploadDTO(fileUploadDTO);
          }
          // This runs whatever the upload branch was. When there is neither a file nor a blob, it
          // only updates fileUploadDTO, which is not attached to this entry in that case.
          if (!explosiveJTextArea1.getText().isEmpty()) {
              fileUploadDTO.setFileUploadedDescription(explosiveJTextArea1.getText());
          } else {
              fileUploadDTO.setFileUploadedDescription("");
          }

            // Marks the entry for insertion and then closes the dialog. Closing happens only here,
            // after both validations have passed.
            pOIExplosivesDto.setIsToBeInserted(true);
        
             propInfoJFrame.dispose();
    }


}
