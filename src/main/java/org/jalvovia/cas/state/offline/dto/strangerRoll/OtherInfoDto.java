/*
 * Holds identity document details and a ComplainantDto on top of JalvoviaBaseDto. Its
 * TableModelDto list starts empty, so entries can be added through the getter straight away.
 */
package org.jalvovia.cas.state.offline.dto.strangerRoll;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ComplainantDto;

public class OtherInfoDto extends JalvoviaBaseDto {

	/**
	 * Starts as an empty ArrayList, unlike GeneralInfoDto's list of these objects, so
	 * getTableModelDtoList().add(...) works before any setter call; passing null to the setter
	 * removes that guarantee.
	 */
	private List<TableModelDto> tableModelDtoList = new ArrayList<TableModelDto>();
	private String idType, idNo, passportIssuePlace;
	/**
	 * A mutable Date returned by reference, while idType and idNo stay as free text with no format
	 * check.
	 */
	private Date passportIssueDate;
	private ComplainantDto complainantDto = new ComplainantDto();

	public List<TableModelDto> getTableModelDtoList() {
		return tableModelDtoList;
	}

	public void setTableModelDtoList(List<TableModelDto> tableModelDtoList) {
		this.tableModelDtoList = tableModelDtoList;
	}

	public ComplainantDto getComplainantDto() {
		return complainantDto;
	}

	public void setComplainantDto(ComplainantDto complainantDto) {
		this.complainantDto = complainantDto;
	}

	public String getIdType() {
		return idType;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public String getIdNo() {
		return idNo;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public String getPassportIssuePlace() {
		return passportIssuePlace;
	}

	public void setPassportIssuePlace(String passportIssuePlace) {
		this.passportIssuePlace = passportIssuePlace;
	}

	public Date getPassportIssueDate() {
		return passportIssueDate;
	}

	public void setPassportIssueDate(Date passportIssueDate) {
		this.passportIssueDate = passportIssueDate;
	}
}
