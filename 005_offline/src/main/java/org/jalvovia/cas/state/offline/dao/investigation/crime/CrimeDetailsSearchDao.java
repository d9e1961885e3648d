/*
 * Loads crime-detail records of registered FIR and NCR cases from the relational store and maps
 * them onto the DTOs of the crime search and view screens. Search methods return lists of
 * crime-detail rows filtered by registration number, date range, language and the logged-in
 * officer. Detail methods take a crime-detail serial number, or an FIR or NCR number that is
 * resolved to the highest serial recorded for it, and fill acts and sections, victims, witnesses,
 * modus operandi, property, places of occurrence, accused and uploaded files. Most queries are
 * limited to one language code, taken from a passed LoggedInUserDto or from the static logged-in
 * user in CCTNSAPP. Property loading branches on the property type code and calls per-type helpers
 * that reuse the caller's open connection. Public methods log failures and return whatever result
 * they had built when the failure occurred, which can be empty, partial or null.
 */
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
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.GeneralDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ModusSearchResultdto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.PropertySearchResultdto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.StatementDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedSearchResultdto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.OthersSearchResultdto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.PlaceOccurranceDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.util.BooleanStringEnum;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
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
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

/**
 * Each instance fixes its two resource bundles from the locale of the user logged in when it is
 * constructed, so an instance created before a locale change keeps serving labels in the earlier
 * locale. Connections come from the inherited getConnection, and some methods give them back
 * through the inherited releaseJDBCResources.
 */
