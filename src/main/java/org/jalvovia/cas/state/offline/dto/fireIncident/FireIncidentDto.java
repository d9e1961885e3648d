/*
 * Gathers one record's parts into a single bean: an IncidentDto, a ComplainantOrAccusedDto, an
 * AccuseListDto, enquiry report and officer objects, a FileUploadListDto, a LoggedInUserDto and
 * several text codes. The incident, complainant-or-accused, accused-list, enquiry-report and
 * enquiry-officer fields are created with the object, so their getters return objects until a
 * setter passes null. The upload list, login object, both lists and all String codes start null.
 * Each setter stores the given reference without copying, so the caller and this object share the
 * same nested object afterwards.
 */
package org.jalvovia.cas.state.offline.dto.fireIncident;

import java.util.ArrayList;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;

public class FireIncidentDto extends JalvoviaBaseDto {

	public String getAccuseAddressCode() {
		return accuseAddressCode;
	}

	public void setAccuseAddressCode(String accuseAddressCode) {
		this.accuseAddressCode = accuseAddressCode;
	}

	public LoggedInUserDto getLoginDto() {
		return loginDto;
	}

	public void setLoginDto(LoggedInUserDto loginDto) {
		this.loginDto = loginDto;
	}

	/**
	 * Starts null, unlike the upload list inside IncidentDto, which starts empty; the two are
	 * separate lists, so entries added to one never appear in the other.
	 */
	public FileUploadListDto getFileUploadListDto() {
		return fileUploadListDto;
	}

	public void setFileUploadListDto(FileUploadListDto fileUploadListDto) {
		this.fileUploadListDto = fileUploadListDto;
	}

	public String getAccusedPersoncode() {
		return accusedPersoncode;
	}

	public void setAccusedPersoncode(String accusedPersoncode) {
		this.accusedPersoncode = accusedPersoncode;
	}

	public String getComplaintPersonCode() {
		return complaintPersonCode;
	}

	public void setComplaintPersonCode(String complaintPersonCode) {
		this.complaintPersonCode = complaintPersonCode;
	}

	public String getComplaintAddressCode() {
		return complaintAddressCode;
	}

	public void setComplaintAddressCode(String complaintAddressCode) {
		this.complaintAddressCode = complaintAddressCode;
	}

	/**
	 * A second accessor pair for the same accuseAddressCode field as getAccuseAddressCode and
	 * setAccuseAddressCode, so a value written through either pair is read back through both.
	 */
	public String getaccuseAddressCode() {
		return accuseAddressCode;
	}

	public void setaccuseAddressCode(String accuseAddressCode) {
		this.accuseAddressCode = accuseAddressCode;
	}

	private ComplainantOrAccusedDto complainantOrAccusedDto = new ComplainantOrAccusedDto();
	private IncidentDto incidentDto = new IncidentDto();
	private AccuseListDto accuseListDto = new AccuseListDto();
	/**
	 * Separate from the single complainantOrAccusedDto and from accuseListDto; nothing here copies
	 * entries between them.
	 */
	private ArrayList<ComplainantOrAccusedDto> complainantOrAccusedDtoList;
	private EnquiryReportDto enquiryReportDto = new EnquiryReportDto();
	private EnquiryOfficerDto enquiryOfficerDto = new EnquiryOfficerDto();
	private String accuseAddressCode;

	private String accusedPersoncode;
	private String complaintPersonCode;
	private String complaintAddressCode;
	private FileUploadListDto fileUploadListDto;

	private LoggedInUserDto loginDto;
	private String uniCode;
	/**
	 * Independent of the list with the same name inside ComplainantOrAccusedDto; setting one does
	 * not change the other.
	 */
	private ArrayList<PersonalInfoDto> personalInfoDtoList;

	/**
	 * Default constructor
	 */
	public FireIncidentDto() {

	}

	public EnquiryReportDto getEnquiryReportDto() {
		return enquiryReportDto;
	}

	/**
	 * Accepts null, after which getEnquiryReportDto returns null, so a caller that relies on the
	 * object created at construction must not clear it.
	 */
	public void setEnquiryReportDto(EnquiryReportDto enquiryReportDto) {
		this.enquiryReportDto = enquiryReportDto;
	}

	public EnquiryOfficerDto getEnquiryOfficerDto() {
		return enquiryOfficerDto;
	}

	public void setEnquiryOfficerDto(EnquiryOfficerDto enquiryOfficerDto) {
		this.enquiryOfficerDto = enquiryOfficerDto;
	}

	public ComplainantOrAccusedDto getComplainantOrAccusedDto() {
		return complainantOrAccusedDto;
	}

	public void setComplainantOrAccusedDto(ComplainantOrAccusedDto complainantOrAccusedDto) {
		this.complainantOrAccusedDto = complainantOrAccusedDto;
	}

	public IncidentDto getIncidentDto() {
		return incidentDto;
	}

	public void setIncidentDto(IncidentDto incidentDTO) {
		this.incidentDto = incidentDTO;
	}

	public AccuseListDto getAccuseListDto() {
		return accuseListDto;
	}

	public void setAccuseListDto(AccuseListDto accuseListDto) {
		this.accuseListDto = accuseListDto;
	}

	public ArrayList<ComplainantOrAccusedDto> getComplainantOrAccusedDtoList() {
		return complainantOrAccusedDtoList;
	}

	public void setComplainantOrAccusedDtoList(ArrayList<ComplainantOrAccusedDto> complainantOrAccusedDtoList) {
		this.complainantOrAccusedDtoList = complainantOrAccusedDtoList;
	}

	/**
	 * Replaces the list reference outright; null is stored and then returned by
	 * getPersonalInfoDtoDtoList.
	 */
	public void setPersonalInfoDtoDtoList(ArrayList<PersonalInfoDto> personalInfoDtoList) {
		this.personalInfoDtoList = personalInfoDtoList;
	}

	public ArrayList<PersonalInfoDto> getPersonalInfoDtoDtoList() {
		return personalInfoDtoList;
	}

	public String getUniCode() {
		return uniCode;
	}

	public void setUniCode(String uniCode) {
		this.uniCode = uniCode;
	}

}
