/*
 * Holds a police station's name, district and state, each as a display string paired with an
 * integer id, on top of JalvoviaBaseDto. Each setter sets one field on its own, so nothing keeps a
 * name in step with its id.
 */
package org.jalvovia.cas.state.offline.common.dto.base;

public class PoliceStationInfoDto extends JalvoviaBaseDto {
    /**
     * Text fields start as empty strings, so their getters return "" rather than null unless a
     * setter is given null.
     */
    private String nameOfPoliceStation = "";
    /**
     * Id fields start at 0, which is what a caller reads back when no id was set.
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

    public void setPoliceStationState(String policeStationState) {
        this.policeStationState = policeStationState;
    }

    public String getPoliceStationState() {
        return policeStationState;
    }

    public void setPoliceStationDistrict(String policeStationDistrict) {
        this.policeStationDistrict = policeStationDistrict;
    }

    public String getPoliceStationDistrict() {
        return policeStationDistrict;
    }

    public void setNameOfPoliceStation(String nameOfPoliceStation) {
        this.nameOfPoliceStation = nameOfPoliceStation;
    }

    public String getNameOfPoliceStation() {
        return nameOfPoliceStation;
	}
	
}
