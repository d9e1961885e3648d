/*
 * Manages the property information dialog for seized firearms and automobiles, and feeds a shared
 * property-of-interest table. saveFirArms runs a chain of checks, then copies the widget values
 * into a POIFireArmsDto and closes the dialog. Along the way it turns each selected display label
 * back into a numeric id through the lookup-map fields. automobileAddRow and firArmAddRow each
 * append one numbered row to propertyOfInterestTableModel, but only if a matching row is not
 * already there, and then set the DTO's delete flag. All three methods depend on widgets, maps and
 * crimeDetailsDto being filled in before they are called.
 */
package org.jalvovia.cas.state.offline.view.investigation;
import java.io.File;
import java.sql.Blob;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizure extends JDialog implements FIRInterface,JalvoviaConstants{

	/**
	 * Logger from the singleton accessor; saveFirArms writes to it at level 6 on entry.
	 */
	private JalvoviaLogger jalvoviaLogger= JalvoviaLogger.getInstance();
	/**
	 * Public, so it can be set from outside the class. When non-null, saveFirArms attaches this
	 * file and ignores any blob passed in.
	 */
	public File poiArmsFile=null;
	public File poiArmsFileDirectory=null;	
	/**
	 * Declared as a raw Map; saveFirArms uses it for the reverse lookup of the selected bore
	 * label.
	 */
	private Map propertyGeneralFireBoreMap;
	/**
	 * Lookup maps for the firearm combos. saveFirArms finds the key for the selected label with
	 * getKeyForValue and turns it into an Integer id.
	 */
	private Map<String,String> propertyGeneralFireCategoryMap;
	private Map<String,String> propertyGeneralFireArmsSubTypeMap;
	private Map<String,String> propertyGeneralFireMadeMap;
	private Map<String,String> propertyGeneralFireArmsTypeMap;
	private Map<String,String> propertyGeneralFireCountryDesignMap;
	private Map<String,String> propertyGeneralFireMakerMap;
	/**
	 * Table shared by both add-row methods. Each row holds a serial number, the category, a type
	 * label and a formatted value.
	 */
	private DefaultTableModel propertyOfInterestTableModel;
	/**
	 * Maps behind the category, nature and belongs combos. saveFirArms reverse-looks them up to
	 * store ids next to the labels.
	 */
	private Map<String,String> propertyPOICategoriesMap;
	private Map<String,String> natureMap;
	private Map<String,String> belongsMap;
	/**
	 * Disposed at the end of a save that passes every check.
	 */
	private JDialog propInfoJFrame;
	private JComboBox propInformationComboBox; // Property information 
	private JComboBox natureOfPropertySeizedCombo; // Property information : nature of property
	private JComboBox propBelongCombo; // Property information : belongs
	private JTextField actionTakenTextField;
	private JTextField estimatedRecoveredTextField;
	private JRadioButton perishableRadioButton;
	private JRadioButton nonPerishableRadioButton;
	private ResourceBundle resourceBundle;
	/**
	 * saveFirArms reads indices 0 to 6: weapon number, estimated value, model, quantity, identity,
	 * insurance company and insurance number.
	 */
	JTextField generalFireTxtFld[]=new JTextField[11];
	JTextField fileTypeTextField;
	/**
	 * Indices used by saveFirArms: 0 category, 1 type, 2 sub type, 3 made, 4 country, 5 maker, 6
	 * bore.
	 */
	JComboBox generalFireJCB[]=new JComboBox[7]; 
	JTextArea fileDescriptionArea=new JTextArea();
	/**
	 * One upload DTO kept for the dialog's life. Each save fills it in again and attaches the same
	 * instance to the firearm DTO.
	 */
	FileUploadDto poiArmsFileUploadDTO=new FileUploadDto();
	JTextField otherCartridgeTypetextField = new JTextField();
	JTextField otherMakeDetailtextField = new JTextField();
	JTextField otherBoreDetailtextField = new JTextField();
	/**
	 * Supplies the category column of new table rows, and is returned by saveFirArms.
	 */
	CrimeDetailsDto crimeDetailsDto;
	/**
	 * saveFirArms declares a local of the same name at its start, so inside that method the name
	 * refers to the local.
	 */
	private ViewUtils viewUtils = new ViewUtils();


	/**
	 * This method is used to add the row to the propertyOfInterest
	 * table after saving Automobile Property in popup window.
	 * @param automobileDto
	 */
	private void automobileAddRow(AutomobileDto automobileDto)
	{
		// A DTO with no category or no automobile type adds nothing and leaves the delete flag as
		// it was.
		if(automobileDto.getPropertyOfCategory() != null && automobileDto.getTypeOfAutomobile() != null)
		{
			Vector existingRows = propertyOfInterestTableModel.getDataVector();  
			// The duplicate check is given the category, automobile type and nature of the new
			// entry.
			Vector dataToInsert = new ViewUtils().convertToVector(
					new Object[]{ automobileDto.getPropertyOfCategory(),
							automobileDto.getTypeOfAutomobile(),
							automobileDto.getNatureOfProperty()});
			boolean isDataPresent=new ViewUtils().isTableModelAlreadyContainsData(existingRows,dataToInsert);
			if(!isDataPresent){
				// Stays an empty string when the estimate is null, empty or "0", so those cases
				// reach the row as "".
				String value="";
				if(automobileDto.getAutomobileEstimatedRuppes()!=null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())
						&& !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())){
					value=new ViewUtils().formatCurrency(String.valueOf(automobileDto.getAutomobileEstimatedRuppes()));
				}
				// The serial is the row count plus one, so the first row gets 1. The category cell
				// comes from crimeDetailsDto, not from the automobile DTO, and the delete flag is
				// set only when a row is actually added.
				propertyOfInterestTableModel.addRow(
						new Object[] {
								(propertyOfInterestTableModel.getRowCount()+1),
								crimeDetailsDto.getPropertyOfInterestDto().getPropertyCategory(),
								automobileDto.getTypeOfAutomobile(),
								new ViewUtils().formatCurrency(value)});
				//Property information : if save btn click set flag true
				automobileDto.setDeleteFlag(true);
			}
		}
	}

	
	/**
	 * This method is used to save the fire arm details from the property tab
	 * @param pOIFireArmsDto
	 * @param poiBlob
	 * @return the crime details
	 */
	public CrimeDetailsDto saveFirArms(POIFireArmsDto pOIFireArmsDto,Blob poiBlob)
	{
		jalvoviaLogger.log(6,"Inside  generalFireJBtn[0]"); 
		JALVOVIAOfflineValidation jalvoviaOfflineValidation=new JALVOVIAOfflineValidation();
		// The checks are nested. Common validation comes first, then the Made, Category, Type and
		// Sub type combos, then the Model field. The first failure skips all copying, leaves the
		// dialog open and still returns crimeDetailsDto.
		if(commonValidation())
		{
			if(jalvoviaOfflineValidation.isComboSelected(generalFireJCB[3],resourceBundle.getString("Invest_Made")))
			{
				if(jalvoviaOfflineValidation.isComboSelected(generalFireJCB[0],resourceBundle.getString("Invest_Category")))
					{
					if(jalvoviaOfflineValidation.isComboSelected(generalFireJCB[1],resourceBundle.getString("Invest_Type_of_Fire_Arm")))
					{
						if(jalvoviaOfflineValidation.isComboSelected(generalFireJCB[2],resourceBundle.getString("Invest_Sub_type_of_Fire_Arm")))
						{
							if(jalvoviaOfflineValidation.isEmptyTextField(generalFireTxtFld[2],resourceBundle.getString("Invest_Model")))
							{
								ViewUtils viewUtils=new ViewUtils();
								// Copies the three shared property-information selections as
								// labels. Their ids follow a few lines below.
								pOIFireArmsDto.setPropertyOfCategory( (String) propInformationComboBox.getSelectedItem());
								pOIFireArmsDto.setNatureOfProperty((String)natureOfPropertySeizedCombo.getSelectedItem());
								pOIFireArmsDto.setPropertyBelongs( (String) propBelongCombo.getSelectedItem());
								// If neither radio is selected, the flag keeps its earlier value.
								// If both were selected, the later assignment, "N", would win.
								if(perishableRadioButton.isSelected()){
									pOIFireArmsDto.setPerishableRadioButton("Y");
								}
								if(nonPerishableRadioButton.isSelected()){
									pOIFireArmsDto.setPerishableRadioButton("N");
								}
								pOIFireArmsDto.setActionTaken(actionTakenTextField.getText());
								// Each id is the map key whose value equals the selected combo
								// text.
								pOIFireArmsDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,(String) propInformationComboBox.getSelectedItem())));
								pOIFireArmsDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap,(String) natureOfPropertySeizedCombo.getSelectedItem())));
								pOIFireArmsDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap,(String) propBelongCombo.getSelectedItem())));
								pOIFireArmsDto.setFireArmsCategoryId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireCategoryMap,(String)generalFireJCB[0].getSelectedItem())));
								pOIFireArmsDto.setFireArmsType(generalFireJCB[1].getSelectedItem().toString());
								if(propertyGeneralFireArmsTypeMap != null)
									pOIFireArmsDto.setFireArmsTypeId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireArmsTypeMap,(String)generalFireJCB[1].getSelectedItem())));
								pOIFireArmsDto.setFireArmsSubType( String.valueOf(generalFireJCB[2].getSelectedItem()));
								if(!(generalFireJCB[2].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) || (generalFireJCB[2].getSelectedItem()!=null))
								{
									pOIFireArmsDto.setFireArmsSubTypeId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireArmsSubTypeMap,(String)generalFireJCB[2].getSelectedItem())));
									// The same lookup is repeated to compare with 40. The
									// free-text cartridge detail is copied only in that case;
									// otherwise it keeps its earlier value.
									int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyGeneralFireArmsSubTypeMap,generalFireJCB[2].getSelectedItem().toString()));
									if(key == 40)
									{	
										//other
										pOIFireArmsDto.setOtherCartridgesTypeDetail(otherCartridgeTypetextField.getText());
									}
								}
								if(!(generalFireJCB[3].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) || (generalFireJCB[3].getSelectedItem()!=null))
								{
									pOIFireArmsDto.setFireArmsMade(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireMadeMap,(String)generalFireJCB[3].getSelectedItem())));
								}
								pOIFireArmsDto.setFireArmsCountryId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireCountryDesignMap,(String)generalFireJCB[4].getSelectedItem())));
								pOIFireArmsDto.setFireArmsWeaponNo(generalFireTxtFld[0].getText());
							
								// Null, empty or "0" are stored as an empty string. Anything else
								// has its commas removed, so "1,25,000" is stored as "125000".
								if(generalFireTxtFld[1].getText()!=null && !"".equalsIgnoreCase(generalFireTxtFld[1].getText()) && !"0".equalsIgnoreCase(generalFireTxtFld[1].getText())){
									//This line is used to remove the comma from money format
									pOIFireArmsDto.setFireArmsEstimatedVlaue(generalFireTxtFld[1].getText().replaceAll(",", ""));
								}else{
									pOIFireArmsDto.setFireArmsEstimatedVlaue("");
								}
								//Common field for estimated recovered value
								if(estimatedRecoveredTextField.getText()!=null && !"".equalsIgnoreCase(estimatedRecoveredTextField.getText()) && !"0".equalsIgnoreCase(estimatedRecoveredTextField.getText())){
									//This line is used to remove the comma from money format
									pOIFireArmsDto.setFireArmsEstimatedRecoveredValue(estimatedRecoveredTextField.getText().replaceAll(",", ""));
								}else{
									// Same rule as the estimated value: "0" or an empty field is
									// stored as "".
									pOIFireArmsDto.setFireArmsEstimatedRecoveredValue("");
								}
								if(!(generalFireJCB[5].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) || (generalFireJCB[5].getSelectedItem()!=null))
								{
									pOIFireArmsDto.setFireArmsManufacturerId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireMakerMap,(String)generalFireJCB[5].getSelectedItem())));
									if((generalFireJCB[5].getSelectedItem()!=null) || ("".equals(generalFireJCB[5].getSelectedItem())))
									{
										// The other-make text is copied only when the maker key is
										// 26.
										int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyGeneralFireMakerMap,generalFireJCB[5].getSelectedItem().toString()));
										if(key == 26)
										{	
											//other
											pOIFireArmsDto.setOtherMakeDetail(otherMakeDetailtextField.getText());
										}	
									}
									
								}
								// Model is known to be non-empty here, because validation checked
								// it before any copying.
								pOIFireArmsDto.setFireArmsModel(generalFireTxtFld[2].getText());
								pOIFireArmsDto.setFireArmsboreName((generalFireJCB[6].getSelectedItem().toString()));
								if(!generalFireJCB[6].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) || (generalFireJCB[6].getSelectedItem()!=null))
								{
									pOIFireArmsDto.setFireArmsBoreId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireBoreMap,(String)generalFireJCB[6].getSelectedItem())));
									if((generalFireJCB[6].getSelectedItem()!=null) || ("".equals(generalFireJCB[6].getSelectedItem())))
									{
										// The other-bore text is copied only when the bore key is
										// 7.
										int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyGeneralFireBoreMap,generalFireJCB[6].getSelectedItem().toString()));
										if(key == 7)
										{	
											//other
											pOIFireArmsDto.setOtherBoreDetail(otherBoreDetailtextField.getText());
										}
									}
								}
								else
								{
									// Resets the bore to id 0 and clears the name that was set
									// just before this branch.
									pOIFireArmsDto.setFireArmsBoreId(0);
									pOIFireArmsDto.setFireArmsboreName("");
								}
								if(generalFireTxtFld[3].getText()!=null && !"".equals(generalFireTxtFld[3].getText()))
								{
									// An empty quantity leaves the DTO's value unchanged.
									// Non-numeric text such as "2a" makes Integer.parseInt throw
									// NumberFormatException.
									pOIFireArmsDto.setFireArmsQuantity(Integer.parseInt(generalFireTxtFld[3].getText()));
								}
								pOIFireArmsDto.setFireArmsIdentity(generalFireTxtFld[4].getText());
								pOIFireArmsDto.setFireArmsInsuranceCompany(generalFireTxtFld[5].getText());
								pOIFireArmsDto.setFireArmsInsuranceNumber(generalFireTxtFld[6].getText());
								// Uses the same map and selection as the category id, so both
								// fields carry the same number.
								pOIFireArmsDto.setPropertyTypeCode(Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap,(String) propInformationComboBox.getSelectedItem())));
								// A newly chosen file takes precedence over the existing blob.
								// With neither, no upload DTO is attached.
								if(poiArmsFile!=null)
								{
									poiArmsFileUploadDTO.setFile(poiArmsFile);
									poiArmsFileUploadDTO.setFileCurrentDirectory(poiArmsFileDirectory);
									poiArmsFileUploadDTO.setFileName(fileTypeTextField.getText());
									poiArmsFileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
									pOIFireArmsDto.setPoiArmsFileUploadedDTO(poiArmsFileUploadDTO);
								}
								else if( poiBlob !=null )
								{
									poiArmsFileUploadDTO.setUploadedFileBlob(poiBlob);
									poiArmsFileUploadDTO.setFileCurrentDirectory(poiArmsFileDirectory);
									poiArmsFileUploadDTO.setFileName(fileTypeTextField.getText());
									poiArmsFileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
									pOIFireArmsDto.setPoiArmsFileUploadedDTO(poiArmsFileUploadDTO);
								}
								// Runs whether or not a file or blob was attached, so the shared
								// upload DTO always gets the latest description.
								if(fileDescriptionArea.getText() !=null)
								{
									poiArmsFileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
								}
								// The category label stored here is what firArmAddRow later uses
								// in its duplicate check and in the row's type column.
								pOIFireArmsDto.setIsFireArmsSavedBtnClicked(true);
								pOIFireArmsDto.setFireArmsCategoryType((String) generalFireJCB[0].getSelectedItem());
								propInfoJFrame.dispose();
							}}}}}
		}
		// Returns the field unchanged, whether the save ran or validation stopped it.
		return crimeDetailsDto;
	}


	/**
	 * This method is used to add the row to the propertyOfInterest
	 * table after saving FireArm Property in popup window.
	 * @param pOIFireArmsDto
	 */
	private void firArmAddRow(POIFireArmsDto pOIFireArmsDto)
	{
		Vector existingRows = propertyOfInterestTableModel.getDataVector();  
		// The duplicate check is given the category, firearm category type and nature.
		Vector dataToInsert = new ViewUtils().convertToVector(
				new Object[]{ pOIFireArmsDto.getPropertyOfCategory(),
						pOIFireArmsDto.getFireArmsCategoryType(),
						pOIFireArmsDto.getNatureOfProperty()});
		boolean isDataPresent=new ViewUtils().isTableModelAlreadyContainsData(existingRows,dataToInsert);
		if(!isDataPresent){
			// Empty unless the stored estimate is non-empty and not "0". After saveFirArms it
			// holds the comma-free digits.
			String value="";
			if(pOIFireArmsDto.getFireArmsEstimatedVlaue()!=null && !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())
					&& !"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())){
				value=String.valueOf(pOIFireArmsDto.getFireArmsEstimatedVlaue());
			}

			// Appends a row with serial count plus one, the category from crimeDetailsDto, the
			// firearm category label and the formatted value. The delete flag is set only in this
			// branch.
			propertyOfInterestTableModel.addRow(
					new Object[] {
							(propertyOfInterestTableModel.getRowCount()+1),
							crimeDetailsDto.getPropertyOfInterestDto().getPropertyCategory(),
							pOIFireArmsDto.getFireArmsCategoryType(),
							new ViewUtils().formatCurrency(value)});
			//Property information : if save btn click set flag true
			pOIFireArmsDto.setDeleteFlag(true);
		}
	}

}
