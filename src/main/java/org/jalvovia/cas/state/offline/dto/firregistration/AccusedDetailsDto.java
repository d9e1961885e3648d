/*
 * Holds the data gathered about one accused person in a case record: personal, physical, core and
 * other information, addresses, identification marks, previous convictions, act sections charged,
 * chargesheet data, links to other cases and the officer who added the accused. The field
 * initializers and the constructor create most nested objects and lists up front, so a new
 * instance can be filled through its getters without null checks. Most plain string fields stay
 * null until set. Two list setters append one item instead of replacing the list. An instance can
 * carry further instances of its own type in accusedDetailDtoList.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormChargesheet;

/**
 * Mutable bean with no validation: each plain setter stores its argument as given, so null or
 * duplicate values pass straight through.
 */
public class AccusedDetailsDto extends JalvoviaBaseDto {
    /**
     * Fixed serialization version id; changing it stops data serialized under the old id from
     * being read back into this class.
     */
    private static final long serialVersionUID = -2945495096536675953L;
    private PhysicalInformationDto accusedPhysicalInfomation;
    private boolean accusedSuspectType;
    private String caseAgainstPolicePersonnel;
    private PersonalInfoDto personalInfoDto;
    private String officerId;
    private CoreInfoDto coreInfoDto;
    private OtherInfoDto otherInfoDto;
    /**
     * Holds a single CoreInfoDto, kept apart from coreInfoDto. It starts as a new object rather
     * than null, and nothing here keeps the two in step.
     */
    private CoreInfoDto coreInfoDtoList = new CoreInfoDto();
    private List<AddressDto> addressDtoList = new ArrayList<>();
    private String isAccusedChargesheeted;
    private FinalFormChargesheet finalFormChargesheet;
    private List<TableModelDto> actSectionChargedOnAccused = new ArrayList<>();
    private String accusedStatus;
    private BigDecimal accusedChargeSheetNo;
    private String accusedSerialNumForCrimeDetail;
    /**
     * Starts true, so a new instance counts as complete until some caller sets it to false.
     */
    private boolean mandatoryFieldCompleted = true;
    /**
     * Unlike every other string field in this class, it starts as an empty string rather than
     * null, so a new instance never returns null here.
     */
    private String isFromFIR = "";
    private String isArrestedSurrendered;
    private boolean accusedFromComplaint = false;
    private String linkToOtherCaseTypeCD;
    private String linkToOtherCaseNum;
    private String linkedToOtherCaseType;
    private MultipleIdentificationDto multipleIdentificationDto;
    /**
     * List of the same type. Each element can hold its own list, so code walking it recursively
     * must not assume a fixed depth.
     */
    private List<AccusedDetailsDto> accusedDetailDtoList = new ArrayList<>();
    private String otherPSPoliceDetail;
    private String officerName;
    private List<PreviousConvictionDetails> previousConvictionList = new ArrayList<>();
    private List<MultipleIdentificationDto> multipleIdentificationMarkList = new ArrayList<>();
    private AddressInformationDto addressInformationDto;
    private String isAccusedChargesheetedForDisplay;
    private String chargeSheetSrno;
    private String arrSurrSno;
	private String fullAddress;
    private String mlc_Reg_Num;
    /**
     * Starts as a new empty AddressDto, separate from addressDtoList and addressInformationDto;
     * nothing in this class copies values between them.
     */
    private AddressDto addressDto = new AddressDto();
    private String uniqueAccusedSrNo;
    private String backgroundReortSrno;
    private boolean isNewActionDone;
    private String officerCodeAddedAccused;
    private String officerNameAddedAccused;
    private String officerRankAddedAccused;

    public String getOfficerCodeAddedAccused() {
		return officerCodeAddedAccused;
	}

	public void setOfficerCodeAddedAccused(String officerCodeAddedAccused) {
		this.officerCodeAddedAccused = officerCodeAddedAccused;
	}

	public String getOfficerNameAddedAccused() {
		return officerNameAddedAccused;
	}

