package org.jalvovia.cas.state.offline.bo.investigation.arrest;

import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.dao.investigation.arrest.ArrestSurrenderDao;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ActSectionDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestMemoDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsDto;

/**
 * 
 * This is used for the logic of ArrestSurrender screen and action related.
 * BO delegates to Dao objects to get values of db from respective tables.
 *
 */

public class ArrestSurrenderBo {
	/**
	 * Built once in the constructor and reused for every call on this instance. Each method
	 * forwards its arguments unchanged and returns the DAO result as is, so any validation or
	 * defaulting happens in the DAO.
	 */
	private ArrestSurrenderDao arrestSurrenderDao;

	public ArrestSurrenderBo() {
		arrestSurrenderDao = new ArrestSurrenderDao();
	}

	/**
	 * 
	 * @param strFromDate
	 *            - for search from date
	 * @param strToDate
	 *            - for search upto date
	 * @param strFirNumber
	 *            - complete fir number
	 * @param loggedIndto
	 *            - logged in officer details
	 * @return list of arrestMemoDto containing fir details
	 */

	public List<ArrestMemoDto> findFirDetailsForArrestMemo(String strFromDate, String strToDate, String strFirNumber,
			LoggedInUserDto loggedIndto) {

		return arrestSurrenderDao.findFirDetailsForArrestMemo(strFromDate, strToDate, strFirNumber, loggedIndto);

	}

	/**
	 * 
	 * @param strFromDate
	 *            - String from date
	 * @param strToDate
	 *            - String to date
	 * @param strFirNumber
	 *            - complete petty case number
	 * @param loggedIndto
	 *            - logged in officer details
	 * @return list of arrestMemoDto containing petty case details
	 */
	public List<ArrestMemoDto> findPettyCaseDetailsForArrestMemo(String strFromDate, String strToDate,
			String strFirNumber, LoggedInUserDto loggedIndto) {

		return arrestSurrenderDao.findPettyCaseDetailsForArrestMemo(strFromDate, strToDate, strFirNumber, loggedIndto);

	}
	
	/**
	 * Same parameters as findPettyCaseDetailsForArrestMemo but a different DAO method, so the two
	 * are not interchangeable here.
	 */
	public List<ArrestMemoDto> findPettyCaseDetailsSearchForArrestMemo(String strFromDate, String strToDate,
			String strFirNumber, LoggedInUserDto loggedIndto){
		
		return arrestSurrenderDao.findPettyCaseDetailsSearchForArrestMemo(strFromDate, strToDate, strFirNumber, loggedIndto);
	}
	

	/**
	 * 
	 * @param strFirNumber
	 *            - String fir number
	 * @param loggedInUserDto
	 *            - logged in officer details
	 * @return - List actSectionDtos containing act sections of selected fir
	 */

	public List<ActSectionDto> findActSectionForFirSearch(String strFirNumber, LoggedInUserDto loggedInUserDto) {
		return arrestSurrenderDao.findActSectionForFirSearch(strFirNumber, loggedInUserDto);
	}

	/**
	 * @param strFirNumber
	 *            - String fir number
	 * @param strCrimeDetailsSlNo
	 *            - String CrimeDetailsSlNo
	 * @param loginDTO
	 *            - logged in officer details
	 * @return - List acusedSuspectDto containing details of accused / suspect
	 *         person of selected fir
	 */
	public List<AccusedSuspectIDto> findAccusedSuspectInfoForFirSearchWhenCrimeMade(String strFirNumber,
			String strCrimeDetailsSlNo, LoggedInUserDto loginDTO) {

		return arrestSurrenderDao.findAccusedSuspectInfoForFirSearchWhenCrimeMade(strFirNumber, strCrimeDetailsSlNo,
				loginDTO);
	}

	public boolean saveArrestMemo(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto) {
		return arrestSurrenderDao.saveArrestMemo(arrestSurrenderDetailsDto);
	}

