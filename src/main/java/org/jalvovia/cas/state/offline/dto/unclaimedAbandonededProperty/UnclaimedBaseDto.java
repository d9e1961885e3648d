/*
 * Aggregates a whole unclaimed or abandoned property record. It holds the general-information,
 * person, witness and action-taken sections as nested DTOs, and the seized property as a single
 * PropertyOfInterestDto plus a list. It also holds uploaded files, FIR contents, and flat fields
 * for seizure time, place and location codes. The constructor and the field initializer for
 * fileUploadDtoList give every nested object and list a fresh empty instance. A caller can
 * therefore fill sections through chains such as
 * getUnclaimedWitnessDetailsDto().getPersonInfoDtoTableList() right after construction, and
 * because getters return the live objects, those changes land in this record.
 */
package org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirContentsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;

public class UnclaimedBaseDto extends JalvoviaBaseDto {

    private UnclaimedGeneralInformationDto unclaimedGeneralInformationDto;
    private PropertyOfInterestDto propertyOfInterestDto;
    /**
     * Typed as List<JalvoviaBaseDto> rather than a list of PropertyOfInterestDto, so it can hold
     * any JalvoviaBaseDto subtype, for example UnclaimedPropertyInformationDto. A reader must
     * check or cast each element.
     */
    private List<JalvoviaBaseDto> propertyOfInterestDtos;
    private UnclaimedPersonFromWhomThePropertyIsRecoveredDto unclaimedPersonFromWhomThePropertyIsRecoveredDto;
    private UnclaimedWitnessDetailsDto unclaimedWitnessDetailsDto;
    private UnclaimedActionTakenDto unclaimedActionTakenDto;
    /**
     * Initialised here rather than in the constructor. Field initialisers run before the
     * constructor body, so the list exists once construction finishes either way.
     */
    private List<FileUploadDto> fileUploadDtoList = new ArrayList<>();
    private FirContentsDto firContentsDto;
    /**
     * The seizure date and time is kept as an unparsed String, and no format is checked here.
     */
    private String dateTimeOfPropertySeized;
    private String placeFromWherePropertySeized;
    /**
     * Location is stored as codes (stateCd, districtCd, policeStationCd) alongside separate names
     * (stateName, districtName, cityName). Nothing links a code to its name, and the int codes
     * read 0 until set.
     */
    private int stateCd;
    private String stateName;
    private int districtCd;
    private int policeStationCd;
    private String districtName;
    private String cityName;
    private String groundsForSeizure;
    private String descriptionOfPlaceFromWhereSeized;
    private String remarks;    
    private String unclaimedAbandonedSrNo ;
    private String uniCode;

    public String getUnclaimedAbandonedSrNo() {
        return unclaimedAbandonedSrNo;
    }

    public void setUnclaimedAbandonedSrNo(String unclaimedAbandonedSrNo) {
        this.unclaimedAbandonedSrNo = unclaimedAbandonedSrNo;
    }
    
    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDateTimeOfPropertySeized() {
        return dateTimeOfPropertySeized;
    }

    public void setDateTimeOfPropertySeized(String dateTimeOfPropertySeized) {
        this.dateTimeOfPropertySeized = dateTimeOfPropertySeized;
    }

    public String getDescriptionOfPlaceFromWhereSeized() {
        return descriptionOfPlaceFromWhereSeized;
    }

    public void setDescriptionOfPlaceFromWhereSeized(String descriptionOfPlaceFromWhereSeized) {
        this.descriptionOfPlaceFromWhereSeized = descriptionOfPlaceFromWhereSeized;
    }

    public int getDistrictCd() {
        return districtCd;
    }

