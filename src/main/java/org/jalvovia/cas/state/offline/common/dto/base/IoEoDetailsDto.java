/*
 * Holds one record of enquiry details: name parts, rank, remarks, expected and report dates,
 * findings such as condition, place and date found, gd entry number and date, action taken,
 * closure and reassignment data, a personal-info object and attached file uploads. The constructor
 * creates the nested FileUploadDto and PersonalInfoDto, and the upload list starts empty, so a
 * fresh instance returns non-null values from those three getters. Every other accessor stores and
 * returns its field as given, with no validation, parsing or link between related fields.
 */
package org.jalvovia.cas.state.offline.common.dto.base;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class IoEoDetailsDto extends JalvoviaBaseDto {
    /**
     * Uses java.sql.Date, as reportSsubmissionDateByIo does, while dateFound, gdDate and
     * dateOfSubmissionOfEnquiryReport are held as strings; nothing here converts between the two
     * forms or checks the string formats.
     */
    private Date expectedCompletionDate;
    private String ioEoFirstName;
    private String ioEoMiddleName;
    private String ioEoLastName;
    /**
     * rank, rankId and rankCode are set separately, and nothing keeps them describing the same
     * rank; rescue and rescueId behave the same way.
     */
    private String rank;
    private int rankId;
    private String remarks;
    private String rankCode;

    private Date reportSsubmissionDateByIo;
    private String dateOfSubmissionOfEnquiryReport;
    private String detailsOfEnquiry;
    private String causeOfDeath;
    private String conditionFound;
    private String rescue;
    private int rescueId;
    private String dateFound;
    /**
     * Kept as a String rather than a boolean, so any text is accepted and no allowed values are
     * checked here.
     */
    private String isMissingPersonFound;
    private String placeFound;
    private String gdEntryNo;
    private String gdDate;
    private String actionTaken;
    private String closureOrderBy;
    private String description;
    /**
     * Starts as an empty string, so the getter returns "" until it is set, while
     * reasonForReassigning has no initializer and starts null.
     */
    private String reasonForChange="";
    private String enquiryOfficerCode;
    private String reAssignedEOCode;
    /**
     * A single upload held apart from FileUploadList; setting it does not add it to the list.
     */
    private FileUploadDto fileUploadDto;

    /**
     * Stored on its own and not built from the first, middle and last name fields.
     */
    private String fullName;
    private String beltNo;
    private PersonalInfoDto personalInfoDto;
    /**
     * Starts as an empty ArrayList so callers can add items at once; setFileUploadList replaces
     * the reference, and passing null makes the getter return null.
     */
    private List<FileUploadDto> FileUploadList = new ArrayList<FileUploadDto>();

    private String reasonForReassigning;

    /**
     * Fills fileUploadDto through its setter and personalInfoDto directly, so a new instance never
     * starts with either one null; later setters can still store null.
     */
    public IoEoDetailsDto()
    {
        this.setFileUploadDto(new FileUploadDto());
        personalInfoDto=new PersonalInfoDto();
    }

    public String getReAssignedEOCode() {
        return reAssignedEOCode;
    }

    public void setReAssignedEOCode(String reAssignedEOCode) {
        this.reAssignedEOCode = reAssignedEOCode;
    }

    public String getIoEoFirstName() {
        return ioEoFirstName;
    }

    public void setIoEoFirstName(String ioEoFirstName) {
        this.ioEoFirstName = ioEoFirstName;
    }

    public String getIoEoLastName() {
        return ioEoLastName;
    }

    public void setIoEoLastName(String ioEoLastName) {
        this.ioEoLastName = ioEoLastName;
    }

    public String getIoEoMiddleName() {
        return ioEoMiddleName;
    }

    public void setIoEoMiddleName(String ioEoMiddleName) {
        this.ioEoMiddleName = ioEoMiddleName;
    }


    public String getEnquiryOfficerCode() {
        return enquiryOfficerCode;
    }

    public void setEnquiryOfficerCode(String enquiryOfficerCode) {
        this.enquiryOfficerCode = enquiryOfficerCode;
    }
    public String getReasonForChange() {
        return reasonForChange;
    }

    public void setReasonForChange(String reasonForChange) {
        this.reasonForChange = reasonForChange;
    }

    public Date getExpectedCompletionDate() {
        return expectedCompletionDate;
    }

    public void setExpectedCompletionDate(Date expectedCompletionDate) {
        this.expectedCompletionDate = expectedCompletionDate;
    }
    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }


    public int getRankId() {
        return rankId;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
    public void setReportSsubmissionDateByIo(Date reportSsubmissionDateByIo) {
        this.reportSsubmissionDateByIo = reportSsubmissionDateByIo;
    }

    public Date getReportSsubmissionDateByIo() {
        return reportSsubmissionDateByIo;
    }

    public String getDateOfSubmissionOfEnquiryReport() {
        return dateOfSubmissionOfEnquiryReport;
    }

    public void setDateOfSubmissionOfEnquiryReport(String dateOfSubmissionOfEnquiryReport) {
        this.dateOfSubmissionOfEnquiryReport = dateOfSubmissionOfEnquiryReport;
    }

    public String getDetailsOfEnquiry() {
        return detailsOfEnquiry;
    }

    public void setDetailsOfEnquiry(String detailsOfEnquiry) {
        this.detailsOfEnquiry = detailsOfEnquiry;
    }

    public String getCauseOfDeath() {
        return causeOfDeath;
    }

    public void setCauseOfDeath(String causeOfDeath) {
        this.causeOfDeath = causeOfDeath;
    }

    public String getConditionFound() {
        return conditionFound;
    }

    public void setConditionFound(String conditionFound) {
        this.conditionFound = conditionFound;
    }

    public String getRescue() {
        return rescue;
    }

    public void setRescue(String rescue) {
        this.rescue = rescue;
    }

    public String getDateFound() {
        return dateFound;
    }

    public void setDateFound(String dateFound) {
        this.dateFound = dateFound;
    }
    public String getIsMissingPersonFound() {
        return isMissingPersonFound;
    }

    public void setIsMissingPersonFound(String isMissingPersonFound) {
        this.isMissingPersonFound = isMissingPersonFound;
    }
    public String getPlaceFound() {
        return placeFound;
    }

    public void setPlaceFound(String placeFound) {
        this.placeFound = placeFound;
    }

    public String getGdEntryNo() {
        return gdEntryNo;
    }

    public void setGdEntryNo(String gdEntryNo) {
        this.gdEntryNo = gdEntryNo;
    }

    public String getGdDate() {
        return gdDate;
    }

    public void setGdDate(String gdDate) {
        this.gdDate = gdDate;
    }
    public String getActionTaken() {
        return actionTaken;
    }

    public void setActionTaken(String actionTaken) {
        this.actionTaken = actionTaken;
    }

    public String getClosureOrderBy() {
        return closureOrderBy;
    }

    public void setClosureOrderBy(String closureOrderBy) {
        this.closureOrderBy = closureOrderBy;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public String getReasonForReassigning() {
        return reasonForReassigning;
    }

    public void setReasonForReassigning(String reasonForReassigning) {
        this.reasonForReassigning = reasonForReassigning;
    }

    public int getRescueId() {
        return rescueId;
    }

    public void setRescueId(int rescueId) {
        this.rescueId = rescueId;
    }

    public String getRankCode() {
        return rankCode;
    }

    public void setRankCode(String rankCode) {
        this.rankCode = rankCode;
    }

    public FileUploadDto getFileUploadDto() {
        return fileUploadDto;
    }

    public void setFileUploadDto(FileUploadDto fileUploadDto) {
        this.fileUploadDto = fileUploadDto;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getBeltNo() {
        return beltNo;
    }

    public void setBeltNo(String beltNo) {
        this.beltNo = beltNo;
    }

    public PersonalInfoDto getPersonalInfoDto() {
        return personalInfoDto;
    }

    public void setPersonalInfoDto(PersonalInfoDto personalInfoDto) {
        this.personalInfoDto = personalInfoDto;
    }

    /**
     * Returns the list itself, not a copy, so adding to or removing from the returned list changes
     * this object.
     */
    public List<FileUploadDto> getFileUploadList() {
        return FileUploadList;
    }

    /**
     * The field name starts with a capital F and the parameter does not, so the two names are
     * distinct and "this" is used for the assignment.
     */
    public void setFileUploadList(List<FileUploadDto> fileUploadList) {
        this.FileUploadList = fileUploadList;
    }
}
