/*
 * Plain mutable holder describing one uploaded file: its name, type and subtype labels, numeric
 * codes, serial number, description, URL, the java.io.File and directory it refers to, an optional
 * JDBC Blob of its content, and the case it links to. It does no I/O itself. Unlike the other DTOs
 * here, it neither extends JalvoviaBaseDto nor implements Serializable.
 */
package org.jalvovia.cas.state.offline.common.dto.base;

import java.io.File;
import java.sql.Blob;

public class FileUploadDto {
	
	private String fileName;               
	private String fileType;
	
	private String fileUrl;
	private String fileUploadedDescription;
	private File file;
	private File fileCurrentDirectory;
	/**
	 * Both int codes default to 0 until set, so a stored 0 cannot be told apart from a code that
	 * was never set.
	 */
	private int fileTypeCode;
	private int fileSubTypeCode;
	private String fileSerialNumber;
	/**
	 * A JDBC Blob is normally valid only within the transaction that produced it, so its content
	 * should be read before that transaction ends.
	 */
	private Blob uploadedFileBlob;
	private String subFileType;
	
	private String fileBelongsTo;
	private String linkToOtherCaseTypeCD;
	private String linkToOtherCaseNum;
	
	public String getSubFileType() {
		return subFileType;
	}

	public void setSubFileType(String subFileType) {
		this.subFileType = subFileType;
	}

	public String getFileSerialNumber() {
		return fileSerialNumber;
	}

	public void setFileSerialNumber(String fileSerialNumber) {
		this.fileSerialNumber = fileSerialNumber;
	}

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}
	
	public String getFileName() {
		return fileName;
	}
	
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	public String getFileType() {
		return fileType;
	}
	
	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getFileUploadedDescription() {
		return fileUploadedDescription;
	}

	public void setFileUploadedDescription(String fileUploadedDescription) {
		this.fileUploadedDescription = fileUploadedDescription;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}
	
	public File getFileCurrentDirectory() {
		return fileCurrentDirectory;
	}

	public void setFileCurrentDirectory(File fileCurrentDirectory) {
		this.fileCurrentDirectory = fileCurrentDirectory;
	}

	public int getFileTypeCode() {
		return fileTypeCode;
	}

	public void setFileTypeCode(int fileTypeCode) {
		this.fileTypeCode = fileTypeCode;
	}

	public int getFileSubTypeCode() {
		return fileSubTypeCode;
	}

	public void setFileSubTypeCode(int fileSubTypeCode) {
		this.fileSubTypeCode = fileSubTypeCode;
	}
	
	public Blob getUploadedFileBlob() {
		return uploadedFileBlob;
	}

	public void setUploadedFileBlob(Blob uploadedFileBlob) {
		this.uploadedFileBlob = uploadedFileBlob;
	}

	public String getFileBelongsTo() {
		return fileBelongsTo;
	}

	public void setFileBelongsTo(String fileBelongsTo) {
		this.fileBelongsTo = fileBelongsTo;
	}

	public String getLinkToOtherCaseTypeCD() {
		return linkToOtherCaseTypeCD;
	}

	/**
	 * The parameter name differs from the field, but the value is stored in linkToOtherCaseTypeCD
	 * and read back by getLinkToOtherCaseTypeCD.
	 */
	public void setLinkToOtherCaseTypeCD(String linkToOtherCaseType) {
		this.linkToOtherCaseTypeCD = linkToOtherCaseType;
	}

	public String getLinkToOtherCaseNum() {
		return linkToOtherCaseNum;
	}

	public void setLinkToOtherCaseNum(String linkToOtherCaseNum) {
		this.linkToOtherCaseNum = linkToOtherCaseNum;
	}
	
}
