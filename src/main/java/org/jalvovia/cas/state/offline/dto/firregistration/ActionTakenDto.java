/*
 * Holds what is recorded for the action taken on a case: the action chosen, the investigating
 * officer and rank, police station and district, flags about property, identification and keeping
 * the FIR secret, reasons and remarks, and maps about associated investigating officers. Many
 * string fields start as empty strings, numbers as 0 and flags as false, so a new instance reads
 * as blank rather than null. Several other strings, the secrecy date and all four maps start null,
 * so their getters need null checks. The two reason fields are StringBuffer objects handed out by
 * reference, so appending to a returned buffer changes the stored text directly.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import java.sql.Date;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.PoliceStationInfoDto;

/**
 * Plain mutable bean; every setter stores its argument without checks.
 */
public class ActionTakenDto extends JalvoviaBaseDto{

    /**
     * Fixed serialization version id; changing it stops data serialized under the old id from
     * being read back into this class.
     */
    private static final long serialVersionUID = 3586565569149724773L;

    private String actionTakenName                      = ""                    ;
    private String actionTakenNameId                    = ""                    ;
    /**
     * Primitive int, so 0 is both the default and a value that could be stored. Code reading it
     * cannot tell an unset number from a real 0.
     */
    private int actionTakenNum                          = 0                     ;
    private String circumstancesForSeizure              = ""                    ;
    private boolean disposalOfPerishableProperty        = false                 ;
    /**
     * Has no default, so getDurationToKeepFirSecret returns null until set, whatever keepFirSecret
     * holds. java.sql.Date prints in yyyy-mm-dd form with no time of day.
     */
    private Date durationToKeepFirSecret                                        ;
    private boolean identificationRequired              = false                 ;
    private boolean keepFirSecret                       = false                 ;
    private boolean keepingOfValuableProperty           = false                 ;
    private String nameOfIo                             = ""                    ;
    private String nameOfInv                            = ""                    ;
    private String ioId;
    /**
     * Starts as a new PoliceStationInfoDto so callers can fill it directly.
     * setPoliceStationInfo(null) removes that guarantee.
     */
    private PoliceStationInfoDto policeStationInfo      = new PoliceStationInfoDto()    ;
    private String propertySeizedOrRecovered            = ""                    ;
    /**
     * Same default rule as actionTakenNum: 0 means either unset or a stored 0. The text forms live
     * separately in rankDesignation and rankName.
     */
    private int rank                                    = 0                     ;
    private String rankDesignation                      = ""                    ;
    private String remarks                              = ""                    ;
    /**
     * Starts as an empty StringBuffer, not null. StringBuffer is mutable and synchronized, and the
     * getter hands out this same object.
     */
    private StringBuffer resonForActionTaken            = new StringBuffer("")  ;
    private StringBuffer resonForActionTakenSelfInv     = new StringBuffer("")  ;
    private String reasonNew                            = ""                    ;
    private String ps;
    /**
     * Starts as an empty string. getDistrict and setDistrict below override the base class
     * accessors and use this field.
     */
    private String district                             = ""                    ;
    private String sectionUnderWhichInvestigationRefused= ""                    ;
    private boolean signatureObtainedOnPacketOrBodyOfProperty = false           ;
    private String beltNo;
    private String rankName;
    private String pisCode;
    private String expressFIR;
    private String vicinityOfCase;
    private String detailsOfApproval;
    /**
     * All four maps start null and are only ever replaced whole by their setters. Nothing here
     * creates or copies them, so this object shares each map with whoever passed it in.
     */
    private Map<String, Boolean> associateIOwithStatusMap;
    private Map<String, String> associateIOwithPersonCodeMap;
    private Map<String, String> updatedAssociatedIOMap;
    private Map<String, String> ioInterimSaveDataMap;
    private String baseOfficeCode;
    private String baseOfficeName;
    /**
     * Primitive int defaulting to 0, unlike baseOfficeCode and baseOfficeName, which start null.
     */
    private int baseOfficeTypeCode;

    public String getBaseOfficeCode() {
        return baseOfficeCode;
    }

    public void setBaseOfficeCode(String baseOfficeCode) {
        this.baseOfficeCode = baseOfficeCode;
    }

