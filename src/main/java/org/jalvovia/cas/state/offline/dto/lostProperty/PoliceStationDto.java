/*
 * Holds a police station's name, district and state, each as a text value and a numeric id. Every
 * field starts as an empty string or 0, so getters return non-null defaults until a setter runs,
 * and names and ids are set independently with no lookup between them.
 */
package org.jalvovia.cas.state.offline.dto.lostProperty;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class PoliceStationDto extends JalvoviaBaseDto{

	private static final long serialVersionUID = -6183849166020762920L;
	
	/**
	 * The empty-string defaults keep unset text fields from being null, but a setter passing null
	 * still overwrites them.
	 */
	private String nameOfPoliceStation = "";
	/**
	 * Starts at 0, the same value an unset int would have; it changes only through
	 * setNameOfPoliceStationId, never through setNameOfPoliceStation.
	 */
	private int nameOfPoliceStationId = 0;
	private String policeStationDistrict = "";
	private int policeStationDistrictId = 0;
	private String policeStationState = "";
	private int policeStationStateId = 0;
	
	
	public int getNameOfPoliceStationId() {
		return nameOfPoliceStationId;
	}
	public void setNameOfPoliceStationId(int nameOfPoliceStationId) {
		this.nameOfPoliceStationId = nameOfPoliceStationId;
	}
	public int getPoliceStationDistrictId() {
		return policeStationDistrictId;
	}
	public void setPoliceStationDistrictId(int policeStationDistrictId) {
		this.policeStationDistrictId = policeStationDistrictId;
	}
	public int getPoliceStationStateId() {
		return policeStationStateId;
	}
	public void setPoliceStationStateId(int policeStationStateId) {
		this.policeStationStateId = policeStationStateId;
	}
	
	/**
	 * @param policeStationState the policeStationState to set
	 */
	public void setPoliceStationState(String policeStationState) {
		this.policeStationState = policeStationState;
	}
	/**
	 * @return the policeStationState
	 */
	public String getPoliceStationState() {
		return policeStationState;
	}
	/**
	 * @param policeStationDistrict the policeStationDistrict to set
	 */
	public void setPoliceStationDistrict(String policeStationDistrict) {
		this.policeStationDistrict = policeStationDistrict;
	}
	/**
	 * @return the policeStationDistrict
	 */
	public String getPoliceStationDistrict() {
		return policeStationDistrict;
	}
	/**
	 * @param nameOfPoliceStation the nameOfPoliceStation to set
	 */
	public void setNameOfPoliceStation(String nameOfPoliceStation) {
		this.nameOfPoliceStation = nameOfPoliceStation;
	}
	/**
	 * @return the nameOfPoliceStation
	 */
	public String getNameOfPoliceStation() {
		return nameOfPoliceStation;
	}
	
	
	
}
