/*
 * A data holder that gathers one record's sections (body details, deceased person, general info,
 * identifier, informant, unnatural death, inquest, post-mortem, relatives) as nested DTOs next to
 * flat string fields. The constructor creates every nested section and list up front, so callers
 * can chain getters without first checking for null. resetuidbBaseObj puts fresh section objects
 * into a given instance and empties its nested lists, so one instance can be filled again for a
 * new entry. The location and registration accessors of JalvoviaBaseDto are overridden to read and
 * write fields held here.
 */
package org.jalvovia.cas.state.offline.dto.uidb;

import java.sql.Blob;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;

public class UnidentifiedDeadBodyBaseDto extends JalvoviaBaseDto {
	
	/**
	 * Java serialization compares this value when reading a stored object back, so changing it
	 * makes earlier serialized forms of this class unreadable.
	 */
	private static final long serialVersionUID = 1051927134641252931L;
	private DeadBodyDetailsDto deadBodyDetailsDto;
	private DeceasedPersonInfoDTo deceasedPersonInfoDTo;
	private GeneralInfoDto generalInfoDto;  
	private IdentifierDetailsDto identifierDetailsDto;
	private InformantInfoDto informantInfoDto;
	private UnnaturalDeathDetailDto  unnaturalDeathDetailDto;	
	private String deadBodyRegistrationNum;	
	private String deadBodyRegistrationDate;	
	private InquestDetailsDto inquestDetailsDto;
	private DeadBodyPostMortomDto deadBodyPostMortomDto;
	/**
	 * This list is separate from the single deadBodyPostMortomDto above, and neither one is filled
	 * from the other. The constructor starts it empty and resetuidbBaseObj empties it in place.
	 */
	private List<DeadBodyPostMortomDto> DeadBodyPostMortomDtoList;
	private RelativeDetailsDto relativeDetailsDto;
	/**
	 * This field starts as an empty string, as do dateEnquiry, detailEnquiry, causeDeath,
	 * reasonChange, pm_waiver_Name and pm_waiver_reason. Their getters return "" until set, while
	 * the other String fields stay null until a setter runs.
	 */
	private String pm_waiver_action="";
	private String dateEnquiry="";
	private String detailEnquiry="";
	private String isDeadPersonIdentified;//indicate dead body will be identified or not 
	private String gdEntryNum;
	private String gdEntryDate;
	private String gdEntryTime;
	private String causeDeath="";
	private String actionTaken;
	private String enqOfficer;
	private String reasonChange="";	
	private String prevEnqOfficer;
	
	/**
	 * These fields back the overridden base-class accessors further down, not any storage in
	 * JalvoviaBaseDto.
	 */
	private String state;
	private String district;
	private String policeStation;
	private String registrationYear;
	private String registrationType;
	private String nameKnUn;
	private String registrationDate;
	private String personType;
	private String pm_waiver_Name="";
	/**
	 * Only the Blob reference is kept. Reading its bytes goes through the java.sql.Blob interface
	 * of whatever object was stored.
	 */
	private Blob fronViewOfDeceasedPerson;
	private String postMortemSrNo;
	private String unicode;
	private String fileUploadStausFlag;
	
	

	public String getPm_waiver_action() {
		return pm_waiver_action;
	}

	public void setPm_waiver_action(String pm_waiver_action) {
		this.pm_waiver_action = pm_waiver_action;
	}

	public String getPm_waiver_reason() {
		return pm_waiver_reason;
	}

	public void setPm_waiver_reason(String pm_waiver_reason) {
		this.pm_waiver_reason = pm_waiver_reason;
	}

	/**
	 * The field is declared after its accessors. Field initializers still run before the
	 * constructor body, so the getter returns "" on a new instance.
	 */
	private String pm_waiver_reason="";
	/**
	 * The constructor assigns a second fresh list to this field, so each new instance starts with
	 * its own empty list.
	 */
	private List<TableModelDto> tableModelDtoList = new ArrayList<TableModelDto>();

