/*
 * Turns the seized property items held in one seizure DTO into two lists of small row maps: one
 * for items marked perishable ("Y") and one for items marked non-perishable ("N"). Each method
 * walks ten category lists in a fixed order: jewelry, explosives, electrical, drugs, documents,
 * cultural, automobiles, currency, firearms, other. It keeps only items whose isToBeInserted flag
 * is true. Each kept item becomes one map holding its category code and the action code read from
 * getDisposalOfPerishable. The two methods differ only in the accepted radio value and the key
 * name for the action code.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

/**
 * Shared state is propertySeizureBaseDto. It must be set, by code outside what is shown here,
 * before either list method is called.
 */
public class PropertyDetails implements FIRInterface {
	/**
	 * The single source read by both list methods, through getPropertyOfInterestDto(). It, its
	 * property-of-interest DTO and every one of the ten category lists must be non-null, or the
	 * first size() call that reaches a null throws NullPointerException.
	 */
	private PropertySeizureBaseDto propertySeizureBaseDto;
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
	 * Returns a new list on every call, so callers may change it freely. Rows appear grouped by
	 * category in the order of the blocks below, and within a category in list order. If no item
	 * qualifies, the result is an empty list, not null.
	 */
	public List<Map<String, ?>> actionTakenPersiableList() {
		// Despite the DTO-style name, this is a plain list of maps. Each map has exactly two
		// entries: CODE_TYPE and DISPOSAL_ACTION_TAKEN_CD.
		List<Map<String, ?>> actionTakenPersiableDTO = new ArrayList<Map<String, ?>>();
//jewel
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() > 0) {
			List<POIJewelryDto> pOIJewelryDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIJewelryDtos();
			for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
				// The literal comes first, so a null radio value gives false instead of an
				// exception. The match ignores case, so "y" counts as perishable. Any other value,
				// such as "N", blank or null, is left out of this list. A value other than Y or N
				// is also left out of the non-perishable list, so such an item is dropped from
				// both.
				if ("Y".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton())) {
					// Both conditions must hold. For example, a jewelry item with radio "Y" and
					// isToBeInserted false produces no row, and neither does one with radio "N"
					// and isToBeInserted true.
					if (pOIJewelryDto.isIsToBeInserted()) {
						// A fresh HashMap per item, so rows never share state. The values put into
						// it are whatever the getters return, including null.
						Map<String, Object> propMap_jwel = new HashMap<String, Object>();
						propMap_jwel.put("CODE_TYPE", pOIJewelryDto.getPropertyOfCategory());
						// Worked row: category "C1" and disposal "D2" give {CODE_TYPE=C1,
						// DISPOSAL_ACTION_TAKEN_CD=D2}.
						propMap_jwel.put("DISPOSAL_ACTION_TAKEN_CD", pOIJewelryDto.getDisposalOfPerishable());

						// One row per qualifying item. Two identical items give two identical
						// rows; nothing here removes duplicates.
						actionTakenPersiableDTO.add(propMap_jwel);
					}
				}
			}

		}
//exp
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0) {
			List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIExplosivesDtos();
			for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
				if ("Y".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton())) {
					if (pOIExplosivesDto.isIsToBeInserted()) {
						Map<String, Object> propMap_exp = new HashMap<String, Object>();
						propMap_exp.put("CODE_TYPE", pOIExplosivesDto.getPropertyOfCategory());
						propMap_exp.put("DISPOSAL_ACTION_TAKEN_CD", pOIExplosivesDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_exp);
					}
				}
			}
		}
//electrical
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0) {
			List<POIElectrical> pOIElectricalsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIElectricals();
			for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
				if ("Y".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton())) {
					if (pOIElectrical.isIsToBeInserted()) {
						Map<String, Object> propMap_elec = new HashMap<String, Object>();
						propMap_elec.put("CODE_TYPE", pOIElectrical.getPropertyOfCategory());
						propMap_elec.put("DISPOSAL_ACTION_TAKEN_CD", pOIElectrical.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_elec);
					}
				}

			}
		}

//drugs
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().size() > 0) {
			List<POIDrugsDto> pOIDrugDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
			for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
				if ("Y".equalsIgnoreCase(pOIDrugsDto.getPerishableRadioButton())) {
					if (pOIDrugsDto.isIsToBeInserted()) {
						Map<String, Object> propMap_drug = new HashMap<String, Object>();
						propMap_drug.put("CODE_TYPE", pOIDrugsDto.getPropertyOfCategory());
						propMap_drug.put("DISPOSAL_ACTION_TAKEN_CD", pOIDrugsDto.getDisposalOfPerishable());
						actionTakenPersiableDTO.add(propMap_drug);
					}
				}

			}
		}

//document
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size() > 0) {
			List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIDocumentDtos();
			for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
				if ("Y".equalsIgnoreCase(pOIDocumentDto.getPerishableRadioButton())) {
					if (pOIDocumentDto.isIsToBeInserted()) {
						Map<String, Object> propMap_doc = new HashMap<String, Object>();
						propMap_doc.put("CODE_TYPE", pOIDocumentDto.getPropertyOfCategory());
						propMap_doc.put("DISPOSAL_ACTION_TAKEN_CD", pOIDocumentDto.getDisposalOfPerishable());
						actionTakenPersiableDTO.add(propMap_doc);
					}
				}

			}
		}

