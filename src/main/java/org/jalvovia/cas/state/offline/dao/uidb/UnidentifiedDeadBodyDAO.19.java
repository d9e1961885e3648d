/*
 * Searches stored unidentified found-person records for people who match any one of the details on
 * a search DTO. It builds one result DTO per matching person and passes the list to the
 * missing-person match search. The single method gets a connection from the base DAO and runs one
 * joined query, restricted to the logged-in user's language. It fills a fresh
 * UnidentifiedDeadBodyBaseDto from each row, then calls getMissingPersonSearchMatchForMP with the
 * same list object, so anything that call does to the list shows up in the returned value.
 * Connection, statement and result set are handed to releaseJDBCResources in a finally block on
 * every exit path.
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
 * Inherits getConnection and releaseJDBCResources from JalvoviaBaseDao; the search method below
 * depends on both for its connection handling.
 */
public class UnidentifiedDeadBodyDAO extends JalvoviaBaseDao {
    
    /**
     * Instance logger named after this class; the method below logs its entry at level 6 and a
     * caught SQLException at level 3.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(UnidentifiedDeadBodyDAO.class.getName());


    /**
     * Finds unidentified found persons matching any of the given physical and personal details,
     * then hands the collected results on to the missing person match search.
     */
     public List<UnidentifiedDeadBodyBaseDto> getMissingPersonSearchMatchForUIFP(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,ResourceBundle resourceBundle,String regNum) {
        jalvoviaLogger.log(6, "getUIDBGeneralInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        // Declared outside the try so the finally block can reach them; any of them can still be
        // null there if getConnection, prepareStatement or executeQuery threw first.
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // Created before the try so both return paths hand back this same list. It is empty if the
        // failure comes before the first row, and holds the rows built so far if a SQLException is
        // thrown partway through the loop.
        List<UnidentifiedDeadBodyBaseDto> uidbList = new ArrayList<>();
        try {
            con = getConnection();
            // Starts from t_unidentified_person and left-joins person info and identity marks on
            // FOUND_PERSON_CD and language, so a record without them is still a candidate. State,
            // district and police station are inner joins, so a record with no master row in that
            // language is dropped. m_physical_features is joined once per feature under its own
            // alias, so each label comes back in its own column. The photo join keeps only
            // PHOTO_UPLOAD files with the listed type and subtype codes. The WHERE clause ORs 27
            // placeholders, so one equal detail is enough to qualify. The GROUP BY gives one row
            // per found person.
            String query = "select  df.UPLOADED_FILE,p.AGE,p.HEIGHT_FROM_CM,p.HEIGHT_TO_CM,p.OTHER_IDENTIFY_MARKS,"
                    + "compl.PHYSICAL_FEATURE as complexion,bld.PHYSICAL_FEATURE as build,face.PHYSICAL_FEATURE as face,ceye.PHYSICAL_FEATURE as colorEye, "
                    + "chair.PHYSICAL_FEATURE as colorHair,bmark.PHYSICAL_FEATURE as burnMark,lcu.PHYSICAL_FEATURE as lecuid,  mole.PHYSICAL_FEATURE as mole,"
                    + "moust.PHYSICAL_FEATURE as moustic,beard.PHYSICAL_FEATURE as beard,  dress.PHYSICAL_FEATURE as dressUpper,habit.PHYSICAL_FEATURE as habit,"
                    + "dressL.PHYSICAL_FEATURE as dressLower,  spch.PHYSICAL_FEATURE as speech,tatto.PHYSICAL_FEATURE as tatto,  "
                    + "p.UID_NUM,p.FIRST_NAME,p.MIDDLE_NAME,p.LAST_NAME,p.DOB,p.AGE,p.YOB,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.AGE_MONTHS,g.GENDER,p.ALIAS1,rel.RELATION_TYPE,  p.RELATIVE_NAME,t.UNIDENT_REG_NUM,"
                    + "s.STATE,d.DISTRICT,pst.PS,t.REG_YEAR,t.FOUND_PERSON_CD,t.COMPLAINT_DT,t.LANG_CD  from t_unidentified_person t "
                    + " left join t_person_identity_marks idm on idm.PERSON_CODE = t.FOUND_PERSON_CD and idm.LANG_CD = t.LANG_CD  "
                    + "left join t_person_info p on p.PERSON_CODE = t.FOUND_PERSON_CD and p.LANG_CD = t.LANG_CD  "
                    + "inner join m_state s on s.STATE_CD = t.STATE_CD and s.LANG_CD = t.LANG_CD  "
                    + "inner join m_district d on d.DISTRICT_CD = t.DISTRICT_CD and d.LANG_CD = t.LANG_CD  "
                    + "inner join m_police_station pst on pst.PS_CD = t.PS_CD and pst.LANG_CD = t.LANG_CD  "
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
                    + "left join m_physical_features dressL on dressL.PHYSICAL_FEATURE_CD = p.DRESS_LOWER_COLOR_CD and dressL.LANG_CD = p.LANG_CD "
                    + " left join m_physical_features spch on spch.PHYSICAL_FEATURE_CD = p.VOICE and spch.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features tatto on tatto.PHYSICAL_FEATURE_CD = idm.PLACE_TATTOO and tatto.LANG_CD = idm.LANG_CD  "
                    + "LEFT JOIN t_unidentified_person_files df on df.UNIDENT_REG_NUM=t.UNIDENT_REG_NUM and df.lang_cd=t.lang_cd and "
                    + " df.FILE_BELONGS_TO='PHOTO_UPLOAD' and df.FILE_TYPE_CD=1 and df.FILE_SUBTYPE_CD=14 "
                    + " where t.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId()
                    + "' "
                    + " and (p.GENDER_CD = ?"
                    + " OR p.RELATION_TYPE_CD = ? "
                    + "OR p.COMPLEXION_TYPE = ?"
                    + " OR p.BUILD_TYPE = ?"
                    + " OR p.FACE_TYPE = ?"
                    + " OR p.EYE_COLOR = ?"
                    + " OR p.HAIR_COLOR = ?"
                    + " OR idm.PLACE_BURNMARK = ?"
                    + " OR idm.PLACE_LEUCODERMA = ? "
                    + " OR idm.PLACE_MOLE = ?"
                    + " OR p.MOUSTACHES_TYPE = ?"
                    + " OR p.BEARD_TYPE = ?"
                    + " OR p.HABITS = ?"
                    + " OR p.VOICE = ?"
                    + " OR idm.PLACE_TATTOO = ? "
                    + "  OR p.HEIGHT_FROM_CM = ?"
                    + " OR p.HEIGHT_TO_CM = ? "
                    + " OR FIRST_NAME = ?"
                    + " OR MIDDLE_NAME = ?"
                    + " OR LAST_NAME = ?"
                    + " OR p.DOB = ?"
                    + " OR p.ALIAS1 = ?"
                    + " OR p.AGE = ?"
                    + " OR p.YOB = ?"
                    + " OR p.AGE_FROM_YRS = ?"
                    + " OR p.AGE_TO_YRS = ?"
                    + " OR p.AGE_MONTHS = ?"
                    + ") group by t.FOUND_PERSON_CD";

         // Parameter indices start at 1 and must follow the order of the placeholders in the OR
         // list above; adding or moving a condition means renumbering every binding after it.
         psmt = con.prepareStatement(query);
	
        // Bindings 1 to 15 are feature codes, all from the physical description except the
        // relation type at index 2, which comes from personal info; each is compared for plain
        // equality with its column.
        psmt.setInt(1, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getGenderType());
            psmt.setInt(2, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
            psmt.setInt(3, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getBodyComplexionType());
            psmt.setInt(4, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getBodyBuildType());
            psmt.setInt(5, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getFaceType());
            psmt.setInt(6, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getEyesColor());
            psmt.setInt(7, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHairColor());
            psmt.setInt(8, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getBurnMarks());
            psmt.setInt(9, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getLeucoderma());
            psmt.setInt(10, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getMoles());
            psmt.setInt(11, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getMoustaches());
            psmt.setInt(12, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getBeard());
            psmt.setInt(13, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHabit());
            psmt.setInt(14, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSpeech());
            psmt.setInt(15, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getTattoMarks());
            // Heights are bound as strings against HEIGHT_FROM_CM and HEIGHT_TO_CM, so a record
            // matches here only when its stored range bound equals the given one exactly.
            psmt.setString(16, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightRangeFromCms());
            psmt.setString(17, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightRangeToCms());
            // Names are matched with plain equality, not a pattern. When a name is null, setString
            // binds SQL NULL, and an equality test against NULL is never true, so that term alone
            // selects no row.
            psmt.setString(18, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getFirstName());
            psmt.setString(19, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
            psmt.setString(20, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getLastName());
            // setDate takes a java.sql.Date, so getDateOfBirth must return that type; a null date
            // likewise binds NULL and never matches.
            psmt.setDate(21, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());
            psmt.setString(22, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAlias());
            // Bindings 23 to 27 are the age fields: exact age, year of birth, the age range bounds
            // and age in months, in that order.
            psmt.setInt(23, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAge());
            psmt.setInt(24, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth());
            psmt.setInt(25, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
            psmt.setInt(26, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAgeTo());
            psmt.setInt(27, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths());
            rs = psmt.executeQuery();

            // Each grouped row becomes one new result DTO; the search DTO passed in is never
            // written to.
            while (rs.next()) {
            
                // The chained getters below are called on a freshly constructed object, so its
                // constructor must create the nested person, core, personal and physical
                // description DTOs, or a NullPointerException is thrown.
                UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDtoNew = new UnidentifiedDeadBodyBaseDto();
               
                // The feature setters receive the text labels from the aliased joins, not the
                // codes used in the filter; a label is null when no master row matched that code
                // in the row's language.
                unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHeightRangeFromCms(rs.getString("HEIGHT_FROM_CM"));
                unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHeightRangeToCms(rs.getString("HEIGHT_TO_CM"));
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

                // A null or empty name column is stored as "", so callers always get a string for
                // the three name parts. For example, a person with no middle name gets middleName
                // "" rather than null.
                if (rs.getString("FIRST_NAME") != null && !rs.getString("FIRST_NAME").isEmpty()) {
                    unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                } else {
                    unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setFirstName("");
                }
                if (rs.getString("MIDDLE_NAME") != null && !rs.getString("MIDDLE_NAME").isEmpty()) {
                    unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                } else {
                    unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setMiddleName("");
                }
                if (rs.getString("LAST_NAME") != null && !rs.getString("LAST_NAME").isEmpty()) {
                    unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                } else {
                    unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setLastName("");
                }
                // DOB is read as a string and left at the DTO's default when the column is NULL.
                if (rs.getString("DOB") != null) {
                    unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setDob(rs.getString("DOB"));
                }
                // JDBC getInt returns 0 for SQL NULL, so a stored 0 and a missing value are
                // treated alike and leave the DTO field unset. For example, AGE NULL reads as 0
                // and is skipped. AGE appears twice in the select list, and a lookup by label
                // reads the first of them; both come from p.AGE.
                if (rs.getInt("AGE") != 0) {
                    unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                }
                if (rs.getInt("YOB") != 0) {
                    unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
                }
                if (rs.getInt("AGE_FROM_YRS") != 0) {
                    unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                }
                if (rs.getInt("AGE_TO_YRS") != 0) {
                    unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                }
                if (rs.getInt("AGE_MONTHS") != 0) {
                    unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                }
                // Gender, alias, relation type and relative name are copied as returned and may be
                // null when their left joins found nothing.
                unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
                unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAlias1(rs.getString("ALIAS1"));
                unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                // Registration number, location names, year, person code and complaint date are
                // read as strings from the unidentified-person row and its inner-joined masters,
                // so they reflect the record itself rather than the matched details.
                unidentifiedDeadBodyBaseDtoNew.setDeadBodyRegistrationNum(rs.getString("UNIDENT_REG_NUM"));
                unidentifiedDeadBodyBaseDtoNew.setState(rs.getString("STATE"));
                unidentifiedDeadBodyBaseDtoNew.setDistrict(rs.getString("DISTRICT"));
                unidentifiedDeadBodyBaseDtoNew.setPoliceStation(rs.getString("PS"));
                unidentifiedDeadBodyBaseDtoNew.setRegistrationYear(rs.getString("REG_YEAR"));
                unidentifiedDeadBodyBaseDtoNew.setPersonCode(rs.getString("FOUND_PERSON_CD"));
                unidentifiedDeadBodyBaseDtoNew.setDeadBodyRegistrationDate(rs.getString("COMPLAINT_DT"));
                // Every result gets the same fixed labels from the resource bundle;
                // ResourceBundle.getString throws MissingResourceException if a key is absent. The
                // same key fills both person type and registration type.
                unidentifiedDeadBodyBaseDtoNew.setNameKnUn(resourceBundle.getString("FIR_Accused_UnKnown"));
                unidentifiedDeadBodyBaseDtoNew.setPersonType(resourceBundle.getString("Unidentified_Found_Person"));
                unidentifiedDeadBodyBaseDtoNew.setRegistrationType(resourceBundle.getString("Unidentified_Found_Person"));

                // Holds the photo from the filtered file join; getBlob returns null when no file
                // row matched.
                unidentifiedDeadBodyBaseDtoNew.setFronViewOfDeceasedPerson(rs.getBlob("UPLOADED_FILE"));
                
                uidbList.add(unidentifiedDeadBodyBaseDtoNew);
            }
           // Runs after all rows are collected and while this method's connection, statement and
           // result set are still open, since they are closed only in finally. A SQLException it
           // throws is handled by the catch below like one from this method's own query.
           getMissingPersonSearchMatchForMP(unidentifiedDeadBodyBaseDto,resourceBundle,uidbList,regNum);
        } catch (SQLException e) {
            e.printStackTrace();
            jalvoviaLogger.log(3, e);
            // Returns the rows gathered before the failure instead of throwing, so callers cannot
            // tell a failed search from one with fewer matches.
            return uidbList;
        } finally {
            // Runs on both the normal and the exception path, after the nested search call has
            // completed.
            releaseJDBCResources(con, rs, psmt);
        }
        // Normal path: the list holds one DTO per matched found person, possibly changed by the
        // missing-person search call.
        return uidbList;
    }

}
