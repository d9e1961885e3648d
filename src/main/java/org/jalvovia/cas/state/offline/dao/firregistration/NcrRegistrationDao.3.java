/*
 * Writes an NCR witness into the person address, NCR witness, crime witness and FIR witness
 * tables. It also reads an NCR's registration details, the officer who registered it, the action
 * taken name, and the complainant's personal and address data. Every reader fills the one
 * NcrBaseDto held in a field and returns that same object, so calls on one instance build up a
 * single DTO, and later calls overwrite earlier values. Writers use the Connection the caller
 * passes in, while readers open their own with getConnection. saveWitnessAddress must run before
 * saveNcrWitnessInfo, because it stores the generated address code on the witness DTO and
 * saveNcrWitnessInfo reads it back for witness_Addr_cd.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Readers open a connection per call through getConnection; the save methods take the connection
 * as a parameter.
 */
public class NcrRegistrationDao extends JalvoviaBaseDao {
    /**
     * One logger instance shared by every DAO instance.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Created once per DAO and returned by every reader, so values from an earlier NCR stay in it
     * until a later query overwrites them; the ncrBaseDto parameters of the save methods shadow
     * this field.
     */
    NcrBaseDto ncrBaseDto = new NcrBaseDto();
    /*
     * Saves each witness address in t_person_address
     */

