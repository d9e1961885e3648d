/*
 * Holds the data of one general diary entry as a mutable bean. Each private field is read and
 * written through a getter and setter that store and return values unchanged, with no validation,
 * conversion or copying. The acts-and-sections data is carried in four independent shapes: a raw
 * Vector, a TableModelDto list, a GDActsSectionsDto list and an ActsAndSectionDto list. Nothing
 * here keeps these four in step, so callers fill and read whichever form they use. The collection
 * fields start as empty lists, so callers can add to them without a null check. Strings start as
 * null, ints as 0 and the boolean flag as false.
 */
package org.jalvovia.cas.state.offline.dto.generaldiary;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;

public class GeneralDiaryDto extends JalvoviaBaseDto {

	/**
	 * Keep this value fixed so Java serialization treats instances written by one build as
	 * compatible with the class in another build.
	 */
	private static final long serialVersionUID = 3004767681794986648L;
	/**
	 * The Vector is raw, so elements of any type can be added and readers must cast what they take
	 * out.
	 */
	private Vector gd_actsAndSectionTableVector = new Vector();
	/**
	 * It is built from a raw ArrayList, so the TableModelDto element type is enforced only through
	 * the declared List type at compile time.
	 */
	private List<TableModelDto> gd_actsAndSectionTableList = new ArrayList();
	
	private List<GDActsSectionsDto> gdActsSectionsDtoList = new ArrayList<GDActsSectionsDto>();
	/**
	 * This list is separate from gdActsSectionsDtoList, and the capitalised field name is reached
	 * through getActsSectionDtoList and setActsSectionDtoList.
	 */
	private List<ActsAndSectionDto> ActsSectionDtoList = new ArrayList<ActsAndSectionDto>();
	
	// general diary entry fields
	private String gd_DateTime;
	/**
	 * This field is distinct from gdSubject below, and setting one leaves the other as it was.
	 */
	private String gd_Subject;
	private String othersGeneralDiaryType;
	private String gd_EntryforOfficer;
	private String gd_generalDiaryBrief;
	/**
	 * Stored as an int, so a diary type that was never set reads as 0.
	 */
	private int gd_GeneralDiaryType;
	
	private GDActsSectionsDto gdActsSectionsDto; 
	private String typeOfGd;
	private String gdDdSdTimes;
	private String nameOfOfficerForWhomEntryMade;
	private String gdSubject;
	/**
	 * The getter hands out this same mutable buffer, so text appended to its result changes this
	 * entry's details directly. It stays null until setGdDetails is called.
	 */
	private StringBuffer gdDetails;
	private String setGDSerialNumber;
	/**
	 * Two accessor pairs share this one field: get/setTotalRowsinActsAndSections and
	 * get/setNumberOfRowsinGDActsAndSection. It is not derived from any list size. For example,
	 * after setTotalRowsinActsAndSections(3), getNumberOfRowsinGDActsAndSection() returns 3 even
	 * while every list is empty.
	 */
	private int totalRowsinActsAndSections;
	private String psUserCd;
	private String psUserName;
	private String maxValue;
	private String pendingTaskCheck;
	private String uniCode;
	/**
	 * Exposed only through getCaseTypeCD and setCaseTypeCD, not under the field's own name.
	 */
	private int caseType;
	private String originalGDTimeForDynamic;
	/**
	 * Read through isManualDateForFIR and written through setManualDateForFIR, and it defaults to
	 * false.
	 */
	private boolean isManualDateForFIR;
	/**
	 * Kept apart from gd_EntryforOfficer and nameOfOfficerForWhomEntryMade, and no code here
	 * copies values between them.
	 */
	private String gdForOfficerName;
	private String gdForOfficerRank;
	private String gdForOfficerNum;
	
