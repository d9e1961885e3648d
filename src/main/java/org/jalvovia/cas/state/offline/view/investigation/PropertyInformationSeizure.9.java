/*
 * Loads seized property records into a dialog for editing, and adds currency records back into the
 * case and its property table. getSelectedRow takes a row index into commonList, checks the
 * record's type, and refuses records whose interim-saved flag is "Y" with an error dialog.
 * Otherwise it selects the category and hands the record to a type-specific setter; drug,
 * electrical, explosive, jewellery and other records go to the two helper panels, while
 * cyber-crime and wildlife records are filled here. currencyAddRow reverses the direction, turning
 * combo selections back into codes through the same three maps. Those maps must therefore agree
 * with the combo item strings both ways.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.view.CulturalCommonPanel;
import org.jalvovia.cas.state.offline.common.view.CyberCrimePropertyPanel;
import org.jalvovia.cas.state.offline.common.view.JewelleryCommonPanel;
import org.jalvovia.cas.state.offline.common.view.WildLifePropertyCommonPanel;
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
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizure extends JDialog implements FIRInterface, JalvoviaConstants {

    /**
     * Helper panels that receive electrical, explosive, jewellery and other-property records for
     * editing.
     */
    private PropertyInformationSeizureThree propertyInformationSeizureThree;
    /**
     * Helper panel that receives drug records for editing.
     */
    private PropertyInformationSeizureTwo propertyInformationSeizureTwo;
    /**
     * Backing model of the property table; currencyAddRow appends rows here and reads its existing
     * rows to skip duplicates.
     */
    private DefaultTableModel propertyOfInterestTableModel;
    /**
     * Maps category code strings to the text shown in propInformationComboBox; lookups use
     * String.valueOf of a numeric id, so the keys are decimal strings.
     */
    private Map<String, String> propertyPOICategoriesMap;
    /**
     * Code-to-display maps for nature of property and who it belongs to, used in both directions
     * like the category map.
     */
    private Map<String, String> natureMap;
    private Map<String, String> belongsMap;
    private JComboBox propInformationComboBox;
    private JComboBox natureOfPropertySeizedCombo;
    private JComboBox propBelongCombo;
    private JTextField actionTakenTextField;
    private JRadioButton perishableRadioButton;
    private JRadioButton nonPerishableRadioButton;
    private ResourceBundle resourceBundle;
    private CyberCrimePropertyPanel cyberCrimePropertyPanel;
    /**
     * Records behind the table rows, indexed by the row number passed to getSelectedRow; mixed DTO
     * types, hence the raw List and instanceof checks.
     */
    List commonList;
    /**
     * Passed unchanged to every edit setter that getSelectedRow calls.
     */
    boolean isEdit = false;
    /**
     * Case whose property-of-interest currency list receives records added by currencyAddRow.
     */
    CrimeDetailsDto crimeDetailsDto;
    private CulturalCommonPanel culturalCommonPanel;
    private JewelleryCommonPanel jewelleryCommonPanel;
    private WildLifePropertyCommonPanel wildLifeProperty;

    /**
     * Forwards to the second helper panel, passing the edit flag through unchanged.
     */
    public void setdrugs(POIDrugsDto pOIDrugsDto, boolean isEdit) {
        propertyInformationSeizureTwo.setDrugs(pOIDrugsDto, isEdit);
    }

    /**
     * Electrical, explosive, jewellery and other records all go to the third helper panel.
     */
    public void setElectrical(POIElectrical pOIElectrical, boolean isEdit) {
        propertyInformationSeizureThree.setElectrical(pOIElectrical, isEdit);
    }

    public void setExplosive(POIExplosivesDto pOIExplosivesDto, boolean isEdit) {
        propertyInformationSeizureThree.setExplosive(pOIExplosivesDto, isEdit);
    }

    /**
     * The jewellery panel is passed in by the caller, so the helper fills whichever panel it is
     * given.
     */
    public void setJewelry(POIJewelryDto pOIJewelryDto, boolean isEdit, JewelleryCommonPanel jewelleryCommonPanel) {
        propertyInformationSeizureThree.setJewelry(pOIJewelryDto, isEdit, jewelleryCommonPanel);
    }

    public void setOther(POIOtherPropertyDto pOIOtherPropertyDto, boolean isEdit) {
        propertyInformationSeizureThree.setOther(pOIOtherPropertyDto, isEdit);
    }

    /**
     * A code of 0 counts as unset and selects the "JALVOVIA_SELECT_COMBO" placeholder instead of a
     * map lookup.
     */
    public void setcyberCrime(CyberCrimeDto cyberCrimeDto, boolean isEdit) {
        // A nonzero code is turned into its string key, e.g. 7 becomes "7", and the mapped display
        // text is selected.
        if (cyberCrimeDto.getPropertyCategoryCD() != 0 && String.valueOf(cyberCrimeDto.getPropertyCategoryCD()) != null) {
            propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(cyberCrimeDto.getPropertyCategoryCD())));
        } else {
            propInformationComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        // The category combo is disabled on both branches, so the category of a loaded cyber-crime
        // record cannot be changed while editing.
        propInformationComboBox.setEnabled(false);

        // Nature and ownership follow the same zero-means-unset rule as the category, but their
        // combos stay enabled.
        if (cyberCrimeDto.getNatureOfPropertyCD() != 0 && String.valueOf(cyberCrimeDto.getNatureOfPropertyCD()) != null) {
            natureOfPropertySeizedCombo.setSelectedItem(natureMap.get(String.valueOf(cyberCrimeDto.getNatureOfPropertyCD())));
        } else {
            natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        if (cyberCrimeDto.getPropertyBelongsToCD() != 0 && String.valueOf(cyberCrimeDto.getPropertyBelongsToCD()) != null) {
            propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(cyberCrimeDto.getPropertyBelongsToCD())));
        } else {
            propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        // The cyber-crime panel is filled only after the three shared combos are set.
        cyberCrimePropertyPanel.setCyberCrimeData(cyberCrimeDto);
    }

    /**
     * Unlike the cyber-crime setter, this one tests the keys for null rather than 0; a null key
     * falls back to the select placeholder.
     */
    public void setWildLifePropertyDataInPanel(WildLifePropertyDto wildLifePropertyDto) {
        // Only a present category key selects and locks the category combo; with a null key the
        // combo keeps its current selection and stays enabled.
        if (wildLifePropertyDto.getPropertyCategoryKey() != null) {
            propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(wildLifePropertyDto.getPropertyCategoryKey())));
            propInformationComboBox.setEnabled(false);
        }

        if (wildLifePropertyDto.getNatureOfPropertyKey() != null) {
            natureOfPropertySeizedCombo.setSelectedItem(natureMap.get(String.valueOf(wildLifePropertyDto.getNatureOfPropertyKey())));
        } else {
            natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        if (wildLifePropertyDto.getPropertyBelongsToKey() != null) {
            propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(wildLifePropertyDto.getPropertyBelongsToKey())));
        } else {
            propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        // Wildlife-specific fields are filled by the wildlife panel after the shared combos.
        wildLifeProperty.setWildLifePropertyDataInPanelOnEdit(wildLifePropertyDto);
    }

    /**
     * Returns true only when the record at rowSelected was loaded into the form. An index outside
     * commonList makes List.get throw. A record of a type not listed below returns false without
     * any message.
     */
    private boolean getSelectedRow(int rowSelected) {
        boolean flag = false;

        Object selectedObject = commonList.get(rowSelected);
        if (selectedObject instanceof POIFireArmsDto) {
            POIFireArmsDto pOIFireArmsDto = (POIFireArmsDto) selectedObject;
            // The interim-saved test ignores case, so "y" also blocks editing. A null flag counts
            // as not interim-saved.
            if (pOIFireArmsDto.getInterimSaved() != null && pOIFireArmsDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                // Selects the category text for the record's id, e.g. id 12 looks up key "12",
                // before the type-specific setter fills the rest.
                propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIFireArmsDto.getPropertyOfCategoryId())));
                setPropertyDataForEdit(pOIFireArmsDto, this.isEdit);
                flag = true;
            }
        } else if (selectedObject instanceof AutomobileDto) {
            AutomobileDto automobileDto = (AutomobileDto) selectedObject;
            if (automobileDto.getInterimSaved() != null && automobileDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(automobileDto.getPropertyOfCategoryId())));
                // Automobile, cultural, currency and document records follow the same pattern,
                // each passed to its own edit setter with this dialog's isEdit flag.
                setAutomobilePropertyEdit(automobileDto, this.isEdit);
                flag = true;
            }
        } else if (selectedObject instanceof CulturalPropertyDto) {
            CulturalPropertyDto pOICulturalPropertyDto = (CulturalPropertyDto) selectedObject;
            if (pOICulturalPropertyDto.getInterimSaved() != null && pOICulturalPropertyDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOICulturalPropertyDto.getPropertyOfCategoryId())));
                // Cultural records also take the dialog's cultural panel, as jewellery records
                // take the jewellery panel.
                setCult(pOICulturalPropertyDto, this.isEdit, culturalCommonPanel);
                flag = true;
            }
        } else if (selectedObject instanceof POICurrencyDto) {
            POICurrencyDto pOICurrencyDto = (POICurrencyDto) selectedObject;
            if (pOICurrencyDto.getInterimSaved() != null && pOICurrencyDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOICurrencyDto.getPropertyOfCategoryId())));
                setCurrency(pOICurrencyDto, this.isEdit);
                flag = true;
            }
        } else if (selectedObject instanceof POIDocumentDto) {
            POIDocumentDto pOIDocumentDto = (POIDocumentDto) selectedObject;
            if (pOIDocumentDto.getInterimSaved() != null && pOIDocumentDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIDocumentDto.getPropertyOfCategoryId())));
                setDocument(pOIDocumentDto, this.isEdit);
                flag = true;
            }
        } else if (selectedObject instanceof POIDrugsDto) {
            POIDrugsDto pOIDrugsDto = (POIDrugsDto) selectedObject;
            if (pOIDrugsDto.getInterimSaved() != null && pOIDrugsDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                System.out.println("pOIDrugsDto.getPropertyOfCategoryId() = " + pOIDrugsDto.getPropertyOfCategoryId());
                propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIDrugsDto.getPropertyOfCategoryId())));
                System.out.println("pOIDrugsDto = " + pOIDrugsDto);
                System.out.println("pOIDrugsDto = " + pOIDrugsDto.getDrugsName());
                // Drug records are forwarded through setdrugs to the second helper panel.
                setdrugs(pOIDrugsDto, this.isEdit);
                flag = true;
            }
        } else if (selectedObject instanceof POIElectrical) {
            POIElectrical pOIElectrical = (POIElectrical) selectedObject;
            if (pOIElectrical.getInterimSaved() != null && pOIElectrical.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIElectrical.getPropertyOfCategoryId())));
                setElectrical(pOIElectrical, this.isEdit);
                flag = true;
            }
        } else if (selectedObject instanceof POIExplosivesDto) {
            POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) selectedObject;
            if (pOIExplosivesDto.getInterimSaved() != null && pOIExplosivesDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIExplosivesDto.getPropertyOfCategoryId())));
                setExplosive(pOIExplosivesDto, this.isEdit);
                flag = true;
            }
        } else if (selectedObject instanceof POIJewelryDto) {
            POIJewelryDto pOIJewelryDto = (POIJewelryDto) selectedObject;
            if (pOIJewelryDto.getInterimSaved() != null && pOIJewelryDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIJewelryDto.getPropertyOfCategoryId())));
                // The jewellery panel held by this dialog is passed along to the third helper
                // panel.
                setJewelry(pOIJewelryDto, this.isEdit, jewelleryCommonPanel);
                flag = true;
            }
        } else if (selectedObject instanceof POIOtherPropertyDto) {
            POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) selectedObject;
            if (pOIOtherPropertyDto.getInterimSaved() != null && pOIOtherPropertyDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyOfCategoryId())));
                setOther(pOIOtherPropertyDto, this.isEdit);
                flag = true;
            }
        } else if (selectedObject instanceof CyberCrimeDto) {
            CyberCrimeDto cyberCrimeDto = (CyberCrimeDto) selectedObject;
            if (cyberCrimeDto.getInterimSaved() != null && cyberCrimeDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                // No category is selected here for cyber-crime records, because setcyberCrime sets
                // and locks the category combo itself.
                setcyberCrime(cyberCrimeDto, this.isEdit);
                flag = true;
            }
        } else if (selectedObject instanceof WildLifePropertyDto) {
            WildLifePropertyDto wildLifePropertyDto = (WildLifePropertyDto) selectedObject;
            if (wildLifePropertyDto.getInterimSaved() != null && wildLifePropertyDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                // Wildlife records likewise set their own combos; this path ignores isEdit.
                setWildLifePropertyDataInPanel(wildLifePropertyDto);
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Copies the current form selections into the currency record and appends it to the case and
     * table unless an equal row already exists. Each display string is mapped back to its code
     * through the same map used when loading.
     */
    public void currencyAddRow(POICurrencyDto pOICurrencyDto) {
        pOICurrencyDto.setPropertyOfCategory((String) propInformationComboBox.getSelectedItem());
        // The key found for the selected text must parse as an integer, or Integer.valueOf throws
        // NumberFormatException before anything is added.
        pOICurrencyDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String) propInformationComboBox.getSelectedItem())));
        pOICurrencyDto.setNatureOfProperty((String) natureOfPropertySeizedCombo.getSelectedItem());
        pOICurrencyDto.setPropertyBelongs((String) propBelongCombo.getSelectedItem());
        pOICurrencyDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap, (String) natureOfPropertySeizedCombo.getSelectedItem())));
        pOICurrencyDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String) propBelongCombo.getSelectedItem())));
        pOICurrencyDto.setActionTaken(actionTakenTextField.getText());
        // The two radio checks run one after the other. With neither button selected, the record's
        // perishable value is left as it was.
        if (perishableRadioButton.isSelected()) {
            pOICurrencyDto.setPerishableRadioButton("Y");
        }
        // If both buttons were somehow selected, the non-perishable check runs last, so "N" wins.
        if (nonPerishableRadioButton.isSelected()) {
            pOICurrencyDto.setPerishableRadioButton("N");
        }
        // The category comes from the combo's current selection, so with nothing selected the
        // record is filled but neither stored nor shown.
        if (pOICurrencyDto.getPropertyOfCategory() != null) {
            Vector existingRows = propertyOfInterestTableModel.getDataVector();
            // The duplicate check compares seven fields: category, nature, coin/notes, belongs-to,
            // currency type, counterfeit/real and denomination name.
            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOICurrencyDto.getPropertyOfCategory(),
                pOICurrencyDto.getNatureOfProperty(),
                pOICurrencyDto.getCoinNotes(),
                pOICurrencyDto.getPropertyBelongs(),
                pOICurrencyDto.getCurrencyType(),
                pOICurrencyDto.getCounterfeitReal(),
                pOICurrencyDto.getCurrencyDenominationName()
            });
            // ViewUtils decides whether existingRows already holds dataToInsert; a match skips
            // both the case list and the table.
            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
            if (!isDataPresent) {
                // The record is added to the case's currency list first, then a matching table row
                // is added, so both grow together.
                crimeDetailsDto.getPropertyOfInterestDto().getpOICurrencyDtos().add(pOICurrencyDto);
                // The first column is a serial number, one more than the current row count; with 3
                // rows the new row shows 4.
                propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1,
                    pOICurrencyDto.getPropertyOfCategory(),
                    pOICurrencyDto.getCurrencyType(),
                    new ViewUtils().formatCurrency((pOICurrencyDto.getLostStolenValue() == null ? "" : pOICurrencyDto.getLostStolenValue().replace(",", "")))
                });
                // Only records that were actually added get the delete flag set; a skipped
                // duplicate keeps its previous flag.
                pOICurrencyDto.setDeleteFlag(true);
            }
        }
    }

}
