/*
 * Turns the property records attached to a seizure into lists of string-keyed maps, one map per
 * record whose isIsToBeInserted flag is set, ready to serve as row data. Each public method reads
 * one or more lists from propertySeizureBaseDto.getPropertyOfInterestDto() and builds rows with a
 * fixed key set per category. The numbered/unnumbered method merges five categories into one list
 * and pads the keys a category lacks with empty strings, so those rows share one shape. The
 * cultural, automobile and electrical methods each return their own list with their own keys, and
 * electrical rows take a joined identifier string from IdElectList. Both propertySeizureBaseDto
 * and resourceBundal must be non-null before a method that reads them runs, and estimated values
 * are parsed with Long.valueOf, so non-numeric text throws NumberFormatException.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * Holds no state between calls beyond the fields below, so each method rebuilds its list from the
 * current DTO every time it is called.
 */
public class PropertyDetails implements FIRInterface {

    /** Property details of the seizure base object. */
    private PropertySeizureBaseDto propertySeizureBaseDto;

    /** Locale-specific text resources. */
    private ResourceBundle resourceBundal;

    POIFireArmsDto pOIFireArmsDto;
    POIDocumentDto pOIDocumentDto;

    /**
     * Propert seizure numbered unnumbered method.
     * 
     * @return List - Numbered unnumbered list
     */
    public List<Map<String, ?>> propertySeizureNumberedUnnumberedMethod() {
        // Rows are appended category by category in a fixed order: firearms, jewelry, documents,
        // explosives, then other property, and callers see them in that order.
        List<Map<String, ?>> MapsList = new ArrayList<>();

        // Each category list is iterated directly, so a null list from the property-of-interest
        // DTO raises a NullPointerException rather than yielding no rows.
        List<POIFireArmsDto> fireArmsDtoList_New = propertySeizureBaseDto.getPropertyOfInterestDto()
                .getpOIFireArmsDtos();
        for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList_New) {
            // Records without the insert flag are skipped entirely and contribute no row.
            if (pOIFireArmsDto.isIsToBeInserted()) {
                Map<String, Object> fireArmsMap = new HashMap<>();
                // String.valueOf is used here, so a null category object becomes the text "null"
                // instead of a null map value.
                fireArmsMap.put("PROPERTY", String.valueOf(pOIFireArmsDto.getPropertyOfCategory()));

                // ESTIMATED_VALUE is added only for a non-null, non-empty value other than "0";
                // otherwise the key is absent rather than empty. For example "2500" becomes the
                // Long 2500, "00" passes the check and becomes 0, and "12.5" throws
                // NumberFormatException.
                if (pOIFireArmsDto.getFireArmsEstimatedRecoveredValue() != null
                        && !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue())
                        && !"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue())) {
                    fireArmsMap.put("ESTIMATED_VALUE", Long.valueOf(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()));
                }

                // A zero quantity leaves the QUANTITY key out; a quantity of 3 is stored as the
                // text "3".
                if (pOIFireArmsDto.getFireArmsQuantity() != 0) {
                    fireArmsMap.put("QUANTITY", String.valueOf(pOIFireArmsDto.getFireArmsQuantity()));
                }
                // Maker, and the identity and insurance values below, are stored as returned, so
                // they may be null; HashMap accepts null values.
                fireArmsMap.put("ARMS_MAKER", pOIFireArmsDto.getFireArmsManufacturerName());

                // The text under the bundle key "invest_select1" counts as "no bore chosen";
                // equalsIgnoreCase(null) is false, so the later null check is what rejects a
                // missing bore. With model "M1" and bore "12" the result is "M1 / 12"; a bore
                // alone gives "12"; a model alone, or a bore equal to the bundle text, gives the
                // model; otherwise "". A missing bundle key throws MissingResourceException.
                if (!resourceBundal.getString("invest_select1").equalsIgnoreCase(pOIFireArmsDto.getFireArmsboreName())
                        && pOIFireArmsDto.getFireArmsboreName() != null && pOIFireArmsDto.getFireArmsModel() != null) {
                    fireArmsMap.put("ARMS_BORE",
                            pOIFireArmsDto.getFireArmsModel() + " / " + pOIFireArmsDto.getFireArmsboreName());
                } else if (!resourceBundal.getString("invest_select1")
                        .equalsIgnoreCase(pOIFireArmsDto.getFireArmsboreName())
                        && pOIFireArmsDto.getFireArmsboreName() != null) {
                    fireArmsMap.put("ARMS_BORE", pOIFireArmsDto.getFireArmsboreName());
                } else if (pOIFireArmsDto.getFireArmsModel() != null) {
                    fireArmsMap.put("ARMS_BORE", pOIFireArmsDto.getFireArmsModel());
                } else {
                    fireArmsMap.put("ARMS_BORE", "");
                }
                fireArmsMap.put("REGISTRATION_NUM", pOIFireArmsDto.getFireArmsWeaponNo());
                fireArmsMap.put("IDENTITY_MARKS", pOIFireArmsDto.getFireArmsIdentity());
                fireArmsMap.put("NATIONALITY", pOIFireArmsDto.getFireArmsCountry());
                fireArmsMap.put("PROPERTY_NATURE", pOIFireArmsDto.getNatureOfProperty());
                fireArmsMap.put("BELONGS_TO", pOIFireArmsDto.getPropertyBelongs());
                fireArmsMap.put("INSURANCE_NUM", pOIFireArmsDto.getFireArmsInsuranceNumber());
                fireArmsMap.put("INSURANCE_COMPANY", pOIFireArmsDto.getFireArmsInsuranceCompany());
                MapsList.add(fireArmsMap);
            }
        }
        List<POIJewelryDto> pOIJewelryDtoList_New = propertySeizureBaseDto.getPropertyOfInterestDto()
                .getpOIJewelryDtos();
        for (POIJewelryDto pOIJewelleryDto : pOIJewelryDtoList_New) {
            if (pOIJewelleryDto.isIsToBeInserted()) {
                Map<String, Object> jewelleryMap = new HashMap<>();
                jewelleryMap.put("PROPERTY", String.valueOf(pOIJewelleryDto.getPropertyOfCategory()));
                if (pOIJewelleryDto.getJewelryEstimatedRecoveredStolenSeized() != null
                        && !"".equalsIgnoreCase(pOIJewelleryDto.getJewelryEstimatedRecoveredStolenSeized())
                        && !"0"
                                .equalsIgnoreCase(pOIJewelleryDto.getJewelryEstimatedRecoveredStolenSeized())) {
                    jewelleryMap.put("ESTIMATED_VALUE",
                            Long.valueOf(pOIJewelleryDto.getJewelryEstimatedRecoveredStolenSeized()));
                }

                // Jewelry quantity is stored as returned, with no zero check, unlike the firearm
                // quantity.
                jewelleryMap.put("QUANTITY", pOIJewelleryDto.getJewelryQuantity());
                // Firearm-only columns are filled with empty strings so jewelry rows carry the
                // same keys as firearm rows.
                jewelleryMap.put("ARMS_MAKER", "");
                jewelleryMap.put("ARMS_BORE", "");
                jewelleryMap.put("REGISTRATION_NUM", "");
                jewelleryMap.put("IDENTITY_MARKS", "");
                jewelleryMap.put("NATIONALITY", "");
                // Nature and owner are added only when non-null and non-empty, so unlike firearm
                // rows these keys can be absent.
                if (pOIJewelleryDto.getNatureOfProperty() != null
                        && !"".equalsIgnoreCase(pOIJewelleryDto.getNatureOfProperty())) {
                    jewelleryMap.put("PROPERTY_NATURE", pOIJewelleryDto.getNatureOfProperty());
                }
                if (pOIJewelleryDto.getPropertyBelongs() != null
                        && !"".equalsIgnoreCase(pOIJewelleryDto.getPropertyBelongs())) {
                    jewelleryMap.put("BELONGS_TO", pOIJewelleryDto.getPropertyBelongs());
                }
                jewelleryMap.put("INSURANCE_NUM", "");
                jewelleryMap.put("INSURANCE_COMPANY", "");
                MapsList.add(jewelleryMap);
            }
        }
        List<POIDocumentDto> pOIDocumentDtoList_New = propertySeizureBaseDto.getPropertyOfInterestDto()
                .getpOIDocumentDtos();
        for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList_New) {
            if (pOIDocumentDto.isIsToBeInserted()) {
                Map<String, Object> documentMap = new HashMap<>();
                // Document rows follow the same pattern as jewelry rows, with their own value
                // getter.
                documentMap.put("PROPERTY", String.valueOf(pOIDocumentDto.getPropertyOfCategory()));
                if (pOIDocumentDto.getRecoveredValue() != null
                        && !"".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())
                        && !"0".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())) {
                    documentMap.put("ESTIMATED_VALUE", Long.valueOf(pOIDocumentDto.getRecoveredValue()));
                }

                // Documents have no quantity, and the document number is placed in the
                // REGISTRATION_NUM column instead.
                documentMap.put("QUANTITY", "");
                documentMap.put("ARMS_MAKER", "");
                documentMap.put("ARMS_BORE", "");
                documentMap.put("REGISTRATION_NUM", pOIDocumentDto.getDocumentNo());
                documentMap.put("IDENTITY_MARKS", "");
                documentMap.put("NATIONALITY", "");
                // Same absent-when-blank rule for nature and owner as in the jewelry rows.
                if (pOIDocumentDto.getNatureOfProperty() != null
                        && !"".equalsIgnoreCase(pOIDocumentDto.getNatureOfProperty())) {
                    documentMap.put("PROPERTY_NATURE", pOIDocumentDto.getNatureOfProperty());
                }
                if (pOIDocumentDto.getPropertyBelongs() != null
                        && !"".equalsIgnoreCase(pOIDocumentDto.getPropertyBelongs())) {
                    documentMap.put("BELONGS_TO", pOIDocumentDto.getPropertyBelongs());
                }
                documentMap.put("INSURANCE_NUM", "");
                documentMap.put("INSURANCE_COMPANY", "");
                MapsList.add(documentMap);
            }
        }

        List<POIExplosivesDto> pOIExplosivesDtoList_New = propertySeizureBaseDto.getPropertyOfInterestDto()
                .getpOIExplosivesDtos();
        for (POIExplosivesDto pOIEplosivesDto : pOIExplosivesDtoList_New) {
            if (pOIEplosivesDto.isIsToBeInserted()) {
                Map<String, Object> explosivesMap = new HashMap<>();
                // Explosive rows follow the jewelry pattern, including an unchecked quantity.
                explosivesMap.put("PROPERTY", String.valueOf(pOIEplosivesDto.getPropertyOfCategory()));
                if (pOIEplosivesDto.getEstimatedValueRecovered() != null
                        && !"".equalsIgnoreCase(pOIEplosivesDto.getEstimatedValueRecovered())
                        && !"0".equalsIgnoreCase(pOIEplosivesDto.getEstimatedValueRecovered())) {
                    explosivesMap.put("ESTIMATED_VALUE", Long.valueOf(pOIEplosivesDto.getEstimatedValueRecovered()));
                }
                // The explosives quantity is stored as returned, with no zero or null check.
                explosivesMap.put("QUANTITY", pOIEplosivesDto.getExplosivesQuantity());
                explosivesMap.put("ARMS_MAKER", "");
                explosivesMap.put("ARMS_BORE", "");
                explosivesMap.put("REGISTRATION_NUM", "");
                explosivesMap.put("IDENTITY_MARKS", "");
                explosivesMap.put("NATIONALITY", "");
                // Blank nature or owner leaves the key out of the explosive row.
                if (pOIEplosivesDto.getNatureOfProperty() != null
                        && !"".equalsIgnoreCase(pOIEplosivesDto.getNatureOfProperty())) {
                    explosivesMap.put("PROPERTY_NATURE", pOIEplosivesDto.getNatureOfProperty());
                }
                if (pOIEplosivesDto.getPropertyBelongs() != null
                        && !"".equalsIgnoreCase(pOIEplosivesDto.getPropertyBelongs())) {
                    explosivesMap.put("BELONGS_TO", pOIEplosivesDto.getPropertyBelongs());
                }
                explosivesMap.put("INSURANCE_NUM", "");
                explosivesMap.put("INSURANCE_COMPANY", "");
                MapsList.add(explosivesMap);
            }
        }

        List<POIOtherPropertyDto> pOIOtherPropertyDtoList_New = propertySeizureBaseDto.getPropertyOfInterestDto()
                .getpOIOtherPropertyDtos();
        for (POIOtherPropertyDto pOIOthersDto : pOIOtherPropertyDtoList_New) {
            if (pOIOthersDto.isIsToBeInserted()) {
                Map<String, Object> othersMap = new HashMap<>();
                // Other-property rows carry no quantity, maker or registration data, only value,
                // nature and owner.
                othersMap.put("PROPERTY", String.valueOf(pOIOthersDto.getPropertyOfCategory()));
                if (pOIOthersDto.getOtherPropertyRecovered() != null
                        && !"".equalsIgnoreCase(pOIOthersDto.getOtherPropertyRecovered())
                        && !"0".equalsIgnoreCase(pOIOthersDto.getOtherPropertyRecovered())) {
                    othersMap.put("ESTIMATED_VALUE", Long.valueOf(pOIOthersDto.getOtherPropertyRecovered()));
                }
                othersMap.put("QUANTITY", "");
                othersMap.put("ARMS_MAKER", "");
                othersMap.put("ARMS_BORE", "");
                othersMap.put("REGISTRATION_NUM", "");
                othersMap.put("IDENTITY_MARKS", "");
                othersMap.put("NATIONALITY", "");
                if (pOIOthersDto.getNatureOfProperty() != null
                        && !"".equalsIgnoreCase(pOIOthersDto.getNatureOfProperty())) {
                    othersMap.put("PROPERTY_NATURE", pOIOthersDto.getNatureOfProperty());
                }
                // An empty owner string leaves BELONGS_TO absent, as in the other padded
                // categories.
                if (pOIOthersDto.getPropertyBelongs() != null && !"".equalsIgnoreCase(pOIOthersDto.getPropertyBelongs())) {
                    othersMap.put("BELONGS_TO", pOIOthersDto.getPropertyBelongs());
                }
                othersMap.put("INSURANCE_NUM", "");
                othersMap.put("INSURANCE_COMPANY", "");
                MapsList.add(othersMap);
            }
        }

        // The list is empty, not null, when no record in any of the five categories is flagged.
        return MapsList;
    }

    /**
     * Propert seizure cultural method.
     * 
     * @return List - cultural list
     */
    public List<Map<String, ?>> propertySeizureCulturalMethod() {
        // Cultural rows use their own key set (dimensions, material, features, photo flag) and are
        // returned separately from the merged list.
        List<Map<String, ?>> maps = new ArrayList<>();
        List<CulturalPropertyDto> culturalDtoList_New = propertySeizureBaseDto.getPropertyOfInterestDto()
                .getCulturalPropertyDtos();
        for (CulturalPropertyDto pOICulturalDto : culturalDtoList_New) {
            if (pOICulturalDto.isIsToBeInserted()) {
                Map<String, Object> culturalMap = new HashMap<>();
                // Here PROPERTY holds the cultural property type name, not a category value.
                culturalMap.put("PROPERTY", pOICulturalDto.getCulturalPropertyTypeName());
                culturalMap.put("CULT_PROP_MAT", pOICulturalDto.getCulturalPropertyMaterialUsedName());
                culturalMap.put("CULTURAL_PROP_NAME", pOICulturalDto.getCulturalPropertyNomenClature());

                // Each dimension becomes text when non-zero and "" when zero, so a height of 12
                // gives "12" and 0 gives "".
                if (pOICulturalDto.getCulPropHeight() != 0) {
                    culturalMap.put("PROP_HEIGHT", String.valueOf(pOICulturalDto.getCulPropHeight()));
                } else {
                    culturalMap.put("PROP_HEIGHT", "");
                }
                if (pOICulturalDto.getCulPropBreadth() != 0) {
                    culturalMap.put("PROP_BREADTH", String.valueOf(pOICulturalDto.getCulPropBreadth()));
                } else {
                    culturalMap.put("PROP_BREADTH", "");
                }
                if (pOICulturalDto.getCulPropDepth() != 0) {
                    culturalMap.put("PROP_DEPTH", String.valueOf(pOICulturalDto.getCulPropDepth()));
                } else {
                    culturalMap.put("PROP_DEPTH", "");
                }
                culturalMap.put("WEIGHT", pOICulturalDto.getCulturalPropertyWeight());
                // The lowercase key "age" is added only when the value is non-null.
                if (pOICulturalDto.getAgeADBC() != null) {
                    culturalMap.put("age", pOICulturalDto.getAgeADBC());
                }

                // Same estimated-value rule as the other categories: null, "" and "0" leave the
                // key out.
                if (pOICulturalDto.getCulturalPropertyEstimatedValueSeizedRecovered() != null
                        && !"".equalsIgnoreCase(pOICulturalDto.getCulturalPropertyEstimatedValueSeizedRecovered())
                        && !"0"
                                .equalsIgnoreCase(pOICulturalDto.getCulturalPropertyEstimatedValueSeizedRecovered())) {
                    culturalMap.put("ESTIMATED_VALUE",
                            Long.valueOf(pOICulturalDto.getCulturalPropertyEstimatedValueSeizedRecovered()));
                }
                culturalMap.put("CULTURAL_PROP_FEAT", pOICulturalDto.getCulturalPropertySpecialFeatures());
                culturalMap.put("CULTURAL_PROP_FEAT2", pOICulturalDto.getCulturalPropertySpecialFeatures2());
                culturalMap.put("CULTURAL_PROP_FEAT3", pOICulturalDto.getCulturalPropertySpecialFeatures3());
                // Nature goes through String.valueOf here, so a null object is stored as the text
                // "null" rather than left out.
                culturalMap.put("PROPERTY_NATURE", String.valueOf(pOICulturalDto.getNatureOfProperty()));

                // Both photo checks run in order, so the second can overwrite the first: with the
                // int 1 and the text "N" the result is "N". When neither matches, for example the
                // int 0 and a null text, PHOTO_COLLECTED is absent.
                if (pOICulturalDto.getCulturalPropertyPhotoCollectInt() == 1
                        || "Y".equalsIgnoreCase(pOICulturalDto.getCulturalPropertyPhotoCollected())) {
                    culturalMap.put("PHOTO_COLLECTED", "Y");
                }
                if (pOICulturalDto.getCulturalPropertyPhotoCollectInt() == 2
                        || "N".equalsIgnoreCase(pOICulturalDto.getCulturalPropertyPhotoCollected())) {
                    culturalMap.put("PHOTO_COLLECTED", "N");
                }

                // The ASI number is stored as returned, possibly null.
                culturalMap.put("ASI_NUM", pOICulturalDto.getCulPropASICertificateNo());
                // Null insurance number or company is replaced by "" so these keys are always
                // present in cultural rows.
                if (pOICulturalDto.getCulPropInsuranceCertificateNo() != null) {
                    culturalMap.put("INSURANCE_NUM", String.valueOf(pOICulturalDto.getCulPropInsuranceCertificateNo()));
                } else {
                    culturalMap.put("INSURANCE_NUM", "");
                }

                if (pOICulturalDto.getCulpropInsuranceCompanyName() != null) {
                    culturalMap.put("INSURANCE_COMPANY",
                            String.valueOf(pOICulturalDto.getCulpropInsuranceCompanyName()));
                } else {
                    culturalMap.put("INSURANCE_COMPANY", "");
                }

                maps.add(culturalMap);
            }
        }

        return maps;
    }

    /**
     * Propert seizure automobile method.
     * 
     * @return List - automobile list
     */
    public List<Map<String, ?>> propertySeizureAutomobileMethod() {
        List<Map<String, ?>> maps = new ArrayList<>();
        List<AutomobileDto> automobileDtoList_New = propertySeizureBaseDto.getPropertyOfInterestDto()
                .getAutomobileDtos();
        for (AutomobileDto pOIAutomobileDto : automobileDtoList_New) {
            if (pOIAutomobileDto.isIsToBeInserted()) {
                Map<String, Object> automobileMap = new HashMap<>();
                // PROPERTY holds the automobile type for these rows.
                automobileMap.put("PROPERTY", pOIAutomobileDto.getTypeOfAutomobile());

                // The estimated value follows the same null, "" and "0" rule as the other
                // categories.
                if (pOIAutomobileDto.getAutomobileEstimatedRecoveredValue() != null
                        && !"".equalsIgnoreCase(pOIAutomobileDto.getAutomobileEstimatedRecoveredValue())
                        && !"0"
                                .equalsIgnoreCase(pOIAutomobileDto.getAutomobileEstimatedRecoveredValue())) {
                    automobileMap.put("ESTIMATED_VALUE",
                            Long.valueOf(pOIAutomobileDto.getAutomobileEstimatedRecoveredValue()));
                }
                // Manufacturer and model are joined with one space; String.valueOf turns a null
                // part into "null", so a null manufacturer with model "X" gives "null X".
                automobileMap.put("model", String.valueOf(pOIAutomobileDto.getAutomobileManufacturer()) + " "
                        + String.valueOf(pOIAutomobileDto.getAutomobileModel()));
                automobileMap.put("MV_COLOR", pOIAutomobileDto.getAutomobileColor());
                // A year id of 0 yields "" instead of "0".
                if (pOIAutomobileDto.getAutomobileManufacturerYearId() != 0) {
                    automobileMap.put("MODEL_YEAR", String.valueOf(pOIAutomobileDto.getAutomobileManufacturerYearId()));
                } else {
                    automobileMap.put("MODEL_YEAR", "");
                }
                // These values go through String.valueOf, so a null value is stored as "null"
                // rather than omitted. The insurance keys here are INSURANCE_CERT_NUM and
                // INSURANCE_COMP, not the INSURANCE_NUM and INSURANCE_COMPANY keys used by the
                // other methods.
                automobileMap.put("REGISTRATION_NO", String.valueOf(pOIAutomobileDto.getAutomobileRegistrationNo()));
                automobileMap.put("CHASSIS_NO", String.valueOf(pOIAutomobileDto.getAutomobileChasisNo()));
                automobileMap.put("ENGINE_NO", String.valueOf(pOIAutomobileDto.getAutomobileEngineNo()));
                automobileMap.put("PROPERTY_NATURE", String.valueOf(pOIAutomobileDto.getNatureOfProperty()));
                automobileMap.put("BELONGS_TO", String.valueOf(pOIAutomobileDto.getPropertyBelongs()));
                automobileMap.put("INSURANCE_CERT_NUM",
                        String.valueOf(pOIAutomobileDto.getAutomobileInsuredCertificateNo()));
                automobileMap.put("INSURANCE_COMP",
                        String.valueOf(pOIAutomobileDto.getAutomobileInsuranceCompanyName()));
                maps.add(automobileMap);
            }
        }
        return maps;
    }

    /**
     * Propert seizure electrical method.
     * 
     * @return List - electrical list
     */
    public List<Map<String, ?>> propertySeizureElectricalMethod() {
        List<Map<String, ?>> maps = new ArrayList<>();
        List<POIElectrical> pOIElectricalsDtoList_New = propertySeizureBaseDto.getPropertyOfInterestDto()
                .getpOIElectricals();
        for (POIElectrical pOIElectricalDto : pOIElectricalsDtoList_New) {
            if (pOIElectricalDto.isIsToBeInserted()) {
                Map<String, Object> eletricalMap = new HashMap<>();
                // PROPERTY holds the electrical item name for these rows.
                eletricalMap.put("PROPERTY", pOIElectricalDto.getElectricalItemName());

                // The recovered value goes under the lowercase key "rec_value", not
                // ESTIMATED_VALUE, using the same null, "" and "0" rule.
                if (pOIElectricalDto.getRecoveredValue() != null
                        && !"".equalsIgnoreCase(pOIElectricalDto.getRecoveredValue())
                        && !"0".equalsIgnoreCase(pOIElectricalDto.getRecoveredValue())) {
                    eletricalMap.put("rec_value", Long.valueOf(pOIElectricalDto.getRecoveredValue()));
                }
                // Quantity is skipped when null or when it is the literal text "null" in any
                // letter case.
                if (pOIElectricalDto.getEelectricalQuantity() != null
                        && !"null".equalsIgnoreCase(pOIElectricalDto.getEelectricalQuantity())) {
                    eletricalMap.put("QUANTITY", pOIElectricalDto.getEelectricalQuantity());
                }

                eletricalMap.put("MAKE", pOIElectricalDto.getElectricalMake());

                // ITEM_MODEL is omitted for a null model, while make, nature, owner and item
                // number are stored even when null.
                if (pOIElectricalDto.getItemModel() != null) {
                    eletricalMap.put("ITEM_MODEL", pOIElectricalDto.getItemModel());
                }
                eletricalMap.put("PROPERTY_NATURE", pOIElectricalDto.getNatureOfProperty());
                eletricalMap.put("BELONGS_TO", pOIElectricalDto.getPropertyBelongs());
                eletricalMap.put("ITEM_NO", pOIElectricalDto.getItemNumber());

                String idList;

                // A null identifier list gives id_num as ""; an empty list also gives "" through
                // IdElectList.
                List<TableModelDto> idTypeList = pOIElectricalDto.getIdTypeList();
                if (idTypeList != null) {
                    idList = IdElectList(idTypeList);
                    eletricalMap.put("id_num", idList);
                } else {
                    eletricalMap.put("id_num", "");
                }
                maps.add(eletricalMap);
            }
        }
        return maps;
    }

    /**
     * Id elect list.
     * 
     * @param idTypeList the id type list
     * @return String - idlist
     */
    public String IdElectList(List<TableModelDto> idTypeList) {
        String id;
        String idList = "";
        // Builds one line per entry as "first: second" plus a newline. Entries ("A","1") and
        // ("B","2") give "A: 1\nB: 2\n", an empty list gives "", and a null column value is
        // rendered as "null".
        for (TableModelDto tableModelDto : idTypeList) {
            id = String.valueOf(tableModelDto.getColumnOneName()) + ": "
                    + String.valueOf(tableModelDto.getColumnTwoName()) + "\n";
            idList = idList + id;
        }
        // The result keeps its trailing newline; callers get it unchanged.
        return idList;
    }

}
