/*
 * Holds the free-text answers of the action-taken section of an unclaimed or abandoned property
 * record, one string per question, read and written only through plain accessors. UnclaimedBaseDto
 * creates an empty instance in its constructor, so the section can be reached from there without a
 * null check until someone sets it to null.
 */
package org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty;

/**
 * Unlike the other DTOs in this package it does not extend JalvoviaBaseDto. It carries none of the
 * base fields and cannot be added to a List<JalvoviaBaseDto>. All fields are free text and start
 * null.
 */
public class UnclaimedActionTakenDto {

    private String disposalOfPerishableProperty;
    private String identificationRequired;
    private String circumstancesorgroundsforseizure;
    private String keepingOfValuableProperty;
    private String signatureObtainedonthePacketortheBodyoftheProperty;
    /**
     * The field name is capitalised while its accessors are getRemarks and setRemarks. Tools that
     * bind through accessors see a property named remarks, but tools that read fields directly see
     * Remarks. In setRemarks the parameter shadows the field, which is why the assignment needs
     * this.
     */
    private String Remarks;

    public String getDisposalOfPerishableProperty() {
        return disposalOfPerishableProperty;
    }

    public void setDisposalOfPerishableProperty(String disposalOfPerishableProperty) {
        this.disposalOfPerishableProperty = disposalOfPerishableProperty;
    }

    public String getIdentificationRequired() {
        return identificationRequired;
    }

    public void setIdentificationRequired(String identificationRequired)
    {
        this.identificationRequired = identificationRequired;
    }

    public String getCircumstancesorgroundsforseizure() {
        return circumstancesorgroundsforseizure;
    }

    public void setCircumstancesorgroundsforseizure(String circumstancesorgroundsforseizure)
    {
        this.circumstancesorgroundsforseizure = circumstancesorgroundsforseizure;
    }

    public String getKeepingOfValuableProperty() {
        return keepingOfValuableProperty;
    }

    public void setKeepingOfValuableProperty(String keepingOfValuableProperty) {
        this.keepingOfValuableProperty = keepingOfValuableProperty;
    }

    public String getSignatureObtainedonthePacketortheBodyoftheProperty() {
        return signatureObtainedonthePacketortheBodyoftheProperty;
    }

    public void setSignatureObtainedonthePacketortheBodyoftheProperty(String signatureObtainedonthePacketortheBodyoftheProperty) {
        this.signatureObtainedonthePacketortheBodyoftheProperty = signatureObtainedonthePacketortheBodyoftheProperty;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

}
