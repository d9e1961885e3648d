/*
 * Holds the acts-and-sections part of an FIR registration as a mutable bean that callers fill
 * through setters and read back through getters; it has no logic of its own. The act and section
 * rows travel in TableModelDto lists, and nested ActsAndSectionDto lists let one instance carry
 * several section entries. A HashMap of string pairs holds section values. Fields may be declared
 * after the accessors that use them, but Java still initialises every field before any accessor
 * can run.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;

public class ActsAndSectionDto extends JalvoviaBaseDto{

	
	/**
	 * Fixes the serialization stream identifier, so Java does not derive one from the class shape.
	 * Changing it makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = -3483348697662825684L;

	/**
	 * Starts as an empty list, so the getter returns a usable list and never null until a caller
	 * passes null to the setter.
	 */
	private List<TableModelDto> 		actsAndSectionTableList   			=   new ArrayList<TableModelDto>();
	/**
	 * Both BigDecimal fields stay null until set. Compare them with compareTo, not equals: new
	 * BigDecimal("1.0").equals(new BigDecimal("1")) is false because the scales differ.
	 */
	private BigDecimal                  GD_act_srno;
    private BigDecimal                  gd_num;
	/**
	 * This pair is separate from the linkOtherCaseTypeCD/linkOtherCaseNum pair declared further
	 * down. Setting one pair leaves the other unchanged.
	 */
	private  String 					linkToOtherCaseTypeCD;
	private  String 					linkToOtherCaseNum;
	private  String 					sectionIDOfName;
	private  String 					complaintNumber;
	private List<TableModelDto> majorAndMinorHeadTableList = new ArrayList<TableModelDto>();
	/**
	 * Holds nested instances of this same class, one per section entry. It starts empty.
	 */
	private List<ActsAndSectionDto> ActsSectionDtoList = new ArrayList<ActsAndSectionDto>();
	private List<ActsAndSectionDto> sectionList = new ArrayList<ActsAndSectionDto>();
	
public List<ActsAndSectionDto> getActsSectionDtoList() {
		return ActsSectionDtoList;
	}

/**
 * Stores the caller's list reference without copying it, so later changes to that list show up
 * here too.
 */
