/*
 * Turns the seized-property records of a PropertySeizureBaseDto into lists of string-keyed maps,
 * one map per record whose isIsToBeInserted flag is true. Each public method reads one or more
 * record lists from getPropertyOfInterestDto(), skips records not flagged, and copies chosen
 * values under fixed key names, leaving some keys out or filling them with empty text when a value
 * is missing or zero. Every method reads propertySeizureBaseDto, and the combined method also
 * reads resourceBundal, so both must be non-null before a call. An empty record list gives an
 * empty result list.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * Keeps no per-call state: each method builds a new result list and new maps, so calling a method
 * twice gives two independent lists.
 */
public class PropertyDetails implements FIRInterface{

	/**
	 * Source of every record list read here; the methods dereference it and its
	 * property-of-interest object with no null check.
	 */
	private PropertySeizureBaseDto propertySeizureBaseDto;

	/**
	 * Only its "invest_select1" entry is read, as the bore value that means nothing was chosen.
	 */
	private ResourceBundle resourceBundal;

	POIFireArmsDto pOIFireArmsDto;

	POIDocumentDto pOIDocumentDto;

	POIDrugsDto pOIDrugsDto;

	/**
	 * Builds one map per flagged drug record, in list order; PACKETS_COUNT, WEIGHT_GM and
	 * rec_value are left out when their source value is zero, missing or empty, so readers must
	 * allow for absent keys.
	 */
	public List<Map<String, ?>> propertySeizureDrugMethod() {
		Map<String, Object> drugMap = null;
		List<Map<String, ?>> maps = new ArrayList<Map<String, ?>>();
		List<POIDrugsDto> pOIDrugDtoList_New = propertySeizureBaseDto
				.getPropertyOfInterestDto().getpOIDrugsDtos();
		for (POIDrugsDto pOIDrugsDto2 : pOIDrugDtoList_New) {
			if (pOIDrugsDto2.isIsToBeInserted()) {
				// A new map is made for each record, so entries already added to the list are not
				// changed by later records.
				drugMap = new HashMap<String, Object>();
				drugMap.put("DRUG_TYPE", String.valueOf(pOIDrugsDto2
						.getDrugsType()));
				// A packet count of 0 counts as not entered, so the key is left out rather than
				// stored as 0.
				if (pOIDrugsDto2.getDrugsNoOfPacket() != 0) {
					drugMap.put("PACKETS_COUNT", pOIDrugsDto2
							.getDrugsNoOfPacket());
				}
				if (pOIDrugsDto2.getWeightInDecimal() != null
						&& !pOIDrugsDto2.getWeightInDecimal().isEmpty()) {
					drugMap.put("WEIGHT_GM", pOIDrugsDto2
							.getWeightInDecimal());
				}
				drugMap.put("PACKET_DESC", pOIDrugsDto2.getDrugsDescription());
				drugMap.put("CONCEAL_TYPE", pOIDrugsDto2
						.getDrugsConcealmentMethodName());
				// The value is text and is parsed only when it is not null, "" or "0"; "250"
				// becomes 250L, "00" passes the guard and becomes 0L, and text such as "12.5" or "
				// 100" makes Long.valueOf throw NumberFormatException.
				if (pOIDrugsDto2.getDrugsEstimatedRecoveredValue() != null
						&& !"".equalsIgnoreCase(pOIDrugsDto2
								.getDrugsEstimatedRecoveredValue())
						&& !"0".equalsIgnoreCase(pOIDrugsDto2
								.getDrugsEstimatedRecoveredValue())) {
					drugMap.put("rec_value", Long.valueOf(pOIDrugsDto2
							.getDrugsEstimatedRecoveredValue()));

				}
				// The flag is stored as its text form through String.valueOf rather than as its
				// own type.
				drugMap.put("ndpsperson", String.valueOf(pOIDrugsDto2
						.getDrugsIsUnderNDPSAct()));
				drugMap.put("lab_analysis_form", String.valueOf(pOIDrugsDto2
						.getDrugsIsLabAnalysisForm()));

				drugMap.put("GAZ_OFFICER_NAME", pOIDrugsDto2.getGazOfficerName());
				maps.add(drugMap);
			}
		}
		return maps;
	}

