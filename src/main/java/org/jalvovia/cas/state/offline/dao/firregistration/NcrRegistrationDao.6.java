/*
 * Reads NCR complainant details and the assigned enquiry officer from the database over JDBC, and
 * records an officer assignment against an NCR. The two complainant getters write into the
 * instance-level ncrBaseDto, so calling both on one DAO fills personal details and addresses on
 * the same returned object. The assignment path turns off auto-commit, updates the registration
 * row, writes a reassignment row through saveDataInFIRAssigning on the same connection, then adds
 * sync, witness and audit entries before committing. The public methods release their JDBC
 * resources in finally and rethrow failures wrapped in a new exception of the same kind.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class NcrRegistrationDao extends JalvoviaBaseDao {
	private static  JalvoviaLogger   logger = JalvoviaLogger.getInstance();
	/**
	 * Shared by the two complainant getters, which fill and return this one object; getAssignIONcr
	 * and updateNcrRegistration take their own dto parameter, which hides this field inside them.
	 */
	NcrBaseDto ncrBaseDto = new NcrBaseDto();
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Writes the sync lookup and audit trail entries that follow the assignment update and the
	 * reassignment insert.
	 */
	GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();
	

	/**
	 * Returns the shared ncrBaseDto with the complainant's personal fields filled from the rows
	 * matching the NCR number and language; with no matching row, the dto is returned unchanged.
	 */
	public NcrBaseDto getNCRComplainantPersonnelInformation(String ncrNumber, int lang_cd) throws SQLException, Exception {
		logger.log(6, "getNCRComplainantPersonnelInformation(String ncrNumber)");
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet resultSet = null;
		// Nationality, relation type and category come from LEFT JOINs, so a missing lookup row
		// gives NULL rather than dropping the person; the inner join to the complainant table
		// limits rows to persons attached to this NCR.
		String personalQuery = "select a.UID_NUM,a.FIRST_NAME,a.MIDDLE_NAME,a.LAST_NAME,"
				+ "FN_GET_DATE_INFO(a.DOB) as DOB,a.AGE,a.telephone,a.mobile_1,a.mobile_2,a.YOB,a.AGE_MONTHS,a.AGE_FROM_YRS,a.AGE_TO_YRS,"
				+ "ifnull(cate.CATEGORY,'')as CATEGORY ,mn.NATIONALITY,a.RELATIVE_NAME,mrel.relation_type from "
				+ "t_person_info a " 
				+ " left join m_nationality mn on a.NATIONALITY_CD = mn.NATIONALITY_CD and a.lang_cd = mn.lang_cd"
				+ " left join m_relation_type  mrel on a.relation_type_cd= mrel.relation_type_cd and mrel.lang_cd=a.lang_cd"
				+ " LEFT JOIN M_CATEGORY cate on cate.category_cd=a.category_cd and cate.lang_cd=a.lang_cd"
				+ " JOIN  t_ncr_complainant_info b on a.person_code=b.person_code where  b.ncr_reg_num=? and a.lang_cd=b.lang_cd and b.lang_cd=? ";
		try {
			con = this.getConnection();
			pstmt = con.prepareStatement(personalQuery);
			pstmt.setString(1, ncrNumber);
			pstmt.setInt(2, lang_cd);
			resultSet = pstmt.executeQuery();
			// Every matching row writes the same fields, so when several rows match, each
			// unconditional field ends up holding the last row's value.
			while (resultSet.next()) {

				ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setUID(resultSet.getString("UID_NUM"));
				ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setFirstName(resultSet.getString("FIRST_NAME"));
				ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setMiddleName(resultSet.getString("MIDDLE_NAME"));
				ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setLastName(resultSet.getString("LAST_NAME"));
				ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setDateOfBirth(resultSet.getDate("DOB"));
				// getInt returns 0 for SQL NULL, so a missing age, birth year or age range is
				// stored as 0.
				ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setAge(resultSet.getInt("AGE"));
				ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setLandlineNumber(resultSet.getString("telephone"));
				// Mobile numbers are parsed as BigInteger only when present and non-empty, e.g.
				// "9876543210"; a value with non-digits throws NumberFormatException, which
				// surfaces through the generic catch below.
				if (resultSet.getString("mobile_1") != null && !"".equals(resultSet.getString("mobile_1"))) {
					ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
							.setMobileNumerOne(new BigInteger(resultSet.getString("mobile_1")));
				}
				if (resultSet.getString("mobile_2") != null && !"".equals(resultSet.getString("mobile_2"))) {
					ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
							.setMobileNumerTwo(new BigInteger(resultSet.getString("mobile_2")));
				}

				ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setYearOfBirth(resultSet.getInt("YOB"));
				ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setAgeInMonths(resultSet.getInt("AGE_MONTHS"));
				ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setAgeFrom(resultSet.getInt("AGE_FROM_YRS"));
				ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setAgeTo(resultSet.getInt("AGE_TO_YRS"));
				// CATEGORY is wrapped in IFNULL in the query, so for a matched row this check
				// always passes and an absent category is stored as an empty string.
				if (resultSet.getString("CATEGORY") != null) {
					ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
							.setCategory(resultSet.getString("CATEGORY"));
				}
				if (resultSet.getString("NATIONALITY") != null && !resultSet.getString("NATIONALITY").isEmpty()) {
					ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
							.setNationality(resultSet.getString("NATIONALITY"));
				}
				// An absent relation type is stored as an empty string rather than left untouched,
				// unlike nationality and relative name.
				if (resultSet.getString("relation_type") != null && !resultSet.getString("relation_type").isEmpty()) {
					ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
							.setRelationType(resultSet.getString("relation_type"));
				} else {
					ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
							.setRelationType("");
				}
				if (resultSet.getString("RELATIVE_NAME") != null && !resultSet.getString("RELATIVE_NAME").isEmpty()) {
					ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto()
							.setRelativeName(resultSet.getString("RELATIVE_NAME"));
				}
			}
		} catch (SQLException e) {

			throw new SQLException(e);
		} catch (Exception e) {
			throw new Exception(e);
		} finally {
			// Runs on success and failure alike; the dto is returned only when no exception
			// escaped.
			releaseJDBCResources(con, resultSet, pstmt);
		}
		return ncrBaseDto;
	}

	/**
	 * Returns the shared ncrBaseDto with its present and permanent address slots set from the
	 * complainant's address rows for this NCR and language.
	 */
	public NcrBaseDto getNCRComplainantAddressInformation(String ncrNumber, int lang_cd) throws SQLException, Exception {
		logger.log(6, "getNCRComplainantAddressInformation(String ncrNumber)");
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet resultSet = null;
		AddressDto presentAddressObj = new AddressDto();
		AddressDto permanentAddressObj = new AddressDto();

		// The address list is emptied and is not refilled here; addresses are delivered only
		// through the present and permanent address slots below.
		List<AddressDto> addressListcomp = ncrBaseDto.getComplainantInformationDto().getCoreInfoDto()
				.getAddressDtoList();
		addressListcomp.clear();
		ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getAddressDtoList().clear();
		// All joins are inner joins, so an address whose country, state, police station or
		// district has no row in the requested language is left out entirely.
		String personalQuery = "SELECT m_national.nationality,mstat.state as state_cd, "
				+ "EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(tper.ps_cd ,tper.lang_cd,tper.district_cd) as District_cd, "
				+ "mps.ps as ps_cd, tper.addr_type, tper.address_cd ,tper.pincode,tper.Addr_type,tper.person_code ,tper.ADDRESS_LINE_1,"
				+ "tper.ADDRESS_LINE_2,IFNULL(tper.IS_PERM_ADDR_SAME,'') as IS_PERM_ADDR_SAME,tper.ADDRESS_LINE_3,tper.village,tper.tehsil "
				+ "FROM m_district mdis "
				+ "join t_person_address tper on  tper.district_cd = mdis.district_cd and tper.lang_cd=mdis.lang_cd "
				+ "join m_nationality m_national on m_national.nationality_cd=tper.country_cd and m_national.lang_cd=mdis.lang_cd "
				+ "join  m_state mstat on tper.state_cd = mstat.state_cd and mstat.lang_cd=mdis.lang_cd "
				+ "join m_police_station mps on tper.ps_cd = mps.ps_cd and mps.lang_cd=mdis.lang_cd "
				+ "join t_person_info pi  on tper.person_code = pi.person_code "
				+ "join t_ncr_complainant_info cmp_info on  cmp_info.person_code = pi.person_code  and cmp_info.lang_cd=mdis.lang_cd  where cmp_info.ncr_reg_num=? and mdis.lang_cd=? ";
		try {
			con = this.getConnection();
			pstmt = con.prepareStatement(personalQuery);
			pstmt.setString(1, ncrNumber);
			pstmt.setInt(2, lang_cd);
			resultSet = pstmt.executeQuery();
			while (resultSet.next()) {

				// Type 1 rows fill the present address and type 2 rows the permanent address; rows
				// of any other type are ignored.
				if (resultSet.getInt("addr_type") == 1) {
					presentAddressObj.setVillageTownCity(resultSet.getString("village"));
					presentAddressObj.setTehsilBlockMandal(resultSet.getString("tehsil"));

					presentAddressObj.setAddressType(resultSet.getInt("addr_type"));
					presentAddressObj.setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
					presentAddressObj.setStreetName(resultSet.getString("ADDRESS_LINE_2"));

					presentAddressObj.setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
					presentAddressObj.setCountryName(resultSet.getString("nationality"));

					// A police station named "Default_value" in any letter case is not copied,
					// leaving the field as it was.
					if (resultSet.getString("ps_cd") != null && !resultSet.getString("ps_cd").equalsIgnoreCase("Default_value")) {
						presentAddressObj.setPoliceStation(resultSet.getString("ps_cd"));
					}
					presentAddressObj.setStateName(resultSet.getString("state_cd"));
					presentAddressObj.setDistrict(resultSet.getString("District_cd"));
					// A NULL pincode becomes 0 through getInt.
					presentAddressObj.setPinCode(resultSet.getInt("pincode"));

					// IS_PERM_ADDR_SAME is IFNULL-wrapped to '', so equals never meets null; a
					// value other than Y or N leaves the flag unset.
					if (resultSet.getString("IS_PERM_ADDR_SAME").equals("Y")) {
						presentAddressObj.setIsSameForPermanent(true);
					} else if (resultSet.getString("IS_PERM_ADDR_SAME").equals("N")) {
						presentAddressObj.setIsSameForPermanent(false);
					}
				}
				if (resultSet.getInt("addr_type") == 2) {

					permanentAddressObj.setAddressType(resultSet.getInt("addr_type"));
					permanentAddressObj.setVillageTownCity(resultSet.getString("village"));
					permanentAddressObj.setTehsilBlockMandal(resultSet.getString("tehsil"));
					permanentAddressObj.setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
					permanentAddressObj.setStreetName(resultSet.getString("ADDRESS_LINE_2"));

					permanentAddressObj.setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
					permanentAddressObj.setCountryName(resultSet.getString("nationality"));

					if (resultSet.getString("ps_cd") != null && !resultSet.getString("ps_cd").equalsIgnoreCase("Default_value")) {
						permanentAddressObj.setPoliceStation(resultSet.getString("ps_cd"));
					}
					permanentAddressObj.setStateName(resultSet.getString("state_cd"));
					permanentAddressObj.setDistrict(resultSet.getString("District_cd"));

					permanentAddressObj.setPinCode(resultSet.getInt("pincode"));

					if (resultSet.getString("IS_PERM_ADDR_SAME").equals("Y")) {
						permanentAddressObj.setIsSameForPermanent(true);
					} else if (resultSet.getString("IS_PERM_ADDR_SAME").equals("N")) {
						permanentAddressObj.setIsSameForPermanent(false);
					}
				}
			}

			// Both address objects are attached even when no row matched, giving empty AddressDto
			// instances rather than null.
			ncrBaseDto.getComplainantInformationDto().getAddressInformationDto().setPresentAddressDto(presentAddressObj);
			ncrBaseDto.getComplainantInformationDto().getAddressInformationDto()
					.setPermanentAddressDto(permanentAddressObj);
		} catch (SQLException e) {

			throw new SQLException(e);
		} catch (Exception e) {

			throw new Exception(e);
		} finally {
			releaseJDBCResources(con, resultSet, pstmt);
		}
		return ncrBaseDto;

	}

	/**
	 * Fills the assign-IO section of the caller's dto with a staff member's full name and rank,
	 * selected by user role and the logged-in user's language.
	 */
	public NcrBaseDto getAssignIONcr(NcrBaseDto ncrBaseDto) throws SQLException, Exception {
		logger.log(6, "getAssignIONcr(NcrBaseDto ncrBaseDto)");
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet resultSet = null;

		// The staff-to-user join is fixed to lang_cd 99, while the rank name is read in the bound
		// language.
		String Query = "Select ps.person_full_name,mor.officer_rank from m_ps_staff_info ps,t_user_info ui,t_user_role ur, m_officer_rank mor where ps.ps_staff_cd=ui.ps_staff_cd and ps.lang_cd=ui.lang_cd And ui.user_srno=ur.user_srno and ur.lang_cd = ui.lang_cd And ps.rank_cd = mor.officer_rank_cd  and ui.lang_Cd = 99  And ur.role_cd='2' And mor.lang_cd=?";

		try {
			con = this.getConnection();
			pstmt = con.prepareStatement(Query);
			pstmt.setInt(1, ncrBaseDto.getLoggedInUserDto().getLanguageId());
			resultSet = pstmt.executeQuery();
			// Each row overwrites both fields, so the dto keeps only the last row's name and rank;
			// zero rows leave them as they were.
			while (resultSet.next()) {
				ncrBaseDto.getAssignIoDto().setAssignIOName(resultSet.getString("person_full_name"));
				ncrBaseDto.getAssignIoDto().setAssignIOId(resultSet.getString("officer_rank"));
			}
		} catch (SQLException e) {

			throw new SQLException(e);
		} catch (Exception e) {
			throw new Exception(e);
		} finally {
			releaseJDBCResources(con, resultSet, pstmt);
		}
		return ncrBaseDto;
	}

	/**
	 * Returns true when the UPDATE changed at least one row; any failure in the later steps throws
	 * instead of returning.
	 */
	public Boolean updateNcrRegistration(NcrBaseDto ncrBaseDto) throws SQLException, Exception {
		logger.log(6, "updateNcrRegistration(NcrBaseDto ncrBaseDto)");
		Connection con = null;
		PreparedStatement pstmt = null;
		// Sets the officer and court order details, marks the enquiry as under investigation, and
		// clears the three sync columns so the row reads as unsynced.
		String Query = "update t_ncr_registration set EO_CD=?,court_order_no=?, ENQ_STATUS = 'Under Investigation' ,court_order_dt=?,court_name=?, "
				+ "RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null,COURT_TYPE_CD=?, COURT_ORDERS_PASSED = ?,  "
				+ "RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? "
				+ "where lang_cd =? and ncr_reg_num=?  ";
		boolean flag = false;

		try {

			con = this.getConnection();
			// With auto-commit off, the registration update and the reassignment insert share one
			// transaction on this connection and are committed together at the end.
			con.setAutoCommit(false);
			pstmt = con.prepareStatement(Query);
			pstmt.setString(1, String.valueOf(ncrBaseDto.getAssignIoDto().getAssignIOId()));
			pstmt.setString(2, String.valueOf(ncrBaseDto.getAssignIoDto().getCourtOrderNo()));
			pstmt.setString(3, String.valueOf(ncrBaseDto.getAssignIoDto().getDateCourtOrder()));
			pstmt.setString(4, ncrBaseDto.getAssignIoDto().getCourtName());
			
			pstmt.setString(5, ncrBaseDto.getAssignIoDto().getCourtTypeCd());
			pstmt.setString(6, ncrBaseDto.getAssignIoDto().getDirectionFromCourt());
			
			pstmt.setString(7, CCTNSAPP.getLoggedInUserDto().getUserName());
			pstmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The NCR number is bound as a BigDecimal, so a non-numeric number throws
			// NumberFormatException before the update runs.
			pstmt.setBigDecimal(9, new BigDecimal(ncrBaseDto.getNcrNumber()));
			
			// executeUpdate() returns the number of rows changed by the UPDATE.
			flag = pstmt.executeUpdate() > 0;
			// Passing "U" records the registration row as updated, whereas the reassignment insert
			// records "I".
			genericRegistrationDao.insertIntoSyncLookUpTable("t_ncr_registration", ncrBaseDto.getNcrNumber(), "NCR_REG_NUM", "U");
			// Must run on this same connection before commit so the reassignment row joins the
			// registration update's transaction.
			saveDataInFIRAssigning(con,ncrBaseDto);
			saveAssignedIoAsWitness(ncrBaseDto,con);
			// The audit text combines the NCR number's last-four-digit form with
			// JalvoviaFormatUtils.YEAR, joined by "/".
			genericRegistrationDao.insertIntoAuditTrailTable("NCR Enquiry Officer Assigned", JalvoviaFormatUtils.getLastFourDigit(ncrBaseDto.getNcrNumber()) + "/" + JalvoviaFormatUtils.YEAR); 
			con.commit();
				

		} catch (SQLException e) {
			logger.log(6, "Error while updating in t_ncr_registration ");
			throw new SQLException(e);
		} catch (Exception e) {

			throw new Exception(e);
		} finally {
			releaseJDBCResources(con, null, pstmt);
		}
		return flag;
	}

	/**
	 * Inserts a t_fir_re_assign row for the NCR using the caller's connection, then records the
	 * new serial number in the sync lookup table; it never commits on its own.
	 */
	private void saveDataInFIRAssigning(Connection con,NcrBaseDto ncrBaseDto) throws Exception {
		logger.log(6, "saveNcrComplainatInfo(Connection con,NcrBaseDto ncrBaseDto)");

		PreparedStatement psmt = null;

		String complainantAdd_Srno = "";

		String ncr_commplainant_info = "insert into t_fir_re_assign(ASSIGN_IO_SRNO,NCR_REG_NUM,RECORD_STATUS,RECORD_CREATED_ON, "
				+ " RECORD_CREATED_BY,RECORD_SYNC_FROM,LANG_CD,  "
				+ "ORIGINAL_RECORD,assign_io_cd,ASSIGN_IO_NAME,ASSIGN_IO_RANK,ASSIGN_IO_NUM,IO_PIS_CD) values (?,?,?,now(),?,'PS',?,?,?,?,?,?,?)";

		// The serial number is "8", then the NCR number, then "1" left-padded to width 2 with "0";
		// the suffix is fixed, so each NCR gets the same serial number on every call.
		complainantAdd_Srno = "8" + ncrBaseDto.getNcrNumber() + StringPadding.leftPad("1", 2, "0");

		try {

			psmt = con.prepareStatement(ncr_commplainant_info);

			psmt.setString(1, complainantAdd_Srno);
			psmt.setString(2, ncrBaseDto.getNcrNumber());
			psmt.setString(3, "C");
			psmt.setString(4, ncrBaseDto.getLoggedInUserDto().getUserName());
			psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(6, "1");
			psmt.setString(7, ncrBaseDto.getAssignIoDto().getAssignIOId());
			// The returned array must hold at least three elements: element 0 goes to
			// ASSIGN_IO_NAME, 1 to ASSIGN_IO_RANK and 2 to ASSIGN_IO_NUM, matching parameters 8 to
			// 10.
			String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(ncrBaseDto.getAssignIoDto().getAssignIOId());
			psmt.setString(8, officerDetails[0]);
			psmt.setString(9, officerDetails[1]);
			psmt.setString(10, officerDetails[2]);

			// The PIS code comes from the application-wide logged-in user, while RECORD_CREATED_BY
			// comes from the dto's logged-in user.
			psmt.setString(11, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());

			psmt.executeUpdate();
			genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_re_assign", complainantAdd_Srno, "ASSIGN_IO_SRNO", "I");
		} catch (SQLException ex) {
			logger.log(6, "Error while inserting in t_fir_re_assign ");
			// Rethrown unwrapped so updateNcrRegistration's SQLException handler wraps it once.
			throw ex;
		} finally {
			this.releaseJDBCResources(con, null, psmt);
		}

	}

}
