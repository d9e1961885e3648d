/*
 * Holds the data for an alteration memo on an FIR: its number, registration date, police station,
 * reason for modification and crime detail serial number. It also carries two tables, one of acts
 * and sections and one of major/minor rows, plus a map of major heads. Both lists and the map
 * start empty, so their getters return non-null until a setter is given null. Setters store the
 * given collection reference without copying, so the caller and this DTO share it.
 */
package org.jalvovia.cas.state.offline.dto.investigation.alterationMemo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;

public class AlterationMemoBaseDTO extends JalvoviaBaseDto {

	private List<TableModelDto>  actsAndSectionTableList= new ArrayList<>();
	private List<TableModelDto>  majorMinorList= new ArrayList<>();
	private String firNumber;
	private String firRegisteredDate;
	private String policeStationName;
	private String reasonForModification;
	/**
	 * A Java boolean field, so it is false until set.
	 */
	private boolean showAltMemoAlert; 
	
	private String crimeDetailSerialNum;
	
	/**
	 * Keys and values are both Strings. A HashMap keeps one value per key, so putting an existing
	 * key overwrites its earlier value.
	 */
	private Map<String,String> mjrHeadForActSectAdded = new HashMap<String,String>();
	
	public List<TableModelDto> getActsAndSectionTableList() {
		return actsAndSectionTableList;
	}
	public void setActsAndSectionTableList(List<TableModelDto> actsAndSectionTableList) {
		this.actsAndSectionTableList = actsAndSectionTableList;
	}
	public String getFirRegisteredDate() {
		return firRegisteredDate;
	}
	public void setFirRegisteredDate(String firRegisteredDate) {
		this.firRegisteredDate = firRegisteredDate;
	}
	public String getPoliceStationName() {
		return policeStationName;
	}
	public void setPoliceStationName(String policeStationName) {
		this.policeStationName = policeStationName;
	}
	/**
	 * Overrides the base DTO accessor, so the FIR number lives in this class's own field.
	 */
	@Override
	public String getFirNumber() {
		return firNumber;
	}
	@Override
	public void setFirNumber(String firNumber) {
		this.firNumber = firNumber;
	}
	public List<TableModelDto> getMajorMinorList() {
		return majorMinorList;
	}
	public void setMajorMinorList(List<TableModelDto> majorMinorList) {
		this.majorMinorList = majorMinorList;
	}
	public String getReasonForModification() {
		return reasonForModification;
	}
	public void setReasonForModification(String reasonForModification) {
		this.reasonForModification = reasonForModification;
	}
	public String getCrimeDetailSerialNum() {
		return crimeDetailSerialNum;
	}
	public void setCrimeDetailSerialNum(String crimeDetailSerialNum) {
		this.crimeDetailSerialNum = crimeDetailSerialNum;
	}
	public Map<String, String> getMjrHeadForActSectAdded() {
		return mjrHeadForActSectAdded;
	}
	public void setMjrHeadForActSectAdded(Map<String, String> mjrHeadForActSectAdded) {
		this.mjrHeadForActSectAdded = mjrHeadForActSectAdded;
	}
	public boolean isShowAltMemoAlert() {
		return showAltMemoAlert;
	}
	public void setShowAltMemoAlert(boolean showAltMemoAlert) {
		this.showAltMemoAlert = showAltMemoAlert;
	}
	
}
