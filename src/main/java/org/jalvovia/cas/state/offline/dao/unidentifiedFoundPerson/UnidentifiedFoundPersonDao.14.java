/*
 * Finds registered missing persons whose recorded details share at least one attribute with a
 * found person's search criteria, and appends one result object per matching missing-person code
 * to a list the caller supplies. The single method gets a connection from the inherited base DAO
 * and binds 25 criteria values into an OR-joined SQL filter. It then turns each result row into a
 * new UnidentifiedFoundPersonDto whose descriptive fields hold the language-specific text of
 * physical features rather than their codes. Rows are limited to the logged-in user's language,
 * read from CCTNSAPP, and fixed labels come from the passed resource bundle. SQL errors are logged
 * rather than thrown, so the caller sees only the rows added before a failure.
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
 * Inherits getConnection from JalvoviaBaseDao and keeps no instance fields, so one instance can
 * serve repeated searches.
 */
public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao {

	/**
	 * Shared by all instances; used for the entry trace and for every SQLException caught below.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Method to get Search Match For MP
	 * 
	 * @param unidentifiedFoundPersonDto
	 *            search criteria
	 * @param resourceBundle
	 *            rb
	 * @param uidbList
	 *            list the matching missing persons are added to
	 */
	public void getMissingPersonSearchMatchForMP(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto,
			ResourceBundle resourceBundle, List<UnidentifiedFoundPersonDto> uidbList, String regNum) {
		// Results are appended to uidbList without clearing it, so entries from earlier calls
		// remain; the list must be non-null and mutable. Nothing is returned, and SQL failures
		// reach only the log.
		logger.log(6,
				"getMissingPersonSearchMatchForMP(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		// Declared before the try so the finally block can reach them; they stay null if an
		// earlier step throws, which the null checks there handle.
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			con = getConnection();
			// Each feature code on the person (p) or identity-marks (idm) row is joined to its own
			// alias of m_physical_features, turning the code into display text. Left joins keep a
			// person whose feature or mark is unset, while the inner joins to state, district and
			// police station drop registrations lacking those rows. Every join also matches
			// LANG_CD. The language value is concatenated as text rather than bound, so
			// placeholder 1 is GENDER_CD. Any single OR term matching keeps a row, and group by
			// MISSING_PERSON_CD reduces the result to one row per missing person.
			String selectByMatch = "select  p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.OTHER_IDENTIFY_MARKS,"
					+ "compl.PHYSICAL_FEATURE as complexion,bld.PHYSICAL_FEATURE as build,face.PHYSICAL_FEATURE as face,ceye.PHYSICAL_FEATURE as colorEye,"
					+ " chair.PHYSICAL_FEATURE as colorHair,bmark.PHYSICAL_FEATURE as burnMark,lcu.PHYSICAL_FEATURE as lecuid, "
					+ " mole.PHYSICAL_FEATURE as mole,moust.PHYSICAL_FEATURE as moustic,beard.PHYSICAL_FEATURE as beard, "
					+ " dress.PHYSICAL_FEATURE as dressUpper,habit.PHYSICAL_FEATURE as habit,dressL.PHYSICAL_FEATURE as dressLower, "
					+ " spch.PHYSICAL_FEATURE as speech,tatto.PHYSICAL_FEATURE as tatto, "
					+ " p.UID_NUM,p.FIRST_NAME,p.MIDDLE_NAME,p.LAST_NAME,p.DOB,p.AGE,g.GENDER,p.ALIAS1,"
					+ "rel.RELATION_TYPE, "
					+ " p.RELATIVE_NAME,t.MPERSON_REG_NUM,s.STATE,d.DISTRICT,pst.PS,t.REG_YEAR,t.MISSING_PERSON_CD,t.MPERS_REG_DT,"
					+ "t.LANG_CD, p.DOB,p.AGE,p.YOB,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.AGE_MONTHS "
					+ " from t_missing_person_registration t "
					+ " left join t_person_identity_marks idm on idm.PERSON_CODE = t.MISSING_PERSON_CD and idm.LANG_CD = t.LANG_CD "
					+ " left join t_person_info p on p.PERSON_CODE = t.MISSING_PERSON_CD and p.LANG_CD = t.LANG_CD "
					+ " inner join m_state s on s.STATE_CD = t.STATE_CD and s.LANG_CD = t.LANG_CD "
					+ " inner join m_district d on d.DISTRICT_CD = t.DISTRICT_CD and d.LANG_CD = t.LANG_CD "
					+ " inner join m_police_station pst on pst.PS_CD = t.PS_CD and pst.LANG_CD = t.LANG_CD "
					+ " left join m_gender g on g.GENDER_CD = p.GENDER_CD and g.LANG_CD = p.LANG_CD "
					+ " left join m_relation_type rel on rel.RELATION_TYPE_CD = p.RELATION_TYPE_CD and rel.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features compl on compl.PHYSICAL_PCODE_CD = p.COMPLEXION_TYPE and compl.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features bld on bld.PHYSICAL_PCODE_CD = p.BUILD_TYPE and bld.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features face on face.PHYSICAL_FEATURE_CD = p.FACE_TYPE and face.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features ceye on ceye.PHYSICAL_FEATURE_CD = p.EYE_COLOR and ceye.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features chair on chair.PHYSICAL_FEATURE_CD = p.HAIR_COLOR and chair.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features bmark on bmark.PHYSICAL_FEATURE_CD = idm.PLACE_BURNMARK and bmark.LANG_CD = idm.LANG_CD "
					+ " left join m_physical_features lcu on lcu.PHYSICAL_FEATURE_CD = idm.PLACE_LEUCODERMA and lcu.LANG_CD = idm.LANG_CD "
					+ " left join m_physical_features mole on mole.PHYSICAL_FEATURE_CD = idm.PLACE_MOLE and mole.LANG_CD = idm.LANG_CD "
					+ " left join m_physical_features moust on moust.PHYSICAL_FEATURE_CD = p.MOUSTACHES_TYPE and moust.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features beard on beard.PHYSICAL_FEATURE_CD = p.BEARD_TYPE and beard.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features dress on dress.PHYSICAL_FEATURE_CD = p.DRESS_UPPER_COLOR_CD and dress.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features habit on habit.PHYSICAL_FEATURE_CD = p.HABITS and habit.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features dressL on dressL.PHYSICAL_FEATURE_CD = p.DRESS_LOWER_COLOR_CD and dressL.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features spch on spch.PHYSICAL_FEATURE_CD = p.VOICE and spch.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features tatto on tatto.PHYSICAL_FEATURE_CD = idm.PLACE_TATTOO and tatto.LANG_CD = idm.LANG_CD "
					+ " where t.lang_cd = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ "' "
					+ " and (p.GENDER_CD = ? "
					+ " OR p.COMPLEXION_TYPE = ? OR p.BUILD_TYPE = ? OR p.FACE_TYPE = ? OR p.EYE_COLOR = ? OR p.HAIR_COLOR = ? OR idm.PLACE_BURNMARK = ?"
					+ " OR idm.PLACE_LEUCODERMA = ? "
					+ " OR idm.PLACE_MOLE = ? OR p.MOUSTACHES_TYPE = ? OR p.BEARD_TYPE = ? OR p.HABITS = ? OR p.VOICE = ? OR idm.PLACE_TATTOO = ? "
					+ "OR p.HEIGHT_FROM_CM = ? OR p.HEIGHT_TO_CM = ? "
					+ " OR FIRST_NAME = ? OR MIDDLE_NAME = ? OR LAST_NAME = ? OR p.DOB=? OR p.AGE=? OR p.YOB=? OR p.AGE_FROM_YRS=? OR p.AGE_TO_YRS=? OR  p.AGE_MONTHS=?)"
					+ " group by t.MISSING_PERSON_CD";

			psmt = con.prepareStatement(selectByMatch);
			// Indexes follow the OR terms in the query: 1 to 14 are feature codes, 15 and 16
			// heights, 17 to 19 names, and 20 to 25 birth and age values. Reordering either the
			// SQL or these calls alone breaks the pairing. Each int criterion is bound with
			// whatever value its getter returns and always takes part in the OR.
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
			psmt.setString(15, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHeightFromStr());
			psmt.setString(16, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHeightToStr());
			// Names are read through
			// getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto(), while date of birth
			// and ages (20 to 25) are read through
			// getPersonPhysicalInfomation().getPersonalInfoDto(). The result objects below are
			// filled along the same two paths.
			psmt.setString(17, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson()
					.getPersonalInfoDto().getFirstName());
			psmt.setString(18, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson()
					.getPersonalInfoDto().getMiddleName());
			psmt.setString(19, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson()
					.getPersonalInfoDto().getLastName());
			psmt.setDate(20, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto()
					.getDateOfBirth());
			psmt.setInt(21, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getAge());
			psmt.setInt(22, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto()
					.getYearOfBirth());
			psmt.setInt(23, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getAgeFrom());
			psmt.setInt(24, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getAgeTo());
			psmt.setInt(25, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto()
					.getAgeInMonths());
			// After grouping, each row stands for one distinct missing-person code.
			rs = psmt.executeQuery();
			while (rs.next()) {

				// Setters are called directly on the nested objects its getters return, so a newly
				// constructed DTO must already supply non-null nested objects.
				UnidentifiedFoundPersonDto unidentifiedFoundPersonDtoNew = new UnidentifiedFoundPersonDto();
				// Get Physical Info
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setHeightRangeFromCms(
						rs.getString("AGE_FROM_YRS"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setHeightRangeToCms(
						rs.getString("AGE_TO_YRS"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setOtherIfAny(
						rs.getString("OTHER_IDENTIFY_MARKS"));
				// These columns carry the joined feature text, so the s-prefixed setters receive
				// descriptions; a column is null when its code was unset or had no master row in
				// that language.
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setsBodyComplexionType(
						rs.getString("complexion"));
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

				// Other Details

				unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
						.setUID(rs.getString("UID_NUM"));
				// A null or empty name is stored as an empty string, so the DTO never holds null
				// here; for example, FIRST_NAME NULL becomes "".
				if (rs.getString("FIRST_NAME") == null || rs.getString("FIRST_NAME").isEmpty())
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
							.setFirstName("");
				else
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
							.setFirstName(rs.getString("FIRST_NAME"));

				if (rs.getString("MIDDLE_NAME") == null || rs.getString("MIDDLE_NAME").isEmpty())
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
							.setMiddleName("");
				else
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
							.setMiddleName(rs.getString("MIDDLE_NAME"));

				if (rs.getString("LAST_NAME") == null || rs.getString("LAST_NAME").isEmpty())
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
							.setLastName("");
				else
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
							.setLastName(rs.getString("LAST_NAME"));

				// DOB is kept here as text and is also stored as a java.sql.Date on the
				// physical-info side further down.
				unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
						.setDob(rs.getString("DOB"));
				unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
						.setGender(rs.getString("GENDER"));
				unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
						.setAlias1(rs.getString("ALIAS1"));
				unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
						.setRelationType(rs.getString("RELATION_TYPE"));
				unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
						.setRelativeName(rs.getString("RELATIVE_NAME"));

				// Registration details
				unidentifiedFoundPersonDtoNew.setRegistrationNumber(rs.getString("MPERSON_REG_NUM"));
				unidentifiedFoundPersonDtoNew.setState(rs.getString("STATE"));
				unidentifiedFoundPersonDtoNew.setDistrict(rs.getString("DISTRICT"));
				unidentifiedFoundPersonDtoNew.setPoliceStation(rs.getString("PS"));
				unidentifiedFoundPersonDtoNew.setRegistrationYear(rs.getString("REG_YEAR"));
				// MISSING_PERSON_CD is the grouping key, so each DTO added by one call carries a
				// distinct person code.
				unidentifiedFoundPersonDtoNew.setPersonCode(rs.getString("MISSING_PERSON_CD"));
				unidentifiedFoundPersonDtoNew.setRegistrationDate(rs.getString("MPERS_REG_DT"));

				// Labels from the resource bundle
				unidentifiedFoundPersonDtoNew.setNameKnUn(resourceBundle.getString("FIR_Accused_UnKnown"));
				// These labels are looked up once per row. A missing key makes getString throw
				// MissingResourceException, which the SQLException handler does not catch, so it
				// propagates out of the method.
				unidentifiedFoundPersonDtoNew.setPersonType(resourceBundle.getString("FIR_Missing_Person"));
				unidentifiedFoundPersonDtoNew.setRegistrationType(resourceBundle.getString("Missing"));

				// getInt returns 0 for SQL NULL, so a zero is treated as unset and the setter is
				// skipped, leaving the DTO's default; a stored age of 0 is skipped too. AGE
				// appears several times in the select list, all from p.AGE, so lookup by label
				// yields the same value.
				if (rs.getInt("AGE") != 0) {
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto()
							.setAge(rs.getInt("AGE"));
				}

				// No check is needed here, since getDate returns null for a NULL DOB and that null
				// is stored as is.
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto()
						.setDateOfBirth(rs.getDate("DOB"));

				// A year of birth of NULL or 0 leaves the DTO's default untouched, following the
				// same rule as AGE.
				if (rs.getInt("YOB") != 0) {
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto()
							.setYearOfBirth(rs.getInt("YOB"));
				}

				// The same zero-means-unset rule applies to the lower and upper age bounds and to
				// age in months in the blocks that follow.
				if (rs.getInt("AGE_FROM_YRS") != 0) {
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto()
							.setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				}

				if (rs.getInt("AGE_TO_YRS") != 0) {
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto()
							.setAgeTo(rs.getInt("AGE_TO_YRS"));
				}

				if (rs.getInt("AGE_MONTHS") != 0) {
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto()
							.setAgeInMonths(rs.getInt("AGE_MONTHS"));
				}

				// Entries are appended in the order the database returns them; the query has no
				// ORDER BY.
				uidbList.add(unidentifiedFoundPersonDtoNew);
			}

		} catch (SQLException ex) {
			// The exception is logged and not rethrown, so uidbList may hold only the rows read
			// before the failure.
			logger.log(3, ex);
		} finally {
			try {
				// Under JDBC, closing a statement also closes its ResultSet, and closing an
				// already closed ResultSet has no effect, so the second close does nothing.
				if (psmt != null)
					psmt.close();
				if (rs != null)
					rs.close();
			} catch (SQLException ex) {
				// A failure while closing is logged only, so it cannot replace the outcome of the
				// query.
				logger.log(3, ex);
			}
		}

	}

}
