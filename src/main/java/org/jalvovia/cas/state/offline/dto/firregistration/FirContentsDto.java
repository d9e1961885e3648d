/*
 * Carries the FIR narrative text as a StringBuffer plus two lists of uploaded files; both list
 * setters append one file and never replace the list.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class FirContentsDto extends JalvoviaBaseDto {

	private static final long serialVersionUID = -824171861395803937L;
	private List<FileUploadDto> fileUploadDtoList = new ArrayList<FileUploadDto>();
	private List<FileUploadDto> fileUploadDtoNewList = new ArrayList<FileUploadDto>();
	/**
	 * Unlike the two lists, this starts null until setFirContent is called.
	 */
	private StringBuffer firContent;

	/**
	 * Appends to the second upload list, kept apart from fileUploadDtoList.
	 */
	public void setFileUploadDtoNewList(FileUploadDto fileUploadDto) {
		this.fileUploadDtoNewList.add(fileUploadDto);
	}

	public List<FileUploadDto> getFileUploadDtoNewList() {
		return fileUploadDtoNewList;
	}

	public List<FileUploadDto> getFileUploadDtoList() {
		return fileUploadDtoList;
	}

	public void setFileUploadDtoList(FileUploadDto fileUploadDto) {
		this.fileUploadDtoList.add(fileUploadDto);
	}

	public StringBuffer getFirContent() {
		return firContent;
	}

	public void setFirContent(StringBuffer firContent) {
		this.firContent = firContent;
	}
}
