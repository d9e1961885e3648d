/*
 * Gathers and checks details of seized property in a dialog. Two helpers copy an automobile's
 * details into row rowSelected of one of two table models. Both read the shared
 * propertySeizureBaseDto and rowSelected fields, so these must be set before either helper is
 * called. commonValidation checks the dialog's combos and radio pairs in a fixed order and reports
 * whether all required input is present.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Dialog for entering information on seized property.
 */
public class PropertyInformationSeizure extends JDialog implements FIRInterface {

    /**
     * Table filled by autoUpdateSelRor; it writes columns 1 to 4 of a row and never touches column
     * 0.
     */
    private DefaultTableModel propertyOfInterestTableModel;


    /**
     * Second table with the same column layout, filled by autoUpdateSelRorNew.
     */
    private DefaultTableModel propertyDetailTableMOdelNew;
    /**
     * Maps keys to display text; commonValidation looks up the key for propInfoYesJCB's selected
     * text and parses it as an integer.
     */
    private Map propertyPOICategoriesMap;
    public JComboBox propInfoYesJCB;
    public JComboBox natureOfPropertySeizedCombo;
    public JComboBox propBelongCombo;
    private JRadioButton identificationReqYesButton;
    private JRadioButton identificationReqNoButton;
    private JRadioButton signatureObtainedPocketButton;
    private JRadioButton signatureObtainedBodyButton;
    private ResourceBundle rbJLabel;
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    PropertySeizureBaseDto propertySeizureBaseDto;
    /**
     * Index of the table row both update helpers overwrite.
     */
    int rowSelected;

    private ViewUtils viewUtils = new ViewUtils();

    /**
     * Rewrites columns 1 to 4 of the selected row. The category comes from propertySeizureBaseDto,
     * not from the automobile passed in.
     */
    private void autoUpdateSelRor(AutomobileDto automobileDto) {
        String estimated = automobileDto.getAutomobileEstimatedRecoveredValue();
        String estiValue = "";
        // A null or empty estimate leaves estiValue as "", so column 4 is blanked rather than left
        // with its old value.
        if (estimated != null && !estimated.isEmpty()) {
            estiValue = viewUtils.formatCurrency(automobileDto.getAutomobileEstimatedRecoveredValue());
        }
        // For each text field, a null value leaves that cell unchanged. Otherwise the text found
        // under the JALVOVIA_SELECT_COMBO common property is removed before the value is stored.
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory() != null) {
            propertyOfInterestTableModel.setValueAt(propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 1);
        }
        if (automobileDto.getTypeOfAutomobile() != null) {
            propertyOfInterestTableModel.setValueAt(automobileDto.getTypeOfAutomobile().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 2);
        }
        if (automobileDto.getNatureOfProperty() != null) {
            propertyOfInterestTableModel.setValueAt(automobileDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
        }
        // Written unconditionally, unlike columns 1 to 3.
        propertyOfInterestTableModel.setValueAt(estiValue, rowSelected, 4);
    }

    /**
     * Same steps as autoUpdateSelRor, but writes to propertyDetailTableMOdelNew.
     */
    private void autoUpdateSelRorNew(AutomobileDto automobileDto) {
        String estimated = automobileDto.getAutomobileEstimatedRecoveredValue();
        String estiValue = "";
        if (estimated != null && !estimated.isEmpty()) {
            estiValue = viewUtils.formatCurrency(automobileDto.getAutomobileEstimatedRecoveredValue());
        }
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory() != null) {
            propertyDetailTableMOdelNew.setValueAt(propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 1);
        }
        if (automobileDto.getTypeOfAutomobile() != null) {
            propertyDetailTableMOdelNew.setValueAt(automobileDto.getTypeOfAutomobile().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 2);
        }
        if (automobileDto.getNatureOfProperty() != null) {
            propertyDetailTableMOdelNew.setValueAt(automobileDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
        }
        propertyDetailTableMOdelNew.setValueAt(estiValue, rowSelected, 4);
    }

    /**
     * Stops at the first failed check, so only one missing field is reported per call. Each
     * isComboSelected or isRadioButtonSelected call receives the field's label text from rbJLabel.
     */
    public boolean commonValidation() {
        boolean flag = true;
        if (!cctnsofflineValidation.isComboSelected(natureOfPropertySeizedCombo, rbJLabel.getString("Nature_of_Property_Seized"))) {
            flag = false;
        } else if (!cctnsofflineValidation.isComboSelected(propBelongCombo, rbJLabel.getString("Property_belongs_to"))) {
            flag = false;
        } else if (!cctnsofflineValidation.isRadioButtonSelected(identificationReqYesButton, identificationReqNoButton, rbJLabel.getString("Identification_Required"))) {
            flag = false;
        } else if (Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())) != 9) {
            if (!cctnsofflineValidation.isRadioButtonSelected(signatureObtainedPocketButton, signatureObtainedBodyButton, rbJLabel.getString("SignatureObtainedonthePacketortheBodyoftheProperty"))) {
                flag = false;
            }
        }
        return flag;
    }

}
