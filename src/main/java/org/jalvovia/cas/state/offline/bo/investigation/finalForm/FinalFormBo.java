/*
 * Business-layer facade for final report work on FIR and NCR cases. Each public method passes its
 * arguments unchanged to one FinalFormDao instance and returns that DAO's result, with no checks
 * or changes of its own. Some of the listing, selection and charge-sheet lookups first write a
 * fixed INFO line to the shared logger; the other methods pass straight through. The void methods
 * give back no value, so anything the DAO fills in can only reach the caller through the object
 * the caller passed in. Nothing here enforces an order between calls.
 */
package org.jalvovia.cas.state.offline.bo.investigation.finalForm;

import java.sql.Date;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.investigation.finalForm.FinalFormDao;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.AccusedRedundantDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormChargeSheetDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.SearchChargeSheetedAccusedDto;

public class FinalFormBo {

	/**
	 * Obtained from JalvoviaLogger.getInstance() when the BO is built. The INFO messages written
	 * through it are fixed strings, so they never carry the actual argument values.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * One DAO is created with each BO and used by every method. The field is package-private and
	 * not final, so code in the same package can replace it before any calls are made.
	 */
	FinalFormDao finalFormDao = new FinalFormDao();

	/**
	 * Forwards the FIR number, the date range and the logged-in user unchanged. How a null number
	 * or null date is handled is decided entirely by the DAO.
	 */
	public List<FinalFormBaseDto> getFIRListUnderCriteria(String firNumber, Date fromDate, Date toDate,
			LoggedInUserDto loginDTO) {
		this.jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside getFIRListUnderCriteria(String firNumber,Date fromDate,Date toDate,LoggedInUserDto loginDTO)");
		return this.finalFormDao.getFIRListUnderCriteria(firNumber, fromDate, toDate, loginDTO);
	}

	public List<FinalFormBaseDto> getSearchFIRListUnderCriteria(String firNumber, Date fromDate, Date toDate,
			LoggedInUserDto loginDTO) {
		this.jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside getSearchFIRListUnderCriteria(String firNumber,Date fromDate,Date toDate,LoggedInUserDto loginDTO)");
		return this.finalFormDao.getSearchFIRListUnderCriteria(firNumber, fromDate, toDate, loginDTO);
	}

	public List<FinalFormBaseDto> getCaseProgressReportFinalForm(String firNumber, Date fromDate, Date toDate,
			LoggedInUserDto loginDTO) {
		this.jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside getCaseProgressReportFinalForm(String firNumber,Date fromDate,Date toDate,LoggedInUserDto loginDTO)");
		return this.finalFormDao.getCaseProgressReportFinalForm(firNumber, fromDate, toDate, loginDTO);
	}

	/**
	 * NCR counterpart of the FIR search list; the DAO's getSearchNCRListUnderCriteria does the
	 * work.
	 */
	public List<FinalFormBaseDto> getSearchNCRListUnderCriteria(String firNumber, Date fromDate, Date toDate,
			LoggedInUserDto loginDTO) {
		this.jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside getSearchFIRListUnderCriteria(String firNumber,Date fromDate,Date toDate,LoggedInUserDto loginDTO)");
		return this.finalFormDao.getSearchNCRListUnderCriteria(firNumber, fromDate, toDate, loginDTO);
	}

	/**
	 * Takes a list of strings rather than a single FIR number and returns the DAO's charge-sheet
	 * rows. The list is forwarded as given, so an empty or null list reaches the DAO unchanged.
	 */
	public List<FinalFormChargeSheetDto> searchFirDetailsCriteria(List<String> list, LoggedInUserDto loginDTO) {
		this.jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside searchFirDetailsCriteria(String firNumber,Date fromDate,Date toDate,LoggedInUserDto loginDTO)");
		return this.finalFormDao.searchFirDetailsCriteria(list, loginDTO);
	}

	/**
	 * Takes one FinalFormChargeSheetDto, such as a row from searchFirDetailsCriteria, and returns
	 * the DAO's accused summary for it.
	 */
	public SearchChargeSheetedAccusedDto getChargeSheetAccussedDetails(FinalFormChargeSheetDto dto) {
		this.jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside getChargeSheetAccussedDetails(String firNumber,Date fromDate,Date toDate,LoggedInUserDto loginDTO)");
		return this.finalFormDao.getChargeSheetAccussedDetails(dto);
	}

	public List<FinalFormBaseDto> getNCRListUnderCriteria(String firNumber, Date fromDate, Date toDate,
			LoggedInUserDto loginDTO) {
		this.jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside getNCRListUnderCriteria(String firNumber,Date fromDate,Date toDate,LoggedInUserDto loginDTO)");
		return this.finalFormDao.getNCRListUnderCriteria(firNumber, fromDate, toDate, loginDTO);
	}

