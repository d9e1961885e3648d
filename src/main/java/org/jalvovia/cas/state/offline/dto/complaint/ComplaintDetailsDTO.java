/*
 * Holds the complaint's date, description, remarks, nature and mode of receipt, plus one
 * FileUploadDto created together with the object.
 */
package org.jalvovia.cas.state.offline.dto.complaint;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class ComplaintDetailsDTO extends JalvoviaBaseDto {

	private String complaintDate;

	/**
	 * These accessors come before the field declaration, which Java allows; the field is null
	 * until the setter runs.
	 */
	public String getModeOfReceipt() {
		return modeOfReceipt;
	}

	public void setModeOfReceipt(String modeOfReceipt) {
		this.modeOfReceipt = modeOfReceipt;
	}

	private String complaintDescription;
	private String complaintRemarks;
	/**
	 * Created eagerly, so getFileUploadDto returns an instance until a caller replaces it.
	 */
	private FileUploadDto fileUploadDto = new FileUploadDto();

	/**
	 * An int, so it reads 0 until set; ComplaintComplainantDTO holds its own separate values of
	 * the same kind.
	 */
	private int complaintNature;
	
	private String modeOfReceipt;

	public String getComplaintDate() {
		return complaintDate;
	}

	public void setComplaintDate(String complaintDate) {
		this.complaintDate = complaintDate;
	}

	public String getComplaintDescription() {
		return complaintDescription;
	}

	public void setComplaintDescription(String complaintDescription) {
		this.complaintDescription = complaintDescription;
	}

	public String getComplaintRemarks() {
		return complaintRemarks;
	}

	public void setComplaintRemarks(String complaintRemarks) {
		this.complaintRemarks = complaintRemarks;
	}

	public FileUploadDto getFileUploadDto() {
		return fileUploadDto;
	}

	public void setFileUploadDto(FileUploadDto fileUploadDto) {
		this.fileUploadDto = fileUploadDto;
	}
	public int getComplaintNature() {
		return complaintNature;
	}
	public void setComplaintNature(int complaintNature) {
		this.complaintNature = complaintNature;
	}

}
