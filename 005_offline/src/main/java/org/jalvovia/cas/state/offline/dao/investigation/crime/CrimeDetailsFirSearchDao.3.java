/*
 * Looks up crime-detail data for an FIR or NCR registration number through JDBC, using connections
 * from the base DAO. The accused, victim and witness lookups first find the latest crime detail
 * serial number (the MAX of CRM_DETAIL_SRNO for the registration). They store it in the static
 * latestCrimeSrno and then read rows for that serial and a language code, mapping each row to a
 * DTO. The witness statement lookups query the crime witness table first and fall back to an FIR
 * or NCR table only when it returns no rows. The public methods log errors at level 3 and return
 * whatever was collected, so an empty list or blank DTO may mean no data or a failed query.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;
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
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.GeneralDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.StatementDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Database lookups that fetch crime detail serial numbers, accused, victim,
 * witness and statement information for an FIR or NCR registration number.
 */
public class CrimeDetailsFirSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {
    ResultSet rs;
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /* crime detail serial number found by the last lookup */
    public static String latestCrimeSrno;

    /**
     * Fills the jewelry type name for the DTO's type id from the property master rows under
     * parent_cd 17. It uses the caller's connection and lets SQL errors propagate. If several rows
     * match, the last one wins; if none match, the DTO is left unchanged.
     */
    void getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con) throws SQLException, Exception {
        logger.log(6,
                "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");
        String sql = "select PROPERTY from m_property_type where parent_cd = 17 AND PROPERTY_CD=? and lang_cd = ?";
        ResultSet rs1 = null;
        PreparedStatement stm1 = null;
        stm1 = con.prepareStatement(sql);
        stm1.setInt(1, pOIJewelryDto.getJewelryTypeId());
        // The language comes from the logged-in user held by CCTNSAPP, not from a parameter.
        stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = stm1.executeQuery();
        while (rs1.next()) {
            pOIJewelryDto.setJewelryType(rs1.getString("PROPERTY"));
        }
    }

    /**
     * The column name is concatenated into the SQL rather than bound, so callers here pass only
     * "fir_reg_num" or "ncr_reg_num". The aggregate always yields one row. When the registration
     * has no crime detail rows, MAX is NULL and IFNULL turns it into '', so the method returns "".
     * It also returns "" when the query throws.
     */
    public String fetchLatestCrimeDetailSerialNo(String firRegNum, String firNCRColumn) {
        String query = "select IFNULL(max(CRM_DETAIL_SRNO),'')  as   crno ,max(CRIME_DETAIL_PREP_DT) as CRIME_DETAIL_PREP_DT from t_crime_detail where "
                + firNCRColumn + "=?  ";
        PreparedStatement stm = null;
        ResultSet crimeSrno = null;
        Connection con = null;
        String crimesrNo = "";
        con = JalvoviaBaseDao.getConnection();
        try {
            stm = con.prepareStatement(query);
            stm.setString(1, firRegNum);
            crimeSrno = stm.executeQuery();

            while (crimeSrno.next()) {
                crimesrNo = crimeSrno.getString("crno");
            }
        } catch (SQLException e) {

            logger.log(3, e);
        } finally {
            try {
                if (stm != null) {
                    stm.close();
                }
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }

        return crimesrNo;
    }

    /**
     * The flag decides whether the FIR serial is fetched. When it is false, crimeSrNO stays "", no
     * query runs and an empty list comes back.
     */
    public List<AccusedDetailsDto> getSearchAccusedInfoById(String firRegNum, LoggedInUserDto loginDto,
            boolean flag, ResourceBundle resourceBundle) {

        logger.log(6, "Inside getSearchAccusedInfoById(String firRegNum)");

        String crimeSrNO = "";
        /*
         * check is fir or ncr
         */
        if (flag) {
            crimeSrNO = fetchLatestCrimeDetailSerialNo(firRegNum, "fir_reg_num");
        }

        // Records the serial used in the shared static field, including "" when flag is false, and
        // overwrites any value left by an earlier lookup.
        latestCrimeSrno = crimeSrNO;

        int langCd = loginDto.getLanguageId();

        // Rows marked with record_status 'D' are excluded. IFNULL makes the known flag and the
        // name parts non-null, so the equalsIgnoreCase calls and the name concatenation below
        // never see null.
        String accusedFromCrime = "select IFNULL(a.accused_known,'') as accused_known ,a.AGE_FROM_YRS,a.AGE_TO_YRS,a.YOB,a.AGE_MONTHS,a.age,FN_GET_DATE_INFO(a.dob) as dob,a.arrest_surrend,a.accused_srno,IFNULL(a.first_name,'') as first_name ,"
                + "IFNULL(a.middle_name,'') as middle_name ,IFNUll(a.last_name,'') as last_name, a.IS_INTERIM_SAVED from "
                + "t_accused_info a where fir_reg_num = ? "
                + "and a.lang_cd = ? and CRM_DETAIL_SRNO = ? and record_status <> 'D'";

        PreparedStatement stm = null;
        ResultSet accusedrs = null;
        List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();
        Connection con = null;
        try {
            con = JalvoviaBaseDao.getConnection();
            stm = con.prepareStatement(accusedFromCrime);
            stm.setString(1, firRegNum);
            stm.setInt(2, langCd);
            stm.setString(3, crimeSrNO);
            // Parameters are bound first, but the statement is executed only for a non-empty
            // serial.
            if (crimeSrNO.length() > 0) {
                accusedrs = stm.executeQuery();
                while (accusedrs.next()) {
                    AccusedDetailsDto accusedInfo = new AccusedDetailsDto();

                    String isKnown = accusedrs.getString("accused_known");
                    // Both letter and digit encodings are accepted: Y or 1 maps to the known
                    // label, and N or 0 maps to the unknown label, taken from the resource bundle.
                    // Any other value leaves accusedKnown unset.
                    if (isKnown.equalsIgnoreCase("Y") || isKnown.equalsIgnoreCase("1")) {
                        accusedInfo.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Known"));
                    } else if (isKnown.equalsIgnoreCase("N") || isKnown.equalsIgnoreCase("0")) {
                        accusedInfo.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Unknown"));
                    }
                    // The parts are joined with single spaces and no trimming, so first "A", empty
                    // middle and last "B" give "A  B" with two spaces.
                    accusedInfo.setFullName(accusedrs.getString("first_name") + " "
                            + accusedrs.getString("middle_name") + " " + accusedrs.getString("last_name"));
                    accusedInfo.setAccusedSerialNo(accusedrs.getString("a.accused_srno"));
                    accusedInfo.setCrimedetailSrno(crimeSrNO);

                    // JDBC getInt returns 0 for SQL NULL, so ages that were never recorded arrive
                    // as 0 rather than as missing values.
                    accusedInfo.getPersonalInfoDto().setAgeFrom(accusedrs.getInt("AGE_FROM_YRS"));
                    accusedInfo.getPersonalInfoDto().setAgeTo(accusedrs.getInt("AGE_TO_YRS"));
                    accusedInfo.getPersonalInfoDto().setAgeInMonths(accusedrs.getInt("AGE_MONTHS"));
                    accusedInfo.getPersonalInfoDto().setYearOfBirth(accusedrs.getInt("YOB"));
                    accusedInfo.getPersonalInfoDto().setAge(accusedrs.getInt("age"));
                    accusedInfo.getPersonalInfoDto().setDateOfBirth(accusedrs.getDate("dob"));
                    accusedInfo.setDeleteFlag(false); // setting default value false for delete button

                    // The DTO defaults are replaced only when these columns hold a value.
                    if (accusedrs.getString("IS_INTERIM_SAVED") != null) {
                        accusedInfo.setIsInterimSaved(accusedrs.getString("IS_INTERIM_SAVED"));
                    }
                    if (accusedrs.getString("arrest_surrend") != null) {
                        accusedInfo.setIsArrestedSurrendered(accusedrs.getString("arrest_surrend"));
                    }
                    accusedIfoList.add(accusedInfo);
                }
            }
        } catch (Exception er) {
            logger.log(3, er);
        } finally {
            try {
                stm.close();

                con.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }

        return accusedIfoList;
    }

    /**
     * The flag picks the FIR or the NCR column for the serial lookup. Either result is written to
     * the static field before the victim query runs.
     */
    public List<VictimSummeryDto> getSearchVictimInfoById(String firRegNum, LoggedInUserDto loginDto, boolean flag) {
        logger.log(6, "Inside getSearchVictimInfoById(String firRegNum)");

        Connection con = null;
        PreparedStatement stm = null;
        String firstName = null;
        String middleName = null;
        String lastName = null;
        String fullName = null;
        ResultSet crimeRes = null;

        List<VictimSummeryDto> victimInfoList = new ArrayList<VictimSummeryDto>();
        int langCd = loginDto.getLanguageId();

        if (flag) {
            latestCrimeSrno = fetchLatestCrimeDetailSerialNo(firRegNum, "fir_reg_num");
        } else {

            latestCrimeSrno = fetchLatestCrimeDetailSerialNo(firRegNum, "ncr_reg_num");

        }

        // The left join keeps victims that have no matching person row; their name and person code
        // columns then come back as null. IS_FROM_FIR defaults to 'N' so it is never null.
        String Crimesql = " select p.first_name,p.middle_name,p.last_name,p.person_code,IFNULL(v.IS_FROM_FIR,'N') as IS_FROM_FIR "
                + " from t_crime_victim v  left join t_person_info p on v.person_code=p.person_code "
                + " where v.CRM_DETAIL_SRNO = ? and v.lang_cd = ?";
        try {
            con = JalvoviaBaseDao.getConnection();
            stm = con.prepareStatement(Crimesql);
            stm.setString(1, latestCrimeSrno);
            stm.setInt(2, langCd);
            // With no crime detail serial, the query is skipped and the list stays empty.
            if (latestCrimeSrno != null && latestCrimeSrno.length() > 0) {
                crimeRes = stm.executeQuery();
                while (crimeRes.next()) {
                    VictimSummeryDto victiveInfocrime = new VictimSummeryDto();
                    firstName = crimeRes.getString("p.first_name");
                    middleName = crimeRes.getString("p.middle_name");
                    lastName = crimeRes.getString("p.last_name");
                    // String concatenation turns a null name part into the text "null", which
                    // replaceAll then removes. For example, "A", null, "B" becomes "A null B" and
                    // then "A  B".
                    fullName = (firstName + " " + middleName + " " + lastName).replaceAll("null", "");
                    // The combined name is stored in the first-name field of the general DTO.
                    victiveInfocrime.getGeneralDtoObj().setFirstName(fullName);
                    victiveInfocrime.getGeneralDtoObj().setPersonCode(crimeRes.getString("p.person_code"));
                    victiveInfocrime.setIsVictimFromFIR(crimeRes.getString("IS_FROM_FIR"));
                    // Victims carried over from the FIR get deleteFlag false and all others get
                    // true. Because of the IFNULL default, a missing value counts as not from the
                    // FIR.
                    if (crimeRes.getString("IS_FROM_FIR").equalsIgnoreCase("Y")) {
                        victiveInfocrime.setDeleteFlag(false);
                    } else {
                        victiveInfocrime.setDeleteFlag(true);
                    }

                    /*
                     * Adding victim to list
                     */
                    victimInfoList.add(victiveInfocrime);
                }

            }

        } catch (Exception er) {
            logger.log(3, er);

        } finally {
            try {
                if (stm != null) {
                    stm.close();
                }
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }

        return victimInfoList;
    }

    /**
     * When the registration is an NCR with no crime detail serial, witnesses are read from the NCR
     * witness table by the NCR number. Every other case reads the crime witness table by serial,
     * including an FIR with no serial, which binds "".
     */
    public List<WitnessInfoDto> getWitnessDetails(String firRegNum, LoggedInUserDto loginDto, boolean isFIR) {
        String colName = "";
        String query = "";
        if (isFIR) {
            latestCrimeSrno = fetchLatestCrimeDetailSerialNo(firRegNum, "fir_reg_num");
            colName = "fir_reg_num";
        } else {
            latestCrimeSrno = fetchLatestCrimeDetailSerialNo(firRegNum, "ncr_reg_num");
            colName = "ncr_reg_num";
        }

        if ((latestCrimeSrno.equalsIgnoreCase("")) && (!isFIR)) {
            // The NCR table names its columns differently, so the aliases evid_tender_cd and
            // witness_statement give both queries the labels the row loop reads. Only this query
            // lacks evidence_type.
            query = "select p.person_code, p.first_name ,t.witn_evid_type_cd as evid_tender_cd,p.middle_name,p.last_name,t.witn_statement as witness_statement ,et.evidence_tendered"
                    + " from t_ncr_witness_info t left join t_person_info p  on t.person_code=p.person_code "
                    + " left join m_evidence_tendered et  on  t.witn_evid_type_cd=et.evidence_tendered_cd  and et.lang_cd=t.lang_cd"
                    + " where  t." + colName + "= ? and t.lang_cd = ?";
        } else {
            query = "select p.person_code,t.witn_evid_tender_cd as evid_tender_cd, p.first_name ,p.middle_name,p.last_name,t.witness_statement,e.evidence_type ,et.evidence_tendered"
                    + " from t_crime_witness t left join t_person_info p  on t.person_code=p.person_code "
                    + " left join m_evidence_type e  on t.evidence_type_cd=e.evidence_type_cd  and e.lang_cd=t.lang_cd"
                    + " left join m_evidence_tendered et  on  t.witn_evid_tender_cd=et.evidence_tendered_cd  and et.lang_cd=t.lang_cd"
                    + " where t.CRM_DETAIL_SRNO = ? and t.lang_cd = ?";
            // The first bind parameter reuses firRegNum, so in this branch it is replaced with the
            // serial. In the NCR branch it stays the registration number.
            firRegNum = latestCrimeSrno;
        }

        PreparedStatement stm = null;
        ResultSet rt = null;
        ArrayList<WitnessInfoDto> witnessInfoList = new ArrayList<WitnessInfoDto>();
        Connection con = null;
        try {
            con = JalvoviaBaseDao.getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, firRegNum);
            // The language code comes from CCTNSAPP's logged-in user, not from the loginDto
            // argument.
            stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rt = stm.executeQuery();
            while (rt.next()) {

                WitnessInfoDto witnessInfo = new WitnessInfoDto();

                GeneralDto generalDto = new GeneralDto();
                // The name parts are kept separately here, unlike the combined names built in the
                // accused and victim lookups.
                generalDto.setFirstName(rt.getString("p.first_name"));
                generalDto.setMidName(rt.getString("p.middle_name"));
                generalDto.setLastName(rt.getString("p.last_name"));
                generalDto.setPersonCode(rt.getString("p.person_code"));

                witnessInfo.setGeneralDtoObj(generalDto);

                StatementDto stat = new StatementDto();
                stat.setWitnessStatement(rt.getString("witness_statement"));
                stat.setEviTender(rt.getString("et.evidence_tendered"));
                // A null tender code reads as 0 through getInt.
                stat.setEvidTenderID(rt.getInt("evid_tender_cd"));

                witnessInfo.setGeneralDtoObj(generalDto);
                witnessInfo.setStatementDtoObj(stat);
                witnessInfoList.add(witnessInfo);
            }
        } catch (Exception er) {
            logger.log(3, er);
        } finally {
            try {
                stm.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return witnessInfoList;
    }

    /*
     * This method is used to show the edit for witness statement details.
     */
    public StatementDto getWitnessStatementDetailsEditInfo(String personcode, String firregnum) {

        logger.log(6, "Inside getStatementDetails(String personcode)");

        // Looks up by person code and FIR number in the crime witness table. The left join means a
        // witness with no upload has null file fields. With several uploads, each row overwrites
        // the DTO, so the last file read is the one returned.
        String statementquery = " select p.witness_statement,file.file_name,file.file_desc,file.file_path "
                + "  from    t_crime_witness p  left join t_crime_file_uploads file  on"
                + " p.person_code=file.file_belongs_to_srno  "
                + " where p.person_code = ? and p.fir_reg_num = ? and p.lang_cd = ?";

        // The fallback filters only by person code and language, not by registration number.
        String statementQueryFir = " select p.witness_statement,file.file_name,file.file_desc,file.file_path "
                + "  from    t_fir_witness_info p  left join t_fir_file_uploads file  on"
                + " p.person_code=file.file_belongs_to_srno  "
                + " where p.person_code = ? and p.lang_cd = ?";

        PreparedStatement stm = null;
        ResultSet rt = null;
        // This flag becomes false once any crime witness row is read; only then is the FIR
        // fallback skipped.
        boolean proceed = true;
        StatementDto statementDto = new StatementDto();
        Connection con = null;
        try {
            con = JalvoviaBaseDao.getConnection();
            stm = con.prepareStatement(statementquery);
            stm.setString(1, personcode);
            stm.setString(2, firregnum);
            stm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rt = stm.executeQuery();
            while (rt.next()) {
                statementDto.setDescription(rt.getString("file.file_desc"));
                statementDto.setFileUpload(rt.getString("file.file_path"));
                statementDto.setWitnessStatement(rt.getString("p.witness_statement"));
                statementDto.setFilename(rt.getString("file.file_name"));
                proceed = false;
            }
            if (proceed) {
                // The first statement is closed, which under JDBC also closes its result set,
                // before the variable is reused for the fallback query.
                stm.close();
                stm = con.prepareStatement(statementQueryFir);
                stm.setString(1, personcode);
                stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                rt = stm.executeQuery();
                while (rt.next()) {
                    statementDto.setDescription(rt.getString("file.file_desc"));
                    statementDto.setFileUpload(rt.getString("file.file_path"));
                    statementDto.setWitnessStatement(rt.getString("p.witness_statement"));
                    statementDto.setFilename(rt.getString("file.file_name"));

                }

            }
        } catch (Exception er) {
            logger.log(3, er);
        } finally {
            try {
                // This closes the fallback statement when it ran, and the first one otherwise.
                stm.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        // A new StatementDto with nothing set is returned when neither query finds a row or an
        // exception was logged.
        return statementDto;
    }

    /*
     * This method is used to show the edit for witness statement details.
     */
    public StatementDto getWitnessStatementDetailsEditInfoNCR(String personcode, String ncrregnum) {

        // Mirrors the FIR version, but the first query filters on ncr_reg_num and the fallback
        // reads the NCR witness and NCR upload tables.
        logger.log(6, "Inside getStatementDetails(String personcode)");

        String statementquery = " select p.witness_statement,file.file_name,file.file_desc,file.file_path "
                + "  from    t_crime_witness p  left join t_crime_file_uploads file  on"
                + " p.person_code=file.file_belongs_to_srno  " + " where p.person_code = ? "
                + " and p.ncr_reg_num = ? and p.lang_cd = ?";

        // The NCR witness table stores the statement in witn_statement, which is why the fallback
        // loop reads a different label than the first query.
        String statementQueryNCR = " select p.witn_statement,file.file_name,file.file_desc,file.file_path "
                + "  from    t_ncr_witness_info p  left join t_ncr_file_uploads file  on"
                + " p.person_code=file.file_belongs_to_srno  " + " where p.person_code = ?"
                + " and p.lang_cd = ?";

        PreparedStatement stm = null;
        ResultSet rt = null;
        boolean proceed = true;
        StatementDto statementDto = new StatementDto();
        Connection con = null;
        try {
            con = JalvoviaBaseDao.getConnection();
            stm = con.prepareStatement(statementquery);
            stm.setString(1, personcode);
            stm.setString(2, ncrregnum);
            stm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rt = stm.executeQuery();
            while (rt.next()) {
                statementDto.setDescription(rt.getString("file.file_desc"));
                statementDto.setFileUpload(rt.getString("file.file_path"));
                statementDto.setWitnessStatement(rt.getString("p.witness_statement"));
                statementDto.setFilename(rt.getString("file.file_name"));
                proceed = false;
            }
            // The NCR fallback runs only when the crime witness query returned no rows. Like the
            // FIR fallback, it matches on person code and language alone.
            if (proceed) {
                stm.close();
                stm = con.prepareStatement(statementQueryNCR);
                stm.setString(1, personcode);
                stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                rt = stm.executeQuery();
                while (rt.next()) {
                    statementDto.setDescription(rt.getString("file.file_desc"));
                    statementDto.setFileUpload(rt.getString("file.file_path"));
                    statementDto.setWitnessStatement(rt.getString("p.witn_statement"));
                    statementDto.setFilename(rt.getString("file.file_name"));

                }

            }
        } catch (Exception er) {
            logger.log(3, er);
        } finally {
            try {
                stm.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        // As in the FIR version, an empty DTO here means no row was found or an error was logged.
        return statementDto;
    }
}
