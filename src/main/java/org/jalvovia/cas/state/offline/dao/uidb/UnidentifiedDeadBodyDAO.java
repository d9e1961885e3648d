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
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;
import java.io.FileNotFoundException;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import java.sql.Types;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.uidb.DeadBodyCheckListDto;
import java.util.ArrayList;
import java.util.Date;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import java.io.File;
import java.io.FileInputStream;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.uidb.DeadBodyPostMortomDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.dto.uidb.UIDBLinkingDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.OthersSearchResultdto;

/**
 * DAO that stores unidentified dead body records. It relies on the inherited getConnection for its
 * database connection.
 */
public class UnidentifiedDeadBodyDAO extends JalvoviaBaseDao {

    // Logger instance
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(UnidentifiedDeadBodyDAO.class.getName());

    /**
     * Registers an unidentified dead body with all its child records in one transaction; true
     * only after the commit.
     */
    public Boolean registerIdentifiedUnidentifiedDeadBody(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        return saveDeceasedPersDetailsDTO(unidentifiedDeadBodyBaseDto);
    }

    // Save Deceased Persons details in db
    private boolean saveDeceasedPersDetailsDTO(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        // This method saves an unidentified dead body as one t_person_info row plus its child
        // records and GD entry update, all in a single transaction. It returns true only after a
        // commit. Every failure inside the try blocks is reported as false rather than thrown.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "saveDeceasedPersDetailsDTO(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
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
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_info ");
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
                try{
                    con.rollback();
                }catch(SQLException e1){
                    jalvoviaLogger.log(JalvoviaLogger.DEBUG, e1);
                }
            }catch (Exception e) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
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


	/**
	 * Runs on the caller's connection and neither commits nor closes it, so the caller owns the
	 * transaction; SQL errors propagate to it.
	 */
	private int updateGDEntryTable(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			Connection con) throws SQLException, Exception {

		PreparedStatement psmt = null;

		// Marks the GD number as used and resets the sync columns, stamping the logged-in user as
		// updater.
		String updateGDEntryDetails = "update t_gd_entry set IS_GD_NUM_USED='Y' , PS_RECORD_SYNC_ON = null , RECORD_SYNC_FROM = 'PS' , RECORD_SYNC_TO = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where gd_num=?";
		
		psmt = con.prepareStatement(updateGDEntryDetails);
		psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
		psmt.setString(2, unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
				.getGdNumber());
		
		psmt.executeUpdate();
		
		return 0;
	}
	/**
	 * Fills age range, category, religion and nationality of the deceased into the given DTO and
	 * returns that same object.
	 */
	public UnidentifiedDeadBodyBaseDto getUIDBDeceasedOtherInformation(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {

		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						"getUIDBDeceasedPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");

		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;

		try {
			con = this.getConnection();
			// Left joins keep the registration row even when person or master rows are missing;
			// those labels then come back null.
			String query = " select t.AGE_FROM_YRS,t.AGE_TO_YRS,c.CATEGORY,r.RELIGION,n.NATIONALITY ,t.NATIONALITY_CD from t_dead_body_registration d "
					+ " left join T_PERSON_INFO t on d.PERSON_CODE=t.PERSON_CODE and d.lang_cd = t.lang_cd "
					+ " left join M_CATEGORY c on t.CATEGORY_CD=c.CATEGORY_CD and t.lang_cd = c.lang_cd "
					+ " left join M_RELIGION r on t.RELIGION_CD=r.RELIGION_CD and t.lang_cd = r.lang_cd "
					+ " left join m_nationality n on t.NATIONALITY_CD=n.NATIONALITY_CD and t.lang_cd = n.lang_cd "
					+ " where d.DB_INQUEST_NUM = ? "
					+ " and d.lang_cd = ? ";
			

			psmt = con.prepareStatement(query);
			
			psmt.setString(1, inquestNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			
			
			rs = psmt.executeQuery();
			
			// No row leaves the DTO unchanged; with several rows the last one wins.
			while (rs.next()) {
				// A null or "0" nationality code leaves any nationality already in the DTO
				// untouched.
				if(rs.getString("NATIONALITY_CD")!=null &&  !"0".equalsIgnoreCase(rs.getString("NATIONALITY_CD")))
				{
				unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
				}
				// getInt yields 0 for a SQL NULL, so a missing age becomes 0.
				unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setFromAgeRange(rs.getInt("AGE_FROM_YRS"));
				unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setToAgeRange(rs.getInt("AGE_TO_YRS"));
				unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setCategory(rs.getString("CATEGORY"));
				unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setReligion(rs.getString("RELIGION"));

			}

		} catch (SQLException ex) {
			// Logged, not rethrown: the caller gets the DTO as far as it was filled.
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			this.releaseJDBCResources(con, rs, psmt);

		}

		return unidentifiedDeadBodyBaseDto;

	}
	/**
	 * Builds a map from feature code to feature label for the deceased and stores it in the
	 * physical description DTO.
	 */
	public UnidentifiedDeadBodyBaseDto getUIDBPhysicalDesc(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
		jalvoviaLogger
		.log(JalvoviaLogger.INFO,
				" getUIDBPhysicalDesc(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
		
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Map<String,String> physicalDescMap = new HashMap<String,String>();
		
		String phyQuery = new StringBuilder()
		.append("select phy.PHYSICAL_FEATURE_CD,phy.PHYSICAL_FEATURE from t_person_info p,t_dead_body_registration d ,m_physical_features phy where p.person_code=d.person_code and d.DB_INQUEST_NUM = ?")
		.append(" and phy.PHYSICAL_FEATURE_CD in(   " +
				"p.ARMS_MISSING,p.BEARD_TYPE,p.BOW_LEG," +
				"p.BUILD_TYPE,p.CHEEK_TYPE,"+
				"p.CHIN_TYPE,p.COMPLEXION_TYPE,HEIGHT_FROM_CM,HEIGHT_TO_CM,p.DEAF_DUMB,p.DRESS_HABITS,p.EARS_DEFORMED,"+
				"p.EARS_MISSING,p.EAR_LOBES,p.EYE_BLIND,p.EYE_BLINKING,p.EYE_BROW_SHAPE,"
				+ "p.EYE_BROW_THICKNESS,p.EYE_COLOR,p.EYE_SPECS_TYPE,p.EYE_SQUINT,p.EYE_TYPE,"+
				"p.EYE_USING_SPECS,p.FACE_TYPE,p.FINGER_EXTRA,p.FINGER_MISSING,p.FOREHEAD_TYPE,p.HABITS,"+
				"p.HAIR_COLOR,p.HAIR_CUT,p.HAIR_DYE,p.HAIR_LENGTH,p.HAIR_STRAIGHTNESS  ,"
				+ "p.HAIR_STYLE,p.HAIR_TYPE,p.HUNCH_BACK,p.IS_GOITRE,p.IS_POXPITTED,"
				+ "p.IS_USING_WIG,p.KNOCK_KNEE,p.LEGS_MISSING,p.LIMPING,p.LIPS_TYPE,"
				+ "p.MOUSTACHES_TYPE,p.NOSE_TYPE,p.TEETH_TYPE,p.TOE_EXTRA,p.TOE_MISSING,p.VOICE,p.DRESS_ACCESSORY_BOT_CD,p.DRESS_ACCESSRY_TOP_CD,p.DRESS_FOOTWEAR_CD,p.DRESS_INNER_BOT_CD,p.DRESS_INNER_TOP_CD, "
				+ " p.DRESS_LOWER_COLOR_CD,p.DRESS_OUTER_BOT_CD,p.DRESS_OUTER_TOP_CD,p.DRESS_UPPER_COLOR_CD "+ ") and p.lang_cd = d.lang_cd and phy.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' ")
		.toString();
		try {
			con = this.getConnection();
			psmt = con.prepareStatement(phyQuery);
			psmt.setString(1, inquestNum);
			System.out.println("Physical Descripton "+psmt);
			rs = psmt.executeQuery();
			while (rs.next()) {
				// Codes are map keys, so a repeated code keeps only its last label.
				physicalDescMap.put(rs.getString("PHYSICAL_FEATURE_CD"), rs.getString("PHYSICAL_FEATURE"));
			}
			// Identity marks go into the same map before it is attached below.
			getDeceasedOtherIDentityMarks(inquestNum, physicalDescMap);
			loadDeceasedPersonPhysicalDescUploadedDocument(unidentifiedDeadBodyBaseDto, inquestNum);
			// Reached only if every step above succeeded; otherwise the map is never set.
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setPhysicalDescMap(physicalDescMap);;
		} catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);			
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);			
		} finally{
			this.releaseJDBCResources(con, rs, psmt);
		}
	
		return unidentifiedDeadBodyBaseDto;
		
	}

	/**
	 * Loads the physical description of an unidentified dead body, based on
	 * its inquest number, and fills the matching fields of the base DTO.
	 */
	public UnidentifiedDeadBodyBaseDto getPhysicalDescription(
			String inquestNum, UnidentifiedDeadBodyBaseDto baseDto) {
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						"In getPhysicalDescription(String unidentifiedPersonRegNum, PreparationStrangerRollDto basedto)");

		// baseDto, its deceased person info and its physical description DTO are dereferenced
		// without checks, so all three must be non-null whenever a row matches. The DTO is filled
		// in place rather than copied.
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String strSql = "";
		try {

			// The column aliases are the exact labels read below, and several differ from the
			// field they fill (foreHeaType, complex, dressAcctBot). Renaming one means changing
			// both the alias and the matching getString label. DOB, HEIGHT_FROM_CM, VOICE,
			// GENDER_CD and gender are each selected twice. A lookup by label returns the first
			// match, and both copies carry the same value.
			strSql = "select mrt.relation_type,mg.gender,FN_GET_DATE_INFO(tai.dob) as dob,"
					+ "tai.mobile_1,tai.mobile_2,dressAccBot.PHYSICAL_FEATURE as dressAcctBot,tai.age,"
					+ "dressAccTop.PHYSICAL_FEATURE as dressAccTop,"
					+ "dressFootWear.PHYSICAL_FEATURE as footWear,"
					+ "dressInnerBot.PHYSICAL_FEATURE as dressInnerBot,"
					+ "dressInnerTop.PHYSICAL_FEATURE as dressInnerTop,"
					+ "dressLowerCD.PHYSICAL_FEATURE as  dressLowerCD,"
					+ "dressOuterBot.PHYSICAL_FEATURE as dressOuterBot,"
					+ "dressOuterTop.PHYSICAL_FEATURE as dressOuterTop,"
					+ "dressUpperColor.PHYSICAL_FEATURE as dressUpperColor,"
					+ "tai.FIRST_NAME,IFNULL(tai.MIDDLE_NAME,'') as MIDDLE_NAME,IFNULL(tai.LAST_NAME,'') as LAST_NAME"
					+ ",tai.relation_type_cd,tai.ALIAS1,tai.ALIAS2,tai.GENDER_CD,FN_GET_DATE_INFO(tai.DOB) as DOB"
					+ ",tai.AGE,tai.AGE_FROM_YRS,tai.AGE_TO_YRS,tai.AGE_PROOF_REQ,tai.BUILD_TYPE"
					+ ",tai.COMPLEXION_TYPE,tai.FACE_TYPE,tai.FOREHEAD_TYPE,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.CHEEK_TYPE"
					+ ",tai.CHIN_TYPE,tai.LIPS_TYPE,tai.NOSE_TYPE,tai.MOUSTACHES_TYPE,tai.BEARD_TYPE,tai.TEETH_TYPE"
					+ ",tai.HAIR_TYPE,tai.IS_USING_WIG,tai.HAIR_LENGTH,tai.HAIR_STRAIGHTNESS,tai.HABITS"
					+ ",tai.VOICE,tai.HAIR_COLOR,tai.HAIR_DYE,tai.HAIR_CUT,tai.HAIR_STYLE"
					+ ",tai.EYE_TYPE,tai.EYE_BLIND,tai.EYE_COLOR,tai.EYE_USING_SPECS,tai.EYE_SPECS_TYPE"
					+ ",tai.EYE_BROW_THICKNESS,tai.EYE_BROW_SHAPE,tai.EYE_BLINKING,tai.EYE_SQUINT"
					+ ",tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.VOICE,tai.DEAF_DUMB,tai.ARMS_MISSING,tai.FINGER_EXTRA,tai.EARS_MISSING"
					+ ",tai.EARS_DEFORMED,tai.FINGER_MISSING,tai.HUNCH_BACK,tai.LEGS_MISSING,tai.TOE_EXTRA,tai.TOE_MISSING"
					+ ",tai.LIMPING,tai.BOW_LEG,tai.KNOCK_KNEE,tai.EAR_LOBES,tai.IS_GOITRE,tai.LANG_CD"
					+ ",tai.RELATIVE_NAME,tai.YOB,tai.MOBILE_1,tai.TELEPHONE,tai.EMAIL,tai.AGE_PROOF_TYPE_CD"
					+ ",tai.RECORD_CREATED_BY,tai.RECORD_CREATED_ON,tai.ORIGINAL_RECORD,tai.UID_NUM "
					+ ",mg.gender "
					+ ",mrt.relation_type as relation"
					+ ",mstat.marital_status as maritalStatus "
					+ ", faceType.physical_feature as faceType "
					+ ", foreHeadType.physical_feature as foreHeaType"
					+ ",cheekType.physical_feature as cheekType"
					+ ",chinType.physical_feature as chinType"
					+ ",lipsType.physical_feature as lipsType"
					+ ",noseType.physical_feature as noseType"
					+ ",teethType.physical_feature as teethType"
					+ ",beardType.physical_feature as beardType"
					+ ",moustachesType.physical_feature as moustachesType"
					+ ",eyesType.physical_feature as eyesType"
					+ ",eyeblindType.physical_feature as eyeblindType"
					+ ",eyecolorType.physical_feature as eyecolorType"
					+ ",usingSpecs.physical_feature as usingSpecs"
					+ ",eyespecsType.physical_feature as eyespecsType"
					+ ",eyebrowThickness.physical_feature as eyebrowThickness"
					+ ",eyebrowShape.physical_feature as eyebrowShape"
					+ ",eyeblinking.physical_feature as eyeblinking"
					+ ",eyeSquint.physical_feature as eyeSquint"
					+ ",earMissing.physical_feature as earMissing"
					+ ",earsDeformed.physical_feature as earsDeformed"
					+ ",deafDumb.physical_feature as deafDumb"
					+ ",armsMissing.physical_feature as armsMissing"
					+ ",fingerExtra.physical_feature as fingerExtra"
					+ ",fingerMissing.physical_feature as fingerMissing"
					+ ",hunchBack.physical_feature as hunchBack"
					+ ",legsMissing.physical_feature as legsMissing"
					+ ",toeExtra.physical_feature as toeExtra"
					+ ",toeMissing.physical_feature as toeMissing"
					+ ",build.physical_feature as buildType"
					+ ",complexion.physical_feature as complex"
					+ ", limpDesc.physical_feature as limpDesc"
					+ ",bowleg.physical_feature as bowleg,knockKnee.physical_feature as knockKnee,earLobes.physical_feature as earLobes"
					+ ",goitre.physical_feature as goitre"
					+ ",hairType.physical_feature as hairType"
					+ ",usingWig.physical_feature as usingWig"
					+ ",hairLength.physical_feature as hairLength"
					+ ",hairStraightness.physical_feature as hairStraightness"
					+ ",bg.BLOOD_GRP,tai.OTHER_IDENTIFY_MARKS,hairColor.physical_feature as hairColor,hairDye.physical_feature as hairDye"
					+ ",hairCut.physical_feature as hairCut,habit.physical_feature as habit,spch.physical_feature as speech,  "
					+ "hairStyle.physical_feature as hairStyle,"
					+ " tai.IS_POXPITTED ,tai.GENDER_CD,tai.BLOOD_GROUP_CD,tai.DRESS_ACCESSORY_BOT_CD, "
					+ "tai.DRESS_ACCESSRY_TOP_CD, tai.DRESS_FOOTWEAR_CD,tai.DRESS_INNER_BOT_CD,tai.DRESS_INNER_TOP_CD,tai.DRESS_OUTER_BOT_CD ,"
					+ "tai.DRESS_OUTER_TOP_CD, tai.IS_DRESS_FOR_M_F, tai.LANG_DIALECT_CD, lang.LANG_DIALECT ";

			strSql = strSql + "  from t_person_info tai\n";

			// Every lookup is a LEFT JOIN on both the code and tai.LANG_CD. A missing code, or a
			// code with no entry in that language, gives a null description column and keeps the
			// person row.
			strSql = strSql
					+ "  left join m_physical_features dressAccBot on "
					+ " dressAccBot.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSORY_BOT_CD and "
					+ "dressAccBot.LANG_CD = tai.LANG_CD "
					+ " left join  m_physical_features dressAccTop on "
					+ " dressAccTop.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSRY_TOP_CD  and "
					+ "dressAccTop.LANG_CD = tai.LANG_CD "
					+ " left join m_physical_features  dressFootWear on "
					+ " dressFootWear.PHYSICAL_FEATURE_CD = tai.DRESS_FOOTWEAR_CD  and "
					+ "dressFootWear.LANG_CD = tai.LANG_CD "
					+ " left join  m_physical_features dressInnerBot on "
					+ " dressInnerBot.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_BOT_CD  and "
					+ "dressInnerBot.LANG_CD = tai.LANG_CD "
					+ " left join m_physical_features dressInnerTop on "
					+ " dressInnerTop.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_TOP_CD  and "
					+ "dressInnerTop.LANG_CD = tai.LANG_CD "
					+ " left join m_physical_features dressLowerCD on "
					+ " dressLowerCD.PHYSICAL_FEATURE_CD = tai.DRESS_LOWER_COLOR_CD  and "
					+ "dressLowerCD.LANG_CD = tai.LANG_CD "
					+ " left join m_physical_features dressOuterBot on "
					+ " dressOuterBot.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_BOT_CD and  "
					+ "dressOuterBot.LANG_CD = tai.LANG_CD "
					+ " left join m_physical_features dressOuterTop on "
					+ " dressOuterTop.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_TOP_CD   and "
					+ "dressOuterTop.LANG_CD = tai.LANG_CD "
					+ " left join m_physical_features dressUpperColor on "
					+ " dressUpperColor.PHYSICAL_FEATURE_CD = tai.DRESS_UPPER_COLOR_CD and  "
					+ "dressUpperColor.LANG_CD = tai.LANG_CD  "
					
					+ " left join m_gender mg on  tai.GENDER_CD=mg.GENDER_CD and  "
					+ "tai.lang_cd=mg.lang_cd "

					+ " LEFT JOIN M_BLOOD_GROUP bg ON  "
					+ "bg.BLOOD_GROUP_CD=tai.BLOOD_GROUP_CD and bg.LANG_CD=tai.LANG_CD "
					+ " left join m_relation_type mrt on  "
					+ "tai.relation_type_cd=mrt.RELATION_TYPE_CD and  tai.lang_cd=mrt.lang_cd "

					+ " left join m_marital_status mstat on  "
					+ "tai.MARITAL_STATUS_CD=mstat.MARITAL_STATUS_CD   and  tai.lang_cd=mstat.lang_cd "

					+ " left join m_physical_features faceType on "
					+ " tai.FACE_TYPE=faceType.physical_feature_cd "
					+ "    and  tai.lang_cd=faceType.lang_cd "

					+ " left join m_physical_features foreHeadType on "
					+ " tai.forehead_type=foreHeadType.physical_feature_cd "
					+ "  and tai.lang_cd=foreHeadType.lang_cd "

					+ " left join m_physical_features cheekType on "
					+ " tai.cheek_type=cheekType.physical_feature_cd "
					+ "   and tai.lang_cd=cheekType.lang_cd "

					+ " left join m_physical_features chinType on "
					+ " tai.chin_type=chinType.physical_feature_cd "
					+ "    and   tai.lang_cd=chinType.lang_cd "

					+ " left join m_physical_features lipsType on "
					+ " tai.lips_type=lipsType.physical_feature_cd "
					+ "  and  tai.lang_cd=lipsType.lang_cd "

					+ " left join m_physical_features habit on tai.HABITS = habit.physical_feature_cd "
					+ "and tai.lang_cd = habit.lang_cd "

					+ " left join m_physical_features spch on tai.VOICE = spch.physical_feature_cd "
					+ "and tai.lang_cd = spch.lang_cd "

					+ " left join m_physical_features noseType on "
					+ " tai.nose_type=noseType.physical_feature_cd "
					+ "   and tai.lang_cd=noseType.lang_cd "

					+ " left join m_physical_features teethType on "
					+ " tai.teeth_type=teethType.physical_feature_cd "
					+ "   and tai.lang_cd=teethType.lang_cd "

					+ " left join m_physical_features beardType on "
					+ " tai.beard_type=beardType.physical_feature_cd "
					+ " and tai.lang_cd=beardType.lang_cd "

					+ " left join m_physical_features moustachesType on "
					+ " tai.moustaches_type=moustachesType.physical_feature_cd  "
					+ " and tai.lang_cd=moustachesType.lang_cd"

					+ " left join m_physical_features eyesType on "
					+ " tai.eye_type=eyesType.physical_feature_cd "
					+ " and tai.lang_cd=eyesType.lang_cd "

					+ " left join m_physical_features eyeblindType on "
					+ " tai.eye_blind=eyeblindType.physical_feature_cd     "
					+ " and tai.lang_cd=eyeblindType.lang_cd "

					+ " left join m_physical_features eyecolorType on "
					+ " tai.eye_color=eyecolorType.physical_feature_cd     "
					+ " and tai.lang_cd=eyecolorType.lang_cd "

					+ " left join m_physical_features usingSpecs on "
					+ " tai.eye_using_specs=usingSpecs.physical_feature_cd    "
					+ " and tai.lang_cd=usingSpecs.lang_cd "

					+ " left join m_physical_features eyespecsType on "
					+ " tai.eye_specs_type=eyespecsType.physical_feature_cd    "
					+ " and tai.lang_cd=eyespecsType.lang_cd "

					+ " left join m_physical_features complexion on "
					+ " tai.COMPLEXION_TYPE=complexion.physical_feature_cd   "
					+ " and tai.lang_cd=complexion.lang_cd "

					+ " left join m_physical_features eyebrowThickness on "
					+ " tai.eye_brow_thickness=eyebrowThickness.physical_feature_cd    "
					+ " and tai.lang_cd=eyebrowThickness.lang_cd "

					+ " left join m_physical_features eyebrowShape on "
					+ " tai.eye_brow_shape=eyebrowShape.physical_feature_cd    "
					+ " and tai.lang_cd=eyebrowShape.lang_cd "

					+ " left join m_physical_features eyeblinking on "
					+ " tai.eye_blinking=eyeblinking.physical_feature_cd   "
					+ " and tai.lang_cd=eyeblinking.lang_cd  " + " left join "
					+ " m_physical_features eyeSquint on "
					+ " tai.eye_squint=eyeSquint.physical_feature_cd "
					+ " and tai.lang_cd=eyeSquint.lang_cd "

					+ " left join m_physical_features earMissing on "
					+ " tai.ears_missing=earMissing.physical_feature_cd   "
					+ " and tai.lang_cd=earMissing.lang_cd "

					+ " left join m_physical_features earsDeformed on "
					+ " tai.ears_deformed=earsDeformed.physical_feature_cd "
					+ " and tai.lang_cd=earsDeformed.lang_cd "

					+ " left join m_physical_features deafDumb on "
					+ " tai.deaf_dumb=deafDumb.physical_feature_cd    "
					+ " and tai.lang_cd=deafDumb.lang_cd "

					+ " left join m_physical_features armsMissing on "
					+ " tai.arms_missing=armsMissing.physical_feature_cd "
					+ " and tai.lang_cd=armsMissing.lang_cd "

					+ " left join m_physical_features fingerExtra on "
					+ " tai.finger_extra=fingerExtra.physical_feature_cd "
					+ " and tai.lang_cd=fingerExtra.lang_cd "

					+ " left join m_physical_features fingerMissing on "
					+ " tai.finger_missing=fingerMissing.physical_feature_cd  "
					+ " and tai.lang_cd=fingerMissing.lang_cd         "

					+ " left join m_physical_features hunchBack on "
					+ " tai.hunch_back=hunchBack.physical_feature_cd "
					+ " and tai.lang_cd=hunchBack.lang_cd "
					
					+ " left join m_physical_features build on tai.BUILD_TYPE = build.physical_feature_cd and tai.lang_cd = build.lang_cd   "

					+ " left join m_physical_features legsMissing on "
					+ " tai.legs_missing=legsMissing.physical_feature_cd   "
					+ " and tai.lang_cd=legsMissing.lang_cd     "

					+ " left join m_physical_features toeExtra on "
					+ " tai.toe_extra=toeExtra.physical_feature_cd "
					+ " and tai.lang_cd=toeExtra.lang_cd               "

					+ " left join m_physical_features toeMissing on "
					+ " tai.toe_missing=toeMissing.physical_feature_cd"
					+ " and tai.lang_cd=toeMissing.lang_cd   "

					+ " left join m_physical_features limpDesc on "
					+ " tai.limping=limpDesc.physical_feature_cd   "
					+ " and tai.lang_cd=limpDesc.lang_cd       "

					+ " left join m_physical_features bowleg on "
					+ " tai.bow_leg=bowleg.physical_feature_cd "
					+ "and tai.lang_cd=bowleg.lang_cd   "

					+ " left join m_physical_features knockKnee on "
					+ " tai.knock_knee=knockKnee.physical_feature_cd  "
					+ " and tai.lang_cd=knockKnee.lang_cd    "

					+ " left join m_physical_features earLobes on "
					+ " tai.ear_lobes=earLobes.physical_feature_cd    "
					+ " and tai.lang_cd=earLobes.lang_cd  "

					+ " left join m_physical_features goitre on "
					+ " tai.is_goitre=goitre.physical_feature_cd  "
					+ " and tai.lang_cd=goitre.lang_cd            "

					+ " left join m_physical_features hairType on "
					+ " tai.hair_type=hairType.physical_feature_cd  "
					+ " and tai.lang_cd=hairType.lang_cd "

					+ " left join m_physical_features usingWig on "
					+ " tai.is_using_wig=usingWig.physical_feature_cd "
					+ " and tai.lang_cd=usingWig.lang_cd  "

					+ " left join m_physical_features hairLength on "
					+ " tai.hair_length=hairLength.physical_feature_cd    "
					+ " and tai.lang_cd=hairLength.lang_cd"

					+ " left join m_physical_features hairStraightness on "
					+ " tai.hair_straightness=hairStraightness.physical_feature_cd   "
					+ " and tai.lang_cd=hairStraightness.lang_cd "

					+ " left join m_physical_features hairColor on "
					+ " tai.hair_color=hairColor.physical_feature_cd  "
					+ " and tai.lang_cd=hairColor.lang_cd "

					+ " left join m_physical_features hairDye on "
					+ " tai.hair_dye=hairDye.physical_feature_cd  "
					+ " and tai.lang_cd=hairDye.lang_cd "

					+ " left join m_physical_features hairCut on "
					+ " tai.hair_cut=hairCut.physical_feature_cd  "
					+ " and tai.lang_cd=hairCut.lang_cd "

					+ " left join m_physical_features hairStyle on "
					+ " tai.hair_style=hairStyle.physical_feature_cd "
					+ " and tai.lang_cd=hairStyle.lang_cd "

					+ " left join m_language_dialect lang on "
					+ "tai.LANG_DIALECT_CD=lang.LANG_DIALECT_CD and "
					+ "tai.lang_cd=lang.lang_cd " + "where tai.PERSON_CODE in "
					+ "(select uidb.PERSON_CODE from t_dead_body_registration "
					+ "uidb where uidb.DB_INQUEST_NUM = ? and uidb.lang_cd = tai.lang_cd) and "
					+ "tai.lang_cd = ?";

			con = getConnection();
			// The inquest number and language id are bound as parameters, not concatenated into
			// the SQL text.
			pstmt = con.prepareStatement(strSql);
			// Parameter 1 is matched against t_dead_body_registration.DB_INQUEST_NUM. If that
			// inquest number maps to several person codes, only the first row the database returns
			// is used.
			pstmt.setString(1, inquestNum);
			// The logged-in user's language id filters tai.lang_cd. Through the correlated
			// subquery it also filters the registration lookup, so only the person row recorded in
			// that language is read. A body registered in another language yields no row. This
			// line needs a logged-in user, because its DTO is dereferenced here.
			pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pstmt.executeQuery();

			// Only the first row is read. With no match, the DTO comes back untouched, and neither
			// the identity marks nor the uploaded documents are loaded.
			if (rs.next()) {

				// The build and complexion text are written only when the lookup found a value, so
				// a value already in the DTO survives a null. Every other description setter below
				// overwrites with null.
				if (rs.getString("buildType") != null) {
					baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSbodyBuildType(rs.getString("buildType"));
				}
				if (rs.getString("complex") != null) {
					baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setsBodyComplexionType(rs.getString("complex"));
				}
				// LANG_DIALECT comes from m_language_dialect. It is null when the person has no
				// dialect code or the dialect has no entry in this language.
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setLanguageDialectName(rs.getString("LANG_DIALECT"));

				// gender is the m_gender description in the person row's language. The numeric
				// GENDER_CD is set separately at the end of the block.
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setGenderTypeName(rs.getString("gender"));
				// S-prefixed setters take the looked-up description text. The int setter of the
				// same name takes the raw code behind it, so both halves of a pair come from the
				// same tai column.
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSfaceType(rs.getString("faceType"));
				
				// The face-type code is set here among the text values; the other raw codes are
				// grouped further down.
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFaceType(rs.getInt("FACE_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSforehead(rs.getString("foreHeaType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setScheek(rs.getString("cheekType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSchin(rs.getString("chinType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSlips(rs.getString("lipsType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSnose(rs.getString("noseType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setStheeth(rs.getString("teethType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSbeard(rs.getString("beardType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSmoustaches(rs.getString("moustachesType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSeyesType(rs.getString("eyesType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSblind(rs.getString("eyeblindType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSeyesColor(rs.getString("eyecolorType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSusingSpecs(rs.getString("usingSpecs"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSspecsType(rs.getString("eyespecsType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSeyebrowThickness(rs.getString("eyebrowThickness"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSeyebrowShape(rs.getString("eyebrowShape"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSblinking(rs.getString("eyeblinking"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSsquint(rs.getString("eyeSquint"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSearsMissing(rs.getString("earMissing"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSearsDeformed(rs.getString("earsDeformed"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSdeafOrDumb(rs.getString("deafDumb"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSarms(rs.getString("armsMissing"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSfingerExtra(rs.getString("fingerExtra"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSfingerMissing(rs.getString("fingerMissing"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setShunchOrStoopingBack(rs.getString("hunchBack"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSlegs(rs.getString("legsMissing"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setStoeExtra(rs.getString("toeExtra"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setStoeMissing(rs.getString("toeMissing"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSlimping(rs.getString("limpDesc"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSbowLeg(rs.getString("bowleg"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSknockKnee(rs.getString("knockKnee"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSearLobes(rs.getString("earLobes"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSgoitre(rs.getString("goitre"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setShairType(rs.getString("hairType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSusingWig(rs.getString("usingWig"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setShairLength(rs.getString("hairLength"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setShairStraightness(rs.getString("hairStraightness"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setShairColor(rs.getString("hairColor"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setShairDye(rs.getString("hairDye"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setShairCut(rs.getString("hairCut"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setShairStyle(rs.getString("hairStyle"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setShabit(rs.getString("habit"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSspeech(rs.getString("speech"));

				// Height is passed on as the raw column text. It is set only when it is neither
				// null nor empty, so any height already in the DTO survives a blank column. The
				// same applies to the upper bound.
				if (rs.getString("HEIGHT_FROM_CM") != null && !"".equals(rs.getString("HEIGHT_FROM_CM")) ) {
					baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHeightFromStr(rs.getString("HEIGHT_FROM_CM"));
				}
				if (rs.getString("HEIGHT_TO_CM") != null && !"".equals(rs.getString("HEIGHT_TO_CM"))) {
					baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHeightToStr(rs.getString("HEIGHT_TO_CM"));
				}
				// BLOOD_GRP is the description from M_BLOOD_GROUP. The code itself is copied from
				// BLOOD_GROUP_CD further down.
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBloodGroupName(rs.getString("BLOOD_GRP"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setOtherIfAny(rs.getString("OTHER_IDENTIFY_MARKS"));
				// The dress and accessory text uses the same code and language join as the other
				// descriptions, and is null when the code has no entry.
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setAccessoriesBottomStr(rs.getString("dressAcctBot"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setAccessoriesTopStr(rs.getString("dressAccTop"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFootware(rs.getString("footWear"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setDressInnerBottom(rs.getString("dressInnerBot"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setDressInnerTop(rs.getString("dressInnerTop"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setDressOuterBottom(rs.getString("dressOuterBot"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setDressOuterTop(rs.getString("dressOuterTop"));
				// From here the raw codes behind the descriptions above are copied as ints. getInt
				// returns 0 for SQL NULL, so an empty code column arrives as 0, the same as a
				// stored 0.
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setForehead(rs.getInt("FOREHEAD_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setCheek(rs.getInt("CHEEK_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setChin(rs.getInt("CHIN_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setLips(rs.getInt("LIPS_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setNose(rs.getInt("NOSE_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setTheeth(rs.getInt("TEETH_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBeard(rs.getInt("BEARD_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setMoustaches(rs.getInt("MOUSTACHES_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEyesType(rs.getInt("EYE_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBlind(rs.getInt("EYE_BLIND"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEyesColor(rs.getInt("EYE_COLOR"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setUsingSpecs(rs.getInt("EYE_USING_SPECS"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSpecsType(rs.getInt("EYE_SPECS_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEyebrowThickness(rs.getInt("EYE_BROW_THICKNESS"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEyebrowShape(rs.getInt("EYE_BROW_SHAPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBlinking(rs.getInt("EYE_BLINKING"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSquint(rs.getInt("EYE_SQUINT"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEarsMissing(rs.getInt("EARS_MISSING"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEarsDeformed(rs.getInt("EARS_DEFORMED"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setDeafOrDumb(rs.getInt("DEAF_DUMB"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setArms(rs.getInt("ARMS_MISSING"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFingerExtra(rs.getInt("FINGER_EXTRA"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFingerMissing(rs.getInt("FINGER_MISSING"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHunchOrStoopingBack(rs.getInt("HUNCH_BACK"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setLegs(rs.getInt("LEGS_MISSING"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setToeExtra(rs.getInt("TOE_EXTRA"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setToeMissing(rs.getInt("TOE_MISSING"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setLimping(rs.getInt("LIMPING"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBowLeg(rs.getInt("BOW_LEG"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setKnockKnee(rs.getInt("KNOCK_KNEE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEarLobes(rs.getInt("EAR_LOBES"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setGoitre(rs.getInt("IS_GOITRE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairType(rs.getInt("HAIR_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setUsingWig(rs.getInt("IS_USING_WIG"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairLength(rs.getInt("HAIR_LENGTH"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairStraightness(rs.getInt("HAIR_STRAIGHTNESS"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairColor(rs.getInt("HAIR_COLOR"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairDye(rs.getInt("HAIR_DYE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairCut(rs.getInt("HAIR_CUT"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairStyle(rs.getInt("HAIR_STYLE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHabit(rs.getInt("HABITS"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSpeech(rs.getInt("VOICE"));
				// The dress and blood-group codes are read from tai directly, not from the joined
				// tables. They are filled even when the matching description came back null.
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBloodGroup(rs.getInt("BLOOD_GROUP_CD"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setAccessoriesBottom(rs.getInt("DRESS_ACCESSORY_BOT_CD"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setAccessoriesTop(rs.getInt("DRESS_ACCESSRY_TOP_CD"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFootwear(rs.getInt("DRESS_FOOTWEAR_CD"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setInnerTop(rs.getInt("DRESS_INNER_TOP_CD"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setInnerBottom(rs.getInt("DRESS_INNER_BOT_CD"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setOuterBottom(rs.getInt("DRESS_OUTER_BOT_CD"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setOuterTop(rs.getInt("DRESS_OUTER_TOP_CD"));
				// The age bounds are whole years and read 0 when the column is NULL, so an unset
				// bound cannot be told apart from a stored 0.
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setAgeRangeFrom(rs.getInt("AGE_FROM_YRS"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setAgeRangeTo(rs.getInt("AGE_TO_YRS"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setPoxpitted(rs.getInt("IS_POXPITTED"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setGender(rs.getInt("GENDER_CD"));

				// Only "M" or "F", in any case, sets a flag. Null, empty or any other value leaves
				// both flags as they were. Neither branch clears the opposite flag, so a DTO
				// reused across calls can end up with both set.
				if (rs.getString("IS_DRESS_FOR_M_F") != null && !"".equals(rs.getString("IS_DRESS_FOR_M_F")) && "M".equalsIgnoreCase(rs.getString("IS_DRESS_FOR_M_F"))) {
					baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setMale(true);
				} else if (rs.getString("IS_DRESS_FOR_M_F") != null && !"".equals(rs.getString("IS_DRESS_FOR_M_F")) && "F".equalsIgnoreCase(rs.getString("IS_DRESS_FOR_M_F"))) {
					baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFemale(true);
				}

				// The returned DTO replaces baseDto. Both the document load below and the final
				// return use whatever getStrangerIdentityMarks hands back.
				baseDto = getStrangerIdentityMarks(baseDto, inquestNum);

				// Runs only after a row has matched, once every description field above has been
				// written.
				loadDeceasedPersonPhysicalDescUploadedDocument(baseDto, inquestNum);
			}

		} catch (SQLException ex) {
			// The SQLException is logged and not rethrown. The caller gets baseDto with whatever
			// fields were set before the failure, just as on an empty result.
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			ex.printStackTrace();
		} finally {
			releaseJDBCResources(con, rs, pstmt);
		}
		// Returns the same object the caller passed when no row matched or the query failed.
		// Otherwise it returns the object produced by getStrangerIdentityMarks.
		return baseDto;
	}

    /**
     * Retrieves the identity marks of the deceased person registered under the
     * given inquest number and fills the physical description of baseDto.
     *
     * @param baseDto an instance of UnidentifiedDeadBodyBaseDto to fill
     * @param inquestNum a String inquest number of the dead body
     * @return baseDto holding the identity marks of the deceased person
     */
    public UnidentifiedDeadBodyBaseDto getStrangerIdentityMarks(UnidentifiedDeadBodyBaseDto baseDto, String inquestNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "In getStrangerIdentityMarks(PreparationStrangerRollDto strangerRollDto, String strangerPersonRegNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // The six left joins keep a mark row even when its code has no feature name in the table;
        // that name column then reads as null. The subquery matches the registration in the same
        // language as the mark row, and the outer filter fixes that language to the logged-in
        // user's.
        String phyQuery = "select distinct p.PLACE_BURNMARK ,p.PLACE_LEUCODERMA,p.PLACE_MOLE ,p.PLACE_SCAR ,p.PLACE_TATTOO,p.PLACE_BLACKMARK ,"
                + "burnMark.PHYSICAL_FEATURE,leuco.PHYSICAL_FEATURE,mole.PHYSICAL_FEATURE,scar.PHYSICAL_FEATURE,tattoo.PHYSICAL_FEATURE,blackMark.PHYSICAL_FEATURE  from t_person_identity_marks p "
                + " left join m_physical_features burnMark on  burnMark.PHYSICAL_FEATURE_CD=p.PLACE_BURNMARK     and  burnMark.lang_cd=p.lang_cd "
                + "  left join m_physical_features leuco on  leuco.PHYSICAL_FEATURE_CD=p.PLACE_LEUCODERMA     and  leuco.lang_cd=p.lang_cd "
                + "  left join m_physical_features mole on  mole.PHYSICAL_FEATURE_CD=p.PLACE_MOLE     and  mole.lang_cd=p.lang_cd "
                + "  left join m_physical_features scar on  scar.PHYSICAL_FEATURE_CD=p.PLACE_SCAR     and  scar.lang_cd=p.lang_cd "
                + "  left join m_physical_features tattoo on  tattoo.PHYSICAL_FEATURE_CD=p.PLACE_TATTOO     and  tattoo.lang_cd=p.lang_cd "
                + "  left join m_physical_features blackMark on  blackMark.PHYSICAL_FEATURE_CD=p.PLACE_BLACKMARK     and  blackMark.lang_cd=p.lang_cd "
                + "  where p.PERSON_CODE in (select uidb.PERSON_CODE from t_dead_body_registration uidb where uidb.DB_INQUEST_NUM = ? "
                + "and uidb.lang_cd = p.lang_cd) and p.lang_cd=? ";

        try {

            con = this.getConnection();
            psmt = con.prepareStatement(phyQuery);
            psmt.setString(1, inquestNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();

            // Each row overwrites the same physical description, so with several rows the last one
            // wins. With no rows, the DTO keeps whatever it held before.
            while (rs.next()) {
                // getInt returns 0 for a SQL NULL, so an absent mark place is stored as 0.
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBurnMarks(rs.getInt("PLACE_BURNMARK"));
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setLeucoderma(rs.getInt("PLACE_LEUCODERMA"));
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setMoles(rs.getInt("PLACE_MOLE"));
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setScarMarks(rs.getInt("PLACE_SCAR"));
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setTattoMarks(rs.getInt("PLACE_TATTOO"));
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBlackMarks(rs.getInt("PLACE_BLACKMARK"));
                //getting the feature names of the identity marks
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSburnMarks(rs.getString("burnMark.PHYSICAL_FEATURE"));
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSleucoderma(rs.getString("leuco.PHYSICAL_FEATURE"));
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSmoles(rs.getString("mole.PHYSICAL_FEATURE"));
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSscarMarks(rs.getString("scar.PHYSICAL_FEATURE"));
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setStattoMarks(rs.getString("tattoo.PHYSICAL_FEATURE"));
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSblackMarks(rs.getString("blackMark.PHYSICAL_FEATURE"));
            }

        } catch (Exception e) {
            e.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
            return baseDto;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return baseDto;
    }
    /**
     * Retrieves the identity marks of the deceased person registered under the
     * given inquest number and puts their codes and names in the map.
     *
     * @param inquestNum a String inquest number of the dead body
     * @param physicalDescMap a Map to store the identity mark codes and names
     */
    private void getDeceasedOtherIDentityMarks(String inquestNum, Map<String, String> physicalDescMap) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " getDeceasedOtherIDentityMarks(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum, Map physicalDescMap)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // The language id is part of the query text itself, so only the inquest number is bound,
        // as parameter 1.
        String phyQuery = "select phy.PHYSICAL_FEATURE_CD,phy.PHYSICAL_FEATURE "
                + " from t_person_identity_marks p , t_person_info f,t_dead_body_registration r, m_physical_features phy"
                + " where p.person_code = f.person_code "
                + "and r.PERSON_CODE = f.person_code and r.DB_INQUEST_NUM=?"
                + " and phy.PHYSICAL_FEATURE_CD in( p.PLACE_BURNMARK,p.PLACE_LEUCODERMA,p.PLACE_MOLE,"
                + " p.PLACE_SCAR,p.PLACE_TATTOO,p.PLACE_BLACKMARK) and p.lang_cd=f.lang_cd and r.lang_cd=f.lang_cd and phy.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

        try {

            con = this.getConnection();

            psmt = con.prepareStatement(phyQuery);
            psmt.setString(1, inquestNum);
            rs = psmt.executeQuery();

            // The map is keyed by feature code, so a feature matching more than one mark place
            // appears once. A later row with the same code replaces the earlier name.
            while (rs.next()) {
                physicalDescMap.put(rs.getString("PHYSICAL_FEATURE_CD"), rs.getString("PHYSICAL_FEATURE"));
            }
        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);

        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);

        } finally {
            releaseJDBCResources(con, rs, psmt);

        }

    }
    /**
     * Loads the files uploaded for the dead body with the given inquest number
     * into the physical description of the deceased person.
     *
     * @param unidentifiedDeadBodyBaseDto an instance of UnidentifiedDeadBodyBaseDto
     * @param inquestNum a String inquest number of the dead body
     */
    private void loadDeceasedPersonPhysicalDescUploadedDocument(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside loadMissingPersonPhysicalDescUploadedDocument(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        FileUploadDto fileUploadDto;
        String fileQuery = "Select FILE_NAME,file_upload_srno from t_deadbody_files fu where fu.DB_INQUEST_NUM=? And fu.LANG_CD=? ";

        try {
            con = this.getConnection();

            psmt = con.prepareStatement(fileQuery);
            psmt.setString(1, inquestNum);
            // The language comes from the logged-in user held on the DTO, not from CCTNSAPP.
            psmt.setInt(2, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();

            // Each row replaces the file upload DTO, so only the last file read is kept. With no
            // rows, the earlier value stays.
            while (rs.next()) {
                fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileSerialNumber(rs.getString("file_upload_srno"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFileUploadDTO(fileUploadDto);
            }
        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }
    /**
     * Retrieves the personal details of the deceased person registered under
     * the given inquest number.
     *
     * @param unidentifiedDeadBodyBaseDto an instance of UnidentifiedDeadBodyBaseDto to fill
     * @param inquestNum a String inquest number of the dead body
     * @return unidentifiedDeadBodyBaseDto holding the personal details of the
     * deceased person
     */
    public UnidentifiedDeadBodyBaseDto getUIDBDeceasedPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getUIDBDeceasedPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");

        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        try {
            con = this.getConnection();

        // The inner join on m_relation_type drops a person whose relation type code has no row in
        // that language, and then nothing is filled. The gender and blood group left joins only
        // leave those names null.
        String query= "select UID_NUM,FIRST_NAME,MIDDLE_NAME,LAST_NAME,ALIAS1,RELATION_TYPE, RELATIVE_NAME,MOBILE_1,MOBILE_2,  TELEPHONE,EMAIL,p.HEIGHT_FROM_CM,p.HEIGHT_TO_CM,p.GENDER_CD,m.gender,bg.BLOOD_GRP,p.OTHER_IDENTIFY_MARKS,p.AGE,p.DOB,p.YOB,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.AGE_MONTHS  from t_dead_body_registration d   "
                  +" INNER JOIN  t_person_info p  ON  p.PERSON_CODE = d.person_code and p.LANG_CD = d.LANG_CD  "
                  +" INNER JOIN  m_relation_type r  ON  p.RELATION_TYPE_CD=r.RELATION_TYPE_CD  and p.LANG_CD = r.LANG_CD  "
                  +" LEFT JOIN  m_gender m  ON  p.GENDER_CD=m.GENDER_CD  and p.LANG_CD=m.LANG_CD  "
                  +" LEFT JOIN  M_BLOOD_GROUP bg  ON  bg.BLOOD_GROUP_CD=P.BLOOD_GROUP_CD and bg.LANG_CD = p.LANG_CD   "
                  +" where d.DB_INQUEST_NUM = ? and  d.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNum);

            rs = psmt.executeQuery();

            while (rs.next()) {
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setMobileNumberSecond(rs.getString("MOBILE_2"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHeightRangeFeet(rs.getInt("HEIGHT_FROM_CM"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHeightRangeInch(rs.getInt("HEIGHT_TO_CM"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("gender"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBloodGroupName(rs.getString("BLOOD_GRP"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setOtherIfAny(rs.getString("OTHER_IDENTIFY_MARKS"));
                
                // A null DOB is skipped so an existing date of birth on the DTO is not cleared.
                if(rs.getDate("DOB") != null){
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));}
               
                // getInt returns 0 for a SQL NULL, so 0 is treated as "not recorded" and leaves
                // the DTO value as it was. A stored value of 0 is skipped the same way.
                if(rs.getInt("AGE") != 0){
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                }
                if(rs.getInt("YOB") != 0)
                {
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
                }
                if(rs.getInt("AGE_FROM_YRS") != 0)
                {
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                }
                if (rs.getInt("AGE_TO_YRS") != 0)
                {
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                }
                if (rs.getInt("AGE_MONTHS") != 0)
                {
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            return unidentifiedDeadBodyBaseDto;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return unidentifiedDeadBodyBaseDto;
    }
    /**
     * Inserts all child sections of an unidentified dead body registration
     * at once.
     *
     * @param unidentifiedDeadBodyBaseDto
     * @param con
     *
     * @return the same unidentifiedDeadBodyBaseDto
     * @throws Exception
     *
     */
    private UnidentifiedDeadBodyBaseDto saveAllChildObjects(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws Exception, FileNotFoundException {
        // Everything runs on the caller's connection and any exception propagates, so committing
        // or rolling back is the caller's job. The deceased person's code must already be set on
        // the personal info DTO, because the address insert reads it.
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside saveAllChildObjects(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");

        insertDeceasedPersonAddressInfo(unidentifiedDeadBodyBaseDto, con);
        insertDeceasedPersonIDTypeAndIDNum(unidentifiedDeadBodyBaseDto, con);

        saveDeceasedPersIdentificationMarksDto(unidentifiedDeadBodyBaseDto, con);

        insertInformantPersonalInfo(unidentifiedDeadBodyBaseDto, con);
        insertInformantAddressInfo(unidentifiedDeadBodyBaseDto, con);
        insertInformantIDTypeAndIDNum(unidentifiedDeadBodyBaseDto, con);

        // Identifier details exist only for an identified body, so they are saved only then.
        if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsIdentifiedDeadBody()) {
            insertIdentifierPersonalInfo(unidentifiedDeadBodyBaseDto, con);
            insertIdentifierAddressInfo(unidentifiedDeadBodyBaseDto, con);
        }

        saveIdentifiedUnidentifiedDeadBody(unidentifiedDeadBodyBaseDto, con);
        // The checklist numbering starts at 1. The value returned is passed as the starting number
        // for the unnatural-death checklist, so both lists share one sequence.
        int lastSeqNum = saveDeadBodyCheckList(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getDeadBodyCheckedList(), con, unidentifiedDeadBodyBaseDto, 1);

        if (!unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsNaturalDeath()) {
            saveDeadBodyCheckList(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getDeadBodyCheckedList(), con, unidentifiedDeadBodyBaseDto, lastSeqNum);
        }

        // Both file lists must be non-null, since size() is called on them directly.
        if (unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getFileUploadDtoList().size() > 0) {
            List<FileUploadDto> fileList = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getFileUploadDtoList();
            uploadedFileListForUIDB(fileList, con, unidentifiedDeadBodyBaseDto, 1);
        }
        
        if (unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getFileUploadDtoList().size() > 0) {
            List<FileUploadDto> fileList = unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getFileUploadDtoList();
            // Read after the dead body files are inserted on the same connection, so photo numbers
            // follow them. For example, if the last file number is 4, photos start at 5.
            int lastSeqNum1 = getLastFileSeqNumber(unidentifiedDeadBodyBaseDto, con);
            uploadedPhotoFilesForUIDB(fileList, con, unidentifiedDeadBodyBaseDto, lastSeqNum1 +1);
        }

        return unidentifiedDeadBodyBaseDto;
    }
    /**
     * Inserts the present and permanent addresses of the deceased person in
     * the address table.
     *
     * @param unidentifiedDeadBodyBaseDto
     * @param con
     *
     * @return an Integer object holding the status of insert operation
     * @throws Exception
     *
     */
    private int insertDeceasedPersonAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside insertInformantAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        // RECORD_CREATED_ON and RECORD_SYNC_FROM are fixed in the SQL; all other columns are bound
        // below.
        String informantAddressInfo = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),'PS')";

        PreparedStatement psmt = con.prepareStatement(informantAddressInfo);
        AddressDto addressDto = null;

        try {
            // address type 1 is the present address, 2 the permanent one
            for (int i = 1; i < 3; i++) {
                // A fresh address code is generated for each address type from the logged-in
                // user's police station.
                String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), i, con);
                // The present or permanent address DTO must be non-null, otherwise setAddressCode
                // below throws.
                if (i == 1) {
                    addressDto = unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getAddressInformationDto().getPresentAddressDto();
                } else if (i == 2) {
                    addressDto = unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getAddressInformationDto().getPermanentAddressDto();
                }
                // The generated code is written back into the DTO so the caller can see it. This
                // happens before the batch runs, so the DTO keeps the code even when the insert
                // fails.
                addressDto.setAddressCode(addressCode);
                // The address code and person code must be numeric strings. new BigDecimal throws
                // NumberFormatException otherwise, which the SQLException handler below does not
                // catch.
                psmt.setBigDecimal(1, new BigDecimal(addressCode));
                psmt.setInt(2, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
                psmt.setBigDecimal(3, new BigDecimal(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
                psmt.setInt(4, i);
                psmt.setString(5, addressDto.getHouseNumber());
                psmt.setString(6, addressDto.getStreetName());
                psmt.setString(7, addressDto.getColonyLocalityArea());
                psmt.setString(8, addressDto.getVillageTownCity());
                psmt.setString(9, addressDto.getTehsilBlockMandal());
                psmt.setInt(10, addressDto.getCountryNameId());
                psmt.setInt(11, addressDto.getStateId());
                psmt.setInt(12, addressDto.getDistrictId());
                psmt.setInt(13, addressDto.getPoliceStationId());
                psmt.setInt(14, addressDto.getPinCode());
                // The "same as permanent" flag is read from whichever address is current, so each
                // row stores its own DTO's flag.
                psmt.setString(15, addressDto.isIsSameForPermanent() ? "Y" : "N");
                psmt.setInt(16, 1);
                psmt.setString(17, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());
                psmt.addBatch();

            }
            psmt.executeBatch();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_address ");
            throw ex;
        }
        // Always returns 0; a failure is signalled only by an exception.
        return 0;
    }

	/**
	 * This method is used to fetch UnidentifiedDeadBody Deceased Address details
	 * 
	 * @param unidentifiedDeadBodyBaseDto
	 *            ,inquestNum
	 * @return unidentifiedDeadBodyBaseDto
	 */
	public UnidentifiedDeadBodyBaseDto getUIDBDeceasedAddress(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum) {
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						"getUIDBDeceasedAddress(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");

		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			// The inner joins drop any address whose nationality, state or district code has no
			// match in the logged-in language. The police station is a left join, so its name may
			// be null.
			String query = "SELECT p.ADDR_TYPE,p.person_code,p.address_line_1,p.address_line_2, p.address_line_3,p.VILLAGE,p.TEHSIL,n.NATIONALITY, "
					+ " s.STATE,p.IS_PERM_ADDR_SAME, d.district,ps.PS,p.PINCODE FROM  t_dead_body_registration l "
					+ " INNER JOIN  t_person_address p ON  l.person_code=p.PERSON_CODE AND l.LANG_CD=P.LANG_CD "
					+ " INNER JOIN m_nationality n ON  p.COUNTRY_CD=n.NATIONALITY_CD AND p.LANG_CD = n.LANG_CD "
					+ " INNER JOIN m_state s ON   p.STATE_CD=s.STATE_CD  AND p.LANG_CD = s.LANG_CD "
					+ " INNER JOIN m_district d ON  p.DISTRICT_CD=d.District_CD AND p.LANG_CD = d.LANG_CD "
					+ " LEFT JOIN m_police_station ps ON  p.PS_CD=ps.PS_CD AND p.LANG_CD = ps.LANG_CD "
					+ "WHERE l.DB_INQUEST_NUM=?"
					+ " AND l.LANG_CD = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

			psmt = con.prepareStatement(query);
			psmt.setString(1, inquestNum);
			rs = psmt.executeQuery();
			// Every matching address row is appended to the address list, whatever its type.
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();

				// A null or non-numeric ADDR_TYPE throws NumberFormatException. The SQLException
				// handler below does not catch it, so it reaches the caller.
				addressDto.setAddressType(Integer.parseInt(rs
						.getString("ADDR_TYPE")));
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("address_line_2"));
				addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				// getting state
				addressDto.setStateName(rs.getString("STATE"));

				// Setting District name
				addressDto.setDistrict(rs.getString("DISTRICT"));
				// setting police station name
				addressDto.setPoliceStation(rs.getString("ps"));		
				// Only Y or N, in either case, sets the flag. Null or any other value leaves the
				// AddressDto default in place.
				if("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))){
					addressDto.setIsSameForPermanent(true);
				}else if("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))){
					addressDto.setIsSameForPermanent(false);
				}
				// A null pincode is skipped. A non-numeric one throws NumberFormatException.
				if(rs.getString("PINCODE")!=null){	
				addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				}
				// Type 1 rows become the present address and type 2 rows the permanent one. Rows
				// of any other type are only appended to the list below.
				if (rs.getInt("ADDR_TYPE") == 1) {
					unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().
					getAddressInformationDto().setPresentAddressDto(addressDto);

				} else if (rs.getInt("ADDR_TYPE") == 2) {
					unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().
					getAddressInformationDto().setPermanentAddressDto(addressDto);

				}

				unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().
				setAddressDtoList(addressDto);
			}
		} catch (SQLException ex) {
			// SQL errors are logged and not rethrown. The caller then gets the DTO it passed in,
			// possibly partly filled.
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			// Runs on both the success and the error path, so this method's connection, statement
			// and result set are always handed back.
			this.releaseJDBCResources(con, rs, psmt);
		}

		return unidentifiedDeadBodyBaseDto;
	}
	/**
	 * This method inserts the national ID types and numbers of the deceased person
	 * 
	 * @param unidentifiedDeadBodyBaseDto
	 * @param con
	 * @return int
	 * @throws Exception
	 */
	private int insertDeceasedPersonIDTypeAndIDNum(
			final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			final Connection con) throws Exception
			{
		jalvoviaLogger
		.log(JalvoviaLogger.INFO,
				" Inside insertInformantIDTypeAndIDNum(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
		PreparedStatement psmt = null;
		int count = 1;
		String num = "";
		String sqlQuery = "INSERT INTO "
				+ " t_person_nationality(lang_cd,NATIONAL_ID_SRNO,PERSON_CODE,NATIONALITY_CD,NATIONAL_ID_TYPE,"
				+ "NATIONAL_ID_NUM,PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
				+ "VALUES(?,?,?,?,?,?,?,?,Now(),?,?,'PS')";

		try {
			psmt = con.prepareStatement(sqlQuery);

			final List<TableModelDto> idTypeList = unidentifiedDeadBodyBaseDto
					.getDeceasedPersonInfoDTo().getCoreInfoDto()
					.getOtherInfoDto().getTableModelDtoList();

			// With an empty list no rows are added, and the batch below runs with nothing in it.
			for (TableModelDto tableModelDto : idTypeList) {
				psmt.setInt(1, unidentifiedDeadBodyBaseDto
						.getLoggedInUserDto().getLanguageId());
				String idSerialNumber = unidentifiedDeadBodyBaseDto
						.getDeceasedPersonInfoDTo().getCoreInfoDto()
						.getPersonalInfoDto().getPersonCode();

				// The serial number is the person code with "0" and the row counter appended. For
				// person code 5001 the first row gets 500101 and the second gets 500102. Both are
				// parsed as BigDecimal, so the person code must be all digits.
				if (count >= 0 && count < 100) {
					num = "0" + String.valueOf(count);
				}
				idSerialNumber = idSerialNumber + num;
				psmt.setBigDecimal(2, new BigDecimal(idSerialNumber));
				psmt.setBigDecimal(3, new BigDecimal(unidentifiedDeadBodyBaseDto
						.getDeceasedPersonInfoDTo().getCoreInfoDto()
						.getPersonalInfoDto().getPersonCode()));
				psmt.setInt(4, unidentifiedDeadBodyBaseDto
						.getDeceasedPersonInfoDTo().getCoreInfoDto()
						.getOtherInfoDto().getNationalityId());
				psmt.setString(5, tableModelDto.getColumnOneKey());
				psmt.setString(6, tableModelDto.getColumnTwoKey());
				// A non-numeric ID type key throws NumberFormatException. Only type 1 carries
				// passport date and place. Every other type gets a null date and an empty place.
				if (Integer.parseInt(tableModelDto.getColumnOneKey()) == 1) {

					psmt.setDate(7, unidentifiedDeadBodyBaseDto
							.getDeceasedPersonInfoDTo().getCoreInfoDto()
							.getOtherInfoDto().getPassportIssueDate());
					psmt.setString(8, unidentifiedDeadBodyBaseDto
							.getDeceasedPersonInfoDTo().getCoreInfoDto()
							.getOtherInfoDto().getPassportIssuePlace());

				} else {

					psmt.setDate(7, null);
					psmt.setString(8, "");
				}
				psmt.setString(9, unidentifiedDeadBodyBaseDto
						.getLoggedInUserDto().getUserName());
				psmt.setInt(10, 1);
				

				psmt.addBatch();
				count++;
			}
			// All ID rows are sent in one batch. A failure is logged and rethrown, so the caller
			// decides whether to roll back.
			psmt.executeBatch();
		} catch (final SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.INFO,
			"Error while inserting in t_person_nationality ");
			// Rethrown so the caller's transaction handling sees the failure. The connection is
			// not closed here.
			throw ex;
		} 
		// Always returns 0. Failures are reported only by exception.
		return 0;
	}
	/**
	 * This method saves the identification Marks details of deceased person
	 * 
	 * @param unidentifiedDeadBodyBaseDto
	 * @param con
	 * @return int
	 * @throws SQLException,Exception
	 */
	private int saveDeceasedPersIdentificationMarksDto(
			final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			final Connection con) throws Exception {
		jalvoviaLogger
		.log(JalvoviaLogger.INFO,
				" Inside saveDeceasedPersIdentificationMarksDto(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
		int count = 1;
		String num = "";
		final String save_IdentificationMarks = "INSERT INTO "
				+ "t_person_identity_marks(IDENTITY_SRNO,PERSON_CODE,LANG_CD,"
				+ "PLACE_BURNMARK,PLACE_LEUCODERMA,PLACE_MOLE,PLACE_SCAR,"
				+ "PLACE_TATTOO,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,"
				+ "PLACE_BLACKMARK,RECORD_SYNC_FROM)" + "VALUES(?,?,?,?,?,?,?,?,?,?,Now(),?,'PS')";

		final PreparedStatement psm = con.prepareStatement(save_IdentificationMarks);

		String identificationNumber = unidentifiedDeadBodyBaseDto
				.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto().getPersonCode();

		try {

			// The counter is 1 on the only pass, so the serial is always the person code followed
			// by "01". For person code 5001 that is 500101.
			if (count >= 0 && count < 100) {
				num = "0" + String.valueOf(count);
			}
			identificationNumber = identificationNumber + num;
			psm.setBigDecimal(1, new BigDecimal(identificationNumber));
			psm.setBigDecimal(2, new BigDecimal(unidentifiedDeadBodyBaseDto
					.getDeceasedPersonInfoDTo().getCoreInfoDto()
					.getPersonalInfoDto().getPersonCode()));
			psm.setInt(3, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getLanguageId());
			psm.setInt(4, unidentifiedDeadBodyBaseDto
					.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
					.getBurnMarks());
			psm.setInt(5, unidentifiedDeadBodyBaseDto
					.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
					.getLeucoderma());
			psm.setInt(6, unidentifiedDeadBodyBaseDto
					.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
					.getMoles());
			psm.setInt(7, unidentifiedDeadBodyBaseDto
					.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
					.getScarMarks());
			psm.setInt(8, unidentifiedDeadBodyBaseDto
					.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
					.getTattoMarks());
			
			psm.setInt(9, 1);
			psm.setString(10, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getUserName());
			psm.setInt(11, unidentifiedDeadBodyBaseDto
					.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto()
					.getBlackMarks());
			psm.executeUpdate();
			count++;
		} catch (final SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.INFO,
			"Error while inserting in t_person_identity_marks ");
			// Rethrown for the caller, as with the other inserts.
			throw ex;
		}
		return 0;
	}
	/**
	 * This method saves the informant personal details through a prepared
	 * JDBC statement
	 * 
	 * @param con
	 * @return int
	 * @throws SQLException,Exception
	 */
	private int insertInformantPersonalInfo(
			final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			Connection con) throws SQLException,
			Exception {
		jalvoviaLogger
		.log(JalvoviaLogger.INFO,
				" Inside insertInformantPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
		PreparedStatement pst = null;
		final String informantPersonalQuery = "insert into t_person_info"
				+ "(PERSON_CODE,PERSON_TYPE_CD,UID_NUM,FIRST_NAME,"
				+ "MIDDLE_NAME,LAST_NAME,RELATION_TYPE_CD,"
				+ "RELATIVE_NAME,MOBILE_1,MOBILE_2,TELEPHONE,EMAIL,NATIONALITY_CD,"
				+ "NATIONAL_ID_TYPE_CD,NATIONAL_ID_NUM,PASSPORT_ISSUE_PLC,PASSPORT_ISSUE_DT,"
				+ "LANG_CD,ORIGINAL_RECORD,REG_YEAR,STATE_CD,DISTRICT_CD,PS_ID,"
				+ "RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)"
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),'PS')";

		try {
			pst = con.prepareStatement(informantPersonalQuery);
			// The type code is set on the DTO before the person code is generated. This keeps the
			// code passed to the generator and the value bound to column 2 the same.
			int personTypeCode = 32;
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto()
					.getPersonalInfoDto().setPersonTypeCode(personTypeCode);
			// Generated on the caller's connection from the type code and the logged-in user's
			// police station.
			final String personCode = new JALVOVIANumberGeneratorBo()
					.getPersonCode(personTypeCode, CCTNSAPP
							.getLoggedInUserDto()
							.getLoggedInUserPoliceStationId(), con);
			// Stored back on the informant DTO so the caller can read the new person code after
			// the insert.
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto()
					.getPersonalInfoDto().setPersonCode(personCode);

			pst.setBigDecimal(1, new BigDecimal(unidentifiedDeadBodyBaseDto
					.getInformantInfoDto().getCoreInfoDto()
					.getPersonalInfoDto().getPersonCode()));
			pst.setInt(2, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getPersonalInfoDto().getPersonTypeCode());
			pst.setString(3, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getPersonalInfoDto().getUID());
			pst.setString(4, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getPersonalInfoDto().getFirstName());
			pst.setString(5, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
			pst.setString(6, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getPersonalInfoDto().getLastName());
			pst.setInt(7, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
			pst.setString(8, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getPersonalInfoDto().getRelativeName());

			
			String mobileOne = null;
			if (unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() != null) {
				mobileOne = unidentifiedDeadBodyBaseDto.getInformantInfoDto()
						.getCoreInfoDto().getPersonalInfoDto()
						.getMobileNumerOne().toString();
			}

			// A null or empty mobile number is stored as zero, since "0000000" parses to numeric
			// zero. Any non-digit text makes the BigInteger constructor throw
			// NumberFormatException.
			if ((mobileOne != null) && !("".equals(mobileOne))) {
				final BigInteger bigOne = new BigInteger(mobileOne);

				final BigDecimal bigDec = new BigDecimal(bigOne);
				pst.setBigDecimal(9, bigDec);
			} else {
				pst.setBigDecimal(9, new BigDecimal("0000000"));

			}

			
			String mobileTwo = null;
			if (unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null) {
				mobileTwo = unidentifiedDeadBodyBaseDto.getInformantInfoDto()
						.getCoreInfoDto().getPersonalInfoDto()
						.getMobileNumerTwo().toString();
			}

			// Same rule as the first mobile number: when it is absent, the stored value is zero.
			if ((mobileTwo != null) && !("".equals(mobileTwo))) {

				final BigInteger bigOne = new BigInteger(mobileTwo);

				final BigDecimal bigDec = new BigDecimal(bigOne);
				pst.setBigDecimal(10, bigDec);
			} else {
				pst.setBigDecimal(10, new BigDecimal("000000000"));

			}
			pst.setString(11, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
			pst.setString(12, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getPersonalInfoDto().getEmailId());
			pst.setInt(13, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getOtherInfoDto().getNationalityId());

			// A nationality ID type of 0 counts as unset and is written as SQL NULL, not 0.
			if (unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getOtherInfoDto().getNationalityIdType() != 0) {
				pst.setInt(14,
						unidentifiedDeadBodyBaseDto.getInformantInfoDto()
								.getCoreInfoDto().getOtherInfoDto()
								.getNationalityIdType());
			} else {
				pst.setNull(14, java.sql.Types.INTEGER);
			}

			pst.setString(15, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getOtherInfoDto().getNationalIDNum());
			// The passport issue place is always written as a single space, whatever the DTO
			// holds.
			pst.setString(16, " ");
			pst.setDate(17, unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate());

			pst.setInt(18, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getLanguageId());
			pst.setInt(19, 1);
			// The registration year is the current calendar year in the JVM's default time zone.
			pst.setInt(20, Integer.parseInt(String.valueOf(Calendar
					.getInstance().get(Calendar.YEAR))));
			pst.setInt(21, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getLoggedInUserStateId());
			pst.setInt(22, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getLoggedInUserDistrictId());
			pst.setInt(23, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getLoggedInUserPoliceStationId());
			pst.setString(24, unidentifiedDeadBodyBaseDto.getLoggedInUserDto()
					.getUserName());

			pst.executeUpdate();
		} catch (final SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.INFO,
			"Error while inserting in  t_person_info ");
			// Rethrown so the caller can abandon the whole registration.
			throw ex;
		} 
		return 0;
	}
/**
 * This method is used to fetch UnidentifiedDeadBody Informent Personal details
 * @param unidentifiedDeadBodyBaseDto,inquestNum
 * @return unidentifiedDeadBodyBaseDto
 */
public UnidentifiedDeadBodyBaseDto getUIDBInformentPersonalInfo(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						"getUIDBInformentPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
		

		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			// Because of the inner join on relation type, an informant whose relation code has no
			// match in the logged-in language returns no row, and the DTO stays unchanged.
			String query="select UID_NUM,FIRST_NAME,MIDDLE_NAME,LAST_NAME,RELATION_TYPE, "
					+ "RELATIVE_NAME,MOBILE_1,MOBILE_2, TELEPHONE,EMAIL " +
					" from t_person_info p,m_relation_type r, t_dead_body_registration d "
					+"where p.RELATION_TYPE_CD=r.RELATION_TYPE_CD and p.PERSON_CODE = d.informer_person_cd"+
					" AND d.DB_INQUEST_NUM = ? and p.lang_cd=r.lang_cd and p.lang_cd=d.lang_cd and d.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
			
			psmt = con.prepareStatement(query);
			psmt.setString(1, inquestNum);
			rs = psmt.executeQuery();
			
			// If more than one informant row matches, each row overwrites the previous one and the
			// last row wins.
			while (rs.next()) {
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().
				getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().
				getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().
				getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().
				getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().
				getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().
				getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().
				getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().
				getPersonalInfoDto().setMobileNumberSecond(rs.getString("MOBILE_2"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().
				getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().
				getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			this.releaseJDBCResources(con, rs, psmt);
		}

		return unidentifiedDeadBodyBaseDto;
	}

	/**
	 * Inserts the informant's present and permanent addresses.
	 *
	 * @param unidentifiedDeadBodyBaseDto the unidentified dead body base dto
	 * @param con the con
	 * @return the int
	 * @throws Exception the exception
	 */
	private int insertInformantAddressInfo(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)throws Exception{
		
		jalvoviaLogger.log( JalvoviaLogger.INFO,
				" Inside insertInformantAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
		final String ORIGINAL_RECORD = "1";

		String informantAddressInfo = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),'PS')";
		
		PreparedStatement psmt=con.prepareStatement(informantAddressInfo);
		AddressDto addressDto = null;
		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressDtoList();
		
		try {
		// Runs exactly twice: pass 1 writes the present address and pass 2 the permanent one. The
		// pass number is also handed to the address-code generator.
		for(int i = 1; i<3;i++){
			int adsType=0;
			String add_cd = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),i,con);
			// 1 = present address, 2 = permanent address
			if(i==1){
				adsType=1;
				addressDto = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto().getPresentAddressDto();
			}else if(i==2){
				adsType=2;
				addressDto = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto().getPermanentAddressDto();   
		
			}
			// The generated code is written back into the caller's address object, so the caller
			// can see which code each address got.
			addressDto.setAddressCode(add_cd);
			// The generated code must be all digits. Otherwise new BigDecimal throws
			// NumberFormatException, which the SQLException handler below does not catch.
			psmt.setBigDecimal(1, new BigDecimal(add_cd));
			psmt.setInt(2, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setBigDecimal(3, new BigDecimal(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
			psmt.setInt(4, adsType);
			psmt.setString(5, addressDto.getHouseNumber());
			psmt.setString(6, addressDto.getStreetName());
			psmt.setString(7, addressDto.getColonyLocalityArea());
			psmt.setString(8, addressDto.getVillageTownCity());
			psmt.setString(9, addressDto.getTehsilBlockMandal());
			psmt.setInt(10, addressDto.getCountryNameId());		
			psmt.setInt(11, addressDto.getStateId());
			psmt.setInt(12, addressDto.getDistrictId());
			psmt.setInt(13, addressDto.getPoliceStationId());
			psmt.setInt(14, addressDto.getPinCode());
			// The same-as-permanent flag is stored as "Y" or "N", which is how the loader reads it
			// back.
			psmt.setString(15, addressDto.isIsSameForPermanent() ? "Y":"N");
			psmt.setInt(16, Integer.parseInt(ORIGINAL_RECORD));
			psmt.setString(17, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());
			
			psmt.addBatch();
			
			// The batch is executed inside the loop, so each address row is sent on its own.
			psmt.executeBatch();
			

		}
		// Always returns 0. Failures surface only as exceptions, and the connection stays open for
		// the caller.
		return 0;
	}catch (SQLException ex) {
		// The error is logged and rethrown, so the caller decides what happens to the rest of the
		// save.
		jalvoviaLogger.log( JalvoviaLogger.INFO,"Error while inserting in t_person_address ");
		throw ex;
	}
		
	}
	/**
	 * Gets the informant person address.
	 *
	 * @param unidentifiedDeadBodyBaseDto the unidentified dead body base dto
	 * @param inquestNum the inquest num
	 * @return the informant person address
	 */
	public UnidentifiedDeadBodyBaseDto getInformantPersonAddress(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum ) { 
		
		jalvoviaLogger.log( JalvoviaLogger.INFO,"getInformantPersonAddress(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;

		try{
			con = getConnection();
			// The inner joins drop any address whose country, state or district has no master row
			// in the same language. The police station is a left join, so its name may be null.
			String query = "SELECT p.ADDR_TYPE,p.person_code,p.address_line_1,p.address_line_2, p.address_line_3,p.VILLAGE,p.TEHSIL,n.NATIONALITY, " +
							" s.STATE,p.IS_PERM_ADDR_SAME, d.district,ps.PS,p.PINCODE FROM " +
							" t_dead_body_registration l "+
							" INNER JOIN " +
							" t_person_address p ON  l.informer_person_cd=p.PERSON_CODE AND l.LANG_CD=P.LANG_CD " +
							" INNER JOIN m_nationality n ON " +
							" p.COUNTRY_CD=n.NATIONALITY_CD AND p.LANG_CD = n.LANG_CD " +	
							" INNER JOIN m_state s ON  " +
							" p.STATE_CD=s.STATE_CD " +
							" AND p.LANG_CD = s.LANG_CD " +
							" INNER JOIN m_district d ON " +
							" p.DISTRICT_CD=d.District_CD AND p.LANG_CD = d.LANG_CD " +
							" LEFT JOIN m_police_station ps ON " +
							" p.PS_CD=ps.PS_CD AND p.LANG_CD = ps.LANG_CD WHERE l.DB_INQUEST_NUM=?"+" AND l.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() +"'" ;
							 
			psmt=con.prepareStatement(query);
			psmt.setString(1, inquestNum);
			rs = psmt.executeQuery();
			while(rs.next()){
				AddressDto addressDto = new AddressDto();
				// ADDR_TYPE must be a non-null number, or parseInt throws an exception that is not
				// caught here.
				addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("address_line_2"));
				addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				if(rs.getString("STATE")!= null){
					// Removes the literal text "DEFAULT_VALUE" from master names before they are
					// shown.
					addressDto.setStateName(rs.getString("STATE").replace("DEFAULT_VALUE", ""));
				}
				if(rs.getString("DISTRICT")!= null){
					addressDto.setDistrict(rs.getString("DISTRICT").replace("DEFAULT_VALUE", ""));
				}
				if(rs.getString("ps")!= null){
					addressDto.setPoliceStation(rs.getString("ps").replace("DEFAULT_VALUE", ""));
				}
				
				// Only "Y" or "N" (any case) changes the flag. Any other value leaves the default.
				if("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))){
					addressDto.setIsSameForPermanent(true);
				}else if("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))){
					addressDto.setIsSameForPermanent(false);
				}
				if(rs.getString("PINCODE")!= null){
					addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				}
				// Type 1 fills the present address and type 2 the permanent one. Every row,
				// whatever its type, is also passed to setAddressDtoList.
				if(rs.getInt("ADDR_TYPE")==1){
					unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
				}else if(rs.getInt("ADDR_TYPE")==2){
					unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);					
				}
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().setAddressDtoList(addressDto);
			}
		}catch (SQLException ex){
			// SQL errors are logged, not rethrown. The caller gets the dto back with whatever was
			// filled before the failure.
			jalvoviaLogger.log( JalvoviaLogger.ERROR,ex);
		} finally{
			releaseJDBCResources(con, rs, psmt);
		}
		return unidentifiedDeadBodyBaseDto;
	}
	/**
	 * Insert informant id type and id number records.
	 *
	 * @param unidentifiedDeadBodyBaseDto the unidentified dead body base dto
	 * @param con the con
	 * @return the int
	 * @throws Exception the exception
	 */
	private int insertInformantIDTypeAndIDNum(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)
			throws Exception {
		jalvoviaLogger.log( JalvoviaLogger.INFO," Inside insertInformantIDTypeAndIDNum(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
		PreparedStatement psmt =null;
		int count=1;
		String num = "";


		final String sqlQuery = "INSERT INTO  t_person_nationality(lang_cd,NATIONAL_ID_SRNO,PERSON_CODE,NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM,PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM)VALUES(?,?,?,?,?,?,?,?,sysdate(),?,?,'PS')";

		psmt = con.prepareStatement(sqlQuery);
		List<TableModelDto> idTypeList = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
		try {
			// All id rows go into a single batch that is executed after the loop. An empty list
			// executes an empty batch.
			for(TableModelDto tableModelDto : idTypeList){
				psmt.setInt(1, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());		
				// The id serial number is the person code followed by a running suffix
				String idSerialNumber = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode();
				// Builds the serial from the person code, a "0" and the running count, which
				// starts at 1. For person code 5001, the first row gets 500101 and the twelfth
				// gets 5001012.
				if(count>=0 && count<100){
					num = "0"+String.valueOf(count);
				}
				idSerialNumber+=(num);
				// Both the person code and the serial must be all digits for BigDecimal to accept
				// them.
				psmt.setBigDecimal(2, new BigDecimal(idSerialNumber));				
				psmt.setBigDecimal(3, new BigDecimal(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
				psmt.setInt(4, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationalityId());
				psmt.setString(5, tableModelDto.getColumnOneKey());							
				psmt.setString(6, tableModelDto.getColumnTwoKey());
				// Passport details are stored only for id type 1
				if(Integer.parseInt(tableModelDto.getColumnOneKey())==1){
					psmt.setDate(7, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate());
					psmt.setString(8, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
				}else{
					psmt.setDate(7, null);
					psmt.setString(8, "");
				}				             		       	  
				psmt.setString(9, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());
				// Marks the row as an original record, matching the 1 used for addresses.
				psmt.setInt(10,1);
				psmt.addBatch();
				count++;
				
			}
			psmt.executeBatch();
			
			return 0;
			
	} catch (SQLException ex) {
		jalvoviaLogger.log( JalvoviaLogger.INFO,"Error while inserting in t_person_nationality ");
		throw ex;
	}
	}
	/**
	 * Loads the informant's nationality and id records.
	 *
	 * @param unidentifiedDeadBodyBaseDto the unidentified dead body base dto
	 * @param inquestNum the inquest num
	 * @return the unidentified dead body base dto
	 */
	public UnidentifiedDeadBodyBaseDto getUIDBOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		jalvoviaLogger.log( JalvoviaLogger.INFO,"getUIDBOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
		Connection con = null;
		PreparedStatement psmt =null;
		ResultSet rs = null;
		
		// Joins on the informer person code, so only the informant's id records are returned. The
		// nationality subquery returns a value only in the logged-in user's language.
		String idQuery ="Select pn.NATIONALITY_CD,pn.National_id_num,FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT, pn.PASSPORT_ISSUE_PLC,id.NATIONAL_ID_TYPE, " +
				"(Select n.NATIONALITY from m_nationality n where n.NATIONALITY_CD=pn.NATIONALITY_CD and n.lang_cd = pn.lang_cd and pn.LANG_CD = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId() +"') as NATIONALITY " +
				" from t_person_nationality pn,m_national_id_doc_type id,t_dead_body_registration t " +
				" where pn.PERSON_CODE=t.informer_person_cd " +
				" and pn.NATIONAL_ID_TYPE=id.NATIONAL_ID_TYPE_CD and t.DB_INQUEST_NUM=? and pn.LANG_CD=t.LANG_CD and pn.LANG_CD=id.LANG_CD and pn.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId() +"'";
		
		try {
			con = getConnection();
			psmt =con.prepareStatement(idQuery);
			psmt.setString(1, inquestNum);
			rs = psmt.executeQuery();
			// The list is cleared before it is filled, so repeated loads do not pile up rows.
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().clear();
			while(rs.next()){
				TableModelDto tableModelDto = new TableModelDto();
				if(rs.getString("NATIONALITY_CD")!= null || rs.getString("NATIONALITY_CD")!="0"){
					unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
				}
				// Stores the id type and number as display names, not as the keys used when
				// inserting.
				tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));	
				tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));						
				// Passport date and place are set only when present. With several rows, the last
				// non-empty value wins, and older values are kept when none is found.
				if(rs.getString("PASSPORT_ISSUE_DT")!= null){
					unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setPassportIssueDate(rs.getDate("PASSPORT_ISSUE_DT"));
				}
				if(rs.getString("PASSPORT_ISSUE_PLC")!= null && !(rs.getString("PASSPORT_ISSUE_PLC").equalsIgnoreCase(""))){	
					unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(rs.getString("PASSPORT_ISSUE_PLC"));
				}
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
			}	
		}catch (SQLException e) {
			// Every error is logged and swallowed, and the dto is returned as far as it was
			// filled.
			jalvoviaLogger.log( JalvoviaLogger.ERROR,e);
		}catch (Exception e) {
			jalvoviaLogger.log( JalvoviaLogger.ERROR,e);
		}
		finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return unidentifiedDeadBodyBaseDto;
	}
	/**
	 * Loads the deceased person's id records.
	 *
	 * @param unidentifiedDeadBodyBaseDto the unidentified dead body base dto
	 * @param inquestNum the inquest num
	 * @return the unidentified dead body base dto
	 */
	public UnidentifiedDeadBodyBaseDto getUIDBDeceasedOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		jalvoviaLogger.log( JalvoviaLogger.INFO,"getUIDBDeceasedOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
		Connection con = null;
		PreparedStatement psmt =null;
		ResultSet rs = null;
		
		// Same as the informant load, but joins on the deceased's person code.
		String idQuery ="Select pn.NATIONALITY_CD,pn.National_id_num,FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT, pn.PASSPORT_ISSUE_PLC,id.NATIONAL_ID_TYPE," +
				" (Select n.NATIONALITY from m_nationality n where NATIONALITY_CD=pn.NATIONALITY_CD and n.lang_cd = pn.lang_cd and pn.LANG_CD = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId() +"') as NATIONALITY" +
				" from t_person_nationality pn,m_national_id_doc_type id,t_dead_body_registration t " +
				" where pn.PERSON_CODE=t.person_code " +
				" and pn.NATIONAL_ID_TYPE=id.NATIONAL_ID_TYPE_CD and t.DB_INQUEST_NUM=? and pn.LANG_CD=t.LANG_CD  and pn.LANG_CD=id.LANG_CD and pn.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId() +"'";
		
		try {
			con = getConnection();
			psmt =con.prepareStatement(idQuery);
			psmt.setString(1, inquestNum);
			rs = psmt.executeQuery();
			// Clears the deceased's list, not the informant's, before refilling it.
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().clear();
			while(rs.next()){
				TableModelDto tableModelDto = new TableModelDto();
				// Deceased id rows use the third and fourth columns, which keeps them apart from
				// the informant's first and second columns.
				tableModelDto.setColumnThreeName(rs.getString("NATIONAL_ID_TYPE"));						
				tableModelDto.setColumnFourName(rs.getString("NATIONAL_ID_NUM"));		
				if(rs.getString("PASSPORT_ISSUE_DT")!= null){
					unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setPassportIssueDate(rs.getDate("PASSPORT_ISSUE_DT"));
				}
				if(rs.getString("PASSPORT_ISSUE_PLC")!= null && !(rs.getString("PASSPORT_ISSUE_PLC").equalsIgnoreCase(""))){	
					unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(rs.getString("PASSPORT_ISSUE_PLC"));
				}
				unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
			}	
		}catch (SQLException e) {
			jalvoviaLogger.log( JalvoviaLogger.ERROR,e);
		}catch (Exception e) {
			jalvoviaLogger.log( JalvoviaLogger.ERROR,e);
		}
		finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return unidentifiedDeadBodyBaseDto;
	}

JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo =new JalvoviaGenericUtilityBo();
/**
 * Inserts one dead body registration on the caller's connection. The caller owns that connection
 * and any transaction around it. First a new registration number is generated and stored on the
 * DTO.
 */
private int saveIdentifiedUnidentifiedDeadBody(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws Exception {
         jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveIdentifiedUnidentifiedDeadBody(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        
        PreparedStatement pst = null;
        // The VALUES list holds three literals ('N', 'N' and 'PS') among the 73 placeholders, so
        // placeholder indices stop matching column order after DEATH_CAUSE. Parameter 65 fills
        // BLOOD_STAIN_MARKS, and parameters 66 to 73 fill the eight columns after
        // RECORD_SYNC_FROM, in order. Adding or moving a column means recounting both lists.
        String deadBodyQuery = "insert into t_dead_body_registration  "
                + " (LANG_CD, DB_INQUEST_NUM, STATE_CD, DISTRICT_CD, PS_CD, REG_YEAR, DB_SRNO, PERSON_CODE,"
                + " INQUEST_BY, INQUEST_DT, INQUEST_DONE_BY_CD, GD_NUM, GD_DT, LINKED_FIR_NUM, IS_DB_IDENTIFIED,"
                + " INFORMATION_SRC_CD,INFORMATION_MODE_CD,   INFORM_RECV_DT, IS_DEATH_NATURAL, DEATH_DT,"
                + " OTHER_INFORMATION, DB_FOUND_DT,    FOUND_PLC, DB_FOUND_DISTANCE_PS, DB_FOUND_DIRECTION_PS,"
                + "   IS_PM_WAIVER_REQUEST,       INFORMER_PERSON_CD,  IDENTIFIER_PERS_CD, PM_WAIVER_APPRV_BY, "
                + "  DB_CONDITIONS, INJURY_MARKS, BLOOD_ON_BODY, WEAPON_USE, ANY_STRANGLE_MARK,  "
                + "  ANY_ARTICLE_STRANGLED, ARTICLE_USED_STRANGLE,       STAIN_TYPE_CD, STAIN_DETAILS, UNIDENT_DB_PHOTO,"
                + "  LIMBS_POSITION, EYES_POSITION,"
                + "   MOUTH_POSITION, FACE_EXPRESSION, ARTICLE_FOUND_ON_BODY, HAS_KILLED_SELF,"
                + "  IS_POSTMORTEM_DONE,  POSTMORTEM_DETAILS,    IS_DOCS_UPLOADED,      ENQ_OFFICER_CD, "
                + "   RECORD_CREATED_ON, RECORD_CREATED_BY,     ORIGINAL_RECORD,  AGE_RANGE_FROM, PM_RELEASE_RELAT_PERSON_CD, "
                + " IS_CUSTODIAL_DEATH,    HISTOPATH_TIME_SINCE,    REPORT_RECV_DETAIL, DISPOSAL_DT, HISTOPATH_GENDER,"
                + " HISTOPATH_AGE,  IS_REPORT_RECV, AGE_RANGE_TO, DB_CASE_TYPE_CD,DEATH_CAUSE,IS_PANCHNAMA_ADDED,IS_SENT_FOR_PM,"
                + "BLOOD_STAIN_MARKS, RECORD_SYNC_FROM,RELATIONSHIP_WITH_DB,OTHER_EVIDENCE,PM_WAIVER_BY_NAME,DOCS_UPLOAD_DESC,INFORMATION_SRC,INFORMATION_MODE,HISTOPATH_CAUSE,PM_WAIVER_REQUEST_BY)"
                + " values "
                + " (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                + "        ?, ?, ?, ?, ?, ?, ?, ?, ?,"
                + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                + "        ?, ?, ?, ?, ?,'N','N',?,'PS',"
                + "        ?, ?, ?, ?, ?, ?, ?, ?) ";
        try {
            pst = con.prepareStatement(deadBodyQuery);
           
            // The code is generated from the police station of the application's logged-in user,
            // but parameters 1 and 3 to 5 come from the DTO's logged-in user.
            String regNum=new JALVOVIANumberGeneratorBo().getUIDBCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con);
            // This must run before parameter 68 is bound, because it stores the waiver name that
            // parameter 68 reads from the DTO.
            getWaverByName(unidentifiedDeadBodyBaseDto, con);
            unidentifiedDeadBodyBaseDto.setDeadBodyRegistrationNum(regNum);
            pst.setInt(1, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
            pst.setString(2, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            pst.setInt(3, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
            pst.setInt(4, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
            pst.setInt(5, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            pst.setInt(6, Integer.valueOf(JalvoviaFormatUtils.YEAR));
            // serial number is the last four characters of the registration number
            pst.setString(7, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum().substring(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum().length() - 4, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum().length()));
            pst.setString(8, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getPersonCode());
            pst.setString(9, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getInquestReportPreparedBy());
            // Inquest date and record creation date (parameter 50) both take the database's
            // current date.
            pst.setString(10, JalvoviaFormatUtils.getDateFromDatabase());
            pst.setString(11,"" );
            pst.setString(12, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdNumber());
            pst.setString(13, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdDateTime());
            
            // The FIR number must not be null. An empty value binds SQL NULL, and any other value
            // must parse as a BigDecimal.
            if (!unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirNumber().equals("")) {
                pst.setBigDecimal(14, new BigDecimal(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirNumber()));
            } else {
                pst.setBigDecimal(14, null);
            }

            pst.setString(15, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsIdentifiedDeadBody() ? "Y" : "N");
             pst.setString(16, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSourceOfInformation_code());
              pst.setString(17, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getModeOfInformation_code());
            // Both null and empty strings become SQL NULL here. Line 89 checks only for null, so
            // an empty found date is bound as an empty string.
            if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfInformation() != null && !unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfInformation().equals("")) {
               pst.setString(18, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfInformation());
            } else {
          pst.setNull(18, Types.DATE);}

          pst.setString(19, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsNaturalDeath() ? "Y" : "N");
          pst.setString(20, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfDeath());
          pst.setString(21, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getOtherInformation());
          if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfBodyFound()!= null) {
              pst.setString(22, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfBodyFound());
            } else {
            pst.setNull(22, Types.DATE);  
            } 
           
           
          pst.setString(23, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getPlaceDeathOccurredBodyFound());
            pst.setString(24, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDistanceFromPS());
            pst.setInt(25, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDirectionFromPS());
            pst.setString(26, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsRequestToWaivePostMortemFromRelatives() ? "Y" : "N");
            pst.setString(27, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode());
            
            // The identifier's person code is stored only for identified bodies. Parameters 54 and
            // 66 read the identifier details for every record, so that object is used either way.
            if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsIdentifiedDeadBody()) {
                pst.setString(28, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode());
            } else {
                pst.setNull(28, Types.BIGINT);
            }
            
            // An empty approving officer is stored as NULL. The same value is the staff code
            // looked up by getWaverByName.
            if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getApprovingOfficer()!=null && !unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getApprovingOfficer().equalsIgnoreCase("")) {
                pst.setString(29, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getApprovingOfficer());
            } else {
               
                pst.setString(29, null);
            } 
            
            
            pst.setString(30, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getConditionOfTheDeadBody());
            pst.setString(31, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfInjuryMarksOnBody());
            pst.setString(32, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfBloodOnTheBody());
            pst.setString(33, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableWeaponUsed());
            pst.setString(34, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation());
            pst.setString(35, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getRopeOrOtherArticleAroundTheNeckIfYes());
            pst.setString(36, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getNeckOrOtherEvidenceOfStrangulation());
            pst.setInt(37, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getTypeOfStainId());
            pst.setString(38, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfStain());
            pst.setString(39,"");

            pst.setString(40, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfLimb());
            pst.setString(41, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfEyes());
            pst.setString(42, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfMouth());
            pst.setString(43, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getExpressionOfCountenanceFaceexpression());
            pst.setString(44, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased());
            pst.setString(45, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getAreThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself());
            pst.setString(46, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherPostmortemDone());
            pst.setString(47, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherPostmortemDoneProvideDetailsIfYes());
            pst.setString(48,"" );
            pst.setString(49, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getEO_Code());
            pst.setString(50, JalvoviaFormatUtils.getDateFromDatabase()); 
            pst.setString(51, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());
            // ORIGINAL_RECORD is always 1 for records inserted here.
            pst.setInt(52, 1);
            pst.setInt(53, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getAgeFrom());
            pst.setInt(54, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getRelationWithDeadBodyRelationIDType());
            pst.setString(55, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getIsItCustodialDeathDowryDeath());
            pst.setString(56, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getCauseTimeSinceDeathIfYes());
pst.setString(57, "");

            // An empty or null disposal date becomes SQL NULL instead of an empty string.
            if (unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getDisposalDate() != null && !unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getDisposalDate().equalsIgnoreCase("")) {
                pst.setString(58, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getDisposalDate());
            } else {
                pst.setNull(58, Types.DATE);
            } 
            pst.setInt(59, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getGenderIfYes());
            pst.setInt(60, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getAgeIfYes());
pst.setString(61, "");
            pst.setInt(62, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getAgeTo());
            pst.setInt(63,unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseType());
            // An empty cause of death is stored as NULL.
            if (unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableCauseOfTheDeath()!=null && !"".equals(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableCauseOfTheDeath())) {
                pst.setString(64, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableCauseOfTheDeath());
            } else {
                pst.setString(64, null);
            }
           
            pst.setString(65, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getMarkOfBloodStainsOtherMatter());
            pst.setInt(66, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getRelationWithDeadBodyRelationIDType());
            pst.setString(67, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getAnyOtherEvidenceFoundWithTheBodyOrAroundTheBody());
            pst.setString(68, unidentifiedDeadBodyBaseDto.getPm_waiver_Name());
            // getRankAndOfficerName must return at least three elements. Indices 1, 0 and 2 feed
            // parameters 69, 70 and 71 in that order.
            String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(jalvoviaGenericUtilityBo.getOfficerInchargeCode());
            pst.setString(69, officerDetails[1]);
            pst.setString(70, officerDetails[0]);
            pst.setString(71, officerDetails[2]);
            pst.setString(72, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getCauseOfDeathIfYes());
            pst.setString(73,unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getWaiveRequesterDetails());
            pst.executeUpdate();

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_dead_body_registration ");
            throw ex;
        }
        // The return value is always 0. The generated number is passed back through the DTO's
        // registration number instead.
        return 0;

    }
 /**
  * Looks up the display name of the approving officer and stores it on the DTO as the waiver name.
  * The result takes the form "first middle last (rank ) -GPF".
  */
 private void getWaverByName( UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto ,Connection con){
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside getWaverByName(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con) ");
         // CONCAT yields NULL if rank or GPF number is NULL, since only the name parts are wrapped
         // in IFNULL. Keeping the language filter in the join condition keeps the staff row even
         // when no rank row matches.
         String query = "select distinct pi.FIRST_NAME,pi.MIDDLE_NAME,pi.LAST_NAME , CONCAT(IFNULL(pi.FIRST_NAME,''),' ',IFNULL(pi.MIDDLE_NAME,''),' ',IFNULL(pi.LAST_NAME,''),' (',ra.OFFICER_RANK,' ) -',ps.GPF_NO) as NAME from m_ps_staff_info ps "
                 + "left join t_person_info pi on pi.PERSON_CODE=ps.PERSON_CODE "
                 + "left join m_officer_rank ra on ra.OFFICER_RANK_CD=ps.RANK_CD "
                 + " AND ra.LANG_CD =? where ps.PS_STAFF_CD=? ";
             PreparedStatement pst = null;
             ResultSet rst = null;
             try {
            pst =con .prepareStatement(query);
             pst.setInt(1,unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId()) ;
             pst.setString(2,unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getApprovingOfficer()) ;
            rst=pst.executeQuery();
             // If several rows match, the last one wins. If none match, the waiver name already on
             // the DTO is kept.
             while (rst.next()) {
                 unidentifiedDeadBodyBaseDto.setPm_waiver_Name(rst.getString("NAME")) ;
             }
            } 
            catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR,  ex);
           
         } 
    }
    /**
     * Fills the unnatural-death fields of the given DTO from the registration matching the inquest
     * number and the current user's language. It opens and releases its own connection.
     */
    public UnidentifiedDeadBodyBaseDto getUIDBUnNaturalDeathDetail(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getUIDBUnNaturalDeathDetail(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String query="select t.LIMBS_POSITION,t.EYES_POSITION,t.MOUTH_POSITION,t.FACE_EXPRESSION,t.ARTICLE_FOUND_ON_BODY,t.HAS_KILLED_SELF from t_dead_body_registration t where t.DB_INQUEST_NUM  = ? and t.lang_cd = ?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNum);
            // The language ID is bound as a string here, unlike the integer binding used in the
            // insert.
            psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            System.out.println("getUIDBUnNaturalDeathDetail"+psmt.toString());
            rs = psmt.executeQuery();
            // With several matching rows, the last one wins. With no match, the DTO is returned
            // unchanged.
            while (rs.next()) {
                unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPositionOfLimb(rs.getString("LIMBS_POSITION"));
                unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPositionOfEyes(rs.getString("EYES_POSITION"));
                unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPositionOfMouth(rs.getString("MOUTH_POSITION"));
                unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setExpressionOfCountenanceFaceexpression(rs.getString("FACE_EXPRESSION"));
                unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased(rs.getString("ARTICLE_FOUND_ON_BODY"));
                unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setAreThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself(rs.getString("HAS_KILLED_SELF"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }   

    /**
     * Fills the general-info fields, the inquest date and the gender for one inquest number,
     * matching only records in the logged-in user's language. If no row matches, the DTO comes
     * back unchanged. If several rows match, each one overwrites the previous values, so the last
     * row wins.
     */
    public UnidentifiedDeadBodyBaseDto getUIDBGeneralInfo(
            UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {

        jalvoviaLogger
                .log(JalvoviaLogger.INFO,
                        "getUIDBGeneralInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {

            con = getConnection();
            // Staff names are always joined at lang_cd 99, while the lookup tables follow the
            // record's own language and the rank follows the staff row's language. Every join is a
            // LEFT JOIN, so a missing lookup gives null columns instead of dropping the record.
            // Only CASE_TYPE and PERSON_FULL are turned into '' by IFNULL.
            String query = "select t.DB_INQUEST_NUM,t.GD_NUM,FN_GET_DATE_INFO(t.GD_DT) as GD_DT,t.PM_WAIVER_REQUEST_BY,t.IS_DB_IDENTIFIED,t.IS_DEATH_NATURAL,t.INQUEST_DT,t.INQUEST_BY,t.DB_CASE_TYPE_CD,"
                    + "IFNULL(c.DEADBODY_TYPE,'') CASE_TYPE,t.ENQ_OFFICER_CD,ps.PERSON_FULL_NAME,FN_GET_DATE_INFO(t.DEATH_DT) as DEATH_DT,FN_GET_DATE_INFO(t.INFORM_RECV_DT) as INFORM_RECV_DT,"
                    + "iso.INFORMATION_SOURCE,t.OTHER_INFORMATION,im.RECEPTION_MODE,t.FOUND_PLC,FN_GET_DATE_INFO(t.DB_FOUND_DT) as DB_FOUND_DT,t.DB_FOUND_DISTANCE_PS,t.DB_FOUND_DIRECTION_PS,"
                    + "d.DIRECTION,t.IS_PM_WAIVER_REQUEST,t.PM_WAIVER_APPRV_BY,t.PM_WAIVER_BY_NAME,t.LINKED_FIR_NUM,IFNULL(k.PERSON_FULL_NAME,'') PERSON_FULL,t.REASSIGN_EO_CD,tt.PERSON_FULL_NAME AS PERSON_NAME,ps.PIS_CODE,mor.OFFICER_RANK FROM T_DEAD_BODY_REGISTRATION t "
                    + "LEFT JOIN m_deadbody_type c ON t.DB_CASE_TYPE_CD=c.DEADBODY_TYPE_CD AND c.LANG_CD=t.LANG_CD "
                    + " LEFT JOIN m_ps_staff_info ps ON t.ENQ_OFFICER_CD=PS.PS_STAFF_CD and ps.lang_cd = 99 "
                    + " LEFT JOIN m_directions d ON t.DB_FOUND_DIRECTION_PS=D.DIRECTION_CD and d.lang_cd = t.lang_cd "
                    + " LEFT JOIN m_ps_staff_info k ON k.PS_STAFF_CD=t.PM_WAIVER_APPRV_BY and k.lang_cd = 99 "
                    + " LEFT JOIN m_ps_staff_info tt ON tt.PS_STAFF_CD=t.REASSIGN_EO_CD and tt.lang_cd = 99 "
                    + " Left join m_reception_mode im on im.RECEPTION_MODE_CD= t.INFORMATION_MODE_cd and im.lang_cd=t.lang_cd "
                    + " Left join m_information_source iso on iso.INFORMATION_SOURCE_CD=t.INFORMATION_SRC_CD and iso.lang_cd=t.lang_cd "
                    + " Left join m_officer_rank mor on mor.OFFICER_RANK_CD = ps.RANK_CD and mor.lang_cd=ps.lang_cd "
                    + " WHERE t.DB_INQUEST_NUM = ? "
                    + " and  t.lang_cd = ?";

            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNum);
            // The language id is bound as a string. A record stored only in another language is
            // not found.
            psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            rs = psmt.executeQuery();
            System.out.print("Query for officer inquest number" + psmt.toString());

            while (rs.next()) {
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setGdNumber(JALVOVIAUtil.getLastNDigit(rs.getString("GD_NUM"),3));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setGdDateTime(rs.getString("GD_DT"));

                // Only Y or N, in either case, sets the identified flag. Any other value leaves
                // whatever the DTO already held.
                String bodyType = rs.getString("IS_DB_IDENTIFIED");
                if ("Y".equalsIgnoreCase(bodyType)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsIdentifiedDeadBodyy('Y');

                }
                if ("N".equalsIgnoreCase(bodyType)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsIdentifiedDeadBodyy('N');

                }
                String deathType = rs.getString("IS_DEATH_NATURAL");
                if ("Y".equalsIgnoreCase(deathType)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsNaturalDeathh('Y');

                }
                if ("N".equalsIgnoreCase(deathType)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsNaturalDeathh('N');

                }
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setInquestReportPreparedBy(rs.getString("INQUEST_BY"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setCaseTyped(rs.getString("CASE_TYPE"));
                // a reassigned enquiry officer takes precedence over the original one
                if (rs.getString("REASSIGN_EO_CD")!= null && !rs.getString("REASSIGN_EO_CD").equalsIgnoreCase("")) {
                    
                    // PERSON_NAME comes from the tt join on REASSIGN_EO_CD. An empty code is
                    // treated the same as no reassignment, so the original officer's
                    // PERSON_FULL_NAME is used.
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setEO_Code(rs.getString("PERSON_NAME"));
                } else {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setEO_Code(rs.getString("PERSON_FULL_NAME"));

                }
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfDeath(rs.getString("DEATH_DT"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfInformation(rs.getString("INFORM_RECV_DT"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setSourceOfInformation(rs.getString("INFORMATION_SOURCE"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setModeOfInformation(rs.getString("RECEPTION_MODE"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setOtherInformation(rs.getString("OTHER_INFORMATION"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setPlaceDeathOccurredBodyFound(rs.getString("FOUND_PLC"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfBodyFound(rs.getString("DB_FOUND_DT"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDistanceFromPS(rs.getString("DB_FOUND_DISTANCE_PS"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDirectionFromPStation(rs.getString("DIRECTION"));

                // This flag is compared case-sensitively, unlike the identified and natural-death
                // flags, so a lowercase y or n sets nothing. The requester details are copied only
                // when the value is Y.
                String reqToWaive = rs.getString("IS_PM_WAIVER_REQUEST");
                if ("Y".equals(reqToWaive)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsRequestToWaivePostMortemFromRelativess('Y');

                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setWaiveRequesterDetails(rs.getString("PM_WAIVER_REQUEST_BY"));

                }
                if ("N".equals(reqToWaive)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsRequestToWaivePostMortemFromRelativess('N');

                }
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setFirNumber(rs.getString("LINKED_FIR_NUM"));
                // The FIR year lookup reuses this method's open connection. getFIRYear never
                // closes it, so it must run while the connection is still open.
                String year = getFIRYear(rs.getString("LINKED_FIR_NUM"), con);
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setFirYear(year);
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setApprovingOfficer(rs.getString("PM_WAIVER_BY_NAME"));
                unidentifiedDeadBodyBaseDto.getInquestDetailsDto().setInquestDate(rs.getString("INQUEST_DT"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setPIS_Code(rs.getString("PIS_CODE"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setRank(rs.getString("OFFICER_RANK"));

                // Runs once for every matched row and opens its own connection for the gender
                // query.
                getUIDBPhysicalDescGender(unidentifiedDeadBodyBaseDto, inquestNum);

            }

        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;

    }
    /**
     * Sets only the gender name of the physical description. The inner joins mean no row comes
     * back when the person or gender record is missing, and the gender is then left unset. There
     * is no language filter here, so if the registration exists in several languages, the last
     * row's gender is kept.
     */
    public UnidentifiedDeadBodyBaseDto getUIDBPhysicalDescGender(
            UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {

        jalvoviaLogger
                .log(JalvoviaLogger.INFO,
                        "getUIDBGeneralInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {


            con = getConnection();

            String query = " select p.GENDER_CD,g.GENDER from t_dead_body_registration t "
                    + " inner join t_person_info p on p.PERSON_CODE = t.PERSON_CODE and p.LANG_CD = t.LANG_CD  "
                    + " inner join m_gender g on g.GENDER_CD = p.GENDER_CD and g.LANG_CD = p.LANG_CD "
                    + " where t.DB_INQUEST_NUM = ? ";

            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNum);
            rs = psmt.executeQuery();

            while (rs.next()) {
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setGenderTypeName(rs.getString("GENDER"));

            }

        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            // Releases the connection, result set and statement obtained in this method.
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;

    }
    /**
     * Returns the registration year of the given FIR number. It returns null when no FIR row
     * matches or the query throws. If several rows match, the year from the last one is returned.
     * The caller owns the connection.
     */
    private String getFIRYear(String firno, Connection con) {
        String firYear = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        String query = "select reg_year from t_fir_registration where fir_reg_num=? ";

        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, firno);
            rs = psmt.executeQuery();
            while (rs.next()) {
                firYear = rs.getString("reg_year");
            }
        } catch (SQLException ex) {
            Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
        }



        return firYear;
    }
    /**
     * Same lookup as getUIDBGeneralInfo, with these differences. The case type comes from
     * M_CASE_TYPE rather than m_deadbody_type. OTHER_INFORMATION, the FIR year, the inquest date,
     * the waiver requester and the gender are not filled.
     */
    public UnidentifiedDeadBodyBaseDto getUIDBAddGeneralInfo(
            UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {

        jalvoviaLogger
                .log(JalvoviaLogger.INFO,
                        "getUIDBGeneralInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        try {

            con = getConnection();
            // DISTINCT collapses rows that the lookup joins would otherwise duplicate. Any rows
            // that remain still overwrite each other, so the last one wins.
            String query = "select distinct t.DB_INQUEST_NUM,t.PM_WAIVER_BY_NAME,t.GD_NUM,FN_GET_DATE_INFO(t.GD_DT) as GD_DT,t.IS_DB_IDENTIFIED,t.IS_DEATH_NATURAL,t.INQUEST_BY,t.DB_CASE_TYPE_CD, "
                    + " IFNULL(c.CASE_TYPE,'') CASE_TYPE,t.ENQ_OFFICER_CD,ps.PERSON_FULL_NAME,FN_GET_DATE_INFO(t.DEATH_DT) as DEATH_DT,FN_GET_DATE_INFO(t.INFORM_RECV_DT) as INFORM_RECV_DT, "
                    + " iso.INFORMATION_SOURCE,im.RECEPTION_MODE,t.FOUND_PLC,FN_GET_DATE_INFO(t.DB_FOUND_DT) as DB_FOUND_DT,t.DB_FOUND_DISTANCE_PS,t.DB_FOUND_DIRECTION_PS, "
                    + " d.DIRECTION,t.IS_PM_WAIVER_REQUEST,t.PM_WAIVER_APPRV_BY,t.LINKED_FIR_NUM,IFNULL(k.PERSON_FULL_NAME,'') "
                    + " PERSON_FULL,t.REASSIGN_EO_CD,tt.PERSON_FULL_NAME AS PERSON_NAME,ps.PIS_CODE,mor.OFFICER_RANK FROM T_DEAD_BODY_REGISTRATION t "
                    + " LEFT JOIN M_CASE_TYPE c ON t.DB_CASE_TYPE_CD=c.CASE_TYPE_CD and t.lang_cd=c.lang_cd LEFT JOIN m_ps_staff_info ps ON "
                    + " t.ENQ_OFFICER_CD=PS.PS_STAFF_CD and ps.lang_cd=99 LEFT JOIN m_directions d ON t.DB_FOUND_DIRECTION_PS=D.DIRECTION_CD "
                    + " and t.lang_cd=d.lang_cd LEFT JOIN m_ps_staff_info k ON k.PS_STAFF_CD=t.PM_WAIVER_APPRV_BY and k.lang_cd=99 LEFT JOIN m_ps_staff_info tt ON "
                    + " tt.PS_STAFF_CD=t.REASSIGN_EO_CD and tt.lang_cd = 99  "
                    + "  Left join m_reception_mode im on im.RECEPTION_MODE_CD= t.INFORMATION_MODE_cd and im.lang_cd=t.lang_cd "
                    + " Left join m_information_source iso on iso.INFORMATION_SOURCE_CD=t.INFORMATION_SRC_CD and iso.lang_cd=t.lang_cd "
                    + " Left join m_officer_rank mor on mor.OFFICER_RANK_CD = ps.RANK_CD and mor.lang_cd=ps.lang_cd "
                    + " WHERE t.DB_INQUEST_NUM = ? "
                    + "   and t.lang_cd = ?";


            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNum);
            psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            rs = psmt.executeQuery();

            while (rs.next()) {
                System.out.println("inside rs");
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setGdNumber(JALVOVIAUtil.getLastNDigit(rs.getString("GD_NUM"),3));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setGdDateTime(rs.getString("GD_DT"));

                String bodyType = rs.getString("IS_DB_IDENTIFIED");
                if ("Y".equalsIgnoreCase(bodyType)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsIdentifiedDeadBodyy('Y');

                }
                if ("N".equalsIgnoreCase(bodyType)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsIdentifiedDeadBodyy('N');

                }


                String deathType = rs.getString("IS_DEATH_NATURAL");
                if ("Y".equalsIgnoreCase(deathType)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsNaturalDeathh('Y');

                }
                if ("N".equalsIgnoreCase(deathType)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsNaturalDeathh('N');

                }

                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setInquestReportPreparedBy(rs.getString("INQUEST_BY"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setCaseTyped(rs.getString("CASE_TYPE"));
                // Same precedence rule as in getUIDBGeneralInfo. Here only an exactly empty code
                // counts as no reassignment.
                if (rs.getString("REASSIGN_EO_CD") != null &&!"".equals(rs.getString("REASSIGN_EO_CD"))) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setEO_Code(rs.getString("PERSON_NAME"));
                } else {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setEO_Code(rs.getString("PERSON_FULL_NAME"));

                }
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfDeath(rs.getString("DEATH_DT"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfInformation(rs.getString("INFORM_RECV_DT"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setSourceOfInformation(rs.getString("INFORMATION_SOURCE"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setModeOfInformation(rs.getString("RECEPTION_MODE"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setPlaceDeathOccurredBodyFound(rs.getString("FOUND_PLC"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfBodyFound(rs.getString("DB_FOUND_DT"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDistanceFromPS(rs.getString("DB_FOUND_DISTANCE_PS"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDirectionFromPStation(rs.getString("DIRECTION"));


                String reqToWaive = rs.getString("IS_PM_WAIVER_REQUEST");
                // Unlike getUIDBGeneralInfo, a Y here does not copy the waiver requester details.
                if ("Y".equals(reqToWaive)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsRequestToWaivePostMortemFromRelativess('Y');


                }
                if ("N".equals(reqToWaive)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsRequestToWaivePostMortemFromRelativess('N');

                }
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setFirNumber(rs.getString("LINKED_FIR_NUM"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setApprovingOfficer(rs.getString("PM_WAIVER_BY_NAME"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setPIS_Code(rs.getString("PIS_CODE"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setRank(rs.getString("OFFICER_RANK"));

            }

        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);

        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }

	/**
	 * Fills physical condition, age and histopathology fields for one inquest. If no row matches,
	 * the DTO comes back unchanged. If several rows match, the last row's values win.
	 */
	public UnidentifiedDeadBodyBaseDto getDeadBodyDetailPhysicalCondition(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) 
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO,"getDeadBodyDetailPhysicalCondition(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try 
		{
			con = getConnection();
			String query = "SELECT d.DB_CONDITIONS,d.BLOOD_ON_BODY, "
					+ "d.WEAPON_USE,d.INJURY_MARKS,d.STAIN_TYPE_CD, "
					+ "IFNULL(t.STAIN_TYPE,'') STAIN_TYPE,d.STAIN_DETAILS, p.AGE,p.DOB,p.YOB,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.AGE_MONTHS " +
					", "
					+ " d.ANY_STRANGLE_MARK,d.ANY_ARTICLE_STRANGLED,d.ARTICLE_USED_STRANGLE,d.DEATH_CAUSE,d.OTHER_EVIDENCE, "
					+ "d.HISTOPATH_GENDER,IFNULL(g.gender,'') GENDER,d.HISTOPATH_AGE,d.HISTOPATH_TIME_SINCE,d.BLOOD_STAIN_MARKS,d.HISTOPATH_CAUSE " +
					" FROM T_DEAD_BODY_REGISTRATION d  " +
					"INNER JOIN  t_person_info p  ON  p.PERSON_CODE = d.person_code and p.LANG_CD = d.LANG_CD "
					+ " left join m_stain_type t  on d.STAIN_TYPE_CD = t.STAIN_TYPE_CD and d.lang_cd=t.lang_cd "
					+" left join m_gender g on g.GENDER_CD = d.HISTOPATH_GENDER and g.lang_cd=d.lang_cd"
					+ " where d.DB_INQUEST_NUM  = ? and d.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
			psmt = con.prepareStatement(query);
			psmt.setString(1, inquestNum);
			rs = psmt.executeQuery();
			while(rs.next())
			{
				// Numeric columns use getInt, which gives 0 for SQL NULL, so an unknown age reads
				// as 0.
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setConditionOfTheDeadBody(rs.getString("DB_CONDITIONS"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setDetailOfBloodOnTheBody(rs.getString("BLOOD_ON_BODY"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setProbableWeaponUsed(rs.getString("WEAPON_USE"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setDetailOfInjuryMarksOnBody(rs.getString("INJURY_MARKS"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setTypeOfStain(rs.getString("STAIN_TYPE"));
				unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setMarkOfBloodStainsOtherMatter(rs.getString("BLOOD_STAIN_MARKS"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation(rs.getString("ANY_STRANGLE_MARK"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setAnyOtherEvidenceFoundWithTheBodyOrAroundTheBody(rs.getString("OTHER_EVIDENCE"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setNeckOrOtherEvidenceOfStrangulation(rs.getString("ARTICLE_USED_STRANGLE"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setRopeOrOtherArticleAroundTheNeckIfYes(rs.getString("ANY_ARTICLE_STRANGLED"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setProbableCauseOfTheDeath(rs.getString("DEATH_CAUSE"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setGenderIfYess(rs.getString("GENDER"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setCauseTimeSinceDeathIfYes(rs.getString("HISTOPATH_TIME_SINCE"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setAgeIfYes(rs.getInt("HISTOPATH_AGE"));
				// WEAPON_USE feeds both the physical condition and the action taken DTOs.
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWeaponOffenceUsed(rs.getString("WEAPON_USE"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setDetailOfStain(rs.getString("STAIN_DETAILS"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setCauseOfDeathIfYes(rs.getString("HISTOPATH_CAUSE"));

			}
			

		} catch (SQLException ex) {
			ex.printStackTrace();
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally{
			releaseJDBCResources(con, rs, psmt);
		}

		return unidentifiedDeadBodyBaseDto;
	}
	/**
	 * Fills postmortem and disposal fields for one inquest in the user's language. DISPOSAL_DT
	 * comes back as the string FN_GET_DATE_INFO produces, not as a date.
	 */
	public UnidentifiedDeadBodyBaseDto getDeadBodyDetailActionTaken(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) 
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO,"getDeadBodyDetailActionTaken(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try 
		{
			con = getConnection();
			String query = "select t.IS_POSTMORTEM_DONE,t.POSTMORTEM_DETAILS,t.IS_REPORT_RECV,t.REPORT_RECV_DETAIL,FN_GET_DATE_INFO(t.DISPOSAL_DT) as DISPOSAL_DT from t_dead_body_registration t where t.DB_INQUEST_NUM  = ? and t.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
			psmt = con.prepareStatement(query);
			psmt.setString(1, inquestNum);
			rs = psmt.executeQuery();
			while(rs.next()){
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPostmortemDone(rs.getString("IS_POSTMORTEM_DONE"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPostmortemDoneProvideDetailsIfYes(rs.getString("POSTMORTEM_DETAILS"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setDisposalDate(rs.getString("DISPOSAL_DT"));
			}
			
		} catch (SQLException ex) {
			ex.printStackTrace();
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally{
			releaseJDBCResources(con, rs, psmt);
		}

		return unidentifiedDeadBodyBaseDto;
	}
	/**
	 * Maps each checklist row to its own DTO field by DB_CHECKLIST_CD. Codes not tested here are
	 * read and ignored. A repeated code overwrites the earlier row's values.
	 */
	public UnidentifiedDeadBodyBaseDto getCheckListRadioButton(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) 
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO,"getUIDBGeneralInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try 
		{
			con = getConnection();
			// Only the registration row is filtered by language. Every checklist row for the
			// inquest is returned alongside it.
			String query = "SELECT chk.DB_CHECKLIST_CD,chk.IS_CHECKED,chk.CHECKLIST_OPTION_DETAILS,t.IS_CUSTODIAL_DEATH"
					+ " FROM t_dead_body_checklist chk,t_dead_body_registration t " +
					"where t.DB_INQUEST_NUM  = ? and t.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and " +
					"chk.DB_INQUEST_NUM = t.DB_INQUEST_NUM";
			psmt = con.prepareStatement(query);
			psmt.setString(1, inquestNum);
			System.out.println("getCheckListRadioButton"+psmt.toString());
			rs = psmt.executeQuery();
			while(rs.next())
			{
				String check =  rs.getString("DB_CHECKLIST_CD");
				// Codes are compared as strings, so "1" and "01" are different codes.
				if(check.equalsIgnoreCase("1"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setOtherArticleFound(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setOtherArticleFoundDetails(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				if(check.equalsIgnoreCase("2"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setAttireFound(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setAttireFoundDetails(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				if(check.equalsIgnoreCase("4"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setFingerTipsPreserved(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setFingerTipsPreservedDetails(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				if(check.equalsIgnoreCase("8"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setIsViscers(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setViscersDetails(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				if(check.equalsIgnoreCase("15"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setReportReceived(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setRepostReceivedDetails(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				if(check.equalsIgnoreCase("10"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setIsBodyDisposed(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setBodyDisposedDetails(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				if(check.equalsIgnoreCase("11"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setIsSkullPreserved(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setSkullPreservedDetail(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				if(check.equalsIgnoreCase("12"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setIsDNAFSLExamination(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setDnafslExamDeatils(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				// Code 13 stores only the checked flag, not the option details.
				if(check.equalsIgnoreCase("13"))
				{ 
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setIsHistoPath(rs.getString("IS_CHECKED"));
				}
				
				if(check.equalsIgnoreCase("5"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setIspanelDocPm(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPanelDocPMDetails(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				if(check.equalsIgnoreCase("7"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setIsVideoGraphic(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setVideoGraphicDetails(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				if(check.equalsIgnoreCase("6"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setSdaPresent(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setSdaPresentDetail(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				if(check.equalsIgnoreCase("14"))
				{
					unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setIsThereAnyConditionsEvidencingSuicide(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setIsThereAnyConditionsEvidencingSuicideProvideDetailsIfYes(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				if(check.equalsIgnoreCase("16"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherUnNaturalBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setDetailsOfForensicReportReceived(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				
				// IS_CUSTODIAL_DEATH comes from the registration row, so every checklist row
				// carries the same value. It is set only if at least one checklist row exists.
				unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setIsItCustodialDeathDowryDeath(rs.getString("IS_CUSTODIAL_DEATH"));
			}

		} catch (SQLException ex) {
			ex.printStackTrace();
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally{
			releaseJDBCResources(con, rs, psmt);
		}

		return unidentifiedDeadBodyBaseDto;
	}
	/**
	 * Inserts one checklist row per entry, starting the serial counter at lastSeqNum. Returns the
	 * next unused counter, e.g. 3 entries from 5 return 8. The connection belongs to the caller
	 * and is not closed here.
	 */
	private int saveDeadBodyCheckList(List<DeadBodyCheckListDto> listofchecks, Connection con,UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,int lastSeqNum) throws SQLException,Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"saveDeadBodyCheckList(List<DeadBodyCheckListDto> listofchecks, Connection con, UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,int lastSeqNum) ");
		PreparedStatement psmt = null;
		int count = lastSeqNum;
		String num = "";
		String checkListQuery = "INSERT INTO  t_dead_body_checklist("
				+ "LANG_CD,DB_CHECKLIST_SRNO,DB_INQUEST_NUM,DB_CHECKLIST_CD,IS_CHECKED,CHECKLIST_OPTION_DETAILS,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_SYNC_FROM)"
				+ "VALUES(?,?,?,?,?,?,?,?,Now(),'PS')";
		psmt = con.prepareStatement(checkListQuery);
		try{
			for (DeadBodyCheckListDto deadBodyCheckListDto : listofchecks) {
				psmt.setInt(1, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
				String checkListSerialNum = unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum();
				// serial suffix is the counter padded to two digits
				if(count >= 0 && count < 10){

					num = "0" + String.valueOf(count);
				} else if( count > 9){
					num = String.valueOf(count);
				}
				checkListSerialNum = checkListSerialNum + num;
				psmt.setString(2, checkListSerialNum);
				psmt.setString(3,  unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
				psmt.setInt(4,  deadBodyCheckListDto.getDeadBodyCheckListCode());
				psmt.setString(5,  deadBodyCheckListDto.getIsChecked());
				psmt.setString(6,  deadBodyCheckListDto.getCheckListDetails());
				psmt.setString(7,  unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());
				// Rows written here are marked as original records created at the station, with
				// RECORD_SYNC_FROM set to 'PS'.
				psmt.setInt(8, 1);
				psmt.executeUpdate();
				count++;

			}
			return count;
		}
		catch(SQLException ex){
			jalvoviaLogger.log(JalvoviaLogger.INFO,"Error while inserting in t_dead_body_checklist ");
			 throw ex;
			
		}
	
	
	}
	/**
	 * Returns the last character of the highest FILE_UPLOAD_SRNO for the inquest, read as an int.
	 * For "R07" it gives 7, and for "R12" it gives 2.
	 */
	private int getLastFileSeqNumber(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con) throws SQLException,Exception{
		jalvoviaLogger.log(JalvoviaLogger.INFO,"getLastFileSeqNumber(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) ");
		PreparedStatement pst = null;
		ResultSet result = null;
		int lastSeqNum = 1;
		// substr from position LENGTH to length LENGTH keeps only the final character. MAX
		// compares the serials as strings.
		String lastSeqNumQuery = "select substr(max(FILE_UPLOAD_SRNO),LENGTH(max(FILE_UPLOAD_SRNO)),LENGTH(max(FILE_UPLOAD_SRNO))) from t_deadbody_files where DB_INQUEST_NUM=?";
		pst = con.prepareStatement(lastSeqNumQuery);
		pst.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
		result = pst.executeQuery();
		// MAX always yields one row. When the inquest has no files, that row holds NULL and getInt
		// returns 0, so the default of 1 is not used.
		while(result.next()){
			lastSeqNum = result.getInt(1);
		}
		
		return lastSeqNum;
	}

	/**
	 * Inserts the identifier's personal information into t_person_info and
	 * stores the generated person code on the dto.
	 */
	private int insertIdentifierPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)
			throws Exception {

		jalvoviaLogger.log(JalvoviaLogger.INFO,
				" Inside insertIdentifierPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
		PreparedStatement pst = null;
		String identifierPersonalQuery = "insert into t_person_info(PERSON_CODE,PERSON_TYPE_CD,UID_NUM,FIRST_NAME,MIDDLE_NAME,"
				+ "LAST_NAME,RELATION_TYPE_CD,RELATIVE_NAME,MOBILE_1,MOBILE_2,TELEPHONE,EMAIL,NATIONALITY_CD,NATIONAL_ID_TYPE_CD,NATIONAL_ID_NUM,PASSPORT_ISSUE_PLC,PASSPORT_ISSUE_DT,LANG_CD,"
				+ "ORIGINAL_RECORD,REG_YEAR,STATE_CD,DISTRICT_CD,PS_ID,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)"
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),'PS')";
		try {
			pst = con.prepareStatement(identifierPersonalQuery);
			// This type code goes both onto the dto and into the code generator, so the stored
			// type and the generated code agree.
			int personTypeCode = 15;
			unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
					.setPersonTypeCode(personTypeCode);
			// The person code is generated on the caller's connection and stored on the dto before
			// any binding, because insertIdentifierAddressInfo later reads it from the dto as
			// PERSON_CODE for both address rows. This method must therefore run before the address
			// insert.
			String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode,
					CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
			unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
					.setPersonCode(personCode);

			// The person code must be all digits; otherwise BigDecimal throws before the insert
			// runs.
			pst.setBigDecimal(1, new BigDecimal(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
					.getPersonalInfoDto().getPersonCode()));// PERSON_CODE

			pst.setInt(2, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
					.getPersonTypeCode());// PERSON_TYPE_CD

			pst.setString(3,
					unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getUID());// uid

			pst.setString(4, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
					.getFirstName());// FIRST_NAME

			pst.setString(5, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
					.getMiddleName());// MIDDLE_NAME

			pst.setString(6, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
					.getLastName());// LAST_NAME

			pst.setInt(7, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
					.getRelationTypeId());// RELATION_TYPE_CD
			pst.setString(8, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
					.getRelativeName());// RELATIVE_NAME

			String mobileOne = null;
			if (unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
					.getMobileNumerOne() != null) {
				mobileOne = unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
						.getPersonalInfoDto().getMobileNumerOne().toString();
			}
			// A null or empty mobile number binds zero. The literal's leading zeros are not kept,
			// so the column gets the value 0. Non-digit text makes BigInteger throw
			// NumberFormatException, which is not a SQLException and so skips the log below.
			if (mobileOne != null && !"".equals(mobileOne)) {
				BigInteger bigOne = new BigInteger(mobileOne);
				BigDecimal bigDec = new BigDecimal(bigOne);
				pst.setBigDecimal(9, bigDec);
			} else {
				pst.setBigDecimal(9, new BigDecimal("0000000"));
			}

			String mobileTwo = null;
			if (unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
					.getMobileNumerTwo() != null) {
				mobileTwo = unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
						.getPersonalInfoDto().getMobileNumerTwo().toString();
			}
			if (mobileTwo != null && !"".equals(mobileTwo)) {
				BigInteger bigOne = new BigInteger(mobileTwo);
				BigDecimal bigDec = new BigDecimal(bigOne);
				pst.setBigDecimal(10, bigDec);
			} else {
				pst.setBigDecimal(10, new BigDecimal("000000000"));
			}
			pst.setString(11,
					unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
							.getLandlineNumber());// TELEPHONE
			pst.setString(12, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
					.getPersonalInfoDto().getEmailId());// EMAIL
			pst.setNull(13, Types.INTEGER);// NATIONALITY_CD
			pst.setNull(14, Types.INTEGER);// NATIONAL_ID_TYPE_CD
			pst.setString(15, "");// NATIONAL_ID_NUM
			pst.setString(16, "");// PASSPORT_ISSUE_PLC
			pst.setNull(17, Types.DATE);// PASSPORT_ISSUE_DT
			pst.setInt(18, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());// LANG_CD
			pst.setInt(19, 1);// ORIGINAL_RECORD
			// REG_YEAR is the current year from the JVM's default calendar, not the database clock
			// used for RECORD_CREATED_ON.
			pst.setInt(20, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));// REG_YEAR
			pst.setInt(21, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());// STATE_CD
			pst.setInt(22, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());// DISTRICT_CD
			pst.setInt(23, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());// PS_ID
			pst.setString(24, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());// RECORD_CREATED_BY
			pst.executeUpdate();
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_info ");
			// The exception is rethrown after logging so the failure reaches the caller.
			throw ex;
		}
		// This method always returns 0. Failure is signalled only by an exception.
		return 0;
	}
	/**
	 * Loads the identifier's personal information and relation with the dead
	 * body for the given inquest number.
	 */
	public UnidentifiedDeadBodyBaseDto getUIDBIdentifierPersonalInfo(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "getUIDBGeneralInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		PreparedStatement psmt1 = null;
		ResultSet rs1 = null;
		try {
			con = getConnection();
			// This uses inner joins, so no row comes back when the person's relation type has no
			// entry in the same language. The dto then keeps its previous values. If several rows
			// match, the last one wins.
			String query = "select UID_NUM,FIRST_NAME,MIDDLE_NAME,LAST_NAME,RELATION_TYPE, "
					+ "RELATIVE_NAME,MOBILE_1,MOBILE_2, " + "TELEPHONE,EMAIL  from t_person_info p,"
					+ "m_relation_type r, t_dead_body_registration d " + "where p.RELATION_TYPE_CD=r.RELATION_TYPE_CD "
					+ "and p.PERSON_CODE = d.identifier_pers_cd AND d.DB_INQUEST_NUM = ? "
					+ "and p.lang_cd=r.lang_cd " + "and p.lang_cd=d.lang_cd "
					+ "and d.lang_cd = ?";
			psmt = con.prepareStatement(query);
			psmt.setString(1, inquestNum);
			// The language id is bound as a string, and the database compares it against the
			// numeric lang_cd.
			psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			// The left join still returns the registration row when relationship_with_db has no
			// matching relation type. In that case RELATION_TYPE is null.
			String qry = "select RELATION_TYPE from t_dead_body_registration db "
					+ "left join m_relation_type rt on rt.RELATION_TYPE_CD=db.relationship_with_db "
					+ "and rt.lang_cd=db.lang_cd where db.db_inquest_num=? and db.lang_cd=?";
			psmt1 = con.prepareStatement(qry);
			psmt1.setString(1, inquestNum);
			psmt1.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			ResultSet rs = psmt.executeQuery();
			rs1 = psmt1.executeQuery();
			while (rs.next()) {
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setUID(rs.getString("UID_NUM"));
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setFirstName(rs.getString("FIRST_NAME"));
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setMiddleName(rs.getString("MIDDLE_NAME"));
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setLastName(rs.getString("LAST_NAME"));
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setRelationTypeEng(rs.getString("RELATION_TYPE"));
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setRelativeName(rs.getString("RELATIVE_NAME"));
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setMobileNumerfirst(rs.getString("MOBILE_1"));
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setMobileNumberSecond(rs.getString("MOBILE_2"));
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setLandlineNumber(rs.getString("TELEPHONE"));
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setEmailId(rs.getString("EMAIL"));

			}
			while (rs1.next()) {
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().setRalationWithDeadBody(rs1.getString("RELATION_TYPE"));
			}
		} catch (SQLException ex) {
			ex.printStackTrace();
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			try {
				psmt.close();
				psmt1.close();
			} catch (SQLException ex) {
				ex.printStackTrace();
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			}
		}
		return unidentifiedDeadBodyBaseDto;
	}
	/**
	 * Inserts the identifier's present (type 1) and permanent (type 2)
	 * addresses into t_person_address as one batch.
	 */
	private int insertIdentifierAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)
			throws Exception {

		jalvoviaLogger.log(JalvoviaLogger.INFO,
				" Inside insertIdentifierAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
		String identifierAddressInfo = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,"
				+ "ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,"
				+ "PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)"
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),'PS')";
		// The statement is prepared outside the try, so a failure here propagates without the log
		// message below.
		PreparedStatement psmt = con.prepareStatement(identifierAddressInfo);
		AddressDto addressDto = null;
		unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getAddressDtoList();
		try {
			// The loop index is both the argument to the address-code generator and the ADDR_TYPE
			// value: 1 is the present address and 2 the permanent one. getUIDBIdentifierAddress
			// maps these same two values back.
			for (int i = 1; i < 3; i++) {
				// Both address codes are drawn before the batch runs, so they are consumed even if
				// executeBatch later fails.
				String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
						CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), i, con);
				if (i == 1) {
					addressDto = unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
							.getAddressInformationDto().getPresentAddressDto();
				} else if (i == 2) {
					addressDto = unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
							.getAddressInformationDto().getPermanentAddressDto();
				}

				// The generated code is written back to the dto before the insert, so the dto
				// holds it even when the batch fails.
				addressDto.setAddressCode(addressCode);
				psmt.setBigDecimal(1, new BigDecimal(addressCode));
				psmt.setInt(2, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
				psmt.setBigDecimal(3,
						new BigDecimal(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
								.getPersonalInfoDto().getPersonCode()));
				psmt.setInt(4, i);
				psmt.setString(5, addressDto.getHouseNumber());
				psmt.setString(6, addressDto.getStreetName());
				psmt.setString(7, addressDto.getColonyLocalityArea());
				psmt.setString(8, addressDto.getVillageTownCity());
				psmt.setString(9, addressDto.getTehsilBlockMandal());
				psmt.setInt(10, addressDto.getCountryNameId());
				psmt.setInt(11, addressDto.getStateId());
				psmt.setInt(12, addressDto.getDistrictId());
				psmt.setInt(13, addressDto.getPoliceStationId());
				psmt.setInt(14, addressDto.getPinCode());
				// This stores "Y" or "N". The reader compares case-insensitively and leaves the
				// flag untouched for any other value.
				psmt.setString(15, (addressDto.isIsSameForPermanent() ? "Y" : "N"));
				psmt.setInt(16, 1);
				psmt.setString(17, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());
				psmt.addBatch();
			}
			// Both address rows go to the database in a single batch.
			psmt.executeBatch();
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_address ");
			throw ex;
		}
		return 0;
	}
	/**
	 * Loads the identifier's addresses for the given inquest number.
	 */
	public UnidentifiedDeadBodyBaseDto getUIDBIdentifierAddress(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"getUIDBIdentifierAddress(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Nationality, state and district are inner-joined, so an address whose code has no
			// lookup entry in the same language is omitted. The police station is left-joined, so
			// PS may be null.
			String query = "SELECT p.ADDR_TYPE,p.person_code,p.address_line_1,p.address_line_2, "
					+ "p.address_line_3,p.VILLAGE,p.TEHSIL,n.NATIONALITY,  "
					+ "s.STATE,p.IS_PERM_ADDR_SAME, d.district,ps.PS,p.PINCODE " + "FROM  "
					+ "t_dead_body_registration l  " + "INNER JOIN  t_person_address p "
					+ "ON  l.identifier_pers_cd=p.PERSON_CODE AND l.LANG_CD=P.LANG_CD  "
					+ "INNER JOIN m_nationality n ON  p.COUNTRY_CD=n.NATIONALITY_CD AND p.LANG_CD = n.LANG_CD  "
					+ "INNER JOIN m_state s ON   p.STATE_CD=s.STATE_CD  AND p.LANG_CD = s.LANG_CD  "
					+ "INNER JOIN m_district d ON  p.DISTRICT_CD=d.District_CD AND p.LANG_CD = d.LANG_CD  "
					+ "LEFT JOIN m_police_station ps ON  p.PS_CD=ps.PS_CD AND p.LANG_CD = ps.LANG_CD "
					+ "WHERE l.DB_INQUEST_NUM=? "
					+ "AND l.LANG_CD = ?";
			psmt = con.prepareStatement(query);
			psmt.setString(1, inquestNum);
			psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			rs = psmt.executeQuery();
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();
				// ADDR_TYPE is parsed from its string form. A null value throws
				// NumberFormatException, which the SQLException handler does not catch.
				addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("address_line_2"));
				addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				addressDto.setStateName(rs.getString("STATE"));
				addressDto.setDistrict(rs.getString("DISTRICT"));
				addressDto.setPoliceStation(rs.getString("ps"));
				if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(true);
				} else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(false);
				}
				// A null PINCODE leaves the dto's default pin code unchanged.
				if (rs.getString("PINCODE") != null) {
					addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				}
				// Rows with a type other than 1 or 2 are not set as present or permanent. They
				// only reach setAddressDtoList below.
				if (rs.getInt("ADDR_TYPE") == 1) {
					unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getAddressInformationDto()
							.setPresentAddressDto(addressDto);
				} else if (rs.getInt("ADDR_TYPE") == 2) {
					unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getAddressInformationDto()
							.setPermanentAddressDto(addressDto);
				}
				// setAddressDtoList is called once for every row read.
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().setAddressDtoList(addressDto);

			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			// On an SQL error the dto is returned as far as it was filled, and finally still
			// releases the connection, result set and statement.
			return unidentifiedDeadBodyBaseDto;
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return unidentifiedDeadBodyBaseDto;
	}

    /**
     * Lists the inquests assigned to the logged-in officer that have no panchnama yet and whose
     * enquiry did not end with action code 1 or 2. The userName argument is not read; the officer
     * code comes from CCTNSAPP.
     */
    public List<GeneralInfoDto> getAddPanchnamaDetailsForUnidentifiedDeadBody(String userName) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside getAddPanchnamaDetailsForUnidentifiedDeadBody(String userName)");

        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        String firstName = null;
        String midName = null;
        String lastName = null;
        String name = null;
        String address1 = null;
        String address2 = null;
        String address3 = null;
        String fullAddress = null;

        String query = null;


        List<GeneralInfoDto> panchanamaDetailsList = new ArrayList<GeneralInfoDto>();

        try {

            con = this.getConnection();

            // Grouping by db_inquest_num keeps one row per inquest even when the person has
            // several matching address rows. Ordering is newest inquest first.
            query = "select distinct d.IS_DB_IDENTIFIED,d.db_inquest_num,d.reg_year,"
                    + "FN_GET_DATE_INFO(d.inquest_DT) as inquest_DT, p.first_name,d.ENQ_OFFICER_CD,"
                    + "d.REASSIGN_EO_CD,  p.middle_name,p.last_name ,a.address_line_1,"
                    + "a.address_line_2, a.address_line_3,a.village,a.tehsil, IF(a.PINCODE is null or a.PINCODE=0 "
                    + " ,'',a.PINCODE) as PINCODE,"
                    + "IFNULL(m.State ,'') as State,IFNULL(dis.District ,'') as District,"
                    + "IFNULL(nation.nationality ,'') as Country,IFNULL(pstation.PS,'')as PS  "
                    + " from t_dead_body_registration d  INNER JOIN  t_person_info p ON p.person_code= d.person_code and "
                    + "d.is_panchnama_added = 'N' and d.lang_cd = '"
                    + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                    + " AND ifnull(ENQ_END_ACTION_CD,'') not in (1,2) "
                    + " LEFT JOIN t_person_address a"

                    + " ON"
                    + " p.person_code=a.person_code"
                    + " AND "
                    + " a.addr_type=1 and p.lang_cd=d.lang_cd and p.lang_cd=a.lang_cd and p.lang_cd = '"
                    + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                    + " left join m_state m on a.state_cd=m.state_cd and a.lang_cd=m.lang_cd "
                    + " left join m_district dis on a.district_Cd=dis.district_cd and a.lang_cd=dis.lang_cd "
                    + " left join m_nationality nation on a.country_cd=nation.nationality_cd and a.lang_cd=nation.lang_cd "
                    + " left join m_police_station pstation on a.ps_cd=pstation.ps_cd and a.lang_cd=pstation.lang_cd "
                    + "WHERE enq_officer_cd = '"
                    + CCTNSAPP.getLoggedInUserDto().getPsStaffCd()
                    + "' "
                    + "group by d.db_inquest_num  order by inquest_DT desc";

            psmt = con.prepareStatement(query);
            System.out.println("punchnameSimple" + psmt.toString());
            rs = psmt.executeQuery();

            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();

                firstName = rs.getString("p.first_name");
                midName = rs.getString("p.middle_name");
                lastName = rs.getString("p.last_name");
                name = firstName + " " + midName + " " + lastName;
                // Concatenating a null part yields the text "null", and this line strips it out.
                // For example, "Ravi null Kumar" becomes "Ravi  Kumar", and a row with all three
                // parts null becomes two spaces.
                name = name.replaceAll("null", "");

                address1 = rs.getString("a.address_line_1");
                address2 = rs.getString("a.address_line_2");
                // Village and tehsil are folded into the third address part. Any of them that is
                // null is cleared by the replaceAll on the full address below.
                address3 = rs.getString("a.address_line_3") + " " + rs.getString("village") + " " + rs.getString("tehsil");

                fullAddress = address1 + " " + address2 + " " + address3 + " " + rs.getString("PS")
                        + " " + rs.getString("District") + " " + rs.getString("State") + " " + rs.getString("Country");
                fullAddress = fullAddress.replaceAll("null", "");

                generalInfoDto.setInquestNo(rs.getString("d.db_inquest_num"));
                generalInfoDto.setUidbRegYear(rs.getString("d.reg_year"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setEoCode(rs.getString("d.ENQ_OFFICER_CD"));
                generalInfoDto.setAssignedEoCode(rs.getString("d.REASSIGN_EO_CD"));
                generalInfoDto.setDeadBodyIdentifiedCheck(rs.getString("IS_DB_IDENTIFIED"));

                generalInfoDto.setNameOfDeadPerson(name);
                // The query already turns a null or zero pincode into '', so the value is never
                // null here. A real pincode is appended after a dash, as in "... Maharashtra
                // India-411001".
                if (!"0".equals(rs.getString("pincode")) && !"".equals(rs.getString("pincode"))) {
                    fullAddress += ("-" + rs.getString("pincode"));
                }
                generalInfoDto.setDeadPersonAddress(fullAddress);
                panchanamaDetailsList.add(generalInfoDto);
            }

        } catch (SQLException ex) {
            // Rows read before the failure are kept, so the returned list may be partial.
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);


        } finally {

            // This runs on both success and failure, so the connection, statement and result set
            // are released either way.
            this.releaseJDBCResources(con, rs, psmt);
        }
        return panchanamaDetailsList;
    }
    /**
     * Lists every registration in the user's language, not only the current officer's, with a
     * status key for each row. The bundle supplies the display text used when the name or address
     * is blank.
     */
    public List<GeneralInfoDto> getSearchViewUnIdentifiedDeadBodyUnNaturalDeath(ResourceBundle resourceBundal) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside getSearchViewUnIdentifiedDeadBodyUnNaturalDeath()");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        String firstName = null;
        String midName = null;
        String lastName = null;
        String name = null;
        String address1 = null;
        String address2 = null;
        String address3 = null;
        String address4 = null;
        String fullAddress = null;

        String query = null;

        List<GeneralInfoDto> unIdentifiedSearchList = new ArrayList<GeneralInfoDto>();

        try {

            con = this.getConnection();

            // dbe is joined only to the enquiry row with the highest UIDB_EO_SRNO for the inquest,
            // so only the latest enquiry drives the status. changeEnqDone takes that enquiry's
            // update time. If the officer was reassigned and no enquiry row exists yet, it falls
            // back to the registration's update time. In REG_OR_ENQ, action codes 1 and 2 are
            // checked first, so 'fir' or 'closed' wins over any enquiry state.
            query = "select distinct df.UPLOADED_FILE, action.db_action_taken,d.db_inquest_num,d.reg_year,FN_GET_DATE_INFO(d.inquest_DT) as inquest_DT, p.first_name, p.middle_name,p.last_name , "
                    + "a.address_line_1,a.address_line_2, a.address_line_3 ,a.village,IFNULL(a.Tehsil ,'') as Tehsil,  "
                    + "IF(a.PINCODE is null or a.PINCODE=0 "
                    + " ,'',a.PINCODE) as PINCODE,"
                    + "IFNULL(m.State ,'') as State,IFNULL(dis.District ,'') as District,"
                    + "IFNULL(nation.nationality ,'') as Country,IFNULL(pstation.PS,'')as PS,"
                    + " d.RECORD_UPDATED_ON, case when dbe.RECORD_UPDATED_ON is not null "
                    + " then dbe.RECORD_UPDATED_ON"
                    + " when d.REASSIGN_EO_CD is not null  and dbe.RECORD_CREATED_ON is  null  "
                    + "then d.RECORD_UPDATED_ON  END as changeEnqDone,"
                    + "IFNULL(dbe.UIDB_EO_SRNO,'') as UIDB_EO_SRNO,"
                    + "d.IS_PANCHNAMA_ADDED, d.PANCHNAMA_DT," +
                    "d.IS_PM_WAIVER_REQUEST,dbe.ENQ_REP_SUBM_DT,d.PM_WAIVER_ACTION "
                    + ",d.IS_SENT_FOR_PM ,dbe.ENQ_END_ACTION_CD,IFNULL(dbe.ENQ_DETAILS,'') as ENQ_DETAILS,"
                    + "dbe.ENQ_REP_SUBM_DT, d.PM_SENT_DT,d.IS_PM_REP_UPLOAD "
                    + " ,if(d.RECORD_UPDATED_ON>dbe.RECORD_CREATED_ON,'P','E') as P_OR_E, "
                    + " case "
                    + " when d.ENQ_END_ACTION_CD = 1 then 'fir' "
                    + " when d.ENQ_END_ACTION_CD = 2 then 'closed' "
                    + " when d.REASSIGN_EO_CD is not null  and dbe.RECORD_CREATED_ON is  null  "
                    + "then 'enq' "
                    + " when dbe.RECORD_CREATED_ON is not null then 'enq' "
                    + "else 'reg' "
                    + " END AS REG_OR_ENQ "
                    + " from t_dead_body_registration d "
                    + "INNER JOIN t_person_info p ON p.person_code= d.person_code  and p.lang_cd = '"
                    + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'"
                    + " LEFT JOIN t_person_address a"
                    + " ON"
                    + " p.person_code=a.person_code"
                    + " AND"
                    + " a.addr_type=1 and p.lang_cd=d.lang_cd and p.lang_cd=a.lang_cd "
                    + "left join  t_dead_body_enquiry dbe on   dbe.LANG_CD=d.LANG_CD and dbe.DB_INQUEST_NUM=d.DB_INQUEST_NUM "
                    + "and dbe.UIDB_EO_SRNO=(select max(UIDB_EO_SRNO) from t_dead_body_enquiry "
                    + "where DB_INQUEST_NUM=d.DB_INQUEST_NUM) "
                    + "LEFT JOIN m_deadbody_action action on action.db_action_cd= d.ENQ_END_ACTION_CD and action.lang_cd=d.lang_cd "
                    + " "
                    + "left join m_state m on a.state_cd=m.state_cd and a.lang_cd=m.lang_cd "
                    + " left join m_district dis on a.district_Cd=dis.district_cd and a.lang_cd=dis.lang_cd "
                    + " left join m_nationality nation on a.country_cd=nation.nationality_cd and a.lang_cd=nation.lang_cd "
                    + " left join m_police_station pstation on a.ps_cd=pstation.ps_cd and a.lang_cd=pstation.lang_cd "
                    + " LEFT JOIN t_deadbody_files df on df.DB_INQUEST_NUM=d.DB_INQUEST_NUM and df.lang_cd=d.lang_cd and "
                    + " df.FILE_BELONGS_TO='PHOTO_UPLOAD' and df.FILE_TYPE_CD=1 and df.FILE_SUBTYPE_CD=14 "
                    + " order by inquest_DT desc";

            psmt = con.prepareStatement(query);
            System.out.println("getSearchViewUnIdentifiedDeadBodyUnNaturalDeath" + psmt.toString());
            rs = psmt.executeQuery();

            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();

                firstName = rs.getString("p.first_name");
                midName = rs.getString("p.middle_name");
                lastName = rs.getString("p.last_name");
                name = firstName + " " + midName + " " + lastName;
                name = name.replaceAll("null", "");

                address1 = rs.getString("a.address_line_1");
                address2 = rs.getString("a.address_line_2");
                address3 = rs.getString("a.address_line_3");
                address4 = rs.getString("a.village");

                fullAddress = address1 + " " + address2 + " " + address3 + " " + address4 + " " + rs.getString("Tehsil") + " "
                        + rs.getString("PS") + " " + rs.getString("district") + " " + rs.getString("state") + " "
                        + rs.getString("country");
                fullAddress = fullAddress.replaceAll("null", "");

                // The pincode is appended only when it is present and not empty.
                if (rs.getString("pincode") != null && !rs.getString("pincode").equals("")) {
                    fullAddress += ("-" + rs.getString("pincode"));
                }

                generalInfoDto.setInquestNo(rs.getString("db_inquest_num"));
                generalInfoDto.setUidbRegYear(rs.getString("d.reg_year"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));

                // After the "null" text is stripped, a person with no name parts leaves only
                // spaces, which trim() reduces to empty. In that case the unidentified label is
                // shown instead.
                if (name != null && !name.trim().equals("")) {
                    generalInfoDto.setNameOfDeadPerson(name);
                } else {
                    generalInfoDto.setNameOfDeadPerson(resourceBundal.getString("UIDB_Unidentified_name"));
                }

                // fullAddress is never null here. When every address part was missing, it holds
                // only spaces.
                if (fullAddress != null && !fullAddress.trim().equals("")) {
                    generalInfoDto.setDeadPersonAddress(fullAddress);
                } else {
                    generalInfoDto.setDeadPersonAddress(resourceBundal.getString("UIDB_unidentified_address"));
                }

                generalInfoDto.setStatus(rs.getString("db_action_taken"));
                generalInfoDto.setFrontPhotoOfDeadPerson(rs.getBlob("UPLOADED_FILE"));

                // REG_OR_ENQ is one of 'reg', 'enq', 'fir' or 'closed' from the CASE in the query.
                // The comparison ignores case.
                if ("Reg".equalsIgnoreCase(rs.getString("REG_OR_ENQ"))) {

                    // The upload check must come before the plain sent-for-PM check, because an
                    // uploaded report also has IS_SENT_FOR_PM = 'Y'.
                    if ("Y".equalsIgnoreCase(rs.getString("IS_SENT_FOR_PM")) && "Y".equalsIgnoreCase(rs.getString("IS_PM_REP_UPLOAD"))) {
                        generalInfoDto.setStatusKey("UIDB_PM_REP_FORM_SUBMITTED");
                        generalInfoDto.setAssignedSubmitDate(rs.getString("RECORD_UPDATED_ON"));
                    } else if ("Y".equalsIgnoreCase(rs.getString("IS_SENT_FOR_PM"))) {
                        generalInfoDto.setStatusKey("UIDB_PM_REQ_FORM_SUBMITTED");
                        generalInfoDto.setAssignedSubmitDate(rs.getString("RECORD_UPDATED_ON"));

                    } else if (("N".equalsIgnoreCase(rs.getString("IS_PM_WAIVER_REQUEST")) && "N".equalsIgnoreCase(rs.getString("IS_SENT_FOR_PM")) && rs.getString("PM_WAIVER_ACTION") != null)) {

                        // If PM_WAIVER_ACTION is neither Y nor N, no status key or date is set for
                        // the row.
                        if ("Y".equalsIgnoreCase(rs.getString("PM_WAIVER_ACTION"))) {
                            generalInfoDto.setStatusKey("UIDB_WAIVE_TO_PM_APPROVED");
                            generalInfoDto.setAssignedSubmitDate(rs.getString("RECORD_UPDATED_ON"));
                        } else if ("N".equalsIgnoreCase(rs.getString("PM_WAIVER_ACTION"))) {
                            generalInfoDto.setStatusKey("UIDB_WAIVE_TO_PM_REJECTED");
                            generalInfoDto.setAssignedSubmitDate(rs.getString("RECORD_UPDATED_ON"));
                        }

                    } else if ("Y".equalsIgnoreCase(rs.getString("IS_PANCHNAMA_ADDED"))) {
                        generalInfoDto.setStatusKey("UIDB_PANCHNAMA_ADDED");
                        generalInfoDto.setAssignedSubmitDate(rs.getString("PANCHNAMA_DT"));
                    } else {
                        generalInfoDto.setStatusKey("UIDB_REGISTERED");
                        generalInfoDto.setAssignedSubmitDate(rs.getString("INQUEST_DT"));
                    }

                } else if ("Enq".equalsIgnoreCase(rs.getString("REG_OR_ENQ"))) {
                    // a non-null changeEnqDone means a new enquiry officer has been appointed
                    if ((rs.getString("changeEnqDone") == null) && (!(rs.getString("UIDB_EO_SRNO").equals(""))) && (!(rs.getString("ENQ_DETAILS").equals("")))) {
                        // UIDB_EO_SRNO and ENQ_DETAILS are wrapped in IFNULL in the query, so they
                        // arrive as '' rather than null and the equals calls above see a value.
                        generalInfoDto.setStatusKey("UIDB_ENQ_DETAILS_SUBMITTED");
                        generalInfoDto.setAssignedSubmitDate(rs.getString("ENQ_REP_SUBM_DT"));
                    } else if (rs.getString("changeEnqDone") != null) {
                        generalInfoDto.setStatusKey("UIDB_NEW_ENQ_OFCR_APPOINTED");
                        generalInfoDto.setAssignedSubmitDate(rs.getString("changeEnqDone"));
                    } else {
                        generalInfoDto.setStatusKey("UIDB_REGISTERED");
                        generalInfoDto.setAssignedSubmitDate(rs.getString("INQUEST_DT"));
                    }
                } else if ("fir".equalsIgnoreCase(rs.getString("REG_OR_ENQ"))) {
                    // FIR and closed rows get a status key but no submit date.
                    generalInfoDto.setStatusKey("UIDB_REGISTER_FIR");
                } else if ("closed".equalsIgnoreCase(rs.getString("REG_OR_ENQ"))) {
                    generalInfoDto.setStatusKey("UIDB_CLOSED");
                }

                unIdentifiedSearchList.add(generalInfoDto);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);


        } finally {

            this.releaseJDBCResources(con, rs, psmt);
        }
        return unIdentifiedSearchList;

    }
    /**
     * Each filter argument must be non-null. An empty string means the filter is not applied. Only
     * inquests without a panchnama, whose action code is not 2, and that belong to the logged-in
     * officer are returned.
     */
    public List<GeneralInfoDto> getRegisteredUIDBDetailsFromSearch(String inquestNo, String fromDate, String toDate, String deadPersonFirstName, String userName) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getRegisteredUIDBDetailsFromSearch(String inquestNo, String fromDate, String toDate, String deadPersonFirstName, String userName)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;

        String firstName = null;
        String midName = null;
        String lastName = null;
        String name = null;
        String address1 = null;
        String address2 = null;
        String address3 = null;
        String fullAddress = null;

        String query = null;

        // Both dates are parsed before the empty checks, but a parsed date is used only when its
        // string is non-empty.
        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);

        List<GeneralInfoDto> generalInfoDtoList = new ArrayList<GeneralInfoDto>();

        try {
            con = this.getConnection();

            query = "select distinct d.db_inquest_num,"
                    + "d.reg_year,FN_GET_DATE_INFO(d.inquest_DT) as inquest_DT"
                    + ",d.IS_DB_IDENTIFIED,"
                    + " p.first_name,d.ENQ_OFFICER_CD,d.REASSIGN_EO_CD, "
                    + "p.middle_name,p.last_name ,a.address_line_1,"
                    + "a.address_line_2, a.address_line_3 from"
                    + " t_dead_body_registration d INNER JOIN t_person_info p ON "
                    + "p.person_code= d.person_code and d.is_panchnama_added = 'N' "
                    + " AND (ENQ_END_ACTION_CD <> 2 OR ENQ_END_ACTION_CD IS NULL) LEFT"
                    + " JOIN t_person_address a ON"
                    + " p.person_code=a.person_code AND  a.addr_type=1 and p.lang_cd=a.lang_cd WHERE d.db_inquest_num != ''";
            // The base WHERE clause always exists, so every optional filter can start with AND.
            if (!inquestNo.equals("")) {
                // The search text is matched anywhere in the last four characters of the inquest
                // number. For example, with "CR0045", substr takes "0045", so a search for "45"
                // matches.
                query += " AND substr(d.db_inquest_num,length(d.db_inquest_num)-3,4) like ?";
            }
            if (!fromDate.equals("")) {
                // date() drops the time of day, so both bounds are inclusive whole days.
                query += " AND date(d.inquest_DT)" + " >='" + fromDateSearch + "'";
            }
            if (!toDate.equals("")) {
                query += " AND date(d.inquest_DT)" + " <='" + toDateSearch + "'";
            }
            if (!deadPersonFirstName.equals("")) {
                query += " AND p.first_name" + " like ?";
            }
            query += "and p.lang_cd = d.lang_cd and d.lang_cd = '"
                    + CCTNSAPP.getLoggedInUserDto().getLanguageId()
                    + "' and d.ENQ_OFFICER_CD = '"
                    + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "' "
                    + "group by d.db_inquest_num ORDER BY INQUEST_DT DESC ";

            psmt = con.prepareStatement(query);
            // bind the search values in the order their placeholders were added
            int paramIndex = 1;
            // The date filters are embedded as literals and add no placeholders. Only the inquest
            // and name filters are bound, and their binding order must match the order their
            // clauses were appended.
            if (!inquestNo.equals("")) {
                psmt.setString(paramIndex++, "%" + inquestNo + "%");
            }
            if (!deadPersonFirstName.equals("")) {
                psmt.setString(paramIndex++, "%" + deadPersonFirstName + "%");
            }
            rs = psmt.executeQuery();
            System.out.println("SearchForMorePanchnama==" + psmt.toString());
            while (rs.next()) {

                GeneralInfoDto generalInfoDto = new GeneralInfoDto();

                firstName = rs.getString("p.first_name");
                midName = rs.getString("p.middle_name");
                lastName = rs.getString("p.last_name");
                name = firstName + " " + midName + " " + lastName;
                name = name.replaceAll("null", "");

                address1 = rs.getString("a.address_line_1");
                address2 = rs.getString("a.address_line_2");
                address3 = rs.getString("a.address_line_3");

                fullAddress = address1 + " " + address2 + " " + address3;
                fullAddress = fullAddress.replaceAll("null", "");

                generalInfoDto.setInquestNo(rs.getString("d.db_inquest_num"));
                generalInfoDto.setUidbRegYear(rs.getString("d.reg_year"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setEoCode(rs.getString("d.ENQ_OFFICER_CD"));
                generalInfoDto.setAssignedEoCode(rs.getString("d.REASSIGN_EO_CD"));
                generalInfoDto.setNameOfDeadPerson(name);
                generalInfoDto.setStatus(rs.getString("IS_DB_IDENTIFIED"));
                generalInfoDto.setDeadPersonAddress(fullAddress);

                generalInfoDtoList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            this.releaseJDBCResources(con, rs, psmt);
        }

        return generalInfoDtoList;

    }

	/**
	 * This method is to use for Getting Registered UIDB Details From Search
	 * using Advance search criteria.
	 * @param inquestNo
	 * @param fromDate
	 * @param toDate
	 * @param deadPersonFirstName
	 * @return
	 */
	public List<GeneralInfoDto> getUnIdentifiedDeadBodyAdvanceSearch(
			String inquestNo, String fromDate, String toDate,
			String deadPersonFirstName, String deadPersonMiddleName, String deadPersonLastName) {
		
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getRegisteredUIDBDetailsFromSearch(String inquestNo, String fromDate, String toDate, "
					+ "String deadPersonFirstName, String userName)");
		// The bundle name is suffixed with the logged-in user's locale, so a matching properties
		// file must exist for each supported locale.
		ResourceBundle resourceBundal = ResourceBundle.getBundle("properties.UnidetifiedDeadbodyProperties_"+ CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(),CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		String firstName = null ;
		String midName = null ;
		String lastName  = null;
		String name = null;
		String address1 = null ;
		String address2 = null ;
		String address3 = null;
		String address4 = null;
		String fullAddress = null;
		String query = null;
		// for advance search
		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		List<String> searchParams = new ArrayList<String>();
		
		GeneralInfoDto generalInfoDto;
		List<GeneralInfoDto> generalInfoDtoList = new ArrayList<GeneralInfoDto>();
		try{
			con = getConnection();
			//need to fetch data for english/other language
			query="select distinct df.UPLOADED_FILE,action.db_action_taken,d.db_inquest_num,d.reg_year,FN_GET_DATE_INFO(d.inquest_DT) as inquest_DT, p.first_name, p.middle_name,p.last_name , "
					+ "a.address_line_1,a.address_line_2, a.address_line_3 ,a.village,IFNULL(a.Tehsil ,'') as Tehsil,  IF(a.PINCODE is null or a.PINCODE=0  ,'',a.PINCODE) as PINCODE,IFNULL(m.State ,'') as State,IFNULL(dis.District ,'') as District,IFNULL(nation.nationality ,'') as Country,IFNULL(pstation.PS,'')as PS, d.RECORD_UPDATED_ON, "
					+ "case when dbe.RECORD_UPDATED_ON is not null  then dbe.RECORD_UPDATED_ON when d.REASSIGN_EO_CD is not null  and dbe.RECORD_CREATED_ON is  null  then d.RECORD_UPDATED_ON  END as changeEnqDone,"
					+ "IFNULL(dbe.UIDB_EO_SRNO,'') as UIDB_EO_SRNO,d.IS_PANCHNAMA_ADDED, d.PANCHNAMA_DT,d.IS_PM_WAIVER_REQUEST,dbe.ENQ_REP_SUBM_DT,d.PM_WAIVER_ACTION "
					+ ",d.IS_SENT_FOR_PM ,dbe.ENQ_END_ACTION_CD,IFNULL(dbe.ENQ_DETAILS,'') as ENQ_DETAILS,dbe.ENQ_REP_SUBM_DT, d.PM_SENT_DT,d.IS_PM_REP_UPLOAD"
					+ "  ,if(d.RECORD_UPDATED_ON>dbe.RECORD_CREATED_ON,'P','E') as P_OR_E, "
					+ " case "
					+ " when d.ENQ_END_ACTION_CD = 1 then 'fir' "
					+ " when d.ENQ_END_ACTION_CD = 2 then 'closed' "
					+ " when d.REASSIGN_EO_CD is not null "
					+ " and dbe.RECORD_CREATED_ON is  null "
					+ " then 'enq' "
					+ " when dbe.RECORD_CREATED_ON is not null then 'enq' else 'reg' "
					+ " END AS REG_OR_ENQ "
					+ " from t_dead_body_registration d INNER JOIN t_person_info p ON p.person_code= d.person_code and p.lang_cd=d.lang_cd "
					+ " LEFT JOIN t_person_address a ON p.person_code=a.person_code AND a.addr_type=1 and a.lang_cd=d.lang_cd "
					+ " left join  t_dead_body_enquiry dbe on   dbe.LANG_CD=d.LANG_CD and dbe.UIDB_EO_SRNO=(select max(UIDB_EO_SRNO) from t_dead_body_enquiry where DB_INQUEST_NUM=d.DB_INQUEST_NUM)  "
					+ " LEFT JOIN m_deadbody_action action on action.db_action_cd= d.ENQ_END_ACTION_CD and action.lang_cd=d.lang_cd "
					+ " left join m_state m on a.state_cd=m.state_cd and a.lang_cd=m.lang_cd "
					+ " left join m_district dis on a.district_Cd=dis.district_cd and a.lang_cd=dis.lang_cd "
					+ " left join m_nationality nation on a.country_cd=nation.nationality_cd and a.lang_cd=nation.lang_cd "
					+ " left join m_police_station pstation on a.ps_cd=pstation.ps_cd and a.lang_cd=pstation.lang_cd "
					+ " LEFT JOIN t_deadbody_files df on df.DB_INQUEST_NUM=d.DB_INQUEST_NUM and df.lang_cd=d.lang_cd and  df.FILE_BELONGS_TO='PHOTO_UPLOAD' and df.FILE_TYPE_CD=1 and df.FILE_SUBTYPE_CD=14 "
					+ " WHERE d.db_inquest_num != '' ";
			
			// Every search argument must be non-null. An empty string switches that filter off.
			if (!inquestNo.equals("")) {
				// Only the last four characters of the inquest number are compared. For
				// "PS0012024" that is "2024", so a search for "02" matches but "0012" does not.
				query += " AND substr(d.db_inquest_num,length(d.db_inquest_num)-3,4) like ?";
				searchParams.add("%" + inquestNo + "%");
			}

			if (!fromDate.equals("")) {
				query += " AND date(d.inquest_DT) >='" + fromDateSearch + "'";
			}
			if (!toDate.equals("")) {
				query += " AND date(d.inquest_DT) <='" + toDateSearch + "'";
			}
			if (!deadPersonFirstName.equals("")) {
				query += " AND p.first_name like ? ";
				searchParams.add("%" + deadPersonFirstName + "%");
			}
			if (!deadPersonMiddleName.equals("")) {
				query += " AND p.middle_name like ? ";
				searchParams.add("%" + deadPersonMiddleName + "%");
			}
			if (!deadPersonLastName.equals("")) {
				query += " AND p.last_name like ? ";
				searchParams.add("%" + deadPersonLastName + "%");
			}

			// The language filter and ORDER BY must stay last, after all optional AND conditions.
			query += " and d.lang_cd = '"
					+ CCTNSAPP.getLoggedInUserDto()
							.getLanguageId() + "' order by inquest_DT desc";
			psmt = con.prepareStatement(query);
			// bind the user-entered search values
			for (int index = 0; index < searchParams.size(); index++) {
				psmt.setString(index + 1, searchParams.get(index));
			}
			rs = psmt.executeQuery();
			while( rs.next()){
				generalInfoDto = new GeneralInfoDto();
				firstName = rs.getString("p.first_name");
				midName = rs.getString("p.middle_name");
				lastName = rs.getString("p.last_name");
				// Concatenating a null String yields the text "null", which is stripped on the
				// next line.
				name = firstName +" "+ midName +" "+ lastName;
				name = name.replaceAll("null", "");
				address1 = rs.getString("a.address_line_1"); 
				address2 = rs.getString("a.address_line_2");
				address3 = rs.getString("a.address_line_3");
				address4 = rs.getString("a.village");
				fullAddress = address1 +" "+ address2 +" "+ address3 +" "+ address4 + " " + rs.getString("Tehsil") +" "+ rs.getString("PS") + " "+  rs.getString("district") +  " "+  rs.getString("state") +  " "+  rs.getString("country");
				fullAddress = fullAddress.replaceAll("null", "");
				// The query turns a null or 0 PINCODE into '', so the "-pincode" suffix is added
				// only for a real value, e.g. "... Pune-411001".
				if(rs.getString("pincode")!=null && !rs.getString("pincode").equals("")){
					fullAddress =fullAddress+ "-"+ rs.getString("pincode");
				}
				generalInfoDto.setInquestNo(rs.getString("d.db_inquest_num"));
				generalInfoDto.setUidbRegYear(rs.getString("d.reg_year"));
				generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
				generalInfoDto.setStatus(rs.getString("db_action_taken"));
				generalInfoDto.setFrontPhotoOfDeadPerson(rs.getBlob("UPLOADED_FILE"));
				generalInfoDto.setNameOfDeadPerson(name);
				// An address that is only separators after stripping falls back to the localized
				// "unidentified address" text.
				if(fullAddress!= null && !fullAddress.trim().equals("")){
				generalInfoDto.setDeadPersonAddress(fullAddress);
				}
				else
				{
					generalInfoDto.setDeadPersonAddress(resourceBundal.getString("UIDB_unidentified_address"));
				}
				// REG_OR_ENQ comes back in lower case ('reg', 'enq', 'fir', 'closed'), so every
				// comparison here ignores case. An action code of 1 or 2 wins over any enquiry
				// state.
				if ("Reg".equalsIgnoreCase(rs.getString("REG_OR_ENQ"))) {
					// Precedence within a registered body: PM report uploaded, then PM request
					// sent, then waiver decision, then panchnama added, then plain registration.
					if ("Y".equalsIgnoreCase(rs.getString("IS_SENT_FOR_PM")) && "Y".equalsIgnoreCase(rs.getString("IS_PM_REP_UPLOAD"))) {
							generalInfoDto.setStatusKey("UIDB_PM_REP_FORM_SUBMITTED");
							generalInfoDto.setAssignedSubmitDate(rs.getString("RECORD_UPDATED_ON"));
				   }else if("Y".equalsIgnoreCase(rs.getString("IS_SENT_FOR_PM"))){
							generalInfoDto.setStatusKey("UIDB_PM_REQ_FORM_SUBMITTED");
							generalInfoDto.setAssignedSubmitDate(rs.getString("RECORD_UPDATED_ON"));
				   }else if(("N".equalsIgnoreCase(rs.getString("IS_PM_WAIVER_REQUEST")))
								&& ("N".equalsIgnoreCase(rs.getString("IS_SENT_FOR_PM")))
								&&(rs.getString("PM_WAIVER_ACTION")!=null)
								){
		              // Only 'Y' and 'N' set a status here. Any other waiver action leaves the
		              // status key and submit date unset.
		              if(("Y").equalsIgnoreCase(rs.getString("PM_WAIVER_ACTION"))){
			            	  generalInfoDto.setStatusKey("UIDB_WAIVE_TO_PM_APPROVED");
			            	  generalInfoDto.setAssignedSubmitDate(rs.getString("RECORD_UPDATED_ON"));
				          }else if(("N").equalsIgnoreCase(rs.getString("PM_WAIVER_ACTION"))){
				        	  generalInfoDto.setStatusKey("UIDB_WAIVE_TO_PM_REJECTED");
					            generalInfoDto.setAssignedSubmitDate(rs.getString("RECORD_UPDATED_ON"));
				          }
				   }else if("Y".equalsIgnoreCase(rs.getString("IS_PANCHNAMA_ADDED"))){
					   generalInfoDto.setStatusKey("UIDB_PANCHNAMA_ADDED");
					   generalInfoDto.setAssignedSubmitDate(rs.getString("PANCHNAMA_DT"));
				   }
				   else{
					   generalInfoDto.setStatusKey("UIDB_REGISTERED");
					   generalInfoDto.setAssignedSubmitDate(rs.getString("INQUEST_DT"));
		          }
				} else if ("Enq".equalsIgnoreCase(rs.getString("REG_OR_ENQ"))) {
					// UIDB_EO_SRNO and ENQ_DETAILS are wrapped in IFNULL(...,'') in the query, so
					// equals() here never sees null.
					if ((rs.getString("changeEnqDone") == null && !rs.getString("UIDB_EO_SRNO").equals("") && !rs.getString("ENQ_DETAILS").equals(""))) {
						generalInfoDto.setStatusKey("UIDB_ENQ_DETAILS_SUBMITTED");
						generalInfoDto.setAssignedSubmitDate(rs.getString("ENQ_REP_SUBM_DT"));
					} else if (rs.getString("changeEnqDone") != null) {
						generalInfoDto.setStatusKey("UIDB_NEW_ENQ_OFCR_APPOINTED");
						generalInfoDto.setAssignedSubmitDate(rs.getString("changeEnqDone"));
					} else {
						generalInfoDto.setStatusKey("UIDB_REGISTERED");
						generalInfoDto.setAssignedSubmitDate(rs.getString("INQUEST_DT"));
					}
				} else if ("fir".equalsIgnoreCase(rs.getString("REG_OR_ENQ"))) {
					generalInfoDto.setStatusKey("UIDB_REGISTER_FIR");
		        } else if("closed".equalsIgnoreCase(rs.getString("REG_OR_ENQ"))) {
		        	generalInfoDto.setStatusKey("UIDB_CLOSED");
		        }
				generalInfoDtoList.add(generalInfoDto);
			
		}
		}catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			//closing all DB resources
			releaseJDBCResources(con, rs, psmt);
		}
		return generalInfoDtoList;
	}
	/**
	 * This method is using in case of getting Unidentified DeadbodyChangeAdvanceSearch
	 * @param inquestNo
	 * @param fromDate
	 * @param toDate
	 * @param deadPersonFirstName
	 * @return
	 */
	public List<GeneralInfoDto> getUnidentifiedDeadBodyChangeAdvanceSearch(
			String inquestNo, String fromDate, String toDate,
			String deadPersonFirstName) {
		jalvoviaLogger
		.log(JalvoviaLogger.INFO,"Inside getUnidentifiedDeadBodyChangeAdvanceSearch(String inquestNo, String fromDate, String toDate, "
				+ "String deadPersonFirstName, String userName)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		String firstName = null ;
		String midName = null ;
		String lastName  = null;
		String name = null;
		String address1 = null ;
		String address2 = null ;
		String address3 = null;
		String fullAddress = null;
		String query = null;
		// for advance search
		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		List<String> searchParams = new ArrayList<String>();
		
		GeneralInfoDto generalInfoDto;
		List<GeneralInfoDto> generalInfoDtoList = new ArrayList<GeneralInfoDto>();
		try{
			con = getConnection();
			//need to fetch data for english/other language
			query=" select distinct d.db_inquest_num,d.reg_year,FN_GET_DATE_INFO(d.inquest_DT) as inquest_DT, p.first_name, "
					+ "  p.middle_name,p.last_name ,a.address_line_1,a.address_line_2, "
					+ " a.address_line_3 from t_dead_body_registration d "
					+ " INNER JOIN t_person_info p ON p.person_code= d.person_code "
					+ " and p.lang_cd=d.lang_cd AND ((ENQ_END_ACTION_CD <> 2 and ENQ_END_ACTION_CD <> 1) OR ENQ_END_ACTION_CD IS NULL) "
					+ "  LEFT JOIN t_person_address a "
					+ " ON  p.person_code=a.person_code AND  p.lang_cd=a.lang_cd and  a.addr_type=1 WHERE d.db_inquest_num != '' ";
			
			if (!inquestNo.equals("")) {
				query += " AND substr(d.db_inquest_num,length(d.db_inquest_num)-3,4) like ?";
				searchParams.add("%" + inquestNo + "%");
			}

			if (!fromDate.equals("")) {
				query += " AND date(d.inquest_DT) >='" + fromDateSearch + "'";
			}
			if (!toDate.equals("")) {
				query += " AND date(d.inquest_DT) <='" + toDateSearch + "'";
			}
			if (!deadPersonFirstName.equals("")) {
				query += " AND p.first_name like ? ";
				searchParams.add("%" + deadPersonFirstName + "%");
			}
			
			// Requiring p.lang_cd = a.lang_cd here also requires an address row, so persons
			// without a matching address are not returned.
			query += " and p.lang_cd = d.lang_cd and p.lang_cd=a.lang_cd and p.lang_cd ='"
					+ CCTNSAPP.getLoggedInUserDto()
							.getLanguageId() + "' order by inquest_DT desc";
			psmt = con.prepareStatement(query);
			// bind the user-entered search values
			for (int index = 0; index < searchParams.size(); index++) {
				psmt.setString(index + 1, searchParams.get(index));
			}
			rs = psmt.executeQuery();
			while( rs.next()){
				generalInfoDto = new GeneralInfoDto();
				firstName = rs.getString("p.first_name");
				midName = rs.getString("p.middle_name");
				lastName = rs.getString("p.last_name");
				name = firstName +" "+ midName +" "+ lastName;
				name = name.replaceAll("null", "");
				address1 = rs.getString("a.address_line_1"); 
				address2 = rs.getString("a.address_line_2");
				address3 = rs.getString("a.address_line_3");
				fullAddress = address1 +" "+ address2 +" "+ address3 ;
				fullAddress = fullAddress.replaceAll("null", "");
				generalInfoDto.setInquestNo(rs.getString("d.db_inquest_num"));
				generalInfoDto.setUidbRegYear(rs.getString("d.reg_year"));
				generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
				generalInfoDto.setNameOfDeadPerson(name);
				generalInfoDto.setDeadPersonAddress(fullAddress);
				generalInfoDtoList.add(generalInfoDto);
			
		}
		}catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			//closing all DB resources
			releaseJDBCResources(con, rs, psmt);
		}
		return generalInfoDtoList;
	}
	//Save inquest Details Tab
	 public boolean saveInquestDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) throws SQLException,	Exception {
			jalvoviaLogger.log(JalvoviaLogger.INFO,"saveInquestDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
			List<FileUploadDto> fileList = new ArrayList<FileUploadDto>();
			Connection con = null;
			boolean flag = false;
			con = getConnection();
			// The tab update, witnesses and files are committed together. Any exception rolls all
			// of them back and the method returns false.
			con.setAutoCommit(false);
			Integer i = 1;
			try {
				//Upadting Inquest Details Tab information
				saveInquestDetailsTab(unidentifiedDeadBodyBaseDto,con);
				/*saving Structure of inquest wittness details*/
				List<CoreInfoDto> witnessList = unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getWitnessList();
				// Witness results are overwritten on each call, so the returned flag reflects only
				// the final commit. Witnesses are numbered 1, 2, 3... in list order.
				for (CoreInfoDto witnessDetailsDTO : witnessList) {
					flag = saveWitnessPersDetailsDTO(witnessDetailsDTO,con);
					flag = saveWitnessPersonAddressInfo(witnessDetailsDTO,con);
					flag = saveDeadBodyWitnessInformation(witnessDetailsDTO,con,unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(),i++);
				}
				// New file numbering starts one past the value returned by getLastFileSeqNumber.
				if(unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getFileUploadDtoList().size()>0){
					fileList = unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getFileUploadDtoList();
					int lastSeqNum = getLastFileSeqNumber(unidentifiedDeadBodyBaseDto, con);
					uploadedFileListForUIDB(fileList,con,unidentifiedDeadBodyBaseDto,lastSeqNum + 1);
				}
				con.commit();
				flag = true;
				} catch (SQLException e) {
				e.printStackTrace();
				jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
				ShowError.show(CCTNSAPP.getInstance(),e);
				try {
					con.rollback();
				} catch (Exception e1) {
					e1.printStackTrace();
					jalvoviaLogger.log(JalvoviaLogger.ERROR, e1);
				}
				flag = false;
			} catch (Exception e) {
				e.printStackTrace();
				ShowError.show(CCTNSAPP.getInstance(), e);
				try {
					con.rollback();
				} catch (Exception e1) {
					e1.printStackTrace();
					jalvoviaLogger.log(JalvoviaLogger.ERROR, e1);
				}
				flag = false;
			}
			return flag;
		}
	 /**
		 * This method use for Saving Inquest Details Tab
		 * @param unidentifiedDeadBodyBaseDto
		 * @param con
		 * @return flag
		 * @throws SQLException
		 * @throws Exception
		 */
	 public boolean saveInquestDetailsTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con) throws SQLException, Exception{
		 jalvoviaLogger.log(JalvoviaLogger.INFO,"saveInquestDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		 boolean flag = false;
		 PreparedStatement psmt = null;
		 String inquestQuery = null;
		 // Marks the panchnama as added, which the advance search shows as UIDB_PANCHNAMA_ADDED
		 // when no PM or waiver state applies. It also resets the sync columns and stamps the
		 // origin as 'PS'.
		 inquestQuery="update t_dead_body_registration set MAGISTRATE_NAME=?, "
		 			 + "BELONGING_RECOVER=?,BELONGING_HANDED_TO=?,PANCHNAMA_DT=?,PANCHNAMA_POL_CD=?, "
				     + "PANCHNAMA_POL_OPINION=?,"
				     + "IS_PANCHNAMA_ADDED = 'Y', "
				     + "RECORD_SYNC_FROM = 'PS', "
				     + "RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null,"
					 + "RECORD_UPDATED_ON=Now(),RECORD_UPDATED_BY=?  where DB_INQUEST_NUM=? "
				     + "and lang_cd = '" +CCTNSAPP.getLoggedInUserDto().getLanguageId()+ "'  ";
		 
		 psmt = con.prepareStatement(inquestQuery);
		 psmt.setString(1, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getNameOfMagistrate());
		 // The recovered-belongings value must be non-null, since toString() is called on it. The
		 // same applies to the officer's opinion below.
		 psmt.setString(2, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getBelongingRecoveredFromDeceased().toString());
		 psmt.setString(3, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getPersonNameBelongingsAreHandedOver());
		 // The panchnama date is bound as text, so its format must be one the database accepts for
		 // PANCHNAMA_DT.
		 psmt.setString(4, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getDateOfPanchanama());
		 psmt.setString(5, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getNameOfPoliceOfficerWhoConductedPanchanama());
		 psmt.setString(6, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getOpinionOfPiliceOfficer().toString());
		 psmt.setString(7, CCTNSAPP.getLoggedInUserDto().getUserName());
		 // Only the row for this inquest number in the logged-in user's language is updated.
		 psmt.setString(8, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
		 psmt.executeUpdate();
		 psmt.close();
		 flag = true;
		 return flag;
	 }

    private JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
    /**
     * The bundle is resolved once per DAO with the locale of the user logged in at construction. A
     * user must be logged in before this class is created, and a later locale change is not seen
     * by this instance.
     */
    String propFileName = "properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
    ResourceBundle resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
//------------------------------------Entering files in t_deadbody_files uploading files documents properties local pc-------------    
    public void uploadedFileListForUIDB(List<FileUploadDto> fileList, Connection con, UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, int lastSeqNum)
            throws Exception {
        // The connection comes from the caller and is neither committed nor closed here.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside uploadedFileListForUIDB(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        PreparedStatement psmt = null;
        String uidb_UploadFiles_Query = "Insert into t_deadbody_files"
                + "(LANG_CD,FILE_UPLOAD_SRNO,DB_INQUEST_NUM,FILE_SRNO,UPLOADED_FILE,FILE_NAME,FILE_PATH,FILE_DESC,FILE_SIZE,FILE_BELONGS_TO,"
                + "RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,FILE_TYPE_CD,FILE_SUBTYPE_CD,RECORD_SYNC_FROM)"
                + "Values"
                + "(? ,? ,? ,? ,? ,? ,? ,? ,? ,? ,Now() ,? ,?,?,?,'PS' )";
        // The first file takes lastSeqNum itself and each further file takes one more. For
        // example, lastSeqNum 4 and three files give FILE_SRNO 4, 5 and 6, so the caller must pass
        // the first free number, not the last used one.
        int i = lastSeqNum;
        List<FileInputStream> openStreams = new ArrayList<FileInputStream>();
        psmt = con.prepareStatement(uidb_UploadFiles_Query);
        try {
            for (FileUploadDto uploadFileDto : fileList) {
                psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());                                                                             //LANG_CD 
                // FILE_UPLOAD_SRNO is the registration number followed by the sequence padded by
                // leftPad with width 2 and "0". getFileDownloaded hands this key back in column
                // four.
                psmt.setString(2, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum() + StringPadding.leftPad(String.valueOf(i), 2, "0"));                          //FILE_UPLOAD_SRNO
                psmt.setString(3, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());                                                                                     //DB_INQUEST_NUM 
                psmt.setInt(4, i);                                                                                                         //FILE_SRNO
                
                File file = new File(uploadFileDto.getFileUrl());
                FileInputStream file1 = new FileInputStream(file);
                openStreams.add(file1);
                // The bytes are read from getFileUrl(), but the length and FILE_SIZE come from
                // getFile(). Both must point at the same file, or the stream length will not match
                // the size stored.
                psmt.setBinaryStream(5, file1, (int) uploadFileDto.getFile().length());                  //UPLOADED_FILE 
                psmt.setString(6, uploadFileDto.getFileName());                                                            //FILE_NAME
                psmt.setString(7, uploadFileDto.getFile().getPath());                                                      //FILE_PATH
                psmt.setString(8, uploadFileDto.getFileUploadedDescription());                                             //FILE_DESC
                psmt.setInt(9, (int) uploadFileDto.getFile().length());                                                           //FILE_SIZE
                // "Dead Person" rows are the ones getFileDownloaded lists; only the value
                // "PHOTO_UPLOAD" is hidden there.
                psmt.setString(10, "Dead Person");                                                  //FILE_BELONGS_TO

                psmt.setString(11, CCTNSAPP.getLoggedInUserDto().getUserName());                                                    //RECORD_CREATED_BY
                psmt.setInt(12, 1) ;                                                    //ORIGINAL_RECORD
                psmt.setInt(13, uploadFileDto.getFileTypeCode());
                psmt.setInt(14, uploadFileDto.getFileSubTypeCode());

                psmt.addBatch();

                i++;
            }
            // Rows reach the database only here, once every file has been opened and added. The
            // connection is not committed or closed in this method, so the caller owns the
            // transaction.
            psmt.executeBatch();

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_deadbody_files ");
           throw ex;     
        } finally {
            closeUploadResources(openStreams, psmt);
        }

    }
     public void uploadedPhotoFilesForUIDB(List<FileUploadDto> fileList, Connection con, UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, int lastSeqNum)
            throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside uploadedFileListForUIDB(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        PreparedStatement psmt = null;
        String uidb_UploadFiles_Query = "Insert into t_deadbody_files"
                + "(LANG_CD,FILE_UPLOAD_SRNO,DB_INQUEST_NUM,FILE_SRNO,UPLOADED_FILE,FILE_NAME,FILE_PATH,FILE_DESC,FILE_SIZE,FILE_BELONGS_TO,"
                + "RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,FILE_TYPE_CD,FILE_SUBTYPE_CD,RECORD_SYNC_FROM)"
                + "Values"
                + "(? ,? ,? ,? ,? ,? ,? ,? ,? ,? ,Now() ,? ,?,?,?,'PS' )";
        int i = lastSeqNum;
        List<FileInputStream> openStreams = new ArrayList<FileInputStream>();
        psmt = con.prepareStatement(uidb_UploadFiles_Query);
        try {
            for (FileUploadDto uploadFileDto : fileList) {
                psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());                                                                            //LANG_CD 
                psmt.setString(2, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum() + StringPadding.leftPad(String.valueOf(i), 2, "0"));                          //FILE_UPLOAD_SRNO
                psmt.setString(3, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());                                                                    //DB_INQUEST_NUM 
                psmt.setInt(4, i);                                                                                                         //FILE_SRNO
                
                File file = new File(uploadFileDto.getFileUrl());
                FileInputStream file1 = new FileInputStream(file);
                openStreams.add(file1);
                psmt.setBinaryStream(5, file1, (int) uploadFileDto.getFile().length());                                                   //UPLOADED_FILE 
                psmt.setString(6, uploadFileDto.getFileName());                                                                           //FILE_NAME
                psmt.setString(7, uploadFileDto.getFile().getPath());                                                                     //FILE_PATH
                psmt.setString(8, uploadFileDto.getFileUploadedDescription());                                                            //FILE_DESC
                psmt.setInt(9, (int) uploadFileDto.getFile().length());                                                                   //FILE_SIZE
                // The tag "PHOTO_UPLOAD" keeps these rows out of getFileDownloaded, which filters
                // on FILE_BELONGS_TO <> 'PHOTO_UPLOAD'. Changing it would list photos among the
                // documents.
                psmt.setString(10, "PHOTO_UPLOAD");                                                  //FILE_BELONGS_TO
                psmt.setString(11, CCTNSAPP.getLoggedInUserDto().getUserName());                                                    //RECORD_CREATED_BY
                psmt.setInt(12, 1) ;                                                    //ORIGINAL_RECORD
                psmt.setInt(13, uploadFileDto.getFileTypeCode());
                psmt.setInt(14, uploadFileDto.getFileSubTypeCode());

                psmt.addBatch();

                i++;
            }
            psmt.executeBatch();

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_deadbody_files ");
           throw ex;     
        } finally {
            closeUploadResources(openStreams, psmt);
        }

    }
    private void closeUploadResources(List<FileInputStream> streams, PreparedStatement psmt) {
        for (FileInputStream stream : streams) {
            try {
                stream.close();
            } catch (java.io.IOException ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
        }
        releaseJDBCResources(null, null, psmt);
    }

    /**
     * Fills the DTO's table rows with the non-photo files of one inquest number.
     */
    public UnidentifiedDeadBodyBaseDto getFileDownloaded(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getFileDownloaded(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

     // The inner join drops any file whose FILE_TYPE_CD has no m_upload_file_type row in the
     // user's language.
     String fileQuery =  "select t.FILE_NAME,t.FILE_DESC,M.FILE_TYPE,file_upload_srno from t_deadbody_files t,m_upload_file_type M "
                + "where T.FILE_TYPE_CD = m.FILE_TYPE_CD "
                + "and t.DB_INQUEST_NUM=? "
                + "and t.lang_cd = m.lang_cd "
                + "and t.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'"
                + " and FILE_BELONGS_TO <>'PHOTO_UPLOAD'";

        try {
            con = getConnection();
            psmt = con.prepareStatement(fileQuery);
            psmt.setString(1, inquestNum);
            System.out.println("file is====="+fileQuery);
            rs = psmt.executeQuery();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneName(rs.getString("FILE_NAME"));
                tableModelDto.setColumnTwoName(rs.getString("FILE_TYPE"));
                tableModelDto.setColumnThreeName(rs.getString("FILE_DESC"));
                tableModelDto.setColumnFourName(rs.getString("file_upload_srno"));
                // Rows are appended to the list already in the passed DTO, which is not cleared
                // first, so calling twice for the same inquest lists each file twice.
                unidentifiedDeadBodyBaseDto.getTableModelDtoList().add(tableModelDto);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
            return unidentifiedDeadBodyBaseDto;
    }
    /**
     * Returns hospital code to name for the user's state and the given district, sorted through
     * jalvoviaUtil.
     */
    public Map<String, String> loadHospitalNameComboItems(LoggedInUserDto loggedInUserDto, int districtCode) {
      jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadHospitalNameComboItems()");
        Map<String, String> hospitalNameMap = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadHospitalQuery = "select m.hospital_cd,m.hospital_name from m_hospital m where  m.lang_cd = '" + loggedInUserDto.getLanguageId() + "'"
                    + " and m.state_cd= ? and m.district_cd = ?";
            smt = con.prepareStatement(loadHospitalQuery);
            smt.setInt(1, loggedInUserDto.getLoggedInUserStateId());
            smt.setInt(2, districtCode);
            rs = smt.executeQuery();
            while (rs.next()) {
                // The map is keyed by hospital_cd, so a repeated code keeps the last name read.
                hospitalNameMap.put(rs.getString("hospital_cd"), rs.getString("hospital_name"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(hospitalNameMap);
    }
    /**
     * Marks a registration as sent for post mortem, committing the single update on its own
     * connection.
     */
    public boolean updatePostMortomDeadBody(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,ResourceBundle resourceBundle) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "UpdatePostMortomDeadBody(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        Connection con = null;
        boolean submit = false;
        PreparedStatement psmt = null;

        // Every update sets RECORD_SYNC_FROM to 'PS' and resets RECORD_SYNC_TO, PS_RECORD_SYNC_ON
        // and RECORD_SYNC_ON to null, besides setting is_sent_for_pm to 'Y'.
        String query = "update t_dead_body_registration "
                + "set  pm_sent_dt=?, "
                + " pm_carried_pol_cd=?, "
                + "pm_items_sent=?,  hospital_cd=? , is_pm_lady_doc_req=?, "
                + " is_sent_for_pm='Y', RECORD_SYNC_FROM = 'PS', RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null,"
                + "RECORD_UPDATED_ON=Now(),  RECORD_UPDATED_BY=? "
                + "where db_inquest_num=? and lang_cd = '"
                +CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'  ";

        try {
            con = getConnection();
            con.setAutoCommit(false);
            psmt = con.prepareStatement(query);
            
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPostMortemSentDate());
            psmt.setString(2, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeadBodyCarryOfficerCode());
            psmt.setString(3, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeadBodyProperty());
            psmt.setString(4, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getHospitalCode());
            psmt.setString(5, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getIs_request_lady_doctor());
            psmt.setString(6, CCTNSAPP.getLoggedInUserDto().getUserName());
            // The row is chosen by the inquest number inside the post mortem DTO, not by any field
            // of the base DTO.
            psmt.setString(7, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber());
            psmt.executeUpdate();   
            con.commit();
            // The result is true whenever the statement runs, even if no row matched, because the
            // update count is not checked.
            submit = true;
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while updating  in t_dead_body_registration ");
            try {
                if (con != null) {
                    con.rollback();
                }
            } catch (SQLException rollbackEx) {
                Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, rollbackEx);
            }
           
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return submit;
    }
     // ---------------Post Mortem Autoloading----------
    public UnidentifiedDeadBodyBaseDto getInformationUnidentifiedDeadBodyPostMortom(int lang_cd) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getInformationUnidentifiedDeadBodyPostMortom()");
        UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String fullAddress = null;
        // Lists registrations still awaiting post mortem, meaning no waiver and no sent date.
        // ENQ_END_ACTION_CD 1 and 2 are excluded, rows are grouped to one per inquest number, and
        // the newest inquest comes first.
        String query = " SELECT t_dead_regs.pm_sent_dt,db_inquest_num,t_dead_regs.reg_year,  "
                + "t_dead_regs.ENQ_OFFICER_CD,t_dead_regs.REASSIGN_EO_CD,  "
                + "FN_GET_DATE_INFO(date(inquest_dt)) as inquestDate,inquest_by,is_sent_for_pm,"
                + "IFNULL(t_perInfo.first_name,'') as first_name,"
                + "IFNULL(t_perInfo.middle_name,'') as middle_name,"
                + "IFNULL(t_perInfo.last_name,'') as last_name,"
                + "IFNULL(t_perAddrs.address_line_1,'') as address_line_1,"
                + "IFNULL(t_perAddrs.address_line_2 ,'') as address_line_2 ,  "
                + "IFNULL(t_perAddrs.ADDRESS_LINE_3 ,'') as ADDRESS_LINE_3,"
                + "IFNULL(t_perAddrs.VILLAGE ,'') as village,"
                + "IFNULL(t_perAddrs.Tehsil ,'') as Tehsil,  "
                + "IF(t_perAddrs.PINCODE is null or t_perAddrs.PINCODE=0  ,'',t_perAddrs.PINCODE) as PINCODE,"
                + "IFNULL(m.State ,'') as State,"
                + "IFNULL(dis.District ,'') as District,"
                + "IFNULL(nation.nationality ,'') as Country,"
                + "IFNULL(pstation.PS,'')as PS  "
                + "FROM t_dead_body_registration t_dead_regs  "
                + "join t_person_info t_perInfo on t_perInfo.person_code = t_dead_regs.person_code and  "
                + "t_perInfo.lang_cd=t_dead_regs.lang_cd  "
                + "AND ifnull(ENQ_END_ACTION_CD,'') not in (1,2)  "
                + "left join t_person_address t_perAddrs on t_perAddrs.person_code=t_dead_regs.person_code and t_perAddrs.lang_cd=t_dead_regs.lang_cd   "
                + "left join m_state m on t_perAddrs.state_cd=m.state_cd and t_perAddrs.lang_cd=m.lang_cd  "
                + "left join m_district dis on t_perAddrs.district_Cd=dis.district_cd and t_perAddrs.lang_cd=dis.lang_cd  "
                + "left join m_nationality nation on t_perAddrs.country_cd=nation.nationality_cd and t_perAddrs.lang_cd=nation.lang_cd  "
                + "left join m_police_station pstation on t_perAddrs.ps_cd=pstation.ps_cd and t_perAddrs.lang_cd=pstation.lang_cd   "
                + "where t_dead_regs.pm_waiver_action is null  "
                + "and t_dead_regs.pm_sent_dt is null "
                + "and t_dead_regs.lang_cd=?"
                + " group by t_dead_regs.db_inquest_num "
                + "order by inquest_dt desc ";

        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setInt(1, lang_cd);
            System.out.println("uidb post mortem "+psmt.toString());
            rs = psmt.executeQuery();
            
            while (rs.next()) {
                DeadBodyPostMortomDto deadBodyPostMortom = new DeadBodyPostMortomDto();
                deadBodyPostMortom.setInquestNumber(rs.getString("db_inquest_num"));
                deadBodyPostMortom.setUidbRegYear(rs.getString("reg_year"));
                // pm_sent_dt is always null in these rows because of the WHERE clause, so the
                // sent-date field carries the formatted inquest date instead.
                deadBodyPostMortom.setPostMortemSentDate(rs.getString("inquestDate"));
                deadBodyPostMortom.setIs_sent_for_pm(rs.getString("is_sent_for_pm"));
               
                // IFNULL turns missing names into '', so the fallback applies when first_name is
                // empty. Empty middle or last names still leave spaces: "A", "", "B" gives "A  B".
                if (rs.getString("first_name") != null && !rs.getString("first_name").equals("")) {
                    deadBodyPostMortom.getPersonalInfoDto().setNameOfDeadPerson(rs.getString("first_name") + " " + rs.getString("middle_name") + " " + rs.getString("last_name"));
                } else {
                    deadBodyPostMortom.getPersonalInfoDto().setNameOfDeadPerson(resourceBundle.getString("UIDB_Unidentified_name"));
                }
                deadBodyPostMortom.getAddressdtoSimple().setHouseNumber(rs.getString("address_line_1"));
                deadBodyPostMortom.getAddressdtoSimple().setStreetName(rs.getString("address_line_2"));
                deadBodyPostMortom.getAddressdtoSimple().setColonyLocalityArea(rs.getString("address_line_3"));
                // Nine parts are joined with eight spaces. When every part is empty, the result is
                // only spaces, which trim() reduces to "" and which triggers the fallback text
                // below.
                fullAddress = (rs.getString("address_line_1") + " "
                        + rs.getString("address_line_2") + " "
                        + rs.getString("address_line_3") + " "
                        + rs.getString("village") + " "
                        + rs.getString("Tehsil") + " "
                        + rs.getString("PS") + " "                    
                        + rs.getString("district") + " "
                        + rs.getString("state") + " "
                        + rs.getString("country")).replaceAll("null","");
                // PINCODE is '' when it is null or 0 (see the query), and otherwise it is appended
                // after a "-".
                if (rs.getString("pincode") != null && !rs.getString("pincode").equals("")) {
                    fullAddress = fullAddress + "-" + rs.getString("pincode");
                }
                if (fullAddress != null && !fullAddress.trim().equals("")) {
                    deadBodyPostMortom.getAddressdtoSimple().setDeadPersonAddress(fullAddress);
                } else {
                    deadBodyPostMortom.getAddressdtoSimple().setDeadPersonAddress(resourceBundle.getString("UIDB_unidentified_address"));
                }
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDtoList().add(deadBodyPostMortom);
                deadBodyPostMortom.setEoIoCode(rs.getString("t_dead_regs.ENQ_OFFICER_CD"));
                deadBodyPostMortom.setAssignedEoIoCode(rs.getString("t_dead_regs.REASSIGN_EO_CD"));
                deadBodyPostMortom.setEnquiryInvestigationName(query);
                
            }
        } catch (SQLException ex) {
            psmt.close();
            Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }
     /**
      * Looks up the address of one hospital in the user's language.
      */
     public UnidentifiedDeadBodyBaseDto getInformationUnidentifiedDeadBodyHospitalAddress(int key) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getInformationUnidentifiedDeadBodyHospitalAddress(String hospitalName)");
        Connection con = null;
        PreparedStatement psmt = null;

        String query = "select hospital_address from m_hospital where hospital_cd=? and lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
        UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
           
            psmt.setInt(1, key);
            ResultSet rs = psmt.executeQuery();
            // One DTO instance is created before the loop, so if several rows match, the list
            // holds that same object repeatedly with the last address read. No match leaves the
            // list empty.
            DeadBodyPostMortomDto deadBodyPostMortom = new DeadBodyPostMortomDto();
            while (rs.next()) {
                deadBodyPostMortom.setHospitalAddress(rs.getString("hospital_address"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDtoList().add(deadBodyPostMortom);
            }
        } catch (SQLException ex) {
            psmt.close();
            Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
        }
        return unidentifiedDeadBodyBaseDto;
    }

    /**
     * Reads name and UID for an inquest number in the logged-in user's language. When no row
     * matches, the personal info in the returned DTO is left at its default.
     */
    public UnidentifiedDeadBodyBaseDto  getInformationUnidentifiedDeadBodyPersonalInformation(String inquestNumber) throws SQLException,Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getInformationUnidentifiedDeadBodyPersonalInformation(String inquestNumber)");
        UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
        Connection con = null;
        PreparedStatement psmt = null;
        String query = "select t_per_info.first_name,t_per_info.middle_name,t_per_info.last_name,t_per_info.uid_num from t_person_info "
                +" t_per_info join t_dead_body_registration t_body_reg on t_body_reg.person_code=t_per_info.person_code "
                +"where db_inquest_num=? and t_body_reg.lang_cd = t_per_info.lang_cd and t_body_reg.lang_cd='"+ CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNumber);
            ResultSet rs = psmt.executeQuery();
            while (rs.next()) {
                PersonalInfoDto personInfoDto = new PersonalInfoDto();
                personInfoDto.setFirstName(rs.getString("first_name"));
                personInfoDto.setMiddleName(rs.getString("middle_name"));
                personInfoDto.setLastName(rs.getString("last_name"));
                personInfoDto.setUID(rs.getString("uid_num"));
                // Each row overwrites the previous one, so only the last matching row is kept.
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setPersonalInfoDto(personInfoDto); 
            }
        } catch (SQLException ex) {
            Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
            throw ex;
        } finally {
            if (psmt != null) psmt.close();
        }
        return unidentifiedDeadBodyBaseDto;
    }
    /**
     * The inner joins to the nationality, state, district and police station tables drop any
     * address whose code has no row in the same language. Every matching address is returned, in
     * query order.
     */
    public UnidentifiedDeadBodyBaseDto getInformationUnidentifiedDeadBodyAddressInformation(String inquestNumber,int lang_cd) throws SQLException,Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getInformationUnidentifiedDeadBodyAddressInformation(String inquestNumber)");
        UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
        Connection con = null;
        PreparedStatement psmt = null;
        String query = "select t_per_Addrs.is_perm_addr_same,t_per_Addrs.Addr_type,t_per_Addrs.address_line_1,t_per_Addrs.address_line_2,t_per_Addrs.address_line_3,t_per_Addrs.village,t_per_Addrs.tehsil,m_nation.nationality,"  
                +" m_stat.state,m_dist.district,m_police.ps,t_per_Addrs.pincode from t_person_address  t_per_Addrs join t_dead_body_registration t_body_reg on t_body_reg.person_code=t_per_Addrs.person_code and t_body_reg.lang_cd=t_per_Addrs.lang_cd "  
                +" join m_nationality m_nation on m_nation.nationality_cd =t_per_Addrs.country_cd and m_nation.lang_cd=t_per_Addrs.lang_cd "
                +" join m_state m_stat on m_stat.state_cd =t_per_Addrs.state_cd and m_stat.lang_cd=t_per_Addrs.lang_cd "
                +" join m_district m_dist on m_dist.district_cd=t_per_Addrs.district_cd and m_dist.lang_cd=t_per_Addrs.lang_cd "
                +" join m_police_station m_police on m_police.ps_cd=t_per_Addrs.ps_cd and m_police.lang_cd=t_per_Addrs.lang_cd "
                +"   where db_inquest_num=? and t_per_Addrs.lang_cd=? ";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNumber);
            psmt.setInt(2, lang_cd);
            ResultSet rs = psmt.executeQuery();
            while (rs.next()) {
                AddressDto addressDto = new AddressDto(); 
                addressDto.setIsPresentOrPermanentAddress(rs.getString("is_perm_addr_same"));
                // "Y" and "N" set separate flags, case-insensitively. Any other value, including
                // NULL, leaves both flags unset. The literal comes first so a NULL column does not
                // throw.
                if("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))){
                    addressDto.setPermanentAddressSameAsPresent(true);    
                }
                else if("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))){
                    addressDto.setNotPermanentAddressSameAsPresent(true);    
                }
                addressDto.setAddressType(rs.getInt("Addr_type"));
                addressDto.setHouseNumber(rs.getString("address_line_1"));
                addressDto.setStreetName(rs.getString("address_line_2"));
                addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
                addressDto.setVillageTownCity(rs.getString("village"));
                addressDto.setTehsilBlockMandal(rs.getString("tehsil"));
                addressDto.setCountryName(rs.getString("nationality"));
                addressDto.setStateName(rs.getString("state"));
                addressDto.setDistrict(rs.getString("district"));
                addressDto.setPoliceStation(rs.getString("ps"));
                // getInt returns 0 when the pincode column is NULL.
                addressDto.setPinCode(rs.getInt("pincode"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getAddressdto().add(addressDto);
            }
        } catch (SQLException ex) {
            Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
            throw ex;
        } finally {
            if (psmt != null) psmt.close();
        }
        return unidentifiedDeadBodyBaseDto;
    }
      /**
       * Indexes 0 to 3 of searclList hold the inquest number fragment, first name fragment, from
       * date and to date. An empty string skips that filter. The list needs at least four
       * elements, and a null element throws before the try. SQL errors are logged and an empty or
       * partial result is returned.
       */
      public UnidentifiedDeadBodyBaseDto postMortomDeadBodyAdvanceSearchValue(List searclList) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "postMortomDeadBodyAdvanceSearchValue(List searclList)");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        String sqlQuery1 = null;
        UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
        List arrList=new ArrayList();
        JalvoviaFormatUtils cutFormat=new JalvoviaFormatUtils();
           // Lists only bodies with no post-mortem waiver action ('N' or null) and no enquiry end
           // action of 2. Only the address of type 2 is joined, which saveWitnessPersonAddressInfo
           // writes as the permanent address, so bodies without one are left out.
           StringBuilder sqlQuery = new StringBuilder("SELECT db_inquest_num,t_dead_regs.reg_year,FN_GET_DATE_INFO(date(inquest_dt)) as inquestDate,inquest_by,t_dead_regs.ENQ_OFFICER_CD,t_dead_regs.REASSIGN_EO_CD,is_sent_for_pm,t_perInfo.first_name,IFNULL(t_perAddrs.address_line_1,'') as address_line_1,IFNULL(address_line_2,'') as address_line_2 FROM t_dead_body_registration t_dead_regs join t_person_info t_perInfo on t_perInfo.person_code" +
                " = t_dead_regs.person_code and (t_dead_regs.pm_waiver_action= 'N' or t_dead_regs.pm_waiver_action is null) AND (ENQ_END_ACTION_CD <> 2 OR ENQ_END_ACTION_CD IS NULL)  join t_person_address t_perAddrs on t_perAddrs.person_code=t_dead_regs.person_code and t_perAddrs.addr_type='2' ");
      sqlQuery1=sqlQuery.toString();
      if (!searclList.get(0).equals("")){
          // Matches only within the last four characters of the inquest number. For "12345678",
          // substr starts at position 5 and compares "5678", so a search for "67" matches.
          sqlQuery1 +=" where substr(db_inquest_num,length(db_inquest_num)-3,4) like ? ";
          
          String likeStr = "%"+searclList.get(0)+"%";
          arrList.add(likeStr);
      }
      if (!searclList.get(1).equals("")){   
            sqlQuery1 +=" and first_name like ? ";
            String likestr1 = "%"+searclList.get(1)+"%";
            arrList.add(likestr1); 
      } 
      if (!searclList.get(2).equals("")){
          // Both bounds are inclusive and compare only the date part of inquest_dt, so the time of
          // day is ignored.
          Date fromDate=cutFormat.getSqlDate(searclList.get(2).toString());
          sqlQuery1 +=" and date(inquest_dt) >=? ";
          arrList.add(fromDate);
      }
      if (!searclList.get(3).equals("")){
          Date toDate =cutFormat.getSqlDate(searclList.get(3).toString());
          sqlQuery1 +=" and date(inquest_dt) <= ? ";
          arrList.add(toDate);
      }
      sqlQuery1 = new StringBuilder().append(sqlQuery1)
    .append("and t_perInfo.lang_cd = t_dead_regs.lang_cd ")
    .append("and t_perAddrs.lang_cd=t_dead_regs.lang_cd ")
     .append(" and (( t_dead_regs.IS_PM_WAIVER_REQUEST = 'Y')  ") 
     .append("or ( t_dead_regs.IS_PM_WAIVER_REQUEST = 'N' and t_dead_regs.pm_waiver_action is null))  ")
    .append(" and t_dead_regs.lang_cd = '")
    .append(CCTNSAPP.getLoggedInUserDto().getLanguageId())
    .append("'  order by inquestDate desc")
    .toString();
    try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery1);
            // Values are bound in the order the filters were appended, so arrList order must
            // follow the order of the ? placeholders in sqlQuery1.
            for (int i = 0; i < arrList.size(); i++) {
            psmt.setObject(i + 1, arrList.get(i));
            }
            System.out.println("advance query=============="+sqlQuery1);

            rs = psmt.executeQuery();
            while (rs.next()) {
                DeadBodyPostMortomDto deadBodyPostMortom = new DeadBodyPostMortomDto();
                deadBodyPostMortom.setInquestNumber(rs.getString("db_inquest_num"));
                deadBodyPostMortom.setUidbRegYear(rs.getString("reg_year"));
                // The post-mortem sent date field carries the formatted inquest date here.
                deadBodyPostMortom.setPostMortemSentDate(rs.getString("inquestDate"));
                 deadBodyPostMortom.setIs_sent_for_pm(rs.getString("is_sent_for_pm"));
                 deadBodyPostMortom.setEoIoCode(rs.getString("t_dead_regs.ENQ_OFFICER_CD"));
                 deadBodyPostMortom.setAssignedEoIoCode(rs.getString("t_dead_regs.REASSIGN_EO_CD"));
                deadBodyPostMortom.getPersonalInfoDto().setFirstName(rs.getString("first_name"));
                // The house number and street come from the type 2 address, and NULL is already
                // turned into '' by IFNULL.
                deadBodyPostMortom.getAddressdtoSimple().setHouseNumber(rs.getString("address_line_1"));
                deadBodyPostMortom.getAddressdtoSimple().setStreetName(rs.getString("address_line_2"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDtoList().add(deadBodyPostMortom);
            }
        } catch (SQLException ex) {
            Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
        }  
        return unidentifiedDeadBodyBaseDto;
    }
    /**
     * Inserts the witness into t_person_info with person type 16 on the caller's connection, so
     * the caller owns commit and close. It returns true only after the insert succeeds.
     * SQLException is logged and rethrown.
     */
    public boolean saveWitnessPersDetailsDTO(CoreInfoDto witnessDetailsDTO,Connection con)throws Exception{
        jalvoviaLogger.log(JalvoviaLogger.INFO, "saveWitnessPersDetailsDTO(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        boolean saved=false;
        PreparedStatement pst =null;
        String deceasedPersDetailsQuery="insert into t_person_info(PERSON_CODE,PERSON_TYPE_CD,FIRST_NAME,MIDDLE_NAME,LAST_NAME,GENDER_CD,AGE,"
                + "MOBILE_1,MOBILE_2,TELEPHONE,EMAIL,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM,UID_NUM,"
                + "YOB,DOB,AGE_FROM_YRS,AGE_TO_YRS,AGE_MONTHS,STATE_CD,DISTRICT_CD,PS_ID,REG_YEAR)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,now(),'PS',?,?,?,?,?,?,?,?,?,?)";
                    try{
                        pst =con.prepareStatement(deceasedPersDetailsQuery);
                        int personTypeCode=16;
                        witnessDetailsDTO.getPersonalInfoDto().setPersonTypeCode(personTypeCode);
                        // The person code is generated here and written back into the DTO because
                        // saveWitnessPersonAddressInfo reads it from there as PERSON_CODE, so this
                        // insert must run before the address insert for the same witness.
                        String personCode=new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode,CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con); 
                        witnessDetailsDTO.getPersonalInfoDto().setPersonCode(personCode);
                        // The generated person code must be numeric, or BigDecimal throws
                        // NumberFormatException.
                        pst.setBigDecimal(1, new BigDecimal(witnessDetailsDTO.getPersonalInfoDto().getPersonCode()));
                        pst.setInt(2, witnessDetailsDTO.getPersonalInfoDto().getPersonTypeCode());
                        pst.setString(3, witnessDetailsDTO.getPersonalInfoDto().getFirstName());
                        pst.setString(4,  witnessDetailsDTO.getPersonalInfoDto().getMiddleName());
                        pst.setString(5, witnessDetailsDTO.getPersonalInfoDto().getLastName());
                        pst.setInt(6,witnessDetailsDTO.getPersonalInfoDto().getGender_cd());
                        if(!String.valueOf(witnessDetailsDTO.getPersonalInfoDto().getAge()).equals("")){
                         pst.setInt(7,witnessDetailsDTO.getPersonalInfoDto().getAge());   
                        }
                        
                        String mobileOne=null;
                        if(witnessDetailsDTO.getPersonalInfoDto().getMobileNumerOne()!=null){
                            mobileOne= witnessDetailsDTO.getPersonalInfoDto().getMobileNumerOne().toString();
                        }if(mobileOne!=null && !"".equals(mobileOne)){
                            BigInteger bigOne = new BigInteger(mobileOne);
                            BigDecimal bigDec = new BigDecimal(bigOne);
                            pst.setBigDecimal(8, bigDec);  
                        }else{
                            pst.setBigDecimal(8,new BigDecimal("0000000"));
                        }
                        String mobileTwo= null;
                        if(witnessDetailsDTO.getPersonalInfoDto().getMobileNumerTwo()!=null){
                            mobileTwo=witnessDetailsDTO.getPersonalInfoDto().getMobileNumerTwo().toString();
                        }if(mobileTwo!=null && !"".equals(mobileTwo)){
                            BigInteger bigOne = new BigInteger(mobileTwo);
                            BigDecimal bigDec = new BigDecimal(bigOne);
                            pst.setBigDecimal(9, bigDec);  
                        }else{
                            pst.setBigDecimal(9,new BigDecimal("000000000"));
                        }
                       pst.setString(10, witnessDetailsDTO.getPersonalInfoDto().getLandlineNumber());
                       pst.setString(11, witnessDetailsDTO.getPersonalInfoDto().getEmailId());
                       pst.setInt(12,CCTNSAPP.getLoggedInUserDto().getLanguageId());
                       pst.setInt(13,1);
                       pst.setString(14, CCTNSAPP.getLoggedInUserDto().getUserName());
                       pst.setString(15,witnessDetailsDTO.getPersonalInfoDto().getUID());
                       // Zero means "not given" for year of birth, age from, age to and age in
                       // months, and is stored as NULL. A real value of 0 therefore cannot be
                       // saved.
                       if(witnessDetailsDTO.getPersonalInfoDto().getYearOfBirth() != 0){
                           pst.setInt(16,witnessDetailsDTO.getPersonalInfoDto().getYearOfBirth());
                       }else{
                            pst.setNull(16,Types.INTEGER);  
                        }
                       pst.setDate(17, witnessDetailsDTO.getPersonalInfoDto().getDateOfBirth());
                       
                       if(witnessDetailsDTO.getPersonalInfoDto().getAgeFrom() != 0){
                       pst.setInt(18, witnessDetailsDTO.getPersonalInfoDto().getAgeFrom());
                      
                       } else{
                            pst.setNull(18,Types.INTEGER);  
                        }
                       if(witnessDetailsDTO.getPersonalInfoDto().getAgeTo()!= 0){
                       pst.setInt(19, witnessDetailsDTO.getPersonalInfoDto().getAgeTo());
                   }else{
                            pst.setNull(19,Types.INTEGER);  
                        }
                       if(witnessDetailsDTO.getPersonalInfoDto().getAgeInMonths()!= 0){
                       pst.setInt(20, witnessDetailsDTO.getPersonalInfoDto().getAgeInMonths());
                       } else{
                            pst.setNull(20,Types.INTEGER);  
                        }
                       pst.setInt(21, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                       pst.setInt(22, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                       pst.setInt(23, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                       // REG_YEAR is the current year on the local clock at insert time.
                       pst.setInt(24,Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
                        
                    pst.executeUpdate();
                    saved=true;
                    pst.close(); 
                   
                }catch (SQLException ex) { 
                    jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_info ");
                    throw ex;
                } 
       return saved;    
    }
    /**
     * Inserts two t_person_address rows on the caller's connection. Pass 1 writes the present
     * address and pass 2 the permanent one, and ADDR_TYPE equals the pass number. The person code
     * must already be set by saveWitnessPersDetailsDTO, and both address DTOs must be non-null.
     * SQLException is logged and rethrown.
     */
    public boolean saveWitnessPersonAddressInfo(CoreInfoDto witnessDetailsDTO,Connection con)throws Exception{
        jalvoviaLogger.log(JalvoviaLogger.INFO, "saveWitnessPersonAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        boolean saved=false;
         PreparedStatement psmt=null;
         String witnessAddressInfo="insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),'PS')";
         AddressDto addressDto=null;
         try{ 
                  psmt= con.prepareStatement(witnessAddressInfo); 
         witnessDetailsDTO.getAddressDtoList();
         
            String addressCode=null;
          //below loop used to insert two records one for present and other for permenant
          for(int i=1 ;i<3; i++){
            // Each row gets its own generated address code, requested with the address type index.
            addressCode=new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),i,con);  
             if(i==1){
             addressDto =   witnessDetailsDTO.getAddressInformationDto().getPresentAddressDto();
                }
             else if(i==2){
             addressDto =   witnessDetailsDTO.getAddressInformationDto().getPermanentAddressDto();
                }
             addressDto.setAddressCode(addressCode);
             psmt.setBigDecimal(1, new BigDecimal(addressCode));
             psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
             psmt.setBigDecimal(3, new BigDecimal(witnessDetailsDTO.getPersonalInfoDto().getPersonCode()));
             psmt.setInt(4, i);
             psmt.setString(5,addressDto.getHouseNumber());
             psmt.setString(6, addressDto.getStreetName());
             psmt.setString(7,addressDto.getColonyLocalityArea());
             psmt.setString(8, addressDto.getVillageTownCity());
             psmt.setString(9, addressDto.getTehsilBlockMandal());
             psmt.setInt(10, addressDto.getCountryNameId());
             psmt.setInt(11, addressDto.getStateId());
             psmt.setInt(12, addressDto.getDistrictId());
             psmt.setInt(13, addressDto.getPoliceStationId());
             // A pin code of zero or below is stored as NULL.
             if(addressDto.getPinCode() > 0){
             psmt.setInt(14, addressDto.getPinCode());     
             }
             else{
                psmt.setNull(14,Types.INTEGER);  
              }
             
             String isPresendOrPermanent="";
             // Stored as "Y" or "N", which getInformationUnidentifiedDeadBodyAddressInformation
             // maps back into the two same-address flags.
             if(addressDto.isIsSameForPermanent()){
                isPresendOrPermanent="Y";   
             }
             else{
             isPresendOrPermanent="N";
             }
             psmt.setString(15, isPresendOrPermanent);
             psmt.setInt(16, 1);
             psmt.setString(17,CCTNSAPP.getLoggedInUserDto().getUserName());
             psmt.addBatch();
            psmt.executeUpdate();
            saved=true;
          }
            psmt.close();
         }catch (SQLException ex) {
             jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_address ");
                throw ex;
            } 
         
         return saved;
     }

    /**
     * Inserts one witness row through the caller's connection. The caller opens, commits and
     * closes that connection. Returns true only after executeUpdate completes. A SQLException is
     * logged and rethrown.
     */
    public boolean saveDeadBodyWitnessInformation(CoreInfoDto witnessDetailsDTO, Connection con,
            String dbInquestNum, Integer i) throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "saveDeadBodyWitnessInformation(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");

        boolean saved = false;
        PreparedStatement pst = null;
        String deceasedPersDetailsQuery = "insert into t_dead_body_witness(LANG_CD,DB_WITN_SRNO,DB_INQUEST_NUM,PERSON_CODE,WITNESS_OPINION,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,?,now(),'PS')";
        try {
            pst = con.prepareStatement(deceasedPersDetailsQuery);
            pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // The witness serial number is the inquest number followed by i left-padded to two
            // digits, so inquest "12345" with i = 3 gives 1234503. A non-numeric inquest number
            // makes the BigDecimal constructor throw NumberFormatException, which is not caught
            // here and reaches the caller.
            pst.setBigDecimal(2, new BigDecimal(dbInquestNum + StringPadding.leftPad(String.valueOf(i), 2, "0")));
            pst.setBigDecimal(3, new BigDecimal(dbInquestNum));
            pst.setBigDecimal(4, new BigDecimal(witnessDetailsDTO.getPersonalInfoDto().getPersonCode()));
            pst.setString(5, witnessDetailsDTO.getOtherInfoDto().getWitnessStatement());
            pst.setInt(6, 1);
            pst.setString(7, CCTNSAPP.getLoggedInUserDto().getUserName());
            pst.executeUpdate();
            saved = true;
            pst.close();

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in " + "t_dead_body_witness ");
            throw ex;
        }
        return saved;
    }
    /**
     * Lists inquests with a post-mortem waiver request that has not been acted on (action 'N' or
     * null, no reason recorded), that are not sent for post-mortem, and whose end action is not 2.
     * The result is never null: it is empty when nothing matches or a SQLException is logged.
     */
    public List<GeneralInfoDto> getPendingApprovalWaiveList() {
        jalvoviaLogger
                .log(JalvoviaLogger.INFO, " Inside getPendingApprovalWaiveList()");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String firstName = null;
        String midName = null;
        String lastName = null;
        String name = null;
        String address1 = null;
        String address2 = null;
        String address3 = null;
        String fullAddress = null;
        String query =null;
        List<GeneralInfoDto> unIdentifiedSearchList = new ArrayList<GeneralInfoDto>();
        try {
            con = getConnection();
           query = "select distinct d.db_inquest_num,d.reg_year,FN_GET_DATE_INFO(d.inquest_DT) as inquest_DT, p.first_name, p.middle_name,p.last_name ,a.address_line_1,a.address_line_2, a.address_line_3 "
                    + "from t_dead_body_registration d "
                    + "INNER JOIN t_person_info p ON p.person_code= d.person_code and is_sent_for_pm = 'N' AND (ENQ_END_ACTION_CD <> 2 OR ENQ_END_ACTION_CD IS NULL) "
                    + "LEFT JOIN t_person_address a ON p.person_code=a.person_code AND a.addr_type=1 AND p.lang_cd=a.lang_cd  "
                    + "WHERE d.IS_PM_WAIVER_REQUEST = 'Y' and  (d.PM_WAIVER_ACTION = 'N' || d.PM_WAIVER_ACTION is null) and d.PM_WAIVER_REASON is null and p.lang_cd=d.lang_cd and p.lang_cd = '"+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' order by inquest_DT desc";


            psmt = con.prepareStatement(query);

            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                firstName = rs.getString("p.first_name");
                midName = rs.getString("p.middle_name");
                lastName = rs.getString("p.last_name");
                // Concatenating a null part yields the text "null", which is stripped here. The
                // separating spaces stay, so "A null B" becomes "A  B".
                name = (firstName + " " + midName + " " + lastName).replaceAll("null", "");
                address1 = rs.getString("a.address_line_1");
                address2 = rs.getString("a.address_line_2");
                address3 = rs.getString("a.address_line_3");
                fullAddress = (address1 + " " + address2 + " " + address3).replaceAll("null",
                        "");
                generalInfoDto.setInquestNo(rs.getString("d.db_inquest_num"));
                generalInfoDto.setUidbRegYear(rs.getString("d.reg_year"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));

                generalInfoDto.setNameOfDeadPerson(name);
                generalInfoDto.setDeadPersonAddress(fullAddress);
                unIdentifiedSearchList.add(generalInfoDto);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);

        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unIdentifiedSearchList;
    }
    /**
     * Stores the waiver decision for one inquest in the user's language and reports the outcome in
     * a dialog. "Y" shows approved and "N" shows rejected. Any other action, or no row updated,
     * shows the not-saved error. The resourceBundle parameter hides the field of the same name.
     */
    public void updateApprovalPostMortomDeadBody(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, ResourceBundle resourceBundle) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside UpdateApprovalPostMortomDeadBody(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        boolean flag = false;
        Connection con = null;
        PreparedStatement psmt = null;
        String query = "update t_dead_body_registration set pm_waiver_action=?,  pm_waiver_reason=?,"
                + " RECORD_SYNC_FROM = 'PS', RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null "
                + ",RECORD_UPDATED_ON=Now(), RECORD_UPDATED_BY=?  where db_inquest_num=? and lang_cd = '"+ CCTNSAPP.getLoggedInUserDto().getLanguageId()+ "'  ";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);

            psmt.setString(1, unidentifiedDeadBodyBaseDto.getPm_waiver_action());
            psmt.setString(2, unidentifiedDeadBodyBaseDto.getPm_waiver_reason());
            psmt.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());

            psmt.setString(4, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getInquestNo());

            int value = psmt.executeUpdate();
            if (value > 0 && "Y".equals(unidentifiedDeadBodyBaseDto.getPm_waiver_action())) {
                // The message shows only the last four digits of the inquest number and
                // JalvoviaFormatUtils.YEAR, not the record's registration year.
                JOptionPane.showMessageDialog(null, resourceBundle.getString("Unidetified_Approval_to_Waive_Post_Mortem_for") + "  "
                        + resourceBundle.getString("UIDB_Inquest_No") + "  " + JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getInquestNo()) + " / "
                      + JalvoviaFormatUtils.YEAR + " " + resourceBundle.getString("hasbeenApproved"),
                        resourceBundle.getString("Unidetified_Approval_to_Waive_Post_Mortem"), JOptionPane.INFORMATION_MESSAGE);
            } else if (value > 0 && "N".equals(unidentifiedDeadBodyBaseDto.getPm_waiver_action())) {

                JOptionPane.showMessageDialog(null, resourceBundle.getString("Unidetified_Approval_to_Waive_Post_Mortem_for") + "  "
                        + resourceBundle.getString("UIDB_Inquest_No") + "  " + JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getInquestNo()) + " / "
                       + JalvoviaFormatUtils.YEAR + " " + resourceBundle.getString("hasbeenRejected"),
                        resourceBundle.getString("Unidetified_Approval_to_Waive_Post_Mortem"), JOptionPane.INFORMATION_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, resourceBundle.getString("hasnotbeensaved"),
                        resourceBundle.getString("Unidetified_Approval_to_Waive_Post_Mortem"), JOptionPane.ERROR_MESSAGE);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while updating " + " in t_dead_body_registration ");
            ex.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside UpdatePostMortomDeadBody()");
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
                Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
     /**
      * Lists bodies sent for post-mortem whose report is not yet uploaded and whose end action is
      * neither 1 nor 2. Name and address fall back to bundle placeholder texts when blank. The
      * list is empty on error.
      */
     public List<GeneralInfoDto> getPendingPMReportList() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside getPendingPMReportList()");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String firstName = null;
        String midName = null;
        String lastName = null;
        String name = null;
        String country = null;
        String ps = null;
        String district = null;
        String state = null;
        String tehsil = null;
        String address4 = null;
        String address3 = null;
        String address2 = null;
        String address1 = null;
        String fullAddress = null;
        String query = null;
        List<GeneralInfoDto> unIdentifiedSearchList = new ArrayList<GeneralInfoDto>();
        try {
            con = getConnection();
        query = "select distinct d.db_inquest_num,d.reg_year,d.ENQ_OFFICER_CD,d.REASSIGN_EO_CD,FN_GET_DATE_INFO(d.inquest_DT) as inquest_DT, p.first_name, p.middle_name,p.last_name ,a.address_line_1,a.address_line_2, a.address_line_3,a.village,a.tehsil,mst.STATE,mps.PS,dist.DISTRICT, mnat.NATIONALITY,a.pincode"
                    + " from t_dead_body_registration d"
                    + " INNER JOIN t_person_info p ON p.person_code= d.person_code AND ifnull(ENQ_END_ACTION_CD,'') not in (1,2) "
                    + " and p.lang_cd=d.lang_cd  "
                    + "LEFT JOIN t_person_address a ON p.person_code=a.person_code AND a.addr_type=1  and a.lang_cd=d.lang_cd  "
                    + "left join m_state mst on mst.state_cd = a.state_cd and mst.lang_cd = a.lang_cd  "
                    + "left join m_district dist on dist.district_cd = a.district_cd and dist.lang_cd = a.lang_cd  "
                    + "left join m_police_station mps on mps.PS_CD = a.PS_CD and mps.lang_cd = a.lang_cd  "
                    + "left join m_nationality mnat on mnat.NATIONALITY_CD = a.COUNTRY_CD and mnat.lang_cd = a.lang_cd  "
                    + "WHERE d.is_sent_for_pm='Y' AND d.IS_PM_REP_UPLOAD is NULL and  d.lang_cd = '"+ CCTNSAPP.getLoggedInUserDto().getLanguageId()+ "' order by inquest_DT desc";
            psmt = con.prepareStatement(query);
            System.out.println("add post " +psmt.toString());

            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                firstName = rs.getString("p.first_name");
                midName = rs.getString("p.middle_name");
                lastName = rs.getString("p.last_name");
                name = (firstName + " " + midName + " " + lastName).replaceAll("null", "");
                address1 = rs.getString("a.address_line_1");
                address2 = rs.getString("a.address_line_2");
                address3 = rs.getString("a.address_line_3");
                address4 = rs.getString("a.village");
                tehsil = rs.getString("a.tehsil");
                state = rs.getString("mst.STATE");
                district = rs.getString("dist.DISTRICT");
                ps = rs.getString("mps.PS");
                country = rs.getString("mnat.NATIONALITY");
                // Address parts are joined in this order: three lines, village, tehsil, state,
                // district, police station, nationality. Null parts are removed as for the name.
                fullAddress = (address1 + " " + address2 + " " + address3 + " " + address4 + " " + tehsil + " " + state + " " + district + " " + ps + " " + country).replaceAll("null", "");
                // The pincode is appended after a hyphen only when it is non-null, non-empty and
                // not "0".
                if (rs.getString("pincode") != null && !"0".equals(rs.getString("pincode")) && !"".equals(rs.getString("pincode"))) {
                    fullAddress = fullAddress + "-" + rs.getString("pincode");
                }
                generalInfoDto.setInquestNo(rs.getString("d.db_inquest_num"));
                generalInfoDto.setUidbRegYear(rs.getString("d.reg_year"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                // name is never null after concatenation. This check catches the case where all
                // three parts were null, which leaves only spaces, and puts the bundle's
                // unidentified-name text in its place.
                if (name != null && !name.trim().equals("")) {
                    generalInfoDto.setNameOfDeadPerson(name);
                } else {
                    generalInfoDto.setNameOfDeadPerson(resourceBundle.getString("UIDB_Unidentified_name"));
                }
                if (fullAddress != null && !fullAddress.trim().equals("")) {
                    generalInfoDto.setDeadPersonAddress(fullAddress);
                } else {
                    generalInfoDto.setDeadPersonAddress(resourceBundle.getString("UIDB_unidentified_address"));
                }

                generalInfoDto.setEoCode(rs.getString("d.ENQ_OFFICER_CD"));
                generalInfoDto.setAssignedEoCode(rs.getString("d.REASSIGN_EO_CD"));
                unIdentifiedSearchList.add(generalInfoDto);
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);

        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return unIdentifiedSearchList;
    }
     /**
      * Copies hospital name and address into the given DTO and returns that same DTO. If no row
      * matches, the DTO is unchanged. If several rows match, the last one wins. Any exception is
      * logged, and the DTO is still returned.
      */
     public UnidentifiedDeadBodyBaseDto getHospitalInformation(String inquestNumber,UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getHospitalInformation(String inquestNumber)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        
         String query = "select h.hospital_name,h.hospital_address from m_hospital h,"
                 + "t_dead_body_registration db where db.hospital_cd=h.hospital_cd and db.db_inquest_num=? and h.lang_cd=? and db.lang_cd=? and db.lang_cd = h.lang_cd";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNumber);
               CCTNSAPP.getInstance();
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
              CCTNSAPP.getInstance();
            psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setHospitalName(rs.getString("hospital_name"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setHospitalAddress(rs.getString("hospital_address"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        }
        return unidentifiedDeadBodyBaseDto;
    }
    /**
     * Looks the record up by getDeadBodyRegistrationNum(), not by the inquest number in the
     * inquest details. Fills the post-mortem DTO in place and returns the same object, including
     * after a logged exception.
     */
    public UnidentifiedDeadBodyBaseDto getPostMortemDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getPostMortemDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) ");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = " select FN_GET_DATE_INFO(dbr.PM_SENT_DT) as PM_SENT_DT,dbr.PM_ITEMS_SENT, ps.PERSON_FULL_NAME as EO_Name,mor.OFFICER_RANK,ps.pis_code, "
                + " ps1.PERSON_FULL_NAME as officer_carried , mor1.officer_rank as officer_carried_rank, ps1.pis_code as officer_carried_pisCode "
                + " from t_dead_body_registration dbr JOIN m_ps_staff_info ps  on  ps.PS_STAFF_CD=(if(dbr.REASSIGN_EO_CD is null,dbr.ENQ_OFFICER_CD,dbr.REASSIGN_EO_CD)) "
                + " Left join m_officer_rank mor on mor.OFFICER_RANK_CD = ps.RANK_CD and mor.lang_cd=dbr.LANG_CD "
                + " JOIN m_ps_staff_info ps1  on  ps1.PS_STAFF_CD=dbr.PM_CARRIED_POL_CD "
                + " Left join m_officer_rank mor1 on mor1.OFFICER_RANK_CD = ps1.RANK_CD and mor1.lang_cd=dbr.LANG_CD "
                + " where dbr.DB_INQUEST_NUM=?  and dbr.LANG_CD=? ";

        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setPostMortemSentDate(rs.getString("PM_SENT_DT"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setDeadBodyProperty(rs.getString("PM_ITEMS_SENT"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setEnquiryInvestigationName(rs.getString("EO_Name"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setDeadBodyCarryOfficerName(rs.getString("officer_carried"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setPisCode(rs.getString("pis_code"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setOfficersRank(rs.getString("OFFICER_RANK"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setCarriedPisCode(rs.getString("officer_carried_pisCode"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setCarriedOfficerRank(rs.getString("officer_carried_rank"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }
    /**
     * Writes the enquiry outcome on the caller's connection and sets the report status to 'Y' with
     * the current time. This method does not commit or close the connection, and exceptions reach
     * the caller.
     */
    private void updateAddEnquiryDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside updateAddEnquiryDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        PreparedStatement psmt = null;
        String query = "update t_dead_body_registration set ENQ_DT = ?,ENQUIRY_DETAILS = ?,"
                + " IS_ENQ_DB_IDENTIFIIED = ?, IDENTIFIED_GD_NUM = ?,IDENTIFIED_GD_DT = ?,"
                + " ENQ_DEATH_CAUSE = ?,ENQ_END_ACTION_CD = ?, "
                + " ENQ_REP_SUBM_DT = Now() , ENQ_REP_STATUS = 'Y',"
                + " RECORD_SYNC_FROM = 'PS', RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null, "
                + " RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where db_inquest_num=?  and lang_cd = ?";
        psmt = con.prepareStatement(query);

        psmt.setString(1, unidentifiedDeadBodyBaseDto.getDateEnquiry());
        psmt.setString(2, unidentifiedDeadBodyBaseDto.getDetailEnquiry());
        psmt.setString(3, unidentifiedDeadBodyBaseDto.getIsDeadPersonIdentified());
        psmt.setString(4, unidentifiedDeadBodyBaseDto.getGdEntryNum());
        String dt = unidentifiedDeadBodyBaseDto.getGdEntryDate();
        String dtTime = dt ;
        psmt.setString(5, dtTime);
        psmt.setString(6, unidentifiedDeadBodyBaseDto.getCauseDeath());
        String actionTaken = null;
        // An empty string and "0" are both stored as NULL in ENQ_END_ACTION_CD. Any other value,
        // including null, is passed through as is.
        if ("".equals(unidentifiedDeadBodyBaseDto.getActionTaken()) || "0".equals(unidentifiedDeadBodyBaseDto.getActionTaken())) {
            psmt.setNull(7, java.sql.Types.VARCHAR);
        } else {
            actionTaken = unidentifiedDeadBodyBaseDto.getActionTaken();
            psmt.setString(7, actionTaken);
        }

        psmt.setString(8, CCTNSAPP.getLoggedInUserDto().getUserName());
        psmt.setString(9, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getInquestNo());
        // The language comes from the DTO's own logged-in user, whereas the other methods read it
        // from CCTNSAPP.
        psmt.setInt(10, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
        psmt.executeUpdate();
    }

    /**
     * Reassigns the enquiry officer in both the enquiry and the registration tables in one
     * transaction. Returns true only after the commit. Any failure rolls back both updates and
     * returns false instead of throwing.
     */
    public boolean updateChangeEnquiryDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) throws SQLException, Exception{
        Connection con = null;
        boolean isSaved = false;

        con = getConnection();
        con.setAutoCommit(false);
        PreparedStatement psmt = null;
        // The enquiry row changes only when ASSIGN_EO_CD still equals the previous officer. If
        // nothing matches, zero rows are updated without error and the registration update still
        // runs and commits.
        String query = "update t_dead_body_enquiry set REASSIGN_EO_CD=?,REASSIGN_DT=Now(),REASSIGN_REASON=?, RECORD_SYNC_FROM = 'PS', RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null,"
                + "RECORD_UPDATED_ON=Now() where  db_inquest_num = ? and lang_cd=? and ASSIGN_EO_CD=? ";

        try {

            psmt = con.prepareStatement(query);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getEnqOfficer());
            psmt.setString(2, unidentifiedDeadBodyBaseDto.getReasonChange());
            psmt.setString(3, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getInquestNo());
            
            psmt.setInt(4, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
            psmt.setString(5, unidentifiedDeadBodyBaseDto.getPrevEnqOfficer());

            psmt.executeUpdate();

            // This must run on the same connection before the commit, so that both tables change
            // together or not at all.
            updateChangeEnquiryDetailsNew(unidentifiedDeadBodyBaseDto,con);
            con.commit();
            isSaved = true;

        } catch (SQLException ex)

        {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while updating in t_dead_body_enquiry ");
            ex.printStackTrace();
            try

            {
                isSaved = false;
                con.rollback();
            } catch (SQLException ex1)

            {
                Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex1);
            }

        } catch (Exception ex)

        {
            ex.printStackTrace();
            try

            {
                isSaved = false;
                con.rollback();
            } catch (SQLException ex1)

            {
                Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex1);
            }
        }
        
        return isSaved;
    }
    /**
     * Uses the caller's connection and never commits or rolls back itself. An SQLException is
     * rethrown so the caller can roll back the whole reassignment.
     */
    public void updateChangeEnquiryDetailsNew(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws Exception{
        jalvoviaLogger.log(JalvoviaLogger.INFO," Inside updateChangeEnquiryDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        PreparedStatement psmt = null;

        // Unlike the enquiry table, which uses Now(), the reassignment date here comes from the
        // DTO's current date.
        String query = "update t_dead_body_registration set REASSIGN_EO_CD = ?,REASSIGN_EO_DT = ?,REASSIGN_REASON = ?, RECORD_SYNC_FROM = 'PS', RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null, "
                + " RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where db_inquest_num=?"
                + " and lang_cd = ?  ";

        try

        {

            psmt = con.prepareStatement(query);
            String enquiryOfficer="";
            // An empty code stays empty and a null code is bound as null, so the value reaches the
            // statement unchanged.
            if(!"".equals(unidentifiedDeadBodyBaseDto.getEnqOfficer())){
                enquiryOfficer= unidentifiedDeadBodyBaseDto.getEnqOfficer();
            } 
            psmt.setString(1, enquiryOfficer);
            psmt.setDate(2, unidentifiedDeadBodyBaseDto.getCurrentDate());
            psmt.setString(3, unidentifiedDeadBodyBaseDto.getReasonChange());
            // The updating user is taken from the application's logged-in user, while the language
            // comes from the DTO's user.
            psmt.setString(4, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(5, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getInquestNo());
            psmt.setInt(6, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());

            psmt.executeUpdate();

        } catch (SQLException ex)

        {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while updating  in t_dead_body_registration ");
            throw ex;
        } 
    }
    /**
     * Lists registrations with no enquiry end action, meaning a null or 0 code, in the logged-in
     * user's language, newest inquest first. SQL errors are logged and yield a partial or empty
     * list, never an exception.
     */
    public List<GeneralInfoDto> getUIDBAddEnquiryDetails() {        
        jalvoviaLogger.log(JalvoviaLogger.INFO," Inside getUIDBAddEnquiryDetails()");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        
        String firstName =null;
        String midName =null;
        String lastName =null;
        String name =null;
        String country =null;
        String ps =null;
        String district =null;
        String state =null;
        String address4=null;
        String address3=null;
        String address2=null;
        String address1=null;
        String fullAddress=null;
        String pincode=null;
        
        String query=null;
        
        List<GeneralInfoDto> unIdentifiedSearchList = new ArrayList<>();
        
        try {
            con = getConnection();

            // CONCAT returns NULL if any part is NULL. When there is no address row, or the state,
            // district, police station or nationality lookup finds no match, full_address is NULL
            // and the localized placeholder is used instead. The pincode is skipped when it is 0,
            // and is joined with "-" after a non-empty state, otherwise with ",". For example,
            // line 1 "12 Main", village "X", state "S" and pincode 500001 give "12
            // Main,X,S-500001".
            query = "select distinct d.db_inquest_num,d.reg_year,d.ENQ_OFFICER_CD, d.REASSIGN_EO_CD,FN_GET_DATE_INFO(d.inquest_DT) as inquest_DT, p.first_name, p.middle_name,p.last_name , "
                    + "concat( "
                    + "if(addr.ADDRESS_LINE_1='','',IFNULL(concat(addr.ADDRESS_LINE_1,','),'')), "
                    + "if(addr.ADDRESS_LINE_2='','',IFNULL(concat(addr.ADDRESS_LINE_2,','),'')), "
                    + "if(addr.ADDRESS_LINE_3='','',IFNULL(concat(addr.ADDRESS_LINE_3,','),'')), "
                    + "if(addr.village='','',IFNULL(concat(addr.village),'')), "
                    + "if(addr.TEHSIL='','',IFNULL(concat(',',addr.TEHSIL),'')), "
                    + "if(mps.PS='','',concat(',',mps.PS)), "
                    + "if(dist.DISTRICT='','',concat(',',dist.DISTRICT)), "
                    + "if(mst.STATE='','',concat(',',mst.STATE)), "
                    + "if(addr.PINCODE=0,'',IFNULL(if(mst.STATE='',concat(',',addr.PINCODE),concat('-',addr.PINCODE)),'')), "
                    + "if(mnat.nationality='','',concat(',',mnat.nationality)))"
                    + " as full_address,"
                    + " IFNULL(d.IS_DB_IDENTIFIED,'') IS_DB_IDENTIFIED"
                    + " from t_dead_body_registration d "
                    + "INNER JOIN  t_person_info p ON p.person_code= d.person_code AND  p.lang_cd=d.lang_cd "
                    + "LEFT JOIN t_person_address addr ON p.person_code=addr.person_code AND addr.addr_type=1 and p.lang_cd=addr.lang_cd "
                    + "left join m_state mst on mst.state_cd = addr.state_cd and mst.lang_cd = addr.lang_cd "
                    + "left join m_district dist on dist.district_cd = addr.district_cd and dist.lang_cd = addr.lang_cd "
                    + "left join m_police_station mps on mps.PS_CD = addr.PS_CD and mps.lang_cd = addr.lang_cd "
                    + "left join m_nationality mnat on mnat.NATIONALITY_CD = addr.COUNTRY_CD and mnat.lang_cd = addr.lang_cd "
                    + " WHERE IFNULL(d.enq_end_action_cd,0)=0     and d.lang_cd ='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'   order by inquest_DT desc";

            psmt = con.prepareStatement(query);
            rs = psmt.executeQuery();
            while(rs.next()) {
                GeneralInfoDto generalInfoDto=new GeneralInfoDto();
                firstName=rs.getString("p.first_name");
                midName=rs.getString("p.middle_name");
                lastName=rs.getString("p.last_name");
                
                // Null name parts turn into the text "null" during concatenation and are then
                // removed. For example, "Ram", null, "Das" gives "Ram  Das". If all three parts
                // are null, only spaces remain, which trims to empty and falls back to the
                // placeholder.
                name =(firstName +" "+midName+" "+lastName).replaceAll("null","");
                    generalInfoDto.setInquestNo(rs.getString("d.db_inquest_num"));
                    generalInfoDto.setUidbRegYear(rs.getString("d.reg_year"));
                    generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                    generalInfoDto.setEoCode(rs.getString("d.ENQ_OFFICER_CD"));
                    generalInfoDto.setAssignedEoCode(rs.getString("d.REASSIGN_EO_CD"));
                if (name != null &&!name.trim().equals(""))
                {
                    generalInfoDto.setNameOfDeadPerson(name);
                }
                else {
                    generalInfoDto.setNameOfDeadPerson(resourceBundle.getString("UIDB_Unidentified_name"));
                }
                if(rs.getString("full_address")!=null){
                    generalInfoDto.setDeadPersonAddress(rs.getString("full_address"));
                }else {
                    generalInfoDto.setDeadPersonAddress(resourceBundle.getString("UIDB_unidentified_address"));
                }
                // The query maps a null IS_DB_IDENTIFIED to an empty string, so this call never
                // sees null. Any value other than Y or N leaves the flag unset.
                if(rs.getString("IS_DB_IDENTIFIED").equalsIgnoreCase("Y"))   
                {
                    generalInfoDto.setIsIdentifiedDeadBodyy('Y');
                }
                if(rs.getString("IS_DB_IDENTIFIED").equalsIgnoreCase("N"))   {
                generalInfoDto.setIsIdentifiedDeadBodyy('N');
                }
                
                unIdentifiedSearchList.add(generalInfoDto);              
            }
            
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally{
            this.releaseJDBCResources(con, rs, psmt);
        }
        return unIdentifiedSearchList;
    }
    /**
     * Lists registrations whose end action code is null or anything other than 1 or 2. The
     * language and action filters sit in the inner join condition, which for an inner join filters
     * the same way a WHERE clause would.
     */
    public List<GeneralInfoDto> getUIDBChangeEnquiryDetails() {
        jalvoviaLogger.log(JalvoviaLogger.INFO," Inside getUIDBChangeEnquiryDetails()");

        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String firstName =null;
        String midName =null;
        String lastName =null;
        String name =null;
        String address1 =null;
        String address2=null;
        String address3=null;
        String address4=null;
        String fullAddress=null;
        String query=null;
        List<GeneralInfoDto> unIdentifiedSearchList = new ArrayList<>();
        
        try {
            con = getConnection();

            // The address expression follows the same NULL and separator rules as in
            // getUIDBAddEnquiryDetails. db_action_taken is empty when no action row matches.
            query="select distinct d.db_inquest_num,d.reg_year,FN_GET_DATE_INFO(d.inquest_DT) as inquest_DT, p.first_name, p.middle_name,p.last_name , "
                    + "concat( "
                    + "if(addr.ADDRESS_LINE_1='','',IFNULL(concat(addr.ADDRESS_LINE_1,','),'')), "
                    + "if(addr.ADDRESS_LINE_2='','',IFNULL(concat(addr.ADDRESS_LINE_2,','),'')), "
                    + "if(addr.ADDRESS_LINE_3='','',IFNULL(concat(addr.ADDRESS_LINE_3,','),'')), "
                    + "if(addr.village='','',IFNULL(concat(addr.village),'')), "
                    + "if(addr.TEHSIL='','',IFNULL(concat(',',addr.TEHSIL),'')), "
                    + "if(ps.PS='','',concat(',',ps.PS)), "
                    + "if(district.DISTRICT='','',concat(',',district.DISTRICT)), "
                    + "if(state.STATE='','',concat(',',state.STATE)), "
                    + "if(addr.PINCODE=0,'',IFNULL(if(state.STATE='',concat(',',addr.PINCODE),concat('-',addr.PINCODE)),'')), "
                    + "if(nationality.nationality='','',concat(',',nationality.nationality))) as full_address, "
                    + "IFNULL(action.db_action_taken,'') as  db_action_taken,"
                    + "d.lang_cd,"
                    + "d.REASSIGN_EO_CD,d.ENQ_OFFICER_CD from "
                    + "t_dead_body_registration d "
                    + "INNER JOIN t_person_info p ON p.person_code= d.person_code and d.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' "
                    + " and p.lang_cd=d.lang_cd AND ((ENQ_END_ACTION_CD <> 2 and ENQ_END_ACTION_CD <> 1) OR ENQ_END_ACTION_CD IS NULL)"
                    + " LEFT JOIN t_person_address addr ON"
                    + " p.person_code=addr.person_code and p.lang_cd=addr.lang_cd AND addr.addr_type=1"
                    + " LEFT JOIN m_state state on state.state_cd=addr.state_cd and state.lang_cd=addr.LANG_CD"
                    + " LEFT JOIN m_district district on district.district_cd=addr.district_cd and district.lang_cd=addr.LANG_CD"
                    + " LEFT JOIN m_police_station ps on ps.ps_cd=addr.ps_cd and ps.lang_cd=addr.LANG_CD"
                    + " LEFT JOIN m_nationality nationality on nationality.nationality_cd=addr.country_cd and nationality.lang_cd=addr.LANG_CD"
                    + " LEFT JOIN m_deadbody_action action on action.db_action_cd= d.ENQ_END_ACTION_CD and action.lang_cd=d.lang_cd"
                    + " order by inquest_DT desc";

            
            psmt= con.prepareStatement(query);            
            rs = psmt.executeQuery(); 
            System.out.println("change enquiry officer====="+psmt.toString());
            
            while(rs.next()) {
                GeneralInfoDto generalInfoDto=new GeneralInfoDto();
                firstName=rs.getString("p.first_name");
                midName=rs.getString("p.middle_name");
                lastName=rs.getString("p.last_name");
                name =(firstName +" "+midName+" "+lastName).replaceAll("null","");
                generalInfoDto.setInquestNo(rs.getString("d.db_inquest_num"));
                generalInfoDto.setUidbRegYear(rs.getString("d.reg_year"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                if (name != null &&!name.trim().equals(""))
                {
                    generalInfoDto.setNameOfDeadPerson(name);
                }
                else {
                    generalInfoDto.setNameOfDeadPerson(resourceBundle.getString("UIDB_Unidentified_name"));
                }
                
                if(rs.getString("full_address")!=null){
                    generalInfoDto.setDeadPersonAddress(rs.getString("full_address"));
                }else {
                    generalInfoDto.setDeadPersonAddress(resourceBundle.getString("UIDB_unidentified_address"));
                }
                generalInfoDto.setActionTaken(rs.getString("db_action_taken"));
                
                // The previous officer is the reassigned one if any reassignment exists, otherwise
                // the originally assigned officer.
                if(rs.getString("REASSIGN_EO_CD")==null){
                    generalInfoDto.setPrevEOCode(rs.getString("ENQ_OFFICER_CD"));
                
                }else{
                    generalInfoDto.setPrevEOCode(rs.getString("REASSIGN_EO_CD"));
                }
                unIdentifiedSearchList.add(generalInfoDto);            
            }
            
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);

        }finally{
            this.releaseJDBCResources(con, rs, psmt);
        }
        return unIdentifiedSearchList;
    }
    public boolean savePostMortemRepotDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"savePostMortemRepotDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        boolean flag = false;

        flag = savePostMoretemReportDetailsForDeadBody(unidentifiedDeadBodyBaseDto);

        return flag;
    }
    /**
     * Saves the post-mortem details, relative, doctor, relative address and uploaded files in one
     * transaction. Errors are logged and shown in a dialog, and false is returned instead of an
     * exception.
     */
    private boolean savePostMoretemReportDetailsForDeadBody(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"savePostMoretemReportDetailsForDeadBody(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        boolean saved=false;      
        Connection con=null;
        PreparedStatement psmt=null;
        // The connection is obtained before the try block, so a failure here propagates to the
        // caller instead of being reported through the dialog.
        con = getConnection();
        try
        {
            String postMortemQuery= "update t_dead_body_registration set PM_REP_NUM=? ,RELEASE_DT=?,"
                    + "PM_REP_UPLOAD_DT=? ,IS_PM_REP_UPLOAD='Y',PM_RELEASE_RELAT_PERSON_CD=?,PM_RELEASE_RELAT_TYPE=?, RECORD_SYNC_FROM = 'PS', RECORD_SYNC_TO = null, "
                    + "PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null , PM_RELEASE_TO_WHOM=?,DB_RELEASE_DT=? ,RECORD_UPDATED_ON=Now(), RECORD_UPDATED_BY=? where DB_INQUEST_NUM=? AND LANG_CD=?";
            con.setAutoCommit(false);
            // The relative is inserted on the same connection before the registration update, so
            // both are committed or rolled back together.
            insertRelativePersonalInfo(unidentifiedDeadBodyBaseDto,con);
            psmt=con.prepareStatement(postMortemQuery);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPostMortemReportNumber());
            // A null or empty release date is bound as SQL NULL, here and in parameter 7 below.
            if(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeadBodyreleaseDate()!=null &&
                    !unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeadBodyreleaseDate().equals("")){
            psmt.setString(2, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeadBodyreleaseDate());
            }else{
                psmt.setNull(2, Types.DATE);
            }
            // The upload date is converted to SQL date text before binding.
            psmt.setString(3, JalvoviaFormatUtils.getStringSqlDate(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPostMortemReportUploadDate()));
            psmt.setString(4,unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                    getCoreInfoDto().getPersonalInfoDto().getPersonCode());
            psmt.setInt(5,unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                    getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
            
            psmt.setString(6,unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getBodyReleasedTo());
            if(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeadBodyreleaseDate()!=null &&
                    !unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeadBodyreleaseDate().equals("")){
            psmt.setString(7, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeadBodyreleaseDate());
            }else{                
                psmt.setNull(7, Types.DATE);
            }
            psmt.setString(8, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(9, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            
            psmt.executeUpdate();

            saveDoctorDetails(unidentifiedDeadBodyBaseDto,con);

            insertRelativeAddressInfo(unidentifiedDeadBodyBaseDto,con);

            if(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getFileUploadDtoList().size()> 0){
                // New files continue numbering from the highest existing sequence number. For
                // example, if the last number is 3, the first new file gets 4.
                int lastSeqNum = getLastFileSeqNumber(unidentifiedDeadBodyBaseDto,con);
                List<FileUploadDto> fileList=unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getFileUploadDtoList();
                uploadedFileListForUIDB(fileList,con,unidentifiedDeadBodyBaseDto,lastSeqNum+1);
            }
            con.commit();
            saved=true;
        }    catch(SQLException e){
            jalvoviaLogger.log(JalvoviaLogger.INFO,"Error while updating in t_dead_body_registration ");
            e.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            try{
                con.rollback();
            }catch(SQLException e1){
                e1.printStackTrace();
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e1);
            }
            // A dialog is shown on the application window after the rollback attempt, so the user
            // sees the SQL error even if the rollback itself failed.
            ShowError.show(CCTNSAPP.getInstance(), e);
            saved=false;
        }
        catch(Exception e){
            e.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            con.rollback();
            ShowError.show(CCTNSAPP.getInstance(), e);
            saved=false;
        }finally{
            // Any failure, including one from the rollback above, still yields the current result
            return saved;
        }
    }

    /**
     * Inserts one t_dead_body_doctors row per row of the post-mortem table. The caller supplies
     * the connection and so owns its transaction. An SQLException is logged and rethrown.
     */
    private int saveDoctorDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO,
                "Inside saveDoctorDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        PreparedStatement psmt = null;
        String num = null;
        int count = 1;
        String doctorQuery = "insert into t_dead_body_doctors("
                + "LANG_CD,DB_DOCTOR_SRNO,DB_INQUEST_NUM,DOCTOR_NAME,DESIGNATION_CD,"
                + "DOCTOR_OPINION,DEATH_CAUSE_CD,"
                + "RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,?,?,Now(),1,'PS')";
        try {
            psmt = con.prepareStatement(doctorQuery);
            List<TableModelDto> tableModelDtoList = unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().
                    getTableModelDtoList();
            for (TableModelDto tableModelDto : tableModelDtoList) {
                // Each doctor's serial is the registration number plus a count starting at 1,
                // padded to two digits. The third doctor of registration 123 gets 12303. From the
                // hundredth doctor on, the suffix grows to three digits.
                String docSerialNum = unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum();
                if (count >= 0 && count < 10) {
                    num = "0" + String.valueOf(count);
                } else if (count > 9) {
                    num = String.valueOf(count);
                }
                docSerialNum = docSerialNum + num;
                psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());      //LANG_CD
                psmt.setString(2, docSerialNum);      //DB_DOCTOR_SRNO
                psmt.setString(3, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());      //DB_INQUEST_NUM
                psmt.setString(4, tableModelDto.getColumnOneName());     //DOCTOR_NAME
                psmt.setString(5, tableModelDto.getColumnTwoKey());       //DESIGNATION_CD
                // The opinion and the death cause come from the post-mortem details, so every
                // doctor row in the batch gets the same values.
                psmt.setString(6, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDoctorsOpinion());      //DOCTOR_OPINION
                psmt.setInt(7, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeathCauseCode());      //DEATH_CAUSE_CD
                psmt.setString(8, CCTNSAPP.getLoggedInUserDto().getUserName());      //RECORD_CREATED_BY
                psmt.addBatch();
                count++;
            }
            // With an empty doctor list, nothing is batched and no row is inserted. The method
            // returns 0 in every case that does not throw.
            psmt.executeBatch();
            psmt.close();
            return 0;
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_dead_body_doctors ");
            throw ex;
        }
    }
    /**
     * Inserts the relative as a person with type code 37 and ORIGINAL_RECORD 1, in the caller's
     * transaction.
     */
    private int insertRelativePersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside insertRelativePersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        PreparedStatement pst = null;
        String identifierPersonalQuery
                = "insert into t_person_info(PERSON_CODE,PERSON_TYPE_CD,UID_NUM,FIRST_NAME,MIDDLE_NAME,"
                + "LAST_NAME,RELATION_TYPE_CD,LANG_CD,ORIGINAL_RECORD,REG_YEAR,STATE_CD,DISTRICT_CD,PS_ID,"
                + "RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),'PS')";
        pst = con.prepareStatement(identifierPersonalQuery);
        int personTypeCode = 37;
        // The person type is stored in the personal info before the code is generated. The
        // generated code is then written back there, and insertRelativeAddressInfo reads it from
        // there as PERSON_CODE. This method must therefore run before that one.
        unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().getCoreInfoDto().getPersonalInfoDto().
                setPersonTypeCode(personTypeCode);
        String personCode = new JALVOVIANumberGeneratorBo().
                getPersonCode(personTypeCode, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
        unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().getCoreInfoDto().getPersonalInfoDto().
                setPersonCode(personCode);
        // The person code must be a numeric string, or the BigDecimal constructor throws
        // NumberFormatException before the insert.
        pst.setBigDecimal(1, new BigDecimal(unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
        pst.setInt(2, unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                getCoreInfoDto().getPersonalInfoDto().getPersonTypeCode());
        pst.setString(3, unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                getCoreInfoDto().getPersonalInfoDto().getUID());
        pst.setString(4, unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                getCoreInfoDto().getPersonalInfoDto().getFirstName());
        pst.setString(5, unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                getCoreInfoDto().getPersonalInfoDto().getMiddleName());
        pst.setString(6, unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                getCoreInfoDto().getPersonalInfoDto().getLastName());
        pst.setInt(7, unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
        pst.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        pst.setInt(9, 1);
        // REG_YEAR is the current calendar year at the time of insert, not a year taken from the
        // record.
        pst.setInt(10, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        pst.setInt(11, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
        pst.setInt(12, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
        pst.setInt(13, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
        pst.setString(14, CCTNSAPP.getLoggedInUserDto().getUserName());
        pst.executeUpdate();
        pst.close();
        return 0;
    }
    /**
     * Inserts the relative's present address as type 1 and the permanent address as type 2. Both
     * addresses must be present in the address information, and the person code must already be
     * set.
     */
    private int insertRelativeAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside insertRelativeAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        String identifierAddressInfo = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,"
                + "VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,"
                + "RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),'PS')";
        PreparedStatement psmt = con.prepareStatement(identifierAddressInfo);
        AddressDto addressDto = null;
        unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                getCoreInfoDto().getAddressDtoList();
        try {
            // address type 1 is the present address, 2 the permanent one
            for (int i = 1; i < 3; i++) {
                // Each address gets its own generated code, requested with the address type (1 or
                // 2). The code is also written back into that address's details.
                String addressCode = new JALVOVIANumberGeneratorBo().
                        getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), i, con);
                if (i == 1) {
                    addressDto = unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                            getCoreInfoDto().getAddressInformationDto().getPresentAddressDto();
                } else if (i == 2) {
                    addressDto = unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                            getCoreInfoDto().getAddressInformationDto().getPermanentAddressDto();
                }
                addressDto.setAddressCode(addressCode);
                psmt.setBigDecimal(1, new BigDecimal(addressCode));
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setBigDecimal(3, new BigDecimal(unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                        getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
                psmt.setInt(4, i);
                psmt.setString(5, addressDto.getHouseNumber());
                psmt.setString(6, addressDto.getStreetName());
                psmt.setString(7, addressDto.getColonyLocalityArea());
                psmt.setString(8, addressDto.getVillageTownCity());
                psmt.setString(9, addressDto.getTehsilBlockMandal());
                psmt.setInt(10, addressDto.getCountryNameId());
                psmt.setInt(11, addressDto.getStateId());
                psmt.setInt(12, addressDto.getDistrictId());
                psmt.setInt(13, addressDto.getPoliceStationId());
                psmt.setInt(14, addressDto.getPinCode());
                // The "same for permanent" flag is stored as "Y" or "N".
                psmt.setString(15, addressDto.isIsSameForPermanent() ? "Y" : "N");
                psmt.setInt(16, 1);
                psmt.setString(17, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.addBatch();
                // The batch is executed inside the loop, so each address is sent as soon as it is
                // built. If the permanent address fails, the present one has already been sent on
                // this connection.
                psmt.executeBatch();
            }
            psmt.close();
            return 0;
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_address ");
            throw ex;
        }
    }
    public int getRecentEOIOForUIDB() {
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        con = JalvoviaBaseDao.getConnection();
        int eOIOCode = 0;
        try {
            String query = "Select ENQ_OFFICER_CD,REASSIGN_EO_CD from t_dead_body_registration where lang_cd = '"
                    + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
            psmt = con.prepareStatement(query);
            rs = psmt.executeQuery();
            // Every row for the user's language is read, and each row overwrites the code. The
            // result is whatever row the database returns last, with no ordering requested. The
            // method returns 0 when there are no rows or any exception occurs.
            while (rs.next()) {
                // a reassigned enquiry officer takes precedence over the original one
                if (rs.getInt("REASSIGN_EO_CD") != 0) {
                    eOIOCode = rs.getInt("REASSIGN_EO_CD");
                } else {
                    eOIOCode = rs.getInt("ENQ_OFFICER_CD");
                }
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return eOIOCode;
    }
    /**
     * Fetches full FIR number based on firNo and firYear.
     */
    public String getFirNumber(String firNo, String firYear) {
        String fullFirNo = "";
        String query = "select FIR_REG_NUM from t_fir_registration where fir_srno=? and reg_year=?";
        Connection connection = JalvoviaBaseDao.getConnection();
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            psmt = connection.prepareStatement(query);
            psmt.setString(1, firNo);
            psmt.setString(2, firYear);
            rs = psmt.executeQuery();
            // If several FIRs match, the last row read wins. An empty string means no match or a
            // failed query.
            while (rs.next()) {
                fullFirNo = rs.getString(1);
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(connection, rs, psmt);
        }
        return fullFirNo;
    }
    /**
     * Tells whether the inquest already has a linked FIR.
     */
    public boolean isUIDBLinkedToFIR(String inquestNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside isUIDBLinkedToFIR(String inquestNum) ");
        boolean flag = false;
        PreparedStatement pst = null;
        Connection con = null;
        ResultSet rs = null;
        String query = "select LINKED_FIR_NUM from t_dead_body_registration where DB_INQUEST_NUM=? and LINKED_FIR_NUM is not null";
        try {
            con = JalvoviaBaseDao.getConnection();
            pst = con.prepareStatement(query);
            pst.setString(1, inquestNum);
            rs = pst.executeQuery();
            // One matching row with a non-null linked FIR is enough to return true. An SQL error
            // also yields false.
            while (rs.next()) {
                flag = true;
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }
        return flag;
    }
    public List<UnidentifiedDeadBodyBaseDto> getEnquiryDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside getEnquiryDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<UnidentifiedDeadBodyBaseDto> enqDetailsList = new ArrayList<>();
        // Officer names are always joined in language 99, whatever the user's language. Action
        // text is joined in the enquiry row's own language. Both joins are LEFT JOINs, so an
        // enquiry without an action or an officer is still returned, with those fields null.
        String query = "select  db_reg.ENQ_REP_SUBM_DT ,db_reg.ENQ_REPORT_DT,db_reg.ENQ_DETAILS , "
                + "db_reg.IS_ENQ_DB_IDENTIFIIED , db_reg.IDENTIFIED_GD_NUM ,db_reg.IDENTIFIED_GD_DT ,"
                + "staff.PERSON_FULL_NAME, db_reg.ENQ_DEATH_CAUSE , db_action.DB_ACTION_TAKEN "
                + ",db_reg.ENQ_END_ACTION_CD from  t_dead_body_enquiry db_reg  LEFT JOIN "
                + "m_deadbody_action db_action on  db_action.DB_ACTION_CD=db_reg.ENQ_END_ACTION_CD  AND "
                + "db_action.LANG_CD=db_reg.LANG_CD  LEFT JOIN m_ps_staff_info staff on  "
                + "staff.ps_staff_cd=db_reg.ASSIGN_EO_CD AND staff.LANG_CD=99  "
                + " where db_reg.db_inquest_num=? and db_reg.lang_cd = "
                + unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId();

        try {
            con = JalvoviaBaseDao.getConnection();

            psmt = con.prepareStatement(query);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            rs = psmt.executeQuery();
            // One result object is built per enquiry row. The list is empty when the inquest has
            // no enquiries or the query fails.
            while (rs.next()) {
                UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto1 = new UnidentifiedDeadBodyBaseDto();
                unidentifiedDeadBodyBaseDto1.setDateEnquiry(rs.getString("ENQ_REPORT_DT"));
                unidentifiedDeadBodyBaseDto1.setDetailEnquiry(rs.getString("ENQ_DETAILS"));
                unidentifiedDeadBodyBaseDto1.setIsDeadPersonIdentified(rs.getString("IS_ENQ_DB_IDENTIFIIED"));
                unidentifiedDeadBodyBaseDto1.setGdEntryNum(rs.getString("IDENTIFIED_GD_NUM"));
                unidentifiedDeadBodyBaseDto1.setGdEntryDate(rs.getString("IDENTIFIED_GD_DT"));
                unidentifiedDeadBodyBaseDto1.setCauseDeath(rs.getString("ENQ_DEATH_CAUSE"));
                unidentifiedDeadBodyBaseDto1.setEnqOfficer(rs.getString("PERSON_FULL_NAME"));
                unidentifiedDeadBodyBaseDto1.setActionTaken(rs.getString("DB_ACTION_TAKEN"));
                enqDetailsList.add(unidentifiedDeadBodyBaseDto1);
            }
        } catch (java.sql.SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getEnquiryDetails()");
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return enqDetailsList;
    }
    /**
     * Adds an enquiry for the given inquest with report status 'Y', and records the logged-in
     * user's staff code as the assigned officer.
     */
    public boolean insertAddEnquiryDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside inserAddEnquiryDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        boolean savedAddEnquiry = false;
        Connection con = null;
        PreparedStatement psmt = null;
        unidentifiedDeadBodyBaseDto.getInquestDetailsDto().setInquestNo(inquestNum);
        // the first enquiry of an inquest gets serial <inquest number>01, later ones the highest serial plus one
        String query = "insert into  t_dead_body_enquiry ( UIDB_EO_SRNO,LANG_CD, DB_INQUEST_NUM,ENQ_DETAILS" + ""
                + " , IS_ENQ_DB_IDENTIFIIED , IDENTIFIED_GD_NUM,IDENTIFIED_GD_DT, ENQ_DEATH_CAUSE ,ENQ_END_ACTION_CD, "
                + " ENQ_REPORT_DT  , ENQ_REP_STATUS , RECORD_SYNC_FROM ,    RECORD_CREATED_BY,RECORD_CREATED_ON ,"
                + "ORIGINAL_RECORD,ASSIGN_EO_CD,ENQ_REP_SUBM_DT) values "
                + "((select if(IFNULL(de.UIDB_EO_SRNO,'')='',CONCAT(?,'01') , max(de.UIDB_EO_SRNO)+1) from t_dead_body_enquiry  de "
                + "where de.DB_INQUEST_NUM=? )"
                + ",?,?,?,?,?,?,?,?,?,'Y','PS',?,Now(),1,?,Now()) ";
        try {

            con = JalvoviaBaseDao.getConnection();
            con.setAutoCommit(false);
            psmt = con.prepareStatement(query);

            // Parameters 1, 2 and 4 all carry the inquest number, which was copied into the
            // inquest details at the top of this method.
            psmt.setString(1, inquestNum);
            psmt.setString(2, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getInquestNo());
            psmt.setInt(3, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
            psmt.setString(4, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getInquestNo());
            psmt.setString(5, unidentifiedDeadBodyBaseDto.getDetailEnquiry());
            psmt.setString(6, unidentifiedDeadBodyBaseDto.getIsDeadPersonIdentified());
            psmt.setString(7, unidentifiedDeadBodyBaseDto.getGdEntryNum());
            psmt.setString(8, unidentifiedDeadBodyBaseDto.getGdEntryDate());
            psmt.setString(9, unidentifiedDeadBodyBaseDto.getCauseDeath());
            String actionTaken = null;
            // An empty or "0" action code is stored as NULL. This leaves ENQ_END_ACTION_CD unset,
            // and the LEFT JOIN in getEnquiryDetails then yields no action text.
            if ("".equals(unidentifiedDeadBodyBaseDto.getActionTaken()) || "0".equals(unidentifiedDeadBodyBaseDto.getActionTaken())) {
                psmt.setNull(10, Types.VARCHAR);
            } else {
                actionTaken = unidentifiedDeadBodyBaseDto.getActionTaken();
                psmt.setString(10, actionTaken);
            }
            psmt.setString(11, unidentifiedDeadBodyBaseDto.getDateEnquiry());
            psmt.setString(12, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());
            psmt.setString(13, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getPsStaffCd());
            psmt.executeUpdate();
            // The enquiry insert and this update share one connection with auto-commit off, so
            // they commit together. Any exception from either rolls both back, and the method
            // returns false instead of throwing.
            updateAddEnquiryDetails(unidentifiedDeadBodyBaseDto, con);
            con.commit();
            savedAddEnquiry = true;
        } catch (java.sql.SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_dead_body_enquiry ");
            con.rollback();
            savedAddEnquiry = false;
            ex.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside insertAddEnquiryDetails()");
        } catch (Exception ex) {
            con.rollback();
            savedAddEnquiry = false;
            ex.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside insertAddEnquiryDetails()");
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
                Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return savedAddEnquiry;
    }

	/**
	 * Finds dead body records that share any of the given person's features,
	 * leaving out the record whose registration number is regNum.
	 */
	public List<UnidentifiedDeadBodyBaseDto> getMissingPersonSearchMatch(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			ResourceBundle resourceBundle, String regNum) {
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						"getMissingPersonSearchMatch(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		// Never null: the list is empty when nothing matches and may be partly filled if reading
		// fails.
		List<UnidentifiedDeadBodyBaseDto> uidbList = new ArrayList<UnidentifiedDeadBodyBaseDto>();
		try {
			// Only SQLException is caught, so a null dto or null nested dto on the input throws
			// out of this method.
			con = getConnection();
			StringBuilder qry = new StringBuilder();
			// Every lookup join also matches LANG_CD, so feature, gender, relation and place names
			// come back in the record's own language.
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
			
			// The where clause uses OR, so one shared value on any listed column is enough for a
			// record to be returned. A condition whose bound value is SQL NULL never matches and
			// adds nothing. Records with no state, district or police station row in the same
			// language are dropped by the inner joins. Records without a person row are kept by
			// the left joins, but can then only match on identity-mark columns. The photo filters
			// sit in the ON clause rather than the where clause, so a record with no uploaded
			// photo is still returned, with a null UPLOADED_FILE. Grouping by t.PERSON_CODE
			// returns one row per person even when several joined rows exist.
			psmt = con.prepareStatement(qry.toString());
			
			// Parameters are positional. The 22 bindings below follow the order of the ? markers
			// in the where clause, so adding, removing or moving a condition means moving its
			// matching set call too.
			int i=1;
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
			psmt.setString(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getFirstName());
			i++;
			psmt.setString(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
			i++;
			psmt.setString(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getLastName());
			i++;
			psmt.setDate(i,unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());
			i++;
			psmt.setString(i, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAlias());
			i++;
			// The search runs only over records whose lang_cd equals the logged-in user's
			// language.
			rs = psmt.executeQuery();
			while (rs.next()) {
				// regNum must not be null, or this throws. This skips the record the search
				// started from. A row with a null DB_INQUEST_NUM is kept.
				if(!regNum.equals(rs.getString("DB_INQUEST_NUM")))
				{
					UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDtoNew = new UnidentifiedDeadBodyBaseDto();
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHeightRangeFromCms(rs.getString("AGE_FROM_YRS"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHeightRangeToCms(rs.getString("AGE_TO_YRS"));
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
					// branch turns null or empty into "". The dto's names are therefore never
					// null.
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
					// DOB and INQUEST_DT are read as strings, so their text is whatever the
					// driver's string conversion produces.
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setDob(rs.getString("DOB"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAlias1(rs.getString("ALIAS1"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
					unidentifiedDeadBodyBaseDtoNew.setDeadBodyRegistrationNum(rs.getString("DB_INQUEST_NUM"));
					unidentifiedDeadBodyBaseDtoNew.setState(rs.getString("STATE"));
					unidentifiedDeadBodyBaseDtoNew.setDistrict(rs.getString("DISTRICT"));
					unidentifiedDeadBodyBaseDtoNew.setPoliceStation(rs.getString("PS"));
					unidentifiedDeadBodyBaseDtoNew.setRegistrationYear(rs.getString("REG_YEAR"));
					unidentifiedDeadBodyBaseDtoNew.setPersonCode(rs.getString("PERSON_CODE"));
					unidentifiedDeadBodyBaseDtoNew.setDeadBodyRegistrationDate(rs.getString("INQUEST_DT"));
					// Only "Y", in any case, counts as known; null or any other value gives the
					// unknown label.
					if ("Y".equalsIgnoreCase(rs.getString("IS_DB_IDENTIFIED")))
					{
						// Each key read from resourceBundle must exist, because a missing key
						// throws MissingResourceException, which is not caught here.
						unidentifiedDeadBodyBaseDtoNew.setNameKnUn(resourceBundle.getString("FIR_Known"));
					} 
					else 
					{
						unidentifiedDeadBodyBaseDtoNew
								.setNameKnUn(resourceBundle
										.getString("FIR_Accused_UnKnown"));
					}
					// Person type and registration type are both filled from the same bundle key.
					unidentifiedDeadBodyBaseDtoNew.setPersonType(resourceBundle
							.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));
					unidentifiedDeadBodyBaseDtoNew.setRegistrationType(resourceBundle
							.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));
					unidentifiedDeadBodyBaseDtoNew.setFronViewOfDeceasedPerson(rs
							.getBlob("UPLOADED_FILE"));
					uidbList.add(unidentifiedDeadBodyBaseDtoNew);
				}
			}
		} catch (SQLException ex) {
			// On a read error, the rows collected so far are returned. The caller cannot tell a
			// partial list from a complete one.
			ex.printStackTrace();
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			return uidbList;
		} finally {
			// Runs on both the normal and the error path, so the connection, statement and result
			// set are always handed back.
			releaseJDBCResources(con, rs, psmt);
		}
		return uidbList;
	}

    /**
     * Finds unidentified found persons matching any of the given physical and personal details,
     * then hands the collected results on to the missing person match search.
     */
     public List<UnidentifiedDeadBodyBaseDto> getMissingPersonSearchMatchForUIFP(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,ResourceBundle resourceBundle,String regNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getUIDBGeneralInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // The list is created before the try, so even on failure the caller receives a non-null
        // list.
        List<UnidentifiedDeadBodyBaseDto> uidbList = new ArrayList<>();
        try {
            con = getConnection();
            // The OR list makes a row qualify when any single field matches. One shared gender or
            // complexion code is enough, so the result can be broad. Every comparison is exact
            // equality: age, age range and height bounds are compared value for value, not as
            // overlapping ranges.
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

         // Each ? is bound by position, so the setter indices 1 to 27 below must follow the order
         // of the OR conditions in the query exactly. Adding, removing or reordering a condition
         // means renumbering every later setter.
         psmt = con.prepareStatement(query);
	
        // Integer criteria are always bound, even when the getter returns 0. A 0 criterion then
        // matches every row whose column holds 0.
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
            // In SQL, a null string bound here never satisfies "=". An unset name, alias or height
            // therefore matches nothing instead of matching everything.
            psmt.setString(16, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightRangeFromCms());
            psmt.setString(17, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightRangeToCms());
            psmt.setString(18, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getFirstName());
            psmt.setString(19, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
            psmt.setString(20, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getLastName());
            psmt.setDate(21, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());
            psmt.setString(22, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAlias());
            psmt.setInt(23, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAge());
            psmt.setInt(24, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth());
            psmt.setInt(25, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
            psmt.setInt(26, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAgeTo());
            psmt.setInt(27, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths());
            rs = psmt.executeQuery();

            while (rs.next()) {
            
                // A new DTO is built for each result row, so entries in the list never share
                // state.
                UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDtoNew = new UnidentifiedDeadBodyBaseDto();
               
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

                // A null or empty name is stored as "" rather than null, so each of the three name
                // fields always holds a string.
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
                // DOB is copied only when present. Otherwise the DTO keeps its default value.
                if (rs.getString("DOB") != null) {
                    unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setDob(rs.getString("DOB"));
                }
                // JDBC getInt returns 0 for SQL NULL, so 0 is treated as "not recorded" and the
                // DTO keeps its own default. A stored value of 0 is skipped in the same way.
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
                unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
                unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAlias1(rs.getString("ALIAS1"));
                unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                // FOUND_PERSON_CD becomes the person code. Because of the grouping, it is unique
                // within this list.
                unidentifiedDeadBodyBaseDtoNew.setDeadBodyRegistrationNum(rs.getString("UNIDENT_REG_NUM"));
                unidentifiedDeadBodyBaseDtoNew.setState(rs.getString("STATE"));
                unidentifiedDeadBodyBaseDtoNew.setDistrict(rs.getString("DISTRICT"));
                unidentifiedDeadBodyBaseDtoNew.setPoliceStation(rs.getString("PS"));
                unidentifiedDeadBodyBaseDtoNew.setRegistrationYear(rs.getString("REG_YEAR"));
                unidentifiedDeadBodyBaseDtoNew.setPersonCode(rs.getString("FOUND_PERSON_CD"));
                unidentifiedDeadBodyBaseDtoNew.setDeadBodyRegistrationDate(rs.getString("COMPLAINT_DT"));
                // These labels come from the resource bundle, not the database, so every row gets
                // the same texts. ResourceBundle.getString throws MissingResourceException if a
                // key is absent, and that exception is not caught here. Person type and
                // registration type both use the same key.
                unidentifiedDeadBodyBaseDtoNew.setNameKnUn(resourceBundle.getString("FIR_Accused_UnKnown"));
                unidentifiedDeadBodyBaseDtoNew.setPersonType(resourceBundle.getString("Unidentified_Found_Person"));
                unidentifiedDeadBodyBaseDtoNew.setRegistrationType(resourceBundle.getString("Unidentified_Found_Person"));

                // The blob is taken from the open result set. It is read before
                // releaseJDBCResources runs in the finally block.
                unidentifiedDeadBodyBaseDtoNew.setFronViewOfDeceasedPerson(rs.getBlob("UPLOADED_FILE"));
                
                uidbList.add(unidentifiedDeadBodyBaseDtoNew);
            }
           // The same list and regNum are passed on while this connection is still open. The call
           // is made only after every row has been read.
           getMissingPersonSearchMatchForMP(unidentifiedDeadBodyBaseDto,resourceBundle,uidbList,regNum);
        } catch (SQLException e) {
            e.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
            return uidbList;
        } finally {
            // This runs on every path, including the early return in the catch, so the connection,
            // result set and statement are always handed back.
            releaseJDBCResources(con, rs, psmt);
        }
        return uidbList;
    }

	// and adds the matches to uidbList.
	public void getMissingPersonSearchMatchForMP(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, ResourceBundle resourceBundle,
			List<UnidentifiedDeadBodyBaseDto> uidbList, String regNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"getUIDBGeneralInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		// These start as null so the finally block can release whatever was actually opened before
		// a failure.
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = this.getConnection();
			// Every join also matches on LANG_CD, so the state, district, station and feature
			// labels come back in the same language as the registration row, which is filtered to
			// the logged-in user's language.
			String query = "select  df.UPLOADED_FILE,p.AGE,p.HEIGHT_FROM_CM,p.HEIGHT_TO_CM,p.OTHER_IDENTIFY_MARKS,compl.PHYSICAL_FEATURE as complexion,"
					+ "bld.PHYSICAL_FEATURE as build,face.PHYSICAL_FEATURE as face,ceye.PHYSICAL_FEATURE as colorEye,"
					+ " chair.PHYSICAL_FEATURE as colorHair,bmark.PHYSICAL_FEATURE as burnMark,lcu.PHYSICAL_FEATURE as lecuid,"
					+ "  mole.PHYSICAL_FEATURE as mole,moust.PHYSICAL_FEATURE as moustic,beard.PHYSICAL_FEATURE as beard,"
					+ "  dress.PHYSICAL_FEATURE as dressUpper,habit.PHYSICAL_FEATURE as habit,dressL.PHYSICAL_FEATURE as dressLower,"
					+ "  spch.PHYSICAL_FEATURE as speech,tatto.PHYSICAL_FEATURE as tatto,"
					+ "  p.UID_NUM,p.FIRST_NAME,p.MIDDLE_NAME,p.LAST_NAME,p.DOB,p.AGE,p.YOB,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.AGE_MONTHS,g.GENDER,p.ALIAS1,rel.RELATION_TYPE,"
					+ "  p.RELATIVE_NAME,t.MPERSON_REG_NUM,s.STATE,d.DISTRICT,pst.PS,t.REG_YEAR,t.MISSING_PERSON_CD,t.MPERS_REG_DT,t.LANG_CD "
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

					//for missing person
					+ " LEFT JOIN t_missing_person_file_uploads df on df.MPERSON_REG_NUM=t.MPERSON_REG_NUM and df.lang_cd=t.lang_cd and  df.FILE_BELONGS_TO='PHOTO_UPLOAD' and df.FILE_TYPE_CD=1 and df.FILE_SUBTYPE_CD=14 "

					+ " where t.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "

					// OR cond
					+ " and (p.GENDER_CD = ? OR p.RELATION_TYPE_CD = ? OR p.COMPLEXION_TYPE = ? OR p.BUILD_TYPE = ? OR p.FACE_TYPE = ? "
					+ "OR p.EYE_COLOR = ? OR p.HAIR_COLOR = ? OR idm.PLACE_BURNMARK = ? OR idm.PLACE_LEUCODERMA = ? "
					+ " OR idm.PLACE_MOLE = ? OR p.MOUSTACHES_TYPE = ? OR p.BEARD_TYPE = ? OR p.HABITS = ? OR p.VOICE = ? OR idm.PLACE_TATTOO = ? "
					+ "  OR p.HEIGHT_FROM_CM = ? OR p.HEIGHT_TO_CM = ? "

					+ " OR FIRST_NAME = ? OR MIDDLE_NAME = ? OR LAST_NAME = ? OR p.DOB = ? OR p.ALIAS1 = ? OR p.AGE = ? OR p.YOB = ? "
					+ "OR p.AGE_FROM_YRS = ? OR p.AGE_TO_YRS = ? or p.AGE_MONTHS = ?) "

					+ "group by t.MISSING_PERSON_CD";
			psmt = con.prepareStatement(query);


			// The placeholder indexes follow the order of the OR list in the query. Adding or
			// removing a condition shifts every later index, and each bind must move with it.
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
			// Heights are compared by exact equality, not by range overlap. A body recorded as 160
			// to 170 matches a record of 160 to 175 only because the two "from" values are equal.
			psmt.setString(16, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightRangeFromCms());
			psmt.setString(17, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getHeightRangeToCms());

			// A null string or date binds SQL NULL. An equality test against NULL is never true,
			// so a blank field matches nothing.
			psmt.setString(18, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getFirstName());
			psmt.setString(19, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
			psmt.setString(20, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getLastName());
			psmt.setDate(21, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());
			psmt.setString(22, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAlias());
			// Age, year of birth and the age bounds also need an exact match. Age 30 does not
			// match a record with the range 25 to 35.
			psmt.setInt(23, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAge());
			psmt.setInt(24, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth());
			psmt.setInt(25, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
			psmt.setInt(26, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAgeTo());
			psmt.setInt(27, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths());

			rs = psmt.executeQuery();
			while (rs.next()) {
				// The setters below are chained on a freshly built object. They rely on the nested
				// info, physical and personal DTOs already existing right after construction.
				UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDtoNew = new UnidentifiedDeadBodyBaseDto();
				//physical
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
				//DB info
				unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
				// An absent or empty name becomes "", so the name fields on a result are never
				// null.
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

				// The DOB is copied only when present and is read as text. Otherwise the DTO keeps
				// whatever it held after construction.
				if (rs.getString("DOB") != null) {
					unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setDob(rs.getString("DOB"));

				}

				// getInt returns 0 for SQL NULL, so 0 is read as "absent". A stored 0 is skipped
				// too and leaves the DTO's own value.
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

				unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setGender((rs.getString("GENDER")));
				unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAlias1((rs.getString("ALIAS1")));
				unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setRelationType((rs.getString("RELATION_TYPE")));
				unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setRelativeName((rs.getString("RELATIVE_NAME")));

				// The missing person's registration number, and later its date, are stored in the
				// dead-body registration fields. Callers read them as the matched record's
				// registration.
				unidentifiedDeadBodyBaseDtoNew.setDeadBodyRegistrationNum((rs.getString("MPERSON_REG_NUM")));
				unidentifiedDeadBodyBaseDtoNew.setState((rs.getString("STATE")));
				unidentifiedDeadBodyBaseDtoNew.setDistrict((rs.getString("DISTRICT")));
				unidentifiedDeadBodyBaseDtoNew.setPoliceStation((rs.getString("PS")));
				unidentifiedDeadBodyBaseDtoNew.setRegistrationYear((rs.getString("REG_YEAR")));
				unidentifiedDeadBodyBaseDtoNew.setPersonCode((rs.getString("MISSING_PERSON_CD")));
				unidentifiedDeadBodyBaseDtoNew.setDeadBodyRegistrationDate(rs.getString("MPERS_REG_DT"));

				// The name registered, or the unknown label when none was given. The labels come from
				// the caller's bundle. A missing key throws an unchecked exception that the
				// SQLException handler does not catch.
				String name = (unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getFirstName()
						+ " " + unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMiddleName()
						+ " " + unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getLastName())
						.trim().replaceAll(" +", " ");
				unidentifiedDeadBodyBaseDtoNew.setNameKnUn(name.isEmpty() ? resourceBundle.getString("FIR_Accused_UnKnown") : name);
				unidentifiedDeadBodyBaseDtoNew.setPersonType(resourceBundle.getString("FIR_Missing_Person"));
				unidentifiedDeadBodyBaseDtoNew.setRegistrationType(resourceBundle.getString("Missing"));

				//MISING PERSON BLOB
				unidentifiedDeadBodyBaseDtoNew.setFronViewOfDeceasedPerson(rs.getBlob("UPLOADED_FILE"));


				uidbList.add(unidentifiedDeadBodyBaseDtoNew);
			}

		} catch (SQLException ex) {
			ex.printStackTrace();
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			return;
		} finally {
			// Runs on both the normal and the early-return path, so the connection, statement and
			// result set are released either way.
			releaseJDBCResources(con, rs, psmt);
		}
	}

	/**
	 * Lists files stored for the DTO's dead body registration number as the inquest number, in the
	 * user's language only. Errors are logged and swallowed, so an empty list means either no
	 * files or a failed query.
	 */
	public List<FileUploadDto> uidbPhyDescFile (UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " uidbPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		List<FileUploadDto> list = new ArrayList<>();
		// The left join keeps files whose type has no master row; FILE_TYPE is then null.
		String fileQuery = "select t.FILE_NAME,t.FILE_DESC,M.FILE_TYPE,file_upload_srno from t_deadbody_files t "+
				" left join m_upload_file_type m on m.FILE_TYPE_CD = t.FILE_TYPE_CD and m.LANG_CD = t.LANG_CD "+
				" where t.DB_INQUEST_NUM=? and t.LANG_CD = ? ";
		try {
			con = getConnection();
			psmt = con.prepareStatement(fileQuery);
			psmt.setString(1,unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()){ 
				FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("file_upload_srno"));
				list.add(fileUploadDto);
			}
		} catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		} finally{
			// Runs on success and on failure so the connection, result set and statement are
			// always released.
			releaseJDBCResources(con,rs,psmt);
		}
		return list ;
	}
	/**
	 * Uses the same DTO field as a missing person registration number, so the caller must put that
	 * number there. Errors are logged and swallowed, and an empty list is returned on failure.
	 */
	public List<FileUploadDto> mpPhyDescFile (UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " mpPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		List<FileUploadDto> list = new ArrayList<>();
		String fileQuery = "select r.FILE_NAME,r.FILE_DESC,r.MPERSON_FILE_SRNO,m.FILE_TYPE from t_missing_person_file_uploads r "+
				" left join m_upload_file_type m on m.FILE_TYPE_CD = r.FILE_TYPE_CD and m.LANG_CD = r.LANG_CD "+
				" where r.MPERSON_REG_NUM = ? and r.LANG_CD = ? ";
		try {
			con = getConnection();
			psmt = con.prepareStatement(fileQuery);
			psmt.setString(1,unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()){ 
				FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("MPERSON_FILE_SRNO"));
				list.add(fileUploadDto);
			}
		} catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		} finally{
			releaseJDBCResources(con,rs,psmt);
		}
		return list ;
	}
	/**
	 * Uses the same DTO field as an unidentified person registration number. Errors are logged and
	 * swallowed, and an empty list is returned on failure.
	 */
	public List<FileUploadDto> unidentifiedFoundPhyDescFile (UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " unidentifiedFoundPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		List<FileUploadDto> list = new ArrayList<>();
		String fileQuery = "select und.FILE_NAME,und.FILE_DESC,und.FILE_UPLOAD_SRNO,m.FILE_TYPE from t_unidentified_person_files und "+
				" left join m_upload_file_type m on m.FILE_TYPE_CD = und.FILE_TYPE_CD and m.LANG_CD = und.LANG_CD "+
				" where und.UNIDENT_REG_NUM = ? and und.LANG_CD = ? ";
		try {
			con = getConnection();
			psmt = con.prepareStatement(fileQuery);
			psmt.setString(1,unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()){ 
				FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO"));
				list.add(fileUploadDto);
			}
		} catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		} finally{
			releaseJDBCResources(con,rs,psmt);
		}
		return list ;
	}
	public boolean saveMatchFoundDetailData (UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String currRegNum, int currState, int currDistrict, 
			int currPS, String currPcode, ResourceBundle resourceBundle) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "registerMissingPerson(MissingPersonbaseDTO missingPersonbaseDTO)");
		boolean flag = false;
		// Delegates directly, so both methods share the same behaviour and exceptions.
		flag = saveMatchFoundDetails (unidentifiedDeadBodyBaseDto, currRegNum, currState, currDistrict, currPS, currPcode, resourceBundle);
		return flag;
	}
	/**
	 * Inserts one match row linking the current registration to the dead body in the DTO. Unlike
	 * the readers here, failures propagate to the caller instead of being logged.
	 */
	public boolean saveMatchFoundDetails (UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String currRegNum, int currState, int currDistrict, 
			int currPS, String currPcode, ResourceBundle resourceBundle) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " saveMatchFoundDetails(MissingPersonbaseDTO missingPersonbaseDTO, " +
				"String currRegNum, int currState, int currDistrict,  int currPS, String currPcode, ResourceBundle resourceBundle)");
		PreparedStatement psmt = null;
		boolean saved = false;
		String registerMissingPerson = "insert into app_match_person_search(STATE_CD,DISTRICT_CD,PS_CD,CURR_REG_NUM, CURR_LANG_CD,"
				+ "CURR_PER_TYPE_CD,CURR_REG_TYPE,CURR_PERSON_CODE, MAT_REG_NUM,MAT_LANG_CD,MAT_PER_TYPE_CD,MAT_REG_TYPE,MAT_PERSON_CODE, "
				+ "RECORD_CREATED_ON,RECORD_CREATED_BY) values (?,?,?,?,?,?,?,?,?,?,?,?,?,now(),?)";
		Connection con = getConnection();
		// Auto-commit is off, so the inserted row is not committed until the commit below.
		con.setAutoCommit(false);
		psmt = con.prepareStatement(registerMissingPerson);
		psmt.setInt(1, currState);
		psmt.setInt(2, currDistrict);
		psmt.setInt(3, currPS);
		psmt.setString(4, currRegNum);  
		psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		// The current record is stored with person type "1" and the matched record with "0".
		psmt.setString(6, "1");
		// Both sides take the same registration type from the bundle. A missing key makes
		// getString throw MissingResourceException.
		psmt.setString(7, resourceBundle.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));
		psmt.setString(8, currPcode);
		psmt.setString(9, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
		psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		psmt.setString(11, "0");
		psmt.setString(12, resourceBundle.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));
		psmt.setString(13, unidentifiedDeadBodyBaseDto.getPersonCode());
		psmt.setString(14, CCTNSAPP.getLoggedInUserDto().getUserName());
		psmt.executeUpdate();
		con.commit();
		saved = true;
		return saved;
	}
	/**
	 * Builds one row per matching FIR, with the complainant's name joined from the first, middle
	 * and last name columns.
	 */
	public List<UIDBLinkingDto> getUIDBLinkingDetails(List detailsList,LoggedInUserDto loggedInUserDto){
		ResultSet rs =null;
		Connection con =null;
		PreparedStatement psmt=null;
		List<UIDBLinkingDto> uidbLinkingDtoList = new ArrayList<UIDBLinkingDto>();
		// Lists FIRs with status other than 2 that are not already the second FIR of an active
		// ('A') link. A secret FIR appears only once its secret date is strictly before today,
		// since datediff must exceed 0.
		String query = "select t.FIR_REG_NUM,t.REG_YEAR,DATE_FORMAT(t.REG_DT,'%d/%m/%Y') as REG_DATE, "
				+ "p.FIRST_NAME,p.MIDDLE_NAME,p.LAST_NAME from t_fir_registration t "
				+ " left join t_fir_complainant_info comp on comp.FIR_REG_NUM = t.FIR_REG_NUM and comp.LANG_CD = t.LANG_CD "
				+ " inner join t_person_info p on p.PERSON_CODE = comp.PERSON_CODE and p.LANG_CD = comp.LANG_CD "
				+ "where t.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and t.FIR_STATUS != 2 "+ 
				" and t.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') "+
				" and (ifnull(t.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),t.FIR_SECRET_DT) > 0) ";
		// detailsList is read by position: index 0 is a registration-number suffix, index 1 a
		// from-date and index 2 a to-date. An empty string at an index skips that filter. A
		// non-numeric suffix makes Integer.parseInt throw before any query runs.
		if(!detailsList.get(0).equals("")){
			// substr(x, length-2, 3) takes the last three characters, so a number ending in "045"
			// matches a suffix of 45.
			query=query+ " and substr(t.FIR_REG_NUM,length(t.FIR_REG_NUM)-2,3) = "+Integer.parseInt(detailsList.get(0).toString());
		}
		if(!detailsList.get(1).equals("")){
			query=query+ " and date(t.REG_DT) >= '"+JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())+"'";
		}
		if(!detailsList.get(2).equals("")){
			query=query+ " and date(t.REG_DT) <= '"+JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())+"'";
		}
		// Newest registrations come first.
		query = query + " order by t.REG_DT desc";
		try{
			con = getConnection();
			psmt = con.prepareStatement(query);
			rs = psmt.executeQuery();
			while(rs.next()){
				UIDBLinkingDto uidbLinkingDto = new UIDBLinkingDto();
				uidbLinkingDto.setRegNum(rs.getString("FIR_REG_NUM"));
				uidbLinkingDto.setRegDate(rs.getString("REG_DATE"));
				uidbLinkingDto.setRegYear(rs.getString("REG_YEAR"));
				String fullName = null;
				if(rs.getString("p.first_name") !=null && ! rs.getString("p.FIRST_NAME").isEmpty())
					fullName = rs.getString("p.FIRST_NAME");
				if(rs.getString("p.middle_name") !=null && ! rs.getString("p.middle_name").isEmpty())
					fullName = fullName+" "+rs.getString("p.middle_name");
				if(rs.getString("p.last_name") !=null && ! rs.getString("p.last_name").isEmpty())
					fullName = fullName+" "+rs.getString("p.last_name");
				uidbLinkingDto.setComplainantOrInformant(fullName);
				uidbLinkingDtoList.add(uidbLinkingDto);
			}
		}catch(SQLException ex){
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		}finally{
			releaseJDBCResources(con, rs, psmt);
		}
		return uidbLinkingDtoList;
	}
	/**
	 * Fills the passed DTO in place and returns the same object. When no row matches, it comes
	 * back unchanged.
	 */
	public UnidentifiedDeadBodyBaseDto getOccuranceDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,ResourceBundle resourceBundle) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "getInformantComplainantPersonalDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// The limit of 1 means the loop below fills the DTO at most once. Staff details are
			// joined with language code 99 whatever the user's language. Only reassignment rows
			// with status 'C' are considered.
			String query = "select m.DIRECTION,t.FIR_REG_NUM,t.REG_YEAR,DATE_FORMAT(t.REG_DT,'%d/%m/%Y') as REG_DATE, "
					+ " occ.DISTANCE_FROM_PS,occ.DIRECTION_FROM_PS,fir_reassign.Assign_IO_CD ,mp.ps_staff_cd,r.officer_rank,mp.PERSON_FULL_NAME,mp.pis_code"
					+ " from t_fir_registration t "
					+ " left join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = t.fir_reg_num "
					+ " and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=t.lang_cd "
					+ " left join t_fir_occurance_place occ on occ.FIR_REG_NUM = t.FIR_REG_NUM and occ.LANG_CD = t.LANG_CD "
					+ " left join m_directions m on m.DIRECTION_CD = occ.DIRECTION_FROM_PS and m.lang_cd = occ.lang_cd"
					+ " left join m_ps_staff_info mp  on mp.ps_staff_cd=fir_reassign.Assign_IO_CD and mp.lang_cd=99"
					+ " left join m_officer_rank r on r.officer_rank_cd=mp.rank_cd and r.lang_cd=t.LANG_CD "
					+ " where t.FIR_REG_NUM = ? and t.LANG_CD = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'  limit 1";
			psmt = con.prepareStatement(query);
			psmt.setString(1, unidentifiedDeadBodyBaseDto.getRegistrationNumber());
			rs = psmt.executeQuery();
			while(rs.next()) {
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDistanceFromPS(rs.getString("DISTANCE_FROM_PS"));
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDirectionFromPStation(rs.getString("DIRECTION"));
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIoCd(rs.getString("Assign_IO_CD"));
				// Rank, name and PIS code are concatenated with no separator.
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setNameOftheIO_EO(rs.getString("officer_rank")+rs.getString("PERSON_FULL_NAME")+rs.getString("pis_code"));
			}
		} catch (SQLException ex) {
			ex.printStackTrace();
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		}finally{
			releaseJDBCResources(con, rs, psmt);
		}
		return unidentifiedDeadBodyBaseDto;
	}
	/**
	 * Returns one DTO per victim of the FIR given by regNum. The registration number held in the
	 * passed DTO is not used for the lookup.
	 */
	public List<UnidentifiedDeadBodyBaseDto> getUIDBLinkingDetailsSecond(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, ResourceBundle resourceBundle, String regNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "getMissingPersonSearchMatch(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		List<UnidentifiedDeadBodyBaseDto> uidbList = new ArrayList<>();
		try {
			con = getConnection();
			// ifnull turns missing name parts into empty strings, so the full name never contains
			// "null". Names "Ram", "" and "Das" give "Ram  Das", with two spaces.
			String query = "SELECT t.FIR_REG_NUM,t.REG_YEAR," + 
					"P.UID_NUM,p.AGE,P.ALIAS1,ifnull(P.FIRST_NAME,'') as FIRST_NAME,ifnull(P.MIDDLE_NAME,'') as MIDDLE_NAME,ifnull(P.LAST_NAME,'') as LAST_NAME," + 
					"P.RELATION_TYPE_CD,P.RELATIVE_NAME,P.MOBILE_1, " + 
					" P.MOBILE_2,P.TELEPHONE,P.EMAIL,rel.RELATION_TYPE,m.GENDER,vic.PERSON_CODE" + 
					" FROM t_fir_registration t  "+
					" INNER JOIN t_fir_victim_info vic ON vic.FIR_REG_NUM = t.FIR_REG_NUM AND vic.LANG_CD = t.LANG_CD "+
					" INNER JOIN T_PERSON_INFO P ON P.PERSON_CODE = vic.PERSON_CODE AND P.LANG_CD = vic.LANG_CD "+
					" LEFT JOIN m_relation_type rel on rel.RELATION_TYPE_CD = p.RELATION_TYPE_CD and rel.LANG_CD = p.LANG_CD " + 
					" LEFT JOIN  m_gender m  ON  p.GENDER_CD=m.GENDER_CD  and p.LANG_CD=m.LANG_CD "+
					" where t.FIR_REG_NUM = ? AND t.LANG_CD = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
			psmt = con.prepareStatement(query);
			psmt.setString(1, regNum);
			rs = psmt.executeQuery();
			while(rs.next()) {
				UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDtoNew = new UnidentifiedDeadBodyBaseDto();
				unidentifiedDeadBodyBaseDtoNew.setRegistrationNumber(rs.getString("FIR_REG_NUM"));
				unidentifiedDeadBodyBaseDtoNew.setRegistrationYear(rs.getString("REG_YEAR"));
				unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
				unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
				unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
				unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setFullName(rs.getString("FIRST_NAME")+" "+rs.getString("MIDDLE_NAME")+" "+rs.getString("LAST_NAME"));
				unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
				unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setPersonCode(rs.getString("PERSON_CODE"));
				// JDBC getInt returns 0 when AGE is NULL.
				unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
				uidbList.add(unidentifiedDeadBodyBaseDtoNew);
			}
	
		} catch (SQLException ex) {
			ex.printStackTrace();
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		}finally{
			releaseJDBCResources(con, rs, psmt);
		}
		return uidbList;
	}

    /**
     * Copies the informant's (FIR complainant's) personal details into the given DTO and returns
     * the same instance. Each row overwrites the same fields, so with several complainants the
     * last row returned wins. An SQLException is only logged, so the caller gets the DTO unfilled
     * or partly filled.
     */
    public UnidentifiedDeadBodyBaseDto getUIDBInformentPersonalInfoDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,
                "getUIDBInformentPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // ifnull turns missing name parts into empty strings rather than null. The LEFT JOIN
            // keeps informants with no relation type; RELATION_TYPE is then null.
            String query = "SELECT P.UID_NUM,"

                    + "ifnull(P.FIRST_NAME,'') as FIRST_NAME,"

                    + "ifnull(P.MIDDLE_NAME,'') as MIDDLE_NAME,"

                    + "ifnull(P.LAST_NAME,'') as LAST_NAME,"

                    + "P.RELATION_TYPE_CD,P.RELATIVE_NAME,P.MOBILE_1, P.MOBILE_2,P.TELEPHONE,P.EMAIL,"
                    + "rel.RELATION_TYPE,comp.PERSON_CODE "
                    + "FROM t_fir_registration t "

                    + "  INNER JOIN t_fir_complainant_info comp ON comp.FIR_REG_NUM = t.FIR_REG_NUM AND comp.LANG_CD = t.LANG_CD "
                    + " INNER JOIN T_PERSON_INFO P ON P.PERSON_CODE = comp.PERSON_CODE AND P.LANG_CD = comp.LANG_CD "
                    + " LEFT JOIN m_relation_type rel on rel.RELATION_TYPE_CD = p.RELATION_TYPE_CD and rel.LANG_CD = p.LANG_CD "
                    + " where t.FIR_REG_NUM = ? AND t.LANG_CD = ?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, String.valueOf(unidentifiedDeadBodyBaseDto.getRegistrationNumber()));
            // Only rows in the logged-in user's language are read. Every join below also matches
            // on LANG_CD.
            psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            rs = psmt.executeQuery();
            while (rs.next()) {
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
                // A null RELATION_TYPE_CD comes back from getInt as 0.
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(rs.getInt("RELATION_TYPE_CD"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst((rs.getString("MOBILE_1")));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumberSecond(rs.getString("MOBILE_2"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setPersonCode(rs.getString("PERSON_CODE"));

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }
     /**
      * Needs the informant person code already set, so getUIDBInformentPersonalInfoDetailsLinking
      * must run first. A null code is bound as the text "null" by String.valueOf.
      */
     public UnidentifiedDeadBodyBaseDto getInformantPersonAddressDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getInformantPersonAddress(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String pcode = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode();
            // The inner joins to nationality, state and district drop any address lacking one of
            // those codes. The police station is optional. Only address types 1 and 2 are read.
            String query = "SELECT p.ADDR_TYPE,p.person_code,p.address_line_1,p.address_line_2, p.address_line_3,p.VILLAGE,p.TEHSIL,"
                    + " n.NATIONALITY,s.STATE,p.IS_PERM_ADDR_SAME, d.district,ps.PS,p.PINCODE "
                    + "FROM "
                    + " t_fir_registration l "
                    + " INNER JOIN "
                    + " t_fir_complainant_info comp on comp.FIR_REG_NUM = l.FIR_REG_NUM and comp.LANG_CD = l.LANG_CD "
                    + " INNER JOIN "
                    + " t_person_address p ON "
                    + " comp.PERSON_CODE=p.PERSON_CODE AND comp.LANG_CD=P.LANG_CD "
                    + " INNER JOIN m_nationality n ON  p.COUNTRY_CD=n.NATIONALITY_CD AND p.LANG_CD = n.LANG_CD "
                    + " INNER JOIN m_state s ON   p.STATE_CD=s.STATE_CD "
                    + " AND p.LANG_CD = s.LANG_CD "
                    + " INNER JOIN m_district d ON  p.DISTRICT_CD=d.District_CD AND p.LANG_CD = d.LANG_CD "
                    + " LEFT JOIN m_police_station ps ON  p.PS_CD=ps.PS_CD AND p.LANG_CD = ps.LANG_CD "
                    + " WHERE l.FIR_REG_NUM=? and comp.PERSON_CODE = ? " + " AND l.LANG_CD = ? and p.ADDR_TYPE in(1,2)";
            psmt = con.prepareStatement(query);
            psmt.setString(1, String.valueOf(unidentifiedDeadBodyBaseDto.getRegistrationNumber()));
            psmt.setString(2, String.valueOf(pcode));
            psmt.setString(3, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            rs = psmt.executeQuery();
            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                // ADDR_TYPE must be numeric text. A NumberFormatException is not caught here; it
                // leaves the method after the finally block releases resources.
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("address_line_2"));
                addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                 
                 if (rs.getString("STATE") != null) {
                    
                     // The DEFAULT_VALUE marker is stripped, so a placeholder name shows as empty
                     // text. A null name leaves the DTO field untouched.
                     addressDto.setStateName(rs.getString("STATE").replace("DEFAULT_VALUE", ""));
                   
                 }
                 if (rs.getString("DISTRICT") != null) {
                     addressDto.setDistrict(rs.getString("DISTRICT").replace("DEFAULT_VALUE", ""));
                     
                 }
                 
                  if (rs.getString("ps") != null)
                 {
                          addressDto.setPoliceStation(rs.getString("ps").replace("DEFAULT_VALUE", ""));
                        }
               
                // Matches Y or N in either case. Null or any other value leaves the flag at the
                // AddressDto default.
                if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(false);
                }
               
                 if (rs.getString("PINCODE") != null) {
                    // A non-numeric PINCODE throws NumberFormatException, which only SQLException
                    // handling does not cover.
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }
                
               
                // Type 1 fills the present address and type 2 the permanent one. A second row of
                // the same type replaces the first.
                if (rs.getInt("ADDR_TYPE") == 1) {
                    unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                } else if (rs.getInt("ADDR_TYPE") == 2) {
                    unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }
                // Receives every row's address, whatever its type.
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().setAddressDtoList(addressDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }
     /**
      * Reads the informant's nationality and identity documents, keyed by the person code that the
      * personal-info load set.
      */
     public UnidentifiedDeadBodyBaseDto getUIDBOtherInfoDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getUIDBOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // These lookups sit outside the try block, so a failure here reaches the caller instead of
        // being logged.
        String pcode = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode();
        String languageId = String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        String idQuery = "select n.NATIONALITY," +
                        "pn.NATIONALITY_CD," +
                        "pn.National_id_num," +
                        "FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT, " +
                        "pn.PASSPORT_ISSUE_PLC," +
                        "id.NATIONAL_ID_TYPE from t_person_nationality pn "
                        + " inner join m_nationality n on n.NATIONALITY_CD=pn.NATIONALITY_CD and n.lang_cd = pn.lang_cd "
                        + "  left join m_national_id_doc_type id on pn.NATIONAL_ID_TYPE=id.NATIONAL_ID_TYPE_CD and pn.LANG_CD = id.LANG_CD"
                        + " where pn.PERSON_CODE = ? and pn.LANG_CD = ?";
        try {
            con = getConnection();
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, String.valueOf(pcode));
            psmt.setString(2, languageId);
            rs = psmt.executeQuery();
            // Cleared only after the query succeeds, so repeated loads do not duplicate rows. A
            // failed query leaves the previous list in place.
            unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().clear();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                
                // A NATIONALITY_CD of "0" counts as unset. Among qualifying rows the last one's
                // nationality wins.
                if (rs.getString("NATIONALITY_CD") != null && !"0".equals(rs.getString("NATIONALITY_CD"))) {
                    unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
                   
                }
                tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
                tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
                
                // Tested as text first because the date comes from FN_GET_DATE_INFO. A null result
                // keeps any earlier date.
                if (rs.getString("PASSPORT_ISSUE_DT") != null) {
                    unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setPassportIssueDate(rs.getDate("PASSPORT_ISSUE_DT"));
                
                }
                // Empty or null places are skipped, so an earlier row's place is kept.
                if (rs.getString("PASSPORT_ISSUE_PLC") != null && !rs.getString("PASSPORT_ISSUE_PLC").equalsIgnoreCase("")) {
                     unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(rs.getString("PASSPORT_ISSUE_PLC"));
                        
            }
            // One table row is added per nationality row, even when the document type or number is
            // null.
            unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
            }
        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }
    /**
     * Copies the deceased (FIR victim) person's details into the given DTO. With several victims
     * the last row overwrites the earlier ones.
     */
    public UnidentifiedDeadBodyBaseDto getUIDBDeceasedPersonalInfoDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getUIDBDeceasedPersonalInfoDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The alias join picks only the alias with the smallest person_alias_srno for the
            // person, so it adds at most one alias row per person.
            String query = "SELECT alias.ALIAS,P.DOB,P.UID_NUM,p.AGE,"
                    + "ifnull(P.FIRST_NAME,'') as FIRST_NAME,"
                    + "ifnull(P.MIDDLE_NAME,'') as MIDDLE_NAME,"
                    + "ifnull(P.LAST_NAME,'') as LAST_NAME, "
                    + "P.RELATION_TYPE_CD,P.RELATIVE_NAME,P.MOBILE_1, "
                    + " p.YOB,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.AGE_MONTHS,"
                    + " P.MOBILE_2,P.TELEPHONE,P.EMAIL,rel.RELATION_TYPE,m.GENDER,vic.PERSON_CODE"
                    + " FROM t_fir_registration t   "
                    + " INNER JOIN t_fir_victim_info vic ON vic.FIR_REG_NUM = t.FIR_REG_NUM AND vic.LANG_CD = t.LANG_CD  "
                    + " INNER JOIN T_PERSON_INFO P ON P.PERSON_CODE = vic.PERSON_CODE AND P.LANG_CD = vic.LANG_CD "
                    + " left join t_person_alias alias on alias.PERSON_CODE = P.PERSON_CODE and alias.LANG_CD = P.LANG_CD "
                    + " and alias.person_alias_srno = ( select min(person_alias_srno) from t_person_alias where PERSON_CODE = P.PERSON_CODE )"
                    + " LEFT JOIN m_relation_type rel on rel.RELATION_TYPE_CD = p.RELATION_TYPE_CD and rel.LANG_CD = p.LANG_CD"
                    + " LEFT JOIN  m_gender m "
                    + " ON  p.GENDER_CD=m.GENDER_CD  and p.LANG_CD=m.LANG_CD "
                    + " where t.FIR_REG_NUM = ? AND t.LANG_CD = ?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, String.valueOf(unidentifiedDeadBodyBaseDto.getRegistrationNumber()));
            psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            rs = psmt.executeQuery();
            while (rs.next()) {
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAlias(rs.getString("ALIAS"));

                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst((rs.getString("MOBILE_1")));

                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setMobileNumberSecond(rs.getString("MOBILE_2"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setPersonCode(rs.getString("PERSON_CODE"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("gender"));
                // getInt returns 0 for a null column, so a missing AGE, YOB, age range or
                // AGE_MONTHS cannot be told apart from 0.
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                // DOB stays null when not recorded.
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                //yob
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
                //age from
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                //age to
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));

                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }

    /**
     * Loads the deceased's present and permanent addresses into the given DTO and returns that
     * same DTO. If no rows match, or a SQL error occurs, it comes back with whatever was set
     * before.
     */
    public UnidentifiedDeadBodyBaseDto getUIDBDeceasedAddressDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getUIDBDeceasedAddressDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            AddressDto addressDto = null;
            String pcode = unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getPersonCode();
            // Address types are limited to 1 and 2, and the rows are grouped by type, so at most
            // two rows come back. Nationality, state and district are inner joins, so an address
            // missing any of them is dropped. Police station is a left join, so "ps" may be null.
            String query = "SELECT p.ADDR_TYPE,p.person_code,p.address_line_1,p.address_line_2, p.address_line_3,p.VILLAGE,p.TEHSIL, n.NATIONALITY,s.STATE,p.IS_PERM_ADDR_SAME, d.district,ps.PS,p.PINCODE FROM  t_fir_registration l  INNER JOIN  t_fir_victim_info vic on vic.FIR_REG_NUM = l.FIR_REG_NUM and vic.LANG_CD = l.LANG_CD  INNER JOIN  t_person_address p ON  vic.PERSON_CODE=p.PERSON_CODE AND vic.LANG_CD=P.LANG_CD   INNER JOIN m_nationality n ON  p.COUNTRY_CD=n.NATIONALITY_CD AND p.LANG_CD = n.LANG_CD   INNER JOIN m_state s ON   p.STATE_CD=s.STATE_CD  AND p.LANG_CD = s.LANG_CD   INNER JOIN m_district d ON  p.DISTRICT_CD=d.District_CD AND p.LANG_CD = d.LANG_CD  LEFT JOIN m_police_station ps ON  p.PS_CD=ps.PS_CD AND p.LANG_CD = ps.LANG_CD  WHERE l.FIR_REG_NUM=? and vic.PERSON_CODE = ? AND  l.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and p.ADDR_TYPE in(1,2) group by p.ADDR_TYPE ";
           
            
            psmt = con.prepareStatement(query);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getRegistrationNumber());
            psmt.setString(2, pcode);
            rs = psmt.executeQuery();
            while (rs.next()) {
                addressDto = new AddressDto();
                // ADDR_TYPE is parsed from its string form here but read with getInt below. Both
                // reads must agree on 1 = present and 2 = permanent.
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("address_line_2"));
                addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                addressDto.setStateName(rs.getString("STATE"));
                addressDto.setDistrict(rs.getString("DISTRICT"));
                addressDto.setPoliceStation(rs.getString("ps"));
                // A value other than Y or N leaves the flag at whatever the DTO already holds.
                if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(false);
                }
                // A null pincode is skipped. A non-numeric pincode throws NumberFormatException,
                // which the SQLException handler below does not catch.
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }
                if (rs.getInt("ADDR_TYPE") == 1) {
                    unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                } else if (rs.getInt("ADDR_TYPE") == 2) {
                    unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().setAddressDtoList(addressDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;

    } 
    /**
     * Fills nationality, national ID and passport details for the deceased. The ID rows go into
     * the other-info table list.
     */
    public UnidentifiedDeadBodyBaseDto getUIDBDeceasedOtherInfoDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getUIDBDeceasedOtherInfoDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String pcode = unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getPersonCode();
        String idQuery = "select n.NATIONALITY,pn.NATIONALITY_CD,pn.National_id_num,FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT, pn.PASSPORT_ISSUE_PLC,id.NATIONAL_ID_TYPE from t_person_nationality pn  inner join m_nationality n on n.NATIONALITY_CD=pn.NATIONALITY_CD and n.lang_cd = pn.lang_cd   left join m_national_id_doc_type id on pn.NATIONAL_ID_TYPE=id.NATIONAL_ID_TYPE_CD and pn.LANG_CD = id.LANG_CD  where pn.PERSON_CODE = ? and pn.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
         try {
            con = getConnection();
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, pcode);
            rs = psmt.executeQuery();
             // The list is cleared only after the query has run. Repeated calls replace the rows
             // instead of adding to them. If the query fails, the previous rows stay.
             unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().clear();
            System.out.println("query of deceased nationality=====" + psmt);
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();  
               // A null or "0" nationality code never overwrites the nationality. When several
               // rows qualify, the last one wins.
               if(rs.getString("NATIONALITY_CD")!=null && !"0".equals(rs.getString("NATIONALITY_CD"))){
                 unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
                }
              
                tableModelDto.setColumnThreeName(rs.getString("NATIONAL_ID_TYPE"));
                tableModelDto.setColumnFourName(rs.getString("NATIONAL_ID_NUM"));
                // The null test uses the string form of the column, but the value stored is the
                // date form of the same column. Only a non-null date replaces the current one, so
                // the last non-null row wins.
                if (rs.getString("PASSPORT_ISSUE_DT") != null) {
                    unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setPassportIssueDate(rs.getDate("PASSPORT_ISSUE_DT"));
                }
                
                // Null and empty places are both ignored, so an earlier value is kept.
                if (rs.getString("PASSPORT_ISSUE_PLC") != null &&!rs.getString("PASSPORT_ISSUE_PLC").equalsIgnoreCase("")) {
                    unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(rs.getString("PASSPORT_ISSUE_PLC"));
                }
                // One table row is added per nationality row, even when the ID type is null
                // because the left join found no match.
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
            }
        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }
      /**
       * Sets the postmortem, panchnama and report flags from the registration row for inquestNum.
       * With no row, the flags are left untouched. With several rows, the last row wins.
       */
      public UnidentifiedDeadBodyBaseDto uidbPDFStatus(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "uidbPDFStatus( UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String query = "select t.IS_PANCHNAMA_ADDED,t.IS_POSTMORTEM_DONE,t.is_sent_for_pm,"
                    + "t.IS_PM_REP_UPLOAD from t_dead_body_registration t "
                    + "where t.DB_INQUEST_NUM=? "
                    + "and t.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNum);
            rs = psmt.executeQuery();

            while (rs.next()) {
                // The postmortem-done flag comes from is_sent_for_pm. Any other value, including
                // null, gives "N".
                if ("Y".equalsIgnoreCase(rs.getString("is_sent_for_pm"))) {
                    unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPostmortemDone("Y");
                } else {
                    unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPostmortemDone("N");
                }

                if ("Y".equalsIgnoreCase(rs.getString("IS_PANCHNAMA_ADDED"))) {
                    unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPanchnamaAdded("Y");
                } else {
                    unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPanchnamaAdded("N");
                }
                // Only "Y" marks the report as uploaded. Any other value, including null, gives
                // "N".
                if ("Y".equalsIgnoreCase(rs.getString("IS_PM_REP_UPLOAD"))) {
                    unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPMReportUploaded("Y");
                } else {
                    unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPMReportUploaded("N");
                }
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }
       /**
        * Returns an empty result, never null, when there are no photos or the query fails.
        */
       public OthersSearchResultdto getUPloadedPhotographs(String uidbNum, LoggedInUserDto loginDTO) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " inside getUPloadedPhotographs(String uidbNum, LoggedInUserDto loginDTO)");
        Connection con = null;
        ResultSet resultSet = null;
        PreparedStatement pst = null;
        OthersSearchResultdto othersSearchResultdto = new OthersSearchResultdto();
        try {
            con = getConnection();
            // IFNULL turns path, description and type into empty strings. FILE_SUB_TYPE and
            // file_name are not wrapped and can be null.
            String file = " select db_file.FILE_UPLOAD_SRNO,IFNULL(db_file.file_path,'') as file_path ,IFNULL(db_file.file_desc,'') as file_desc,IFNULL(file_type.FILE_TYPE,'') FILE_TYPE,fst.FILE_SUB_TYPE,IFNULL(db_file.uploaded_file,'') as uploaded_file ,db_file.file_name from "
                    + " t_deadbody_files db_file "
                    + " left join m_upload_file_type file_type on file_type.file_type_cd=db_file.file_type_cd "
                    + " and file_type.lang_cd=db_file.lang_cd left join m_upload_file_sub_type fst on "
                    + "fst.FILE_SUB_TYPE_CD = db_file.FILE_SUBTYPE_CD and fst.LANG_CD = db_file.LANG_CD where db_file.DB_INQUEST_NUM=?  "
                    +"and  db_file.FILE_BELONGS_TO=? "
                    +"and db_file.lang_cd=?";
            pst = con.prepareStatement(file);
            pst.setString(1, uidbNum);
            // Restricts rows to files tagged as photo uploads for this inquest.
            pst.setString(2, "PHOTO_UPLOAD");
          // Here the language id is bound as an int from loginDTO. The other queries concatenate
          // the logged-in user's language id into the SQL text.
          pst.setInt(3,loginDTO.getLanguageId());
            resultSet = pst.executeQuery();

            while (resultSet.next()) {
                // The third argument is the literal key name "FILE_UPLOAD_SRNO", and the fourth is
                // that row's value.
                othersSearchResultdto.addEFile(resultSet.getString("FILE_NAME"), resultSet.getString("FILE_DESC"),
                        "FILE_UPLOAD_SRNO", resultSet.getString("FILE_UPLOAD_SRNO"), resultSet.getString("FILE_TYPE"), resultSet.getString("FILE_SUB_TYPE"));
            }
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, resultSet, pst);
              if (con != null) {
            try {
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        }
        return othersSearchResultdto;
    }
    /**
     * Runs PR_GET_DISTINCT_STRINGS for one inquest and language inside a single transaction.
     */
    public void createSplitStringTempTable(String inquestNo, String lang_cd) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " inside createSplitStringTempTable(String inquestNo, String lang_cd)");
        Connection con = null;
        PreparedStatement pst = null;
        try {
            con = getConnection();
            // Auto-commit is turned off so the procedure's changes commit together below, or are
            // rolled back as a unit on any exception.
            con.setAutoCommit(false);
            String createTempTable
                    = "call PR_GET_DISTINCT_STRINGS(?,?,?)";
            pst = con.prepareStatement(createTempTable);
            // The first procedure argument is always the fixed literal "#$#". Callers cannot
            // choose it.
            pst.setString(1, "#$#");
            pst.setString(2, inquestNo);
            pst.setString(3, lang_cd);
            pst.executeUpdate();
            con.commit();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
            }
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, null, pst);
            if (con != null) {
                try {
                    con.close();
                } catch (SQLException ex) {
                    Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Name, rank and PIS code ("name rank-pis") of the officer now holding the enquiry of the
     * inquest: the reassigned officer if there is one, else the one first assigned. Empty when
     * the inquest is not found.
     */
    public String getCurrentEnquiryofficer(String inquestNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCurrentEnquiryofficer(String inquestNum)");
        String enquiryOfficer = "";
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = "select ps.PERSON_FULL_NAME, mor.OFFICER_RANK, ps.PIS_CODE from t_dead_body_registration dbr "
                + " join m_ps_staff_info ps on ps.PS_STAFF_CD = if(dbr.REASSIGN_EO_CD is null or dbr.REASSIGN_EO_CD = '', dbr.ENQ_OFFICER_CD, dbr.REASSIGN_EO_CD) and ps.LANG_CD = 99 "
                + " left join m_officer_rank mor on mor.OFFICER_RANK_CD = ps.RANK_CD and mor.LANG_CD = dbr.LANG_CD "
                + " where dbr.DB_INQUEST_NUM = ? and dbr.LANG_CD = ?";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            if (rs.next()) {
                enquiryOfficer = rs.getString("PERSON_FULL_NAME") + " " + rs.getString("OFFICER_RANK") + "-" + rs.getString("PIS_CODE");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return enquiryOfficer;
    }

    /**
     * Number of post-mortem requests (first and re-post-mortem) made for the inquest. Runs on the
     * caller's connection, which stays open.
     */
    public int getCountForPostMortem(String inquestNum, Connection con) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCountForPostMortem(String inquestNum, Connection con)");
        return countPostMortems(inquestNum, con, false);
    }

    /**
     * Number of re-post-mortems (every request after the first) whose examination report has been
     * received. Runs on the caller's connection, which stays open.
     */
    public int getCountForReExamPostMortem(String inquestNum, Connection con) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCountForReExamPostMortem(String inquestNum, Connection con)");
        return countPostMortems(inquestNum, con, true);
    }

    /**
     * Serial number (DB_PM_SRNO) of the latest post-mortem request of the inquest, or null if
     * there is none.
     */
    public String getLastPostMortemFullSrNo(String inquestNum, Connection con) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastPostMortemFullSrNo(String inquestNum, Connection con)");
        return lastPostMortemSrNo(inquestNum, con, false);
    }

    /**
     * Serial number of the latest re-post-mortem whose examination report has been received, or
     * null if there is none.
     */
    public String getLastReExamPostMortemFullSrNo(String inquestNum, Connection con) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getLastReExamPostMortemFullSrNo(String inquestNum, Connection con)");
        return lastPostMortemSrNo(inquestNum, con, true);
    }

    // condition shared by the re-examination look-ups: a report received for a request after the first
    private static final String RE_EXAM_CONDITION = " and pm.PM_REP_NUM is not null and pm.DB_PM_SRNO > "
            + "(select min(f.DB_PM_SRNO) from t_dead_body_postmortem f where f.DB_INQUEST_NUM = pm.DB_INQUEST_NUM and f.LANG_CD = pm.LANG_CD)";

    private int countPostMortems(String inquestNum, Connection con, boolean reExamOnly) {
        int count = 0;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = "select count(*) from t_dead_body_postmortem pm where pm.DB_INQUEST_NUM = ? and pm.LANG_CD = ?"
                + (reExamOnly ? RE_EXAM_CONDITION : "");
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            if (rs.next()) {
                count = rs.getInt(1);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(null, rs, psmt);
        }
        return count;
    }

    private String lastPostMortemSrNo(String inquestNum, Connection con, boolean reExamOnly) {
        String srNo = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = "select max(pm.DB_PM_SRNO) from t_dead_body_postmortem pm where pm.DB_INQUEST_NUM = ? and pm.LANG_CD = ?"
                + (reExamOnly ? RE_EXAM_CONDITION : "");
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            if (rs.next()) {
                srNo = rs.getString(1);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(null, rs, psmt);
        }
        return srNo;
    }

    /**
     * The post-mortem requests made so far for the inquest, oldest first, each with its sent
     * date, officers, items sent, hospital and remarks, in the list of a new base DTO.
     */
    public UnidentifiedDeadBodyBaseDto getPreviousPostMortomRequestDetails(String inquestNo, int langCd) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getPreviousPostMortomRequestDetails(String inquestNo, int langCd)");
        UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
        unidentifiedDeadBodyBaseDto.setDeadBodyRegistrationNum(inquestNo);
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = "select pm.DB_PM_SRNO, pm.DB_INQUEST_NUM, FN_GET_DATE_INFO(pm.PM_SENT_DT) as PM_SENT_DT, pm.PM_ITEMS_SENT, "
                + " pm.IS_PM_LADY_DOC_REQ, pm.IS_RE_PM, pm.PM_REMARKS, ps.PERSON_FULL_NAME as EO_NAME, ps1.PERSON_FULL_NAME as OFFICER_CARRIED, "
                + " h.HOSPITAL_NAME, h.HOSPITAL_ADDRESS, dis.DISTRICT from t_dead_body_postmortem pm "
                + " join t_dead_body_registration dbr on dbr.DB_INQUEST_NUM = pm.DB_INQUEST_NUM and dbr.LANG_CD = pm.LANG_CD "
                + " left join m_ps_staff_info ps on ps.PS_STAFF_CD = if(dbr.REASSIGN_EO_CD is null or dbr.REASSIGN_EO_CD = '', dbr.ENQ_OFFICER_CD, dbr.REASSIGN_EO_CD) and ps.LANG_CD = 99 "
                + " left join m_ps_staff_info ps1 on ps1.PS_STAFF_CD = pm.PM_CARRIED_POL_CD and ps1.LANG_CD = 99 "
                + " left join m_hospital h on h.HOSPITAL_CD = pm.HOSPITAL_CD and h.LANG_CD = pm.LANG_CD "
                + " left join m_district dis on dis.DISTRICT_CD = h.DISTRICT_CD and dis.LANG_CD = h.LANG_CD "
                + " where pm.DB_INQUEST_NUM = ? and pm.LANG_CD = ? order by pm.DB_PM_SRNO";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNo);
            psmt.setInt(2, langCd);
            rs = psmt.executeQuery();
            while (rs.next()) {
                DeadBodyPostMortomDto deadBodyPostMortomDto = new DeadBodyPostMortomDto();
                deadBodyPostMortomDto.setPostMortemSrno(rs.getString("DB_PM_SRNO"));
                deadBodyPostMortomDto.setInquestNumber(rs.getString("DB_INQUEST_NUM"));
                deadBodyPostMortomDto.setPostMortemSentDate(rs.getString("PM_SENT_DT"));
                deadBodyPostMortomDto.setDeadBodyProperty(rs.getString("PM_ITEMS_SENT"));
                deadBodyPostMortomDto.setIs_request_lady_doctor(rs.getString("IS_PM_LADY_DOC_REQ"));
                // a request not marked as re-post-mortem is a first post-mortem
                deadBodyPostMortomDto.setIspostmortem(!"Y".equalsIgnoreCase(rs.getString("IS_RE_PM")));
                deadBodyPostMortomDto.setRemarks(rs.getString("PM_REMARKS"));
                deadBodyPostMortomDto.setEnquiryInvestigationName(rs.getString("EO_NAME"));
                deadBodyPostMortomDto.setDeadBodyCarryOfficerName(rs.getString("OFFICER_CARRIED"));
                deadBodyPostMortomDto.setHospitalName(rs.getString("HOSPITAL_NAME"));
                deadBodyPostMortomDto.setHospitalAddress(rs.getString("HOSPITAL_ADDRESS"));
                deadBodyPostMortomDto.setHospitalDistrict(rs.getString("DISTRICT"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDtoList().add(deadBodyPostMortomDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }

    /**
     * Fills the post-mortem list of the given DTO (registration number set) with the post-mortems
     * whose report has been received, oldest first: report number and upload date, hospital and
     * the doctors who examined the body.
     */
    public void getPreviousPostMortemDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getPreviousPostMortemDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null, docPsmt = null;
        ResultSet rs = null, docRs = null;
        String query = "select pm.DB_PM_SRNO, pm.DB_INQUEST_NUM, pm.PM_REP_NUM, pm.PM_REP_UPLOAD_DT, h.HOSPITAL_NAME, h.HOSPITAL_ADDRESS, dis.DISTRICT "
                + " from t_dead_body_postmortem pm "
                + " left join m_hospital h on h.HOSPITAL_CD = pm.HOSPITAL_CD and h.LANG_CD = pm.LANG_CD "
                + " left join m_district dis on dis.DISTRICT_CD = h.DISTRICT_CD and dis.LANG_CD = h.LANG_CD "
                + " where pm.DB_INQUEST_NUM = ? and pm.LANG_CD = ? and pm.PM_REP_NUM is not null order by pm.DB_PM_SRNO";
        String doctorQuery = "select DOCTOR_NAME, DESIGNATION_CD from t_dead_body_doctors where DB_INQUEST_NUM = ? and LANG_CD = ? order by DB_DOCTOR_SRNO";
        unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDtoList().clear();
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            docPsmt = con.prepareStatement(doctorQuery);
            while (rs.next()) {
                DeadBodyPostMortomDto deadBodyPostMortomDto = new DeadBodyPostMortomDto();
                deadBodyPostMortomDto.setPostMortemSrno(rs.getString("DB_PM_SRNO"));
                deadBodyPostMortomDto.setInquestNumber(rs.getString("DB_INQUEST_NUM"));
                deadBodyPostMortomDto.setPostMortemReportNumber(rs.getString("PM_REP_NUM"));
                deadBodyPostMortomDto.setPostMortemReportUploadDate(rs.getString("PM_REP_UPLOAD_DT"));
                deadBodyPostMortomDto.setHospitalName(rs.getString("HOSPITAL_NAME"));
                deadBodyPostMortomDto.setHospitalAddress(rs.getString("HOSPITAL_ADDRESS"));
                deadBodyPostMortomDto.setHospitalDistrict(rs.getString("DISTRICT"));
                docPsmt.setString(1, rs.getString("DB_INQUEST_NUM"));
                docPsmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                docRs = docPsmt.executeQuery();
                while (docRs.next()) {
                    TableModelDto tableModelDto = new TableModelDto();
                    tableModelDto.setColumnOneName(docRs.getString("DOCTOR_NAME"));
                    tableModelDto.setColumnTwoKey(docRs.getString("DESIGNATION_CD"));
                    deadBodyPostMortomDto.setTableModelDtoList(tableModelDto);
                }
                docRs.close();
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDtoList().add(deadBodyPostMortomDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(null, docRs, docPsmt);
            releaseJDBCResources(con, rs, psmt);
        }
    }
}
