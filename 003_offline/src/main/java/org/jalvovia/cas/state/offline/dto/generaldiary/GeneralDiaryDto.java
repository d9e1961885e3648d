/*
 * Holds the state of one general diary entry as plain fields with get and set pairs and no logic
 * beyond storing and returning values. Rows of acts and sections travel in several parallel
 * collections: an untyped Vector, a TableModelDto list, a GDActsSectionsDto list and an
 * ActsAndSectionDto list. A single GDActsSectionsDto and a RollCallDto can be attached alongside
 * them. Nothing here keeps these collections, the row count or the paired subject, officer and
 * time fields in step, so code that fills one must also fill any other it later reads.
 */
package org.jalvovia.cas.state.offline.dto.generaldiary;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;

public class GeneralDiaryDto extends JalvoviaBaseDto{
	
	/**
	 * Java serialization compares this stamp when it reads a stored instance, so changing it makes
	 * earlier serialized forms of this class unreadable.
	 */
	private static final long serialVersionUID = 3004767681794986648L;
	/**
	 * Holds raw, untyped elements, so callers must cast what they take out; it starts empty and is
	 * independent of the typed list below.
	 */
	private Vector gd_actsAndSectionTableVector=new Vector() ;
	/**
	 * Starts as an empty list, but its setter can replace it with any list, including null, after
	 * which the getter returns null.
	 */
	private List<TableModelDto> gd_actsAndSectionTableList=new ArrayList<TableModelDto>();
	private List<GDActsSectionsDto> gdActsSectionsDtoList = new ArrayList<GDActsSectionsDto>();
	/**
	 * The field name starts with a capital letter, so its setter assigns it without this, because
	 * the parameter name differs in case and does not shadow it.
	 */
	private List<ActsAndSectionDto>ActsSectionDtoList = new ArrayList<ActsAndSectionDto>();
	private String gd_DateTime;
	/**
	 * Separate from gdSubject below: setting one never changes the other, so a reader must use the
	 * same accessor the writer used.
	 */
	private String gd_Subject;
	private String othersGeneralDiaryType;
	private String gd_EntryforOfficer;
	private String gd_generalDiaryBrief;
	/**
	 * Starts at 0 until set, and the stored int is never checked against any range here.
	 */
	private int gd_GeneralDiaryType;
	private GDActsSectionsDto gdActsSectionsDto;
	private RollCallDto rollCallDto;
	private String typeOfGd;
	private String gdDdSdTimes;
	private String nameOfOfficerForWhomEntryMade;
	private String gdSubject;
	private StringBuffer gdDetails;  // General Diary Details
	private String setGDSerialNumber;
	/**
	 * Backs both the TotalRowsinActsAndSections pair and the NumberOfRowsinGDActsAndSection pair,
	 * so a write through either is seen through both. It is not computed from any list size: with
	 * three rows in gdActsSectionsDtoList it stays 0 until a setter stores 3.
	 */
	private int totalRowsinActsAndSections;
	private String psUserCd;
	private String psUserName;
	private String maxValue;
	private String pendingTaskCheck;
	private String uniCode;
	private int caseType;
	private String originalGDTimeForDynamic;
	/**
	 * Defaults to false; the accessors isManualDateForFIR and setManualDateForFIR expose it as the
	 * boolean bean property manualDateForFIR.
	 */
	private boolean isManualDateForFIR;
	private String gdForOfficerName;
	private String gdForOfficerRank;
	/**
	 * These three officer fields are independent of gd_EntryforOfficer and
	 * nameOfOfficerForWhomEntryMade, and setting one set leaves the other unchanged.
	 */
	private String gdForOfficerNum;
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
	/**
	 * Reads the caseType field under a different name, so reflection-based bean tools see the
	 * property as caseTypeCD, not caseType.
	 */
	public int getCaseTypeCD() {
		return caseType;
	}
	public void setCaseTypeCD(int caseType) {
		this.caseType = caseType;
	}
	/**
	 * Returns the stored list itself rather than a copy, so adding or removing rows through the
	 * result changes this DTO.
	 */
	public List<GDActsSectionsDto> getGdActsSectionsDtoList() {
		return gdActsSectionsDtoList;
	}
	public void setGdActsSectionsDtoList(List<GDActsSectionsDto> gdActsSectionsDtoList) {
		this.gdActsSectionsDtoList = gdActsSectionsDtoList;
	}
	public int getTotalRowsinActsAndSections() {
		return totalRowsinActsAndSections;
	}
	public void setTotalRowsinActsAndSections(int totalRowsinActsAndSections) {
		this.totalRowsinActsAndSections = totalRowsinActsAndSections;
	}
	//Below two method set and get total number of rows in GD_acts and Section table
	public void setNumberOfRowsinGDActsAndSection(int totalRowsinActsAndSections){
		this.totalRowsinActsAndSections=totalRowsinActsAndSections;
	}	
	public int getNumberOfRowsinGDActsAndSection(){
		return this.totalRowsinActsAndSections;
	}
	/**
	 * The getter is named getSetGDSerialNumber because the field itself is named
	 * setGDSerialNumber.
	 */
	public String getSetGDSerialNumber() {
		return setGDSerialNumber;
	}
	public void setSetGDSerialNumber(String setGDSerialNumber) {
		this.setGDSerialNumber = setGDSerialNumber;
	}
	