	/**
	 * 
	 * @param strFromDate
	 *            - String fromdate from where details are going to search
	 * @param strToDate
	 *            - String todate upto where details are going to search
	 * @param strFirNumber
	 *            - String complete fir number
	 * @param strLangCd
	 *            - Integer language code of fir data to fetch
	 * @return - List ArrestMemoDto containing details of fIR.
	 */
	public List<ArrestMemoDto> findArrestedFirDetailsWhenCrimeNotMade(String strFromDate, String strToDate,
			String strFirNumber, int strLangCd) {
		// Unlike the FIR searches above, this takes a numeric language code instead of the
		// logged-in user, so no officer details reach the DAO from here.
		return arrestSurrenderDao.findArrestedFirDetailsWhenCrimeNotMade(strFromDate, strToDate, strFirNumber,
				strLangCd);
	}

	/**
	 * 
	 * @param strFromDate
	 *            - String fromdate from where details are going to search
	 * @param strToDate
	 *            - String todate upto where details are going to search
	 * @param strFirNumber
	 *            - String complete fir number
	 * @param strLangCd
	 *            - Integer language code of fir data to fetch
	 * @return - List ArrestMemoDto containing details of fIR.
	 */
	public List<ArrestMemoDto> findArrestedFirDetails(String strFromDate, String strToDate, String strFirNumber,
			int strLangCd) {
		// Same arguments as findArrestedFirDetailsWhenCrimeNotMade yet a separate DAO call;
		// switching between them changes which query runs.
		return arrestSurrenderDao.findArrestedFirDetails(strFromDate, strToDate, strFirNumber, strLangCd);
	}

	/**
	 * 
	 * @param strFromDate
	 *            - String fromdate from where details are going to search
	 * @param strToDate
	 *            - String todate upto where details are going to search
	 * @param strNcrNumber
	 *            - String complete ncr number
	 * @return - List ArrestMemoDto containing arrested details of ncr.
	 */

	public List<ArrestMemoDto> findArrestedNcrDetails(String strFromDate, String strToDate, String strNcrNumber) {
		// Takes no language code or user details, unlike the FIR variants; only the two dates and
		// the NCR number reach the DAO.
		return arrestSurrenderDao.findArrestedNcrDetails(strFromDate, strToDate, strNcrNumber);
	}

	/**
	 * 
	 * @param strFirNumber
	 *            - String complete fir number
	 * @param strlangCd
	 *            - integer language code of fir data to fetch
	 * @return - List acusedSuspectDto containing details of accused / suspect
	 *         person of selected fir
	 */
	public List<AccusedSuspectIDto> findArrestedAccusedSuspectInfoForFirSearchWhnCrimeNotMade(String strFirNumber,
			int strlangCd) {
		return arrestSurrenderDao.findArrestedAccusedSuspectInfoForFirSearchWhnCrimeNotMade(strFirNumber, strlangCd);

	}

	/**
	 * 
	 * @param firRegNum
	 *            - String complete FIR number
	 * @param strArrestSurrenderSlNo
	 *            - String arrestSurrender serial no. of selected FIR
	 * @param strFirOrNcr
	 *            - String fir or ncr identity so that details can be fetched
	 * @param accusedSuspectIDto
	 *            - Dto of accused suspect to get details of accused / suspect
	 *            all arrest / surrender details
	 * @return - ArrestSurrenderDetailsDto of selected accused suspect all
	 *         arrest /surrender details
	 */
	public ArrestSurrenderDetailsDto getAllArrestSurrenderDetailsByFir(String firRegNum,
			String strArrestSurrenderSlNo, String strFirOrNcr, AccusedSuspectIDto accusedSuspectIDto) {

		// strFirOrNcr is passed through as text; nothing here checks that it names a FIR or an
		// NCR, so the DAO decides what any other value does.
		return arrestSurrenderDao.getAllArrestSurrenderDetailsByFir(firRegNum, strArrestSurrenderSlNo, strFirOrNcr,
				accusedSuspectIDto);
	}

	/**
	 * 
	 * @param accusedSuspectIDto
	 *            - Dto of accusedSuspect to get details of accused details
	 * @return - accusedDetailsDto of selected accused details like accused id,
	 *         accusedName, fatherName etc
	 */
	public AccusedDetailsDto getAccusedDetails(AccusedSuspectIDto accusedSuspectIDto) {

		return arrestSurrenderDao.getAccusedDetails(accusedSuspectIDto);
	}
	
