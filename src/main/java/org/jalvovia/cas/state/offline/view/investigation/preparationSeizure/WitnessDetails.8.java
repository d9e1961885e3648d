/*
 * Converts the property seizure's witness records into flat string maps and supplies the table
 * cell renderer and editor for a per-row image button that reopens a witness for editing. Shared
 * state is the seizure DTO, the witness table and the witness dialog: saveWitnessList reads the
 * DTO's witness list, the button editor sets the edit flag and shows the dialog for the selected
 * row, deleteFromWitnessList removes the table's editing row from that same DTO list, and close
 * disposes the dialog.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.preparationSeizure.PropertySeizureBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.WitnessDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

/**
 *
 * View Layer Class for witness details (Person Details) of Property Seizure
 *
 */

public class WitnessDetails implements FIRInterface {

	/**
	 * Holds the witness list that saving, row selection and deletion all read or change, so table
	 * rows and list entries must stay in the same order.
	 */
	private PropertySeizureBaseDto propertySeizureBaseDto;
	private JalvoviaLogger jalvoviaLogger;
	private JTable witnessTable;
	private JDialog witnessInfoDialog;
	/**
	 * Key into the common properties; the value it resolves to is the placeholder text that police
	 * station, district, state and country are compared against, case-insensitively, so an
	 * unchosen combo value is left out of addresses.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	PropertySeizureBo propertySeizureBo = new PropertySeizureBo();
	/**
	 * Set to true when the row button is pressed, before the witness dialog opens.
	 */
	private boolean edit = false;
	List<WitnessDetailsDto> witnessList;


