/*
 * Holds everything recorded about one accused person as a mutable bean built on JalvoviaBaseDto:
 * nested DTOs for personal, physical, core and other details, chargesheet and identification data,
 * plus several address and child lists. Field initializers create the lists and some nested
 * objects, and the constructor then creates the rest, so a fresh instance has a non-null object
 * behind most getters. Callers fill it through the getters and setters. Two of the list setters
 * append a single element instead of replacing the list. Every getter hands back the stored
 * reference itself, so changes made through it show up in this object.
 */
package org.jalvovia.cas.state.offline.common.dto.base;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.dto.firregistration.MultipleIdentificationDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PreviousConvictionDetails;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormChargesheet;

public class AccusedDto  extends JalvoviaBaseDto {

	/**
	 * serialVersionUID-To identify each version
	 */
	private static final long serialVersionUID = -2945495096536675953L;
	private PhysicalInformationDto accusedPhysicalInfomation;
	private boolean accusedSuspectType;
	/**
	 * Stored as a String even though its reader below uses the is- prefix; it holds whatever text
	 * the caller sets.
	 */
	private String caseAgainstPolicePersonnel;
	private PersonalInfoDto personalInfoDto;
	private String officerId;
	private CoreInfoDto coreInfoDto;
	private OtherInfoDto otherInfoDto;
	/**
	 * Despite the name, this holds one CoreInfoDto, created here and separate from coreInfoDto;
	 * setting one never changes the other.
	 */
	private CoreInfoDto coreInfoDtoList = new CoreInfoDto();
	/**
	 * Starts empty and is swapped out whole by setAddressDtoList; nothing in this class keeps it
	 * in step with addressDto or addressInformationDto.
	 */
	private List<AddressDto> addressDtoList = new ArrayList<AddressDto>();
	private String isAccusedChargesheeted;
	private FinalFormChargesheet finalFormChargesheet;
	private List<TableModelDto> actSectionChargedOnAccused = new ArrayList<TableModelDto>();
	private String accusedStatus;
	private BigDecimal accusedChargeSheetNo;
	private String accusedSerialNumForCrimeDetail;
	/**
	 * Starts true, so a new instance counts as complete until a caller sets it to false.
	 */
	private boolean mandatoryFieldCompleted = true;
	/**
	 * Starts as an empty String rather than null, so string methods can be called on it before any
	 * setter runs.
	 */
	private String isFromFIR = "";
	private String isArrestedSurrendered;
	private boolean accusedFromComplaint = false;
	private String linkToOtherCaseTypeCD;
	private String linkToOtherCaseNum;
	private String linkedToOtherCaseType;
	private MultipleIdentificationDto multipleIdentificationDto;
	/**
	 * Holds nested AccusedDto objects, added one at a time through setAccusedDetailDtoList; each
	 * nested instance carries its own separate list.
	 */
	private List<AccusedDto> accusedDtoList = new ArrayList<AccusedDto>();
	private String otherPSPoliceDetail;
	private String officerName;
	private List<PreviousConvictionDetails> previousConvictionList = new ArrayList<PreviousConvictionDetails>();
	private List<MultipleIdentificationDto> multipleIdentificationMarkList = new ArrayList<MultipleIdentificationDto>();
	private AddressInformationDto addressInformationDto;
	private String isAccusedChargesheetedForDisplay;
	private String chargeSheetSrno;
	private String arrSurrSno;
	private String fullAddress;
	private String mlc_Reg_Num;
	/**
	 * Returns the live list, so adding to or clearing the result changes this DTO directly.
	 */
	public  List<AddressDto> getAddressDtoList() {
		return addressDtoList;
	}

	public void setAddressDtoList( List<AddressDto> addressDtoList) {
		this.addressDtoList = addressDtoList;
	}

	public  CoreInfoDto getCoreInfoDtoList() {
		return coreInfoDtoList;
	}

	public void setCoreInfoDtoList( CoreInfoDto coreInfoDtoList) {
		this.coreInfoDtoList = coreInfoDtoList;
	}

	/**
	 * Built by its field initializer, which runs before the constructor body, so getAddressDto
	 * returns an object until a setter passes null.
	 */
	private AddressDto addressDto = new AddressDto();

	/**
	 * Runs after all field initializers, so the lists, coreInfoDtoList and addressDto already
	 * exist here. This body creates the remaining nested objects, including
	 * accusedFileUploadDtoList, which has no initializer of its own. Without that line the
	 * appending setter for file uploads would throw a NullPointerException on its first call.
	 */
	public AccusedDto(){
		personalInfoDto = new PersonalInfoDto();
		otherInfoDto = new OtherInfoDto();
		accusedPhysicalInfomation = new PhysicalInformationDto();
		accusedFileUploadDtoList = new ArrayList<>();
		coreInfoDto = new CoreInfoDto();
		finalFormChargesheet=new FinalFormChargesheet();
		multipleIdentificationDto = new MultipleIdentificationDto();
		addressInformationDto = new AddressInformationDto();
	}

