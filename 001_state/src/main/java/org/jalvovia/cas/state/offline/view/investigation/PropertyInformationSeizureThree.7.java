package org.jalvovia.cas.state.offline.view.investigation;

import java.io.File;
import java.sql.Blob;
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
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizureThree implements FIRInterface {
    
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
    CrimeDetailsDto crimeDetailsDto;
    private Map jewelryTypeMap;
    private File poiFileDirectory;
    
    private File poiJeweleryFile = null;
    private File poiJeweleryFileDirectory = null;
    private final DefaultTableModel propertyOfInterestTableModel;
    private final JDialog propInfoJFrame;
    JComboBox propInfoYesJCB;
    private ResourceBundle rbJLabel;
    PropertyInformationSeizure propertyInformationSeizure;
    Map propertyPOICategoriesMap;
    Map natureMap;
    Map belongsMap;
    JComboBox natureOfPropertySeizedCombo;
    JComboBox propBelongCombo;
    JTextField actionTakenTextField;
    JTextArea jewelryFileDescTextArea;
    JTextArea jewelryDescTextArea;
    JTextField[] jewelryTxtFld = new JTextField[7];
    JComboBox jewelryJCB;
    FileUploadDto fileUploadDTO = new FileUploadDto();
    int rowSelected;
    Map quantityMeasurementMap;
    JComboBox quantityMeasurementCombo;
    JComboBox quantityMeasurementCombo1;
      JRadioButton perishableradioButton;
    JRadioButton nonperishableradioButton;
    JTextField jewelleryEstimatedRecoveredTextField;

    
    private void jewelAddRow(POIJewelryDto pOIJewelryDto) {
        
        // A row is added only when category and type are set and the estimated value is neither
        // empty nor "0".
        if (pOIJewelryDto.getPropertyOfCategory() != null && pOIJewelryDto.getJewelryType() != null && pOIJewelryDto.getJewelryEstimatedValue() != null && !"".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue()) && !"0".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue())) {
            Vector existingRows = propertyOfInterestTableModel.getDataVector();
            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIJewelryDto.getPropertyOfCategory(), pOIJewelryDto.getJewelryType(), pOIJewelryDto.getNatureOfProperty()});
            // Duplicates are judged on category, type and nature of property, although nature is
            // not one of the columns written to the row.
            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
            if (!isDataPresent) {
                String value = "";
                if (pOIJewelryDto.getJewelryEstimatedValue() != null && !"".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue()) && !"0".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue())) {
                    value = String.valueOf(pOIJewelryDto.getJewelryEstimatedValue());
                }
                // The first column is a 1-based serial taken from the current row count, so with 3
                // rows the new row gets 4.
                propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1, pOIJewelryDto.getPropertyOfCategory(), pOIJewelryDto.getJewelryType(), new ViewUtils().formatCurrency(value)});
                // The delete flag is set only when a row was actually added.
                pOIJewelryDto.setDeleteFlag(true);
            }
        }
    }
    
    /**
     * Overwrites columns 1 to 3 of the row at rowSelected, which must be a valid index. An empty
     * or "0" value blanks the value cell.
     */
    private void jewelUpdateAddRow(POIJewelryDto pOIJewelryDto) {
        propertyOfInterestTableModel.setValueAt(pOIJewelryDto.getPropertyOfCategory(), rowSelected, 1);
        propertyOfInterestTableModel.setValueAt(pOIJewelryDto.getJewelryType(), rowSelected, 2);
        if (pOIJewelryDto.getJewelryEstimatedValue() != null && !"".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue()) && !"0".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue())) {
            propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOIJewelryDto.getJewelryEstimatedValue()), rowSelected, 3);
        } else {
            propertyOfInterestTableModel.setValueAt("", rowSelected, 3);
        }
    }

    /**
     * Validates the jewellery form and, only if every check passes, copies it into the given DTO
     * and closes the dialog. The checks short-circuit, so the first failure stops the save and
     * leaves the dialog open. Returns the crimeDetailsDto field, which this method never assigns.
     */
    public CrimeDetailsDto saveJewelry(POIJewelryDto pOIJewelryDto, Blob poiBlob) {
        jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
      
        if (propertyInformationSeizure.commonValidation() &&  jalvoviaOfflineValidation.validateEmpty(jewelryTxtFld[0], rbJLabel.getString("Invest_Quantity"))) 
        {
            if (jalvoviaOfflineValidation.isComboSelected(jewelryJCB, rbJLabel.getString("Invest_Type_of_Jewelry")) && (jalvoviaOfflineValidation.validateEmpty(jewelryTxtFld[1], rbJLabel.getString("Invest_Weight(gms)")))) {
              // The description must be non-empty and meet a minimum length of 10.
              if (jalvoviaOfflineValidation.validateEmpty(jewelryTxtFld[2], rbJLabel.getString("Invest_Value_in_INR")) && jalvoviaOfflineValidation.validateEmptyArea(jewelryDescTextArea, rbJLabel.getString("Invest_Property_Description")) && jalvoviaOfflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Property_Description"), jewelryDescTextArea)) 
              {
                
                if(jalvoviaOfflineValidation.validateCheckDot(jewelryTxtFld[1])) 
                {
                    ViewUtils viewUtils = new ViewUtils();
                
                    pOIJewelryDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
                    pOIJewelryDto.setNatureOfProperty((String) natureOfPropertySeizedCombo.getSelectedItem());
                    pOIJewelryDto.setPropertyBelongs((String) propBelongCombo.getSelectedItem());
                    // If neither radio button is selected, the perishable flag keeps whatever
                    // value the DTO already had.
                    if(perishableradioButton.isSelected()){
                    pOIJewelryDto.setPerishableRadioButton("Y");
                    }
                    if(nonperishableradioButton.isSelected()){
                    pOIJewelryDto.setPerishableRadioButton("N");
                    }
                    pOIJewelryDto.setActionTaken(actionTakenTextField.getText());

                    // Each looked-up key must parse as an integer, or Integer.valueOf / parseInt
                    // throws NumberFormatException.
                    pOIJewelryDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap, (String) natureOfPropertySeizedCombo.getSelectedItem())));
                    pOIJewelryDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String) propBelongCombo.getSelectedItem())));
                    pOIJewelryDto.setPropertyOfCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
                    
                    pOIJewelryDto.setJewelryType((String) jewelryJCB.getSelectedItem());
                    
                    // The first combo entry sets no type id, so any earlier id on the DTO stays.
                    if(jewelryJCB.getSelectedIndex() != 0){
                    pOIJewelryDto.setJewelryTypeId(Integer.valueOf(viewUtils.getKeyForValue(jewelryTypeMap, (String) jewelryJCB.getSelectedItem())));
                    }

                    if ((jewelryTxtFld[0].getText() != null) && (!"".equals(jewelryTxtFld[0].getText()))) {
                        pOIJewelryDto.setJewelryQuantity((jewelryTxtFld[0].getText()));
                    } else {
                        pOIJewelryDto.setJewelryQuantity("");
                    }
                    
                    // The unit is set only when the selected text does not contain the select
                    // label. Otherwise the earlier unit stays.
                    if (! quantityMeasurementCombo1.getSelectedItem().toString().contains(rbJLabel.getString("JALVOVIA_SELECT"))) {
                        String quantityValue = quantityMeasurementCombo1.getSelectedItem().toString();
                        String quantityId = new ViewUtils().getKeyForValue(quantityMeasurementMap, quantityValue);
                        pOIJewelryDto.setQuantityUnit(Integer.parseInt(quantityId));
                        pOIJewelryDto.setQuantityUnits(quantityValue);
                    }
                    
                    if (quantityMeasurementCombo.getSelectedItem() != null && !quantityMeasurementCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                        pOIJewelryDto.setQuantityMeasurement(quantityMeasurementCombo.getSelectedItem().toString());
                    } else {
                        pOIJewelryDto.setQuantityMeasurement("");
                    }
                    
                    // Unlike quantity and value, an empty weight does not clear a weight already
                    // on the DTO.
                    if ((jewelryTxtFld[1].getText() != null) && (!"".equals(jewelryTxtFld[1].getText()))) {
                        pOIJewelryDto.setJewelryWeight(jewelryTxtFld[1].getText());
                    }
                    if ((jewelryTxtFld[2].getText() != null) && (!"".equals(jewelryTxtFld[2].getText()))) {
                        // Grouping commas are stripped, so "1,25,000" is stored as "125000".
                        pOIJewelryDto.setJewelryEstimatedValue(jewelryTxtFld[2].getText().replaceAll(",", ""));
                    } else {
                        pOIJewelryDto.setJewelryEstimatedValue("");
                    }
                     if ((jewelleryEstimatedRecoveredTextField.getText() != null ) && (! "".equals(jewelleryEstimatedRecoveredTextField.getText()))) {
                        pOIJewelryDto.setRecoveredValue(jewelleryEstimatedRecoveredTextField.getText().replaceAll(",", ""));
                    } else {
                        pOIJewelryDto.setRecoveredValue("");
                    }
                    pOIJewelryDto.setJewelryDescription(jewelryDescTextArea.getText());
                    
                    pOIJewelryDto.setIsJewelrySavedBtnClicked(true);
                    
                    // A newly chosen file takes precedence over the existing blob. With neither,
                    // no upload DTO is attached. fileUploadDTO is one instance reused across
                    // saves, so earlier fields persist.
                    if (poiJeweleryFile != null) {
                        fileUploadDTO.setFile(poiJeweleryFile);
                        fileUploadDTO.setFileCurrentDirectory(poiJeweleryFileDirectory);
                        
                        fileUploadDTO.setFileName(jewelryTxtFld[3].getText());
                        fileUploadDTO.setFileUploadedDescription(jewelryFileDescTextArea.getText());
                        pOIJewelryDto.setPoiJewelryFileUploadedDTO(fileUploadDTO);
                    } else {
                        if (poiBlob != null) {
                            fileUploadDTO.setUploadedFileBlob(poiBlob);
                            fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
                            fileUploadDTO.setFileName(jewelryTxtFld[3].getText());
                            fileUploadDTO.setFileUploadedDescription(jewelryFileDescTextArea.getText());
                            pOIJewelryDto.setPoiJewelryFileUploadedDTO(fileUploadDTO);
                        }
                        
                    }
                    // The description is written into the shared upload DTO even when no file or
                    // blob was attached.
                    if(! jewelryFileDescTextArea.getText().isEmpty()){
                    fileUploadDTO.setFileUploadedDescription(jewelryFileDescTextArea.getText());
                    }
                    pOIJewelryDto.setIsJewelrySavedBtnClicked(true);
                    // The dialog is disposed only on this fully validated path.
                    propInfoJFrame.dispose();
                    
                }
            }}
           
        }
        return crimeDetailsDto;
    }
}
