/*
 * Assembles a whole complaint record from nested parts: accused, complainant, complaint details,
 * incident details and assignment data. It adds the complaint number, the logged-in user, file
 * uploads, transfer and status strings, and a list of further records of the same type. The
 * constructor creates every nested part, and the list fields start as empty ArrayLists, so the
 * getters on a new instance do not return null. resetComplaintBaseDTO blanks a record by swapping
 * in fresh nested parts rather than clearing the existing ones. Code still holding the replaced
 * objects keeps their data.
 */
package org.jalvovia.cas.state.offline.dto.complaint;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;

public class ComplaintBaseDTO extends JalvoviaBaseDto {

	/**
	 * Fixes the serialization id so it does not change when fields are added; it has effect only
	 * for Java serialization of a Serializable instance.
	 */
	private static final long serialVersionUID = 6300671317883340476L;
	private String complaintNumber;
	private LoggedInUserDto loggedInUserDto;
	/**
	 * Kept separately from the single complaintAccusedDTO, and nothing keeps the two in step.
	 * resetComplaintBaseDTO leaves this list as it is.
	 */
	private List<ComplaintAccusedDTO> complaintAccusedList = new ArrayList<ComplaintAccusedDTO>();
	
	private ComplaintAccusedDTO complaintAccusedDTO;
	private ComplaintComplainantDTO complaintComplainantDTO;
	private ComplaintDetailsDTO complaintDetailsDTO;
	private IncidentDetailsDTO incidentDetailsDTO;
	private String complaintRegDate;

	private ComplaintAssignReassignDTO complaintAssignReassignDTO;

	private String fileSerialNumber;

	private List<FileUploadDto> fileUploadDtoList=new ArrayList<FileUploadDto>();

	private String linkedDelinkedRegNums;

	private String complaintStatus;

	private String complaintTransferToPs;
	
	private String complaintTransferFromPs;

	private String complaintTransferReason;
	
	private String complaintTransferToPsType;
	
	private String complaintTransferFromPsType;

	/**
	 * Holds records of this same type, so a record can nest others; each element built with the
	 * constructor brings its own nested parts and lists.
	 */
	private List<ComplaintBaseDTO> enquiryDetailList = new ArrayList<ComplaintBaseDTO>();

	private String complaintActionTaken;
	private String complEOSRNO;
	private String unicode;

	/**
	 * The nested parts are created eagerly so that callers can chain calls such as
	 * getComplaintDetailsDTO().setComplaintDate(...) on a new record without a null check; the
	 * setters can still replace any of them with null.
	 */
	public ComplaintBaseDTO()	{
		complaintAccusedDTO =new ComplaintAccusedDTO();
		complaintComplainantDTO = new ComplaintComplainantDTO();
		complaintDetailsDTO = new ComplaintDetailsDTO();
		incidentDetailsDTO = new IncidentDetailsDTO();
		complaintAssignReassignDTO = new ComplaintAssignReassignDTO();
	}

	public ComplaintAccusedDTO getComplaintAccusedDTO() {
		return complaintAccusedDTO;
	}
	public void setComplaintAccusedDTO(ComplaintAccusedDTO complaintAccusedDTO) {
		this.complaintAccusedDTO = complaintAccusedDTO;
	}
	public ComplaintComplainantDTO getComplaintComplainantDTO() {
		return complaintComplainantDTO;
	}
	public void setComplaintComplainantDTO(ComplaintComplainantDTO complaintComplainantDTO) {
		this.complaintComplainantDTO = complaintComplainantDTO;
	}
	public ComplaintDetailsDTO getComplaintDetailsDTO() {
		return complaintDetailsDTO;
	}
	public void setComplaintDetailsDTO(ComplaintDetailsDTO complaintDetailsDTO) {
		this.complaintDetailsDTO = complaintDetailsDTO;
	}
	public IncidentDetailsDTO getIncidentDetailsDTO() {
		return incidentDetailsDTO;
	}
	public void setIncidentDetailsDTO(IncidentDetailsDTO incidentDetailsDTO) {
		this.incidentDetailsDTO = incidentDetailsDTO;
	}

	@Override
	public String getComplaintNumber() {
		return complaintNumber;
	}
	@Override
	public void setComplaintNumber(String complaintNumber) {
		this.complaintNumber = complaintNumber;
	}
	@Override
	public LoggedInUserDto getLoggedInUserDto() {
		return loggedInUserDto;
	}
	@Override
	public void setLoggedInUserDto(LoggedInUserDto loggedInUserDto) {
		this.loggedInUserDto = loggedInUserDto;
	}
	
