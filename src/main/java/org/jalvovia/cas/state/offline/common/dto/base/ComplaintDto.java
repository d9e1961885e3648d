/*
 * Carries one complaint's data as a mutable bean: each private field is reached through a get/set
 * pair that stores or returns the value exactly as given, with no validation, parsing or copying.
 * Reference fields read null and int fields read 0 until set, except three lists that start empty,
 * three strings that start as "", and a CoreInfoDto that the constructor creates. Many accessors,
 * mostly those for the complainant, accused, incident and office-choice data, write an INFO entry
 * through the instance's JalvoviaLogger on every call, while the rest do not log. The complaint
 * number and logged-in user accessors replace the JalvoviaBaseDto ones, and no accessor requires
 * any other to be called first.
 */
package org.jalvovia.cas.state.offline.common.dto.base;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.bean.TComplaintIdentification;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

/**
 * Holds the data for a complaint: complainant, accused, incident, enquiry officer assignment and
 * reassignment, and file uploads. Most fields are null until set. This class overrides the
 * complaint number and logged-in user accessors of JalvoviaBaseDto with its own fields.
 */
public class ComplaintDto extends JalvoviaBaseDto {

	/**
	 * When instances pass through Java serialization, this value is compared with the one recorded
	 * in the stream, and a mismatch makes reading fail with InvalidClassException, so it should
	 * change only when older serialized forms are meant to be rejected.
	 */
	private static final long serialVersionUID = 4243242596046121487L;
	/**
	 * Obtained once per object by a field initializer, which runs after the JalvoviaBaseDto
	 * constructor returns and before the ComplaintDto constructor body; every accessor that logs
	 * calls it, so it must be non-null by then or those calls throw NullPointerException.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Read and written only through getUser and setUser, both of which log at INFO; it is separate
	 * from loggedInUserDto, and nothing in this class keeps the two in step.
	 */
	private String user;

	/**
	 * Held as plain text with no format check, so a value set as "abc" reads back as "abc"; it is
	 * independent of complDate, complaintDateOfComplaint and compalintDateOfComplaint.
	 */
	private String date;

	/**
	 * Plain text, separate from complRegYear; setting one never changes the other, so code that
	 * needs both must set each.
	 */
	private String year;

	/**
	 * Read and written without logging, unlike date; a blank or malformed value passes through
	 * untouched because no accessor parses it.
	 */
	private String complDate;

	/**
	 * One of three separate description fields, with compalintComplaintDescription and
	 * complaintDescription; each has its own accessor pair and none copies into another.
	 */
	private String compDescription;

	/**
	 * Backs the overriding getComplaintNumber and setComplaintNumber, so any value the base class
	 * keeps for this property is not what callers of either accessor see on a ComplaintDto.
	 */
	private String complaintNumber;

	/**
	 * Kept apart from year; it defaults to null and its accessors do not log.
	 */
	private String complRegYear;

	/**
	 * Null until set; both of its accessors log at INFO with their own method signature as the
	 * message.
	 */
	private String requetionType;

	/**
	 * Text form held alongside complaintNatureCd; nothing links the two, so setting the text
	 * leaves the code at whatever it was, which is 0 if it was never set.
	 */
	private String complaintNature;
	
	/**
	 * A primitive int, so it reads 0 before any set call and cannot hold null; a stored 0 and an
	 * unset value look the same to callers.
	 */
	private int complaintNatureCd;

	/**
	 * A BigInteger rather than a long, so there is no upper bound on the number of digits, and it
	 * reads null when unset; no accessor checks its length or sign.
	 */
	private BigInteger complainantPeronalUID;

	private String complainantPeronalFirstName;

	private String complainantPeronalMiddleName;

	private String complainantPeronalLastName;

	/**
	 * Null until set through setComplainantAlias, which logs at INFO just as the getter does.
	 */
	private String complainantAlias;

	private String complainantPersonalGender;

	private String complainantPersonalCategory;
	
	/**
	 * An int, so it defaults to 0 and any value is accepted as given; for example
	 * setComplaintPersonalAge(-1) followed by the getter returns -1.
	 */
	private int complaintPersonalAge;

	/**
	 * Independent of complaintDateOfComplaint; each has its own accessors, and a value set on one
	 * is not visible through the other.
	 */
	private String compalintDateOfComplaint;

	private String complainantPeronalRelationType;

	private String complainantPeronalRelativeName;

	private String complainantPeronalNatureOfcomplainant;

	private String complainantPeronalDateOfBirth;

	/**
	 * Numeric storage keeps no leading zeros: a value built with new BigInteger("0712") reads back
	 * as 712, and its toString() gives "712". It is null when unset.
	 */
	private BigInteger complainantPeronalMobile;

	/**
	 * Numeric like the mobile field and separate from complaintPersonalLandlineNo, which holds
	 * text; the two are never synchronised here.
	 */
	private BigInteger complainantPeronalLandlineNo;

	private String complainantPersonalMeritalStatus;

	private String complainantPeronalEmailId;

	/**
	 * The accessors for this field do not log, unlike those of most other complainant fields.
	 */
	private String complainantPersonCode;

	/**
	 * Null until set; its accessor pair logs at INFO on each call.
	 */
	private String complainantAddressComplainantType;

	private String complainantAddresscomplainantPermanentHouseNo;

	private String complainantAddressPermanentCountry;

	private String complainantAddressPermanentStreetName;

	private String complainantAddressPermanentState;

	private String complainantAddressPermanentColonyLocalityArea;

	private String complainantAddressPermanentDistrict;

	private String complainantAddressPermanentVillageTownCity;

	private String complainantAddressPermanentPoliceStation;

	private String complainantAddressPermanentTehsilBlockMandal;

	/**
	 * An int, so an unset pincode reads 0 and a leading zero is not kept:
	 * Integer.parseInt("012345") stores 12345. The accused pincodes, by contrast, are Strings.
	 */
	private int complainantAddressPermanentPincode;

	private String complainantAddressPresentHouseNo;

	private String complainantAddressPresentCountry;

	private String complainantAddressPresentStreetName;

	private String complainantAddressPresentState;

	private String complainantAddressPresentColonyLocalityArea;

	private String complainantAddressPresentDistrict;

	private String complainantAddressPresentVillageTownCity;

	private String complainantAddresscomplainantPresentPoliceStation;

	private String complainantAddressPresentTehsilBlockMandal;

	/**
	 * Same int storage as the permanent pincode: it reads 0 until set and keeps no leading zeros,
	 * so Integer.parseInt("045678") stores 45678.
	 */
	private int complainantAddressPresentPincode;

	/**
	 * A single identification type; the list of identification records is held separately in
	 * identificationList and is not derived from this value.
	 */
	private String complainantIdentificationIDType;

	/**
	 * Free text, so an identifier with letters, spaces or leading zeros is kept exactly as
	 * supplied.
	 */
	private String complainantIdentificationIDN;
	
	/**
	 * Starts as "" instead of null, so callers can call methods such as equals on it before any
	 * set call; only an explicit setComplainantPresentAddressSameAsPermanent(null) makes it null.
	 * It is unrelated to isPermanentSame.
	 */
	private String complainantPresentAddressSameAsPermanent = "";

	/**
	 * Created empty with the object, so the getter does not return null unless a caller sets null;
	 * the list itself is shared, not copied, with whoever reads or sets it.
	 */
	private List<TableModelDto> tableModelDtoList = new ArrayList<TableModelDto>();

	/**
	 * The passport fields are plain text and are not checked against
	 * complainantIdentificationIDType.
	 */
	private String complainantPassportIssuePlace;

	private String complainantPassportIssueDate;

	/**
	 * Null until set; both of its accessors log.
	 */
	private String accusedAddressTyupe;

	/**
	 * Same unbounded BigInteger storage as the complainant UID, and null until set.
	 */
	private BigInteger accusedPersonalUID;

	private String accusedPersonalFirstName;

	private String accusedPersonalMiddleName;

	private String accusedPersonalLastName;

	private String accusedPersonalAliase;

	private String accusedPersonalMeritalStatus;

	/**
	 * The accused's phone fields, this one plus accusedPersonalMobile and
	 * accusedPersonalLandlineNo, are Strings, so unlike the complainant's BigInteger mobile and
	 * landline they keep leading zeros and any separators exactly as entered.
	 */
	private String accusedPersonalTelephone;

	private String accusedPersonalGender;

	/**
	 * A primitive int: 0 before any set, with no range check on what setAccusedPersonalAge stores.
	 */
	private int accusedPersonalAge;

	private String accusedPersonalRelationType;

	private String accusedPersonalRelativeName;

	private String accusedPeronalNatureOfcomplainant;

	private String accusedPeronalDateOfBirth;

	private String accusedPersonalMobile;

	private String accusedPersonalLandlineNo;

	private String accusedPeronalEmailId;

	private String accusedAddressPermanentHouseNo;

	private String accusedAddressPermanentCountry;

	private String accusedAddressPermanentStreetName;

	/**
	 * Its accessors use the same spelling, so anything that binds by JavaBeans property name must
	 * use accusedntAddressPermanentState for this field.
	 */
	private String accusedntAddressPermanentState;

	private String accusedAddressPermanentColonyLocalityArea;

	private String accusedAddressPermanentDistrict;

	private String accusedAddressPermanentVillageTownCity;

	private String accusedAddressPermanentPoliceStation;

	private String accusedAddressPermanentTehsilBlockMandal;

	/**
	 * Text rather than int as on the complainant side, so a value such as "012345" keeps its
	 * leading zero and null marks an unset value.
	 */
	private String accusedAddressPermanentPincode;

	private String accusedAddressPresentHouseNo;

	private String accusedAddressPresentCountry;

	private String accusedAddressPresentStreetName;

	private String accusedAddressPresentState;

	private String accusedAddressPresentColonyLocalityArea;

	private String accusedAddressPresentDistrict;

	private String accusedAddressPresentVillageTownCity;

	private String accusedAddressPresentPoliceStation;

	private String accusedAddressPresentTehsilBlockMandal;

	private String accusedAddressPresentPincode;

	/**
	 * Starts as "" like the complainant's flag, so it stays non-null until a caller explicitly
	 * sets null.
	 */
	private String accusedPermanentAddressSameAsPresent = "";