    public String getBaseOfficeName() {
        return baseOfficeName;
    }

    public void setBaseOfficeName(String baseOfficeName) {
        this.baseOfficeName = baseOfficeName;
    }

    public int getBaseOfficeTypeCode() {
        return baseOfficeTypeCode;
    }

    public void setBaseOfficeTypeCode(int baseOfficeTypeCode) {
        this.baseOfficeTypeCode = baseOfficeTypeCode;
    }

    public String getIoId() {
        return ioId;
    }

    public void setIoId(String ioId) {
        this.ioId = ioId;
    }

    public String getCircumstancesForSeizure() {
        return circumstancesForSeizure;
    }

    public String getRankDesignation() {
        return rankDesignation;
    }

    public void setRankDesignation(String rankDesignation) {
        this.rankDesignation = rankDesignation;
    }

    public void setCircumstancesForSeizure(String circumstancesForSeizure) {
        this.circumstancesForSeizure = circumstancesForSeizure;
    }

    public boolean isDisposalOfPerishableProperty() {
        return disposalOfPerishableProperty;
    }

    public void setDisposalOfPerishableProperty(boolean disposalOfPerishableProperty) {
        this.disposalOfPerishableProperty = disposalOfPerishableProperty;
    }

    public boolean isIdentificationRequired() {
        return identificationRequired;
    }

    public void setIdentificationRequired(boolean identificationRequired) {
        this.identificationRequired = identificationRequired;
    }

    public boolean isKeepingOfValuableProperty() {
        return keepingOfValuableProperty;
    }

    public void setKeepingOfValuableProperty(boolean keepingOfValuableProperty) {
        this.keepingOfValuableProperty = keepingOfValuableProperty;
    }

    public String getPropertySeizedOrRecovered() {
        return propertySeizedOrRecovered;
    }

