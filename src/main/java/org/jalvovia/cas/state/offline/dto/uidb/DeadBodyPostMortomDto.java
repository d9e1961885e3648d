/*
 * Holds one post-mortem record as a mutable bean: String fields for investigating and carrying
 * officers, hospital, report and release details, plus a nested PersonalInfoDto, address objects,
 * a RelativeDetailsDto and lists of uploads and table rows. Nested objects and lists are created
 * at declaration or in the constructor, so their getters return non-null values on a fresh
 * instance. The only behaviour beyond plain storage is in setTableModelDtoList(TableModelDto) and
 * setFileUploadDtoList(FileUploadDto), which append to their lists instead of replacing them;
 * every other setter overwrites its field without checks.
 */
package org.jalvovia.cas.state.offline.dto.uidb;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;

public class DeadBodyPostMortomDto {

	/**
	 * Name fields start as "" while their matching code fields start as null, so a blank name and
	 * a missing code look different to callers.
	 */
	private String enquiryInvestigationName="";
	private String enquiryInvestigationCode;
	/**
	 * Dates here are kept as Strings, and no format is checked in this class.
	 */
	private String postMortemSentDate;
	private String deadBodyCarryOfficerName="";
	private String deadBodyCarryOfficerCode;
	/**
	 * Starts as null, whereas is_sent_for_pm below starts as "".
	 */
	private String is_request_lady_doctor;
	private String inquestNumber;
	private String uidbRegYear;
	private String deadBodyProperty="";
	private String hospitalAddress = "";
	private String hospitalName = "";
	private String hospitalCode = "";

	/**
	 * These nested objects are built when the bean is created; addressdto, addressdtoSimple and
	 * addressInformationDto are independent, so changing one does not update the others.
	 */
	private PersonalInfoDto personalInfoDto = new PersonalInfoDto();
	private List<AddressDto> addressdto = new ArrayList();
	private AddressInformationDto addressInformationDto = new AddressInformationDto();
	private AddressDto addressdtoSimple = new AddressDto();
	private String is_sent_for_pm = "";
	private String eoIoCode;
	private String assignedEoIoCode;
	/**
	 * Has no replacing setter; rows enter only through the append overload, so calling it twice
	 * with the same row gives a list of size 2 holding that row at both positions.
	 */
	private List<TableModelDto> tableModelDtoList = new ArrayList();
	/**
	 * An int that starts at 0 when no cause code has been set.
	 */
	private int deathCauseCode;
	private String bodyReleasedTo;
	private String postMortemReportNumber;
	private String doctorsOpinion;
	private String deadBodyreleaseDate;
	private String postMortemReportUploadDate;
	private List<FileUploadDto> fileUploadDtoList;
	/**
	 * PIS_Code and rank default to "" and are separate from pisCode and officersRank below, which
	 * start as null; setting one field of such a pair leaves the other unchanged.
	 */
	private String PIS_Code = "";
	private String rank = "";
	private String remarks = "";
	/**
	 * Defaults to false; the accessor isIspostmortem follows the JavaBeans boolean pattern, so
	 * bean introspection sees the property as "ispostmortem".
	 */
	private boolean ispostmortem;	
	private String pisCode;	
	private String officersRank;
	/**
	 * carriedOfficerRank and carriedPisCode are stored apart from the officer rank and code fields
	 * above and start as null.
	 */
	private String carriedOfficerRank;
	private String carriedPisCode;
	private String hospitalDistrict;	
	private RelativeDetailsDto relativeDetailsDto;
	private String postMortemSrno;

	/**
	 * fileUploadDtoList and relativeDetailsDto are created here rather than at declaration; either
	 * way they are non-null once construction finishes.
	 */
	public DeadBodyPostMortomDto() {
		fileUploadDtoList = new ArrayList();
		relativeDetailsDto = new RelativeDetailsDto();
	}

	public String getIs_sent_for_pm() {
		return is_sent_for_pm;
	}

