/*
 * Collects the details of one seized firearm from Swing controls into a POIFireArmsDto and lists
 * saved firearms in table models. fireArmsSubSave reads every combo box, radio button and text
 * field. It turns the displayed labels back into numeric ids through viewUtils.getKeyForValue and
 * the lookup maps held in fields. It then attaches a chosen file or a stored blob, marks the DTO
 * for insertion and closes the dialog. firArmAddRow and firArmAddRowNew each append a summary row
 * to their own table model only when no row with the same category, firearm type and nature
 * exists. commonList and rowSelected identify the entry being edited.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.io.File;
import java.sql.Blob;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * A dialog whose fields hold the input controls, the label-to-id lookup maps and the edit position
 * used when a firearm entry is saved.
 */
public class PropertyInformationSeizure extends JDialog implements FIRInterface{

	/**
	 * When non-null, save attaches this file in preference to any blob passed in, together with
	 * poiArmsFileDirectory.
	 */
	public File poiArmsFile = null;
	public File poiArmsFileDirectory = null;
	/**
	 * Each firearm lookup map is searched by value through getKeyForValue, so a displayed label
	 * yields the key that is parsed as the stored id.
	 */
	private Map<String, String> propertyGeneralFireCategoryMap;
	private Map<String, String> propertyGeneralFireArmsSubTypeMap;
	private Map<String, String> propertyGeneralFireMadeMap;
	private Map<String, String> propertyGeneralFireArmsTypeMap;
	private Map<String, String> propertyGeneralFireCountryDesignMap;
	private Map<String, String> propertyGeneralFireMakerMap;
	private DefaultTableModel propertyOfInterestTableModel;
	private DefaultTableModel propertyDetailTableMOdelNew;
	/**
	 * Raw maps used for the category, nature and belongs ids; their values must match the combo
	 * labels for the lookup to return a key.
	 */
	private Map propertyPOICategoriesMap;
	private Map natureMap;
	private Map belongsMap;
	private JDialog propInfoJFrame;
	JTextArea remarksTextAreaProp;
	public JComboBox propInfoYesJCB;
	public JComboBox natureOfPropertySeizedCombo;
	public JComboBox propBelongCombo;
	private JTextField keepingValuablePropTextField;
	private JTextField disposalOfPerishableTextField;
	private JRadioButton identificationReqYesButton;
	private JRadioButton identificationReqNoButton;
	private JRadioButton signatureObtainedPocketButton;
	private JRadioButton signatureObtainedBodyButton;
	private JRadioButton perishableRadioButton;
	private JRadioButton nonPerishableRadioButton;
	PropertySeizureBaseDto propertySeizureBaseDto;
	/**
	 * Save reads index 0 as weapon number, 2 as model, 3 as quantity, 4 as identity, 5 as
	 * insurance company and 6 as insurance number.
	 */
	JTextField[] generalFireTxtFld = new JTextField[11];
	JTextField fileTypeTextField;
	JTextField estimatedRecoveredTextField;
	/**
	 * Save reads index 0 as category, 1 as type, 2 as sub type, 3 as made, 4 as country of design,
	 * 5 as maker and 6 as bore.
	 */
	JComboBox[] generalFireJCB = new JComboBox[7];
	JTextArea fileDescriptionArea = new JTextArea();
	/**
	 * Stored firearm DTOs; rowSelected is the index in this list of the entry being edited.
	 */
	List commonList;
	/**
	 * One upload object shared by every save from this dialog, so each attachment reuses and
	 * overwrites the same instance.
	 */
	FileUploadDto poiArmsFileUploadDTO = new FileUploadDto();
	int rowSelected;
	Map propertyGeneralFireBoreMap;
	JTextArea armsRemarksTextArea;
	
	private ViewUtils viewUtils = new ViewUtils();

