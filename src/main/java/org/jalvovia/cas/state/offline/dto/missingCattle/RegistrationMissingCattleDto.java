/*
 * Holds one missing-cattle registration record and its later enquiry and update details as a
 * mutable bean of paired getters and setters, with no validation or logic between them. Most
 * values, including dates, counts, codes and yes/no flags, are kept as plain Strings, so whatever
 * format the caller supplies is stored and returned unchanged. Three nested values start non-null:
 * the acts-and-section object built in the constructor, and two file-upload lists that begin
 * empty. The address object and the file start null. No method reads one field to derive another,
 * so the only order that matters is setting a value before reading it back.
 */
package org.jalvovia.cas.state.offline.dto.missingCattle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;

/**
 * Every accessor hands back the stored reference itself, so arrays, lists and nested objects
 * obtained from a getter are shared with this record and edits made through them show up here.
 */
public class RegistrationMissingCattleDto {
    /**
     * Kept as text with no parsing or format check, so a malformed date is only caught, if at all,
     * by whoever reads it.
     */
    private String registrationDate;
    private String registrationNumber;
    private String mcRegYear;
    private String gdNo;
    private String gdDate;
    private String missingDate;
    private String missingPlace;
    private String ownerName;
    private String uploadDocument;
    /**
     * Assigned in the constructor, so a newly built record never returns null here unless a caller
     * later passes null to the setter.
     */
    private ActsAndSectionDto actAndSectionDto;
    /**
     * Starts as three empty strings, so a fresh record can be indexed at positions 0 to 2 without
     * a null check. The setter accepts an array of any length or null, after which that guarantee
     * no longer holds.
     */
    private String[] landlineNo = {"", "",""};
    /**
     * Separate from the array above, and nothing in this class joins the array into this string or
     * keeps the two in step, so callers must fill whichever one their reader expects.
     */
    private String landLineNum;
    private String cattleCd;
    private String appearanceDetail;
    private String cattleValue;
    private String additionalInfo;
    /**
     * The field name starts with a capital letter, unlike its neighbours. Its accessors are
     * getEnquiryOfficercd and setEnquiryOfficercd, so code that looks up fields by name must use
     * the capitalised spelling.
     */
    private String EnquiryOfficercd;
    private String rankOfEnquiryOfficer;
    private String noOfEnquiryOfficer;
    private String ownerAddressCode;
    private String nameOfEnquiryOfficer;
    /**
     * Not created by the constructor, so it stays null until setAddressInfoDTO is called, and
     * callers must check before reading nested values.
     */
    private AddressInformationDto addressInfoDTO;
    /**
     * The name string and the File object are set independently, and nothing here checks that they
     * refer to the same upload.
     */
    private String filename;
    private File file;

    /**
     * A primitive char, so an unset record holds the zero character rather than null. A check that
     * compares against a letter such as 'Y' simply fails for a record that was never set.
     */
    private char sameAsPermanent;
    private String permanentAddrCode;
    private String recordCreatedOn;
    /**
     * Both upload lists begin empty rather than null, so callers can add items directly through
     * the getter. Replacing them through a setter with null brings back the need for a null check.
     */
    private List<FileUploadDto> fileUploadDtoList = new ArrayList<FileUploadDto>();
    private List<FileUploadDto> fileUploadEnquiryList = new ArrayList<FileUploadDto>();
    private String isApproveReject;
    private String approveRejDesc;

