/*
 * Reads FIR, NCR and crime-detail records over JDBC and turns them into search beans and edit DTOs
 * for the investigation screens. Most methods open their own connection from the base DAO, bind
 * their inputs to a prepared statement, copy each row into new objects and release the JDBC
 * resources in finally; the populate helpers run on a connection passed in by their caller.
 * Failures are mostly logged, and the caller gets whatever was built before the error, often an
 * empty list or a partly filled DTO. Many queries work on the newest crime-detail revision of a
 * registration, found as the highest CRM_DETAIL_SRNO stored for that FIR or NCR number, and almost
 * every lookup join is limited to the logged-in user's language code. Calls share state through
 * the instance field rs and the static field latestCrimeSrno, and some flows have a fixed order,
 * such as getSearchActSection choosing a section loader that then calls getFIRMajorMinor.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jalvovia.cas.state.offline.bean.TFirRegistration;
import org.jalvovia.cas.state.offline.bean.TFirRegistrationSearchBean;
import org.jalvovia.cas.state.offline.bean.TNcrRegistrationSearchBean;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.CrimeLinkingDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.GeneralDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.StatementDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import java.math.BigInteger;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * DAO methods that search FIR and NCR registrations, fetch FIR contents and
 * uploads, and load the act and section list for a crime record.
 */
