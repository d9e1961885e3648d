/*
 * Serializable base DTO carrying fields shared by many case records: FIR, NCR, GD, complaint and
 * draft numbers, audit and sync metadata, registration location fields, the logged-in user, and
 * save and delete flags. Subclasses such as CoreInfoDto inherit these accessors, and the
 * reflective toString prints every qualifying getter of the runtime class. getCurrentDate supplies
 * a java.sql.Date for the current moment, matching the type of the record date fields. Some
 * identifier fields start as empty strings and the rest start as null, so the default a caller
 * sees depends on the field.
 */
package org.jalvovia.cas.state.offline.common.dto.base;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.sql.Date;
import java.util.Calendar;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

public class JalvoviaBaseDto implements Serializable
{

	/**
	 * Fixed serialization version; altering it makes previously serialized instances, including
	 * those of subclasses, fail to deserialize.
	 */
	private static final long serialVersionUID = -9223372036854774981L;

	/**
	 * firNumber, draftFIRNumber, complaintNumber, gdNumber, victimNumber, ncrNumber, addressCode
	 * and personCode start as empty strings, so their getters return "" rather than null before
	 * being set; the other String fields start as null.
	 */
	private String firNumber = "";
	private String draftFIRNumber = "";
	private String draftFIRStatus;
	private String complaintNumber = "";
	private String gdDdSdTime;
	private String gdDateTime;
	private String ncrRegYear;
	private String gdNumber = "";
	private int typeOfInformation = 0;
	/**
	 * Read through isIsObjectPopulated; because that name starts with is, toString never prints
	 * it.
	 */
	private boolean isObjectPopulated = false;
	/**
	 * Capitalised field name; getUid and setUid are its only accessors.
	 */
	private String Uid;
	private String lostPropertyNumber;
	private String victimNumber = "";
	private int originalRecord;
	private String ncrNumber = "";
	private String crimeDetailSrno;
	private String addressCode = "";
	
	/**
	 * Each instance gets its own LoggedInUserDto, so getLoggedInUserDto returns non-null unless
	 * setLoggedInUserDto is passed null.
	 */
	private LoggedInUserDto loggedInUserDto= new LoggedInUserDto() ;
	private String recordStatus;
	/**
	 * The date fields use java.sql.Date, imported above, not java.util.Date; getCurrentDate
	 * returns the same type so it can be assigned to them directly.
	 */
	private Date recordCreatedOn;
	private String recordCreatedBy;
	private Date recordUpdatedOn;
	private String recordUpdatedBy;
	private String recordSyncFrom;
	private String recordSyncTo;
	private Date recordSyncOn;
	private String recordUpdatedFrom;
	private String propertyOfInterestDescription;
	private String anyPropOfInterest;
	private String propertyValueOfInterest;
	private String propertyCategory;
	/**
	 * Read via isDeleteFlag, so like saved it is omitted from toString output.
	 */
	private boolean deleteFlag = false;
	private String firNcrNumber;

	private String registrationNumber;
	private String state;
	private String district;
	private String policeStation;
	private String registrationYear;
	private String registrationDate;
	private String nameKnUn;
	private String registrationType;
	private String personType;
	/**
	 * Separate from CoreInfoDto's linkedRegNum; the two values are stored and printed
	 * independently.
	 */
	private String linkingRegNum;
	private String beatName;

	public LoggedInUserDto getLoggedInUserDto() {
		return loggedInUserDto;
	}

	public void setLoggedInUserDto(LoggedInUserDto loggedInUserDto) {
		this.loggedInUserDto = loggedInUserDto;
	}

	public String getAddressCode() {
		return addressCode;
	}

	public void setAddressCode(String addressCode) {
		this.addressCode = addressCode;
	}

	public String getPersonCode() {
		return personCode;
	}

	public void setPersonCode(String personCode) {
		this.personCode = personCode;
	}

	/**
	 * Declared here among the methods, but still initialised to "" along with the other field
	 * initialisers before any constructor body runs.
	 */
	private String personCode = "";
	private String tempSerialNumber;
	/**
	 * Defaults to false; isSaved is an is accessor, so toString omits it.
	 */
	private boolean saved;
	
	
	public boolean isSaved() {
		return saved;
	}

	public void setSaved(boolean saved) {
		this.saved = saved;
	}

