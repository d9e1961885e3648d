/*
 * Carries one accused person's data for an investigation: nested objects for personal, physical,
 * other and core information, present and permanent addresses, an address list and an
 * address-information object, file uploads, and String fields for arrest or surrender, FIR and
 * charge-sheet flags, serial numbers and links to other cases. The field initializers and the
 * no-argument constructor together create every nested object and both lists. As a result, a new
 * instance can be filled through its getters without null checks. Most accessors read or write a
 * field directly, but the file-upload setter appends to its list instead. Yes/no values such as
 * isAccusedFromFIR are held as Strings, not booleans.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;

public class AccusedDetailsDto extends JalvoviaBaseDto {
    private PhysicalInformationDto accusedPhysicalInfomation;
    private boolean accusedSuspectType;
    private boolean caseAgainstPolicePersonnel;
    private PersonalInfoDto personalInfoDto;
    private String officerId;
    /**
     * This is the only String field given a starting value, so it reads as an empty string rather
     * than null until set; every other String here starts as null.
     */
    private String isArrestedSurrendered = "";
    /**
     * Holds one CoreInfoDto, not a collection, whatever the name says; it is created here, so
     * getCoreInfoDtoList does not return null on a new instance.
     */
    private CoreInfoDto coreInfoDtoList = new CoreInfoDto();
    private OtherInfoDto otherInfoDto = new OtherInfoDto();
    /**
     * The present and permanent addresses are separate AddressDtoCrime instances, so writing to
     * one leaves the other alone; addressDtoList is a third holder that nothing in this class
     * fills from these two.
     */
    private AddressDtoCrime addressDtoPresent = new AddressDtoCrime();
    private AddressDtoCrime addressDtoPermanent = new AddressDtoCrime();
    private List<AddressDtoCrime> addressDtoList;
    private String isAccusedFromFIR;
    private String isInterimSaved;
    private String isAccusedChargeSheeted;
    private String arrestSurrenderDate;
    private String arrSurr_Sno;
    private AddressInformationDto addressInformationDto;
    private String linkToOtherCaseTypeCD;
    private String linkToOtherCaseNum;
    private String linkedToOtherCaseType;
    private String uniqueAccusedSrNo;
    private String backgroundReportSrNo;
    private String accusedKnown;
    private String fullName;
    private String accusedSerialNo;
    private String crimedetailSrno;
    /**
     * The field name starts with a capital letter, but the accessor pair isModified and
     * setModified still exposes it as the bean property modified.
     */
    private boolean Modified;

    public List<AddressDtoCrime> getAddressDtoList() {
        return addressDtoList;
    }

    public void setAddressDtoList(List<AddressDtoCrime> addressDtoList) {
        this.addressDtoList = addressDtoList;
    }

    public AddressDtoCrime getAddressDtoPresent() {
        return addressDtoPresent;
    }

    public void setAddressDtoPresent(AddressDtoCrime addressDtoPresent) {
        this.addressDtoPresent = addressDtoPresent;
    }

    public AddressDtoCrime getAddressDtoPermanent() {
        return addressDtoPermanent;
    }

    public void setAddressDtoPermanent(AddressDtoCrime addressDtoPermanent) {
        this.addressDtoPermanent = addressDtoPermanent;
    }

    public boolean isModified() {
        return Modified;
    }

    public void setModified(boolean modified) {
        Modified = modified;
    }

    public String getCrimedetailSrno() {
        return crimedetailSrno;
    }

    public void setCrimedetailSrno(String crimedetailSrno) {
        this.crimedetailSrno = crimedetailSrno;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAccusedKnown() {
        return accusedKnown;
    }

    public void setAccusedKnown(String accusedKnown) {
        this.accusedKnown = accusedKnown;
    }

    public String getAccusedSerialNo() {
        return accusedSerialNo;
    }

    public void setAccusedSerialNo(String accusedSerialNo) {
        this.accusedSerialNo = accusedSerialNo;
    }

    /**
     * Field initializers run before this body, so otherInfoDto, already created at its
     * declaration, is replaced here by a second new instance; the other lines give the remaining
     * nested objects and both lists their first values.
     */
    public AccusedDetailsDto() {
        personalInfoDto = new PersonalInfoDto();
        otherInfoDto = new OtherInfoDto();
        accusedPhysicalInfomation = new PhysicalInformationDto();
        // The list must exist before setAccusedFileUploadDtoList is called, because that method
        // adds to it rather than assigning it; without this line, the first add would throw a
        // NullPointerException.
        accusedFileUploadDtoList = new ArrayList<FileUploadDto>();
        addressDtoList = new ArrayList<AddressDtoCrime>();
        addressInformationDto = new AddressInformationDto();

    }

    /**
     * Returns the shared instance itself, so edits made through it change this accused's data
     * directly.
     */
    public CoreInfoDto getCoreInfoDtoList() {
        return coreInfoDtoList;
    }

    public void setCoreInfoDtoList(CoreInfoDto coreInfoDtoList) {
        this.coreInfoDtoList = coreInfoDtoList;
    }

    public String getOfficerId() {
        return officerId;
    }

    public void setOfficerId(String officerId) {
        this.officerId = officerId;
    }

    public void setCaseAgainstPolicePersonnel(boolean caseAgainstPolicePersonnel) {
        this.caseAgainstPolicePersonnel = caseAgainstPolicePersonnel;
    }

    public boolean isCaseAgainstPolicePersonnel() {
        return caseAgainstPolicePersonnel;
    }

    public void setAccusedSuspectType(boolean accusedSuspectType) {
        this.accusedSuspectType = accusedSuspectType;
    }

    public boolean isAccusedSuspectType() {
        return accusedSuspectType;
    }

    /**
     * Accepts null, which undoes the non-null start the constructor gives; a later call such as
     * getPersonalInfoDto().someMethod() would then throw.
     */
    public void setPersonalInfoDto(PersonalInfoDto personalInfoDto) {
        this.personalInfoDto = personalInfoDto;
    }

    public PersonalInfoDto getPersonalInfoDto() {
        return personalInfoDto;
    }

    public void setAccusedPhysicalInfomation(
            PhysicalInformationDto accusedPhysicalInfomation) {
        this.accusedPhysicalInfomation = accusedPhysicalInfomation;
    }

    public PhysicalInformationDto getAccusedPhysicalInfomation() {
        return accusedPhysicalInfomation;
    }

    public OtherInfoDto getOtherInfoDto() {
        return otherInfoDto;
    }

    public void setOtherInfoDto(OtherInfoDto otherInfoDto) {
        this.otherInfoDto = otherInfoDto;
    }

    /**
     * These are ordinary instance fields, even though they are declared among the methods;
     * accusedKnownUnknown starts false, and accusedSerialNum is kept apart from accusedSerialNo
     * and accusedOldSerialNum, with nothing here keeping them in step.
     */
    private boolean accusedKnownUnknown = false;
    private String accusedSerialNum;
    private List<FileUploadDto> accusedFileUploadDtoList;

    public boolean isAccusedKnownUnknown() {
        return accusedKnownUnknown;
    }

    public void setAccusedKnownUnknown(boolean accusedKnownUnknown) {
        this.accusedKnownUnknown = accusedKnownUnknown;
    }

    public String getAccusedSerialNum() {
        return accusedSerialNum;
    }

    public void setAccusedSerialNum(String accusedSerialNum) {
        this.accusedSerialNum = accusedSerialNum;
    }

    /**
     * Returns the live list, so callers can also add or remove uploads on it directly.
     */
    public List<FileUploadDto> getAccusedFileUploadDtoList() {
        return accusedFileUploadDtoList;
    }

    /**
     * Despite the setter name, this appends one FileUploadDto to the existing list instead of
     * replacing it, so two calls leave two entries; there is no way to swap the list, and a null
     * argument is added as a null element.
     */
    public void setAccusedFileUploadDtoList(
            FileUploadDto accusedFileUploadDto) {
        accusedFileUploadDtoList.add(accusedFileUploadDto);
    }

    public String getIsArrestedSurrendered() {
        return isArrestedSurrendered;
    }

    public void setIsArrestedSurrendered(String isArrestedSurrendered) {
        this.isArrestedSurrendered = isArrestedSurrendered;
    }

    public String getIsAccusedFromFIR() {
        return isAccusedFromFIR;
    }

    public void setIsAccusedFromFIR(String isAccusedFromFIR) {
        this.isAccusedFromFIR = isAccusedFromFIR;
    }

    public String getIsInterimSaved() {
        return isInterimSaved;
    }

    public void setIsInterimSaved(String isInterimSaved) {
        this.isInterimSaved = isInterimSaved;
    }

    public String getAccusedOldSerialNum() {
        return accusedOldSerialNum;
    }

    public void setAccusedOldSerialNum(String accusedOldSerialNum) {
        this.accusedOldSerialNum = accusedOldSerialNum;
    }

    /**
     * Declared after its accessors; Java allows this because the position of a field declaration
     * does not affect the methods that use it.
     */
    private String accusedOldSerialNum;

    public String getIsAccusedChargeSheeted() {
        return isAccusedChargeSheeted;
    }

    public void setIsAccusedChargeSheeted(String isAccusedChargeSheeted) {
        this.isAccusedChargeSheeted = isAccusedChargeSheeted;
    }

    public String getArrestSurrenderDate() {
        return arrestSurrenderDate;
    }

    public void setArrestSurrenderDate(String arrestSurrenderDate) {
        this.arrestSurrenderDate = arrestSurrenderDate;
    }

    public AddressInformationDto getAddressInformationDto() {
        return addressInformationDto;
    }

    public void setAddressInformationDto(
            AddressInformationDto addressInformationDto) {
        this.addressInformationDto = addressInformationDto;
    }

    /**
     * Stored and returned as given, with no format check and no link to arrestSurrenderDate or
     * isArrestedSurrendered.
     */
    public String getArrSurr_Sno() {
        return arrSurr_Sno;
    }

    public void setArrSurr_Sno(String arrSurr_Sno) {
        this.arrSurr_Sno = arrSurr_Sno;
    }

    public String getLinkToOtherCaseTypeCD() {
        return linkToOtherCaseTypeCD;
    }

    public void setLinkToOtherCaseTypeCD(String linkToOtherCaseTypeCD) {
        this.linkToOtherCaseTypeCD = linkToOtherCaseTypeCD;
    }

    public String getLinkToOtherCaseNum() {
        return linkToOtherCaseNum;
    }

    public void setLinkToOtherCaseNum(String linkToOtherCaseNum) {
        this.linkToOtherCaseNum = linkToOtherCaseNum;
    }

    public String getLinkedToOtherCaseType() {
        return linkedToOtherCaseType;
    }

    public void setLinkedToOtherCaseType(String linkedToOtherCaseType) {
        this.linkedToOtherCaseType = linkedToOtherCaseType;
    }

    public String getUniqueAccusedSrNo() {
        return uniqueAccusedSrNo;
    }

    public void setUniqueAccusedSrNo(String uniqueAccusedSrNo) {
        this.uniqueAccusedSrNo = uniqueAccusedSrNo;
    }

    public String getBackgroundReportSrNo() {
        return backgroundReportSrNo;
    }

    public void setBackgroundReportSrNo(String backgroundReportSrNo) {
        this.backgroundReportSrNo = backgroundReportSrNo;
    }

}
