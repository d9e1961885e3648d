/*
 * Holds the witness section of an unclaimed property record: single evidence-type and statement
 * fields, plus lists of statements, persons and addresses. The single fields have the same shape
 * as one StatementDto, but no code copies values between them and the statement list. Which one a
 * caller fills therefore decides where the data is found. The three lists start empty, and each
 * setter replaces its list reference as given, including null.
 */
package org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class UnclaimedWitnessDetailsDto extends JalvoviaBaseDto {

    private String typeOfEvidencetobeTendered;
    /**
     * This int code starts at 0 and is independent of the text field above it.
     */
    private int typeOfEvidencetobeTenderedCD;
    private String witnessStatement;
    private List<StatementDto> statementDtoTableList = new ArrayList<>();
    /**
     * personInfoDtoTableList and addressInformationDtoTableList are separate lists with no
     * enforced link and no enforced equal length. Pairing a witness with an address by index
     * relies on callers.
     */
    private List<PersonInfoDto> personInfoDtoTableList = new ArrayList<>();
    private List<AddressInformationDto> addressInformationDtoTableList = new ArrayList<>();

    public List<PersonInfoDto> getPersonInfoDtoTableList() {
        return personInfoDtoTableList;
    }

    public void setPersonInfoDtoTableList(List<PersonInfoDto> actsAndSectionTableList) {
        this.personInfoDtoTableList = actsAndSectionTableList;
    }

    public List<AddressInformationDto> getAddressInformationDtoTableList() {
        return addressInformationDtoTableList;
    }

    public void setAddressInformationDtoTableList(List<AddressInformationDto> addressInformationDtoTableList) {
        this.addressInformationDtoTableList = addressInformationDtoTableList;
    }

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

    public List<StatementDto> getStatementDtoTableList() {
        return statementDtoTableList;
    }

    public void setStatementDtoTableList(List<StatementDto> statementDtoTableList) {
        this.statementDtoTableList = statementDtoTableList;
    }

}
