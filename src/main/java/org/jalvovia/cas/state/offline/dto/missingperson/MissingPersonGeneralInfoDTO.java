/*
 * Carries the general registration and enquiry fields of one record as plain strings, plus a list
 * of TableModelDto rows kept under an acts-and-sections name. Every accessor reads or writes its
 * field directly, with no parsing, validation or copying, so date and time values stay in whatever
 * text form the caller supplies. The list starts empty and its getter returns the live list, so
 * callers can add rows in place. Its setter replaces the reference outright and will store null if
 * given null.
 */
package org.jalvovia.cas.state.offline.dto.missingperson;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;

public class MissingPersonGeneralInfoDTO extends JalvoviaBaseDto {

    private static final long serialVersionUID = 3412220283148976364L;

    /**
     * Starts as an empty ArrayList, so the clear() that MissingPersonbaseDTO.resetMissingPersonObj
     * calls on a freshly built instance, and callers adding rows, never meet null unless a setter
     * has stored null.
     */
    private List<TableModelDto> actsAndSectionTableList = new ArrayList<>();

    /**
     * Date and time values are held as text exactly as set; nothing in this class checks or
     * converts their format.
     */
    private String dateTimeOfRegistration;
    private String missingDateTime;
    private String missingPlace;
    private String possibleReasonForMissing;

    private String missingPersonName;
    private String missingPersonRegNumber;
    private String missingPersonRegYear;
    private String enqiryClosureAction;
    /**
     * Separate from the field of the same name in MissingPersonbaseDTO; neither class copies one
     * into the other.
     */
    private String missingPersonEnquirySrno;
    /**
     * Text form, unlike the Date-typed enquiryDate on MissingPersonbaseDTO.
     */
    private String enquiryDate;


    public String getMissingPersonEnquirySrno() {
		return missingPersonEnquirySrno;
	}

	public void setMissingPersonEnquirySrno(String missingPersonEnquirySrno) {
		this.missingPersonEnquirySrno = missingPersonEnquirySrno;
	}

	public String getEnquiryDate() {
		return enquiryDate;
	}

	public void setEnquiryDate(String enquiryDate) {
		this.enquiryDate = enquiryDate;
	}

	public List<TableModelDto> getActsAndSectionTableList() {
        return actsAndSectionTableList;
    }

    public void setActsAndSectionTableList(List<TableModelDto> actsAndSectionTableList) {
        this.actsAndSectionTableList = actsAndSectionTableList;
    }

    public void setDateTimeOfRegistration(String dateTimeOfRegistration) {
        this.dateTimeOfRegistration = dateTimeOfRegistration;
    }

    public String getDateTimeOfRegistration() {
        return dateTimeOfRegistration;
    }

    public void setMissingDateTime(String missingDateTime) {
        this.missingDateTime = missingDateTime;
    }

    public String getMissingDateTime() {
        return missingDateTime;
    }

    public void setMissingPlace(String missingPlace) {
        this.missingPlace = missingPlace;
    }

    public String getMissingPlace() {
        return missingPlace;
    }

    public void setPossibleReasonForMissing(String possibleReasonForMissing) {
        this.possibleReasonForMissing = possibleReasonForMissing;
    }

    public String getPossibleReasonForMissing() {
        return possibleReasonForMissing;
    }

    public String getMissingPersonName() {
        return missingPersonName;
    }

    public void setMissingPersonName(String missingPersonName) {
        this.missingPersonName = missingPersonName;
    }

    public String getMissingPersonRegNumber() {
        return missingPersonRegNumber;
    }
    public void setMissingPersonRegNumber(String missingPersonRegNumber) {
        this.missingPersonRegNumber = missingPersonRegNumber;
    }

    public String getMissingPersonRegYear() {
        return missingPersonRegYear;
    }

    public void setMissingPersonRegYear(String missingPersonRegYear) {
        this.missingPersonRegYear = missingPersonRegYear;
    }

	public String getEnqiryClosureAction() {
		return enqiryClosureAction;
	}

	public void setEnqiryClosureAction(String enqiryClosureAction) {
		this.enqiryClosureAction = enqiryClosureAction;
	}


}
