/*
 * Holds one character-type lookup entry: a code, the lang_cd value and the character_type_eng
 * text, plus a separate chAssumedOtherDetail String. All four are plain Strings that start null
 * and are stored as given. None is derived from another.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

public class CharacterAssumedDto {

	private String character_type_cd;
	private String lang_cd;
	private String character_type_eng;
	private String chAssumedOtherDetail;

	public String getCharacter_type_cd() {
		return character_type_cd;
	}
	public void setCharacter_type_cd(String character_type_cd) {
		this.character_type_cd = character_type_cd;
	}
	public String getLang_cd() {
		return lang_cd;
	}
	public void setLang_cd(String lang_cd) {
		this.lang_cd = lang_cd;
	}
	public String getCharacter_type_eng() {
		return character_type_eng;
	}
	public void setCharacter_type_eng(String character_type_eng) {
		this.character_type_eng = character_type_eng;
	}
	public String getChAssumedOtherDetail() {
		return chAssumedOtherDetail;
	}
	public void setChAssumedOtherDetail(String chAssumedOtherDetail) {
		this.chAssumedOtherDetail = chAssumedOtherDetail;
	}
}
