/*
 * Holds one crime-motive row as four strings, a code, a language code and an _eng and a _reg text,
 * each read and written through a plain accessor pair with no checks and no defaults beyond null.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

public class MotiveCrimeDto {
	
	private String crime_motive_cd;
	private String lang_cd;
	private String crime_motive_eng;
	private String crime_motive_reg;
	
	public String getCrime_motive_cd() {
		return crime_motive_cd;
	}
	public void setCrime_motive_cd(String crime_motive_cd) {
		this.crime_motive_cd = crime_motive_cd;
	}
	public String getLang_cd() {
		return lang_cd;
	}
	public void setLang_cd(String lang_cd) {
		this.lang_cd = lang_cd;
	}
	public String getCrime_motive_eng() {
		return crime_motive_eng;
	}
	public void setCrime_motive_eng(String crime_motive_eng) {
		this.crime_motive_eng = crime_motive_eng;
	}
	public String getCrime_motive_reg() {
		return crime_motive_reg;
	}
	public void setCrime_motive_reg(String crime_motive_reg) {
		this.crime_motive_reg = crime_motive_reg;
	}
	
	
	

}
