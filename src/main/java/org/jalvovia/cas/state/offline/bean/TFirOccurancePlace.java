/*
 * Holds where and when an occurrence took place. It records whether place and time are known, a
 * from/to range kept as day strings, Date objects and date strings, and coordinates as text. It
 * also holds beat, address, state, district and ps codes, pincode, distance and direction from the
 * ps, place type and description, who showed the place and when it was visited. The same audit,
 * sync and migration fields as TFirMajorMinorHeads are present too. Only occSrno decides equals,
 * hashCode and toString, and each accessor copies its field without checks, so keeping paired
 * fields consistent is up to callers.
 */
package org.jalvovia.cas.state.offline.bean;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

public class TFirOccurancePlace implements Serializable {

	/**
	 * Sole key for equality and hashing. Set it before storing the object in a hash-based
	 * collection, since changing it later moves the object to another hash bucket.
	 */
	private Long occSrno;

	/**
	 * These known-flags are strings rather than booleans, no set of allowed values is enforced,
	 * and they are not tied to whether the place or date fields are filled.
	 */
	private String isPlaceKnown;

	private String isOccDtKnown;

	/**
	 * An Integer wrapper, so it stays null until set.
	 */
	private Integer occTimePeriod;

	/**
	 * fromDay and toDay are independent text fields, separate from both fromDt/toDt and
	 * fromDate/toDate.
	 */
	private String fromDay;

	private String toDay;

	/**
	 * Nothing checks that fromDt is before toDt. The getters return the stored Date object itself,
	 * so changing the returned Date changes this bean.
	 */
	private Date fromDt;

	private Date toDt;

	/**
	 * Coordinates are strings, so no numeric parsing or range check happens here.
	 */
	private String longitude;

	private String latitude;

	/**
	 * Code fields use Integer, so an unset code is null, and unboxing one into an int throws
	 * NullPointerException.
	 */
	private Integer occBeatCd;

	private String locality;

	private String anyLandmark;

	private Integer addrCd;

	private String city;

	private Integer stateCd;

	private Integer distrctCd;

	private Integer psCd;

	/**
	 * As an Integer, a pincode cannot keep a leading zero, for example the text "012345" parsed
	 * into it becomes 12345.
	 */
	private Integer pincode;

	/**
	 * The only primitive field here: it reads 0 when never set, so 0 cannot be told apart from
	 * unset.
	 */
	private int distanceFromPs;

	private String directionFromPs;

	private Integer placeType;

	private String occurancePlace;

	private String placeDesc;

	/**
	 * BigInteger allows a code wider than a long, and it is null until set.
	 */
	private BigInteger placeShownByCd;

	private Date placeVisitDt;

	private String recordStatus;

	private Date recordCreatedOn;

	private String recordCreatedBy;

	private Date recordUpdatedOn;

	private String recordUpdatedBy;

	private String recordSyncFrom;

	private String recordSyncTo;

	private Date recordSyncOn;

	private String recordUpdatedFrom;

	private Integer migrationSrno;

	private String migrationSheetname;
	
	/**
	 * String counterparts of fromDt and toDt, and setting one form does not update the other.
	 */
	private String fromDate;
	
	private String toDate;
	
	/**
	 * occurrencePlace below and occurancePlace above are two distinct fields with their own
	 * accessors, and neither mirrors the other.
	 */
	private String occurancePlacePoliceStaion;
	
	private String occurrencePlace;

	/**
	 * Leaves every reference field null and distanceFromPs at 0.
	 */
	public TFirOccurancePlace() {
	}

	/**
	 * Sets only the key, and everything else keeps its default.
	 */
	public TFirOccurancePlace(Long occSrno) {
		this.occSrno = occSrno;
	}

