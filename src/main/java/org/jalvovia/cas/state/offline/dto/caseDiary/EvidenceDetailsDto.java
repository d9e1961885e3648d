package org.jalvovia.cas.state.offline.dto.caseDiary;

/**
 * One evidence entry of a case diary. Unlike the other case diary holders it does not extend
 * JalvoviaBaseDto. All values, collectedOn included, are plain strings with no format checks.
 */
public class EvidenceDetailsDto {
	private String evidenceSerialNumber;
	private String propertyRecoveredDetail;
	private String evidenceDetail;
	private String collectedOn;
	private String collectedAt;
	private String collectedBy;
	private String evidenceType;

	/**
	 * @return the evidenceType
	 */
	public String getEvidenceType() {
		return evidenceType;
	}

	/**
	 * @param evidenceType the evidenceType to set
	 */
	public void setEvidenceType(String evidenceType) {
		this.evidenceType = evidenceType;
	}

	public String getPropertyRecoveredDetail() {
		return propertyRecoveredDetail;
	}

	public void setPropertyRecoveredDetail(String propertyRecoveredDetail) {
		this.propertyRecoveredDetail = propertyRecoveredDetail;
	}

	public String getEvidenceDetail() {
		return evidenceDetail;
	}

	public void setEvidenceDetail(String evidenceDetail) {
		this.evidenceDetail = evidenceDetail;
	}

	public String getCollectedOn() {
		return collectedOn;
	}

	public void setCollectedOn(String collectedOn) {
		this.collectedOn = collectedOn;
	}

	public String getCollectedAt() {
		return collectedAt;
	}

	public void setCollectedAt(String collectedAt) {
		this.collectedAt = collectedAt;
	}

	public String getCollectedBy() {
		return collectedBy;
	}

	public void setCollectedBy(String collectedBy) {
		this.collectedBy = collectedBy;
	}

	/**
	 * Held as a string, so it compares as text: "10" sorts before "2".
	 */
	public String getEvidenceSerialNumber() {
		return evidenceSerialNumber;
	}

	public void setEvidenceSerialNumber(String evidenceSerialNumber) {
		this.evidenceSerialNumber = evidenceSerialNumber;
	}

}
