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

/**
 * DAO methods that search FIR and NCR registrations, fetch FIR contents and
 * uploads, and load the act and section list for a crime record.
 */
public class CrimeDetailsFirSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	ArrayList combolist;
	ArrayList sectionlist;
	Statement smt;
	ResultSet rs;
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	public static String latestCrimeSrno;

	/**
	 * Fills the DTO's act and section table from the latest crime detail record of its FIR or NCR
	 * number, in the user's language, then loads the major and minor heads for the same number.
	 */
	private void getSearchActSectionById(
			CrimeDetailsDto crimDetailsDto, LoggedInUserDto loginDto) {
		logger.log(6,
				"Inside getSearchActSectionById(String firRegNum)");
		String sql;
		String crm_srno = "";
		String columnName = "";
		// The FIR number takes precedence, and the NCR number is used only when the FIR number is
		// null or empty.
		if (crimDetailsDto.getFirNumber()!=null && !crimDetailsDto.getFirNumber().equals("")) {
			columnName = "fir_reg_num";
			crm_srno = crimDetailsDto.getFirNumber();
		} else if (crimDetailsDto.getNcrNumber()!=null && !crimDetailsDto.getNcrNumber().equals("")) {
			columnName = "ncr_reg_num";
			crm_srno = crimDetailsDto.getNcrNumber();
		}

		// The subquery keeps only the rows of the highest crm_detail_srno recorded for this FIR or
		// NCR number, so earlier crime detail records are ignored. Rows whose alter_status is 'D'
		// are excluded, and a null alter_status counts as present.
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
		// rs is an instance field shared by every method here. Resetting it keeps the finally
		// block from releasing a result set left over from an earlier call.
		rs = null;
		List<TableModelDto> actSectionList = new ArrayList<TableModelDto>();
		try {

			con = getConnection();

			stm = con.prepareStatement(sql);
			// The number is bound as a BigDecimal, so it must be numeric. If neither number is
			// set, the empty string makes the BigDecimal constructor throw, the exception is
			// logged below, and the DTO's list is left unchanged.
			stm.setBigDecimal(1, new BigDecimal(crm_srno));

			stm.setInt(2, loginDto.getLanguageId());
			rs = stm.executeQuery();
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
				tableModelDto.setColumnOneKey(rs.getString("ACT_CD"));
				// section_title is selected as an empty literal, so this name is the section
				// followed by a single space.
				tableModelDto.setColumnTwoName(rs.getString("SECTION") + " "
						+ rs.getString("section_title"));
				tableModelDto.setColumnTwoKey(rs.getString("SECTION_CODE"));
				tableModelDto.setColumnThreeName(rs.getString("SEIZURE_NUM"));
				tableModelDto.setiTActFlag(rs.getString("DUMMY_COLUMN_1"));
				actSectionList.add(tableModelDto);
			}
			crimDetailsDto.setActsAndSectionTableList(actSectionList);
			// This runs only after the list has been set on the DTO, and any exception it throws
			// is logged by the same handler.
			getFIRMajorMinor(crimDetailsDto,columnName,crm_srno);

		} catch (Exception error) {
			// Every exception is logged and swallowed. The caller cannot tell a failure from an
			// empty result.
			logger.log(3, error);
		} finally {

			releaseJDBCResources(con, rs, stm);
		}
	}

	public CrimeDetailsFirSearchDao() {
		logger.log(6, "Inside FIRSearchDao()");

	}

	

	/**
	 * This method will fetch the FIR number, date and contents of the FIRs in
	 * the logged-in user's language.
	 */
	public List<TFirRegistrationSearchBean> getFIRDetails() {
		logger.log(6, "Inside getFIRDetails()");
		List<TFirRegistrationSearchBean> firList = new ArrayList<TFirRegistrationSearchBean>();
		// This local statement hides the smt field, so the field is never used or released here.
		PreparedStatement smt = null;
		rs = null;
		Connection con = null;
		String query;

		try {

			con = getConnection();
			query = "select FIR_REG_NUM,REG_DT,fir_contents from t_fir_registration "
					+ " where lang_cd = ?" + " order by FIR_REG_NUM DESC ";
			smt = con.prepareStatement(query);

			smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs = smt.executeQuery();
			while (rs.next()) {
				TFirRegistrationSearchBean firSearchBean = new TFirRegistrationSearchBean();
				firSearchBean.setFirRegNum(rs.getString("FIR_REG_NUM"));
				firSearchBean.setFirDateTime(rs.getString("REG_DT"));
				firSearchBean.setFirBrifDiscription(rs
						.getString("fir_contents"));
				firList.add(firSearchBean);
			}

		} catch (SQLException ex) {
			logger.log(3, ex);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		// On any failure the rows read so far are returned, which may be none.
		return firList;
	}
	/**
	 * This method will fetch the NCR details
	 * 
	 * 
	 */
	
	public List<TNcrRegistrationSearchBean> getNCRDetails(boolean flag, String ncrNum,Date fromDate, Date toDate, 
			LoggedInUserDto loggedInDto) {
		logger.log(6, "Inside getNCRDetails()");
		List<TNcrRegistrationSearchBean> ncrList = new ArrayList<TNcrRegistrationSearchBean>();
		PreparedStatement smt = null;
		rs = null;
		Connection con = null;
		String query;
		try {

			con = getConnection();
			query = "select t.NCR_REG_NUM ,t.NCR_YEAR,t.REG_DT,t.NCR_BRIEF_DESC,m.beat_name,ps.PS "
					 + "from t_ncr_registration t "
					 + " left join m_ps_beat m on m.beat_cd = t.BEAT_CD and m.lang_cd = t.lang_cd "
					 + " left join m_police_station ps on ps.ps_cd = t.ps_cd and ps.lang_cd = t.lang_cd "
					 + " left join t_fir_re_assign tfr on tfr.NCR_REG_NUM = t.NCR_REG_NUM and tfr.RECORD_STATUS = 'C' " 
					 + " and tfr.lang_cd = t.lang_cd "
					 + " where tfr.ASSIGN_IO_CD='" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "' and "
					 + "t.lang_cd= " + CCTNSAPP.getLoggedInUserDto().getLanguageId();
			// ncrNum must not be null, and an empty string means no number filter. A null value
			// throws, which is logged, and an empty list is returned.
			if (!ncrNum.equals("")) {
				query = query + " AND t.NCR_REG_NUM like ?";
			}
			if(fromDate!=null){
				query = query + " AND date(t.REG_DT) >='"+fromDate+"'";
			}
			if(toDate!=null){
				query = query + " AND date(t.REG_DT) <='"+toDate+"'";
			}
			query = query  + " order by tfr.NCR_REG_NUM DESC";
			smt = con.prepareStatement(query);
			if (!ncrNum.equals("")) {
				// The leading wildcard matches registration numbers ending with the entered text.
				// For example, "12" matches "0012" and "2012". This is the only placeholder,
				// because the other values are written into the query text.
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
				// The caller's flag is copied unchanged onto every bean.
				ncrSearchBean.setStatus(flag);
				ncrList.add(ncrSearchBean);
			}

		} catch (SQLException ex) {
			logger.log(3, ex);
		} catch (Exception e) {
			logger.log(3, e);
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

		logger.log(6, "Inside  findFirDetailsForArrestMemo");

		List<TFirRegistrationSearchBean> firList = new ArrayList<TFirRegistrationSearchBean>();

		PreparedStatement smt = null;
		rs = null;
		Connection con = null;
		ArrayList<Object> param = new ArrayList<Object>();

		try {

			con = getConnection();

			String strSql = "select distinct tfir.FIR_REG_NUM,\n" +
					"       tfir.REG_DT,\n" +
					"       tfir.fir_contents\n" +
					"from t_fir_registration tfir\n" +
					"where tfir.LANG_CD = ?";
			
			// An empty string means no lower bound. A null argument throws inside the try, which
			// is logged, and an empty list is returned.
			if (!strFromDate.equals("")) 
			{
				strSql = strSql + " AND date(tfir.REG_DT) >= ?";
				param.add(strFromDate);
			}

			if (!strToDate.equals("")) 
			{
				strSql = strSql + " AND date(tfir.REG_DT) <= ?";
				param.add(strToDate);
			}
			
			
			strSql = strSql + "order by tfir.FIR_REG_NUM";

			smt = con.prepareStatement(strSql);

			// The language code is bound as a string here, while the other methods bind it as an
			// int.
			smt.setString(1, strLangCd);

			// Placeholder 1 is the language code; the date parameters follow it.
			if (!param.isEmpty() && param.size() > 0) {
				// Each date binds one position after its list index. With both dates set, the
				// from-date goes to placeholder 2 and the to-date to placeholder 3.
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
			logger.log(3, ex);
		} 
		catch (Exception e) {
			logger.log(3, e);
		} 
		finally {
			releaseJDBCResources(con, rs, smt);
		}

		return firList;

	}
	public List<TFirRegistrationSearchBean> getFIRDetailsByFirFromToDate(boolean flag,String firNum,Date fromDate, 
			Date toDate, LoggedInUserDto loggedInUserDto) {
		logger.log(6, "Inside  findFirDetailsForArrestMemo");
		List<TFirRegistrationSearchBean> firList = new ArrayList<TFirRegistrationSearchBean>();
		PreparedStatement smt = null;
		rs = null;
		Connection con = null;
		ArrayList<Object> param = new ArrayList<Object>();
		try {
			con = getConnection();
			// The FIR is listed when the user is either its reassigned IO or an associate IO with
			// a current record. FIRs that appear as the second FIR of an active link are left out.
			// For a secret FIR, datediff must be above zero, so it shows only from the day after
			// FIR_SECRET_DT, not on that day.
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
				// Matching is on the end of the FIR number, in the same way as the NCR search.
				param.add("%" + firNum);
			}
			if(fromDate!=null){
				strSql = strSql + " AND date(tfir.REG_DT) >= ?";
				param.add(fromDate);
			}
			if(toDate!=null){
				strSql = strSql + " AND date(tfir.REG_DT) <= ?";
				param.add(toDate);
			}
			// Grouping by the reassignment FIR number collapses the duplicate rows that the
			// associate-IO and occurrence-place joins produce, so each FIR appears once however
			// many matching rows it has.
			strSql = strSql + " group by tira.fir_reg_num ";

			smt = con.prepareStatement(strSql);

			// Placeholders are bound in the order their conditions were appended, so no index is
			// fixed. With only a to-date, the to-date binds to placeholder 1.
			if (!param.isEmpty() && param.size() > 0) {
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
			logger.log(3, ex);
		} catch (Exception e) {
			logger.log(3, e);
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
		logger.log(6, "Inside  getFIRDetailsByAct(int actNum)");
		// The list is flat, with three entries per FIR in the order number, date, contents. Two
		// FIRs give six entries, and the second FIR's date sits at index 4.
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
			query = "select fr.FIR_REG_NUM,fr.REG_DT,fr.fir_contents from t_fir_registration as fr, "
					+ "t_fir_act_section as act where act.act_cd = ?"
					+ " and fr.lang_cd = ?";
			smt = con.prepareStatement(query);
			smt.setInt(1, actNum);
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
			logger.log(3, ex);
		} catch (Exception e) {
			logger.log(3, e);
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
		logger.log(6, "Inside getFirContent(String searchFirContnetId)");
		PreparedStatement stm = null;
		rs = null;
		String query1;

		List<TFirRegistration> firContentList = new ArrayList<TFirRegistration>();

		Connection con = null;

		try {

			con = JalvoviaBaseDao.getConnection();
			query1 = "Select fr.FIR_CONTENTS from t_fir_registration fr "
					+ "Where fr.FIR_REG_NUM=?"
					+ " and fr.lang_cd= '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

			stm = con.prepareStatement(query1);
			stm.setString(1, searchFirContnetId);

			rs = stm.executeQuery();
			// Each matching row becomes its own bean, so the list is empty when the number or
			// language has no FIR.
			while (rs.next()) {
				TFirRegistration firRegistration = new TFirRegistration();

				firRegistration.setFirContents(rs.getString("FIR_CONTENTS"));

				firContentList.add(firRegistration);
			}

		} catch (SQLException ex) {
			logger.log(3, ex);
		} catch (Exception e) {
			logger.log(3, e);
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
		logger.log(6, "Inside  getFirContentFileUpload(String searchFirContnetId)");
		PreparedStatement stm = null;
		rs = null;
		String query1;

		List<TFirRegistration> firContentList = new ArrayList<TFirRegistration>();

		Connection con = null;

		try {

			con = JalvoviaBaseDao.getConnection();
			query1 = "Select fu.FILE_NAME, fu.FILE_DESC from t_fir_file_uploads fu where "
					+ "fu.FIR_REG_NUM = ? and fu.lang_cd = ?";

			stm = con.prepareStatement(query1);

			// The FIR number is bound as a string, and only uploads in the logged-in user's
			// language are returned.
			stm.setString(1, searchFirContnetId);
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs = stm.executeQuery();
			while (rs.next()) {
				TFirRegistration firRegistration = new TFirRegistration();

				firRegistration.setFileName(rs.getString("FILE_NAME"));
				firRegistration.setFileDesc(rs.getString("FILE_DESC"));

				firContentList.add(firRegistration);
			}

		} catch (SQLException ex) {
			logger.log(3, ex);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return firContentList;
	}

	

}