	/**
	 * Returns the stored list itself, so uploads added through the result become part of this DTO.
	 */
	public List<FileUploadDto> getFileUploadDtoList() {
		return FileUploadDtoList;
	}
	/**
	 * Replaces the list reference without copying it, so passing null makes later
	 * getFileUploadDtoList calls return null.
	 */
	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
		FileUploadDtoList = fileUploadDtoList;
	}
	/**
	 * Although declared after its accessors, this field is initialised with the other field
	 * initialisers during construction, so a new instance returns an empty list rather than null.
	 */
	private List<FileUploadDto> FileUploadDtoList = new ArrayList<FileUploadDto>();

	public boolean isManualDateForFIR() {
		return isManualDateForFIR;
	}
	public void setManualDateForFIR(boolean isManualDateForFIR) {
		this.isManualDateForFIR = isManualDateForFIR;
	}
	public String getOriginalGDTimeForDynamic() {
		return originalGDTimeForDynamic;
	}
	public void setOriginalGDTimeForDynamic(String originalGDTimeForDynamic) {
		this.originalGDTimeForDynamic = originalGDTimeForDynamic;
	}
	public int getCaseTypeCD() {
		return caseType;
	}
	public void setCaseTypeCD(int caseType) {
		this.caseType = caseType;
	}
	public List<GDActsSectionsDto> getGdActsSectionsDtoList() {
		return gdActsSectionsDtoList;
	}
	public void setGdActsSectionsDtoList(
			List<GDActsSectionsDto> gdActsSectionsDtoList) {
		this.gdActsSectionsDtoList = gdActsSectionsDtoList;
	}
	public int getTotalRowsinActsAndSections() {
		return totalRowsinActsAndSections;
	}
	public void setTotalRowsinActsAndSections(int totalRowsinActsAndSections) {
		this.totalRowsinActsAndSections = totalRowsinActsAndSections;
	}
	/**
	 * @param totalRowsinActsAndSections the totalRowsinActsAndSections to set
	 */
	public void setNumberOfRowsinGDActsAndSection(
			int totalRowsinActsAndSections) {
		// Writes the same field as setTotalRowsinActsAndSections, so whichever of the two is
		// called last decides the value.
		this.totalRowsinActsAndSections = totalRowsinActsAndSections;
	}
	/**
	 * @return the totalRowsinActsAndSections
	 */
	public int getNumberOfRowsinGDActsAndSection() {
		// Returns exactly what getTotalRowsinActsAndSections returns.
		return totalRowsinActsAndSections;
	}
	/**
	 * @return the setGDSerialNumber
	 */
	public String getSetGDSerialNumber() {
		// The field name itself begins with "set", which is why its accessors read
		// getSetGDSerialNumber and setSetGDSerialNumber.
		return setGDSerialNumber;
	}
	/**
	 * @param setGDSerialNumber the setGDSerialNumber to set
	 */
	public void setSetGDSerialNumber(String setGDSerialNumber) {
		this.setGDSerialNumber = setGDSerialNumber;
	}
	public void setGd_generalDiaryBrief(String gd_generalDiaryBrief) {
		this.gd_generalDiaryBrief = gd_generalDiaryBrief;
	}
	
	public void setOthersGeneralDiaryType(String othersGeneralDiaryType) {
		this.othersGeneralDiaryType = othersGeneralDiaryType;
	}
	
	/**
	 * @return the gd_DateTime
	 */
	public String getGd_DateTime() {
		return gd_DateTime;
	}
	/**
	 * @param gd_DateTime the gd_DateTime to set
	 */
	public void setGd_DateTime(String gd_DateTime) {
		this.gd_DateTime = gd_DateTime;
	}
	/**
	 * @return the gd_EntryforOfficer
	 */
	public String getGd_EntryforOfficer() {
		return gd_EntryforOfficer;
	}
	/**
	 * @param gd_EntryforOfficer the gd_EntryforOfficer to set
	 */
	public void setGd_EntryforOfficer(String gd_EntryforOfficer) {
		this.gd_EntryforOfficer = gd_EntryforOfficer;
	}
	/**
	 * @return the gd_actsAndSectionTableList
	 */
	public List<TableModelDto> getGd_actsAndSectionTableList() {
		return gd_actsAndSectionTableList;
	}
	/**
	 * @param gd_actsAndSectionTableList the gd_actsAndSectionTableList to set
	 */
	public void setGd_actsAndSectionTableList(List<TableModelDto> gd_actsAndSectionTableList) {
		this.gd_actsAndSectionTableList = gd_actsAndSectionTableList;
	}
	/**
	 * @return the gd_actsAndSectionTableVector
	 */
	public Vector getGd_actsAndSectionTableVector() {
		// Returns the live Vector, so changes through the result alter this DTO's table data.
		return gd_actsAndSectionTableVector;
	}
	/**
	 * @param gd_actsAndSectionTableVector the gd_actsAndSectionTableVector to set
	 */
	public void setGd_actsAndSectionTableVector(Vector gd_actsAndSectionTableVector) {
		// Stores the given reference as is, and a null argument replaces the default empty Vector.
		this.gd_actsAndSectionTableVector = gd_actsAndSectionTableVector;
	}
	/**
	 * @return the gd_GeneralDiaryType
	 */
	public int getGd_GeneralDiaryType() {
		return gd_GeneralDiaryType;
	}
	/**
	 * @param gd_GeneralDiaryType
	 *            the gd_GeneralDiaryType to set
	 */
	public void setGd_GeneralDiaryType(int gd_GeneralDiaryType) {
		this.gd_GeneralDiaryType = gd_GeneralDiaryType;
	}
	/**
	 * @return the gd_Subject
	 */
	public String getGd_Subject() {
		return gd_Subject;
	}
	/**
	 * @param gd_Subject
	 *            the gd_Subject to set
	 */
	public void setGd_Subject(String gd_Subject) {
		this.gd_Subject = gd_Subject;
	}
	public String getOthersGeneralDiaryType() {
		return othersGeneralDiaryType;
	}
	
	public String getGd_generalDiaryBrief() {
		return gd_generalDiaryBrief;
	}

	/**
	 * Has no initialiser, so getRollCallDto returns null until setRollCallDto is called.
	 */
	private RollCallDto rollCallDto;

	/**
	 * @return the rollCallDto
	 */
	public RollCallDto getRollCallDto() {
		return rollCallDto;
	}
	/**
	 * @param rollCallDto the rollCallDto to set
	 */
	public void setRollCallDto(RollCallDto rollCallDto) {
		this.rollCallDto = rollCallDto;
	}
	/**
	 * @return the gdActsSectionsDto
	 */
	public GDActsSectionsDto getGdActsSectionsDto() {
		return gdActsSectionsDto;
	}
	/**
	 * @param gdActsSectionsDto the gdActsSectionsDto to set
	 */
	public void setGdActsSectionsDto(GDActsSectionsDto gdActsSectionsDto) {
		this.gdActsSectionsDto = gdActsSectionsDto;
	}
	/**
	 * @return the typeOfGd
	 */
	public String getTypeOfGd() {
		return typeOfGd;
	}
	/**
	 * @param typeOfGd the typeOfGd to set
	 */
	public void setTypeOfGd(String typeOfGd) {
		this.typeOfGd = typeOfGd;
	}
	/**
	 * @return the gdDdSdTimes
	 */
	public String getGdDdSdTimes() {
		return gdDdSdTimes;
	}
	/**
	 * @param gdDdSdTimes the gdDdSdTimes to set
	 */
	public void setGdDdSdTimes(String gdDdSdTimes) {
		this.gdDdSdTimes = gdDdSdTimes;
	}
	/**
	 * @return the nameOfOfficerForWhomEntryMade
	 */
	public String getNameOfOfficerForWhomEntryMade() {
		return nameOfOfficerForWhomEntryMade;
	}
	/**
	 * @param nameOfOfficerForWhomEntryMade the nameOfOfficerForWhomEntryMade to set
	 */
	public void setNameOfOfficerForWhomEntryMade(
			String nameOfOfficerForWhomEntryMade) {
		this.nameOfOfficerForWhomEntryMade = nameOfOfficerForWhomEntryMade;
	}
	/**
	 * @return the gdSubject
	 */
	public String getGdSubject() {
		return gdSubject;
	}
	/**
	 * @param gdSubject the gdSubject to set
	 */
	public void setGdSubject(String gdSubject) {
		this.gdSubject = gdSubject;
	}
	/**
	 * @return the gdDetails
	 */
	public StringBuffer getGdDetails() {
		return gdDetails;
	}
	/**
	 * @param gdDetails the gdDetails to set
	 */
	public void setGdDetails(StringBuffer gdDetails) {
		this.gdDetails = gdDetails;
	}
	/**
	 * @return psUserCd
	 */
	public String getPsUserCd() {
		return psUserCd;
	}
	/**
	 * @param psUserCd the psUserCd to set
	 */
	public void setPsUserCd(String psUserCd) {
		this.psUserCd = psUserCd;
	}
	/**
	 * @return psUserName
	 */
	public String getPsUserName() {
		return psUserName;
	}
	/**
	 * @param psUserName the psUserName to set
	 */
	public void setPsUserName(String psUserName) {
		this.psUserName = psUserName;
	}
	/**
	 * @return maxValue
	 */
	public String getMaxValue() {
		return maxValue;
	}
	/**
	 * @param maxValue the maxValue to set
	 */
	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}
	public String getPendingTaskCheck() {
		return pendingTaskCheck;
	}
	public void setPendingTaskCheck(String pendingTaskCheck) {
		this.pendingTaskCheck = pendingTaskCheck;
	}
	public List<ActsAndSectionDto> getActsSectionDtoList() {
		// Returns the stored list, not a copy, so edits made by the caller stay visible to later
		// readers.
		return ActsSectionDtoList;
	}
	public void setActsSectionDtoList(
			List<ActsAndSectionDto> actsSectionDtoList) {
		ActsSectionDtoList = actsSectionDtoList;
	}

	/**
	 * @return the uniCode
	 */
	public String getUniCode() {
		return uniCode;
	}
	/**
	 * @param uniCode the uniCode to set
	 */
	public void setUniCode(String uniCode) {
		this.uniCode = uniCode;
	}
	public String getGdForOfficerName() {
		return gdForOfficerName;
	}
	public void setGdForOfficerName(String gdForOfficerName) {
		this.gdForOfficerName = gdForOfficerName;
	}
	public String getGdForOfficerRank() {
		return gdForOfficerRank;
	}
	public void setGdForOfficerRank(String gdForOfficerRank) {
		this.gdForOfficerRank = gdForOfficerRank;
	}
	public String getGdForOfficerNum() {
		return gdForOfficerNum;
	}
	public void setGdForOfficerNum(String gdForOfficerNum) {
		this.gdForOfficerNum = gdForOfficerNum;
	}
}
