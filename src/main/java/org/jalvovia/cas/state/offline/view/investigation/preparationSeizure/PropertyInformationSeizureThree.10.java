/*
 * Copies one seizure record, either a jewelry record or an other-property record, into the Swing
 * controls of the seizure property form. Both setters store the edit flag, disable the category
 * combo and turn numeric ids into display items by looking up the id, turned into a String, in the
 * lookup maps. An id with no usable entry falls back to the JALVOVIA_SELECT_COMBO placeholder from
 * the common properties. Single-letter codes choose radio buttons. All controls are dereferenced
 * without null checks, so they must be built before either setter is called.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Fills the seizure property form from jewelry and other-property records.
 */
public class PropertyInformationSeizureThree implements FIRInterface{
    //Declaring Components
    JComboBox propInfoYesJCB;
    /**
     * Both combos show the display values found in natureMap and belongsMap for the record's ids.
     */
    JComboBox natureOfPropertySeizedCombo;
    JComboBox propBelongCombo;

    /**
     * Index 0 shows the estimated value, index 1 the recovered value and index 2 the uploaded file
     * name, so the array needs at least three fields.
     */
    private JTextField[] otherPropertyJTxtFld;
    private JTextArea otherPropertyJTextArea;

    JTextArea remarksTextAreaProp;
    JTextArea otherJTextArea;

    /**
     * Each map is keyed by the id as a String, for example "7" rather than the number 7, because
     * the setters look up String.valueOf(id).
     */
    Map otherTypeItemMap;
    Map natureMap;
    Map belongsMap;
    Map propertyPOICategoriesMap;

   
    JRadioButton identificationReqYesButton;
    JRadioButton identificationReqNoButton;

    JTextField keepingValuablePropTextField;
    JTextField disposalOfPerishableTextField;

    JRadioButton perishableRadioButton;
    JRadioButton nonPerishableRadioButton;

    JComboBox othertypecombo;
    JComboBox minorCategoryCombo;
    JComboBox quantityMeasurementCombo1;

    
    JRadioButton signatureObtainedPocketButton;
    JRadioButton signatureObtainedBodyButton;
    
    
    /**
     * Both setters overwrite this with their argument.
     */
    boolean isEdit = false;

   

