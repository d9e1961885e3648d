package org.jalvovia.cas.state.offline.bo.investigation;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaBaseBo;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.dao.investigation.CrimeDetailDao;
import org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure.PropertySeizureDao;
import org.jalvovia.cas.state.offline.dto.investigation.CrimeLinkingDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;

/**
 * Business layer for crime detail screens. Every method forwards to one DAO call and returns its
 * result unchanged. No transaction, validation or logging happens here. All calls go to
 * crimeDetailDao except the PropertySeizureBaseDto overload of getPropertyInterestDeatils.
 */
public class CrimeDetailBo extends JalvoviaBaseBo {
	
	/**
	 * This {@link CrimeDetailDao} object is to perform for database operations in Crime Detail.{@link CrimeDetailDao}
	 */
	CrimeDetailDao crimeDetailDao = new CrimeDetailDao();
	

	/**Used to perform for database operations in Preparation and Seizure module.
	 * This {@link PropertySeizureDao} object is to perform the database operations.
	 * {@link PropertySeizureDao}
	 */
	PropertySeizureDao propertySeizureDao=new PropertySeizureDao();

	public CrimeDetailsDto prepareCrimeDetailForm(CrimeDetailsDto crimeDetailsDto ) {
		return crimeDetailDao.prepareCrimeDetailForm(crimeDetailsDto);
	}
	

	
	/**
	 * Overloaded. This form takes the FIR/NCR flags and number and is served by CrimeDetailDao.
	 * The form taking fir and ncr strings with a PropertySeizureBaseDto goes to PropertySeizureDao
	 * instead.
	 */
	public CrimeDetailsDto getPropertyInterestDeatils(boolean statusFir,boolean isNcr,String firNcrNumber,
			CrimeDetailsDto crimeForm, LoggedInUserDto loginDto) {
		return crimeDetailDao.getPropertyInterestDeatilsFromCrime(statusFir,isNcr,
				firNcrNumber, crimeForm, loginDto);
	}
	/**
	 * @param crimeDetailsDto
	 * @return List<CrimeDetailsDto> 
	 * For getting List of search result
	 */
	public List<CrimeDetailsDto> searchAndViewCrimeDetailForm(CrimeDetailsDto crimeDetailsDto) {
		return crimeDetailDao.searchAndViewCrimeDetailForm(crimeDetailsDto);
	}

	/**
	 * @param criteria
	 * @return List<CrimeLinkingDto> 
	 * For getting List of MLC search result
	 */
	public List<CrimeLinkingDto> getMLCLinkingDetails(List criteria) {
		return crimeDetailDao.getMLCLinkingDetails(criteria);
	}

	/**
	 * @param crimeDetailsDto
	 * @return CrimeDetailsDto 
	 * For add case diary details
	 */
	public CrimeDetailsDto addCaseDiaryDetails(CrimeDetailsDto crimeDetailsDto) {
		return crimeDetailDao.addCaseDiaryDetails(crimeDetailsDto);
	}

	/**
	 * @param crimeDetailsDto 
	 * @return CrimeDetailsDto for view case Diary Details
	 */
	public CrimeDetailsDto viewCaseDiaryDetails(CrimeDetailsDto crimeDetailsDto) {
		return crimeDetailDao.viewCaseDiaryDetails(crimeDetailsDto);
	}
	
	/**
	 * @param crimeDetailsDto 
	 * @return CrimeDetailsDto for prepare Arrest Memo
	 */

	public CrimeDetailsDto prepareArrestMemo(CrimeDetailsDto crimeDetailsDto) {
		return crimeDetailDao.prepareArrestMemo(crimeDetailsDto);
	}
 
	/**
	 * @param mlcRegNum 
	 * @return boolean if mlc is already linked with crime 
	 */
	public boolean isMLClinkedwithCrime(String mlcRegNum) {
		return crimeDetailDao.isMLClinkedwithCrime(mlcRegNum);
	}
	
	/**
	 * @param injurerPearson_cd 
	 * @return List<AccusedDetailsDto> of accused for linking MLC to crime
	 */
	public List<AccusedDetailsDto> getSearchAccusedForLinkingMLCToCrime(String injurerPearson_cd, boolean isNoCrimeLinked,
			String linkToOtherCaseNum, String linkToOtherCaseType) {
		return crimeDetailDao.getSearchAccusedForLinkingMLCToCrime(injurerPearson_cd, isNoCrimeLinked, linkToOtherCaseNum, linkToOtherCaseType);
	}

	public List<VictimSummeryDto> getInjuredAsVictimForLinking(String missingPersoncd, String linkToOtherCaseNum, String linkToOtherCaseType) {
		return crimeDetailDao.getInjuredAsVictimForLinking(missingPersoncd, linkToOtherCaseNum, linkToOtherCaseType);
	}



	/**
	 * @param crimeDetailsDto for view Arrest Memo
	 * @return CrimeDetailsDto getArrestDetail for  Arrest Memo
	 */
	public CrimeDetailsDto viewArrestMemo(CrimeDetailsDto crimeDetailsDto) {
		return crimeDetailDao.viewArrestMemo(crimeDetailsDto);
	}
	