	public void setIs_sent_for_pm(String is_sent_for_pm) {
		this.is_sent_for_pm = is_sent_for_pm;
	}
	

	public AddressDto getAddressdtoSimple() {
		return addressdtoSimple;
	}

	public void setAddressdtoSimple(AddressDto addressdtoSimple) {
		this.addressdtoSimple = addressdtoSimple;
	}

	public List<AddressDto> getAddressdto() {
		return addressdto;
	}

	public void setAddressdto(List<AddressDto> addressdto) {
		this.addressdto = addressdto;
	}

	public PersonalInfoDto getPersonalInfoDto() {
		return personalInfoDto;
	}

	public void setPersonalInfoDto(PersonalInfoDto personalInfoDto) {
		this.personalInfoDto = personalInfoDto;
	}

	public String getHospitalName() {
		return hospitalName;
	}

	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}

	public String getHospitalAddress() {
		return hospitalAddress;
	}

	public void setHospitalAddress(String hospitalAddress) {
		this.hospitalAddress = hospitalAddress;
	}

	public String getDeadBodyCarryOfficerCode() {
		return deadBodyCarryOfficerCode;
	}

	public void setDeadBodyCarryOfficerCode(String deadBodyCarryOfficerCode) {
		this.deadBodyCarryOfficerCode = deadBodyCarryOfficerCode;
	}

	public String getDeadBodyCarryOfficerName() {
		return deadBodyCarryOfficerName;
	}

	public void setDeadBodyCarryOfficerName(String deadBodyCarryOfficerName) {
		this.deadBodyCarryOfficerName = deadBodyCarryOfficerName;
	}

	public String getDeadBodyProperty() {
		return deadBodyProperty;
	}

	public void setDeadBodyProperty(String deadBodyProperty) {
		this.deadBodyProperty = deadBodyProperty;
	}

	public String getEnquiryInvestigationCode() {
		return enquiryInvestigationCode;
	}

	public void setEnquiryInvestigationCode(String enquiryInvestigationCode) {
		this.enquiryInvestigationCode = enquiryInvestigationCode;
	}

	public String getEnquiryInvestigationName() {
		return enquiryInvestigationName;
	}

	public void setEnquiryInvestigationName(String enquiryInvestigationName) {
		this.enquiryInvestigationName = enquiryInvestigationName;
	}

	public String getInquestNumber() {
		return inquestNumber;
	}

	public void setInquestNumber(String inquestNumber) {
		this.inquestNumber = inquestNumber;
	}

	public String getIs_request_lady_doctor() {
		return is_request_lady_doctor;
	}

	public void setIs_request_lady_doctor(String is_request_lady_doctor) {
		this.is_request_lady_doctor = is_request_lady_doctor;
	}

	public String getPostMortemSentDate() {
		return postMortemSentDate;
	}

	public void setPostMortemSentDate(String postMortemSentDate) {
		this.postMortemSentDate = postMortemSentDate;
	}

	public String getHospitalCode() {
		return hospitalCode;
	}

	public void setHospitalCode(String hospitalCode) {
		this.hospitalCode = hospitalCode;
	}

	public List<TableModelDto> getTableModelDtoList() {
		return tableModelDtoList;
	}

	/**
	 * Appends the row to the list rather than replacing it; there is no de-duplication, and
	 * getTableModelDtoList returns this same live list.
	 */
	public void setTableModelDtoList(TableModelDto tableModelDto) {
		this.tableModelDtoList.add(tableModelDto);
	}

	public int getDeathCauseCode() {
		return deathCauseCode;
	}

	public void setDeathCauseCode(int deathCauseCode) {
		this.deathCauseCode = deathCauseCode;
	}

	public String getBodyReleasedTo() {
		return bodyReleasedTo;
	}

	public void setBodyReleasedTo(String bodyReleasedTo) {
		this.bodyReleasedTo = bodyReleasedTo;
	}

	public String getPostMortemReportNumber() {
		return postMortemReportNumber;
	}

	public void setPostMortemReportNumber(String postMortemReportNumber) {
		this.postMortemReportNumber = postMortemReportNumber;
	}

	public String getDoctorsOpinion() {
		return doctorsOpinion;
	}

	public void setDoctorsOpinion(String doctorsOpinion) {
		this.doctorsOpinion = doctorsOpinion;
	}

	public String getDeadBodyreleaseDate() {
		return deadBodyreleaseDate;
	}

	public void setDeadBodyreleaseDate(String deadBodyreleaseDate) {
		this.deadBodyreleaseDate = deadBodyreleaseDate;
	}

	public String getPostMortemReportUploadDate() {
		return postMortemReportUploadDate;
	}

	public void setPostMortemReportUploadDate(String postMortemReportUploadDate) {
		this.postMortemReportUploadDate = postMortemReportUploadDate;
	}

	public List<FileUploadDto> getFileUploadDtoList() {
		return fileUploadDtoList;
	}

	/**
	 * Appends to the current list; if the List overload was given null, this throws
	 * NullPointerException.
	 */
	public void setFileUploadDtoList(FileUploadDto fileUploadDto) {
		this.fileUploadDtoList.add(fileUploadDto);
	}

	public String getEoIoCode() {
		return eoIoCode;
	}

	public void setEoIoCode(String eoIoCode) {
		this.eoIoCode = eoIoCode;
	}

	public String getAssignedEoIoCode() {
		return assignedEoIoCode;
	}

	public void setAssignedEoIoCode(String assignedEoIoCode) {
		this.assignedEoIoCode = assignedEoIoCode;
	}

	public String getUidbRegYear() {
		return uidbRegYear;
	}

	public void setUidbRegYear(String uidbRegYear) {
		this.uidbRegYear = uidbRegYear;
	}

	public String getPIS_Code() {
		return PIS_Code;
	}

	/**
	 * The parameter name differs in case from the field, so the bare PIS_Code on the left refers
	 * to the field.
	 */
	public void setPIS_Code(String pIS_Code) {
		PIS_Code = pIS_Code;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public String getPisCode() {
		return pisCode;
	}

	public void setPisCode(String pisCode) {
		this.pisCode = pisCode;
	}

	public String getOfficersRank() {
		return officersRank;
	}

	public void setOfficersRank(String officersRank) {
		this.officersRank = officersRank;
	}

	public String getCarriedOfficerRank() {
		return carriedOfficerRank;
	}

	public void setCarriedOfficerRank(String carriedOfficerRank) {
		this.carriedOfficerRank = carriedOfficerRank;
	}

	public String getCarriedPisCode() {
		return carriedPisCode;
	}

	public void setCarriedPisCode(String carriedPisCode) {
		this.carriedPisCode = carriedPisCode;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later appends through the single-item
	 * overload change that list too.
	 */
	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList2) {
		this.fileUploadDtoList = fileUploadDtoList2;
		
	}

	public AddressInformationDto getAddressInformationDto() {
		return addressInformationDto;
	}

	public void setAddressInformationDto(AddressInformationDto addressInformationDto) {
		this.addressInformationDto = addressInformationDto;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * Returns false until setIspostmortem(true) is called.
	 */
	public boolean isIspostmortem() {
		return ispostmortem;
	}

	public void setIspostmortem(boolean ispostmortem) {
		this.ispostmortem = ispostmortem;
	}

	public String getHospitalDistrict() {
		return hospitalDistrict;
	}

	public void setHospitalDistrict(String hospitalDistrict) {
		this.hospitalDistrict = hospitalDistrict;
	}

	public RelativeDetailsDto getRelativeDetailsDto() {
		return relativeDetailsDto;
	}

	public void setRelativeDetailsDto(RelativeDetailsDto relativeDetailsDto) {
		this.relativeDetailsDto = relativeDetailsDto;
	}

	public String getPostMortemSrno() {
		return postMortemSrno;
	}

	public void setPostMortemSrno(String postMortemSrno) {
		this.postMortemSrno = postMortemSrno;
	}

	
}
