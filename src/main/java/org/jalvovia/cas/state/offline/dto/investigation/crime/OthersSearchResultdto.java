/*
 * Bundles an evidence description, two occurrence date strings and two file collections for a
 * search result. Files can be added one at a time through addEFile, which builds an EFile from six
 * strings and appends it to a list the constructor creates empty. The other collection, a list of
 * FileUploadDto, has no default and stays null until its setter runs.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class OthersSearchResultdto {

	private String evidenceDescription;
	private ArrayList<EFile> fileList;
	private List<FileUploadDto> fileUploadDtoList;
	/**
	 * Kept as Strings, not dates, so this class does no formatting or parsing of them.
	 */
	private String maxOccurenceFromDate;
	private String maxOccurenceToDate;
	
	public OthersSearchResultdto() {
		fileList = new ArrayList<EFile>();
	}
	
	/**
	 * Arguments are passed on in the order the EFile constructor takes them, so column_name lands
	 * in columnName and serial_num in serialNum; swapping two string arguments would still compile
	 * and would silently mix the fields.
	 */
	public void addEFile(String fileName, String description, String column_name, String serial_num, String fileType, String fileSubType) {
		fileList.add(new EFile(fileName, description, column_name, serial_num, fileType, fileSubType));
	}

	public String getEvidenceDescription() {
		return evidenceDescription;
	}
	public void setEvidenceDescription(String evidenceDescription) {
		this.evidenceDescription = evidenceDescription;
	}

	public ArrayList<EFile> getFileList() {
		return fileList;
	}
	/**
	 * Replaces the list; if null is passed, a later addEFile throws NullPointerException.
	 */
	public void setFileList(ArrayList<EFile> fileList) {
		this.fileList = fileList;
	}

	public List<FileUploadDto> getFileUploadDtoList() {
		return fileUploadDtoList;
	}
	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
		this.fileUploadDtoList = fileUploadDtoList;
	}

	public String getMaxOccurenceFromDate() {
		return maxOccurenceFromDate;
	}

	public void setMaxOccurenceFromDate(String maxOccurenceFromDate) {
		this.maxOccurenceFromDate = maxOccurenceFromDate;
	}

	public String getMaxOccurenceToDate() {
		return maxOccurenceToDate;
	}

	public void setMaxOccurenceToDate(String maxOccurenceToDate) {
		this.maxOccurenceToDate = maxOccurenceToDate;
	}

	/**
	 * Non-static inner class, so each EFile is tied to an OthersSearchResultdto instance and code
	 * outside this file creates one as result.new EFile(...).
	 */
	public class EFile {
		private String fileName;
		private String description;
		private String columnName;
		private String serialNum;
		private String fileType;
		private String fileSubType;
		
		public EFile(String fileName, String description, String columnName, String serialNum, String fileType, String fileSubType) {
			this.fileName = fileName;
			this.description = description;
			this.serialNum = serialNum;
			this.columnName = columnName;
			this.fileType = fileType;
			this.fileSubType = fileSubType;
		}
		
		public String getFileName() {
			return fileName;
		}
		public void setFileName(String fileName) {
			this.fileName = fileName;
		}

		public String getDescription() {
			return description;
		}
		public void setDescription(String description) {
			this.description = description;
		}

		public String getColumnName() {
			return columnName;
		}
		public void setColumnName(String columnName) {
			this.columnName = columnName;
		}

		public String getSerialNum() {
			return serialNum;
		}
		public void setSerialNum(String serialNum) {
			this.serialNum = serialNum;
		}

		public String getFileType() {
			return fileType;
		}
		public void setFileType(String fileType) {
			this.fileType = fileType;
		}

		public String getFileSubType() {
			return fileSubType;
		}
		public void setFileSubType(String fileSubType) {
			this.fileSubType = fileSubType;
		}
		
	}

}
