/*
 * Swing logic for the person part of a property-seizure form: it picks existing persons, resets
 * the present-address inputs, validates input on submit, and saves and lists persons. Persons are
 * kept in the person list of propertySeizureBaseDto. AddExiting and savePersonalTabData add to
 * that list, and personTable shows it; updateTable rebuilds the table from the list. Validation
 * runs only once the DTO reports that submit was fired. It checks personal data before address
 * data and switches personInfoJTabbedPane to the tab that holds the first bad field. The yes/no
 * address radio buttons choose whether only the permanent address or both addresses are validated
 * and saved.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PersonDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PersonDetails implements FIRInterface,JalvoviaConstants {

	/**
	 * Shared form DTO whose person list is the single source for the person grid; AddExiting and
	 * savePersonalTabData append to it, and updateTable reads it back.
	 */
	private PropertySeizureBaseDto propertySeizureBaseDto;
	private JalvoviaLogger jalvoviaLogger;
	
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	
	private ResourceBundle resourceBundal;
	
	// Person Start
	JTabbedPane personInfoJTabbedPane;
	private JPanel personAddressPanel;
	/**
	 * Personal inputs are read by index: 1 is the UID, 2 to 4 the first, middle and last name, 6
	 * the relative name.
	 */
	private JTextField[] personPersonalInfoTextField;
	/**
	 * Present-address inputs by index: 1 to 5 hold the address lines and 11 the pin code; index 11
	 * is the same slot the permanent-address array uses for its pin code.
	 */
	private JTextField[] personPresentAddressTextField;
	private JTextField[] personPermanentAddressTextField;
	private JComboBox occupationCombo;
	
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Maps occupation keys to display text; validatePersonPersonal turns the selected text back
	 * into its key with getKeyForValue.
	 */
	private Map<String, String> occupationTypeMap;
	private JRadioButton personAddressYes;
	private JRadioButton personAddressNo;
	/**
	 * Only slots 7 to 10 are used here, for country, state, district and police station, in that
	 * cascade order.
	 */
	private JComboBox[] personPresentAddressCombo;
	/**
	 * Country, state, district and police-station maps hold code-to-name pairs; each lower level
	 * is loaded with the code found for the name chosen one level up.
	 */
	private Map countryMap ;
	private Map personPreStateMap;
	private Map personPreDistrictMap;
	private Map personPrepoliceStationMap;
	
	private DefaultTableModel personTableModel;
	JTable personTable;
	JTable firExitingPersonTable;
	JDialog personInfoFrame;
	JDialog exitingPersonInfoFrame;
	
	/**
	 * Person being edited; while it is null, the next savePersonalTabData creates a new person and
	 * appends it.
	 */
	PersonDetailsDto personDetailsDto; 
	
	List<PersonDetailsDto> personList;
	ViewUtils view=new ViewUtils();
	
	private JTextField txtOtherOccup;
	
	/**
	 * Returns true when at least one row of the existing-person table is ticked; otherwise it
	 * shows a warning and returns false. For example, with three rows where only row 2 is ticked,
	 * the result is true.
	 */
	private boolean validateAddExiting() {
		jalvoviaLogger.log(6, "inside validateAccusedGrid()");
		boolean isSelected=false;
		for (int i = 0; i < firExitingPersonTable.getRowCount(); i++) {
			// Column 1 holds each row's tick state; the value is cast and unboxed to a primitive
			// boolean, so it must be a Boolean.
			boolean checkBox = (boolean) firExitingPersonTable.getValueAt(i, 1);
			if(checkBox==true) {
				isSelected= true;
					}
				}
			if(!isSelected) {
				
				JOptionPane.showMessageDialog(personAddressPanel, resourceBundal.getString("Add_Exiting_Accused_Select"));
				
			}
			    return isSelected;
	}
	
	/**
	 * Adds one chosen existing person as a grid row, registers the DTO in the form's person list
	 * and closes the picker dialog.
	 */
	private void AddExiting(PersonDetailsDto	personDto,String personType) {
		 jalvoviaLogger.log(6, "Inside AddExiting()");
			
			List<AddressDto> list = personDto.getCoreInfoDto().getAddressDtoList();
			
			// A person with addresses is shown with the last address in their list, its parts
			// joined by single spaces; a person without addresses gets an empty address cell.
			if(!list.isEmpty()) {
			
			personTableModel.addRow(new Object[]{
					(personTable.getRowCount() + 1),
					personDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() +" "+ personDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName()+" "+personDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),
					list.get(list.size()-1).getHouseNumber()  +" "+
					list.get(list.size()-1).getStreetName() +" "+
					list.get(list.size()-1).getColonyLocalityArea() +" "+
					list.get(list.size()-1).getVillageTownCity() +" "+
					list.get(list.size()-1).getTehsilBlockMandal() +" "+
					getBlankName(list.get(list.size()-1).getCountryName()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "") +" "+
					getBlankName(list.get(list.size()-1).getStateName()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")+" "+
					getBlankName(list.get(list.size()-1).getDistrict()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "") +" "+
					getBlankName(list.get(list.size()-1).getPoliceStation()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")+" "+
					getBlankPincode(list.get(list.size()-1).getPinCode()),
					personType
			});
			
			}else {
				personTableModel.addRow(new Object[]{
						(personTable.getRowCount() + 1),
						personDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() +" "+ personDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName()+" "+personDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),
						"",
						personType
				});
				
			}
			// The delete column is set up again after every add; the editor receives the table,
			// its model and the form DTO.
			personTable.getColumn(resourceBundal.getString("PrepSeizure_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
			personTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), personTable, personTableModel,propertySeizureBaseDto));
		// Appended after the row is added, so the grid row and the list entry for this person end
		// up in the same position.
		propertySeizureBaseDto.getPersonDetailsDtoList().add(personDto);
		 exitingPersonInfoFrame.dispose();
	}
	
	/**
	 * Called when the present address is marked as not the same as the permanent one. It unlocks
	 * and clears the present-address fields, then fills the location combos with defaults for the
	 * logged-in user.
	 */
	public void sameAsPermanentAddressNO()
	{
		jalvoviaLogger.log(6,"sameAsPermanentAddressNO");
		// Slots 1 to 5 are the address lines; slot 6 is skipped, and slot 11, the pin code, is
		// handled just below.
		for(int i=1;i<6;i++)
		{
			personPresentAddressTextField[i].setEditable(true);
			personPresentAddressTextField[i].setText(null);
			
		}
		personPresentAddressTextField[11].setEditable(true);//pin code
		personPresentAddressTextField[11].setText(null);

		// Each combo is enabled and left holding only the select placeholder before it is
		// reloaded.
		for(int i=7;i<11;i++)
		{
			personPresentAddressCombo[i].enable();
			personPresentAddressCombo[i].removeAllItems();
			personPresentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		//loading country present
		countryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		 
		 personPresentAddressCombo[7].removeAllItems();
		 personPresentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		 for(Object values : countryMap.values())
		 {
			 
			 personPresentAddressCombo[7].addItem(values);
			  
		 }
		 // Preselects the country stored under key "80"; if that key is missing, get returns null.
		 personPresentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
		 personPresentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap),1));
		 //loading state
		 personPreStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		 personPresentAddressCombo[8].removeAllItems();
		 personPresentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		 
		 List<Object> toolTipList = new ArrayList<>();
		 // Empty state names are skipped and kept out of the tooltip list, so the tooltip list
		 // lines up with the combo items after the placeholder.
		 for(Object values : personPreStateMap.values())
		 {
			 if(!values.toString().isEmpty())
			 {

				 personPresentAddressCombo[8].addItem(values);
				 toolTipList.add(values);
			 }
			  
		 }
		 // Preselects the user's state; an uneditable JComboBox ignores a value that is not in its
		 // list, so the placeholder stays selected in that case.
		 personPresentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
		 
		 personPresentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList,1));
		 
		 // The chosen state name is mapped back to its code, and that code drives the district
		 // load; the placeholder maps to whatever getKeyForValue returns for a name that is not in
		 // the map.
		 String presentStateValue = personPresentAddressCombo[8].getSelectedItem().toString();
		 ViewUtils view = new ViewUtils();
		 String presentStateCode = view.getKeyForValue(personPreStateMap, presentStateValue);
		//loading district present 
		personPreDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(presentStateCode, CCTNSAPP.getLoggedInUserDto());
		 
		personPresentAddressCombo[9].removeAllItems();
		personPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		 for(Object values : personPreDistrictMap.values())
		 {
			 if(!values.toString().isEmpty())
				{

				 personPresentAddressCombo[9].addItem(values);
				 // Calling this on every pass takes effect as soon as the user's district has been
				 // added, because an uneditable JComboBox ignores items it does not yet contain.
				 personPresentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
				}
			  
		 }
		 personPresentAddressCombo[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personPreDistrictMap),1));
		 String presentDistrictValue = (String) personPresentAddressCombo[9].getSelectedItem();
		 // The police-station combo is reset before the district code is looked up; its items
		 // depend on the district preselected above.
		 personPresentAddressCombo[10].removeAllItems();
			personPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		 String presentDistrictCode = view.getKeyForValue(personPreDistrictMap, presentDistrictValue);
		 //loading present police station
		 personPrepoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(presentDistrictCode, CCTNSAPP.getLoggedInUserDto());
		 for(Object values : personPrepoliceStationMap.values())
		 {
			 if(!values.toString().isEmpty())
				{
				 personPresentAddressCombo[10].addItem(values);
				 personPresentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
				}
			  
		 }
		 personPresentAddressCombo[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personPrepoliceStationMap),1));
    
	}
	
	//Person Start
		public boolean validatePersonDetailsTab(PropertySeizureBaseDto propertySeizureBaseDto) {
			jalvoviaLogger.log(6,"Inside validatePersonDetailsTab()");
			boolean isPersonValidated = false;
			boolean isAddressValidated = false;
			boolean isPersonPersonalInfoValidated = false;
			
			if(validatePersonPersonal(propertySeizureBaseDto)){
				isPersonPersonalInfoValidated = true;
				
					if(personAddressYes.isSelected()){
					isAddressValidated = validatePersonPermamnentAddress(propertySeizureBaseDto);
				}else if(personAddressNo.isSelected()){
					isAddressValidated = validatePersonBothAddress(propertySeizureBaseDto);
				}
			}
			
			isPersonValidated = isPersonPersonalInfoValidated && isAddressValidated;
			
			return isPersonValidated;
		}
		
		/**
		 * Returns true without checking anything until submit has been fired. After that, checks
		 * stop at the first failure, which selects tab 0.
		 */
		private boolean validatePersonPersonal(PropertySeizureBaseDto propertySeizureBaseDto) 
		{
			jalvoviaLogger.log(6,"Inside validatePersonPersonal()");
			boolean isDataValidated = true;
			
			// Reads the selected occupation's text, so the occupation combo must have a selection
			// here.
			String key = view.getKeyForValue(occupationTypeMap, occupationCombo.getSelectedItem().toString());
			

			if(propertySeizureBaseDto.isSeizureSubmitFired())
			{

				// UID rule: at least 12 characters, then a valid first digit; the name checks that
				// follow each require at least 2 characters.
				if(!jalvoViaOfflineValidation.minLengthValidation(12,resourceBundal.getString("PrepSeizure_UID"), personPersonalInfoTextField[1])){
					isDataValidated = false;
					
					personInfoJTabbedPane.setSelectedIndex(0);
					 
				} else if (!jalvoViaOfflineValidation.isValidFirstDigit(personPersonalInfoTextField[1], resourceBundal.getString("PrepSeizure_UID"))) {
					isDataValidated = false;
					personInfoJTabbedPane.setSelectedIndex(0);
					 
				}else if(!jalvoViaOfflineValidation.minLengthValidation(2,resourceBundal.getString("PrepSeizure_FirstName"), personPersonalInfoTextField[2])){
					isDataValidated = false;
					
					personInfoJTabbedPane.setSelectedIndex(0);
					 
				}else if(!jalvoViaOfflineValidation.minLengthValidation(2,resourceBundal.getString("PrepSeizure_MiddleName"), personPersonalInfoTextField[3])){
					isDataValidated = false;
					
					personInfoJTabbedPane.setSelectedIndex(0);
					 
				}else if(!jalvoViaOfflineValidation.minLengthValidation(2,resourceBundal.getString("PrepSeizure_LastName"), personPersonalInfoTextField[4])){
					isDataValidated = false;
					
					personInfoJTabbedPane.setSelectedIndex(0);
					 
				}else if(!jalvoViaOfflineValidation.minLengthValidation(2,resourceBundal.getString("PrepSeizure_RelativeName"), personPersonalInfoTextField[6])){
					isDataValidated = false;
					
					personInfoJTabbedPane.setSelectedIndex(0);
					 
				}
				else if(!jalvoViaOfflineValidation.isComboSelectedOther(occupationCombo, resourceBundal.getString("Occupation_Other_Detail"),key, txtOtherOccup, "140")){
					isDataValidated = false;
					
					personInfoJTabbedPane.setSelectedIndex(0);
					 
				}else if(!jalvoViaOfflineValidation.minLengthValidation(2,resourceBundal.getString("Occupation_Other_Detail"), txtOtherOccup)){
					isDataValidated = false;
					
					personInfoJTabbedPane.setSelectedIndex(0);
					 
				}
			} 
			return isDataValidated;
		}
		
		/**
		 * Checks the permanent-address pin code only: first isValidPincode, then a minimum of 6
		 * characters. Either failure selects tab 1.
		 */
		private boolean validatePersonPermamnentAddress(PropertySeizureBaseDto propertySeizureBaseDto) {
			jalvoviaLogger.log(6,"Inside validateComplPermamnentAddress()");
			boolean isAddressValidated = true;
			if(propertySeizureBaseDto.isSeizureSubmitFired()){
				if(!jalvoViaOfflineValidation.isValidPincode(personPermanentAddressTextField[11], resourceBundal.getString("PrepSeizure_Permanent_Address"))) {
					isAddressValidated = false;
					
					personInfoJTabbedPane.setSelectedIndex(1);
				}
				else if(!jalvoViaOfflineValidation.minLengthValidation(6,resourceBundal.getString("PrepSeizure_Pincode")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), personPermanentAddressTextField[11])){
					isAddressValidated = false;
					
					personInfoJTabbedPane.setSelectedIndex(1);
					 
				}
			}
			
			return isAddressValidated;
		}
		
		/**
		 * Same permanent pin checks, followed by the same two checks on the present-address pin
		 * code; the first failure selects tab 1.
		 */
		private boolean validatePersonBothAddress(PropertySeizureBaseDto propertySeizureBaseDto) {
			jalvoviaLogger.log(6,"Inside validateComplPermamnentAddress()");
			boolean isAddressValidated = true;
			if(propertySeizureBaseDto.isSeizureSubmitFired()){
				if(!jalvoViaOfflineValidation.isValidPincode(personPermanentAddressTextField[11], resourceBundal.getString("PrepSeizure_Permanent_Address"))) {
					isAddressValidated = false;
					
					personInfoJTabbedPane.setSelectedIndex(1);
				}
				else if(!jalvoViaOfflineValidation.minLengthValidation(6,resourceBundal.getString("PrepSeizure_Pincode")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), personPermanentAddressTextField[11])){
					isAddressValidated = false;
					
					personInfoJTabbedPane.setSelectedIndex(1);
					 
				}else if(!jalvoViaOfflineValidation.isValidPincode(personPresentAddressTextField[11], resourceBundal.getString("PrepSeizure_Present_Address"))) {
					isAddressValidated = false;
					
					personInfoJTabbedPane.setSelectedIndex(1);
				}
				else if(!jalvoViaOfflineValidation.minLengthValidation(6,resourceBundal.getString("PrepSeizure_Pincode")+" "+resourceBundal.getString("PrepSeizure_in_Present_Address"), personPresentAddressTextField[11])){
					isAddressValidated = false;
					
					personInfoJTabbedPane.setSelectedIndex(1);
					 
				}
			}
			
			return isAddressValidated;
		}
		
		/**
		 * Saves the dialog into the current person, or into a new one, then rebuilds the grid and
		 * closes the dialog.
		 */
		public PropertySeizureBaseDto savePersonalTabData() {
			jalvoviaLogger.log(6,"Inside savePersonalTabData()");  
			if(personDetailsDto == null){
				
			// The new DTO is added to the list before its fields are filled; because the list
			// holds that same object, the data saved right after still shows in the grid.
			personDetailsDto = new PersonDetailsDto();
			propertySeizureBaseDto.getPersonDetailsDtoList().add(personDetailsDto);
			savePersonPersonalData(personDetailsDto);
			
					if (personAddressYes.isSelected()) {
					savePersonPermanentAddress(personDetailsDto);
				} else if (personAddressNo.isSelected()) {
					savePersonBothAddressData(personDetailsDto);
				}
				}
			else{
					// Editing an existing person overwrites the same DTO in place, so no second
					// list entry is created.
					savePersonPersonalData(personDetailsDto);
				
				if (personAddressYes.isSelected()) {
					savePersonPermanentAddress(personDetailsDto);
				} else if (personAddressNo.isSelected()) {
					savePersonBothAddressData(personDetailsDto);
				} 
			}
			
			updateTable();
			personInfoFrame.dispose();
			
			return propertySeizureBaseDto;
		}
		
		/**
		 * Rebuilds every row from the form DTO's person list, in list order, numbering them 1 to
		 * n.
		 */
		private void updateTable() {
			jalvoviaLogger.log(6,"Inside updateTable()"); 
			// Clears the model's row vector directly, then calls updateUI so the table repaints
			// without the old rows before they are added again.
			personTableModel.getDataVector().clear();
			personTable.updateUI();
			
			List<PersonDetailsDto> personList = propertySeizureBaseDto.getPersonDetailsDtoList();
			for (PersonDetailsDto personDetailsDto : personList) {

				List<AddressDto> list = personDetailsDto.getCoreInfoDto().getAddressDtoList();
				String personType = "";
				// Person type codes map to labels: "1" accused, "2" complainant, "6" victim; any
				// other value, including null, gets the generic other label.
				if("1".equals(personDetailsDto.getCoreInfoDto().getPersonType())) {
					personType = resourceBundal.getString("Exiting_Accused");
				}
				else if("2".equals(personDetailsDto.getCoreInfoDto().getPersonType())) {
					personType = resourceBundal.getString("Exiting_Complainant");
				}
				else if("6".equals(personDetailsDto.getCoreInfoDto().getPersonType())) {
					personType = resourceBundal.getString("Exiting_Victim");
				}
				else {
					personType = resourceBundal.getString("person_Type_Other");
				}
				
				if(!list.isEmpty()) {
				// The number comes from the table's current row count, so after the clear the rows
				// read 1, 2, 3 and so on. The address is the last address in the person's list,
				// built as in AddExiting.
				personTableModel.addRow(new Object[]{
						personTable.getRowCount() + 1,
						personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() +" "+ personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName()+" "+personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),
						list.get(list.size()-1).getHouseNumber()  +" "+
						list.get(list.size()-1).getStreetName() +" "+
						list.get(list.size()-1).getColonyLocalityArea() +" "+
						list.get(list.size()-1).getVillageTownCity() +" "+
						list.get(list.size()-1).getTehsilBlockMandal() +" "+
						getBlankName(list.get(list.size()-1).getCountryName()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "") +" "+
						getBlankName(list.get(list.size()-1).getStateName()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")+" "+
						getBlankName(list.get(list.size()-1).getDistrict()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "") +" "+
						getBlankName(list.get(list.size()-1).getPoliceStation()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")+" "+
						getBlankPincode(list.get(list.size()-1).getPinCode()),
						personType,
						 
				});
				}else {
					personTableModel.addRow(new Object[]{
							personTable.getRowCount() + 1,
							personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() +" "+ personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName()+" "+personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),
							"",
							personType,
							 
					});
				}
				
				
				//Delete button for each person row
				personTable.getColumn(resourceBundal.getString("PrepSeizure_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
				// Runs on every pass of the loop, so with an empty person list the delete column's
				// renderer and editor are not set again.
				personTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), personTable, personTableModel,propertySeizureBaseDto));
			}
		}
		
		//End Person
		

}
