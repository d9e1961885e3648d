/*
 * Holds the general header values of a seizure preparation record as plain strings, plus a list of
 * table rows for acts and sections. Each accessor reads or writes one field directly, with no
 * parsing or validation.
 */
package org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;

public class GeneralInformationDto {

    /**
     * Starts as an empty string rather than null, unlike the other string fields, so getGdNumber
     * returns "" before any set call.
     */
    private String gdNumber="";
    private String gdDateTime;
    private String dateOfPreparationOfSeizure;
    private String seizureRegistrationYear;
    /**
     * Stored apart from gdNumber; nothing here derives one from the other, so setting one leaves
     * the other unchanged.
     */
    private String gdNumberComplete;
    private List<TableModelDto> actsAndSectionTableList= new ArrayList<>();

    public String getGdNumber() {
        return gdNumber;
    }

    public void setGdNumber(String gdNumber) {
        this.gdNumber = gdNumber;
    }

    public String getGdDateTime() {
        return gdDateTime;
    }

    public void setGdDateTime(String gdDateTime) {
        this.gdDateTime = gdDateTime;
    }

    public String getDateOfPreparationOfSeizure() {
        return dateOfPreparationOfSeizure;
    }

    public void setDateOfPreparationOfSeizure(String dateOfPreparationOfSeizure) {
        this.dateOfPreparationOfSeizure = dateOfPreparationOfSeizure;
    }

    public String getSeizureRegistrationYear() {
        return seizureRegistrationYear;
    }

    public void setSeizureRegistrationYear(String seizureRegistrationYear) {
        this.seizureRegistrationYear = seizureRegistrationYear;
    }

    /**
     * Returns the held list itself, so rows a caller adds or removes change this object.
     */
    public List<TableModelDto> getActsAndSectionTableList() {
        return actsAndSectionTableList;
    }

    public void setActsAndSectionTableList(List<TableModelDto> actsAndSectionTableList) {
        this.actsAndSectionTableList = actsAndSectionTableList;
    }

    public String getGdNumberComplete() {
        return gdNumberComplete;
    }

    public void setGdNumberComplete(String gdNumberComplete) {
        this.gdNumberComplete = gdNumberComplete;
    }
}
