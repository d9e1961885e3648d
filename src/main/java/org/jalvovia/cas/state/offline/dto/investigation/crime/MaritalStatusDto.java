/*
 * Holds one marital-status lookup entry as four Strings: a code, the lang_cd value, and two texts,
 * marital_status_eng and marital_status_reg. Each field has its own getter and setter and none is
 * derived from another, so the two texts can differ or one can stay null.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

public class MaritalStatusDto {
	
	private String marital_status_cd;
	
	private String lang_cd;
	
	private String marital_status_eng;
	
	private String marital_status_reg;

	public String getMarital_status_cd() {
		return marital_status_cd;
	}

	public void setMarital_status_cd(String marital_status_cd) {
		this.marital_status_cd = marital_status_cd;
	}

	public String getLang_cd() {
		return lang_cd;
	}

	public void setLang_cd(String lang_cd) {
		this.lang_cd = lang_cd;
	}

	public String getMarital_status_eng() {
		return marital_status_eng;
	}

	public void setMarital_status_eng(String marital_status_eng) {
		this.marital_status_eng = marital_status_eng;
	}

	public String getMarital_status_reg() {
		return marital_status_reg;
	}

	public void setMarital_status_reg(String marital_status_reg) {
		this.marital_status_reg = marital_status_reg;
	}
	

}
