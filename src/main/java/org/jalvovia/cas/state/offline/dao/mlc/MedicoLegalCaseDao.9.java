/*
 * Reads medico-legal case data for one registration number and maps each result row into
 * MLCBaseDto objects: injured-person lists, the case report, the listed injuries, and the report's
 * uploaded file. Every public method follows the same pattern: it takes a connection from the base
 * class, binds the registration number and the language id of the user held by CCTNSAPP, and walks
 * the result set. It then releases the connection, statement and result set in a finally block. On
 * a SQLException each method logs the error and returns whatever it has built so far, so callers
 * get an empty or partly filled result rather than an exception.
 */
package org.jalvovia.cas.state.offline.dao.mlc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Inherits getConnection and releaseJDBCResources from JalvoviaBaseDao; each method opens and
 * releases its own connection, so no JDBC state is kept between calls.
 */
public class MedicoLegalCaseDao extends JalvoviaBaseDao {

    /**
     * Static logger shared by all instances and used only for the level-6 entry messages at the
     * start of the methods.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Per-instance logger named after this class; every catch block sends its SQLException here at
     * level 3.
     */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance(MedicoLegalCaseDao.class.getName());
    /**
     * Supplies the person-type code bound in getInjurerInformationDetails; it must hold a bundle
     * before that method runs, because the lookup happens outside the SQLException handler.
     */
    ResourceBundle resourceBundal;

    /**
     * Builds one MLCBaseDto per injured-person row of the case, newest first by record creation
     * time. Every join is a left join, so a row still comes back when the person, address or
     * lookup rows are missing; the affected fields are then null, or 0 for numbers.
     */
    public List<MLCBaseDto> getInjurerList(String mlcRegNum, LoggedInUserDto loginDto) {
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<MLCBaseDto> injurerList = new ArrayList<>();

        String query = "select mlc.MLC_INJURER_SRNO,"
                + "mlc.INJURER_PERSON_CD,"
                + "person.FIRST_NAME,"
                + "person.MIDDLE_NAME,"
                + "person.LAST_NAME,"
                + "mg.GENDER, "
                + "mcat.CATEGORY,"
                + "n.NATIONALITY,"
                + "FN_GET_DATE_INFO(person.DOB) as DOB,"
                + "person.AGE,"
                + "mlc.INJURER_OTHER_DETAIL,"
                + "person.UID_NUM,"
                + "pa.ADDRESS_LINE_1, "
                + "pa.ADDRESS_LINE_2,"
                + "pa.ADDRESS_LINE_3, "
                + "pa.VILLAGE,"
                + "pa.TEHSIL, "
                + "pa.STATE_CD, "
                + "na.NATIONALITY,"
                + "s.STATE, "
                + "d.DISTRICT," + "ps.PS,"
                + "pa.PINCODE,  "
                + "person.yob, person.AGE_FROM_YRS, person.AGE_TO_YRS, person.AGE_MONTHS,"
                + "person.NPR_NUM  "
                + "from t_mlc_injurer mlc "
                + "left join t_person_info person on person.person_code=mlc.injurer_person_cd and person.lang_cd=mlc.lang_cd "
                + "left join m_gender mg on  mg.GENDER_CD=person.GENDER_CD and mg.lang_cd=person.lang_cd "
                + "left join m_nationality n on  n.NATIONALITY_CD=person.NATIONALITY_CD and  n.lang_cd=person.lang_cd "
                + "left join t_mlc_reg m on m.mlc_reg_num=mlc.mlc_reg_num and m.lang_cd=mlc.lang_cd "
                + "left join t_person_address pa on pa.person_code=mlc.injurer_person_cd and pa.lang_cd=mlc.lang_cd  "
                + "left join m_nationality na on  pa.COUNTRY_CD=na.NATIONALITY_CD And pa.LANG_CD=na.LANG_CD "
                + "left join m_state s on  pa.STATE_CD=s.STATE_CD And pa.LANG_CD=s.LANG_CD "
                + "left join m_district d on pa.DISTRICT_CD=d.DISTRICT_CD And pa.LANG_CD=d.LANG_CD "
                + "left join m_police_station ps on pa.PS_CD=ps.PS_CD And pa.LANG_CD=ps.LANG_CD "
                + "left join m_category mcat on mcat.category_cd=person.category_cd and mcat.lang_cd=person.lang_cd "
                + "where mlc.MLC_REG_NUM=?  "
                + "AND  mlc.LANG_CD=?  "
                + "order by mlc.RECORD_CREATED_ON desc";
        // The connection is requested inside the try so that a failure there still reaches the
        // finally block, which releases whichever resources were opened.
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, mlcRegNum);
            // The language code is read from the user held by CCTNSAPP, and each join also matches
            // on lang_cd, so only rows stored in that one language are returned.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt.executeQuery();

