/*
 * Gathers the details of one person and one enquiry: names, relation, arrival, reasons, conduct
 * remarks, contact numbers, age and day count. It also holds a LoggedInUserDto and a
 * ComplainantDto, which are created with the object, and a list of OtherInfoDto entries, which
 * starts as null. Every accessor returns or stores the field itself, so the nested objects, lists
 * and Dates are shared with the caller rather than copied.
 */
package org.jalvovia.cas.state.offline.dto.strangerRoll;

import java.util.ArrayList;
import java.util.Date;

import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ComplainantDto;

public class GeneralInfoDto {
  /**
   * Name and relation parts are separate Strings, and no method here joins them into a full name,
   * so display code must combine them itself.
   */
  private String uid, firstName, midName, lastName, relationType, relativeName;
  /**
   * java.util.Date is mutable and the getter returns the stored reference, so changing the
   * returned Date also changes this object's value.
   */
  private Date dateOfArriving;
  /**
   * receivingDate is a String, unlike dateOfArriving and date, so it is never parsed or checked
   * here.
   */
  private String reasonOfArriving, receivingDate, activityOrSuspiciousConduct, infoByNeighbours, remarks, suspectDetailsData, slNo,
      requestID;
  private Date date;
  private String brief, genderType;
  /**
   * Primitive ints default to 0, so an unset age or noOfDays reads as 0 and cannot be told apart
   * from a real zero; negative values are not rejected.
   */
  private int age, noOfDays;
  /**
   * Phone numbers are Strings, which keeps leading zeros and plus signs that an int or long would
   * drop.
   */
  private String mobileNumberFirst, mobileNumberSecond, landlineNumber;
  /**
   * Starts as null, unlike the nested DTOs below, so callers must check it or set a list before
   * adding entries; the getter returns the same list, not a copy.
   */
  private ArrayList<OtherInfoDto> generalInfoDtoList;
  private String enqBelongsSRNO;
  /**
   * A field of the same name exists on PreparationStrangerRollDto; the two are separate, and this
   * class does not copy values between them.
   */
  private String prevEnqSrno;

  /**
   * Created with the object, so chained calls through getLoggedInUserDto() reach a non-null
   * instance until a setter replaces it.
   */
  private LoggedInUserDto loggedInUserDto = new LoggedInUserDto();
  private ComplainantDto complainantDto = new ComplainantDto();

  public ArrayList<OtherInfoDto> getGeneralInfoDtoList() {
    return generalInfoDtoList;
  }

  /**
   * Stores the caller's list itself, so later changes the caller makes to that list show up here.
   */
  public void setGeneralInfoDtoList(ArrayList<OtherInfoDto> generalInfoDtoList) {
    this.generalInfoDtoList = generalInfoDtoList;
  }

  public String getSlNo() {
    return slNo;
  }

  public void setSlNo(String slNo) {
    this.slNo = slNo;
  }

  public String getRequestID() {
    return requestID;
  }

  public void setRequestID(String requestID) {
    this.requestID = requestID;
  }

  public Date getDate() {
    return date;
  }

  public void setDate(Date date) {
    this.date = date;
  }

  public String getBrief() {
    return brief;
  }

  public void setBrief(String brief) {
    this.brief = brief;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getMidName() {
    return midName;
  }

  public void setMidName(String midName) {
    this.midName = midName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public String getRelativeName() {
    return relativeName;
  }

  public void setRelativeName(String relativeName) {
    this.relativeName = relativeName;
  }

  public Date getDateOfArriving() {
    return dateOfArriving;
  }

  public void setDateOfArriving(Date dateOfArriving) {
    this.dateOfArriving = dateOfArriving;
  }

  public String getReasonOfArriving() {
    return reasonOfArriving;
  }

  public void setReasonOfArriving(String reasonOfArriving) {
    this.reasonOfArriving = reasonOfArriving;
  }

  public String getActivityOrSuspiciousConduct() {
    return activityOrSuspiciousConduct;
  }

  public void setActivityOrSuspiciousConduct(String activityOrSuspiciousConduct) {
    this.activityOrSuspiciousConduct = activityOrSuspiciousConduct;
  }

  public String getInfoByNeighbours() {
    return infoByNeighbours;
  }

  public void setInfoByNeighbours(String infoByNeighbours) {
    this.infoByNeighbours = infoByNeighbours;
  }

  public String getRemarks() {
    return remarks;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  public String getSuspectDetailsData() {
    return suspectDetailsData;
  }

  public void setSuspectDetailsData(String suspectDetailsData) {
    this.suspectDetailsData = suspectDetailsData;
  }

  public LoggedInUserDto getLoggedInUserDto() {
    return loggedInUserDto;
  }

  public void setLoggedInUserDto(LoggedInUserDto loggedInUserDto) {
    this.loggedInUserDto = loggedInUserDto;
  }

  public String getRelationType() {
    return relationType;
  }

  public void setRelationType(String relationType) {
    this.relationType = relationType;
  }

  public ComplainantDto getComplainantDto() {
    return complainantDto;
  }

  public void setComplainantDto(ComplainantDto complainantDto) {
    this.complainantDto = complainantDto;
  }

  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public String getReceivingDate() {
    return receivingDate;
  }

  public void setReceivingDate(String receivingDate) {
    this.receivingDate = receivingDate;
  }

  public String getGenderType() {
    return genderType;
  }

  public void setGenderType(String genderType) {
    this.genderType = genderType;
  }

  public int getAge() {
    return age;
  }

  public void setAge(int age) {
    this.age = age;
  }

  public String getMobileNumberFirst() {
    return mobileNumberFirst;
  }

  public void setMobileNumberFirst(String mobileNumberFirst) {
    this.mobileNumberFirst = mobileNumberFirst;
  }

  public String getMobileNumberSecond() {
    return mobileNumberSecond;
  }

  public void setMobileNumberSecond(String mobileNumberSecond) {
    this.mobileNumberSecond = mobileNumberSecond;
  }

  public String getLandlineNumber() {
    return landlineNumber;
  }

  public void setLandlineNumber(String landlineNumber) {
    this.landlineNumber = landlineNumber;
  }

  public int getNoOfDays() {
    return noOfDays;
  }

  public void setNoOfDays(int noOfDays) {
    this.noOfDays = noOfDays;
  }

public String getEnqBelongsSRNO() {
	return enqBelongsSRNO;
}

public void setEnqBelongsSRNO(String enqBelongsSRNO) {
	this.enqBelongsSRNO = enqBelongsSRNO;
}

public String getPrevEnqSrno() {
  return prevEnqSrno;
}

public void setPrevEnqSrno(String prevEnqSrno) {
  this.prevEnqSrno = prevEnqSrno;
}

}