	/**
	 * Created per instance and named after the runtime class, so subclass instances log under the
	 * subclass name; toString uses it to record getter failures at DEBUG level.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(getClass().getName());;

	public String getTempSerialNumber() {
		return tempSerialNumber;
	}

	public void setTempSerialNumber(String tempSerialNumber) {
		this.tempSerialNumber = tempSerialNumber;
	}

	public String getUid() {
		return Uid;
	}

	public void setUid(String uid) {
		Uid = uid;
	}

	public String getAnyPropOfInterest() {
		return anyPropOfInterest;
	}

	public void setAnyPropOfInterest(String anyPropOfInterest) {
		this.anyPropOfInterest = anyPropOfInterest;
	}

	public String getPropertyValueOfInterest() {
		return propertyValueOfInterest;
	}

	public void setPropertyValueOfInterest(String propertyValueOfInterest) {
		this.propertyValueOfInterest = propertyValueOfInterest;
	}

	public String getRecordCreatedBy() {
		return recordCreatedBy;
	}

	public void setRecordCreatedBy(String recordCreatedBy) {
		this.recordCreatedBy = recordCreatedBy;
	}

	public Date getRecordCreatedOn() {
		return recordCreatedOn;
	}

	public void setRecordCreatedOn(Date recordCreatedOn) {
		this.recordCreatedOn = recordCreatedOn;
	}

	public String getRecordStatus() {
		return recordStatus;
	}

	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}

	public String getRecordSyncFrom() {
		return recordSyncFrom;
	}

	public void setRecordSyncFrom(String recordSyncFrom) {
		this.recordSyncFrom = recordSyncFrom;
	}

	public Date getRecordSyncOn() {
		return recordSyncOn;
	}

	public void setRecordSyncOn(Date recordSyncOn) {
		this.recordSyncOn = recordSyncOn;
	}

	public String getRecordSyncTo() {
		return recordSyncTo;
	}

	public void setRecordSyncTo(String recordSyncTo) {
		this.recordSyncTo = recordSyncTo;
	}

	public String getRecordUpdatedBy() {
		return recordUpdatedBy;
	}

	public void setRecordUpdatedBy(String recordUpdatedBy) {
		this.recordUpdatedBy = recordUpdatedBy;
	}

	public String getRecordUpdatedFrom() {
		return recordUpdatedFrom;
	}

	public void setRecordUpdatedFrom(String recordUpdatedFrom) {
		this.recordUpdatedFrom = recordUpdatedFrom;
	}

	public Date getRecordUpdatedOn() {
		return recordUpdatedOn;
	}

	public void setRecordUpdatedOn(Date recordUpdatedOn) {
		this.recordUpdatedOn = recordUpdatedOn;
	}

	/**
	 * @return Date object
	 */
	public Date getCurrentDate()
	{
		/** Get java Date*/
		Calendar c1 = Calendar.getInstance();
		 // Calendar.getInstance gives the current moment in the default time zone; only its
		 // millisecond instant is kept.
		 java.util.Date utilDate = c1.getTime();
		/** Convert java Date to sql*/
		 Date sqlDate = new Date(utilDate.getTime());
		// Returns a new object on each call; the millisecond value keeps the time of day, but
		// java.sql.Date.toString prints only yyyy-mm-dd, so in toString output CurrentDate shows
		// just the date.
		return sqlDate;
	}

	public boolean isIsObjectPopulated() {
		return isObjectPopulated;
	}

	public void setIsObjectPopulated(boolean isObjectPopulated) {
		this.isObjectPopulated = isObjectPopulated;
	}

	public String getComplaintNumber() {
		return complaintNumber;
	}

	public void setComplaintNumber(String complaintNumber) {
		this.complaintNumber = complaintNumber;
	}

	public int getTypeOfInformation() {
		return typeOfInformation;
	}

	public void setTypeOfInformation(int typeOfInformation) {
		this.typeOfInformation = typeOfInformation;
	}

	public String getGdDdSdTime() {
		return gdDdSdTime;
	}

	public void setGdDdSdTime(String gdDdSdTime) {
		this.gdDdSdTime = gdDdSdTime;
	}

	public String getGdNumber() {
		return gdNumber;
	}

	public void setGdNumber(String gdNumber) {
		this.gdNumber = gdNumber;
	}

	public String getFirNumber() {
		return firNumber;
	}

	public void setFirNumber(String firNumber) {
		this.firNumber = firNumber;
	}

	public String getDraftFIRNumber() {
		return draftFIRNumber;
	}

	public void setDraftFIRNumber(String draftFIRNumber) {
		this.draftFIRNumber = draftFIRNumber;
	}

	public String getDraftFIRStatus() {
		return draftFIRStatus;
	}

	public void setDraftFIRStatus(String draftFIRStatus) {
		this.draftFIRStatus = draftFIRStatus;
	}

	public String getNcrNumber() {
		return ncrNumber;
	}

	public void setNcrNumber(String ncrNumber) {
		this.ncrNumber = ncrNumber;
	}

