package org.jalvovia.cas.state.offline.dto.investigation.finalForm;

import java.io.File;
import java.sql.Blob;

/**
 * Carries one enclosure file between the final-form screens and storage. Every field starts as
 * null, 0 or false, and nothing here validates or defaults a value, so every reader must allow for
 * unset fields.
 */
public class EnclosureUploadDto {

	private String fileName;
	private String fileType;
	private String fileUrl;
	private String fileUploadedDescription;
	/**
	 * A java.io.File is only a path. The bytes are read from disk when the file is used, so it
	 * must still exist at that point.
	 */
	private File file;
	private File fileCurrentDirectory;
	/**
	 * Primitive codes cannot be null. An unset type or sub-type reads as 0, which cannot be told
	 * apart from an explicit 0.
	 */
	private int fileTypeCode;

	private int fileSubTypeCode;
	private String fileSerialNumber;//holds file serial number from backend
	/**
	 * A java.sql.Blob is a handle tied to the JDBC connection that produced it. Read its bytes
	 * before that connection or transaction ends.
	 */
	private Blob uploadedFileBlob;
	private String subFileType;
	private String fileBelongsTo;
	private String linkToOtherCaseTypeCD;
	private String linkToOtherCaseNum;
	private String fileRegType;
	private String fileRegNum;
	private String fileRegDate;
	/**
	 * Through the isIsChecked/setIsChecked pair, JavaBeans introspection names these properties
	 * isChecked and isCheckEnabled. Renaming the accessors changes the property names that binding
	 * or copy tools look up.
	 */
	private boolean isChecked;
	private boolean isCheckEnabled;
	private String fileOrder;
	/**
	 * serialNumber, fileSerialNumber and enclosureSerialNumber are three independent fields.
	 * Setting one never updates the others.
	 */
	private String serialNumber;
	private String fileSerialColumn;//holds file serial column
	/**
	 * This field and the two column fields hold names of a table and its columns, not row values.
	 */
	private String tableName;//holds table name
	private String uploadedFileColumn;//holds file column
	private String enclosureSerialNumber;
	private String otherTabFileNumber;
	private boolean isInterimFile;

	/**
	 * @return the subFileType
	 */
	public String getSubFileType() {
		return subFileType;
	}

	/**
	 * @param subFileType the subFileType to set
	 */
	public void setSubFileType(String subFileType) {
		this.subFileType = subFileType;
	}

	/**
	 * @return the fileSerialNumber
	 */
	public String getFileSerialNumber() {
		return fileSerialNumber;
	}

	/**
	 * @param fileSerialNumber the fileSerialNumber to set
	 */
	public void setFileSerialNumber(String fileSerialNumber) {
		this.fileSerialNumber = fileSerialNumber;
	}

	/**
	 * @return the file
	 */
	public File getFile() {
		return file;
	}

	/**
	 * @param file the file to set
	 */
	public void setFile(File file) {
		this.file = file;
	}

	/**
	 * @return the fileName
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * @param fileName the fileName to set
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * @return the fileType
	 */
	public String getFileType() {
		return fileType;
	}

	/**
	 * @param fileType the fileType to set
	 */
	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	/**
	 * @return the fileUploadedDescription
	 */
	public String getFileUploadedDescription() {
		return fileUploadedDescription;
	}

	/**
	 * @param fileUploadedDescription the fileUploadedDescription to set
	 */
	public void setFileUploadedDescription(String fileUploadedDescription) {
		this.fileUploadedDescription = fileUploadedDescription;
	}

	/**
	 * @return the fileUrl
	 */
	public String getFileUrl() {
		return fileUrl;
	}

	/**
	 * @param fileUrl the fileUrl to set
	 */
	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	/**
	 * @return the fileCurrentDirectory
	 */
	public File getFileCurrentDirectory() {
		return fileCurrentDirectory;
	}

	/**
	 * @param fileCurrentDirectory the fileCurrentDirectory to set
	 */
	public void setFileCurrentDirectory(File fileCurrentDirectory) {
		this.fileCurrentDirectory = fileCurrentDirectory;
	}

