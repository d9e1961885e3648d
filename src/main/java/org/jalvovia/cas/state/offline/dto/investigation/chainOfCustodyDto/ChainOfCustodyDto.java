/*
 * Holds one property record's custody details as plain fields: the seizure, acceptance,
 * resubmission and release date-times, the officers and persons with their ranks, the court, the
 * owner address, and the state, district and PS values, all kept as Strings. Each accessor reads
 * or writes its field directly, so values pass through unchanged, with no parsing, checks or
 * rejection of null. Besides the strings, it carries a store-presence flag and a raw map of
 * property statuses.
 */
package org.jalvovia.cas.state.offline.dto.investigation.chainOfCustodyDto;

import java.util.HashMap;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

/**
 * Extends JalvoviaBaseDto, so whatever that base declares comes with each custody record; nothing
 * in this class overrides or calls into it.
 */
public class ChainOfCustodyDto extends JalvoviaBaseDto {

    /**
     * The date-time fields are Strings, so their format is whatever the caller supplies; nothing
     * here parses them or compares one with another.
     */
    private String dateTimeOfSeizure;
    private String dateTimeOfMalkhanaAcceptance;
    private String nameOfDispatchOfficer;
    private String rankOfDispatchOfficer;
    private String nameOfIOEO;
    private String nameOfCourt;
    private String ownerAddress;
    private String propertyStatus;
    private String dateTimeOfMalkhanaResubmission;
    private String dateTimeOfMalkhanaRelease;
    private String nameOfReceivingOfficer;
    private String rankOfReceivingOfficer;
    private String agencyName;
    private String chainOfCustodyState;
    private String chainOfCustodyDistrict;
    private String chainOfCustodyPS;
    private String nameOfResubmittedPerson;
    private String rankOfResubmittedPerson;
    private String seizureNum;
    private String propReleaseType;
    /**
     * Set to false explicitly, the same as Java's default for a boolean, so a new record reads as
     * not present in store until setPresentInStore(true) is called.
     */
    private boolean presentInStore = false;

    /**
     * A raw HashMap with no key or value types, so any objects can be put in and reads need casts;
     * it starts empty rather than null, so a new instance can take entries at once.
     */
    private Map propStatusMap = new HashMap();

    public String getDateTimeOfSeizure() {
        return dateTimeOfSeizure;
    }

    public void setDateTimeOfSeizure(String dateTimeOfSeizure) {
        this.dateTimeOfSeizure = dateTimeOfSeizure;
    }

    public String getDateTimeOfMalkhanaAcceptance() {
        return dateTimeOfMalkhanaAcceptance;
    }

    public void setDateTimeOfMalkhanaAcceptance(String dateTimeOfMalkhanaAcceptance) {
        this.dateTimeOfMalkhanaAcceptance = dateTimeOfMalkhanaAcceptance;
    }

    public String getNameOfDispatchOfficer() {
        return nameOfDispatchOfficer;
    }

    public void setNameOfDispatchOfficer(String nameOfDispatchOfficer) {
        this.nameOfDispatchOfficer = nameOfDispatchOfficer;
    }

    public String getRankOfDispatchOfficer() {
        return rankOfDispatchOfficer;
    }

    public void setRankOfDispatchOfficer(String rankOfDispatchOfficer) {
        this.rankOfDispatchOfficer = rankOfDispatchOfficer;
    }

    public String getNameOfIOEO() {
        return nameOfIOEO;
    }

    public void setNameOfIOEO(String nameOfIOEO) {
        this.nameOfIOEO = nameOfIOEO;
    }

    public String getNameOfCourt() {
        return nameOfCourt;
    }

    public void setNameOfCourt(String nameOfCourt) {
        this.nameOfCourt = nameOfCourt;
    }

    public String getOwnerAddress() {
        return ownerAddress;
    }

    public void setOwnerAddress(String ownerAddress) {
        this.ownerAddress = ownerAddress;
    }

    public String getPropertyStatus() {
        return propertyStatus;
    }

    public void setPropertyStatus(String propertyStatus) {
        this.propertyStatus = propertyStatus;
    }

    public String getDateTimeOfMalkhanaResubmission() {
        return dateTimeOfMalkhanaResubmission;
    }

    public void setDateTimeOfMalkhanaResubmission(String dateTimeOfMalkhanaResubmission) {
        this.dateTimeOfMalkhanaResubmission = dateTimeOfMalkhanaResubmission;
    }

    public String getDateTimeOfMalkhanaRelease() {
        return dateTimeOfMalkhanaRelease;
    }

    public void setDateTimeOfMalkhanaRelease(String dateTimeOfMalkhanaRelease) {
        this.dateTimeOfMalkhanaRelease = dateTimeOfMalkhanaRelease;
    }

    public String getNameOfReceivingOfficer() {
        return nameOfReceivingOfficer;
    }

    public void setNameOfReceivingOfficer(String nameOfReceivingOfficer) {
        this.nameOfReceivingOfficer = nameOfReceivingOfficer;
    }

    public String getRankOfReceivingOfficer() {
        return rankOfReceivingOfficer;
    }

    public void setRankOfReceivingOfficer(String rankOfReceivingOfficer) {
        this.rankOfReceivingOfficer = rankOfReceivingOfficer;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getChainOfCustodyState() {
        return chainOfCustodyState;
    }

    public void setChainOfCustodyState(String chainOfCustodyState) {
        this.chainOfCustodyState = chainOfCustodyState;
    }

    public String getChainOfCustodyDistrict() {
        return chainOfCustodyDistrict;
    }

    public void setChainOfCustodyDistrict(String chainOfCustodyDistrict) {
        this.chainOfCustodyDistrict = chainOfCustodyDistrict;
    }

    public String getChainOfCustodyPS() {
        return chainOfCustodyPS;
    }

    public void setChainOfCustodyPS(String chainOfCustodyPS) {
        this.chainOfCustodyPS = chainOfCustodyPS;
    }

    public String getNameOfResubmittedPerson() {
        return nameOfResubmittedPerson;
    }

    public void setNameOfResubmittedPerson(String nameOfResubmittedPerson) {
        this.nameOfResubmittedPerson = nameOfResubmittedPerson;
    }

    public String getRankOfResubmittedPerson() {
        return rankOfResubmittedPerson;
    }

    public void setRankOfResubmittedPerson(String rankOfResubmittedPerson) {
        this.rankOfResubmittedPerson = rankOfResubmittedPerson;
    }

    public String getSeizureNum() {
        return seizureNum;
    }

    public void setSeizureNum(String seizureNum) {
        this.seizureNum = seizureNum;
    }

    public String getPropReleaseType() {
        return propReleaseType;
    }

    public void setPropReleaseType(String propReleaseType) {
        this.propReleaseType = propReleaseType;
    }

    /**
     * The boolean getter uses the is prefix, so JavaBeans tools see the property as
     * presentInStore.
     */
    public boolean isPresentInStore() {
        return presentInStore;
    }

    public void setPresentInStore(boolean presentInStore) {
        this.presentInStore = presentInStore;
    }

    /**
     * Returns the live map, not a copy, so entries a caller adds change this record's state.
     */
    public Map getPropStatusMap() {
        return propStatusMap;
    }

    /**
     * Replaces the whole map without copying it; later changes to the passed map show up here, and
     * passing null makes getPropStatusMap return null.
     */
    public void setPropStatusMap(Map propStatusMap) {
        this.propStatusMap = propStatusMap;
    }

}
