/*
 * Pairs a language code with its description. Both are Strings, null until set and stored as
 * given.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

public class LanguageDto {

	private String languageCd;
	
	private String languageDesc;
	
	public void setLanguageCd(String languageCd) {
		this.languageCd = languageCd;
	}

	public String getLanguageCd() {
		return languageCd;
	}

	public void setLanguageDesc(String languageDesc) {
		this.languageDesc = languageDesc;
	}

	public String getLanguageDesc() {
		return languageDesc;
	}

}
