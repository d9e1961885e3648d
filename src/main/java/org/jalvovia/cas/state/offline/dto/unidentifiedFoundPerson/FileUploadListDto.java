/*
 * Wraps a single list of file upload entries on the shared base DTO; the list starts empty and
 * only grows through the adder.
 */
package org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class FileUploadListDto extends JalvoviaBaseDto {
	private List<FileUploadDto> fileUploadDtoList = new ArrayList<FileUploadDto>();

	

	/**
	 * @return the fileUploadDtoList
	 */
	public List<FileUploadDto> getFileUploadDtoList() {
		return fileUploadDtoList;
	}

	/**
	 * @param fileUploadDto
	 *            the entry to add to fileUploadDtoList
	 */
	public void setFileUploadDtoList(FileUploadDto fileUploadDto) {
		// Appends rather than replaces, so duplicates and nulls are kept in call order.
		this.fileUploadDtoList.add(fileUploadDto);
	}
}