	public CoreInfoDto getCoreInfoDto() {
		return coreInfoDto;
	}

	public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
		this.coreInfoDto = coreInfoDto;
	}

	public String getOfficerId() {
		return officerId;
	}

	public void setOfficerId(String officerId) {
		this.officerId = officerId;
	}

	public void setCaseAgainstPolicePersonnel(String caseAgainstPolicePersonnel) {
		this.caseAgainstPolicePersonnel = caseAgainstPolicePersonnel;
	}

	/**
	 * Returns the stored String unchanged, which may be null; no conversion to a boolean happens.
	 */
	public String isCaseAgainstPolicePersonnel() {
		return caseAgainstPolicePersonnel;
	}

	public void setAccusedSuspectType(boolean accusedSuspectType) {
		this.accusedSuspectType = accusedSuspectType;
	}

	public boolean isAccusedSuspectType() {
		return accusedSuspectType;
	}

	public void setPersonalInfoDto(PersonalInfoDto personalInfoDto) {
		this.personalInfoDto = personalInfoDto;
	}

	public PersonalInfoDto getPersonalInfoDto() {
		return personalInfoDto;
	}

	public void setAccusedPhysicalInfomation(
			PhysicalInformationDto accusedPhysicalInfomation) {
		this.accusedPhysicalInfomation = accusedPhysicalInfomation;
	}

	public PhysicalInformationDto getAccusedPhysicalInfomation() {
		return accusedPhysicalInfomation;
	}

	public OtherInfoDto getOtherInfoDto() {
		return otherInfoDto;
	}

	public void setOtherInfoDto(OtherInfoDto otherInfoDto) {
		this.otherInfoDto = otherInfoDto;
	}

	/**
	 * Defaults to false; the field is declared here, after the constructor, but is still
	 * initialized before the constructor body runs.
	 */
	private boolean accusedKnownUnknown = false;

	public boolean isAccusedKnownUnknown() {
		return accusedKnownUnknown;
	}

	public void setAccusedKnownUnknown(boolean accusedKnownUnknown) {
		this.accusedKnownUnknown = accusedKnownUnknown;
	}

	private String accusedSerialNum;

	public String getAccusedSerialNum() {
		return accusedSerialNum;
	}

	public void setAccusedSerialNum(String accusedSerialNum) {
		this.accusedSerialNum = accusedSerialNum;
	}

	/**
	 * Has no initializer; only the constructor creates this list, and no method replaces it.
	 */
	private List<FileUploadDto> accusedFileUploadDtoList;

	public List<FileUploadDto> getAccusedFileUploadDtoList() {
		return accusedFileUploadDtoList;
	}

	/**
	 * Appends rather than replaces: three calls leave three entries. A null argument is stored as
	 * a null element, and the same object passed twice is stored twice.
	 */
	public void setAccusedFileUploadDtoList(
			FileUploadDto accusedFileUploadDto) {
		this.accusedFileUploadDtoList.add(accusedFileUploadDto);
	}

	public String getIsAccusedChargesheeted() {
		return isAccusedChargesheeted;
	}
	public void setIsAccusedChargesheeted(String isAccusedChargesheeted) {
		this.isAccusedChargesheeted = isAccusedChargesheeted;
	}

	public FinalFormChargesheet getFinalFormChargesheet() {
		return finalFormChargesheet;
	}

	public void setFinalFormChargesheet(FinalFormChargesheet finalFormChargesheet) {
		this.finalFormChargesheet = finalFormChargesheet;
	}

	public List<TableModelDto> getActSectionChargedOnAccused() {
		return actSectionChargedOnAccused;
	}

	public void setActSectionChargedOnAccused(
			List<TableModelDto> actSectionChargedOnAccused) {
		this.actSectionChargedOnAccused = actSectionChargedOnAccused;
	}

	/**
	 * @return the accusedStatus
	 */
	public String getAccusedStatus() {
		return accusedStatus;
	}

	/**
	 * @param accusedStatus the accusedStatus to set
	 */
	public void setAccusedStatus(String accusedStatus) {
		this.accusedStatus = accusedStatus;
	}

	/**
	 * @return the accusedChargeSheetNo
	 */
	public BigDecimal getAccusedChargeSheetNo() {
		return accusedChargeSheetNo;
	}

	/**
	 * @param accusedChargeSheetNo the accusedChargeSheetNo to set
	 */
	public void setAccusedChargeSheetNo(BigDecimal accusedChargeSheetNo) {
		this.accusedChargeSheetNo = accusedChargeSheetNo;
	}

	public String getAccusedSerialNumForCrimeDetail() {
		return accusedSerialNumForCrimeDetail;
	}

	public void setAccusedSerialNumForCrimeDetail(
			String accusedSerialNumForCrimeDetail) {
		this.accusedSerialNumForCrimeDetail = accusedSerialNumForCrimeDetail;
	}

	public boolean isMandatoryFieldCompleted() {
		return mandatoryFieldCompleted;
	}

	public void setMandatoryFieldCompleted(boolean mandatoryFieldCompleted) {
		this.mandatoryFieldCompleted = mandatoryFieldCompleted;
	}

	public String getIsFromFIR() {
		return isFromFIR;
	}

	public void setIsFromFIR(String isFromFIR) {
		this.isFromFIR = isFromFIR;
	}

	public String getIsArrestedSurrendered() {
		return isArrestedSurrendered;
	}

	public void setIsArrestedSurrendered(String isArrestedSurrendered) {
		this.isArrestedSurrendered = isArrestedSurrendered;
	}

	public boolean isAccusedFromComplaint() {
		return accusedFromComplaint;
	}

	public void setAccusedFromComplaint(boolean accusedFromComplaint) {
		this.accusedFromComplaint = accusedFromComplaint;
	}

	public String getIsAccusedChargesheetedForDisplay() {
		return isAccusedChargesheetedForDisplay;
	}

	public void setIsAccusedChargesheetedForDisplay(
			String isAccusedChargesheetedForDisplay) {
		this.isAccusedChargesheetedForDisplay = isAccusedChargesheetedForDisplay;
	}

	public String getLinkToOtherCaseTypeCD() {
		return linkToOtherCaseTypeCD;
	}

	public void setLinkToOtherCaseTypeCD(String linkToOtherCaseTypeCD) {
		this.linkToOtherCaseTypeCD = linkToOtherCaseTypeCD;
	}

	public String getLinkToOtherCaseNum() {
		return linkToOtherCaseNum;
	}

	public void setLinkToOtherCaseNum(String linkToOtherCaseNum) {
		this.linkToOtherCaseNum = linkToOtherCaseNum;
	}

	public String getLinkedToOtherCaseType() {
		return linkedToOtherCaseType;
	}

	public void setLinkedToOtherCaseType(String linkedToOtherCaseType) {
		this.linkedToOtherCaseType = linkedToOtherCaseType;
	}

	/**
	 * The getter name differs from the field name; it returns the live list that
	 * setAccusedDetailDtoList appends to.
	 */
	public List<AccusedDto> getAccusedDetailDtoList() {
		return accusedDtoList;
	}

	/**
	 * Adds one AccusedDto to the end of the list on each call; duplicates are kept, and the list
	 * is never replaced.
	 */
	public void setAccusedDetailDtoList(
			AccusedDto accusedDto) {
		this.accusedDtoList.add(accusedDto);
	}

	public String getOtherPSPoliceDetail() {
		return otherPSPoliceDetail;
	}

	public void setOtherPSPoliceDetail(String otherPSPoliceDetail) {
		this.otherPSPoliceDetail = otherPSPoliceDetail;
	}

	public String getOfficerName() {
		return officerName;
	}

	public void setOfficerName(String officerName) {
		this.officerName = officerName;
	}

	public List<PreviousConvictionDetails> getPreviousConvictionList() {
		return previousConvictionList;
	}

	/**
	 * Replaces the whole list with the argument, including null, after which
	 * getPreviousConvictionList returns null.
	 */
	public void setPreviousConvictionList(List<PreviousConvictionDetails> previousConvictionList) {
		this.previousConvictionList = previousConvictionList;
	}

	public String getChargeSheetSrno() {
		return chargeSheetSrno;
	}

	public void setChargeSheetSrno(String chargeSheetSrno) {
		this.chargeSheetSrno = chargeSheetSrno;
	}

	public String getArrSurrSno() {
		return arrSurrSno;
	}

	public void setArrSurrSno(String arrSurrSno) {
		this.arrSurrSno = arrSurrSno;
	}

	/**
	 * Kept as a plain String; no shown code builds it from addressDto, addressDtoList or
	 * addressInformationDto.
	 */
	public String getFullAddress() {
		return fullAddress;
	}

	public void setFullAddress(String fullAddress) {
		this.fullAddress = fullAddress;
	}

	public AddressDto getAddressDto() {
		return addressDto;
	}

	public void setAddressDto(AddressDto addressDto) {
		this.addressDto = addressDto;
	}

	public List<MultipleIdentificationDto> getMultipleIdentificationMarkList() {
		return multipleIdentificationMarkList;
	}

	public void setMultipleIdentificationMarkList(
			List<MultipleIdentificationDto> multipleIdentificationMarkList) {
		this.multipleIdentificationMarkList = multipleIdentificationMarkList;
	}

	public MultipleIdentificationDto getMultipleIdentificationDto() {
		return multipleIdentificationDto;
	}

	public void setMultipleIdentificationDto(
			MultipleIdentificationDto multipleIdentificationDto) {
		this.multipleIdentificationDto = multipleIdentificationDto;
	}

	public String getMlc_Reg_Num() {
		return mlc_Reg_Num;
	}

	public void setMlc_Reg_Num(String mlc_Reg_Num) {
		this.mlc_Reg_Num = mlc_Reg_Num;
	}

	public AddressInformationDto getAddressInformationDto() {
		return addressInformationDto;
	}

	public void setAddressInformationDto(AddressInformationDto addressInformationDto) {
		this.addressInformationDto = addressInformationDto;
	}

}
