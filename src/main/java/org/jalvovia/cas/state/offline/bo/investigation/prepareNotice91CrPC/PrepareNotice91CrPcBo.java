/*
 * Forwards every request of the notice-preparation workflow to a single PrepareNotice91CrPcDao
 * held by the instance, with no checks or changes of its own. Listing calls return whatever list
 * the DAO returns. The two write calls return the DAO's boolean and pass its exceptions up. The
 * detail lookups return nothing, so anything they produce can reach the caller only through the
 * DTO they were given. Filter strings, flags and the ResourceBundle are handed on unchanged, so
 * their format and meaning are settled entirely in the DAO.
 */
package org.jalvovia.cas.state.offline.bo.investigation.prepareNotice91CrPC;

import java.sql.Connection;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.dao.investigation.prepareNotice91CrPC.PrepareNotice91CrPcDao;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.BankDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNotice91CrPcDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNoticeAccusedDto;

public class PrepareNotice91CrPcBo {
	/**
	 * Created once when the BO is constructed and reused by every method. All calls on one BO
	 * instance therefore go through the same DAO object, and separate DAO state needs a separate
	 * BO instance.
	 */
	PrepareNotice91CrPcDao prepareNotice91CrPcDao = new PrepareNotice91CrPcDao();
	Connection con;
	
	/**
	 * Passes the search DTO, logged-in user and resource bundle straight through; the caller
	 * receives exactly the list the DAO returns, empty or null included.
	 */
	public List<PrepareNotice91CrPcDto> getComplaintFirNcr(PrepareNotice91CrPcDto prepareNotice91CrPcDto, LoggedInUserDto loginDto, ResourceBundle rb)
	{
		return prepareNotice91CrPcDao.getComplaintFirNcr(prepareNotice91CrPcDto, loginDto, rb);
	}
	
	/**
	 * The method name differs from its target: viewComplaint calls the DAO's getComplaint, and
	 * viewFIR and viewNCR likewise map to getFIR and getNCR. All three forward the case selector
	 * and the from/to date strings unparsed.
	 */
	public List<PrepareNotice91CrPcDto> viewComplaint(PrepareNotice91CrPcDto prepareNotice91CrPcDto, String radioButCase, String txtFrmDate, String txtToDate, LoggedInUserDto loginDto)
	{
		return prepareNotice91CrPcDao.getComplaint(prepareNotice91CrPcDto, radioButCase, txtFrmDate, txtToDate, loginDto);
	}
	
