/*
 * Business-layer facade for the LOC screens: listing registered FIRs and LOCs, looking up a chosen
 * accused, filling in officer particulars, and saving or reloading an LOC. Every method hands its
 * arguments to LOCDao and returns what it gives back, with no validation or logging of its own.
 */
package org.jalvovia.cas.state.offline.bo.investigation.loc;

import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.bean.TFirActSection;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dao.firregistration.FIRSearchDao;
import org.jalvovia.cas.state.offline.dao.investigation.loc.LOCDao;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.loc.LOC_Dto;

public class LOCBo {

	/**
	 * The DAO instance is created with the BO and used by every method below.
	 */
	LOCDao locDAO = new LOCDao();
	LOC_Dto locDto = new LOC_Dto();
	FIRSearchDao fIRSearchDao=new FIRSearchDao();
	
	/**
	 * Declared final, so subclasses cannot override it. It calls the DAO's loadActionExpected, and
	 * the map keys are integers supplied by the DAO.
	 */
	public final Map<Integer, String> loadActionTakenComboItems(LoggedInUserDto loginDto) {
		return locDAO.loadActionExpected(loginDto);
	}
	
	/**
	 * The dates arrive as strings and are passed on unparsed, so their format is the DAO's
	 * concern. The raw List return type gives callers no element type.
	 */
	public List viewRegisteredFIR(final LOC_Dto locDto,String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto){
		return locDAO.getFIRDetailsByFirFromToDate(locDto, firRegNum, fromDate, toDate,loginDto);
	}
	
	public List<TFirActSection> getSearchActSectionById(String firNumber,LoggedInUserDto loginDto) {
		return locDAO.getSearchActSectionById(firNumber,loginDto);
	}
	
	public AccusedDetailsDto getSearchAccusedInfoById(String firNumber, String accused_srno,LoggedInUserDto loginDto) {
		return locDAO.getSearchAccusedInfoById(firNumber, accused_srno,loginDto);
	}
	
	public AddressInformationDto getAccusedAddress(String firNumber, String accused_srno,LoggedInUserDto loginDto) {
		return locDAO.getAccusedAddress(firNumber, accused_srno,loginDto);
	}
	
	/**
	 * The argument order changes here: the DAO takes loginDto before accused_srno. When editing
	 * this call, keep the two strings in their DAO positions so they are not swapped.
	 */
	public List<TableModelDto> getOtherDetails(String firNumber, String accused_srno,LoggedInUserDto loginDto) {
		return locDAO.getOtherDetails(firNumber, loginDto, accused_srno);
	}
	
	public LOC_Dto getCriminalCase(LOC_Dto LOC_Dto, String firNum, LoggedInUserDto loggedInUserDto) {
		return locDAO.getCriminalCase(LOC_Dto, firNum,loggedInUserDto);
	}
	
	public LOC_Dto getParticularAutoPopulate(LOC_Dto LOC_Dto, String personCode) {
		return locDAO.getParticularAutoPopulate(LOC_Dto, personCode);
	}
	
	public LOC_Dto searchParticularAutoPopulate(LOC_Dto LOC_Dto, String office_cd) {
		return locDAO.searchParticularAutoPopulate(LOC_Dto, office_cd);
	}
	
	public Map<String, String> getNameDesig(String PS_cd) {
		return locDAO.getNameDesig(PS_cd);
	}
	
	/**
	 * Calls the DAO's getPhysicalDescEdit, passing the accused object and the FIR number in the
	 * same order.
	 */
	public AccusedDetailsDto getPhysicalDesc(AccusedDetailsDto tFirAccusedInfo, String firNumber) {
		return locDAO.getPhysicalDescEdit(tFirAccusedInfo,firNumber);
	}
	public String getOfficer_cd(String personCode){
		return locDAO.getOfficer_cd(personCode);
	}
	
	/**
	 * Saves through the DAO's dataSave. The locDto parameter shadows the field of the same name,
	 * so the object the caller passes is the one saved.
	 */
	public boolean dataSaveLOC(LOC_Dto locDto,LoggedInUserDto loginDto)
	{
		return locDAO.dataSave(locDto,loginDto);
	}
	public List viewRegisteredLOC(final LOC_Dto locDto,String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto){
		return locDAO.getRegisteredLOC(locDto,firRegNum, fromDate,toDate, loginDto);
	}

	public LOC_Dto loadLOCRegistered(LOC_Dto locDto) {
		return locDAO.loadLOCRegistered(locDto);
	}
	
	public LOC_Dto loadFileUploaded(LOC_Dto locDto) {
		return locDAO.loadFileUploaded(locDto);
	}
}
