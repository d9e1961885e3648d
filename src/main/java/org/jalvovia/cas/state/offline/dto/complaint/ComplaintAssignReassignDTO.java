/*
 * Groups the data for one assignment step into sets of fields: the previous officer, the new
 * officer, a separate unprefixed enquiry-officer set, several sets of contact numbers, and
 * complaint text with file name and description. No getter derives or combines values, and no
 * setter touches any field but its own. Setting one set, such as the new-officer fields, therefore
 * leaves the similar enquiry-officer fields unchanged. A caller that fills one set and reads the
 * other gets null unless it copies the values across itself.
 */
package org.jalvovia.cas.state.offline.dto.complaint;

/**
 * Carries one assignment or reassignment of an enquiry officer to a complaint: previous and new
 * officer, dates, remarks and contact numbers. Unlike its sibling DTOs it does not extend
 * JalvoviaBaseDto. Every setter stores its argument as given, with no validation or trimming, and
 * every field starts null.
 */
public class ComplaintAssignReassignDTO {

	/**
	 * The previous-officer set is this name, prevEnquiryOfficeCode, prevEnquiryOfficerRankCode and
	 * prevEORankEng; the accessor names follow these exact spellings, so bean-style property
	 * lookups must use them as written.
	 */
	private String prevEnquiryOfficerName;
	private String prevEnquiryOfficeCode;
	private String prevEnquiryOfficerRankCode;
	private String newEnquiryOfficerName;
	private String newEnquiryOfficerCode;
	private String newEnquiryOfficerRankCode;
	/**
	 * Dates are plain Strings, so no format is checked here and no order between
	 * dateAssignReassign and lastDateEnquirySubmission is enforced; any parsing or comparison
	 * happens outside this class.
	 */
	private String dateAssignReassign;
	private String lastDateEnquirySubmission;
	private String reasonReassignment;
	/**
	 * The complaint-submission numbers, the assign/reassign numbers, the enquiry-officer numbers
	 * and the new-officer numbers are independent fields, and writing one set does not fill
	 * another.
	 */
	private String complaintSubmissionlandline;
	private String complaintSubmissionMobile;
	/**
	 * Kept separately from reassignRemarks, so the remark from an assignment and the remark from a
	 * later reassignment can both be held at once.
	 */
	private String assignRemarks;

	private String complaintAssignReassignLandlineNo;
	private String complaintAssignReassignMobile1;
	private String complaintAssignReassignMobile2;

	/**
	 * Free text rather than an enum, so any action value is accepted and nothing here limits it to
	 * assign or reassign.
	 */
	private String assingReassignAction;
	private String enquiryOfficerName;
	private String enquiryOfficerCode;

	private String equiryOfficerDesgn;
	private String enquiryOfficerNo;

	private String enquiryofficerMobile;

	private String eqnuiryOfficerTelephone;
	/**
	 * A Boolean wrapper, not a primitive, so it has three states: true, false and the initial
	 * null. Unboxing it into a boolean while it is still null throws NullPointerException.
	 */
	private Boolean Is_Assign_Reassign;

	/**
	 * Held as a String like the other dates, with no relation to dateAssignReassign checked here.
	 */
	private String complaintEnquiryDate;

	/**
	 * Independent of the same-named fields in ComplaintDetailsDTO; nothing copies values between
	 * the two classes.
	 */
	private String complaintDetails;
	private String complaintRemarks;
	/**
	 * Only the name and description are stored, as text; no file content is held in this class.
	 */
	private String fileDescription;
	private String fileName;

	private String reassignRemarks;

	/**
	 * The English rank text is stored beside the rank codes, and nothing here maps a code to its
	 * text or checks that the two agree.
	 */
	private String prevEORankEng;
	private String newEORankEng;
	private String fileNumber;

