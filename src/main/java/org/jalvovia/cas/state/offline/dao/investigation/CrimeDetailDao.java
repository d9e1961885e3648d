/*
 * Reads and writes investigation records over JDBC for several screens: linking MLC cases and
 * their injured or injurer persons to a crime, listing FIRs, arrest memos and petty cases for bail
 * entry, saving a bail grant with its surety person, addresses, ID, property address, file and
 * act-section rows, loading every property-of-interest type of an FIR or NCR, and loading seizure
 * and arrest witnesses. Most reads open their own connection and log errors instead of throwing.
 * The save path shares one connection whose auto-commit saveBailGrantDetail turns off before it
 * commits or rolls back. Language and user filters come from the logged-in user.
 */
package org.jalvovia.cas.state.offline.dao.investigation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dao.commonPropertyDAO.CyberCrimePropertyDAO;
import org.jalvovia.cas.state.offline.dao.commonPropertyDAO.WildLifePropertyDAO;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import java.sql.Date;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.CrimeLinkingDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.BailDetailDto;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.math.BigDecimal;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import java.sql.Types;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import java.util.Calendar;
import java.io.File;
import java.io.FileInputStream;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsFirSearchDao;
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
import java.sql.Statement;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import java.math.BigInteger;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;

/**
 * Search methods fill DTOs from joined master tables in the logged-in user's language and usually
 * log errors and return what they have, so a failure shows up as a partial or empty result rather
 * than an exception. The save helpers instead log and rethrow, so that saveBailGrantDetail can
 * roll back. The bundle, the two property DAOs and the registration DAO held in fields are made
 * once per instance and shared by every method, including nested calls that run on one connection.
 */
