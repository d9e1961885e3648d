/*
 * Holds the data of one missing-person record: location and registration strings, two
 * uploaded-file lists, a photo Blob, and nested DTOs for the complainant, the person's core
 * details, physical description, IoEo details, review action and general information. The
 * constructor and field initializers give every list and every nested DTO except loggedInUserDto
 * an instance, so a new object can be navigated without null checks, while the scalar fields, the
 * photo and loggedInUserDto start null. Accessors hand out and store references directly, so
 * nested objects and lists are shared with callers rather than copied. resetMissingPersonObj works
 * on the instance passed to it, swapping in fresh nested DTOs.
 */
package org.jalvovia.cas.state.offline.dto.missingperson;

import java.sql.Blob;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.IoEoDetailsDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.ReviewActionTakenDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ComplainantDto;

public class MissingPersonbaseDTO extends JalvoviaBaseDto {

    private static final long serialVersionUID = -2901507049990004346L;

    private String missingPersonRegdNumber;

    private String state;
    private String district;
    private String policeStation;
    private String missingPersonRegDate;
    private String registrationType;
    private String personType;
    private String nameKnUn;
    /**
     * Two independent upload lists, both starting empty; each getter returns the live list for
     * in-place edits, and each setter replaces the reference.
     */
    private List<FileUploadDto> fileUploadDtoList = new ArrayList<>();
    private String serialNum;
    private List<FileUploadDto> fileUploadDtoListforPersonalDetails = new ArrayList<>();

    /**
     * Neither the constructor nor resetMissingPersonObj touches this field, so it stays null until
     * set and keeps its value through a reset.
     */
    private Blob missingPersonPhoto;

    private ComplainantDto missingPersComplaintInfoDto;

    private String missingPersonRegYear;

    private String missingPersonEnquirySrno;
    private String assignedSubmitDate;
    private String statusKey;
    private String isMissingPersonFound;

    /**
     * The nested DTOs from here on are created in the constructor, except
     * missingPersonGeneralInfoDTO, which gets its instance from the field initializer; both run
     * before any setter can be called.
     */
    private MissingPersonDetailsDTO missingPersonDetailsDto;
    private IoEoDetailsDto ioEoDetails;
    private ReviewActionTakenDto reviewActionTakenDto;
    /**
     * Declared as a raw List, so its elements are untyped Objects that readers must cast; the
     * constructor starts it as an empty ArrayList.
     */
    private List enquiryList;
    private PhysicalInformationDto missingPersonPhysicalDescDTO;
    private MissingPersonGeneralInfoDTO missingPersonGeneralInfoDTO = new MissingPersonGeneralInfoDTO();

    /**
     * Not initialized anywhere in this class, so getLoggedInUserDto returns null until
     * setLoggedInUserDto is called.
     */
    private LoggedInUserDto loggedInUserDto;

    /**
     * A java.util.Date, unlike the String enquiryDate in MissingPersonGeneralInfoDTO; nothing
     * keeps the two in step.
     */
    private Date enquiryDate;

    private String unicode;

    /**
     * Overrides the base accessor, so calls made through a JalvoviaBaseDto reference read this
     * class's own field.
     */
    @Override
    public LoggedInUserDto getLoggedInUserDto() {
        return loggedInUserDto;
    }

    @Override
    public void setLoggedInUserDto(LoggedInUserDto loggedInUserDto) {
        this.loggedInUserDto = loggedInUserDto;
    }

    /**
     * Gives each nested DTO and the enquiry list a fresh instance, so a chain such as
     * getMissingPersonDetailsDto().getCoreInfoDto() returns non-null objects at both steps on a
     * new object.
     */
    public MissingPersonbaseDTO() {
        this.missingPersComplaintInfoDto = new ComplainantDto();
        this.missingPersonDetailsDto = new MissingPersonDetailsDTO();
        this.missingPersonPhysicalDescDTO = new PhysicalInformationDto();
        this.ioEoDetails = new IoEoDetailsDto();
        this.reviewActionTakenDto = new ReviewActionTakenDto();
        this.enquiryList = new ArrayList<>();
    }

