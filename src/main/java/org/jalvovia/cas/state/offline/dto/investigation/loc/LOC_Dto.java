/*
 * Gathers, for one record, the FIR details, accused details, assigned officer, court and ordering
 * authority, contact numbers, retention period, uploaded files and an approval outcome. Each value
 * sits behind a getter and setter that store or return it unchanged, with no validation. The file
 * list starts as an empty ArrayList, but the address starts null, so callers must set an
 * AddressInformationDto before reading through it. Dates and most codes are Strings, so their
 * formats are set by whoever fills the object.
 */
package org.jalvovia.cas.state.offline.dto.investigation.loc;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;

/**
 * Extends JalvoviaBaseDto. It keeps its own copies of state, district and beat name behind overriding
 * accessors.
 */
public class LOC_Dto extends JalvoviaBaseDto{
	
	private LoggedInUserDto loggedInUserDto=new LoggedInUserDto();
	private String serialNumber;
	private String firRegNum;
	/**
	 * Date and time are kept as one String. Nothing here parses or splits it.
	 */
	private String firDateTime;
	private String firBrifDiscription;
	/**
	 * A primitive boolean that is false until set. The String firstatus beside it is a separate
	 * value, and neither setter updates the other.
	 */
	private boolean status;
	private String firstatus;
	private String psName;
	private String beatName;
	private String regYear;
	private String accusedName;
	private String accused_known;
	private String accused_srno;
	private String state;
	private String district;
	/**
	 * Starts null, unlike fileUploadDtoList, so readers must check it before dereferencing.
	 */
	private AddressInformationDto addressInformationDto;
	/**
	 * Under JavaBeans naming, getASSIGN_IO_RANK yields the property ASSIGN_IO_RANK unchanged,
	 * because a name whose first two letters are capitals is not decapitalized. The same holds for
	 * the other upper-case fields.
	 */
	private String ASSIGN_IO_RANK;
	private String ASSIGN_IO_NAME;
	private String ASSIGN_IO_NUM;
	private String Landline;
	/**
	 * An int, so an unset code reads as 0.
	 */
	private int PSCode;
	private String courtName;
	private String courtAddress;
	private String orderingAuthority;
	private String orderingRefNo;
	private String orderDate;
	private String placeOfBirth;
	private String otherAgencyAuthoring;
	/**
	 * An int with default 0. No unit or range is enforced here.
	 */
	private int periodOfRetention;
	private String actionExpected;
	private String mobile;
	private String email;
	private String fax;
	private String emergencyTelephone;
	private String LOCircularNum;
		/**
		 * Starts as an empty list, so getFileUploadDtoList returns non-null until a caller passes
		 * null to the setter.
		 */
		private List<FileUploadDto> fileUploadDtoList=new ArrayList<FileUploadDto>();
		/**
		 * Held apart from fileUploadDtoList and not updated when that list changes. Callers that
		 * rely on the count must keep both in step.
		 */
		private int PrepareFileCount;
		private String APPROVED_BY_NAME;
		private String APPROVED_BY_RANK;
		private String APPROVED_BY_NUM;
		/**
		 * The approval outcome and its reason are free Strings. No code here requires a reason for
		 * any particular outcome value.
		 */
		private String IS_APPROV_REJ;
		private String APPRV_REJ_REASON;
		private String CIRCULAR_STATUS;
		private String IO_OFFICE_TYPE_CD;
	
	

	/**
	 * Returns the String status. This is distinct from isStatus, which reads the boolean field.
	 */
	public String getFirstatus(){
	return firstatus;
	}
	
	public void setFirstatus(String firstatus){
		this.firstatus = firstatus;
	}
	
	public String getFirRegNum() {
		return firRegNum;
	}

	public void setFirRegNum(String firRegNum) {
		this.firRegNum = firRegNum;
	}

	public String getFirDateTime() {
		return firDateTime;
	}

	public void setFirDateTime(String firDateTime) {
		this.firDateTime = firDateTime;
	}

