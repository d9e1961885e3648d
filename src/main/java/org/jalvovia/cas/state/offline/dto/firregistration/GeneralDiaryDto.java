/*
 * Holds a general diary entry on top of whatever JalvoviaBaseDto carries: its type, information
 * date, subject, officer, detail text, complaint source and an act-and-section map. Every member
 * is a plain field with a getter and setter and no checks, so nulls pass through untouched.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import java.sql.Date;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

/**
 * General diary entry fields layered on JalvoviaBaseDto. The fixed serialVersionUID keeps serialized
 * instances compatible while the fields stay the same.
 */
public class GeneralDiaryDto extends JalvoviaBaseDto {
	private static final long serialVersionUID = 2770543953929098555L;
	private String typeOfGd;
	private Date gdInformationDate;
	private String gdSubject;
	private String nameOfOfficerForWhomEntryMade;
	/**
	 * A StringBuffer rather than a String, so the getter hands out the same mutable buffer, and
	 * text a caller appends to it lands in this DTO without the setter being called.
	 */
	private StringBuffer gdDetails;  
	private String sourceOfComplaint;

	/**
	 * Null until set; the class never creates an empty map, so readers must check for null first.
	 */
	private Map<String, String> actAndSectionListMap;

	public String getSourceOfComplaint() {
		return sourceOfComplaint;
	}

	public void setSourceOfComplaint(String sourceOfComplaint) {
		this.sourceOfComplaint = sourceOfComplaint;
	}

	public void setTypeOfGd(String typeOfGd) {
		this.typeOfGd = typeOfGd;
	}

	public String getTypeOfGd() {
		return typeOfGd;
	}

	public void setGdInformationDate(Date gdInformationDate) {
		this.gdInformationDate = gdInformationDate;
	}

	public Date getGdInformationDate() {
		return gdInformationDate;
	}

	public void setGdSubject(String gdSubject) {
		this.gdSubject = gdSubject;
	}

	public String getGdSubject() {
		return gdSubject;
	}

	public void setNameOfOfficerForWhomEntryMade(
			String nameOfOfficerForWhomEntryMade) {
		this.nameOfOfficerForWhomEntryMade = nameOfOfficerForWhomEntryMade;
	}

	public String getNameOfOfficerForWhomEntryMade() {
		return nameOfOfficerForWhomEntryMade;
	}

	public void setGdDetails(StringBuffer gdDetails) {
		this.gdDetails = gdDetails;
	}

	public StringBuffer getGdDetails() {
		return gdDetails;
	}

	public Map<String, String> getActAndSectionListMap() {
		return actAndSectionListMap;
	}

	public void setActAndSectionListMap(Map<String, String> actAndSectionListMap) {
		this.actAndSectionListMap = actAndSectionListMap;
	}
}
