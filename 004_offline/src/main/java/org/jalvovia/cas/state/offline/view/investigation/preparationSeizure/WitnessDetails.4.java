/*
 * Manages the witnesses of a property-seizure record. It checks the address and statement fields
 * of a witness dialog, checks that every selected witness has a statement, saves the dialog input
 * into a WitnessDetailsDto and keeps a CommonJTable grid in step with the witness list held by a
 * PropertySeizureBaseDto. The grid row at index i always stands for the DTO at index i of
 * getWitnessDetailsDtoList(), and column 2 holds the Boolean selection that setSelectedWitness
 * reads and updateTable sets. The edit flag decides whether a save overwrites the selected row's
 * DTO or appends a new one. Every validation check runs only while isSeizureSubmitFired() is true
 * and otherwise passes.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.WitnessDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

/**
 * Works on the shared propertySeizureBaseDto, so every list it reads or changes is the same one
 * the rest of the seizure screens see.
 */
public class WitnessDetails implements FIRInterface {

	private JalvoviaLogger jalvoviaLogger;
	/**
	 * Supplies every label and message text used here; each key is looked up at the moment a check
	 * or dialog needs it.
	 */
	private ResourceBundle resourceBundal;

	private JDialog witnessInfoDialog;
	private JTabbedPane witnessInfoJTabbedPane;

	private JRadioButton personAddressYes;
	private JRadioButton personAddressNo;

	/**
	 * Required only while it is visible, because validateWitnessStatement skips it when hidden.
	 */
	private JComboBox evidenceTenderedComboBox;

	/**
	 * Row i mirrors witness DTO i. Column 2 is the Boolean selection tick, and columns 3, 4 and 5
	 * hold the name, the address (or nationality) and the evidence type.
	 */
	public CommonJTable witnessTableGrid;

	private JTextArea witnessStatementTextArea;

	private PropertySeizureBaseDto propertySeizureBaseDto;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	/**
	 * Reassigned on each validWitnessDetails call to the list of selected witnesses.
	 */
	List<WitnessDetailsDto> witnessList;

	/**
	 * True means a save overwrites the DTO at getSelectedRow(). False means a save appends a new
	 * DTO and grid row, after which saveWitnessDetailsData sets it back to true.
	 */
	private boolean edit = true;

	/**
	 * Indexed by field position: the checks use combo slots 7, 8 and 9 for country, state and
	 * district.
	 */
	private JComboBox[] presentAddressCombo;
	private JComboBox[] permanentAddressCombo;

	/**
	 * Indexed by field position: the checks use text slots 1 to 5 for house number through tehsil,
	 * and slot 11 for the pincode.
	 */
	private JTextField[] presentAddressTextField;
	private JTextField[] permanentAddressTextField;

