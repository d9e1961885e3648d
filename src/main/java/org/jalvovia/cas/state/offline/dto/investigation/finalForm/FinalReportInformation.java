/*
 * Holds the fields of one final report as a mutable bean. Every field is private and is reached
 * only through a matching getter and setter that store or return the value unchanged, with no
 * checks, conversion or derived state. Dates, flags and free text are all kept as Strings, so any
 * date format or yes/no coding is whatever the caller supplies. Several text fields sit beside an
 * int code, such as typeOfFinalReport with typeOfFinalReportID and courtType with courtTypeID.
 * Nothing here keeps each pair consistent, so a caller that sets one must set the other itself.
 */
package org.jalvovia.cas.state.offline.dto.investigation.finalForm;

public class FinalReportInformation {
	
	/**
	 * Text form of the report type. Its numeric code is held separately in typeOfFinalReportID,
	 * and neither setter updates the other.
	 */
	private String typeOfFinalReport;
	private String courtType;
	private String courtName;
	private String caseType;
	/**
	 * Kept as a String, not a date type, so nothing is parsed here. An empty or malformed value is
	 * stored exactly as given.
	 */
	private String dateDispatchChargeSheet;
	private String investigationStatus;
	private  String   labAnalysis;
	private  String   enclosure;
	private  String dateOfDispatch;
	private  String dataOfSendingNotice;
	private  String briefFactOfCaces;
	private  String refNoticeSaved;
	/**
	 * A String rather than a boolean, so it can be null as well as any flag text the caller
	 * chooses.
	 */
	private  String approvedByPublicProsecutor;	
	private  String dateOfApproval;
	private  String listOfEnclosure;
	private  String dateOfArrest;
	/**
	 * The int code fields default to 0 when never set, so this object alone cannot tell an unset
	 * code from a real code of 0.
	 */
	private  int	typeOfFinalReportID;
	private  int	courtTypeID;
	private int	caseTypeId;
	private int	investigationStatusID;
	
	/**
	 * Flag kept as a String. Null means it was never set.
	 */
	private String isNoticeServed;
	
	/**
	 * Int code kept beside the frUnOccured text. Like the other int fields it reads 0 until set,
	 * and it is not derived from that text.
	 */
	private int frUnOccuredCD;
	private String frUnOccured;
	/**
	 * Numeric identifier of the report. It is 0 until a caller sets it, since nothing here assigns
	 * one.
	 */
	private int finalReportID;
	private String finalReportType;
	
	private String frUnOccuredFalseDetails;
	private String isChargeSheetOrNot;
	private String limitationPeriod;
	
	/**
	 * Returns the stored reference as is, or null if it was never set. Every other String getter
	 * in this class behaves the same way.
	 */
	public String getTypeOfFinalReport() {
		return typeOfFinalReport;
	}
	
	/**
	 * Stores the argument without trimming or validation. The setters below all follow this
	 * pattern, so null and empty strings are accepted.
	 */
	public void setTypeOfFinalReport(String typeOfFinalReport) {
		this.typeOfFinalReport = typeOfFinalReport;
	}
	
	public String getCourtType() {
		return courtType;
	}
	
	public void setCourtType(String courtType) {
		this.courtType = courtType;
	}
	
	public String getCourtName() {
		return courtName;
	}
	
	public void setCourtName(String courtName) {
		this.courtName = courtName;
	}
	
