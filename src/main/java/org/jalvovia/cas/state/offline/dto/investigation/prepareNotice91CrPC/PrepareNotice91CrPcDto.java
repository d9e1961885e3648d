/*
 * Mutable data holder for a notice record, with one plain getter and setter per field and nested
 * objects and lists that start non-null. The complaint, FIR and NCR identifiers are each kept
 * twice, once as a BigInteger and once as a String, and nothing here keeps the two forms in step.
 * No method validates, converts or derives anything, and dates are free-form strings. Four of the
 * list setters append one element instead of replacing the list, so filling those lists means
 * calling the setter once per element.
 */
package org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class PrepareNotice91CrPcDto {
   
    /**
     * Dates here and below are plain strings with no format check, so whatever the caller stores
     * is returned unchanged.
     */
    private String prepareNoticeNumber;
	private String prepareNoticeDate;
	/**
	 * The numeric and text forms of the complaint registration are independent fields, and the FIR
	 * and NCR pairs below work the same way, so a caller that updates one form must update the
	 * other itself.
	 */
	private BigInteger complaintRegistrationNumber;
    private String complaintRegNumber;
    private String registrationDate;
    
	private BigInteger firRegistrationNumber;
    private String firNumber;
    
    private BigInteger ncrRegistrationNumber;
    private String ncrNumber;
    
    private String ioEoName;
    private String officeName;
    private String officeType;
    private String requestedDate;
	private String optionOfSelection;
    private String selectedFirNcrNumber;
    private String request_Type;
    private String remarkOnActionProvided;
    		
    /**
     * Coded values are boxed Integers, so they read as null until set, where a primitive int would
     * read as 0.
     */
    private Integer request_Type_CD;
    private String reqOfficerName;
    private String reqOfficerDesignation;
    private Integer agency_Type_CD;
    private String agencyType;
    private String reqAgencyName;
    private Integer reqAgency_Addr_CD;
    private String reqAgencyAddress;
    private String remarks;
    private String relationType;
    private Integer relationType_CD;
    private String relationTypeName;
    
    /**
     * Nested objects and lists are created eagerly, so their getters never return null on a fresh
     * instance; only passing null to a replacing setter can make them null.
     */
    private EoIoDto eoIoDto= new EoIoDto();
    private AgencyTypeDto agencyTypeDto = new AgencyTypeDto();
    private List<PrepareNoticeAccusedDto> prepareNoticeAccusedDtoList = new ArrayList<PrepareNoticeAccusedDto>();
    private List<BankDto> bankDtoList = new ArrayList<BankDto>();
    private List<BankDto> bankDtoAccountList = new ArrayList<BankDto>();
    private List<InsuranceDto> insuranceDtoList = new ArrayList<InsuranceDto>();
    private List<EmailDto> emailDtoList = new ArrayList<EmailDto>();

    public BigInteger getComplaintRegistrationNumber() {
		return complaintRegistrationNumber;
	}

	public void setComplaintRegistrationNumber(BigInteger complaintRegistrationNumber) {
		this.complaintRegistrationNumber = complaintRegistrationNumber;
	}

	public String getComplaintRegNumber() {
		return complaintRegNumber;
	}

	public void setComplaintRegNumber(String complaintRegNumber) {
		this.complaintRegNumber = complaintRegNumber;
	}

	public BigInteger getFirRegistrationNumber() {
		return firRegistrationNumber;
	}

	public void setFirRegistrationNumber(BigInteger firRegistrationNumber) {
		this.firRegistrationNumber = firRegistrationNumber;
	}

	public String getFirNumber() {
		return firNumber;
	}

	public void setFirNumber(String firNumber) {
		this.firNumber = firNumber;
	}

	public BigInteger getNcrRegistrationNumber() {
		return ncrRegistrationNumber;
	}

	public void setNcrRegistrationNumber(BigInteger ncrRegistrationNumber) {
		this.ncrRegistrationNumber = ncrRegistrationNumber;
	}

	public String getNcrNumber() {
		return ncrNumber;
	}

	public void setNcrNumber(String ncrNumber) {
		this.ncrNumber = ncrNumber;
	}

	public String getIoEoName() {
		return ioEoName;
	}

	public void setIoEoName(String ioEoName) {
		this.ioEoName = ioEoName;
	}

	public String getOfficeName() {
		return officeName;
	}

	public void setOfficeName(String officeName) {
		this.officeName = officeName;
	}

	public String getOfficeType() {
		return officeType;
	}

	public void setOfficeType(String officeType) {
		this.officeType = officeType;
	}

	public String getRequestedDate() {
		return requestedDate;
	}

	public void setRequestedDate(String requestedDate) {
		this.requestedDate = requestedDate;
	}

	public String getOptionOfSelection() {
		return optionOfSelection;
	}

	public void setOptionOfSelection(String optionOfSelection) {
		this.optionOfSelection = optionOfSelection;
	}

	public String getSelectedFirNcrNumber() {
		return selectedFirNcrNumber;
	}

	public void setSelectedFirNcrNumber(String selectedFirNcrNumber) {
		this.selectedFirNcrNumber = selectedFirNcrNumber;
	}

	/**
	 * This nested agency object and the flat agencyType and agency_Type_CD fields are separate
	 * state, so setting one leaves the others as they were.
	 */
	public AgencyTypeDto getAgencyTypeDto() {
		return agencyTypeDto;
	}

	public void setAgencyTypeDto(AgencyTypeDto agencyTypeDto) {
		this.agencyTypeDto = agencyTypeDto;
	}

	public String getRequest_Type() {
		return request_Type;
	}

	public void setRequest_Type(String request_Type) {
		this.request_Type = request_Type;
	}

	public Integer getRequest_Type_CD() {
		return request_Type_CD;
	}

	public void setRequest_Type_CD(Integer request_Type_CD) {
		this.request_Type_CD = request_Type_CD;
	}

	public String getReqOfficerName() {
		return reqOfficerName;
	}

	public void setReqOfficerName(String reqOfficerName) {
		this.reqOfficerName = reqOfficerName;
	}

	public String getReqOfficerDesignation() {
		return reqOfficerDesignation;
	}

	public void setReqOfficerDesignation(String reqOfficerDesignation) {
		this.reqOfficerDesignation = reqOfficerDesignation;
	}

	public Integer getAgency_Type_CD() {
		return agency_Type_CD;
	}

	public void setAgency_Type_CD(Integer agency_Type_CD) {
		this.agency_Type_CD = agency_Type_CD;
	}

	public String getAgencyType() {
		return agencyType;
	}

	public void setAgencyType(String agencyType) {
		this.agencyType = agencyType;
	}

	public String getReqAgencyName() {
		return reqAgencyName;
	}

	public void setReqAgencyName(String reqAgencyName) {
		this.reqAgencyName = reqAgencyName;
	}

	public Integer getReqAgency_Addr_CD() {
		return reqAgency_Addr_CD;
	}

	public void setReqAgency_Addr_CD(Integer reqAgency_Addr_CD) {
		this.reqAgency_Addr_CD = reqAgency_Addr_CD;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getRelationType() {
		return relationType;
	}

	public void setRelationType(String relationType) {
		this.relationType = relationType;
	}

	public Integer getRelationType_CD() {
		return relationType_CD;
	}

	public void setRelationType_CD(Integer relationType_CD) {
		this.relationType_CD = relationType_CD;
	}
	public String getRelationTypeName() {
		return relationTypeName;
	}

	public void setRelationTypeName(String relationTypeName) {
		this.relationTypeName = relationTypeName;
	}
	
	public List<PrepareNoticeAccusedDto> getPrepareNoticeAccusedDtoList() {
		return prepareNoticeAccusedDtoList;
	}

	/**
	 * Replaces the whole list with the caller's reference, with no copy taken, so later changes
	 * the caller makes to that list show through here.
	 */
	public void setPrepareNoticeAccusedDtoList(List<PrepareNoticeAccusedDto> prepareNoticeAccusedDtoList) {
		this.prepareNoticeAccusedDtoList = prepareNoticeAccusedDtoList;
	}

	public String getReqAgencyAddress() {
		return reqAgencyAddress;
	}

	public void setReqAgencyAddress(String reqAgencyAddress) {
		this.reqAgencyAddress = reqAgencyAddress;
	}
	
	public String getPrepareNoticeNumber() {
		return prepareNoticeNumber;
	}

	public void setPrepareNoticeNumber(String prepareNoticeNumber) {
		this.prepareNoticeNumber = prepareNoticeNumber;
	}

	
	public EoIoDto getEoIoDto() {
		return eoIoDto;
	}

	public void setEoIoDto(EoIoDto eoIoDto) {
		this.eoIoDto = eoIoDto;
	}

	/**
	 * Returns the live list rather than a copy, so callers can add, remove or clear entries
	 * directly; because the setter only appends, this is the only way to empty the list.
	 */
	public List<BankDto> getBankDtoList() {
		return bankDtoList;
	}

	/**
	 * This appends one BankDto to the existing list instead of replacing it, so calling it twice
	 * with the same object stores that object twice and passing null adds a null element. Its
	 * parameter type differs from the getter's List return type, so JavaBeans introspection does
	 * not pair the two as one writable property.
	 */
	public void setBankDtoList(BankDto bankDtoList) {
		this.bankDtoList.add(bankDtoList);
	}

	public List<BankDto> getBankDtoAccountList() {
		return bankDtoAccountList;
	}

	/**
	 * Appends one entry to a list kept apart from bankDtoList; nothing here merges or compares the
	 * two lists.
	 */
	public void setBankDtoAccountList(BankDto bankDtoAccountList) {
		this.bankDtoAccountList.add(bankDtoAccountList);
	}

	public List<InsuranceDto> getInsuranceDtoList() {
		return insuranceDtoList;
	}

	/**
	 * Appends one InsuranceDto, with the same duplicate and null behaviour as setBankDtoList.
	 */
	public void setInsuranceDtoList(InsuranceDto insuranceDtoList) {
		this.insuranceDtoList.add(insuranceDtoList);
	}

	public List<EmailDto> getEmailDtoList() {
		return emailDtoList;
	}

	/**
	 * Appends one EmailDto; the whole list can be replaced or cleared only through the live list
	 * that the getter returns.
	 */
	public void setEmailDtoList(EmailDto emailDtoList) {
		this.emailDtoList.add(emailDtoList);
	}

	public String getRegistrationDate() {
		return registrationDate;
	}

	public void setRegistrationDate(String registrationDate) {
		this.registrationDate = registrationDate;
	}

	public String getRemarkOnActionProvided() {
		return remarkOnActionProvided;
	}

	public void setRemarkOnActionProvided(String remarkOnActionProvided) {
		this.remarkOnActionProvided = remarkOnActionProvided;
	}

	public String getPrepareNoticeDate() {
		return prepareNoticeDate;
	}

	public void setPrepareNoticeDate(String prepareNoticeDate) {
		this.prepareNoticeDate = prepareNoticeDate;
	}
    
}
