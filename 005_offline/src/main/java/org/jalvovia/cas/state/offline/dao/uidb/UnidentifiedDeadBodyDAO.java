package org.jalvovia.cas.state.offline.dao.uidb;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Locale;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * DAO that stores unidentified dead body records. It relies on the inherited getConnection for its
 * database connection.
 */
public class UnidentifiedDeadBodyDAO extends JalvoviaBaseDao {

    // Logger instance
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(UnidentifiedDeadBodyDAO.class.getName());

    // Save Deceased Persons details in db
    private boolean saveDeceasedPersDetailsDTO(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        // This method saves an unidentified dead body as one t_person_info row plus its child
        // records and GD entry update, all in a single transaction. It returns true only after a
        // commit. Every failure inside the try blocks is reported as false rather than thrown.
        jalvoviaLogger.log(6, "saveDeceasedPersDetailsDTO(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        ResourceBundle.getBundle("properties.CommonProperties_en", new Locale("en"));
        Connection con = null;
        boolean saved = false;
        PreparedStatement pst = null;
        // The 96 placeholders map to 98 columns because RECORD_CREATED_ON gets Now() and
        // RECORD_SYNC_FROM gets 'PS' as literals. Parameters 1 to 84 line up with column
        // positions. Parameters 85 to 87 fall one column later, and 88 to 96 fall two columns
        // later. For example, parameter 88 (getOuterTop) fills DRESS_OUTER_TOP_CD, the 90th
        // column. Adding or removing a column before either literal shifts every later index.
        String deceasedPersDetailsQuery = "insert into t_person_info"
                + "(PERSON_CODE,PERSON_TYPE_CD,UID_NUM,FIRST_NAME,MIDDLE_NAME,LAST_NAME,RELATION_TYPE_CD,RELATIVE_NAME,MOBILE_1,MOBILE_2,TELEPHONE,EMAIL,GENDER_CD,NATIONALITY_CD,NATIONAL_ID_TYPE_CD,NATIONAL_ID_NUM,PASSPORT_ISSUE_PLC,PASSPORT_ISSUE_DT,LANG_CD,ORIGINAL_RECORD,"
                + "BUILD_TYPE,COMPLEXION_TYPE,HEIGHT_FROM_CM,HEIGHT_TO_CM,"
                + " FACE_TYPE,CHEEK_TYPE,CHIN_TYPE,MOUSTACHES_TYPE,FOREHEAD_TYPE,BEARD_TYPE,TEETH_TYPE,NOSE_TYPE,LIPS_TYPE,IS_POXPITTED,"
                + "EYE_TYPE,EYE_COLOR,EYE_BLIND,EYE_USING_SPECS,EYE_SPECS_TYPE,EYE_BROW_THICKNESS,EYE_BROW_SHAPE,EYE_BLINKING,EYE_SQUINT,"
                + "EARS_MISSING,EARS_DEFORMED,DEAF_DUMB,ARMS_MISSING,FINGER_EXTRA,FINGER_MISSING,HUNCH_BACK,LEGS_MISSING,"
                + "BOW_LEG,LIMPING,KNOCK_KNEE,TOE_EXTRA,TOE_MISSING,EAR_LOBES,IS_GOITRE,HAIR_TYPE,IS_USING_WIG,HAIR_STRAIGHTNESS,"
                + "HAIR_CUT,HAIR_STYLE,HAIR_COLOR,HAIR_LENGTH,HAIR_DYE,HABITS,VOICE,"
                + "RELIGION_CD,CATEGORY_CD,CASTE_TRIBE_CD,EDU_QUAL_CD,INCOME_GROUP_CD,OCCUPATION_CD,"
                + "REG_YEAR,STATE_CD,DISTRICT_CD,PS_ID,ALIAS1,AGE,YOB,DOB,OTHER_IDENTIFY_MARKS,"
                + "RECORD_CREATED_BY,RECORD_CREATED_ON,AGE_FROM_YRS,AGE_TO_YRS,blood_group_cd,"
                + "RECORD_SYNC_FROM,DRESS_OUTER_TOP_CD,DRESS_OUTER_BOT_CD,DRESS_INNER_TOP_CD,DRESS_INNER_BOT_CD,DRESS_ACCESSRY_TOP_CD,DRESS_ACCESSORY_BOT_CD,DRESS_FOOTWEAR_CD,IS_DRESS_FOR_M_F,AGE_MONTHS)"
                + "values(?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,Now(),?,?,?,'PS',?,?,?,?,?,?,?,?,?)";
        // This call is outside the try blocks, so anything it throws reaches the caller instead of
        // being turned into a false result.
        con = getConnection();
        try {
            try {
                // Auto-commit is off so that the person row, the child records and the GD entry
                // update are committed together or rolled back together. Every helper below must
                // use this same connection for that to hold.
                con.setAutoCommit(false);
                pst = con.prepareStatement(deceasedPersDetailsQuery);

                // person type code of the deceased person
                int personTypeCode = 14;

                // The DTO is changed in place, before anything is written. The caller sees this
                // type code and the generated person code even when the save later fails and is
                // rolled back.
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
                        .getPersonalInfoDto().setPersonTypeCode(personTypeCode);

                // The generator gets the same connection, so any database work it does joins this
                // transaction. Its police station id comes from CCTNSAPP's logged-in user, whereas
                // PS_ID (parameter 78) comes from the DTO's logged-in user.
                String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);

                // The generated code is written back into the DTO and then parsed with new
                // BigDecimal for parameter 1. It must therefore be a plain numeric string.
                // Anything else throws NumberFormatException, which leads to a rollback and a
                // false result.
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
                        .getPersonalInfoDto().setPersonCode(personCode);
                // 1.
                pst.setBigDecimal(1, new BigDecimal(unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getCoreInfoDto()
                        .getPersonalInfoDto().getPersonCode()));
                // 2.
                pst.setInt(2, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
                        .getPersonalInfoDto().getPersonTypeCode());
                // 3.
                pst.setString(3, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getCoreInfoDto()
                        .getPersonalInfoDto().getUID());
                // 4.
                pst.setString(4, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getCoreInfoDto()
                        .getPersonalInfoDto().getFirstName());
                // 5.
                pst.setString(5, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getCoreInfoDto()
                        .getPersonalInfoDto().getMiddleName());
                // 6.
                pst.setString(6, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getCoreInfoDto()
                        .getPersonalInfoDto().getLastName());
                // 7.
                pst.setInt(7, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getCoreInfoDto()
                        .getPersonalInfoDto().getRelationTypeId());
                // 8.
                pst.setString(8, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getCoreInfoDto()
                        .getPersonalInfoDto().getRelativeName());
                // 9.
                String mobileOne = null;
                if (unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo()
                        .getCoreInfoDto().getPersonalInfoDto()
                        .getMobileNumerOne() != null) {
                    mobileOne = unidentifiedDeadBodyBaseDto
                            .getDeceasedPersonInfoDTo().getCoreInfoDto()
                            .getPersonalInfoDto().getMobileNumerOne()
                            .toString();
                }
                // Only null and the exact empty string count as absent. A value with spaces, a
                // plus sign or other non-digits makes BigInteger throw, and the whole save is
                // rolled back.
                if (mobileOne != null && !"".equals(mobileOne)) {
                    BigInteger bigOne = new BigInteger(mobileOne);
                    BigDecimal bigDec = new BigDecimal(bigOne);
                    pst.setBigDecimal(9, bigDec);
                } else {
                    // The fallback parses to numeric zero, so an absent first mobile number is
                    // stored as 0, not as NULL. The leading zeros in the literal are not kept.
                    pst.setBigDecimal(9, new BigDecimal("0000000"));
                }
                // 10.
                String mobileTwo = null;
                if (unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo()
                        .getCoreInfoDto().getPersonalInfoDto()
                        .getMobileNumerTwo() != null) {
                    mobileTwo = unidentifiedDeadBodyBaseDto
                            .getDeceasedPersonInfoDTo().getCoreInfoDto()
                            .getPersonalInfoDto().getMobileNumerTwo()
                            .toString();
                }
                // Same rule as the first mobile number: null or "" falls back, and any non-digit
                // content aborts the save.
                if (mobileTwo != null && !"".equals(mobileTwo)) {
                    BigInteger bigOne = new BigInteger(mobileTwo);
                    BigDecimal bigDec = new BigDecimal(bigOne);
                    pst.setBigDecimal(10, bigDec);
                } else {
                    // Like the first mobile fallback, this literal is stored as 0. The different
                    // count of zeros makes no difference to the stored value.
                    pst.setBigDecimal(10, new BigDecimal("000000000"));
                }
                // 11.
                pst.setString(11, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getCoreInfoDto()
                        .getPersonalInfoDto().getLandlineNumber());
                // 12.
                pst.setString(12, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getCoreInfoDto()
                        .getPersonalInfoDto().getEmailId());
                // 13.
                if (unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo()
                        .getPhysicalDescriptionDto().getGender() != 0) {
                    // A zero from getGender() means gender is unset, and GENDER_CD is stored as
                    // NULL. Otherwise the code stored is getGenderType(), not getGender().
                    pst.setInt(13, unidentifiedDeadBodyBaseDto
                            .getDeceasedPersonInfoDTo()
                            .getPhysicalDescriptionDto().getGenderType());
                } else {
                    pst.setNull(13, java.sql.Types.INTEGER);
                }
                // 14.
                pst.setInt(14, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getCoreInfoDto()
                        .getOtherInfoDto().getNationalityId());
                // 15.
                pst.setNull(15, java.sql.Types.INTEGER);
                // 16.
                pst.setString(16, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getCoreInfoDto()
                        .getOtherInfoDto().getNationalIDNum());
                // 17.
                pst.setString(17, " ");
                // 18.
                pst.setDate(18, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getCoreInfoDto()
                        .getOtherInfoDto().getPassportIssueDate()); // passport issue date
                // 19.
                pst.setInt(19, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
                // 20.
                pst.setInt(20, 1);
                // 21.
                pst.setInt(21, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getBodyBuildType());
                // 22.
                pst.setInt(22, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getBodyComplexionType());
                // 23.
                pst.setString(23, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getHeightRangeFromCms());
                // 24.
                pst.setString(24, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getHeightRangeToCms());
                // 25.
                pst.setInt(25, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getFaceType());
                // 26.
                pst.setInt(26, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getCheek());
                // 27.
                pst.setInt(27, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getChin());
                // 28.
                pst.setInt(28, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getMoustaches());
                // 29.
                pst.setInt(
                        29,
                        unidentifiedDeadBodyBaseDto
                                .getDeceasedPersonInfoDTo()
                                .getPhysicalDescriptionDto().getForehead());
                // 30.
                pst.setInt(30, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getBeard());
                // 31.
                pst.setInt(31, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getTheeth());
                // 32.
                pst.setInt(32, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getNose());
                // 33.
                pst.setInt(33, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getLips());
                // 34.
                pst.setInt(34, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getPoxpitted());
                // 35.
                pst.setInt(35, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getEyesType());
                // 36.
                pst.setInt(36, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getEyesColor());
                // 37.
                pst.setInt(37, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getBlind());
                // 38.
                pst.setInt(38, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getUsingSpecs());
                // 39.
                pst.setInt(39, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getSpecsType());
                // 40.
                pst.setInt(40, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getEyebrowThickness());
                // 41.
                pst.setInt(41, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getEyebrowShape());
                // 42.
                pst.setInt(42, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getBlinking());
                // 43.
                pst.setInt(43, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getSquint());
                // 44.
                pst.setInt(44, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getEarsMissing());
                // 45.
                pst.setInt(45, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getEarsDeformed());
                // 46.
                pst.setInt(46, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getDeafOrDumb());
                // 47.
                pst.setInt(47, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getArms());
                // 48.
                pst.setInt(48, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getFingerExtra());
                // 49.
                pst.setInt(49, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getFingerMissing());
                // 50.
                pst.setInt(50, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getHunchOrStoopingBack());
                // 51.
                pst.setInt(51, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getLegs());
                // 52.
                pst.setInt(52, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getBowLeg());
                // 53.
                pst.setInt(53, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getLimping());
                // 54.
                pst.setInt(54, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getKnockKnee());
                // 55.
                pst.setInt(55, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getToeExtra());
                // 56.
                pst.setInt(56, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getToeMissing());
                // 57.
                pst.setInt(57, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getEarLobes());
                // 58.
                pst.setInt(58, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getGoitre());
                // 59.
                pst.setInt(59, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getHairType());
                // 60.
                pst.setInt(60, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getUsingWig());
                // 61.
                pst.setInt(61, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getHairStraightness());
                // 62.
                pst.setInt(62, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getHairCut());
                // 63.
                pst.setInt(63, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getHairStyle());
                // 64.
                pst.setInt(64, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getHairColor());
                // 65.
                pst.setInt(65, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getHairLength());
                // 66.
                pst.setInt(66, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getHairDye());
                // 67.
                pst.setInt(67, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getHabit());
                // 68.
                pst.setInt(68, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getSpeech());
                // 69.
                if (unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo()
                        .getCoreInfoDto().getOtherInfoDto().getReligionId() != 0) {
                    // Zero means no religion was chosen and is stored as NULL. Plain setInt fields
                    // such as the physical description codes store 0 as given.
                    pst.setInt(69, unidentifiedDeadBodyBaseDto
                            .getDeceasedPersonInfoDTo().getCoreInfoDto()
                            .getOtherInfoDto().getReligionId());
                } else {
                    pst.setNull(69, java.sql.Types.INTEGER);
                }
                // 70.
                if (unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo()
                        .getCoreInfoDto().getOtherInfoDto().getCategoryId() != 0) {
                    // Same rule as religion: a category id of 0 is stored as NULL.
                    pst.setInt(
                            70,
                            unidentifiedDeadBodyBaseDto
                                    .getDeceasedPersonInfoDTo().getCoreInfoDto()
                                    .getOtherInfoDto().getCategoryId());
                } else {
                    pst.setNull(70, java.sql.Types.INTEGER);
                }
                // 71.
                pst.setNull(71, java.sql.Types.INTEGER);
                // 72.
                pst.setNull(72, java.sql.Types.INTEGER);
                // 73.
                pst.setNull(73, java.sql.Types.INTEGER);
                // 74.
                pst.setNull(74, java.sql.Types.INTEGER);
                // 75.
                pst.setInt(75, Integer.parseInt(String.valueOf(Calendar
                        .getInstance().get(Calendar.YEAR))));
                // 76.
                pst.setInt(76, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                // 77.
                pst.setInt(77, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                // 78.
                pst.setInt(78, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                // 79.
                pst.setString(79, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getCoreInfoDto()
                        .getPersonalInfoDto().getAlias());
                // 80.
                pst.setInt(80, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getCoreInfoDto()
                        .getPersonalInfoDto().getAge());
                // 81.
                if (unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo()
                        .getCoreInfoDto().getPersonalInfoDto().getYearOfBirth() != 0) {
                    // A year of birth of 0 is stored as NULL. AGE, AGE_FROM_YRS and AGE_TO_YRS
                    // have no such check and store 0 as 0.
                    pst.setInt(81, unidentifiedDeadBodyBaseDto
                            .getDeceasedPersonInfoDTo().getCoreInfoDto()
                            .getPersonalInfoDto().getYearOfBirth());
                } else {
                    pst.setNull(81, java.sql.Types.INTEGER);
                }
                // 82.
                pst.setDate(82, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getCoreInfoDto()
                        .getPersonalInfoDto().getDateOfBirth());
                // 83.
                pst.setString(83, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getOtherIfAny());
                // 84.
                pst.setString(84, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());
                // 85.
                pst.setInt(85, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getCoreInfoDto()
                        .getPersonalInfoDto().getAgeFrom());
                // 86.
                pst.setInt(86, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getCoreInfoDto()
                        .getPersonalInfoDto().getAgeTo());
                // 87.
                pst.setInt(87, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getBloodGroup());
                // 88.
                pst.setInt(88, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getOuterTop());
                // 89.
                pst.setInt(89, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getOuterBottom());
                // 90.
                pst.setInt(90, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getInnerTop());
                // 91.
                pst.setInt(91, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getInnerBottom());
                // 92.
                pst.setInt(92, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getAccessoriesTop());
                // 93.
                pst.setInt(93, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getAccessoriesBottom());
                // 94.
                pst.setInt(94, unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .getFootwear());
                // 95.
                if (unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo()
                        .getPhysicalDescriptionDto().isMale()) {
                    // isMale is tested first, so if both flags are set the value stored is "M".
                    // When neither flag is set, IS_DRESS_FOR_M_F is NULL.
                    pst.setString(95, "M");
                } else if (unidentifiedDeadBodyBaseDto
                        .getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
                        .isFemale()) {
                    pst.setString(95, "F");
                } else {
                    pst.setString(95, null);
                }
                // 96.
                if (unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo()
                        .getCoreInfoDto().getPersonalInfoDto().getAgeInMonths() != 0) {
                    // An age in months of 0 is stored as NULL rather than as zero months.
                    pst.setInt(96, unidentifiedDeadBodyBaseDto
                            .getDeceasedPersonInfoDTo().getCoreInfoDto()
                            .getPersonalInfoDto().getAgeInMonths());
                } else {
                    pst.setNull(96, java.sql.Types.INTEGER);
                }
                // The person row is inserted first. The child saves and the GD update run
                // afterwards on the same connection, so they can see this uncommitted row. Other
                // connections see none of it until the commit.
                pst.executeUpdate();

                // A failure inside either helper reaches the catch blocks below and undoes the
                // person insert as well.
                saveAllChildObjects(unidentifiedDeadBodyBaseDto, con);

                updateGDEntryTable(unidentifiedDeadBodyBaseDto, con);

                // The commit is reached only after the insert, the child saves and the GD update
                // have all returned normally.
                con.commit();//Commit all the steps, if all steps are success

                saved = true;
                return saved;
            } catch (SQLException e) {
                // After an SQLException the transaction is rolled back. A failure of the rollback
                // itself is only logged, and control falls through to the final return false.
                jalvoviaLogger.log(6, "Error while inserting in t_person_info ");
                jalvoviaLogger.log(7, e);
                try{
                    con.rollback();
                }catch(SQLException e1){
                    jalvoviaLogger.log(7, e1);
                }
            }catch (Exception e) {
                jalvoviaLogger.log(7, e);
                // This branch catches non-SQL failures, such as a NumberFormatException from a
                // mobile number or person code, or a NullPointerException from a missing part of
                // the DTO. If this rollback itself throws, the exception escapes to the outer
                // catch and the method still returns false, but it is not logged a second time.
                con.rollback();
                saved = false;
                return saved;
            }
        } catch (Throwable e) {
            // This catches anything that escapes the inner catch blocks, Errors included, and
            // returns false without logging. saved is still false here, because it only becomes
            // true directly before the successful return.
            return saved;
        }

        saved = false;
        return saved;

    }

}
