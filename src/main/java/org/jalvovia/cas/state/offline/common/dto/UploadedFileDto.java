package org.jalvovia.cas.state.offline.common.dto;

public class UploadedFileDto {

	private String tableName = "";
	private String fileSerialColumn = "";
	private String fileSerialNumber = "";
	private String uploadedFileColumn = "";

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
	 * @return the uploadedFileColumn
	 */
	public String getUploadedFileColumn() {
		return uploadedFileColumn;
	}

	/**
	 * @param uploadedFileColumn the uploadedFileColumn to set
	 */
	public void setUploadedFileColumn(String uploadedFileColumn) {
		this.uploadedFileColumn = uploadedFileColumn;
	}
	
}