	/**
	 * Builds each nested section and list so that first-level getters never return null on a new
	 * instance. Whether deeper objects, such as getCoreInfoDto(), exist depends on those classes'
	 * own constructors.
	 */
	public UnidentifiedDeadBodyBaseDto() {

		deadBodyDetailsDto = new DeadBodyDetailsDto();
		deceasedPersonInfoDTo= new DeceasedPersonInfoDTo();
		generalInfoDto= new GeneralInfoDto();
		identifierDetailsDto = new IdentifierDetailsDto();
		informantInfoDto = new InformantInfoDto();
		unnaturalDeathDetailDto = new UnnaturalDeathDetailDto();
		inquestDetailsDto = new InquestDetailsDto();
		deadBodyPostMortomDto = new DeadBodyPostMortomDto();
		DeadBodyPostMortomDtoList = new ArrayList<>();
		tableModelDtoList = new ArrayList<TableModelDto>();
		relativeDetailsDto = new RelativeDetailsDto();
	}

	public DeadBodyDetailsDto getDeadBodyDetailsDto() {
		return deadBodyDetailsDto;
	}

	public void setDeadBodyDetailsDto(DeadBodyDetailsDto deadBodyDetailsDto) {
		this.deadBodyDetailsDto = deadBodyDetailsDto;
	}

	public DeceasedPersonInfoDTo getDeceasedPersonInfoDTo() {
		return deceasedPersonInfoDTo;
	}

	public void setDeceasedPersonInfoDTo(DeceasedPersonInfoDTo deceasedPersonInfoDTo) {
		this.deceasedPersonInfoDTo = deceasedPersonInfoDTo;
	}

	public GeneralInfoDto getGeneralInfoDto() {
		return generalInfoDto;
	}

	public void setGeneralInfoDto(GeneralInfoDto generalInfoDto) {
		this.generalInfoDto = generalInfoDto;
	}

	public IdentifierDetailsDto getIdentifierDetailsDto() {
		return identifierDetailsDto;
	}

	public void setIdentifierDetailsDto(IdentifierDetailsDto identifierDetailsDto) {
		this.identifierDetailsDto = identifierDetailsDto;
	}

	public InformantInfoDto getInformantInfoDto() {
		return informantInfoDto;
	}

	public void setInformantInfoDto(InformantInfoDto informantInfoDto) {
		this.informantInfoDto = informantInfoDto;
	}

	public UnnaturalDeathDetailDto getUnnaturalDeathDetailDto() {
		return unnaturalDeathDetailDto;
	}

	public void setUnnaturalDeathDetailDto(UnnaturalDeathDetailDto unnaturalDeathDetailDto) {
		this.unnaturalDeathDetailDto = unnaturalDeathDetailDto;
	}

	public String getDeadBodyRegistrationNum() {
		return deadBodyRegistrationNum;
	}

	public void setDeadBodyRegistrationNum(String deadBodyRegistrationNum) {
		this.deadBodyRegistrationNum = deadBodyRegistrationNum;
	}

	public InquestDetailsDto getInquestDetailsDto() {
		return inquestDetailsDto;
	}

	public void setInquestDetailsDto(InquestDetailsDto inquestDetailsDto) {
		this.inquestDetailsDto = inquestDetailsDto;
	}

	public DeadBodyPostMortomDto getDeadBodyPostMortomDto() {
		return deadBodyPostMortomDto;
	}

	public void setDeadBodyPostMortomDto(DeadBodyPostMortomDto deadBodyPostMortomDto) {
		this.deadBodyPostMortomDto = deadBodyPostMortomDto;
	}
	public List<DeadBodyPostMortomDto> getDeadBodyPostMortomDtoList() {
		return DeadBodyPostMortomDtoList;
	}
	/**
	 * The caller's list is stored as is, not copied. A later resetuidbBaseObj clears that same
	 * list object, and passing null here makes the reset throw NullPointerException when it
	 * reaches the clear call on this list.
	 */
	public void setDeadBodyPostMortomDtoList(List<DeadBodyPostMortomDto> DeadBodyPostMortomDtoList) {
		this.DeadBodyPostMortomDtoList = DeadBodyPostMortomDtoList;
	}
	
