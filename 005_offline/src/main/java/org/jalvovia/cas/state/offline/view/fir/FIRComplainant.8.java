/*
 * Resets and validates the complainant section of an FIR registration form whose values live in
 * Swing fields, combos, radio buttons and table models. clearAllComplainantTab empties personal,
 * present and permanent address and other-info inputs and also clears the backing lists, so no
 * earlier rows are kept. validateComplainantData chains the personal, address, other-info and
 * email checks, and all of them must pass. The checks share one JALVOVIAOfflineValidation instance
 * and build their messages from resourceBundal. On failure they move FIRNewRegistration's tab pane
 * and complainantFIRTabPane to fixed indices, so the field arrays must keep the positions used
 * here.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * Implements FIRInterface over component fields that are assigned outside these methods; every
 * array and list below must be set before the clear or validate methods run.
 */
@SuppressWarnings({ "deprecation", "resource" })
public class FIRComplainant implements FIRInterface {
	// One validator instance shared by every check below; each call receives the field and the
	// message text to use when that check fails.
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private JRadioButton compAddressSFPYesRadioBtn;
	private JRadioButton compAddressSFPNoRadioBtn;
	private JTabbedPane complainantFIRTabPane;
	
	// Resource keys rather than display text: each is passed to resourceBundal.getString or to the
	// common properties to get the localised string.
	private String FIR_Select ="FIR_Select";
	private String JALVOVIA_SELECT_COMBO ="JALVOVIA_SELECT_COMBO";
	private String FIR_Complainant ="FIR_Complainant";
	public JLabel linkToOtherCaseType = new JLabel();
	public JLabel linkToOtherCaseNum = new JLabel();
	private JPanel compPresentBorderPanel;
	// map for on selection of default country
	Map<String, String> complaintPresentAddCountryMap;
	// Looked up with the same key as the present-address map when the permanent country combo is
	// reset; if the map is null, the country selection is left unchanged.
	Map<String, String> complaintPermanentAddCountryMap;
	private JTable compOtherInfoIDNoTable;
	private ArrayList<TableModelDto> tmdAL = new ArrayList<TableModelDto>();
	private String FIR_Village_Town_City ="FIR_Village/Town/City";
	// Table model for the complainant ID numbers; only column index 3 can be edited, for example
	// isCellEditable(0, 3) is true and isCellEditable(0, 2) is false.
	private DefaultTableModel compOtherInfoTableModel = new DefaultTableModel() {
		@Override
		public boolean isCellEditable(int row, int column) {
			// Logs at level 6 on every call, and Swing may call this often while rendering or
			// editing.
			logger.log(6, "is cell editable method");
			boolean cellEditable = false;
			if (column == 3) {
				cellEditable = true;
			}
			return cellEditable;
		}

	};

	public DefaultTableModel complaintPresentAddressTableModel;
	public JTable complaintPresentAddressTable;

	private JComboBox compPersonalInfoRelationTypeCombo;
	private JComboBox compPersonalInfoGenderCombo;
	// Present-address combos addressed by fixed index: 7, 8 and 9 are validated with country,
	// state and district messages, and 10 is emptied on reset.
	private JComboBox[] compPresentAddressCombo;
	private JComboBox[] complaintPermanentAddressCombo;
	private JComboBox compOtherInfoNationalityCombo;
	private JComboBox compOtherInfoIDTypeCombo;
	private JComboBox otherInfoOccupationCombo;
	// Personal-info fields by position: the reset clears 1–7 and 9–14, and index 14 holds the
	// e-mail text that validateEmail reads.
	public JTextField[] compPersonalInfoTextField;
	// Present-address text fields: indices 1–5 are checked for house, street, colony, village and
	// index 5, and index 11 must pass the 6-character and first-digit pincode checks.
	public JTextField[] compAddressInfoTextField;
	public JTextField[] compPermanentAddressInfoTextField;
	public JTextField[] compOtherInfoTextField;
	private List<TableModelDto> compTableModelDtoList = new ArrayList<TableModelDto>();
	// Supplies the temporary registration number, the saved complainant address list, the current
	// date and the submit flag, so it must be set before any validation runs.
	private FirBaseDto firBaseDto;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	JTextField personallInfoMobileTextField2;
	JTextField personalInfoLandLine1TextField;
	JTextField personalInfoLandLine2TextField;
	JTextField firComplaintUIDText;
	ResourceBundle resourceBundal;
	JTextArea validationArea;
	// Cleared on reset without a null check, so it must already be assigned when
	// clearAllComplainantTab is called.
	List<TPersonInfo> personInfoOtherList;
	FIRContent fIRContent;