	/**
	 * 
	 * @param accusedSuspectIDto
	 *            - Dto of accusedSuspect to get petty case details of accused details
	 * @return - accusedDetailsDto of selected petty case details of accused details like accused id,
	 *         accusedName, fatherName etc
	 */
	public AccusedDetailsDto getPettyCaseDetailsDetails(AccusedSuspectIDto accusedSuspectIDto) {

		return arrestSurrenderDao.getPettyCaseDetailsDetails(accusedSuspectIDto);
	}


	/**
	 * 
	 * @param accusedDetailsDTO
	 *            - Dto of accusedDetails to set other details of selected
	 *            accused details like adhaar, martial status etc in that form
	 *            Dto
	 * @param accusedSuspectIDto
	 *            - Dto of accusedSuspect to get details of accused details
	 */
	public void getAccusedOtherTabDetails(AccusedDetailsDto accusedDetailsDTO, AccusedSuspectIDto accusedSuspectIDto) {
		// Returns nothing; accusedDetailsDTO and accusedSuspectIDto are the only objects shared
		// with the DAO call. The same holds for getPettyOtherTabDetails, getAccusedIdentityMarks,
		// getPettyIdentityMarks and getAccusedAddress.
		arrestSurrenderDao.getAccusedOtherTabDetails(accusedDetailsDTO, accusedSuspectIDto);

	}
	
	/**
	 * 
	 * @param accusedDetailsDTO
	 *            - Dto of accusedDetails to set other details of petty case of selected
	 *            accused details like adhaar, martial status etc in that form
	 *            Dto
	 * @param accusedSuspectIDto
	 *            - Dto of accusedSuspect to get petty case details of accused details
	 */
	public void getPettyOtherTabDetails(AccusedDetailsDto accusedDetailsDTO, AccusedSuspectIDto accusedSuspectIDto) {
		arrestSurrenderDao.getPettyOtherTabDetails(accusedDetailsDTO, accusedSuspectIDto);

	}

	/**
	 * 
	 * @param strNcrNumber
	 *            - String ncr complete number
	 * @param loggedInUserDto
	 *            - logged in officer details
	 * @return - list of act sections in a dto of ncr
	 */
	public List<ActSectionDto> findActSectionForNcrSearch(String strNcrNumber, LoggedInUserDto loggedInUserDto) {
		return arrestSurrenderDao.findActSectionForNcrSearch(strNcrNumber, loggedInUserDto);
	}

	/**
	 * 
	 * @param pettyCaseNum
	 *            - String complete petty case number
	 * @param loggedInUserDto
	 *            - loggedInOfficer details
	 * @return - list of accusedSuspect dto of petty case details
	 */
	public List<AccusedSuspectIDto> findAccusedSuspectInfoForPettyCaseSearch(String pettyCaseNum,
			LoggedInUserDto loggedInUserDto) {
		return arrestSurrenderDao.findAccusedSuspectInfoForPettyCaseSearch(pettyCaseNum, loggedInUserDto);
	}

	/**
	 * 
	 * @param strNcrNumber
	 *            - String complete ncr number
	 * @param strLangCd
	 *            - Integer language code of ncr to fetch
	 * @return - List of accusedSuspect Dto containing details of accused /
	 *         suspect of selected ncr
	 */
	public List<AccusedSuspectIDto> findArrestedAccusedSuspectInfoForPettyCaseSearch(String strNcrNumber,
			int strLangCd) {
		return arrestSurrenderDao.findArrestedAccusedSuspectInfoForPettyCaseSearch(strNcrNumber, strLangCd);
	}

	/**
	 * No date parsing or comparison happens here; txtArrestDate goes to the DAO as the raw string,
	 * so its format is whatever the DAO accepts, and the boolean comes back unchanged.
	 */
	public boolean validateArrestDate(String firNumber, String txtArrestDate) {
		return arrestSurrenderDao.validateArrestDate(firNumber, txtArrestDate);
	}