    public void setDistrictCd(int districtCd) {
        this.districtCd = districtCd;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getGroundsForSeizure() {
        return groundsForSeizure;
    }

    public void setGroundsForSeizure(String groundsForSeizure) {
        this.groundsForSeizure = groundsForSeizure;
    }

    public String getPlaceFromWherePropertySeized() {
        return placeFromWherePropertySeized;
    }

    public void setPlaceFromWherePropertySeized(String placeFromWherePropertySeized) {
        this.placeFromWherePropertySeized = placeFromWherePropertySeized;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getStateCd() {
        return stateCd;
    }

    public void setStateCd(int stateCd) {
        this.stateCd = stateCd;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    

    /**
     * Replacing a section through one of the setters below drops the instance made here. Passing
     * null makes the matching getter return null, and chained calls on it would then throw
     * NullPointerException.
     */
    public UnclaimedBaseDto() {
        unclaimedGeneralInformationDto = new UnclaimedGeneralInformationDto();
        propertyOfInterestDto = new PropertyOfInterestDto();
        propertyOfInterestDtos = new ArrayList<>();
        unclaimedPersonFromWhomThePropertyIsRecoveredDto = new UnclaimedPersonFromWhomThePropertyIsRecoveredDto();
        unclaimedWitnessDetailsDto = new UnclaimedWitnessDetailsDto();
        unclaimedActionTakenDto = new UnclaimedActionTakenDto();
        firContentsDto = new FirContentsDto();
    }

    public UnclaimedGeneralInformationDto getUnclaimedGeneralInformationDto() {
        return unclaimedGeneralInformationDto;
    }

    public void setUnclaimedGeneralInformationDto(UnclaimedGeneralInformationDto unclaimedGeneralInformationDto) {
        this.unclaimedGeneralInformationDto = unclaimedGeneralInformationDto;
    }

    public PropertyOfInterestDto getPropertyOfInterestDto() {
        return propertyOfInterestDto;
    }

    public void setPropertyOfInterestDto(PropertyOfInterestDto propertyOfInterestDto) {
        this.propertyOfInterestDto = propertyOfInterestDto;
    }

    public UnclaimedPersonFromWhomThePropertyIsRecoveredDto getUnclaimedPersonFromWhomThePropertyIsRecoveredDto() {
        return unclaimedPersonFromWhomThePropertyIsRecoveredDto;
    }

    public void setUnclaimedPersonFromWhomThePropertyIsRecoveredDto(UnclaimedPersonFromWhomThePropertyIsRecoveredDto unclaimedPersonFromWhomThePropertyIsRecoveredDto) {
        this.unclaimedPersonFromWhomThePropertyIsRecoveredDto = unclaimedPersonFromWhomThePropertyIsRecoveredDto;
    }

    public UnclaimedWitnessDetailsDto getUnclaimedWitnessDetailsDto() {
        return unclaimedWitnessDetailsDto;
    }

    public void setUnclaimedWitnessDetailsDto(UnclaimedWitnessDetailsDto unclaimedWitnessDetailsDto) {
        this.unclaimedWitnessDetailsDto = unclaimedWitnessDetailsDto;
    }

    public UnclaimedActionTakenDto getUnclaimedActionTakenDto() {
        return unclaimedActionTakenDto;
    }

    public void setUnclaimedActionTakenDto(UnclaimedActionTakenDto unclaimedActionTakenDto) {
        this.unclaimedActionTakenDto = unclaimedActionTakenDto;
    }

    public FirContentsDto getFirContentsDto() {
        return firContentsDto;
    }

    public void setFirContentsDto(FirContentsDto firContentsDto) {
        this.firContentsDto = firContentsDto;
    }

    public List<JalvoviaBaseDto> getPropertyOfInterestDtos() {
        return propertyOfInterestDtos;
    }

    /**
     * Despite its name, this appends one element to the existing list instead of replacing the
     * list, and its parameter type differs from the getter's List return type. Calling it twice
     * with the same object adds that object twice, and a null argument adds a null element.
     */
    public void setPropertyOfInterestDtos(JalvoviaBaseDto propertyOfInterestDto) {
        this.propertyOfInterestDtos.add(propertyOfInterestDto);
    }

    public List<FileUploadDto> getFileUploadDtoList() {
        return fileUploadDtoList;
    }

    /**
     * Replaces the list reference outright, so the caller's list becomes this record's list. A
     * null argument is stored as given.
     */
    public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
        this.fileUploadDtoList = fileUploadDtoList;
    }

    public int getPoliceStationCd() {
        return policeStationCd;
    }

    public void setPoliceStationCd(int policeStationCd) {
        this.policeStationCd = policeStationCd;
    }

    public String getUniCode() {
        return uniCode;
    }

    public void setUniCode(String uniCode) {
        this.uniCode = uniCode;
    }
    
    

}
