/*
 * Mutable holder for a letter rogatory record: FIR and offence details, the investigating
 * officer's office, the letter's number, dates and status, a list of uploaded files and the
 * logged-in user. Every date is carried as an unvalidated string, except getCurrentDate, which
 * computes the present time on each call and stores nothing. The constructor and the field
 * initialisers make the user object, the file list and the language code non-null on a new
 * instance.
 */
package org.jalvovia.cas.state.offline.dto.letterRogatory;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;

public class LetterRogatoryDto {
	private static final long serialVersionUID = 1L;
	private LoggedInUserDto loggedInUserDto;
	/**
	 * Starts as an empty string rather than null, so string methods can be called on it before any
	 * setter runs.
	 */
	private String langCd = "";
	private String firNumber;
	private String regYear;
	private String firRegDate;
	private List<FileUploadDto> fileUploadDtoList = new ArrayList<FileUploadDto>();

	private String actName;
	private String secName;
	private String firNumberForOrder;
	private String firDate;
	private String occFromDate;
	private String occToDate;
	private String ioName;
	private String ioOfficeName;
	private String ioOfficeType;
	private String ioOfficeTypeCD;
	
	private String letterRogatoryNumber;
	private String letterRogatoryPreparationDate;
	private String letterRogatoryReceivingDate;
	private String letterRogatoryRegDate;
	private String letterRogatoryStatus;
	
	private String resonForApproval;
	/**
	 * Primitive int, so it reads 0 until set; the bean property name comes from the accessors,
	 * prepareFileCount, not from the capitalised field name.
	 */
	private int PrepareFileCount;

	/**
	 * Creates the user object here, so getLoggedInUserDto returns a non-null value unless
	 * setLoggedInUserDto is later given null.
	 */
	public LetterRogatoryDto() {
		this.loggedInUserDto = new LoggedInUserDto();
	}

	public LoggedInUserDto getLoggedInUserDto() {
		return loggedInUserDto;
	}

	public void setLoggedInUserDto(LoggedInUserDto loggedInUserDto) {
		this.loggedInUserDto = loggedInUserDto;
	}

	public String getLangCd() {
		return langCd;
	}

	public void setLangCd(String langCd) {
		this.langCd = langCd;
	}

	public String getFirNumber() {
		return firNumber;
	}

	public void setFirNumber(String firNumber) {
		this.firNumber = firNumber;
	}

	public String getRegYear() {
		return regYear;
	}

	public void setRegYear(String regYear) {
		this.regYear = regYear;
	}

	public String getFirRegDate() {
		return firRegDate;
	}

	public void setFirRegDate(String firRegDate) {
		this.firRegDate = firRegDate;
	}

	public List<FileUploadDto> getFileUploadDtoList() {
		return fileUploadDtoList;
	}

	/**
	 * Replaces the list reference outright and keeps the caller's list rather than a copy, so
	 * changes the caller makes to it afterwards show up here.
	 */
	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
		this.fileUploadDtoList = fileUploadDtoList;
	}

	public String getActName() {
		return actName;
	}

	public void setActName(String actName) {
		this.actName = actName;
	}

	public String getSecName() {
		return secName;
	}

	public void setSecName(String secName) {
		this.secName = secName;
	}

	public String getFirNumberForOrder() {
		return firNumberForOrder;
	}

	public void setFirNumberForOrder(String firNumberForOrder) {
		this.firNumberForOrder = firNumberForOrder;
	}

	public String getFirDate() {
		return firDate;
	}

	public void setFirDate(String firDate) {
		this.firDate = firDate;
	}

	public String getOccFromDate() {
		return occFromDate;
	}

	public void setOccFromDate(String occFromDate) {
		this.occFromDate = occFromDate;
	}

	public String getOccToDate() {
		return occToDate;
	}

	public void setOccToDate(String occToDate) {
		this.occToDate = occToDate;
	}

	public String getIoName() {
		return ioName;
	}

	public void setIoName(String ioName) {
		this.ioName = ioName;
	}

	public String getIoOfficeType() {
		return ioOfficeType;
	}

	public void setIoOfficeType(String ioOfficeType) {
		this.ioOfficeType = ioOfficeType;
	}

	public String getIoOfficeName() {
		return ioOfficeName;
	}

	public void setIoOfficeName(String ioOfficeName) {
		this.ioOfficeName = ioOfficeName;
	}

	public String getIoOfficeTypeCD() {
		return ioOfficeTypeCD;
	}

	public void setIoOfficeTypeCD(String ioOfficeTypeCD) {
		this.ioOfficeTypeCD = ioOfficeTypeCD;
	}

	public String getLetterRogatoryNumber() {
		return letterRogatoryNumber;
	}

	public void setLetterRogatoryNumber(String letterRogatoryNumber) {
		this.letterRogatoryNumber = letterRogatoryNumber;
	}

	public String getLetterRogatoryPreparationDate() {
		return letterRogatoryPreparationDate;
	}

	public void setLetterRogatoryPreparationDate(String letterRogatoryPreparationDate) {
		this.letterRogatoryPreparationDate = letterRogatoryPreparationDate;
	}

	public String getLetterRogatoryReceivingDate() {
		return letterRogatoryReceivingDate;
	}

	public void setLetterRogatoryReceivingDate(String letterRogatoryReceivingDate) {
		this.letterRogatoryReceivingDate = letterRogatoryReceivingDate;
	}
	
    /**
     * Builds the current instant on every call: Calendar.getInstance() gives now in the default
     * time zone, getTime() turns that into a java.util.Date, and its millisecond value seeds a
     * java.sql.Date. The result keeps the full time of day in its milliseconds, even though
     * java.sql.Date prints only the date part, in the default time zone. As a public getter with
     * no field behind it, it forms a read-only bean property named currentDate.
     */
    public Date getCurrentDate() {
        Calendar c1 = Calendar.getInstance();
        java.util.Date utilDate = c1.getTime();
        return new java.sql.Date(utilDate.getTime());
    }

	public String getLetterRogatoryRegDate() {
		return letterRogatoryRegDate;
	}

	public void setLetterRogatoryRegDate(String letterRogatoryRegDate) {
		this.letterRogatoryRegDate = letterRogatoryRegDate;
	}

	public String getLetterRogatoryStatus() {
		return letterRogatoryStatus;
	}

	public void setLetterRogatoryStatus(String letterRogatoryStatus) {
		this.letterRogatoryStatus = letterRogatoryStatus;
	}

	public String getResonForApproval() {
		return resonForApproval;
	}

	public void setResonForApproval(String resonForApproval) {
		this.resonForApproval = resonForApproval;
	}

	public int getPrepareFileCount() {
		return PrepareFileCount;
	}

	public void setPrepareFileCount(int PrepareFileCount) {
		this.PrepareFileCount = PrepareFileCount;
	}
	
}
