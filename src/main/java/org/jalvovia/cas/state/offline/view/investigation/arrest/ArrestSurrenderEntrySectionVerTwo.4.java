/*
 * Builds string-keyed map lists from the form's data and handles several field events for an
 * arrest or surrender entry frame. saveActSectForPreviewArrest reads lstActSectionList,
 * saveMultipleedcationPreview reads the rows of educationalTable, and saveArrestWitnessName reads
 * witnessList. Each returns one map per source item, in source order. The private handlers work on
 * the date, time and clear controls. The two date handlers fill a field from a DatePickerCalendar
 * and then blank it when the picked date fails a future-date check against the database date. All
 * handlers share the static resBundle for message text, so it must be assigned before any of them
 * runs.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ActSectionDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * The rawtypes suppression covers the raw Iterator loops in the map-building methods, which cast
 * each element back to its DTO type.
 */
@SuppressWarnings({ "serial", "rawtypes" })
public class ArrestSurrenderEntrySectionVerTwo extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	private JTable educationalTable;
	private JButton btnClearArrestSurrender;
	private JButton btnDTPArrestDate;
	private JButton btnDTPIntimateDatePS;
	private JLabel lblPlaceOfArrest;
	private JTextField txtArrestDate;
	private JTextField txtIntimateDatePS;
	private JTextField txtIntimateTimePS;
	private JTextField txtPlaceOfArrest;
	// Static and never assigned here, yet every handler that shows a message reads it with no null
	// check, so it must be set before those handlers fire.
	private static ResourceBundle resBundle;

	// Holds a property key, not a value. The text looked up under this key in the common
	// properties marks an unchosen combo entry, and address parts equal to it, ignoring case, are
	// left out of the joined addresses.
	private String JALVOVIA_SELECT_COMBO ="JALVOVIA_SELECT_COMBO";
	// Holds the only witnesses saveArrestWitnessName reads. If it is null or empty, that method
	// returns an empty list.
	private List<ArrestSurrenderDetailsWitnessDto> witnessList=new ArrayList<ArrestSurrenderDetailsWitnessDto>();
	JTextArea validationArea;
	static JalvoviaLogger logger = JalvoviaLogger.getInstance(ArrestSurrenderEntrySectionVerTwo.class.getName());
	// Is overwritten with each list element inside saveArrestWitnessName. After a non-empty run it
	// refers to the last witness processed, not to this initial empty DTO.
	private ArrestSurrenderDetailsWitnessDto witness=new ArrestSurrenderDetailsWitnessDto();
	// May be null. saveActSectForPreviewArrest treats null the same as empty.
	List<ActSectionDto> lstActSectionList;

	// Produces one map per ActSectionDto, putting the act code under ACT_LONG and the section code
	// under SECTION. A list with two entries gives two maps in the same order, and a null list
	// gives an empty result.
	public List<Map<String, ?>> saveActSectForPreviewArrest() {
		List<Map<String, ?>> maps = new ArrayList<Map<String,?>>();
		if(lstActSectionList!=null&&lstActSectionList.size()>0){
			for (Iterator iterator = lstActSectionList.iterator(); iterator.hasNext();) {
				ActSectionDto actSectionDto = (ActSectionDto) iterator.next();
				Map<String, String> actSecMap = new HashMap<String, String>();
				actSecMap.put("ACT_LONG", actSectionDto.getStrActCd());
				actSecMap.put("SECTION", actSectionDto.getStrSectionCd());
				maps.add(actSecMap);
			}
		}
		return maps;
	}

	// Produces one map per table row, holding column 1 under EDUCATION_multi. Every row's column-1
	// cell must be non-null, because toString is called on it directly.
	public List<Map<String, ?>> saveMultipleedcationPreview() {
		List<Map<String, ?>> maps = new ArrayList<Map<String,?>>();
		for(int i=0;i<educationalTable.getRowCount();i++){			
			Map<String, String> educationMap = new HashMap<String, String>();
			educationMap.put("EDUCATION_multi", educationalTable.getValueAt(i, 1).toString());
			maps.add(educationMap);	

		}
		return maps;
	}

	// Produces one map per witness with a witnessname entry. The permanent and present address
	// entries appear only when the matching address DTO is non-null. getPersonInfo and
	// getAddressInformationDto are dereferenced without checks, so both must be non-null for every
	// witness.
	public List<Map<String, ?>> saveArrestWitnessName() {
		List<Map<String, ?>> maps = new ArrayList<Map<String,?>>();
		if (witnessList != null && witnessList.size()>0) {
			for (Iterator iterator = witnessList.iterator(); iterator.hasNext();) {
				witness = (ArrestSurrenderDetailsWitnessDto) iterator.next();
				Map<String, String> actSecMap = new HashMap<String, String>();
				// Each name part defaults to an empty string so a null part never prints as
				// "null". The two separating spaces are always kept, so first "A", a null middle
				// name and last "B" give "A  B".
				String firstName = "";
				if(witness.getPersonInfo().getStrFirstName()!=null){
					firstName = witness.getPersonInfo().getStrFirstName();
				}
				String secondName = "";
				if(witness.getPersonInfo().getStrMiddleName()!=null){
					secondName = witness.getPersonInfo().getStrMiddleName();
				}
				String lastName = "";
				if(witness.getPersonInfo().getStrLastName()!=null){
					lastName = witness.getPersonInfo().getStrLastName();
				}
				String fullName=firstName+" "+secondName+" "+lastName;
				if(fullName!=null){
					actSecMap.put("witnessname",fullName);
				}else{
					actSecMap.put("witnessname","");
				}
				// Joins the non-empty parts of the permanent address, each followed by a comma.
				// Police station, district, state and country are also dropped when they equal the
				// select placeholder. The pin code is included only when non-zero, and the country
				// comes last with no comma. For example, house "12", an empty street, city "X",
				// pin 0 and a placeholder country give "12,X,".
				if(witness.getAddressInformationDto().getPermanentAddressDto()!=null){
					String permanentAddress= (witness.getAddressInformationDto().getPermanentAddressDto().getHouseNumber()!=null &&!"".equals(witness.getAddressInformationDto().getPermanentAddressDto().getHouseNumber())?witness.getAddressInformationDto().getPermanentAddressDto().getHouseNumber()+",":"")+
							(witness.getAddressInformationDto().getPermanentAddressDto().getStreetName()!=null &&!"".equals(witness.getAddressInformationDto().getPermanentAddressDto().getStreetName())?witness.getAddressInformationDto().getPermanentAddressDto().getStreetName()+",":"")+
							(witness.getAddressInformationDto().getPermanentAddressDto().getColonyLocalityArea()!=null &&!"".equals(witness.getAddressInformationDto().getPermanentAddressDto().getColonyLocalityArea())?witness.getAddressInformationDto().getPermanentAddressDto().getColonyLocalityArea()+",":"")+
							(witness.getAddressInformationDto().getPermanentAddressDto().getVillageTownCity()!=null &&!"".equals(witness.getAddressInformationDto().getPermanentAddressDto().getVillageTownCity())?witness.getAddressInformationDto().getPermanentAddressDto().getVillageTownCity()+",":"")+
							(witness.getAddressInformationDto().getPermanentAddressDto().getTehsilBlockMandal()!=null &&!"".equals(witness.getAddressInformationDto().getPermanentAddressDto().getTehsilBlockMandal())?witness.getAddressInformationDto().getPermanentAddressDto().getTehsilBlockMandal()+",":"")+
							(witness.getAddressInformationDto().getPermanentAddressDto().getPoliceStation()!=null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getPoliceStation())) && !("".equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getPoliceStation()))?witness.getAddressInformationDto().getPermanentAddressDto().getPoliceStation()+",":"")+
							(witness.getAddressInformationDto().getPermanentAddressDto().getDistrict()!=null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getDistrict())) && !("".equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getDistrict()))?witness.getAddressInformationDto().getPermanentAddressDto().getDistrict()+",":"")+
							(witness.getAddressInformationDto().getPermanentAddressDto().getStateName()!=null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getStateName())) && !("".equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getStateName()))?witness.getAddressInformationDto().getPermanentAddressDto().getStateName()+",":"")+
							(witness.getAddressInformationDto().getPermanentAddressDto().getPinCode()!=0?witness.getAddressInformationDto().getPermanentAddressDto().getPinCode()+",":"")+
							(witness.getAddressInformationDto().getPermanentAddressDto().getCountryName()!=null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getCountryName())) && !("".equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getCountryName()))?witness.getAddressInformationDto().getPermanentAddressDto().getCountryName():"");
					// When every part is dropped, the key still gets an empty string. The key is
					// therefore present whenever the permanent address DTO exists.
					if (permanentAddress != null && !"".equalsIgnoreCase(permanentAddress)) {
						actSecMap.put("witnessPermanentAddress", permanentAddress);
					}else{
						actSecMap.put("witnessPermanentAddress","");
					}
				}
				// Follows the same joining rules as the permanent address. The key used below is
				// "witnesspresentAddress" with a lowercase p, unlike "witnessPermanentAddress", so
				// readers of these maps must match each spelling exactly.
				if(witness.getAddressInformationDto().getPresentAddressDto()!=null){
					String presentAddress= (witness.getAddressInformationDto().getPresentAddressDto().getHouseNumber()!=null &&!"".equals(witness.getAddressInformationDto().getPresentAddressDto().getHouseNumber())?witness.getAddressInformationDto().getPresentAddressDto().getHouseNumber()+",":"")+
							(witness.getAddressInformationDto().getPresentAddressDto().getStreetName()!=null &&!"".equals(witness.getAddressInformationDto().getPresentAddressDto().getStreetName())?witness.getAddressInformationDto().getPresentAddressDto().getStreetName()+",":"")+
							(witness.getAddressInformationDto().getPresentAddressDto().getColonyLocalityArea()!=null &&!"".equals(witness.getAddressInformationDto().getPresentAddressDto().getColonyLocalityArea())?witness.getAddressInformationDto().getPresentAddressDto().getColonyLocalityArea()+",":"")+
							(witness.getAddressInformationDto().getPresentAddressDto().getVillageTownCity()!=null &&!"".equals(witness.getAddressInformationDto().getPresentAddressDto().getVillageTownCity())?witness.getAddressInformationDto().getPresentAddressDto().getVillageTownCity()+",":"")+
							(witness.getAddressInformationDto().getPresentAddressDto().getTehsilBlockMandal()!=null &&!"".equals(witness.getAddressInformationDto().getPresentAddressDto().getTehsilBlockMandal())?witness.getAddressInformationDto().getPresentAddressDto().getTehsilBlockMandal()+",":"")+
							(witness.getAddressInformationDto().getPresentAddressDto().getPoliceStation()!=null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getPoliceStation())) && !("".equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getPoliceStation()))?witness.getAddressInformationDto().getPresentAddressDto().getPoliceStation()+",":"")+
							(witness.getAddressInformationDto().getPresentAddressDto().getDistrict()!=null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getDistrict())) && !("".equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getDistrict()))?witness.getAddressInformationDto().getPresentAddressDto().getDistrict()+",":"")+
							(witness.getAddressInformationDto().getPresentAddressDto().getStateName()!=null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getStateName())) && !("".equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getStateName()))?witness.getAddressInformationDto().getPresentAddressDto().getStateName()+",":"")+
							(witness.getAddressInformationDto().getPresentAddressDto().getPinCode()!=0?witness.getAddressInformationDto().getPresentAddressDto().getPinCode()+",":"")+
							(witness.getAddressInformationDto().getPresentAddressDto().getCountryName()!=null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getCountryName())) && !("".equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getCountryName()))?witness.getAddressInformationDto().getPresentAddressDto().getCountryName():"");
					if (presentAddress != null && !"".equalsIgnoreCase(presentAddress)) {
						actSecMap.put("witnesspresentAddress", presentAddress);
					}else{
						actSecMap.put("witnesspresentAddress","");
					}
				}
				maps.add(actSecMap);
			}
		}
		return maps;
	}

	// Removes the HH:MM hint when the field gains focus, so typing starts in an empty box. The
	// comparison trims the text and ignores case, and a hint with surrounding spaces is also
	// cleared.
	private void txtIntimateTimePSFocusGained(FocusEvent evt) {
		if (evt.getSource().equals(txtIntimateTimePS)) {
			if (txtIntimateTimePS.getText().trim().equalsIgnoreCase("HH:MM"))
				txtIntimateTimePS.setText("");
		}
	}

	// Puts the HH:MM hint back when the field loses focus holding only blanks. Together with the
	// focus-gained handler, this keeps the hint shown whenever the field is empty and unfocused.
	private void txtIntimateTimePSFocusLost(FocusEvent evt) {
		if (evt.getSource().equals(txtIntimateTimePS)) {
			if (txtIntimateTimePS.getText().trim().equalsIgnoreCase(""))
				txtIntimateTimePS.setText("HH:MM");
		}
	}

	// Makes the field read-only so only the picker can change it, then opens the picker at the
	// field's own x and y. The picked date is checked against the date from JalvoviaFormatUtils,
	// and a true result from checkIsFutureDate clears the field. A ParseException is logged at
	// level 3 and leaves the picked text in place.
	private void btnDTPIntimateDatePSActionPerformed(ActionEvent evt) {
		if(evt.getSource().equals(btnDTPIntimateDatePS)){
			txtIntimateDatePS.setEditable(false);
			txtIntimateDatePS.setText(new DatePickerCalendar(txtIntimateDatePS.getX(), txtIntimateDatePS.getY(), true,
					true).getPickedDate());
			String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
			try {
				if (new JALVOVIAOfflineValidation().checkIsFutureDate(txtIntimateDatePS.getText(), sqlDate,
						resBundle.getString("Invest_PS_Intimation"))) {
					txtIntimateDatePS.setText(null);
				} 
			} catch (ParseException ex) {
				logger.log(3,ex);
			}
		}
	}

	// Works like the intimation date handler, but opens the picker 100 pixels right of and 200
	// pixels below the field's position and uses the Invest_Arrest message key. A field at (40,
	// 60) gets a picker at (140, 260).
	private void btnDTPArrestDateActionPerformed(ActionEvent evt) {
		if(evt.getSource().equals(btnDTPArrestDate)){
			txtArrestDate.setEditable(false);
			txtArrestDate.setText(new DatePickerCalendar(txtArrestDate.getX() + 100, txtArrestDate.getY() + 200, true,
					true).getPickedDate());
			String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
			try {
				if (new JALVOVIAOfflineValidation().checkIsFutureDate(txtArrestDate.getText(), sqlDate,
						resBundle.getString("Invest_Arrest"))) {
					txtArrestDate.setText(null);
				} 
			} catch (ParseException ex) {
				logger.log(3,ex);
			}
		}
	}

	// Hides and empties the place-of-arrest field and its label, then calls clearInputTab1 and
	// initFormStateTab1 in that order. It resets the validation area to the Invest_User_Messages
	// text and finally hides the clear button itself.
	private void btnClearArrestSurrenderActionPerformed(ActionEvent evt) {
		if(evt.getSource().equals(btnClearArrestSurrender)){
			lblPlaceOfArrest.setVisible(false);
			txtPlaceOfArrest.setVisible(false);
			txtPlaceOfArrest.setText("");
			clearInputTab1();
			initFormStateTab1();
			validationArea.setText(resBundle.getString("Invest_User_Messages"));
			btnClearArrestSurrender.setVisible(false);
		}
	}

}
