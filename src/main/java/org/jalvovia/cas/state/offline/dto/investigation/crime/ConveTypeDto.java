/*
 * Holds one conveyance type entry as three plain Strings: a code, the lang_cd value and the
 * mv_type_eng text. Each is null until set and stored as given.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

public class ConveTypeDto {
	
	private String mv_type_cd;
	private String lang_cd;
	private String mv_type_eng;
	public String getMv_type_cd() {
		return mv_type_cd;
	}
	public void setMv_type_cd(String mv_type_cd) {
		this.mv_type_cd = mv_type_cd;
	}
	public String getLang_cd() {
		return lang_cd;
	}
	public void setLang_cd(String lang_cd) {
		this.lang_cd = lang_cd;
	}
	public String getMv_type_eng() {
		return mv_type_eng;
	}
	public void setMv_type_eng(String mv_type_eng) {
		this.mv_type_eng = mv_type_eng;
	}
		

}
