/*
 * Turns seized-property data into lists of string-keyed maps, one list for saving and one for a
 * preview. savePropertyList reads rows from a Swing table. savePropertyPreviewDTOList walks ten
 * category lists on the held PropertySeizureBaseDto, keeps only items flagged for insertion, and
 * then calls getIsIdentificationReqd to write one summary flag into the caller's preview map. The
 * table, the base DTO and the resource bundle are instance fields that must be set before these
 * methods run, because each method dereferences them without a null check.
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

/**
 * Both list builders read instance fields rather than parameters, so their results depend on
 * whatever table and DTO the instance holds at call time.
 */
public class PropertyDetails implements FIRInterface {

	/**
	 * Source for the preview list. Its getPropertyOfInterestDto() supplies the ten per-category
	 * lists, and neither it nor any of those lists may be null when savePropertyPreviewDTOList
	 * runs.
	 */
	private PropertySeizureBaseDto propertySeizureBaseDto;
	/**
	 * Supplies the display texts for the keys Packet, Body, PrepSeizure_Yes and No_Button. A key
	 * absent from the bundle makes getString throw MissingResourceException.
	 */
	private ResourceBundle resourceBundal;
	
	/**
	 * Table read by savePropertyList; only columns 1 and 3 are used.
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
	 * Builds one map per table row, in row order, so the result size equals getRowCount(), and an
	 * empty table gives an empty list. Each map is created as a HashMap<String,String> and cast
	 * back below, because a Map<String,?> cannot accept put calls.
	 */
	public List<Map<String, ?>> savePropertyList() {
		List<Map<String, ?>> propertyList = new ArrayList<Map<String, ?>>();
		Map<String,?> propMap;
		for(int i =0; i<propertyDetailTableNew.getRowCount();i++){
			propMap = new HashMap<String,String>();
			// A null nature cell becomes an empty string. For example, row {1:"X", 3:null} gives
			// PROPERTY_NATURE "" and CODE_TYPE "X". Column 1 has no such guard, so a null there is
			// stored as the text "null" by String.valueOf.
			if(propertyDetailTableNew.getValueAt(i, 3)!=null){
			((HashMap<String,String>) propMap).put("PROPERTY_NATURE",String.valueOf(propertyDetailTableNew.getValueAt(i, 3)));
			}
			else{
				((HashMap<String,String>) propMap).put("PROPERTY_NATURE", "");
			}
			((HashMap<String,String>) propMap).put("CODE_TYPE", String.valueOf(propertyDetailTableNew.getValueAt(i, 1)));
			
			propertyList.add(propMap);
		}
		// A new list is built on each call and nothing is kept in the instance.
		return propertyList;
	}

