package org.jalvovia.cas.state.offline.common.dto.base;

import java.util.ArrayList;
import java.util.List;

/**
 * The SHO's review of an enquiry report: the action taken ("A" approved, "R" rejected), its
 * description and the files uploaded with it.
 */
public class ReviewActionTakenDto {

	private String actionTaken;
	private String description;
	private List<FileUploadDto> fileUploadList = new ArrayList<FileUploadDto>();

	public String getActionTaken() {
		return actionTaken;
	}

	public void setActionTaken(String actionTaken) {
		this.actionTaken = actionTaken;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<FileUploadDto> getFileUploadList() {
		return fileUploadList;
	}

	/**
	 * Adds one uploaded file to the list; the review screen calls it once for each file.
	 */
	public void setFileUploadList(FileUploadDto fileUploadDto) {
		this.fileUploadList.add(fileUploadDto);
	}

}
