/*
 * Gathers the final report form's Swing inputs and the accused, witness and investigating officer
 * data held in a FinalFormBaseDto into string-keyed maps for a report preview. setFRDataForPreview
 * fills the caller's map with header fields, then walks the accused table and builds one map per
 * charged or not-charged row through a panel object plus the private helpers, which add personal,
 * identity, address and bail details. getWitnessForPreview separately turns selected witness rows
 * and every investigating officer row into maps. Table row indexes are used directly as indexes
 * into the DTO's accused, witness and IO lists, so table order and list order must match.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;
import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.IoEoDetailsDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The widgets, resource bundle, report type map and DTO are not set in the code shown, so they
 * must be assigned before either preview method runs, since both read them without checks.
 */
public class FinalReportInformation implements FIRInterface {
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private JTextField dispatchDateTextField;
	private JTextField courtNameTextField;
	private JTextField limitaionPeriodTextField;

	private JComboBox finalFormTypeCombo;

	private JTextArea validationArea;
	private JTextArea frUnoccuredFalseTxtArea;
	private JComboBox frUnoccuredTypeCombo;

	private ResourceBundle resourceBundle;

	/**
	 * Maps report type ids, held as strings, to the texts shown in finalFormTypeCombo;
	 * setFRDataForPreview looks it up in reverse to recover the id from the selected text.
	 */
	private Map<String, String> reportTypeMap;

	
	/**
	 * Source of the accused, witness and IO lists and of the FIR number, district and police
	 * station; it also receives the selected report type id.
	 */
	private FinalFormBaseDto finalFormBaseDto;
	CoreInfoDto coreInfoDto = new CoreInfoDto();
	FinalFormBo finalFormBo = new FinalFormBo();

	private JTable actSectionTable;
	private JTable accussedTable;
	private JTable witnessTable;
	private JTable ioTable;
	/**
	 * Both lists are replaced on every setFRDataForPreview call: charged accused maps go in the
	 * first, not-charged ones in the second, and both stay null until that call.
	 */
	private List<Map<String, String>> accusedPreviewMapList, notChrgAccPreviewMapList;
	
	/**
	 * Built by getWitnessForPreview and replaced only when the witness table has rows.
	 */
	private List<Map<String, ?>> witnessPreviewMapList;
	/**
	 * Holds the property key, not the placeholder text; the text itself is read from CCTNSAPP's
	 * common properties at each comparison.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	
	/**
	 * This method is use to set all the details to FinalFormBaseDto To Open In
	 * Preview
	 * 
	 * @param map
	 */
	public void setFRDataForPreview(Map<String,Object> map) {
		jalvoviaLogger.log(6, "inside saveFRInfoTab()");
		
		// The combo's displayed text must be one of reportTypeMap's values, and its key must parse
		// as an int, or parseInt throws NumberFormatException.
		int finalReportID = Integer.parseInt(new ViewUtils().getKeyForValue(reportTypeMap,
				finalFormTypeCombo.getSelectedItem().toString()));
		// Besides filling the map, this writes the chosen type id into the DTO's final report
		// information.
		finalFormBaseDto.getFinalReportInformation().setTypeOfFinalReportID(
				finalReportID);
		
		map.put("LIMITATION_PERIOD", limitaionPeriodTextField.getText());	
		map.put("COURT", courtNameTextField.getText());
		map.put("FR_DISP_DT", dispatchDateTextField.getText());
		
		// A combo value is added only when something other than the configured select placeholder
		// is chosen, compared ignoring case; the selected item object itself goes into the map,
		// not its text.
		if ((finalFormTypeCombo.getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(finalFormTypeCombo.getSelectedItem().toString()))) {
			map.put("INAL_FORM_TYPE", finalFormTypeCombo.getSelectedItem());
		}
		
		if ((frUnoccuredTypeCombo.getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(frUnoccuredTypeCombo.getSelectedItem().toString()))) {
			map.put("FR_UNOCCUR", frUnoccuredTypeCombo.getSelectedItem()
					);
		}		
		// Only the last four digits of the FIR/NCR number are shown.
		map.put("FIR_REG_NUM", JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFirNCRNumber(), 4));
		map.put("DISTRICT", finalFormBaseDto.getFirRegDist());
		map.put("PS", finalFormBaseDto.getFirRegPS());
		
