/*
 * Aggregates a person-related record on top of the base DTO fields: nested address, personal and
 * other-info DTOs, lists of addresses and TPersonInfo entries, and a set of string identifiers.
 * The constructor pre-creates every nested DTO and both lists so callers can fill them without
 * null checks. The exception is tPersonInfo, which stays null until settPersonInfo is called.
 * toString repeats the base class's reflective dump, listing the values of this class's getters
 * and the inherited ones.
 */
package org.jalvovia.cas.state.offline.common.dto.base;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

public class CoreInfoDto extends JalvoviaBaseDto{

	/**
	 * Changing this value makes instances serialized with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 5820137622972695420L;

	private OtherInfoDto otherInfoDto;
	private OtherInfoDto deceasedOtherInfoDto;
	private TPersonInfo tPersonInfo;
	private AddressDto addressDto;
	private PersonalInfoDto personalInfoDto;
	private List<AddressDto> addressDtoList;
	private List<TPersonInfo> otherInfoDtoList;
	private String witnessFromSrNo;
	private String linkedRegNum;
	private String regDate;
	private AddressInformationDto addressInformationDto;
	
	private String ioCode;
	private String ioEORankandName;
	private String crimeDetailsSerialNo;
	private String arrestMemoSerialNo;
	private String seizureMemoSerialNo;
	
	private String witnessFrom;

	/**
	 * Hides the base class's logger field of the same name; it is named after the runtime class,
	 * so a subclass instance logs under its own class name.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(getClass().getName());

	/**
	 * Replacing any of these objects through a setter drops the pre-created instance, and a setter
	 * passed null makes the matching getter return null.
	 */
	public CoreInfoDto(){
		addressDto = new AddressDto();
		otherInfoDto = new OtherInfoDto();
		deceasedOtherInfoDto = new OtherInfoDto();
		personalInfoDto = new PersonalInfoDto();
		addressDtoList = new ArrayList<AddressDto>();
		otherInfoDtoList = new ArrayList<TPersonInfo>();
		addressInformationDto = new AddressInformationDto();
	}


	public AddressDto getAddressDto()
	{
		return addressDto;
	}

	public void setAddressDto(AddressDto addressDto)
	{
		this.addressDto = addressDto;
	}

	/**
	 * Writes the same personalInfoDto field as setPersonalInfoDto, so both spellings of the
	 * accessor pair read and write one shared object.
	 */
	public void setPersonalInoDto(PersonalInfoDto personalInoDto)
	{
		this.personalInfoDto=personalInoDto;
	}

	public PersonalInfoDto getPersonalInoDto()
	{
		return personalInfoDto;
	}

	public OtherInfoDto getOtherInfoDto() {
		return otherInfoDto;
	}

	public void setOtherInfoDto(OtherInfoDto otherInfoDto) {
		this.otherInfoDto = otherInfoDto;
	}

	public List<AddressDto> getAddressDtoList() {
		return addressDtoList;
	}

	// Appends to the list rather than replacing it.
	public void setAddressDtoList(AddressDto addressDto) {
		this.addressDtoList.add(addressDto);
	}

	public PersonalInfoDto getPersonalInfoDto() {
		return personalInfoDto;
	}

	public void setPersonalInfoDto(PersonalInfoDto personalInfoDto) {
		this.personalInfoDto = personalInfoDto;
	}


	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
	    String newLine = System.getProperty("line.separator");

	    result.append( this.getClass().getName() )
	    	  .append( " Object {" );