	/**
	 * Merges five categories into one list in a fixed order: firearms, then jewellery, documents,
	 * explosives and other property; the non-firearm rows put empty text under firearm-only keys
	 * such as ARMS_MAKER and ARMS_BORE.
	 */
	public List<Map<String, ?>> propertySeizureNumberedUnnumberedMethod() {
		List<Map<String, ?>> MapsList = new ArrayList<Map<String, ?>>();
		Map<String, Object> fireArmsMap = null;
		Map<String, Object> jewelleryMap = null;
		Map<String, Object> documentMap = null;
		Map<String, Object> explosivesMap = null;
		Map<String, Object> othersMap = null;
		List<POIFireArmsDto> fireArmsDtoList_New = propertySeizureBaseDto
				.getPropertyOfInterestDto().getpOIFireArmsDtos();
		for (POIFireArmsDto pOIFireArmsDto2 : fireArmsDtoList_New) {
			if (pOIFireArmsDto2.isIsToBeInserted()) {
				fireArmsMap = new HashMap<String, Object>();
				fireArmsMap.put("PROPERTY", String.valueOf(pOIFireArmsDto2
						.getPropertyOfCategory()));
				// Same guard as in the drug method: only text other than null, "" and "0" is
				// parsed to a Long, and non-numeric text throws NumberFormatException.
				if (pOIFireArmsDto2.getFireArmsEstimatedRecoveredValue() != null
						&& !"".equalsIgnoreCase(pOIFireArmsDto2
								.getFireArmsEstimatedRecoveredValue())
						&& !"0".equalsIgnoreCase(pOIFireArmsDto2
								.getFireArmsEstimatedRecoveredValue())) {

					fireArmsMap.put("ESTIMATED_VALUE", Long.valueOf(pOIFireArmsDto2
							.getFireArmsEstimatedRecoveredValue()));

				}
				// Zero quantity leaves QUANTITY out; a non-zero firearm quantity is stored as
				// text, while jewellery and explosive quantities are stored as returned.
				if (pOIFireArmsDto2.getFireArmsQuantity() != 0) {
					fireArmsMap.put("QUANTITY", String.valueOf(pOIFireArmsDto2
							.getFireArmsQuantity()));
				}
				fireArmsMap.put("ARMS_MAKER", pOIFireArmsDto2
						.getFireArmsManufacturerName());
				// ARMS_BORE takes the first case that fits: model "M1" with bore "12" gives "M1 /
				// 12"; bore "12" with no model gives "12"; a null bore, or one equal ignoring case
				// to the bundle's placeholder, falls to the model alone or, if that is also null,
				// to "". A null bore gets past the first clause because equalsIgnoreCase(null) is
				// false, so the null test that follows stops it.
				if ((!resourceBundal.getString("invest_select1")
						.equalsIgnoreCase(pOIFireArmsDto2.getFireArmsboreName()))
						&& (pOIFireArmsDto2.getFireArmsboreName() != null)
						&& (pOIFireArmsDto2.getFireArmsModel() != null)) {

					fireArmsMap.put("ARMS_BORE", pOIFireArmsDto2
							.getFireArmsModel()
							+ " / "
							+ pOIFireArmsDto2.getFireArmsboreName());

				} else if ((!resourceBundal.getString("invest_select1")
						.equalsIgnoreCase(pOIFireArmsDto2.getFireArmsboreName()))
						&& (pOIFireArmsDto2.getFireArmsboreName() != null)) {
					fireArmsMap.put("ARMS_BORE", pOIFireArmsDto2
							.getFireArmsboreName());
				} else if (pOIFireArmsDto2.getFireArmsModel() != null) {
					fireArmsMap.put("ARMS_BORE", pOIFireArmsDto2
							.getFireArmsModel());
				} else {
					fireArmsMap.put("ARMS_BORE", "");
				}
				fireArmsMap.put("REGISTRATION_NUM", pOIFireArmsDto2
						.getFireArmsWeaponNo());
				fireArmsMap.put("IDENTITY_MARKS", pOIFireArmsDto2
						.getFireArmsIdentity());
				fireArmsMap.put("NATIONALITY", pOIFireArmsDto2
						.getFireArmsCountry());
				fireArmsMap.put("PROPERTY_NATURE", pOIFireArmsDto2
						.getNatureOfProperty());
				fireArmsMap
						.put("BELONGS_TO", pOIFireArmsDto2.getPropertyBelongs());
				fireArmsMap.put("INSURANCE_NUM", pOIFireArmsDto2
						.getFireArmsInsuranceNumber());
				fireArmsMap.put("INSURANCE_COMPANY", pOIFireArmsDto2
						.getFireArmsInsuranceCompany());
				MapsList.add(fireArmsMap);
			}
		}
		List<POIJewelryDto> pOIJewelryDtoList_New = propertySeizureBaseDto
				.getPropertyOfInterestDto().getpOIJewelryDtos();
		// Jewellery rows keep only category, value, quantity, nature and owner; PROPERTY_NATURE
		// and BELONGS_TO are left out when null or empty, unlike firearm rows, which always have
		// them.
		for (POIJewelryDto pOIJewelleryDto2 : pOIJewelryDtoList_New) {
			if (pOIJewelleryDto2.isIsToBeInserted()) {
				jewelleryMap = new HashMap<String, Object>();
				jewelleryMap.put("PROPERTY", String.valueOf(pOIJewelleryDto2
						.getPropertyOfCategory()));
				// Same null, "" and "0" guard before parsing to a Long; other non-numeric text
				// throws NumberFormatException.
				if (pOIJewelleryDto2
						.getJewelryEstimatedRecoveredStolenSeized() != null
						&& !"".equalsIgnoreCase(pOIJewelleryDto2
								.getJewelryEstimatedRecoveredStolenSeized())
						&& !"0".equalsIgnoreCase(pOIJewelleryDto2
								.getJewelryEstimatedRecoveredStolenSeized())) {
					jewelleryMap.put("ESTIMATED_VALUE", Long.valueOf(pOIJewelleryDto2
							.getJewelryEstimatedRecoveredStolenSeized()));
				}
				jewelleryMap.put("QUANTITY", pOIJewelleryDto2.getJewelryQuantity());
				jewelleryMap.put("ARMS_MAKER", "");
				jewelleryMap.put("ARMS_BORE", "");
				jewelleryMap.put("REGISTRATION_NUM", "");
				jewelleryMap.put("IDENTITY_MARKS", "");
				jewelleryMap.put("NATIONALITY", "");
				if (pOIJewelleryDto2.getNatureOfProperty() != null
						&& !"".equalsIgnoreCase(pOIJewelleryDto2
								.getNatureOfProperty())) {
					jewelleryMap.put("PROPERTY_NATURE", pOIJewelleryDto2
							.getNatureOfProperty());
				}
				if (pOIJewelleryDto2.getPropertyBelongs() != null
						&& !"".equalsIgnoreCase(pOIJewelleryDto2
								.getPropertyBelongs())) {
					jewelleryMap.put("BELONGS_TO", pOIJewelleryDto2
							.getPropertyBelongs());
				}
				jewelleryMap.put("INSURANCE_NUM", "");
				jewelleryMap.put("INSURANCE_COMPANY", "");
				MapsList.add(jewelleryMap);
			}
		}
		List<POIDocumentDto> pOIDocumentDtoList_New = propertySeizureBaseDto
				.getPropertyOfInterestDto().getpOIDocumentDtos();
		// Document rows have no quantity, so QUANTITY is empty text, and the document number fills
		// REGISTRATION_NUM.
		for (POIDocumentDto pOIDocumentDto2 : pOIDocumentDtoList_New) {
			if (pOIDocumentDto2.isIsToBeInserted()) {
				documentMap = new HashMap<String, Object>();
				documentMap.put("PROPERTY", String.valueOf(pOIDocumentDto2
						.getPropertyOfCategory()));
				if (pOIDocumentDto2.getRecoveredValue() != null
						&& !"".equalsIgnoreCase(pOIDocumentDto2
								.getRecoveredValue())
						&& !"0".equalsIgnoreCase(pOIDocumentDto2
								.getRecoveredValue())) {
					documentMap.put("ESTIMATED_VALUE", Long.valueOf(pOIDocumentDto2
							.getRecoveredValue()));
				}
				documentMap.put("QUANTITY", "");
				documentMap.put("ARMS_MAKER", "");
				documentMap.put("ARMS_BORE", "");
				documentMap
						.put("REGISTRATION_NUM", pOIDocumentDto2.getDocumentNo());
				documentMap.put("IDENTITY_MARKS", "");
				documentMap.put("NATIONALITY", "");
				if (pOIDocumentDto2.getNatureOfProperty() != null
						&& !"".equalsIgnoreCase(pOIDocumentDto2
								.getNatureOfProperty())) {
					documentMap.put("PROPERTY_NATURE", pOIDocumentDto2
							.getNatureOfProperty());
				}
				if (pOIDocumentDto2.getPropertyBelongs() != null
						&& !"".equalsIgnoreCase(pOIDocumentDto2
								.getPropertyBelongs())) {
					documentMap.put("BELONGS_TO", pOIDocumentDto2
							.getPropertyBelongs());
				}
				documentMap.put("INSURANCE_NUM", "");
				documentMap.put("INSURANCE_COMPANY", "");
				MapsList.add(documentMap);
			}
		}
		List<POIExplosivesDto> pOIExplosivesDtoList_New = propertySeizureBaseDto
				.getPropertyOfInterestDto().getpOIExplosivesDtos();
		// Explosive rows follow the jewellery layout, with the explosives quantity under QUANTITY.
		for (POIExplosivesDto pOIEplosivesDto2 : pOIExplosivesDtoList_New) {
			if (pOIEplosivesDto2.isIsToBeInserted()) {
				explosivesMap = new HashMap<String, Object>();
				explosivesMap.put("PROPERTY", String.valueOf(pOIEplosivesDto2
						.getPropertyOfCategory()));
				if (pOIEplosivesDto2.getEstimatedValueRecovered() != null
						&& !"".equalsIgnoreCase(pOIEplosivesDto2
								.getEstimatedValueRecovered())
						&& !"0".equalsIgnoreCase(pOIEplosivesDto2
								.getEstimatedValueRecovered())) {

					explosivesMap.put("ESTIMATED_VALUE", Long.valueOf(pOIEplosivesDto2
							.getEstimatedValueRecovered()));

				}
				explosivesMap.put("QUANTITY", pOIEplosivesDto2
						.getExplosivesQuantity());
				explosivesMap.put("ARMS_MAKER", "");
				explosivesMap.put("ARMS_BORE", "");
				explosivesMap.put("REGISTRATION_NUM", "");
				explosivesMap.put("IDENTITY_MARKS", "");
				explosivesMap.put("NATIONALITY", "");
				if (pOIEplosivesDto2.getNatureOfProperty() != null
						&& !"".equalsIgnoreCase(pOIEplosivesDto2
								.getNatureOfProperty())) {
					explosivesMap.put("PROPERTY_NATURE", pOIEplosivesDto2
							.getNatureOfProperty());
				}
				if (pOIEplosivesDto2.getPropertyBelongs() != null
						&& !"".equalsIgnoreCase(pOIEplosivesDto2
								.getPropertyBelongs())) {
					explosivesMap.put("BELONGS_TO", pOIEplosivesDto2
							.getPropertyBelongs());
				}
				explosivesMap.put("INSURANCE_NUM", "");
				explosivesMap.put("INSURANCE_COMPANY", "");
				MapsList.add(explosivesMap);
			}
		}
		List<POIOtherPropertyDto> pOIOtherPropertyDtoList_New = propertySeizureBaseDto
				.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
		// Other-property rows set only category, value, nature and owner; every firearm-specific
		// key and QUANTITY hold empty text.
		for (POIOtherPropertyDto pOIOthersDto2 : pOIOtherPropertyDtoList_New) {
			if (pOIOthersDto2.isIsToBeInserted()) {
				othersMap = new HashMap<String, Object>();
				othersMap.put("PROPERTY", String.valueOf(pOIOthersDto2
						.getPropertyOfCategory()));
				if (pOIOthersDto2.getOtherPropertyRecovered() != null
						&& !"".equalsIgnoreCase(pOIOthersDto2
								.getOtherPropertyRecovered())
						&& !"0".equalsIgnoreCase(pOIOthersDto2
								.getOtherPropertyRecovered())) {
					othersMap.put("ESTIMATED_VALUE",Long.valueOf(pOIOthersDto2
							.getOtherPropertyRecovered()));
				}

				othersMap.put("QUANTITY", "");
				othersMap.put("ARMS_MAKER", "");
				othersMap.put("ARMS_BORE", "");
				othersMap.put("REGISTRATION_NUM", "");
				othersMap.put("IDENTITY_MARKS", "");
				othersMap.put("NATIONALITY", "");
				if (pOIOthersDto2.getNatureOfProperty() != null
						&& !"".equalsIgnoreCase(pOIOthersDto2
								.getNatureOfProperty())) {
					othersMap.put("PROPERTY_NATURE", pOIOthersDto2
							.getNatureOfProperty());
				}
				if (pOIOthersDto2.getPropertyBelongs() != null
						&& !"".equalsIgnoreCase(pOIOthersDto2
								.getPropertyBelongs())) {
					othersMap.put("BELONGS_TO", pOIOthersDto2
							.getPropertyBelongs());
				}
				othersMap.put("INSURANCE_NUM", "");
				othersMap.put("INSURANCE_COMPANY", "");
				MapsList.add(othersMap);
			}
		}
		return MapsList;
	}

