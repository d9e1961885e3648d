/*
 * Reads and writes juvenile background reports for FIRs assigned to the logged-in investigating
 * officer. getFIR lists FIRs whose juvenile accused still lack a report, building each entry
 * through getSearchAccusedInfoById and getJclAccussedAddress. getPreparedAntecedentReport lists
 * FIRs that already have reports, through getSearchAccusedForPreparedAntecedent and
 * getUploadedAntecedentFiles. saveAntecedentAndBackgrounReport inserts a report and its files in
 * one transaction, then stamps the accused row with the report key, which is the accused serial
 * number itself. That stamp moves the accused out of the first listing and into the second.
 */
package org.jalvovia.cas.state.offline.dao.investigation.antecedent;

import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jalvovia.cas.state.offline.bean.TFirActSection;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.investigation.antecedent.AntecedentBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * This Dao is used for Antecedent/Background Report
 */
public class AntecedentBackgroundReportDao extends JalvoviaBaseDao {

	/**
	 * Logger for entry messages and caught exceptions.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(AntecedentBackgroundReportDao.class.getName());
	/**
	 * Used by the save and file-upload steps to record sync lookup rows: "I" for new report and
	 * file rows, "U" for the updated accused row.
	 */
	GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

	/**
	 * Returns FIRs assigned to the logged-in staff member that have at least one juvenile accused
	 * without a background report. Each result row gets a new AntecedentBaseDto, which replaces
	 * the one passed in. On SQLException the FIRs collected so far are returned. The three strings
	 * must be "" rather than null when unused, since equals is called on them.
	 */
	public List<AntecedentBaseDto> getFIR(AntecedentBaseDto antecedentBaseDto, String firRegNum, String fromDate, String toDate,
			LoggedInUserDto loginDto) {
		logger.log(JalvoviaLogger.INFO, "inside getFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		// Both dates are parsed before the empty checks below, but each is only placed into the
		// query when its matching string is non-empty.
		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		List<AntecedentBaseDto> antecedentBaseDtoList = new ArrayList<AntecedentBaseDto>();
		try {
			con = getConnection();
			// Keeps FIRs whose current reassignment ('C') names this staff code and whose status
			// is not 2 or 103. It drops FIRs that are the second side of an active ('A') link. A
			// secret FIR shows only once its secret date is before today: a FIR_SECRET_DT of
			// yesterday gives datediff 1 and shows, while today gives 0 and stays hidden.
			String query = 
				  "Select distinct tfir.FIR_REG_NUM,tfir.REG_DT,m.person_full_name,off.office_name,off.office_type_desc from t_fir_registration tfir "
				+" left  join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = tfir.fir_reg_num "
				+" and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tfir.lang_cd "
				+ " left join m_ps_staff_info m on m.ps_staff_cd = tfir.assigned_io_cd and m.lang_cd = tfir.lang_cd "
				+ " left join m_office_types off on off.office_cd = m.ps_cd and off.lang_cd = m.lang_cd "
				+ " where tfir.LANG_CD= ' " + lang_cd + " ' and fir_reassign.ASSIGN_IO_CD = '" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd()
				+ "' and tfir.FIR_STATUS not in(2,103) " +
				" and tfir.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') " +
				" and (ifnull(tfir.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),tfir.FIR_SECRET_DT) > 0) ";

			// The FIR-number filter only looks inside the last four characters. For a 12-character
			// number, substr starts at 9 and takes 4, and input "05" becomes the pattern "%05%".
			if (!firRegNum.equals("")) {
				query += " AND substr(tfir.FIR_REG_NUM,length(tfir.FIR_REG_NUM)-3,4) like ?";
			}
			// Dates go straight into the SQL text, so the FIR filter's ? is the only placeholder
			// in the statement.
			if (!fromDate.equals("")) {
				query += " AND date(tfir.REG_DT) >='" + fromDateSearch + "'";
			}
			if (!toDate.equals("")) {
				query += " AND date(tfir.REG_DT) <='" + toDateSearch + "'";
			}
			query += "  ORDER BY tfir.FIR_REG_NUM DESC";
			smt = con.prepareStatement(query);
			// Mirrors the check above; binding index 1 when that clause was not appended would
			// fail, because the statement then has no parameters.
			if (!firRegNum.equals("")) {
				smt.setString(1, "%" + firRegNum + "%");
			}
			rs = smt.executeQuery();
			while (rs.next()) {
				// The accused lookup runs once per FIR. FIRs whose list comes back empty are
				// skipped, including when the lookup caught an error before reading any row.
				antecedentBaseDto = new AntecedentBaseDto();
				antecedentBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
				antecedentBaseDto.setRegistrationDate(rs.getString("REG_DT"));
				/*Get Accussed Details from Accused Registration Info on the basis of FIR Number*/
				antecedentBaseDto.setAccusedDetailsDtoList(getSearchAccusedInfoById(rs.getString("FIR_REG_NUM"), CCTNSAPP.getLoggedInUserDto()));
				if(!antecedentBaseDto.getAccusedDetailsDtoList().isEmpty()){
					antecedentBaseDtoList.add(antecedentBaseDto);
				}
			}

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
			return antecedentBaseDtoList;
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return antecedentBaseDtoList;
	}

	
	/**
	 * This Method is used to get the juvenile accused of an FIR that have no background report yet
	 * @param firRegNum
	 * @param loginDto
	 * @return List<AccusedDetailsDto>
	 */
	public List<AccusedDetailsDto> getSearchAccusedInfoById(String firRegNum, LoggedInUserDto loginDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getSearchAccusedInfoById(String firRegNum)");

		// IFNULL on the name parts keeps SQL NULL from reaching the full name below. An empty
		// middle name yields two spaces, so "A", "", "B" becomes "A  B". The BG_REPORT_SRNO is
		// null test is what drops an accused once saveAntecedentAndBackgrounReport has stamped its
		// row.
		String accusedFromCrime = "select IFNULL(a.accused_known,'') as accused_known ,a.AGE_FROM_YRS,a.AGE_TO_YRS,a.YOB,a.AGE_MONTHS,a.age,"
				+ "FN_GET_DATE_INFO(a.dob) as dob,a.arrest_surrend,a.accused_srno,IFNULL(a.first_name,'') as first_name "
				+ ",IFNULL(a.middle_name,'') as middle_name ,IFNUll(a.last_name,'') as last_name, a.IS_INTERIM_SAVED,a.ACCUSED_UNIQ_NUM"
				+ " from t_accused_info a " +
				"where fir_reg_num = ? and a.lang_cd = ? and a.is_juvenile='Y' and a.BG_REPORT_SRNO is null and record_status <> 'D'";

		PreparedStatement stm = null;
		ResultSet accusedrs = null;
		List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();
		Connection con = null;
		try {

			con = JalvoviaBaseDao.getConnection();
			stm = con.prepareStatement(accusedFromCrime);
			stm.setString(1, firRegNum);
			stm.setInt(2, loginDto.getLanguageId());
			accusedrs = stm.executeQuery();
			while (accusedrs.next()) {
				AccusedDetailsDto accusedInfo = new AccusedDetailsDto();
				accusedInfo.setFirNumber(firRegNum);
				accusedInfo.getPersonalInfoDto().setFirstName(accusedrs.getString("first_name"));
				accusedInfo.getPersonalInfoDto().setMiddleName(accusedrs.getString("middle_name"));
				accusedInfo.getPersonalInfoDto().setLastName(accusedrs.getString("last_name"));
				
				accusedInfo.setAccusedSerialNo(accusedrs.getString("a.accused_srno"));
				accusedInfo.setUniqueAccusedSrNo(accusedrs.getString("ACCUSED_UNIQ_NUM"));
				// getInt returns 0 for SQL NULL, so missing age fields arrive as 0 rather than as
				// absent.
				accusedInfo.getPersonalInfoDto().setAgeFrom(accusedrs.getInt("AGE_FROM_YRS"));
				accusedInfo.getPersonalInfoDto().setAgeTo(accusedrs.getInt("AGE_TO_YRS"));
				accusedInfo.getPersonalInfoDto().setAgeInMonths(accusedrs.getInt("AGE_MONTHS"));
				accusedInfo.getPersonalInfoDto().setYearOfBirth(accusedrs.getInt("YOB"));
				accusedInfo.getPersonalInfoDto().setAge(accusedrs.getInt("age"));
				accusedInfo.getPersonalInfoDto().setDateOfBirth(accusedrs.getDate("dob"));
				accusedInfo.getPersonalInfoDto().setFullName(accusedrs.getString("first_name")
						+ " " + accusedrs.getString("middle_name") + " " + accusedrs.getString("last_name"));
				accusedInfo.setDeleteFlag(false);
				// The interim-saved and arrest flags are set only when the column is non-null;
				// otherwise the dto keeps its defaults.
				if (accusedrs.getString("IS_INTERIM_SAVED") != null) {
					accusedInfo.setIsInterimSaved(accusedrs.getString("IS_INTERIM_SAVED"));
				}
				if (accusedrs.getString("arrest_surrend") != null) {
					accusedInfo.setIsArrestedSurrendered(accusedrs.getString("arrest_surrend"));
				}

				// Address lookup reuses this method's connection and fills the accused dto's
				// present and permanent address slots in place.
				getJclAccussedAddress(accusedInfo, con);
				accusedIfoList.add(accusedInfo);
			}

		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
			return accusedIfoList;
		} finally {
			releaseJDBCResources(con, accusedrs, stm);
		}
		return accusedIfoList;

	}
	
	/**
	 * Fills the present (type 1) and permanent (type 2) address slots of the given accused from
	 * t_accused_addresses in the user's language. Rows of any other type are parsed but not
	 * stored. If two rows share a type, the later one replaces the earlier. Only SQLException is
	 * caught here, so a non-numeric ADDRESS_TYPE or PINCODE throws NumberFormatException to the
	 * caller.
	 */
	public void getJclAccussedAddress(AccusedDetailsDto accusedDetailsDto, Connection con) {
		logger.log(JalvoviaLogger.INFO, "getPersonAddress(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			// State and district are inner joins, so an address whose state or district code has
			// no master row in this language is not returned at all. Nationality and police
			// station are left joins and may come back null. The district name comes from the
			// database function, not from the joined district table.
			String query = "select distinct t.ADDRESS_TYPE,ifnull(t.address_line_1,'') as address_line_1,ifnull(t.address_line_2,'') as address_line_2,ifnull(t.address_line_3,'') as address_line_3, ifnull(t.VILLAGE,'') as VILLAGE,ifnull(t.TEHSIL,'') as TEHSIL,n.NATIONALITY,s.STATE,t.IS_PERM_ADDR_SAME, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t.PS_CD,t.LANG_CD,t.DISTRCT_CD) AS district, ps.PS,t.PINCODE "
					+ " from t_accused_addresses t " + "left join m_nationality n on t.COUNTRY_CD=n.NATIONALITY_CD and t.LANG_CD=n.LANG_CD "
					+ "inner join m_state s on t.STATE_CD=s.STATE_CD And t.LANG_CD=s.LANG_CD "
					+ "inner join m_district d on t.DISTRCT_CD=d.District_CD and  t.LANG_CD=d.LANG_CD "
					+ "left join m_police_station ps on t.PS_CD=ps.PS_CD and  t.LANG_CD=ps.LANG_CD "
					+ "where ACCUSED_SRNO=? and t.LANG_CD = ? ";
			psmt = con.prepareStatement(query);
			psmt.setString(1, accusedDetailsDto.getAccusedSerialNo());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {

				AddressDto addressDto = new AddressDto();
				addressDto.setAddressType(Integer.parseInt(rs.getString("ADDRESS_TYPE")));
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("address_line_2"));
				addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				addressDto.setStateName(rs.getString("STATE"));
				addressDto.setDistrict(rs.getString("DISTRICT"));
				addressDto.setPoliceStation(rs.getString("ps"));

				// Only "Y" and "N" set the flag; any other value, null included, leaves the
				// AddressDto default.
				if ("Y".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(true);
				} else if ("N".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(false);
				}
				// The pin code is parsed only when present; a missing pin keeps the dto default.
				if (rs.getString("PINCODE") != null) {
					addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				}

				if (addressDto.getAddressType() == 1) {// Present
					accusedDetailsDto.getAddressInformationDto().setPresentAddressDto(addressDto);
				}
				if (addressDto.getAddressType() == 2) {// Permanent
					accusedDetailsDto.getAddressInformationDto().setPermanentAddressDto(addressDto);
				}
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}

	}

	
	/**
	 * Returns the act and section pairs recorded against an FIR in the given language, skipping
	 * rows whose alter_status is 'D' (null counts as 'C'). The inner join on m_section_title drops
	 * sections without a title row in that language. The title text itself is not selected:
	 * section_title is an empty literal, so section "X" becomes secName "X ". Errors return the
	 * rows collected so far.
	 */
	public List<TFirActSection> getSearchActSectionByFir(String firNo, LoggedInUserDto loggedInUserDto) {
		Connection con = null;
		String sql = "Select distinct act.ACT_LONG,act.ACT_CD,sect.SECTION ,sect.SECTION_CODE,'' as section_title "
				+ " from  t_crime_act_section t_crime_act " + " left join  m_act act on  t_crime_act.act_cd=act.act_cd "
				+ " and act.LANG_CD = t_crime_act.Lang_cd " + "  left join    m_section sect "
				+ " on  t_crime_act.section_cd=sect.section_code and sect.LANG_CD=t_crime_act.LANG_CD  "
				+ " inner join  m_section_title sect_title on sect.section_title_cd = sect_title.section_title_cd"
				+ "	and sect_title.LANG_CD=t_crime_act.LANG_CD" + " where  t_crime_act.FIR_REG_NUM=? and    t_crime_act.LANG_CD =? "
				+ " and IFNULL(t_crime_act.alter_status,'C')<>'D' ";

		PreparedStatement pst = null;
		ResultSet resultSet = null;
		List<TFirActSection> actSectionList = new ArrayList<TFirActSection>();
		try {
			con = getConnection();
			pst = con.prepareStatement(sql);
			pst.setString(1, firNo);
			pst.setInt(2, loggedInUserDto.getLanguageId());
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				TFirActSection firActSection = new TFirActSection();
				firActSection.setActName(resultSet.getString("ACT_LONG"));
				firActSection.setSecName(resultSet.getString("SECTION") + " " + resultSet.getString("section_title"));
				actSectionList.add(firActSection);
			}

		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
			return actSectionList;
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}
		return actSectionList;
	}
	
	
	/**
	 * Saves one background report, with its uploaded files, for the accused in
	 * antecedentBaseDto.getAccusedDetailsDto(), all in one transaction. Returns true only after
	 * the commit succeeds. Any exception rolls back and returns false.
	 */
	public boolean saveAntecedentAndBackgrounReport(AntecedentBaseDto antecedentBaseDto){
		logger.log(JalvoviaLogger.INFO, "Inside loadHollOffice()");
		PreparedStatement smt = null;
		PreparedStatement psmt = null;
		Connection con = null;
		ResultSet rs = null;
		boolean isSaved = false;
		try {
			con= getConnection();
			// Fixed values are RECORD_STATUS 'C', creation time from sysdate(), RECORD_SYNC_FROM
			// 'PS' and ORIGINAL_RECORD 1. The 17 placeholders are bound below in column order.
			String saveAntecedentAndBackgroun="INSERT INTO t_jcl_background_report(BG_REPORT_SRNO,LANG_CD,PS_CD,FIR_REG_NUM,ACCUSED_SRNO,"+
                    "ACC_AGE_VERSION,AGE_SOURCE_CD,OTHER_AGE_SRC,JCL_ABUSE_TYPE_CD,IS_FROM_GROUP,  GROUP_DETAILS,SOCIO_ECO_STATUS,"+
                    "OTHER_INFORMATION, ACCOMPLICE_TYPE,ADDICTION_DETAILS,RECIDIVISM_TYPE_CD,RECORD_STATUS, RECORD_CREATED_ON,"+
                    " RECORD_CREATED_BY, RECORD_SYNC_FROM,ORIGINAL_RECORD) "+
                    "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'C',sysdate(),?,'PS',1)";

			// Autocommit is turned off before any write, so the file rows, the report row and the
			// accused update commit or roll back together.
			con.setAutoCommit(false);
			smt = con.prepareStatement(saveAntecedentAndBackgroun);
			// Parameters 1 and 5 both take the accused serial, so the report key and the accused
			// reference are the same value. getUploadedAntecedentFiles and the accused update
			// below rely on this.
			smt.setString(1, antecedentBaseDto.getAccusedDetailsDto().getAccusedSerialNo());
			smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			smt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			smt.setString(4, antecedentBaseDto.getFirNumber());
			smt.setString(5, antecedentBaseDto.getAccusedDetailsDto().getAccusedSerialNo());
			smt.setString(6, antecedentBaseDto.getParentGuardianAge());
			smt.setInt(7, antecedentBaseDto.getSourceOfAge_CD());
			smt.setString(8, antecedentBaseDto.getIfOtherSpecify());
			smt.setInt(9, antecedentBaseDto.getTypeOfAbuse_CD());
			// The boolean is stored as "Y" or "N", and getSearchAccusedForPreparedAntecedent reads
			// it back the same way.
			if (antecedentBaseDto.isIsAssociated()) {
				smt.setString(10, "Y");
			} else {
				smt.setString(10, "N");
			}
			smt.setString(11, antecedentBaseDto.getYesIfAssociated());
			smt.setString(12, antecedentBaseDto.getSocialEconomicStatus());
			smt.setString(13, antecedentBaseDto.getOtherInformation());
			smt.setInt(14, antecedentBaseDto.getAccomplice_CD());
			smt.setString(15, antecedentBaseDto.getHabits());
			smt.setInt(16,antecedentBaseDto.getRecidivism_CD());
			smt.setString(17, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
						
			// File rows are batched and executed before the report insert runs. An SQLException
			// there is rethrown and reaches the rollback below.
			uploadedFileListForAntecedent(antecedentBaseDto, con);
			smt.executeUpdate();
			
			// Update t_accused_info table to give link between accused and
			// ANTECEDENT AND BACKGROUND REPORT
			String updateAccusedTable="update t_accused_info  set BG_REPORT_SRNO =?,"
					+ "RECORD_SYNC_TO = null,PS_RECORD_SYNC_ON = null,RECORD_SYNC_ON = null  where accused_srno=?";
			psmt = con.prepareStatement(updateAccusedTable);
			psmt.setString(1, antecedentBaseDto.getAccusedDetailsDto().getAccusedSerialNo());
			psmt.setString(2, antecedentBaseDto.getAccusedDetailsDto().getAccusedSerialNo());
			psmt.executeUpdate();
			// isSaved becomes true before the commit; if the commit throws, the catch still
			// returns false.
			isSaved = true;
			// Sync lookup rows are written after both statements succeed and before the commit.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_jcl_background_report",antecedentBaseDto.getAccusedDetailsDto().getAccusedSerialNo(), "BG_REPORT_SRNO", "I");
			genericRegistrationDao.insertIntoSyncLookUpTable("t_accused_info",antecedentBaseDto.getAccusedDetailsDto().getAccusedSerialNo(), "ACCUSED_SRNO", "U");
			con.commit();
		} catch (SQLException ex) {
			// On SQLException the transaction is rolled back and false is returned. A failed
			// rollback is logged and also returns false.
			logger.log(JalvoviaLogger.DEBUG, ex);
			try {
				con.rollback();
				isSaved = false;
				return isSaved;
			} catch (SQLException e1) {
				logger.log(JalvoviaLogger.DEBUG, e1);
				isSaved = false;
				return isSaved;
			}
		}

		catch (Exception ex) {
			// Other exceptions take the same rollback path, such as a file that
			// uploadedFileListForAntecedent cannot open.
			logger.log(JalvoviaLogger.DEBUG, ex);
			try {
				con.rollback();
				isSaved = false;
				return isSaved;
			} catch (Exception e1) {
				logger.log(JalvoviaLogger.DEBUG, e1);
				isSaved = false;
				return isSaved;
			}
		}

		finally {
			releaseJDBCResources(con, rs, smt);
		}
		return isSaved;

	}
	
	
	/**
	 * Batches one t_jcl_background_files row per entry of getFileUploadDtoList(). Each row points
	 * at its report through BG_REPORT_SRNO, which equals the accused serial. The connection
	 * belongs to the caller's transaction, and an empty list executes an empty batch. Exceptions
	 * other than SQLException propagate through throws Exception.
	 */
	public void uploadedFileListForAntecedent(AntecedentBaseDto antecedentBaseDto,Connection con) throws Exception
	{
		logger.log(JalvoviaLogger.INFO, "Inside uploadedFileListForUIDB(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		
		PreparedStatement psmt = null;
		String uidb_UploadFiles_Query = "Insert into t_jcl_background_files(LANG_CD,FILE_UPLOAD_SRNO,BG_REPORT_SRNO,"
				+ "UPLOADED_FILE,FILE_NAME,FILE_PATH,FILE_DESC,FILE_BELONGS_TO,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
				+ "Values(? ,? ,? ,? ,? ,? ,? ,? ,Now() ,? ,?,'PS')";
		int i = 1;
		psmt = con.prepareStatement(uidb_UploadFiles_Query);
		try {
			for (FileUploadDto fileUploadDto : antecedentBaseDto.getFileUploadDtoList()) {
				psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				// The file key is the accused serial plus a counter starting at 1, left-padded to
				// two characters with "0": serial "S" gives "S01", then "S02". The same key goes
				// to the sync lookup table below.
				psmt.setString(2, (antecedentBaseDto.getAccusedDetailsDto().getAccusedSerialNo() + StringPadding.leftPad(String.valueOf(i), 2, "0")));
				psmt.setString(3, antecedentBaseDto.getAccusedDetailsDto().getAccusedSerialNo());
				// Content is read from the path in getFileUrl(), while the stream length and the
				// stored FILE_PATH come from getFile(). Both must refer to the same file for the
				// blob length to match the data.
				File file = new File(fileUploadDto.getFileUrl());
				FileInputStream file1 = new FileInputStream(file);
				// The byte count is cast to int, so this only holds for files below
				// Integer.MAX_VALUE bytes.
				psmt.setBinaryStream(4, file1, (int) fileUploadDto.getFile().length());
				psmt.setString(5, fileUploadDto.getFileName());
				psmt.setString(6, fileUploadDto.getFile().getPath());
				psmt.setString(7, fileUploadDto.getFileUploadedDescription());
				// FILE_BELONGS_TO is fixed to "Antecedent" and ORIGINAL_RECORD to 1 for every row.
				psmt.setString(8, "Antecedent");
				psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
				psmt.setInt(10, 1);
				psmt.addBatch();
				// Sync rows are recorded per file while the batch is built, before executeBatch
				// runs.
				genericRegistrationDao.insertIntoSyncLookUpTable("t_jcl_background_files", (antecedentBaseDto.getAccusedDetailsDto().getAccusedSerialNo() + StringPadding.leftPad(String.valueOf(i), 2, "0")), "FILE_UPLOAD_SRNO", "I");
				i++;
			}
			psmt.executeBatch();
		} catch (SQLException ex) {
			// Logged and rethrown so saveAntecedentAndBackgrounReport rolls back the whole save.
			logger.log(JalvoviaLogger.INFO, "Error while inserting in t_deadbody_files ");
			throw ex;

		} finally {
			releaseJDBCResources(con, null, psmt);
		}

	}
	
	/**
	 * Lists FIRs assigned to the logged-in staff member that already have at least one background
	 * report. The accused and report details for each FIR come from
	 * getSearchAccusedForPreparedAntecedent, and FIRs with no report rows are dropped. On
	 * SQLException the FIRs collected so far are returned.
	 */
	public List<AntecedentBaseDto> getPreparedAntecedentReport(AntecedentBaseDto antecedentBaseDto, String firRegNum, String fromDate, String toDate,
			LoggedInUserDto loginDto) {
		logger.log(JalvoviaLogger.INFO, "inside getFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		List<AntecedentBaseDto> antecedentBaseDtoList = new ArrayList<AntecedentBaseDto>();
		try {
			con = getConnection();
			// Uses the same assignment, status, link and secrecy filters as getFIR, but without
			// the staff and office joins.
			String query = 
				  "Select distinct tfir.FIR_REG_NUM,tfir.REG_DT from t_fir_registration tfir "
				+" left  join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = tfir.fir_reg_num "
				+" and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tfir.lang_cd "
				+ " where tfir.LANG_CD= ' " + lang_cd + " ' and fir_reassign.ASSIGN_IO_CD = '" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd()
				+ "' and tfir.FIR_STATUS not in(2,103) " +
				" and tfir.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') " +
				" and (ifnull(tfir.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),tfir.FIR_SECRET_DT) > 0) ";

			// Applies the same last-four-characters filter, with the same single placeholder, as
			// in getFIR.
			if (!firRegNum.equals("")) {
				query += " AND substr(tfir.FIR_REG_NUM,length(tfir.FIR_REG_NUM)-3,4) like ?";
			}
			if (!fromDate.equals("")) {
				query += " AND date(tfir.REG_DT) >='" + fromDateSearch + "'";
			}
			if (!toDate.equals("")) {
				query += " AND date(tfir.REG_DT) <='" + toDateSearch + "'";
			}
			query += "  ORDER BY tfir.FIR_REG_NUM DESC";
			smt = con.prepareStatement(query);
			if (!firRegNum.equals("")) {
				smt.setString(1, "%" + firRegNum + "%");
			}
			rs = smt.executeQuery();
			while (rs.next()) {
				antecedentBaseDto = new AntecedentBaseDto();
				antecedentBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
				antecedentBaseDto.setRegistrationDate(rs.getString("REG_DT"));
				/*Get Accussed Details from Accused Registration Info on the basis of FIR Number*/
				antecedentBaseDto.setAccusedDetailsDtoList(getSearchAccusedForPreparedAntecedent(antecedentBaseDto, con, lang_cd));
				if(!antecedentBaseDto.getAccusedDetailsDtoList().isEmpty()){
					antecedentBaseDtoList.add(antecedentBaseDto);
				}
			}

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
			return antecedentBaseDtoList;
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return antecedentBaseDtoList;
	}

	
	/**
	 * Returns the accused of one FIR that have a non-deleted background report, starting from
	 * t_jcl_background_report. Report fields are written to the FIR-level antecedentBaseDto on
	 * every row. So when an FIR has several reports, the last row's values remain, while files
	 * from every row are appended to the same file list. Any exception returns the accused read so
	 * far.
	 */
	public List<AccusedDetailsDto> getSearchAccusedForPreparedAntecedent(AntecedentBaseDto antecedentBaseDto, Connection con, int lang_cd) {
		logger.log(JalvoviaLogger.INFO, "Inside getSearchAccusedInfoById(String firRegNum)");

		// The WHERE tests on a.fir_reg_num and a.lang_cd exclude report rows without a matching
		// accused, despite the left join. Age source, abuse type, accomplice and recidivism come
		// back as JCL_DESCRIPTION text from four joins on m_jcl_master_info.
		String accusedFromCrime = "select IFNULL(a.accused_known,'') as accused_known ,a.AGE_FROM_YRS,a.AGE_TO_YRS,a.YOB,a.AGE_MONTHS,a.age,"
				+ "FN_GET_DATE_INFO(a.dob) as dob,a.arrest_surrend,a.accused_srno,IFNULL(a.first_name,'') as first_name "
				+ ",IFNULL(a.middle_name,'') as middle_name ,IFNUll(a.last_name,'') as last_name, a.ACCUSED_UNIQ_NUM,"
				+ "tjb.ACC_AGE_VERSION,m.JCL_DESCRIPTION as ageSource ,m1.JCL_DESCRIPTION abuseType,m2.JCL_DESCRIPTION as accomplice, "
				+ "m3.JCL_DESCRIPTION as recidivism,tjb.IS_FROM_GROUP,tjb.GROUP_DETAILS,"
				+ "tjb.SOCIO_ECO_STATUS,tjb.OTHER_INFORMATION,tjb.ADDICTION_DETAILS from t_jcl_background_report tjb "
				+ "left join t_accused_info a on tjb.ACCUSED_SRNO=a.ACCUSED_SRNO and tjb.lang_cd=a.lang_cd "
				+ "left join m_jcl_master_info m on m.JCL_MASTER_CD=tjb.AGE_SOURCE_CD "
				+ "left join m_jcl_master_info m1 on m1.JCL_MASTER_CD=tjb.JCL_ABUSE_TYPE_CD "
				+ "left join m_jcl_master_info m2 on m2.JCL_MASTER_CD=tjb.ACCOMPLICE_TYPE "
				+ "left join m_jcl_master_info m3 on m3.JCL_MASTER_CD=tjb.RECIDIVISM_TYPE_CD "
				+ "where a.fir_reg_num = ? and a.lang_cd = ?  and tjb.record_status <> 'D'";

		PreparedStatement stm = null;
		ResultSet rs = null;
		List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();
		try {
			con = JalvoviaBaseDao.getConnection();
			stm = con.prepareStatement(accusedFromCrime);
			stm.setString(1, antecedentBaseDto.getFirNumber());
			stm.setInt(2, lang_cd);
			rs = stm.executeQuery();
			while (rs.next()) {
				AccusedDetailsDto accusedInfo = new AccusedDetailsDto();
				accusedInfo.setFirNumber(antecedentBaseDto.getFirNumber());
				accusedInfo.getPersonalInfoDto().setFirstName(rs.getString("first_name"));
				accusedInfo.getPersonalInfoDto().setMiddleName(rs.getString("middle_name"));
				accusedInfo.getPersonalInfoDto().setLastName(rs.getString("last_name"));
				
				accusedInfo.setAccusedSerialNo(rs.getString("a.accused_srno"));
				accusedInfo.setUniqueAccusedSrNo(rs.getString("ACCUSED_UNIQ_NUM"));
				accusedInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				accusedInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
				accusedInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
				accusedInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
				accusedInfo.getPersonalInfoDto().setAge(rs.getInt("age"));
				accusedInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("dob"));
				accusedInfo.getPersonalInfoDto().setFullName(rs.getString("first_name")
						+ " " + rs.getString("middle_name") + " " + rs.getString("last_name"));
				accusedInfo.setDeleteFlag(false);
				if (rs.getString("arrest_surrend") != null) {
					accusedInfo.setIsArrestedSurrendered(rs.getString("arrest_surrend"));
				}
				// Only the descriptions are loaded back; the stored codes are not read.
				antecedentBaseDto.setParentGuardianAge(rs.getString("ACC_AGE_VERSION"));
				antecedentBaseDto.setSourceOfAge(rs.getString("ageSource"));
				antecedentBaseDto.setTypeOfAbuse(rs.getString("abuseType"));
				antecedentBaseDto.setAccomplice(rs.getString("accomplice"));
				antecedentBaseDto.setRecidivism(rs.getString("recidivism"));
				// Only "Y" and "N" change isAssociated; any other value leaves it as set by an
				// earlier row or the default.
				if("Y".equals(rs.getString("IS_FROM_GROUP"))) {
					antecedentBaseDto.setIsAssociated(true);
				} else if("N".equals(rs.getString("IS_FROM_GROUP"))) {
					antecedentBaseDto.setIsAssociated(false);
				}
				antecedentBaseDto.setAssociatedIfYes(rs.getString("GROUP_DETAILS"));
				antecedentBaseDto.setSocialEconomicStatus(rs.getString("SOCIO_ECO_STATUS"));
				antecedentBaseDto.setOtherInformation(rs.getString("OTHER_INFORMATION"));
				antecedentBaseDto.setHabits(rs.getString("ADDICTION_DETAILS"));
				// Files are looked up by accused serial because saved reports use that value as
				// BG_REPORT_SRNO.
				getUploadedAntecedentFiles(antecedentBaseDto, rs.getString("a.accused_srno"), con, lang_cd);
				getJclAccussedAddress(accusedInfo, con);
				accusedIfoList.add(accusedInfo);
			}

		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
			return accusedIfoList;
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return accusedIfoList;
	}
	
	
	/**
	 * Appends the stored files of one report, matched on BG_REPORT_SRNO and language, to the dto's
	 * file list without clearing it first. Each FileUploadDto carries the blob, the stored path,
	 * the description and the belongs-to tag. Errors are logged at DEBUG and keep the entries
	 * already appended.
	 */
	private void getUploadedAntecedentFiles(AntecedentBaseDto antecedentBaseDto, String accusedSrno, Connection con, int lang_cd) {
		String sql = "select t.FILE_UPLOAD_SRNO,  t.FILE_NAME,IFNULL(FILE_BELONGS_TO,'') as FILE_BELONGS_TO,FILE_PATH,  t.FILE_DESC, t.UPLOADED_FILE  "
				+ " from t_jcl_background_files t  where t.LANG_CD = ? AND t.BG_REPORT_SRNO = ? ";

		PreparedStatement smt = null;
		ResultSet rset = null;
		FileUploadDto dto = null;
		try {
			smt = con.prepareStatement(sql);
			smt.setInt(1, lang_cd);
			smt.setString(2, accusedSrno);
			rset = smt.executeQuery();
			sql = null;
			while (rset.next()) {
				dto = new FileUploadDto();
				dto.setFileSerialNumber(rset.getString("FILE_UPLOAD_SRNO"));
				dto.setFileName(rset.getString("FILE_NAME"));
				dto.setFileUrl(rset.getString("FILE_PATH"));
				dto.setFileUploadedDescription(rset.getString("FILE_DESC"));
				dto.setUploadedFileBlob(rset.getBlob("UPLOADED_FILE"));
				dto.setFileBelongsTo(rset.getString("FILE_BELONGS_TO"));
				antecedentBaseDto.getFileUploadDtoList().add(dto);
			}

		} catch (Exception e) {
			logger.log(JalvoviaLogger.DEBUG, e);
			return;
		} finally {
			releaseJDBCResources(con, rset, smt);
		}
	}
	
	
}
