/*
 * Searches FIR registrations and FIR links for the logged-in user's language and turns each result
 * row into a FirBaseDto. The two getFirLinkDetails overloads first call getLinkedFirCount, which
 * picks one of two base queries. They then append optional filters from a three-element criteria
 * list, adding bind values to a list in the same order as the placeholders. Every query method
 * opens its own connection through getConnection and logs SQLException without rethrowing. Each
 * one releases its JDBC resources in finally, so a failure yields an empty or partly filled result
 * rather than an error.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Inherits getConnection and releaseJDBCResources from JalvoviaBaseDao; every query method pairs
 * the two so that each call owns exactly one connection.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * One shared logger: entry messages are logged at level 6 and caught exceptions at level 3.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Method to get links details based on searchCriteria
	 * 
	 * @param searclList
	 *            search criteria: FIR number part, from date, to date
	 * @param loginDto
	 *            logged-in user
	 * @return list of matching {@link FirBaseDto}
	 */
	public List<FirBaseDto> getFirLinkDetails(List searclList, LoggedInUserDto loginDto) {
		logger.log(6, "Inside getFirLinkDetails(List searclList)");
		boolean flag = false;
		// Runs a separate query on its own connection before this search starts. A true result
		// means at least one t_fir_link row exists for the language, and it selects the query form
		// that hides already linked FIRs.
		flag = getLinkedFirCount();
		String likeStr = "";
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement psmt = null;
		String sqlQuery = null;
		List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
		// The language id comes from the static logged-in user held by CCTNSAPP, not from
		// loginDto, and it is always bound to the first placeholder.
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		List<Object> arrParams = new ArrayList<>();
		if (flag) {
			// Leaves out every FIR that is the second FIR of a link with status 'A', and FIRs with
			// FIR_STATUS 2. A secret FIR appears only once its FIR_SECRET_DT is before today; with
			// a null secret date, datediff yields null and the row is dropped.
			sqlQuery = "Select f.FIR_REG_NUM,f.REG_DT,f.PS_CD,f.FIR_CONTENTS,ps.PS "
					+ "from t_fir_registration f,m_police_station ps where f.LANG_CD = ? and "
					+ "f.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') "
					+ "and f.PS_CD=ps.PS_CD and f.lang_cd = ps.lang_cd and f.FIR_STATUS != 2 and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0) ";

			// arrParams must grow in the same order as the "?" marks are appended, because they
			// are bound by position later.
			arrParams.add(lang_cd);

			// A first criterion of "0" takes the else branch, which still passes the empty-string
			// check there, so it filters on like '%0%'. Only that branch appends the ORDER BY
			// clause, so any other value returns rows in no fixed order.
			if (!searclList.get(0).equals("0")) {
				if (!searclList.get(0).equals("")) {
					// The substr expression takes the last four characters of the FIR number. For
					// example, "ABC12345" yields "2345", so an input of "34" becomes '%34%' and
					// matches.
					sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
					likeStr = "%" + searclList.get(0) + "%";
					arrParams.add(likeStr);
				}
				if (!searclList.get(1).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) >= ? ";
					// getSqlDate turns the criterion string into a SQL date. Comparing against
					// date(REG_DT) drops the time part, so the from and to dates each include
					// their whole day.
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
				}
				if (!searclList.get(2).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) <= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
				}
			} else {

				if (!searclList.get(0).equals("")) {
					sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
					likeStr = "%" + searclList.get(0) + "%";
					arrParams.add(likeStr);
				}
				if (!searclList.get(1).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) >= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
				}
				if (!searclList.get(2).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) <= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
				}
				// Ordering newest first is added only on this path, after all filters, because
				// ORDER BY must come last.
				sqlQuery += " order by f.REG_DT desc";
			}
		} // end of if
		else {
			// Used when no link rows exist, so the subquery that excludes linked FIRs is omitted;
			// all other conditions and filters match the linked form.
			sqlQuery = "Select f.FIR_REG_NUM,f.REG_DT,f.PS_CD,f.FIR_CONTENTS,ps.PS "
					+ "from t_fir_registration f,m_police_station ps where f.LANG_CD = ? "
					+ "and f.PS_CD=ps.PS_CD and f.lang_cd = ps.lang_cd and f.FIR_STATUS != 2 and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0) ";

			arrParams.add(lang_cd);

			if (!searclList.get(0).equals("0")) {
				if (!searclList.get(0).equals("")) {
					sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
					likeStr = "%" + searclList.get(0) + "%";
					arrParams.add(likeStr);
				}
				if (!searclList.get(1).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) >= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
				}
				if (!searclList.get(2).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) <= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
				}
			} else {

				if (!searclList.get(0).equals("")) {
					sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
					likeStr = "%" + searclList.get(0) + "%";
					arrParams.add(likeStr);
				}
				if (!searclList.get(1).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) >= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
				}
				if (!searclList.get(2).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) <= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
				}
				sqlQuery += " order by f.REG_DT desc";
			}
		} // end of else
		// The SQL text and its parameter list are complete at this point, so the statement is
		// prepared once and bound in a single pass.
		try {
			con = getConnection();
			psmt = con.prepareStatement(sqlQuery);
			for (int i = 0; i < arrParams.size(); i++) {
				// JDBC parameter indexes start at 1, hence i + 1. setObject lets the Integer
				// language id, the String patterns and the SQL dates share one list.
				psmt.setObject(i + 1, arrParams.get(i));
			}
			rs = psmt.executeQuery();
			// Each row becomes a new DTO: the registration date is kept as the database's string
			// form, and the police station name is stored through setPoliceStationState.
			while (rs.next()) {
				FirBaseDto firBaseDto = new FirBaseDto();
				firBaseDto.setFirNumber((rs.getString("FIR_REG_NUM")));
				firBaseDto.setFirRegistrationDate((rs.getString("REG_DT")));
				firBaseDto.getFirContentsDto()
						.setFirContent(new StringBuffer((rs.getString("fir_contents"))));
				firBaseDto.getPoliceStationInfo().setPoliceStationState((rs.getString("PS")));
				firBaseDtoList.add(firBaseDto);
			}
		} catch (SQLException e) {
			// The error is logged and not rethrown, so the caller receives the rows mapped before
			// the failure, possibly none.
			logger.log(3, e);
		} finally {
			// Runs whether or not the query succeeded, releasing the connection, result set and
			// statement opened above.
			releaseJDBCResources(con,rs,psmt);
		}
		return firBaseDtoList;
	}

	/**
	 * Method to get links details based on searchCriteria, leaving out the given
	 * FIR
	 * 
	 * @param searclList
	 *            search criteria: FIR number part, from date, to date
	 * @param loginDto
	 *            logged-in user
	 * @param fir_reg_num
	 *            FIR number to leave out
	 * @return list of matching {@link FirBaseDto}
	 */
	public List<FirBaseDto> getFirLinkDetails(List searclList, LoggedInUserDto loginDto, String fir_reg_num) {
		logger.log(6, "Inside getFirLinkDetails(List searclList,LoggedInUserDto loginDto, String fir_reg_num)");
		boolean flag = false;
		// The same link check as the other overload, again made on a separate connection before
		// this query.
		flag = getLinkedFirCount();
		ResultSet rs = null;
		String likeStr = "";
		Connection con = null;
		PreparedStatement psmt = null;
		String sqlQuery = null;
		List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		List<Object> arrParams = new ArrayList<>();
		if (flag) {
			// Differs from the two-argument form in two ways. It excludes the given FIR itself,
			// and it hides FIRs that are the second FIR of any link whose status is not 'R'. A
			// null status counts as '' and therefore also hides the FIR.
			sqlQuery = "Select f.FIR_REG_NUM,f.REG_DT,f.PS_CD,f.FIR_CONTENTS,ps.PS "
					+ "from t_fir_registration f,m_police_station ps where f.LANG_CD = ? "
					+ "and f.fir_reg_num <> ? and f.fir_reg_num not in (select fir_reg_num_2 "
					+ "from t_fir_link where ifnull(fir_link_status,'') <> 'R') "
					+ "and f.PS_CD=ps.PS_CD and f.lang_cd = ps.lang_cd  and f.FIR_STATUS != 2 and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0) ";

			arrParams.add(lang_cd);
			// The excluded FIR number fills the second placeholder, straight after the language
			// id.
			arrParams.add(fir_reg_num);

			// Same "0" rule as the two-argument overload: a first criterion of "0" filters on
			// '%0%' and is the only case that gets ordered results.
			if (!searclList.get(0).equals("0")) {
				if (!searclList.get(0).equals("")) {
					sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
					likeStr = "%" + searclList.get(0) + "%";
					arrParams.add(likeStr);
				}
				if (!searclList.get(1).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) >= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
				}
				if (!searclList.get(2).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) <= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
				}
			} else {

				if (!searclList.get(0).equals("")) {
					sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
					likeStr = "%" + searclList.get(0) + "%";
					arrParams.add(likeStr);
				}
				if (!searclList.get(1).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) >= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
				}
				if (!searclList.get(2).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) <= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
				}
				sqlQuery += " order by f.REG_DT desc";
			}
		} // end of if
		else {
			// Unlike the linked form, this query uses distinct. It still excludes the given FIR,
			// so a FIR is never offered as a link to itself.
			sqlQuery = "Select distinct f.FIR_REG_NUM,f.REG_DT,f.PS_CD,f.FIR_CONTENTS,ps.PS "
					+ "from t_fir_registration f,m_police_station ps where f.LANG_CD =? "
					+ "and f.fir_reg_num <> ?  and f.PS_CD=ps.PS_CD and f.lang_cd = ps.lang_cd  and f.FIR_STATUS != 2 and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0)";

			arrParams.add(lang_cd);
			arrParams.add(fir_reg_num);

			if (!searclList.get(0).equals("0")) {
				if (!searclList.get(0).equals("")) {
					sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
					likeStr = "%" + searclList.get(0) + "%";
					arrParams.add(likeStr);
				}
				if (!searclList.get(1).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) >= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
				}
				if (!searclList.get(2).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) <= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
				}
			} else {

				if (!searclList.get(0).equals("")) {
					sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
					likeStr = "%" + searclList.get(0) + "%";
					arrParams.add(likeStr);
				}
				if (!searclList.get(1).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) >= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
				}
				if (!searclList.get(2).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) <= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
				}
				// The ORDER BY clause is appended last, after every optional filter.
				sqlQuery += " order by f.REG_DT desc";
			}
		} // end of else
		try {
			con = getConnection();
			psmt = con.prepareStatement(sqlQuery);
			for (int i = 0; i < arrParams.size(); i++) {
				// The bind order must match the order of the "?" marks: language, excluded FIR
				// number, then any pattern and dates that were added.
				psmt.setObject(i + 1, arrParams.get(i));
			}
			rs = psmt.executeQuery();
			while (rs.next()) {
				FirBaseDto firBaseDto = new FirBaseDto();
				firBaseDto.setFirNumber((rs.getString("FIR_REG_NUM")));
				firBaseDto.setFirRegistrationDate((rs.getString("REG_DT")));
				firBaseDto.getFirContentsDto()
						.setFirContent(new StringBuffer((rs.getString("fir_contents"))));
				firBaseDto.getPoliceStationInfo().setPoliceStationState((rs.getString("PS")));
				firBaseDtoList.add(firBaseDto);
			}
		} catch (SQLException e) {
			// Logged only; the caller gets the rows collected so far.
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con,rs,psmt);
		}
		return firBaseDtoList;
	}

	/**
	 * Method to get all pending linked fir details
	 * 
	 * @return list of pending linked {@link FirBaseDto}
	 */
	public List<FirBaseDto> getPendingLinkedFirList() {
		logger.log(6, "Inside getPendingLinkedFirList()");
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement smt = null;
		String sqlQuery = null;
		List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
		// The language id is the query's only bind value and restricts which link rows are
		// considered.
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		// Pending means a non-null status other than 'A' or 'R'. A first FIR is dropped entirely
		// if any of its links points to a second FIR that has no registration row. The left joins
		// keep link rows whose first FIR is unregistered, and those rows return null registration
		// columns, except fir_contents, which is empty.
		sqlQuery = "select distinct l.fir_reg_num_1,l.fir_link_status,l.lang_cd,fir_reg_num,f.reg_dt,f.ps_cd,IFNULL(f.fir_contents,'') as fir_contents,ps.ps,ps.lang_cd "
				+ "from t_fir_link l left join t_fir_registration f on f.fir_reg_num = l.fir_Reg_num_1 and f.lang_cd=l.lang_cd "
				+ "left join m_police_station ps on ps.ps_Cd = f.ps_cd and ps.lang_cd=f.lang_cd where l.fir_reg_num_1 not in (select "
				+ "lk.fir_reg_num_1 from t_fir_link lk left join t_fir_registration fir on lk.fir_reg_num_1 = fir.fir_reg_num "
				+ "left join t_fir_registration fir1 on lk.fir_reg_num_2 = fir1.fir_reg_num where fir1.fir_reg_num is null) and "
				+ "l.fir_link_status is not null and IFNULL(l.fir_link_status,'') <> 'A' and IFNULL(l.fir_link_status,'') <> 'R' "
				+ "AND l.lang_cd=? order by f.REG_DT desc";
		try {
			con = getConnection();
			smt = con.prepareStatement(sqlQuery);
			// Only the trailing l.lang_cd placeholder is bound; the subquery has no language
			// condition.
			smt.setInt(1, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				FirBaseDto firBaseDto = new FirBaseDto();
				// The number is read from the registration column, not from the link's
				// fir_reg_num_1. Rows for an unregistered first FIR therefore give a DTO whose
				// number, date and station are null. Because distinct includes the link status, a
				// first FIR with two different pending statuses yields two DTOs.
				firBaseDto.setFirNumber((rs.getString("FIR_REG_NUM")));
				firBaseDto.setFirRegistrationDate((rs.getString("REG_DT")));
				firBaseDto.getFirContentsDto()
						.setFirContent(new StringBuffer((rs.getString("fir_contents"))));
				firBaseDto.getPoliceStationInfo().setPoliceStationState((rs.getString("PS")));
				firBaseDtoList.add(firBaseDto);
			}
		} catch (SQLException e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con,rs,smt);
		}
		return firBaseDtoList;
	}

	/**
	 * Method to get particular fir details
	 * 
	 * @param firRegNum
	 *            FIR number
	 * @return the FIR's {@link FirBaseDto}
	 */
	public FirBaseDto getPendingLinkedFirDetails(String firRegNum) {
		logger.log(6, "Inside getPendingLinkedFirDetails(String firRegNum)");
		// A single DTO is created before the loop and each row overwrites it, so the last row read
		// supplies the values. With no match, the DTO is returned with nothing set.
		FirBaseDto firBaseDto = new FirBaseDto();
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement smt = null;
		String sqlQuery = null;
		List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		// Inner joins mean the FIR must be registered and its police station must exist in the
		// same language; otherwise no row is returned. The language id is written into the SQL
		// text as an int, and only the FIR number is bound.
		sqlQuery = "select distinct lk.fir_reg_num_1,lk.fir_link_status,lk.lang_cd,f.fir_reg_num,f.reg_dt,f.ps_cd,f.fir_contents,ps.ps,ps.lang_cd "
				+ "from t_fir_link lk,t_fir_registration f,m_police_station ps where lk.fir_link_status is not null and "
				+ "IFNULL(lk.fir_link_status,'') <> 'A' and IFNULL(lk.fir_link_status,'') <> 'R' "
				+ "and lk.FIR_REG_NUM_1 = f.FIR_REG_NUM and lk.LANG_CD = f.LANG_CD "
				+ "and f.PS_CD = ps.PS_CD and f.lang_cd = ps.lang_cd  and f.FIR_REG_NUM=?"
				+ " and ps.LANG_CD = " + lang_cd + " order by f.REG_DT desc";
		try {
			con = getConnection();
			smt = con.prepareStatement(sqlQuery);
			// The single placeholder is the FIR number compared with f.FIR_REG_NUM.
			smt.setString(1, firRegNum);
			rs = smt.executeQuery();
			while (rs.next()) {
				firBaseDto.setFirNumber((rs.getString("FIR_REG_NUM")));
				firBaseDto.setFirRegistrationDate((rs.getString("REG_DT")));
				firBaseDto.getFirContentsDto()
						.setFirContent(new StringBuffer((rs.getString("fir_contents"))));
				// setting the police station name
				firBaseDto.getPoliceStationInfo().setPoliceStationState((rs.getString("PS")));
				firBaseDtoList.add(firBaseDto);
			}
		} catch (SQLException e) {
			// On failure the DTO keeps whatever fields were set before the error.
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con,rs,smt);
		}
		return firBaseDto;
	}

	/**
	 * Method to get linked firs list
	 * 
	 * @param firBaseDto
	 *            the main FIR
	 * @return list of linked {@link FirBaseDto}
	 */
	public List<FirBaseDto> getLinkedFirList(FirBaseDto firBaseDto) {
		logger.log(6, "Inside getLinkedFirList(List searclList)");
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement smt = null;
		String sqlQuery = null;
		List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		// The main FIR's number is matched against fir_reg_num_1 in the link table.
		String fir_reg_num_1 = firBaseDto.getFirNumber();
		String equalOrUnequal = "";
		// The operator is spliced into the SQL text rather than bound. It only ever takes one of
		// these two fixed values, so the statement has exactly two shapes.
		if (firBaseDto.isIsLinkedFirforSearch()) {
			// "=" selects the accepted links
			equalOrUnequal = "=";
		} else {
			// "<>" selects the links not yet accepted
			equalOrUnequal = "<>";
		}
		// LEFT JOIN so that linked FIR numbers are listed even when they are not
		// registered
		sqlQuery = "select distinct lk.fir_reg_num_1,lk.fir_reg_num_2,lk.lang_cd,f.reg_year,f.fir_reg_num,f.reg_dt,f.ps_cd,"
				+ "IFNULL(f.fir_contents,'') as fir_contents,ps.ps,ps.lang_cd from t_fir_link lk left Join "
				+ "t_fir_registration f on f.FIR_REG_NUM =lk.FIR_REG_NUM_2 and f.LANG_CD = lk.LANG_CD "
				+ "left JOIN m_police_station ps on ps.PS_CD =f.PS_CD  and ps.lang_cd = f.lang_cd where  lk.fir_reg_num_1 = ? "
				+ " and ifnull(lk.FIR_LINK_STATUS,'') " + equalOrUnequal + " 'A'  " + "and lk.LANG_CD = ? "
				+ "order by f.REG_DT asc ";
		try {
			con = getConnection();
			smt = con.prepareStatement(sqlQuery);
			// Binds the main FIR number first and the language id second, in the order the
			// placeholders appear.
			smt.setString(1, fir_reg_num_1);
			smt.setInt(2, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				FirBaseDto firBaseDto1 = new FirBaseDto();
				// The number comes from the link row's fir_reg_num_2, so it is filled even when
				// the left join found no registration.
				firBaseDto1.setFirNumber((rs.getString("fir_reg_num_2")));
				// registration date of the linked FIR; null if the FIR has not been
				// registered
				firBaseDto1.setFirRegistrationDate((rs.getString("REG_DT")));
				// FIR's content; empty if the linked FIR is not yet registered
				firBaseDto1.getFirContentsDto()
						.setFirContent(new StringBuffer((rs.getString("fir_contents"))));
				// setting the PS name to the FIR's general info
				firBaseDto1.getPoliceStationInfo().setPoliceStationState((rs.getString("PS")));

				// Null when the linked FIR has no registration row, like the date and station
				// name.
				firBaseDto1.setRegistrationYear(rs.getString("reg_year"));
				firBaseDtoList.add(firBaseDto1);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			logger.log(3, e);
		} catch (Exception e) {
			e.printStackTrace();
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con,rs,smt);
		}
		return firBaseDtoList;
	}

	/**
	 * Method to check whether any linked firs exist
	 * 
	 * @return true if t_fir_link has rows for the user's language
	 */
	public boolean getLinkedFirCount() {
		logger.log(6, "Inside getLinkedFirCount()");
		boolean flag = false;
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement smt = null;
		String sqlQuery = null;
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		// The language id is written into the SQL text as an int, so the statement has no bind
		// values.
		sqlQuery = "select * from t_fir_link where lang_cd = " + lang_cd;

		try {
			con = getConnection();
			smt = con.prepareStatement(sqlQuery);
			rs = smt.executeQuery();
			// Only whether any row exists matters: the loop reads every row, but the first one
			// already sets the flag.
			while (rs.next()) {
				flag = true;
			}
		} catch (SQLException e) {
			// A failed query leaves the flag false, so both search overloads then fall back to the
			// query form that does not exclude linked FIRs.
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con,rs,smt);
		}
		return flag;
	}

}