	/**
	 * Builds one map per flagged cultural-property record with its own key set (dimensions,
	 * material, features, photo flag, certificate numbers), apart from the layout of the combined
	 * method.
	 */
	public List<Map<String, ?>> propertySeizureCulturalMethod() {
		Map<String, Object> culturalMap = null;
		List<Map<String, ?>> maps = new ArrayList<Map<String, ?>>();
		List<CulturalPropertyDto> culturalDtoList_New = propertySeizureBaseDto
				.getPropertyOfInterestDto().getCulturalPropertyDtos();
		for (CulturalPropertyDto pOICulturalDto2 : culturalDtoList_New) {
			if (pOICulturalDto2.isIsToBeInserted()) {
				culturalMap = new HashMap<String, Object>();
				culturalMap.put("PROPERTY", pOICulturalDto2
						.getCulturalPropertyTypeName());
				culturalMap.put("CULT_PROP_MAT", pOICulturalDto2
						.getCulturalPropertyMaterialUsedName());
				culturalMap.put("CULTURAL_PROP_NAME", pOICulturalDto2
						.getCulturalPropertyNomenClature());
				// A zero height, breadth or depth is treated as not measured and stored as ""
				// instead of "0"; non-zero values are stored as text.
				if (pOICulturalDto2.getCulPropHeight() != 0) {
					culturalMap.put("PROP_HEIGHT", String.valueOf(pOICulturalDto2
							.getCulPropHeight()));
				} else {
					culturalMap.put("PROP_HEIGHT", "");
				}
				if (pOICulturalDto2.getCulPropBreadth() != 0) {
					culturalMap.put("PROP_BREADTH", String.valueOf(pOICulturalDto2
							.getCulPropBreadth()));
				} else {
					culturalMap.put("PROP_BREADTH", "");
				}
				if (pOICulturalDto2.getCulPropDepth() != 0) {
					culturalMap.put("PROP_DEPTH", String.valueOf(pOICulturalDto2
							.getCulPropDepth()));
				}else{
					culturalMap.put("PROP_DEPTH", "");
				}
				culturalMap.put("WEIGHT", pOICulturalDto2
						.getCulturalPropertyWeight());
				// The age key is written in lower case and left out when the value is null.
				if (pOICulturalDto2.getAgeADBC() != null) {
					culturalMap.put("age", pOICulturalDto2.getAgeADBC());
				}
				// Parsed to a Long only when not null, "" or "0"; other non-numeric text throws
				// NumberFormatException.
				if (pOICulturalDto2
						.getCulturalPropertyEstimatedValueSeizedRecovered() != null
						&& !"".equalsIgnoreCase(pOICulturalDto2
								.getCulturalPropertyEstimatedValueSeizedRecovered())
						&& !"0".equalsIgnoreCase(pOICulturalDto2
								.getCulturalPropertyEstimatedValueSeizedRecovered())) {
					culturalMap.put("ESTIMATED_VALUE", Long.valueOf(pOICulturalDto2
							.getCulturalPropertyEstimatedValueSeizedRecovered()));
				}
				culturalMap.put("CULTURAL_PROP_FEAT", pOICulturalDto2
						.getCulturalPropertySpecialFeatures());
				culturalMap.put("CULTURAL_PROP_FEAT2", pOICulturalDto2
						.getCulturalPropertySpecialFeatures2());
				culturalMap.put("CULTURAL_PROP_FEAT3", pOICulturalDto2
						.getCulturalPropertySpecialFeatures3());
				culturalMap.put("PROPERTY_NATURE", String.valueOf(pOICulturalDto2
						.getNatureOfProperty()));
				// PHOTO_COLLECTED comes from a number or a text flag: 1 or "Y" gives "Y", 2 or "N"
				// gives "N", anything else leaves the key out. The second test runs after the
				// first, so number 2 with text "Y" ends as "N". The text flag is read in at least
				// one of the two tests on every call, so it must be non-null.
				if (pOICulturalDto2.getCulturalPropertyPhotoCollectInt() == 1
						|| pOICulturalDto2.getCulturalPropertyPhotoCollected()
						.equalsIgnoreCase("Y")) {
					culturalMap.put("PHOTO_COLLECTED", "Y");
				}
				if (pOICulturalDto2.getCulturalPropertyPhotoCollectInt() == 2
						|| pOICulturalDto2.getCulturalPropertyPhotoCollected()
						.equalsIgnoreCase("N")) {
					culturalMap.put("PHOTO_COLLECTED", "N");
				}
				culturalMap.put("ASI_NUM", pOICulturalDto2
						.getCulPropASICertificateNo());
				// A null insurance number or company is stored as "" so the key is always present.
				if (pOICulturalDto2.getCulPropInsuranceCertificateNo() != null) {
					culturalMap.put("INSURANCE_NUM", String.valueOf(pOICulturalDto2
							.getCulPropInsuranceCertificateNo()));
				} else {
					culturalMap.put("INSURANCE_NUM", "");
				}
				if (pOICulturalDto2.getCulpropInsuranceCompanyName() != null) {
					culturalMap.put("INSURANCE_COMPANY", String
							.valueOf(pOICulturalDto2
									.getCulpropInsuranceCompanyName()));
				} else {
					culturalMap.put("INSURANCE_COMPANY", "");
				}
				maps.add(culturalMap);
			}
		}
		return maps;
	}