	public String getCaseType() {
		return caseType;
	}
	
	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}
	
	public String getDateDispatchChargeSheet() {
		return dateDispatchChargeSheet;
	}
	
	public void setDateDispatchChargeSheet(String dateDispatchChargeSheet) {
		this.dateDispatchChargeSheet = dateDispatchChargeSheet;
	}
	
	public String getInvestigationStatus() {
		return investigationStatus;
	}
	
	public void setInvestigationStatus(String investigationStatus) {
		this.investigationStatus = investigationStatus;
	}
	
	public String getLabAnalysis() {
		return labAnalysis;
	}
	
	public void setLabAnalysis(String labAnalysis) {
		this.labAnalysis = labAnalysis;
	}
	
	public String getEnclosure() {
		return enclosure;
	}
	
	public void setEnclosure(String enclosure) {
		this.enclosure = enclosure;
	}
	
	public String getDateOfDispatch() {
		return dateOfDispatch;
	}
	
	public void setDateOfDispatch(String dateOfDispatch) {
		this.dateOfDispatch = dateOfDispatch;
	}
	
	public String getDataOfSendingNotice() {
		return dataOfSendingNotice;
	}
	
	public void setDataOfSendingNotice(String dataOfSendingNotice) {
		this.dataOfSendingNotice = dataOfSendingNotice;
	}
	
	public String getBriefFactOfCaces() {
		return briefFactOfCaces;
	}
	
	
	public void setBriefFactOfCaces(String briefFactOfCaces) {
		this.briefFactOfCaces = briefFactOfCaces;
	}
	
	public String getRefNoticeSaved() {
		return refNoticeSaved;
	}
	
	public void setRefNoticeSaved(String refNoticeSaved) {
		this.refNoticeSaved = refNoticeSaved;
	}
	
	public String getApprovedByPublicProsecutor() {
		return approvedByPublicProsecutor;
	}
	
	public void setApprovedByPublicProsecutor(String approvedByPublicProsecutor) {
		this.approvedByPublicProsecutor = approvedByPublicProsecutor;
	}
	
	public String getDateOfApproval() {
		return dateOfApproval;
	}
	
	public void setDateOfApproval(String dateOfApproval) {
		this.dateOfApproval = dateOfApproval;
	}
	
	public String getListOfEnclosure() {
		return listOfEnclosure;
	}
	
	public void setListOfEnclosure(String listOfEnclosure) {
		this.listOfEnclosure = listOfEnclosure;
	}
	
	public String getDateOfArrest() {
		return dateOfArrest;
	}
	
	public void setDateOfArrest(String dateOfArrest) {
		this.dateOfArrest = dateOfArrest;
	}
	
	public int getTypeOfFinalReportID() {
		return typeOfFinalReportID;
	}
	
	/**
	 * Changing the id leaves typeOfFinalReport untouched. Keep the two in step when editing
	 * either.
	 */
	public void setTypeOfFinalReportID(int typeOfFinalReportID) {
		this.typeOfFinalReportID = typeOfFinalReportID;
	}
	
	public int getCourtTypeID() {
		return courtTypeID;
	}
	
	public void setCourtTypeID(int courtTypeID) {
		this.courtTypeID = courtTypeID;
	}
	
	public int getCaseTypeId() {
		return caseTypeId;
	}
	
	public void setCaseTypeId(int caseTypeId) {
		this.caseTypeId = caseTypeId;
	}
	
	public int getInvestigationStatusID() {
		return investigationStatusID;
	}
	
	public void setInvestigationStatusID(int investigationStatusID) {
		this.investigationStatusID = investigationStatusID;
	}

	/**
	 * Has an "is" prefix but returns a String, so JavaBeans introspection exposes a String
	 * property named isNoticeServed rather than a boolean noticeServed.
	 */
	public String getIsNoticeServed() {
		return isNoticeServed;
	}

	public void setIsNoticeServed(String isNoticeServed) {
		this.isNoticeServed = isNoticeServed;
	}
	
	
	public int getFrUnOccuredCD() {
		return frUnOccuredCD;
	}

	public void setFrUnOccuredCD(int frUnOccuredCD) {
		this.frUnOccuredCD = frUnOccuredCD;
	}

	public int getFinalReportID() {
		return finalReportID;
	}

	public void setFinalReportID(int finalReportID) {
		this.finalReportID = finalReportID;
	}

	public String getFrUnOccuredFalseDetails() {
		return frUnOccuredFalseDetails;
	}

	public void setFrUnOccuredFalseDetails(String frUnOccuredFalseDetails) {
		this.frUnOccuredFalseDetails = frUnOccuredFalseDetails;
	}

	public String getFinalReportType() {
		return finalReportType;
	}

	public void setFinalReportType(String finalReportType) {
		this.finalReportType = finalReportType;
	}

	public String getFrUnOccured() {
		return frUnOccured;
	}

	public void setFrUnOccured(String frUnOccured) {
		this.frUnOccured = frUnOccured;
	}

	/**
	 * Like getIsNoticeServed, this flag is a String property, so callers must compare text values
	 * instead of testing a boolean.
	 */
	public String getIsChargeSheetOrNot() {
		return isChargeSheetOrNot;
	}

	public void setIsChargeSheetOrNot(String isChargeSheetOrNot) {
		this.isChargeSheetOrNot = isChargeSheetOrNot;
	}

	

	public String getLimitationPeriod() {
		return limitationPeriod;
	}

	public void setLimitationPeriod(String limitationPeriod) {
		this.limitationPeriod = limitationPeriod;
	}

	
	
}