	/**
	 * The accessors for this field do not log.
	 */
	private String accusedPersonCode;

	/**
	 * The incident fields are all plain text and none is checked against another; for example a
	 * "to" value earlier than the "from" value is stored as given.
	 */
	private String incidentPaceOfIncident;

	/**
	 * A String flag rather than a boolean, so any text is accepted and null means it was never
	 * set; the from and to fields are stored whatever this flag holds.
	 */
	private String incidentIsDateTimeOfIncidentknown;

	private String incidentTypeOfIncident;

	private String incidentDateTimeOfIncidentFrom;

	private String incidentDateTimeOfIncidentTo;

	/**
	 * One of seven csd fields, each with its own logging accessor pair; setting one never clears
	 * or changes another.
	 */
	private String csdDoYouknowYourPoliceStation;

	private String csdDistrictOne;

	private String csdPoliceStation;

	private String csdDoYouKnowYourDistrict;

	private String csdDistrictTwo;

	private String csdOfficeNameOne;

	private String csdOfficeNameTwo;

	/**
	 * Its accessors do not log, and the value is kept as the text given.
	 */
	private String complaintEnquiryDate;

	private String complaintDetails;

	/**
	 * Separate from complaintRemark, complaintSubmissionRemarks, assignRemarks and
	 * reassignRemarks; each remark field is independent of the others.
	 */
	private String complaintRemarks;

	/**
	 * Nothing in this class copies fileDescription or fileName into the entries of
	 * fileUploadDtoList or fileUploadDtoNewList, so those lists must be filled on their own.
	 */
	private String fileDescription;

	private String fileName;

	/**
	 * A text landline, kept apart from the BigInteger complainantPeronalLandlineNo; its accessors
	 * do not log.
	 */
	private String complaintPersonalLandlineNo;

	/**
	 * Logged on get and set; it holds text independent of compalintDateOfComplaint and complDate.
	 */
	private String complaintDateOfComplaint;

	private String complaintReciept;

	private String compalintComplaintDescription;

	private String complaintUploadDocument;

	/**
	 * Only a File reference: holding it neither opens nor reads the file, and nothing here checks
	 * that the path exists.
	 */
	private File uploadFile;

	private String fileTypeCD;

	private String subFileTypeCD;

	/**
	 * Holds whatever open stream the caller hands in; nothing in this class reads, resets or
	 * closes it, so the code that opened the stream stays responsible for closing it.
	 */
	private FileInputStream fileInputStream;

	private String complaintDescription;

	private String complaintRemark;

	/**
	 * Unlike tableModelDtoList this starts null, so code iterating the result of
	 * getIdentificationList must handle null until a list is set.
	 */
	private List<TComplaintIdentification> identificationList;

	/**
	 * Holds further ComplaintDto objects, each built with its own logger and CoreInfoDto; null
	 * until a list is set.
	 */
	private List<ComplaintDto> complaintList;

	/**
	 * A separate flag from complainantPresentAddressSameAsPermanent and
	 * accusedPermanentAddressSameAsPresent; it starts null rather than "", and its accessors do
	 * not log.
	 */
	private String isPermanentSame;

	/**
	 * Previous and new officer name, code and rank code are six independent strings; nothing here
	 * moves the new values into the previous ones, so each must be set explicitly.
	 */
	private String prevEnquiryOfficerName;

	private String prevEnquiryOfficeCode;

	private String prevEnquiryOfficerRankCode;

	private String newEnquiryOfficerName;

	private String newEnquiryOfficerCode;

	private String newEnquiryOfficerRankCode;

	/**
	 * Dates for assignment and enquiry submission are stored as text with no ordering check
	 * between them.
	 */
	private String dateAssignReassign;

	private String lastDateEnquirySubmission;

	private String reasonReassignment;

	private String complaintSubmissionlandline;

	private String complaintSubmissionMobile;

	private String complaintSubmissionRemarks;

	private String complaintAssignReassignLandlineNo;

	private String complaintAssignReassignMobile1;

	private String complaintAssignReassignMobile2;

	/**
	 * A different field from assignReassignAction; writing through one accessor pair leaves the
	 * other untouched, so readers must use the same pair the writer used.
	 */
	private String assingReassignAction;

	/**
	 * These officer fields, like the others in this group, are read and written without logging.
	 */
	private String enquiryOfficerName;

	private String enquiryOfficerCode;

	private String equiryOfficerDesgn;

	private String enquiryOfficerNo;

	/**
	 * Starts as "" rather than null, so getEnquiryofficerMobile returns a non-null string until a
	 * caller passes null to the setter.
	 */
	private String enquiryofficerMobile = "";

	private String eqnuiryOfficerTelephone;

	/**
	 * A Boolean wrapper, so it has three states: null before any set, TRUE or FALSE; unboxing the
	 * getter's result into a boolean while it is null throws NullPointerException.
	 */
	private Boolean Is_Assign_Reassign;

	/**
	 * Free text; no accessor restricts it to a fixed set of values.
	 */
	private String enqReptStatApproveReject;

	private String complActionTakenCode;

	private String complActionTakenName;

	private String reasonForRejection;

	/**
	 * Given a fresh CoreInfoDto in the constructor, so reads return an object rather than null
	 * until setCoreInfoDto(null) is called.
	 */
	private CoreInfoDto coreInfoDto;

	private String assignedEoIoCd;
	
	private String reAssignedEoIoCd;
	
	/**
	 * Backs the overridden getLoggedInUserDto and setLoggedInUserDto; it is unrelated to the user
	 * string field.
	 */
	private LoggedInUserDto loggedInUserDto;
	
	private String firContent;
	
	private String linkToOtherCaseTypeCd;
	
	private String linkToOtherCaseNum;
	
	private String linkToOtherPoliceCD;

	/**
	 * A String rather than a boolean, so the meaning of its values rests with callers; null until
	 * set.
	 */
	private String isSubRemarksReqd;
	
	private String supervisorOfficeCd;
	
	private String complaintEnquirySrno;
	
	private String complaintStatus;
	
	private String submitOfficeCD;
	
	private String assignRemarks;

	private String reassignRemarks;
	
	/**
	 * Text only; nothing here computes it from assignDate or any other field.
	 */
	private String slaDate;

	private String assignDate;
	
	private String reassignDate;
	
	private String assignReassignAction;
	
	/**
	 * One of two separate upload lists, both created empty; each getter hands back the live list,
	 * so additions made through it are seen by every later read.
	 */
	private List<FileUploadDto> fileUploadDtoList = new ArrayList<>();
	
	private List<FileUploadDto> fileUploadDtoNewList = new ArrayList<>();

	/**
	 * Runs after the implicit JalvoviaBaseDto constructor and after the field initializers,
	 * including the logger, the three empty lists and the three "" strings, so all of those are in
	 * place when the body runs.
	 */
	public ComplaintDto()
	{
		// Each instance gets its own CoreInfoDto, so two DTOs share one only if a caller passes
		// the same object to both setters.
		coreInfoDto = new CoreInfoDto();
	}
	/**
	 * This accessor and the others up to getSubFileTypeCD neither log nor check input; each
	 * returns or stores its field directly.
	 */
	public String getComplActionTakenCode() {
		return complActionTakenCode;
	}

	public void setComplActionTakenCode(String complActionTakenCode) {
		this.complActionTakenCode = complActionTakenCode;
	}

	public String getComplActionTakenName() {
		return complActionTakenName;
	}

	public void setComplActionTakenName(String complActionTakenName) {
		this.complActionTakenName = complActionTakenName;
	}

	public String getEnqReptStatApproveReject() {
		return enqReptStatApproveReject;
	}

	public void setEnqReptStatApproveReject(String enqReptStatApproveReject) {
		this.enqReptStatApproveReject = enqReptStatApproveReject;
	}

	public String getReasonForRejection() {
		return reasonForRejection;
	}

	public void setReasonForRejection(String reasonForRejection) {
		this.reasonForRejection = reasonForRejection;
	}

	/**
	 * Returns the wrapper unchanged, so callers must test for null before treating the result as a
	 * boolean.
	 */
	public Boolean getIs_Assign_Reassign() {
		return Is_Assign_Reassign;
	}

	/**
	 * The parameter name differs from the field only in case, so it does not shadow the field and
	 * the plain assignment writes the field; passing null returns the flag to its unset state.
	 */
	public void setIs_Assign_Reassign(Boolean is_Assign_Reassign) {
		Is_Assign_Reassign = is_Assign_Reassign;
	}

	public String getEnquiryOfficerCode() {
		return enquiryOfficerCode;
	}

	public void setEnquiryOfficerCode(String enquiryOfficerCode) {
		this.enquiryOfficerCode = enquiryOfficerCode;
	}

	public String getEnquiryOfficerName() {
		return enquiryOfficerName;
	}

	public void setEnquiryOfficerName(String enquiryOfficerName) {
		this.enquiryOfficerName = enquiryOfficerName;
	}

	public String getEnquiryOfficerNo() {
		return enquiryOfficerNo;
	}

	public void setEnquiryOfficerNo(String enquiryOfficerNo) {
		this.enquiryOfficerNo = enquiryOfficerNo;
	}

	/**
	 * Returns "" until a value is set, and null only if null was stored.
	 */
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

	public String getEquiryOfficerDesgn() {
		return equiryOfficerDesgn;
	}

	public void setEquiryOfficerDesgn(String equiryOfficerDesgn) {
		this.equiryOfficerDesgn = equiryOfficerDesgn;
	}

	/**
	 * Reads assingReassignAction only; a value stored through setAssignReassignAction is not
	 * returned here.
	 */
	public String getAssingReassignAction() {
		return assingReassignAction;
	}

