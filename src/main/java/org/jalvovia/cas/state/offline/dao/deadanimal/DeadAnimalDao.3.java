/*
 * Saves one dead-animal registration as a row in t_dead_animal_registration, using a connection
 * supplied by the caller. A registration number is generated first and written back onto the DTO.
 * The method then binds 77 parameters from the DTO's nested general-info, deceased-info,
 * body-details and action-taken objects and runs the insert. After a successful insert it records
 * the new key in a sync lookup table through GenericRegistrationDao. Number-parsing and SQL errors
 * are logged and rethrown, and the finally block always hands the connection and statement to the
 * inherited release helper.
 */
package org.jalvovia.cas.state.offline.dao.deadanimal;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Extends JalvoviaBaseDao to use the inherited releaseJDBCResources helper, which the insert calls
 * in its finally block.
 */
public class DeadAnimalDao extends JalvoviaBaseDao {

    /**
     * Logger named after this class; every message here is logged at level 6.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(DeadAnimalDao.class.getName());

    /**
     * One helper per DAO instance, used only after the insert to record the new row's key for
     * syncing.
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    /**
     * Builds and runs the insert for one record and returns 0 whenever it completes normally, so
     * failure is only ever reported by a thrown exception. The DTO is changed as a side effect,
     * because the generated registration number is set on it. Every nested DTO the method reads
     * must be non-null, except the identifier details, which are read only for an identified body.
     */
    private int saveIdentifiedUnidentifiedDeadAnimal(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
            Connection con) throws Exception {
        jalvoviaLogger.log(6, "Inside saveIdentifiedUnidentifiedDeadAnimal(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        PreparedStatement pst = null;
        // The statement lists 83 columns but has only 77 placeholders. Six columns take literals:
        // IS_PANCHNAMA_DONE 'N', RECORD_STATUS 'C', RECORD_CREATED_ON now(), RECORD_SYNC_FROM
        // 'PS', RECORD_SYNC_TO 'STATE' and ORIGINAL_RECORD 1. Up to parameter 67 the parameter
        // index equals the column position, but after that they differ: parameter 68 is column 71
        // (RECORD_CREATED_BY) and parameter 77 is column 83 (DUMMY_COLUMN_2).
        String deadBodyQuery = "insert into t_dead_animal_registration"
                + "  (LANG_CD, ANIMAL_INQUEST_NUM, STATE_CD, DISTRICT_CD, PS_CD, REG_YEAR, GD_NUM,"
                + "GD_DT,LINKED_FIR_NUM,INFORMATION_SRC, INFORMATION_MODE, BODY_TYPE, DEATH_TYPE, CASE_TYPE_CD,"
                + "INQUEST_DONE_BY, DEATH_DT,ANY_OTHER_INFO,DB_FOUND_PLC,FOUND_DISTANCE_PS,FOUND_DIRECTION_PS, DB_FOUND_DT,"
                + "DB_INFORMATION_DT,IO_EO_NAME,IO_EO_RANK,IO_EO_NUM, SPECIES_TYPE_CD,"
                + "SPECIES_SUBTYPE_CD,ANIMAL_OTHER_INFO,ANIMAL_AGE_YRS,ANIMAL_ADDRESS, DB_CONDITIONS,INJURY_MARKS,"
                + "DB_AGE_FROM,DB_AGE_TO,STAIN_TYPE_CD, STAIN_DETAILS,WEAPON_USED,ANYTHING_STRANGLED,IS_ROPE_STRANGLED,"
                + "ROPE_USED_STRANGLED, OTHER_EVIDENCE,PROB_DEATH_CAUSE_CD,ANY_ARTICLE_FOUND,FOUND_ARTICLE_DET,"
                + "IS_PUGMARK_PRESRVD, PUGMARK_DETAILS,INFORMER_PERSON_CD,INFORMER_ADDR_CD,IDENTIFIER_PERS_CD,IDENTIFIER_ADDR_CD, "
                + "MARKS_REMOVED_DESC,LIMBS_POSITION,EYES_POSITION,MOUTH_POSITION,FACE_EXPRESSION, ARTICLE_ON_BODY,"
                + "HAS_KILLED_SELF,HAS_DNA_FSL_DONE,DNA_FSL_DETAILS,DISPOSAL_DT, HAS_SKULL_PRESRVD,SKULL_PRESRVD_DET,"
                + "IS_HISTOPATH_DONE,HISTOPATH_AGE,HISTOPATH_GENDER, HISTO_DEATH_CAUSE,TIME_SINCE_DEATH,IS_PANCHNAMA_DONE,"
                + "RECORD_STATUS,RECORD_CREATED_ON,"
                + " RECORD_CREATED_BY,RECORD_SYNC_FROM,RECORD_SYNC_TO,ORIGINAL_RECORD,OTHER_DEATH_CAUSE,"
                + "MISSING_BODY_PART,OTHER_BODY_PART, ANIMAL_DOB,ANIMAL_YOB,ANIMAL_AGE_MNTHS,"
                + "ANIMAL_FROM_AGE,ANIMAL_TO_AGE,"
                + "DUMMY_COLUMN_2)"
                + " values "
                + " (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " //1 to 10
                + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " //11 to 20
                + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " //21 to 30
                + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " //31 to 40
                + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " //41 to 50
                + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " //51 to 60
                + "        ?, ?, ?, ?, ?, ?, ?,'N','C',now(), " // 61 to 67
                + "        ?,'PS','STATE',1,?,?,?,?,?,?,?,?,?) "; // 68 to 77
        try {

            // The statement is prepared before the number is generated, so pst is already set if
            // generation fails and the finally block runs.
            pst = con.prepareStatement(deadBodyQuery);
            // The number is generated on the same connection, keyed by the police station of the
            // user held in CCTNSAPP. PS_CD in parameter 5 comes from the DTO's own logged-in user
            // instead. The value is stored on the DTO so that parameter 2 and the sync entry both
            // use this one number.
            String regNum = new JALVOVIANumberGeneratorBo().getDeadAnimalRegistrationNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
            unidentifiedDeadBodyBaseDto.setDeadBodyRegistrationNum(regNum);
            // Parameters 1 to 5 take the language, state, district and station ids from the DTO's
            // logged-in user, so that object must be present.
            pst.setInt(1, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());  //LANG_CD
            pst.setString(2, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()); // REGISTRATION NUMBER 
            pst.setInt(3, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
            pst.setInt(4, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
            pst.setInt(5, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            // JalvoviaFormatUtils.YEAR must hold a numeric string, or Integer.valueOf throws
            // NumberFormatException.
            pst.setInt(6, Integer.valueOf(JalvoviaFormatUtils.YEAR)); // REG_YEAR 
            pst.setString(7, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdNumber()); //GD NUMBER
            pst.setString(8, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdDateTime()); // GD_DT
            // getFirNumber() must not be null, because equals is called on it. An empty string
            // binds a NULL FIR. Any other value is parsed as a BigDecimal, so "1042" binds 1042,
            // while "12A" throws NumberFormatException, which is caught and logged below.
            if (!unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirNumber().equals("")) {
                pst.setBigDecimal(9, new BigDecimal(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirNumber())); // FIR
            } else {
                pst.setBigDecimal(9, null);
            }
            pst.setString(10, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSourceOfInformation_code()); // source of information
            pst.setString(11, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getModeOfInformation_code()); //informationMode
            // The two flags become single-letter codes: BODY_TYPE is "Y" for an identified body
            // and DEATH_TYPE is "Y" for a natural death, otherwise "N".
            pst.setString(12, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsIdentifiedDeadBody() ? "Y" : "N");
            pst.setString(13, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsNaturalDeath() ? "Y" : "N");
            // A case type is stored only for an unnatural death; for a natural death CASE_TYPE_CD
            // is bound as an INTEGER NULL.
            if (!unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsNaturalDeath()) {
                pst.setInt(14, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseType());
            } else {
                pst.setNull(14, Types.INTEGER);
            }
            pst.setString(15, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getInquestReportPreparedBy());
            pst.setString(16, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfDeath());
            pst.setString(17, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getOtherInformation());
            pst.setString(18, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getPlaceDeathOccurredBodyFound());
            pst.setString(19, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDistanceFromPS());
            pst.setInt(20, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDirectionFromPS());
            // A null or empty body-found date binds NULL, as parameters 22 and 60 do.
            if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfBodyFound() != null && !unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfBodyFound().equals(""))
            {
                // The date-time text is bound as a string without conversion, so turning it into
                // the column's date type is left to the database.
                pst.setString(21, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfBodyFound());
            } else {
                pst.setNull(21, Types.DATE);
            }
            if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfInformation() != null && !unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfInformation().equals("")) {
                pst.setString(22, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfInformation());
            } else {
                pst.setNull(22, Types.DATE);
            }
            pst.setString(23, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getNameOftheIO_EO()); //  officerName
            pst.setString(24, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getRank()); //  officerRank
            pst.setString(25, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getEO_Code()); //  officerCode
            // Species, subtype, other info, age and address all come from the deceasedPersonInfo,
            // coreInfo, personalInfo chain, which must be fully populated.
            pst.setInt(26, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getSpecieTypeCd());
            pst.setString(27, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getSpecieSubType());
            pst.setString(28, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOtherInformation());
            pst.setInt(29, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAge());
            pst.setString(30, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getDeceasedAddress());
            pst.setString(31, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getConditionOfTheDeadBody());
            pst.setString(32, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfInjuryMarksOnBody());
            // The same getAgeFrom and getAgeTo values are bound again as parameters 75 and 76, so
            // DB_AGE_FROM/TO and ANIMAL_FROM_AGE/TO always receive equal values.
            pst.setInt(33, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
            pst.setInt(34, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAgeTo());
            pst.setInt(35, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getTypeOfStainId());
            pst.setString(36, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfStain());
            pst.setString(37, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableWeaponOfOffenceUsed());
            pst.setString(38, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getNeckOrOtherEvidenceOfStrangulation());
            pst.setString(39, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getRopeOrOtherArticleAroundTheNeckIfYes());
            pst.setString(40, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation());
            pst.setString(41, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getAnyOtherEvidenceFoundWithTheBodyOrAroundTheBody());
            // The probable cause is held as text and parsed into PROB_DEATH_CAUSE_CD. For example
            // "3" binds 3, while an empty or null string throws NumberFormatException, which is
            // logged and rethrown below.
            pst.setInt(42, Integer.parseInt(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableCauseOfTheDeath()));
            pst.setString(43, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getWhetherApparelOtherArticleFound());
            pst.setString(44, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getWhetherApparelOtherArticleFoundProvideDetailsIfYes());
            pst.setString(45, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getWhetherFingerTipsPreserved());
            pst.setString(46, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getWhetherFingerTipsPreservedProvideDetailsIfYes());
            // The informant's person code is bound as a string. The two address-code columns,
            // parameters 48 and 50, are always bound as NULL.
            pst.setString(47, unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode()); // for informant_person_id
            pst.setNull(48, Types.INTEGER); // for informant_address_cd
            // The identifier's person code is bound only for an identified body. Otherwise the
            // column gets a BIGINT NULL, and getIdentifierDetailsDto is never called.
            if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsIdentifiedDeadBody()) {
                pst.setString(49, unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode()); // for identifier_person_id
            } else {
                pst.setNull(49, Types.BIGINT);
            }
            pst.setNull(50, Types.INTEGER);

            pst.setString(51, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getMarkOfBloodStainsOtherMatter());
            pst.setString(52, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfLimb()); //  position_of_limbs
            pst.setString(53, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfEyes()); // position_of_eyes
            pst.setString(54, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfMouth()); //  position_of_mouth
            pst.setString(55, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getExpressionOfCountenanceFaceexpression()); //    face_and_expression
            pst.setString(56, unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased()); //   article
            // HAS_KILLED_SELF is always written as NULL.
            pst.setString(57, null); // HAS_KILLED_SELF
            pst.setString(58, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination()); // HAS_DNA_FSL_DONE
            pst.setString(59, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExaminationProvideDetailsIfYes()); //  DNA_FSL_DETAILS
            // DISPOSAL_DT follows the same rule as the other optional dates: a null or empty value
            // binds a DATE NULL.
            if (unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getDisposalDate() != null && !unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getDisposalDate().equalsIgnoreCase("")) {
                // DISPOSAL_DT
                pst.setString(60, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getDisposalDate());
            } else {
                pst.setNull(60, Types.DATE);
            }
            pst.setString(61, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherSkullPreserved());
            pst.setString(62, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherSkullPreservedProvideDetailsIfYes());
            pst.setString(63, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getInCaseOfSkeletonFoundHistopathologicalExaminationDone());
            pst.setInt(64, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getAgeIfYes()); //     histopath_age
            pst.setInt(65, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getGenderIfYes()); // histopath_gender
            pst.setString(66, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getCauseOfDeathIfYes()); // histo_death_cause
            pst.setString(67, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getCauseTimeSinceDeathIfYes()); // time_since_death
            // Parameter 68 fills RECORD_CREATED_BY, the first placeholder after the 'N','C',now()
            // literals.
            pst.setString(68, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());
            // Parameter 69 fills OTHER_DEATH_CAUSE, which comes after the 'PS','STATE',1 literals.
            pst.setString(69, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableDeathCauseOthers());    // other_death_cause

            // Parameters 70 and 71 map to MISSING_BODY_PART and OTHER_BODY_PART. Parameter 72
            // (ANIMAL_DOB) is always bound as NULL.
            pst.setString(70, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getBodyPartMissing());
            pst.setString(71, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getBodyPartMissingOthers());
            
            // exact DOB
            pst.setNull(72, Types.INTEGER);

            //yearofbirth

            pst.setInt(73, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth());

            //age in months
            pst.setInt(74, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths());

            //age_from
            pst.setInt(75, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAgeFrom());

            //age_to
            pst.setInt(76, unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAgeTo());
            // The general-info status goes into the final column, DUMMY_COLUMN_2.
            pst.setString(77, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getStatus());
            // The affected-row count is not checked. A failed insert shows up only as an
            // SQLException, which also stops the sync entry below from being written.
            pst.executeUpdate();

            // Runs only after executeUpdate returns. It passes the table name, the generated key,
            // its key column ANIMAL_INQUEST_NUM and the operation code "I". No connection is
            // passed to this call.
            genericRegistrationDao.insertIntoSyncLookUpTable("t_dead_animal_registration", unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(), "ANIMAL_INQUEST_NUM", "I");

        }
        catch (NumberFormatException ne) {
            // This can come from the REG_YEAR conversion, the FIR BigDecimal or the probable-cause
            // parse. The same exception is rethrown, so the caller still gets the original
            // message.
            jalvoviaLogger.log(6, "Error while parsing the String to convert in number");
            throw ne;
        }
        catch (SQLException ex) {
            // Covers failures in preparing, binding or executing the statement, and any
            // SQLException from the number generator or the sync call. Other exceptions are not
            // caught here, but the finally block still runs.
            jalvoviaLogger.log(6, "Error while inserting in t_dead_animal_registration ");
            throw ex;
        } finally {

            // Runs on success and on every failure. It passes the caller's connection and the
            // statement, with null for the result set, because this method never opens one.
            releaseJDBCResources(con, null, pst);
        }
        // Reached only when no exception escapes, so 0 is the only value the method ever returns.
        return 0;
    }

}
