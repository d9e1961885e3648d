/*
 * Serves the arrest and surrender workflow as a thin layer over one ArrestSurrenderDao. Apart from
 * saveArrestMemo, each method hands its arguments unchanged to the DAO method of the same name and
 * returns whatever comes back. saveArrestMemo is the one place a decision is made: it picks
 * between two DAO save paths by the DTO's arrest-via-GD flag. Search methods cover FIR, petty
 * case, NCR and GD records by number and string date ranges, and detail loaders fill
 * AccusedDetailsDto objects. interimSaveArrestData, chkDataInTemp and clearStatus sit beside the
 * final save, and no input is validated or converted here.
 */
package org.jalvovia.cas.state.offline.bo.investigation.arrest;

import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.dao.investigation.arrest.ArrestSurrenderDao;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ActSectionDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestMemoDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsDto;

public class ArrestSurrenderBo {

	/**
	 * Built eagerly along with the Bo and never reassigned, so one Bo instance always talks to the
	 * same DAO object, and there is no way to supply a different one.
	 */
	private ArrestSurrenderDao arrestSurrenderDao = new ArrestSurrenderDao();
	
	public List<ArrestMemoDto> findFirDetailsForArrestMemo(String strFromDate,String strToDate,String strFirNumber,LoggedInUserDto loggedIndto)
	{
		return arrestSurrenderDao.findFirDetailsForArrestMemo(strFromDate, strToDate, strFirNumber, loggedIndto);
	}
	
	public List<ArrestMemoDto> findPettyCaseDetailsForArrestMemo(String strFromDate,String strToDate,String strFirNumber,LoggedInUserDto loggedIndto)
	{
		return arrestSurrenderDao.findPettyCaseDetailsForArrestMemo(strFromDate, strToDate, strFirNumber, loggedIndto);
	}
	
	public List<ArrestMemoDto> findPettyCaseDetailsSearchForArrestMemo(String strFromDate,String strToDate,String strFirNumber,LoggedInUserDto loggedIndto)
	{
		return arrestSurrenderDao.findPettyCaseDetailsSearchForArrestMemo(strFromDate, strToDate, strFirNumber, loggedIndto);
	}
	
	public List<ActSectionDto> findActSectionForFirSearch(String strFirNumber, LoggedInUserDto loggedInUserDto)
	{
		return arrestSurrenderDao.findActSectionForFirSearch(strFirNumber,loggedInUserDto);
	}
	
	public List<AccusedSuspectIDto> findAccusedSuspectInfoForFirSearchWhenCrimeMade(String strFirNumber,
								String strCrimeDetailsSlNo,
								LoggedInUserDto loginDTO)
	{
		return arrestSurrenderDao.findAccusedSuspectInfoForFirSearchWhenCrimeMade(strFirNumber, strCrimeDetailsSlNo, loginDTO) ;
	}
	
	public String getOtherUserSaveOrSubmittedAccused(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto, ResourceBundle resourceBundle)
	{
		return arrestSurrenderDao.getOtherUserSaveOrSubmittedAccused(arrestSurrenderDetailsDto, resourceBundle);
	}
	
	/**
	 * Dispatches on isIsArrestViaGD: false calls saveArrestMemo, true calls saveArrestMemoViaGD,
	 * and the boolean from whichever ran is returned. The DTO must not be null, because the flag
	 * is read before any DAO call, and only one path runs, so the flag must be set correctly
	 * before calling.
	 */
	public boolean saveArrestMemo(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto){
		if(!arrestSurrenderDetailsDto.isIsArrestViaGD()){
		return arrestSurrenderDao.saveArrestMemo(arrestSurrenderDetailsDto);
		}
		else{
		return arrestSurrenderDao.saveArrestMemoViaGD(arrestSurrenderDetailsDto);
		}
	}
	
	/**
	 * Unlike the FIR searches above, these arrested-record lookups take an int language code
	 * instead of a LoggedInUserDto, so callers must take the code from the session themselves.
	 */
	public List<ArrestMemoDto> findArrestedFirDetailsWhenCrimeNotMade(String strFromDate,
															String strToDate,
															String strFirNumber,
															int strLangCd)
	{
		return arrestSurrenderDao.findArrestedFirDetailsWhenCrimeNotMade(strFromDate, strToDate, strFirNumber, strLangCd);
	}		
	
