package org.jalvovia.cas.state.offline.dto.firregistration;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

/**
 * The Class PoiCulturalPropertyDto.
 */
public class PoiCulturalPropertyDto extends JalvoviaBaseDto {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 8636066275137197291L;

	/** The cultural property type. */
	private String culturalPropertyType;

	/** The cultural property estimated value. */
	private float culturalPropertyEstimatedValue;

	/** The cultural property material used. */
	private String culturalPropertyMaterialUsed;

	/** The cultural property nomenclature. */
	private String culturalPropertyNomenclature;

	/** The cul prop height breadth depth. */
	private float culPropHeightBreadthDepth;

	/** The cultural property weight. */
	private float culturalPropertyWeight;

	/** The cultural property age ad bc. */
	private int culturalPropertyAgeAdBc;

	/** The cultural property special feature. */
	private String culturalPropertySpecialFeature;

	/** The cul prop is photgraphed collected. */
	private boolean culPropIsPhotgraphedCollected;

	/** The cul prop ASI certificate no. */
	private String culPropASICertificateNo;

	/** The cul prop insurance certificate no. */
	private String culPropInsuranceCertificateNo;

	/** The culprop insurance company name. */
	private String culpropInsuranceCompanyName;

	/**
	 * Instantiates a new poi cultural property dto.
	 */
	public PoiCulturalPropertyDto() {
		// Only calls the base constructor. Unlike POIOtherPropertyDto, nothing is initialised
		// here, so Strings start null, floats at 0.0f, the int at 0 and the boolean at false.
		super();
	}

	/**
	 * Sets the cultural property type.
	 *
	 * @param culturalPropTypeVal
	 *                          the new cultural property type
	 */
	public void setCulturalPropertyType(String culturalPropTypeVal) {
		this.culturalPropertyType = culturalPropTypeVal;
	}

	/**
	 * Gets the cultural property type.
	 *
	 * @return the cultural property type
	 */
	public String getCulturalPropertyType() {
		return this.culturalPropertyType;
	}

	/**
	 * Sets the cultural property estimated value.
	 *
	 * @param ProEstimateVal
	 *                     the new cultural property estimated value
	 */
	public void setCulturalPropertyEstimatedValue(float ProEstimateVal) {
		// Stored as a float, which keeps about seven significant digits. For example, 12345678.9f
		// is held as 12345679.0, so large values lose their fractional part. An unset value reads
		// 0.0f.
		this.culturalPropertyEstimatedValue = ProEstimateVal;
	}

	/**
	 * Gets the cultural property estimated value.
	 *
	 * @return the cultural property estimated value
	 */
	public float getCulturalPropertyEstimatedValue() {
		return this.culturalPropertyEstimatedValue;
	}

	/**
	 * Sets the cultural property material used.
	 *
	 * @param culturalPropertyMaterialP
	 *                                the new cultural property material used
	 */
	public void setCulturalPropertyMaterialUsed(String culturalPropertyMaterialP) {
		this.culturalPropertyMaterialUsed = culturalPropertyMaterialP;
	}

	/**
	 * Gets the cultural property material used.
	 *
	 * @return the cultural property material used
	 */
	public String getCulturalPropertyMaterialUsed() {
		return this.culturalPropertyMaterialUsed;
	}

	/**
	 * Sets the cultural property nomenclature.
	 *
	 * @param culturalPropertyNomeclatP
	 *                                the new cultural property nomenclature
	 */
	public void setCulturalPropertyNomenclature(String culturalPropertyNomeclatP) {
		this.culturalPropertyNomenclature = culturalPropertyNomeclatP;
	}

	/**
	 * Gets the cultural property nomenclature.
	 *
	 * @return the cultural property nomenclature
	 */
	public String getCulturalPropertyNomenclature() {
		return this.culturalPropertyNomenclature;
	}

	/**
	 * Sets the cul prop height breadth depth.
	 *
	 * @param culPropHeightBreadthDepthParam
	 *                                     the new cul prop height breadth depth
	 */
	public void setCulPropHeightBreadthDepth(float culPropHeightBreadthDepthParam) {
		this.culPropHeightBreadthDepth = culPropHeightBreadthDepthParam;
	}

	/**
	 * Gets the cul prop height breadth depth.
	 *
	 * @return the cul prop height breadth depth
	 */
	public float getCulPropHeightBreadthDepth() {
		return this.culPropHeightBreadthDepth;
	}

