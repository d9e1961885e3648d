/*
 * Passes alteration-memo requests for recent FIRs, their acts and sections, memo updates and FIR
 * searches to a data access object, writing a level-6 log entry before each call and returning the
 * result unchanged. The logger and the data access object are created once per instance, so every
 * method of one AlterationMemoBO uses the same AlterationMemoDAO.
 */
package org.jalvovia.cas.state.offline.bo.investigation.alterationMemo;

import java.sql.Date;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.investigation.alterationMemo.AlterationMemoDAO;
import org.jalvovia.cas.state.offline.dto.investigation.alterationMemo.AlterationMemoBaseDTO;

public class AlterationMemoBO {

	JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * One data access object per instance, shared by all four methods.
	 */
	AlterationMemoDAO alterationMemoDAO = new AlterationMemoDAO();

	public List<AlterationMemoBaseDTO> getRecentFIR(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside getRecentFIR(LoggedInUserDto loginDto)");
		return alterationMemoDAO.getRecentFIR(loginDto);
	}

	public AlterationMemoBaseDTO getFIRActsSection(AlterationMemoBaseDTO alterationMemoBaseDTO) {
		jalvoviaLogger.log(6, "Inside getFIRActsSection(AlterationMemoBaseDTO alterationMemoBaseDTO)");
		return alterationMemoDAO.getFIRActsSection(alterationMemoBaseDTO);
	}

	/**
	 * The returned flag comes straight from AlterationMemoDAO.updateAlterationMemo.
	 */
	public boolean updateAlterationMemo(AlterationMemoBaseDTO alterationMemoBaseDTO) {
		jalvoviaLogger.log(6, "Inside updateAlterationMemo(AlterationMemoBaseDTO alterationMemoBaseDTO)");
		return alterationMemoDAO.updateAlterationMemo(alterationMemoBaseDTO);
	}

	/**
	 * Passes the FIR number and both java.sql.Date bounds to the data access object as given.
	 */
	public List<AlterationMemoBaseDTO> getFIRListUnderCriteria(String firNumber,Date FromDate,Date toDate,LoggedInUserDto loginDTO )
	{
		jalvoviaLogger.log(6, "Inside getFIRListUnderCriteria(String firNumber,String FromDate,String toDate,LoggedInUserDto loginDTO )");
		return  alterationMemoDAO.getFIRListUnderCriteria(firNumber,FromDate,toDate,loginDTO);
		
	}
}
