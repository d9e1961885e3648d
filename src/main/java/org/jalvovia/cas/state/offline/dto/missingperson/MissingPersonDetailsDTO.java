/*
 * Holds a single CoreInfoDto, created along with the object, so getCoreInfoDto returns a non-null
 * value until setCoreInfoDto stores a different reference, which may itself be null.
 */
package org.jalvovia.cas.state.offline.dto.missingperson;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;

public class MissingPersonDetailsDTO extends JalvoviaBaseDto {
    private static final long serialVersionUID = 2676286638705767250L;

    private CoreInfoDto coreInfoDto = new CoreInfoDto();

    public CoreInfoDto getCoreInfoDto() {
        return coreInfoDto;
    }

    public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
        this.coreInfoDto = coreInfoDto;
    }

}