	/**
	 * Lists the values of all public no-argument getters, skipping getClass
	 * and getters that return nested DTOs.
	 */
	@Override
	public String toString() {
		// getMethods returns all public methods, inherited ones included, in no fixed order, so
		// the entry order in the output can differ between runs.
		StringBuilder result = new StringBuilder();
	    String newLine = System.getProperty("line.separator");

	    result.append( this.getClass().getName() )
	    	  .append( " Object {");
	    Method[] mArray = this.getClass().getMethods();
	    if (mArray!=null && mArray.length > 0) {
	    	for(int mCount = 0; mCount < mArray.length; mCount++) {
	    		// Only names starting with "get" count, so boolean accessors such as isSaved and
	    		// isDeleteFlag are left out, while getCurrentDate qualifies and prints the current
	    		// time. The indexOf test skips any name containing getClass. The type test skips
	    		// getters whose declared return type is a JalvoviaBaseDto, so nested DTOs are not
	    		// expanded.
	    		if ((mArray[mCount].getName().startsWith("get"))
	    				&& (mArray[mCount].getName().indexOf("getClass") < 0)
	    				&& !JalvoviaBaseDto.class.isAssignableFrom(mArray[mCount].getReturnType())
						&& ( mArray[mCount].getParameterTypes()==null
							|| mArray[mCount].getParameterTypes().length <=0)) {
		    			    
		    		// Each printed getter starts on a new line, using the platform line separator.
		    		result.append( newLine );
		    		try {
		    			  // substring(3) drops the get prefix, so getFirNumber with its default
		    			  // prints as "FirNumber: " and an unset gdDateTime prints as "GdDateTime:
		    			  // null". The name and colon are appended before invoke runs, so if
		    			  // invoke throws, the entry is left as the name and colon with no value
		    			  // and the exception is only logged.
		    			  result.append(mArray[mCount].getName().substring(3))
		    			  		.append( ": " )
						      .append(mArray[mCount].invoke(this, (Object[])null));
					} catch (Exception e) {
						logger.log(JalvoviaLogger.DEBUG, e);
					}
			  	}
	    	}
		}
	    // The closing brace goes on its own line even when no getter qualified.
	    result.append( newLine );
	    result.append( "}" );
		return result.toString();
	}

	public String getVictimNumber() {
		return victimNumber;
	}

	public void setVictimNumber(String victimNumber) {
		this.victimNumber = victimNumber;
	}

	public String getLostPropertyNumber() {
		return lostPropertyNumber;
	}

	public void setLostPropertyNumber(String lostPropertyNumber) {
		this.lostPropertyNumber = lostPropertyNumber;
	}

	/**
	 * An int field, so it defaults to 0 until setOriginalRecord is called.
	 */
	public int getOriginalRecord() {
		return originalRecord;
	}

	public void setOriginalRecord(int originalRecord) {
		this.originalRecord = originalRecord;
	}

	public String getPropertyOfInterestDescription() {
		return propertyOfInterestDescription;
	}

	public void setPropertyOfInterestDescription(
			String propertyOfInterestDescription) {
		this.propertyOfInterestDescription = propertyOfInterestDescription;
	}

	public String getNcrRegYear() {
		return ncrRegYear;
	}

	public void setNcrRegYear(String ncrRegYear) {
		this.ncrRegYear = ncrRegYear;
	}

	public boolean isDeleteFlag() {
		return deleteFlag;
	}

	public void setDeleteFlag(boolean deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	public String getGdDateTime() {
		return gdDateTime;
	}

	public void setGdDateTime(String gdDateTime) {
		this.gdDateTime = gdDateTime;
	}

	public String getFirNcrNumber() {
		return firNcrNumber;
	}

	public void setFirNcrNumber(String firNcrNumber) {
		this.firNcrNumber = firNcrNumber;
	}

	public String getCrimeDetailSrno() {
		return crimeDetailSrno;
	}

	public void setCrimeDetailSrno(String crimeDetailSrno) {
		this.crimeDetailSrno = crimeDetailSrno;
	}

	public String getRegistrationNumber() {
		return registrationNumber;
	}

	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getPoliceStation() {
		return policeStation;
	}

	public void setPoliceStation(String policeStation) {
		this.policeStation = policeStation;
	}

	public String getRegistrationYear() {
		return registrationYear;
	}

	public void setRegistrationYear(String registrationYear) {
		this.registrationYear = registrationYear;
	}

	public String getRegistrationDate() {
		return registrationDate;
	}

	public void setRegistrationDate(String registrationDate) {
		this.registrationDate = registrationDate;
	}

	public String getNameKnUn() {
		return nameKnUn;
	}

	public void setNameKnUn(String nameKnUn) {
		this.nameKnUn = nameKnUn;
	}

	public String getRegistrationType() {
		return registrationType;
	}

	public void setRegistrationType(String registrationType) {
		this.registrationType = registrationType;
	}

	public String getPersonType() {
		return personType;
	}

	public void setPersonType(String personType) {
		this.personType = personType;
	}

	public String getLinkingRegNum() {
		return linkingRegNum;
	}

	public void setLinkingRegNum(String linkingRegNum) {
		this.linkingRegNum = linkingRegNum;
	}

	public String getBeatName() {
		return beatName;
	}

	public void setBeatName(String beatName) {
		this.beatName = beatName;
	}

	public String getPropertyCategory() {
		return propertyCategory;
	}

	public void setPropertyCategory(String propertyCategory) {
		this.propertyCategory = propertyCategory;
	}

}