    public MissingPersonGeneralInfoDTO getMissingPersonGeneralInfoDTO() {
        return missingPersonGeneralInfoDTO;
    }

    public void setMissingPersonGeneralInfoDTO(MissingPersonGeneralInfoDTO missingPersonGeneralInfoDTO) {
        this.missingPersonGeneralInfoDTO = missingPersonGeneralInfoDTO;
    }


    public void setMissingPersComplaintInfoDto(ComplainantDto missingPersComplaintInfoDto) {
        this.missingPersComplaintInfoDto = missingPersComplaintInfoDto;
    }

    public ComplainantDto getMissingPersComplaintInfoDto() {
        return missingPersComplaintInfoDto;
    }

    public void setMissingPersonPhysicalDescDTO(PhysicalInformationDto missingPersonPhysicalDescDTO) {
        this.missingPersonPhysicalDescDTO = missingPersonPhysicalDescDTO;
    }

    public PhysicalInformationDto getMissingPersonPhysicalDescDTO() {
        return missingPersonPhysicalDescDTO;
    }

    public void setIoEoDetails(IoEoDetailsDto ioEoDetails) {
        this.ioEoDetails = ioEoDetails;
    }

    public IoEoDetailsDto getIoEoDetails() {
        return ioEoDetails;
    }

    public MissingPersonDetailsDTO getMissingPersonDetailsDto() {
        return missingPersonDetailsDto;
    }

    public void setMissingPersonDetailsDto(MissingPersonDetailsDTO missingPersonDetailsDto) {
        this.missingPersonDetailsDto = missingPersonDetailsDto;
    }

    public String getMissingPersonRegdNumber() {
        return missingPersonRegdNumber;
    }

    public void setMissingPersonRegdNumber(String missingPersonRegdNumber) {
        this.missingPersonRegdNumber = missingPersonRegdNumber;
    }

    /**
     * Resets the object passed in, not this one, and returns that same reference. It replaces five
     * nested DTOs with new instances and sets the registration number to an empty string; state,
     * district, the upload lists, enquiryList, reviewActionTakenDto, the photo, loggedInUserDto
     * and the other scalar fields keep their values. A null argument throws NullPointerException
     * at the first setter.
     */
    public MissingPersonbaseDTO resetMissingPersonObj(MissingPersonbaseDTO missingPersonbaseDTO) {
    	missingPersonbaseDTO.setIoEoDetails(new IoEoDetailsDto());
		missingPersonbaseDTO.setMissingPersonGeneralInfoDTO(new MissingPersonGeneralInfoDTO());
		missingPersonbaseDTO.setMissingPersComplaintInfoDto(new ComplainantDto());
		missingPersonbaseDTO.setMissingPersonDetailsDto(new MissingPersonDetailsDTO());
		missingPersonbaseDTO.setMissingPersonPhysicalDescDTO(new PhysicalInformationDto());
        missingPersonbaseDTO.setMissingPersonRegdNumber("");
        // These clears run after the replacements, so they empty only lists belonging to the new
        // objects; nested objects fetched before the reset keep their old lists. Each chain needs
        // every getter in it to return a non-null object, or it throws NullPointerException.
        missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getAddressDtoList().clear();
        missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getAddressDtoList().clear();
        // This list is non-null here because MissingPersonGeneralInfoDTO starts it as an empty
        // ArrayList.
        missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getActsAndSectionTableList().clear();
        missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().clear();
        missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getLangTableModelDtoList().clear();
		return missingPersonbaseDTO;
	}

    public String getMissingPersonRegYear() {
        return missingPersonRegYear;
    }

    public void setMissingPersonRegYear(String missingPersonRegYear) {
        this.missingPersonRegYear = missingPersonRegYear;
    }

    public String getMissingPersonEnquirySrno() {
        return missingPersonEnquirySrno;
    }

