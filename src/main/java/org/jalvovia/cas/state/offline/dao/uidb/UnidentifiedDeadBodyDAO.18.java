/*
 * Searches dead body registrations for records whose person details share at least one feature
 * with a given person, and returns them as display-ready DTOs. One SQL statement joins each
 * registration to its person info, identity marks, location master tables, the physical feature
 * lookup table, and an uploaded photo. The statement is limited to the logged-in user's language
 * and filled with 22 values taken from the search DTO. Each result row, except the excluded
 * registration number, is copied into a fresh DTO with lookup texts and resource bundle labels.
 * The connection comes from the base class's getConnection and is handed back through
 * releaseJDBCResources.
 */
package org.jalvovia.cas.state.offline.dao.uidb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access for dead body registration records; getConnection and releaseJDBCResources come from
 * JalvoviaBaseDao.
 */
public class UnidentifiedDeadBodyDAO extends JalvoviaBaseDao {
	/**
	 * Logger named after this class; the calls below pass it numeric levels together with a
	 * message or exception.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger
			.getInstance(UnidentifiedDeadBodyDAO.class.getName());

	/**
	 * Finds dead body records that share any of the given person's features,
	 * leaving out the record whose registration number is regNum.
	 */
	public List<UnidentifiedDeadBodyBaseDto> getMissingPersonSearchMatch(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			ResourceBundle resourceBundle, String regNum) {
		jalvoviaLogger
				.log(6,
						"getMissingPersonSearchMatch(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		// Created before the try block, so both the normal return and the error return hand back a
		// non-null list, which is empty when nothing matched.
		List<UnidentifiedDeadBodyBaseDto> uidbList = new ArrayList<UnidentifiedDeadBodyBaseDto>();
		try {
			con = getConnection();
			StringBuilder qry = new StringBuilder();
			// Every feature code is joined to m_physical_features under its own alias, in the
			// row's language, so the select returns readable texts rather than codes. Left joins
			// keep registrations that lack identity marks, person info, a gender or any feature,
			// leaving those columns null. The inner joins drop registrations whose state, district
			// or police station has no master row in the same language. The photo join only takes
			// files tagged PHOTO_UPLOAD with the fixed type and subtype codes. The WHERE clause
			// ORs the 22 placeholders, so matching any single field is enough. Grouping by
			// PERSON_CODE folds rows repeated by the one-to-many joins into one per person.
			qry.append("select df.UPLOADED_FILE,t.IS_DB_IDENTIFIED,p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.OTHER_IDENTIFY_MARKS,")
			.append("compl.PHYSICAL_FEATURE as complexion,")
			.append("bld.PHYSICAL_FEATURE as build,")
			.append("face.PHYSICAL_FEATURE as face,")
			.append("ceye.PHYSICAL_FEATURE as colorEye, ")
			.append(" chair.PHYSICAL_FEATURE as colorHair,")
			.append("bmark.PHYSICAL_FEATURE as burnMark,")
			.append("lcu.PHYSICAL_FEATURE as lecuid, ")
			.append(" mole.PHYSICAL_FEATURE as mole,")
			.append("moust.PHYSICAL_FEATURE as moustic,")
			.append("beard.PHYSICAL_FEATURE as beard, ")
			.append(" dress.PHYSICAL_FEATURE as dressUpper,")
			.append("habit.PHYSICAL_FEATURE as habit,")
			.append("dressL.PHYSICAL_FEATURE as dressLower, ")
			.append(" spch.PHYSICAL_FEATURE as speech,")
			.append("tatto.PHYSICAL_FEATURE as tatto, ")
			.append("p.UID_NUM,")
			.append("ifnull(p.FIRST_NAME,'') as FIRST_NAME,")
			.append("ifnull(p.MIDDLE_NAME,'') as MIDDLE_NAME,")
			.append("ifnull(p.LAST_NAME,'') as LAST_NAME,")
			.append("p.DOB,p.AGE,g.GENDER,p.ALIAS1,rel.RELATION_TYPE, p.RELATIVE_NAME,t.DB_INQUEST_NUM,s.STATE,")
			.append("d.DISTRICT,pst.PS,t.REG_YEAR,t.PERSON_CODE,t.INQUEST_DT,t.LANG_CD ")
			.append(" from t_dead_body_registration t ")
			.append(" left join t_person_identity_marks idm on idm.PERSON_CODE = t.PERSON_CODE and idm.LANG_CD = t.LANG_CD ")
			.append(" left join t_person_info p on p.PERSON_CODE = t.PERSON_CODE and p.LANG_CD = t.LANG_CD ")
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
			.append(" LEFT JOIN t_deadbody_files df on df.DB_INQUEST_NUM=t.DB_INQUEST_NUM and df.lang_cd=t.lang_cd and ")
			.append(" df.FILE_BELONGS_TO='PHOTO_UPLOAD' and df.FILE_TYPE_CD=1 and df.FILE_SUBTYPE_CD=14 ")
			.append(" where t.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' ")
			.append(" and (p.GENDER_CD = ? OR p.RELATION_TYPE_CD = ? OR p.COMPLEXION_TYPE = ? OR p.BUILD_TYPE = ? OR ")
			.append(" p.FACE_TYPE = ? OR p.EYE_COLOR = ? ")
			.append(" OR p.HAIR_COLOR = ? OR idm.PLACE_BURNMARK = ? OR idm.PLACE_LEUCODERMA = ? ")
			.append(" OR idm.PLACE_MOLE = ? OR p.MOUSTACHES_TYPE = ? ")
			.append(" OR p.BEARD_TYPE = ? OR p.HABITS = ? OR p.VOICE = ? OR idm.PLACE_TATTOO = ?  ")
			.append(" OR p.AGE_FROM_YRS = ? OR p.AGE_TO_YRS = ? ")
			.append("   OR FIRST_NAME = ? OR MIDDLE_NAME = ? OR LAST_NAME = ? OR p.DOB = ? OR p.ALIAS1 = ?)")
			 .append(" group by t.PERSON_CODE");
			
			// The statement is prepared only after the full text is built, so its placeholder
			// count is fixed at 22.
			psmt = con.prepareStatement(qry.toString());
			
			// Running parameter index. Each set call below must follow the order of the
			// placeholders in the WHERE clause, because moving one call shifts every later value
			// onto the wrong column.
			int i=1;
			// Positions 1 to 15 are the integer codes, in the order gender, relation type,
			// complexion, build, face, eye colour, hair colour, burn mark, leucoderma, mole,
			// moustache, beard, habit, voice and tattoo.
			psmt.setInt(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getGenderType());
			i++;
			psmt.setInt(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
			i++;
			psmt.setInt(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getBodyComplexionType());
			i++;
			psmt.setInt(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getBodyBuildType());
			i++;
			psmt.setInt(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getFaceType());
			i++;
			psmt.setInt(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getEyesColor());
			i++;
			psmt.setInt(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHairColor());
			i++;
			psmt.setInt(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getBurnMarks());
			i++;
			psmt.setInt(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getLeucoderma());
			i++;
			psmt.setInt(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getMoles());
			i++;
			psmt.setInt(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getMoustaches());
			i++;
			psmt.setInt(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getBeard());
			i++;
			psmt.setInt(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHabit());
			i++;
			psmt.setInt(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSpeech());
			i++;
			psmt.setInt(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getTattoMarks());
			i++;
			psmt.setString(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightRangeFromCms());
			i++;
			psmt.setString(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightRangeToCms());
			i++;
			// Positions 18 to 20 are compared against the name columns, so a name given here must
			// be spelled exactly as stored to count as a match.
			psmt.setString(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getFirstName());
			i++;
			psmt.setString(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
			i++;
			psmt.setString(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getLastName());
			i++;
			// Position 21 is the date of birth. The getter's value is passed straight to setDate.
			psmt.setDate(i,unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());
			i++;
			// Position 22, the last one, is the alias. After this call i is 23, one past the final
			// placeholder.
			psmt.setString(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAlias());
			i++;
			rs = psmt.executeQuery();
			while (rs.next()) {
				// The given registration is excluded here in Java rather than in SQL. regNum must
				// be non-null, because a NullPointerException from this call is not caught. A row
				// whose DB_INQUEST_NUM is null compares unequal and is kept.
				if(!regNum.equals(rs.getString("DB_INQUEST_NUM")))
				{
					// A new DTO is built for each kept row, so the search DTO passed in is never
					// changed.
					UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDtoNew = new UnidentifiedDeadBodyBaseDto();
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHeightRangeFromCms(rs.getString("AGE_FROM_YRS"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHeightRangeToCms(rs.getString("AGE_TO_YRS"));
					// From here on the s-prefixed setters receive the lookup texts selected under
					// the aliases complexion, build, face and so on. The search DTO held the
					// codes, while the result DTO holds the descriptions.
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setOtherIfAny(rs.getString("OTHER_IDENTIFY_MARKS"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setsBodyComplexionType(rs.getString("complexion"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSbodyBuildType(rs.getString("build"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSfaceType(rs.getString("face"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSeyesColor(rs.getString("colorEye"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setShairColor(rs.getString("colorHair"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSburnMarks(rs.getString("burnMark"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSleucoderma(rs.getString("lecuid"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSmoles(rs.getString("mole"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSmoustaches(rs.getString("moustic"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSbeard(rs.getString("beard"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setDressUpper(rs.getString("dressUpper"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setDressLower(rs.getString("dressLower"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setShabit(rs.getString("habit"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSspecsType(rs.getString("speech"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setStattoMarks(rs.getString("tatto"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
					// The query already turns null names into empty strings with ifnull, and this
					// check also covers a null from any other path. Either way the result's name
					// parts are never null.
					if(rs.getString("FIRST_NAME")!=null && !rs.getString("FIRST_NAME").isEmpty())
					{
						unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
					}
					else
					{
						unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setFirstName("");
					}
					if(rs.getString("MIDDLE_NAME")!=null && !rs.getString("MIDDLE_NAME").isEmpty())
					{
						unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
					}
					else
					{
						unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setMiddleName("");
					}
					if(rs.getString("LAST_NAME")!=null && !rs.getString("LAST_NAME").isEmpty())
					{
						unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
					}
					else
					{
						unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setLastName("");
					}
					// DOB and INQUEST_DT are read as strings, so their text format is whatever the
					// driver produces for the column type.
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setDob(rs.getString("DOB"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAlias1(rs.getString("ALIAS1"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
					// The registration number shown to the user is the inquest number, the same
					// value used above to exclude the given record.
					unidentifiedDeadBodyBaseDtoNew.setDeadBodyRegistrationNum(rs.getString("DB_INQUEST_NUM"));
					unidentifiedDeadBodyBaseDtoNew.setState(rs.getString("STATE"));
					unidentifiedDeadBodyBaseDtoNew.setDistrict(rs.getString("DISTRICT"));
					unidentifiedDeadBodyBaseDtoNew.setPoliceStation(rs.getString("PS"));
					unidentifiedDeadBodyBaseDtoNew.setRegistrationYear(rs.getString("REG_YEAR"));
					unidentifiedDeadBodyBaseDtoNew.setPersonCode(rs.getString("PERSON_CODE"));
					unidentifiedDeadBodyBaseDtoNew.setDeadBodyRegistrationDate(rs.getString("INQUEST_DT"));
					// Only "Y", in any letter case, counts as identified. Any other value,
					// including null, gets the unknown label. A missing bundle key throws
					// MissingResourceException, which this method does not catch.
					if ("Y".equalsIgnoreCase(rs.getString("IS_DB_IDENTIFIED")))
					{
						unidentifiedDeadBodyBaseDtoNew.setNameKnUn(resourceBundle.getString("FIR_Known"));
					} 
					else 
					{
						unidentifiedDeadBodyBaseDtoNew
								.setNameKnUn(resourceBundle
										.getString("FIR_Accused_UnKnown"));
					}
					// Person type and registration type both get the same bundle text, so every
					// result is labelled as an unidentified dead body with unnatural death.
					unidentifiedDeadBodyBaseDtoNew.setPersonType(resourceBundle
							.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));
					unidentifiedDeadBodyBaseDtoNew.setRegistrationType(resourceBundle
							.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));
					// The photo comes from the left-joined file table, so the blob is null when no
					// matching photo row exists.
					unidentifiedDeadBodyBaseDtoNew.setFronViewOfDeceasedPerson(rs
							.getBlob("UPLOADED_FILE"));
					uidbList.add(unidentifiedDeadBodyBaseDtoNew);
				}
			}
		} catch (SQLException ex) {
			// A SQL failure is printed and logged, then the rows collected before it are returned.
			// A caller therefore cannot tell a partial result from a complete one.
			ex.printStackTrace();
			jalvoviaLogger.log(3, ex);
			return uidbList;
		} finally {
			// This runs on both the normal and the error return, handing the connection, result
			// set and statement back to the base class.
			releaseJDBCResources(con, rs, psmt);
		}
		// The normal path returns every matching row except the excluded registration, in the
		// order the database produced them.
		return uidbList;
	}
}
