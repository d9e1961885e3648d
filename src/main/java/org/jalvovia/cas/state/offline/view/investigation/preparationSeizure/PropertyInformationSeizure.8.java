/*
 * Validates the automobile and firearm inputs of a seized-property dialog and lists seized
 * automobiles in table models. The widgets sit in fixed-size arrays and are read by position.
 * Seizure-wide data comes from the shared propertySeizureBaseDto. Each validator stops at its
 * first failing check. The row adders reject incomplete or duplicate automobile entries before
 * appending a numbered row. Field labels are looked up in rbJLabel. The bundle, widgets, radio
 * buttons, table models and base DTO must all be set before any of these methods is called, or
 * they fail with a NullPointerException.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.sql.Blob;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizure extends JDialog implements FIRInterface {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Seized-property summary table. It receives the seven-column rows built by automobileAddRow.
	 */
	private DefaultTableModel propertyOfInterestTableModel;
	/**
	 * Second property table. It receives four-column rows from automobileAddRowNew.
	 */
	private DefaultTableModel propertyDetailTableMOdelNew;

	/**
	 * Supplies the localized field label passed with each validation call. A missing key makes
	 * getString throw.
	 */
	private ResourceBundle rbJLabel;

	JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Shared seizure record. Its property-of-interest category fills the category column of every
	 * added row, and it is the value saveFirArms returns.
	 */
	PropertySeizureBaseDto propertySeizureBaseDto;
	JTextField[] generalFireTxtFld = new JTextField[11];
	JComboBox[] generalFireJCB = new JComboBox[7];
	JTextArea fileDescriptionArea = new JTextArea();
	/**
	 * Widgets are addressed by index, so the validator relies on fixed slots, e.g. 3 registration
	 * number, 5 RTO, 6 chassis, 7 engine, 14 owner, 15 insurer.
	 */
	JTextField[] automobileTxtFld = new JTextField[19];
	JComboBox[] automobileJCB = new JComboBox[12];
	JTextArea[] automobileJTextArea = new JTextArea[3];
	JRadioButton automobileRadioButtonYes1, automobileRadioButtonYes2, automobileRadioButtonYes3;
	private ViewUtils viewUtils = new ViewUtils();

	/**
	 * Runs the checks as one else-if chain, so only the first failing check is evaluated and false
	 * is returned at once. For example, an unselected automobile type combo returns false before
	 * any text field is inspected.
	 */
	public boolean validationAutomobile() {
		boolean flag = true;
		if (!cctnsofflineValidation.isComboSelected(automobileJCB[0],
				rbJLabel.getString("Invest_Type_of_Automobile"))) {
			flag = false;
		} else if (!cctnsofflineValidation.isComboSelected(automobileJCB[1],
				rbJLabel.getString("Invest_Make(manufacturer)"))) {
			flag = false;
		} else if (!cctnsofflineValidation.isComboSelected(automobileJCB[2], rbJLabel.getString("Invest_Make"))) {
			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidation(3,
				rbJLabel.getString("Invest_Full_Chasis_No"), automobileTxtFld[6])) {
			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidation(2,
				rbJLabel.getString("Invest_Registration_Place(RTO)"), automobileTxtFld[5])) {
			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidation(2,
				rbJLabel.getString("Invest_Name_of_Registered_Owner_of_Vehicle"), automobileTxtFld[14])) {
			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Description"),
				fileDescriptionArea)) {
			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidationTextArea(10,
				rbJLabel.getString("Invest_Special_Identification_Details"), automobileJTextArea[1])) {
			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Remarks"),
				automobileJTextArea[2])) {
			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidation(2,
				rbJLabel.getString("Invest_Insurance_Company_Name"), automobileTxtFld[15])) {
			flag = false;
		} else if (automobileRadioButtonYes1.isSelected()
				&& !cctnsofflineValidation.validateEmpty(automobileTxtFld[3],
						rbJLabel.getString("Invest_Registration_Number_of_Vehicle"))) {
			flag = false;
		} else if (automobileRadioButtonYes2.isSelected() && !cctnsofflineValidation
				.validateEmpty(automobileTxtFld[6], rbJLabel.getString("Invest_Full_Chasis_No"))) {
			flag = false;
		} else if (automobileRadioButtonYes3.isSelected() && !cctnsofflineValidation
				.validateEmpty(automobileTxtFld[7], rbJLabel.getString("Invest_Full_Engine_No_of_Vehicle"))) {
			flag = false;
		}
		return flag;
	}

	/**
	 * Appends one automobile to the summary table unless the same category, type and nature triple
	 * is already present.
	 */
	private void automobileAddRow(AutomobileDto automobileDto) {

		// Entries missing any of the three key values are silently skipped.
		if (automobileDto.getPropertyOfCategory() != null && automobileDto.getTypeOfAutomobile() != null
				&& automobileDto.getNatureOfProperty() != null) {
			Vector existingRows = propertyOfInterestTableModel.getDataVector();
			Vector dataToInsert = viewUtils.convertToVector(new Object[] { automobileDto.getPropertyOfCategory(),
					automobileDto.getTypeOfAutomobile(), automobileDto.getNatureOfProperty() });
			// The duplicate test compares the DTO's own category. The displayed category, however,
			// is read from the base DTO.
			boolean isDataPresent = viewUtils.isTableModelAlreadyContainsData(existingRows, dataToInsert);

			if (isDataPresent == false) {
				String estimated = automobileDto.getAutomobileEstimatedRuppes();

				String estiValue = "";

				// A null or empty estimate leaves the value column blank instead of being
				// formatted.
				if (estimated != null && !estimated.isEmpty()) {
					estiValue = viewUtils.formatCurrency(automobileDto.getAutomobileEstimatedRuppes());
				}

				// The serial number is the current row count plus one, so a table holding 2 rows
				// gets serial 3. The select-combo placeholder text is removed from the category,
				// type and nature strings.
				propertyOfInterestTableModel.addRow(new Object[] {
						(propertyOfInterestTableModel.getRowCount() + 1),
						propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory()
								.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""),
						automobileDto.getTypeOfAutomobile()
								.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""),
						automobileDto.getNatureOfProperty()
								.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""),
						estiValue, JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.DB_SERVER_DATE),
						Boolean.FALSE });
				// Marks the DTO once its row has been added. Duplicates and skipped entries keep
				// their previous flag.
				automobileDto.setDeleteFlag(true);
			}

		}

	}

	/**
	 * Works like automobileAddRow but targets the second table and writes only serial, category,
	 * type and nature.
	 */
	private void automobileAddRowNew(AutomobileDto automobileDto) {

		if (automobileDto.getPropertyOfCategory() != null && automobileDto.getTypeOfAutomobile() != null
				&& automobileDto.getNatureOfProperty() != null
				&& !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())) {
			Vector existingRows = propertyDetailTableMOdelNew.getDataVector();
			Vector dataToInsert = viewUtils.convertToVector(new Object[] { automobileDto.getPropertyOfCategory(),
					automobileDto.getTypeOfAutomobile(), automobileDto.getNatureOfProperty() });
			boolean isDataPresent = viewUtils.isTableModelAlreadyContainsData(existingRows, dataToInsert);

			if (isDataPresent == false) {
				String estimated = automobileDto.getAutomobileEstimatedRecoveredValue();

				String estiValue = "";

				if (estimated != null && !estimated.isEmpty()) {
					estiValue = viewUtils.formatCurrency(automobileDto.getAutomobileEstimatedRecoveredValue());
				}

				propertyDetailTableMOdelNew
						.addRow(new Object[] { (propertyDetailTableMOdelNew.getRowCount() + 1),
								propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory()
										.replace(
												CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
												""),
								automobileDto.getTypeOfAutomobile().replace(
										CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""),
								automobileDto.getNatureOfProperty().replace(
										CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""),

						});
				automobileDto.setDeleteFlag(true);
			}

		}

	}

	/**
	 * Checks the made, category, type and sub-type combos in that order, then requires the model
	 * text field (slot 2). It returns false at the first failure.
	 */
	public boolean fireArmsValidation() {

		boolean flag = true;
		JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		if (!cctnsofflineValidation.isComboSelected(generalFireJCB[3], rbJLabel.getString("Invest_Made"))) {
			flag = false;
		} else if (!cctnsofflineValidation.isComboSelected(generalFireJCB[0],
				rbJLabel.getString("Invest_Category"))) {
			flag = false;
		} else if (!jalvoviaOfflineValidation.isComboSelected(generalFireJCB[1],
				rbJLabel.getString("Invest_Type_of_Fire_Arm"))) {
			flag = false;
		} else if (!jalvoviaOfflineValidation.isComboSelected(generalFireJCB[2],
				rbJLabel.getString("Invest_Sub_type_of_Fire_Arm"))) {
			flag = false;

		} else if (!jalvoviaOfflineValidation.isEmptyTextField(generalFireTxtFld[2],
				rbJLabel.getString("Invest_Model"))) {
			flag = false;
		}
		return flag;
	}

	/**
	 * Saves only after commonValidation and then fireArmsValidation both pass. Failing either one
	 * skips fireArmsSubSave.
	 */
	public PropertySeizureBaseDto saveFirArms(POIFireArmsDto pOIFireArmsDto, Blob poiBlob,
			boolean isEdit) {
		jalvoviaLogger.log(6, "Inside  generalFireJBtn[0]");
		if (!isEdit) {
			if (commonValidation()) {
				if (fireArmsValidation()) {
					fireArmsSubSave(pOIFireArmsDto, poiBlob);
				}

			}
		} else {

			// Both the SUB and non-SUB edit branches run the same validation-then-save sequence as
			// a new entry.
			if ("SUB".equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure())) {
				if (commonValidation()) {
					if (fireArmsValidation()) {
						fireArmsSubSave(pOIFireArmsDto, poiBlob);
					}

				}
			} else {
				if (commonValidation()) {
					if (fireArmsValidation()) {
						fireArmsSubSave(pOIFireArmsDto, poiBlob);
					}

				}
			}

		}
		// Returns the shared DTO whether or not the save ran, so callers cannot tell from the
		// result alone whether validation succeeded.
		return propertySeizureBaseDto;
	}

}
