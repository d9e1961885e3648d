/*
 * Builds row maps describing the action taken on each seized property item, taken from the
 * property-of-interest lists of one seizure record, and decides whether a row in the property
 * detail table may still be edited. The two list builders walk the same ten property categories in
 * the same fixed order: jewellery, explosives, electrical, drugs, documents, cultural, automobile,
 * currency, firearms and other. Each builder keeps only items marked to be inserted and splits
 * them by a perishable flag of "Y" or "N". The editability check reads the row's object from
 * commonList, so that list must stay index-aligned with the table rows. propertySeizureBaseDto,
 * propertyDetailTable and commonList must already be set before any method here runs, because each
 * method dereferences them without a null check.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.JTable;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

public class PropertyDetails implements FIRInterface {

    /**
     * Source of every property list read below. It is used without a null check, so a null value
     * here or a null property-of-interest object inside it makes either list builder throw
     * NullPointerException.
     */
    private PropertySeizureBaseDto propertySeizureBaseDto;
    /**
     * Only its row count is read, in isEditableRow, to decide whether any row lookup happens at
     * all.
     */
    private JTable propertyDetailTable;
    /**
     * The loop and cast variables in the methods below declare locals with these same names, so
     * those names refer to the locals inside those blocks, not to these fields.
     */
    POIFireArmsDto pOIFireArmsDto;
    AutomobileDto automobileDto;
    POICurrencyDto pOICurrencyDto;
    POIDocumentDto pOIDocumentDto;
    POIDrugsDto pOIDrugsDto;
    POIElectrical pOIElectrical;
    POIExplosivesDto pOIExplosivesDto;
    POIJewelryDto pOIJewelryDto;
    POIOtherPropertyDto pOIOtherPropertyDto;
    
    /**
     * Raw list whose element at index i is taken as the property behind table row i. Elements of
     * any of the ten property types are checked for the insert flag; any other object leaves its
     * row editable.
     */
    List commonList;

    // Collects category and disposal code of every perishable property that is to be inserted.
     public List<Map<String, ?>> actionTakenPersiableList() {
        // Filled in category order, and within a category in the order of that category's DTO
        // list. If nothing matches, an empty list is returned, never null.
        List<Map<String, ?>> actionTakenPersiableDTO = new ArrayList<Map<String, ?>>();
        // The size check only skips empty categories. If a getter returned null instead of an
        // empty list, size() would throw NullPointerException before the loop is reached.
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() > 0) {
            List<POIJewelryDto> pOIJewelryDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
            for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
                // Comparing from the literal side means a null perishable flag gives false instead
                // of an exception, and a lowercase "y" also counts. Both the flag and the insert
                // mark must hold. For example, a jewellery item with "y" that is to be inserted
                // yields one map, while the same item not marked for insert yields none.
                if ("Y".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton()) && pOIJewelryDto.isIsToBeInserted()) {
                    // A new map is made for each item, so entries share no state and each one has
                    // exactly the two keys CODE_TYPE and DISPOSAL_ACTION_TAKEN_CD.
                    Map<String, Object> propMap_jwel = new HashMap<String, Object>();
                    propMap_jwel.put("CODE_TYPE", pOIJewelryDto.getPropertyOfCategory());
                    propMap_jwel.put("DISPOSAL_ACTION_TAKEN_CD", pOIJewelryDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_jwel);
                }
            }
        }

        // Explosives get the same filter and the same two-key map as jewellery. Their entries
        // follow all jewellery entries in the result.
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0) {
            List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
            for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
                if ("Y".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton()) && pOIExplosivesDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_exp = new HashMap<String, Object>();
                    propMap_exp.put("CODE_TYPE", pOIExplosivesDto.getPropertyOfCategory());
                    propMap_exp.put("DISPOSAL_ACTION_TAKEN_CD", pOIExplosivesDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_exp);
                }
            }
        }

        // Electrical items use the same perishable filter and keys, and are appended after
        // explosives.
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0) {
            List<POIElectrical> pOIElectricalsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals();
            for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
                if ("Y".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton()) && pOIElectrical.isIsToBeInserted()) {
                    Map<String, Object> propMap_elec = new HashMap<String, Object>();
                    propMap_elec.put("CODE_TYPE", pOIElectrical.getPropertyOfCategory());
                    propMap_elec.put("DISPOSAL_ACTION_TAKEN_CD", pOIElectrical.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_elec);
                }
            }
        }

        // Drug items use the same filter and keys, and are appended after electrical items.
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().size() > 0) {
            List<POIDrugsDto> pOIDrugDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
            for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
                if ("Y".equalsIgnoreCase(pOIDrugsDto.getPerishableRadioButton()) && pOIDrugsDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_drug = new HashMap<String, Object>();
                    propMap_drug.put("CODE_TYPE", pOIDrugsDto.getPropertyOfCategory());
                    propMap_drug.put("DISPOSAL_ACTION_TAKEN_CD", pOIDrugsDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_drug);
                }
            }
        }

        // Document items use the same filter and keys, and are appended after drugs.
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size() > 0) {
            List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
            for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
                if ("Y".equalsIgnoreCase(pOIDocumentDto.getPerishableRadioButton()) && pOIDocumentDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_doc = new HashMap<String, Object>();
                    propMap_doc.put("CODE_TYPE", pOIDocumentDto.getPropertyOfCategory());
                    propMap_doc.put("DISPOSAL_ACTION_TAKEN_CD", pOIDocumentDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_doc);
                }
            }
        }

        // Cultural property items use the same filter and keys, and are appended after documents.
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() > 0) {
            List<CulturalPropertyDto> culturalDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
            for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
                if ("Y".equalsIgnoreCase(culturalPropertyDto.getPerishableRadioButton()) && culturalPropertyDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_cul = new HashMap<String, Object>();
                    propMap_cul.put("CODE_TYPE", culturalPropertyDto.getPropertyOfCategory());
                    propMap_cul.put("DISPOSAL_ACTION_TAKEN_CD", culturalPropertyDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_cul);
                }
            }
        }

        // Automobile items use the same filter and keys, and are appended after cultural property.
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().size() > 0) {
            List<AutomobileDto> automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
            for (AutomobileDto automobileDto : automobileDtoList) {
                if ("Y".equalsIgnoreCase(automobileDto.getPerishableRadioButton()) && automobileDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_auto = new HashMap<String, Object>();
                    propMap_auto.put("CODE_TYPE", automobileDto.getPropertyOfCategory());
                    propMap_auto.put("DISPOSAL_ACTION_TAKEN_CD", automobileDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_auto);
                }
            }
        }

        // Currency items use the same filter and keys, and are appended after automobiles.
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0) {
            List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
            for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
                if ("Y".equalsIgnoreCase(pOICurrencyDto.getPerishableRadioButton()) && pOICurrencyDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_curr = new HashMap<String, Object>();
                    propMap_curr.put("CODE_TYPE", pOICurrencyDto.getPropertyOfCategory());
                    propMap_curr.put("DISPOSAL_ACTION_TAKEN_CD", pOICurrencyDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_curr);
                }
            }
        }

        // Firearm items use the same filter and keys, and are appended after currency.
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0) {
            List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
            for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
                if ("Y".equalsIgnoreCase(pOIFireArmsDto.getPerishableRadioButton()) && pOIFireArmsDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_arms = new HashMap<String, Object>();
                    propMap_arms.put("CODE_TYPE", pOIFireArmsDto.getPropertyOfCategory());
                    propMap_arms.put("DISPOSAL_ACTION_TAKEN_CD", pOIFireArmsDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_arms);
                }
            }
        }

        // Other property items are the last category. For example, with one perishable jewellery
        // item and one perishable other item, the result is [jewellery map, other map].
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size() > 0) {
            List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
            for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
                if ("Y".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton()) && pOIOtherPropertyDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_others = new HashMap<String, Object>();
                    propMap_others.put("CODE_TYPE", pOIOtherPropertyDto.getPropertyOfCategory());
                    propMap_others.put("DISPOSAL_ACTION_TAKEN_CD", pOIOtherPropertyDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_others);
                }
            }
        }
        // The caller owns this new list. Calling the method twice builds two separate lists from
        // the current state of the DTOs.
        return actionTakenPersiableDTO;
    }

    // Collects category and keep-action code of every non-perishable property that is to be inserted.
    public List<Map<String, ?>> actionTakenNonPersiableList() {
        // Built the same way as the perishable list and in the same category order. Only the flag
        // value and the action key differ.
        List<Map<String, ?>> actionTakenPersiableDTO = new ArrayList<Map<String, ?>>();
        // As in the perishable builder, a null category list would throw at size(); an empty one
        // is skipped.
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() > 0) {
            List<POIJewelryDto> pOIJewelryDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
            for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
                // Only "N", in any case, is accepted here. An item whose flag is null, blank or
                // any other value appears in neither this list nor the perishable one, even when
                // it is marked to be inserted.
                if ("N".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton()) && pOIJewelryDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_jwel = new HashMap<String, Object>();
                    propMap_jwel.put("CODE_TYPE", pOIJewelryDto.getPropertyOfCategory());
                    // The value comes from the same getDisposalOfPerishable getter used by the
                    // perishable builder; only the key name changes to KEEP_ACTION_TAKEN_CD.
                    propMap_jwel.put("KEEP_ACTION_TAKEN_CD", pOIJewelryDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_jwel);
                }
            }
        }

        // Explosives with flag "N" that are to be inserted are appended after the jewellery
        // entries.
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0) {
            List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
            for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
                if ("N".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton()) && pOIExplosivesDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_exp = new HashMap<String, Object>();
                    propMap_exp.put("CODE_TYPE", pOIExplosivesDto.getPropertyOfCategory());
                    propMap_exp.put("KEEP_ACTION_TAKEN_CD", pOIExplosivesDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_exp);
                }
            }
        }

        // Electrical items follow explosives, using the same "N" filter and keep-action key.
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0) {
            List<POIElectrical> pOIElectricalsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals();
            for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
                if ("N".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton()) && pOIElectrical.isIsToBeInserted()) {
                    Map<String, Object> propMap_elec = new HashMap<String, Object>();
                    propMap_elec.put("CODE_TYPE", pOIElectrical.getPropertyOfCategory());
                    propMap_elec.put("KEEP_ACTION_TAKEN_CD", pOIElectrical.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_elec);
                }
            }
        }

        // Drug items follow electrical items, using the same "N" filter and keep-action key.
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().size() > 0) {
            List<POIDrugsDto> pOIDrugDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
            for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
                if ("N".equalsIgnoreCase(pOIDrugsDto.getPerishableRadioButton()) && pOIDrugsDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_drug = new HashMap<String, Object>();
                    propMap_drug.put("CODE_TYPE", pOIDrugsDto.getPropertyOfCategory());
                    propMap_drug.put("KEEP_ACTION_TAKEN_CD", pOIDrugsDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_drug);
                }
            }
        }

        // Document items follow drugs, using the same "N" filter and keep-action key.
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size() > 0) {
            List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
            for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
                if ("N".equalsIgnoreCase(pOIDocumentDto.getPerishableRadioButton()) && pOIDocumentDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_doc = new HashMap<String, Object>();
                    propMap_doc.put("CODE_TYPE", pOIDocumentDto.getPropertyOfCategory());
                    propMap_doc.put("KEEP_ACTION_TAKEN_CD", pOIDocumentDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_doc);
                }
            }
        }

        // Cultural property items follow documents, using the same "N" filter and keep-action key.
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() > 0) {
            List<CulturalPropertyDto> culturalDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
            for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
                if ("N".equalsIgnoreCase(culturalPropertyDto.getPerishableRadioButton()) && culturalPropertyDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_cul = new HashMap<String, Object>();
                    propMap_cul.put("CODE_TYPE", culturalPropertyDto.getPropertyOfCategory());
                    propMap_cul.put("KEEP_ACTION_TAKEN_CD", culturalPropertyDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_cul);
                }
            }
        }

        // Automobile items follow cultural property, using the same "N" filter and keep-action
        // key.
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().size() > 0) {
            List<AutomobileDto> automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
            for (AutomobileDto automobileDto : automobileDtoList) {
                if ("N".equalsIgnoreCase(automobileDto.getPerishableRadioButton()) && automobileDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_auto = new HashMap<String, Object>();
                    propMap_auto.put("CODE_TYPE", automobileDto.getPropertyOfCategory());
                    propMap_auto.put("KEEP_ACTION_TAKEN_CD", automobileDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_auto);
                }
            }
        }

        // Currency items follow automobiles, using the same "N" filter and keep-action key.
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0) {
            List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
            for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
                if ("N".equalsIgnoreCase(pOICurrencyDto.getPerishableRadioButton()) && pOICurrencyDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_curr = new HashMap<String, Object>();
                    propMap_curr.put("CODE_TYPE", pOICurrencyDto.getPropertyOfCategory());
                    propMap_curr.put("KEEP_ACTION_TAKEN_CD", pOICurrencyDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_curr);
                }
            }
        }

        // Firearm items follow currency. For example, a firearm with "n" that is to be inserted
        // yields a map with CODE_TYPE set to its category and KEEP_ACTION_TAKEN_CD set to its
        // disposal value.
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0) {
            List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
            for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
                if ("N".equalsIgnoreCase(pOIFireArmsDto.getPerishableRadioButton()) && pOIFireArmsDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_arms = new HashMap<String, Object>();
                    propMap_arms.put("CODE_TYPE", pOIFireArmsDto.getPropertyOfCategory());
                    propMap_arms.put("KEEP_ACTION_TAKEN_CD", pOIFireArmsDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_arms);
                }
            }
        }

        // Other property items come last, using the same "N" filter and keep-action key.
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size() > 0) {
            List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
            for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
                if ("N".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton()) && pOIOtherPropertyDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_others = new HashMap<String, Object>();
                    propMap_others.put("CODE_TYPE", pOIOtherPropertyDto.getPropertyOfCategory());
                    propMap_others.put("KEEP_ACTION_TAKEN_CD", pOIOtherPropertyDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_others);
                }
            }
        }
        // An empty list is returned when no item has flag "N" together with the insert mark.
        return actionTakenPersiableDTO;
    }

    // A row is not editable once its property is marked to be inserted.
    private boolean isEditableRow(int row) {
        // Starts as editable, so an empty table, an empty commonList or an unrecognised object all
        // leave the row editable.
        boolean flag = true;
        // With no table rows the list is never consulted, so any row index, even an out-of-range
        // one, returns true.
        if (propertyDetailTable.getRowCount() > 0) {
            Object ob = null;

            // If the table has rows but commonList is empty, ob stays null, every instanceof test
            // below fails, and the row stays editable.
            if (commonList.size() > 0) {
                // row must be a valid index into commonList. A row at or beyond its size throws
                // IndexOutOfBoundsException, and a null element behaves like an unrecognised
                // object.
                ob = commonList.get(row);
            }
            // Each type test is independent, and a match can only clear the flag, never set it
            // back. For example, with commonList [firearm not to be inserted, currency to be
            // inserted], row 0 gives true and row 1 gives false.
            if (ob instanceof POIFireArmsDto) {
                POIFireArmsDto pOIFireArmsDto = (POIFireArmsDto) ob;
                if (pOIFireArmsDto.isIsToBeInserted()) {
                    flag = false;
                }
            }
            // A currency item marked to be inserted locks its row.
            if (ob instanceof POICurrencyDto) {
                POICurrencyDto pOICurrencyDto = (POICurrencyDto) ob;
                if (pOICurrencyDto.isIsToBeInserted()) {
                    flag = false;
                }
            }
            // An automobile item marked to be inserted locks its row.
            if (ob instanceof AutomobileDto) {
                AutomobileDto automobileDto = (AutomobileDto) ob;
                if (automobileDto.isIsToBeInserted()) {
                    flag = false;
                }
            }
            // A cultural property item marked to be inserted locks its row.
            if (ob instanceof CulturalPropertyDto) {
                CulturalPropertyDto culturalPropertyDto = (CulturalPropertyDto) ob;
                if (culturalPropertyDto.isIsToBeInserted()) {
                    flag = false;
                }
            }
            // A document item marked to be inserted locks its row.
            if (ob instanceof POIDocumentDto) {
                POIDocumentDto pOIDocumentDto = (POIDocumentDto) ob;
                if (pOIDocumentDto.isIsToBeInserted()) {
                    flag = false;
                }
            }
            // A drug item marked to be inserted locks its row.
            if (ob instanceof POIDrugsDto) {
                POIDrugsDto pOIDrugsDto = (POIDrugsDto) ob;
                if (pOIDrugsDto.isIsToBeInserted()) {
                    flag = false;
                }
            }
            // An electrical item marked to be inserted locks its row.
            if (ob instanceof POIElectrical) {
                POIElectrical pOIElectrical = (POIElectrical) ob;
                if (pOIElectrical.isIsToBeInserted()) {
                    flag = false;
                }
            }
            // An explosives item marked to be inserted locks its row.
            if (ob instanceof POIExplosivesDto) {
                POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) ob;
                if (pOIExplosivesDto.isIsToBeInserted()) {
                    flag = false;
                }
            }
            // A jewellery item marked to be inserted locks its row.
            if (ob instanceof POIJewelryDto) {
                POIJewelryDto pOIJewelryDto = (POIJewelryDto) ob;
                if (pOIJewelryDto.isIsToBeInserted()) {
                    flag = false;
                }
            }
            // An other property item marked to be inserted locks its row. This is the last type
            // test.
            if (ob instanceof POIOtherPropertyDto) {
                POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) ob;
                if (pOIOtherPropertyDto.isIsToBeInserted()) {
                    flag = false;
                }
            }
        }

        // False only when the row's object is one of the ten property types and its insert mark is
        // set.
        return flag;
    }
}
