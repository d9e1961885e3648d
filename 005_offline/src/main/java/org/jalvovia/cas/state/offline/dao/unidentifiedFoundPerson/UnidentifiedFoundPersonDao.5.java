/*
 * Reads unidentified-found-person records from the offline database for the logged-in user:
 * registrations whose enq_detail is still NULL, the enquiries started on one registration, and the
 * informant's personal details and addresses. Each query is filtered by the language code of the
 * user returned by CCTNSAPP.getLoggedInUserDto(), and the pending list is also filtered by that
 * user's staff code. The list and person methods open their own connection through the base DAO
 * and pass it to releaseJDBCResources in finally. The two address methods run on a connection the
 * caller supplies and do not close it. Caught errors are logged, and the method returns whatever
 * it had built so far instead of throwing.
 */
package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.GeneralInfoUnIdentifiedDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao {

	/**
	 * One logger shared by all instances; calls pass 6 when a method is entered and 3 with a
	 * caught exception.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Returns pending registrations (enq_detail NULL) for the logged-in staff code, highest
	 * registration number first. Both dates are converted before the branch choice, whether or not
	 * they are used, and an empty string skips its filter. uifpNumber must not be null, and in the
	 * filtered branch fromDt and toDt must not be null either, because equals is called on them
	 * outside the try.
	 */
	public ArrayList<GeneralInfoUnIdentifiedDto> getUnidentifiedFoundPersonPendingList(String uifpNumber, String fromDt,
			String toDt) {
		logger.log(6, "getUnidentifiedFoundPersonPendingList(String uifpNumber, String fromDt, String toDt)");
		PreparedStatement psmt = null;
		ResultSet result = null;
		String query = null;
		Connection con = null;
		String uifpNumberPattern = null;
		java.sql.Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDt);
		java.sql.Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDt);
		ArrayList<GeneralInfoUnIdentifiedDto> arrayList = new ArrayList<>();
		// "00000" lists every pending record of the logged-in officer without further filters
		if (uifpNumber.equalsIgnoreCase("00000")) {
			// In this branch eo_cd is the only placeholder, so uifpNumberPattern stays null and
			// the staff code binds at index 1.
			query = "SELECT UNIDENT_REG_NUM,FN_GET_DATE_INFO(REG_GD_DT) as REG_GD_DT,FN_GET_DATE_INFO(RECORD_CREATED_ON) as RECORD_CREATED_ON  FROM t_unidentified_person t  where eo_cd=? "
					+ " and    enq_detail is NULL and lang_cd = " + CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ " order by UNIDENT_REG_NUM desc";
		} else {
			query = "SELECT UNIDENT_REG_NUM,FN_GET_DATE_INFO(REG_GD_DT) as REG_GD_DT,FN_GET_DATE_INFO(RECORD_CREATED_ON) as RECORD_CREATED_ON FROM t_unidentified_person where lang_cd ="
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + " and enq_detail is NULL";
			if (!uifpNumber.equals("")) {
				// The number filter only looks at the last four characters of UNIDENT_REG_NUM,
				// using SQL's 1-based substr. For example, a 10-character number ABC1230157 gives
				// substr(num, 7, 4) = "0157", and an input of "15" becomes "%15%", which matches
				// it.
				query = query + " AND substr(UNIDENT_REG_NUM,length(UNIDENT_REG_NUM)-3,4) like ?";
				uifpNumberPattern = "%" + uifpNumber + "%";
			}
			if (!fromDt.equals("")) {
				// Both date bounds are inclusive and are compared with the date part of
				// RECORD_CREATED_ON, using the yyyy-mm-dd text that java.sql.Date.toString
				// produces.
				query = query + " AND date(RECORD_CREATED_ON) >='" + fromDateSearch + "'";
			}
			if (!toDt.equals("")) {
				query = query + " AND date(RECORD_CREATED_ON) <='" + toDateSearch + "'";
			}
			// eo_cd is appended last, so it is always the final placeholder.
			query = query + " and eo_cd=? order by UNIDENT_REG_NUM desc";
		}
		try {
			con = UnidentifiedFoundPersonDao.getConnection();
			psmt = con.prepareStatement(query);
			// The staff code's index depends on whether the LIKE placeholder was added: it is 2 if
			// so and 1 otherwise.
			int staffParamIndex = 1;
			if (uifpNumberPattern != null) {
				psmt.setString(1, uifpNumberPattern);
				staffParamIndex = 2;
			}
			psmt.setString(staffParamIndex, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
			result = psmt.executeQuery();
			// Each row becomes one DTO. Both dates arrive as strings already formatted by
			// FN_GET_DATE_INFO in SQL.
			while (result.next()) {
				GeneralInfoUnIdentifiedDto generalInfoUnIdentifiedDto = new GeneralInfoUnIdentifiedDto();
				generalInfoUnIdentifiedDto.setUifpNo(result.getString("UNIDENT_REG_NUM"));
				generalInfoUnIdentifiedDto.setGdDate(result.getString("REG_GD_DT"));
				generalInfoUnIdentifiedDto.setUifpRegDate(result.getString("RECORD_CREATED_ON"));
				arrayList.add(generalInfoUnIdentifiedDto);
			}
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			// Runs on success and on failure, so the connection, result set and statement go back
			// to the base class either way.
			releaseJDBCResources(con, result, psmt);
		}
		return arrayList;
	}

	/**
	 * Lists the enquiries on one registration that have a start date, with the most recent start
	 * date first. The LEFT JOIN keeps an enquiry even when ASSIGN_EO_CD has no staff row, and the
	 * officer name is then null. Staff names are joined with a fixed language code of 99, while
	 * the enquiry rows use the user's language code.
	 */
	public ArrayList<UnidentifiedFoundPersonDto> getUnidentifiedFoundPersonEnquiryList(String uifpNumber) {
		logger.log(6, "getUnidentifiedFoundPersonPendingList(String uifpNumber, String fromDt, String toDt)");
		PreparedStatement psmt = null;
		ResultSet result = null;
		String query = null;
		Connection con = null;
		ArrayList<UnidentifiedFoundPersonDto> arrayList = new ArrayList<>();
		query = "SELECT uifp_enq.UIFP_EO_SRNO,uifp_enq.unident_reg_num,uifp_enq.enq_start_dt,mp.PERSON_FULL_NAME FROM t_unidentified_person_enquiry"
				+ " uifp_enq LEFT JOIN m_ps_staff_info mp on  mp.ps_staff_cd=uifp_enq.ASSIGN_EO_CD and mp.lang_cd = "+99+" where  uifp_enq.enq_start_dt  is  not  null "
				+ "and uifp_enq.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' " + "and  uifp_enq.unident_reg_num=? " + "ORDER BY uifp_enq.enq_start_dt DESC";

		try {
			con = UnidentifiedFoundPersonDao.getConnection();
			psmt = con.prepareStatement(query);
			psmt.setString(1, uifpNumber);
			result = psmt.executeQuery();
			while (result.next()) {
				// The values are set on the nested object returned by
				// getGeneralInfoUnIdentifiedDto, not on the outer DTO that goes into the list.
				UnidentifiedFoundPersonDto generalInfoUnIdentifiedDto = new UnidentifiedFoundPersonDto();
				generalInfoUnIdentifiedDto.getGeneralInfoUnIdentifiedDto().setUifpSrno(result.getString("UIFP_EO_SRNO"));
				generalInfoUnIdentifiedDto.getGeneralInfoUnIdentifiedDto().setUifpNo(result.getString("unident_reg_num"));
				generalInfoUnIdentifiedDto.getGeneralInfoUnIdentifiedDto().setEnquiryDate(result.getString("enq_start_dt"));
				generalInfoUnIdentifiedDto.getGeneralInfoUnIdentifiedDto().setEnquiryOfficer(result.getString("PERSON_FULL_NAME"));
				arrayList.add(generalInfoUnIdentifiedDto);
			}
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, result, psmt);
		}
		return arrayList;
	}

	/**
	 * Builds one PersonalInfoDto using six queries on one connection. First it reads the person
	 * row, then four lookups turn the relation, gender, ID-type and nationality codes into names,
	 * and finally it reads the informer organization. The DTO is created before the first row is
	 * checked, so an unknown person code returns an empty DTO, not null. On SQLException the
	 * remaining queries are skipped and the partly filled DTO is returned.
	 */
	public PersonalInfoDto getPersonDetails(BigDecimal personCD) {
		logger.log(6, "In getPersonDetails(int personCD)");
		String personDtlSql = "select FIRST_NAME,MIDDLE_NAME,LAST_NAME,TELEPHONE,MOBILE_1,GENDER_CD,RELATION_TYPE_CD,RELATIVE_NAME,EMAIL,"
				+ "NATIONALITY_CD,NATIONAL_ID_TYPE_CD,NATIONAL_ID_NUM,PASSPORT_ISSUE_PLC,FN_GET_DATE_INFO(PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT ,UID_NUM,MOBILE_2 from t_person_info where person_code = ? and lang_cd=?";

		PersonalInfoDto personalInfoDto = null;
		int genderCD = 0;
		int relationCD = 0;
		int nationalId = 0;
		int nationalIDType = 0;
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement psmt = null;
		PreparedStatement psmt1 = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(personDtlSql);
			psmt.setBigDecimal(1, personCD);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			personalInfoDto = new PersonalInfoDto();
			if (rs.next()) {
				personalInfoDto.setFirstName(rs.getString(1));
				personalInfoDto.setMiddleName(rs.getString(2));
				personalInfoDto.setLastName(rs.getString(3));
				personalInfoDto.setLandlineNumber(rs.getString(4));
				personalInfoDto.setMobileNumerfirst(rs.getString(5));
				// These codes are kept in locals because the first result set is closed before the
				// lookups use them. getInt returns 0 for SQL NULL, so a missing row or NULL code
				// makes the lookup search for code 0.
				genderCD = rs.getInt(6);
				relationCD = rs.getInt(7);
				personalInfoDto.setRelativeName(rs.getString(8));
				personalInfoDto.setEmailId(rs.getString(9));
				nationalId = rs.getInt(10);
				nationalIDType = rs.getInt(11);
				// Only the numeric code is stored here; the nationality name is filled in by the
				// last lookup.
				personalInfoDto.setNationalityId(nationalId);
				personalInfoDto.getOtherInfoDto().setNationalIDNum(rs.getString(12));
				personalInfoDto.getOtherInfoDto().setPassportIssuePlace(rs.getString(13));
				personalInfoDto.getOtherInfoDto().setPassportIssueDate(rs.getDate(14));
				personalInfoDto.setUID(rs.getString(15));
				personalInfoDto.setMobileNumberSecond(rs.getString(16));

			}
			// Each result set and statement is closed before psmt is reassigned, because finally
			// releases only the last statement.
			rs.close(); psmt.close();
			String relationSql = "SELECT RELATION_TYPE FROM m_relation_type where RELATION_TYPE_CD=? and lang_cd=?";
			psmt = con.prepareStatement(relationSql);
			psmt.setInt(1, relationCD);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				personalInfoDto.setRelationType(rs.getString(1));
			}

			rs.close(); psmt.close();
			String genderEng = "SELECT GENDER  FROM  m_gender WHERE GENDER_CD=? and lang_cd=?";
			psmt = con.prepareStatement(genderEng);
			psmt.setInt(1, genderCD);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				personalInfoDto.setGender(rs.getString(1));
			}
			rs.close(); psmt.close();
			String idType = "SELECT NATIONAL_ID_TYPE FROM  m_national_id_doc_type where NATIONAL_ID_TYPE_CD=? and lang_cd=?";
			psmt = con.prepareStatement(idType);
			psmt.setInt(1, nationalIDType);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				personalInfoDto.getOtherInfoDto().setIdTypeName(rs.getString(1));
			}
			rs.close(); psmt.close();
			String countrySql = "SELECT nationality FROM m_nationality WHERE nationality_CD=? and lang_cd=?";
			psmt = con.prepareStatement(countrySql);
			psmt.setInt(1, nationalId);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				personalInfoDto.setNationality(rs.getString(1));
			}
			// This matches on the row where this person is the informer. If several rows match,
			// only the first one read is used.
			String nameOfOrgnization = "SELECT INFORMER_ORGANIZATION FROM t_unidentified_person WHERE informer_person_cd=? and lang_cd=?";
			rs.close(); psmt.close();
			// A separate variable is used here so that finally can release psmt1 once it exists
			// and psmt otherwise; that is whichever statement is still open.
			psmt1 = con.prepareStatement(nameOfOrgnization);
			psmt1.setBigDecimal(1, personCD);
			psmt1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt1.executeQuery();
			if (rs.next()) {
				personalInfoDto.setNameOfOrganization(rs.getString(1));
			}

		} catch (SQLException ex) {
			logger.log(3, ex);
			try {
				// If the rollback fails, that error is only logged; the method still returns the
				// DTO.
				con.rollback();
			} catch (Exception e) {
				logger.log(3, e);
			}
		} finally {
			releaseJDBCResources(con, rs, psmt1 != null ? psmt1 : psmt);
		}
		return personalInfoDto;
	}

	/**
	 * Loads every address of a person on the caller's connection and files each one by ADDR_TYPE:
	 * 1 fills the present address and 2 the permanent address. Rows of any other type are read but
	 * discarded. When two rows share a type, the row read last wins. If no row matches, the holder
	 * is returned with neither address set.
	 */
	public AddressInformationDto getAddressInfoForInformant(String personCode, Connection con) throws SQLException {
		logger.log(6, "In getAddressInfo(String addressCode)");
		AddressInformationDto addressInformationDto = new AddressInformationDto();
		String sql_query = "select TP.LANG_CD,TP.ADDRESS_LINE_1,TP.ADDRESS_LINE_2,TP.ADDRESS_LINE_3,TP.VILLAGE, TP.TEHSIL,TP.PINCODE,"
				+ "TP.STATE_CD, TP.ADDR_TYPE,  (SELECT STATE FROM M_STATE WHERE STATE_CD=TP.STATE_CD AND LANG_CD=TP.LANG_CD) AS STATE_NAME,"
				+ "  DISTRICT_CD, (SELECT DISTRICT FROM M_DISTRICT WHERE DISTRICT_CD=TP.DISTRICT_CD AND LANG_CD=TP.LANG_CD) AS DISTRICT_NAME,"
				+ "  PS_CD, (SELECT PS FROM M_POLICE_STATION WHERE PS_CD=TP.PS_CD AND LANG_CD=TP.LANG_CD) AS PS_NAME,"
				+ "  COUNTRY_CD, (SELECT NATIONALITY FROM M_NATIONALITY WHERE NATIONALITY_CD=TP.COUNTRY_CD AND LANG_CD=TP.LANG_CD) AS COUNTRY_NAME,"
				+ "  IS_PERM_ADDR_SAME from t_person_address TP where TP.person_code=? ";
		try {
			PreparedStatement psmt = con.prepareStatement(sql_query);
			psmt.setString(1, personCode);
			ResultSet result = psmt.executeQuery();
			while (result.next()) {
				AddressDto addressDto = new AddressDto();
				addressDto.setHouseNumber(result.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(result.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(result.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(result.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(result.getString("TEHSIL"));
				// getInt returns 0 when PINCODE is NULL.
				addressDto.setPinCode(result.getInt("PINCODE"));
				if (result.getString("STATE_NAME") != null) {
					// The text DEFAULT_VALUE is removed from the state name. A NULL state leaves
					// the state name unset.
					addressDto.setStateName((result.getString("STATE_NAME")).replace("DEFAULT_VALUE", ""));
				}
				addressDto.setAddressType(result.getInt("ADDR_TYPE"));
				addressDto.setDistrict(result.getString("DISTRICT_NAME"));
				addressDto.setPoliceStation(result.getString("PS_NAME"));
				addressDto.setCountryName(result.getString("COUNTRY_NAME"));
				// Here every value other than "N", including NULL, counts as the same permanent
				// address. getAddressInfo below counts only "Y".
				if ("N".equals(result.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(false);
				} else {
					addressDto.setIsSameForPermanent(true);
				}
				if (result.getInt("ADDR_TYPE") == 1) {
					addressInformationDto.setPresentAddressDto(addressDto);
				} else if (result.getInt("ADDR_TYPE") == 2) {
					addressInformationDto.setPermanentAddressDto(addressDto);
				}

			}
		} catch (Exception e) {
			logger.log(3, e);
		}
		return addressInformationDto;
	}

	/**
	 * Loads the address with one address code into a single AddressDto on the caller's connection.
	 * If several rows match, each one overwrites the same fields, so the last row's values remain;
	 * the state name is the exception, since a NULL name does not overwrite an earlier one. With
	 * no match, an empty DTO is returned. ADDR_TYPE is neither selected nor set here.
	 */
	public AddressDto getAddressInfo(String addressCode, Connection con) throws SQLException {
		logger.log(6, "In getAddressInfo(String addressCode)");
		AddressDto addressDto = new AddressDto();
		String sql_query = "select TP.LANG_CD,TP.ADDRESS_LINE_1,TP.ADDRESS_LINE_2,TP.ADDRESS_LINE_3,TP.VILLAGE, TP.TEHSIL,TP.PINCODE,TP.STATE_CD, "
				+ " (SELECT STATE FROM M_STATE WHERE STATE_CD=TP.STATE_CD AND LANG_CD=TP.LANG_CD) AS STATE_NAME,  DISTRICT_CD,"
				+ " (SELECT DISTRICT FROM M_DISTRICT WHERE DISTRICT_CD=TP.DISTRICT_CD AND LANG_CD=TP.LANG_CD) AS DISTRICT_NAME,"
				+ "  PS_CD, (SELECT PS FROM M_POLICE_STATION WHERE PS_CD=TP.PS_CD AND LANG_CD=TP.LANG_CD) AS PS_NAME,"
				+ "  COUNTRY_CD, (SELECT NATIONALITY FROM M_NATIONALITY WHERE NATIONALITY_CD=TP.COUNTRY_CD AND LANG_CD=TP.LANG_CD) AS COUNTRY_NAME,"
				+ "  IS_PERM_ADDR_SAME from t_person_address TP where TP.address_cd=? ";
		try {
			PreparedStatement psmt = con.prepareStatement(sql_query);
			psmt.setString(1, addressCode);
			ResultSet result = psmt.executeQuery();
			while (result.next()) {
				addressDto.setHouseNumber(result.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(result.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(result.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(result.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(result.getString("TEHSIL"));
				addressDto.setPinCode(result.getInt("PINCODE"));
				if (result.getString("STATE_NAME") != null) {
					addressDto.setStateName((result.getString("STATE_NAME")).replace("DEFAULT_VALUE", ""));
				}
				addressDto.setDistrict(result.getString("DISTRICT_NAME"));
				addressDto.setPoliceStation(result.getString("PS_NAME"));
				addressDto.setCountryName(result.getString("COUNTRY_NAME"));
				// Only "Y" marks the permanent address as the same; NULL or any other value gives
				// false.
				if ("Y".equals(result.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(true);
				} else {
					addressDto.setIsSameForPermanent(false);
				}
			}
		} catch (Exception e) {
			logger.log(3, e);
		}
		return addressDto;
	}

}