	/**
	 * Sets the cultural property weight.
	 *
	 * @param ProWeightParam
	 *                     the new cultural property weight
	 */
	public void setCulturalPropertyWeight(float ProWeightParam) {
		// Also a float, with the same precision limit. A weight of 0 cannot be told apart from one
		// never set.
		this.culturalPropertyWeight = ProWeightParam;
	}

	/**
	 * Gets the cultural property weight.
	 *
	 * @return the cultural property weight
	 */
	public float getCulturalPropertyWeight() {
		return this.culturalPropertyWeight;
	}

	/**
	 * Sets the cultural property age ad bc.
	 *
	 * @param culturalPropertyAgeAdBcParam
	 *                                   the new cultural property age ad bc
	 */
	public void setCulturalPropertyAgeAdBc(int culturalPropertyAgeAdBcParam) {
		// A plain int with no range check here. 0 appears both when unset and when explicitly set.
		this.culturalPropertyAgeAdBc = culturalPropertyAgeAdBcParam;
	}

	/**
	 * Gets the cultural property age ad bc.
	 *
	 * @return the cultural property age ad bc
	 */
	public int getCulturalPropertyAgeAdBc() {
		return this.culturalPropertyAgeAdBc;
	}

	/**
	 * Sets the cultural property special feature.
	 *
	 * @param culturalPropertySpecialFeaturePro
	 *                                        the new cultural property special
	 *                                        feature
	 */
	public void setCulturalPropertySpecialFeature(String culturalPropertySpecialFeaturePro) {
		this.culturalPropertySpecialFeature = culturalPropertySpecialFeaturePro;
	}

	/**
	 * Gets the cultural property special feature.
	 *
	 * @return the cultural property special feature
	 */
	public String getCulturalPropertySpecialFeature() {
		return this.culturalPropertySpecialFeature;
	}

	/**
	 * Sets the cul prop is photgraphed collected.
	 *
	 * @param culPropIsPhotgraphedCollectedPro
	 *                                       the new cul prop is photgraphed
	 *                                       collected
	 */
	public void setCulPropIsPhotgraphedCollected(boolean culPropIsPhotgraphedCollectedPro) {
		this.culPropIsPhotgraphedCollected = culPropIsPhotgraphedCollectedPro;
	}

	/**
	 * Gets the cul prop is photgraphed collected.
	 *
	 * @return the cul prop is photgraphed collected
	 */
	public boolean getCulPropIsPhotgraphedCollected() {
		// A get prefix on a boolean is valid JavaBeans naming. The property name is
		// culPropIsPhotgraphedCollected, spelling included, so bindings must match it exactly.
		return this.culPropIsPhotgraphedCollected;
	}

	/**
	 * Sets the cul prop ASI certificate no.
	 *
	 * @param culPropASICertificateNo
	 *                              the new cul prop ASI certificate no
	 */
	public void setCulPropASICertificateNo(String culPropASICertificateNo) {
		this.culPropASICertificateNo = culPropASICertificateNo;
	}

	/**
	 * Gets the cul prop ASI certificate no.
	 *
	 * @return the cul prop ASI certificate no
	 */
	public String getCulPropASICertificateNo() {
		return this.culPropASICertificateNo;
	}

	/**
	 * Sets the cul prop insurance certificate no.
	 *
	 * @param culpropInsuranceCertificateNo
	 *                                    the new cul prop insurance certificate
	 *                                    no
	 */
	public void setCulPropInsuranceCertificateNo(String culpropInsuranceCertificateNo) {
		// The parameter is spelled culprop, but it writes the culProp field. Both spellings exist
		// in this class, so check casing when binding.
		this.culPropInsuranceCertificateNo = culpropInsuranceCertificateNo;
	}

	/**
	 * Gets the cul prop insurance certificate no.
	 *
	 * @return the cul prop insurance certificate no
	 */
	public String getCulPropInsuranceCertificateNo() {
		return this.culPropInsuranceCertificateNo;
	}

	/**
	 * Sets the culprop insurance company name.
	 *
	 * @param culPropInsuranceCompanyName
	 *                                  the new culprop insurance company name
	 */
	public void setCulpropInsuranceCompanyName(String culPropInsuranceCompanyName) {
		// These accessors use Culprop casing to match the field culpropInsuranceCompanyName. The
		// bean property is culpropInsuranceCompanyName, unlike the CulProp casing of the
		// certificate accessors.
		this.culpropInsuranceCompanyName = culPropInsuranceCompanyName;
	}

	/**
	 * Gets the culprop insurance company name.
	 *
	 * @return the culprop insurance company name
	 */
	public String getCulpropInsuranceCompanyName() {
		return culpropInsuranceCompanyName;
	}

}
