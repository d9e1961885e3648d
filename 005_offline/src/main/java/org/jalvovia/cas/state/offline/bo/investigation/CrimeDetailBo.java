package org.jalvovia.cas.state.offline.bo.investigation;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaBaseBo;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.dao.investigation.CrimeDetailDao;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;

/**
 * Every method here builds a fresh CrimeDetailDao and hands the call straight to it. No DAO state
 * carries over from one call to the next, and this class adds no checks of its own.
 */
public class CrimeDetailBo extends JalvoviaBaseBo {

	/**
	 * This Method is used for Search under Register F.I.R./NCR/Petty Case and Search
	 * the Details of that F.I.R./NCR/Petty Case.
	 * 
	 * */
	public CrimeDetailsDto prepareCrimeDetailForm(CrimeDetailsDto crimeDetailsDto){
		CrimeDetailDao crimeDetailDao = new CrimeDetailDao();
		return crimeDetailDao.prepareCrimeDetailForm(crimeDetailsDto);
	}
	
	/**
	 * Forwards to the DAO's getPropertyInterestDeatilsFromCrime, not a method of the same name.
	 * statusFir and statusNcr are passed through unchanged, so their meaning is settled in the
	 * DAO.
	 */
	public CrimeDetailsDto getPropertyInterestDeatils(boolean statusFir,boolean statusNcr,String firNcrNumber,CrimeDetailsDto crimeDetailsDto,LoggedInUserDto loginDto){
		CrimeDetailDao crimeDetailDao = new CrimeDetailDao();
		return crimeDetailDao.getPropertyInterestDeatilsFromCrime(statusFir, statusNcr, firNcrNumber, crimeDetailsDto,loginDto);
	}

	/**
	 * This Method is used for Search under Register F.I.R./NCR/Petty Case and Search
	 * the Details of that F.I.R./NCR/Petty Case.
	 * 
	 * */
	public List<CrimeDetailsDto> searchAndViewCrimeDetailForm(CrimeDetailsDto crimeDetailsDto){
		CrimeDetailDao crimeDetailDao = new CrimeDetailDao();
		return crimeDetailDao.searchAndViewCrimeDetailForm(crimeDetailsDto);
	}

	/**
	 * This Method is used for ADD the details of Case Diary for F.I.R./NCR.
	 * 
	 * */
	public CrimeDetailsDto addCaseDiaryDetails(CrimeDetailsDto crimeDetailsDto){
		CrimeDetailDao crimeDetailDao = new CrimeDetailDao();
		return crimeDetailDao.addCaseDiaryDetails(crimeDetailsDto);
	}

	/**
	 * This Method is used for VIEW the details of Case Diary for F.I.R./NCR.
	 * 
	 * */
	public CrimeDetailsDto viewCaseDiaryDetails(CrimeDetailsDto crimeDetailsDto){
		CrimeDetailDao crimeDetailDao = new CrimeDetailDao();
		return crimeDetailDao.viewCaseDiaryDetails(crimeDetailsDto);
	}

	/**
	 * This Method is used for Prepare the details of Arrest Memo for F.I.R/NCR.
	 * 
	 * */
	public CrimeDetailsDto prepareArrestMemo(CrimeDetailsDto crimeDetailsDto){
		CrimeDetailDao crimeDetailDao = new CrimeDetailDao();
		return crimeDetailDao.prepareArrestMemo(crimeDetailsDto);
	}

	/**
	 * This Method is used for View the details of Arrest Memo for F.I.R/NCR.
	 * 
	 * */
	public CrimeDetailsDto viewArrestMemo(CrimeDetailsDto crimeDetailsDto){
		CrimeDetailDao crimeDetailDao = new CrimeDetailDao();
		return crimeDetailDao.viewArrestMemo(crimeDetailsDto);
	}

	/**
	 * This Method is used for Search under Register F.I.R./Petty Case and Search
	 * the Details of that F.I.R./Petty Case.
	 * 
	 * */
	public CrimeDetailsDto getRegisteredFIRPettyCase(List searchFields){
		// searchFields is a raw List, so nothing here checks its element types or order; they must
		// match what the DAO's getRegisteredFIRPettyCase(List) reads. The no-argument overload
		// below is a separate DAO call.
		CrimeDetailDao crimeDetailDao = new CrimeDetailDao();
		return crimeDetailDao.getRegisteredFIRPettyCase(searchFields);
	}

