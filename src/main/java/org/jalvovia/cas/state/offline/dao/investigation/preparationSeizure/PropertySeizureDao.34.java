/*
 * Searches the seizure memo table for memos whose registration numbers end in digits containing
 * given fragments, optionally limited to a creation-date range, and returns one
 * PropertySeizureBaseDto per row. Each method follows the same path: build an optional date
 * clause, open a connection through the inherited getConnection, bind "%fragment%" LIKE patterns,
 * map each row to a new DTO, and release connection, result set and statement in finally through
 * releaseJDBCResources. The methods share no state besides the logger, and every query is
 * restricted to the language id of the user returned by CCTNSAPP.getLoggedInUserDto(). On
 * SQLException a method logs it and returns the rows mapped before the failure.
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

/**
 * Connection handling and JDBC cleanup come from JalvoviaGenericUtilityDao; none of the methods
 * keeps a connection between calls.
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {
	/** JALVOVIA logger for logging. */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());

	/**
	 * Gets the Registered Seizure Memo Details
	 * 
	 * @param propertySeizureBaseDto
	 *            property Seizure Dto
	 * @param loginDto
	 *            login Dto
	 * @return List<PropertySeizureBaseDto>
	 */
	public List<PropertySeizureBaseDto> getRegisteredSeizureMemo(PropertySeizureBaseDto propertySeizureBaseDto,
			String seizureNo, String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto) {
		logger.log(6,
				"getRegisteredSeizureMemo(PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;

		// fromDate and toDate must not be null, because isEmpty is called on both outside the try;
		// the converted values are only used when both strings are non-empty.
		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		List<PropertySeizureBaseDto> propertySeizureDtoList = new ArrayList<PropertySeizureBaseDto>();
		String qry = "";
		// The range applies only when both bounds are given, so an empty fromDate with a set
		// toDate disables date filtering entirely. Both ends are inclusive, and date() drops the
		// time of day, so a memo created late on toDate still matches.
		if (!fromDate.isEmpty() && !toDate.isEmpty()) {
			qry = "And date(d.record_created_on) >='" + fromDateSearch + "' And date(d.record_created_on) <='"
					+ toDateSearch + "'";
		}
		// The finally block runs even when the catch returns early, so resources are released on
		// both paths.
		try {
			con = getConnection();
			// Three branches are joined by UNION: memos linked to an FIR (with the current
			// reassigned IO code), memos linked to an NCR (with its eo_cd), and any memo matching
			// the seizure number. Every branch must list the same six columns in the same order,
			// because UNION takes its column names from the first branch and the row mapping below
			// reads them by name. The union has no row limit, so every matching memo is returned.
			// Only the first two branches carry the date
			// filter.
			String query = "Select distinct IFNULL(d.FIR_REG_NUM,'') as FIR_REG_NUM,IFNULL(d.NCR_REG_NUM,'') as NCR_REG_NUM,d.seizure_num,FN_GET_DATE_INFO(d.record_created_on) as record_created_on,IFNULL(fir_reassign.assign_io_cd,'') as assigned_io_cd , '' as eo_cd from t_seizure_memo d "
					+ "inner join t_fir_registration fr on "
					+ "fr.fir_reg_num=d.fir_reg_num and fr.lang_cd = d.lang_cd and d.lang_cd = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
					+ " left join  t_fir_re_assign fir_reassign "
					+ " on fir_reassign.FIR_REG_NUM = fr.fir_reg_num "
					+ " and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=fr.lang_cd "
					+ "where substr(d.seizure_num,length(d.seizure_num)-3,4) like ? " + qry
					+ " union "
					+ "Select distinct IFNULL(d.FIR_REG_NUM,'') as FIR_REG_NUM,IFNULL(d.NCR_REG_NUM,'') as NCR_REG_NUM,"
					+ "d.seizure_num,d.record_created_on, '' as assigned_io_cd,IFNULL(nr.eo_cd,'') as eo_cd from t_seizure_memo d "
					+ "inner join t_ncr_registration nr on nr.ncr_reg_num=d.ncr_reg_num and nr.lang_cd = d.lang_cd and d.lang_cd = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
					+ "where substr(d.seizure_num,length(d.seizure_num)-3,4) like ? " + qry
					+ " union Select distinct "
					+ "IFNULL(e.FIR_REG_NUM,'') as FIR_REG_NUM,IFNULL(e.NCR_REG_NUM,'') as NCR_REG_NUM,e.seizure_num,"
					+ "e.record_created_on, '' as assigned_io_cd,'' as eo_cd from t_seizure_memo e "
					+ "where substr(e.seizure_num,length(e.seizure_num)-3,4) like ? "
					+ "and e.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' ";
			// The three placeholders belong to the three union branches in order, and all receive
			// the same seizure pattern.
			smt = con.prepareStatement(query);
			// Each pattern is tested against only the last four characters of seizure_num, taken
			// by substr(x, length-3, 4). For "SZ0007315" (length 9) that is "7315": a seizureNo of
			// "31" matches, while "0073" does not. An empty seizureNo gives "%%", which matches
			// any non-null number, and a null one becomes the text "%null%" through string
			// concatenation.
			smt.setString(1, "%" + seizureNo + "%");
			smt.setString(2, "%" + seizureNo + "%");
			smt.setString(3, "%" + seizureNo + "%");
			rs = smt.executeQuery();
			System.out.println("SEARCH-123-->" + query);
			// A fresh DTO is built for every row and assigned to the parameter, so the object the
			// caller passed in is never filled; only the returned list carries results.
			while (rs.next()) {

				propertySeizureBaseDto = new PropertySeizureBaseDto();

				propertySeizureBaseDto.setSeizureNumber(rs.getString("seizure_num"));
				// The query already turns a null FIR_REG_NUM into '', so the empty and "0" checks
				// are what mark a row as having no FIR. new BigInteger throws
				// NumberFormatException on non-digit text; that exception is not caught here and
				// propagates after finally runs.
				if (rs.getString("FIR_REG_NUM") != null && !rs.getString("FIR_REG_NUM").equals("0")
						&& !rs.getString("FIR_REG_NUM").isEmpty()) {

					propertySeizureBaseDto.setFirRegistrationNumber(new BigInteger(rs.getString("FIR_REG_NUM")));
					propertySeizureBaseDto.setFirNo(rs.getString("FIR_REG_NUM"));
					propertySeizureBaseDto.setIsFir(true);
					propertySeizureBaseDto.setFirNcrIOCD(rs.getString("assigned_io_cd"));

				}
				// When a row holds both an FIR and an NCR number, this block runs second, so
				// firNcrIOCD ends up as the row's eo_cd, which the FIR branch and the seizure-only
				// branch select as ''.
				if (rs.getString("NCR_REG_NUM") != null && !rs.getString("NCR_REG_NUM").equals("0")
						&& !rs.getString("NCR_REG_NUM").isEmpty()) {
					propertySeizureBaseDto.setNcrRegistrationNumber(new BigInteger(rs.getString("NCR_REG_NUM")));
					propertySeizureBaseDto.setIsNCR(true);
					propertySeizureBaseDto.setFirNcrIOCD(rs.getString("eo_cd"));
				}
				// The FIR branch passes this column through FN_GET_DATE_INFO while the other two
				// branches return it raw, so the date text can differ in shape between rows.
				// Because UNION only merges rows that are identical in every column, one memo can
				// appear more than once.
				propertySeizureBaseDto.setSeizureRegistrationDate(rs.getString("record_created_on"));
				propertySeizureDtoList.add(propertySeizureBaseDto);

			}

		} catch (SQLException ex) {
			// Level 3 is used for failures and level 6 for method entry; the partly filled list is
			// returned instead of rethrowing, so callers cannot tell a failed search from a short
			// result.
			logger.log(3, ex);
			return propertySeizureDtoList;
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return propertySeizureDtoList;
	}

	/**
	 * Finds memos recorded only against a general diary number: gd_num must be present and its
	 * last four characters must contain gdNum, while fir_reg_num and ncr_reg_num must both be
	 * null. Only seizure_num and record_created_on are copied into the DTOs.
	 */
	public List<PropertySeizureBaseDto> getRegisteredSeizureMemoForGDNUM(PropertySeizureBaseDto propertySeizureBaseDto,
			String seizureNo, String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto,
			String gdNum) {
		logger.log(6,
				"getRegisteredSeizureMemo(PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;

		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		List<PropertySeizureBaseDto> propertySeizureDtoList = new ArrayList<PropertySeizureBaseDto>();
		String qry = "";
		if (!fromDate.isEmpty() && !toDate.isEmpty()) {
			// Same inclusive, both-bounds-required range as the union search, written against the
			// bare column because this query reads a single table.
			qry = "And date(record_created_on) >='" + fromDateSearch + "' And date(record_created_on) <='" + toDateSearch
					+ "'";
		}
		try {
			con = getConnection();

			String query = "select seizure_num,gd_num,record_created_on from t_seizure_memo  where (substr(gd_num,length(gd_num)-3,4) like ?) "
					+ " and fir_Reg_num is null and ncr_reg_num is null and gd_num is not null "
					+ qry + "  and lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "';";
			smt = con.prepareStatement(query);
			// gdNum is the only bound value; a null gdNum becomes "%null%" and matches nothing
			// that ends in digits.
			smt.setString(1, "%" + gdNum + "%");
			rs = smt.executeQuery();
			System.out.println("SEARCH-123 GDA-->" + query);
			while (rs.next()) {

				propertySeizureBaseDto = new PropertySeizureBaseDto();

				propertySeizureBaseDto.setSeizureNumber(rs.getString("seizure_num"));

				// record_created_on is returned raw here, not through FN_GET_DATE_INFO, so its
				// text follows the database's own date format.
				propertySeizureBaseDto.setSeizureRegistrationDate(rs.getString("record_created_on"));
				propertySeizureDtoList.add(propertySeizureBaseDto);

			}

		} catch (SQLException ex) {
			logger.log(3, ex);
			return propertySeizureDtoList;
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return propertySeizureDtoList;
	}

	/**
	 * Finds memos whose gd_num and ncr_reg_num both end in text containing the given fragments.
	 * Unlike the GD-only search, it does not require fir_reg_num to be null. A memo with a null
	 * ncr_reg_num never matches, because substr of null is null and a LIKE test on null is not
	 * true.
	 */
	public List<PropertySeizureBaseDto> getRegisteredSeizureMemoForGDNUMANDNCRCHK(
			PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String firRegNum, String fromDate,
			String toDate, LoggedInUserDto loginDto, String gdNum, String ncrRegNum) {
		logger.log(6,
				"getRegisteredSeizureMemo(PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;

		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		List<PropertySeizureBaseDto> propertySeizureDtoList = new ArrayList<PropertySeizureBaseDto>();
		String qry = "";
		if (!fromDate.isEmpty() && !toDate.isEmpty()) {
			qry = "And date(record_created_on) >='" + fromDateSearch + "' And date(record_created_on) <='" + toDateSearch
					+ "'";
		}
		try {
			con = getConnection();

			String query = "select seizure_num,gd_num,record_created_on from t_seizure_memo  where (substr(gd_num,length(gd_num)-3,4) like ?) "
					+ " and (substr(ncr_reg_num,length(ncr_reg_num)-3,4) like ?) "
					+ qry + "  and lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "';";
			smt = con.prepareStatement(query);
			// Binding order follows the placeholders in the SQL text: the GD pattern first, then
			// the NCR pattern.
			smt.setString(1, "%" + gdNum + "%");
			smt.setString(2, "%" + ncrRegNum + "%");
			rs = smt.executeQuery();
			System.out.println("SEARCH-123 GD NCR-->" + query);
			while (rs.next()) {

				propertySeizureBaseDto = new PropertySeizureBaseDto();

				propertySeizureBaseDto.setSeizureNumber(rs.getString("seizure_num"));

				propertySeizureBaseDto.setSeizureRegistrationDate(rs.getString("record_created_on"));
				propertySeizureDtoList.add(propertySeizureBaseDto);

			}

		} catch (SQLException ex) {
			logger.log(3, ex);
			return propertySeizureDtoList;
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return propertySeizureDtoList;
	}

	/**
	 * Finds memos whose gd_num and fir_reg_num both end in text containing gdNum and firRegNum. A
	 * null fir_reg_num excludes the row, just as a null ncr_reg_num does in the NCR variant.
	 */
	public List<PropertySeizureBaseDto> getRegisteredSeizureMemoForGDNUMANDFIRCHK(
			PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String firRegNum, String fromDate,
			String toDate, LoggedInUserDto loginDto, String gdNum, String ncrRegNum) {
		logger.log(6,
				"getRegisteredSeizureMemo(PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;

		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		List<PropertySeizureBaseDto> propertySeizureDtoList = new ArrayList<PropertySeizureBaseDto>();
		String qry = "";
		if (!fromDate.isEmpty() && !toDate.isEmpty()) {
			qry = "And date(record_created_on) >='" + fromDateSearch + "' And date(record_created_on) <='" + toDateSearch
					+ "'";
		}
		try {
			con = getConnection();

			String query = "select seizure_num,gd_num,record_created_on from t_seizure_memo  where (substr(gd_num,length(gd_num)-3,4) like ?) "
					+ " and (substr(fir_reg_num,length(fir_reg_num)-3,4) like ?) "
					+ qry + "  and lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "';";
			smt = con.prepareStatement(query);
			// The first value binds to the gd_num test and the second to the fir_reg_num test, in
			// the order they appear in the WHERE clause.
			smt.setString(1, "%" + gdNum + "%");
			smt.setString(2, "%" + firRegNum + "%");
			rs = smt.executeQuery();
			System.out.println("SEARCH-123 GD FIR-->" + query);
			while (rs.next()) {

				propertySeizureBaseDto = new PropertySeizureBaseDto();

				propertySeizureBaseDto.setSeizureNumber(rs.getString("seizure_num"));

				propertySeizureBaseDto.setSeizureRegistrationDate(rs.getString("record_created_on"));
				propertySeizureDtoList.add(propertySeizureBaseDto);

			}

		} catch (SQLException ex) {
			logger.log(3, ex);
			return propertySeizureDtoList;
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return propertySeizureDtoList;
	}

	/**
	 * Narrows the GD-and-FIR search with a third test on the last four characters of seizure_num,
	 * so all three fragments must match the same memo.
	 */
	public List<PropertySeizureBaseDto> getRegisteredSeizureMemoForGDNUMANDFIRSeizureCHK(
			PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String firRegNum, String fromDate,
			String toDate, LoggedInUserDto loginDto, String gdNum, String ncrRegNum) {
		logger.log(6,
				"getRegisteredSeizureMemo(PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;

		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		List<PropertySeizureBaseDto> propertySeizureDtoList = new ArrayList<PropertySeizureBaseDto>();
		String qry = "";
		if (!fromDate.isEmpty() && !toDate.isEmpty()) {
			qry = "And date(record_created_on) >='" + fromDateSearch + "' And date(record_created_on) <='" + toDateSearch
					+ "'";
		}
		try {
			con = getConnection();

			String query = "select seizure_num,gd_num,record_created_on from t_seizure_memo  where (substr(gd_num,length(gd_num)-3,4) like ?) "
					+ " and (substr(fir_reg_num,length(fir_reg_num)-3,4) like ?) "
					+ "and (substr(seizure_num,length(seizure_num)-3,4) like ?) " + qry
					+ "  and lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "';";
			smt = con.prepareStatement(query);
			// The patterns are bound in WHERE-clause order: gd_num, then fir_reg_num, then
			// seizure_num. Reordering these calls would test each fragment against the wrong
			// column.
			smt.setString(1, "%" + gdNum + "%");
			smt.setString(2, "%" + firRegNum + "%");
			smt.setString(3, "%" + seizureNo + "%");
			rs = smt.executeQuery();
			System.out.println("SEARCH-123 GD FIR Seizure-->" + query);
			while (rs.next()) {

				propertySeizureBaseDto = new PropertySeizureBaseDto();

				propertySeizureBaseDto.setSeizureNumber(rs.getString("seizure_num"));

				propertySeizureBaseDto.setSeizureRegistrationDate(rs.getString("record_created_on"));
				propertySeizureDtoList.add(propertySeizureBaseDto);

			}

		} catch (SQLException ex) {
			logger.log(3, ex);
			return propertySeizureDtoList;
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return propertySeizureDtoList;
	}

	/**
	 * Finds memos that match on the trailing digits of the GD number, the NCR number and the
	 * seizure number together; a null in any of those columns excludes the row.
	 */
	public List<PropertySeizureBaseDto> getRegisteredSeizureMemoForGDNUMANDNCRSeizureCHK(
			PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String firRegNum, String fromDate,
			String toDate, LoggedInUserDto loginDto, String gdNum, String ncrRegNum) {
		logger.log(6,
				"getRegisteredSeizureMemo(PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;

		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		List<PropertySeizureBaseDto> propertySeizureDtoList = new ArrayList<PropertySeizureBaseDto>();
		String qry = "";
		if (!fromDate.isEmpty() && !toDate.isEmpty()) {
			qry = "And date(record_created_on) >='" + fromDateSearch + "' And date(record_created_on) <='" + toDateSearch
					+ "'";
		}
		try {
			con = getConnection();

			String query = "select seizure_num,gd_num,record_created_on from t_seizure_memo  where (substr(gd_num,length(gd_num)-3,4) like ?) "
					+ " and (substr(ncr_reg_num,length(ncr_reg_num)-3,4) like ?) "
					+ "and (substr(seizure_num,length(seizure_num)-3,4) like ?) " + qry
					+ "  and lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "';";
			smt = con.prepareStatement(query);
			// The placeholder order is gd_num, ncr_reg_num, then seizure_num, matching the SQL
			// text above.
			smt.setString(1, "%" + gdNum + "%");
			smt.setString(2, "%" + ncrRegNum + "%");
			smt.setString(3, "%" + seizureNo + "%");
			rs = smt.executeQuery();
			System.out.println("SEARCH-123 GD NCR Seizure-->" + query);
			while (rs.next()) {

				propertySeizureBaseDto = new PropertySeizureBaseDto();

				propertySeizureBaseDto.setSeizureNumber(rs.getString("seizure_num"));

				propertySeizureBaseDto.setSeizureRegistrationDate(rs.getString("record_created_on"));
				propertySeizureDtoList.add(propertySeizureBaseDto);

			}

		} catch (SQLException ex) {
			logger.log(3, ex);
			return propertySeizureDtoList;
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return propertySeizureDtoList;
	}

	/**
	 * Finds memos by GD and seizure fragments only. It sets no condition on fir_reg_num or
	 * ncr_reg_num, so it returns linked memos along with GD-only memos.
	 */
	public List<PropertySeizureBaseDto> getRegisteredSeizureMemoForGDNUMANDSeizureCHK(
			PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String firRegNum, String fromDate,
			String toDate, LoggedInUserDto loginDto, String gdNum, String ncrRegNum) {
		logger.log(6,
				"getRegisteredSeizureMemo(PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;

		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		List<PropertySeizureBaseDto> propertySeizureDtoList = new ArrayList<PropertySeizureBaseDto>();
		String qry = "";
		if (!fromDate.isEmpty() && !toDate.isEmpty()) {
			qry = "And date(record_created_on) >='" + fromDateSearch + "' And date(record_created_on) <='" + toDateSearch
					+ "'";
		}
		try {
			con = getConnection();

			String query = "select seizure_num,gd_num,record_created_on from t_seizure_memo  where (substr(gd_num,length(gd_num)-3,4) like ?) "
					+ " and (substr(seizure_num,length(seizure_num)-3,4) like ?) "
					+ qry + "  and lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "';";
			smt = con.prepareStatement(query);
			// Only two placeholders exist here: the GD pattern and then the seizure pattern.
			smt.setString(1, "%" + gdNum + "%");
			smt.setString(2, "%" + seizureNo + "%");
			rs = smt.executeQuery();
			System.out.println("SEARCH-123 GD NCR Seizure-->" + query);
			while (rs.next()) {

				propertySeizureBaseDto = new PropertySeizureBaseDto();

				propertySeizureBaseDto.setSeizureNumber(rs.getString("seizure_num"));

				// As in the other GD searches, only the seizure number and the raw creation date
				// reach the DTO, and the registration flags stay unset.
				propertySeizureBaseDto.setSeizureRegistrationDate(rs.getString("record_created_on"));
				propertySeizureDtoList.add(propertySeizureBaseDto);

			}

		} catch (SQLException ex) {
			logger.log(3, ex);
			return propertySeizureDtoList;
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return propertySeizureDtoList;
	}

}
