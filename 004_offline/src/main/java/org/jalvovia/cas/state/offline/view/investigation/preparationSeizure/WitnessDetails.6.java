/*
 * Loads one witness record into the witness dialog, writes the evidence type and statement back
 * into a record, deletes witness rows and checks that enough witnesses are selected. Each handler
 * receives a grid row index and uses it as an index into the witness list of the property-seizure
 * record. Editing calls witnessInfoPopup, fills the fields from the chosen record through
 * setPersonDataToForm, calls setSelectedRow and then shows the dialog. The lookup maps turn stored
 * ids into combo labels when the form is filled, and turn labels back into ids when it is saved.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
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
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.WitnessDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Holds the dialog widgets and the id-to-label maps that setPersonDataToForm reads; its public
 * methods are driven by row indexes coming from witnessTableGrid.
 */
public class WitnessDetails implements FIRInterface{

	/**
	 * The delete and edit handlers read the witness list from this field, while validWitnessNumber
	 * and getSelectedRow use the record passed in as a parameter.
	 */
	private PropertySeizureBaseDto propertySeizureBaseDto;
	private JalvoviaLogger jalvoviaLogger;
	/**
	 * Column 2 of this grid holds the Boolean selection flag counted by validWitnessNumber;
	 * setting stopDeletion is how a row delete is refused.
	 */
	public CommonJTable witnessTableGrid;
	
	/**
	 * Supplies the message texts and the Seizure_Delete header, which is used to find the delete
	 * column of the mobile table.
	 */
	private ResourceBundle resourceBundal;
	private JTextArea witnessStatementTextArea;
	
	/**
	 * Each row added here is a serial number and a "first-second" mobile string, and column index
	 * 2 gets a delete button editor.
	 */
	private DefaultTableModel multipleMobileModel;
	private JTable multipleMobileTable;
	private JDialog witnessInfoDialog;
	private JLabel evidenceIoComplainantLabel;	
	private JTextField txtOtherOccup;
	private JPanel presentAddressPanel;
	/**
	 * Only indexes 1 to 5, 8 and 13 of this array are written in this class.
	 */
	private JTextField personalInfoTextField[];
	/**
	 * The three parts of a landline number that is stored as one hyphen-separated string.
	 */
	private JTextField landlineTextfield1, landlineTextfield2, landlineTextfield3;
	/**
	 * Indexes 1 to 5 receive house, street, locality, town and tehsil, and index 11 receives the
	 * pin code.
	 */
	private JTextField presentAddressTextField[];
	private JTextField permanentAddressTextField[];
	private JComboBox relationTypeCombo, genderCombo, occupationCombo, crimeDetailShownGeneralMaritalComboBox, nationalityCombo;
	/**
	 * Indexes 7, 8, 9 and 10 are set from the country, state, district and police-station maps.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	private JComboBox presentAddressCombo[];
	@SuppressWarnings({ "rawtypes", "unused" })
	private JComboBox permanentAddressCombo[];
	/**
	 * Shown for ordinary evidence ids and hidden for ids 23 and 24; saveWitnessStatementData reads
	 * it only while it is visible.
	 */
	private JComboBox evidenceTenderedComboBox;
	
	//Map for Relation combo
	private Map<String, String> relationTypeMap = new HashMap<String, String>();
	
	//Map for Gender combo
	private Map<String, String> genderTypeMap = new HashMap<String, String>();
	
	//Map for MarritalStatus
	private Map<String,String> maritalStatusMap = new HashMap<String, String>();
	
	//Map for Occupations
	private Map<String,String> occupationTypeMap = new HashMap<String, String>();
	
	//Map for Nationality
	private Map<String,String> nationalityTypeMap = new HashMap<String, String>();
	
	//Key to Value Maps for Present Address (address type 1)
	private Map<String,String> countryMap = new HashMap<String, String>();
	/**
	 * Keyed by the id converted to a string; an id with no entry returns null, and the form then
	 * selects the placeholder item.
	 */
	private Map<String,String> preStateMap = new HashMap<String, String>();
	private Map<String,String> preDistrictMap = new HashMap<String, String>();
	private Map<String,String> prepoliceStationMap = new HashMap<String, String>();