    //----------------- Enquiry/ Update details ---------------------------------
    private String enquirySrno;
    private String enquiryDate;
    private String enquiryDetails;
    private String kanjiHouseName;
    /**
     * Capitalised like the enquiry-officer code field. Its setter can assign without this because
     * the parameter differs in case.
     */
    private String SearchDate;
    private String habitualCattleThieveName;
    private String thiefEnquiryDate;
    private String cattleSaleMarketName;
    private String isFirRegister;
    private String enquiryDate2;
    private String isCattleFound;
    private String missingCattleFoundDate;
    private String missingCattleFoundPlace;
    private String recoveredCattleValue;
    /**
     * Also capitalised. Its setter writes to it without this for the same reason, since the
     * lowercase parameter does not hide it.
     */
    private String CattleFounderPoliceName;
    private String enqDateForHabitual;
    private String enqdateForMarket;
    private String cattleFoundGdNum;
    private String statusKey;
    private String linkedRegNo;
    private String linkedDate;
    private String missingCattleFoundGDDate;
    private String reasonForChange;
    /**
     * Bean introspection builds property names from the accessors, so this value is exposed under
     * typeOfCattle_othersDetail with a lowercase o, while the field itself uses a capital O.
     */
    private String typeOfCattle_OthersDetail;
    private String uniCode;
    /**
     * The only constructor, and it takes no arguments. It creates the acts-and-section object so
     * nested section data can be filled in straight away on a new record.
     */
    public RegistrationMissingCattleDto(){
        actAndSectionDto = new ActsAndSectionDto();
    }

    public String getPermanentAddrCode() {
        return permanentAddrCode;
    }

    public void setPermanentAddrCode(String permanentAddrCode) {
        this.permanentAddrCode = permanentAddrCode;
    }

    /**
     * Returns the zero character until the setter has run, because a char field cannot be null.
     */
    public char getSameAsPermanent() {
        return sameAsPermanent;
    }

    public void setSameAsPermanent(char sameAsPermanent) {
        this.sameAsPermanent = sameAsPermanent;
    }

    public String getNameOfEnquiryOfficer() {
        return nameOfEnquiryOfficer;
    }

