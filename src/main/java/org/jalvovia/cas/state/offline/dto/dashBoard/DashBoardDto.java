/*
 * Carries one row of dashboard data as a mutable bean: a caller fills it through the setters and a
 * reader takes the values back through the matching getters, with no logic in between. Every field
 * except two is a String, so dates, times, years, codes and flags pass through as text in whatever
 * form the writer chose. The two int fields start at 0. No setter checks, trims or converts its
 * argument, and no field is derived from another, so the caller must keep related fields
 * consistent.
 */
package org.jalvovia.cas.state.offline.dto.dashBoard;

/**
 * Has no explicit superclass and overrides neither equals nor hashCode, so two instances holding
 * identical values still compare unequal and count as distinct keys in hash-based collections.
 */
public class DashBoardDto {

    /**
     * These String fields start as null and stay null until their setters run, so a reader must
     * allow for null on any field a given caller leaves unset.
     */
    private String registrationNumber;
    private String registrationName;
    private String fullName;
    private String identifiedChecked;
    /**
     * No parsing happens, so any text written here, whether or not it is a well-formed date, comes
     * back from getDate exactly as given; nothing compares it with time, dateMsg or
     * registrationDate.
     */
    private String date;
    /**
     * Held as a String rather than a boolean, so any text or null can be stored; which values
     * count as set is agreed only by the callers.
     */
    private String isSentForPS;

    /**
     * A separate slot from registrationNumber: setting one never changes the other, so both must
     * be written if both are read.
     */
    private String regNum2;

    /**
     * These four are plain text; mheight in particular is a String, so no unit, numeric form or
     * range is enforced.
     */
    private String mpsName;
    private String mpersonname;
    private String mgender;
    private String mheight;

    private String transferredPS;
    private String enquirySubmissionDt;
    private String eoName;
    /**
     * An int, so it defaults to 0 and can never be null; a row whose setter was never called reads
     * back 0, the same as one set to 0 on purpose. A negative value such as -3 is stored
     * unchanged.
     */
    private int limPerDaysRemaining;
    private String actionTakenCd;
    private String previousEOName;
    private String firstOfficeName;
    private String secondOfficeName;

    /**
     * Like regNum2 and registrationNumber, regYear2 and regYear are independent fields with no
     * link kept between them.
     */
    private String regYear2;
    private String waiverAction;
    private String registrationType;
    private String registrationDate;
    private String registrationTypeKey;
    private String againstRegistrationNumber;
    private String registeredBy;
    private String regYear;
    private String enqReportSubmitted;
    private String roleCd;
    private String alertType;
    private String typeFirNumber;
    private String policeStation;
    private String district;
    private String time;
    private String messageAlert;

    private String dateMsg;
    private String timeMsg;
    /**
     * The other int field: it starts at 0 and accepts any int, so 0 alone cannot tell an unset row
     * from one set to 0.
     */
    private int linkTypeCd;

    public String getWaiverAction() {
        return waiverAction;
    }

    public void setWaiverAction(String waiverAction) {
        this.waiverAction = waiverAction;
    }

    public String getRegYear2() {
        return regYear2;
    }

    public void setRegYear2(String regYear2) {
        this.regYear2 = regYear2;
    }

    public String getRegNum2() {
        return regNum2;
    }

    public void setRegNum2(String regNum2) {
        this.regNum2 = regNum2;
    }

    /**
     * Returns the primitive directly, so unlike the String getters this never yields null.
     */
    public int getLinkTypeCd() {
        return linkTypeCd;
    }

    public void setLinkTypeCd(int linkTypeCd) {
        this.linkTypeCd = linkTypeCd;
    }

    public String getRegisteredBy() {
        return registeredBy;
    }

    public void setRegisteredBy(String registeredBy) {
        this.registeredBy = registeredBy;
    }

    public String getAgainstRegistrationNumber() {
        return againstRegistrationNumber;
    }

    public void setAgainstRegistrationNumber(String againstRegistrationNumber) {
        this.againstRegistrationNumber = againstRegistrationNumber;
    }

    public String getRegistrationTypeKey() {
        return registrationTypeKey;
    }

