/*
 * Drives the jewellery entry dialog of a property seizure form in Swing, turning widget selections
 * into POIJewelryDto objects and listing them in table models. jewelrySelected builds the shared
 * jewellery panel and, in edit mode, loads the entry at rowSelected from commonList. saveJewelry
 * validates according to mode and hands off to saveJewelrySub, which copies the widget state held
 * in this object's fields into a DTO and closes the dialog. The add-row methods then append that
 * DTO to one of two table models, while the update methods overwrite row rowSelected. commonList
 * and rowSelected are shared by every step, so they must point at the same entry throughout an
 * edit.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.Dimension;
import java.sql.Blob;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.JewelleryCommonPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizureThree implements FIRInterface {


	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	PropertySeizureBaseDto propertySeizureBaseDto;
	private final DefaultTableModel propertyOfInterestTableModel;
	private final JDialog propInfoJFrame;
	JComboBox propInfoYesJCB;
	private ResourceBundle rbJLabel;
	PropertyInformationSeizure propertyInformationSeizure;

	Map propertyPOICategoriesMap;

	Map natureMap;
	Map belongsMap;

	JComboBox natureOfPropertySeizedCombo;
	JComboBox propBelongCombo;

	JRadioButton identificationReqYesButton;
	JRadioButton identificationReqNoButton;
	JRadioButton signatureObtainedPocketButton;
	JRadioButton signatureObtainedBodyButton;
	List commonList;

	JTextField keepingValuablePropTextField;
	JTextField disposalOfPerishableTextField;
	JTextField idNumberTextField;
	JTextArea jewelryJTextArea;
	/**
	 * Seven jewellery text fields; validateJewelry reads index 0 as the quantity and checks index
	 * 1 with validateCheckDot.
	 */
	JTextField[] jewelryTxtFld = new JTextField[7];
	JComboBox jewelryJCB;
	boolean isEdit = false;
	/**
	 * Used both as an index into commonList and as the table row that the update methods
	 * overwrite, so the list order must match the table row order.
	 */
	int rowSelected;
	ButtonGroup idGrp;
	ButtonGroup keepingGrp;
	ButtonGroup dispGrp;
	DefaultTableModel propertyDetailTableMOdelNew;
	JTextArea remarksTextAreaProp;
	ButtonGroup perishableButtonGroup;
	JRadioButton perishableRadioButton;

	JRadioButton nonPerishableRadioButton;
	private JewelleryCommonPanel jewelleryCommonPanel;

	/**
	 * jewelry change listener handler
	 */

	public void jewelrySelected(final List commonList,
			final Map propertyPOICategoriesMap, JPanel jewelryJPanel,
			final PropertySeizureBaseDto propertySeizureBaseDto,
			final JComboBox propInfoYesJCB,
			final JComboBox natureOfPropertySeizedCombo,
			final JComboBox propBelongCombo,
			final JTextField disposalOfPerishableTextField,
			final JRadioButton identificationReqNoButton,
			final JRadioButton identificationReqYesButton,
			final JTextField keepingValuablePropTextField,
			final JRadioButton signatureObtainedPocketButton,
			final JRadioButton signatureObtainedBodyButton,
			final Map natureMap, final Map belongsMap,
			final JTextArea remarksTextAreaProp,
			final JRadioButton perishableRadioButton,
			final JRadioButton nonPerishableRadioButton, boolean isEdit) {
		// Only propertyPOICategoriesMap and isEdit are copied into fields below; saveJewelrySub
		// reads the other widgets from this object's fields, not from these parameters.
		jalvoviaLogger
				.log(6,
						"Inside jewelrySelected(final Map propertyPOICategoriesMap, JPanel jewelryJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");

		this.propertyPOICategoriesMap = propertyPOICategoriesMap;
		this.isEdit = isEdit;
		// The panel is given this object as a callback target, along with a mix of fields
		// (idNumberTextField, the button groups, rowSelected) and the caller's widgets.
		jewelleryCommonPanel = new JewelleryCommonPanel(jewelryJPanel, this,
				propInfoJFrame, commonList, rowSelected, propertySeizureBaseDto,
				propInfoYesJCB, natureOfPropertySeizedCombo, propBelongCombo,
				idNumberTextField, idGrp, keepingGrp, dispGrp,
				perishableButtonGroup, remarksTextAreaProp,
				identificationReqNoButton, identificationReqYesButton,
				signatureObtainedPocketButton, signatureObtainedBodyButton,
				disposalOfPerishableTextField, perishableRadioButton,
				nonPerishableRadioButton);
		// The "SEIZURE" context tells the shared panel which form it is building for.
		String value = "SEIZURE";
		JPanel panel = jewelleryCommonPanel.JewelleryCommonPanelforPOI(value,
				isEdit);
		panel.setPreferredSize(new Dimension(1550, 300));
		panel.setBackground(Color.WHITE);
		jewelryJPanel.add(panel);
		// A Swing component has only one parent, so wrapping the panel here moves it from
		// jewelryJPanel into the scroll pane's viewport, and it is shown through the scroll pane.
		final JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(
				panel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// Absolute bounds only take effect when jewelryJPanel has no layout manager; the 1000-wide
		// view scrolls over the 1550-wide panel.
		otherDetailsUploadTableScrollPane.setBounds(0, 50, 1000, 300);
		jewelryJPanel.add(otherDetailsUploadTableScrollPane);
		if (isEdit) {
			try {
				// In edit mode the DTO at rowSelected is loaded into the form and the panel's own
				// table. An out-of-range index or a non-jewellery entry ends up in the catch
				// block, which logs it and leaves the panel empty.
				POIJewelryDto pOIJewelryDto = (POIJewelryDto) commonList
						.get(rowSelected);
				setJewelry(pOIJewelryDto, isEdit);
				jewelleryCommonPanel.setJewelryDetailsInTable(pOIJewelryDto,
						isEdit);
			} catch (Exception e) {
				e.printStackTrace();
				jalvoviaLogger.log(7, e);
			}
		}
	}

	/**
	 * jewelry add row to table
	 */
	public void jewelAddRow(POIJewelryDto pOIJewelryDto) {
		// The widget values are saved into the DTO before the category null check, so the row
		// reflects the current selections.
		saveJewelrySub(pOIJewelryDto);
		if (pOIJewelryDto.getPropertyOfCategory() != null) {
			// A duplicate is a row whose category, jewellery type and nature match the new entry;
			// if one is found, nothing is added and the delete flag is left unchanged.
			Vector existingRows = propertyOfInterestTableModel
					.getDataVector();
			Vector dataToInsert = new ViewUtils().convertToVector(new Object[] {
					pOIJewelryDto.getPropertyOfCategory(),
					pOIJewelryDto.getJewelryType(),
					pOIJewelryDto.getNatureOfProperty() });
			boolean isDataPresent = new ViewUtils()
					.isTableModelAlreadyContainsData(existingRows, dataToInsert);
			if (!isDataPresent) {
				// A blank or null estimate leaves the cell as "", so formatCurrency is never given
				// an empty value.
				String estimated = pOIJewelryDto
						.getJewelryEstimatedValue();
				String estiValue = "";
				if (null != estimated && !estimated.isEmpty()) {
					estiValue = new ViewUtils()
							.formatCurrency(pOIJewelryDto
									.getJewelryEstimatedValue());
				}
				// The first column is a 1-based serial number: with 2 rows already present, the
				// new row is numbered 3. The combo placeholder text is removed from each label so
				// an unselected combo shows as blank. The row ends with today's display date and
				// an unticked Boolean.
				propertyOfInterestTableModel
						.addRow(new Object[] {
								propertyOfInterestTableModel.getRowCount() + 1,
								pOIJewelryDto
										.getPropertyOfCategory()
										.replace(
												CCTNSAPP.getCommonProperties()
														.getProperty(
																"JALVOVIA_SELECT_COMBO"),
												""),
								pOIJewelryDto
										.getJewelryType()
										.replace(
												CCTNSAPP.getCommonProperties()
														.getProperty(
																"JALVOVIA_SELECT_COMBO"),
												""),
								pOIJewelryDto
										.getNatureOfProperty()
										.replace(
												CCTNSAPP.getCommonProperties()
														.getProperty(
																"JALVOVIA_SELECT_COMBO"),
												""),
								estiValue,
								JalvoviaFormatUtils
										.getDateForDisplayInGD(JalvoviaFormatUtils.DB_SERVER_DATE),
								new Boolean(false) });
				// Set only when a row was actually added.
				pOIJewelryDto.setDeleteFlag(true);
			}

		}
	}

	/**
	 * Same flow as jewelAddRow, but for the second table model, which has five columns. Its
	 * estimate column comes from the recovered/stolen/seized value rather than the plain estimated
	 * value.
	 */
	public void jewelAddRowNew(POIJewelryDto pOIJewelryDto) {
		saveJewelrySub(pOIJewelryDto);
		if (pOIJewelryDto.getPropertyOfCategory() != null) {
			Vector existingRows = propertyDetailTableMOdelNew.getDataVector();
			Vector dataToInsert = new ViewUtils().convertToVector(new Object[] {
					pOIJewelryDto.getPropertyOfCategory(),
					pOIJewelryDto.getJewelryType(),
					pOIJewelryDto.getNatureOfProperty() });
			boolean isDataPresent = new ViewUtils()
					.isTableModelAlreadyContainsData(existingRows, dataToInsert);
			if (!isDataPresent) {
				String estimated = pOIJewelryDto
						.getJewelryEstimatedRecoveredStolenSeized();
				String estiValue = "";
				if (null != estimated && !estimated.isEmpty()) {
					estiValue = new ViewUtils()
							.formatCurrency(pOIJewelryDto
									.getJewelryEstimatedRecoveredStolenSeized());
				}
				propertyDetailTableMOdelNew
						.addRow(new Object[] {
								propertyDetailTableMOdelNew.getRowCount() + 1,
								pOIJewelryDto
										.getPropertyOfCategory()
										.replace(
												CCTNSAPP.getCommonProperties()
														.getProperty(
																"JALVOVIA_SELECT_COMBO"),
												""),
								pOIJewelryDto
										.getJewelryType()
										.replace(
												CCTNSAPP.getCommonProperties()
														.getProperty(
																"JALVOVIA_SELECT_COMBO"),
												""),
								pOIJewelryDto
										.getNatureOfProperty()
										.replace(
												CCTNSAPP.getCommonProperties()
														.getProperty(
																"JALVOVIA_SELECT_COMBO"),
												""), estiValue });
				pOIJewelryDto.setDeleteFlag(true);
			}

		}

	}

	/**
	 * Delegates to the parent seizure form's shared checks.
	 */
	public boolean commonValidation() {
		boolean flag = propertyInformationSeizure.commonValidation();
		return flag;
	}

	/**
	 * jewelry update add row
	 */
	public void jewelUpdateAddRow(POIJewelryDto pOIJewelryDto) {
		// Overwrites columns 1 to 3 of row rowSelected only for non-null values, so a null field
		// keeps the old cell. Column 0, the serial number, is never touched.
		saveJewelrySub(pOIJewelryDto);
		if (pOIJewelryDto.getPropertyOfCategory() != null) {
			propertyOfInterestTableModel.setValueAt(pOIJewelryDto
					.getPropertyOfCategory().replace(
							CCTNSAPP.getCommonProperties()
									.getProperty("JALVOVIA_SELECT_COMBO"), ""),
					rowSelected, 1);
		}
		if (pOIJewelryDto.getJewelryType() != null) {
			propertyOfInterestTableModel.setValueAt(pOIJewelryDto
					.getJewelryType().replace(
							CCTNSAPP.getCommonProperties()
									.getProperty("JALVOVIA_SELECT_COMBO"), ""),
					rowSelected, 2);
		}
		if (pOIJewelryDto.getNatureOfProperty() != null) {
			propertyOfInterestTableModel.setValueAt(pOIJewelryDto
					.getNatureOfProperty().replace(
							CCTNSAPP.getCommonProperties()
									.getProperty("JALVOVIA_SELECT_COMBO"), ""),
					rowSelected, 3);
		}
		// Column 4 is always written, and it is cleared to "" when the estimate is null or empty.
		String estimated = pOIJewelryDto
				.getJewelryEstimatedRecoveredStolenSeized();
		String estiValue = "";
		if (null != estimated && !estimated.isEmpty()) {
			estiValue = new ViewUtils().formatCurrency(pOIJewelryDto
					.getJewelryEstimatedRecoveredStolenSeized());
		}
		propertyOfInterestTableModel.setValueAt(estiValue, rowSelected, 4);
	}

	/**
	 * Mirror of jewelUpdateAddRow for the second table model.
	 */
	public void jewelUpdateAddRowNew(POIJewelryDto pOIJewelryDto) {
		saveJewelrySub(pOIJewelryDto);
		if (pOIJewelryDto.getPropertyOfCategory() != null) {
			propertyDetailTableMOdelNew.setValueAt(
					pOIJewelryDto.getPropertyOfCategory().replace(
							CCTNSAPP.getCommonProperties()
									.getProperty("JALVOVIA_SELECT_COMBO"), ""),
					rowSelected, 1);
		}
		if (pOIJewelryDto.getJewelryType() != null) {
			propertyDetailTableMOdelNew.setValueAt(
					pOIJewelryDto.getJewelryType().replace(
							CCTNSAPP.getCommonProperties()
									.getProperty("JALVOVIA_SELECT_COMBO"), ""),
					rowSelected, 2);
		}
		if (pOIJewelryDto.getNatureOfProperty() != null) {
			propertyDetailTableMOdelNew.setValueAt(pOIJewelryDto
					.getNatureOfProperty().replace(
							CCTNSAPP.getCommonProperties()
									.getProperty("JALVOVIA_SELECT_COMBO"), ""),
					rowSelected, 3);
		}
		String estimated = pOIJewelryDto
				.getJewelryEstimatedRecoveredStolenSeized();
		String estiValue = "";
		if (null != estimated && !estimated.isEmpty()) {
			estiValue = new ViewUtils().formatCurrency(pOIJewelryDto
					.getJewelryEstimatedRecoveredStolenSeized());
		}
		propertyDetailTableMOdelNew.setValueAt(estiValue, rowSelected, 4);
	}

	/**
	 * jewelry save method
	 */
	public PropertySeizureBaseDto saveJewelry(POIJewelryDto pOIJewelryDto,
			Blob poiBlob, boolean isEdit) {
		// Must be created before validateJewelry runs, because that method uses this instance.
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		// New entries always pass both checks. When editing, checks apply only if the seizure's
		// NCR value is "SUB" (any case); otherwise the entry is saved unchecked. Because &&
		// short-circuits, validateJewelry runs only after commonValidation has passed.
		if (!isEdit) {
			if (propertyInformationSeizure.commonValidation()
					&& validateJewelry()) {
				saveJewelrySub(pOIJewelryDto);
			}
		} else {
			if ("SUB"
					.equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure())) {
				if (propertyInformationSeizure.commonValidation()
						&& validateJewelry()) {
					saveJewelrySub(pOIJewelryDto);
				}
			} else {
				saveJewelrySub(pOIJewelryDto);
			}
		}
		// Returns the shared base DTO whether or not validation passed.
		return propertySeizureBaseDto;
	}

	private void saveJewelrySub(POIJewelryDto pOIJewelryDto) {
		ViewUtils viewUtils = new ViewUtils();
		// For an entry already filled in, the object stored at rowSelected takes the place of the
		// argument. Its slot in commonList, and any equal entry in the base DTO's jewellery list,
		// found via indexOf, are replaced with fresh empty DTOs. The fields below are then written
		// into the object taken from the list.
		if (pOIJewelryDto.isIsObjectPopulated()) {
			pOIJewelryDto = (POIJewelryDto) commonList.get(rowSelected);
			commonList.set(rowSelected, new POIJewelryDto());
			int ik = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIJewelryDtos().indexOf(pOIJewelryDto);
			if (ik >= 0) {
				propertySeizureBaseDto.getPropertyOfInterestDto()
						.getpOIJewelryDtos().set(ik, new POIJewelryDto());
			}
			pOIJewelryDto.setIsObjectPopulated(true);
		}
		pOIJewelryDto.setPropertyOfCategory((String) propInfoYesJCB
				.getSelectedItem());
		pOIJewelryDto
				.setNatureOfProperty((String) natureOfPropertySeizedCombo
						.getSelectedItem());
		pOIJewelryDto.setPropertyBelongs((String) propBelongCombo
				.getSelectedItem());
		// A selected label is mapped back to its key in natureMap and parsed as an integer; with
		// no selection the ID becomes 0. Category and belongs IDs follow the same rule.
		if (natureOfPropertySeizedCombo.getSelectedItem() != null)
			pOIJewelryDto
					.setNatureOfPropertyId(Integer.valueOf(viewUtils
							.getKeyForValue(
									natureMap,
									(String) natureOfPropertySeizedCombo
											.getSelectedItem())));
		else
			pOIJewelryDto.setNatureOfPropertyId(0);
		if (propBelongCombo.getSelectedItem() != null)
			pOIJewelryDto.setPropertyBelongsId(Integer.valueOf(viewUtils
					.getKeyForValue(belongsMap,
							(String) propBelongCombo.getSelectedItem())));
		else
			pOIJewelryDto.setPropertyBelongsId(0);
		// If neither radio button is selected, the DTO keeps whatever perishable value it already
		// had; the identification and signature pairs behave the same way.
		if (perishableRadioButton.isSelected()) {
			pOIJewelryDto.setPerishableRadioButton("Y");
		}
		if (nonPerishableRadioButton.isSelected()) {
			pOIJewelryDto.setPerishableRadioButton("N");
		}
		pOIJewelryDto.setDisposalOfPerishable(disposalOfPerishableTextField
				.getText());

		if (identificationReqYesButton.isSelected()) {
			pOIJewelryDto.setIdentificationReq("Y");
		}
		if (identificationReqNoButton.isSelected()) {
			pOIJewelryDto.setIdentificationReq("N");
		}
		pOIJewelryDto
				.setKeepingValuable(keepingValuablePropTextField.getText());
		pOIJewelryDto.setRemarks(remarksTextAreaProp.getText());
		if (signatureObtainedPocketButton.isSelected()) {
			pOIJewelryDto.setSignatureObtained("P");
		}
		if (signatureObtainedBodyButton.isSelected()) {
			pOIJewelryDto.setSignatureObtained("B");
		}
		if (propInfoYesJCB.getSelectedItem() != null)
			pOIJewelryDto.setPropertyOfCategoryId(Integer.parseInt(viewUtils
					.getKeyForValue(propertyPOICategoriesMap,
							(String) propInfoYesJCB.getSelectedItem())));
		else
			pOIJewelryDto.setPropertyOfCategoryId(0);
		// Every save path closes the dialog here, including the add and update row methods that
		// call this first.
		propInfoJFrame.dispose();
	}

	/**
	 * The checks run in order and stop at the first failure: quantity non-empty, jewellery type
	 * chosen, the dot check on field 1, then description non-empty. Each check is given its
	 * message from rbJLabel.
	 */
	public boolean validateJewelry() {

		boolean flag = true;

		if (!jalvoviaOfflineValidation.validateEmpty(jewelryTxtFld[0],
				rbJLabel.getString("Invest_Quantity_validation"))) {
			flag = false;
		} else if (!jalvoviaOfflineValidation.isComboSelected(jewelryJCB,
				rbJLabel.getString("Invest_Type_of_Jewelry_validation"))) {
			flag = false;
		} else if (!jalvoviaOfflineValidation
				.validateCheckDot(jewelryTxtFld[1])) {
			flag = false;
		} else if (!jalvoviaOfflineValidation.validateEmptyArea(jewelryJTextArea,
				rbJLabel.getString("Invest_Description_validation"))) {
			flag = false;
		}
		return flag;
	}

}
