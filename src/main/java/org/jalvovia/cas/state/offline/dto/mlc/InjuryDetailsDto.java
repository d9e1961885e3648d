/*
 * Holds the injury-details section of an MLC record: a list of TableModelDto rows and a list of
 * Strings, both starting empty, plus two single String values. The single values and the lists are
 * set independently, and nothing here adds a single value to its list.
 */
package org.jalvovia.cas.state.offline.dto.mlc;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;

public class InjuryDetailsDto extends JalvoviaBaseDto{
	/**
	 * Java serialization checks this value, so changing it breaks reading instances stored with
	 * the old one.
	 */
	private static final long serialVersionUID = -6688766712402675339L;
	private List<TableModelDto> placeOfInjuryList=new ArrayList<TableModelDto>();
	private List<String> injuryDescriptionList=new ArrayList<String>();
	private String PlaceOfInjury;
	private String InjuryDescription;
	
	
	
	public List<TableModelDto> getPlaceOfInjuryList() {
		return placeOfInjuryList;
	}
	public void setPlaceOfInjuryList(List<TableModelDto> placeOfInjuryList) {
		this.placeOfInjuryList = placeOfInjuryList;
	}
	public List<String> getInjuryDescriptionList() {
		return injuryDescriptionList;
	}
	public void setInjuryDescriptionList(List<String> injuryDescriptionList) {
		this.injuryDescriptionList = injuryDescriptionList;
	}
	public String getPlaceOfInjury() {
		return PlaceOfInjury;
	}
	public void setPlaceOfInjury(String placeOfInjury) {
		PlaceOfInjury = placeOfInjury;
	}
	public String getInjuryDescription() {
		return InjuryDescription;
	}
	public void setInjuryDescription(String injuryDescription) {
		InjuryDescription = injuryDescription;
	}
	
	
	
}
