/*
 * Holds the general-information section of an unclaimed property record: the seizure memo
 * preparation date, a GD number and date-time, and a list of acts and sections, each behind plain
 * accessors.
 */
package org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;

public class UnclaimedGeneralInformationDto extends JalvoviaBaseDto {

    /**
     * The setter keeps the caller's java.sql.Date reference and the getter returns that same
     * reference, so mutating the returned Date changes this field.
     */
    private Date AbandonedPropertyDateofPreparationofSeizureMemo;
    /**
     * gdNumber starts as an empty string while gdDateTime starts as null. A fresh object therefore
     * returns a non-null gdNumber but a null gdDateTime.
     */
    private String gdNumber = "";
    private String gdDateTime;
    /**
     * Starts as an empty list. setActsAndSectionTableList swaps in the caller's list reference,
     * including null.
     */
    private List<ActsAndSectionDto> actsAndSectionTableList = new ArrayList<>();

    public Date getAbandonedPropertyDateofPreparationofSeizureMemo() {
        return AbandonedPropertyDateofPreparationofSeizureMemo;
    }

    public void setAbandonedPropertyDateofPreparationofSeizureMemo(Date AbandonedPropertyDateofPreparationofSeizureMemo) {
        this.AbandonedPropertyDateofPreparationofSeizureMemo = AbandonedPropertyDateofPreparationofSeizureMemo;
    }

    public List<ActsAndSectionDto> getActsAndSectionTableList() {
        return actsAndSectionTableList;
    }

    public void setActsAndSectionTableList(List<ActsAndSectionDto> actsAndSectionTableList) {
        this.actsAndSectionTableList = actsAndSectionTableList;
    }

    /**
     * These accessors override the base ones, so reads and writes through a JalvoviaBaseDto reference
     * reach these fields.
     */
    @Override
    public String getGdNumber() {
        return gdNumber;
    }

    @Override
    public void setGdNumber(String gdNumber) {
        this.gdNumber = gdNumber;
    }

    @Override
    public String getGdDateTime() {
        return gdDateTime;
    }

    @Override
    public void setGdDateTime(String gdDateTime) {
        this.gdDateTime = gdDateTime;
    }

}
