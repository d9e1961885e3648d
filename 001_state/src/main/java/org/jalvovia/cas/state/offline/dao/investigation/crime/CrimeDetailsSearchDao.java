package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.bean.TFirActSection;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.commonPropertyDAO.CyberCrimePropertyDAO;
import org.jalvovia.cas.state.offline.dao.commonPropertyDAO.WildLifePropertyDAO;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeSearchDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeSearchHeaderDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.GeneralDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.StatementDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Every method opens its own connection and releases it in finally. Errors are logged, never
 * thrown.
 */
public class CrimeDetailsSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Bundles are chosen from the logged-in user's locale, so the user must be logged in before
	 * this DAO is constructed.
	 */
	ResourceBundle commonResource=ResourceBundle.getBundle("properties.CrimeDetailsProperties",CCTNSAPP.getLoggedInUserDto().getLocale());
	ResourceBundle rbJLabel;
	CyberCrimePropertyDAO cyberCrimePropertyDAO = new CyberCrimePropertyDAO();	
	private WildLifePropertyDAO wildLifePropertyDAO = new WildLifePropertyDAO();
	
	public CrimeDetailsSearchDao() {
	
		Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
		// For example, the locale en_IN gives the bundle name "properties.POIProperties_en_IN".
		String propFileName = "properties.POIProperties_" + locale;
		rbJLabel = ResourceBundle.getBundle(propFileName, locale);

	}
	
	
	
	/**
	 * Lists the crime details of one FIR, but only when the user's staff code matches, ignoring
	 * case, an assigned IO of that FIR. Returns null when no such match exists or on error, and an
	 * empty list when the match succeeds but there are no rows.
	 */
	public List<CrimeSearchDto> searchCrimeDetailsByFir(String firNo, LoggedInUserDto loginDto ) {

		boolean proceed = false;
		Connection con = null ;
		// HAVING without GROUP BY acts as a row filter here, so a FIR with no assigned IO never
		// grants access.
		String query = "select ASSIGNED_IO_CD  assignedIo  from t_fir_registration where fir_reg_num=?  having  ASSIGNED_IO_CD is not null";
		
		String sql = "SELECT CRM_DETAIL_SRNO,CRIME_DETAIL_PREP_DT, FIR_REG_NUM FROM t_crime_detail WHERE FIR_REG_NUM=? AND LANG_CD=? ORDER BY CRM_DETAIL_SRNO";
		
		PreparedStatement pst = null;
		ResultSet rs = null;
		PreparedStatement stat = null;
		ResultSet qsRs = null;
		ArrayList<CrimeSearchDto> result = null;
		CrimeSearchDto data = null;
		try {
			con = getConnection();
			stat = con.prepareStatement(query);
			stat.setString(1, firNo);
			qsRs = stat.executeQuery();
			// only the IO assigned to the FIR may see its crime details
			while (qsRs.next()) {
				if(loginDto.getPsStaffCd().equalsIgnoreCase(qsRs.getString("assignedIo"))){
					proceed = true;
				}
			}
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			this.releaseJDBCResources(con, qsRs, stat);
		}
		
		try {
			if(proceed){
			pst = con.prepareStatement(sql);
			pst.setString(1, firNo);
			pst.setInt(2, loginDto.getLanguageId());
			rs = pst.executeQuery();
			result = new ArrayList<CrimeSearchDto>();
			while (rs.next()) {
				
				data = new CrimeSearchDto();
				data.setCRM_DETAIL_SRNO(rs.getString("CRM_DETAIL_SRNO"));
				data.setFIR_REG_NUM(rs.getString("FIR_REG_NUM"));
				data.setCRIME_DETAIL_PREP_DT(rs.getDate("CRIME_DETAIL_PREP_DT"));
				result.add(data);

			}}

		}

		catch (Exception e) {
			logger.log(3, e);
		}

		finally {
			this.releaseJDBCResources(con, rs, pst);
		}

		return result;

	}

	/**
	 * Returns every crime detail of each FIR except the one with the lowest CRM_DETAIL_SRNO, which
	 * the subquery excludes. Users with role code 2 see all matching rows of the station; others
	 * see only rows where they are the current reassigned IO or the creating staff member. Empty
	 * firNum or date strings mean no filter; these arguments must not be null, because they are
	 * compared outside the try block. Returns null on a database error.
	 */
	public List<CrimeSearchDto> searchCrimeDetailsByFir(String firNum,
			String strFromDate, String strToDate, LoggedInUserDto loginDto, boolean isFromCrime) {
		Connection con = null;
		String assign_IO_Column_name="";
		if(loginDto.getRoleCodeList().contains(2)){
			assign_IO_Column_name="";
		}else{
			// Both placeholders receive the same staff code, so a row qualifies through either the
			// reassignment or its creator.
			assign_IO_Column_name=" AND (fir_reassign.ASSIGN_IO_CD=? or tui.PS_STAFF_CD=?)";
		}
		
		String sql = "SELECT crm.FIR_REG_NUM,crm.CRM_DETAIL_SRNO,tfir.reg_year,crm.CRIME_DETAIL_PREP_DT,crm.RECORD_CREATED_ON " +
				",fir_reassign.ASSIGN_IO_CD,crm.RECORD_CREATED_BY FROM t_crime_detail crm left join t_fir_registration tfir"+
				" on tfir.FIR_REG_NUM=crm.FIR_REG_NUM AND tfir.LANG_CD=crm.LANG_CD " +
				"left join  t_fir_re_assign fir_reassign on fir_reassign.FIR_REG_NUM = tfir.fir_reg_num "+
				"and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tfir.lang_cd "+  
				"left join m_ps_staff_info tui on (tui.GPF_NO=crm.RECORD_CREATED_BY or tui.ps_staff_cd = crm.Record_created_by) and tui.RECORD_STATUS='C' "+
				"and tui.PS_CD=?" +" WHERE  crm.LANG_CD=? "+assign_IO_Column_name+" "+
				" and crm.crm_detail_srno not in ("+
				" select min(crm_detail_srno)"+
				" from t_crime_detail crime where crime.fir_reg_num = crm.fir_reg_num)";

		if (!firNum.equals("")) {
			if (isFromCrime) {
				// Matches only the last four characters of the FIR number, with the input wrapped
				// in % below. For example, "12" matches a number ending in "0123".
				sql += " AND  substr(crm.FIR_REG_NUM,length(crm.FIR_REG_NUM)-3,4) like ?";			
			} else {
				sql += " AND  crm.FIR_REG_NUM=?";
			}
		}
		
		String sqlFromDate = null;
		if (!strFromDate.equals("")) {
			sqlFromDate = String.valueOf(JalvoviaFormatUtils.getSqlDate(strFromDate));
			sql += " AND date(crm.record_created_on) >=?";				
		}
		
		String sqlToDate = null;
		if (!strToDate.equals("")) {
			sqlToDate = String.valueOf(JalvoviaFormatUtils.getSqlDate(strToDate));
			sql += " AND date(crm.record_created_on) <=? ";
		}		

		sql += " order by crm.CRIME_DETAIL_PREP_DT DESC ";
		PreparedStatement pst = null;
		ResultSet rs = null;
		ArrayList<CrimeSearchDto> result = null;
		CrimeSearchDto data = null;
		try {

			con = getConnection();

			pst = con.prepareStatement(sql);
			// Parameters are bound in the order their placeholders were appended: PS_CD, LANG_CD,
			// the two staff codes, the FIR number, then the from and to dates. Reordering the SQL
			// pieces means reordering these calls.
			int paramIndex = 1;
			pst.setInt(paramIndex++, loginDto.getLoggedInUserPoliceStationId());
			pst.setInt(paramIndex++, loginDto.getLanguageId());
			if (!assign_IO_Column_name.equals("")) {
				pst.setString(paramIndex++, loginDto.getPsStaffCd());
				pst.setString(paramIndex++, loginDto.getPsStaffCd());
			}
			if (!firNum.equals("")) {
				pst.setString(paramIndex++, isFromCrime ? "%" + firNum + "%" : firNum);
			}
			if (sqlFromDate != null) {
				pst.setString(paramIndex++, sqlFromDate);
			}
			if (sqlToDate != null) {
				pst.setString(paramIndex++, sqlToDate);
			}

			rs = pst.executeQuery();
			result = new ArrayList<CrimeSearchDto>();
			while (rs.next()) {
				data = new CrimeSearchDto();
				boolean isSpecialCellOfficer =  new JalvoviaGenericUtilityBo().isSpecialCellOfficer(rs.getString("FIR_REG_NUM"),loginDto);
				// For role 2 users, rows whose FIR the special-cell check flags are skipped.
				if(loginDto.getRoleCodeList().contains(2)){
					if(isSpecialCellOfficer || !loginDto.getRoleCodeList().contains(2)){
						continue;
					}
				}
				data.setCRM_DETAIL_SRNO(rs.getString("CRM_DETAIL_SRNO"));
				data.setFIR_REG_NUM(rs.getString("FIR_REG_NUM"));
				data.setCRIME_DETAIL_PREP_DT(rs.getDate("CRIME_DETAIL_PREP_DT"));
				data.setFirRegYear(rs.getString("REG_YEAR"));
				// Rows without a FIR number are dropped.
				if((rs.getString("FIR_REG_NUM") != null)) {
					result.add(data);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			logger.log(3, e);
		} finally {
			this.releaseJDBCResources(con, rs, pst);
		}

		return result;
	}
	/**
	 * Loads registration data from the FIR or the NCR table depending on isFIR. Court order fields
	 * are filled only for an NCR. If several rows match, the last one wins. When no row matches or
	 * an error occurs, the returned DTO has its fields unset.
	 */
	public CrimeSearchHeaderDto getCrimeHeaderData(String regNum, boolean isFIR){
		CrimeSearchHeaderDto crimeSearchHeaderDto = new CrimeSearchHeaderDto();
		Connection con = null;
		String sql = null;
		PreparedStatement pst = null;
		ResultSet resultSet = null;
		try {
			con = getConnection();
			if (isFIR) {
				sql = "SELECT t.REG_DT FROM t_fir_registration t WHERE t.FIR_REG_NUM=?";
			}else if(!isFIR){
				sql = "SELECT t.REG_DT,t.court_order_no, t.court_order_dt FROM t_ncr_registration t WHERE t.NCR_REG_NUM=?";
			}
			pst =con.prepareStatement(sql);
			pst.setString(1, regNum);
			resultSet = pst.executeQuery();
			while(resultSet.next()){				
				crimeSearchHeaderDto.setRegDate(resultSet.getDate("REG_DT"));
				if(!isFIR){
					crimeSearchHeaderDto.setCourtOrderDate(resultSet.getDate("court_order_dt"));
					crimeSearchHeaderDto.setCoutOrderNo(resultSet.getString("court_order_no"));
				}
			}
		}catch (Exception e) {
			logger.log(3,e);
		} finally {
			this.releaseJDBCResources(con, resultSet, pst);
			return crimeSearchHeaderDto;
		}		
	}

	/**
	 * Lists crime details of NCRs whose EO_CD is the user's staff code. The WHERE equality drops
	 * rows without a matching NCR, so the LEFT JOIN behaves as an inner join. Dates may be null or
	 * empty, but ncrNo must not be null; a null ncrNo ends in the catch block, and null is
	 * returned. Dates filter on the NCR registration date.
	 */
	public List<CrimeSearchDto> searchCrimeDetailsByNcr(String ncrNo, String fromDate, String toDate,LoggedInUserDto loginDTO ) {
				
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		ArrayList<CrimeSearchDto> result = null;
		CrimeSearchDto data = null;

		try {

			String sql = "SELECT crm.CRM_DETAIL_SRNO as crime_srno,crm.CRIME_DETAIL_PREP_DT, crm.NCR_REG_NUM,NCR_REG.NCR_YEAR FROM t_crime_detail crm "
					+ "LEFT JOIN t_ncr_registration NCR_REG on crm.NCR_REG_NUM=NCR_REG.NCR_REG_NUM " + 
					"  WHERE crm.NCR_REG_NUM=NCR_REG.NCR_REG_NUM   ";

			if (!ncrNo.equals("")) {
				sql += "  AND substr(crm.NCR_REG_NUM,length(crm.NCR_REG_NUM)-3,4)  like ?";
			}
			
			String sqlFromDate = null;
			if (fromDate != null && !fromDate.equals("")) {
				sqlFromDate = String.valueOf(JalvoviaFormatUtils.getSqlDate(fromDate));
				sql += "  AND date(NCR_REG.REG_DT) >=?";
			}
			
			String sqlToDate = null;
			if (toDate != null && !toDate.equals("")) {
				sqlToDate = String.valueOf(JalvoviaFormatUtils.getSqlDate(toDate));
				sql += "  AND date(NCR_REG.REG_DT) <=?";			
			}		

			// The EO_CD placeholder is always last, so it is bound last.
			sql+=" And NCR_REG.EO_CD= ?  order by crm.CRIME_DETAIL_PREP_DT DESC";

			con = getConnection();

			pst = con.prepareStatement(sql);
			int paramIndex = 1;
			if (!ncrNo.equals("")) {
				pst.setString(paramIndex++, "%" + ncrNo + "%");
			}
			if (sqlFromDate != null) {
				pst.setString(paramIndex++, sqlFromDate);
			}
			if (sqlToDate != null) {
				pst.setString(paramIndex++, sqlToDate);
			}
			pst.setString(paramIndex++, loginDTO.getPsStaffCd());

			rs = pst.executeQuery();
			result = new ArrayList<CrimeSearchDto>();
			while (rs.next()) {

				data = new CrimeSearchDto();
				data.setCRM_DETAIL_SRNO(rs.getString("crime_srno"));
				data.setNCR_REG_NUM(rs.getString("NCR_REG_NUM"));
				data.setCRIME_DETAIL_PREP_DT(rs.getDate("CRIME_DETAIL_PREP_DT"));
				data.setNcrRegYear(rs.getString("NCR_YEAR"));

				if((rs.getString("NCR_REG_NUM") != null)) {
					result.add(data);
				}
			}

		} catch (Exception e) {
			logger.log(3, e);
		}

		finally {
			this.releaseJDBCResources(con, rs, pst);
			return result;
		}
		}

	/**
	 * Rows marked 'D' in alter_status are excluded, and a null status counts as current. The inner
	 * join on section title drops act rows whose section has no title in the same language.
	 */
	public List<TFirActSection> getSearchActSectionByFir(String crmDetailSrno, LoggedInUserDto loggedInUserDto) {
		Connection con = null;
		String sql = "Select distinct act.ACT_LONG,act.ACT_CD,sect.SECTION ,sect.SECTION_CODE,'' as section_title  from "
				+ " t_crime_act_section t_crime_act "
				+ " left join  m_act act on  t_crime_act.act_cd=act.act_cd "
				+ " and act.LANG_CD = t_crime_act.Lang_cd   "
				+ " left join    m_section sect on  t_crime_act.section_cd=sect.section_code"
				+ " and sect.LANG_CD=t_crime_act.LANG_CD  "
				+ " inner join  m_section_title sect_title on sect.section_title_cd = sect_title.section_title_cd"
				+ "\tand sect_title.LANG_CD=t_crime_act.LANG_CD"
				+ " where  t_crime_act.crm_detail_srno=?"
				+ " and    t_crime_act.LANG_CD =? and IFNULL(t_crime_act.alter_status,'C')<>'D' ";

		PreparedStatement pst = null;
		ResultSet resultSet = null;
		TFirActSection firActSection = null;
		List<TFirActSection> actSectionList = new ArrayList<TFirActSection>();

		try {
			con = getConnection();
			pst = con.prepareStatement(sql);
			pst.setString(1, crmDetailSrno);
			pst.setInt(2, loggedInUserDto.getLanguageId());

			resultSet = pst.executeQuery();

			while (resultSet.next()) {
				firActSection = new TFirActSection();
				firActSection.setActName(resultSet.getString("ACT_LONG"));
				// section_title is always empty in the query, so each section name ends with a
				// space.
				firActSection.setSecName(resultSet.getString("SECTION") + " "+ resultSet.getString("section_title"));

				actSectionList.add(firActSection);
			}
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			this.releaseJDBCResources(con, resultSet, pst);
		}

		return actSectionList;
	}

	/**
	 * The argument is matched against CRM_DETAIL_SRNO, and the language code is taken from the
	 * logged-in user, not passed in. Only addresses of addr_type 1 are joined.
	 */
	public List<VictimInformationDto> getSearchVictimInfoByFir(String firRegNum) {
		Connection con = null;
		String sql = "SELECT IFNULL(tp.FIRST_NAME,'') as FIRST_NAME ,IFNULL(tp.MIDDLE_NAME,'') as MIDDLE_NAME ,IFNUll(tp.LAST_NAME,'') as LAST_NAME ,tp.PERSON_CODE,ta.ADDRESS_LINE_1,ta.ADDRESS_LINE_2,ta.ADDRESS_LINE_3,"
+"ta.VILLAGE,ta.TEHSIL\n"
+"FROM T_CRIME_VICTIM tc\n"
+"LEFT JOIN T_PERSON_INFO tp ON tc.PERSON_CODE=tp.PERSON_CODE AND tc.LANG_CD=tp.LANG_CD\n"
+"LEFT JOIN T_PERSON_ADDRESS ta ON tp.PERSON_CODE=ta.PERSON_CODE AND tc.LANG_CD=ta.LANG_CD  and ta.addr_type=1 \n"
+"WHERE  tc.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND tc.CRM_DETAIL_SRNO=?";
		
		PreparedStatement pst = null;
		ResultSet resultSet = null;
		VictimInformationDto victiveInfo = null;
		String fullAddress = null;
		List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();
		try {
			con = getConnection();
			pst = con.prepareStatement(sql);
			pst.setString(1, firRegNum);
			System.out.println("getSearchVictimInfoByFir = "  + pst);
			resultSet = pst.executeQuery();

			while (resultSet.next()) {
				victiveInfo = new VictimInformationDto();
				// IFNULL turns missing name parts into empty strings, so a missing middle name
				// leaves two spaces.
				victiveInfo.setFullName(resultSet.getString("FIRST_NAME")+ " " + resultSet.getString("MIDDLE_NAME") + " "+ resultSet.getString("LAST_NAME"));
				
				
				// String concatenation renders a SQL NULL column as "null", which replaceAll then
				// strips.
				fullAddress = (resultSet.getString("ADDRESS_LINE_1") + " " +resultSet.getString("ADDRESS_LINE_2")
						+ " " + resultSet.getString("ADDRESS_LINE_3") + " " +resultSet.getString("VILLAGE") 
						+ " " + resultSet.getString("TEHSIL")).replaceAll("null","");
				
				victiveInfo.setFullAddress(fullAddress);
				victiveInfo.setPersonCode(resultSet.getString("PERSON_CODE"));
				
				victimInfoList.add(victiveInfo);
			}
		}catch (Exception e) {
			logger.log(3, e);
		} finally {
			this.releaseJDBCResources(con, resultSet, pst);
		}		
		return victimInfoList;
	}

	/**
	 * Witnesses of one crime detail, in the logged-in user's language.
	 */
	public List<WitnessInfoDto> getWitnessDetailsByFir(String crmRegNum) {
		Connection con = null;
		String sql = "SELECT per.PERSON_CODE,per.FIRST_NAME,per.MIDDLE_NAME,per.LAST_NAME, crm.WITNESS_STATEMENT,ev.EVIDENCE_TENDERED,per.OCCUPATION_CD,per.NATIONALITY_CD,man.nationality,moc.occupation,evtype.EVIDENCE_TYPE\n" + 
				" FROM t_crime_witness crm\n"+			
				" LEFT JOIN t_person_info per\n"+
				" ON crm.PERSON_CODE=per.PERSON_CODE AND crm.LANG_CD=per.LANG_CD\n" +			
				" LEFT JOIN m_evidence_tendered ev\n"+
				" ON crm.WITN_EVID_TENDER_CD=ev.EVIDENCE_TENDERED_CD AND crm.LANG_CD=ev.LANG_CD\n" +			
				" LEFT JOIN m_evidence_type evtype\n"+
				" ON crm.EVIDENCE_TYPE_CD=evtype.EVIDENCE_TYPE_CD AND crm.LANG_CD=evtype.LANG_CD\n" +		
				" LEFT JOIN m_nationality man\n"+
				" ON man.NATIONALITY_CD = per.NATIONALITY_CD and man.lang_cd = per.lang_cd" +
				" LEFT JOIN m_occupation moc\n"+
				" ON moc.OCCUPATION_CD = per.OCCUPATION_CD and moc.lang_cd = per.lang_cd" +
				" WHERE crm.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' AND crm.CRM_DETAIL_SRNO=?";
		ResultSet rt = null;
		PreparedStatement pst = null;
		WitnessInfoDto witnessInfoDto = null;
		GeneralDto generalDto = null;
		StatementDto stat = null;
		ArrayList<WitnessInfoDto> witnessInfoList = new ArrayList<WitnessInfoDto>();

		try {
			con = getConnection();
			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNum);
			System.out.println("witnessInfoList = " + pst);
			rt = pst.executeQuery();
			while (rt.next()) {
				witnessInfoDto = new WitnessInfoDto();
				generalDto = new GeneralDto();

				generalDto.setFirstName(rt.getString("FIRST_NAME"));
				generalDto.setMidName(rt.getString("MIDDLE_NAME"));
				generalDto.setLastName(rt.getString("LAST_NAME"));
				generalDto.setPersonCode(rt.getString("PERSON_CODE"));
				generalDto.setOccupation(rt.getString("occupation"));
				// getInt returns 0 when the code is SQL NULL, so 0 means no occupation; the same
				// applies to nationality.
				generalDto.setOccupationId(rt.getInt("OCCUPATION_CD"));
				generalDto.setNationality(rt.getString("nationality"));
				generalDto.setNationalityId(rt.getInt("NATIONALITY_CD"));
				
				
				witnessInfoDto.setGeneralDtoObj(generalDto);
				stat = new StatementDto();
				stat.setWitnessStatement(rt.getString("WITNESS_STATEMENT"));

				stat.setEviTender(rt.getString("EVIDENCE_TENDERED"));
				 
				witnessInfoDto.setStatementDtoObj(stat);
				
				
				witnessInfoList.add(witnessInfoDto);
			}
		}
		catch (Exception er) {
			logger.log(3, er);
		}

		finally {
			this.releaseJDBCResources(con, rt, pst);
		}
		return witnessInfoList;
	}


}
