/*
 * Holds one modus-method row as four strings: a code, a language code, and an _eng and a _reg
 * text, each stored and returned by a plain accessor pair with no checks or defaults beyond null.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

public class ModusMethodDto {
	
	/**
	 * The accessors keep the underscores, so bean-style tools see properties named
	 * modus_method_cd, lang_cd and so on.
	 */
	private String modus_method_cd;
	private String lang_cd;
	private String modus_method_eng;
	private String modus_method_reg;
	
	public String getModus_method_cd() {
		return modus_method_cd;
	}
	public void setModus_method_cd(String modus_method_cd) {
		this.modus_method_cd = modus_method_cd;
	}
	public String getLang_cd() {
		return lang_cd;
	}
	public void setLang_cd(String lang_cd) {
		this.lang_cd = lang_cd;
	}
	public String getModus_method_eng() {
		return modus_method_eng;
	}
	public void setModus_method_eng(String modus_method_eng) {
		this.modus_method_eng = modus_method_eng;
	}
	public String getModus_method_reg() {
		return modus_method_reg;
	}
	public void setModus_method_reg(String modus_method_reg) {
		this.modus_method_reg = modus_method_reg;
	}
	
	
}