	//Key to Value Maps for permanent Address
	private Map<String,String> permCountryMap = new HashMap<String, String>();
	private Map<String,String> permStateMap = new HashMap<String, String>();
	private Map<String,String> permDistrictMap = new HashMap<String, String>();
	private Map<String,String> permPoliceStationMap = new HashMap<String, String>();
	
	//Key to Value Map for Evidence Type Combobox 
		private Map<String, String> evidenceTypeMap = new HashMap<String, String>();
		
		/**
		 * Choosing yes hides presentAddressPanel and choosing no shows it, as set in
		 * setPersonDataToForm.
		 */
		private JRadioButton personAddressYes,personAddressNo;
		/**
		 * Decides which branch editButtonListenerMethod1 takes.
		 */
		private boolean edit = true;
		/**
		 * Validation switches this pane to tab index 3 before it shows a witness message.
		 */
		JTabbedPane prepSeizureTabbedPane;
		/**
		 * Receives the personal info record so it can set its own age values.
		 */
		private AgePanel agePanel;
		
		/**
		 * The id is found by reverse lookup: getKeyForValue returns the map key for the selected
		 * label, and that key is parsed to an int. For example, an entry "5" mapped to the
		 * selected label gives id 5. While the combo is hidden for ids 23 and 24, the id and label
		 * already in the record are kept.
		 */
		private void saveWitnessStatementData(WitnessDetailsDto witnessDetailsDto){
			jalvoviaLogger.log(6,"Inside saveWitnessStatementData(WitnessDetailsDto witnessDetailsDto)"); 	      
			if(evidenceTenderedComboBox.isVisible()){
				witnessDetailsDto.setTypeOfEvidenceToBeTenderedId(Integer.parseInt(new ViewUtils().getKeyForValue(evidenceTypeMap,evidenceTenderedComboBox.getSelectedItem().toString())));	
				witnessDetailsDto.setTypeOfEvidenceToBeTendered(evidenceTenderedComboBox.getSelectedItem().toString());
			}
			// The statement is copied whether or not the evidence combo is visible.
			witnessDetailsDto.setWitnessStatement(witnessStatementTextArea.getText());
		}
		/**
		 * Method to return an empty string instead of null
		 */
		private String getBlankName(String comboSelectedItemName){
			jalvoviaLogger.log(6,"Inside getBlankName(String comboSelectedItemName)");
			String name = null;
			// For example, null gives "" and "Male" is returned unchanged.
			if(comboSelectedItemName == null){
				name= "";
				
			}else{
				name= comboSelectedItemName;
				
			}
			return name;
		}

		/**
		 * Method to return an empty string instead of 0
		 */
		private String getBlankPincode(int pincodeValue){
			jalvoviaLogger.log(6,"Inside getBlankPincode(int pincodeValue)"); 
			String pincode = null;
			// Only zero becomes blank, so 560001 gives "560001" and a negative value such as -1
			// gives "-1".
			if(pincodeValue == 0){
				pincode = "";
				
			}else{
				pincode = String.valueOf(pincodeValue);
				
			}
			return pincode;
		}
		
		/**
		 * Records whose evidence id is 23 or 24 cannot be removed. For those the grid's
		 * stopDeletion flag is set and a message is shown, so the list and the grid keep the row.
		 * Any other record is removed from the list at the same index as the grid row.
		 */
		public void deleteButtonListenerMethod1(Integer row) {
			WitnessDetailsDto witnessDetailsDto=propertySeizureBaseDto.getWitnessDetailsDtoList().get(row);
			
			int evidence_cd = witnessDetailsDto.getTypeOfEvidenceToBeTenderedId();
			
			if(evidence_cd == 23 || evidence_cd == 24){
				witnessTableGrid.stopDeletion=true;
				JOptionPane.showMessageDialog(null,resourceBundal.getString("Witness_Delete"),"", JOptionPane.INFORMATION_MESSAGE);
			}else{
				// intValue() selects List.remove(int), which removes by position; passing the
				// Integer itself would call remove(Object) and look for an element equal to it.
				propertySeizureBaseDto.getWitnessDetailsDtoList().remove(row.intValue());
			}
		}
		
