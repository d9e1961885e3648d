package org.jalvovia.cas.state.offline.niit.dao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.niit.dto.eFIRDto;

/*****************************************************************************************
 * 
 * This class will retrieve the pending records to be sent to NTL namely e-FIR in NTL sync
 **********************************************************************************************/


public class eFIRDao extends JalvoviaBaseDao {
	
	/** The jalvovia logger. */
	private static  final JalvoviaLogger jalvoviaLogger=JalvoviaLogger.getInstance();
	
	/**
	 * E fir.
	 *
	 * @param loginDTO the login DTO
	 * @return List<eFIRDto>
	 * For getting List of eFIR from PR_DS_GET_E_FIR_POPUP_NTL on the basis of the ps staff code
	 */

	public List<eFIRDto> eFIR(LoggedInUserDto loginDTO) {
		jalvoviaLogger.log (6, "Inside List<eFIRDto>  eFIR()");
		eFIRDto dto = null;
		List<eFIRDto> eDtoList = new ArrayList<>();
		Connection con = null;
		CallableStatement csmt = null;
		ResultSet rs = null;
		try {	
			con = this.getConnection();
			// Rows come back for the logged-in user's ps staff code.
			csmt = con.prepareCall("{ CALL PR_DS_GET_E_FIR_POPUP_NTL(?) }");
			csmt.setString(1, loginDTO.getPsStaffCd());
			rs = csmt.executeQuery();
			while (rs.next()) {
				dto = new eFIRDto();
				// Columns are read by position: 1 serial number, 2 date, 3 status, 4 registration
				// number; reordering the procedure's output breaks this.
				dto.setSrNum(rs.getString(1));
				dto.setDate(rs.getString(2));
				dto.setStatus(rs.getString(3));
				dto.setRegNum(rs.getString(4));
				eDtoList.add(dto);
			}
		}
		catch(SQLException ex) {
			 // A failure yields the rows read so far, possibly an empty list.
			 jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		}
		finally {
				try {
					if (csmt != null)
					csmt.close();
				} catch (SQLException ex) {
					jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
				}
		}
		return eDtoList;
	}
	
	/**
	 * E fir update.
	 *
	 * @param eDtoList the List<eFIRDto> in which getting the fir reg Number
	 * Batches the registration numbers from the list through PR_DS_UPDATE_EFIR_POPUP_NTL
	 */

	public void eFirUpdate(List<eFIRDto> eDtoList) {
		Connection con = null;
		CallableStatement cs= null;
		try {
            con = this.getConnection();
            cs = con.prepareCall("{ call PR_DS_UPDATE_EFIR_POPUP_NTL(?) }");
            // One batch entry per DTO, sent in a single executeBatch; only the registration number
            // is passed.
            for(eFIRDto dto : eDtoList) {
		    cs.setString(1, dto.getRegNum());
		    cs.addBatch();
            }
            cs.executeBatch();
        } catch (SQLException ex) {
        	// Errors are printed to standard error, not logged or rethrown, so callers cannot tell
        	// the update failed.
        	System.err.println(ex);
        }
        finally {
        	 try {
        		if(null!=cs)
        		cs.close();
            } catch (SQLException sqlex) {
                sqlex.printStackTrace();
            }
        }	
	}
}