	public void setAssingReassignAction(String assingReassignAction) {
		this.assingReassignAction = assingReassignAction;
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

	public String getNewEnquiryOfficerCode() {
		return newEnquiryOfficerCode;
	}

	public void setNewEnquiryOfficerCode(String newEnquiryOfficerCode) {
		this.newEnquiryOfficerCode = newEnquiryOfficerCode;
	}

	public String getPrevEnquiryOfficeCode() {
		return prevEnquiryOfficeCode;
	}

	public void setPrevEnquiryOfficeCode(String prevEnquiryOfficeCode) {
		this.prevEnquiryOfficeCode = prevEnquiryOfficeCode;
	}

	public String getNewEnquiryOfficerRankCode() {
		return newEnquiryOfficerRankCode;
	}

	public void setNewEnquiryOfficerRankCode(String newEnquiryOfficerRankCode) {
		this.newEnquiryOfficerRankCode = newEnquiryOfficerRankCode;
	}

	public String getPrevEnquiryOfficerRankCode() {
		return prevEnquiryOfficerRankCode;
	}

	public void setPrevEnquiryOfficerRankCode(String prevEnquiryOfficerRankCode) {
		this.prevEnquiryOfficerRankCode = prevEnquiryOfficerRankCode;
	}

	public String getComplaintSubmissionMobile() {
		return complaintSubmissionMobile;
	}

	public void setComplaintSubmissionMobile(String complaintSubmissionMobile) {
		this.complaintSubmissionMobile = complaintSubmissionMobile;
	}

	public String getComplaintSubmissionRemarks() {
		return complaintSubmissionRemarks;
	}

	public void setComplaintSubmissionRemarks(String complaintSubmissionRemarks) {
		this.complaintSubmissionRemarks = complaintSubmissionRemarks;
	}

	public String getComplaintSubmissionlandline() {
		return complaintSubmissionlandline;
	}

	public void setComplaintSubmissionlandline(String complaintSubmissionlandline) {
		this.complaintSubmissionlandline = complaintSubmissionlandline;
	}

	/**
	 * Returns the text exactly as stored; no date parsing happens on the way out.
	 */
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

	public String getNewEnquiryOfficerName() {
		return newEnquiryOfficerName;
	}

	public void setNewEnquiryOfficerName(String newEnquiryOfficerName) {
		this.newEnquiryOfficerName = newEnquiryOfficerName;
	}

	public String getPrevEnquiryOfficerName() {
		return prevEnquiryOfficerName;
	}

	public void setPrevEnquiryOfficerName(String prevEnquiryOfficerName) {
		this.prevEnquiryOfficerName = prevEnquiryOfficerName;
	}

	public String getReasonReassignment() {
		return reasonReassignment;
	}

	public void setReasonReassignment(String reasonReassignment) {
		this.reasonReassignment = reasonReassignment;
	}

	public String getComplaintDetails() {
		return complaintDetails;
	}

	public void setComplaintDetails(String complaintDetails) {
		this.complaintDetails = complaintDetails;
	}

	public String getComplaintEnquiryDate() {
		return complaintEnquiryDate;
	}

	public void setComplaintEnquiryDate(String complaintEnquiryDate) {
		this.complaintEnquiryDate = complaintEnquiryDate;
	}

	public String getComplaintRemarks() {
		return complaintRemarks;
	}

	public void setComplaintRemarks(String complaintRemarks) {
		this.complaintRemarks = complaintRemarks;
	}

	/**
	 * Reads only isPermanentSame; the complainant and accused address-same flags are separate
	 * fields.
	 */
	public String getIsPermanentSame() {
		return isPermanentSame;
	}

	public void setIsPermanentSame(String isPermanentSame) {
		this.isPermanentSame = isPermanentSame;
	}

	/**
	 * fileTypeCD and subFileTypeCD are stored independently; nothing checks that a sub type
	 * belongs to the type.
	 */
	public String getFileTypeCD() {
		return fileTypeCD;
	}

	public void setFileTypeCD(String fileTypeCD) {
		this.fileTypeCD = fileTypeCD;
	}

	public String getSubFileTypeCD() {
		return subFileTypeCD;
	}

	public void setSubFileTypeCD(String subFileTypeCD) {
		this.subFileTypeCD = subFileTypeCD;
	}

	public String getUser() {
		// Each call writes an INFO log entry before returning, so reading the user in a loop adds
		// one entry per read.
		logger.log(JalvoviaLogger.INFO, "getUser()");
		return user;
	}

	public void setUser(String user) {
		// Logs first, then assigns, so if the logger call throws, the field keeps its old value.
		logger.log(JalvoviaLogger.INFO, "setUser(String user)");
		this.user = user;
	}

	public String getDate() {
		// Like getUser, every read produces one INFO entry before the stored text is returned.
		logger.log(JalvoviaLogger.INFO, "getDate()");
		return date;
	}

	public void setDate(String date) {
		// The log call comes before the assignment, so a failure while logging leaves the previous
		// date in place.
		logger.log(JalvoviaLogger.INFO, "setDate(String date)");
		this.date = date;
	}

	/**
	 * @return year
	 */
	public String getYear() {
		// Logs, then returns the stored year; complRegYear is not consulted.
		logger.log(JalvoviaLogger.INFO, "getYear() ");
		return this.year;
	}

	/**
	 * @param year to set
	 */
	public void setYear(String year) {
		// Accepts any text, including null, and logs before storing it.
		logger.log(JalvoviaLogger.INFO, "setYear(String year) ");
		this.year = year;
	}

	/**
	 * @return complaintNumber
	 */
	@Override
	public String getComplaintNumber() {
		// Logs at INFO, then returns this class's field; calls made through a JalvoviaBaseDto
		// reference also take this path, log entry included.
		logger.log(JalvoviaLogger.INFO, "getComplaintNumber()");
		return this.complaintNumber;
	}

	/**
	 * @param complaintNumber to set
	 */
	@Override
	public void setComplaintNumber(String complaintNumber) {
		// Stores into this class's complaintNumber only, so getComplaintNumber on the same object
		// returns the new value right away.
		logger.log(JalvoviaLogger.INFO, "setComplaintNumber(String complaintNumber) ");
		this.complaintNumber = complaintNumber;
	}

	/**
	 * @return requetionType
	 */
	public String getRequetionType() {
		// Logs the method signature, then returns the stored text, or null if never set.
		logger.log(JalvoviaLogger.INFO, "getRequetionType()");
		return requetionType;
	}

	/**
	 * @param requetionType
	 */
	public void setRequetionType(String requetionType) {
		// No check is made on the value; after logging, whatever is passed becomes the stored
		// text.
		logger.log(JalvoviaLogger.INFO, "setRequetionType(String requetionType)");
		this.requetionType = requetionType;
	}

	/**
	 * @return complainantPeronalUID
	 */
	public BigInteger getComplainantPeronalUID() {
		// Returns the stored BigInteger reference; BigInteger is immutable, so callers cannot
		// change the value held here through it.
		logger.log(JalvoviaLogger.INFO, "getComplainantPeronalUID()");
		return complainantPeronalUID;
	}

	/**
	 * @param complainantPeronalUID
	 */
	public void setComplainantPeronalUID(BigInteger complainantPeronalUID) {
		// Null is accepted and makes the getter return null afterwards.
		logger.log(JalvoviaLogger.INFO, "setComplainantPeronalUID(BigInteger complainantPeronalUID)");
		this.complainantPeronalUID = complainantPeronalUID;
	}

	/**
	 * @return complainantPeronalFirstName
	 */
	public String getComplainantPeronalFirstName() {
		// First, middle and last name are three separate fields; no accessor joins or trims them,
		// so a full name must be put together by the caller.
		logger.log(JalvoviaLogger.INFO, "getComplainantPeronalFirstName()");
		return complainantPeronalFirstName;
	}

	/**
	 * @param complainantPeronalFirstName to set
	 */
	public void setComplainantPeronalFirstName(String complainantPeronalFirstName) {
		// Stores the text untrimmed, so leading or trailing spaces survive.
		logger.log(JalvoviaLogger.INFO, "setComplainantPeronalFirstName(String complainantPeronalFirstName) ");
		this.complainantPeronalFirstName = complainantPeronalFirstName;
	}

	/**
	 * @return complainantPeronalMiddleName
	 */
	public String getComplainantPeronalMiddleName() {
		// Returns null if no middle name was set; an empty string is returned only if one was
		// stored.
		logger.log(JalvoviaLogger.INFO, "getComplainantPeronalMiddleName()");
		return complainantPeronalMiddleName;
	}

	/**
	 * @param complainantPeronalMiddleName to set
	 */
	public void setComplainantPeronalMiddleName(String complainantPeronalMiddleName) {
		logger.log(JalvoviaLogger.INFO, "setComplainantPeronalMiddleName(String complainantPeronalMiddleName) ");
		this.complainantPeronalMiddleName = complainantPeronalMiddleName;
	}

	/**
	 * @return complainantPeronalLastName
	 */
	public String getComplainantPeronalLastName() {
		logger.log(JalvoviaLogger.INFO, "getComplainantPeronalLastName()");
		return complainantPeronalLastName;
	}

	/**
	 * @param complainantPeronalLastName to set
	 */
	public void setComplainantPeronalLastName(String complainantPeronalLastName) {
		// Logs, then replaces the last name; the first and middle names are untouched.
		logger.log(JalvoviaLogger.INFO, "setComplainantPeronalLastName(String complainantPeronalLastName) ");
		this.complainantPeronalLastName = complainantPeronalLastName;
	}

	/**
	 * @return complainantPersonalGender
	 */
	public String getComplainantPersonalGender() {
		// Gender is plain text; no accessor limits it to a fixed set of values.
		logger.log(JalvoviaLogger.INFO, "getComplainantPersonalGender()");
		return complainantPersonalGender;
	}

	/**
	 * @param complainantPersonalGender to set
	 */
	public void setComplainantPersonalGender(String complainantPersonalGender) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantPersonalGender = complainantPersonalGender;
	}

	/**
	 * @return complaintPersonalAge
	 */
	public int getComplaintPersonalAge() {
		// Returns 0 if no age was ever set, the same as an explicit age of 0.
		logger.log(JalvoviaLogger.INFO, "");
		return complaintPersonalAge;
	}

	/**
	 * @param complaintPersonalAge to set
	 */
	public void setComplaintPersonalAge(int complaintPersonalAge) {
		logger.log(JalvoviaLogger.INFO, "");
		// Any int is stored, so callers must range-check beforehand if they need a valid age.
		this.complaintPersonalAge = complaintPersonalAge;
	}

	/**
	 * @return complainantPeronalRelationType
	 */
	public String getComplainantPeronalRelationType() {
		// Relation type and relative name are separate; setting one does not require or clear the
		// other.
		logger.log(JalvoviaLogger.INFO, "");
		return complainantPeronalRelationType;
	}

