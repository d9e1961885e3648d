/*
 * Holds one gender lookup entry as four Strings: a code, the lang_cd value, and two texts,
 * gender_eng and gender_reg. None is derived from another, so each must be set on its own.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

public class GenderDto {

private String gender_cd;
	
	private String lang_cd;
	
	private String gender_eng;
	
	private String gender_reg;

	public String getGender_cd() {
		return gender_cd;
	}

	public void setGender_cd(String gender_cd) {
		this.gender_cd = gender_cd;
	}

	public String getLang_cd() {
		return lang_cd;
	}

	public void setLang_cd(String lang_cd) {
		this.lang_cd = lang_cd;
	}

	public String getGender_eng() {
		return gender_eng;
	}

	public void setGender_eng(String gender_eng) {
		this.gender_eng = gender_eng;
	}

	public String getGender_reg() {
		return gender_reg;
	}

	public void setGender_reg(String gender_reg) {
		this.gender_reg = gender_reg;
	}
	
}