	/**
	 * Works on the argument, not on this, and returns the same object so calls can be chained. A
	 * null argument throws NullPointerException at the first setter. The inquest, single
	 * post-mortem and relative sections, tableModelDtoList, and every string field except the
	 * registration number keep their values.
	 */
	public UnidentifiedDeadBodyBaseDto resetuidbBaseObj(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		
		// The six sections are replaced before any list is cleared. Anyone still holding the old
		// section objects keeps their data and lists unchanged.
		unidentifiedDeadBodyBaseDto.setGeneralInfoDto(new GeneralInfoDto());
		unidentifiedDeadBodyBaseDto.setInformantInfoDto(new InformantInfoDto());	
		unidentifiedDeadBodyBaseDto.setDeceasedPersonInfoDTo(new DeceasedPersonInfoDTo());
		unidentifiedDeadBodyBaseDto.setDeadBodyDetailsDto(new DeadBodyDetailsDto());
		unidentifiedDeadBodyBaseDto.setIdentifierDetailsDto(new IdentifierDetailsDto());
		unidentifiedDeadBodyBaseDto.setUnnaturalDeathDetailDto(new UnnaturalDeathDetailDto());
		// Set to an empty string rather than null, so code reading the number after a reset gets
		// "".
		unidentifiedDeadBodyBaseDto.setDeadBodyRegistrationNum("");
		// These calls reach the lists of the section objects just created above. For example,
		// after the setters run, getDeadBodyDetailsDto() returns the new DeadBodyDetailsDto, so
		// only its list is emptied.
		unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getDeadBodyCheckedList().clear();
		unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getDeadBodyCheckedList().clear();
		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressDtoList().clear();
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getAddressDtoList().clear();
		unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getAddressDtoList().clear();
		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().clear();
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().clear();
		unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().clear();
		// This list is cleared rather than replaced, so any other reference to the same list
		// object also sees it empty afterwards.
		unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDtoList().clear();
		// Uses the DeadBodyDetailsDto created at the start of this method, so only the new
		// object's upload list is affected.
		unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getFileUploadDtoList().clear();
		return unidentifiedDeadBodyBaseDto;
	}

	public List<TableModelDto> getTableModelDtoList() {
		return tableModelDtoList;
	}

	/**
	 * The list is stored without copying, so later changes through the caller's reference show up
	 * here too.
	 */
	public void setTableModelDtoList(List<TableModelDto> tableModelDtoList) {
		this.tableModelDtoList = tableModelDtoList;
	}

	public RelativeDetailsDto getRelativeDetailsDto() {
		return relativeDetailsDto;
	}

	public void setRelativeDetailsDto(RelativeDetailsDto relativeDetailsDto) {
		this.relativeDetailsDto = relativeDetailsDto;
	}

	public String getDateEnquiry() {
		return dateEnquiry;
	}

	public void setDateEnquiry(String dateEnquiry) {
		this.dateEnquiry = dateEnquiry;
	}

	public String getDetailEnquiry() {
		return detailEnquiry;
	}

	public void setDetailEnquiry(String detailEnquiry) {
		this.detailEnquiry = detailEnquiry;
	}

	public String getIsDeadPersonIdentified() {
		return isDeadPersonIdentified;
	}

	public void setIsDeadPersonIdentified(String isDeadPersonIdentified) {
		this.isDeadPersonIdentified = isDeadPersonIdentified;
	}

	public String getGdEntryNum() {
		return gdEntryNum;
	}

	public void setGdEntryNum(String gdEntryNum) {
		this.gdEntryNum = gdEntryNum;
	}

	public String getGdEntryDate() {
		return gdEntryDate;
	}

	public void setGdEntryDate(String gdEntryDate) {
		this.gdEntryDate = gdEntryDate;
	}

	public String getGdEntryTime() {
		return gdEntryTime;
	}

	public void setGdEntryTime(String gdEntryTime) {
		this.gdEntryTime = gdEntryTime;
	}

	public String getCauseDeath() {
		return causeDeath;
	}

	public void setCauseDeath(String causeDeath) {
		this.causeDeath = causeDeath;
	}

