/*
 * Reads parts of one lost property registration, picked by its registration number, from a SQL
 * database into LostPropertyBaseDto objects. Each public method gets a connection from the base
 * class and runs one prepared query. The registration number is bound as a parameter, while the
 * logged-in user's language id is joined into the SQL text. Each method copies the matching rows
 * into a new DTO and returns it. Each fills a different branch (complainant details, addresses,
 * enquiry officer, property details), so a caller that wants the whole record must merge them. A
 * caught SQLException is logged and not rethrown, so a failed query returns a DTO that is partly
 * filled or left at its defaults.
 */
package org.jalvovia.cas.state.offline.dao.lostProperty;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Relies on JalvoviaBaseDao for getConnection and releaseJDBCResources.
 */
public class LostPropertyDao extends JalvoviaBaseDao {

	/**
	 * One logger is shared by all instances; method entry is logged with level 6 and caught
	 * exceptions with level 3.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Fills the complainant's personal details for lostNumber, then loads that person's mobile
	 * numbers; never returns null, even when no row matches.
	 */
	public LostPropertyBaseDto getPersonalInfoSearchDetails(String lostNumber) throws Exception {

		logger.log(6, "getPersonalInfoSearchDetails(String lostNumber)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();
		String getPersonalInfoSearchDetails = null;
		try {

			con = getConnection();
			// Comma joins with && conditions link the person to the registration's complainant,
			// the gender master and the relation type master; the occupation name comes from a
			// subquery in the user's language. Only LOST_PROP_REG_NUM is a bound parameter (index
			// 1).
			getPersonalInfoSearchDetails = "select l.COMPLAINANT_CD,p.UID_NUM,p.FIRST_NAME,p.MIDDLE_NAME,p.LAST_NAME,p.YOB,p.DOB,p.gender_cd,p.AGE,p.OCCUPATION_CD,p.RELATION_TYPE_CD,p.RELATIVE_NAME,p.AGE_MONTHS,p.other_occupation,m.gender,m.gender_cd,r.RELATION_TYPE,l.LOST_PROP_REG_NUM,p.AGE_FROM_YRS,p.AGE_TO_YRS,"
					+ "(select OCCUPATION from m_occupation where OCCUPATION_CD=p.OCCUPATION_cd and lang_cd = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "') as occupation "
					+ "from t_person_info p," + "m_gender m,m_relation_type r,t_lost_property_registration l "
					+ "where l.COMPLAINANT_CD=p.PERSON_CODE && p.gender_cd=m.gender_cd && p.RELATION_TYPE_cd=r.relation_type_cd && " +
					"LOST_PROP_REG_NUM=?"
					+ " and p.lang_cd = l.lang_cd and m.LANG_CD = p.lang_cd and r.lang_cd = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
			psmt = con.prepareStatement(getPersonalInfoSearchDetails);
			psmt.setString(1, lostNumber);
			rs = psmt.executeQuery();
			// Every matching row writes to the same personal-info DTO, so with several rows the
			// last one wins; with none, the fields keep their defaults.
			while (rs.next()) {
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setFirstName(rs.getString("FIRST_NAME"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setMiddleName(rs.getString("MIDDLE_NAME"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setLastName(rs.getString("LAST_NAME"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setGender(rs.getString("gender"));
				// getInt returns 0 for SQL NULL, so a missing age, month count, age range or year
				// of birth reads as 0, not as absent.
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setAge(rs.getInt("AGE"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setOccupation(rs.getString("occupation"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setRelationType(rs.getString("RELATION_TYPE"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setRelativeName(rs.getString("RELATIVE_NAME"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setUID(rs.getString("UID_NUM"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setPersonCode(rs.getString("COMPLAINANT_CD"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setAgeInMonths(rs.getInt("AGE_MONTHS"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setAgeTo(rs.getInt("AGE_TO_YRS"));
				// getDate returns null when DOB is NULL.
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setDateOfBirth(rs.getDate("DOB"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setYearOfBirth(rs.getInt("YOB"));
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
						.setOthersOccupationDetails(rs.getString("OTHER_OCCUPATION"));
			}
			// Must run after the loop, because the mobile lookup reads the person code that the
			// loop set from COMPLAINANT_CD.
			loadMultipleMobileNumbers(lostPropertyBaseDto);

		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			// The statement and result set are closed only if they were created; an error while
			// closing is logged and the built DTO is still returned.
			try {
				if (psmt != null) {
					psmt.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return lostPropertyBaseDto;
	}


	/**
	 * Appends one TableModelDto per t_person_mobile row for the complainant's person code in the
	 * user's language, with the STD code in column one and the number in column two. IFNULL turns
	 * NULL columns into empty strings, so neither key is set to null.
	 */
	private void loadMultipleMobileNumbers(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
		logger.log(6,
				" Inside loadMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM ,IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from  t_person_mobile where PERSON_CODE=? and lang_cd=?";
		try {
			con = getConnection();
			psmt = con.prepareStatement(sqlQuery);
			psmt.setString(1, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
					.getPersonCode());
			// Here the language id is bound as an int parameter, while the other queries place it
			// in quotes in the SQL text.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			// Rows are added to the list the personal-info DTO already holds, so they extend its
			// contents rather than replace them.
			List<TableModelDto> mobileList = lostPropertyBaseDto.getComplainantDto().
					getCoreInfoDto().getPersonalInfoDto().getMobileNumberTableModelDtoList();
			rs = psmt.executeQuery();
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
				tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));
				mobileList.add(tableModelDto);
			}
		} catch (SQLException e) {
			// SQL and other exceptions are both logged and swallowed, so the caller still gets the
			// personal details even if the mobile lookup fails.
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			// Releases this method's own connection, result set and statement together.
			releaseJDBCResources(con, rs, psmt);
		}
	}

	/**
	 * Builds one AddressDto per address row of the complainant. The nationality, state and
	 * district joins are inner joins, so an address without a matching master row in the same
	 * language is skipped; the police station is a left join and may be null. The district name
	 * comes from the database function given the police station, language and district codes.
	 */
	public LostPropertyBaseDto getPersonAddress(String lostNumber) {

		logger.log(6, "getPersonAddress(String lostNumber)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();
		String getPersonAddress = null;
		try {

			con = getConnection();
			getPersonAddress = "SELECT p.IS_PERM_ADDR_SAME,p.ADDR_TYPE,p.person_code,p.address_line_1,p.address_line_2,p.address_line_3," +
					"  p.VILLAGE,p.TEHSIL,n.NATIONALITY,s.STATE," +
					" EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.DISTRICT_CD) AS district," +
					" ps.PS,p.PINCODE" +
					" FROM  t_person_address p " +
					" inner join m_nationality n" +
					" on  p.COUNTRY_CD=n.NATIONALITY_CD and p.LANG_CD = n.LANG_CD " +
					" inner join  m_state s" +
					" on  p.STATE_CD=s.STATE_CD and p.lang_cd = s.lang_cd " +
					" inner join m_district d" +
					" on p.DISTRICT_CD=d.District_CD and  p.lang_cd = d.lang_cd " +
					" left join m_police_station ps" +
					" on p.PS_CD=ps.PS_CD " +
					" and p.lang_cd = ps.lang_cd " +
					" inner join t_lost_property_registration l" +
					" on  l.COMPLAINANT_CD=p.PERSON_CODE and l.LANG_CD = p.LANG_CD " +
					" where l.LOST_PROP_REG_NUM=?" +
					" and p.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
			psmt = con.prepareStatement(getPersonAddress);
			psmt.setString(1, lostNumber);
			rs = psmt.executeQuery();
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();
				// ADDR_TYPE is parsed from text; a NULL or non-numeric value throws
				// NumberFormatException, which the SQLException handler does not catch, so it
				// leaves the method.
				addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("address_line_2"));
				addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				addressDto.setStateName(rs.getString("STATE"));

				addressDto.setDistrict(rs.getString("DISTRICT"));
				// Reads the police station by the label "ps"; JDBC matches column labels without
				// regard to case, so this finds the ps.PS column.
				addressDto.setPoliceStation(rs.getString("ps"));

				// The raw flag is kept as it is; the boolean is set only for exactly "Y" or "N",
				// so null or any other value leaves it unchanged.
				addressDto.setIsPresentOrPermanentAddress(rs.getString("IS_PERM_ADDR_SAME"));
				if ("Y".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(true);
				} else if ("N".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(false);
				}
				// PINCODE is parsed only when present; a non-numeric value would still throw
				// NumberFormatException.
				if (rs.getString("PINCODE") != null)
					addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));

				// Type 1 becomes the present address and type 2 the permanent one; a later row of
				// the same type replaces the earlier. Every row, of any type, is also passed to
				// setAddressDtoList.
				if (rs.getInt("ADDR_TYPE") == 1) {
					lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getAddressInformationDto()
							.setPresentAddressDto(addressDto);
				} else if (rs.getInt("ADDR_TYPE") == 2) {
					lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getAddressInformationDto()
							.setPermanentAddressDto(addressDto);
				}
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(addressDto);
			}

		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			try {
				if (psmt != null) {
					psmt.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return lostPropertyBaseDto;
	}

	/**
	 * Loads the enquiry officer fields for the registration. The staff table is matched with
	 * lang_cd 99, while the rank and registration rows use the user's language. Name and rank are
	 * taken from the registration's own EO_NAME and EO_RANK columns; the joined staff name and
	 * rank are selected but not read.
	 */
	public LostPropertyBaseDto getEnquiryOfficerSearch(String lostNumber) {

		logger.log(6, " getEnquiryOfficerSearch(String lostNumber)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		LostPropertyBaseDto lostPropertyOfficer = new LostPropertyBaseDto();
		String getEnquiryOfficerSearch = null;
		try {

			con = getConnection();
			getEnquiryOfficerSearch = "select l.EO_NAME,l.EO_RANK,p.PERSON_FULL_NAME,p.PS_STAFF_CD, "
					+ "l.EO_CD,p.RANK_CD,R.officer_rank,FN_GET_DATE_INFO(l.ENQ_REP_SLA_DT) As ENQ_REP_SLA_DT,l.ENQ_REMARKS,l.ENQ_DETAILS,l.ENQ_CLOSURE_DESC,l.ENQ_REP_STATUS from t_lost_property_registration l,m_officer_rank R,m_ps_staff_info p where p.ps_staff_cd = l.eo_cd and R.officer_rank_cd = p.rank_cd" +
					" AND l.LOST_PROP_REG_NUM=?"
					+ " and p.lang_cd =99  and r.lang_cd = l.lang_cd and l.lang_cd = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
			psmt = con.prepareStatement(getEnquiryOfficerSearch);
			psmt.setString(1, lostNumber);
			rs = psmt.executeQuery();
			while (rs.next()) {
				lostPropertyOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail()
						.setNameOfEO(rs.getString("EO_NAME"));
				lostPropertyOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail().setRank(rs.getString("EO_RANK"));
				// The SLA date passes through FN_GET_DATE_INFO in SQL and is then read with
				// getDate, so the driver must be able to turn the function's result into a date.
				lostPropertyOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail()
						.setExpectedDateToCompleteEnquiry(rs.getDate("ENQ_REP_SLA_DT"));
				lostPropertyOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail()
						.setRemarks(rs.getString("ENQ_REMARKS"));
				lostPropertyOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail()
						.setEnquiryBrief(rs.getString("ENQ_DETAILS"));
				lostPropertyOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail()
						.setDescription(rs.getString("ENQ_CLOSURE_DESC"));
				lostPropertyOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail()
						.setOutComeOfEnq(rs.getString("ENQ_REP_STATUS"));
			}

		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			try {
				if (psmt != null) {
					psmt.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return lostPropertyOfficer;
	}

	/**
	 * Loads the GD number, dates, place, category and registration year. The query keeps only
	 * registrations whose property type is a major_property parent code in the fixed list, so
	 * other types return a DTO whose details are unset.
	 */
	public LostPropertyBaseDto getPropertyCategorySearch(String lostNumber) {

		logger.log(6, "getPropertyCategorySearch(String lostNumber)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		LostPropertyBaseDto lostPropertyCategorySearch = new LostPropertyBaseDto();
		String getPropertyCategorySearch = null;
		try {

			con = getConnection();
			getPropertyCategorySearch = "select l.gd_num,l.lost_dt,l.GD_DT,l.lost_place,code_type,l.reg_year from t_lost_property_registration l,m_parentcode p where l.prop_type_cd = p.parent_cd and p.major_property=1 and p.parent_cd in(10,11,13,8,17,0) and l.LOST_PROP_REG_NUM=?"
					+ " and l.lang_cd = p.lang_cd and p.lang_cd = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
			psmt = con.prepareStatement(getPropertyCategorySearch);
			psmt.setString(1, lostNumber);
			rs = psmt.executeQuery();
			while (rs.next()) {
				// The GD number is stored after passing through getLastNDigit with 3, not as read
				// from the database.
				lostPropertyCategorySearch.getLostPropertyDto().getLostPropertyDetails()
						.setGdNumber(JALVOVIAUtil.getLastNDigit(rs.getString("gd_num"), 3));
				// The dates are read as strings, so they keep whatever text form the driver gives
				// them.
				lostPropertyCategorySearch.getLostPropertyDto().getLostPropertyDetails()
						.setGdDateTime(rs.getString("GD_DT"));
				lostPropertyCategorySearch.getLostPropertyDto().getLostPropertyDetails()
						.setDateOfMissing(rs.getString("lost_dt"));
				lostPropertyCategorySearch.getLostPropertyDto().getLostPropertyDetails()
						.setPlaceFromWherePropertyMissing(rs.getString("lost_place"));
				lostPropertyCategorySearch.getLostPropertyDto().getLostPropertyDetails()
						.setPropertyCategory(rs.getString("code_type"));
				lostPropertyCategorySearch.getLostPropertyDto().getLostPropertyDetails()
						.setRegistrationYear(rs.getString("reg_year"));
				// These trace lines go to standard output, not to the logger, and run once per
				// matched row.
				System.out.println("In getPropertyCategorySearch....."
						+ JALVOVIAUtil.getLastNDigit(rs.getString("gd_num"), 3));
				System.out.println("rs.getString(\"GD_DT\")" + rs.getString("GD_DT"));
				System.out.println("rs.getString(\"lost_dt\")" + rs.getString("lost_dt"));
				System.out.println("rs.getString(\"lost_place\")" + rs.getString("lost_place"));
				System.out.println("rs.getString(\"reg_year\")" + rs.getString("reg_year"));
			}

		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			try {
				if (psmt != null) {
					psmt.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return lostPropertyCategorySearch;
	}

}
