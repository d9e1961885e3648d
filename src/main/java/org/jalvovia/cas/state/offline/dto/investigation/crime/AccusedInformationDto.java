package org.jalvovia.cas.state.offline.dto.investigation.crime;

import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;

/**
 * Holds one accused's details. The nested DTOs are created with the object, so their getters
 * return a non-null object unless a setter has been given null.
 */
public class AccusedInformationDto {
	
	
	private boolean accusedKnown;
	
	public boolean isAccusedKnown() {
		return accusedKnown;
	}
	public void setAccusedKnown(boolean accusedKnown) {
		this.accusedKnown = accusedKnown;
	}
	private String uid;
	
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	private boolean caseAgainstPolicePersonnel;
	
	public boolean isCaseAgainstPolicePersonnel() {
		return caseAgainstPolicePersonnel;
	}
	public void setCaseAgainstPolicePersonnel(boolean caseAgainstPolicePersonnel) {
		this.caseAgainstPolicePersonnel = caseAgainstPolicePersonnel;
	}
	/**
	 * Officer id of the policeman.
	 */
	private String officerId = " ";
	/**
	 * General Information of this accused. See {@link GeneralDto} for more information
	 */
	private GeneralDto generalDtoObj = new GeneralDto();
	/**
	 * Address of the accused present address, See {@link AddressDtoCrime} for more information
	 */
	private AddressDtoCrime addressPresent = new AddressDtoCrime();
	/**
	 * Address of the accused permanent address, See {@link AddressDtoCrime} for more information
	 */
	private AddressDtoCrime addressPermanent = new AddressDtoCrime();
	/**
	 * Other information of this accused, See {@link org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto} for more information
	 */
	private org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto otherInfoDtoObj = new org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto();
	/**
	 * Physical information of this accused.
	 * See {@link PhysicalInformationDto} for more information
	 */
	private PhysicalInformationDto physicalInformationDto = new PhysicalInformationDto();
	/**
	 * Serial number of the accused in the fir.
	 */
	private String accusedSerialNum = " ";
		
	/**
	 * Both age bounds start at 0. Neither setter checks that from is at most to, so callers must
	 * keep that order themselves.
	 */
	private int fromAgeRange = 0;
			
	private int toAgeRange = 0;
	
	
	/**
	 * Returns a single space, not an empty string, until it is set. A check for "" or isEmpty()
	 * will treat the default as a value.
	 */
	public String getOfficerId() {
		return officerId;
	}
	public void setOfficerId(String officerId) {
		this.officerId = officerId;
	}
	
	public int getFromAgeRange() {
		return fromAgeRange;
	}
	public void setFromAgeRange(int fromAgeRange) {
		this.fromAgeRange = fromAgeRange;
	}
	public int getToAgeRange() {
		return toAgeRange;
	}
	public void setToAgeRange(int toAgeRange) {
		this.toAgeRange = toAgeRange;
	}
	/**
	 * Like officerId, the serial number defaults to a single space rather than "".
	 */
	public String getAccusedSerialNum() {
		return accusedSerialNum;
	}
	public void setAccusedSerialNum(String accusedSerialNum) {
		this.accusedSerialNum = accusedSerialNum;
	}
	/**
	 * This and the other nested getters return the live object, so changes made through it show up
	 * in this DTO.
	 */
	public GeneralDto getGeneralDtoObj() {
		return generalDtoObj;
	}
	/**
	 * Stores the reference as given. Passing null makes getGeneralDtoObj return null.
	 */
	public void setGeneralDtoObj(GeneralDto gi) {
		this.generalDtoObj = gi;
	}
	public org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto getOtherInfoDtoObj() {
		return otherInfoDtoObj;
	}
	public void setOtherInfoDtoObj(org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto oinfo) {
		this.otherInfoDtoObj = oinfo;
	}
	public PhysicalInformationDto getPhysicalInformationDto() {
		return physicalInformationDto;
	}
	public void setPhysicalInformationDto(PhysicalInformationDto physicalInformationDto) {
		this.physicalInformationDto = physicalInformationDto;
	}
	public AddressDtoCrime getAddressPresent() {
		return addressPresent;
	}
	public void setAddressPresent(AddressDtoCrime addressPresent) {
		this.addressPresent = addressPresent;
	}
	public AddressDtoCrime getAddressPermanent() {
		return addressPermanent;
	}
	public void setAddressPermanent(AddressDtoCrime addressPermanent) {
		this.addressPermanent = addressPermanent;
	}

}
