/*
 * Reads FIR search data through the base DAO's connection and maps each result row into beans or
 * DTOs. Four independent query methods cover victims from the interim tmp_ tables, complainant
 * addresses from the t_ tables, complainant addresses from the interim tables, and the act/section
 * pairs of a FIR. Every method follows the same sequence: build SQL, prepare, bind, iterate rows,
 * and on any exception log it and show an error dialog. It then closes the statement in finally
 * and returns whatever was gathered. The language filter comes from the logged-in user: the
 * interim-table methods splice CCTNSAPP's language id into the SQL text, while the others bind it
 * from the passed LoggedInUserDto. No state is kept between calls apart from the shared logger.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.bean.TFirActSection;
import org.jalvovia.cas.state.offline.bean.TPersonAddress;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access for FIR search queries: victim, complainant address and
 * act/section records of a FIR.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * One logger instance is shared by all methods and instances of this DAO.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Loads the victims of a FIR from the interim save tables.
	 * 
	 * @param firNum
	 * @param firBaseDto
	 * @return List<VictimInformationDto>
	 */
	public List<VictimInformationDto> getSearchVictimInfoInterinSaveById(final String firNum,
			final FirBaseDto firBaseDto) {
		logger.log(6, "Inside getSearchVictimInfoById(String firRegNum)");
		PreparedStatement stm = null;
		Connection con = null; ResultSet rs = null;
		final List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();
		// Left joins keep a victim row even when a gender, relation, occupation, linked-case or
		// nationality lookup has no entry in the language; the matching name column is then null.
		// GROUP BY person_code yields one row per victim person. IFNULL turns absent name parts
		// into empty strings, so the full-name concatenation below never contains the text null.
		final String sql = "select distinct ft.FIR_LINKED_TO,p.OCCUPATION_CD,p.RELATION_TYPE_CD,p.NATIONALITY_CD,mm.nationality,p.GENDER_CD,p.person_code,"
				+ "IFNULL(p.first_name,'') as first_name,IFNULL(p.middle_name,'') middle_name,IFNULL(p.last_name,'') last_name "
				+ ",p.ALIAS1,p.ALIAS2,p.RELATIVE_NAME,p.MOBILE_1 "
				+ ",p.MOBILE_2,p.UID_NUM,p.RELATIVE_ALIAS,FN_GET_DATE_INFO(p.DOB) as DOB, "
				+ " p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,YOB,AGE_MONTHS "
				+ ",gender.GENDER ,occupation.OCCUPATION,p.TELEPHONE, p.Email, "
				+ " relation.RELATION_TYPE, v.FIR_VICTIM_STATEMENT,v.IS_JUVENILE,v.MED_EXAMIN_REQ,"
				+ "v.victim_type_cd,v.IS_VICTIM_KNOWN,v.OTHER_CASE_TYPE_CD,v.OTHER_CASE_NUM  from tmp_fir_victim_info v   "
				+ " inner join   "
				+ " tmp_person_info p  on p.PERSON_CODE=v.PERSON_CODE  and p.LANG_CD = v.LANG_CD and p.rec_seq_num = v.rec_seq_num   "

				+ " left join m_gender gender on gender.GENDER_CD=p.GENDER_CD and gender.LANG_CD=p.LANG_CD   "
				+ " left join m_relation_type relation on relation.RELATION_TYPE_CD=p.RELATION_TYPE_CD and relation.LANG_CD=p.LANG_CD   "
				+ " left join m_occupation occupation on occupation.OCCUPATION_CD=p.OCCUPATION_CD and occupation.LANG_CD=p.LANG_CD   "

				+ " left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=v.OTHER_CASE_TYPE_CD and ft.lang_cd=v.lang_cd "
				+ " left join m_nationality mm on mm.nationality_cd = p.nationality_cd and mm.lang_cd = p.lang_Cd "

				+ " where   v.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" + " and p.rec_seq_num = ?"
				+ " and v.FIR_REG_NUM = ? GROUP By v.person_code";
		try {
			con = getConnection();
			stm = con.prepareStatement(sql);
			// Placeholder 1 is the interim record sequence number and placeholder 2 the FIR
			// number; the order must match the two question marks in the SQL.
			stm.setString(1, firBaseDto.getTempSequenceNumber());
			stm.setString(2, firNum);
			rs = stm.executeQuery();
			while (rs.next()) {
				VictimInformationDto victiveInfo = new VictimInformationDto();
				victiveInfo.setLinkToOtherCaseTypeCd(rs.getString("OTHER_CASE_TYPE_CD"));
				// A linked case number is copied only when it is non-null, non-empty and not "0",
				// so "0" is read as no linked case and the DTO keeps its default.
				if (rs.getString("OTHER_CASE_NUM") != null && !"".equalsIgnoreCase(rs.getString("OTHER_CASE_NUM"))
						&& !rs.getString("OTHER_CASE_NUM").equalsIgnoreCase("0")) {
					victiveInfo.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
				}
				victiveInfo.setLinkToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				victiveInfo.getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
				victiveInfo.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
				victiveInfo.getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));

				victiveInfo.getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
				victiveInfo.getPersonalInfoDto().setAlias1(rs.getString("ALIAS2"));
				victiveInfo.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
				// The raw MOBILE_1 string is stored unconditionally, even when it later fails to
				// parse as a number.
				victiveInfo.getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
				// A MOBILE_1 or MOBILE_2 value that is not a plain integer is logged and leaves
				// only the numeric mobile field unset; the row is still read.
				if (rs.getString("MOBILE_1") != null) {
					try {
						victiveInfo.getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
					} catch (final NumberFormatException nfe) {
						logger.log(3, nfe);
					}
				}
				if (rs.getString("MOBILE_2") != null) {
					try {
						victiveInfo.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
					} catch (final NumberFormatException nfe) {
						logger.log(3, nfe);
					}
					// This string setter runs after the parse attempt, so a MOBILE_2 value such as
					// "98-1" still lands here although the BigInteger field stays unset.
					victiveInfo.getPersonalInfoDto().setMobileNumberSecond(rs.getString("MOBILE_2"));
				}
				victiveInfo.getPersonalInfoDto().setUid(rs.getString("UID_NUM"));
				victiveInfo.getPersonalInfoDto().setRelativeAliasName(rs.getString("RELATIVE_ALIAS"));

				// getInt returns 0 for SQL NULL, so each age and year check below skips both NULL
				// and a stored 0. In those cases the DTO keeps its own default, which means an
				// actual age of 0 is not copied.
				if (rs.getDate("DOB") != null)
					victiveInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
				if (rs.getInt("AGE") != 0)
					victiveInfo.getPersonalInfoDto().setAge(rs.getInt("AGE"));
				if (rs.getInt("AGE_FROM_YRS") != 0)
					victiveInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				if (rs.getInt("AGE_TO_YRS") != 0)
					victiveInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
				if (rs.getInt("YOB") != 0)
					victiveInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
				if (rs.getInt("AGE_MONTHS") != 0)
					victiveInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
				victiveInfo.getPersonalInfoDto().setGenderItem(rs.getString("GENDER"));
				victiveInfo.getPersonalInfoDto().setGenderId(rs.getString("GENDER_CD"));
				victiveInfo.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
				// A NULL OCCUPATION_CD arrives as 0 via getInt.
				victiveInfo.getPersonalInfoDto().setOccupationId(rs.getInt("OCCUPATION_CD"));
				victiveInfo.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
				victiveInfo.getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
				victiveInfo.getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE_CD"));

				victiveInfo.getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
				victiveInfo.getPersonalInfoDto().setEmailId(rs.getString("Email"));
				victiveInfo.setIsKnown(rs.getString("IS_VICTIM_KNOWN"));
				victiveInfo.getPersonalInfoDto().setNationalityId(rs.getInt("nationality_cd"));
				victiveInfo.getOtherInfoDto().setNationalIDNum(rs.getString("nationality"));

				victiveInfo.getOtherInfoDto().setNationality(rs.getString("nationality"));
				victiveInfo.getPersonalInfoDto().setNationality(rs.getString("nationality"));

				victiveInfo.getOtherInfoDto().setNationalityId(rs.getInt("nationality_cd"));
				if (rs.getString("FIR_VICTIM_STATEMENT") != null)
					victiveInfo.getOtherInfoDto()
							.setVictimStatement(new StringBuffer(rs.getString("FIR_VICTIM_STATEMENT")));
				// "Y" maps to 1 and "N" to 2; null or any other value leaves the juvenile flag
				// untouched.
				if ("Y".equals(rs.getString("v.IS_JUVENILE"))) {
					victiveInfo.setVictimJuvenile(1);
				} else if ("N".equals(rs.getString("v.IS_JUVENILE"))) {
					victiveInfo.setVictimJuvenile(2);
				}
				// Only an exact "Y" sets the flag; null, "N" or lower-case "y" all give false.
				if ("Y".equals(rs.getString("MED_EXAMIN_REQ"))) {
					victiveInfo.setMedicalExaminationRequired(true);
				} else {
					victiveInfo.setMedicalExaminationRequired(false);
				}
				victiveInfo.getPersonalInfoDto().setPersonCode(rs.getString("p.person_code"));
				// Because the names were IFNULL-ed to '', first "A", empty middle and last "B"
				// give "A  B". trim removes only leading and trailing spaces, so the inner double
				// space stays.
				final String fullName = rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " "
						+ rs.getString("LAST_NAME");
				victiveInfo.setFullName(fullName.trim());

				// Each victim row triggers three further lookups keyed by the same temp sequence
				// number. The alias lookup receives this open connection while rs is still being
				// iterated, along with the table name tmp_person_alias.
				getVictimIDInterinSaveDetails(firBaseDto.getTempSequenceNumber(), victiveInfo);

				getVictimAddressInterinSave(firBaseDto.getTempSequenceNumber(), victiveInfo);

				victiveInfo.getPersonalInfoDto().setAliasList(
						getMultipleAlias(firBaseDto.getTempSequenceNumber(), con, rs.getString("person_code"),"tmp_person_alias"));
				victimInfoList.add(victiveInfo);
			}
		} catch (final Exception er) {
			// Any failure is logged and shown in a dialog, and the list collected so far is
			// returned.
			er.printStackTrace();
			logger.log(3, er);
			JOptionPane.showMessageDialog(null, er, "Error message dialog", JOptionPane.ERROR_MESSAGE);
		} finally {
			try {
				// Closing the statement also closes its ResultSet under JDBC rules.
				stm.close();
			} catch (final SQLException e) {
				logger.log(3, "Failed to close statement");
			}
		}
		return victimInfoList;
	}

	/**
	 * Returns the addresses of the complainants of a committed FIR. The list is empty when nothing
	 * matches or when the query fails.
	 */
	public List<TPersonAddress> getSearchCompalainantPersonalAddressById(final String firRegNum,
			final LoggedInUserDto loginDto) {
		logger.log(6, "Inside getSearchCompalainantPersonalAddressById(String firRegNum)");

		final List<TPersonAddress> personAddressList = new ArrayList<>();

		// Comma joins act as inner joins, so an address whose country, state or district has no
		// master row in the language is dropped. The police station comes from a scalar subquery,
		// so a missing station yields a null PS instead of removing the row.
		final String query = "Select  distinct pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3,pa.IS_PERM_ADDR_SAME,"
				+ " pa.VILLAGE,pa.TEHSIL,na.NATIONALITY,st.STATE,"
				+ " di.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,pa.is_perm_Addr_same,"
				+ " (Select PS from m_police_station ps where ps.PS_CD=pa.PS_CD And ps.LANG_CD=? ) as PS"
				+ " from t_person_address pa,t_fir_complainant_info com,m_nationality na,m_district di,m_state st "
				+ " where com.FIR_REG_NUM = ?"

				+ " And com.PERSON_CODE=pa.PERSON_CODE "

				+ " And pa.COUNTRY_CD=na.NATIONALITY_CD"

				+ " And pa.STATE_CD=st.STATE_CD"

				+ " And pa.DISTRICT_CD=di.DISTRICT_CD"

				+ " And pa.LANG_CD= " + " com.LANG_CD " + " And na.LANG_CD= di.LANG_CD " + "  And st.LANG_CD= na.LANG_CD"
				+ " and st.LANG_CD= " + " com.LANG_CD " + " and pa.LANG_CD= ? ";

		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			// The language id is bound twice: placeholder 1 filters the police-station subquery
			// and placeholder 3 filters the address, with the FIR number at placeholder 2.
			stm.setInt(1, loginDto.getLanguageId());
			stm.setString(2, firRegNum);
			stm.setInt(3, loginDto.getLanguageId());
			rs = stm.executeQuery();

			while (rs.next()) {

				final TPersonAddress personAddress = new TPersonAddress();
				personAddress.setHno(rs.getString("ADDRESS_LINE_1"));
				personAddress.setStreet(rs.getString("ADDRESS_LINE_2"));
				personAddress.setColony(rs.getString("ADDRESS_LINE_3"));
				personAddress.setVillage(rs.getString("VILLAGE"));
				personAddress.setTehsil(rs.getString("TEHSIL"));
				personAddress.setCountryName(rs.getString("NATIONALITY"));
				personAddress.setStateName(rs.getString("STATE"));
				personAddress.setDistrictName(rs.getString("DISTRICT"));
				personAddress.setPoliceStation(rs.getString("PS"));
				// A NULL PINCODE or ADDR_TYPE is read as 0.
				personAddress.setPincode(rs.getInt("PINCODE"));
				personAddress.setAddrType(rs.getInt("ADDR_TYPE"));
				// The comparison ignores case, so "y" counts as the same address; null gives
				// false.
				if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					personAddress.setPermanentAddressSameAsPresent(true);
				} else {
					personAddress.setPermanentAddressSameAsPresent(false);

				}
				personAddressList.add(personAddress);
			}
		} catch (final Exception er) {
			logger.log(3, er);
			JOptionPane.showMessageDialog(null, er, "Error message dialog", JOptionPane.ERROR_MESSAGE);
		} finally {
			try {
				stm.close();
			} catch (final SQLException ex) {
				logger.log(3, ex);
			}
		}

		return personAddressList;
	}

	/**
	 * Loads the interim-saved addresses of a complainant into the complainant
	 * data of the FIR.
	 * 
	 * @param personCode
	 * @param firBaseDto
	 */
	public void getSearchCompalainantPersonalAddressInterinSaveById(final String personCode,
			final FirBaseDto firBaseDto) {
		logger.log(6, "Inside getSearchCompalainantPersonalAddressById(String firRegNum)");

		// Rows are selected by interim record sequence number and person code, and the join to
		// tmp_fir_complainant_info matches only person code and language. Left joins keep
		// addresses whose country, state, district or station has no lookup entry; those name
		// columns come back null.
		final String query = "Select  distinct pa.COUNTRY_CD,pa.DISTRICT_CD,pa.STATE_CD,pa.PS_CD,pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3,pa.IS_PERM_ADDR_SAME, "
				+ " pa.VILLAGE,pa.TEHSIL,IFNULL(na.NATIONALITY,'') as NATIONALITY,st.STATE, "
				+ "  di.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,pa.is_perm_Addr_same,ps.PS "
				+ " from tmp_person_address pa "
				+ " inner join tmp_fir_complainant_info com on com.PERSON_CODE=pa.PERSON_CODE and com.LANG_CD = pa.LANG_CD "
				+ " left join m_nationality na on pa.COUNTRY_CD=na.NATIONALITY_CD  and pa.LANG_CD = na.LANG_CD "
				+ " left join m_district di on pa.DISTRICT_CD=di.DISTRICT_CD  and pa.LANG_CD = di.LANG_CD "
				+ " left join m_state st on pa.STATE_CD=st.STATE_CD  and pa.LANG_CD = st.LANG_CD "
				+ " left join m_police_station ps on ps.PS_CD=pa.PS_CD and ps.LANG_CD = pa.LANG_CD "
				+ " where pa.LANG_CD = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and pa.rec_seq_num = ? and pa.PERSON_CODE = ?";

		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			// Placeholder 1 is the temp sequence number and placeholder 2 the person code.
			stm.setString(1, firBaseDto.getTempSequenceNumber());
			stm.setString(2, personCode);
			rs = stm.executeQuery();

			while (rs.next()) {

				final AddressDto personAddress = new AddressDto();
				personAddress.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				personAddress.setStreetName(rs.getString("ADDRESS_LINE_2"));
				personAddress.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				personAddress.setVillageTownCity(rs.getString("VILLAGE"));
				personAddress.setTehsilBlockMandal(rs.getString("TEHSIL"));

				// A country code of 0, or null read as 0, shows the JALVOVIA_SELECT_COMBO text
				// instead of a country name.
				if (rs.getInt("COUNTRY_CD") == 0) {
					personAddress.setCountryName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

				} else {
					personAddress.setCountryName(rs.getString("NATIONALITY"));

				}
				personAddress.setCountryNameId(rs.getInt("COUNTRY_CD"));
				// && binds tighter than ||, so the select text appears when the country is 0, or
				// when the country is 80 and the state is 0. For example, country 80 with state 0
				// gives the select text, while country 5 with state 0 takes the STATE column.
				if (rs.getInt("COUNTRY_CD") == 80 && rs.getInt("STATE_CD") == 0 || rs.getInt("COUNTRY_CD") == 0) {
					personAddress.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

				} else {
					personAddress.setStateName(rs.getString("STATE"));

				}
				personAddress.setStateId(rs.getInt("STATE_CD"));
				// Only country 80 with district 0 gets the select text. Country 0 with district 0
				// falls through and takes the DISTRICT column, which the left join leaves null.
				if (rs.getInt("COUNTRY_CD") == 80 && rs.getInt("DISTRICT_CD") == 0) {
					personAddress.setDistrictNameItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

				} else {
					personAddress.setDistrictNameItem(rs.getString("DISTRICT"));

				}
				personAddress.setDistrictId(rs.getInt("DISTRICT_CD"));
				personAddress.setPoliceStation(rs.getString("PS"));
				personAddress.setPoliceStationId(rs.getInt("PS_CD"));
				// A NULL PINCODE or ADDR_TYPE becomes 0.
				personAddress.setPinCode(rs.getInt("PINCODE"));
				personAddress.setAddressType(rs.getInt("ADDR_TYPE"));
				// IS_PERM_ADDR_SAME is normalised to "Y" or "N"; null and any non-Y value give
				// "N".
				if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					personAddress.setSameForPresent("Y");
				} else {
					personAddress.setSameForPresent("N");

				}
				// Each row's AddressDto is passed to the complainant's core info one at a time.
				// The method returns nothing, so callers read the results from firBaseDto.
				firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(personAddress);
			}
		} catch (final Exception er) {
			logger.log(3, er);
			// This variant shows the error dialog with an empty title.
			JOptionPane.showMessageDialog(null, er, "", JOptionPane.ERROR_MESSAGE);
		} finally {
			try {
				stm.close();
			} catch (final SQLException ex) {
				logger.log(3, ex);
			}
		}
	}

	/**
	 * this method is searching for act section for particular fir
	 * 
	 * @param firRegNum
	 * @param loginDto
	 * @return List<TFirActSection>
	 */
	public List<TFirActSection> getSearchActSectionById(final String firRegNum, final LoggedInUserDto loginDto) {
		logger.log(6, "Inside getSearchActSectionById(String firRegNum)");

		// Comma joins drop any act/section link without matching act, section and section-title
		// rows. The language is bound only on the section title, while the act and section
		// languages are tied to the FIR row's language. section_title is always the empty literal.
		final String sql = "Select act.ACT_LONG,act.act_cd,sec.SECTION, "
				+ "'' as section_title from t_fir_act_section tas,m_act act,m_section sec, m_section_title st where tas.FIR_REG_NUM=? "
				+ "And tas.ACT_CD=act.ACT_CD And tas.SECTION_CD=sec.SECTION_CODE  and sec.section_title_cd = st.section_title_cd "
				+ "And act.LANG_CD= sec.LANG_cd And tas.LANG_CD= act.LANG_CD and st.LANG_CD =? ";
		PreparedStatement stm = null;
		Connection con = null;
		final List<TFirActSection> actSectionList = new ArrayList<>();
		try {
			con = getConnection();
			stm = con.prepareStatement(sql);
			// Placeholder 1 is the FIR number and placeholder 2 the language id.
			stm.setString(1, firRegNum);
			stm.setInt(2, loginDto.getLanguageId());
			// The ResultSet is local to the try block and is closed when the statement is closed
			// in finally.
			final ResultSet rs = stm.executeQuery();
			while (rs.next()) {
				final TFirActSection firActSection = new TFirActSection();
				firActSection.setActName(rs.getString("ACT_LONG"));
				// With the empty section_title, section "302" becomes "302 " with a trailing
				// space; a NULL SECTION gives "null ".
				firActSection.setSecName(rs.getString("SECTION") + " " + rs.getString("section_title"));
				actSectionList.add(firActSection);
			}
		} catch (final Exception error) {
			logger.log(3, error);
			JOptionPane.showMessageDialog(null, error, "Error message dialog", JOptionPane.ERROR_MESSAGE);
		} finally {
			try {
				stm.close();
			} catch (final SQLException ex) {
				logger.log(3, ex);
			}
		}
		// The list is empty when nothing matches or the query fails, and partial when a later row
		// throws.
		return actSectionList;
	}

}
