/*
 * Supplies the save and table-update steps for electrical property seized in an investigation,
 * working from a Swing dialog's combos, radio buttons, text fields and an ID-type table.
 * saveElectrical runs the shared and electrical validations, and on success saveElectricalSub
 * copies every widget value into a POIElectrical, attaches any upload details and closes the
 * dialog. The row helpers put a POIElectrical into one of two table models: they either append a
 * new numbered row or overwrite the row at rowSelected. The code shares rowSelected, commonList,
 * the dialog, the table models and a single FileUploadDto among its methods, and all results end
 * up in the shared propertySeizureBaseDto.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.io.File;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizureThree implements FIRInterface {

    PropertySeizureBaseDto propertySeizureBaseDto;
    /**
     * Positions used here: 1 property id, 2 quantity, 3 make, 4 estimated value with commas
     * allowed, 5 upload file name; index 0 is not read in this code.
     */
    private JTextField[] electricalTxtFld;
    private JTextField itemNoTextField;
    private File poiFile;
    private File poiFileDirectory;
    /**
     * Rows added here have seven columns: serial number, category, item name, nature, formatted
     * estimated value, display date and a Boolean that starts false.
     */
    private final DefaultTableModel propertyOfInterestTableModel;
    private final JDialog propInfoJFrame;
    JComboBox propInfoYesJCB;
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


    JTextField recoveredValueTextFieldElect;
    JTextArea electricalJTextArea;
    FileUploadDto fileUploadDTO = new FileUploadDto();
    /**
     * Index used both into commonList and as the table row that electricUpdateAddRow and
     * electricUpdateAddRowNew overwrite, so the two must stay aligned.
     */
    int rowSelected;

    JComboBox itemCombo;

    Map electricalItemMap;


    Map electricalIdTypeMap;
    /**
     * Rows added here have five columns: serial number, category, item name, nature and formatted
     * recovered value.
     */
    DefaultTableModel propertyDetailTableMOdelNew;
    JTextArea remarksTextAreaProp;
    JComboBox quantityMeasurementCombo;
    JRadioButton perishableRadioButton;
    JRadioButton nonPerishableRadioButton;

    // Only the fourth column (index 3) of the ID type table is editable.
    private DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {
            boolean cellEditable = false;
            if (column == 3) {
                cellEditable = true;
            }
            return cellEditable;
        }
    };
    /**
     * saveElectricalSub checks this table's row count to decide whether to build an ID-type list
     * from electricalIdTypeTableModel.
     */
    JTable electricalIdTable = new JTable(electricalIdTypeTableModel);


    /**
     * Appends a row only when the category is set and no existing row already holds the same
     * category, item name and nature. The serial is the current row count plus one, so with two
     * rows the new one gets 3. The delete flag is set only when a row is actually added.
     */
    private void electAddRow(POIElectrical pOIElectrical) {
        if (pOIElectrical.getPropertyOfCategory() != null) {
            Vector existingRows = propertyOfInterestTableModel.getDataVector();
            // The candidate leaves out the serial column, and ViewUtils compares it against the
            // model's existing data vector.
            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIElectrical.getPropertyOfCategory(), pOIElectrical.getElectricalItemName(), pOIElectrical.getNatureOfProperty()});
            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
            if (!isDataPresent) {
                String estimated = pOIElectrical.getElectricalEstimatedValues();
                String estiValue = "";
                if (estimated != null && !estimated.isEmpty()) {
                    estiValue = new ViewUtils().formatCurrency(pOIElectrical.getElectricalEstimatedValues());
                }
                // Only the category was null-checked, so a null item name or nature throws
                // NullPointerException at this line. Each replace strips the JALVOVIA_SELECT_COMBO
                // property text out of the displayed value. An empty estimated value stays ""
                // rather than being formatted.
                propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1, pOIElectrical.getPropertyOfCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), pOIElectrical.getElectricalItemName().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), pOIElectrical.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), estiValue, JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.DB_SERVER_DATE), Boolean.FALSE});
                pOIElectrical.setDeleteFlag(true);
            }
        }
    }

    /**
     * Same duplicate check and numbering as electAddRow, but it targets the detail model, shows
     * the recovered value instead of the estimated value, and has no date or Boolean columns.
     */
    private void electAddRowNew(POIElectrical pOIElectrical) {
        if (pOIElectrical.getPropertyOfCategory() != null) {
            Vector existingRows = propertyDetailTableMOdelNew.getDataVector();
            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIElectrical.getPropertyOfCategory(), pOIElectrical.getElectricalItemName(), pOIElectrical.getNatureOfProperty()});
            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
            if (!isDataPresent) {
                String estimated = pOIElectrical.getRecoveredValue();
                String estiValue = "";
                if (estimated != null && !estimated.isEmpty()) {
                    estiValue = new ViewUtils().formatCurrency(pOIElectrical.getRecoveredValue());
                }
                propertyDetailTableMOdelNew.addRow(new Object[]{propertyDetailTableMOdelNew.getRowCount() + 1, pOIElectrical.getPropertyOfCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), pOIElectrical.getElectricalItemName().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), pOIElectrical.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), estiValue});
                pOIElectrical.setDeleteFlag(true);
            }
        }
    }

    /**
     * Overwrites row rowSelected in place. Columns 1 to 3 change only when the matching field is
     * non-null, so a null keeps the old cell. Column 4 is always written, and becomes "" when the
     * recovered value is null or empty.
     */
    private void electricUpdateAddRow(POIElectrical pOIElectrical) {
        String estimated = pOIElectrical.getRecoveredValue();
        String estiValue = "";
        if (estimated != null && !estimated.isEmpty()) {
            estiValue = new ViewUtils().formatCurrency(pOIElectrical.getRecoveredValue());
        }
        if (pOIElectrical.getPropertyOfCategory() != null) {
            propertyOfInterestTableModel.setValueAt(pOIElectrical.getPropertyOfCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 1);
        }
        if (pOIElectrical.getElectricalItemName() != null) {
            propertyOfInterestTableModel.setValueAt(pOIElectrical.getElectricalItemName().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 2);
        }
        if (pOIElectrical.getNatureOfProperty() != null) {
            propertyOfInterestTableModel.setValueAt(pOIElectrical.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
        }
        propertyOfInterestTableModel.setValueAt(estiValue, rowSelected, 4);
    }

    /**
     * Same in-place rewrite as electricUpdateAddRow, applied to the detail model at row
     * rowSelected.
     */
    private void electricUpdateAddRowNew(POIElectrical pOIElectrical) {
        String estimated = pOIElectrical.getRecoveredValue();
        String estiValue = "";
        if (estimated != null && !estimated.isEmpty()) {
            estiValue = new ViewUtils().formatCurrency(pOIElectrical.getRecoveredValue());
        }
        if (pOIElectrical.getPropertyOfCategory() != null) {
            propertyDetailTableMOdelNew.setValueAt(pOIElectrical.getPropertyOfCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 1);
        }
        if (pOIElectrical.getElectricalItemName() != null) {
            propertyDetailTableMOdelNew.setValueAt(pOIElectrical.getElectricalItemName().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 2);
        }
        if (pOIElectrical.getNatureOfProperty() != null) {
            propertyDetailTableMOdelNew.setValueAt(pOIElectrical.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
        }
        propertyDetailTableMOdelNew.setValueAt(estiValue, rowSelected, 4);
    }


    /**
     * Every branch saves only when commonValidation and then isElectricalPropertyValidated both
     * return true. Because of short-circuiting, the electrical check is skipped once the common
     * check fails. The shared DTO is returned whether or not anything was saved.
     */
    public PropertySeizureBaseDto saveElectrical(POIElectrical pOIElectrical, Blob poiBlob, boolean isEdit) {
        if (!isEdit) {
            if (propertyInformationSeizure.commonValidation() && isElectricalPropertyValidated()) {
                saveElectricalSub(pOIElectrical, poiBlob);
            }
        } else {
            if ("SUB".equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure())) {
                if (propertyInformationSeizure.commonValidation() && isElectricalPropertyValidated()) {
                    saveElectricalSub(pOIElectrical, poiBlob);
                }
            } else {
                if (propertyInformationSeizure.commonValidation() && isElectricalPropertyValidated()) {
                    saveElectricalSub(pOIElectrical, poiBlob);
                }
            }
        }
        return propertySeizureBaseDto;
    }

    /**
     * Copies the dialog's current state into a POIElectrical, marks it for insertion and closes
     * the dialog. Combo selections are turned into ids through reverse lookups in the value maps.
     */
    private void saveElectricalSub(POIElectrical pOIElectrical, Blob poiBlob) {
        // When the object is already populated, the passed argument is set aside and the entry at
        // rowSelected in commonList is edited instead, so the changes below land on the stored
        // instance.
        if (pOIElectrical.isIsObjectPopulated()) {
            pOIElectrical = (POIElectrical) commonList.get(rowSelected);
            // Both the list slot and the matching DTO entry are set to this same POIElectrical
            // object. The lookup below must use the object taken out here, so it is done before
            // anything else changes it.
            commonList.set(rowSelected, pOIElectrical);
            int ik = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().indexOf(pOIElectrical);
            if (ik >= 0) {
                propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().set(ik, pOIElectrical);
            }
            pOIElectrical.setIsObjectPopulated(true);
        }
        // toString runs on the category selection without a null check, so a null category
        // selection fails here before the guarded id lookup further down.
        pOIElectrical.setPropertyOfCategory(propInfoYesJCB.getSelectedItem().toString());
        pOIElectrical.setNatureOfProperty((String) natureOfPropertySeizedCombo.getSelectedItem());
        pOIElectrical.setPropertyBelongs((String) propBelongCombo.getSelectedItem());
        if (natureOfPropertySeizedCombo.getSelectedItem() != null) {
            // The id is the map key whose value equals the selected text, parsed as an integer. A
            // null selection stores 0.
            pOIElectrical.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap, (String) natureOfPropertySeizedCombo.getSelectedItem())));
        } else {
            pOIElectrical.setNatureOfPropertyId(0);
        }
        if (propBelongCombo.getSelectedItem() != null) {
            pOIElectrical.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String) propBelongCombo.getSelectedItem())));
        } else {
            pOIElectrical.setPropertyBelongsId(0);
        }
        // If neither button is selected, the previous perishable value stays on the object. The
        // identification and signature pairs below behave the same way.
        if (perishableRadioButton.isSelected())
            pOIElectrical.setPerishableRadioButton("Y");
        if (nonPerishableRadioButton.isSelected())
            pOIElectrical.setPerishableRadioButton("N");
        pOIElectrical.setDisposalOfPerishable(disposalOfPerishableTextField.getText());


        if (identificationReqYesButton.isSelected())
            pOIElectrical.setIdentificationReq("Y");
        if (identificationReqNoButton.isSelected())
            pOIElectrical.setIdentificationReq("N");
        pOIElectrical.setKeepingValuable(keepingValuablePropTextField.getText());
        pOIElectrical.setRemarks(remarksTextAreaProp.getText());

        if (signatureObtainedPocketButton.isSelected())
            pOIElectrical.setSignatureObtained("P");
        if (signatureObtainedBodyButton.isSelected())
            pOIElectrical.setSignatureObtained("B");

        // The category id is refreshed only for a non-null selection; otherwise the earlier id is
        // kept.
        if (propInfoYesJCB.getSelectedItem() != null) {
            pOIElectrical.setPropertyOfCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
        }

        // A selection that contains the JALVOVIA_SELECT_COMBO text counts as "no item" and stores
        // id 0 with an empty name. Any other selection is looked up in electricalItemMap.
        if (!itemCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
            String n = itemCombo.getSelectedItem().toString();
            String nomen = new ViewUtils().getKeyForValue(electricalItemMap, n);
            pOIElectrical.setElectricalItemId(Integer.parseInt(nomen));
            pOIElectrical.setElectricalItemName(n);

        } else {
            pOIElectrical.setElectricalItemId(0);
            pOIElectrical.setElectricalItemName("");
        }

        pOIElectrical.setElectricalPropertyId(electricalTxtFld[1].getText());

        // An empty item-number field leaves any earlier item number unchanged, whereas an empty
        // quantity field clears the quantity to "".
        if (!itemNoTextField.getText().isEmpty())
            pOIElectrical.setItemNumber(itemNoTextField.getText());
        if (!electricalTxtFld[2].getText().isEmpty()) {
            pOIElectrical.setElectricalQuantity(electricalTxtFld[2].getText());
        } else {
            pOIElectrical.setElectricalQuantity("");
        }
        // The measurement is written only for a real selection, so a null or select-text choice
        // keeps the old value.
        if (quantityMeasurementCombo.getSelectedItem() != null && !quantityMeasurementCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))
            pOIElectrical.setQuantityMeasurement(quantityMeasurementCombo.getSelectedItem().toString());
        pOIElectrical.setElectricalMake(electricalTxtFld[3].getText());
        if (!electricalTxtFld[4].getText().isEmpty() && electricalTxtFld[4].getText() != null) {
            // Thousands separators are removed before storing, so "1,25,000" is stored as
            // "125000". The recovered value below is handled the same way.
            pOIElectrical.setElectricalEstimatedValues(electricalTxtFld[4].getText().replaceAll(",", ""));
        } else {
            pOIElectrical.setElectricalEstimatedValues("");
        }
        if (recoveredValueTextFieldElect.getText() != null && !"".equalsIgnoreCase(recoveredValueTextFieldElect.getText())) {
            pOIElectrical.setRecoveredValue(recoveredValueTextFieldElect.getText().replaceAll(",", ""));
        } else {
            pOIElectrical.setRecoveredValue("");
        }

        if (electricalIdTable.getRowCount() > 0) {
            // The rows of the ID-type table are converted with electricalIdTypeMap; an empty table
            // stores an empty list instead.
            pOIElectrical.setIdTypeList(new ViewUtils().createTableModelDtoListForIDType(electricalIdTypeTableModel.getDataVector(),electricalIdTypeMap));
        } else {
            pOIElectrical.setIdTypeList(new ArrayList<>());
        }

        pOIElectrical.setIsElectricalSavedBtnClicked(true);


        // A newly chosen file takes precedence over an existing blob. In both cases the same
        // fileUploadDTO instance is attached through both setters. When neither is present, no
        // upload DTO is attached to the object.
        if (poiFile != null) {

            fileUploadDTO.setFile(poiFile);
            fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
            fileUploadDTO.setFileName(electricalTxtFld[5].getText());
            fileUploadDTO.setFileUploadedDescription(electricalJTextArea.getText());
            pOIElectrical.setPoiElectricalFileUploadDTO(fileUploadDTO);
            pOIElectrical.setFileUploadDto(fileUploadDTO);
        } else if (poiBlob != null){
            fileUploadDTO.setUploadedFileBlob(poiBlob);
            fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
            fileUploadDTO.setFileName(electricalTxtFld[5].getText());
            fileUploadDTO.setFileUploadedDescription(electricalJTextArea.getText());
            pOIElectrical.setFileUploadDto(fileUploadDTO);
            pOIElectrical.setPoiElectricalFileUploadDTO(fileUploadDTO);

        }

        // The description is written to the shared fileUploadDTO even when no file or blob was
        // attached above.
        if (!electricalJTextArea.getText().isEmpty()) {
            fileUploadDTO.setFileUploadedDescription(electricalJTextArea.getText());
        } else {
            fileUploadDTO.setFileUploadedDescription("");
        }
        pOIElectrical.setIsToBeInserted(true);
        // The dialog is closed only on this path, so a failed validation in saveElectrical leaves
        // it open.
        propInfoJFrame.dispose();

    }

}