    public void setRegistrationTypeKey(String registrationTypeKey) {
        this.registrationTypeKey = registrationTypeKey;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    /**
     * Stores the reference as given with no check, so passing null clears the number and an empty
     * or malformed value is kept as well.
     */
    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public String getRegistrationType() {
        return registrationType;
    }

    public void setRegistrationType(String registrationType) {
        this.registrationType = registrationType;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getRegYear() {
        return regYear;
    }

    public void setRegYear(String regYear) {
        this.regYear = regYear;
    }

    public String getEnqReportSubmitted() {
        return enqReportSubmitted;
    }

    public void setEnqReportSubmitted(String enqReportSubmitted) {
        this.enqReportSubmitted = enqReportSubmitted;
    }

    public String getRegistrationName() {
        return registrationName;
    }

    public void setRegistrationName(String registrationName) {
        this.registrationName = registrationName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getIdentifiedChecked() {
        return identifiedChecked;
    }

    public void setIdentifiedChecked(String identifiedChecked) {
        this.identifiedChecked = identifiedChecked;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIsSentForPS() {
        return isSentForPS;
    }

    public void setIsSentForPS(String isSentForPS) {
        this.isSentForPS = isSentForPS;
    }

    public String getMgender() {
        return mgender;
    }

    public void setMgender(String mgender) {
        this.mgender = mgender;
    }

    public String getMheight() {
        return mheight;
    }

    public void setMheight(String mheight) {
        this.mheight = mheight;
    }

    public String getMpersonname() {
        return mpersonname;
    }

    public void setMpersonname(String mpersonname) {
        this.mpersonname = mpersonname;
    }

    public String getMpsName() {
        return mpsName;
    }

    public void setMpsName(String mpsName) {
        this.mpsName = mpsName;
    }

    public String getTransferredPS() {
        return transferredPS;
    }

    public void setTransferredPS(String transferredPS) {
        this.transferredPS = transferredPS;
    }

    public String getRoleCd() {
        return roleCd;
    }

    public void setRoleCd(String roleCd) {
        this.roleCd = roleCd;
    }

    public String getAlertType() {
        return alertType;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public String getTypeFirNumber() {
        return typeFirNumber;
    }

    public void setTypeFirNumber(String typeFirNumber) {
        this.typeFirNumber = typeFirNumber;
    }

    public String getPoliceStation() {
        return policeStation;
    }

    public void setPoliceStation(String policeStation) {
        this.policeStation = policeStation;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Returns the last value set, or 0 if none; nothing here recomputes it from any date or counts
     * it down over time.
     */
    public int getLimPerDaysRemaining() {
        return limPerDaysRemaining;
    }

    public void setLimPerDaysRemaining(int limPerDaysRemaining) {
        this.limPerDaysRemaining = limPerDaysRemaining;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMessageAlert() {
        return messageAlert;
    }

    public void setMessageAlert(String messageAlert) {
        this.messageAlert = messageAlert;
    }

    /**
     * dateMsg and timeMsg are separate from date and time, so the setters of one pair leave the
     * other pair untouched.
     */
    public String getDateMsg() {
        return dateMsg;
    }

    public void setDateMsg(String dateMsg) {
        this.dateMsg = dateMsg;
    }

    public String getTimeMsg() {
        return timeMsg;
    }

    public void setTimeMsg(String timeMsg) {
        this.timeMsg = timeMsg;
    }

    /**
     * The submission date is kept as text, and no check orders it against registrationDate or any
     * other date field.
     */
    public String getEnquirySubmissionDt() {
        return enquirySubmissionDt;
    }

    public void setEnquirySubmissionDt(String enquirySubmissionDt) {
        this.enquirySubmissionDt = enquirySubmissionDt;
    }

    public String getEoName() {
        return eoName;
    }

    public void setEoName(String eoName) {
        this.eoName = eoName;
    }

    public String getActionTakenCd() {
        return actionTakenCd;
    }

    public void setActionTakenCd(String actionTakenCd) {
        this.actionTakenCd = actionTakenCd;
    }

    /**
     * Set independently of eoName: setEoName does not move the old name here, so a caller that
     * wants both the current and the previous name must write both.
     */
    public String getPreviousEOName() {
        return previousEOName;
    }

    public void setPreviousEOName(String previousEOName) {
        this.previousEOName = previousEOName;
    }

    public String getFirstOfficeName() {
        return firstOfficeName;
    }

    /**
     * firstOfficeName and secondOfficeName are independent; nothing orders or compares them, so
     * the same name can be stored in both.
     */
    public void setFirstOfficeName(String firstOfficeName) {
        this.firstOfficeName = firstOfficeName;
    }

    public String getSecondOfficeName() {
        return secondOfficeName;
    }

    public void setSecondOfficeName(String secondOfficeName) {
        this.secondOfficeName = secondOfficeName;
    }
}