	public String getFirBrifDiscription() {
		return firBrifDiscription;
	}

	public void setFirBrifDiscription(String firBrifDiscription) {
		this.firBrifDiscription = firBrifDiscription;
	}
	

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * A boolean getter with the "is" prefix, so bean tools see a property named status, separate
	 * from the firstatus property.
	 */
	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public String getPsName() {
		return psName;
	}

	public void setPsName(String psName) {
		this.psName = psName;
	}

	/**
	 * Overrides the base accessor without calling super. Reads and writes through a JalvoviaBaseDto
	 * reference reach this class's beatName field.
	 */
	@Override
	public String getBeatName() {
		return beatName;
	}

	@Override
	public void setBeatName(String beatName) {
		this.beatName = beatName;
	}

	public String getRegYear() {
		return regYear;
	}

	public void setRegYear(String regYear) {
		this.regYear = regYear;
	}

	public String getAccusedName() {
		return accusedName;
	}

	public void setAccusedName(String accusedName) {
		this.accusedName = accusedName;
	}

	public String getAccused_known() {
		return accused_known;
	}

	public void setAccused_known(String accused_known) {
		this.accused_known = accused_known;
	}

	public String getAccused_srno() {
		return accused_srno;
	}

	public void setAccused_srno(String accused_srno) {
		this.accused_srno = accused_srno;
	}

		
	/**
	 * Paired with setState, this backs state with the field in this class. A getState call on an
	 * LOC_Dto held as a JalvoviaBaseDto returns the value set here.
	 */
	@Override
	public String getState() {
		return state;
	}

	@Override
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * Same arrangement as state. Values set through the base type land in this class's district
	 * field.
	 */
	@Override
	public String getDistrict() {
		return district;
	}

	@Override
	public void setDistrict(String district) {
		this.district = district;
	}
		
	
	public AddressInformationDto getAddressInformationDto() {
		return addressInformationDto;
	}

	public void setAddressInformationDto(AddressInformationDto addressInformationDto) {
		this.addressInformationDto = addressInformationDto;
	}

	public String getASSIGN_IO_RANK() {
		return ASSIGN_IO_RANK;
	}

	/**
	 * The parameter name differs from the field only in case, so a plain assignment reaches the
	 * field without a this prefix.
	 */
	public void setASSIGN_IO_RANK(String aSSIGN_IO_RANK) {
		ASSIGN_IO_RANK = aSSIGN_IO_RANK;
	}

	public String getASSIGN_IO_NAME() {
		return ASSIGN_IO_NAME;
	}

	public void setASSIGN_IO_NAME(String aSSIGN_IO_NAME) {
		ASSIGN_IO_NAME = aSSIGN_IO_NAME;
	}


	public String getLandline() {
		return Landline;
	}

	public void setLandline(String landline) {
		Landline = landline;
	}

	/**
	 * The JavaBeans property name for getPSCode stays PSCode, since its first two letters are
	 * capitals.
	 */
	public int getPSCode() {
		return PSCode;
	}

	public void setPSCode(int pSCode) {
		PSCode = pSCode;
	}

	public String getCourtName() {
		return courtName;
	}

	public void setCourtName(String courtName) {
		this.courtName = courtName;
	}

	public String getCourtAddress() {
		return courtAddress;
	}

	public void setCourtAddress(String courtAddress) {
		this.courtAddress = courtAddress;
	}

	public String getOrderingAuthority() {
		return orderingAuthority;
	}

	public void setOrderingAuthority(String orderingAuthority) {
		this.orderingAuthority = orderingAuthority;
	}

	public String getOrderingRefNo() {
		return orderingRefNo;
	}

	public void setOrderingRefNo(String orderingRefNo) {
		this.orderingRefNo = orderingRefNo;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}


	public String getPlaceOfBirth() {
		return placeOfBirth;
	}

	public void setPlaceOfBirth(String placeOfBirth) {
		this.placeOfBirth = placeOfBirth;
	}

