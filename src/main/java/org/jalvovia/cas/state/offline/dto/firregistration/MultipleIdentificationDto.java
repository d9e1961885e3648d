/*
 * Holds six counts of identifying marks, each as an int, beside six String fields whose names add
 * a leading "s". Every accessor reads or writes one field directly, and no method checks a value
 * or ties an int to its String partner.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

public class MultipleIdentificationDto {

	/**
	 * Each int count starts at 0, so a count that was never set reads the same as an explicit
	 * zero; the setters accept negative values unchanged.
	 */
	private int moles;
	private int blackMarks;
	private int scarMarks;
	private int burnMarks;
	private int leucoderma;
	private int tattoMarks;

	/**
	 * The String fields start as null and are kept apart from the int fields, so setMoles(3)
	 * leaves getSmoles() null until setSmoles is called.
	 */
	private String smoles;
	private String sblackMarks;
	private String sscarMarks;
	private String sburnMarks;
	private String sleucoderma;
	private String stattoMarks;

	public int getMoles() {
		return moles;
	}

	public void setMoles(int moles) {
		this.moles = moles;
	}

	public int getBlackMarks() {
		return blackMarks;
	}

	public void setBlackMarks(int blackMarks) {
		this.blackMarks = blackMarks;
	}

	public int getScarMarks() {
		return scarMarks;
	}

	public void setScarMarks(int scarMarks) {
		this.scarMarks = scarMarks;
	}

	public int getBurnMarks() {
		return burnMarks;
	}

	public void setBurnMarks(int burnMarks) {
		this.burnMarks = burnMarks;
	}

	public int getLeucoderma() {
		return leucoderma;
	}

	public void setLeucoderma(int leucoderma) {
		this.leucoderma = leucoderma;
	}

	public int getTattoMarks() {
		return tattoMarks;
	}

	public void setTattoMarks(int tattoMarks) {
		this.tattoMarks = tattoMarks;
	}

	public String getSmoles() {
		return smoles;
	}

	public void setSmoles(String smoles) {
		this.smoles = smoles;
	}

	public String getSblackMarks() {
		return sblackMarks;
	}

	public void setSblackMarks(String sblackMarks) {
		this.sblackMarks = sblackMarks;
	}

	public String getSscarMarks() {
		return sscarMarks;
	}

	public void setSscarMarks(String sscarMarks) {
		this.sscarMarks = sscarMarks;
	}

	public String getSburnMarks() {
		return sburnMarks;
	}

	public void setSburnMarks(String sburnMarks) {
		this.sburnMarks = sburnMarks;
	}

	public String getSleucoderma() {
		return sleucoderma;
	}

	public void setSleucoderma(String sleucoderma) {
		this.sleucoderma = sleucoderma;
	}

	public String getStattoMarks() {
		return stattoMarks;
	}

	public void setStattoMarks(String stattoMarks) {
		this.stattoMarks = stattoMarks;
	}

}
