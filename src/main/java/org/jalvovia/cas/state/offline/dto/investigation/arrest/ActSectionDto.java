/*
 * Groups string codes and numbers named for an act, a section and a registration, together with a
 * list of TableModelDto rows, as a mutable JavaBean with a plain getter and setter for each field
 * and no logic.
 */
package org.jalvovia.cas.state.offline.dto.investigation.arrest;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;

public class ActSectionDto {

	/**
	 * The code fields default to "", so getters on a new object return an empty string rather than
	 * null; each Cd field and its CdKey partner are independent, and setting one leaves the other
	 * unchanged.
	 */
	private String strFirActSlNo = "";
	private String strFirRegistrationNo = "";
	private String strActCd = "";
	private String strSectionCd = "";
	private String strActCdKey = "";
	private String strSecCdKey = "";

	private List<TableModelDto> actsAndSectionTableList;

	/**
	 * Builds a new empty list for each instance so instances never share rows; the getter hands
	 * out this same list, and the setter replaces it by reference without copying.
	 */
	public ActSectionDto() {
		actsAndSectionTableList = new ArrayList<TableModelDto>();
	}

	public String getStrActCd() {
		return strActCd;
	}

	public void setStrActCd(String strActCd) {
		this.strActCd = strActCd;
	}

	public String getStrFirActSlNo() {
		return strFirActSlNo;
	}

	public void setStrFirActSlNo(String strFirActSlNo) {
		this.strFirActSlNo = strFirActSlNo;
	}

	public String getStrFirRegistrationNo() {
		return strFirRegistrationNo;
	}

	public void setStrFirRegistrationNo(String strFirRegistrationNo) {
		this.strFirRegistrationNo = strFirRegistrationNo;
	}

	public String getStrSectionCd() {
		return strSectionCd;
	}

	public void setStrSectionCd(String strSectionCd) {
		this.strSectionCd = strSectionCd;
	}

	public String getStrActCdKey() {
		return strActCdKey;
	}

	public void setStrActCdKey(String strActCdKey) {
		this.strActCdKey = strActCdKey;
	}

	public List<TableModelDto> getActsAndSectionTableList() {
		return actsAndSectionTableList;
	}

	public void setActsAndSectionTableList(List<TableModelDto> actsAndSectionTableList) {
		this.actsAndSectionTableList = actsAndSectionTableList;
	}

	public String getStrSecCdKey() {
		return strSecCdKey;
	}

	public void setStrSecCdKey(String strSecCdKey) {
		this.strSecCdKey = strSecCdKey;
	}

}
