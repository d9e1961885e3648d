/*
 * Turns seized-property data into lists of string-keyed maps, one list built from the rows of a
 * Swing table and one built from the category lists held by a property-seizure DTO.
 * savePropertyList reads the table row by row and, for rows in the Others category, adds the major
 * and minor type taken from the matching other-property DTO. savePropertyPreviewDTOList walks
 * every category list in a fixed order and emits a uniform five-key map per item marked for
 * insertion. It then calls getIsIdentificationReqd, which writes a single Yes/No summary into the
 * caller's preview map. All three methods share the seizure DTO, the resource bundle and the table
 * held in fields, which must be set before the methods run.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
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
	 * Seizure record whose property-of-interest lists feed both save methods; savePropertyList
	 * touches it only for Others rows, while the preview method dereferences it for every category
	 * without a null check.
	 */
	private PropertySeizureBaseDto propertySeizureBaseDto;
	/**
	 * Supplies every localized text used here: the Others label matched against table cells, the
	 * Packet and Body signature texts, and the Yes/No texts; getString throws
	 * MissingResourceException when a key is absent.
	 */
	private ResourceBundle resourceBundal;
	/**
	 * Table read by savePropertyList, where column 1 holds the category and column 3 holds the
	 * nature of each property row.
	 */
	private JTable propertyDetailTableNew;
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
	 * Produces exactly one map per table row, in row order, each with PROPERTY_NATURE and
	 * CODE_TYPE keys; an empty table gives an empty list.
	 */
	public List<Map<String, ?>> savePropertyList() {
		List<Map<String, ?>> propertyList = new ArrayList<Map<String, ?>>();
		// Counts the Others rows seen so far, so each such row consumes the next unused
		// other-property DTO.
		int othersIndex = 0;
		for (int i = 0; i < propertyDetailTableNew.getRowCount(); i++) {
			Map<String, String> propMap = new HashMap<String, String>();
			// A null nature cell is stored as an empty string rather than as the text "null".
			if (propertyDetailTableNew.getValueAt(i, 3) != null) {
				propMap.put("PROPERTY_NATURE",
						String.valueOf(propertyDetailTableNew.getValueAt(i, 3)));
			} else {
				propMap.put("PROPERTY_NATURE", "");
			}
			// String.valueOf turns a null cell into the text "null", which never equals the Others
			// label, so such a row reaches the else branch and is stored as that text.
			String prop_category = String.valueOf(propertyDetailTableNew.getValueAt(i, 1));
			// Only a category equal to the bundle's OTHERS text, ignoring case, gets the type
			// detail appended.
			if (prop_category != null && !prop_category.isEmpty()
					&& resourceBundal.getString("OTHERS").equalsIgnoreCase(prop_category)) {
				// The n-th Others row of the table is taken to be the n-th entry of the
				// other-property list. If that list has fewer entries, get throws
				// IndexOutOfBoundsException.
				POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) propertySeizureBaseDto
						.getPropertyOfInterestDto().getpOIOtherPropertyDtos().get(othersIndex++);
				// When the list entry is null the bare category is kept, but the counter has
				// already advanced, so the next Others row still takes the following entry.
				if (pOIOtherPropertyDto != null) {
					String major = pOIOtherPropertyDto.getOtherTypeProperty();
					String minor = pOIOtherPropertyDto.getOtherMinorCategory();
					// Major and minor are appended independently, each only when non-empty;
					// category Others with major Tools and minor Hammer gives Others-Tools-Hammer,
					// and with an empty major it gives Others-Hammer.
					if (major != null && !major.isEmpty()) {
						prop_category = prop_category + "-" + major;
					}
					if (minor != null && !minor.isEmpty()) {
						prop_category = prop_category + "-" + minor;
					}
				}
				propMap.put("CODE_TYPE", prop_category);
			} else {
				// Non-Others rows keep the raw column 1 value exactly as the table returns it.
				propMap.put("CODE_TYPE", String.valueOf(propertyDetailTableNew.getValueAt(i, 1)));
			}
			propertyList.add(propMap);
		}
		return propertyList;
	}

	/**
	 * Emits maps category by category in this order: jewelry, explosives, electrical, drugs,
	 * documents, cultural, automobile, currency, firearms, other; within a category the list order
	 * is kept. Each map carries code_type, belongs_to, value, IS_IDENTIFICATION_REQD and
	 * is_signed_on.
	 */
	public List<Map<String, ?>> savePropertyPreviewDTOList(Map<String, Object> previewMap) {
		List<Map<String, ?>> propertyListDTO = new ArrayList<Map<String, ?>>();
		// An empty list just skips its block, but a getter returning null makes the size call
		// throw NullPointerException.
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() > 0) {
			List<POIJewelryDto> pOIJewelryDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
			for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
				// Items not flagged for insertion are left out entirely, so the result can be
				// shorter than all lists combined.
				if(pOIJewelryDto.isIsToBeInserted()){
					Map<String, Object> propMap_jwel = new HashMap<String, Object>();
					propMap_jwel.put("code_type", pOIJewelryDto.getPropertyOfCategory());
					propMap_jwel.put("belongs_to", pOIJewelryDto.getPropertyBelongs());
					// Value is parsed only when non-null and non-empty; "2500" becomes 2500L,
					// while text such as "2,500" or "12.5" throws NumberFormatException and ends
					// the whole method. Otherwise the key is still written, holding null.
					if(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized() != null && !"".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized())){
						propMap_jwel.put("value",Long.valueOf(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized()));
					}else{
						propMap_jwel.put("value",null);
					}
					propMap_jwel.put("IS_IDENTIFICATION_REQD", pOIJewelryDto.getIdentificationReq());
					// Signature code P or p maps to the Packet text and B or b to the Body text;
					// any other code, null included, gives a single space, since equalsIgnoreCase
					// on the literal accepts a null argument.
					if ("P".equalsIgnoreCase(pOIJewelryDto.getSignatureObtained())) {
						propMap_jwel.put("is_signed_on", resourceBundal.getString("Packet"));
					} else if ("B".equalsIgnoreCase(pOIJewelryDto.getSignatureObtained())) { 
						propMap_jwel.put("is_signed_on", resourceBundal.getString("Body"));
					} else {
						propMap_jwel.put("is_signed_on", " ");
					}
					propertyListDTO.add(propMap_jwel);
				}
			}
		}
		// Explosives follow jewelry and take their value from the estimated recovered value field.
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0) {
			List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
			for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
				if(pOIExplosivesDto.isIsToBeInserted()){
					Map<String, Object> propMap_exp = new HashMap<String, Object>();
					propMap_exp.put("code_type", pOIExplosivesDto.getPropertyOfCategory());
					propMap_exp.put("belongs_to", pOIExplosivesDto.getPropertyBelongs());
					if(pOIExplosivesDto.getEstimatedValueRecovered() != null && !"".equalsIgnoreCase(pOIExplosivesDto.getEstimatedValueRecovered())){
						propMap_exp.put("value",Long.valueOf(pOIExplosivesDto.getEstimatedValueRecovered()));
					}else{
						propMap_exp.put("value",null);
					}
					propMap_exp.put("IS_IDENTIFICATION_REQD", pOIExplosivesDto.getIdentificationReq());
					if ("P".equalsIgnoreCase(pOIExplosivesDto.getSignatureObtained())) {
						propMap_exp.put("is_signed_on", resourceBundal.getString("Packet"));
					} else if ("B".equalsIgnoreCase(pOIExplosivesDto.getSignatureObtained())) {
						propMap_exp.put("is_signed_on", resourceBundal.getString("Body"));
					} else {
						propMap_exp.put("is_signed_on", " ");
					}
					propertyListDTO.add(propMap_exp);
				}
			}
		}
		// Electrical items take their value from the recovered value field, parsed by the same
		// whole-number rule.
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0) {
			List<POIElectrical> pOIElectricalsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals();
			for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
				if(pOIElectrical.isIsToBeInserted()){
					Map<String, Object> propMap_elec = new HashMap<String, Object>();
					propMap_elec.put("code_type", pOIElectrical.getPropertyOfCategory());
					propMap_elec.put("belongs_to", pOIElectrical.getPropertyBelongs());
					if(pOIElectrical.getRecoveredValue() != null && !"".equalsIgnoreCase(pOIElectrical.getRecoveredValue())){
						propMap_elec.put("value",Long.valueOf(pOIElectrical.getRecoveredValue()));
					}else{
						propMap_elec.put("value",null);
					}
					propMap_elec.put("IS_IDENTIFICATION_REQD", pOIElectrical.getIdentificationReq());
					if ("P".equalsIgnoreCase(pOIElectrical.getSignatureObtained())) {
						propMap_elec.put("is_signed_on", resourceBundal.getString("Packet"));
					} else if ("B".equalsIgnoreCase(pOIElectrical.getSignatureObtained())) {
						propMap_elec.put("is_signed_on", resourceBundal.getString("Body"));
					} else {
						propMap_elec.put("is_signed_on", " ");
					}
					propertyListDTO.add(propMap_elec);
				}
			}
		}
		// Drug items take their value from the estimated recovered value field specific to drugs.
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().size() > 0) {
			List<POIDrugsDto> pOIDrugDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
			for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
				if(pOIDrugsDto.isIsToBeInserted()){
					Map<String, Object> propMap_drug = new HashMap<String, Object>();
					propMap_drug.put("code_type", pOIDrugsDto.getPropertyOfCategory());
					propMap_drug.put("belongs_to", pOIDrugsDto.getPropertyBelongs());
					if(pOIDrugsDto.getDrugsEstimatedRecoveredValue() != null && !"".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue())){
						propMap_drug.put("value",Long.valueOf(pOIDrugsDto.getDrugsEstimatedRecoveredValue()));
					}else{
						propMap_drug.put("value",null);
					}
					propMap_drug.put("IS_IDENTIFICATION_REQD", pOIDrugsDto.getIdentificationReq());
					if ("P".equalsIgnoreCase(pOIDrugsDto.getSignatureObtained())) {
						propMap_drug.put("is_signed_on", resourceBundal.getString("Packet"));
					} else if ("B".equalsIgnoreCase(pOIDrugsDto.getSignatureObtained())) {
						propMap_drug.put("is_signed_on", resourceBundal.getString("Body"));
					} else {
						propMap_drug.put("is_signed_on", " ");
					}
					propertyListDTO.add(propMap_drug);
				}
			}
		}
		// Document items use the recovered value field; an empty value yields a null value entry,
		// not zero.
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size() > 0) {
			List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
			for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
				if(pOIDocumentDto.isIsToBeInserted()){
					Map<String, Object> propMap_doc = new HashMap<String, Object>();
					propMap_doc.put("code_type", pOIDocumentDto.getPropertyOfCategory());
					propMap_doc.put("belongs_to", pOIDocumentDto.getPropertyBelongs());
					if(pOIDocumentDto.getRecoveredValue() != null && !"".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())){
						propMap_doc.put("value",Long.valueOf(pOIDocumentDto.getRecoveredValue()));
					}else{
						propMap_doc.put("value",null);
					}
					propMap_doc.put("IS_IDENTIFICATION_REQD", pOIDocumentDto.getIdentificationReq());
					if ("P".equalsIgnoreCase(pOIDocumentDto.getSignatureObtained())) {
						propMap_doc.put("is_signed_on", resourceBundal.getString("Packet"));
					} else if ("B".equalsIgnoreCase(pOIDocumentDto.getSignatureObtained())) {
						propMap_doc.put("is_signed_on", resourceBundal.getString("Body"));
					} else {
						propMap_doc.put("is_signed_on", " ");
					}
					propertyListDTO.add(propMap_doc);
				}
			}
		}
		// Cultural property items come from the cultural list and use the estimated
		// seized/recovered value.
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() > 0) {
			List<CulturalPropertyDto> culturalDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
			for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
				if(culturalPropertyDto.isIsToBeInserted()){
					Map<String, Object> propMap_cul = new HashMap<String, Object>();
					propMap_cul.put("code_type", culturalPropertyDto.getPropertyOfCategory());
					propMap_cul.put("belongs_to", culturalPropertyDto.getPropertyBelongs());
					if(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered() != null && !"".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered())){
						propMap_cul.put("value",Long.valueOf(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()));
					}else{
						propMap_cul.put("value",null);
					}
					propMap_cul.put("IS_IDENTIFICATION_REQD", culturalPropertyDto.getIdentificationReq());
					if ("P".equalsIgnoreCase(culturalPropertyDto.getSignatureObtained())) {
						propMap_cul.put("is_signed_on", resourceBundal.getString("Packet"));
					} else if ("B".equalsIgnoreCase(culturalPropertyDto.getSignatureObtained())) {
						propMap_cul.put("is_signed_on", resourceBundal.getString("Body"));
					} else {
						propMap_cul.put("is_signed_on", " ");
					}
					propertyListDTO.add(propMap_cul);
				}
			}
		}
		// Automobile items use the estimated recovered value field specific to vehicles.
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().size() > 0) {
			List<AutomobileDto> automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
			for (AutomobileDto automobileDto : automobileDtoList) {
				if(automobileDto.isIsToBeInserted()){
					Map<String, Object> propMap_auto = new HashMap<String, Object>();
					propMap_auto.put("code_type", automobileDto.getPropertyOfCategory());
					propMap_auto.put("belongs_to", automobileDto.getPropertyBelongs());
					if(automobileDto.getAutomobileEstimatedRecoveredValue() != null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRecoveredValue())){
						propMap_auto.put("value",Long.valueOf(automobileDto.getAutomobileEstimatedRecoveredValue()));
					}else{
						propMap_auto.put("value",null);
					}
					propMap_auto.put("IS_IDENTIFICATION_REQD", automobileDto.getIdentificationReq());
					if ("P".equalsIgnoreCase(automobileDto.getSignatureObtained())) {
						propMap_auto.put("is_signed_on", resourceBundal.getString("Packet"));
					} else if ("B".equalsIgnoreCase(automobileDto.getSignatureObtained())) {
						propMap_auto.put("is_signed_on", resourceBundal.getString("Body"));
					} else {
						propMap_auto.put("is_signed_on", " ");
					}
					propertyListDTO.add(propMap_auto);
				}
			}
		}
		// Currency amounts are parsed as whole numbers, so an amount with a decimal part throws
		// NumberFormatException.
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0) {
			List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
			for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
				if(pOICurrencyDto.isIsToBeInserted()){
					Map<String, Object> propMap_curr = new HashMap<String, Object>();
					propMap_curr.put("code_type", pOICurrencyDto.getPropertyOfCategory());
					propMap_curr.put("belongs_to", pOICurrencyDto.getPropertyBelongs());
					if(pOICurrencyDto.getSeizedRecoveredValue() != null && !"".equalsIgnoreCase(pOICurrencyDto.getSeizedRecoveredValue())){
						propMap_curr.put("value",Long.valueOf(pOICurrencyDto.getSeizedRecoveredValue()));
					}else{
						propMap_curr.put("value",null);
					}
					propMap_curr.put("IS_IDENTIFICATION_REQD", pOICurrencyDto.getIdentificationReq());
					if ("P".equalsIgnoreCase(pOICurrencyDto.getSignatureObtained())) {
						propMap_curr.put("is_signed_on", resourceBundal.getString("Packet"));
					} else if ("B".equalsIgnoreCase(pOICurrencyDto.getSignatureObtained())) {
						propMap_curr.put("is_signed_on", resourceBundal.getString("Body"));
					} else {
						propMap_curr.put("is_signed_on", " ");
					}
					propertyListDTO.add(propMap_curr);
				}
			}
		}
		// Firearms use their estimated recovered value field and are emitted after currency.
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0) {
			List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
			for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
				if(pOIFireArmsDto.isIsToBeInserted()){
					Map<String, Object> propMap_arms = new HashMap<String, Object>();
					propMap_arms.put("code_type", pOIFireArmsDto.getPropertyOfCategory());
					propMap_arms.put("belongs_to", pOIFireArmsDto.getPropertyBelongs());
					if(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue() != null && !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue())){
						propMap_arms.put("value",Long.valueOf(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()));
					}else{
						propMap_arms.put("value",null);
					}
					propMap_arms.put("IS_IDENTIFICATION_REQD", pOIFireArmsDto.getIdentificationReq());
					if ("P".equalsIgnoreCase(pOIFireArmsDto.getSignatureObtained())) {
						propMap_arms.put("is_signed_on", resourceBundal.getString("Packet"));
					} else if ("B".equalsIgnoreCase(pOIFireArmsDto.getSignatureObtained())) {
						propMap_arms.put("is_signed_on", resourceBundal.getString("Body"));
					} else {
						propMap_arms.put("is_signed_on", " ");
					}
					propertyListDTO.add(propMap_arms);
				}
			}
		}
		// Other-property items come last; unlike in savePropertyList, their code_type is the DTO's
		// own category with no major or minor suffix.
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size() > 0) {
			List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
			for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
				if(pOIOtherPropertyDto.isIsToBeInserted()){
					Map<String, Object> propMap_others = new HashMap<String, Object>();
					propMap_others.put("code_type", pOIOtherPropertyDto.getPropertyOfCategory());
					propMap_others.put("belongs_to", pOIOtherPropertyDto.getPropertyBelongs());
					if(pOIOtherPropertyDto.getOtherPropertyRecovered() != null && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyRecovered())){
						propMap_others.put("value",Long.valueOf(pOIOtherPropertyDto.getOtherPropertyRecovered()));
					}else{
						propMap_others.put("value",null);
					}
					propMap_others.put("IS_IDENTIFICATION_REQD", pOIOtherPropertyDto.getIdentificationReq());
					if ("P".equalsIgnoreCase(pOIOtherPropertyDto.getSignatureObtained())) {
						propMap_others.put("is_signed_on", resourceBundal.getString("Packet"));
					} else if ("B".equalsIgnoreCase(pOIOtherPropertyDto.getSignatureObtained())) {
						propMap_others.put("is_signed_on", resourceBundal.getString("Body"));
					} else {
						propMap_others.put("is_signed_on", " ");
					}
					propertyListDTO.add(propMap_others);
				}
			}
		}
		// Runs only after every category is collected, because the flag sums up the whole list;
		// previewMap is changed in place while the list itself is returned.
		getIsIdentificationReqd(previewMap, propertyListDTO);
		return propertyListDTO;
	}

	/**
	 * Writes the Yes text into previewMap as soon as any map's IS_IDENTIFICATION_REQD is Y,
	 * ignoring case, and the No text otherwise. Entries N then Y first write No, then overwrite it
	 * with Yes and stop; entries N, N give No; an empty list leaves the key untouched, keeping any
	 * earlier value.
	 */
	public void getIsIdentificationReqd(Map<String, Object> previewMap,List<Map<String, ?>> propertyListDTO) {
		for (Map<String, ?> propMap : propertyListDTO) {
			// String.valueOf makes a missing or null flag the text "null", which counts as not
			// required.
			if ("Y".equalsIgnoreCase(String.valueOf(propMap.get("IS_IDENTIFICATION_REQD")))) {
				previewMap.put("IS_IDENTIFICATION_REQD",resourceBundal.getString("PrepSeizure_Yes"));
				// Breaking here keeps the following No assignment from overwriting the Yes.
				break;
			}
			// Written again for every non-matching entry, which only repeats the same No value.
			previewMap.put("IS_IDENTIFICATION_REQD", resourceBundal.getString("No_Button"));
		}
	}

}