	/**
	 * Fills the key, the Date range, the distance and the direction, while every other field stays
	 * at its default.
	 */
	public TFirOccurancePlace(Long occSrno, Date fromDt, Date toDt,
			int distanceFromPs, String directionFromPs) {
		this.occSrno = occSrno;
		this.fromDt = fromDt;
		this.toDt = toDt;
		this.distanceFromPs = distanceFromPs;
		this.directionFromPs = directionFromPs;
	}

	public Long getOccSrno() {
		return occSrno;
	}

	public void setOccSrno(Long occSrno) {
		this.occSrno = occSrno;
	}

	public String getIsPlaceKnown() {
		return isPlaceKnown;
	}

	public void setIsPlaceKnown(String isPlaceKnown) {
		this.isPlaceKnown = isPlaceKnown;
	}

	public String getIsOccDtKnown() {
		return isOccDtKnown;
	}

	public void setIsOccDtKnown(String isOccDtKnown) {
		this.isOccDtKnown = isOccDtKnown;
	}

	public Integer getOccTimePeriod() {
		return occTimePeriod;
	}

	public void setOccTimePeriod(Integer occTimePeriod) {
		this.occTimePeriod = occTimePeriod;
	}

	public String getFromDay() {
		return fromDay;
	}

	public void setFromDay(String fromDay) {
		this.fromDay = fromDay;
	}

	public String getToDay() {
		return toDay;
	}

	public void setToDay(String toDay) {
		this.toDay = toDay;
	}

	public Date getFromDt() {
		return fromDt;
	}

	public void setFromDt(Date fromDt) {
		this.fromDt = fromDt;
	}

	public Date getToDt() {
		return toDt;
	}

