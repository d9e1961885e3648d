/*
 * Handles the witness part of a property-seizure form in a Swing dialog. It checks the dialog's
 * address and statement tabs and checks every stored witness record before submit. It writes the
 * dialog's inputs into a WitnessDetailsDto inside the shared PropertySeizureBaseDto list, then
 * rebuilds the witness table from that list. The witness list is the shared state: the table shows
 * it row by row, and edit mode finds a record by the table's editing row. The seizure's
 * isSeizureSubmitFired flag makes validation either block with a message or, in
 * validWitnessDetails, only mark the record incomplete. Saving runs the per-tab save steps, then
 * updateTable, then closes the dialog.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.awt.Component;
import java.awt.Toolkit;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.WitnessDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class WitnessDetails implements FIRInterface {

	/**
	 * Seizure record whose witness list saveWitnessDetailsData appends to or updates and
	 * updateTable displays; the validation methods read the DTO passed to them instead.
	 */
	private PropertySeizureBaseDto propertySeizureBaseDto;
	private JalvoviaLogger jalvoviaLogger;
	/**
	 * Validator used by validatePersonBothAddress; a second, separate instance in
	 * jalvoviaOfflineValidation below serves validateWitnessStatement.
	 */
	private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	private ResourceBundle resourceBundal;
	private JTextArea witnessStatementTextArea;
	private DefaultTableModel witnessTableModel;
	private JTable witnessTable;
	private JDialog witnessInfoDialog;
	private JTabbedPane witnessInfoJTabbedPane;
	/**
	 * Both arrays share one layout by position: indexes 1 to 5 and 11 are the text fields checked
	 * here, and the combo arrays use indexes 7 to 9 for country, state and district.
	 */
	private JTextField[] presentAddressTextField, permanentAddressTextField;
	private JComboBox[] presentAddressCombo, permanentAddressCombo;
	private JComboBox evidenceTenderedComboBox;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * The selected button decides whether saving stores only the permanent address or both
	 * addresses.
	 */
	private JRadioButton personAddressYes, personAddressNo;
	/**
	 * False makes saving append a new witness; true makes it overwrite the witness at the table's
	 * editing row.
	 */
	private boolean edit = false;
	/**
	 * Set to the seizure's witness list each time validWitnessDetails runs.
	 */
	List<WitnessDetailsDto> witnessList;

	/**
	 * Renderer that updateTable installs on the Edit column. Each call builds a new button with
	 * the image and ignores the cell value, selection and focus.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			jalvoviaLogger.log(6, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			jalvoviaLogger.log(6, "Inside getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(Toolkit.getDefaultToolkit().getImage(
					getClass().getResource("/image/next1.png")));
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}

	}

	/**
	 * Runs only when the seizure's submit flag is set; otherwise it returns true without checking
	 * anything. The else-if chain stops at the first failing field, so only one message is raised
	 * per call. Every failure switches the dialog to tab 1, where the addresses are. The first
	 * argument to minLengthValidation varies by field: 1 for house number, 2 for street, 3 for
	 * locality, town and tehsil, 6 for pincode.
	 */
	private boolean validatePersonBothAddress(PropertySeizureBaseDto propertySeizureBaseDto) {
		jalvoviaLogger.log(6, "Inside validateComplPermamnentAddress()");
		boolean isAddressValidated = true;
		if (propertySeizureBaseDto.isSeizureSubmitFired()) {
			// For person Permanent address
			// House No:
			if (!jalvoViaOfflineValidation.minLengthValidation(1,
					resourceBundal.getString("PrepSeizure_HouseNo.") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[1])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} // Street Name:
			else if (!jalvoViaOfflineValidation.minLengthValidation(2,
					resourceBundal.getString("PrepSeizure_StreetName") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[2])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} // Colony/Locality/Area:
			else if (!jalvoViaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("PrepSeizure_Colony/Locality/Area") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[3])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} // Village/Town/City:
			else if (!jalvoViaOfflineValidation.validateEmpty(permanentAddressTextField[4],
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
			} // Tehsil/Block/Mandal
			else if (!jalvoViaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[5])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);

			} // Country:
			else if (!jalvoViaOfflineValidation.isComboSelected(permanentAddressCombo[7],
					resourceBundal.getString("PrepSeizure_Country") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);

			} // State
			else if (!jalvoViaOfflineValidation.isComboSelected(permanentAddressCombo[8],
					resourceBundal.getString("PrepSeizure_State") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} // Dist
			else if (!jalvoViaOfflineValidation.isComboSelected(permanentAddressCombo[9],
					resourceBundal.getString("PrepSeizure_District") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} // Pincode
			else if (!jalvoViaOfflineValidation.minLengthValidation(6,
					resourceBundal.getString("PrepSeizure_Pincode") + " "
							+ resourceBundal.getString("PrepSeizure_in_Permanent_Address"),
					permanentAddressTextField[11])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.isValidFirstDigit(permanentAddressTextField[11],
					resourceBundal.getString("PrepSeizure_Pincode"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}

			// For person Present/Other(s) address
			// House No:
			else if (!jalvoViaOfflineValidation.minLengthValidation(1,
					resourceBundal.getString("PrepSeizure_HouseNo.") + " "
							+ resourceBundal.getString("PrepSeizure_in_Present_Address"),
					presentAddressTextField[1])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} // Street Name:
			else if (!jalvoViaOfflineValidation.minLengthValidation(2,
					resourceBundal.getString("PrepSeizure_StreetName") + " "
							+ resourceBundal.getString("PrepSeizure_in_Present_Address"),
					presentAddressTextField[2])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} // Colony/Locality/Area:
			else if (!jalvoViaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("PrepSeizure_Colony/Locality/Area") + " "
							+ resourceBundal.getString("PrepSeizure_in_Present_Address"),
					presentAddressTextField[3])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} // Village/Town/City:
			else if (!jalvoViaOfflineValidation.validateEmpty(presentAddressTextField[4],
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
			} // Tehsil/Block/Mandal

			else if (!jalvoViaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal") + " "
							+ resourceBundal.getString("PrepSeizure_in_Present_Address"),
					presentAddressTextField[5])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);

			} // Country:
			else if (!jalvoViaOfflineValidation.isComboSelected(presentAddressCombo[7],
					resourceBundal.getString("PrepSeizure_Country") + " "
							+ resourceBundal.getString("PrepSeizure_in_Present_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);

			} // State
			else if (!jalvoViaOfflineValidation.isComboSelected(presentAddressCombo[8],
					resourceBundal.getString("PrepSeizure_State") + " "
							+ resourceBundal.getString("PrepSeizure_in_Present_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} // Dist
			else if (!jalvoViaOfflineValidation.isComboSelected(presentAddressCombo[9],
					resourceBundal.getString("PrepSeizure_District") + " "
							+ resourceBundal.getString("PrepSeizure_in_Present_Address"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} // Pincode
			else if (!jalvoViaOfflineValidation.minLengthValidation(6,
					resourceBundal.getString("PrepSeizure_Pincode") + " "
							+ resourceBundal.getString("PrepSeizure_in_Present_Address"),
					presentAddressTextField[11])) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			} else if (!jalvoViaOfflineValidation.isValidFirstDigit(presentAddressTextField[11],
					resourceBundal.getString("PrepSeizure_Pincode"))) {
				isAddressValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(1);
			}

		}
		return isAddressValidated;
	}

	/**
	 * Same gating as the address check: nothing is checked unless submit is fired. The evidence
	 * type combo must have a selection before the statement text area is checked with a minimum of
	 * 10, and either failure switches to tab 2.
	 */
	private boolean validateWitnessStatement(PropertySeizureBaseDto propertySeizureBaseDto) {
		boolean isWitnessStatementValidated = true;
		if (propertySeizureBaseDto.isSeizureSubmitFired()) {
			// Evidence Tendered:
			if (!jalvoviaOfflineValidation.isComboSelected(evidenceTenderedComboBox,
					resourceBundal.getString("PrepSeizure_Type_of_Evidence_to_be_Tendered"))) {
				isWitnessStatementValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(2);
			} else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10,
					resourceBundal.getString("PrepSeizure_Statement"), witnessStatementTextArea)) {
				isWitnessStatementValidated = false;
				witnessInfoJTabbedPane.setSelectedIndex(2);
			}
		}
		return isWitnessStatementValidated;
	}

	/**
	 * Checks every witness already stored on the seizure, not the open dialog. On submit, the
	 * first incomplete witness shows an error naming its position, selects tab 3 of the seizure's
	 * tabbed pane and returns false at once. Without submit, each incomplete witness is marked
	 * with setMandatoryFieldCompleted(false) and the loop goes on, so the method returns true. An
	 * empty list returns true.
	 */
	public boolean validWitnessDetails(PropertySeizureBaseDto propertySeizureBaseDto) {
		boolean flag1 = true;
		// One-based position used in the message. For example, if the first two witnesses pass and
		// the third fails, the dialog names row 3.
		int row = 1;
		witnessList = propertySeizureBaseDto.getWitnessDetailsDtoList();
		for (WitnessDetailsDto witnessDetailsDto1 : witnessList) {
			List<AddressDto> addressDTOList = witnessDetailsDto1.getCoreInfoDto()
					.getAddressDtoList();
			AddressDto permanentAddressDto = new AddressDto();
			AddressDto presentAddressDto = new AddressDto();
			// Index 0 is taken as the permanent address and index 1 as the present one. A witness
			// with fewer than two addresses makes List.get throw before any field is checked.
			permanentAddressDto = addressDTOList.get(0);
			presentAddressDto = addressDTOList.get(1);
			// A state or district is treated as unselected when it equals the JALVOVIA_SELECT_COMBO
			// placeholder text, not when it is null. An age above 150 is rejected, and a gender or
			// nationality code of 0 counts as missing.
			if (witnessDetailsDto1.getCoreInfoDto().getPersonalInfoDto().getFirstName() == null
					|| ("")
							.equalsIgnoreCase(witnessDetailsDto1.getCoreInfoDto()
									.getPersonalInfoDto().getFirstName())

					|| witnessDetailsDto1.getCoreInfoDto().getPersonalInfoDto().getGender_cd() == 0
					|| witnessDetailsDto1.getCoreInfoDto().getPersonalInfoDto().getAge() > 150
					|| witnessDetailsDto1.getCoreInfoDto().getPersonalInfoDto()
							.getNationalityId() == 0
					|| permanentAddressDto.getVillageTownCity() == null
					|| ("")
							.equalsIgnoreCase(permanentAddressDto.getVillageTownCity())
					|| permanentAddressDto.getCountryName() == null
					|| (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
							.equalsIgnoreCase(permanentAddressDto.getStateName())

					|| (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
							.equalsIgnoreCase(permanentAddressDto.getDistrict())

					|| presentAddressDto == null
					|| presentAddressDto.getVillageTownCity() == null
					|| ("")
							.equalsIgnoreCase(presentAddressDto.getVillageTownCity())
					|| presentAddressDto.getCountryName() == null
					|| (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
							.equalsIgnoreCase(presentAddressDto.getStateName())

					|| (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
							.equalsIgnoreCase(presentAddressDto.getDistrict())) {
				// The submit flag decides whether a bad record blocks the whole seizure or is only
				// marked incomplete for later.
				if (propertySeizureBaseDto.isSeizureSubmitFired()) {
					JOptionPane.showMessageDialog(null,
							resourceBundal.getString("Witness_validate_msg1") + " " + row + " "
									+ resourceBundal.getString("Property_validate_msg2"),
							resourceBundal.getString("Invest_preparationOfSeizure"),
							JOptionPane.ERROR_MESSAGE);
					// Sends the user to the seizure's witness tab so the record named in the
					// message can be opened.
					AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(3);
					flag1 = false;
					return flag1;
				} else {
					witnessDetailsDto1.setMandatoryFieldCompleted(false);
				}
			}
			row++;
		}
		return flag1;
	}

	/**
	 * Chooses the target record first: a new DTO added to the end of the list, or, in edit mode,
	 * the DTO at the table's editing row. That row index matches the list index only because
	 * updateTable adds rows in list order. The dialog's tabs are then written into that one record
	 * before the table is rebuilt and the dialog closed.
	 */
	public void saveWitnessDetailsData() {
		jalvoviaLogger.log(6, "Inside savePersonalTabData()");
		WitnessDetailsDto witnessDetailsDto = null;

		if (!edit) {
			witnessDetailsDto = new WitnessDetailsDto();
			propertySeizureBaseDto.getWitnessDetailsDtoList().add(witnessDetailsDto);
		} else {
			witnessDetailsDto = propertySeizureBaseDto.getWitnessDetailsDtoList().get(
					witnessTable.getEditingRow());
		}
		saveWitnessPersonalData(witnessDetailsDto);
		// If neither radio button is selected, no address is saved for this witness.
		if (personAddressYes.isSelected()) {
			saveWitnessPermanentAddress(witnessDetailsDto);
		}

		else if (personAddressNo.isSelected()) {
			saveWitnessBothAddressData(witnessDetailsDto);
		}
		saveWitnessStatementData(witnessDetailsDto);
		// The table is rebuilt from the list after every save, so the new or changed witness shows
		// up in its list position.
		updateTable();
		witnessInfoDialog.dispose();
	}

	/**
	 * Rebuilds every row from the seizure's witness list. Rows are removed from the model's
	 * backing vector directly, then updateUI refreshes the view before refilling.
	 */
	private void updateTable() {
		witnessTableModel.getDataVector().removeAllElements();
		witnessTable.updateUI();
		List<WitnessDetailsDto> personList = propertySeizureBaseDto.getWitnessDetailsDtoList();
		for (WitnessDetailsDto witnessDetailsDto : personList) {
			List<AddressDto> list = witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
			// Serial number is the row count before the add plus one, giving 1, 2, 3 after the
			// clear. The address shown comes from the last address in each witness's list, which
			// is the present address when both were stored. Placeholder combo text is replaced
			// with an empty string in country, state, district, police station and evidence type
			// so that unselected values show as blanks. Only the first four columns get values
			// from this array.
			witnessTableModel.addRow(new Object[] {
					witnessTable.getRowCount() + 1,
					witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() + " " + witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " " + witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),
					list.get(list.size() - 1).getHouseNumber() + " "
							+ list.get(list.size() - 1).getStreetName() + " "
							+ list.get(list.size() - 1).getColonyLocalityArea() + " "
							+ list.get(list.size() - 1).getVillageTownCity() + " "
							+ list.get(list.size() - 1).getTehsilBlockMandal()
							+ " "
							+ getBlankName(list.get(list.size() - 1).getCountryName())
									.replace(
											CCTNSAPP.getCommonProperties().getProperty(
													"JALVOVIA_SELECT_COMBO"), "")
							+ " "
							+ getBlankName(list.get(list.size() - 1).getStateName())
									.replace(
											CCTNSAPP.getCommonProperties().getProperty(
													"JALVOVIA_SELECT_COMBO"), "")
							+ " "
							+ getBlankName(list.get(list.size() - 1).getDistrict())
							.replace(
									CCTNSAPP.getCommonProperties().getProperty(
											"JALVOVIA_SELECT_COMBO"), "")
							+ " "
							+ getBlankName(list.get(list.size() - 1).getPoliceStation())
							.replace(
									CCTNSAPP.getCommonProperties().getProperty(
											"JALVOVIA_SELECT_COMBO"), "")
							+ " "
							+ getBlankPincode(list.get(list.size() - 1).getPinCode()),
					witnessDetailsDto.getTypeOfEvidenceToBeTendered().replace(
							CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "") });
			// These renderers and editors are installed inside the loop, so they are set again for
			// every witness. With an empty list they are not set at all here.
			witnessTable.getColumn(resourceBundal.getString("PrepSeizure_Delete"))
					.setCellRenderer(new DeleteButtonRendererUpdated());
			// The delete editor is found by column index 5, while the other columns are found by
			// their localized header names. It receives the table, the model and this instance.
			witnessTable.getColumnModel().getColumn(5).setCellEditor(
					new DeleteButtonEditorUpdated(new JCheckBox(), witnessTable,
							witnessTableModel, this));

			witnessTable.getColumn(resourceBundal.getString("PrepSeizure_Edit")).setCellRenderer(
					new ButtonRenderer());
			witnessTable.getColumn(resourceBundal.getString("PrepSeizure_Edit")).setCellEditor(
					new ButtonEditor(new JCheckBox()));
		}
	}

}
