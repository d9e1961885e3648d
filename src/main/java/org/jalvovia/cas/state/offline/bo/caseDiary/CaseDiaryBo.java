/*
 * Serves case diary screens through one CaseDiaryDao per instance. It finds registered FIRs and
 * NCRs and their diaries by registration number and from/to dates, and it saves diaries. Nearly
 * every method is a one-line delegation that returns the DAO's result. The exception is
 * getEvidenceAndMajorTaskDetailsByCaseDiaryNo, which returns nothing and makes three DAO calls on
 * one DTO, so its results reach the caller through that DTO.
 */
package org.jalvovia.cas.state.offline.bo.caseDiary;

import java.util.List;

import org.jalvovia.cas.state.offline.dao.caseDiary.CaseDiaryDao;
import org.jalvovia.cas.state.offline.dto.caseDiary.CaseDiaryBaseDto;

public class CaseDiaryBo{	

	/**
	 * Each CaseDiaryBo creates its own DAO; the field is package-private.
	 */
	CaseDiaryDao caseDiaryDao = new CaseDiaryDao();
	
	public List<CaseDiaryBaseDto> viewRegisteredFIR(String firRegNum,String fromDate, String toDate){
		 
		return caseDiaryDao.getRegisteredFIR(firRegNum,fromDate,toDate);
		
	}
	
	public List<CaseDiaryBaseDto> viewCaseDiaryByFir(String firRegistrationNumber){
		
		return caseDiaryDao.getCaseDiaryByFir(firRegistrationNumber);
	} 
	
	/**
	 * fromDate and toDate are passed as strings; their format is whatever the DAO's queries
	 * accept.
	 */
	public List<CaseDiaryBaseDto> viewAllCaseDiaryByFir(String firRegNum, String fromDate, String toDate) {
		return caseDiaryDao.getAllCaseDiaryByFir(firRegNum,fromDate, toDate);
	}
	
	public List<CaseDiaryBaseDto> viewAllCaseDiaryByNcr(String ncrRegNum, String fromDate,String toDate){
		return caseDiaryDao.getAllCaseDiaryByNcr(ncrRegNum, fromDate, toDate);
	}
	
	/**
	 * All three calls fill the same DTO, which the caller must supply already keyed to a case
	 * diary. Afterwards the evidence, major tasks and action-taken uploads are read from that DTO.
	 */
	public void getEvidenceAndMajorTaskDetailsByCaseDiaryNo(CaseDiaryBaseDto caseDiaryBaseDto){
		caseDiaryDao.getEvidenceDetailsByCaseDiaryNo(caseDiaryBaseDto);
		caseDiaryDao.getMajorTasksPerformedByCaseDiaryNo(caseDiaryBaseDto);
		caseDiaryDao.getFileUploadsForActionTaken(caseDiaryBaseDto);
	}
	
	public List<CaseDiaryBaseDto> viewRegisteredNCR(String ncrRegNum,String fromDate, String toDate){
		return caseDiaryDao.getRegisteredNCR(ncrRegNum,fromDate,toDate);
		
	}

	public boolean saveCaseDiary(CaseDiaryBaseDto caseDiaryBaseDto){
		return caseDiaryDao.saveCaseDiary(caseDiaryBaseDto);
	} 
	
	/**
	 * Both the value and the digit count go straight to the DAO, which builds the result.
	 */
	public String getLastNDigit(String value,int digit){
		return caseDiaryDao.getLastNDigit(value,digit);
	} 
	
	public List<CaseDiaryBaseDto> viewCaseDiaryByNcr(String ncrRegistrationNumber){
		return caseDiaryDao.getCaseDiaryByNcr(ncrRegistrationNumber);
	}
	
	/**
	 * The major task serial number is the only key for fetching the full description text.
	 */
	public String getcaseDiaryDescwithtextcontent (String major_task_srno){
		return caseDiaryDao.caseDiaryDescriptionUnlimited(major_task_srno);
	}
	
	public List<CaseDiaryBaseDto> getCommentsGeneralTab(CaseDiaryBaseDto caseDiaryBaseDto){
		return caseDiaryDao.getCommentsGeneralTab(caseDiaryBaseDto);
		
	}
	
	
}
