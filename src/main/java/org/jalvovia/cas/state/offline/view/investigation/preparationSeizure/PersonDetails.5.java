/*
 * Builds and manages a Swing form of person details inside a property-seizure investigation
 * screen. setPersonDataToForm copies a PersonDetailsDto into text fields, combos, radio buttons
 * and an AgePanel, turning stored ids into display labels through lookup maps. Those components
 * and maps must be set up before it is called. A table renderer and an editor put an image button
 * in each person row; pressing it calls personInfoPopup and getSelectedRow, may call
 * makeNonEditable, then shows personInfoFrame. Radio handlers toggle the present-address panel,
 * and close disposes the two dialogs.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PersonDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

@SuppressWarnings("serial")
public class PersonDetails implements FIRInterface, JalvoviaConstants {

	/**
	 * Shared with the button editor's listener, which passes it to personInfoPopup and
	 * getSelectedRow when a row button is pressed.
	 */
	private PropertySeizureBaseDto propertySeizureBaseDto;
	/**
	 * Logger declaration.
	 */
	private JalvoviaLogger jalvoviaLogger;
	/**
	 * Resource bundle declaration.
	 */
	private ResourceBundle resourceBundal;
	/**
	 * Panel Declaration.
	 */
	private JPanel personPresentAddressPanel;

	/**
	 * Indexed from 1 here: 1 holds the uid, 2 to 4 the first, middle and last names, and 6 the
	 * relative name.
	 */
	private JTextField[] personPersonalInfoTextField;
	/**
	 * Both address arrays use the same index scheme: text fields 1 to 5 and 11, and the matching
	 * combo arrays use 7 to 10.
	 */
	private JTextField[] personPresentAddressTextField;
	private JTextField[] personPermanentAddressTextField;

	/**
	 * Their selected items are display labels taken from the id-to-label maps below.
	 */
	private JComboBox relationTypeCombo;
	private JComboBox genderCombo;
	private JComboBox occupationCombo;

	/**
	 * Keyed by ids in String form, so every lookup wraps the numeric id in String.valueOf before
	 * calling get.
	 */
	private Map<String, String> relationTypeMap;
	private Map<String, String> genderTypeMap;
	private Map<String, String> occupationTypeMap;

	/**
	 * Radio Button declaration.
	 */
	JRadioButton stolenPropertyYesRadioButton;
	JRadioButton stolenPropertyNoRadioButton;

	private JRadioButton personAddressYes;
	private JRadioButton personAddressNo;

	/**
	 * Slot 7 takes the country, 8 the state, 9 the district and 10 the police station.
	 */
	private JComboBox[] personPresentAddressCombo;
	private JComboBox[] personPermanentAddressCombo;

	/**
	 * Raw id-to-label maps for the present (pre) and permanent (perm) addresses. The state,
	 * district and police station maps are null-checked before use, but the country maps are not.
	 */
	private Map countryMap;
	private Map personPreStateMap;
	private Map personPreDistrictMap;
	private Map personPrepoliceStationMap;
	private Map personPermCountryMap;
	private Map personPermStateMap;
	private Map personPermDistrictMap;
	private Map personPermPoliceStationMap;

	/**
	 * The editor's listener reads column 3 of this table's editing row to decide whether to call
	 * makeNonEditable.
	 */
	JTable personTable;

	JDialog personInfoFrame;
	JDialog exitingPersonInfoFrame;

	List<PersonDetailsDto> personList;

	private AgePanel agePanel;

	ViewUtils view = new ViewUtils();

	private JTextField txtOtherOccup;

	private boolean isPersonOther;

	/**
	 * @param personDetailsDto
	 */

	private void setPersonDataToForm(PersonDetailsDto personDetailsDto,
			PropertySeizureBaseDto propertySeizureBaseDto) {
		// Fills every field from the DTO. It falls back to the select prompt from the common
		// properties wherever an id has no label. It first sets checkSubmit on the base DTO to
		// false.
		jalvoviaLogger.log(6, "Inside setPersonDataToForm(PersonDetailsDto personDetailsDto)");

		propertySeizureBaseDto.setCheckSubmit(false);

		personPersonalInfoTextField[1].setText(personDetailsDto.getCoreInfoDto().getUid());
		personPersonalInfoTextField[2].setText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
		personPersonalInfoTextField[3].setText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		personPersonalInfoTextField[4].setText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName());
		// Relation, gender and occupation use the same rule: if the map has no label for the id,
		// the select prompt is chosen. For example, a relation id of 7 that is not in
		// relationTypeMap selects the prompt.
		if (relationTypeMap.get(
				String.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId())) == null) {
			relationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			relationTypeCombo.setSelectedItem(relationTypeMap
					.get(String.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId())));
		}
		personPersonalInfoTextField[6]
				.setText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		if (genderTypeMap
				.get(String.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender_cd())) == null) {
			genderCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			genderCombo.setSelectedItem(genderTypeMap
					.get(String.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender_cd())));
		}
		if (occupationTypeMap
				.get(String.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupationId())) == null) {
			occupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			occupationCombo.setSelectedItem(occupationTypeMap
					.get(String.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupationId())));
		}
		// Maps the chosen label back to its key. Integer.valueOf throws NumberFormatException if
		// that key is not numeric, and toString needs the combo to have a selection.
		int key = Integer.valueOf(this.view.getKeyForValue(this.occupationTypeMap,
				this.occupationCombo.getSelectedItem().toString()));

		// The other-occupation text is written only when the key is 140 and the text is non-null;
		// otherwise txtOtherOccup keeps whatever it held.
		if (key == 140 && personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation_other() != null) {
			txtOtherOccup.setText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation_other());
		}

		this.agePanel.setEnabledAgePanelValues(personDetailsDto.getCoreInfoDto().getPersonalInfoDto());

		// Matching ignores case; a null or any value other than Y or N leaves both stolen-property
		// buttons as they were.
		if ("Y".equalsIgnoreCase(personDetailsDto.getProfReceiverStolen())) {
			this.stolenPropertyYesRadioButton.setSelected(true);
		}

		if ("N".equalsIgnoreCase(personDetailsDto.getProfReceiverStolen())) {
			this.stolenPropertyNoRadioButton.setSelected(true);
		}

		// A null list makes the for-each throw NullPointerException. Entries of type 2 fill the
		// permanent fields and all other types fill the present fields, so a later entry of the
		// same type overwrites an earlier one.
		List<AddressDto> addressList = personDetailsDto.getCoreInfoDto().getAddressDtoList();

		for (AddressDto addressDto : addressList) {
			if (addressDto.getAddressType() == 2) {
				personPermanentAddressTextField[1].setText(addressDto.getHouseNumber());
				personPermanentAddressTextField[2].setText(addressDto.getStreetName());
				personPermanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
				personPermanentAddressTextField[4].setText(addressDto.getVillageTownCity());
				personPermanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
				// The country is set straight from the map, with no prompt fallback.
				personPermanentAddressCombo[7]
						.setSelectedItem(personPermCountryMap.get(String.valueOf(addressDto.getCountryNameId())));
				// The null check covers a map that has not been loaded yet, as well as an id it
				// does not contain.
				if (personPermStateMap == null
						|| personPermStateMap.get(String.valueOf(addressDto.getStateId())) == null) {
					personPermanentAddressCombo[8]
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				} else {

					personPermanentAddressCombo[8]
							.setSelectedItem(personPermStateMap.get(String.valueOf(addressDto.getStateId())));
				}
				if (personPermDistrictMap == null
						|| personPermDistrictMap.get(String.valueOf(addressDto.getDistrictId())) == null) {
					personPermanentAddressCombo[9]
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				} else {
					personPermanentAddressCombo[9]
							.setSelectedItem(personPermDistrictMap.get(String.valueOf(addressDto.getDistrictId())));
				}
				if (personPermPoliceStationMap == null
						|| personPermPoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())) == null) {
					personPermanentAddressCombo[10]
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				} else {
					personPermanentAddressCombo[10].setSelectedItem(
							personPermPoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())));
				}

				// The pin code is written only when it is positive; zero or a negative value
				// leaves the field unchanged.
				if (addressDto.getPinCode() > 0) {
					personPermanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
				}

				// For the permanent entry, the same-as-present flag both picks a radio button and
				// hides or shows the present-address panel.
				if (addressDto.isPermanentAddressSameAsPresent() == true) {
					personAddressYes.setSelected(true);
					this.personPresentAddressPanel.setVisible(false);
				} else {

					personAddressNo.setSelected(true);
					this.personPresentAddressPanel.setVisible(true);
				}

			} else {

				personPresentAddressTextField[1].setText(addressDto.getHouseNumber());
				personPresentAddressTextField[2].setText(addressDto.getStreetName());
				personPresentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
				personPresentAddressTextField[4].setText(addressDto.getVillageTownCity());
				personPresentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
				personPresentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(addressDto.getCountryNameId())));
				if (personPreStateMap == null || personPreStateMap.get(String.valueOf(addressDto.getStateId())) == null) {
					personPresentAddressCombo[8]
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				} else {

					personPresentAddressCombo[8]
							.setSelectedItem(personPreStateMap.get(String.valueOf(addressDto.getStateId())));
				}
				if (personPreDistrictMap == null
						|| personPreDistrictMap.get(String.valueOf(addressDto.getDistrictId())) == null) {
					personPresentAddressCombo[9]
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				} else {
					personPresentAddressCombo[9]
							.setSelectedItem(personPreDistrictMap.get(String.valueOf(addressDto.getDistrictId())));
				}
				if (personPrepoliceStationMap == null
						|| personPrepoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())) == null) {
					personPresentAddressCombo[10]
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				} else {
					personPresentAddressCombo[10]
							.setSelectedItem(personPrepoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())));
				}

				if (addressDto.getPinCode() > 0) {
					personPresentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
				}

				// Here a true flag only selects Yes and does not hide the panel, so visibility
				// depends on entry order. For example, a present entry marked No followed by a
				// permanent entry marked Yes shows the panel and then hides it.
				if (addressDto.isPermanentAddressSameAsPresent() == true) {
					personAddressYes.setSelected(true);
				} else {
					personAddressNo.setSelected(true);
					this.personPresentAddressPanel.setVisible(true);
				}
			}

		}

	}

	/**
	 * Returns an empty string for a null name.
	 */
	private String getBlankName(String comboSelectedItemName) {
		jalvoviaLogger.log(6, "Inside getBlankName(String comboSelectedItemName)");
		String name = null;
		if (comboSelectedItemName == null) {
			name = "";
		} else {
			name = comboSelectedItemName;
		}
		return name;
	}

	/**
	 * Returns an empty string for a zero pincode.
	 */
	private String getBlankPincode(int pincodeValue) {
		jalvoviaLogger.log(6, "Inside getBlankPincode(int pincodeValue)");
		String pincode = null;
		// Only zero turns into an empty string; other values, negatives included, become their
		// decimal text, so -5 gives "-5".
		if (pincodeValue == 0) {
			pincode = "";
		} else {
			pincode = String.valueOf(pincodeValue);
		}
		return pincode;

	}

	/**
	 * 
	 * @param flage
	 * @return
	 */
	public boolean close(boolean flage) {
		// Returns true on every call.
		boolean flag;
		if (1 == 2) {
			flag = false;
		} else {
			// Each dialog is disposed only if it was created; flage then decides whether
			// CCTNSAPP's frame is also cleared.
			if (personInfoFrame != null) {
				personInfoFrame.dispose();
			}
			if (exitingPersonInfoFrame != null) {
				exitingPersonInfoFrame.dispose();
			}
			if (flage) {
				CCTNSAPP.getInstance().clearFrame();
			}
			flag = true;
		}
		return flag;
	}

	/**
	 * Returns a new icon button for each cell it paints and ignores the value, selection and
	 * focus, so every cell in the column looks the same.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {

			jalvoviaLogger.log(6, "Inside ButtonRenderer()");

			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			jalvoviaLogger.log(6, "Inside getTableCellRendererComponent()");

			// Loads /image/next1.png from the classpath on each paint call; getResource returns
			// null when the image is missing.
			ImageIcon imgDel = new ImageIcon(Toolkit.getDefaultToolkit()
					.getImage(getClass().getResource("/image/next1.png")));
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}

/**
 * As an inner class it uses the outer logger and fields, so jalvoviaLogger must be set before an
 * editor is built.
 */