	public String getFileNumber() {
		return fileNumber;
	}
	public void setFileNumber(String fileNumber) {
		this.fileNumber = fileNumber;
	}
	public String getPrevEnquiryOfficerName() {
		return prevEnquiryOfficerName;
	}
	public void setPrevEnquiryOfficerName(String prevEnquiryOfficerName) {
		this.prevEnquiryOfficerName = prevEnquiryOfficerName;
	}
	public String getPrevEnquiryOfficeCode() {
		return prevEnquiryOfficeCode;
	}
	public void setPrevEnquiryOfficeCode(String prevEnquiryOfficeCode) {
		this.prevEnquiryOfficeCode = prevEnquiryOfficeCode;
	}
	public String getPrevEnquiryOfficerRankCode() {
		return prevEnquiryOfficerRankCode;
	}
	public void setPrevEnquiryOfficerRankCode(String prevEnquiryOfficerRankCode) {
		this.prevEnquiryOfficerRankCode = prevEnquiryOfficerRankCode;
	}
	public String getNewEnquiryOfficerName() {
		return newEnquiryOfficerName;
	}
	public void setNewEnquiryOfficerName(String newEnquiryOfficerName) {
		this.newEnquiryOfficerName = newEnquiryOfficerName;
	}
	public String getNewEnquiryOfficerCode() {
		return newEnquiryOfficerCode;
	}
	public void setNewEnquiryOfficerCode(String newEnquiryOfficerCode) {
		this.newEnquiryOfficerCode = newEnquiryOfficerCode;
	}
	public String getNewEnquiryOfficerRankCode() {
		return newEnquiryOfficerRankCode;
	}
	public void setNewEnquiryOfficerRankCode(String newEnquiryOfficerRankCode) {
		this.newEnquiryOfficerRankCode = newEnquiryOfficerRankCode;
	}
	public String getDateAssignReassign() {
		return dateAssignReassign;
	}
	public void setDateAssignReassign(String dateAssignReassign) {
		this.dateAssignReassign = dateAssignReassign;
	}
	public String getLastDateEnquirySubmission() {
		return lastDateEnquirySubmission;
	}
	public void setLastDateEnquirySubmission(String lastDateEnquirySubmission) {
		this.lastDateEnquirySubmission = lastDateEnquirySubmission;
	}
	public String getReasonReassignment() {
		return reasonReassignment;
	}
	public void setReasonReassignment(String reasonReassignment) {
		this.reasonReassignment = reasonReassignment;
	}
	public String getComplaintSubmissionlandline() {
		return complaintSubmissionlandline;
	}
	public void setComplaintSubmissionlandline(String complaintSubmissionlandline) {
		this.complaintSubmissionlandline = complaintSubmissionlandline;
	}
	public String getComplaintSubmissionMobile() {
		return complaintSubmissionMobile;
	}
	public void setComplaintSubmissionMobile(String complaintSubmissionMobile) {
		this.complaintSubmissionMobile = complaintSubmissionMobile;
	}
	public String getComplaintAssignReassignLandlineNo() {
		return complaintAssignReassignLandlineNo;
	}
	public void setComplaintAssignReassignLandlineNo(String complaintAssignReassignLandlineNo) {
		this.complaintAssignReassignLandlineNo = complaintAssignReassignLandlineNo;
	}
	public String getComplaintAssignReassignMobile1() {
		return complaintAssignReassignMobile1;
	}
	public void setComplaintAssignReassignMobile1(String complaintAssignReassignMobile1) {
		this.complaintAssignReassignMobile1 = complaintAssignReassignMobile1;
	}
	public String getComplaintAssignReassignMobile2() {
		return complaintAssignReassignMobile2;
	}
	public void setComplaintAssignReassignMobile2(String complaintAssignReassignMobile2) {
		this.complaintAssignReassignMobile2 = complaintAssignReassignMobile2;
	}
	public String getAssingReassignAction() {
		return assingReassignAction;
	}
	public void setAssingReassignAction(String assingReassignAction) {
		this.assingReassignAction = assingReassignAction;
	}
	public String getEnquiryOfficerName() {
		return enquiryOfficerName;
	}
	public void setEnquiryOfficerName(String enquiryOfficerName) {
		this.enquiryOfficerName = enquiryOfficerName;
	}
	public String getEnquiryOfficerCode() {
		return enquiryOfficerCode;
	}
	public void setEnquiryOfficerCode(String enquiryOfficerCode) {
		this.enquiryOfficerCode = enquiryOfficerCode;
	}
	public String getEquiryOfficerDesgn() {
		return equiryOfficerDesgn;
	}
	public void setEquiryOfficerDesgn(String equiryOfficerDesgn) {
		this.equiryOfficerDesgn = equiryOfficerDesgn;
	}
	public String getEnquiryOfficerNo() {
		return enquiryOfficerNo;
	}
	public void setEnquiryOfficerNo(String enquiryOfficerNo) {
		this.enquiryOfficerNo = enquiryOfficerNo;
	}
	public String getEnquiryofficerMobile() {
		return enquiryofficerMobile;
	}
	public void setEnquiryofficerMobile(String enquiryofficerMobile) {
		this.enquiryofficerMobile = enquiryofficerMobile;
	}
	public String getEqnuiryOfficerTelephone() {
		return eqnuiryOfficerTelephone;
	}
	public void setEqnuiryOfficerTelephone(String eqnuiryOfficerTelephone) {
		this.eqnuiryOfficerTelephone = eqnuiryOfficerTelephone;
	}
	/**
	 * The getter uses the get prefix because the type is the Boolean wrapper; a JavaBeans
	 * introspector derives the property name is_Assign_Reassign from it.
	 */
	public Boolean getIs_Assign_Reassign() {
		return Is_Assign_Reassign;
	}
	/**
	 * The parameter differs from the field only in the case of its first letter, so the plain
	 * assignment needs no this qualifier. If the parameter were renamed to match the field
	 * exactly, this line would assign the parameter to itself and the field would stay null.
	 */
	public void setIs_Assign_Reassign(Boolean is_Assign_Reassign) {
		Is_Assign_Reassign = is_Assign_Reassign;
	}
	public String getComplaintEnquiryDate() {
		return complaintEnquiryDate;
	}
	public void setComplaintEnquiryDate(String complaintEnquiryDate) {
		this.complaintEnquiryDate = complaintEnquiryDate;
	}
	public String getComplaintDetails() {
		return complaintDetails;
	}
	public void setComplaintDetails(String complaintDetails) {
		this.complaintDetails = complaintDetails;
	}
	public String getComplaintRemarks() {
		return complaintRemarks;
	}
	public void setComplaintRemarks(String complaintRemarks) {
		this.complaintRemarks = complaintRemarks;
	}
	public String getFileDescription() {
		return fileDescription;
	}
	public void setFileDescription(String fileDescription) {
		this.fileDescription = fileDescription;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public String getAssignRemarks() {
		return assignRemarks;
	}
	public void setAssignRemarks(String assignRemarks) {
		this.assignRemarks = assignRemarks;
	}
	public String getReassignRemarks() {
		return reassignRemarks;
	}
	public void setReassignRemarks(String reassignRemarks) {
		this.reassignRemarks = reassignRemarks;
	}
	public String getPrevEORankEng() {
		return prevEORankEng;
	}
	public void setPrevEORankEng(String prevEORankEng) {
		this.prevEORankEng = prevEORankEng;
	}
	public String getNewEORankEng() {
		return newEORankEng;
	}
	public void setNewEORankEng(String newEORankEng) {
		this.newEORankEng = newEORankEng;
	}
	/**
	 * These two fields are declared after the accessors, but like every field they are null before
	 * any code runs, so their position has no effect.
	 */
	private String newEnquiryOfficerMobNo;
	private String newEnquiryOfficerTelephone;
	public String getNewEnquiryOfficerMobNo() {
		return newEnquiryOfficerMobNo;
	}
	public void setNewEnquiryOfficerMobNo(String newEnquiryOfficerMobNo) {
		this.newEnquiryOfficerMobNo = newEnquiryOfficerMobNo;
	}
	public String getNewEnquiryOfficerTelephone() {
		return newEnquiryOfficerTelephone;
	}
	public void setNewEnquiryOfficerTelephone(String newEnquiryOfficerTelephone) {
		this.newEnquiryOfficerTelephone = newEnquiryOfficerTelephone;
	}
}
