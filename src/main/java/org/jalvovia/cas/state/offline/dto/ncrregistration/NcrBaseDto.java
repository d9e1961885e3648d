/*
 * Holds the data of one NCR registration form: nested part objects for occurrence, complainant,
 * non-complainant, witness, action taken, acts and sections and addresses, plus lists of property
 * categories, witnesses and non-complainants. The constructor creates most parts and the lists,
 * and searchList starts as an empty list, so every list getter returns a non-null list on a fresh
 * object. Callers fill a part in place through its getter, or replace it through its setter, which
 * stores the given reference as is. resetNCRBaseDto takes a form back to empty by swapping in
 * fresh parts, blanking strings and clearing the lists in place. searchList holds further
 * NcrBaseDto instances, so one object can carry search results alongside its own form.
 */
package org.jalvovia.cas.state.offline.dto.ncrregistration;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ActionTakenDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ComplainantDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirContentsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;

/**
 * Form data for one NCR registration, built on JalvoviaBaseDto. Nested parts and lists start non-null
 * so callers can fill them without null checks; resetNCRBaseDto returns most of it to that empty
 * state.
 */
public class NcrBaseDto extends JalvoviaBaseDto {

	/**
	 * Fixed so serialized instances stay readable across builds as long as the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 3417586729655282463L;

	private ActionTakenDto actionTakenDto; 
	private ActsAndSectionDto ActsAndSectionDto;
	private AddressDto addressDto; 
	private AssignIoDto assignIoDto;
	private ComplainantDto complainantInformationDto;
	/**
	 * Starts at 0, the same value resetNCRBaseDto writes back.
	 */
	private int evidenceTenderID;
	private OccurenceDto generalInformationDto;
	private String langCd = "";
	private LoggedInUserDto loggedInUserDto;
	/**
	 * The constructor does not create this part, so it stays null until a setter or
	 * resetNCRBaseDto supplies one.
	 */
	private AutomobileDto ncrAutoMobileDto;
	private String ncrBriefDescription = "";
	private FirContentsDto ncrContentsDto;
	/**
	 * Like ncrAutoMobileDto, this is null on a fresh object until it is set or reset.
	 */
	private POIOtherPropertyDto ncrOtherPropertyDto;
	private ComplainantDto nonComplainantInformationDto;
	private List<PropertyOfCategoryDto> propertyOfCategoryDtoList;
	/**
	 * Created here rather than in the constructor; resetNCRBaseDto empties it with clear(), so it
	 * must not be set to null first.
	 */
	private List<NcrBaseDto> searchList = new ArrayList<>();
	private CoreInfoDto witnessInformationDto;
	private List<CoreInfoDto> witnessInformationDtoList;
	private List<CoreInfoDto> nonCompInformationDtoList;
	/**
	 * Starts null, unlike the strings initialised to "", and resetNCRBaseDto never touches it.
	 */
	private String accusedSrno;
	private String witnessStatement = "";
	private String witnessSerialNumber = "";
	private String nonComplSerialNumber = "";
	/**
	 * Backs the overridden crimeDetailSrno accessors, so base-class callers read this field.
	 */
	private String crimeDetailSrno;
	private AddressInformationDto addressInformationDto;
	private String officerNameRegisteredNCR = ""; 
	private String officerRankRegisteredNCR = ""; 
	private String officerBeltNoRegisteredNCR = "";
	/**
	 * statusKey and unicode start null and survive resetNCRBaseDto.
	 */
	private String statusKey;
	private String unicode;

