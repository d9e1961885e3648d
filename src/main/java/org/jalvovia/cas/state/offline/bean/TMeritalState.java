package org.jalvovia.cas.state.offline.bean;

/**
 * The capitalised fields map to the bean properties maritalId and meritalType, spelled as the
 * accessors are. An unset id reads as 0.
 */
public class TMeritalState {
	private int MaritalId;
    private String MeritalType;
	/**
	 * @return the maritalId
	 */
	public int getMaritalId() {
		return MaritalId;
	}
	/**
	 * @param maritalId the maritalId to set
	 */
	public void setMaritalId(int maritalId) {
		MaritalId = maritalId;
	}
	/**
	 * @return the meritalType
	 */
	public String getMeritalType() {
		return MeritalType;
	}
	/**
	 * @param meritalType the meritalType to set
	 */
	public void setMeritalType(String meritalType) {
		MeritalType = meritalType;
	}
    
}
