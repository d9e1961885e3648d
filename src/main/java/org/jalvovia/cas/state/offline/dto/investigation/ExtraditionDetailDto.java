/*
 * Carries the details of one extradition entry tied to a registered case: its number, year and
 * dates, the police station, the investigating officer's name, rank, number and office, the
 * preparation date and reason, and a serial number. Alongside these strings it holds the case
 * contents object, a list of act and section rows and a list of uploaded files. The constructor
 * and field initialisers make all three non-null on a new instance, so callers can read them or
 * append to them straight away. The setters replace them with whatever reference is passed, null
 * included.
 */
package org.jalvovia.cas.state.offline.dto.investigation;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirContentsDto;

public class ExtraditionDetailDto extends JalvoviaBaseDto {

	private String firRegYear;
	private String firRegNum;
	/**
	 * Two separate date strings are kept, one with time and one without. Neither is derived from
	 * or updated with the other, so each holds only what its own setter was given.
	 */
	private String firRegistrationDate;
	private String firRegDateWithTime;
	private String policeStationName;
	private String ioName;
	private String ioRank;
	private String ioNum;
	private String ioOfficeTypeCd;
	private String ioOfficeName;
	private String extraditPrepDate;
	private String preprationReason;

	private String extraditionDetailSrno;

	private FirContentsDto firContentsDto;

	/**
	 * The getters hand back these live lists, not copies, so rows added through
	 * getActsAndSectionTableList or getFileUploadDtoList become part of this object.
	 */
	private List<TableModelDto> actsAndSectionTableList = new ArrayList<>();
	private List<FileUploadDto> fileUploadDtoList = new ArrayList<>();

	
	/**
	 * Creating the contents object here means getFirContentsDto returns a usable instance on a
	 * fresh DTO. A later setFirContentsDto(null) would undo that.
	 */
	public ExtraditionDetailDto() {
		this.firContentsDto = new FirContentsDto();
	}
	
	public String getFirRegYear() {
		return firRegYear;
	}

	public void setFirRegYear(String firRegYear) {
		this.firRegYear = firRegYear;
	}

	public List<FileUploadDto> getFileUploadDtoList() {
		return fileUploadDtoList;
	}

	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
		this.fileUploadDtoList = fileUploadDtoList;
	}

	public String getFirRegNum() {
		return firRegNum;
	}

	public List<TableModelDto> getActsAndSectionTableList() {
		return actsAndSectionTableList;
	}

	public void setActsAndSectionTableList(List<TableModelDto> actsAndSectionTableList) {
		this.actsAndSectionTableList = actsAndSectionTableList;
	}

	public void setFirRegNum(String firRegNum) {
		this.firRegNum = firRegNum;
	}

	public String getFirRegistrationDate() {
		return firRegistrationDate;
	}

	public void setFirRegistrationDate(String firRegistrationDate) {
		this.firRegistrationDate = firRegistrationDate;
	}

	public String getPoliceStationName() {
		return policeStationName;
	}

	public void setPoliceStationName(String policeStationName) {
		this.policeStationName = policeStationName;
	}

	public String getIoName() {
		return ioName;
	}

	public void setIoName(String ioName) {
		this.ioName = ioName;
	}

	public String getIoRank() {
		return ioRank;
	}

	public void setIoRank(String ioRank) {
		this.ioRank = ioRank;
	}

	public String getIoNum() {
		return ioNum;
	}

	public void setIoNum(String ioNum) {
		this.ioNum = ioNum;
	}

	public String getIoOfficeTypeCd() {
		return ioOfficeTypeCd;
	}

	public void setIoOfficeTypeCd(String ioOfficeTypeCd) {
		this.ioOfficeTypeCd = ioOfficeTypeCd;
	}

	public String getIoOfficeName() {
		return ioOfficeName;
	}

	public void setIoOfficeName(String ioOfficeName) {
		this.ioOfficeName = ioOfficeName;
	}

	public String getPreprationReason() {
		return preprationReason;
	}

	public void setPreprationReason(String preprationReason) {
		this.preprationReason = preprationReason;
	}

	public String getFirRegDateWithTime() {
		return firRegDateWithTime;
	}

	public void setFirRegDateWithTime(String firRegDateWithTime) {
		this.firRegDateWithTime = firRegDateWithTime;
	}

	public FirContentsDto getFirContentsDto() {
		return firContentsDto;
	}

	public void setFirContentsDto(FirContentsDto firContentsDto) {
		this.firContentsDto = firContentsDto;
	}

	public String getExtraditionDetailSrno() {
		return extraditionDetailSrno;
	}

	public void setExtraditionDetailSrno(String extraditionDetailSrno) {
		this.extraditionDetailSrno = extraditionDetailSrno;
	}

	public String getExtraditPrepDate() {
		return extraditPrepDate;
	}

	public void setExtraditPrepDate(String extraditPrepDate) {
		this.extraditPrepDate = extraditPrepDate;
	}

}