	private AgePanel agePanel;
	private CommonMultipleAlias commonMultipleAlias;
	private String FIR_Colony_Locality_Area ="FIR_Colony/Locality/Area";

	// Address rows entered in this session; validateMissingPresentAddressData uses them only when
	// there is no temporary registration number.
	private List<AddressDto> addressDtoList = new ArrayList<AddressDto>();

	public void clearAllComplainantTab(String linkModuleKey) {

		// The constant-first, case-insensitive comparison makes a null key simply false; only key
		// "4" also empties the FIR content text.
		if ("4".equalsIgnoreCase(linkModuleKey)) {

			fIRContent.firContentTextArea.setText("");
		}

		compPersonalInfoGenderCombo.setSelectedIndex(0);
		personallInfoMobileTextField2.setText("");
		personalInfoLandLine1TextField.setText("");
		personalInfoLandLine2TextField.setText("");
		firComplaintUIDText.setText("");
		agePanel.clearAndEnableAllFields();
		commonMultipleAlias.clearAliasPanel();
		// Covers indices 1–7 and skips 0 and 8; the relation-type combo is reset once, at i == 5.
		for (int i = 1; i < 8; i++) {
			compPersonalInfoTextField[i].setText("");

			if (i == 5) {
				compPersonalInfoRelationTypeCombo.setSelectedIndex(0);
			}

		}

		compPersonalInfoGenderCombo.setSelectedIndex(0);
		// Inclusive range 9–14, so the e-mail field at 14 is cleared as well.
		for (int j = 9; j <= 14; j++) {
			compPersonalInfoTextField[j].setText("");

			if (j == 13) {

				compPersonalInfoTextField[j].setText("");
			}

		}

		for (int i = 1; i < 6; i++) {
			compAddressInfoTextField[i].setText(null);

		}

		// Selects the country stored under key "80" in the map; the call is skipped if the map has
		// not been loaded.
		if (complaintPresentAddCountryMap != null) {
			compPresentAddressCombo[7].setSelectedItem(complaintPresentAddCountryMap.get(String.valueOf(80)));
		}
		// State goes back to its first entry, district gets the select placeholder added, and
		// combo 10 is emptied and then left holding only that placeholder.
		compPresentAddressCombo[8].setSelectedIndex(0);
		compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		compPresentAddressCombo[10].removeAllItems();
		compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		compAddressInfoTextField[11].setText(null);

		for (int j = 1; j < 6; j++) {
			compAddressInfoTextField[j].setText(null);
		}

		if (complaintPermanentAddCountryMap != null) {
			complaintPermanentAddressCombo[7]
					.setSelectedItem(complaintPermanentAddCountryMap.get(String.valueOf(80)));
		}
		complaintPermanentAddressCombo[8].setSelectedIndex(0);
		complaintPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		complaintPermanentAddressCombo[10].removeAllItems();
		complaintPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		compAddressInfoTextField[11]
				.setText(null);
		// Resets the same-as-permanent choice to Yes and hides the present-address border panel.
		compAddressSFPYesRadioBtn.setSelected(true);		
		
		compPresentBorderPanel.setVisible(false);

		for (int x = 1; x < 6; x++) {
			compPermanentAddressInfoTextField[x]
					.setText(null);
		}
		compPermanentAddressInfoTextField[11].setText(null);

		// Other-info fields 1–6, including the passport issue date at index 6 checked in
		// validateOtherInfo.
		for (int j = 1; j < 7; j++) {
			compOtherInfoTextField[j]
					.setText(null);
		}

		// Selecting the placeholder text only has an effect if that exact string is one of the
		// combo's items.
		compOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		otherInfoOccupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		compOtherInfoNationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		// to remove all Rows from table
		compOtherInfoTableModel.getDataVector().removeAllElements();
		// Removing rows directly from the data vector fires no table-model events, so updateUI is
		// needed to repaint the table.
		compOtherInfoIDNoTable.updateUI();
		// Clears the backing lists too, so table rows, other-person entries and address rows from
		// the previous complainant are not saved again.
		compTableModelDtoList.clear();
		personInfoOtherList.clear();
		tmdAL.clear();
		linkToOtherCaseType.setText(null);
		linkToOtherCaseNum.setText(null);
		addressDtoList.clear();
		// Same pattern as the ID table: the rows are removed from the vector and the table is then
		// refreshed by hand.
		complaintPresentAddressTableModel.getDataVector().removeAllElements();
		complaintPresentAddressTable.updateUI();

	}

