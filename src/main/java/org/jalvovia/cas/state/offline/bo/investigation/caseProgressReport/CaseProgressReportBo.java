/*
 * Exposes case progress report operations as one-line calls into a single CaseProgressReportDao:
 * FIR lookup by registration number and date range, complainant, victim, accused and dead person
 * details, case diary, court, bail, property, investigation progress, comments, and saving a
 * progress entry. No method adds validation, logging, transactions or error handling. Each passes
 * its arguments on unchanged and either returns the DAO's result or returns nothing. The list
 * methods return CaseProgressReportBaseDto, the same type used as the query input.
 */
package org.jalvovia.cas.state.offline.bo.investigation.caseProgressReport;

import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.dao.investigation.caseProgressReport.CaseProgressReportDao;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.AccusedSuspectDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.DeadPersonDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.VictimDetailsDto;

public class CaseProgressReportBo {

	/**
	 * Created once per business object and used by every method, so all calls on one instance go
	 * to the same DAO object.
	 */
	private CaseProgressReportDao caseProgressReportDao = new CaseProgressReportDao();

	/**
	 * The registration number and date range stay plain strings with no parsing or format check
	 * here, so the DAO receives them exactly as the caller gave them.
	 */
	public List<CaseProgressReportBaseDto> viewRegisteredFIR(CaseProgressReportBaseDto caseProgressReportBaseDto, String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto){
		return caseProgressReportDao.getRegisteredFIR(caseProgressReportBaseDto, firRegNum, fromDate, toDate, loginDto);
	}

	public CaseProgressReportBaseDto getSearchComplainantPersonInfo(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		
		return caseProgressReportDao.getSearchComplainantPersonInfo(caseProgressReportBaseDto);
	}
	
	/**
	 * Forwards to the DAO method getSearchCompalainantAddress, whose name differs from this one,
	 * so renaming either side must keep the pair in step.
	 */
	public CaseProgressReportBaseDto getSearchCompalainantAddressInfo(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		
		return caseProgressReportDao.getSearchCompalainantAddress(caseProgressReportBaseDto);
	}
	
	
	/**
	 * Returns nothing, so the caller sees a result only through the DTO it passed in or other side
	 * effects of the DAO call; the same holds for the other void methods here.
	 */
	public void getCaseDiaryDetail(CaseProgressReportBaseDto caseProgressReportBaseDto){
		caseProgressReportDao.getCaseDiaryDetail(caseProgressReportBaseDto);
	}

	
	public void getCourtTrial(CaseProgressReportBaseDto caseProgressReportBaseDto){
		caseProgressReportDao.getCourtTrial(caseProgressReportBaseDto);
	}
	
	public void getCourtDisposal(CaseProgressReportBaseDto caseProgressReportBaseDto){
		caseProgressReportDao.getCourtDisposal(caseProgressReportBaseDto);
	}
	
	/**
	 * The resource bundle is passed on unchanged, and this method reads no keys from it.
	 */
	public void getBailDetails(CaseProgressReportBaseDto caseProgressReportBaseDto,ResourceBundle resourcebundle){
		caseProgressReportDao.getBailDetails(caseProgressReportBaseDto,resourcebundle);
	}
	
	
	/**
	 * Maps to the DAO's getPropertyInterestDeatilsFromCrime and returns its DTO as is.
	 */
	public CaseProgressReportBaseDto getPropertyInterestDeatils(CaseProgressReportBaseDto caseProgressReportBaseDto,ResourceBundle resourcebundle){
		return caseProgressReportDao.getPropertyInterestDeatilsFromCrime(caseProgressReportBaseDto,resourcebundle);
	}
	
	public CaseProgressReportBaseDto getIOName(CaseProgressReportBaseDto caseProgressReportBaseDto){
		return caseProgressReportDao.getIOName(caseProgressReportBaseDto);
		
	}
	
	public void getVictimList(CaseProgressReportBaseDto caseProgressReportBaseDto){
		caseProgressReportDao.getVictimList(caseProgressReportBaseDto);
	}
	
	/**
	 * Works on a single victim DTO rather than the report DTO, together with the logged-in user.
	 */
	public void getVictimAddressInformation(VictimDetailsDto victimDetailsDto, LoggedInUserDto loggedInUserDto) {
		caseProgressReportDao.getVictimAddressDetails(victimDetailsDto, loggedInUserDto);
	}
	
	
	/**
	 * The isFromRegistration flag is not read here and goes straight to the DAO.
	 */
	public void getAccusedList(CaseProgressReportBaseDto caseProgressReportBaseDto,boolean isFromRegistration){
		caseProgressReportDao.getAccusedList(caseProgressReportBaseDto,isFromRegistration);
	}
	
	public void getAccusedAddressInformation(AccusedSuspectDetailsDto accusedSuspectDetailsDto, LoggedInUserDto loggedInUserDto) {
		caseProgressReportDao.getAccusedAddressDetails(accusedSuspectDetailsDto, loggedInUserDto);
	}
	
	/**
	 * Maps to the DAO's getDeadBodyDetailList.
	 */
	public void getDeadPersonList(CaseProgressReportBaseDto caseProgressReportBaseDto ,ResourceBundle resourcebundle){
		caseProgressReportDao.getDeadBodyDetailList(caseProgressReportBaseDto,resourcebundle);
	}
	
	
	public void getDeadPersonAddressInformation(DeadPersonDto deadPersonDto, LoggedInUserDto loggedInUserDto) {
		caseProgressReportDao.getDeadPersonAddressDetails(deadPersonDto, loggedInUserDto);
	}

	/**
	 * Takes the same arguments as viewRegisteredFIR but calls getRegisteredCaseProgressReport
	 * instead.
	 */
	public List<CaseProgressReportBaseDto> viewRegisteredCaseProgressReport(CaseProgressReportBaseDto caseProgressReportBaseDto, String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto){
		return caseProgressReportDao.getRegisteredCaseProgressReport(caseProgressReportBaseDto, firRegNum, fromDate, toDate, loginDto);
	}

	
	/**
	 * Declared final, so subclasses cannot override the save. It returns the DAO's boxed Boolean
	 * without a null check, so callers that unbox it rely on the DAO never returning null.
	 */
	public final Boolean registerCaseProgress(CaseProgressReportBaseDto caseProgressReportBaseDto) {		
		return caseProgressReportDao.registerCaseProgress(caseProgressReportBaseDto);
	}
	
	
	
	public void getInvestigationProgressDetails(CaseProgressReportBaseDto caseProgressReportBaseDto){
		caseProgressReportDao.getInvestigationProgressDetails(caseProgressReportBaseDto);
	}
	
	public void getCommentInstruction(CaseProgressReportBaseDto caseProgressReportBaseDto){
		caseProgressReportDao.getCommentInstruction(caseProgressReportBaseDto);
	}
	
	 /**
	  * Returns the DAO's list directly, with no copy or empty check.
	  */
	 public List <CaseProgressReportBaseDto> getPendingWorkInvestTab(CaseProgressReportBaseDto caseProgressReportBaseDto){
		 return caseProgressReportDao.getPendingWorkInvestTab(caseProgressReportBaseDto);
	 }
	 
	 public List<CaseProgressReportBaseDto> getCommentsInvestTab(CaseProgressReportBaseDto caseProgressReportBaseDto){
		 return caseProgressReportDao.getCommentsInvestTab(caseProgressReportBaseDto);
	 }
}
