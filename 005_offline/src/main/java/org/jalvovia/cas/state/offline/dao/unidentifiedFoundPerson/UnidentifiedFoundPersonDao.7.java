/*
 * Reads language-specific lookup lists of seasonal bottom accessories and footwear for combo
 * boxes. It also writes the physical description of an unidentified found person, together with
 * that person's identification marks. Each lookup method opens its own connection, picks a male or
 * female query, binds a language id and turns each row into a code-to-label map entry. The save
 * path runs on a connection supplied by the caller. It gets a new person code, stores it on the
 * DTO, inserts one t_person_info row and then one t_person_identity_marks row keyed on that same
 * code. The person type and police station codes kept as fields feed the code generation.
 */
package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * DAO for unidentified found persons. Loads the seasonal accessory and footwear
 * lookup maps, and saves the physical description and identification marks of a person.
 */
public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao {

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Written to PERSON_TYPE_CD and also passed to getPersonCode, so changing it changes both the
     * stored type and the input used to generate person codes.
     */
    private int personTypeCode = 32;
    /**
     * Read once when the DAO is constructed, so a logged-in user must already be set by then, and
     * an existing instance keeps this station even if the logged-in user changes later.
     */
    private int policeStationCode = CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId();

    /**
     * @param loginDto supplies the language of the items
     * @param isMale selects the male or the female set of items
     * @return bottomSeasonalAccessories is used to display item in the combo box
     * .It will display all bottomSeasonalAccessories
     */
    public final Map<String, String> bottomSeasonalAccessories(LoggedInUserDto loginDto,boolean isMale) {
        logger.log(6, "Inside bottomSeasonalAccessories()");
        // Keys are physical_feature_cd values as strings and values are their labels; a repeated
        // code keeps the last row read, and HashMap gives no display order.
        Map<String, String> bottomSeasonalAccessoriesComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        // The male query limits group 66 to the single feature code 487, while the female query
        // below returns every feature in group 66.
        String bottomSeasonalAccessoriesforMale="select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd "
         + "and a.physical_pcode_cd=66" + " and physical_feature_cd in(487)" + " and  a.LANG_CD=?";
     String bottomSeasonalAccessoriesforfemale="select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd "
         + "and a.physical_pcode_cd=66" +  "  and  a.LANG_CD=?";
        try {
            con = getConnection();
            // Both queries have exactly one placeholder, so the single language bind below serves
            // whichever one is chosen.
            if(isMale) {
              smt = con.prepareStatement(bottomSeasonalAccessoriesforMale);
            } else {
                 smt = con.prepareStatement(bottomSeasonalAccessoriesforfemale);
            }

            // The language comes from the loginDto argument, not from CCTNSAPP, so the caller
            // decides which language the labels are in.
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                bottomSeasonalAccessoriesComboItems.put(rs.getString("physical_feature_cd"),
                        rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            // An SQL error is only logged, and whatever rows were read so far are returned,
            // possibly none, so callers cannot tell a failure from an empty lookup.
            logger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                // A failure while closing is logged and does not affect the map already built.
                logger.log(3, ex);

            }
        }
        return bottomSeasonalAccessoriesComboItems;
    }

    /**
     * @param loginDto supplies the language of the items
     * @param isMale selects the male or the female set of items
     * @return footwear is used to display item in the combo box .It will
     * display all footwear
     */
    public final Map<String, String> getFootwear(LoggedInUserDto loginDto,boolean isMale) {
        logger.log(6, "Inside getFootwear()");
        Map<String, String> footwearComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        // Both footwear lists filter group 67 by language; the male and female lists share codes
        // 490 and 491 and differ in their other two codes.
        String footwearforMale="select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd "
        + "and a.physical_pcode_cd=67" +  " and physical_feature_cd in(488,489,490,491)" + " and  a.LANG_CD=?";
        String footwearforfemale="select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd "
        + "and a.physical_pcode_cd=67" +  " and physical_feature_cd in(492,490,491,455)" + " and  a.LANG_CD=?";
        try {
            con = getConnection();
           if(isMale) {
               smt = con.prepareStatement(footwearforMale);
           } else {
              smt = con.prepareStatement(footwearforfemale);
           }


            // As in bottomSeasonalAccessories, the language id is taken from the argument rather
            // than from the logged-in user.
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                footwearComboItems.put(rs.getString("physical_feature_cd"),
                        rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            // Errors are swallowed here too, so an empty or partial map is returned.
            logger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                logger.log(3, ex);

            }
        }
        return footwearComboItems;
    }


    /**
     * Saves the physical description of the person in t_person_info under a new
     * person code, then saves the identification marks.
     *
     * @param con
     *            the connection to use
     * @param baseDto
     *            the person whose description is saved; receives the new person code
     * @throws Exception
     */
    public void savcUnidentifireFoundPersonDescribtion(Connection con, UnidentifiedFoundPersonDto baseDto) throws Exception {
        logger.log(6, "In savcUnidentifireFoundPersonDescribtion(Connection con ,PhysicalInformationDto phyinfonDto)");
        PhysicalInformationDto phyinfonDto = baseDto.getPersonPhysicalInfomation();
        // Columns and placeholders match by position; RECORD_CREATED_ON is filled by sysdate()
        // inside the SQL, so bind index 5 is RECORD_CREATED_BY and each later index is one less
        // than its column's place in the list, and adding a column shifts every later index.
        String physicalDescribtionSql = "INSERT INTO t_person_info (PERSON_CODE,LANG_CD,PERSON_TYPE_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,FACE_TYPE,FOREHEAD_TYPE , CHEEK_TYPE,CHIN_TYPE,IS_POXPITTED,LIPS_TYPE , NOSE_TYPE,TEETH_TYPE, BEARD_TYPE ,MOUSTACHES_TYPE, EYE_TYPE  , EYE_BLIND, EYE_COLOR, EYE_USING_SPECS,EYE_SPECS_TYPE,EYE_BROW_THICKNESS, EYE_BROW_SHAPE, EYE_BLINKING ,EYE_SQUINT, EARS_MISSING,EARS_DEFORMED,DEAF_DUMB,ARMS_MISSING,FINGER_EXTRA, FINGER_MISSING, HUNCH_BACK,LEGS_MISSING,TOE_EXTRA,TOE_MISSING, LIMPING,BOW_LEG,KNOCK_KNEE, EAR_LOBES,IS_GOITRE, HAIR_TYPE,IS_USING_WIG , HAIR_LENGTH, HAIR_STRAIGHTNESS, HAIR_COLOR, HAIR_DYE,HAIR_CUT, HAIR_STYLE ,HABITS,VOICE, GENDER_CD,DRESS_OUTER_TOP_CD,DRESS_OUTER_BOT_CD,DRESS_INNER_TOP_CD,DRESS_INNER_BOT_CD,DRESS_ACCESSRY_TOP_CD,DRESS_ACCESSORY_BOT_CD,DRESS_FOOTWEAR_CD,BLOOD_GROUP_CD ,OTHER_IDENTIFY_MARKS,COMPLEXION_TYPE,BUILD_TYPE,HEIGHT_FROM_CM,HEIGHT_TO_CM,IS_DRESS_FOR_M_F,AGE_FROM_YRS,AGE_TO_YRS,lang_dialect_cd,AGE,DOB,YOB,AGE_MONTHS) VALUES(?,?,?,?,sysdate(),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        PreparedStatement psmt = null;
        try {
            // The code is stored on the DTO before any insert runs, so the DTO carries it even if
            // an insert below then fails.
            String personCode = getPersonCode(con, personTypeCode, policeStationCode);
            baseDto.setUnidentifyPersonCd(personCode);
            psmt = con.prepareStatement(physicalDescribtionSql);
            // The person code string must be numeric, otherwise new BigDecimal throws
            // NumberFormatException, which the SQLException handler below does not catch.
            psmt.setBigDecimal(1, new BigDecimal(personCode));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setInt(3, personTypeCode);
            psmt.setInt(4, 1);
            // The creator name and the language come from the current logged-in user, not from
            // baseDto.
            psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setInt(6, phyinfonDto.getFaceType());
            psmt.setInt(7, phyinfonDto.getForehead());
            psmt.setInt(8, phyinfonDto.getCheek());
            psmt.setInt(9, phyinfonDto.getChin());
            psmt.setInt(10, phyinfonDto.getPoxpitted());
            psmt.setInt(11, phyinfonDto.getLips());
            psmt.setInt(12, phyinfonDto.getNose());
            psmt.setInt(13, phyinfonDto.getTheeth());
            psmt.setInt(14, phyinfonDto.getBeard());
            psmt.setInt(15, phyinfonDto.getMoustaches());
            psmt.setInt(16, phyinfonDto.getEyesType());
            psmt.setInt(17, phyinfonDto.getBlind());
            psmt.setInt(18, phyinfonDto.getEyesColor());
            psmt.setInt(19, phyinfonDto.getUsingSpecs());
            psmt.setInt(20, phyinfonDto.getSpecsType());
            psmt.setInt(21, phyinfonDto.getEyebrowThickness());
            psmt.setInt(22, phyinfonDto.getEyebrowShape());
            psmt.setInt(23, phyinfonDto.getBlinking());
            psmt.setInt(24, phyinfonDto.getSquint());
            psmt.setInt(25, phyinfonDto.getEarsMissing());
            psmt.setInt(26, phyinfonDto.getEarsDeformed());
            psmt.setInt(27, phyinfonDto.getDeafOrDumb());
            psmt.setInt(28, phyinfonDto.getArms());
            psmt.setInt(29, phyinfonDto.getFingerExtra());
            psmt.setInt(30, phyinfonDto.getFingerMissing());
            psmt.setInt(31, phyinfonDto.getHunchOrStoopingBack());
            psmt.setInt(32, phyinfonDto.getLegs());
            psmt.setInt(33, phyinfonDto.getToeExtra());
            psmt.setInt(34, phyinfonDto.getToeMissing());
            psmt.setInt(35, phyinfonDto.getLimping());
            psmt.setInt(36, phyinfonDto.getBowLeg());
            psmt.setInt(37, phyinfonDto.getKnockKnee());
            psmt.setInt(38, phyinfonDto.getEarLobes());
            psmt.setInt(39, phyinfonDto.getGoitre());
            psmt.setInt(40, phyinfonDto.getHairType());
            psmt.setInt(41, phyinfonDto.getUsingWig());
            psmt.setInt(42, phyinfonDto.getHairLength());
            psmt.setInt(43, phyinfonDto.getHairStraightness());
            psmt.setInt(44, phyinfonDto.getHairColor());
            psmt.setInt(45, phyinfonDto.getHairDye());
            psmt.setInt(46, phyinfonDto.getHairCut());
            psmt.setInt(47, phyinfonDto.getHairStyle());
            psmt.setInt(48, phyinfonDto.getHabit());
            psmt.setInt(49, phyinfonDto.getSpeech());
            psmt.setInt(50, phyinfonDto.getGenderType());
            psmt.setInt(51, phyinfonDto.getOuterTop());
            psmt.setInt(52, phyinfonDto.getOuterBottom());
            psmt.setInt(53, phyinfonDto.getInnerTop());
            psmt.setInt(54, phyinfonDto.getInnerBottom());
            psmt.setInt(55, phyinfonDto.getSeasonalTop());
            psmt.setInt(56, phyinfonDto.getSeasonalBottom());
            psmt.setInt(57, phyinfonDto.getFootwear());
            psmt.setInt(58, phyinfonDto.getBloodGroup());
            psmt.setString(59, phyinfonDto.getOtherIfAny());
            psmt.setInt(60, phyinfonDto.getBodyComplexionType());
            psmt.setInt(61, phyinfonDto.getBodyBuildType());
            // Heights are bound as strings, taken from the DTO's string forms rather than numeric
            // fields.
            psmt.setString(62, phyinfonDto.getHeightFromStr());
            psmt.setString(63, phyinfonDto.getHeightToStr());
            // Male is checked first, so a DTO flagged as both stores "M"; one flagged as neither
            // stores an empty string.
            if (phyinfonDto.isMale()) {
                psmt.setString(64, "M");
            } else if (phyinfonDto.isFemale()) {
                psmt.setString(64, "F");
            } else {
                psmt.setString(64, "");
            }
            // Age bounds are stored as given, with no zero check, unlike the fields further down.
            psmt.setInt(65, phyinfonDto.getPersonalInfoDto().getAgeFrom());
            psmt.setInt(66, phyinfonDto.getPersonalInfoDto().getAgeTo());
            psmt.setInt(67, phyinfonDto.getLanguageDialects());
            // Zero means the value is not given, so it is stored as NULL; for example, age 0
            // becomes NULL and age 35 is stored as 35. The same rule applies to year of birth and
            // age in months.
            if (phyinfonDto.getPersonalInfoDto().getAge() != 0) {
                psmt.setInt(68, phyinfonDto.getPersonalInfoDto().getAge());
            } else {
                psmt.setNull(68, java.sql.Types.INTEGER);
            }
            // The date of birth is passed straight through without the zero-to-NULL handling used
            // for the numbers around it.
            psmt.setDate(69, phyinfonDto.getPersonalInfoDto().getDateOfBirth());
            if (phyinfonDto.getPersonalInfoDto().getYearOfBirth() != 0) {
                psmt.setInt(70, phyinfonDto.getPersonalInfoDto().getYearOfBirth());
            } else {
                psmt.setNull(70, java.sql.Types.INTEGER);
            }
            if (phyinfonDto.getPersonalInfoDto().getAgeInMonths() != 0) {
                psmt.setInt(71, phyinfonDto.getPersonalInfoDto().getAgeInMonths());
            } else {
                psmt.setNull(71, java.sql.Types.INTEGER);
            }

            // Neither commits nor closes the connection, so the caller decides how both inserts
            // are committed or rolled back together.
            psmt.executeUpdate();
            // The marks row reuses the person code generated above, which ties it to the
            // t_person_info row.
            saveDeceasedPersIdentificationMarksDto(phyinfonDto, con, personCode);

        } catch (SQLException ex) {
            // Only SQL errors are logged here before being rethrown; other exceptions, such as
            // those from getPersonCode or BigDecimal, propagate without this log.
            logger.log(6, "Error while inserting in t_person_info ");
            throw ex;
        }

    }

    /**
     * @param dto holds the identification marks of the person
     * @param con is the Connection object
     * @param personcode the person the marks belong to
     * @return the serial counter after the insert
     * @throws SQLException
     * @throws Exception
     */
    private int saveDeceasedPersIdentificationMarksDto(PhysicalInformationDto dto, Connection con, String personcode) throws SQLException, Exception {
        logger.log(6, " Inside saveDeceasedPersIdentificationMarksDto(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        // count is always 1 on entry, so exactly one marks row is written, its suffix is "01" and
        // the method returns 2.
        int count = 1;
        String num = "";
        String save_IdentificationMarks = "INSERT INTO t_person_identity_marks(IDENTITY_SRNO,PERSON_CODE,LANG_CD,PLACE_BURNMARK,PLACE_LEUCODERMA,PLACE_MOLE"
                + ",PLACE_TATTOO,PLACE_SCAR,PLACE_BLACKMARK,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON)"
                + "VALUES(?,?,?,?,?,?,?,?,?,?,?,Now())";
        // Prepared outside the try, so a failure while preparing propagates without the log line
        // below.
        PreparedStatement psm = con.prepareStatement(save_IdentificationMarks);
        String identificationNumber = null;
        try {
            // the serial number is the person code followed by a two-digit counter
            if (count >= 0 && count < 10) {
                num = "0" + String.valueOf(count);
            }
            // Example: personcode "4501" gives serial "450101"; if count were outside 0..9, num
            // would stay empty and the serial would equal the person code.
            identificationNumber = personcode + num;
            psm.setBigDecimal(1, new BigDecimal(identificationNumber));
            psm.setBigDecimal(2, new BigDecimal(personcode));
            psm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // One integer from the DTO per mark-place column, in the column order of the insert.
            psm.setInt(4, dto.getBurnMarks());
            psm.setInt(5, dto.getLeucoderma());
            psm.setInt(6, dto.getMoles());
            psm.setInt(7, dto.getTattoMarks());
            psm.setInt(8, dto.getScarMarks());
            psm.setInt(9, dto.getBlackMarks());
            // ORIGINAL_RECORD is always 1, and RECORD_CREATED_ON is filled by Now() in the SQL.
            psm.setInt(10, 1);
            psm.setString(11, CCTNSAPP.getLoggedInUserDto().getUserName());
            psm.executeUpdate();
            // The incremented counter is what gets returned to the caller.
            count++;
            return count;
        } catch (SQLException ex) {
            // The error is logged and rethrown, so it reaches
            // savcUnidentifireFoundPersonDescribtion, which rethrows it again.
            logger.log(6, "Error while inserting in t_person_identity_marks ");
            throw ex;
        }

    }

}
