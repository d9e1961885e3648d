/*
 * Copies the property-seizure dialog's inputs into a document DTO or a drugs DTO once validation
 * passes, then closes the dialog. saveDocuments and saveDrugs work the same way. Each first calls
 * propertyInformationSeizure.commonValidation and then runs its own checks (drugsValidation for
 * drugs). It then fills the DTO from combos, text fields, radio buttons and the drugs table,
 * turning each displayed combo label back into its key through ViewUtils.getKeyForValue and a
 * lookup map. The widget and map fields must already hold live components and filled maps when
 * either save runs.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.io.File;
import java.sql.Blob;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.AllowDecimalValue;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

// Saving and validation logic for property document and drug seizure entries.
public class PropertyInformationSeizureTwo implements FIRInterface {

    /**
     * Both save methods log their entry through this shared logger instance.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private ResourceBundle rbJLabel;
    /**
     * The selected labels of these combos are turned back into ids through the matching lookup
     * maps below.
     */
    JComboBox propInfoYesJCB, drugsJCB, methodOfConcealmentCombo, quantityMeasurementCombo;
    private JDialog propInfoJFrame;
    /**
     * getKeyForValue looks up a displayed label among the map's values and returns its key, which
     * the saves parse as an integer id.
     */
    private Map<String, String> propertyDrugsMap, methodOfConcealmentMap;
    /**
     * In saveDocuments a chosen poiFile wins over a stored blob, and poiFileDirectory is attached
     * in either case.
     */
    private File poiFile, poiFileDirectory;
    private Blob poiBlob;
    private Map quantityMeasurementMap;
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * saveDrugs swaps this validator for a fresh instance on each call, while saveDocuments uses
	 * whichever instance the field holds for its "other details" check.
	 */
	JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    PropertyInformationSeizure propertyInformationSeizure;
    CrimeDetailsDto crimeDetailsDto;
    Map propertyPOICategoriesMap, natureMap, belongsMap, docMap;
    JComboBox natureOfPropertySeizedCombo, propBelongCombo, docCombo;
    JTextField recoveredValueTextFieldDocument, estimatedRecoveredValueTextField;
    /**
     * In saveDocuments, index 1 holds the estimated value and index 2 the file name for the
     * upload.
     */
    JTextField[] documentTxtFld = new JTextField[7];
    JLabel[] documentJLabel = new JLabel[jlabelString.length];
    JTextArea documentJTextArea, drugsJTextArea;
    JTextField documentTextAreaNo;
    /**
     * In the drugs path, index 0 is the packet count, index 1 the weight and index 3 the estimated
     * value.
     */
    JTextField[] drugsTxtFld = new JTextField[8];
    /**
     * Pair 0 answers the NDPS Section 50 notice question and pair 1 the on-the-spot lab analysis
     * form question.
     */
    JRadioButton[] drugsRadBtnYes = new JRadioButton[7], drugsRadBtnNo = new JRadioButton[7];
    /**
     * One upload DTO is reused for every saveDocuments call, so a later save changes the same
     * object that an earlier document DTO may already reference.
     */
    FileUploadDto fileUploadDTO = new FileUploadDto();
    private JTextField actionTakenTextField;
    JTextField sealedTextFieldIfYes, placeOriginTextField, intendedDestinationTextField;
    /**
     * Column 1 of this table holds the sample codes that drugsSampleCodeGridValues joins.
     */
    JTable drugsTable;
    private JRadioButton perishableRadioButton, nonPerishableRadioButton;
    JRadioButton samplesYesRadioButton, samplesNoRadioButton, sealedYesRadioButton, sealedNoRadioButton;
    private JTextField documentTypeOthersDetailsTextfld;


    /**
     * Validates the document form and copies it into pOIDocumentDto. If a check fails, the DTO is
     * left untouched and the dialog stays open. In both cases the method returns the
     * crimeDetailsDto field, which it does not change.
     */
    public CrimeDetailsDto saveDocuments(POIDocumentDto pOIDocumentDto, Blob poibBlob) {

        jalvoviaLogger.log(6, "Inside  documentBtn[" + 0 + "]");
        JALVOVIAValidation validationObj = new JALVOVIAValidation();
        JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
        ViewUtils view = new ViewUtils();

        // The key of the chosen document type is computed before validation because
        // isComboSelectedOther needs it to decide whether the others-details field must be filled.
        String others_Document_Type_Key = view.getKeyForValue(docMap, docCombo.getSelectedItem().toString());

        // The checks short-circuit in order: common fields, then a document type is chosen, then
        // the others-details rule.
        if (propertyInformationSeizure.commonValidation() && validationObj.isComboSelected(docCombo, documentJLabel[1].getText())
                && cctnsofflineValidation.isComboSelectedOther(docCombo, rbJLabel.getString("Property_Document_Others_Deatils"), others_Document_Type_Key,documentTypeOthersDetailsTextfld,"867") ) {
            pOIDocumentDto.setPropertyOfCategory(propInfoYesJCB.getSelectedItem().toString());
            pOIDocumentDto.setNatureOfProperty((String) natureOfPropertySeizedCombo.getSelectedItem());
            pOIDocumentDto.setPropertyBelongs((String) propBelongCombo.getSelectedItem());      
			// When neither perishable button is selected, the DTO keeps whatever value it had
			// before.
			if (perishableRadioButton.isSelected()) {
				pOIDocumentDto.setPerishableRadioButton("Y");
			}

			if (nonPerishableRadioButton.isSelected()) {
				pOIDocumentDto.setPerishableRadioButton("N");
			}
			pOIDocumentDto.setActionTaken(actionTakenTextField.getText());
            // Each label is converted to an id with Integer.valueOf, so every selectable label
            // must map to a numeric key or the parse throws.
            pOIDocumentDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap, (String) natureOfPropertySeizedCombo.getSelectedItem())));
            pOIDocumentDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String) propBelongCombo.getSelectedItem())));
            // Unlike saveDrugs, this parse has no index-0 guard, so it needs a category label that
            // maps to a numeric key.
            pOIDocumentDto.setPropertyOfCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
            pOIDocumentDto.setDocumentNo(documentTextAreaNo.getText());
            // Thousands separators are stripped, so "1,25,000" is stored as "125000", and a blank
            // or whitespace-only field is stored as "".
            if(!documentTxtFld[1].getText().trim().isEmpty() && documentTxtFld[1].getText() !=null){
            pOIDocumentDto.setDocumentEstimatedValue(documentTxtFld[1].getText().replaceAll(",", ""));
            }
            else{
            pOIDocumentDto.setDocumentEstimatedValue(""); 
            }
            if(!recoveredValueTextFieldDocument.getText().trim().isEmpty()&& recoveredValueTextFieldDocument.getText() !=null){
            pOIDocumentDto.setRecoveredValue(recoveredValueTextFieldDocument.getText().replaceAll(",", ""));
            }
            else{
	    	pOIDocumentDto.setRecoveredValue("");
	    	}
			// The placeholder is detected with contains on the label. When it is showing, the type
			// is set to "" and the English type name keeps its previous value.
			if (!docCombo.getSelectedItem().toString()
					.contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
				pOIDocumentDto.setDocumentType(new ViewUtils().getKeyForValue(docMap, docCombo.getSelectedItem().toString()));
            pOIDocumentDto.setDocumentTypeEng(docCombo.getSelectedItem().toString());
			} else {
				pOIDocumentDto.setDocumentType("");
			}
			// Others details are copied whenever the field has text, whatever document type is
			// selected.
			if (documentTypeOthersDetailsTextfld.getText()!= null && !"".equals(documentTypeOthersDetailsTextfld.getText())) {
				pOIDocumentDto.setOtherDocumentsDetails(documentTypeOthersDetailsTextfld.getText());
			} else {
				pOIDocumentDto.setOtherDocumentsDetails("");
			}
            // This flag marks the DTO as filled through a successful save.
            pOIDocumentDto.setIsDocumentSavedBtnClicked(true);
            //----------File Upload Starts---------
            if (poiFile != null) {
                fileUploadDTO.setFile(poiFile);
                fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
                fileUploadDTO.setFileName(documentTxtFld[2].getText());
                fileUploadDTO.setFileUploadedDescription(documentJTextArea.getText());
                pOIDocumentDto.setFileUploadDto(fileUploadDTO);
            } else if (poibBlob != null) {
                fileUploadDTO.setUploadedFileBlob(poibBlob);
                fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
                fileUploadDTO.setFileName(documentTxtFld[2].getText());
                fileUploadDTO.setFileUploadedDescription(documentJTextArea.getText());
                pOIDocumentDto.setFileUploadDto(fileUploadDTO);
            }
            // The description is written to the shared upload DTO even when no file or blob was
            // attached.
            if (documentJTextArea.getText() != null) {
                fileUploadDTO.setFileUploadedDescription(documentJTextArea.getText());
            }
            //----------File Upload Ends---------
            propInfoJFrame.dispose();
        }
        return crimeDetailsDto;
    }

    /**
     * Returns false at the first failed check, working top to bottom: drug name, weight unit, then
     * either the weight-dependent checks or the empty-weight check. Only the weight-format,
     * sample-count and sealed-details failures show a dialog from this method.
     */
    public boolean drugsValidation() {
        boolean flag = true;
        if (!jalvoviaOfflineValidation.isComboSelected(drugsJCB, rbJLabel.getString("Invest_Name_of_Drug"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.isComboSelected(quantityMeasurementCombo, rbJLabel.getString("Invest_Weight_Unit"))) {
            flag = false;
        } else if ((drugsTxtFld[1].getText() != null && !drugsTxtFld[1].getText().isEmpty())
                || quantityMeasurementCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
            // Entered only when weight text is present or the unit combo shows the placeholder.
            // The weight must pass the decimal check before the concealment and yes/no questions
            // are examined.
            if (!AllowDecimalValue.CheckingForDecimal(drugsTxtFld[1])) {
                flag = false;
                JOptionPane.showMessageDialog(null, rbJLabel.getString("Weight_Error"));
            } else if (!jalvoviaOfflineValidation.isComboSelected(methodOfConcealmentCombo, rbJLabel.getString("Invest_Method_of_concealment"))) {
                flag = false;
            } else if (!jalvoviaOfflineValidation.isRadioButtonSelected(drugsRadBtnYes[0], drugsRadBtnNo[0],
                    rbJLabel.getString("Invest_Whether_the_Notice_Under_Section_50_of_NDPS_Act_Served_on_the_Person"))) {
                flag = false;
            } else if (!jalvoviaOfflineValidation.isRadioButtonSelected(drugsRadBtnYes[1], drugsRadBtnNo[1],
                    rbJLabel.getString("Invest_Whether_the_Laboratory_Analysis_form_Filled_on_the_Spot"))) {
                flag = false;
            }else if (samplesYesRadioButton.isSelected() && drugsTable.getRowCount() < 2) {
            	JOptionPane.showMessageDialog(null, rbJLabel.getString("MSG_Add_Alteast_Two_Sample_Codes"));
            	flag = false;
            }else if(sealedYesRadioButton.isSelected() && (sealedTextFieldIfYes.getText() == null
					|| sealedTextFieldIfYes.getText().isEmpty()|| "".equalsIgnoreCase(sealedTextFieldIfYes.getText().trim()))) {
				JOptionPane.showMessageDialog(null, rbJLabel.getString("MSG_provide_Details"));
	            flag = false;
			}
        } else if (!jalvoviaOfflineValidation.validateEmpty(drugsTxtFld[1], rbJLabel.getString("Weight_Quantity"))) {
            flag = false;
        }
        return flag;
    }
    
    /**
     * Joins the non-empty codes in table column 1 with "#$#". Rows "A1", "" and "B2" build
     * "A1#$#B2#$#", then the trailing separator is cut to give "A1#$#B2". The sample DTO list is
     * cleared first.
     */
    private void drugsSampleCodeGridValues(POIDrugsDto pOIDrugsDto) {
        int rowCount = drugsTable.getRowCount();
        if (pOIDrugsDto.getSampleDtoList() != null && !pOIDrugsDto.getSampleDtoList().isEmpty()) {
            pOIDrugsDto.getSampleDtoList().clear();
        }
        String originalVal = "";
        String val = "";
        for (int i = 0; i < rowCount; i++) {
            if (drugsTable.getValueAt(i, 1) != null && !drugsTable.getValueAt(i, 1).toString().isEmpty()){
            	String value = drugsTable.getValueAt(i, 1).toString();
            	originalVal = originalVal + value + "#$#";
            }
        }
        // One code "X" gives "X#$#" (length 4), so this passes and yields "X". With no codes the
        // string stays empty and setSampleCodes is not called, leaving the previous value in
        // place.
        if (originalVal.length()>3) {
        	val = originalVal.substring(0, originalVal.length() - 3);
            pOIDrugsDto.setSampleCodes(val);
        }
    }

    /**
     * Validates the drugs form and fills pOIDrugsDto, then closes the dialog. It returns the
     * crimeDetailsDto field whether or not validation passes. The poiBlob parameter is not read
     * here.
     */
    public CrimeDetailsDto saveDrugs(POIDrugsDto pOIDrugsDto, Blob poiBlob) {
    	
        jalvoviaLogger.log(6, "Inside  drugsJBtn[" + 2 + "]");
        // A fresh validator replaces the field before any checks run.
        cctnsofflineValidation = new JALVOVIAOfflineValidation();
        if (propertyInformationSeizure.commonValidation() && drugsValidation()) {
            ViewUtils viewUtils = new ViewUtils();
            pOIDrugsDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
            pOIDrugsDto.setNatureOfProperty((String) natureOfPropertySeizedCombo.getSelectedItem());
            pOIDrugsDto.setPropertyBelongs((String) propBelongCombo.getSelectedItem());
			if (perishableRadioButton.isSelected()) {
				pOIDrugsDto.setPerishableRadioButton("Y");
			}
			if (nonPerishableRadioButton.isSelected()) {
				pOIDrugsDto.setPerishableRadioButton("N");
			}
			pOIDrugsDto.setActionTaken(actionTakenTextField.getText());			
            pOIDrugsDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap, (String) natureOfPropertySeizedCombo.getSelectedItem())));
            pOIDrugsDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String) propBelongCombo.getSelectedItem())));
            // For the category, drug name, concealment and unit combos, index 0 is skipped, so a
            // first-entry selection leaves the id at its previous value (the unit id is instead
            // set to 0).
            if (propInfoYesJCB.getSelectedIndex() != 0) {
                pOIDrugsDto.setPropertyOfCategoryId(Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
            }
            pOIDrugsDto.setDrugsType((String) drugsJCB.getSelectedItem());
            if (drugsJCB.getSelectedIndex() != 0) {
                pOIDrugsDto.setDrugsNameId(Integer.valueOf(viewUtils.getKeyForValue(propertyDrugsMap, (String) drugsJCB.getSelectedItem())));
            }
			// The packet count is parsed with Integer.valueOf, so it must be plain integer text
			// such as "12". Commas are not stripped here.
			if (drugsTxtFld[0].getText() != null && !"".equals(drugsTxtFld[0].getText())) {
				pOIDrugsDto.setDrugsNoOfPacket(Integer.valueOf(drugsTxtFld[0].getText()));
			}
			// Weight is stored as the raw text, with no comma stripping, unlike the two value
			// fields below.
			if (drugsTxtFld[1].getText() != null && !"".equals(drugsTxtFld[1].getText())) {
				pOIDrugsDto.setWeightInDecimal(drugsTxtFld[1].getText());
			}else {
				pOIDrugsDto.setWeightInDecimal("");
			}
            if (methodOfConcealmentCombo.getSelectedIndex() != 0) {
                pOIDrugsDto.setDrugsConcealmentMethod(Integer.valueOf(new ViewUtils().getKeyForValue(methodOfConcealmentMap, methodOfConcealmentCombo.getSelectedItem().toString())));
            }
            if (quantityMeasurementCombo.getSelectedIndex() != 0) {
                pOIDrugsDto.setDrugWeightUnitId(Integer.valueOf(new ViewUtils().getKeyForValue(quantityMeasurementMap, quantityMeasurementCombo.getSelectedItem().toString())));
            } else {
                pOIDrugsDto.setDrugWeightUnitId(0);
            }
			// Commas are removed from the estimated value, e.g. "2,500" becomes "2500", and an
			// empty field is stored as "".
			if (drugsTxtFld[3].getText() != null && !"".equals(drugsTxtFld[3].getText())) {
				pOIDrugsDto.setDrugsEstimatedVlaue(drugsTxtFld[3].getText().replaceAll(",", ""));
			} else {
				pOIDrugsDto.setDrugsEstimatedVlaue("");
			}
			if (estimatedRecoveredValueTextField.getText() != null && !"".equals(estimatedRecoveredValueTextField.getText())){
                pOIDrugsDto.setDrugsEstimatedRecoveredValue(estimatedRecoveredValueTextField.getText().replaceAll(",", ""));
			} else {
				pOIDrugsDto.setDrugsEstimatedRecoveredValue("");
			}
			pOIDrugsDto.setDrugsDescription(drugsJTextArea.getText());
			if(placeOriginTextField.getText()!=null
					&& !"".equalsIgnoreCase(placeOriginTextField.getText())) {
				pOIDrugsDto.setPlaceOrigin(placeOriginTextField.getText());
			} else {
				pOIDrugsDto.setPlaceOrigin("");
			}
			if(intendedDestinationTextField.getText()!=null
					&& !"".equalsIgnoreCase(intendedDestinationTextField.getText())) {
				pOIDrugsDto.setIntendedDestination(intendedDestinationTextField.getText());
			} else {
				pOIDrugsDto.setIntendedDestination("");
			}
            // Each yes/no pair sets its flag only when one button is selected; with neither
            // selected, the DTO keeps its earlier value.
            if (drugsRadBtnYes[0].isSelected()) {
                pOIDrugsDto.setDrugsIsUnderNDPSAct(true);
            }
            if (drugsRadBtnNo[0].isSelected()) {
                pOIDrugsDto.setDrugsIsUnderNDPSAct(false);
            }
            if (drugsRadBtnYes[1].isSelected()) {
                pOIDrugsDto.setDrugsIsLabAnalysisForm(true);
            }
            if (drugsRadBtnNo[1].isSelected()) {
                pOIDrugsDto.setDrugsIsLabAnalysisForm(false);
            }
            // Samples and sealed answers are stored as "Y" or "N" strings rather than booleans.
            if (samplesYesRadioButton.isSelected()) {
                pOIDrugsDto.setSampleDrawnFromBulk("Y");
            }
            if (samplesNoRadioButton.isSelected()) {
                pOIDrugsDto.setSampleDrawnFromBulk("N");
            }
            if (sealedYesRadioButton.isSelected()) {
                pOIDrugsDto.setBulkSealed("Y");
            }
            if (sealedNoRadioButton.isSelected()) {
                pOIDrugsDto.setBulkSealed("N");
            }
			// The sealed details text is copied even when "No" is selected, since only
			// drugsValidation ties it to the "Yes" answer.
			if(sealedTextFieldIfYes.getText()!=null
					&& !"".equalsIgnoreCase(sealedTextFieldIfYes.getText())) {
				pOIDrugsDto.setSealedYesValue(sealedTextFieldIfYes.getText());
			} else {
				pOIDrugsDto.setSealedYesValue("");
			}
            // Sample codes are read from the table last, just before the saved flag is set and the
            // dialog is disposed.
            drugsSampleCodeGridValues(pOIDrugsDto);
            pOIDrugsDto.setIsDrugsSavedBtnClicked(true);
            propInfoJFrame.dispose();
        }
        // The same crimeDetailsDto reference is returned whether or not the save went through.
        return crimeDetailsDto;
    }

}
