/*
 * Pairs a feature code with its description. Both are Strings, null until set and stored exactly
 * as given.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

public class FeatureDto {

	private String featureCd;
	
	private String featureDesc;
	
	public void setFeatureCd(String featureCd) {
		this.featureCd = featureCd;
	}

	public String getFeatureCd() {
		return featureCd;
	}

	public void setFeatureDesc(String featureDesc) {
		this.featureDesc = featureDesc;
	}

	public String getFeatureDesc() {
		return featureDesc;
	}

}
