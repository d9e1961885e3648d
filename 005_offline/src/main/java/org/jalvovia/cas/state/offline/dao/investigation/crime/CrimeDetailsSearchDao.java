package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.bean.TFirActSection;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeSearchDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeSearchHeaderDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Read-only searches over crime detail records and their acts, sections, victims and registration
 * headers. Queries filter by the language code of the user, and most catch and log their own
 * errors.
 */
public class CrimeDetailsSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Both bundles read the logged-in user's locale, so an instance can only be created once a
	 * user is logged in.
	 */
	ResourceBundle commonResource = ResourceBundle
			.getBundle("properties.CrimeDetailsProperties",CCTNSAPP.getLoggedInUserDto().getLocale());
	ResourceBundle rbJLabel;
	
	public CrimeDetailsSearchDao() {
		// label bundle for the logged-in user's locale
		Locale locale=CCTNSAPP.getLoggedInUserDto().getLocale();
		// The locale is part of the base name as well. For locale en_IN the lookup is
		// "properties.POIProperties_en_IN".
		String propFileName = "properties.POIProperties"+"_"+locale;
		rbJLabel = ResourceBundle.getBundle(propFileName, locale);	
	}

	public List<CrimeSearchDto> searchCrimeDetailsByFir(String firNo, LoggedInUserDto loginDto) {
		boolean proceed = false;
		Connection con = null;
		String query = "select ASSIGNED_IO_CD  assignedIo  from t_fir_registration where fir_reg_num=?  having  ASSIGNED_IO_CD is not null";
		String sql = "SELECT CRM_DETAIL_SRNO,CRIME_DETAIL_PREP_DT, FIR_REG_NUM FROM t_crime_detail WHERE FIR_REG_NUM=? AND LANG_CD=? ORDER BY CRM_DETAIL_SRNO";
		PreparedStatement pst = null;
		ResultSet rs = null;
		ArrayList<CrimeSearchDto> result = null;
		try {
			con = getConnection(); 
			PreparedStatement stat = con.prepareStatement(query);
			stat.setString(1, firNo);
			ResultSet qsRs = stat.executeQuery();
			while (qsRs.next()) {
				// Only the currently assigned IO may see crime details, compared ignoring case. If
				// no row matches or the lookup fails, proceed stays false.
				if (loginDto.getPsStaffCd().equalsIgnoreCase(qsRs.getString("assignedIo")))
					proceed = true;
			}
		} catch (Exception e) {
			logger.log(3, e);
		}
		// This reuses the connection opened above. When that step failed, proceed is false and the
		// connection is never touched.
		try {
			if (proceed) {
				pst = con.prepareStatement(sql);
				pst.setString(1, firNo);
				pst.setInt(2, loginDto.getLanguageId());
				rs = pst.executeQuery();
				result = new ArrayList<CrimeSearchDto>();
				CrimeSearchDto data = null;
				while (rs.next()) {
					data = new CrimeSearchDto();
					data.setCRM_DETAIL_SRNO(rs.getString("CRM_DETAIL_SRNO"));
					data.setFIR_REG_NUM(rs.getString("FIR_REG_NUM"));
					data.setCRIME_DETAIL_PREP_DT(rs.getDate("CRIME_DETAIL_PREP_DT"));
					result.add(data);
				}
			}
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			if (pst != null) {
				try {
					pst.close();
				} catch (Exception sqle) {
					logger.log(3, sqle);
				}
			}
		}
		// The result is null when the user is not the assigned IO or the query failed, and an
		// empty list when there are no crime details.
		return result;
	}

	public List<CrimeSearchDto> searchCrimeDetailsByFir(String firNum, String strFromDate, String strToDate,
			LoggedInUserDto loginDto, boolean isFromCrime) {
		Connection con = null;
		String assign_IO_Column_name = "";
		boolean filterByIo = false;
		
		// Users whose role list holds code 2 see every FIR. Everyone else is limited to FIRs whose
		// current ('C') reassignment names their staff code.
		if (loginDto.getRoleCodeList().contains(2))
			assign_IO_Column_name = "";
		else {
			assign_IO_Column_name = " AND fir_reassign.ASSIGN_IO_CD=?";
			filterByIo = true;
		}
		
		// The subquery picks the lowest CRM_DETAIL_SRNO of each FIR, and NOT IN removes it, so
		// only the second and later crime details of a FIR are listed.
		String sql = "SELECT crm.CRM_DETAIL_SRNO,tfir.reg_year,crm.CRIME_DETAIL_PREP_DT,crm.RECORD_CREATED_ON, crm.FIR_REG_NUM FROM t_crime_detail crm"
				 +" left join t_fir_registration tfir "
				 +" on  tfir.FIR_REG_NUM=crm.FIR_REG_NUM and  tfir.LANG_CD=crm.LANG_CD " 
 				 +" left join  t_fir_re_assign fir_reassign "
				 +" on fir_reassign.FIR_REG_NUM = tfir.fir_reg_num  and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tfir.lang_cd "
				 +" WHERE crm.LANG_CD=? "+assign_IO_Column_name+" and crm.CRM_DETAIL_SRNO not in "
				 +" (SELECT crm.CRM_DETAIL_SRNO FROM t_crime_detail crm "
				 +" left join t_fir_registration tfir "
				 +" on tfir.FIR_REG_NUM=crm.FIR_REG_NUM AND tfir.LANG_CD=crm.LANG_CD "
				 +" left join  t_fir_re_assign fir_reassign "
				 +" on fir_reassign.FIR_REG_NUM = tfir.fir_reg_num  "
				 +" and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tfir.lang_cd "
				 +" WHERE  crm.LANG_CD=?  " + assign_IO_Column_name + " and crm.crm_detail_srno = (select min(crm_detail_srno) from t_crime_detail crime"
				 +" where crime.fir_reg_num = crm.fir_reg_num))";
		if (!firNum.equals("")) {
			// From the crime screen, only the last four characters of the FIR number are matched.
			// For example, "ABC0012" gives "0012", which the wrapped input "12" matches.
			if (isFromCrime)
				sql += " AND  substr(crm.FIR_REG_NUM,length(crm.FIR_REG_NUM)-3,4) like ?";
			else
				sql += " AND  crm.FIR_REG_NUM=?";
		}
		// Both date bounds are inclusive and compare only the date part of the creation time.
		if (!strFromDate.equals("")) {
			sql += " AND date(crm.record_created_on) >=?";
		}
		if (!strToDate.equals("")) {
			sql += " AND date(crm.record_created_on) <=? ";
		}
		sql += " order by crm.CRIME_DETAIL_PREP_DT DESC ";
		PreparedStatement pst = null;
		ResultSet rs = null;
		ArrayList<CrimeSearchDto> result = null;
		try {
			con = getConnection();
			pst = con.prepareStatement(sql);
			// Bind order must follow placeholder order in the SQL text: language, staff code (only
			// when filtering by IO), language again and staff code again for the subquery, then
			// FIR number, from date and to date.
			int idx = 1;
			pst.setInt(idx++, loginDto.getLanguageId());
			if (filterByIo)
				pst.setString(idx++, loginDto.getPsStaffCd());
			pst.setInt(idx++, loginDto.getLanguageId());
			if (filterByIo)
				pst.setString(idx++, loginDto.getPsStaffCd());
			if (!firNum.equals("")) {
				if (isFromCrime)
					pst.setString(idx++, "%" + firNum + "%");
				else
					pst.setString(idx++, firNum);
			}
			if (!strFromDate.equals("")) {
				pst.setString(idx++, String.valueOf(JalvoviaFormatUtils.getSqlDate(strFromDate)));
			}
			if (!strToDate.equals("")) {
				pst.setString(idx++, String.valueOf(JalvoviaFormatUtils.getSqlDate(strToDate)));
			}
			rs = pst.executeQuery();
			result = new ArrayList<CrimeSearchDto>();
			CrimeSearchDto data = null;
			while (rs.next()) {
				data = new CrimeSearchDto();
				data.setCRM_DETAIL_SRNO(rs.getString("CRM_DETAIL_SRNO"));
				data.setFIR_REG_NUM(rs.getString("FIR_REG_NUM"));
				data.setCRIME_DETAIL_PREP_DT(rs.getDate("CRIME_DETAIL_PREP_DT"));
				data.setFirRegYear(rs.getString("REG_YEAR"));
				// Rows with no FIR number are skipped.
				if (rs.getString("FIR_REG_NUM") != null) {
					result.add(data);
				}
			}
			System.out.print("Search and view Crime" + pst.toString());
		} catch (Exception e) {
			e.printStackTrace();
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, rs, pst);
		}
		return result;
	}

	public CrimeSearchHeaderDto getCrimeHeaderData(String regNum, boolean isFIR) {
		CrimeSearchHeaderDto crimeSearchHeaderDto = new CrimeSearchHeaderDto();
		Connection con = null;
		String sql = null;
		PreparedStatement pst = null;
		ResultSet resultSet = null;
		try {
			con = getConnection();
			// FIR numbers are looked up in t_fir_registration. Anything else is treated as an NCR
			// number, which also carries court order data.
			if (isFIR)
				sql = "SELECT t.REG_DT FROM t_fir_registration t WHERE t.FIR_REG_NUM=?";
			else if(!isFIR)
				sql = "SELECT t.REG_DT,t.court_order_no, t.court_order_dt FROM t_ncr_registration t WHERE t.NCR_REG_NUM=?";
			pst = con.prepareStatement(sql);
			pst.setString(1, regNum);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				crimeSearchHeaderDto.setRegDate(resultSet.getDate("REG_DT"));
				if (!isFIR) {
					crimeSearchHeaderDto.setCourtOrderDate(resultSet.getDate("court_order_dt"));
					crimeSearchHeaderDto.setCoutOrderNo(resultSet.getString("court_order_no"));
				}
			}
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			if (pst != null) {
				try {
					pst.close();
				} catch (Exception sqle) {
					logger.log(3, sqle);
				}
			}
			// Because this return sits in finally, a header DTO always comes back. Fields stay
			// null when no row matches or the query throws. If several rows match, the last one
			// wins.
			return crimeSearchHeaderDto;
		}
	}

	

	public List<CrimeSearchDto> searchCrimeDetailsByNcr(String ncrNo, String fromDate, String toDate,
			LoggedInUserDto loginDTO) {
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		ArrayList<CrimeSearchDto> result = null;
		try {
			String sql = "SELECT crm.CRM_DETAIL_SRNO as crime_srno,crm.CRIME_DETAIL_PREP_DT, crm.NCR_REG_NUM,NCR_REG.NCR_YEAR FROM t_crime_detail crm "
					+ "LEFT JOIN t_ncr_registration NCR_REG on crm.NCR_REG_NUM=NCR_REG.NCR_REG_NUM  " + " WHERE crm.NCR_REG_NUM=NCR_REG.NCR_REG_NUM   ";
			// ncrNo must not be null. The date arguments may be null or empty to skip that bound.
			if (!ncrNo.equals(""))
				sql += "  AND substr(crm.NCR_REG_NUM,length(crm.NCR_REG_NUM)-3,4)  like ?";
			if (fromDate != null && !fromDate.equals(""))
				sql += "  AND date(NCR_REG.REG_DT) >=?";
			if (toDate != null && !toDate.equals(""))
				sql += "  AND date(NCR_REG.REG_DT) <=?";
			// The officer filter is appended last, so its value must be bound last.
			sql += " And NCR_REG.EO_CD= ?  order by crm.CRIME_DETAIL_PREP_DT DESC";
			con = getConnection();
			pst = con.prepareStatement(sql);
			int idx = 1;
			if (!ncrNo.equals(""))
				pst.setString(idx++, "%" + ncrNo + "%");
			if (fromDate != null && !fromDate.equals(""))
				pst.setString(idx++, String.valueOf(JalvoviaFormatUtils.getSqlDate(fromDate)));
			if (toDate != null && !toDate.equals(""))
				pst.setString(idx++, String.valueOf(JalvoviaFormatUtils.getSqlDate(toDate)));
			pst.setString(idx++, loginDTO.getPsStaffCd());

			rs = pst.executeQuery();
			System.out.println("Crime Pop Query" + pst.toString());
			result = new ArrayList<CrimeSearchDto>();
			CrimeSearchDto data = null;
			while (rs.next()) {
				data = new CrimeSearchDto();
				data.setCRM_DETAIL_SRNO(rs.getString("crime_srno"));
				data.setNCR_REG_NUM(rs.getString("NCR_REG_NUM"));
				data.setCRIME_DETAIL_PREP_DT(rs.getDate("CRIME_DETAIL_PREP_DT"));
				data.setNcrRegYear(rs.getString("NCR_YEAR"));
				if (rs.getString("NCR_REG_NUM") != null) {
					result.add(data);
				}
			}
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, rs, pst);
			return result;
		}
	}

	public List<TFirActSection> getSearchActSectionByFir(String crmDetailSrno, LoggedInUserDto loggedInUserDto) {
		Connection con = null;
		// section_title is always an empty string, so each section name ends with a space. The
		// inner join drops sections that have no title row in the user's language.
		String sql = "Select distinct act.ACT_LONG,act.ACT_CD,sect.SECTION ,sect.SECTION_CODE,\'\' as section_title "
				+ " from  t_crime_act_section t_crime_act "
				+ " left join  m_act act on  t_crime_act.act_cd=act.act_cd  and act.LANG_CD = t_crime_act.Lang_cd "
				+ "   left join    m_section sect on  t_crime_act.section_cd=sect.section_code and sect.LANG_CD=t_crime_act.LANG_CD "
                + "  inner join  m_section_title sect_title on sect.section_title_cd = sect_title.section_title_cd\tand sect_title.LANG_CD=t_crime_act.LANG_CD where "
				+" t_crime_act.crm_detail_srno=? and    "
 				+"t_crime_act.LANG_CD =? and IFNULL(t_crime_act.alter_status,'C')<>'A' ";
		PreparedStatement pst = null;
		ResultSet resultSet = null;
		List<TFirActSection> actSectionList = new ArrayList<>();
		try {
			con = getConnection();
			pst = con.prepareStatement(sql);
			pst.setString(1, crmDetailSrno);
			pst.setInt(2, loggedInUserDto.getLanguageId());
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				TFirActSection firActSection = new TFirActSection();
				firActSection.setActName(resultSet.getString("ACT_LONG"));
				firActSection.setSecName(resultSet.getString("SECTION")+" "+resultSet.getString("section_title"));
				actSectionList.add(firActSection);
			}
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			if (pst != null) {
				try {
					pst.close();
				} catch (Exception sqle) {
					logger.log(3, sqle);
				}
			}
		}
		return actSectionList;
	}

	/**
	 * The argument is matched against CRM_DETAIL_SRNO. Only address type 1 is joined, so a victim
	 * without one gets an address of blanks.
	 */
	public List<VictimInformationDto> getSearchVictimInfoByFir(String firRegNum) {
		Connection con = null;
		String sql ="SELECT IFNULL(tp.FIRST_NAME,'') as FIRST_NAME ,IFNULL(tp.MIDDLE_NAME,'') as MIDDLE_NAME ,IFNUll(tp.LAST_NAME,'') as LAST_NAME ,tp.PERSON_CODE,ta.ADDRESS_LINE_1,ta.ADDRESS_LINE_2,ta.ADDRESS_LINE_3,ta.VILLAGE,ta.TEHSIL\n" + 
				"FROM T_CRIME_VICTIM tc\n" + 
				"LEFT JOIN T_PERSON_INFO tp ON tc.PERSON_CODE=tp.PERSON_CODE AND tc.LANG_CD=tp.LANG_CD\n" + 
				"LEFT JOIN T_PERSON_ADDRESS ta ON tp.PERSON_CODE=ta.PERSON_CODE AND tc.LANG_CD=ta.LANG_CD  and ta.addr_type=1 \n" + 
				"WHERE  tc.LANG_CD='"+ CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND tc.CRM_DETAIL_SRNO=?";
		PreparedStatement pst = null;
		ResultSet resultSet = null;
		String fullAddress = null;
		List<VictimInformationDto> victimInfoList = new ArrayList<>();
		try {
			con = getConnection();
			pst = con.prepareStatement(sql);
			pst.setString(1, firRegNum);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				VictimInformationDto victiveInfo = new VictimInformationDto();
				victiveInfo.setFullName(resultSet.getString("FIRST_NAME") + " " + resultSet.getString("MIDDLE_NAME") + " " + resultSet.getString("LAST_NAME"));
				// Missing address parts become empty text, while the separating spaces stay.
				fullAddress = (resultSet.getString("ADDRESS_LINE_1") + " " + resultSet.getString("ADDRESS_LINE_2") +
						  " " + resultSet.getString("ADDRESS_LINE_3") + " " + resultSet.getString("VILLAGE") + " " +
						  resultSet.getString("TEHSIL")).replaceAll("null", "");
				victiveInfo.setFullAddress(fullAddress);				
				victiveInfo.setPersonCode(resultSet.getString("PERSON_CODE"));
				victimInfoList.add(victiveInfo);
			}
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			if (pst != null) {
				try {
					pst.close();
				} catch (Exception sqle) {
					logger.log(3, sqle);
				}
			}
		}
		return victimInfoList;
	}

	

}