public void setActsSectionDtoList(List<ActsAndSectionDto> actsSectionDtoList) {
		ActsSectionDtoList = actsSectionDtoList;
	}

    /**
     * These string fields start as empty strings rather than null, so their getters return ""
     * until set. Fields declared without an initialiser return null instead.
     */
    private String 						actName = "";
    private String						act_short = "";
    
    private String sectionname = "";
	private String 						sectionDescription	=	"";
	
    private String 						act_code = "";
    
    private String sectionId = "";
    
    private String courtOrderNumber = "";
    private String nameOfCourt ="";
    /**
     * Defaults to 0, which cannot be told apart from an explicit 0.
     */
    private int courtTypeId;
    private String officerID;
    private String suoOfficerName;
    
    /**
     * Also separate from both link-case pairs; these fields start null.
     */
    private String firLinkOtherTypeCd;
    private String firLinkRegNum;
    
    public String getSectionname() {
		return sectionname;
	}

	public void setSectionname(String sectionname) {
		this.sectionname = sectionname;
	}

	public List<TableModelDto> getActsAndSectionTableList() {
		return actsAndSectionTableList;
	}

	public void setActsAndSectionTableList(List<TableModelDto> actsAndSectionTableList) {
		this.actsAndSectionTableList = actsAndSectionTableList;
	}

	public List<TableModelDto> getMajorAndMinorHeadTableList() {
		return majorAndMinorHeadTableList;
	}

	public void setMajorAndMinorHeadTableList(List<TableModelDto> majorAndMinorHeadTableList) {
		this.majorAndMinorHeadTableList = majorAndMinorHeadTableList;
	}

	/**
	 * Defaults to 0 until set, like courtTypeId.
	 */
	private int sourceOfComplaintId;
    
    
    public int getSourceOfComplaintId() {
		return sourceOfComplaintId;
	}

	public void setSourceOfComplaintId(int sourceOfComplaintId) {
		this.sourceOfComplaintId = sourceOfComplaintId;
	}

	/**
	 * The override reads and writes this class's own complaintNumber field. It does not delegate
	 * to the superclass's storage.
	 */
	@Override
	public String getComplaintNumber() {
		return complaintNumber;
	}

	@Override
	public void setComplaintNumber(String complaintNumber) {
		this.complaintNumber = complaintNumber;
	}

	private String sourceOfComplaint;
    
    
    
    public void setSourceOfComplaint(String sourceOfComplaint) {
		this.sourceOfComplaint = sourceOfComplaint;
	}

	public String getSourceOfComplaint() {
		return sourceOfComplaint;
	}

	public void setSectionId(String sectionId) {
		this.sectionId = sectionId;
	}

	public String getSectionId() {
		return sectionId;
	}

	public String getCourtOrderNumber() {
		return courtOrderNumber;
	}

	public void setCourtOrderNumber(String courtOrderNumber) {
		this.courtOrderNumber = courtOrderNumber;
	}

	public String getNameOfCourt() {
		return nameOfCourt;
	}

	public void setNameOfCourt(String nameOfCourt) {
		this.nameOfCourt = nameOfCourt;
	}

	public int getCourtTypeId() {
		return courtTypeId;
	}

	public void setCourtTypeId(int courtTypeId) {
		this.courtTypeId = courtTypeId;
	}

	public String getOfficerID() {
		return officerID;
	}

	public void setOfficerID(String officerID) {
		this.officerID = officerID;
	}

	public String getSuoOfficerName() {
		return suoOfficerName;
	}

	public void setSuoOfficerName(String suoOfficerName) {
		this.suoOfficerName = suoOfficerName;
	}

	public String getFirLinkOtherTypeCd() {
		return firLinkOtherTypeCd;
	}

	public void setFirLinkOtherTypeCd(String firLinkOtherTypeCd) {
		this.firLinkOtherTypeCd = firLinkOtherTypeCd;
	}

	public String getFirLinkRegNum() {
		return firLinkRegNum;
	}

	public void setFirLinkRegNum(String firLinkRegNum) {
		this.firLinkRegNum = firLinkRegNum;
	}

	public String getSectionDescription() {
		return sectionDescription;
	}

	public void setSectionDescription(String sectionDescription) {
		this.sectionDescription = sectionDescription;
	}

	/**
	 * Returns the live HashMap rather than a copy, so callers can add or remove entries directly.
	 * HashMap accepts a null key and null values.
	 */
	public Map<String, String> getSectionMap() {
		return sectionMap;
	}

	/**
	 * Replaces the map reference wholesale; passing null makes getSectionMap return null.
	 */
	public void setSectionMap(Map<String, String> sectionMap) {
		this.sectionMap = sectionMap;
	}

	public String getLinkOtherCaseNum() {
		return linkOtherCaseNum;
	}

	public void setLinkOtherCaseNum(String linkOtherCaseNum) {
		this.linkOtherCaseNum = linkOtherCaseNum;
	}

	public String getLinkOtherCaseTypeCD() {
		return linkOtherCaseTypeCD;
	}

	public void setLinkOtherCaseTypeCD(String linkOtherCaseTypeCD) {
		this.linkOtherCaseTypeCD = linkOtherCaseTypeCD;
	}

    /**
     * Declared after their accessors; Java still initialises fields before any method runs, so
     * declaration order has no effect here.
     */
    private String linkOtherCaseNum;
	private String linkOtherCaseTypeCD;
    
    
    
    /**
     * Under JavaBeans naming this getter and setIsFromGD both map to a property called "isFromGD".
     * The field defaults to false.
     */
    public boolean isIsFromGD() {
		return isFromGD;
	}

	public void setIsFromGD(boolean isFromGD) {
		this.isFromGD = isFromGD;
	}

	private boolean isFromGD;

	public String getAct_short() {
		return act_short;
	}

	public void setAct_short(String act_short) {
		this.act_short = act_short;
	}

	public String getActName() {
		return actName;
	}

	public void setActName(String actName) {
		this.actName = actName;
	}

	public String getAct_code() {
		return act_code;
	}

	public void setAct_code(String act_code) {
		this.act_code = act_code;
	}

	public BigDecimal getGD_act_srno() {
		return GD_act_srno;
	}

	/**
	 * The parameter name differs in case from the field, so the field is assigned without "this.".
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

	public String getFirOrgnlRegDateandTm() {
		return firOrgnlRegDateandTm;
	}

	public void setFirOrgnlRegDateandTm(String firOrgnlRegDateandTm) {
		this.firOrgnlRegDateandTm = firOrgnlRegDateandTm;
	}

	public String getFirOrgnlDtandTmRemarks() {
		return firOrgnlDtandTmRemarks;
	}

	public void setFirOrgnlDtandTmRemarks(String firOrgnlDtandTmRemarks) {
		this.firOrgnlDtandTmRemarks = firOrgnlDtandTmRemarks;
	}

    /**
     * Both date-and-time values are kept as raw strings, with no parsing or format check here.
     */
    private String firOrgnlRegDateandTm;
	private String firOrgnlDtandTmRemarks;
	/**
	 * Starts as an empty HashMap, so getSectionMap returns a usable map on a new instance.
	 */
	private Map<String, String> sectionMap = new HashMap<String, String>();

	public String getSectionIDOfName() {
		return sectionIDOfName;
	}

	public void setSectionIDOfName(String sectionIDOfName) {
		this.sectionIDOfName = sectionIDOfName;
	}

	private String othersDetail;
	
	public String getOthersDetail() {
		return othersDetail;
	}

	public void setOthersDetail(String othersDetail) {
		this.othersDetail = othersDetail;
	}
}