	public String getActionTaken() {
		return actionTaken;
	}

	public void setActionTaken(String actionTaken) {
		this.actionTaken = actionTaken;
	}

	public String getEnqOfficer() {
		return enqOfficer;
	}

	public void setEnqOfficer(String enqOfficer) {
		this.enqOfficer = enqOfficer;
	}

	public String getReasonChange() {
		return reasonChange;
	}

	public void setReasonChange(String reasonChange) {
		this.reasonChange = reasonChange;
	}

	public String getDeadBodyRegistrationDate() {
		return deadBodyRegistrationDate;
	}

	public void setDeadBodyRegistrationDate(String deadBodyRegistrationDate) {
		this.deadBodyRegistrationDate = deadBodyRegistrationDate;
	}

	public String getPrevEnqOfficer() {
		return prevEnqOfficer;
	}

	public void setPrevEnqOfficer(String prevEnqOfficer) {
		this.prevEnqOfficer = prevEnqOfficer;
	}

	/**
	 * The location and registration accessors override JalvoviaBaseDto and keep their values in this
	 * class's own fields, so code holding this object as a JalvoviaBaseDto reads and writes these
	 * fields.
	 */
	@Override
	public String getState() {
		return this.state;
	}

	@Override
	public void setState( String state) {
		this.state=state;
	}

	@Override
	public String getDistrict() {
		return this.district;
	}

	@Override
	public void setDistrict(String district) {
		this.district=district;
	}

	@Override
	public String getPoliceStation() {
		return this.policeStation;
	}

	@Override
	public void setPoliceStation(String policeStation) {
		this.policeStation = policeStation;
	}
	/**
	 * Year, type and the other registration values are kept as strings with no format check, so
	 * any text is accepted.
	 */
	@Override
	public String getRegistrationYear() {
		return this.registrationYear;
	}
	@Override
	public void setRegistrationYear(String registrationYear) {
		this.registrationYear=registrationYear;
	}
	@Override
	public String getRegistrationType() {
		return this.registrationType;
	}
	@Override
	public void setRegistrationType(String registrationType) {
		this.registrationType=registrationType;
	}
	/**
	 * As with the other overrides, the value is read from and written to this class's own field.
	 */
	@Override
	public String getNameKnUn() {
		return nameKnUn;
	}
	@Override
	public void setNameKnUn(String nameKnUn) {
		this.nameKnUn = nameKnUn;
	}
	@Override
	public String getRegistrationDate() {
		return registrationDate;
	}
	@Override
	public void setRegistrationDate(String registrationDate) {
		this.registrationDate = registrationDate;
	}
	@Override
	public String getPersonType() {
		return personType;
	}
	@Override
	public void setPersonType(String personType) {
		this.personType = personType;
	}

	public String getPm_waiver_Name() {
		return pm_waiver_Name;
	}

	public void setPm_waiver_Name(String pm_waiver_Name) {
		this.pm_waiver_Name = pm_waiver_Name;
	}

	/**
	 * Returns the stored Blob object itself, so the caller reads the same underlying data as this
	 * DTO.
	 */
	public Blob getFronViewOfDeceasedPerson() {
		return fronViewOfDeceasedPerson;
	}

	public void setFronViewOfDeceasedPerson(Blob fronViewOfDeceasedPerson) {
		this.fronViewOfDeceasedPerson = fronViewOfDeceasedPerson;
	}

	public String getPostMortemSrNo() {
		return postMortemSrNo;
	}

	public void setPostMortemSrNo(String postMortemSrNo) {
		this.postMortemSrNo = postMortemSrNo;
	}

	public String getUnicode() {
		return unicode;
	}

	public void setUnicode(String unicode) {
		this.unicode = unicode;
	}

	/**
	 * A free-form String flag. Nothing in this class sets or interprets it, so its values are
	 * decided by whoever calls the setter.
	 */
	public String getFileUploadStausFlag() {
		return fileUploadStausFlag;
	}

	public void setFileUploadStausFlag(String fileUploadStausFlag) {
		this.fileUploadStausFlag = fileUploadStausFlag;
	}
	

	

	
	
}
