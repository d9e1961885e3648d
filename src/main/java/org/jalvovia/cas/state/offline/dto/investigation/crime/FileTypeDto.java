/*
 * Holds one file-type lookup entry: a code, the lang_cd value and the file_type text. All three
 * are plain Strings that are null until set.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

public class FileTypeDto {

	private String file_type_cd;
	private String lang_cd;
	private String file_type;
	public String getFile_type_cd() {
		return file_type_cd;
	}
	public void setFile_type_cd(String file_type_cd) {
		this.file_type_cd = file_type_cd;
	}
	public String getLang_cd() {
		return lang_cd;
	}
	public void setLang_cd(String lang_cd) {
		this.lang_cd = lang_cd;
	}
	public String getFile_type() {
		return file_type;
	}
	public void setFile_type(String file_type) {
		this.file_type = file_type;
	}
	
}
