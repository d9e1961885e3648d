/*
 * Swing internal frame for an MLC registration screen that fills its text-field arrays, combo
 * boxes, radio buttons and age panel from an MLCBaseDto, one setter per section of the form.
 * setFirData links a FIR by showing its number, fixing the EO selection and switching the link and
 * delink buttons. saveAccusedDataFromExisting copies an existing accused record into the injurer
 * section of a DTO, appends that DTO to the list held by the frame's mlcBaseDto field, and adds a
 * matching row to the multiple-injurer table with edit and delete cell renderers. The setters
 * address the field arrays by fixed positions, so those arrays must already be built at least that
 * long. The table columns are looked up by header text from resourceBundal.
 */
package org.jalvovia.cas.state.offline.view.mlc;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AccusedDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;

/**
 *
 * This internal frame class contains fields to create a new FIR and a
 * screen to link an existing FIR.
 *
 */
public class MLCNewRegistration extends JInternalFrame implements
		ActionListener, FIRInterface, JALVOVIAFrame {

	/**
	 * Renders the edit column of the injurer table as an icon button built from editButtonIcon.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			// Logs at level 6 once for each renderer instance created.
			logger.log(6, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		/**
		 * Builds a new JButton each time a cell is painted, so the cell value, selection and focus
		 * state never change how it looks. Every cell shows the same icon, and the component
		 * returned is not this renderer.
		 */
		@Override
		public Component getTableCellRendererComponent(
				JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(6,
					"Inside getTableCellRendererComponent()");

			ImageIcon imgDel = new ImageIcon(editButtonIcon);
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}
	/**
	 * Text fields of the general information section; setFirData writes the FIR number and year
	 * into position 6.
	 */
	private JTextField[] generalInfoText;
	/**
	 * Text fields of the injured person section; setInjuredvalue writes positions 1 to 3, 5, 7 to
	 * 11 and 21, so the array needs at least 22 entries.
	 */
	private JTextField[] injuredInfoText;
	/**
	 * Text fields of the place of occurrence section; setOccurancevalue writes positions 4 to 8,
	 * 10 and 16.
	 */
	private JTextField[] placeOfOccurenceText;
	private JTable multipleInjurerTable;
	JRadioButton placeKnownYes, placeKnownNo;
	private JTextField injuredUidTextField;
	/**
	 * Full FIR number of the linked FIR, kept as-is, while the text field shows only the shortened
	 * form built in setFirData.
	 */
	public String fullFirNum = null;
	private AgePanel agePanel_injured;
	private JButton searchLinkButton, delinkFirBtn;
	private JComboBox eoCombo, injuredInfoRelationCombo,
	injuredInfoCountryCombo, injuredInfoStateCombo,
	injuredInfoDistrictCombo, injuredInfoPoliceStationCombo,
	placeOfOccurenceStateCombo, placeOfOccurenceDistrictCombo,
	placeOfOccurencePoliceStationCombo,injuredInfoGenderCombo,
	injuredInfoNationalityCombo,placeOfOccurrenceDirectionCombo;
	private ResourceBundle resourceBundal;
	 /**
	  * injuredInfoCountryMap is reloaded in setInjuredvalue, and its values fill the country
	  * combo. eoNameMap maps EO ids to the display names offered in eoCombo.
	  */
	 private Map injuredInfoCountryMap,eoNameMap;
	 private DefaultTableModel multipleInjurerTableModel;
	private static JalvoviaLogger logger = JalvoviaLogger
			.getInstance(MLCNewRegistration.class.getName());
	/**
	 * Holds the EO id from a linked FIR whose id was not found in eoNameMap; it is set only on
	 * that path of setFirData.
	 */
	private String shoPSStaffCode = null;
	/**
	 * Passed to each LimitedDocument created by FileDescTextBoxRenderer.
	 */
	private JTextArea validationArea;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo =  new JalvoviaGenericUtilityBo();
	/**
	 * Owns the list of injurer DTOs that saveAccusedDataFromExisting appends to. Its table editor
	 * for deletes receives this same object.
	 */
	private MLCBaseDto mlcBaseDto;


	/**
	 * TextBox class for File Description Column of File Ingestion Grid
	 *
	 */
	private class FileDescTextBoxRenderer extends JTextField implements
	TableCellRenderer {

		/**
		 * Wraps the field in a LimitedDocument so typed text is capped at maxLength;
		 * validationArea is handed to that document as well.
		 */
		public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {
			super();
			setOpaque(true);
			setFocusable(true);
			setFont(labelFont);
			setBackground(bgColor);
			setDocument(new LimitedDocument(maxLength, validationArea));
		}

		/**
		 * Returns the same component for every cell and ignores value, so all cells in the column
		 * share one field and its current text.
		 */
		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			return this;
		}
	}


	private class FileButtonRenderer extends JButton implements
	TableCellRenderer {
		/**
		 * Fixes the label, colours, border and font once, so every cell in the column paints the
		 * same button.
		 */
		public FileButtonRenderer(String buttonLabel, Color bgColor,
				Color frColor, Border buttonBorder, Font buttonFont) {
			super(buttonLabel);
			setOpaque(true);
			setBackground(bgColor);
			setForeground(frColor);
			setBorder(buttonBorder);
			setFont(buttonFont);

		}

		@Override
		public Component getTableCellRendererComponent(JTable table,
				java.lang.Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			return this;
		}
	}

	/**
	 * Copies the place of occurrence section of the DTO into the form. The place DTO, its core
	 * info and its address must all be non-null, or the first line throws.
	 */
	public void setOccurancevalue(MLCBaseDto mlcBaseDto) {
		placeOfOccurenceText[4].setText(mlcBaseDto
				.getPlaceOfOccurenceDto().getCoreInfoDto()
				.getAddressDto().getHouseNumber());
		placeOfOccurenceText[5].setText(mlcBaseDto
				.getPlaceOfOccurenceDto().getCoreInfoDto()
				.getAddressDto().getStreetName());
		placeOfOccurenceText[6].setText(mlcBaseDto
				.getPlaceOfOccurenceDto().getCoreInfoDto()
				.getAddressDto().getColonyLocalityArea());
		placeOfOccurenceText[7].setText(mlcBaseDto
				.getPlaceOfOccurenceDto().getCoreInfoDto()
				.getAddressDto().getVillageTownCity());
		placeOfOccurenceText[8].setText(mlcBaseDto
				.getPlaceOfOccurenceDto().getCoreInfoDto()
				.getAddressDto().getTehsilBlockMandal());

		placeOfOccurenceText[10].setText(mlcBaseDto
				.getPlaceOfOccurenceDto()
				.getDistancefromPoliceStation());

		placeOfOccurrenceDirectionCombo.setSelectedItem(mlcBaseDto
				.getPlaceOfOccurenceDto().getDirectionfromPoliceStation());

		// State, district and police station are selected only when non-null and non-empty, so a
		// blank value keeps whatever the combo already shows.
		if (mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto()
				.getAddressDto().getStateName() != null
				&& !""
				.equals(mlcBaseDto
						.getPlaceOfOccurenceDto()
						.getCoreInfoDto().getAddressDto()
						.getStateName())) {

			placeOfOccurenceStateCombo.setSelectedItem(mlcBaseDto
					.getPlaceOfOccurenceDto().getCoreInfoDto()
					.getAddressDto().getStateName()
					.toString());
		}
		if (mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto()
				.getAddressDto().getDistrict() != null
				&& !""
				.equals(mlcBaseDto
						.getPlaceOfOccurenceDto()
						.getCoreInfoDto().getAddressDto()
						.getDistrict())) {

			placeOfOccurenceDistrictCombo.setSelectedItem(mlcBaseDto
					.getPlaceOfOccurenceDto().getCoreInfoDto()
					.getAddressDto().getDistrict().toString());
		}
		if (mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto()
				.getAddressDto().getPoliceStation() != null
				&& !""
				.equals(mlcBaseDto
						.getPlaceOfOccurenceDto()
						.getCoreInfoDto().getAddressDto()
						.getPoliceStation())) {

			placeOfOccurencePoliceStationCombo.setSelectedItem(mlcBaseDto
					.getPlaceOfOccurenceDto().getCoreInfoDto()
					.getAddressDto().getPoliceStation().toString());
		}
		// A pin code of zero or less leaves the existing text in field 16 untouched instead of
		// writing "0".
		if (mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto()
				.getAddressDto().getPinCode() > 0) {
			placeOfOccurenceText[16].setText(String.valueOf(mlcBaseDto
					.getPlaceOfOccurenceDto().getCoreInfoDto()
					.getAddressDto().getPinCode()));
		}
		// Exactly one of the two radio buttons is selected, since the else branch is simply the
		// negation of the first test.
		if(mlcBaseDto.getPlaceOfOccurenceDto().isIsthePlaceKnown()){
			placeKnownYes.setSelected(true);
		}else if(!mlcBaseDto.getPlaceOfOccurenceDto().isIsthePlaceKnown()){
			placeKnownNo.setSelected(true);
		}


		// doClick fires the button's action listeners as if the user had clicked it, so whatever
		// those listeners do for the chosen place-known option also runs when data is loaded.
		if (placeKnownYes.isSelected()) {
			placeKnownYes.doClick();
		}
		if (placeKnownNo.isSelected()) {
			placeKnownNo.doClick();
		}


	}
	/**
	 * Fills the injured person section from the DTO, including address, country list, pin code and
	 * age. Relation, gender and nationality are selected only when non-null, while state, district
	 * and police station are passed to the combos unconditionally.
	 */
	public void setInjuredvalue(MLCBaseDto mlcBaseDto) {
		injuredUidTextField.setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getUID());
		injuredInfoText[1].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getFirstName());
		injuredInfoText[2].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getMiddleName());
		injuredInfoText[3].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getLastName());
		if(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getRelationType()!=null){
			injuredInfoRelationCombo.setSelectedItem(mlcBaseDto
					.getInjuredInformationDto().getCoreInfoDto()
					.getPersonalInfoDto().getRelationType());
		}


		injuredInfoText[5].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getRelativeName());


		if(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getGender()!=null){

			injuredInfoGenderCombo.setSelectedItem(mlcBaseDto
					.getInjuredInformationDto().getCoreInfoDto()
					.getPersonalInfoDto().getGender());
		}

		if(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getNationality()!=null){
			injuredInfoNationalityCombo.setSelectedItem(mlcBaseDto
					.getInjuredInformationDto().getCoreInfoDto()
					.getPersonalInfoDto().getNationality());
		}


		injuredInfoText[7].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getAddressDto().getHouseNumber());
		injuredInfoText[8].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getAddressDto().getStreetName());
		injuredInfoText[9].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getAddressDto().getColonyLocalityArea());
		injuredInfoText[10].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getAddressDto().getVillageTownCity());
		injuredInfoText[11].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getAddressDto().getTehsilBlockMandal());

			// The country list is reloaded from the logged-in user's data on every call. Each
			// non-empty value is appended to the combo, so repeated calls add the values again.
			injuredInfoCountryMap= jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
			for(Object countryList : injuredInfoCountryMap.values()){

				if(!countryList.toString().isEmpty()){
					// Before each value is appended, the combo is asked to select the entry stored
					// under key "80" of the map.
					injuredInfoCountryCombo.setSelectedItem(injuredInfoCountryMap.get(String.valueOf(80)));
					injuredInfoCountryCombo.addItem(countryList);
				}
			}
		// The DTO's country is selected only after the list has been filled. For a non-editable
		// JComboBox, setSelectedItem ignores an item that is not in the list.
		if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
				.getAddressDto().getCountryName() != null) {
			injuredInfoCountryCombo.setSelectedItem(mlcBaseDto
					.getInjuredInformationDto().getCoreInfoDto()
					.getAddressDto().getCountryName());
		}


		injuredInfoStateCombo.setSelectedItem(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getAddressDto().getStateName());
		injuredInfoDistrictCombo.setSelectedItem(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getAddressDto().getDistrict());
		injuredInfoPoliceStationCombo.setSelectedItem(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getAddressDto().getPoliceStation());

		// As with the place section, a pin code of zero or less leaves field 21 unchanged.
		if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
				.getAddressDto().getPinCode() > 0) {
			injuredInfoText[21].setText(String.valueOf(mlcBaseDto
					.getInjuredInformationDto().getCoreInfoDto()
					.getAddressDto().getPinCode()));
		}
		// The age panel is cleared and enabled before the DTO's personal info is applied, so no
		// age values from an earlier record remain.
		agePanel_injured.clearAndEnableAllFields();
		agePanel_injured.setEnabledAgePanelValues(mlcBaseDto
				.getInjuredInformationDto()
				.getCoreInfoDto().getPersonalInfoDto());
	}


	/**
	 * Copies only the UID, name, relation, relative name, gender and nationality of the injured
	 * person. Unlike setInjuredvalue, it has no null checks on the combos and does not touch
	 * address, country or age fields.
	 */
	public void setaccusedInjuredvalue(MLCBaseDto mlcBaseDto) {
		injuredUidTextField.setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getUID());
		injuredInfoText[1].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getFirstName());
		injuredInfoText[2].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getMiddleName());
		injuredInfoText[3].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getLastName());
		injuredInfoRelationCombo.setSelectedItem(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getRelationType());

		injuredInfoText[5].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getRelativeName());

		injuredInfoGenderCombo.setSelectedItem(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getGender());

		injuredInfoNationalityCombo.setSelectedItem(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getNationality());
	}


	/**
	 *
	 * This method is used to set fir data and select fir
	 */
	public void setFirData(MLCBaseDto mlcBaseDto) {
		// year stays empty when the registration year is null or empty, so the shown text then
		// ends with a bare slash.
		String year = "";
		if (mlcBaseDto.getGeneralInformationDto()
				.getRegistrationYear() != null
				&& !mlcBaseDto.getGeneralInformationDto()
				.getRegistrationYear().toString().isEmpty()) {
			year = mlcBaseDto
					.getGeneralInformationDto()
					.getRegistrationYear();
		}
		// Shows the value JALVOVIAUtil.getLastNDigit returns for the FIR number and 4, then "/"
		// and the year. The full number is kept in fullFirNum.
		generalInfoText[6].setText(JALVOVIAUtil.getLastNDigit(mlcBaseDto
				.getGeneralInformationDto().getFirNumber(), 4)
				+ "/" + year);
		fullFirNum = mlcBaseDto
				.getGeneralInformationDto().getFirNumber();
		// If the EO id is in eoNameMap, its mapped name is selected. Otherwise the FIR's own EO
		// name is added to the combo as a new item and selected, and the id is kept in
		// shoPSStaffCode.
		if (eoNameMap.get(mlcBaseDto
				.getGeneralInformationDto().getEoId()) != null) {
			eoCombo.setSelectedItem(eoNameMap.get(mlcBaseDto
					.getGeneralInformationDto().getEoId()));

		} else {
			eoCombo.addItem(mlcBaseDto
					.getGeneralInformationDto().getNameOfEOIO());
			eoCombo.setSelectedItem(mlcBaseDto
					.getGeneralInformationDto().getNameOfEOIO());

			shoPSStaffCode = mlcBaseDto
					.getGeneralInformationDto().getEoId();
		}
		if (eoCombo.getSelectedItem() != null) {
			eoCombo.setToolTipText(eoCombo.getSelectedItem().toString());
		}

		// Once a FIR is linked, the EO choice is locked and searching is disabled; delinking is
		// the only link action left enabled.
		eoCombo.setEnabled(false);
		searchLinkButton.setEnabled(false);
		delinkFirBtn.setEnabled(true);
	}

	/**
	 * Copies personal and permanent-address details of an existing accused into the injurer
	 * section of mlcMainBaseDto. It then records that DTO in the frame's list and table.
	 * Nationality comes from the accused's other-info DTO, not the personal info.
	 */
	private void saveAccusedDataFromExisting(AccusedDto accusedDTO,
			MLCBaseDto mlcMainBaseDto) {

		logger.log(6, "Inside saveAccusedDataFromExisting()");

		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setUID(accusedDTO.getPersonalInfoDto().getUID());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setFirstName(accusedDTO.getPersonalInfoDto().getFirstName());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setMiddleName(accusedDTO.getPersonalInfoDto().getMiddleName());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setLastName(accusedDTO.getPersonalInfoDto().getLastName());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setDateOfBirth(accusedDTO.getPersonalInfoDto().getDateOfBirth());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setYearOfBirth(accusedDTO.getPersonalInfoDto().getYearOfBirth());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setAge(accusedDTO.getPersonalInfoDto().getAge());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setAgeInMonths(accusedDTO.getPersonalInfoDto()
				.getAgeInMonths());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setAgeFrom(accusedDTO.getPersonalInfoDto().getAgeFrom());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setAgeTo(accusedDTO.getPersonalInfoDto().getAgeTo());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setGender(accusedDTO.getPersonalInfoDto().getGender());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setCategory(accusedDTO.getPersonalInfoDto().getCategory());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setNationality(accusedDTO.getOtherInfoDto().getNationality());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setFullName(accusedDTO.getPersonalInfoDto().getFullName());
		// Setting address details
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsAddressDto()
		.setHouseNumber(
				accusedDTO.getAddressInformationDto()
				.getPermanentAddressDto()
				.getHouseNumber());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsAddressDto()
		.setStreetName(
				accusedDTO.getAddressInformationDto()
				.getPermanentAddressDto()
				.getStreetName());
		mlcMainBaseDto
		.getInjurerDetailsDto()
		.getInjurerDetailsAddressDto()
		.setColonyLocalityArea(
				accusedDTO.getAddressInformationDto()
				.getPermanentAddressDto()
				.getColonyLocalityArea());
		mlcMainBaseDto
		.getInjurerDetailsDto()
		.getInjurerDetailsAddressDto()
		.setVillageTownCity(
				accusedDTO.getAddressInformationDto()
				.getPermanentAddressDto()
				.getVillageTownCity());
		mlcMainBaseDto
		.getInjurerDetailsDto()
		.getInjurerDetailsAddressDto()
		.setTehsilBlockMandal(
				accusedDTO.getAddressInformationDto()
				.getPermanentAddressDto()
				.getTehsilBlockMandal());
		mlcMainBaseDto
		.getInjurerDetailsDto()
		.getInjurerDetailsAddressDto()
		.setCountryName(
				accusedDTO.getAddressInformationDto()
				.getPermanentAddressDto()
				.getCountryName());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsAddressDto()
		.setStateName(
				accusedDTO.getAddressInformationDto()
				.getPermanentAddressDto()
				.getStateName());
		mlcMainBaseDto
		.getInjurerDetailsDto()
		.getInjurerDetailsAddressDto()
		.setDistrict(
				accusedDTO.getAddressInformationDto()
				.getPermanentAddressDto()
				.getDistrict());
		mlcMainBaseDto
		.getInjurerDetailsDto()
		.getInjurerDetailsAddressDto()
		.setPoliceStation(
				accusedDTO.getAddressInformationDto()
				.getPermanentAddressDto()
				.getPoliceStation());
		mlcMainBaseDto
		.getInjurerDetailsDto()
		.getInjurerDetailsAddressDto()
		.setPinCode(
				accusedDTO.getAddressInformationDto()
				.getPermanentAddressDto()
				.getPinCode());

		// Passes the injurer personal info object to the injured info's setter, so the table row
		// below reads the full name through the injured info path.
		mlcMainBaseDto.getInjuredInformationDto().
		getCoreInfoDto().
		setPersonalInfoDto(
				mlcMainBaseDto.getInjurerDetailsDto().
				getInjurerDetailsPersonalInfoDto());

		// Appends to the list on the frame's mlcBaseDto field, not to the mlcMainBaseDto argument,
		// so one base DTO gathers every injurer added this way.
		mlcBaseDto.getInjurerDetailsDto().getInjurerDtoTableList()
		.add(mlcMainBaseDto);

        // The serial number is the row count before the add plus one: with 2 rows present, the new
        // row is numbered 3. The third column is left empty and the fourth holds "Y".
        this.multipleInjurerTableModel.addRow(new Object[] {
        		this.multipleInjurerTable.getRowCount()+1, mlcMainBaseDto
		.getInjuredInformationDto()
		.getCoreInfoDto()
		.getPersonalInfoDto().getFullName(), "", "Y" });
             // Renderers and editors are set again after each add. The delete renderer is found by
             // the MLC_Delete header text, while its editor is attached to column 3 of the column
             // model.
             this.multipleInjurerTable.getColumn(this.resourceBundal.getString("MLC_Delete")).setCellRenderer(
					new DeleteButtonRendererUpdated());
			this.multipleInjurerTable.getColumnModel().getColumn(3).setCellEditor(
					new DeleteButtonEditorUpdated(new JCheckBox(), this.multipleInjurerTable,
							this.multipleInjurerTableModel, this.mlcBaseDto));

		// The edit column, found by the MLC_Edit header text, gets a new ButtonRenderer and
		// ButtonEditor on every add.
		this.multipleInjurerTable.getColumn(this.resourceBundal.getString("MLC_Edit")).setCellRenderer(
				new ButtonRenderer());
		this.multipleInjurerTable.getColumn(this.resourceBundal.getString("MLC_Edit")).setCellEditor(
				new ButtonEditor(new JCheckBox()));

	}

}