public class CrimeDetailsFirSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	ArrayList combolist;
	ArrayList sectionlist;
	Statement smt;
	/**
	 * Result set shared by the whole instance: many methods set it to null, store their own query
	 * result here and release it in finally. getSearchActSectionById and the getFIRMajorMinor call
	 * it makes both write this field, and getAccusedDetailsInfo keeps its file query result here,
	 * so what the field holds at any moment depends on which of these calls last assigned it.
	 */
	ResultSet rs;
	/**
	 * Single logger instance shared by every DAO object; all INFO and ERROR messages in this class
	 * go through it, apart from getAccusedInterimSaveDetails, which uses java.util.logging.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Static, so one value is shared by all instances. getSearchAccusedInfoById,
	 * getSearchVictimInfoById and getWitnessDetails each overwrite it with the crime-detail serial
	 * they just looked up, including the empty string when none was found. The value read
	 * afterwards belongs to whichever of those calls ran last.
	 */
	public static String latestCrimeSrno;

	/**
	 * Fills the DTO's act/section table for the newest crime-detail revision of its FIR number, or
	 * of its NCR number when no FIR number is set, then loads the major/minor heads for the same
	 * number. It is reached only from getSearchActSection after a non-empty serial was found, so
	 * one of the two numbers is always set there and columnName is never left empty.
	 */
	private void getSearchActSectionById(
			CrimeDetailsDto crimDetailsDto, LoggedInUserDto loginDto) {
		logger.log(JalvoviaLogger.INFO,
				"Inside getSearchActSectionById(String firRegNum)");
		String sql;
		String crm_srno = "";
		String columnName = "";
		// An FIR number wins when both numbers are present; a null or empty FIR number falls
		// through to the NCR number, and the chosen column name is what the SQL below filters on.
		if (crimDetailsDto.getFirNumber()!=null && !crimDetailsDto.getFirNumber().equals("")) {
			columnName = "fir_reg_num";
			crm_srno = crimDetailsDto.getFirNumber();
		} else if (crimDetailsDto.getNcrNumber()!=null && !crimDetailsDto.getNcrNumber().equals("")) {
			columnName = "ncr_reg_num";
			crm_srno = crimDetailsDto.getNcrNumber();
		}

		// The subquery takes the highest crm_detail_srno stored in t_crime_act_section for the
		// number, so only the acts of the newest revision are listed. Rows whose alter_status is
		// 'D' are dropped, and a null status counts as 'C'. section_title is an empty literal, and
		// the inner join to m_section_title drops any act row whose section has no title entry in
		// the same language even though act and section themselves are left joined.
		sql = "Select distinct act.ACT_LONG,act.ACT_CD,sect.SECTION ,sect.SECTION_CODE,'' as section_title "
				+ ",IFNULL(t_crime_act.IS_FROM_FIR,'N') as IS_FROM_FIR,  t_crime_act.DUMMY_COLUMN_1,t_crime_act.SEIZURE_NUM "
				+ "from  t_crime_act_section t_crime_act  left join  m_act act on  t_crime_act.act_cd=act.act_cd  and act.LANG_CD = t_crime_act.Lang_cd "
				+ "  left join    m_section sect on  t_crime_act.section_cd=sect.section_code and sect.LANG_CD=t_crime_act.LANG_CD "
				+ "  inner join  m_section_title sect_title on sect.section_title_cd = sect_title.section_title_cd\tand sect_title.LANG_CD=t_crime_act.LANG_CD where  "
				+ " t_crime_act.crm_detail_srno=(select max(crm_detail_srno) from t_crime_act_section where "
				+ columnName + "=? ) and "
				+ "   t_crime_act.LANG_CD =? and IFNULL(t_crime_act.alter_status,'C')<>'D' ";
		PreparedStatement stm = null;
		Connection con = null;
		rs = null;
		// The list is handed to the DTO only after every row is read; if the query fails before
		// that, the DTO keeps whatever act list it held before this call.
		List<TableModelDto> actSectionList = new ArrayList<TableModelDto>();
		try {

			con = getConnection();

			stm = con.prepareStatement(sql);
			// The FIR or NCR number is bound as a BigDecimal, so it must be plain numeric text. A
			// number containing letters or separators makes the BigDecimal constructor throw
			// NumberFormatException, which the catch below logs, and then neither the act table
			// nor the major/minor table is set.
			stm.setBigDecimal(1, new BigDecimal(crm_srno));

			stm.setInt(2, loginDto.getLanguageId());
			rs = stm.executeQuery();
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
				tableModelDto.setColumnOneKey(rs.getString("ACT_CD"));
				// Column two is SECTION, a space and the empty section_title, so section text
				// "302" is shown as "302 " with a trailing space; column two's key is the section
				// code from the master table.
				tableModelDto.setColumnTwoName(rs.getString("SECTION") + " "
						+ rs.getString("section_title"));
				tableModelDto.setColumnTwoKey(rs.getString("SECTION_CODE"));
				// Column three carries the seizure number stored on the act row, and setiTActFlag
				// receives DUMMY_COLUMN_1 as read, which may be null.
				tableModelDto.setColumnThreeName(rs.getString("SEIZURE_NUM"));
				tableModelDto.setiTActFlag(rs.getString("DUMMY_COLUMN_1"));
				actSectionList.add(tableModelDto);
			}
			crimDetailsDto.setActsAndSectionTableList(actSectionList);
			// Called only after the act list is stored and with the same column and number, so
			// both tables on the DTO describe the same registration. It opens its own connection
			// and also assigns the shared rs field while this method's finally block is still
			// pending.
			getFIRMajorMinor(crimDetailsDto,columnName,crm_srno);

		} catch (Exception error) {
			logger.log(JalvoviaLogger.ERROR, error);
		} finally {

			releaseJDBCResources(con, rs, stm);
		}
	}

	public CrimeDetailsFirSearchDao() {
		logger.log(JalvoviaLogger.INFO, "Inside FIRSearchDao()");

	}

	

	/**
	 * This method will fetch the FIR number, date and contents of the FIRs in
	 * the logged-in user's language.
	 */
	public List<TFirRegistrationSearchBean> getFIRDetails() {
		logger.log(JalvoviaLogger.INFO, "Inside getFIRDetails()");
		// Returns every FIR of the logged-in user's language, highest registration number first
		// because of the descending sort; there is no officer, status or date restriction.
		List<TFirRegistrationSearchBean> firList = new ArrayList<TFirRegistrationSearchBean>();
		PreparedStatement smt = null;
		rs = null;
		Connection con = null;
		String query;

		try {

			con = getConnection();
			query = "select FIR_REG_NUM,REG_DT,fir_contents from t_fir_registration "
					+ " where lang_cd = ?" + " order by FIR_REG_NUM DESC ";
			smt = con.prepareStatement(query);

			// The language comes from the application-wide logged-in user in CCTNSAPP, so a user
			// must be logged in before this call; a missing user throws inside the try, is logged,
			// and the list comes back empty.
			smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs = smt.executeQuery();
			while (rs.next()) {
				TFirRegistrationSearchBean firSearchBean = new TFirRegistrationSearchBean();
				firSearchBean.setFirRegNum(rs.getString("FIR_REG_NUM"));
				// REG_DT is read with getString, so the date text is the driver's string form of
				// the column, not a formatted date.
				firSearchBean.setFirDateTime(rs.getString("REG_DT"));
				firSearchBean.setFirBrifDiscription(rs
						.getString("fir_contents"));
				firList.add(firSearchBean);
			}

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		// On failure the list holds only the rows read before the error, possibly none.
		return firList;
	}
	/**
	 * This method will fetch the NCR details
	 * 
	 * 
	 */
	
	public List<TNcrRegistrationSearchBean> getNCRDetails(boolean flag, String ncrNum,Date fromDate, Date toDate, 
			LoggedInUserDto loggedInDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getNCRDetails()");
		// Lists NCRs currently assigned to the logged-in officer. The reassignment join keeps only
		// record_status 'C' rows, and the WHERE test on tfr.ASSIGN_IO_CD turns that left join into
		// a filter, so an NCR without a current reassignment to this officer is not listed.
		List<TNcrRegistrationSearchBean> ncrList = new ArrayList<TNcrRegistrationSearchBean>();
		PreparedStatement smt = null;
		rs = null;
		Connection con = null;
		String query;
		try {

			con = getConnection();
			// The officer's staff code and the language are taken from CCTNSAPP's logged-in user
			// and written into the SQL text, so only the optional number filter uses a
			// placeholder.
			query = "select t.NCR_REG_NUM ,t.NCR_YEAR,t.REG_DT,t.NCR_BRIEF_DESC,m.beat_name,ps.PS "
					 + "from t_ncr_registration t "
					 + " left join m_ps_beat m on m.beat_cd = t.BEAT_CD and m.lang_cd = t.lang_cd "
					 + " left join m_police_station ps on ps.ps_cd = t.ps_cd and ps.lang_cd = t.lang_cd "
					 + " left join t_fir_re_assign tfr on tfr.NCR_REG_NUM = t.NCR_REG_NUM and tfr.RECORD_STATUS = 'C' " 
					 + " and tfr.lang_cd = t.lang_cd "
					 + " where tfr.ASSIGN_IO_CD='" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "' and "
					 + "t.lang_cd= " + CCTNSAPP.getLoggedInUserDto().getLanguageId();
			// ncrNum must not be null: a null value throws here, the catch logs it and the empty
			// list is returned. An empty string means no number filter.
			if (!ncrNum.equals("")) {
				query = query + " AND t.NCR_REG_NUM like ?";
			}
			if(fromDate!=null){
				// Dates are written into the SQL as java.sql.Date text in yyyy-mm-dd form and
				// compared with the date part of REG_DT, so both bounds are inclusive whole days
				// and any time of day in fromDate or toDate is ignored; null dates leave the bound
				// off.
				query = query + " AND date(t.REG_DT) >='"+new java.sql.Date(fromDate.getTime())+"'";
			}
			if(toDate!=null){
				query = query + " AND date(t.REG_DT) <='"+new java.sql.Date(toDate.getTime())+"'";
			}
			// Sorting on tfr.NCR_REG_NUM gives the same order as t.NCR_REG_NUM, since the join
			// condition and the officer filter make the two equal on every row kept.
			query = query  + " order by tfr.NCR_REG_NUM DESC";
			smt = con.prepareStatement(query);
			// The number is the only placeholder, so it always binds at index 1. The leading %
			// makes it a suffix match: "45" finds every NCR number that ends in 45.
			if (!ncrNum.equals("")) {
				smt.setString(1, "%" + ncrNum);
			}

			rs = smt.executeQuery();
			while (rs.next()) {
				TNcrRegistrationSearchBean ncrSearchBean = new TNcrRegistrationSearchBean();
				ncrSearchBean.setNcrRegNum(rs.getString("NCR_REG_NUM"));
				ncrSearchBean.setNcrRegYear(rs.getString("NCR_YEAR"));
				ncrSearchBean.setNcrDateTime(rs.getString("REG_DT"));
				ncrSearchBean.setBeatName(rs.getString("beat_name"));
				ncrSearchBean.setPsName(rs.getString("PS"));
				ncrSearchBean.setNcrBrifDiscription(rs
						.getString("NCR_BRIEF_DESC"));
				// The caller's flag is copied unchanged onto every returned bean.
				ncrSearchBean.setStatus(flag);
				ncrList.add(ncrSearchBean);
			}

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return ncrList;
	}
	
	
	/**
	 * This method will fetch the FIR details registered between the given dates.
	 * 
	 * 
	 */
	public List getFIRDetailsByFirFromToDate(String strFromDate, String strToDate, String strLangCd)
	{

		logger.log(JalvoviaLogger.INFO, "Inside  findFirDetailsForArrestMemo");

		// Lists the FIRs of one language, optionally bounded by registration date. Both date
		// strings must be non-null, because equals is called on them; an empty string turns that
		// bound off.
		List<TFirRegistrationSearchBean> firList = new ArrayList<TFirRegistrationSearchBean>();

		PreparedStatement smt = null;
		rs = null;
		Connection con = null;
		ArrayList<Object> param = new ArrayList<Object>();

		try {

			con = getConnection();

			// distinct removes rows repeated with identical number, date and contents. The dates
			// are compared against date(REG_DT), so each bound is an inclusive whole day, and the
			// date strings must be in a form the database accepts as a date.
			String strSql = "select distinct tfir.FIR_REG_NUM,\n" +
					"       tfir.REG_DT,\n" +
					"       tfir.fir_contents\n" +
					"from t_fir_registration tfir\n" +
					"where tfir.LANG_CD = ?";
			
			if (!strFromDate.equals("")) 
			{
				strSql = strSql + " AND date(tfir.REG_DT) >= ?";
				// Date values are collected in placeholder order so they can be bound after the
				// language code, which always sits at index 1.
				param.add(strFromDate);
			}

			if (!strToDate.equals("")) 
			{
				strSql = strSql + " AND date(tfir.REG_DT) <= ?";
				param.add(strToDate);
			}
			
			
			strSql = strSql + "order by tfir.FIR_REG_NUM";

			smt = con.prepareStatement(strSql);

			smt.setString(1, strLangCd);

			// Placeholder 1 is the language code; the date parameters follow it.
			if (!param.isEmpty() && param.size() > 0) {
				// List element i-1 binds at placeholder i+1. With both dates given the from-date
				// binds at 2 and the to-date at 3; with only a to-date it binds at 2.
				for (int i = 1; i <= param.size(); i++) {
					smt.setObject((i +1), param.get(i - 1));
				}
			}

			rs = smt.executeQuery();

			while (rs.next()) 
			{
				TFirRegistrationSearchBean firSearchBean = new TFirRegistrationSearchBean();
				firSearchBean.setFirRegNum(rs.getString("FIR_REG_NUM"));
				firSearchBean.setFirDateTime(rs.getString("REG_DT"));
				firSearchBean.setFirBrifDiscription(rs.getString("fir_contents"));
				firList.add(firSearchBean);
			}

		} 
		catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} 
		catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} 
		finally {
			releaseJDBCResources(con, rs, smt);
		}

		return firList;

	}
	/**
	 * Lists the FIRs the logged-in officer works on, with loggedInUserDto supplying both the
	 * language and the staff code. An FIR qualifies when its current reassignment or its current
	 * associate-IO row names this officer, its status is neither 2 nor 103, it is not the second
	 * FIR of a link whose status is 'A', and it is either not secret or past its secret date.
	 * firNum must be non-null; an empty firNum and null dates switch their filters off.
	 */
	public List<TFirRegistrationSearchBean> getFIRDetailsByFirFromToDate(boolean flag,String firNum,Date fromDate, 
			Date toDate, LoggedInUserDto loggedInUserDto) {
		logger.log(JalvoviaLogger.INFO, "Inside  findFirDetailsForArrestMemo");
		List<TFirRegistrationSearchBean> firList = new ArrayList<TFirRegistrationSearchBean>();
		PreparedStatement smt = null;
		rs = null;
		Connection con = null;
		ArrayList<Object> param = new ArrayList<Object>();
		try {
			con = getConnection();
			// The left joins to reassignments, associate IOs and occurrence places can repeat one
			// FIR, and the group by added at the end folds rows by tira.fir_reg_num. A secret FIR
			// passes only once datediff(curdate(), FIR_SECRET_DT) is above zero, that is from the
			// day after its secret date; the filter values for language and officer are written
			// into the text, while number and dates use placeholders.
			String strSql = "select  tira.FIR_REG_NUM ,tfir.REG_YEAR,  tfir.REG_DT,tfir.fir_status,  tfir.fir_contents,m.beat_name,ps.PS  from t_fir_registration  tfir  left join  t_fir_re_assign tira "
							 + " on tira.FIR_REG_NUM = tfir.fir_reg_num  and tira.record_status = 'C' and tira.lang_cd=tfir.lang_cd"
							 + " left join t_fir_associate_io tfai on tfai.FIR_REG_NUM=tfir.FIR_REG_NUM and tfai.LANG_CD=tfir.LANG_CD and tfai.RECORD_STATUS='C'"
							 + " left join t_fir_occurance_place occ on occ.fir_reg_num = tfir.fir_reg_num  and occ.lang_cd = tfir.lang_cd "
							 + " left join m_ps_beat m on m.beat_cd = occ.OCC_BEAT_CD and m.lang_cd = occ.lang_cd "
							 + " left join m_police_station ps on ps.ps_cd = tfir.ps_cd and ps.lang_cd = tfir.lang_cd "
							 + " where tfir.LANG_CD=" + loggedInUserDto.getLanguageId() + " and "
							 + " (tira.assign_io_cd='"+loggedInUserDto.getPsStaffCd()+"' or tfai.ASSIGN_IO_CD='"+loggedInUserDto.getPsStaffCd()+"') and tfir.FIR_STATUS not in(2,103) "
							 + " "
							 + " and tfir.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') "
							 // To Exclude Secret FIRs Until they are En-Secreted
							 + " and (ifnull(tfir.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),tfir.FIR_SECRET_DT) > 0) ";  
			
			if (!firNum.equals("")) {
				strSql = strSql + " AND tfir.FIR_REG_NUM like ?";
				// The % is added to the bound value rather than to the SQL, so "7" matches every
				// FIR number ending in 7.
				param.add("%" + firNum);
			}
			if(fromDate!=null){
				// As in the String overload, the bound is inclusive because REG_DT is cut to its
				// date part before comparing.
				strSql = strSql + " AND date(tfir.REG_DT) >= ?";
				param.add(fromDate);
			}
			if(toDate!=null){
				strSql = strSql + " AND date(tfir.REG_DT) <= ?";
				param.add(toDate);
			}
			strSql = strSql + " group by tira.fir_reg_num ";

			smt = con.prepareStatement(strSql);

			if (!param.isEmpty() && param.size() > 0) {
				// No fixed placeholder comes before the optional filters here, so list element i
				// binds at index i+1: number at 1, from-date at 2, to-date at 3 when all three are
				// given.
				for (int i = 0; i < param.size(); i++) {
					smt.setObject((i +1), param.get(i ));
				}
			}
			System.out.println("Dynamic --> "+smt.toString());
			rs = smt.executeQuery();

			while (rs.next()) {
				TFirRegistrationSearchBean firSearchBean = new TFirRegistrationSearchBean();
				firSearchBean.setFirRegNum(rs.getString("FIR_REG_NUM"));
				firSearchBean.setFirDateTime(rs.getString("REG_DT"));
				// REG_YEAR, fir_status, beat name and police station name are read as text; beat
				// comes from the occurrence place, station from the FIR row.
				firSearchBean.setRegYear(rs.getString("REG_YEAR"));
				firSearchBean.setFirBrifDiscription(rs
						.getString("fir_contents"));
				// The caller's flag is copied unchanged onto every bean.
				firSearchBean.setStatus(flag);
				firSearchBean.setFirstatus(rs.getString("fir_status"));
				firSearchBean.setBeatName(rs.getString("beat_name"));
				firSearchBean.setPsName(rs.getString("PS"));
				firList.add(firSearchBean);
			}

		} catch (SQLException ex) {
			ex.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return firList;

	}

	/**
	 * This method will fetch the FIR number, date and contents of the FIRs for
	 * a particular act, as a flat list of three values per FIR.
	 * 
	 * 
	 */

	public List getFIRDetailsByAct(int actNum) {
		logger.log(JalvoviaLogger.INFO, "Inside  getFIRDetailsByAct(int actNum)");
		// Returns a flat list of three strings per FIR in the order number, registration date,
		// contents. Two matching FIRs give six entries, and FIR k sits at indexes 3k, 3k+1 and
		// 3k+2, so callers must read it in steps of three.
		List<String> firList = new ArrayList<String>();
		String No = null;
		String date = null;
		String brief = null;
		PreparedStatement smt = null;
		rs = null;
		Connection con = null;
		String query;
		try {

			con = JalvoviaBaseDao.getConnection();
			// The FIR is joined to t_fir_act_section on the FIR number; distinct on the three
			// selected columns keeps one triple for an FIR that lists several sections of the same
			// act.
			query = "select distinct fr.FIR_REG_NUM,fr.REG_DT,fr.fir_contents from t_fir_registration as fr, "
					+ "t_fir_act_section as act where act.fir_reg_num = fr.fir_reg_num and act.act_cd = ?"
					+ " and fr.lang_cd = ?";
			smt = con.prepareStatement(query);
			smt.setInt(1, actNum);
			// The language comes from CCTNSAPP's logged-in user; the act code is bound as an int.
			smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				No = rs.getString("FIR_REG_NUM");
				date = rs.getString("REG_DT");
				brief = rs.getString("fir_contents");
				firList.add(No);
				firList.add(date);
				firList.add(brief);
			}

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return firList;
	}

	/**
	 * This method will fetch the complete details of the FIR Content for
	 * particular FIR.
	 */
	public List<TFirRegistration> getFirContent(String searchFirContnetId) {
		logger.log(JalvoviaLogger.INFO, "Inside getFirContent(String searchFirContnetId)");
		PreparedStatement stm = null;
		rs = null;
		String query1;

		List<TFirRegistration> firContentList = new ArrayList<TFirRegistration>();

		Connection con = null;

		try {

			con = JalvoviaBaseDao.getConnection();
			// The FIR number is bound as a parameter while the language is written into the text
			// as a quoted value compared against fr.lang_cd.
			query1 = "Select fr.FIR_CONTENTS from t_fir_registration fr "
					+ "Where fr.FIR_REG_NUM=?"
					+ " and fr.lang_cd= '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

			stm = con.prepareStatement(query1);
			stm.setString(1, searchFirContnetId);

			rs = stm.executeQuery();
			while (rs.next()) {
				// Each matching row yields a TFirRegistration that carries only the FIR contents;
				// its other fields keep their defaults.
				TFirRegistration firRegistration = new TFirRegistration();

				firRegistration.setFirContents(rs.getString("FIR_CONTENTS"));

				firContentList.add(firRegistration);
			}

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return firContentList;
	}

	/**
	 * This method will fetch the names and descriptions of the files uploaded
	 * for a particular FIR.
	 */
	public List<TFirRegistration> getFirContentFileUpload(
			String searchFirContnetId) {
		logger.log(JalvoviaLogger.INFO, "Inside  getFirContentFileUpload(String searchFirContnetId)");
		PreparedStatement stm = null;
		rs = null;
		String query1;

		List<TFirRegistration> firContentList = new ArrayList<TFirRegistration>();

		Connection con = null;

		try {

			con = JalvoviaBaseDao.getConnection();
			// Reads the uploads recorded for the FIR number in the logged-in language; no file
			// body is fetched, only name and description.
			query1 = "Select fu.FILE_NAME, fu.FILE_DESC from t_fir_file_uploads fu where "
					+ "fu.FIR_REG_NUM = ? and fu.lang_cd = ?";

			stm = con.prepareStatement(query1);

			stm.setString(1, searchFirContnetId);
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs = stm.executeQuery();
			while (rs.next()) {
				// One bean per uploaded file, holding just the file name and description.
				TFirRegistration firRegistration = new TFirRegistration();

				firRegistration.setFileName(rs.getString("FILE_NAME"));
				firRegistration.setFileDesc(rs.getString("FILE_DESC"));

				firContentList.add(firRegistration);
			}

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return firContentList;
	}

	


	/** This method is getting the major and minor heads of the latest crime detail.
	 * It is fetching the values from t_crime_major_minor_heads table for the latest
	 * Crime_detail_Srno matching the given column value
	 * @param crimDetailsDto, colName, colValue
	 * @return NA
	 *            The information is set to the Dto
	 */
	private void getFIRMajorMinor(CrimeDetailsDto crimDetailsDto, String colName,String colValue) {
		logger.log(JalvoviaLogger.INFO,
				"Inside getFIRMajorMinor(AlterationMemoBaseDTO alterationMemoBaseDTO)");
		
		PreparedStatement smt = null;
		rs = null;
		Connection con = null;
		List<TableModelDto> majorMinorList = new ArrayList<TableModelDto>();
		try {
			con = getConnection();
			// Same pattern as the act query: the subquery picks the highest crm_detail_srno in
			// t_crime_major_minor_heads for the number, rows marked 'D' are skipped and a null
			// alter_status counts as current. Both master tables are left joined, so an unmatched
			// code still returns its row with a null name.
			String query = "Select distinct major.MAJOR_HEAD,major.MAJOR_HEAD_CODE,"
					+ "minor.MINOR_HEAD ,minor.MINOR_HEAD_CD ,IFNULL(t_crime_major.IS_FROM_FIR,'N') as IS_FROM_FIR "
					+ " from  t_crime_major_minor_heads t_crime_major "	
					+ " left join m_major_head major on "
					+ " t_crime_major.MAJOR_HEAD_CD=major.MAJOR_HEAD_CODE  and "
					+ " major.lang_cd=t_crime_major.LANG_CD  "
					+ "  left join  "
					+ "  m_minor_head minor on "
					+ "  t_crime_major.MINOR_HEAD_CD=minor.MINOR_HEAD_CD and "
					+ " minor.LANG_CD=t_crime_major.LANG_CD  "
					+ "  where "
					+ " t_crime_major.crm_detail_srno=(select max(crm_detail_srno) from t_crime_major_minor_heads where "+colName+"=? ) and "
					+ " " + " " + " t_crime_major.LANG_CD =? and IFNULL(t_crime_major.alter_status,'C')<>'D'";
			smt = con.prepareStatement(query);
			// colValue is bound as a string here, while the act query bound the same number as a
			// BigDecimal.
			smt.setString(1, colValue);
			smt.setInt(2, crimDetailsDto.getLoggedInUserDto().getLanguageId());
			
			rs = smt.executeQuery();
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneName(rs
						.getString("MAJOR_HEAD"));
				tableModelDto.setColumnOneKey(rs
						.getString("MAJOR_HEAD_CODE"));
				tableModelDto.setColumnTwoName(rs
						.getString("MINOR_HEAD"));
				tableModelDto.setColumnTwoKey(rs
						.getString("MINOR_HEAD_CD"));
				// IS_FROM_FIR defaults to 'N' in the SQL, so the flag set on each row is never
				// null.
				tableModelDto.setIsFromFIR(rs.getString("IS_FROM_FIR"));
				majorMinorList.add(tableModelDto);

			}
			crimDetailsDto.setMajorAndMinorHeadTableList(majorMinorList);

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR,ex);
			
		} finally {
			releaseJDBCResources(con, rs, smt);

		}

	}
	/**
	 * This method is used to find the acts and sections by FIR or NCR number
	 * @param crimeDetailsDto,loginDTO
	 * @return NA
	 */
	public void getSearchActSection(CrimeDetailsDto crimeDetailsDto, LoggedInUserDto loginDTO) {
		String crm_srno = "";
		String columnName = "";
		
		// The FIR number takes priority over the NCR number. The serial lookup runs on a fresh DAO
		// instance, which opens its own connection and uses only local variables.
		if(crimeDetailsDto.getFirNumber()!=null && !crimeDetailsDto.getFirNumber().equals("")) {
			columnName = "fir_reg_num";
			crm_srno = new CrimeDetailsFirSearchDao().fetchLatestCrimeDetailSerialNo(crimeDetailsDto.getFirNumber(),columnName);
		} else if(crimeDetailsDto.getNcrNumber() !=null && !crimeDetailsDto.getNcrNumber().equals("")) {
			columnName = "ncr_reg_num";
			crm_srno = new CrimeDetailsFirSearchDao().fetchLatestCrimeDetailSerialNo(crimeDetailsDto.getNcrNumber(),columnName);
		}
		
		// An empty serial means no t_crime_detail row exists for the number, neither number is
		// set, or the lookup failed; the acts are then read from the NCR registration tables using
		// the DTO's NCR number. Otherwise the crime tables are read and the serial is kept on the
		// DTO as the old crime-detail serial.
		if(crm_srno.equals("")) {
			getSearchActSectionByIdNCR(crimeDetailsDto, loginDTO);
		} else {
			getSearchActSectionById(crimeDetailsDto, loginDTO);
			crimeDetailsDto.setOldCrimeDetailSrno(crm_srno);
		}
	}
	/**
	 * This method is used to find the acts and sections of an NCR
	 * @param crimeDetailsDto,loginDTO
	 * @return NA
	 *            The information is set to the Dto
	 */
	public void getSearchActSectionByIdNCR(CrimeDetailsDto crimeDetailsDto,
			LoggedInUserDto loginDTO) {
		logger.log(JalvoviaLogger.INFO, "Inside getSearchActSectionById(String ncrRegNum)");
		// All three master joins are inner joins, so an NCR act row whose act, section or section
		// title has no entry in the same language is left out; there is no revision or deletion
		// filter, unlike the crime-detail query.
		String query = "Select ncr_act.ACT_CD,"
				+ " act.ACT_LONG,sec.SECTION,"
				+ "ncr_act.SECTION_CD, '' as section_title  from  "
				+ "t_ncr_act_section ncr_act  "
				+ " inner join m_act act  on act.ACT_CD=ncr_act.ACT_CD   and "
				+ "act.LANG_CD=ncr_act.LANG_CD  "
				+ "  inner join m_section sec  on sec.SECTION_CODE=ncr_act.SECTION_CD   and "
				+ "sec.LANG_CD=ncr_act.LANG_CD"
				+ "  inner join  "
				+ "m_section_title sect_title on sec.section_title_cd = sect_title.section_title_cd   and sect_title.LANG_CD=ncr_act.LANG_CD "
				+ " where ncr_act.NCR_REG_NUM=?   And ncr_act.LANG_CD =? ";
				
		PreparedStatement pst = null;
		Connection con = null;
		rs = null;
		List<TableModelDto> actSectionList = new ArrayList<TableModelDto>();
		try {
			con = JalvoviaBaseDao.getConnection();
			pst = con.prepareStatement(query);
			// The NCR number is bound as text, so non-numeric NCR numbers pass here, unlike the
			// BigDecimal binding of the crime-detail query.
			pst.setString(1, crimeDetailsDto.getNcrNumber());
			pst.setInt(2, loginDTO.getLanguageId());

			rs = pst.executeQuery();
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
				tableModelDto.setColumnOneKey(rs.getString("ACT_CD"));
				tableModelDto.setColumnTwoName(rs.getString("SECTION") + " "
						+ rs.getString("section_title"));
				// Column two's key is SECTION_CD from the NCR row; column three and the flag set
				// by the crime-detail loader are not filled here.
				tableModelDto.setColumnTwoKey(rs.getString("SECTION_CD"));
				actSectionList.add(tableModelDto);
			}

			crimeDetailsDto.setActsAndSectionTableList(actSectionList);

		} catch (Exception error) {
			logger.log(JalvoviaLogger.ERROR,error);
		} finally {
			releaseJDBCResources(con, rs, pst);

		}

	}
	/**
	 * This method is used to get action taken code For fir
	 * @param firRegNum
	 * @return action_taken code, 0 if none is found
	 */
	public int getActionTakenCode(String firRegNum){
		logger.log(JalvoviaLogger.INFO,"Inside getActionTakenCode(String firRegNum)");
				
		// 0 is returned when the FIR has no row, when action_taken_cd is SQL NULL (getInt gives 0)
		// or when the query fails. The query has no language filter, so with a row per language
		// the last one read wins.
		int  actionTakenCode = 0;
		
		PreparedStatement stm = null;
		ResultSet  rs = null;
		Connection con =null;
		String sql = "select action_taken_cd from t_fir_registration where fir_reg_num = ?";
		try {
			con = JalvoviaBaseDao.getConnection();
			stm = con.prepareStatement(sql);
			stm.setString(1, firRegNum);
			rs = stm.executeQuery();
			
			while(rs.next()) {
				actionTakenCode = rs.getInt("action_taken_cd");
			}
			
		}catch(Exception er){
			logger.log(JalvoviaLogger.ERROR,er);
			
		}finally{
			releaseJDBCResources(con , rs , stm);
		}
   return actionTakenCode;
	}
	/**
	 * This method is used to get action taken details For fir
	 * @param code,firRegNum
	 * @return action_taken details
	 */
	public List getActionTakenListForFirNumber(int code , String firRegNum){
		logger.log(JalvoviaLogger.INFO,"Inside getActionTakenListForFirNumber(int code, String firRegNum)");
		String sql = null;
		PreparedStatement stm = null;
		ResultSet  rs = null;
		// Flat list whose layout depends on code. Every row first adds the action name, secrecy
		// flag and secrecy date, then code 1 adds officer name, PIS code and rank, code 2 adds
		// district, state and police station, code 3 adds refused section and refusal reason, and
		// code 4 adds the three officer fields and then the reason, so one code 4 row adds seven
		// entries.
		List actionTakenList = new ArrayList();
		Connection con =null;
		// Codes 1 and 4 join the assigned IO to m_ps_staff_info with that table's lang_cd fixed at
		// 99 and to the rank table; code 4 also selects action_taken_reason.
		if(code == 1){
			sql = "select distinct m.person_full_name,a.action_taken,f.is_fir_secret,f.fir_secret_dt,m.pis_code,r.officer_rank from t_fir_registration f,m_fir_action_taken a,m_officer_rank r,m_ps_staff_info m "+
			" where f.action_taken_cd=a.action_taken_cd"+
			" and f.assigned_io_cd=m.ps_staff_cd "+
			" and m.rank_cd=r.officer_rank_cd"+
			" and f.fir_reg_num = ? and m.lang_cd=99 and a.lang_cd=f.lang_cd and r.lang_cd=f.lang_cd and f.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'  ";
		}
	  if(code == 2){
		  // Code 2 resolves the transfer police station, state and district; the district name
		  // comes from the stored function EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME given the
		  // transfer station, language and transfer district.
		  sql = "select distinct a.action_taken,f.is_fir_secret,f.fir_secret_dt, "
		  +"EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(f.transfer_ps,o.lang_cd,f.transfer_dstrict) AS district,s.state,o.ps "
		  +"from t_fir_registration f,m_fir_action_taken a,m_state s,m_district d,m_police_station o "
		  +"where f.action_taken_cd=a.action_taken_cd "
		  +"and o.ps_cd=f.transfer_ps "
		  +"and s.state_cd=f.transfer_state and d.district_cd=f.transfer_dstrict "  	
	      +"  and f.fir_reg_num = ? and o.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and f.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
		  +" and a.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and s.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' ";
	  }
	  if(code == 3){
		  // Code 3 needs no staff or location joins; it returns the refused section code and
		  // refusal reason stored on the FIR row.
		  sql = "select distinct a.action_taken,f.is_fir_secret,f.fir_secret_dt,f.refused_section_cd, f.refusal_reason from t_fir_registration f,m_fir_action_taken a "+
		  "where f.action_taken_cd=a.action_taken_cd "+
 	      " and f.fir_reg_num = ? and f.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and a.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' ";
	  }
	  if(code == 4){
		  sql = "select distinct m.person_full_name,a.action_taken,f.is_fir_secret,f.fir_secret_dt,m.pis_code,r.officer_rank,f.action_taken_reason from t_fir_registration f,m_fir_action_taken a,m_officer_rank r,m_ps_staff_info m "+
		  "where f.action_taken_cd=a.action_taken_cd"+
		  " and f.assigned_io_cd=m.ps_staff_cd"+
		  " and m.rank_cd=r.officer_rank_cd"+
		  " and f.fir_reg_num = ? and m.lang_cd=99 and f.lang_cd=a.lang_cd and a.lang_cd=r.lang_cd and r.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'  ";
	  }
		  try {
			con = JalvoviaBaseDao.getConnection();
			stm = con.prepareStatement(sql);
			stm.setString(1, firRegNum);
			rs = stm.executeQuery();
			
			while(rs.next()) {
				actionTakenList.add(rs.getString("a.action_taken"));
				actionTakenList.add(rs.getString("f.is_fir_secret"));
				actionTakenList.add(rs.getDate("f.fir_secret_dt"));
				
				// The code checks are separate ifs, so a code 4 row passes both the first block
				// and the last one, appending the reason after the officer fields.
				if(code ==1 || code == 4){
					actionTakenList.add(rs.getString("m.person_full_name"));
					actionTakenList.add(rs.getString("m.pis_code"));
					actionTakenList.add(rs.getString("r.officer_rank"));
				}
				if(code == 2){
					actionTakenList.add(rs.getString("district"));
					actionTakenList.add(rs.getString("s.state"));
					actionTakenList.add(rs.getString("o.ps"));
				}
				if(code == 3){
					actionTakenList.add(rs.getString("f.refused_section_cd"));
					actionTakenList.add(rs.getString("f.refusal_reason"));
				}
				if(code == 4){
					actionTakenList.add(rs.getString("f.action_taken_reason"));
				}
				
			}
			
		}catch(Exception er){
			logger.log(JalvoviaLogger.ERROR,er);
			
		}finally{
			releaseJDBCResources(con , rs , stm);
		}
   return actionTakenList;
	}
	/** This method getting the latest crime serial number by passing FIR or NCR number
	 * fetching crime detail serial no from t_crime_detail table based on the given column
	 * @param firRegNum,firNCRColumn
	 * @return String  
	 *            The latest crime detail serial no, empty if none is found
	 */
	public String fetchLatestCrimeDetailSerialNo(String firRegNum,String firNCRColumn) {

		
		// max() over no rows is NULL, which IFNULL turns into '', so the one aggregate row always
		// gives a string and an unknown number returns "". firNCRColumn is inserted into the SQL
		// as a column name; the callers in this class pass fir_reg_num or ncr_reg_num.
		String query = "select IFNULL(max(CRM_DETAIL_SRNO),'')" +
				"  as   crno ,max(CRIME_DETAIL_PREP_DT) as CRIME_DETAIL_PREP_DT from t_crime_detail where "+firNCRColumn+"=?  ";
		PreparedStatement stm = null;
		ResultSet crimeSrno = null;
		Connection con = null;
		String crimesrNo = "";
		// The connection is taken before the try, so a failure inside getConnection goes to the
		// caller instead of being logged here.
		con = JalvoviaBaseDao.getConnection();
		try { 
			stm = con.prepareStatement(query);
			stm.setString(1, firRegNum);
			
			crimeSrno = stm.executeQuery();
			while (crimeSrno.next()) {
				crimesrNo= crimeSrno.getString("crno");

			}
		} catch (SQLException e) {
			logger.log(JalvoviaLogger.ERROR,e);
		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR,er);
		}finally{
			releaseJDBCResources(con, crimeSrno, stm);
		}

		// The empty string is also what comes back when the query fails, so callers cannot tell a
		// failure from a registration without crime details.
		return crimesrNo;
	}
	/**
	 * This method is used to get the latest crime detail serial no from t_crime_witness. 
	 * @param ncrRegNum,firNCRColumn
	 * @return String 
	 */
	public String fetchLatestCrimeDetailSerialNoForNCR(String ncrRegNum,String firNCRColumn) {
		// Same contract as fetchLatestCrimeDetailSerialNo, but the maximum is taken over
		// t_crime_witness, so a number whose crime details have no witness rows gives "".
		String query = "select IFNULL(max(CRM_DETAIL_SRNO),'') as   crno  from t_crime_witness where "+firNCRColumn+"=? ";
		PreparedStatement stm = null;
		ResultSet crimeSrno = null;
		Connection con = null;
		String crimesrNo = "";
		con = JalvoviaBaseDao.getConnection();
		try { 
			stm = con.prepareStatement(query);
			stm.setString(1, ncrRegNum);
			
			crimeSrno = stm.executeQuery();
			while (crimeSrno.next()) {
				crimesrNo= crimeSrno.getString("crno");
			}
		} catch (SQLException e) {
			logger.log(JalvoviaLogger.ERROR,e);
		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR,er);
		}finally{
			releaseJDBCResources(con, crimeSrno, stm);
		}
		return crimesrNo;
	}
	/** This method is getting information of Accused Info By FIR ID
	 * Fetching accused info from t_accused_info table based on FIR_REG_NUM
	 * @param firRegNum, loginDto,isCrimeTabSelectorSelected,bundle
	 * @return List<AccusedDetailsDto>  
	 */
	public List<AccusedDetailsDto> getSearchAccusedInfoById(String firRegNum,
			LoggedInUserDto loginDto, boolean isCrimeTabSelectorSelected,ResourceBundle bundle) {
		logger.log(JalvoviaLogger.INFO,
				"Inside getSearchAccusedInfoById(String firRegNum)");
		String crimeSrNO = "";
		// Without the crime tab flag the serial stays "", the query is never executed and an empty
		// list is returned.
		if (isCrimeTabSelectorSelected) {
			crimeSrNO = fetchLatestCrimeDetailSerialNo(firRegNum, "fir_reg_num");
		}
		
		// The static field is overwritten even when the serial is empty.
		latestCrimeSrno = crimeSrNO;

		// Deleted accused (record_status 'D') are excluded, and a NULL record_status also fails
		// the <> test in SQL, so such rows are left out too. Name parts and accused_known default
		// to '' so the string handling below does not meet null.
		String accusedFromCrime = "select IFNULL(a.accused_known,'') as accused_known ,a.AGE_FROM_YRS,a.AGE_TO_YRS,a.YOB,a.AGE_MONTHS,a.age,FN_GET_DATE_INFO(a.dob) as dob,a.arrest_surrend,a.accused_srno,"
				+ "IFNULL(a.first_name,'') as first_name ,IFNULL(a.middle_name,'') as middle_name ,IFNUll(a.last_name,'') as last_name, a.IS_INTERIM_SAVED,a.ACCUSED_UNIQ_NUM from "
				+ "t_accused_info a where fir_reg_num = ? and a.lang_cd = ? and CRM_DETAIL_SRNO = ? and record_status <> 'D'";
		
		PreparedStatement stm = null;
		ResultSet accusedrs = null;
		List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();
		Connection con = null;
		try {
			con = JalvoviaBaseDao.getConnection();
			stm = con.prepareStatement(accusedFromCrime);
			stm.setString(1, firRegNum);
			stm.setInt(2, loginDto.getLanguageId());
			stm.setString(3, crimeSrNO);
			// All three parameters are bound before this check, so the statement is prepared even
			// when it is not executed.
			if(crimeSrNO.length()>0){
			accusedrs = stm.executeQuery();
			while (accusedrs.next()) {
				AccusedDetailsDto accusedInfo = new AccusedDetailsDto();
				
				String isKnown = accusedrs.getString("accused_known");
				// 'Y' or '1' maps to the bundle's known text and 'N' or '0' to its unknown text,
				// case-insensitively; the '' default and any other value leave the field unset.
				if (isKnown.equalsIgnoreCase("Y")
						|| isKnown.equalsIgnoreCase("1")) {
					accusedInfo
					
							.setAccusedKnown(bundle.getString("Crime_Accuse_Known"));
				} else if(isKnown.equalsIgnoreCase("N")
						|| isKnown.equalsIgnoreCase("0")) {
					accusedInfo
							.setAccusedKnown(bundle.getString("Crime_Accuse_Unknown"));
				}
				// Parts are joined with single spaces, so an empty middle name gives two spaces:
				// first "A" and last "C" become "A  C".
				accusedInfo.setFullName(accusedrs.getString("first_name") + " "
						+ accusedrs.getString("middle_name") + " "
						+ accusedrs.getString("last_name"));
				accusedInfo.setAccusedSerialNo(accusedrs.getString("a.accused_srno"));
				accusedInfo.setUniqueAccusedSrNo(accusedrs.getString("ACCUSED_UNIQ_NUM"));
				// Each accused records the serial it was read under, which is the same value just
				// stored in latestCrimeSrno.
				accusedInfo.setCrimedetailSrno(crimeSrNO);
				// getInt reads NULL age columns as 0.
				accusedInfo.getPersonalInfoDto().setAgeFrom(accusedrs.getInt("AGE_FROM_YRS"));
				accusedInfo.getPersonalInfoDto().setAgeTo(accusedrs.getInt("AGE_TO_YRS"));
				accusedInfo.getPersonalInfoDto().setAgeInMonths(accusedrs.getInt("AGE_MONTHS"));
				accusedInfo.getPersonalInfoDto().setYearOfBirth(accusedrs.getInt("YOB"));
				accusedInfo.getPersonalInfoDto().setAge(accusedrs.getInt("age"));
				accusedInfo.getPersonalInfoDto().setDateOfBirth(accusedrs.getDate("dob"));
				accusedInfo.getPersonalInfoDto().setFullName(accusedrs.getString("first_name") + " "
						+ accusedrs.getString("middle_name") + " "
						+ accusedrs.getString("last_name"));
				accusedInfo.setDeleteFlag(false);
				
				if (accusedrs.getString("IS_INTERIM_SAVED") != null)
					accusedInfo.setIsInterimSaved(accusedrs.getString("IS_INTERIM_SAVED"));
				/** Set whether the accused was arrested or surrendered **/
				if(accusedrs.getString("arrest_surrend")!=null){
					accusedInfo.setIsArrestedSurrendered(accusedrs.getString("arrest_surrend"));
				}
				accusedIfoList.add(accusedInfo);
			}
			}

		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR,er);
			
		} finally{
			releaseJDBCResources(con, accusedrs, stm);
		}
		return accusedIfoList;
	}

	/**
	 * Lists cases linked to the newest crime-detail revision of an FIR (isFIR true) or NCR number.
	 * The number is bound twice, once for the link rows and once for the subquery that finds the
	 * highest CRM_DETAIL_SRNO in t_crime_detail, and the language is bound twice in the same way.
	 */
	public List<CrimeLinkingDto> getCrimeMLCLinkingDetail(String firNum, LoggedInUserDto loginDto,boolean isFIR) {
		String crm_srno = "";
		String columnName  = "";	
		if(isFIR){
			columnName  = "fir_reg_num";
		}else{
			columnName  = "ncr_reg_num";
		}
		// OTHER_REG_DT is formatted in SQL as day/month/four-digit year, so the DTO receives
		// display text rather than a date.
		String sql = new StringBuilder()
				.append("select crimemlc.CRM_DETAIL_SRNO , crimemlc.FIR_REG_NUM,crimemlc.OTHER_REG_TYPE,")
				.append("crimemlc.OTHER_REG_NUM , DATE_FORMAT(crimemlc.OTHER_REG_DT,'%d/%m/%Y') as OTHER_REG_DT ")
				.append("from t_crime_link_cases crimemlc ")
				.append("left join t_crime_detail cm on cm.CRM_DETAIL_SRNO = crimemlc.CRM_DETAIL_SRNO and cm.lang_cd = crimemlc.lang_cd where crimemlc.")
				.append(columnName).append(" = ? and ")
				.append("crimemlc.CRM_DETAIL_SRNO = (select max(d.CRM_DETAIL_SRNO) ")
				.append(" from t_crime_detail d where ").append(columnName).append(" = ? ")
				.append("and lang_cd = ? ) and crimemlc.lang_cd = ?")
				.toString();

		List<CrimeLinkingDto> crimeLinkingDtoList = new ArrayList<>();
		PreparedStatement smt1 = null;
		ResultSet rs1 = null;
		Connection con = null;

		try {
			con = getConnection();

			smt1 = con.prepareStatement(sql);

			smt1.setString(1, firNum);
			smt1.setString(2, firNum);
			smt1.setInt(3, loginDto.getLanguageId());
			smt1.setInt(4, loginDto.getLanguageId());
			
			rs1 = smt1.executeQuery();
			while (rs1.next()) {
				CrimeLinkingDto crimeLinkingDto = new CrimeLinkingDto();
				crimeLinkingDto.setRegistrationType(rs1.getString("OTHER_REG_TYPE"));
				crimeLinkingDto.setRegNum(rs1.getString("OTHER_REG_NUM"));
				// Every row gets case type "1" and is marked as coming from the database, whatever
				// OTHER_REG_TYPE holds.
				crimeLinkingDto.setOtherCaseTypeCD("1");
				crimeLinkingDto.setFirRegNum(rs1.getString("FIR_REG_NUM"));
				crimeLinkingDto.setRegDate(rs1.getString("OTHER_REG_DT"));
				crimeLinkingDto.setIsFromDB(true);
				crimeLinkingDtoList.add(crimeLinkingDto);
			}

		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
		} finally {
			releaseJDBCResources(con, rs1, smt1);
		}

		return crimeLinkingDtoList;
	}
	/**
	 * getSearchVictimInfoById(String firRegNum) This method will fetch victim
	 * Details from Database.
	 * 
	 * @param firRegNum
	 *            [arg0---> FIR Registration Number]
	 * 
	 * @returns victimInfoList []
	 */
	public List<VictimSummeryDto> getSearchVictimInfoById(String firRegNum, LoggedInUserDto loginDto,boolean flag) {
		logger.log(JalvoviaLogger.INFO,
				"Inside getSearchVictimInfoById(String firRegNum)");
		Connection con = null;
		PreparedStatement stm = null;
		String firstName = null;
		String middleName = null;
		String lastName = null;
		String fullName = null;
		ResultSet crimeRes = null;

		List<VictimSummeryDto> victimInfoList = new ArrayList<>();

		int langCd = loginDto.getLanguageId();
		// flag true looks the serial up by fir_reg_num, false by ncr_reg_num, both in
		// t_crime_detail, and stores the result in the static field.
		if(flag){
			 latestCrimeSrno = fetchLatestCrimeDetailSerialNo(
					firRegNum, "fir_reg_num");
		}else{
			 latestCrimeSrno = fetchLatestCrimeDetailSerialNo(
					firRegNum, "ncr_reg_num");
		}
		
		// Victims come from t_crime_victim for that revision and language; the person join is a
		// left join, so a victim without a person row still appears, with null name parts.
		String Crimesql = " select p.first_name,p.middle_name,p.last_name,p.person_code"
				+ ",IFNULL(v.IS_FROM_FIR,'N') as IS_FROM_FIR "
				+ " from t_crime_victim v "
				+ " left join t_person_info p on v.person_code=p.person_code "
				+ " where v.CRM_DETAIL_SRNO = ? and v.lang_cd = ?";
		try {

			con = JalvoviaBaseDao.getConnection();

			stm = con.prepareStatement(Crimesql);
			stm.setString(1, latestCrimeSrno);
			stm.setInt(2, langCd);

			// The query runs only for a non-empty serial; otherwise the list comes back empty.
			if (latestCrimeSrno != null && latestCrimeSrno.length() > 0) {
				crimeRes = stm.executeQuery();
				VictimSummeryDto victiveInfocrime;
				while (crimeRes.next()) {
					victiveInfocrime = new VictimSummeryDto();
					firstName = crimeRes.getString("p.first_name");
					middleName = crimeRes.getString("p.middle_name");
					lastName = crimeRes.getString("p.last_name");
					// Concatenating a null part produces the text "null", which replaceAll
					// removes: first "A", middle null and last "C" give "A  C".
					fullName = (firstName + " " + middleName + " " + lastName)
							.replaceAll("null", "");

					// The whole name is stored in the first-name field of the general DTO.
					victiveInfocrime.getGeneralDtoObj().setFirstName(fullName);
					victiveInfocrime.getGeneralDtoObj().setPersonCode(
							crimeRes.getString("p.person_code"));
					victiveInfocrime.setIsVictimFromFIR(crimeRes
							.getString("IS_FROM_FIR"));
					// IS_FROM_FIR is never null because of IFNULL in the SQL; 'Y' sets the delete
					// flag false, and anything else, including the 'N' default, sets it true.
					if (crimeRes.getString("IS_FROM_FIR").equalsIgnoreCase("Y")) {
						victiveInfocrime.setDeleteFlag(false);
					} else {
						victiveInfocrime.setDeleteFlag(true);
					}
					victimInfoList.add(victiveInfocrime);
				}

			}
		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
		} finally {
			releaseJDBCResources(con, crimeRes, stm);
		}

		return victimInfoList;
	}
	/**
	 * Reads the witnesses stored in t_fir_witness_info for an FIR (isFIR true) or NCR number, each
	 * with its current crime-witness statement and seizure number, evidence lookups, nationality
	 * and occupation. The serial lookup at the top refreshes the static latestCrimeSrno, using
	 * t_crime_detail for FIRs and t_crime_witness for NCRs.
	 */
	public List<WitnessInfoDto> getWitnessDetails(String firNcrRegNum,
			LoggedInUserDto loginDto,boolean isFIR) {
		String colName = "";
		String query = "";
				if(isFIR){
					latestCrimeSrno = fetchLatestCrimeDetailSerialNo(
							firNcrRegNum, "fir_reg_num");
					colName = "fir_reg_num";
					
				}else{
					latestCrimeSrno = fetchLatestCrimeDetailSerialNoForNCR(
							firNcrRegNum, "ncr_reg_num");
					colName = "ncr_reg_num";
				}
		
		// Only t_crime_witness rows with record_status 'C' are joined, so older statements do not
		// appear; distinct collapses rows repeated by the lookup joins. colName is either
		// fir_reg_num or ncr_reg_num.
		query = "select distinct p.person_code,wit.witn_evid_tender_cd as evid_tender_cd, p.first_name "
				+ ",p.middle_name,p.last_name, p.OCCUPATION_CD,p.NATIONALITY_CD,mo.OCCUPATION,mn.NATIONALITY,crm.witness_statement,e.evidence_type "
				+ ",crm.SEIZURE_NUM,  et.evidence_tendered from t_fir_witness_info wit "
				+ " left join t_crime_witness crm on crm.person_code = wit.person_code and wit.lang_cd = crm.lang_cd and crm.record_status='C'"
				+ " left join t_person_info p  on wit.person_code=p.person_code"
				+ " left join m_evidence_type e  on wit.WITN_EVID_TENDER_CD=e.evidence_type_cd  and e.lang_cd=wit.lang_cd "
				+ " left join m_evidence_tendered et  on  wit.witn_evid_tender_cd=et.evidence_tendered_cd  and et.lang_cd=wit.lang_cd "
				+ " left join m_nationality mn on p.NATIONALITY_CD = mn.NATIONALITY_CD and wit.lang_cd = mn.lang_cd "
				+ " left join m_occupation mo on p.OCCUPATION_CD = mo.OCCUPATION_CD and wit.lang_cd = mo.lang_cd "
				+ " where wit.lang_cd = '"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "' and wit."+colName+" = ? ";

		PreparedStatement stm = null;
		ResultSet rt = null;
		ArrayList<WitnessInfoDto> witnessInfoList = new ArrayList<>();
		Connection con = null;
		try {
			con = JalvoviaBaseDao.getConnection();

			stm = con.prepareStatement(query);
			
			if(isFIR){
					stm.setString(1, firNcrRegNum);

			}else{
					stm.setString(1, firNcrRegNum);
			}

			rt = stm.executeQuery();

			while (rt.next()) {
				WitnessInfoDto witnessInfo = new WitnessInfoDto();
				GeneralDto generalDto = new GeneralDto();

				generalDto.setFirstName(rt.getString("p.first_name"));

				generalDto.setMidName(rt.getString("p.middle_name"));
				generalDto.setLastName(rt.getString("p.last_name"));
				generalDto.setPersonCode(rt.getString("p.person_code"));

				// getInt reads a NULL occupation or nationality code as 0.
				generalDto.setOccupationId(rt.getInt("p.OCCUPATION_CD"));
				generalDto.setOccupation(rt.getString("mo.OCCUPATION"));
				generalDto.setNationalityId(rt.getInt("p.NATIONALITY_CD"));
				generalDto.setNationality(rt.getString("mn.NATIONALITY"));

				witnessInfo.setGeneralDtoObj(generalDto);

				StatementDto stat = new StatementDto();
				stat.setWitnessStatement(rt.getString("witness_statement"));
				stat.setEviTender(rt.getString("et.evidence_tendered"));
				
				if (isFIR) 
					stat.setEvidTenderID(rt.getInt("evid_tender_cd"));
				else
					stat.setEvidTenderID(rt.getInt("evid_tender_cd"));

				witnessInfo.setGeneralDtoObj(generalDto);
				witnessInfo.setStatementDtoObj(stat);
				// A null seizure number becomes "" so callers always receive a non-null linked
				// number.
				if (null != rt.getString("SEIZURE_NUM")) {
					witnessInfo.setLinkedRegNum(rt.getString("SEIZURE_NUM"));
				} else {
					witnessInfo.setLinkedRegNum("");
				}
				witnessInfoList.add(witnessInfo);
			}
		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
		} finally {
			releaseJDBCResources(con, rt, stm);
		}
		return witnessInfoList;
	}
	/**
	 * This method will fetch Witness Statuement Details from the Database for
	 * Edit Purpose.
	 * 
	 * @param personcode
	 *            [arg0--> Witness Person Code]
	 * 
	 * @returns StatementDto object with witness statement,file description
	 *          ,filename.
	 */
	public StatementDto getWitnessStatementDetailsEditInfo(String personcode,String firregnum) {
		logger.log(JalvoviaLogger.INFO,"Inside getStatementDetails(String personcode)");
		// First source: the current crime-witness row for this person and FIR, left joined to
		// crime file uploads keyed by person code.
		String statementquery = " select p.witness_statement,file.file_name,file.file_desc,file.file_path "
				+ "  from    t_crime_witness p  left join t_crime_file_uploads file  on p.person_code=file.file_belongs_to_srno "
				+" where p.person_code = ? and p.fir_reg_num = ? and p.lang_cd = ? and p.record_status='C' ";
		// Fallback source for a witness known only from the FIR: the FIR witness row, its current
		// crime-witness statement if there is one, and FIR file uploads; it filters on person code
		// and language only.
		String statementQueryFir = " select crm.witness_statement,file.file_name,file.file_desc,file.file_path "
				+"  from    t_fir_witness_info p "
				+" left join t_crime_witness crm on crm.person_code = p.person_code and p.lang_cd = crm.lang_cd and crm.record_status='C' "
				+" left join t_fir_file_uploads file  on p.person_code=file.file_belongs_to_srno "
				+" where p.person_code = ? and p.lang_cd = ?";
		
		PreparedStatement stm = null;
		ResultSet rt = null;
		StatementDto statementDto = new StatementDto();
		boolean found = false;
		Connection con = null;

		try {
			con = JalvoviaBaseDao.getConnection();
			stm = con.prepareStatement(statementquery);
			stm.setString(1,personcode);
			stm.setString(2, firregnum);
			stm.setInt(3,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rt = stm.executeQuery();

			// Every row writes into the same DTO, so with several uploads the last row's file
			// fields remain.
			while (rt.next()) {
				statementDto.setDescription(rt.getString("file.file_desc"));
				statementDto.setFileUpload(rt.getString("file.file_path"));
				statementDto.setWitnessStatement(rt
						.getString("witness_statement"));
				statementDto.setFilename(rt.getString("file.file_name"));
				found = true;
			}	
			// The FIR witness record is read only when no crime witness row was found.
			if (!found) {
				// The first statement is closed before the variable is reused, since the finally
				// block releases only the statement held in stm at the end.
				stm.close();
				stm = con.prepareStatement(statementQueryFir);
				stm.setString(1,personcode);
				stm.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
				rt = stm.executeQuery();
				while (rt.next()) {
					statementDto.setDescription(rt.getString("file.file_desc"));
					statementDto.setFileUpload(rt.getString("file.file_path"));
					statementDto.setWitnessStatement(rt.getString("witness_statement"));
					statementDto.setFilename(rt.getString("file.file_name"));
				}
			}
		}catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
		} finally {
			releaseJDBCResources(con, rt, stm);
		}
		return statementDto;
	}

    /* Reads an accused person's details, physical description, dress, addresses, identity documents and files. */
    public AccusedDetailsDto getAccusedDetailsInfo(String accusedSrno, LoggedInUserDto loginDTO) {
        logger.log(JalvoviaLogger.INFO, "Inside getStatementDetails(String personcode)");
        // Main record: one t_accused_info row by accused serial and language, with each
        // physical-feature code left joined to its own alias of m_physical_features in the same
        // language, so a missing lookup gives a null description but keeps the row. mobile_1 and
        // mobile_2 come back as '' when they are NULL or 0.
        String tAccuseddetailsFromCrime = " select p.first_name,p.arr_surr_srno,p.middle_name,p.ACC_POLICE_CD,p.nationality_cd,IFNULL(p.IS_DRESS_FOR_M_F,'') as IS_DRESS_FOR_M_F,p.last_name,p.arms_missing,p.build_type,p.complexion_type,p.alias1,p.relative_name,p.age,FN_GET_DATE_INFO(p.dob) as dob, " +
                "If(IFNULL(p.mobile_1,'')='' OR p.mobile_1=0 ,'',p.mobile_1) as mobile_1, If(IFNULL(p.mobile_2,'')='' OR p.mobile_2=0 ,'',p.mobile_2) as mobile_2,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.YOB,p.AGE_MONTHS, p.telephone,p.email,p.uid_num,p.NPR_NUM,p.accused_known," +
                "p.IS_MED_EXAM_REQ,p.IS_JUVENILE,p.AGE_PROOF_TYPE_CD,age_proof.AGE_PROOF_TYPE, p.is_poxpitted ,phy.physical_feature build,comp.physical_feature complexion,teeth.physical_feature teeth,face.physical_feature face,p.gender_cd , forhead.physical_feature forhead,cheek.physical_feature cheek,chin.physical_feature   chin,nat.nationality," +
                " lips.physical_feature,nose.physical_feature,moustache.physical_feature,p.arrest_surrend,p.category_cd,  beard.physical_feature,hair.physical_feature,wig.physical_feature,hairlength.physical_feature, " +
                "hairstraightness.physical_feature,haircolor.physical_feature,hairdye.physical_feature, haircut.physical_feature,hairstyle.physical_feature,eyetype.physical_feature,eyeblind.physical_feature,eyecolor.physical_feature, " +
                "usingspecs.physical_feature,specstype.physical_feature,eyebrowthickness.physical_feature,eyebrowshape.physical_feature, eyeblinking.physical_feature,eyesquint.physical_feature,deaf.physical_feature,armmis.physical_feature,finxtra.physical_feature, " +
                "earmisin.physical_feature,earsdeform.physical_feature,finmisin.physical_feature, hunch.physical_feature,legsmisin.physical_feature,toextra.physical_feature,toemisin.physical_feature,limp.physical_feature," +
                " bowleg.physical_feature,knock.physical_feature,earlobes.physical_feature, isgoitre.physical_feature,voice.physical_feature,habits.physical_feature,dresshabits.physical_feature,blood.blood_grp," +
                " gen.gender, marital.marital_status, relation.relation_type,religion.religion,category.category,income.income_group,edu.edu_qual,occupation.occupation,p.other_occupation,p.RELATION_TYPE_CD," +
                " p.build_type,p.complexion_type,p.teeth_type,p.face_type,p.forehead_type,p.cheek_type,p.chin_type,p.lips_type,p.nose_type,p.moustaches_type,p.beard_type,p.hair_type ," +
                " p.is_using_wig,p.hair_length,p.hair_straightness,p.hair_color,p.hair_dye,p.hair_cut,p.hair_style,p.eye_type,  p.eye_blind,p.eye_color,p.eye_using_specs,p.eye_specs_type,p.eye_brow_thickness,p.eye_brow_shape ,p.eye_blinking,p.eye_squint," +
                "p.deaf_dumb,p.arms_missing,p.finger_extra,p.ears_missing, p.ears_deformed,p.finger_missing,p.hunch_back,p.legs_missing,p.toe_extra,p.toe_missing, p.limping,p.bow_leg,p.knock_knee,p.ear_lobes," +
                "p.is_goitre,p.voice,p.habits_cd,  p.dress_habits,p.blood_group_cd,p.gender_cd,p.marital_status_cd,p.relation_type_cd,p.religion_cd, p.category_cd,p.income_group_cd,p.edu_qual_cd,p.occupation_cd," +
                " p.height_from_cm,p.height_to_cm,IFNULL(p.is_from_fir,'N') as is_from_fir ," +
                "lang.LANG_DIALECT ,p.ACCENT,p.LANG_DIALECT_CD, p.is_interim_saved,p.CHRGSHT_OR_NOT ,p.ARREST_SURR_DT ,p.MLC_REG_NUM,p.ACCUSED_UNIQ_NUM,p.BG_REPORT_SRNO from t_accused_info p " +
                " left join m_physical_features phy " +
                " on " +
                " p.build_type=phy.physical_feature_cd" +
                " " +
                " and phy.lang_cd=p.lang_cd " +
                " left join m_physical_features comp " +
                " on " +
                " p.complexion_type=comp.physical_feature_cd " +
                " and comp.lang_cd=p.lang_cd" +
                " left join m_physical_features teeth " +
                " on " +
                " p.teeth_type=teeth.physical_feature_cd " +
                " and teeth.lang_cd=p.lang_cd" +
                " left join m_physical_features face " +
                " on" +
                " p.face_type=face.physical_feature_cd " +
                " and face.lang_cd=p.lang_cd" +
                " left join m_physical_features forhead " +
                " on " +
                " p.forehead_type=forhead.physical_feature_cd " +
                " and forhead.lang_cd=p.lang_cd " +
                " left join m_physical_features cheek " +
                " on " +
                " p.cheek_type=cheek.physical_feature_cd " +
                " and cheek.lang_cd=p.lang_cd" +
                " left join m_physical_features chin " +
                " on " +
                " p.chin_type=chin.physical_feature_cd " +
                " and chin.lang_cd=p.lang_cd" +
                " left join m_physical_features lips " +
                " on " +
                " p.lips_type=lips.physical_feature_cd " +
                " and lips.lang_cd=p.lang_cd" +
                " left join m_physical_features nose " +
                " on " +
                " p.nose_type=nose.physical_feature_cd" +
                " and nose.lang_cd=p.lang_cd" +
                " left join m_physical_features moustache " +
                " on " +
                " p.moustaches_type=moustache.physical_feature_cd" +
                " and moustache.lang_cd=p.lang_cd " +
                " left join m_physical_features beard " +
                " on " +
                " p.beard_type=beard.physical_feature_cd " +
                " and beard.lang_cd=p.lang_cd" +
                " left join m_physical_features hair " +
                " on " +
                " p.hair_type=hair.physical_feature_cd " +
                " and hair.lang_cd=p.lang_cd" +
                " left join m_physical_features wig " +
                " on " +
                " p.is_using_wig=wig.physical_feature_cd " +
                " and wig.lang_cd=p.lang_cd" +
                " left join m_physical_features hairlength " +
                " on " +
                " p.hair_length=hairlength.physical_feature_cd " +
                " and hairlength.lang_cd=p.lang_cd" +
                " left join m_physical_features hairstraightness " +
                " on " +
                " p.hair_straightness=hairstraightness.physical_feature_cd " +
                " and hairstraightness.lang_cd=p.lang_cd" +
                " left join m_physical_features haircolor " +
                " on " +
                " p.hair_color=haircolor.physical_feature_cd " +
                " and haircolor.lang_cd=p.lang_cd " +
                " left join m_physical_features hairdye " +
                " on " +
                " p.hair_dye=hairdye.physical_feature_cd " +
                " and hairdye.lang_cd=p.lang_cd" +
                " left join m_physical_features haircut " +
                " on " +
                " p.hair_cut=haircut.physical_feature_cd" +
                " and haircut.lang_cd=p.lang_cd" +
                " left join m_physical_features hairstyle" +
                " on " +
                " p.hair_style=hairstyle.physical_feature_cd " +
                " and hairstyle.lang_cd=p.lang_cd" +
                " left join m_physical_features eyetype " +
                " on " +
                " p.eye_type=eyetype.physical_feature_cd " +
                " and eyetype.lang_cd=p.lang_cd" +
                " left join m_physical_features eyeblind " +
                " on " +
                " p.eye_blind=eyeblind.physical_feature_cd " +
                " and eyeblind.lang_cd=p.lang_cd" +
                " left join m_physical_features eyecolor " +
                " on " +
                " p.eye_color=eyecolor.physical_feature_cd" +
                " and eyecolor.lang_cd=p.lang_cd" +
                " left join m_physical_features usingspecs " +
                " on " +
                " p.eye_using_specs=usingspecs.physical_feature_cd " +
                " and usingspecs.lang_cd=p.lang_cd " +
                " left join m_physical_features specstype " +
                " on " +
                " p.eye_specs_type=specstype.physical_feature_cd "
                + " and specstype.lang_cd=p.lang_cd " +
                " left join m_physical_features eyebrowthickness " +
                " on " +
                " p.eye_brow_thickness=eyebrowthickness.physical_feature_cd"
                + " and eyebrowthickness.lang_cd=p.lang_cd" +
                "  " +
                " left join m_physical_features eyebrowshape " +
                " on " +
                " p.eye_brow_shape=eyebrowshape.physical_feature_cd " +
                " and eyebrowshape.lang_cd=p.lang_cd" +
                "    " +
                "  left join m_physical_features eyeblinking " +
                " on " +
                " p.eye_blinking=eyeblinking.physical_feature_cd " +
                " and eyeblinking.lang_cd=p.lang_cd" +
                "  " +
                "  left join m_physical_features eyesquint " +
                " on " +
                " p.eye_squint=eyesquint.physical_feature_cd " +
                " and eyesquint.lang_cd=p.lang_cd" +
                "    " +
                "  left join m_physical_features deaf " +
                " on " +
                " p.deaf_dumb=deaf.physical_feature_cd " +
                " and deaf.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_physical_features armmis " +
                " on " +
                " p.arms_missing=armmis.physical_feature_cd " +
                " and armmis.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_physical_features finxtra " +
                " on " +
                " p.finger_extra=finxtra.physical_feature_cd " +
                " and finxtra.lang_cd=p.lang_cd" +
                "    " +
                "  left join m_physical_features earmisin " +
                " on " +
                " p.ears_missing=earmisin.physical_feature_cd " +
                " and earmisin.lang_cd=p.lang_cd" +
                "  " +
                "  left join m_physical_features earsdeform " +
                " on " +
                " p.ears_deformed=earsdeform.physical_feature_cd"
                + " and earsdeform.lang_cd=p.lang_cd" +
                "    " +
                "  left join m_physical_features finmisin " +
                " on " +
                " p.finger_missing=finmisin.physical_feature_cd " +
                " and finmisin.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_physical_features hunch " +
                " on " +
                " p.hunch_back=hunch.physical_feature_cd " +
                " and hunch.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_physical_features legsmisin " +
                " on " +
                " p.legs_missing=legsmisin.physical_feature_cd"
                + " and legsmisin.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_physical_features toextra " +
                " on " +
                " p.toe_extra=toextra.physical_feature_cd " +
                " and toextra.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_physical_features toemisin " +
                " on " +
                " p.toe_missing=toemisin.physical_feature_cd"
                + " and toemisin.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_physical_features limp " +
                " on " +
                " p.limping=limp.physical_feature_cd " +
                " and limp.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_physical_features bowleg " +
                " on " +
                " p.bow_leg=bowleg.physical_feature_cd"
                + " and bowleg.lang_cd=p.lang_cd" +
                "    " +
                "  left join m_physical_features knock " +
                " on " +
                " p.knock_knee=knock.physical_feature_cd " +
                " and knock.lang_cd=p.lang_cd" +
                "  " +
                "  left join m_physical_features earlobes " +
                " on " +
                " p.ear_lobes=earlobes.physical_feature_cd" +
                " and earlobes.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_physical_features isgoitre " +
                " on " +
                " p.is_goitre=isgoitre.physical_feature_cd " +
                " and isgoitre.lang_cd=p.lang_cd" +
                "  " +
                "  left join m_physical_features voice " +
                " on " +
                " p.voice=voice.physical_feature_cd " +
                " and voice.lang_cd=p.lang_cd" +
                "  " +
                "  left join m_physical_features habits " +
                " on " +
                " p.habits_cd=habits.physical_feature_cd " +
                " and habits.lang_cd=p.lang_cd" +
                "  " +
                "  left join m_physical_features dresshabits " +
                " on " +
                " p.dress_habits=dresshabits.physical_feature_cd"
                + " and dresshabits.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_blood_group blood " +
                " on " +
                " p.blood_group_cd=blood.blood_group_cd " +
                " and blood.lang_cd=p.lang_cd" +
                "  " +
                "  left join m_gender   gen " +
                " on " +
                " p.gender_cd=gen.gender_cd " +
                " and gen.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_marital_status   marital " +
                " on " +
                " p.marital_status_cd=marital.marital_status_cd " +
                " and marital.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_relation_type relation " +
                " on " +
                " p.relation_type_cd=relation.relation_type_cd " +
                " and relation.lang_cd=p.lang_cd" +
                "    " +
                "  left join m_religion  religion " +
                " on " +
                " p.religion_cd=religion.religion_cd " +
                " and religion.lang_cd=p.lang_cd" +
                "    " +
                "  left join m_category  category " +
                " on " +
                " p.category_cd=category.category_cd " +
                " and category.lang_cd=p.lang_cd" +
                "    " +
                "  left join m_income_group  income " +
                " on " +
                " p.income_group_cd=income.income_group_cd " +
                " and income.lang_cd=p.lang_cd" +
                "    " +
                "  left join m_educational_qualification  edu " +
                " on " +
                " p.edu_qual_cd=edu.edu_qual_cd" +
                " and edu.lang_cd=p.lang_cd" +
                "    " +
                "  left join m_occupation  occupation " +
                "  " +
                " on " +
                " p.occupation_cd=occupation.occupation_cd" +
                " and occupation.lang_cd=p.lang_cd" +
                "   " +
                "left join m_nationality nat on p.nationality_cd=nat.nationality_cd " +
                "and nat.lang_cd=p.lang_cd" +
                "  " +
                "  left join m_juv_age_proof  age_proof" +
                " on " +
                " p.AGE_PROOF_TYPE_CD=age_proof.AGE_PROOF_TYPE_CD" +
                " and age_proof.lang_cd=p.lang_cd" +
                "    " +
                "  left join m_language_dialect  lang" +
                " on " +
                " p.LANG_DIALECT_CD=lang.LANG_DIALECT_CD" +
                " and lang.lang_cd=p.lang_cd" +
                " where p.accused_srno = ? and  p.lang_cd = ?";


        // Dress and build lookups limit each join to the logged-in language; the accused row
        // itself is filtered by the bound language.
        String tAccuseddetails2FromCrime = "select p.DRESS_OUTER_TOP_CD,p.DRESS_OUTER_BOT_CD,p.DRESS_ACCESSRY_TOP_CD,p.DRESS_INNER_BOT_CD,p.DRESS_FOOTWEAR_CD,p.DRESS_ACCESSORY_BOT_CD,p.DRESS_INNER_TOP_CD,outTop.physical_feature,outBot.physical_feature,inerTop.physical_feature,inerBot.physical_feature,footwear.physical_feature,accessTop.physical_feature,accessBot.physical_feature, p.dress_habits,p.OTH_IDENTIFICATION_MARKS,build.physical_feature,complex.physical_feature from t_accused_info p " +
                "  left join m_physical_features  outTop " +
                " on " +
                " p.DRESS_OUTER_TOP_CD=outTop.physical_feature_cd" +
                " and outTop.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "    " +
                "  left join m_physical_features  outBot " +
                " on " +
                " p.DRESS_OUTER_BOT_CD=outBot.physical_feature_cd" +
                " and outBot.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "    " +
                "  left join m_physical_features  accessTop " +
                " on " +
                " p.DRESS_ACCESSRY_TOP_CD=accessTop.physical_feature_cd" +
                " and accessTop.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "    " +
                "  left join m_physical_features  inerBot " +
                " on " +
                " p.DRESS_INNER_BOT_CD=inerBot.physical_feature_cd " +
                " and inerBot.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "    " +
                "  left join m_physical_features  footwear " +
                " on " +
                " p.DRESS_FOOTWEAR_CD=footwear.physical_feature_cd " +
                " and footwear.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "    " +
                "  left join m_physical_features  accessBot " +
                " on " +
                " p.DRESS_ACCESSORY_BOT_CD=accessBot.physical_feature_cd" +
                " and accessBot.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "    " +
                "  left join m_physical_features  inerTop " +
                " on " +
                " p.DRESS_INNER_TOP_CD=inerTop.physical_feature_cd " +
                " and inerTop.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "    " +
                "  left join m_physical_features  build " +
                " on " +
                " p.BUILD_TYPE=build.physical_feature_cd " +
                " and build.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "    " +
                "  left join m_physical_features  complex " +
                " on " +
                " p.COMPLEXION_TYPE=complex.physical_feature_cd " +
                " and complex.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "  " +
                "  " +
                " where p.accused_srno = ? " +
                "and p.lang_cd = ?";

        // Identity-mark places with their descriptions and the accused file path; limit 1 keeps a
        // single row even when the accused has several files.
        String otherdetailsFromCrime = " select tid.place_burnmark,tid.place_mole,tid.place_blackmark,tid.place_scar,tid.place_leucoderma,tid.place_tattoo, burn.physical_feature,moles.physical_feature,blackmarks.physical_feature, scarmarks.physical_feature,leucoderma.physical_feature,tatto.physical_feature, filepath.file_path from t_accused_identity_marks tid left join m_physical_features  burn on tid.place_burnmark=burn.physical_feature_cd and burn.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'   " +
                " left join m_physical_features  moles" +
                " on tid.place_mole=moles.physical_feature_cd and moles.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'   " +
                " left join m_physical_features  blackmarks" +
                " on tid.place_blackmark=blackmarks.physical_feature_cd and blackmarks.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'   " +
                " left join m_physical_features  scarmarks" +
                " on tid.place_scar=scarmarks.physical_feature_cd and scarmarks.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "  " +
                " left join m_physical_features  leucoderma" +
                " on tid.place_leucoderma=leucoderma.physical_feature_cd and leucoderma.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "  " +
                " left join m_physical_features tatto" +
                " on tid.place_tattoo=tatto.physical_feature_cd and tatto.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'   " +
                " left join t_accused_files filepath" +
                " on tid.accused_srno=filepath.accused_srno and filepath.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'   " +
                " where tid.accused_srno = ? and tid.lang_cd = ? limit 1";

        // National IDs. The select holds three national_id_type columns: the aliased code
        // NATIONAL_ID_TP, the lookup name idtype.national_id_type and the raw code
        // idnum.national_id_type, in that order.
        String nationaliddetailsFromCrime = " select idnum.national_id_num,idnum.NATIONAL_ID_TYPE as NATIONAL_ID_TP,FN_GET_DATE_INFO(idnum.passport_issue_dt) as passport_issue_dt,idnum.passport_issue_plc,idtype.national_id_type,nat.nationality,idnum.national_id_type,IFNULL(idnum.nationality_cd,'') as nationality_cd  from  t_accused_national_id  idnum left join m_national_id_doc_type idtype " +
                " on idnum.national_id_type=idtype.national_id_type_cd " +
                " and idtype.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" +
                " left join m_nationality nat" +
                " on idnum.nationality_cd=nat.nationality_cd " +
                " and nat.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" +
                " where idnum.accused_srno = ?" +
                " and idnum.lang_cd = ?";

        // Permanent address is address_type 2. The comma joins are inner joins, so an address
        // whose country, state, district or police station has no lookup row in the language is
        // not returned. District name and code pass through EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME
        // and EY_FN_GET_UPDATED_DISCRICT_CD.
        String addressPermanentAccused = "select p.address_line_1,p.is_perm_addr_same,p.address_line_2,p.address_line_3,p.village,p.tehsil," +
                "p.pincode,nat.nationality,stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.DISTRCT_CD) AS district," +
                " pol.ps," +
                "p.COUNTRY_CD,p.STATE_CD, EY_FN_GET_UPDATED_DISCRICT_CD( p.PS_CD ,p.DISTRCT_CD) as DISTRCT_CD, p.PS_CD from t_accused_addresses p," +
                "m_nationality nat,m_state stat,m_district dis,m_police_station pol " +
                "where p.accused_srno = ? and p.address_type=2 and p.country_cd=nat.nationality_cd and nat.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "and p.state_cd=stat.state_cd and stat.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "and p.distrct_cd=dis.district_cd and dis.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "and p.ps_cd=pol.ps_cd and pol.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and p.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

        // Present address is address_type 1, under the same inner-join rule as the permanent
        // address.
        String addressPresentAccused = "select p.address_line_1,p.address_line_2,p.address_line_3,p.village,p.tehsil," +
                "p.pincode,nat.nationality,stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.DISTRCT_CD) AS district, " +
                "pol.ps," +
                "p.IS_PERM_ADDR_SAME,p.COUNTRY_CD,p.STATE_CD, EY_FN_GET_UPDATED_DISCRICT_CD( p.PS_CD ,p.DISTRCT_CD) as DISTRCT_CD, p.PS_CD from t_accused_addresses p," +
                "m_nationality nat,m_state stat, m_district dis," +
                "m_police_station pol where p.accused_srno = ? and " +
                "p.address_type=1 and p.country_cd=nat.nationality_cd and nat.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" +
                " and p.state_cd=stat.state_cd and stat.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" +
                " and p.distrct_cd=dis.district_cd and dis.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" +
                " and p.ps_cd=pol.ps_cd and p.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and pol.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

        PreparedStatement stm = null;
        ResultSet rt = null;
        PreparedStatement stm2 = null;
        ResultSet rt2 = null;
        ResultSet rtOther = null;
        ResultSet nationaldetails = null;
        ResultSet addrPermanent = null;
        ResultSet addrPresent = null;
        PreparedStatement psmt = null;

        // All five flags are fixed at true, so every section query below runs.
        boolean proceed1 = true;
        boolean proceed2 = true;
        boolean proceed3 = true;
        boolean proceed4 = true;
        boolean proceed5 = true;


        AccusedDetailsDto accusedInformationDto = new AccusedDetailsDto();
        PersonalInfoDto generalDto = new PersonalInfoDto();
        AddressDto addressDtoPresent = new AddressDto();
        AddressDto addressDtoPermanent = new AddressDto();
        OtherInfoDto otherInfoDto = new OtherInfoDto();
        List<TableModelDto> listtablemodel = new ArrayList<TableModelDto>();
        PhysicalInformationDto physicalInformationDto = new PhysicalInformationDto();
        Connection con = null;

        try {
            con = JalvoviaBaseDao.getConnection();

            stm = con.prepareStatement(tAccuseddetailsFromCrime);
            stm.setString(1, accusedSrno);
            // The main query takes the language from CCTNSAPP, while the file query further down
            // uses loginDTO.
            stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            System.out.println("stm** = " + stm);
            if (proceed1) {

                rt = stm.executeQuery();
                while (rt.next()) {
                    accusedInformationDto.setAccusedKnown(rt.getString("p.accused_known"));

                    // The raw code is replaced by the fixed words "Known" or "Unknown"; null or
                    // any value other than 'Y' or '1' becomes "Unknown", unlike the list methods
                    // that take their text from a bundle.
                    if ("Y".equalsIgnoreCase(accusedInformationDto.getAccusedKnown()) || "1".equalsIgnoreCase(accusedInformationDto.getAccusedKnown())) {
                        accusedInformationDto.setAccusedKnown("Known");
                    } else {
                        accusedInformationDto.setAccusedKnown("Unknown");
                    }

                    // The serial must be on the DTO before the interim-save lookup a few lines
                    // below, because that lookup binds getAccusedOldSerialNum.
                    accusedInformationDto.setAccusedOldSerialNum(accusedSrno);
                    accusedInformationDto.setBackgroundReportSrNo(rt.getString("BG_REPORT_SRNO"));
                    accusedInformationDto.setUniqueAccusedSrNo(rt.getString("ACCUSED_UNIQ_NUM"));
                    if (rt.getString("p.MLC_REG_NUM") != null) {
                        accusedInformationDto.setLinkToOtherCaseNum(rt.getString("p.MLC_REG_NUM"));
                    } else {
                        accusedInformationDto.setLinkToOtherCaseNum(null);
                    }
                    accusedInformationDto.setLinkToOtherCaseTypeCD("1");
                    if (rt.getString("arrest_surrend") != null)
                        accusedInformationDto.setIsArrestedSurrendered(rt.getString("arrest_surrend"));

                    // The audit trail is consulted only when the row has no IS_INTERIM_SAVED
                    // value; getAccusedInterimSaveDetails opens a second connection while this one
                    // is still in use.
                    if (rt.getString("IS_INTERIM_SAVED") != null) {
                        accusedInformationDto.setIsInterimSaved(rt.getString("IS_INTERIM_SAVED"));
                    } else {
                        getAccusedInterimSaveDetails(accusedInformationDto);
                    }
                    accusedInformationDto.setArrSurr_Sno(rt.getString("arr_surr_srno"));
                    accusedInformationDto.setIsAccusedChargeSheeted(rt.getString("p.CHRGSHT_OR_NOT"));
                    accusedInformationDto.setUid(rt.getString("p.uid_num"));
                    accusedInformationDto.getPersonalInfoDto().setNPR(rt.getString("p.NPR_NUM"));
                    accusedInformationDto.setIsAccusedFromFIR(rt.getString("IS_FROM_FIR"));
                    accusedInformationDto.setArrestSurrenderDate(rt.getString("ARREST_SURR_DT"));
                    generalDto.setFirstName(rt.getString("p.first_name"));
                    String firstName = generalDto.getFirstName();
                    generalDto.setMiddleName(rt.getString("p.middle_name"));
                    String middleName = generalDto.getMiddleName();
                    accusedInformationDto.setOfficerId(rt.getString("p.ACC_POLICE_CD"));
                    generalDto.setLastName(rt.getString("p.last_name"));
                    String lastName = generalDto.getLastName();
                    // Name parts are joined with single spaces as read, so a null part appears as
                    // the text "null".
                    generalDto.setFullName(firstName + " " + middleName + " " + lastName);
                    accusedInformationDto.setFullName(firstName + " " + middleName + " " + lastName);
                    generalDto.setAlias(rt.getString("p.alias1"));
                    generalDto.setAge(rt.getInt("age"));
                    generalDto.setDateOfBirth(rt.getDate("dob"));
                    // Only 'Y' or 'N' set the medical-examination flag; other values leave it
                    // unset.
                    if ("Y".equalsIgnoreCase(rt.getString("IS_MED_EXAM_REQ"))) {
                        generalDto.setMedicalExaminationRequired("Y");
                    } else if ("N".equalsIgnoreCase(rt.getString("IS_MED_EXAM_REQ"))) {
                        generalDto.setMedicalExaminationRequired("N");
                    }
                    generalDto.setAgeFrom(rt.getInt("AGE_FROM_YRS"));
                    generalDto.setAgeTo(rt.getInt("AGE_TO_YRS"));
                    generalDto.setAgeInMonths(rt.getInt("AGE_MONTHS"));
                    generalDto.setYearOfBirth(rt.getInt("YOB"));

                    // A juvenile keeps the age-proof code and its name; a non-juvenile gets proof
                    // code 0; any other value leaves both unset.
                    if ("Y".equalsIgnoreCase(rt.getString("IS_JUVENILE"))) {
                        generalDto.setAccusedIsJuvenile("Y");
                        generalDto.setAgeProofDocCode(rt.getInt("AGE_PROOF_TYPE_CD"));
                        generalDto.setAgeAssessementProof(rt.getString("AGE_PROOF_TYPE"));
                    } else if ("N".equalsIgnoreCase(rt.getString("IS_JUVENILE"))) {

                        generalDto.setAccusedIsJuvenile("N");
                        generalDto.setAgeProofDocCode(0);
                    }
                    generalDto.setEmailId(rt.getString("p.email"));
                    generalDto.setLandlineNumber(rt.getString("p.telephone"));
                    generalDto.setMaritalStatus(rt.getString("marital.marital_status"));
                    generalDto.setGender(rt.getString("gen.gender"));
                    generalDto.setCategory(rt.getString("category.category"));
                    // SQL turns NULL and 0 into '', so only non-empty text reaches BigInteger.
                    // Text that is not a number would throw NumberFormatException and end the
                    // whole read in the catch, leaving the later sections unfilled.
                    if (!(rt.getString("mobile_1").equals(""))) {
                        generalDto.setMobileNumerOne(new BigInteger(rt.getString("mobile_1")));
                    }
                    if (!(rt.getString("mobile_2").equals(""))) {
                        generalDto.setMobileNumerTwo(new BigInteger(rt.getString("mobile_2")));
                    }
                    generalDto.setUID(rt.getString("p.uid_num"));
                    generalDto.setNPR(rt.getString("p.NPR_NUM"));
                    generalDto.setRelativeName(rt.getString("p.relative_name"));
                    generalDto.setRelationType(rt.getString("relation.relation_type"));
                    generalDto.setRelationTypeId(rt.getInt("p.RELATION_TYPE_CD"));
                    accusedInformationDto.setPersonalInfoDto(generalDto);
                    accusedInformationDto.setUid(rt.getString("p.uid_num"));


                    // Setters with the S prefix take lookup descriptions; the plain setters
                    // further down take the numeric codes, where getInt reads NULL as 0.
                    physicalInformationDto.setSarms(rt.getString("armmis.physical_feature"));
                    // Face, forehead, cheek, chin and teeth descriptions are read through their
                    // column aliases, the other descriptions through table-qualified labels.
                    physicalInformationDto.setSfaceType(rt.getString("face"));
                    physicalInformationDto.setSbeard(rt.getString("beard.physical_feature"));
                    physicalInformationDto.setSforehead(rt.getString("forhead"));
                    physicalInformationDto.setScheek(rt.getString("cheek"));
                    physicalInformationDto.setSchin(rt.getString("chin"));
                    physicalInformationDto.setSlips(rt.getString("lips.physical_feature"));
                    physicalInformationDto.setSnose(rt.getString("nose.physical_feature"));
                    physicalInformationDto.setStheeth(rt.getString("teeth"));
                    physicalInformationDto.setSmoustaches(rt.getString("moustache.physical_feature"));
                    physicalInformationDto.setSeyesType(rt.getString("eyetype.physical_feature"));
                    physicalInformationDto.setSblind(rt.getString("eyeblind.physical_feature"));
                    physicalInformationDto.setSeyesColor(rt.getString("eyecolor.physical_feature"));
                    physicalInformationDto.setSusingSpecs(rt.getString("usingspecs.physical_feature"));
                    physicalInformationDto.setSspecsType(rt.getString("specstype.physical_feature"));
                    physicalInformationDto.setSeyebrowThickness(rt.getString("eyebrowthickness.physical_feature"));
                    physicalInformationDto.setSeyebrowShape(rt.getString("eyebrowshape.physical_feature"));
                    physicalInformationDto.setSsquint(rt.getString("eyesquint.physical_feature"));
                    physicalInformationDto.setSblinking(rt.getString("eyeblinking.physical_feature"));
                    physicalInformationDto.setSearsMissing(rt.getString("earmisin.physical_feature"));
                    physicalInformationDto.setSearsDeformed(rt.getString("earsdeform.physical_feature"));
                    physicalInformationDto.setSdeafOrDumb(rt.getString("deaf.physical_feature"));
                    physicalInformationDto.setSarms(rt.getString("armmis.physical_feature"));
                    physicalInformationDto.setSfingerExtra(rt.getString("finxtra.physical_feature"));
                    physicalInformationDto.setSfingerMissing(rt.getString("finmisin.physical_feature"));
                    physicalInformationDto.setShunchOrStoopingBack(rt.getString("hunch.physical_feature"));
                    physicalInformationDto.setSlegs(rt.getString("legsmisin.physical_feature"));
                    physicalInformationDto.setStoeExtra(rt.getString("toextra.physical_feature"));
                    physicalInformationDto.setStoeMissing(rt.getString("toemisin.physical_feature"));
                    physicalInformationDto.setSlimping(rt.getString("limp.physical_feature"));
                    physicalInformationDto.setSbowLeg(rt.getString("bowleg.physical_feature"));
                    physicalInformationDto.setSknockKnee(rt.getString("knock.physical_feature"));
                    physicalInformationDto.setSearLobes(rt.getString("earlobes.physical_feature"));
                    physicalInformationDto.setSgoitre(rt.getString("isgoitre.physical_feature"));
                    physicalInformationDto.setShairType(rt.getString("hair.physical_feature"));
                    physicalInformationDto.setSusingWig(rt.getString("wig.physical_feature"));
                    physicalInformationDto.setShairLength(rt.getString("hairlength.physical_feature"));
                    physicalInformationDto.setShairStraightness(rt.getString("hairstraightness.physical_feature"));
                    physicalInformationDto.setShairColor(rt.getString("haircolor.physical_feature"));
                    physicalInformationDto.setShairDye(rt.getString("hairdye.physical_feature"));
                    physicalInformationDto.setShairCut(rt.getString("haircut.physical_feature"));
                    physicalInformationDto.setShairStyle(rt.getString("hairstyle.physical_feature"));
                    physicalInformationDto.setShabit(rt.getString("habits.physical_feature"));
                    physicalInformationDto.setSspeech(rt.getString("voice.physical_feature"));
                    physicalInformationDto.setSbloodGroup(rt.getString("blood.blood_grp"));


                    generalDto.setGender_cd(rt.getInt("p.gender_cd"));
                    generalDto.setMaritalStatusId(rt.getInt("p.marital_status_cd"));
                    physicalInformationDto.setBodyBuildType(rt.getInt("p.build_type"));
                    physicalInformationDto.setBodyComplexionType(rt.getInt("p.complexion_type"));

                    physicalInformationDto.setFaceType(rt.getInt("p.face_type"));
                    physicalInformationDto.setForehead(rt.getInt("p.forehead_type"));
                    physicalInformationDto.setCheek(rt.getInt("p.cheek_type"));
                    physicalInformationDto.setChin(rt.getInt("p.chin_type"));

                    physicalInformationDto.setLips(rt.getInt("p.lips_type"));

                    physicalInformationDto.setNose(rt.getInt("p.nose_type"));

                    physicalInformationDto.setMoustaches(rt.getInt("p.moustaches_type"));
                    physicalInformationDto.setBeard(rt.getInt("p.beard_type"));
                    physicalInformationDto.setTheeth(rt.getInt("p.teeth_type"));
                    physicalInformationDto.setPoxpitted(rt.getInt("p.is_poxpitted"));
                    physicalInformationDto.setHairType(rt.getInt("p.hair_type"));
                    physicalInformationDto.setUsingWig(rt.getInt("p.is_using_wig"));
                    physicalInformationDto.setHairLength(rt.getInt("p.hair_length"));
                    physicalInformationDto.setHairStraightness(rt.getInt("p.hair_straightness"));
                    physicalInformationDto.setHairColor(rt.getInt("p.hair_color"));
                    physicalInformationDto.setHairDye(rt.getInt("p.hair_dye"));
                    physicalInformationDto.setHairCut(rt.getInt("p.hair_cut"));
                    physicalInformationDto.setHairStyle(rt.getInt("p.hair_style"));
                    physicalInformationDto.setEyesType(rt.getInt("p.eye_type"));
                    physicalInformationDto.setBlind(rt.getInt("p.eye_blind"));
                    physicalInformationDto.setEyesColor(rt.getInt("p.eye_color"));
                    physicalInformationDto.setUsingSpecs(rt.getInt("p.eye_using_specs"));
                    physicalInformationDto.setSpecsType(rt.getInt("p.eye_specs_type"));

                    physicalInformationDto.setEyebrowThickness(rt.getInt("p.eye_brow_thickness"));
                    physicalInformationDto.setEyebrowShape(rt.getInt("p.eye_brow_shape"));
                    physicalInformationDto.setBlinking(rt.getInt("p.eye_blinking"));
                    physicalInformationDto.setSquint(rt.getInt("p.eye_squint"));
                    physicalInformationDto.setHeightRangeFromCms(rt.getString("p.height_from_cm"));
                    physicalInformationDto.setHeightRangeToCms(rt.getString("p.height_to_cm"));

                    physicalInformationDto.setHabit(rt.getInt("p.habits_cd"));
                    physicalInformationDto.setSpeech(rt.getInt("p.voice"));
                    physicalInformationDto.setDeafOrDumb(rt.getInt("p.deaf_dumb"));
                    physicalInformationDto.setArms(rt.getInt("p.arms_missing"));
                    physicalInformationDto.setFingerExtra(rt.getInt("p.finger_extra"));
                    physicalInformationDto.setEarsMissing(rt.getInt("p.ears_missing"));
                    physicalInformationDto.setEarsDeformed(rt.getInt("p.ears_deformed"));
                    physicalInformationDto.setFingerMissing(rt.getInt("p.finger_missing"));
                    physicalInformationDto.setHunchOrStoopingBack(rt.getInt("p.hunch_back"));
                    physicalInformationDto.setLegs(rt.getInt("p.legs_missing"));
                    physicalInformationDto.setToeExtra(rt.getInt("p.toe_extra"));
                    physicalInformationDto.setToeMissing(rt.getInt("p.toe_missing"));
                    physicalInformationDto.setLimping(rt.getInt("p.limping"));
                    physicalInformationDto.setBowLeg(rt.getInt("p.bow_leg"));
                    physicalInformationDto.setKnockKnee(rt.getInt("p.knock_knee"));
                    physicalInformationDto.setEarLobes(rt.getInt("p.ear_lobes"));
                    physicalInformationDto.setGoitre(rt.getInt("p.is_goitre"));
                    physicalInformationDto.setBloodGroup(rt.getInt("p.blood_group_cd"));
                    otherInfoDto.setReligionId(rt.getInt("p.religion_cd"));
                    otherInfoDto.setCategoryId(rt.getInt("p.category_cd"));
                    otherInfoDto.setIncomeGroupId(rt.getInt("p.income_group_cd"));
                    otherInfoDto.setEducationId(rt.getInt("p.edu_qual_cd"));
                    otherInfoDto.setOccupationId(rt.getInt("p.occupation_cd"));
                    otherInfoDto.setCategoryId(rt.getInt("p.category_cd"));


                    otherInfoDto.setLangDialectID(rt.getInt("LANG_DIALECT_CD"));

                    // IS_DRESS_FOR_M_F defaults to '' in SQL; only an exact 'M' or 'F' sets a
                    // flag.
                    if (rt.getString("IS_DRESS_FOR_M_F").equals("M")) {
                        physicalInformationDto.setMale(true);
                    } else if (rt.getString("IS_DRESS_FOR_M_F").equals("F")) {
                        physicalInformationDto.setFemale(true);
                    }

                    otherInfoDto.setLangDialectName(rt.getString("LANG_DIALECT"));
                    otherInfoDto.setAccent(rt.getString("ACCENT"));
                    otherInfoDto.setReligion(rt.getString("religion.religion"));
                    otherInfoDto.setCategory(rt.getString("category.category"));
                    otherInfoDto.setIncomeGroup(rt.getString("income.income_group"));
                    otherInfoDto.setEducation(rt.getString("edu.edu_qual"));
                    otherInfoDto.setOccupation(rt.getString("occupation.occupation"));
                    otherInfoDto.setOccupationOtherDetail(rt.getString("p.other_occupation"));
                    otherInfoDto.setNationalityId(rt.getInt("p.nationality_cd"));
                    otherInfoDto.setNationality(rt.getString("nat.nationality"));

                }

                // The dress query runs after the main loop inside the proceed1 block, even when no
                // accused row was found.
                stm2 = con.prepareStatement(tAccuseddetails2FromCrime);
                stm2.setString(1, accusedSrno);
                stm2.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

                rt2 = stm2.executeQuery();


                // Each dress row overwrites the same fields; the S-named values are lookup
                // descriptions and the others are the stored codes.
                while (rt2.next()) {

                    physicalInformationDto.setDressInnerBottom(rt2.getString("inerBot.physical_feature"));
                    physicalInformationDto.setDressInnerTop(rt2.getString("inerTop.physical_feature"));
                    physicalInformationDto.setDressOuterBottom(rt2.getString("outBot.physical_feature"));
                    physicalInformationDto.setDressOuterTop(rt2.getString("outTop.physical_feature"));
                    physicalInformationDto.setDressSeasonalBottom(rt2.getString("accessBot.physical_feature"));
                    physicalInformationDto.setDressSeasonalTop(rt2.getString("accessTop.physical_feature"));
                    physicalInformationDto.setFootware(rt2.getString("footwear.physical_feature"));
                    physicalInformationDto.setInnerBottom(rt2.getInt("p.DRESS_INNER_BOT_CD"));
                    physicalInformationDto.setInnerTop(rt2.getInt("p.DRESS_INNER_TOP_CD"));
                    physicalInformationDto.setOuterTop(rt2.getInt("p.DRESS_OUTER_TOP_CD"));
                    physicalInformationDto.setOuterBottom(rt2.getInt("p.DRESS_OUTER_BOT_CD"));
                    physicalInformationDto.setSeasonalBottom(rt2.getInt("p.DRESS_ACCESSORY_BOT_CD"));
                    physicalInformationDto.setSeasonalTop(rt2.getInt("p.DRESS_ACCESSRY_TOP_CD"));
                    physicalInformationDto.setFootwear(rt2.getInt("p.DRESS_FOOTWEAR_CD"));
                    physicalInformationDto.setOtherIfAny(rt2.getString("p.OTH_IDENTIFICATION_MARKS"));
                    physicalInformationDto.setSbodyBuildType(rt2.getString("build.physical_feature"));
                    physicalInformationDto.setsBodyComplexionType(rt2.getString("complex.physical_feature"));

                }
            }

            if (proceed2) {
                stm = con.prepareStatement(otherdetailsFromCrime);
                stm.setString(1, accusedSrno);
                stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

                rtOther = stm.executeQuery();
                // Marks come from the single row kept by limit 1; descriptions go to S-prefixed
                // fields and place codes to the plain ones.
                while (rtOther.next()) {

                    physicalInformationDto.setSblackMarks(rtOther.getString("blackmarks.physical_feature"));
                    physicalInformationDto.setSburnMarks(rtOther.getString("burn.physical_feature"));
                    physicalInformationDto.setSscarMarks(rtOther.getString("scarmarks.physical_feature"));
                    physicalInformationDto.setSmoles(rtOther.getString("moles.physical_feature"));
                    physicalInformationDto.setSleucoderma(rtOther.getString("leucoderma.physical_feature"));
                    physicalInformationDto.setStattoMarks(rtOther.getString("tatto.physical_feature"));
                    physicalInformationDto.setFileupload(rtOther.getString("filepath.file_path"));

                    physicalInformationDto.setBurnMarks(rtOther.getInt("tid.place_burnmark"));
                    physicalInformationDto.setLeucoderma(rtOther.getInt("tid.place_leucoderma"));
                    physicalInformationDto.setMoles(rtOther.getInt("tid.place_mole"));
                    physicalInformationDto.setTattoMarks(rtOther.getInt("tid.place_tattoo"));

                    physicalInformationDto.setScarMarks(rtOther.getInt("tid.place_scar"));
                    physicalInformationDto.setBlackMarks(rtOther.getInt("tid.place_blackmark"));
                }

            }
            // Physical information is attached only after the marks are read, so the DTO gets the
            // main, dress and mark data together.
            accusedInformationDto.setAccusedPhysicalInfomation(physicalInformationDto);

            if (proceed3) {
                stm = con.prepareStatement(nationaliddetailsFromCrime);
                stm.setString(1, accusedSrno);
                stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                nationaldetails = stm.executeQuery();
                while (nationaldetails.next()) {
                    // getString by label returns the first column with that name, which for
                    // NATIONAL_ID_TYPE is the lookup name idtype.national_id_type, so a row is
                    // skipped when its type code or its type name is null.
                    if (nationaldetails.getString("NATIONAL_ID_TP") != null && nationaldetails.getString("NATIONAL_ID_TYPE") != null) {
                        TableModelDto tableModelDto = new TableModelDto();
                        tableModelDto.setColumnOneName(nationaldetails.getString("national_id_type"));
                        tableModelDto.setColumnTwoName(nationaldetails.getString("national_id_num"));
                        tableModelDto.setColumnTwoKey(nationaldetails.getString("national_id_num"));
                        tableModelDto.setColumnOneKey(nationaldetails.getString("NATIONAL_ID_TP"));
                        tableModelDto.setColumnThreeName(nationaldetails.getString("passport_issue_plc"));
                        // Passport issue place and date fill columns three and four; the date is
                        // the text returned by FN_GET_DATE_INFO.
                        tableModelDto.setColumnFourName(nationaldetails.getString("passport_issue_dt"));
                        listtablemodel.add(tableModelDto);
                    }
                }
            }
            otherInfoDto.setTableModelDtoList(listtablemodel);
            accusedInformationDto.setOtherInfoDto(otherInfoDto);
            // The same OtherInfoDto, with its ID table, is set both on the accused DTO and on its
            // core info list.
            accusedInformationDto.getCoreInfoDtoList().setOtherInfoDto(otherInfoDto);

            // Only the accused serial is bound; the language is written into the SQL text.
            if (proceed4) {
                stm = con.prepareStatement(addressPresentAccused);
                stm.setString(1, accusedSrno);
                addrPresent = stm.executeQuery();
                while (addrPresent.next()) {


                    addressDtoPresent.setHouseNumber(addrPresent.getString("p.address_line_1"));
                    addressDtoPresent.setStreetName(addrPresent.getString("p.address_line_2"));
                    addressDtoPresent.setColonyLocalityArea(addrPresent.getString("p.address_line_3"));
                    addressDtoPresent.setVillageTownCity(addrPresent.getString("p.village"));
                    addressDtoPresent.setTehsilBlockMandal(addrPresent.getString("p.tehsil"));

                    addressDtoPresent.setCountryName(addrPresent.getString("nat.nationality"));
                    addressDtoPresent.setStateName(addrPresent.getString("stat.state"));
                    addressDtoPresent.setDistrict(addrPresent.getString("district"));
                    addressDtoPresent.setPoliceStation(addrPresent.getString("pol.ps"));
                    addressDtoPresent.setPinCode(addrPresent.getInt("p.pincode"));
                    // 'Y' and 'N' set the same-as-permanent flag; any other value leaves the DTO's
                    // default.
                    if ("Y".equalsIgnoreCase(addrPresent.getString("p.IS_PERM_ADDR_SAME"))) {
                        addressDtoPresent.setIsSameForPermanent(true);
                    } else if ("N".equalsIgnoreCase(addrPresent.getString("p.IS_PERM_ADDR_SAME"))) {
                        addressDtoPresent.setIsSameForPermanent(false);
                    }
                    addressDtoPresent.setCountryNameId(addrPresent.getInt("p.COUNTRY_CD"));
                    addressDtoPresent.setStateId(addrPresent.getInt("p.STATE_CD"));
                    addressDtoPresent.setDistrictId(addrPresent.getInt("DISTRCT_CD"));
                    addressDtoPresent.setPoliceStationId(addrPresent.getInt("p.PS_CD"));
                }

            }
            accusedInformationDto.getAddressInformationDto().setPresentAddressDto(addressDtoPresent);


            if (proceed5) {
                stm = con.prepareStatement(addressPermanentAccused);
                stm.setString(1, accusedSrno);
                addrPermanent = stm.executeQuery();
                while (addrPermanent.next()) {

                    addressDtoPermanent.setHouseNumber(addrPermanent.getString("p.address_line_1"));
                    addressDtoPermanent.setStreetName(addrPermanent.getString("p.address_line_2"));
                    addressDtoPermanent.setColonyLocalityArea(addrPermanent.getString("p.address_line_3"));
                    addressDtoPermanent.setVillageTownCity(addrPermanent.getString("p.village"));
                    addressDtoPermanent.setTehsilBlockMandal(addrPermanent.getString("p.tehsil"));

                    // This is the same Y/N mapping as for the present address.
                    if ("Y".equalsIgnoreCase(addrPermanent.getString("p.IS_PERM_ADDR_SAME"))) {
                        addressDtoPermanent.setIsSameForPermanent(true);
                    } else if ("N".equalsIgnoreCase(addrPermanent.getString("p.IS_PERM_ADDR_SAME"))) {
                        addressDtoPermanent.setIsSameForPermanent(false);
                    }
                    addressDtoPermanent.setCountryName(addrPermanent.getString("nat.nationality"));
                    addressDtoPermanent.setStateName(addrPermanent.getString("stat.state"));
                    addressDtoPermanent.setDistrict(addrPermanent.getString("district"));
                    addressDtoPermanent.setPoliceStation(addrPermanent.getString("pol.ps"));
                    addressDtoPermanent.setPinCode(addrPermanent.getInt("p.pincode"));
                    addressDtoPermanent.setCountryNameId(addrPermanent.getInt("p.COUNTRY_CD"));
                    addressDtoPermanent.setStateId(addrPermanent.getInt("p.STATE_CD"));
                    addressDtoPermanent.setDistrictId(addrPermanent.getInt("DISTRCT_CD"));
                    addressDtoPermanent.setPoliceStationId(addrPermanent.getInt("p.PS_CD"));
                }
            }

            accusedInformationDto.getAddressInformationDto().setPermanentAddressDto(addressDtoPermanent);

            // FILE_BELONGS_TO is made non-null by IFNULL. PHYSICAL_DESCRIPTION files go to the
            // physical info and AGE_ASSESMENT files to the personal info; other tags are read and
            // dropped, and a later row with the same tag replaces the earlier one.
            String accFileQyery = "Select IFNULL(FILE_NAME,'') as FILE_NAME ,UPLOADED_FILE,FILE_PATH,IFNULL(FILE_DESC,'') as FILE_DESC,IFNULL(FILE_BELONGS_TO,'') as FILE_BELONGS_TO, ACCUSED_FILE_SRNO from t_accused_files accused_file  where accused_file.accused_srno=?  And accused_file.LANG_CD=? ";

            psmt = con.prepareStatement(accFileQyery);
            psmt.setString(1, accusedSrno);
            psmt.setInt(2, loginDTO.getLanguageId());
            // This result set is stored in the shared rs field rather than a local variable.
            rs = psmt.executeQuery();

            while (rs.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileSerialNumber(rs.getString("ACCUSED_FILE_SRNO"));
                fileUploadDto.setUploadedFileBlob(rs.getBlob("UPLOADED_FILE"));
                fileUploadDto.setFileUrl(rs.getString("FILE_PATH"));
                fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
                fileUploadDto.setFileBelongsTo(rs.getString("FILE_BELONGS_TO"));

                if (rs.getString("FILE_BELONGS_TO").equalsIgnoreCase("PHYSICAL_DESCRIPTION")) {
                    accusedInformationDto.getAccusedPhysicalInfomation().setFileUploadDTO(fileUploadDto);
                } else if (rs.getString("FILE_BELONGS_TO").equalsIgnoreCase("AGE_ASSESMENT")) {
                    accusedInformationDto.getPersonalInfoDto().setFileUploadDto(fileUploadDto);
                }
            }


            /*Load Multiple Mobile Numbers of Accused*/
            List<TableModelDto> mobileList = loadMultipleMobileNumbers(accusedSrno, loginDTO, true);
            // Fallback when t_person_mobile has no rows and both stored numbers are non-null: one
            // row with mobile one in column one and mobile two in column two, whereas rows from
            // loadMultipleMobileNumbers hold STD code in column one and number in column two. With
            // only one stored number the list stays empty.
            if (mobileList.isEmpty() && accusedInformationDto.getPersonalInfoDto().getMobileNumerOne() != null && accusedInformationDto.getPersonalInfoDto().getMobileNumerTwo() != null) {
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneKey(accusedInformationDto.getPersonalInfoDto().getMobileNumerOne().toString());
                tableModelDto.setColumnTwoKey(accusedInformationDto.getPersonalInfoDto().getMobileNumerTwo().toString());
                mobileList.add(tableModelDto);
            }
            accusedInformationDto.getPersonalInfoDto().setMobileNumberTableModelDtoList(mobileList);

        } catch (Exception er) {
            er.printStackTrace();
            logger.log(JalvoviaLogger.ERROR, er);
        } finally {
            releaseJDBCResources(con, rt, stm);
            releaseJDBCResources(con, rt2, stm2);
            releaseJDBCResources(con, rtOther, psmt);
            releaseJDBCResources(con, nationaldetails, null);
            releaseJDBCResources(con, addrPermanent, null);
            releaseJDBCResources(con, addrPresent, null);
        }
        return accusedInformationDto;
    }

	/**
	 * Builds the victim edit DTO for a person code from a chain of reads on one connection: person
	 * and victim flags, crime-victim statement and age proof, national IDs, mobile numbers, crime
	 * file uploads, present address and permanent address. A person joined to several
	 * t_crime_victim rows produces several rows in the first query, and each overwrites the same
	 * DTO fields.
	 */
	public VictimSummeryDto getvictimdetailsgeneralEditInfo(String personcode, String firregnum, LoggedInUserDto loginDTO) {
		logger.log(JalvoviaLogger.INFO, "Inside victim details");
		
		
		// The alias join takes the alias with the smallest PERSON_ALIAS_SRNO for the person;
		// mobile numbers come back as '' when NULL or 0.
		String generalquery = "select p.first_name,p.middle_name,p.last_name,p.alias1,p.GENDER_CD,p.MARITAL_STATUS_CD,p.RELATION_TYPE_CD,p.INCOME_GROUP_CD,p.EDU_QUAL_CD,p.OCCUPATION_CD,p.RELIGION_CD,p.CATEGORY_CD,p.AGE_FROM_YRS,p.AGE_TO_YRS " +
				" , religion.religion,category.category,income.income_group,edu.edu_qual,occupation.occupation,p.other_occupation, " +
				" p.relative_name,p.age,If(IFNULL(p.mobile_1,'')='' OR p.mobile_1=0 ,'',p.mobile_1) as mobile_1,p.YOB,p.AGE_MONTHS,victim.is_from_fir,pal.alias,If(IFNULL(p.mobile_2,'')='' OR p.mobile_2=0 ,'',p.mobile_2) as mobile_2,p.telephone,p.email,FN_GET_DATE_INFO(p.dob)  as dob,nat.nationality,p.nationality_cd, p.uid_num,mrel.relation_type, " +
				" p.person_code,mar.marital_status,gen.gender, victim.med_examin_req  vicmed,victim.is_juvenile  vicjuv ,victim.MLC_REG_NUM   " +
				" from  t_person_info  p left join m_relation_type  mrel  on p.relation_type_cd= mrel.relation_type_cd  and mrel.lang_cd=p.lang_cd " +
				" left join m_marital_status mar on p.marital_status_cd=mar.marital_status_cd and mar.lang_cd=p.lang_cd  left join m_gender gen  " +
				" on p.gender_cd=gen.gender_cd  and gen.lang_cd=p.lang_cd  " +
				" left join t_crime_victim  victim  on victim.person_code=p.person_code  and victim.lang_cd=p.lang_cd  " +
				" left join m_religion religion  on  p.religion_cd=religion.religion_cd  and religion.lang_cd=p.lang_cd " +
				" left join m_category category  on  p.category_cd=category.category_cd  and category.lang_cd=p.lang_cd  " +
				" left join m_income_group income  on  p.income_group_cd=income.income_group_cd and income.lang_cd=p.lang_cd  " +
				" left join m_educational_qualification edu  on  p.edu_qual_cd=edu.edu_qual_cd  and edu.lang_cd=p.lang_cd  " +
				" left join m_occupation  occupation  on  p.occupation_cd=occupation.occupation_cd  and occupation.lang_cd=p.lang_cd  " +
				" left join m_nationality nat on p.nationality_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd " +
				" left join t_person_alias pal on pal.PERSON_CODE=p.PERSON_CODE and pal.lang_cd=p.lang_cd and pal.PERSON_ALIAS_SRNO=(select min(PERSON_ALIAS_SRNO) from t_person_alias where PERSON_CODE=p.PERSON_CODE) " +
				" where p.person_code = ? " +
				"and p.lang_cd = ? ";

		PreparedStatement stm = null;
		ResultSet rt = null;
		ResultSet stat = null;
		ResultSet file = null;
		ResultSet addrPresent = null;
		ResultSet addrPermanent = null;
		 ResultSet national = null;
		VictimSummeryDto victimSummeryDto = new VictimSummeryDto();
		GeneralDto generalDto = new GeneralDto();
		StatementDto statmentdto = new StatementDto();
		OtherInfoDto otherInfoDto=new OtherInfoDto();
		List<OtherInfoDto> otherinfos = new ArrayList<OtherInfoDto>();

		 Connection con = null;

		try {
			 con = getConnection();
			stm = con.prepareStatement(generalquery);
			stm.setString(1, personcode);
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rt = stm.executeQuery();
			while (rt.next()) {
				generalDto.setFirstName(rt.getString("p.first_name"));
				generalDto.setMidName(rt.getString("p.middle_name"));
				generalDto.setLastName(rt.getString("p.last_name"));
				generalDto.getPersonalInfoDto().setAge(rt.getInt("p.age"));
				
				// getCountforVictim opens its own connection, once for every row of this loop.
				int count=getCountforVictim(personcode);
				
				// The t_person_alias name is shown only for a victim from the FIR who appears in
				// exactly one crime detail; otherwise alias1 from the person row is used.
				if("Y".equalsIgnoreCase(rt.getString("is_from_fir")) && count==1)
					generalDto.setAlias(rt.getString("alias"));
				else
					generalDto.setAlias(rt.getString("p.alias1"));
				
				generalDto.getPersonalInfoDto().setDateOfBirth(rt.getDate("dob"));
				
				generalDto.getPersonalInfoDto().setYearOfBirth(rt.getInt("YOB"));
				generalDto.getPersonalInfoDto().setAgeInMonths(rt.getInt("AGE_MONTHS"));
				
				
				generalDto.setEmailId(rt.getString("p.email"));
				generalDto.setUidNo(rt.getString("p.uid_num"));
				generalDto.setLandlineNo(rt.getString("p.telephone"));
				generalDto.setMaritalStatus(rt.getString("mar.marital_status"));
				generalDto.setGender(rt.getString("gen.gender"));
				// Mobile numbers are kept as text here, unlike the accused reader, which parses
				// them into BigInteger.
				generalDto.setMobileNo(rt.getString("mobile_1"));
				generalDto.setMobileNumerTwo(rt.getString("mobile_2"));
				generalDto.setUidNo(rt.getString("p.uid_num"));
				
				generalDto.setGenderId(rt.getInt("p.GENDER_CD"));
				
				generalDto.setMaritalStatusId(rt.getInt("p.MARITAL_STATUS_CD"));
				generalDto.setRelationTypeId(rt.getInt("p.RELATION_TYPE_CD"));
				
				generalDto.setRelativeName(rt.getString("p.relative_name"));
				generalDto.setRelationType(rt.getString("mrel.relation_type"));
				
				otherInfoDto.setCategory(rt.getString("category.category"));
				otherInfoDto.setEducation(rt.getString("edu.edu_qual"));
				otherInfoDto.setIncomeGroup(rt.getString("income.income_group"));
				otherInfoDto.setOccupation(rt.getString("occupation.occupation"));
				
				otherInfoDto.setOccupationOtherDetail(rt.getString("p.other_occupation"));
				
				
				otherInfoDto.setReligion(rt.getString("religion.religion"));
				
				otherInfoDto.setIncomeGroupId(rt.getInt("p.INCOME_GROUP_CD"));
				otherInfoDto.setReligionId(rt.getInt("p.RELIGION_CD"));
				otherInfoDto.setCategoryId(rt.getInt("p.CATEGORY_CD"));
				
				otherInfoDto.setOccupationId(rt.getInt("p.OCCUPATION_CD"));
				otherInfoDto.setEducationId(rt.getInt("p.EDU_QUAL_CD"));
				
				
				
				victimSummeryDto.setGeneralDtoObj(generalDto);
				victimSummeryDto.setOtherInfoDtoObj(otherInfoDto);
				
				victimSummeryDto.setIsVictimFromFIR(rt.getString("victim.is_from_fir"));
				
				generalDto.getPersonalInfoDto().setAgeFrom(rt.getInt("p.AGE_FROM_YRS"));
				generalDto.getPersonalInfoDto().setAgeTo(rt.getInt("p.AGE_TO_YRS"));
				
				victimSummeryDto.setUid(rt.getString("p.uid_num"));
				victimSummeryDto.getOtherInfoDtoObj().setNationality(rt.getString("nat.nationality"));
				victimSummeryDto.getOtherInfoDtoObj().setNationalityId(rt.getInt("p.nationality_cd"));
				
				// A non-null MLC_REG_NUM sets the link number and case type "1"; without one both
				// are cleared to null.
				if (rt.getString("victim.MLC_REG_NUM") != null) {
					victimSummeryDto.setLinkToOtherCaseNum(rt.getString("victim.MLC_REG_NUM"));
					victimSummeryDto.setLinkToOtherCaseTypeCD("1");
				}
				else {
					victimSummeryDto.setLinkToOtherCaseNum(null);
					victimSummeryDto.setLinkToOtherCaseTypeCD(null);
				}
				
				// '1' or 'Y' means true and '0' or 'N' false, case-insensitively; null and other
				// values leave the field as it was. The statement loop below applies the same rule
				// again from MED_EXAMIN_REQ.
				String med="";
				if (rt.getString("vicmed") != null){
					med=rt.getString("vicmed");
				}
				
				if (med.equalsIgnoreCase("1") || med.equalsIgnoreCase("Y")){
					victimSummeryDto.setMedicalExamAge(true);
				}
				else if (med.equalsIgnoreCase("0") || med.equalsIgnoreCase("N")){
					victimSummeryDto.setMedicalExamAge(false);
				}
				
				String juv="";
				if (rt.getString("vicjuv") != null){
					juv=rt.getString("vicjuv");
				}
				if (juv.equalsIgnoreCase("1") || juv.equalsIgnoreCase("Y")){
					victimSummeryDto.setVictimJuvenile(true);
				}
				else if (juv.equalsIgnoreCase("0") || juv.equalsIgnoreCase("N")){
					victimSummeryDto.setVictimJuvenile(false);
				}
				
			}
			
			 // No revision filter: every t_crime_victim row of the person in the language is read,
			 // and the last row's values remain.
			 String statementCrimeQuery="select victim.victim_statement,victim.victim_injury_means " +
			 							",victim.PHYSICAL_CONDITION_CD,age_proof.AGE_PROOF_TYPE,victim.AGE_ASSESSMENT_PROOF,victim.VICTIM_FROM_ACCIDENT " +
			 							",IFNULL(victim.MED_EXAMIN_REQ,'') as MED_EXAMIN_REQ,IFNULL(victim.IS_JUVENILE,'') as  IS_JUVENILE " +
			 							",victim.AGE_ASSESSMENT_PROOF,victim.INTIMATE_REL_TYPE_CD,victim.VICTIM_RECOVERED from t_crime_victim victim " +
			 							"left join m_juv_age_proof age_proof on age_proof.AGE_PROOF_TYPE_CD=victim.AGE_ASSESSMENT_PROOF  " +
			 							"and age_proof.lang_cd=victim.lang_cd " +
			 							" where victim.person_code = ? and victim.lang_cd = ?";
			 
			 

			 stm = con.prepareStatement(statementCrimeQuery);
			 stm.setString(1, personcode);
			 stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			 stat = stm.executeQuery();
			 while (stat.next()) {
				 statmentdto.setVictimStatement(stat.getString("victim.victim_statement"));
				 statmentdto.setCausingInjury(stat.getString("victim.victim_injury_means"));
				 victimSummeryDto.getGeneralDtoObj().setPhysicalConditionCd(stat.getString("victim.PHYSICAL_CONDITION_CD"));
				 victimSummeryDto.getGeneralDtoObj().setRelationWithAccused_CD(stat.getString("victim.INTIMATE_REL_TYPE_CD"));
				 victimSummeryDto.getGeneralDtoObj().setVictimRecoveredCd(stat.getString("victim.VICTIM_RECOVERED"));
				 
				 // Only 'Y' or 'N' change the road-accident flag; null leaves it as it was.
				 if(stat.getString("victim.VICTIM_FROM_ACCIDENT") !=null &&  stat.getString("victim.VICTIM_FROM_ACCIDENT").equalsIgnoreCase("Y")){
					 victimSummeryDto.setRoadAccident(true);
				 
				 	}
				 else if(stat.getString("victim.VICTIM_FROM_ACCIDENT") !=null &&  stat.getString("victim.VICTIM_FROM_ACCIDENT").equalsIgnoreCase("N")){
					 victimSummeryDto.setRoadAccident(false);
				 	}
				 
				 // MED_EXAMIN_REQ defaults to '' in SQL, so the comparisons never see null, and ''
				 // leaves the value set earlier.
				 if(stat.getString("MED_EXAMIN_REQ").equalsIgnoreCase("1")||stat.getString("MED_EXAMIN_REQ").equalsIgnoreCase("Y")) {
					 victimSummeryDto.setMedicalExamAge(true); 
				 }
				 if(stat.getString("MED_EXAMIN_REQ").equalsIgnoreCase("0")||stat.getString("MED_EXAMIN_REQ").equalsIgnoreCase("N")) {
					 victimSummeryDto.setMedicalExamAge(false); 
				 }
				 
				 victimSummeryDto.setAgeAssessmentProof(stat.getString("age_proof.AGE_PROOF_TYPE"));
				 victimSummeryDto.setAgeAssessmentProofID(stat.getInt("victim.AGE_ASSESSMENT_PROOF"));
			 }

			 
			
			// Each national ID row becomes its own OtherInfoDto in otherinfos. Nationality on the
			// summary DTO ends up as the last row's value.
			String nationaldetails = new StringBuilder().append(" select idnum.nationality_cd,idnum.NATIONAL_ID_TYPE as NATIONAL_ID_TP,idnum.national_id_num")
					.append(",idnum.national_id_type,idtype.national_id_type,nat.nationality,FN_GET_DATE_INFO(idnum.passport_issue_dt) " )
					.append(" as passport_issue_dt,idnum.passport_issue_plc")
							.append(" from  t_person_nationality  idnum left join m_national_id_doc_type idtype")
							.append(" on idnum.national_id_type=idtype.national_id_type_cd ")
							.append(" and idtype.lang_cd='").append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("'")
							.append(" left join m_nationality nat")
							.append(" on idnum.nationality_cd=nat.nationality_cd and nat.lang_cd='").append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("'").append(" where idnum.person_code = ?")
							.append(" and idnum.lang_cd='").append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("'").toString();
			 
			 // A new object is created for each row and added to otherinfos.
			 OtherInfoDto dtotablemodel;
			 stm = con.prepareStatement(nationaldetails);
			 stm.setString(1, personcode);
			 national = stm.executeQuery();
			 while (national.next()) {
				 dtotablemodel=new OtherInfoDto();
				 
				 dtotablemodel.setNationality(national.getString("nat.nationality"));
				 dtotablemodel.setNationalIDNum(national.getString("idnum.national_id_num"));
				 dtotablemodel.setSnationalIdType(national.getString("idtype.national_id_type"));
				 // Passport date and place are copied only when present, so a null keeps the new
				 // DTO's default.
				 if(national.getDate("passport_issue_dt")!=null)
				 dtotablemodel.setPassportIssueDate(national.getDate("passport_issue_dt"));  
				 if(national.getString("idnum.passport_issue_plc")!=null)
					 dtotablemodel.setPassportIssuePlace(national.getString("idnum.passport_issue_plc"));
				 otherinfos.add(dtotablemodel);
				 
				 // Here the first column labelled NATIONAL_ID_TYPE is the raw idnum code, the same
				 // value as NATIONAL_ID_TP, so a row is added to the table whenever the type code
				 // is non-null.
				 if(national.getString("NATIONAL_ID_TP")!=null  && (national.getString("NATIONAL_ID_TYPE")!=null))
					{
								TableModelDto tabledto = new TableModelDto();
								tabledto.setColumnOneName(national.getString("idtype.national_id_type"));
								tabledto.setColumnTwoName(national.getString("national_id_num"));
								tabledto.setColumnTwoKey(national.getString("national_id_num"));
								tabledto.setColumnOneKey(national.getString("NATIONAL_ID_TP"));
								tabledto.setColumnThreeName(national.getString("passport_issue_plc"));
								tabledto.setColumnFourName(national.getString("passport_issue_dt"));
								victimSummeryDto.getOtherInfoDtoObj().getTableModelDtoList().add(tabledto);
						}
				 
				 
				 victimSummeryDto.getOtherInfoDtoObj().setNationality(national.getString("nat.nationality"));
				 victimSummeryDto.getOtherInfoDtoObj().setNationalityId(national.getInt("idnum.nationality_cd"));
				 
			}
			 victimSummeryDto.setOtherinfosTablemodel(otherinfos);

			List<TableModelDto> mobileList = loadMultipleMobileNumbers(personcode,loginDTO,false);
			
			
			// The fallback row is added when the mobile table is empty and neither stored number
			// equals ""; it puts the first number in column one and the second in column two.
			if(mobileList.isEmpty() && ! "".equals(victimSummeryDto.getGeneralDtoObj().getMobileNo()) && ! "".equals(victimSummeryDto.getGeneralDtoObj().getMobileNumerTwo()))
			{
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneKey(victimSummeryDto.getGeneralDtoObj().getMobileNo());
				tableModelDto.setColumnTwoKey(victimSummeryDto.getGeneralDtoObj().getMobileNumerTwo());
				mobileList.add(tableModelDto);
			}
			
			victimSummeryDto.getGeneralDtoObj().setMobileNumberTableModelDtoList(mobileList);
			
			
			// Files are keyed by file_belongs_to_srno equal to the person code. FILE_TYPE picks
			// the slot: Victim_Juvenile_Proof fills the juvenile file DTO and Victim_Statement the
			// statement file DTO, each also appended to the victim file list; null or other types
			// are ignored.
			String filedetails = " select IFNULL(file_path,'') as file_path ,IFNULL(file_desc,'') as file_desc,FILE_TYPE,IFNULL(uploaded_file,'') " +
				 					"as uploaded_file ,FILE_NAME  from  t_crime_file_uploads where file_belongs_to_srno= ? and lang_cd=?" ;
				
				 PreparedStatement smt = con.prepareStatement(filedetails);
				 smt.setString(1, personcode);
				 smt.setInt(2, loginDTO.getLanguageId());
				 file = smt.executeQuery();
				 
				 while (file.next()) {
					 if(file.getString("FILE_TYPE")!=null){
						 
						 if(file.getString("FILE_TYPE").equalsIgnoreCase("Victim_Juvenile_Proof")){					 
		 					victimSummeryDto.getFiledtoJuvenile().setFileUrl(file.getString("file_path"));
		 					victimSummeryDto.getFiledtoJuvenile().setFileName(file.getString("FILE_NAME"));
		 					victimSummeryDto.getFiledtoJuvenile().setFileUploadedDescription(file.getString("file_desc"));
		 					victimSummeryDto.getFiledtoJuvenile().setFileType(file.getString("FILE_TYPE"));
		 					victimSummeryDto.getFiledtoJuvenile().setUploadedFileBlob(file.getBlob("UPLOADED_FILE"));
		 					victimSummeryDto.getVicFileList().add(victimSummeryDto.getFiledtoJuvenile());
						 }//end if juvenile proof  
						 
						 if(file.getString("FILE_TYPE").equalsIgnoreCase("Victim_Statement")){							 						
		 					victimSummeryDto.getFiledto().setFileUrl(file.getString("file_path"));
		 					victimSummeryDto.getFiledto().setFileName(file.getString("FILE_NAME"));
		 					victimSummeryDto.getFiledto().setFileUploadedDescription(file.getString("file_desc"));
		 					victimSummeryDto.getFiledto().setFileType(file.getString("FILE_TYPE"));
		 					victimSummeryDto.getFiledto().setUploadedFileBlob(file.getBlob("UPLOADED_FILE"));
							 victimSummeryDto.getVicFileList().add(victimSummeryDto.getFiledto());
						 }//end if victim statement file
					 }
				 }
				 
				 // The statement DTO is attached only now, after the statement loop filled it.
				 victimSummeryDto.setStatementDtoObj(statmentdto);
			 
				
				
				// addr_type 1 with inner comma joins and limit 0,1, so at most the first present
				// address whose lookups exist in the language is used.
				String addressqueryPresent = "select p.address_line_1,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode,p.is_perm_addr_same"
					+",nat.nationality,stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.DISTRICT_CD) AS district"
					+", pol.ps,p.country_cd,p.state_cd, EY_FN_GET_UPDATED_DISCRICT_CD (p.ps_cd,p.district_cd) as district_cd "
					+", p.ps_cd   from t_person_address p,m_nationality nat,m_state stat,m_district dis,m_police_station pol where p.person_code = ? and p.addr_type=1 and p.country_cd=nat.nationality_cd "
					+"and nat.lang_cd=p.lang_cd and p.state_cd=stat.state_cd  and stat.lang_cd=p.lang_cd  and p.district_cd=dis.district_cd and dis.lang_cd=p.lang_cd "
					+"and p.ps_cd=pol.ps_cd and pol.lang_cd=p.lang_cd and p.lang_cd = ? limit 0,1";

			AddressDto presentAddressObj = new AddressDto();
			stm = con.prepareStatement(addressqueryPresent);
			stm.setString(1, personcode);
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			System.out.println("presentAddressObj = " + stm);

			addrPresent = stm.executeQuery();
			while (addrPresent.next()) {
				presentAddressObj.setHouseNumber(addrPresent.getString("p.address_line_1"));
				presentAddressObj.setStreetName(addrPresent.getString("p.address_line_2"));
				presentAddressObj.setColonyLocalityArea(addrPresent.getString("p.address_line_3"));
				presentAddressObj.setVillageTownCity(addrPresent.getString("p.village"));
				presentAddressObj.setTehsilBlockMandal(addrPresent.getString("p.tehsil"));

				if("Y".equalsIgnoreCase(addrPresent.getString("p.is_perm_addr_same")))
					presentAddressObj.setIsSameForPermanent(true);
				else if("N".equalsIgnoreCase(addrPresent.getString("p.is_perm_addr_same")))
					presentAddressObj.setIsSameForPermanent(false);
				presentAddressObj.setCountryName(addrPresent.getString("nat.nationality"));
				presentAddressObj.setStateName(addrPresent.getString("stat.state"));

				presentAddressObj.setDistrict(addrPresent.getString("district"));
				presentAddressObj.setPoliceStation(addrPresent.getString("pol.ps"));
				presentAddressObj.setPinCode(addrPresent.getInt("p.pincode"));
				// Address type is set explicitly to 1 here and 2 for the permanent address.
				presentAddressObj.setAddressType(1);
				presentAddressObj.setCountryNameId(addrPresent.getInt("p.country_cd"));
				presentAddressObj.setStateId(addrPresent.getInt("p.state_cd"));
				presentAddressObj.setDistrictId(addrPresent.getInt("district_cd"));
				presentAddressObj.setPoliceStationId(addrPresent.getInt("p.ps_cd"));
			}
			
			
			// addr_type 2 with inner joins and no limit; the last matching row's values remain.
			String addressqueryPermanent = new StringBuilder().append("select p.address_line_1,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode"
								+",p.is_perm_addr_same,nat.nationality,stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.DISTRICT_CD) AS district, pol.ps,p.country_cd,p.state_cd "
								+", EY_FN_GET_UPDATED_DISCRICT_CD (p.ps_cd,p.district_cd) as district_cd  , p.ps_cd   from t_person_address p,m_nationality nat"
								+",m_state stat,m_district dis,m_police_station pol where p.person_code = ? and p.addr_type=2 and p.country_cd=nat.nationality_cd and nat.lang_cd='")
					.append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("'").append(" and p.state_cd=stat.state_cd  and stat.lang_cd='")
					.append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("'")
					.append(" and p.district_cd=dis.district_cd and dis.lang_cd='").append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("'")
					.append(" and p.ps_cd=pol.ps_cd and pol.lang_cd='").append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("' and  p.lang_cd='")
					.append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("'").toString();

			stm = con.prepareStatement(addressqueryPermanent);
			stm.setString(1, personcode);
			System.out.println("addressqueryPermanent = " + stm);
			addrPermanent = stm.executeQuery();
			AddressDto permanentAddressObj = new AddressDto();
			while (addrPermanent.next()) {

				permanentAddressObj.setHouseNumber(addrPermanent.getString("p.address_line_1"));
				permanentAddressObj.setStreetName(addrPermanent.getString("p.address_line_2"));
				permanentAddressObj.setColonyLocalityArea(addrPermanent.getString("p.address_line_3"));
				permanentAddressObj.setVillageTownCity(addrPermanent.getString("p.village"));
				permanentAddressObj.setTehsilBlockMandal(addrPermanent.getString("p.tehsil"));

				// The same-as-permanent flag is copied from the present address rather than read
				// from this row.
				permanentAddressObj.setIsSameForPermanent(presentAddressObj.isIsSameForPermanent());
				permanentAddressObj.setCountryName(addrPermanent.getString("nat.nationality"));
				permanentAddressObj.setStateName(addrPermanent.getString("stat.state"));
				permanentAddressObj.setDistrict(addrPermanent.getString("district"));
				permanentAddressObj.setPoliceStation(addrPermanent.getString("pol.ps"));
				permanentAddressObj.setPinCode(addrPermanent.getInt("p.pincode"));
				permanentAddressObj.setAddressType(2);
				permanentAddressObj.setCountryNameId(addrPermanent.getInt("p.country_cd"));
				permanentAddressObj.setStateId(addrPermanent.getInt("p.state_cd"));
				permanentAddressObj.setDistrictId(addrPermanent.getInt("district_cd"));
				permanentAddressObj.setPoliceStationId(addrPermanent.getInt("p.ps_cd"));
			}

			victimSummeryDto.getAddressInformationDto().setPresentAddressDto(presentAddressObj);
			victimSummeryDto.getAddressInformationDto().setPermanentAddressDto(permanentAddressObj);

		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
			// The early return still runs the finally block and hands back whatever was filled
			// before the failure.
			return victimSummeryDto;
		} finally {

			releaseJDBCResources(con, rt, stm);
			releaseJDBCResources(con, stat, null); 
			releaseJDBCResources(con, file, null);
			releaseJDBCResources(con, addrPresent, null);
			releaseJDBCResources(con, addrPermanent, null);
			releaseJDBCResources(con, national, null);
		}

		
		return victimSummeryDto;

	}

	/**
	 * Counts t_crime_detail rows that share an FIR number with any t_crime_victim row of the
	 * person in the current language; the WHERE test on tcv makes the left join behave as an inner
	 * join. Returns 0 when nothing matches or the query fails, and the int result is boxed, so the
	 * Integer is never null.
	 */
	public Integer getCountforVictim(String person_Code) {
		String query = "select count(tcr.crm_detail_srno)as count from t_crime_detail tcr left join t_crime_victim tcv on tcr.fir_reg_num=tcv.fir_reg_num  and tcr.lang_cd=tcv.lang_cd where tcv.PERSON_CODE=? and tcv.lang_cd = ? ";
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Connection con = null;
		int num = 0;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setString(1, person_Code);
			pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pstmt.executeQuery();
			while (rs.next()) {
				num = rs.getInt("count");
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
		} finally {
			releaseJDBCResources(con, rs, pstmt);
		}
		return num;
	}
	/**
	 * Rebuilds the property-of-interest edit DTO for one property registration number. Each
	 * t_property_info row, in creation order, is sent by PROPERTY_TYPE_CD to a type-specific DTO
	 * and its populate helper, which runs its own query on the same connection. The flag starts
	 * false and turns true on the first row, so a number without rows returns the flag false and
	 * empty lists.
	 */
	public PropertyOfInterestDto getPropertyInterestEditInfo(String propRegNum) {
		logger.log(JalvoviaLogger.INFO, "Fetching PropertyInterestDeatils by firRegNum for Editing");
		PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
		propertyOfInterestDto.setIsPropertyOfInterest(false);
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement pst = null;
		// m_parentcode is left joined with MAJOR_PROPERTY = 1 and parent_cd other than 8, so a
		// property outside that set keeps its row with a null CODE_TYPE.
		String sql = "SELECT pro.record_created_on,pro.PROP_REG_NUM,pro.PROPERTY_TYPE_CD, pa.CODE_TYPE,pro.PROP_SUBTYPE_CD,pro.`VALUE`\n"
				+ "FROM t_property_info pro\n"
				+ "LEFT JOIN m_parentcode pa ON pro.PROPERTY_TYPE_CD=pa.PARENT_CD AND pro.LANG_CD=pa.LANG_CD AND pa.MAJOR_PROPERTY=1 AND pa.parent_cd<>8\n"
				+ "WHERE pro.PROP_REG_NUM=? AND pro.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' order by pro.record_created_on ";
		try {
			con = JalvoviaBaseDao.getConnection();
			pst = con.prepareStatement(sql);
			// propRegNum must parse as a long; otherwise NumberFormatException is caught below and
			// the DTO returns with the flag still false.
			pst.setLong(1, Long.parseLong(propRegNum));
			rs = pst.executeQuery();
			while (rs.next()) {
				propertyOfInterestDto.setIsPropertyOfInterest(true);
				// Codes are compared as strings: "4" firearms, "9" automobile, "10" cultural
				// property, "11" documents, "12" drugs, "13" electrical, "14" explosives, "17"
				// jewelry and "0" other. Any other code sets the flag but adds nothing, and a null
				// code throws NullPointerException, which ends the loop in the catch.
				if (rs.getString("property_type_cd").equals("4")) {
					POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();
					pOIFireArmsDto.setPropertyOfCategory(rs.getString("CODE_TYPE"));
					// The DTO's property category is overwritten for every matched row, so it ends
					// as the last matched row's category.
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
					// The helper reads the firearm detail rows for the same number through this
					// method's connection.
					this.populateFireArmsEditDetails(pOIFireArmsDto, Long.parseLong(propRegNum), con);
					propertyOfInterestDto.getpOIFireArmsDtos().add(pOIFireArmsDto);
				}
				if (rs.getString("property_type_cd").equals("9")) {
					AutomobileDto automobileDto = new AutomobileDto();
					automobileDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					automobileDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
					this.populateAutomobileEditDetails(automobileDto, Long.parseLong(propRegNum), con);
					propertyOfInterestDto.getAutomobileDtos().add(automobileDto);
				}
				if (rs.getString("property_type_cd").equals("10")) {
					CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();
					culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
					this.populatePOICulturalEditDetails(culturalPropertyDto, Long.parseLong(propRegNum), con);
					propertyOfInterestDto.getCulturalPropertyDtos().add(culturalPropertyDto);
				}
				if (rs.getString("property_type_cd").equals("11")) {
					POIDocumentDto pOIDocumentDto = new POIDocumentDto();
					pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					this.populatePOIDocumentEditDetails(pOIDocumentDto, Long.parseLong(propRegNum), con);
					propertyOfInterestDto.getpOIDocumentDtos().add(pOIDocumentDto);
				}
				if (rs.getString("property_type_cd").equals("12")) {
					POIDrugsDto pOIDrugsDto = new POIDrugsDto();
					pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
					this.populatePOIDrugEditDetails(pOIDrugsDto, Long.parseLong(propRegNum), con);
					propertyOfInterestDto.getpOIDrugsDtos().add(pOIDrugsDto);
				}
				if (rs.getString("property_type_cd").equals("13")) {
					POIElectrical pOIElectrical = new POIElectrical();
					pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					this.populatePOIElectricalEditDetails(pOIElectrical, Long.parseLong(propRegNum), con);
					propertyOfInterestDto.getpOIElectricals().add(pOIElectrical);
				}
				if (rs.getString("property_type_cd").equals("14")) {
					POIExplosivesDto pOIExplosives = new POIExplosivesDto();
					pOIExplosives.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					pOIExplosives.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
					this.populatePOIExplosivesEditDetails(pOIExplosives, Long.parseLong(propRegNum), con);
					propertyOfInterestDto.getpOIExplosivesDtos().add(pOIExplosives);
				}
				if (rs.getString("property_type_cd").equals("17")) {
					POIJewelryDto pOIJewelryDto = new POIJewelryDto();
					pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
					this.populatePOIJewelleryEditDetails(pOIJewelryDto, Long.parseLong(propRegNum), con);
					propertyOfInterestDto.getpOIJewelryDtos().add(pOIJewelryDto);
				}
				if (rs.getString("property_type_cd").equals("0")) {
					POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
					pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					this.populatePOIOtherPropertyEditDetails(pOIOtherPropertyDto, Long.parseLong(propRegNum), con);
					propertyOfInterestDto.getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
				}

			}
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, pst);
		}

		return propertyOfInterestDto;
	}
	/**
	 * Fills the firearm DTO from t_property_arms, with every code resolved through its master
	 * table in the row's language; with several arm rows the last row's values remain.
	 */
	public void populateFireArmsEditDetails(POIFireArmsDto pOIFireArmsDto, Long propRegNum, Connection con) {
		String sql = "SELECT tarms.PROP_REG_NUM,tarms.VALUE_RECOVERED,tarms.REGISTRATION_NUM,tarms.ESTIMATED_VALUE,tarms.MODEL,tarms.QUANTITY,\n"
				+ "tarms.IDENTITY_MARKS,tarms.INSURANCE_COMPANY,tarms.INSURANCE_NUM,mcat.ARMS_CATEGORY,mtype.FIRE_ARMS,msub.ARMS_SUBTYPE,\n"
				+ "md.ARMS_MADE,mn.NATIONALITY,mk.ARMS_MAKER,mbore.ARMS_BORE\n"
				+ "FROM t_property_arms tarms LEFT JOIN m_firearms_category mcat ON tarms.ARMS_CATEGORY_CD=mcat.ARMS_CATEGORY_CD AND tarms.LANG_CD=mcat.LANG_CD\n"
				+ "LEFT JOIN m_fire_arms_type mtype ON tarms.ARMS_TYPE_CD=mtype.FIRE_ARMS_CD AND tarms.LANG_CD=mtype.LANG_CD\n"
				+ "LEFT JOIN m_firearms_subtype msub ON tarms.ARMS_SUBTYPE_CD=msub.ARMS_SUBTYPE_CD AND tarms.LANG_CD=msub.LANG_CD\n"
				+ "LEFT JOIN m_firearms_made md ON tarms.ARMS_MADE_CD=md.ARMS_MADE_CD AND tarms.LANG_CD=md.LANG_CD\n"
				+ "LEFT JOIN m_nationality mn ON tarms.COUNTRY=mn.NATIONALITY_CD AND tarms.LANG_CD=mn.LANG_CD\n"
				+ "LEFT JOIN m_firearms_maker mk ON tarms.ARMS_MAKER_CD=mk.ARMS_MAKER_CD AND tarms.LANG_CD=mk.LANG_CD \n"
				+ "LEFT JOIN m_firearms_bore mbore ON tarms.ARMS_BORE_CD=mbore.ARMS_BORE_CD AND tarms.LANG_CD=mbore.LANG_CD\n"
				+ "WHERE tarms.PROP_REG_NUM=? AND tarms.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		try {
			pst = con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				pOIFireArmsDto.setFireArmsCategoryType(resultSet.getString("ARMS_CATEGORY"));
				pOIFireArmsDto.setStrFireArmstype(resultSet.getString("FIRE_ARMS"));
				pOIFireArmsDto.setStrFireArmsSubType(resultSet.getString("ARMS_SUBTYPE"));
				pOIFireArmsDto.setStrFireArmsMade(resultSet.getString("ARMS_MADE"));
				pOIFireArmsDto.setStrFireArmsCountry(resultSet.getString("NATIONALITY"));
				pOIFireArmsDto.setStrFireArmsManufacturer(resultSet.getString("ARMS_MAKER"));
				pOIFireArmsDto.setStrFireArmsbore(resultSet.getString("ARMS_BORE"));
				pOIFireArmsDto.setFireArmsWeaponNo(resultSet.getString("REGISTRATION_NUM"));
				pOIFireArmsDto.setFireArmsEstimatedVlaue(resultSet.getString("ESTIMATED_VALUE"));
				pOIFireArmsDto.setFireArmsModel(resultSet.getString("MODEL"));
				// QUANTITY is read with getInt, so NULL becomes 0; values and estimates stay text.
				pOIFireArmsDto.setFireArmsQuantity(resultSet.getInt("QUANTITY"));
				pOIFireArmsDto.setFireArmsIdentity(resultSet.getString("IDENTITY_MARKS"));
				pOIFireArmsDto.setFireArmsInsuranceCompany(resultSet.getString("INSURANCE_COMPANY"));
				pOIFireArmsDto.setFireArmsInsuranceNumber(resultSet.getString("INSURANCE_NUM"));
				pOIFireArmsDto.setFireArmsEstimatedRecoveredValue(resultSet.getString("VALUE_RECOVERED"));
			}
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}

	}

	/**
	 * AutomobileEdit
	 */
	public void populateAutomobileEditDetails(AutomobileDto automobileDto, Long propRegNum, Connection  con){
		// The district name comes from EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME given station 0, the
		// row's language and the RTO district; every other code is resolved through a
		// language-matched left join.
		String sql = "SELECT ta.PROP_REG_NUM,ta.ESTIMATED_VALUE,ta.VALUE_RECOVERED,mt.MV_TYPE,mm.MV_MAKE,md.MV_MODEL,mv.VARIANT,"+ 
					 "\nmf.MV_FUEL,ta.MANUFACTURE_MONTH,ta.MANUFACTURE_YEAR,mu.MV_UTILITY,mc.MV_COLOR,ta.REGISTRATION_NO,"+ 
					 "\nta.REG_DT,ta.RTO_PLC,ms.STATE, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(0,ta.LANG_CD,ta.RTO_DISTRCT) AS DISTRICT, ta.CHASSIS_NO,ta.ENGINE_NO,ml.MV_LICENSE_CLASS,"+ 
					 "\nta.ENGINE_CC,ta.SEAT_CAPCITY,ta.LENGTH,ta.WHEEL_BASE,ta.ULW_KG,ta.LOAD_CAPCITY,mdv.DRIVER_SIDE,"+ 
					 "\nta.REG_OWNER,ta.INSURANCE_COMP,ta.INSURANCE_CERT_NUM,ta.ANY_PICTURE_SLOGAN,ta.SPL_IDENTITY_MARKS,ta.OTH_REMRKS"+ 
					 "\nFROM t_property_automobile ta LEFT JOIN m_mv_type mt ON ta.MV_TYPE_CD=mt.MV_TYPE_CD AND ta.LANG_CD=mt.LANG_CD"+ 
					 "\nLEFT JOIN m_mv_make mm ON ta.MV_MAKE_CD=mm.MV_MAKE_CD AND ta.LANG_CD=mm.LANG_CD"+ 
					 "\nLEFT JOIN m_mv_model md ON ta.MV_MODEL_CD=md.MV_MODEL_CD AND ta.LANG_CD=md.LANG_CD"+ 
					 "\nLEFT JOIN m_variant mv ON ta.VARIANT_CD=mv.VARIANT_CD AND ta.LANG_CD=mv.LANG_CD"+ 
					 "\nLEFT JOIN m_mv_fuel mf ON ta.MV_FUEL_CD=mf.MV_FUEL_CD AND ta.LANG_CD=mf.LANG_CD"+ 
					 "\nLEFT JOIN m_mv_utility mu ON ta.MV_UTILITY_CD=mu.MV_UTILITY_CD AND ta.LANG_CD=mu.LANG_CD"+ 
					 "\nLEFT JOIN m_mv_color mc ON ta.MV_COLOR_CD=mc.MV_COLOR_CD AND ta.LANG_CD=mc.LANG_CD"+ 
					 "\nLEFT JOIN m_state ms ON ta.RTO_STATE=ms.STATE_CD AND ta.LANG_CD=ms.LANG_CD"+ 
					 "\nLEFT JOIN m_district mds ON ta.RTO_DISTRCT=mds.DISTRICT_CD AND ta.LANG_CD=mds.LANG_CD"+ 
					 "\nLEFT JOIN m_mv_license_class ml ON ta.MV_LICENSE_CLASS_CD=ml.MV_LICENSE_CLASS_CD AND ta.LANG_CD=ml.LANG_CD"+ 
					 "\nLEFT JOIN m_mv_driver_side mdv ON ta.DRIVER_SIDE_CD=mdv.DRIVER_SIDE_CD AND ta.LANG_CD=mdv.LANG_CD"+ 
					 "\nWHERE ta.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND ta.PROP_REG_NUM=?";
		ResultSet resultSet=null;
		PreparedStatement pst=null;
		try{
			pst=con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			resultSet=pst.executeQuery();
			while(resultSet.next()){
				automobileDto.setAutomobileEstimatedRuppes(resultSet.getString("ESTIMATED_VALUE"));
				automobileDto.setTypeOfAutomobile(resultSet.getString("MV_TYPE"));
				automobileDto.setAutomobileManufacturer(resultSet.getString("MV_MAKE"));
				automobileDto.setAutomobileModel(resultSet.getString("MV_MODEL"));
				automobileDto.setAutomobileVariant(resultSet.getString("VARIANT"));
				automobileDto.setAutomobileFuel(resultSet.getString("MV_FUEL"));
				// Month and year are kept as numeric ids, with NULL read as 0; the registration
				// date is read as a java.sql.Date.
				automobileDto.setAutomobileManufacturerMonthId(resultSet.getInt("MANUFACTURE_MONTH"));
				automobileDto.setAutomobileManufacturerYearId(resultSet.getInt("MANUFACTURE_YEAR"));
				automobileDto.setAutomobileMVUtility(resultSet.getString("MV_UTILITY"));
				automobileDto.setAutomobileColor(resultSet.getString("MV_COLOR"));
				automobileDto.setAutomobileRegistrationNo(resultSet.getString("REGISTRATION_NO"));
				automobileDto.setAutomobileRegistrationDate(resultSet.getDate("REG_DT"));
				automobileDto.setRegistrationPlace(resultSet.getString("RTO_PLC"));
				automobileDto.setAutomobileRegistrationState(resultSet.getString("STATE"));
				automobileDto.setAutomobileReigistrationDistric(resultSet.getString("DISTRICT"));
				automobileDto.setAutomobileChasisNo(resultSet.getString("CHASSIS_NO"));
				automobileDto.setAutomobileEngineNo(resultSet.getString("ENGINE_NO"));
				automobileDto.setAutomobileLicense(resultSet.getString("MV_LICENSE_CLASS"));
				// Engine, seat, length, wheelbase, weight and load figures are read with getInt,
				// so NULL becomes 0.
				automobileDto.setAutomobileEngineCapacityCC(resultSet.getInt("ENGINE_CC"));
				automobileDto.setAutomobileSeatCapacity(resultSet.getInt("SEAT_CAPCITY"));
				automobileDto.setAutomobileOverallLengthCM(resultSet.getInt("LENGTH"));
				automobileDto.setAutomobileWheelbase(resultSet.getInt("WHEEL_BASE"));
				automobileDto.setautomobileULWWeight(resultSet.getInt("ULW_KG"));
				automobileDto.setAutomobileMaxCarryingCapacity(resultSet.getInt("LOAD_CAPCITY"));
				automobileDto.setStrAutomobileDriverSide(resultSet.getString("DRIVER_SIDE"));
				automobileDto.setAutomobileRegisOwner(resultSet.getString("REG_OWNER"));
				automobileDto.setAutomobileInsuranceCompanyName(resultSet.getString("INSURANCE_COMP"));
				automobileDto.setAutomobileInsuredCertificateNo(resultSet.getString("INSURANCE_CERT_NUM"));
				automobileDto.setAutomobileSlogan(resultSet.getString("ANY_PICTURE_SLOGAN"));
				automobileDto.setAutomobileSpecialIdentification(resultSet.getString("SPL_IDENTITY_MARKS"));
				automobileDto.setAutomobileRemarks(resultSet.getString("OTH_REMRKS"));
				automobileDto.setAutomobileEstimatedRecoveredValue(resultSet.getString("VALUE_RECOVERED"));
			}
		}catch(Exception e){
			logger.log(JalvoviaLogger.ERROR, e);
		}finally{
			releaseJDBCResources(con, resultSet, pst);
		}
	}
	/**
	 * POICulturalEdit
	 */
	public void populatePOICulturalEditDetails(CulturalPropertyDto culturalPropertyDto, Long propRegNum, Connection  con){
						
		String sql ="SELECT * FROM t_property_cultural t"+
						"\nWHERE t.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND t.PROP_REG_NUM=?";
		PreparedStatement pst=null;
		try{
			pst=con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			pst.executeQuery();
	
		}catch(Exception e){
			logger.log(JalvoviaLogger.ERROR, e);
		}finally{
			releaseJDBCResources(con, null, pst);
		}
	}
	/**
	 * POIDocumentEdit
	 */
	public void populatePOIDocumentEditDetails(POIDocumentDto pOIDocumentDto, Long propRegNum, Connection  con){
		// The document type name comes from m_property_type keyed by DOC_TYPE; number and values
		// are kept as text.
		String sql ="SELECT td.PROP_REG_NUM,td.VALUE_RECOVERED,td.DOCUMENT_NUM,td.VALUE_LOST,mp.PROPERTY"+
						"\nFROM t_property_documents td"+
						"\nLEFT JOIN m_property_type mp ON td.DOC_TYPE=mp.PROPERTY_CD AND td.LANG_CD=mp.LANG_CD"+
						"\nWHERE td.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND td.PROP_REG_NUM=?";
		ResultSet resultSet=null;
		PreparedStatement pst=null;
		try{
			pst=con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			resultSet=pst.executeQuery();
			while(resultSet.next()){
				pOIDocumentDto.setDocumentType(resultSet.getString("PROPERTY"));
				pOIDocumentDto.setRecoveredValue(resultSet.getString("VALUE_RECOVERED"));
				pOIDocumentDto.setDocumentNo(resultSet.getString("DOCUMENT_NUM"));
				pOIDocumentDto.setDocumentEstimatedValue(resultSet.getString("VALUE_LOST"));
			}
		}catch(Exception e){
			logger.log(JalvoviaLogger.ERROR, e);
		}finally{
			releaseJDBCResources(con, resultSet, pst);
		}
	}
	/**
	 * POIDrugsEdit
	 */
	public void populatePOIDrugEditDetails(POIDrugsDto pOIDrugsDto, Long propRegNum, Connection  con){
		
		// Drug name and concealment method are resolved through left joins in the row's language;
		// the yes/no columns are read as text and converted below.
		String sql ="SELECT tg.PROP_REG_NUM,tg.VALUE_RECOVERED,mp.PROPERTY,tg.PACKETS_COUNT,tg.WEIGHT_GM,tg.ESTIMATED_VALUE,"+
						"\nmdc.CONCEAL_TYPE,tg.PACKET_DESC,tg.UNDER_NDPS_ACT,tg.LAB_ANALYSIS_FORM,tg.IS_PEDDLER_ADDICT,"+
						"\ntg.IS_ACC_GANG_MEMBER,tg.IS_NDPS_PIT_ACT,tg.IS_NETWORK_FORMATION,tg.IS_JOINT_INTERRO"+
						"\nFROM t_property_drugs tg LEFT JOIN m_property_type mp ON tg.DRUG_NAME=mp.PROPERTY_CD AND tg.LANG_CD=mp.LANG_CD"+
						"\nLEFT JOIN m_drug_concealment_type mdc ON tg.CONCEALMENT_METHOD_CD=mdc.CONCEAL_TYPE_CD AND tg.LANG_CD=mdc.LANG_CD"+
						"\nWHERE tg.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND tg.PROP_REG_NUM=?";
		ResultSet resultSet=null;
		PreparedStatement pst=null;
		
		try{
			pst=con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			resultSet=pst.executeQuery();
			while(resultSet.next()){
				pOIDrugsDto.setDrugsName(resultSet.getString("PROPERTY"));
				pOIDrugsDto.setDrugsNoOfPacket(resultSet.getInt("PACKETS_COUNT"));
				pOIDrugsDto.setWeightInDecimal(resultSet.getString("WEIGHT_GM"));
				pOIDrugsDto.setDrugsEstimatedVlaue(resultSet.getString("ESTIMATED_VALUE"));
				pOIDrugsDto.setDrugsConcealmentMethodName(resultSet.getString("CONCEAL_TYPE"));
				pOIDrugsDto.setDrugsDescription(resultSet.getString("PACKET_DESC"));
				pOIDrugsDto.setDrugsEstimatedRecoveredValue(resultSet.getString("VALUE_RECOVERED"));
				
				// Each flag is true only for 'Y', case-insensitive; null or any other value gives
				// false.
				pOIDrugsDto.setDrugsIsUnderNDPSAct("Y".equalsIgnoreCase(resultSet.getString("UNDER_NDPS_ACT")));
				pOIDrugsDto.setDrugsIsLabAnalysisForm("Y".equalsIgnoreCase(resultSet.getString("LAB_ANALYSIS_FORM")));
				pOIDrugsDto.setDrugsIsPeddlerAddict("Y".equalsIgnoreCase(resultSet.getString("IS_PEDDLER_ADDICT")));
				pOIDrugsDto.setDrugsIsAccGangMember("Y".equalsIgnoreCase(resultSet.getString("IS_ACC_GANG_MEMBER")));
				pOIDrugsDto.setIsDetainedUnderPITNDPS("Y".equalsIgnoreCase(resultSet.getString("IS_NDPS_PIT_ACT")));
				pOIDrugsDto.setIsEmergencyFormation("Y".equalsIgnoreCase(resultSet.getString("IS_NETWORK_FORMATION")));
				pOIDrugsDto.setIsJointInterroDone("Y".equalsIgnoreCase(resultSet.getString("IS_JOINT_INTERRO")));
			}
		}catch(Exception e){
			logger.log(JalvoviaLogger.ERROR, e);
		}finally{
			releaseJDBCResources(con, resultSet, pst);
		}
	}
	/**
	 * POIElectricalEdit
	 */
	public void populatePOIElectricalEditDetails(POIElectrical pOIElectrical, Long propRegNum, Connection  con){
		
		// The electrical item name comes from m_property_type keyed by type_cd; the code itself is
		// also kept as an int.
		String sql="SELECT tpp.property,te.type_cd,te.ITEM_NUMBER,te.QUANTITY,te.MAKE,te.VALUE_LOST"+
							"\nFROM t_property_electric_goods te "+
							"\n left join m_property_type tpp on tpp.PROPERTY_CD = te.type_cd and tpp.LANG_CD = te.LANG_CD WHERE te.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND te.PROP_REG_NUM=?";
		ResultSet resultSet=null;
		PreparedStatement pst=null;
		try{
			pst=con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			resultSet=pst.executeQuery();
			while(resultSet.next()){
				pOIElectrical.setElectricalItemName(resultSet.getString("property"));
				pOIElectrical.setElectricalItemId(resultSet.getInt("type_cd"));
				pOIElectrical.setItemNumber(resultSet.getString("ITEM_NUMBER"));
				pOIElectrical.setElectricalQuantity(resultSet.getString("QUANTITY"));
				pOIElectrical.setElectricalMake(resultSet.getString("MAKE"));
				pOIElectrical.setElectricalEstimatedValues(resultSet.getString("VALUE_LOST"));
				
			}
		}catch(Exception e){
			logger.log(JalvoviaLogger.ERROR, e);
		}finally{
			releaseJDBCResources(con, resultSet, pst);
		}
	}
	/**
	 * POIExplosivesEdit
	 */
	public void populatePOIExplosivesEditDetails(POIExplosivesDto pOIExplosives, Long propRegNum, Connection  con){
		// The type lookup is limited to m_property_type rows with parent_cd 14, and the material
		// name comes from m_explosive_material.
		String sql ="SELECT met.PROPERTY,tex.VALUE_RECOVERED,me.EXPLOSIVE_MATERIAL,tex.QUANTITY,tex.ESTIMATED_VALUE,tex.SOURCE,"+
							"\ntex.SENT_TO_FSL,tex.IS_DESTROYED,tex.IS_BLASTED"+
							"\nFROM t_property_explosives tex LEFT JOIN m_explosive_material me ON tex.EXPLOSIVE_MATERIAL_CD=me.EXPLOSIVE_MATERIAL_CD AND tex.LANG_CD=me.LANG_CD"+
							"\nLEFT JOIN m_property_type met ON tex.TYPE_CD=met.PROPERTY_CD AND tex.LANG_CD=met.LANG_CD AND met.parent_cd = 14"+
							"\nWHERE tex.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND tex.PROP_REG_NUM=?";
		ResultSet resultSet=null;
		PreparedStatement pst=null;
		try{
			pst=con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			resultSet=pst.executeQuery();
			while(resultSet.next()){
				pOIExplosives.setExplosiveType(resultSet.getString("PROPERTY"));
				pOIExplosives.setExplosivesChemical(resultSet.getString("EXPLOSIVE_MATERIAL"));
				pOIExplosives.setExplosivesQuantity(resultSet.getString("QUANTITY"));
				pOIExplosives.setExplosivesEstimatedValues(resultSet.getString("ESTIMATED_VALUE"));
				pOIExplosives.setExplosivesSources(resultSet.getString("SOURCE"));
				
				pOIExplosives.setEstimatedValueRecovered(resultSet.getString("VALUE_RECOVERED"));
			
				// Only the first character is kept, and null or empty becomes '\0': "Yes" gives
				// 'Y' and "" gives '\0'. The same rule is applied to the destroyed and blasted
				// flags.
				char []fsl= (resultSet.getString("SENT_TO_FSL")==null?"":resultSet.getString("SENT_TO_FSL")).toCharArray();
				pOIExplosives.setExplosivesIsSendToFSL(fsl.length==0?'\0':fsl[0]);
				
				char []isDestroyed= (resultSet.getString("IS_DESTROYED")==null?"":resultSet.getString("IS_DESTROYED")).toCharArray();
				pOIExplosives.setExplosivesIsDestroyed(isDestroyed.length==0?'\0':isDestroyed[0]);
				
				char []isBlasted= (resultSet.getString("IS_BLASTED")==null?"":resultSet.getString("IS_BLASTED")).toCharArray();
				pOIExplosives.setExplosivesIsBlastes(isBlasted.length==0?'\0':isBlasted[0]);
				
			}
		}catch(Exception e){
			logger.log(JalvoviaLogger.ERROR, e);
		}finally{
			releaseJDBCResources(con, resultSet, pst);
		}
	}
	/**
	 * POIJewelryEdit
	 */
	public void populatePOIJewelleryEditDetails(POIJewelryDto pOIJewelryDto, Long propRegNum, Connection  con){
		// The type lookup is limited to m_property_type rows with parent_cd 17, and the quantity
		// unit name comes from m_measure_unit in the same language.
		String sql ="SELECT tj.QUANTITY,tj.RECOVERED_VAL,mj.PROPERTY,tj.WEIGHT_GM,tj.LOST_VALUE,tj.DESCRIPTION,mmu.measure_unit"+
						"\nFROM t_property_jewelry tj LEFT JOIN m_property_type mj ON tj.TYPE_CD=mj.PROPERTY_CD AND tj.LANG_CD=mj.LANG_CD AND mj.parent_cd = 17 "+
						"\nleft join m_measure_unit mmu on tj.QUANTITY_UNITS=mmu.measure_unit_cd and tj.lang_cd=mmu.lang_cd WHERE tj.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND tj.PROP_REG_NUM=?";
		ResultSet resultSet=null;
		PreparedStatement pst=null;
		try{
			pst=con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			resultSet=pst.executeQuery();
			while(resultSet.next()){
				pOIJewelryDto.setJewelryQuantity(resultSet.getString("QUANTITY"));
				pOIJewelryDto.setJewelryType(resultSet.getString("PROPERTY"));
				pOIJewelryDto.setJewelryWeight(resultSet.getString("WEIGHT_GM"));
				pOIJewelryDto.setJewelryEstimatedValue(resultSet.getString("LOST_VALUE"));
				pOIJewelryDto.setJewelryDescription(resultSet.getString("DESCRIPTION"));
				pOIJewelryDto.setQuantityUnits(resultSet.getString("measure_unit"));
				pOIJewelryDto.setRecoveredValue(resultSet.getString("RECOVERED_VAL"));
			}
		}catch(Exception e){
			logger.log(JalvoviaLogger.ERROR, e);
		}finally{
			releaseJDBCResources(con, resultSet, pst);
		}
	}

    public void populatePOIOtherPropertyEditDetails(POIOtherPropertyDto pOIOtherPropertyDto, Long propRegNum, Connection con) {

        // Reads lost value, recovered value and description as text; with several rows the last
        // one's values remain.
        String sql = "SELECT t.LOST_VALUE,t.RECOVERED_VALUE,t.OTHERS_DESC FROM t_property_others t\n"
                + "WHERE t.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' AND t.PROP_REG_NUM=?";

        ResultSet resultSet = null;
        PreparedStatement pst = null;

        try {
            pst = con.prepareStatement(sql);
            pst.setLong(1, propRegNum);
            resultSet = pst.executeQuery();
            while (resultSet.next()) {
                pOIOtherPropertyDto.setOtherPropertyEstimatedValue(resultSet.getString("LOST_VALUE"));
                pOIOtherPropertyDto.setOtherPropertyRecovered(resultSet.getString("RECOVERED_VALUE"));
                pOIOtherPropertyDto.setOtherPropertyDescription(resultSet.getString("OTHERS_DESC"));
            }

        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, resultSet, pst);
        }
    }
    /**
     * Lists the accused of the newest crime-detail revision for an NCR number. The serial is
     * looked up only when flag is false, so flag true leaves it "" and returns an empty list.
     * There is no record_status filter here, unlike the FIR variant.
     */
    public List<AccusedDetailsDto> getSearchAccusedInfoForNCR(String regNum, LoggedInUserDto loginDto,
            boolean flag, ResourceBundle resourceBundle) {

        logger.log(JalvoviaLogger.INFO, "Inside getSearchAccusedInfoForNCR(String firRegNum)");
        String crimeSrNO = "";

        if (!flag) {
            crimeSrNO = fetchLatestCrimeDetailSerialNo(regNum, "ncr_reg_num");
        }

        String accusedSql = "select a.accused_known,a.accused_srno,ifnull(a.first_name,'') as first_name,IFNULL(a.middle_name,'') as middle_name,"
                + "IFNULL(a.last_name,'') as last_name ,a.AGE_FROM_YRS,a.AGE_TO_YRS,a.YOB,"
                + "a.AGE_MONTHS,a.age,FN_GET_DATE_INFO(a.dob) as dob, a.ACCUSED_UNIQ_NUM "
                + "from t_accused_info a where a.CRM_DETAIL_SRNO = ? and a.lang_cd = ?";

        PreparedStatement stm = null;
        ResultSet accusedrs = null;
        List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();

        Connection con = null;

        try {
            con = getConnection();
            stm = con.prepareStatement(accusedSql);
            stm.setString(1, crimeSrNO);
            stm.setInt(2, loginDto.getLanguageId());
            if (crimeSrNO != null && !crimeSrNO.equalsIgnoreCase("")) {
                accusedrs = stm.executeQuery();
                while (accusedrs.next()) {
                    AccusedDetailsDto accusedInfo = new AccusedDetailsDto();
                    // accused_known has no IFNULL here, but the literal-first equalsIgnoreCase
                    // calls accept null, and null leaves the field unset.
                    String isKnown = accusedrs.getString("a.accused_known");
                    if ("Y".equalsIgnoreCase(isKnown) || "1".equalsIgnoreCase(isKnown)) {
                        accusedInfo.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Known"));
                    } else if ("N".equalsIgnoreCase(isKnown) || "0".equalsIgnoreCase(isKnown)) {
                        accusedInfo.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Unknown"));
                    }

                    // Name parts default to '' in SQL, so a missing middle name leaves two spaces
                    // between first and last name.
                    String name = accusedrs.getString("first_name") + " " + accusedrs.getString("middle_name") + " " + accusedrs.getString("last_name");
                    accusedInfo.setFullName(name);
                    accusedInfo.getPersonalInfoDto().setAgeFrom(accusedrs.getInt("AGE_FROM_YRS"));
                    accusedInfo.getPersonalInfoDto().setAgeTo(accusedrs.getInt("AGE_TO_YRS"));
                    accusedInfo.getPersonalInfoDto().setAgeInMonths(accusedrs.getInt("AGE_MONTHS"));
                    accusedInfo.getPersonalInfoDto().setYearOfBirth(accusedrs.getInt("YOB"));
                    accusedInfo.getPersonalInfoDto().setAge(accusedrs.getInt("age"));
                    accusedInfo.getPersonalInfoDto().setDateOfBirth(accusedrs.getDate("dob"));
                    accusedInfo.setAccusedSerialNo(accusedrs.getString("a.accused_srno"));
                    accusedInfo.setUniqueAccusedSrNo(accusedrs.getString("a.ACCUSED_UNIQ_NUM"));
                    accusedInfo.getPersonalInfoDto().setFullName(name);
                    accusedInfo.setCrimedetailSrno(crimeSrNO);
                    accusedIfoList.add(accusedInfo);
                }
            }
        } catch (Exception er) {
            logger.log(JalvoviaLogger.ERROR, er);
        } finally {
            releaseJDBCResources(con, accusedrs, stm);
        }
        return accusedIfoList;
    }
    public List<AccusedDetailsDto> getSearchAccusedInfoForNCRFromNCR(String regNum, LoggedInUserDto loginDto,
            boolean flag, ResourceBundle resourceBundle) {

        logger.log(JalvoviaLogger.INFO, "Inside getSearchAccusedInfoForNCR(String firRegNum)");

        // Persons recorded as non-complainants on the NCR are read through an inner join with
        // t_person_info and returned as accused; the language is written into the SQL text.
        String accusedSql = "select tn.PERSON_CODE,p.UID_NUM,p.FIRST_NAME,p.MIDDLE_NAME,p.LAST_NAME,p.AGE_FROM_YRS,p.AGE_TO_YRS from t_person_info p  inner join t_ncr_noncomplainant_info tn on tn.PERSON_CODE = p.PERSON_CODE and tn.LANG_CD = p.LANG_CD  where tn.NCR_REG_NUM=?" + " and tn.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
        PreparedStatement stm = null;
        ResultSet accusedrs = null;
        List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();

        Connection con = null;

        try {
            con = getConnection();
            stm = con.prepareStatement(accusedSql);
            stm.setString(1, regNum);
            accusedrs = stm.executeQuery();
            while (accusedrs.next()) {
                AccusedDetailsDto accusedInfo = new AccusedDetailsDto();
                accusedInfo.getPersonalInfoDto().setUID(accusedrs.getString("UID_NUM"));
                accusedInfo.getPersonalInfoDto().setFirstName(accusedrs.getString("FIRST_NAME"));
                accusedInfo.getPersonalInfoDto().setMiddleName(accusedrs.getString("MIDDLE_NAME"));
                accusedInfo.getPersonalInfoDto().setLastName(accusedrs.getString("LAST_NAME"));
                accusedInfo.getPersonalInfoDto().setAgeFrom(accusedrs.getInt("AGE_FROM_YRS"));
                accusedInfo.getPersonalInfoDto().setAgeTo(accusedrs.getInt("AGE_TO_YRS"));
                accusedInfo.getPersonalInfoDto().setPersonCode(accusedrs.getString("PERSON_CODE"));
                accusedInfo.setFullName(accusedrs.getString("FIRST_NAME") + " " + accusedrs.getString("MIDDLE_NAME") + " " + accusedrs.getString("LAST_NAME"));

                // a person with a first name counts as a known accused
                if (accusedrs.getString("FIRST_NAME") != null) {
                    accusedInfo.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Known"));
                }
                // The person code must already be on the personal info, because the address query
                // binds it; each call opens its own connection.
                getAccusedAddressForNCR(accusedInfo);
                accusedIfoList.add(accusedInfo);
            }
        } catch (Exception er) {
            logger.log(JalvoviaLogger.ERROR, er);
        } finally {
            releaseJDBCResources(con, accusedrs, stm);
        }
        return accusedIfoList;
    }
    public void getAccusedAddressForNCR(AccusedDetailsDto accusedInfo) {
        logger.log(JalvoviaLogger.INFO, "getPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            // Reads current addresses of the person from tmp_person_address with language-matched
            // left joins to station, nationality, state and district, so missing lookups give null
            // names rather than dropping the row.
            con = getConnection();
            // only current address records (record_status 'C') are read
            String query = "Select  distinct pa.PS_CD, EY_FN_GET_UPDATED_DISCRICT_CD(pa.PS_CD ,pa.DISTRICT_CD )"
                    + " as DISTRICT_CD, pa.STATE_CD,pa.country_cd,pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3,"
                    + " pa.VILLAGE,pa.TEHSIL,ps.PS,state.STATE,"
                    + " EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(pa.PS_CD,pa.LANG_CD,pa.DISTRICT_CD) AS DISTRICT,"
                    + " pa.PINCODE,pa.ADDR_TYPE,na.nationality , IFNULL(pa.IS_PERM_ADDR_SAME ,' ') as IS_PERM_ADDR_SAME "
                    + "from tmp_person_address  pa   left join m_police_station ps on ps.PS_CD=pa.PS_CD   "
                    + "And ps.LANG_CD=pa.LANG_CD left join m_nationality na on na.nationality_cd=pa.country_cd and"
                    + " na.lang_cd=pa.lang_cd  left join m_state state on state.STATE_CD=pa.STATE_CD And state.LANG_CD=pa.LANG_CD  "
                    + "left join m_district dist on dist.DISTRICT_CD=pa.DISTRICT_CD And dist.LANG_CD=pa.LANG_CD  "
                    + "where pa.person_code = ? and pa.LANG_CD= "
                    + "'" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                    + " and pa.RECORD_STATUS = 'C' ";
            psmt = con.prepareStatement(query);
            psmt.setString(1, accusedInfo.getPersonalInfoDto().getPersonCode());
            rs = psmt.executeQuery();

            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                // ADDR_TYPE is parsed from text; a null value makes Integer.parseInt throw
                // NumberFormatException, which is logged and stops the loop.
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("address_line_2"));
                addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                addressDto.setStateName(rs.getString("STATE"));
                addressDto.setDistrict(rs.getString("DISTRICT"));
                addressDto.setPoliceStation(rs.getString("ps"));
                addressDto.setCountryNameId(rs.getInt("country_cd"));
                addressDto.setStateId(rs.getInt("STATE_CD"));
                addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));
                addressDto.setPoliceStationId(rs.getInt("PS_CD"));
                // IS_PERM_ADDR_SAME defaults to a single space, so only 'Y' or 'N' change the
                // flag.
                if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setPermanentAddressSameAsPresent(true);
                } else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setPermanentAddressSameAsPresent(false);
                }
                // The PIN is parsed only when present, so a missing PIN keeps the DTO default.
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }
                // Each address row is passed to setAddressDtoList of the core info DTO, one call
                // per row.
                accusedInfo.getCoreInfoDtoList().setAddressDtoList(addressDto);
            }

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }
    public void getCourtDetailsForNCR(CrimeDetailsDto crimeDetailsDto) {

        PreparedStatement pst = null;
        ResultSet rs = null;
        Connection con = null;

        try {
            // Copies court order number, date and NCR year from t_ncr_registration; there is no
            // language filter, so with a row per language the last row read supplies the values.
            String query = "SELECT court_order_no, NCR_Year,court_order_dt FROM t_ncr_registration where ncr_reg_num=?";

            con = getConnection();

            pst = con.prepareStatement(query);
            pst.setString(1, crimeDetailsDto.getNcrNumber());

            rs = pst.executeQuery();

            while (rs.next()) {
                crimeDetailsDto.setCourtOrderNo(rs.getString("court_order_no"));
                // The court order date is kept as the database's text form.
                crimeDetailsDto.setCourtOrderDate(rs.getString("court_order_dt"));
                crimeDetailsDto.setNcrRegYear(rs.getString("NCR_Year"));
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);

        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }
    }
    // Marks the accused as interim saved or as submitted, from the latest interim save audit record
    public void getAccusedInterimSaveDetails(AccusedDetailsDto accusedDetailsDto) {
        PreparedStatement pst = null;
        ResultSet resultSet = null;
        Connection con = null;

        try {
            con = getConnection();
            // Newest audit row (highest REC_SEQ_NUM) of REG_TYPE_CD 3 whose SUB_REG_NUM is the
            // accused's old serial, so getAccusedOldSerialNum must be set before this call.
            String strSql = "select  distinct audit.REG_NUM ,audit.IS_SUBMITTED  from  h_interim_save_audit_trail audit "
                    + " where audit.REG_TYPE_CD=3 and  audit.SUB_REG_NUM=? order by REC_SEQ_NUM desc limit 1  ";

            pst = con.prepareStatement(strSql);

            pst.setString(1, accusedDetailsDto.getAccusedOldSerialNum());

            resultSet = pst.executeQuery();

            while (resultSet.next()) {
                // IS_SUBMITTED 'N' marks the accused interim saved with "Y"; 'Y' sets the
                // arrested/surrendered value to "A"; null leaves both unchanged.
                if (resultSet.getString("IS_SUBMITTED") != null
                        && resultSet.getString("IS_SUBMITTED")
                        .equalsIgnoreCase("N")) {
                    accusedDetailsDto.setIsInterimSaved("Y");
                }
                if (resultSet.getString("IS_SUBMITTED") != null
                        && resultSet.getString("IS_SUBMITTED")
                        .equalsIgnoreCase("Y")) {
                    accusedDetailsDto.setIsArrestedSurrendered("A");
                }
            }
        } catch (SQLException ex) {
            // Only SQLException is caught here, and it goes to java.util.logging rather than the
            // project logger; any other exception reaches the caller.
            Logger.getLogger(CrimeDetailsFirSearchDao.class
                .getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, resultSet, pst);
        }

    }
    // Loads the mobile numbers of an accused (by accused serial no) or of a person (by person code)
    private List<TableModelDto> loadMultipleMobileNumbers(String personCode, LoggedInUserDto loggedInUserDto, boolean isAccused) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, " Inside loadMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto)");

        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<TableModelDto> mobileList = new ArrayList<TableModelDto>();

        String sqlQuery = "";
        // isAccused chooses the key column, ACCUSED_SRNO for an accused serial or PERSON_CODE for
        // a person code; the personCode argument carries either one.
        if (isAccused) {
            sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM , IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from  t_person_mobile "
                    + " where ACCUSED_SRNO=?  and lang_cd=?";
        } else {
            sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM , IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from  t_person_mobile "
                    + " where PERSON_CODE=?  and lang_cd=?";
        }
        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);

            psmt.setString(1, personCode);
            psmt.setInt(2, loggedInUserDto.getLanguageId());

            rs = psmt.executeQuery();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                // Column one holds the STD code and column two the number, both '' when NULL.
                tableModelDto.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
                tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));
                mobileList.add(tableModelDto);
            }

        } catch (SQLException e) {
            // Although the method declares checked exceptions, every exception is caught here, so
            // callers always receive a list, empty on failure.
            logger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return mobileList;

    }
    /**
     * Returns {IS_FIR_HEINOUS, IS_FIR_SENSITIVE, fir_reg_num} from the newest t_crime_detail row
     * (highest crm_detail_srno) in the user's language. With isRegNumContainingFirNum true, regNum
     * is an FIR number and only record_status 'C' rows count; otherwise regNum is a crime-detail
     * serial. With no match or on failure the array still has three elements, all null.
     */
    public String[] getFirCategoryDetails(String regNum, boolean isRegNumContainingFirNum) {
        logger.log(JalvoviaLogger.INFO, "Inside getFirCategoryDetails(String firRegNum)");
        String[] catDetails = new String[3];
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs1 = null;
        try {
            String condition;
            if (isRegNumContainingFirNum) {
                condition = "t.fir_reg_num=? and t.record_status='C'";
            } else {
                condition = "t.crm_detail_srno=?";
            }
            final String query = "select t.IS_FIR_HEINOUS,t.IS_FIR_SENSITIVE,t.fir_reg_num from t_crime_detail t where " + condition + " and t.lang_cd=? order by t.crm_detail_srno desc limit 1 ";
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, regNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            while (rs1.next()) {
                catDetails[0] = rs1.getString("IS_FIR_HEINOUS");
                catDetails[1] = rs1.getString("IS_FIR_SENSITIVE");
                catDetails[2] = rs1.getString("fir_reg_num");
            }
        } catch (SQLException sqlEx) {
            logger.log(JalvoviaLogger.ERROR, sqlEx);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs1, psmt);
        }
        return catDetails;
    }
    /**
     * True when the DTO's FIR number has at least one major/minor head row in the user's language
     * with record_status 'C', an alter_status other than 'D' (null counts as 'C') and
     * MAJOR_HEAD_CD 1 or 33; false otherwise, and also false on failure. select * fetches whole
     * rows, but only whether any row exists matters.
     */
    public boolean isKidnappingAbduction(CrimeDetailsDto crimeDetailsDto) {
        logger.log(JalvoviaLogger.INFO, "Inside isKidnappingAbduction()");
        boolean flag = false;
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement smt = null;
        String sqlQuery = null;

        sqlQuery = "select * from t_crime_major_minor_heads where fir_reg_num=? and lang_cd=? and MAJOR_HEAD_CD in (1,33) and IFNULL(alter_status,'C')<>'D' and record_status='C'";

        try {
            con = getConnection();
            smt = con.prepareStatement(sqlQuery);
            smt.setString(1, crimeDetailsDto.getFirNumber());
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                flag = true;
            }
        } catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return flag;
    }
}
