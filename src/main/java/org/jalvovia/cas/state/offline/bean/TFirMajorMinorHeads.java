/*
 * Holds a major and minor head code pair, with their display names, status fields, audit
 * timestamps and users, sync fields and migration origin. equals, hashCode and toString all read
 * only firMjmnSrno. Two instances with different head codes but the same firMjmnSrno are therefore
 * equal and land in the same hash bucket. It is serializable for transfer with other objects.
 */
package org.jalvovia.cas.state.offline.bean;

import java.io.Serializable;
import java.util.Date;

public class TFirMajorMinorHeads implements Serializable {
	/**
	 * Sole identity key. Set it before the object goes into a HashSet or becomes a HashMap key,
	 * because changing it afterwards changes the hash code and the entry can no longer be found.
	 */
	private Long firMjmnSrno;
	/**
	 * Integer wrappers, so an unset code is null rather than 0, and unboxing an unset code into an
	 * int throws NullPointerException.
	 */
	private Integer minorHeadCd;
	private Integer majorHeadCd;
	private String firAlterStatus;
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
	 * Names are stored next to the codes with no lookup here, so whoever sets them must keep each
	 * name matching its code.
	 */
	private String majorHeadName;
	private String minorHeadName;

	/**
	 * Leaves every field null, including the key.
	 */
	public TFirMajorMinorHeads() {
	}

	/**
	 * Sets only the key, and all other fields stay null.
	 */
	public TFirMajorMinorHeads(Long firMjmnSrno) {
		this.firMjmnSrno = firMjmnSrno;
	}

	public Long getFirMjmnSrno() {
		return firMjmnSrno;
	}

	public void setFirMjmnSrno(Long firMjmnSrno) {
		this.firMjmnSrno = firMjmnSrno;
	}

	public Integer getMinorHeadCd() {
		return minorHeadCd;
	}

	public void setMinorHeadCd(Integer minorHeadCd) {
		this.minorHeadCd = minorHeadCd;
	}

	public String getFirAlterStatus() {
		return firAlterStatus;
	}

	public void setFirAlterStatus(String firAlterStatus) {
		this.firAlterStatus = firAlterStatus;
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
		// Example: a firMjmnSrno of 42L gives 0 + Long.hashCode(42) = 42, and a null key gives 0,
		// so equal keys always give equal hashes.
		int hash = 0;
		hash += (firMjmnSrno != null ? firMjmnSrno.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// instanceof rejects null and unrelated types and accepts subclasses.
		if (!(object instanceof TFirMajorMinorHeads)) {
			return false;
		}
		TFirMajorMinorHeads other = (TFirMajorMinorHeads) object;
		// Returns false when only this key is null, or when this key is set and differs from the
		// other's (Long.equals returns false for a null argument). Two null keys fall through to
		// true, so two freshly constructed instances are equal.
		if ((this.firMjmnSrno == null && other.firMjmnSrno != null)
				|| (this.firMjmnSrno != null && !this.firMjmnSrno
						.equals(other.firMjmnSrno))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Prints a fixed prefix and only the key, for example key 7 gives a text ending in
		// "firMjmnSrno=7 ]", and a null key prints as null.
		return "org.jalvovia.cas.state.ofline.entities.TFirMajorMinorHeads[ firMjmnSrno="
				+ firMjmnSrno + " ]";
	}

	public Integer getMajorHeadCd() {
		return majorHeadCd;
	}

	public void setMajorHeadCd(Integer majorHeadCd) {
		this.majorHeadCd = majorHeadCd;
	}

	public String getMajorHeadName() {
		return majorHeadName;
	}

	public void setMajorHeadName(String majorHeadName) {
		this.majorHeadName = majorHeadName;
	}

	public String getMinorHeadName() {
		return minorHeadName;
	}

	public void setMinorHeadName(String minorHeadName) {
		this.minorHeadName = minorHeadName;
	}

}