	/**
	 * Save witness details(person details) in a map(ListofMap)
	 */
	public List<Map<String, ?>> saveWitnessList() {

		// This local list shadows the witnessList field; only this list is filled and returned.
		List<Map<String, ?>> witnessList = new ArrayList<Map<String, ?>>();
		List<WitnessDetailsDto> personList = propertySeizureBaseDto.getWitnessDetailsDtoList();
		for (WitnessDetailsDto witnessDetailsDto : personList) {
			Map<String, String> witnessMap = new HashMap<String, String>();

			// Each map holds string values only, and one map is added per DTO witness, in list
			// order.
			witnessMap.put("FIRST_NAME", witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
			witnessMap.put("MIDDLE_NAME", witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
			witnessMap.put("LAST_NAME", witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName());

			/* relation type */

			if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId()!=0){
				List<String> relativeTypeList = new ArrayList<String>();
				// The lookup is made only for a non-zero relation type id; when it returns
				// entries, the first two go to relation_type and relation_type1.
				relativeTypeList = propertySeizureBo.getRelativeType(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
				if(relativeTypeList.size()>0){
					witnessMap.put("relation_type", relativeTypeList.get(0));
					witnessMap.put("relation_type1", relativeTypeList.get(1));
				}
			}
			// A null relative name becomes an empty string, so RELATIVE_NAME is always present.
			if (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName() != null) {
				witnessMap.put("RELATIVE_NAME", witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
			} else {
				witnessMap.put("RELATIVE_NAME", "");
			}

			// Falls back from exact age to the lower bound of an age range; for example age 0 and
			// ageFrom 25 gives "25", and both zero gives "0".
			String age = "";
			if (Integer.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAge())!= 0) {
				age = String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAge());
			} else if (Integer.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeFrom())!= 0) {
				age = String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
			} else {
				age = "0";
			}
			witnessMap.put("age", age);
			// Months are copied as given, even when zero.
			witnessMap.put("age_months", String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeInMonths()));

			// An occupation equal to "select" in any case is left out, so the OCCUPATION key may
			// be absent.
			if (!("select".equalsIgnoreCase(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation())))
				witnessMap.put("OCCUPATION", witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation());

			List<AddressDto> witnessAddressDTOList = witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
			// Type 1 fills ADDRESS_PRE and type 2 fills ADDRESS_Permanant; other types are
			// skipped, and a later address of the same type overwrites an earlier one.
			for (AddressDto addressDto : witnessAddressDTOList) {
				if (addressDto.getAddressType() == 1) {
					// Each non-empty part is followed by a comma, the pin code is skipped when 0
					// and the country has no trailing comma; for example house "12", empty street,
					// village "Rampur", pin 0 and country "India" give "12,Rampur,India".
					String presentAddress = (addressDto.getHouseNumber() != null	&& !"".equals(addressDto.getHouseNumber()) ? addressDto.getHouseNumber() + "," : "")
							+ (addressDto.getStreetName() != null	&& !"".equals(addressDto.getStreetName()) ? addressDto.getStreetName() + "," : "")
							+ (addressDto.getColonyLocalityArea() != null && !"".equals(addressDto.getColonyLocalityArea()) ? addressDto.getColonyLocalityArea() + "," : "")
							+ (addressDto.getVillageTownCity() != null && !"".equals(addressDto.getVillageTownCity()) ? addressDto.getVillageTownCity() + "," : "")
							+ (addressDto.getTehsilBlockMandal() != null	&& !"".equals(addressDto.getTehsilBlockMandal()) ? addressDto.getTehsilBlockMandal() + "," : "")
							+ (addressDto.getPoliceStation() != null	&& !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation())	&& !"".equalsIgnoreCase(addressDto.getPoliceStation()) ? addressDto.getPoliceStation() + "," : "")
							+ (addressDto.getDistrict() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrict())	&& !"".equalsIgnoreCase(addressDto.getDistrict()) ? addressDto.getDistrict() + "," : "")
							+ (addressDto.getStateName() != null	&& !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName())	&& !"".equalsIgnoreCase(addressDto.getStateName()) ? addressDto.getStateName() + "," : "")
							+ (addressDto.getPinCode() != 0 ? addressDto.getPinCode() + "," : "")
							+ (addressDto.getCountryName() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName()) && !"".equalsIgnoreCase(addressDto.getCountryName()) ? addressDto.getCountryName() : "");
					witnessMap.put("ADDRESS_PRE", presentAddress);

				}
				if (addressDto.getAddressType() == 2) {
					// Built with the same rules as the present address above.
					String permanentAddress = (addressDto.getHouseNumber() != null
							&& !"".equals(addressDto.getHouseNumber()) ? addressDto.getHouseNumber() + "," : "")
							+ (addressDto.getStreetName() != null	&& !"".equals(addressDto.getStreetName()) ? addressDto.getStreetName() + "," : "")
							+ (addressDto.getColonyLocalityArea() != null && !"".equals(addressDto.getColonyLocalityArea()) ? addressDto.getColonyLocalityArea() + "," : "")
							+ (addressDto.getVillageTownCity() != null && !"".equals(addressDto.getVillageTownCity()) ? addressDto.getVillageTownCity() + "," : "")
							+ (addressDto.getTehsilBlockMandal() != null && !"".equals(addressDto.getTehsilBlockMandal()) ? addressDto.getTehsilBlockMandal() + "," : "")
							+ (addressDto.getPoliceStation() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation())	&& !"".equalsIgnoreCase(addressDto.getPoliceStation()) ? addressDto.getPoliceStation() + "," : "")
							+ (addressDto.getDistrict() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrict()) && !"".equalsIgnoreCase(addressDto.getDistrict()) ? addressDto.getDistrict() + "," : "")
							+ (addressDto.getStateName() != null	&& !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName()) && !"".equalsIgnoreCase(addressDto.getStateName()) ? addressDto.getStateName() + "," : "")
							+ (addressDto.getPinCode() != 0 ? addressDto.getPinCode() + "," : "")
							+ (addressDto.getCountryName() != null
									&& !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName())	&& !"".equalsIgnoreCase(addressDto.getCountryName())
									? addressDto.getCountryName()
											: "");
					witnessMap.put("ADDRESS_Permanant", permanentAddress);
				}

			}

			witnessList.add(witnessMap);
		}


		return witnessList;
	}


	/**
	 * Class to create button in a table
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {


		/**
		 * Opaque so the cell background is painted behind the button.
		 */
		public ButtonRenderer() {

			jalvoviaLogger.log(6, "Inside ButtonRenderer()");

			setOpaque(true);

		}
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			jalvoviaLogger.log(6, "Inside getTableCellRendererComponent()");

			// Every render call loads the image and builds a new button, whatever the cell value,
			// selection or focus.
			ImageIcon imgDel = new ImageIcon(Toolkit.getDefaultToolkit().getImage(
					getClass().getResource("/image/next1.png")));
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}

	}

	/**
	 * Class to create button in a table
	 */

	class ButtonEditor extends DefaultCellEditor {

		/**
		 * One button is reused for every edited cell; its listener is attached once, in the
		 * constructor.
		 */
		protected JButton editButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(
				getClass().getResource("/image/next1.png"))));
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			jalvoviaLogger.log(6, "Inside ButtonEditor(JCheckBox checkBox)");
			editButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(6, "Inside mlcNoButton.addActionListener()");
					// The popup is built from the seizure data and the selected row is loaded
					// before the dialog is made visible.
					if (e.getSource() == editButton) {
						edit = true;
						witnessInfoPopup(propertySeizureBaseDto);

						getSelectedRow(witnessTable, propertySeizureBaseDto);
						witnessInfoDialog.setVisible(true);

					}
				}
			});

		}


		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column) {

			jalvoviaLogger.log(6, "Inside getTableCellEditorComponent()");

			// The icon is reset on each edit so the button looks the same as the rendered cells,
			// and isPushed marks that a click has started.
			editButton.setIcon(new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png"))));
			isPushed = true;
			return editButton;
		}


		public Object getCellEditorValue() {

			jalvoviaLogger.log(6, "Inside getCellEditorValue()");

			// The message appears only if editing began through getTableCellEditorComponent and
			// was not stopped first; clearing isPushed afterwards keeps it from showing twice.
			if (isPushed) {
				JOptionPane.showMessageDialog(editButton, label + "");
			}
			isPushed = false;
			// Returns label, which nothing in this class assigns.
			return label;
		}


		public boolean stopCellEditing() {

			jalvoviaLogger.log(6, "Inside stopCellEditing()");

			// Clearing isPushed before delegating means a value read after a normal stop shows no
			// message.
			isPushed = false;
			return super.stopCellEditing();
		}


		protected void fireEditingStopped() {

			jalvoviaLogger.log(6, "Inside fireEditingStopped()");

			super.fireEditingStopped();
		}
	}


	/**
	 * Delete witness info details from list
	 */
	public void deleteFromWitnessList() {
		List<WitnessDetailsDto> witnessDetailsList = propertySeizureBaseDto.getWitnessDetailsDtoList();
		// The row being edited in the table picks the list entry, so this must run while a row is
		// in edit.
		int j = witnessTable.getEditingRow();
		ListIterator listIterator = witnessDetailsList.listIterator();
		// next() runs j + 1 times, leaving the iterator on index j; for example j = 2 steps over
		// indices 0, 1 and 2, then remove deletes index 2. With j = -1 the loop does not run and
		// remove throws IllegalStateException.
		for (int i = 0; i <= j; i++) {
			listIterator.next();
		}
		listIterator.remove();
	}


	/**
	* Close witness info dialog box.
	*/
	public boolean close(boolean flage) {
		// vv is set to 0 and not changed, so the first branch runs: the dialog is disposed and
		// true is returned.
		int vv = 0;
		boolean flag;
		if (vv == 0) {
			witnessInfoDialog.dispose();
			// Passing true also clears the main application frame after the dialog closes.
			if (flage) {
				CCTNSAPP.getInstance().clearFrame();
			}
			flag = true;
		} else {
			flag = false;
		}
		return flag;
	}

}