	public void setGd_generalDiaryBrief(String gd_generalDiaryBrief) {
		this.gd_generalDiaryBrief = gd_generalDiaryBrief;
	}
	public void setOthersGeneralDiaryType(String othersGeneralDiaryType) {
		this.othersGeneralDiaryType = othersGeneralDiaryType;
	}
	
	public String getGd_DateTime() {
		return gd_DateTime;
	}
	public void setGd_DateTime(String gd_DateTime) {
		this.gd_DateTime = gd_DateTime;
	}	
		public String getGd_EntryforOfficer() {
		return gd_EntryforOfficer;
	}
	public void setGd_EntryforOfficer(String gd_EntryforOfficer) {
		this.gd_EntryforOfficer = gd_EntryforOfficer;
	}
	public List<TableModelDto> getGd_actsAndSectionTableList() {
		return gd_actsAndSectionTableList;
	}
	public void setGd_actsAndSectionTableList(
			List<TableModelDto> gd_actsAndSectionTableList) {
		this.gd_actsAndSectionTableList = gd_actsAndSectionTableList;
	}
	/**
	 * Returns the live Vector, so changes made through it show up in this DTO.
	 */
	public Vector getGd_actsAndSectionTableVector() {
		return gd_actsAndSectionTableVector;
	}
	public void setGd_actsAndSectionTableVector(Vector gd_actsAndSectionTableVector) {
		this.gd_actsAndSectionTableVector = gd_actsAndSectionTableVector;
	}
	
	public int getGd_GeneralDiaryType() {
		return gd_GeneralDiaryType;
	}
	public void setGd_GeneralDiaryType(int gd_GeneralDiaryType) {
		this.gd_GeneralDiaryType = gd_GeneralDiaryType;
	}
	public String getGd_Subject() {
		return gd_Subject;
	}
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
	 * Null until set, so callers reading its counts must check for null first.
	 */
	public RollCallDto getRollCallDto() {
		return rollCallDto;
	}
	public void setRollCallDto(RollCallDto rollCallDto) {
		this.rollCallDto = rollCallDto;
	}
	public GDActsSectionsDto getGdActsSectionsDto() {
		return gdActsSectionsDto;
	}
	public void setGdActsSectionsDto(GDActsSectionsDto gdActsSectionsDto) {
		this.gdActsSectionsDto = gdActsSectionsDto;
	}
	public String getTypeOfGd() {
		return typeOfGd;
	}
	public void setTypeOfGd(String typeOfGd) {
		this.typeOfGd = typeOfGd;
	}
	public String getGdDdSdTimes() {
		return gdDdSdTimes;
	}
	public void setGdDdSdTimes(String gdDdSdTimes) {
		this.gdDdSdTimes = gdDdSdTimes;
	}
	
	public String getNameOfOfficerForWhomEntryMade() {
		return nameOfOfficerForWhomEntryMade;
	}
	public void setNameOfOfficerForWhomEntryMade(
			String nameOfOfficerForWhomEntryMade) {
		this.nameOfOfficerForWhomEntryMade = nameOfOfficerForWhomEntryMade;
	}
	public String getGdSubject() {
		return gdSubject;
	}
	public void setGdSubject(String gdSubject) {
		this.gdSubject = gdSubject;
	}
	
	/**
	 * Returns the live buffer, so appending through it changes the details held here; it is null
	 * until set, because the field has no initializer.
	 */
	public StringBuffer getGdDetails() {
		return gdDetails;
	}
	public void setGdDetails(StringBuffer gdDetails) {
		this.gdDetails = gdDetails;
	}
	public String getPsUserCd() {
		return psUserCd;
	}
	public void setPsUserCd(String psUserCd) {
		this.psUserCd = psUserCd;
	}
	public String getPsUserName() {
		return psUserName;
	}
	public void setPsUserName(String psUserName) {
		this.psUserName = psUserName;
	}
	public String getMaxValue() {
		return maxValue;
	}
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
		return ActsSectionDtoList;
	}
	/**
	 * Assigns without this because the capitalised field name differs from the parameter name.
	 */
	public void setActsSectionDtoList(List<ActsAndSectionDto> actsSectionDtoList) {
		ActsSectionDtoList = actsSectionDtoList;
	}
	public String getUniCode() {
		return uniCode;
	}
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
