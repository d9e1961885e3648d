/*
 * A Swing dialog that records a seized property, in this case a motor vehicle, and copies its form
 * into an AutomobileDto. The form's widgets sit in arrays by position, and most dropdowns are
 * paired with a map whose numeric string keys are turned back into ids through
 * ViewUtils.getKeyForValue. saveAutomobile runs commonValidation and then validationAutomobile,
 * which stops at the first failing field. Only when both pass does it fill the DTO, attach an
 * upload record taken from either a chosen File or a Blob, and dispose the dialog.
 * updateCategoryJPanel switches which category panel is shown inside propCategoryJPanel.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.io.File;
import java.sql.Blob;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizure extends JDialog implements FIRInterface, JalvoviaConstants {

	/**
	 * Holds the trimmed registration date text from the latest save. It stays empty until
	 * saveAutomobile reaches the registration block, which is the only place it is written.
	 */
	String automobileRegistrationDate = "";

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private JTextField automobileRecEstimatedTextField;
	/**
	 * When non-null, saveAutomobile attaches this file, together with automobileFileDirectory, in
	 * preference to any Blob passed in.
	 */
	public File automobileFile = null;
	public File automobileFileDirectory = null;
	private JPanel propCategoryJPanel;

	/**
	 * Raw lookup for the registration-state dropdown (automobileJCB[7]). Its key for the selected
	 * label is parsed as an Integer id.
	 */
	private Map propertyAutoMobileStateMap;
	private Map propertyAutoMobileDistrictMap;
	private Map propertyAutoMobileLicenseMap;
	/**
	 * In these lookup maps the keys are numeric id strings and the values are the labels shown in
	 * the dropdowns. Integer.valueOf is applied to the key found for a label, so a non-numeric key
	 * throws NumberFormatException.
	 */
	private Map<String, String> propertyPOICategoriesMap;
	private Map<String, String> propertyAutoMobileTypeMap;
	private Map<String, String> propertyAutoMobileMakeMap;
	private Map<String, String> propertyAutoMobileFuelMap;
	private Map<String, String> propertyAutoMobileUtilityeMap;
	private Map<String, String> propertyAutoMobileClassificationMap;
	private Map<String, String> propertyAutoMobileModelMap;
	private Map<String, String> propertyAutoMobileColoreMap;
	private Map<String, String> automobileDriverSideMap;
	private Map<String, String> natureMap;
	private Map<String, String> belongsMap;
	/**
	 * Consulted only when non-null and non-empty. Otherwise the variant id is left unset on the
	 * DTO.
	 */
	private Map<String, String> automobileVariantMap;
	private JDialog propInfoJFrame;
	private JComboBox propInformationComboBox;
	private JComboBox natureOfPropertySeizedCombo;
	private JComboBox propBelongCombo;
	private JComboBox variantComboBox;
	private JTextField actionTakenTextField;
	private JRadioButton perishableRadioButton;
	private JRadioButton nonPerishableRadioButton;
	private ResourceBundle resourceBundle;
	JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * One panel per property category. updateCategoryJPanel walks propertyCount entries, so the
	 * array needs at least that many elements.
	 */
	private JPanel[] selectCategoryJPanel;
	private int propertyCount = 12;
	JTextArea fileDescriptionArea = new JTextArea();
	/**
	 * Positions read by saveAutomobile: 0 estimated value, 2 manufacture month/year, 3
	 * registration number, 4 registration date, 5 registration place, 6 chassis, 7 engine, 8–13
	 * numeric specifications, 14 owner, 15 insurer, 16 certificate number.
	 */
	JTextField[] automobileTxtFld = new JTextField[19];
	JTextField autoFileTypeTextField = new JTextField();
	/**
	 * Positions: 0 type, 1 make, 2 model, 3 fuel, 4 utility, 5 colour, 6 utility text and
	 * classification, 7 state, 8 district, 9 license class, 10 made, 11 driver side.
	 */
	JComboBox[] automobileJCB = new JComboBox[12];
	/**
	 * Positions: 0 slogan, 1 special identification, 2 remarks. Positions 1 and 2 must hold at
	 * least 10 characters to pass validation.
	 */
	JTextArea[] automobileJTextArea = new JTextArea[3];
	/**
	 * A single upload DTO reused on every save, so each save overwrites the fields set by the
	 * previous one.
	 */
	FileUploadDto automobileFileUploadDTO = new FileUploadDto();
	CrimeDetailsDto crimeDetailsDto;
	
	/**
	 * Yes/No pairs: 1 registration number, 2 chassis number, 3 engine number. Choosing Yes makes
	 * the matching text field mandatory in validationAutomobile.
	 */
	JRadioButton automobileRadioButtonYes1;
	JRadioButton automobileRadioButtonYes2;
	JRadioButton automobileRadioButtonYes3;
	JRadioButton automobileRadioButtonNo1;
	JRadioButton automobileRadioButtonNo2;
	JRadioButton automobileRadioButtonNo3;
	/**
	 * Shows only the panel at index and hides every other one. For example, index 3 places panel 3
	 * at (0,110), 1200×1000, with a white background, while panels 0–2 and 4–11 are hidden. An
	 * index outside 0..propertyCount-1 matches nothing, so every panel is hidden. The chosen panel
	 * is added to propCategoryJPanel on each call, and its null layout means its children rely on
	 * absolute bounds.
	 */
	private void updateCategoryJPanel(int index) {
		jalvoviaLogger.log(6, "Inside updateCategoryJPanel(int index)");
		for (int i = 0; i < propertyCount; i++) {
			if (i == index) {
				selectCategoryJPanel[index].setBounds(0, 110, 1200, 1000);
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
	 * The else-if chain stops at the first failing check, so at most one field is reported per
	 * call, and the result is true only when every check passes. Minimum lengths are 3 for chassis
	 * and engine; 2 for place, owner and insurer; and 10 for description, special identification
	 * and remarks. The description is required even when no file is attached.
	 */
	public boolean validationAutomobile() {
		boolean flag = true;
		if (!cctnsofflineValidation.isComboSelected(
				automobileJCB[0], resourceBundle
				.getString("Invest_Type_of_Automobile"))) {
			flag = false;
		} else if (!cctnsofflineValidation.isComboSelected(
				automobileJCB[1], resourceBundle
				.getString("Invest_Make(manufacturer)"))) {

			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidation(
				3, resourceBundle.getString("Invest_Full_Chasis_No"),
				automobileTxtFld[6])) {

			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidation(3,
				resourceBundle.getString("Invest_Full_Engine_No_of_Vehicle"),
				automobileTxtFld[7])) {

			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidation(2,
				resourceBundle.getString("Invest_Registration_Place(RTO)"),
				automobileTxtFld[5])) {

			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidation(
				2,
				resourceBundle.getString("Invest_Name_of_Registered_Owner_of_Vehicle"),
				automobileTxtFld[14])) {

			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidationTextArea(
				10,
				resourceBundle.getString("Invest_Description"),
				fileDescriptionArea)) {

			flag = false;
		}

		else if (!cctnsofflineValidation.minLengthValidationTextArea(
				10,
				(resourceBundle
						.getString("Invest_Special_Identification_Details")),
				automobileJTextArea[1])) {

			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidationTextArea(10,
				(resourceBundle.getString("Invest_Remarks")),
				automobileJTextArea[2])) {

			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidation(
				2,
				(resourceBundle.getString("Invest_Insurance_Company_Name")),
				automobileTxtFld[15])) {

			// These conditional emptiness checks are reached only after all the fixed checks above
			// have passed.
			flag = false;
		} else if (automobileRadioButtonYes1.isSelected()
				&& !cctnsofflineValidation.validateEmpty(
						automobileTxtFld[3],
						resourceBundle
								.getString("Invest_Registration_Number_of_Vehicle"))) {

			flag = false;
		} else if (automobileRadioButtonYes2.isSelected()
				&& !cctnsofflineValidation.validateEmpty(
						automobileTxtFld[6],
						resourceBundle.getString("Invest_Full_Chasis_No"))) {

			flag = false;
		} else if (automobileRadioButtonYes3.isSelected()
				&& !cctnsofflineValidation
						.validateEmpty(
								automobileTxtFld[7],
								resourceBundle
										.getString("Invest_Full_Engine_No_of_Vehicle"))) {

			flag = false;
		}

		return flag;
	}
	/**
	 * Fills the caller's automobileDto in place, but only if both validations pass. In every case
	 * it returns the crimeDetailsDto field, which this method never assigns.
	 */
	public CrimeDetailsDto saveAutomobile(AutomobileDto automobileDto,Blob poiBlob) {
		jalvoviaLogger.log(6,
				" Inside  save the auto mobile information ");
		if (commonValidation()) {
			if (validationAutomobile()) {
				
				//property information parameters

				automobileDto.setPropertyOfCategory((String) propInformationComboBox
						.getSelectedItem());

				automobileDto.setNatureOfProperty((String) natureOfPropertySeizedCombo
						.getSelectedItem());

				automobileDto.setPropertyBelongs((String) propBelongCombo
						.getSelectedItem());

				// If neither radio button is selected, the perishable flag on the DTO keeps its
				// earlier value.
				if (perishableRadioButton.isSelected()) {
					automobileDto.setPerishableRadioButton("Y");
				}
				if (nonPerishableRadioButton.isSelected()) {
					automobileDto.setPerishableRadioButton("N");
				}

				automobileDto.setActionTaken(actionTakenTextField.getText());
				// Turns the selected category label back into its id by reverse lookup in
				// propertyPOICategoriesMap, then parses that key.
				automobileDto
						.setPropertyOfCategoryId(Integer.valueOf(
								new ViewUtils().getKeyForValue(
										propertyPOICategoriesMap,
										(String) propInformationComboBox
												.getSelectedItem())));

				automobileDto.setNatureOfPropertyId((Integer.valueOf(
						new ViewUtils().getKeyForValue(natureMap,
								(String) natureOfPropertySeizedCombo
										.getSelectedItem()))));

				automobileDto.setPropertyBelongsId((Integer.valueOf(
						new ViewUtils().getKeyForValue(belongsMap,
								(String) propBelongCombo.getSelectedItem()))));

				// Thousands separators are stripped before storing, so "1,25,000" becomes
				// "125000". A blank field stores an empty string.
				if (automobileTxtFld[0].getText() != null
						&& !"".equals(automobileTxtFld[0].getText())) {
					automobileDto
							.setAutomobileEstimatedRuppes(automobileTxtFld[0]
									.getText().replaceAll(",", ""));
				} else {
					automobileDto.setAutomobileEstimatedRuppes("");
				}

				if (automobileRecEstimatedTextField.getText() != null
						&& !"".equals(automobileRecEstimatedTextField.getText())) {
					automobileDto
							.setAutomobileEstimatedRecoveredValue(automobileRecEstimatedTextField
									.getText().replaceAll(",", ""));
				} else {
					automobileDto.setAutomobileEstimatedRecoveredValue("");

				}

				// The type label is stored even when the placeholder at index 0 is selected. Only
				// the id below is skipped in that case.
				automobileDto.setTypeOfAutomobile(automobileJCB[0]
						.getSelectedItem().toString());

				// Index 0 is treated as the placeholder entry, so type, make and model ids are set
				// only for a real selection.
				if (automobileJCB[0].getSelectedIndex() != 0) {
					automobileDto.setTypeOfAutomobileId(Integer.parseInt((new ViewUtils()
							.getKeyForValue(propertyAutoMobileTypeMap,
									automobileJCB[0].getSelectedItem()
											.toString()))));
				}
				if (automobileJCB[1].getSelectedIndex() != 0) {
					automobileDto
							.setAutomobileManufacturerId(Integer.valueOf(
									new ViewUtils()
											.getKeyForValue(
													propertyAutoMobileMakeMap,
													automobileJCB[1]
															.getSelectedItem()
															.toString())));
				}

				if (automobileJCB[2].getSelectedIndex() != 0) {
					automobileDto.setAutomobileModelId((Integer.valueOf(
							new ViewUtils().getKeyForValue(
									propertyAutoMobileModelMap, automobileJCB[2]
											.getSelectedItem().toString()))));
				}
				// The variant id depends on whether the variant map has entries, not on the
				// selected index. variantComboBox therefore needs a selected item whenever the map
				// is populated.
				if (automobileVariantMap != null
						&& !automobileVariantMap.isEmpty()) {
					automobileDto.setAutomobileVariantId((Integer.valueOf(
							new ViewUtils().getKeyForValue(
									automobileVariantMap, variantComboBox
											.getSelectedItem().toString()))));
				}
				// Each Yes/No pair writes "Y" or "N". If neither button of a pair is selected,
				// that flag is not written.
				if (automobileRadioButtonYes1.isSelected()) {
					automobileDto.setRegNumberOfVehicleRadioButton("Y");
				}
				if (automobileRadioButtonNo1.isSelected()) {
					automobileDto.setRegNumberOfVehicleRadioButton("N");
				}
				if (automobileRadioButtonYes2.isSelected()) {
					automobileDto.setFullChasisNumberRadioButton("Y");
				}
				if (automobileRadioButtonNo2.isSelected()) {
					automobileDto.setFullChasisNumberRadioButton("N");
				}
				if (automobileRadioButtonYes3.isSelected()) {
					automobileDto.setFullEngineNumberRadioButton("Y");
				}
				if (automobileRadioButtonNo3.isSelected()) {
					automobileDto.setFullEngineNumberRadioButton("N");
				}

				if (automobileJCB[3].getSelectedItem().toString() != null
						|| !(automobileJCB[3].getSelectedItem().toString())
								.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

					automobileDto.setAutomobileFuelId(Integer.valueOf(
							new ViewUtils().getKeyForValue(
									propertyAutoMobileFuelMap, automobileJCB[3]
											.getSelectedItem().toString())));
				}

				// Expects the text as month/year. For example, "03/2015" gives month 3 and year
				// 2015. Text without a slash leaves only one element, and reading index 1 then
				// throws ArrayIndexOutOfBoundsException.
				if (!automobileTxtFld[2].getText()
						.isEmpty()) {

					// manufacture date is entered as month/year
					String[] manufactureMnthYr = (automobileTxtFld[2]
							.getText()).split("/");

					automobileDto
							.setAutomobileManufacturerMonthId(Integer
									.parseInt(manufactureMnthYr[0]));
					automobileDto
							.setAutomobileManufacturerYearId(Integer
									.parseInt(manufactureMnthYr[1]));
				}

				automobileDto.setAutomobileMVUtility(automobileJCB[6]
						.getSelectedItem().toString());

				if (automobileJCB[4].getSelectedItem().toString() != null
						|| !(automobileJCB[4].getSelectedItem().toString())
								.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

					automobileDto
							.setAutomobileMVUtilityId((Integer.valueOf(
									new ViewUtils()
											.getKeyForValue(
													propertyAutoMobileUtilityeMap,
													automobileJCB[4]
															.getSelectedItem()
															.toString()))));
				}

				if ((automobileJCB[5].getSelectedItem()) != null
						|| !(automobileJCB[5].getSelectedItem())
								.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

					automobileDto.setAutomobileColorId(Integer
							.parseInt((new ViewUtils().getKeyForValue(
									propertyAutoMobileColoreMap, automobileJCB[5]
											.getSelectedItem().toString()))));

					automobileDto
							.setAutomobileRegistrationNo(automobileTxtFld[3]
									.getText());

					// Trimmed so that a blank-only entry counts as empty and leaves the
					// registration date unset. Otherwise the text is converted by
					// JalvoviaFormatUtils.getStringSqlDate.
					automobileRegistrationDate = automobileTxtFld[4].getText()
							.trim();

					if (!(automobileRegistrationDate.equals(""))) {

						automobileDto
								.setRegistrationDate(JalvoviaFormatUtils.getStringSqlDate(automobileRegistrationDate));
					}

					if (automobileJCB[6].getSelectedItem().toString() != null
							|| !(automobileJCB[6].getSelectedItem().toString())
							.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){

						automobileDto
								.setAutomobileClassificationId(Integer.valueOf(
										new ViewUtils()
												.getKeyForValue(
														propertyAutoMobileClassificationMap,
														automobileJCB[6]
																.getSelectedItem()
																.toString())));
					}
					automobileDto.setRegistrationPlace(automobileTxtFld[5]
							.getText());

					// The state id is set only when an item is selected and it differs from the
					// select-prompt text held in the common properties under
					// JALVOVIA_SELECT_COMBO.
					if (automobileJCB[7].getSelectedItem() != null
							&& !(automobileJCB[7].getSelectedItem().toString())
									.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

						automobileDto
								.setAutomobileRegistrationStateId(Integer.valueOf(
										new ViewUtils().getKeyForValue(
												propertyAutoMobileStateMap,
												automobileJCB[7]
														.getSelectedItem()
														.toString())));
					}

					// The district uses the index-0 placeholder rule rather than the prompt-text
					// comparison used for the state.
					if (automobileJCB[8].getSelectedIndex() != 0) {

						automobileDto
								.setAutomobileReigistrationDistricId(Integer.valueOf(
										new ViewUtils()
												.getKeyForValue(
														propertyAutoMobileDistrictMap,
														automobileJCB[8]
																.getSelectedItem()
																.toString())));
					}
					automobileDto.setAutomobileChasisNo(automobileTxtFld[6]
							.getText());

					automobileDto.setAutomobileEngineNo(automobileTxtFld[7]
							.getText());

					if (automobileJCB[9].getSelectedItem() != null
							&& !(automobileJCB[9].getSelectedItem())
									.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

						automobileDto
								.setAutomobileLicenseClassId(Integer.valueOf(
										new ViewUtils()
												.getKeyForValue(
														propertyAutoMobileLicenseMap,
														automobileJCB[9]
																.getSelectedItem()
																.toString())));
					}

					// The check trims the text, but the parse does not, so the field must contain
					// digits only. For example, "1500" gives 1500, while " 1500" throws
					// NumberFormatException. The same holds for the size and weight fields below.
					if (!automobileTxtFld[8].getText().trim().equals("")) {

						automobileDto
								.setAutomobileEngineCapacityCC(Integer.valueOf(
										automobileTxtFld[8].getText()));
					}

					if (!automobileTxtFld[9].getText()
							.trim().isEmpty()) {

						automobileDto.setAutomobileSeatCapacity(Integer
								.valueOf((automobileTxtFld[9].getText())));

					}
					if (!automobileTxtFld[10].getText()
							.trim().isEmpty()) {

						automobileDto
								.setAutomobileOverallLengthCM(Integer
										.valueOf(automobileTxtFld[10]
										.getText()));

					}
					if (!automobileTxtFld[11].getText()
							.trim().isEmpty()) {

						automobileDto.setAutomobileWheelbase(Integer
								.valueOf(automobileTxtFld[11].getText()));

					}

					if (!automobileTxtFld[12].getText()
							.trim().isEmpty()) {

						automobileDto
								.setautomobileULWWeight(Integer
										.parseInt((automobileTxtFld[12]
										.getText())));

					}

					if (!automobileTxtFld[13].getText()
							.trim().isEmpty()) {

						automobileDto
								.setAutomobileMaxCarryingCapacity(Integer
										.parseInt((automobileTxtFld[13]
										.getText())));

					}

					// The made field is stored as its label only, with no id lookup.
					automobileDto.setAutomobileMade(automobileJCB[10]
							.getSelectedItem().toString());

					// The driver-side id is looked up only when the selection is not the
					// common-properties prompt text.
					if (automobileJCB[11].getSelectedItem().toString() != null
							&& !(automobileJCB[11].getSelectedItem().toString())
									.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

						automobileDto
								.setAutomobileDriverSide((Integer.valueOf(
										new ViewUtils()
												.getKeyForValue(
														automobileDriverSideMap,
														automobileJCB[11]
																.getSelectedItem()
																.toString()))));
					}

					automobileDto.setAutomobileRegisOwner((automobileTxtFld[14]
							.getText()));

					automobileDto
							.setAutomobileInsuranceCompanyName((automobileTxtFld[15]
									.getText()));

					automobileDto
							.setAutomobileInsuredCertificateNo((automobileTxtFld[16]
									.getText()));

					automobileDto.setAutomobileSlogan(automobileJTextArea[0]
							.getText());

					automobileDto
							.setAutomobileSpecialIdentification(automobileJTextArea[1]
									.getText());

					automobileDto.setAutomobileRemarks(automobileJTextArea[2]
							.getText());

					// Marks the DTO as filled by a completed save.
					automobileDto.setIsAutomobileSavedBtnClicked(true);
					
					
					// A chosen File takes precedence over the Blob. The Blob is used only when no
					// File is set. If neither is present, no upload DTO is attached to
					// automobileDto.
					if(automobileFile!=null){
						
						automobileFileUploadDTO.setFile(automobileFile);
						
						automobileFileUploadDTO
								.setFileCurrentDirectory(automobileFileDirectory);

						automobileFileUploadDTO.setFileName(autoFileTypeTextField
								.getText());

						automobileFileUploadDTO
								.setFileUploadedDescription(fileDescriptionArea
										.getText());
						
						
						automobileDto
						.setAutomobileFileUploadedDTO(automobileFileUploadDTO);
					}else if(poiBlob!=null){
						
						// The Blob path copies the same directory, name and description fields as
						// the File path, but sets the stored blob instead of a file.
						automobileFileUploadDTO.setUploadedFileBlob(poiBlob);
						
						automobileFileUploadDTO
								.setFileCurrentDirectory(automobileFileDirectory);

						automobileFileUploadDTO.setFileName(autoFileTypeTextField
								.getText());

						automobileFileUploadDTO
								.setFileUploadedDescription(fileDescriptionArea
										.getText());
						
						
						automobileDto
						.setAutomobileFileUploadedDTO(automobileFileUploadDTO);
					}
					

					
					// The description is copied onto the shared upload DTO even when nothing was
					// attached, so it is present if a later save attaches this DTO.
					if (fileDescriptionArea.getText() != null) {
						automobileFileUploadDTO
								.setFileUploadedDescription(fileDescriptionArea
										.getText());
					}

					// The dialog closes only after a complete save. Any validation failure leaves
					// it open with its entries intact.
					propInfoJFrame.dispose();
				}
			}
		}
		
		// Returned whether or not the save went through.
		return crimeDetailsDto;
	}


}