            while (rs.next()) {
                MLCBaseDto mlcBaseDto = new MLCBaseDto();

                mlcBaseDto.getInjurerDetailsDto().setInjurerSRNO(rs.getString("MLC_INJURER_SRNO"));
                mlcBaseDto.getInjurerDetailsDto().setPersonCd(rs.getString("INJURER_PERSON_CD"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                // The full name is built from the same three columns through joinNames, so blank
                // or null parts leave no double spaces; for example, first "A", middle null and
                // last "B" gives "A B".
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setFullName(joinNames(rs.getString("FIRST_NAME"), rs.getString("MIDDLE_NAME"), rs.getString("LAST_NAME")));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setNPR(rs.getString("NPR_NUM"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setCategory(rs.getString("CATEGORY"));
                // DOB is the value computed by the database function FN_GET_DATE_INFO under the
                // alias DOB, read here as a java.sql.Date.
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                // getInt returns 0 when the column is SQL NULL, so a missing age and an age of 0
                // look the same to callers; the same holds for PINCODE and the age-range fields
                // below.
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
                // The select list has two columns labelled NATIONALITY. JDBC returns the first
                // matching column for a plain label, which is the person's nationality from alias
                // n; the address country from alias na is read on its own further down.
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setNationality(rs.getString("NATIONALITY"));
                mlcBaseDto.getInjurerDetailsDto().setOtherParticularsofInjurerPerson(rs.getString("INJURER_OTHER_DETAIL"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setStreetName(rs.getString("ADDRESS_LINE_2"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setVillageTownCity(rs.getString("VILLAGE"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setTehsilBlockMandal(rs.getString("TEHSIL"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setCountryName(rs.getString("na.NATIONALITY"));
                // A null STATE_CD also reads as 0 here, so the state name is set only when the
                // address carries a non-zero state code; otherwise the DTO keeps its default.
                if (rs.getInt("STATE_CD") != 0) {
                    mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setStateName(rs.getString("STATE"));
                }
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setDistrict(rs.getString("DISTRICT"));

                // the placeholder police station is not shown
                if (rs.getString("PS") != null && !rs.getString("PS").equalsIgnoreCase("DEFAULT_VALUE")) {
                    mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setPoliceStation(rs.getString("PS"));
                }
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setPinCode(rs.getInt("PINCODE"));

                // The DTO is added before the age-range fields are filled; this works because the
                // list holds the same object, so the later setters still change the listed
                // element.
                injurerList.add(mlcBaseDto);

                // AGE_FROM_YRS, AGE_TO_YRS and AGE_MONTHS default to 0 when null, as does yob; all
                // four are copied as given, without any check that they agree with AGE or DOB.
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("yob"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            logger.log(3, ex);
            // Rows mapped before the failure stay in the returned list, so a failure partway
            // through gives a shortened list, not an empty one.
            return injurerList;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return injurerList;
    }

    /**
     * Skips every part that is null or only whitespace and puts exactly one space between the
     * parts that remain. Parts are appended untrimmed, so (" A", "B") gives " A B"; if every part
     * is blank the result is an empty string, never null.
     */
    private static String joinNames(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.trim().isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /**
     * Returns the injured persons with only their basic personal fields. Unlike getInjurerList it
     * uses inner (comma) joins, so a person is left out unless matching person, gender and
     * nationality rows all exist in the user's language and the person type equals the configured
     * injurer code.
     */
    public List<MLCBaseDto> getInjurerInformationDetails(String mlcRegNum) {
        jalvoviaLogger.log(6, "Inside getInjurerInformationDetails(String mlcRegNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<MLCBaseDto> injurerList = new ArrayList<MLCBaseDto>();
        try {
            con = getConnection();
            String query = "Select p.FIRST_NAME,p.UID_NUM,p.MIDDLE_NAME,"
                    + "p.NPR_NUM,"
                    + "p.LAST_NAME,p.AGE,FN_GET_DATE_INFO(p.DOB) as DOB,"
                    + "s.GENDER, "
                    + "n.NATIONALITY,"
                    + "m.INJURER_OTHER_DETAIL "
                    + "from t_mlc_injurer m,t_person_info p,"
                    + "m_gender s,m_nationality n Where m.MLC_REG_NUM=?  "
                    + "And m.INJURER_PERSON_CD=p.PERSON_CODE "
                    + "And p.PERSON_TYPE_CD=? "
                    + "And p.GENDER_CD=s.GENDER_CD "
                    + "And p.NATIONALITY_CD=n.NATIONALITY_CD "
                    + "And m.LANG_CD=? "
                    + "And p.LANG_CD=? "
                    + "And s.LANG_CD=? "
                    + "And n.LANG_cd=?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, mlcRegNum);
            // The person-type code is a String taken from the bundle key MLC_InjurerPersonCode on
            // each call; a missing key raises MissingResourceException, which the SQLException
            // handler does not catch.
            psmt.setString(2, resourceBundal.getString("MLC_InjurerPersonCode"));
            // The same language id is bound four times so that the case, person, gender and
            // nationality tables are all matched in one language.
            psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setInt(6, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                MLCBaseDto mlcBaseDto = new MLCBaseDto();
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setNPR(rs.getString("NPR_NUM"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
                mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().setNationality(rs.getString("NATIONALITY"));
                mlcBaseDto.getInjurerDetailsDto().setOtherParticularsofInjurerPerson(rs.getString("INJURER_OTHER_DETAIL"));
                injurerList.add(mlcBaseDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
            return injurerList;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return injurerList;
    }

    /**
     * Returns a single DTO holding the case report fields. If several rows match, each one
     * overwrites the previous values, so the last row read wins; with no rows the report fields
     * keep their defaults.
     */
    public MLCBaseDto viewMLCReportDetails(String mlcRegNum) {
        jalvoviaLogger.log(6, "Inside getGeneralInformationRegisteredMLCDetails(String mlcRegNum)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        MLCBaseDto mlcBaseDto = new MLCBaseDto();
        try {
            con = getConnection();
            // The left join to m_mlc_action keeps the report row even when the action code has no
            // name in this language; MLC_ACTION is then null, while ACTION_TAKEN_CD still holds
            // the code.
            String query = "select   t.HOSP_ARRIVAL_DT,t.MED_INSPECTION_DT,"
                    + "t.DOCTOR_NAME,t.DOCTOR_DESGN,"
                    + "t.DOCTOR_LANDLINE,"
                    + "t.DOCTOR_MOBILE,  "
                    + "t.DOCTOR_EMAIL,t.DOCTOR_OPINION,"
                    + "t.ANY_DYING_DECLARE,t.EXHIBITS_COLLECTED,t.ACTION_TAKEN_CD,"
                    + "t.OTHER_DETAILS,  t.IS_MLC_REP_PENDING,m.MLC_ACTION,t.ACTION_TAKEN_CD,t.MLC_REP_GENERATE_DT from t_mlc_reg t "
                    + "left join m_mlc_action m on m.MLC_ACTION_CD = t.ACTION_TAKEN_CD and m.LANG_CD = t.LANG_CD "
                    + " where t.MLC_REG_NUM = ? and t.lang_cd =?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, mlcRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // Writes the statement text to standard output on every call, in addition to the
            // logger.
            System.out.println("query -- " + psmt.toString());
            rs = psmt.executeQuery();
            while (rs.next()) {
                // The arrival, inspection and report-generation times are read with getString, so
                // they reach the DTO in the database's own text form rather than as date objects.
                mlcBaseDto.getMlcReportDto().setDatetimeArrivalOfInjuredPerson(rs.getString("HOSP_ARRIVAL_DT"));
                mlcBaseDto.getMlcReportDto().setDatetimeMedicalInspection(rs.getString("MED_INSPECTION_DT"));
                mlcBaseDto.getMlcReportDto().setMedicalOfficerName(rs.getString("DOCTOR_NAME"));
                mlcBaseDto.getMlcReportDto().setMedicalOfficerDesignation(rs.getString("DOCTOR_DESGN"));
                mlcBaseDto.getMlcReportDto().setLandlineNumber(rs.getString("DOCTOR_LANDLINE"));
                mlcBaseDto.getMlcReportDto().setMobileNumber(rs.getString("DOCTOR_MOBILE"));
                mlcBaseDto.getMlcReportDto().setEmailId(rs.getString("DOCTOR_EMAIL"));
                mlcBaseDto.getMlcReportDto().setDoctorsOpinion(rs.getString("DOCTOR_OPINION"));
                mlcBaseDto.getMlcReportDto().setDyingDeclaration(rs.getString("ANY_DYING_DECLARE"));
                mlcBaseDto.getMlcReportDto().setExhibitsCollected(rs.getString("EXHIBITS_COLLECTED"));
                mlcBaseDto.getMlcReportDto().setActionTaken(rs.getString("MLC_ACTION"));
                // getInt yields 0 when ACTION_TAKEN_CD is null, the same value as a stored 0.
                mlcBaseDto.getMlcReportDto().setActionTakenId(rs.getInt("ACTION_TAKEN_CD"));
                mlcBaseDto.getMlcReportDto().setOthers(rs.getString("OTHER_DETAILS"));
                mlcBaseDto.getMlcReportDto().setMlcReportPending(rs.getString("IS_MLC_REP_PENDING"));
                mlcBaseDto.getMlcReportDto().setDateofMLCPrepration(rs.getString("MLC_REP_GENERATE_DT"));
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
            return mlcBaseDto;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return mlcBaseDto;
    }

    /**
     * Lists the injuries recorded for the case with their location name and their length, breadth
     * and depth units. The unit table is joined three times under aliases t, s and d, one per
     * dimension, and each unit is read back by its qualified label.
     */
    public List<MLCBaseDto> getReports(String mlcRegNum) {
        jalvoviaLogger.log(6, "Inside getInjuryDetailsList(String mlcRegNum)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        List<MLCBaseDto> mLCBaseDtoList = new ArrayList<MLCBaseDto>();
        try {
            con = getConnection();
            // Only the looked-up location name loc.INJURY_LOCATION is selected, so the plain
            // INJURY_LOCATION label below returns the name, or null when the code has no match in
            // this language.
            String query = "select t.MEASURE_UNIT,s.MEASURE_UNIT,d.MEASURE_UNIT,r.DOCTOR_OPINION,r.INJURY_AGE,r.MLC_REG_NUM,loc.INJURY_LOCATION,r.INJURY_NATURE,r.INJURY_CAUSED_BY, "
                    + " r.INJURY_LENGTH,r.INJURY_BREADTH,r.INJURY_DEPTH,r.INJURY_LENGTH_UNITS,r.INJURY_BREADTH_UNITS, r.INJURY_DEPTHS_UNITS from  t_mlc_injury_info r "
                    + " left join m_injury_location loc on loc.INJURY_LOC_CD = r.INJURY_LOCATION and loc.LANG_CD = r.LANG_CD "
                    + " left join m_measure_unit t on t.MEASURE_UNIT_CD = r.INJURY_LENGTH_UNITS and t.LANG_CD = r.LANG_CD "
                    + " left join m_measure_unit s on s.MEASURE_UNIT_CD = r.INJURY_BREADTH_UNITS and s.LANG_CD = r.LANG_CD "
                    + " left join m_measure_unit d on d.MEASURE_UNIT_CD = r.INJURY_DEPTHS_UNITS and d.LANG_CD = r.LANG_CD "
                    + "  where r.MLC_REG_NUM = ? and r.lang_cd =? ";
            psmt = con.prepareStatement(query);
            psmt.setString(1, mlcRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                MLCBaseDto mlcBaseDto = new MLCBaseDto();
                mlcBaseDto.getMlcReportDto().setNatureOfInjury(rs.getString("INJURY_NATURE"));
                mlcBaseDto.getMlcReportDto().setLocationOfInjury(rs.getString("INJURY_LOCATION"));
                mlcBaseDto.getMlcReportDto().setInjuryCausedBy(rs.getString("INJURY_CAUSED_BY"));
                // A present length has a dash appended, so a stored "5" becomes "5-"; a null
                // length becomes an empty string so the field is never null.
                if (rs.getString("INJURY_LENGTH") != null) {
                    mlcBaseDto.getMlcReportDto().setInjuryLength(rs.getString("INJURY_LENGTH") + "-" + "");
                } else {
                    mlcBaseDto.getMlcReportDto().setInjuryLength("");
                }
                // Breadth follows the same rule as length: "3" becomes "3-", and null becomes an
                // empty string.
                if (rs.getString("INJURY_BREADTH") != null) {
                    mlcBaseDto.getMlcReportDto().setInjuryBreadth(rs.getString("INJURY_BREADTH") + "-" + "");
                } else {
                    mlcBaseDto.getMlcReportDto().setInjuryBreadth("");
                }
                // Each missing unit name, whether the code is null or the lookup found nothing, is
                // stored as an empty string instead of null.
                if (rs.getString("t.MEASURE_UNIT") != null) {
                    mlcBaseDto.getMlcReportDto().setInjuryLengthUnit(rs.getString("t.MEASURE_UNIT"));
                } else {
                    mlcBaseDto.getMlcReportDto().setInjuryLengthUnit("");
                }
                if (rs.getString("s.MEASURE_UNIT") != null) {
                    mlcBaseDto.getMlcReportDto().setInjuryBreadthUnit(rs.getString("s.MEASURE_UNIT"));
                } else {
                    mlcBaseDto.getMlcReportDto().setInjuryBreadthUnit("");
                }
                if (rs.getString("d.MEASURE_UNIT") != null) {
                    mlcBaseDto.getMlcReportDto().setInjuryDepthUnit(rs.getString("d.MEASURE_UNIT"));

                } else {
                    mlcBaseDto.getMlcReportDto().setInjuryDepthUnit("");
                }
                // Depth is copied without the dash suffix given to length and breadth; null again
                // becomes an empty string.
                if (rs.getString("INJURY_DEPTH") != null) {
                    mlcBaseDto.getMlcReportDto().setInjuryDepth(rs.getString("INJURY_DEPTH"));
                } else {
                    mlcBaseDto.getMlcReportDto().setInjuryDepth("");
                }
                // Injury age and the doctor's opinion are copied as they are and may be null,
                // unlike the dimension fields above.
                mlcBaseDto.getMlcReportDto().setInjuryAge(rs.getString("INJURY_AGE"));
                mlcBaseDto.getMlcReportDto().setInjuryDocOpenion(rs.getString("DOCTOR_OPINION"));

                // only rows that name the nature of the injury are listed
                if (rs.getString("INJURY_NATURE") != null && !rs.getString("INJURY_NATURE").isEmpty()) {
                    mLCBaseDtoList.add(mlcBaseDto);
                }
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
            return mLCBaseDtoList;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return mLCBaseDtoList;
    }

    /**
     * Fetches the file attached under the fixed FILE_BELONGS_TO value for medico-legal case
     * reports and stores its name, description and serial number on the DTO's place-of-occurrence
     * part. When several files match, each row overwrites the previous one, so only the last row
     * read is returned.
     */
    public MLCBaseDto getReportUploadedFile(String mlcRegNum) {
        jalvoviaLogger.log(6, "Inside getUploadedFileListForMLC(String mlcRegNum)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        MLCBaseDto mlcBaseDto = new MLCBaseDto();
        try {
            con = getConnection();
            // The category text is written into the SQL as a literal, so a row is returned only
            // when FILE_BELONGS_TO matches it exactly; only the registration number and language
            // are bound as parameters.
            String query = "select d.FILE_NAME,d.FILE_DESC,d.uploaded_file,d.FILE_UPLOAD_SRNO from t_mlc_files d  where d.FILE_BELONGS_TO = 'Medico Legal Case Report' and d.MLC_REG_NUM = ? and d.lang_cd = ?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, mlcRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                mlcBaseDto.getPlaceOfOccurenceDto().setFileName(rs.getString("FILE_NAME"));
                mlcBaseDto.getPlaceOfOccurenceDto().setFileDescription(rs.getString("FILE_DESC"));
                // The upload serial number is read as a string; with no matching row all three
                // file fields keep their defaults.
                mlcBaseDto.getPlaceOfOccurenceDto().setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO"));
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
            // Returning the DTO as built so far means a failed query looks the same to the caller
            // as a case with no report file.
            return mlcBaseDto;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return mlcBaseDto;
    }

}