//cultural
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() > 0) {
			List<CulturalPropertyDto> culturalDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getCulturalPropertyDtos();
			for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
				if ("Y".equalsIgnoreCase(culturalPropertyDto.getPerishableRadioButton())) {
					if (culturalPropertyDto.isIsToBeInserted()) {
						Map<String, Object> propMap_cul = new HashMap<String, Object>();
						propMap_cul.put("CODE_TYPE", culturalPropertyDto.getPropertyOfCategory());
						propMap_cul.put("DISPOSAL_ACTION_TAKEN_CD", culturalPropertyDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_cul);
					}
				}
			}
		}

//auto
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().size() > 0) {
			List<AutomobileDto> automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getAutomobileDtos();
			for (AutomobileDto automobileDto : automobileDtoList) {
				if ("Y".equalsIgnoreCase(automobileDto.getPerishableRadioButton())) {
					if (automobileDto.isIsToBeInserted()) {
						Map<String, Object> propMap_auto = new HashMap<String, Object>();
						propMap_auto.put("CODE_TYPE", automobileDto.getPropertyOfCategory());
						propMap_auto.put("DISPOSAL_ACTION_TAKEN_CD", automobileDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_auto);
					}
				}

			}
		}

//curr
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0) {
			List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOICurrencyDtos();
			for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
				if ("Y".equalsIgnoreCase(pOICurrencyDto.getPerishableRadioButton())) {
					if (pOICurrencyDto.isIsToBeInserted()) {
						Map<String, Object> propMap_curr = new HashMap<String, Object>();
						propMap_curr.put("CODE_TYPE", pOICurrencyDto.getPropertyOfCategory());
						propMap_curr.put("DISPOSAL_ACTION_TAKEN_CD", pOICurrencyDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_curr);
					}
				}

			}
		}

//firearms
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0) {
			List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIFireArmsDtos();
			for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
				if ("Y".equalsIgnoreCase(pOIFireArmsDto.getPerishableRadioButton())) {
					if (pOIFireArmsDto.isIsToBeInserted()) {
						Map<String, Object> propMap_arms = new HashMap<String, Object>();
						propMap_arms.put("CODE_TYPE", pOIFireArmsDto.getPropertyOfCategory());
						propMap_arms.put("DISPOSAL_ACTION_TAKEN_CD", pOIFireArmsDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_arms);
					}
				}
			}
		}

//otherProp
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size() > 0) {
			List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIOtherPropertyDtos();
			for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
				if ("Y".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton())) {
					if (pOIOtherPropertyDto.isIsToBeInserted()) {
						Map<String, Object> propMap_others = new HashMap<String, Object>();
						propMap_others.put("CODE_TYPE", pOIOtherPropertyDto.getPropertyOfCategory());
						propMap_others.put("DISPOSAL_ACTION_TAKEN_CD", pOIOtherPropertyDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_others);
					}
				}
			}
		}

		// The list holds 0 to N rows, where N is the total size of the ten category lists.
		return actionTakenPersiableDTO;
	}

	/**
	 * Mirror of the perishable method. It keeps items whose radio value equals "N" ignoring case,
	 * and stores the action code under KEEP_ACTION_TAKEN_CD instead. An item with radio "Y" or "N"
	 * can land in at most one of the two lists, because the checks are exclusive. Both lists read
	 * the same source data, so calling them in either order gives the same results.
	 */
	public List<Map<String, ?>> actionTakenNonPersiableList() {
		// Each row here has exactly the keys CODE_TYPE and KEEP_ACTION_TAKEN_CD. The variable name
		// is the same as in the perishable method, but the contents differ.
		List<Map<String, ?>> actionTakenPersiableDTO = new ArrayList<Map<String, ?>>();

		// The null rule from the perishable method applies here too: an empty list is skipped, and
		// a null list throws on size().
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() > 0) {
			List<POIJewelryDto> pOIJewelryDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIJewelryDtos();
			for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
				// "n" and "N" both match. A null radio value gives false without an exception, so
				// that item is left out.
				if ("N".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton())) {
					if (pOIJewelryDto.isIsToBeInserted()) {
						Map<String, Object> propMap_jwel = new HashMap<String, Object>();
						propMap_jwel.put("CODE_TYPE", pOIJewelryDto.getPropertyOfCategory());
						// The value still comes from getDisposalOfPerishable; only the key name
						// changes. For example, category "C1" and disposal "D2" give
						// {CODE_TYPE=C1, KEEP_ACTION_TAKEN_CD=D2}.
						propMap_jwel.put("KEEP_ACTION_TAKEN_CD", pOIJewelryDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_jwel);
					}
				}
			}

		}