	/**
	 * Builds every part except ncrAutoMobileDto and ncrOtherPropertyDto, so callers can fill the
	 * form without null checks.
	 */
	public NcrBaseDto() {
		this.ActsAndSectionDto = new ActsAndSectionDto();
		this.generalInformationDto = new OccurenceDto();
		this.complainantInformationDto = new ComplainantDto();
		this.nonComplainantInformationDto = new ComplainantDto();
		this.witnessInformationDto = new CoreInfoDto();
		this.actionTakenDto = new ActionTakenDto();
		this.loggedInUserDto = new LoggedInUserDto();
		this.ncrContentsDto = new FirContentsDto();
		this.loggedInUserDto = new LoggedInUserDto();
		this.ncrContentsDto = new FirContentsDto();
		this.addressDto = new AddressDto();
		this.assignIoDto = new AssignIoDto();

		// These lists start empty; resetNCRBaseDto later calls clear() on them instead of
		// replacing them.
		this.nonCompInformationDtoList = new ArrayList<>();
		this.witnessInformationDtoList = new ArrayList<>();
		this.propertyOfCategoryDtoList = new ArrayList<>();
		this.addressInformationDto = new AddressInformationDto();
	}

	public void setAccusedSrno(String accusedSrno) {
		this.accusedSrno = accusedSrno;
	}

	public String getAccusedSrno() {
		return accusedSrno;
	}

	public ActionTakenDto getActionTakenDto() {
		return actionTakenDto;
	}

	public ActsAndSectionDto getActsAndSectionDto() {
		return ActsAndSectionDto;
	}

	public AddressDto getAddressDto() {
		return addressDto;
	}

	public AssignIoDto getAssignIoDto() {
		return assignIoDto;
	}

	public ComplainantDto getComplainantInformationDto() {
		return complainantInformationDto;
	}

	public int getEvidenceTenderID() {
		return evidenceTenderID;
	}

	public OccurenceDto getGeneralInformationDto() {
		return generalInformationDto;
	}

	public String getLangCd() {
		return langCd;
	}

	/**
	 * Overrides the base accessor, so calls through JalvoviaBaseDto read and write this class's
	 * field.
	 */
	@Override
	public LoggedInUserDto getLoggedInUserDto() {
		return loggedInUserDto;
	}

	// Get Methods
	public AutomobileDto getNcrAutoMobileDto() {
		return ncrAutoMobileDto;
	}

	public String getNcrBriefDescription() {
		return ncrBriefDescription;
	}

	public FirContentsDto getNcrContentsDto() {
		return ncrContentsDto;
	}

	public POIOtherPropertyDto getNcrOtherPropertyDto() {
		return ncrOtherPropertyDto;
	}

	public ComplainantDto getNonComplainantInformationDto() {
		return nonComplainantInformationDto;
	}

	public List<PropertyOfCategoryDto> getPropertyOfCategoryDtoList() {
		return propertyOfCategoryDtoList;
	}

	public List<NcrBaseDto> getSearchList() {
		return searchList;
	}

	// Get Methods
	public CoreInfoDto getWitnessInformationDto() {
		return witnessInformationDto;
	}

	public List<CoreInfoDto> getWitnessInformationDtoList() {
		return witnessInformationDtoList;
	}

	public String getWitnessStatement() {
		return witnessStatement;
	}

