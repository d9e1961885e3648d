/*
 * Holds where and when property was seized. The fields are a date-time string, place text, state
 * and district as both ids and names, a city, a police station id, circumstances, a description
 * and two remarks values. Each accessor reads or writes its field directly, with no lookup between
 * ids and names and no date parsing.
 */
package org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto;

public class PlaceDetailsDto {

    private String dateTimeOfPropertySeized;

    private String placeFromWherePropertySeized;

    /**
     * Unset int ids read as 0, the Java default, so a 0 cannot be told apart from a value that was
     * never set.
     */
    private int stateId;

    private int districtId;

    /**
     * Names are stored beside the ids. Setting an id does not update the matching name, so callers
     * set both.
     */
    private String stateName;

    private String districtName;

    private String circumstances;

    private String descriptionofPlacefromPropertySeized;


    /**
     * The only field named with a capital letter. It is reached through getRemarks and setRemarks
     * and is separate from placeDetailTabRemarks.
     */
    private String Remarks;


    private String cityName;

     private int policeStationId;

     /**
      * Kept as a plain string like the other date values, and no format is checked.
      */
     private String recordCreadedOn;

     /**
      * A second remarks value, independent of Remarks, so writing one never changes the other.
      */
     private String placeDetailTabRemarks;

    public String getDateTimeOfPropertySeized() {
        return dateTimeOfPropertySeized;
    }

    public void setDateTimeOfPropertySeized(String dateTimeOfPropertySeized) {
        this.dateTimeOfPropertySeized = dateTimeOfPropertySeized;
    }

    public String getPlaceFromWherePropertySeized() {
        return placeFromWherePropertySeized;
    }

    public void setPlaceFromWherePropertySeized(String placeFromWherePropertySeized) {
        this.placeFromWherePropertySeized = placeFromWherePropertySeized;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getCircumstances() {
        return circumstances;
    }

    public void setCircumstances(String circumstances) {
        this.circumstances = circumstances;
    }

    public String getDescriptionofPlacefromPropertySeized() {
        return descriptionofPlacefromPropertySeized;
    }

    public void setDescriptionofPlacefromPropertySeized(String descriptionofPlacefromPropertySeized) {
        this.descriptionofPlacefromPropertySeized = descriptionofPlacefromPropertySeized;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getRecordCreadedOn() {
        return recordCreadedOn;
    }

    public void setRecordCreadedOn(String recordCreadedOn) {
        this.recordCreadedOn = recordCreadedOn;
    }

    public int getPoliceStationId() {
        return policeStationId;
    }

    public void setPoliceStationId(int policeStationId) {
        this.policeStationId = policeStationId;
    }


    public String getPlaceDetailTabRemarks() {
        return placeDetailTabRemarks;
    }

    public void setPlaceDetailTabRemarks(String placeDetailTabRemarks) {
        this.placeDetailTabRemarks = placeDetailTabRemarks;
    }
}
