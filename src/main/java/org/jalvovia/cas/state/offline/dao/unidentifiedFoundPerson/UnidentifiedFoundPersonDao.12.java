/*
 * Searches dead body registrations for records that look like a found person and builds a display
 * list from them. getMissingPersonSearchMatch opens a connection from the base DAO and runs one
 * query that ORs together about two dozen physical, name and age criteria taken from the given
 * DTO. It copies each matching row into a fresh DTO, labelling it through the supplied resource
 * bundle, and then passes the same list to getMissingPersonSearchMatchForMP before returning it.
 * JDBC resources are handed back to releaseJDBCResources in a finally block, so the order is
 * connect, prepare, bind, execute, read, delegate, release.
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
 * Inherits getConnection and releaseJDBCResources from JalvoviaBaseDao, which supply the
 * connection this DAO reads through and take it back afterwards.
 */
public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao{
	
	/**
	 * One logger instance is shared by every instance of this DAO.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * The criteria come from unidentifiedFoundPersonDto, resourceBundle supplies the labels
	 * written into each result, and regNum is used only as an argument to the follow-up search.
	 */
	public List<UnidentifiedFoundPersonDto> getMissingPersonSearchMatch(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto, ResourceBundle resourceBundle, String regNum) {
	logger.log(6, "getMissingPersonSearchMatch(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
	// These start as null so the finally block can release whatever was opened before a failure,
	// including nothing at all.
	Connection con = null;
	PreparedStatement psmt = null;
	ResultSet rs = null;
	// The list is created outside the try, so the method never returns null. On an SQL failure it
	// returns whatever rows were added before the error.
	List<UnidentifiedFoundPersonDto> uidbList = new ArrayList<UnidentifiedFoundPersonDto>();
	
	try {
	con = getConnection();
	
	// dead body registrations that share any of the given features or personal details
	String query = "select "
	+"t.IS_DB_IDENTIFIED,p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.OTHER_IDENTIFY_MARKS,"
	+"compl.PHYSICAL_FEATURE as complexion,bld.PHYSICAL_FEATURE as build,face.PHYSICAL_FEATURE as face,"
	+"ceye.PHYSICAL_FEATURE as colorEye,  "
	+"chair.PHYSICAL_FEATURE as colorHair,bmark.PHYSICAL_FEATURE as burnMark,lcu.PHYSICAL_FEATURE as lecuid,  "
	+"mole.PHYSICAL_FEATURE as mole,moust.PHYSICAL_FEATURE as moustic,beard.PHYSICAL_FEATURE as beard,  "
	+"dress.PHYSICAL_FEATURE as dressUpper,habit.PHYSICAL_FEATURE as habit,dressL.PHYSICAL_FEATURE as dressLower,  "
	+"spch.PHYSICAL_FEATURE as speech,tatto.PHYSICAL_FEATURE as tatto, "
	
	+"p.UID_NUM,ifnull(p.FIRST_NAME,'') as FIRST_NAME,ifnull(p.MIDDLE_NAME,'') as MIDDLE_NAME,"
	+"ifnull(p.LAST_NAME,'') as LAST_NAME,p.DOB,p.AGE,g.GENDER,p.ALIAS1,rel.RELATION_TYPE, "
	+"p.RELATIVE_NAME,"
	+"t.DB_INQUEST_NUM,s.STATE,d.DISTRICT,pst.PS,t.REG_YEAR,"
	+"t.PERSON_CODE,t.INQUEST_DT,t.LANG_CD, p.DOB,p.AGE,p.YOB,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.AGE_MONTHS "
	+" from t_dead_body_registration t  "
	+"left join t_person_identity_marks idm on idm.PERSON_CODE = t.PERSON_CODE and idm.LANG_CD = t.LANG_CD  "
	+"left join t_person_info p on p.PERSON_CODE = t.PERSON_CODE and p.LANG_CD = t.LANG_CD  "
	+"inner join m_state s on s.STATE_CD = t.STATE_CD and s.LANG_CD = t.LANG_CD  "
	+"inner join m_district d on d.DISTRICT_CD = t.DISTRICT_CD and d.LANG_CD = t.LANG_CD  "
	+"inner join m_police_station pst on pst.PS_CD = t.PS_CD and pst.LANG_CD = t.LANG_CD  "
	+"left join m_gender g on g.GENDER_CD = p.GENDER_CD and g.LANG_CD = p.LANG_CD  "
	+"left join m_relation_type rel on rel.RELATION_TYPE_CD = p.RELATION_TYPE_CD and rel.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features compl on compl.PHYSICAL_PCODE_CD = p.COMPLEXION_TYPE and compl.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features bld on bld.PHYSICAL_PCODE_CD = p.BUILD_TYPE and bld.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features face on face.PHYSICAL_FEATURE_CD = p.FACE_TYPE and face.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features ceye on ceye.PHYSICAL_FEATURE_CD = p.EYE_COLOR and ceye.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features chair on chair.PHYSICAL_FEATURE_CD = p.HAIR_COLOR and chair.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features bmark on bmark.PHYSICAL_FEATURE_CD = idm.PLACE_BURNMARK and bmark.LANG_CD = idm.LANG_CD  "
	+"left join m_physical_features lcu on lcu.PHYSICAL_FEATURE_CD = idm.PLACE_LEUCODERMA and lcu.LANG_CD = idm.LANG_CD  "
	+"left join m_physical_features mole on mole.PHYSICAL_FEATURE_CD = idm.PLACE_MOLE and mole.LANG_CD = idm.LANG_CD  "
	+"left join m_physical_features moust on moust.PHYSICAL_FEATURE_CD = p.MOUSTACHES_TYPE and moust.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features beard on beard.PHYSICAL_FEATURE_CD = p.BEARD_TYPE and beard.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features dress on dress.PHYSICAL_FEATURE_CD = p.DRESS_UPPER_COLOR_CD and dress.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features habit on habit.PHYSICAL_FEATURE_CD = p.HABITS and habit.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features dressL on dressL.PHYSICAL_FEATURE_CD = p.DRESS_LOWER_COLOR_CD and dressL.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features spch on spch.PHYSICAL_FEATURE_CD = p.VOICE and spch.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features tatto on tatto.PHYSICAL_FEATURE_CD = idm.PLACE_TATTOO and tatto.LANG_CD = idm.LANG_CD  "
	
	+"where t.lang_cd = '" +CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' "
	+" and (p.GENDER_CD = ?  OR p.COMPLEXION_TYPE = ? OR p.BUILD_TYPE = ? "
	+"OR  p.FACE_TYPE = ? OR p.EYE_COLOR = ? "
	+" OR p.HAIR_COLOR = ? OR idm.PLACE_BURNMARK = ? OR idm.PLACE_LEUCODERMA = ?  "
	+"OR idm.PLACE_MOLE = ? OR p.MOUSTACHES_TYPE = ? "
	+" OR p.BEARD_TYPE = ? OR p.HABITS = ? OR p.VOICE = ? OR idm.PLACE_TATTOO = ?  " 
	+" OR p.HEIGHT_FROM_CM = ? OR p.HEIGHT_TO_CM = ? "
	+"   OR FIRST_NAME = ? OR MIDDLE_NAME = ? OR LAST_NAME = ? "
	+"OR p.DOB=? OR p.AGE=? OR p.YOB=? OR p.AGE_FROM_YRS=? "
			+ "OR p.AGE_TO_YRS=? OR  p.AGE_MONTHS=?) "
	+ "group by t.PERSON_CODE";
	// The statement has 25 placeholders, and the setter indexes below must follow their order in
	// the WHERE clause. A row qualifies when any single criterion equals the bound value. Grouping
	// by PERSON_CODE collapses the joined rows of one person into one result.
	psmt = con.prepareStatement(query);
	// Indexes 1 to 14 bind the numeric feature codes, 15 and 16 bind heights, 17 to 19 bind names
	// and 20 to 25 bind birth and age values. Changing the WHERE clause means renumbering these
	// calls.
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
	// Heights are bound as strings, unlike the integer codes before them, so the database compares
	// them against HEIGHT_FROM_CM and HEIGHT_TO_CM using its own type conversion.
	psmt.setString(15, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHeightFromStr());
	psmt.setString(16, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHeightToStr());
	psmt.setString(17, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getFirstName());
	psmt.setString(18, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getMiddleName());
	psmt.setString(19, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getLastName());
	// If the date is null it is bound as SQL NULL, and because p.DOB = NULL is never true in SQL,
	// that criterion then adds no matches.
	psmt.setDate(20, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getDateOfBirth());
	psmt.setInt(21, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getAge());
	psmt.setInt(22, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getYearOfBirth());
	psmt.setInt(23, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getAgeFrom());
	psmt.setInt(24, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getAgeTo());
	psmt.setInt(25, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getAgeInMonths());
	// Every row read becomes a new DTO, so the input DTO holding the criteria is never changed by
	// the loop.
	rs = psmt.executeQuery();
	while(rs.next()) {
		UnidentifiedFoundPersonDto unidentifiedFoundPersonDtoNew = new UnidentifiedFoundPersonDto();
		unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setHeightRangeFromCms(rs.getString("AGE_FROM_YRS"));
		unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setHeightRangeToCms(rs.getString("AGE_TO_YRS"));
		// The feature columns read next come from the aliased m_physical_features joins. A left
		// join with no matching code yields null, and that null is stored as it is.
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
		
		
		unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
		// Either branch leaves the name non-null. The query already turns a missing name into an
		// empty string with ifnull, so the else branch handles null and empty the same way.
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
	
		// DOB is stored here as the driver's text form of the column. The typed date is set
		// separately on the physical-information DTO further down.
		unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setDob(rs.getString("DOB"));
		unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setGender(rs.getString("GENDER"));
		unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setAlias1(rs.getString("ALIAS1"));
		unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
	
		unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
		
		// These fields come from the registration row and the state, district and police station
		// lookups. Those lookups are inner joins, so a registration without matching master rows
		// never appears at all.
		unidentifiedFoundPersonDtoNew.setRegistrationNumber(rs.getString("DB_INQUEST_NUM"));
		unidentifiedFoundPersonDtoNew.setState(rs.getString("STATE"));
		unidentifiedFoundPersonDtoNew.setDistrict(rs.getString("DISTRICT"));
		unidentifiedFoundPersonDtoNew.setPoliceStation(rs.getString("PS"));
		unidentifiedFoundPersonDtoNew.setRegistrationYear(rs.getString("REG_YEAR"));
		unidentifiedFoundPersonDtoNew.setPersonCode(rs.getString("PERSON_CODE"));
		unidentifiedFoundPersonDtoNew.setRegistrationDate(rs.getString("INQUEST_DT"));
		
		// Calling equalsIgnoreCase on the literal makes this null-safe. "Y" or "y" gives the known
		// label, while any other value, including null, gives the unknown label.
		if("Y".equalsIgnoreCase(rs.getString("IS_DB_IDENTIFIED")))
			unidentifiedFoundPersonDtoNew.setNameKnUn(resourceBundle.getString("FIR_Known"));
		else
			unidentifiedFoundPersonDtoNew.setNameKnUn(resourceBundle.getString("FIR_Accused_UnKnown"));
		
		// Person type and registration type receive the same bundle text. A missing key raises
		// MissingResourceException, which the SQLException handler below does not catch.
		unidentifiedFoundPersonDtoNew.setPersonType(resourceBundle.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));
		unidentifiedFoundPersonDtoNew.setRegistrationType(resourceBundle.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));
		// The DTO is added before its age fields are filled, but the list holds a reference to the
		// same object, so the setters below still reach the listed entry.
		uidbList.add(unidentifiedFoundPersonDtoNew);
		
		
		// getInt returns 0 for SQL NULL, so this check skips both null and a stored zero and
		// leaves the DTO's own default in place. For example, a null AGE reads as 0 and setAge is
		// not called.
		if(rs.getInt("AGE")!=0)
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setAge(rs.getInt("AGE"));
		
		// getDate returns null for SQL NULL, so this setter runs unconditionally and may store
		// null.
		unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
		// The same zero test applies to YOB, AGE_FROM_YRS, AGE_TO_YRS and AGE_MONTHS. A year of
		// birth of 0 and an absent one both leave the field untouched.
		if(rs.getInt("YOB")!=0)
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
		
		if(rs.getInt("AGE_FROM_YRS")!=0)
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
		if(rs.getInt("AGE_TO_YRS")!=0)
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
		if(rs.getInt("AGE_MONTHS")!=0)
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
		
		
	}
	// This call runs only if the query and the row loop finished without an SQLException. The same
	// list object is passed in, so the caller receives that list in whatever state this call
	// leaves it.
	getMissingPersonSearchMatchForMP(unidentifiedFoundPersonDto, resourceBundle, uidbList, regNum);
	

	}
	catch (SQLException ex) {
		// The exception is logged at level 3 and not rethrown. The caller cannot tell a failed
		// search from one that found few or no matches.
		logger.log(3, ex);
	} finally {
		// This runs on success and on failure. con, rs or psmt may still be null if the failure
		// happened before they were assigned.
		releaseJDBCResources(con, rs, psmt);
	}
	
	// The list is returned with results in the order the database produced the grouped rows, since
	// no ORDER BY is applied.
	return uidbList;
}
}
