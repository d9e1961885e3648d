/*
 * Reads and writes stranger-roll records through JDBC: identity marks, nationality and ID
 * documents, and enquiry reports tied to a stranger number. Every read opens its own connection
 * from the base DAO and filters rows by language code, mostly the logged-in user's, and releases
 * its resources in a finally block. Read failures are logged and the caller gets whatever was
 * filled before the error. Saving an enquiry runs as one transaction: it marks the previous
 * enquiry deleted, inserts a new one, and updates the stranger roll. It also records each change
 * in the sync lookup table and writes an audit trail entry.
 */
package org.jalvovia.cas.state.offline.dao.strangerRoll;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.SubmissionEnquiryReportDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Holds no per-call state beyond the shared helper DAO, so methods can be called in any order;
 * each one gets and releases its own connection.
 */
public class StrangerRollDao extends JalvoviaBaseDao {

    static private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Writes the sync lookup and audit trail rows that submissionEnquirySave records for each
     * change it makes.
     */
    GenericRegistrationDao genericRegDao = new GenericRegistrationDao();

    /**
     * Fills the physical-information part of the given DTO in place and returns that same object,
     * so callers may ignore the return value.
     */
    public PreparationStrangerRollDto getStrangerIdentityMarks(PreparationStrangerRollDto strangerRollDto, String strangerPersonRegNum) {
        jalvoviaLogger.log(6, "In getStrangerIdentityMarks(PreparationStrangerRollDto strangerRollDto, String strangerPersonRegNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // The subquery turns the stranger number into the person code, and each of the six left
        // joins turns one mark's place code into its feature name in the same language; a code
        // with no matching feature yields a null name rather than dropping the row.
        String phyQuery = "select distinct p.PLACE_BURNMARK ,p.PLACE_LEUCODERMA,p.PLACE_MOLE ,p.PLACE_SCAR ,p.PLACE_TATTOO,p.PLACE_BLACKMARK "
                + ",burnMark.PHYSICAL_FEATURE,leuco.PHYSICAL_FEATURE,mole.PHYSICAL_FEATURE,scar.PHYSICAL_FEATURE,tattoo.PHYSICAL_FEATURE,blackMark.PHYSICAL_FEATURE  from t_person_identity_marks p  "
                + "left join m_physical_features burnMark on  burnMark.PHYSICAL_FEATURE_CD=p.PLACE_BURNMARK     and  burnMark.lang_cd=p.lang_cd   "
                + "left join m_physical_features leuco on  leuco.PHYSICAL_FEATURE_CD=p.PLACE_LEUCODERMA     and  leuco.lang_cd=p.lang_cd   "
                + "left join m_physical_features mole on  mole.PHYSICAL_FEATURE_CD=p.PLACE_MOLE     and  mole.lang_cd=p.lang_cd   "
                + "left join m_physical_features scar on  scar.PHYSICAL_FEATURE_CD=p.PLACE_SCAR     and  scar.lang_cd=p.lang_cd   "
                + "left join m_physical_features tattoo on  tattoo.PHYSICAL_FEATURE_CD=p.PLACE_TATTOO     and  tattoo.lang_cd=p.lang_cd   "
                + "left join m_physical_features blackMark on  blackMark.PHYSICAL_FEATURE_CD=p.PLACE_BLACKMARK     and  blackMark.lang_cd=p.lang_cd   "
                + "where p.PERSON_CODE in (select str.STRANGER_PERS_CODE from t_stranger_roll str where str.STRANGER_NUM = ? and str.lang_cd = p.lang_cd) and p.lang_cd=? ";

        try {
            con = getConnection();
            psmt = con.prepareStatement(phyQuery);
            psmt.setString(1, strangerPersonRegNum);
            // The language comes from the logged-in user, not from the DTO, so the same stranger
            // number gives names in the current user's language.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            // Each row writes the same twelve fields, so with several matching rows the values
            // from the last row are the ones left on the DTO.
            while (rs.next()) {
                // getInt returns 0 for a SQL NULL code, so a person with no recorded mark of a
                // kind ends up with 0 here.
                strangerRollDto.getPersonPhysicalInfomation().setBurnMarks(rs.getInt("PLACE_BURNMARK"));
                strangerRollDto.getPersonPhysicalInfomation().setLeucoderma(rs.getInt("PLACE_LEUCODERMA"));
                strangerRollDto.getPersonPhysicalInfomation().setMoles(rs.getInt("PLACE_MOLE"));
                strangerRollDto.getPersonPhysicalInfomation().setScarMarks(rs.getInt("PLACE_SCAR"));
                strangerRollDto.getPersonPhysicalInfomation().setTattoMarks(rs.getInt("PLACE_TATTOO"));
                strangerRollDto.getPersonPhysicalInfomation().setBlackMarks(rs.getInt("PLACE_BLACKMARK"));

                //set phyical String name
                strangerRollDto.getPersonPhysicalInfomation().setSburnMarks(rs.getString("burnMark.PHYSICAL_FEATURE"));
                strangerRollDto.getPersonPhysicalInfomation().setSleucoderma(rs.getString("leuco.PHYSICAL_FEATURE"));
                strangerRollDto.getPersonPhysicalInfomation().setSmoles(rs.getString("mole.PHYSICAL_FEATURE"));
                strangerRollDto.getPersonPhysicalInfomation().setSscarMarks(rs.getString("scar.PHYSICAL_FEATURE"));
                strangerRollDto.getPersonPhysicalInfomation().setStattoMarks(rs.getString("tattoo.PHYSICAL_FEATURE"));
                strangerRollDto.getPersonPhysicalInfomation().setSblackMarks(rs.getString("blackMark.PHYSICAL_FEATURE"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return strangerRollDto;

    }

    /**
     * Results go out through two channels: alList, supplied by the caller, gets one table row per
     * nationality record, and the DTO gets a parallel list of nationality names in the same order.
     */
    public void getStrangerPersonOtherInformation(PreparationStrangerRollDto preparationStrangerRollDto, LoggedInUserDto loginDto, ArrayList<TableModelDto> alList) {
        jalvoviaLogger.log(6, "Inside getStrangerPersonOtherInformation(PreparationStrangerRollDto preparationStrangerRollDto,LoggedInUserDto loginDto)");
        PreparedStatement smt = null;
        Connection con = null;
        ResultSet rs = null;
        List<TPersonInfo> searchListValue = new ArrayList<TPersonInfo>();
        try {
            con = getConnection();
            // The query starts from t_person_nationality, but the WHERE test on com.STRANGER_NUM
            // discards any row without a matching stranger-roll entry, so only that stranger's
            // nationality rows come back.
            String query = "Select distinct  id.NATIONAL_ID_TYPE,pn.NATIONAL_ID_TYPE as NATIONAL_ID_TP,pn.NATIONAL_ID_NUM,FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,pn.PASSPORT_ISSUE_PLC,na.NATIONALITY "
                    + "from t_person_nationality pn left join t_stranger_roll com on com.STRANGER_PERS_CODE=pn.PERSON_CODE and com.LANG_CD = pn.LANG_CD left join t_person_info pi on com.STRANGER_PERS_CODE=pi.PERSON_CODE and com.LANG_CD = PI.lang_cd "
                    + "left join m_nationality na on na.NATIONALITY_CD=pn.NATIONALITY_CD  and na.LANG_CD = pn.LANG_CD "
                    + "left join m_national_id_doc_type id on id.NATIONAL_ID_TYPE_CD=pn.NATIONAL_ID_TYPE and id.LANG_CD = pn.LANG_CD where com.STRANGER_NUM= ? and pn.LANG_CD = ?";
            smt = con.prepareStatement(query);
            // The stranger number is the request ID from the DTO's general info, and the language
            // is taken from loginDto rather than the global logged-in user.
            smt.setString(1, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {

                TPersonInfo personInfo = new TPersonInfo();
                TableModelDto tableModelDto = new TableModelDto();

                personInfo.setCountryName(rs.getString("NATIONALITY"));
                // Column one pairs the ID type's display name with its raw code (NATIONAL_ID_TP)
                // as key, and column two uses the ID number as both name and key.
                tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
                tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
                tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
                tableModelDto.setColumnOneKey(rs.getString("NATIONAL_ID_TP"));
                tableModelDto.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));
                tableModelDto.setColumnFourName(rs.getString("PASSPORT_ISSUE_DT"));

                alList.add(tableModelDto);

                searchListValue.add(personInfo);
            }
            // Runs only when the loop finishes; after a SQL error the DTO's person list is left
            // unchanged, though alList may already hold some rows.
            preparationStrangerRollDto.setPersonInfoList(searchListValue);

        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
    }

    /**
     * Returns true only after commit; any failure inside the main try rolls back, shows an error
     * dialog, and returns false. SQL errors before that try are not caught here and propagate to
     * the caller as SQLException.
     */
    public boolean submissionEnquirySave(SubmissionEnquiryReportDto submisnEnquiryReportDto, PreparationStrangerRollDto preparationStrangerRollDto) throws SQLException {
        Connection con = getConnection();
        PreparedStatement psm = null;
        PreparedStatement psm1 = null;
        PreparedStatement psm2 = null;
        PreparedStatement smt = null, smt1 = null;
        PreparedStatement pst2 = null;
        String enquiryTableQuery = "update t_stranger_roll_enquiry set RECORD_STATUS='D', RECORD_SYNC_ON = null where strang_eo_srno=?";
        // Finds the current highest enquiry serial for this stranger, which is the enquiry being
        // replaced.
        String previousEONum = "select max(enq.STRANG_EO_SRNO) as STRANG_SRNO from t_stranger_roll_enquiry enq where enq.STRANGER_NUM = ?";
        smt1 = con.prepareStatement(previousEONum);
        smt1.setString(1, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
        ResultSet rs1 = smt1.executeQuery();
        String previousNum = null;
        while (rs1.next()) {
            previousNum = rs1.getString(1);
        }
        // This update runs after setAutoCommit(false), so the rollback in the catch below undoes
        // it. With previousNum null, the "= ?" comparison matches no
        // row.
        con.setAutoCommit(false);
        psm2 = con.prepareStatement(enquiryTableQuery);
        psm2.setString(1, previousNum);
        psm2.executeUpdate();
        try {
            if (previousNum != null) {
                // A failure to record this update in the sync lookup is only logged, so the save
                // goes on without it.
                genericRegDao.insertIntoSyncLookUpTable("t_stranger_roll_enquiry", previousNum, "strang_eo_srno", "U");
            }
        } catch (Exception ex) {
            Logger.getLogger(StrangerRollDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The first two parameters feed the serial-number subquery, as a prefix and the stranger
        // filter. RECORD_CREATED_ON is set by the database clock and RECORD_SYNC_FROM is the
        // literal 'PS'.
        String equiryDetailsSqle = "insert into t_stranger_roll_enquiry(STRANG_EO_SRNO, LANG_CD, STRANGER_NUM,  ENQ_DETAILS, ANY_CRIMINAL_RECORD, "
                + "CRIMINAL_RECORD_DET, RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY, RECORD_SYNC_FROM   , ORIGINAL_RECORD,ASSIGN_EO_CD) values "
                + "((Select IF(IFNULL(max(enq.STRANG_EO_SRNO),'')='',cast(concat(?,'01') as unsigned) ,max(enq.STRANG_EO_SRNO)+1)"
                + " from t_stranger_roll_enquiry enq where enq.STRANGER_NUM = ?),?,?,?,?,?,?,Now(),?,'PS', ?,?)";

        String updateForSynchQuery = "update t_stranger_roll set record_sync_to = null, RECORD_SYNC_ON = null, ps_record_sync_on = null,ENQ_DETAILS=?, "
                + "RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where stranger_num = ?";

        Boolean boolSaved = false;

        // next enquiry serial number: request id followed by "01" for the first enquiry, otherwise the highest one plus one
        String val = "select IF(IFNULL(max(enq.STRANG_EO_SRNO),'')='',cast(concat(?,'01') as unsigned),max(enq.STRANG_EO_SRNO)+1) as STRANG_EO_SRNO from t_stranger_roll_enquiry enq where enq.STRANGER_NUM = ?";
        // Computed before the insert with the same expression the insert's subquery uses, so value
        // names the row the insert creates. For example, with request ID 1234567 and no prior
        // enquiry this gives 123456701, and with 123456701 present it gives 123456702.
        smt = con.prepareStatement(val);
        smt.setString(1, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
        smt.setString(2, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
        ResultSet rs = smt.executeQuery();
        String value = null;
        while (rs.next()) {
            value = rs.getString("STRANG_EO_SRNO");
        }
        // Stores the serial on the DTO so later steps, including saveStrangerRollFile, can tie
        // their data to this enquiry.
        preparationStrangerRollDto.getGeneralInfoDtoObj().setEnqBelongsSRNO(value);

        try {
            con.setAutoCommit(false);
            psm = con.prepareStatement(equiryDetailsSqle);
            psm.setString(1, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
            psm.setString(2, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
            psm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psm.setString(4, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
            psm.setString(5, submisnEnquiryReportDto.getEnquiryDetails());
            psm.setString(6, submisnEnquiryReportDto.getCriminalRecord());

            // If reading the criminal-record details throws, the column is stored as null instead
            // of failing the whole save.
            try {
                psm.setString(7, submisnEnquiryReportDto.getCriminalDetailsRecord());
            } catch (Exception ex) {
                psm.setString(7, null);

            }
            // The new row is written with status C and ORIGINAL_RECORD 1; the previous enquiry was
            // set to D above.
            psm.setString(8, "C");
            psm.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
            psm.setInt(10, 1);
            psm.setString(11, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            psm.executeUpdate();

            // Records the inserted enquiry under the serial computed earlier with operation I,
            // next to the U recorded for the replaced row.
            genericRegDao.insertIntoSyncLookUpTable("t_stranger_roll_enquiry", value, "strang_eo_srno", "I");
            // Copies the enquiry text onto the stranger-roll row and clears its three sync
            // timestamps, so the row shows as changed since its last sync.
            psm1 = con.prepareStatement(updateForSynchQuery);
            psm1.setString(1, submisnEnquiryReportDto.getEnquiryDetails());
            psm1.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
            psm1.setString(3, preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
            psm1.executeUpdate();
            genericRegDao.insertIntoSyncLookUpTable("t_stranger_roll", preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID(), "stranger_num", "U");

            // Gets the open connection, so it runs before the commit below and its statements are
            // part of the same transaction.
            saveStrangerRollFile(con, submisnEnquiryReportDto, preparationStrangerRollDto);

            // The audit reference is the last four digits of the request id, then "/" and
            // JalvoviaFormatUtils.YEAR.
            genericRegDao.insertIntoAuditTrailTable("Stranger Roll Enquiry Report Submitted", JalvoviaFormatUtils.getLastFourDigit(preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID()) + "/" + JalvoviaFormatUtils.YEAR);
            con.commit();
            boolSaved = true;

        } catch (Exception e) {
            e.printStackTrace();
            jalvoviaLogger.log(7, e);
            try {
                con.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
                jalvoviaLogger.log(3, e1);
            }
            // Shows the error to the user in the application window; the method then returns
            // false.
            ShowError.show(CCTNSAPP.getInstance(), e);

        } finally {
            // Releases the serial query's result set and statement and the insert and update
            // statements, along with the connection.
            releaseJDBCResources(con, rs, smt);
            releaseJDBCResources(con, null, psm);
            releaseJDBCResources(con, null, psm1);

        }

        return boolSaved;
    }

    /**
     * Lists every enquiry for the stranger number in the user's language, newest first by creation
     * time; returns an empty list when none match or when the query fails.
     */
    public List<SubmissionEnquiryReportDto> getMultipleEnquiry(String regNum) {
        jalvoviaLogger.log(6, "getMultipleEnquiry(String regNum");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = null;
        Connection con = null;
        List<SubmissionEnquiryReportDto> arrayList = new ArrayList<>();

        query = "select t.ENQ_DETAILS,t.STRANG_EO_SRNO,t.STRANGER_NUM,"
                + "t.RECORD_CREATED_ON,mp.PERSON_FULL_NAME from t_stranger_roll_enquiry t "
                + " left join m_ps_staff_info mp on  mp.ps_staff_cd=t.ASSIGN_EO_CD and mp.LANG_CD = t.LANG_CD where t.STRANGER_NUM = ? and t.LANG_CD = ? order by t.RECORD_CREATED_ON desc";
        try {
            con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, regNum);
            // The language ID is bound as a string, so the driver sends it as text and the
            // database compares it with LANG_CD.
            psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            rs = psmt.executeQuery();
            while (rs.next()) {
                SubmissionEnquiryReportDto submissionEnquiryReportDto = new SubmissionEnquiryReportDto();
                submissionEnquiryReportDto.setStrangerRollSRNO(rs.getString("STRANG_EO_SRNO"));
                submissionEnquiryReportDto.setRegNum(rs.getString("STRANGER_NUM"));
                // The creation timestamp is passed on as the driver's string form, not
                // reformatted.
                submissionEnquiryReportDto.setStrangerDate(rs.getString("RECORD_CREATED_ON"));
                submissionEnquiryReportDto.setEnquiryDetails(rs.getString("ENQ_DETAILS"));
                arrayList.add(submissionEnquiryReportDto);
            }
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return arrayList;
    }

    /**
     * Looks up one enquiry by serial number in the user's language; the returned DTO is never
     * null, but its fields stay unset when no row matches or the query fails.
     */
    public SubmissionEnquiryReportDto getMultipleEnquiryDetails(String srno) {
        jalvoviaLogger.log(6, "getMultipleEnquiryDetails(String regNum,String srno)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = null;
        Connection con = null;
        SubmissionEnquiryReportDto submissionEnquiryReportDto = new SubmissionEnquiryReportDto();

        query = "select t.ENQ_DETAILS,t.ANY_CRIMINAL_RECORD,t.CRIMINAL_RECORD_DET from t_stranger_roll_enquiry t "
                + " where t.STRANG_EO_SRNO = ? and lang_cd = ?";
        try {
            con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, srno);
            psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            rs = psmt.executeQuery();
            // The serial is meant to name one enquiry; if several rows match, the last one read
            // fills the DTO.
            while (rs.next()) {

                submissionEnquiryReportDto.setEnquiryDetails(rs.getString("ENQ_DETAILS"));
                submissionEnquiryReportDto.setCriminalRecord(rs.getString("ANY_CRIMINAL_RECORD"));
                submissionEnquiryReportDto.setCriminalDetailsRecord(rs.getString("CRIMINAL_RECORD_DET"));
            }
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return submissionEnquiryReportDto;
    }

}
