/*
 * Holds one conveyance colour entry as three plain Strings: a code, the lang_cd value and the
 * mv_color_eng text. Each is null until set and stored as given.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

public class ConveColorDto {

	private String mv_color_cd;
	private String lang_cd;
	private String mv_color_eng;
	
	public String getMv_color_cd() {
		return mv_color_cd;
	}
	public void setMv_color_cd(String mv_color_cd) {
		this.mv_color_cd = mv_color_cd;
	}
	public String getLang_cd() {
		return lang_cd;
	}
	public void setLang_cd(String lang_cd) {
		this.lang_cd = lang_cd;
	}
	public String getMv_color_eng() {
		return mv_color_eng;
	}
	public void setMv_color_eng(String mv_color_eng) {
		this.mv_color_eng = mv_color_eng;
	}
	
}
