/*
 * Passes case progress report requests straight to one CaseProgressReportDao owned by each
 * instance, adding no checks or logic of its own. Methods with a result return the DAO's list or
 * DTO unchanged. The void methods hand over a DTO and return nothing, so whatever they produce
 * reaches the caller only through the objects passed in. Address lookups work on one victim,
 * accused or dead person DTO at a time, together with the logged-in user.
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
	 * Created along with the instance and never reassigned, so every call on one instance goes to
	 * the same DAO object.
	 */
	private CaseProgressReportDao caseProgressReportDao = new CaseProgressReportDao();

	/**
	 * The FIR number and both dates are forwarded as plain strings, with no parsing, trimming or
	 * null check here, so their accepted format is set by the DAO.
	 */
	public List<CaseProgressReportBaseDto> viewRegisteredFIR(CaseProgressReportBaseDto caseProgressReportBaseDto, String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto) {
		return caseProgressReportDao.getRegisteredFIR(caseProgressReportBaseDto, firRegNum, fromDate, toDate, loginDto);
	}

	public CaseProgressReportBaseDto getSearchComplainantPersonInfo(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		return caseProgressReportDao.getSearchComplainantPersonInfo(caseProgressReportBaseDto);
	}

	public CaseProgressReportBaseDto getSearchCompalainantAddressInfo(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		return caseProgressReportDao.getSearchCompalainantAddress(caseProgressReportBaseDto);
	}

	/**
	 * The DAO receives the same DTO reference, so its results come back only through that object.
	 */
	public void getCaseDiaryDetail(CaseProgressReportBaseDto caseProgressReportBaseDto) {

		caseProgressReportDao.getCaseDiaryDetail(caseProgressReportBaseDto);

	}

	public void getCourtTrial(CaseProgressReportBaseDto caseProgressReportBaseDto) {

		caseProgressReportDao.getCourtTrial(caseProgressReportBaseDto);

	}

	public void getCourtDisposal(CaseProgressReportBaseDto caseProgressReportBaseDto) {

		caseProgressReportDao.getCourtDisposal(caseProgressReportBaseDto);

	}
	
	/**
	 * The resource bundle is passed along with the DTO; this layer reads nothing from it.
	 */
	public void getBailDetails(CaseProgressReportBaseDto caseProgressReportBaseDto, ResourceBundle resourcebundle) {
		caseProgressReportDao.getBailDetails(caseProgressReportBaseDto, resourcebundle);
	}

	public CaseProgressReportBaseDto getPropertyInterestDeatils(CaseProgressReportBaseDto caseProgressReportBaseDto, ResourceBundle resourcebundle) {

		return caseProgressReportDao.getPropertyInterestDeatilsFromCrime(caseProgressReportBaseDto, resourcebundle);
	}

	public CaseProgressReportBaseDto getIOName(CaseProgressReportBaseDto caseProgressReportBaseDto) {

		return caseProgressReportDao.getIOName(caseProgressReportBaseDto);

	}

	public void getVictimList(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		caseProgressReportDao.getVictimList(caseProgressReportBaseDto);
	}
	
	public void getVictimAddressInformation(VictimDetailsDto victimDetailsDto, LoggedInUserDto loggedInUserDto) {
		caseProgressReportDao.getVictimAddressDetails(victimDetailsDto, loggedInUserDto);
	}
	
	
	/**
	 * isFromRegistration is forwarded untouched, so its effect on which accused are listed is
	 * decided in the DAO.
	 */
	public void getAccusedList(CaseProgressReportBaseDto caseProgressReportBaseDto, boolean isFromRegistration) {
		caseProgressReportDao.getAccusedList(caseProgressReportBaseDto, isFromRegistration);
	}
	
	
	public void getAccusedAddressInformation(AccusedSuspectDetailsDto accusedSuspectDetailsDto, LoggedInUserDto loggedInUserDto) {
		caseProgressReportDao.getAccusedAddressDetails(accusedSuspectDetailsDto, loggedInUserDto);
		
	}
	
	public void getDeadPersonList(CaseProgressReportBaseDto caseProgressReportBaseDto, ResourceBundle resourcebundle) {
		caseProgressReportDao.getDeadBodyDetailList(caseProgressReportBaseDto, resourcebundle);
	}
	
	public void getDeadPersonAddressInformation(DeadPersonDto deadPersonDto, LoggedInUserDto loggedInUserDto) {
		caseProgressReportDao.getDeadPersonAddressDetails(deadPersonDto, loggedInUserDto);
	}
	
	public List<CaseProgressReportBaseDto> viewRegisteredCaseProgressReport(CaseProgressReportBaseDto caseProgressReportBaseDto, String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto) {
		return caseProgressReportDao.getRegisteredCaseProgressReport(caseProgressReportBaseDto, firRegNum, fromDate, toDate, loginDto);
	}
	
	/**
	 * Declared final, so subclasses cannot override this delegation; the boxed result is returned
	 * exactly as the DAO gives it.
	 */
	public final Boolean registerCaseProgress(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		return caseProgressReportDao.registerCaseProgress(caseProgressReportBaseDto);
	}
	
	public void getInvestigationProgressDetails(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		caseProgressReportDao.getInvestigationProgressDetails(caseProgressReportBaseDto);
	}
	
	public void getCommentInstruction(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		caseProgressReportDao.getCommentInstruction(caseProgressReportBaseDto);
	}
	
	/**
	 * Takes no separate filter strings or user, so everything the query needs has to be set on the
	 * DTO beforehand.
	 */
	public List<CaseProgressReportBaseDto> getPendingWorkInvestTab(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		return caseProgressReportDao.getPendingWorkInvestTab(caseProgressReportBaseDto);
	}
}