	public void setOfficerNameAddedAccused(String officerNameAddedAccused) {
		this.officerNameAddedAccused = officerNameAddedAccused;
	}

	public String getOfficerRankAddedAccused() {
		return officerRankAddedAccused;
	}

	public void setOfficerRankAddedAccused(String officerRankAddedAccused) {
		this.officerRankAddedAccused = officerRankAddedAccused;
	}

	/**
	 * Returns the live list, not a copy, so callers that add or remove items change this object's
	 * state directly.
	 */
	public List<AddressDto> getAddressDtoList() {
        return addressDtoList;
    }

    /**
     * Replaces the list outright. Passing null makes getAddressDtoList return null despite the
     * non-null default.
     */
    public void setAddressDtoList(List<AddressDto> addressDtoList) {
        this.addressDtoList = addressDtoList;
    }

    public CoreInfoDto getCoreInfoDtoList() {
        return coreInfoDtoList;
    }

    /**
     * Replaces the object outright. Passing null makes getCoreInfoDtoList return null despite its
     * non-null default.
     */
    public void setCoreInfoDtoList(CoreInfoDto coreInfoDtoList) {
        this.coreInfoDtoList = coreInfoDtoList;
    }

    /**
     * Creates the nested information objects and the upload list so callers can fill them straight
     * after construction.
     */
    public AccusedDetailsDto(){
        this.personalInfoDto = new PersonalInfoDto();
        otherInfoDto = new OtherInfoDto();
        this.accusedPhysicalInfomation = new PhysicalInformationDto();
        // accusedFileUploadDtoList is declared further down with no initializer. Field
        // initializers run before this body whatever their position, so the list set here is kept,
        // and it is what lets setAccusedFileUploadDtoList append without a NullPointerException on
        // a new instance.
        this.accusedFileUploadDtoList = new ArrayList<>();
        this.coreInfoDto = new CoreInfoDto();
        finalFormChargesheet = new FinalFormChargesheet();
        this.multipleIdentificationDto = new MultipleIdentificationDto();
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
     * Returns the stored String value, which is null until setCaseAgainstPolicePersonnel is
     * called.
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

    /**
     * Replaces the object created by the constructor. A null argument makes later
     * getPersonalInfoDto callers see null.
     */
    public void setPersonalInfoDto(PersonalInfoDto personalInfoDto) {
        this.personalInfoDto = personalInfoDto;
    }

    public PersonalInfoDto getPersonalInfoDto() {
        return this.personalInfoDto;
    }

    public void setAccusedPhysicalInfomation(PhysicalInformationDto accusedPhysicalInfomation) {
        this.accusedPhysicalInfomation = accusedPhysicalInfomation;
    }

    public PhysicalInformationDto getAccusedPhysicalInfomation() {
        return this.accusedPhysicalInfomation;
    }

    public OtherInfoDto getOtherInfoDto() {
        return otherInfoDto;
    }

    public void setOtherInfoDto(OtherInfoDto otherInfoDto) {
        this.otherInfoDto = otherInfoDto;
    }

    /**
     * Defaults to false, like every flag field in this class except mandatoryFieldCompleted.
     */
    private boolean accusedKnownUnknown = false;
    private String accusedSerialNum;
    /**
     * Has no initializer of its own; the constructor assigns an empty ArrayList.
     */
    private List<FileUploadDto> accusedFileUploadDtoList;

    public boolean isAccusedKnownUnknown() {
        return accusedKnownUnknown;
    }

    public void setAccusedKnownUnknown(boolean accusedKnownUnknown) {
        this.accusedKnownUnknown = accusedKnownUnknown;
    }

    public String getAccusedSerialNum() {
        return accusedSerialNum;
    }

    public void setAccusedSerialNum(String accusedSerialNum) {
        this.accusedSerialNum = accusedSerialNum;
    }

    /**
     * Returns the live list. The matching setter only appends, so removing or reordering uploads
     * has to go through this reference.
     */
    public List<FileUploadDto> getAccusedFileUploadDtoList() {
        return accusedFileUploadDtoList;
    }

    // Appends a single upload to the list instead of replacing it
    public void setAccusedFileUploadDtoList(FileUploadDto accusedFileUploadDto) {
        // Calling it twice with the same upload stores it twice, and a null argument is stored as
        // a null element.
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

	/**
	 * Returns the live list of charged act sections, which starts empty rather than null.
	 */
	public List<TableModelDto> getActSectionChargedOnAccused() {
		return actSectionChargedOnAccused;
	}

	public void setActSectionChargedOnAccused(
			List<TableModelDto> actSectionChargedOnAccused) {
		this.actSectionChargedOnAccused = actSectionChargedOnAccused;
	}

	public String getAccusedStatus() {
		return accusedStatus;
	}

	public void setAccusedStatus(String accusedStatus) {
		this.accusedStatus = accusedStatus;
	}

	/**
	 * When comparing charge sheet numbers, use compareTo rather than equals: BigDecimal equals
	 * also compares scale, so 5 and 5.0 are unequal under equals but compareTo returns 0.
	 */
	public BigDecimal getAccusedChargeSheetNo() {
		return accusedChargeSheetNo;
	}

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

	/**
	 * Reads the flag that starts true; see its field for the default.
	 */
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
	 * Returns the live nested list, which starts empty and only grows through
	 * setAccusedDetailDtoList or through this reference.
	 */
	public List<AccusedDetailsDto> getAccusedDetailDtoList() {
		return accusedDetailDtoList;
	}

	// Appends a single accused to the list instead of replacing it
	public void setAccusedDetailDtoList(AccusedDetailsDto accusedDetailsDto) {
		// Repeated or null arguments are added as elements. Adding this instance to its own list
		// makes the structure cyclic, so a recursive walk over it would never end.
		this.accusedDetailDtoList.add(accusedDetailsDto);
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

	/**
	 * Returns the live list, which starts empty rather than null.
	 */
	public List<PreviousConvictionDetails> getPreviousConvictionList() {
		return previousConvictionList;
	}

	public void setPreviousConvictionList(
			List<PreviousConvictionDetails> previousConvictionList) {
		// Replaces the list reference; the caller's list is stored as is, so later changes the
		// caller makes to it show up here.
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

	public String getFullAddress() {
		return fullAddress;
	}

	public void setFullAddress(String fullAddress) {
		this.fullAddress = fullAddress;
	}

	/**
	 * Returns the AddressDto created at construction unless setAddressDto has replaced it.
	 */
	public AddressDto getAddressDto() {
		return addressDto;
	}

	public void setAddressDto(AddressDto addressDto) {
		this.addressDto = addressDto;
	}

	/**
	 * Returns the live list of identification marks. It is separate from the single
	 * multipleIdentificationDto object, and nothing here links the two.
	 */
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

	/**
	 * Returns the AddressInformationDto created by the constructor unless setAddressInformationDto
	 * has replaced it.
	 */
	public AddressInformationDto getAddressInformationDto() {
		return addressInformationDto;
	}

	public void setAddressInformationDto(
			AddressInformationDto addressInformationDto) {
		this.addressInformationDto = addressInformationDto;
	}

	public String getUniqueAccusedSrNo() {
		return uniqueAccusedSrNo;
	}

	public void setUniqueAccusedSrNo(String uniqueAccusedSrNo) {
		this.uniqueAccusedSrNo = uniqueAccusedSrNo;
	}

	public String getBackgroundReortSrno() {
		return backgroundReortSrno;
	}

	public void setBackgroundReortSrno(String backgroundReortSrno) {
		this.backgroundReortSrno = backgroundReortSrno;
	}

	/**
	 * Under JavaBeans naming rules these two methods expose a boolean property called
	 * isNewActionDone, not newActionDone.
	 */
	public boolean isIsNewActionDone() {
		return isNewActionDone;
	}

	public void setIsNewActionDone(boolean isNewActionDone) {
		this.isNewActionDone = isNewActionDone;
	}

}
