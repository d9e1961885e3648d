/*
 * Collects file upload entries in a list that starts empty and only grows.
 */
package org.jalvovia.cas.state.offline.dto.fireIncident;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class FileUploadListDto extends JalvoviaBaseDto {
	private List<FileUploadDto> FileUploadDtoList = new ArrayList<FileUploadDto>();

	public List<FileUploadDto> getFileUploadDtoList() {
		return FileUploadDtoList;
	}

	/**
	 * Each call appends one entry instead of replacing the list, so two calls leave two entries;
	 * null and repeated entries are appended too.
	 */
	public void setFileUploadDtoList(FileUploadDto fileUploadDto) {
		FileUploadDtoList.add(fileUploadDto);
	}

}