	/**
	 * @return the fileTypeCode
	 */
	public int getFileTypeCode() {
		return fileTypeCode;
	}

	/**
	 * @param fileTypeCode the fileTypeCode to set
	 */
	public void setFileTypeCode(int fileTypeCode) {
		this.fileTypeCode = fileTypeCode;
	}

	/**
	 * @return the fileSubTypeCode
	 */
	public int getFileSubTypeCode() {
		return fileSubTypeCode;
	}

	/**
	 * @param fileSubTypeCode the fileSubTypeCode to set
	 */
	public void setFileSubTypeCode(int fileSubTypeCode) {
		this.fileSubTypeCode = fileSubTypeCode;
	}

	/**
	 * @return the uploadedFileBlob
	 */
	public Blob getUploadedFileBlob() {
		return uploadedFileBlob;
	}

	/**
	 * @param uploadedFileBlob the uploadedFileBlob to set
	 */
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
	 * The parameter name differs from the field, but the bean property is still
	 * linkToOtherCaseTypeCD, taken from the accessor names.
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

	public String getFileRegType() {
		return fileRegType;
	}

	public void setFileRegType(String fileRegType) {
		this.fileRegType = fileRegType;
	}

	public String getFileRegNum() {
		return fileRegNum;
	}

	public void setFileRegNum(String fileRegNum) {
		this.fileRegNum = fileRegNum;
	}

	public String getFileRegDate() {
		return fileRegDate;
	}

	public void setFileRegDate(String fileRegDate) {
		this.fileRegDate = fileRegDate;
	}

	public boolean isIsChecked() {
		return isChecked;
	}

	public void setIsChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public boolean isIsCheckEnabled() {
		return isCheckEnabled;
	}

	public void setIsCheckEnabled(boolean isCheckEnabled) {
		this.isCheckEnabled = isCheckEnabled;
	}
	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * @return the fileSerialColumn
	 */
	public String getFileSerialColumn() {
		return fileSerialColumn;
	}

	/**
	 * @param fileSerialColumn the fileSerialColumn to set
	 */
	public void setFileSerialColumn(String fileSerialColumn) {
		this.fileSerialColumn = fileSerialColumn;
	}

	/**
	 * @return the tableName
	 */
	public String getTableName() {
		return tableName;
	}

	/**
	 * @param tableName the tableName to set
	 */
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	/**
	 * @return the uploadedFileColumn
	 */
	public String getUploadedFileColumn() {
		return uploadedFileColumn;
	}

	/**
	 * @param uplodedFileColumn the uploadedFileColumn to set
	 */
	public void setUploadedFileColumn(String uplodedFileColumn) {
		this.uploadedFileColumn = uplodedFileColumn;
	}

	/**
	 * @return the fileOrder
	 */
	public String getFileOrder() {
		return fileOrder;
	}

	/**
	 * @param fileOrder the fileOrder to set
	 */
	public void setFileOrder(String fileOrder) {
		this.fileOrder = fileOrder;
	}

	public String getEnclosureSerialNumber() {
		return enclosureSerialNumber;
	}

	public void setEnclosureSerialNumber(String enclosureSerialNumber) {
		this.enclosureSerialNumber = enclosureSerialNumber;
	}
	public String getOtherTabFileNumber() {
		return otherTabFileNumber;
	}

	public void setOtherTabFileNumber(String otherTabFileNumber) {
		this.otherTabFileNumber = otherTabFileNumber;
	}

	/**
	 * @return the isInterimFile
	 */
	public boolean isIsInterimFile() {
		// The bean property name is isInterimFile, derived from isIsInterimFile. It reads false
		// until set.
		return isInterimFile;
	}

	/**
	 * @param isInterimFile the isInterimFile to set
	 */
	public void setIsInterimFile(boolean isInterimFile) {
		this.isInterimFile = isInterimFile;
	}
}
