/*
 * Carries the fields of a general diary entry being added, each with a plain get and set pair and
 * no other logic. Every field starts non-null: strings as empty text, ids as 0 and the brief as an
 * empty StringBuffer. A fresh instance can therefore be read without null checks until a setter
 * stores null.
 */
package org.jalvovia.cas.state.offline.dto.generaldiary;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class AddGeneralDiaryDto extends JalvoviaBaseDto {
	
	private static final long serialVersionUID = 382571115339106591L;
	
	private String gDNumber="";
	private String dateTime="";
	private String entryForOfficerName="";
	private String subject="";
	private String generalDiaryTypeName="";
	/**
	 * Both ids stay 0 until set, and a reader cannot tell that default apart from a stored 0.
	 */
	private int entryForOfficerId=0;
	private int generalDiaryTypeId=0;
	private StringBuffer generalDiaryBrief=new StringBuffer("");
	private String actsName="";
	private String sectionName="";
	
	public String getgDNumber() {
		return gDNumber;
	}
	public void setgDNumber(String gDNumber) {
		this.gDNumber = gDNumber;
	}
	public String getDateTime() {
		return dateTime;
	}
	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	/**
	 * Returns the live buffer, so appending through it changes the brief held here; the setter
	 * stores the caller's buffer rather than copying it.
	 */
	public StringBuffer getGeneralDiaryBrief() {
		return generalDiaryBrief;
	}
	public void setGeneralDiaryBrief(StringBuffer generalDiaryBrief) {
		this.generalDiaryBrief = generalDiaryBrief;
	}
	public String getEntryForOfficerName() {
		return entryForOfficerName;
	}
	public void setEntryForOfficerName(String entryForOfficerName) {
		this.entryForOfficerName = entryForOfficerName;
	}
	public int getEntryForOfficerId() {
		return entryForOfficerId;
	}
	public void setEntryForOfficerId(int entryForOfficerId) {
		this.entryForOfficerId = entryForOfficerId;
	}
	public String getGeneralDiaryTypeName() {
		return generalDiaryTypeName;
	}
	public void setGeneralDiaryTypeName(String generalDiaryTypeName) {
		this.generalDiaryTypeName = generalDiaryTypeName;
	}
	public int getGeneralDiaryTypeId() {
		return generalDiaryTypeId;
	}
	public void setGeneralDiaryTypeId(int generalDiaryTypeId) {
		this.generalDiaryTypeId = generalDiaryTypeId;
	}
	public String getActsName() {
		return actsName;
	}
	public void setActsName(String actsName) {
		this.actsName = actsName;
	}
	public String getSectionName() {
		return sectionName;
	}
	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}
}