public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/******************* LOGGER *************************************************************************************************************/
	JalvoviaLogger logger = JalvoviaLogger
			.getInstance(CrimeDetailDao.class.getName());
	/****************************************************************************************************************************************/

	String propFileName = "properties.CrimeDetailsBailProperties_"
			+ CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();

	/**
	 * The bundle name is properties.CrimeDetailsBailProperties_ followed by the logged-in user's
	 * locale, and both are read once, when the object is built. An instance made before login, or
	 * kept across a locale change, therefore keeps the old text. setValuesForInsert and the other
	 * setValuesFor methods read their Bail_ keys from this field, even when saveBaseBailDetail
	 * received a different bundle and chose the SQL shape from its Bailer_ keys.
	 */
	ResourceBundle resourceBundle = ResourceBundle.getBundle(propFileName,
			CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

	/**
	 * Used only for rows whose property type code is 27 in getPropertyInterestDeatilsFromCrime,
	 * where it fills the cyber crime DTO on the connection that query is using.
	 */
	CyberCrimePropertyDAO cyberCrimePropertyDAO = new CyberCrimePropertyDAO();

	/**
	 * Fills wildlife details for rows whose property type code is 26; the property query joins
	 * m_wildlife_species only when PROPERTY_TYPE_CD is 26, so SPECIES_TYPE is null for other rows.
	 */
	private WildLifePropertyDAO wildLifePropertyDAO = new WildLifePropertyDAO();

	private AgePanel agePanel;

	GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

	/**
	 * Placeholder that returns its argument as given, with no database access; the case diary and
	 * arrest memo methods that follow behave the same way.
	 */
	public CrimeDetailsDto prepareCrimeDetailForm(
			CrimeDetailsDto crimeDetailsDto) {
		return crimeDetailsDto;

	}

	/**
	 * Returns a new empty list on every call without running any query.
	 */
	public List<CrimeDetailsDto> searchAndViewCrimeDetailForm(
			CrimeDetailsDto crimeDetailsDto) {

		return new ArrayList<CrimeDetailsDto>();

	}

	public CrimeDetailsDto addCaseDiaryDetails(CrimeDetailsDto crimeDetailsDto) {

		return crimeDetailsDto;
	}

	public CrimeDetailsDto viewCaseDiaryDetails(CrimeDetailsDto crimeDetailsDto) {

		return crimeDetailsDto;
	}

	public CrimeDetailsDto prepareArrestMemo(CrimeDetailsDto crimeDetailsDto) {

		return crimeDetailsDto;
	}

	public CrimeDetailsDto viewArrestMemo(CrimeDetailsDto crimeDetailsDto) {

		return crimeDetailsDto;
	}

	/**
	 * Builds one AccusedDetailsDto for an injurer person code from three queries on one
	 * connection: the personal row with the linked-case type name, then the present address
	 * (addr_type 1), then the permanent address (addr_type 2). The list holds that single DTO even
	 * when no row matched, because the add runs after all three reads; it is empty only when a
	 * query throws before that point.
	 */
	public List<AccusedDetailsDto> getSearchAccusedForLinkingMLCToCrime(
			String injurerPearson_cd, boolean flag, String linkToOtherCaseNum,
			String linkToOtherCaseType) {
		logger.log(JalvoviaLogger.INFO,
				"Inside getSearchAccusedForLinkingMLCToCrime(String injurerPearson_cd, boolean flag, String linkToOtherCaseNum, String linkToOtherCaseType)");
		PreparedStatement smt = null;
		PreparedStatement smt1 = null;
		PreparedStatement smt2 = null;
		Connection con = null;
		ResultSet rs = null;
		ResultSet addrPresent = null;
		ResultSet addrPermanent = null;
		boolean proceed1 = true;
		boolean proceed2 = true;
		boolean proceed3 = true;
		AccusedDetailsDto accusedInfo = new AccusedDetailsDto();
		AddressDto addressDtoPresent = new AddressDto();
		AddressDto addressDtoPermanent = new AddressDto();
		List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();

		// The linked-case type is joined by the code passed in rather than by a column of
		// t_person_info, so FIR_LINKED_TO is the same on every row. Bind order is: linked-case
		// type code, person code, language. First, middle and last names come through IFNULL, so
		// they are empty text rather than null.
		final String query = "select ft.FIR_LINKED_TO,pi.uid_num,IFNULL(pi.first_name,'') as first_name "
				+ ",IFNULL(pi.middle_name,'') as middle_name,IFNULL(pi.last_name,'') as last_name"
				+ ",pi.dob,pi.age,pi.YOB,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.AGE_MONTHS,gen.gender,pi.gender_cd,n.nationality,pi.nationality_cd "
				+ "from t_person_info pi left join m_gender gen on gen.gender_cd=pi.gender_cd "
				+ "and gen.lang_cd=pi.lang_cd left join m_nationality n on n.nationality_cd=pi.nationality_cd "
				+ "and n.lang_cd=pi.lang_cd left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=? "
				+ "and ft.lang_cd=pi.lang_cd where pi.person_code=? and pi.lang_cd=?";

		// Both address queries put the language id straight into the SQL text and use comma joins,
		// which act as inner joins. An address whose country, state, district or police station
		// has no master row in that language is therefore not returned, and the address DTO keeps
		// the defaults it was created with.
		final String addressPermanentAccused = "select p.address_line_1,p.is_perm_addr_same,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode, nat.nationality,stat.state, "
				+ "EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,dis.LANG_CD,dis.district_cd) AS district, "
				+ "pol.ps,p.COUNTRY_CD,p.STATE_CD,p.DISTRICT_CD,p.PS_CD " 
				+ "from t_person_address p,m_nationality nat,m_state stat,m_district dis,m_police_station pol "
				+ "where p.person_code = ? and p.addr_type=2 and p.country_cd=nat.nationality_cd and nat.lang_cd='"
				+ CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId() + "' "
				+ " and p.state_cd=stat.state_cd and stat.lang_cd='"
				+ CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId() + "' "
				+ " and p.district_cd=dis.district_cd and dis.lang_cd='"
				+ CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId() + "' "
				+ " and p.ps_cd=pol.ps_cd"
				+ " and pol.lang_cd='"+CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId()+"' and p.lang_cd='"+CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId()+"'";

		// Present-address variant of the query above, with addr_type 1. The district name in both
		// queries comes from EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME, given the police station,
		// language and district codes.
		final String addressPresentAccused = "select p.address_line_1,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode,"
				+ "nat.nationality,stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,dis.LANG_CD,dis.district_cd) AS"
				+ " district, pol.ps,p.IS_PERM_ADDR_SAME,p.COUNTRY_CD,p.STATE_CD,p.DISTRICT_CD,p.PS_CD "
				+ "from t_person_address p,m_nationality nat,m_state stat, m_district dis,m_police_station pol "
				+ "where p.person_code = ? and p.addr_type=1 and p.country_cd=nat.nationality_cd and nat.lang_cd='"
				+ CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId() + "'"
				+ " and p.state_cd=stat.state_cd and stat.lang_cd='"
				+ CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId() + "'"
				+ " and p.district_cd=dis.district_cd and dis.lang_cd='"
				+ CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId() + "'"
				+ " and p.ps_cd=pol.ps_cd and p.lang_cd='"+CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId()+"' and pol.lang_cd='"+CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId()+"'";

		try {
			// One connection serves all three queries; each statement gets its own variable so the
			// three pairs can be handed back separately in the finally block.
			con = getConnection();
			if (proceed1) {
				smt = con.prepareStatement(query);
				smt.setString(1, linkToOtherCaseType);
				smt.setString(2, injurerPearson_cd);
				smt.setInt(3,
						CCTNSAPP.getInstance().getLoggedInUserDto()
								.getLanguageId());
				rs = smt.executeQuery();
				// Every row overwrites the same accusedInfo, so when several rows match, only the
				// last row's values remain.
				while (rs.next()) {
					accusedInfo.setAccusedKnownUnknown(true);
					accusedInfo.setAccusedKnown(resourceBundle
							.getString("Crime_Accuse_Known"));
					accusedInfo.setAccusedSerialNum(injurerPearson_cd);
					accusedInfo.getPersonalInfoDto().setFirstName(
							rs.getString("first_name"));
					accusedInfo.getPersonalInfoDto().setMiddleName(
							rs.getString("middle_name"));
					accusedInfo.getPersonalInfoDto().setLastName(
							rs.getString("last_name"));

					// The full name joins only non-empty parts, with a space before each later
					// part. First Ram, middle empty, last Das gives Ram Das. An empty first name
					// with middle K and last empty gives ' K', with a leading space.
					String fullName = "";
					if (rs.getString("first_name") != null
							&& !rs.getString("first_name").isEmpty()) {
						fullName = rs.getString("first_name");
					}

					if (rs.getString("middle_name") != null
							&& !rs.getString("middle_name").isEmpty()) {
						fullName = fullName + " " + rs.getString("middle_name");
					}

					if (rs.getString("last_name") != null
							&& !rs.getString("last_name").isEmpty()) {
						fullName = fullName + " " + rs.getString("last_name");
					}

					accusedInfo.setFullName(fullName);
					accusedInfo.getPersonalInfoDto().setFullName(fullName);

					accusedInfo.setUid(rs.getString("uid_num"));
					// getInt returns 0 for SQL NULL, so an unknown age is stored as 0. The year of
					// birth, age range and age in months below are set only when non-zero, and
					// otherwise keep the DTO defaults.
					accusedInfo.getPersonalInfoDto().setAge(rs.getInt("age"));

					accusedInfo.getPersonalInfoDto().setGender(
							rs.getString("gender"));
					accusedInfo.getPersonalInfoDto().setGenderId(
							rs.getString("gender_cd"));

					accusedInfo.getPersonalInfoDto().setDateOfBirth(
							rs.getDate("dob"));

					// YOB 0 and NULL look the same through getInt, so neither replaces the default
					// year of birth.
					if (rs.getInt("YOB") != 0) {
						accusedInfo.getPersonalInfoDto().setYearOfBirth(
								rs.getInt("YOB"));
					}

					if (rs.getInt("AGE_FROM_YRS") != 0) {
						accusedInfo.getPersonalInfoDto().setAgeFrom(
								rs.getInt("AGE_FROM_YRS"));
					}

					if (rs.getInt("AGE_TO_YRS") != 0) {
						accusedInfo.getPersonalInfoDto().setAgeTo(
								rs.getInt("AGE_TO_YRS"));
					}

					if (rs.getInt("AGE_MONTHS") != 0) {
						accusedInfo.getPersonalInfoDto().setAgeInMonths(
								rs.getInt("AGE_MONTHS"));
					}

					// Nationality code and name go into the other-info DTO inside the core info
					// list, not into the personal DTO.
					accusedInfo
							.getCoreInfoDtoList()
							.getOtherInfoDto()
							.setNationalityId(rs.getInt("nationality_cd"));

					accusedInfo.getCoreInfoDtoList().getOtherInfoDto()
							.setNationality(rs.getString("nationality"));

					// Linked injurers start with medical examination set to N. Each carries the
					// other case's number and type code passed in, plus the type name read from
					// m_fir_linked_to.
					accusedInfo.getPersonalInfoDto().setMedicalExaminationRequired("N");
					accusedInfo.setLinkToOtherCaseNum(linkToOtherCaseNum);
					accusedInfo.setLinkToOtherCaseTypeCD(linkToOtherCaseType);
					accusedInfo.setLinkedToOtherCaseType(rs
							.getString("FIR_LINKED_TO"));

				}
			}

			if (proceed2) {
				smt1 = con.prepareStatement(addressPresentAccused);
				smt1.setString(1, injurerPearson_cd);
				addrPresent = smt1.executeQuery();

				// Only the last present-address row survives. IS_PERM_ADDR_SAME maps Y to true and
				// N to false, ignoring case; any other value leaves the DTO default.
				while (addrPresent.next()) {
					addressDtoPresent.setHouseNumber(addrPresent
							.getString("p.address_line_1"));
					addressDtoPresent.setStreetName(addrPresent
							.getString("p.address_line_2"));
					addressDtoPresent.setColonyLocalityArea(addrPresent
							.getString("p.address_line_3"));
					addressDtoPresent.setVillageTownCity(addrPresent
							.getString("p.village"));
					addressDtoPresent.setTehsilBlockMandal(addrPresent
							.getString("p.tehsil"));
					addressDtoPresent.setCountryName(addrPresent
							.getString("nat.nationality"));
					addressDtoPresent.setStateName(addrPresent
							.getString("stat.state"));
					addressDtoPresent.setDistrict(addrPresent
							.getString("district"));
					addressDtoPresent.setPoliceStation(addrPresent
							.getString("pol.ps"));
					addressDtoPresent.setPinCode(addrPresent
							.getInt("p.pincode"));
					// The flag is read from the present-address row; the permanent-address loop
					// below applies the same rule to its own row.
					if ("Y".equalsIgnoreCase(addrPresent
							.getString("p.IS_PERM_ADDR_SAME"))) {
						addressDtoPresent.setIsSameForPermanent(true);
					} else if ("N".equalsIgnoreCase(addrPresent
							.getString("p.IS_PERM_ADDR_SAME"))) {
						addressDtoPresent.setIsSameForPermanent(false);
					}

					addressDtoPresent.setCountryNameId((addrPresent
							.getInt("p.COUNTRY_CD")));
					addressDtoPresent
							.setStateId((addrPresent.getInt("p.STATE_CD")));
					addressDtoPresent.setDistrictId((addrPresent
							.getInt("p.DISTRICT_CD")));
					addressDtoPresent.setPoliceStationId((addrPresent
							.getInt("p.PS_CD")));

				}
			}
			// The present address is attached even when no row was found; the DTO is then the
			// empty one created at the top of the method.
			accusedInfo.getAddressInformationDto().setPresentAddressDto(
					addressDtoPresent);

			if (proceed3) {
				smt2 = con.prepareStatement(addressPermanentAccused);
				smt2.setString(1, injurerPearson_cd);
				addrPermanent = smt2.executeQuery();
				// Same field mapping as the present address. The pincode is read with getInt, so a
				// NULL pincode becomes 0.
				while (addrPermanent.next()) {
					addressDtoPermanent.setHouseNumber(addrPermanent
							.getString("p.address_line_1"));
					addressDtoPermanent.setStreetName(addrPermanent
							.getString("p.address_line_2"));
					addressDtoPermanent.setColonyLocalityArea(addrPermanent
							.getString("p.address_line_3"));
					addressDtoPermanent
							.setVillageTownCity(addrPermanent
									.getString("p.village"));
					addressDtoPermanent.setTehsilBlockMandal(addrPermanent
							.getString("p.tehsil"));
					if ("Y".equalsIgnoreCase(addrPermanent
							.getString("p.IS_PERM_ADDR_SAME"))) {
						addressDtoPermanent.setIsSameForPermanent(true);
					} else if ("N".equalsIgnoreCase(addrPermanent
							.getString("p.IS_PERM_ADDR_SAME"))) {
						addressDtoPermanent.setIsSameForPermanent(false);
					}
					addressDtoPermanent.setCountryName(addrPermanent
							.getString("nat.nationality"));
					addressDtoPermanent.setStateName(addrPermanent
							.getString("stat.state"));
					addressDtoPermanent.setDistrict(addrPermanent
							.getString("district"));
					addressDtoPermanent.setPoliceStation(addrPermanent
							.getString("pol.ps"));
					addressDtoPermanent.setPinCode(addrPermanent
							.getInt("p.pincode"));
					addressDtoPermanent.setCountryNameId(addrPermanent
							.getInt("p.COUNTRY_CD"));
					addressDtoPermanent.setStateId(addrPermanent
							.getInt("p.STATE_CD"));
					addressDtoPermanent.setDistrictId(addrPermanent
							.getInt("p.DISTRICT_CD"));
					addressDtoPermanent.setPoliceStationId(addrPermanent
							.getInt("p.PS_CD"));

				}

			}
			accusedInfo.getAddressInformationDto().setPermanentAddressDto(
					addressDtoPermanent);

			// The list gets its single element only after all three queries succeed; an exception
			// in any of them skips this line.
			accusedIfoList.add(accusedInfo);
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
			releaseJDBCResources(con, addrPresent, smt1);
			releaseJDBCResources(con, addrPermanent, smt2);
		}
		return accusedIfoList;

	}

	/**
	 * Returns one VictimSummeryDto per current (RECORD_STATUS C) person row for the injured person
	 * code. Each is filled with ID documents and addresses by two helpers that open their own
	 * connections. Any exception ends the loop, and the victims built so far are returned.
	 */
	public List<VictimSummeryDto> getInjuredAsVictimForLinking(
			String injuredPersonCd, String linkToOtherCaseNum,
			String linkToOtherCaseType) {
		logger.log(JalvoviaLogger.INFO,
				"Inside getInjuredAsVictimForLinking(String injuredPersonCd, String linkToOtherCaseNum, String linkToOtherCaseType)");
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		List<VictimSummeryDto> victimInfoList = new ArrayList<VictimSummeryDto>();
		// Bind order is linked-case type code, language, person code. All lookups are left joins,
		// so the person is returned even without gender, relation, occupation or nationality rows.
		// FN_GET_DATE_INFO formats the date of birth in the database.
		final String sql = "select distinct ft.FIR_LINKED_TO,p.OCCUPATION_CD,p.RELATION_TYPE_CD,p.NATIONALITY_CD,mm.nationality,p.GENDER_CD,p.person_code,"
				+ "IFNULL(p.first_name,'') first_name,IFNULL(p.middle_name,'')middle_name,IFNULL(p.last_name,'') last_name,p.ALIAS1,p.RELATIVE_NAME,"
				+ "p.MOBILE_1 ,p.MOBILE_2,p.UID_NUM,p.RELATIVE_ALIAS,FN_GET_DATE_INFO(p.DOB) as DOB,p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,"
				+ "p.YOB,p.AGE_MONTHS  ,gender.GENDER ,"
				+ "occupation.OCCUPATION,p.TELEPHONE, p.Email,relation.RELATION_TYPE "
				+ "from t_person_info p "
				+ "left join m_gender gender on gender.GENDER_CD=p.GENDER_CD and gender.LANG_CD=p.LANG_CD "
				+ "left join m_relation_type relation on relation.RELATION_TYPE_CD=p.RELATION_TYPE_CD and relation.LANG_CD=p.LANG_CD "
				+ "left join m_occupation occupation on occupation.OCCUPATION_CD=p.OCCUPATION_CD and occupation.LANG_CD=p.LANG_CD "
				+ "left join m_nationality mm on mm.nationality_cd = p.nationality_cd and mm.lang_cd = p.lang_Cd "
				+ "left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=? and ft.lang_cd=p.lang_cd "
				+ "where p.lang_cd=? and p.person_code=? and p.RECORD_STATUS = 'C'";

		try {
			con = getConnection();
			stm = con.prepareStatement(sql);
			stm.setString(1, linkToOtherCaseType);
			stm.setInt(2, CCTNSAPP.getInstance().getLoggedInUserDto()
					.getLanguageId());
			stm.setString(3, injuredPersonCd);
			rs = stm.executeQuery();
			// Each row gives a separate victim DTO, unlike the accused method above, which reuses
			// one DTO.
			while (rs.next()) {
				VictimSummeryDto victiveInfo = new VictimSummeryDto();

				String firsName = rs.getString("first_name");
				String midleName = rs.getString("middle_name");
				String lasName = rs.getString("last_name");
				victiveInfo.getGeneralDtoObj().setFirstName(firsName);
				victiveInfo.getGeneralDtoObj().setMidName(midleName);
				victiveInfo.getGeneralDtoObj().setLastName(lasName);

				// The alias is copied only when it is present and not empty text.
				if (rs.getString("ALIAS1") != null
						&& !"".equalsIgnoreCase(rs
								.getString("ALIAS1"))) {
					victiveInfo.getGeneralDtoObj().setAlias(
							rs.getString("ALIAS1"));
				}

				victiveInfo.getGeneralDtoObj().setRelativeName(
						rs.getString("RELATIVE_NAME"));
				victiveInfo.getGeneralDtoObj().setMobileNo(
						rs.getString("MOBILE_1"));
				if (rs.getString("MOBILE_1") != null) {
					victiveInfo.getGeneralDtoObj().setMobileNo(
							rs.getString("MOBILE_1"));
				}
				if (rs.getString("MOBILE_2") != null) {
					victiveInfo.getGeneralDtoObj().setMobileNumerTwo(
							rs.getString("MOBILE_2"));
					victiveInfo.getGeneralDtoObj().setMobileNumerTwo(
							rs.getString("MOBILE_2"));
				}
				victiveInfo.getGeneralDtoObj().setUidNo(rs.getString("UID_NUM"));
				victiveInfo.getGeneralDtoObj().setRelativeAliasName(
						rs.getString("RELATIVE_ALIAS"));
				victiveInfo.getPersonalInfoDto().setDateOfBirth(
						rs.getDate("DOB"));
				victiveInfo.getPersonalInfoDto().setAge(rs.getInt("AGE"));
				// A victim is flagged juvenile only when the stored age is from 1 to 17. Age 17
				// sets the flag and 18 does not; 0, which getInt also returns for NULL, never sets
				// it.
				if (rs.getInt("AGE") != 0 && rs.getInt("AGE") < 18) {
					victiveInfo.setVictimJuvenile(true);
				}
				victiveInfo.getPersonalInfoDto().setAgeFrom(
						rs.getInt("AGE_FROM_YRS"));
				victiveInfo.getPersonalInfoDto()
						.setAgeTo(rs.getInt("AGE_TO_YRS"));
				if (rs.getInt("YOB") != 0) {
					victiveInfo.getPersonalInfoDto().setYearOfBirth(
							rs.getInt("YOB"));
				}
				if (rs.getInt("AGE_MONTHS") != 0) {
					victiveInfo.getPersonalInfoDto().setAgeInMonths(
							rs.getInt("AGE_MONTHS"));
				}
				victiveInfo.getGeneralDtoObj().setGender(
						rs.getString("GENDER"));
				// new Integer on the GENDER_CD text throws NumberFormatException when the code is
				// NULL or not numeric. The outer catch then logs it and returns the victims
				// gathered before this row.
				victiveInfo.getGeneralDtoObj().setGenderId(
						new Integer(rs.getString("GENDER_CD")));
				victiveInfo.getGeneralDtoObj().setOccupation(
						rs.getString("OCCUPATION"));
				victiveInfo.getGeneralDtoObj().setOccupationId(
						rs.getInt("OCCUPATION_CD"));
				victiveInfo.getPersonalInfoDto().setRelationTypeEng(
						rs.getString("RELATION_TYPE"));
				victiveInfo.getPersonalInfoDto().setRelationType(
						rs.getString("RELATION_TYPE_CD"));

				victiveInfo.getPersonalInfoDto().setLandlineNumber(
						rs.getString("TELEPHONE"));
				victiveInfo.getPersonalInfoDto().setEmailId(
						rs.getString("Email"));
				victiveInfo.getPersonalInfoDto().setNationalityId(
						rs.getInt("nationality_cd"));
				victiveInfo.getOtherInfoDtoObj().setNationalIDNum(
						rs.getString("nationality"));

				victiveInfo.getOtherInfoDtoObj().setNationality(
						rs.getString("nationality"));

				victiveInfo.getPersonalInfoDto().setNationality(
						rs.getString("nationality"));
				victiveInfo.getOtherInfoDtoObj().setNationalityId(
						rs.getInt("nationality_cd"));
				victiveInfo.setLinkToOtherCaseNum(linkToOtherCaseNum);
				victiveInfo.setLinkToOtherCaseTypeCD(linkToOtherCaseType);
				victiveInfo.setLinkedToOtherCaseType(rs
						.getString("FIR_LINKED_TO"));
				// The person code is read back under the label p.person_code. Both helpers below
				// query by this value, so it must be set before they run.
				victiveInfo.getPersonalInfoDto().setPersonCode(
						rs.getString("p.person_code"));

				// Name parts are already empty strings from IFNULL, so the join keeps their
				// spaces: A, empty, B gives 'A  B' with two spaces. replaceAll also removes the
				// text null wherever it appears in the joined name.
				String fullName = (firsName
						+ " " + midleName + " " + lasName)
						.replaceAll("null", "");
				victiveInfo.setFullName(fullName);

				victiveInfo.setIsVictimFromFIR("N");

				// Both helpers read the person code set above. They use separate connections, so
				// the victim row is still open while they run.
				getVictimIDDetailsForLinking(victiveInfo);

				getVictimAddressForLinking(victiveInfo);

				// Each victim is added only after both helpers return. The helpers log their own
				// errors, so a failed ID or address query still adds the victim, with those parts
				// missing.
				victimInfoList.add(victiveInfo);
			}

		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
			// An exception here returns the victims built before it.
			return victimInfoList;
		} finally {
			releaseJDBCResources(con, rs, stm);

		}
		return victimInfoList;
	}


    /**
     * Get the ID details for selected victim and set to victim information Dto
     * 
     * @param victimInformationDto
     *            - victim information, which contain dto object from victim
     *            details like other information and personal information
     */
    private void getVictimIDDetailsForLinking(
	    VictimSummeryDto victimInformationDto) {
	Connection con = null;
	PreparedStatement stm = null;
	ResultSet rs = null;
	// Selects the person's current ID documents, with the type name and nationality name joined in
	// the same language. The NATIONAL_ID_TYPE code is read back under the alias NationalId so that
	// it does not clash with the type name column.
	String query = "select "
		+ "nationality.NATIONAL_ID_NUM ,id_doc_type.NATIONAL_ID_TYPE,na.NATIONALITY,nationality.NATIONALITY_CD,nationality.NATIONAL_ID_TYPE as NationalId,"
		+ " FN_GET_DATE_INFO(nationality.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,IFNULL(nationality.PASSPORT_ISSUE_PLC,' ') as PASSPORT_ISSUE_PLC from t_person_nationality nationality "
		+ "left join m_national_id_doc_type id_doc_type on "
		+ "id_doc_type.NATIONAL_ID_TYPE_CD=nationality.NATIONAL_ID_TYPE and id_doc_type.LANG_CD= nationality.LANG_CD "
		+ "left join m_nationality na on na.NATIONALITY_CD=nationality.NATIONALITY_CD and na.LANG_CD=nationality.LANG_CD where"
		+ " nationality.PERSON_CODE=? and "
		+ "   nationality.LANG_CD=? and nationality.RECORD_STATUS = 'C' ";

	try {
	    con = getConnection();
	    stm = con.prepareStatement(query);
	    stm.setString(1, victimInformationDto.getPersonalInfoDto()
		    .getPersonCode());
	    // The language comes from the logged-in user, not from the victim DTO.
	    stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

	    rs = stm.executeQuery();

	    // The list is cleared after the query runs, so calling this twice for the same DTO does
	    // not duplicate rows. A query that throws before this point leaves the old entries in
	    // place.
	    victimInformationDto.getOtherInfoDtoObj().getTableModelDtoList()
		    .clear();
	    while (rs.next()) {
		TableModelDto tableModelDto = new TableModelDto();
		// Column one holds the ID type (name and code); column two holds the ID number as both
		// name and key.
		tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
		tableModelDto.setColumnOneKey(rs.getString("NationalId"));
		tableModelDto
			.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
		tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));

		// ID type "1" is the passport, which carries issue date and place
		if ("1".equals(tableModelDto.getColumnOneKey())) {
		    // The issue date is copied only when present; the issue place is always copied, and is
		    // a single space when NULL because of IFNULL in the query. With several passport rows,
		    // the last row's values remain.
		    if (rs.getString("PASSPORT_ISSUE_DT") != null) {
			victimInformationDto
				.getOtherInfoDtoObj()
				.setPassportIssueDate(
					rs.getDate("PASSPORT_ISSUE_DT"));
		    }
		    // This place is stored even when the date above was skipped.
		    victimInformationDto
			    .getOtherInfoDtoObj()
			    .setPassportIssuePlace(
				    rs.getString("PASSPORT_ISSUE_PLC"));
		}

		victimInformationDto.getOtherInfoDtoObj().getTableModelDtoList()
			.add(tableModelDto);
	    }

	} catch (SQLException sqlex) {
	    logger.log(JalvoviaLogger.ERROR, sqlex);
	} finally {
	    releaseJDBCResources(con, rs, stm);
	}
    }
    /**
     * this method will retrieve the address of the selected victim details
     * 
     * @param victimInformationDto
     *            - victim whose present and permanent addresses are filled in
     */
    public void getVictimAddressForLinking(VictimSummeryDto victimInformationDto) {
	logger.log(JalvoviaLogger.INFO,
		"getVictimAddressForLinking(VictimSummeryDto victimInformationDto)");
	Connection con = null;
	PreparedStatement psmt = null;
	ResultSet rs = null;
	try {
	    con = getConnection();
	    // The district code comes from EY_FN_GET_UPDATED_DISCRICT_CD applied to the police station
	    // and stored district codes, while the district name is still joined on the stored
	    // DISTRICT_CD. All lookups are left joins, so an address row is kept even without master
	    // data. IS_PERM_ADDR_SAME is a single space when NULL.
	    String query = "Select  distinct pa.PS_CD, EY_FN_GET_UPDATED_DISCRICT_CD(pa.PS_CD,pa.DISTRICT_CD) AS DISTRICT_CD, pa.STATE_CD,pa.country_cd,pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3, pa.VILLAGE,pa.TEHSIL,ps.PS,state.STATE,dist.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,na.nationality , IFNULL(pa.IS_PERM_ADDR_SAME ,' ') as IS_PERM_ADDR_SAME from t_person_address  pa   left join m_police_station ps on ps.PS_CD=pa.PS_CD   And ps.LANG_CD=pa.LANG_CD "
		    + "left join m_nationality na on na.nationality_cd=pa.country_cd and na.lang_cd=pa.lang_cd  left join m_state state on"
		    + " state.STATE_CD=pa.STATE_CD And state.LANG_CD=pa.LANG_CD  left join m_district dist on "
		    + "dist.DISTRICT_CD=pa.DISTRICT_CD And dist.LANG_CD=pa.LANG_CD  where pa.person_code = ?"
		    + " and pa.LANG_CD= ?"
		    + "  and pa.RECORD_STATUS = 'C' ";
	    psmt = con.prepareStatement(query);
	    psmt.setString(1, victimInformationDto.getPersonalInfoDto()
		    .getPersonCode());
	    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
	    rs = psmt.executeQuery();

	    while (rs.next()) {
		AddressDto addressDto = new AddressDto();
		// ADDR_TYPE is parsed from text. A NULL value makes parseInt throw; the generic catch logs
		// it, ends the loop, and keeps the addresses set before that row.
		addressDto.setAddressType(Integer.parseInt(rs
			.getString("ADDR_TYPE")));
		addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
		addressDto.setStreetName(rs.getString("address_line_2"));
		addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
		addressDto.setVillageTownCity(rs.getString("VILLAGE"));
		addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
		// For country code 80 with state code 0, the state name shows the common select-combo text
		// instead of the joined name. Other combinations keep the joined name, which may be null.
		if (rs.getInt("COUNTRY_CD") == 80 && rs.getInt("STATE_CD") == 0) {
		    addressDto.setStateName(CCTNSAPP.getCommonProperties()
			    .getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
		    addressDto.setStateName(rs.getString("STATE"));
		}
		addressDto.setStateId(rs.getInt("STATE_CD"));

		// The same rule applies to the district: country 80 with district code 0 puts the
		// select-combo text into both district fields. Here the code is the one returned by the
		// district function.
		if (rs.getInt("COUNTRY_CD") == 80 && rs.getInt("DISTRICT_CD") == 0) {
		    addressDto.setDistrictNameItem(CCTNSAPP.getCommonProperties()
			    .getProperty("JALVOVIA_SELECT_COMBO"));
		    addressDto.setDistrict(CCTNSAPP.getCommonProperties()
			    .getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
		    addressDto.setDistrictNameItem(rs.getString("DISTRICT"));
		    addressDto.setDistrict(rs.getString("DISTRICT"));
		}
		addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));
		addressDto.setCountryName(rs.getString("NATIONALITY"));
		addressDto.setCountryNameId(rs.getInt("country_cd"));
		addressDto.setPoliceStation(rs.getString("ps"));
		addressDto.setPoliceStationId(rs.getInt("PS_CD"));
		// PINCODE is parsed only when present. Text that is not a whole number throws
		// NumberFormatException, which the generic catch handles.
		if (rs.getString("PINCODE") != null) {
		    addressDto.setPinCode(Integer.parseInt(rs
			    .getString("PINCODE")));
		}
		// setSameForPresent receives the raw flag, a single space when the column was NULL. The
		// boolean is set only for Y or N, ignoring case.
		addressDto.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));
		if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
		    addressDto.setIsSameForPermanent(true);
		} else if ("N".equalsIgnoreCase(rs
			.getString("IS_PERM_ADDR_SAME"))) {
		    addressDto.setIsSameForPermanent(false);
		}
		// Type 1 becomes the present address and also builds fullAddress; type 2 becomes the
		// permanent address; any other type is read and then dropped. With several rows of one
		// type, the last row wins.
		if (addressDto.getAddressType() == 1) {
		    victimInformationDto.getAddressInformationDto()
			    .setPresentAddressDto(addressDto);
		    String fullAddress = rs.getString("address_line_1") + " "
			    + rs.getString("address_line_2") + " "
			    + rs.getString("address_line_3") + " "
			    + rs.getString("village") + " "
			    + rs.getString("tehsil");
		    if (fullAddress != null) {
			fullAddress = fullAddress.replaceAll("null", "");
		    }
		    victimInformationDto.setFullAddress(fullAddress);

		} else if (addressDto.getAddressType() == 2) {
		    victimInformationDto.getAddressInformationDto()
			    .setPermanentAddressDto(addressDto);
		}

	    }

	} catch (SQLException ex) {
	    logger.log(JalvoviaLogger.ERROR, ex);
	} catch (Exception ex) {
	    logger.log(JalvoviaLogger.ERROR, ex);
	}
	finally {
	    releaseJDBCResources(con, rs, psmt);
	}
    }
    /**
     * fetches the details of registered fir Petty cases based on the given
     * input
     * 
     * @param searchFields
     *            - registration number part, from date and to date
     * @return crimeDetailsDto object
     */
    public CrimeDetailsDto getRegisteredFIRPettyCase(List searchFields) {
	PreparedStatement smt = null;
	ResultSet rs = null;
	Connection con = null;
	// The list needs at least three entries: index 0 is the number fragment, 1 and 2 are date
	// text. Each is read with toString, so a null entry throws before any query. An empty string
	// turns off its filter.
	String fromDate = searchFields.get(1).toString();
	String toDate = searchFields.get(2).toString();
	Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
	Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
	CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
	try {
	    con = this.getConnection();
	    // Joins accused, FIR, the latest crime detail (highest CRM_DETAIL_SRNO for the FIR), bail
	    // and reassignment rows. FIRs with FIR_STATUS 2 are excluded, and so are FIRs that appear
	    // as fir_reg_num_2 in a t_fir_link row whose status is A.
	    String query = "select distinct t_crime.fir_reg_num,date(t_fir_reg.reg_dt) as t_fir_reg_dt,baiDetail.BAIL_STATUS,ifnull(acc.first_name,'') as first_name,ifnull(acc.middle_name,'') as middle_name,  ifnull(acc.last_name,'') as last_name,acc.accused_srno "
		    + "from t_accused_info acc inner join t_fir_registration t_fir_reg on  t_fir_reg.fir_reg_num = acc.fir_reg_num  and  t_fir_reg.lang_cd = acc.lang_cd  "
		    + "inner join t_crime_detail t_crime on t_crime.fir_reg_num = t_fir_reg.fir_reg_num and t_crime.lang_cd = t_fir_reg.lang_cd "
		    + "and t_crime.CRM_DETAIL_SRNO=(select max(CRM_DETAIL_SRNO) from t_crime_detail where FIR_REG_NUM=t_fir_reg.FIR_REG_NUM)  left join t_accused_bail_details baiDetail on baiDetail.accused_srno =acc.accused_srno and"
		    + " baiDetail.lang_cd = acc.lang_cd  inner join t_fir_re_assign reass on reass.FIR_REG_NUM = t_fir_reg.FIR_REG_NUM "
		    + "and reass.LANG_CD = t_fir_reg.LANG_CD  and  t_fir_reg.fir_reg_num = reass.FIR_REG_NUM where t_fir_reg.FIR_STATUS != 2  and t_fir_reg.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') ";
	    // The fragment is matched with LIKE %text% against the last four characters of the FIR
	    // number. For 2023000123, substr from position 7 for 4 gives 0123, so an entry of 12
	    // matches.
	    if (!searchFields.get(0).toString().equals("")) {
		query = query
			+ " and  substr(t_crime.fir_reg_num,length(t_crime.fir_reg_num)-3,4) like ?";
	    }
	    // Dates go into the SQL text as the yyyy-mm-dd form that java.sql.Date.toString gives.
	    // They are compared with date(reg_dt), and both ends are inclusive.
	    if (!fromDate.equals("")) {
		query += " and date(t_fir_reg.reg_dt) >='" + fromDateSearch
			+ "'";
	    }
	    if (!toDate.equals("")) {
		query += " AND date(t_fir_reg.reg_dt) <='" + toDateSearch + "'";
	    }
	    // Only accused who were arrested (A) or surrendered (S), current reassignments to the
	    // logged-in staff code, and current accused rows are listed, newest registration first.
	    query += " and t_crime.lang_cd = ? and (acc.Arrest_Surrend='A' or acc.Arrest_Surrend='S')"
		    + " and reass.Assign_io_Cd = ?"
		    + " and reass.RECORD_STATUS = 'C' and acc.RECORD_STATUS = 'C' ORDER BY t_fir_reg.reg_dt DESC";

	    smt = con.prepareStatement(query);
	    // paramIndex tracks placeholders, because the LIKE placeholder exists only when a fragment
	    // was entered. With a fragment, language is parameter 2 and staff code 3; without one,
	    // they are 1 and 2.
	    int paramIndex = 1;
	    if (!searchFields.get(0).toString().equals("")) {
		smt.setString(paramIndex++, "%" + searchFields.get(0).toString()
			+ "%");
	    }
	    smt.setInt(paramIndex++, CCTNSAPP.getLoggedInUserDto().getLanguageId());
	    smt.setString(paramIndex, String.valueOf(CCTNSAPP
		    .getLoggedInUserDto().getPsStaffCd()));
	    rs = smt.executeQuery();
	    while (rs.next()) {
		BailDetailDto bailDetailDto = new BailDetailDto();
		bailDetailDto.setFirPettyCaseNo(rs.getString("FIR_REG_NUM"));
		bailDetailDto.setRegistrationDate(rs.getString("t_fir_reg_dt"));
		// Only a case-insensitive Yes counts as granted; NULL, No or any other value shows the
		// not-granted text from the bundle.
		if (rs.getString("bail_status") != null) {
		    if ("Yes".equalsIgnoreCase(rs.getString("bail_status"))) {

			bailDetailDto
				.setBailStatus(resourceBundle
					.getString("BAIL_GRANTED"));
		    } else {
			bailDetailDto.setBailStatus(resourceBundle
				.getString("BAIL_NOT_GRANTED"));
		    }
		} else {

		    bailDetailDto.setBailStatus(resourceBundle
			    .getString("BAIL_NOT_GRANTED"));
		}
		// Name parts come through IFNULL, so an empty part leaves two spaces in a row rather than
		// the word null.
		bailDetailDto.setAccusedFullName(rs.getString("first_name")
			+ " " + rs.getString("middle_name") + " "
			+ rs.getString("last_name"));
		bailDetailDto.setFirAccusedSrno(rs.getString("accused_srno"));
		// Rows are added in query order, newest registration first; the distinct select still
		// gives one row per accused and bail row.
		crimeDetailDto.getBailDetailDtoList().add(bailDetailDto);
	    }
	} catch (SQLException ex) {
	    logger.log(JalvoviaLogger.ERROR, ex);
	} finally {
	    releaseJDBCResources(con, rs, smt);
	}
	return crimeDetailDto;
    }
    /**
     * Lists MLC registrations in the user's language, newest first. Each entry carries the injured
     * person's name and code and, through getMLCAccusedNames on the same connection, the injurer
     * names and codes. detailsList holds the number fragment and the from and to dates at indexes
     * 0 to 2.
     */
    public List<CrimeLinkingDto> getMLCLinkingDetails(List detailsList) {
	ResultSet rs = null;
	Connection con = null;
	PreparedStatement psmt = null;
	List<CrimeLinkingDto> crimeLinkingDtoList = new ArrayList<CrimeLinkingDto>();

	// The language is placed into the SQL text, and the later filters are appended the same way,
	// so the statement is run with no bound parameters.
	String query = "select mlc.MLC_REG_NUM,DATE_FORMAT(mlc.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name,pi.last_name,mlc.injured_person_cd from t_mlc_reg mlc left join t_person_info pi on pi.person_code=mlc.injured_person_cd and mlc.lang_cd=pi.lang_cd where mlc.lang_cd='"
		+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
		+ "' ";
	// The number filter compares the last three characters of MLC_REG_NUM with the entry parsed as
	// an integer, so 007 and 7 both become 7 in the SQL. This string building runs before the try,
	// so a non-numeric entry throws NumberFormatException to the caller.
	if (!detailsList.get(0).equals("")) {
	    query += " and substr(mlc.MLC_REG_NUM,length(mlc.MLC_REG_NUM)-2,3) = "
		    + Integer.parseInt(detailsList.get(0).toString());
	}
	// The from and to dates are inclusive and compare with date(RECORD_CREATED_ON), the record
	// creation day, which is also what REG_DATE shows in dd/mm/yyyy form.
	if (!detailsList.get(1).equals("")) {
	    query += " and date(mlc.RECORD_CREATED_ON) >= '"
		    + JalvoviaFormatUtils.getSqlDate(detailsList.get(1)
			    .toString()) + "'";
	}
	if (!detailsList.get(2).equals("")) {
	    query += " and date(mlc.RECORD_CREATED_ON) <= '"
		    + JalvoviaFormatUtils.getSqlDate(detailsList.get(2)
			    .toString()) + "'";
	}
	query += " order by mlc.RECORD_CREATED_ON desc";
	try {
	    con = getConnection();
	    psmt = con.prepareStatement(query);

	    rs = psmt.executeQuery();
	    // One CrimeLinkingDto per MLC row; pi is a left join, so an MLC without a person row still
	    // appears, with empty name parts.
	    while (rs.next()) {
		CrimeLinkingDto crimeLinkingDto = new CrimeLinkingDto();
		crimeLinkingDto.setRegNum(rs.getString("MLC_REG_NUM"));
		crimeLinkingDto.setRegDate(rs.getString("REG_DATE"));

		String injuredName = null;
		if (rs.getString("pi.first_name") != null
			&& !rs.getString("pi.first_name").isEmpty()) {
		    injuredName = rs.getString("pi.first_name");
		}
		if (rs.getString("pi.middle_name") != null
			&& !rs.getString("pi.middle_name").isEmpty()) {
		    injuredName += " " + rs.getString("pi.middle_name");
		}
		if (rs.getString("pi.last_name") != null
			&& !rs.getString("pi.last_name").isEmpty()) {
		    injuredName += " " + rs.getString("pi.last_name");
		}
		crimeLinkingDto.setVictimOrInjured(injuredName);
		crimeLinkingDto.setVictimOrInjuredPersonCode(rs
			.getString("mlc.injured_person_cd"));

		crimeLinkingDto.setRegistrationType(resourceBundle
			.getString("MLC"));
		// case type code 1 marks an MLC case
		crimeLinkingDto.setOtherCaseTypeCD("1");

		// The entry is added before its accused names are filled. getMLCAccusedNames catches its
		// own errors, so a failure there leaves the entry in the list with empty injurer fields.
		crimeLinkingDtoList.add(crimeLinkingDto);
		// fill in the accused (injurer) names of this MLC case
		this.getMLCAccusedNames(crimeLinkingDto, con);
	    }
	} catch (SQLException ex) {
	    logger.log(JalvoviaLogger.ERROR, ex);
	} catch (Exception ex) {
	    logger.log(JalvoviaLogger.ERROR, ex);
	}

	finally {
	    releaseJDBCResources(con, rs, psmt);
	}
	return crimeLinkingDtoList;

    }
    /**
     * This Method will retrieve the Details of Accused Names for MLC Cases
     * 
     * @param crimeLinkingDto
     *            - MLC case whose accused names and person codes are filled in
     * @param con
     *            - connection used for the query
     */
    public void getMLCAccusedNames(CrimeLinkingDto crimeLinkingDto,
	    Connection con) {
	logger.log(JalvoviaLogger.INFO,
		"getMLCAccusedNames(CrimeLinkingDto crimeLinkingDto, Connection con)");
	ResultSet rs = null;
	PreparedStatement psmt = null;
	// Left joins give one row per injurer, or one row of NULL columns when the case has none. In
	// that case the code list gets a null, and the text gets a bare line break.
	String query = "select inj.INJURER_PERSON_CD,pij.first_name,pij.middle_name,pij.last_name from t_mlc_reg mlc left join t_mlc_injurer inj on inj.MLC_REG_NUM=mlc.MLC_REG_NUM and inj.lang_cd=mlc.lang_cd left join t_person_info pij on pij.person_code in (inj.INJURER_PERSON_CD) and mlc.lang_cd=pij.lang_cd where mlc.lang_cd=? and mlc.MLC_REG_NUM=?";
	try {
	    psmt = con.prepareStatement(query);
	    psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
	    psmt.setString(2, crimeLinkingDto.getRegNum());
	    rs = psmt.executeQuery();
	    // allAccusedName starts empty, so a case whose query fails before the loop ends with no
	    // names set at all, because the setters below are skipped.
	    String allAccusedName = "";
	    int count = 1;
	    List<String> accusedPersonCdList = new ArrayList<String>();
	    // Each injurer adds ' n- first middle last' and a line break, numbered from 1 in row
	    // order; rows (A, none, B) and (C, D, none) give ' 1- A B', then ' 2- C D'. The number is
	    // written only when a first name exists, but count still advances.
	    while (rs.next()) {
		accusedPersonCdList.add(rs.getString("INJURER_PERSON_CD"));
		String accusedName = "";
		if (rs.getString("pij.first_name") != null
			&& !rs.getString("pij.first_name").isEmpty()) {
		    accusedName = " " + count + "-" + " "
			    + rs.getString("pij.first_name");
		}
		if (rs.getString("pij.middle_name") != null
			&& !rs.getString("pij.middle_name").isEmpty()) {
		    accusedName += " " + rs.getString("pij.middle_name");
		}
		if (rs.getString("pij.last_name") != null
			&& !rs.getString("pij.last_name").isEmpty()) {
		    accusedName += " " + rs.getString("pij.last_name");
		}
		accusedName += "\n";
		allAccusedName = allAccusedName + accusedName;
		count++;
	    }
	    // Codes and names are set together, after the loop, from the same rows in the same order.
	    crimeLinkingDto.setAccusedPersonCdList(accusedPersonCdList);
	    crimeLinkingDto.setAccusedOrInjurer(allAccusedName);
	} catch (SQLException ex) {
	    logger.log(JalvoviaLogger.ERROR, ex);
	} catch (Exception ex) {
	    logger.log(JalvoviaLogger.ERROR, ex);
	}
	
	finally {
	    releaseJDBCResources(con, rs, psmt);
	}
    }

    /**
     * Builds the arrest-memo list for bail entry. A first query finds arrest memos that match the
     * serial fragment, dates and language. For each row it returns, a second, wider query with the
     * same filters joins FIR, accused, bail and petty-case data, and its rows become BailDetailDto
     * entries.
     */
    public CrimeDetailsDto getRegisteredArrestMemoSearchCriteria(List searchFields) {
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        Date fromDateSearch = null;
        Date toDateSearch = null;
        String fromDate = searchFields.get(1).toString();
        String toDate = searchFields.get(2).toString();
        // The date text is turned into java.sql.Date here; whether a date clause is added is
        // decided later by equals on the text.
        if (searchFields.get(1).toString() != "") {
            fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        }
        if (searchFields.get(2).toString() != "") {
            toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        }
        ArrayList<BailDetailDto> bailDetailDtoList = new ArrayList<BailDetailDto>();
        CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
        try {
            con = getConnection();

            // where 1 is true in the SQL, so every filter below can start with and.
            String Query1 = "select t_arrest.arr_surr_srno,t_arrest.FIR_REG_NUM,t_arrest.PETTY_CASE_NUM "
                    + "from t_arrest_memo t_arrest  "
                    + "where 1  ";
            // The serial filter is LIKE %text% over the last four characters of arr_surr_srno, as
            // in the FIR search.
            if (!searchFields.get(0).toString().equals("")) {
                Query1 += " and  substr(t_arrest.arr_surr_srno,length(t_arrest.arr_surr_srno)-3,4) "
                        + "like ?";
            }
            if (!fromDate.equals("")) {
                Query1 += " and date(t_arrest.record_created_on) >='" + fromDateSearch + "'";
            }
            if (!toDate.equals("")) {
                Query1 += " AND date(t_arrest.record_created_on) <='" + toDateSearch + "'";
            }
            Query1 += " and t_arrest.lang_cd = ? ";
            smt = con.prepareStatement(Query1);
            int paramIndex = 1;
            if (!searchFields.get(0).toString().equals("")) {
                smt.setString(paramIndex++, "%" + searchFields.get(0).toString() + "%");
            }
            smt.setInt(paramIndex, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // Left joins from t_arrest_memo reach both the FIR side (registration,
                // reassignment, accused, bail) and the petty-case side (Kalandra accused, case,
                // person, Kalandra bail), so one query serves both kinds of memo.
                String query = " select distinct ifnull(acc.first_name,'') as first_name,"
                        + "t_arrest.FIR_REG_NUM,"
                        + "t_arrest.PETTY_CASE_NUM,"
                        + "ifnull(acc.middle_name,'') as middle_name, "
                        + " ifnull(acc.last_name,'') as last_name,"
                        + "t_arrest.record_created_on,t_arrest.Accused_srno,t_arrest.arr_surr_srno,"
                        + "baiDetail.bail_status, "
                        + " t_arrest.fir_reg_num,date(t_fir_reg.reg_dt) as t_fir_reg_dt, "
                        + " tk.REG_DT,p.RECORD_CREATED_ON,ifnull(p.first_name,'') as first_name_p,ifnull(p.middle_name,'') as middle_name_p, "
                        + " ifnull(p.last_name,'') as last_name_p,tka.KALNDRA_ACC_SRNO, "
                        + " b.KAL_ACC_BAIL_SRNO,b.KAL_ACC_BAIL_SRNO,b.BAIL_STATUS as pettyCaseBailStatus "
                        + " from t_arrest_memo t_arrest  "
                        + " left join t_fir_registration t_fir_reg on  "
                        + " t_fir_reg.fir_reg_num = t_arrest.fir_reg_num  "
                        + " and  t_fir_reg.lang_cd = t_arrest.lang_cd  "
                        + " left join t_fir_re_assign reass on reass.FIR_REG_NUM = t_fir_reg.FIR_REG_NUM and reass.LANG_CD = t_fir_reg.LANG_CD  "
                        + " and  t_arrest.fir_reg_num = reass.FIR_REG_NUM  "
                        + " left join t_accused_info acc on acc.ARR_SURR_SRNO = t_arrest.ARR_SURR_SRNO and acc.lang_cd = t_arrest.lang_cd  "
                        + " left join t_accused_bail_details baiDetail on baiDetail.accused_srno =acc.accused_srno and baiDetail.lang_cd = acc.lang_cd  "
                        + " left join T_KALANDRA_ACCUSED tka on tka.PETTY_CASE_NUM=t_arrest.PETTY_CASE_NUM and tka.ACCUSED_PERSON_CD=t_arrest.KALANDRA_ACC_PERS_CD and tka.LANG_CD=t_arrest.LANG_CD  "
                        + " left join T_KALANDRA tk on tk.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and tk.lang_cd = tka.lang_cd  "
                        + " left join T_PERSON_INFO p on p.PERSON_CODE=tka.ACCUSED_PERSON_CD and p.lang_cd = tka.lang_cd  "
                        + " left join T_KALANDRA_ACCUSED_BAIL b on b.KALNDRA_ACC_SRNO=tka.KALNDRA_ACC_SRNO and b.lang_cd = tka.lang_cd  "
                        + " where 1 ";
                if (!searchFields.get(0).toString().equals("")) {
                    query += " and  substr(t_arrest.arr_surr_srno,length(t_arrest.arr_surr_srno)-3,4) like ?";
                }
                if (!fromDate.equals("")) {
                    query += " and date(t_arrest.record_created_on) >='" + fromDateSearch + "'";
                }
                if (!toDate.equals("")) {
                    query += " AND date(t_arrest.record_created_on) <='" + toDateSearch + "'";
                }
                // A row is kept when its FIR is assigned to the logged-in staff code through a
                // current reassignment and its accused is not deleted, or when its petty case was
                // created by the logged-in user name. group by gives one row per arrest serial.
                query += " and t_arrest.lang_cd = ? and (( reass.Assign_io_cd = ?"
                        + " and acc.record_status<>'D'and reass.record_status = 'C' ) "
                        + "OR tk.RECORD_CREATED_BY= ?"
                        + ") group by t_arrest.arr_surr_srno  ";

                smt = con.prepareStatement(query);
                // Binding restarts at 1: the fragment if any, then language, staff code and user
                // name.
                paramIndex = 1;
                if (!searchFields.get(0).toString().equals("")) {
                    smt.setString(paramIndex++, "%" + searchFields.get(0).toString() + "%");
                }
                smt.setInt(paramIndex++, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                smt.setString(paramIndex++, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                smt.setString(paramIndex, CCTNSAPP.getLoggedInUserDto().getUserName());
                rs = smt.executeQuery();
                while (rs.next()) {
                    BailDetailDto bailDetailDto = new BailDetailDto();
                    // A row with only an FIR number becomes an FIR entry, using the accused name
                    // and the t_accused_bail_details status. A row with only a petty case number
                    // becomes a kal entry, using the person name and the Kalandra bail status.
                    // Rows with both numbers or neither are skipped.
                    if (rs.getString("FIR_REG_NUM") != null && rs.getString("PETTY_CASE_NUM") == null) {
                        bailDetailDto.setFirPettyCaseNo(rs.getString("FIR_REG_NUM"));
                        bailDetailDto.setRegistrationDate(rs.getString("record_created_on"));
                        bailDetailDto.setArrestNo(rs.getString("arr_surr_srno"));
                        // crimeDetailDto keeps the arrest serial of the last FIR-type row
                        // processed; kal rows do not change it.
                        crimeDetailDto.setArrSurrSno(rs.getString("arr_surr_srno"));
                        bailDetailDto.setAccusedSrNo(rs.getString("Accused_srno"));
                        bailDetailDto.setAccusedFullName(rs.getString("first_name") + " " + rs.getString("middle_name") + " " + rs.getString("last_name"));
                        if (rs.getString("bail_status") != null && "Yes".equalsIgnoreCase(rs.getString("bail_status"))) {
                            bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_GRANTED"));
                        } else {
                            bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_NOT_GRANTED"));
                        }
                        bailDetailDtoList.add(bailDetailDto);
                    } else if (rs.getString("FIR_REG_NUM") == null && rs.getString("PETTY_CASE_NUM") != null) {
                        bailDetailDto.setFirPettyCaseNo(rs.getString("PETTY_CASE_NUM"));
                        bailDetailDto.setPettyCase(rs.getString("PETTY_CASE_NUM"));
                        bailDetailDto.setRegistrationDate(rs.getString("REG_DT"));
                        bailDetailDto.setArrestNo(rs.getString("arr_surr_srno"));
                        bailDetailDto.setAccusedSrNo(rs.getString("KALNDRA_ACC_SRNO"));
                        bailDetailDto.setKalandra("kal");
                        bailDetailDto.setAccusedFullName(rs.getString("first_name_p") + " " + rs.getString("middle_name_p") + " " + rs.getString("last_name_p"));
                        if (rs.getString("pettyCaseBailStatus") != null && "Yes".equalsIgnoreCase(rs.getString("pettyCaseBailStatus"))) {
                            bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_GRANTED"));
                        } else {
                            bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_NOT_GRANTED"));
                        }
                        bailDetailDtoList.add(bailDetailDto);

                    }
                }
            }
            // The list is set on the DTO once, after all rows. An exception before this leaves the
            // DTO with whatever list it had when it was created.
            crimeDetailDto.setBailDetailDtoList(bailDetailDtoList);
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailDto;
    }
    /**
     * Lists petty-case accused who have an arrest memo (an inner join on case number and accused
     * person), with their Kalandra bail status, newest registration first. Every entry is marked
     * kal. Deleted (D) accused rows are left out.
     */
    public CrimeDetailsDto getRegisterPettyCaseSearch(List searchFields) {
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        String fromDate = searchFields.get(1).toString();
        String toDate = searchFields.get(2).toString();
        Date fromDateSearch = null;
        Date toDateSearch = null;
        if (searchFields.get(1).toString() != "") {
            fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        }
        if (searchFields.get(2).toString() != "") {
            toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        }
        CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
        try {
            con = getConnection();
            // T_KALANDRA_ACCUSED is the driving table, so an accused with several matching arrest
            // memos appears once per memo.
            String query = "select tk.REG_DT,tk.PETTY_CASE_NUM,p.RECORD_CREATED_ON,ifnull(p.first_name,'') as first_name,"
                    + "ifnull(p.middle_name,'') as middle_name, "
                    + "ifnull(p.last_name,'') as last_name,"
                    + "b.KAL_ACC_BAIL_SRNO,b.KAL_ACC_BAIL_SRNO,tka.KALNDRA_ACC_SRNO,b.BAIL_STATUS  "
                    + "from T_KALANDRA_ACCUSED tka  "
                    + "inner join T_KALANDRA tk on tk.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and tk.lang_cd = tka.lang_cd  "
                    + "inner join T_PERSON_INFO p on p.PERSON_CODE=tka.ACCUSED_PERSON_CD and p.lang_cd = tka.lang_cd  "
                    + "inner join T_ARREST_MEMO arr on arr.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and arr.KALANDRA_ACC_PERS_CD=tka.ACCUSED_PERSON_CD and arr.lang_cd = tka.lang_Cd  "
                    + "left join T_KALANDRA_ACCUSED_BAIL b on b.KALNDRA_ACC_SRNO=tka.KALNDRA_ACC_SRNO and b.lang_cd = tka.lang_cd "
                    + " where 1 ";
            // The fragment is matched with LIKE against the last four characters of
            // PETTY_CASE_NUM; dates compare with date(tk.REG_DT), inclusive.
            if (!searchFields.get(0).toString().equals("")) {
                query += " and  substr(tk.PETTY_CASE_NUM,length(tk.PETTY_CASE_NUM)-3,4) like ?";
            }

            if (!fromDate.equals("")) {
                query += " and date(tk.REG_DT) >='" + fromDateSearch + "'";
            }
            if (!toDate.equals("")) {
                query += " AND date(tk.REG_DT) <='" + toDateSearch + "'";
            }
            query += " and tk.lang_cd = ?  and tka.record_status<>'D' "
                    + "  ORDER BY tk.REG_DT DESC ";
            smt = con.prepareStatement(query);
            // Placeholders are the optional fragment, then language.
            int paramIndex = 1;
            if (!searchFields.get(0).toString().equals("")) {
                smt.setString(paramIndex++, "%" + searchFields.get(0).toString() + "%");
            }
            smt.setInt(paramIndex, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                BailDetailDto bailDetailDto = new BailDetailDto();
                bailDetailDto.setFirPettyCaseNo(rs.getString("PETTY_CASE_NUM"));
                bailDetailDto.setPettyCase(rs.getString("PETTY_CASE_NUM"));
                bailDetailDto.setRegistrationDate(rs.getString("REG_DT"));
                bailDetailDto.setAccusedSrNo(rs.getString("KALNDRA_ACC_SRNO"));
                bailDetailDto.setKalandra("kal");
                bailDetailDto.setAccusedFullName(rs.getString("first_name") + " " + rs.getString("middle_name") + " " + rs.getString("last_name"));
                // Same granted rule as the FIR lists: only a case-insensitive Yes in the Kalandra
                // bail status counts.
                if (rs.getString("bail_status") != null && "Yes".equalsIgnoreCase(rs.getString("bail_status"))) {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_GRANTED"));
                } else {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_NOT_GRANTED"));
                }
                crimeDetailDto.getBailDetailDtoList().add(bailDetailDto);
            }

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailDto;
    }
    /**
     * No-argument variant. It lists FIRs whose latest crime detail exists, that are assigned to
     * the logged-in staff code with no REASSIGN_IO_CD, that do not have FIR_STATUS 2, and that are
     * not the second FIR of an active link. Entries carry only the FIR number and registration
     * date.
     */
    public CrimeDetailsDto getRegisteredFIRPettyCase() {
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
        try {
            con = getConnection();
            // The reassignment filter is on assign_io_cd, with REASSIGN_IO_CD null. An FIR
            // reassigned away from the user therefore drops out of this list.
            String query = "select distinct reass.assign_io_cd,t_fir_reg.assigned_io_cd,t_crime.fir_reg_num, "
                    + "Date(t_fir_reg.reg_dt) as t_fir_reg_dt,t_fir_reg.lang_cd,t_crime.lang_cd  "
                    + "from t_crime_detail t_crime join t_fir_registration t_fir_reg ON t_fir_reg.fir_reg_num = t_crime.fir_reg_num and   "
                    + "t_fir_reg.lang_cd = t_crime.lang_cd   "
                    + "inner join t_fir_re_assign reass on reass.FIR_REG_NUM = t_fir_reg.FIR_REG_NUM and reass.LANG_CD = t_fir_reg.LANG_CD  "
                    + " and t_crime.fir_reg_num = reass.FIR_REG_NUM   "
                    + "where 1 and  t_crime.lang_cd = ? and crm_detail_srno = (select max(crm_detail_srno)  "
                    + " from   t_crime_detail crm where crm.fir_reg_num = t_crime.fir_reg_num) and reass.assign_io_cd= ? and reass.REASSIGN_IO_CD is null "
                    + "and t_fir_reg.FIR_STATUS != 2  "
                    + " and t_fir_reg.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A')  "
                    + "ORDER BY t_fir_reg.reg_dt DESC";
            smt = con.prepareStatement(query);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            rs = smt.executeQuery();
            while (rs.next()) {
                BailDetailDto bailDetailDto = new BailDetailDto();
                bailDetailDto.setFirPettyCaseNo(rs.getString("FIR_REG_NUM"));
                bailDetailDto.setRegistrationDate(rs.getString("t_fir_reg_dt"));
                crimeDetailDto.getBailDetailDtoList().add(bailDetailDto);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailDto;
    }
    /**
     * Lists arrest memos whose FIR is assigned to the logged-in staff code with no reassignment.
     * group by fir_reg_num keeps one row per FIR, so the arrest serial and bail status shown come
     * from one of that FIR's rows.
     */
    public CrimeDetailsDto getRegisteredArrestMemoSearch() {
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
        try {
            con = getConnection();
            // The inner join to t_accused_info on the arrest serial drops memos with no accused
            // row in the same language.
            String query = "select distinct t_arrest.record_created_on,t_arrest.arr_surr_srno,"
                    + "reass.assign_io_cd,t_fir_reg.assigned_io_cd,t_arrest.fir_reg_num, "
                    + "Date(t_fir_reg.reg_dt) as t_fir_reg_dt, t_fir_reg.lang_cd,t_arrest.lang_cd,baiDetail.BAIL_STATUS  "
                    + "from t_arrest_memo t_arrest  "
                    + "join t_fir_registration t_fir_reg ON t_fir_reg.fir_reg_num = t_arrest.fir_reg_num and   "
                    + "t_fir_reg.lang_cd = t_arrest.lang_cd  "
                    + "inner join t_accused_info acc on acc.arr_surr_srno = t_arrest.arr_surr_srno and acc.lang_cd = t_arrest.lang_cd   "
                    + "left join t_accused_bail_details baiDetail on baiDetail.accused_srno =acc.accused_srno and baiDetail.lang_cd = acc.lang_cd   "
                    + "inner join t_fir_re_assign reass on reass.FIR_REG_NUM = t_fir_reg.FIR_REG_NUM and reass.LANG_CD = t_fir_reg.LANG_CD   "
                    + "and t_arrest.fir_reg_num = reass.FIR_REG_NUM   "
                    + "where 1 and  t_arrest.lang_cd = ? and crm_detail_srno = (select max(crm_detail_srno)   from   t_crime_detail crm where crm.fir_reg_num = t_arrest.fir_reg_num) and reass.assign_io_cd= ? and reass.REASSIGN_IO_CD is null "
                    + "group by t_arrest.fir_reg_num    "
                    + "ORDER BY t_fir_reg.reg_dt DESC";
            smt = con.prepareStatement(query);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            rs = smt.executeQuery();
            while (rs.next()) {
                BailDetailDto bailDetailDto = new BailDetailDto();
                bailDetailDto.setFirPettyCaseNo(rs.getString("FIR_REG_NUM"));
                bailDetailDto.setRegistrationDate(rs.getString("record_created_on"));
                bailDetailDto.setArrestNo(rs.getString("arr_surr_srno"));
                if (rs.getString("bail_status") != null && "Yes".equalsIgnoreCase(rs.getString("bail_status"))) {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_GRANTED"));
                } else {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_NOT_GRANTED"));
                }
                crimeDetailDto.getBailDetailDtoList().add(bailDetailDto);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailDto;
    }
    /**
     * Same petty-case join as getRegisterPettyCaseSearch but with no where clause, so every
     * language, every user and deleted accused rows are included. Entries carry number, date and
     * Kalandra accused serial, with no name, bail status or kal mark.
     */
    public CrimeDetailsDto getRegisteredPettyCaseDetailSearch() {
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
        try {
            con = getConnection();
            String query = "select tk.REG_DT,tk.PETTY_CASE_NUM,p.RECORD_CREATED_ON,ifnull(p.first_name,'') as first_name,"
                    + "ifnull(p.middle_name,'') as middle_name, "
                    + "ifnull(p.last_name,'') as last_name,"
                    + "b.KAL_ACC_BAIL_SRNO,b.KAL_ACC_BAIL_SRNO,tka.KALNDRA_ACC_SRNO,b.BAIL_STATUS  "
                    + "from T_KALANDRA_ACCUSED tka  "
                    + "inner join T_KALANDRA tk on tk.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and tk.lang_cd = tka.lang_cd  "
                    + "inner join T_PERSON_INFO p on p.PERSON_CODE=tka.ACCUSED_PERSON_CD and p.lang_cd = tka.lang_cd  "
                    + "inner join T_ARREST_MEMO arr on arr.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and arr.KALANDRA_ACC_PERS_CD=tka.ACCUSED_PERSON_CD and arr.lang_cd = tka.lang_Cd  "
                    + "left join T_KALANDRA_ACCUSED_BAIL b on b.KALNDRA_ACC_SRNO=tka.KALNDRA_ACC_SRNO and b.lang_cd = tka.lang_cd "
                    + "ORDER BY tk.REG_DT DESC";
            smt = con.prepareStatement(query);
            rs = smt.executeQuery();
            while (rs.next()) {
                BailDetailDto bailDetailDto = new BailDetailDto();
                bailDetailDto.setFirPettyCaseNo(rs.getString("PETTY_CASE_NUM"));
                bailDetailDto.setPettyCase(rs.getString("PETTY_CASE_NUM"));
                bailDetailDto.setRegistrationDate(rs.getString("REG_DT"));
                bailDetailDto.setAccusedSrNo(rs.getString("KALNDRA_ACC_SRNO"));
                crimeDetailDto.getBailDetailDtoList().add(bailDetailDto);
            }

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailDto;
    }

    /**
     * Fills the accused detail list for the bail screen from one of three queries, chosen from the
     * selected BailDetailDto. A non-empty accused serial on a non-kal entry looks up by arrest
     * number; a kal entry looks up by Kalandra accused serial; anything else looks up by FIR
     * number and FIR accused serial. The bail status text comes from the resourceBundle parameter.
     */
    public CrimeDetailsDto getAccuedDetailCrime(CrimeDetailsDto crimeDetailsDto, ResourceBundle resourceBundle) {
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        String query = "";
        // This first branch filters on ARR_SURR_SRNO and only keeps accused marked A or S, through
        // IFNULL so NULL counts as neither.
        if (crimeDetailsDto.getBailDetailDto().getAccusedSrNo() != null && !(crimeDetailsDto.getBailDetailDto().getAccusedSrNo().isEmpty()) && !"kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
            query = "select distinct  baiDetail.SURETY_PERSON_CD,t_accdInfo.fir_reg_num,baiDetail.bail_status,t_accdInfo.accused_srno,t_accdInfo.ALIAS1,t_accdInfo.ALIAS2,t_accdInfo.first_name,t_accdInfo.middle_name,t_accdInfo.last_name,m_relation.relation_type,t_accdInfo.RELATIVE_NAME,mps.ps ,tfr.REG_Year,  tfr.REG_DT,t_accdInfo.AGE,t_accdInfo.ARR_SURR_SRNO,t_accdInfo.ARREST_SURR_DT,tfr.ASSIGNED_IO_CD,mpsinfo.person_full_name from t_accused_info t_accdInfo "
                    + " left join t_accused_bail_details baiDetail on baiDetail.accused_srno =t_accdInfo.accused_srno and baiDetail.lang_cd = t_accdInfo.lang_cd"
                    + " left join m_relation_type m_relation on m_relation.relation_type_cd=t_accdInfo.relation_type_cd and m_relation.lang_cd = t_accdInfo.lang_cd "
                    + " left join m_police_station mps on mps.ps_cd=t_accdInfo.ARREST_SURR_PS_CD and mps.lang_cd=t_accdInfo.lang_cd "
                    + " left join t_fir_registration tfr on tfr.fir_reg_num=t_accdInfo.fir_reg_num and tfr.lang_cd=t_accdInfo.lang_cd "
                    + " left join m_ps_staff_info mpsinfo on mpsinfo.PS_STAFF_CD=tfr.ASSIGNED_IO_CD and mpsinfo.LANG_CD=tfr.lang_cd"
                    + " where t_accdInfo.ARR_SURR_SRNO = ? and t_accdInfo.lang_cd = ? and t_accdInfo.RECORD_STATUS = 'C'  and (IFNULL(t_accdInfo.arrest_surrend,'') = 'A' or IFNULL(t_accdInfo.arrest_surrend,'') = 'S') ";
        } else if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
            // For kal entries the police station comes from the case's ps_id and the officer name
            // from OFFICE_INCHARGE_NAME, not from a staff table.
            query = "select tka.accused_person_cd,tka.kalndra_acc_srno,b.SURETY_PERSON_CD,b.BAIL_STATUS,tk.PETTY_CASE_NUM,p.RECORD_CREATED_ON,ifnull(p.first_name,'') as first_name,ifnull(p.middle_name,'') as middle_name, "
                    + " ifnull(p.last_name,'') as last_name,b.KAL_ACC_BAIL_SRNO,b.KAL_ACC_BAIL_SRNO,p.RELATIVE_NAME,mps.ps,rel.relation_type "
                    + ",tk.REG_YEAR,tk.REG_DT,p.ALIAS1,p.ALIAS2,p.AGE,p.RECORD_UPDATED_BY,arr.ARR_SURR_SRNO,arr.ARREST_SURRENDER_DT,tk.OFFICE_INCHARGE_NAME  from T_KALANDRA_ACCUSED tka "
                    + " inner join T_KALANDRA tk on tk.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and tk.lang_cd = tka.lang_cd "
                    + " inner join T_PERSON_INFO p on p.PERSON_CODE=tka.ACCUSED_PERSON_CD and p.lang_cd = tka.lang_cd "
                    + " inner join T_ARREST_MEMO arr on arr.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and arr.KALANDRA_ACC_PERS_CD=tka.ACCUSED_PERSON_CD and arr.lang_cd = tka.lang_Cd "
                    + " left join T_KALANDRA_ACCUSED_BAIL b on b.KALNDRA_ACC_SRNO=tka.KALNDRA_ACC_SRNO and b.lang_cd = tka.lang_cd "
                    + " left join m_relation_type rel on rel.relation_type_cd=p.relation_type_cd and rel.lang_cd = p.lang_cd "
                    + " left join m_police_station mps on mps.ps_cd=tk.ps_id and mps.lang_cd = tk.lang_cd "
                    + " where tka.kalndra_acc_srno = ? and tka.lang_cd = ?";
        } else {
            // The fallback query uses max over reassignment serials with no group by. It filters
            // on FIR number and accused serial, and has no RECORD_STATUS condition.
            query = "select distinct baiDetail.SURETY_PERSON_CD,t_accdInfo.fir_reg_num,baiDetail.bail_status,t_accdInfo.accused_srno,t_accdInfo.ALIAS1,t_accdInfo.ALIAS2,t_accdInfo.first_name,t_accdInfo.middle_name,t_accdInfo.last_name,m_relation.relation_type, "
                    + " tfr.ASSIGNED_IO_CD,tfreassign.ASSIGN_IO_CD,t_accdInfo.AGE,t_accdInfo.ARR_SURR_SRNO,t_accdInfo.ARREST_SURR_DT,t_accdInfo.RELATIVE_NAME,mps.ps,tfr.REG_YEAR,TFR.REG_DT,mpsinfo.person_full_name,max(tfreassign.ASSIGN_IO_SRNO) as ASSIGN_IO_SRNO from t_accused_info t_accdInfo "
                    + " left join t_accused_bail_details baiDetail on baiDetail.accused_srno =t_accdInfo.accused_srno and baiDetail.lang_cd = t_accdInfo.lang_cd"
                    + " left join m_relation_type m_relation on m_relation.relation_type_cd=t_accdInfo.relation_type_cd and m_relation.lang_cd = t_accdInfo.lang_cd "
                    + " left join m_police_station mps on mps.ps_cd=t_accdInfo.ARREST_SURR_PS_CD and mps.lang_cd=t_accdInfo.lang_cd "
                    + " left join t_fir_registration tfr on tfr.fir_reg_num=t_accdInfo.fir_reg_num and tfr.lang_cd=t_accdInfo.lang_cd "
                    + " left join t_fir_re_assign tfreassign on tfreassign.fir_reg_num=t_accdInfo.fir_reg_num and tfreassign.lang_cd=t_accdInfo.lang_cd"
                    + " left join m_ps_staff_info mpsinfo on mpsinfo.PS_STAFF_CD=tfr.ASSIGNED_IO_CD and mpsinfo.LANG_CD=tfr.lang_cd"
                    + " where t_accdInfo.fir_reg_num =? and t_accdInfo.accused_srno = ?  and t_accdInfo.lang_cd = ?  "
                    + " and (IFNULL(t_accdInfo.arrest_surrend,'') = 'A' or IFNULL(t_accdInfo.arrest_surrend,'') = 'S')";
        }

        try {
            con = getConnection();
            smt = con.prepareStatement(query);
            // The list is cleared right after the statement is prepared, so a failing query leaves
            // it empty rather than holding the previous accused.
            crimeDetailsDto.getAccusedDetailDtoList().clear();
            // These binding branches repeat the query choice above, and the two conditions must
            // stay identical so the placeholder count matches. The first branch binds the arrest
            // number and language, the second the Kalandra accused serial and language, the third
            // the FIR number, FIR accused serial and language.
            if (crimeDetailsDto.getBailDetailDto().getAccusedSrNo() != null && !(crimeDetailsDto.getBailDetailDto().getAccusedSrNo().isEmpty()) && !"kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
                smt.setString(1, crimeDetailsDto.getBailDetailDto().getArrestNo());
                smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            } else if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
                smt.setString(1, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());
                smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            } else {
                smt.setString(1, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
                smt.setString(2, crimeDetailsDto.getBailDetailDto().getFirAccusedSrno());
                smt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            }
            rs = smt.executeQuery();

            while (rs.next()) {
                BailDetailDto bailDetailDto = new BailDetailDto();
                // Column sets differ per query. Kal rows give the person code, case number,
                // officer name, the tk registration date and year, and the arrest date. The others
                // give the FIR number, year, date, arrest date and IO name.
                if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
                    bailDetailDto.setAccusedSrNo(rs.getString("kalndra_acc_srno"));
                    bailDetailDto.setPersonCode(rs.getString("accused_person_cd"));
                    bailDetailDto.setPettyCase(rs.getString("PETTY_CASE_NUM"));
                    bailDetailDto.setPettyCaseIo(rs.getString("OFFICE_INCHARGE_NAME"));
                    bailDetailDto.setPettyCaseRegDt(rs.getString("tk.REG_DT"));
                    bailDetailDto.setPettyCaseRegYear(rs.getString("tk.REG_YEAR"));
                    bailDetailDto.setArrestDate(rs.getString("ARREST_SURRENDER_DT"));
                } else {
                    bailDetailDto.setAccusedSrNo(rs.getString("accused_srno"));
                    bailDetailDto.setFirPettyCaseNo(rs.getString("fir_reg_num"));
                    bailDetailDto.setFirRegYear(rs.getString("REG_Year"));
                    bailDetailDto.setFirRegDt(rs.getString("REG_DT"));
                    bailDetailDto.setArrestDate(rs.getString("ARREST_SURR_DT"));
                    bailDetailDto.setFirIoName(rs.getString("PERSON_FULL_NAME"));
                }
                bailDetailDto.setAlias(rs.getString("ALIAS1"));
                bailDetailDto.setAlias2(rs.getString("ALIAS2"));
                bailDetailDto.setAccusedFirstName(rs.getString("first_Name"));
                bailDetailDto.setAccusedMiddleName(rs.getString("middle_name"));
                bailDetailDto.setAccusedLastName(rs.getString("last_Name"));
                bailDetailDto.setArrestStaion(rs.getString("ps"));

                // Granted only for a case-insensitive Yes; the kal query returns BAIL_STATUS, and
                // the label lookup is not case-sensitive, so both queries feed this line.
                if (rs.getString("bail_status") != null && "Yes".equalsIgnoreCase(rs.getString("bail_status"))) {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_GRANTED"));

                } else {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_NOT_GRANTED"));

                }
                bailDetailDto.setSuretyPersonCode(rs.getString("SURETY_PERSON_CD"));
                // AGE is copied unless it is exactly the text 0; a NULL age is copied as null.
                if (!("0".equals(rs.getString("AGE")))) {
                    bailDetailDto.setAge(rs.getString("AGE"));
                }
                bailDetailDto.setRelativeName(rs.getString("RELATIVE_NAME"));
                bailDetailDto.setRelativeType(rs.getString("relation_type"));
                bailDetailDto.setArrestNo(rs.getString("ARR_SURR_SRNO"));
                crimeDetailsDto.getAccusedDetailDtoList().add(bailDetailDto);
            }

        } catch (SQLException ex) {
            // Errors return the DTO with the list cleared and partly filled.
            logger.log(JalvoviaLogger.ERROR, ex);
            return crimeDetailsDto;
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            return crimeDetailsDto;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailsDto;
    }
    /**
     * Looks up the saved bail type and court names for the selected accused serial: in
     * T_KALANDRA_ACCUSED_BAIL for kal entries and in t_accused_bail_details otherwise. When
     * several rows match, the last one read wins; no row leaves the DTO unchanged.
     */
    public CrimeDetailsDto searchBailTypeAndCourtName(CrimeDetailsDto crimeDetailsDto) {
        logger.log(JalvoviaLogger.INFO, " Inside searchBailTypeAndCourtName(CrimeDetailsDto crimeDetailsDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String sqlQuery = null;
        // Both queries bind the same two values: the accused serial and the language.
        if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
            sqlQuery = "select b.bail_type_cd,b.bail_court_cd,m.bail_type,c.court_type from T_KALANDRA_ACCUSED_BAIL b "
                    + " left join m_bail_type m on m.bail_type_cd = b.bail_type_cd and m.lang_cd = b.lang_cd "
                    + "  left join m_court_type c on c.court_type_cd = b.bail_court_cd and c.lang_cd = b.lang_cd "
                    + "  where b.kalndra_acc_srno = ? and b.lang_cd = ? ";
        } else {
            sqlQuery = "select b.accused_srno,b.bail_type_cd,b.bail_court_cd,m.bail_type,c.court_type from t_accused_bail_details b "
                    + " left join m_bail_type m on m.bail_type_cd = b.bail_type_cd and m.lang_cd = b.lang_cd "
                    + " left join m_court_type c on c.court_type_cd = b.bail_court_cd and c.lang_cd = b.lang_cd"
                    + " where b.accused_srno = ? and b.lang_cd = ? ";

        }

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setString(1, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                crimeDetailsDto.getBailDetailDto().setBailType(rs.getString("bail_type"));
                // courtNameCode receives the court type name text from m_court_type, not
                // bail_court_cd.
                crimeDetailsDto.getBailDetailDto().setCourtNameCode(rs.getString("court_type"));
            }
        } catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);
            return crimeDetailsDto;
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
            return crimeDetailsDto;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return crimeDetailsDto;

    }
    /**
     * Runs a bail save as one transaction. Auto-commit is switched off, the FIR or kal save runs
     * on this single connection, and commit happens only if every nested insert and update
     * returned normally. Any exception rolls back and returns false. getConnection runs before the
     * try, so a failure there is not caught here.
     */
    public Boolean saveBailGrantDetail(CrimeDetailsDto crimeDetailsDto, ResourceBundle resourceBundle) {
        Connection con = null;

        boolean retu_true_false;

        // Every nested save receives this connection as a parameter, which is what puts their
        // inserts and updates in one transaction.
        con = getConnection();
        try {
            // With auto-commit off, none of the nested writes is visible to other connections
            // until the commit below.
            con.setAutoCommit(false);
            // kal selects the Kalandra tables; any other value, including null, selects the FIR
            // tables.
            if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
                saveBaseBailDetailForPettyCase(con, crimeDetailsDto, resourceBundle);
            } else {
                saveBaseBailDetail(con, crimeDetailsDto, resourceBundle);
            }
            // Commit happens only after the whole chain, including surety, addresses, files,
            // act-section rows, sync entries and the GD update, has run without an exception.
            con.commit();
            retu_true_false = true;
        } catch (SQLException e) {
            logger.log(JalvoviaLogger.INFO, e);
            try {
                // A failed rollback is printed and logged at INFO, and the method still returns
                // false.
                con.rollback();
            } catch (Exception ex) {
                ex.printStackTrace();
                logger.log(JalvoviaLogger.INFO, ex);
            }
            retu_true_false = false;

        } catch (Exception e) {
            e.printStackTrace();
            logger.log(JalvoviaLogger.ERROR, e);
            try {
                con.rollback();
            } catch (Exception ex) {
                ex.printStackTrace();
                logger.log(JalvoviaLogger.INFO, ex);
            }
            retu_true_false = false;
        }

        return retu_true_false;
    }
    /**
     * An MLC counts as linked when the last matching t_mlc_reg row in the user's language has a
     * non-empty crm_detail_srno. No row, NULL or an error gives false.
     */
    public boolean isMLClinkedwithCrime(String mlcRegNum) {
        logger.log(JalvoviaLogger.INFO, "checkBailerEntry(Connection con,CrimeDetailsDto crimeDetailsDto)");
        PreparedStatement psmt = null;
        boolean isMlcLinkedflag = false;
        String crm_detail_srno = null;
        Connection con = null;
        con = getConnection();
        String query = "select crm_detail_srno from t_mlc_reg where mlc_reg_num = ?  and lang_cd = ?";
        ResultSet rs = null;
        try {

            psmt = con.prepareStatement(query);
            psmt.setString(1, mlcRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                crm_detail_srno = rs.getString("crm_detail_srno");
            }
            // Only the last row's value is tested, because the loop overwrites crm_detail_srno on
            // each row.
            if (crm_detail_srno != null && !"".equals(crm_detail_srno)) {
                isMlcLinkedflag = true;
            }

        } catch (SQLException ex) {
            Logger.getLogger(CrimeDetailDao.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(CrimeDetailDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return isMlcLinkedflag;
    }
    /**
     * Returns true when any current accused of the DTO's FIR, in the user's language, carries this
     * MLC number and is marked A or S. The SQL already limits arrest_surrend to those two values,
     * and the Java check repeats it ignoring case.
     */
    public boolean checkAccusedArrested(CrimeDetailsDto crimeDetailsDto, String mlc_reg_num) {
        String arrested_surrendered = null;
        PreparedStatement psmt = null;
        Connection con = null;
        con = getConnection();
        boolean accusedIsArrested = false;
        String query = "select accused_srno,arrest_surrend ,mlc_reg_num from t_accused_info  where FIR_REG_NUM = ? and lang_cd = ? and record_status = 'C' and mlc_reg_num = ? and arrest_surrend in ('A','S')";
        ResultSet rs = null;
        try {

            psmt = con.prepareStatement(query);
            psmt.setString(1, crimeDetailsDto.getFirNumber());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, mlc_reg_num);
            rs = psmt.executeQuery();
            while (rs.next()) {
                arrested_surrendered = rs.getString("arrest_surrend");
                // Any single matching row sets the result to true; later rows cannot set it back
                // to false.
                if (arrested_surrendered.equalsIgnoreCase("A") || arrested_surrendered.equalsIgnoreCase("S")) {
                    accusedIsArrested = true;
                }
            }

        } catch (SQLException ex) {
            Logger.getLogger(CrimeDetailDao.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(CrimeDetailDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return accusedIsArrested;
    }

    /**
     * Chooses between insert and update for t_accused_bail_details. checkBailerEntry returns the
     * existing BAILER_SRNO for the accused serial, and null means insert. The SQL is then
     * completed by property type and passed to setValuesForInsert or setValuesForUpdate, which
     * prepare, bind and run it; psmt is still null when passed.
     */
    public void saveBaseBailDetail(Connection con, CrimeDetailsDto crimeDetailsDto, ResourceBundle resourceBundle) throws Exception {
        logger.log(JalvoviaLogger.INFO, "saveBaseBailDetail(Connection con,CrimeDetailsDto crimeDetailsDto)");
        PreparedStatement psmt = null;
        String Query = null;
        // The lookup runs on the transaction's connection, so it sees rows written earlier in the
        // same save.
        String status = checkBailerEntry(con, crimeDetailsDto);


        // A null status comes either from no bail row or from a failed lookup, and both lead to an
        // insert.
        if (status == null) {
            // Fourteen base columns are followed by surety property columns. Placeholder counts
            // are 16 for house, 17 for plot or land, 15 for other and 14 for select; the last
            // three columns are the literals PS and Yes and NOW().
            Query = "insert into t_accused_bail_details(BAILER_SRNO,LANG_CD,ACCUSED_SRNO,FIR_REG_NUM,BAIL_GRANT_DT,"
                    + "BAIL_GD_NUM,ORIGINAL_RECORD,BAIL_BY_POL_COURT,BAIL_TYPE_CD,BAIL_COURT_CD,CASE_DIARY_NUM,BAIL_COURT_NAME,SURETY_PERSON_CD,SURETY_AMOUNT ";
            // The four checks are separate ifs on bundle text. If the type matches none of them,
            // no closing part is added to the SQL, and a null type throws NullPointerException,
            // which ends in a rollback. Bailer_Land is compared without trim.
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_House").trim())) {
                Query += ",SURETY_PROPERTY_TYPE,SURETY_PROP_ADDR_CD,RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) " +
                        " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW())";

            }
            // Plot and land share one shape: property type, survey number and land address code.
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Plot").trim()) || crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Land"))) {
                Query += " ,SURETY_PROPERTY_TYPE,PLOT_SURVEY_NUM,SURVEY_LAND_ADDR_CD,RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) " +
                        " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW()) ";
            }
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Other").trim())) {
                Query += ",SURETY_PROPERTY_TYPE,RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) " +
                        " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW())";
            }

            // setValuesForInsert must bind exactly as many placeholders as chosen here. It decides
            // with the Bail_ keys of the field bundle, so the Bailer_ texts used here and the
            // Bail_ texts there have to name the same choices.
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Select").trim())) {
                Query += ",RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) " +
                        " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW())";
            }

            // send query to deleget values in it at place of placeholder(?)
            setValuesForInsert(crimeDetailsDto, psmt, con, Query);
        } else {
            // The update sets thirteen base columns (BAILER_SRNO is the key and is not in the
            // list) plus the property columns. Placeholder counts are 15 for house, 16 for plot or
            // land, 14 for other and 13 for select.
            Query = "update t_accused_bail_details set "
                    + "LANG_CD = ?,ACCUSED_SRNO = ?,FIR_REG_NUM = ?,BAIL_GRANT_DT = ?,BAIL_GD_NUM = ?,ORIGINAL_RECORD = ?,BAIL_BY_POL_COURT = ?,BAIL_TYPE_CD = ?,"
                    + "BAIL_COURT_CD = ?,CASE_DIARY_NUM = ?,BAIL_COURT_NAME=?, SURETY_PERSON_CD = ?,SURETY_AMOUNT = ? ";
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_House").trim())) {
                Query += ",SURETY_PROPERTY_TYPE = ?,SURETY_PROP_ADDR_CD = ?,BAIL_STATUS = 'Yes' ";
            }
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Plot").trim()) || crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Land"))) {
                Query += " ,SURETY_PROPERTY_TYPE = ?,PLOT_SURVEY_NUM = ?,SURVEY_LAND_ADDR_CD = ?,BAIL_STATUS = 'Yes' ";
            }
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Other").trim())) {
                Query += ",SURETY_PROPERTY_TYPE = ?,BAIL_STATUS = 'Yes' ";
            }

            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Select").trim())) {
                Query += ",BAIL_STATUS = 'Yes' ";
            }
            // The existing serial is placed into the where clause as quoted text. BAIL_STATUS
            // becomes Yes in every branch.
            Query += " where BAILER_SRNO = '" + status + "'";


            // send query to deleget values in it at place of placeholder(?)
            setValuesForUpdate(crimeDetailsDto, psmt, con, Query);
        }
    }
    /**
     * Gives the starting serial for new act-section bail rows, from the database function
     * FN_GET_FIR_ACT_SRNO_NTL for the case number. It returns 1 when no row comes back or the call
     * fails, and callers add one for each row they insert.
     */
    public int getActSectionBailsSrNo(String fir_re_num, Connection conn) {
        int srNo = 1;
        String query = "SELECT FN_GET_FIR_ACT_SRNO_NTL(?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setString(1, fir_re_num);
            rs = cs.executeQuery();

            // With several rows, the last value read is kept.
            while (rs.next()) {
                srNo = rs.getInt(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }

        return srNo;
    }
    /**
     * Inserts one t_fir_act_section_bail_ntl row per act-section pair in the DTO, tied to the FIR,
     * bailer and accused serials. The key is the FIR number followed by c left-padded by
     * StringPadding to width 2 with 0, and c grows by one per row. An empty list inserts nothing.
     * setValuesForInsert calls this after setting BAILER_SRNO on the DTO.
     */
    private void saveActAndSectionForFIR(Connection con, CrimeDetailsDto crimeDetailsDto) throws Exception {

        logger.log(JalvoviaLogger.INFO, "saveActAndSectionForFIR(Connection con, CrimeDetailsDto crimeDetailsDto)");
        PreparedStatement psmt = null;
        // Eight placeholders are bound; every other column is a literal, with RECORD_STATUS C,
        // RECORD_SYNC_FROM PS and ORIGINAL_RECORD 1.
        String sqlQuery = " insert into t_fir_act_section_bail_ntl(FIR_ACT_SRNO,LANG_CD,FIR_REG_NUM,ACT_CD,SECTION_CD,FIR_ALTER_STATUS,BAILER_SRNO,ACCUSED_SRNO,PETTY_CASE_NUM,"
                + "KALNDRA_ACC_SRNO,IS_MESSAGE_SENT,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,"
                + "RECORD_UPDATED_ON,RECORD_UPDATED_BY,RECORD_SYNC_FROM,RECORD_SYNC_TO,RECORD_SYNC_ON,"
                + "RECORD_UPDATED_FROM,DUMMY_COLUMN_1, DUMMY_COLUMN_2,ORIGINAL_RECORD,IS_FIRST_SYNC_DONE,PS_RECORD_SYNC_ON,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM)  values (?,?,?,?,?,null,?,?,null,null,null,'C',NOW(),?,null,null,'PS',null,null,null,null,null,1,null,null,null,null);";

        psmt = con.prepareStatement(sqlQuery);

        /* get list */
        List<TableModelDto> actSectionList = crimeDetailsDto.getActAndSectionDto().getActsAndSectionTableList();
        // The starting serial is fetched once, before the loop, on the same connection, so rows
        // inserted in this loop do not change it.
        int c = getActSectionBailsSrNo(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo(), con);

        try {
            for (TableModelDto tableModelDto : actSectionList) {
                // The padding applies only to the two-digit part; the FIR number is joined to it
                // as text.
                String actSectionSequenceNumber = StringPadding.leftPad(String.valueOf(c), 2, "0");

                String bailActSectionSerialNumber = crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo() + actSectionSequenceNumber;

                // new BigDecimal throws NumberFormatException if the joined key is not all digits.
                // That is not an SQLException, so it passes to the caller and ends in a rollback.
                psmt.setBigDecimal(1, new BigDecimal(bailActSectionSerialNumber)); /* FIR_ACT_SRNO */
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());              /* LANG_CD      */
                psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo()));  /* FIR_REG_NUM  */
                psmt.setString(4, tableModelDto.getColumnOneKey());                        /* ACT_CD       */
                psmt.setString(5, tableModelDto.getColumnTwoKey());                        /* SECTION_CD   */
                psmt.setString(6, crimeDetailsDto.getBailDetailDto().getBailerSRNO());               /* BAILER_SRNO  */
                psmt.setString(7, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());              /* ACCUSED_SRNO */
                psmt.setString(8, CCTNSAPP.getLoggedInUserDto().getUserName());             /* RECORD_CREATED_BY	 */

                psmt.executeUpdate();
                // c advances only after a successful insert, so keys within one call never repeat.
                c++;

            }

        } catch (SQLException ex) {
            // SQL errors are logged at INFO and rethrown unchanged, so the transaction can roll
            // back.
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_fir_act_section_bail_ntl ");
            throw ex;

        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
    /**
     * Petty-case twin of saveActAndSectionForFIR. The case number goes into PETTY_CASE_NUM and the
     * accused serial into KALNDRA_ACC_SRNO, with FIR_REG_NUM and ACCUSED_SRNO left null. The
     * serial base still comes from getActSectionBailsSrNo on the case number, and the key is built
     * the same way.
     */
    private void saveActAndSectionForPettyCase(Connection con, CrimeDetailsDto crimeDetailsDto) throws Exception {

        logger.log(JalvoviaLogger.INFO, "saveActAndSectionForPettyCase(Connection con, CrimeDetailsDto crimeDetailsDto)");
        PreparedStatement psmt = null;
        // Eight placeholders are bound, in the order given by the column comments below: key,
        // language, act, section, bailer serial, case number, Kalandra accused serial, creating
        // user.
        String sqlQuery = " insert into t_fir_act_section_bail_ntl(FIR_ACT_SRNO,LANG_CD,FIR_REG_NUM,ACT_CD,SECTION_CD,FIR_ALTER_STATUS,BAILER_SRNO,ACCUSED_SRNO,PETTY_CASE_NUM,"
                + "KALNDRA_ACC_SRNO,IS_MESSAGE_SENT,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,"
                + "RECORD_UPDATED_ON,RECORD_UPDATED_BY,RECORD_SYNC_FROM,RECORD_SYNC_TO,RECORD_SYNC_ON,"
                + "RECORD_UPDATED_FROM,DUMMY_COLUMN_1,DUMMY_COLUMN_2,ORIGINAL_RECORD,IS_FIRST_SYNC_DONE,PS_RECORD_SYNC_ON,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM) \n"
                + "values (?,?,null,?,?,null,?,null,?,?,null,'C',NOW(),?,null,null,'PS',null,null,null,null,null,1,null,null,null,null);";

        psmt = con.prepareStatement(sqlQuery);

        /* get list */
        List<TableModelDto> actSectionList = crimeDetailsDto.getActAndSectionDto().getActsAndSectionTableList();
        // The database function receives the petty case number here, in the same argument position
        // as the FIR number in the FIR path.
        int c = getActSectionBailsSrNo(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo(), con);

        try {
            for (TableModelDto tableModelDto : actSectionList) {
                String actSectionSequenceNumber = StringPadding.leftPad(String.valueOf(c), 2, "0");

                String bailActSectionSerialNumber = crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo() + actSectionSequenceNumber;

                psmt.setBigDecimal(1, new BigDecimal(bailActSectionSerialNumber)); /* FIR_ACT_SRNO      */

                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());               /* LANG_CD           */

                psmt.setString(3, tableModelDto.getColumnOneKey());                         /* ACT_CD            */

                psmt.setString(4, tableModelDto.getColumnTwoKey());                         /* SECTION_CD        */

                psmt.setString(5, crimeDetailsDto.getBailDetailDto().getBailerSRNO());                /* BAILER_SRNO       */

                // The case number must be numeric text for BigDecimal.
                psmt.setBigDecimal(6, new BigDecimal(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo()));  /* PETTY_CASE_NUM    */

                psmt.setString(7, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());              /* KALNDRA_ACC_SRNO  */

                psmt.setString(8, CCTNSAPP.getLoggedInUserDto().getUserName());              /* RECORD_CREATED_BY	 */

                psmt.executeUpdate();
                c++;

            }

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_fir_act_section_bail_ntl ");
            throw ex;

        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
    /**
     * Petty-case version of saveBaseBailDetail for t_kalandra_accused_bail, with the same
     * placeholder counts per property type. Act-section rows are written only for a new bail, here
     * after setValuesForInsertPettyCase returns; the FIR path writes them inside
     * setValuesForInsert, before its main insert.
     */
    public void saveBaseBailDetailForPettyCase(Connection con, CrimeDetailsDto crimeDetailsDto, ResourceBundle resourceBundle) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "saveBaseBailDetail(Connection con,CrimeDetailsDto crimeDetailsDto)");
        PreparedStatement psmt = null;
        String Query = null;

        // The insert-or-update choice for the petty-case table is made from the
        // t_kalandra_accused_bail lookup keyed on accused serial and language.
        String status = checkPettyCaseBailerEntry(con, crimeDetailsDto);

        // Column list and placeholder shapes match the FIR insert, with KAL_ACC_BAIL_SRNO,
        // KALNDRA_ACC_SRNO and PETTY_CASE_NUM in place of the FIR columns.
        if (status == null) {
            Query = "insert into t_kalandra_accused_bail(KAL_ACC_BAIL_SRNO,LANG_CD,KALNDRA_ACC_SRNO,PETTY_CASE_NUM,BAIL_GRANT_DT,"
                    + "BAIL_GD_NUM,ORIGINAL_RECORD,BAIL_BY_POL_COURT,BAIL_TYPE_CD,BAIL_COURT_CD,CASE_DIARY_NUM, BAIL_COURT_NAME, SURETY_PERSON_CD,SURETY_AMOUNT ";
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_House").trim())) {
                Query += ",SURETY_PROPERTY_TYPE,SURETY_PROP_ADDR_CD,RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) " +
                        " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW())";

            }
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Plot").trim()) || crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Land"))) {
                Query += " ,SURETY_PROPERTY_TYPE,PLOT_SURVEY_NUM,SURVEY_LAND_ADDR_CD,RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) " +
                        " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW()) ";
            }
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Other").trim())) {
                Query += ",SURETY_PROPERTY_TYPE,RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) " +
                        " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW())";
            }

            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Select").trim())) {
                Query += ",RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) " +
                        " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW())";
            }

            // send query to deleget values in it at place of placeholder(?)
            setValuesForInsertPettyCase(crimeDetailsDto, psmt, con, Query);

            // Runs after the bail insert, and only when the bail row is new; an existing bail goes
            // to the update branch, which adds no act-section rows.
            saveActAndSectionForPettyCase(con, crimeDetailsDto);


        } else {
            // Same thirteen base columns and property shapes as the FIR update.
            Query = "update t_kalandra_accused_bail set "
                    + "LANG_CD = ?,KALNDRA_ACC_SRNO = ?,PETTY_CASE_NUM = ?,BAIL_GRANT_DT = ?,BAIL_GD_NUM = ?,ORIGINAL_RECORD = ?,BAIL_BY_POL_COURT = ?,BAIL_TYPE_CD = ?,"
                    + "BAIL_COURT_CD = ?,CASE_DIARY_NUM = ?,BAIL_COURT_NAME=?,SURETY_PERSON_CD = ?,SURETY_AMOUNT = ? ";
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_House").trim())) {
                Query += ",SURETY_PROPERTY_TYPE = ?,SURETY_PROP_ADDR_CD = ?,BAIL_STATUS = 'Yes' ";
            }
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Plot").trim()) || crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Land"))) {
                Query += " ,SURETY_PROPERTY_TYPE = ?,PLOT_SURVEY_NUM = ?,SURVEY_LAND_ADDR_CD = ?,BAIL_STATUS = 'Yes' ";
            }
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Other").trim())) {
                Query += ",SURETY_PROPERTY_TYPE = ?,BAIL_STATUS = 'Yes' ";
            }

            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Select").trim())) {
                Query += ",BAIL_STATUS = 'Yes' ";
            }
            // The existing Kalandra bail serial is quoted into the where clause.
            Query += " where KAL_ACC_BAIL_SRNO = '" + status + "'";


            // send query to deleget values in it at place of placeholder(?)
            setValuesForUpdatePettyCase(crimeDetailsDto, psmt, con, Query);
        }
    }
    /**
     * Returns the BAILER_SRNO of the last bail row for the accused serial in the user's language,
     * or null when there is none. SQL and other errors are logged and also give null, which sends
     * the caller down the insert path.
     */
    public String checkBailerEntry(Connection con, CrimeDetailsDto crimeDetailsDto) {
        logger.log(JalvoviaLogger.INFO, "checkBailerEntry(Connection con,CrimeDetailsDto crimeDetailsDto)");
        PreparedStatement psmt = null;
        String flag = null;
        String accusedSrno = crimeDetailsDto.getBailDetailDto().getAccusedSrNo();
        String query = "Select BAILER_SRNO from t_accused_bail_details where ACCUSED_SRNO = ?  and lang_cd = ?";
        ResultSet rs = null;
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, accusedSrno);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            // With several bail rows for one accused, only the last one read is returned and
            // updated.
            while (rs.next()) {
                flag = rs.getString("BAILER_SRNO");
            }
        } catch (SQLException ex) {
            Logger.getLogger(CrimeDetailDao.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(CrimeDetailDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return flag;
    }

    /**
     * Returns the last matching KAL_ACC_BAIL_SRNO, or null when there is none or on an SQL error,
     * so a failed lookup leads to an insert.
     */
    private String checkPettyCaseBailerEntry(Connection con, CrimeDetailsDto crimeDetailsDto) {
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String flag = null;
        String query = "Select KAL_ACC_BAIL_SRNO from t_kalandra_accused_bail where KALNDRA_ACC_SRNO = ?  and lang_cd = ?";
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                flag = rs.getString("KAL_ACC_BAIL_SRNO");
            }
        } catch (SQLException ex) {
            Logger.getLogger(CrimeDetailDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return flag;
    }

	/**
	 * Runs the whole FIR bail insert on the caller's connection. In order: a new bailer serial;
	 * the base columns; a new surety person with address and ID rows; the optional property
	 * address or file; act-section rows; the bail insert; the sync entry; a sync-column reset on
	 * every bail row of the FIR; marking the GD number used. psmt is replaced by a statement
	 * prepared from Query.
	 */
	public void setValuesForInsert(CrimeDetailsDto crimeDetailsDto, PreparedStatement psmt, Connection con, String Query)
			throws Exception {
		logger.log(JalvoviaLogger.INFO, "setValues(CrimeDetailsDto crimeDetailsDto, PreparedStatement psmt, Connection con)");
		// Person type 9 is passed to the code generator and stored as the surety person type;
		// address type 4 is used for the property address codes.
		int personType = 9;
		int OtherAddressType = 4;

		PreparedStatement psmt1 = null;
		String updateForSynch = "update t_accused_bail_details "
				+ "set record_sync_to = null, RECORD_SYNC_ON = null, ps_record_sync_on = null where fir_reg_num = ? ";

		try {

			// The bailer serial comes from the station id and FIR number, and is stored on the DTO
			// first, because saveActAndSectionForFIR and the sync entry both read it from there.
			String bailSrno = new JALVOVIANumberGeneratorBo().getBailerCode(
					CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
					crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo(), con);

			crimeDetailsDto.getBailDetailDto().setBailerSRNO(bailSrno);

			// Query arrives with its placeholder count already fixed by saveBaseBailDetail.
			psmt = con.prepareStatement(Query);
			psmt.setString(1, crimeDetailsDto.getBailDetailDto().getBailerSRNO());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// Accused serial and FIR number are bound as BigDecimal, so both must be numeric text;
			// otherwise NumberFormatException reaches the caller's rollback.
			psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getAccusedSrNo()));
			psmt.setBigDecimal(4, new BigDecimal(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo()));
			psmt.setString(5, crimeDetailsDto.getBailDetailDto().getBailGrantDate());
			psmt.setString(6, crimeDetailsDto.getBailDetailDto().getGdNo());
			psmt.setInt(7, 1);
			psmt.setString(8, crimeDetailsDto.getBailDetailDto().getBailBy());
			psmt.setString(9, crimeDetailsDto.getBailDetailDto().getBailType());
			psmt.setString(10, crimeDetailsDto.getBailDetailDto().getCourtNameCode());

			// A non-empty case diary number is stored in upper case; empty or null becomes SQL
			// null.
			if (crimeDetailsDto.getBailDetailDto().getCaseDairyNo() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto().getCaseDairyNo())) {
				psmt.setString(11, crimeDetailsDto.getBailDetailDto().getCaseDairyNo().toUpperCase());
			} else {
				psmt.setString(11, null);
			}
			// The court name value follows the same rule: empty text becomes SQL null.
			if (crimeDetailsDto.getBailDetailDto().getCourtNameValue() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto().getCourtNameValue())) {

				psmt.setString(12, crimeDetailsDto.getBailDetailDto().getCourtNameValue());

			} else {
				psmt.setString(12, null);
			}

			// A new surety person code is generated for every save. The DTO's surety type and code
			// are set before saveSuretyPersonalDetails and saveTypeProperty read them.
			String sureryPersonCode = new JALVOVIANumberGeneratorBo().getPersonCode(personType,
					CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
			crimeDetailsDto.getBailDetailDto().setSuretyPersonType("9");
			crimeDetailsDto.getBailDetailDto().setSuretyPersonCode(sureryPersonCode);
			psmt.setString(13, sureryPersonCode);

			// The surety person, address and ID rows are written here, before the bail row that
			// refers to them.
			saveSuretyPersonalDetails(con, sureryPersonCode, crimeDetailsDto);

			// An empty surety amount is bound as a VARCHAR null.
			if (crimeDetailsDto.getBailDetailDto().getSuretyAmount() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto().getSuretyAmount())) {
				psmt.setString(14, crimeDetailsDto.getBailDetailDto().getSuretyAmount());
			} else {
				psmt.setNull(14, Types.VARCHAR);
			}

			// Parameter 15 is bound only when the property type is set and differs from the common
			// select-combo text. In the select case saveBaseBailDetail built only 14 placeholders,
			// so nothing more is bound.
			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType() != null && !CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO").equals(crimeDetailsDto.getBailDetailDto().getBailerPropetyType()))
				psmt.setString(15, crimeDetailsDto.getBailDetailDto().getBailerPropetyType());

			// House: a new address code is generated with type 4, bound as parameter 16 and used
			// for the surety property address row that saveTypeProperty writes.
			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType()
					.equalsIgnoreCase(resourceBundle.getString("Bail_House"))) {
				String addrHousePropertyCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
						CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), OtherAddressType, con);
				psmt.setString(16, addrHousePropertyCode);
				saveTypeProperty(con, crimeDetailsDto, addrHousePropertyCode);
			}

			// Plot or cultivable land: parameter 16 is the survey number and 17 a new land address
			// code, whose row again comes from the house address DTO.
			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType()
					.equalsIgnoreCase(resourceBundle.getString("Bail_Plot"))
					|| crimeDetailsDto.getBailDetailDto().getBailerPropetyType()
							.equalsIgnoreCase(resourceBundle.getString("Bail_cultivable_Land"))) {
				String surveryAddrLandCd = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
						CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), OtherAddressType, con);
				psmt.setString(16, crimeDetailsDto.getBailDetailDto().getBailerPropertyPlotSurveryNo());
				psmt.setString(17, surveryAddrLandCd);
				saveTypeProperty(con, crimeDetailsDto, surveryAddrLandCd);
			}

			// For other property, the file is stored only when a path was chosen;
			// saveBailerFileUpload reads it from disk.
			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType()
					.equalsIgnoreCase(resourceBundle.getString("Bail_Other"))
					&& crimeDetailsDto.getBailDetailDto().getFileUploaded() != null) {
				this.saveBailerFileUpload(con, crimeDetailsDto);
			}

			// Inserting Act And Section Details
			this.saveActAndSectionForFIR(con, crimeDetailsDto);

			// The bail row is inserted after the surety person and act-section rows exist.
			psmt.execute();

			// The new bailer serial is recorded with action I.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_accused_bail_details",
					crimeDetailsDto.getBailDetailDto().getBailerSRNO(), "BAILER_SRNO", "I");

			// Resets record_sync_to, RECORD_SYNC_ON and ps_record_sync_on on every bail row of
			// this FIR, not only the new one.
			psmt1 = con.prepareStatement(updateForSynch);
			psmt1.setString(1, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
			psmt1.executeUpdate();

			// Marking the GD number runs last; an error there still rolls back everything above.
			this.updateGDEntryTable(crimeDetailsDto, con);

		} catch (SQLException ex) {
			// Only SQLException is logged here; other exceptions pass through unlogged, and both
			// reach the caller.
			logger.log(JalvoviaLogger.INFO, "Error while updating t_accused_bail_details ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
			releaseJDBCResources(con, null, psmt1);
		}
	}
	/**
	 * Petty-case counterpart of setValuesForInsert, with the same binding order. The differences:
	 * the bailer serial is generated before the try; no act-section rows are written here; the
	 * file goes to t_kalandra_files; and after the insert the t_kalandra row is stamped with the
	 * user and time, its sync columns cleared, and recorded in the sync lookup with U.
	 */
	public void setValuesForInsertPettyCase(CrimeDetailsDto crimeDetailsDto, PreparedStatement psmt, Connection con,
			String Query) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO,
				"setValuesForInsertPettyCase(CrimeDetailsDto crimeDetailsDto, PreparedStatement psmt, Connection con)");
		int personType = 9;
		int OtherAddressType = 4;
		PreparedStatement psmt1 = null;
		PreparedStatement psmt2 = null;
		// This reset clears only record_sync_to and RECORD_SYNC_ON on the case's bail rows;
		// ps_record_sync_on is left as it is.
		String updateForSynch = "update t_kalandra_accused_bail "
				+ "set record_sync_to = null, RECORD_SYNC_ON = null where petty_case_num = ? ";

		// The case row itself gets all three sync columns cleared and its updated-on and
		// updated-by stamped.
		String updateKalandra = "update t_kalandra set record_sync_to = null, RECORD_SYNC_ON = null,ps_record_sync_on = null, "
				+ "RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? " + "where petty_case_num = ? ";

		// This runs outside the try, so a generator failure is not logged by the catch below but
		// still reaches the caller.
		String bailSrno = new JALVOVIANumberGeneratorBo().getBailerCode(
				CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
				crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo(), con);

		crimeDetailsDto.getBailDetailDto().setBailerSRNO(bailSrno);

		try {
			psmt = con.prepareStatement(Query);

			psmt.setString(1, crimeDetailsDto.getBailDetailDto().getBailerSRNO());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getAccusedSrNo()));
			psmt.setBigDecimal(4, new BigDecimal(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo()));
			psmt.setString(5, crimeDetailsDto.getBailDetailDto().getBailGrantDate());
			psmt.setString(6, crimeDetailsDto.getBailDetailDto().getGdNo());
			psmt.setInt(7, 1);
			psmt.setString(8, crimeDetailsDto.getBailDetailDto().getBailBy());
			psmt.setString(9, crimeDetailsDto.getBailDetailDto().getBailType());
			psmt.setString(10, crimeDetailsDto.getBailDetailDto().getCourtNameCode());
			if (crimeDetailsDto.getBailDetailDto().getCaseDairyNo() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto().getCaseDairyNo())) {
				psmt.setString(11, crimeDetailsDto.getBailDetailDto().getCaseDairyNo().toUpperCase());
			} else {
				psmt.setString(11, null);
			}
			if (crimeDetailsDto.getBailDetailDto().getCourtNameValue() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto().getCourtNameValue())) {

				psmt.setString(12, crimeDetailsDto.getBailDetailDto().getCourtNameValue());

			} else {
				psmt.setString(12, null);
			}
			String sureryPersonCode = new JALVOVIANumberGeneratorBo().getPersonCode(personType,
					CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
			crimeDetailsDto.getBailDetailDto().setSuretyPersonType("9");
			crimeDetailsDto.getBailDetailDto().setSuretyPersonCode(sureryPersonCode);
			psmt.setString(13, sureryPersonCode);
			saveSuretyPersonalDetails(con, sureryPersonCode, crimeDetailsDto);

			if (crimeDetailsDto.getBailDetailDto().getSuretyAmount() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto().getSuretyAmount())) {
				psmt.setString(14, crimeDetailsDto.getBailDetailDto().getSuretyAmount());
			} else {
				psmt.setNull(14, Types.VARCHAR);
			}

			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType() != null && !CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO").equals(crimeDetailsDto.getBailDetailDto().getBailerPropetyType()))
				psmt.setString(15, crimeDetailsDto.getBailDetailDto().getBailerPropetyType());

			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType()
					.equalsIgnoreCase(resourceBundle.getString("Bail_House"))) {
				String addrHousePropertyCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
						CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), OtherAddressType, con);
				psmt.setString(16, addrHousePropertyCode);
				saveTypeProperty(con, crimeDetailsDto, addrHousePropertyCode);
			}

			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType()
					.equalsIgnoreCase(resourceBundle.getString("Bail_Plot"))
					|| crimeDetailsDto.getBailDetailDto().getBailerPropetyType()
							.equalsIgnoreCase(resourceBundle.getString("Bail_cultivable_Land"))) {
				String surveryAddrLandCd = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
						CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), OtherAddressType, con);
				psmt.setString(16, crimeDetailsDto.getBailDetailDto().getBailerPropertyPlotSurveryNo());
				psmt.setString(17, surveryAddrLandCd);
				saveTypeProperty(con, crimeDetailsDto, surveryAddrLandCd);
			}

			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType()
					.equalsIgnoreCase(resourceBundle.getString("Bail_Other"))
					&& crimeDetailsDto.getBailDetailDto().getFileUploaded() != null) {
				this.saveKalandraBailerFileUpload(con, crimeDetailsDto);
			}

			// The bail insert runs after the surety rows and the optional property address or
			// file.
			psmt.execute();

			// The new Kalandra bail serial is recorded with action I.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_kalandra_accused_bail",
					crimeDetailsDto.getBailDetailDto().getBailerSRNO(), "KAL_ACC_BAIL_SRNO", "I");

			psmt1 = con.prepareStatement(updateForSynch);
			psmt1.setString(1, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
			psmt1.executeUpdate();

			// The user name is parameter 1 and the case number parameter 2.
			psmt2 = con.prepareStatement(updateKalandra);
			psmt2.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt2.setString(2, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
			psmt2.executeUpdate();

			// The case is recorded under PETTY_CASE_NUM with action U.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_kalandra",
					crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo(), "PETTY_CASE_NUM", "U");

			// The GD number on the bail DTO is marked used, as in the FIR path.
			this.updateGDEntryTable(crimeDetailsDto, con);

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, "Error while updating t_kalandra_accused_bail ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
			releaseJDBCResources(con, null, psmt1);
			releaseJDBCResources(con, null, psmt2);
		}

	}
	/**
	 * Binds and runs the FIR bail update built by saveBaseBailDetail. Positions are one lower than
	 * in the insert, because BAILER_SRNO is in the where clause rather than the column list. Every
	 * update still creates a new surety person with address and ID rows and points
	 * SURETY_PERSON_CD at it. Afterwards it resets sync columns, records a bailer serial with U
	 * and marks the GD number used.
	 */
	public void setValuesForUpdate(CrimeDetailsDto crimeDetailsDto, PreparedStatement psmt, Connection con,
			String Query) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "setValues(CrimeDetailsDto crimeDetailsDto, PreparedStatement psmt, Connection con)");
		int personType = 9;
		int OtherAddressType = 4;

		PreparedStatement psmt1 = null;
		PreparedStatement psm = null;
		String AccBail = null;

		String updateForSynch = "update t_accused_bail_details "
				+ "set record_sync_to = null, RECORD_SYNC_ON = null, PS_RECORD_SYNC_ON = NULL where fir_reg_num = ? ";

		// This read-back finds the serial to record in the sync lookup. It is keyed by FIR number
		// only, not by accused.
		String bailerSrNoQuery = "select BAILER_SRNO from t_accused_bail_details where fir_reg_num = ?";

		try {
			psmt = con.prepareStatement(Query);
			psm = con.prepareStatement(bailerSrNoQuery);
			// Language is parameter 1 here, where the insert used 2, because no serial is bound.
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setBigDecimal(2, new BigDecimal(crimeDetailsDto.getBailDetailDto().getAccusedSrNo()));
			psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo()));
			psmt.setString(4, crimeDetailsDto.getBailDetailDto().getBailGrantDate());
			psmt.setString(5, crimeDetailsDto.getBailDetailDto().getGdNo());
			psmt.setInt(6, 1);
			psmt.setString(7, crimeDetailsDto.getBailDetailDto().getBailBy());
			psmt.setString(8, crimeDetailsDto.getBailDetailDto().getBailType());
			psmt.setString(9, crimeDetailsDto.getBailDetailDto().getCourtNameCode());

			if (crimeDetailsDto.getBailDetailDto().getCaseDairyNo() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto().getCaseDairyNo())) {

				// The case diary number is bound as BigDecimal here, where the insert binds
				// upper-case text. A non-numeric value throws NumberFormatException and the whole
				// save rolls back.
				psmt.setBigDecimal(10, new BigDecimal(crimeDetailsDto.getBailDetailDto().getCaseDairyNo()));
			} else {
				psmt.setBigDecimal(10, null);
			}
			if (crimeDetailsDto.getBailDetailDto().getCourtNameValue() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto().getCourtNameValue())) {

				psmt.setString(11, crimeDetailsDto.getBailDetailDto().getCourtNameValue());

			} else {
				psmt.setString(11, null);
			}

			// The earlier surety person row is left in place; the bail row is repointed to the new
			// code.
			String sureryPersonCode = new JALVOVIANumberGeneratorBo().getPersonCode(personType,
					CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
			crimeDetailsDto.getBailDetailDto().setSuretyPersonType("9");
			crimeDetailsDto.getBailDetailDto().setSuretyPersonCode(sureryPersonCode);
			psmt.setString(12, sureryPersonCode);
			saveSuretyPersonalDetails(con, sureryPersonCode, crimeDetailsDto);

			if (crimeDetailsDto.getBailDetailDto().getSuretyAmount() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto().getSuretyAmount())) {
				psmt.setString(13, crimeDetailsDto.getBailDetailDto().getSuretyAmount());
			} else {
				psmt.setNull(13, Types.VARCHAR);
			}

			// Same guard as in the insert: parameter 14 is skipped for the select case, which has
			// 13 placeholders.
			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType() != null && !CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO").equals(crimeDetailsDto.getBailDetailDto().getBailerPropetyType()))
				psmt.setString(14, crimeDetailsDto.getBailDetailDto().getBailerPropetyType());

			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType()
					.equalsIgnoreCase(resourceBundle.getString("Bail_House"))) {
				String addrHousePropertyCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
						CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), OtherAddressType, con);
				psmt.setString(15, addrHousePropertyCode);
				saveTypeProperty(con, crimeDetailsDto, addrHousePropertyCode);
			}

			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType()
					.equalsIgnoreCase(resourceBundle.getString("Bail_Plot"))
					|| crimeDetailsDto.getBailDetailDto().getBailerPropetyType()
							.equalsIgnoreCase(resourceBundle.getString("Bail_cultivable_Land"))) {
				String surveryAddrLandCd = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
						CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), OtherAddressType, con);
				psmt.setString(15, crimeDetailsDto.getBailDetailDto().getBailerPropertyPlotSurveryNo());
				psmt.setString(16, surveryAddrLandCd);
				saveTypeProperty(con, crimeDetailsDto, surveryAddrLandCd);
			}

			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType()
					.equalsIgnoreCase(resourceBundle.getString("Bail_Other"))
					&& crimeDetailsDto.getBailDetailDto().getFileUploaded() != null) {
				this.saveBailerFileUpload(con, crimeDetailsDto);
			}

			// The update runs after the new surety rows and the optional property address or file.
			psmt.execute();

			// The sync columns of all bail rows of the FIR are reset, as in the insert.
			psmt1 = con.prepareStatement(updateForSynch);
			psmt1.setString(1, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
			psmt1.executeUpdate();

			// When the FIR has several bail rows, the serial recorded is whichever the query
			// returns last.
			psm.setString(1, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
			ResultSet res = psm.executeQuery();
			while (res.next()) {
				AccBail = res.getString("BAILER_SRNO");
			}

			// The serial is recorded with U, even though a new surety person row was inserted in
			// this call.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_accused_bail_details", AccBail,
					"BAILER_SRNO", "U");

			this.updateGDEntryTable(crimeDetailsDto, con);

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, "Error while updating in t_accused_bail_details");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
			releaseJDBCResources(con, null, psmt1);
		}
	}

	/**
	 * Petty-case counterpart of setValuesForUpdate. Here the sync entry with U is written before
	 * the case's bail rows have their sync columns reset, and the t_kalandra row is not touched.
	 */
	public void setValuesForUpdatePettyCase(CrimeDetailsDto crimeDetailsDto,
												   PreparedStatement psmt, Connection con,
												   String Query) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "setValues(" +
				"CrimeDetailsDto crimeDetailsDto, PreparedStatement psmt, Connection con)");
		int personType=9;
		int OtherAddressType=4;//for Property Address
		PreparedStatement psmt1=null,psm=null;
		String KalAccBail = null;
		String updateForSynch =  "update t_kalandra_accused_bail set record_sync_to = null, " +
				"RECORD_SYNC_ON = null, ps_record_sync_on = null where petty_case_num = ? ";
		String kalandraBailSrNoQuery = "select KAL_ACC_BAIL_SRNO from t_kalandra_accused_bail where petty_case_num = ?";
		try {
			// The read-back statement is prepared up front but run only after the update.
			psmt = con.prepareStatement(Query);
			psm = con.prepareStatement(kalandraBailSrNoQuery);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setBigDecimal(2, new BigDecimal(crimeDetailsDto.getBailDetailDto().getAccusedSrNo()));
			psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo()));
			psmt.setString(4, crimeDetailsDto.getBailDetailDto().getBailGrantDate());
			psmt.setString(5, crimeDetailsDto.getBailDetailDto().getGdNo());
			psmt.setInt(6,1);//for OriginalRecord
			psmt.setString(7, crimeDetailsDto.getBailDetailDto().getBailBy());
			psmt.setString(8, crimeDetailsDto.getBailDetailDto().getBailType());
			psmt.setString(9, crimeDetailsDto.getBailDetailDto().getCourtNameCode());
			// The case diary number must be numeric text for BigDecimal; empty text becomes null.
			if(crimeDetailsDto.getBailDetailDto().getCaseDairyNo() != null && !"".equals(crimeDetailsDto.getBailDetailDto().getCaseDairyNo())) {
			psmt.setBigDecimal(10, new BigDecimal(crimeDetailsDto.getBailDetailDto().getCaseDairyNo()));}
			else {
			 	psmt.setBigDecimal(10, null);
			}
			// A null or empty court name value in parameter 11 is stored as SQL null; any other
			// value is bound as text.
			if(crimeDetailsDto.getBailDetailDto().getCourtNameValue() != null && !"".equals(crimeDetailsDto.getBailDetailDto().getCourtNameValue())) {
				psmt.setString(11, crimeDetailsDto.getBailDetailDto().getCourtNameValue());}
				else {
					psmt.setBigDecimal(11, null);
				}
			// As in the FIR update, each call inserts a new surety person with address and ID
			// rows.
			String sureryPersonCode=new JALVOVIANumberGeneratorBo().getPersonCode(personType,CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con);
			crimeDetailsDto.getBailDetailDto().setSuretyPersonType("9");
			crimeDetailsDto.getBailDetailDto().setSuretyPersonCode(sureryPersonCode);//for Saving Details in Person_Info
			psmt.setString(12, sureryPersonCode);
			saveSuretyPersonalDetails(con,sureryPersonCode, crimeDetailsDto);
			if(crimeDetailsDto.getBailDetailDto().getSuretyAmount() != null && !"".equals(crimeDetailsDto.getBailDetailDto().getSuretyAmount())) {
			psmt.setString(13,crimeDetailsDto.getBailDetailDto().getSuretyAmount());	}
			else {
				 psmt.setNull(13, Types.VARCHAR);
			}
			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType()!=null && !(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")).equals(crimeDetailsDto.getBailDetailDto().getBailerPropetyType())){
		    psmt.setString(14, crimeDetailsDto.getBailDetailDto().getBailerPropetyType());	    
			}
			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bail_House"))) {
				String addrHousePropertyCode=new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),OtherAddressType,con);
				psmt.setString(15, addrHousePropertyCode);
				saveTypeProperty(con, crimeDetailsDto,addrHousePropertyCode);

			}
			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bail_Plot")) || crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bail_cultivable_Land"))) {
				String surveryAddrLandCd=new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),OtherAddressType,con);
				psmt.setString(15, crimeDetailsDto.getBailDetailDto().getBailerPropertyPlotSurveryNo());
				psmt.setString(16, surveryAddrLandCd);
				saveTypeProperty(con, crimeDetailsDto,surveryAddrLandCd);

			}

 			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bail_Other")) && (crimeDetailsDto.getBailDetailDto().getFileUploaded() != null) ) {
			saveKalandraBailerFileUpload(con, crimeDetailsDto);
			}
			// The update runs after the surety rows and the optional property address or file.
			psmt.execute();
			// The serial is keyed by case number only; with several accused in one case, the last
			// one read is recorded.
			psm.setString(1,crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
			ResultSet res = psm.executeQuery();
			while(res.next()){
				 KalAccBail = res.getString("KAL_ACC_BAIL_SRNO");
			}
			// Recorded before the sync reset below, the reverse of the FIR update's order.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_kalandra_accused_bail", KalAccBail, "KAL_ACC_BAIL_SRNO", "U");
			// This reset clears ps_record_sync_on too, unlike the petty-case insert path.
			psmt1 =con.prepareStatement(updateForSynch);
			psmt1.setString(1,crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
			psmt1.executeUpdate();
			updateGDEntryTable(crimeDetailsDto,con);
		}  catch (SQLException ex){
		logger.log(JalvoviaLogger.INFO, "Error while updating t_kalandra_accused_bail ");
		throw ex;
		} finally {
		releaseJDBCResources(con, null, psmt);
		releaseJDBCResources(con, null, psmt1);}
		}
	/**
	 * Marks the bail DTO's GD number as used, resets its sync columns, and stamps the user and
	 * time. A GD number with no t_gd_entry row updates nothing and raises no error.
	 */
	private int updateGDEntryTable(CrimeDetailsDto crimeDetailsDto,Connection con) throws Exception {
		PreparedStatement psmt=null;
		String updateGDEntryDetails ="update t_gd_entry set IS_GD_NUM_USED='Y' ," +	// updating the IS_GD_NUM_USED to 'Y' for the used GD number
				"PS_RECORD_SYNC_ON = null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where gd_num=?" ;
		
		try {
			// The user name is parameter 1 and the GD number parameter 2.
			psmt=con.prepareStatement(updateGDEntryDetails);
			psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.setString(2,crimeDetailsDto.getBailDetailDto().getGdNo());
			
			psmt.executeUpdate();
		
			
		} catch (SQLException ex){
		logger.log(JalvoviaLogger.INFO, "Error while updating t_gd_entry");
		throw ex;
		} finally {
		releaseJDBCResources(con, null, psmt);
		}
	// The return value is always 0 and does not report the number of rows changed.
	return 0;
}
	/**
	 * Inserts the surety as a t_person_info row under the generated code, using the DTO user's
	 * state, district and station ids, the current year as REG_YEAR and the bail DTO's personal
	 * data. It then writes the surety's addresses and national ID. All three inserts must succeed,
	 * or the exception reaches the caller's rollback.
	 */
	public void saveSuretyPersonalDetails(Connection con,String personCode,CrimeDetailsDto crimeDetailsDto) throws Exception{
		logger.log(JalvoviaLogger.INFO, "saveSuretyPersonalDetails("
				+ "Connection con,String personCode,CrimeDetailsDto crimeDetailsDto)");
		PreparedStatement psmt=null;
		// There are 29 placeholders; RECORD_CREATED_ON is NOW() and sits between MOBILE_2 and AGE,
		// so AGE is parameter 25.
		String Query="insert into t_person_info(person_code,lang_cd,person_type_cd,state_cd,district_cd,ps_id,reg_year,first_name,middle_name,last_name,alias1,GENDER_CD,NATIONAL_ID_TYPE_CD,NATIONAL_ID_NUM,relation_type_cd,relative_name,uid_num,original_record,OCCUPATION_CD,MOBILE_1,TELEPHONE,EMAIL,DOB,MOBILE_2,RECORD_CREATED_ON,AGE,YOB,AGE_FROM_YRS,AGE_TO_YRS,AGE_MONTHS) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,NOW(),?,?,?,?,?) ";
		try {
			psmt = con.prepareStatement(Query);
			psmt.setBigDecimal(1, new BigDecimal(personCode));
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// Person type, state, district and station are converted with new Integer, so each
			// must be numeric text; the type is the 9 set by the caller.
			psmt.setInt(3, new Integer(crimeDetailsDto.getBailDetailDto().getSuretyPersonType()));
			psmt.setInt(4, new Integer(crimeDetailsDto.getLoggedInUserDto().getLoggedInUserStateId()));
			psmt.setInt(5, new Integer(crimeDetailsDto.getLoggedInUserDto().getLoggedInUserDistrictId()));
			psmt.setInt(6, new Integer(crimeDetailsDto.getLoggedInUserDto().getLoggedInUserPoliceStationId()));
			// REG_YEAR is the year on the local clock at save time.
			psmt.setInt(7, Calendar.getInstance().get(Calendar.YEAR));
			psmt.setString(8, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
			// Empty or missing middle and last names are stored as empty strings, not SQL null;
			// alias, IDs and contacts are stored as given.
			if(crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName()!=null &&  !"".equals(crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName())){
				psmt.setString(9,crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
			}else{
				psmt.setString(9,"");
			}
			if(crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getLastName()!=null &&  !"".equals(crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getLastName())){
				psmt.setString(10,crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
			}else{
				psmt.setString(10,"");
			}
			psmt.setString(11, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getAlias());
			psmt.setString(12, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getGenderId());
			psmt.setString(13, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getIdType());
			psmt.setString(14, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getIdNumber());
			psmt.setString(15, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
			psmt.setString(16, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
			psmt.setString(17, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getUID());
			psmt.setInt(18, 1);//for OriginalRecord
			psmt.setString(19, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getOccupation());
			psmt.setString(20, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst());
			psmt.setString(21,crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
			psmt.setString(22, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());
			psmt.setDate(23, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());
			psmt.setString(24,crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerSecond());
			// Age and the age-range fields are bound with setInt, so this insert cannot store them
			// as SQL null.
			psmt.setInt(25, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getAge());
			psmt.setInt(26, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth());
			psmt.setInt(27, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
			psmt.setInt(28, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo());
			psmt.setInt(29, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths());
			// The person row is written before its address and ID rows, which refer to the same
			// code.
			psmt.execute();
			// Addresses come before the ID row; an error in either rethrows after this insert has
			// already run in the transaction.
			saveSuretyAddressDetails(con, crimeDetailsDto, personCode);
			saveSuretyIDtypeAndIDnumberDetails(con, personCode, crimeDetailsDto);
		} catch (SQLException ex){
			logger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_info");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		
	}
	/**
	 * Writes one t_person_nationality row for the surety's ID type and number. count is fixed at
	 * 1, so num is 01 and the serial is the person code followed by 01; code 12345 gives 1234501.
	 * The code is also bound as BigDecimal and must be numeric.
	 */
	public void saveSuretyIDtypeAndIDnumberDetails(Connection con,String personCode,CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception{
		logger.log(JalvoviaLogger.INFO, "saveSuretyIDtypeAndIDnumberDetails("
				+ "Connection con,String personCode,CrimeDetailsDto crimeDetailsDto)");
		PreparedStatement psmt = null;
		int count = 1;
		String num = "";
		String Query="insert into t_person_nationality(NATIONAL_ID_SRNO, LANG_CD, PERSON_CODE, NATIONAL_ID_TYPE, NATIONAL_ID_NUM, RECORD_CREATED_ON, RECORD_CREATED_BY, RECORD_SYNC_FROM, ORIGINAL_RECORD) values (?,?,?,?,?,NOW(),?,'PS',?) ";
		try {
			psmt = con.prepareStatement(Query);
			// Two-digit form for counts 0 to 9 with a leading zero, 10 to 99 as they are.
			if (count >= 0 && count < 10) {
				num = "0" + String.valueOf(count);
			}
			if (count >= 10 && count < 100) {
				num = ""+ String.valueOf(count);
			}
			// The serial is bound as text while the person code is bound as a number.
			String nationalIDSerialNumber =personCode+num;
			psmt.setString(1,nationalIDSerialNumber);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setBigDecimal(3, new BigDecimal(personCode));
			psmt.setString(4, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getIdType());
			psmt.setString(5, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getIdNumber());
			psmt.setString(6, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.setInt(7, 1);//for OriginalRecord
			psmt.execute();
		} catch (SQLException ex){
			logger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_nationality");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}

	}
	/**
	 * Batches one t_person_address row per address in the surety's CoreInfoDto. c starts at 2 and
	 * drops by one per address, so the first address is stored as ADDR_TYPE 2 and the second as 1,
	 * and c is also passed to the address-code generator. The DTO's address code ends as the last
	 * one generated; an empty list runs an empty batch.
	 */
	public void saveSuretyAddressDetails(Connection con,CrimeDetailsDto crimeDetailsDto, String personCode) throws SQLException,Exception {
		logger.log(JalvoviaLogger.INFO, "saveSuretyAddressDetails("
				+ "Connection con, CrimeDetailsDto crimeDetailsDto)");
		PreparedStatement  psmt=null;
		String addressCode ="";
		String save_Complainant_AddressQuery="insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_CREATED_ON)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,NOW())";
		List<AddressDto> addressList=crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getAddressDtoList();
		// c is both the stored address type and the type handed to the address-code generator for
		// that row.
		int c=2;
		try {
			psmt=con.prepareStatement(save_Complainant_AddressQuery);
			for (AddressDto addressDto : addressList) {
				// The station id for the address code comes from the DTO's logged-in user, not the
				// application-wide one.
				addressCode=new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(crimeDetailsDto.getLoggedInUserDto().getLoggedInUserPoliceStationId(),c,con);
				crimeDetailsDto.setAddressCode(addressCode);
				psmt.setBigDecimal(1, new BigDecimal(addressCode));
				psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psmt.setBigDecimal(3, new BigDecimal(personCode));
				psmt.setInt(4, c);
				psmt.setString(5, addressDto.getHouseNumber());
				psmt.setString(6, addressDto.getStreetName());
				psmt.setString(7, addressDto.getColonyLocalityArea());
				psmt.setString(8, addressDto.getVillageTownCity());
				psmt.setString(9, addressDto.getTehsilBlockMandal());
				psmt.setInt(10, addressDto.getCountryNameId());
				psmt.setInt(11, addressDto.getStateId());
				psmt.setInt(12, addressDto.getDistrictId());
				psmt.setInt(13, addressDto.getPoliceStationId());
				psmt.setInt(14, addressDto.getPinCode());
				// IS_PERM_ADDR_SAME is Y when getIs_prsame is 1 and N for any other value.
				psmt.setString(15,addressDto.getIs_prsame()==1?"Y":"N");
				psmt.setInt(16, 1);
				// The text of each bound statement is printed to standard output before it joins
				// the batch.
				System.out.println("surety address " + psmt.toString());
				psmt.addBatch();
				c--;
			}
			// All address rows are sent together here; a failure rethrows after logging.
			psmt.executeBatch();
		}catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_address");
			throw ex;
		} 
		finally {
			releaseJDBCResources(con, null, psmt);
		}
	}
	/**
	 * Inserts the surety property address as ADDR_TYPE 4 under the given code and the surety
	 * person code, taking the fields from the house address DTO for house, plot and land alike.
	 * The caller must have set SuretyPersonCode first. The DTO's address code is replaced by this
	 * one. RECORD_CREATED_ON is not set here.
	 */
	public void saveTypeProperty(Connection con,CrimeDetailsDto crimeDetailsDto,String addressCode1) throws Exception {
		logger.log(JalvoviaLogger.INFO, "saveSuretyAddressDetails("
				+ "Connection con, CrimeDetailsDto crimeDetailsDto)");
		PreparedStatement  psmt=null;
		String addressCode =addressCode1;
		String save_Complainant_AddressQuery="insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		try {
			// c stays 4 for every property address written here.
			int c=4;//For Property Address only used

			psmt=con.prepareStatement(save_Complainant_AddressQuery);
			crimeDetailsDto.setAddressCode(addressCode);
			psmt.setBigDecimal(1, new BigDecimal(addressCode));
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The surety person code must already be on the DTO and be numeric, or BigDecimal
			// throws.
			psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getSuretyPersonCode()));
			psmt.setInt(4, c);
			// Every field comes from getAddressHouseDto, whatever the property type.
			psmt.setString(5, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getHouseNumber());
			psmt.setString(6, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getStreetName());
			psmt.setString(7,crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getColonyLocalityArea());
			psmt.setString(8, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getVillageTownCity());
			psmt.setString(9, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getTehsilBlockMandal());
			psmt.setInt(10, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getCountryNameId());
			psmt.setInt(11, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getStateId());
			psmt.setInt(12, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getDistrictId());
			psmt.setInt(13, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getPoliceStationId());
			psmt.setInt(14, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getPinCode());
			psmt.setString(15,crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getIs_prsame()==1?"Y":"N");
			psmt.setInt(16, 1);
			psmt.addBatch();
			 psmt.executeBatch();
		}catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, "Error while inserting into " + " t_person_address ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
	}

	/**
	 * Loads the accused's name, relation, arrest serial and date and case year into the bail DTO,
	 * then the addresses. For kal it reads by person code from t_person_info and the Kalandra
	 * tables; otherwise by accused serial from t_accused_info. Each row overwrites the same fields
	 * and reloads the address, so the last row wins. Errors are logged and the DTO is returned as
	 * far as it was filled.
	 */
	public CrimeDetailsDto getAccusedInformation(CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
		PreparedStatement smt = null;
		Connection con = null;
		ResultSet rs = null;
		String Query = null;
		String filterValue = null;
		// The kal query reaches t_kalandra through an inner join, so a person with no case in the
		// language returns no row.
		if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
			Query = "SELECT distinct  tk.reg_year,t_accused.first_Name,t_accused.middle_name, " + " t_accused.last_Name,m_relation.relation_type,t_accused.RELATIVE_NAME,taccusedAddr.PINCODE , "
					+ " taccusedAddr.ADDRESS_LINE_1,taccusedAddr.ADDRESS_LINE_2,taccusedAddr.ADDRESS_LINE_3," + " taccusedAddr.VILLAGE, " + " taccusedAddr.TEHSIL,m_nation.nationality,m_stat.state,"
					+ " EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(taccusedAddr.ps_cd,taccusedAddr.lang_cd,taccusedAddr.DISTRICT_CD) AS district, m_police.ps,arrest.ARREST_SURRENDER_DT,arrest.ARR_SURR_SRNO "
					+ " FROM t_person_info t_accused " + " left join m_relation_type m_relation on "
					+ " m_relation.relation_type_cd= t_accused.relation_type_cd " + " and m_relation.lang_cd = t_accused.lang_cd" + " left join t_person_address taccusedAddr on "
					+ " taccusedAddr.person_code= t_accused.person_code and taccusedAddr.lang_cd = t_accused.lang_cd and taccusedAddr.addr_type = 1 " + "  left join m_nationality m_nation on m_nation.NATIONALITY_CD = taccusedAddr.COUNTRY_CD and m_nation.lang_cd = taccusedAddr.lang_cd "
					+ "  left join m_state m_stat on m_stat.state_cd = taccusedAddr.state_cd and m_stat.lang_cd = taccusedAddr.lang_cd " + "   left join m_district m_dist on m_dist.district_cd = taccusedAddr.DISTRICT_CD and m_dist.lang_cd = taccusedAddr.lang_cd "
					+ "    left join m_police_station m_police on m_police.ps_cd = taccusedAddr.ps_cd and m_police.lang_cd =taccusedAddr.lang_cd  " + " left join t_kalandra_accused kal on kal.accused_person_cd = t_accused.person_code and kal.lang_cd = t_accused.lang_cd " + " inner join t_kalandra tk on tk.petty_case_num = kal.petty_case_num and tk.lang_cd = kal.lang_cd"
					+ " left join t_arrest_memo arrest on arrest.kalandra_acc_pers_cd = kal.accused_person_cd and arrest.lang_cd = kal.lang_cd " + " where t_accused.person_code = ?" + " and t_accused.lang_cd = ?";
			// In both queries, the filter value is bound as parameter 1 and the language as
			// parameter 2.
			filterValue = crimeDetailsDto.getBailDetailDto().getPersonCode();
		} else {
			Query = "SELECT distinct t_accused.fir_reg_num,tfr.reg_year,t_accused.accused_srno,t_accused.first_Name,t_accused.middle_name, t_accused.last_Name,m_relation.relation_type,t_accused.RELATIVE_NAME,taccusedAddr.PINCODE , "
					+ "taccusedAddr.ADDRESS_LINE_1,taccusedAddr.ADDRESS_LINE_2,taccusedAddr.ADDRESS_LINE_3, taccusedAddr.VILLAGE,taccusedAddr.TEHSIL,m_nation.nationality,m_stat.state,"
					+ " EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(taccusedAddr.ps_cd,taccusedAddr.lang_cd,taccusedAddr.DISTRCT_CD) AS district, m_police.ps,am.ARR_SURR_SRNO,am.ARREST_SURRENDER_DT" + " FROM t_accused_info t_accused "
					+ " inner join t_fir_registration tfr on tfr.fir_reg_num = t_accused.fir_reg_num and tfr.lang_cd = t_accused.lang_cd" + " left join m_relation_type m_relation on " + " m_relation.relation_type_cd= t_accused.relation_type_cd "
					+ " and m_relation.lang_cd = t_accused.lang_cd" + " left join t_accused_addresses taccusedAddr on " + " taccusedAddr.accused_srno= t_accused.accused_srno and taccusedAddr.lang_cd = t_accused.lang_cd "
					+ " left join m_nationality m_nation on m_nation.NATIONALITY_CD = taccusedAddr.COUNTRY_CD and m_nation.lang_cd = taccusedAddr.lang_cd" + " left join m_state m_stat on m_stat.state_cd = taccusedAddr.state_cd and m_stat.lang_cd = taccusedAddr.lang_cd "
					+ "left join m_district m_dist on m_dist.district_cd = taccusedAddr.DISTRCT_CD and m_dist.lang_cd = taccusedAddr.lang_cd " + "left join m_police_station m_police on m_police.ps_cd = taccusedAddr.ps_cd and m_police.lang_cd =taccusedAddr.lang_cd  " + "left join t_arrest_memo am on am.ACCUSED_SRNO=t_accused.accused_srno and am.lang_cd=t_accused.lang_cd "
					+ " where t_accused.accused_srno = ?" + " and t_accused.lang_cd = ? ";
			// The FIR query uses t_accused_addresses with addresses from the accused serial.
			filterValue = crimeDetailsDto.getBailDetailDto().getAccusedSrNo();
		}
		int languageId = CCTNSAPP.getLoggedInUserDto().getLanguageId();

		try {

			con = getConnection();
			smt = con.prepareStatement(Query);
			smt.setString(1, filterValue);
			smt.setInt(2, languageId);

			rs = smt.executeQuery();

			// No row leaves the bail DTO as it was, including its addresses.
			while (rs.next()) {

				// Only FIR rows replace the DTO's case number; for kal, the petty case number set
				// earlier is kept.
				if (!"kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
					crimeDetailsDto.getBailDetailDto().setFirPettyCaseNo(rs.getString("fir_reg_num"));
				}

				crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("first_Name"));
				crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("middle_name"));
				crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("last_Name"));

				crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("relation_type"));
				crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));

				crimeDetailsDto.getBailDetailDto().setArrestNo(rs.getString("ARR_SURR_SRNO"));
				crimeDetailsDto.getBailDetailDto().setArrestDate(rs.getString("ARREST_SURRENDER_DT"));

				// setFirDate receives reg_year, the registration year, not a full date.
				crimeDetailsDto.getBailDetailDto().setFirDate(rs.getString("reg_year"));

				// get Address information
				if (!"kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
					// The helper is chosen by the kal flag: getAccusedAddress reads the accused
					// serial, getKalandraAddressInformation the person code. Each opens its own
					// connection.
					this.getAccusedAddress(crimeDetailsDto);
				} else {
					getKalandraAddressInformation(crimeDetailsDto);
				}

			}

		} catch (SQLException ex) {
			ex.printStackTrace();
			logger.log(JalvoviaLogger.INFO, ex);
			return crimeDetailsDto;
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.INFO, ex);
			return crimeDetailsDto;
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return crimeDetailsDto;
	}
	/**
	 * Reads the accused's addresses from t_accused_addresses on a separate connection. Type 1 goes
	 * to present, type 2 to permanent, and others are dropped; the last row of a type wins. A NULL
	 * ADDRESS_TYPE or non-numeric PINCODE throws NumberFormatException, which is not caught here
	 * and reaches getAccusedInformation's generic catch.
	 */
	public void getAccusedAddress(CrimeDetailsDto crimeDetailsDto) {
		logger.log(JalvoviaLogger.INFO, "AccusedDetailsDto getOtherAddress(AccusedDetailsDto accusedDetailsDto,String inquestNum)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// This table spells its district column DISTRCT_CD, and every lookup is a left join,
			// so master names may be null.
			String query = "select p.address_line_1,p.is_perm_addr_same,p.address_line_2,p.ADDRESS_TYPE,p.address_line_3,p.village,p.tehsil,p.pincode,"
					+ "nat.nationality,stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.ps_cd,p.lang_cd,p.distrct_cd) AS district, pol.ps,p.COUNTRY_CD,p.STATE_CD,p.DISTRCT_CD,p.PS_CD from t_accused_addresses p " + "left join m_nationality nat on nat.nationality_cd=p.COUNTRY_CD and nat.lang_cd=p.lang_cd " + " left join m_state stat on "
					+ "stat.state_cd=p.state_cd and stat.lang_cd=p.lang_cd " + "left join m_district dis on dis.district_cd=p.distrct_cd and dis.lang_cd=p.lang_cd " + "left join m_police_station pol on "
					+ "pol.ps_cd=p.ps_cd and pol.lang_cd=p.lang_cd  " + " where p.accused_srno = ? and p.lang_cd = ? ";

			psmt = con.prepareStatement(query);
			psmt.setString(1, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();

			while (rs.next()) {
				AddressDto addressDto = new AddressDto();

				// ADDRESS_TYPE is parsed as text here and read again with getInt below to choose
				// the target.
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

				if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(true);
				} else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(false);
				}
				// A NULL pincode leaves the DTO default.
				if (rs.getString("PINCODE") != null) {
					addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				}
				// Only types 1 and 2 are attached to the bail DTO's core info.
				if (rs.getInt("ADDRESS_TYPE") == 1) {
					crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
				} else if (rs.getInt("ADDRESS_TYPE") == 2) {
					crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
				}
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
	}
	/**
	 * Builds one present and one permanent AddressDto from t_person_address for the DTO's person
	 * code, and always attaches both, so with no rows both are empty objects. Rows of the same
	 * type overwrite fields in place. SQL and other exceptions are wrapped and rethrown.
	 */
	public void getKalandraAddressInformation(CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "getNCRNonComplainantAddressInformation(String ncrNumber)");

		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet resultSet = null;

		// Both objects are created before the query, so they are attached even when no address
		// exists.
		AddressDto presentAddressObj = new AddressDto();
		AddressDto permanentAddressObj = new AddressDto();

		// The state and police station names are aliased state_cd and ps_cd, so those labels carry
		// names, not codes.
		String personalQuery = "SELECT m_national.nationality,mstat.state as state_cd, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(tper.ps_cd,tper.lang_cd,tper.district_cd) AS District_cd , "
				+ " mps.ps as ps_cd,tper.addr_type, tper.address_cd ,tper.Addr_type,IFNULL(tper.IS_PERM_ADDR_SAME,'') as IS_PERM_ADDR_SAME,tper.person_code ,tper.pincode,tper.ADDRESS_LINE_1,tper.ADDRESS_LINE_2,tper.ADDRESS_LINE_3,tper.village,tper.tehsil"
				+ " FROM t_person_address tper " + " left join m_nationality m_national on m_national.nationality_cd=tper.country_cd and m_national.lang_cd=tper.lang_cd "
				+ " left join m_state mstat on tper.state_cd = mstat.state_cd and mstat.lang_cd=tper.lang_cd " + " left join m_district mdis on mdis.district_cd = tper.district_cd and mdis.lang_cd = tper.lang_cd "
				+ " left join m_police_station mps on tper.ps_cd = mps.ps_cd and mps.lang_cd=tper.lang_cd " + " where tper.person_code=? and tper.lang_cd=? ";

		try {
			con = getConnection();
			pstmt = con.prepareStatement(personalQuery);
			pstmt.setString(1, crimeDetailsDto.getBailDetailDto().getPersonCode());
			pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			resultSet = pstmt.executeQuery();
			while (resultSet.next()) {
				// A type other than 1 or 2 matches neither block and is skipped.
				if (resultSet.getInt("addr_type") == 1) {
					presentAddressObj.setVillageTownCity(resultSet.getString("village"));
					presentAddressObj.setTehsilBlockMandal(resultSet.getString("tehsil"));
					presentAddressObj.setAddressType(resultSet.getInt("addr_type"));
					presentAddressObj.setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
					presentAddressObj.setStreetName(resultSet.getString("ADDRESS_LINE_2"));
					presentAddressObj.setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
					presentAddressObj.setCountryName(resultSet.getString("nationality"));

					// The police station is skipped when NULL or equal to Default_value ignoring
					// case; state and district names are copied as joined.
					if (resultSet.getString("ps_cd") != null && !resultSet.getString("ps_cd").equalsIgnoreCase("Default_value")) {
						presentAddressObj.setPoliceStation((resultSet.getString("ps_cd")));
					}
					presentAddressObj.setStateName((resultSet.getString("state_cd")));
					presentAddressObj.setDistrict(resultSet.getString("District_cd"));
					presentAddressObj.setPinCode(resultSet.getInt("pincode"));
					// IS_PERM_ADDR_SAME passes through IFNULL as empty text, so equals never meets
					// null. Only upper-case Y or N sets the flag.
					if (resultSet.getString("IS_PERM_ADDR_SAME").equals("Y")) {
						presentAddressObj.setIsSameForPermanent(true);
					} else if (resultSet.getString("IS_PERM_ADDR_SAME").equals("N")) {
						presentAddressObj.setIsSameForPermanent(false);
					}
				}
				if (resultSet.getInt("addr_type") == 2) {
					permanentAddressObj.setAddressType(resultSet.getInt("addr_type"));
					permanentAddressObj.setTehsilBlockMandal(resultSet.getString("tehsil"));
					permanentAddressObj.setVillageTownCity(resultSet.getString("village"));
					permanentAddressObj.setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
					permanentAddressObj.setStreetName(resultSet.getString("ADDRESS_LINE_2"));
					permanentAddressObj.setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
					permanentAddressObj.setCountryName(resultSet.getString("nationality"));

					if (resultSet.getString("ps_cd") != null && !resultSet.getString("ps_cd").equalsIgnoreCase("Default_value")) {
						permanentAddressObj.setPoliceStation((resultSet.getString("ps_cd")));
					}
					permanentAddressObj.setStateName((resultSet.getString("state_cd")));
					permanentAddressObj.setDistrict(resultSet.getString("District_cd"));
					permanentAddressObj.setPinCode(resultSet.getInt("pincode"));
					if (resultSet.getString("IS_PERM_ADDR_SAME").equals("Y")) {
						permanentAddressObj.setIsSameForPermanent(true);
					} else if (resultSet.getString("IS_PERM_ADDR_SAME").equals("N")) {
						permanentAddressObj.setIsSameForPermanent(false);
					}
				}
			}
			// Both objects are attached after the loop, even if only one type was found.
			crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(presentAddressObj);
			crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(permanentAddressObj);
		} catch (SQLException e) {
			// The cause is kept inside the new exception, so the caller still sees the driver's
			// message.
			throw new SQLException(e);
		} catch (Exception e) {
			throw new Exception(e);
		} finally {
			releaseJDBCResources(con, resultSet, pstmt);
		}
	}
	/**
	 * Stores the bailer's chosen file in t_accused_files and records its key in the sync lookup.
	 * When the generated serial is 1, the key is the accused serial followed by 1 left-padded by
	 * StringPadding to width 2 with 0; otherwise the serial is the key. The file is read from the
	 * path in FileUploaded, so a missing file throws FileNotFoundException and ends in a rollback.
	 */
	public void saveBailerFileUpload(Connection con, CrimeDetailsDto crimeDetailsDto) throws Exception {
		String query = "insert into t_accused_files(accused_file_srno,lang_cd,accused_srno,file_srno, file_type_cd,file_name,file_desc,original_record,uploaded_file)  " + "values(?,?,?,?,?,?,?,?,?)";

		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(query);
			int langCd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
			// The serial generator runs on the transaction's connection with the user's language.
			String seq = new JALVOVIANumberGeneratorBo().getAccusedFileSrNo(con, langCd);
			// The same two-way key choice is repeated for the sync entry below, so both places
			// must change together.
			if (seq.equals("1")) {
				psmt.setBigDecimal(1, new BigDecimal(crimeDetailsDto.getBailDetailDto().getAccusedSrNo() + StringPadding.leftPad(seq, 2, "0")));
			} else {
				psmt.setBigDecimal(1, new BigDecimal(seq));
			}

			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getAccusedSrNo()));
			psmt.setInt(4, 1);
			psmt.setInt(5, 1);

			psmt.setString(6, crimeDetailsDto.getBailDetailDto().getBailerFileName());
			psmt.setString(7, crimeDetailsDto.getBailDetailDto().getBailerFileDesc());
			psmt.setInt(8, 1);
			// The file length is cast to int for setBinaryStream, and the whole file is read from
			// disk during the insert.
			File file = new File(crimeDetailsDto.getBailDetailDto().getFileUploaded());
			FileInputStream fis = new FileInputStream(file);

			// Inserting Blob Type using InputStream.
			psmt.setBinaryStream(9, fis, (int) (file.length()));
			psmt.execute();
			// The sync key matches the key bound as parameter 1.
			if (seq.equals("1")) {
				genericRegistrationDao.insertIntoSyncLookUpTable("t_accused_files", crimeDetailsDto.getBailDetailDto().getAccusedSrNo() + StringPadding.leftPad(seq, 2, "0"), "ACCUSED_FILE_SRNO", "I");
			} else {
				genericRegistrationDao.insertIntoSyncLookUpTable("t_accused_files", seq, "ACCUSED_FILE_SRNO", "I");
			}

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, "Error while inserting in t_accused_files");
			throw ex;
		}

		finally {
			releaseJDBCResources(con, null, psmt);
		}
	}
	/**
	 * Petty-case counterpart of saveBailerFileUpload, writing to t_kalandra_files. When the serial
	 * is 1, the key is the case number followed by the padded serial, and the case number is
	 * stored in PETTY_CASE_NUM.
	 */
	public void saveKalandraBailerFileUpload(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
		String query = "insert into t_kalandra_files(FILE_UPLOAD_SRNO,lang_cd,PETTY_CASE_NUM,file_srno, file_type_cd,file_name,file_desc,original_record,uploaded_file)  " + "values(?,?,?,?,?,?,?,?,?)";

		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(query);
			int langCd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
			// The serial comes from the same generator as the FIR accused files.
			String seq = new JALVOVIANumberGeneratorBo().getAccusedFileSrNo(con, langCd);
			// The key is built from the case number, not the accused serial.
			if (seq.equals("1")) {
				psmt.setBigDecimal(1, new BigDecimal(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo() + StringPadding.leftPad(seq, 2, "0")));
			} else {
				psmt.setBigDecimal(1, new BigDecimal(seq));
			}

			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo()));
			psmt.setInt(4, 1);
			psmt.setInt(5, 1);
			psmt.setString(6, crimeDetailsDto.getBailDetailDto().getBailerFileName());
			psmt.setString(7, crimeDetailsDto.getBailDetailDto().getBailerFileDesc());
			psmt.setInt(8, 1);
			File file = new File(crimeDetailsDto.getBailDetailDto().getFileUploaded());
			FileInputStream fis = new FileInputStream(file);

			// Inserting Blob Type using InputStream.
			psmt.setBinaryStream(9, fis, (int) (file.length()));
			psmt.execute();

			// Register the new row in the sync lookup table
			if (seq.equals("1")) {
				genericRegistrationDao.insertIntoSyncLookUpTable("t_kalandra_files", crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo() + StringPadding.leftPad(seq, 2, "0"), "FILE_UPLOAD_SRNO", "I");
			} else {
				genericRegistrationDao.insertIntoSyncLookUpTable("t_kalandra_files", seq, "FILE_UPLOAD_SRNO", "I");
			}

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, "Error while inserting in t_kalandra_files");
			throw ex;
		}

		finally {
			releaseJDBCResources(con, null, psmt);
		}
	}
	/**
	 * Returns the last two digits of the highest bailer_srno of the accused, across all languages,
	 * as an int. A max of 12345607 gives 07 and so 7. A NULL max, or one of four characters or
	 * fewer, gives 0. A non-digit ending throws NumberFormatException, which is not caught here.
	 */
	public int getBailerSrNo(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "getBailerSrNo(Connection con,CrimeDetailsDto crimeDetailsDto)");
		int max = 0;
		PreparedStatement smt = null;
		ResultSet rs = null;
		// max compares the column as stored, so its order follows the column type.
		String rowCountQuery = "select max(bailer_srno) bailerSrNo from t_accused_bail_details where accused_srno=? ";
		try {
			smt = con.prepareStatement(rowCountQuery);
			smt.setString(1, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());
			rs = smt.executeQuery();
			while (rs.next()) {

				String maxNo = rs.getString("bailerSrNo");
				// Only the final two characters are parsed; a 5-character 12307 gives 7 as well.
				if (maxNo != null && maxNo.length() > 4) {
					max = Integer.valueOf(maxNo.substring(maxNo.length() - 2, maxNo.length()));
				}

			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, null, smt);
		}
		return max;
	}

	/**
	 * This method used for getting list of property of interest
	 * @param statusFir
	 * @param statusNcr
	 * @param firNcrNumber
	 * @param crimeDetailsDto
	 * @param loginDto
	 * @return crimeDetailsDto - type CrimeDetailsDto
	 */
	public CrimeDetailsDto getPropertyInterestDeatilsFromCrime (boolean statusFir, boolean statusNcr, String firNcrNumber, CrimeDetailsDto crimeDetailsDto,LoggedInUserDto loginDto){
		// Fills the property-of-interest lists of crimeDetailsDto from the latest crime-property
		// rows of an FIR or NCR. Each row is routed by its type code to a typed DTO, which a
		// per-type helper completes on the same connection.
		logger.log(JalvoviaLogger.INFO, "Inside getPropertyInterestDeatils(String firRegNum)");
		// The flag is reset on the DTO currently held. If no query runs, this false is what the
		// caller sees.
		crimeDetailsDto.getPropertyOfInterestDto().setIsPropertyOfInterest(false);

		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		String columnName="";
		String crm_srno="";
		String query=null;
		// statusFir picks fir_reg_num and anything else ncr_reg_num for finding the latest crime
		// detail serial; the loops below test that serial again for emptiness.
		if(statusFir){
			columnName="fir_reg_num";
			crm_srno = new CrimeDetailsFirSearchDao().fetchLatestCrimeDetailSerialNo(firNcrNumber,columnName);
		}
		else
		{
			columnName="ncr_reg_num";
			crm_srno = new CrimeDetailsFirSearchDao().fetchLatestCrimeDetailSerialNo(firNcrNumber,columnName);
		}

		try {
			// A query runs only when the serial is non-empty and exactly one of statusFir and
			// statusNcr is true. Otherwise stm and rs stay null and the DTO is returned with the
			// flag false. A null serial throws here and is caught at the end.
			if(!crm_srno.equalsIgnoreCase("") && statusFir && !statusNcr){
				// Properties come from the highest CRM_DETAIL_SRNO in t_crime_property for this
				// number, joined to the type, subtype and lookup names. m_wildlife_species joins
				// only for PROPERTY_TYPE_CD 26. Bind order is number, language, number.
				query = "select distinct cp.ncr_reg_num,pb.belongs_to,pa1.CODE_TYPE as type_other_cd,cp.fir_reg_num,curr.currency_type,arms.arms_category,auto.mv_type,auto.mv_type_cd,pt.property,pro.record_created_on,property_type_cd,cp.IS_INTERIM_SAVED,prop_subtype_cd,pro.PROP_REG_NUM,pa.code_type, pro.value,IFNULL(nature.property_nature,'') as property_nature,  cp.RECORD_STATUS,IFNULL(cp.IS_FROM_FIR,'N') as  IS_FROM_FIR,pro.seizure_num,cp.NCR_REG_NUM,pro.PROPERTY_NATURE_CD,pro.PROP_BELONG_TO_CD ,pro.DISPOSAL_ACTION_TAKEN_CD,pro.KEEP_ACTION_TAKEN_CD,pro.IS_IDENTIFICATION_REQD,pro.IS_SIGNED_ON,  pro.REMARKS, pro.IS_PERISHABLE, pro.PERISHABLE_ACTION_TAKEN,pro.VALUE_RECOVERED, mcp.PROPERTY_TYPE as cyber_sub_type,mws.SPECIES_TYPE,cp.SEIZURE_NUM as linkedSeizureNum,pro.PROPERTY_DESC from t_crime_property cp join t_property_info pro on cp.prop_reg_num =pro.prop_reg_num and cp.lang_cd=pro.lang_cd left join  m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' and pa.lang_cd=cp.lang_cd  left join m_property_nature nature on nature.property_nature_cd  =pro.property_nature_cd and nature.lang_cd=pro.lang_cd   left join m_property_belongs_to pb on pb.belongs_to_cd=pro.prop_belong_to_cd and pb.lang_cd=pro.lang_cd  left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd  left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd  left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd  left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd  left join m_parentcode pa1 on pa1.PARENT_CD = pro.PROP_SUBTYPE_CD and pa1.MAJOR_PROPERTY = 0 and pa1.lang_cd = pro.lang_cd  left join m_cyber_property mcp on pro.PROP_SUBTYPE_CD=mcp.cyber_prop_cd and pro.lang_cd=mcp.lang_cd  left join m_wildlife_species mws on pro.PROP_SUBTYPE_CD=mws.SPECIES_TYPE_CD and pro.lang_cd=mws.lang_cd and pro.PROPERTY_TYPE_CD=26 where cp.CRM_DETAIL_SRNO = (Select max(CRM_DETAIL_SRNO) from t_crime_property  where fir_reg_num=?) and cp.record_status = 'C' and cp.lang_cd=? and cp.fir_reg_num=? order by pro.record_created_on ";
				con = getConnection();
				stm =  con.prepareStatement(query);
			}
			else if(!crm_srno.equalsIgnoreCase("") && !statusFir && statusNcr){
				// The NCR query differs in its key column and in requiring a current (C)
				// t_property_info row in the join.
				query = "select distinct cp.fir_reg_num,pb.belongs_to,pa1.CODE_TYPE as type_other_cd,cp.ncr_reg_num,curr.currency_type,arms.arms_category,auto.mv_type,auto.mv_type_cd,pt.property,pro.record_created_on,property_type_cd,cp.IS_INTERIM_SAVED,prop_subtype_cd,pro.PROP_REG_NUM,pa.code_type,  pro.value,IFNULL(nature.property_nature,'') as property_nature,   cp.RECORD_STATUS ,IFNULL(cp.IS_FROM_FIR,'N') as  IS_FROM_FIR,pro.seizure_num,cp.NCR_REG_NUM,pro.PROPERTY_NATURE_CD,pro.PROP_BELONG_TO_CD ,pro.DISPOSAL_ACTION_TAKEN_CD,pro.KEEP_ACTION_TAKEN_CD,pro.IS_IDENTIFICATION_REQD,pro.IS_SIGNED_ON, pro.REMARKS, pro.IS_PERISHABLE, pro.PERISHABLE_ACTION_TAKEN,pro.VALUE_RECOVERED, mcp.PROPERTY_TYPE as cyber_sub_type,mws.SPECIES_TYPE,cp.SEIZURE_NUM linkedSeizureNum,pro.PROPERTY_DESC  from t_crime_property cp join t_property_info pro on cp.prop_reg_num =pro.prop_reg_num and cp.lang_cd=pro.lang_cd and pro.record_status='C' left join  m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' and pa.lang_cd=cp.lang_cd  left join m_property_nature nature on nature.property_nature_cd  =pro.property_nature_cd and nature.lang_cd=pro.lang_cd  left join m_property_belongs_to pb on pb.belongs_to_cd=pro.prop_belong_to_cd and pb.lang_cd=pro.lang_cd  left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd  left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd  left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd  left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd  left join m_parentcode pa1 on pa1.PARENT_CD = pro.PROP_SUBTYPE_CD and pa1.MAJOR_PROPERTY = 0 and pa1.lang_cd = pro.lang_cd  left join m_cyber_property mcp on pro.PROP_SUBTYPE_CD=mcp.cyber_prop_cd and pro.lang_cd=mcp.lang_cd  left join m_wildlife_species mws on pro.PROP_SUBTYPE_CD=mws.SPECIES_TYPE_CD and pro.lang_cd=mws.lang_cd and pro.PROPERTY_TYPE_CD=26 where cp.CRM_DETAIL_SRNO = (Select max(CRM_DETAIL_SRNO) from t_crime_property  where ncr_reg_num=?) and cp.record_status = 'C' and cp.lang_cd=? and cp.ncr_reg_num=? order by pro.record_created_on ";
				con = getConnection();
				stm =  con.prepareStatement(query);
			}

			// This repeats the query choice above, so the two conditions must stay identical;
			// otherwise stm would be null or never run.
			if (!crm_srno.equalsIgnoreCase("") && statusFir && !statusNcr)
			{
				stm.setString(1, firNcrNumber);
				stm.setInt(2,loginDto.getLanguageId());
				stm.setString(3,firNcrNumber);
				rs = stm.executeQuery();
			}
			if (!crm_srno.equalsIgnoreCase("") && !statusFir && statusNcr)
			{
				stm.setString(1, firNcrNumber);
				stm.setInt(2,loginDto.getLanguageId());
				stm.setString(3,firNcrNumber);
				rs = stm.executeQuery();
			}


			// A null rs means no query ran, and the DTO keeps its old lists.
			if (rs != null) {
				// A new PropertyOfInterestDto replaces the old one before any row is read, so
				// earlier lists on the DTO are dropped.
				PropertyOfInterestDto propertyInterestDto = new PropertyOfInterestDto();
				crimeDetailsDto.setPropertyOfInterestDto(propertyInterestDto);
				// The flag is set to true on the first row and stays true.
				while (rs.next()) {
					crimeDetailsDto.getPropertyOfInterestDto().setIsPropertyOfInterest(
							true);
					System.out.println("property_type_cd = "
							+ "property_type_cd");

					// Each row is routed by the text of property_type_cd: 4 fire arms, 8 currency,
					// 9 automobile, 10 cultural, 11 document, 12 drugs, 13 electrical, 14
					// explosives, 17 jewelry, 0 other, 27 cyber, 26 wildlife. Any other code is
					// skipped. A NULL code throws NullPointerException and ends the load at the
					// outer catch.
					if(rs.getString("property_type_cd").equals("4")){
						POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();
						//setting property category
						pOIFireArmsDto.setPropertyOfCategory(rs
								.getString("code_type"));
						pOIFireArmsDto.setPropertyOfCategoryId(rs
								.getInt("property_type_cd"));

						//setting FireArmsEstimatedVlaue
						pOIFireArmsDto.setFireArmsEstimatedVlaue(rs.getString("VALUE"));
						//setting property reg number
						pOIFireArmsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

						// The common fields (nature, status, belongs-to, disposal, keeping,
						// identification, signature, remarks, perishable flags) are copied the
						// same way for most types.
						pOIFireArmsDto.setNatureOfProperty(rs.getString("property_nature"));
						pOIFireArmsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIFireArmsDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOIFireArmsDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOIFireArmsDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIFireArmsDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOIFireArmsDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOIFireArmsDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOIFireArmsDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOIFireArmsDto.setRemarks(rs.getString("REMARKS"));
						pOIFireArmsDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIFireArmsDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						//set FIR No
						if(rs.getString("fir_reg_num")!=null)
						{
							pOIFireArmsDto.setFirNumber(rs.getString("fir_reg_num"));
						}
						//Set Ncr No
						if(rs.getString("ncr_reg_num")!=null)
						{
							pOIFireArmsDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						//Interim Saved Flag
						if(!"".equals(crm_srno))
						{
							// The interim flag is copied only for a non-empty serial, which always
							// holds when a query ran.
							pOIFireArmsDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						pOIFireArmsDto.setSeizureNumber(rs.getString("seizure_num"));
						// The delete flag is settled by checks that run in order, each later match
						// overriding earlier ones. IS_FROM_FIR N with IS_INTERIM_SAVED and
						// seizure_num both null gives true, and nothing later changes it. The same
						// row with a seizure number ends false through the null-interim check.
						// IS_FROM_FIR Y or IS_INTERIM_SAVED Y gives false.
						if(!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{	
							pOIFireArmsDto.setDeleteFlag(false);
							pOIFireArmsDto.setIsFireArmFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if(!crm_srno.equalsIgnoreCase("") && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIFireArmsDto.setDeleteFlag(true);
							pOIFireArmsDto.setIsFireArmFromFIR(rs.getString("IS_FROM_FIR"));
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIFireArmsDto.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							pOIFireArmsDto.setDeleteFlag(false);
						}
						else if("".equalsIgnoreCase(crm_srno))
						{
							pOIFireArmsDto.setDeleteFlag(true);
							pOIFireArmsDto.setIsFireArmFromFIR("N");
						}
						// These two checks come last, so a property with a seizure number and an
						// NCR number, or a seizure number and IS_FROM_FIR N, always ends with the
						// flag false.
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							pOIFireArmsDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIFireArmsDto.setDeleteFlag(false);
						}
						// The category id is set before the helper; the helper's first lookup
						// instead uses the type id the DTO already holds.
						pOIFireArmsDto.setFireArmsCategoryId(rs.getInt("prop_subtype_cd"));
						// Values set after this call replace what the helper loaded for the type
						// and category names.
						getFireArmsDetails(pOIFireArmsDto,con);
						pOIFireArmsDto.setFireArmsType(rs.getString("arms_category"));
						pOIFireArmsDto.setFireArmsCategoryType(rs.getString("arms_category"));
						pOIFireArmsDto.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						crimeDetailsDto.getPropertyOfInterestDto().getpOIFireArmsDtos()
						.add(pOIFireArmsDto);
					}
					if(rs.getString("property_type_cd").equals("8")){
						POICurrencyDto pOICurrencyDto = new POICurrencyDto();
						pOICurrencyDto.setPropertyOfCategory(rs.getString("code_type"));
						pOICurrencyDto.setLostStolenValue(rs.getString("VALUE"));
						pOICurrencyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						// VALUE is the lost value and VALUE_RECOVERED the seized value;
						// getCurrencyDetails later replaces both from the currency detail rows
						// when any exist.
						pOICurrencyDto.setSeizedRecoveredValue(rs.getString("VALUE_RECOVERED"));
						//setting property reg number
						pOICurrencyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

						pOICurrencyDto.setNatureOfProperty(rs.getString("property_nature"));
						pOICurrencyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOICurrencyDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOICurrencyDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOICurrencyDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOICurrencyDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOICurrencyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOICurrencyDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOICurrencyDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOICurrencyDto.setRemarks(rs.getString("REMARKS"));
						pOICurrencyDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOICurrencyDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						//set FIR No
						if(rs.getString("fir_reg_num")!=null)
						{
							pOICurrencyDto.setFirNumber(rs.getString("fir_reg_num"));
						}
						//Set Ncr No
						if(rs.getString("ncr_reg_num")!=null)
						{
							pOICurrencyDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						//Interim Saved Flag
						if(!"".equals(crm_srno))
						{
							pOICurrencyDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						pOICurrencyDto.setSeizureNumber(rs.getString("seizure_num"));

						// Same ordered delete-flag rules as for fire arms.
						if(!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{
							pOICurrencyDto.setDeleteFlag(false);
							pOICurrencyDto.setIsCurrencyFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if(!"".equalsIgnoreCase(crm_srno) && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOICurrencyDto.setDeleteFlag(true);
							pOICurrencyDto.setIsCurrencyFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if("".equalsIgnoreCase(crm_srno))
						{
							pOICurrencyDto.setDeleteFlag(true);
							pOICurrencyDto.setIsCurrencyFromFIR("N");
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOICurrencyDto.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							pOICurrencyDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							pOICurrencyDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOICurrencyDto.setDeleteFlag(false);
						}
						// The subtype id must be set before getCurrencyDetails, which looks up the
						// currency type name by it.
						pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
						pOICurrencyDto.setCurrencyType(rs.getString("currency_type"));
						pOICurrencyDto.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						// The helper runs after the type name is set, and its own lookups can
						// replace it.
						getCurrencyDetails(pOICurrencyDto,con);
						crimeDetailsDto.getPropertyOfInterestDto().getpOICurrencyDtos()
						.add(pOICurrencyDto);
					}
					if (rs.getString("property_type_cd").equals("9")) {
						AutomobileDto automobileDtoDto = new AutomobileDto();
						//setting property Category
						automobileDtoDto.setPropertyOfCategory(rs.getString("code_type"));
						//setting nature og property
						automobileDtoDto.setNatureOfProperty(rs.getString("property_nature"));
						//setting property category id
						automobileDtoDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						//setting Automobile Estimated Rupees
						automobileDtoDto.setAutomobileEstimatedRuppes(rs.getString("VALUE"));
						//setting property reg number
						automobileDtoDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						//Interim Saved Flag
						if(!"".equals(crm_srno))
						{
							automobileDtoDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						automobileDtoDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						automobileDtoDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						automobileDtoDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						automobileDtoDto.setPropertyBelongs(rs.getString("belongs_to"));
						automobileDtoDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						automobileDtoDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						automobileDtoDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						automobileDtoDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						automobileDtoDto.setRemarks(rs.getString("REMARKS"));
						automobileDtoDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						automobileDtoDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						automobileDtoDto.setSeizureNumber(rs.getString("seizure_num"));
						//set FIR No
						if(rs.getString("fir_reg_num")!=null)
						{
							automobileDtoDto.setFirNumber(rs.getString("fir_reg_num"));
						}
						//Set Ncr No
						if(rs.getString("ncr_reg_num")!=null)
						{
							automobileDtoDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						if(!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{	
							automobileDtoDto.setDeleteFlag(false);
							automobileDtoDto.setIsAutomobileFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if(!crm_srno.equalsIgnoreCase("") && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{	
							automobileDtoDto.setDeleteFlag(true);
							automobileDtoDto.setIsAutomobileFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if("".equalsIgnoreCase(crm_srno))
						{
							automobileDtoDto.setDeleteFlag(true);
							automobileDtoDto.setIsAutomobileFromFIR("N");
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							automobileDtoDto.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							automobileDtoDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							automobileDtoDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							automobileDtoDto.setDeleteFlag(false);
						}
						// The vehicle type id and name come from the m_mv_type join on the
						// subtype; the helper uses the id for its name lookup.
						automobileDtoDto.setTypeOfAutomobileId(rs.getInt("mv_type_cd"));
						automobileDtoDto.setTypeOfAutomobile(rs.getString("mv_type"));
						automobileDtoDto.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						// The helper fills the rest of the vehicle from t_property_automobile and
						// may replace the values set above.
						getAutomobileDetails(automobileDtoDto, con);
						crimeDetailsDto.getPropertyOfInterestDto().getAutomobileDtos()
						.add(automobileDtoDto);
					}
					if (rs.getString("property_type_cd").equals("10")) {
						CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();
						culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
						culturalPropertyDto.setCulturalPropertyEstimatedValue(rs.getString("VALUE"));
						culturalPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));

						//setting property reg number
						culturalPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));	

						culturalPropertyDto.setNatureOfProperty(rs.getString("property_nature"));
						culturalPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						culturalPropertyDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						culturalPropertyDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						culturalPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
						culturalPropertyDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						culturalPropertyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));	
						culturalPropertyDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						culturalPropertyDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						culturalPropertyDto.setRemarks(rs.getString("REMARKS"));
						// For cultural property VALUE_RECOVERED fills the seized or recovered
						// value; the helper may replace it.
						culturalPropertyDto.setCulturalPropertyEstimatedValueSeizedRecovered(rs.getString("VALUE_RECOVERED"));
						culturalPropertyDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						culturalPropertyDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						//Interim Saved Flag
						if(!"".equals(crm_srno))
						{
							culturalPropertyDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						culturalPropertyDto.setSeizureNumber(rs.getString("seizure_num"));

						//set FIR No
						if(rs.getString("fir_reg_num")!=null)
						{
							culturalPropertyDto.setFirNumber(rs.getString("fir_reg_num"));
						}
						//Set Ncr No
						if(rs.getString("ncr_reg_num")!=null)
						{
							culturalPropertyDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						if(!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{
							culturalPropertyDto.setDeleteFlag(false);
							culturalPropertyDto.setIsCulturalFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else  if(!crm_srno.equalsIgnoreCase("") && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							culturalPropertyDto.setDeleteFlag(true);
							culturalPropertyDto.setIsCulturalFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else  if("".equalsIgnoreCase(crm_srno))
						{
							culturalPropertyDto.setDeleteFlag(true);
							culturalPropertyDto.setIsCulturalFromFIR("N");
						}

						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							culturalPropertyDto.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							culturalPropertyDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							culturalPropertyDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							culturalPropertyDto.setDeleteFlag(false);
						}
						// The cultural type id is set before getCulturalDetails, which looks up
						// its name under parent code 10.
						culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
						culturalPropertyDto.setTypeOfCultural(rs.getString("property"));
						culturalPropertyDto.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						getCulturalDetails(culturalPropertyDto,con);
						crimeDetailsDto.getPropertyOfInterestDto().getCulturalPropertyDtos()
						.add(culturalPropertyDto);

					}
					if (rs.getString("property_type_cd").equals("11")) {
						POIDocumentDto pOIDocumentDto = new POIDocumentDto();
						pOIDocumentDto.setPropertyOfCategory(rs
								.getString("code_type"));	

						pOIDocumentDto.setDocumentEstimatedValue(rs.getString("VALUE"));
						//setting property reg number
						pOIDocumentDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIDocumentDto.setPropertyOfCategoryId(rs
								.getInt("property_type_cd"));

						pOIDocumentDto.setNatureOfProperty(rs.getString("property_nature"));
						// The DTO carries the language from loginDto, the parameter, while the
						// helper queries use the language of the logged-in user.
						pOIDocumentDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIDocumentDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIDocumentDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOIDocumentDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOIDocumentDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIDocumentDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOIDocumentDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOIDocumentDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOIDocumentDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOIDocumentDto.setRemarks(rs.getString("REMARKS"));
						//set FIR No
						if(rs.getString("fir_reg_num")!=null)
						{
							pOIDocumentDto.setFirNumber(rs.getString("fir_reg_num"));
						}
						//Set Ncr No
						if(rs.getString("ncr_reg_num")!=null)
						{
							pOIDocumentDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						pOIDocumentDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIDocumentDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						//Interim Saved Flag
						if(!"".equals(crm_srno))
						{
							pOIDocumentDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						pOIDocumentDto.setSeizureNumber(rs.getString("seizure_num"));
						if(!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{
							pOIDocumentDto.setDeleteFlag(false);
							pOIDocumentDto.setIsDocumentFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else  if(!"".equalsIgnoreCase(crm_srno)&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIDocumentDto.setDeleteFlag(true);
							pOIDocumentDto.setIsDocumentFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else  if("".equalsIgnoreCase(crm_srno))
						{
							pOIDocumentDto.setIsDocumentFromFIR("N");
							pOIDocumentDto.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIDocumentDto.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							pOIDocumentDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							pOIDocumentDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIDocumentDto.setDeleteFlag(false);
						}
						// The document type is the subtype code as text; getDocumentDetails looks
						// up its name under parent code 11.
						pOIDocumentDto.setDocumentType(rs.getString("prop_subtype_cd"));
						pOIDocumentDto.setDocumentTypeEng(rs.getString("property"));
						pOIDocumentDto.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						getDocumentDetails(pOIDocumentDto,con);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIDocumentDtos()
						.add(pOIDocumentDto);
					}
					if (rs.getString("property_type_cd").equals("12")) {
						POIDrugsDto pOIDrugsDto = new POIDrugsDto();
						pOIDrugsDto.setPropertyOfCategory(rs
								.getString("code_type"));
						//setting drugs estimated value
						pOIDrugsDto.setDrugsEstimatedVlaue(rs.getString("VALUE"));
						//setting property reg number
						pOIDrugsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIDrugsDto.setPropertyOfCategoryId(rs
								.getInt("property_type_cd"));

						pOIDrugsDto.setNatureOfProperty(rs.getString("property_nature"));
						pOIDrugsDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIDrugsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIDrugsDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOIDrugsDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOIDrugsDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIDrugsDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOIDrugsDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOIDrugsDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOIDrugsDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOIDrugsDto.setRemarks(rs.getString("REMARKS"));
						pOIDrugsDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIDrugsDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						//Interim Saved Flag
						if(!"".equals(crm_srno))
						{
							pOIDrugsDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						pOIDrugsDto.setSeizureNumber(rs.getString("seizure_num"));
						//set FIR No
						if(rs.getString("fir_reg_num")!=null)
						{
							pOIDrugsDto.setFirNumber(rs.getString("fir_reg_num"));
						}
						//Set Ncr No
						if(rs.getString("ncr_reg_num")!=null)
						{
							pOIDrugsDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						if(!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{
							pOIDrugsDto.setDeleteFlag(false);
							pOIDrugsDto.setIsDrugFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else  if(!crm_srno.equalsIgnoreCase("") && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIDrugsDto.setDeleteFlag(true);
							pOIDrugsDto.setIsDrugFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else  if("".equalsIgnoreCase(crm_srno))
						{
							pOIDrugsDto.setDeleteFlag(true);
							pOIDrugsDto.setIsDrugFromFIR("N");
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIDrugsDto.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							pOIDrugsDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							pOIDrugsDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIDrugsDto.setDeleteFlag(false);
						}
						// The drug name id is set before getDrugDetails, which looks up its name
						// under parent code 12.
						pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
						pOIDrugsDto.setDrugsType(rs.getString("property"));
						pOIDrugsDto.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						// getDrugDetails also receives crimeDetailsDto, and loads the drug files
						// through getDrugsFile on a separate connection.
						getDrugDetails(pOIDrugsDto,crimeDetailsDto,con);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIDrugsDtos()
						.add(pOIDrugsDto);
					}
					if (rs.getString("property_type_cd").equals("13")) {
						POIElectrical pOIElectrical = new POIElectrical();
						pOIElectrical.setPropertyOfCategory(rs
								.getString("code_type"));
						pOIElectrical.setElectricalEstimatedValues(rs.getString("VALUE"));
						pOIElectrical.setPropertyOfCategoryId(rs
								.getInt("property_type_cd"));
						//setting property reg number
						pOIElectrical.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

						pOIElectrical.setNatureOfProperty(rs.getString("property_nature"));
						pOIElectrical.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIElectrical.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIElectrical.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOIElectrical.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOIElectrical.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOIElectrical.setPropertyBelongs(rs.getString("belongs_to"));
						pOIElectrical.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOIElectrical.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOIElectrical.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOIElectrical.setRemarks(rs.getString("REMARKS"));
						// Name and id set here are replaced by getElectricalDetails when a
						// t_property_electric_goods row exists.
						pOIElectrical.setElectricalItemName(rs.getString("property"));
						pOIElectrical.setElectricalItemId(rs.getInt("prop_subtype_cd"));
						pOIElectrical.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIElectrical.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						//Interim Saved Flag
						if(!"".equals(crm_srno))
						{
							pOIElectrical.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						pOIElectrical.setSeizureNumber(rs.getString("seizure_num"));
						//set FIR No
						if(rs.getString("fir_reg_num")!=null)
						{
							pOIElectrical.setFirNumber(rs.getString("fir_reg_num"));
						}
						//Set Ncr No
						if(rs.getString("ncr_reg_num")!=null)
						{
							pOIElectrical.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						if(!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{
							pOIElectrical.setDeleteFlag(false);
							pOIElectrical.setIsElectricalFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else  if(!"".equalsIgnoreCase(crm_srno)&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIElectrical.setDeleteFlag(true);
							pOIElectrical.setIsElectricalFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else  if("".equalsIgnoreCase(crm_srno))
						{
							pOIElectrical.setDeleteFlag(true);
							pOIElectrical.setIsElectricalFromFIR("N");
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIElectrical.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							pOIElectrical.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							pOIElectrical.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIElectrical.setDeleteFlag(false);
						}
						pOIElectrical.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						// The helper also loads the electrical ID list, using a separate
						// connection.
						getElectricalDetails(pOIElectrical, con);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIElectricals()
						.add(pOIElectrical);
					}
					if (rs.getString("property_type_cd").equals("14")) {
						POIExplosivesDto pOIExplosivesDto = new POIExplosivesDto();
						pOIExplosivesDto.setPropertyOfCategory(rs
								.getString("code_type"));
						pOIExplosivesDto.setExplosivesEstimatedValues(rs.getString("VALUE"));
						pOIExplosivesDto.setPropertyOfCategoryId(rs
								.getInt("property_type_cd"));
						//setting property reg number
						pOIExplosivesDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

						pOIExplosivesDto.setNatureOfProperty(rs.getString("property_nature"));
						pOIExplosivesDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIExplosivesDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIExplosivesDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOIExplosivesDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOIExplosivesDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOIExplosivesDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIExplosivesDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOIExplosivesDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOIExplosivesDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOIExplosivesDto.setRemarks(rs.getString("REMARKS"));
						pOIExplosivesDto.setExplosiveType(rs.getString("property"));
						pOIExplosivesDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIExplosivesDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						pOIExplosivesDto.setSeizureNumber(rs.getString("seizure_num"));
						//set FIR No
						if(rs.getString("fir_reg_num")!=null)
						{
							pOIExplosivesDto.setFirNumber(rs.getString("fir_reg_num"));
						}
						//Set Ncr No
						if(rs.getString("ncr_reg_num")!=null)
						{
							pOIExplosivesDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						// Here the interim flag is copied after the delete-flag branches, but
						// those branches read IS_INTERIM_SAVED from the row, not from the DTO, so
						// the order does not change the result.
						if(!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{
							pOIExplosivesDto.setDeleteFlag(false);
							pOIExplosivesDto.setIsExplosiveFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if(!crm_srno.equalsIgnoreCase("") && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIExplosivesDto.setDeleteFlag(true);
							pOIExplosivesDto.setIsExplosiveFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else  if("".equalsIgnoreCase(crm_srno))
						{
							pOIExplosivesDto.setDeleteFlag(true);
							pOIExplosivesDto.setIsExplosiveFromFIR("N");
						}
						//Interim Saved Flag
						if(!"".equalsIgnoreCase(crm_srno))
						{
							pOIExplosivesDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						if((!"".equalsIgnoreCase(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIExplosivesDto.setDeleteFlag(true);
						}
						if((!"".equalsIgnoreCase(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							pOIExplosivesDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							pOIExplosivesDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIExplosivesDto.setDeleteFlag(false);
						}
						pOIExplosivesDto.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						// The explosive type id must be set before the helper, which places it in
						// its name lookup.
						pOIExplosivesDto.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
						getExplosiveDetails(pOIExplosivesDto, con);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIExplosivesDtos()
						.add(pOIExplosivesDto);
					}
					if (rs.getString("property_type_cd").equals("17")) {
						POIJewelryDto pOIJewelryDto = new POIJewelryDto();
						pOIJewelryDto.setPropertyOfCategory(rs
								.getString("code_type"));	
						pOIJewelryDto.setPropertyOfCategoryId(rs
								.getInt("property_type_cd"));
						pOIJewelryDto.setJewelryEstimatedValue(rs.getString("VALUE"));
						//setting property reg number
						pOIJewelryDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

						pOIJewelryDto.setNatureOfProperty(rs.getString("property_nature"));
						pOIJewelryDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIJewelryDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIJewelryDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOIJewelryDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOIJewelryDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOIJewelryDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIJewelryDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOIJewelryDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOIJewelryDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOIJewelryDto.setRemarks(rs.getString("REMARKS"));
						// PROPERTY_DESC becomes the description here; getJewelryDetails replaces
						// it with pj.description when the jewelry row exists.
						pOIJewelryDto.setJewelryDescription(rs.getString("PROPERTY_DESC"));

						//set FIR No
						if(rs.getString("fir_reg_num")!=null)
						{
							pOIJewelryDto.setFirNumber(rs.getString("fir_reg_num"));
						}
						//Set Ncr No
						if(rs.getString("ncr_reg_num")!=null)
						{
							pOIJewelryDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						pOIJewelryDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIJewelryDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						//Interim Saved Flag
						if(!"".equals(crm_srno))
						{
							pOIJewelryDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						pOIJewelryDto.setSeizureNumber(rs.getString("seizure_num"));
						if(!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{	
							pOIJewelryDto.setDeleteFlag(false);
							pOIJewelryDto.setIsJewelleryFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if(!crm_srno.equalsIgnoreCase("") && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIJewelryDto.setDeleteFlag(true);
							pOIJewelryDto.setIsJewelleryFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if("".equalsIgnoreCase(crm_srno))
						{
							pOIJewelryDto.setDeleteFlag(true);
							pOIJewelryDto.setIsJewelleryFromFIR("N");
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIJewelryDto.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							pOIJewelryDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							pOIJewelryDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIJewelryDto.setDeleteFlag(false);
						}
						pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
						pOIJewelryDto.setJewelryType(rs.getString("property"));
						pOIJewelryDto.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						// The jewelry type id set just above is used by the helper's name lookup.
						getJewelryDetails(pOIJewelryDto,con);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIJewelryDtos()
						.add(pOIJewelryDto);
					}
					if (rs.getString("property_type_cd").equals("0")) {
						POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
						pOIOtherPropertyDto.setPropertyOfCategory(rs
								.getString("code_type"));	
						pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("VALUE"));
						pOIOtherPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						//setting property reg number
						pOIOtherPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

						pOIOtherPropertyDto.setNatureOfProperty(rs.getString("property_nature"));
						pOIOtherPropertyDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIOtherPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIOtherPropertyDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOIOtherPropertyDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOIOtherPropertyDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOIOtherPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIOtherPropertyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOIOtherPropertyDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOIOtherPropertyDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));
						// type_other_cd comes from the m_parentcode row of the subtype with
						// MAJOR_PROPERTY 0, and is set twice here; getOthersDetails later sets it
						// again from CODE_TYPE.
						pOIOtherPropertyDto.setOtherTypeProperty(rs.getString("type_other_cd"));
						pOIOtherPropertyDto.setRemarks(rs.getString("REMARKS"));
						pOIOtherPropertyDto.setOtherPropertyDescription(rs.getString("PROPERTY_DESC"));
						//set FIR No
						if(rs.getString("fir_reg_num")!=null)
						{
							pOIOtherPropertyDto.setFirNumber(rs.getString("fir_reg_num"));
						}
						//Set Ncr No
						if(rs.getString("ncr_reg_num")!=null)
						{
							pOIOtherPropertyDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						pOIOtherPropertyDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIOtherPropertyDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						//Interim Saved Flag
						if(!"".equals(crm_srno))
						{
							pOIOtherPropertyDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						pOIOtherPropertyDto.setSeizureNumber(rs.getString("seizure_num"));
						pOIOtherPropertyDto.setOtherTypeProperty(rs.getString("type_other_cd"));
						if(!crm_srno.equalsIgnoreCase("")&& "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{
							pOIOtherPropertyDto.setDeleteFlag(false);
							pOIOtherPropertyDto.setIsOthersFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if(!crm_srno.equalsIgnoreCase("") && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIOtherPropertyDto.setDeleteFlag(true);
							pOIOtherPropertyDto.setIsOthersFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if("".equalsIgnoreCase(crm_srno))
						{
							pOIOtherPropertyDto.setDeleteFlag(true);
							pOIOtherPropertyDto.setIsOthersFromFIR("N");
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIOtherPropertyDto.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							pOIOtherPropertyDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							pOIOtherPropertyDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIOtherPropertyDto.setDeleteFlag(false);
						}
						pOIOtherPropertyDto.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						getOthersDetails(pOIOtherPropertyDto,con);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos()
						.add(pOIOtherPropertyDto);
					}
					//Cyber Crime
					if (rs.getString("property_type_cd").equals("27")) {
						// Cyber rows use their own setter names and take no value fields here.
						// cyberCrimePropertyDAO fills the rest on the same connection, with null
						// as its third argument.
						CyberCrimeDto cyberCrimeDto = new CyberCrimeDto();
						cyberCrimeDto.setPropertyCategoryCD(rs.getInt("property_type_cd"));
						cyberCrimeDto.setPropertyCategory(rs.getString("code_type"));	
						cyberCrimeDto.setNatureOfPropertyCD(rs.getInt("PROPERTY_NATURE_CD"));
						cyberCrimeDto.setPropertyBelongsToCD(rs.getInt("PROP_BELONG_TO_CD"));
						cyberCrimeDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						cyberCrimeDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						cyberCrimeDto.setTypeOfPropertyContent(rs.getString("cyber_sub_type"));	
						cyberCrimeDto.setContentTypeCD(rs.getInt("prop_subtype_cd"));
						cyberCrimeDto.setIdentificationRequired(rs.getString("IS_IDENTIFICATION_REQD"));
						cyberCrimeDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						cyberCrimeDto.setPerishableNonPerishable(rs.getString("IS_PERISHABLE"));	
						cyberCrimeDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						cyberCrimeDto.setSeizureNumber(rs.getString("seizure_num"));
						//set FIR No
						if(rs.getString("fir_reg_num")!=null)
						{
							cyberCrimeDto.setfIRNumber(rs.getString("fir_reg_num"));
						}
						//setting ncr number
						if(rs.getString("ncr_reg_num")!=null)
						{
							cyberCrimeDto.setnCRNumber(rs.getString("ncr_reg_num"));
						}
						if(!"".equals(crm_srno))
						{
							cyberCrimeDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						if(!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{	
							cyberCrimeDto.setDeleteFlag(false);
							cyberCrimeDto.setIsCyberFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if(!crm_srno.equalsIgnoreCase("") && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							cyberCrimeDto.setDeleteFlag(true);
							cyberCrimeDto.setIsCyberFromFIR(rs.getString("IS_FROM_FIR"));
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							cyberCrimeDto.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							cyberCrimeDto.setDeleteFlag(false);
						}
						else if("".equalsIgnoreCase(crm_srno))
						{
							cyberCrimeDto.setDeleteFlag(true);
							cyberCrimeDto.setIsCyberFromFIR("N");
						}
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							cyberCrimeDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							cyberCrimeDto.setDeleteFlag(false);
						}
						cyberCrimeDto.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						// The cyber DAO's work finishes before the DTO is added to the list.
						cyberCrimePropertyDAO.getCyberPropertyDetails(cyberCrimeDto, con, null);
						crimeDetailsDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().add(cyberCrimeDto);
					}
					//WildLife Property
					if (rs.getString("property_type_cd").equals("26")) {
						WildLifePropertyDto wildLifePropertyDto = new WildLifePropertyDto();
						wildLifePropertyDto.setPropertyCategoryKey(rs.getString("property_type_cd"));
						wildLifePropertyDto.setPropertyCategory(rs.getString("code_type"));
						// Nature and belongs-to are copied only when their codes are non-empty
						// text; otherwise the DTO defaults stay.
						if(rs.getString("PROPERTY_NATURE_CD")!=null && !rs.getString("PROPERTY_NATURE_CD").isEmpty())
						{
							wildLifePropertyDto.setNatureOfPropertyKey(rs.getString("PROPERTY_NATURE_CD"));
							wildLifePropertyDto.setNatureOfProperty(rs.getString("property_nature"));
						}
						if(rs.getString("PROP_BELONG_TO_CD")!=null && !rs.getString("PROP_BELONG_TO_CD").isEmpty())
						{
							wildLifePropertyDto.setPropertyBelongsToKey(rs.getString("PROP_BELONG_TO_CD"));
							wildLifePropertyDto.setPropertyBelongsTo(rs.getString("belongs_to"));
						}
						wildLifePropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						wildLifePropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						wildLifePropertyDto.setTypeOfSpeciesKey(rs.getString("prop_subtype_cd"));
						wildLifePropertyDto.setTypeOfSpecies(rs.getString("SPECIES_TYPE"));
						if(!"".equals(crm_srno))
						{
							wildLifePropertyDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						if(!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{	
							wildLifePropertyDto.setDeleteFlag(false);
							wildLifePropertyDto.setIsPropertyFromFir(rs.getString("IS_FROM_FIR"));
						}
						else if(!crm_srno.equalsIgnoreCase("") && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							wildLifePropertyDto.setDeleteFlag(true);
							wildLifePropertyDto.setIsPropertyFromFir(rs.getString("IS_FROM_FIR"));
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							wildLifePropertyDto.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							wildLifePropertyDto.setDeleteFlag(false);
						}
						else if("".equalsIgnoreCase(crm_srno))
						{
							wildLifePropertyDto.setDeleteFlag(true);
							wildLifePropertyDto.setIsPropertyFromFir("N");
						}
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							wildLifePropertyDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							wildLifePropertyDto.setDeleteFlag(false);
						}
						wildLifePropertyDto.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						// The wildlife DAO is called with null as its second argument and the open
						// connection as its third.
						wildLifePropertyDAO.getWildLifePropertyDetails(wildLifePropertyDto, null, con);
						crimeDetailsDto.getPropertyOfInterestDto().getWildLifePropertyDtos().add(wildLifePropertyDto);
					}
				}
			}
		} catch (Exception ex) {
			// Any exception, including a NULL type code or a helper error that escapes, stops the
			// load and returns what was collected so far.
			logger.log(JalvoviaLogger.ERROR, ex);
			return crimeDetailsDto;
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return crimeDetailsDto;
	}

	/**
	 * Get Details of given Property id of Fire Arms Property from
	 * t_property_arms and t_property_file_uploads.
	 * 
	 * @param pOIFireArmsDto
	 * @param con
	 * @throws SQLException
	 */
	private void getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con)
			throws SQLException, Exception {
		// Loads fire-arm names and details for the DTO's property number from t_property_arms and
		// its lookups, on the caller's connection. Errors are logged and not rethrown.
		logger.log(JalvoviaLogger.INFO,
				"Inside getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con)");

		// The type name is looked up with the DTO's current type id placed into the SQL text, and
		// is replaced if the detail query below returns a row.
		String sql = "select fire_arms from m_fire_arms_type where fire_arms_cd='"
				+ pOIFireArmsDto.getFireArmsTypeId()
				+ "' and lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
		ResultSet rs1 = null;
		Statement stm1 = null;
		PreparedStatement psmt = null;
		try {
			stm1 = con.createStatement();
			rs1 = stm1.executeQuery(sql);

			while (rs1.next()) {
				pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
			}

			// The detail query joins every fire-arm lookup and the property's uploaded file.
			// Several uploaded files give several rows, and the last one's values remain.
			sql = "select fc.arms_category,pa.VALUE_RECOVERED,"
					+ "fc.arms_category_cd,pa.arms_subtype_cd,fm.arms_made_cd,n.nationality_cd,"
					+ "ft.fire_arms_cd, ft.fire_arms,fs.arms_subtype,"
					+ "IFNULL(fm.arms_made,'') as arms_made,"
					+ "pa.arms_type_cd,pa.OTHER_ARMS_SUBTYPE,pa.OTHER_ARMS_MAKE,pa.OTHER_ARMS_BORE,n.nationality,"
					+ "fma.arms_maker_cd,registration_num,estimated_value,IFNULL(fma.arms_maker,'') as arms_maker,"
					+ "mbore.ARMS_BORE,pa.ARMS_BORE_CD," + "model,quantity,"
					+ "identity_marks," + "insurance_company,"
					+ "insurance_num,IFNULL(pfu.file_name,'') as file_name, "
					+ "IFNULL(pfu.uploaded_file,'') as uploaded_file, "
					+ "IFNULL(pfu.file_desc,'') as file_desc,"
					+ "IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
					+ "from t_property_arms pa left join m_firearms_category fc on "
					+ "pa.arms_category_cd=fc.arms_category_cd and fc.lang_cd=pa.lang_cd left "
					+ "join m_fire_arms_type ft on pa.arms_type_cd=ft.fire_arms_cd and "
					+ "ft.lang_cd= pa.lang_cd left join "
					+ "m_firearms_subtype fs on pa.arms_subtype_cd=fs.arms_subtype_cd  and "
					+ "fs.lang_cd=pa.lang_cd left join "
					+ "m_firearms_made fm on pa.arms_made_cd=fm.arms_made_cd and fm.lang_cd=pa.lang_cd "
					+ "left join "
					+ "m_nationality n on pa.country=n.nationality_cd and n.lang_cd= pa.lang_cd left join "
					+ "m_firearms_maker fma on pa.arms_maker_cd=fma.arms_maker_cd and fma.lang_cd = pa.lang_cd  "
					+ "LEFT JOIN m_firearms_bore mbore ON pa.ARMS_BORE_CD=mbore.ARMS_BORE_CD AND pa.LANG_CD=mbore.LANG_CD "
					+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd "
					+ " where pa.prop_reg_num=? And pa.lang_cd=?";

			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIFireArmsDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();

			// Codes are read through the joined table's label where one exists, so a missing
			// lookup gives 0 for that id.
			while (rs1.next()) {
				pOIFireArmsDto.setFireArmsCategoryType(rs1
						.getString("arms_category"));
				pOIFireArmsDto.setFireArmsCategoryId(rs1
						.getInt("fc.arms_category_cd"));
				pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
				pOIFireArmsDto.setFireArmsTypeId(rs1.getInt("arms_type_cd"));
				pOIFireArmsDto.setFireArmsSubType(rs1.getString("arms_subtype"));
				pOIFireArmsDto.setFireArmsSubTypeId(rs1
						.getInt("arms_subtype_cd"));
				pOIFireArmsDto
						.setFireArmsBoreId(rs1.getInt("ARMS_BORE_CD"));
				pOIFireArmsDto.setFireArmsboreName(rs1
						.getString("ARMS_BORE"));
				pOIFireArmsDto.setFireArmsMadeName(rs1.getString("arms_made"));
				pOIFireArmsDto.setFireArmsMade(rs1.getInt("fm.arms_made_cd"));
				pOIFireArmsDto.setFireArmsCountry(rs1
						.getString("nationality"));
				pOIFireArmsDto.setFireArmsCountryId(rs1
						.getInt("n.nationality_cd"));
				pOIFireArmsDto.setFireArmsWeaponNo(rs1
						.getString("registration_num"));
				pOIFireArmsDto.setFireArmsEstimatedVlaue(rs1
						.getString("estimated_value"));
				pOIFireArmsDto.setFireArmsManufacturerName(rs1
						.getString("arms_maker"));
				pOIFireArmsDto.setFireArmsManufacturerId(rs1
						.getInt("fma.arms_maker_cd"));
				pOIFireArmsDto.setFireArmsModel(rs1.getString("model"));
				pOIFireArmsDto.setFireArmsQuantity(rs1.getInt("quantity"));
				pOIFireArmsDto.setFireArmsIdentity(rs1
						.getString("identity_marks"));
				pOIFireArmsDto.setFireArmsInsuranceCompany(rs1
						.getString("insurance_company"));
				pOIFireArmsDto.setFireArmsInsuranceNumber(rs1
						.getString("insurance_num"));
				pOIFireArmsDto.setFireArmsEstimatedRecoveredValue(rs1
						.getString("VALUE_RECOVERED"));

				// Setting file upload details
				pOIFireArmsDto.getFileUploadDto().setUploadedFileBlob(
						rs1.getBlob("uploaded_file"));
				// The blob, name, description and serial go into the DTO's own FileUploadDto,
				// which is then also set as the arms file DTO, so both refer to one object.
				pOIFireArmsDto.getFileUploadDto().setFileName(
						rs1.getString("file_name"));
				pOIFireArmsDto.getFileUploadDto().setFileUploadedDescription(
						rs1.getString("file_desc"));
				pOIFireArmsDto.getFileUploadDto().setFileSerialNumber(
						rs1.getString("prop_file_srno"));
				// Sharing one file DTO means later edits through either reference show in both.
				pOIFireArmsDto.setPoiArmsFileUploadedDTO(pOIFireArmsDto
						.getFileUploadDto());

				// Set Other Values
				pOIFireArmsDto.setOtherCartridgesTypeDetail(rs1
						.getString("OTHER_ARMS_SUBTYPE"));
				pOIFireArmsDto.setOtherBoreDetail(rs1
						.getString("OTHER_ARMS_BORE"));
				pOIFireArmsDto.setOtherMakeDetail(rs1
						.getString("OTHER_ARMS_MAKE"));
			}
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs1, psmt);
			releaseJDBCResources(con, null, stm1);
		}
	}
	/**
	 * Get Details of given Property id of Currency Property from
	 * t_property_currency, t_property_currency_det and
	 * t_property_file_uploads.
	 * 
	 * @param pOICurrencyDto
	 * @param con
	 * @throws SQLException
	 */
	private void getCurrencyDetails(POICurrencyDto pOICurrencyDto,
			Connection con) throws SQLException, Exception {
		// Loads currency names and details for the DTO's property number, replacing values the
		// caller set when matching rows exist.
		logger.log(JalvoviaLogger.INFO,
				"Inside getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con)");

		// The type name lookup uses the currency type id set by the caller.
		String sql = "select currency_type from m_currency_type where currency_type_cd=? and lang_cd= ? ";
		ResultSet rs1 = null;
		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(sql);
			psmt.setInt(1, pOICurrencyDto.getCurrencyTypeId());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();

			while (rs1.next()) {
				pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
			}

			// Detail rows are left joins from t_property_currency, so each detail row or uploaded
			// file gives one row.
			sql = "SELECT ct.currency_type,"
					+ "IFNULL(na.nationality,'') as nationality,"
					+ "pcd.pieces,"
					+ "pcd.series,"
					+ "pcd.serial_from,"
					+ "pcd.DENOMINATION_CD,"
					+ "ct.currency_type_cd,cq.quality_cd,"
					+ "cdt.design_type_cd,"
					+ "na.nationality_cd,"
					+ "pcd.estimated_value,"
					+ "IFNULL(cq.quality,'') as quality,"
					+ "IFNULL(cdt.design_type,'') as design_type,"
					+ "IFNULL(pcd.is_watermark,'') as is_watermark,"
					+ "IFNULL(pcd.IS_ASHOKA,'') as IS_ASHOKA,"
					+ "IFNULL(pcd.IS_MG_MARK,'') as IS_MG_MARK,"
					+ "IFNULL(pcd.IS_FLUORESCENCE,'') as IS_FLUORESCENCE,"
					+ "IFNULL(pcd.IS_SECURITY_THREAD,'') as IS_SECURITY_THREAD,"
					+ "IFNULL(pcd.IS_CRACK_SOUND,'') as IS_CRACK_SOUND,"
					+ "pcd.ANY_OTHER_FEAT,"
					+ "IFNULL(pfu.file_name,'') as file_name,"
					+ "IFNULL(pfu.uploaded_file,'') as uploaded_file,"
					+ "IFNULL(pfu.file_desc,'') as file_desc,"
					+ "IFNULL(pfu.prop_file_srno,'') as prop_file_srno ,"
					+ "IFNULL(pcd.SERIAL_TO,'') SERIAL_TO, pcd.IS_COIN_NOTE,"
					+ "pcd.IS_REAL_COUNTERFEIT,"
					+ "pcd.VALUE_RECOVERED "
					+ "FROM t_property_currency pc "
					+ "left join t_property_currency_det pcd on pcd.prop_curr_srno=pc.prop_curr_srno and pc.lang_cd=pcd.lang_cd "
					+ "left join m_currency_type ct on pc.currency_type=ct.currency_type_cd and pc.lang_cd=ct.lang_cd "
					+ "left join m_nationality na on pc.country_cd=na.nationality_cd and pc.lang_cd=na.lang_cd "
					+ "left join m_currency_quality cq on pcd.quality_cd=cq.quality_cd and pc.lang_cd=cq.lang_cd "
					+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd "
					+ "left join m_currency_design_type cdt on pcd.design_type=cdt.design_type_cd and pc.lang_cd=cdt.lang_cd "
					+ "where pc.prop_reg_num=? and pc.lang_cd=? ";

			// The first result set and statement are closed before the second query reuses the
			// same variables.
			rs1.close();
			psmt.close();
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOICurrencyDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();

			// With several detail rows, each row overwrites the same fields, so the last one
			// remains.
			while (rs1.next()) {
				pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
				pOICurrencyDto.setCurrencyTypeId(rs1
						.getInt("ct.currency_type_cd"));
				pOICurrencyDto.setSeizedRecoveredValue(rs1
						.getString("VALUE_RECOVERED"));
				pOICurrencyDto.setCurrencyCountry(rs1
						.getString("nationality"));
				pOICurrencyDto.setCurrencyCountryId(rs1
						.getInt("na.nationality_cd"));
				pOICurrencyDto.setCurrencyPieces(rs1.getLong("pieces"));
				pOICurrencyDto.setCurrencySeries(rs1.getString("series"));
				pOICurrencyDto.setCurrencySerialFrom(rs1.getLong("serial_from"));
				pOICurrencyDto.setCurrencyDenomination(rs1
						.getInt("DENOMINATION_CD"));
				pOICurrencyDto.setLostStolenValue(rs1
						.getString("estimated_value"));
				pOICurrencyDto.setCurrencyQualityType(rs1.getString("quality"));
				pOICurrencyDto
						.setCurrencyQualityId(rs1.getInt("cq.quality_cd"));
				pOICurrencyDto.setCurrencyDesignType(rs1
						.getString("design_type"));
				pOICurrencyDto.setCurrencyDesignTypeId(rs1
						.getInt("cdt.design_type_cd"));
				// Currency Visibility Details
				if (rs1.getString("is_watermark").equalsIgnoreCase("Y")) {
					pOICurrencyDto.setCurrencyIsWaterMark('Y');
				}

				// The visibility columns pass through IFNULL, so they are never null here. Only Y
				// or N, ignoring case, changes each char flag; empty text leaves the earlier
				// setting.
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
				pOICurrencyDto.setCurrencyAnyOtherVisibilty(rs1
						.getString("ANY_OTHER_FEAT"));

				// Setting File Upload information
				pOICurrencyDto.getFileUploadDto().setUploadedFileBlob(
						rs1.getBlob("uploaded_file"));
				pOICurrencyDto.getFileUploadDto().setFileName(
						rs1.getString("file_name"));
				pOICurrencyDto.getFileUploadDto().setFileUploadedDescription(
						rs1.getString("file_desc"));
				pOICurrencyDto.getFileUploadDto().setFileSerialNumber(
						rs1.getString("prop_file_srno"));

				// SettingSerialTo
				pOICurrencyDto.setCurrencySerialTo(rs1.getLong("SERIAL_TO"));
				// Coin-or-note and real-or-counterfeit are copied as the stored codes.
				pOICurrencyDto.setCoinNotesId(rs1.getString("IS_COIN_NOTE"));
				pOICurrencyDto.setCounterfeitRealId(rs1
						.getString("IS_REAL_COUNTERFEIT"));

			}
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs1, psmt);
		}
	}

	/**
	 * Looks up the vehicle type name by the id the caller set, then loads the
	 * t_property_automobile row with its make, model, fuel, utility, colour, class, RTO state and
	 * district, licence class, variant and uploaded file. The last row wins when several files
	 * exist.
	 */
	private void getAutomobileDetails(AutomobileDto automobileDto, Connection con) throws SQLException,Exception{
		logger.log(JalvoviaLogger.INFO,"Inside getAutomobileDetails(AutomobileDto automobileDto, Connection con)");
		String sql ="select mv_type from m_mv_type where mv_type_cd =? "
				+ " and lang_cd=? ";
		ResultSet rs1 = null;
		 PreparedStatement stm1 = null;
		PreparedStatement psmt= null;
		try {
			// Both statements are kept in separate variables and passed back in the finally block.
			stm1 = con.prepareStatement(sql);
			stm1.setInt(1, automobileDto.getTypeOfAutomobileId());
			stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = stm1.executeQuery();
			while (rs1.next()) {
				automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
				
			}
			// The RTO district name comes from EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME with 0 as
			// its first argument, and is empty text when NULL.
			sql = "Select pa.estimated_value,pa.VALUE_RECOVERED,au.mv_type,pa.DRIVER_SIDE_CD,ma.mv_make,mo.mv_model,au.mv_type_cd,pa.variant_cd," +
					"ma.mv_make_cd,fu.mv_fuel_cd,ut.mv_utility_cd, IFNULL(fu.mv_fuel,'') as mv_fuel,pa.manufacture_month,pa.manufacture_year," +
					"pa.mv_color_cd,pa.classification,st.state_cd,mo.mv_model_cd, IFNULL(ut.mv_utility,'') as mv_utility,IFNULL(co.mv_color,'') as mv_color," +
					"di.district_cd,li.mv_license_class_cd, pa.registration_no,FN_GET_DATE_INFO(pa.reg_dt) as reg_dt,IFNULL(cl.vehicle_class,'') as vehicle_class," +
					"rto_plc,IFNULL(st.state,'') as rto_state, IFNULL(EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(0,pa.LANG_CD,pa.rto_distrct),'') as rto_district," +
					"pa.chassis_no,pa.engine_no,IFNULL(mv_license_class,'') as mv_license_class,pa.engine_cc,pa.seat_capcity,pa.length," +
					"pa.wheel_base,pa.ulw_kg,pa.load_capcity,pa.is_imported,pa.reg_owner,pa.insurance_comp,pa.insurance_cert_num," +
					"pa.any_picture_slogan,pa.spl_identity_marks,pa.oth_remrks,IFNULL(pfu.file_name,'') as file_name," +
					"IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,  "+
					" pa.IS_REG_NUM_KNOWN, pa.IS_ENGINE_KNOWN, pa.IS_CHASIS_KNOWN,mv.Variant " +
					"from t_property_automobile pa " +
					"left join m_mv_type au on pa.mv_type_cd=au.mv_type_cd and pa.lang_cd=au.lang_cd left join m_mv_make ma " +
					"on pa.mv_make_cd=ma.mv_make_cd and pa.lang_cd=ma.lang_cd left join m_mv_model mo on pa.mv_model_cd=mo.mv_model_cd and pa.lang_cd=mo.lang_cd " +
					"left join m_mv_fuel fu on pa.mv_fuel_cd=fu.mv_fuel_cd and pa.lang_cd=fu.lang_cd left join m_mv_utility ut on pa.mv_utility_cd=ut.mv_utility_cd " +
					"and pa.lang_cd=ut.lang_cd left join m_mv_color co on pa.mv_color_cd=co.mv_color_type_cd and pa.lang_cd=co.lang_cd " +
					"left join m_mv_classification cl on pa.classification=cl.vehicle_class_cd and pa.lang_cd=cl.lang_cd " +
					"left join m_state st on pa.rto_state=st.state_cd and pa.lang_cd=st.lang_cd left join m_district di on pa.rto_distrct=di.district_cd " +
					"and pa.lang_cd=di.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd " +
					" left join m_variant mv on mv.VARIANT_CD=pa.VARIANT_CD and mv.lang_cd=pa.lang_cd " +
					"left join m_mv_license_class li on pa.mv_license_class_cd=li.mv_license_class_cd " +
					"and pa.lang_cd=li.lang_cd where pa.prop_reg_num=? and pa.lang_cd=? ";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, automobileDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			// Ids come from the joined lookup tables, so a code with no lookup row reads back as
			// 0.
			while (rs1.next()) {
				automobileDto.setAutomobileEstimatedRuppes(rs1.getString("estimated_value"));
				automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
				automobileDto.setTypeOfAutomobileId(rs1.getInt("au.mv_type_cd"));
				automobileDto.setAutomobileManufacturer(rs1.getString("mv_make"));
				automobileDto.setAutomobileManufacturerId(rs1.getInt("ma.mv_make_cd"));
				automobileDto.setAutomobileModel(rs1.getString("mv_model"));
				automobileDto.setAutomobileModelId(rs1.getInt("mo.mv_model_cd"));
				automobileDto.setAutomobileVariantId(rs1.getInt("variant_cd"));
				automobileDto.setAutomobileVariant(rs1.getString("Variant"));
				automobileDto.setAutomobileFuel(rs1.getString("mv_fuel"));
				automobileDto.setAutomobileFuelId(rs1.getInt("fu.mv_fuel_cd"));
				automobileDto.setAutomobileManufacturerMonthId(rs1.getInt("manufacture_month"));
				 automobileDto.setAutomobileManufacturerYearId(rs1.getInt("manufacture_year"));
				automobileDto.setAutomobileMVUtility(rs1.getString("mv_utility"));
				automobileDto.setAutomobileMVUtilityId(rs1.getInt("ut.mv_utility_cd"));
				automobileDto.setAutomobileColor(rs1.getString("mv_color"));
				// The colour id is read from pa.mv_color_cd, the stored code, so it is set even
				// when the colour lookup finds no name.
				automobileDto.setAutomobileColorId(rs1.getInt("pa.mv_color_cd"));
				automobileDto.setAutomobileRegistrationNo(rs1.getString("registration_no"));
				automobileDto.setRegistrationDate(rs1.getString("reg_dt"));
				automobileDto.setAutomobileClassification(rs1.getString("vehicle_class"));
				automobileDto.setAutomobileClassificationId(rs1.getInt("classification"));
				automobileDto.setRegistrationPlace(rs1.getString("rto_plc"));
				automobileDto.setAutomobileRegistrationState(rs1.getString("rto_state"));
				automobileDto.setAutomobileRegistrationStateId(rs1.getInt("st.state_cd"));
				automobileDto.setAutomobileReigistrationDistric(rs1.getString("rto_district"));
				automobileDto.setAutomobileReigistrationDistricId(rs1.getInt("di.district_cd"));
				automobileDto.setAutomobileChasisNo(rs1.getString("chassis_no"));
				automobileDto.setAutomobileEngineNo(rs1.getString("engine_no"));
				automobileDto.setAutomobileLicense(rs1.getString("mv_license_class"));
				automobileDto.setAutomobileLicenseClassId(rs1.getInt("li.mv_license_class_cd"));
				automobileDto.setAutomobileEngineCapacityCC(rs1.getInt("engine_cc"));
				automobileDto.setAutomobileSeatCapacity(rs1.getInt("seat_capcity"));
				automobileDto.setAutomobileOverallLengthCM(rs1.getInt("length"));
				automobileDto.setAutomobileWheelbase(rs1.getInt("wheel_base"));
				automobileDto.setAutomobileULWWeight(rs1.getInt("ulw_kg"));
				automobileDto.setAutomobileMaxCarryingCapacity(rs1.getInt("load_capcity"));
				automobileDto.setAutomobileMade(rs1.getString("is_imported"));
				automobileDto.setAutomobileRegisOwner(rs1.getString("reg_owner"));
				automobileDto.setAutomobileInsuranceCompanyName(rs1.getString("insurance_comp"));
				automobileDto.setAutomobileInsuredCertificateNo(rs1.getString("insurance_cert_num"));
				automobileDto.setAutomobileSlogan(rs1.getString("any_picture_slogan"));
				automobileDto.setAutomobileSpecialIdentification(rs1.getString("spl_identity_marks"));
				automobileDto.setAutomobileRemarks(rs1.getString("oth_remrks"));
				automobileDto.getPoiAutomobileFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				automobileDto.setAutomobileEstimatedRecoveredValue(rs1.getString("VALUE_RECOVERED"));
				automobileDto.getPoiAutomobileFileUploadDTO().setFileName(rs1.getString("file_name"));
				automobileDto.getPoiAutomobileFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				automobileDto.getPoiAutomobileFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
				automobileDto.setAutomobileDriverSide(rs1.getInt("DRIVER_SIDE_CD"));
				// The automobile file DTO is the same object as the file DTO filled above.
				automobileDto.setAutomobileFileUploadedDTO(automobileDto.getPoiAutomobileFileUploadDTO());
				automobileDto.setRegNumberOfVehicleRadioButton(rs1.getString("IS_REG_NUM_KNOWN"));
				automobileDto.setFullChasisNumberRadioButton(rs1.getString("IS_CHASIS_KNOWN"));
				automobileDto.setFullEngineNumberRadioButton(rs1.getString("IS_ENGINE_KNOWN"));
				
			}
		}catch (Exception ex) {
				logger.log(JalvoviaLogger.ERROR,ex);
			} finally {
				releaseJDBCResources(con, rs1, psmt);
				releaseJDBCResources(con, null, stm1);
			}
	}
	/**
	 * Looks up the cultural type name under parent code 10, then loads the t_property_cultural
	 * row: material, nomenclature, sizes, weight, age, up to three special features, their unit
	 * names and the uploaded file.
	 */
	private void getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con) throws SQLException,Exception{
		logger.log(JalvoviaLogger.INFO,"Inside getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con)");
		String sql ="select PROPERTY from m_property_type where parent_cd = 10 and PROPERTY_CD =? "
				+ " and lang_cd= ? ";
		ResultSet rs1 = null;
		PreparedStatement psmt = null;
		
		try {
			psmt = con.prepareStatement(sql);
			psmt.setInt(1, culturalPropertyDto.getCulturalPropertyTypeId());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			while (rs1.next()) {
				culturalPropertyDto.setTypeOfCultural(rs1.getString("PROPERTY"));
				
			}
			// Four separate joins to m_measure_unit give the height, breadth, depth and weight
			// unit names.
			sql = "SELECT  cp.PROPERTY,pc.estimated_value,pc.VALUE_RECOVERED,IFNULL(cpm.cult_prop_mat,'') as cult_prop_mat,pc.material," +
					"pc.NOMENCLATURE, IFNULL(cpn.CULTURAL_PROP_NAME,'') as CULTURAL_PROP_NAME,pc.prop_height,pc.PROP_HEIGHT,pc.PROP_DEPTH," +
					"pc.PROP_BREADTH,pc.weight,pc.age,pc.spl_feature_cd, IFNULL(sf.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT," +
					"pc.PHOTO_COLLECTED,pc.ASI_NUM,pc.INSURANCE_NUM,pc.INSURANCE_COMPANY,IFNULL(pfu.file_name,'') as file_name," +
					"IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno," +
					"pc.PROP_HEIGHT_UNITS,pc.PROP_DEPTH_UNITS,pc.PROP_BREADTH_UNITS, pc.SPL_FEATURE_2_CD,pc.SPL_FEATURE_3_CD," +
					" IFNULL(sf2.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT2,IFNULL(sf3.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT3,"
					+"pc.weight_units,pc.AGE_IN_AD_BC, hunit.measure_unit as height_Unts,bunit.measure_unit as breadth_Unts,"
					+ "dunit.measure_unit as depth_Unts,wunit.measure_unit as weight_Unts "
					+"from t_property_cultural pc " +
					"left join m_property_type cp on cp.PROPERTY_CD=pc.type_cd and cp.lang_cd=pc.lang_cd and cp.parent_cd = 10 " +
					"left join m_cultural_property_material cpm on cpm.cult_prop_mat_cd=pc.material and cpm.lang_cd=pc.lang_cd " +
					"left join m_cultural_property_name cpn on cpn.CULTURAL_PROP_NAME_CD=pc.NOMENCLATURE and cpn.lang_cd=pc.lang_cd " +
					"left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd " +
					"left join m_cult_prop_spl_feature sf on sf.CULTURAL_PROP_FEATURE_CD=pc.spl_feature_cd and sf.lang_cd=pc.lang_cd " +
					"left join m_cult_prop_spl_feature sf2 on sf2.CULTURAL_PROP_FEATURE_CD=pc.SPL_FEATURE_2_CD and sf2.lang_cd=pc.lang_cd " +
					"left join m_cult_prop_spl_feature sf3 on sf3.CULTURAL_PROP_FEATURE_CD=pc.SPL_FEATURE_3_CD and sf3.lang_cd=pc.lang_cd " +
					"left join m_measure_unit hunit on hunit.measure_unit_cd =pc.PROP_HEIGHT_UNITS and hunit.lang_cd = pc.lang_cd "+
					"left join m_measure_unit bunit on bunit.measure_unit_cd =pc.PROP_BREADTH_UNITS and bunit.lang_cd = pc.lang_cd "+
					"left join m_measure_unit dunit on dunit.measure_unit_cd =pc.PROP_DEPTH_UNITS and dunit.lang_cd = pc.lang_cd "+
					"left join m_measure_unit wunit on wunit.measure_unit_cd =pc.weight_units and wunit.lang_cd = pc.lang_cd "+
					"where pc.prop_reg_num=? and pc.lang_cd=? ";
			
			
			psmt = con.prepareStatement(sql);
			psmt.setString(1, culturalPropertyDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			// Each row overwrites the same fields; the last file row wins.
			while (rs1.next()) {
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
				//setting Age value here
				culturalPropertyDto.setCulturalPropertyAgeAdBc(rs1.getInt("age"));
				// age is stored both as an int and as text.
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
				
				
				// The photo-collected flag is copied only when it is non-empty.
				if(rs1.getString("PHOTO_COLLECTED")!=null && !"".equals(rs1.getString("PHOTO_COLLECTED"))){
					culturalPropertyDto.setCulturalPropertyPhotoCollected(rs1.getString("PHOTO_COLLECTED"));
				
				} 
				culturalPropertyDto.setCulPropASICertificateNo(rs1.getString("ASI_NUM"));
				culturalPropertyDto.setCulPropInsuranceCertificateNo(rs1.getString("INSURANCE_NUM"));
				culturalPropertyDto.setCulpropInsuranceCompanyName(rs1.getString("INSURANCE_COMPANY"));
				culturalPropertyDto.getPoiCulturalFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileName(rs1.getString("file_name"));
				culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
				culturalPropertyDto.setCulturalPropertyEstimatedRecoveredValue(rs1.getString("VALUE_RECOVERED"));
				// The cultural file DTO and the general file DTO become the same object.
				culturalPropertyDto.setFileUploadDto(culturalPropertyDto.getPoiCulturalFileUploadDTO());
			}
			}catch (Exception ex) {
				logger.log(JalvoviaLogger.ERROR,ex);
			} finally {
				releaseJDBCResources(con, rs1, psmt);
			}
	}

    /**
     * Looks up the drug name under parent code 12 and resets the id from PROPERTY_CD, then loads
     * counts, weight, concealment, values, sample and seal codes, origin, destination and the Y/N
     * flags from t_property_drugs. Files are loaded per detail row.
     */
    private void getDrugDetails(POIDrugsDto pOIDrugsDto, CrimeDetailsDto crimeDetailsDto, Connection con)
            throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
        // The drug id and language are placed into the SQL text rather than bound.
        String sql = "select PROPERTY,PROPERTY_CD from m_property_type where parent_cd = 12 and PROPERTY_CD = '"
                + pOIDrugsDto.getDrugsNameId() + "' and lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId()
                + "'";
        ResultSet rs1 = null;
        PreparedStatement psmt = null;
        PreparedStatement stm1 = null;
        try {
            stm1 = con.prepareStatement(sql);
            rs1 = stm1.executeQuery();
            while (rs1.next()) {
                pOIDrugsDto.setDrugsType(rs1.getString("PROPERTY"));
                pOIDrugsDto.setDrugsNameId(rs1.getInt("PROPERTY_CD"));
            }

            // The concealment name comes through IFNULL and is empty text when missing.
            sql = "SELECT  pd.IS_SAMPLE_DRAWN,pd.SAMPLE_DRAWN_CODE,pd.IS_BULK_SEALED,pd.BULK_SEALED_CODE,pd.SEIZURE_ORIGIN_PLC,pd.INTENDED_DESTINATION,pd.WEIGHT_UNITS,pd.packets_count,pd.VALUE_RECOVERED,pd.weight_gm,IFNULL(ct.conceal_type,'') as conceal_type,pd.concealment_method_cd, pd.estimated_value,pd.packet_desc,pd.under_ndps_act,pd.lab_analysis_form,pd.is_peddler_addict,pd.is_acc_gang_member,pd.is_ndps_pit_act,pd.is_network_formation,pd.is_joint_interro  FROM t_property_drugs pd left join m_drug_concealment_type ct on ct.conceal_type_cd=pd.concealment_method_cd and ct.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";
            psmt = con.prepareStatement(sql);
            psmt.setString(1, pOIDrugsDto.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            while (rs1.next()) {
                pOIDrugsDto.setDrugsNoOfPacket(rs1.getInt("packets_count"));
                pOIDrugsDto.setWeightInDecimal(rs1.getString("weight_gm"));

                pOIDrugsDto.setDrugWeightUnitId(rs1.getInt("WEIGHT_UNITS"));
                pOIDrugsDto.setDrugsConcealmentMethodName(rs1.getString("conceal_type"));
                pOIDrugsDto.setDrugsConcealmentMethod(rs1.getInt("pd.concealment_method_cd"));
                pOIDrugsDto.setDrugsEstimatedVlaue(rs1.getString("estimated_value"));
                pOIDrugsDto.setDrugsDescription(rs1.getString("packet_desc"));

                // Each flag pair sets true for Y and false for N, ignoring case; NULL or any other
                // text keeps the DTO default.
                if (rs1.getString("under_ndps_act") != null && rs1.getString("under_ndps_act").equalsIgnoreCase("Y"))
                    pOIDrugsDto.setDrugsIsUnderNDPSAct(true);
                if (rs1.getString("under_ndps_act") != null && rs1.getString("under_ndps_act").equalsIgnoreCase("N"))
                    pOIDrugsDto.setDrugsIsUnderNDPSAct(false);
                if (rs1.getString("lab_analysis_form") != null
                        && rs1.getString("lab_analysis_form").equalsIgnoreCase("Y"))
                    pOIDrugsDto.setDrugsIsLabAnalysisForm(true);
                if (rs1.getString("lab_analysis_form") != null
                        && rs1.getString("lab_analysis_form").equalsIgnoreCase("N"))
                    pOIDrugsDto.setDrugsIsLabAnalysisForm(false);
                if (rs1.getString("is_peddler_addict") != null
                        && rs1.getString("is_peddler_addict").equalsIgnoreCase("Y"))
                    pOIDrugsDto.setDrugsIsPeddlerAddict(true);
                if (rs1.getString("is_peddler_addict") != null
                        && rs1.getString("is_peddler_addict").equalsIgnoreCase("N"))
                    pOIDrugsDto.setDrugsIsPeddlerAddict(false);
                if (rs1.getString("is_acc_gang_member") != null
                        && rs1.getString("is_acc_gang_member").equalsIgnoreCase("Y"))
                    pOIDrugsDto.setDrugsIsAccGangMember(true);
                if (rs1.getString("is_acc_gang_member") != null
                        && rs1.getString("is_acc_gang_member").equalsIgnoreCase("N"))
                    pOIDrugsDto.setDrugsIsAccGangMember(false);
                if (rs1.getString("is_ndps_pit_act") != null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("Y"))
                    pOIDrugsDto.setIsDetainedUnderPITNDPS(true);
                if (rs1.getString("is_ndps_pit_act") != null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("N"))
                    pOIDrugsDto.setIsDetainedUnderPITNDPS(false);
                if (rs1.getString("is_network_formation") != null
                        && rs1.getString("is_network_formation").equalsIgnoreCase("Y"))
                    pOIDrugsDto.setIsEmergencyFormation(true);
                if (rs1.getString("is_network_formation") != null
                        && rs1.getString("is_network_formation").equalsIgnoreCase("N"))
                    pOIDrugsDto.setIsEmergencyFormation(false);
                if (rs1.getString("is_joint_interro") != null && rs1.getString("is_joint_interro").equalsIgnoreCase("Y"))
                    pOIDrugsDto.setIsJointInterroDone(true);
                if (rs1.getString("is_joint_interro") != null && rs1.getString("is_joint_interro").equalsIgnoreCase("N"))
                    pOIDrugsDto.setIsJointInterroDone(false);

                pOIDrugsDto.setDrugsEstimatedRecoveredValue(rs1.getString("VALUE_RECOVERED"));
                pOIDrugsDto.setSampleDrawnFromBulk(rs1.getString("IS_SAMPLE_DRAWN"));
                pOIDrugsDto.setSampleCodes(rs1.getString("SAMPLE_DRAWN_CODE"));
                pOIDrugsDto.setBulkSealed(rs1.getString("IS_BULK_SEALED"));
                pOIDrugsDto.setSealedYesValue(rs1.getString("BULK_SEALED_CODE"));
                pOIDrugsDto.setPlaceOrigin(rs1.getString("SEIZURE_ORIGIN_PLC"));
                pOIDrugsDto.setIntendedDestination(rs1.getString("INTENDED_DESTINATION"));
                // getDrugsFile clears and refills the file list each time, so after the loop the
                // list holds one load's files.
                getDrugsFile(pOIDrugsDto, crimeDetailsDto);
            }

        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs1, psmt);
            releaseJDBCResources(con, null, stm1);
        }

    }
    /**
     * Loads the electrical goods row, its item name from m_property_type without a parent filter,
     * and the uploaded file; for each row it also reloads the ID type list.
     */
    private void getElectricalDetails(POIElectrical pOIElectrical, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
        // The item name join has no parent code condition, so it matches type_cd in any parent
        // group.
        String sql = "SELECT tpp.property,eg.VALUE_RECOVERED,eg.type_cd,eg.item_number,eg.quantity,eg.make,eg.value_lost,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno  FROM t_property_electric_goods eg left join t_property_file_uploads pfu on pfu.prop_reg_num=eg.prop_reg_num and pfu.lang_cd=eg.lang_cd left join m_property_type tpp on tpp.PROPERTY_CD = eg.type_cd and tpp.LANG_CD = eg.LANG_CD  where eg.prop_reg_num=? and eg.lang_cd=?";
        PreparedStatement psmt = null;
        ResultSet rs1 = null;
        try {
            psmt = con.prepareStatement(sql);
            psmt.setString(1, pOIElectrical.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            while (rs1.next()) {

                pOIElectrical.setElectricalItemId(rs1.getInt("type_cd"));
                pOIElectrical.setElectricalItemName(rs1.getString("property"));
                pOIElectrical.setItemNumber(rs1.getString("item_number"));
                pOIElectrical.setElectricalQuantity(rs1.getString("quantity"));
                pOIElectrical.setElectricalMake(rs1.getString("make"));
                pOIElectrical.setRecoveredValue(rs1.getString("VALUE_RECOVERED"));
                pOIElectrical.setElectricalEstimatedValues(rs1.getString("value_lost"));
                pOIElectrical.getPoiElectricalFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
                pOIElectrical.getPoiElectricalFileUploadDTO().setFileName(rs1.getString("file_name"));
                pOIElectrical.getPoiElectricalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                pOIElectrical.getPoiElectricalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));

                // Called per row, and the list is replaced each time, so it reflects one load.
                loadElectricMultipleIdType(pOIElectrical.getPropertyRegNum(), con,
                        CCTNSAPP.getLoggedInUserDto().getLanguageId(), pOIElectrical);
            }
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs1, psmt);
        }
    }
    /**
     * Looks up the document type name under parent code 11, then loads the document number, other
     * type, values and file.
     */
    private void getDocumentDetails(POIDocumentDto pOIDocumentDto, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
        String sql = " select property from m_property_type where parent_cd = 11 and property_cd=? and lang_cd=? ";
        ResultSet rs1 = null;
        PreparedStatement stm1 = null;
        PreparedStatement psmt = null;

        try {
            stm1 = con.prepareStatement(sql);
            // The type is bound as text from getdocumentType.
            stm1.setString(1, String.valueOf(pOIDocumentDto.getdocumentType()));
            stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = stm1.executeQuery();
            while (rs1.next()) {
                pOIDocumentDto.setDocumentTypeEng(rs1.getString("property"));
            }

            sql = "SELECT pd.document_num,pd.OTHER_DOC_TYPE,pd.value_lost,pd.VALUE_RECOVERED,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM t_property_documents pd left join t_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num and pfu.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";
            psmt = con.prepareStatement(sql);
            psmt.setString(1, pOIDocumentDto.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            // One FileUploadDto is created before the loop and shared, so with several file rows
            // it ends with the last row's values, and both DTO file references point to it.
            FileUploadDto fileUploadDto = new FileUploadDto();
            while (rs1.next()) {
                pOIDocumentDto.setDocumentNo(rs1.getString("document_num"));
                pOIDocumentDto.setOtherDocumentsDetails(rs1.getString("OTHER_DOC_TYPE"));
                pOIDocumentDto.setDocumentEstimatedValue(rs1.getString("value_lost"));

                fileUploadDto.setUploadedFileBlob(rs1.getBlob("uploaded_file"));
                pOIDocumentDto.setRecoveredValue(rs1.getString("VALUE_RECOVERED"));

                fileUploadDto.setFileName(rs1.getString("file_name"));
                fileUploadDto.setFileUploadedDescription(rs1.getString("file_desc"));
                fileUploadDto.setFileSerialNumber(rs1.getString("prop_file_srno"));
                pOIDocumentDto.setPoiDocumentFileUploadDTO(fileUploadDto);

                pOIDocumentDto.setFileUploadDto(fileUploadDto);
            }
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs1, psmt);
            releaseJDBCResources(con, null, stm1);
        }
    }
    /**
     * Looks up the explosive type name under parent 14 with the id in the SQL text, then loads
     * chemical, blast type, quantity, values, source and file.
     */
    private void getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)
            throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO,
                "Inside getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)");
        // The id and language are placed into the SQL text rather than bound.
        String sql = "select PROPERTY from m_property_type where parent_cd = 14 and PROPERTY_CD = '"
                + pOIExplosivesDto.getExplosivesTypeId() + "' and lang_cd= '"
                + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' ";
        ResultSet rs1 = null;
        PreparedStatement stm1 = null;
        PreparedStatement psmt = null;
        try {
            stm1 = con.prepareStatement(sql);
            rs1 = stm1.executeQuery();
            while (rs1.next()) {
                pOIExplosivesDto.setExplosiveType(rs1.getString("PROPERTY"));
            }
            // Chemical and blast names come through IFNULL as empty text when missing.
            sql = "SELECT IFNULL(em.explosive_material,'') as explosive_material,pe.quantity,pe.chemical_cd,bt.blast_cd,pe.VALUE_RECOVERED,pe.OTHER_CHEMICALS, pe.estimated_value,pe.sent_to_fsl,pe.is_destroyed,pe.source,pe.is_blasted,IFNULL(bt.blast,'') as blast,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM t_property_explosives pe left join m_explosive_material em on em.explosive_material_cd=pe.chemical_cd and em.lang_cd=pe.lang_cd left join m_blast_type bt on pe.blast_cd=bt.blast_cd and pe.lang_cd=bt.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pe.prop_reg_num and pfu.lang_cd=pe.lang_cd where pe.prop_reg_num=? and pe.lang_cd=?";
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
                // Other-chemical text is stored trimmed, and only when non-empty.
                if (rs1.getString("OTHER_CHEMICALS") != null && !rs1.getString("OTHER_CHEMICALS").trim().equals(""))
                    pOIExplosivesDto.setOthersChemicalDetails(rs1.getString("OTHER_CHEMICALS").trim());
                // sent_to_fsl, is_destroyed and is_blasted keep only the first character of their
                // trimmed text when it is non-empty.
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
                pOIExplosivesDto.setEstimatedValueRecovered(rs1.getString("VALUE_RECOVERED"));
            }

        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs1, psmt);
            releaseJDBCResources(con, null, stm1);
        }
    }
    /**
     * Looks up the jewelry type name under parent code 17, then loads quantity, weight, weight
     * unit, lost and recovered values, description, type name and file from t_property_jewelry. It
     * has package access, like getOthersDetails.
     */
    void getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");
        // The type id and language are bound here, unlike the drug and explosive lookups.
        String sql = "select property from m_property_type where parent_cd = 17 and property_cd = ? and lang_cd = ?";
        ResultSet rs1 = null;
        PreparedStatement stm1 = null;
        PreparedStatement psmt = null;
        try {
            stm1 = con.prepareStatement(sql);
            stm1.setInt(1, pOIJewelryDto.getJewelryTypeId());
            stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = stm1.executeQuery();
            while (rs1.next()) {
                pOIJewelryDto.setJewelryType(rs1.getString("property"));
            }
            sql = "SELECT pj.weight_units,pj.RECOVERED_VAL,pj.quantity,pj.weight_gm,pj.lost_value,pj.description,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.prop_file_srno,'') as prop_file_srno,pj.type_cd,m.property  FROM t_property_jewelry pj left join m_property_type m on m.property_cd = pj.type_cd and m.lang_cd = pj.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd where pj.prop_reg_num=? and pj.lang_cd=?";
            psmt = con.prepareStatement(sql);
            psmt.setString(1, pOIJewelryDto.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            while (rs1.next()) {
                pOIJewelryDto.setJewelryQuantity(rs1.getString("quantity"));
                pOIJewelryDto.setJewelryWeight(rs1.getString("weight_gm"));
                // The weight unit is parsed only when weight_gm and weight_units are neither null nor empty.
                // Integer.parseInt then needs digits in weight_units, e.g. "2" gives 2. Any other
                // value throws, ends the loop and is logged below, so the setters after this line
                // are skipped for that row.
                if (!"".equals(rs1.getString("weight_gm")) && rs1.getString("weight_gm") != null && rs1.getString("pj.weight_units") != null && !rs1.getString("pj.weight_units").trim().equals(""))
                    pOIJewelryDto.setJewelryWeightUnit(Integer.parseInt(rs1.getString("pj.weight_units")));
                pOIJewelryDto.setJewelryEstimatedValue(rs1.getString("lost_value"));
                pOIJewelryDto.setJewelryEstimatedRecoveredStolenSeized(rs1.getString("pj.RECOVERED_VAL"));
                pOIJewelryDto.setJewelryDescription(rs1.getString("pj.description"));
                // The type name from the detail join replaces the one from the first lookup.
                pOIJewelryDto.setJewelryType(rs1.getString("property"));
                pOIJewelryDto.getPoiJewelryFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
                pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileName(rs1.getString("file_name"));
                pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
            }
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs1, psmt);
            releaseJDBCResources(con, null, stm1);
        }
    }

    /***
     * Fills the other property details, including its uploaded file.
     *
     ***/
    void getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto,
                          Connection con) throws SQLException, Exception {
        // Fills value, description, file, minor category and other type for the other-property
        // row.
        logger.log(JalvoviaLogger.INFO, "Inside getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con)");

        // The minor category name is the M_PROPERTY_TYPE row whose parent is the subtype's parent
        // code.
        String sql = "SELECT pa.CODE_TYPE, "
                + "m.PROPERTY,po.OTHER_SUBTYPE_CD,po.lost_value,po.recovered_value,po.others_desc,"
                + "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
                + "FROM t_property_others po left join t_property_file_uploads pfu on pfu.prop_reg_num=po.prop_reg_num and pfu.lang_cd=po.lang_cd "
                + "left join t_property_info tp on  tp.prop_reg_num = po.PROP_REG_NUM and tp.LANG_CD = po.LANG_CD "
                + "left join m_parentcode pa on pa.PARENT_CD = tp.PROP_SUBTYPE_CD and pa.MAJOR_PROPERTY = 0 and pa.lang_cd = po.lang_cd "
                + "left join M_PROPERTY_TYPE m on m.PROPERTY_CD = po.OTHER_SUBTYPE_CD and m.PARENT_CD = pa.PARENT_CD and m.LANG_CD = po.LANG_CD "
                + "where po.prop_reg_num=? and po.lang_cd=? ";

        ResultSet rs1 = null;
        PreparedStatement psmt = null;
        try {
            psmt = con.prepareStatement(sql);
            psmt.setString(1, pOIOtherPropertyDto.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            while (rs1.next()) {
                pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs1
                        .getString("lost_value"));
                pOIOtherPropertyDto.setOtherPropertyRecovered(rs1
                        .getString("recovered_value"));
                pOIOtherPropertyDto.setOtherPropertyDescription(rs1
                        .getString("others_desc"));
                // File detail
                pOIOtherPropertyDto.getPoiOtherFileUploadedDTO()
                        .setUploadedFileBlob(rs1.getBlob("uploaded_file"));
                pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileName(
                        rs1.getString("file_name"));
                pOIOtherPropertyDto
                        .getPoiOtherFileUploadedDTO()
                        .setFileUploadedDescription(rs1.getString("file_desc"));
                pOIOtherPropertyDto
                        .getPoiOtherFileUploadedDTO()
                        .setFileSerialNumber(rs1.getString("prop_file_srno"));
                pOIOtherPropertyDto.setOtherMinorCategory(rs1
                        .getString("PROPERTY"));
                pOIOtherPropertyDto.setOtherMinorCategoryId(rs1
                        .getInt("po.OTHER_SUBTYPE_CD"));
                // CODE_TYPE replaces the other-type text set by the caller.
                pOIOtherPropertyDto.setOtherTypeProperty(rs1
                        .getString("CODE_TYPE"));

            }

        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs1, psmt);
        }

    }
    /**
     * Loads the personal details and addresses of a surety person.
     */
    public void getSuretyInfo(CoreInfoDto coreInfoDto, String suretyPersonCode) {
        logger.log(JalvoviaLogger.INFO,
                "getSuretyInfo(CoreInfoDto coreInfoDto,String suretyPersonCode)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Lookup names come from correlated subqueries in the user's language; a missing match
            // gives NULL rather than dropping the person.
            String query = "Select  distinct pi.UID_NUM,pi.FIRST_NAME,pi.MIDDLE_NAME,pi.LAST_NAME,pi.ALIAS1,pi.ALIAS2,pi.RELATIVE_NAME,pi.RELATIVE_ALIAS,pi.AGE,FN_GET_DATE_INFO(pi.DOB) as DOB,(Select RELATION_TYPE from m_relation_type rt where rt.RELATION_TYPE_CD=pi.RELATION_TYPE_CD And rt.LANG_CD= pi.lang_cd ) as RELATION_TYPE,(Select MARITAL_STATUS from m_marital_status ms where ms.MARITAL_STATUS_CD=pi.MARITAL_STATUS_CD And ms.LANG_CD=pi.lang_cd ) as MARITAL_STATUS,(Select GENDER from m_gender ge where ge.GENDER_CD=pi.GENDER_CD And ge.LANG_CD=pi.lang_cd) as GENDER,(Select OCCUPATION  from m_occupation oc where oc.OCCUPATION_CD=pi.OCCUPATION_CD And oc.LANG_CD=pi.lang_cd) as OCCUPATION,  (select  NATIONAL_ID_TYPE from m_national_id_doc_type ni where ni.NATIONAL_ID_TYPE_CD=pi.NATIONAL_ID_TYPE_CD and ni.lang_cd=pi.lang_cd) as NATIONAL_ID_TYPE,pi.NATIONAL_ID_NUM , pi.MOBILE_1,pi.MOBILE_2,pi.TELEPHONE,pi.EMAIL,pi.YOB, pi.AGE_FROM_YRS, pi.AGE_TO_YRS, pi.AGE_MONTHS  from t_person_info pi  where  pi.PERSON_CODE=? and pi.lang_cd=?";

            psmt = con.prepareStatement(query);

            psmt.setString(1, suretyPersonCode);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();

            while (rs.next()) {

                coreInfoDto.getPersonalInfoDto().setUid(
                        rs.getString("UID_NUM"));
                coreInfoDto.getPersonalInfoDto()
                        .setFirstName(rs.getString("FIRST_NAME"));
                coreInfoDto.getPersonalInfoDto().setMiddleName(
                        rs.getString("MIDDLE_NAME"));
                coreInfoDto.getPersonalInfoDto().setLastName(
                        rs.getString("LAST_NAME"));
                coreInfoDto.getPersonalInfoDto()
                        .setAlias1(rs.getString("ALIAS1"));
                coreInfoDto.getPersonalInfoDto()
                        .setAlias2(rs.getString("ALIAS2"));
                coreInfoDto.getPersonalInfoDto().setRelationType(
                        rs.getString("RELATION_TYPE"));
                coreInfoDto.getPersonalInfoDto().setRelativeName(
                        rs.getString("RELATIVE_NAME"));
                coreInfoDto.getPersonalInfoDto().setRelativeAliasName(
                        rs.getString("RELATIVE_ALIAS"));
                coreInfoDto.getPersonalInfoDto()
                        .setGender(rs.getString("GENDER"));
                coreInfoDto.getPersonalInfoDto().setAge(rs.getInt("AGE"));
                coreInfoDto.getPersonalInfoDto().setYearOfBirth(
                        rs.getInt("YOB"));
                coreInfoDto.getPersonalInfoDto().setDateOfBirth(
                        rs.getDate("DOB"));

                coreInfoDto.getPersonalInfoDto().setAgeFrom(
                        rs.getInt("AGE_FROM_YRS"));
                coreInfoDto.getPersonalInfoDto()
                        .setAgeTo(rs.getInt("AGE_TO_YRS"));
                coreInfoDto.getPersonalInfoDto().setAgeInMonths(
                        rs.getInt("AGE_MONTHS"));

                coreInfoDto.getPersonalInfoDto().setOccupation(
                        rs.getString("OCCUPATION"));
                coreInfoDto.getPersonalInfoDto().setIdType(
                        rs.getString("NATIONAL_ID_TYPE"));
                coreInfoDto.getPersonalInfoDto().setIdNumber(
                        rs.getString("NATIONAL_ID_NUM"));
                coreInfoDto.getPersonalInfoDto().setMaritalStatus(
                        rs.getString("MARITAL_STATUS"));
                // Mobiles are copied only when both are present and not both zero: 0 and 0 gives
                // 0-0 and is skipped, while 0 with another number is copied as it is.
                if (rs.getBigDecimal("MOBILE_1") != null && rs
                        .getBigDecimal("MOBILE_2") != null) {
                    if (!(rs.getBigDecimal("MOBILE_1").toString() + "-" + rs
                            .getBigDecimal("MOBILE_2").toString()).equals("0-0")) {
                        coreInfoDto
                                .getPersonalInfoDto()
                                .setMobOne(
                                        rs.getBigDecimal("MOBILE_1").toString());
                        coreInfoDto
                                .getPersonalInfoDto()
                                .setMobileNumberSecond(
                                        rs.getBigDecimal("MOBILE_2").toString());
                    }

                }
                // A telephone stored as -- counts as empty and is not copied.
                if (!(rs.getString("TELEPHONE") == null)) {
                    if (!rs.getString("TELEPHONE").equals("--")) {
                        coreInfoDto.getPersonalInfoDto().setLandlineNumber(
                                rs.getString("TELEPHONE"));
                    }

                }

                coreInfoDto.getPersonalInfoDto()
                        .setEmailId(rs.getString("EMAIL"));
            }
            // Addresses load after the personal row, on a separate connection, and only when the
            // personal query did not throw.
            getSuretyAddressInfo(coreInfoDto, suretyPersonCode);
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);

        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }
    /**
     * Loads the present and permanent addresses of a surety person.
     */
    private void getSuretyAddressInfo(CoreInfoDto coreInfoDto,
                                      String suretyPersonCode) {
        logger.log(JalvoviaLogger.INFO,
                "getSuretyAddressInfo(CoreInfoDto coreInfoDto,String suretyPersonCode)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();

            // Left joins keep addresses without master rows; the language is placed into the SQL
            // text.
            String query = "SELECT p.ADDR_TYPE,p.person_code,p.address_line_1,p.address_line_2, p.address_line_3,p.VILLAGE,p.TEHSIL,n.NATIONALITY,  s.STATE,p.IS_PERM_ADDR_SAME, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.DISTRICT_CD) AS district, ps.PS,p.PINCODE FROM  t_person_address p  left JOIN m_nationality n ON  p.COUNTRY_CD=n.NATIONALITY_CD AND p.LANG_CD = n.LANG_CD  left JOIN m_state s ON   p.STATE_CD=s.STATE_CD  AND p.LANG_CD = s.LANG_CD  left JOIN m_district d ON  p.DISTRICT_CD=d.District_CD AND p.LANG_CD = d.LANG_CD  LEFT JOIN m_police_station ps ON  p.PS_CD=ps.PS_CD AND p.LANG_CD = ps.LANG_CD WHERE p.PERSON_CODE=? AND p.LANG_CD = '"
                    + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

            psmt = con.prepareStatement(query);

            psmt.setString(1, suretyPersonCode);
            rs = psmt.executeQuery();

            while (rs.next()) {

                AddressDto addressDto = new AddressDto();
                // A NULL ADDR_TYPE or a non-numeric PINCODE throws NumberFormatException, which is
                // not caught here.
                addressDto.setAddressType(Integer.parseInt(rs
                        .getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("address_line_2"));
                addressDto
                        .setColonyLocalityArea(rs.getString("address_line_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));

                // DEFAULT_VALUE is stripped from state, district and station names when present.
                if (!(rs.getString("STATE") == null)) {
                    addressDto.setStateName(rs.getString("STATE").replace(
                            "DEFAULT_VALUE", ""));
                }
                if (!(rs.getString("DISTRICT") == null)) {
                    addressDto.setDistrict(rs.getString("DISTRICT").replace(
                            "DEFAULT_VALUE", ""));
                }
                if (!(rs.getString("ps") == null)) {
                    addressDto.setPoliceStation(rs.getString("ps").replace(
                            "DEFAULT_VALUE", ""));
                }

                if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else if ("N".equalsIgnoreCase(rs
                        .getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(false);
                }

                if (!(rs.getString("PINCODE") == null)) {
                    addressDto.setPinCode(Integer.parseInt(rs
                            .getString("PINCODE")));
                }

                // Types 1 and 2 become present and permanent addresses; the last row of each type
                // wins.
                if (rs.getInt("ADDR_TYPE") == 1) {

                    addressDto.setAddressType(1);
                    coreInfoDto.getAddressInformationDto().setPresentAddressDto(
                            addressDto);

                } else if (rs.getInt("ADDR_TYPE") == 2) {

                    addressDto.setAddressType(2);
                    coreInfoDto.getAddressInformationDto()
                            .setPermanentAddressDto(addressDto);

                }

                // Every row, including types other than 1 and 2, is passed to setAddressDtoList.
                coreInfoDto.setAddressDtoList(addressDto);

            }

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);

        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

    }
    public void loadElectricMultipleIdType(String prop_reg_num, Connection con,
                                           int langCd, POIElectrical pOIElectrical) {
        // Ignores the connection passed in and takes a new one from getConnection. Each ID row
        // becomes a table row with type name and code in column one and the number in column two.
        // The list is replaced even when empty, and left unchanged when the query fails.
        logger.log(JalvoviaLogger.INFO,
                " Inside loadElectricMultipleIdType(String prop_reg_num, Connection con, int langCd,POIElectrical pOIElectrical)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String idQuery = "Select eid.ELEC_ID_TYPE_CD,idt.ELEC_ID_TYPE,eid.ELEC_ID_NUM from t_property_electric_id eid  left join m_electric_id_type idt on idt.ELEC_ID_TYPE_CD=eid.ELEC_ID_TYPE_CD and idt.lang_cd= eid.lang_cd where eid.PROP_REG_NUM=? and eid.lang_cd=? ";
        try {
            con = getConnection();
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, prop_reg_num);
            psmt.setInt(2, langCd);
            rs = psmt.executeQuery();
            List<TableModelDto> list = new ArrayList<TableModelDto>();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneName(rs.getString("ELEC_ID_TYPE"));
                tableModelDto
                        .setColumnOneKey(rs.getString("ELEC_ID_TYPE_CD"));
                tableModelDto.setColumnTwoName(rs.getString("ELEC_ID_NUM"));
                list.add(tableModelDto);
            }
            // The list is set once, after all rows.
            pOIElectrical.setIdTypeList(list);
        } catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

    }
    // Loads the uploaded files of the drugs property into that drugs property
    private POIDrugsDto getDrugsFile(POIDrugsDto pOIDrugsDto,
                                     CrimeDetailsDto crimeDetailsDto) {
        // Loads the current (C) file rows of the drug property, with file type and subtype names,
        // into the list on the argument.
        logger.log(
                JalvoviaLogger.INFO,
                "getFileDownloaded(LostPropertyBaseDto lostPropertyBaseDto, String regNumber)");
        Connection con = null;

        PreparedStatement psmt = null;
        ResultSet rs = null;

        // File type and subtype names are left joins, so a file without names is still loaded.
        String fileQuery = "select t.FILE_NAME,t.FILE_DESC,t.PROP_FILE_SRNO,t.uploaded_file,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD from t_property_file_uploads t "
                + " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD "
                + " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD "
                + " where t.prop_reg_num =? and t.lang_cd = ? and t.record_status = 'C' ";

        try {
            con = getConnection();
            psmt = con.prepareStatement(fileQuery);
            psmt.setString(1, pOIDrugsDto.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();

            // The list cleared and filled is the one on the pOIDrugsDto argument. It is cleared
            // only after the query has run, so a failed query leaves the earlier entries in place.
            pOIDrugsDto.getFileUploadDtoList()
                    .clear();

            while (rs.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileUploadedDescription(rs
                        .getString("FILE_DESC"));
                fileUploadDto.setFileSerialNumber(rs
                        .getString("PROP_FILE_SRNO"));
                fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
                fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
                fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
                fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
                fileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
                pOIDrugsDto.getFileUploadDtoList()
                        .add(fileUploadDto);
            }
        } catch (SQLException e) {
            logger.log(JalvoviaLogger.INFO, e);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        // The argument is returned with its file list refilled.
        return pOIDrugsDto;
    }

    /**
     * Lists the witnesses of a seizure with evidence type, statement, address and mobiles, and
     * also stores the list on crimeDetailsDto. The evidence table is an inner join, so a witness
     * whose evidence code has no row in the language is left out. SQL errors are logged and return
     * the witnesses read so far.
     */
    public List<WitnessInfoDto> getWitnessPersonDetails(CrimeDetailsDto crimeDetailsDto, String seizureNumber) {
        logger.log(JalvoviaLogger.INFO, "getPersonDetails(PropertySeizureBaseDto propertySeizureBaseDto)");

        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        String firstName = null;
        String midName = null;
        String lastName = null;
        String name = null;

        String query = null;
        WitnessInfoDto witnessDetailsDto;
        List<WitnessInfoDto> witnessPersonList = new ArrayList<WitnessInfoDto>();
        try {
            con = getConnection();
            // The language is placed into the SQL text; only the seizure number is bound.
            query = "select distinct t.UID_NUM,ifnull(t.FIRST_NAME,'') as FIRST_NAME,ifnull(t.MIDDLE_NAME,'') as MIDDLE_NAME,"
                    + "ifnull(t.LAST_NAME,'') as LAST_NAME,r.RELATION_TYPE,t.RELATIVE_NAME,t.AGE,gen.GENDER,t.full_Name , "
                    + "occ.OCCUPATION,t.person_code,ev.EVIDENCE_TENDERED,ev.EVIDENCE_TENDERED_CD,ifnull(t.MOBILE_1,'') as MOBILE_1,ifnull(t.MOBILE_2,'') as MOBILE_2 "
                    + ",t.TELEPHONE,nat.NATIONALITY,st.WITNESS_STATEMENT, t.YOB, t.DOB, t.AGE_FROM_YRS, t.AGE_TO_YRS, t.AGE_MONTHS  "
                    + " FROM t_property_seize_witness st,m_evidence_tendered ev,T_PERSON_INFO t "
                    + " left join m_nationality nat "
                    + " on nat.NATIONALITY_CD=t.NATIONALITY_CD and nat.LANG_CD=t.LANG_CD "
                    + " LEFT JOIN m_relation_type r "
                    + " ON r.RELATION_TYPE_CD=t.RELATION_TYPE_CD and r.LANG_CD=t.LANG_CD "
                    + " LEFT JOIN m_gender gen "
                    + " ON gen.GENDER_CD = t.GENDER_CD and gen.LANG_CD=t.LANG_CD "
                    + " LEFT JOIN M_OCCUPATION occ "
                    + " ON occ.OCCUPATION_CD=t.OCCUPATION_CD and occ.LANG_CD=t.LANG_CD"
                    + " WHERE st.EVID_TENDERED_CD=ev.EVIDENCE_TENDERED_CD and st.LANG_CD=ev.LANG_CD and "
                    + " t.PERSON_CODE = st.PERSON_CODE AND "
                    + " st.SEIZURE_NUM = ? AND "
                    + " st.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
       
            psmt = con.prepareStatement(query);
            psmt.setString(1, seizureNumber);
            rs = psmt.executeQuery();
            while (rs.next()) {
                witnessDetailsDto = new WitnessInfoDto();
                firstName = rs.getString("FIRST_NAME");
                midName = rs.getString("MIDDLE_NAME");
                lastName = rs.getString("LAST_NAME");
                // The name is built from IFNULL'd parts, so an empty part leaves two spaces in a
                // row; replaceAll also removes the text null anywhere in it.
                name = (firstName + " " + midName + " " + lastName).replaceAll("null", "");
        		witnessDetailsDto.setNewlyAddedWitness(true);

                witnessDetailsDto.getGeneralDtoObj().setPersonCode(rs.getString("person_code"));
                witnessDetailsDto.getGeneralDtoObj().setUidNo(rs.getString("UID_NUM"));
                if (rs.getString("FIRST_NAME") != null) {
                    witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                    witnessDetailsDto.getGeneralDtoObj().setFirstName(rs.getString("FIRST_NAME"));
                } else {
                    witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setFirstName("");
                    witnessDetailsDto.getGeneralDtoObj().setFirstName("");

                }
                if (rs.getString("MIDDLE_NAME") != null) {
                    witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                    witnessDetailsDto.getGeneralDtoObj().setMidName(rs.getString("MIDDLE_NAME"));
                } else {
                    witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setMiddleName("");
                    witnessDetailsDto.getGeneralDtoObj().setMidName("");

                }
                if (rs.getString("LAST_NAME") != null) {
                    witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                    witnessDetailsDto.getGeneralDtoObj().setLastName(rs.getString("LAST_NAME"));
                } else {
                    witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setLastName("");
                    witnessDetailsDto.getGeneralDtoObj().setLastName("");
                }
                // name, set near the end of the row, replaces this full name.
                if (rs.getString("full_Name") != null) {
                    witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setFullName(witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().getFirstName() + " "
                            + witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().getMiddleName() + " "
                            + witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().getLastName());
                } else {
                    witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setFullName("");
                }
                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                witnessDetailsDto.getGeneralDtoObj().setRelationType(rs.getString("RELATION_TYPE"));
                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                witnessDetailsDto.getGeneralDtoObj().setRelativeName(rs.getString("RELATIVE_NAME"));
                // AGE is parsed with Integer.valueOf when present; a non-numeric value throws.
                if (rs.getString("AGE") != null) {
                    witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setAge(Integer.valueOf(rs.getString("AGE")));
                    witnessDetailsDto.getGeneralDtoObj().setAge(Integer.valueOf(rs.getString("AGE")));
                }
                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setGender(rs.getString("GENDER"));
                witnessDetailsDto.getGeneralDtoObj().setGender(rs.getString("GENDER"));
                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
                witnessDetailsDto.getGeneralDtoObj().setOccupation(rs.getString("OCCUPATION"));
                witnessDetailsDto.getStatementDtoObj().setEviTender(rs.getString("EVIDENCE_TENDERED"));
                witnessDetailsDto.getStatementDtoObj().setEvidTenderID(rs.getInt("EVIDENCE_TENDERED_CD"));
                witnessDetailsDto.getOtherInfoDto().setTypeOfEvidence(rs.getString("EVIDENCE_TENDERED_CD"));
                // Mobiles must be digit text. Empty or 0 is skipped; other text is parsed by
                // BigInteger, and a non-numeric value throws NumberFormatException, which the
                // SQLException catch does not stop.
                if (rs.getString("MOBILE_1") != null && !("").equalsIgnoreCase(rs.getString("MOBILE_1")) && !rs.getString("MOBILE_1").equalsIgnoreCase("0")) {
                    witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
                }
                if (rs.getString("MOBILE_2") != null && !("").equalsIgnoreCase(rs.getString("MOBILE_2")) && !rs.getString("MOBILE_2").equalsIgnoreCase("0")) {
                    witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
                }
                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                witnessDetailsDto.getGeneralDtoObj().setLandlineNo(rs.getString("TELEPHONE"));

                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setNationality(rs.getString("NATIONALITY"));
                witnessDetailsDto.getOtherInfoDto().setWitnessStatement(rs.getString("WITNESS_STATEMENT"));
                // This replaces the full name set from full_Name above.
                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setFullName(name);
                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setYearOfBirth(rs.getInt("yob"));
                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setDateOfBirth(rs.getDate("dob"));
                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                witnessDetailsDto.setNewlyAddedWitness(true);
                // getWitnessPersonAddress takes a fresh connection of its own, whatever con is.
                getWitnessPersonAddress(witnessDetailsDto, con);
                
    			// If t_person_mobile has no rows and both mobiles are set, a single row is built
    			// from them: mobile 1 in column one key, mobile 2 in column two key.
    			List<TableModelDto> mobileList = loadMultipleMobileNo(witnessDetailsDto.getGeneralDtoObj().getPersonCode(),
    					crimeDetailsDto.getLoggedInUserDto());
    			if (mobileList.isEmpty() && witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().getMobileNumerOne() != null
    					&& witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().getMobileNumerTwo() != null) {
    				TableModelDto tableModelDto = new TableModelDto();
    				tableModelDto.setColumnOneKey(witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().getMobileNumerOne()
    						.toString());
    				tableModelDto.setColumnTwoKey(witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().getMobileNumerTwo()
    						.toString());
    				mobileList.add(tableModelDto);
    			}
    			
    			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setMobileNumberTableModelDtoList(mobileList);
    			witnessDetailsDto.getGeneralDtoObj().setMobileNumberTableModelDtoList(mobileList);
        		witnessDetailsDto.setLinkedRegNum(seizureNumber);
                witnessPersonList.add(witnessDetailsDto);
            }
            // The list is stored only when the loop finishes without an SQL error.
            crimeDetailsDto.setWitnessInfoDtoList(witnessPersonList);

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return witnessPersonList;
    }
	/**
	 * Lists arrest memos recorded against a GD number with no FIR or petty case, in the user's
	 * language, newest serial first, for linking. The accusedDetailsDto argument is replaced by a
	 * new DTO for each row. Only rows with a non-empty arrest serial are returned.
	 */
	public List<AccusedDetailsDto> getArrestNumForLinking(AccusedDetailsDto accusedDetailsDto, String arrestSurrSrno,
			String fromDate, String toDate) {

		logger.log(JalvoviaLogger.INFO,
				"inside getArrestNumForLinking(AccusedDetailsDto accusedDetailsDto, String arrestSurrSrno,"
						+ "String fromDate, String toDate)");

		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;

		// The date text is turned into java.sql.Date before any filter check.
		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);

		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();

		List<AccusedDetailsDto> accusedDetailsDtoList = new ArrayList<>();
		try {
			con = getConnection();
			String IO_CD_Col_Name = "";
			// The language is placed into the SQL text; only the optional serial fragment is
			// bound, so it is always parameter 1.
			String query = "Select distinct gd.gd_type_cd,am.gd_num,am.arr_surr_srno,FN_GET_DATE_INFO(am.record_created_on) as record_created_on , "
					+ "IFNULL(acc.first_name,'') as first_name ,IFNULL(acc.middle_name,'') as middle_name ,IFNUll(acc.last_name,'') as last_name, "
					+ "IFNULL(acc.accused_known,'') as accused_known ,acc.arrest_surrend,acc.IS_INTERIM_SAVED,acc.ACCUSED_SRNO,acc.ACCUSED_UNIQ_NUM from  t_arrest_memo am "
					+ " left join t_accused_info acc on acc.ACCUSED_SRNO=am.ACCUSED_SRNO and acc.lang_cd = am.lang_cd  "
					+ "left join t_gd_entry gd on gd.gd_num = am.gd_num and gd.lang_cd = am.lang_cd "
					+ " where (am.fir_Reg_num is null or am.fir_Reg_num =0) "
					+ "and (am.petty_case_num is null or am.petty_case_num = 0) "
					+ "and am.gd_num is not null and am.gd_num != '' and "
					+ " am.LANG_CD=" + lang_cd + " ";
			if (!(arrestSurrSrno.equals(""))) {
				// matches against the last four characters of the serial number
				query = query + " AND substr(am.arr_surr_srno,length(am.arr_surr_srno)-3,4) like ?";
			}
			if (!(fromDate.equals(""))) {
				query = query + " AND date(am.record_created_on) >='" + fromDateSearch + "'";
			}
			if (!(toDate.equals(""))) {
				query = query + " AND date(am.record_created_on) <='" + toDateSearch + "'";
			}
			// IO_CD_Col_Name is empty, so nothing is added between the filters and the ordering.
			query = query + " " + IO_CD_Col_Name + "  ORDER BY am.arr_surr_srno DESC";
			smt = con.prepareStatement(query);
			if (!(arrestSurrSrno.equals(""))) {
				smt.setString(1, "%" + arrestSurrSrno + "%");
			}
			rs = smt.executeQuery();

			while (rs.next()) {
				// A fresh DTO per row keeps entries independent of the argument.
				accusedDetailsDto = new AccusedDetailsDto();
				accusedDetailsDto.setArrSurr_Sno(rs.getString("arr_surr_srno"));
				accusedDetailsDto.setArrestSurrenderDate(rs.getString("record_created_on"));
				accusedDetailsDto.setAccusedSerialNo(rs.getString("ACCUSED_SRNO"));
				accusedDetailsDto.setAccusedSerialNum(rs.getString("ACCUSED_SRNO"));
				String isKnown = rs.getString("accused_known");
				// accused_known arrives through IFNULL and is never null: Y or 1 shows the known
				// text, N or 0 the unknown text, and empty text leaves the field unset.
				if (isKnown.equalsIgnoreCase("Y") || isKnown.equalsIgnoreCase("1")) {
					accusedDetailsDto.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Known"));
				} else if (isKnown.equalsIgnoreCase("N") || isKnown.equalsIgnoreCase("0")) {
					accusedDetailsDto.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Unknown"));
				}
				accusedDetailsDto.setUniqueAccusedSrNo(rs.getString("ACCUSED_UNIQ_NUM"));
				if(rs.getString("IS_INTERIM_SAVED") != null) {
					accusedDetailsDto.setIsInterimSaved(rs.getString("IS_INTERIM_SAVED"));
				}
				if (rs.getString("arrest_surrend") != null) {
					accusedDetailsDto.setIsArrestedSurrendered(rs.getString("arrest_surrend"));
				}
				accusedDetailsDto
						.setFullName(rs.getString("first_name") + " " + rs.getString("middle_name") + " " + rs.getString("last_name"));
				// Rows without an arrest serial are built but not added.
				if(rs.getString("arr_surr_srno") != null && !rs.getString("arr_surr_srno").isEmpty()) {
					accusedDetailsDtoList.add(accusedDetailsDto);
				}
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return accusedDetailsDtoList;
	}

	/**
	 * Arrest counterpart of getWitnessPersonDetails, reading t_arrest_witness by arrest serial
	 * with the same mapping, address load and mobile fallback; the list is also set on
	 * crimeDetailsDto.
	 */
	public List<WitnessInfoDto> getArrestWitnessPersonDetails(CrimeDetailsDto crimeDetailsDto,String arrestSurrenderSrNo) {
		logger.log(JalvoviaLogger.INFO, "getPersonDetails(PropertySeizureBaseDto propertySeizureBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String firstName = null;
		String midName = null;
		String lastName = null;
		String name = null;
		String query= null;

		List<WitnessInfoDto> witnessPersonList = new ArrayList<WitnessInfoDto>();
		try {
			con = getConnection();

		// The evidence join uses WITN_EVID_TENDER_CD here, and the language is placed into the SQL
		// text.
		query = "select distinct t.UID_NUM,ifnull(t.FIRST_NAME,'') as FIRST_NAME,ifnull(t.MIDDLE_NAME,'') as MIDDLE_NAME,ifnull(t.LAST_NAME,'') as LAST_NAME,r.RELATION_TYPE,"
				+"t.RELATIVE_NAME,t.AGE,gen.GENDER,t.full_Name , occ.OCCUPATION,t.person_code,ev.EVIDENCE_TENDERED,ev.EVIDENCE_TENDERED_CD,ifnull(t.MOBILE_1,'') as MOBILE_1,"		   
		+"ifnull(t.MOBILE_2,'') as MOBILE_2 ,t.TELEPHONE,nat.NATIONALITY,ast.WITNESS_STATEMENT, t.YOB, t.DOB, "
		+"t.AGE_FROM_YRS, t.AGE_TO_YRS, t.AGE_MONTHS "
		+"  FROM t_arrest_witness ast,m_evidence_tendered ev,"
				+"T_PERSON_INFO t  left join m_nationality nat "
				 +" on  nat.NATIONALITY_CD=t.NATIONALITY_CD and nat.LANG_CD=t.LANG_CD "
				 +" LEFT JOIN m_relation_type r "
				 +" ON  r.RELATION_TYPE_CD=t.RELATION_TYPE_CD and r.LANG_CD=t.LANG_CD "
				 +" LEFT JOIN m_gender gen   "
				 +"ON gen.GENDER_CD = t.GENDER_CD and gen.LANG_CD=t.LANG_CD "
				 +" LEFT JOIN M_OCCUPATION occ "
				 +" ON occ.OCCUPATION_CD=t.OCCUPATION_CD and occ.LANG_CD=t.LANG_CD "
				 +"WHERE ast.WITN_EVID_TENDER_CD=ev.EVIDENCE_TENDERED_CD and ast.LANG_CD=ev.LANG_CD and "
				 +" t.PERSON_CODE = ast.PERSON_CODE AND "
				 +" ast.ARR_SURR_SRNO = ? AND "
						+ " ast.LANG_CD = '"+ CCTNSAPP.getLoggedInUserDto().getLanguageId() +"'";
		
		psmt = con.prepareStatement(query);
		psmt.setString(1, arrestSurrenderSrNo);
		
		rs = psmt.executeQuery();
		while (rs.next()) {
			WitnessInfoDto witnessDetailsDto = new WitnessInfoDto();
			
			firstName = rs.getString("FIRST_NAME");
			midName = rs.getString("MIDDLE_NAME");
			lastName = rs.getString("LAST_NAME");
			// Empty name parts leave double spaces in the joined name.
			name = (firstName +" "+midName+" "+lastName).replaceAll("null", "");
			
			
			witnessDetailsDto.setNewlyAddedWitness(true);
			witnessDetailsDto.getGeneralDtoObj().setPersonCode(rs.getString("person_code"));
			
			witnessDetailsDto.getGeneralDtoObj().setUidNo(rs.getString("UID_NUM"));
			if (rs.getString("FIRST_NAME") != null) {
				witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
				witnessDetailsDto.getGeneralDtoObj().setFirstName(rs.getString("FIRST_NAME"));
			} else {
				witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setFirstName("");
				witnessDetailsDto.getGeneralDtoObj().setFirstName("");
			}
			if (rs.getString("MIDDLE_NAME") != null) {
				witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
				witnessDetailsDto.getGeneralDtoObj().setMidName(rs.getString("MIDDLE_NAME"));
			} else {
				witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setMiddleName("");
				witnessDetailsDto.getGeneralDtoObj().setMidName("");
			}
			 if (rs.getString("LAST_NAME") != null) {
				witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
				witnessDetailsDto.getGeneralDtoObj().setLastName(rs.getString("LAST_NAME"));
			} else {
				witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setLastName("");	
				witnessDetailsDto.getGeneralDtoObj().setLastName("");
			}
			
			 // The full name set here is later replaced by name.
			 if( rs.getString("full_Name") != null){
				 witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setFullName
				 (witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().getFirstName()
						 	+" "+witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().getMiddleName()
						 	+" "+witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().getLastName());
			  }
			 else
			 { 
				 witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setFullName("");
			}
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setRelationType(
					rs.getString("RELATION_TYPE"));
			witnessDetailsDto.getGeneralDtoObj().setRelationType(rs.getString("RELATION_TYPE"));
			
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setRelativeName(
					rs.getString("RELATIVE_NAME"));
			witnessDetailsDto.getGeneralDtoObj().setRelativeName(rs.getString("RELATIVE_NAME"));
			
			
			if (rs.getString("AGE") != null) {
				witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setAge(
						Integer.valueOf(rs.getString("AGE")));
				witnessDetailsDto.getGeneralDtoObj().setAge(Integer.valueOf(rs
						.getString("AGE")));
			}
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setGender(rs.getString("GENDER"));
			witnessDetailsDto.getGeneralDtoObj().setGender(rs.getString("GENDER"));
			
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
			witnessDetailsDto.getGeneralDtoObj().setOccupation(rs.getString("OCCUPATION"));
			
			witnessDetailsDto.getStatementDtoObj().setEviTender(rs.getString("EVIDENCE_TENDERED"));
			witnessDetailsDto.getStatementDtoObj().setEvidTenderID(rs.getInt("EVIDENCE_TENDERED_CD"));
			witnessDetailsDto.getOtherInfoDto().setTypeOfEvidence(rs.getString("EVIDENCE_TENDERED_CD"));
			
			// Mobile text must be digits for BigInteger; empty and 0 are skipped.
			if (rs.getString("MOBILE_1") != null
					&& !"".equalsIgnoreCase(rs.getString("MOBILE_1"))
					&& !rs.getString("MOBILE_1").equalsIgnoreCase("0")) {

				witnessDetailsDto
						.getGeneralDtoObj()
						.getPersonalInfoDto()
						.setMobileNumerOne(
								new BigInteger(rs.getString("MOBILE_1")));
			}
			if (rs.getString("MOBILE_2") != null
					&& !"".equalsIgnoreCase(rs.getString("MOBILE_2"))
					&& !rs.getString("MOBILE_2").equalsIgnoreCase("0")) {

				witnessDetailsDto
						.getGeneralDtoObj()
						.getPersonalInfoDto()
						.setMobileNumerTwo(
								new BigInteger(rs.getString("MOBILE_2")));
			}
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setLandlineNumber(
					rs.getString("TELEPHONE"));
			witnessDetailsDto.getGeneralDtoObj().setLandlineNo(rs.getString("TELEPHONE"));
			
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setNationality(
					rs.getString("NATIONALITY"));
			
			witnessDetailsDto.getOtherInfoDto().setWitnessStatement(rs.getString("WITNESS_STATEMENT"));
			
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setFullName(name);
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setYearOfBirth(rs.getInt("yob"));
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setDateOfBirth(rs.getDate("dob") );
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
			witnessDetailsDto.setNewlyAddedWitness(true);
			// The address helper opens its own connection.
			getWitnessPersonAddress(witnessDetailsDto,con);
			
			// load Multiple Mobile No
			List<TableModelDto> mobileList = loadMultipleMobileNo(
					witnessDetailsDto.getGeneralDtoObj().getPersonCode(),
					crimeDetailsDto.getLoggedInUserDto());

			// The single-row fallback is used only when no t_person_mobile row exists and both
			// mobiles are set.
			if (mobileList.isEmpty()
					&& witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().getMobileNumerOne() != null
					&& witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto()
							.getMobileNumerTwo() != null) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneKey(witnessDetailsDto.getGeneralDtoObj()
								.getPersonalInfoDto().getMobileNumerOne()
								.toString());
				tableModelDto.setColumnTwoKey(witnessDetailsDto.getGeneralDtoObj()
								.getPersonalInfoDto().getMobileNumerTwo()
								.toString());
				mobileList.add(tableModelDto);
			}
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setMobileNumberTableModelDtoList(mobileList);
			witnessDetailsDto.getGeneralDtoObj().setMobileNumberTableModelDtoList(mobileList);	
			
			witnessDetailsDto.setLinkedRegNum(arrestSurrenderSrNo);
			witnessPersonList.add(witnessDetailsDto);
		}
		// The list is stored only after the loop completes.
		crimeDetailsDto.setWitnessInfoDtoList(witnessPersonList);
	}catch (SQLException ex) {
		logger.log(JalvoviaLogger.ERROR, ex);
		// An SQL error returns the witnesses read before it.
		return witnessPersonList;
	} finally {
		releaseJDBCResources(con, rs, psmt);

	}
	return witnessPersonList;
	}
	/**
	 * Appends the acts and sections recorded for a seizure to the DTO's table list, skipping any
	 * section code already there or added earlier in this call. Column two name is SECTION plus a
	 * space and the empty section_title literal, so 12A becomes '12A '; column three name is the
	 * seizure number.
	 */
	public void getSeizureActsSection(
			CrimeDetailsDto crimeDetailsDto,
			String seizureNumber) {
		logger.log(JalvoviaLogger.INFO ,
				" Inside searchSeizureActsSection(PropertySeizureBaseDto propertySeizureBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		
		// section_title is the literal empty text, so the m_section_title join adds no visible
		// value.
		String sqlQuery = "Select act.ACT_LONG,sect.SECTION,'' as section_title,act.act_cd,psz.section_cd from t_property_seize_acts psz "
				+"left join m_act act on "
				+"act.act_cd=psz.act_cd and "
				+"psz.lang_cd=act.lang_cd "
				+"left join m_section sect on "
				+"psz.section_cd=sect.section_code and "
				+"psz.lang_cd=sect.lang_cd "
				+"left join m_section_title st on "
				+"sect.section_title_cd = st.section_title_cd and "
				+"st.lang_cd=psz.lang_cd "
				+"where psz.SEIZURE_NUM=? and psz.lang_cd=?";
	 
		try {
			con = getConnection();
			psmt = con.prepareStatement(sqlQuery);
			psmt.setString(1, seizureNumber);
			psmt.setInt(2, crimeDetailsDto.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			// Existing section codes are collected first, so duplicates are matched by section
			// code only, whatever the act.
			List<String> sectionCodeList = new ArrayList<String>();
			for (TableModelDto tmdto :crimeDetailsDto.getActsAndSectionTableList())
			{ sectionCodeList.add(tmdto.getColumnTwoKey()); }
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneKey(rs.getString("act_cd"));
				tableModelDto.setColumnTwoKey(rs.getString("section_cd"));
				tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
				tableModelDto.setColumnTwoName(rs.getString("SECTION") + " "
						+ rs.getString("section_title"));
				tableModelDto.setColumnThreeName(seizureNumber);
				// Each newly added code joins the set at once, so repeated rows in one result are
				// added once.
				if (!sectionCodeList.contains(rs.getString("section_cd"))) {
				crimeDetailsDto.getActsAndSectionTableList().add(tableModelDto);
				sectionCodeList.add(rs.getString("section_cd")); }
			}
		} catch (SQLException e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		 
	}
	/**
	 * Replaces the connection argument with a new one. State and district are inner joins, so
	 * addresses without both master rows are skipped. Every row is set as both present and
	 * permanent address, so after the loop both point to the last row's DTO.
	 */
	public void getWitnessPersonAddress(WitnessInfoDto witnessDetailsDto,Connection con) {
		logger.log(JalvoviaLogger.INFO ,
				"getWitnessPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		
		try {
			// The passed connection is not used.
			con = getConnection();

				
				String query = "select distinct t.ADDR_TYPE,ifnull(t.address_line_1,'') as address_line_1,ifnull(t.address_line_2,'') as address_line_2," 
			            +"ifnull(t.address_line_3,'') as address_line_3, ifnull(t.VILLAGE,'') as VILLAGE,"
			            +"ifnull(t.TEHSIL,'') as TEHSIL,n.NATIONALITY,s.STATE,t.IS_PERM_ADDR_SAME, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t.PS_CD,t.LANG_CD,t.DISTRICT_CD) AS district,"
			            +" ps.PS,t.PINCODE "
			            +"from t_person_address t "
			            +"left join m_nationality n on t.COUNTRY_CD=n.NATIONALITY_CD and t.LANG_CD=n.LANG_CD "
			            +"inner join m_state s on t.STATE_CD=s.STATE_CD And t.LANG_CD=s.LANG_CD "
			            +"inner join m_district d on t.DISTRICT_CD=d.District_CD and  t.LANG_CD=d.LANG_CD "
			            +"left join m_police_station ps on t.PS_CD=ps.PS_CD and  t.LANG_CD=ps.LANG_CD "
			            +"where t.LANG_CD = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId() +"' and"
			            +" t.PERSON_CODE = ?";
			            

				psmt=con.prepareStatement(query);
				psmt.setString(1, witnessDetailsDto.getGeneralDtoObj().getPersonCode());
				
				rs = psmt.executeQuery();
				
				while (rs.next()){
					AddressDto addressDto = new AddressDto();
						// A NULL ADDR_TYPE or non-numeric PINCODE throws NumberFormatException,
						// which is not caught here.
						addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
		                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
		                addressDto.setStreetName(rs.getString("address_line_2"));
		                addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
		                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
		                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
		                addressDto.setCountryName(rs.getString("NATIONALITY"));
		                addressDto.setStateName(rs.getString("STATE"));
		                addressDto.setDistrict(rs.getString("DISTRICT"));
		                addressDto.setPoliceStation(rs.getString("ps"));
		                // Y and N set two separate booleans, and only exact upper-case values
		                // count.
		                if ("Y".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
		                    addressDto.setPermanentAddressSameAsPresent(true);
		                } else if ("N".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
		                    addressDto.setNotPermanentAddressSameAsPresent(true);
		                }
		                if (rs.getString("PINCODE") != null) {
		                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
		                }
		                // Present and permanent are the same object after each row.
		                witnessDetailsDto.getAddressInformationDto().setPresentAddressDto(addressDto);
		                witnessDetailsDto.getAddressInformationDto().setPermanentAddressDto(addressDto);
		            
					}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		
	}
	/**
	 * Method for getting Mobile No For the person
	 * 
	 * @param personCode
	 * @param loggedInUserDto
	 * @return list of the person's mobile numbers
	 */
	private List<TableModelDto> loadMultipleMobileNo(String personCode,
			LoggedInUserDto loggedInUserDto) {
		logger.log(
				JalvoviaLogger.INFO,
				" Inside loadMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		List<TableModelDto> mobileList = new ArrayList<TableModelDto>();
		String sqlQuery = "";

		// MOBILE_STD_CD goes to column one key and MOBILE_NUM to column two key; IFNULL turns
		// missing values into empty text.
		sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM , IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from  t_person_mobile  where PERSON_CODE=?  and lang_cd=?";

		try {
			con = getConnection();
			psmt = con.prepareStatement(sqlQuery);
			psmt.setString(1, personCode);
			psmt.setInt(2, loggedInUserDto.getLanguageId());
			rs = psmt.executeQuery();
			// One table row per stored mobile, in query order.
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto
						.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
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
		// An error returns the rows read before it, possibly none, never null.
		return mobileList;

	}
}