	    // getMethods returns all public methods, inherited ones included, in no fixed order, so
	    // base-class getters such as getFirNumber are listed too and entry order may vary between
	    // runs.
	    Method[] mArray = this.getClass().getMethods();
	    if (mArray!=null && mArray.length > 0) {
	    	for(int mCount = 0; mCount < mArray.length; mCount++) {
	    		// Uses the same filter as the base class: only get-prefixed, no-argument methods,
	    		// excluding getClass and any getter whose return type is a JalvoviaBaseDto;
	    		// getPersonalInfoDto and getPersonalInoDto share a return type, so both are
	    		// printed or both are skipped.
	    		if ((mArray[mCount].getName().startsWith("get"))
	    				&& (mArray[mCount].getName().indexOf("getClass") < 0)
	    				&& !JalvoviaBaseDto.class.isAssignableFrom(mArray[mCount].getReturnType())
						&& ( mArray[mCount].getParameterTypes()==null
							|| mArray[mCount].getParameterTypes().length <=0)) {

		    		result.append( newLine );
		    		try {
		    			  // The whole entry string is built before append, so if invoke throws,
		    			  // only the preceding newline is added; with regDate unset, getRegDate
		    			  // yields "RegDate: null".
		    			  result.append( mArray[mCount].getName().substring(3) + ": " + mArray[mCount].invoke(this, (Object[])null));
					} catch (Exception e) {
						logger.log(JalvoviaLogger.DEBUG, e);
					}
			  	}
	    	}
		}
	    result.append( newLine );
	    result.append( "}" );

		return result.toString();
	}


	public OtherInfoDto getDeceasedOtherInfoDto() {
		return deceasedOtherInfoDto;
	}


	public void setDeceasedOtherInfoDto(OtherInfoDto deceasedOtherInfoDto) {
		this.deceasedOtherInfoDto = deceasedOtherInfoDto;
	}


	public List<TPersonInfo> getOtherInfoDtoList() {
		return otherInfoDtoList;
	}


	/**
	 * Replaces the list created in the constructor rather than appending to it, unlike
	 * setAddressDtoList; passing null makes getOtherInfoDtoList return null.
	 */
	public void setOtherInfoDtoList(List<TPersonInfo> tPersonInfo) {
		this.otherInfoDtoList = tPersonInfo;
	}


	public TPersonInfo gettPersonInfo() {
		return tPersonInfo;
	}


	public void settPersonInfo(TPersonInfo tPersonInfo) {
		this.tPersonInfo = tPersonInfo;
	}


	public String getWitnessFromSrNo() {
		return witnessFromSrNo;
	}


	public void setWitnessFromSrNo(String witnessFromSrNo) {
		this.witnessFromSrNo = witnessFromSrNo;
	}


	public String getLinkedRegNum() {
		return linkedRegNum;
	}


	public void setLinkedRegNum(String linkedRegNum) {
		this.linkedRegNum = linkedRegNum;
	}


	public String getRegDate() {
		return regDate;
	}


	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}


	public AddressInformationDto getAddressInformationDto() {
		return addressInformationDto;
	}


	public void setAddressInformationDto(AddressInformationDto addressInformationDto) {
		this.addressInformationDto = addressInformationDto;
	}


	public String getIoCode() {
		return ioCode;
	}


	public void setIoCode(String ioCode) {
		this.ioCode = ioCode;
	}


	public String getIoEORankandName() {
		return ioEORankandName;
	}


	public void setIoEORankandName(String ioEORankandName) {
		this.ioEORankandName = ioEORankandName;
	}


	public String getCrimeDetailsSerialNo() {
		return crimeDetailsSerialNo;
	}


	public void setCrimeDetailsSerialNo(String crimeDetailsSerialNo) {
		this.crimeDetailsSerialNo = crimeDetailsSerialNo;
	}


	public String getArrestMemoSerialNo() {
		return arrestMemoSerialNo;
	}


	public void setArrestMemoSerialNo(String arrestMemoSerialNo) {
		this.arrestMemoSerialNo = arrestMemoSerialNo;
	}


	public String getSeizureMemoSerialNo() {
		return seizureMemoSerialNo;
	}


	public void setSeizureMemoSerialNo(String seizureMemoSerialNo) {
		this.seizureMemoSerialNo = seizureMemoSerialNo;
	}


	public String getWitnessFrom() {
		return witnessFrom;
	}


	public void setWitnessFrom(String witnessFrom) {
		this.witnessFrom = witnessFrom;
	}


}
