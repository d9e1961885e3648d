/*
 * Reads one medico-legal case, identified by its registration number, into MLCBaseDto objects in
 * the logged-in user's language. Each method gets a connection from the base DAO's getConnection,
 * runs one parameterized query, and copies the columns into nested DTO parts. The language id
 * comes from CCTNSAPP.getLoggedInUserDto() on every call. SQL errors are logged and swallowed, so
 * callers get an empty or partly filled DTO or list instead of an exception. Statements and result
 * sets are closed in each finally block.
 */
package org.jalvovia.cas.state.offline.dao.mlc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class MedicoLegalCaseDao extends JalvoviaBaseDao {
     /**
      * The static logger records entry traces and the per-class instance logger records caught
      * exceptions.
      */
     private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
     private JalvoviaLogger logger = JalvoviaLogger.getInstance(MedicoLegalCaseDao.class.getName());

     /**
      * Read only by getInjuredInformationDetails, which looks up the key MLC_InjuredPersonCode for
      * the person-type code; nothing in this class assigns it.
      */
     ResourceBundle resourceBundal;

	/**
	 * Returns a DTO holding only the full name of the staff member whose code is in the case's
	 * REASSIGN_EO_CD. The case row is filtered by the user's language, while the staff name is
	 * always taken from language 99. With no matching row, the name stays unset.
	 */
	public MLCBaseDto getGeneralInformationEOIOName(String mlcRegNum) {
		jalvoviaLogger.log(6, "Inside getGeneralInformationEOIOName(String mlcRegNum)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		MLCBaseDto mlcBaseDto = new MLCBaseDto();
		try {
			con = getConnection();
			String query = "Select pst.PERSON_FULL_NAME from t_mlc_reg m,m_ps_staff_info pst Where m.MLC_REG_NUM=? And m.REASSIGN_EO_CD=pst.PS_STAFF_CD And m.LANG_CD=? And pst.LANG_CD=99 ";
			psmt = con.prepareStatement(query);

			psmt.setString(1, mlcRegNum);
			// This requires a logged-in user, because the language id is read from that user's
			// DTO.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs = psmt.executeQuery();
			// If several rows match, each one overwrites the name, so the last row wins.
			while (rs.next()) {
				mlcBaseDto.getGeneralInformationDto().setNameOfEOIO(rs.getNString("PERSON_FULL_NAME"));
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			try {
				// Closing the statement also closes its current result set under JDBC, so the
				// later rs.close() call then has no effect.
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

		return mlcBaseDto;

	}

	/**
	 * Fills only the address part of the DTO by joining the injured person's code to an address,
	 * then to the nationality, state, district and police station tables. These lookups are
	 * matched on the address row's language, and only the case row is filtered by the bound
	 * language. These are inner joins, so an address with any unmatched lookup code produces no
	 * row, and the DTO stays empty.
	 */
	public MLCBaseDto getGeneralInformationHospitalAddress(String mlcRegNum) {
		jalvoviaLogger.log(6, "Inside getGeneralInformationHospitalAddress(String mlcRegNum)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		MLCBaseDto mlcBaseDto = new MLCBaseDto();
		try {
			con = getConnection();
			String query = "SELECT p.ADDRESS_LINE_1,p.ADDRESS_LINE_2,p.ADDRESS_LINE_3,p.VILLAGE,p.TEHSIL,n.NATIONALITY,p.STATE_CD,s.STATE,d.DISTRICT,ps.PS,p.PINCODE FROM t_mlc_reg m,t_person_address p,m_nationality n,m_state s,m_district d,m_police_station ps Where m.MLC_REG_NUM=?  And m.INJURED_PERSON_CD =p.ADDRESS_CD And p.COUNTRY_CD=n.NATIONALITY_CD AND p.STATE_CD=s.STATE_CD And p.DISTRICT_CD=d.DISTRICT_CD And p.PS_CD=ps.PS_CD  and p.LANG_CD=n.LANG_CD  AND p.LANG_CD=s.LANG_CD And p.LANG_CD=d.LANG_CD And p.LANG_CD=ps.LANG_CD  and m.lang_cd = ?";
			psmt = con.prepareStatement(query);

			psmt.setString(1, mlcRegNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			System.out.println("query ===== " + psmt.toString());
			rs = psmt.executeQuery();
			while (rs.next()) {
				mlcBaseDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
						.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				mlcBaseDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
						.setStreetName(rs.getString("ADDRESS_LINE_2"));
				mlcBaseDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
						.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				mlcBaseDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
						.setVillageTownCity(rs.getString("VILLAGE"));
				mlcBaseDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
						.setTehsilBlockMandal(rs.getString("TEHSIL"));
				mlcBaseDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
						.setCountryName(rs.getString("NATIONALITY"));
				// The state name is set only for a non-zero STATE_CD. The labels State and
				// District resolve case-insensitively against STATE and DISTRICT.
				if (rs.getInt("STATE_CD") != (0))
					mlcBaseDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
							.setStateName(rs.getString("State"));
				mlcBaseDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
						.setDistrict(rs.getString("District"));
				// The police station is skipped when it is null or equals the placeholder
				// DEFAULT_VALUE in any letter case.
				if (rs.getString("PS") != null && !rs.getString("PS").equalsIgnoreCase("DEFAULT_VALUE"))
					mlcBaseDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
							.setPoliceStation(rs.getString("PS"));
				// A SQL NULL pincode is read as 0.
				mlcBaseDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
						.setPinCode(rs.getInt("PINCODE"));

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

		return mlcBaseDto;

	}

	/**
	 * Returns one DTO per checklist row whose registration number and MLC type both match the
	 * case, with each DTO carrying only its ADD_QUESTIONS text. The list is empty when nothing
	 * matches or a SQL error occurs.
	 */
	public List<MLCBaseDto> getAddQuestionsListForGeneralInformationTab(String mlcRegNum) {
		jalvoviaLogger.log(6,
				"Inside getAddQuestionsListForGeneralInformationTab(String mlcRegNum)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		List<MLCBaseDto> mLCBaseDtoList = new ArrayList<MLCBaseDto>();
		try {
			con = getConnection();
			String query = "Select c.ADD_QUESTIONS from t_mlc_reg m,t_mlc_reg_checklist c Where m.MLC_REG_NUM=? And m.MLC_REG_NUM=c.MLC_REG_NUM  And m.MLC_TYPE_CD=c.MLC_TYPE_CD And m.LANG_CD=? And c.LANG_CD=? ";
			psmt = con.prepareStatement(query);

			psmt.setString(1, mlcRegNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The same language id filters both the case table and the checklist table.
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				MLCBaseDto mlcBaseDto = new MLCBaseDto();
				mlcBaseDto.getGeneralInformationDto().setAddQuestion((rs.getString("ADD_QUESTIONS")));
				mLCBaseDtoList.add(mlcBaseDto);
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

		return mLCBaseDtoList;

	}

	/**
	 * Lists injury entries whose REC_FOR_REPORT flag is 'N', in the user's language, with one DTO
	 * per row. The place is stored as the raw INJURY_PLACE_CD value, not as a looked-up name.
	 */
	public List<MLCBaseDto> getInjuryDetailsList(String mlcRegNum) {
		jalvoviaLogger.log(6, "Inside getInjuryDetailsList(String mlcRegNum)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		List<MLCBaseDto> mLCBaseDtoList = new ArrayList<MLCBaseDto>();
		try {
			con = getConnection();
			String query = "Select i.INJURY_PLACE_CD,i.INJURY_DESC from t_mlc_injury_info i where i.MLC_REG_NUM=? And i.REC_FOR_REPORT='N'  And i.LANG_CD=? ";
			psmt = con.prepareStatement(query);

			psmt.setString(1, mlcRegNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				MLCBaseDto mlcBaseDto = new MLCBaseDto();
				mlcBaseDto.getInjuryDetailsDto().setPlaceOfInjury((rs.getString("INJURY_PLACE_CD")));
				mlcBaseDto.getInjuryDetailsDto().setInjuryDescription((rs.getString("INJURY_DESC")));
				mLCBaseDtoList.add(mlcBaseDto);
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

		return mLCBaseDtoList;

	}

	/**
	 * Builds the injured person's details by linking the case's MLC_PERSON_CODE to a person of the
	 * configured type. Category and occupation use ifnull(...,'0'), so a null code still joins to
	 * the row with code '0', matched on the person's own language. Table r is constrained only by
	 * language, so each person row repeats once per relation-type row, and DISTINCT collapses
	 * those copies.
	 */
	public MLCBaseDto getInjuredInformationDetails(String mlcRegNum) {
		jalvoviaLogger.log(6, "Inside getInjuredInformationDetails(String mlcRegNum)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		MLCBaseDto mlcBaseDto = new MLCBaseDto();
		try {
			con = getConnection();
			String query = "Select distinct p.FIRST_NAME,p.UID_NUM,p.MIDDLE_NAME,p.LAST_NAME,mcat.CATEGORY,mo.OCCUPATION,p.RELATIVE_NAME,FN_GET_DATE_INFO(p.DOB) as DOB,p.AGE,s.GENDER,n.NATIONALITY,p.OTHER_OCCUPATION,p.OCCUPATION_CD,m.INJURED_OTHER_DETAIL,(Select relation_type from m_relation_type Where RELATION_TYPE_CD=p.RELATION_TYPE_CD And LANG_CD=?) as RELATION_TYPE, p.yob, p.AGE_MONTHS, p.AGE_TO_YRS, p.AGE_FROM_YRS from t_mlc_reg m,t_person_info p,m_relation_type r,m_gender s,m_nationality n ,m_category mcat ,m_occupation mo Where m.MLC_REG_NUM= ? And m.MLC_PERSON_CODE=p.PERSON_CODE And p.PERSON_TYPE_CD=? And p.GENDER_CD=s.GENDER_CD And p.NATIONALITY_CD=n.NATIONALITY_CD AND mcat.category_cd=ifnull(p.category_cd,'0')  and mcat.lang_cd=p.lang_cd AND mo.OCCUPATION_CD=ifnull(p.OCCUPATION_CD,'0') and mo.lang_cd=p.lang_cd And m.LANG_CD=? And p.LANG_CD=? And r.LANG_CD=? And s.LANG_CD=? And n.LANG_CD=? ";			psmt = con.prepareStatement(query);
			// The first placeholder belongs to the relation-type subselect, which comes before the
			// WHERE clause. This makes the binding order language, registration number, person
			// type, then five language ids for the case, person, relation, gender and nationality
			// tables.
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(2, mlcRegNum);
			// The person-type code is read as a string from the bundle key MLC_InjuredPersonCode.
			psmt.setString(3, resourceBundal.getString("MLC_InjuredPersonCode"));
			psmt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(6, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(7, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();

			// As in the other single-DTO methods, each row overwrites the fields, so only the last
			// row's values remain.
			while (rs.next()) {
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setFirstName(rs.getString("FIRST_NAME"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setUID(rs.getString("UID_NUM"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setMiddleName(rs.getString("MIDDLE_NAME"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setLastName(rs.getString("LAST_NAME"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setCategory(rs.getString("CATEGORY"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setOccupation(rs.getString("OCCUPATION"));
				// Other-occupation text is copied only when it is non-null and non-empty, so an
				// earlier value is never cleared by a blank.
				if(rs.getString("OTHER_OCCUPATION")!=null && !"".equals(rs.getString("OTHER_OCCUPATION"))) {
					mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
							.setOthersOccupationDetails(rs.getString("OTHER_OCCUPATION"));
				}
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setRelationType(rs.getString("RELATION_TYPE"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setRelativeName(rs.getString("RELATIVE_NAME"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setDateOfBirth(rs.getDate("DOB"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setAge(rs.getInt("AGE"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setGender(rs.getString("GENDER"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
						.setNationality(rs.getString("NATIONALITY"));
				mlcBaseDto.getInjuredInformationDto()
						.setOtherParticularsofInjuredPerson(rs.getString("INJURED_OTHER_DETAIL"));
				// Year of birth and the age range fields read SQL NULL as 0.
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("yob"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));

			}
		}

		catch (SQLException ex) {
			logger.log(3, ex);
		} catch (Exception ex) {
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

		return mlcBaseDto;

	}

}
