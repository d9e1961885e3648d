/*
 * Aggregates one MLC record by creating one each of the general-information, injured, injurer,
 * injury-details, place-of-occurrence and report DTOs at construction, and adds its own
 * registration, file-upload, linking and reassignment fields. Callers reach the sections through
 * the getters and fill them in place, since each getter returns the held object itself.
 * resetMLCBaseDto puts a record back to a blank state by swapping in new section objects and
 * blanking selected strings, leaving the other fields as they were.
 */
package org.jalvovia.cas.state.offline.dto.mlc;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class MLCBaseDto extends JalvoviaBaseDto{

	/**
	 * Every section starts non-null, so chained calls such as
	 * getGeneralInformationDto().getCoreInfoDto() work on a fresh instance until a setter stores
	 * null.
	 */
	private GeneralInformationDto generalInformationDto= new GeneralInformationDto();
	private InjuredInformationDto injuredInformationDto= new InjuredInformationDto();
	private InjurerDetailsDto injurerDetailsDto= new InjurerDetailsDto();
	private InjuryDetailsDto injuryDetailsDto= new InjuryDetailsDto();
	private PlaceOfOccurenceDto placeOfOccurenceDto= new PlaceOfOccurenceDto();
	private MLCReportDto mlcReportDto=new MLCReportDto();
	/**
	 * serialNumber, mlcRegistrationNumber, mlcRegistrationDate and injuredPersonName are Strings
	 * with no format checks; they are among the fields resetMLCBaseDto blanks.
	 */
	private String serialNumber;
	private String mlcRegistrationNumber;
	private String mlcRegYear;
	private String mlcRegistrationDate;
	private String injuredPersonName;
	/**
	 * Held alongside the String mlcRegistrationNumber, and no code here keeps the two in
	 * agreement.
	 */
	private BigInteger mlcRegNum;
	private File uploadFile;
	/**
	 * This class never opens or closes the stream; whoever sets it owns it, and resetMLCBaseDto
	 * leaves both it and uploadFile untouched.
	 */
	private FileInputStream fileInputStream;
	private String fileDescription;
	private String statusKey; //NOPMD
	private String linkedRegNo;
	private String linkedDate;
	private String firRegYear;
	/**
	 * The getter is isIsFromFIR because the field name already starts with is, so the JavaBeans
	 * property is isFromFIR.
	 */
	private boolean isFromFIR;
	private String unicode;
	/**
	 * These are five independent reassignment Strings; nothing here checks that the ID, name, rank
	 * and belt number belong together.
	 */
	private String reassignedEnquiryOfficerID; 
	private String reassignedEnquiryOfficerName;
	private String reassignedEnquiryOfficerRank; 
	private String reassignedEnquiryOfficerBeltNumber; 
	private String reasonForReassigningEO;
	
	public String getReassignedEnquiryOfficerID() {
		return reassignedEnquiryOfficerID;
	}


	public void setReassignedEnquiryOfficerID(String reassignedEnquiryOfficerID) {
		this.reassignedEnquiryOfficerID = reassignedEnquiryOfficerID;
	}


	public String getReassignedEnquiryOfficerName() {
		return reassignedEnquiryOfficerName;
	}


	public void setReassignedEnquiryOfficerName(String reassignedEnquiryOfficerName) {
		this.reassignedEnquiryOfficerName = reassignedEnquiryOfficerName;
	}


	public String getReassignedEnquiryOfficerRank() {
		return reassignedEnquiryOfficerRank;
	}


	public void setReassignedEnquiryOfficerRank(String reassignedEnquiryOfficerRank) {
		this.reassignedEnquiryOfficerRank = reassignedEnquiryOfficerRank;
	}


	public String getReassignedEnquiryOfficerBeltNumber() {
		return reassignedEnquiryOfficerBeltNumber;
	}


	public void setReassignedEnquiryOfficerBeltNumber(
			String reassignedEnquiryOfficerBeltNumber) {
		this.reassignedEnquiryOfficerBeltNumber = reassignedEnquiryOfficerBeltNumber;
	}


	public String getReasonForReassigningEO() {
		return reasonForReassigningEO;
	}


	public void setReasonForReassigningEO(String reasonForReassigningEO) {
		this.reasonForReassigningEO = reasonForReassigningEO;
	}


	public GeneralInformationDto getGeneralInformationDto()
	{
		return generalInformationDto;
	}
	public void setGeneralInformationDto(GeneralInformationDto generalInformationDto)
	{
		this.generalInformationDto = generalInformationDto;
	}
	
	
	public InjuredInformationDto getInjuredInformationDto() {
		return injuredInformationDto;
	}
	public void setInjuredInformationDto(InjuredInformationDto injuredInformationDto) {
		this.injuredInformationDto = injuredInformationDto;
	}


	public InjurerDetailsDto getInjurerDetailsDto() {
		return injurerDetailsDto;
	}
	public void setInjurerDetailsDto(InjurerDetailsDto injurerDetailsDto) {
		this.injurerDetailsDto = injurerDetailsDto;
	}


	public InjuryDetailsDto getInjuryDetailsDto() {
		return injuryDetailsDto;
	}
	public void setInjuryDetailsDto(InjuryDetailsDto injuryDetailsDto) {
		this.injuryDetailsDto = injuryDetailsDto;
	}


	public PlaceOfOccurenceDto getPlaceOfOccurenceDto() {
		return placeOfOccurenceDto;
	}
	public void setPlaceOfOccurenceDto(PlaceOfOccurenceDto placeOfOccurenceDto) {
		this.placeOfOccurenceDto = placeOfOccurenceDto;
	}


	public String getInjuredPersonName() {
		return injuredPersonName;
	}
	public void setInjuredPersonName(String injuredPersonName) {
		this.injuredPersonName = injuredPersonName;
	}


	public String getMlcRegistrationDate() {
		return mlcRegistrationDate;
	}
	public void setMlcRegistrationDate(String mlcRegistrationDate) {
		this.mlcRegistrationDate = mlcRegistrationDate;
	}


	public String getMlcRegistrationNumber() {
		return mlcRegistrationNumber;
	}
	public void setMlcRegistrationNumber(String mlcRegistrationNumber) {
		this.mlcRegistrationNumber = mlcRegistrationNumber;
	}


	public String getSerialNumber() {
		return serialNumber;
	}
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}


	public BigInteger getMlcRegNum() {
		return mlcRegNum;
	}
	public void setMlcRegNum(BigInteger mlcRegNum) {
		this.mlcRegNum = mlcRegNum;
	}
	
	public File getUploadFile() {
		return uploadFile;
	}
	public void setUploadFile(File uploadFile) {
		this.uploadFile = uploadFile;
	}
	
	public FileInputStream getFileInputStream() {
		return fileInputStream;
	}
	public void setFileInputStream(FileInputStream fileInputStream) {
		this.fileInputStream = fileInputStream;
	}
	
	public String getFileDescription() {
		return fileDescription;
	}
	public void setFileDescription(String fileDescription) {
		this.fileDescription = fileDescription;
	}
	

	/**
	 * Resets the object passed in, which need not be this one; pass this to clear the current
	 * record. Each section is replaced by a new instance rather than cleared, so anyone still
	 * holding an old section object keeps its data. Registration year, mlcRegNum, the file fields,
	 * statusKey, the linked and FIR fields, unicode, isFromFIR and the reassignment fields are not
	 * touched.
	 */
	public void resetMLCBaseDto(MLCBaseDto mlcBaseDto){
	    mlcBaseDto.setGeneralInformationDto(new GeneralInformationDto());
	    mlcBaseDto.setInjuredInformationDto(new InjuredInformationDto());
	    mlcBaseDto.setInjurerDetailsDto(new InjurerDetailsDto());
	    mlcBaseDto.setInjuryDetailsDto(new InjuryDetailsDto());
	    mlcBaseDto.setPlaceOfOccurenceDto(new PlaceOfOccurenceDto());
	    
	    // setAddressCode is inherited from JalvoviaBaseDto; these strings become empty rather than
	    // null, so later code sees empty strings for them after a reset.
	    mlcBaseDto.setAddressCode("");
	    mlcBaseDto.setSerialNumber("");
	    mlcBaseDto.setMlcRegistrationNumber("");
	    mlcBaseDto.setMlcRegistrationDate("");
	    mlcBaseDto.setInjuredPersonName("");
	    mlcBaseDto.setFileDescription("");
	    mlcBaseDto.setMlcReportDto(new MLCReportDto());
	    // Clears the list of the report object just created, so the injury details list ends empty
	    // whatever the MLCReportDto constructor put in it. This call must follow setMlcReportDto;
	    // run earlier, it would clear the old report's list, which other holders may share.
	    mlcBaseDto.getMlcReportDto().getInjuryDetailsList().clear();	    
	}
	public MLCReportDto getMlcReportDto() {
		return mlcReportDto;
	}
	public void setMlcReportDto(MLCReportDto mlcReportDto) {
		this.mlcReportDto = mlcReportDto;
	}


	public String getMlcRegYear() {
		return mlcRegYear;
	}


	public void setMlcRegYear(String mlcRegYear) {
		this.mlcRegYear = mlcRegYear;
	}


	public boolean isIsFromFIR() {
		return isFromFIR;
	}


	public void setIsFromFIR(boolean isFromFIR) {
		this.isFromFIR = isFromFIR;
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


	public String getFirRegYear() {
		return firRegYear;
	}


	public void setFirRegYear(String firRegYear) {
		this.firRegYear = firRegYear;
	}


	public String getUnicode() {
		return unicode;
	}


	public void setUnicode(String unicode) {
		this.unicode = unicode;
	}
	
	
	
}
