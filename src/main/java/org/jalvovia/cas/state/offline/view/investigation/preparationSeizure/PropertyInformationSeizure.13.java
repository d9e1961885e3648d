/*
 * Moves wild-life property details between this dialog's combos, radio buttons and text field and
 * a WildLifePropertyDto, then records the result in the shared PropertySeizureBaseDto and in one
 * of two table models. setWildLifePropertyDataInPanel loads a DTO into the controls, turning
 * stored keys into display text through the three maps. addRowInPropertyTableForWildLife reads the
 * controls back into a DTO, then either replaces a matching list entry or appends it, and routes
 * the row to the FIR/NCR table or the GD table. Edits overwrite the table row at rowSelected, so
 * that index must be set before an edit call. The maps, controls, groups and DAO must hold values
 * before either public method runs.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.WildLifePropertyCommonPanel;
import org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure.PropertySeizureDao;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizure extends JDialog implements FIRInterface {

    //<editor-fold defaultstate="collapsed" desc="Variable Declaration">
    //Variable Declaration
    private DefaultTableModel propertyOfInterestTableModel;
    /**
     * Table model for the GD route: column 0 is a serial number, and columns 1 to 3 hold category,
     * species and nature.
     */
    private DefaultTableModel propertyDetailTableMOdelNew;
    /**
     * Maps a category key to its display text. Loading looks up text with get(key); saving finds
     * the key again through viewUtils.getKeyForValue.
     */
    private Map propertyPOICategoriesMap;
    /**
     * Maps a nature-of-property key to display text and is used in both directions, like
     * propertyPOICategoriesMap.
     */
    private Map natureMap;
    /**
     * Maps a belongs-to key to display text and is used in both directions, like
     * propertyPOICategoriesMap.
     */
    private Map belongsMap;
    public JComboBox propInfoYesJCB;
    public JComboBox natureOfPropertySeizedCombo;
    public JComboBox propBelongCombo;
    /**
     * Holds the DTO's actionTaken text. Saving copies it back unconditionally.
     */
    private JTextField disposalOfPerishableTextField;
    /**
     * Together with identificationReqNoButton, stores identificationRequired as "Y" or "N".
     */
    private JRadioButton identificationReqYesButton;
    private JRadioButton identificationReqNoButton;
    /**
     * Together with signatureObtainedBodyButton, stores signatureObtained as "P" or "B".
     */
    private JRadioButton signatureObtainedPocketButton;
    private JRadioButton signatureObtainedBodyButton;
    /**
     * Together with nonPerishableRadioButton, stores propertyType as "Y" or "N".
     */
    private JRadioButton perishableRadioButton;
    private JRadioButton nonPerishableRadioButton;
	
    /**
     * Groups the identification buttons. It is cleared when the loaded DTO has no
     * identificationRequired value.
     */
    ButtonGroup idGrp;
    /**
     * Groups the signature buttons. It is cleared when the loaded DTO has no signatureObtained
     * value.
     */
    ButtonGroup keepingGrp;
    /**
     * Shared state: it holds the wild-life DTO list and the GD/NCR routing flags, and is the
     * object passed to the DAO.
     */
    PropertySeizureBaseDto propertySeizureBaseDto;
    private WildLifePropertyCommonPanel wildLifePropertyCommonPanel;
    /**
     * Table row that edits overwrite in either table model.
     */
    int rowSelected;
    /**
     * Used only for new entries on the plain FIR route, to submit the whole base DTO.
     */
    PropertySeizureDao propertySeizureDao;
    private ViewUtils viewUtils = new ViewUtils();
    //</editor-fold>
    
    /**
     * This method fills all panel fields from the passed {@link WildLifePropertyDto}.
     * @param wildLifePropertyDto 
     */
    public void setWildLifePropertyDataInPanel(WildLifePropertyDto wildLifePropertyDto) {

        // A key of "0" or null shows the placeholder entry. For example, key "5" selects
        // propertyPOICategoriesMap.get("5").
        if(!"0".equals(wildLifePropertyDto.getPropertyCategoryKey())
                && wildLifePropertyDto.getPropertyCategoryKey() != null) {
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get
                    (wildLifePropertyDto.getPropertyCategoryKey().toString()));
        } else {
            propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        // The category combo is locked after every load, so a loaded row's category cannot be
        // changed here.
        propInfoYesJCB.setEnabled(false);
        
        // The containsKey check means an unknown key shows the placeholder instead of selecting
        // null.
        if (natureMap != null && wildLifePropertyDto.getNatureOfPropertyKey() != null &&
                !wildLifePropertyDto.getNatureOfPropertyKey().isEmpty() && natureMap
                .containsKey(wildLifePropertyDto.getNatureOfPropertyKey())) {
            natureOfPropertySeizedCombo.setSelectedItem(natureMap.
                    get((wildLifePropertyDto.getNatureOfPropertyKey()).toString()));
        } else {
            natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }        

        if (belongsMap != null && wildLifePropertyDto.getPropertyBelongsToKey() != null &&
                !wildLifePropertyDto.getPropertyBelongsToKey().isEmpty() && belongsMap
                .containsKey(wildLifePropertyDto.getPropertyBelongsToKey())) {
            propBelongCombo.setSelectedItem(belongsMap.get(
                    (wildLifePropertyDto.getPropertyBelongsToKey()).toString()));
        } else {
            propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        // Matching is case-insensitive, so "y" also selects perishable. Any value other than Y or
        // N leaves the buttons as they were. Both branches make the disposal field editable.
        if (wildLifePropertyDto.getPropertyType() != null) {
            if ("Y".equalsIgnoreCase(
                    wildLifePropertyDto.getPropertyType())) {
                perishableRadioButton.setSelected(true);
                disposalOfPerishableTextField.setEditable(true);
            }
            if ("N".equalsIgnoreCase(
                    wildLifePropertyDto.getPropertyType())) {
                nonPerishableRadioButton.setSelected(true);
                disposalOfPerishableTextField.setEditable(true);
            }
        }
        // A null actionTaken leaves whatever text the field already held.
        if (wildLifePropertyDto.getActionTaken() != null) {
            disposalOfPerishableTextField.setText(wildLifePropertyDto.getActionTaken());
        }

        // Unlike propertyType, this comparison is case-sensitive. A non-null value other than "Y"
        // or "N" keeps the previous selection rather than clearing it.
        if (wildLifePropertyDto.getIdentificationRequired() != null) {
            if ("Y".equals(wildLifePropertyDto
                    .getIdentificationRequired())) {
                identificationReqYesButton.setSelected(true);
            }
            if ("N".equals(wildLifePropertyDto
                    .getIdentificationRequired())) {
                identificationReqNoButton.setSelected(true);
            }
        } else {
            idGrp.clearSelection();
        }
        if (wildLifePropertyDto.getSignatureObtained() != null) {
            if ("P".equals(wildLifePropertyDto
                    .getSignatureObtained())) {
                signatureObtainedPocketButton.setSelected(true);
            }
            if ("B".equals(wildLifePropertyDto
                    .getSignatureObtained())) {
                signatureObtainedBodyButton.setSelected(true);
            }
        } else {
            keepingGrp.clearSelection();
        }
        // The remaining fields are filled by the common panel.
        wildLifePropertyCommonPanel.setWildLifePropertyDataInPanelOnEdit(wildLifePropertyDto);
    }

    /**
     * This method adds an entry to the WildLifeProperty Table
     */
    public void addRowInPropertyTableForWildLife(WildLifePropertyDto wildLifePropertyDto, boolean isEdit) {

        // Index 0 is treated as the placeholder. When it is selected, the DTO keeps its earlier
        // category key and text.
        if (propInfoYesJCB.getSelectedIndex() != 0
                && propInfoYesJCB.getSelectedItem() != null) {
            wildLifePropertyDto.setPropertyCategoryKey(viewUtils.getKeyForValue(propertyPOICategoriesMap,
                    propInfoYesJCB.getSelectedItem().toString()));
            wildLifePropertyDto.setPropertyCategory(propInfoYesJCB.getSelectedItem().toString());
        }

        // With the placeholder selected, nature and belongs-to are left unchanged on the DTO.
        if (natureOfPropertySeizedCombo.getSelectedIndex() != 0) {
            wildLifePropertyDto.setNatureOfPropertyKey(viewUtils.getKeyForValue(natureMap,
                    natureOfPropertySeizedCombo.getSelectedItem().toString()));
            wildLifePropertyDto.setNatureOfProperty(natureOfPropertySeizedCombo.getSelectedItem().toString());
        }

        if (propBelongCombo.getSelectedIndex() != 0) {
            wildLifePropertyDto.setPropertyBelongsToKey(viewUtils.getKeyForValue(belongsMap,
                    propBelongCombo.getSelectedItem().toString()));
            wildLifePropertyDto.setPropertyBelongsTo(propBelongCombo.getSelectedItem().toString());
        }

        // If neither button is selected, propertyType keeps its prior value. The same holds for
        // the two groups below.
        if (perishableRadioButton.isSelected()) {
            wildLifePropertyDto.setPropertyType("Y");
        }
        if (nonPerishableRadioButton.isSelected()) {
            wildLifePropertyDto.setPropertyType("N");
        }

        wildLifePropertyDto.setActionTaken(disposalOfPerishableTextField.getText());

        if (identificationReqYesButton.isSelected()) {
            wildLifePropertyDto.setIdentificationRequired("Y");
        }
        if (identificationReqNoButton.isSelected()) {
            wildLifePropertyDto.setIdentificationRequired("N");
        }

        if (signatureObtainedPocketButton.isSelected()) {
            wildLifePropertyDto.setSignatureObtained("P");
        }
        if (signatureObtainedBodyButton.isSelected()) {
            wildLifePropertyDto.setSignatureObtained("B");
        }
        // Edit path: the first list entry whose registration number matches case-insensitively is
        // replaced. An entry with no registration number is matched instead by comparing
        // tempPropertyNum with ==. If nothing matches, the list is unchanged but the table row is
        // still overwritten.
        if (isEdit) {
            propertySeizureBaseDto.setIsEditable("E");
            List<WildLifePropertyDto> wildLifePropertyDtoList = propertySeizureBaseDto
                    .getPropertyOfInterestDto().getWildLifePropertyDtos();
            for (int i=0; i<wildLifePropertyDtoList.size(); i++) {
                WildLifePropertyDto wildLifePropertyDtoOld = wildLifePropertyDtoList.get(i);
                if ((wildLifePropertyDtoOld.getPropertyRegNum() != null && 
                        wildLifePropertyDtoOld.getPropertyRegNum().equalsIgnoreCase
                        (wildLifePropertyDto.getPropertyRegNum())) || 
                        (wildLifePropertyDtoOld.getPropertyRegNum() == null
                        && wildLifePropertyDtoOld.getTempPropertyNum() == 
                        wildLifePropertyDto.getTempPropertyNum())) {
                    wildLifePropertyDtoList.set(i, wildLifePropertyDto);
                    break;
                }
            }
            // Routing order: neither GD "S" nor NCR goes to the FIR table. Otherwise "S" goes to
            // the GD table, so GD wins when both flags are set, and NCR alone goes to the FIR
            // table.
            if (!"S".equalsIgnoreCase(
                    propertySeizureBaseDto.getIsSubmitThroughGD()) &&
                    !propertySeizureBaseDto.isIsNCR()) {
                addRowForWildLifeThroughFIRNCR(wildLifePropertyDto, isEdit);
            } else if ("S".equalsIgnoreCase(
                    propertySeizureBaseDto.getIsSubmitThroughGD())) {
                wildLifePropertyDto.setSubmitThroughGD(true);
                addRowForWildLifeThroughGD(wildLifePropertyDto, isEdit);
            } else if (propertySeizureBaseDto.isIsNCR()) {
                addRowForWildLifeThroughFIRNCR(wildLifePropertyDto, isEdit);
            }
        } else {
            // New path: the DTO is appended to the shared list before routing. Only the GD route
            // marks it isToBeInserted, and only the NCR route marks it throughNCR.
            propertySeizureBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos()
                    .add(wildLifePropertyDto);
            if (!"S".equalsIgnoreCase(
                    propertySeizureBaseDto.getIsSubmitThroughGD())
                    && !propertySeizureBaseDto.isIsNCR()) {
                addRowForWildLifeThroughFIRNCR(wildLifePropertyDto, isEdit);
            } else if ("S".equalsIgnoreCase(
                    propertySeizureBaseDto.getIsSubmitThroughGD())) {
                wildLifePropertyDto.setSubmitThroughGD(true);
                wildLifePropertyDto.setIsToBeInserted(true);
                addRowForWildLifeThroughGD(wildLifePropertyDto, isEdit);
            } else if (propertySeizureBaseDto.isIsNCR()) {
                wildLifePropertyDto.setThroughNCR(true);
                addRowForWildLifeThroughFIRNCR(wildLifePropertyDto, isEdit);
            }
            // Only the plain FIR route submits at once, with insertCrime set and the "WILDLIFE"
            // marker. A failure is logged at SEVERE and swallowed, so the row stays in both the
            // list and the table.
            if (!"S".equalsIgnoreCase(
                    propertySeizureBaseDto.getIsSubmitThroughGD()) && 
                    !propertySeizureBaseDto.isIsNCR()) {
                try {
                    propertySeizureBaseDto.setInsertCrime(true);
                    propertySeizureBaseDto.setWildLife("WILDLIFE");
                    propertySeizureDao.submitPropertyInformationTable(propertySeizureBaseDto);
                } catch (Exception ex) {
                    Logger.getLogger(PropertyInformationSeizure.class.getName()).log(
                            Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * This method adds the WildLifeProperty table entry for FIR table
     * @param wildLifePropertyDto
     */
    private void addRowForWildLifeThroughFIRNCR(WildLifePropertyDto wildLifePropertyDto,
            boolean isEdit) {
        // Edit overwrites columns 1 to 3 of rowSelected. The category guard checks the base DTO's
        // property category, not the passed DTO's, while species and nature are skipped when null.
        if (isEdit) {
            if (propertySeizureBaseDto.getPropertyOfInterestDto().
                    getPropertyCategory() != null) {
                propertyOfInterestTableModel.setValueAt(wildLifePropertyDto.getPropertyCategory(),
                        rowSelected, 1);
            }
            if (wildLifePropertyDto.getTypeOfSpecies() != null) {
                propertyOfInterestTableModel.setValueAt(wildLifePropertyDto.getTypeOfSpecies(),
                        rowSelected, 2);
            }
            if (wildLifePropertyDto.getNatureOfProperty()!= null) {
                propertyOfInterestTableModel.setValueAt(wildLifePropertyDto.getNatureOfProperty(),
                        rowSelected, 3);
            }
        } else {
            // New FIR row: the serial number is the current row count plus one (two existing rows
            // give 3), then category, species, nature, an empty cell, the display form of the
            // server date, and an unchecked Boolean.FALSE cell.
            propertyOfInterestTableModel.addRow(new Object[]{
                propertyOfInterestTableModel.getRowCount() + 1,
                wildLifePropertyDto.getPropertyCategory(),
                wildLifePropertyDto.getTypeOfSpecies(),
                wildLifePropertyDto.getNatureOfProperty(),
                "",JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.DB_SERVER_DATE),
                Boolean.FALSE});
            // Only newly added rows get deleteFlag set. Edited rows keep their existing flag.
            wildLifePropertyDto.setDeleteFlag(true);
        }
    }

    /**
     * This method adds the WildLifeProperty table entry for GD table
     * @param wildLifePropertyDto
     */
    private void addRowForWildLifeThroughGD(WildLifePropertyDto wildLifePropertyDto,
            boolean isEdit) {
        // Same edit rule as the FIR table: columns 1 to 3 of rowSelected, with the category guard
        // on the base DTO.
        if (isEdit) {
            if (propertySeizureBaseDto.getPropertyOfInterestDto().
                    getPropertyCategory() != null) {
                propertyDetailTableMOdelNew.setValueAt(wildLifePropertyDto.getPropertyCategory(),
                        rowSelected, 1);
            }
            if (wildLifePropertyDto.getTypeOfSpecies() != null) {
                propertyDetailTableMOdelNew.setValueAt(wildLifePropertyDto.getTypeOfSpecies(),
                        rowSelected, 2);
            }
            if (wildLifePropertyDto.getNatureOfProperty()!= null) {
                propertyDetailTableMOdelNew.setValueAt(wildLifePropertyDto.getNatureOfProperty(),
                        rowSelected, 3);
            }
        } else {
            // GD rows have only four cells: the serial number (row count plus one), category,
            // species and nature.
            propertyDetailTableMOdelNew.addRow(new Object[]{
                propertyDetailTableMOdelNew.getRowCount()+1,
                wildLifePropertyDto.getPropertyCategory(),
                wildLifePropertyDto.getTypeOfSpecies(),
                wildLifePropertyDto.getNatureOfProperty()});
            wildLifePropertyDto.setDeleteFlag(true);
        }
    }

}