	/**
	 * @param complainantPeronalRelationType to set
	 */
	public void setComplainantPeronalRelationType(String complainantPeronalRelationType) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantPeronalRelationType = complainantPeronalRelationType;
	}

	/**
	 * @return complainantPeronalRelativeName
	 */
	public String getComplainantPeronalRelativeName() {
		logger.log(JalvoviaLogger.INFO, "");
		return complainantPeronalRelativeName;
	}

	/**
	 * @param complainantPeronalRelativeName to set
	 */
	public void setComplainantPeronalRelativeName(String complainantPeronalRelativeName) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantPeronalRelativeName = complainantPeronalRelativeName;
	}

	/**
	 * @return complainantPeronalNatureOfcomplainant
	 */
	public String getComplainantPeronalNatureOfcomplainant() {
		// Unlike its setter, this read writes no log entry.
		return complainantPeronalNatureOfcomplainant;
	}

	/**
	 * @param complainantPeronalNatureOfcomplainant to set
	 */
	public void setComplainantPeronalNatureOfcomplainant(String complainantPeronalNatureOfcomplainant) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantPeronalNatureOfcomplainant = complainantPeronalNatureOfcomplainant;
	}

	/**
	 * @return complainantPeronalDateOfBirth
	 */
	public String getComplainantPeronalDateOfBirth() {
		// Date of birth is text; it is returned without parsing and is not compared with the age
		// field.
		logger.log(JalvoviaLogger.INFO, "");
		return complainantPeronalDateOfBirth;
	}

	/**
	 * @param complainantPeronalDateOfBirth to set
	 */
	public void setComplainantPeronalDateOfBirth(String complainantPeronalDateOfBirth) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantPeronalDateOfBirth = complainantPeronalDateOfBirth;
	}

	/**
	 * @return complainantPeronalMobile
	 */
	public BigInteger getComplainantPeronalMobile() {
		// Returns the stored BigInteger, or null; any leading zeros from the original input are
		// already gone at this point.
		logger.log(JalvoviaLogger.INFO, "");
		return complainantPeronalMobile;
	}

	/**
	 * @param complainantPeronalMobile to set
	 */
	public void setComplainantPeronalMobile(BigInteger complainantPeronalMobile) {
		// Null is accepted and clears the stored mobile number.
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantPeronalMobile = complainantPeronalMobile;
	}

	/**
	 * @return complainantPeronalLandlineNo
	 */
	public BigInteger getComplainantPeronalLandlineNo() {
		// Returns the numeric landline or null; the text landline in complaintPersonalLandlineNo
		// is a different field.
		logger.log(JalvoviaLogger.INFO, "");
		return complainantPeronalLandlineNo;
	}

	/**
	 * @param complainantPeronalLandlineNo to set
	 */
	public void setComplainantPeronalLandlineNo(BigInteger complainantPeronalLandlineNo) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantPeronalLandlineNo = complainantPeronalLandlineNo;
	}

	/**
	 * @return complainantPersonalMeritalStatus
	 */
	public String getComplainantPersonalMeritalStatus() {
		// Marital status is stored as given with no fixed set of values enforced.
		logger.log(JalvoviaLogger.INFO, "");
		return complainantPersonalMeritalStatus;
	}

	/**
	 * @param complainantPersonalMeritalStatus to set
	 */
	public void setComplainantPersonalMeritalStatus(String complainantPersonalMeritalStatus) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantPersonalMeritalStatus = complainantPersonalMeritalStatus;
	}

	/**
	 * @return complainantPeronalEmailId
	 */
	public String getComplainantPeronalEmailId() {
		// No format check is made; any text is returned as stored.
		logger.log(JalvoviaLogger.INFO, "");
		return complainantPeronalEmailId;
	}

	/**
	 * @param complainantPeronalEmailId to set
	 */
	public void setComplainantPeronalEmailId(String complainantPeronalEmailId) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantPeronalEmailId = complainantPeronalEmailId;
	}

	/**
	 * @return complainantAddressComplainantType
	 */
	public String getComplainantAddressComplainantType() {
		// Null until set; both accessors log on every call.
		logger.log(JalvoviaLogger.INFO, "");
		return complainantAddressComplainantType;
	}

	/**
	 * @param complainantAddressComplainantType to set
	 */
	public void setComplainantAddressComplainantType(String complainantAddressComplainantType) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantAddressComplainantType = complainantAddressComplainantType;
	}

	/**
	 * @return complainantAddresscomplainantPermanentHouseNo
	 */
	public String getComplainantAddresscomplainantPermanentHouseNo() {
		// Each permanent-address part is its own field; no accessor builds a combined address.
		logger.log(JalvoviaLogger.INFO, "");
		return complainantAddresscomplainantPermanentHouseNo;
	}

	/**
	 * @param complainantAddresscomplainantPermanentHouseNo to set
	 */
	public void setComplainantAddresscomplainantPermanentHouseNo(String complainantAddresscomplainantPermanentHouseNo) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantAddresscomplainantPermanentHouseNo = complainantAddresscomplainantPermanentHouseNo;
	}

	/**
	 * @return complainantAddressPermanentCountry
	 */
	public String getComplainantAddressPermanentCountry() {
		logger.log(JalvoviaLogger.INFO, "");
		return complainantAddressPermanentCountry;
	}

	/**
	 * @param complainantAddressPermanentCountry to set
	 */
	public void setComplainantAddressPermanentCountry(String complainantAddressPermanentCountry) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantAddressPermanentCountry = complainantAddressPermanentCountry;
	}

	/**
	 * @return complainantAddressPermanentStreetName
	 */
	public String getComplainantAddressPermanentStreetName() {
		logger.log(JalvoviaLogger.INFO, "");
		return complainantAddressPermanentStreetName;
	}

	/**
	 * @param complainantAddressPermanentStreetName to set
	 */
	public void setComplainantAddressPermanentStreetName(String complainantAddressPermanentStreetName) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantAddressPermanentStreetName = complainantAddressPermanentStreetName;
	}

	/**
	 * @return complainantAddressPermanentState
	 */
	public String getComplainantAddressPermanentState() {
		logger.log(JalvoviaLogger.INFO, "");
		return complainantAddressPermanentState;
	}

	/**
	 * @param complainantAddressPermanentState to set
	 */
	public void setComplainantAddressPermanentState(String complainantAddressPermanentState) {
		logger.log(JalvoviaLogger.INFO, "");
		// State is free text; nothing matches it against the country field.
		this.complainantAddressPermanentState = complainantAddressPermanentState;
	}

	/**
	 * @return complainantAddressPermanentColonyLocalityArea
	 */
	public String getComplainantAddressPermanentColonyLocalityArea() {
		logger.log(JalvoviaLogger.INFO, "");
		return complainantAddressPermanentColonyLocalityArea;
	}

	/**
	 * @param complainantAddressPermanentColonyLocalityArea to set
	 */
	public void setComplainantAddressPermanentColonyLocalityArea(
			String complainantAddressPermanentColonyLocalityArea) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantAddressPermanentColonyLocalityArea = complainantAddressPermanentColonyLocalityArea;
	}

	/**
	 * @return complainantAddressPermanentDistrict
	 */
	public String getComplainantAddressPermanentDistrict() {
		logger.log(JalvoviaLogger.INFO, "");
		return complainantAddressPermanentDistrict;
	}

	/**
	 * @param complainantAddressPermanentDistrict to set
	 */
	public void setComplainantAddressPermanentDistrict(String complainantAddressPermanentDistrict) {
		logger.log(JalvoviaLogger.INFO, "");
		// District is free text and is independent of the csd district fields.
		this.complainantAddressPermanentDistrict = complainantAddressPermanentDistrict;
	}

	/**
	 * @return complainantAddressPermanentVillageTownCity
	 */
	public String getComplainantAddressPermanentVillageTownCity() {
		logger.log(JalvoviaLogger.INFO, "");
		return complainantAddressPermanentVillageTownCity;
	}

	/**
	 * @param complainantAddressPermanentVillageTownCity to set
	 */
	public void setComplainantAddressPermanentVillageTownCity(String complainantAddressPermanentVillageTownCity) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantAddressPermanentVillageTownCity = complainantAddressPermanentVillageTownCity;
	}

	/**
	 * @return complainantAddressPermanentPoliceStation
	 */
	public String getComplainantAddressPermanentPoliceStation() {
		logger.log(JalvoviaLogger.INFO, "");
		return complainantAddressPermanentPoliceStation;
	}

	/**
	 * @param complainantAddressPermanentPoliceStation to set
	 */
	public void setComplainantAddressPermanentPoliceStation(String complainantAddressPermanentPoliceStation) {
		logger.log(JalvoviaLogger.INFO, "");
		// Police station text here is separate from csdPoliceStation and from the present-address
		// police station.
		this.complainantAddressPermanentPoliceStation = complainantAddressPermanentPoliceStation;
	}

	/**
	 * @return complainantAddressPermanentTehsilBlockMandal
	 */
	public String getComplainantAddressPermanentTehsilBlockMandal() {
		logger.log(JalvoviaLogger.INFO, "");
		return complainantAddressPermanentTehsilBlockMandal;
	}

	/**
	 * @param complainantAddressPermanentTehsilBlockMandal to set
	 */
	public void setComplainantAddressPermanentTehsilBlockMandal(String complainantAddressPermanentTehsilBlockMandal) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantAddressPermanentTehsilBlockMandal = complainantAddressPermanentTehsilBlockMandal;
	}

	/**
	 * @return complainantAddressPermanentPincode
	 */
	public int getComplainantAddressPermanentPincode() {
		// Returns 0 when no pincode was set.
		logger.log(JalvoviaLogger.INFO, "");
		return complainantAddressPermanentPincode;
	}

	/**
	 * @param complainantAddressPermanentPincode to set
	 */
	public void setComplainantAddressPermanentPincode(int complainantAddressPermanentPincode) {
		// Accepts any int, including negatives or numbers of any digit count.
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantAddressPermanentPincode = complainantAddressPermanentPincode;
	}

	/**
	 * @return complainantAddressPresentHouseNo
	 */
	public String getComplainantAddressPresentHouseNo() {
		logger.log(JalvoviaLogger.INFO, "");
		// Present-address parts are separate fields from the permanent ones; nothing here copies
		// one set into the other.
		return complainantAddressPresentHouseNo;
	}

	/**
	 * @param complainantAddressPresentHouseNo to set
	 */
	public void setComplainantAddressPresentHouseNo(String complainantAddressPresentHouseNo) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantAddressPresentHouseNo = complainantAddressPresentHouseNo;
	}

	/**
	 * @return complainantAddressPresentCountry
	 */
	public String getComplainantAddressPresentCountry() {
		logger.log(JalvoviaLogger.INFO, "");
		return complainantAddressPresentCountry;
	}

	/**
	 * @param complainantAddressPresentCountry to set
	 */
	public void setComplainantAddressPresentCountry(String complainantAddressPresentCountry) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantAddressPresentCountry = complainantAddressPresentCountry;
	}

	/**
	 * @return complainantAddressPresentStreetName
	 */
	public String getComplainantAddressPresentStreetName() {
		logger.log(JalvoviaLogger.INFO, "");
		return complainantAddressPresentStreetName;
	}

	/**
	 * @param complainantAddressPresentStreetName to set
	 */
	public void setComplainantAddressPresentStreetName(String complainantAddressPresentStreetName) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantAddressPresentStreetName = complainantAddressPresentStreetName;
	}

	/**
	 * @return complainantAddressPresentState
	 */
	public String getComplainantAddressPresentState() {
		logger.log(JalvoviaLogger.INFO, "");
		return complainantAddressPresentState;
	}

	/**
	 * @param complainantAddressPresentState to set
	 */
	public void setComplainantAddressPresentState(String complainantAddressPresentState) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantAddressPresentState = complainantAddressPresentState;
	}

	/**
	 * @return complainantAddressPresentColonyLocalityArea
	 */
	public String getComplainantAddressPresentColonyLocalityArea() {
		logger.log(JalvoviaLogger.INFO, "");
		return complainantAddressPresentColonyLocalityArea;
	}

	/**
	 * @param complainantAddressPresentColonyLocalityArea to set
	 */
	public void setComplainantAddressPresentColonyLocalityArea(
			String complainantAddressPresentColonyLocalityArea) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantAddressPresentColonyLocalityArea = complainantAddressPresentColonyLocalityArea;
	}

	/**
	 * @return complainantAddressPresentDistrict
	 */
	public String getComplainantAddressPresentDistrict() {
		logger.log(JalvoviaLogger.INFO, "");
		return complainantAddressPresentDistrict;
	}

	/**
	 * @param complainantAddressPresentDistrict to set
	 */
	public void setComplainantAddressPresentDistrict(String complainantAddressPresentDistrict) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantAddressPresentDistrict = complainantAddressPresentDistrict;
	}

	/**
	 * @return complainantAddressPresentVillageTownCity
	 */
	public String getComplainantAddressPresentVillageTownCity() {
		logger.log(JalvoviaLogger.INFO, "");
		return complainantAddressPresentVillageTownCity;
	}

	/**
	 * @param complainantAddressPresentVillageTownCity to set
	 */
	public void setComplainantAddressPresentVillageTownCity(String complainantAddressPresentVillageTownCity) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantAddressPresentVillageTownCity = complainantAddressPresentVillageTownCity;
	}

	/**
	 * @return complainantAddresscomplainantPresentPoliceStation
	 */
	public String getComplainantAddresscomplainantPresentPoliceStation() {
		logger.log(JalvoviaLogger.INFO, "");
		return complainantAddresscomplainantPresentPoliceStation;
	}

	/**
	 * @param complainantAddresscomplainantPresentPoliceStation to set
	 */
	public void setComplainantAddresscomplainantPresentPoliceStation(
			String complainantAddresscomplainantPresentPoliceStation) {
		logger.log(JalvoviaLogger.INFO, "");
		// Stores the present police station; the permanent one is a different field and is not
		// changed.
		this.complainantAddresscomplainantPresentPoliceStation = complainantAddresscomplainantPresentPoliceStation;
	}

	/**
	 * @return complainantAddressPresentTehsilBlockMandal
	 */
	public String getComplainantAddressPresentTehsilBlockMandal() {
		logger.log(JalvoviaLogger.INFO, "");
		return complainantAddressPresentTehsilBlockMandal;
	}

	/**
	 * @param complainantAddressPresentTehsilBlockMandal to set
	 */
	public void setComplainantAddressPresentTehsilBlockMandal(String complainantAddressPresentTehsilBlockMandal) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantAddressPresentTehsilBlockMandal = complainantAddressPresentTehsilBlockMandal;
	}

	/**
	 * @return complainantAddressPresentPincode
	 */
	public int getComplainantAddressPresentPincode() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns 0 until a present pincode is set.
		return complainantAddressPresentPincode;
	}

	/**
	 * @param complainantAddressPresentPincode to set
	 */
	public void setComplainantAddressPresentPincode(int complainantAddressPresentPincode) {
		logger.log(JalvoviaLogger.INFO, "");
		// Any int is stored; leading zeros are already gone if the caller parsed the value from
		// text.
		this.complainantAddressPresentPincode = complainantAddressPresentPincode;
	}

	/**
	 * @return complainantIdentificationIDType
	 */
	public String getComplainantIdentificationIDType() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns the single type value; entries in identificationList are not consulted.
		return complainantIdentificationIDType;
	}

	/**
	 * @param complainantIdentificationIDType to set
	 */
	public void setComplainantIdentificationIDType(String complainantIdentificationIDType) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantIdentificationIDType = complainantIdentificationIDType;
	}

	/**
	 * @return complainantIdentificationIDN
	 */
	public String getComplainantIdentificationIDN() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns the identifier text exactly as stored.
		return complainantIdentificationIDN;
	}

	/**
	 * @param complainantIdentificationIDN to set
	 */
	public void setComplainantIdentificationIDN(String complainantIdentificationIDN) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantIdentificationIDN = complainantIdentificationIDN;
	}

	/**
	 * @return accusedAddressTyupe
	 */
	public String getAccusedAddressTyupe() {
		logger.log(JalvoviaLogger.INFO, "");
		// Null until set; the getter logs before returning.
		return accusedAddressTyupe;
	}

	/**
	 * @param accusedAddressTyupe to set
	 */
	public void setAccusedAddressTyupe(String accusedAddressTyupe) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedAddressTyupe = accusedAddressTyupe;
	}

	/**
	 * @return accusedPersonalUID
	 */
	public BigInteger getAccusedPersonalUID() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns the immutable BigInteger or null.
		return accusedPersonalUID;
	}

	/**
	 * @param accusedPersonalUID to set
	 */
	public void setAccusedPersonalUID(BigInteger accusedPersonalUID) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedPersonalUID = accusedPersonalUID;
	}

	/**
	 * @return accusedPersonalFirstName
	 */
	public String getAccusedPersonalFirstName() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedPersonalFirstName;
	}

	/**
	 * @param accusedPersonalFirstName to set
	 */
	public void setAccusedPersonalFirstName(String accusedPersonalFirstName) {
		logger.log(JalvoviaLogger.INFO, "");
		// Accused name parts are three separate fields, as for the complainant, with no joining or
		// trimming.
		this.accusedPersonalFirstName = accusedPersonalFirstName;
	}

	/**
	 * @return accusedPersonalMiddleName
	 */
	public String getAccusedPersonalMiddleName() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedPersonalMiddleName;
	}

	/**
	 * @param accusedPersonalMiddleName to set
	 */
	public void setAccusedPersonalMiddleName(String accusedPersonalMiddleName) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedPersonalMiddleName = accusedPersonalMiddleName;
	}

	/**
	 * @return accusedPersonalLastName
	 */
	public String getAccusedPersonalLastName() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedPersonalLastName;
	}

	/**
	 * @param accusedPersonalLastName to set
	 */
	public void setAccusedPersonalLastName(String accusedPersonalLastName) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedPersonalLastName = accusedPersonalLastName;
	}

	/**
	 * @return accusedPersonalAliase
	 */
	public String getAccusedPersonalAliase() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns the alias as stored, or null.
		return accusedPersonalAliase;
	}

	/**
	 * @param accusedPersonalAliase to set
	 */
	public void setAccusedPersonalAliase(String accusedPersonalAliase) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedPersonalAliase = accusedPersonalAliase;
	}

	/**
	 * @return accusedPersonalMeritalStatus
	 */
	public String getAccusedPersonalMeritalStatus() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedPersonalMeritalStatus;
	}

	/**
	 * @param accusedPersonalMeritalStatus to set
	 */
	public void setAccusedPersonalMeritalStatus(String accusedPersonalMeritalStatus) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedPersonalMeritalStatus = accusedPersonalMeritalStatus;
	}

	/**
	 * @return accusedPersonalTelephone
	 */
	public String getAccusedPersonalTelephone() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns the telephone text; the mobile and landline fields are separate.
		return accusedPersonalTelephone;
	}

	/**
	 * @param accusedPersonalTelephone to set
	 */
	public void setAccusedPersonalTelephone(String accusedPersonalTelephone) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedPersonalTelephone = accusedPersonalTelephone;
	}

	/**
	 * @return accusedPersonalGender
	 */
	public String getAccusedPersonalGender() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedPersonalGender;
	}

	/**
	 * @param accusedPersonalGender to set
	 */
	public void setAccusedPersonalGender(String accusedPersonalGender) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedPersonalGender = accusedPersonalGender;
	}

	/**
	 * @return accusedPersonalAge
	 */
	public int getAccusedPersonalAge() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns 0 if never set.
		return accusedPersonalAge;
	}

	/**
	 * @param accusedPersonalAge to set
	 */
	public void setAccusedPersonalAge(int accusedPersonalAge) {
		logger.log(JalvoviaLogger.INFO, "");
		// No range check is made on the age stored.
		this.accusedPersonalAge = accusedPersonalAge;
	}

	/**
	 * @return accusedPeronalNatureOfcomplainant
	 */
	public String getAccusedPeronalNatureOfcomplainant() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedPeronalNatureOfcomplainant;
	}

	/**
	 * @param accusedPeronalNatureOfcomplainant to set
	 */
	public void setAccusedPeronalNatureOfcomplainant(String accusedPeronalNatureOfcomplainant) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedPeronalNatureOfcomplainant = accusedPeronalNatureOfcomplainant;
	}

	/**
	 * @return accusedPeronalDateOfBirth
	 */
	public String getAccusedPeronalDateOfBirth() {
		logger.log(JalvoviaLogger.INFO, "");
		// Date of birth is stored and returned as text with no parsing.
		return accusedPeronalDateOfBirth;
	}

	/**
	 * @param accusedPeronalDateOfBirth to set
	 */
	public void setAccusedPeronalDateOfBirth(String accusedPeronalDateOfBirth) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedPeronalDateOfBirth = accusedPeronalDateOfBirth;
	}

	/**
	 * @return accusedPersonalMobile
	 */
	public String getAccusedPersonalMobile() {
		logger.log(JalvoviaLogger.INFO, "");
		// Text, so a value such as "0712" reads back as "0712", unlike the complainant's
		// BigInteger mobile.
		return accusedPersonalMobile;
	}

	/**
	 * @param accusedPersonalMobile to set
	 */
	public void setAccusedPersonalMobile(String accusedPersonalMobile) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedPersonalMobile = accusedPersonalMobile;
	}

	/**
	 * @return accusedPersonalLandlineNo
	 */
	public String getAccusedPersonalLandlineNo() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns the landline text, or null if never set.
		return accusedPersonalLandlineNo;
	}

	/**
	 * @param accusedPersonalLandlineNo to set
	 */
	public void setAccusedPersonalLandlineNo(String accusedPersonalLandlineNo) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedPersonalLandlineNo = accusedPersonalLandlineNo;
	}

	/**
	 * @return accusedAddressPermanentHouseNo
	 */
	public String getAccusedAddressPermanentHouseNo() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedAddressPermanentHouseNo;
	}

	/**
	 * @param accusedAddressPermanentHouseNo to set
	 */
	public void setAccusedAddressPermanentHouseNo(String accusedAddressPermanentHouseNo) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedAddressPermanentHouseNo = accusedAddressPermanentHouseNo;
	}

	/**
	 * @return accusedAddressPermanentCountry
	 */
	public String getAccusedAddressPermanentCountry() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedAddressPermanentCountry;
	}

	/**
	 * @param accusedAddressPermanentCountry to set
	 */
	public void setAccusedAddressPermanentCountry(String accusedAddressPermanentCountry) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedAddressPermanentCountry = accusedAddressPermanentCountry;
	}

	/**
	 * @return accusedAddressPermanentStreetName
	 */
	public String getAccusedAddressPermanentStreetName() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedAddressPermanentStreetName;
	}

	/**
	 * @param accusedAddressPermanentStreetName to set
	 */
	public void setAccusedAddressPermanentStreetName(String accusedAddressPermanentStreetName) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedAddressPermanentStreetName = accusedAddressPermanentStreetName;
	}

	/**
	 * @return accusedntAddressPermanentState
	 */
	public String getAccusedntAddressPermanentState() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns the permanent state stored through setAccusedntAddressPermanentState; the
		// present state is a different field.
		return accusedntAddressPermanentState;
	}

	/**
	 * @param accusedntAddressPermanentState to set
	 */
	public void setAccusedntAddressPermanentState(String accusedntAddressPermanentState) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedntAddressPermanentState = accusedntAddressPermanentState;
	}

	/**
	 * @return accusedAddressPermanentColonyLocalityArea
	 */
	public String getAccusedAddressPermanentColonyLocalityArea() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedAddressPermanentColonyLocalityArea;
	}

	/**
	 * @param accusedAddressPermanentColonyLocalityArea to set
	 */
	public void setAccusedAddressPermanentColonyLocalityArea(String accusedAddressPermanentColonyLocalityArea) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedAddressPermanentColonyLocalityArea = accusedAddressPermanentColonyLocalityArea;
	}

	/**
	 * @return accusedAddressPermanentDistrict
	 */
	public String getAccusedAddressPermanentDistrict() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedAddressPermanentDistrict;
	}

	/**
	 * @param accusedAddressPermanentDistrict to set
	 */
	public void setAccusedAddressPermanentDistrict(String accusedAddressPermanentDistrict) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedAddressPermanentDistrict = accusedAddressPermanentDistrict;
	}

	/**
	 * @return accusedAddressPermanentVillageTownCity
	 */
	public String getAccusedAddressPermanentVillageTownCity() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedAddressPermanentVillageTownCity;
	}

	/**
	 * @param accusedAddressPermanentVillageTownCity to set
	 */
	public void setAccusedAddressPermanentVillageTownCity(String accusedAddressPermanentVillageTownCity) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedAddressPermanentVillageTownCity = accusedAddressPermanentVillageTownCity;
	}

	/**
	 * @return accusedAddressPermanentPoliceStation
	 */
	public String getAccusedAddressPermanentPoliceStation() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedAddressPermanentPoliceStation;
	}

	/**
	 * @param accusedAddressPermanentPoliceStation to set
	 */
	public void setAccusedAddressPermanentPoliceStation(String accusedAddressPermanentPoliceStation) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedAddressPermanentPoliceStation = accusedAddressPermanentPoliceStation;
	}

	/**
	 * @return accusedAddressPermanentTehsilBlockMandal
	 */
	public String getAccusedAddressPermanentTehsilBlockMandal() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedAddressPermanentTehsilBlockMandal;
	}

	/**
	 * @param accusedAddressPermanentTehsilBlockMandal to set
	 */
	public void setAccusedAddressPermanentTehsilBlockMandal(String accusedAddressPermanentTehsilBlockMandal) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedAddressPermanentTehsilBlockMandal = accusedAddressPermanentTehsilBlockMandal;
	}

	/**
	 * @return accusedAddressPermanentPincode
	 */
	public String getAccusedAddressPermanentPincode() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns the pincode text, or null; no digit check was made when it was set.
		return accusedAddressPermanentPincode;
	}

	/**
	 * @param accusedAddressPermanentPincode to set
	 */
	public void setAccusedAddressPermanentPincode(String accusedAddressPermanentPincode) {
		logger.log(JalvoviaLogger.INFO, "");
		// Any text is accepted, so letters or spaces are stored as given.
		this.accusedAddressPermanentPincode = accusedAddressPermanentPincode;
	}

	/**
	 * @return accusedAddressPresentHouseNo
	 */
	public String getAccusedAddressPresentHouseNo() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedAddressPresentHouseNo;
	}

	/**
	 * @param accusedAddressPresentHouseNo to set
	 */
	public void setAccusedAddressPresentHouseNo(String accusedAddressPresentHouseNo) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedAddressPresentHouseNo = accusedAddressPresentHouseNo;
	}

	/**
	 * @return accusedAddressPresentCountry
	 */
	public String getAccusedAddressPresentCountry() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedAddressPresentCountry;
	}

	/**
	 * @param accusedAddressPresentCountry to set
	 */
	public void setAccusedAddressPresentCountry(String accusedAddressPresentCountry) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedAddressPresentCountry = accusedAddressPresentCountry;
	}

	/**
	 * @return accusedAddressPresentStreetName
	 */
	public String getAccusedAddressPresentStreetName() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedAddressPresentStreetName;
	}

	/**
	 * @param accusedAddressPresentStreetName to set
	 */
	public void setAccusedAddressPresentStreetName(String accusedAddressPresentStreetName) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedAddressPresentStreetName = accusedAddressPresentStreetName;
	}

	/**
	 * @return accusedAddressPresentState
	 */
	public String getAccusedAddressPresentState() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedAddressPresentState;
	}

	/**
	 * @param accusedAddressPresentState to set
	 */
	public void setAccusedAddressPresentState(String accusedAddressPresentState) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedAddressPresentState = accusedAddressPresentState;
	}

	/**
	 * @return accusedAddressPresentColonyLocalityArea
	 */
	public String getAccusedAddressPresentColonyLocalityArea() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedAddressPresentColonyLocalityArea;
	}

	/**
	 * @param accusedAddressPresentColonyLocalityArea to set
	 */
	public void setAccusedAddressPresentColonyLocalityArea(String accusedAddressPresentColonyLocalityArea) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedAddressPresentColonyLocalityArea = accusedAddressPresentColonyLocalityArea;
	}

	/**
	 * @return accusedAddressPresentDistrict
	 */
	public String getAccusedAddressPresentDistrict() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedAddressPresentDistrict;
	}

	/**
	 * @param accusedAddressPresentDistrict to set
	 */
	public void setAccusedAddressPresentDistrict(String accusedAddressPresentDistrict) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedAddressPresentDistrict = accusedAddressPresentDistrict;
	}

	/**
	 * @return accusedAddressPresentVillageTownCity
	 */
	public String getAccusedAddressPresentVillageTownCity() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedAddressPresentVillageTownCity;
	}

	/**
	 * @param accusedAddressPresentVillageTownCity to set
	 */
	public void setAccusedAddressPresentVillageTownCity(String accusedAddressPresentVillageTownCity) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedAddressPresentVillageTownCity = accusedAddressPresentVillageTownCity;
	}

	/**
	 * @return accusedAddressPresentPoliceStation
	 */
	public String getAccusedAddressPresentPoliceStation() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedAddressPresentPoliceStation;
	}

	/**
	 * @param accusedAddressPresentPoliceStation to set
	 */
	public void setAccusedAddressPresentPoliceStation(String accusedAddressPresentPoliceStation) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedAddressPresentPoliceStation = accusedAddressPresentPoliceStation;
	}

	/**
	 * @return accusedAddressPresentTehsilBlockMandal
	 */
	public String getAccusedAddressPresentTehsilBlockMandal() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedAddressPresentTehsilBlockMandal;
	}

	/**
	 * @param accusedAddressPresentTehsilBlockMandal to set
	 */
	public void setAccusedAddressPresentTehsilBlockMandal(String accusedAddressPresentTehsilBlockMandal) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedAddressPresentTehsilBlockMandal = accusedAddressPresentTehsilBlockMandal;
	}

	/**
	 * @return accusedAddressPresentPincode
	 */
	public String getAccusedAddressPresentPincode() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns the present pincode text, which is independent of the permanent one.
		return accusedAddressPresentPincode;
	}

	/**
	 * @param accusedAddressPresentPincode to set
	 */
	public void setAccusedAddressPresentPincode(String accusedAddressPresentPincode) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedAddressPresentPincode = accusedAddressPresentPincode;
	}

	/**
	 * @return incidentPaceOfIncident
	 */
	public String getIncidentPaceOfIncident() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns the text as stored; no place lookup happens.
		return incidentPaceOfIncident;
	}

	/**
	 * @param incidentPaceOfIncident to set
	 */
	public void setIncidentPaceOfIncident(String incidentPaceOfIncident) {
		logger.log(JalvoviaLogger.INFO, "");
		this.incidentPaceOfIncident = incidentPaceOfIncident;
	}

	/**
	 * @return incidentIsDateTimeOfIncidentknown
	 */
	public String getIncidentIsDateTimeOfIncidentknown() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns the flag text, or null if never set.
		return incidentIsDateTimeOfIncidentknown;
	}

	/**
	 * @param incidentIsDateTimeOfIncidentknown to set
	 */
	public void setIncidentIsDateTimeOfIncidentknown(String incidentIsDateTimeOfIncidentknown) {
		logger.log(JalvoviaLogger.INFO, "");
		this.incidentIsDateTimeOfIncidentknown = incidentIsDateTimeOfIncidentknown;
	}

	/**
	 * @return incidentTypeOfIncident
	 */
	public String getIncidentTypeOfIncident() {
		logger.log(JalvoviaLogger.INFO, "");
		return incidentTypeOfIncident;
	}

	/**
	 * @param incidentTypeOfIncident to set
	 */
	public void setIncidentTypeOfIncident(String incidentTypeOfIncident) {
		logger.log(JalvoviaLogger.INFO, "");
		this.incidentTypeOfIncident = incidentTypeOfIncident;
	}

	/**
	 * @return incidentDateTimeOfIncidentFrom
	 */
	public String getIncidentDateTimeOfIncidentFrom() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns the from value as text; it is not compared with the to value.
		return incidentDateTimeOfIncidentFrom;
	}

	/**
	 * @param incidentDateTimeOfIncidentFrom to set
	 */
	public void setIncidentDateTimeOfIncidentFrom(String incidentDateTimeOfIncidentFrom) {
		logger.log(JalvoviaLogger.INFO, "");
		this.incidentDateTimeOfIncidentFrom = incidentDateTimeOfIncidentFrom;
	}

	/**
	 * @return incidentDateTimeOfIncidentTo
	 */
	public String getIncidentDateTimeOfIncidentTo() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns the to value as text; it may be null even when from is set.
		return incidentDateTimeOfIncidentTo;
	}

	/**
	 * @param incidentDateTimeOfIncidentTo to set
	 */
	public void setIncidentDateTimeOfIncidentTo(String incidentDateTimeOfIncidentTo) {
		logger.log(JalvoviaLogger.INFO, "");
		this.incidentDateTimeOfIncidentTo = incidentDateTimeOfIncidentTo;
	}

	/**
	 * @return csdDoYouknowYourPoliceStation
	 */
	public String getCsdDoYouknowYourPoliceStation() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns the flag as text, or null.
		return csdDoYouknowYourPoliceStation;
	}

	/**
	 * @param csdDoYouknowYourPoliceStation to set
	 */
	public void setCsdDoYouknowYourPoliceStation(String csdDoYouknowYourPoliceStation) {
		logger.log(JalvoviaLogger.INFO, "");
		this.csdDoYouknowYourPoliceStation = csdDoYouknowYourPoliceStation;
	}

	/**
	 * @return csdDistrictOne
	 */
	public String getCsdDistrictOne() {
		logger.log(JalvoviaLogger.INFO, "");
		return csdDistrictOne;
	}

	/**
	 * @param csdDistrictOne to set
	 */
	public void setCsdDistrictOne(String csdDistrictOne) {
		logger.log(JalvoviaLogger.INFO, "");
		this.csdDistrictOne = csdDistrictOne;
	}

	/**
	 * @return csdPoliceStation
	 */
	public String getCsdPoliceStation() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns the police station text chosen here, independent of the complainant's address
		// police stations.
		return csdPoliceStation;
	}

	/**
	 * @param csdPoliceStation to set
	 */
	public void setCsdPoliceStation(String csdPoliceStation) {
		logger.log(JalvoviaLogger.INFO, "");
		this.csdPoliceStation = csdPoliceStation;
	}

	/**
	 * @return csdDoYouKnowYourDistrict
	 */
	public String getCsdDoYouKnowYourDistrict() {
		logger.log(JalvoviaLogger.INFO, "");
		return csdDoYouKnowYourDistrict;
	}

	/**
	 * @param csdDoYouKnowYourDistrict to set
	 */
	public void setCsdDoYouKnowYourDistrict(String csdDoYouKnowYourDistrict) {
		logger.log(JalvoviaLogger.INFO, "");
		this.csdDoYouKnowYourDistrict = csdDoYouKnowYourDistrict;
	}

	/**
	 * @return csdDistrictTwo
	 */
	public String getCsdDistrictTwo() {
		logger.log(JalvoviaLogger.INFO, "");
		return csdDistrictTwo;
	}

	/**
	 * @param csdDistrictTwo to set
	 */
	public void setCsdDistrictTwo(String csdDistrictTwo) {
		logger.log(JalvoviaLogger.INFO, "");
		this.csdDistrictTwo = csdDistrictTwo;
	}

	/**
	 * @return csdOfficeNameOne
	 */
	public String getCsdOfficeNameOne() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns the first office name; the second is a separate field.
		return csdOfficeNameOne;
	}

	/**
	 * @param csdOfficeNameOne to set
	 */
	public void setCsdOfficeNameOne(String csdOfficeNameOne) {
		logger.log(JalvoviaLogger.INFO, "");
		this.csdOfficeNameOne = csdOfficeNameOne;
	}

	/**
	 * @return csdOfficeNameTwo
	 */
	public String getCsdOfficeNameTwo() {
		logger.log(JalvoviaLogger.INFO, "");
		return csdOfficeNameTwo;
	}

	/**
	 * @param csdOfficeNameTwo to set
	 */
	public void setCsdOfficeNameTwo(String csdOfficeNameTwo) {
		logger.log(JalvoviaLogger.INFO, "");
		this.csdOfficeNameTwo = csdOfficeNameTwo;
	}

	public String getComplaintDateOfComplaint() {
		// Logs, then returns the text; compalintDateOfComplaint is a different field.
		logger.log(JalvoviaLogger.INFO, "");
		return complaintDateOfComplaint;
	}

	public void setComplaintDateOfComplaint(String complaintDateOfComplaint) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complaintDateOfComplaint = complaintDateOfComplaint;
	}

	public String getComplaintReciept() {
		// Receipt text is stored and returned as given.
		logger.log(JalvoviaLogger.INFO, "");
		return complaintReciept;
	}

	public void setComplaintReciept(String complaintReciept) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complaintReciept = complaintReciept;
	}

	public String getCompalintComplaintDescription() {
		// Returns this description only, not compDescription or complaintDescription.
		logger.log(JalvoviaLogger.INFO, "");
		return compalintComplaintDescription;
	}

	public void setCompalintComplaintDescription(String compalintComplaintDescription) {
		logger.log(JalvoviaLogger.INFO, "");
		this.compalintComplaintDescription = compalintComplaintDescription;
	}

	public String getComplaintUploadDocument() {
		// Holds a string only; it is not tied to uploadFile or fileName.
		logger.log(JalvoviaLogger.INFO, "");
		return complaintUploadDocument;
	}

	public void setComplaintUploadDocument(String complaintUploadDocument) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complaintUploadDocument = complaintUploadDocument;
	}

	public File getUploadFile() {
		// Returns the same File object that was set; the file on disk is not checked for
		// existence.
		logger.log(JalvoviaLogger.INFO, "");
		return uploadFile;
	}

	public void setUploadFile(File uploadFile) {
		logger.log(JalvoviaLogger.INFO, "");
		this.uploadFile = uploadFile;
	}

	public FileInputStream getFileInputStream() {
		// Returns the shared stream itself, so bytes read by one caller are no longer available to
		// the next reader of the same stream.
		logger.log(JalvoviaLogger.INFO, "");
		return fileInputStream;
	}

	public void setFileInputStream(FileInputStream fileInputStream) {
		// Replacing the stream drops this object's reference to the old one without closing it;
		// closing stays with whoever opened it.
		logger.log(JalvoviaLogger.INFO, "");
		this.fileInputStream = fileInputStream;
	}

	public String getComplaintDescription() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns this description only; the other two description fields are not consulted.
		return complaintDescription;
	}

	public void setComplaintDescription(String complaintDescription) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complaintDescription = complaintDescription;
	}

	public String getComplaintRemark() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns complaintRemark, not complaintRemarks.
		return complaintRemark;
	}

	public void setComplaintRemark(String complaintRemark) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complaintRemark = complaintRemark;
	}

	public List<TComplaintIdentification> getIdentificationList() {
		logger.log(JalvoviaLogger.INFO, "");
		// May return null, since identificationList has no initial value.
		return identificationList;
	}

	public void setIdentificationList(List<TComplaintIdentification> identificationList) {
		// Stores the caller's list itself, so later changes the caller makes to that list show
		// through the getter.
		logger.log(JalvoviaLogger.INFO, "");
		this.identificationList = identificationList;
	}

	public String getAccusedPersonalRelationType() {
		logger.log(JalvoviaLogger.INFO, "");
		// Accused relation type and relative name are separate fields, both text.
		return accusedPersonalRelationType;
	}

	public void setAccusedPersonalRelationType(String accusedPersonalRelationType) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedPersonalRelationType = accusedPersonalRelationType;
	}

	public String getAccusedPersonalRelativeName() {
		logger.log(JalvoviaLogger.INFO, "");
		return accusedPersonalRelativeName;
	}

	public void setAccusedPersonalRelativeName(String accusedPersonalRelativeName) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedPersonalRelativeName = accusedPersonalRelativeName;
	}

	public String getAccusedPeronalEmailId() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns the email text without any format check.
		return accusedPeronalEmailId;
	}

	public void setAccusedPeronalEmailId(String accusedPeronalEmailId) {
		logger.log(JalvoviaLogger.INFO, "");
		this.accusedPeronalEmailId = accusedPeronalEmailId;
	}

	public String getCompalintDateOfComplaint() {
		logger.log(JalvoviaLogger.INFO, "");
		return compalintDateOfComplaint;
	}

	public void setCompalintDateOfComplaint(String compalintDateOfComplaint) {
		logger.log(JalvoviaLogger.INFO, "");
		this.compalintDateOfComplaint = compalintDateOfComplaint;
	}

	public String getComplainantAlias() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns the complainant alias, or null if never set.
		return complainantAlias;
	}

	public void setComplainantAlias(String complainantAlias) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complainantAlias = complainantAlias;
	}

	public String getCompDescription() {
		logger.log(JalvoviaLogger.INFO, "");
		return compDescription;
	}

	public void setCompDescription(String compDescription) {
		logger.log(JalvoviaLogger.INFO, "");
		this.compDescription = compDescription;
	}

	public String getComplaintNature() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns the text form; complaintNatureCd is a separate int.
		return complaintNature;
	}

	public void setComplaintNature(String complaintNature) {
		logger.log(JalvoviaLogger.INFO, "");
		this.complaintNature = complaintNature;
	}

	public List<ComplaintDto> getComplaintList() {
		logger.log(JalvoviaLogger.INFO, "");
		// Returns null until a list is set; the list is not copied.
		return this.complaintList;
	}

	public void setComplaintList(List<ComplaintDto> complaintList) {
		// Stores the reference, so the caller and this object share the same list afterwards.
		logger.log(JalvoviaLogger.INFO, "");
		this.complaintList = complaintList;
	}

	public String getComplainantPersonCode() {
		// From here to the end of the class, accessors neither log nor validate.
		return complainantPersonCode;
	}

	public void setComplainantPersonCode(String complainantPersonCode) {
		this.complainantPersonCode = complainantPersonCode;
	}

	public String getComplainantPresentAddressSameAsPermanent() {
		// Returns "" until set, not null.
		return complainantPresentAddressSameAsPermanent;
	}

	public void setComplainantPresentAddressSameAsPermanent(String complainantPresentAddressSameAsPermanent) {
		this.complainantPresentAddressSameAsPermanent = complainantPresentAddressSameAsPermanent;
	}

	public List<TableModelDto> getTableModelDtoList() {
		// Returns the live list created with the object, so callers may add rows directly and this
		// DTO sees them.
		return tableModelDtoList;
	}

	public void setTableModelDtoList(List<TableModelDto> tableModelDtoList) {
		// Passing null removes the default empty list, so later getTableModelDtoList calls return
		// null.
		this.tableModelDtoList = tableModelDtoList;
	}

	public String getComplainantPassportIssuePlace() {
		return complainantPassportIssuePlace;
	}

	public void setComplainantPassportIssuePlace(String complainantPassportIssuePlace) {
		this.complainantPassportIssuePlace = complainantPassportIssuePlace;
	}

	public String getComplainantPassportIssueDate() {
		// Issue date is text with no parsing.
		return complainantPassportIssueDate;
	}

	public void setComplainantPassportIssueDate(String complainantPassportIssueDate) {
		this.complainantPassportIssueDate = complainantPassportIssueDate;
	}

	public String getAccusedPersonCode() {
		return accusedPersonCode;
	}

	public void setAccusedPersonCode(String accusedPersonCode) {
		this.accusedPersonCode = accusedPersonCode;
	}

	public String getAccusedPermanentAddressSameAsPresent() {
		// Returns "" until set, not null.
		return accusedPermanentAddressSameAsPresent;
	}

	public void setAccusedPermanentAddressSameAsPresent(String accusedPermanentAddressSameAsPresent) {
		this.accusedPermanentAddressSameAsPresent = accusedPermanentAddressSameAsPresent;
	}

	public String getComplDate() {
		return complDate;
	}

	public void setComplDate(String complDate) {
		this.complDate = complDate;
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

	public String getComplaintPersonalLandlineNo() {
		// Returns the text landline; the BigInteger complainant landline is a different field.
		return complaintPersonalLandlineNo;
	}

	public void setComplaintPersonalLandlineNo(String complaintPersonalLandlineNo) {
		this.complaintPersonalLandlineNo = complaintPersonalLandlineNo;
	}

	public CoreInfoDto getCoreInfoDto() {
		// Non-null unless a caller has set null, because the constructor supplies an instance.
		return coreInfoDto;
	}

	public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
		// Replaces the constructor's CoreInfoDto, which is then no longer reachable from this DTO.
		this.coreInfoDto = coreInfoDto;
	}

	public String getAssignedEoIoCd() {
		// The assigned and reassigned codes are two fields; setting the reassigned one leaves the
		// assigned one as it was.
		return assignedEoIoCd;
	}

	public void setAssignedEoIoCd(String assignedEoIoCd) {
		this.assignedEoIoCd = assignedEoIoCd;
	}

	public String getReAssignedEoIoCd() {
		return reAssignedEoIoCd;
	}

	public void setReAssignedEoIoCd(String reAssignedEoIoCd) {
		this.reAssignedEoIoCd = reAssignedEoIoCd;
	}

	/**
	 * Overrides the JalvoviaBaseDto accessor to return this class's own field. By dynamic dispatch,
	 * every call to getLoggedInUserDto on this object reads this field, including calls made from
	 * base class methods.
	 */
	@Override
	public LoggedInUserDto getLoggedInUserDto() {
		return loggedInUserDto;
	}

	/**
	 * Writes this class's field, so the overridden getter reads back what was set here and not any
	 * state the base class keeps.
	 */
	@Override
	public void setLoggedInUserDto(LoggedInUserDto loggedInUserDto) {
		this.loggedInUserDto = loggedInUserDto;
	}

	public String getComplRegYear() {
		return complRegYear;
	}

	public void setComplRegYear(String complRegYear) {
		this.complRegYear = complRegYear;
	}

	public String getFirContent() {
		// Text stored and returned as given, with no length limit in this class.
		return firContent;
	}

	public void setFirContent(String firContent) {
		this.firContent = firContent;
	}

	public String getLinkToOtherCaseTypeCd() {
		// The three link fields are independent; setting a case type does not require a case
		// number or police code.
		return linkToOtherCaseTypeCd;
	}

	public void setLinkToOtherCaseTypeCd(String linkToOtherCaseTypeCd) {
		this.linkToOtherCaseTypeCd = linkToOtherCaseTypeCd;
	}

	public String getLinkToOtherCaseNum() {
		return linkToOtherCaseNum;
	}

	public void setLinkToOtherCaseNum(String linkToOtherCaseNum) {
		this.linkToOtherCaseNum = linkToOtherCaseNum;
	}

	public String getLinkToOtherPoliceCD() {
		return linkToOtherPoliceCD;
	}

	public void setLinkToOtherPoliceCD(String linkToOtherPoliceCD) {
		this.linkToOtherPoliceCD = linkToOtherPoliceCD;
	}

	public String getIsSubRemarksReqd() {
		// Returns the flag text, or null if never set.
		return isSubRemarksReqd;
	}

	public void setIsSubRemarksReqd(String isSubRemarksReqd) {
		this.isSubRemarksReqd = isSubRemarksReqd;
	}

	public String getSupervisorOfficeCd() {
		return supervisorOfficeCd;
	}

	public void setSupervisorOfficeCd(String supervisorOfficeCd) {
		this.supervisorOfficeCd = supervisorOfficeCd;
	}

	public String getComplaintEnquirySrno() {
		// Serial number kept as text, so leading zeros survive.
		return complaintEnquirySrno;
	}

	public void setComplaintEnquirySrno(String complaintEnquirySrno) {
		this.complaintEnquirySrno = complaintEnquirySrno;
	}

	public String getComplaintStatus() {
		// Status is free text; no accessor restricts it to a fixed set of values.
		return complaintStatus;
	}

	public void setComplaintStatus(String complaintStatus) {
		this.complaintStatus = complaintStatus;
	}

	public String getSubmitOfficeCD() {
		return submitOfficeCD;
	}

	public void setSubmitOfficeCD(String submitOfficeCD) {
		this.submitOfficeCD = submitOfficeCD;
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

	public String getSlaDate() {
		// Returns the text as stored; nothing here derives it from assignDate.
		return slaDate;
	}

	public void setSlaDate(String slaDate) {
		this.slaDate = slaDate;
	}

	public String getAssignDate() {
		return assignDate;
	}

	public void setAssignDate(String assignDate) {
		this.assignDate = assignDate;
	}

	public String getReassignDate() {
		return reassignDate;
	}

	public void setReassignDate(String reassignDate) {
		this.reassignDate = reassignDate;
	}

	public String getAssignReassignAction() {
		// Reads assignReassignAction, not assingReassignAction.
		return assignReassignAction;
	}

	public void setAssignReassignAction(String assignReassignAction) {
		this.assignReassignAction = assignReassignAction;
	}

	public int getComplaintNatureCd() {
		// Returns 0 until set, the same as an explicit 0.
		return complaintNatureCd;
	}

	public void setComplaintNatureCd(int complaintNatureCd) {
		this.complaintNatureCd = complaintNatureCd;
	}

	public List<FileUploadDto> getFileUploadDtoList() {
		// Returns the live list; it is null only if a caller set null.
		return fileUploadDtoList;
	}

	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
		this.fileUploadDtoList = fileUploadDtoList;
	}

	public List<FileUploadDto> getFileUploadDtoNewList() {
		// A list distinct from fileUploadDtoList; items added here do not appear in the other.
		return fileUploadDtoNewList;
	}

	public void setFileUploadDtoNewList(List<FileUploadDto> fileUploadDtoNewList) {
		// Stores the caller's list reference, replacing the empty list created with the object.
		this.fileUploadDtoNewList = fileUploadDtoNewList;
	}

	public String getComplainantPersonalCategory() {
		// Category is text and its accessors do not log.
		return complainantPersonalCategory;
	}

	public void setComplainantPersonalCategory(String complainantPersonalCategory) {
		this.complainantPersonalCategory = complainantPersonalCategory;
	}

}
