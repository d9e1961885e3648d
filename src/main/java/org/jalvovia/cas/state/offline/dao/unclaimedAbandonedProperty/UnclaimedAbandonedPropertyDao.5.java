/*
 * Reads lookup lists for the unclaimed and abandoned property screens and writes a seizure memo
 * with its uploaded files, witnesses and seized-from persons over a caller's JDBC connection. The
 * lookup loaders each open their own connection, query one master table filtered by the user's
 * language and return code-to-label maps, logging SQL errors and returning whatever was read.
 * savePlaceDetailsTab generates the seizure number, stores it on the UnclaimedBaseDto and then
 * saves the files under it, and the witness and seized-from-person writers build their row keys
 * from that number. Witness and person serials come from instance counters that start at 1 and
 * carry over between calls on the same object. The insert methods take user, language and location
 * values from the logged-in user returned by CCTNSAPP.getLoggedInUserDto().
 */
package org.jalvovia.cas.state.offline.dao.unclaimedAbandonedProperty;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.PersonInfoDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.StatementDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class UnclaimedAbandonedPropertyDao extends JalvoviaBaseDao {

/**
 * Person type passed to the person-code generator; saveWitnessDetails sets it to 5 before
 * generating codes, and it keeps that value afterwards.
 */
int personTypeCode;
    /**
     * Helper used only for sortHashMap, by loadPropertyBelongsToItem and loadFireArmsBoreCombo.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
        /**
         * Next witness serial for saveWitnessStatementTab; it starts at 1 and is only ever
         * incremented, so on one DAO instance the serials keep counting across seizure memos.
         */
        int witnessCount=1;
        /**
         * Next seized-person serial for saveSeizedFromPerson, kept and advanced the same way as
         * witnessCount but independently of it.
         */
        int personCount=1;
        /**
         * Last seizure number generated by savePlaceDetailsTab; null until that method has run.
         */
        String seizureCommonCode=null;

        private JalvoviaLogger logger = JalvoviaLogger.getInstance(UnclaimedAbandonedPropertyDao.class.getName());

    /**
     * Saves every witness of the seizure on the caller's connection: for each one it creates a
     * person code, then the person, address and statement rows that share it.
     */
    public void saveWitnessDetails(UnclaimedBaseDto unclaimedBaseDto,
                                   Connection con) throws Exception {
        personTypeCode = 5;
        int counter = 0;
        Iterator itr = unclaimedBaseDto.getUnclaimedWitnessDetailsDto().getPersonInfoDtoTableList().iterator();
        // Seizure number that savePlaceDetailsTab stored on the dto; saving place details first
        // gives the witness statements the new memo's number.
        String unclaimedRegNo = unclaimedBaseDto.getUnclaimedAbandonedSrNo();
        // The iterator only counts entries; each pass reads index counter from the person, address
        // and statement lists, so the address and statement lists need at least as many entries as
        // the person list or get() throws IndexOutOfBoundsException.
        while (itr.hasNext()) {
            // A fresh person code per witness, generated on the caller's connection for the user's
            // police station, ties together the three rows saved below.
            String personCode = new JALVOVIANumberGeneratorBo().
                    getPersonCode(personTypeCode,
                                  ((LoggedInUserDto)CCTNSAPP.getLoggedInUserDto()).
                                  getLoggedInUserPoliceStationId(), con);

            savePersonInfoWitnessTab((PersonInfoDto)unclaimedBaseDto.getUnclaimedWitnessDetailsDto().getPersonInfoDtoTableList().
                                     get(counter), con, personCode);

            savepersonalAddress((AddressInformationDto)unclaimedBaseDto.getUnclaimedWitnessDetailsDto().
                                getAddressInformationDtoTableList().get(counter),
                                con, personCode);

            saveWitnessStatementTab((StatementDto)unclaimedBaseDto.getUnclaimedWitnessDetailsDto().getStatementDtoTableList().
                                    get(counter), con, personCode, unclaimedRegNo);
            counter++;
            // Advanced only to move the loop on; the element itself is fetched by index above.
            itr.next();
        }
    }

    /**
     * Opens its own connection and maps BELONGS_TO_CD to BELONGS_TO for the user's language. On
     * SQLException the error is logged and the entries read so far are returned, possibly none.
     */
    public final Map<String, String> loadPropertyBelongsToItem(LoggedInUserDto loginDto) {
        Map<String, String> genderComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String genderListComboQuery = "SELECT BELONGS_TO_CD,BELONGS_TO FROM m_property_belongs_to where  LANG_CD=?  order by BELONGS_TO";
            smt = con.prepareStatement(genderListComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                genderComboItems.put(rs.getString("BELONGS_TO_CD"), rs.getString("BELONGS_TO"));
            }
        } catch (SQLException ex) {
           logger.log(3,ex);
        } finally {
            releaseJDBCResources(con, null, smt);
        }
        // HashMap iteration does not keep the query's ORDER BY, so any ordering of the returned
        // map comes from sortHashMap.
        return jalvoviaUtil.sortHashMap(genderComboItems);
    }

    /**
     * Returns true when a t_gd_entry row has the given GD number. Any exception also yields true,
     * so a failed lookup is reported as an existing number rather than a free one.
     */
    public boolean gdNoExists(String gdNo) {
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        String gdNoExistsQuery = "select * from t_gd_entry where gd_num = ?";
        boolean retu_true_false = false;
        try {  con = getConnection();
            psmt = con.prepareStatement(gdNoExistsQuery);
            psmt.setString(1, gdNo);
            rs = psmt.executeQuery();
            // Only whether a first row exists matters; the selected columns are never read.
            if (rs.next()) {  retu_true_false = true;
            }
        } catch (SQLException e) {
          logger.log(3,e);
            retu_true_false = true;
        } catch (Exception e) {
            retu_true_false = true;
          logger.log(3,e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return retu_true_false;
    }

    /**
     * Maps DENOMINATION_CD to DENOMINATION for the user's language and returns the HashMap
     * unsorted; a SQLException is logged and leaves the map partly or fully empty.
     */
    public final Map<String, String> loadDenomination(LoggedInUserDto loginDto) {
        Map<String, String> directionCutComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs;
        try {
            con = getConnection();
            String query1 = "select DENOMINATION_CD,DENOMINATION from m_denomination where  LANG_CD=?";
            stmt = con.prepareStatement(query1);
            stmt.setInt(1, loginDto.getLanguageId());
            rs = stmt.executeQuery();
            while (rs.next()) {
                directionCutComboItems.put(rs.getString("DENOMINATION_CD"), rs.getString("DENOMINATION"));
            }
        } catch (SQLException ex) {
           logger.log(3,ex);
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ex) {
                logger.log(3,ex);
            }
        }
        return directionCutComboItems;
    }

    /**
     * Reads only m_parentcode rows flagged major_property=1 and maps PARENT_CD to CODE_TYPE.
     * Although SQLException is declared, query errors are caught and logged here, and the HashMap
     * is returned without sorting, so its iteration order does not follow the ORDER BY.
     */
    public final Map<String, String> loadPOICategoriesComboItem(LoggedInUserDto loginDto) throws
            SQLException {
        Map<String, String> automobilePOICategoriesComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadPOICategoriesComboQuery =
                    "select PARENT_CD,CODE_TYPE from m_parentcode where  LANG_CD=?  and major_property=1  order by CODE_TYPE ";
            smt = con.prepareStatement(loadPOICategoriesComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                automobilePOICategoriesComboItems.put(rs.getString("PARENT_CD"),
                                                      rs.getString("CODE_TYPE"));
            }
        } catch (SQLException ex) {
           logger.log(3,ex);
        } finally {
            releaseJDBCResources(con, null, smt);
        }
        return automobilePOICategoriesComboItems;
    }

    /**
     * Maps arms_bore_CD to arms_bore for the user's language and passes the result through
     * sortHashMap; on SQL errors the entries read so far are sorted and returned.
     */
    public final Map<String, String> loadFireArmsBoreCombo(LoggedInUserDto loginDto) {
        Map<String, String> genderComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String genderListComboQuery =
                    "select arms_bore_CD,arms_bore from m_firearms_bore  where  LANG_CD=?";
            smt = con.prepareStatement(genderListComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                genderComboItems.put(rs.getString("arms_bore_CD"), rs.getString("arms_bore"));

            }
        } catch (SQLException ex) {
           logger.log(3,ex);
        } finally {
            releaseJDBCResources(con, null, smt);
        }
        return jalvoviaUtil.sortHashMap(genderComboItems);
    }
    /**
     * Inserts the seizure memo on the caller's connection, then saves its uploaded files. It
     * generates the seizure number, keeps it in seizureCommonCode and on the dto, and the later
     * rows of this save are keyed on that number. A SQLException from the insert or the file save
     * is logged and rethrown; other exceptions propagate unlogged.
     */
    public void savePlaceDetailsTab(UnclaimedBaseDto unclaimedBaseDto,
                                    Connection con) throws Exception {
        PreparedStatement psmt = null;
        // Twenty placeholders: RECORD_CREATED_ON and SEIZURE_MEMO_PREP_DT come from the database
        // clock and RECORD_SYNC_FROM is the literal 'PS', so parameter numbers skip those columns,
        // e.g. SEIZURE_PLACE is the sixteenth column but parameter 14.
        String placeDetailsQuery = "insert into t_seizure_memo(SEIZURE_NUM," +
        "LANG_CD,STATE_CD,DISTRICT_CD,SEIZURE_CITY,SEIZURE_GROUNDS,SEIZURE_PLACE_DESC,SEIZURE_REMARKS," +
                                   "RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD,PS_CD,REG_YEAR," +
                                   "GD_NUM,SEIZURE_MEMO_PREP_DT,SEIZURE_PLACE,SEIZURE_DT,RECORD_SYNC_FROM," +
                                   "SEIZURE_STATE_CD,SEIZURE_DISTRICT_CD,GD_ENTRY_DT,SEIZURE_PS_CD,SEIZ_UNIQ_CODE) " +
                                   "values(?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,sysdate(),?,?,'PS',?,?,?,?,?)";
        try {
            psmt = con.prepareStatement(placeDetailsQuery);
            // Four-character year for REG_YEAR; for a four-digit year the substring is the whole
            // string, while a shorter year string would make substring throw.
            String currentDateYear =
                String.valueOf(Calendar.getInstance().get(Calendar.YEAR)).substring(0, 4);
            // Number generated for the user's police station; the same value becomes SEIZURE_NUM
            // here and the prefix of the file, witness and seized-person serials.
            seizureCommonCode =
                    new JALVOVIANumberGeneratorBo().getUnclaimedPropertyNumber(((LoggedInUserDto)CCTNSAPP.getLoggedInUserDto()).
                                                                      getLoggedInUserPoliceStationId());
            // Stored on the dto before the insert so that saveSeizureDetailFiles, called below,
            // and the witness savers read this same number.
            unclaimedBaseDto.setUnclaimedAbandonedSrNo(seizureCommonCode);
            psmt.setString(1, seizureCommonCode);
            psmt.setInt(2, (int)((LoggedInUserDto)CCTNSAPP.getLoggedInUserDto()).getLanguageId());
            psmt.setInt(3, ((LoggedInUserDto)CCTNSAPP.getLoggedInUserDto()).getLoggedInUserStateId());
            psmt.setInt(4, ((LoggedInUserDto)CCTNSAPP.getLoggedInUserDto()).getLoggedInUserDistrictId());
            psmt.setString(5, unclaimedBaseDto.getCityName());
            psmt.setString(6, unclaimedBaseDto.getGroundsForSeizure());
            psmt.setString(7, unclaimedBaseDto.getDescriptionOfPlaceFromWhereSeized());
            psmt.setString(8, unclaimedBaseDto.getRemarks());
            psmt.setString(9, ((LoggedInUserDto)CCTNSAPP.getLoggedInUserDto()).getUserName());
            // ORIGINAL_RECORD is written as 1, as in the other inserts of this class.
            psmt.setFloat(10, 1);
            psmt.setInt(11, ((LoggedInUserDto)CCTNSAPP.getLoggedInUserDto()).getLoggedInUserPoliceStationId());
            psmt.setString(12, currentDateYear);
            psmt.setString(13, unclaimedBaseDto.getUnclaimedGeneralInformationDto().getGdNumber());
            psmt.setString(14, unclaimedBaseDto.getPlaceFromWherePropertySeized());
            // A null or empty seizure date becomes SQL NULL; any other text is sent as a string
            // for the database to convert into the timestamp column.
            if (unclaimedBaseDto.getDateTimeOfPropertySeized() != null &&
                !unclaimedBaseDto.getDateTimeOfPropertySeized().equals("")) {
                psmt.setString(15, unclaimedBaseDto.getDateTimeOfPropertySeized());
            } else {
                psmt.setNull(15, Types.TIMESTAMP);
            }
            psmt.setInt(16, ((LoggedInUserDto)CCTNSAPP.getLoggedInUserDto()).getLoggedInUserStateId());
            psmt.setInt(17, ((LoggedInUserDto)CCTNSAPP.getLoggedInUserDto()).getLoggedInUserDistrictId());
            psmt.setString(18, unclaimedBaseDto.getUnclaimedGeneralInformationDto().getGdDateTime());
            psmt.setInt(19, ((LoggedInUserDto)CCTNSAPP.getLoggedInUserDto()).getLoggedInUserPoliceStationId());
            psmt.setString(20, unclaimedBaseDto.getUniCode());
            psmt.execute();
            // Records the new row in the sync lookup table by its SEIZURE_NUM key; placed after
            // execute so it only runs once the insert has succeeded.
            new GenericRegistrationDao().insertIntoSyncLookUpTable("t_seizure_memo",
                                                                   seizureCommonCode,
                                                                   "SEIZURE_NUM",
                                                                   "I");
            // Files are saved only after the memo row exists, under the number set on the dto
            // above.
            saveSeizedFiles(con, unclaimedBaseDto);
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_seizure_memo");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
    /**
     * Passes the dto's file list to saveSeizureDetailFiles, which reads the same list from the dto
     * again.
     */
    public void saveSeizedFiles(Connection con, UnclaimedBaseDto unclaimedBaseDto) throws SQLException,
            Exception, FileNotFoundException {
      saveSeizureDetailFiles(con, unclaimedBaseDto, unclaimedBaseDto.getFileUploadDtoList());
    }

    /**
     * Inserts one t_seizure_files row per non-null upload, keyed on the seizure number already
     * stored on the dto. The fileList argument is replaced by the dto's list, which must not be
     * null because isEmpty is called on it.
     */
    private void saveSeizureDetailFiles(Connection con, UnclaimedBaseDto unclaimedBaseDto, List<FileUploadDto> fileList) throws
        SQLException, FileNotFoundException, Exception {
        PreparedStatement pst = null;
        StringBuffer SqlAddress = new StringBuffer();
        SqlAddress.append("INSERT into t_seizure_files");
        SqlAddress.append("(SEIZURE_FILE_SRNO");
        SqlAddress.append(",LANG_CD");
        SqlAddress.append(",UPLOADED_FILE");
        SqlAddress.append(",FILE_SRNO");
        SqlAddress.append(",FILE_TYPE");
        SqlAddress.append(",FILE_NAME");
        SqlAddress.append(",FILE_DESC");
        SqlAddress.append(",FILE_SIZE");
        SqlAddress.append(",ORIGINAL_RECORD");
        SqlAddress.append(",FILE_BELONGS_TO_SRNO");
        SqlAddress.append(",RECORD_STATUS");
        SqlAddress.append(",FILE_TYPE_CD");
        SqlAddress.append(",FILE_SUB_TYPE_CD");
        SqlAddress.append(",SEIZURE_NUM) ");
        // RECORD_STATUS is the literal 'C', so the 14 columns take 13 parameters and SEIZURE_NUM
        // is parameter 13.
        SqlAddress.append("values(?,?,?,?,?,?,?,?,?,?,'C',?,?,?)");
        // File serial within this memo, starting at 1; it advances only for non-null entries, so
        // skipped nulls leave no gaps in FILE_SRNO.
        int count = 1;
        try {  pst = con.prepareStatement(SqlAddress.toString());
            fileList = unclaimedBaseDto.getFileUploadDtoList();
            if ((!fileList.isEmpty()) && (fileList.size() > 0)) {
                for (FileUploadDto fileUploadDto : fileList) {

                    // SEIZURE_FILE_SRNO is the seizure number with the count appended unpadded, so
                    // the first three files end in 1, 2 and 3 and the twelfth in 12, unlike the
                    // three-digit witness serials.
                    if (fileUploadDto != null) {  pst.setString(1, (unclaimedBaseDto.getUnclaimedAbandonedSrNo() + count));
                        pst.setInt(2, (int)((LoggedInUserDto)CCTNSAPP.getLoggedInUserDto()).getLanguageId());
                        // Content comes from a local file streamed with its length cast to int, or
                        // else from an already loaded Blob.
                        if (fileUploadDto.getFile() != null) {
                            File file = fileUploadDto.getFile();
                            FileInputStream fin = new FileInputStream(file);
                            pst.setBinaryStream(3, fin, (int)fileUploadDto.getFile().length());
                        } else if (fileUploadDto.getUploadedFileBlob() != null) {
                            pst.setBlob(3, fileUploadDto.getUploadedFileBlob());
                        }
                        pst.setInt(4, count);
                        pst.setString(5, fileUploadDto.getFileType());
                        pst.setString(6, fileUploadDto.getFileName());
                        pst.setString(7, fileUploadDto.getFileUploadedDescription());
                        // FILE_SIZE is the local file's length; Blob-backed uploads record 0.
                        if (fileUploadDto.getFile() != null) {
                            pst.setInt(8, (int)fileUploadDto.getFile().length());
                        } else {
                            pst.setInt(8, 0);
                        }
                        // ORIGINAL_RECORD is written as 1 and FILE_BELONGS_TO_SRNO, next, as 0.
                        pst.setInt(9, 1);
                        pst.setBigDecimal(10, new BigDecimal(0));
                        pst.setInt(11, fileUploadDto.getFileTypeCode());
                        pst.setInt(12, fileUploadDto.getFileSubTypeCode());
                        pst.setString(13, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
                        pst.executeUpdate();
                        count++;
                    }
                }
            }
        } finally {
            releaseJDBCResources(con, null, pst);
        }
    }

    /**
     * Inserts one witness statement linking the seizure number to the witness's person code, with
     * a serial built from witnessCount. saveWitnessDetails calls it once per witness; SQL errors
     * are logged and rethrown.
     */
    public void saveWitnessStatementTab(StatementDto statementDto, Connection con, String personCode,
                                        String unclaimedRegNo) throws
            Exception {
        PreparedStatement psmt = null;
        String witnessStatementQuery = "insert into t_property_seize_witness(WITNS_SRNO," +
                                       "LANG_CD,SEIZURE_NUM,PERSON_CODE,WITNESS_STATEMENT,EVID_TENDERED_CD,RECORD_CREATED_ON, RECORD_CREATED_BY," +
                                       "ORIGINAL_RECORD) values(?,?,?,?,?,?,Now(),?,?)";
        try {
            String num = "";
            psmt = con.prepareStatement(witnessStatementQuery);
            // zero-padded serial suffix for the witness record number
            if (witnessCount>=0 && witnessCount<10) {
                num = "00" + String.valueOf(witnessCount);
                } else if (witnessCount>=10 && witnessCount<100) {
                num = "0" + String.valueOf(witnessCount);
                } 
            // Incremented before the insert runs, so the counter moves on even when the insert
            // fails.
            witnessCount++;
            // With count 7 the serial is the seizure number plus 007, with 42 plus 042; from 100
            // on num stays empty, so the serial is the bare seizure number.
            psmt.setString(1, unclaimedRegNo+num);
            psmt.setInt(2, (int)((LoggedInUserDto)CCTNSAPP.getLoggedInUserDto()).getLanguageId());
            psmt.setString(3, unclaimedRegNo);
            psmt.setString(4, personCode);
            psmt.setString(5, statementDto.getWitnessStatement());
            // EVID_TENDERED_CD takes the evidence-type code held on the statement dto.
            psmt.setInt(6,statementDto.getTypeOfEvidencetobeTenderedCD());
            psmt.setString(7, ((LoggedInUserDto)CCTNSAPP.getLoggedInUserDto()).getUserName());
            psmt.setFloat(8, 1);
            psmt.execute();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_property_seize_witness");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
    
        /**
         * Same check as gdNoExists but against t_seizure_memo, telling whether a seizure memo
         * already uses the GD number; any exception again yields true.
         */
        public boolean sameGdNoExists(String gdNo) {
                ResultSet rs = null;
                Connection con = null;
                PreparedStatement psmt = null;
                String gdNoExistsQuery = "select * from t_seizure_memo where gd_num = ?";
                boolean retu_true_false = false;
                try {  con = getConnection();
                    psmt = con.prepareStatement(gdNoExistsQuery);
                    psmt.setString(1, gdNo);
                    rs = psmt.executeQuery();
                    if (rs.next()) {  retu_true_false = true;
                    }
                } catch (SQLException e) {
                  logger.log(3,e);
                    retu_true_false = true;
                } catch (Exception e) {
                  logger.log(3,e);
                    retu_true_false = true;
                } finally {
                    releaseJDBCResources(con, null, psmt);
                }
                return retu_true_false;
            }
    /**
     * Inserts a seized-from-person row linking the seizure number to a person code, with
     * SEIZED_PERSON_SRNO built from personCount the way witness serials are built. The caller
     * supplies both the person code and the seizure number; SQL errors are logged and rethrown.
     */
    public void saveSeizedFromPerson(PersonInfoDto personInfoDto, Connection con, String personCode,
                                        String unclaimedRegNo) throws
            Exception {
        PreparedStatement psmt = null;
        String personInfoQuery = "insert into t_seized_from_person (" +
                "SEIZED_PERSON_SRNO,LANG_CD,PROP_REG_NUM,SEIZURE_NUM,PERSON_CODE,PERSON_ADDR_CD,SIEZE_FRM_PROF_RECVR," +
                "RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD) " +
                "values(?,?,?,?,?,?,?,Now(),?,?)";
        try {
            String num = "";
            psmt = con.prepareStatement(personInfoQuery);
            // zero-padded serial suffix for the seized-from-person record number
            if (personCount>=0 && personCount<10) {
                num = "00" + String.valueOf(personCount);
                } else if (personCount>=10 && personCount<100) {
                num = "0" + String.valueOf(personCount);
                } 
            // personCount is separate from witnessCount, so the first seized person and the first
            // witness of one memo both end in 001.
            personCount++;   
            psmt.setString(1, unclaimedRegNo+num);
            psmt.setInt(2, (int)((LoggedInUserDto)CCTNSAPP.getLoggedInUserDto()).getLanguageId());
            // PROP_REG_NUM and PERSON_ADDR_CD are written as NULL; only the professional-receiver
            // value comes from the dto.
            psmt.setString(3, null);
            psmt.setString(4, unclaimedRegNo);
            psmt.setString(5, personCode);
            psmt.setString(6, null);
            psmt.setString(7, personInfoDto.getSeizeFromProfessionalReceiver());
            psmt.setString(8, ((LoggedInUserDto)CCTNSAPP.getLoggedInUserDto()).getUserName());
            psmt.setFloat(9, 1);
            psmt.execute();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_seized_from_person");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
}
