/*
 * Writes the interim (tmp_) rows of an FIR registration over a JDBC connection that the caller
 * supplies: a batch of major/minor head pairs, the assigned investigating officer, and the
 * complainant's person record with its aliases and complainant link. Every value is read from a
 * FirBaseDto and the logged-in user data. Serial numbers are built by appending digits to the FIR
 * number or to the person code. personalInfoInterimSave must run before the alias and complainant
 * inserts, because it generates the person code, stores it in the DTO, and they read it back from
 * there. Nothing here commits or closes the connection, and SQL errors are logged and then
 * rethrown.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Every insert goes through the Connection passed to each method, so the caller decides
 * transaction boundaries; the two instance fields are shared by all calls on the same DAO object.
 */
public class FirRegistrationDao extends JalvoviaBaseDao{
    /**
     * A single static logger is used for the error lines written before each SQLException is
     * rethrown.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Starts as null; the crime-detail branches of the table loops splice it into the SQL text as
     * a quoted literal and use it as a serial-number prefix.
     */
    String crimeDetailSrNo = null;
    /**
     * Used only to split the investigating-officer value into the name, rank and number written to
     * tmp_fir_re_assign.
     */
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Queues one insert per major/minor head pair from the act-and-section DTO, runs them as a
     * single batch per listed table and returns the size of the last batch's update-count array,
     * which is one entry per queued row.
     */
    private int interimSaveAMajotHeadMinorHead(FirBaseDto firBaseDto, Connection con) throws SQLException,
            Exception {

        PreparedStatement psmt = null;
        int[] updateCounts = null;
        String major_head_col_name = "";
        String crime_detail_srno_column_name = " ";
        String crime_detail_srno = " ";
        String generatedMajMinorSerialNumber = "";
        ArrayList<String> tableList = new ArrayList<String>();
        tableList.add("tmp_fir_major_minor_heads");
        for (String tableName : tableList) {
            // The offset restarts at zero for each table and is added to that table's base serial,
            // so rows are numbered consecutively from the base.
            int serialNumber = 0;
            if (tableName.equalsIgnoreCase("tmp_fir_major_minor_heads")) {
                major_head_col_name = "MAJOR_HEAD_CODE";
                // The base serial is the FIR number followed by the left-padded "1"; both parts
                // must be digits because the result is parsed with BigInteger.
                generatedMajMinorSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
            } else {
                major_head_col_name = "MAJOR_HEAD_CD";
                crime_detail_srno_column_name = ", CRM_DETAIL_SRNO,IS_FROM_FIR ";
                crime_detail_srno = ", '" + crimeDetailSrNo + "','Y' ";
                generatedMajMinorSerialNumber = crimeDetailSrNo + "01";
            }
            // Eight placeholders are bound below; the creation time comes from sysdate(), and the
            // sync source 'PS' and status 'C' are fixed literals, so they take no bindings.
            String sqlQuery = "INSERT INTO " + tableName
                    + "  (LANG_CD, FIR_MJMN_SRNO,FIR_REG_NUM, " + major_head_col_name
                    + " ,MINOR_HEAD_CD, RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM, REC_SEQ_NUM, RECORD_STATUS"
                    + crime_detail_srno_column_name + ")" + "VALUES(?,?,?,?,?, sysdate(),?,?,'PS', ?, 'C' " + crime_detail_srno + " )";

            psmt = con.prepareStatement(sqlQuery);
            List<TableModelDto> majorAndMinorHeadTablST =
                    firBaseDto.getActAndSectionDto().getMajorAndMinorHeadTableList();
            try {
                for (TableModelDto tableModelDto : majorAndMinorHeadTablST) {
                    // Worked example: with a base of 12345001, the first pair gets 12345001 + 0
                    // and the second gets 12345001 + 1 = 12345002. BigInteger is used so that an
                    // arbitrarily long FIR number plus suffix cannot overflow.
                    BigInteger majMinSerialNumber =
                            new BigInteger(generatedMajMinorSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                    psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(2, new BigDecimal(majMinSerialNumber));
                    // The FIR number must be numeric text, because new BigDecimal throws
                    // NumberFormatException otherwise, and that exception is not caught by the
                    // SQLException handler.
                    psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));
                    psmt.setString(4, tableModelDto.getColumnOneKey());
                    psmt.setString(5, tableModelDto.getColumnTwoKey());
                    psmt.setString(6, firBaseDto.getLoggedInUserDto().getUserName());
                    // ORIGINAL_RECORD is always 1 for these inserts.
                    psmt.setInt(7, 1);
                    psmt.setString(8, firBaseDto.getRecordSequenceNumber());
                    // The increment comes after binding, so the first head pair gets offset 0 and
                    // therefore exactly the base serial.
                    serialNumber++;
                    psmt.addBatch();
                }
                // All queued rows go in one executeBatch call; if it throws, the table name is
                // logged and the same exception propagates to the caller.
                updateCounts = psmt.executeBatch();
            } catch (SQLException ex) {
                logger.log(7, "FIR: Error while inserting data in table : " + tableName);
                throw (ex);
            }
        }
        // For N head pairs this returns N, the number of batched statements, not a sum of
        // affected-row counts.
        return updateCounts.length;
    }

    /**
     * Inserts the single reassignment row that records the investigating officer chosen in the
     * action-taken section.
     */
    private void interimSaveAssignedIODetails(FirBaseDto firBaseDto,
            Connection con) throws SQLException, Exception {
        String assignQuery =
                "Insert into tmp_fir_re_assign (ASSIGN_IO_SRNO,"
                + "LANG_CD,FIR_REG_NUM,ASSIGN_IO_CD,ASSIGN_IO_DT,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_STATUS,REC_SEQ_NUM,ASSIGN_IO_NAME,ASSIGN_IO_RANK,ASSIGN_IO_NUM) "
                + "values(?,?,?,?,Now(),Now(),?,1,'C',?,?,?,?)";

        PreparedStatement psmt = null;
        psmt = con.prepareStatement(assignQuery);
        // The serial is the FIR number with "01" appended as text, for example "12345" becomes
        // "1234501".
        psmt.setString(1, (firBaseDto.getFirNumber()) + "01");
        psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
        psmt.setString(3, firBaseDto.getFirNumber());
        psmt.setString(4, firBaseDto.getActionTakenDto().getNameOfIo());
        psmt.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
        psmt.setString(6, firBaseDto.getRecordSequenceNumber());
        // The returned array must hold at least three elements, because indices 0, 1 and 2 are
        // bound to ASSIGN_IO_NAME, ASSIGN_IO_RANK and ASSIGN_IO_NUM in that order.
        String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(firBaseDto.getActionTakenDto().getNameOfIo());
        psmt.setString(7, officerDetails[0]);
        psmt.setString(8, officerDetails[1]);
        psmt.setString(9, officerDetails[2]);
        // Nothing is returned and no handler is present, so any SQLException reaches the caller
        // without being logged here.
        psmt.executeUpdate();
    }

    /**
     * Inserts the complainant's tmp_person_info row, then that person's aliases, then the
     * complainant link row, and returns the row count of the person insert alone.
     */
    private int personalInfoInterimSave(FirBaseDto firBaseDto, Connection con)
            throws SQLException, Exception {
        int numOfRowsInserted = 0;
        PreparedStatement pst = null;
        String save_personInfo =
                "insert into tmp_person_info(PERSON_CODE,FIRST_NAME,MIDDLE_NAME,LAST_NAME,ALIAS1,RELATION_TYPE_CD,RELATIVE_NAME,"
                + "RELATIVE_ALIAS,GENDER_CD,AGE,DOB,MOBILE_1,MOBILE_2,TELEPHONE,EMAIL,NATIONALITY_CD,NATIONAL_ID_TYPE_CD,"
                + "NATIONAL_ID_NUM,OCCUPATION_CD,"
                + "ORIGINAL_RECORD, RECORD_CREATED_ON, RECORD_CREATED_BY, PERSON_TYPE_CD, LANG_CD,UID_NUM,STATE_CD,DISTRICT_CD,PS_ID,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM,"
                + "MARITAL_STATUS_CD,ALIAS2,YOB,AGE_MONTHS,AGE_FROM_YRS,AGE_TO_YRS)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,1, Now(), ?, ?, ?,?,?,?,?,'PS','C',?,?,?,?,?,?,?)";

        pst = con.prepareStatement(save_personInfo);
        // Complainant PERSON_TYPE_CD=2
        int personTypeCode = 2;// Because Complainant.
        try {
            // Generate the complainant's unique person code
            String personCode =
                    new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
            // The generated code is written back into the DTO before any insert, because
            // saveMultipleAlias and interimSaveComplaintInfo read it from there.
            firBaseDto.getComplainantDto().getCoreInfoDto().setPersonCode(personCode);
            // The person code must be numeric text for BigDecimal.
            pst.setBigDecimal(1, new BigDecimal(personCode));
            pst.setString(2, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getFirstName());
            pst.setString(3, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMiddleName());
            pst.setString(4, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getLastName());
            pst.setString(5, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAlias());
            // The relation type is a string parsed with Integer.parseInt, so null or non-numeric
            // text throws NumberFormatException; "0" or a negative value stores NULL, and for
            // example "3" stores 3.
            if (Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelationType()) > 0) {
                pst.setInt(6, Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelationType()));
            } else {
                pst.setString(6, null);
            }
            pst.setString(7, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelativeName());
            pst.setString(8, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelativeAliasName());
            // Gender follows the same rule: parse, keep positive values, and store NULL otherwise.
            if (Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getGender()) > 0) {
                pst.setInt(9, Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getGender()));
            } else {
                pst.setString(9, null);
            }
            //Age
            if (firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAge() != 0) {
                pst.setInt(10, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAge());

            } else {
                pst.setNull(10, java.sql.Types.INTEGER);
            }
            pst.setDate(11, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getDateOfBirth());
            String mobileOne = null;
            // The mobile number object is converted to its string form first, so any type whose
            // toString gives digits is accepted.
            if (firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerOne() != null) {
                mobileOne = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerOne().toString();
            }
            // A value of "9876543210" is stored as that number, a null or empty value stores zero
            // (the nine-zero string parses to 0), and text containing non-digits makes new
            // BigInteger throw NumberFormatException.
            if (mobileOne != null && !"".equals(mobileOne)) {
                BigInteger bigOne = new BigInteger(mobileOne);
                BigDecimal bigDec = new BigDecimal(bigOne);
                pst.setBigDecimal(12, bigDec);
            } else {
                pst.setBigDecimal(12, new BigDecimal("000000000"));
            }
            String mobileTwo = null;
            if (firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerTwo() != null) {
                mobileTwo = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerTwo().toString();
            }
            // The second mobile number follows exactly the same null, empty and zero rule as the
            // first.
            if (mobileTwo != null && !"".equals(mobileTwo)) {
                BigInteger bigOne = new BigInteger(mobileTwo);
                BigDecimal bigDec = new BigDecimal(bigOne);
                pst.setBigDecimal(13, bigDec);
            } else {
                pst.setBigDecimal(13, new BigDecimal("000000000"));
            }

            pst.setString(14, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getLandlineNumber());
            pst.setString(15, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getEmailId());
            // The nationality, ID-type and occupation codes are ints; any value of 0 or below is
            // stored as NULL.
            if (firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityId() > 0) {
                pst.setInt(16, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityId());
            } else {
                pst.setString(16, null);
            }
            if (firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityIdType() > 0) {
                pst.setInt(17, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityIdType());
            } else {
                pst.setString(17, null);
            }
            pst.setString(18, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalIDNum());
            if (firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getOccupationId() > 0) {
                pst.setInt(19, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getOccupationId());
            } else {
                pst.setString(19, null);
            }
            // Indices 20 to 26 continue after the literal ORIGINAL_RECORD 1 and Now() in the
            // VALUES list, and index 27 comes after the fixed 'PS' and 'C' literals.
            pst.setString(20, firBaseDto.getLoggedInUserDto().getUserName());
            pst.setInt(21, personTypeCode);
            pst.setInt(22, firBaseDto.getLoggedInUserDto().getLanguageId());
            pst.setString(23, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getUID());
            pst.setInt(24, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
            pst.setInt(25, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
            pst.setInt(26, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            pst.setString(27, firBaseDto.getRecordSequenceNumber());
            // Marital status uses the same parse rule as relation type and gender, so a null or
            // non-numeric value throws.
            if (Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMaritalStatus()) > 0) {
                pst.setInt(28, Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMaritalStatus()));
            } else {
                pst.setString(28, null);
            }
                  
            pst.setString(29, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAlias2());
             
            // Year of birth, age in months, age from and age to each treat 0 as absent and bind a
            // typed INTEGER NULL.
            int yob = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth();
            if (0 != yob) {
                pst.setInt(30, yob);
            } else {
                pst.setNull(30, java.sql.Types.INTEGER);
            }   
            
           int ageInMonths = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths();
            if (0 != ageInMonths) {
                pst.setInt(31, ageInMonths);
            } else {
                pst.setNull(31, java.sql.Types.INTEGER);
            }

            
            int ageFrom = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom();
            if (0 != ageFrom) {
                pst.setInt(32, ageFrom);
            } else {
                pst.setNull(32, java.sql.Types.INTEGER);
            }  

            
            int ageTo = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo();
            if (0 != ageTo) {
                pst.setInt(33, ageTo);
            } else {
                pst.setNull(33, java.sql.Types.INTEGER);
            }
               
            
            // The alias and complainant inserts run on the same connection after this row is
            // written; if either fails, this row stays in place unless the caller rolls back.
            numOfRowsInserted = pst.executeUpdate();
            // The table name starts with "tmp", so saveMultipleAlias takes the branch that also
            // writes REC_SEQ_NUM.
            saveMultipleAlias(firBaseDto, con, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList(), 
                    firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode(),"tmp_person_alias");
            interimSaveComplaintInfo(firBaseDto, con);
            return numOfRowsInserted;
        } catch (SQLException ex) {
            logger.log(7, "FIR: Error while inserting data in table : tmp_person_info");
            throw (ex);
        }
    }
    
    /**
     * Inserts one alias row per list entry for the given person code, all as one batch, and works
     * with both tmp and non-tmp table names.
     */
    private void saveMultipleAlias(FirBaseDto firBaseDto, Connection con, List<String> aliasList,
            String personCode,String tableName) throws SQLException, Exception {

        PreparedStatement psmt = null;
        String queryPart1 = "";
        String queryPart2 = "";
        // The table name must be at least three characters long, or substring throws
        // StringIndexOutOfBoundsException.
        if ("tmp".equalsIgnoreCase(tableName.substring(0, 3))) {
            queryPart1 = "(REC_SEQ_NUM,";
            // In the tmp form, the record sequence number is written into the SQL text as the
            // first value rather than bound, so both query forms keep the same five placeholders
            // and the bindings below serve either one.
            queryPart2 = " values(" + firBaseDto.getRecordSequenceNumber() + ",?,?,?,?,'C',now(),?,'PS',1)";
        } else {
            queryPart1 = "(";
            queryPart2 = " values(?,?,?,?,'C',now(),?,'PS',1)";
        }
        String query = "insert into " + tableName + queryPart1 + "PERSON_ALIAS_SRNO,LANG_CD,PERSON_CODE,ALIAS,"
                + " RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD) " + queryPart2;
        psmt = con.prepareStatement(query);
        // Worked example: person code "5001" gives alias serials "500101", "500102" through
        // "500109", then "500110"; from the hundredth alias on, the suffix has three digits.
        int aliasCount = 1;
        for (String alias : aliasList) {
            String personAliasSrNo = "";
            if (aliasCount < 10) {
                personAliasSrNo = personCode + "0" + (aliasCount);
            } else {
                personAliasSrNo = personCode + aliasCount;
            }
            
            aliasCount++;
            psmt.setString(1, personAliasSrNo);
            // The language code comes from the application's logged-in user, not from the DTO used
            // for RECORD_CREATED_BY.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setBigDecimal(3, new BigDecimal(personCode));           
            psmt.setString(4, alias);
            psmt.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
            psmt.addBatch();

        }

        try {
            // An empty alias list still prepares the statement and executes an empty batch.
            psmt.executeBatch();
        } catch (SQLException ex) {
            logger.log(7, "FIR: Error while inserting data in table : " + tableName);
            throw (ex);
        }
    }
    
    /**
     * Same batching and serial scheme as saveMultipleAlias, but rows are keyed by the accused
     * serial number and also carry the FIR number, giving six bound placeholders.
     */
    private void saveAccusedMultipleAlias(FirBaseDto firBaseDto, Connection con, List<String> aliasList,
            String accusedSrNo,String tableName) throws SQLException, Exception {

        PreparedStatement psmt = null;
        String queryPart1="";
        String queryPart2="";
        if("tmp".equalsIgnoreCase(tableName.substring(0, 3))){
            queryPart1="(REC_SEQ_NUM,";          
            queryPart2=" values("+firBaseDto.getRecordSequenceNumber()+",?,?,?,?,?,'C',now(),?,'PS',1)";
        }else{
            queryPart1="(";          
            queryPart2=" values(?,?,?,?,?,'C',now(),?,'PS',1)";
        }        
        // In the tmp form, REC_SEQ_NUM is again filled from the inlined literal, so placeholder
        // positions stay the same in both forms.
        String query = "insert into "+tableName+queryPart1+"ALIAS_SRNO,LANG_CD,ACCUSED_SRNO,ALIAS_NAME,FIR_REG_NUM,"
                + " RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD) " + queryPart2;
        psmt = con.prepareStatement(query);
        int aliasCount = 1;
        for (String alias : aliasList) {
            String personAliasSrNo = "";
            if (aliasCount < 10) {
                personAliasSrNo = accusedSrNo + "0" + (aliasCount);
            } else {
                personAliasSrNo = accusedSrNo + aliasCount;
            }
            aliasCount++;
            psmt.setString(1, personAliasSrNo);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // The accused serial must be numeric text, because it is also the prefix of every
            // alias serial built above.
            psmt.setBigDecimal(3, new BigDecimal(accusedSrNo));           
            psmt.setString(4, alias);
            psmt.setString(5, firBaseDto.getFirNumber());
            psmt.setString(6, firBaseDto.getLoggedInUserDto().getUserName());           
            psmt.addBatch();

        }

        try {
            psmt.executeBatch();
        } catch (SQLException ex) {
            logger.log(7, "FIR: Error while inserting data in table : " + tableName);
            throw (ex);
        }
    }

    /**
     * Writes the row that links the complainant's person code to the FIR, with an optional
     * reference to another case.
     */
    private void interimSaveComplaintInfo(FirBaseDto firBaseDto, Connection con)
            throws SQLException, Exception {
        PreparedStatement psmt = null;
        String compl_srno = "";
        String crime_detail_srno_column_name = " ";
        String crime_detail_srno = " ";
        String generatedSerialNumber = "";
        ArrayList<String> tableList = new ArrayList<String>();
        tableList.add("tmp_fir_complainant_info");
        for (String tableName : tableList) {
            if (tableName.equalsIgnoreCase("tmp_fir_complainant_info")) {
                compl_srno = "COMPL_SRNO";
                // The serial is the FIR number followed by the padded "1", the same base format as
                // the first major/minor head row.
                generatedSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
            } else {
                compl_srno = "CRM_COMPL_SRNO";
                crime_detail_srno_column_name = ", CRM_DETAIL_SRNO";
                crime_detail_srno = ", '" + crimeDetailSrNo + "'";
                generatedSerialNumber = crimeDetailSrNo + "01";
            }
            String firNumber = firBaseDto.getFirNumber();
            String query = "INSERT INTO " + tableName + " ( " + compl_srno
                    + " ,FIR_REG_NUM,PERSON_CODE,ORIGINAL_RECORD"
                    + ",LANG_CD,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM" + crime_detail_srno_column_name + " ,"
                    + "OTHER_CASE_TYPE_CD,OTHER_CASE_NUM,RECORD_CREATED_ON, RECORD_CREATED_BY)" + "VALUES(?,?,?,1,?,'PS','C',? "
                    + crime_detail_srno + ",?,?,Now(),? )";
            // The serial is parsed before the statement is prepared, so a non-numeric FIR number
            // fails before any statement is created.
            BigInteger compSerialNumber = new BigInteger(generatedSerialNumber);
            psmt = con.prepareStatement(query);

            try {
                psmt.setBigDecimal(1, new BigDecimal(compSerialNumber));
                psmt.setBigDecimal(2, new BigDecimal(firNumber));
                // This relies on personalInfoInterimSave having already stored the generated
                // person code in the DTO; a null code would make BigDecimal throw.
                psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()));
                psmt.setInt(4, firBaseDto.getLoggedInUserDto().getLanguageId());
                psmt.setString(5, firBaseDto.getRecordSequenceNumber());
                String otherCaseTypeCd = firBaseDto.getComplainantDto().getLinkToOtherCaseTypeCD();
                String otherCaseTypeNum = firBaseDto.getComplainantDto().getLinkToOtherCaseNum();
                // Null, empty and the literal text "null" (in any case) all count as no linked
                // case and bind a typed INTEGER NULL; any other value is bound as a string.
                if (otherCaseTypeCd == null || otherCaseTypeCd.isEmpty() || "null".equalsIgnoreCase(otherCaseTypeCd)) {
                    psmt.setNull(6, java.sql.Types.INTEGER);
                } else {
                    psmt.setString(6, otherCaseTypeCd);
                }
                if (otherCaseTypeNum == null || otherCaseTypeNum.isEmpty() || "null".equalsIgnoreCase(otherCaseTypeNum)) {
                    // The case number uses the same three absent cases but binds its NULL as
                    // BIGINT.
                    psmt.setNull(7, java.sql.Types.BIGINT);
                } else {
                    psmt.setString(7, otherCaseTypeNum);
                }             
                psmt.setString(8, firBaseDto.getLoggedInUserDto().getUserName());
                // Each listed table receives exactly one row, and errors are logged with the table
                // name before being rethrown.
                psmt.executeUpdate();
            } catch (SQLException ex) {
                logger.log(7, "FIR: Error while inserting data in table : " + tableName);
                throw (ex);
            }
        }
    }

}
