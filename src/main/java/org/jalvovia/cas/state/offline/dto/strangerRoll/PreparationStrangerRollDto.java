/*
 * Assembles everything needed to prepare one stranger roll entry on top of JalvoviaBaseDto. It
 * holds general person data, a list of OtherInfoDto and a separate single OtherInfoDto, address
 * and physical information, address codes, an upload, and person records. Some nested objects are
 * created with the instance and others start as null, and no method copies values between the
 * overlapping fields. It also overrides the base logged-in user accessors.
 */
package org.jalvovia.cas.state.offline.dto.strangerRoll;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;

public class PreparationStrangerRollDto extends JalvoviaBaseDto {
	private GeneralInfoDto generalInfoDtoObj = new GeneralInfoDto();
	/**
	 * Starts as an empty list. It is separate from the single otherInfoDto field and from
	 * generalInfoDtoObj's own list, and nothing here keeps the three in step.
	 */
	private ArrayList<OtherInfoDto> otherInfoDtoObj = new ArrayList<OtherInfoDto>();

	/**
	 * Created with the object, so the overridden getter returns non-null until a setter passes
	 * null; it is a different object from the LoggedInUserDto inside generalInfoDtoObj.
	 */
	private LoggedInUserDto loggedInUserDto = new LoggedInUserDto();

	/**
	 * Left null, as are otherInfoDto, fileUploadDto and personInfoList, so callers must check
	 * before reading nested values; among these, only personPhysicalInfomation is created up
	 * front.
	 */
	private AddressInformationDto addressInformationDto;
	private OtherInfoDto otherInfoDto;
	private PhysicalInformationDto personPhysicalInfomation = new PhysicalInformationDto();

	/**
	 * The address codes are plain Strings kept apart from addressInformationDto, so setting one
	 * does not update the other.
	 */
	private String presentAddressCode;
	private String permanentAddressCode;
	private FileUploadDto fileUploadDto;
	private List<TPersonInfo> personInfoList;
	/**
	 * GeneralInfoDto has its own prevEnqSrno; the two are independent, so code must read the same
	 * one it set.
	 */
	private String prevEnqSrno;
	private String uniCode;
	
	public String getPermanentAddressCode() {
		return permanentAddressCode;
	}

	public void setPermanentAddressCode(String permanentAddressCode) {
		this.permanentAddressCode = permanentAddressCode;
	}

	public String getPresentAddressCode() {
		return presentAddressCode;
	}

	public void setPresentAddressCode(String presentAddressCode) {
		this.presentAddressCode = presentAddressCode;
	}

	public OtherInfoDto getOtherInfoDto() {
		return otherInfoDto;
	}

	public void setOtherInfoDto(OtherInfoDto otherInfoDto) {
		this.otherInfoDto = otherInfoDto;
	}

	public GeneralInfoDto getGeneralInfoDtoObj() {
		return generalInfoDtoObj;
	}

	public void setGeneralInfoDtoObj(GeneralInfoDto generalInfoDtoObj) {
		this.generalInfoDtoObj = generalInfoDtoObj;
	}

	public ArrayList<OtherInfoDto> getOtherInfoDtoObj() {
		return otherInfoDtoObj;
	}

	public void setOtherInfoDtoObj(ArrayList<OtherInfoDto> otherInfoDtoObj) {
		this.otherInfoDtoObj = otherInfoDtoObj;
	}

	/**
	 * Overrides the JalvoviaBaseDto accessors, so code holding this object as a JalvoviaBaseDto reads
	 * and writes this class's own field.
	 */
	@Override
	public LoggedInUserDto getLoggedInUserDto() {
		return loggedInUserDto;
	}

	@Override
	public void setLoggedInUserDto(LoggedInUserDto loggedInUserDto) {
		this.loggedInUserDto = loggedInUserDto;
	}

	public AddressInformationDto getAddressInformationDto() {
		return addressInformationDto;
	}

	public void setAddressInformationDto(AddressInformationDto addressInformationDto) {
		this.addressInformationDto = addressInformationDto;
	}

	public PhysicalInformationDto getPersonPhysicalInfomation() {
		return personPhysicalInfomation;
	}

	public void setPersonPhysicalInfomation(PhysicalInformationDto personPhysicalInfomation) {
		this.personPhysicalInfomation = personPhysicalInfomation;
	}

	public FileUploadDto getFileUploadDto() {
		return fileUploadDto;
	}

	public void setFileUploadDto(FileUploadDto fileUploadDto) {
		this.fileUploadDto = fileUploadDto;
	}

	public List<TPersonInfo> getPersonInfoList() {
		return personInfoList;
	}

	public void setPersonInfoList(List<TPersonInfo> personInfoList) {
		this.personInfoList = personInfoList;
	}

	public String getPrevEnqSrno() {
	  return prevEnqSrno;
	}

	public void setPrevEnqSrno(String prevEnqSrno) {
	  this.prevEnqSrno = prevEnqSrno;
	}

	public String getUniCode() {
		return uniCode;
	}

	public void setUniCode(String uniCode) {
		this.uniCode = uniCode;
	}
	
}