	public List<ArrestMemoDto> findArrestedFirDetails(String strFromDate,String strToDate,String strFirNumber,int strLangCd)
	{
		return arrestSurrenderDao.findArrestedFirDetails(strFromDate, strToDate, strFirNumber, strLangCd);
	}
	
	/**
	 * Takes no user or language argument at all, unlike its FIR counterparts; only the NCR number
	 * and the two date strings reach the DAO.
	 */
	public List<ArrestMemoDto> findArrestedNcrDetails(String strFromDate,String strToDate,String strNcrNumber)
	{
		return arrestSurrenderDao.findArrestedNcrDetails(strFromDate, strToDate, strNcrNumber);
	}
	
	public List<AccusedSuspectIDto> findArrestedAccusedSuspectInfoForFirSearchWhnCrimeNotMade(
																String strFirNumber,int strlangCd)
	{
		return arrestSurrenderDao.findArrestedAccusedSuspectInfoForFirSearchWhnCrimeNotMade(strFirNumber, strlangCd);
	}
	
	/**
	 * This and the ForView variant take the same four arguments and differ only in which DAO
	 * method they reach; strFirOrNcr is passed on as a plain string, so which values are accepted
	 * is not enforced here.
	 */
	public ArrestSurrenderDetailsDto getAllArrestSurrenderDetailsByFir(String firRegNum, String strArrestSurrenderSlNo, String strFirOrNcr, AccusedSuspectIDto accusedSuspectIDto){
		return arrestSurrenderDao.getAllArrestSurrenderDetailsByFir(firRegNum, strArrestSurrenderSlNo, strFirOrNcr, accusedSuspectIDto);
	}
	
	public ArrestSurrenderDetailsDto getAllArrestSurrenderDetailsByFirForView(String firRegNum,
                                                                             String strArrestSurrenderSlNo,
                                                                             String strFirOrNcr,
                                                                             AccusedSuspectIDto accusedSuspectIDto){
        return arrestSurrenderDao.getAllArrestSurrenderDetailsByFirForView(firRegNum,strArrestSurrenderSlNo,strFirOrNcr, accusedSuspectIDto);
	}

	public AccusedDetailsDto getAccusedDetails(AccusedSuspectIDto  accusedSuspectIDto){
		return arrestSurrenderDao.getAccusedDetails(accusedSuspectIDto);
	}

	public AccusedDetailsDto getPettyCaseDetailsDetails(AccusedSuspectIDto  accusedSuspectIDto){
		return arrestSurrenderDao.getPettyCaseDetailsDetails(accusedSuspectIDto);
	}

	/**
	 * Returns nothing, so whatever this load produces can only reach the caller through the
	 * AccusedDetailsDto or AccusedSuspectIDto passed in; the same holds for the other void getters
	 * below.
	 */
	public void getAccusedOtherTabDetails(AccusedDetailsDto accusedDetailsDTO, AccusedSuspectIDto accusedSuspectIDto){
		arrestSurrenderDao.getAccusedOtherTabDetails(accusedDetailsDTO, accusedSuspectIDto);
	}

	public void getPettyOtherTabDetails(AccusedDetailsDto accusedDetailsDTO, AccusedSuspectIDto accusedSuspectIDto){
		arrestSurrenderDao.getPettyOtherTabDetails(accusedDetailsDTO, accusedSuspectIDto);
	}

	public List<ActSectionDto> findActSectionForNcrSearch(String strNcrNumber, LoggedInUserDto loggedInUserDto){
		return arrestSurrenderDao.findActSectionForNcrSearch(strNcrNumber, loggedInUserDto);
	}

	public List<AccusedSuspectIDto> findAccusedSuspectInfoForPettyCaseSearch(String pettyCaseNum, LoggedInUserDto loggedInUserDto){
		return arrestSurrenderDao.findAccusedSuspectInfoForPettyCaseSearch(pettyCaseNum, loggedInUserDto);
	}
	
	public List<AccusedSuspectIDto> findArrestedAccusedSuspectInfoForPettyCaseSearch(String strNcrNumber, int strLangCd) {
		return arrestSurrenderDao.findArrestedAccusedSuspectInfoForPettyCaseSearch(strNcrNumber,strLangCd);
	}
	