	public List<PrepareNotice91CrPcDto> viewFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto, String radioButCase, String txtFrmDate, String txtToDate, LoggedInUserDto loginDto)
	{
		return prepareNotice91CrPcDao.getFIR(prepareNotice91CrPcDto, radioButCase, txtFrmDate, txtToDate, loginDto);
	}
	
	public List<PrepareNotice91CrPcDto> viewNCR(PrepareNotice91CrPcDto prepareNotice91CrPcDto, String radioButCase, String txtFrmDate, String txtToDate, LoggedInUserDto loginDto)
	{
		return prepareNotice91CrPcDao.getNCR(prepareNotice91CrPcDto, radioButCase, txtFrmDate, txtToDate, loginDto);
	}
	
	/**
	 * Declares throws Exception, so a failure inside the DAO's save reaches the caller rather than
	 * being turned into false here; a false return and a thrown exception stay distinct outcomes.
	 */
	public boolean savePrepareNoticeDetails(PrepareNotice91CrPcDto prepareNotice91CrPcDto, ResourceBundle rb) throws Exception
	{
		return prepareNotice91CrPcDao.savePrepareNoticeDetails(prepareNotice91CrPcDto, rb);
	}
	
	/**
	 * The two Boolean flags are boxed and forwarded without unboxing, so null values reach the DAO
	 * untouched instead of failing in this method.
	 */
	public List<PrepareNotice91CrPcDto> getNoticeNumberForComplaintFirNcr(PrepareNotice91CrPcDto prepareNotice91CrPcDto, Boolean isList, Boolean isViewWitnessOutcome, ResourceBundle rb)
	{
		return prepareNotice91CrPcDao.getNoticeNumberForComplaintFirNcr(prepareNotice91CrPcDto, isList, isViewWitnessOutcome, rb);
	}
	
	/**
	 * Combines the same flag pass-through with the case selector and date range used by the view
	 * methods. The FIR and NCR variants below take identical arguments under different parameter
	 * names.
	 */
	public List<PrepareNotice91CrPcDto> getPrepareNoticeNumberForComplaint(PrepareNotice91CrPcDto prepareNotice91CrPcDto, String radioButCase, String txtFrmDate, String txtToDate, LoggedInUserDto loginDto, Boolean isList, Boolean isViewWitnessOutcome)
	{
		return prepareNotice91CrPcDao.getPrepareNoticeNumberForComplaint(prepareNotice91CrPcDto, radioButCase, txtFrmDate, txtToDate, loginDto, isList, isViewWitnessOutcome);
	}
	
	public List<PrepareNotice91CrPcDto> getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto, String complaintNeed, String frmdates, String todates, LoggedInUserDto loginDto, Boolean isList, Boolean isViewWitnessOutcome)
	{
		return prepareNotice91CrPcDao.getPrepareNoticeNumberForFIR(prepareNotice91CrPcDto, complaintNeed, frmdates, todates, loginDto, isList, isViewWitnessOutcome);
	}
	
	public List<PrepareNotice91CrPcDto> getPrepareNoticeNumberForNCR(PrepareNotice91CrPcDto prepareNotice91CrPcDto, String complaintNeed, String frmdates, String todates, LoggedInUserDto loginDto, Boolean isList, Boolean isViewWitnessOutcome)
	{
		return prepareNotice91CrPcDao.getPrepareNoticeNumberForNCR(prepareNotice91CrPcDto, complaintNeed, frmdates, todates, loginDto, isList, isViewWitnessOutcome);
	}
	
	/**
	 * Both bank lookups take only the notice DTO as input and return a separate list of BankDto
	 * rather than notice DTOs.
	 */
	public List<BankDto> getBankAccountHolderDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto)
	{
		return prepareNotice91CrPcDao.getBankAccountHolderDetail(prepareNotice91CrPcDto);
	}
	
	public List<BankDto> getBankAccountDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto)
	{
		return prepareNotice91CrPcDao.getBankAccountDetail(prepareNotice91CrPcDto);
	}
	
	/**
	 * This and the other void lookups below return nothing, so whatever the DAO retrieves can
	 * reach the caller only through the passed DTO or other side effects.
	 */
	public void getPolicyHolderDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto)
	{
		prepareNotice91CrPcDao.getPolicyHolderDetail(prepareNotice91CrPcDto);
	}
	
	public void getSubRegistrarDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto)
	{
		prepareNotice91CrPcDao.getSubRegistrarDetail(prepareNotice91CrPcDto);
	}
	
	public void getEmailDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto)
	{
		prepareNotice91CrPcDao.getEmailDetail(prepareNotice91CrPcDto);
	}
	
	public void getSocialNetworkingDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto)
	{
		prepareNotice91CrPcDao.getSocialNetworkingDetail(prepareNotice91CrPcDto);
	}
	
	public void getWebsiteDomainDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto)
	{
		prepareNotice91CrPcDao.getWebsiteDomainDetail(prepareNotice91CrPcDto);
	}
	
	public void getVoipServiceDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto)
	{
		prepareNotice91CrPcDao.getVoipServiceDetail(prepareNotice91CrPcDto);
	}
	
	public void getOtherAgencyDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto)
	{
		prepareNotice91CrPcDao.getOtherAgencyDetail(prepareNotice91CrPcDto);
	}
	
	/**
	 * Unlike the void lookups, accused and suspect details come back as a separate list of
	 * PrepareNoticeAccusedDto.
	 */
	public List<PrepareNoticeAccusedDto> getAccusedSuspectDetails(PrepareNotice91CrPcDto prepareNotice91CrPcDto)
	{
		return prepareNotice91CrPcDao.getAccusedSuspectDetails(prepareNotice91CrPcDto);
	}
	
	/**
	 * Like the save call, this passes any exception from the DAO up unchanged rather than
	 * reporting it as false.
	 */
	public boolean updateActionInformation(PrepareNotice91CrPcDto prepareNotice91CrPcDto) throws Exception
	{
		return prepareNotice91CrPcDao.updateActionInformation(prepareNotice91CrPcDto);
	}
	
	/**
	 * Another void lookup; any output is visible to the caller only through the DTO passed in.
	 */
	public void getDepositoryServiceDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto)
	{
		prepareNotice91CrPcDao.getDepositoryServiceDetail(prepareNotice91CrPcDto);
	}
}