	/**
	 * The validator instance that all the checks in this class call.
	 */
	private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Checks the permanent address first and then the present address, and stops at the first
	 * failing field. Each failure selects tab 1 so the user lands on the address fields. The
	 * result is true when every check passes, or when the submit flag is not set.
	 */
	private boolean validatePersonBothAddress(final PropertySeizureBaseDto propertySeizureBaseDto) {
		jalvoviaLogger.log(6, "Inside validateComplPermamnentAddress()");
		boolean isAddressValidated = true;

		// Outside a submit the method returns true at once, so drafts can be saved with incomplete
		// addresses.
		if (propertySeizureBaseDto.isSeizureSubmitFired()) {
			// Validating witness permanent address
			if (!jalvoViaOfflineValidation.minLengthValidation(1,
					resourceBundal.getString("PrepSeizure_HouseNo.") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[1])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(2,
					resourceBundal.getString("PrepSeizure_StreetName") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[2])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("PrepSeizure_Colony/Locality/Area") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[3])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.validateEmpty(
					permanentAddressTextField[4],
					resourceBundal.getString("PrepSeizure_Village/Town/City") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("PrepSeizure_Village/Town/City") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[4])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[5])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.isComboSelected(
					permanentAddressCombo[7],
					resourceBundal.getString("PrepSeizure_Country") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.isComboSelected(
					permanentAddressCombo[8],
					resourceBundal.getString("PrepSeizure_State") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.isComboSelected(
					permanentAddressCombo[9],
					resourceBundal.getString("PrepSeizure_District") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.minLengthValidation(6,
					resourceBundal.getString("PrepSeizure_Pincode") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[11])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.isValidFirstDigit(
					permanentAddressTextField[11],
					resourceBundal.getString("PrepSeizure_Pincode"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else {
				// Validating witness present address
				if (!jalvoViaOfflineValidation.minLengthValidation(1,
						resourceBundal.getString("PrepSeizure_HouseNo.")
								+ resourceBundal.getString("PrepSeizure_in_Present_Address"),
						presentAddressTextField[1])) {
					isAddressValidated = false;
					witnessInfoJTabbedPane.setSelectedIndex(1);
				} else if (!jalvoViaOfflineValidation.minLengthValidation(2,
						resourceBundal.getString("PrepSeizure_StreetName") + " "
								+ resourceBundal.getString("PrepSeizure_in_Present_Address"),
						presentAddressTextField[2])) {
					isAddressValidated = false;
					witnessInfoJTabbedPane.setSelectedIndex(1);
				} else if (!jalvoViaOfflineValidation.minLengthValidation(3,
						resourceBundal.getString("PrepSeizure_Colony/Locality/Area") + " "
								+ resourceBundal.getString("PrepSeizure_in_Present_Address"),
						presentAddressTextField[3])) {
					isAddressValidated = false;
					witnessInfoJTabbedPane.setSelectedIndex(1);
				} else if (!jalvoViaOfflineValidation.validateEmpty(
						presentAddressTextField[4],
						resourceBundal.getString("PrepSeizure_Village/Town/City") + " "
								+ resourceBundal.getString("PrepSeizure_in_Present_Address"))) {
					isAddressValidated = false;
					witnessInfoJTabbedPane.setSelectedIndex(1);
				} else if (!jalvoViaOfflineValidation.minLengthValidation(3,
						resourceBundal.getString("PrepSeizure_Village/Town/City") + " "
								+ resourceBundal.getString("PrepSeizure_in_Present_Address"),
						presentAddressTextField[4])) {
					isAddressValidated = false;
					witnessInfoJTabbedPane.setSelectedIndex(1);
				} else if (!jalvoViaOfflineValidation.minLengthValidation(3,
						resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal") + " "
								+ resourceBundal.getString("PrepSeizure_in_Present_Address"),
						presentAddressTextField[5])) {
					isAddressValidated = false;
					witnessInfoJTabbedPane.setSelectedIndex(1);
				} else if (!jalvoViaOfflineValidation.isComboSelected(
						presentAddressCombo[7],
						resourceBundal.getString("PrepSeizure_Country") + " "
								+ resourceBundal.getString("PrepSeizure_in_Present_Address"))) {
					isAddressValidated = false;
					witnessInfoJTabbedPane.setSelectedIndex(1);
				} else if (!jalvoViaOfflineValidation.isComboSelected(
						presentAddressCombo[8],
						resourceBundal.getString("PrepSeizure_State") + " "
								+ resourceBundal.getString("PrepSeizure_in_Present_Address"))) {
					isAddressValidated = false;
					witnessInfoJTabbedPane.setSelectedIndex(1);
				} else if (!jalvoViaOfflineValidation.isComboSelected(
						presentAddressCombo[9],
						resourceBundal.getString("PrepSeizure_District") + " "
								+ resourceBundal.getString("PrepSeizure_in_Present_Address"))) {
					isAddressValidated = false;
					witnessInfoJTabbedPane.setSelectedIndex(1);
				} else if (!jalvoViaOfflineValidation.minLengthValidation(6,
						resourceBundal.getString("PrepSeizure_Pincode") + " "
								+ resourceBundal.getString("PrepSeizure_in_Present_Address"),
						presentAddressTextField[11])) {
					isAddressValidated = false;
					witnessInfoJTabbedPane.setSelectedIndex(1);
				} else if (!jalvoViaOfflineValidation.isValidFirstDigit(
						presentAddressTextField[11],
						resourceBundal.getString("PrepSeizure_Pincode"))) {
					isAddressValidated = false;
					witnessInfoJTabbedPane.setSelectedIndex(1);
				}
			}
		}
		// Stays true when no branch failed or when the submit flag is off.
		return isAddressValidated;
	}

	/* Validating Witness Statement */
	private boolean validateWitnessStatement(final PropertySeizureBaseDto propertySeizureBaseDto) {
		boolean isWitnessStatementValidated = true;
		if (propertySeizureBaseDto.isSeizureSubmitFired()) {
			// The visibility test comes first, so a hidden combo never blocks validation, whatever
			// its selection.
			if (evidenceTenderedComboBox.isVisible()
					&& !jalvoViaOfflineValidation.isComboSelected(evidenceTenderedComboBox,
							resourceBundal.getString("PrepSeizure_Type_of_Evidence_to_be_Tendered"))) {
				isWitnessStatementValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(2);
			} else if (!jalvoViaOfflineValidation.validateEmptyArea(witnessStatementTextArea,
					resourceBundal.getString("PrepSeizure_Statement"))) {
				isWitnessStatementValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(2);
			} else if (!jalvoViaOfflineValidation.minLengthValidationTextArea(10,
					resourceBundal.getString("PrepSeizure_Statement"), witnessStatementTextArea)) {
				isWitnessStatementValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(2);
			}
		}
		return isWitnessStatementValidated;
	}

	/**
	 * Checking the required details of all the selected witnesses.
	 * 
	 */
	public boolean validWitnessDetails(final PropertySeizureBaseDto propertySeizureBaseDto) {
		boolean flag = true;
		witnessList = propertySeizureBaseDto.getSelectedWitnessInfoDtoList();
		for (int i = 0; i < witnessList.size(); i++) {
			WitnessDetailsDto witnessDetailsDto = witnessList.get(i);
			// A null statement and one made only of whitespace are treated the same way.
			if ((witnessDetailsDto.getWitnessStatement() == null) || ((witnessDetailsDto.getWitnessStatement() != null)
					&& witnessDetailsDto.getWitnessStatement().trim().isEmpty())) {
				if (propertySeizureBaseDto.isSeizureSubmitFired()) {
					// The serial number at the same index i comes from getSelectedWitnessSrNoList,
					// which is filled in step with the selected list. Example: if grid rows 2 and
					// 5 are ticked, the list is ["2","5"], and a missing statement on the second
					// selected witness names witness 5.
					JOptionPane.showMessageDialog(null,
							resourceBundal.getString("Witness_validate_msg1") + " "
									+ propertySeizureBaseDto.getSelectedWitnessSrNoList().get(i) + " "
									+ resourceBundal.getString("Property_validate_msg2"),
							resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.OK_OPTION);
					AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(3);
					flag = false;
					// Stops at the first incomplete witness, so later ones are neither reported
					// nor marked.
					break;
				} else {
					witnessDetailsDto.setMandatoryFieldCompleted(false);
				}
			}
		}
		return flag;
	}

	/**
	 * save the witness personal, address and statement data
	 * 
	 */
	public void saveWitnessDetailsData() {
		jalvoviaLogger.log(6, "Inside savePersonalTabData()");
		WitnessDetailsDto witnessDetailsDto = null;
		if (!edit) {
			// A new DTO is marked as newly added, so updateTable keeps it ticked, and it is
			// appended before the grid is updated. updateTableOnSavePreviousRow(false) then finds
			// it at index rowCount.
			witnessDetailsDto = new WitnessDetailsDto();
			witnessDetailsDto.setNewlyAddedWitness(true);
			propertySeizureBaseDto.getWitnessDetailsDtoList().add(witnessDetailsDto);
		} else {
			witnessDetailsDto = propertySeizureBaseDto.getWitnessDetailsDtoList().get(getSelectedRow());
		}
		saveWitnessPersonalData(witnessDetailsDto);
		// Yes saves through saveWitnessPermanentAddress and No through saveWitnessBothAddressData.
		// With neither button selected, no address data is saved.
		if (personAddressYes.isSelected()) {
			saveWitnessPermanentAddress(witnessDetailsDto);
		} else if (personAddressNo.isSelected()) {
			saveWitnessBothAddressData(witnessDetailsDto);
		}
		saveWitnessStatementData(witnessDetailsDto);
		// After an append, edit goes back to true, so the next save edits a row unless the caller
		// clears the flag again.
		if (!edit) {
			updateTableOnSavePreviousRow(false);
			edit = true;
		} else {
			updateTableOnSavePreviousRow(true);
		}
		witnessInfoDialog.dispose();
	}

	/**
	 * Collects the witnesses checked in the witnessTableGrid and their serial
	 * numbers.
	 * 
	 */
	public void setSelectedWitness() {
		// The serial list is cleared and a fresh selected list is installed before the loop. An
		// empty grid therefore leaves both lists empty, not holding stale entries.
		propertySeizureBaseDto.getSelectedWitnessSrNoList().clear();
		List<WitnessDetailsDto> selectedWitnessList = new ArrayList<WitnessDetailsDto>();
		propertySeizureBaseDto.setSelectedWitnessInfoDtoList(selectedWitnessList);
		if (witnessTableGrid.getRowCount() > 0) {
			for (int i = 0; i < witnessTableGrid.getRowCount(); i++) {
				Boolean witnessSelected = (Boolean) witnessTableGrid.getValueAt(i, 2);
				if (witnessSelected) {
					selectedWitnessList.add(propertySeizureBaseDto.getWitnessDetailsDtoList().get(i));
					propertySeizureBaseDto.setSelectedWitnessInfoDtoList(selectedWitnessList);
					// Serial numbers are 1-based row positions stored as strings; for example, row
					// index 0 becomes "1".
					propertySeizureBaseDto.getSelectedWitnessSrNoList().add(String.valueOf(i + 1));
				}
			}
		}
	}

	/**
	 * Updating the created witness personal info to the witnessTableGrid.
	 * 
	 */
	public void updateTable() {
		witnessTableGrid.clearTable();
		List<WitnessDetailsDto> personList = propertySeizureBaseDto.getWitnessDetailsDtoList();
		// Tracks the row just added, so that setValueAt ticks the right row.
		int count = 0;
		for (WitnessDetailsDto witnessDetailsDto : personList) {
			String tenderedValue = witnessDetailsDto.getTypeOfEvidenceToBeTendered();
			if ((tenderedValue != null) && !tenderedValue.isEmpty()) {
				// Strips the placeholder text configured as JALVOVIA_SELECT_COMBO, so an unselected
				// choice does not show it in the table.
				tenderedValue = tenderedValue
						.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "");
			}
			// The address column uses the last AddressDto in the list. Example: with two addresses
			// stored, index 1 is shown. Country, state, district and police station have the
			// placeholder text removed, and the pincode is appended last.
			List<AddressDto> list = witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
			if (list != null && !list.isEmpty() && list.size() > 0) {
				witnessTableGrid.addRow(
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() + " "
								+ witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " "
								+ witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),
						list.get(list.size() - 1).getHouseNumber() + " " + list.get(list.size() - 1).getStreetName()
								+ " " + list.get(list.size() - 1).getColonyLocalityArea() + " "
								+ list.get(list.size() - 1).getVillageTownCity() + " "
								+ list.get(list.size() - 1).getTehsilBlockMandal() + " "
								+ getBlankName(list.get(list.size() - 1).getCountryName())
										.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
								+ " "
								+ getBlankName(list.get(list.size() - 1).getStateName())
										.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
								+ " "
								+ getBlankName(list.get(list.size() - 1).getDistrict())
										.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
								+ " "
								+ getBlankName(list.get(list.size() - 1).getPoliceStation())
										.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
								+ " " + getBlankPincode(list.get(list.size() - 1).getPinCode()),
						tenderedValue);
			} else {
				// A witness with no stored address shows the nationality in the address column.
				witnessTableGrid.addRow(
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() + " "
								+ witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " "
								+ witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getNationality(), tenderedValue);
			}
			// witnesses with evidence type id 23 or 24, and newly added ones, are pre-selected
			if ((witnessDetailsDto.getTypeOfEvidenceToBeTenderedId() == 23)
					|| (witnessDetailsDto.getTypeOfEvidenceToBeTenderedId() == 24)
					|| witnessDetailsDto.isNewlyAddedWitness()) {
				witnessTableGrid.setValueAt(true, count, 2);
			}
			count++;
		}
	}

	/**
	 * With flag true, it overwrites the selected row after an edit. With flag false, it adds a
	 * grid row for the DTO that saveWitnessDetailsData has just appended. Both paths strip the
	 * placeholder text from the evidence type and combo-backed address parts.
	 */
	private void updateTableOnSavePreviousRow(final boolean flag) {
		// Read once, so the row rewritten is the one the DTO was taken from.
		int selectedRow = getSelectedRow();
		List<WitnessDetailsDto> personList = propertySeizureBaseDto.getWitnessDetailsDtoList();
		if (flag) {
			// Editing path: rewrites columns 3 to 5 of the selected row in place. Without any
			// address, column 4 shows the nationality instead, as in updateTable.
			WitnessDetailsDto witnessDetailsDto = personList.get(selectedRow);
			String tenderedValue = witnessDetailsDto.getTypeOfEvidenceToBeTendered();
			if ((tenderedValue != null) && !tenderedValue.isEmpty()) {
				tenderedValue = tenderedValue
						.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "");
			}
			List<AddressDto> list = witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
			witnessTableGrid.setValueAt(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() + " "
					+ witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " "
					+ witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName(), selectedRow, 3);
			if (list != null && !list.isEmpty()) {
			witnessTableGrid.setValueAt(list.get(list.size() - 1).getHouseNumber() + " "
					+ list.get(list.size() - 1).getStreetName() + " "
					+ list.get(list.size() - 1).getColonyLocalityArea() + " "
					+ list.get(list.size() - 1).getVillageTownCity() + " "
					+ list.get(list.size() - 1).getTehsilBlockMandal() + " "
					+ getBlankName(list.get(list.size() - 1).getCountryName())
							.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
					+ " "
					+ getBlankName(list.get(list.size() - 1).getStateName())
							.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
					+ " "
					+ getBlankName(list.get(list.size() - 1).getDistrict())
							.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
					+ " "
					+ getBlankName(list.get(list.size() - 1).getPoliceStation())
							.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""),
					selectedRow, 4);
			} else {
				witnessTableGrid.setValueAt(
						witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getNationality(), selectedRow, 4);
			}
			// Column 5 gets the evidence type, after stripping, which may be null if none was
			// saved.
			witnessTableGrid.setValueAt(tenderedValue, selectedRow, 5);
		}
		if (!flag) {
			// The new DTO was appended before its row exists, so the current row count is its
			// index. Example: 3 rows and a list of 4 DTOs give index 3.
			WitnessDetailsDto witnessDetailsDto = personList.get(witnessTableGrid.getRowCount());
			String tenderedValue = witnessDetailsDto.getTypeOfEvidenceToBeTendered();
			if ((tenderedValue != null) && !tenderedValue.isEmpty()) {
				tenderedValue = tenderedValue
						.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "");
			}
			List<AddressDto> list = witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
			// This path always builds the address text from the last stored address, including the
			// pincode, as updateTable does for witnesses with an address.
			witnessTableGrid.addRow(
					witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() + " "
							+ witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " "
							+ witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),
					list.get(list.size() - 1).getHouseNumber() + " " + list.get(list.size() - 1).getStreetName() + " "
							+ list.get(list.size() - 1).getColonyLocalityArea() + " "
							+ list.get(list.size() - 1).getVillageTownCity() + " "
							+ list.get(list.size() - 1).getTehsilBlockMandal() + " "
							+ getBlankName(list.get(list.size() - 1).getCountryName())
									.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
							+ " "
							+ getBlankName(list.get(list.size() - 1).getStateName())
									.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
							+ " "
							+ getBlankName(list.get(list.size() - 1).getDistrict())
									.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
							+ " "
							+ getBlankName(list.get(list.size() - 1).getPoliceStation())
									.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
							+ " " + getBlankPincode(list.get(list.size() - 1).getPinCode()),
					tenderedValue);
			// Ticks column 2 of the row just added, so a new witness starts out selected.
			witnessTableGrid.setValueAt(true, witnessTableGrid.getRowCount() - 1, 2);
		}
	}
}