	/**
	 * @param list search Criteria in Register FIR Petty Case
	 * @return CrimeDetailsDto on search criteria
	 */		
	public CrimeDetailsDto getRegisteredFIRPettyCase(List list) {
		return crimeDetailDao.getRegisteredFIRPettyCase(list);
	}
	
	/** 
	 * @param list search Criteria for Arrest Memo
	 * @return CrimeDetailsDto on search criteria for  Arrest Memo
	 */
	
	
	public CrimeDetailsDto getRegisteredArrestMemoSearchCriteria(List list) {
		return crimeDetailDao.getRegisteredArrestMemoSearchCriteria(list);
	}
	
	public CrimeDetailsDto getRegisterPettyCaseSearch(List list ) {
		return crimeDetailDao.getRegisterPettyCaseSearch(list );
	}
	
	/**
	 * No-argument form, separate from the overload that takes a criteria list. Each reaches a
	 * different DAO method.
	 */
	public CrimeDetailsDto getRegisteredFIRPettyCase() {
		return crimeDetailDao.getRegisteredFIRPettyCase();
	}
	
	public CrimeDetailsDto getRegisteredArrestMemoSearch() {
		return crimeDetailDao.getRegisteredArrestMemoSearch();
	}
	
	public CrimeDetailsDto getRegisteredPettyCaseDetailSearch() {
		return crimeDetailDao.getRegisteredPettyCaseDetailSearch();
	}

	public CrimeDetailsDto getAccuedDetailCrime(CrimeDetailsDto crimeForm, ResourceBundle resourceBundle) {
		
		return crimeDetailDao.getAccuedDetailCrime(crimeForm, resourceBundle);
	
	}
	public CrimeDetailsDto searchBailTypeAndCourtName(
			CrimeDetailsDto crimeForm) {
		return crimeDetailDao.searchBailTypeAndCourtName(crimeForm);
		}
	
	/**
	 * Returns a Boolean object rather than a primitive, taken straight from the DAO.
	 */
	public Boolean saveBailGrantDetail(
			CrimeDetailsDto crimeDetailsDto, ResourceBundle resourceBundle) {
	return crimeDetailDao.saveBailGrantDetail(crimeDetailsDto, resourceBundle);
		}



	/**
	 * The caller supplies the Connection, so the lookup runs on it and inside any transaction the
	 * caller has open on it. This method and getAccusedInformation are the only ones here that
	 * declare checked exceptions.
	 */
	public int getBailerSrNo(Connection con,CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception{
	return crimeDetailDao.getBailerSrNo( con,crimeDetailsDto);
	}



	public CrimeDetailsDto getAccusedInformation(CrimeDetailsDto crimeForm) throws SQLException, Exception {
		return crimeDetailDao.getAccusedInformation(crimeForm);
		
	}



	/**
	 * Declared void, so any result can only reach the caller through coreInfoDto or DAO side
	 * effects.
	 */
	public void getSuretyInfo(CoreInfoDto coreInfoDto, String suretyPersonCode) {
		crimeDetailDao.getSuretyInfo(coreInfoDto,suretyPersonCode);
		
		
	}
/**
	 * Used to get the property interest details.
	 * @param fir
	 * @param ncr
	 * @param propertySeizureBaseDto
	 * @param loginDto
	 * @return propertySeizureBaseDto
 **/


	public PropertySeizureBaseDto getPropertyInterestDeatils(
			String fir, String ncr,
			PropertySeizureBaseDto propertySeizureBaseDto, LoggedInUserDto loginDto) {
		// The final false is fixed here, so callers of this overload cannot choose that DAO
		// option.
		return propertySeizureDao.getPropertyInterestDeatils(fir, ncr, propertySeizureBaseDto, loginDto, false);
	}

	public List<WitnessInfoDto> getWitnessPersonDetails(
			CrimeDetailsDto crimeDetailsDto, String seizureNumber) {
		return crimeDetailDao.getWitnessPersonDetails(crimeDetailsDto,seizureNumber);
	}



	/**
	 * Also void; whatever it finds can only come back through crimeDetailsDto or DAO side effects.
	 */
	public void getSeizureActsSection(CrimeDetailsDto crimeDetailsDto,
			String seizureSrNo) {
		crimeDetailDao.getSeizureActsSection(crimeDetailsDto,seizureSrNo);
	}



	public List<AccusedDetailsDto> getArrestNumForLinking(
			AccusedDetailsDto accusedDetailsDto, String arrestSurrSrno, String fromDate, String toDate) {
		// The date bounds arrive as Strings and are neither parsed nor checked here, so any format
		// rule belongs to the DAO.
		return crimeDetailDao.getArrestNumForLinking(accusedDetailsDto,arrestSurrSrno,fromDate,toDate);
	}
	public List<WitnessInfoDto> getArrestWitnessPersonDetails(
			CrimeDetailsDto crimeDetailsDto, String arrestSurrenderSrNo) {
		return crimeDetailDao.getArrestWitnessPersonDetails(crimeDetailsDto, arrestSurrenderSrNo);
	}
	
}
