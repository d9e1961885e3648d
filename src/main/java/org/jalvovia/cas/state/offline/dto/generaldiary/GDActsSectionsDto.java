/*
 * Describes one act and section row tied to a general diary entry, with get and set pairs only.
 * The two BigDecimal numbers and every string start null and lang_cd starts at 0, so readers must
 * handle values that were never set.
 */
package org.jalvovia.cas.state.offline.dto.generaldiary;

import java.math.BigDecimal;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class GDActsSectionsDto extends JalvoviaBaseDto {
		
	private static final long serialVersionUID = -253485403087569687L;	
	private BigDecimal GD_act_srno;
	private BigDecimal gd_num;
	private int lang_cd;
	private String actName;
	private String sectionName;
	private String sectionCode;
	private String act_short;
	private String act_code;
	private String sectionIDOfName;
	private String linkToOtherCaseTypeCD;
	private String linkToOtherCaseNum;
	
	public String getSectionIDOfName() {
		return sectionIDOfName;
	}

	public void setSectionIDOfName(String sectionIDOfName) {
		this.sectionIDOfName = sectionIDOfName;
	}

	
	public BigDecimal getGD_act_srno() {
		return GD_act_srno;
	}

	/**
	 * The parameter differs from the field only in the case of its first letter, so the plain
	 * assignment reaches the field without this.
	 */
	public void setGD_act_srno(BigDecimal gD_act_srno) {
		GD_act_srno = gD_act_srno;
	}

	public BigDecimal getGd_num() {
		return gd_num;
	}

	public void setGd_num(BigDecimal gd_num) {
		this.gd_num = gd_num;
	}

	public int getLang_cd() {
		return lang_cd;
	}

	public void setLang_cd(int lang_cd) {
		this.lang_cd = lang_cd;
	}

	public String getActName() {
		return actName;
	}

	public void setActName(String actName) {
		this.actName = actName;
	}

	public String getSectionName() {
		return sectionName;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}
	
	public String getSectionCode() {
		return sectionCode;
	}

	public void setSectionCode(String sectionCode) {
		this.sectionCode = sectionCode;
	}

	/**
	 * The case type code is kept as a String here, while GeneralDiaryDto keeps its case type as an
	 * int, so moving the value between them needs a conversion.
	 */
	public String getLinkToOtherCaseTypeCD() {
		return linkToOtherCaseTypeCD;
	}

	public void setLinkToOtherCaseTypeCD(String linkToOtherCaseTypeCD) {
		this.linkToOtherCaseTypeCD = linkToOtherCaseTypeCD;
	}

	public String getLinkToOtherCaseNum() {
		return linkToOtherCaseNum;
	}

	public void setLinkToOtherCaseNum(String linkToOtherCaseNum) {
		this.linkToOtherCaseNum = linkToOtherCaseNum;
	}

	public String getAct_short() {
		return act_short;
	}

	public void setAct_short(String act_short) {
		this.act_short = act_short;
	}

	public String getAct_code() {
		return act_code;
	}

	public void setAct_code(String act_code) {
		this.act_code = act_code;
	}
	
}
