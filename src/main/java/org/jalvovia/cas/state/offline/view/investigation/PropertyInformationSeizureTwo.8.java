/*
 * Loads seized-property records (drugs, cultural property, documents) into a Swing form and its
 * property-of-interest table, and checks the cultural-property inputs. Each method reads or writes
 * the shared components, lookup maps and crimeDetailsDto without a null check, so these must be
 * assigned before any method runs. The setters turn DTO ids into combo selections through maps
 * keyed by the id as a string, and fall back to the common "select" placeholder when a lookup
 * fails. drugsUpdateAddRow depends on rowSelected already pointing at the table row being edited.
 */
package org.jalvovia.cas.state.offline.view.investigation;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.view.CulturalCommonPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizureTwo  implements FIRInterface{

  private ResourceBundle rbJLabel;
		
	
	
	/**
	 * Cultural-property inputs by slot; only slot 5 is read here, as the value checked by
	 * validateCheckDot.
	 */
	JTextField[] culPropTxtFld = new JTextField[14];
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Replaced with a fresh instance on every culturalPropValidate call, unlike
	 * jalvoviaOfflineValidation, which is reused.
	 */
	JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
	
	

	
	private DefaultTableModel propertyOfInterestTableModel;
	JComboBox propInfoYesJCB;
	
	//CulturalProperty
	JComboBox culturalTypeCombo ;
	JRadioButton culPropRadBtnYes;
	JRadioButton culPropRadBtnNo;
	
	JComboBox natureOfPropertySeizedCombo;
	JComboBox propBelongCombo;
	/**
	 * The four maps are keyed by String.valueOf(id), so an id of 7 is looked up as "7", never as a
	 * number.
	 */
	Map propertyPOICategoriesMap;
	Map natureMap;
	Map belongsMap;
	Map docMap;
	CrimeDetailsDto crimeDetailsDto;
	
	
	
	
	JTextField recoveredValueTextFieldDocument;
	JComboBox docCombo;
	JTextField documentTextAreaNo;
	JTextArea documentJTextArea ;
	/**
	 * Document inputs by slot: slot 1 holds the estimated value and slot 2 the uploaded file name.
	 */
	JTextField[] documentTxtFld = new JTextField[7];
	boolean isEdit = false;
	/**
	 * Table row that drugsUpdateAddRow overwrites; it must be a valid row index before that call.
	 */
	int rowSelected;
	private JTextField actionTakenTextField;
	private JRadioButton perishableRadioButton;
	private JRadioButton nonPerishableRadioButton;
	private JTextField documentTypeOthersDetailsTextfld;
	
	
	/**
	 * Appends a drugs record to the table only when its category is set; otherwise the table and
	 * the DTO are left unchanged.
	 */
	private void drugsAddRow(POIDrugsDto pOIDrugsDto){
    		
    		if(pOIDrugsDto.getPropertyOfCategory() != null){
    			Vector existingRows = propertyOfInterestTableModel.getDataVector();
    			Vector dataToInsert = new ViewUtils().convertToVector(new Object[] {
    					pOIDrugsDto.getPropertyOfCategory(),
    					pOIDrugsDto.getDrugsType(),
    					pOIDrugsDto.getNatureOfProperty()
						});
				// A match in the existing rows returns before the row is added and before the
				// delete flag is set.
				if(new ViewUtils().isTableModelAlreadyContainsData(existingRows,dataToInsert )){
					return;
				}
    			// Null, empty or "0" estimates show as a blank cell rather than a formatted zero.
    			String value = "";
    			if(pOIDrugsDto.getdrugsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue()) && !"0".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue())){
    				value= String.valueOf(pOIDrugsDto.getdrugsEstimatedVlaue());
    			}
    			propertyOfInterestTableModel.addRow(new Object[] {
    				(propertyOfInterestTableModel.getRowCount() + 1), crimeDetailsDto.getPropertyOfInterestDto().getPropertyCategory(), pOIDrugsDto.getDrugsType() , new ViewUtils().formatCurrency(value)
    				});
    			// Set only after a successful add, so a skipped duplicate keeps its previous flag.
    			pOIDrugsDto.setDeleteFlag(true);
    		}    		
    		
	}

	/**
	 * Overwrites columns 1 to 3 of rowSelected in place and leaves the serial number in column 0
	 * unchanged.
	 */
	private void drugsUpdateAddRow(POIDrugsDto pOIDrugsDto){
			propertyOfInterestTableModel.setValueAt(crimeDetailsDto.getPropertyOfInterestDto().getPropertyCategory(), rowSelected, 1);
			propertyOfInterestTableModel.setValueAt(pOIDrugsDto.getDrugsType(), rowSelected, 2);
			// An estimate of "0" clears the cell, in the same way as in drugsAddRow.
			if(pOIDrugsDto.getdrugsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue()) && !"0".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue())){
				propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOIDrugsDto.getdrugsEstimatedVlaue()), rowSelected, 3); 
			}else{
				propertyOfInterestTableModel.setValueAt("", rowSelected, 3);
			}			
	}
    /**
     * Runs the checks in order and stops at the first failure: type combo, then the dotted value
     * in slot 5, then the photograph radio pair. The result is true only when all three pass.
     */
    public boolean culturalPropValidate() {
		
    		cctnsofflineValidation = new JALVOVIAOfflineValidation();
    		boolean flag = true;
    		
    		if(!cctnsofflineValidation.isComboSelected(culturalTypeCombo, rbJLabel.getString("Invest_Type_of_Property"))){
    			flag = false;
    		}else if(!jalvoviaOfflineValidation.validateCheckDot(culPropTxtFld[5])){
    				flag = false;
    		}else if(!jalvoviaOfflineValidation.isRadioButtonSelected(culPropRadBtnYes, culPropRadBtnNo, rbJLabel.getString("Invest_Photograph_Collected"))){
    			flag = false;
    		}    		
    		return flag;
	}     
    	
    	/**
    	 * Fills the shared combos and perishable controls from a cultural-property DTO and hands
    	 * the details table to the given panel.
    	 */
    	public void setCulturalProperty(CulturalPropertyDto pOICulturalPropertyDto, boolean isEdit , CulturalCommonPanel culturalCommonPanel){
        	
        	
        	this.isEdit =isEdit;
        	// The category combo is disabled so an edited or viewed record keeps its category.
        	propInfoYesJCB.setEnabled(false);
        	
        	if(propertyPOICategoriesMap.get(String.valueOf(pOICulturalPropertyDto.getPropertyOfCategoryId())) == null){
    			propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
    		}else{
    			propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOICulturalPropertyDto.getPropertyOfCategoryId())));
    		}
        	
        	// For nature and belongs, a mapped empty string counts as missing, so the placeholder
        	// is selected. The category check above treats only null as missing.
        	if(natureMap.get(String.valueOf(pOICulturalPropertyDto.getNatureOfPropertyId())) == null || "".equals(natureMap.get(String.valueOf(pOICulturalPropertyDto.getNatureOfPropertyId())))){
    			natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
    		}else{
    			natureOfPropertySeizedCombo.setSelectedItem(natureMap.get(String.valueOf(pOICulturalPropertyDto.getNatureOfPropertyId())));
    		}
        	
        	if(belongsMap.get(String.valueOf(pOICulturalPropertyDto.getPropertyBelongsId())) == null|| "".equals(belongsMap.get(String.valueOf(pOICulturalPropertyDto.getPropertyBelongsId())))){
    			propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
    		}else{
    			propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOICulturalPropertyDto.getPropertyBelongsId())));
    		}

        	culturalCommonPanel.setCulturalDetailsInTable(pOICulturalPropertyDto, isEdit);
        	// The comparison ignores case, so "y" or "Y" selects perishable and "n" or "N" selects
        	// non-perishable. Any other value, null included, leaves both radio buttons and the
        	// action-taken field as they were.
        	if("y".equalsIgnoreCase(pOICulturalPropertyDto.getPerishableRadioButton())){
        		perishableRadioButton.setSelected(true);
        		actionTakenTextField.setText(pOICulturalPropertyDto.getActionTaken());
    			actionTakenTextField.setEditable(true);
    		}
    		if("N".equalsIgnoreCase(pOICulturalPropertyDto.getPerishableRadioButton())){
    			nonPerishableRadioButton.setSelected(true);
    			actionTakenTextField.setText(pOICulturalPropertyDto.getActionTaken());
    			actionTakenTextField.setEditable(true);
    		}
    		
        	
    }
    	
    	/**
    	 * Fills the form from a document DTO. The combo handling and perishable handling follow
    	 * setCulturalProperty, and the document-specific fields come after them.
    	 */
    	public void setDocument(POIDocumentDto pOIDocumentDto, boolean isEdit){
    		
    		
    		this.isEdit =isEdit;
    		propInfoYesJCB.setEnabled(false);
    		// Fresh 20-character LimitedDocuments replace the current text models before any text
    		// is set, so the formatted values below are loaded into the limited documents.
    		documentTxtFld[1].setDocument(new LimitedDocument(20));
    		recoveredValueTextFieldDocument.setDocument(new LimitedDocument(20));
    	
    		if(propertyPOICategoriesMap.get(String.valueOf(pOIDocumentDto.getPropertyOfCategoryId())) == null){
    			propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
    		}else{
    			propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIDocumentDto.getPropertyOfCategoryId())));
    		}
    		
    		if(natureMap.get(String.valueOf(pOIDocumentDto.getNatureOfPropertyId())) == null|| "".equals(natureMap.get(String.valueOf(pOIDocumentDto.getNatureOfPropertyId())))){
    			natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
    		}else{
    			natureOfPropertySeizedCombo.setSelectedItem(natureMap.get(String.valueOf(pOIDocumentDto.getNatureOfPropertyId())));
    		}
    		
    		if(belongsMap.get(String.valueOf(pOIDocumentDto.getPropertyBelongsId())) == null || "".equals(belongsMap.get(String.valueOf(pOIDocumentDto.getPropertyBelongsId())))){
    			propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
    		}else{
    			propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOIDocumentDto.getPropertyBelongsId())));
    		}
    		
    		if("y".equalsIgnoreCase(pOIDocumentDto.getPerishableRadioButton())){
        		perishableRadioButton.setSelected(true);
        		actionTakenTextField.setText(pOIDocumentDto.getActionTaken());
    			actionTakenTextField.setEditable(true);
    		}
    		if("N".equalsIgnoreCase(pOIDocumentDto.getPerishableRadioButton())){
    			nonPerishableRadioButton.setSelected(true);
    			actionTakenTextField.setText(pOIDocumentDto.getActionTaken());
    			actionTakenTextField.setEditable(true);
    		}
    		
  		
    		
    		// Unlike the other combos, this lookup has no placeholder fallback; an unmapped
    		// document type passes null to setSelectedItem.
    		docCombo.setSelectedItem(docMap.get(String.valueOf(pOIDocumentDto.getdocumentType())));
    		
  		
    		if(pOIDocumentDto.getOtherDocumentsDetails()!=null&&!"".equalsIgnoreCase(pOIDocumentDto.getOtherDocumentsDetails())){
    			documentTypeOthersDetailsTextfld.setText(pOIDocumentDto.getOtherDocumentsDetails());
    		}else{
    			documentTypeOthersDetailsTextfld.setText("");
    		}
    		if(documentTextAreaNo.getText() != null){
    			documentTextAreaNo.setText(pOIDocumentDto.getDocumentNo());
    		}
    		
    		// Null, empty or "0" values blank the estimated and recovered fields; other values are
    		// shown in currency format.
    		if(pOIDocumentDto.getDocumentEstimatedValue() != null && !"".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue()) && !"0".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())){
    			documentTxtFld[1].setText(new ViewUtils().formatCurrency(pOIDocumentDto.getDocumentEstimatedValue()));
    		}else{
    			documentTxtFld[1].setText("");
    		}
    		
    		if(pOIDocumentDto.getRecoveredValue() != null && !"".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue()) && !"0".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())){
    			recoveredValueTextFieldDocument.setText(new ViewUtils().formatCurrency(pOIDocumentDto.getRecoveredValue()));
    		}else{
    			recoveredValueTextFieldDocument.setText("");
    		}
    		
    		// Without an upload DTO the file-name field and the description area keep their
    		// previous contents. With one, each null part is cleared to empty text.
    		if(pOIDocumentDto.getFileUploadDto() != null){
    			if(pOIDocumentDto.getFileUploadDto().getFileName() != null){
    				documentTxtFld[2].setText(String.valueOf(pOIDocumentDto.getFileUploadDto().getFileName()));
    			}else{
    				documentTxtFld[2].setText("");
    			}
    			
    			if(pOIDocumentDto.getFileUploadDto().getFileUploadedDescription() != null){
    				documentJTextArea.setText(pOIDocumentDto.getFileUploadDto().getFileUploadedDescription());
    			}else{
    				documentJTextArea.setText("");
    			}
    		}
    	}


}
