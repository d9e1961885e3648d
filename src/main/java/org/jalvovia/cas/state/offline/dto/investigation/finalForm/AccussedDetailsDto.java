/*
 * Describes one accused person as a mutable bean of text fields plus an int sno, each with a
 * getter and setter that store and return the value unchanged. Instances form the elements of the
 * accusedList fields in AccusedRedundantDetailsDto and SearchChargeSheetedAccusedDto.
 */
package org.jalvovia.cas.state.offline.dto.investigation.finalForm;

public class AccussedDetailsDto {
	
	/**
	 * An int that defaults to 0 when never set. It is separate from the string accusedSrno, and
	 * nothing here keeps the two in step.
	 */
	private int sno ;
	/**
	 * Held apart from firRegNum below, and each has its own accessors with neither filled from the
	 * other.
	 */
	private String rirRegNum ;
	private String accusedType ;
	private String accusedName ;
	private String relativeName ;
	private String relativeType ;
	private String physicalDescription ;
	private String firRegNum ;
	private String accusedSrno ;
	private String presentAddress ;
	/**
	 * The statement and evidence text are stored as independent strings, and either may remain
	 * null while the other is set.
	 */
	private String relatedCrimeStatement ;
	private String relatedCrimeEvidence ;
	public int getSno() {
		return sno;
	}
	public void setSno(int sno) {
		this.sno = sno;
	}
	public String getRirRegNum() {
		return rirRegNum;
	}
	public void setRirRegNum(String rirRegNum) {
		this.rirRegNum = rirRegNum;
	}
	public String getAccusedType() {
		return accusedType;
	}
	public void setAccusedType(String accusedType) {
		this.accusedType = accusedType;
	}
	public String getAccusedName() {
		return accusedName;
	}
	public void setAccusedName(String accusedName) {
		this.accusedName = accusedName;
	}
	public String getRelativeName() {
		return relativeName;
	}
	public void setRelativeName(String relativeName) {
		this.relativeName = relativeName;
	}
	public String getRelativeType() {
		return relativeType;
	}
	public void setRelativeType(String relativeType) {
		this.relativeType = relativeType;
	}
	public String getPhysicalDescription() {
		return physicalDescription;
	}
	public void setPhysicalDescription(String physicalDescription) {
		this.physicalDescription = physicalDescription;
	}
	public String getFirRegNum() {
		return firRegNum;
	}
	public void setFirRegNum(String firRegNum) {
		this.firRegNum = firRegNum;
	}
	public String getAccusedSrno() {
		return accusedSrno;
	}
	public void setAccusedSrno(String accusedSrno) {
		this.accusedSrno = accusedSrno;
	}
	public String getPresentAddress() {
		return presentAddress;
	}
	public void setPresentAddress(String presentAddress) {
		this.presentAddress = presentAddress;
	}
	public String getRelatedCrimeStatement() {
		return relatedCrimeStatement;
	}
	public void setRelatedCrimeStatement(String relatedCrimeStatement) {
		this.relatedCrimeStatement = relatedCrimeStatement;
	}
	public String getRelatedCrimeEvidence() {
		return relatedCrimeEvidence;
	}
	public void setRelatedCrimeEvidence(String relatedCrimeEvidence) {
		this.relatedCrimeEvidence = relatedCrimeEvidence;
	}

}