	/**
	 * Collects one map per item whose isIsToBeInserted() is true, across ten categories in fixed
	 * order: jewelry, explosives, electrical, drugs, documents, cultural, automobile, currency,
	 * firearms, other. Every map carries the same five keys (code_type, belongs_to, value,
	 * IS_IDENTIFICATION_REQD, is_signed_on), so all categories can be handled alike. previewMap is
	 * not read here; it only receives the summary flag at the end.
	 */
	public List<Map<String, ?>> savePropertyPreviewDTOList(
			Map<String, Object> previewMap) {
		// Output order is category order first, then each category list's own order.
		List<Map<String, ?>> propertyListDTO = new ArrayList<Map<String, ?>>();
		
		// The size check calls size(), so each category list must be non-null. An empty list adds
		// nothing.
		if((propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() > 0)){
			List<POIJewelryDto> pOIJewelryDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
			for(POIJewelryDto pOIJewelryDto : pOIJewelryDtoList){
				// Items not flagged for insertion are skipped entirely, so the output can be
				// shorter than the sum of all list sizes.
				if(pOIJewelryDto.isIsToBeInserted()){
					Map<String, Object> propMap_jwel = new HashMap<String,Object>();
					propMap_jwel.put("code_type", pOIJewelryDto.getPropertyOfCategory());		
					propMap_jwel.put("belongs_to", pOIJewelryDto.getPropertyBelongs());
					// The value is turned to text with +"" and parsed with Long.valueOf, so any
					// type whose text is a whole number works: 2500 gives 2500L. Null or empty
					// text stores null. Text such as "12.5" or "abc" throws NumberFormatException
					// and aborts the whole method, discarding maps already built.
					if(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized()!=null && !"".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized()+"")){
						propMap_jwel.put("value", Long.valueOf(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized()+""));
					}
					else{
						propMap_jwel.put("value",null);
					}
					propMap_jwel.put("IS_IDENTIFICATION_REQD", pOIJewelryDto.getIdentificationReq());
					
					// Signature place code, compared ignoring case: P stores the bundle's Packet
					// text and B stores Body. Any other code, null included, stores a single
					// space.
					if("P".equalsIgnoreCase(pOIJewelryDto.getSignatureObtained()))
						propMap_jwel.put("is_signed_on",resourceBundal.getString("Packet"));
					else if("B".equalsIgnoreCase(pOIJewelryDto.getSignatureObtained()))
						propMap_jwel.put("is_signed_on",resourceBundal.getString("Body"));
					else
						propMap_jwel.put("is_signed_on", " ");
					
					propertyListDTO.add(propMap_jwel);
				}
			}
		}
		
		// Explosives follow the jewelry mapping exactly; only the value getter differs
		// (getEstimatedValueRecovered), with the same whole-number rule.
		if((propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0)){
			List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
			for(POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList){
				if(pOIExplosivesDto.isIsToBeInserted()){
					Map<String, Object> propMap_exp = new HashMap<String,Object>();
					propMap_exp.put("code_type", pOIExplosivesDto.getPropertyOfCategory());		
					propMap_exp.put("belongs_to", pOIExplosivesDto.getPropertyBelongs());
					if(pOIExplosivesDto.getEstimatedValueRecovered()!=null && !"".equalsIgnoreCase(pOIExplosivesDto.getEstimatedValueRecovered()+"")){
						propMap_exp.put("value", Long.valueOf(pOIExplosivesDto.getEstimatedValueRecovered()+""));
					}
					else{
						propMap_exp.put("value",null);
					}
					propMap_exp.put("IS_IDENTIFICATION_REQD", pOIExplosivesDto.getIdentificationReq());		
					
					if("P".equalsIgnoreCase(pOIExplosivesDto.getSignatureObtained()))
						propMap_exp.put("is_signed_on",resourceBundal.getString("Packet"));
					else if("B".equalsIgnoreCase(pOIExplosivesDto.getSignatureObtained()))
						propMap_exp.put("is_signed_on",resourceBundal.getString("Body"));
					else
						propMap_exp.put("is_signed_on", " ");
					
					propertyListDTO.add(propMap_exp);
				}
			}
		}
		// Electrical items use getRecoveredValue for the value; all other keys are filled as for
		// jewelry.
		if((propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0)){
			List<POIElectrical> pOIElectricalsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals();
			for(POIElectrical pOIElectrical : pOIElectricalsDtoList){
				if(pOIElectrical.isIsToBeInserted()){
					Map<String, Object> propMap_elec = new HashMap<String,Object>();
					propMap_elec.put("code_type", pOIElectrical.getPropertyOfCategory());		
					propMap_elec.put("belongs_to", pOIElectrical.getPropertyBelongs());		
					if(pOIElectrical.getRecoveredValue()!=null && !"".equalsIgnoreCase(pOIElectrical.getRecoveredValue()+"")){
						propMap_elec.put("value", Long.valueOf(pOIElectrical.getRecoveredValue()+""));
					}
					else{
						propMap_elec.put("value",null);
					}
					propMap_elec.put("IS_IDENTIFICATION_REQD", pOIElectrical.getIdentificationReq());	
					
					if("P".equalsIgnoreCase(pOIElectrical.getSignatureObtained()))
						propMap_elec.put("is_signed_on",resourceBundal.getString("Packet"));
					else if("B".equalsIgnoreCase(pOIElectrical.getSignatureObtained()))
						propMap_elec.put("is_signed_on",resourceBundal.getString("Body"));
					else
						propMap_elec.put("is_signed_on", " ");
					
					propertyListDTO.add(propMap_elec);
				}
			}
		}
		