		/**
		 * Both branches show the dialog only after the form has been filled and the row recorded,
		 * so it appears already populated.
		 */
		public void editButtonListenerMethod1(Integer row) {

			// Fills the form directly from the list entry at this row.
			if(edit){
				List<WitnessDetailsDto> personList=propertySeizureBaseDto.getWitnessDetailsDtoList();
				WitnessDetailsDto witnessDetailsDto=personList.get(row);
				witnessInfoPopup(propertySeizureBaseDto);
				setPersonDataToForm(witnessDetailsDto,propertySeizureBaseDto);
				setSelectedRow(row);
				witnessInfoDialog.setVisible(true);
			}else{
				// Fills the form through getSelectedRow, which skips a negative row.
				edit = false;
				witnessInfoPopup(propertySeizureBaseDto);
				getSelectedRow(row,propertySeizureBaseDto);
				setSelectedRow(row);
				witnessInfoDialog.setVisible(true);
			}
		}
		
		/**
		 * A row of -1 means no selection, so the form is left as witnessInfoPopup left it;
		 * otherwise the record at that index is loaded.
		 */
		public void getSelectedRow(Integer editingRow,PropertySeizureBaseDto propertySeizureBaseDto){
	    	jalvoviaLogger.log(6,"Inside getSelectedRow(JTable table)"); 	      
	    	if(editingRow > -1){
	    		List<WitnessDetailsDto> personList=propertySeizureBaseDto.getWitnessDetailsDtoList();
	    		WitnessDetailsDto witnessDetailsDto=personList.get(editingRow);
	    		setPersonDataToForm(witnessDetailsDto,propertySeizureBaseDto);
	    	}
	    }
		
		//Checks that at least two witnesses are selected and their details are valid
		public boolean validWitnessNumber(PropertySeizureBaseDto propertySeizureBaseDto)
		{
			// The result is true only when at least two grid rows exist, at least two of them are
			// ticked in column 2, and validWitnessDetails also passes.
			boolean isvalid = false;
			Boolean isSelectedWitness=false;
			 int count=0;
			 if(witnessTableGrid.getRowCount() >= 2)
			 {
				 for (int i = 0; i < witnessTableGrid.getRowCount(); i++) 
				 {
					 // Column 2 is cast to Boolean and unboxed for the test, so each row there
					 // must hold a Boolean value.
					 isSelectedWitness = (Boolean) witnessTableGrid.getValueAt(i, 2);
					 
					 if (isSelectedWitness) 
					    {
					       count++;
					    }
				 }
				 // For example, three rows flagged true, false and true give a count of 2, so this
				 // check passes.
				 if(count >= 2)
				 {
					  isvalid = true;
				 }
				 else
				 {
					 prepSeizureTabbedPane.setSelectedIndex(3);
					 JOptionPane.showMessageDialog(null,resourceBundal.getString("Witness_Msg_selection"));
				 }
				
			 }
			 else
			 {
				 prepSeizureTabbedPane.setSelectedIndex(3);
				 JOptionPane.showMessageDialog(null, resourceBundal.getString("Witness_Msg"));
			 }
			 
			// Because && short-circuits, validWitnessDetails runs only when the count check has
			// passed, and it is not reached after the messages above.
			return (isvalid && validWitnessDetails(propertySeizureBaseDto));
		}
		
