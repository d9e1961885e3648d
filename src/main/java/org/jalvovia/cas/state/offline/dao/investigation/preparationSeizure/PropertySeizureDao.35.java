/*
 * Builds one SQL query that gathers seizure memos created in a date range and turns each result
 * row into a DTO carrying its FIR or NCR number and an officer code. The query unions three
 * selects over the seizure memo table: one joined to FIR registrations and current reassignments,
 * one joined to NCR registrations, and one on the memo table alone. It then groups by seizure
 * number. The language filter uses the application's logged-in user from CCTNSAPP rather than the
 * loginDto argument.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

// Data access for seizure memos: looks up registered seizure memos within a date range,
// joining FIR, NCR and reassignment records, and maps the rows to DTOs.
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {

	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());
	PropertySeizureBaseDto propertySeizureBaseDto;

	/*
	 * Returns the seizure memos created between fromDate and toDate, with their FIR or NCR
	 * registration numbers and the assigned officer code.
	 */
	public List<PropertySeizureBaseDto> getRegisteredSeizureMemoOnDate(String seizureNo, String firRegNum,
			String fromDate, String toDate, LoggedInUserDto loginDto) {
		logger.log(6, "getRegisteredSeizureMemoOnDate(PropertySeizureBaseDto propertySeizureBaseDto, "
				+ "String seizureNo, String firRegNum," + "String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		// The converted dates are concatenated as text into the filter, not bound as parameters.
		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		List<PropertySeizureBaseDto> propertySeizureDtoList = new ArrayList<PropertySeizureBaseDto>();

		String qry = "";
		// fromDate and toDate must be non-null because isEmpty is called on them. The filter is
		// built only when both are non-empty and compares only the date part of record_created_on,
		// inclusive at both ends.
		if (!(fromDate.isEmpty()) && !(toDate.isEmpty())) {

			// Every select aliases the memo table as d, so this one clause is inserted into all
			// three branches.
			qry = " date(d.record_created_on) >='" + fromDateSearch + "' And date(d.record_created_on) <='"
					+ toDateSearch + "'";

		}

		try {
			// The connection comes from the base DAO and is handed back in the finally block.
			con = getConnection();
			// The FIR branch takes the assigned IO code from the current FIR reassignment.

			String query = "select FIR_REG_NUM,NCR_REG_NUM, seizure_num, SEIZURE_DT, assigned_io_cd,eo_cd from " +
					"(Select distinct IFNULL(d.FIR_REG_NUM,'') as FIR_REG_NUM,IFNULL(d.NCR_REG_NUM,'') as " +
					"NCR_REG_NUM,d.seizure_num,FN_GET_DATE_INFO(d.record_created_on) as SEIZURE_DT," +
					"IFNULL(fir_reassign.assign_io_cd,'') as assigned_io_cd , '' as eo_cd from " +
					"t_seizure_memo d inner join t_fir_registration fr on fr.fir_reg_num=d.fir_reg_num and fr.LANG_CD = d.LANG_CD and" +
					" fr.LANG_CD = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'  " +
					" left join  t_fir_re_assign fir_reassign " +
					" on fir_reassign.FIR_REG_NUM = fr.fir_reg_num  and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=fr.lang_cd "+
					"where " + qry + " union "
					+ "Select distinct IFNULL(d.FIR_REG_NUM,'') as FIR_REG_NUM,IFNULL(d.NCR_REG_NUM,'') as "
					+ "NCR_REG_NUM,d.seizure_num,d.record_created_on, '' as assigned_io_cd,IFNULL(nr.eo_cd,'') as eo_cd from t_seizure_memo d "
					+ "inner join t_ncr_registration nr on nr.ncr_reg_num=d.ncr_reg_num and nr.LANG_CD = d.LANG_CD and" +
					" nr.LANG_CD = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' "

					+ "where " + qry + " union Select distinct "
					+ "IFNULL(d.FIR_REG_NUM,'') as FIR_REG_NUM,IFNULL(d.NCR_REG_NUM,'') as NCR_REG_NUM,d.seizure_num,"
					+ "d.record_created_on, '' as assigned_io_cd,'' as eo_cd from t_seizure_memo d " +
					"where d.LANG_CD = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and " + qry + " ) as data group by seizure_num ";

			smt = con.prepareStatement(query);
			rs = smt.executeQuery(query);

			// Because the outer query groups by seizure_num, each seizure number yields one row
			// here.
			while (rs.next()) {
				PropertySeizureBaseDto propertySeizureBaseDto = new PropertySeizureBaseDto();
				propertySeizureBaseDto.setSeizureNumber(rs.getString("seizure_num"));

				// The query maps a null FIR number to an empty string, so this check treats null,
				// empty and "0" alike as having no FIR.
				if (rs.getString("FIR_REG_NUM") != null && !rs.getString("FIR_REG_NUM").equals("0")
						&& !(rs.getString("FIR_REG_NUM")).isEmpty()) {
					propertySeizureBaseDto.setFirRegistrationNumber(new BigInteger(rs.getString("FIR_REG_NUM")));
					propertySeizureBaseDto.setFirNo(rs.getString("FIR_REG_NUM"));
					propertySeizureBaseDto.setIsFir(true);
					propertySeizureBaseDto.setFirNcrIOCD(rs.getString("assigned_io_cd"));
				}
				// This check runs after the FIR one. If a row has both FIR 12 and NCR 7, the
				// officer code ends as eo_cd, overwriting assigned_io_cd.
				if (rs.getString("NCR_REG_NUM") != null && !rs.getString("NCR_REG_NUM").equals("0")
						&& !(rs.getString("NCR_REG_NUM")).isEmpty()) {
					propertySeizureBaseDto.setNcrRegistrationNumber(new BigInteger(rs.getString("NCR_REG_NUM")));
					propertySeizureBaseDto.setIsNCR(true);
					propertySeizureBaseDto.setFirNcrIOCD(rs.getString("eo_cd"));
				}
				// Only the FIR branch formats this column through FN_GET_DATE_INFO. The other
				// branches return raw record_created_on under the same name, since a union takes
				// its column names from its first select.
				propertySeizureBaseDto.setSeizureRegistrationDate(rs.getString("SEIZURE_DT"));

				propertySeizureDtoList.add(propertySeizureBaseDto);

			}
		} catch (SQLException ex) {
			// The exception is only logged, so the caller gets the rows read before the failure,
			// or an empty list.
			logger.log(3, ex);
		} finally {
			// This runs on both success and failure paths and closes the connection, result set
			// and statement together.
			releaseJDBCResources(con, rs, smt);
		}
		return propertySeizureDtoList;
	}

}
