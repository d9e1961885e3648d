/*
 * Holds a list of ComplainantOrAccusedDto entries that starts as an empty ArrayList, so
 * getAccusedDto returns a list rather than null until the setter replaces it.
 */
package org.jalvovia.cas.state.offline.dto.fireIncident;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class AccuseListDto extends JalvoviaBaseDto {
	
	private List<ComplainantOrAccusedDto> accusedDto = new ArrayList<ComplainantOrAccusedDto>();
	
	public List<ComplainantOrAccusedDto> getAccusedDto() {
		return accusedDto;
	}
	public void setAccusedDto(ArrayList<ComplainantOrAccusedDto> accusedDto) {
		this.accusedDto = accusedDto;
	}

}