    public void saveWitnessAddress(Connection con, NcrBaseDto ncrBaseDto, String personCode, CoreInfoDto coreInfoDto) throws Exception {
        logger.log(6, "saveWitnessAddress(Connection con,NcrBaseDto ncrBaseDto,String personCode)");
        PreparedStatement psmt = null;
        String witnessAddressQuery = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,"
                + "ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,"
                + "STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS')";
        // One statement is reused for every address; all sixteen placeholders are bound again on
        // each pass before executeUpdate.
        psmt = con.prepareStatement(witnessAddressQuery);
        // One-based ordinal of the address in the list, used both for the code generator and as
        // ADDR_TYPE, so the first address gets type 1 and the second type 2.
        int c = 1;
        try {
            // An empty address list inserts nothing and leaves the witness DTO's address code as
            // it was.
            for (AddressDto addressDto : coreInfoDto.getAddressDtoList()) {
                // A fresh generator is created per address; the code is derived from the logged-in
                // user's police station id and the ordinal c, using the same connection as the
                // inserts.
                String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), c, con);
                // The code goes through BigInteger to BigDecimal, so a non-numeric code throws
                // NumberFormatException, which skips the SQLException log below but still reaches
                // finally.
                BigInteger newAddresscode = new BigInteger(addressCode);
                psmt.setBigDecimal(1, new BigDecimal(newAddresscode));
                // The language code arrives as a string; null or non-numeric text fails here
                // before any row is written for this address.
                psmt.setInt(2, Integer.parseInt(ncrBaseDto.getLangCd()));
                psmt.setBigDecimal(3, new BigDecimal(personCode));
                psmt.setInt(4, c);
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
                // A true isIsSameForPermanent stores "Y", otherwise "N".
                psmt.setString(15, (!addressDto.isIsSameForPermanent()) ? "N" : "Y");
                // ORIGINAL_RECORD is always 1, and RECORD_SYNC_FROM is the literal 'PS' in the
                // SQL.
                psmt.setInt(16, 1);
                psmt.executeUpdate();
                c++;
                // Overwritten on every pass, so after two addresses the witness DTO holds the
                // second address's code, which saveNcrWitnessInfo then links to.
                ncrBaseDto.getWitnessInformationDto().setAddressCode(addressCode);
            }
        } catch (SQLException ex) {
            // Logged and rethrown unchanged so the caller can handle the failed insert.
            logger.log(6, "Error while inserting in t_person_address ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }

    /*
     * Method for saving ncr_witness info t_ncr_witness_info
     *
     */
    private void saveNcrWitnessInfo(Connection con, NcrBaseDto ncrBaseDto, CoreInfoDto coreInfoDto) throws Exception {

        logger.log(6, "saveNcrWitnessInfo(Connection con,NcrBaseDto ncrBaseDto,AddressDto addressDto)");
        PreparedStatement psmt = null;

        // record_created_on comes from the database's sysdate(), and RECORD_SYNC_FROM is the fixed
        // 'PS'; nine values are bound below.
        String ncr_witnessInfo = "insert into t_ncr_witness_info"
                + "(ncr_witn_srno,lang_cd,ncr_reg_num,person_code,witness_Addr_cd,record_created_on,"
                + "record_created_by,original_record,RECORD_SYNC_FROM,WITN_EVID_TYPE_CD,WITN_STATEMENT)"
                + "values(?,?,?,?,?,sysdate(),?,?,'PS',?,?)";
        try {
            psmt = con.prepareStatement(ncr_witnessInfo);
            // Serial number, NCR number, person code and address code are all parsed as
            // BigDecimal, so each must be numeric text; null gives NullPointerException.
            psmt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getWitnessSerialNumber()));
            psmt.setInt(2, Integer.valueOf(ncrBaseDto.getLangCd()));
            psmt.setBigDecimal(3, new BigDecimal(ncrBaseDto.getNcrNumber()));
            psmt.setBigDecimal(4, new BigDecimal(ncrBaseDto.getPersonCode()));
            // Relies on saveWitnessAddress having stored the address code on the same witness DTO.
            psmt.setBigDecimal(5, new BigDecimal(ncrBaseDto.getWitnessInformationDto().getAddressCode()));
            // The creator recorded is the user name of the DTO's logged-in user, not the global
            // CCTNSAPP user.
            psmt.setString(6, ncrBaseDto.getLoggedInUserDto().getUserName());
            psmt.setInt(7, 1);
            psmt.setString(8, coreInfoDto.getOtherInfoDto().getTypeOfEvidence());
            psmt.setString(9, coreInfoDto.getOtherInfoDto().getWitnessStatement());
            psmt.executeUpdate();

        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_ncr_witness_info ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }

    /*
     * Method for saving ncr_witness and crime details info t_crime_witness
     *
     */
    private void saveNcrCrimeWitnessInfo(Connection con, NcrBaseDto ncrBaseDto, CoreInfoDto coreInfoDto) throws Exception {

        logger.log(6, "saveNcrWitnessInfo(Connection con,NcrBaseDto ncrBaseDto,AddressDto addressDto)");
        PreparedStatement psmt = null;

        // Built below from the NCR number; for NCR number 1234 it becomes "8123400".
        String crimeDetailSrNo = "";

        String ncr_witnessInfo = "insert into t_crime_witness"
                + "(WITNESS_SRNO,lang_cd,NCR_REG_NUM,PERSON_CODE,CRM_DETAIL_SRNO,record_created_on,"
                + "record_created_by,ORIGINAL_RECORD,RECORD_STATUS,RECORD_SYNC_FROM,"
                + " witn_evid_tender_cd,witness_statement)"
                + "values(?,?,?,?,?,sysdate(),?,?,?,'PS',?,?)";
        //crime Detail serial Number ==> 8 + ncrNumber + "00"
        crimeDetailSrNo = "8" + ncrBaseDto.getNcrNumber() + "00";
        try {
            // Same witness serial number, NCR number and person code as the t_ncr_witness_info
            // row, so both rows describe one witness.
            psmt = con.prepareStatement(ncr_witnessInfo);
            psmt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getWitnessSerialNumber()));
            psmt.setInt(2, Integer.valueOf(ncrBaseDto.getLangCd()));
            psmt.setBigDecimal(3, new BigDecimal(ncrBaseDto.getNcrNumber()));
            psmt.setBigDecimal(4, new BigDecimal(ncrBaseDto.getPersonCode()));
            // Bound as a string, while the other numeric keys go through BigDecimal.
            psmt.setString(5, crimeDetailSrNo);

            psmt.setString(6, ncrBaseDto.getLoggedInUserDto().getUserName());
            psmt.setInt(7, 1);
            // RECORD_STATUS is bound as "C" here, whereas t_fir_witness_info has it fixed in its
            // SQL.
            psmt.setString(8, "C");
            psmt.setString(9, coreInfoDto.getOtherInfoDto().getTypeOfEvidence());
            // Evidence type and statement come from the same OtherInfoDto as the
            // t_ncr_witness_info insert.
            psmt.setString(10, coreInfoDto.getOtherInfoDto().getWitnessStatement());
            psmt.executeUpdate();

        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_crime_witness ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }

    /*
     * Saves the witness in t_fir_witness_info under the next witness serial number of the NCR
     */
    private void saveWitnessForFurtherFlow(NcrBaseDto ncrBaseDto, CoreInfoDto coreInfoDto, Connection con) throws SQLException, Exception {

        PreparedStatement psmt = null;
        // The serial number comes from getlatestWitnessSrno, called with 2 and the NCR number,
        // before the statement is prepared.
        String generatedNo = getlatestWitnessSrno(2, ncrBaseDto.getNcrNumber());
        // RECORD_STATUS 'C', ORIGINAL_RECORD 1, sysdate() and 'PS' are fixed in the SQL, leaving
        // seven values to bind.
        String insertCompAsWitn =
                "insert into t_fir_witness_info(WITNESS_SRNO, "
                + "LANG_CD, NCR_REG_NUM,PERSON_CODE, "
                + "WITN_EVID_TENDER_CD,WITNESS_STATEMENT, "
                + "RECORD_STATUS,ORIGINAL_RECORD,RECORD_CREATED_ON,"
                + "RECORD_SYNC_FROM,RECORD_CREATED_BY) "
                + "values(?,?,?,?,?,?,'C',1,sysdate(),'PS',?);";
        try {
            psmt = con.prepareStatement(insertCompAsWitn);
            psmt.setString(1, generatedNo);
            // The language is taken from the globally logged-in user, unlike the other writers,
            // which parse the DTO's langCd.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // NCR number and person code are bound as strings, leaving numeric conversion to the
            // database.
            psmt.setString(3, ncrBaseDto.getNcrNumber());
            psmt.setString(4, ncrBaseDto.getPersonCode());
            psmt.setString(5, coreInfoDto.getOtherInfoDto().getTypeOfEvidence());
            psmt.setString(6, coreInfoDto.getOtherInfoDto().getWitnessStatement());
            psmt.setString(7, ncrBaseDto.getLoggedInUserDto().getUserName());

            psmt.executeUpdate();

        } catch (SQLException ex) {
            logger.log(3, ex);
            throw ex;
        } finally {
            // Only the statement is closed here; the connection is not touched, so it stays with
            // the caller for further use.
            if (psmt != null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(6, e);
                }
            }
        }
    }

    /*
     * get general information of the NCR and the officer who registered it
     */
    public NcrBaseDto getNCRGeneralInformationValues(String ncrNumber, int lang_cd) throws SQLException, Exception {

        logger.log(6, "getNCRGeneralInformationValues(String ncrNumber)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        // Officer name, belt number and rank are found in two ways: by matching record_created_by
        // to login_id ignoring case, or to ps_staff_cd. The IF/IFNULL picks the login match when
        // it is non-empty, else the staff-code match, else an empty string. For example, with no
        // login match but a staff match, the staff match's name is used.
        String query = "SELECT "
                + "IF(IFNULL(ps.BELTNO,'')='',IFNULL(ps1.BELTNO,''),IFNULL(ps.BELTNO,'')) as BELTNO,"
                + "IF(IFNULL(ps.PERSON_FULL_NAME,'')='',IFNULL(ps1.PERSON_FULL_NAME,''),IFNULL(ps.PERSON_FULL_NAME,'')) as PERSON_FULL_NAME,"
                + "IF(IFNULL(off_rank.officer_rank,'')='',IFNULL(off_rank1.officer_rank,''),IFNULL(off_rank.officer_rank,'')) as officer_rank ,"
                + "FN_GET_DATE_INFO(INFO_RECV_DT) as INFO_RECV_DT,"
                + "t.REG_GD_NUM,"
                + "FN_GET_DATE_INFO(OFFENCE_DT) as OFFENCE_DT,"
                + "t.BEAT_CD,t.NCR_BRIEF_DESC,t.ACTION_TAKEN_CD,b.BEAT_NAME "
                + "from "
                + "t_ncr_registration t "
                + "left join "
                + "m_ps_beat b "
                + "on "
                + "b.BEAT_CD = t.BEAT_CD and b.lang_cd = t.lang_cd "
                + "left join "
                + "t_user_info ui "
                + "on "
                + "LOWER(t.record_created_by)=LOWER(ui.login_id) and ui.lang_cd=99 "
                + "left join "
                + "t_user_info ui1 "
                + "on "
                + "t.record_created_by=ui1.ps_staff_cd and ui1.lang_cd=99 "
                + "left join "
                + "m_ps_staff_info ps "
                + "on ps.ps_staff_cd=ui.ps_staff_cd "
                + "and ps.lang_cd=99 "
                + "left join "
                + "m_ps_staff_info ps1 "
                + "on ps1.ps_staff_cd=ui1.ps_staff_cd "
                + "and ps1.lang_cd=99 "
                + "left join "
                + "m_officer_rank off_rank "
                + "on off_rank.officer_rank_cd=ps.rank_cd "
                + "and off_rank.lang_cd=ps.lang_cd "
                + "left join "
                + "m_officer_rank off_rank1 "
                + "on off_rank1.officer_rank_cd=ps1.rank_cd "
                + "and off_rank1.lang_cd=ps1.lang_cd "
                + "where "
                + "t.NCR_REG_NUM=? "
                + "and t.lang_cd=?";

        try {
            // Opens its own connection, so this read is independent of any caller transaction.
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, ncrNumber);
            psmt.setInt(2, lang_cd);
            rs = psmt.executeQuery();
            // If several rows match, the last row's values win; if none match, the shared DTO
            // keeps whatever it held before.
            while (rs.next()) {
                ncrBaseDto.getGeneralInformationDto().setNcrInformationReceivedDate(rs.getString("INFO_RECV_DT"));
                ncrBaseDto.setOfficerNameRegisteredNCR(rs.getString("PERSON_FULL_NAME"));
                ncrBaseDto.setOfficerBeltNoRegisteredNCR(rs.getString("BELTNO"));
                ncrBaseDto.setOfficerRankRegisteredNCR(rs.getString("officer_rank"));
                ncrBaseDto.getGeneralInformationDto().setNcrOccurenceReceivedDate(rs.getString("OFFENCE_DT"));
                ncrBaseDto.getGeneralInformationDto().setGdNumber(rs.getString("REG_GD_NUM"));
                // getInt returns 0 when BEAT_CD is NULL.
                ncrBaseDto.getGeneralInformationDto().setBeatNumber(rs.getInt("BEAT_CD"));
                ncrBaseDto.getGeneralInformationDto().setBeatName(rs.getString("BEAT_NAME"));
                ncrBaseDto.setNcrBriefDescription(rs.getString("NCR_BRIEF_DESC"));
                ncrBaseDto.getActionTakenDto().setActionTakenNameId(rs.getString("ACTION_TAKEN_CD"));

            }

        } catch (SQLException e) {
            // Both handlers wrap the original exception as the cause of a new one of the same
            // kind.
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        // Returns the shared field, the same object that earlier reader calls filled.
        return ncrBaseDto;

    }

    /*
     * get registration details of the NCR from t_ncr_registration
     */
    public NcrBaseDto getNCRComplainantPersonalInfo(String ncrNumber) throws SQLException, Exception {

        logger.log(6, "getNCRComplainantPersonalInfo(String ncrNumber)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        // No language filter, so a registration stored in several languages yields several rows,
        // and the last one read fills the DTO.
        String query = "select FN_GET_DATE_INFO(REG_DT) as REG_DT,REG_GD_NUM,FN_GET_DATE_INFO(INFO_RECV_DT) as INFO_RECV_DT,BEAT_CD,NCR_BRIEF_DESC,ACTION_TAKEN_CD from t_ncr_registration where NCR_REG_NUM=?";

        try {
            con = getConnection();
            // Auto-commit is turned off and the commit is issued right after the query runs,
            // before the rows are read.
            con.setAutoCommit(false);
            psmt = con.prepareStatement(query);
            psmt.setString(1, ncrNumber);
            rs = psmt.executeQuery();
            con.commit();
            while (rs.next()) {
                // The same FN_GET_DATE_INFO expression is read as a Date here, whereas
                // getNCRGeneralInformationValues reads it as a string.
                ncrBaseDto.getGeneralInformationDto().setInformationReceivedAtPsDate(rs.getDate("INFO_RECV_DT"));
                ncrBaseDto.getGeneralInformationDto().setGdDdSdTime(rs.getString("REG_DT"));
                ncrBaseDto.getGeneralInformationDto().setGdNumber(rs.getString("REG_GD_NUM"));
                ncrBaseDto.getGeneralInformationDto().setBeatNumber(rs.getInt("BEAT_CD"));
                ncrBaseDto.setNcrBriefDescription(rs.getString("NCR_BRIEF_DESC"));
                ncrBaseDto.getActionTakenDto().setActionTakenNameId(rs.getString("ACTION_TAKEN_CD"));

            }

        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return ncrBaseDto;

    }

    /*
     * get the action taken name for the given action code from m_ncr_action
     */
    public NcrBaseDto getActionTakenValues(String code, int lang_cd) throws SQLException, Exception {

        logger.log(6, "getActionTakenValues(String code)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        // A code with no match for the given language leaves the DTO's action taken name
        // unchanged.
        String query = "select ncr_action from m_ncr_action where ncr_action_cd=? and lang_cd=? ";

        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, code);
            psmt.setInt(2, lang_cd);
            rs = psmt.executeQuery();
            while (rs.next()) {
                ncrBaseDto.getActionTakenDto().setActionTakenName(rs.getString("ncr_action"));

            }

        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return ncrBaseDto;

    }

    /**
     * Looks up the complainant's person_code for the NCR, then copies that person's name, birth
     * date and age into the complainant section of the shared DTO.
     */
    public NcrBaseDto getNCRPersonalInfo(String ncrNumber) throws SQLException, Exception {

        logger.log(6, "getNCRPersonalInfo(String ncrNumber)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String personCode = "";

        String query = "select person_code from t_ncr_complainant_info where ncr_reg_num=? ";

        String personalQuery = "SELECT FIRST_NAME,MIDDLE_NAME,LAST_NAME,FN_GET_DATE_INFO(DOB) as DOB,AGE "
                + "FROM t_person_info where person_code=?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, ncrNumber);
            rs = psmt.executeQuery();
            // With several complainants the last person_code read is used; with none it stays
            // empty and the second query searches with an empty code.
            while (rs.next()) {
                personCode = rs.getString("person_code");
            }
            // The same statement variable is reused for the second query.
            psmt = con.prepareStatement(personalQuery);
            psmt.setString(1, personCode);
            ResultSet resultSet = psmt.executeQuery();
            while (resultSet.next()) {
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(resultSet.getString("FIRST_NAME"));
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(resultSet.getString("MIDDLE_NAME"));
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setLastName(resultSet.getString("LAST_NAME"));
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(resultSet.getDate("DOB"));
                // getInt returns 0 when AGE is NULL.
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setAge(resultSet.getInt("AGE"));
            }

        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return ncrBaseDto;

    }

    /**
     * Uses the same two-step lookup as getNCRPersonalInfo, but reads the complainant's rows from
     * t_person_address.
     */
    public NcrBaseDto getNCRAddressInfo(String ncrNumber) throws SQLException, Exception {

        logger.log(6, "getNCRAddressInfo(String ncrNumber)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        ResultSet resultSet = null;
        String personCode = "";

        String query = "select person_code from t_ncr_complainant_info where ncr_reg_num=? ";

        // The country name is looked up in m_nationality by country code and the address row's
        // language, and the district goes through EY_FN_GET_UPDATED_DISCRICT_CD with PS_CD and
        // DISTRICT_CD. Only village and country are copied into the DTO.
        String personalQuery = "select ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,village,tehsil,COUNTRY_CD,(select nat.nationality from m_nationality nat where nat.nationality_cd=t_person_address.COUNTRY_CD and nat.lang_cd=t_person_address.lang_cd) as country,STATE_CD, EY_FN_GET_UPDATED_DISCRICT_CD(PS_CD,DISTRICT_CD) AS DISTRICT_CD, PS_CD from "
                + "t_person_address where person_code=?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, ncrNumber);
            rs = psmt.executeQuery();
            while (rs.next()) {
                personCode = rs.getString("person_code");
            }
            psmt = con.prepareStatement(personalQuery);
            psmt.setString(1, personCode);
            resultSet = psmt.executeQuery();
            // A complainant with several addresses leaves the last row's village and country in
            // the DTO.
            while (resultSet.next()) {
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getAddressDto().setVillageTownCity(resultSet.getString("village"));
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getAddressDto().setCountryName(resultSet.getString("country"));

            }

        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
            // resultSet is closed separately because only rs is passed to releaseJDBCResources.
            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (SQLException e) {
                    logger.log(6, e);
                }
            }
        }

        return ncrBaseDto;

    }

}
