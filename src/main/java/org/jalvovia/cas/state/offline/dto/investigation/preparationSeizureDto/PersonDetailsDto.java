/*
 * Groups a person's core information with a stolen-property receiver flag, a related text value
 * and a completeness flag, and each accessor reads or writes its field directly.
 */
package org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto;

import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;

public class PersonDetailsDto {

    private CoreInfoDto coreInfoDto;

    private boolean isProfessionalReceiverOfStolenProperty;

    /**
     * Kept apart from the boolean flag above, and no code here keeps the two in agreement.
     */
    private String profReceiverStolen;

    /**
     * Defaults to true, and only setMandatoryFieldCompleted changes it.
     */
    private boolean mandatoryFieldCompleted=true;

    /**
     * Creates the core information object up front, so getCoreInfoDto returns non-null unless
     * setCoreInfoDto is given null.
     */
    public PersonDetailsDto() {
        this.coreInfoDto= new CoreInfoDto();
    }

    public CoreInfoDto getCoreInfoDto() {
        return coreInfoDto;
    }

    public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
        this.coreInfoDto = coreInfoDto;
    }

    public boolean isIsProfessionalReceiverOfStolenProperty() {
        return isProfessionalReceiverOfStolenProperty;
    }

    public void setIsProfessionalReceiverOfStolenProperty(boolean isProfessionalReceiverOfStolenProperty) {
        this.isProfessionalReceiverOfStolenProperty = isProfessionalReceiverOfStolenProperty;
    }

    public boolean isMandatoryFieldCompleted() {
        return mandatoryFieldCompleted;
    }

    public void setMandatoryFieldCompleted(boolean mandatoryFieldCompleted) {
        this.mandatoryFieldCompleted = mandatoryFieldCompleted;
    }

    public String getProfReceiverStolen() {
        return profReceiverStolen;
    }

    public void setProfReceiverStolen(String profReceiverStolen) {
        this.profReceiverStolen = profReceiverStolen;
    }
}
