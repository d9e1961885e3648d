/*
 * Handles the explosives part of a property-seizure form: it keeps a summary table of explosive
 * entries, checks the electrical and other-property inputs, and copies the explosive form fields
 * into a POIExplosivesDto on save. saveExplosive first runs the shared checks of the linked
 * PropertyInformationSeizure and then the explosive-specific ones, fills the DTO, attaches a file
 * or blob upload and closes the dialog. explAddRow appends a summary row unless a matching one
 * exists, while explUpdateAddRow overwrites the row at rowSelected, so that index must be set
 * before it is called. The label-to-key maps, the table model and one reused fileUploadDTO are
 * shared state.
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
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizureThree implements FIRInterface {

	JComboBox natureOfPropertySeizedCombo, propBelongCombo;

	JTextField actionTakenTextField;

	private JTextField[] electricalTxtFld;
	/**
	 * Index 0 holds the quantity, index 1 the estimated value and index 2 the uploaded file name,
	 * as saveExplosive reads them.
	 */
	JTextField[] explosiveTxtFld = new JTextField[6];
	/**
	 * Index 0 is the explosive type and index 1 the chemical or material; index 0 of each combo is
	 * treated as the unselected entry.
	 */
	JComboBox[] explosiveJCB = new JComboBox[3];
	/**
	 * Only the pair at index 1 is read, for the destroyed flag.
	 */
	JRadioButton[] explosiveRadBtnYes = new JRadioButton[3];
	JRadioButton[] explosiveRadBtnNo = new JRadioButton[3];

	private JTextArea otherPropertyJTextArea;
	JTextArea explosiveJTextArea, explosiveJTextArea1;
	FileUploadDto fileUploadDTO = new FileUploadDto();
	private File poiFile;
	private File poiFileDirectory;
	/**
	 * Table row that explUpdateAddRow overwrites.
	 */
	int rowSelected;
	JComboBox itemCombo, quantityMeasurementCombo;
	JRadioButton perishableradioButton, nonperishableradioButton;
	JTextField explosiveEstimatedRecoveredTextField;
	/**
	 * Like the other lookup maps, this is searched by displayed label to recover the key, which is
	 * then parsed into a numeric id.
	 */
	Map belongsMap;
	PropertyInformationSeizure propertyInformationSeizure;
	JComboBox propInfoYesJCB;
	Map propertyPOICategoriesMap;
	Map natureMap;
	private Map<String, String> propertyExplosiveMaterialMap;
	private Map<String, String> propertyExplosiveTypeMap;
	private JTextField explosiveChemicalsOthersDetail_Textfld;
	CrimeDetailsDto crimeDetailsDto;

	/**
	 * Columns are serial number, category, explosive type and formatted estimated value.
	 */
	private final DefaultTableModel propertyOfInterestTableModel;

	private void explAddRow(POIExplosivesDto pOIExplosivesDto) {

		// A row qualifies if both category and type are set, or if the estimate is non-empty and
		// not "0"; for example, a null category with estimate "500" still qualifies.
		if ((pOIExplosivesDto.getPropertyOfCategory() != null && pOIExplosivesDto.getExplosiveType() != null)
				|| (pOIExplosivesDto.getExplosivesEstimatedValues() != null
						&& !"".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())
						&& !"0".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues()))) {

			Vector existingRows = propertyOfInterestTableModel.getDataVector();
			Vector dataToInsert = new ViewUtils()
					.convertToVector(new Object[] { pOIExplosivesDto.getPropertyOfCategory(),
							pOIExplosivesDto.getExplosiveType(), pOIExplosivesDto.getNatureOfProperty(),
							pOIExplosivesDto.getExplosivesEstimatedValues() });

			// The duplicate check uses category, type, nature and raw estimate, which is not the
			// same set of values as the inserted row.
			boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);

			if (!isDataPresent) {
				// An estimate that is empty or "0" becomes a blank cell, so a zero value is never
				// shown as formatted currency.
				String value = "";
				if (pOIExplosivesDto.getExplosivesEstimatedValues() != null
						&& !"".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())
						&& !"0".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())) {
					value = String.valueOf(pOIExplosivesDto.getExplosivesEstimatedValues());
				}
				// The serial number continues from the current count: with two rows present, the
				// new row gets 3.
				propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTableModel.getRowCount() + 1,
						pOIExplosivesDto.getPropertyOfCategory(), pOIExplosivesDto.getExplosiveType(),

						new ViewUtils().formatCurrency(value) });
				// The delete flag is set only when a row is actually added.
				pOIExplosivesDto.setDeleteFlag(true);
			}
		}
	}

	private void explUpdateAddRow(POIExplosivesDto pOIExplosivesDto) {
		// Only columns 1 to 3 are rewritten, so the serial number in column 0 stays as it was.
		propertyOfInterestTableModel.setValueAt(pOIExplosivesDto.getPropertyOfCategory(), rowSelected, 1);

		propertyOfInterestTableModel.setValueAt(pOIExplosivesDto.getExplosiveType(), rowSelected, 2);

		// This uses the same empty-or-"0" rule as explAddRow, so an edit to "0" clears the value
		// cell.
		if (pOIExplosivesDto.getExplosivesEstimatedValues() != null
				&& !"".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())
				&& !"0".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())) {
			propertyOfInterestTableModel.setValueAt(
					new ViewUtils().formatCurrency(pOIExplosivesDto.getExplosivesEstimatedValues()), rowSelected, 3);
		} else {
			propertyOfInterestTableModel.setValueAt("", rowSelected, 3);
		}

	}

	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	private ResourceBundle rbJLabel;

	/**
	 * The checks run in order: item combo, then quantity, then make. The first failure ends the
	 * chain, so later fields are not checked until earlier ones pass.
	 */
	private boolean isElectricalPropertyValidated() {
		boolean isDataValidated = true;

		if (!(jalvoviaOfflineValidation.isComboSelected(itemCombo, rbJLabel.getString("Invest_Item_Name")))) {
			isDataValidated = false;
		} else if (!jalvoviaOfflineValidation.validateEmpty(electricalTxtFld[2], rbJLabel.getString("Invest_Quantity"))) {
			isDataValidated = false;
		} else if (!jalvoviaOfflineValidation.validateEmpty(electricalTxtFld[3],
				rbJLabel.getString("Invest_Make_Electricals"))) {
			isDataValidated = false;
		}

		return isDataValidated;
	}

	private boolean isOtherPropertyValidated() {
		boolean isDataValidated = true;
		
		// The label is the literal "Description" rather than a resource-bundle entry.
		if(!jalvoviaOfflineValidation.validateEmptyArea(otherPropertyJTextArea, "Description"))
		{
			 isDataValidated = false;
		}

		return isDataValidated;
	}

	/**
	 * Fills the passed DTO in place and always returns the crimeDetailsDto field, whether
	 * validation passed or not; callers cannot tell the outcome from the return value.
	 */
	public CrimeDetailsDto saveExplosive(POIExplosivesDto pOIExplosivesDto, Blob poiBlob) {
		JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();

		ViewUtils view = new ViewUtils();

		// The chemical key is resolved before validation because the "other" check needs it to
		// decide whether the detail text field is required.
		String others_Chemical_Type_Key = view.getKeyForValue(propertyExplosiveMaterialMap,
				explosiveJCB[1].getSelectedItem().toString());
		// Short-circuit order: the common form validation runs first, and each explosive check
		// runs only if the one before it passed.
		if (propertyInformationSeizure.commonValidation()
				&& cctnsofflineValidation.isComboSelected(explosiveJCB[0],
						rbJLabel.getString("Invest_Type_of_Explosive"))
				&& cctnsofflineValidation.isComboSelectedOther(explosiveJCB[1],
						rbJLabel.getString("explosiveChemicalsOthersDetail"), others_Chemical_Type_Key,
						explosiveChemicalsOthersDetail_Textfld, "40")
				&& jalvoviaOfflineValidation.minLengthValidation(2,
						rbJLabel.getString("explosiveChemicalsOthersDetail"),
						explosiveChemicalsOthersDetail_Textfld)) {
			ViewUtils viewUtils = new ViewUtils();

			pOIExplosivesDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
			pOIExplosivesDto.setNatureOfProperty((String) natureOfPropertySeizedCombo.getSelectedItem());
			pOIExplosivesDto.setPropertyBelongs((String) propBelongCombo.getSelectedItem());
			// If neither radio button is selected, the DTO keeps whatever perishable value it
			// already had.
			if (perishableradioButton.isSelected()) {
				pOIExplosivesDto.setPerishableRadioButton("Y");
			}
			if (nonperishableradioButton.isSelected()) {
				pOIExplosivesDto.setPerishableRadioButton("N");
			}
			pOIExplosivesDto.setActionTaken(actionTakenTextField.getText());
			// Each id is found by reverse lookup of the displayed label in its map and then parsed
			// as an integer.
			pOIExplosivesDto.setNatureOfPropertyId(
					Integer.valueOf(new ViewUtils().getKeyForValue(natureMap, (String) natureOfPropertySeizedCombo.getSelectedItem())));
			pOIExplosivesDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String) propBelongCombo.getSelectedItem())));
			pOIExplosivesDto.setPropertyOfCategoryId(Integer.parseInt(new ViewUtils()
					.getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
			pOIExplosivesDto.setExplosiveType((String) explosiveJCB[0].getSelectedItem());
			// With the first entry selected, no type id is written and the DTO keeps its previous
			// id.
			if (explosiveJCB[0].getSelectedIndex() != 0) {
				pOIExplosivesDto.setExplosivesTypeId(Integer.valueOf(viewUtils.getKeyForValue(propertyExplosiveTypeMap,
						(String) explosiveJCB[0].getSelectedItem())));
			}

			if (explosiveJCB[1].getSelectedIndex() != 0 && explosiveJCB[1].getSelectedItem() != null) {
				pOIExplosivesDto.setExplosivesChemicalId(
						Integer.valueOf(viewUtils.getKeyForValue(propertyExplosiveMaterialMap, (String) explosiveJCB[1].getSelectedItem())));
			}
			// An empty field is stored as "" rather than left as it was.
			if (explosiveTxtFld[0].getText() != null && !"".equals(explosiveTxtFld[0].getText())) {
				pOIExplosivesDto.setExplosivesQuantity(explosiveTxtFld[0].getText());
			} else {
				pOIExplosivesDto.setExplosivesQuantity("");
			}

			if (explosiveChemicalsOthersDetail_Textfld.getText() != null
					&& !"".equals(explosiveChemicalsOthersDetail_Textfld.getText())) {
				pOIExplosivesDto.setOthersChemicalDetails(explosiveChemicalsOthersDetail_Textfld.getText());
			} else {
				pOIExplosivesDto.setOthersChemicalDetails("");
			}
			// The placeholder text comes from JALVOVIA_SELECT_COMBO and is stored as "".
			if (quantityMeasurementCombo.getSelectedItem() != null && !quantityMeasurementCombo.getSelectedItem()
					.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

				pOIExplosivesDto.setQuantityMeasurement(quantityMeasurementCombo.getSelectedItem().toString());
			} else {
				pOIExplosivesDto.setQuantityMeasurement("");
			}
			if (explosiveTxtFld[1].getText() != null && !"".equals(explosiveTxtFld[1].getText())) {
				// Commas are removed, so "1,25,000" is stored as "125000"; the table shows the
				// formatted form.
				pOIExplosivesDto.setExplosivesEstimatedValues(explosiveTxtFld[1].getText().replaceAll(",", ""));
			} else {
				pOIExplosivesDto.setExplosivesEstimatedValues("");
			}
			if (explosiveEstimatedRecoveredTextField.getText() != null
					&& !"".equals(explosiveEstimatedRecoveredTextField.getText())) {
				pOIExplosivesDto.setEstimatedValueRecovered(explosiveEstimatedRecoveredTextField.getText().replaceAll(",", ""));
			} else {
				pOIExplosivesDto.setEstimatedValueRecovered("");
			}

			// As with the perishable flag, leaving both buttons unselected keeps the previous
			// destroyed value.
			if (explosiveRadBtnYes[1].isSelected()) {
				pOIExplosivesDto.setExplosivesIsDestroyed('Y');
			}
			if (explosiveRadBtnNo[1].isSelected()) {
				pOIExplosivesDto.setExplosivesIsDestroyed('N');
			}
			pOIExplosivesDto.setExplosivesSources(explosiveJTextArea.getText());
			pOIExplosivesDto.setIsExplosiveSavedBtnCliked(true);
			// A file picked from disk takes priority over an existing blob; if both are null, no
			// upload is attached to the DTO.
			if (poiFile != null) {
				fileUploadDTO.setFile(poiFile);
				fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
				fileUploadDTO.setFileName(explosiveTxtFld[2].getText());
				fileUploadDTO.setFileUploadedDescription(explosiveJTextArea1.getText());
				pOIExplosivesDto.setFileUploadDto(fileUploadDTO);
				// The same FileUploadDto instance is set under both DTO properties.
				pOIExplosivesDto.setPoiexplosivesFileUploadDTO(fileUploadDTO);
			} else if (poiBlob != null) {
				fileUploadDTO.setUploadedFileBlob(poiBlob);
				fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
				fileUploadDTO.setFileName(explosiveTxtFld[2].getText());
				fileUploadDTO.setFileUploadedDescription(explosiveJTextArea1.getText());
				pOIExplosivesDto.setFileUploadDto(fileUploadDTO);
				pOIExplosivesDto.setPoiexplosivesFileUploadDTO(fileUploadDTO);
			}
			// The description is copied even when no file or blob was attached, so the shared
			// fileUploadDTO still records it.
			if (!explosiveJTextArea1.getText().isEmpty()) {
				fileUploadDTO.setFileUploadedDescription(explosiveJTextArea1.getText());
			}
			// The dialog closes only after validation passes; if any check fails, it stays open
			// for correction.
			propInfoJFrame.dispose();
		}
		return crimeDetailsDto;
	}

	/**
	 * Despite its name, this is the JDialog that holds the explosive form, and it is closed after
	 * a successful save.
	 */
	private final JDialog propInfoJFrame;
}
