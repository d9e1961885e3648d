/*
 * Checks seized-property entries before a seizure record is saved, and turns seized currency and
 * drug items into key-value maps. The two validPropertyNumber methods first require at least one
 * row in the property table, and the first of them then hands off to validatePropertyMissingData.
 * That method walks the property list chosen by two radio buttons and checks each item's required
 * fields according to its concrete type. On a submit, the first incomplete item stops validation
 * with an error dialog and selects the property tab; otherwise incomplete items are only marked.
 * counterfeitMethod and propertySeizureDrugMethod read the lists held by propertySeizureBaseDto
 * and emit one map per item flagged for insertion.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.awt.Component;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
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
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class PropertyDetails implements FIRInterface {

	/**
	 * Source of the currency and drug lists read by the two map-building methods; they dereference
	 * it and its property-of-interest object without a null check, so both must be set first.
	 */
	private PropertySeizureBaseDto propertySeizureBaseDto;
	private JalvoviaLogger jalvoviaLogger;
	private ResourceBundle resourceBundal;
	/**
	 * Only its row count is consulted here; zero rows blocks both validPropertyNumber variants.
	 */
	private JTable propertyDetailTableNew;
	/**
	 * Only the firearm branch of validatePropertyMissingData writes this field; the other branches
	 * declare locals that shadow their matching fields.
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
	 * Validated when isSeziureRelatedToFirNcrNo is selected, whatever the other button's state.
	 */
	List commonList;
	/**
	 * Validated when only preparationOfSeizureNCRRadioButton is selected, or when neither button
	 * is selected.
	 */
	List commonListNew;
	JRadioButton isSeziureRelatedToFirNcrNo;
	JRadioButton preparationOfSeizureNCRRadioButton;
	JTabbedPane prepSeizureTabbedPane;

	/**
	 * Returns true as soon as any element equals obj by obj's equals method, and false for an
	 * empty list; obj must be non-null because equals is called on it.
	 */
	private boolean compareObjectsBeforeInterimSave(List propList, Object obj) {
		boolean flag=false;
		for (Object objProp : propList) {
			if(obj.equals(objProp)){
				
				flag=true;
				break;
			}
			
			
		}
		return flag;
	}

	/**
	 * Renders a table cell as an icon button; getTableCellRendererComponent ignores the cell
	 * value, the selection and the focus.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			// This uses the enclosing instance's logger, so jalvoviaLogger must be set before any
			// renderer is created.
			jalvoviaLogger.log(6, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			jalvoviaLogger.log(6, "Inside getTableCellRendererComponent()");
			// The icon is loaded from the classpath resource and a new button is built on every
			// call, so every cell drawn by this renderer looks the same.
			ImageIcon imgDel = new ImageIcon(Toolkit.getDefaultToolkit()
					.getImage(getClass().getResource("/image/next1.png")));
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}
	/**
	 * Returns true only when the table has at least one row and every listed item passes
	 * validatePropertyMissingData. With an empty table it shows the message, selects tab index 1
	 * and returns false without running the per-item check, because && short-circuits.
	 */
	public boolean validPropertyNumber(PropertySeizureBaseDto propertySeizureBaseDto) {
		
		boolean isvalid = false;

		if (propertyDetailTableNew.getRowCount() >= 1) {

			isvalid = true;
		} else {
			JOptionPane.showMessageDialog(null, resourceBundal.getString("Property_Msg"));

			prepSeizureTabbedPane.setSelectedIndex(1);

		}
		return isvalid && validatePropertyMissingData(propertySeizureBaseDto);
	}
	
	/**
	 * Same row-count gate as validPropertyNumber, with the same dialog and tab switch, but it
	 * skips the per-item field check entirely.
	 */
	public boolean validPropertyNumberCheck(PropertySeizureBaseDto propertySeizureBaseDto) {
		
		boolean isvalid = false;

		if (propertyDetailTableNew.getRowCount() >= 1) {

			isvalid = true;
		} else {
			JOptionPane.showMessageDialog(null, resourceBundal.getString("Property_Msg"));

			prepSeizureTabbedPane.setSelectedIndex(1);

		}
		return isvalid ;
	}

	/**
	 * Returns false only during a submit, and only at the first incomplete item; outside a submit
	 * it returns true even when items were marked incomplete.
	 */
	public boolean validatePropertyMissingData(PropertySeizureBaseDto propertySeizureBaseDto) {
		boolean flag = true;
		// One-based position of the current item in the chosen list, used in the error message; it
		// advances for every element, including types that no branch matches.
		int row = 1;

		// Pick the property list that matches the selected seizure type
		List commonPropList = null;
		if(preparationOfSeizureNCRRadioButton.isSelected()){
			commonPropList = commonListNew;
		}if(isSeziureRelatedToFirNcrNo.isSelected()){
			commonPropList = commonList;
		}
		else if(!preparationOfSeizureNCRRadioButton.isSelected() && !isSeziureRelatedToFirNcrNo.isSelected()){
			commonPropList = commonListNew;	
		}
		// A null list here would throw, so each reachable button state must leave commonPropList
		// assigned.
		for (Object object : commonPropList) {
			if (object instanceof POIFireArmsDto) {

				pOIFireArmsDto = (POIFireArmsDto) object;

				// Ids equal to 0 count as unset. The null test on the model comes before equals in
				// the || chain, so a null model never reaches equals.
				if ((pOIFireArmsDto.getFireArmsMade() == 0)
						|| (pOIFireArmsDto.getFireArmsCategoryId() == 0)
						|| (pOIFireArmsDto.getNatureOfPropertyId() == 0)
						|| (pOIFireArmsDto.getPropertyBelongsId() == 0)
						|| (pOIFireArmsDto.getIdentificationReq() == null || pOIFireArmsDto
								.getIdentificationReq().equals(""))
						|| (pOIFireArmsDto.getSignatureObtained() == null || pOIFireArmsDto
								.getSignatureObtained().equals(""))
						|| (pOIFireArmsDto.getFireArmsTypeId() == 0)
						|| (pOIFireArmsDto.getFireArmsSubTypeId() == 0)

						|| pOIFireArmsDto.getFireArmsModel() == null
						|| (pOIFireArmsDto.getFireArmsModel().equals(""))) {

					// Only a submit stops the loop; interim passes fall through and just clear the
					// completed flag.
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {

						JOptionPane.showMessageDialog(
								null,
								resourceBundal.getString("Property_validate_msg1") + " " + row
										+ " " + resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"),
								JOptionPane.ERROR_MESSAGE);
						
						flag = false;
						// Switches the tab on AddPreparationOfSeizure's static pane, not on this
						// class's prepSeizureTabbedPane field used by the row-count check.
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}
					// Items that pass are left untouched; this method never sets the flag back to
					// true.
					pOIFireArmsDto.setMandatoryFieldCompleted(false);
				}
			} else if (object instanceof AutomobileDto) {

				AutomobileDto automobileDto = (AutomobileDto) object;

				if ((automobileDto.getNatureOfPropertyId() == 0)
						|| (automobileDto.getPropertyBelongsId() == 0)
						|| (automobileDto.getIdentificationReq() == null || automobileDto
								.getIdentificationReq().equals(""))
						|| (automobileDto.getTypeOfAutomobileId() == 0)
						|| (automobileDto.getAutomobileManufacturerId() == 0)
						|| (automobileDto.getAutomobileModelId() == 0)

				) {

					if (propertySeizureBaseDto.isSeizureSubmitFired()) {

						JOptionPane.showMessageDialog(
								null,
								resourceBundal.getString("Property_validate_msg1") + " " + row
										+ " " + resourceBundal.getString("Property_validate_msg2"),
										resourceBundal.getString("Invest_preparationOfSeizure"),
										JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}
					automobileDto.setMandatoryFieldCompleted(false);
				}

			} else if (object instanceof POICurrencyDto) {

				POICurrencyDto pOICurrencyDto = (POICurrencyDto) object;

				// A denomination of 0 counts as missing, like the id fields.
				if ((pOICurrencyDto.getNatureOfPropertyId() == 0)
						|| (pOICurrencyDto.getPropertyBelongsId() == 0)
						|| (pOICurrencyDto.getIdentificationReq() == null || pOICurrencyDto
								.getIdentificationReq().equals(""))
						|| (pOICurrencyDto.getSignatureObtained() == null || pOICurrencyDto
								.getSignatureObtained().equals(""))
						|| (pOICurrencyDto.getCurrencyTypeId() == 0)
						|| (pOICurrencyDto.getCurrencyCountryId() == 0)
						|| (pOICurrencyDto.getCurrencyDenomination() == 0)

				) {

					if (propertySeizureBaseDto.isSeizureSubmitFired()) {

						JOptionPane.showMessageDialog(
								null,
								resourceBundal.getString("Property_validate_msg1") + " "+ row +
								" " + resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"),
								JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}
					pOICurrencyDto.setMandatoryFieldCompleted(false);
				}

			} else if (object instanceof CulturalPropertyDto) {
				
				
				
				String val =null;
			boolean flagNew = true;
					


				CulturalPropertyDto culturalPropertyDto = (CulturalPropertyDto) object;
				// "".equalsIgnoreCase returns false for null, so the explicit null test after it
				// is what catches a null photo-collected value.
				if ((culturalPropertyDto.getNatureOfPropertyId() == 0)
						|| (culturalPropertyDto.getPropertyBelongsId() == 0)
						|| (culturalPropertyDto.getIdentificationReq() == null || culturalPropertyDto
								.getIdentificationReq().equals(""))
						|| (culturalPropertyDto.getSignatureObtained() == null || culturalPropertyDto
								.getSignatureObtained().equals(""))
						|| culturalPropertyDto.getCulturalPropertyTypeId() == 0
						|| "".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyPhotoCollected())
						|| (culturalPropertyDto.getCulturalPropertyPhotoCollected()==null)

				) {

					if (propertySeizureBaseDto.isSeizureSubmitFired()) {

						JOptionPane.showMessageDialog(
								null,
								resourceBundal.getString("Property_validate_msg1") + " "
										+ row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"),
								JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}
					culturalPropertyDto.setMandatoryFieldCompleted(false);
				}

			} else if (object instanceof POIDocumentDto) {

				POIDocumentDto pOIDocumentDto = (POIDocumentDto) object;

				// documentType is a string: null, empty and "0" all count as missing. For example,
				// "0" fails this test even though it is non-empty.
				if ((pOIDocumentDto.getNatureOfPropertyId() == 0)
						|| (pOIDocumentDto.getPropertyBelongsId() == 0)
						|| (pOIDocumentDto.getIdentificationReq() == null || pOIDocumentDto
								.getIdentificationReq().equals(""))
						|| (pOIDocumentDto.getSignatureObtained() == null || pOIDocumentDto
								.getSignatureObtained().equals("")) ||

						(pOIDocumentDto.getdocumentType() == null

								|| pOIDocumentDto.getdocumentType().equals("0") || pOIDocumentDto
								.getdocumentType().equals(""))
				) {

					if (propertySeizureBaseDto.isSeizureSubmitFired()) {

						JOptionPane.showMessageDialog(
								null,
								resourceBundal.getString("Property_validate_msg1") + " "
										+ row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"),
								JOptionPane.ERROR_MESSAGE);

						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}
					pOIDocumentDto.setMandatoryFieldCompleted(false);
				}

			} else if (object instanceof POIDrugsDto) {

				POIDrugsDto pOIDrugsDto = (POIDrugsDto) object;

				// Concealment method 0 counts as missing, like the drug name id.
				if ((pOIDrugsDto.getNatureOfPropertyId() == 0)
						|| (pOIDrugsDto.getPropertyBelongsId() == 0)
						|| (pOIDrugsDto.getIdentificationReq() == null || pOIDrugsDto
								.getIdentificationReq().equals(""))
						|| (pOIDrugsDto.getSignatureObtained() == null || pOIDrugsDto
								.getSignatureObtained().equals(""))
						|| pOIDrugsDto.getDrugsNameId() == 0
						|| pOIDrugsDto.getDrugsConcealmentMethod() == 0

				) {

					if (propertySeizureBaseDto.isSeizureSubmitFired()) {

						JOptionPane.showMessageDialog(
								null,
								resourceBundal.getString("Property_validate_msg1") + " "
										+ row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"),
								JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}
					pOIDrugsDto.setMandatoryFieldCompleted(false);
				}

			} else if (object instanceof POIElectrical) {

				POIElectrical pOIElectrical = (POIElectrical) object;

				// Quantity is only tested for null, while item name and make must also be
				// non-empty.
				if ((pOIElectrical.getNatureOfPropertyId() == 0)
						|| (pOIElectrical.getPropertyBelongsId() == 0)
						|| (pOIElectrical.getIdentificationReq() == null || pOIElectrical
								.getIdentificationReq().equals(""))
						|| (pOIElectrical.getSignatureObtained() == null || pOIElectrical
								.getSignatureObtained().equals(""))
						|| (pOIElectrical.getElectricalItemName() == null || pOIElectrical
								.getElectricalItemName().equals(""))
						|| (pOIElectrical.getEelectricalQuantity() == null)
						|| (pOIElectrical.getElectricalMake() == null || pOIElectrical
								.getElectricalMake().equals(""))) {

					if (propertySeizureBaseDto.isSeizureSubmitFired()) {

						JOptionPane.showMessageDialog(
								null,
								resourceBundal.getString("Property_validate_msg1") + " "
										+ row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"),
								JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}
					pOIElectrical.setMandatoryFieldCompleted(false);
				}

			} else if (object instanceof POIExplosivesDto) {

				POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) object;

				if ((pOIExplosivesDto.getNatureOfPropertyId() == 0)
						|| (pOIExplosivesDto.getPropertyBelongsId() == 0)
						|| (pOIExplosivesDto.getIdentificationReq() == null || pOIExplosivesDto
								.getIdentificationReq().equals(""))
						|| (pOIExplosivesDto.getSignatureObtained() == null || pOIExplosivesDto
								.getSignatureObtained().equals(""))
						|| pOIExplosivesDto.getExplosivesTypeId() == 0

				) {

					if (propertySeizureBaseDto.isSeizureSubmitFired()) {

						JOptionPane.showMessageDialog(
								null,
								resourceBundal.getString("Property_validate_msg1") + " "
										+ row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"),
								JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}
					pOIExplosivesDto.setMandatoryFieldCompleted(false);
				}

			} else if (object instanceof POIJewelryDto) {
				POIJewelryDto pOIJewelryDto = (POIJewelryDto) object;
				String val = null;
				boolean flagNew = true;
				// Weight is optional: when it is null or empty, flagNew stays true and only the
				// other fields decide. For example, weight "" skips validateCheckDotString, while
				// a non-empty weight must pass it (called with the current row) or the item counts
				// as incomplete.
				if(pOIJewelryDto.getJewelryWeight() != null
						&& !"".equalsIgnoreCase(pOIJewelryDto.getJewelryWeight())){
					val=pOIJewelryDto.getJewelryWeight();
				}
				if (val != null && !"".equalsIgnoreCase(val)) {
					flagNew = new JALVOVIAOfflineValidation()
							.validateCheckDotString(val, row);
				}
				if ((pOIJewelryDto.getNatureOfPropertyId() == 0)
						|| (pOIJewelryDto.getPropertyBelongsId() == 0)
						|| (pOIJewelryDto.getIdentificationReq() == null || pOIJewelryDto
								.getIdentificationReq().equals(""))
						|| (pOIJewelryDto.getSignatureObtained() == null || pOIJewelryDto
								.getSignatureObtained().equals(""))
						|| pOIJewelryDto.getJewelryTypeId() == 0
						|| !flagNew

				) {

					if (propertySeizureBaseDto.isSeizureSubmitFired()) {

						JOptionPane.showMessageDialog(
								null,
								resourceBundal.getString("Property_validate_msg1") + " "
										+ row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"),
								JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}
					pOIJewelryDto.setMandatoryFieldCompleted(false);
				}

			} else if (object instanceof POIOtherPropertyDto) {

				POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) object;

				// Besides the shared checks, only a non-empty free-text description is required.
				if ((pOIOtherPropertyDto.getNatureOfPropertyId() == 0)
						|| (pOIOtherPropertyDto.getPropertyBelongsId() == 0)
						|| (pOIOtherPropertyDto.getIdentificationReq() == null || pOIOtherPropertyDto
								.getIdentificationReq().equals(""))
						|| (pOIOtherPropertyDto.getSignatureObtained() == null || pOIOtherPropertyDto
								.getSignatureObtained().equals("")) ||

						(pOIOtherPropertyDto.getOtherPropertyDescription() == null || pOIOtherPropertyDto
								.getOtherPropertyDescription().equals(""))) {

					if (propertySeizureBaseDto.isSeizureSubmitFired()) {

						JOptionPane.showMessageDialog(
								null,
								resourceBundal.getString("Property_validate_msg1") + " "
										+ row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"),
								JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}
					pOIOtherPropertyDto.setMandatoryFieldCompleted(false);
				}

			}
			// Runs after every element, matched or not, so the row shown in a dialog is the
			// element's one-based list position. For example, the third element reports row 3.
			row++;
		}
		return flag;

	}

	/**
	 * Builds one map per currency item whose isIsToBeInserted flag is set, keeping list order.
	 * Returns an empty list when none is flagged.
	 */
	public List<Map<String, ?>> counterfeitMethod(){
		
		List<Map<String, ?>> maps = new ArrayList<Map<String, ?>>();
		
		List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto
				.getPropertyOfInterestDto().getpOICurrencyDtos();
		
		for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
			if(pOICurrencyDto.isIsToBeInserted()){
				Map<String, Object> counterfeitMap = new HashMap<String, Object>();
				// A null or zero piece count leaves PIECES out of the map rather than storing 0.
				if(pOICurrencyDto.getCurrencyPieces()!=null && pOICurrencyDto.getCurrencyPieces()!=0){
					counterfeitMap.put("PIECES", pOICurrencyDto.getCurrencyPieces());
				}
				if(pOICurrencyDto.getcurrencySeries()!= null && pOICurrencyDto.getcurrencySeries()!= 0){
					counterfeitMap.put("SERIES", String.valueOf(pOICurrencyDto.getcurrencySeries()));
				}
					
				// Serial range formatting: from 100 and to 150 gives "100 - 150", only from 100
				// gives "100", only to 150 gives "150", and neither gives an empty string.
				// SERIAL_FROM is therefore always present in the map.
				if(pOICurrencyDto.getCurrencySerialFrom()!=null && pOICurrencyDto.getCurrencySerialFrom()!=0 && pOICurrencyDto.getCurrencySerialTo()!=null && pOICurrencyDto.getCurrencySerialTo()!=0){
					counterfeitMap.put("SERIAL_FROM", String.valueOf(pOICurrencyDto.getCurrencySerialFrom())+" - "+String.valueOf(pOICurrencyDto.getCurrencySerialTo()));
					
				}else if(pOICurrencyDto.getCurrencySerialFrom()!=null && pOICurrencyDto.getCurrencySerialFrom()!=0){
					counterfeitMap.put("SERIAL_FROM", String.valueOf(pOICurrencyDto.getCurrencySerialFrom()));
				}else if(pOICurrencyDto.getCurrencySerialTo()!=null && pOICurrencyDto.getCurrencySerialTo()!=0){
					counterfeitMap.put("SERIAL_FROM", String.valueOf(pOICurrencyDto.getCurrencySerialTo()));
				}else
					counterfeitMap.put("SERIAL_FROM", "");
				
				counterfeitMap.put("CURRENCY_TYPE", String.valueOf(pOICurrencyDto.getCurrencyType()));
				// DENOMINATION is omitted when the name is null, whereas ANY_OTHER_FEAT below is
				// put even when null, which HashMap allows.
				if(pOICurrencyDto.getCurrencyDenominationName()!=null){
					counterfeitMap.put("DENOMINATION", String.valueOf(pOICurrencyDto.getCurrencyDenominationName()));
				}
				counterfeitMap.put("ANY_OTHER_FEAT", pOICurrencyDto.getCurrencyAnyOtherVisibilty());
				maps.add(counterfeitMap);
			}
		}
		return maps;
	}
	
	/**
	 * Builds one map per drug item flagged for insertion, in list order. Returns an empty list
	 * when none is flagged.
	 */
	public List<Map<String, ?>> propertySeizureDrugMethod(){
		
		List<Map<String, ?>> maps = new ArrayList<Map<String, ?>>();
		
		List<POIDrugsDto> pOIDrugDtoList_New = propertySeizureBaseDto
				.getPropertyOfInterestDto().getpOIDrugsDtos();
		
			for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList_New) {
				if(pOIDrugsDto.isIsToBeInserted()){
					Map<String, Object> drugMap =new HashMap<String, Object>();
					
					drugMap.put("DRUG_TYPE", String.valueOf(pOIDrugsDto.getDrugsType()));
					// Packet count and weight are omitted when 0, so a missing key in the map
					// means zero or unset.
					if(pOIDrugsDto.getDrugsNoOfPacket()!=0){
						drugMap.put("PACKETS_COUNT", pOIDrugsDto.getDrugsNoOfPacket());
					}
					if(pOIDrugsDto.getDrugsWeight()!=0){
						drugMap.put("WEIGHT_GM", pOIDrugsDto.getDrugsWeight());
					}
					drugMap.put("PACKET_DESC", pOIDrugsDto.getDrugsDescription());
					drugMap.put("CONCEAL_TYPE", pOIDrugsDto.getDrugsConcealmentMethodName());
					// Only a non-empty value other than "0" is converted. Long.valueOf throws
					// NumberFormatException for text such as "12.5", and this method does not
					// catch it.
					if(pOIDrugsDto.getDrugsEstimatedRecoveredValue() != null && !"".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue())
							&& !"0".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue())){
						drugMap.put("rec_value", Long.valueOf(pOIDrugsDto.getDrugsEstimatedRecoveredValue()));
					}
					
					// String.valueOf stores the flag as text, for example "true", rather than as a
					// Boolean.
					drugMap.put("ndpsperson", String.valueOf(pOIDrugsDto.getDrugsIsUnderNDPSAct()));
					
					drugMap.put("lab_analysis_form", String.valueOf(pOIDrugsDto.getDrugsIsLabAnalysisForm()));
					drugMap.put("GAZ_OFFICER_NAME", pOIDrugsDto.getGazOfficerName());
					maps.add(drugMap);
				}
				}
		return maps;
	}
	
	
}
