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

/**
 * Reads person and address records so an injured person can be attached to another case as an
 * accused or a victim. Labels come from a locale-specific bundle.
 */
public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/******************* LOGGER *************************************************************************************************************/
	JalvoviaLogger logger = JalvoviaLogger
			.getInstance(CrimeDetailDao.class.getName());
	/****************************************************************************************************************************************/

	String propFileName = "properties.CrimeDetailsBailProperties_"
			+ CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();

	/**
	 * The bundle name and its locale both come from the logged-in user. This requires a logged-in
	 * user when the DAO is constructed, and they stay fixed for the life of this instance.
	 */
	ResourceBundle resourceBundle = ResourceBundle.getBundle(propFileName,
			CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

	CyberCrimePropertyDAO cyberCrimePropertyDAO = new CyberCrimePropertyDAO();

	private WildLifePropertyDAO wildLifePropertyDAO = new WildLifePropertyDAO();

	private AgePanel agePanel;

	GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

	public CrimeDetailsDto prepareCrimeDetailForm(
			CrimeDetailsDto crimeDetailsDto) {
		return crimeDetailsDto;

	}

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
	 * Returns exactly one AccusedDetailsDto whenever no exception occurs, even when no person row
	 * matches; that entry then holds only its default fields and two empty addresses. The list is
	 * empty only after a failure, because the add is the last step of the try.
	 */
	public List<AccusedDetailsDto> getSearchAccusedForLinkingMLCToCrime(
			String injurerPearson_cd, boolean flag, String linkToOtherCaseNum,
			String linkToOtherCaseType) {
		logger.log(6,
				"Inside getSearchAccusedForLinkingMLCToCrime(String injurerPearson_cd, boolean flag, String linkToOtherCaseNum, String linkToOtherCaseType)");
		PreparedStatement smt = null;
		PreparedStatement smt1 = null;
		PreparedStatement smt2 = null;
		Connection con = null;
		ResultSet rs = null;
		ResultSet addrPresent = null;
		ResultSet addrPermanent = null;
		// The flags are never set to false here, so all three queries always run in the order
		// person, present address, permanent address.
		boolean proceed1 = true;
		boolean proceed2 = true;
		boolean proceed3 = true;
		// One DTO of each kind is created up front and filled by all three queries, so there is
		// never more than one accused per call.
		AccusedDetailsDto accusedInfo = new AccusedDetailsDto();
		AddressDto addressDtoPresent = new AddressDto();
		AddressDto addressDtoPermanent = new AddressDto();
		List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();

		// Parameter order is link type, person code, language id. The FIR_LINKED_TO join matches
		// the bound case type rather than a person column, so FIR_LINKED_TO is the label for
		// linkToOtherCaseType. The left join keeps the person row (with a null label) when that
		// code has no entry.
		final String query = "select ft.FIR_LINKED_TO,pi.uid_num,IFNULL(pi.first_name,'') as first_name "
				+ ",IFNULL(pi.middle_name,'') as middle_name,IFNULL(pi.last_name,'') as last_name"
				+ ",pi.dob,pi.age,pi.YOB,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.AGE_MONTHS,gen.gender,pi.gender_cd,n.nationality,pi.nationality_cd "
				+ "from t_person_info pi left join m_gender gen on gen.gender_cd=pi.gender_cd "
				+ "and gen.lang_cd=pi.lang_cd left join m_nationality n on n.nationality_cd=pi.nationality_cd "
				+ "and n.lang_cd=pi.lang_cd left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=? "
				+ "and ft.lang_cd=pi.lang_cd where pi.person_code=? and pi.lang_cd=?";

		// The language id is written into the text, so person_code is the only placeholder.
		// Because these are inner joins, an address whose country, state, district or station has
		// no master row in that language yields no row. addr_type 2 selects the permanent address.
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

		// Same shape as the permanent query, but addr_type 1 selects the present address.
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
			con = getConnection();
			if (proceed1) {
				smt = con.prepareStatement(query);
				smt.setString(1, linkToOtherCaseType);
				smt.setString(2, injurerPearson_cd);
				smt.setInt(3,
						CCTNSAPP.getInstance().getLoggedInUserDto()
								.getLanguageId());
				rs = smt.executeQuery();
				// All rows write into the same accusedInfo, so if several rows match, the last
				// row's values win.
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

					// IFNULL in the query turns missing names into '', so the isEmpty checks are
					// what skip them. For example, "A", "", "C" gives "A C".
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
					// Unlike the fields below, age is copied even when it is 0, so a NULL age
					// becomes 0.
					accusedInfo.getPersonalInfoDto().setAge(rs.getInt("age"));

					accusedInfo.getPersonalInfoDto().setGender(
							rs.getString("gender"));
					accusedInfo.getPersonalInfoDto().setGenderId(
							rs.getString("gender_cd"));

					accusedInfo.getPersonalInfoDto().setDateOfBirth(
							rs.getDate("dob"));

					// getInt returns 0 for SQL NULL, so 0 counts as absent and the DTO keeps its
					// default. A stored year or age of 0 is therefore never copied.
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

					accusedInfo
							.getCoreInfoDtoList()
							.getOtherInfoDto()
							.setNationalityId(rs.getInt("nationality_cd"));

					accusedInfo.getCoreInfoDtoList().getOtherInfoDto()
							.setNationality(rs.getString("nationality"));

					// An accused brought in through linking is always stored as not needing
					// medical examination.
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
					// A NULL pincode arrives as 0.
					addressDtoPresent.setPinCode(addrPresent
							.getInt("p.pincode"));
					// The check accepts "Y" or "N" in any case. Any other value, including null,
					// leaves the flag at the DTO's default.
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
			// The address DTO is attached even when no address row matched, so callers get an
			// empty AddressDto rather than null.
			accusedInfo.getAddressInformationDto().setPresentAddressDto(
					addressDtoPresent);

			if (proceed3) {
				smt2 = con.prepareStatement(addressPermanentAccused);
				smt2.setString(1, injurerPearson_cd);
				addrPermanent = smt2.executeQuery();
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
					// Same Y/N rule as the present address. Other values leave the flag unchanged.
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
			// As with the present address, an empty DTO is attached when no permanent row matched.
			accusedInfo.getAddressInformationDto().setPermanentAddressDto(
					addressDtoPermanent);

			accusedIfoList.add(accusedInfo);
		} catch (SQLException ex) {
			// Failures are only logged. The caller sees them as an empty list.
			logger.log(3, ex);
		} catch (Exception ex) {
			logger.log(3, ex);
		}
		return accusedIfoList;

	}

	/**
	 * Builds one VictimSummeryDto per matching row. Any exception is logged and ends the loop
	 * early. Victims added before the failure are still returned.
	 */
	public List<VictimSummeryDto> getInjuredAsVictimForLinking(
			String injuredPersonCd, String linkToOtherCaseNum,
			String linkToOtherCaseType) {
		logger.log(6,
				"Inside getInjuredAsVictimForLinking(String injuredPersonCd, String linkToOtherCaseNum, String linkToOtherCaseType)");
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		List<VictimSummeryDto> victimInfoList = new ArrayList<VictimSummeryDto>();
		// Parameter order here is link type, language id, person code, which differs from the
		// accused query. Only records with RECORD_STATUS 'C' are returned.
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
			while (rs.next()) {
				VictimSummeryDto victiveInfo = new VictimSummeryDto();

				String firsName = rs.getString("first_name");
				String midleName = rs.getString("middle_name");
				String lasName = rs.getString("last_name");
				victiveInfo.getGeneralDtoObj().setFirstName(firsName);
				victiveInfo.getGeneralDtoObj().setMidName(midleName);
				victiveInfo.getGeneralDtoObj().setLastName(lasName);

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
				// Only ages 1 to 17 mark a juvenile. An age of 0, which includes a NULL age, never
				// sets the flag.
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
				// A null or non-numeric GENDER_CD throws here, which ends the loop; the catch
				// below then returns only the victims added before this row.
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
				victiveInfo.getPersonalInfoDto().setPersonCode(
						rs.getString("p.person_code"));

				// Missing parts are '' from IFNULL, so they leave double spaces. For example, "A",
				// "", "C" gives "A  C".
				String fullName = (firsName
						+ " " + midleName + " " + lasName)
						.replaceAll("null", "");
				victiveInfo.setFullName(fullName);

				// Every victim built here is flagged "N" for coming from the FIR.
				victiveInfo.setIsVictimFromFIR("N");

				getVictimIDDetailsForLinking(victiveInfo);

				getVictimAddressForLinking(victiveInfo);

				victimInfoList.add(victiveInfo);
			}

		} catch (Exception er) {
			logger.log(3, er);
			return victimInfoList;
		} finally {
			// This runs on every path, including the early return in the catch block.
			releaseJDBCResources(con, rs, stm);

		}
		return victimInfoList;
	}

}