	/**
	 * Copies the whole form into pOIFireArmsDto_, or into the stored entry when the passed DTO is
	 * flagged as populated. poiBlob_ is used only when no new file was chosen.
	 */
	private void fireArmsSubSave(POIFireArmsDto pOIFireArmsDto_, Blob poiBlob_) {
	
		// An already populated DTO is being edited: take the stored one and blank out its slots
		if (pOIFireArmsDto_.isIsObjectPopulated()) {
			// The stored DTO is reused as the target, while its slots in commonList and, when
			// found, in the base DTO's firearm list get fresh empty objects.
			pOIFireArmsDto_ = (POIFireArmsDto) commonList.get(rowSelected);
			commonList.set(rowSelected, new POIFireArmsDto());
			// indexOf returns -1 when the object is absent, and in that case the base list is left
			// unchanged.
			int ik = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().indexOf(pOIFireArmsDto_);
			if (ik >= 0) {
				propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().set(ik, new POIFireArmsDto());
			}
			pOIFireArmsDto_.setIsObjectPopulated(false);
		}

		// The labels are stored as shown; the matching ids are set below only when a selection
		// exists, so a null selection leaves the previous id in place.
		pOIFireArmsDto_.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
		pOIFireArmsDto_.setNatureOfProperty((String)natureOfPropertySeizedCombo.getSelectedItem());
		pOIFireArmsDto_.setPropertyBelongs((String)propBelongCombo.getSelectedItem());
		
		if (propInfoYesJCB.getSelectedItem() != null)
			pOIFireArmsDto_.setPropertyOfCategoryId(Integer.valueOf(viewUtils.getKeyForValue(
					propertyPOICategoriesMap, (String) propInfoYesJCB
							.getSelectedItem())));

		if (natureOfPropertySeizedCombo.getSelectedItem() != null)
			pOIFireArmsDto_.setNatureOfPropertyId(Integer.valueOf(viewUtils.getKeyForValue(
					natureMap, (String) natureOfPropertySeizedCombo
							.getSelectedItem())));

		if (propBelongCombo.getSelectedItem() != null)
			pOIFireArmsDto_.setPropertyBelongsId(Integer.valueOf(viewUtils.getKeyForValue(
					belongsMap, (String) propBelongCombo
							.getSelectedItem())));
		
		// With neither radio button selected, the perishable flag keeps whatever value the DTO
		// already had; identification and signature behave the same way.
		if (perishableRadioButton.isSelected()) {
			pOIFireArmsDto_.setPerishableRadioButton("Y");
		}
		if (nonPerishableRadioButton.isSelected()) {
			pOIFireArmsDto_.setPerishableRadioButton("N");
		}

		pOIFireArmsDto_.setDisposalOfPerishable(disposalOfPerishableTextField
				.getText());
		if (identificationReqYesButton.isSelected()) {
			pOIFireArmsDto_.setIdentificationReq("Y");
		}
		if (identificationReqNoButton.isSelected()) {
			pOIFireArmsDto_.setIdentificationReq("N");

		}
		pOIFireArmsDto_.setKeepingValuable(keepingValuablePropTextField
				.getText());
		pOIFireArmsDto_.setRemarks(remarksTextAreaProp.getText());
		// Signature is coded "P" for the pocket option and "B" for the body option.
		if (signatureObtainedPocketButton.isSelected())
			pOIFireArmsDto_.setSignatureObtained("P");
		if (signatureObtainedBodyButton.isSelected())
			pOIFireArmsDto_.setSignatureObtained("B");

		if (generalFireJCB[0].getSelectedItem() != null) {
			pOIFireArmsDto_.setFireArmsCategoryType(generalFireJCB[0]
					.getSelectedItem().toString());
		} else {
			pOIFireArmsDto_.setFireArmsCategoryType("");

		}
		// The placeholder entry named by JALVOVIA_SELECT_COMBO counts as no selection. The id becomes
		// 0 and the type text set just above is cleared again.
		if(generalFireJCB[0].getSelectedItem() != null && !generalFireJCB[0].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))
			pOIFireArmsDto_.setFireArmsCategoryId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireCategoryMap,
				(String) generalFireJCB[0].getSelectedItem())));
		else{
			pOIFireArmsDto_.setFireArmsCategoryId(0);
			pOIFireArmsDto_.setFireArmsCategoryType("");
		}
			
		// The type id is written only when the type map exists; otherwise the DTO keeps its
		// earlier type id.
		if (propertyGeneralFireArmsTypeMap != null){
			if(generalFireJCB[1].getSelectedItem() != null && !generalFireJCB[1].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))
				pOIFireArmsDto_.setFireArmsTypeId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireArmsTypeMap,
						(String) generalFireJCB[1].getSelectedItem())));
			else
				pOIFireArmsDto_.setFireArmsTypeId(0);		
		}

		// Sub type also treats an empty string as no selection, so a blank entry gives id 0
		// instead of a lookup.
		if (generalFireJCB[2].getSelectedItem() != null && !generalFireJCB[2].getSelectedItem().equals("") && !generalFireJCB[2].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))
			pOIFireArmsDto_.setFireArmsSubTypeId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireArmsSubTypeMap,
					(String) generalFireJCB[2].getSelectedItem())));
		else
			pOIFireArmsDto_.setFireArmsSubTypeId(0);

		if (generalFireJCB[3].getSelectedItem() != null && !generalFireJCB[3].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))
			pOIFireArmsDto_.setFireArmsMade(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireMadeMap,
					(String) generalFireJCB[3].getSelectedItem())));
		else
			pOIFireArmsDto_.setFireArmsMade(0);

		// Country has no placeholder check: any non-null label is looked up, and the country name
		// is set only in that branch.
		if (generalFireJCB[4].getSelectedItem() != null) {
			pOIFireArmsDto_.setFireArmsCountryId(Integer.valueOf(viewUtils.getKeyForValue(
					propertyGeneralFireCountryDesignMap,
					(String) generalFireJCB[4].getSelectedItem())));
			pOIFireArmsDto_.setFireArmsCountry((String) generalFireJCB[4]
					.getSelectedItem());
		} else
			pOIFireArmsDto_.setFireArmsCountryId(0);

		// Empty text fields are stored as "" instead of the field's text, so the DTO never
		// receives null from them.
		if (!(generalFireTxtFld[0].getText()).isEmpty()) {
			pOIFireArmsDto_.setFireArmsWeaponNo(generalFireTxtFld[0].getText());
		} else {
			pOIFireArmsDto_.setFireArmsWeaponNo("");
		}
		// Commas are removed before storing, so "1,25,000" is stored as "125000".
		if(!estimatedRecoveredTextField.getText().isEmpty()){
			pOIFireArmsDto_.setFireArmsEstimatedRecoveredValue(estimatedRecoveredTextField.getText().replaceAll(",",""));
		}else{
			pOIFireArmsDto_.setFireArmsEstimatedRecoveredValue("");
		}
		// The maker name is set only when a real maker is chosen; otherwise only the id is reset
		// to 0.
		if (generalFireJCB[5].getSelectedItem() != null && !generalFireJCB[5].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
			pOIFireArmsDto_.setFireArmsManufacturerId(Integer.valueOf(viewUtils.getKeyForValue(
					propertyGeneralFireMakerMap, (String) generalFireJCB[5]
							.getSelectedItem())));
			pOIFireArmsDto_.setFireArmsManufacturerName(generalFireJCB[5].getSelectedItem().toString());}
		else
			pOIFireArmsDto_.setFireArmsManufacturerId(0);
				
		pOIFireArmsDto_.setFireArmsModel(generalFireTxtFld[2].getText());
		
		// A null or placeholder bore gives id 0; the bore name is written again from the combo on
		// the next line in both cases.
		if(generalFireJCB[6].getSelectedItem() == null || generalFireJCB[6].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){
			pOIFireArmsDto_.setFireArmsBoreId(0);
			pOIFireArmsDto_.setFireArmsboreName("");
		} else{
			pOIFireArmsDto_.setFireArmsBoreId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireBoreMap,
					(String)generalFireJCB[6].getSelectedItem())));
		}
		pOIFireArmsDto_.setFireArmsboreName(generalFireJCB[6].getSelectedItem().toString());

		// Non-digit quantity text makes parseInt throw NumberFormatException, so the method ends
		// before the dialog is disposed.
		if (!generalFireTxtFld[3].getText().isEmpty()) {
			pOIFireArmsDto_.setFireArmsQuantity(Integer
					.parseInt(generalFireTxtFld[3].getText()));
		} else {
			pOIFireArmsDto_.setFireArmsQuantity(0);
		}
		
		if (!generalFireTxtFld[4].getText().isEmpty()) {
			pOIFireArmsDto_.setFireArmsIdentity(generalFireTxtFld[4].getText());
		} else {
			pOIFireArmsDto_.setFireArmsIdentity("");
		}

		if (!generalFireTxtFld[5].getText().isEmpty()) {
			pOIFireArmsDto_.setFireArmsInsuranceCompany(generalFireTxtFld[5]
					.getText());
		} else {
			pOIFireArmsDto_.setFireArmsInsuranceCompany("");
		}

		if (!generalFireTxtFld[6].getText().isEmpty()) {
			pOIFireArmsDto_.setFireArmsInsuranceNumber(generalFireTxtFld[6]
					.getText());
		} else {
			pOIFireArmsDto_.setFireArmsInsuranceNumber("");
		}
		// The property type code uses the same category lookup as the category id above.
		pOIFireArmsDto_.setPropertyTypeCode(Integer.valueOf(viewUtils.getKeyForValue(
				propertyPOICategoriesMap, (String) propInfoYesJCB
						.getSelectedItem())));
		// Name and description go into the DTO's current upload object, which the file or blob
		// branch below may replace with the shared one.
		if (!fileTypeTextField.getText().isEmpty()) {
			pOIFireArmsDto_.getPoiArmsFileUploadedDTO().setFileName(
					fileTypeTextField.getText());
		} else {
			pOIFireArmsDto_.getPoiArmsFileUploadedDTO().setFileName("");
		}
		if (!fileDescriptionArea.getText().isEmpty()) {
			pOIFireArmsDto_.getPoiArmsFileUploadedDTO()
					.setFileUploadedDescription(fileDescriptionArea.getText());
		} else {
			pOIFireArmsDto_.getPoiArmsFileUploadedDTO()
					.setFileUploadedDescription("");
		}
		
		if (!armsRemarksTextArea.getText().isEmpty() && armsRemarksTextArea.getText() != null  ) {
			pOIFireArmsDto_.setArmsRemarks(armsRemarksTextArea.getText());
		} else {
			pOIFireArmsDto_.setArmsRemarks("");
		}
		
		// A newly chosen file wins over the blob; with neither, the DTO keeps its own upload
		// object filled above.
		if (poiArmsFile != null) {
			poiArmsFileUploadDTO.setFile(poiArmsFile);
			poiArmsFileUploadDTO.setFileCurrentDirectory(poiArmsFileDirectory);
			poiArmsFileUploadDTO.setFileName(fileTypeTextField.getText());
			poiArmsFileUploadDTO.setFileUploadedDescription(fileDescriptionArea
					.getText());
			pOIFireArmsDto_.setPoiArmsFileUploadedDTO(poiArmsFileUploadDTO);
		} else if (poiBlob_ != null) {
			poiArmsFileUploadDTO.setUploadedFileBlob(poiBlob_);
			poiArmsFileUploadDTO.setFileCurrentDirectory(poiArmsFileDirectory);
			poiArmsFileUploadDTO.setFileName(fileTypeTextField.getText());
			poiArmsFileUploadDTO.setFileUploadedDescription(fileDescriptionArea
					.getText());
			pOIFireArmsDto_.setPoiArmsFileUploadedDTO(poiArmsFileUploadDTO);
		}
		// The shared upload object gets the description even when it was not attached to this DTO.
		if(fileDescriptionArea.getText()!= null)
		poiArmsFileUploadDTO.setFileUploadedDescription(fileDescriptionArea
				.getText());
		// The flags mark the entry as saved and pending insertion before the dialog closes.
		// fireArmsType takes the raw category combo label, placeholder included.
		pOIFireArmsDto_.setIsFireArmsSavedBtnClicked(true);
		pOIFireArmsDto_.setFireArmsType((String)generalFireJCB[0].getSelectedItem());
		pOIFireArmsDto_.setIsToBeInserted(true);
		propInfoJFrame.dispose();
	}

	

	/**
	 * Adds a summary row to propertyOfInterestTableModel unless viewUtils finds an existing row
	 * matching category, firearm type and nature.
	 */
	private void firArmAddRow(POIFireArmsDto pOIFireArmsDto_) {
		Vector existingRows = propertyOfInterestTableModel.getDataVector();
		Vector dataToInsert = viewUtils.convertToVector(new Object[] {
				pOIFireArmsDto_.getPropertyOfCategory(),
				pOIFireArmsDto_.getFireArmsType(),
				pOIFireArmsDto_.getNatureOfProperty() });
		boolean isDataPresent = viewUtils
				.isTableModelAlreadyContainsData(existingRows, dataToInsert);
		if (!isDataPresent) {
			// The estimate is formatted as currency only when present; otherwise the value cell
			// stays empty.
			String estimated = pOIFireArmsDto_.getFireArmsEstimatedVlaue();
			String estiValue = "";
			if (estimated != null && !estimated.isEmpty()) {
				estiValue = viewUtils.formatCurrency(pOIFireArmsDto_.getFireArmsEstimatedVlaue());
			}
			
			// The serial column is the current row count plus one, so a model with 2 rows gets
			// serial 3. The placeholder text is removed from each label, and the date column comes
			// from DB_SERVER_DATE.
			propertyOfInterestTableModel
					.addRow(new Object[] {
							propertyOfInterestTableModel.getRowCount() + 1,
							propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),""),
							pOIFireArmsDto_.getFireArmsType().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),""),
							pOIFireArmsDto_.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),""),
							estiValue,
							JalvoviaFormatUtils.getDateForDisplayInGD(
									JalvoviaFormatUtils.DB_SERVER_DATE),
							Boolean.FALSE });
			// The delete flag is set only when a row was actually added.
			pOIFireArmsDto_.setDeleteFlag(true);
		}
	}
	
	/**
	 * Same duplicate check and serial numbering as firArmAddRow, but for
	 * propertyDetailTableMOdelNew, with only serial, category, type and nature columns.
	 */
	private void firArmAddRowNew(POIFireArmsDto pOIFireArmsDto_) {
		Vector existingRows = propertyDetailTableMOdelNew.getDataVector();
		Vector dataToInsert = viewUtils.convertToVector(new Object[] {
				pOIFireArmsDto_.getPropertyOfCategory(),
				pOIFireArmsDto_.getFireArmsType(),
				pOIFireArmsDto_.getNatureOfProperty() });
		boolean isDataPresent = viewUtils
				.isTableModelAlreadyContainsData(existingRows, dataToInsert);
		if (!isDataPresent) {
			String estimated = pOIFireArmsDto_.getFireArmsEstimatedRecoveredValue();
			String estiValue = "";
			if (estimated != null && !estimated.isEmpty()) {
				estiValue = viewUtils.formatCurrency(pOIFireArmsDto_.getFireArmsEstimatedRecoveredValue());
			}
			
			propertyDetailTableMOdelNew
					.addRow(new Object[] {
							propertyDetailTableMOdelNew.getRowCount() + 1,
							propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),""),
							pOIFireArmsDto_.getFireArmsType().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),""),
							pOIFireArmsDto_.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),"") });
			// As in firArmAddRow, the flag is set only for a newly added row.
			pOIFireArmsDto_.setDeleteFlag(true);
		}
	}
	
}