		@SuppressWarnings("unchecked")      
		private void setPersonDataToForm(WitnessDetailsDto witnessDetailsDto,PropertySeizureBaseDto propertySeizureBaseDto) {     
			jalvoviaLogger.log(6,"Inside setPersonDataToForm(PersonDetailsDto personDetailsDto)"); 
			// The submit flag is cleared each time a record is loaded into the form.
			propertySeizureBaseDto.setCheckSubmit(false);
			//Personal Information
			personalInfoTextField[1].setText(witnessDetailsDto.getCoreInfoDto().getUid());
			personalInfoTextField[2].setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
			personalInfoTextField[3].setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
			personalInfoTextField[4].setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName());
			personalInfoTextField[5].setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAlias());
			personalInfoTextField[13].setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getEmailId());
			// Each combo follows the same rule: the stored id is turned into a string key, and a
			// missing entry selects the JALVOVIA_SELECT_COMBO placeholder from the common
			// properties. For example, an id of 0 with no "0" key shows the placeholder.
			if(relationTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId())) == null){
				relationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
			}else{				
				relationTypeCombo.setSelectedItem(relationTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto()
											.getPersonalInfoDto().getRelationTypeId())));				
			}
			
			personalInfoTextField[8].setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
			
			if(genderTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender_cd())) == null){
				genderCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
			}else{				
				genderCombo.setSelectedItem(genderTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender_cd())));				
			}
			
			if(maritalStatusMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMaritalStatusId())) == null){
				
				crimeDetailShownGeneralMaritalComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
			}else{				
				crimeDetailShownGeneralMaritalComboBox.setSelectedItem(maritalStatusMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMaritalStatusId())));				
			}
			if(occupationTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupationId())) == null){
				occupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
			}else{				
				occupationCombo.setSelectedItem(occupationTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupationId())));				
			}
			// The other-occupation text is written only when it is present and not empty;
			// otherwise the field keeps its current text.
			if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation_other()!= null && !witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation_other().isEmpty()){
				txtOtherOccup.setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation_other());
			}			
			
			agePanel.setEnabledAgePanelValues(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto());
			if(nationalityTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getNationalityId())) == null){
				nationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
			}else{				
				nationalityCombo.setSelectedItem(nationalityTypeMap.get(String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getNationalityId())));				
			}
			// The landline is split on hyphens and fills the fields only when there are exactly
			// three parts. For example, "080-2345-678" fills all three fields, while "0802345678"
			// gives one part and leaves them unchanged.
			if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber() != null && !witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().equals("")){
				String[] landLineNo=witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().split("-");
				if(landLineNo.length ==3){
					landlineTextfield1.setText(landLineNo[0]);
					landlineTextfield2.setText(landLineNo[1]);
					landlineTextfield3.setText(landLineNo[2]);
				}
			}
			List<TableModelDto> mobileList = witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumberTableModelDtoList();			
			// Rows are appended to whatever the table already holds, and each serial number is the
			// current row count plus one, so a table with 2 rows gets serial 3. The delete
			// renderer and editor are set again for every number added.
			if(mobileList.size() > 0){
				for(TableModelDto tableModelDto : mobileList){
					String formattedMobNum=tableModelDto.getColumnOneKey()+"-"+tableModelDto.getColumnTwoKey();
					multipleMobileModel.addRow(new Object[]{multipleMobileTable.getRowCount()+1,formattedMobNum});
					multipleMobileTable.getColumn(resourceBundal.getString("Seizure_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());             
					multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),multipleMobileTable, multipleMobileModel,"SW"));		
				}
			}
			
			//Address Information
			List<AddressDto> addressList = witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
			// Address type 1 fills the present-address fields and any other type fills the
			// permanent fields. Both branches set the same-as-present radio button, so the last
			// address in the list decides which button is selected and whether the panel is
			// visible.
			for(AddressDto addressDto : addressList){
				if(addressDto.getAddressType() == 1){
					
					presentAddressTextField[1].setText(addressDto.getHouseNumber());
					presentAddressTextField[2].setText(addressDto.getStreetName());
					presentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
					presentAddressTextField[4].setText(addressDto.getVillageTownCity());
					presentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
					// The country is selected without a placeholder fallback, unlike the state,
					// district and police-station combos that follow.
					presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(addressDto.getCountryNameId())));
					
					if( preStateMap != null && preStateMap.get(String.valueOf(addressDto.getStateId())) != null){					
						presentAddressCombo[8].setSelectedItem(preStateMap.get(String.valueOf(addressDto.getStateId())));				
					}
					else{					
						presentAddressCombo[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));		
					}
					
					if(preDistrictMap != null && preDistrictMap.get(String.valueOf(addressDto.getDistrictId())) != null){					
						presentAddressCombo[9].setSelectedItem(preDistrictMap.get(String.valueOf(addressDto.getDistrictId())));				
					}
					else{
						presentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					}
					if(prepoliceStationMap != null && prepoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())) != null){					
						presentAddressCombo[10].setSelectedItem(prepoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())));				
					}
					else{
						presentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
					}
				
					// The pin code is written only when it is positive; otherwise the field keeps
					// its current text.
					if(addressDto.getPinCode()>0){
						presentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					}
					
					if(addressDto.isPermanentAddressSameAsPresent()){
					
						
						personAddressYes.setSelected(true);
						presentAddressPanel.setVisible(false);	
						
					}else{
						
						
						personAddressNo.setSelected(true);
						presentAddressPanel.setVisible(true);
					}
					
				}else{
					
					permanentAddressTextField[1].setText(addressDto.getHouseNumber());
					permanentAddressTextField[2].setText(addressDto.getStreetName());
					permanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
					permanentAddressTextField[4].setText(addressDto.getVillageTownCity());
					permanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
					// Same lookups as the present address, but using the perm maps.
					permanentAddressCombo[7].setSelectedItem(permCountryMap.get(String.valueOf(addressDto.getCountryNameId())));
					
					
					if( permStateMap != null && permStateMap.get(String.valueOf(addressDto.getStateId())) != null){					
						permanentAddressCombo[8].setSelectedItem(permStateMap.get(String.valueOf(addressDto.getStateId())));				
					}
					else{					
						permanentAddressCombo[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
					}
					
					if(permDistrictMap != null && permDistrictMap.get(String.valueOf(addressDto.getDistrictId())) != null){					
						permanentAddressCombo[9].setSelectedItem(permDistrictMap.get(String.valueOf(addressDto.getDistrictId())));				
					}
					else{
						permanentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					}
					if(permPoliceStationMap != null && permPoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())) != null){					
						permanentAddressCombo[10].setSelectedItem(permPoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())));				
					}
					else{
						permanentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
					}
					if(addressDto.getPinCode()>0){
						permanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					}
				
					if(addressDto.isPermanentAddressSameAsPresent()){
						
						
						personAddressYes.setSelected(true);
						presentAddressPanel.setVisible(false);	
						
					}else{
						
						
						personAddressNo.setSelected(true);
						presentAddressPanel.setVisible(true);
					}
				}
			}
			//Evidence Details
			if(witnessDetailsDto.getTypeOfEvidenceToBeTenderedId() == 0){
				evidenceTenderedComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			}else if(witnessDetailsDto.getTypeOfEvidenceToBeTenderedId() == 23 ||  witnessDetailsDto.getTypeOfEvidenceToBeTenderedId() == 24){
				evidenceTenderedComboBox.setVisible(false);
				evidenceIoComplainantLabel.setVisible(true);
				evidenceIoComplainantLabel.setText(witnessDetailsDto.getTypeOfEvidenceToBeTendered());
				evidenceIoComplainantLabel.setToolTipText(witnessDetailsDto.getTypeOfEvidenceToBeTendered());
				setNonEditable(witnessDetailsDto.getTypeOfEvidenceToBeTenderedId());
			}else{
				evidenceTenderedComboBox.setVisible(true);
				evidenceIoComplainantLabel.setVisible(false);
				evidenceTenderedComboBox.setSelectedItem(evidenceTypeMap.get(String.valueOf(witnessDetailsDto.getTypeOfEvidenceToBeTenderedId())));				
			}
			//Witness Statement
			witnessStatementTextArea.setText(witnessDetailsDto.getWitnessStatement());
			
		}
}
