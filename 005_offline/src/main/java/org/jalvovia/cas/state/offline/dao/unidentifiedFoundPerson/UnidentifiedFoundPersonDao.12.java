/*
 * Finds stored unidentified found person records that share at least one physical feature, height
 * value or name with a search DTO, and turns each hit into a new DTO for display. The single
 * method builds one joined SQL query. The query turns feature, state, district and police station
 * codes into text in the logged-in user's language. The method then binds nineteen values from the
 * search DTO, walks the rows and appends a DTO for each one to a list the caller supplies. The
 * logged-in user from CCTNSAPP must be set before the call, since its language id filters the
 * query.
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
 * Data access for matching unidentified found persons; the database connection comes from
 * getConnection, inherited from JalvoviaBaseDao.
 */
public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao {

    /**
     * One logger shared by every instance of this DAO, taken from the logger's singleton accessor.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Searches unidentified found person records that match a given set of physical and personal
     * details and adds the matching records, except the one with the given registration number,
     * to the list.
     */
    public void getMissingPersonSearchMatchForUIFP(
            UnidentifiedFoundPersonDto unidentifiedFoundPersonDto,
            ResourceBundle resourceBundle, List<UnidentifiedFoundPersonDto> uidbList, String regNum) {
        // The trace message text is only a label for the log and does not affect the query.
        logger.log(6, "getMissingPersonSearchMatchForUIFP(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        // A null list is replaced by a new local list, but that list is never returned, so matches
        // only reach the caller when the caller passes its own non-null list.
        if (uidbList == null) {
            uidbList = new ArrayList<>();
        }
        try {
            // A SQLException from here on, including one from getConnection, is caught below and
            // logged rather than thrown to the caller.
            con = getConnection();
            StringBuilder sb = new StringBuilder();
            // Every join to a master table also matches on LANG_CD, so each code is resolved to
            // the text row in the record's own language. The left joins let a person with no
            // identity marks or no personal info still appear, with null text for those columns.
            // The inner joins on state, district and police station drop any record whose codes
            // have no master row in that language. The WHERE clause ORs all criteria, so one equal
            // field is enough; for example, a record whose only match is the gender code still
            // qualifies. GROUP BY FOUND_PERSON_CD keeps one row per found person.
            sb.append("select  p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.OTHER_IDENTIFY_MARKS,"
                    + "compl.PHYSICAL_FEATURE as complexion,bld.PHYSICAL_FEATURE as build,face.PHYSICAL_FEATURE as face,"
                    + "ceye.PHYSICAL_FEATURE as colorEye, chair.PHYSICAL_FEATURE as colorHair,"
                    + "bmark.PHYSICAL_FEATURE as burnMark,lcu.PHYSICAL_FEATURE as lecuid, "
                    + " mole.PHYSICAL_FEATURE as mole,moust.PHYSICAL_FEATURE as moustic,beard.PHYSICAL_FEATURE as beard, "
                    + " dress.PHYSICAL_FEATURE as dressUpper,habit.PHYSICAL_FEATURE as habit,dressL.PHYSICAL_FEATURE as dressLower, "
                    + " spch.PHYSICAL_FEATURE as speech,tatto.PHYSICAL_FEATURE as tatto, "
                    + " p.UID_NUM,p.FIRST_NAME,p.MIDDLE_NAME,p.LAST_NAME,p.DOB,p.AGE,g.GENDER,p.ALIAS1,rel.RELATION_TYPE, "
                    + " p.RELATIVE_NAME,t.UNIDENT_REG_NUM,s.STATE,d.DISTRICT,pst.PS,t.REG_YEAR,t.FOUND_PERSON_CD,t.COMPLAINT_DT,t.LANG_CD "
                    + " from t_unidentified_person t "
                    + " left join t_person_identity_marks idm on idm.PERSON_CODE = t.FOUND_PERSON_CD and idm.LANG_CD = t.LANG_CD "
                    + " left join t_person_info p on p.PERSON_CODE = t.FOUND_PERSON_CD and p.LANG_CD = t.LANG_CD "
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
                    + " where t.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                    + " and (p.GENDER_CD = ?  OR p.COMPLEXION_TYPE = ? OR p.BUILD_TYPE = ? OR p.FACE_TYPE = ? OR p.EYE_COLOR = ? OR p.HAIR_COLOR = ? OR idm.PLACE_BURNMARK = ? OR idm.PLACE_LEUCODERMA = ? "
                    + " OR idm.PLACE_MOLE = ? OR p.MOUSTACHES_TYPE = ? OR p.BEARD_TYPE = ? OR p.HABITS = ? OR p.VOICE = ? OR idm.PLACE_TATTOO = ? "
                    + "  OR p.HEIGHT_FROM_CM = ? OR p.HEIGHT_TO_CM = ? "
                    + " OR FIRST_NAME = ? OR MIDDLE_NAME = ? OR LAST_NAME = ?) group by t.FOUND_PERSON_CD");
            // The nineteen placeholders are bound by position below, so the order of the setters
            // must follow the order of the question marks in the OR list; adding or moving a
            // criterion means renumbering every later index.
            psmt = con.prepareStatement(sb.toString());
            // Indexes 1 to 14 bind integer codes from the physical information, matched against
            // the code columns of t_person_info and t_person_identity_marks.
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
            // The two height bounds are bound as strings, unlike the integer feature codes before
            // them, and compared for equality with HEIGHT_FROM_CM and HEIGHT_TO_CM rather than as
            // a range.
            psmt.setString(15, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHeightFromStr());
            psmt.setString(16, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHeightToStr());
            // The three name parts are compared for exact equality, so a record matches on a name
            // only when the whole stored value equals the search value.
            psmt.setString(17, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getFirstName());
            psmt.setString(18, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getMiddleName());
            psmt.setString(19, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getLastName());
            // Rows come back in whatever order the database yields for the grouped query; no ORDER
            // BY is applied.
            rs = psmt.executeQuery();
            while (rs.next()) {
                // Skips the record whose registration number equals regNum, so the record being
                // searched from is not listed as its own match; regNum must not be null because
                // equals is called on it.
                if (!regNum.equals(rs.getString("UNIDENT_REG_NUM"))) {
                    UnidentifiedFoundPersonDto unidentifiedFoundPersonDtoNew = new UnidentifiedFoundPersonDto();
                    // A fresh DTO is filled per row, reading columns by the aliases given in the
                    // SELECT list, so renaming an alias in the query requires changing the
                    // matching getString call here.
                    unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setHeightRangeFromCms(rs.getString("AGE_FROM_YRS"));
                    unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setHeightRangeToCms(rs.getString("AGE_TO_YRS"));
                    unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setOtherIfAny(rs.getString("OTHER_IDENTIFY_MARKS"));
                    // These values are the resolved feature texts from the m_physical_features
                    // joins, not the numeric codes, and are null when no feature row matched.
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
                    // The UID and the other personal fields go into the nested personal info DTO
                    // reached through the other-details object of the new DTO.
                    unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                    // A null or empty name part is stored as an empty string, so later code can
                    // join the three name parts without null checks; for example, FIRST_NAME null
                    // with LAST_NAME set yields first name "" and the stored last name.
                    if (rs.getString("FIRST_NAME") != null && !rs.getString("FIRST_NAME").isEmpty()) {
                        unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                    } else {
                        unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setFirstName("");
                    }
                    if (rs.getString("MIDDLE_NAME") != null && !rs.getString("MIDDLE_NAME").isEmpty()) {
                        unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                    } else {
                        unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setMiddleName("");
                    }
                    if (rs.getString("LAST_NAME") != null && !rs.getString("LAST_NAME").isEmpty()) {
                        unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                    } else {
                        unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setLastName("");
                    }
                    // Date of birth is copied as the raw string the driver returns for the DOB
                    // column, with no date parsing or formatting.
                    unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setDob(rs.getString("DOB"));
                    unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setGender(rs.getString("GENDER"));
                    unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setAlias1(rs.getString("ALIAS1"));
                    unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                    unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                    // Registration number, place and date come from the t_unidentified_person row
                    // and the state, district and police station joins.
                    unidentifiedFoundPersonDtoNew.setRegistrationNumber(rs.getString("UNIDENT_REG_NUM"));
                    unidentifiedFoundPersonDtoNew.setState(rs.getString("STATE"));
                    unidentifiedFoundPersonDtoNew.setDistrict(rs.getString("DISTRICT"));
                    unidentifiedFoundPersonDtoNew.setPoliceStation(rs.getString("PS"));
                    unidentifiedFoundPersonDtoNew.setRegistrationYear(rs.getString("REG_YEAR"));
                    unidentifiedFoundPersonDtoNew.setPersonCode(rs.getString("FOUND_PERSON_CD"));
                    unidentifiedFoundPersonDtoNew.setRegistrationDate(rs.getString("COMPLAINT_DT"));
                    // The unknown-name label and the type labels are fixed text from the resource
                    // bundle, the same for every row; a missing key makes getString throw a
                    // MissingResourceException, which this catch does not handle.
                    unidentifiedFoundPersonDtoNew.setNameKnUn(resourceBundle.getString("FIR_Accused_UnKnown"));
                    // Person type and registration type are set from the same bundle key, so both
                    // show the same label.
                    unidentifiedFoundPersonDtoNew.setPersonType(resourceBundle.getString("Unidentified_Found_Person"));
                    unidentifiedFoundPersonDtoNew.setRegistrationType(resourceBundle.getString("Unidentified_Found_Person"));
                    // Appending means the list keeps any entries it already held, so repeated
                    // calls with one list add up their matches.
                    uidbList.add(unidentifiedFoundPersonDtoNew);
                }
            }
        } catch (SQLException sqLException) {
            // On failure the error is printed and logged and the method returns normally, so the
            // caller cannot tell a failed search from one with fewer matches; rows added before
            // the failure stay in the list.
            sqLException.printStackTrace();
            logger.log(3, sqLException);
        } finally {
            // Closing the prepared statement also closes its result set under JDBC, which is why
            // rs is not closed on its own.
            try {
                // psmt is still null here if the failure came before prepareStatement, for example
                // in getConnection.
                psmt.close();
            } catch (SQLException sqle) {
                sqle.printStackTrace();
                logger.log(3, sqle);
            }
        }
    }
}
