/*
 * Pairs a file name with its content, which is held as a String; unlike the other DTOs it does not
 * extend JalvoviaBaseDto.
 */
package org.jalvovia.cas.state.offline.dto.missingCattle;

/**
 * Holds a file name and its content.
 *
 */
public class FileDto {
	private String FileName;
	private String FileCOnetent;
	
	public String getFileCOnetent() {
		return FileCOnetent;
	}
	public void setFileCOnetent(String fileCOnetent) {
		FileCOnetent = fileCOnetent;
	}
	public String getFileName() {
		return FileName;
	}
	public void setFileName(String fileName) {
		FileName = fileName;
	}
	
	

}