class ButtonEditor extends DefaultCellEditor {
	/**
	 * A single button is reused for whichever row is being edited.
	 */
	protected JTableLinkButton editButton;
	private String label;
	private boolean isPushed;

	/**
	 * @param checkBox
	 */
	public ButtonEditor(JCheckBox checkBox) {
		super(checkBox);
		jalvoviaLogger.log(6, "Inside ButtonEditor(JCheckBox checkBox)");
		editButton = new JTableLinkButton(
				new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png"))));
		editButton.setOpaque(true);

		editButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6, "Inside mlcNoButton.addActionListener()");
				if (e.getSource() == editButton) {
					// The popup is built and the selected row loaded before the type check and
					// before personInfoFrame is shown.
					personInfoPopup(propertySeizureBaseDto);
					getSelectedRow(personTable, propertySeizureBaseDto);

					// makeNonEditable is called and isPersonOther set to true only when column 3
					// of the editing row differs from the person_Type_Other bundle text.
					if (!resourceBundal.getString("person_Type_Other")
							.equals(personTable.getValueAt(personTable.getEditingRow(), 3))) {
						makeNonEditable();
						isPersonOther = true;
					}
					personInfoFrame.setVisible(true);
				}

			}
		});

	}

	/**
	 * Takes its colours from the table's selection state, shows the cell value or an empty string
	 * for null, and marks a press as pending.
	 */
	public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
			int column) {
		jalvoviaLogger.log(6, "Inside getTableCellEditorComponent()");
		if (isSelected) {
			editButton.setForeground(searchFirTable.getSelectionForeground());
			editButton.setBackground(searchFirTable.getSelectionBackground());
		} else {
			editButton.setForeground(searchFirTable.getForeground());
			editButton.setBackground(searchFirTable.getBackground());
		}
		label = (value == null) ? "" : value.toString();
		editButton.setText(label);
		isPushed = true;
		return editButton;
	}

	/**
	 * A pending press shows a message dialog with the label once; the flag is then cleared, so a
	 * second call only returns the label.
	 */
	public Object getCellEditorValue() {
		jalvoviaLogger.log(6, "Inside getCellEditorValue()");
		if (isPushed) {
			JOptionPane.showMessageDialog(editButton, label + ": Hi! Welcome");
		}
		isPushed = false;
		return label;
	}

	public boolean stopCellEditing() {
		jalvoviaLogger.log(6, "Inside stopCellEditing()");
		// The flag is cleared before the superclass stops editing. When the table then reads the
		// value, it gets the label without the message dialog.
		isPushed = false;
		return super.stopCellEditing();
	}

	protected void fireEditingStopped() {
		jalvoviaLogger.log(6, "Inside fireEditingStopped()");
		super.fireEditingStopped();
	}
}
/**
 * Hides the present-address panel only while Yes is selected; otherwise it does nothing.
 */
public void addressYes() {
	if (personAddressYes.isSelected()) {
		this.personPresentAddressPanel.setVisible(false);
		personPresentAddressPanel.setVisible(false);
	}
}

public void addressNo() {
	if (personAddressNo.isSelected()) {
		// sameAsPermanentAddressNO runs before the panel is made visible.
		sameAsPermanentAddressNO();
		this.personPresentAddressPanel.setVisible(true);
	}
}

/**
 * Stores the DTO's person list in personList and returns true for every input.
 */
public boolean validPersonDetails(PropertySeizureBaseDto propertySeizureBaseDto) {
	boolean flag1 = true;
	int row =1;
	personList = propertySeizureBaseDto.getPersonDetailsDtoList();
	
	return flag1;
}

	

}
