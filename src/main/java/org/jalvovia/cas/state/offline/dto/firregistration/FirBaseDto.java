/*
 * Holds everything captured for one FIR registration as it moves between screens and save/sync
 * steps: nested section DTOs, repeating-row lists, and flags that steer validation, interim save
 * and sync. The constructor pre-creates every nested object and list, so callers can chain getters
 * and call add or clear without null checks. Most list setters append one element rather than
 * replace the list, while a few take a whole list. resetFirObj puts a given instance back to a
 * blank state by swapping in fresh section DTOs, clearing lists and blanking inherited string
 * fields.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.bean.TFirAccusedInfo;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.PoliceStationInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;

public class FirBaseDto extends JalvoviaBaseDto {
	

	private static final long serialVersionUID = 6300671317883340476L;
	private AccusedDetailsDto accusedDetailsDto;
	/**
	 * Filled one row at a time through setAccusedDetailsDtoList, which appends; the getter returns
	 * this same list, so changes made through it change this DTO.
	 */
	private List<AccusedDetailsDto> accusedDetailsDtoList;
	/**
	 * Cleared by resetFirObj together with accusedDetailsDtoList, so identification-mark rows
	 * never outlive the accused rows they were entered with.
	 */
	private List<AccusedDetailsDto> accusedIdentificationMarkDetailsDtoList;
	/**
	 * resetFirObj leaves this list as it is, so its rows survive a reset unless the caller clears
	 * it.
	 */
	private List<AccusedDetailsDto> accusedFileUploadDtoList;
	private ActsAndSectionDto actAndSectionDto;
	private ActionTakenDto actionTakenDto;
	private FirLinkingDto firLinkingDto;
	/**
	 * Unlike most lists here, this one can be replaced wholesale through setFirLinkingDtoList, so
	 * it may be a list the caller still holds.
	 */
	private List<FirLinkingDto> firLinkingDtoList;
	private ComplainantDto complainantDto;
	private FirContentsDto firContentsDto;
	private HurtCaseDto hurtCaseDto;
	private List<OccurenceDto> occurenceDtoList;
	private PoliceStationInfoDto policeStationInfo;
	private PropertyOfInterestDto propertyOfInterestDto;
	/**
	 * Replaced wholesale by setVictimInformationDtoLst but only cleared by resetFirObj, so a null
	 * passed to that setter makes a later reset throw NullPointerException.
	 */
	private List<VictimInformationDto> victimInformationDtoLst;
	private VictimInformationDto victimInformationDto;
	private List<PropertyOfInterestDto> propertyOfInterestDtoLst;
	/**
	 * The only list created at its declaration rather than in the constructor; resetFirObj clears
	 * it through the getter, so it must not be set to null.
	 */
	private List<PropertyDto> propertyDtoList = new ArrayList<PropertyDto>();
	
	/*
	 * Assigned occurenceFilled = true if any occurence is to be saved.
	 */
	private boolean occurenceFilled;
	
	/**
	 * Grows through setAccusedInfoList, which appends; resetFirObj does not clear it.
	 */
	private List<TFirAccusedInfo> accusedInfoList;
	
	/**Assigned = true, if fir is validated successfully*/
	private boolean isFirValidate = false;
	
	private String tempSequenceNumber;
	
	private String tempRegistrationNumber;
	
	/**
	 * Starts false and is changed only through setIsAuditDataPresentInTempTable, whose name
	 * differs from the field's.
	 */
	private boolean auditDataPresentInTempTable = false;
	
	/**
	 * The only flag here that starts true, so sync data is overridden unless a caller turns it
	 * off.
	 */
	private boolean overrideSyncData = true;
	
	private String firRegistrationDate;
	private String firRegYear;
	private boolean isNewGDCreated = false;
	
	private String accType;
	private String accName;
	
	private boolean isInterimSave;
	private String recordSequenceNumber;
	private String videoFootage;
	
	private String accusedSrno;
	private String accusedSrnoForCrime;
	private String checkDynamicGD;
	
	private String officerInchargeRank;
	private String officerInchargeName;
	private String officerInchargePISCode;
	
	/**
	 * Starts at zero and is only changed through its setter; nothing in this class counts unknown
	 * accused rows.
	 */
	private int unKnwnAccCount = 0;
	
	private boolean isLinkedFirforSearch;
	private String statusKey;
	private String assignedSubmitDate;
	private String linkedRegNo;
	private String linkedDate;
	private boolean heinous;
	private boolean sensitive;
	private int FIRRequestType;
	private String FIRSubmittedStatus;
	private String uniqueCode;
	private String manualFIRNumber;
	private int caseType;
	private boolean firSkipped;
	
	private String previousFIRNumber;
	private String previousFIRYear;
	
	private String registeredPersonName; 
	
	private int accusedMoreThan;
	
	/**
	 * Only the reference is held; nothing here opens, reads or closes the stream, so whoever sets
	 * it must close it.
	 */
	private InputStream epenFileInputStream;
	
	private boolean complainantCheckboxValue;
	
	private String fileURLUnlimitedPreview;
	
	
	public InputStream getEpenFileInputStream() {
		return epenFileInputStream;
	}

	public void setEpenFileInputStream(InputStream epenFileInputStream) {
		this.epenFileInputStream = epenFileInputStream;
	}

	public int getAccusedMoreThan() {
		return accusedMoreThan;
	}

	public void setAccusedMoreThan(int accusedMoreThan) {
		this.accusedMoreThan = accusedMoreThan;
	}

	public String getRegisteredPersonName() {
		return registeredPersonName;
	}

	public void setRegisteredPersonName(String registeredPersonName) {
		this.registeredPersonName = registeredPersonName;
	}

	public String getPreviousFIRNumber() {
		return previousFIRNumber;
	}

	public void setPreviousFIRNumber(String previousFIRNumber) {
		this.previousFIRNumber = previousFIRNumber;
	}

	public String getPreviousFIRYear() {
		return previousFIRYear;
	}

	public void setPreviousFIRYear(String previousFIRYear) {
		this.previousFIRYear = previousFIRYear;
	}

	public boolean isFirSkipped() {
		return firSkipped;
	}

	public void setFirSkipped(boolean firSkipped) {
		this.firSkipped = firSkipped;
	}

	public int getCaseType() {
		return caseType;
	}

	public void setCaseType(int caseType) {
		this.caseType = caseType;
	}

	public String getManualFIRNumber() {
		return manualFIRNumber;
	}

	public void setManualFIRNumber(String manualFIRNumber) {
		this.manualFIRNumber = manualFIRNumber;
	}

	public String getUniqueCode() {
		return uniqueCode;
	}

	public void setUniqueCode(String uniqueCode) {
		this.uniqueCode = uniqueCode;
	}

	public String getFIRSubmittedStatus() {
		return FIRSubmittedStatus;
	}


	public void setFIRSubmittedStatus(String fIRSubmittedStatus) {
		// Assigns without this. because the parameter name differs from the capitalised field
		// name.
		FIRSubmittedStatus = fIRSubmittedStatus;
	}


	public int getFIRRequestType() {
		return FIRRequestType;
	}


	public void setFIRRequestType(int fIRRequestType) {
		FIRRequestType = fIRRequestType;
	}


	public boolean isComplainantCheckboxValue() {
		return complainantCheckboxValue;
	}

	public void setComplainantCheckboxValue(boolean complainantCheckboxValue) {
		this.complainantCheckboxValue = complainantCheckboxValue;
	}

	public String getFileURLUnlimitedPreview() {
		return fileURLUnlimitedPreview;
	}

	public void setFileURLUnlimitedPreview(String fileURLUnlimitedPreview) {
		this.fileURLUnlimitedPreview = fileURLUnlimitedPreview;
	}

	public String getVideoFootage() {
		return videoFootage;
	}

	public void setVideoFootage(String videoFootage) {
		this.videoFootage = videoFootage;
	}

	public String getAccType() {
		return accType;
	}

	public void setAccType(String accType) {
		this.accType = accType;
	}

	public String getAccName() {
		return accName;
	}

	public void setAccName(String accName) {
		this.accName = accName;
	}

	/**
	 * The overridden accessors below read and write this field, so the logged-in user is kept on
	 * this subclass's own field.
	 */
	private LoggedInUserDto loggedInUserDto;
	
	@Override
	public LoggedInUserDto getLoggedInUserDto() {
		return loggedInUserDto;
	}

	@Override
	public void setLoggedInUserDto(LoggedInUserDto loggedInUserDto) {
		this.loggedInUserDto = loggedInUserDto;
	}

	public List<PropertyOfInterestDto> getPropertyOfInterestDtoLst() {
		return propertyOfInterestDtoLst;
	}

	/**
	 * Appends the given object to propertyOfInterestDtoLst instead of replacing the list; calling
	 * it twice with the same object adds it twice, and a null argument is stored as a null
	 * element.
	 */
	public void setPropertyOfInterestDtoLst(PropertyOfInterestDto propertyOfInterestDto) {
		this.propertyOfInterestDtoLst.add(propertyOfInterestDto);
	}

	public boolean isOccurenceFilled() {
		return occurenceFilled;
	}

	public void setOccurenceFilled(boolean occurenceFilled) {
		this.occurenceFilled = occurenceFilled;
	}

	/**
	 * Builds every nested DTO and list up front, so a new instance's getters never return null for
	 * these members, and add or clear calls work at once.
	 */
	public FirBaseDto()
	{
		this.accusedDetailsDto = new AccusedDetailsDto();
		this.policeStationInfo = new PoliceStationInfoDto();
		this.propertyOfInterestDto = new PropertyOfInterestDto();
		this.victimInformationDtoLst = new ArrayList<VictimInformationDto>();
		this.accusedDetailsDtoList = new ArrayList<AccusedDetailsDto>();
		this.accusedFileUploadDtoList = new ArrayList<AccusedDetailsDto>();
		this.actAndSectionDto = new ActsAndSectionDto();
		this.actionTakenDto = new ActionTakenDto();
		this.firLinkingDto = new FirLinkingDto();
		
		this.complainantDto = new ComplainantDto();
		this.firContentsDto = new FirContentsDto();
		this.hurtCaseDto = new HurtCaseDto();
		this.occurenceDtoList = new ArrayList<OccurenceDto>();
		this.firLinkingDtoList = new ArrayList<FirLinkingDto>();
		this.propertyOfInterestDtoLst = new ArrayList<PropertyOfInterestDto>();
		this.victimInformationDto = new VictimInformationDto();
		this.accusedInfoList = new ArrayList<TFirAccusedInfo>();
		
		// Created last, but like the other lists it must exist before resetFirObj runs, because
		// the reset clears it through its getter.
		this.accusedIdentificationMarkDetailsDtoList = new ArrayList<AccusedDetailsDto>();
	}
	
	public AccusedDetailsDto getAccusedDetailsDto() {
		return accusedDetailsDto;
	}



	public void setAccusedDetailsDto(AccusedDetailsDto accusedDetailsDto) {
		this.accusedDetailsDto = accusedDetailsDto;
	}



	public void setActAndSectionDto(ActsAndSectionDto actAndSectionDto) {
		this.actAndSectionDto = actAndSectionDto;
	}



	public ActsAndSectionDto getActAndSectionDto() {
		return actAndSectionDto;
	}



	public ComplainantDto getComplainantDto() {
		return complainantDto;
	}



	public void setComplainantDto(ComplainantDto complainantDto) {
		this.complainantDto = complainantDto;
	}



	public void setFirContentsDto(FirContentsDto firContentsDto) {
		this.firContentsDto = firContentsDto;
	}



	public FirContentsDto getFirContentsDto() {
		return firContentsDto;
	}



	public void setHurtCaseDto(HurtCaseDto hurtCaseDto) {
		this.hurtCaseDto = hurtCaseDto;
	}



	public HurtCaseDto getHurtCaseDto() {
		return hurtCaseDto;
	}

	public List<OccurenceDto> getOccurenceDtoList() {
		return occurenceDtoList;
	}



	/**
	 * Appends one occurrence row; occurenceFilled is not set here, so callers update that flag
	 * separately.
	 */
	public void setOccurenceDtoList(OccurenceDto occurenceDto) {
		this.occurenceDtoList.add(occurenceDto);
	}

	public List<VictimInformationDto> getVictimInformationDtoLst() {
		return victimInformationDtoLst;
	}



	/**
	 * Replaces the list reference itself, so later add or clear calls act on the caller's list.
	 */
	public void setVictimInformationDtoLst(List<VictimInformationDto> victimInformationDtoList) {
		this.victimInformationDtoLst = victimInformationDtoList;
	}



	public PropertyOfInterestDto getPropertyOfInterestDto() {
		return propertyOfInterestDto;
	}



	public void setPropertyOfInterestDto(PropertyOfInterestDto propertyOfInterestDto) {
		this.propertyOfInterestDto = propertyOfInterestDto;
	}



	public List<AccusedDetailsDto> getAccusedDetailsDtoList() {
		return accusedDetailsDtoList;
	}



	/**
	 * Appends one accused row, in call order; duplicates are kept.
	 */
	public void setAccusedDetailsDtoList(AccusedDetailsDto accusedDetailsDto) {
		this.accusedDetailsDtoList.add(accusedDetailsDto);
	}



	public void setActionTakenDto(ActionTakenDto actionTakenDto) {
		this.actionTakenDto = actionTakenDto;
	}



	public ActionTakenDto getActionTakenDto() {
		return actionTakenDto;
	}



	public void setPoliceStationInfo(PoliceStationInfoDto policeStationInfo) {
		this.policeStationInfo = policeStationInfo;
	}



	public PoliceStationInfoDto getPoliceStationInfo() {
		return policeStationInfo;
	}


	public VictimInformationDto getVictimInformationDto() {
		return victimInformationDto;
	}



	public void setVictimInformationDto(VictimInformationDto victimInformationDto) {
		this.victimInformationDto = victimInformationDto;
	}



	public String getFirRegistrationDate() {
		return firRegistrationDate;
	}



	public void setFirRegistrationDate(String firRegistrationDate) {
		this.firRegistrationDate = firRegistrationDate;
	}



	/**
	 * Resets the object passed in, not necessarily this one, and returns that same instance so
	 * calls can be chained. Section DTOs are replaced with new empty ones and lists are cleared in
	 * place, so any caller that still holds one of those lists sees it emptied.
	 */
	public FirBaseDto resetFirObj(FirBaseDto firBaseDto){
		
		//Setting Accused Object as Empty new ones
		firBaseDto.setAccusedDetailsDto(new AccusedDetailsDto());
		//Clearing all the Accused Records
		firBaseDto.getAccusedDetailsDtoList().clear();
		// Cleared through the getter, which works only because the constructor created the list.
		firBaseDto.getAccusedIdentificationMarkDetailsDtoList().clear();
		
		//Setting ActsAndSection Object as Empty new ones
		firBaseDto.setActAndSectionDto(new ActsAndSectionDto());
		//Setting Address Code empty
		firBaseDto.setAddressCode("");
		
		//Setting Complaint ObjectAs empty
		firBaseDto.setComplainantDto(new ComplainantDto());
		//Empty Complaint Number
		firBaseDto.setComplaintNumber("");
		
		// The FIR text and its file lists go with the new FirContentsDto, since the old object is
		// replaced rather than emptied.
		firBaseDto.setFirContentsDto(new FirContentsDto());
		// Identifiers are blanked to empty strings, not null, so code reading them after a reset
		// sees "" rather than null.
		firBaseDto.setFirNumber("");
		firBaseDto.setFirRegistrationDate("");
		firBaseDto.setGdNumber("");
		
		firBaseDto.setHurtCaseDto(new HurtCaseDto());
		
		// Marks the inherited populated flag false, so code that checks it treats the object as
		// empty after a reset.
		firBaseDto.setIsObjectPopulated(false);
		
		//Resetting All other items
		firBaseDto.setLostPropertyNumber("");
		firBaseDto.setNcrNumber("");
		
		//Set OccurenceDto Empty
		firBaseDto.getOccurenceDtoList().clear();
		//Set Occurence Boolean to False
		firBaseDto.setOccurenceFilled(false);
		
		// Inherited numeric fields are reset to zero, matching the empty-string treatment of the
		// string fields.
		firBaseDto.setOriginalRecord(0);
		firBaseDto.setPersonCode("");
		firBaseDto.setPoliceStationInfo(new PoliceStationInfoDto());
		firBaseDto.setPropertyOfInterestDescription("");
		firBaseDto.setPropertyOfInterestDto(new PropertyOfInterestDto());
		// Both property lists are cleared in place, unlike propertyOfInterestDto, which is
		// replaced by a new object.
		firBaseDto.getPropertyDtoList().clear();
		firBaseDto.getPropertyOfInterestDtoLst().clear();
		firBaseDto.setRecordCreatedBy("");
		firBaseDto.setRecordStatus("");
		
		//Resetting Offline & Online Sync Timestamps
		firBaseDto.setRecordSyncFrom("");
		firBaseDto.setRecordSyncTo("");
		firBaseDto.setRecordUpdatedBy("");
		
		firBaseDto.setUid("");
		
		//Setting VictimInformation Empty
		firBaseDto.setVictimInformationDto(new VictimInformationDto());
		// Clears whatever list is currently set; if setVictimInformationDtoLst stored a caller's
		// list, that caller's list is emptied too.
		firBaseDto.getVictimInformationDtoLst().clear();
		firBaseDto.setVictimNumber("");
		
		//Resetting Source of Information
		firBaseDto.setTypeOfInformation(0);
		firBaseDto.setTypeOfInformation(0);
	
		//For Accused Name
		firBaseDto.setAccName("");
		
		
		
		// Action-taken details are replaced with a new empty object, like the other section DTOs.
		firBaseDto.setActionTakenDto(new ActionTakenDto());
		
		//Resetting FirLinking List
		firBaseDto.getFirLinkingDtoList().clear();
		
		// Fields not touched above, such as the flags, temporary numbers and officer details, keep
		// their values after the reset.
		return firBaseDto;
	}
	
	
	

	public String getFirRegYear() {
		return firRegYear;
	}



	public void setFirRegYear(String firRegYear) {
		this.firRegYear = firRegYear;
	}



	public List<TFirAccusedInfo> getAccusedInfoList() {
		return accusedInfoList;
	}



	/**
	 * Appends one accused-info entry to the list the constructor created.
	 */
	public void setAccusedInfoList(TFirAccusedInfo tFirAccusedInfo) {
		this.accusedInfoList.add(tFirAccusedInfo);
	}



	public boolean isIsNewGDCreated() {
		return isNewGDCreated;
	}



	public void setIsNewGDCreated(boolean isNewGDCreated) {
		this.isNewGDCreated = isNewGDCreated;
	}



	/**
	 * Returns the isFirValidate flag set by setIsFirValidate, despite the different name.
	 */
	public boolean isFIRSubmitFired() {
		return isFirValidate;
	}



	public void setIsFirValidate(boolean isFirValidate) {
		this.isFirValidate = isFirValidate;
	}



	public boolean isIsInterimSave() {
		return isInterimSave;
	}



	public void setIsInterimSave(boolean isInterimSave) {
		this.isInterimSave = isInterimSave;
	}



	public String getTempSequenceNumber() {
		return tempSequenceNumber;
	}



	public void setTempSequenceNumber(String tempSequenceNumber) {
		this.tempSequenceNumber = tempSequenceNumber;
	}



	public String getTempRegistrationNumber() {
		return tempRegistrationNumber;
	}



	public void setTempRegistrationNumber(String tempRegistrationNumber) {
		this.tempRegistrationNumber = tempRegistrationNumber;
	}



	public String getRecordSequenceNumber() {
		return recordSequenceNumber;
	}



	public void setRecordSequenceNumber(String recordSequenceNumber) {
		this.recordSequenceNumber = recordSequenceNumber;
	}



	public boolean isAuditDataPresentInTempTable() {
		return auditDataPresentInTempTable;
	}



	public void setIsAuditDataPresentInTempTable(boolean isAuditDataPresentInTempTable) {
		this.auditDataPresentInTempTable = isAuditDataPresentInTempTable;
	}



	public boolean isOverrideSyncData() {
		return overrideSyncData;
	}



	public void setOverrideSyncData(boolean overrideSyncData) {
		this.overrideSyncData = overrideSyncData;
	}



	public List<AccusedDetailsDto> getAccusedFileUploadDtoList() {
		return accusedFileUploadDtoList;
	}



	/**
	 * Appends an accused row to the file-upload list, which resetFirObj does not clear.
	 */
	public void setAccusedFileUploadDtoList(AccusedDetailsDto accusedDetailsDto) {
		this.accusedFileUploadDtoList.add(accusedDetailsDto);
	}



	public FirLinkingDto getFirLinkingDto() {
		return firLinkingDto;
	}



	public void setFirLinkingDto(FirLinkingDto firLinkingDto) {
		this.firLinkingDto = firLinkingDto;
	}



	public List<FirLinkingDto> getFirLinkingDtoList() {
		return firLinkingDtoList;
	}



	/**
	 * Replaces the whole list; a null here makes the getFirLinkingDtoList().clear() call in
	 * resetFirObj throw NullPointerException.
	 */
	public void setFirLinkingDtoList(List<FirLinkingDto> firLinkingDtoList) {
		this.firLinkingDtoList = firLinkingDtoList;
	}



	public List<AccusedDetailsDto> getAccusedIdentificationMarkDetailsDtoList() {
		return accusedIdentificationMarkDetailsDtoList;
	}



	/**
	 * Appends one row; resetFirObj clears this list along with the accused details list.
	 */
	public void setAccusedIdentificationMarkDetailsDtoList(AccusedDetailsDto accusedDetailsDto) {
		this.accusedIdentificationMarkDetailsDtoList.add(accusedDetailsDto);
	}



	public String getAccusedSrno() {
		return accusedSrno;
	}



	public void setAccusedSrno(String accusedSrno) {
		this.accusedSrno = accusedSrno;
	}



	public String getAccusedSrnoForCrime() {
		return accusedSrnoForCrime;
	}



	public void setAccusedSrnoForCrime(String accusedSrnoForCrime) {
		this.accusedSrnoForCrime = accusedSrnoForCrime;
	}



	public String getCheckDynamicGD() {
		return checkDynamicGD;
	}



	public void setCheckDynamicGD(String checkDynamicGD) {
		this.checkDynamicGD = checkDynamicGD;
	}



	public String getOfficerInchargeRank() {
		return officerInchargeRank;
	}



	public void setOfficerInchargeRank(String officerInchargeRank) {
		this.officerInchargeRank = officerInchargeRank;
	}



	public String getOfficerInchargeName() {
		return officerInchargeName;
	}



	public void setOfficerInchargeName(String officerInchargeName) {
		this.officerInchargeName = officerInchargeName;
	}



	public String getOfficerInchargePISCode() {
		return officerInchargePISCode;
	}



	public void setOfficerInchargePISCode(String officerInchargePISCode) {
		this.officerInchargePISCode = officerInchargePISCode;
	}



	public List<PropertyDto> getPropertyDtoList() {
		return propertyDtoList;
	}



	/**
	 * Replaces the list the field declaration created; a null here breaks the clear call in
	 * resetFirObj.
	 */
	public void setPropertyDtoList(List<PropertyDto> propertyDtoList) {
		this.propertyDtoList = propertyDtoList;
	}



	public int getUnKnwnAccCount() {
		return unKnwnAccCount;
	}



	public void setUnKnwnAccCount(int unKnwnAccCount) {
		this.unKnwnAccCount = unKnwnAccCount;
	}



	public boolean isIsLinkedFirforSearch() {
		return isLinkedFirforSearch;
	}



	public void setIsLinkedFirforSearch(boolean isLinkedFirforSearch) {
		this.isLinkedFirforSearch = isLinkedFirforSearch;
	}



	public String getStatusKey() {
		return statusKey;
	}



	public void setStatusKey(String statusKey) {
		this.statusKey = statusKey;
	}



	public String getAssignedSubmitDate() {
		return assignedSubmitDate;
	}



	public void setAssignedSubmitDate(String assignedSubmitDate) {
		this.assignedSubmitDate = assignedSubmitDate;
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



	public boolean isHeinous() {
		return heinous;
	}



	public void setHeinous(boolean heinous) {
		this.heinous = heinous;
	}



	public boolean isSensitive() {
		return sensitive;
	}



	public void setSensitive(boolean sensitive) {
		this.sensitive = sensitive;
	}
}
