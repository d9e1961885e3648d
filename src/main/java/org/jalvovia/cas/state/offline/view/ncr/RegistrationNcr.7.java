/*
 * Keeps a table of non-complainant persons in step with the list held by the shared NcrBaseDto,
 * through a form of text fields, combos, an age panel and an address panel. saveNonCompData reads
 * the form into a CoreInfoDto and either updates the selected row or appends a new row and list
 * entry. saveAccusedDataFromExisting appends a person copied from an accused record in the same
 * way. setEditablePopupValues loads the selected entry back into the form. Each table row index is
 * also that person's list index, so rows and list entries must always be added together and in the
 * same order.
 */
package org.jalvovia.cas.state.offline.view.ncr;
import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AccusedDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class RegistrationNcr extends JInternalFrame implements

		FIRInterface, ActionListener,JALVOVIAFrame {
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private ResourceBundle resourceBundle;
	/**
	 * Rows have five columns: serial number, full name, permanent address text, an empty column,
	 * and a delete-button column at index 4.
	 */
	private DefaultTableModel nonCompTableModel;

	private JTable nonCompTable;

	private JTextField nprTextfield;

	private JTextField nonComplainantPersonalUIDTextField;
	private JTextField nonComplainantPersonalFirstTextField;
	private JTextField nonComplainantPersonalMiddleTextField;
	private JTextField nonComplainantPersonalLastTextField;

	private JTextField nonComplainantRelativeNameTextField;

	/**
	 * Maps category keys to display values; the key of the selected combo text is found through
	 * ViewUtils.getKeyForValue.
	 */
	private Map nonCategoryMap;
	/**
	 * Maps relation keys to display values; saveNonCompPersonalData parses the key found here as
	 * an int, so keys must be numeric strings.
	 */
	private Map nonComplainantRelationMap;
	

	private ViewUtils viewUtils = new ViewUtils();


	/**
	 * Holds the non-complainant list that table rows index into, plus the single
	 * NonComplainantInformationDto whose known flag each save rewrites.
	 */
	private NcrBaseDto ncrbaseDto;

	/**
	 * Loaded from the classpath once per frame and drawn on every button that ButtonRenderer
	 * returns.
	 */
	private Image editButtonIcon = Toolkit
			.getDefaultToolkit()
			.getImage(
					this.getClass().getResource(
							"/image/next1.png"));

	private AddressInformationPanelNew nonComplaintAddressPanel;
	
	private AgePanel agePanelNonCompl;

	/**
	 * Property key, not display text; it is resolved through CCTNSAPP.getCommonProperties() to the
	 * placeholder entry shown in combos.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	
	private JComboBox nonCategoryCombo;
			
	private JComboBox complainantRelationCombo;
			
	
	private JComboBox nonComplainantRelationCombo;



	/**
	 * set data of the selected non complainant row to panel for edit
	 */
	public void setEditablePopupValues() {
		// The new instance is replaced at once by the list entry below.
		CoreInfoDto coreInfoDto = new CoreInfoDto();
		// A row must be selected: getSelectedRow() returns -1 when none is, and get(-1) on the
		// list throws.
		int selectedRow = nonCompTable.getSelectedRow();
		coreInfoDto = (CoreInfoDto) ncrbaseDto.getNonCompInformationDtoList().get(
				selectedRow);
		setEditableNonCompPersonalValues(coreInfoDto.getPersonalInfoDto());
		setEditableNonCompAddressValues(coreInfoDto.getAddressInformationDto());

	}
	private void setEditableNonCompPersonalValues(
			PersonalInfoDto personalInfoDto) {
		// Blank optional values are skipped, so those fields keep whatever text they already show;
		// only the first name is written unconditionally.
		if (personalInfoDto.getUID() != null&& !"".equals(personalInfoDto.getUID())) {
			nonComplainantPersonalUIDTextField.setText(personalInfoDto.getUID());
		}
		if (personalInfoDto.getNPR() != null && !"".equals(personalInfoDto.getNPR())) {
			nprTextfield.setText(personalInfoDto.getNPR());
		}
		nonComplainantPersonalFirstTextField.setText(personalInfoDto.getFirstName());
		if (personalInfoDto.getMiddleName() != null	&& !"".equals(personalInfoDto.getMiddleName())) {
			nonComplainantPersonalMiddleTextField.setText(personalInfoDto.getMiddleName());
		}
		if (personalInfoDto.getLastName() != null && !"".equals(personalInfoDto.getLastName())) {
			nonComplainantPersonalLastTextField.setText(personalInfoDto.getLastName());
		}
		if (personalInfoDto.getCategory()!=null && !personalInfoDto.getCategory().equals("")) {
			nonCategoryCombo.setSelectedItem(personalInfoDto.getCategory());
		}
		if(personalInfoDto.getRelationType()!=null && !personalInfoDto.getRelationType().equals(""))
		{
			nonComplainantRelationCombo.setSelectedItem(personalInfoDto.getRelationType());
		}
		if (personalInfoDto.getRelativeName()!=null && !personalInfoDto.getRelativeName().equals("")) {
			nonComplainantRelativeNameTextField.setText(personalInfoDto.getRelativeName());
		}
		// The whole personal dto goes to the age panel, which fills its own age fields from it.
		agePanelNonCompl.setEnabledAgePanelValues(personalInfoDto);

	}

	private void setEditableNonCompAddressValues(
			AddressInformationDto addressInformationDto) {
		// The panel fills every address field first; the permanent country combo may then be
		// overridden below.
		nonComplaintAddressPanel.setAddressInformationDtoEditable(addressInformationDto);
		// countryNameItem is the combo text stored at save time; it is reselected only when it
		// differs, ignoring case, from countryName, e.g. item "india" against name "INDIA" counts
		// as equal and is left alone.
		if (addressInformationDto.getPermanentAddressDto().getCountryNameItem()  != null && !addressInformationDto.getPermanentAddressDto().getCountryNameItem() .equalsIgnoreCase(addressInformationDto.getPermanentAddressDto().getCountryName())) {
			nonComplaintAddressPanel.permanentCountryComboBox.setSelectedItem(addressInformationDto.getPermanentAddressDto().getCountryNameItem());
		}


	}

	
	/**
	 * saves the non complainant data from the panel
	 * 
	 * @param isEdited
	 *            if true update the selected row, else add a new row
	 */
	
	
	public void saveNonCompData(boolean isEdited) {
		// For an edit the existing list entry is changed in place, so the table and ncrbaseDto
		// share the update; for an add a fresh dto is filled and appended.
		CoreInfoDto coreInfoDto = null;
		if(isEdited)
		{
			if(!ncrbaseDto.getNonCompInformationDtoList().isEmpty())
			{
				// The selected table row doubles as the list index, which holds because rows and
				// list entries are appended together.
				coreInfoDto = (CoreInfoDto) ncrbaseDto.getNonCompInformationDtoList().get(nonCompTable.getSelectedRow());
			}
		}
		else{
			coreInfoDto= new CoreInfoDto();
		}
		    // Personal data must be saved first: the address step tests the names, UID and age
		    // ranges just written to decide the known flag.
		    saveNonCompPersonalData(coreInfoDto);
			saveNonCompAddressData(coreInfoDto);
			// Each non-empty part is followed by a space except the last name, e.g. first "Ram",
			// middle "", last "Das" gives "Ram Das".
			String nonCompFullName="";
			//build the full name and display it in nonCompTable
			if(!"".equalsIgnoreCase(coreInfoDto.getPersonalInfoDto().getFirstName()))
				nonCompFullName = coreInfoDto.getPersonalInfoDto().getFirstName()+" ";
			if(!"".equalsIgnoreCase(coreInfoDto.getPersonalInfoDto().getMiddleName()))
				 nonCompFullName = nonCompFullName + coreInfoDto.getPersonalInfoDto().getMiddleName()+" ";
			if(!"".equalsIgnoreCase(coreInfoDto.getPersonalInfoDto().getLastName()))
				 nonCompFullName = nonCompFullName +coreInfoDto.getPersonalInfoDto().getLastName();
			if(isEdited)
			{
				// Only the name (column 1) and address (column 2) cells change on edit; the serial
				// number stays.
				nonCompTableModel.setValueAt(nonCompFullName, nonCompTable.getSelectedRow(),1);
				nonCompTableModel.setValueAt(stringBuilderFromDto(coreInfoDto.getAddressInformationDto().getPermanentAddressDto()),nonCompTable.getSelectedRow(), 2);
			}
			else{
				// The serial number is the row count before adding plus one, so the first row gets
				// 1 and the fifth gets 5.
				nonCompTableModel.addRow(new Object[] {
								nonCompTable.getRowCount()+1, nonCompFullName,
								stringBuilderFromDto(coreInfoDto.getAddressInformationDto().getPermanentAddressDto()),
								"", "" });
				// The renderer is found by the localized header under FIR_Delete, while the editor
				// below is set by index 4; both refer to the last column of the row.
				nonCompTable.getColumn(resourceBundle
				.getString("FIR_Delete")).setCellRenderer(
				new DeleteButtonRendererUpdated());
		nonCompTable.getColumnModel().getColumn(4).setCellEditor(
				new DeleteButtonEditorUpdated(new JCheckBox()));
				
				
				// Appended after the table row so the new row's index matches its list index.
				ncrbaseDto.getNonCompInformationDtoList().add(coreInfoDto);
			}
		
				
			
		
	}
	

	/**
	 * copy data of existing accused as a non complainant and add it to nonCompTable
	 * 
	 * @param accusedDTO
	 * @param coreInfoDto
	 */
	private void saveAccusedDataFromExisting(AccusedDto accusedDTO,CoreInfoDto coreInfoDto) {
		logger.log(6,"Inside savePersonalDataFromExisting()");
		
		// Fields are copied one by one from the accused's personal dto; NPR is not among them.
		coreInfoDto.getPersonalInfoDto().setUID(accusedDTO.getPersonalInfoDto().getUID());

		coreInfoDto.getPersonalInfoDto().setFirstName(accusedDTO.getPersonalInfoDto().getFirstName());
		coreInfoDto.getPersonalInfoDto().setMiddleName(accusedDTO.getPersonalInfoDto().getMiddleName());

		coreInfoDto.getPersonalInfoDto().setLastName(accusedDTO.getPersonalInfoDto().getLastName());

		coreInfoDto.getPersonalInfoDto().setDateOfBirth(accusedDTO.getPersonalInfoDto().getDateOfBirth()); 
		
		coreInfoDto.getPersonalInfoDto().setYearOfBirth(accusedDTO.getPersonalInfoDto().getYearOfBirth());
		coreInfoDto.getPersonalInfoDto().setAge(accusedDTO.getPersonalInfoDto().getAge());
		coreInfoDto.getPersonalInfoDto().setAgeInMonths(accusedDTO.getPersonalInfoDto().getAgeInMonths());

		coreInfoDto.getPersonalInfoDto().setAgeFrom(accusedDTO.getPersonalInfoDto().getAgeFrom());

		coreInfoDto.getPersonalInfoDto().setAgeTo(accusedDTO.getPersonalInfoDto().getAgeTo());
		coreInfoDto.getPersonalInfoDto().setCategory(accusedDTO.getPersonalInfoDto().getCategory());

		coreInfoDto.getPersonalInfoDto().setFullName(accusedDTO.getPersonalInfoDto().getFullName());

		// The English relation type of the accused is stored as the relation type, matching the
		// combo text that setEditableNonCompPersonalValues later selects.
		coreInfoDto.getPersonalInfoDto().setRelationType(accusedDTO.getPersonalInfoDto().getRelationTypeEng());

		coreInfoDto.getPersonalInfoDto().setRelativeName(accusedDTO.getPersonalInfoDto().getRelativeName());

		AddressInformationDto addr = accusedDTO.getAddressInformationDto();
		// Flag starts as known and turns to "N" only when every identifying field is blank, as
		// traced below.
		ncrbaseDto.getNonComplainantInformationDto().setNonComplKnown("Y");
		if(coreInfoDto.getPersonalInfoDto()!=null){
			// Blank means: UID and all three names non-null and empty, both age ranges zero,
			// permanent house, street, locality, village and tehsil non-null and empty, pin code
			// zero, and country id either zero or 80 with state, district and police station ids
			// all zero.
			if(coreInfoDto.getPersonalInfoDto().getUID()!=null && coreInfoDto.getPersonalInfoDto().getUID().isEmpty()  
				&&  coreInfoDto.getPersonalInfoDto().getFirstName()!=null && coreInfoDto.getPersonalInfoDto().getFirstName().isEmpty() 
				&&  coreInfoDto.getPersonalInfoDto().getMiddleName()!=null && coreInfoDto.getPersonalInfoDto().getMiddleName().isEmpty()
				&&  coreInfoDto.getPersonalInfoDto().getLastName()!=null && coreInfoDto.getPersonalInfoDto().getLastName().isEmpty()
				&&  coreInfoDto.getPersonalInfoDto().getFromAgeRange() ==0
				&&  coreInfoDto.getPersonalInfoDto().getToAgeRange() ==0
				&&  addr.getPermanentAddressDto().getHouseNumber()!=null && addr.getPermanentAddressDto().getHouseNumber().isEmpty() 
				&&  addr.getPermanentAddressDto().getStreetName()!=null && addr.getPermanentAddressDto().getStreetName().isEmpty()
				&&  addr.getPermanentAddressDto().getColonyLocalityArea()!=null && addr.getPermanentAddressDto().getColonyLocalityArea().isEmpty()
				&&  addr.getPermanentAddressDto().getVillageTownCity()!=null && addr.getPermanentAddressDto().getVillageTownCity().isEmpty()
				&&  addr.getPermanentAddressDto().getTehsilBlockMandal()!=null && addr.getPermanentAddressDto().getTehsilBlockMandal().isEmpty()
				&&  (addr.getPermanentAddressDto().getCountryNameId()==0 || (addr.getPermanentAddressDto().getCountryNameId()==80 && addr.getPermanentAddressDto().getStateId()==0 && addr.getPermanentAddressDto().getDistrictId()==0 && addr.getPermanentAddressDto().getPoliceStationId()==0))
				&&  addr.getPermanentAddressDto().getPinCode()==0
			   ){   
				 // When the same-for-permanent flag is off, the present address must also be blank
				 // by the same rules before the flag becomes "N"; when it is on, the blank
				 // permanent address alone is enough.
				 if(!addr.getPermanentAddressDto().isIsSameForPermanent())
				 {   
					 if(addr.getPresentAddressDto().getHouseNumber()!=null && addr.getPresentAddressDto().getHouseNumber().isEmpty() 
						&&  addr.getPresentAddressDto().getStreetName()!=null && addr.getPresentAddressDto().getStreetName().isEmpty()
						&&  addr.getPresentAddressDto().getColonyLocalityArea()!=null && addr.getPresentAddressDto().getColonyLocalityArea().isEmpty()
						&&  addr.getPresentAddressDto().getVillageTownCity()!=null && addr.getPresentAddressDto().getVillageTownCity().isEmpty()
						&&  addr.getPresentAddressDto().getTehsilBlockMandal()!=null && addr.getPresentAddressDto().getTehsilBlockMandal().isEmpty()
						&&  (addr.getPresentAddressDto().getCountryNameId()==0|| (addr.getPresentAddressDto().getCountryNameId()==80 && addr.getPresentAddressDto().getStateId()==0 && addr.getPresentAddressDto().getDistrictId()==0 && addr.getPresentAddressDto().getPoliceStationId()==0))
						&&  addr.getPresentAddressDto().getPinCode()==0
						){
							ncrbaseDto.getNonComplainantInformationDto().setNonComplKnown("N");
						}
				 }else if(addr.getPermanentAddressDto().isIsSameForPermanent()){
					 ncrbaseDto.getNonComplainantInformationDto().setNonComplKnown("N");
				 }
			}
		}
		
		
		// Sets countryNameItem to countryName, so setEditableNonCompAddressValues finds them equal
		// and leaves the permanent country combo as the panel set it.
		accusedDTO.getAddressInformationDto().getPermanentAddressDto().setCountryNameItem(accusedDTO.getAddressInformationDto().getPermanentAddressDto().getCountryName());
		coreInfoDto.setAddressInformationDto(accusedDTO.getAddressInformationDto());
		

		// Uses the accused's stored full name rather than joining the name parts as
		// saveNonCompData does.
		nonCompTableModel.addRow(new Object[] {
				nonCompTable.getRowCount()+1, coreInfoDto.getPersonalInfoDto().getFullName(),
				stringBuilderFromDto(coreInfoDto.getAddressInformationDto().getPermanentAddressDto()),
				"", "" });
		nonCompTable.getColumn(resourceBundle.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
		nonCompTable.getColumnModel().getColumn(4).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox()));
		ncrbaseDto.getNonCompInformationDtoList().add(coreInfoDto);

	}

	/**
	 * save non complainant data
	 */
	private void saveNonCompPersonalData(CoreInfoDto coreInfoDto) {
		// Text fields are copied as typed, so empty fields become empty strings, which the blank
		// check in saveNonCompAddressData relies on.
		logger.log(6,"Inside saveNonCompPersonalData()");
		coreInfoDto.getPersonalInfoDto().setNPR(nprTextfield.getText());

		coreInfoDto.getPersonalInfoDto().setUID(nonComplainantPersonalUIDTextField.getText());

		coreInfoDto.getPersonalInfoDto().setFirstName(nonComplainantPersonalFirstTextField.getText());
		coreInfoDto.getPersonalInfoDto().setMiddleName(nonComplainantPersonalMiddleTextField.getText());
		coreInfoDto.getPersonalInfoDto().setLastName(nonComplainantPersonalLastTextField.getText());
		// The category id is looked up from the combo text, even when that text is the
		// placeholder.
		coreInfoDto.getPersonalInfoDto().setCategoryId(new ViewUtils().getKeyForValue(nonCategoryMap, nonCategoryCombo.getSelectedItem().toString()));
		// Placeholder selection is stored as an empty category so it never shows up as a real
		// value.
		if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(nonCategoryCombo.getSelectedItem().toString())) {
			coreInfoDto.getPersonalInfoDto().setCategory(nonCategoryCombo.getSelectedItem().toString());
		} else {
			coreInfoDto.getPersonalInfoDto().setCategory("");
		}
		// When the placeholder or nothing is selected, relation id and type are not touched, so an
		// edited entry keeps its earlier relation.
		if(nonComplainantRelationCombo.getSelectedItem()!=null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(nonComplainantRelationCombo.getSelectedItem())){
			coreInfoDto.getPersonalInfoDto().setRelationTypeId( Integer.parseInt(viewUtils.getKeyForValue(nonComplainantRelationMap, nonComplainantRelationCombo.getSelectedItem().toString())));
			coreInfoDto.getPersonalInfoDto().setRelationType(nonComplainantRelationCombo.getSelectedItem().toString());
		}
		coreInfoDto.getPersonalInfoDto().setRelativeName(nonComplainantRelativeNameTextField.getText());
		// The age panel writes its current age values into the personal dto.
		agePanelNonCompl.setPersonalAgePanelDto(coreInfoDto.getPersonalInfoDto());
		
	}
	
	
	/**
	 * save non complainant address data
	 */
	private void saveNonCompAddressData(CoreInfoDto coreInfoDto) {
		logger.log(6,"Inside saveNonCompAddressData()");
		// The combo's displayed text is read before taking the address dto and stored at the end
		// as countryNameItem for later reselection.
		String permanentCountryItem = nonComplaintAddressPanel.permanentCountryComboBox.getSelectedItem().toString();
		AddressInformationDto addr = nonComplaintAddressPanel.getAddressInformationDto();
         
		// The flag is shared by all rows, so it ends up reflecting only the most recently saved
		// person.
		ncrbaseDto.getNonComplainantInformationDto().setNonComplKnown("Y");
		// Same blank test as for copied accused data but without null checks, so every string
		// getter used here must return non-null values from the panel.
		if(coreInfoDto.getPersonalInfoDto().getUID().isEmpty()  
		   &&  coreInfoDto.getPersonalInfoDto().getFirstName().isEmpty() 
		   &&  coreInfoDto.getPersonalInfoDto().getMiddleName().isEmpty()
		   && coreInfoDto.getPersonalInfoDto().getLastName().isEmpty()
		   && coreInfoDto.getPersonalInfoDto().getFromAgeRange() ==0
		   && coreInfoDto.getPersonalInfoDto().getToAgeRange() ==0
		   &&  addr.getPermanentAddressDto().getHouseNumber().isEmpty() 
			&&  addr.getPermanentAddressDto().getStreetName().isEmpty()
			&&  addr.getPermanentAddressDto().getColonyLocalityArea().isEmpty()
			&&  addr.getPermanentAddressDto().getVillageTownCity().isEmpty()
			&&  addr.getPermanentAddressDto().getTehsilBlockMandal().isEmpty()
			&&  (addr.getPermanentAddressDto().getCountryNameId()==0|| (addr.getPermanentAddressDto().getCountryNameId()==80 && addr.getPermanentAddressDto().getStateId()==0 && addr.getPermanentAddressDto().getDistrictId()==0 && addr.getPermanentAddressDto().getPoliceStationId()==0))
			&&  addr.getPermanentAddressDto().getPinCode()==0
			 ){
				 // Present address is checked only when it is not marked same as permanent; when
				 // marked same, the blank permanent address decides alone.
				 if(!addr.getPermanentAddressDto().isIsSameForPermanent() )
				 {   
					if(   addr.getPresentAddressDto().getHouseNumber().isEmpty() 
							&&  addr.getPresentAddressDto().getStreetName().isEmpty()
							&&  addr.getPresentAddressDto().getColonyLocalityArea().isEmpty()
							&&  addr.getPresentAddressDto().getVillageTownCity().isEmpty()
							&&  addr.getPresentAddressDto().getTehsilBlockMandal().isEmpty()
							&&  (addr.getPresentAddressDto().getCountryNameId()==0||(addr.getPresentAddressDto().getCountryNameId()==80 && addr.getPresentAddressDto().getStateId()==0 && addr.getPresentAddressDto().getDistrictId()==0 && addr.getPresentAddressDto().getPoliceStationId()==0))
							&&  addr.getPresentAddressDto().getPinCode()==0
							)
								{
									ncrbaseDto.getNonComplainantInformationDto().setNonComplKnown("N");
								}
				}else if(addr.getPermanentAddressDto().isIsSameForPermanent()){
					ncrbaseDto.getNonComplainantInformationDto().setNonComplKnown("N");
				}
			}
		
		addr.getPermanentAddressDto().setCountryNameItem(permanentCountryItem);
		// The panel's address dto is attached to the person after the country item is set on it.
		coreInfoDto.setAddressInformationDto(addr);
		
	}
	
	

	
	/**
	 * build the address string format for output from dto
	 * 
	 * @param addressDto
	 * @return
	 */
	private String stringBuilderFromDto(AddressDto addressDto) {
		// Each non-empty part is followed by a comma and country comes last with none; police
		// station, district, state and country are also dropped when equal, ignoring case, to the
		// placeholder text. Example: house "12", street "", village "Rampur", pin 0, country
		// "India" gives "12,Rampur,India"; with no country it gives "12,Rampur,".
		String present_address_fromDTO = ((addressDto.getHouseNumber() != null && !"".equals(addressDto.getHouseNumber())) ? (addressDto
					.getHouseNumber() + ",")
					: "")
					+ ((addressDto.getStreetName() != null && !"".equals(addressDto.getStreetName())) ? (addressDto
							.getStreetName() + ",")
							: "")
					+ ((addressDto.getColonyLocalityArea() != null && !"".equals(addressDto.getColonyLocalityArea())) ? (addressDto
							.getColonyLocalityArea() + ",")
							: "")
					+ ((addressDto.getVillageTownCity() != null && !"".equals(addressDto.getVillageTownCity())) ? (addressDto.getVillageTownCity() + ",")
							: "")
					+ ((addressDto.getTehsilBlockMandal() != null && !"".equals(addressDto.getTehsilBlockMandal())) ? (addressDto.getTehsilBlockMandal() + ",")
							: "")
					+ ((addressDto.getPoliceStation() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equalsIgnoreCase(addressDto.getPoliceStation()) && !"".equalsIgnoreCase(addressDto.getPoliceStation())) ? (addressDto.getPoliceStation() + ",") 
								: ""
					)
					
					+ ((addressDto.getDistrictNameItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equalsIgnoreCase(addressDto.getDistrictNameItem()) && !"".equalsIgnoreCase(addressDto.getDistrictNameItem())) ? (addressDto.getDistrictNameItem() + ",") 
								: ""
					)
					
					
					+ ((addressDto.getStateName() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
							.equalsIgnoreCase(addressDto.getStateName()) && !"".equalsIgnoreCase(addressDto.getStateName())) ? (addressDto.getStateName() + ",") 
								: ""
					)
					
					+ ((addressDto.getPinCode()!= 0) ? 
							(addressDto.getPinCode()+ ",") : "")
					+ ((addressDto.getCountryName() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
						.equalsIgnoreCase(addressDto.getCountryName())  && !"".equalsIgnoreCase(addressDto.getCountryName())) ? (addressDto.getCountryName()) 
							: ""
					);
		// Used for both new and edited rows, always with the permanent address.
		return present_address_fromDTO;
	}

	
	
	
	/**
	 * Renders a table cell as a button drawn with editButtonIcon.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			logger.log(6,"Inside ButtonRenderer()");
			// Opaque so the component fills its own background when painted.
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			logger.log(6,"Inside getTableCellRendererComponent()");
			// A new icon and button are built on every paint call; value, selection and focus are
			// ignored, so every cell in the column looks the same.
			ImageIcon imgDel = new ImageIcon(editButtonIcon);
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}

}