//exp
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0) {
			List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIExplosivesDtos();
			for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
				if ("N".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton())) {
					if (pOIExplosivesDto.isIsToBeInserted()) {
						Map<String, Object> propMap_exp = new HashMap<String, Object>();
						propMap_exp.put("CODE_TYPE", pOIExplosivesDto.getPropertyOfCategory());
						propMap_exp.put("KEEP_ACTION_TAKEN_CD", pOIExplosivesDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_exp);
					}
				}
			}
		}
//electrical
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0) {
			List<POIElectrical> pOIElectricalsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIElectricals();
			for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
				if ("N".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton())) {
					if (pOIElectrical.isIsToBeInserted()) {
						Map<String, Object> propMap_elec = new HashMap<String, Object>();
						propMap_elec.put("CODE_TYPE", pOIElectrical.getPropertyOfCategory());
						propMap_elec.put("KEEP_ACTION_TAKEN_CD", pOIElectrical.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_elec);
					}
				}

			}
		}

//drugs
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().size() > 0) {
			List<POIDrugsDto> pOIDrugDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
			for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
				if ("N".equalsIgnoreCase(pOIDrugsDto.getPerishableRadioButton())) {
					if (pOIDrugsDto.isIsToBeInserted()) {
						Map<String, Object> propMap_drug = new HashMap<String, Object>();
						propMap_drug.put("CODE_TYPE", pOIDrugsDto.getPropertyOfCategory());
						propMap_drug.put("KEEP_ACTION_TAKEN_CD", pOIDrugsDto.getDisposalOfPerishable());
						actionTakenPersiableDTO.add(propMap_drug);
					}
				}

			}
		}

//document
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size() > 0) {
			List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIDocumentDtos();
			for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
				if ("N".equalsIgnoreCase(pOIDocumentDto.getPerishableRadioButton())) {
					if (pOIDocumentDto.isIsToBeInserted()) {
						Map<String, Object> propMap_doc = new HashMap<String, Object>();
						propMap_doc.put("CODE_TYPE", pOIDocumentDto.getPropertyOfCategory());
						propMap_doc.put("KEEP_ACTION_TAKEN_CD", pOIDocumentDto.getDisposalOfPerishable());
						actionTakenPersiableDTO.add(propMap_doc);
					}
				}

			}
		}

//cultural
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() > 0) {
			List<CulturalPropertyDto> culturalDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getCulturalPropertyDtos();
			for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
				if ("N".equalsIgnoreCase(culturalPropertyDto.getPerishableRadioButton())) {
					if (culturalPropertyDto.isIsToBeInserted()) {
						Map<String, Object> propMap_cul = new HashMap<String, Object>();
						propMap_cul.put("CODE_TYPE", culturalPropertyDto.getPropertyOfCategory());
						propMap_cul.put("KEEP_ACTION_TAKEN_CD", culturalPropertyDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_cul);
					}
				}
			}
		}

//auto
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().size() > 0) {
			List<AutomobileDto> automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getAutomobileDtos();
			for (AutomobileDto automobileDto : automobileDtoList) {
				if ("N".equalsIgnoreCase(automobileDto.getPerishableRadioButton())) {
					if (automobileDto.isIsToBeInserted()) {
						Map<String, Object> propMap_auto = new HashMap<String, Object>();
						propMap_auto.put("CODE_TYPE", automobileDto.getPropertyOfCategory());
						propMap_auto.put("KEEP_ACTION_TAKEN_CD", automobileDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_auto);
					}
				}

			}
		}

//curr
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0) {
			List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOICurrencyDtos();
			for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
				if ("N".equalsIgnoreCase(pOICurrencyDto.getPerishableRadioButton())) {
					if (pOICurrencyDto.isIsToBeInserted()) {
						Map<String, Object> propMap_curr = new HashMap<String, Object>();
						propMap_curr.put("CODE_TYPE", pOICurrencyDto.getPropertyOfCategory());
						propMap_curr.put("KEEP_ACTION_TAKEN_CD", pOICurrencyDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_curr);
					}
				}

			}
		}

//firearms
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0) {
			List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIFireArmsDtos();
			for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
				if ("N".equalsIgnoreCase(pOIFireArmsDto.getPerishableRadioButton())) {
					if (pOIFireArmsDto.isIsToBeInserted()) {
						Map<String, Object> propMap_arms = new HashMap<String, Object>();
						propMap_arms.put("CODE_TYPE", pOIFireArmsDto.getPropertyOfCategory());
						propMap_arms.put("KEEP_ACTION_TAKEN_CD", pOIFireArmsDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_arms);
					}
				}
			}
		}

//otherProp
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size() > 0) {
			List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIOtherPropertyDtos();
			for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
				if ("N".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton())) {
					if (pOIOtherPropertyDto.isIsToBeInserted()) {
						Map<String, Object> propMap_others = new HashMap<String, Object>();
						propMap_others.put("CODE_TYPE", pOIOtherPropertyDto.getPropertyOfCategory());
						propMap_others.put("KEEP_ACTION_TAKEN_CD", pOIOtherPropertyDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_others);
					}
				}
			}
		}


		// Returns a new list that may be empty. Nothing is cached between calls.
		return actionTakenPersiableDTO;
	}
}
