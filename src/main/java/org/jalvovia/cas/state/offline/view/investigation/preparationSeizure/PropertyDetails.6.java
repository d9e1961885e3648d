/*
 * Checks the seized-property entries of a seizure for missing mandatory fields, and turns the
 * counterfeit-currency entries into simple key-value maps. validatePropertyMissingData uses the
 * two radio buttons to choose one of two property lists and walks it in order, applying the field
 * checks that match each entry's type. When a seizure submit has fired, the first incomplete entry
 * ends the walk: the user sees an error dialog with its row number and the seizure tabbed pane
 * moves to its second tab. Otherwise incomplete entries are only marked and the walk goes on.
 * counterfeitMethod reads currency entries from the propertySeizureBaseDto field; this field, the
 * bundle, the buttons and the lists must all be set before either method is called.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import org.jalvovia.cas.state.offline.common.view.CyberCrimePropertyPanel;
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
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

public class PropertyDetails implements FIRInterface {
	/**
	 * Read only by counterfeitMethod; validatePropertyMissingData takes its own parameter of the
	 * same name, which hides this field inside that method.
	 */
	private PropertySeizureBaseDto propertySeizureBaseDto;

	/**
	 * Supplies the dialog texts through the keys Property_validate_msg1, Property_validate_msg2
	 * and Invest_preparationOfSeizure.
	 */
	private ResourceBundle resourceBundal;

	/**
	 * Only the firearms branch writes to this field; the other branches declare locals of the same
	 * name, so their fields keep whatever they held before.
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
	 * commonList is checked when isSeziureRelatedToFirNcrNo is selected, and commonListNew in
	 * every other case.
	 */
	List commonList;
	List commonListNew;

	/**
	 * The selection state of these two buttons decides which property list the validation walks.
	 */
	JRadioButton isSeziureRelatedToFirNcrNo;
	JRadioButton preparationOfSeizureNCRRadioButton;

	/**
	 * Returns false only when a submit is under way and an entry lacks a mandatory field; without
	 * a submit it marks incomplete entries and returns true. In these checks, zero ids count as
	 * not chosen and null or empty strings count as not filled in.
	 */
	public boolean validatePropertyMissingData(PropertySeizureBaseDto propertySeizureBaseDto) {
		boolean flag = true;
		// One-based position of the current entry, printed in the error message between the two
		// bundle texts.
		int row = 1;
		List commonPropList = null;
		// The checks run in order, so when both buttons are selected the later one wins and
		// commonList is used.
		if (preparationOfSeizureNCRRadioButton.isSelected()) {
			commonPropList = commonListNew;
		}
		if (isSeziureRelatedToFirNcrNo.isSelected()) {
			commonPropList = commonList;
		}
		// With neither button selected the walk falls back to commonListNew; a null list at this
		// point makes the loop throw NullPointerException.
		if ((!(preparationOfSeizureNCRRadioButton.isSelected()) && !(isSeziureRelatedToFirNcrNo.isSelected()))) {
			commonPropList = commonListNew;
		}
		// The entry's type is tested with instanceof, one type after another; an entry of any
		// other type is skipped but still counts as a row.
		for (Object object : commonPropList) {
			if (object instanceof POIFireArmsDto) {
				pOIFireArmsDto = (POIFireArmsDto) object;
				// Besides the shared fields, a firearm needs its make, category, type and subtype
				// ids and a non-empty model.
				if (pOIFireArmsDto.getFireArmsMade() == 0 || pOIFireArmsDto.getFireArmsCategoryId() == 0
						|| pOIFireArmsDto.getNatureOfPropertyId() == 0 || pOIFireArmsDto.getPropertyBelongsId() == 0
						|| pOIFireArmsDto.getIdentificationReq() == null
						|| pOIFireArmsDto.getIdentificationReq().equals("")
						|| pOIFireArmsDto.getSignatureObtained() == null
						|| pOIFireArmsDto.getSignatureObtained().equals("") || pOIFireArmsDto.getFireArmsTypeId() == 0
						|| pOIFireArmsDto.getFireArmsSubTypeId() == 0 || pOIFireArmsDto.getFireArmsModel() == null
						|| pOIFireArmsDto.getFireArmsModel().equals("")) {
					// Only a submit reports the problem; a draft save marks the entry through
					// setMandatoryFieldCompleted(false) so it can be handled later.
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						// Moves the user to the second tab of the seizure tabbed pane before the
						// method returns.
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					} else {
						pOIFireArmsDto.setMandatoryFieldCompleted(false);
					}
				}
			} else if (object instanceof AutomobileDto) {
				// An automobile needs no signature check, unlike the other types; it needs the
				// automobile type, manufacturer and model ids.
				AutomobileDto automobileDto = (AutomobileDto) object;
				if (automobileDto.getNatureOfPropertyId() == 0 || automobileDto.getPropertyBelongsId() == 0
						|| automobileDto.getIdentificationReq() == null
						|| automobileDto.getIdentificationReq().equals("")
						|| automobileDto.getTypeOfAutomobileId() == 0
						|| automobileDto.getAutomobileManufacturerId() == 0
						|| automobileDto.getAutomobileModelId() == 0) {
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					} else {
						automobileDto.setMandatoryFieldCompleted(false);
					}
				}
			} else if (object instanceof POICurrencyDto) {
				POICurrencyDto pOICurrencyDto = (POICurrencyDto) object;
				// Currency needs its type, country and denomination ids to be non-zero.
				if (pOICurrencyDto.getNatureOfPropertyId() == 0 || pOICurrencyDto.getPropertyBelongsId() == 0
						|| pOICurrencyDto.getIdentificationReq() == null
						|| pOICurrencyDto.getIdentificationReq().equals("")
						|| pOICurrencyDto.getSignatureObtained() == null
						|| pOICurrencyDto.getSignatureObtained().equals("") || pOICurrencyDto.getCurrencyTypeId() == 0
						|| pOICurrencyDto.getCurrencyCountryId() == 0 || pOICurrencyDto.getCurrencyDenomination() == 0) {
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					} else {
						pOICurrencyDto.setMandatoryFieldCompleted(false);
					}
				}
			} else if (object instanceof CulturalPropertyDto) {
				String val = null;
				boolean flag_new = true;
				CulturalPropertyDto culturalPropertyDto = (CulturalPropertyDto) object;
				// The photo-collected check calls equalsIgnoreCase on the literal, so a null value
				// reaches the later null test without throwing.
				if (culturalPropertyDto.getNatureOfPropertyId() == 0 || culturalPropertyDto.getPropertyBelongsId() == 0
						|| culturalPropertyDto.getIdentificationReq() == null
						|| culturalPropertyDto.getIdentificationReq().equals("")
						|| culturalPropertyDto.getSignatureObtained() == null
						|| culturalPropertyDto.getSignatureObtained().equals("")
						|| culturalPropertyDto.getCulturalPropertyTypeId() == 0
						|| "".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyPhotoCollected())
						|| culturalPropertyDto.getCulturalPropertyPhotoCollected() == null) {
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					} else {
						culturalPropertyDto.setMandatoryFieldCompleted(false);
					}
				}
			} else if (object instanceof POIDocumentDto) {
				POIDocumentDto pOIDocumentDto = (POIDocumentDto) object;
				// The document type is a string, and "0" counts as not chosen just as null or
				// empty does.
				if (pOIDocumentDto.getNatureOfPropertyId() == 0 || pOIDocumentDto.getPropertyBelongsId() == 0
						|| pOIDocumentDto.getIdentificationReq() == null
						|| pOIDocumentDto.getIdentificationReq().equals("")
						|| pOIDocumentDto.getSignatureObtained() == null
						|| pOIDocumentDto.getSignatureObtained().equals("") || pOIDocumentDto.getdocumentType() == null
						|| pOIDocumentDto.getdocumentType().equals("0") || pOIDocumentDto.getdocumentType().equals("")) {
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					} else {
						pOIDocumentDto.setMandatoryFieldCompleted(false);
					}
				}
			} else if (object instanceof POIDrugsDto) {
				POIDrugsDto pOIDrugsDto = (POIDrugsDto) object;
				if (pOIDrugsDto.getNatureOfPropertyId() == 0 || pOIDrugsDto.getPropertyBelongsId() == 0
						|| pOIDrugsDto.getIdentificationReq() == null
						|| pOIDrugsDto.getIdentificationReq().equals("")
						|| pOIDrugsDto.getSignatureObtained() == null
						|| pOIDrugsDto.getSignatureObtained().equals("") || pOIDrugsDto.getDrugsNameId() == 0
						|| pOIDrugsDto.getDrugsConcealmentMethod() == 0) {
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					} else {
						pOIDrugsDto.setMandatoryFieldCompleted(false);
					}
				}
			} else if (object instanceof POIElectrical) {
				POIElectrical pOIElectrical = (POIElectrical) object;
				// For the quantity only null is tested; an empty quantity string passes here.
				if (pOIElectrical.getNatureOfPropertyId() == 0 || pOIElectrical.getPropertyBelongsId() == 0
						|| pOIElectrical.getIdentificationReq() == null
						|| pOIElectrical.getIdentificationReq().equals("")
						|| pOIElectrical.getSignatureObtained() == null
						|| pOIElectrical.getSignatureObtained().equals("")
						|| pOIElectrical.getElectricalItemName() == null
						|| pOIElectrical.getElectricalItemName().equals("")
						|| pOIElectrical.getEelectricalQuantity() == null
						|| pOIElectrical.getElectricalMake() == null
						|| pOIElectrical.getElectricalMake().equals("")) {
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					} else {
						pOIElectrical.setMandatoryFieldCompleted(false);
					}
				}

			} else if (object instanceof POIExplosivesDto) {
				POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) object;
				if (pOIExplosivesDto.getNatureOfPropertyId() == 0 || pOIExplosivesDto.getPropertyBelongsId() == 0
						|| pOIExplosivesDto.getIdentificationReq() == null
						|| pOIExplosivesDto.getIdentificationReq().equals("")
						|| pOIExplosivesDto.getSignatureObtained() == null
						|| pOIExplosivesDto.getSignatureObtained().equals("")
						|| pOIExplosivesDto.getExplosivesTypeId() == 0) {
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					} else {
						pOIExplosivesDto.setMandatoryFieldCompleted(false);
					}
				}

			} else if (object instanceof POIJewelryDto) {
				POIJewelryDto pOIJewelryDto = (POIJewelryDto) object;
				String val = null;
				boolean flag_new = true;
				// The weight is optional: only a non-null, non-empty value goes with the row to
				// validateCheckDotString, and the mandatory check below covers other fields.
				if (pOIJewelryDto.getJewelryWeight() != null
						&& !"".equalsIgnoreCase(pOIJewelryDto.getJewelryWeight())) {
					val = pOIJewelryDto.getJewelryWeight();
				}
				if (val != null && !"".equalsIgnoreCase(val)) {
					flag_new = new JALVOVIAOfflineValidation().validateCheckDotString(val, row);
				}
				// Jewelry needs the shared fields plus a non-zero jewelry type id.
				if (pOIJewelryDto.getNatureOfPropertyId() == 0 || pOIJewelryDto.getPropertyBelongsId() == 0
						|| pOIJewelryDto.getIdentificationReq() == null
						|| pOIJewelryDto.getIdentificationReq().equals("")
						|| pOIJewelryDto.getSignatureObtained() == null
						|| pOIJewelryDto.getSignatureObtained().equals("")
						|| pOIJewelryDto.getJewelryTypeId() == 0) {
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					} else {
						pOIJewelryDto.setMandatoryFieldCompleted(false);
					}
				}

			} else if (object instanceof POIOtherPropertyDto) {
				POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) object;
				// Other property needs a non-empty description in addition to the shared fields.
				if (pOIOtherPropertyDto.getNatureOfPropertyId() == 0 || pOIOtherPropertyDto.getPropertyBelongsId() == 0
						|| pOIOtherPropertyDto.getIdentificationReq() == null
						|| pOIOtherPropertyDto.getIdentificationReq().equals("")
						|| pOIOtherPropertyDto.getSignatureObtained() == null
						|| pOIOtherPropertyDto.getSignatureObtained().equals("")
						|| pOIOtherPropertyDto.getOtherPropertyDescription() == null
						|| pOIOtherPropertyDto.getOtherPropertyDescription().equals("")) {
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					} else {
						pOIOtherPropertyDto.setMandatoryFieldCompleted(false);
					}
				}

			} else if (object instanceof CyberCrimeDto) {
				CyberCrimeDto cyberCrimeDto = (CyberCrimeDto) object;
				// The cyber-crime-specific rules come from validateCyberCrimeFromDto on a newly
				// built CyberCrimePropertyPanel. This branch has no draft-save else, so an
				// incomplete entry is not marked when no submit fired.
				if ((cyberCrimeDto.getNatureOfPropertyCD() == 0 || cyberCrimeDto.getPropertyBelongsToCD() == 0
						|| cyberCrimeDto.getIdentificationRequired() == null
						|| cyberCrimeDto.getIdentificationRequired().equals("")
						|| cyberCrimeDto.getSignatureObtained() == null
						|| cyberCrimeDto.getSignatureObtained().equals("") ||
						// validation of the cyber crime specific attributes
						!new CyberCrimePropertyPanel().validateCyberCrimeFromDto(cyberCrimeDto))) {
					// error message is needed only in case of seizure submit
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}

				}
			} else if (object instanceof WildLifePropertyDto) {
				WildLifePropertyDto wildLifePropertyDto = (WildLifePropertyDto) object;
				// Wildlife keeps nature and ownership as string keys, so "0" means not chosen;
				// "0".equals handles a null key without throwing. As with cyber crime, a draft
				// save leaves the entry unmarked.
				if (("0".equals(wildLifePropertyDto.getNatureOfPropertyKey())
								|| "0".equals(wildLifePropertyDto.getPropertyBelongsToKey())
								|| wildLifePropertyDto.getIdentificationRequired() == null
								|| "".equals(wildLifePropertyDto.getIdentificationRequired())
								|| wildLifePropertyDto.getSignatureObtained() == null
								|| "".equals(wildLifePropertyDto.getSignatureObtained())
								|| !WildLifePropertyCommonPanel.validateWildLifePropertyDtoData(wildLifePropertyDto))) {
					// error message is needed only in case of seizure submit
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}

				}
			}
			// Reached only when the entry passed or no submit fired, so the next entry is numbered
			// one higher. For example, a failing third entry shows row 3.
			row++;
		}

		// Still true unless an early return happened, so a walk without a submit always ends here
		// with true.
		return flag;

	}
	
	/**
	 * Builds one map per currency entry flagged for insertion, keyed PIECES, SERIES, SERIAL_FROM,
	 * CURRENCY_TYPE, DENOMINATION and ANY_OTHER_FEAT, in list order. Keys whose value is absent
	 * are left out, except where noted below.
	 */
	public List<Map<String, ?>> counterfeitMethod() {
		Map<String, Object> counterfeitMap;
		List<Map<String, ?>> maps = new ArrayList<>();
		// Needs propertySeizureBaseDto, its property-of-interest DTO and the currency list to be
		// non-null, or this line or the loop throws NullPointerException.
		List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
		for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
			// Entries not flagged for insertion add nothing, so the result can be shorter than the
			// currency list.
			if (pOICurrencyDto.isIsToBeInserted()) {
				counterfeitMap = new HashMap<>();

				// A null or zero piece count is treated as absent and leaves the PIECES key out.
				if (pOICurrencyDto.getCurrencyPieces() != null && pOICurrencyDto.getCurrencyPieces() != 0)
					counterfeitMap.put("PIECES", pOICurrencyDto.getCurrencyPieces());

				if (pOICurrencyDto.getcurrencySeries() != null && !"".equals(pOICurrencyDto.getcurrencySeries()))
					counterfeitMap.put("SERIES", String.valueOf(pOICurrencyDto.getcurrencySeries()));

				// Both ends give a range: from 100 and to 200 store "100 - 200". Only from 100
				// stores "100", only to 200 stores "200", and a missing or zero pair stores "".
				// SERIAL_FROM is therefore present in every map.
				if (pOICurrencyDto.getCurrencySerialFrom() != null && pOICurrencyDto.getCurrencySerialFrom() != 0
						&& pOICurrencyDto.getCurrencySerialTo() != null
						&& pOICurrencyDto.getCurrencySerialTo() != 0) {
					counterfeitMap.put("SERIAL_FROM",
							String.valueOf(pOICurrencyDto.getCurrencySerialFrom()) + " - "
									+ String.valueOf(pOICurrencyDto.getCurrencySerialTo()));
				} else if (pOICurrencyDto.getCurrencySerialFrom() != null && pOICurrencyDto.getCurrencySerialFrom() != 0)
					counterfeitMap.put("SERIAL_FROM",
							String.valueOf(pOICurrencyDto.getCurrencySerialFrom()));
				else if (pOICurrencyDto.getCurrencySerialTo() != null && pOICurrencyDto.getCurrencySerialTo() != 0)
					counterfeitMap.put("SERIAL_FROM", String.valueOf(pOICurrencyDto.getCurrencySerialTo()));
				else
					counterfeitMap.put("SERIAL_FROM", "");

				// CURRENCY_TYPE is stored in every map without a null check, always as a string.
				counterfeitMap.put("CURRENCY_TYPE", String.valueOf(pOICurrencyDto.getCurrencyType()));

				// DENOMINATION uses the denomination name, not its id, and is left out when the
				// name is null.
				if (pOICurrencyDto.getCurrencyDenominationName() != null)
					counterfeitMap.put("DENOMINATION",
							String.valueOf(pOICurrencyDto.getCurrencyDenominationName()));

				// Stored as returned by the getter; a HashMap accepts a null value, so the key can
				// be present with null.
				counterfeitMap.put("ANY_OTHER_FEAT", pOICurrencyDto.getCurrencyAnyOtherVisibilty());
				maps.add(counterfeitMap);
			}
		}
		// An empty list comes back when no currency entry is flagged for insertion.
		return maps;
	}
}
