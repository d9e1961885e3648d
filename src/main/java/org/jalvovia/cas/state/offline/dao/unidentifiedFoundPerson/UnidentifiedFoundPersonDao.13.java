/*
 * Searches the stored unidentified-found-person records for any that share at least one trait
 * code, identity-mark code, height value or name with a given person, and appends each hit to a
 * caller-supplied list as a new DTO. The single method builds one joined SQL query filtered to the
 * logged-in user's language from CCTNSAPP, binds nineteen search values taken from the input DTO,
 * then maps each returned row into a fresh UnidentifiedFoundPersonDto. The row carrying the
 * caller's own registration number is skipped. Fixed labels come from the supplied resource
 * bundle. SQL errors are logged rather than thrown, so the caller only sees whatever rows were
 * added before a failure.
 */
package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data-access class that takes its database connection from JalvoviaBaseDao.getConnection(); it
 * keeps no instance fields, so separate calls share only the static logger.
 */
public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao {
	
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Returns nothing and reports matches by adding them to uidbList. The input DTO, its
	 * physical-information object and its nested personal-info object must all be non-null,
	 * because every bind below dereferences them. regNum must also be non-null, since equals is
	 * called on it for each row.
	 */
	public void getMissingPersonSearchMatchForUIFP(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto,
			ResourceBundle resourceBundle, List<UnidentifiedFoundPersonDto> uidbList,String regNum){
		logger.log(6, "getMissingPersonSearchMatchForUIFP(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		// A null list is replaced with a new local list so that the add calls in the loop do not
		// throw.
		if(uidbList == null){
			uidbList = new ArrayList<UnidentifiedFoundPersonDto>();
		}
		try {
			con = getConnection();
			// Joins each t_unidentified_person row to its person info and identity marks by
			// found-person code and language. Master tables then turn the stored codes into text
			// labels in the same language. Left joins leave a label null when its code has no
			// match, but the inner joins on state, district and police station drop any record
			// whose location lookup fails. Because the WHERE terms are ORed, one equal value is
			// enough to qualify. For example, searching with gender 1 and complexion 3 returns a
			// person with gender 1 and any complexion. GROUP BY FOUND_PERSON_CD collapses the rows
			// to one per found person.
			String query = "select  p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.OTHER_IDENTIFY_MARKS,compl.PHYSICAL_FEATURE as complexion,bld.PHYSICAL_FEATURE as build,face.PHYSICAL_FEATURE as face,ceye.PHYSICAL_FEATURE as colorEye, chair.PHYSICAL_FEATURE as colorHair,"
                    + "bmark.PHYSICAL_FEATURE as burnMark,lcu.PHYSICAL_FEATURE as lecuid,  mole.PHYSICAL_FEATURE as mole,moust.PHYSICAL_FEATURE as moustic,beard.PHYSICAL_FEATURE as beard,  dress.PHYSICAL_FEATURE as dressUpper,habit.PHYSICAL_FEATURE as habit,dressL.PHYSICAL_FEATURE as dressLower,  "
                    + "spch.PHYSICAL_FEATURE as speech,tatto.PHYSICAL_FEATURE as tatto,  p.UID_NUM,p.FIRST_NAME,p.MIDDLE_NAME,p.LAST_NAME,p.DOB,p.AGE,g.GENDER,p.ALIAS1,rel.RELATION_TYPE,  p.RELATIVE_NAME,t.UNIDENT_REG_NUM,s.STATE,d.DISTRICT,pst.PS,t.REG_YEAR,"
                    + "t.FOUND_PERSON_CD,t.COMPLAINT_DT,t.LANG_CD  from t_unidentified_person t  left join t_person_identity_marks idm on idm.PERSON_CODE = t.FOUND_PERSON_CD and idm.LANG_CD = t.LANG_CD  "
                    + "left join t_person_info p on p.PERSON_CODE = t.FOUND_PERSON_CD and p.LANG_CD = t.LANG_CD  inner join m_state s on s.STATE_CD = t.STATE_CD and s.LANG_CD = t.LANG_CD  "
                    + "inner join m_district d on d.DISTRICT_CD = t.DISTRICT_CD and d.LANG_CD = t.LANG_CD  inner join m_police_station pst on pst.PS_CD = t.PS_CD and pst.LANG_CD = t.LANG_CD  "
                    + "left join m_gender g on g.GENDER_CD = p.GENDER_CD and g.LANG_CD = p.LANG_CD  "
                    + "left join m_relation_type rel on rel.RELATION_TYPE_CD = p.RELATION_TYPE_CD and rel.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features compl on compl.PHYSICAL_PCODE_CD = p.COMPLEXION_TYPE and compl.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features bld on bld.PHYSICAL_PCODE_CD = p.BUILD_TYPE and bld.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features face on face.PHYSICAL_FEATURE_CD = p.FACE_TYPE and face.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features ceye on ceye.PHYSICAL_FEATURE_CD = p.EYE_COLOR and ceye.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features chair on chair.PHYSICAL_FEATURE_CD = p.HAIR_COLOR and chair.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features bmark on bmark.PHYSICAL_FEATURE_CD = idm.PLACE_BURNMARK and bmark.LANG_CD = idm.LANG_CD  "
                    + "left join m_physical_features lcu on lcu.PHYSICAL_FEATURE_CD = idm.PLACE_LEUCODERMA and lcu.LANG_CD = idm.LANG_CD  "
                    + "left join m_physical_features mole on mole.PHYSICAL_FEATURE_CD = idm.PLACE_MOLE and mole.LANG_CD = idm.LANG_CD  "
                    + "left join m_physical_features moust on moust.PHYSICAL_FEATURE_CD = p.MOUSTACHES_TYPE and moust.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features beard on beard.PHYSICAL_FEATURE_CD = p.BEARD_TYPE and beard.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features dress on dress.PHYSICAL_FEATURE_CD = p.DRESS_UPPER_COLOR_CD and dress.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features habit on habit.PHYSICAL_FEATURE_CD = p.HABITS and habit.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features dressL on dressL.PHYSICAL_FEATURE_CD = p.DRESS_LOWER_COLOR_CD and dressL.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features spch on spch.PHYSICAL_FEATURE_CD = p.VOICE and spch.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features tatto on tatto.PHYSICAL_FEATURE_CD = idm.PLACE_TATTOO and tatto.LANG_CD = idm.LANG_CD  "  
                    + "where t.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId()  + "' "
                    + " and (p.GENDER_CD = ?  OR p.COMPLEXION_TYPE = ? OR p.BUILD_TYPE = ? OR p.FACE_TYPE = ? OR p.EYE_COLOR = ? OR p.HAIR_COLOR = ? OR idm.PLACE_BURNMARK = ? OR idm.PLACE_LEUCODERMA = ?  OR idm.PLACE_MOLE = ? OR p.MOUSTACHES_TYPE = ? OR p.BEARD_TYPE = ? OR p.HABITS = ? OR p.VOICE = ? OR idm.PLACE_TATTOO = ?   OR p.HEIGHT_FROM_CM = ? OR p.HEIGHT_TO_CM = ?  OR FIRST_NAME = ? OR MIDDLE_NAME = ? OR LAST_NAME = ?) "
					+"group by t.FOUND_PERSON_CD";
			// The bind indexes below must follow the order of the nineteen ? placeholders in the
			// WHERE clause; adding or reordering a term there means renumbering every later
			// setter.
			psmt = con.prepareStatement(query);
			// Parameters 1 to 14 bind integer codes in the same order as the ORed columns. A code
			// of 0 is compared like any other value, so it matches only rows whose stored code is
			// 0.
			psmt.setInt(1, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getGenderType());
			psmt.setInt(2, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBodyComplexionType());
			psmt.setInt(3, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBodyBuildType());
			psmt.setInt(4, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getFaceType());
			psmt.setInt(5, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getEyesColor());
			psmt.setInt(6, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHairColor());
			psmt.setInt(7, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBurnMarks());
			psmt.setInt(8, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getLeucoderma());
			psmt.setInt(9, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getMoles());
			psmt.setInt(10, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getMoustaches());
			psmt.setInt(11, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBeard());
			psmt.setInt(12, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHabit());
			psmt.setInt(13, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getSpeech());
			psmt.setInt(14, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getTattoMarks());
			// Parameters 15 and 16 are compared with HEIGHT_FROM_CM and HEIGHT_TO_CM.
			psmt.setString(15, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHeightFromStr());
			psmt.setString(16, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHeightToStr());
			// Parameters 17 to 19 are compared to the stored names by plain equality, so only a
			// whole-name match qualifies and a partial name finds nothing.
			psmt.setString(17, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getFirstName());
			psmt.setString(18, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getMiddleName());
			psmt.setString(19, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getLastName());
			rs = psmt.executeQuery();
			while (rs.next()) {
				// Leaves out the record whose registration number equals regNum, so a search
				// started from an existing record does not list that record among its own matches.
				if(!regNum.equals(rs.getString("UNIDENT_REG_NUM"))){
					UnidentifiedFoundPersonDto unidentifiedFoundPersonDtoNew = new UnidentifiedFoundPersonDto();
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setHeightRangeFromCms(rs.getString("AGE_FROM_YRS"));
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setHeightRangeToCms(rs.getString("AGE_TO_YRS"));
					// The feature values read here are the joined text labels, not the numeric
					// codes used in the WHERE clause, so each result carries readable descriptions
					// that may be null when a lookup found nothing.
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setOtherIfAny(rs.getString("OTHER_IDENTIFY_MARKS"));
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
					/*General Detail Search Result*/
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
					// Each name part is stored as "" when the column is null or empty, so the
					// three name fields are never null. The fields set after them keep whatever
					// the column holds, null included.
					if(rs.getString("FIRST_NAME") != null && !rs.getString("FIRST_NAME").isEmpty()){
						unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
					}else{
						unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setFirstName("");
					}
					if(rs.getString("MIDDLE_NAME") != null && !rs.getString("MIDDLE_NAME").isEmpty()){
						unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
					}else{
						unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setMiddleName("");
					}
					if(rs.getString("LAST_NAME") != null && !rs.getString("LAST_NAME").isEmpty()){
						unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
					}else{
						unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setLastName("");
					}
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setDob(rs.getString("DOB"));
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setGender(rs.getString("GENDER"));
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setAlias1(rs.getString("ALIAS1"));
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
					// The registration number, year, date and found-person code identify the
					// matched record for whoever reads the list; regNum is compared against this
					// same UNIDENT_REG_NUM column.
					unidentifiedFoundPersonDtoNew.setRegistrationNumber(rs.getString("UNIDENT_REG_NUM"));
					unidentifiedFoundPersonDtoNew.setState(rs.getString("STATE"));
					unidentifiedFoundPersonDtoNew.setDistrict(rs.getString("DISTRICT"));
					unidentifiedFoundPersonDtoNew.setPoliceStation(rs.getString("PS"));
					unidentifiedFoundPersonDtoNew.setRegistrationYear(rs.getString("REG_YEAR"));
					unidentifiedFoundPersonDtoNew.setPersonCode(rs.getString("FOUND_PERSON_CD"));
					unidentifiedFoundPersonDtoNew.setRegistrationDate(rs.getString("COMPLAINT_DT"));
					// These labels are the same for every row and come from the bundle keys shown.
					// A missing key raises MissingResourceException, which is not a SQLException,
					// so it escapes the catch below and ends the search partway through.
					unidentifiedFoundPersonDtoNew.setNameKnUn(resourceBundle.getString("FIR_Accused_UnKnown"));
					unidentifiedFoundPersonDtoNew.setPersonType(resourceBundle.getString("Unidentified_Found_Person"));
					unidentifiedFoundPersonDtoNew.setRegistrationType(resourceBundle.getString("Unidentified_Found_Person"));
					
					// Hits are appended in result-set order after any entries the list already
					// held; nothing here removes duplicates across repeated calls.
					uidbList.add(unidentifiedFoundPersonDtoNew);
				}
			}
		} catch (SQLException ex) {
			// The exception is logged and not rethrown, so the method returns normally and the
			// list keeps any rows added before the failure.
			logger.log(3,ex);
		} finally {
			// Each close is null-checked because the failure may happen before the statement or
			// result set was created, and a close error is logged the same way as a query error.
			try {
				if (psmt != null) {
					psmt.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(3,ex);
			}
		}
	}

}