    public void setMissingPersonEnquirySrno(String missingPersonEnquirySrno) {
        this.missingPersonEnquirySrno = missingPersonEnquirySrno;
    }

    /**
     * Returns the stored Date reference itself, and java.util.Date is mutable, so a caller that
     * changes it changes this object's value.
     */
    public Date getEnquiryDate() {
        return enquiryDate;
    }

    public void setEnquiryDate(Date enquiryDate) {
        this.enquiryDate = enquiryDate;
    }

    public List getEnquiryList() {
        return enquiryList;
    }

    public void setEnquiryList(List enquiryList) {
        this.enquiryList = enquiryList;
    }
    /**
     * state, district, policeStation, registrationType, personType and nameKnUn override
     * JalvoviaBaseDto accessors and are stored in fields of this class.
     */
    @Override
    public String getState() {
        return state;
    }
    @Override
    public void setState(String state) {
        this.state = state;
    }
    @Override
    public String getDistrict() {
        return district;
    }
    @Override
    public void setDistrict(String district) {
        this.district = district;
    }
    @Override
    public String getPoliceStation() {
        return policeStation;
    }
    @Override
    public void setPoliceStation(String policeStation) {
        this.policeStation = policeStation;
    }

    /**
     * The registration date is held as text; nothing in this class parses or checks it.
     */
    public String getMissingPersonRegDate() {
        return missingPersonRegDate;
    }

    public void setMissingPersonRegDate(String missingPersonRegDate) {
        this.missingPersonRegDate = missingPersonRegDate;
    }
    @Override
    public String getRegistrationType() {
        return registrationType;
    }
    @Override
    public void setRegistrationType(String registrationType) {
        this.registrationType = registrationType;
    }
    @Override
    public String getPersonType() {
        return personType;
    }
    @Override
    public void setPersonType(String personType) {
        this.personType = personType;
    }
    @Override
    public String getNameKnUn() {
        return nameKnUn;
    }
    @Override
    public void setNameKnUn(String nameKnUn) {
        this.nameKnUn = nameKnUn;
    }

	public List<FileUploadDto> getFileUploadDtoList() {
		return fileUploadDtoList;
	}

	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
		this.fileUploadDtoList = fileUploadDtoList;
	}

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public List<FileUploadDto> getFileUploadDtoListforPersonalDetails() {
        return fileUploadDtoListforPersonalDetails;
    }

    public void setFileUploadDtoListforPersonalDetails(List<FileUploadDto> fileUploadDtoListforPersonalDetails) {
        this.fileUploadDtoListforPersonalDetails = fileUploadDtoListforPersonalDetails;
    }

	public Blob getMissingPersonPhoto() {
		return missingPersonPhoto;
	}

	public void setMissingPersonPhoto(Blob missingPersonPhoto) {
		this.missingPersonPhoto = missingPersonPhoto;
	}

    public String getAssignedSubmitDate() {
		return assignedSubmitDate;
	}

	public void setAssignedSubmitDate(String assignedSubmitDate) {
		this.assignedSubmitDate = assignedSubmitDate;
	}

	/**
	 * The status is an unconstrained string; this class defines no allowed values.
	 */
	public String getStatusKey() {
		return statusKey;
	}

	public void setStatusKey(String statusKey) {
		this.statusKey = statusKey;
	}

    public ReviewActionTakenDto getReviewActionTakenDto() {
        return reviewActionTakenDto;
    }

    public void setReviewActionTakenDto(ReviewActionTakenDto reviewActionTakenDto) {
        this.reviewActionTakenDto = reviewActionTakenDto;
    }

    /**
     * A String rather than a boolean, so any text can be stored; no accepted values are defined
     * here.
     */
    public String getIsMissingPersonFound() {
        return isMissingPersonFound;
    }

    public void setIsMissingPersonFound(String isMissingPersonFound) {
        this.isMissingPersonFound = isMissingPersonFound;
    }

    /**
     * Neither the constructor nor resetMissingPersonObj sets this field, so it starts null and
     * keeps its value through a reset.
     */
    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }
}