	public void setToDt(Date toDt) {
		this.toDt = toDt;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public Integer getOccBeatCd() {
		return occBeatCd;
	}

	public void setOccBeatCd(Integer occBeatCd) {
		this.occBeatCd = occBeatCd;
	}

	public String getLocality() {
		return locality;
	}

	public void setLocality(String locality) {
		this.locality = locality;
	}

	public String getAnyLandmark() {
		return anyLandmark;
	}

	public void setAnyLandmark(String anyLandmark) {
		this.anyLandmark = anyLandmark;
	}

	public Integer getAddrCd() {
		return addrCd;
	}

	public void setAddrCd(Integer addrCd) {
		this.addrCd = addrCd;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public Integer getStateCd() {
		return stateCd;
	}

	public void setStateCd(Integer stateCd) {
		this.stateCd = stateCd;
	}

	public Integer getDistrctCd() {
		return distrctCd;
	}

	public void setDistrctCd(Integer distrctCd) {
		this.distrctCd = distrctCd;
	}

	public Integer getPsCd() {
		return psCd;
	}

	public void setPsCd(Integer psCd) {
		this.psCd = psCd;
	}

	public Integer getPincode() {
		return pincode;
	}

	public void setPincode(Integer pincode) {
		this.pincode = pincode;
	}

	public int getDistanceFromPs() {
		return distanceFromPs;
	}

	public void setDistanceFromPs(int distanceFromPs) {
		this.distanceFromPs = distanceFromPs;
	}

	public String getDirectionFromPs() {
		return directionFromPs;
	}

	public void setDirectionFromPs(String directionFromPs) {
		this.directionFromPs = directionFromPs;
	}

	public Integer getPlaceType() {
		return placeType;
	}

	public void setPlaceType(Integer placeType) {
		this.placeType = placeType;
	}

	public String getOccurancePlace() {
		return occurancePlace;
	}

	public void setOccurancePlace(String occurancePlace) {
		this.occurancePlace = occurancePlace;
	}

	public String getPlaceDesc() {
		return placeDesc;
	}

	public void setPlaceDesc(String placeDesc) {
		this.placeDesc = placeDesc;
	}

	public BigInteger getPlaceShownByCd() {
		return placeShownByCd;
	}

	public void setPlaceShownByCd(BigInteger placeShownByCd) {
		this.placeShownByCd = placeShownByCd;
	}

	public Date getPlaceVisitDt() {
		return placeVisitDt;
	}

	public void setPlaceVisitDt(Date placeVisitDt) {
		this.placeVisitDt = placeVisitDt;
	}

	public String getRecordStatus() {
		return recordStatus;
	}

	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}

	public Date getRecordCreatedOn() {
		return recordCreatedOn;
	}

	public void setRecordCreatedOn(Date recordCreatedOn) {
		this.recordCreatedOn = recordCreatedOn;
	}

	public String getRecordCreatedBy() {
		return recordCreatedBy;
	}

	public void setRecordCreatedBy(String recordCreatedBy) {
		this.recordCreatedBy = recordCreatedBy;
	}

	public Date getRecordUpdatedOn() {
		return recordUpdatedOn;
	}

	public void setRecordUpdatedOn(Date recordUpdatedOn) {
		this.recordUpdatedOn = recordUpdatedOn;
	}

	public String getRecordUpdatedBy() {
		return recordUpdatedBy;
	}

	public void setRecordUpdatedBy(String recordUpdatedBy) {
		this.recordUpdatedBy = recordUpdatedBy;
	}

	public String getRecordSyncFrom() {
		return recordSyncFrom;
	}

	public void setRecordSyncFrom(String recordSyncFrom) {
		this.recordSyncFrom = recordSyncFrom;
	}

	public String getRecordSyncTo() {
		return recordSyncTo;
	}

	public void setRecordSyncTo(String recordSyncTo) {
		this.recordSyncTo = recordSyncTo;
	}

	public Date getRecordSyncOn() {
		return recordSyncOn;
	}

	public void setRecordSyncOn(Date recordSyncOn) {
		this.recordSyncOn = recordSyncOn;
	}

	public String getRecordUpdatedFrom() {
		return recordUpdatedFrom;
	}

	public void setRecordUpdatedFrom(String recordUpdatedFrom) {
		this.recordUpdatedFrom = recordUpdatedFrom;
	}

	public Integer getMigrationSrno() {
		return migrationSrno;
	}

	public void setMigrationSrno(Integer migrationSrno) {
		this.migrationSrno = migrationSrno;
	}

	public String getMigrationSheetname() {
		return migrationSheetname;
	}

	public void setMigrationSheetname(String migrationSheetname) {
		this.migrationSheetname = migrationSheetname;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Example: an occSrno of 1001L hashes to 1001 and a null occSrno to 0, which keeps equal
		// keys at equal hashes as equals requires.
		hash += (occSrno != null ? occSrno.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// Two instances whose ids are both unset compare as equal
		if (!(object instanceof TFirOccurancePlace)) {
			return false;
		}
		TFirOccurancePlace other = (TFirOccurancePlace) object;
		// Unequal when only this key is null, or when this key is set and differs from the
		// other's, since Long.equals returns false for a null argument too.
		if ((this.occSrno == null && other.occSrno != null)
				|| (this.occSrno != null && !this.occSrno.equals(other.occSrno))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// String concatenation prints only the key, and a null key becomes the text null rather
		// than throwing, for example key 5 prints 5.
		return "" + occSrno;
	}

	/**
	 * Returns exactly the string that was set, never a value formatted from fromDt.
	 */
	public String getFromDate() {
		return fromDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	/**
	 * Returns exactly the string that was set, never a value formatted from toDt.
	 */
	public String getToDate() {
		return toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	/**
	 * A free-text field separate from psCd, so setting one does not fill or check the other.
	 */
	public String getOccurancePlacePoliceStaion() {
		return occurancePlacePoliceStaion;
	}

	public void setOccurancePlacePoliceStaion(String occurancePlacePoliceStaion) {
		this.occurancePlacePoliceStaion = occurancePlacePoliceStaion;
	}

	public String getOccurrencePlace() {
		return occurrencePlace;
	}

	public void setOccurrencePlace(String occurrencePlace) {
		this.occurrencePlace = occurrencePlace;
	}

}