	/**
	 * Works on the argument, not on this, and returns that same object so the call can be chained.
	 * A null argument fails with NullPointerException at the first call. The complaint number
	 * becomes the empty string rather than null. The four nested parts are replaced, and then the
	 * address lists and table-model list reached through the new parts are cleared. Because the
	 * clears run after the replacement, the old objects' lists keep their entries. The assignment
	 * part, accused list, upload list, status, transfer fields and enquiry list are left
	 * untouched.
	 */
	public ComplaintBaseDTO resetComplaintBaseDTO(ComplaintBaseDTO complaintBaseDTO)
	{
		complaintBaseDTO.setComplaintNumber("");
		complaintBaseDTO.setComplaintComplainantDTO(new ComplaintComplainantDTO());
		complaintBaseDTO.setComplaintAccusedDTO(new ComplaintAccusedDTO());
		complaintBaseDTO.setIncidentDetailsDTO(new IncidentDetailsDTO());
		complaintBaseDTO.setComplaintDetailsDTO(new ComplaintDetailsDTO());
		complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getAddressDtoList().clear();
		complaintBaseDTO.getComplaintAccusedDTO().getCoreInfoDto().getAddressDtoList().clear();
		complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().clear();
		return complaintBaseDTO;
	}
	public String getComplaintRegDate() {
		return complaintRegDate;
	}
	public void setComplaintRegDate(String complaintRegDate) {
		this.complaintRegDate = complaintRegDate;
	}

	public ComplaintAssignReassignDTO getComplaintAssignReassignDTO() {
		return complaintAssignReassignDTO;
	}

	public void setComplaintAssignReassignDTO(ComplaintAssignReassignDTO complaintAssignReassignDTO) {
		this.complaintAssignReassignDTO = complaintAssignReassignDTO;
	}

	public String getFileSerialNumber() {
		return fileSerialNumber;
	}

	public void setFileSerialNumber(String fileSerialNumber) {
		this.fileSerialNumber = fileSerialNumber;
	}
	

	public List<FileUploadDto> getFileUploadDtoList() {
		return fileUploadDtoList;
	}

	/**
	 * Stores the caller's list reference, so later changes the caller makes to that list show
	 * through getFileUploadDtoList; passing null makes the getter return null.
	 */
	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
		this.fileUploadDtoList = fileUploadDtoList;
	}

	public String getLinkedDelinkedRegNums() {
		return linkedDelinkedRegNums;
	}

	public void setLinkedDelinkedRegNums(String linkedDelinkedRegNums) {
		this.linkedDelinkedRegNums = linkedDelinkedRegNums;
	}

	public String getComplaintStatus() {
		return complaintStatus;
	}

	public void setComplaintStatus(String complaintStatus) {
		this.complaintStatus = complaintStatus;
	}

	public String getComplaintTransferToPs() {
		return complaintTransferToPs;
	}

	public void setComplaintTransferToPs(String complaintTransferToPs) {
		this.complaintTransferToPs = complaintTransferToPs;
	}

	public String getComplaintTransferFromPs() {
		return complaintTransferFromPs;
	}

	public void setComplaintTransferFromPs(String complaintTransferFromPs) {
		this.complaintTransferFromPs = complaintTransferFromPs;
	}

	public String getComplaintTransferReason() {
		return complaintTransferReason;
	}

	public void setComplaintTransferReason(String complaintTransferReason) {
		this.complaintTransferReason = complaintTransferReason;
	}
	public String getComplaintTransferToPsType() {
		return complaintTransferToPsType;
	}

	public void setComplaintTransferToPsType(String complaintTransferToPsType) {
		this.complaintTransferToPsType = complaintTransferToPsType;
	}

	public String getComplaintTransferFromPsType() {
		return complaintTransferFromPsType;
	}

	public void setComplaintTransferFromPsType(String complaintTransferFromPsType) {
		this.complaintTransferFromPsType = complaintTransferFromPsType;
	}
	public List<ComplaintBaseDTO> getEnquiryDetailList() {
		return enquiryDetailList;
	}

	/**
	 * Like the other list setters it keeps the given reference as it is, so a null here replaces
	 * the empty list created at construction.
	 */
	public void setEnquiryDetailList(List<ComplaintBaseDTO> enquiryDetailList) {
		this.enquiryDetailList = enquiryDetailList;
	}

	public String getComplaintActionTaken() {
		return complaintActionTaken;
	}

	public void setComplaintActionTaken(String complaintActionTaken) {
		this.complaintActionTaken = complaintActionTaken;
	}

	public List<ComplaintAccusedDTO> getComplaintAccusedList() {
		return complaintAccusedList;
	}

	public void setComplaintAccusedList(List<ComplaintAccusedDTO> complaintAccusedList) {
		this.complaintAccusedList = complaintAccusedList;
	}

	public String getComplEOSRNO() {
		return complEOSRNO;
	}

	public void setComplEOSRNO(String complEOSRNO) {
		this.complEOSRNO = complEOSRNO;
	}

	public String getUnicode() {
		return unicode;
	}

	public void setUnicode(String unicode) {
		this.unicode = unicode;
	}	
	

}