	// This Methods Are for Reset the Objects
	public void resetNCRBaseDto(NcrBaseDto ncrBaseDto) {
		// Works on the argument, not on this, so a.resetNCRBaseDto(b) empties b and leaves a
		// unchanged. Each nested part gets a new instance, which drops any references callers held
		// to the old part.
		ncrBaseDto.setActionTakenDto(new ActionTakenDto());
		ncrBaseDto.setActsAndSectionDto(new ActsAndSectionDto());
		// Setters from JalvoviaBaseDto; inherited fields are cleared along with this class's own.
		ncrBaseDto.setAddressCode("");
		ncrBaseDto.setAddressDto(new AddressDto());
		ncrBaseDto.setAnyPropOfInterest("");
		ncrBaseDto.setAssignIoDto(new AssignIoDto());
		ncrBaseDto.setComplainantInformationDto(new ComplainantDto());
		ncrBaseDto.setComplaintNumber("");
		// 0 matches the value the field starts with.
		ncrBaseDto.setEvidenceTenderID(0);
		ncrBaseDto.setFirNumber("");
		ncrBaseDto.setGdNumber("");
		ncrBaseDto.setGeneralInformationDto(new OccurenceDto());
		// Also clears the inherited populated flag, so a reset form reads as not filled in.
		ncrBaseDto.setIsObjectPopulated(false);
		ncrBaseDto.setLostPropertyNumber("");
		ncrBaseDto.setNcrAutoMobileDto(new AutomobileDto());
		ncrBaseDto.setNcrBriefDescription("");
		ncrBaseDto.setNcrContentsDto(new FirContentsDto());
		ncrBaseDto.setNcrNumber("");
		ncrBaseDto.setNcrOtherPropertyDto(new POIOtherPropertyDto());
		ncrBaseDto.setNonComplainantInformationDto(new ComplainantDto());
		ncrBaseDto.setPersonCode("");
		// Each list is cleared in place, so any other holder of the same list also sees it
		// emptied, and a list that was set to null makes this call throw NullPointerException.
		ncrBaseDto.getPropertyOfCategoryDtoList().clear();
		ncrBaseDto.getWitnessInformationDtoList().clear();
		ncrBaseDto.getNonCompInformationDtoList().clear();
		ncrBaseDto.setPropertyOfInterestDescription("");
		ncrBaseDto.setPropertyValueOfInterest("");
		// Drops the nested search results along with the form data.
		ncrBaseDto.getSearchList().clear();
		ncrBaseDto.setTypeOfInformation(0);
		ncrBaseDto.setUid("");
		ncrBaseDto.setVictimNumber("");
		ncrBaseDto.setWitnessInformationDto(new CoreInfoDto());
		// langCd, loggedInUserDto, accusedSrno, the serial numbers, crimeDetailSrno,
		// addressInformationDto, the officer fields, statusKey and unicode keep their values after
		// the reset.
		ncrBaseDto.setWitnessStatement("");
	}

	public void setActionTakenDto(ActionTakenDto actionTakenDto) {
		this.actionTakenDto = actionTakenDto;
	}

	public void setActsAndSectionDto(ActsAndSectionDto ActsAndSectionDto) {
		this.ActsAndSectionDto = ActsAndSectionDto;
	}

	public void setAddressDto(AddressDto addressDto) {
		this.addressDto = addressDto;
	}

	public void setAssignIoDto(AssignIoDto assignIoDto) {
		this.assignIoDto = assignIoDto;
	}

	public void setComplainantInformationDto(ComplainantDto complainantInformationDto) {
		this.complainantInformationDto = complainantInformationDto;
	}

	public void setEvidenceTenderID(int evidenceTenderID) {
		this.evidenceTenderID = evidenceTenderID;
	}

	public void setGeneralInformationDto(OccurenceDto generalInformationDto) {
		this.generalInformationDto = generalInformationDto;
	}

	// Set Methods
	public void setLangCd(String langCd) {
		this.langCd = langCd;
	}

	@Override
	public void setLoggedInUserDto(LoggedInUserDto loggedInUserDto) {
		this.loggedInUserDto = loggedInUserDto;
	}

	public void setNcrAutoMobileDto(AutomobileDto ncrAutoMobileDto) {
		this.ncrAutoMobileDto = ncrAutoMobileDto;
	}

	public void setNcrBriefDescription(String ncrBriefDescription) {
		this.ncrBriefDescription = ncrBriefDescription;
	}

	public void setNcrContentsDto(FirContentsDto ncrContentsDto) {
		this.ncrContentsDto = ncrContentsDto;
	}

	public void setNcrOtherPropertyDto(POIOtherPropertyDto ncrOtherPropertyDto) {
		this.ncrOtherPropertyDto = ncrOtherPropertyDto;
	}

	public void setNonComplainantInformationDto(ComplainantDto nonComplainantInformationDto) {
		this.nonComplainantInformationDto = nonComplainantInformationDto;
	}