	/**
	 * This Method is used for Search under Register F.I.R./NCR and details of 
	 *  that F.I.R./NCR.
	 * 
	 * */
	public CrimeDetailsDto getRegisteredArrestMemoSearchCriteria(List searchFields){
		CrimeDetailDao crimeDetailDao = new CrimeDetailDao();
		return crimeDetailDao.getRegisteredArrestMemoSearchCriteria(searchFields);
	}

	/**
	 * This Method is used for Search under Register N.C.R. and details of 
	 *  that N.C.R.
	 * 
	 * */
	public CrimeDetailsDto getRegisterPettyCaseSearch(List searchFields){
		CrimeDetailDao crimeDetailDao = new CrimeDetailDao();
		return crimeDetailDao.getRegisterPettyCaseSearch(searchFields);
	}

	/**
	 * This Method is used for invoke Search under Register F.I.R./Petty Case 
	 * and Search the Details of that F.I.R./Petty Case.
	 * 
	 * */
	public CrimeDetailsDto getRegisteredFIRPettyCase(){
		CrimeDetailDao crimeDetailDao = new CrimeDetailDao();
		return crimeDetailDao.getRegisteredFIRPettyCase();
	}

	/**
	 * This Method is used for invoke Search under Register F.I.R./NCR and 
	 * details of that F.I.R./NCR.
	 * 
	 * */
	public CrimeDetailsDto getRegisteredArrestMemoSearch(){
		CrimeDetailDao crimeDetailDao = new CrimeDetailDao();
		return crimeDetailDao.getRegisteredArrestMemoSearch();
	}

	/**
	 * This Method is used for invoke Search under Register N.C.R and 
	 * details of that N.C.R
	 * 
	 * */
	public CrimeDetailsDto getRegisteredPettyCaseDetailSearch(){
		CrimeDetailDao crimeDetailDao = new CrimeDetailDao();
		return crimeDetailDao.getRegisteredPettyCaseDetailSearch();
	}	

	/**
	 * This Method is used for getting Name and Address of Accuse in Bail.
	 * 
	 * */
	public CrimeDetailsDto getAccuedDetailCrime(CrimeDetailsDto crimeDetailsDto, ResourceBundle resourceBundle){
		CrimeDetailDao crimeDetailsDao = new CrimeDetailDao();
		return crimeDetailsDao.getAccuedDetailCrime(crimeDetailsDto, resourceBundle);
	}

	/**
	 * This Method is used to get the Bail type and court name in grant bail.
	 * 
	 * */
	public CrimeDetailsDto searchBailTypeAndCourtName(CrimeDetailsDto crimeDetailsDto){
		CrimeDetailDao crimeDetailDao = new CrimeDetailDao();
		return crimeDetailDao.searchBailTypeAndCourtName(crimeDetailsDto);
	}
	
    /**
     * The result is a boxed Boolean passed on exactly as the DAO returns it; a caller that unboxes
     * it in a condition gets a NullPointerException if it is null.
     */
    public Boolean saveBailGrantDetail(CrimeDetailsDto crimeDetailsDto, ResourceBundle resourceBundle) {
    	CrimeDetailDao crimeDetailDao = new CrimeDetailDao();
        return crimeDetailDao.saveBailGrantDetail(crimeDetailsDto, resourceBundle);
    }

    /**
     * Runs on the caller's Connection, so the caller owns its transaction and its closing; this
     * method does not open or close it. SQLException and any other Exception pass through
     * unchanged.
     */
    public int getBailerSrNo(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
    	CrimeDetailDao crimeDetailDao = new CrimeDetailDao();
        return crimeDetailDao.getBailerSrNo(con, crimeDetailsDto);
    }
    
    
	public CrimeDetailsDto getAccusedInformation(CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
		CrimeDetailDao crimeDetailDao = new CrimeDetailDao();
		return crimeDetailDao.getAccusedInformation(crimeDetailsDto);
	}
	
	/**
	 * Returns nothing; coreInfoDto and suretyPersonCode are the only values shared with the DAO
	 * call.
	 */
	public void getSuretyInfo(CoreInfoDto coreInfoDto,String suretyPersonCode) {
		CrimeDetailDao crimeDetailDao = new CrimeDetailDao();
		crimeDetailDao.getSuretyInfo(coreInfoDto,suretyPersonCode);
	}
}