		// Drugs use getDrugsEstimatedRecoveredValue; a non-integer amount fails the same way as
		// above.
		if((propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().size()>0)){
			List<POIDrugsDto> pOIDrugDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
			for(POIDrugsDto pOIDrugsDto : pOIDrugDtoList){
				if(pOIDrugsDto.isIsToBeInserted()){
					Map<String, Object> propMap_drug = new HashMap<String,Object>();
					propMap_drug.put("code_type", pOIDrugsDto.getPropertyOfCategory());		
					propMap_drug.put("belongs_to", pOIDrugsDto.getPropertyBelongs());
					if(pOIDrugsDto.getDrugsEstimatedRecoveredValue()!=null && !"".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue()+"")){
						propMap_drug.put("value", Long.valueOf(pOIDrugsDto.getDrugsEstimatedRecoveredValue()+""));
					}
					else{
						propMap_drug.put("value",null);
					}
					propMap_drug.put("IS_IDENTIFICATION_REQD", pOIDrugsDto.getIdentificationReq());
					
					if("P".equalsIgnoreCase(pOIDrugsDto.getSignatureObtained()))
						propMap_drug.put("is_signed_on",resourceBundal.getString("Packet"));
					else if("B".equalsIgnoreCase(pOIDrugsDto.getSignatureObtained()))
						propMap_drug.put("is_signed_on",resourceBundal.getString("Body"));
					else
						propMap_drug.put("is_signed_on", " ");
					
					propertyListDTO.add(propMap_drug);
				}
			}
		}
		// Documents use getRecoveredValue; the remaining keys follow the shared pattern.
		if((propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size()>0)){

			List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
			for(POIDocumentDto pOIDocumentDto : pOIDocumentDtoList){
				if(pOIDocumentDto.isIsToBeInserted()){
					Map<String, Object> propMap_doc = new HashMap<String,Object>();
					propMap_doc.put("code_type", pOIDocumentDto.getPropertyOfCategory());		
					propMap_doc.put("belongs_to", pOIDocumentDto.getPropertyBelongs());
							
					if(pOIDocumentDto.getRecoveredValue()!=null && !"".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue()+"")){
						propMap_doc.put("value", Long.valueOf(pOIDocumentDto.getRecoveredValue()+""));
					}
					else{
						propMap_doc.put("value",null);
					}
					propMap_doc.put("IS_IDENTIFICATION_REQD", pOIDocumentDto.getIdentificationReq());
					
					if("P".equalsIgnoreCase(pOIDocumentDto.getSignatureObtained()))
						propMap_doc.put("is_signed_on",resourceBundal.getString("Packet"));
					else if("B".equalsIgnoreCase(pOIDocumentDto.getSignatureObtained()))
						propMap_doc.put("is_signed_on",resourceBundal.getString("Body"));
					else
						propMap_doc.put("is_signed_on", " ");
					
					propertyListDTO.add(propMap_doc);
				}
			}
		}
		// Cultural items come from a lost-property DTO type but expose the same getters, so they
		// fill the same five keys, with getCulturalPropertyEstimatedValueSeizedRecovered as the
		// value.
		if((propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size()>0)){
			List<CulturalPropertyDto> culturalDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
			for(CulturalPropertyDto culturalPropertyDto : culturalDtoList){
				if(culturalPropertyDto.isIsToBeInserted()){
					Map<String, Object> propMap_cul = new HashMap<String,Object>();
					propMap_cul.put("code_type", culturalPropertyDto.getPropertyOfCategory());		
					propMap_cul.put("belongs_to", culturalPropertyDto.getPropertyBelongs());
					if(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()!=null && !"".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()+"")){
						propMap_cul.put("value", Long.valueOf(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()+""));
					}
					else{
						propMap_cul.put("value",null);
					}
					propMap_cul.put("IS_IDENTIFICATION_REQD", culturalPropertyDto.getIdentificationReq());
					
					if("P".equalsIgnoreCase(culturalPropertyDto.getSignatureObtained()))
						propMap_cul.put("is_signed_on",resourceBundal.getString("Packet"));
					else if("B".equalsIgnoreCase(culturalPropertyDto.getSignatureObtained()))
						propMap_cul.put("is_signed_on",resourceBundal.getString("Body"));
					else
						propMap_cul.put("is_signed_on", " ");
					
					propertyListDTO.add(propMap_cul);
				}
			}
		}
		// Automobiles take their value from getAutomobileEstimatedRecoveredValue.
		if((propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().size()>0)){
			List<AutomobileDto> automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
			for(AutomobileDto automobileDto : automobileDtoList){
				if(automobileDto.isIsToBeInserted()){
					Map<String, Object> propMap_auto = new HashMap<String,Object>();
					propMap_auto.put("code_type", automobileDto.getPropertyOfCategory());		
					propMap_auto.put("belongs_to", automobileDto.getPropertyBelongs());
					if(automobileDto.getAutomobileEstimatedRecoveredValue()!=null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRecoveredValue()+"")){
						propMap_auto.put("value", Long.valueOf(automobileDto.getAutomobileEstimatedRecoveredValue()+""));
					}
					else{
						propMap_auto.put("value",null);
					}
					propMap_auto.put("IS_IDENTIFICATION_REQD", automobileDto.getIdentificationReq());
					
					if("P".equalsIgnoreCase(automobileDto.getSignatureObtained()))
						propMap_auto.put("is_signed_on",resourceBundal.getString("Packet"));
					else if("B".equalsIgnoreCase(automobileDto.getSignatureObtained()))
						propMap_auto.put("is_signed_on",resourceBundal.getString("Body"));
					else
						propMap_auto.put("is_signed_on", " ");
					
					propertyListDTO.add(propMap_auto);
				}
			}
		}
		// Currency takes its value from getSeizedRecoveredValue, parsed as a whole number, so an
		// amount with a decimal part throws.
		if((propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size()>0)){
			List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
			for(POICurrencyDto pOICurrencyDto : currencyDtoList){
				if(pOICurrencyDto.isIsToBeInserted()){
					Map<String, Object> propMap_curr = new HashMap<String,Object>();
					propMap_curr.put("code_type", pOICurrencyDto.getPropertyOfCategory());		
					propMap_curr.put("belongs_to", pOICurrencyDto.getPropertyBelongs());
					if(pOICurrencyDto.getSeizedRecoveredValue()!=null && !"".equalsIgnoreCase(pOICurrencyDto.getSeizedRecoveredValue()+"")){
						propMap_curr.put("value", Long.valueOf(pOICurrencyDto.getSeizedRecoveredValue()+""));
					}
					else{
						propMap_curr.put("value",null);
					}
					propMap_curr.put("IS_IDENTIFICATION_REQD", pOICurrencyDto.getIdentificationReq());
					
					if("P".equalsIgnoreCase(pOICurrencyDto.getSignatureObtained()))
						propMap_curr.put("is_signed_on",resourceBundal.getString("Packet"));
					else if("B".equalsIgnoreCase(pOICurrencyDto.getSignatureObtained()))
						propMap_curr.put("is_signed_on",resourceBundal.getString("Body"));
					else
						propMap_curr.put("is_signed_on", " ");
					
					propertyListDTO.add(propMap_curr);
				}
			}
		}
		// Firearms take their value from getFireArmsEstimatedRecoveredValue.
		if((propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size()>0)){
			List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
			for(POIFireArmsDto pOIFireArmsDto : fireArmsDtoList){
				if(pOIFireArmsDto.isIsToBeInserted()){
					Map<String, Object> propMap_arms = new HashMap<String,Object>();
					propMap_arms.put("code_type", pOIFireArmsDto.getPropertyOfCategory());		
					propMap_arms.put("belongs_to", pOIFireArmsDto.getPropertyBelongs());
					if(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()!=null && !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()+"")){
						propMap_arms.put("value", Long.valueOf(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()+""));
					}
					else{
						propMap_arms.put("value",null);
					}
					propMap_arms.put("IS_IDENTIFICATION_REQD", pOIFireArmsDto.getIdentificationReq());	
					
					if("P".equalsIgnoreCase(pOIFireArmsDto.getSignatureObtained()))
						propMap_arms.put("is_signed_on",resourceBundal.getString("Packet"));
					else if("B".equalsIgnoreCase(pOIFireArmsDto.getSignatureObtained()))
						propMap_arms.put("is_signed_on",resourceBundal.getString("Body"));
					else
						propMap_arms.put("is_signed_on", " ");
					
					propertyListDTO.add(propMap_arms);
				}
			}
		}
		// Other property takes its value from getOtherPropertyRecovered; this is the last
		// category, so these maps end the list.
		if((propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size()>0)){
			List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
			for(POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList){
				if(pOIOtherPropertyDto.isIsToBeInserted()){
					Map<String, Object> propMap_others = new HashMap<String,Object>();
					propMap_others.put("code_type", pOIOtherPropertyDto.getPropertyOfCategory());		
					propMap_others.put("belongs_to", pOIOtherPropertyDto.getPropertyBelongs());
					if(pOIOtherPropertyDto.getOtherPropertyRecovered()!=null && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyRecovered()+"")){
						propMap_others.put("value", Long.valueOf(pOIOtherPropertyDto.getOtherPropertyRecovered()+""));
					}
					else{
						propMap_others.put("value",null);
					}
			
					propMap_others.put("IS_IDENTIFICATION_REQD", pOIOtherPropertyDto.getIdentificationReq());			
					
					if("P".equalsIgnoreCase(pOIOtherPropertyDto.getSignatureObtained()))
						propMap_others.put("is_signed_on",resourceBundal.getString("Packet"));
					else if("B".equalsIgnoreCase(pOIOtherPropertyDto.getSignatureObtained()))
						propMap_others.put("is_signed_on",resourceBundal.getString("Body"));
					else
						propMap_others.put("is_signed_on", " ");
					
					propertyListDTO.add(propMap_others);
				}
			}
		}
		
		// Runs after all categories so the flag reflects the full list. The returned list itself
		// is not changed by this call.
		getIsIdentificationReqd(previewMap,propertyListDTO);
		
		return propertyListDTO;
	}

	/**
	 * Writes IS_IDENTIFICATION_REQD into previewMap: the PrepSeizure_Yes text if any map's flag
	 * equals Y ignoring case, otherwise the No_Button text. For flags [N, Y, N], the first pass
	 * writes No, and the second overwrites it with Yes and stops. An empty list writes nothing,
	 * leaving any earlier value in previewMap.
	 */
	public void getIsIdentificationReqd(Map<String, Object> previewMap, List<Map<String, ?>> propertyListDTO) {
		for(Map<String, ?> propMap : propertyListDTO){
			// String.valueOf turns a null flag into "null", which counts as not Y rather than
			// throwing.
			if("Y".equalsIgnoreCase(String.valueOf(propMap.get("IS_IDENTIFICATION_REQD")))){
				previewMap
				.put("IS_IDENTIFICATION_REQD",
						 resourceBundal.getString("PrepSeizure_Yes"));
				// Stopping here keeps later non-Y maps from overwriting the Yes.
				break;
			}
			// Written once per non-Y map until a Y appears; the repeated writes store the same
			// text each time.
			previewMap
			.put("IS_IDENTIFICATION_REQD",
					 resourceBundal.getString("No_Button"));
		}
		
	}

}
