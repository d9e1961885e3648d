/*
 * Stands on its own with no base class and holds the descriptive fields of a cultural property:
 * type, estimated value, material, nomenclature, dimension, weight, age, special feature,
 * photographed flag, certificate numbers and insurer name. Each accessor reads or writes one field
 * directly, with no validation or conversion, and the numeric fields use float and int.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

public class POICulturalPropertyDto1 {
    private String culturalPropertyType;
    /**
     * A float keeps about seven significant digits, so setting 12345678.9f stores 12345679.0;
     * larger values lose their fractional and low-order parts.
     */
    private float culturalPropertyEstimatedValue;
    /**
     * Defaults to 0 until set, and its accessors sit at the end of the class.
     */
    private int propertyOfCategoryId;

	private String culturalPropertyMaterialUsed;
	private String culturalPropertyNomenclature;
	/**
	 * A single float holds the whole measure, so any separate height, breadth and depth must be
	 * combined or chosen by the caller before setting it.
	 */
	private float culPropHeightBreadthDepth ; //dimension
	private float culturalPropertyWeight;
	/**
	 * One int with no range check; it starts at 0, and negative values pass through the setter
	 * unchanged.
	 */
	private int culturalPropertyAgeAdBc;
	private String culturalPropertySpecialFeature;
	/**
	 * Defaults to false, and the getter uses a get prefix, returning false until
	 * setCulPropIsPhotgraphedCollected(true) is called.
	 */
	private boolean culPropIsPhotgraphedCollected;
	/**
	 * The certificate numbers and insurer name are stored as free text, null until set, with no
	 * format check.
	 */
	private String culPropASICertificateNo;
	private String culPropInsuranceCertificateNo;
	private String culpropInsuranceCompanyName;	
	
	
	public void setCulturalPropertyType(String culturalPropertyType) {
        this.culturalPropertyType = culturalPropertyType;
    }

    public String getCulturalPropertyType() {
        return this.culturalPropertyType;
    }

    public void setCulturalPropertyEstimatedValue(float culturalPropertyEstimatedValue) {
        this.culturalPropertyEstimatedValue = culturalPropertyEstimatedValue;
    }

    public float getCulturalPropertyEstimatedValue() {
        return this.culturalPropertyEstimatedValue;
    }

	public void setCulturalPropertyMaterialUsed(String culturalPropertyMaterialUsed) {
		this.culturalPropertyMaterialUsed = culturalPropertyMaterialUsed;
	}

	public String getCulturalPropertyMaterialUsed() {
		return this.culturalPropertyMaterialUsed;
	}

	public void setCulturalPropertyNomenclature(String culturalPropertyNomenclature) {
		this.culturalPropertyNomenclature = culturalPropertyNomenclature;
	}

	public String getCulturalPropertyNomenclature() {
		return this.culturalPropertyNomenclature;
	}

	public void setCulPropHeightBreadthDepth(float culPropHeightBreadthDepth) {
		this.culPropHeightBreadthDepth = culPropHeightBreadthDepth;
	}

	public float getCulPropHeightBreadthDepth() {
		return this.culPropHeightBreadthDepth;
	}

	public void setCulturalPropertyWeight(float culturalPropertyWeight) {
		this.culturalPropertyWeight = culturalPropertyWeight;
	}

	public float getCulturalPropertyWeight() {
		return this.culturalPropertyWeight;
	}

	public void setCulturalPropertyAgeAdBc(int culturalPropertyAgeAdBc) {
		this.culturalPropertyAgeAdBc = culturalPropertyAgeAdBc;
	}

	public int getCulturalPropertyAgeAdBc() {
		return this.culturalPropertyAgeAdBc;
	}

	public void setCulturalPropertySpecialFeature(String culturalPropertySpecialFeature) {
		this.culturalPropertySpecialFeature = culturalPropertySpecialFeature;
	}

	public String getCulturalPropertySpecialFeature() {
		return this.culturalPropertySpecialFeature;
	}

	public void setCulPropIsPhotgraphedCollected(boolean culPropIsPhotgraphedCollected) {
		this.culPropIsPhotgraphedCollected = culPropIsPhotgraphedCollected;
	}

	public boolean getCulPropIsPhotgraphedCollected() {
		return this.culPropIsPhotgraphedCollected;
	}

	public void setCulPropASICertificateNo(String culPropASICertificateNo) {
		this.culPropASICertificateNo = culPropASICertificateNo;
	}

	public String getCulPropASICertificateNo() {
		return this.culPropASICertificateNo;
	}

	public void setCulPropInsuranceCertificateNo(String culPropInsuranceCertificateNo) {
		this.culPropInsuranceCertificateNo = culPropInsuranceCertificateNo;
	}

	public String getCulPropInsuranceCertificateNo() {
		return this.culPropInsuranceCertificateNo;
	}

	public void setCulpropInsuranceCompanyName(String culpropInsuranceCompanyName) {
		this.culpropInsuranceCompanyName = culpropInsuranceCompanyName;
	}

	public String getCulpropInsuranceCompanyName() {
		return this.culpropInsuranceCompanyName;
	}

	public int getPropertyOfCategoryId() {
		return propertyOfCategoryId;
	}

	public void setPropertyOfCategoryId(int propertyOfCategoryId) {
		this.propertyOfCategoryId = propertyOfCategoryId;
	}


}
