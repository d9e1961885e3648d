/*
 * Reads crime detail records for search screens and for the crime detail summary, using plain JDBC
 * and SQL that is filtered by a language code. The search methods return crime detail lists for an
 * FIR or an NCR. The other public methods return the parts of one crime detail: acts and sections,
 * victims, witnesses, modus operandi, property, places of occurrence, accused, linked cases and
 * uploaded files. Most lookups take a crime detail serial number, while a few take an FIR or NCR
 * number and use a subquery to pick the highest serial for it. The language code comes either from
 * the passed user DTO or from the logged-in user held by CCTNSAPP, and that user must be set
 * before construction because the fields and the constructor read its locale. Property loading
 * sends each property row, by its category code, to a private loader that reuses the caller's
 * connection.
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
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ModusSearchResultdto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.PlaceOccurranceDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.PropertySearchResultdto;
import org.jalvovia.cas.state.offline.dto.investigation.CrimeLinkingDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedSearchResultdto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.OthersSearchResultdto;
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
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.dao.investigation.CrimeDetailDao;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Gets getConnection and releaseJDBCResources from its base DAO and keeps no connection in a
 * field. Every public method gets its own connection and hands it back in a finally block. The
 * only instance state is the two resource bundles and the two helper DAOs, so one instance can
 * serve repeated calls as long as the logged-in user's locale stays the same.
 */
public class CrimeDetailsSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {
	/**
	 * A single static logger serves every instance; the public methods send caught exceptions to
	 * it at error level instead of rethrowing them.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Runs while each instance is being built, so CCTNSAPP must already hold a logged-in user with
	 * a locale, or construction fails. ResourceBundle.getBundle throws MissingResourceException
	 * when the bundle is not found. Only getAccusedPersonsByFir reads this bundle, for the known
	 * and unknown accused labels.
	 */
	ResourceBundle commonResource=ResourceBundle.getBundle("properties.CrimeDetailsProperties",CCTNSAPP.getLoggedInUserDto().getLocale());
	/**
	 * Set by the constructor and read only in getAutomobileDetails, which turns the stored
	 * imported flag into a label from this bundle.
	 */
	ResourceBundle rbJLabel;
	/**
	 * getPropertyInterestDeatilsFromCrime sends rows with category code 27 here to fill their
	 * details over the same connection.
	 */
	CyberCrimePropertyDAO cyberCrimePropertyDAO = new CyberCrimePropertyDAO();	
	/**
	 * getPropertyInterestDeatilsFromCrime sends rows with category code 26 here to fill their
	 * details over the same connection.
	 */
	private WildLifePropertyDAO wildLifePropertyDAO = new WildLifePropertyDAO();
	
	public CrimeDetailsSearchDao() {
	
		// The locale's string form is added to the bundle base name, so a locale whose string is
		// "en" looks up "properties.POIProperties_en" and then passes the same locale for
		// fallback. The bundle is fixed when the instance is built, so a later change of the
		// user's locale does not affect this instance.
		Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
		String propFileName = "properties.POIProperties_" + locale;
		rbJLabel = ResourceBundle.getBundle(propFileName, locale);

	}
	
	
	
