/*
 * Holds the widgets and data behind a witness-details form: it locks the form for viewing,
 * flattens witness records into printable maps, renders a table button icon and closes the dialog.
 * setNonEditable switches most personal fields to read-only but leaves mobile-number entry open,
 * and locks the address fields only once the permanent address has text. saveWitnessList reads the
 * witness list held by propertySeizureBaseDto and builds one string map per witness, joining each
 * address into a single comma-separated line. These methods read the widget arrays, agePanel and
 * propertySeizureBaseDto directly, so those must be non-null when the methods are called or a
 * NullPointerException is thrown.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.awt.Component;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.preparationSeizure.PropertySeizureBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.WitnessDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

/**
 * The unchecked and rawtypes warnings come from the untyped JComboBox fields declared below.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class WitnessDetails implements FIRInterface{
    private JalvoviaLogger jalvoviaLogger;
    private JDialog witnessInfoDialog;
    private JButton addButtonForMobileNumber;
    private JButton personalClearButton;
    private JButton clearAddressButton;
    private JTextField mobileSTDTextfield;
    private JTextField mobileNoTextfield;
    private JTextField landlineTextfield1;
    private JTextField landlineTextfield2;
    private JTextField landlineTextfield3;
    // Read by index; setNonEditable uses indices 1 to 6 and 13, so the array needs at least 14
    // slots.
    private JTextField[] personalInfoTextField;
    // Indices 1 to 5 and 11 are used, so the array needs at least 12 slots; the matching combo
    // array is read at 7 to 10.
    private JTextField[] presentAddressTextField;
    private JTextField[] permanentAddressTextField;
    private JComboBox  occupationCombo;
    private JTextField txtOtherOccup;
    private JComboBox crimeDetailShownGeneralMaritalComboBox;
    private JComboBox relationTypeCombo;
    private JComboBox nationalityCombo;
    private int selectedRow;

    private JTable multipleMobileTable;
    private JComboBox[] presentAddressCombo;
    private JComboBox[] permanentAddressCombo;
    // Property key, not the placeholder itself: saveWitnessList looks this key up in the common
    // properties and drops any police station, district, state or country value equal to the text
    // it returns.
    private String JALVOVIA_SELECT_COMBO     = "JALVOVIA_SELECT_COMBO";
    // One business object per form instance; saveWitnessList uses it to look up relation type
    // labels.
    PropertySeizureBo propertySeizureBo = new PropertySeizureBo();

    private JRadioButton personAddressYes;
    private JRadioButton personAddressNo;
    List<WitnessDetailsDto> witnessList;
    private PropertySeizureBaseDto propertySeizureBaseDto;
    private AgePanel agePanel;
    
    // Locks the personal fields, the occupation, nationality and marital combos and the landline
    // fields, while the mobile table, its add button and the mobile fields stay usable so numbers
    // can still be added.
    public void setNonEditable(int evidCode){


    	relationTypeCombo.setEnabled(false);
		personalInfoTextField[6].setEditable(false);
		personalInfoTextField[1].setEditable(false);
		personalInfoTextField[2].setEditable(false);
		personalInfoTextField[3].setEditable(false);

		personalInfoTextField[4].setEditable(false);

		personalInfoTextField[5].setEditable(false);
		// Unlike the other personal fields, index 13 is made editable here.
		personalInfoTextField[13].setEditable(true);
		txtOtherOccup.setEditable(false);
		crimeDetailShownGeneralMaritalComboBox.setEnabled(false);
		occupationCombo.setEnabled(false);
		nationalityCombo.setEnabled(false);
		landlineTextfield1.setEditable(false);
		landlineTextfield2.setEditable(false);
		landlineTextfield3.setEditable(false);
		multipleMobileTable.setEnabled(true);
		addButtonForMobileNumber.setVisible(true);
		mobileSTDTextfield.setEditable(true);
		mobileNoTextfield.setEditable(true);
		personalClearButton.setVisible(false);
		clearAddressButton.setVisible(false);
		// The age panel locks its own fields, and its reset button is hidden, just as the clear
		// buttons are.
		agePanel.disableAllFieldsWithoutSearchColour();
		agePanel.resetButton.setVisible(false);

		// The null check comes first so isEmpty is never called on null; when permanent field 4 is
		// empty, the address fields and the yes/no radios keep their current state.
		if (!(permanentAddressTextField[4].getText() == null)&&!(permanentAddressTextField[4].getText().isEmpty())){
    		permanentAddressTextField[4].setEditable(false);
    		permanentAddressTextField[1].setEditable(false);
    		permanentAddressTextField[2].setEditable(false);
    		permanentAddressTextField[3].setEditable(false);

    		permanentAddressTextField[5].setEditable(false);
    		permanentAddressCombo[7].setEnabled(false);
			permanentAddressCombo[8].setEnabled(false);
			permanentAddressCombo[9].setEnabled(false);
			permanentAddressCombo[10].setEnabled(false);
    		permanentAddressTextField[11].setEditable(false);
    		personAddressYes.setEnabled(false);
    		personAddressNo.setEnabled(false);
    		presentAddressTextField[1].setEditable(false);
    		presentAddressTextField[2].setEditable(false);
    		presentAddressTextField[3].setEditable(false);

    		presentAddressTextField[4].setEditable(false);

    		presentAddressTextField[5].setEditable(false);
    		presentAddressCombo[7].setEnabled(false);
			presentAddressCombo[8].setEnabled(false);
			presentAddressCombo[9].setEnabled(false);
			presentAddressCombo[10].setEnabled(false);
    		presentAddressTextField[11].setEditable(false);
		}
  }

    // Returns an empty list when the witness list is empty; each map carries the names,
    // RELATIVE_NAME, age and age_months for every witness, while the relation, occupation and
    // address keys are present only when their data is.
    public List<Map<String, ?>> saveWitnessList(){
        //WITNESS POPUP
        List<Map<String, ?>> witnessList = new ArrayList<Map<String,?>>();
        List<WitnessDetailsDto> personList = propertySeizureBaseDto.getWitnessDetailsDtoList();
            for(WitnessDetailsDto witnessDetailsDto : personList){
	        Map<String, String> witnessMap = new HashMap<String, String>();

            		witnessMap.put("FIRST_NAME", (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName()));

            		witnessMap.put("MIDDLE_NAME", (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName()));

            		witnessMap.put("LAST_NAME", (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName()));
            		// A relation type id of 0 means none was chosen, so no lookup is made.
            		if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId() != 0){
            			List<String> relativeTypeList = new ArrayList<String>();
            			relativeTypeList = propertySeizureBo.getRelativeType(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
            			// The first entry of the lookup goes under relation_type and the second
            			// under relation_type1.
            			if(relativeTypeList.size() > 0){

	            	        witnessMap.put("relation_type",relativeTypeList.get(0));
	            	        witnessMap.put("relation_type1",relativeTypeList.get(1));

	                    }
            		}

            		// A null relative name is stored as an empty string, so the RELATIVE_NAME key
            		// is present for every witness.
            		if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName() != null){
                        witnessMap.put("RELATIVE_NAME", (witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName()));
                    }else{
                        witnessMap.put("RELATIVE_NAME", "");
                    }

            		//Setting Age
            		String age = "";

            		// Prefers the exact age, then the lower age bound, then "0"; for example, age
            		// 0 and ageFrom 25 gives "25".
            		if(Integer.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAge()) != 0){
            			age = String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAge());
            		}

            		else if(Integer.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeFrom()) != 0){
            			age = String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
            		}
            		else{
            			age = "0";
            		}
            		witnessMap.put("age", age);

            		// Months are always written, even when they are zero.
            		witnessMap.put("age_months",String.valueOf(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeInMonths()));

            		// Skipped only when the occupation equals "select", ignoring case; a null
            		// occupation still passes the test and is stored as null.
            		if(!("select").equalsIgnoreCase(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation()))
            		witnessMap.put("OCCUPATION", witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation());


            		// If a witness has more than one address of the same type, the later one
            		// overwrites the earlier map entry; types other than 1 and 2 are ignored.
            		List<AddressDto> witnessAddressDTOList = witnessDetailsDto.getCoreInfoDto().getAddressDtoList() ;

            		// Address type 1 is the present address, 2 the permanent one
            		for(AddressDto addressDto: witnessAddressDTOList){
            			if(addressDto.getAddressType() == 1 ){
            				// Each non-empty part gets a trailing comma and the country comes last
            				// without one. With house "12", an empty street, city "Town", pin
            				// 560001 and the country equal to the placeholder, the result is
            				// "12,Town,560001,". A pin of 0 is omitted. The property lookup must
            				// return a value, or equalsIgnoreCase is called on null.
            				String presentAddress =(  addressDto.getHouseNumber() != null && !("").equals(addressDto.getHouseNumber()) ? addressDto.getHouseNumber()+"," : "") +
                                                      (addressDto.getStreetName() != null && !("").equals(addressDto.getStreetName()) ? addressDto.getStreetName()+"," : "")+
                                                      (addressDto.getColonyLocalityArea() != null && !("").equals(addressDto.getColonyLocalityArea()) ?addressDto.getColonyLocalityArea()+"," : "")+
                             	                      (addressDto.getVillageTownCity() != null && !("").equals(addressDto.getVillageTownCity()) ? addressDto.getVillageTownCity()+"," : "")+
													  (addressDto.getTehsilBlockMandal() != null && !("").equals(addressDto.getTehsilBlockMandal()) ? addressDto.getTehsilBlockMandal()+"," : "")+
            		                                  (null != addressDto.getPoliceStation() && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation()) && !("").equalsIgnoreCase(addressDto.getPoliceStation()) ? addressDto.getPoliceStation()+"," : "")+
													                                  (null != addressDto.getDistrict() && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrict()) && !("").equalsIgnoreCase(addressDto.getDistrict()) ? addressDto.getDistrict()+"," : "")+
																							  (null!= addressDto.getStateName() && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName()) && !("").equalsIgnoreCase(addressDto.getStateName()) ? addressDto.getStateName()+"," : "")+
			                                                                                          (addressDto.getPinCode() != 0 ? addressDto.getPinCode()+"," : "")+
                                                                                                        (addressDto.getCountryName() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName()) && !("").equalsIgnoreCase(addressDto.getCountryName()) ? addressDto.getCountryName() : "");
				    
            				witnessMap.put("ADDRESS_PRE", presentAddress);

            			}

            			// Built by the same rules as the present address, and stored under the key
            			// spelled "ADDRESS_Permanant".
            			if(addressDto.getAddressType() == 2 ){
                            String permanentAddress =   (  addressDto.getHouseNumber() != null && !("").equals(addressDto.getHouseNumber()) ? addressDto.getHouseNumber()+"," : "")+
                                                              (addressDto.getStreetName() != null && !("").equals(addressDto.getStreetName()) ? addressDto.getStreetName()+"," : "")+
                                                              (addressDto.getColonyLocalityArea() != null && !("").equals(addressDto.getColonyLocalityArea()) ? addressDto.getColonyLocalityArea()+"," : "")+
					                                          (addressDto.getVillageTownCity() != null && !("").equals(addressDto.getVillageTownCity()) ? addressDto.getVillageTownCity()+"," : "")+
															  (addressDto.getTehsilBlockMandal() != null && !("").equals(addressDto.getTehsilBlockMandal()) ? addressDto.getTehsilBlockMandal()+"," : "")+
                                                                (null != addressDto.getPoliceStation() && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation()) && !("").equalsIgnoreCase(addressDto.getPoliceStation()) ? addressDto.getPoliceStation()+"," : "")+
													                                  (null != addressDto.getDistrict() && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrict()) && !("").equalsIgnoreCase(addressDto.getDistrict()) ? addressDto.getDistrict()+"," : "")+
																							  (null!= addressDto.getStateName() && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName()) && !("").equalsIgnoreCase(addressDto.getStateName()) ? addressDto.getStateName()+"," : "")+
			                                                                                          (addressDto.getPinCode() != 0 ? addressDto.getPinCode()+"," : "")+
                                                                                                        (addressDto.getCountryName() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName()) && !("").equalsIgnoreCase(addressDto.getCountryName()) ? addressDto.getCountryName() : "");
				    
            				  witnessMap.put("ADDRESS_Permanant", permanentAddress);

            			}


            		}
            	   // The map is added even when the witness has no addresses, so the result has
            	   // one entry per witness in list order.
            	   witnessList.add(witnessMap);

	        }

		return witnessList;

    }
    
    // selectedRow is only read and written through this getter and its setter.
    public int getSelectedRow() {
        return selectedRow;
    }

/**
 * @param selectedRow the selectedRow to set
 */
public void setSelectedRow(int selectedRow) {
    this.selectedRow = selectedRow;
}
    // Renderer that draws each cell as an icon button; the cell value, selection and focus flags
    // are ignored.
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
        public ButtonRenderer() {
            // Logs at level 6 through the enclosing form's logger, so jalvoviaLogger must be set
            // before a renderer is built.
            WitnessDetails.this.jalvoviaLogger.log(6, "Inside ButtonRenderer()");
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            WitnessDetails.this.jalvoviaLogger.log(6, "Inside getTableCellRendererComponent()");

            // The icon is loaded from the classpath resource and a new button is created on every
            // paint call, so nothing is cached between cells.
            ImageIcon imgDel = new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/next1.png")));
            JButton delbutton = new JButton(imgDel);
            return delbutton;
        }

    }
	// vv stays 0, so the dialog is always disposed and true returned; the flage argument is not
	// read.
	public boolean close(boolean flage) {
		int vv = 0;
		if (vv == 0) {
			witnessInfoDialog.dispose();
			return true;
		} else
			return false;

	}
}
