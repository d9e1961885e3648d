/*
 * Looks up registered missing persons whose stored details share at least one attribute with a
 * found person, and turns each matching row into a new DTO appended to the caller's list. The
 * single method builds one SQL query over the registration, person info, identity marks, location
 * masters and many aliased lookups of the physical-features table. It then binds 25 values read
 * from the found-person DTO and copies each row's codes, lookup texts, location names and ages
 * into the new DTO. Labels come from the supplied ResourceBundle, and the language filter comes
 * from the logged-in user. A SQLException is printed and logged rather than rethrown.
 */
package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access for found-person matching. Connections come from JalvoviaBaseDao.
 */
public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao {

	/**
	 * One logger per class, shared by every instance and call.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	// Searches registered missing persons that share any physical or personal detail with the
	// given found person and adds each match to uidbList.
	public void getMissingPersonSearchMatchForMP(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto, ResourceBundle rb,
			List<UnidentifiedFoundPersonDto> uidbList, String regNum) {
		
		logger.log(6, "getMissingPersonSearchMatchForMP(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		// Declared before the try so the finally block can reach the statement; each stays null
		// until its own step succeeds.
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		
		try {
			
			// The connection comes from the base class.
			con = getConnection();
			StringBuilder queryFetchMissing = new StringBuilder();
			// Each attribute joins m_physical_features under its own alias, so a stored code
			// becomes its text in the row's language. Left joins keep registrations that lack
			// person info or identity marks, with those columns NULL, while the inner joins drop
			// registrations with no matching state, district or police station. The language code
			// is written into the SQL text, not bound, so the 25 markers all lie in the OR list.
			// Any single equal term selects a row: a found person with gender 1 and complexion 3
			// matches a registration with gender 1 and complexion 5. GROUP BY keeps one row per
			// missing-person code.
			queryFetchMissing
			.append("select  p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.OTHER_IDENTIFY_MARKS,compl.PHYSICAL_FEATURE as complexion,bld.PHYSICAL_FEATURE as build,")
			.append("face.PHYSICAL_FEATURE as face,ceye.PHYSICAL_FEATURE as colorEye, chair.PHYSICAL_FEATURE as colorHair,")
			.append("bmark.PHYSICAL_FEATURE as burnMark,lcu.PHYSICAL_FEATURE as lecuid,  mole.PHYSICAL_FEATURE as mole,")
			.append("moust.PHYSICAL_FEATURE as moustic,beard.PHYSICAL_FEATURE as beard,  dress.PHYSICAL_FEATURE as dressUpper,")
			.append("habit.PHYSICAL_FEATURE as habit,dressL.PHYSICAL_FEATURE as dressLower,  spch.PHYSICAL_FEATURE as speech,")
			.append("tatto.PHYSICAL_FEATURE as tatto,  p.UID_NUM,p.FIRST_NAME,p.MIDDLE_NAME,p.LAST_NAME,p.DOB,p.AGE,g.GENDER,p.ALIAS1,")
			.append("rel.RELATION_TYPE,  p.RELATIVE_NAME,t.MPERSON_REG_NUM,s.STATE,d.DISTRICT,pst.PS,t.REG_YEAR,t.MISSING_PERSON_CD,")
			.append("t.MPERS_REG_DT,t.LANG_CD, p.DOB,p.AGE,p.YOB,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.AGE_MONTHS ")
			.append(" from t_missing_person_registration t ")
			.append(" left join t_person_identity_marks idm on idm.PERSON_CODE = t.MISSING_PERSON_CD and idm.LANG_CD = t.LANG_CD ")
			.append(" left join t_person_info p on p.PERSON_CODE = t.MISSING_PERSON_CD and p.LANG_CD = t.LANG_CD ")
			.append(" inner join m_state s on s.STATE_CD = t.STATE_CD and s.LANG_CD = t.LANG_CD ")
			.append(" inner join m_district d on d.DISTRICT_CD = t.DISTRICT_CD and d.LANG_CD = t.LANG_CD ")
			.append(" inner join m_police_station pst on pst.PS_CD = t.PS_CD and pst.LANG_CD = t.LANG_CD ")
			.append(" left join m_gender g on g.GENDER_CD = p.GENDER_CD and g.LANG_CD = p.LANG_CD ")
			.append(" left join m_relation_type rel on rel.RELATION_TYPE_CD = p.RELATION_TYPE_CD and rel.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features compl on compl.PHYSICAL_PCODE_CD = p.COMPLEXION_TYPE and compl.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features bld on bld.PHYSICAL_PCODE_CD = p.BUILD_TYPE and bld.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features face on face.PHYSICAL_FEATURE_CD = p.FACE_TYPE and face.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features ceye on ceye.PHYSICAL_FEATURE_CD = p.EYE_COLOR and ceye.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features chair on chair.PHYSICAL_FEATURE_CD = p.HAIR_COLOR and chair.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features bmark on bmark.PHYSICAL_FEATURE_CD = idm.PLACE_BURNMARK and bmark.LANG_CD = idm.LANG_CD ")
			.append(" left join m_physical_features lcu on lcu.PHYSICAL_FEATURE_CD = idm.PLACE_LEUCODERMA and lcu.LANG_CD = idm.LANG_CD ")
			.append(" left join m_physical_features mole on mole.PHYSICAL_FEATURE_CD = idm.PLACE_MOLE and mole.LANG_CD = idm.LANG_CD ")
			.append(" left join m_physical_features moust on moust.PHYSICAL_FEATURE_CD = p.MOUSTACHES_TYPE and moust.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features beard on beard.PHYSICAL_FEATURE_CD = p.BEARD_TYPE and beard.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features dress on dress.PHYSICAL_FEATURE_CD = p.DRESS_UPPER_COLOR_CD and dress.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features habit on habit.PHYSICAL_FEATURE_CD = p.HABITS and habit.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features dressL on dressL.PHYSICAL_FEATURE_CD = p.DRESS_LOWER_COLOR_CD and dressL.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features spch on spch.PHYSICAL_FEATURE_CD = p.VOICE and spch.LANG_CD = p.LANG_CD ")
			.append(" left join m_physical_features tatto on tatto.PHYSICAL_FEATURE_CD = idm.PLACE_TATTOO and tatto.LANG_CD = idm.LANG_CD ")
			.append(" where t.lang_cd = '")
			.append(CCTNSAPP.getLoggedInUserDto().getLanguageId())
			.append("' ")
			.append(" and (p.GENDER_CD = ?  OR p.COMPLEXION_TYPE = ? OR p.BUILD_TYPE = ? OR p.FACE_TYPE = ? OR p.EYE_COLOR = ? OR p.HAIR_COLOR = ? OR idm.PLACE_BURNMARK = ?")
			.append(" OR idm.PLACE_LEUCODERMA = ?  OR idm.PLACE_MOLE = ? OR p.MOUSTACHES_TYPE = ? OR p.BEARD_TYPE = ? OR p.HABITS = ? OR p.VOICE = ? OR idm.PLACE_TATTOO = ? ")
			.append("OR p.HEIGHT_FROM_CM = ? OR p.HEIGHT_TO_CM = ?  OR FIRST_NAME = ? OR MIDDLE_NAME = ? OR LAST_NAME = ? OR p.DOB=? OR p.AGE=? OR p.YOB=? OR p.AGE_FROM_YRS=? OR p.AGE_TO_YRS=? OR  p.AGE_MONTHS=?) group by t.MISSING_PERSON_CD");
		// Marker positions 1 to 25 follow the order of the OR terms, so adding or removing a term
		// means renumbering every setter below.
		psmt = con.prepareStatement(queryFetchMissing.toString());
			
			// Markers 1 to 14 are integer codes in the same order as the OR list: gender,
			// complexion, build, face, eyes, hair, burn marks, leucoderma, moles, moustaches,
			// beard, habit, speech, tattoo.
			psmt.setInt(1,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getGenderType());
			psmt.setInt(2,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBodyComplexionType());
			psmt.setInt(3,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBodyBuildType());
			psmt.setInt(4,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getFaceType());
			psmt.setInt(5,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getEyesColor());
			psmt.setInt(6,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHairColor());
			psmt.setInt(7,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBurnMarks());
			psmt.setInt(8,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getLeucoderma());
			psmt.setInt(9,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getMoles());
			psmt.setInt(10,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getMoustaches());
			psmt.setInt(11,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBeard());
			psmt.setInt(12,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHabit());
			psmt.setInt(13,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getSpeech());
			psmt.setInt(14,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getTattoMarks());
			
			// Parameters 15 and 16 are compared with p.HEIGHT_FROM_CM and p.HEIGHT_TO_CM.
			psmt.setString(15,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHeightFromStr());
			psmt.setString(16,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHeightToStr());
			// The names come from the other-details personal info, but birth date and ages below
			// come from the physical-information personal info, so both must be filled in before
			// the call. If any nested getter returns null, the NullPointerException escapes the
			// SQLException handler and reaches the caller.
			psmt.setString(17,unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getFirstName());
			psmt.setString(18,unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getMiddleName());
			psmt.setString(19,unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getLastName());
			// The birth date is bound as a java.sql.Date and compared for equality with p.DOB.
			psmt.setDate(20,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getDateOfBirth());
			psmt.setInt(21,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getAge());
			psmt.setInt(22,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getYearOfBirth());
			psmt.setInt(23,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getAgeFrom());
			psmt.setInt(24,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getAgeTo());
			psmt.setInt(25,unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getAgeInMonths());
		// Each returned row becomes one new DTO; a query with no match leaves the list unchanged.
		rs = psmt.executeQuery();
		while (rs.next()) {
			
			// The chained setters below need the new DTO to already hold its nested
			// physical-information and personal-info objects.
			UnidentifiedFoundPersonDto unidentifiedFoundPersonDtoNew = new UnidentifiedFoundPersonDto();
			
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setHeightRangeFromCms(rs.getString("AGE_FROM_YRS"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setHeightRangeToCms(rs.getString("AGE_TO_YRS"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setOtherIfAny(rs.getString("OTHER_IDENTIFY_MARKS"));
			
			// Columns are read by the aliases given in the SELECT. The lookup texts go into the
			// string fields, and getString yields null where a left join found no feature.
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setsBodyComplexionType(rs.getString("complexion"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSbodyBuildType(rs.getString("build"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSfaceType(rs.getString("face"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSeyesColor(rs.getString("colorEye"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setShairColor(rs.getString("colorHair"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSburnMarks(rs.getString("burnMark"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSleucoderma(rs.getString("lecuid"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSmoles(rs.getString("mole"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSmoustaches(rs.getString("moustic"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSbeard(rs.getString("beard"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setDressUpper(rs.getString("dressUpper"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setDressLower(rs.getString("dressLower"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setShabit(rs.getString("habit"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSspecsType(rs.getString("speech"));
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setStattoMarks(rs.getString("tatto"));
			
			
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
			
			// A NULL or empty name is stored as an empty string, so a row whose LAST_NAME is NULL
			// gets lastName "" and never null.
			if(rs.getString("FIRST_NAME") != null && !rs.getString("FIRST_NAME").isEmpty())
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
			else
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setFirstName("");
			if(rs.getString("MIDDLE_NAME") != null && !rs.getString("MIDDLE_NAME").isEmpty())
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
			else
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setMiddleName("");
			if(rs.getString("LAST_NAME") != null && !rs.getString("LAST_NAME").isEmpty())
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
			else
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setLastName("");
			// The birth date is kept here as text and again below as a Date through the
			// physical-information personal info.
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setDob(rs.getString("DOB"));
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setGender(rs.getString("GENDER"));
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setAlias1(rs.getString("ALIAS1"));
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
			unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
		
			// Registration number, year, person code and date come from the registration table;
			// state, district and station come from the joined master names.
			unidentifiedFoundPersonDtoNew.setRegistrationNumber(rs.getString("MPERSON_REG_NUM"));
			unidentifiedFoundPersonDtoNew.setState(rs.getString("STATE"));
			unidentifiedFoundPersonDtoNew.setDistrict(rs.getString("DISTRICT"));
			unidentifiedFoundPersonDtoNew.setPoliceStation(rs.getString("PS"));
			unidentifiedFoundPersonDtoNew.setRegistrationYear(rs.getString("REG_YEAR"));
			unidentifiedFoundPersonDtoNew.setPersonCode(rs.getString("MISSING_PERSON_CD"));
			unidentifiedFoundPersonDtoNew.setRegistrationDate(rs.getString("MPERS_REG_DT"));
			
			// Every match gets the same three bundle labels. ResourceBundle.getString throws
			// MissingResourceException for an absent key, and nothing here catches it.
			unidentifiedFoundPersonDtoNew.setNameKnUn(rb.getString("FIR_Accused_UnKnown"));
			unidentifiedFoundPersonDtoNew.setPersonType(rb.getString("FIR_Missing_Person"));
			unidentifiedFoundPersonDtoNew.setRegistrationType(rb.getString("Missing"));
			
			// getInt returns 0 for SQL NULL, so this check skips both NULL and a stored 0 and
			// leaves the DTO's default age. For example, AGE NULL gives 0, and the setter is not
			// called.
			if(rs.getInt("AGE")!=0)
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setAge(rs.getInt("AGE"));
			// getDate returns null for SQL NULL, and that value is set without a check, unlike the
			// integer fields around it.
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
			if(rs.getInt("YOB")!=0)
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
			if(rs.getInt("AGE_FROM_YRS")!=0)
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
			if(rs.getInt("AGE_TO_YRS")!=0)
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
			if(rs.getInt("AGE_MONTHS")!=0)
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
			
			// Rows are appended in the order the database returns them, since the query has no
			// ORDER BY; the caller's list must be non-null and modifiable.
			uidbList.add(unidentifiedFoundPersonDtoNew);
			
		}
		

		} catch (SQLException ex)
		 {
		// A failure during the query or the mapping is printed and logged, not rethrown. Rows
		// added before it stay in the list, so the caller sees a shorter result rather than an
		// error.
		ex.printStackTrace();
		logger.log(3, ex);
		 } 
		finally
		{

		      try
		       {
			
			// Under JDBC, closing a Statement also closes its current ResultSet.
			if (psmt != null)
			psmt.close();
			
		       } catch (SQLException ex)
		       {
			// A failure to close is only printed and logged, so the method still returns normally.
			ex.printStackTrace();
			logger.log(3, ex);
		       }
		  }
		  
	 }
}
