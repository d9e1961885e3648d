package org.jalvovia.cas.state.offline.dto.firregistration;

/**
 * The Class PreviousConvictionDetails.
 */
public class PreviousConvictionDetails extends AccusedDetailsDto {

	/** The conviction fir number. */
	private String convictionFirNumber;

	/** The conviction state. */
	private String convictionState;

	/** The conviction district. */
	private String convictionDistrict;

	/** The conviction PS. */
	private String convictionPS;

	/** The conviction case description. */
	private String convictionCaseDescription;

	/** The conviction details. */
	private String convictionDetails;

	/** The conviction state cd. */
	private int convictionStateCd;

	/** The conviction district cd. */
	private int convictionDistrictCd;

	/** The conviction PS cd. */
	private int convictionPSCd;

	/** The conviction fir year. */
	private String convictionFirYear;

	/** The is conviction selected. */
	private boolean isConvictionSelected;

	/** The convict case srno. */
	private String convictCaseSrno;

	/** The interro srno. */
	private String interroSrno;

	/**
	 * Gets the conviction fir number.
	 *
	 * @return the convictionFirNumber
	 */
	public String getConvictionFirNumber() {
		// This class extends AccusedDetailsDto, so every conviction record also carries all of its
		// parent's fields. The FIR number is held as free text with no format check.
		return convictionFirNumber;
	}

	/**
	 * Sets the conviction fir number.
	 *
	 * @param convictionFirNumber
	 *                          the convictionFirNumber to set
	 */
	public void setConvictionFirNumber(String convictionFirNumber) {
		this.convictionFirNumber = convictionFirNumber;
	}

	/**
	 * Gets the conviction state.
	 *
	 * @return the convictionState
	 */
	public String getConvictionState() {
		return convictionState;
	}

	/**
	 * Sets the conviction state.
	 *
	 * @param convictionState
	 *                      the convictionState to set
	 */
	public void setConvictionState(String convictionState) {
		this.convictionState = convictionState;
	}

	/**
	 * Gets the conviction district.
	 *
	 * @return the convictionDistrict
	 */
	public String getConvictionDistrict() {
		return convictionDistrict;
	}

	/**
	 * Sets the conviction district.
	 *
	 * @param convictionDistrict
	 *                         the convictionDistrict to set
	 */
	public void setConvictionDistrict(String convictionDistrict) {
		this.convictionDistrict = convictionDistrict;
	}

	/**
	 * Gets the conviction PS.
	 *
	 * @return the convictionPS
	 */
	public String getConvictionPS() {
		return convictionPS;
	}

	/**
	 * Sets the conviction PS.
	 *
	 * @param convictionPS
	 *                   the convictionPS to set
	 */
	public void setConvictionPS(String convictionPS) {
		this.convictionPS = convictionPS;
	}

	/**
	 * Gets the conviction case description.
	 *
	 * @return the convictionCaseDescription
	 */
	public String getConvictionCaseDescription() {
		return convictionCaseDescription;
	}

	/**
	 * Sets the conviction case description.
	 *
	 * @param convictionCaseDescription
	 *                                the convictionCaseDescription to set
	 */
	public void setConvictionCaseDescription(String convictionCaseDescription) {
		this.convictionCaseDescription = convictionCaseDescription;
	}

	/**
	 * Gets the conviction details.
	 *
	 * @return the convictionDetails
	 */
	public String getConvictionDetails() {
		return convictionDetails;
	}

	/**
	 * Sets the conviction details.
	 *
	 * @param convictionDetails
	 *                        the convictionDetails to set
	 */
	public void setConvictionDetails(String convictionDetails) {
		this.convictionDetails = convictionDetails;
	}

	/**
	 * Gets the conviction state cd.
	 *
	 * @return the convictionStateCd
	 */
	public int getConvictionStateCd() {
		// The state, district and PS codes are ints that read 0 until set. The matching name
		// fields are separate Strings, and nothing here keeps a code and its name consistent.
		return convictionStateCd;
	}

	/**
	 * Sets the conviction state cd.
	 *
	 * @param convictionStateCd
	 *                        the convictionStateCd to set
	 */
	public void setConvictionStateCd(int convictionStateCd) {
		this.convictionStateCd = convictionStateCd;
	}

	/**
	 * Gets the conviction district cd.
	 *
	 * @return the convictionDistrictCd
	 */
	public int getConvictionDistrictCd() {
		return convictionDistrictCd;
	}

	/**
	 * Sets the conviction district cd.
	 *
	 * @param convictionDistrictCd
	 *                           the convictionDistrictCd to set
	 */
	public void setConvictionDistrictCd(int convictionDistrictCd) {
		this.convictionDistrictCd = convictionDistrictCd;
	}

	/**
	 * Gets the conviction PS cd.
	 *
	 * @return the convictionPSCd
	 */
	public int getConvictionPSCd() {
		return convictionPSCd;
	}

	/**
	 * Sets the conviction PS cd.
	 *
	 * @param convictionPSCd
	 *                     the convictionPSCd to set
	 */
	public void setConvictionPSCd(int convictionPSCd) {
		this.convictionPSCd = convictionPSCd;
	}

	/**
	 * Gets the conviction fir year.
	 *
	 * @return the convictionFirYear
	 */
	public String getConvictionFirYear() {
		// The year is kept as a String, so no numeric range is enforced and comparisons are
		// textual.
		return convictionFirYear;
	}

	/**
	 * Sets the conviction fir year.
	 *
	 * @param convictionFirYear
	 *                        the convictionFirYear to set
	 */
	public void setConvictionFirYear(String convictionFirYear) {
		this.convictionFirYear = convictionFirYear;
	}

	/**
	 * Checks if is conviction selected.
	 *
	 * @return true, if is conviction selected
	 */
	public boolean isIsConvictionSelected() {
		// The is prefix plus IsConvictionSelected yields the bean property isConvictionSelected.
		// Renaming the accessor changes what name-based binding expects.
		return isConvictionSelected;
	}

	/**
	 * Sets the checks if is conviction selected.
	 *
	 * @param isConvictionSelected
	 *                           the isConvictionSelected to set
	 */
	public void setIsConvictionSelected(boolean isConvictionSelected) {
		this.isConvictionSelected = isConvictionSelected;
	}

	/**
	 * Gets the convict case srno.
	 *
	 * @return the convictCaseSrno
	 */
	public String getConvictCaseSrno() {
		// Serial numbers are Strings, so leading zeros survive and ordering is textual. "09" sorts
		// before "10", but "9" sorts after "10".
		return convictCaseSrno;
	}

	/**
	 * Sets the convict case srno.
	 *
	 * @param convictCaseSrno
	 *                      the convictCaseSrno to set
	 */
	public void setConvictCaseSrno(String convictCaseSrno) {
		this.convictCaseSrno = convictCaseSrno;
	}

	/**
	 * Gets the interro srno.
	 *
	 * @return the interroSrno
	 */
	public String getInterroSrno() {
		// Same text rule as convictCaseSrno. No conversion to a number happens here.
		return interroSrno;
	}

	/**
	 * Sets the interro srno.
	 *
	 * @param interroSrno
	 *                  the interroSrno to set
	 */
	public void setInterroSrno(String interroSrno) {
		this.interroSrno = interroSrno;
	}

}