	/**
	 * Stores the caller's list itself, so a later resetNCRBaseDto clears the caller's list too.
	 */
	public void setPropertyOfCategoryDtoList(List<PropertyOfCategoryDto> PropertyOfCategoryDtoList) {
		this.propertyOfCategoryDtoList = PropertyOfCategoryDtoList;
	}

	/**
	 * A null here makes a later resetNCRBaseDto throw NullPointerException when it calls clear().
	 */
	public void setSearchList(List<NcrBaseDto> searchList) {
		this.searchList = searchList;
	}

	public void setWitnessInformationDto(CoreInfoDto witnessInformationDto) {
		this.witnessInformationDto = witnessInformationDto;
	}

	/**
	 * The reference is shared with the caller and is later cleared in place by resetNCRBaseDto.
	 */
	public void setWitnessInformationDtoList(List<CoreInfoDto> witnessInformationDtoList) {
		this.witnessInformationDtoList = witnessInformationDtoList;
	}

	public void setWitnessStatement(String witnessStatement) {
		this.witnessStatement = witnessStatement;
	}

	public String getWitnessSerialNumber() {
		return witnessSerialNumber;
	}

	public void setWitnessSerialNumber(String witnessSerialNumber) {
		this.witnessSerialNumber = witnessSerialNumber;
	}

	/**
	 * Overrides the base accessor, so code that works through JalvoviaBaseDto reads this class's
	 * field.
	 */
	@Override
	public String getCrimeDetailSrno() {
		return crimeDetailSrno;
	}

	@Override
	public void setCrimeDetailSrno(String crimeDetailSrno) {
		this.crimeDetailSrno = crimeDetailSrno;
	}

	public AddressInformationDto getAddressInformationDto() {
		return addressInformationDto;
	}

	/**
	 * resetNCRBaseDto never replaces this part, so whatever is set here outlives a reset.
	 */
	public void setAddressInformationDto(AddressInformationDto addressInformationDto) {
		this.addressInformationDto = addressInformationDto;
	}

	public String getOfficerNameRegisteredNCR() {
		return officerNameRegisteredNCR;
	}

	public void setOfficerNameRegisteredNCR(String officerNameRegisteredNCR) {
		this.officerNameRegisteredNCR = officerNameRegisteredNCR;
	}

	public String getOfficerRankRegisteredNCR() {
		return officerRankRegisteredNCR;
	}

	public void setOfficerRankRegisteredNCR(String officerRankRegisteredNCR) {
		this.officerRankRegisteredNCR = officerRankRegisteredNCR;
	}

	public String getOfficerBeltNoRegisteredNCR() {
		return officerBeltNoRegisteredNCR;
	}

	public void setOfficerBeltNoRegisteredNCR(String officerBeltNoRegisteredNCR) {
		this.officerBeltNoRegisteredNCR = officerBeltNoRegisteredNCR;
	}

	public String getStatusKey() {
		return statusKey;
	}

	public void setStatusKey(String statusKey) {
		this.statusKey = statusKey;
	}

	public List<CoreInfoDto> getNonCompInformationDtoList() {
		return nonCompInformationDtoList;
	}

	/**
	 * Stored without copying; resetNCRBaseDto clears this same list in place, and a null here
	 * makes that reset throw.
	 */
	public void setNonCompInformationDtoList(List<CoreInfoDto> nonCompInformationDtoList) {
		this.nonCompInformationDtoList = nonCompInformationDtoList;
	}

	public String getNonComplSerialNumber() {
		return nonComplSerialNumber;
	}

	public void setNonComplSerialNumber(String nonComplSerialNumber) {
		this.nonComplSerialNumber = nonComplSerialNumber;
	}

	public String getUnicode() {
		return unicode;
	}

	public void setUnicode(String unicode) {
		this.unicode = unicode;
	}

}