	// Runs in two stages, each one a short-circuit && chain, so evaluation stops at the first
	// check that fails. Stage one needs permanent village, country, state and district, then
	// present village, country, state and district, and a same-as-permanent answer. Stage two
	// applies minimum lengths: house 1, street 2, colony 3, pincode 6 with a first-digit check,
	// village 3, and index 5 at 2 or 3. The method returns true only when both stages pass;
	// otherwise it moves to registration tab 2 and complainant sub-tab 1.
	private boolean validateBothAddressData(ResourceBundle resourceBundal) {
		logger.log(6,
				"validate both address tab data method validateBothAddressData(ResourceBundle resourceBundal)");

		boolean isAddressValidated = false;
		if (jalvoviaOfflineValidation.validateEmpty(compPermanentAddressInfoTextField[4],
				resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Address_Vill_Message"))
				&& jalvoviaOfflineValidation.isComboSelected(complaintPermanentAddressCombo[7],
						resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Comp_Message"))
				&& jalvoviaOfflineValidation.isComboSelected(complaintPermanentAddressCombo[8],
						resourceBundal.getString("FIR_Comp_Message_State"))
				&& jalvoviaOfflineValidation.isComboSelected(complaintPermanentAddressCombo[9],
						resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Comp_Message_District"))
						&& jalvoviaOfflineValidation.validateEmpty(compAddressInfoTextField[4],
								resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString( FIR_Village_Town_City ))
								&& jalvoviaOfflineValidation.isComboSelected(compPresentAddressCombo[7],
										resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Country"))
										&& jalvoviaOfflineValidation.isComboSelected(compPresentAddressCombo[8],
												resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_State"))
												&& jalvoviaOfflineValidation.isComboSelected(compPresentAddressCombo[9],
														resourceBundal.getString(FIR_Complainant) + ": "
																+ resourceBundal.getString("FIR_District"))
																&& jalvoviaOfflineValidation.isRadioButtonSelected(compAddressSFPNoRadioBtn, compAddressSFPYesRadioBtn,
																		resourceBundal.getString("FIR_SameasPermanent"))) {
			// For example, a permanent pincode of "12345" fails the length-6 check, so the later
			// present-address checks never run and the else branch switches tabs.
			if (jalvoviaOfflineValidation.minLengthValidation(1,
					resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Comp_Message_HouseNumber_Permanent"),
					compPermanentAddressInfoTextField[1])
					&& jalvoviaOfflineValidation.minLengthValidation(2,
							resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Comp_Message_StreetName_Permanent"),
							compPermanentAddressInfoTextField[2])
							&& jalvoviaOfflineValidation.minLengthValidation(3,
									resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Comp_Message_Colony_Permanent"),
									compPermanentAddressInfoTextField[3])
									&& jalvoviaOfflineValidation.minLengthValidation(6,
											resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Comp_Message_Pincode_Permanent"),
											compPermanentAddressInfoTextField[11])
											&& jalvoviaOfflineValidation.isValidFirstDigit(compPermanentAddressInfoTextField[11],
													resourceBundal.getString(FIR_Complainant) + ": "
															+ resourceBundal.getString("FIR_Comp_Message_Pincode_Permanent"))
															&& jalvoviaOfflineValidation.minLengthValidation(1,
																	resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Comp_Message_HouseNumber"),
																	compAddressInfoTextField[1])
																	&& jalvoviaOfflineValidation.minLengthValidation(2,
																			resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Comp_Message_StreetName"),
																			compAddressInfoTextField[2])
																			&& jalvoviaOfflineValidation.minLengthValidation(3,
																					resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Comp_Message_Colony"),
																					compAddressInfoTextField[3])
																					&& jalvoviaOfflineValidation.minLengthValidation(6,
																							resourceBundal.getString(FIR_Complainant) + ": "
																									+ resourceBundal.getString("FIR_Comp_Message_Pincode_Present"),
																									compAddressInfoTextField[11])
																									&& jalvoviaOfflineValidation.isValidFirstDigit(compAddressInfoTextField[11],
																											resourceBundal.getString(FIR_Complainant) + ": "
																													+ resourceBundal.getString("FIR_Comp_Message_Pincode_Present"))

																													&& jalvoviaOfflineValidation.minLengthValidation(3,
																															resourceBundal.getString(FIR_Complainant) + ": "
																																	+ resourceBundal.getString(FIR_Village_Town_City),
																																	compPermanentAddressInfoTextField[4])
																																	&& jalvoviaOfflineValidation.minLengthValidation(2,
																																			resourceBundal.getString(FIR_Complainant)
																																					+ ": "
																																					+ resourceBundal
																																					.getString(compAddressLabelNames[5]),
																																					compPermanentAddressInfoTextField[5])
																																					&& jalvoviaOfflineValidation.minLengthValidation(3,
																																							resourceBundal
																																							.getString(FIR_Complainant)
																																							+ ": "
																																							+ resourceBundal
																																							.getString(
																																									FIR_Colony_Locality_Area),
																																									compPermanentAddressInfoTextField[3])
																																									&& jalvoviaOfflineValidation.minLengthValidation(3,
																																											resourceBundal
																																											.getString(FIR_Complainant)
																																											+ ": "
																																											+ resourceBundal.getString(
																																													compAddressLabelNames[5]),
																																													compAddressInfoTextField[5])
																																													&& jalvoviaOfflineValidation.minLengthValidation(3,
																																															resourceBundal
																																															.getString(FIR_Complainant)
																																															+ ": "
																																															+ resourceBundal
																																															.getString(
																																																	FIR_Village_Town_City),
																																																	compAddressInfoTextField[4])) {
				isAddressValidated = true;
			} else {
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
				complainantFIRTabPane.setSelectedIndex(1);

			}

		} else {
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
			complainantFIRTabPane.setSelectedIndex(1);
		}

		return isAddressValidated;

	}

	// Picks its address source first. A non-empty temporary registration number means the rows
	// saved in firBaseDto are checked; otherwise the session's addressDtoList is used. Only rows
	// with address type 1 are checked, and such a row is incomplete when the village is null or
	// empty, or when country, state or district is null or equal to the localised select text. The
	// method returns false only on submit.
	private boolean validateMissingPresentAddressData(ResourceBundle resourceBundal) {
		logger.log(6,
				"validate both address tab data method validatePresentAddressData(ResourceBundle resourceBundal)");
		boolean isAddressValidated = true;

		List<AddressDto> addressList;
		if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber())) {
			addressList = firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList();
		} else {
			addressList = addressDtoList;
		}

		// Counts every row, not only type-1 rows, so the number in the message is the row's
		// 1-based position in the list. For example, an incomplete third entry is reported as row
		// 3.
		int row = 1;
		for (AddressDto addressDto : addressList) {
			if (addressDto.getAddressType() == 1) {
				if (addressDto.getVillageTownCity() == null || "".equals(addressDto.getVillageTownCity())
						|| null == addressDto.getCountryName()
						|| resourceBundal.getString(FIR_Select).equals(addressDto.getCountryName())
						|| null == addressDto.getStateName()
						|| resourceBundal.getString(FIR_Select).equals(addressDto.getStateName())
						|| null == addressDto.getDistrictNameItem()
						|| resourceBundal.getString(FIR_Select).equals(addressDto.getDistrictNameItem())) {
					// On submit the first incomplete row shows a dialog, switches tabs and ends
					// the loop by returning false.
					if (firBaseDto.isFIRSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Complainant_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Complainant_validate_msg2"),
								resourceBundal.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
						complainantFIRTabPane.setSelectedIndex(1);
						isAddressValidated = false;
						return isAddressValidated;
					} else {
						// Outside submit, an incomplete row marks the complainant's mandatory data
						// as incomplete but the method still returns true, so saving can go on.
						firBaseDto.getComplainantDto().setMandatoryFieldCompleted(false);
					}
				}
			}
			row++;

		}
		return isAddressValidated;
	}

	// validation of fir registration complainant details
	public boolean validateComplainantData() {
		// The address checks run only after the personal check passes. Because && short-circuits,
		// a failing permanent-address check skips the present-address and missing-row checks, and
		// a false personal or address result skips the other-info and e-mail checks.
		logger.log(6, "validate complaint data using validateComplainantData()");
		boolean isComplainantValidated = false;
		boolean isAddressValidated = false;
		boolean isPersonalValidated = false;
		if (validatePersonalTabData(resourceBundal)) {
			isPersonalValidated = true;
			isAddressValidated = validatePermanentAddress(resourceBundal) && validatePresentAddress()
					&& validateMissingPresentAddressData(resourceBundal);
		}

		isComplainantValidated = isPersonalValidated && isAddressValidated && validateOtherInfo(resourceBundal)
				&& validateEmail();

		return isComplainantValidated;
	}

	// An empty e-mail field passes; any other text must satisfy EmailAddressValidator, which is
	// also given validationArea.
	private boolean validateEmail() {
		logger.log(6, "validate Email data using validateEmail() ");
		boolean isEmailValidated = false;

		EmailAddressValidator emailAddressValidator = new EmailAddressValidator();

		if (compPersonalInfoTextField[14].getText().toString().equals("")) {
			isEmailValidated = true;
		} else {
			if (emailAddressValidator.isValid(compPersonalInfoTextField[14].getText().toString(), validationArea)) {
				isEmailValidated = true;
			}

		}
		return isEmailValidated;
	}

	// Nationality must be selected. After that, a passport issue date in other-info field 6, when
	// it is not blank, must pass isLesserDate against the current date, and a failure there
	// returns false with only the complainant sub-tab changed.
	private boolean validateOtherInfo(ResourceBundle resourceBundal) {
		logger.log(6, "validate other information using validateOtherInfo()");

		boolean isDataValidated = false;

		if (jalvoviaOfflineValidation.isComboSelected(compOtherInfoNationalityCombo,
				resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_NATIONALITY"))) {
			isDataValidated = true;
			// Formats the current date to dd/MM/yyyy and rebuilds it with getSqlDate, so both
			// dates being compared come from day-level text through the same conversion.
			String date1 = new SimpleDateFormat("dd/MM/yyyy").format(firBaseDto.getCurrentDate());
			Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);


			if (!compOtherInfoTextField[6].getText().trim().isEmpty()
					&& compOtherInfoTextField[6].getText() != null 
					&& !"".equals(compOtherInfoTextField[6].getText())
					&& !jalvoviaOfflineValidation.isLesserDate(
							JalvoviaFormatUtils.getSqlDate(compOtherInfoTextField[6].getText()), currentDate, resourceBundal.getString(FIR_Complainant) + ": "
									+ resourceBundal.getString("Complaint_Passport_Issue_Date"))) {
				// A date failure selects only sub-tab 2 and leaves the main registration tab
				// unchanged, whereas a nationality failure sets both.
				complainantFIRTabPane.setSelectedIndex(2);
				isDataValidated = false;
			}

		} else {
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
			complainantFIRTabPane.setSelectedIndex(2);
		}

		return isDataValidated;
	}

	
}