	/**
	 * Builds one map per flagged automobile record; its insurance keys are INSURANCE_CERT_NUM and
	 * INSURANCE_COMP, not the INSURANCE_NUM and INSURANCE_COMPANY used by the other methods, and
	 * model is lower case.
	 */
	public List<Map<String, ?>> propertySeizureAutomobileMethod() {
		Map<String, Object> automobileMap = null;
		List<Map<String, ?>> maps = new ArrayList<Map<String, ?>>();
		List<AutomobileDto> automobileDtoList_New = propertySeizureBaseDto
				.getPropertyOfInterestDto().getAutomobileDtos();
		for (AutomobileDto pOIAutomobileDto2 : automobileDtoList_New) {
			if (pOIAutomobileDto2.isIsToBeInserted()) {
				automobileMap = new HashMap<String, Object>();
				automobileMap.put("PROPERTY", pOIAutomobileDto2
						.getTypeOfAutomobile());
				// Same null, "" and "0" guard before Long.valueOf; non-numeric text throws
				// NumberFormatException.
				if (pOIAutomobileDto2.getAutomobileEstimatedRecoveredValue() != null
						&& !"".equalsIgnoreCase(pOIAutomobileDto2
								.getAutomobileEstimatedRecoveredValue())
						&& !"0".equalsIgnoreCase(pOIAutomobileDto2
								.getAutomobileEstimatedRecoveredValue())) {
					automobileMap.put("ESTIMATED_VALUE", Long.valueOf(pOIAutomobileDto2
							.getAutomobileEstimatedRecoveredValue()));
				}
				// Joins manufacturer and model with one space, so manufacturer "X" and model "Y"
				// give "X Y".
				automobileMap.put("model", String.valueOf(
						pOIAutomobileDto2.getAutomobileManufacturer()) + " "
						+ String.valueOf(pOIAutomobileDto2
								.getAutomobileModel()));
				automobileMap.put("MV_COLOR", pOIAutomobileDto2
						.getAutomobileColor());
				// A year id of 0 means none was chosen and is stored as ""; any other id is stored
				// as its number in text form.
				if (pOIAutomobileDto2.getAutomobileManufacturerYearId() != 0) {
					automobileMap.put("MODEL_YEAR", String
							.valueOf(pOIAutomobileDto2
									.getAutomobileManufacturerYearId()));
				} else {
					automobileMap.put("MODEL_YEAR", "");
				}
				// These values pass through String.valueOf, so the map holds their text form
				// whatever type the getters return.
				automobileMap.put("REGISTRATION_NO", String
						.valueOf(pOIAutomobileDto2.getAutomobileRegistrationNo()));
				automobileMap.put("CHASSIS_NO", String
						.valueOf(pOIAutomobileDto2.getAutomobileChasisNo()));
				automobileMap.put("ENGINE_NO", String
						.valueOf(pOIAutomobileDto2.getAutomobileEngineNo()));
				automobileMap.put("PROPERTY_NATURE", String
						.valueOf(pOIAutomobileDto2.getNatureOfProperty()));
				automobileMap.put("BELONGS_TO", String
						.valueOf(pOIAutomobileDto2.getPropertyBelongs()));
				automobileMap.put("INSURANCE_CERT_NUM", String
						.valueOf(pOIAutomobileDto2
								.getAutomobileInsuredCertificateNo()));
				automobileMap.put("INSURANCE_COMP", String
						.valueOf(pOIAutomobileDto2
								.getAutomobileInsuranceCompanyName()));
				maps.add(automobileMap);
			}
		}
		return maps;
	}

}
