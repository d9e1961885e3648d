/*
 * Turns the "other property" part of a seizure dialog into a POIOtherPropertyDto and keeps two
 * property tables in step with it. saveOther runs propertyInformationSeizure.commonValidation and
 * isOtherPropertyValidated, and only when both pass does saveOtherSub copy every combo, radio
 * button, text field and file choice into the DTO, flag it for insertion and dispose the dialog.
 * The row helpers append a new table row or rewrite the row at rowSelected. rowSelected is shared
 * state: it indexes both commonList and the table rows, so it must point at the entry being edited
 * before any update or edit save runs.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.io.File;
import java.sql.Blob;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizureThree implements FIRInterface {

    PropertySeizureBaseDto propertySeizureBaseDto;
    private JTextField[] otherPropertyJTxtFld;
    private File poiFileDirectory;
    private File poiOtherFile = null;
    private File poiOtherFileDirectory = null;
	 /**
	  * Seven columns per otherAddRow: serial number, category, other type, nature, formatted
	  * estimated value, display date and a Boolean that starts false.
	  */
	 private final DefaultTableModel propertyOfInterestTableModel;
    private final JDialog propInfoJFrame;
    JComboBox propInfoYesJCB;
    private JTextArea otherPropertyJTextArea;
    PropertyInformationSeizure propertyInformationSeizure;
    Map propertyPOICategoriesMap;
    Map natureMap;
    Map belongsMap;
    JComboBox natureOfPropertySeizedCombo;
    JComboBox propBelongCombo;
    JRadioButton identificationReqYesButton;
    JRadioButton identificationReqNoButton;
    JRadioButton signatureObtainedPocketButton;
    JRadioButton signatureObtainedBodyButton;
    List commonList;
    JTextField keepingValuablePropTextField;
    JTextField disposalOfPerishableTextField;
    JTextArea otherJTextArea;
    /**
     * One instance is attached to every DTO saved through this handler, so each save rewrites the
     * fields of the same object that earlier DTOs hold.
     */
    FileUploadDto fileUploadDTO = new FileUploadDto();
    /**
     * Row index into both commonList and the table models; editing saves and the two update
     * helpers all read it.
     */
    int rowSelected;
    /**
     * Five columns per otherAddRowNew: serial number, category, other type, nature and formatted
     * recovered value.
     */
    DefaultTableModel propertyDetailTableMOdelNew;
    JTextArea remarksTextAreaProp;
    Map otherTypeItemMap;
    Map minorCategoryMap;
    JComboBox othertypecombo;
    JComboBox minorCategoryCombo;
    JRadioButton perishableRadioButton;
    JRadioButton nonPerishableRadioButton;

    /**
     * Appends a row to propertyOfInterestTableModel unless a row matching the DTO's category,
     * description and nature already exists; DTOs without a category are ignored.
     */
    private void otherAddRow(POIOtherPropertyDto pOIOtherPropertyDto) {
        if (pOIOtherPropertyDto.getPropertyOfCategory() != null) {
            String estimated = pOIOtherPropertyDto.getOtherPropertyEstimatedValue();
            String estiValue = "";
            if (estimated != null && !estimated.isEmpty()) {
                // The estimated value is only formatted when it is non-empty, so a blank value
                // shows as an empty cell rather than formatted zero.
                estiValue = new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyEstimatedValue());
            }
            Vector existingRows = this.propertyOfInterestTableModel.getDataVector();
            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIOtherPropertyDto.getPropertyOfCategory(), pOIOtherPropertyDto.getOtherPropertyDescription(), pOIOtherPropertyDto.getNatureOfProperty()});
            // The duplicate check uses only category, description and nature, so two entries that
            // differ only in value or other type count as the same row.
            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);

            if (!isDataPresent) {
                // The first cell is a one-based serial number, so with 3 existing rows the new row
                // gets 4. The JALVOVIA_SELECT_COMBO placeholder text is stripped from category and
                // nature.
                propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1, propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), pOIOtherPropertyDto.getOtherTypeProperty(),
                    pOIOtherPropertyDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), estiValue, JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.DB_SERVER_DATE), Boolean.FALSE
                });
                // The DTO is flagged only when a row was actually added; a duplicate leaves its
                // deleteFlag untouched.
                pOIOtherPropertyDto.setDeleteFlag(true);

            }

        }
    }

    /**
     * Same append-if-absent logic as otherAddRow, but for propertyDetailTableMOdelNew, showing the
     * recovered value instead of the estimated one.
     */
    private void otherAddRowNew(POIOtherPropertyDto pOIOtherPropertyDto) {
        if (pOIOtherPropertyDto.getPropertyOfCategory() != null) {
            Vector existingRows = this.propertyDetailTableMOdelNew.getDataVector();
            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIOtherPropertyDto.getPropertyOfCategory(), pOIOtherPropertyDto.getOtherPropertyDescription(), pOIOtherPropertyDto.getNatureOfProperty()});
            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);

            if (!isDataPresent) {
                String estimated = pOIOtherPropertyDto.getOtherPropertyRecovered();
                String estiValue = "";
                if (estimated != null && !estimated.isEmpty()) {
                    estiValue = new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyRecovered());
                }

                // The category cell comes from the base DTO's property-of-interest record, not
                // from the row DTO, so every row added here shows the currently selected category.
                propertyDetailTableMOdelNew.addRow(new Object[]{this.propertyDetailTableMOdelNew.getRowCount() + 1, propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), pOIOtherPropertyDto.getOtherTypeProperty(),
                    pOIOtherPropertyDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), estiValue
                });

                pOIOtherPropertyDto.setDeleteFlag(true);

            }

        }
    }

    /**
     * Rewrites columns 1 to 4 of the row at rowSelected in propertyOfInterestTableModel; a null
     * category, other type or nature leaves that cell as it was.
     */
    private void otherUpdateAddRow(POIOtherPropertyDto pOIOtherPropertyDto) {
        String estimated = pOIOtherPropertyDto.getOtherPropertyRecovered();
        String estiValue = "";
        if (estimated != null && !estimated.isEmpty()) {
            estiValue = new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyRecovered());
        }
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory() != null) {
            propertyOfInterestTableModel.setValueAt(propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 1);

        }
        if (pOIOtherPropertyDto.getOtherTypeProperty() != null) {
            propertyOfInterestTableModel.setValueAt(pOIOtherPropertyDto.getOtherTypeProperty(), rowSelected, 2);
        }
        if (pOIOtherPropertyDto.getNatureOfProperty() != null) {
            propertyOfInterestTableModel.setValueAt(pOIOtherPropertyDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
        }

        // Column 4 is always overwritten, and with the recovered value, so a blank recovered value
        // empties the cell even if it held an estimate.
        propertyOfInterestTableModel.setValueAt(estiValue, rowSelected, 4);
    }
            /**
             * Counterpart of otherUpdateAddRow for propertyDetailTableMOdelNew, writing the same
             * four columns at rowSelected.
             */
            private void otherUpdateAddRowNew(POIOtherPropertyDto pOIOtherPropertyDto){
            String estimated = pOIOtherPropertyDto.getOtherPropertyRecovered();
        String estiValue = "";
        if (estimated != null && !estimated.isEmpty()) {
            estiValue = new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyRecovered());
        }
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory() != null) {
            propertyDetailTableMOdelNew.setValueAt(propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 1);

        }
        if (pOIOtherPropertyDto.getOtherPropertyDescription() != null) {
            propertyDetailTableMOdelNew.setValueAt(pOIOtherPropertyDto.getOtherTypeProperty(), rowSelected, 2);
        }
        if (pOIOtherPropertyDto.getNatureOfProperty() != null) {
            propertyDetailTableMOdelNew.setValueAt(pOIOtherPropertyDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
        }
	propertyDetailTableMOdelNew.setValueAt(estiValue, rowSelected, 4);
        }
    /**
     * Every branch runs the same two validations before saving, so the outcome does not depend on
     * isEdit or on whether the seizure is "SUB". The returned object is always the shared base
     * DTO, unchanged when validation fails.
     */
    public PropertySeizureBaseDto saveOther(POIOtherPropertyDto pOIOtherPropertyDto, Blob poiBlob, boolean isEdit) {
        if (isEdit == false) {

            if (propertyInformationSeizure.commonValidation() && isOtherPropertyValidated()) {
                saveOtherSub(pOIOtherPropertyDto, poiBlob);

            }
        } else {

            if ("SUB".equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure())) {
                if (propertyInformationSeizure.commonValidation() && isOtherPropertyValidated()) {
                    saveOtherSub(pOIOtherPropertyDto, poiBlob);

                }
            } else {

                if (propertyInformationSeizure.commonValidation() && isOtherPropertyValidated()) {
                    saveOtherSub(pOIOtherPropertyDto, poiBlob);
                }
            }

        }
        return propertySeizureBaseDto;
    }

    /**
     * Copies the dialog's state into the DTO and closes the dialog; the caller is expected to have
     * validated the input.
     */
    private void saveOtherSub(POIOtherPropertyDto pOIOtherPropertyDto, Blob poiBlob) {
        ViewUtils utils = new ViewUtils();
        if (pOIOtherPropertyDto.isIsObjectPopulated()) {
            // Editing an existing entry: take the stored object and blank its slots in both lists
            pOIOtherPropertyDto = (POIOtherPropertyDto) commonList.get(rowSelected);
            commonList.set(rowSelected, new POIOtherPropertyDto());
            // indexOf relies on equals; when the object is not found in the base list, only
            // commonList gets the blank placeholder.
            int ik = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().indexOf(pOIOtherPropertyDto);
            if (ik >= 0) {
                propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().set(ik, new POIOtherPropertyDto());
            }

            pOIOtherPropertyDto.setIsObjectPopulated(true);
        }
        pOIOtherPropertyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
        pOIOtherPropertyDto.setNatureOfProperty((String) natureOfPropertySeizedCombo.getSelectedItem());
        pOIOtherPropertyDto.setPropertyBelongs((String) propBelongCombo.getSelectedItem());
        if (natureOfPropertySeizedCombo.getSelectedItem() != null) {
            // Combo text is mapped back to its numeric key through the matching map; with no
            // selection the id becomes 0.
            pOIOtherPropertyDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap, (String) natureOfPropertySeizedCombo.getSelectedItem())));
        } else {
            pOIOtherPropertyDto.setNatureOfPropertyId(0);
        }
        if (propBelongCombo.getSelectedItem() != null) {
            pOIOtherPropertyDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String) propBelongCombo.getSelectedItem())));
        } else {
            pOIOtherPropertyDto.setPropertyBelongsId(0);
        }
        
        if (othertypecombo.getSelectedItem() != null) {
            pOIOtherPropertyDto.setOtherTypeProperty(othertypecombo.getSelectedItem().toString());
            pOIOtherPropertyDto.setOtherTypePropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(otherTypeItemMap, (String) othertypecombo.getSelectedItem())));

        } else {
            pOIOtherPropertyDto.setOtherTypePropertyId(0);
        }
        // The minor category is cleared to null when there is no map or no selection, but its id
        // is left at whatever value it held before.
        if (minorCategoryMap != null && minorCategoryCombo.getSelectedItem() != null) {
            pOIOtherPropertyDto.setOtherMinorCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(minorCategoryMap, (String) minorCategoryCombo.getSelectedItem())));
            pOIOtherPropertyDto.setOtherMinorCategory((String) minorCategoryCombo.getSelectedItem());
        } else {
            pOIOtherPropertyDto.setOtherMinorCategory(null);
        }

        // With neither radio button selected the flag keeps its previous value, which matters when
        // an existing DTO is being edited.
        if (perishableRadioButton.isSelected()) {
            pOIOtherPropertyDto.setPerishableRadioButton("Y");
        }
        if (nonPerishableRadioButton.isSelected()) {
            pOIOtherPropertyDto.setPerishableRadioButton("N");
        }
        pOIOtherPropertyDto.setDisposalOfPerishable(disposalOfPerishableTextField.getText());
        if (identificationReqYesButton.isSelected()) {
            pOIOtherPropertyDto.setIdentificationReq("Y");
        }
        if (identificationReqNoButton.isSelected()) {
            pOIOtherPropertyDto.setIdentificationReq("N");
        }
        pOIOtherPropertyDto.setKeepingValuable(keepingValuablePropTextField.getText());
        pOIOtherPropertyDto.setRemarks(remarksTextAreaProp.getText());
        if (signatureObtainedPocketButton.isSelected()) {

            pOIOtherPropertyDto.setSignatureObtained("P");
        }
        if (signatureObtainedBodyButton.isSelected()) {
            pOIOtherPropertyDto.setSignatureObtained("B");
        }
        // Index 0 of the category combo is treated as no choice and saved as id 0, without a map
        // lookup.
        if (propInfoYesJCB.getSelectedIndex() != 0) {
            pOIOtherPropertyDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
        } else {
            pOIOtherPropertyDto.setPropertyOfCategoryId(0);
        }
        // Thousands separators are removed before storing, so "1,25,000" is saved as "125000"; an
        // empty field stores "".
        if (otherPropertyJTxtFld[0].getText() != null && !"".equals(otherPropertyJTxtFld[0].getText())) {
            pOIOtherPropertyDto.setOtherPropertyEstimatedValue(otherPropertyJTxtFld[0].getText().replaceAll(",", ""));
        } else {
            pOIOtherPropertyDto.setOtherPropertyEstimatedValue("");
        }
        if (otherPropertyJTxtFld[1].getText() != null && !"".equals(otherPropertyJTxtFld[1].getText())) {
            pOIOtherPropertyDto.setOtherPropertyRecovered(otherPropertyJTxtFld[1].getText().replaceAll(",", ""));
        } else {
            pOIOtherPropertyDto.setOtherPropertyRecovered("");
        }
        pOIOtherPropertyDto.setOtherPropertyDescription(otherPropertyJTextArea.getText());
        pOIOtherPropertyDto.setIsOtherPropertySavedBtnClicked(true);
        // A newly chosen file takes precedence over the stored blob; with neither, no upload DTO
        // is attached to the property.
        if (poiOtherFile != null) {

            fileUploadDTO.setFile(this.poiOtherFile);
            fileUploadDTO.setFileCurrentDirectory(poiOtherFileDirectory);
            // The third text field holds the file name, while the first two hold the estimated and
            // recovered values.
            fileUploadDTO.setFileName(this.otherPropertyJTxtFld[2].getText());
            fileUploadDTO.setFileUploadedDescription(this.otherJTextArea.getText());
            pOIOtherPropertyDto.setPoiOtherFileUploadedDTO(fileUploadDTO);
        } else {
            if (poiBlob != null) {
                fileUploadDTO.setUploadedFileBlob(poiBlob);
                fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
                fileUploadDTO.setFileName(this.otherPropertyJTxtFld[2].getText());
                fileUploadDTO.setFileUploadedDescription(this.otherJTextArea.getText());
                pOIOtherPropertyDto.setPoiOtherFileUploadedDTO(fileUploadDTO);
            }
        }
        // The description is set on the shared upload object even when no file or blob was
        // attached.
        if (!this.otherJTextArea.getText().isEmpty()) {
            fileUploadDTO.setFileUploadedDescription(this.otherJTextArea.getText());

        } else {
            fileUploadDTO.setFileUploadedDescription("");

        }
        pOIOtherPropertyDto.setIsOtherPropertySavedBtnClicked(true);

        pOIOtherPropertyDto.setIsToBeInserted(true);
        // The dialog closes only after the DTO is fully populated; on failed validation saveOther
        // never reaches this point and the dialog stays open.
        propInfoJFrame.dispose();

    }

}
