/*
 * Holds the people from whom property was recovered as two lists, one of PersonInfoDto and one of
 * AddressInformationDto. Each list starts empty and is replaced wholesale by its setter. Nothing
 * here ties a person to an address or keeps the two lists the same length, so any pairing by
 * position is up to callers.
 */
package org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class UnclaimedPersonFromWhomThePropertyIsRecoveredDto extends JalvoviaBaseDto {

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

}