    public void setPropertySeizedOrRecovered(String propertySeizedOrRecovered) {
        this.propertySeizedOrRecovered = propertySeizedOrRecovered;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public boolean isSignatureObtainedOnPacketOrBodyOfProperty() {
        return signatureObtainedOnPacketOrBodyOfProperty;
    }

    public void setSignatureObtainedOnPacketOrBodyOfProperty(boolean signatureObtainedOnPacketOrBodyOfProperty) {
        this.signatureObtainedOnPacketOrBodyOfProperty = signatureObtainedOnPacketOrBodyOfProperty;
    }

    public void setActionTakenName(String actionTakenName){
        this.actionTakenName = actionTakenName;
    }

    public String getActionTakenName(){
        return actionTakenName;
    }

    public String getActionTakenNameId(){
        return actionTakenNameId;
    }

    public void setActionTakenNameId(String actionTakenNameId){
        this.actionTakenNameId = actionTakenNameId;
    }

    public void setKeepFirSecret(boolean keepFirSecret){
        this.keepFirSecret = keepFirSecret;
    }

    public boolean isKeepFirSecret(){
        return keepFirSecret;
    }

    public void setDurationToKeepFirSecret(Date durationToKeepFirSecret){
        this.durationToKeepFirSecret = durationToKeepFirSecret;
    }

    public Date getDurationToKeepFirSecret(){
        return durationToKeepFirSecret;
    }

    public void setNameOfIo(String nameOfIo){
        this.nameOfIo = nameOfIo;
    }

    public String getNameOfIo(){
        return nameOfIo;
    }

    public void setRank(int rank){
        this.rank = rank;
    }

    public int getRank(){
        return rank;
    }

    public void setActionTakenNum(int actionTakenNum){
        this.actionTakenNum = actionTakenNum;
    }

    public int getActionTakenNum(){
        return actionTakenNum;
    }

    /**
     * Replaces the buffer reference. A buffer passed in stays shared with the caller, so the
     * caller's later appends change this field too.
     */
    public void setResonForActionTaken(StringBuffer resonForActionTaken){
        this.resonForActionTaken = resonForActionTaken;
    }

    /**
     * Returns the stored buffer itself. For example, appending "x" to the buffer returned on a new
     * instance makes a later getResonForActionTaken().toString() return "x".
     */
    public StringBuffer getResonForActionTaken(){
        return resonForActionTaken;
    }

    public void setSectionUnderWhichInvestigationRefused(String sectionUnderWhichInvestigationRefused){
        this.sectionUnderWhichInvestigationRefused = sectionUnderWhichInvestigationRefused;
    }

    public String getSectionUnderWhichInvestigationRefused(){
        return sectionUnderWhichInvestigationRefused;
    }

    public void setPoliceStationInfo(PoliceStationInfoDto policeStationInfo){
        this.policeStationInfo = policeStationInfo;
    }

    public PoliceStationInfoDto getPoliceStationInfo(){
        return policeStationInfo;
    }

    public String getNameOfInv() {
        return nameOfInv;
    }

    public void setNameOfInv(String nameOfInv) {
        this.nameOfInv = nameOfInv;
    }

    public String getReasonNew() {
        return reasonNew;
    }

    public void setReasonNew(String reasonNew) {
        this.reasonNew = reasonNew;
    }

    public String getPs() {
        return ps;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    /**
     * Overrides the base class getter to read this class's own district field, so a new instance
     * returns an empty string.
     */
    @Override
    public String getDistrict() {
        return district;
    }

    @Override
    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Same sharing rule as getResonForActionTaken: the returned buffer is the stored one, so edits
     * to it change this DTO.
     */
    public StringBuffer getResonForActionTakenSelfInv() {
        return resonForActionTakenSelfInv;
    }

    public void setResonForActionTakenSelfInv(StringBuffer resonForActionTakenSelfInv) {
        this.resonForActionTakenSelfInv = resonForActionTakenSelfInv;
    }

    public String getBeltNo() {
        return beltNo;
    }

    public void setBeltNo(String beltNo) {
        this.beltNo = beltNo;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public String getPisCode() {
        return pisCode;
    }

    public void setPisCode(String pisCode) {
        this.pisCode = pisCode;
    }

    public String getExpressFIR() {
            return expressFIR;
    }

    public void setExpressFIR(String expressFIR) {
            this.expressFIR = expressFIR;
    }

    public String getVicinityOfCase() {
        return vicinityOfCase;
    }

    public void setVicinityOfCase(String vicinityOfCase) {
        this.vicinityOfCase = vicinityOfCase;
    }

    public String getDetailsOfApproval() {
        return detailsOfApproval;
    }

    public void setDetailsOfApproval(String detailsOfApproval) {
        this.detailsOfApproval = detailsOfApproval;
    }

    /**
     * Returns null until setAssociateIOwithStatusMap is called. The Boolean values can be null,
     * and unboxing a null value into a boolean throws NullPointerException.
     */
    public Map<String, Boolean> getAssociateIOwithStatusMap() {
        return associateIOwithStatusMap;
    }

    public void setAssociateIOwithStatusMap(Map<String, Boolean> associateIOwithStatusMap) {
        this.associateIOwithStatusMap = associateIOwithStatusMap;
    }

    /**
     * Returns null until setAssociateIOwithPersonCodeMap is called. Otherwise it returns the
     * caller-supplied map itself.
     */
    public Map<String, String> getAssociateIOwithPersonCodeMap() {
        return associateIOwithPersonCodeMap;
    }

    public void setAssociateIOwithPersonCodeMap(Map<String, String> associateIOwithPersonCodeMap) {
        this.associateIOwithPersonCodeMap = associateIOwithPersonCodeMap;
    }

    public Map<String, String> getUpdatedAssociatedIOMap() {
        return updatedAssociatedIOMap;
    }

    /**
     * Stores the given map reference. Passing null sets the field back to its starting state.
     */
    public void setUpdatedAssociatedIOMap(Map<String, String> updatedAssociatedIOMap) {
        this.updatedAssociatedIOMap = updatedAssociatedIOMap;
    }

    public Map<String, String> getIoInterimSaveDataMap() {
        return ioInterimSaveDataMap;
    }

    /**
     * Stores the caller's map reference. Later changes the caller makes to that map show up
     * through getIoInterimSaveDataMap.
     */
    public void setIoInterimSaveDataMap(Map<String, String> ioInterimSaveDataMap) {
        this.ioInterimSaveDataMap = ioInterimSaveDataMap;
    }
}