	public List<AccusedSuspectIDto> findArrestedAccusedSuspectInfoForGD(String gdNumber, String strFromDate,String strToDate,int strLangCd) {
		return arrestSurrenderDao.findArrestedAccusedSuspectInfoForGD(gdNumber,strFromDate,strToDate,strLangCd);
	}

	/**
	 * Returns the DAO's verdict on the arrest date for the given FIR; both values are strings and
	 * neither is parsed or checked before the call.
	 */
	public boolean validateArrestDate(String firNumber, String txtArrestDate){
		return arrestSurrenderDao.validateArrestDate(firNumber, txtArrestDate);
	}
	
	public boolean savAccusedDetails(AccusedDetailsDto accusedDetailsDto, String crimeDetailSRNO,
			LoggedInUserDto loggedInUserDto,ArrestSurrenderDetailsDto arrestSurrenderDetailsDto){
		return arrestSurrenderDao.savAccusedDetails(accusedDetailsDto, crimeDetailSRNO,loggedInUserDto,arrestSurrenderDetailsDto);
	}

	/**
	 * Separate from saveArrestMemo: it always goes to the DAO's interimSaveArrestData, whatever
	 * the via-GD flag says.
	 */
	public boolean interimSaveArrestData(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto, AccusedSuspectIDto accusedSuspectIDto)
	{
		return arrestSurrenderDao.interimSaveArrestData(arrestSurrenderDetailsDto, accusedSuspectIDto);
	}

	public String chkDataInTemp(AccusedSuspectIDto accusedSuspectIDto){
		return arrestSurrenderDao.chkDataInTemp(accusedSuspectIDto);
	}

	public void getAccusedIdentityMarks(AccusedDetailsDto accusedDetailsDTO, AccusedSuspectIDto accusedSuspectIDto){
		arrestSurrenderDao.getAccusedIdentityMarks(accusedDetailsDTO, accusedSuspectIDto);
	}

	public void getPettyIdentityMarks(AccusedDetailsDto accusedDetailsDTO, AccusedSuspectIDto accusedSuspectIDto){
		arrestSurrenderDao.getPettyIdentityMarks(accusedDetailsDTO, accusedSuspectIDto);
	}

	public void getAccusedAddress(AccusedDetailsDto accusedDetailsDTO, AccusedSuspectIDto accusedSuspectIDto){
		arrestSurrenderDao.getAccusedAddress(accusedDetailsDTO, accusedSuspectIDto);
	}

	public boolean clearStatus(AccusedSuspectIDto accusedSuspectIDto){
		return arrestSurrenderDao.clearStatus(accusedSuspectIDto);
	}
	
	/**
	 * Although named like a getter, this returns void and passes only the AccusedSuspectIDto, so
	 * any interim data loaded can only come back inside that object.
	 */
	public void getAccusedInterimSaveDetails(AccusedSuspectIDto accusedSuspectIDto){
		arrestSurrenderDao.getAccusedInterimSaveDetails(accusedSuspectIDto);
	}

	/**
	 * The registration date comes back as the DAO's string, unparsed, so callers comparing dates
	 * must handle its format themselves.
	 */
	public String getFirRegDate(String firRegNum){
		return arrestSurrenderDao.getFirRegDate(firRegNum);
	}
	
	public String getGDDateTime(String gdDate){
		return arrestSurrenderDao.getGDDateTime(gdDate);
	}
	
	public List<ActSectionDto> findMajorMinorForArrestFIR(String strFirNumber, LoggedInUserDto loggedInUserDto){
		return arrestSurrenderDao.findMajorMinorForArrestFIR(strFirNumber, loggedInUserDto);
	}
	
	public List<ActSectionDto> viewActSectionSearch(String arrSurrSrno,LoggedInUserDto loggedInUserDto){
		return arrestSurrenderDao.viewActSectionSearch(arrSurrSrno, loggedInUserDto);
	}
	
	/**
	 * The int from the DAO is returned without being checked, so callers decide what a zero or
	 * negative value means.
	 */
	public int updateDeletedAccusedFromArrest(String arrestSurrSrNo) {
		return arrestSurrenderDao.updateDeletedAccusedFromArrest(arrestSurrSrNo);
	}
}
