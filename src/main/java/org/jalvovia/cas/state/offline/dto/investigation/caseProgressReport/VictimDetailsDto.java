package org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport;

import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;

/**
 * Victim fields for a case progress report: core details plus two identifier strings held as
 * given.
 */
public class VictimDetailsDto {

    /**
     * Starts as an empty CoreInfoDto, so getCoreInfoDto returns non-null until setCoreInfoDto is
     * given null.
     */
    private CoreInfoDto coreInfoDto = new CoreInfoDto();
    private String provisionalCriminalNo;
    private String victimPersonCode;

    /**
     * @return the coreInfoDto
     */
    public CoreInfoDto getCoreInfoDto() {
        return coreInfoDto;
    }

    /**
     * @param coreInfoDto the coreInfoDto to set
     */
    public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
        this.coreInfoDto = coreInfoDto;
    }

    /**
     * @return the provisionalCriminalNo
     */
    public String getProvisionalCriminalNo() {
        return provisionalCriminalNo;
    }

    /**
     * @param provisionalCriminalNo the provisionalCriminalNo to set
     */
    public void setProvisionalCriminalNo(String provisionalCriminalNo) {
        this.provisionalCriminalNo = provisionalCriminalNo;
    }

    /**
     * @return the victimPersonCode
     */
    public String getVictimPersonCode() {
        return victimPersonCode;
    }

    /**
     * @param victimPersonCode the victimPersonCode to set
     */
    public void setVictimPersonCode(String victimPersonCode) {
        this.victimPersonCode = victimPersonCode;
    }


}
