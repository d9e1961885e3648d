package org.jalvovia.cas.state.offline.bo.investigation.alterationMemo;

import java.sql.Date;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.investigation.alterationMemo.AlterationMemoDAO;
import org.jalvovia.cas.state.offline.dto.investigation.alterationMemo.AlterationMemoBaseDTO;

/**
 * 
 * 
 *          AlterationMemoBO The <code>AlterationMemoBO</code> provides the
 *          business object layer for Alteration Memo The Business Object layer
 *          calls the DAO methods for database interaction
 */
public class AlterationMemoBO {

	/**
	 * Every public method writes an entry message at log level 6 before delegating, so each call
	 * can be traced by method name.
	 */
	JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * This class does not extend JalvoviaBaseBo. Each method is a single pass-through to this DAO,
	 * with no transaction handling at this layer.
	 */
	AlterationMemoDAO alterationMemoDAO = new AlterationMemoDAO();

	/**
	 * This method call's DAO method for getting Recent FIR
	 * 
	 * @param loginDto
	 * @return {@link List<AlterationMemoBaseDTO>}
	 */
	public List<AlterationMemoBaseDTO> getRecentFIR(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getRecentFIR(LoggedInUserDto loginDto)");
		return alterationMemoDAO.getRecentFIR(loginDto);
	}

	/**
	 * This method call's DAO method to get Acts and Section
	 * 
	 * @param alterationMemoBaseDTO
	 * @return {@link AlterationMemoBaseDTO}
	 */

	public AlterationMemoBaseDTO getFIRActsSection(AlterationMemoBaseDTO alterationMemoBaseDTO) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getFIRActsSection(AlterationMemoBaseDTO alterationMemoBaseDTO)");
		return alterationMemoDAO.getFIRActsSection(alterationMemoBaseDTO);
	}

	/****
	 * This method call's DAO method to update the Alteration Memo
	 * 
	 * @param alterationMemoBaseDTO
	 * @return {@link boolean}
	 */
	public boolean updateAlterationMemo(AlterationMemoBaseDTO alterationMemoBaseDTO) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside updateAlterationMemo(AlterationMemoBaseDTO alterationMemoBaseDTO)");

		// The returned flag comes straight from the DAO; this layer adds no rollback or retry.
		return alterationMemoDAO.updateAlterationMemo(alterationMemoBaseDTO);
	}

	/****
	 * This method call's DAO for getting FIR List
	 * 
	 * @param firNumber
	 * @param FromDate
	 * @param toDate
	 * @param loginDTO
	 * @return {@link List<AlterationMemoBaseDTO>}
	 */
	public List<AlterationMemoBaseDTO> getFIRListUnderCriteria(String firNumber, Date FromDate, Date toDate, LoggedInUserDto loginDTO) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside getFIRListUnderCriteria(String firNumber,String FromDate,String toDate,LoggedInUserDto loginDTO )");
		// The dates are java.sql.Date values and go to the DAO unchanged, together with the FIR
		// number and login.
		return alterationMemoDAO.getFIRListUnderCriteria(firNumber, FromDate, toDate, loginDTO);
	}
 

	/***
	 * This method is use to call DAO method to update Flag For IT Act
	 * @param alterationMemoBaseDTO
	 * @return {@link boolean}
	 */
	public boolean updateFlagForITAct(AlterationMemoBaseDTO alterationMemoBaseDTO) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside updateFlagForITAct(AlterationMemoBaseDTO alterationMemoBaseDTO)");
		
		return alterationMemoDAO.updateFlagForITAct(alterationMemoBaseDTO);
	}


	 
}