	/**
	 * Declared to throw Exception, so any failure in the DAO propagates to the caller; nothing is
	 * caught or logged here.
	 */
	public int getChargesheetNoForFIR(String FirNo) throws Exception {
		// The starting zero is always overwritten by the DAO's value on the next line, so it is
		// never returned by itself. If the DAO throws, no value is returned at all.
		int count = 0;
		count = this.finalFormDao.getChargesheetNoForFIR(FirNo);
		return count;
	}

	public FinalFormBaseDto getSelectedFIRDetails(FinalFormBaseDto finalFormBaseDto) {
		this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getFIRList(LoggedInUserDto loginDTO)");
		return this.finalFormDao.getSelectedFIRDetails(finalFormBaseDto);
	}

	/**
	 * Same shape as getSelectedFIRDetails, but it also forwards an NCR number to the DAO's
	 * search-mode lookup.
	 */
	public FinalFormBaseDto getSearchSelectedFIRDetails(FinalFormBaseDto finalFormBaseDto, String ncrNum) {
		this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getFIRList(LoggedInUserDto loginDTO)");
		return this.finalFormDao.getSearchSelectedFIRDetails(finalFormBaseDto, ncrNum);
	}

	/**
	 * isInSearchMode is passed through untouched; this method never branches on it.
	 */
	public FinalFormBaseDto getPropertyInterestDeatils(FinalFormBaseDto finalFormBaseDto, LoggedInUserDto loginDto,
			boolean isInSearchMode) {
		return this.finalFormDao.getPropertyInterestDeatils(finalFormBaseDto, loginDto, isInSearchMode);
	}

	public FinalFormBaseDto getFinalReportOtherInformation(FinalFormBaseDto finalFormBaseDto, String finalSRNO) {
		return this.finalFormDao.getFinalReportOtherInformation(finalFormBaseDto, finalSRNO);
	}

	/**
	 * Returns nothing. The caller must keep its reference to the FinalFormBaseDto it passed in to
	 * see anything the DAO fills in. The ResourceBundle is forwarded for the DAO to use.
	 */
	public void getAccusedList(FinalFormBaseDto finalFormBaseDto, ResourceBundle resourceBundle) {
		this.finalFormDao.getAccusedList(finalFormBaseDto, resourceBundle);
	}

	public void getSearchAccusedList(FinalFormBaseDto finalFormBaseDto, String finalSRNO, boolean isForSearch) {
		this.finalFormDao.getSearchAccusedList(finalFormBaseDto, finalSRNO, isForSearch);
	}

	public void getSearchWitnessDetail(FinalFormBaseDto finalFormBaseDto, String finalSRNO) {
		this.finalFormDao.getSearchWitnessDetail(finalFormBaseDto, finalSRNO);
	}

	public void getAccusedPersonDetail(AccusedDetailsDto accusedDetailsDto, LoggedInUserDto loginDTO) {
		this.finalFormDao.getAccusedPersonDetail(accusedDetailsDto, loginDTO);
	}

	public CoreInfoDto getBailerDetails(String accused_srno) {
		return this.finalFormDao.getBailerDetails(accused_srno);
	}

	/**
	 * The boolean is the DAO's result for the final submission. No retry or rollback is added here
	 * when it is false.
	 */
	public boolean submitFinalReportData(FinalFormBaseDto finalFormBaseDto) {
		return this.finalFormDao.submitFinalReportData(finalFormBaseDto);
	}

	public void getWitnessList(FinalFormBaseDto finalFormBaseDto) {
		this.finalFormDao.getWitnessList(finalFormBaseDto);
	}

	public FinalFormBaseDto getFileDownloadedSubmit(FinalFormBaseDto finalFormBaseDto) {
		return this.finalFormDao.getFileDownloadedSubmit(finalFormBaseDto);
	}

	/**
	 * Calls the DAO's getSelectedFIRDetails, the same DAO method as getSelectedFIRDetails above.
	 * The two methods differ only in the message they log.
	 */
	public FinalFormBaseDto getSelectedNCRDetails(FinalFormBaseDto finalFormBaseDto) {
		this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSelectedNCRDetails(LoggedInUserDto loginDTO)");
		return this.finalFormDao.getSelectedFIRDetails(finalFormBaseDto);
	}

	/**
	 * Returns the DAO's string unchanged rather than turning it into a boolean, so callers must
	 * interpret the value themselves.
	 */
	public String isFirInInterimSave(String firNumber, LoggedInUserDto loggedInUserDto) {
		return this.finalFormDao.isFirInInterimSave(firNumber, loggedInUserDto);
	}

