/*
 * Saves an extradition request and its uploaded files as one database transaction, then adds an
 * audit entry. Both DAO writes share one connection with auto-commit off, so they commit or roll
 * back together, and the outcome comes back as a boolean instead of an exception.
 */
package org.jalvovia.cas.state.offline.bo.investigation;

import java.sql.Connection;
import java.sql.SQLException;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaBaseBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.investigation.ExtraditionRequestDao;
import org.jalvovia.cas.state.offline.dto.investigation.ExtraditionDetailDto;

public class ExtraditionDetailBo extends JalvoviaBaseBo
{
	ExtraditionRequestDao extraditionDao = new ExtraditionRequestDao();
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	
	public boolean saveExtraditionValues(ExtraditionDetailDto extraditionDto,
			LoggedInUserDto loginDto) {
		boolean status = false;
		Connection con = JalvoviaBaseDao.getConnection();
		
		try{
			// Auto-commit goes off before any write; otherwise each DAO call would commit alone
			// and a failed file save could not undo the saved values.
			con.setAutoCommit(false);
			extraditionDao.saveExtraditionValues(con,extraditionDto, loginDto);
			extraditionDao.saveExtraditionDetailFiles(con,extraditionDto,extraditionDto.getFileUploadDtoList());
			GenericRegistrationDao grBo= new GenericRegistrationDao();
			// The audit key is the result of getLastFourDigit on the serial, then "/", then
			// JalvoviaFormatUtils.YEAR.
			grBo.insertIntoAuditTrailTable("Extradition Submitted",JalvoviaFormatUtils.getLastFourDigit(extraditionDto.getExtraditionDetailSrno())+"/"+JalvoviaFormatUtils.YEAR);
			
			con.commit();
			// Set only after commit succeeds.
			status = true;
		}
		catch(Exception e){
			// Any exception, including from the audit insert or commit, ends here and the caller
			// gets false.
			logger.log(JalvoviaLogger.ERROR, e.getStackTrace());
			try {
				con.rollback();
				status = false;
			} catch (SQLException sqle) {
				logger.log(JalvoviaLogger.ERROR, sqle.getStackTrace());
			}
		
			
		}
		return status;
}
}