public class CrimeDetailsSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * Shared by all instances; catch blocks log with level code 3, and method-entry trace messages
	 * use code 6.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Loaded in the field initializer, before the constructor body runs, so a logged-in user with
	 * a locale must already be present in CCTNSAPP when the DAO is created, or construction fails.
	 * getAccusedPersonsByFir reads its known and unknown accused labels from this bundle.
	 */
	ResourceBundle commonResource = ResourceBundle
			.getBundle("properties.CrimeDetailsProperties",CCTNSAPP.getLoggedInUserDto().getLocale());
	/**
	 * Property-of-interest label bundle assigned by the constructor; getAutomobileDetails reads
	 * the Indianmade and ForeignImported labels from it.
	 */
	ResourceBundle rbJLabel;
	
	public CrimeDetailsSearchDao() {
		// label bundle for the logged-in user's locale
		Locale locale=CCTNSAPP.getLoggedInUserDto().getLocale();
		// The locale is folded into the base name itself, so for a locale printing as en_IN the
		// name becomes properties.POIProperties_en_IN. getBundle falls back to that base name, so
		// the locale-specific file is the one that gets loaded.
		String propFileName = "properties.POIProperties"+"_"+locale;
		rbJLabel = ResourceBundle.getBundle(propFileName, locale);	
	}

	/**
	 * Lists the crime details of one FIR, but only for the officer assigned to it. The first query
	 * reads the FIR's assigned officer code, and the second runs only when that code matches the
	 * user's staff code. The result is null, not an empty list, when the user is not the assigned
	 * officer, when the FIR has no assigned officer, or when the check fails. Otherwise it holds
	 * one entry per crime detail in the user's language, ordered by serial number.
	 */
	public List<CrimeSearchDto> searchCrimeDetailsByFir(String firNo, LoggedInUserDto loginDto) {
		boolean proceed = false;
		Connection con = null;
		// HAVING without GROUP BY works here as a filter on the selected column, so an FIR whose
		// assigned officer code is null returns no row and proceed stays false.
		String query = "select ASSIGNED_IO_CD  assignedIo  from t_fir_registration where fir_reg_num=?  having  ASSIGNED_IO_CD is not null";
		String sql = "SELECT CRM_DETAIL_SRNO,CRIME_DETAIL_PREP_DT, FIR_REG_NUM FROM t_crime_detail WHERE FIR_REG_NUM=? AND LANG_CD=? ORDER BY CRM_DETAIL_SRNO";
		PreparedStatement pst = null;
		ResultSet rs = null;
		ArrayList<CrimeSearchDto> result = null;
		try {
			con = getConnection(); 
			// Every returned row is checked, so when several registration rows share the number,
			// one matching officer code is enough to set proceed.
			PreparedStatement stat = con.prepareStatement(query);
			stat.setString(1, firNo);
			ResultSet qsRs = stat.executeQuery();
			while (qsRs.next()) {
				// The comparison ignores case. If the user's staff code is null this call throws;
				// the catch below logs it, proceed stays false, and the method returns null.
				if (loginDto.getPsStaffCd().equalsIgnoreCase(qsRs.getString("assignedIo")))
					proceed = true;
			}
		} catch (Exception e) {
			logger.log(3, e);
		}
		// A separate try keeps the listing phase apart from the check. proceed is false whenever
		// the first block threw before a match, and in that case con is never used here.
		try {
			if (proceed) {
				pst = con.prepareStatement(sql);
				pst.setString(1, firNo);
				// The user's language id limits the crime details to that language's rows; rows of
				// the same FIR in other languages are not returned.
				pst.setInt(2, loginDto.getLanguageId());
				rs = pst.executeQuery();
				// The list is created only inside this branch, which is why a refused or failed
				// officer check reaches the caller as null.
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
		return result;
	}

	/**
	 * Searches crime details for the crime search screen. The user's role list decides whether
	 * results are narrowed to FIRs reassigned to the user's staff code, and the optional FIR
	 * number and record-creation date range add further filters. firNum, strFromDate and strToDate
	 * must be non-null, since each is compared with the empty string; an empty value drops that
	 * filter. The earliest crime detail of every FIR is left out of the result.
	 */
	public List<CrimeSearchDto> searchCrimeDetailsByFir(String firNum, String strFromDate, String strToDate,
			LoggedInUserDto loginDto, boolean isFromCrime) {
		Connection con = null;
		String assign_IO_Column_name = "";
		boolean filterByIo = false;
		
		// A role list containing code 2 leaves the query unrestricted by officer. Every other user
		// gets the officer condition and filterByIo set, which later adds the extra bindings.
		if (loginDto.getRoleCodeList().contains(2))
			assign_IO_Column_name = "";
		else {
			// The condition uses the reassignment join, which matches only rows with record_status
			// 'C', so the user must be the officer on such a row. The same fragment is spliced
			// into both the outer query and the subquery, which gives two officer placeholders.
			assign_IO_Column_name = " AND fir_reassign.ASSIGN_IO_CD=?";
			filterByIo = true;
		}
		
		// The NOT IN subquery collects, for every FIR, the crime detail whose serial equals the
		// lowest serial recorded for that FIR number, and the outer query excludes those. For an
		// FIR with crime details 101, 102 and 103, the search returns only 102 and 103, newest
		// preparation date first. Rows whose FIR number is null find no minimum, so they are never
		// excluded here; they are dropped later when the FIR number is checked.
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
		// With isFromCrime, the input is matched against the last four characters of the stored
		// FIR number using a LIKE pattern wrapped in percent signs. Input 12 therefore matches any
		// FIR whose final four characters contain 12. Otherwise the whole FIR number must be
		// equal.
		if (!firNum.equals("")) {
			if (isFromCrime)
				sql += " AND  substr(crm.FIR_REG_NUM,length(crm.FIR_REG_NUM)-3,4) like ?";
			else
				sql += " AND  crm.FIR_REG_NUM=?";
		}
		// Both bounds compare against the date part of record_created_on, the creation time of the
		// crime-detail row, and both are inclusive, so a row created late on the to-date still
		// matches.
		if (!strFromDate.equals("")) {
			sql += " AND date(crm.record_created_on) >=?";
		}
		if (!strToDate.equals("")) {
			sql += " AND date(crm.record_created_on) <=? ";
		}
		// Newest preparation date first; rows with the same preparation date come in no guaranteed
		// order.
		sql += " order by crm.CRIME_DETAIL_PREP_DT DESC ";
		PreparedStatement pst = null;
		ResultSet rs = null;
		ArrayList<CrimeSearchDto> result = null;
		try {
			con = getConnection();
			pst = con.prepareStatement(sql);
			// Bindings must follow the placeholder order of the assembled SQL: language, officer,
			// language, officer, FIR number, from-date, to-date, skipping any that were not
			// appended. For a non-role-2 user with an FIR number and both dates that is seven
			// values; for a role-2 user with no filters it is two.
			int idx = 1;
			pst.setInt(idx++, loginDto.getLanguageId());
			if (filterByIo)
				pst.setString(idx++, loginDto.getPsStaffCd());
			pst.setInt(idx++, loginDto.getLanguageId());
			if (filterByIo)
				pst.setString(idx++, loginDto.getPsStaffCd());
			// The percent signs added here combine with the LIKE clause above; the exact-match
			// branch binds the number unchanged.
			if (!firNum.equals("")) {
				if (isFromCrime)
					pst.setString(idx++, "%" + firNum + "%");
				else
					pst.setString(idx++, firNum);
			}
			// The date strings go through JalvoviaFormatUtils.getSqlDate and are bound as the
			// string form of its result, which the database compares with date(record_created_on).
			if (!strFromDate.equals("")) {
				pst.setString(idx++, String.valueOf(JalvoviaFormatUtils.getSqlDate(strFromDate)));
			}
			if (!strToDate.equals("")) {
				pst.setString(idx++, String.valueOf(JalvoviaFormatUtils.getSqlDate(strToDate)));
			}
			rs = pst.executeQuery();
			// From here on, a successful query yields a list, possibly empty; a failure before
			// this point leaves result null.
			result = new ArrayList<CrimeSearchDto>();
			CrimeSearchDto data = null;
			while (rs.next()) {
				data = new CrimeSearchDto();
				data.setCRM_DETAIL_SRNO(rs.getString("CRM_DETAIL_SRNO"));
				data.setFIR_REG_NUM(rs.getString("FIR_REG_NUM"));
				data.setCRIME_DETAIL_PREP_DT(rs.getDate("CRIME_DETAIL_PREP_DT"));
				data.setFirRegYear(rs.getString("REG_YEAR"));
				// Crime details without an FIR number are skipped even though the query returned
				// them.
				if (rs.getString("FIR_REG_NUM") != null) {
					result.add(data);
				}
			}
			// Writes the prepared statement's text form to standard output as a trace of the
			// search.
			System.out.print("Search and view Crime" + pst.toString());
		} catch (Exception e) {
			e.printStackTrace();
			logger.log(3, e);
		} finally {
			// The connection, result set and statement are all handed to the inherited
			// releaseJDBCResources once the rows have been copied.
			releaseJDBCResources(con, rs, pst);
		}
		return result;
	}

	/**
	 * Reads the registration date for an FIR number, or, for an NCR number, the registration date
	 * plus the court order number and date. If no row matches, the DTO comes back empty; if
	 * several match, the last row's values remain. The return sits in the finally block, so the
	 * DTO is returned even when the query throws.
	 */
	public CrimeSearchHeaderDto getCrimeHeaderData(String regNum, boolean isFIR) {
		CrimeSearchHeaderDto crimeSearchHeaderDto = new CrimeSearchHeaderDto();
		Connection con = null;
		String sql = null;
		PreparedStatement pst = null;
		ResultSet resultSet = null;
		try {
			con = getConnection();
			// The else-if condition is the negation of isFIR, so exactly one of the two statements
			// is chosen.
			if (isFIR)
				sql = "SELECT t.REG_DT FROM t_fir_registration t WHERE t.FIR_REG_NUM=?";
			else if(!isFIR)
				sql = "SELECT t.REG_DT,t.court_order_no, t.court_order_dt FROM t_ncr_registration t WHERE t.NCR_REG_NUM=?";
			pst = con.prepareStatement(sql);
			pst.setString(1, regNum);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				crimeSearchHeaderDto.setRegDate(resultSet.getDate("REG_DT"));
				// Court order columns exist only in the NCR select, so reading them for an FIR
				// would fail; the isFIR check guards against that.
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
			return crimeSearchHeaderDto;
		}
	}

	

	/**
	 * Lists the crime details of NCRs whose registration row has EO_CD equal to the user's staff
	 * code. ncrNo must be non-null, and an empty value drops the number filter; fromDate and
	 * toDate may be null or empty. Unlike the FIR search, the dates filter on the NCR registration
	 * date rather than the crime detail's creation time, and no language filter is applied.
	 */
	public List<CrimeSearchDto> searchCrimeDetailsByNcr(String ncrNo, String fromDate, String toDate,
			LoggedInUserDto loginDTO) {
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		ArrayList<CrimeSearchDto> result = null;
		try {
			// Although written as a LEFT JOIN, the WHERE equality on NCR_REG_NUM discards crime
			// details that have no matching NCR registration, so the join behaves as an inner
			// join.
			String sql = "SELECT crm.CRM_DETAIL_SRNO as crime_srno,crm.CRIME_DETAIL_PREP_DT, crm.NCR_REG_NUM,NCR_REG.NCR_YEAR FROM t_crime_detail crm "
					+ "LEFT JOIN t_ncr_registration NCR_REG on crm.NCR_REG_NUM=NCR_REG.NCR_REG_NUM  " + " WHERE crm.NCR_REG_NUM=NCR_REG.NCR_REG_NUM   ";
			// As in the FIR search from the crime screen, the number is matched as a substring of
			// the last four characters; input 5 matches an NCR number ending in 0051.
			if (!ncrNo.equals(""))
				sql += "  AND substr(crm.NCR_REG_NUM,length(crm.NCR_REG_NUM)-3,4)  like ?";
			// Null and empty dates both skip the filter here, whereas the FIR search accepts only
			// empty strings.
			if (fromDate != null && !fromDate.equals(""))
				sql += "  AND date(NCR_REG.REG_DT) >=?";
			if (toDate != null && !toDate.equals(""))
				sql += "  AND date(NCR_REG.REG_DT) <=?";
			// The officer condition is appended last, so its placeholder is always the final
			// binding.
			sql += " And NCR_REG.EO_CD= ?  order by crm.CRIME_DETAIL_PREP_DT DESC";
			con = getConnection();
			pst = con.prepareStatement(sql);
			int idx = 1;
			// The binding order mirrors the optional clauses: number, from-date, to-date, then
			// staff code. With only a from-date given, the staff code goes to index 2.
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
				// Crime details whose NCR number is null are left out of the list.
				if (rs.getString("NCR_REG_NUM") != null) {
					result.add(data);
				}
			}
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, rs, pst);
			// Returned from the finally block, so a failure yields the list built so far, or null
			// when it happened before the list was created.
			return result;
		}
	}

	/**
	 * Despite its name, the first argument is bound to crm_detail_srno, so callers pass a
	 * crime-detail serial number. Returns one TFirActSection per distinct act and section pair in
	 * the user's language.
	 */
	public List<TFirActSection> getSearchActSectionByFir(String crmDetailSrno, LoggedInUserDto loggedInUserDto) {
		Connection con = null;
		// section_title is selected as an empty literal, so the section name built below is the
		// section text followed by one space; 379 becomes '379 '. The inner join on
		// m_section_title runs after the left joins, so rows whose section is missing or has no
		// title entry in that language are dropped. An alter_status of 'A' removes the row, while
		// a null status counts as 'C' and is kept.
		String sql = "Select distinct act.ACT_LONG,act.ACT_CD,sect.SECTION ,sect.SECTION_CODE,\'\' as section_title "
				+ " from  t_crime_act_section t_crime_act "
				+ " left join  m_act act on  t_crime_act.act_cd=act.act_cd  and act.LANG_CD = t_crime_act.Lang_cd "
				+ "   left join    m_section sect on  t_crime_act.section_cd=sect.section_code and sect.LANG_CD=t_crime_act.LANG_CD "
                + "  inner join  m_section_title sect_title on sect.section_title_cd = sect_title.section_title_cd\tand sect_title.LANG_CD=t_crime_act.LANG_CD where "
				+" t_crime_act.crm_detail_srno=? and    "
 				+"t_crime_act.LANG_CD =? and IFNULL(t_crime_act.alter_status,'C')<>'A' ";
		PreparedStatement pst = null;
		ResultSet resultSet = null;
		// Starts empty, so callers get an empty list rather than null when nothing matches or the
		// query fails.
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
	 * Lists the victims of one crime detail with their present address. The argument is bound to
	 * CRM_DETAIL_SRNO despite its name, and the language comes from CCTNSAPP's logged-in user.
	 * Only address rows with addr_type 1 are joined, so a victim with several such rows appears
	 * once per row.
	 */
	public List<VictimInformationDto> getSearchVictimInfoByFir(String firRegNum) {
		Connection con = null;
		// Name parts default to empty strings in SQL, so the full name never contains the text
		// null but keeps the separating spaces. A victim with first name F, no middle name and
		// last name L becomes 'F  L' with two spaces.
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
				fullAddress = (resultSet.getString("ADDRESS_LINE_1") + " " + resultSet.getString("ADDRESS_LINE_2") +
						  " " + resultSet.getString("ADDRESS_LINE_3") + " " + resultSet.getString("VILLAGE") + " " +
						  resultSet.getString("TEHSIL")).replaceAll("null", "");
				victiveInfo.setFullAddress(fullAddress);				
				// The person code is the same key that getVictimDetails takes for a victim's full
				// record.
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

	


	/**
	 * Witness Details from Database
	 * */
	public List<WitnessInfoDto> getWitnessDetailsByFir(String crmRegNum) {
		// Maps each witness row of one crime detail to a WitnessInfoDto. Each DTO holds a
		// GeneralDto with the name parts and person code and a StatementDto with the statement and
		// the evidence-tendered text. Name parts are not defaulted, so missing ones stay null. The
		// result is an empty list, not null, when nothing matches or the query fails.
		Connection con = null;
		// All lookups are left joins on the witness row's language, so a witness whose person
		// record or evidence code has no match still appears, with nulls in those fields. The
		// language value comes from CCTNSAPP's logged-in user.
		String sql = "SELECT per.PERSON_CODE,per.FIRST_NAME,per.MIDDLE_NAME,per.LAST_NAME,crm.WITNESS_STATEMENT,ev.EVIDENCE_TENDERED,evtype.EVIDENCE_TYPE\n"
				+ "FROM t_crime_witness crm\n"
				+ "LEFT JOIN t_person_info per\n"
				+ "ON crm.PERSON_CODE=per.PERSON_CODE AND crm.LANG_CD=per.LANG_CD\n"
				+ "LEFT JOIN m_evidence_tendered ev\n"
				+ "ON crm.WITN_EVID_TENDER_CD=ev.EVIDENCE_TENDERED_CD AND crm.LANG_CD=ev.LANG_CD\n"
				+ "LEFT JOIN m_evidence_type evtype\n"
				+ "ON crm.EVIDENCE_TYPE_CD=evtype.EVIDENCE_TYPE_CD AND crm.LANG_CD=evtype.LANG_CD\n"
				+ "WHERE crm.LANG_CD='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "' AND crm.CRM_DETAIL_SRNO=?";
		ResultSet rt = null;
		PreparedStatement pst = null;
		ArrayList<WitnessInfoDto> witnessInfoList = new ArrayList<WitnessInfoDto>();
		try {
			con = getConnection();
			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNum);
			rt = pst.executeQuery();
			while (rt.next()) {
				WitnessInfoDto witnessInfoDto = new WitnessInfoDto();
				// A fresh GeneralDto and StatementDto are built for every row, so no two witnesses
				// share these objects.
				GeneralDto generalDto = new GeneralDto();
				generalDto.setFirstName(rt.getString("FIRST_NAME"));
				generalDto.setMidName(rt.getString("MIDDLE_NAME"));
				generalDto.setLastName(rt.getString("LAST_NAME"));
				generalDto.setPersonCode(rt.getString("PERSON_CODE"));
				witnessInfoDto.setGeneralDtoObj(generalDto);
				StatementDto stat = new StatementDto();
				stat.setWitnessStatement(rt.getString("WITNESS_STATEMENT"));
				stat.setEviTender(rt.getString("EVIDENCE_TENDERED"));
				witnessInfoDto.setStatementDtoObj(stat);
				witnessInfoList.add(witnessInfoDto);
			}
		} catch (Exception er) {
			logger.log(3, er);
		} finally {
			if (pst != null) {
				try {
					pst.close();
				} catch (Exception e) {
					logger.log(3, e);
				}
			}
		}
		return witnessInfoList;
	}
	/**
	 * Get Modus Operandi Details by Fir Number
	 * */
	public ModusSearchResultdto getModusOperendiDetailsByFir(String crime_Detail_Srno, CrimeDetailsDto crimeDetailsDto, LoggedInUserDto loginDTO) {
		// Fills a ModusSearchResultdto from seven queries on one connection: method, motive,
		// conveyance, crime heads, character, language or dialect, and special features. When
		// crime_Detail_Srno is empty, the crime detail is resolved from the FIR number in
		// crimeDetailsDto, or from its NCR number when the FIR number is empty; the FIR number
		// must then be non-null. A failure in any query skips all later sections, and the DTO is
		// returned with what was filled before it.
		String sql = "";
		Connection con = null;
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		// Holds an SQL fragment, not a value: either a single placeholder or a subquery with one
		// placeholder. It is spliced after CRM_DETAIL_SRNO= in every query below.
		String crmRegNum = "";
		// value bound to the single placeholder inside crmRegNum
		String crmRegNumParam = "";
		String firORncrNumber = "";
		String colName = "";
		ModusSearchResultdto modusSearchResultdto = new ModusSearchResultdto();
		if (crime_Detail_Srno.equals("")) {
			if (!crimeDetailsDto.getFirNumber().equals("")) {
				firORncrNumber = crimeDetailsDto.getFirNumber();
				colName = "fir_reg_num";
			} else {
				firORncrNumber = crimeDetailsDto.getNcrNumber();
				colName = "ncr_reg_num";
			}
			// The subquery picks the highest crime-detail serial for the number in the user's
			// language, and the language id is written into the text. With FIR number X and
			// language id 1, every query compares CRM_DETAIL_SRNO with (select max(...) where
			// cm.fir_reg_num=? and cm.lang_cd=1) and binds X.
			crmRegNum = "(select max(cm.CRM_DETAIL_SRNO) from t_crime_detail cm where cm." + colName + "=? and cm.lang_cd=" + loginDTO.getLanguageId() + ")";
			crmRegNumParam = firORncrNumber;
		} else {
			crmRegNum = "?";
			crmRegNumParam = crime_Detail_Srno;
		}
		try {
			con = getConnection();
			// get Modus method
			sql = "SELECT distinct m.MODUS_METHOD\n" + "FROM t_crime_method tcm\n" + "LEFT JOIN  m_modus_method m\n" + "ON tcm.CRIME_METHOD_TYPE = m.MODUS_METHOD_CD AND tcm.LANG_CD=m.LANG_CD\n" + "WHERE m.LANG_CD='" + loginDTO.getLanguageId() + "' AND tcm.CRM_DETAIL_SRNO=" + crmRegNum;
			pst = con.prepareStatement(sql);
			// Each query contains exactly one placeholder, the one inside the fragment, so index 1
			// always receives crmRegNumParam.
			pst.setString(1, crmRegNumParam);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addMethod(resultSet.getString("MODUS_METHOD"));
			}
			// getModus Motive
			sql = "SELECT distinct  m.CRIME_MOTIVE FROM t_crime_motive tcm left join m_crime_motive m on tcm.CRIME_MOTIVE_TYPE=m.CRIME_MOTIVE_CD and m.LANG_CD=tcm.LANG_CD " + "WHERE tcm.CRM_DETAIL_SRNO=" + crmRegNum + " AND \n" + "  tcm.LANG_CD=" + loginDTO.getLanguageId();
			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNumParam);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addMotive(resultSet.getString("CRIME_MOTIVE"));
			}
			// get Conveyance
			sql = "SELECT distinct m.MV_TYPE,mc.MV_COLOR,CRIME_CONV_NUM\n" + "FROM t_crime_conv_used conv\n" + "LEFT JOIN m_mv_type m ON conv.CRIME_CONV_TYPE=m.MV_TYPE_CD AND conv.LANG_CD=m.LANG_CD\n" + "LEFT JOIN m_mv_color mc ON conv.CRIME_CONV_COLOR=mc.MV_COLOR_CD AND conv.LANG_CD=mc.LANG_CD\n" + "WHERE conv.CRM_DETAIL_SRNO=" + crmRegNum + " AND conv.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNumParam);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addConveyance(resultSet.getString("MV_TYPE"), resultSet.getString("MV_COLOR"), resultSet.getString("CRIME_CONV_NUM"));
			}
			// get Crime Head
			sql = "SELECT distinct  mj.MAJOR_HEAD,mi.MINOR_HEAD " + "FROM t_crime_major_minor_heads t\n" + "LEFT JOIN m_minor_head mi ON t.MINOR_HEAD_CD = mi.MINOR_HEAD_CD AND t.LANG_CD = mi.LANG_CD\n" + "LEFT JOIN m_major_head mj ON t.MAJOR_HEAD_CD = mj.MAJOR_HEAD_CODE AND t.LANG_CD = mj.LANG_CD\n" + "WHERE t.CRM_DETAIL_SRNO=" + crmRegNum + "  AND t.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and IFNULL(t.alter_Status,'C')='C' ";
			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNumParam);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addCrimeHead(resultSet.getString("MAJOR_HEAD"), resultSet.getString("MINOR_HEAD"));
			}
			// get Character
			sql = "SELECT distinct m.occupation FROM t_crime_character t\n" + "LEFT JOIN m_occupation m ON t.CRIME_CHARACTER_TYPE=m.occupation_cd AND t.LANG_CD=m.LANG_CD\n" + "WHERE t.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' AND t.CRM_DETAIL_SRNO=" + crmRegNum;
			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNumParam);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addCharacter(resultSet.getString("occupation"));
			}
			// get Language
			sql = "SELECT distinct  m.LANG_DIALECT FROM t_crime_language_used t\n" + "LEFT JOIN m_language_dialect m ON t.CRIME_LANG_USED=m.LANG_DIALECT_CD AND t.LANG_CD=m.LANG_CD\n" + "WHERE t.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' AND t.CRM_DETAIL_SRNO=" + crmRegNum;
			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNumParam);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addLanguage(resultSet.getString("LANG_DIALECT"));
			}
			// get Special Features
			sql = "SELECT distinct m.SPL_FEATURE FROM t_crime_spl_feat t\n" + "LEFT JOIN m_special_feature m ON t.CRIME_SPL_FEAT_TYPE=m.SPL_FEATURE_CD AND t.LANG_CD=m.LANG_CD\n" + "WHERE  t.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' AND t.CRM_DETAIL_SRNO=" + crmRegNum;
			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNumParam);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addSpacialFeature(resultSet.getString("SPL_FEATURE"));
			}
		} catch (Exception er) {
			logger.log(3, er);
		} finally {
			if (pst != null) {
				try {
					pst.close();
				} catch (Exception e) {
					logger.log(3, e);
				}
			}
		}
		return modusSearchResultdto;
	}
	/**
	 * Property of Interest Details By CRIME_DETAIL_SRNO
	 * */
	public PropertySearchResultdto getPropertyOfInterestByFir(String crmRegNum) {
		// Lists the property linked to one crime detail as category text and value, in the
		// language of CCTNSAPP's logged-in user. Inner joins keep only properties that have a
		// t_property_info row and a parent code flagged MAJOR_PROPERTY 1. Because of DISTINCT, two
		// properties with the same category and the same value collapse into one entry. CODE_TYPE
		// is passed as both of the first two arguments of addProperty.
		String sql = "";
		Connection con = null;
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		PropertySearchResultdto propertySearchResultdto = new PropertySearchResultdto();
		try {
			con = getConnection();
			sql = "SELECT distinct pa.CODE_TYPE,pro.`VALUE` FROM t_crime_property tc inner join t_property_info pro\n"
					+ "on pro.PROP_REG_NUM=tc.PROP_REG_NUM AND pro.LANG_CD=tc.LANG_CD inner join m_parentcode pa ON pro.PROPERTY_TYPE_CD=pa.PARENT_CD AND pro.LANG_CD=pa.LANG_CD AND pa.MAJOR_PROPERTY=1\n"
					+ "WHERE tc.CRM_DETAIL_SRNO=? AND tc.LANG_CD='"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ "' and pa.lang_cd = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ "' ";
			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNum);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				propertySearchResultdto.addProperty(resultSet.getString("CODE_TYPE"), resultSet.getString("CODE_TYPE"), resultSet.getString("VALUE"));
			}

		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			if (pst != null) {
				try {
					pst.close();
				} catch (Exception e) {
					logger.log(3, e);
				}
			}
		}
		return propertySearchResultdto;
	}

	/**
	 * Builds one PlaceOccurranceDto per place-of-occurrence row of the given crime-detail serial.
	 * Each DTO holds the person who showed the place, the place's location and classification, its
	 * beat and the physical evidence. For each row it also loads that person's mobile numbers
	 * through loadMultipleMobileNumbers, which opens its own connection, and the person's
	 * addresses through getShownByAddress on this method's connection. A failure in the address
	 * lookup stops the remaining rows, and the list built so far is returned.
	 */
	public List<PlaceOccurranceDto> getOccurencePlaceByFir(String crimeRegNum, LoggedInUserDto loginUserDto) {
		List<PlaceOccurranceDto> occList = new ArrayList<PlaceOccurranceDto>();

		String sql = "";
		Connection con = null;
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		try {
			con = getConnection();
			
			sql = "SELECT tp.UID_NUM,tp.GENDER_CD,IFNULL(tp.FIRST_NAME,'') FIRST_NAME,IFNULL(tp.MIDDLE_NAME,'')MIDDLE_NAME,tc.PHY_EVIDENCE_DETAIL,IFNULL(major.CODE_TYPE,'')CODE_TYPE,tc.MAJOR_PLACE_TYPE_CD,IFNULL(tp.LAST_NAME,'')LAST_NAME,"  
					+ "tp.alias1,mr.RELATION_TYPE,tp.RELATIVE_NAME,mg.GENDER,tp.TELEPHONE,IFNULL(minor.OCCUR_PLACE,'')OCCUR_PLACE ,tp.MOBILE_1,tp.MOBILE_2,tc.LONGITUDE,tc.LATITUDE,tc.PLACE_VISIT_DT,IFNULL(tc.PLACE_DESC,'')PLACE_DESC,tc.PLACE_SHOWN_BY_CD,tc.case_gist,tp.RELATION_TYPE_CD,mari.marital_status,tp.age,FN_GET_DATE_INFO(tp.DOB) as DOB ,tp.YOB,tp.AGE_FROM_YRS,tp.AGE_TO_YRS,tp.AGE_MONTHS,tp.email,tc.place_type as place_type_cd ,beat.BEAT_NAME ,tc.BEAT_CD\n" + 
					"FROM t_crime_occurance_place tc left join t_person_info tp on tc.PLACE_SHOWN_BY_CD=tp.PERSON_CODE\n" + 
					"AND tc.LANG_CD=tp.LANG_CD left join m_relation_type mr on tc.LANG_CD=mr.LANG_CD AND tp.RELATION_TYPE_CD=mr.RELATION_TYPE_CD left join\n" + 
					"m_gender mg on tp.GENDER_CD=mg.GENDER_CD AND tc.LANG_CD=mg.LANG_CD\n" + 
					" left join m_marital_status mari on mari.marital_status_cd=tp.marital_status_cd and mari.lang_cd=tp.lang_cd "
                    		+ " left join t_crime_detail tcd on tcd.CRM_DETAIL_SRNO=tc.CRM_DETAIL_SRNO and tcd.lang_cd=tc.lang_cd "
                    		+ " left join m_ps_beat beat on beat.BEAT_CD=tc.BEAT_CD and beat.LANG_CD=tc.LANG_CD "
                    		+ " left join m_parentcode major on major.PARENT_CD=tc.MAJOR_PLACE_TYPE_CD and MAJOR_PROPERTY=2 and major.LANG_CD=tc.LANG_CD "
                    		+ " left join m_occurrence_place minor on minor.OCCUR_PLACE_CD=tc.place_type and minor.LANG_CD=tc.LANG_CD "+
					" WHERE tc.CRM_DETAIL_SRNO=? AND tc.LANG_CD=?\n";
			pst = con.prepareStatement(sql);
			pst.setString(1, crimeRegNum);
			pst.setInt(2, loginUserDto.getLanguageId());
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				PlaceOccurranceDto placeOccurranceDto = new PlaceOccurranceDto();
				// All person fields come from left joins on PLACE_SHOWN_BY_CD, so a place with no
				// matching person still yields a DTO with null or zero person fields. Only the
				// name parts are defaulted to empty strings in SQL.
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setUidNo((resultSet.getString("UID_NUM")));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setFirstName(resultSet.getString("FIRST_NAME"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMidName(resultSet.getString("MIDDLE_NAME"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setLastName(resultSet.getString("LAST_NAME"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setAlias(resultSet.getString("ALIAS1"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setRelationType(resultSet.getString("RELATION_TYPE"));
				// getInt returns 0 for SQL NULL, so a missing relation or gender code is stored as
				// 0.
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setRelationTypeId(resultSet.getInt("RELATION_TYPE_CD"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setRelativeName(resultSet.getString("RELATIVE_NAME"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setGender(resultSet.getString("GENDER"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setGenderId(resultSet.getInt("GENDER_CD"));				
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMaritalStatus(resultSet.getString("marital_status"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setLandlineNo(resultSet.getString("TELEPHONE"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNo(resultSet.getString("MOBILE_1"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNumerTwo(resultSet.getString("MOBILE_2"));							
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto().setAge(resultSet.getInt("age"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto().setDateOfBirth(resultSet.getDate("DOB"));
				// Year of birth and age fields are copied only when non-zero, because getInt
				// reports SQL NULL as 0; this way NULL columns leave the DTO's values untouched
				// instead of setting 0.
				if(resultSet.getInt("YOB") !=0)
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto().setYearOfBirth(resultSet.getInt("YOB"));
				if(resultSet.getInt("AGE_FROM_YRS") !=0)
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto().setAgeFrom(resultSet.getInt("AGE_FROM_YRS"));
				if(resultSet.getInt("AGE_TO_YRS") !=0)
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto().setAgeTo(resultSet.getInt("AGE_TO_YRS"));
				if(resultSet.getInt("AGE_MONTHS") !=0)
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto().setAgeInMonths(resultSet.getInt("AGE_MONTHS"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setEmailId(resultSet.getString("EMAIL"));	
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setPersonCode(resultSet.getString("PLACE_SHOWN_BY_CD"));								
				placeOccurranceDto.setLongitude(resultSet.getString("LONGITUDE"));
				placeOccurranceDto.setLatitude(resultSet.getString("LATITUDE"));
				// The visit date is passed on in the column's string form rather than as a date.
				placeOccurranceDto.setFromDt(resultSet.getString("PLACE_VISIT_DT"));
				placeOccurranceDto.setPlaceDesc(resultSet.getString("PLACE_DESC"));
				placeOccurranceDto.setGist(resultSet.getString("case_gist"));	
				placeOccurranceDto.setBeatID(resultSet.getInt("BEAT_CD"));
				placeOccurranceDto.setBeatName(resultSet.getString("BEAT_NAME"));	
				placeOccurranceDto.setMajorPlaceOfOccId(resultSet.getInt("MAJOR_PLACE_TYPE_CD"));
				placeOccurranceDto.setMajorPlaceOfOcc(resultSet.getString("CODE_TYPE"));	
				placeOccurranceDto.setMinorPlaceOfOccId(resultSet.getInt("place_type_cd"));
				placeOccurranceDto.setMinorPlaceOfOcc(resultSet.getString("OCCUR_PLACE"));	
				placeOccurranceDto.setDetailsOfPhysicalEvid(resultSet.getString("PHY_EVIDENCE_DETAIL"));				
				// Each row triggers two further queries, so a crime detail with many places costs
				// one mobile lookup and one address lookup per place.
				List<TableModelDto> mobileList = loadMultipleMobileNumbers(resultSet.getString("PLACE_SHOWN_BY_CD"),loginUserDto);
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNumberTableModelDtoList(mobileList);
				AddressInformationDto addressInformationDto = getShownByAddress(resultSet.getString("PLACE_SHOWN_BY_CD"), con, loginUserDto);
				placeOccurranceDto.getShownByDto().setAddressInformationDto(addressInformationDto);
				occList.add(placeOccurranceDto);
			}

		} catch (Exception error) {
			logger.log(3, error);
		} finally {
			if (pst != null) {
				try {
					pst.close();
				} catch (Exception e) {
					logger.log(3, e);
				}
			}
		}
		return occList;
	}		
	/**
	 * Lists the accused of one crime detail as a display name, a known or unknown label and the
	 * accused serial, in the language of CCTNSAPP's logged-in user. Rows whose IS_FROM_FIR is 'A'
	 * are left out, and null counts as not 'A'. The join takes address rows of type 1, so each
	 * such address row repeats the accused in the result.
	 */
	public AccusedSearchResultdto getAccusedPersonsByFir(String crmRegNum) {
		String sql = "";
		Connection con = null;
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		AccusedSearchResultdto accusedSearchResultdto = new AccusedSearchResultdto();

		try {
			con = getConnection();
			sql = "SELECT ta.accused_srno ,ta.FIRST_NAME,ta.MIDDLE_NAME,ta.LAST_NAME,IFNULL(ta.ACCUSED_KNOWN,'') as ACCUSED_KNOWN,tadd.ADDRESS_LINE_1,tadd.ADDRESS_LINE_2,tadd.ADDRESS_LINE_3,tadd.VILLAGE,tadd.TEHSIL,mn.NATIONALITY,md.DISTRICT,ms.STATE,mps.PS,tadd.PINCODE\n"
					+ "FROM t_accused_info ta left join t_accused_addresses tadd on tadd.ACCUSED_SRNO = ta.ACCUSED_SRNO AND tadd.LANG_CD=ta.LANG_CD and tadd.address_type=1\n"
					+ "left join m_district md on md.DISTRICT_CD=tadd.DISTRCT_CD AND md.LANG_CD=ta.LANG_CD\n"
					+ "left join m_state ms on ms.STATE_CD=tadd.STATE_CD AND ms.LANG_CD=ta.LANG_CD\n"
					+ "left join m_nationality mn on mn.NATIONALITY_CD=tadd.COUNTRY_CD AND mn.LANG_CD=ta.LANG_CD\n"
					+ "left join m_police_station mps on mps.PS_CD=tadd.PS_CD AND mps.LANG_CD=ta.LANG_CD\n"
					+ "where ta.CRM_DETAIL_SRNO=? AND ta.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and IFNULL(ta.IS_FROM_FIR ,'') <> 'A'";
			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNum);
			resultSet = pst.executeQuery();

			while (resultSet.next()) {
				String name = "", type = "";
				// Name parts are appended only when non-null, each after one space, so a missing
				// first name leaves a leading space: middle name M and last name L give ' M L'.
				if (resultSet.getString("FIRST_NAME") != null)
				name = resultSet.getString("FIRST_NAME");
				
				if (resultSet.getString("MIDDLE_NAME") != null)
				 name = name + " " +resultSet.getString("MIDDLE_NAME");
				
				if (resultSet.getString("LAST_NAME") != null)
			    name = name + " " +resultSet.getString("LAST_NAME");	
				
				// ACCUSED_KNOWN is defaulted to an empty string in SQL, so the comparisons below
				// never see null. Y or 1, in any case, gives the known label; every other value,
				// the empty one included, gives the unknown label.
				type = resultSet.getString("ACCUSED_KNOWN");
				if ((type.equalsIgnoreCase("Y")) || (type.equalsIgnoreCase("1")))
					type = commonResource.getString("Crime_Accuse_Known");
				else
					type = commonResource.getString("Crime_Accuse_Unknown");
				accusedSearchResultdto.addAccused(name, type, resultSet.getString("accused_srno"));
			}

		} catch (Exception error) {
			logger.log(3, error);
		} finally {
			if (pst != null) {
				try {
					pst.close();
				} catch (Exception e) {
					logger.log(3, e);
				}
			}
		}

		return accusedSearchResultdto;
	}
	/**
	 * Lists the files uploaded for one crime detail in the user's language. File type and subtype
	 * texts come from left joins and may be null for unmatched codes. Each row goes to addEFile
	 * with the file name, description, the literal text crime_file_srno, the file serial and the
	 * two type texts.
	 */
	public OthersSearchResultdto getOtherDetailsByFir(String crmRegNum, LoggedInUserDto loginDTO) {
		Connection con = null;
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		OthersSearchResultdto othersSearchResultdto = new OthersSearchResultdto();

		try {
			con = getConnection();
			String file = " select IFNULL(crime_file.file_path,'') as file_path ,IFNULL(crime_file.file_desc,'') as file_desc,IFNULL(file_type.FILE_TYPE,'') FILE_TYPE,fst.FILE_SUB_TYPE,IFNULL(crime_file.uploaded_file,'') as uploaded_file ,crime_file.file_name,crime_file.crime_file_srno  from  t_crime_file_uploads crime_file  left join m_upload_file_type file_type on file_type.file_type_cd=crime_file.file_type_cd and file_type.lang_cd=crime_file.lang_cd left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = crime_file.FILE_SUBTYPE_CD and fst.LANG_CD = crime_file.LANG_CD where crm_detail_srno=?  and crime_file.lang_cd=?";
			pst = con.prepareStatement(file);
			pst.setString(1, crmRegNum);
			pst.setInt(2, loginDTO.getLanguageId());
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				othersSearchResultdto.addEFile(resultSet.getString("FILE_NAME"), resultSet.getString("FILE_DESC"),"crime_file_srno",
						resultSet.getString("crime_file_srno"),resultSet.getString("FILE_TYPE"),resultSet.getString("FILE_SUB_TYPE"));
			}

		} catch (Exception error) {
			logger.log(3, error);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}
		return othersSearchResultdto;
	}
	/**
	 * NCR counterpart of getSearchActSectionByFir, keyed by NCR number and using CCTNSAPP's
	 * language. Every join is inner, so an act-section row appears only when its act, section and
	 * section title all exist in that language. Unlike the FIR variant there is no DISTINCT and no
	 * alter_status filter, so repeated rows come back repeated. The section name again gets a
	 * trailing space from the empty section_title literal.
	 */
	public List<TFirActSection> getSearchActSectionByIdNCR(String ncrRegNum)	{
		logger.log(6, "Inside getSearchActSectionById(String ncrRegNum)");
		String query="Select ncr_act.ACT_CD, act.ACT_LONG,sec.SECTION,ncr_act.SECTION_CD, '' as section_title " +
		" from  t_ncr_act_section ncr_act  " +
		" inner join m_act act  on act.ACT_CD=ncr_act.ACT_CD  "+
		" and act.LANG_CD=ncr_act.LANG_CD   " +
		" inner join m_section sec  on sec.SECTION_CODE=ncr_act.SECTION_CD  "+
		" and sec.LANG_CD=ncr_act.LANG_CD " +
		" inner join  m_section_title sect_title on sec.section_title_cd = sect_title.section_title_cd "+
		"  and sect_title.LANG_CD=ncr_act.LANG_CD "+
		" where ncr_act.NCR_REG_NUM=?  "+
		" And ncr_act.LANG_CD =? ";

		PreparedStatement pst=null;
		Connection con=null;
		ResultSet rs=null;
		List<TFirActSection> actSectionList=new ArrayList<TFirActSection>();

		try{
			con = getConnection();
			pst=con.prepareStatement(query);
			pst.setString(1, ncrRegNum);
			pst.setInt(2,(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			rs=pst.executeQuery();
			while(rs.next()){

				TFirActSection firActSection=new TFirActSection();

				firActSection.setActName(rs.getString("ACT_LONG"));
				firActSection.setSecName(rs.getString("SECTION")+" "+rs.getString("section_title"));
				actSectionList.add(firActSection);
			}
		}catch(Exception error){
			logger.log(3, error);
		}finally{
			if (pst != null) {
				try {
					pst.close();
				} catch (SQLException ex) {
					logger.log(3, ex);
				}
			}
		}
		return actSectionList;
	}

    /**
     * Builds a VictimSummeryDto for one person from separate queries on one connection: personal
     * details, victim flags and statement, uploaded victim files, present and permanent address,
     * national ids and mobile numbers. The victim join matches on person code and language only,
     * so a person recorded as a victim in several crime details yields several rows, and the loop
     * keeps the last row's values. A failure stops the remaining steps, and the DTO is returned
     * with whatever had been set.
     */
    public VictimSummeryDto getVictimDetails(String personcode, String crm_detail_srno, LoggedInUserDto loggedInUser) {
        logger.log(6, "Inside victim details");
        final String QUERY_ACCUSED_DETAILS = "select p.first_name,IFNULL(p.middle_name,'') as middle_name,"
                + "IFNULL(p.last_name,'') as last_name,p.alias1,gen.GENDER,mar.MARITAL_STATUS,mrel.RELATION_TYPE,"
                + "p.nationality_cd,nat.nationality,p.AGE_FROM_YRS,p.AGE_TO_YRS , religion.religion,category.category,income.income_group,"
                + "edu.edu_qual,IFNULL(age_proof.AGE_PROOF_TYPE,'') AGE_PROOF_TYPE,occupation.occupation, "
                + "p.relative_name,p.age,p.mobile_1,p.mobile_2,p.YOB,p.AGE_MONTHS,p.telephone,p.email,FN_GET_DATE_INFO(p.dob) as DOB, p.uid_num,mrel.relation_type,p.person_code, "
                + "phy_cond.PHYSICAL_CONDITION,crime.PHYSICAL_CONDITION_CD, mar.marital_status,gen.gender, crime.med_examin_req "
                + " , crime.is_juvenile ,crime.victim_statement,crime.victim_injury_means, phy_cond.PHYSICAL_CONDITION ,  "
                + " IFNULL(crime.VICTIM_FROM_ACCIDENT,'') as VICTIM_FROM_ACCIDENT "
                + "from  t_person_info  p "
                + "left join m_relation_type  mrel  on p.relation_type_cd= mrel.relation_type_cd  and mrel.lang_cd=p.lang_cd "
                + "left join m_marital_status mar on p.marital_status_cd=mar.marital_status_cd and mar.lang_cd=p.lang_cd "
                + "left join m_gender gen  on p.gender_cd=gen.gender_cd  and gen.lang_cd=p.lang_cd "
                + "left join m_religion religion  on  p.religion_cd=religion.religion_cd  and religion.lang_cd=p.lang_cd  "
                + "left join m_category category  on  p.category_cd=category.category_cd  and category.lang_cd=p.lang_cd "
                + "left join m_income_group income  on  p.income_group_cd=income.income_group_cd and income.lang_cd=p.lang_cd  "
                + "left join m_educational_qualification edu  on  p.edu_qual_cd=edu.edu_qual_cd  and edu.lang_cd=p.lang_cd   "
                + " left join m_occupation  occupation  on  p.occupation_cd=occupation.occupation_cd  and occupation.lang_cd=p.lang_cd   "
                + " left join t_crime_victim crime  on p.person_code=crime.person_code  and crime.lang_cd=p.lang_cd  "
                + " left join m_nationality nat on p.nationality_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd "
                + " left join m_victim_phy_condition phy_cond  on  phy_cond.PHYSICAL_CONDITION_CD=crime.PHYSICAL_CONDITION_CD  and phy_cond.lang_cd=p.lang_cd "
                + " left join m_juv_age_proof age_proof on age_proof.AGE_PROOF_TYPE_CD=crime.AGE_ASSESSMENT_PROOF and  age_proof.lang_cd=crime.lang_cd  "
                + " where p.person_code=? and  p.lang_cd= ? ";

        PreparedStatement stm = null;
        ResultSet rt = null;
        ResultSet file = null;
        ResultSet addrPresent = null;
        ResultSet addrPermanent = null;
        ResultSet national = null;
        VictimSummeryDto victimSummeryDto = new VictimSummeryDto();
        GeneralDto generalDto = new GeneralDto();
        StatementDto statmentdto = new StatementDto();
        OtherInfoDto otherInfoDto = new OtherInfoDto();
        List<OtherInfoDto> otherinfos = new ArrayList<>();
        Connection con = null;
        try {
            con = JalvoviaBaseDao.getConnection();
            stm = con.prepareStatement(QUERY_ACCUSED_DETAILS);
            stm.setString(1, personcode);
            stm.setInt(2, loggedInUser.getLanguageId());
            rt = stm.executeQuery();
            // Fields are copied into the single GeneralDto, OtherInfoDto and StatementDto created
            // above, so when there are several rows, later rows overwrite earlier ones.
            while (rt.next()) {
                generalDto.setFirstName(rt.getString("p.first_name"));
                generalDto.setMidName(rt.getString("middle_name"));
                generalDto.setLastName(rt.getString("last_name"));
                generalDto.getPersonalInfoDto().setAge(rt.getInt("p.age"));
                generalDto.setAlias(rt.getString("p.alias1"));
                generalDto.getPersonalInfoDto().setDateOfBirth(rt.getDate("DOB"));
                generalDto.setEmailId(rt.getString("p.email"));
                generalDto.setUidNo(rt.getString("p.uid_num"));
                generalDto.setLandlineNo(rt.getString("p.telephone"));
                generalDto.setMaritalStatus(rt.getString("mar.marital_status"));
                generalDto.setGender(rt.getString("gen.gender"));
                generalDto.setMobileNo(rt.getString("p.mobile_1"));
                generalDto.setMobileNumerTwo(rt.getString("p.mobile_2"));
                generalDto.setUidNo(rt.getString("p.uid_num"));
                generalDto.setRelativeName(rt.getString("p.relative_name"));
                generalDto.setRelationType(rt.getString("mrel.relation_type"));
                otherInfoDto.setNationality(rt.getString("nat.nationality"));
                otherInfoDto.setNationalityId(rt.getInt("p.nationality_cd"));
                otherInfoDto.setCategory(rt.getString("category.category"));
                otherInfoDto.setEducation(rt.getString("edu.edu_qual"));
                otherInfoDto.setIncomeGroup(rt.getString("income.income_group"));
                otherInfoDto.setOccupation(rt.getString("occupation.occupation"));
                otherInfoDto.setReligion(rt.getString("religion.religion"));
                generalDto.getPersonalInfoDto().setAgeFrom(rt.getInt("p.AGE_FROM_YRS"));
                generalDto.getPersonalInfoDto().setAgeTo(rt.getInt("p.AGE_TO_YRS"));
                generalDto.getPersonalInfoDto().setYearOfBirth(rt.getInt("YOB"));
                generalDto.getPersonalInfoDto().setAgeInMonths(rt.getInt("AGE_MONTHS"));
                victimSummeryDto.setUid(rt.getString("p.uid_num"));
                // flags are stored as 1/Y or 0/N; any other value leaves the flag unset
                String med = "";
                if (rt.getString("med_examin_req") != null) {
                    med = rt.getString("med_examin_req");
                }
                if (med.equalsIgnoreCase("1") || med.equalsIgnoreCase("Y")) {
                    victimSummeryDto.setMedicalExamAge(true);
                } else if (med.equalsIgnoreCase("0") || med.equalsIgnoreCase("N")) {
                    victimSummeryDto.setMedicalExamAge(false);
                }
                String juv = "";
                if (rt.getString("is_juvenile") != null) {
                    juv = rt.getString("is_juvenile");
                }
                if (juv.equalsIgnoreCase("1") || juv.equalsIgnoreCase("Y")) {
                    victimSummeryDto.setVictimJuvenile(true);
                } else if (juv.equalsIgnoreCase("0") || juv.equalsIgnoreCase("N")) {
                    victimSummeryDto.setVictimJuvenile(false);
                }
                victimSummeryDto.setAgeAssessmentProof(rt.getString("AGE_PROOF_TYPE"));
                statmentdto.setVictimStatement(rt.getString("victim_statement"));
                statmentdto.setCausingInjury(rt.getString("victim_injury_means"));
                generalDto.setPhysicalConditionStr(rt.getString("PHYSICAL_CONDITION"));
                generalDto.setPhysicalConditionCd(rt.getString("PHYSICAL_CONDITION_CD"));
                // VICTIM_FROM_ACCIDENT is defaulted to an empty string in SQL before
                // BooleanStringEnum.isTrue interprets it.
                victimSummeryDto.setRoadAccident(BooleanStringEnum.isTrue(rt.getString("VICTIM_FROM_ACCIDENT")));
            }
            // The sub-DTOs are attached before the later steps. The national-id step adds rows
            // through getOtherInfoDtoObj and the mobile step writes through getGeneralDtoObj, and
            // both reach these same objects.
            victimSummeryDto.setGeneralDtoObj(generalDto);
            victimSummeryDto.setOtherInfoDtoObj(otherInfoDto);
            victimSummeryDto.setStatementDtoObj(statmentdto);
            // Victim files are keyed by the person code stored in file_belongs_to_srno, not by a
            // crime serial, and the language id comes from loggedInUser.
            String filedetails = " select crime_file_srno ,file_desc,uploaded_file ,File_name,FILE_TYPE ,file_belongs_to_srno from  t_crime_file_uploads where file_belongs_to_srno=?  and lang_cd=?";
            PreparedStatement stmt = con.prepareStatement(filedetails);
            stmt.setString(1, personcode);
            stmt.setInt(2, loggedInUser.getLanguageId());
            file = stmt.executeQuery();
            while (file.next()) {
                // FILE_TYPE is matched against fixed type texts; a later file of the same type
                // overwrites the earlier one's name, description and serial.
                if ("Victim_Juvenile_Proof".equalsIgnoreCase(file.getString("FILE_TYPE"))) {
                    victimSummeryDto.getFiledtoJuvenile().setFileName(file.getString("File_name"));
                    victimSummeryDto.getFiledtoJuvenile().setFileUploadedDescription(file.getString("file_desc"));
                    victimSummeryDto.getFiledtoJuvenile().setFileSerialNumber(file.getString("crime_file_srno"));
                }
                if ("Victim_Statement".equalsIgnoreCase(file.getString("FILE_TYPE"))) {
                    victimSummeryDto.getFiledto().setFileName(file.getString("File_name"));
                    victimSummeryDto.getFiledto().setFileUploadedDescription(file.getString("file_desc"));
                    victimSummeryDto.getFiledto().setFileSerialNumber(file.getString("crime_file_srno"));
                }
            }

            // Comma joins act as inner joins, so the present address (addr_type 1) is returned
            // only when its country, state, district and police station all have master rows in
            // the same language. limit 0,1 then keeps the first such row; without one, the present
            // AddressDto stays empty.
            String addressqueryPresent = "select p.address_line_1,p.address_line_2,p.address_line_3,"
                + "IFNULL(p.village,'') as village,p.tehsil,p.pincode,p.is_perm_addr_same,IFNULL(nat.nationality,'') as nationality,"
                + "IFNULL(stat.state,'') as state,IFNULL(dis.district,'') as district,pol.ps,p.country_cd,p.state_cd,p.district_cd,p.ps_cd  "
                + " from t_person_address p,m_nationality nat,m_state stat,m_district dis,m_police_station pol "
                + "where p.person_code=?" + " and p.addr_type=1"
                + " and p.country_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd "
                + " and p.state_cd=stat.state_cd  and stat.lang_cd=p.lang_cd "
                + " and p.district_cd=dis.district_cd and dis.lang_cd=p.lang_cd "
                + " and p.ps_cd=pol.ps_cd and pol.lang_cd=p.lang_cd" + " and  p.lang_cd="
                + CCTNSAPP.getLoggedInUserDto().getLanguageId() + " limit 0,1";
            // Under JDBC rules, closing the statement also closes the person result set, so the
            // person rows must be fully read before this point. The same statement variable is
            // then reused for the next query.
            stm.close();
            stm = con.prepareStatement(addressqueryPresent);
            stm.setString(1, personcode);
            addrPresent = stm.executeQuery();
            AddressDto presentAddressObj = new AddressDto();
            while (addrPresent.next()) {
                presentAddressObj.setHouseNumber(addrPresent.getString("p.address_line_1"));
                presentAddressObj.setStreetName(addrPresent.getString("p.address_line_2"));
                presentAddressObj.setColonyLocalityArea(addrPresent.getString("p.address_line_3"));
                presentAddressObj.setVillageTownCity(addrPresent.getString("village"));
                presentAddressObj.setTehsilBlockMandal(addrPresent.getString("p.tehsil"));
                // is_perm_addr_same Y or N sets the flag; any other value, null included, leaves
                // it at the AddressDto's default.
                if ("Y".equalsIgnoreCase(addrPresent.getString("p.is_perm_addr_same"))) {
                    presentAddressObj.setIsSameForPermanent(true);
                } else if ("N".equalsIgnoreCase(addrPresent.getString("p.is_perm_addr_same"))) {
                    presentAddressObj.setIsSameForPermanent(false);
                }
                presentAddressObj.setCountryName(addrPresent.getString("nationality"));
                presentAddressObj.setStateName(addrPresent.getString("state"));
                presentAddressObj.setDistrict(addrPresent.getString("district"));
                presentAddressObj.setPoliceStation(addrPresent.getString("pol.ps"));
                presentAddressObj.setPinCode(addrPresent.getInt("p.pincode"));
                presentAddressObj.setAddressType(1);
                presentAddressObj.setCountryNameId(addrPresent.getInt("p.country_cd"));
                presentAddressObj.setStateId(addrPresent.getInt("p.state_cd"));
                presentAddressObj.setDistrictId(addrPresent.getInt("p.district_cd"));
                presentAddressObj.setPoliceStationId(addrPresent.getInt("p.ps_cd"));
            }

            // The permanent address uses addr_type 2 with the same requirement that every master
            // row exists, but without a row limit, so the last matching row wins. Its language
            // values are those of CCTNSAPP's user.
            String addressqueryPermanent = "select p.address_line_1,p.address_line_2,p.address_line_3,p.village,"
                + "p.tehsil,p.pincode,p.is_perm_addr_same,nat.nationality,stat.state,dis.district,pol.ps,p.country_cd,p.state_cd,p.district_cd,p.ps_cd  "
                + " from t_person_address p,m_nationality nat,m_state stat,m_district dis,m_police_station pol "
                + "where p.person_code=?" + " and p.addr_type=2"
                + " and p.country_cd=nat.nationality_cd and nat.lang_cd='"
                + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'"
                + " and p.state_cd=stat.state_cd  and stat.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId()
                + "'" + " and p.district_cd=dis.district_cd and dis.lang_cd='"
                + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" + " and p.ps_cd=pol.ps_cd and pol.lang_cd='"
                + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and  p.lang_cd='"
                + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
            stm.close();
            stm = con.prepareStatement(addressqueryPermanent);
            stm.setString(1, personcode);
            addrPermanent = stm.executeQuery();
            AddressDto permanentAddressObj = new AddressDto();
            while (addrPermanent.next()) {
                permanentAddressObj.setHouseNumber(addrPermanent.getString("p.address_line_1"));
                permanentAddressObj.setStreetName(addrPermanent.getString("p.address_line_2"));
                permanentAddressObj.setColonyLocalityArea(addrPermanent.getString("p.address_line_3"));
                permanentAddressObj.setVillageTownCity(addrPermanent.getString("p.village"));
                permanentAddressObj.setTehsilBlockMandal(addrPermanent.getString("p.tehsil"));
                if ("Y".equalsIgnoreCase(addrPermanent.getString("p.is_perm_addr_same"))) {
                    permanentAddressObj.setIsSameForPermanent(true);
                } else if ("N".equalsIgnoreCase(addrPermanent.getString("p.is_perm_addr_same"))) {
                    permanentAddressObj.setIsSameForPermanent(false);
                }
                permanentAddressObj.setCountryName(addrPermanent.getString("nat.nationality"));
                permanentAddressObj.setStateName(addrPermanent.getString("stat.state"));
                permanentAddressObj.setDistrict(addrPermanent.getString("dis.district"));
                permanentAddressObj.setPoliceStation(addrPermanent.getString("pol.ps"));
                permanentAddressObj.setPinCode(addrPermanent.getInt("p.pincode"));
                permanentAddressObj.setAddressType(2);
                permanentAddressObj.setCountryNameId(addrPermanent.getInt("p.country_cd"));
                permanentAddressObj.setStateId(addrPermanent.getInt("p.state_cd"));
                permanentAddressObj.setDistrictId(addrPermanent.getInt("p.district_cd"));
                permanentAddressObj.setPoliceStationId(addrPermanent.getInt("p.ps_cd"));
            }

            // Both addresses are attached even when empty, so callers receive AddressDto objects
            // rather than nulls.
            victimSummeryDto.getAddressInformationDto().setPermanentAddressDto(permanentAddressObj);
            victimSummeryDto.getAddressInformationDto().setPresentAddressDto(presentAddressObj);

            // National ids are left-joined to their type and nationality texts, so an id whose
            // codes have no master row still appears, with null texts.
            String nationaldetails = " select idnum.nationality_cd,idnum.national_id_num,idnum.national_id_type,"
                + "idtype.national_id_type,nat.nationality,idnum.passport_issue_dt,idnum.passport_issue_plc from  t_person_nationality  idnum "
                + "left join m_national_id_doc_type idtype on idnum.national_id_type=idtype.national_id_type_cd  and idtype.lang_cd='"
                + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" + " left join m_nationality nat"
                + " on idnum.nationality_cd=nat.nationality_cd and nat.lang_cd='"
                + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" + " where idnum.person_code=?"
                + " and idnum.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
            stm.close();
            stm = con.prepareStatement(nationaldetails);
            stm.setString(1, personcode);
            national = stm.executeQuery();
            OtherInfoDto dtotablemodel = null;
            // Each id row is recorded twice. It becomes an OtherInfoDto in the otherinfos list,
            // and also a TableModelDto row whose column two holds the type code as key and the
            // type text as name, with column three the id number, column four the passport issue
            // date text and column five the issue place.
            while (national.next()) {
                dtotablemodel = new OtherInfoDto();
                dtotablemodel.setNationality(national.getString("nat.nationality"));
                dtotablemodel.setNationalIDNum(national.getString("idnum.national_id_num"));
                dtotablemodel.setSnationalIdType(national.getString("idtype.national_id_type"));
                dtotablemodel.setPassportIssueDate(national.getDate("idnum.passport_issue_dt"));
                dtotablemodel.setPassportIssuePlace(national.getString("idnum.passport_issue_plc"));
                otherinfos.add(dtotablemodel);
                TableModelDto tabledto = new TableModelDto();
                tabledto.setColumnTwoKey(national.getString("idnum.national_id_type"));
                tabledto.setColumnTwoName(national.getString("idtype.national_id_type"));
                tabledto.setColumnThreeName(national.getString("idnum.national_id_num"));
                tabledto.setColumnFourName(national.getString("idnum.passport_issue_dt"));
                tabledto.setColumnFiveName(national.getString("idnum.passport_issue_plc"));
                victimSummeryDto.getOtherInfoDtoObj().getTableModelDtoList().add(tabledto);
            }
            victimSummeryDto.setOtherinfosTablemodel(otherinfos);

            // Mobile numbers are read through loadMultipleMobileNumbers on a connection of its
            // own; when that query fails, the list gathered so far is used.
            List<TableModelDto> mobileList = loadMultipleMobileNumbers(personcode, loggedInUser);
            victimSummeryDto.getGeneralDtoObj().setMobileNumberTableModelDtoList(mobileList);

        }
        catch (Exception er) {
            er.printStackTrace();
            logger.log(3, er);
        } finally {
            // The final release covers the connection, the national-id result set and the last
            // statement.
            releaseJDBCResources(con, national, stm);
        }
        return victimSummeryDto;

    }

	/**
	 * Rebuilds crimeDetailsDto's property-of-interest section for one crime-detail serial and
	 * returns the same DTO. The entry flag is first cleared on the DTO's current property object,
	 * which must therefore be non-null. Once the query succeeds, that object is replaced by a
	 * fresh PropertyOfInterestDto, and the flag is set true on the first row. Each row is routed
	 * by its property type code to the matching typed list, and codes without a branch are
	 * ignored.
	 */
	public CrimeDetailsDto getPropertyInterestDeatilsFromCrime(String crmRegNum, CrimeDetailsDto crimeDetailsDto,
			LoggedInUserDto loginDto) {

		logger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");
		crimeDetailsDto.getPropertyOfInterestDto().setIsPropertyOfInterest(false);
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		String query = null;
		try {
			// Rows are distinct and ordered by property creation time, so each typed list keeps
			// creation order. Property rows marked IS_FROM_FIR 'A' are left out. The subtype is
			// joined twice: to M_PROPERTY_TYPE for its text and to m_firearms_category for
			// arms_category.
			query = "select distinct pro.record_created_on,property_type_cd,prop_subtype_cd,pro.PROP_REG_NUM,pa.code_type,"
					+ "pt.property, pro.value, mpn.PROPERTY_NATURE, mpbt.BELONGS_TO, cp.RECORD_STATUS, pro.IS_PERISHABLE, pro.PERISHABLE_ACTION_TAKEN,"
					+ "pro.VALUE_RECOVERED,fc.arms_category   from t_crime_property cp  left join t_property_info pro on cp.prop_reg_num =pro.prop_reg_num"
					+ " and cp.lang_cd=pro.lang_cd  " + " left join  m_parentcode pa on "
					+ "pa.parent_cd=pro.property_type_cd and pa.major_property='1' and pa.lang_cd=cp.lang_cd "
					+ " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "
					+ " left join m_property_nature mpn on mpn.property_nature_cd = pro.property_nature_cd and mpn.lang_cd = cp.lang_cd"
					+ " left join m_property_belongs_to mpbt on mpbt.belongs_to_cd = pro.PROP_BELONG_TO_CD and mpbt.lang_cd = cp.lang_cd"
					+ " left join m_firearms_category fc on pro.prop_subtype_cd=fc.arms_category_cd and pro.lang_cd=fc.lang_cd "
					+ " where cp.CRM_DETAIL_SRNO =? and   cp.lang_cd=?  and IFNULL(cp.IS_FROM_FIR,'') <> 'A' order by pro.record_created_on ";

			con = this.getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, crmRegNum);
			stm.setInt(2, loginDto.getLanguageId());
			rs = stm.executeQuery();
			// executeQuery returns a result set whenever it succeeds, so this branch runs for
			// every successful query, including one with no rows, and the property object is
			// replaced either way.
			if (rs != null) {
				PropertyOfInterestDto propertyInterestDto = new PropertyOfInterestDto();
				crimeDetailsDto.setPropertyOfInterestDto(propertyInterestDto);
				while (rs.next()) {

					crimeDetailsDto.getPropertyOfInterestDto().setIsPropertyOfInterest(true);

					// property_type_cd is compared as a string, so a row whose type code is null,
					// for instance when the left join finds no t_property_info row, throws here;
					// the catch logs it and the remaining rows are not mapped. Each code matches
					// at most one of the separate if blocks.
					if (rs.getString("property_type_cd").equals("4")) {
						POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();
						pOIFireArmsDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						pOIFireArmsDto.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));
						pOIFireArmsDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIFireArmsDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIFireArmsDto.setFireArmsEstimatedVlaue(rs.getString("VALUE"));
						pOIFireArmsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIFireArmsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIFireArmsDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIFireArmsDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						// The per-type helpers run only for a non-empty serial. They reuse this
						// connection and overwrite fields already set from this row, such as the
						// estimated value.
						if (!crmRegNum.equalsIgnoreCase("")) {
							pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
							getFireArmsDetails(pOIFireArmsDto, con);
						}
						// Set after the helper, so the category joined on the property subtype
						// here replaces the one the helper read from the arms record.
						pOIFireArmsDto.setFireArmsCategoryType(rs.getString("arms_category"));
						pOIFireArmsDto.setDeleteFlag(false);

						crimeDetailsDto.getPropertyOfInterestDto().getpOIFireArmsDtos().add(pOIFireArmsDto);

					}
					// Code 8 rows become currency entries; the seized or recovered value comes
					// from VALUE_RECOVERED on the property row, and getCurrencyDetails then adds
					// the note details.
					if (rs.getString("property_type_cd").equals("8")) {
						POICurrencyDto pOICurrencyDto = new POICurrencyDto();
						pOICurrencyDto.setPropertyOfCategory(rs.getString("code_type"));
						pOICurrencyDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						pOICurrencyDto.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));
						pOICurrencyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOICurrencyDto.setLostStolenValue(rs.getString("VALUE"));
						pOICurrencyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOICurrencyDto.setSeizedRecoveredValue(rs.getString("VALUE_RECOVERED"));
						pOICurrencyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOICurrencyDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOICurrencyDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						if (!crmRegNum.equalsIgnoreCase("")) {
							pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
							getCurrencyDetails(pOICurrencyDto, con);
						}
						pOICurrencyDto.setDeleteFlag(false);

						crimeDetailsDto.getPropertyOfInterestDto().getpOICurrencyDtos().add(pOICurrencyDto);
					}

					// Code 9 rows become automobile entries; the subtype code becomes the vehicle
					// type id that getAutomobileDetails uses for its type lookup.
					if (rs.getString("property_type_cd").equals("9")) {
						AutomobileDto automobileDtoDto = new AutomobileDto();
						automobileDtoDto.setPropertyOfCategory(rs.getString("code_type"));
						automobileDtoDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						automobileDtoDto.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));
						automobileDtoDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						automobileDtoDto.setAutomobileEstimatedRuppes(rs.getString("VALUE"));
						automobileDtoDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						automobileDtoDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						automobileDtoDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						automobileDtoDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						if (!crmRegNum.equalsIgnoreCase("")) {
							automobileDtoDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
							getAutomobileDetails(automobileDtoDto, con);
						}
						automobileDtoDto.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getAutomobileDtos().add(automobileDtoDto);
					}

					// Code 10 rows become cultural property entries. Both the estimated and
					// recovered values are set from the property row, and getCulturalDetails then
					// replaces the estimated one from t_property_cultural.
					if (rs.getString("property_type_cd").equals("10")) {

						CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();
						culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
						culturalPropertyDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						culturalPropertyDto.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));

						culturalPropertyDto.setCulturalPropertyEstimatedValue(rs.getString("VALUE"));
						culturalPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						culturalPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						culturalPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						culturalPropertyDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						culturalPropertyDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						culturalPropertyDto.setCulturalPropertyEstimatedValueSeizedRecovered(rs.getString("VALUE_RECOVERED"));
						if (!crmRegNum.equalsIgnoreCase("")) {
							culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
							getCulturalDetails(culturalPropertyDto, con);
						}
						culturalPropertyDto.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(culturalPropertyDto);
					}

					if (rs.getString("property_type_cd").equals("11")) {
						POIDocumentDto pOIDocumentDto = new POIDocumentDto();
						pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIDocumentDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						pOIDocumentDto.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));

						pOIDocumentDto.setDocumentEstimatedValue(rs.getString("VALUE"));
						pOIDocumentDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIDocumentDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						// The document, drug, electrical, explosive, jewelry and other-property
						// DTOs each carry their own LoggedInUserDto, which receives the language
						// id here.
						pOIDocumentDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIDocumentDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIDocumentDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIDocumentDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						if (!crmRegNum.equalsIgnoreCase("")) {
							pOIDocumentDto.setDocumentType(rs.getString("prop_subtype_cd"));
							getDocumentDetails(pOIDocumentDto, con);
						}

						pOIDocumentDto.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIDocumentDtos().add(pOIDocumentDto);
					}
					if (rs.getString("property_type_cd").equals("12")) {

						POIDrugsDto pOIDrugsDto = new POIDrugsDto();
						pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIDrugsDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						pOIDrugsDto.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));
						pOIDrugsDto.setDrugsEstimatedVlaue(rs.getString("VALUE"));
						pOIDrugsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIDrugsDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIDrugsDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIDrugsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIDrugsDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIDrugsDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));

						if (!crmRegNum.equalsIgnoreCase("")) {
							pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
							getDrugDetails(pOIDrugsDto, con);
						}
						pOIDrugsDto.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIDrugsDtos().add(pOIDrugsDto);
					}
					if (rs.getString("property_type_cd").equals("13")) {

						POIElectrical pOIElectrical = new POIElectrical();

						pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
						pOIElectrical.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						pOIElectrical.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));

						pOIElectrical.setElectricalEstimatedValues(rs.getString("VALUE"));
						pOIElectrical.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIElectrical.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIElectrical.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIElectrical.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIElectrical.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIElectrical.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));

						// Unlike the other typed branches, no subtype id is copied into the
						// electrical DTO before its helper runs.
						if (!crmRegNum.equalsIgnoreCase("")) {
							getElectricalDetails(pOIElectrical, con);
						}
						pOIElectrical.setDeleteFlag(false);

						crimeDetailsDto.getPropertyOfInterestDto().getpOIElectricals().add(pOIElectrical);
					}
					if (rs.getString("property_type_cd").equals("14")) {

						POIExplosivesDto pOIExplosivesDto = new POIExplosivesDto();

						pOIExplosivesDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIExplosivesDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						pOIExplosivesDto.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));

						pOIExplosivesDto.setExplosivesEstimatedValues(rs.getString("VALUE"));
						pOIExplosivesDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIExplosivesDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIExplosivesDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIExplosivesDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIExplosivesDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));

						pOIExplosivesDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));

						if (!crmRegNum.equalsIgnoreCase("")) {
							pOIExplosivesDto.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
							getExplosiveDetails(pOIExplosivesDto, con);
						}
						pOIExplosivesDto.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDto);
					}
					if (rs.getString("property_type_cd").equals("17")) {

						POIJewelryDto pOIJewelryDto = new POIJewelryDto();
						pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIJewelryDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						pOIJewelryDto.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));

						pOIJewelryDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIJewelryDto.setJewelryEstimatedValue(rs.getString("VALUE"));
						pOIJewelryDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIJewelryDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIJewelryDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIJewelryDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));

						pOIJewelryDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						pOIJewelryDto.setJewelryEstimatedRecoveredStolenSeized(rs.getString("VALUE_RECOVERED"));

						// The jewelry type text comes from the subtype join first;
						// getJewelryDetails may overwrite it with its own lookup under parent code
						// 17.
						pOIJewelryDto.setJewelryType(rs.getString("property"));
						if (!crmRegNum.equalsIgnoreCase("")) {
							pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
							getJewelryDetails(pOIJewelryDto, con);
						}

						pOIJewelryDto.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
					}
					// Code 0 rows get their subtype id whether or not the helper runs;
					// getOthersDetails then resolves the category and minor texts through
					// t_property_info.
					if (rs.getString("property_type_cd").equals("0")) {
						POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();

						pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIOtherPropertyDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						pOIOtherPropertyDto.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));

						pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("VALUE"));
						pOIOtherPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIOtherPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

						pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));

						pOIOtherPropertyDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIOtherPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIOtherPropertyDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));

						pOIOtherPropertyDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						if (!crmRegNum.equalsIgnoreCase("")) {

							getOthersDetails(pOIOtherPropertyDto, con);
						}

						pOIOtherPropertyDto.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
					}

				}
			}
		} catch (Exception ex) {
			// Any failure, including one inside a helper, stops the mapping; the DTO is returned
			// with the rows mapped so far.
			logger.log(3, ex);
		}

		return crimeDetailsDto;
	}

	/*
	 * Gets the fire-arm property details into the given DTO.
	 */
	private void getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con) throws SQLException, Exception {
		// Fills a firearms DTO in two steps on the caller's connection. The first step looks up
		// the type text for getFireArmsTypeId, whose value is written into the SQL text. The
		// second reads the arms record for the property registration number, with all its lookup
		// texts and any uploaded file. If the second query returns rows, they overwrite the first
		// step's type text, possibly with null when the type code has no master row.
		logger.log(6, "Inside getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con)");

		String sql = "select fire_arms from m_fire_arms_type where fire_arms_cd='"
				+ pOIFireArmsDto.getFireArmsTypeId() + "' and lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
		PreparedStatement stm1 = null;
		stm1 = con.prepareStatement(sql);
		ResultSet rs1 = stm1.executeQuery();
		while (rs1.next()) {
			pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
		}

		sql = "select fc.arms_category,fc.arms_category_cd,fs.arms_subtype_cd,fm.arms_made_cd,n.nationality_cd,ft.fire_arms_cd, ft.fire_arms,fs.arms_subtype,IFNULL(fm.arms_made,'') as arms_made,pa.VALUE_RECOVERED,n.nationality,fma.arms_maker_cd,registration_num,estimated_value,IFNULL(fma.arms_maker,'') as arms_maker,model,quantity,identity_marks,insurance_company,insurance_num,IFNULL(pfu.file_name,'') as file_name, IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,bore.arms_bore from "
				+ "t_property_arms pa left join m_firearms_category fc on pa.arms_category_cd=fc.arms_category_cd and fc.lang_cd=pa.lang_cd "
				+ "left join m_fire_arms_type ft on pa.arms_type_cd=ft.fire_arms_cd and ft.lang_cd= pa.lang_cd left "
				+ "join m_firearms_subtype fs on pa.arms_subtype_cd=fs.arms_subtype_cd  and fs.lang_cd=pa.lang_cd "
				+ "left join m_firearms_made fm on pa.arms_made_cd=fm.arms_made_cd and fm.lang_cd=pa.lang_cd left "
				+ "join m_nationality n on pa.country=n.nationality_cd and n.lang_cd= pa.lang_cd left join "
				+ "m_firearms_maker fma on pa.arms_maker_cd=fma.arms_maker_cd and fma.lang_cd = pa.lang_cd left join "
				+ "t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd  left join "
				+ "m_firearms_bore bore on bore.arms_bore_cd=pa.arms_bore_cd and bore.lang_cd=pa.lang_cd  where "
				+ "pa.prop_reg_num=? And pa.lang_cd=?";
		PreparedStatement psmt = con.prepareStatement(sql);

		psmt.setString(1, pOIFireArmsDto.getPropertyRegNum());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = psmt.executeQuery();
		while (rs1.next()) {
			// Each row overwrites all fields, so with several uploaded files the values of the
			// last row remain; code columns read through getInt become 0 when the left join finds
			// no master row.
			pOIFireArmsDto.setFireArmsCategoryType(rs1.getString("arms_category"));
			pOIFireArmsDto.setFireArmsCategoryId(rs1.getInt("fc.arms_category_cd"));
			pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
			pOIFireArmsDto.setFireArmsTypeId(rs1.getInt("fire_arms_cd"));
			pOIFireArmsDto.setFireArmsSubType(rs1.getString("arms_subtype"));
			pOIFireArmsDto.setFireArmsSubTypeId(rs1.getInt("fs.arms_subtype_cd"));
			pOIFireArmsDto.setFireArmsMadeName(rs1.getString("arms_made"));
			pOIFireArmsDto.setFireArmsMade(rs1.getInt("fm.arms_made_cd"));
			pOIFireArmsDto.setFireArmsCountry(rs1.getString("nationality"));
			pOIFireArmsDto.setFireArmsCountryId(rs1.getInt("n.nationality_cd"));
			pOIFireArmsDto.setFireArmsWeaponNo(rs1.getString("registration_num"));
			pOIFireArmsDto.setFireArmsEstimatedVlaue(rs1.getString("estimated_value"));
			pOIFireArmsDto.setFireArmsManufacturerName(rs1.getString("arms_maker"));
			pOIFireArmsDto.setFireArmsManufacturerId(rs1.getInt("fma.arms_maker_cd"));
			pOIFireArmsDto.setFireArmsboreName(rs1.getString("ARMS_BORE"));
			pOIFireArmsDto.setFireArmsModel(rs1.getString("model"));
			pOIFireArmsDto.setFireArmsQuantity(rs1.getInt("quantity"));
			pOIFireArmsDto.setFireArmsIdentity(rs1.getString("identity_marks"));
			pOIFireArmsDto.setFireArmsInsuranceCompany(rs1.getString("insurance_company"));
			pOIFireArmsDto.setFireArmsInsuranceNumber(rs1.getString("insurance_num"));
			pOIFireArmsDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
			pOIFireArmsDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
			pOIFireArmsDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
			pOIFireArmsDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
			pOIFireArmsDto.setPoiArmsFileUploadedDTO(pOIFireArmsDto.getFileUploadDto());
			pOIFireArmsDto.setFireArmsEstimatedRecoveredValue(rs1.getString("VALUE_RECOVERED"));
		}

	}
	/*
	 * Gets the currency property details into the given DTO.
	 */
	private void getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con) throws SQLException, Exception {
		// Fills a currency DTO on the caller's connection. It first reads the currency type text
		// for getCurrencyTypeId, then one row per denomination detail of the property's currency
		// record, joined to country, quality, design type, denomination and uploaded-file texts.
		// Because the loop overwrites every field, the DTO ends with the values of the last detail
		// row.
		logger.log(6, "Inside getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con)");
		String sql = "select currency_type from m_currency_type where currency_type_cd = ? and lang_cd = ?";

		ResultSet rs1 = null;
		PreparedStatement stm1 = null;

		stm1 = con.prepareStatement(sql);
		stm1.setInt(1, pOICurrencyDto.getCurrencyTypeId());
		stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = stm1.executeQuery();
		while (rs1.next()) {
			pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
		}

		// Flag columns are wrapped in IFNULL with empty strings, so the equalsIgnoreCase checks
		// below never see null.
		sql = "SELECT ct.currency_type,IFNULL(na.nationality,'') as nationality,pcd.pieces,pcd.series,pcd.serial_from,de.denomination,ct.currency_type_cd,cq.quality_cd,cdt.design_type_cd,na.nationality_cd,pcd.estimated_value,IFNULL(cq.quality,'') as quality,IFNULL(cdt.design_type,'') as design_type,IFNULL(pcd.is_watermark,'') as is_watermark,IFNULL(pcd.IS_ASHOKA,'') as IS_ASHOKA,IFNULL(pcd.IS_MG_MARK,'') as IS_MG_MARK,IFNULL(pcd.IS_FLUORESCENCE,'') as IS_FLUORESCENCE,IFNULL(pcd.IS_SECURITY_THREAD,'') as IS_SECURITY_THREAD,IFNULL(pcd.IS_CRACK_SOUND,'') as IS_CRACK_SOUND,pcd.ANY_OTHER_FEAT,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno ,IFNULL(pcd.SERIAL_TO,'') SERIAL_TO, pcd.IS_COIN_NOTE,pcd.IS_REAL_COUNTERFEIT,pcd.DENOMINATION_CD"  
				+ " FROM t_property_currency pc left join t_property_currency_det pcd on "
				+ "pcd.prop_curr_srno=pc.prop_curr_srno and pcd.lang_cd=pc.lang_cd and pc.lang_cd=pcd.lang_cd  left join "
				+ "m_currency_type ct on pc.currency_type=ct.currency_type_cd and pc.lang_cd=ct.lang_cd left join "
				+ "m_nationality na on pc.country_cd=na.nationality_cd and pc.lang_cd=na.lang_cd left join "
				+ "m_currency_quality cq on pcd.quality_cd=cq.quality_cd and pc.lang_cd=cq.lang_cd left join "
				+ "t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd left join "
				+ "m_currency_design_type cdt on pcd.design_type=cdt.design_type_cd and pc.lang_cd=cdt.lang_cd left join m_denomination de on pcd.DENOMINATION_CD=de.denomination_cd and de.lang_cd=pc.lang_cd where "
				+ "pc.prop_reg_num=? and pc.lang_cd=? ";

		PreparedStatement psmt = con.prepareStatement(sql);

		psmt.setString(1, pOICurrencyDto.getPropertyRegNum());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = psmt.executeQuery();
		while (rs1.next()) {
			pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
			pOICurrencyDto.setCurrencyTypeId(rs1.getInt("ct.currency_type_cd"));
			pOICurrencyDto.setCurrencyCountry(rs1.getString("nationality"));
			pOICurrencyDto.setCurrencyCountryId(rs1.getInt("na.nationality_cd"));
			// getLong returns 0 for SQL NULL, so missing piece counts, series and serial numbers
			// arrive as 0.
			pOICurrencyDto.setCurrencyPieces(rs1.getLong("pieces"));
			pOICurrencyDto.setCurrencySeries(rs1.getLong("series"));
			pOICurrencyDto.setCurrencySerialFrom(rs1.getLong("serial_from"));
			pOICurrencyDto.setCurrencyDenominationName(rs1.getString("de.denomination"));
			pOICurrencyDto.setCurrencyQualityType(rs1.getString("quality"));
			pOICurrencyDto.setCurrencyQualityId(rs1.getInt("cq.quality_cd"));
			pOICurrencyDto.setCurrencyDesignType(rs1.getString("design_type"));
			pOICurrencyDto.setCurrencyDesignTypeId(rs1.getInt("cdt.design_type_cd"));
			// Each flag maps Y to 'Y' and N to 'N' regardless of case; any other value, the empty
			// default included, leaves the DTO's flag unchanged.
			if (rs1.getString("is_watermark").equalsIgnoreCase("Y")) {
				pOICurrencyDto.setCurrencyIsWaterMark('Y');
			}
			if (rs1.getString("is_watermark").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsWaterMark('N');
			}
			if (rs1.getString("IS_ASHOKA").equalsIgnoreCase("Y")) {
				pOICurrencyDto.setCurrencyIsAhoka('Y');
			}
			if (rs1.getString("IS_ASHOKA").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsAhoka('N');
			}

			if (rs1.getString("IS_MG_MARK").equalsIgnoreCase("Y")) {
				pOICurrencyDto.setCurrencyIsMGMark('Y');
			}
			if (rs1.getString("IS_MG_MARK").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsMGMark('N');
			}
			if (rs1.getString("IS_FLUORESCENCE").equalsIgnoreCase("Y")) {
				pOICurrencyDto.setCurrencyIsFluorescene('Y');
			}
			if (rs1.getString("IS_FLUORESCENCE").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsFluorescene('N');
			}
			if (rs1.getString("IS_SECURITY_THREAD").equalsIgnoreCase("Y")) {
				pOICurrencyDto.setCurrencyIsSecurityThreat('Y');
			}
			if (rs1.getString("IS_SECURITY_THREAD").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsSecurityThreat('N');
			}
			if (rs1.getString("IS_CRACK_SOUND").equalsIgnoreCase("Y")) {
				pOICurrencyDto.setCurrencyIsCrackSound('Y');
			}
			if (rs1.getString("IS_CRACK_SOUND").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsCrackSound('N');
			}
			pOICurrencyDto.setCurrencyAnyOtherVisibilty(rs1.getString("ANY_OTHER_FEAT"));

			pOICurrencyDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
			pOICurrencyDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
			pOICurrencyDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
			pOICurrencyDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
			pOICurrencyDto.setCurrencySerialTo(rs1.getLong("SERIAL_TO"));
			pOICurrencyDto.setCoinNotesId(rs1.getString("IS_COIN_NOTE"));
			pOICurrencyDto.setCounterfeitRealId(rs1.getString("IS_REAL_COUNTERFEIT"));

		}

	}

    /**
     * Fills an AutomobileDto on the caller's connection. It first reads the vehicle type text for
     * getTypeOfAutomobileId, then the automobile record for the registration number with its make,
     * model, variant, fuel, utility, colour, class, registration place, driver side, licence class
     * and upload texts. Rows repeat once per uploaded file, and the last one wins.
     */
    private void getAutomobileDetails(AutomobileDto automobileDto, Connection con) throws SQLException, Exception {
        logger.log(6,
                "Inside getAutomobileDetails(AutomobileDto automobileDto, Connection con)");

        String sql = "select mv_type from m_mv_type where mv_type_cd = ?  and lang_cd=? ";
        ResultSet rs1 = null;
        PreparedStatement stm1 = null;
        stm1 = con.prepareStatement(sql);
        stm1.setInt(1, automobileDto.getTypeOfAutomobileId());
        stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = stm1.executeQuery();
        while ( rs1.next()) {
            automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
        }

        // The variant defaults to a single space rather than an empty string, so an unset variant
        // shows as one blank character.
        sql = "Select pa.estimated_value,"
            + "au.mv_type,ma.mv_make,"
            + "IFNULL(var.variant,' ') as variant,"
            + "mo.mv_model,"
            + "au.mv_type_cd,pa.variant_cd,ma.mv_make_cd,fu.mv_fuel_cd,ut.mv_utility_cd,pa.VALUE_RECOVERED,"
            + " IFNULL(fu.mv_fuel,'') as mv_fuel,"
            + "pa.manufacture_month,pa.manufacture_year,co.mv_color_cd,cl.vehicle_class_cd,st.state_cd,mo.mv_model_cd, "
            + "IFNULL(ut.mv_utility,'') as mv_utility,"
            + "IFNULL(co.mv_color,'') as mv_color,di.district_cd,li.mv_license_class_cd, "
            + "pa.registration_no,pa.reg_dt,"
            + "IFNULL(cl.vehicle_class,'') as vehicle_class,driver.driver_side,rto_plc,"
            + "IFNULL(st.state,'') as rto_state,"
            + "IFNULL(di.district,'') as rto_district,"
            + "pa.chassis_no,pa.engine_no,"
            + "IFNULL(mv_license_class,'') as mv_license_class,"
            + "pa.engine_cc,pa.seat_capcity,pa.length,pa.wheel_base,pa.ulw_kg,pa.load_capcity,pa.is_imported,pa.reg_owner,pa.insurance_comp,pa.insurance_cert_num,pa.any_picture_slogan,"
            + "pa.spl_identity_marks,pa.oth_remrks,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,  "
            + " pa.IS_REG_NUM_KNOWN, pa.IS_ENGINE_KNOWN, pa.IS_CHASIS_KNOWN from t_property_automobile pa "

            + "left join m_mv_type au on pa.mv_type_cd=au.mv_type_cd and pa.lang_cd=au.lang_cd "
            + "left join m_mv_make ma on pa.mv_make_cd=ma.mv_make_cd and pa.lang_cd=ma.lang_cd "
            + "left join m_mv_model mo on pa.mv_model_cd=mo.mv_model_cd and pa.lang_cd=mo.lang_cd "
            + "left join m_mv_fuel fu on pa.mv_fuel_cd=fu.mv_fuel_cd and pa.lang_cd=fu.lang_cd "
            + "left join m_mv_utility ut on pa.mv_utility_cd=ut.mv_utility_cd and pa.lang_cd=ut.lang_cd "
            + "left join m_mv_color co on pa.mv_color_cd=co.mv_color_cd and pa.lang_cd=co.lang_cd "
            + "left join m_mv_classification cl on pa.classification=cl.vehicle_class_cd and pa.lang_cd=cl.lang_cd "
            + "left join m_state st on pa.rto_state=st.state_cd and pa.lang_cd=st.lang_cd  "
            + "left join m_mv_driver_side driver on pa.DRIVER_SIDE_CD=driver.DRIVER_SIDE_CD and pa.lang_cd=driver.lang_cd "
            + "left join m_district di on pa.rto_distrct=di.district_cd and pa.lang_cd=di.lang_cd  "
            + "left join m_variant var on pa.variant_cd=var.variant_cd and var.lang_cd=pa.lang_cd "
            + "left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd "
            + "left join m_mv_license_class li on pa.mv_license_class_cd=li.mv_license_class_cd and pa.lang_cd=li.lang_cd "
            + "where pa.prop_reg_num=? and pa.lang_cd=? ";
        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setString(1, automobileDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        while ( rs1.next()) {
            automobileDto.setAutomobileEstimatedRuppes(rs1.getString("estimated_value"));
            automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
            automobileDto.setTypeOfAutomobileId(rs1.getInt("au.mv_type_cd"));
            automobileDto.setAutomobileManufacturer(rs1.getString("mv_make"));
            automobileDto.setAutomobileManufacturerId(rs1.getInt("ma.mv_make_cd"));
            automobileDto.setAutomobileModel(rs1.getString("mv_model"));
            automobileDto.setAutomobileModelId(rs1.getInt("mo.mv_model_cd"));
            automobileDto.setAutomobileVariantId(rs1.getInt("variant_cd"));
            automobileDto.setAutomobileVariant(rs1.getString("variant"));
            automobileDto.setAutomobileFuel(rs1.getString("mv_fuel"));
            automobileDto.setAutomobileFuelId(rs1.getInt("fu.mv_fuel_cd"));
            automobileDto.setAutomobileManufacturerMonthId(rs1.getInt("manufacture_month"));
            automobileDto.setAutomobileManufacturerYearId(rs1.getInt("manufacture_year"));
            automobileDto.setAutomobileMVUtility(rs1.getString("mv_utility"));
            automobileDto.setAutomobileMVUtilityId(rs1.getInt("ut.mv_utility_cd"));
            automobileDto.setAutomobileColor(rs1.getString("mv_color"));
            automobileDto.setAutomobileColorId(rs1.getInt("co.mv_color_cd"));
            automobileDto.setAutomobileRegistrationNo(rs1.getString("registration_no"));
            // The registration date is passed on as text, in the column's string form.
            automobileDto.setRegistrationDate(rs1.getString("reg_dt"));
            automobileDto.setAutomobileClassification(rs1.getString("vehicle_class"));
            automobileDto.setAutomobileClassificationId(rs1.getInt("cl.vehicle_class_cd"));
            automobileDto.setRegistrationPlace(rs1.getString("rto_plc"));
            automobileDto.setAutomobileRegistrationState(rs1.getString("rto_state"));
            automobileDto.setAutomobileRegistrationStateId(rs1.getInt("st.state_cd"));
            automobileDto.setAutomobileReigistrationDistric(rs1.getString("rto_district"));
            automobileDto.setAutomobileReigistrationDistricId(rs1.getInt("di.district_cd"));
            automobileDto.setAutomobileChasisNo(rs1.getString("chassis_no"));
            automobileDto.setAutomobileEngineNo(rs1.getString("engine_no"));
            automobileDto.setAutomobileLicense(rs1.getString("mv_license_class"));
            automobileDto.setAutomobileLicenseClassId(rs1.getInt("li.mv_license_class_cd"));
            automobileDto.setAutomobileDriverSideStr(rs1.getString("driver_side"));
            automobileDto.setAutomobileEngineCapacityCC(rs1.getInt("engine_cc"));
            automobileDto.setAutomobileSeatCapacity(rs1.getInt("seat_capcity"));
            automobileDto.setAutomobileOverallLengthCM(rs1.getInt("length"));
            automobileDto.setAutomobileWheelbase(rs1.getInt("wheel_base"));
            automobileDto.setAutomobileULWWeight(rs1.getInt("ulw_kg"));
            automobileDto.setAutomobileMaxCarryingCapacity(rs1.getInt("load_capcity"));
            // "I" marks an Indian-made vehicle, "F" a foreign-imported one
            if ("I".equalsIgnoreCase(rs1.getString("is_imported"))) {
                automobileDto.setAutomobileMade(rbJLabel.getString("Indianmade"));
            } else if ("F".equalsIgnoreCase(rs1.getString("is_imported"))) {
                automobileDto.setAutomobileMade(rbJLabel.getString("ForeignImported"));
            } else {
                automobileDto.setAutomobileMade("");
            }
            automobileDto.setAutomobileRegisOwner(rs1.getString("reg_owner"));
             automobileDto.setAutomobileInsuranceCompanyName (rs1.getString("insurance_comp"));
             automobileDto.setAutomobileInsuredCertificateNo(rs1.getString("insurance_cert_num"));
             automobileDto.setAutomobileSlogan(rs1.getString("any_picture_slogan"));
             automobileDto.setAutomobileSpecialIdentification(rs1.getString("spl_identity_marks"));
             automobileDto.setAutomobileRemarks( rs1.getString("oth_remrks"));
             automobileDto.getPoiAutomobileFileUploadDTO().setUploadedFileBlob( rs1.getBlob("uploaded_file"));
             automobileDto.getPoiAutomobileFileUploadDTO().setFileName(rs1.getString("file_name"));
             automobileDto.getPoiAutomobileFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
             automobileDto.getPoiAutomobileFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
             automobileDto.setAutomobileFileUploadedDTO(automobileDto.getPoiAutomobileFileUploadDTO());
             automobileDto.setAutomobileEstimatedRecoveredValue(rs1.getString("value_Recovered"));
             // The three known-number flags are passed through as stored, without being mapped to
             // labels.
             automobileDto.setRegNumberOfVehicleRadioButton(rs1.getString("IS_REG_NUM_KNOWN"));
             automobileDto.setFullChasisNumberRadioButton(rs1.getString("IS_CHASIS_KNOWN"));
             automobileDto.setFullEngineNumberRadioButton(rs1.getString("IS_ENGINE_KNOWN"));

        }
    }
    /**
     * Fills a cultural property DTO on the caller's connection. The type text is looked up first.
     * The cultural record then supplies material, nomenclature, dimensions with their unit codes
     * and unit texts, weight, age, up to three special features and upload details. Units come
     * from four separate joins to m_measure_unit, one per dimension and one for weight.
     */
    private void getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con) throws SQLException,
                                                                                                    Exception {
        logger.log(6,
                   "Inside getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con)");

        // parent_cd 10 ties the lookup to the same code that routes rows to this helper in
        // getPropertyInterestDeatilsFromCrime.
        String sql = "select PROPERTY from m_property_type where parent_cd = 10 and PROPERTY_CD =?  and lang_cd= ? ";
        ResultSet rs1 = null;
        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setInt(1, culturalPropertyDto.getCulturalPropertyTypeId());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        while ( rs1.next()) {
            culturalPropertyDto.setTypeOfCultural(rs1.getString("PROPERTY"));
        }

        sql = "SELECT  cp.PROPERTY,pc.estimated_value,IFNULL(cpm.cult_prop_mat,'') as cult_prop_mat,pc.material,pc.NOMENCLATURE, IFNULL(cpn.CULTURAL_PROP_NAME,'') as CULTURAL_PROP_NAME,pc.prop_height,pc.PROP_HEIGHT,pc.PROP_DEPTH,pc.PROP_BREADTH,pc.weight,pc.age,pc.spl_feature_cd, IFNULL(sf.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT,pc.PHOTO_COLLECTED,pc.ASI_NUM,pc.INSURANCE_NUM,pc.INSURANCE_COMPANY,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,pc.PROP_HEIGHT_UNITS,pc.PROP_DEPTH_UNITS,pc.PROP_BREADTH_UNITS, pc.SPL_FEATURE_2_CD,pc.SPL_FEATURE_3_CD, IFNULL(sf2.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT2,IFNULL(sf3.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT3,pc.weight_units,pc.AGE_IN_AD_BC, hunit.measure_unit as height_Unts,bunit.measure_unit as breadth_Unts,dunit.measure_unit as depth_Unts,wunit.measure_unit as weight_Unts from t_property_cultural pc left join m_property_type cp on cp.PROPERTY_CD=pc.type_cd and cp.lang_cd=pc.lang_cd and cp.parent_cd = 10 left join m_cultural_property_material cpm on cpm.cult_prop_mat_cd=pc.material and cpm.lang_cd=pc.lang_cd left join m_cultural_property_name cpn on cpn.CULTURAL_PROP_NAME_CD=pc.NOMENCLATURE and cpn.lang_cd=pc.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd left join m_cult_prop_spl_feature sf on sf.CULTURAL_PROP_FEATURE_CD=pc.spl_feature_cd and sf.lang_cd=pc.lang_cd left join m_cult_prop_spl_feature sf2 on sf2.CULTURAL_PROP_FEATURE_CD=pc.SPL_FEATURE_2_CD and sf2.lang_cd=pc.lang_cd left join m_cult_prop_spl_feature sf3 on sf3.CULTURAL_PROP_FEATURE_CD=pc.SPL_FEATURE_3_CD and sf3.lang_cd=pc.lang_cd left join m_measure_unit hunit on hunit.measure_unit_cd =pc.PROP_HEIGHT_UNITS and hunit.lang_cd = pc.lang_cd left join m_measure_unit bunit on bunit.measure_unit_cd =pc.PROP_BREADTH_UNITS and bunit.lang_cd = pc.lang_cd left join m_measure_unit dunit on dunit.measure_unit_cd =pc.PROP_DEPTH_UNITS and dunit.lang_cd = pc.lang_cd left join m_measure_unit wunit on wunit.measure_unit_cd =pc.weight_units and wunit.lang_cd = pc.lang_cd where pc.prop_reg_num=? and pc.lang_cd=? ";
        psmt = con.prepareStatement(sql);
        psmt.setString(1, culturalPropertyDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        while ( rs1.next()) {
            culturalPropertyDto.setCulturalPropertyEstimatedValue(rs1.getString("estimated_value"));
            culturalPropertyDto.setCulturalPropertyMaterialUsedName(rs1.getString("cult_prop_mat"));
            culturalPropertyDto.setCulturalPropertyMaterialUsed(rs1.getInt("pc.material"));
            culturalPropertyDto.setCulturalPropertyNomenClature(rs1.getString("CULTURAL_PROP_NAME"));
            culturalPropertyDto.setCulturalPropertyNomenclature(rs1.getInt("pc.NOMENCLATURE"));
            culturalPropertyDto.setCulPropHeight(rs1.getInt("PROP_HEIGHT"));
            culturalPropertyDto.setCulPropDepth(rs1.getInt("PROP_DEPTH"));
            culturalPropertyDto.setCulPropBreadth(rs1.getInt("PROP_BREADTH"));
            culturalPropertyDto.setCulturalPropertyWeight(rs1.getString("weight"));
            culturalPropertyDto.setWeightUnits(rs1.getString("weight_Unts"));

            culturalPropertyDto.setWeightUnit(rs1.getInt("weight_units"));
            // The age column is stored twice, once as a number and once as text.
            culturalPropertyDto.setCulturalPropertyAgeAdBc(rs1.getInt("age"));
            culturalPropertyDto.setAgeADBC(rs1.getString("age"));
             culturalPropertyDto.setCulturalPropertySpecialFeatures(rs1.getString("CULTURAL_PROP_FEAT"));
             culturalPropertyDto.setCulturalPropertySpecialFeatures2(rs1.getString("CULTURAL_PROP_FEAT2"));
             culturalPropertyDto.setCulturalPropertySpecialFeatures3(rs1.getString("CULTURAL_PROP_FEAT3"));

            culturalPropertyDto.setCulturalPropertySpecialFeature(rs1.getInt("spl_feature_cd"));
            culturalPropertyDto.setCulturalPropertySpecialFeature2(rs1.getInt("SPL_FEATURE_2_CD"));
            culturalPropertyDto.setCulturalPropertySpecialFeature3(rs1.getInt("SPL_FEATURE_3_CD"));
            culturalPropertyDto.setHeightUnit(rs1.getInt("PROP_HEIGHT_UNITS"));
            culturalPropertyDto.setBreadthUnit(rs1.getInt("PROP_BREADTH_UNITS"));
            culturalPropertyDto.setDepthUnit(rs1.getInt("PROP_DEPTH_UNITS"));
            culturalPropertyDto.setHeightUnits(rs1.getString("height_Unts"));
            culturalPropertyDto.setBreadthUnits(rs1.getString("breadth_Unts"));
            culturalPropertyDto.setDepthUnits(rs1.getString("depth_Unts"));
            culturalPropertyDto.setSelect_AD_BC(rs1.getString("AGE_IN_AD_BC"));
            // The photo-collected value is copied only when non-empty, so an empty or null column
            // keeps what the DTO already held.
            if (rs1.getString("PHOTO_COLLECTED") != null && !"".equals(rs1.getString("PHOTO_COLLECTED"))) {
                culturalPropertyDto.setCulturalPropertyPhotoCollected(rs1.getString("PHOTO_COLLECTED"));
            }
            culturalPropertyDto.setCulPropASICertificateNo(rs1.getString("ASI_NUM"));
            culturalPropertyDto.setCulPropInsuranceCertificateNo(rs1.getString("INSURANCE_NUM"));
            culturalPropertyDto.setCulpropInsuranceCompanyName(rs1.getString("INSURANCE_COMPANY"));
            culturalPropertyDto.getPoiCulturalFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
            culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileName(rs1.getString("file_name"));
            culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
            culturalPropertyDto.setFileUploadDto(culturalPropertyDto.getPoiCulturalFileUploadDTO());

        }


    }

    /**
     * Package-private helper that fills a jewelry DTO. It reads the type text under parent code
     * 17, the same code that routes rows here. It then reads quantity, weight, lost and recovered
     * values, description, quantity unit text, weight unit code and upload details from the
     * jewelry record. RECOVERED_VAL feeds both the recovered value and the recovered-stolen-seized
     * field.
     */
    void getJewelryDetails(POIJewelryDto pOIJewelryDto,Connection con)throws SQLException,Exception{
        logger.log(6, "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");
        String sql = "select property from m_property_type where parent_cd = 17 and property_cd = ? and lang_cd = ?";
        ResultSet rs1 = null;
        PreparedStatement stm1=null;
        stm1 = con.prepareStatement(sql);
        stm1.setInt(1, pOIJewelryDto.getJewelryTypeId());
        stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = stm1.executeQuery();
        while (rs1.next()) {
            pOIJewelryDto.setJewelryType(rs1.getString("property"));
        }
        sql = "SELECT pj.quantity,pj.weight_gm,pj.lost_value,pj.RECOVERED_VAL,pj.description,mmu.measure_unit, IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.prop_file_srno,'') as prop_file_srno,pj.weight_units "
                + " FROM t_property_jewelry pj left join  t_property_file_uploads pfu on pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd left join m_measure_unit mmu on pj.QUANTITY_UNITS=mmu.measure_unit_cd and pj.lang_cd=mmu.lang_cd where pj.prop_reg_num=? and pj.lang_cd=?";

        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIJewelryDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        while (rs1.next())
        {
            pOIJewelryDto.setJewelryQuantity(rs1.getString("quantity"));
            pOIJewelryDto.setJewelryWeight(rs1.getString("weight_gm"));
            // lost_value replaces the estimated value taken from the property row.
            pOIJewelryDto.setJewelryEstimatedValue(rs1.getString("lost_value"));
            pOIJewelryDto.setJewelryDescription(rs1.getString("pj.description"));
            pOIJewelryDto.setRecoveredValue(rs1.getString("RECOVERED_VAL"));
            pOIJewelryDto.setJewelryWeightUnit(rs1.getInt("weight_units"));
            pOIJewelryDto.setJewelryEstimatedRecoveredStolenSeized(rs1.getString("RECOVERED_VAL"));
            pOIJewelryDto.getPoiJewelryFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
            pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileName(rs1.getString("file_name"));
            pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
            // The measure-unit join is on QUANTITY_UNITS, so measure_unit is the unit text of the
            // quantity, not of the weight.
            pOIJewelryDto.setQuantityUnits(rs1.getString("measure_unit"));
            pOIJewelryDto.setJewelryWeightUnit(rs1.getInt("weight_units"));

        }

    }
    /**
     * Fills an other-property DTO from its record: lost and recovered values, description and
     * upload details. Category texts are resolved in two hops. The property's subtype code in
     * t_property_info picks a parent code with MAJOR_PROPERTY 0, and the record's OTHER_SUBTYPE_CD
     * then picks the minor property under that parent. When either hop misses, the corresponding
     * text is null.
     */
    void getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto,Connection con) throws SQLException,Exception{
        logger.log(6, "Inside getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con)");
        String sql = "SELECT pa.CODE_TYPE, m.PROPERTY, po.lost_value,po.recovered_value,po.others_desc,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM t_property_others po "
                + "left join t_property_file_uploads pfu on pfu.prop_reg_num=po.prop_reg_num and pfu.lang_cd=po.lang_cd "
                + "left join t_property_info tp on  tp.prop_reg_num = po.PROP_REG_NUM and tp.LANG_CD = po.LANG_CD "
                + "left join m_parentcode pa on pa.PARENT_CD = tp.PROP_SUBTYPE_CD and pa.MAJOR_PROPERTY = 0 and pa.lang_cd = po.lang_cd "
                + "left join M_PROPERTY_TYPE m on m.PROPERTY_CD = po.OTHER_SUBTYPE_CD and m.PARENT_CD = pa.PARENT_CD and m.LANG_CD = po.LANG_CD "
                + "where po.prop_reg_num=? and po.lang_cd=? ";
        ResultSet rs1 = null;
        PreparedStatement psmt = con.prepareStatement(sql);

        psmt.setString(1, pOIOtherPropertyDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        while (rs1.next())
            {
                pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs1.getString("lost_value"));
                pOIOtherPropertyDto.setOtherPropertyRecovered(rs1.getString("recovered_value"));
                pOIOtherPropertyDto.setOtherPropertyDescription(rs1.getString("others_desc"));
                pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
                pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileName(rs1.getString("file_name"));
                pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
                pOIOtherPropertyDto.setOtherMinorCategory(rs1.getString("PROPERTY"));
                pOIOtherPropertyDto.setOtherTypeProperty(rs1.getString("CODE_TYPE"));
            }

    }
	/**
	 * Appends to crimeDetailsDto's place list the places of the latest crime detail, the one with
	 * the highest serial, for the DTO's FIR number, or for its NCR number when the FIR number is
	 * null or empty. Existing list entries are kept. If neither number is set, the column name
	 * stays empty, preparing the statement fails, and the error is logged with the list unchanged.
	 * Rows are mapped as in getOccurencePlaceByFir.
	 */
	public void getOccurencePlaceBy(CrimeDetailsDto crimeDetailsDto,
			LoggedInUserDto loginUserDto) {
		String sql = "";
		Connection con = null;
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		PlaceOccurranceDto placeOccurranceDto = null;
		try {
			con = JalvoviaBaseDao.getConnection();
			String firORncrNum = "";
			String columnName = "";
			if (crimeDetailsDto.getFirNumber() != null
					&& !crimeDetailsDto.getFirNumber().equals("")) {
				columnName = "fir_reg_num";
				firORncrNum = crimeDetailsDto.getFirNumber();
			} else if (crimeDetailsDto.getNcrNumber() != null
					&& !crimeDetailsDto.getNcrNumber().equals("")) {
				columnName = "ncr_reg_num";
				firORncrNum = crimeDetailsDto.getNcrNumber();
			}
			// right(CRM_DETAIL_SRNO,2)>0 keeps only serials whose last two characters compare
			// above zero, so a serial ending in 00 is excluded while one ending in 01 is kept.
			sql = "SELECT tp.UID_NUM,tp.GENDER_CD,IFNULL(tp.FIRST_NAME,'') FIRST_NAME,IFNULL(tp.MIDDLE_NAME,'')MIDDLE_NAME,tc.PHY_EVIDENCE_DETAIL,IFNULL(major.CODE_TYPE,'')CODE_TYPE,tc.MAJOR_PLACE_TYPE_CD,IFNULL(tp.LAST_NAME,'')LAST_NAME,tp.alias1,mr.RELATION_TYPE,tp.RELATIVE_NAME,mg.GENDER,tp.TELEPHONE,IFNULL(minor.OCCUR_PLACE,'')OCCUR_PLACE ,tp.MOBILE_1,tp.MOBILE_2,tc.LONGITUDE,tc.LATITUDE,tc.PLACE_VISIT_DT,IFNULL(tc.PLACE_DESC,'')PLACE_DESC,tc.PLACE_SHOWN_BY_CD,tc.case_gist,tp.RELATION_TYPE_CD,mari.marital_status,tp.age,FN_GET_DATE_INFO(tp.DOB) as DOB ,tp.YOB,tp.AGE_FROM_YRS,tp.AGE_TO_YRS,tp.AGE_MONTHS,tp.email,tc.place_type as place_type_cd ,beat.BEAT_NAME ,tc.BEAT_CD \n"
					+ "FROM t_crime_occurance_place tc left join t_person_info tp on tc.PLACE_SHOWN_BY_CD=tp.PERSON_CODE\n"
					+ "AND tc.LANG_CD=tp.LANG_CD left join m_relation_type mr on tc.LANG_CD=mr.LANG_CD AND tp.RELATION_TYPE_CD=mr.RELATION_TYPE_CD left join\n"
					+ "m_gender mg on tp.GENDER_CD=mg.GENDER_CD AND tc.LANG_CD=mg.LANG_CD\n"
					+ " left join m_marital_status mari on mari.marital_status_cd=tp.marital_status_cd and mari.lang_cd=tp.lang_cd "
					+ " left join t_crime_detail tcd on tcd.CRM_DETAIL_SRNO=tc.CRM_DETAIL_SRNO and tcd.lang_cd=tc.lang_cd "
					+ " left join m_ps_beat beat on beat.BEAT_CD=tc.BEAT_CD and beat.LANG_CD=tc.LANG_CD "
					+ " left join m_parentcode major on major.PARENT_CD=tc.MAJOR_PLACE_TYPE_CD and MAJOR_PROPERTY=2 and major.LANG_CD=tc.LANG_CD "
					+ " left join m_occurrence_place minor on minor.OCCUR_PLACE_CD=tc.place_type and minor.LANG_CD=tc.LANG_CD "
					+ " WHERE tc.CRM_DETAIL_SRNO=(select max(crime.CRM_DETAIL_SRNO) from t_crime_detail crime where crime."+columnName+"=? and crime.lang_cd=?) "
				 	+ " and right(tc.CRM_DETAIL_SRNO,2)>0  And tc.LANG_CD=?\n";

			// Bindings are the FIR or NCR number, the subquery's language and the place rows'
			// language, both language values taken from loginUserDto.
			pst = con.prepareStatement(sql);
			pst.setString(1, firORncrNum);
			pst.setInt(2, loginUserDto.getLanguageId());
			pst.setInt(3, loginUserDto.getLanguageId());
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				placeOccurranceDto = new PlaceOccurranceDto();
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setUidNo(resultSet.getString("UID_NUM"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setFirstName(resultSet.getString("FIRST_NAME"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMidName(resultSet.getString("MIDDLE_NAME"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setLastName(resultSet.getString("LAST_NAME"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setAlias(resultSet.getString("ALIAS1"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj()
						.setRelationType(resultSet.getString("RELATION_TYPE"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj()
						.setRelationTypeId(resultSet.getInt("RELATION_TYPE_CD"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj()
						.setRelativeName(resultSet.getString("RELATIVE_NAME"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setGender(resultSet.getString("GENDER"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setGenderId(resultSet.getInt("GENDER_CD"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj()
						.setMaritalStatus(resultSet.getString("marital_status"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setLandlineNo(resultSet.getString("TELEPHONE"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNo(resultSet.getString("MOBILE_1"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj()
						.setMobileNumerTwo(resultSet.getString("MOBILE_2"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto()
						.setAge(resultSet.getInt("age"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto()
						.setDateOfBirth(resultSet.getDate("DOB"));
				// The zero checks keep SQL NULL, which getInt reports as 0, from being copied into
				// the age fields.
				if (resultSet.getInt("YOB") != 0) {
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto()
							.setYearOfBirth(resultSet.getInt("YOB"));
				}
				if (resultSet.getInt("AGE_FROM_YRS") != 0) {
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto()
							.setAgeFrom(resultSet.getInt("AGE_FROM_YRS"));
				}
				if (resultSet.getInt("AGE_TO_YRS") != 0) {
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto()
							.setAgeTo(resultSet.getInt("AGE_TO_YRS"));
				}
				if (resultSet.getInt("AGE_MONTHS") != 0) {
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto()
							.setAgeInMonths(resultSet.getInt("AGE_MONTHS"));
				}
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setEmailId(resultSet.getString("EMAIL"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj()
						.setPersonCode(resultSet.getString("PLACE_SHOWN_BY_CD"));
				placeOccurranceDto.setLongitude(resultSet.getString("LONGITUDE"));
				placeOccurranceDto.setLatitude(resultSet.getString("LATITUDE"));
				placeOccurranceDto.setFromDt(resultSet.getString("PLACE_VISIT_DT"));
				placeOccurranceDto.setPlaceDesc(resultSet.getString("PLACE_DESC"));
				placeOccurranceDto.setGist(resultSet.getString("case_gist"));
				placeOccurranceDto.setMajorPlaceOfOccId(resultSet.getInt("MAJOR_PLACE_TYPE_CD"));
				placeOccurranceDto.setMajorPlaceOfOcc(resultSet.getString("CODE_TYPE"));
				placeOccurranceDto.setMinorPlaceOfOccId(resultSet.getInt("place_type_cd"));
				placeOccurranceDto.setMinorPlaceOfOcc(resultSet.getString("OCCUR_PLACE"));
				placeOccurranceDto.setDetailsOfPhysicalEvid(resultSet.getString("PHY_EVIDENCE_DETAIL"));
				placeOccurranceDto.setBeatID(resultSet.getInt("BEAT_CD"));
				placeOccurranceDto.setBeatName(resultSet.getString("BEAT_NAME"));
				/* Set Multiple Mobile Number List */
				List<TableModelDto> mobileList = loadMultipleMobileNumbers(resultSet.getString("PLACE_SHOWN_BY_CD"),
						loginUserDto);
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNumberTableModelDtoList(mobileList);
				/* getting address information */
				AddressInformationDto addressInformationDto = getShownByAddress(resultSet.getString("PLACE_SHOWN_BY_CD"),
						con, loginUserDto);
				placeOccurranceDto.getShownByDto().setAddressInformationDto(addressInformationDto);
				crimeDetailsDto.getPlaceOfOccuranceList().add(placeOccurranceDto);
			}

		} catch (Exception e) {
			logger.log(3, e);
			e.printStackTrace();
		} finally {
			if (pst != null)
				try {
					pst.close();
				} catch (Exception e) {
					e.printStackTrace();
					logger.log(3, e);
				}

		}

	}

    /**
     * Lists the uploaded files of the latest crime detail for the DTO's FIR number, or for its NCR
     * number when the FIR number is null or empty. Files are read in the user's language, with
     * type and subtype texts. Only SQLException is caught, and it is logged through
     * java.util.logging; the list gathered so far is returned.
     */
    public List<FileUploadDto> getCrimeDetailFiles(CrimeDetailsDto crimeDetailsDto, LoggedInUserDto loginDTO) {
        List<FileUploadDto> fileList = new ArrayList();
        try {
                // NCR is the default, and an FIR number overrides it. If both are missing, the NCR
                // value is null, the subquery matches nothing, and the list stays empty.
                String colName = "ncr_reg_num";
            String colValue = crimeDetailsDto.getNcrNumber();
            if (crimeDetailsDto.getFirNumber() != null && !crimeDetailsDto.getFirNumber().equals("")) {
                colName = "fir_reg_num";
                colValue = crimeDetailsDto.getFirNumber();
            }
            String file = " select IFNULL(t.file_path,'') as file_path ,IFNULL(t.file_desc,'') as file_desc,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD, IFNULL(t.uploaded_file,'') as uploaded_file ,  t.file_name,IFNULL(t.file_belongs_to_srno,'0') as file_belongs_to_srno,t.crm_detail_srno,ft.FILE_TYPE,fst.FILE_SUB_TYPE  from  t_crime_file_uploads t  left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  where crm_detail_srno=  (select max(crd.crm_detail_srno) from t_crime_detail crd where crd." + colName + "= ?  and crd.lang_cd=?) "
                    + " and t.lang_cd=?";
            

            Connection con = getConnection();

            PreparedStatement pst = con.prepareStatement(file);

            pst.setString(1, colValue);
            pst.setInt(2, loginDTO.getLanguageId());
            pst.setInt(3, loginDTO.getLanguageId());
            ResultSet rs = pst.executeQuery();
            while (rs.next()) {
                // keep files of the latest crime detail and files not bound to any detail
                if (rs.getString("file_belongs_to_srno").equals(rs.getString("crm_detail_srno")) || rs.getString("file_belongs_to_srno").equals("0")) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFileUrl(rs.getString("file_path"));
                    fileUploadDto.setFileUploadedDescription(rs.getString("file_desc"));
                    fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
                    fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
                    fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
                    fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
                    fileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
                    fileUploadDto.setFileName(rs.getString("file_name"));
                    fileList.add(fileUploadDto);
                }

            }

        } catch (SQLException ex) {
            Logger.getLogger(CrimeDetailsSearchDao.class.getName()).log(Level.SEVERE, null, ex);
        }

        return fileList;
    }
	 /**
	  * Returns a person's mobile numbers in the user's language as TableModelDto rows, with the
	  * STD code as the column one key and the number as the column two key, both defaulted to
	  * empty strings in SQL. Uses a connection of its own. Query failures are logged and the list
	  * gathered so far is returned; only a failure while closing the statement reaches the caller.
	  * A null person code matches nothing and gives an empty list.
	  */
	 private List<TableModelDto> loadMultipleMobileNumbers(String personCode, LoggedInUserDto loggedInUserDto) throws SQLException, Exception {
        logger.log(6, " Inside loadMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
     List<TableModelDto> mobileList=new ArrayList();

        String sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM ,IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from  t_person_mobile where PERSON_CODE=? and lang_cd=?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setString(1, personCode);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            ResultSet rs = psmt.executeQuery();
            while (rs.next()) {

                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
                tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));

                mobileList.add(tableModelDto);

            }

        }catch (SQLException e) {
        
        logger.log(3, e);
        // The return in each catch still runs the finally block first, so the statement is closed
        // before the list goes back.
        return mobileList;
    }catch (Exception e) {
        
        logger.log(3, e);
        return mobileList;
    }
        
        finally {
            if (psmt != null) {
                psmt.close();
            }
            
        }
         return mobileList;
    }
	  /**
	   * Reads a person's addresses on the caller's connection, which stays open, and sorts them
	   * into present (ADDR_TYPE 1) and permanent (ADDR_TYPE 2). Other types are ignored, and a
	   * later row of a type overwrites the earlier one. Lookup texts come from left joins and may
	   * be null. SQLException propagates to the caller, where it ends the place loop.
	   */
	  private AddressInformationDto getShownByAddress(String personCode,Connection con,LoggedInUserDto loginUserDto) throws SQLException {
         
         String sql="SELECT ta.ADDRESS_LINE_1,ta.ADDRESS_LINE_2,IFNULL(ta.IS_PERM_ADDR_SAME,'') as IS_PERM_ADDR_SAME,ta.ADDRESS_LINE_3,ta.VILLAGE,ta.TEHSIL,mn.NATIONALITY,md.DISTRICT,ms.STATE,mps.PS,ta.PINCODE, ta.DISTRICT_CD ,ta.STATE_CD ,ta.COUNTRY_CD ,ta.PS_CD,ta.ADDR_TYPE  FROM\n"
                 + " t_person_address ta left join m_district md on md.DISTRICT_CD=ta.DISTRICT_CD AND md.LANG_CD=ta.LANG_CD\n"
                 + "left join m_state ms on ms.STATE_CD=ta.STATE_CD AND ms.LANG_CD=ta.LANG_CD\n"
                 + "left join m_nationality mn on mn.NATIONALITY_CD=ta.COUNTRY_CD AND mn.LANG_CD=ta.LANG_CD\n"
                 + "left join m_police_station mps on mps.PS_CD=ta.PS_CD AND mps.LANG_CD=ta.LANG_CD\n"
                 + "where ta.PERSON_CODE=? AND ta.LANG_CD=?";
         PreparedStatement pst = con.prepareStatement(sql);
         pst.setString(1, personCode);
         pst.setInt(2, loginUserDto.getLanguageId());
         // Prints the prepared statement's text form to standard output as a trace.
         System.out.println("query shown by "+pst.toString());
         ResultSet resultSet = pst.executeQuery();
         AddressInformationDto addr= new AddressInformationDto();
         while(resultSet.next())
         {
             // ADDR_TYPE 1 is the present address, 2 the permanent one
             if(resultSet.getString("ADDR_TYPE") != null && resultSet.getString("ADDR_TYPE").equals("1"))
             {
             addr.getPresentAddressDto().setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
             addr.getPresentAddressDto().setStreetName(resultSet.getString("ADDRESS_LINE_2"));
             addr.getPresentAddressDto().setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
             addr.getPresentAddressDto().setVillageTownCity(resultSet.getString("VILLAGE"));
             addr.getPresentAddressDto().setTehsilBlockMandal(resultSet.getString("TEHSIL"));
             addr.getPresentAddressDto().setCountryName( resultSet.getString("NATIONALITY"));
             addr.getPresentAddressDto().setStateName( resultSet.getString("STATE"));
             addr.getPresentAddressDto().setDistrict( resultSet.getString("DISTRICT"));
             addr.getPresentAddressDto().setPoliceStation( resultSet.getString("PS"));                
             addr.getPresentAddressDto().setCountryNameId(resultSet.getInt("COUNTRY_CD"));
             addr.getPresentAddressDto().setStateId(resultSet.getInt("STATE_CD"));
             addr.getPresentAddressDto().setDistrictId(resultSet.getInt("DISTRICT_CD"));
             addr.getPresentAddressDto().setPoliceStationId( resultSet.getInt("PS_CD"));                
             addr.getPresentAddressDto().setPinCode(resultSet.getInt("PINCODE"));
             // IS_PERM_ADDR_SAME is defaulted to an empty string in SQL, so anything but Y, null
             // included, sets the flag false; getVictimDetails instead leaves the flag unset for
             // values other than Y and N.
             if(resultSet.getString("IS_PERM_ADDR_SAME").equalsIgnoreCase("Y")){
             addr.getPresentAddressDto().setIsSameForPermanent(true);
               }else{
             addr.getPresentAddressDto().setIsSameForPermanent(false);
                 } 
             }
             else if(resultSet.getString("ADDR_TYPE") != null && resultSet.getString("ADDR_TYPE").equals("2"))
             {
             addr.getPermanentAddressDto().setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
             addr.getPermanentAddressDto().setStreetName(resultSet.getString("ADDRESS_LINE_2"));
             addr.getPermanentAddressDto().setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
             addr.getPermanentAddressDto().setVillageTownCity(resultSet.getString("VILLAGE"));
             addr.getPermanentAddressDto().setTehsilBlockMandal(resultSet.getString("TEHSIL"));
             addr.getPermanentAddressDto().setCountryName( resultSet.getString("NATIONALITY"));
             addr.getPermanentAddressDto().setStateName( resultSet.getString("STATE"));
             addr.getPermanentAddressDto().setDistrict( resultSet.getString("DISTRICT"));
             addr.getPermanentAddressDto().setPoliceStation( resultSet.getString("PS"));                
             addr.getPermanentAddressDto().setCountryNameId(resultSet.getInt("COUNTRY_CD"));
             addr.getPermanentAddressDto().setStateId(resultSet.getInt("STATE_CD"));
             addr.getPermanentAddressDto().setDistrictId(resultSet.getInt("DISTRICT_CD"));
             addr.getPermanentAddressDto().setPoliceStationId( resultSet.getInt("PS_CD"));                
             addr.getPermanentAddressDto().setPinCode(resultSet.getInt("PINCODE"));
             if(resultSet.getString("IS_PERM_ADDR_SAME").equalsIgnoreCase("Y")){
             addr.getPermanentAddressDto().setIsSameForPermanent(true);
               }else{
             addr.getPermanentAddressDto().setIsSameForPermanent(false);
                 } 

             }
             
             
         }
         return addr;
         
     }
}