	public void getFinalFormInterimSaveDetails(FinalFormBaseDto finalFormBaseDto) {
		this.finalFormDao.getFinalFormInterimSaveDetails(finalFormBaseDto);
	}

	public String chkDataInTemp(FinalFormBaseDto finalFormBaseDto) {
		return this.finalFormDao.chkDataInTemp(finalFormBaseDto);
	}

	/**
	 * Interim save path, kept separate from submitFinalReportData; the result is again the DAO's
	 * flag as returned.
	 */
	public boolean interimSaveFinalReportData(FinalFormBaseDto finalFormBaseDto) {
		return this.finalFormDao.interimSaveFinalReportData(finalFormBaseDto);
	}

	public void getIOList(FinalFormBaseDto finalFormBaseDto) {
		this.finalFormDao.getIOList(finalFormBaseDto);
	}

	public void getIOListForNCR(FinalFormBaseDto finalFormBaseDto) {
		this.finalFormDao.getIOListForNCR(finalFormBaseDto);
	}

	/**
	 * Returns the DAO's boolean for the status reset with no further handling.
	 */
	public boolean clearStatus(FinalFormBaseDto finalFormBaseDto) {
		return this.finalFormDao.clearStatus(finalFormBaseDto);
	}

	public int getCountForFinalInformationType(FinalFormBaseDto finalFormBaseDto) {
		return this.finalFormDao.getCountForFinalInformationType(finalFormBaseDto);
	}

	public String getAccusedChargeSheeted(FinalFormBaseDto finalFormBaseDto, String accuedSrno) {
		return this.finalFormDao.getAccusedChargeSheeted(finalFormBaseDto, accuedSrno);
	}

	/**
	 * Overloaded: this form also takes a report type code and returns a boolean. The two-argument
	 * form below returns an int from a different DAO method.
	 */
	public boolean isAlreadyFinalFormPrepared(String firNcrNum, String finalReportTypeCD, boolean flag) {
		return this.finalFormDao.isAlreadyFinalFormPrepared(firNcrNum, finalReportTypeCD, flag);
	}

	/**
	 * Same name but a different DAO method, returning an int instead of a boolean; both flag
	 * values are forwarded as given.
	 */
	public int isAlreadyFinalFormPrepared(String firNcrNum, boolean flag) {
		return this.finalFormDao.isAlreadyFinalFormPrepared(firNcrNum, flag);
	}

	public boolean isCaseReopened(String firNcrNum) {
		return this.finalFormDao.isCaseReopened(firNcrNum);
	}

	public String getFRSerialNoForPreview(FinalFormBaseDto finalFormBaseDto) {
		return this.finalFormDao.getFRSerialNoForPreview(finalFormBaseDto);
	}

	public boolean getFinalReportTpyeForPreview(FinalFormBaseDto finalFormBaseDto) {
		return this.finalFormDao.getFinalReportTpyeForPreview(finalFormBaseDto);
	}

	public FinalFormBaseDto getFirEnclosureFiles(FinalFormBaseDto finalFormBaseDto) {
		return this.finalFormDao.getFirEnclosureFiles(finalFormBaseDto);
	}

	public FinalFormBaseDto getNcrEnclosureFiles(FinalFormBaseDto finalFormBaseDto) {
		return this.finalFormDao.getNcrEnclosureFiles(finalFormBaseDto);
	}

	public FinalFormBaseDto getSubmitEnclosureFile(FinalFormBaseDto finalFormBaseDto) {
		return this.finalFormDao.getSubmitEnclosureFile(finalFormBaseDto);
	}

	public String getDeathType(String regNum) {
		return this.finalFormDao.getDeathType(regNum);
	}

	public boolean isWitnessInFirWitnessTable(FinalFormBaseDto finalFormBaseDto) {
		return this.finalFormDao.isWitnessInFirWitnessTable(finalFormBaseDto);
	}

	public void getWitnessListFromFirWitnessTable(FinalFormBaseDto finalFormBaseDto) {
		this.finalFormDao.getWitnessListFromFirWitnessTable(finalFormBaseDto);
	}

	public boolean isfinalFormDoneImmediateAfterFir(FinalFormBaseDto finalFormBaseDto) {
		return this.finalFormDao.isfinalFormDoneImmediateAfterFir(finalFormBaseDto);
	}

	/**
	 * Saving and updating the redundant accused record are separate DAO calls; choosing between
	 * them is left to the caller.
	 */
	public boolean saveReduntantAccussedDetails(AccusedRedundantDetailsDto redundantDto) {
		return this.finalFormDao.saveReduntantAccussedDetails(redundantDto);
	}

	public boolean updateReduntantAccussedDetails(AccusedRedundantDetailsDto redundantDto) {
		return this.finalFormDao.updateReduntantAccussedDetails(redundantDto);
	}
}