		map.put("ACTION_TAKEN_IF_FR_FALSE", frUnoccuredFalseTxtArea.getText());

		// for accused preview
		accusedPreviewMapList = new ArrayList<Map<String, String>>();
		notChrgAccPreviewMapList = new ArrayList<Map<String, String>>();
		// Column 5 holds the charged radio button and column 6 the not-charged one; row i is read
		// together with accused list entry i.
		for (int i = 0; i < accussedTable.getRowCount(); i++) {
			JRadioButton chrgRadioButton = (JRadioButton) accussedTable.getValueAt(i, 5);
			JRadioButton notChrgRadioButton = (JRadioButton) accussedTable.getValueAt(i, 6);

			// Three steps write into the same map in order: panel chargesheet data, then personal
			// details, then bail details, so a later step overwrites any key an earlier step
			// already set.
			if (chrgRadioButton.isSelected()) {
				GeneralInfoPanelChargesheet generalInfoPanelChargesheet = new GeneralInfoPanelChargesheet(resourceBundle,
						finalFormBaseDto, i, validationArea, false);
				Map<String, String> accusedMap = generalInfoPanelChargesheet.saveChargesheetDataForPreview(
						actSectionTable, accussedTable, finalFormBaseDto.getAccusedList().get(i));
				saveAccusedDataForPreview(accusedMap, finalFormBaseDto.getAccusedList().get(i));

				String accusedSerialNum = finalFormBaseDto.getAccusedList().get(i).getAccusedSerialNum();

				// Bailer details are fetched per accused serial number; the result must carry
				// personal info and an address list, since the bail helper reads both directly.
				CoreInfoDto coreInfoDtoBail = finalFormBo.getBailerDetails(accusedSerialNum);
				saveAccusedBailDataForPreview(accusedMap, coreInfoDtoBail);

				accusedPreviewMapList.add(accusedMap);
			} else if (notChrgRadioButton.isSelected()) {
				GeneralInfoPanelNotChargesheet generalInfoPanelNotChargesheet = new GeneralInfoPanelNotChargesheet(
						resourceBundle, finalFormBaseDto, i, validationArea, false);
				Map<String, String> accusedMap = generalInfoPanelNotChargesheet.saveNOTChargesheetDataForPreview(
						actSectionTable, accussedTable, finalFormBaseDto.getAccusedList().get(i));
				saveNCAccusedDataForPreview(accusedMap, finalFormBaseDto.getAccusedList().get(i));
				notChrgAccPreviewMapList.add(accusedMap);
			}
		}
	}
	

	/**
	 * @return the accusedPreviewMapList
	 */
	public List<Map<String, String>> getAccusedPreviewMapList() {
		// Null until setFRDataForPreview has run; each call replaces the list.
		return accusedPreviewMapList;
	}

	/**
	 * This method sets accused data to viewer
	 * 
	 * @param accusedDetailsDto
	 */
	private void saveAccusedDataForPreview(Map<String, String> accusedMap, AccusedDetailsDto accusedDetailsDto) {

		// Adds charged accused details under upper-case keys; FIRST_NAME carries the full name,
		// not only the first name.
		accusedMap.put("accused_srno", accusedDetailsDto.getAccusedSerialNum());
		String accusedName = accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFullName();
		accusedMap.put("FIRST_NAME", accusedName);
		accusedMap.put("RELATIVE_NAME", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		// DOB is added only when present, formatted as a date without time.
		if (accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfBirth() != null) {
			accusedMap.put("DOB",
					JalvoviaFormatUtils.getSQLToStringDatewithoutTime(
							accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfBirth().toString()));
		}
		accusedMap.put("GENDER", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender());
		accusedMap.put("NATIONALITY", accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationality());
		accusedMap.put("RELIGION", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getReligion());
		accusedMap.put("OCCUPATION", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation());
		accusedMap.put("CATEGORY", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getCategory());

		List<TableModelDto> IDTypeList = accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
		// Only ID entries whose first column key is "1" are used; if several match, the last one's
		// number, issue date and place win. Issue date comes from the fourth column and is skipped
		// when null; place comes from the third.
		for (TableModelDto tableModelDto : IDTypeList) {
			if (tableModelDto.getColumnOneKey() != null && tableModelDto.getColumnOneKey().equals("1")) {

				accusedMap.put("ID_NUM", tableModelDto.getColumnOneName());
				if (tableModelDto.getColumnFourName() != null) {
					accusedMap.put("P_ISS_DT", tableModelDto.getColumnFourName());
				}
				accusedMap.put("P_ISS_PLC", tableModelDto.getColumnThreeName());
			}
		}

		List<AddressDto> addressList = accusedDetailsDto.getCoreInfoDto().getAddressDtoList();
		for (AddressDto addressDto : addressList) {
			// Type 1 addresses are stored under accaddres and type 2 under accPermanentaddres;
			// with several addresses of one type the last in the list wins.
			if (addressDto.getAddressType() == 1) {

				// Each part is added with a trailing comma only when non-null and non-empty;
				// police station, district, state and country are also dropped when equal to the
				// select placeholder, and pin code 0 is dropped. Example: house "12", null street,
				// city "Town", pin 0, country "X" gives "12,Town,X"; with no country it ends
				// "12,Town,".
				String presentAddress = ((addressDto.getHouseNumber() != null) && !("".equals(addressDto.getHouseNumber())) ? addressDto.getHouseNumber() + "," : "")
						+ ((addressDto.getStreetName() != null) && !("".equals(addressDto.getStreetName())) ? addressDto.getStreetName() + "," : "")
						+ ((addressDto.getColonyLocalityArea() != null) && !("".equals(addressDto.getColonyLocalityArea())) ? addressDto.getColonyLocalityArea() + "," : "")
						+ ((addressDto.getVillageTownCity() != null) && !("".equals(addressDto.getVillageTownCity())) ? addressDto.getVillageTownCity() + "," : "")
						+ ((addressDto.getTehsilBlockMandal() != null) && !("".equals(addressDto.getTehsilBlockMandal())) ? addressDto.getTehsilBlockMandal() + "," : "")
						+ ((addressDto.getPoliceStation() != null) && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation())) && !("".equalsIgnoreCase(addressDto.getPoliceStation())) ? addressDto.getPoliceStation() + "," : "")
						+ ((addressDto.getDistrictNameItem() != null) && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrictNameItem()))	&& !("".equalsIgnoreCase(addressDto.getDistrictNameItem())) ? addressDto.getDistrictNameItem() + "," : "")
						+ ((addressDto.getStateName() != null) && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName())) && !("".equalsIgnoreCase(addressDto.getStateName())) ? addressDto.getStateName() + "," : "")
						+ ((addressDto.getPinCode() != 0) ? addressDto.getPinCode() + "," : "")
						+ ((addressDto.getCountryName() != null) && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName())) && !("".equalsIgnoreCase(addressDto.getCountryName())) ? addressDto.getCountryName()
										: "");
				accusedMap.put("accaddres", presentAddress);

			}
			if (addressDto.getAddressType() == 2) {
				// Built by the same rules as the type 1 string above.
				String permanentAddress = ((addressDto.getHouseNumber() != null) && !("".equals(addressDto.getHouseNumber())) ? addressDto.getHouseNumber() + "," : "")
						+ ((addressDto.getStreetName() != null) && !("".equals(addressDto.getStreetName())) ? addressDto.getStreetName() + "," : "")
						+ ((addressDto.getColonyLocalityArea() != null) && !("".equals(addressDto.getColonyLocalityArea())) ? addressDto.getColonyLocalityArea() + "," : "")
						+ ((addressDto.getVillageTownCity() != null) && !("".equals(addressDto.getVillageTownCity())) ? addressDto.getVillageTownCity() + "," : "")
						+ ((addressDto.getTehsilBlockMandal() != null) && !("".equals(addressDto.getTehsilBlockMandal())) ? addressDto.getTehsilBlockMandal() + "," : "")
						+ ((addressDto.getPoliceStation() != null) && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation())) && !("".equalsIgnoreCase(addressDto.getPoliceStation())) ? addressDto.getPoliceStation() + "," : "")
						+ ((addressDto.getDistrictNameItem() != null) && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrictNameItem())) && !("".equalsIgnoreCase(addressDto.getDistrictNameItem())) ? addressDto.getDistrictNameItem() + "," : "")
						+ ((addressDto.getStateName() != null) && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName())) && !("".equalsIgnoreCase(addressDto.getStateName())) ? addressDto.getStateName() + "," : "")
						+ ((addressDto.getPinCode() != 0) ? addressDto.getPinCode() + "," : "")
						+ ((addressDto.getCountryName() != null) && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName())) && !("".equalsIgnoreCase(addressDto.getCountryName())) ? addressDto.getCountryName()
										: "");
				accusedMap.put("accPermanentaddres", permanentAddress);

			}
		}
	}
	/**
	 * Fills a not-charged map; unlike the charged helper, ACC_NAME holds only the first name,
	 * religion and occupation use lower-case keys, and passport issue date and place come from
	 * OtherInfoDto instead of the ID table columns.
	 */
	private void saveNCAccusedDataForPreview(Map<String, String> accusedMap, AccusedDetailsDto accusedDetailsDto) {

		accusedMap.put("accused_srno", accusedDetailsDto.getAccusedSerialNum());
		accusedMap.put("ACC_NAME", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
			accusedMap.put("RELATIVE_NAME", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		if (accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfBirth() != null) {
		accusedMap.put("DOB",
					JalvoviaFormatUtils.getSQLToStringDatewithoutTime(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfBirth().toString()));
		}
		accusedMap.put("GENDER", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender());
		accusedMap.put("NATIONALITY", accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationality());
		accusedMap.put("religion", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getReligion());
		accusedMap.put("occupation", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation());
		accusedMap.put("CATEGORY", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getCategory());

		List<TableModelDto> IDTypeList = accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
		for (TableModelDto tableModelDto : IDTypeList) {
			if (tableModelDto.getColumnOneKey() != null && tableModelDto.getColumnOneKey().equals("1")) {

				accusedMap.put("ID_NUM", tableModelDto.getColumnOneName());
				
				// Issue date is formatted through getStringFromUtil and added only when set.
				if (accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate() != null) {
					accusedMap.put("P_ISS_DT", JalvoviaFormatUtils.getStringFromUtil(
							accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()));

				}
				accusedMap.put("P_ISS_PLC", accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
			}
		}

		List<AddressDto> addressList = accusedDetailsDto.getCoreInfoDto().getAddressDtoList();
		for (AddressDto addressDto : addressList) {
			if (addressDto.getAddressType() == 1) {

				// A plain join of city, country, state and district in that order, with no
				// filtering of empty or placeholder values.
				accusedMap.put("accaddres", addressDto.getVillageTownCity() + "," + addressDto.getCountryName() + ", "
						+ addressDto.getStateName() + "," + addressDto.getDistrict());
			}
		}
	}

	/*
	 * This method use save Accuse Bail Data To Map
	 * 
	 * @param accusedMap
	 * 
	 * @param coreInfoDto
	 */
	private void saveAccusedBailDataForPreview(Map<String, String> accusedMap, CoreInfoDto coreInfoDto) {

		// The grant date is added only when non-null and non-empty, formatted as day, month and
		// year.
		if (coreInfoDto.getPersonalInfoDto().getBailGrantDate() !=null && !("".equals(coreInfoDto.getPersonalInfoDto().getBailGrantDate())))
			accusedMap.put("BAIL_GRANT_DT", JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(coreInfoDto.getPersonalInfoDto().getBailGrantDate()));
		// First, middle and last names are joined with single spaces; Java string concatenation
		// renders any null part as the text null.
		accusedMap.put("BFIRST_NAME", coreInfoDto.getPersonalInfoDto().getFirstName() + " "
				+ coreInfoDto.getPersonalInfoDto().getMiddleName() + " " + coreInfoDto.getPersonalInfoDto().getLastName());
		accusedMap.put("BOCCUPATION", coreInfoDto.getPersonalInfoDto().getOccupation());
		accusedMap.put("BRELATIVE_NAME", coreInfoDto.getPersonalInfoDto().getRelativeName());
		List<AddressDto> addressList = coreInfoDto.getAddressDtoList();

		for (AddressDto addressDto : addressList) {
			if (addressDto.getAddressType() == 1) {

				// Space-separated join of city, country, state and district from the last type 1
				// address in the list.
				accusedMap.put("BailAddrs", addressDto.getVillageTownCity() + " " + addressDto.getCountryName() + " "
						+ addressDto.getStateName() + " " + addressDto.getDistrict());
			}
		}
		accusedMap.put("BUID_NUM", coreInfoDto.getPersonalInfoDto().getUid());

	}

	/**
	 * This method use save and show Witness Seciton Chargesheet Data In Preview
	 * Mode
	 */
	public List<Map<String, ?>> getWitnessForPreview() {

		// With no witness rows the field is returned unchanged, null if never built or the
		// previous result otherwise, and IO rows are not read at all since that loop sits inside
		// this branch.
		if (witnessTable.getRowCount() > 0) {
			witnessPreviewMapList = new ArrayList<Map<String, ?>>();
			// witnesses
			for (int i = 0; i < witnessTable.getRowCount(); i++) {
				// The cast unboxes column 1's value, so that cell must hold a non-null Boolean.
				boolean selected = (boolean) witnessTable.getValueAt(i, 1);

				if (selected) {
					Map<String, String> witnessMap = new HashMap<String, String>();
					// Row i of the witness table maps to witness list entry i.
					CoreInfoDto coreInfoDto = finalFormBaseDto.getWitnessList().get(i);
					witnessMap.put("FULL_NAME", coreInfoDto.getPersonalInfoDto().getFullName());
					witnessMap.put("RELATIVE_NAME", coreInfoDto.getPersonalInfoDto().getRelativeName());

					// DOB is formatted without time and added only when present.
					if (coreInfoDto.getPersonalInfoDto().getDateOfBirth() != null
							&& !coreInfoDto.getPersonalInfoDto().getDateOfBirth().equals("")) {
						String dateOfBirth = JalvoviaFormatUtils.getSQLToStringDatewithoutTime(
								coreInfoDto.getPersonalInfoDto().getDateOfBirth().toString());
						witnessMap.put("DOB", dateOfBirth);
					}
					witnessMap.put("OCCUPATION", coreInfoDto.getPersonalInfoDto().getOccupation());
					witnessMap.put("ADDRESS_LINE", coreInfoDto.getPersonalInfoDto().getFullAddress());
					witnessMap.put("EVIDENCE_TENDERED", coreInfoDto.getPersonalInfoDto().getEvidenceType());
					witnessPreviewMapList.add(witnessMap);

				}
			}
			if (ioTable.getRowCount() > 0) {

				// Every IO row is added after the witnesses into the same list, regardless of any
				// selection, with IO entry i read for row i.
				for (int i = 0; i < ioTable.getRowCount(); i++) {
					Map<String, String> witnessMap = new HashMap<String, String>();
					IoEoDetailsDto ioEoDetailsDto = finalFormBaseDto.getIoList().get(i);
					witnessMap.put("FULL_NAME", ioEoDetailsDto.getFullName());
					witnessMap.put("RELATIVE_NAME", ioEoDetailsDto.getPersonalInfoDto().getRelativeName());
					// IO dates of birth are stored with toString, not through the date formatter
					// used for witnesses.
					if (ioEoDetailsDto.getPersonalInfoDto().getDob() != null
							&& !ioEoDetailsDto.getPersonalInfoDto().getDob().equals(""))
						witnessMap.put("DOB", ioEoDetailsDto.getPersonalInfoDto().getDob().toString());
					witnessMap.put("OCCUPATION", ioEoDetailsDto.getPersonalInfoDto().getOccupation());
					if (ioEoDetailsDto.getPersonalInfoDto().getFullAddress() != null) {
						// The address is prefixed by the localised Present_Address label and a
						// newline.
						String address = resourceBundle.getString("Present_Address") + "\n"
								+ ioEoDetailsDto.getPersonalInfoDto().getFullAddress();
						witnessMap.put("ADDRESS_LINE", address);
					}
					// Every IO entry gets the same localised Evidence_Tendered text.
					witnessMap.put("EVIDENCE_TENDERED", resourceBundle.getString("Evidence_Tendered")
							);
					witnessPreviewMapList.add(witnessMap);
				}
			}
		}
		return witnessPreviewMapList;
	}

	/**
	 * Use TO Display Button Render
	 */
	class ButtonRenderer extends JLinkButton implements TableCellRenderer {

		/**
		 * Opaque, so the selection background set in the renderer is actually painted.
		 */
		public ButtonRenderer() {
			setOpaque(true);
		}

		/**
		 * One renderer instance serves every cell, so text and colours are set again on each call;
		 * a null value shows as empty text.
		 */
		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {

			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			setText(value == null ? "" : value.toString());
			return this;
		}

	}

}