    /**
     * Fills only the controls the jewelry record has values for. The other-type, minor-category
     * and value fields keep whatever an earlier call left in them.
     */
    public void setJewelry(POIJewelryDto pOIJewelryDto, boolean isEdit) {
        this.isEdit = isEdit;
        // Both setters disable the category combo before filling anything else.
        propInfoYesJCB.setEnabled(false);
        // A missing map, or a missing or blank entry, selects the JALVOVIA_SELECT_COMBO placeholder
        // instead of leaving the previous item selected.
        if(natureMap!=null &&(natureMap.get(String.valueOf(pOIJewelryDto.getNatureOfPropertyId()))!=null && natureMap.get(String.valueOf(pOIJewelryDto.getNatureOfPropertyId()))!="")) {
        	natureOfPropertySeizedCombo.setSelectedItem(natureMap.get(String.valueOf(pOIJewelryDto.getNatureOfPropertyId())));
        }else {
        	natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        // Same placeholder fallback as the nature combo, applied to the belongs map.
        if(belongsMap!=null && (belongsMap.get(String.valueOf(pOIJewelryDto.getPropertyBelongsId()))!=null && belongsMap.get(String.valueOf(pOIJewelryDto.getPropertyBelongsId()))!="")) {
        	propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOIJewelryDto.getPropertyBelongsId())));
        }else {
        	propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        
        // Unlike the mapped combos, blank or null units leave the previous selection in place
        // instead of selecting the placeholder.
        if (pOIJewelryDto.getQuantityUnits() != null && !"".equals(pOIJewelryDto.getQuantityUnits())) {
            quantityMeasurementCombo1.setSelectedItem(pOIJewelryDto.getQuantityUnits());
        }

        // Matches "Y" or "N" without regard to case. Either one makes the disposal field editable
        // and fills it. Any other value leaves both buttons and the field as they were.
        if ("Y".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton())) {
            perishableRadioButton.setSelected(true);
            disposalOfPerishableTextField.setEditable(true);
            disposalOfPerishableTextField.setText(pOIJewelryDto.getDisposalOfPerishable());
        }
        if ("N".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton())) {
        	nonPerishableRadioButton.setSelected(true);
            disposalOfPerishableTextField.setEditable(true);
            disposalOfPerishableTextField.setText(pOIJewelryDto.getDisposalOfPerishable());
        }

        // This check is case-sensitive, so "y" selects neither identification button.
        if ("Y".equals(pOIJewelryDto.getIdentificationReq())) {
            identificationReqYesButton.setSelected(true);
        }
        if ("N".equals(pOIJewelryDto.getIdentificationReq())) {
            identificationReqNoButton.setSelected(true);
        }
        keepingValuablePropTextField.setText(pOIJewelryDto.getKeepingValuable());
        remarksTextAreaProp.setText(pOIJewelryDto.getRemarks());

        // "P" selects the pocket button and "B" the body button. Any other code changes neither.
        if ("P".equals(pOIJewelryDto.getSignatureObtained())) {
        	signatureObtainedPocketButton.setSelected(true);
        }
        if ("B".equals(pOIJewelryDto.getSignatureObtained())) {
        	signatureObtainedBodyButton.setSelected(true);
        }
    }

    /**
     * Fills the full form from an other-property record, including category, other type, minor
     * category, money values, description and uploaded-file details.
     */
    public void setOther(POIOtherPropertyDto pOIOtherPropertyDto, boolean isEdit) {
        this.isEdit = isEdit;
        propInfoYesJCB.setEnabled(false);
        // The limited documents are installed before any setText call below. Replacing a document
        // after setting its text would discard the formatted values.
        otherPropertyJTxtFld[0].setDocument(new LimitedDocument(20));
        otherPropertyJTxtFld[1].setDocument(new LimitedDocument(20));
        // propertyPOICategoriesMap is used without a null check, so it has to be populated before
        // this call. A missing entry selects the placeholder.
        if (propertyPOICategoriesMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyOfCategoryId())) == null) {
        	 propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyOfCategoryId())));
        }
        if(natureMap!=null &&(natureMap.get(String.valueOf(pOIOtherPropertyDto.getNatureOfPropertyId()))!=null && natureMap.get(String.valueOf(pOIOtherPropertyDto.getNatureOfPropertyId()))!="")) {
        	natureOfPropertySeizedCombo.setSelectedItem(natureMap.get(String.valueOf(pOIOtherPropertyDto.getNatureOfPropertyId())));
        }else {
        	natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        if(belongsMap!=null && (belongsMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyBelongsId()))!=null && belongsMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyBelongsId()))!="")) {
        	propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyBelongsId())));
        }else {
        	propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        // Same fallback rule for the other-type combo, keyed by the other-type id.
        if(otherTypeItemMap!=null && (otherTypeItemMap.get(String.valueOf(pOIOtherPropertyDto.getOtherTypePropertyId()))!=null && otherTypeItemMap.get(String.valueOf(pOIOtherPropertyDto.getOtherTypePropertyId()))!="")) {
        	othertypecombo.setSelectedItem(otherTypeItemMap.get(String.valueOf(pOIOtherPropertyDto.getOtherTypePropertyId())));
        }else {
			othertypecombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
        // The minor category is stored as the display text itself, so it is selected directly
        // without a map lookup.
        if (pOIOtherPropertyDto.getOtherMinorCategory() != null && !"".equals(pOIOtherPropertyDto.getOtherMinorCategory())) {

        	minorCategoryCombo.setSelectedItem(pOIOtherPropertyDto.getOtherMinorCategory());

        } else {
        	minorCategoryCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        if ("Y".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton())) {
            perishableRadioButton.setSelected(true);
            disposalOfPerishableTextField.setEditable(true);
            disposalOfPerishableTextField.setText(pOIOtherPropertyDto.getDisposalOfPerishable());
        }
        if ("N".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton())) {
        	nonPerishableRadioButton.setSelected(true);
            disposalOfPerishableTextField.setEditable(true);
            disposalOfPerishableTextField.setText(pOIOtherPropertyDto.getDisposalOfPerishable());
        }

        if ("Y".equals(pOIOtherPropertyDto.getIdentificationReq())) {
            identificationReqYesButton.setSelected(true);
        }
        if ("N".equals(pOIOtherPropertyDto.getIdentificationReq())) {
            identificationReqNoButton.setSelected(true);
        }
        keepingValuablePropTextField.setText(pOIOtherPropertyDto.getKeepingValuable());
        remarksTextAreaProp.setText(pOIOtherPropertyDto.getRemarks());

        if ("P".equals(pOIOtherPropertyDto.getSignatureObtained())) {
        	signatureObtainedPocketButton.setSelected(true);
        }
        if ("B".equals(pOIOtherPropertyDto.getSignatureObtained())) {
        	signatureObtainedBodyButton.setSelected(true);
        }

        // Null, empty and exactly "0" all show an empty field. "0.00" is not equal to "0", so it
        // is passed to formatCurrency like any other value.
        if (pOIOtherPropertyDto.getOtherPropertyEstimatedValue() != null && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue()) && !"0".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())) {
            otherPropertyJTxtFld[0].setText(new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyEstimatedValue()));
        } else {
            otherPropertyJTxtFld[0].setText("");
        }
        // Same rule as the estimated value, applied to the recovered amount in the second field.
        if (pOIOtherPropertyDto.getOtherPropertyRecovered() != null && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyRecovered()) && !"0".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyRecovered())) {
            otherPropertyJTxtFld[1].setText(new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyRecovered()));
        } else {
            otherPropertyJTxtFld[1].setText("");
        }
        
        if (otherPropertyJTextArea.getText() != null ) {
            otherPropertyJTextArea.setText(pOIOtherPropertyDto.getOtherPropertyDescription());
        }
        
        // Without an upload record, the file-name field and otherJTextArea keep their previous
        // contents. With one, each null part is cleared to an empty string.
        if (pOIOtherPropertyDto.getPoiOtherFileUploadedDTO() != null ) {

        	if (pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileName()!= null ) {
        		// The name is already known to be non-null here, so String.valueOf yields the name
        		// itself and never the text "null".
        		otherPropertyJTxtFld[2].setText(String.valueOf(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileName()));
            }else {
            	otherPropertyJTxtFld[2].setText("");
            }
        	if (pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileUploadedDescription() != null) {

            	otherJTextArea.setText(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileUploadedDescription());
            
        	}else {
        		otherJTextArea.setText("");
        	}
        }
    }

}