	/**
	 * Returns the crime detail rows of one FIR in ascending serial order, but only when a first
	 * query shows that the caller is the IO assigned to that FIR. If no assigned code matches,
	 * proceed stays false and the method returns null, not an empty list, so callers must check
	 * for null. It also returns null if the second phase fails before the list is created.
	 */
	public List<CrimeSearchDto> searchCrimeDetailsByFir(String firNo, LoggedInUserDto loginDto ) {

		boolean proceed = false;
		Connection con = null ;
		// The HAVING clause keeps only registrations whose ASSIGNED_IO_CD is not null, so an FIR
		// with no assigned IO returns no rows and the search is refused.
		String query = "select ASSIGNED_IO_CD  assignedIo  from t_fir_registration where fir_reg_num=?  having  ASSIGNED_IO_CD is not null";
		
		// The rows are filtered by language and sorted by CRM_DETAIL_SRNO, so the earliest crime
		// detail comes first.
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
				// The comparison ignores case and calls equalsIgnoreCase on the caller's staff
				// code, which must not be null. A null code throws inside the try; the catch logs
				// it and proceed stays false. If the FIR has several rows, one match is enough to
				// grant access.
				if(loginDto.getPsStaffCd().equalsIgnoreCase(qsRs.getString("assignedIo"))){
					proceed = true;
				}
			}
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			this.releaseJDBCResources(con, qsRs, stat);
		}
		
		// This phase runs only after the check above and binds the FIR number and then the
		// caller's language id, in that order, to the two placeholders.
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
			logger.log(JalvoviaLogger.ERROR, e);
		}

		finally {
			this.releaseJDBCResources(con, rs, pst);
		}

		// The list is null when access was refused or when the query failed before the list was
		// created; otherwise it holds one DTO per crime detail row.
		return result;

	}

	/**
	 * Searches crime details by FIR number and by record-creation date range for the caller's
	 * police station, newest preparation date first. The clauses and placeholders are added only
	 * for the filters that are not empty. firNum, strFromDate and strToDate must not be null,
	 * because each is compared with "" directly, and an empty string turns that filter off.
	 */
	public List<CrimeSearchDto> searchCrimeDetailsByFir(String firNum,
			String strFromDate, String strToDate, LoggedInUserDto loginDto, boolean isFromCrime) {
		Connection con = null;
		String assign_IO_Column_name="";
		// Users whose role list contains 2 get no IO restriction. For everyone else the query
		// needs the FIR to be reassigned to the caller, or the crime detail to be created by a
		// staff member whose code is the caller's. Binding later uses the same emptiness test, so
		// the two extra placeholders are filled only when this clause is present.
		if(loginDto.getRoleCodeList().contains(2)){
			assign_IO_Column_name="";
		}else{
			assign_IO_Column_name=" AND (fir_reassign.ASSIGN_IO_CD=? or tui.PS_STAFF_CD=?)";
		}
		
		// The last subquery drops the lowest CRM_DETAIL_SRNO of each FIR, so the first crime
		// detail recorded for a FIR never appears in this search. For example, a FIR with serials
		// 101, 102 and 103 lists only 102 and 103. The staff join is limited to the caller's
		// police station, and that station id is the first placeholder.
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

		// When isFromCrime is true, the number is matched partly against the last four characters
		// of the stored FIR number. Otherwise it must match the full FIR number exactly.
		if (!firNum.equals("")) {
			if (isFromCrime) {
				sql += " AND  substr(crm.FIR_REG_NUM,length(crm.FIR_REG_NUM)-3,4) like ?";			
			} else {
				sql += " AND  crm.FIR_REG_NUM=?";
			}
		}
		
		String sqlFromDate = null;
		// Each date string goes through the format utility's getSqlDate, and its string form is
		// bound later. Both ends are inclusive and compare only the date part of
		// record_created_on.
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
			// The placeholders must be bound in the order their clauses were added: police
			// station, language, the optional two staff codes, the optional FIR number, the from
			// date and the to date. Moving a clause without moving its bind shifts every value
			// after it.
			int paramIndex = 1;
			pst.setInt(paramIndex++, loginDto.getLoggedInUserPoliceStationId());
			pst.setInt(paramIndex++, loginDto.getLanguageId());
			if (!assign_IO_Column_name.equals("")) {
				pst.setString(paramIndex++, loginDto.getPsStaffCd());
				pst.setString(paramIndex++, loginDto.getPsStaffCd());
			}
			if (!firNum.equals("")) {
				// In the partial mode the typed text is wrapped in percent signs. For example,
				// "12" becomes "%12%" and matches a FIR number whose last four characters are
				// "0123".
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
				// A new utility object is created and isSpecialCellOfficer is called for every
				// row, before the role test, so each row costs this extra call whatever the
				// caller's role.
				boolean isSpecialCellOfficer =  new JalvoviaGenericUtilityBo().isSpecialCellOfficer(rs.getString("FIR_REG_NUM"),loginDto);
				// For callers whose role list contains 2, any row where isSpecialCellOfficer
				// returns true is skipped. For other callers nothing is skipped here, because the
				// SQL has already limited the rows to their own cases.
				if(loginDto.getRoleCodeList().contains(2)){
					if(isSpecialCellOfficer || !loginDto.getRoleCodeList().contains(2)){
						continue;
					}
				}
				data.setCRM_DETAIL_SRNO(rs.getString("CRM_DETAIL_SRNO"));
				data.setFIR_REG_NUM(rs.getString("FIR_REG_NUM"));
				data.setCRIME_DETAIL_PREP_DT(rs.getDate("CRIME_DETAIL_PREP_DT"));
				data.setFirRegYear(rs.getString("REG_YEAR"));
				// The left join starts from t_crime_detail, whose FIR number is null for crime
				// details not tied to a FIR, and such rows are left out of the result.
				if((rs.getString("FIR_REG_NUM") != null)) {
					result.add(data);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			this.releaseJDBCResources(con, rs, pst);
		}

		return result;
	}
	/**
	 * Reads the registration date of an FIR, or for an NCR the registration date together with the
	 * court order number and date. A new DTO is always returned, with its fields unset when no row
	 * is found or the query fails.
	 */
	public CrimeSearchHeaderDto getCrimeHeaderData(String regNum, boolean isFIR){
		CrimeSearchHeaderDto crimeSearchHeaderDto = new CrimeSearchHeaderDto();
		Connection con = null;
		String sql = null;
		PreparedStatement pst = null;
		ResultSet resultSet = null;
		try {
			con = getConnection();
			// isFIR chooses the table and the key column. The NCR query also selects the court
			// order columns, which the loop reads only when isFIR is false.
			if (isFIR) {
				sql = "SELECT t.REG_DT FROM t_fir_registration t WHERE t.FIR_REG_NUM=?";
			}else if(!isFIR){
				sql = "SELECT t.REG_DT,t.court_order_no, t.court_order_dt FROM t_ncr_registration t WHERE t.NCR_REG_NUM=?";
			}
			pst =con.prepareStatement(sql);
			pst.setString(1, regNum);
			resultSet = pst.executeQuery();
			// If the number matches several rows, each row overwrites the previous one and the
			// last row read is kept.
			while(resultSet.next()){				
				crimeSearchHeaderDto.setRegDate(resultSet.getDate("REG_DT"));
				if(!isFIR){
					crimeSearchHeaderDto.setCourtOrderDate(resultSet.getDate("court_order_dt"));
					crimeSearchHeaderDto.setCoutOrderNo(resultSet.getString("court_order_no"));
				}
			}
		}catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR,e);
		} finally {
			this.releaseJDBCResources(con, resultSet, pst);
			// Because the return is inside finally, the DTO is returned even after an exception
			// has been logged, and any exception raised while releasing resources does not reach
			// the caller.
			return crimeSearchHeaderDto;
		}		
	}

	/**
	 * Lists crime details linked to NCRs whose EO_CD is the caller's staff code, optionally
	 * filtered by part of the NCR number and by the NCR registration date. The newest preparation
	 * date comes first. ncrNo must not be null, while fromDate and toDate may be null or empty to
	 * turn their filters off.
	 */
	public List<CrimeSearchDto> searchCrimeDetailsByNcr(String ncrNo, String fromDate, String toDate,LoggedInUserDto loginDTO ) {
				
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		ArrayList<CrimeSearchDto> result = null;
		CrimeSearchDto data = null;

		try {

			// The WHERE equality repeats the join condition, so only crime details that have a
			// matching NCR registration are returned, even though the join is written as a left
			// join.
			String sql = "SELECT crm.CRM_DETAIL_SRNO as crime_srno,crm.CRIME_DETAIL_PREP_DT, crm.NCR_REG_NUM,NCR_REG.NCR_YEAR FROM t_crime_detail crm "
					+ "LEFT JOIN t_ncr_registration NCR_REG on crm.NCR_REG_NUM=NCR_REG.NCR_REG_NUM " + 
					"  WHERE crm.NCR_REG_NUM=NCR_REG.NCR_REG_NUM   ";

			// Like the FIR search, the typed number is matched with LIKE against only the last
			// four characters of the stored NCR number.
			if (!ncrNo.equals("")) {
				sql += "  AND substr(crm.NCR_REG_NUM,length(crm.NCR_REG_NUM)-3,4)  like ?";
			}
			
			String sqlFromDate = null;
			if (fromDate != null && !fromDate.equals("")) {
				sqlFromDate = String.valueOf(JalvoviaFormatUtils.getSqlDate(fromDate));
				// The date range filters on the NCR registration date, not on the crime detail
				// dates used by the FIR search, and both ends are inclusive.
				sql += "  AND date(NCR_REG.REG_DT) >=?";
			}
			
			String sqlToDate = null;
			if (toDate != null && !toDate.equals("")) {
				sqlToDate = String.valueOf(JalvoviaFormatUtils.getSqlDate(toDate));
				sql += "  AND date(NCR_REG.REG_DT) <=?";			
			}		

			// This clause is added last, so the caller's staff code is always the last parameter,
			// after the optional number and date values.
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
			logger.log(JalvoviaLogger.ERROR, e);
		}

		finally {
			this.releaseJDBCResources(con, rs, pst);
			// Returning from finally gives back null when the failure came before the list was
			// created, and a partly filled list when it came during the row loop.
			return result;
		}
		}

	/**
	 * Lists the acts and sections recorded against one crime detail in the caller's language,
	 * leaving out rows whose alter_status is 'D'. A null alter_status counts as 'C', so such rows
	 * are kept.
	 */
	public List<TFirActSection> getSearchActSectionByFir(String crmDetailSrno, LoggedInUserDto loggedInUserDto) {
		Connection con = null;
		// DISTINCT merges duplicate act and section pairs. The inner join on the section title
		// table drops any row whose section has no title row in the same language, even though the
		// act and section joins are left joins.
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
				// section_title is always the empty literal from the query, so a SECTION value of
				// "302" gives the section name "302 " with a trailing space. A null SECTION
				// becomes the text "null ".
				firActSection.setSecName(resultSet.getString("SECTION") + " "+ resultSet.getString("section_title"));

				actSectionList.add(firActSection);
			}
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			this.releaseJDBCResources(con, resultSet, pst);
		}

		return actSectionList;
	}

	/**
	 * Lists the victims of one crime detail with name, present address and person code. The
	 * argument is compared with CRM_DETAIL_SRNO, so it must be a crime detail serial number,
	 * whatever its name says. The list is empty when no row matches or the query fails.
	 */
	public List<VictimInformationDto> getSearchVictimInfoByFir(String firRegNum) {
		Connection con = null;
		// The language id is taken from the logged-in user held by CCTNSAPP and placed in the SQL
		// text, and only the address with addr_type 1 is joined. A person with several such rows
		// gives one list entry per address row.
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
				// The name parts are made null-safe with IFNULL and joined with single spaces. A
				// missing middle name therefore leaves two spaces, so "A", null and "B" give "A
				// B".
				victiveInfo.setFullName(resultSet.getString("FIRST_NAME")+ " " + resultSet.getString("MIDDLE_NAME") + " "+ resultSet.getString("LAST_NAME"));
				
				
				// Null columns are joined as the text "null" and then removed by replaceAll, while
				// the separating spaces remain. For example, "12 Main" followed by four nulls
				// gives "12 Main" with four trailing spaces.
				fullAddress = (resultSet.getString("ADDRESS_LINE_1") + " " +resultSet.getString("ADDRESS_LINE_2")
						+ " " + resultSet.getString("ADDRESS_LINE_3") + " " +resultSet.getString("VILLAGE") 
						+ " " + resultSet.getString("TEHSIL")).replaceAll("null","");
				
				victiveInfo.setFullAddress(fullAddress);
				victiveInfo.setPersonCode(resultSet.getString("PERSON_CODE"));
				
				victimInfoList.add(victiveInfo);
			}
		}catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			this.releaseJDBCResources(con, resultSet, pst);
		}		
		return victimInfoList;
	}

	/**
	 * Lists the witnesses of one crime detail, given its serial number, with name, occupation and
	 * nationality in a GeneralDto and the statement and evidence tendered in a StatementDto. The
	 * language id comes from CCTNSAPP's logged-in user and is written into the SQL text.
	 */
	public List<WitnessInfoDto> getWitnessDetailsByFir(String crmRegNum) {
		Connection con = null;
		// The code tables are left-joined, so a witness with no occupation or nationality row
		// still appears, with those names null.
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
				// getInt returns 0 for a null code, so a witness with no occupation or nationality
				// code gets an id of 0 rather than null.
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
			logger.log(JalvoviaLogger.ERROR, er);
		}

		finally {
			this.releaseJDBCResources(con, rt, pst);
		}
		return witnessInfoList;
	}



	/**
	 * Builds the modus operandi summary from seven queries run one after another on one
	 * connection: methods, motives, conveyances, crime heads, characters assumed, languages used
	 * and special features. If crime_Detail_Srno is empty, the highest serial for the FIR or NCR
	 * number in crimeDetailsDto is used. An exception stops the remaining queries, while the parts
	 * already added stay in the returned DTO.
	 */
	public ModusSearchResultdto getModusOperendiDetailsByFir(String crime_Detail_Srno, CrimeDetailsDto crimeDetailsDto,
			LoggedInUserDto loginDTO) {
		String sql = ("");
		Connection con = null;
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		String crmRegNum = "";
		String firORncrNumber = "";
		String colName = "";

		ModusSearchResultdto modusSearchResultdto = new ModusSearchResultdto();
		// With no serial given, the FIR number is used whenever it is not empty, and the NCR
		// number is used otherwise. getFirNumber must not return null in this branch, because
		// equals is called on it.
		if (crime_Detail_Srno.equals("")) {
			if (!crimeDetailsDto.getFirNumber().equals("")) {
				firORncrNumber = crimeDetailsDto.getFirNumber();
				colName = "fir_reg_num";
			} else {
				firORncrNumber = crimeDetailsDto.getNcrNumber();
				colName = "ncr_reg_num";
			}
			// The subquery carries two placeholders, number and language, and is pasted into each
			// of the seven queries in place of a single "?". For example, FIR "F1" binds "F1" at
			// index 1 and the language id at index 2 in every query.
			crmRegNum = "(select max(cm.CRM_DETAIL_SRNO) from t_crime_detail cm where cm." + colName + "=?"
					+ " and cm.lang_cd=?)";
		} else {
			crmRegNum = "?";
		}

		try {
			con = getConnection();
			// The first query compares the master row's LANG_CD with the id from loginDTO, while
			// the later queries use the id from CCTNSAPP's logged-in user. The two sources must
			// agree for the sections to match.
			sql = "SELECT distinct m.MODUS_METHOD\n" + "FROM t_crime_method tcm\n"
					+ "LEFT JOIN  m_modus_method m\n"
					+ "ON tcm.CRIME_METHOD_TYPE = m.MODUS_METHOD_CD AND tcm.LANG_CD=m.LANG_CD\n" + "WHERE m.LANG_CD='"
					+ loginDTO.getLanguageId() + "' " + "AND tcm.CRM_DETAIL_SRNO=" + crmRegNum;
			// The bind must follow each prepare, because a freshly prepared statement has no
			// parameters, and setCrimeDetailSrno binds one or two values to match the text chosen
			// above.
			pst = con.prepareStatement(sql);
			setCrimeDetailSrno(pst, crime_Detail_Srno, firORncrNumber, loginDTO.getLanguageId());
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addMethod(resultSet.getString("MODUS_METHOD"));

			}
			// The statement is closed before the variable is reused for the next query, so only
			// the last statement and result set are left for the finally block to release.
			pst.close();
			sql = "SELECT distinct  m.CRIME_MOTIVE FROM t_crime_motive tcm "
					+ "left join m_crime_motive m on tcm.CRIME_MOTIVE_TYPE=m.CRIME_MOTIVE_CD and m.LANG_CD=tcm.LANG_CD "
					+ "WHERE tcm.CRM_DETAIL_SRNO=" + crmRegNum + " AND \n" + "  tcm.LANG_CD="
					+ loginDTO.getLanguageId();
			pst = con.prepareStatement(sql);
			setCrimeDetailSrno(pst, crime_Detail_Srno, firORncrNumber, loginDTO.getLanguageId());
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addMotive(resultSet.getString("CRIME_MOTIVE"));
			}
			pst.close();
			// Each conveyance row passes vehicle type, color and number together, so their order
			// in addConveyance must stay the same.
			sql = "SELECT distinct m.MV_TYPE,mc.MV_COLOR,CRIME_CONV_NUM\n"
					+ "FROM t_crime_conv_used conv\n"
					+ "LEFT JOIN m_mv_type m ON conv.CRIME_CONV_TYPE=m.MV_TYPE_CD AND conv.LANG_CD=m.LANG_CD\n"
					+ "LEFT JOIN m_mv_color mc ON conv.CRIME_CONV_COLOR=mc.MV_COLOR_CD AND conv.LANG_CD=mc.LANG_CD\n"
					+ "WHERE conv.CRM_DETAIL_SRNO=" + crmRegNum + " AND conv.LANG_CD='"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
			pst = con.prepareStatement(sql);
			setCrimeDetailSrno(pst, crime_Detail_Srno, firORncrNumber, loginDTO.getLanguageId());

			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addConveyance(resultSet.getString("MV_TYPE"), resultSet.getString("MV_COLOR"),
						resultSet.getString("CRIME_CONV_NUM"));
			}
			pst.close();
			// Only heads whose alter_Status is 'C' are kept, and a null status counts as 'C'.
			sql = "SELECT distinct  mj.MAJOR_HEAD,mi.MINOR_HEAD FROM t_crime_major_minor_heads t\n"
					+ "LEFT JOIN m_minor_head mi ON t.MINOR_HEAD_CD = mi.MINOR_HEAD_CD AND t.LANG_CD = mi.LANG_CD\n"
					+ "LEFT JOIN m_major_head mj ON t.MAJOR_HEAD_CD = mj.MAJOR_HEAD_CODE AND t.LANG_CD = mj.LANG_CD\n"
					+ "WHERE t.CRM_DETAIL_SRNO=" + crmRegNum + "  AND t.LANG_CD='"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and IFNULL(t.alter_Status,'C')='C' ";
			pst = con.prepareStatement(sql);
			setCrimeDetailSrno(pst, crime_Detail_Srno, firORncrNumber, loginDTO.getLanguageId());

			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addCrimeHead(resultSet.getString("MAJOR_HEAD"), resultSet.getString("MINOR_HEAD"));
			}
			pst.close();
			// Unlike the other sections this query has no DISTINCT. Each row adds its occupation
			// and its other-character text as a pair, so one assumed character can show up more
			// than once.
			sql = "SELECT  m.occupation,t.other_crime_character FROM t_crime_character t\n"
					+ "LEFT JOIN m_occupation m ON t.CRIME_CHARACTER_TYPE=m.occupation_cd AND t.LANG_CD=m.LANG_CD\n"
					+ "WHERE t.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ "' AND t.CRM_DETAIL_SRNO=" + crmRegNum;
			pst = con.prepareStatement(sql);
			setCrimeDetailSrno(pst, crime_Detail_Srno, firORncrNumber, loginDTO.getLanguageId());

			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addCharacter(resultSet.getString("occupation"));
				// setting other crime character details in search results
				modusSearchResultdto.addChAssumedOtherDetail(resultSet.getString("other_crime_character"));
			}
			pst.close();
			sql = "SELECT distinct  m.LANG_DIALECT FROM t_crime_language_used t\n"
					+ "LEFT JOIN m_language_dialect m ON t.CRIME_LANG_USED=m.LANG_DIALECT_CD AND t.LANG_CD=m.LANG_CD\n"
					+ "WHERE t.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ "' AND t.CRM_DETAIL_SRNO=" + crmRegNum;
			pst = con.prepareStatement(sql);
			setCrimeDetailSrno(pst, crime_Detail_Srno, firORncrNumber, loginDTO.getLanguageId());

			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addLanguage(resultSet.getString("LANG_DIALECT"));
			}
			pst.close();

			// Special features are the last section added, so a failure in any earlier query
			// leaves them out of the result.
			sql = "SELECT distinct m.SPL_FEATURE FROM t_crime_spl_feat t\n"
					+ "LEFT JOIN m_special_feature m ON t.CRIME_SPL_FEAT_TYPE=m.SPL_FEATURE_CD AND t.LANG_CD=m.LANG_CD\n"
					+ "WHERE  t.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ "' AND t.CRM_DETAIL_SRNO=" + crmRegNum;
			pst = con.prepareStatement(sql);
			setCrimeDetailSrno(pst, crime_Detail_Srno, firORncrNumber, loginDTO.getLanguageId());

			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addSpacialFeature(resultSet.getString("SPL_FEATURE"));
			}

		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
		} finally {
			// Only the connection and the last prepared statement and result set are handed back
			// here. The earlier statements were closed one by one after they were used.
			releaseJDBCResources(con, resultSet, pst);
		}
		return modusSearchResultdto;
	}
	/**
	 * Binds the parameters for the text chosen in getModusOperendiDetailsByFir: the FIR or NCR
	 * number and the language when no serial is given, or the serial alone otherwise. The serial
	 * value passed here must be the one used to build the SQL, or the count of parameters will not
	 * match.
	 */
	private void setCrimeDetailSrno(PreparedStatement pst, String crime_Detail_Srno, String firORncrNumber,
			int languageId) throws SQLException {
		if (crime_Detail_Srno.equals("")) {
			pst.setString(1, firORncrNumber);
			pst.setInt(2, languageId);
		} else {
			pst.setString(1, crime_Detail_Srno);
		}
	}
	/**
	 * Summarises the property recorded against one crime detail serial as a category name and a
	 * value per distinct pair. The inner joins drop any property that has no info row or whose
	 * type is not a major-property parent code in the current language.
	 */
	public PropertySearchResultdto getPropertyOfInterestByFir(String crmRegNum) {
		String sql = ("");
		Connection con = null;
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		PropertySearchResultdto propertySearchResultdto = new PropertySearchResultdto();
		try {
			con = getConnection();
			sql = "SELECT distinct pa.CODE_TYPE,pro.`VALUE` FROM t_crime_property tc inner join t_property_info pro\n"
					+ "on pro.PROP_REG_NUM=tc.PROP_REG_NUM AND pro.LANG_CD=tc.LANG_CD inner join m_parentcode pa ON pro.PROPERTY_TYPE_CD=pa.PARENT_CD AND pro.LANG_CD=pa.LANG_CD AND pa.MAJOR_PROPERTY=1\n"
					+ "WHERE tc.CRM_DETAIL_SRNO=? AND tc.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ "' and pa.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' ";
			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNum);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {

				// The category name is passed as both the first and the second argument, and the
				// stored VALUE column as the third.
				propertySearchResultdto.addProperty(resultSet.getString("CODE_TYPE"), resultSet.getString("CODE_TYPE"),
						resultSet.getString("VALUE"));
			}

		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}
		return propertySearchResultdto;
	}
	/**
	 * Returns every place of occurrence recorded for one crime detail serial, each with the full
	 * details of the person who showed the place, that person's mobile numbers and addresses. An
	 * exception stops the loop and returns the places read so far.
	 */
	public List<PlaceOccurranceDto> getOccurencePlaceByFir(String crimeRegNum, LoggedInUserDto loginUserDto) {
		List<PlaceOccurranceDto> occList = new ArrayList<PlaceOccurranceDto>();
		String sql = ("");
		Connection con = null;
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		try {
			con = JalvoviaBaseDao.getConnection();
			// All joins are left joins on the same language as the place row, so a place with no
			// shown-by person still appears, with blank names from IFNULL and null or zero person
			// fields.
			sql = "SELECT tp.UID_NUM,tp.GENDER_CD,IFNULL(tp.FIRST_NAME,'') FIRST_NAME,IFNULL(tp.MIDDLE_NAME,'')MIDDLE_NAME,tc.PHY_EVIDENCE_DETAIL,IFNULL(major.CODE_TYPE,'')CODE_TYPE,tc.MAJOR_PLACE_TYPE_CD,IFNULL(tp.LAST_NAME,'')LAST_NAME,tp.alias1,mr.RELATION_TYPE,tp.RELATIVE_NAME,mg.GENDER,tp.TELEPHONE,IFNULL(minor.OCCUR_PLACE,'')OCCUR_PLACE "
					+ ",tp.MOBILE_1,tp.MOBILE_2,tc.LONGITUDE,tc.LATITUDE,tc.PLACE_VISIT_DT,IFNULL(tc.PLACE_DESC,'')PLACE_DESC,tc.PLACE_SHOWN_BY_CD,tc.case_gist,tp.RELATION_TYPE_CD,mari.marital_status,tp.age,FN_GET_DATE_INFO(tp.DOB) as DOB ,tp.YOB,tp.AGE_FROM_YRS,tp.AGE_TO_YRS,tp.AGE_MONTHS,tp.email,tc.place_type as place_type_cd ,beat.BEAT_NAME ,tc.BEAT_CD,tc.IS_GIS_KNOWN\n"
					+ "FROM t_crime_occurance_place tc "
					+ "left join t_person_info tp on tc.PLACE_SHOWN_BY_CD=tp.PERSON_CODE\n"
					+ "AND tc.LANG_CD=tp.LANG_CD "
					+ "left join m_relation_type mr on tc.LANG_CD=mr.LANG_CD AND tp.RELATION_TYPE_CD=mr.RELATION_TYPE_CD left join\n"
					+ "m_gender mg on tp.GENDER_CD=mg.GENDER_CD AND tc.LANG_CD=mg.LANG_CD\n" + " left join m_marital_status mari " +
					"on mari.marital_status_cd=tp.marital_status_cd and mari.lang_cd=tp.lang_cd " + " left join t_crime_detail tcd " +
					"on tcd.CRM_DETAIL_SRNO=tc.CRM_DETAIL_SRNO and tcd.lang_cd=tc.lang_cd " + " left join m_ps_beat beat " +
					"on beat.BEAT_CD=tc.BEAT_CD and beat.LANG_CD=tc.LANG_CD "
					+ " left join m_parentcode major on major.PARENT_CD=tc.MAJOR_PLACE_TYPE_CD and MAJOR_PROPERTY=2 and major.LANG_CD=tc.LANG_CD "
					+ " left join m_occurrence_place minor on minor.OCCUR_PLACE_CD=tc.place_type and minor.LANG_CD=tc.LANG_CD "
					+ " WHERE tc.CRM_DETAIL_SRNO=? AND tc.LANG_CD=?\n";
			pst = con.prepareStatement(sql);
			pst.setString(1, crimeRegNum);
			pst.setInt(2, loginUserDto.getLanguageId());
			resultSet = pst.executeQuery();
			// For each row, the shown-by person's mobile list is loaded over a new connection and
			// the addresses over this same connection, so the cost grows with the number of
			// places.
			while (resultSet.next()) {
				PlaceOccurranceDto placeOccurranceDto = new PlaceOccurranceDto();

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
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMaritalStatus(resultSet.getString("marital_status"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setLandlineNo(resultSet.getString("TELEPHONE"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNo(resultSet.getString("MOBILE_1"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNumerTwo(resultSet.getString
						("MOBILE_2"));

				placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto()
						.setAge(resultSet.getInt("age"));
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto()
						.setDateOfBirth(resultSet.getDate("DOB"));
				// getInt returns 0 for both a missing value and a stored zero. The guard leaves
				// the personal-info default in place instead of setting 0; the same test applies
				// to the age range and month fields that follow.
				if(resultSet.getInt("YOB") != 0) {
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto()
							.setYearOfBirth(resultSet.getInt("YOB"));
				}

				if(resultSet.getInt("AGE_FROM_YRS") != 0) {
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto()
							.setAgeFrom(resultSet.getInt("AGE_FROM_YRS"));
				}

				if(resultSet.getInt("AGE_TO_YRS") != 0) {
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto()
							.setAgeTo(resultSet.getInt("AGE_TO_YRS"));
				}

				if(resultSet.getInt("AGE_MONTHS") != 0) {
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
				placeOccurranceDto.setBeatID(resultSet.getInt("BEAT_CD"));
				placeOccurranceDto.setBeatName(resultSet.getString("BEAT_NAME"));
				placeOccurranceDto.setMajorPlaceOfOccId(resultSet.getInt("MAJOR_PLACE_TYPE_CD"));
				placeOccurranceDto.setMajorPlaceOfOcc(resultSet.getString("CODE_TYPE"));
				placeOccurranceDto.setMinorPlaceOfOccId(resultSet.getInt("place_type_cd"));
				placeOccurranceDto.setMinorPlaceOfOcc(resultSet.getString("OCCUR_PLACE"));
				placeOccurranceDto.setDetailsOfPhysicalEvid(resultSet.getString("PHY_EVIDENCE_DETAIL"));
				// "Y" and "N" are matched without regard to case. A null, empty or other value
				// leaves the DTO's GIS flag at its default.
				if(resultSet.getString("IS_GIS_KNOWN") != null && !resultSet.getString("IS_GIS_KNOWN").isEmpty()
						&& "Y".equalsIgnoreCase(resultSet.getString("IS_GIS_KNOWN"))){
					placeOccurranceDto.setGisCoordinateKnown(true);
				} else if(resultSet.getString("IS_GIS_KNOWN") != null && !resultSet.getString("IS_GIS_KNOWN").isEmpty()
						&& "N".equalsIgnoreCase(resultSet.getString("IS_GIS_KNOWN"))){
					placeOccurranceDto.setGisCoordinateKnown(false);
				};

				// multiple mobile numbers of the person who showed the place
				List<TableModelDto> mobileList = loadMultipleMobileNumbers(resultSet.getString("PLACE_SHOWN_BY_CD"), loginUserDto);
				// This list comes from t_person_mobile and is separate from the two mobile columns
				// of the person row set above.
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNumberTableModelDtoList(mobileList);
				// load shown by address details
				AddressInformationDto addressInformationDto = getShownByAddress(resultSet.getString("PLACE_SHOWN_BY_CD"), con, loginUserDto);
				// getShownByAddress fills the present address from the type 1 row and the
				// permanent address from the type 2 row, and ignores any other type.
				placeOccurranceDto.getShownByDto().setAddressInformationDto(addressInformationDto);

				occList.add(placeOccurranceDto);
			}

		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}
		return occList;
	}

	/*
	 * Returns the accused persons recorded against the given crime detail,
	 * each with its full name and known/unknown status.
	 */
	public AccusedSearchResultdto getAccusedPersonsByFir(String crmRegNum) {

		// The language id from CCTNSAPP's logged-in user is written into the SQL text, and the
		// commonResource bundle supplies the known and unknown labels.
		String sql = "";
		Connection con = null;
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		AccusedSearchResultdto accusedSearchResultdto = new AccusedSearchResultdto();

		try {
			con = getConnection();

			// Rows whose IS_FROM_FIR is 'A' are left out, and only address type 1 is joined. An
			// accused with several type 1 addresses therefore produces several entries, one per
			// address row.
			sql = "SELECT ta.accused_srno ,ta.FIRST_NAME,ta.MIDDLE_NAME,ta.LAST_NAME,IFNULL(ta.ACCUSED_KNOWN,'') as ACCUSED_KNOWN,tadd.ADDRESS_LINE_1,tadd.ADDRESS_LINE_2,tadd.ADDRESS_LINE_3,tadd.VILLAGE,tadd.TEHSIL,mn.NATIONALITY, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(tadd.PS_CD,ta.LANG_CD,tadd.DISTRCT_CD) AS DISTRICT, ms.STATE,mps.PS,tadd.PINCODE\n"
					+ "FROM t_accused_info ta left join t_accused_addresses tadd on tadd.ACCUSED_SRNO = ta.ACCUSED_SRNO AND tadd.LANG_CD=ta.LANG_CD and tadd.address_type=1\n"

					+ "left join m_district md on md.DISTRICT_CD=tadd.DISTRCT_CD AND md.LANG_CD=ta.LANG_CD\n"
					+ "left join m_state ms on ms.STATE_CD=tadd.STATE_CD AND ms.LANG_CD=ta.LANG_CD\n"
					+ "left join m_nationality mn on mn.NATIONALITY_CD=tadd.COUNTRY_CD AND mn.LANG_CD=ta.LANG_CD\n"
					+ "left join m_police_station mps on mps.PS_CD=tadd.PS_CD AND mps.LANG_CD=ta.LANG_CD\n"
					+ "where ta.CRM_DETAIL_SRNO=? AND ta.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ "' and IFNULL(ta.IS_FROM_FIR ,'') <> 'A'";

			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNum);

			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				// Null name parts are skipped, but a space is still added before the middle and
				// last parts. So a null first name with middle "K" and last "B" gives " K B", with
				// a leading space.
				String name="";
				String type="";
		        
		        if(resultSet.getString("FIRST_NAME")!=null) {
		        	name=resultSet.getString("FIRST_NAME");
		        }
		        if(resultSet.getString("MIDDLE_NAME")!=null) {
		        	name=name+" "+resultSet.getString("MIDDLE_NAME");
		        }
		        if(resultSet.getString("LAST_NAME")!=null) {
		        	name=name+" "+resultSet.getString("LAST_NAME");
		        }
		        // The IFNULL in the query makes this never null. "Y" or "1", in any case, gives
		        // the known label, and every other value, including an empty one, gives the
		        // unknown label.
		        type=resultSet.getString("ACCUSED_KNOWN");
		        if(type.equalsIgnoreCase("Y") || type.equalsIgnoreCase("1")) {
		        	type=commonResource.getString("Crime_Accuse_Known");
		        }else {
		        	type=commonResource.getString("Crime_Accuse_Unknown");
		        }
				accusedSearchResultdto.addAccused(name,
						type, resultSet.getString("accused_srno"));
			}

		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);

		} finally {

			releaseJDBCResources(con, resultSet, pst);
		}

		return accusedSearchResultdto;
	}
	/**
	 * This method is used to get the list for Crime Linking against a crime
	 * detail serial number
	 * 
	 * @param crimeDetailSRNO
	 * @return crimeLinkingDtoList
	 */
	public List<CrimeLinkingDto> getCrimeLinkingDTOList(String crimeDetailSRNO, LoggedInUserDto loginDTO) {
		// The language id is written into the SQL text as a number, and only rows with
		// record_status 'C' are returned. DATE_FORMAT delivers the date already as a
		// day/month/year string with slashes, so the DTO gets text rather than a date.
		logger.log(JalvoviaLogger.INFO, "Inside getCrimeLinkingDTOList(String crimeDetailSRNO,LoggedInUserDto loginDTO)");
		String Sql = "select FIR_REG_NUM , OTHER_REG_TYPE,OTHER_REG_NUM ,DATE_FORMAT(OTHER_REG_DT,'%d/%m/%Y') as OTHER_REG_DT from t_crime_link_cases "
				+ " where lang_cd = " + loginDTO.getLanguageId() + " and record_status = 'C' and CRM_DETAIL_SRNO = ? ";

		List<CrimeLinkingDto> crimeLinkingDtoList = new ArrayList<CrimeLinkingDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;

		try {

			con = getConnection();
			smt = con.prepareStatement(Sql);
			smt.setString(1, crimeDetailSRNO);
			rs = smt.executeQuery();
			while (rs.next()) {
				CrimeLinkingDto crimeLinkingDto = new CrimeLinkingDto();
				crimeLinkingDto.setRegistrationType(rs.getString("OTHER_REG_TYPE"));
				crimeLinkingDto.setRegNum(rs.getString("OTHER_REG_NUM"));
				crimeLinkingDto.setRegDate(rs.getString("OTHER_REG_DT"));
				crimeLinkingDto.setFirRegNum(rs.getString("FIR_REG_NUM"));

				crimeLinkingDtoList.add(crimeLinkingDto);
			}

		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);

		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return crimeLinkingDtoList;
	}
	/*
	 * Returns the files uploaded against the given crime detail, with their
	 * description, type and sub type.
	 */
	public OthersSearchResultdto getOtherDetailsByFir(String crmRegNum, LoggedInUserDto loginDTO) {

		// Each row becomes one e-file entry through addEFile. The result is empty when there are
		// no uploads or the query fails.
		Connection con = null;
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		OthersSearchResultdto othersSearchResultdto = new OthersSearchResultdto();

		try {
			con = getConnection();
			// The type and sub type names are left-joined in the caller's language, so a file with
			// no matching code rows still appears, with an empty type name from IFNULL and a null
			// sub type.
			String file = " select IFNULL(crime_file.file_path,'') as file_path ,IFNULL(crime_file.file_desc,'') as file_desc,"
					+ "IFNULL(file_type.FILE_TYPE,'') FILE_TYPE,fst.FILE_SUB_TYPE,IFNULL(crime_file.uploaded_file,'') as uploaded_file ,crime_file.file_name,crime_file.crime_file_srno  from  t_crime_file_uploads crime_file "
					+ " left join m_upload_file_type file_type on file_type.file_type_cd=crime_file.file_type_cd and file_type.lang_cd=crime_file.lang_cd"
					+ " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = crime_file.FILE_SUBTYPE_CD and fst.LANG_CD = crime_file.LANG_CD"
					+ " where crm_detail_srno=? "
					+ " and crime_file.lang_cd=?";

			pst = con.prepareStatement(file);
			pst.setString(1, crmRegNum);
			pst.setInt(2, loginDTO.getLanguageId());
			resultSet = pst.executeQuery();
			while (resultSet.next()) {

				// The third argument is the literal key name "crime_file_srno" and the fourth is
				// that column's value. The arguments run: file name, description, key name, key
				// value, type and sub type.
				othersSearchResultdto.addEFile(resultSet.getString("FILE_NAME"), resultSet.getString("FILE_DESC"),
						"crime_file_srno", resultSet.getString("crime_file_srno"), resultSet.getString("FILE_TYPE"),
						resultSet.getString("FILE_SUB_TYPE"));
			}

		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);

		} finally {

			releaseJDBCResources(con, resultSet, pst);
		}

		return othersSearchResultdto;

	}
	/**
	 * This method is used to get the Act Section against NCR REG NUMBER
	 *
	 * @param ncrRegNum
	 * @return
	 */
	public List<TFirActSection> getSearchActSectionByIdNCR(String ncrRegNum) {
		// Lists the acts and sections of one NCR. Unlike the FIR version, there are no left joins
		// and no alter_status filter, so every stored row that has matching act, section and
		// section title rows is returned.
		logger.log(JalvoviaLogger.INFO, "Inside getSearchActSectionById(String ncrRegNum)");
		// The language comes from CCTNSAPP's logged-in user and is bound as the second parameter.
		// section_title is the empty literal, so each section name ends with one space.
		String query = "Select ncr_act.ACT_CD, act.ACT_LONG,sec.SECTION,ncr_act.SECTION_CD, '' as section_title " + " from  t_ncr_act_section ncr_act "
				+ "  inner join m_act act " + " on act.ACT_CD=ncr_act.ACT_CD   and act.LANG_CD=ncr_act.LANG_CD   "
				+ " inner join m_section sec "
				+ " on sec.SECTION_CODE=ncr_act.SECTION_CD   and sec.LANG_CD=ncr_act.LANG_CD "
				+ " inner join  m_section_title sect_title on sec.section_title_cd = sect_title.section_title_cd "
				+ "  and sect_title.LANG_CD=ncr_act.LANG_CD "
				+ " where ncr_act.NCR_REG_NUM=? "
				+ "  And ncr_act.LANG_CD =? ";
		PreparedStatement pst = null;
		Connection con = null;
		ResultSet rs = null;
		List<TFirActSection> actSectionList = new ArrayList<TFirActSection>();
		try {
			con = getConnection();

			pst = con.prepareStatement(query);
			pst.setString(1, ncrRegNum);
			pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pst.executeQuery();
			while (rs.next()) {
				TFirActSection firActSection = new TFirActSection();
				firActSection.setActName(rs.getString("ACT_LONG"));
				firActSection.setSecName(rs.getString("SECTION") +" "+ rs.getString("section_title"));
				actSectionList.add(firActSection);

			}

		} catch (Exception error) {
			logger.log(JalvoviaLogger.ERROR, error);

		} finally {
			releaseJDBCResources(con, rs, pst);
		}
		return actSectionList;

	}

	/*
	 * Gathers the victim's personal, address, nationality and identity details
	 * and fills in the victim summary.
	 */
	public VictimSummeryDto getVictimDetails(String personcode, String crm_detail_srno,LoggedInUserDto loggedInUserDto ) {
		logger.log(JalvoviaLogger.INFO,"Inside victim details");
		String str = "";
		 // The main query reads one person with all of their code-table names and their
		 // t_crime_victim row, matching on person code and language. The victim row is joined by
		 // person code alone, so a person who is a victim in several crime details gives several
		 // rows.
		 str ="select p.first_name,IFNULL(p.middle_name,'') as middle_name,IFNULL(p.last_name,'') as last_name,p.alias1,gen.GENDER,"
				+ "mar.MARITAL_STATUS,mrel.RELATION_TYPE,p.nationality_cd,nat.nationality,p.AGE_FROM_YRS,p.AGE_TO_YRS , "
				+ "religion.religion,category.category,income.income_group,edu.edu_qual,IFNULL(age_proof.AGE_PROOF_TYPE,'') AGE_PROOF_TYPE,occupation.occupation,p.other_occupation, "
				+ "p.relative_name,p.age,p.mobile_1,p.mobile_2,p.YOB,p.AGE_MONTHS,p.telephone,p.email,FN_GET_DATE_INFO(p.dob) as DOB, p.uid_num,mrel.relation_type,p.person_code, "
				+ "phy_cond.PHYSICAL_CONDITION,crime.PHYSICAL_CONDITION_CD, crime.VICTIM_RECOVERED, mar.marital_status,gen.gender, crime.med_examin_req  , crime.is_juvenile ,crime.victim_statement,crime.victim_injury_means, phy_cond.PHYSICAL_CONDITION ,  "
				+ "victim_type.TYPE,  IFNULL(crime.VICTIM_FROM_ACCIDENT,'') as VICTIM_FROM_ACCIDENT,mr.relation_type from  t_person_info  p "
				+ "left join m_relation_type  mrel  on p.relation_type_cd= mrel.relation_type_cd  and mrel.lang_cd=p.lang_cd "
				+ "left join m_marital_status mar on p.marital_status_cd=mar.marital_status_cd and mar.lang_cd=p.lang_cd "
				+ "left join m_gender gen  on p.gender_cd=gen.gender_cd  and gen.lang_cd=p.lang_cd "
				+ "left join m_religion religion  on  p.religion_cd=religion.religion_cd  and religion.lang_cd=p.lang_cd  "
				+ "left join m_category category  on  p.category_cd=category.category_cd  and category.lang_cd=p.lang_cd "
				+ "left join m_income_group income  on  p.income_group_cd=income.income_group_cd and income.lang_cd=p.lang_cd  "
				+ "left join m_educational_qualification edu  on  p.edu_qual_cd=edu.edu_qual_cd  and edu.lang_cd=p.lang_cd    "
				+ "left join m_occupation  occupation  on  p.occupation_cd=occupation.occupation_cd  and occupation.lang_cd=p.lang_cd    "
				+ "left join t_crime_victim crime  on p.person_code=crime.person_code  and crime.lang_cd=p.lang_cd   "
				+ "left join m_nationality nat on p.nationality_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd  "
				+ "left join m_victim_phy_condition phy_cond  on  phy_cond.PHYSICAL_CONDITION_CD=crime.PHYSICAL_CONDITION_CD  and phy_cond.lang_cd=p.lang_cd "
				+ "left join m_victim_type victim_type  on  victim_type.TYPE_CD=crime.VICTIM_RECOVERED  and victim_type.lang_cd=p.lang_cd  "
				+ "left join m_juv_age_proof age_proof on age_proof.AGE_PROOF_TYPE_CD=crime.AGE_ASSESSMENT_PROOF and  age_proof.lang_cd=crime.lang_cd "
				+ "left join m_relation_type mr on mr.relation_type_cd=crime.INTIMATE_REL_TYPE_CD and mr.lang_cd=crime.lang_cd   "
				+ "where p.person_code=? and  p.lang_cd= ? "; 
		
		PreparedStatement stm = null;
		PreparedStatement	stmt = null;
		PreparedStatement presentStm = null;
		PreparedStatement permanentStm = null;
		PreparedStatement nationalStm = null;
		ResultSet rt = null;
		ResultSet file = null;
		ResultSet addrPresent = null;
		ResultSet addrPermanent=null;
		ResultSet national = null;
		// These DTOs are created once and filled across the loop, so when several rows come back,
		// each field keeps the value from the last row read.
		final VictimSummeryDto victimSummeryDto=new VictimSummeryDto();
		final GeneralDto generalDto=new GeneralDto();
		final StatementDto statmentdto=new StatementDto();
		final OtherInfoDto otherInfoDto=new OtherInfoDto();
		final List<OtherInfoDto> otherinfos = new ArrayList<>();
		
		Connection con = null;
		
		try {
			con = getConnection();
			stm = con.prepareStatement(str);
			stm.setString(1, personcode);
			stm.setInt(2, loggedInUserDto.getLanguageId());
			rt = stm.executeQuery();
			// If no row matches, the loop is skipped and the DTOs stay empty, but they are still
			// attached and the later queries still run.
			while(rt.next())
			{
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
				otherInfoDto.setOccupationOtherDetail(rt.getString("p.other_occupation"));
				otherInfoDto.setReligion(rt.getString("religion.religion"));
				
				generalDto.getPersonalInfoDto().setAgeFrom(rt.getInt("p.AGE_FROM_YRS"));
				generalDto.getPersonalInfoDto().setAgeTo(rt.getInt("p.AGE_TO_YRS"));
				
				generalDto.getPersonalInfoDto().setYearOfBirth(rt.getInt("YOB"));
				generalDto.getPersonalInfoDto().setAgeInMonths(rt.getInt("AGE_MONTHS"));
				
			
				
				victimSummeryDto.setUid(rt.getString("p.uid_num"));
				
				// med starts empty, so a null column leaves the medical exam flag unset. "1" or
				// "Y" sets true, "0" or "N" sets false, case ignored, and any other value leaves
				// it unchanged.
				String med="";
				 if(rt.getString("med_examin_req")!=null){
					 med = rt.getString("med_examin_req");
				 }
		            if( med.equalsIgnoreCase("1") || med.equalsIgnoreCase("Y")){
		            	
		            	victimSummeryDto.setMedicalExamAge(true);
		            	
		            }
		            else if ( med.equalsIgnoreCase("0") || med.equalsIgnoreCase("N"))
	            {
	            	
	            	victimSummeryDto.setMedicalExamAge(false);
	            }
			
		            // The same mapping is used as for the medical exam flag: "1" or "Y" for true,
		            // "0" or "N" for false, and anything else leaves the juvenile flag unset.
		            String juv="";
		             if(rt.getString("is_juvenile")!=null){
		            	  juv = rt.getString("is_juvenile");
		             }
			            if(juv.equalsIgnoreCase("1")  ||  juv.equalsIgnoreCase("Y"))
			            {
			            	victimSummeryDto.setVictimJuvenile(true);
			            }
			            else if(juv.equalsIgnoreCase("0") ||juv.equalsIgnoreCase("N"))
			            {
			            	victimSummeryDto.setVictimJuvenile(false);
			            }
		            
		            victimSummeryDto.setAgeAssessmentProof(rt.getString("AGE_PROOF_TYPE"));
		            statmentdto.setVictimStatement(rt.getString("victim_statement"));
		            statmentdto.setCausingInjury(rt.getString("victim_injury_means"));
		         
		            generalDto.setPhysicalConditionStr(rt.getString("PHYSICAL_CONDITION"));
		            generalDto.setPhysicalConditionCd(rt.getString("PHYSICAL_CONDITION_CD"));
		            
		            
		            generalDto.setVictimRecoveredStr(rt.getString("TYPE"));
		            generalDto.setVictimRecoveredCd(rt.getString("VICTIM_RECOVERED"));
		            generalDto.setRelationWithAccused(rt.getString("mr.relation_type"));
		            // The query's IFNULL turns a null accident column into an empty string, so
		            // BooleanStringEnum.isTrue always gets a non-null argument.
		            victimSummeryDto.setRoadAccident(BooleanStringEnum.isTrue(rt.getString("VICTIM_FROM_ACCIDENT")));
	
			}
			// The three DTOs are attached after the loop, so the result always carries them,
			// filled or not.
			victimSummeryDto.setGeneralDtoObj(generalDto);
			victimSummeryDto.setOtherInfoDtoObj(otherInfoDto);
			victimSummeryDto.setStatementDtoObj(statmentdto);
			
				 // Files are matched by file_belongs_to_srno equal to the person code, not by
				 // crime detail, so they are the files uploaded for this person in the current
				 // language.
				 String filedetails= " select crime_file_srno ,file_desc,uploaded_file ,File_name,FILE_TYPE "
						 			+",file_belongs_to_srno from  t_crime_file_uploads where file_belongs_to_srno=?  and lang_cd=?";
				 stmt = con.prepareStatement(filedetails);
				 stmt.setString(1, personcode);
				 stmt.setInt(2, loggedInUserDto.getLanguageId());
				 file = stmt.executeQuery();
				while(file.next())
				{
					
					// Only two FILE_TYPE values are used: the juvenile proof and the victim
					// statement, matched without regard to case. A later row of the same type
					// overwrites the earlier one, and other types are ignored.
					if(("Victim_Juvenile_Proof").equalsIgnoreCase(file.getString("FILE_TYPE")))
					{
						victimSummeryDto.getFiledtoJuvenile().setFileName(file.getString("File_name"));
						victimSummeryDto.getFiledtoJuvenile().setFileUploadedDescription(file.getString("file_desc"));
						victimSummeryDto.getFiledtoJuvenile().setFileSerialNumber(file.getString("crime_file_srno"));
						continue;
					}

					
					
					if(("Victim_Statement").equalsIgnoreCase(file.getString("FILE_TYPE")))
					{
						victimSummeryDto.getFiledto().setFileName(file.getString("File_name"));
						victimSummeryDto.getFiledto().setFileUploadedDescription(file.getString("file_desc"));
						victimSummeryDto.getFiledto().setFileSerialNumber(file.getString("crime_file_srno"));
						continue;
					}
					
				}
				// The comma joins act as inner joins. A present address row missing a matching
				// country, state, district or police station row in the language is dropped, and
				// "limit 0,1" keeps at most the first remaining row.
				String addressqueryPresent = "select p.address_line_1,p.address_line_2,p.address_line_3,IFNULL(p.village,'') as village,p.tehsil,p.pincode,p.is_perm_addr_same,IFNULL(nat.nationality,'') as nationality,IFNULL(stat.state,'') as state, IFNULL(EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.ps_cd,p.LANG_CD,p.district_cd),'') as district, pol.ps, p.country_cd, p.state_cd, EY_FN_GET_UPDATED_DISCRICT_CD (p.ps_cd,p.district_cd) as district_cd , p.ps_cd   from t_person_address p,m_nationality nat,m_state stat,m_district dis,m_police_station pol "
						+ "where p.person_code=?"+" and p.addr_type="+1
						+ " and p.country_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd  "
						+ "and p.state_cd=stat.state_cd  and stat.lang_cd=p.lang_cd "
		 				+ "and p.district_cd=dis.district_cd and dis.lang_cd=p.lang_cd "
		 				+ "and p.ps_cd=pol.ps_cd and pol.lang_cd=p.lang_cd and  p.lang_cd="+CCTNSAPP.getLoggedInUserDto().getLanguageId()
		 				+" limit 0,1";
				
				presentStm = con.prepareStatement(addressqueryPresent);
				presentStm.setString(1, personcode);
				addrPresent =presentStm.executeQuery();
				System.out.println("addressqueryPresent = "+stm);
				AddressDto presentAddressObj=new AddressDto();
				while(addrPresent.next())
				{
					
					
					presentAddressObj.setHouseNumber(addrPresent.getString("p.address_line_1"));
					presentAddressObj.setStreetName(addrPresent.getString("p.address_line_2"));
					presentAddressObj.setColonyLocalityArea(addrPresent.getString("p.address_line_3"));
					presentAddressObj.setVillageTownCity(addrPresent.getString("village"));
					presentAddressObj.setTehsilBlockMandal(addrPresent.getString("p.tehsil"));
					
					// "Y" or "N", case ignored, sets the same-as-permanent flag; any other value
					// leaves it unset.
					if("Y".equalsIgnoreCase(addrPresent.getString("p.is_perm_addr_same")))
						presentAddressObj.setIsSameForPermanent(true);
					else if("N".equalsIgnoreCase(addrPresent.getString("p.is_perm_addr_same")))
						presentAddressObj.setIsSameForPermanent(false);
					
					presentAddressObj.setCountryName(addrPresent.getString("nationality"));
					presentAddressObj.setStateName(addrPresent.getString("state"));
					presentAddressObj.setDistrict(addrPresent.getString("district"));
					presentAddressObj.setPoliceStation(addrPresent.getString("pol.ps"));
					presentAddressObj.setPinCode(addrPresent.getInt("p.pincode"));
					presentAddressObj.setAddressType(1);
					
					presentAddressObj.setCountryNameId(addrPresent.getInt("p.country_cd"));
					presentAddressObj.setStateId(addrPresent.getInt("p.state_cd"));
					presentAddressObj.setDistrictId(addrPresent.getInt("district_cd"));
					presentAddressObj.setPoliceStationId(addrPresent.getInt("p.ps_cd"));
					
				}
				
				// Same shape as the present-address query but for addr_type 2, with no limit, so
				// when several rows match, the last one read is kept. Each code table's language
				// is written as a literal from CCTNSAPP's logged-in user.
				String addressqueryPermanent = "select p.address_line_1,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode,p.is_perm_addr_same,nat.nationality,stat.state,"
						 + "EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.ps_cd,p.LANG_CD,p.district_cd) as district , pol.ps, p.country_cd,p.state_cd, EY_FN_GET_UPDATED_DISCRICT_CD (p.ps_cd,p.district_cd) as district_cd , p.ps_cd   from t_person_address p,m_nationality nat,m_state stat,m_district dis,m_police_station pol "
						 + "where p.person_code=?"+" and p.addr_type="+2
						 + " and p.country_cd=nat.nationality_cd and nat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
						 + " and p.state_cd=stat.state_cd  and stat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
						 + " and p.district_cd=dis.district_cd and dis.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
						 + " and p.ps_cd=pol.ps_cd and pol.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and  p.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
				 
						permanentStm = con.prepareStatement(addressqueryPermanent);
						permanentStm.setString(1, personcode);
						addrPermanent =permanentStm.executeQuery();
					    AddressDto permanentAddressObj=new AddressDto();
					while(addrPermanent.next())
					{
						
						
						permanentAddressObj.setHouseNumber(addrPermanent.getString("p.address_line_1"));
						permanentAddressObj.setStreetName(addrPermanent.getString("p.address_line_2"));
						permanentAddressObj.setColonyLocalityArea(addrPermanent.getString("p.address_line_3"));
						permanentAddressObj.setVillageTownCity(addrPermanent.getString("p.village"));
						permanentAddressObj.setTehsilBlockMandal(addrPermanent.getString("p.tehsil"));
						
						if("Y".equalsIgnoreCase(addrPermanent.getString("p.is_perm_addr_same")))
							permanentAddressObj.setIsSameForPermanent(true);
						else if("N".equalsIgnoreCase(addrPermanent.getString("p.is_perm_addr_same")))
							permanentAddressObj.setIsSameForPermanent(false);
						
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
					
					
					// Both address objects are always attached, even when their queries found
					// nothing, so callers get empty AddressDto objects rather than null.
					victimSummeryDto.getAddressInformationDto().setPermanentAddressDto(permanentAddressObj);
					victimSummeryDto.getAddressInformationDto().setPresentAddressDto(presentAddressObj);
					
				//Other info details start 
				
					String nationaldetails = " select idnum.nationality_cd,idnum.NATIONAL_ID_TYPE as NATIONAL_ID_TP,idnum.national_id_num,idnum.national_id_type,"
							+ "idtype.national_id_type,nat.nationality,idnum.passport_issue_dt,idnum.passport_issue_plc "
							+ "from  t_person_nationality  idnum left join"
							+ " m_national_id_doc_type idtype on idnum.national_id_type=idtype.national_id_type_cd  and idtype.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
							+ " left join m_nationality nat"
							+ " on idnum.nationality_cd=nat.nationality_cd and nat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"+
							" where idnum.person_code=?"+" and idnum.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";

					// Reads every national identity record of the person with its document type
					// and nationality names in the current language.
					nationalStm = con.prepareStatement(nationaldetails);
					nationalStm.setString(1, personcode);
					national   = nationalStm.executeQuery();
					
					while(national.next()){
						
						// Each row becomes its own OtherInfoDto in otherinfos, so a person with
						// two identity documents gives two entries.
						final OtherInfoDto dtotablemodel=new OtherInfoDto();
						
						dtotablemodel.setNationality(national.getString("nat.nationality"));
						dtotablemodel.setNationalIDNum(national.getString("idnum.national_id_num"));
						
						dtotablemodel.setSnationalIdType(national.getString("idtype.national_id_type"));
		
						dtotablemodel.setPassportIssueDate(national.getDate("idnum.passport_issue_dt"));
						dtotablemodel.setPassportIssuePlace(national.getString("idnum.passport_issue_plc")); 
						otherinfos.add(dtotablemodel);
					//table models
						
						if(national.getString("NATIONAL_ID_TP") !=null && national.getString("NATIONAL_ID_TYPE") !=null)
					{
						
						// The table row is built only when both the NATIONAL_ID_TP and
						// NATIONAL_ID_TYPE labels are not null. It uses the type name and number
						// as columns one and two, the type code and number as keys, and the
						// passport place and date as columns three and four.
						final TableModelDto tableModelDto = new TableModelDto();
						tableModelDto.setColumnOneName(national.getString("idtype.national_id_type"));
						tableModelDto.setColumnTwoName(national.getString("national_id_num"));
						
						tableModelDto.setColumnTwoKey(national.getString("national_id_num"));
						tableModelDto.setColumnOneKey(national.getString("NATIONAL_ID_TP"));
						
						tableModelDto.setColumnThreeName(national.getString("passport_issue_plc"));
						tableModelDto.setColumnFourName(national.getString("passport_issue_dt"));
											
						//store this table model dto in the other info dto's list
						victimSummeryDto.getOtherInfoDtoObj().getTableModelDtoList().add(tableModelDto);
						}
					}
					// The collected list is attached even when empty, so the caller never gets
					// null for it.
					victimSummeryDto.setOtherinfosTablemodel(otherinfos);
					
		// loading mobile  numbers values for display into table 
					List<TableModelDto> mobileList = loadMultipleMobileNumbers(personcode,loggedInUserDto);
					// Loads the victim's extra mobile numbers over a separate connection. This
					// runs last, so any earlier exception skips it.
					victimSummeryDto.getGeneralDtoObj().setMobileNumberTableModelDtoList(mobileList);
		} catch (Exception er) {
			er.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, er);
		}
		finally{
			// Releasing all the resources here
			releaseJDBCResources(con, rt, stm);
			// The same connection is passed with each of the five statement and result pairs. A
			// pair whose query never ran is passed as nulls.
			releaseJDBCResources(con, file, stmt);
			releaseJDBCResources(con, addrPresent, presentStm);
			releaseJDBCResources(con, addrPermanent, permanentStm);
			releaseJDBCResources(con, national, nationalStm);
		}
		
		// After a logged exception the summary comes back filled only up to the query that failed.
		return victimSummeryDto;
		
	}

	/*
	 * Loads the property of interest linked to a crime record and sorts each row into the
	 * matching property category, loading the category details when a number is given.
	 */
	public CrimeDetailsDto getPropertyInterestDeatilsFromCrime(String crmRegNum, CrimeDetailsDto crimeDetailsDto,
			LoggedInUserDto loginDto) {
		// Fills crimeDetailsDto with one typed property DTO per property row of a crime detail, in
		// creation order, and returns the same object. Rows whose IS_FROM_FIR is 'A' are skipped.
		// When crmRegNum is not empty, each DTO also gets its category details from the matching
		// loader over this connection.
		logger.log(JalvoviaLogger.INFO, "Inside getPropertyInterestDeatils(String firRegNum)");
		// The flag is cleared on the property DTO that the caller passed in. The lines below
		// replace that DTO with a new one, whose flag is set to true when at least one row is
		// read.
		crimeDetailsDto.getPropertyOfInterestDto().setIsPropertyOfInterest(false);
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		String query = null;
		try {
			// The category name comes only from parent codes with major_property '1', and the
			// subtype name, firearm category and cyber subtype are all looked up by the same
			// prop_subtype_cd.
			query = "select distinct pro.record_created_on,property_type_cd,"
					+ "prop_subtype_cd,pro.PROP_REG_NUM,pa.code_type,pt.property, pro.value, mpn.PROPERTY_NATURE, "
					+ "mpbt.BELONGS_TO, cp.RECORD_STATUS, pro.IS_PERISHABLE, pro.PERISHABLE_ACTION_TAKEN,pro.VALUE_RECOVERED,"
					+ "fc.arms_category,  " + " mcp.PROPERTY_TYPE as cyber_sub_type from t_crime_property cp "
					+ " left join t_property_info pro on cp.prop_reg_num =pro.prop_reg_num and cp.lang_cd=pro.lang_cd "
					+ "  left join  m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' and pa.lang_cd=cp.lang_cd "
					+ " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "
					+ " left join m_property_nature mpn on mpn.property_nature_cd = pro.property_nature_cd and mpn.lang_cd = cp.lang_cd "
					+ "left join m_property_belongs_to mpbt on mpbt.belongs_to_cd = pro.PROP_BELONG_TO_CD and mpbt.lang_cd = cp.lang_cd "
					+ "left join m_firearms_category fc on pro.prop_subtype_cd=fc.arms_category_cd and pro.lang_cd=fc.lang_cd "
					+ " left join m_cyber_property mcp on pro.PROP_SUBTYPE_CD=mcp.cyber_prop_cd and pro.lang_cd=mcp.lang_cd "
					+ " where cp.CRM_DETAIL_SRNO =? and " + "  cp.lang_cd=? "
					+ " and IFNULL(cp.IS_FROM_FIR,'') <> 'A' order by pro.record_created_on ";
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, crmRegNum);
			stm.setInt(2, loginDto.getLanguageId());
			rs = stm.executeQuery();
			if (rs != null) {
				PropertyOfInterestDto propertyInterestDto = new PropertyOfInterestDto();
				// A fresh PropertyOfInterestDto is installed before any row is read, so earlier
				// property lists on crimeDetailsDto are discarded and are not merged.
				crimeDetailsDto.setPropertyOfInterestDto(propertyInterestDto);
				while (rs.next()) {
					crimeDetailsDto.getPropertyOfInterestDto().setIsPropertyOfInterest(true);
					// If t_property_info has no matching row, property_type_cd is null and the
					// row is skipped, so the later rows are still read.
					if (rs.getString("property_type_cd") == null) {
						continue;
					}
					// The checks are separate ifs, but the codes differ, so a row lands in at most
					// one list. A code not listed here only sets the flag.
					if (rs.getString("property_type_cd").equals("4")) {
						// Firearm rows keep the stored value as the estimated value. The detail
						// loader may later overwrite it with t_property_arms.estimated_value.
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
						// The subtype id is set first because getFireArmsDetails reads it to look
						// up the firearm type name. The firearm category from this row is set
						// after the loader, so it overrides the loader's value.
						if (!crmRegNum.equalsIgnoreCase("")) {
							pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
							getFireArmsDetails(pOIFireArmsDto, con);
						}
						pOIFireArmsDto.setFireArmsCategoryType(rs.getString("arms_category"));
						pOIFireArmsDto.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIFireArmsDtos().add(pOIFireArmsDto);
					}

					// Currency rows set both the lost or stolen value and the recovered value from
					// this row, before getCurrencyDetails adds the currency details.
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

					// The subtype code becomes the automobile type id that getAutomobileDetails
					// uses to look up the vehicle type name.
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

					// The cultural type id from the subtype code is what getCulturalDetails looks
					// up under parent code 10.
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
						culturalPropertyDto
								.setCulturalPropertyEstimatedValueSeizedRecovered(rs.getString("VALUE_RECOVERED"));
						if (!crmRegNum.equalsIgnoreCase("")) {
							culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
							getCulturalDetails(culturalPropertyDto, con);
						}
						culturalPropertyDto.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(culturalPropertyDto);
					}

					// The subtype code is kept as a string here. getDocumentDetails parses it with
					// Integer.parseInt, which throws NumberFormatException for a null or
					// non-numeric code and stops the whole property load.
					if (rs.getString("property_type_cd").equals("11")) {
						POIDocumentDto pOIDocumentDto = new POIDocumentDto();
						pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIDocumentDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						pOIDocumentDto.setPropertyBelongs(rs.getString("mpbt.BELONGS_TO"));
						pOIDocumentDto.setDocumentEstimatedValue(rs.getString("VALUE"));
						pOIDocumentDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIDocumentDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						// The caller's language id is copied into the DTO's own logged-in user
						// DTO. Documents, drugs, electrical, explosives, jewellery and other
						// property do this, while the other categories do not.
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

					// The subtype code becomes the drug name id that getDrugDetails uses to look
					// up the drug type under parent code 12.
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

					// Electrical rows set no subtype id, because getElectricalDetails reads the
					// item type from t_property_electric_goods itself.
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
						if (!crmRegNum.equalsIgnoreCase("")) {
							getElectricalDetails(pOIElectrical, con);
						}
						pOIElectrical.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIElectricals().add(pOIElectrical);
					}

					// The subtype code becomes the explosive type id that getExplosiveDetails
					// looks up under parent code 14.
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

					// Jewellery takes its type name from the subtype join in this query.
					// getJewelryDetails then looks it up again under parent code 17 and overwrites
					// it when a row is found.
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
						pOIJewelryDto.setJewelryType(rs.getString("property"));
						if (!crmRegNum.equalsIgnoreCase("")) {
							pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
							getJewelryDetails(pOIJewelryDto, con);
						}
						pOIJewelryDto.setDeleteFlag(false);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
					}

					// Code "0" rows set their subtype id whether or not the detail loader runs,
					// unlike the other categories.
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

					// Cyber rows take their content type from the m_cyber_property join and send
					// the detail loading to the cyber DAO, passing this connection and null.
					if (rs.getString("property_type_cd").equals("27")) {
						CyberCrimeDto cyberCrimeDto = new CyberCrimeDto();
						cyberCrimeDto.setPropertyCategory(rs.getString("code_type"));
						cyberCrimeDto.setPropertyCategoryCD(rs.getInt("property_type_cd"));
						cyberCrimeDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						cyberCrimeDto.setPropertyBelongsTo(rs.getString("mpbt.BELONGS_TO"));
						cyberCrimeDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						cyberCrimeDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						cyberCrimeDto.setTypeOfPropertyContent(rs.getString("cyber_sub_type"));
						cyberCrimeDto.setDeleteFlag(false);
						if (!crmRegNum.equalsIgnoreCase("")) {
							cyberCrimePropertyDAO.getCyberPropertyDetails(cyberCrimeDto, con, null);
						}
						crimeDetailsDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().add(cyberCrimeDto);
					}

					// The category code is stored as a string key here, and the wildlife DAO
					// receives null and this connection in that order.
					if (rs.getString("property_type_cd").equals("26")) {
						WildLifePropertyDto wildLifePropertyDto = new WildLifePropertyDto();
						wildLifePropertyDto.setPropertyCategory(rs.getString("code_type"));
						wildLifePropertyDto.setPropertyCategoryKey(rs.getString("property_type_cd"));
						wildLifePropertyDto.setNatureOfProperty(rs.getString("mpn.PROPERTY_NATURE"));
						wildLifePropertyDto.setPropertyBelongsTo(rs.getString("mpbt.BELONGS_TO"));
						wildLifePropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						wildLifePropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						wildLifePropertyDto.setDeleteFlag(false);
						if (!crmRegNum.equalsIgnoreCase("")) {
							wildLifePropertyDAO.getWildLifePropertyDetails(wildLifePropertyDto, null, con);
						}
						crimeDetailsDto.getPropertyOfInterestDto().getWildLifePropertyDtos().add(wildLifePropertyDto);
					}
				}
			}
		} catch (Exception ex) {
			// Returning here still runs the finally block, so the caller gets the DTO filled up to
			// the failing row and the lists for earlier rows are kept.
			logger.log(JalvoviaLogger.ERROR, ex);
			return crimeDetailsDto;
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return crimeDetailsDto;
	}

	/**
	 * Reads the fire arms type and the arms details of the property
	 * into the given DTO.
	 * 
	 * @param pOIFireArmsDto DTO holding the property registration number, filled in place
	 * @param con open database connection
	 * 
	 * @throws Exception
	 * 
	 */
	private void getFireArmsDetails(
			POIFireArmsDto pOIFireArmsDto,Connection con) throws SQLException,Exception
	{
		// Fills a firearm DTO in place, first with the type name for its type id and then with the
		// t_property_arms details for its registration number. Exceptions pass to the caller,
		// which logs them and returns what was loaded.
		logger.log(JalvoviaLogger.INFO,"Inside getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con)");
		// The type id and the language id from CCTNSAPP's logged-in user are written into the SQL
		// text, and the statement is run with no bound parameters.
		String sql="select fire_arms from m_fire_arms_type where fire_arms_cd='"+pOIFireArmsDto.getFireArmsTypeId()+"' and lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
		ResultSet rs1=null;
		PreparedStatement stm1=null;
		PreparedStatement psmt=null;
		
		
		
		try{
			stm1=con.prepareStatement(sql);
			rs1=stm1.executeQuery();
			
			// If several type rows match, the last name read is kept. If none match, the name
			// stays unset until the detail query below sets it.
			while(rs1.next())
			{
				pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
 
			}
			
			//Arms subtype,arms made, Nationality,Arms type
			
			
			sql="select fc.arms_category,fc.arms_category_cd,fs.arms_subtype_cd,fm.arms_made_cd,n.nationality_cd,ft.fire_arms_cd, ft.fire_arms,fs.arms_subtype,"
								+ "IFNULL(fm.arms_made,'') as arms_made,pa.VALUE_RECOVERED,n.nationality,fma.arms_maker_cd,registration_num,estimated_value,IFNULL(fma.arms_maker,'') as arms_maker,model,"
								+ "quantity,identity_marks,insurance_company,pa.OTHER_ARMS_SUBTYPE,pa.OTHER_ARMS_MAKE,pa.OTHER_ARMS_BORE,insurance_num,IFNULL(pfu.file_name,'') as file_name, "
								+ "IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,bore.arms_bore "
								+ "from t_property_arms pa left join m_firearms_category fc on pa.arms_category_cd=fc.arms_category_cd and fc.lang_cd=pa.lang_cd "
								+ "left join m_fire_arms_type ft on pa.arms_type_cd=ft.fire_arms_cd and ft.lang_cd= pa.lang_cd "
								+ "left join m_firearms_subtype fs on pa.arms_subtype_cd=fs.arms_subtype_cd  and fs.lang_cd=pa.lang_cd "
								+ "left join m_firearms_made fm on pa.arms_made_cd=fm.arms_made_cd and fm.lang_cd=pa.lang_cd "
								+ "left join m_nationality n on pa.country=n.nationality_cd and n.lang_cd= pa.lang_cd "
								+ "left join m_firearms_maker fma on pa.arms_maker_cd=fma.arms_maker_cd and fma.lang_cd = pa.lang_cd "
								+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd  " 
								+ "left join m_firearms_bore bore on bore.arms_bore_cd=pa.arms_bore_cd and bore.lang_cd=pa.lang_cd  " 
								+ "where pa.prop_reg_num=? And pa.lang_cd=?";
			// Each file upload of the property joins to the arms row, so a property with several
			// files returns several rows, and the fields keep the last row's values.
			psmt=con.prepareStatement(sql);
			psmt.setString(1, pOIFireArmsDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1=psmt.executeQuery();
			while(rs1.next())
			{
				pOIFireArmsDto.setFireArmsCategoryType(rs1.getString("arms_category"));
				pOIFireArmsDto.setFireArmsCategoryId(rs1.getInt("fc.arms_category_cd"));
				// The type name and id read here overwrite the ones set from the first lookup
				// whenever an arms row exists.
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
				// The file fields go into the DTO's own upload DTO, and that same object is then
				// stored as the arms upload DTO, so both references point to one object.
				pOIFireArmsDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				pOIFireArmsDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
				pOIFireArmsDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIFireArmsDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
				pOIFireArmsDto.setPoiArmsFileUploadedDTO(pOIFireArmsDto.getFileUploadDto());
				pOIFireArmsDto.setFireArmsEstimatedRecoveredValue(rs1.getString("VALUE_RECOVERED"));
				pOIFireArmsDto.setOtherCartridgesTypeDetail(rs1.getString("OTHER_ARMS_SUBTYPE"));
				pOIFireArmsDto.setOtherMakeDetail(rs1.getString("OTHER_ARMS_MAKE"));
				pOIFireArmsDto.setOtherBoreDetail(rs1.getString("OTHER_ARMS_BORE"));
				
			}
			
		}finally{
			// The first statement and the second are handed back separately. The result set passed
			// here is the second one, because rs1 was reassigned.
			releaseJDBCResources(con, rs1, stm1);
			releaseJDBCResources(con, null, psmt);
		}
	}
	/**
	 * Reads the currency type and the currency details of the property
	 * into the given DTO.
	 * 
	 * @param pOICurrencyDto DTO holding the property registration number, filled in place
	 * @param con open database connection
	 * 
	 * @throws Exception
	 * 
	 */
	private void getCurrencyDetails(
			POICurrencyDto pOICurrencyDto,Connection con) throws SQLException,Exception
	{
		// Fills a currency DTO in place from the currency type name for its type id and the
		// t_property_currency details for its registration number. The currency detail rows and
		// file rows are joined, so with several of either the last row read wins.
		logger.log(JalvoviaLogger.INFO,"Inside getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con)");
		String sql=null;
		ResultSet rs1=null;
		PreparedStatement stm1=null;
		PreparedStatement psmt=null;
		
		try{
			// Unlike the firearm lookup, both values here are bound as parameters.
			sql="select currency_type from m_currency_type where currency_type_cd = ? and lang_cd = ?";
			stm1=con.prepareStatement(sql);
			stm1.setInt(1,pOICurrencyDto.getCurrencyTypeId());
			stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1=stm1.executeQuery();
			
			while(rs1.next())
			{
				pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
			}
			
			
			//Country, Nationality,Design type,Quality,Denomination type
			
		
			sql="SELECT ct.currency_type,IFNULL(na.nationality,'') as nationality,pcd.pieces,pcd.series,pcd.serial_from,de.denomination,ct.currency_type_cd,cq.quality_cd,cdt.design_type_cd," 
					+ "na.nationality_cd,pcd.estimated_value,IFNULL(cq.quality,'') as quality,IFNULL(cdt.design_type,'') as design_type,IFNULL(pcd.is_watermark,'') as is_watermark,"
					+ "IFNULL(pcd.IS_ASHOKA,'') as IS_ASHOKA,IFNULL(pcd.IS_MG_MARK,'') as IS_MG_MARK,IFNULL(pcd.IS_FLUORESCENCE,'') as IS_FLUORESCENCE,"
					+ "IFNULL(pcd.IS_SECURITY_THREAD,'') as IS_SECURITY_THREAD,IFNULL(pcd.IS_CRACK_SOUND,'') as IS_CRACK_SOUND,pcd.ANY_OTHER_FEAT,IFNULL(pfu.file_name,'') as file_name," 
					+ "IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
					+ ",IFNULL(pcd.SERIAL_TO,'') SERIAL_TO, pcd.IS_COIN_NOTE,pcd.IS_REAL_COUNTERFEIT,pcd.DENOMINATION_CD "
					+ "FROM t_property_currency pc left join t_property_currency_det pcd on pcd.prop_curr_srno=pc.prop_curr_srno and pcd.lang_cd=pc.lang_cd "
					+ "and pc.lang_cd=pcd.lang_cd  " 
					+ "left join m_currency_type ct on pc.currency_type=ct.currency_type_cd and pc.lang_cd=ct.lang_cd "  
					+ "left join m_nationality na on pc.country_cd=na.nationality_cd and pc.lang_cd=na.lang_cd "  
					+ "left join m_currency_quality cq on pcd.quality_cd=cq.quality_cd and pc.lang_cd=cq.lang_cd " 
					+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd "
					+ "left join m_currency_design_type cdt on pcd.design_type=cdt.design_type_cd and pc.lang_cd=cdt.lang_cd "
					+ "left join m_denomination de on pcd.DENOMINATION_CD=de.denomination_cd and de.lang_cd=pc.lang_cd " 
					+ "where pc.prop_reg_num=? and pc.lang_cd=? ";
			// The language id comes from CCTNSAPP's logged-in user rather than from the caller's
			// DTO.
			psmt=con.prepareStatement(sql);
			psmt.setString(1, pOICurrencyDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1=psmt.executeQuery();
			// Each row overwrites the DTO's fields, so a property with several denomination rows
			// keeps only the last one's pieces, series, serial range and denomination.
			while(rs1.next())
			{
				pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
				pOICurrencyDto.setCurrencyTypeId(rs1.getInt("ct.currency_type_cd"));
				pOICurrencyDto.setCurrencyCountry(rs1.getString("nationality"));
				pOICurrencyDto.setCurrencyCountryId(rs1.getInt("na.nationality_cd"));
				// getLong returns 0 for a null pieces or serial value, so a missing count or
				// serial reads as 0.
				pOICurrencyDto.setCurrencyPieces(rs1.getLong("pieces"));
				pOICurrencyDto.setCurrencySeries(rs1.getString("series"));
				pOICurrencyDto.setCurrencySerialFrom(rs1.getLong("serial_from"));
				pOICurrencyDto.setCurrencyDenominationName(rs1.getString("de.denomination"));
				pOICurrencyDto.setCurrencyQualityType(rs1.getString("quality"));
				pOICurrencyDto.setCurrencyQualityId(rs1.getInt("cq.quality_cd"));
				pOICurrencyDto.setCurrencyDesignType(rs1.getString("design_type"));
				pOICurrencyDto.setCurrencyDesignTypeId(rs1.getInt("cdt.design_type_cd"));
				// The IFNULL in the query makes these flags non-null. "Y" or "N", case ignored,
				// sets the character flag, and an empty or other value leaves it unchanged; the
				// five flags below work the same way.
				if(rs1.getString("is_watermark").equalsIgnoreCase("Y"))
				{
					pOICurrencyDto.setCurrencyIsWaterMark('Y');
				}
				if(rs1.getString("is_watermark").equalsIgnoreCase("N"))
				{
					pOICurrencyDto.setCurrencyIsWaterMark('N');
				}
				if(rs1.getString("IS_ASHOKA").equalsIgnoreCase("Y"))
				{
					pOICurrencyDto.setCurrencyIsAhoka('Y');
				}
				if(rs1.getString("IS_ASHOKA").equalsIgnoreCase("N"))
				{
					pOICurrencyDto.setCurrencyIsAhoka('N');
				}
				if(rs1.getString("IS_MG_MARK").equalsIgnoreCase("Y"))
				{
					pOICurrencyDto.setCurrencyIsMGMark('Y');
				}
				if(rs1.getString("IS_MG_MARK").equalsIgnoreCase("N"))
				{
					pOICurrencyDto.setCurrencyIsMGMark('N');
				}							
				if(rs1.getString("IS_FLUORESCENCE").equalsIgnoreCase("Y"))
				{
					pOICurrencyDto.setCurrencyIsFluorescene('Y');
				}
				if(rs1.getString("IS_FLUORESCENCE").equalsIgnoreCase("N"))
				{
					pOICurrencyDto.setCurrencyIsFluorescene('N');
				}			
				if(rs1.getString("IS_SECURITY_THREAD").equalsIgnoreCase("Y"))
				{
					pOICurrencyDto.setCurrencyIsSecurityThreat('Y');
				}
				if(rs1.getString("IS_SECURITY_THREAD").equalsIgnoreCase("N"))
				{
					pOICurrencyDto.setCurrencyIsSecurityThreat('N');
				}
				if(rs1.getString("IS_CRACK_SOUND").equalsIgnoreCase("Y"))
				{
					pOICurrencyDto.setCurrencyIsCrackSound('Y');
				}
				if(rs1.getString("IS_CRACK_SOUND").equalsIgnoreCase("N"))
				{
					pOICurrencyDto.setCurrencyIsCrackSound('N');
				}
				pOICurrencyDto.setCurrencyAnyOtherVisibilty(rs1.getString("ANY_OTHER_FEAT"));
				pOICurrencyDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				pOICurrencyDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
				pOICurrencyDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
				pOICurrencyDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
				// A null SERIAL_TO is returned as an empty string by IFNULL, and how getLong
				// handles an empty string depends on the JDBC driver.
				pOICurrencyDto.setCurrencySerialTo(rs1.getLong("SERIAL_TO"));
				pOICurrencyDto.setCoinNotesId(rs1.getString("IS_COIN_NOTE"));
				pOICurrencyDto.setCounterfeitRealId(rs1.getString("IS_REAL_COUNTERFEIT"));
			}
		}finally{
			releaseJDBCResources(con, rs1, stm1);
			releaseJDBCResources(con, null, psmt);
		}
	}

        /**
         * Fills an automobile DTO in place: first the vehicle type name for its type id, then
         * every t_property_automobile field, with code-table names, RTO state and district, and
         * the last matching file upload.
         */
        private void getAutomobileDetails(AutomobileDto automobileDto, Connection con) throws SQLException,Exception
        {
            logger.log(JalvoviaLogger.INFO,"Inside getAutomobileDetails(AutomobileDto automobileDto, Connection con)");
            // The type id must already be set by the caller; an unset id of 0 finds no row and
            // leaves the name unset.
            String sql = "select mv_type from m_mv_type where mv_type_cd = ?  and lang_cd=? ";
            ResultSet rs1 = null;
            PreparedStatement stm1 = null;
            PreparedStatement psmt = null;
            
            try{
            
                stm1 = con.prepareStatement(sql);
                stm1.setInt( 1, automobileDto.getTypeOfAutomobileId() );
                stm1.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );
                rs1 = stm1.executeQuery();
                while(rs1.next())
                {
                    automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
                    
                }
                // The variant name falls back to a single space rather than an empty string when
                // missing. The RTO district name comes from the database function called with 0 as
                // its first argument.
                sql="Select pa.estimated_value,au.mv_type,ma.mv_make,IFNULL(var.variant,' ') as variant,mo.mv_model,au.mv_type_cd,pa.variant_cd,ma.mv_make_cd,fu.mv_fuel_cd,ut.mv_utility_cd,pa.VALUE_RECOVERED, "
                        + "IFNULL(fu.mv_fuel,'') as mv_fuel,pa.manufacture_month,pa.manufacture_year,co.mv_color_cd,cl.vehicle_class_cd,st.state_cd,mo.mv_model_cd, "
                        + "IFNULL(ut.mv_utility,'') as mv_utility,IFNULL(co.mv_color,'') as mv_color,di.district_cd,li.mv_license_class_cd, "
                        + "pa.registration_no,pa.reg_dt,IFNULL(cl.vehicle_class,'') as vehicle_class,driver.driver_side,rto_plc,IFNULL(st.state,'') as rto_state, "
                        + "IFNULL(EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(0,pa.lang_cd,pa.rto_distrct),'') as rto_district,pa.chassis_no,pa.engine_no,IFNULL(mv_license_class,'') as mv_license_class,pa.engine_cc,pa.seat_capcity,"
                        + "pa.length,pa.wheel_base,pa.ulw_kg,pa.load_capcity,pa.is_imported,pa.reg_owner,pa.insurance_comp,pa.insurance_cert_num,pa.any_picture_slogan,pa.spl_identity_marks,pa.oth_remrks,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,"
                        + "   pa.IS_REG_NUM_KNOWN, pa.IS_ENGINE_KNOWN, pa.IS_CHASIS_KNOWN "
                        + "from t_property_automobile pa left join m_mv_type au on pa.mv_type_cd=au.mv_type_cd and pa.lang_cd=au.lang_cd "
                        + "left join m_mv_make ma on pa.mv_make_cd=ma.mv_make_cd and pa.lang_cd=ma.lang_cd "
                        + "left join m_mv_model mo on pa.mv_model_cd=mo.mv_model_cd and pa.lang_cd=mo.lang_cd left join m_mv_fuel fu "
                        + "on pa.mv_fuel_cd=fu.mv_fuel_cd and pa.lang_cd=fu.lang_cd "
                        + "left join m_mv_utility ut on pa.mv_utility_cd=ut.mv_utility_cd and pa.lang_cd=ut.lang_cd "
                        + "left join m_mv_color co on pa.mv_color_cd=co.mv_color_cd and pa.lang_cd=co.lang_cd "
                        + "left join m_mv_classification cl on pa.classification=cl.vehicle_class_cd and pa.lang_cd=cl.lang_cd "
                        + "left join m_state st on pa.rto_state=st.state_cd and pa.lang_cd=st.lang_cd "
                        + " left join m_mv_driver_side driver on pa.DRIVER_SIDE_CD=driver.DRIVER_SIDE_CD and pa.lang_cd=driver.lang_cd "
                        + "left join m_district di on pa.rto_distrct=di.district_cd and pa.lang_cd=di.lang_cd "
                        + " left join m_variant var on pa.variant_cd=var.variant_cd and var.lang_cd=pa.lang_cd "
                        + "left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd "
                        + "left join m_mv_license_class li on pa.mv_license_class_cd=li.mv_license_class_cd and pa.lang_cd=li.lang_cd "
                        + "where pa.prop_reg_num=? and pa.lang_cd=? ";
                psmt = con.prepareStatement(sql);
                psmt.setString(1,automobileDto.getPropertyRegNum());
                psmt.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );
                rs1 = psmt.executeQuery();
                // When the property has several file uploads, each one gives a row, and the last
                // row sets every field.
                while(rs1.next()){ 
                    automobileDto.setAutomobileEstimatedRuppes(rs1.getString("estimated_value"));
                    automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
                    
                    automobileDto.setTypeOfAutomobileId(rs1.getInt("au.mv_type_cd"));
                    
                    automobileDto.setAutomobileManufacturer(rs1.getString("mv_make"));
                    
                    automobileDto.setAutomobileManufacturerId(rs1.getInt("ma.mv_make_cd"));
                    automobileDto.setAutomobileModel(rs1.getString("mv_model"));
                    
                    automobileDto.setAutomobileModelId(rs1.getInt("mo.mv_model_cd"));
                    
                    // The variant id is read from the stored variant code and not from the variant
                    // table, so it keeps its value even when no variant row matches.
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
                    // "I" gives the "Indianmade" label and "F" the "ForeignImported" label from
                    // rbJLabel, case ignored, and any other value gives an empty string. The
                    // labels come from the bundle that was loaded for the locale when the DAO was
                    // built.
                    if("I".equalsIgnoreCase(rs1.getString("is_imported")))
                    {
                        
                        automobileDto.setAutomobileMade(rbJLabel.getString("Indianmade"));
                    }
                    else if("F".equalsIgnoreCase(rs1.getString("is_imported")))
                    {
                        
                        automobileDto.setAutomobileMade(rbJLabel.getString("ForeignImported"));
                    }
                    else{
                        automobileDto.setAutomobileMade("");
                    }
                    automobileDto.setAutomobileRegisOwner(rs1.getString("reg_owner"));
                    automobileDto.setAutomobileInsuranceCompanyName(rs1.getString("insurance_comp"));
                    automobileDto.setAutomobileInsuredCertificateNo(rs1.getString("insurance_cert_num"));
                    automobileDto.setAutomobileSlogan(rs1.getString("any_picture_slogan"));
                    automobileDto.setAutomobileSpecialIdentification(rs1.getString("spl_identity_marks"));
                    automobileDto.setAutomobileRemarks(rs1.getString("oth_remrks"));   
                    automobileDto.getPoiAutomobileFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
                    automobileDto.getPoiAutomobileFileUploadDTO().setFileName(rs1.getString("file_name"));
                    automobileDto.getPoiAutomobileFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                    automobileDto.getPoiAutomobileFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
                    automobileDto.setAutomobileFileUploadedDTO(automobileDto.getPoiAutomobileFileUploadDTO());
                    // The column label is given in mixed case here, and lookup works only because
                    // the JDBC driver matches labels without regard to case.
                    automobileDto.setAutomobileEstimatedRecoveredValue(rs1.getString("value_Recovered"));
                    
                    // The three "known" flags are stored as the raw column strings for the radio
                    // buttons, without any Y/N conversion.
                    automobileDto.setRegNumberOfVehicleRadioButton(rs1.getString("IS_REG_NUM_KNOWN"));
                    automobileDto.setFullChasisNumberRadioButton(rs1.getString("IS_CHASIS_KNOWN"));
                    automobileDto.setFullEngineNumberRadioButton(rs1.getString("IS_ENGINE_KNOWN"));
                }
            }finally{
                releaseJDBCResources( con,rs1,stm1);
                releaseJDBCResources( con,null,psmt);
    		}	
	}   
        /**
         * Fills a cultural property DTO in place: the type name under parent code 10, then the
         * material, nomenclature, size, weight, age, up to three special features and the last
         * file upload.
         */
        private void getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con) throws SQLException,Exception
        {
            logger.log(JalvoviaLogger.INFO,"Inside getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con)");
            // The type id must already be set from the property subtype code; the parent code 10
            // limits the lookup to cultural property types.
            String sql = "select PROPERTY from m_property_type where parent_cd = 10 and PROPERTY_CD =?  and lang_cd= ? ";
            ResultSet rs1 = null;
            
            PreparedStatement psmt = null;
            
            try{
            
                psmt = con.prepareStatement(sql);
                psmt.setInt( 1, culturalPropertyDto.getCulturalPropertyTypeId() );
                psmt.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );
                rs1 = psmt.executeQuery();
                while(rs1.next())
                {
                    culturalPropertyDto.setTypeOfCultural(rs1.getString("PROPERTY"));
                }
                // The four measure-unit joins turn the height, breadth, depth and weight unit
                // codes into names, each keyed by its own code column.
                sql="SELECT  cp.PROPERTY,pc.estimated_value,IFNULL(cpm.cult_prop_mat,'') as cult_prop_mat,pc.material,pc.NOMENCLATURE, pc.OTHER_NOMENCLATURE,IFNULL(cpn.CULTURAL_PROP_NAME,'') as CULTURAL_PROP_NAME,pc.prop_height,pc.PROP_HEIGHT,pc.PROP_DEPTH,pc.PROP_BREADTH,pc.weight,pc.age,pc.spl_feature_cd, IFNULL(sf.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT,pc.PHOTO_COLLECTED,pc.ASI_NUM,pc.INSURANCE_NUM,pc.INSURANCE_COMPANY,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,pc.PROP_HEIGHT_UNITS,pc.PROP_DEPTH_UNITS,pc.PROP_BREADTH_UNITS, "
                    + "pc.SPL_FEATURE_2_CD,pc.SPL_FEATURE_3_CD, IFNULL(sf2.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT2,IFNULL(sf3.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT3,pc.weight_units,pc.AGE_IN_AD_BC, hunit.measure_unit as height_Unts,bunit.measure_unit as breadth_Unts,dunit.measure_unit as depth_Unts,wunit.measure_unit as weight_Unts from t_property_cultural pc "
                    + "left join m_property_type cp on cp.PROPERTY_CD=pc.type_cd and cp.lang_cd=pc.lang_cd and cp.parent_cd = 10 "
                    + "left join m_cultural_property_material cpm on cpm.cult_prop_mat_cd=pc.material and cpm.lang_cd=pc.lang_cd "
                    + "left join m_cultural_property_name cpn on cpn.CULTURAL_PROP_NAME_CD=pc.NOMENCLATURE "
                    + "and cpn.lang_cd=pc.lang_cd "
                    + "left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd "
                    + "left join m_cult_prop_spl_feature sf on sf.CULTURAL_PROP_FEATURE_CD=pc.spl_feature_cd "
                    + "and sf.lang_cd=pc.lang_cd left join m_cult_prop_spl_feature sf2 on sf2.CULTURAL_PROP_FEATURE_CD=pc.SPL_FEATURE_2_CD "
                    + "and sf2.lang_cd=pc.lang_cd left join m_cult_prop_spl_feature sf3 on sf3.CULTURAL_PROP_FEATURE_CD=pc.SPL_FEATURE_3_CD "
                    + "and sf3.lang_cd=pc.lang_cd left join m_measure_unit hunit on hunit.measure_unit_cd =pc.PROP_HEIGHT_UNITS and hunit.lang_cd = pc.lang_cd "
                    + "left join m_measure_unit bunit on bunit.measure_unit_cd =pc.PROP_BREADTH_UNITS and bunit.lang_cd = pc.lang_cd "
                    + "left join m_measure_unit dunit on dunit.measure_unit_cd =pc.PROP_DEPTH_UNITS and dunit.lang_cd = pc.lang_cd "
                    + "left join m_measure_unit wunit on wunit.measure_unit_cd =pc.weight_units and wunit.lang_cd = pc.lang_cd "
                    + "where pc.prop_reg_num=? and pc.lang_cd=? ";
                psmt = con.prepareStatement(sql);
                psmt.setString(1,culturalPropertyDto.getPropertyRegNum());
                psmt.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                rs1 = psmt.executeQuery();
                while(rs1.next()){ 
                    culturalPropertyDto.setCulturalPropertyEstimatedValue(rs1.getString("estimated_value"));
                    culturalPropertyDto.setCulturalPropertyMaterialUsedName(rs1.getString("cult_prop_mat"));
                    culturalPropertyDto.setCulturalPropertyMaterialUsed(rs1.getInt("pc.material"));
                    culturalPropertyDto.setCulturalPropertyNomenClature(rs1.getString("CULTURAL_PROP_NAME"));
                    culturalPropertyDto.setCulturalPropertyNomenclature(rs1.getInt("pc.NOMENCLATURE"));
                    // The dimensions are read as integers, so any fractional part in a stored
                    // value is not carried into the DTO.
                    culturalPropertyDto.setCulPropHeight(rs1.getInt("PROP_HEIGHT"));
                    culturalPropertyDto.setCulPropDepth(rs1.getInt("PROP_DEPTH"));
                    culturalPropertyDto.setCulPropBreadth(rs1.getInt("PROP_BREADTH"));
                    culturalPropertyDto.setCulturalPropertyWeight(rs1.getString("weight"));
                    culturalPropertyDto.setWeightUnits(rs1.getString("weight_Unts"));
                    culturalPropertyDto.setWeightUnit(rs1.getInt("weight_units"));
                    // The age is set twice, once as an integer and once as its string form, for
                    // the two DTO fields.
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
                    // The photo-collected value is set only when it is not null or empty, so an
                    // earlier value on the DTO is kept otherwise.
                    if(rs1.getString("PHOTO_COLLECTED")!=null && !"".equals(rs1.getString("PHOTO_COLLECTED")))
                    {
                        culturalPropertyDto.setCulturalPropertyPhotoCollected(rs1.getString("PHOTO_COLLECTED"));
                    }
                    culturalPropertyDto.setCulPropASICertificateNo(rs1.getString("ASI_NUM"));
                    culturalPropertyDto.setCulPropInsuranceCertificateNo(rs1.getString("INSURANCE_NUM"));
                    culturalPropertyDto.setCulpropInsuranceCompanyName(rs1.getString("INSURANCE_COMPANY"));
                    culturalPropertyDto.getPoiCulturalFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
                    culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileName(rs1.getString("file_name"));
                    culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                    culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
                    // Other nomenclature always gets a value, the stored text or an empty string,
                    // so the field is never null after a row is read.
                    if(rs1.getString("OTHER_NOMENCLATURE")!=null && !"".equals(rs1.getString("OTHER_NOMENCLATURE")))
                    {
                        culturalPropertyDto.setOtherNomenclatureDetails(rs1.getString("OTHER_NOMENCLATURE"));
                    }else{
                        culturalPropertyDto.setOtherNomenclatureDetails("");
                    }
                    // The cultural upload DTO is also stored as the general file DTO, so both
                    // references point to one object.
                    culturalPropertyDto.setFileUploadDto(culturalPropertyDto.getPoiCulturalFileUploadDTO());
                }
            }finally{
                releaseJDBCResources( con,rs1, psmt );
    		}	
	}

	/**
	 * Fills a drugs DTO in place: the drug type name under parent code 12, then the
	 * t_property_drugs fields and Y/N flags. For every drugs row it also appends the property's
	 * file uploads through getDrugsFile.
	 */
	private void getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
		// The drug name id must be set before the call; it is matched against PROPERTY_CD under
		// parent code 12.
		String sql = "select PROPERTY from m_property_type where parent_cd = 12 and PROPERTY_CD = ? and lang_cd=? ";
		ResultSet rs1 = null;
		PreparedStatement psmt = null;
		PreparedStatement stm1 = null;
		try {
			stm1 = con.prepareStatement(sql);
			stm1.setInt(1, pOIDrugsDto.getDrugsNameId());
			stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = stm1.executeQuery();
			while (rs1.next()) {
				pOIDrugsDto.setDrugsType(rs1.getString("PROPERTY"));
			}

			// This query does not join file uploads; getDrugsFile loads the files separately over
			// its own connection.
			sql = "SELECT  pd.IS_SAMPLE_DRAWN,pd.SAMPLE_DRAWN_CODE,pd.IS_BULK_SEALED,pd.BULK_SEALED_CODE," + "pd.SEIZURE_ORIGIN_PLC,pd.INTENDED_DESTINATION,pd.WEIGHT_UNITS,pd.VALUE_RECOVERED,pd.packets_count,"
					+ "pd.weight_gm,IFNULL(ct.conceal_type,'') as conceal_type,pd.concealment_method_cd, pd.estimated_value,pd.packet_desc,pd.under_ndps_act,pd.lab_analysis_form,"
					+ "pd.is_peddler_addict,pd.is_acc_gang_member,pd.is_ndps_pit_act,pd.is_network_formation,pd.is_joint_interro " + " FROM t_property_drugs pd left join m_drug_concealment_type ct on ct.conceal_type_cd"
					+ "=pd.concealment_method_cd and ct.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIDrugsDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			while (rs1.next()) {
				pOIDrugsDto.setDrugsNoOfPacket(rs1.getInt("packets_count"));
				pOIDrugsDto.setDrugWeightUnitId(rs1.getInt("WEIGHT_UNITS"));
				pOIDrugsDto.setWeightInDecimal(rs1.getString("weight_gm"));
				pOIDrugsDto.setDrugsConcealmentMethodName(rs1.getString("conceal_type"));
				pOIDrugsDto.setDrugsConcealmentMethod(rs1.getInt("pd.concealment_method_cd"));
				pOIDrugsDto.setDrugsEstimatedVlaue(rs1.getString("estimated_value"));
				pOIDrugsDto.setDrugsDescription(rs1.getString("packet_desc"));
				pOIDrugsDto.setDrugsEstimatedRecoveredValue(rs1.getString("VALUE_RECOVERED"));
				// Each flag is checked for null and then for "Y" or "N", case ignored. Any other
				// value leaves the boolean unset, and the five flags that follow work the same
				// way.
				if (rs1.getString("under_ndps_act") != null && rs1.getString("under_ndps_act").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setDrugsIsUnderNDPSAct(true);
				}
				if (rs1.getString("under_ndps_act") != null && rs1.getString("under_ndps_act").equalsIgnoreCase("N")) {
					pOIDrugsDto.setDrugsIsUnderNDPSAct(false);
				}
				if (rs1.getString("lab_analysis_form") != null && rs1.getString("lab_analysis_form").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setDrugsIsLabAnalysisForm(true);
				}
				if (rs1.getString("lab_analysis_form") != null && rs1.getString("lab_analysis_form").equalsIgnoreCase("N")) {
					pOIDrugsDto.setDrugsIsLabAnalysisForm(false);
				}
				if (rs1.getString("is_peddler_addict") != null && rs1.getString("is_peddler_addict").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setDrugsIsPeddlerAddict(true);
				}
				if (rs1.getString("is_peddler_addict") != null && rs1.getString("is_peddler_addict").equalsIgnoreCase("N")) {
					pOIDrugsDto.setDrugsIsPeddlerAddict(false);
				}
				if (rs1.getString("is_acc_gang_member") != null && rs1.getString("is_acc_gang_member").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setDrugsIsAccGangMember(true);
				}
				if (rs1.getString("is_acc_gang_member") != null && rs1.getString("is_acc_gang_member").equalsIgnoreCase("N")) {
					pOIDrugsDto.setDrugsIsAccGangMember(false);
				}
				if (rs1.getString("is_ndps_pit_act") != null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setIsDetainedUnderPITNDPS(true);
				}
				if (rs1.getString("is_ndps_pit_act") != null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("N")) {
					pOIDrugsDto.setIsDetainedUnderPITNDPS(false);
				}
				if (rs1.getString("is_network_formation") != null && rs1.getString("is_network_formation").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setIsEmergencyFormation(true);
				}
				if (rs1.getString("is_network_formation") != null && rs1.getString("is_network_formation").equalsIgnoreCase("N")) {
					pOIDrugsDto.setIsEmergencyFormation(false);
				}
				if (rs1.getString("is_joint_interro") != null && rs1.getString("is_joint_interro").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setIsJointInterroDone(true);
				}
				if (rs1.getString("is_joint_interro") != null && rs1.getString("is_joint_interro").equalsIgnoreCase("N")) {
					pOIDrugsDto.setIsJointInterroDone(false);
				}
				
				// The sample, seal, origin and destination fields are copied as raw strings with
				// no Y/N conversion.
				pOIDrugsDto.setSampleDrawnFromBulk(rs1.getString("IS_SAMPLE_DRAWN"));
				pOIDrugsDto.setSampleCodes(rs1.getString("SAMPLE_DRAWN_CODE"));
				pOIDrugsDto.setBulkSealed(rs1.getString("IS_BULK_SEALED"));
				pOIDrugsDto.setSealedYesValue(rs1.getString("BULK_SEALED_CODE"));
				pOIDrugsDto.setPlaceOrigin(rs1.getString("SEIZURE_ORIGIN_PLC"));
				pOIDrugsDto.setIntendedDestination(rs1.getString("INTENDED_DESTINATION"));

				// This runs once per drugs row, and each run appends to the DTO's file list. So a
				// property with two drugs rows gets its files listed twice.
				getDrugsFile(pOIDrugsDto);
			}	} finally {
			releaseJDBCResources(con, rs1, psmt);
			releaseJDBCResources(con, null, stm1);
		}	}
	/**
	 * Appends every current file upload of the drug property to pOIDrugsDto, with type names and
	 * codes, and returns the same DTO. It uses its own connection, and SQL errors are logged at
	 * info level while others are logged at error level.
	 */
	private POIDrugsDto getDrugsFile(POIDrugsDto pOIDrugsDto) {

		logger.log(JalvoviaLogger.INFO, "getFileDownloaded(LostPropertyBaseDto lostPropertyBaseDto, String regNumber)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		// Only rows whose record_status is 'C' are included, and the type and sub type names are
		// joined in the same language as the upload row.
		String fileQuery = "select t.FILE_NAME,t.FILE_DESC,t.PROP_FILE_SRNO,t.uploaded_file,ft.FILE_TYPE,fst.FILE_SUB_TYPE,"
				+ " t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD"
				+ " from t_property_file_uploads t  left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD " 
				+ " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD " 
				+ " where t.prop_reg_num =? and t.lang_cd = ? and t.record_status = 'C' ";
		try {
			con = getConnection();
			psmt = con.prepareStatement(fileQuery);
			psmt.setString(1, pOIDrugsDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("PROP_FILE_SRNO"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
				fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
				fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
				fileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));

				// Each call adds to the existing list and does not clear it first, so the caller
				// decides how often the files are gathered.
				pOIDrugsDto.getFileUploadDtoList().add(fileUploadDto);
			}

		} catch (SQLException e) {

			logger.log(JalvoviaLogger.INFO, e);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return pOIDrugsDto;
	}
	/**
	 * Fills an electrical DTO in place from t_property_electric_goods with the item type name and
	 * the last file upload, and for each row loads its multiple ids through CrimeDetailDao over
	 * this connection.
	 */
	private void getElectricalDetails(POIElectrical pOIElectrical, Connection con) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "Inside getElectricalDetails(POIDrugsDto pOIDrugsDto, Connection con)");
		// The item type name is joined by PROPERTY_CD alone, without a parent code, unlike the
		// other category lookups.
		String sql = "SELECT tpp.property,eg.type_cd,eg.item_number,eg.quantity,eg.make,eg.value_lost,eg.VALUE_RECOVERED,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,"
				+ "IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
				+ " FROM t_property_electric_goods eg left join t_property_file_uploads pfu on pfu.prop_reg_num=eg.prop_reg_num and pfu.lang_cd=eg.lang_cd "
				+ "left join m_property_type tpp on tpp.PROPERTY_CD = eg.type_cd and tpp.LANG_CD = eg.LANG_CD where eg.prop_reg_num=? and eg.lang_cd=?";
		PreparedStatement psmt = null;
		ResultSet rs1 = null;
		try {
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIElectrical.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			// The stored value_lost becomes the estimated value, overwriting the value set from
			// the property row.
			while (rs1.next()) {
				pOIElectrical.setElectricalItemName(rs1.getString("property"));
				pOIElectrical.setElectricalItemId(rs1.getInt("type_cd"));
				pOIElectrical.setItemNumber(rs1.getString("item_number"));
				pOIElectrical.setElectricalQuantity(rs1.getString("quantity"));
				pOIElectrical.setElectricalMake(rs1.getString("make"));
				pOIElectrical.setRecoveredValue(rs1.getString("VALUE_RECOVERED"));
				pOIElectrical.setElectricalEstimatedValues(rs1.getString("value_lost"));
				pOIElectrical.getPoiElectricalFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				pOIElectrical.getPoiElectricalFileUploadDTO().setFileName(rs1.getString("file_name"));
				pOIElectrical.getPoiElectricalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIElectrical.getPoiElectricalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
				// A new CrimeDetailDao is created and called for every row with the same
				// registration number, so several rows repeat the same load.
				CrimeDetailDao propertyDao = new CrimeDetailDao();
				propertyDao.loadElectricMultipleIdType(pOIElectrical.getPropertyRegNum(), con, CCTNSAPP.getLoggedInUserDto().getLanguageId(), pOIElectrical);
			}
		} finally {
			releaseJDBCResources(con, rs1, psmt);
		}
	}
	/**
	 * Fills a document DTO in place: the document type name under parent code 11, then the number,
	 * other-type details, values and the last file upload.
	 */
	private void getDocumentDetails(POIDocumentDto pOIDocumentDto, Connection con) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "Inside getDocumentDetails(POIDrugsDto pOIDrugsDto, Connection con)");
		String sql = " select property from m_property_type where parent_cd = 11 and property_cd = ? and lang_cd = ?";
		ResultSet rs1 = null;
		PreparedStatement stm1 = null;
		PreparedStatement psmt = null;
		try {
			stm1 = con.prepareStatement(sql);
			// The document type is stored as a string, and parsing it throws NumberFormatException
			// when it is null or not numeric. The exception goes back to the caller, which logs
			// it.
			stm1.setInt(1, Integer.parseInt(pOIDocumentDto.getdocumentType()));
			stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = stm1.executeQuery();
			while (rs1.next()) {
				pOIDocumentDto.setDocumentTypeEng(rs1.getString("property"));
			}
			// The values read here overwrite the estimated value set from the property row.
			sql = "SELECT pd.document_num,pd.OTHER_DOC_TYPE,pd.value_lost,pd.VALUE_RECOVERED,"
					+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,"
					+ "IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM t_property_documents pd left join t_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num "
					+ "and pfu.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIDocumentDto.getPropertyRegNum());			
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			// One FileUploadDto is created before the loop and refilled for every row, so after
			// several rows it holds the last file and is stored in both upload fields.
			FileUploadDto fileUploadDto = new FileUploadDto();
			while (rs1.next()) {
				pOIDocumentDto.setDocumentNo(rs1.getString("document_num"));
				// Other-type details become an empty string when the stored value is null or blank
				// after trim.
				if(rs1.getString("OTHER_DOC_TYPE") != null && !rs1.getString("OTHER_DOC_TYPE").trim().equals(""))
				{
					pOIDocumentDto.setOtherDocumentsDetails(rs1.getString("OTHER_DOC_TYPE"));
				}
				else{
					pOIDocumentDto.setOtherDocumentsDetails("");
				}
				pOIDocumentDto.setDocumentEstimatedValue(rs1.getString("value_lost"));
				pOIDocumentDto.setRecoveredValue(rs1.getString("VALUE_RECOVERED"));
				fileUploadDto.setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				fileUploadDto.setFileName(rs1.getString("file_name"));
				fileUploadDto.setFileUploadedDescription(rs1.getString("file_desc"));
				fileUploadDto.setFileSerialNumber(rs1.getString("prop_file_srno"));
				
				pOIDocumentDto.setPoiDocumentFileUploadDTO(fileUploadDto);
				pOIDocumentDto.setFileUploadDto(fileUploadDto);
			}
		} finally {
			releaseJDBCResources(con, rs1, psmt);
			releaseJDBCResources(con, null, stm1);
		}
	}
	/**
	 * Fills an explosives DTO in place: the type name under parent code 14, then the chemical,
	 * quantity, values, source, blast type, yes/no flags and the last file upload.
	 */
	private void getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "Inside getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)");
		// The explosive type id must be set before the call; with an unset id of 0 the name stays
		// unset.
		String sql = "select PROPERTY from m_property_type where parent_cd = 14 and PROPERTY_CD = ? and lang_cd= ?";
			ResultSet rs1 = null;
		PreparedStatement stm1 = null;
		PreparedStatement psmt = null;
		try {
			stm1 = con.prepareStatement(sql);
			stm1.setInt(1, pOIExplosivesDto.getExplosivesTypeId());
			stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = stm1.executeQuery();
			while (rs1.next()) {
				pOIExplosivesDto.setExplosiveType(rs1.getString("PROPERTY"));
			}
			// The chemical name is joined by chemical_cd, and an unmatched code gives an empty
			// name through IFNULL.
			sql = "SELECT IFNULL(em.explosive_material,'') as explosive_material,pe.quantity,pe.chemical_cd,bt.blast_cd,pe.OTHER_CHEMICALS,"
					+ " pe.estimated_value,pe.VALUE_RECOVERED,pe.sent_to_fsl,pe.is_destroyed,pe.source,pe.is_blasted,IFNULL(bt.blast,'') as blast,"
					+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file,"
					+ " IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno"
					+ " FROM t_property_explosives pe left join m_explosive_material em on em.explosive_material_cd=pe.chemical_cd and em.lang_cd=pe.lang_cd"
					+ " left join m_blast_type bt on pe.blast_cd=bt.blast_cd and pe.lang_cd=bt.lang_cd"
					+ " left join t_property_file_uploads pfu on pfu.prop_reg_num=pe.prop_reg_num and pfu.lang_cd=pe.lang_cd"
					+ " where pe.prop_reg_num=? and pe.lang_cd=?";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIExplosivesDto.getPropertyRegNum());			
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			while (rs1.next()) {
				pOIExplosivesDto.setExplosivesChemical(rs1.getString("explosive_material"));
				pOIExplosivesDto.setExplosivesChemicalId(rs1.getInt("pe.chemical_cd"));
				pOIExplosivesDto.setExplosivesQuantity(rs1.getString("quantity"));
				pOIExplosivesDto.setExplosivesEstimatedValues(rs1.getString("estimated_value"));
				pOIExplosivesDto.setExplosivesSources(rs1.getString("source"));  
				pOIExplosivesDto.setExplosivesAttackType(rs1.getString("blast"));
				pOIExplosivesDto.setExplosivesAttackTypeId(rs1.getInt("bt.blast_cd"));
				pOIExplosivesDto.setEstimatedValueRecovered(rs1.getString("VALUE_RECOVERED"));
				// Each flag keeps only the first character of the trimmed text, for example " Y "
				// becomes 'Y'. A null or blank value leaves the flag unchanged.
				if (rs1.getString("sent_to_fsl") != null && !rs1.getString("sent_to_fsl").trim().equals(""))
				pOIExplosivesDto.setExplosivesIsSendToFSL(rs1.getString("sent_to_fsl").trim().charAt(0));
				if (rs1.getString("is_destroyed") != null && !rs1.getString("is_destroyed").trim().equals(""))
				pOIExplosivesDto.setExplosivesIsDestroyed(rs1.getString("is_destroyed").trim().charAt(0));
				if (rs1.getString("is_blasted") != null && !rs1.getString("is_blasted").trim().equals(""))
				pOIExplosivesDto.setExplosivesIsBlastes(rs1.getString("is_blasted").trim().charAt(0));
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileName(rs1.getString("file_name"));
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
				if (rs1.getString("OTHER_CHEMICALS") != null && !rs1.getString("OTHER_CHEMICALS").trim().equals(""))
					pOIExplosivesDto.setOthersChemicalDetails(rs1.getString("OTHER_CHEMICALS"));
				else
					pOIExplosivesDto.setOthersChemicalDetails("");
			}
		} finally {
			releaseJDBCResources(con, rs1, psmt);
			releaseJDBCResources(con, null, stm1);
		}
	}

	/**
	 * Fills a jewellery DTO in place: the type name under parent code 17 for its type id, then
	 * quantity, weight, values, description, units and the last file upload.
	 */
	void getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con) throws SQLException, Exception{
		logger.log(JalvoviaLogger.INFO, "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");
		// A matching type row overwrites the jewellery type set earlier from the subtype join in
		// the property query.
		final String sql="select property from m_property_type where parent_cd = 17 and property_cd = ? and lang_cd = ?";
		ResultSet rs1=null;
		PreparedStatement stm1 = null;
		PreparedStatement psmt = null;
		try {
			stm1 = con.prepareStatement(sql);
			stm1.setInt(1, pOIJewelryDto.getJewelryTypeId());
			stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1=stm1.executeQuery();
			while (rs1.next()) {
				pOIJewelryDto.setJewelryType(rs1.getString("property"));
			}
			// The quantity unit name is joined through QUANTITY_UNITS, while weight_units is read
			// back as a raw code.
			String sql1="SELECT pj.quantity,pj.weight_gm,pj.lost_value,pj.RECOVERED_VAL,pj.description,"
					+ "mmu.measure_unit, IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.prop_file_srno,'') as prop_file_srno,pj.weight_units  FROM t_property_jewelry pj left join  t_property_file_uploads pfu on "
					+ "pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd left join m_measure_unit mmu on pj.QUANTITY_UNITS=mmu.measure_unit_cd and pj.lang_cd=mmu.lang_cd where pj.prop_reg_num=? and pj.lang_cd=?";
			psmt=con.prepareStatement(sql1);
			psmt.setString(1, pOIJewelryDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1=psmt.executeQuery();
			while (rs1.next()) {
				pOIJewelryDto.setJewelryQuantity(rs1.getString("quantity"));
				pOIJewelryDto.setJewelryWeight(rs1.getString("weight_gm"));
				pOIJewelryDto.setJewelryEstimatedValue(rs1.getString("lost_value"));
				pOIJewelryDto.setJewelryDescription(rs1.getString("pj.description"));
				// RECOVERED_VAL fills both the recovered value and the recovered-stolen-seized
				// field.
				pOIJewelryDto.setRecoveredValue(rs1.getString("RECOVERED_VAL"));
				pOIJewelryDto.setJewelryWeightUnit(rs1.getInt("weight_units"));
				pOIJewelryDto.setJewelryEstimatedRecoveredStolenSeized(rs1.getString("RECOVERED_VAL"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileName(rs1.getString("file_name"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
				pOIJewelryDto.setQuantityUnits(rs1.getString("measure_unit"));
				pOIJewelryDto.setJewelryWeightUnit(rs1.getInt("weight_units"));
			}
		}		
		finally {
			releaseJDBCResources(con, rs1, psmt);
			releaseJDBCResources(con, null, stm1);
		}
	}
	/**
	 * Fills an "other" property DTO in place with its lost and recovered values, description,
	 * minor category name, type name and the last file upload.
	 */
	void getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con) throws SQLException, Exception{
		logger.log(JalvoviaLogger.INFO, "Inside getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con)");
		// The type name comes from parent codes with MAJOR_PROPERTY 0, keyed by the property's
		// subtype code. The minor category must belong to that same parent code.
		final String sql="SELECT pa.CODE_TYPE, m.PROPERTY, po.lost_value,po.recovered_value,"
				+ "po.others_desc,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,"
				+ "IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM t_property_others po left join t_property_file_uploads pfu on "
				+ "pfu.prop_reg_num=po.prop_reg_num and pfu.lang_cd=po.lang_cd left join t_property_info tp on " + 
				" tp.prop_reg_num = po.PROP_REG_NUM and tp.LANG_CD = po.LANG_CD" + 
				" left join m_parentcode pa on pa.PARENT_CD = tp.PROP_SUBTYPE_CD and pa.MAJOR_PROPERTY = 0 and pa.lang_cd = po.lang_cd" + 
				" left join M_PROPERTY_TYPE m on m.PROPERTY_CD = po.OTHER_SUBTYPE_CD and m.PARENT_CD = pa.PARENT_CD and m.LANG_CD = po.LANG_CD" + 
				" where po.prop_reg_num=? and po.lang_cd=? ";
		ResultSet rs1=null;
		PreparedStatement psmt = null;
			try {
				psmt = con.prepareStatement(sql);
				psmt.setString(1, pOIOtherPropertyDto.getPropertyRegNum());
				psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				rs1=psmt.executeQuery();
				while (rs1.next()) {
					pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs1.getString("lost_value"));
					pOIOtherPropertyDto.setOtherPropertyRecovered(rs1.getString("recovered_value"));
					pOIOtherPropertyDto.setOtherPropertyDescription(rs1.getString("others_desc"));
					pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
					pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileName(rs1.getString("file_name"));
					pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
					pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
					// Both names are null when the info row or the parent code is missing, because
					// the joins are left joins.
					pOIOtherPropertyDto.setOtherMinorCategory(rs1.getString("PROPERTY"));					
					pOIOtherPropertyDto.setOtherTypeProperty(rs1.getString("CODE_TYPE"));
				}
			}
			finally {
				releaseJDBCResources(con, rs1, psmt);

		}

	}
	/**
	 * Appends to crimeDetailsDto's place-of-occurrence list the places recorded for the highest
	 * crime detail serial of its FIR number, or of its NCR number when the FIR number is empty. It
	 * returns nothing, and errors are logged with the list left as far as it got.
	 */
	public void getOccurencePlaceBy(final CrimeDetailsDto crimeDetailsDto, final LoggedInUserDto  loginUserDto) {
		String sql="";
		 Connection con=null;
		 ResultSet resultSet = null;
		 PreparedStatement pst = null;
		 PlaceOccurranceDto placeOccurranceDto = null;
		try {
			con = JalvoviaBaseDao.getConnection();
			String firORncrNum="";
			String columnName="";
			// The FIR number wins whenever it is set. If both numbers are null or empty,
			// columnName stays empty and the query text fails to prepare; the failure is logged
			// and no places are added.
			if (crimeDetailsDto.getFirNumber() != null  && !crimeDetailsDto.getFirNumber().equals("")) {
				columnName="fir_reg_num";
				firORncrNum= crimeDetailsDto.getFirNumber();
			} else if(crimeDetailsDto.getNcrNumber() != null  && !crimeDetailsDto.getNcrNumber().equals("")){
				columnName="ncr_reg_num";
				firORncrNum= crimeDetailsDto.getNcrNumber();
			}
			 // The right(...,2)>0 test keeps only serials whose last two characters are greater
			 // than zero. A serial ending in "01" passes, one ending in "00" does not, so no place
			 // is returned for such a serial.
			 sql="SELECT tp.UID_NUM,tp.GENDER_CD,IFNULL(tp.FIRST_NAME,'') FIRST_NAME,IFNULL(tp.MIDDLE_NAME,'')MIDDLE_NAME,tc.PHY_EVIDENCE_DETAIL,IFNULL(major.CODE_TYPE,'')CODE_TYPE,tc.MAJOR_PLACE_TYPE_CD,"
						+ "IFNULL(tp.LAST_NAME,'')LAST_NAME,tp.alias1,mr.RELATION_TYPE,tp.RELATIVE_NAME,mg.GENDER,tp.TELEPHONE,IFNULL(minor.OCCUR_PLACE,'')OCCUR_PLACE ,tp.MOBILE_1,tp.MOBILE_2,"
						+ "tc.LONGITUDE,tc.LATITUDE,tc.PLACE_VISIT_DT,IFNULL(tc.PLACE_DESC,'')PLACE_DESC,tc.PLACE_SHOWN_BY_CD,tc.case_gist,tp.RELATION_TYPE_CD,mari.marital_status,tp.age,"
						+ "FN_GET_DATE_INFO(tp.DOB) as DOB ,tp.YOB,tp.AGE_FROM_YRS,tp.AGE_TO_YRS,tp.AGE_MONTHS,tp.email,tc.place_type as place_type_cd ,beat.BEAT_NAME ,tc.BEAT_CD, tc.IS_GIS_KNOWN \n" + 
						"FROM t_crime_occurance_place tc left join t_person_info tp on tc.PLACE_SHOWN_BY_CD=tp.PERSON_CODE\n" + 
						"AND tc.LANG_CD=tp.LANG_CD left join m_relation_type mr on tc.LANG_CD=mr.LANG_CD AND tp.RELATION_TYPE_CD=mr.RELATION_TYPE_CD left join\n" + 
						"m_gender mg on tp.GENDER_CD=mg.GENDER_CD AND tc.LANG_CD=mg.LANG_CD\n" + 
						" left join m_marital_status mari on mari.marital_status_cd=tp.marital_status_cd and mari.lang_cd=tp.lang_cd  left join t_crime_detail tcd on tcd.CRM_DETAIL_SRNO=tc.CRM_DETAIL_SRNO and tcd.lang_cd=tc.lang_cd  "
						+ "left join m_ps_beat beat on beat.BEAT_CD=tc.BEAT_CD and beat.LANG_CD=tc.LANG_CD  left join m_parentcode major on major.PARENT_CD=tc.MAJOR_PLACE_TYPE_CD and MAJOR_PROPERTY=2"
						+ " and major.LANG_CD=tc.LANG_CD  left join m_occurrence_place minor on minor.OCCUR_PLACE_CD=tc.place_type and minor.LANG_CD=tc.LANG_CD  "
						+ "WHERE tc.CRM_DETAIL_SRNO=(select max(crime.CRM_DETAIL_SRNO) from t_crime_detail crime where crime."+columnName+"=? and crime.lang_cd=?) "
						+ " and right(tc.CRM_DETAIL_SRNO,2)>0  And tc.LANG_CD=?\n";
			// The number, then the language for the subquery, then the language for the place
			// rows, are bound in that order.
			pst = con.prepareStatement(sql);
			pst.setString(1, firORncrNum);
			pst.setInt(2, loginUserDto.getLanguageId());
			pst.setInt(3, loginUserDto.getLanguageId());
			resultSet = pst.executeQuery();
			// Every place row gets the same mapping as in getOccurencePlaceByFir, with zero ages
			// skipped and GIS set only for "Y" or "N".
			while (resultSet.next()) {
					placeOccurranceDto = new PlaceOccurranceDto();
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setUidNo(resultSet.getString("UID_NUM"));
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setFirstName(resultSet.getString("FIRST_NAME"));
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMidName(resultSet.getString("MIDDLE_NAME"));
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setLastName(resultSet.getString("LAST_NAME"));
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setAlias(resultSet.getString("ALIAS1"));
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setRelationType(resultSet.getString("RELATION_TYPE"));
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
					if(resultSet.getInt("YOB")!=0) {
						placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto().setYearOfBirth(resultSet.getInt("YOB"));
					}
					if(resultSet.getInt("AGE_FROM_YRS")!=0) {
						placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto().setAgeFrom(resultSet.getInt("AGE_FROM_YRS"));
					}
					if(resultSet.getInt("AGE_TO_YRS")!=0) {
						placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto().setAgeTo(resultSet.getInt("AGE_TO_YRS"));
					}
					if(resultSet.getInt("AGE_MONTHS")!=0) {
						placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto().setAgeInMonths(resultSet.getInt("AGE_MONTHS"));
					}
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setEmailId(resultSet.getString("EMAIL"));
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setPersonCode(resultSet.getString("PLACE_SHOWN_BY_CD"));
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
					if (resultSet.getString("IS_GIS_KNOWN") != null  && !resultSet.getString("IS_GIS_KNOWN").isEmpty()  && "Y".equalsIgnoreCase(resultSet.getString("IS_GIS_KNOWN"))) {
						placeOccurranceDto.setGisCoordinateKnown(true);
					} else 	if (resultSet.getString("IS_GIS_KNOWN") != null  && !resultSet.getString("IS_GIS_KNOWN").isEmpty()  && "N".equalsIgnoreCase(resultSet.getString("IS_GIS_KNOWN"))) {
						placeOccurranceDto.setGisCoordinateKnown(false);
					}
					List<TableModelDto> mobileList = loadMultipleMobileNumbers(resultSet.getString("PLACE_SHOWN_BY_CD"), loginUserDto);
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNumberTableModelDtoList(mobileList);
					AddressInformationDto  addressInformationDto = getShownByAddress(resultSet.getString("PLACE_SHOWN_BY_CD"), con, loginUserDto);
					placeOccurranceDto.getShownByDto().setAddressInformationDto(addressInformationDto);
					// Places are added to the caller's existing list without clearing it, so
					// calling twice repeats the places.
					crimeDetailsDto.getPlaceOfOccuranceList().add(placeOccurranceDto);
				}
		}catch(Exception e){
			logger.log(JalvoviaLogger.ERROR, e);
			e.printStackTrace();
		}finally{
			releaseJDBCResources(con, resultSet, pst);
		}
	}

    /**
     * Loads the files uploaded for the latest crime detail matching the FIR number,
     * or the NCR number when no FIR number is set.
     */
    public List<FileUploadDto> getCrimeDetailFiles(CrimeDetailsDto crimeDetailsDto, LoggedInUserDto loginDTO) {
        
        // An empty list is returned when no files match or an error is logged.
        List<FileUploadDto> fileList = new ArrayList<FileUploadDto>();
        
        Connection con = null;
        PreparedStatement pst = null;
        ResultSet rs = null;
        
        try {
            
           // NCR is the default key, replaced by the FIR number when that is set and not empty.
           // colValue may end up null if neither number is set.
           String colName = "ncr_reg_num";String colValue = crimeDetailsDto.getNcrNumber();

            if(crimeDetailsDto.getFirNumber()!= null  && !crimeDetailsDto.getFirNumber().equals("")) {  colName="fir_reg_num"; colValue = crimeDetailsDto.getFirNumber();}   

            // Files are taken from the highest crime detail serial of the FIR or NCR, in the
            // caller's language, leaving out FIR_Contents files. IFNULL turns a null owner serial
            // into "0".
            String file = " select IFNULL(t.file_path,'') as file_path ,IFNULL(t.file_desc,'') as file_desc,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD, IFNULL(t.uploaded_file,'') as uploaded_file , " +
                                    " t.file_name,IFNULL(t.file_belongs_to_srno,'0') as file_belongs_to_srno,t.crm_detail_srno,ft.FILE_TYPE,fst.FILE_SUB_TYPE " +
                                    " from  t_crime_file_uploads t " +
                                    " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD "   +
                                    " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD " +
                                    " where crm_detail_srno=  (select max(crd.crm_detail_srno) from t_crime_detail crd where crd."+colName+"= ?  and crd.lang_cd=?) "+
                                    " and t.lang_cd=? and t.FILE_TYPE != 'FIR_Contents' ";

            con = getConnection();
            pst = con.prepareStatement(file);
            pst.setString(1, colValue);
            pst.setInt(2, loginDTO.getLanguageId());
            pst.setInt(3, loginDTO.getLanguageId());
            rs = pst.executeQuery();
            
            while(rs.next()) {
                // A file is kept when it belongs to the crime detail itself or has no owner ("0").
                // For example, with serial "5001", files owned by "5001" or "0" are kept and files
                // owned by a person code are skipped.
                if(rs.getString("file_belongs_to_srno").equals(rs.getString("crm_detail_srno")) || rs.getString("file_belongs_to_srno").equals("0")) {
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
            // This method logs through java.util.logging instead of the shared logger, so its
            // errors go to a different log.
            Logger.getLogger(CrimeDetailsSearchDao.class.getName()).log(Level.SEVERE, null, ex);
        }  catch (Exception ex) {
            Logger.getLogger(CrimeDetailsSearchDao.class.getName()).log(Level.SEVERE, null, ex);
        }finally {
            releaseJDBCResources(con, rs, pst);
        }

        return fileList;
    }
    /**
     * Returns the person's mobile numbers from t_person_mobile in the caller's language, using its
     * own connection, and returns an empty list on no rows or on a logged error.
     */
    private List<TableModelDto> loadMultipleMobileNumbers(String personCode, LoggedInUserDto loggedInUserDto) throws SQLException, Exception {
        
        logger.log(JalvoviaLogger.INFO, " Inside loadMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto)");

        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<TableModelDto> mobileList = new ArrayList<>();
        // IFNULL turns both a missing number and a missing STD code into empty strings, so the
        // table never shows null.
        final String sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM ,IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from "
                + " t_person_mobile where PERSON_CODE=? and lang_cd=?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setString(1, personCode);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                // The STD code is stored as the first key and the number as the second, which is
                // the column order a table model reading this list expects.
                tableModelDto.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
                tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));
                mobileList.add(tableModelDto);
            }

        } catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);

        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);

        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return mobileList;
    }
    /**
     * Builds present and permanent addresses for one person, in the caller's language, from
     * address types "1" and "2" over the caller's connection. Exceptions are not caught here and
     * go up to the caller.
     */
    private AddressInformationDto getShownByAddress(String personCode, Connection con, LoggedInUserDto loginUserDto) throws SQLException {

       // The district name and code come from database functions that take the police station and
       // district codes. The state, country and police station names are left-joined, so an
       // address with unmatched codes is still returned with null names.
       String sql = "SELECT ta.ADDRESS_LINE_1,ta.ADDRESS_LINE_2,IFNULL(ta.IS_PERM_ADDR_SAME,'') as IS_PERM_ADDR_SAME,ta.ADDRESS_LINE_3,ta.VILLAGE,ta.TEHSIL,mn.NATIONALITY, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(ta.PS_CD,ta.LANG_CD,ta.DISTRICT_CD) AS DISTRICT , ms.STATE,mps.PS,ta.PINCODE,  EY_FN_GET_UPDATED_DISCRICT_CD (ta.PS_CD,ta.DISTRICT_CD ) as DISTRICT_CD , ta.STATE_CD ,ta.COUNTRY_CD ,ta.PS_CD,ta.ADDR_TYPE  FROM\n"
                + " t_person_address ta left join m_district md on md.DISTRICT_CD=ta.DISTRICT_CD AND md.LANG_CD=ta.LANG_CD\n"
                + "left join m_state ms on ms.STATE_CD=ta.STATE_CD AND ms.LANG_CD=ta.LANG_CD\n"
                + "left join m_nationality mn on mn.NATIONALITY_CD=ta.COUNTRY_CD AND mn.LANG_CD=ta.LANG_CD\n"
                + "left join m_police_station mps on mps.PS_CD=ta.PS_CD AND mps.LANG_CD=ta.LANG_CD\n"
                + "where ta.PERSON_CODE=? AND ta.LANG_CD=?";
        PreparedStatement pst = null;
        ResultSet resultSet = null;
        try {
            pst = con.prepareStatement(sql);
            pst.setString(1, personCode);
            pst.setInt(2, loginUserDto.getLanguageId());

            resultSet = pst.executeQuery();
            AddressInformationDto addr = new AddressInformationDto();
            
             System.out.println("addr = " + pst);
           
            // Rows of other address types are ignored. A second row of the same type overwrites
            // the first, so the last one read is kept.
            while (resultSet.next()) {
                if (resultSet.getString("ADDR_TYPE") != null && resultSet.getString("ADDR_TYPE").equals("1")) {
                    addr.getPresentAddressDto().setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
                    addr.getPresentAddressDto().setStreetName(resultSet.getString("ADDRESS_LINE_2"));
                    addr.getPresentAddressDto().setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
                    addr.getPresentAddressDto().setVillageTownCity(resultSet.getString("VILLAGE"));
                    addr.getPresentAddressDto().setTehsilBlockMandal(resultSet.getString("TEHSIL"));
                    addr.getPresentAddressDto().setCountryName(resultSet.getString("NATIONALITY"));
                    addr.getPresentAddressDto().setStateName(resultSet.getString("STATE"));
                    addr.getPresentAddressDto().setDistrict(resultSet.getString("DISTRICT"));
                    addr.getPresentAddressDto().setPoliceStation(resultSet.getString("PS"));
                    addr.getPresentAddressDto().setCountryNameId(resultSet.getInt("COUNTRY_CD"));
                    addr.getPresentAddressDto().setStateId(resultSet.getInt("STATE_CD"));
                    addr.getPresentAddressDto().setDistrictId(resultSet.getInt("DISTRICT_CD"));
                    addr.getPresentAddressDto().setPoliceStationId(resultSet.getInt("PS_CD"));
                    addr.getPresentAddressDto().setPinCode(resultSet.getInt("PINCODE"));
                    // IFNULL makes this column non-null, so equalsIgnoreCase is safe; "Y" sets
                    // true and everything else, including empty, sets false.
                    if (resultSet.getString("IS_PERM_ADDR_SAME").equalsIgnoreCase("Y")) {
                        addr.getPresentAddressDto().setIsSameForPermanent(true);
                    } else {
                        addr.getPresentAddressDto().setIsSameForPermanent(false);
                    }
                } else if (resultSet.getString("ADDR_TYPE") != null && resultSet.getString("ADDR_TYPE").equals("2")) {
                    addr.getPermanentAddressDto().setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
                    addr.getPermanentAddressDto().setStreetName(resultSet.getString("ADDRESS_LINE_2"));
                    addr.getPermanentAddressDto().setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
                    addr.getPermanentAddressDto().setVillageTownCity(resultSet.getString("VILLAGE"));
                    addr.getPermanentAddressDto().setTehsilBlockMandal(resultSet.getString("TEHSIL"));
                    addr.getPermanentAddressDto().setCountryName(resultSet.getString("NATIONALITY"));
                    addr.getPermanentAddressDto().setStateName(resultSet.getString("STATE"));
                    addr.getPermanentAddressDto().setDistrict(resultSet.getString("DISTRICT"));
                    addr.getPermanentAddressDto().setPoliceStation(resultSet.getString("PS"));
                    addr.getPermanentAddressDto().setCountryNameId(resultSet.getInt("COUNTRY_CD"));
                    addr.getPermanentAddressDto().setStateId(resultSet.getInt("STATE_CD"));
                    addr.getPermanentAddressDto().setDistrictId(resultSet.getInt("DISTRICT_CD"));
                    addr.getPermanentAddressDto().setPoliceStationId(resultSet.getInt("PS_CD"));
                    addr.getPermanentAddressDto().setPinCode(resultSet.getInt("PINCODE"));
                    if (resultSet.getString("IS_PERM_ADDR_SAME").equalsIgnoreCase("Y")) {
                        addr.getPermanentAddressDto().setIsSameForPermanent(true);
                    } else {
                        addr.getPermanentAddressDto().setIsSameForPermanent(false);
                    }
                }
            }
            
            // A new AddressInformationDto is returned even with no rows, holding its default
            // present and permanent address objects, and the finally block still runs before the
            // return completes.
            return addr;
        } finally {
            releaseJDBCResources(con, resultSet, pst);
        }
    }
}
