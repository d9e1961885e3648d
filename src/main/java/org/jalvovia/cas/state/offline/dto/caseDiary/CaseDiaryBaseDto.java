/*
 * Aggregates one case diary: registration numbers and dates as strings, original and supplementary
 * flags, comment and office details, and nested holders for general information, action taken and
 * evidence. A new instance starts with fresh GeneralInformationDto, ActionTakenDto and
 * EvidenceDetailsDto objects, but both lists are null, so callers must set or null-check the lists
 * before use. resetCDObj swaps the general information and action taken parts of a given object
 * for empty ones. Accessors pass references straight through, so nested objects and lists are
 * shared with whoever set or read them.
 */
package org.jalvovia.cas.state.offline.dto.caseDiary;

import java.util.ArrayList;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class CaseDiaryBaseDto extends JalvoviaBaseDto {

	/**
	 * Created with the object, so getGeneralInformationDto returns non-null until a setter passes
	 * null.
	 */
	private GeneralInformationDto generalInformationDto = new GeneralInformationDto();
	/**
	 * Initialised in the constructor rather than here; either way, each instance gets a fresh,
	 * empty evidence holder.
	 */
	private EvidenceDetailsDto evidenceDetailsDto;
	/**
	 * Left null until set; unlike the single evidence holder, no empty list is created.
	 */
	private ArrayList<MajorTaskPerformedDto> majorTaskPerformedArrayList;
	private ArrayList<EvidenceDetailsDto> evidenceDetailsList;
	private ActionTakenDto actionTakenDto = new ActionTakenDto();
	/**
	 * The two flags are independent booleans defaulting to false; nothing here stops them from
	 * both being true or both being false.
	 */
	private boolean isCaseDiaryOriginal;
	private boolean isCaseDiarySupplementary;
	/**
	 * FIR and NCR numbers and dates are separate string pairs, with no format check and no check
	 * between them.
	 */
	private String firRegistrationNumber;
	private String firRegistrationDate;
	private String ncrRegistrationnumber;
	private String ncrRegistrationDate;
	private String caseDiarySerialNo;
	/**
	 * A string kept apart from the boolean flags above; no code here keeps it consistent with
	 * them.
	 */
	private String checkCaseDiaryOriginal;
	private String caseDiaryNo;
	private String caseDiarySuppNo;
	boolean isOriginal;
	private String fir_status;

	public String getFir_status() {
		return fir_status;
	}

	public void setFir_status(String fir_status) {
		this.fir_status = fir_status;
	}

	/**
	 * Only the evidence holder is built here; the other two holders come from their field
	 * initialisers, which run before this body.
	 */
	public CaseDiaryBaseDto() {
		evidenceDetailsDto = new EvidenceDetailsDto();
	}

	public GeneralInformationDto getGeneralInformationDto() {
		return generalInformationDto;
	}

	public void setGeneralInformationDto(GeneralInformationDto generalInformationDto) {
		this.generalInformationDto = generalInformationDto;
	}

	public ActionTakenDto getActionTakenDto() {
		return actionTakenDto;
	}

	public void setActionTakenDto(ActionTakenDto actionTakenDto) {
		this.actionTakenDto = actionTakenDto;
	}

	public boolean isIsCaseDiaryOriginal() {
		return isCaseDiaryOriginal;
	}

	public void setIsCaseDiaryOriginal(boolean isCaseDiaryOriginal) {
		this.isCaseDiaryOriginal = isCaseDiaryOriginal;
	}

	public boolean isIsCaseDiarySupplementary() {
		return isCaseDiarySupplementary;
	}

	public void setIsCaseDiarySupplementary(boolean isCaseDiarySupplementary) {
		this.isCaseDiarySupplementary = isCaseDiarySupplementary;
	}

	public String getFirRegistrationNumber() {
		return firRegistrationNumber;
	}

	public void setFirRegistrationNumber(String firRegistrationNumber) {
		this.firRegistrationNumber = firRegistrationNumber;
	}

	public String getNcrRegistrationnumber() {
		return ncrRegistrationnumber;
	}

	public void setNcrRegistrationnumber(String ncrRegistrationnumber) {
		this.ncrRegistrationnumber = ncrRegistrationnumber;
	}

	public String getFirRegistrationDate() {
		return firRegistrationDate;
	}

	public void setFirRegistrationDate(String firRegistrationDate) {
		this.firRegistrationDate = firRegistrationDate;
	}

	public String getNcrRegistrationDate() {
		return ncrRegistrationDate;
	}

	public void setNcrRegistrationDate(String ncrRegistrationDate) {
		this.ncrRegistrationDate = ncrRegistrationDate;
	}

	/**
	 * Works on the argument, not on this object, and returns that same argument: a.resetCDObj(b)
	 * resets b and leaves a untouched. Only the general information and action taken holders are
	 * replaced; the evidence holder, lists, numbers, flags and comments keep their values. A null
	 * argument throws NullPointerException at the first setter.
	 */
	public CaseDiaryBaseDto resetCDObj(final CaseDiaryBaseDto caseDiaryBaseDto) {
		caseDiaryBaseDto.setGeneralInformationDto(new GeneralInformationDto());
		caseDiaryBaseDto.setActionTakenDto(new ActionTakenDto());
		return caseDiaryBaseDto;
	}

	public String getCaseDiarySerialNo() {
		return caseDiarySerialNo;
	}

	public void setCaseDiarySerialNo(String caseDiarySerialNo) {
		this.caseDiarySerialNo = caseDiarySerialNo;
	}

	public String getCaseDiaryNo() {
		return caseDiaryNo;
	}

	public void setCaseDiaryNo(String caseDiaryNo) {
		this.caseDiaryNo = caseDiaryNo;
	}

	public String getCaseDiarySuppNo() {
		return caseDiarySuppNo;
	}

	public void setCaseDiarySuppNo(String caseDiarySuppNo) {
		this.caseDiarySuppNo = caseDiarySuppNo;
	}

	/**
	 * Returns the stored list itself, or null if it was never set.
	 */
	public ArrayList<EvidenceDetailsDto> getEvidenceDetailsList() {
		return evidenceDetailsList;
	}

	public void setEvidenceDetailsList(ArrayList<EvidenceDetailsDto> evidenceDetailsList) {
		this.evidenceDetailsList = evidenceDetailsList;
	}

	public ArrayList<MajorTaskPerformedDto> getMajorTaskPerformedArrayList() {
		return majorTaskPerformedArrayList;
	}

	public void setMajorTaskPerformedArrayList(ArrayList<MajorTaskPerformedDto> majorTaskPerformedArrayList) {
		this.majorTaskPerformedArrayList = majorTaskPerformedArrayList;
	}

	public String getCheckCaseDiaryOriginal() {
		return checkCaseDiaryOriginal;
	}

	public void setCheckCaseDiaryOriginal(String checkCaseDiaryOriginal) {
		this.checkCaseDiaryOriginal = checkCaseDiaryOriginal;
	}

	public EvidenceDetailsDto getEvidenceDetailsDto() {
		return evidenceDetailsDto;
	}

	public void setEvidenceDetailsDto(EvidenceDetailsDto evidenceDetailsDto) {
		this.evidenceDetailsDto = evidenceDetailsDto;
	}

	/**
	 * More diary fields, declared after the first accessors; these strings start null and
	 * withdrawnFromGovt starts false.
	 */
	private String firRegYear;
	private String suppNum;
	private String caseDiaryPrepBy;
	private boolean withdrawnFromGovt;
	private String unicode;
	private String commented_By;
	private String comment;
	private String comment_Date;
	private String office_Type;
	private String office_Name;
	private String officer_Rank;

	public String getFirRegYear() {
		return firRegYear;
	}

	public void setFirRegYear(String firRegYear) {
		this.firRegYear = firRegYear;
	}

	public String getSuppNum() {
		return suppNum;
	}

	public void setSuppNum(String suppNum) {
		this.suppNum = suppNum;
	}

	public String getCaseDiaryPrepBy() {
		return caseDiaryPrepBy;
	}

	public void setCaseDiaryPrepBy(String caseDiaryPrepBy) {
		this.caseDiaryPrepBy = caseDiaryPrepBy;
	}

	public boolean isWithdrawnFromGovt() {
		return withdrawnFromGovt;
	}

	public void setWithdrawnFromGovt(boolean withdrawnFromGovt) {
		this.withdrawnFromGovt = withdrawnFromGovt;
	}

	public String getUnicode() {
		return unicode;
	}

	public void setUnicode(String unicode) {
		this.unicode = unicode;
	}

	public String getCommented_By() {
		return commented_By;
	}

	public void setCommented_By(String commented_By) {
		this.commented_By = commented_By;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getComment_Date() {
		return comment_Date;
	}

	public void setComment_Date(String comment_Date) {
		this.comment_Date = comment_Date;
	}

	public String getOffice_Type() {
		return office_Type;
	}

	public void setOffice_Type(String office_Type) {
		this.office_Type = office_Type;
	}

	public String getOffice_Name() {
		return office_Name;
	}

	public void setOffice_Name(String office_Name) {
		this.office_Name = office_Name;
	}

	public String getOfficer_Rank() {
		return officer_Rank;
	}

	public void setOfficer_Rank(String officer_Rank) {
		this.officer_Rank = officer_Rank;
	}

}