	/**
	 * 
	 * @param accusedDetailsDto
	 *            - accusedDetails dto containing details of accusedDetails
	 * @param crimeDetailSRNO
	 *            - String crimeDetailSerialNo. of current fir
	 * @param loggedInUserDto
	 *            - logged in officer details
	 * @param arrestSurrenderDetailsDto
	 *            - arrest / surrender details of the accused
	 * @return result of saving the accused person details
	 */
	public boolean savAccusedDetails(AccusedDetailsDto accusedDetailsDto, String crimeDetailSRNO,
			LoggedInUserDto loggedInUserDto, ArrestSurrenderDetailsDto arrestSurrenderDetailsDto) {
		// crimeDetailSRNO is a String passed as is; no numeric check is made before the save.
		return arrestSurrenderDao.savAccusedDetails(accusedDetailsDto, crimeDetailSRNO, loggedInUserDto,
				arrestSurrenderDetailsDto);
	}

	/**
	 * interimSaveArrestData, chkDataInTemp, getAccusedInterimSaveDetails and clearStatus are
	 * independent pass-throughs. This class enforces no order between them, so a caller that needs
	 * a check before saving or clearing must make the calls in that order itself.
	 */
	public boolean interimSaveArrestData(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto,
			AccusedSuspectIDto accusedSuspectIDto) {
		return arrestSurrenderDao.interimSaveArrestData(arrestSurrenderDetailsDto, accusedSuspectIDto);

	}

	public String chkDataInTemp(AccusedSuspectIDto accusedSuspectIDto) {
		return arrestSurrenderDao.chkDataInTemp(accusedSuspectIDto);

	}

	public void getAccusedIdentityMarks(AccusedDetailsDto accusedDetailsDTO, AccusedSuspectIDto accusedSuspectIDto) {
		arrestSurrenderDao.getAccusedIdentityMarks(accusedDetailsDTO, accusedSuspectIDto);

	}
	
	public void getPettyIdentityMarks(AccusedDetailsDto accusedDetailsDTO, AccusedSuspectIDto accusedSuspectIDto) {
		arrestSurrenderDao.getPettyIdentityMarks(accusedDetailsDTO, accusedSuspectIDto);

	}

	public void getAccusedAddress(AccusedDetailsDto accusedDetailsDTO, AccusedSuspectIDto accusedSuspectIDto) {
		arrestSurrenderDao.getAccusedAddress(accusedDetailsDTO, accusedSuspectIDto);

	}

	public boolean clearStatus(AccusedSuspectIDto accusedSuspectIDto) {
		return arrestSurrenderDao.clearStatus(accusedSuspectIDto);
	}

	public void getAccusedInterimSaveDetails(AccusedSuspectIDto accusedSuspectIDto) {
		arrestSurrenderDao.getAccusedInterimSaveDetails(accusedSuspectIDto);
	}

	/**
	 * The date comes back as a String exactly as the DAO produces it; no parsing or formatting is
	 * done here. getGDDateTime behaves the same way.
	 */
	public String getFirRegDate(String firRegNum) {
		return arrestSurrenderDao.getFirRegDate(firRegNum);
	}

	public String getGDDateTime(String gdDate) {
		return arrestSurrenderDao.getGDDateTime(gdDate);
	}

	/**
	 * Separate from findActSectionForFirSearch though both take the same FIR number and user; the
	 * two DAO queries are not interchangeable here.
	 */
	public List<ActSectionDto> findMajorMinorForArrestFIR(String strFirNumber, LoggedInUserDto loggedInUserDto) {
		return arrestSurrenderDao.findMajorMinorForArrestFIR(strFirNumber, loggedInUserDto);
	}

	public List<ActSectionDto> viewActSectionSearch(String arrSurrSrno, LoggedInUserDto loggedInUserDto) {

		return arrestSurrenderDao.viewActSectionSearch(arrSurrSrno, loggedInUserDto);
	}

	/**
	 * The int is returned unchanged from the DAO; this class gives it no meaning and does not
	 * compare it to zero.
	 */
	public int updateDeletedAccusedFromArrest(String arrestSurrSrNo) {
		return arrestSurrenderDao.updateDeletedAccusedFromArrest(arrestSurrSrNo);

	}
}