	public String getOtherAgencyAuthoring() {
		return otherAgencyAuthoring;
	}

	public void setOtherAgencyAuthoring(String otherAgencyAuthoring) {
		this.otherAgencyAuthoring = otherAgencyAuthoring;
	}

	/**
	 * Returns the stored int as is. A value of 0 may mean either unset or a real zero.
	 */
	public int getPeriodOfRetention() {
		return periodOfRetention;
	}

	public void setPeriodOfRetention(int periodOfRetention) {
		this.periodOfRetention = periodOfRetention;
	}

	public String getActionExpected() {
		return actionExpected;
	}

	public void setActionExpected(String actionExpected) {
		this.actionExpected = actionExpected;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getEmergencyTelephone() {
		return emergencyTelephone;
	}

	public void setEmergencyTelephone(String emergencyTelephone) {
		this.emergencyTelephone = emergencyTelephone;
	}

	public String getASSIGN_IO_NUM() {
		return ASSIGN_IO_NUM;
	}

	public void setASSIGN_IO_NUM(String aSSIGN_IO_NUM) {
		ASSIGN_IO_NUM = aSSIGN_IO_NUM;
	}

	public String getLOCircularNum() {
		return LOCircularNum;
	}

	public void setLOCircularNum(String lOCircularNum) {
		LOCircularNum = lOCircularNum;
	}

	/**
	 * Returns the live list, not a copy, so adding to the result changes this object's contents.
	 */
	public List<FileUploadDto> getFileUploadDtoList() {
		return fileUploadDtoList;
	}

	/**
	 * Stores the caller's list reference, so later changes by the caller show up here. Passing
	 * null makes later reads return null.
	 */
	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
		this.fileUploadDtoList = fileUploadDtoList;
	}

	/**
	 * Reports the stored count only. It is not computed from the size of fileUploadDtoList.
	 */
	public int getPrepareFileCount() {
		return PrepareFileCount;
	}

	public void setPrepareFileCount(int prepareFileCount) {
		PrepareFileCount = prepareFileCount;
	}

	public String getAPPROVED_BY_NAME() {
		return APPROVED_BY_NAME;
	}

	public String getAPPROVED_BY_RANK() {
		return APPROVED_BY_RANK;
	}

	public String getAPPROVED_BY_NUM() {
		return APPROVED_BY_NUM;
	}

	public String getIS_APPROV_REJ() {
		return IS_APPROV_REJ;
	}

	public String getAPPRV_REJ_REASON() {
		return APPRV_REJ_REASON;
	}

	public String getCIRCULAR_STATUS() {
		return CIRCULAR_STATUS;
	}

	public void setAPPROVED_BY_NAME(String aPPROVED_BY_NAME) {
		APPROVED_BY_NAME = aPPROVED_BY_NAME;
	}

	public void setAPPROVED_BY_RANK(String aPPROVED_BY_RANK) {
		APPROVED_BY_RANK = aPPROVED_BY_RANK;
	}

	public void setAPPROVED_BY_NUM(String aPPROVED_BY_NUM) {
		APPROVED_BY_NUM = aPPROVED_BY_NUM;
	}

	public void setIS_APPROV_REJ(String iS_APPROV_REJ) {
		IS_APPROV_REJ = iS_APPROV_REJ;
	}

	public void setAPPRV_REJ_REASON(String aPPRV_REJ_REASON) {
		APPRV_REJ_REASON = aPPRV_REJ_REASON;
	}

	public void setCIRCULAR_STATUS(String cIRCULAR_STATUS) {
		CIRCULAR_STATUS = cIRCULAR_STATUS;
	}
	/**
	 * A String code with no check against any allowed set of values.
	 */
	public String getIO_OFFICE_TYPE_CD() {
		return IO_OFFICE_TYPE_CD;
	}

	public void setIO_OFFICE_TYPE_CD(String iO_OFFICE_TYPE_CD) {
		IO_OFFICE_TYPE_CD = iO_OFFICE_TYPE_CD;
	}
	
	

	

}
