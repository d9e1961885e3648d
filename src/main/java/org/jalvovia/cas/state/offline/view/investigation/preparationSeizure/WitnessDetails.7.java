/*
 * Loads a chosen witness record from a preparation/seizure DTO into a Swing form and checks how
 * many witnesses were entered. When a witness table row is being edited, getSelectedRow uses that
 * row index to pick the matching WitnessDetailsDto from the base DTO's list, and
 * setPersonDataToForm copies it into text fields, combos, the mobile-number table and the two
 * address sections. Stored numeric ids become combo labels through id-to-label maps, and the
 * common "select" placeholder is used when an id has no entry. validWitnessNumber requires at
 * least two table rows before it calls validWitnessDetails. The methods read the widget fields
 * directly, so those fields must refer to built components before any method is called.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.WitnessDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;

public class WitnessDetails  implements FIRInterface{
	
	
	private JalvoviaLogger jalvoviaLogger;
	private ResourceBundle resourceBundal;
	private JTextArea witnessStatementTextArea;
	private DefaultTableModel multipleMobileModel;
	private JTable witnessTable;
	private JTable multipleMobileTable;
	private JPanel presentAddressPanel;
	/**
	 * Only indices 1 to 4 and 6 are written here: UID, first, middle and last name, and relative
	 * name.
	 */
	private JTextField[] personalInfoTextField;
	private JTextField landlineTextfield1, landlineTextfield2, landlineTextfield3;
	/**
	 * In both address arrays, text indices 1 to 5 hold house, street, locality, town and tehsil,
	 * and index 11 holds the pin code.
	 */
	private JTextField[] presentAddressTextField, permanentAddressTextField;
	private JComboBox relationTypeCombo, genderCombo, occupationCombo, nationalityCombo;
	/**
	 * In both address combo arrays, indices 7 to 10 hold country, state, district and police
	 * station.
	 */
	private JComboBox [] presentAddressCombo,permanentAddressCombo;
	private JComboBox evidenceTenderedComboBox;
	/**
	 * Each lookup map is keyed by String.valueOf of a numeric id, and its value is the label the
	 * matching combo shows, so an id of 4 is looked up as "4".
	 */
	private Map<String,String> relationTypeMap = new HashMap<String, String>();
	private Map<String,String> genderTypeMap = new HashMap<String, String>();
	private Map<String,String> occupationTypeMap = new HashMap<String, String>();
	private Map<String,String> nationalityTypeMap = new HashMap<String, String>();
	private Map<String,String> countryMap = new HashMap<String, String>();
	private Map<String,String> preStateMap = new HashMap<String, String>();
	private Map<String,String> preDistrictMap = new HashMap<String, String>();
	private Map<String,String> prepoliceStationMap = new HashMap<String, String>();
	private Map<String,String> permCountryMap = new HashMap<String, String>();
	private Map<String,String> permStateMap = new HashMap<String, String>();
	private Map<String,String> permDistrictMap = new HashMap<String, String>();
	private Map<String,String> permPoliceStationMap = new HashMap<String, String>();	
	private Map<String,String>evidenceTypeMap = new HashMap<String, String>();
	private JRadioButton personAddressYes, personAddressNo;
	/**
	 * Not private; validWitnessNumber switches it to tab index 3 when too few witnesses are
	 * listed.
	 */
	JTabbedPane prepSeizureTabbedPane;
	private AgePanel agePanel;
	
	/**
	 * Turns a null combo name into an empty string and returns any other value unchanged, so null
	 * gives "" and "Male" gives "Male".
	 */
	@SuppressWarnings("unused")
	private String getBlankName(String comboSelectedItemName) {
		jalvoviaLogger.log(6 ,"Inside getBlankName(String comboSelectedItemName)");
		String name = null;
		if(comboSelectedItemName==null){				
			name = "";
		}else{
			name = comboSelectedItemName;
		}
		return name;
	}
	
	/**
	 * Shows a pin code of zero as an empty string, so 0 gives "" and 560001 gives "560001".
	 */
	@SuppressWarnings("unused")
	private String getBlankPincode(int pincodeValue) {
		jalvoviaLogger.log(6 ,"Inside getBlankPincode(int pincodeValue)");
		String pincode = null;
		if(pincodeValue==0){
			pincode = "";
		}else{
			pincode = String.valueOf(pincodeValue);
		}
		return pincode;
	}
	
	/**
	 * Uses the editing row, not the selected row, so it acts only while a cell is being edited;
	 * otherwise getEditingRow returns -1 and nothing happens.
	 */
	public void getSelectedRow(JTable table,final PropertySeizureBaseDto propertySeizureBaseDto ){
		jalvoviaLogger.log(6 ,"Inside getSelectedRow(JTable table)");
		if(table.getEditingRow()>-1){ 
		int i = table.getEditingRow();
		// Table row i is taken to be list entry i, so the table and the DTO list must keep the
		// same order and length.
		List<WitnessDetailsDto> personList = propertySeizureBaseDto.getWitnessDetailsDtoList();
		WitnessDetailsDto witnessDetailsDto = personList.get(i);
		setPersonDataToForm(witnessDetailsDto, propertySeizureBaseDto);
		}

	}
	
	/**
	 * Returns true only when the table has two or more rows and validWitnessDetails also passes.
	 * With one row it moves to tab 3, shows the Witness_Msg text and returns false.
	 */
	public boolean validWitnessNumber(final PropertySeizureBaseDto propertySeizureBaseDto) {
		boolean isvalid = false;
		if (witnessTable.getRowCount() >= 2) {
			isvalid = true;
		}
		else {
			prepSeizureTabbedPane.setSelectedIndex(3);
			JOptionPane.showMessageDialog(null,resourceBundal.getString("Witness_Msg"));
		}
		// Because && short-circuits, validWitnessDetails is never called when the row count check
		// has already failed.
		return (isvalid&&validWitnessDetails(propertySeizureBaseDto));
	}
	
	private void setPersonDataToForm(WitnessDetailsDto witnessDetailsDto,PropertySeizureBaseDto propertySeizureBaseDto) {
		jalvoviaLogger.log(6 ,"Inside setPersonDataToForm(PersonDetailsDto personDetailsDto)");
		// The base DTO's checkSubmit flag is cleared before any field is filled.
		propertySeizureBaseDto.setCheckSubmit(false);
		personalInfoTextField[1].setText(witnessDetailsDto.getCoreInfoDto().getUid());
		personalInfoTextField[2].setText(witnessDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getFirstName());
		personalInfoTextField[3].setText(witnessDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getMiddleName());
		personalInfoTextField[4].setText(witnessDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getLastName());
		// The id is turned into a string key; for example, relationTypeId 3 is looked up as "3".
		// If the map has no entry, the combo shows the placeholder rather than a null selection.
		if(relationTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getRelationTypeId()))==null)
			relationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		else
			relationTypeCombo.setSelectedItem(relationTypeMap
					.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId())));
		
		personalInfoTextField[6].setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
				
		if(genderTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getGender_cd()))==null)
			genderCombo.setSelectedItem(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		else
			genderCombo.setSelectedItem(genderTypeMap
					.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender_cd())));
				
		if(occupationTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getOccupationId()))==null)
			occupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		else
			occupationCombo.setSelectedItem(occupationTypeMap
					.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupationId())));
		
		// The age panel fills itself from the same personal-info DTO.
		agePanel.setEnabledAgePanelValues(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto());
		
		if(nationalityTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getNationalityId()))==null)
			nationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		else
			nationalityCombo.setSelectedItem(nationalityTypeMap
					.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getNationalityId())));
		
		// Null or empty landline numbers leave the three landline fields untouched.
		if(witnessDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getLandlineNumber()!=null&&!witnessDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getLandlineNumber().equals("")){
			// Splits on "-", so "080-2345-6789" fills all three fields and "080-2345" fills only
			// the first two. A value with more than three parts matches no branch and sets
			// nothing.
			String [] landLineNo = witnessDetailsDto.getCoreInfoDto()
					.getPersonalInfoDto().getLandlineNumber().split("-");
			if(landLineNo.length==1) {
				landlineTextfield1.setText(landLineNo[0]);
			}
			if(landLineNo.length==2){
				landlineTextfield1.setText(landLineNo[0]);
				landlineTextfield2.setText(landLineNo[1]);
			}
			if(landLineNo.length==3){
				landlineTextfield1.setText(landLineNo[0]);
				landlineTextfield2.setText(landLineNo[1]);
				landlineTextfield3.setText(landLineNo[2]);
			}
		}
		
		List <TableModelDto>mobileList = witnessDetailsDto.getCoreInfoDto()
				.getPersonalInfoDto().getMobileNumberTableModelDtoList();
		// Rows are appended to the mobile table without clearing it first. Each row's serial is
		// the current row count plus one, so with two rows already present the next row is
		// numbered 3. Each number is shown as the two keys joined by "-".
		if(mobileList.size()>0) {
			for(TableModelDto tableModelDto : mobileList) {
				String formattedMobNum = tableModelDto.getColumnOneKey()+"-"+tableModelDto.getColumnTwoKey();
				multipleMobileModel.addRow(new Object[]{Integer.valueOf(multipleMobileTable.getRowCount() + 1),formattedMobNum});
				// The delete renderer and the column 2 editor are reassigned on every loop pass.
				// The editor is given the table, its model and the "SW" tag.
				multipleMobileTable.getColumn(resourceBundal.getString("Seizure_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
				multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleMobileTable, multipleMobileModel,"SW"));
			}
		}
		
		List<AddressDto> addressList = witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
		for(AddressDto addressDto : addressList) {
			// Address type 1 fills the present-address fields; any other type fills the
			// permanent-address fields.
			if(addressDto.getAddressType()==1) {
				presentAddressTextField[1].setText(addressDto.getHouseNumber());
				presentAddressTextField[2].setText(addressDto.getStreetName());
				presentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
				presentAddressTextField[4].setText(addressDto.getVillageTownCity());
				presentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
				// Unlike state, district and police station, the country combo gets no placeholder
				// fallback and receives whatever the map returns.
				presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(addressDto.getCountryNameId())));
				// Each lookup is guarded against both a null map and a missing id, and either case
				// falls back to the placeholder.
				if(preStateMap!=null && preStateMap.get(String.valueOf(addressDto.getStateId()))!=null) {
					presentAddressCombo[8].setSelectedItem(preStateMap.get(String.valueOf(addressDto.getStateId())));
				}
				else
					presentAddressCombo[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				
				if(preDistrictMap!=null && preDistrictMap.get(String.valueOf(addressDto.getDistrictId()))!=null){
					presentAddressCombo[9].setSelectedItem(preDistrictMap.get(String.valueOf(addressDto.getDistrictId())));
				}
				else
					presentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				
				if(prepoliceStationMap!=null && prepoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId()))!=null)
					presentAddressCombo[10].setSelectedItem(prepoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())));
				else
					presentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
									
				// A pin code of zero or less leaves the pin field unchanged.
				if(addressDto.getPinCode()>0)
					presentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));	
				
				// The present address's same-as-present flag sets the radio buttons. When the flag
				// is false, the No button is selected and presentAddressPanel is made visible.
				if(addressDto.isPermanentAddressSameAsPresent())
				 personAddressYes.setSelected(true);
				else {
					personAddressNo.setSelected(true);
					presentAddressPanel.setVisible(true);
				}
			}else {
				// Mirrors the present-address branch but uses the perm* lookup maps.
				permanentAddressTextField[1].setText(addressDto.getHouseNumber());
				permanentAddressTextField[2].setText(addressDto.getStreetName());
				permanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
				permanentAddressTextField[4].setText(addressDto.getVillageTownCity());
				permanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
				permanentAddressCombo[7].setSelectedItem(permCountryMap.get(String.valueOf(addressDto.getCountryNameId())));
				if(permStateMap!=null && permStateMap.get(String.valueOf(addressDto.getStateId()))!=null) {
					permanentAddressCombo[8].setSelectedItem(permStateMap.get(String.valueOf(addressDto.getStateId())));
				}
				else
					permanentAddressCombo[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				
				if(permDistrictMap!=null && permDistrictMap.get(String.valueOf(addressDto.getDistrictId()))!=null){
					permanentAddressCombo[9].setSelectedItem(permDistrictMap.get(String.valueOf(addressDto.getDistrictId())));
				}
				else
					permanentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				
				if(permPoliceStationMap!=null && permPoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId()))!=null)
					permanentAddressCombo[10].setSelectedItem(permPoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())));
				else
					permanentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
									
				// As with the present address, pin codes of zero or less are not written.
				if(addressDto.getPinCode()>0)
					permanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
			}
		}		
		// Maps the evidence-to-be-tendered id through evidenceTypeMap the same way, falling back
		// to the placeholder when the id is unknown.
		if(evidenceTypeMap.get(String.valueOf(witnessDetailsDto.getTypeOfEvidenceToBeTenderedId()))==null)
			evidenceTenderedComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		else
			evidenceTenderedComboBox.setSelectedItem(evidenceTypeMap
					.get(String.valueOf(witnessDetailsDto.getTypeOfEvidenceToBeTenderedId())));
		
		// The witness statement is copied last and replaces any text already in the area.
		witnessStatementTextArea.setText(witnessDetailsDto.getWitnessStatement());

	}

       }
