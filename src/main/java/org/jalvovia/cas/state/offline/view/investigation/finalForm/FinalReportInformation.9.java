/*
 * Builds the string-keyed maps that a final report preview reads, turning accused, bail and
 * witness data into display strings. Three private helpers copy fields into a map that the caller
 * passes in, each under its own set of keys. Addresses are joined into one comma-separated line.
 * getWitnessForPreview walks two JTables, witnessTable and ioTable, and pairs each row with the
 * entry at the same index in finalFormBaseDto's witness and IO lists. It stores the result in
 * witnessPreviewMapList. ButtonRenderer draws table cells as link buttons showing the cell value.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.IoEoDetailsDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;

public class FinalReportInformation
  implements FIRInterface
{

  /** resourcebundle localization object */
  private ResourceBundle resourceBundle;
  /** final form model */
  private FinalFormBaseDto  finalFormBaseDto;
  
  /**
   * The parameter of saveAccusedBailDataForPreview and the local in getWitnessForPreview share
   * this name and shadow the field, so neither of those methods reads it.
   */
  CoreInfoDto coreInfoDto = new CoreInfoDto();
  
  /**
   * Each row matches, by index, an entry of finalFormBaseDto's IO list, and every row goes into
   * the witness preview without a selection check.
   */
  private JTable ioTable;
  /**
   * Column 1 holds a Boolean selection flag, and row i matches entry i of finalFormBaseDto's
   * witness list.
   */
  private JTable witnessTable;

  /** preview map witness details */
  private List<Map<String, ?>> witnessPreviewMapList;
  
  /**
   * Key looked up in the common properties; an address part equal to that property value, ignoring
   * case, is left out of the joined addresses.
   */
  private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
  /**
   * Fills accusedMap with the accused's personal fields under upper-case keys, adding DOB only
   * when a birth date exists. It reads identity details from ID rows whose column-one key is "1",
   * puts the last type-1 address under preaddrschrg and puts the last type-2 address under
   * permaddrschrg.
   */
  private void saveAccusedDataForPreview(Map<String, String> accusedMap, AccusedDetailsDto accusedDetailsDto)
  {
    accusedMap.put("accused_srno", accusedDetailsDto.getAccusedSerialNum());
    String accusedName = accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFullName();
    accusedMap.put("FIRST_NAME", accusedName);
    accusedMap.put("RELATIVE_NAME", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
    if (accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfBirth() != null) {
      accusedMap.put("DOB", JalvoviaFormatUtils.getSQLToStringDatewithoutTime(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfBirth().toString()));
    }
    accusedMap.put("GENDER", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender());
    accusedMap.put("NATIONALITY", accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationality());
    accusedMap.put("RELIGION", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getReligion());
    accusedMap.put("OCCUPATION", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation());
    accusedMap.put("CATEGORY", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getCategory());
    List<TableModelDto> IDTypeList = accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
    // When several rows match, each put overwrites the previous one, so the last matching row
    // wins. P_ISS_DT is skipped on null, so an earlier row's date can survive beside a later row's
    // number.
    for (TableModelDto tableModelDto : IDTypeList) {
      if ((tableModelDto.getColumnOneKey() != null) && (tableModelDto.getColumnOneKey().equals("1")))
      {
        accusedMap.put("ID_NUM", tableModelDto.getColumnOneName());
        if (tableModelDto.getColumnFourName() != null) {
          accusedMap.put("P_ISS_DT", tableModelDto.getColumnFourName());
        }
        accusedMap.put("P_ISS_PLC", tableModelDto.getColumnThreeName());
      }
    }
    List<AddressDto> addressList = accusedDetailsDto.getCoreInfoDto().getAddressDtoList();
    for (AddressDto addressDto : addressList) {
      if (addressDto.getAddressType() == 1)
      {
        String presentAddress = "";
        // Every ternary tests against the still-empty presentAddress, so each term yields either
        // the part followed by a comma or an empty string. Police station, district, state and
        // country are also dropped when they equal the select-combo value, and a pin code of 0 is
        // dropped. Country gets no trailing comma. Example: house "12", street "", town
        // "Ramnagar", police station equal to the placeholder, district "North", pin 400001 and
        // country null give "12,Ramnagar,North,400001,".
        presentAddress = ((addressDto.getHouseNumber() != null) && (!"".equals(addressDto.getHouseNumber())) ? presentAddress + addressDto.getHouseNumber() + "," : presentAddress) + ((addressDto.getStreetName() != null) && (!"".equals(addressDto.getStreetName())) ? presentAddress + addressDto.getStreetName() + "," : presentAddress) + ((addressDto.getColonyLocalityArea() != null) && (!"".equals(addressDto.getColonyLocalityArea())) ? presentAddress + addressDto.getColonyLocalityArea() + "," : presentAddress) + ((addressDto.getVillageTownCity() != null) && (!"".equals(addressDto.getVillageTownCity())) ? presentAddress + addressDto.getVillageTownCity() + "," : presentAddress) + ((addressDto.getTehsilBlockMandal() != null) && (!"".equals(addressDto.getTehsilBlockMandal())) ? presentAddress + addressDto.getTehsilBlockMandal() + "," : presentAddress) + ((addressDto.getPoliceStation() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation())) && (!"".equalsIgnoreCase(addressDto.getPoliceStation())) ? presentAddress + addressDto.getPoliceStation() + "," : presentAddress) + ((addressDto.getDistrictNameItem() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrictNameItem())) && (!"".equalsIgnoreCase(addressDto.getDistrictNameItem())) ? presentAddress + addressDto.getDistrictNameItem() + "," : presentAddress) + ((addressDto.getStateName() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName())) && (!"".equalsIgnoreCase(addressDto.getStateName())) ? presentAddress + addressDto.getStateName() + "," : presentAddress) + (addressDto.getPinCode() != 0 ? presentAddress + addressDto.getPinCode() + "," : presentAddress) + ((addressDto.getCountryName() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName())) && (!"".equalsIgnoreCase(addressDto.getCountryName())) ? presentAddress + addressDto.getCountryName() : presentAddress);
        accusedMap.put("preaddrschrg", presentAddress);
      }
      if (addressDto.getAddressType() == 2)
      {
        String permanentAddress = "";
        // Same joining rules as the present address above, applied to the type-2 address; the
        // common properties must hold the select-combo key whenever one of the four compared
        // fields is non-null.
        permanentAddress = ((addressDto.getHouseNumber() != null) && (!"".equals(addressDto.getHouseNumber())) ? permanentAddress + addressDto.getHouseNumber() + "," : permanentAddress) + ((addressDto.getStreetName() != null) && (!"".equals(addressDto.getStreetName())) ? permanentAddress + addressDto.getStreetName() + "," : permanentAddress) + ((addressDto.getColonyLocalityArea() != null) && (!"".equals(addressDto.getColonyLocalityArea())) ? permanentAddress + addressDto.getColonyLocalityArea() + "," : permanentAddress) + ((addressDto.getVillageTownCity() != null) && (!"".equals(addressDto.getVillageTownCity())) ? permanentAddress + addressDto.getVillageTownCity() + "," : permanentAddress) + ((addressDto.getTehsilBlockMandal() != null) && (!"".equals(addressDto.getTehsilBlockMandal())) ? permanentAddress + addressDto.getTehsilBlockMandal() + "," : permanentAddress) + ((addressDto.getPoliceStation() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation())) && (!"".equalsIgnoreCase(addressDto.getPoliceStation())) ? permanentAddress + addressDto.getPoliceStation() + "," : permanentAddress) + ((addressDto.getDistrictNameItem() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrictNameItem())) && (!"".equalsIgnoreCase(addressDto.getDistrictNameItem())) ? permanentAddress + addressDto.getDistrictNameItem() + "," : permanentAddress) + ((addressDto.getStateName() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName())) && (!"".equalsIgnoreCase(addressDto.getStateName())) ? permanentAddress + addressDto.getStateName() + "," : permanentAddress) + (addressDto.getPinCode() != 0 ? permanentAddress + addressDto.getPinCode() + "," : permanentAddress) + ((addressDto.getCountryName() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName())) && (!"".equalsIgnoreCase(addressDto.getCountryName())) ? permanentAddress + addressDto.getCountryName() : permanentAddress);
        accusedMap.put("permaddrschrg", permanentAddress);
      }
    }
  }
  
  /**
   * Variant of saveAccusedDataForPreview with different keys: ACC_NAME carries the first name
   * only, religion and occupation use lower-case keys, and the single address goes under
   * accaddres.
   */
  private void saveNCAccusedDataForPreview(Map<String, String> accusedMap, AccusedDetailsDto accusedDetailsDto)
  {
    accusedMap.put("accused_srno", accusedDetailsDto.getAccusedSerialNum());
    accusedMap.put("ACC_NAME", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
    accusedMap.put("RELATIVE_NAME", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
    if (accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfBirth() != null) {
      accusedMap.put("DOB", JalvoviaFormatUtils.getSQLToStringDatewithoutTime(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfBirth().toString()));
    }
    accusedMap.put("GENDER", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender());
    accusedMap.put("NATIONALITY", accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationality());
    accusedMap.put("religion", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getReligion());
    accusedMap.put("occupation", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation());
    accusedMap.put("CATEGORY", accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getCategory());
    List<TableModelDto> IDTypeList = accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
    for (TableModelDto tableModelDto : IDTypeList) {
      if ((tableModelDto.getColumnOneKey() != null) && (tableModelDto.getColumnOneKey().equals("1")))
      {
        accusedMap.put("ID_NUM", tableModelDto.getColumnOneName());
        // The issue date and place come from OtherInfoDto, not from the matched row, so every
        // matching row writes the same values.
        if (accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate() != null) {
          accusedMap.put("P_ISS_DT", JalvoviaFormatUtils.getStringFromUtil(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()));
        }
        accusedMap.put("P_ISS_PLC", accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
      }
    }
    List<AddressDto> addressList = accusedDetailsDto.getCoreInfoDto().getAddressDtoList();
    for (AddressDto addressDto : addressList) {
      if (addressDto.getAddressType() == 1) {
        // Plain concatenation in city, country, state, district order, with no empty or
        // placeholder checks, so a null part appears as the text null.
        accusedMap.put("accaddres", addressDto.getVillageTownCity() + "," + addressDto.getCountryName() + ", " + addressDto.getStateName() + "," + addressDto.getDistrict());
      }
    }
  }
  
  /**
   * Copies bail details from the given CoreInfoDto into B-prefixed keys. BailAddrs takes the last
   * type-1 address, joined by the same rules as the accused present address.
   */
  private void saveAccusedBailDataForPreview(Map<String, String> accusedMap, CoreInfoDto coreInfoDto)
  {
    if ((coreInfoDto.getPersonalInfoDto().getBailGrantDate() != null) && (!"".equals(coreInfoDto.getPersonalInfoDto().getBailGrantDate()))) {
      accusedMap.put("BAIL_GRANT_DT", JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(coreInfoDto.getPersonalInfoDto().getBailGrantDate()));
    }
    // Parts are joined with single spaces, so an empty middle name gives a double space ("A", "",
    // "B" becomes "A  B") and a null part appears as null.
    accusedMap.put("BFIRST_NAME", coreInfoDto.getPersonalInfoDto().getFirstName() + " " + coreInfoDto.getPersonalInfoDto().getMiddleName() + " " + coreInfoDto.getPersonalInfoDto().getLastName());
    
    accusedMap.put("BOCCUPATION", coreInfoDto.getPersonalInfoDto().getOccupation());
    
    accusedMap.put("BRELATIVE_NAME", coreInfoDto.getPersonalInfoDto().getRelativeName());
    List<AddressDto> addressList = coreInfoDto.getAddressDtoList();
    for (AddressDto addressDto : addressList) {
      if (addressDto.getAddressType() == 1)
      {
        String presentAddress = "";
      
        presentAddress = ((addressDto.getHouseNumber() != null) && (!"".equals(addressDto.getHouseNumber())) ? presentAddress + addressDto.getHouseNumber() + "," : presentAddress) + ((addressDto.getStreetName() != null) && (!"".equals(addressDto.getStreetName())) ? presentAddress + addressDto.getStreetName() + "," : presentAddress) + ((addressDto.getColonyLocalityArea() != null) && (!"".equals(addressDto.getColonyLocalityArea())) ? presentAddress + addressDto.getColonyLocalityArea() + "," : presentAddress) + ((addressDto.getVillageTownCity() != null) && (!"".equals(addressDto.getVillageTownCity())) ? presentAddress + addressDto.getVillageTownCity() + "," : presentAddress) + ((addressDto.getTehsilBlockMandal() != null) && (!"".equals(addressDto.getTehsilBlockMandal())) ? presentAddress + addressDto.getTehsilBlockMandal() + "," : presentAddress) + ((addressDto.getPoliceStation() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation())) && (!"".equalsIgnoreCase(addressDto.getPoliceStation())) ? presentAddress + addressDto.getPoliceStation() + "," : presentAddress) + ((addressDto.getDistrictNameItem() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrictNameItem())) && (!"".equalsIgnoreCase(addressDto.getDistrictNameItem())) ? presentAddress + addressDto.getDistrictNameItem() + "," : presentAddress) + ((addressDto.getStateName() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName())) && (!"".equalsIgnoreCase(addressDto.getStateName())) ? presentAddress + addressDto.getStateName() + "," : presentAddress) + (addressDto.getPinCode() != 0 ? presentAddress + addressDto.getPinCode() + "," : presentAddress) + ((addressDto.getCountryName() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName())) && (!"".equalsIgnoreCase(addressDto.getCountryName())) ? presentAddress + addressDto.getCountryName() : presentAddress);
        accusedMap.put("BailAddrs", presentAddress);
      }
    }
    // BDOB is always written, as an empty string when there is no birth date, whereas the other
    // builders leave their DOB key out.
    if (coreInfoDto.getPersonalInfoDto().getDateOfBirth() != null) {
      accusedMap.put("BDOB", JalvoviaFormatUtils.getStringFromUtil(coreInfoDto.getPersonalInfoDto().getDateOfBirth()));
    } else {
      accusedMap.put("BDOB", "");
    }
    accusedMap.put("BUID_NUM", coreInfoDto.getPersonalInfoDto().getUid());
  }

  /**
   * Draws a cell as a JLinkButton whose text is the cell value, using the table's selection
   * colours for selected rows.
   */
  class ButtonRenderer
    extends JLinkButton
    implements TableCellRenderer
  {
    public ButtonRenderer()
    {
      // Opaque, so the selection background set in getTableCellRendererComponent is actually
      // painted.
      setOpaque(true);
    }
    
    public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
      if (isSelected)
      {
        setForeground(searchFirTable.getSelectionForeground());
        setBackground(searchFirTable.getSelectionBackground());
      }
      else
      {
        setForeground(searchFirTable.getForeground());
      }
      // A null cell shows as empty text rather than the word null.
      setText(value == null ? "" : value.toString());
      return this;
    }
  }
  
  /**
   * Rebuilds and returns witnessPreviewMapList. It takes the checked rows of witnessTable first,
   * then every row of ioTable, so officers follow the witnesses in the list. Needs witnessTable,
   * ioTable, finalFormBaseDto and resourceBundle to be set before the call.
   */
  public List<Map<String, ?>> getWitnessForPreview(){
	  // When the witness table has no rows, nothing is rebuilt: the field keeps its earlier list,
	  // or null if none was ever built, and IO rows are not added either.
	  if(witnessTable.getRowCount() > 0){
	      	// A fresh list on each call keeps repeated previews from piling up duplicate entries.
	      	witnessPreviewMapList = new ArrayList();
	      	for(int i=0;i<witnessTable.getRowCount(); i++){
	      		// Unboxing requires column 1 of each row to hold a non-null Boolean.
	      		boolean selected = (Boolean) witnessTable.getValueAt(i,1);
	      		if(selected){
	      			 Map<String, String> witnessMap = new HashMap();
	      	          // Row i reads the witness list at the same index, so the table rows and the
	      	          // list must stay in the same order and count.
	      	          CoreInfoDto coreInfoDto = (CoreInfoDto)finalFormBaseDto.getWitnessList().get(i);
	      	          witnessMap.put("FULL_NAME", coreInfoDto.getPersonalInfoDto().getFullName());
	      	          witnessMap.put("RELATIVE_NAME", coreInfoDto.getPersonalInfoDto().getRelativeName());
	      	          // DOB is left out of the map when the birth date is missing.
	      	          if (coreInfoDto.getPersonalInfoDto().getDateOfBirth() != null && !coreInfoDto.getPersonalInfoDto().getDateOfBirth().equals("")) {
	      	            String dateOfBirth = JalvoviaFormatUtils.getSQLToStringDatewithoutTime(coreInfoDto.getPersonalInfoDto().getDateOfBirth().toString());
	      	            witnessMap.put("DOB", dateOfBirth);
	      	          }
	      	          witnessMap.put("OCCUPATION", coreInfoDto.getPersonalInfoDto().getOccupation());
	      	          witnessMap.put("ADDRESS_LINE", coreInfoDto.getPersonalInfoDto().getFullAddress());
	      	          witnessMap.put("EVIDENCE_TENDERED", coreInfoDto.getPersonalInfoDto().getEvidenceType());
	      	 
	      	          witnessPreviewMapList.add(witnessMap);
	      		}
	      	}      
          // investigating officers are listed as witnesses too
          if(ioTable.getRowCount() > 0){
       	   for(int i=0;i<ioTable.getRowCount(); i++){
       		   Map<String, String> witnessMap = new HashMap();
     	        // Same index pairing as the witness rows, here between ioTable and the IO list.
     	        IoEoDetailsDto ioEoDetailsDto = (IoEoDetailsDto)finalFormBaseDto.getIoList().get(i);
       		witnessMap.put("FULL_NAME", ioEoDetailsDto.getFullName());
     	        
     	        witnessMap.put("RELATIVE_NAME", ioEoDetailsDto.getPersonalInfoDto().getRelativeName());
     	        
     	        if (ioEoDetailsDto.getPersonalInfoDto().getDob() != null && !ioEoDetailsDto.getPersonalInfoDto().getDob().equals("")) {
     	            // The officer's DOB is stored as given, without the SQL-date formatting used
     	            // for witnesses.
     	            witnessMap.put("DOB", ioEoDetailsDto.getPersonalInfoDto().getDob());
     	          }
     	        
     	        witnessMap.put("OCCUPATION", ioEoDetailsDto.getPersonalInfoDto().getOccupation());
     	        if(ioEoDetailsDto.getPersonalInfoDto().getFullAddress() != null) {
     	            // The address is put under a localized heading on its own line; when there is
     	            // no address, ADDRESS_LINE is not set at all.
     	            String address = resourceBundle.getString("Present_Address")+"\n"+ioEoDetailsDto.getPersonalInfoDto().getFullAddress();
     	            witnessMap.put("ADDRESS_LINE",address);
     	        }
     	        // Every officer gets the same localized Evidence_Tendered text rather than a
     	        // per-person evidence type.
     	        witnessMap.put("EVIDENCE_TENDERED", resourceBundle.getString("Evidence_Tendered"));
     	        witnessPreviewMapList.add(witnessMap);
       	   }
          }
      
	      	
	      }
          
	  // Returns the shared field itself, so a caller holding this list sees it replaced, not
	  // changed, on the next rebuild.
	  return witnessPreviewMapList;
	  }
}
