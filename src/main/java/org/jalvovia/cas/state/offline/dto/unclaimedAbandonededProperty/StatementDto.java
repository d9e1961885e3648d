/*
 * Carries one witness statement entry: the evidence type as both free text and an int code, plus
 * the statement text, all set and read through plain accessors. UnclaimedWitnessDetailsDto keeps a
 * list of these. The text and code fields are independent, so setting one does not update the
 * other.
 */
package org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class StatementDto extends JalvoviaBaseDto {

    private String typeOfEvidencetobeTendered;
    private int typeOfEvidencetobeTenderedCD;
    private String witnessStatement;

    public String getTypeOfEvidencetobeTendered() {
        return typeOfEvidencetobeTendered;
    }

    public void setTypeOfEvidencetobeTendered(String typeOfEvidencetobeTendered) {
        this.typeOfEvidencetobeTendered = typeOfEvidencetobeTendered;
    }

    public int getTypeOfEvidencetobeTenderedCD() {
        return typeOfEvidencetobeTenderedCD;
    }

    public void setTypeOfEvidencetobeTenderedCD(int typeOfEvidencetobeTenderedCD) {
        this.typeOfEvidencetobeTenderedCD = typeOfEvidencetobeTenderedCD;
    }

    public String getWitnessStatement() {
        return witnessStatement;
    }

    public void setWitnessStatement(String witnessStatement) {
        this.witnessStatement = witnessStatement;
    }

}