    public void setNameOfEnquiryOfficer(String nameOfEnquiryOfficer) {
        this.nameOfEnquiryOfficer = nameOfEnquiryOfficer;
    }
    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }


    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
    public AddressInformationDto getAddressInfoDTO() {
        return addressInfoDTO;
    }

    /**
     * Stores the given reference as is, so later changes to the passed object are visible through
     * this record, and passing null clears the address.
     */
    public void setAddressInfoDTO(AddressInformationDto addressInfoDTO) {
        this.addressInfoDTO = addressInfoDTO;
    }
    public String getOwnerAddressCode() {
        return ownerAddressCode;
    }

    public void setOwnerAddressCode(String ownerAddressCode) {
        this.ownerAddressCode = ownerAddressCode;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getGdNo() {
        return gdNo;
    }

    public void setGdNo(String gdNo) {
        this.gdNo = gdNo;
    }

    public String getGdDate() {
        return gdDate;
    }

    public void setGdDate(String gdDate) {
        this.gdDate = gdDate;
    }

    public String getMissingDate() {
        return missingDate;
    }

    public void setMissingDate(String missingDate) {
        this.missingDate = missingDate;
    }

    public String getMissingPlace() {
        return missingPlace;
    }

    public void setMissingPlace(String missingPlace) {
        this.missingPlace = missingPlace;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getUploadDocument() {
        return uploadDocument;
    }

    public void setUploadDocument(String uploadDocument) {
        this.uploadDocument = uploadDocument;
    }

    /**
     * Returns the live array rather than a copy, so setting an element on the result changes this
     * record's landline parts.
     */
    public String[] getLandlineNo() {
        return landlineNo;
    }

    /**
     * Replaces the whole array. A shorter array or null makes index-based reads that relied on the
     * three-slot default fail.
     */
    public void setLandlineNo(String[] landlineNo) {
        this.landlineNo = landlineNo;
    }

    public String getCattleCd() {
        return cattleCd;
    }

    public void setCattleCd(String cattleCd) {
        this.cattleCd = cattleCd;
    }

    public String getAppearanceDetail() {
        return appearanceDetail;
    }

    public void setAppearanceDetail(String appearanceDetail) {
        this.appearanceDetail = appearanceDetail;
    }

    public String getCattleValue() {
        return cattleValue;
    }

    public void setCattleValue(String cattleValue) {
        this.cattleValue = cattleValue;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getRankOfEnquiryOfficer() {
        return rankOfEnquiryOfficer;
    }

    public void setRankOfEnquiryOfficer(String rankOfEnquiryOfficer) {
        this.rankOfEnquiryOfficer = rankOfEnquiryOfficer;
    }

    public String getNoOfEnquiryOfficer() {
        return noOfEnquiryOfficer;
    }

    public void setNoOfEnquiryOfficer(String noOfEnquiryOfficer) {
        this.noOfEnquiryOfficer = noOfEnquiryOfficer;
    }

    public String getEnquiryOfficercd() {
        return EnquiryOfficercd;
    }

    public void setEnquiryOfficercd(String enquiryOfficercd) {
        this.EnquiryOfficercd = enquiryOfficercd;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }



    public String getMcRegYear() {
        return mcRegYear;
    }

    public void setMcRegYear(String mcRegYear) {
        this.mcRegYear = mcRegYear;
    }




    public ActsAndSectionDto getActAndSectionDto() {
        return actAndSectionDto;
    }

    /**
     * Accepts null, which undoes the non-null guarantee the constructor set up for this field.
     */
    public void setActAndSectionDto(ActsAndSectionDto actAndSectionDto) {
        this.actAndSectionDto = actAndSectionDto;
    }

    public String getLandLineNum() {
        return landLineNum;
    }

    public void setLandLineNum(String landLineNum) {
        this.landLineNum = landLineNum;
    }

    public String getRecordCreatedOn() {
        return recordCreatedOn;
    }

    public void setRecordCreatedOn(String recordCreatedOn) {
        this.recordCreatedOn = recordCreatedOn;
    }

    /**
     * Returns the live list, so callers that append uploads to the result are adding them to this
     * record.
     */
    public List<FileUploadDto> getFileUploadDtoList() {
        return fileUploadDtoList;
    }

    /**
     * Swaps in the given list reference. The previous list is dropped, and any later changes the
     * caller makes to the new list also show up here.
     */
    public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
        this.fileUploadDtoList = fileUploadDtoList;
    }

    public String getCattleFounderPoliceName() {
        return CattleFounderPoliceName;
    }

    public void setCattleFounderPoliceName(String cattleFounderPoliceName) {
        // The target is the capitalised field. The parameter name differs in case, so the
        // assignment cannot be mistaken for a self-assignment.
        CattleFounderPoliceName = cattleFounderPoliceName;
    }

    public String getSearchDate() {
        return SearchDate;
    }

    public void setSearchDate(String searchDate) {
        // Works the same way: the bare capitalised name refers to the field, not the lowercase
        // parameter.
        SearchDate = searchDate;
    }

    public String getCattleSaleMarketName() {
        return cattleSaleMarketName;
    }

    public void setCattleSaleMarketName(String cattleSaleMarketName) {
        this.cattleSaleMarketName = cattleSaleMarketName;
    }

    public String getEnqDateForHabitual() {
        return enqDateForHabitual;
    }

    public void setEnqDateForHabitual(String enqDateForHabitual) {
        this.enqDateForHabitual = enqDateForHabitual;
    }

    public String getEnquiryDate() {
        return enquiryDate;
    }

    public void setEnquiryDate(String enquiryDate) {
        this.enquiryDate = enquiryDate;
    }

    public String getEnquiryDate2() {
        return enquiryDate2;
    }

    public void setEnquiryDate2(String enquiryDate2) {
        this.enquiryDate2 = enquiryDate2;
    }

    public String getEnquiryDetails() {
        return enquiryDetails;
    }

    public void setEnquiryDetails(String enquiryDetails) {
        this.enquiryDetails = enquiryDetails;
    }

    public String getHabitualCattleThieveName() {
        return habitualCattleThieveName;
    }

    public void setHabitualCattleThieveName(String habitualCattleThieveName) {
        this.habitualCattleThieveName = habitualCattleThieveName;
    }

    public String getIsCattleFound() {
        return isCattleFound;
    }

    public void setIsCattleFound(String isCattleFound) {
        this.isCattleFound = isCattleFound;
    }

    public String getIsFirRegister() {
        return isFirRegister;
    }

    public void setIsFirRegister(String isFirRegister) {
        this.isFirRegister = isFirRegister;
    }

    public String getKanjiHouseName() {
        return kanjiHouseName;
    }

    public void setKanjiHouseName(String kanjiHouseName) {
        this.kanjiHouseName = kanjiHouseName;
    }

    public String getMissingCattleFoundDate() {
        return missingCattleFoundDate;
    }

    public void setMissingCattleFoundDate(String missingCattleFoundDate) {
        this.missingCattleFoundDate = missingCattleFoundDate;
    }

    public String getMissingCattleFoundPlace() {
        return missingCattleFoundPlace;
    }

    public void setMissingCattleFoundPlace(String missingCattleFoundPlace) {
        this.missingCattleFoundPlace = missingCattleFoundPlace;
    }

    public String getRecoveredCattleValue() {
        return recoveredCattleValue;
    }

    public void setRecoveredCattleValue(String recoveredCattleValue) {
        this.recoveredCattleValue = recoveredCattleValue;
    }

    public String getThiefEnquiryDate() {
        return thiefEnquiryDate;
    }

    public void setThiefEnquiryDate(String thiefEnquiryDate) {
        this.thiefEnquiryDate = thiefEnquiryDate;
    }

    public String getEnqdateForMarket() {
        return enqdateForMarket;
    }

    public void setEnqdateForMarket(String enqdateForMarket) {
        this.enqdateForMarket = enqdateForMarket;
    }

    public String getCattleFoundGdNum() {
        return cattleFoundGdNum;
    }

    public void setCattleFoundGdNum(String cattleFoundGdNum) {
        this.cattleFoundGdNum = cattleFoundGdNum;
    }

    public String getStatusKey() {
        return statusKey;
    }

    public void setStatusKey(String statusKey) {
        this.statusKey = statusKey;
    }

    public String getLinkedRegNo() {
        return linkedRegNo;
    }

    public void setLinkedRegNo(String linkedRegNo) {
        this.linkedRegNo = linkedRegNo;
    }

    public String getLinkedDate() {
        return linkedDate;
    }

    public void setLinkedDate(String linkedDate) {
        this.linkedDate = linkedDate;
    }

    public String getMissingCattleFoundGDDate() {
        return missingCattleFoundGDDate;
    }

    public void setMissingCattleFoundGDDate(String missingCattleFoundGDDate) {
        this.missingCattleFoundGDDate = missingCattleFoundGDDate;
    }

    public String getReasonForChange() {
        return reasonForChange;
    }

    public void setReasonForChange(String reasonForChange) {
        this.reasonForChange = reasonForChange;
    }

    public String getIsApproveReject() {
        return isApproveReject;
    }

    public void setIsApproveReject(String isApproveReject) {
        this.isApproveReject = isApproveReject;
    }

    public String getEnquirySrno() {
        return enquirySrno;
    }

    public void setEnquirySrno(String enquirySrno) {
        this.enquirySrno = enquirySrno;
    }

    /**
     * Returns the live enquiry upload list. It is kept apart from the registration upload list, so
     * attachments added here do not appear in getFileUploadDtoList.
     */
    public List<FileUploadDto> getFileUploadEnquiryList() {
        return fileUploadEnquiryList;
    }

    public void setFileUploadEnquiryList(List<FileUploadDto> fileUploadEnquiryList) {
        this.fileUploadEnquiryList = fileUploadEnquiryList;
    }

    public String getApproveRejDesc() {
        return approveRejDesc;
    }

    public void setApproveRejDesc(String approveRejDesc) {
        this.approveRejDesc = approveRejDesc;
    }
    public String getTypeOfCattle_othersDetail()
    {
        // The getter name uses a lowercase o while the field has a capital O, so reflection on
        // fields and introspection on properties see different names for the same value.
        return typeOfCattle_OthersDetail;
    }

    public void setTypeOfCattle_othersDetail(String typeOfCattle_othersDetail)
    {
       // Assigns without this because the lowercase-o parameter differs from the capital-O field,
       // so it cannot shadow it.
       typeOfCattle_OthersDetail = typeOfCattle_othersDetail;
    }

    public String getUniCode() {
        return uniCode;
    }

    public void setUniCode(String uniCode) {
        this.uniCode = uniCode;
    }
}
