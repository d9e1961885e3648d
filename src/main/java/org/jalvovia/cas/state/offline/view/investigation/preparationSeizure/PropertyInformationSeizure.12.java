/*
 * Collects and edits details of property seized during a case. It keeps a mixed list of
 * property-of-interest entries (firearms, vehicles, drugs, cyber crime items and others) alongside
 * two table models, one for FIR/NCR records and one for GD records. Selecting a row sends the
 * matching entry through getSelectedRow, which picks its category in the combo and hands the entry
 * to a loader in this dialog or in the Two and Three helpers. For cyber crime entries,
 * setcyberCrime fills the shared controls, and cyberCrimeAddRowInTable reads them back, stores the
 * entry in the base dto's list, updates the right table and, for new FIR entries, saves through
 * the DAO. The index rowSelected must point at the same entry in commonList and the same row in
 * the table being updated.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CyberCrimePropertyPanel;
import org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure.PropertySeizureDao;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizure extends JDialog implements FIRInterface {

    /**
     * These helpers hold the loaders for some categories: Three for electrical, explosive and
     * other entries, and Two for currency, document and drug entries.
     */
    private PropertyInformationSeizureThree propertyInformationSeizureThree;
    private PropertyInformationSeizureTwo propertyInformationSeizureTwo;
    /**
     * Holds rows for FIR and NCR submissions. cyberAddRowFIRNCR fills seven columns for each new
     * row and rewrites columns 1 to 3 on edit.
     */
    private DefaultTableModel propertyOfInterestTableModel;
    /**
     * Holds rows for submissions marked "S" for GD. New rows have four columns, and edits rewrite
     * columns 1 to 3 of the selected row.
     */
    private DefaultTableModel propertyDetailTableMOdelNew;
    /**
     * Maps category codes, held as strings, to the display text shown in propInfoYesJCB. It is
     * read forward when loading an entry and backward through getKeyForValue when saving one.
     */
    private Map propertyPOICategoriesMap;
    /**
     * The nature and belongs-to maps use the same string-code to display-text scheme. When either
     * map is null, setcyberCrime falls back to the select placeholder.
     */
    private Map natureMap;
    private Map belongsMap;
    JTextArea remarksTextAreaProp;
    public JComboBox propInfoYesJCB;
    public JComboBox natureOfPropertySeizedCombo;
    public JComboBox propBelongCombo;
    private JTextField keepingValuablePropTextField;
    private JTextField disposalOfPerishableTextField;
    private JRadioButton identificationReqYesButton;
    private JRadioButton identificationReqNoButton;
    private JRadioButton signatureObtainedPocketButton;
    private JRadioButton signatureObtainedBodyButton;
    private JRadioButton perishableRadioButton;
    private JRadioButton nonPerishableRadioButton;
    /**
     * idGrp is cleared when an entry has no identification flag, and keepingGrp when it has no
     * signature flag.
     */
    ButtonGroup idGrp;
    ButtonGroup keepingGrp;
    ButtonGroup perishableButtonGroup;
    /**
     * Index 2 is the panel passed to the currency loader.
     */
    private JPanel[] selectCategoryJPanel;
    PropertySeizureBaseDto propertySeizureBaseDto;
    private CyberCrimePropertyPanel cyberCrimePropertyPanel;
    /**
     * Holds entries of mixed dto types, read by row index. Its order must match the table rows so
     * that getSelectedRow and the edit match reach the right entry.
     */
    List commonList;
    POIDrugsDto pOIDrugsDto;
    /**
     * Passed unchanged to each category loader. In cyberCrimeAddRowInTable it decides whether the
     * entry replaces a stored one or is appended.
     */
    boolean isEdit = false;
    /**
     * Used both as an index into commonList and as the row index written by the table update
     * methods.
     */
    int rowSelected;
    /**
     * Used here only to save new FIR cyber crime entries right away.
     */
    PropertySeizureDao propertySeizureDao;
    private ViewUtils viewUtils = new ViewUtils();

    // Marks the base dto as being edited ("EC") and loads the selected entry into its category panel
    private void getSelectedRow(int rowSelected, PropertySeizureBaseDto propertySeizureBaseDto) {
        // The parameters shadow the fields of the same names, so the row and base dto passed in
        // are used here, not the fields. An index outside commonList throws
        // IndexOutOfBoundsException.
        Object selectedEntry = commonList.get(rowSelected);

        // Branches are tried in order and the first matching type wins. An entry of no listed type
        // leaves the form and the edit check untouched.
        if (selectedEntry instanceof POIFireArmsDto) {
            propertySeizureBaseDto.setEditCheck("EC");
            POIFireArmsDto pOIFireArmsDto = (POIFireArmsDto) selectedEntry;
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIFireArmsDto.getPropertyOfCategoryId())));
            setPropertyDataForEdit(pOIFireArmsDto, isEdit);
        } else if (selectedEntry instanceof AutomobileDto) {
            propertySeizureBaseDto.setEditCheck("EC");
            AutomobileDto automobileDto = (AutomobileDto) selectedEntry;
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(automobileDto.getPropertyOfCategoryId())));
            setAutomobilePropertyEdit(automobileDto, isEdit);
        } else if (selectedEntry instanceof CulturalPropertyDto) {
            propertySeizureBaseDto.setEditCheck("EC");
            CulturalPropertyDto pOICulturalPropertyDto = (CulturalPropertyDto) selectedEntry;
            // Cultural property and jewellery entries only get their category selected. No loader
            // is called, so their detail fields are not filled here.
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOICulturalPropertyDto.getPropertyOfCategoryId())));
        } else if (selectedEntry instanceof POICurrencyDto) {
            propertySeizureBaseDto.setEditCheck("EC");
            POICurrencyDto pOICurrencyDto = (POICurrencyDto) selectedEntry;
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOICurrencyDto.getPropertyOfCategoryId())));
            // Unlike the other loaders, the currency loader receives the category panel and the
            // map, not the dto.
            propertyInformationSeizureTwo.currencySelected(selectCategoryJPanel[2], propertyPOICategoriesMap, isEdit);
        } else if (selectedEntry instanceof POIDocumentDto) {
            propertySeizureBaseDto.setEditCheck("EC");
            POIDocumentDto pOIDocumentDto = (POIDocumentDto) selectedEntry;
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIDocumentDto.getPropertyOfCategoryId())));
            propertyInformationSeizureTwo.setDocument(pOIDocumentDto, isEdit);
        } else if (selectedEntry instanceof POIDrugsDto) {
            propertySeizureBaseDto.setEditCheck("EC");
            POIDrugsDto pOIDrugsDto = (POIDrugsDto) selectedEntry;
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIDrugsDto.getPropertyOfCategoryId())));
            propertyInformationSeizureTwo.setDrugs(pOIDrugsDto, isEdit);

        } else if (selectedEntry instanceof POIElectrical) {
            propertySeizureBaseDto.setEditCheck("EC");
            POIElectrical pOIElectrical = (POIElectrical) selectedEntry;
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIElectrical.getPropertyOfCategoryId())));
            propertyInformationSeizureThree.setElectrical(pOIElectrical, isEdit);

        } else if (selectedEntry instanceof POIExplosivesDto) {
            propertySeizureBaseDto.setEditCheck("EC");
            POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) selectedEntry;
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIExplosivesDto.getPropertyOfCategoryId())));
            propertyInformationSeizureThree.setExplosive(pOIExplosivesDto, isEdit);

        } else if (selectedEntry instanceof POIJewelryDto) {
            propertySeizureBaseDto.setEditCheck("EC");
            POIJewelryDto pOIJewelryDto = (POIJewelryDto) selectedEntry;
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIJewelryDto.getPropertyOfCategoryId())));

        } else if (selectedEntry instanceof POIOtherPropertyDto) {
            propertySeizureBaseDto.setEditCheck("EC");
            POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) selectedEntry;
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyOfCategoryId())));
            propertyInformationSeizureThree.setOther(pOIOtherPropertyDto, isEdit);

        } else if (selectedEntry instanceof CyberCrimeDto) {
            propertySeizureBaseDto.setEditCheck("EC");
            CyberCrimeDto cyberCrimeDto = (CyberCrimeDto) selectedEntry;
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(cyberCrimeDto.getPropertyCategoryCD())));
            setcyberCrime(cyberCrimeDto);

        } else if (selectedEntry instanceof WildLifePropertyDto) { // for Wild Life Property
            propertySeizureBaseDto.setEditCheck("EC");
            WildLifePropertyDto wildLifePropertyDto = (WildLifePropertyDto) selectedEntry;
            // The key is converted with toString rather than String.valueOf, so a null key throws
            // NullPointerException.
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(wildLifePropertyDto.getPropertyCategoryKey().toString()));
            setWildLifePropertyDataInPanel(wildLifePropertyDto);

        }
    }

    /**
     * Resets the shared controls before a new entry. Each combo must hold at least one item, since
     * setSelectedIndex(0) throws IllegalArgumentException on an empty combo. The cyber crime panel
     * and the category helpers are not reset here.
     */
    public void clearAll() {
        propInfoYesJCB.setSelectedIndex(0);
        natureOfPropertySeizedCombo.setSelectedIndex(0);
        propBelongCombo.setSelectedIndex(0);
        keepingValuablePropTextField.setText(null);
        disposalOfPerishableTextField.setText(null);
        // The disposal field stays read-only until setcyberCrime makes it editable again when it
        // loads a perishable flag.
        disposalOfPerishableTextField.setEditable(false);
        remarksTextAreaProp.setText(null);
        idGrp.clearSelection();
        keepingGrp.clearSelection();
        perishableButtonGroup.clearSelection();
    }

    /**
     * Wraps text for Swing components that render HTML: "a\nb" becomes "<html>a<br>b". No closing
     * tag is added, a null argument throws NullPointerException, and a "\r" before a newline is
     * kept.
     */
    public static String convertToMultiline(String orig) {
        return "<html>" + orig.replaceAll("\n", "<br>");
    }

    /**
     * Copies a cyber crime entry into the shared controls and then into the cyber crime panel. The
     * category combo is locked afterwards, so the category cannot be changed while editing. Codes
     * are looked up as strings, so code 4 reads key "4".
     */
    public void setcyberCrime(CyberCrimeDto cyberCrimeDto) {
        // A category code of 0 means none was stored, and it selects the placeholder from the
        // common properties.
        if (cyberCrimeDto.getPropertyCategoryCD() != 0 && String.valueOf(cyberCrimeDto.getPropertyCategoryCD()) != null) {
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(cyberCrimeDto.getPropertyCategoryCD())));
        } else {
            propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        propInfoYesJCB.setEnabled(false);

        // A missing map, a missing key or an empty text selects the placeholder instead of a
        // lookup result.
        if (natureMap == null || natureMap.get(String.valueOf(cyberCrimeDto.getNatureOfPropertyCD())) == null || natureMap.get(String.valueOf(cyberCrimeDto.getNatureOfPropertyCD())) == "") {
            natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
            natureOfPropertySeizedCombo.setSelectedItem(natureMap.get(String.valueOf(cyberCrimeDto.getNatureOfPropertyCD())));
        }

        if (belongsMap == null || belongsMap.get(String.valueOf(cyberCrimeDto.getPropertyBelongsToCD())) == null || belongsMap.get(String.valueOf(cyberCrimeDto.getPropertyBelongsToCD())) == "") {
            propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
            propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(cyberCrimeDto.getPropertyBelongsToCD())));
        }

        if (cyberCrimeDto.getPerishableNonPerishable() != null) {
            // The perishable flag is compared ignoring case. The identification and signature
            // flags below must be exactly "Y"/"N" and "P"/"B", and any other non-null value leaves
            // their group as it was.
            if ("Y".equalsIgnoreCase(cyberCrimeDto.getPerishableNonPerishable())) {
                perishableRadioButton.setSelected(true);
                disposalOfPerishableTextField.setEditable(true);
            }
            if ("N".equalsIgnoreCase(cyberCrimeDto.getPerishableNonPerishable())) {
                nonPerishableRadioButton.setSelected(true);
                disposalOfPerishableTextField.setEditable(true);
            }
        }
        // A null action keeps whatever text the field already holds.
        if (cyberCrimeDto.getActionTaken() != null) {
            disposalOfPerishableTextField.setText(cyberCrimeDto.getActionTaken());
        }

        if (cyberCrimeDto.getIdentificationRequired() != null) {
            if ("Y".equals(cyberCrimeDto.getIdentificationRequired())) {
                identificationReqYesButton.setSelected(true);
            }
            if ("N".equals(cyberCrimeDto.getIdentificationRequired())) {
                identificationReqNoButton.setSelected(true);
            }
        } else {
            idGrp.clearSelection();
        }

        if (cyberCrimeDto.getSignatureObtained() != null) {
            if ("P".equals(cyberCrimeDto.getSignatureObtained())) {
                signatureObtainedPocketButton.setSelected(true);
            }
            if ("B".equals(cyberCrimeDto.getSignatureObtained())) {
                signatureObtainedBodyButton.setSelected(true);
            }
        } else {
            keepingGrp.clearSelection();
        }

        // Panel-specific fields are filled last, after the shared controls.
        cyberCrimePropertyPanel.setCyberCrimeData(cyberCrimeDto);
    }

    /**
     * Method to Add a new or edited Cyber Crime Property Information row in
     * table
     *
     * @param cyberCrimeDto
     * @param isEdit
     */
    public void cyberCrimeAddRowInTable(CyberCrimeDto cyberCrimeDto, boolean isEdit) {
        // Index 0 is the placeholder position. While it is still selected, the dto keeps its
        // earlier category code and text; the nature and belongs-to combos below follow the same
        // rule.
        if (propInfoYesJCB.getSelectedIndex() != 0) {
            // getKeyForValue turns the display text back into its code string, which
            // Integer.valueOf parses. A missing or non-numeric key throws NumberFormatException.
            cyberCrimeDto.setPropertyCategoryCD(Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
            cyberCrimeDto.setPropertyCategory(String.valueOf(propInfoYesJCB.getSelectedItem()));
        }
        if (natureOfPropertySeizedCombo.getSelectedIndex() != 0) {
            cyberCrimeDto.setNatureOfPropertyCD(Integer.valueOf(viewUtils.getKeyForValue(natureMap, (String) natureOfPropertySeizedCombo.getSelectedItem())));
            cyberCrimeDto.setNatureOfProperty(String.valueOf(natureOfPropertySeizedCombo.getSelectedItem()));
        }
        if (propBelongCombo.getSelectedIndex() != 0) {
            cyberCrimeDto.setPropertyBelongsToCD(Integer.valueOf(viewUtils.getKeyForValue(belongsMap, (String) propBelongCombo.getSelectedItem())));
            cyberCrimeDto.setPropertyBelongsTo(String.valueOf(propBelongCombo.getSelectedItem()));
        }
        // With neither button selected, the dto keeps its previous perishable flag. The same holds
        // for the identification and signature flags.
        if (perishableRadioButton.isSelected()) {
            cyberCrimeDto.setPerishableNonPerishable("Y");
        }
        if (nonPerishableRadioButton.isSelected()) {
            cyberCrimeDto.setPerishableNonPerishable("N");
        }
        // The action text is always copied, so an empty field overwrites a stored value with an
        // empty string.
        cyberCrimeDto.setActionTaken(disposalOfPerishableTextField.getText());

        if (identificationReqYesButton.isSelected()) {
            cyberCrimeDto.setIdentificationRequired("Y");
        }
        if (identificationReqNoButton.isSelected()) {
            cyberCrimeDto.setIdentificationRequired("N");
        }
        if (signatureObtainedPocketButton.isSelected()) {
            cyberCrimeDto.setSignatureObtained("P");
        }
        if (signatureObtainedBodyButton.isSelected()) {
            cyberCrimeDto.setSignatureObtained("B");
        }
        // On edit, a stored entry is replaced when its registration number equals the edited one
        // (ignoring case), or, having none, when it is the selected or edited entry itself.
        // Using set() keeps the list size fixed, so the iterator and
        // the index i stay in step.
        if (isEdit) {
            // Marks the base dto as edited with "E". The list is updated in place, and this path
            // makes no DAO call.
            propertySeizureBaseDto.setIsEditable("E");
            List cyberCrimeDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos();
            ListIterator<CyberCrimeDto> cyberCrimeIterator = cyberCrimeDtoList.listIterator();
            for (int i = 0; i < cyberCrimeDtoList.size(); i++) {
                CyberCrimeDto cyberCrimeDtoOld = cyberCrimeIterator.next();
                if (cyberCrimeDtoOld.getPropertyRegNum() == null
                        ? (cyberCrimeDtoOld == cyberCrimeDto || cyberCrimeDtoOld == commonList.get(rowSelected))
                        : cyberCrimeDtoOld.getPropertyRegNum().equalsIgnoreCase(cyberCrimeDto.getPropertyRegNum())) {
                    cyberCrimeDtoList.set(i, cyberCrimeDto);
                }
            }
            // The table choice comes down to one test. "S" for GD submission goes to the GD table
            // and takes precedence over NCR; any other value goes to the FIR/NCR table whether or
            // not NCR is set.
            if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                cyberAddRowFIRNCR(cyberCrimeDto, isEdit);
            } else {
                if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                    cyberAddRowGD(cyberCrimeDto, isEdit);
                } else if (propertySeizureBaseDto.isIsNCR()) {
                    cyberAddRowFIRNCR(cyberCrimeDto, isEdit);
                }
            }
        } else {
            // A new entry is appended to the base dto's list before its table row is added, so the
            // list and the table grow together.
            propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().add(cyberCrimeDto);
            if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                cyberAddRowFIRNCR(cyberCrimeDto, isEdit);
            } else {
                if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                    cyberAddRowGD(cyberCrimeDto, isEdit);
                } else if (propertySeizureBaseDto.isIsNCR()) {
                    cyberAddRowFIRNCR(cyberCrimeDto, isEdit);
                }
            }
            // Only plain FIR entries, neither GD nor NCR, are saved at once. The insert and
            // "CYBER" markers travel with the whole base dto to the DAO.
            if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                try {
                    propertySeizureBaseDto.setInsertCrime(true);
                    propertySeizureBaseDto.setCyberCrime("CYBER");
                    propertySeizureDao.submitPropertyInformationTable(propertySeizureBaseDto);
                } catch (Exception ex) {
                    // A failed save is logged at SEVERE and not rethrown, so the new entry stays
                    // in the list and the table either way.
                    Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Method to add cyber crime property data to FIR / NCR Property table
     *
     * @param cyberCrimeDto
     * @param isEdit
     */
    private void cyberAddRowFIRNCR(CyberCrimeDto cyberCrimeDto, boolean isEdit) {

        // In edit mode, cells 1 to 3 of rowSelected are overwritten only where the value is
        // non-null, so a null leaves the old cell text. Column 1 is written only when the base
        // dto's property-of-interest category is non-null.
        if (isEdit) {
            if (propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory() != null) {
                propertyOfInterestTableModel.setValueAt(cyberCrimeDto.getPropertyCategory(), rowSelected, 1);
            }
            if (cyberCrimeDto.getTypeOfPropertyContent() != null) {
                propertyOfInterestTableModel.setValueAt(cyberCrimeDto.getTypeOfPropertyContent(), rowSelected, 2);
            }
            if (cyberCrimeDto.getNatureOfProperty() != null) {
                propertyOfInterestTableModel.setValueAt(cyberCrimeDto.getNatureOfProperty(), rowSelected, 3);
            }
        } else {
            // The serial number is the row count plus one, so with three rows the new one shows 4.
            // The row also carries an empty fifth cell, the display form of the server date
            // constant, and Boolean.FALSE.
            propertyOfInterestTableModel.addRow(new Object[] {
                Integer.valueOf(propertyOfInterestTableModel.getRowCount() + 1),
                cyberCrimeDto.getPropertyCategory(),
                cyberCrimeDto.getTypeOfPropertyContent(),
                cyberCrimeDto.getNatureOfProperty(),
                "",
                JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.DB_SERVER_DATE),
                Boolean.FALSE
            });
            // The delete flag is set only on newly added rows.
            cyberCrimeDto.setDeleteFlag(true);
        }
    }

    /**
     * Method to add cyber crime property data to GD Property table
     *
     * @param cyberCrimeDto
     * @param isEdit
     */
    private void cyberAddRowGD(CyberCrimeDto cyberCrimeDto, boolean isEdit) {

        // The GD model follows the same edit rules as the FIR/NCR table.
        if (isEdit) {
            if (propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory() != null) {
                propertyDetailTableMOdelNew.setValueAt(cyberCrimeDto.getPropertyCategory(), rowSelected, 1);
            }
            if (cyberCrimeDto.getTypeOfPropertyContent() != null) {
                propertyDetailTableMOdelNew.setValueAt(cyberCrimeDto.getTypeOfPropertyContent(), rowSelected, 2);
            }
            if (cyberCrimeDto.getNatureOfProperty() != null) {
                propertyDetailTableMOdelNew.setValueAt(cyberCrimeDto.getNatureOfProperty(), rowSelected, 3);
            }
        } else {
            // GD rows hold only the serial number, category, content type and nature. Serial
            // numbering again follows the row count plus one.
            propertyDetailTableMOdelNew.addRow(new Object[] {
                Integer.valueOf(propertyDetailTableMOdelNew.getRowCount() + 1),
                cyberCrimeDto.getPropertyCategory(),
                cyberCrimeDto.getTypeOfPropertyContent(),
                cyberCrimeDto.getNatureOfProperty()
            });
            // As with FIR/NCR rows, only new GD rows get the delete flag.
            cyberCrimeDto.setDeleteFlag(true);
        }

    }

}
