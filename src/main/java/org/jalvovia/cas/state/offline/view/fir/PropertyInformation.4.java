/*
 * Builds the category area of a property-of-interest dialog and checks each entered property row
 * for required data. The property-of-interest handler lays out a label, a category combo and a
 * yes/no authentication pair on a null-layout panel. It fills the combo from a key-to-label map
 * loaded through a business object, and its listener maps the chosen label back to its numeric key
 * before calling displaySelectedProperty. validatePropertyMissingData walks the shared
 * commonPropertyList and applies per-type rules to each item. On submit it stops at the first bad
 * row with an error message; otherwise it only marks bad items as incomplete.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformation extends JDialog implements FIRInterface {

	/**
	 * One logger reference per dialog instance, taken from the shared getInstance accessor.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	private ResourceBundle rbJLabel;

	private JComboBox propInfoYesJCB;

	private JPanel[] selectCategoryJPanel;
	private JLabel propInfoYesCatLabel, propInfoYesDescLabel;
	private JPanel propInfoJPanel;
	private JPanel propCategoryJPanel;
	/**
	 * Maps category key (as text) to its display label; the values fill the combo and the listener
	 * reverses the lookup, so it must be loaded before any selection event fires.
	 */
	private Map<String, String> propertyPOICategoriesMap;

	/**
	 * Raw list of property DTOs of mixed types; validation reads it in list order, so an item's
	 * position becomes the row number in error messages, and it must be non-null before validation
	 * runs.
	 */
	List  commonPropertyList;
	JRadioButton authenticationRadioButttonYes,authenticationRadioButtonNo;
	ButtonGroup authenticationGrpButtton;
	/**
	 * Lookup key, not a label: it is resolved through the common properties to get the placeholder
	 * entry placed first in the combo.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	/**
	 * @throws SQLException 
	 * @description Method will be called internally if FIR is a property of
	 *              interest.
	 */
	private void propertyOfInterestYesClicked() throws SQLException {
		// Logged at level 6, as in updateCategoryJPanel.
		jalvoviaLogger.log(6, "Inside propertyOfInterestYesClicked()");

		// Property Information to Property Of Interest tab flow
		propInfoJPanel.add(propCategoryJPanel);
		// With a null layout nothing is placed automatically, so every child added below needs its
		// own setBounds; labels sit at x 5 and controls at x 250 in two rows at y 5 and y 30.
		propCategoryJPanel.setLayout(null);
		propCategoryJPanel.setVisible(true);
		propCategoryJPanel.setBackground(Color.WHITE);

		/* Category info */
		propInfoYesCatLabel = new JLabel("<html><body>"
				+ rbJLabel.getString("Property_Category")
				+ "<font color='red'> *</font></body></html>");
		propCategoryJPanel.add(propInfoYesCatLabel);
		propInfoYesCatLabel.setBounds(5, 5, 200, 20);
		propInfoYesCatLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		propInfoYesCatLabel.setBackground(Color.WHITE);

		/*Added  a label for Authentication  radio buttons*/
		propInfoYesDescLabel=new JLabel(rbJLabel.getString("FIR_ValueisAuthenticated"));
		propCategoryJPanel.add(propInfoYesDescLabel);
		propInfoYesDescLabel.setBounds(5, 30, 200, 20);
		propInfoYesDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		propInfoYesDescLabel.setBackground(Color.WHITE);

		propInfoYesJCB = new JComboBox();
		propCategoryJPanel.add(propInfoYesJCB);
		propInfoYesJCB.setBounds(250, 5, 200, 20);
		propInfoYesJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		propInfoYesJCB.setBackground(Color.WHITE);
		
		//YES/NO Buttons for property Authenticated
		authenticationRadioButttonYes=new JRadioButton(rbJLabel.getString("FIR_Propety_Information_Yes"));
		authenticationRadioButttonYes.setBounds(250, 30, 50, 20);
		authenticationRadioButttonYes.setBackground(Color.white);
		authenticationRadioButttonYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		propCategoryJPanel.add(authenticationRadioButttonYes);
		
		authenticationRadioButtonNo=new JRadioButton(rbJLabel.getString("FIR_Propety_Information_No"));
		authenticationRadioButtonNo.setBounds(320, 30, 150, 20);
		authenticationRadioButtonNo.setBackground(Color.white);
		authenticationRadioButtonNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		propCategoryJPanel.add(authenticationRadioButtonNo);
		
		// The group makes the two radio buttons mutually exclusive; neither is selected when they
		// are created, so the authentication choice starts empty.
		authenticationGrpButtton=new ButtonGroup();
		authenticationGrpButtton.add(authenticationRadioButttonYes);
		authenticationGrpButtton.add(authenticationRadioButtonNo);
		
		/* Loading categories */
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		// The placeholder is added before the loop, so it keeps index 0 ahead of the sorted
		// categories.
		propInfoYesJCB.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		// The map is replaced on each call, so the listener always reverses against the most
		// recently loaded categories.
		this.propertyPOICategoriesMap = jalvoviaGenericUtilityBo.loadPOICategoriesComboItem(CCTNSAPP.getLoggedInUserDto());
		
		List categoryVlaueMap = new ArrayList(this.propertyPOICategoriesMap.values());
		// The TreeSet sorts labels in natural String order and drops duplicate labels; for values
		// "Vehicle", "Arms", "Vehicle" the combo gets "Arms" then "Vehicle".
		TreeSet sortedCategoriesTreeSet = new TreeSet(categoryVlaueMap);
		Object sortedCategoriesArray[] = sortedCategoriesTreeSet.toArray();
		for (int i = 0; i < sortedCategoriesArray.length; i++)
			propInfoYesJCB.addItem(sortedCategoriesArray[i]);
		
		/* Implementing Tool Tip for JCombo Box */
		ArrayList propertyBelongsArrayList = new ArrayList(sortedCategoriesTreeSet);
		propInfoYesJCB.setRenderer(new ComboBoxToolTip(propertyBelongsArrayList, 1));

		/* ItemListener for selecting and showing the Property Panel */
		propInfoYesJCB.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				
				// The event source is this same combo, so the field is reassigned to the object it
				// already holds.
				propInfoYesJCB = (JComboBox) e.getSource();

				String category = (String) propInfoYesJCB.getSelectedItem();
				ViewUtils view = new ViewUtils();
				// The label is turned back into its map key with a reverse lookup and then parsed
				// to int, so the map keys must be numeric text for this to succeed.
				int key = Integer.valueOf(view.getKeyForValue(propertyPOICategoriesMap, category));
			
				PropertyInformation.this.displaySelectedProperty(key, category);
			}
		});
	}
	
	
	@SuppressWarnings("unused")
	private void updateCategoryJPanel(int index) {
		jalvoviaLogger.log(6, "Inside updateCategoryJPanel(int index)");

		for (int i = 0; i < 10; i++) {
			if (i == index) {
				selectCategoryJPanel[index].setBounds(0, 55, 1200, 700);
				selectCategoryJPanel[index].setBackground(Color.white);
				propCategoryJPanel.add(selectCategoryJPanel[index]);
				selectCategoryJPanel[index].setVisible(true);
				selectCategoryJPanel[index].setLayout(null);
			}

			else
				selectCategoryJPanel[i].setVisible(false);
		}
	}
	/**
	 * Instance field reused by each firearms check, so after validation it holds the last firearms
	 * item examined; the automobile branch uses a local of the same name instead of the field
	 * below.
	 */
	POIFireArmsDto pOIFireArmsDto;
    AutomobileDto automobileDto;
	/**
	 * Checks every item of commonPropertyList and returns whether the submit path found no bad
	 * row.
	 */
	public boolean validatePropertyMissingData(FirBaseDto firBaseDto) {
		boolean flag=true;
		// Row numbers are 1-based and are advanced once at the end of each pass, so the third list
		// item is reported as row 3.
		int row=1;
		for (Iterator<Object> it =  commonPropertyList.iterator(); it.hasNext();){
			Object object = (Object) it.next();
			if(object instanceof POIFireArmsDto) {
				pOIFireArmsDto = (POIFireArmsDto)object;
				// A firearm fails if any id is 0, the quantity is 0, the estimated value is null,
				// empty or exactly "0", or the model, identity, insurer name or insurer number is
				// null or empty; the "0" test is textual, so "0.0" passes.
				if((pOIFireArmsDto.getFireArmsCategoryId() == 0) || (pOIFireArmsDto.getFireArmsTypeId() == 0) || 
				   (pOIFireArmsDto.getFireArmsSubTypeId()== 0) || (pOIFireArmsDto.getFireArmsCountryId() == 0) ||
				   (pOIFireArmsDto.getFireArmsEstimatedVlaue()==null)|| ("".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue()))||
				   ("0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue()))|| (pOIFireArmsDto.getFireArmsModel() ==null) || 
				   (pOIFireArmsDto.getFireArmsModel().equals("")) ||(pOIFireArmsDto.getFireArmsQuantity()==0) || 
				   (pOIFireArmsDto.getFireArmsIdentity()==null)|| (pOIFireArmsDto.getFireArmsIdentity().equals(""))||
				   (pOIFireArmsDto.getFireArmsInsuranceCompany()==null)||(pOIFireArmsDto.getFireArmsInsuranceCompany().equals(""))||
				   (pOIFireArmsDto.getFireArmsInsuranceNumber()==null)||(pOIFireArmsDto.getFireArmsInsuranceNumber().equals("")) ) {
					// On submit the first failing item stops the loop after the message and the
					// switch to tab index 6, so later items are neither checked nor marked;
					// otherwise the item is only flagged incomplete and the loop goes on.
					if(firBaseDto.isFIRSubmitFired()) {
						JOptionPane.showMessageDialog(null, rbJLabel.getString("Property_validate_msg1")+" "+row+" "+rbJLabel.getString("Property_validate_msg2"), rbJLabel.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);
						flag= false;
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(6);
						break;
					}
					else {
						((POIFireArmsDto)object).setMandatoryFieldCompleted(false);
							
					}
				}
			}
			else if (object instanceof AutomobileDto) {
				AutomobileDto automobileDto = (AutomobileDto)object;
				//Section for checking the minimum length of each text field
				  boolean flagFullChasisNo=false; boolean flagFullEngineNo=false;
			      boolean flagRegPlace= false; boolean flagRegOwner=false;
			      boolean flagsplIdMark=false; boolean flagRemarks=false; boolean flagInsuranceCompanuName=false;
			      int fullChasisNoLen=0;int fullEngineNoLen=0;int regPlaceLen=0;
			      int regOwnerLen=0; int splIdMarkLen=0; int remarkLen=0; int insuranceCompanyNameLen=0;
			      String fullChasisNo= automobileDto.getAutomobileChasisNo();
			      if(fullChasisNo!=null && !"".equalsIgnoreCase(fullChasisNo)) {
			    	 fullChasisNoLen= fullChasisNo.length();
			    	 if(fullChasisNoLen>=3)
			    		 flagFullChasisNo=true; 
			      }
			      String fullEngineNo= automobileDto.getAutomobileEngineNo();
			      if(fullEngineNo!=null && !"".equalsIgnoreCase(fullEngineNo)) {
			    	  fullEngineNoLen= fullEngineNo.length();
					    if(fullEngineNoLen >=3 )
			    		 flagFullEngineNo=true; 
			    	
			      }
			      String regPlace= automobileDto.getRegistrationPlace();
			      if(regPlace!=null && !"".equalsIgnoreCase(regPlace)) {
			    	  regPlaceLen= regPlace.length();
					    if(regPlaceLen >=2 )flagRegPlace=true;
			    	 
			      }
			      String regOwner= automobileDto.getAutomobileRegisOwner();
			      if(regOwner!=null && !"".equalsIgnoreCase(regOwner)) {
			    	  regOwnerLen = regOwner.length();
					    if(regOwnerLen >=2 )flagRegOwner=true;
			    	  
			      } 
			      String splIdMark= automobileDto.getAutomobileSpecialIdentification();
			      if(splIdMark!=null && !"".equalsIgnoreCase(splIdMark)) {
			    	  splIdMarkLen= splIdMark.length();
					    if(splIdMarkLen >=10 )flagsplIdMark=true;
			    	  
			      }
			      String remark= automobileDto.getAutomobileRemarks();
			      if(remark!=null && !"".equalsIgnoreCase(remark)) {
			    	  remarkLen = remark.length();
					    if(remarkLen >=10)flagRemarks=true;  
			      }
			      String insuranceCompanyName =automobileDto.getAutomobileInsuranceCompanyName();
			      if(insuranceCompanyName!=null &&!"".equalsIgnoreCase(insuranceCompanyName)) {
			    	  insuranceCompanyNameLen=insuranceCompanyName.length();
					  if(insuranceCompanyNameLen>=2)flagInsuranceCompanuName=true;
			    	  
			      }
			
				// Besides the length rules, the vehicle type, manufacturer and model ids must be
				// non-zero and the chassis number must be present. The null test comes before
				// equals, so a null chassis number never reaches the equals call.
				if((insuranceCompanyNameLen !=0 && (! flagInsuranceCompanuName))||((remarkLen !=0 && (!flagRemarks)))||((splIdMarkLen !=0) && (!flagsplIdMark))||((regOwnerLen !=0)&&(!flagRegOwner))||((regPlaceLen !=0)&&(!flagRegPlace))||((fullEngineNoLen !=0)&&(!flagFullEngineNo))||((fullChasisNoLen !=0)&&(!flagFullChasisNo)) || 
						 (automobileDto.getTypeOfAutomobileId() == 0) || (automobileDto.getAutomobileManufacturerId() == 0)|| (automobileDto.getAutomobileModelId()== 0)|| 
						 (automobileDto.getAutomobileChasisNo()==null)||( automobileDto.getAutomobileChasisNo().equals(""))) 
					   {
					if(firBaseDto.isFIRSubmitFired()) {
						JOptionPane.showMessageDialog(null, rbJLabel.getString("Property_validate_msg1")+" "+row+" "+rbJLabel.getString("Property_validate_msg2"), rbJLabel.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);
						flag= false;
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(6);
						break;
					}
					else {
						((AutomobileDto)object).setMandatoryFieldCompleted(false);
						
					}
				}
				
				
			}
			else if (object  instanceof POICurrencyDto) {
				POICurrencyDto pOICurrencyDto = (POICurrencyDto)object;
				// Currency needs non-zero type, country, pieces and denomination, a non-empty
				// series and starting serial, and an estimated value that is not null, empty or
				// "0".
				if ((pOICurrencyDto.getCurrencyTypeId() == 0 ) || (pOICurrencyDto.getCurrencyCountryId() == 0 )|| 
					( pOICurrencyDto.getCurrencyPieces() == 0) || ( pOICurrencyDto.getcurrencySeries() == null) || 
					(pOICurrencyDto.getcurrencySeries().equals("")) ||(pOICurrencyDto.getCurrencySerialFrom() ==null )||
					(pOICurrencyDto.getCurrencySerialFrom().equals("")) || (pOICurrencyDto.getCurrencyDenomination() == 0) ||
					(pOICurrencyDto.getCurrencyEstimatedValue() == null) ||("".equalsIgnoreCase(pOICurrencyDto.getCurrencyEstimatedValue()))||
				    ("0".equalsIgnoreCase(pOICurrencyDto.getCurrencyEstimatedValue()))){
					
					if(firBaseDto.isFIRSubmitFired()) {
						JOptionPane.showMessageDialog(null, rbJLabel.getString("Property_validate_msg1")+" "+row+" "+rbJLabel.getString("Property_validate_msg2"), rbJLabel.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);
						flag= false;
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(6);
						break;
					}
					else {
						((POICurrencyDto)object).setMandatoryFieldCompleted(false);
						
					}
					
				}
				
				
			}
			else if (object  instanceof CulturalPropertyDto) {
				// flagNew starts true, so a cultural item with no weight passes that rule; only a
				// non-empty weight is sent to validateCheckDotString together with the row number.
				String val=null; boolean flagNew=true; boolean flagNameOfInsuranceCompany=false;
				int nameOfInsuranceLen=0;
				CulturalPropertyDto culturalPropertyDto = (CulturalPropertyDto)object;
				String nameOfInsurance=culturalPropertyDto.getCulpropInsuranceCompanyName();
				if(nameOfInsurance!=null && !"".equalsIgnoreCase(nameOfInsurance)) {
					nameOfInsuranceLen=nameOfInsurance.length();
					if(nameOfInsuranceLen>=2)flagNameOfInsuranceCompany=true;
				}
				if(culturalPropertyDto.getCulturalPropertyWeight()!= null && (!"".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyWeight())))
					val = String.valueOf(culturalPropertyDto.getCulturalPropertyWeight());
				// Validating the Weight of Cultural Property
				  if(val!=null && !"".equalsIgnoreCase(val))
						  flagNew=new JALVOVIAOfflineValidation().validateCheckDotString(val, row);
				// A cultural item fails on a one-character insurer name, a zero type id or a
				// weight that failed the dot check.
				if((nameOfInsuranceLen !=0 && !flagNameOfInsuranceCompany) || (culturalPropertyDto.getCulturalPropertyTypeId() == 0) ||(! flagNew)){
					if(firBaseDto.isFIRSubmitFired()) {
						JOptionPane.showMessageDialog(null, rbJLabel.getString("Property_validate_msg1")+" "+row+" "+rbJLabel.getString("Property_validate_msg2"), rbJLabel.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);
						flag= false;
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(6);
						break;
					}
					else {
						((CulturalPropertyDto)object).setMandatoryFieldCompleted(false);
						
					}
				}
			}
			else if (object instanceof POIDocumentDto) {
				POIDocumentDto pOIDocumentDto = (POIDocumentDto)object;
				// The document id is text; null, empty and "0" all count as no document chosen.
				if((pOIDocumentDto.getDocumentId() == null) || (pOIDocumentDto.getDocumentId().equals("0")) || 
						(pOIDocumentDto.getDocumentId().equals(""))) {
					if(firBaseDto.isFIRSubmitFired()) {
						JOptionPane.showMessageDialog(null, rbJLabel.getString("Property_validate_msg1")+" "+row+" "+rbJLabel.getString("Property_validate_msg2"), rbJLabel.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);
						flag= false;
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(6);
						break;
					}
					else {
						((POIDocumentDto)object).setMandatoryFieldCompleted(false);
						
					}
					
				}
			}
			else if (object instanceof POIElectrical) {
				POIElectrical pOIElectrical = (POIElectrical)object;
				// An electrical item needs a non-empty name; its quantity is only checked for
				// null.
				if( (pOIElectrical.getElectricalItemName() == null) || (pOIElectrical.getElectricalItemName().equals("")) ||
						(pOIElectrical.getEelectricalQuantity() == null)) {
					if(firBaseDto.isFIRSubmitFired()) {
						JOptionPane.showMessageDialog(null, rbJLabel.getString("Property_validate_msg1")+" "+row+" "+rbJLabel.getString("Property_validate_msg2"), rbJLabel.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);
						flag= false;
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(6);
						break;
					}
					else {
						((POIElectrical)object).setMandatoryFieldCompleted(false);
						
					}
				}
			}
			else if (object instanceof POIExplosivesDto) {
				POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto)object;
				boolean flagSourceOfExp=false; int sourceOfExpLen=0;
				// As with the automobile fields, the explosives source may be empty, but any given
				// value must be at least 10 characters long.
				String sourceOfExp =pOIExplosivesDto.getExplosivesSources();
				if(sourceOfExp!=null &&!"".equalsIgnoreCase(sourceOfExp)) {
					sourceOfExpLen=sourceOfExp.length();
					if(sourceOfExpLen>=10)flagSourceOfExp=true;
				}
				
				// A non-zero explosives type id is also required.
				if((sourceOfExpLen !=0 && (!flagSourceOfExp))||(pOIExplosivesDto.getExplosivesTypeId() == 0)) {
					if(firBaseDto.isFIRSubmitFired()) {
						JOptionPane.showMessageDialog(null, rbJLabel.getString("Property_validate_msg1")+" "+row+" "+rbJLabel.getString("Property_validate_msg2"), rbJLabel.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);
						flag= false;
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(6);
						break;
					}
					else {
						((POIExplosivesDto)object).setMandatoryFieldCompleted(false);
						
					}
					
				}
			}
			else if (object instanceof POIJewelryDto) {
				POIJewelryDto pOIJewelryDto = (POIJewelryDto)object;
				String val=null; boolean flagNew=true;
				// The weight is dot-checked only when non-empty, while the null test below rejects
				// a missing weight outright.
				if(pOIJewelryDto.getJewelryWeight()!= null && (!"".equalsIgnoreCase(pOIJewelryDto.getJewelryWeight())))
					val = pOIJewelryDto.getJewelryWeight();
				// Validating the Weight of Jewelry
				  if(val!=null && !"".equalsIgnoreCase(val))
						  flagNew=new JALVOVIAOfflineValidation().validateCheckDotString(val, row);
				// Jewelry needs a quantity, a non-zero type, a weight, a non-empty description and
				// an estimated value that is not null, empty or "0".
				if((pOIJewelryDto.getJewelryQuantity() == null) || (pOIJewelryDto.getJewelryTypeId() == 0) || 
					(pOIJewelryDto.getJewelryWeight() == null ) || (! flagNew) || 
					(pOIJewelryDto.getJewelryEstimatedValue() == null)|| ("".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue()))||
					("0".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue())) || (pOIJewelryDto.getJewelryDescription() == null) ||
					(pOIJewelryDto.getJewelryDescription().equals("")) ) {
					if(firBaseDto.isFIRSubmitFired()) {
						JOptionPane.showMessageDialog(null, rbJLabel.getString("Property_validate_msg1")+" "+row+" "+rbJLabel.getString("Property_validate_msg2"), rbJLabel.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);
						flag= false;
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(6);
						break;
					}
					else {
						((POIJewelryDto)object).setMandatoryFieldCompleted(false);
						
					}
				}
				
				
			}
			else if (object instanceof POIOtherPropertyDto) {
				POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto)object;
				// Other property needs only a non-empty description.
				if((pOIOtherPropertyDto.getOtherPropertyDescription()  == null) || (pOIOtherPropertyDto.getOtherPropertyDescription().equals(""))) {
					if(firBaseDto.isFIRSubmitFired()) {
						JOptionPane.showMessageDialog(null, rbJLabel.getString("Property_validate_msg1")+" "+row+" "+rbJLabel.getString("Property_validate_msg2"), rbJLabel.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);
						flag= false;
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(6);
						break;
					}
					else {
						((POIOtherPropertyDto)object).setMandatoryFieldCompleted(false);
												
					}
				}
			}
			// incrementing row
			row++;
		}
		// flag turns false only on the submit path; without submit it stays true even when items
		// were marked incomplete, so callers learn about those rows from the marks on the DTOs.
		return flag;
	}
	
}
