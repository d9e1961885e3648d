/*
 * Writes one FIR registration and its child records through one JDBC connection supplied by the
 * caller. saveAllChildObjects drives the sequence. The shown steps insert act/section rows and
 * major/minor head rows into paired FIR and crime tables, then the complainant's person row,
 * followed by alias, complaint and witness saves. Serial numbers are built by adding a running
 * index to a base made from the FIR number or the crimeDetailSrNo field, so that field must hold
 * digits before the crime-table inserts run. None of the shown methods commits or rolls back; SQL
 * errors are logged and rethrown.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FirRegistrationDao extends JalvoviaBaseDao {

    static private JalvoviaLogger logger = JalvoviaLogger.getInstance();

 /**
  * Instance state shared by the act/section and head inserts. It is spliced into the crime-table
  * SQL as the CRM_DETAIL_SRNO value and is also the numeric prefix of the crime serials. If it is
  * still null at save time, the text "null01" reaches new BigInteger, and a NumberFormatException
  * stops the crime inserts.
  */
 String crimeDetailSrNo = null;
   /**
     * save All child objects for FIR
     *
     * @param firBaseDto
     * @param con
     * @param commonCode
     * @param resourceBundle
     * @throws SQLException
     */
    private FirBaseDto saveAllChildObjects(FirBaseDto firBaseDto, Connection con, String commonCode, ResourceBundle resourceBundle) throws SQLException, Exception {
        // The steps run in this order on the shared DTO and connection. Nothing here catches, so
        // the first exception skips every later step, and rows already written stay on con for the
        // caller to commit or roll back. personalInfoSave writes the generated person code back
        // into the DTO, so steps after it can read that code.
        saveActsSectionMajor(firBaseDto, con);
        personalInfoSave(firBaseDto, con);
        savePersonIdData(firBaseDto, con);
        saveComplainantAddess(firBaseDto, con);
        saveOccurenceInformation(firBaseDto, con);
        victimPersonalInfoSubmit(firBaseDto, con);
        saveFIRAccusedInfo(firBaseDto, con);
        savePropertyInfoTable(firBaseDto, con, commonCode);
        saveAssignedIODetails(firBaseDto, con);
        saveFiles(firBaseDto, con, resourceBundle);
        saveLinkedFir(firBaseDto, con);
        return firBaseDto;
    }

    /**
     * Insert Fir acts and sections and major/minor head information
     *
     * @param firBaseDto
     * @param conn
     */
    private int saveActsSectionMajor(FirBaseDto firBaseDto, Connection conn) throws SQLException, Exception {
        // Act/section rows are written first, then head rows. The result is the sum of the two
        // counts; if the first call throws, the heads are never written.
        int i = saveActAndSection(firBaseDto, conn);
        int j = saveAMajotHeadMinorHead(firBaseDto, conn);
        return i + j;

    }

    /**
     * insert acts and sections into the FIR and crime tables
     *
     * @param firBaseDto
     * @param con
     * @return
     * @throws SQLException
     */
    private int saveActAndSection(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        // Each act row gets its own prepared statement, closed in a per-row finally, rather than a
        // batch. The column fragments are declared outside the loop, so they keep their values
        // from one table to the next.
        PreparedStatement psmt = null;
        int updateCounts = 1, numberOfRecords = 0;
        String act_srno_column_name = "", sqlQuery;
        String linking_col = " ",linking_col_value = " ";
        String crime_detail_srno_column_name = " ", crime_detail_srno = " ",generatedSerialNumber ="";
        // the rows go to both the FIR table and the crime table
        ArrayList<String> tableList = new ArrayList<String>();
        // The FIR table must come first. crime_detail_srno_column_name and crime_detail_srno start
        // as blanks and are filled only in the else branch, so the FIR query is built with blanks.
        // Reversing the list would put the crime columns into the FIR insert.
        tableList.add("t_fir_act_section");
        tableList.add("t_crime_act_section");

        for (String  tableName: tableList) {
            sqlQuery ="";
            // serialNumber restarts at 0 for each table, so each table numbers its rows from its
            // own base.
            int serialNumber = 0;
            if (tableName.equalsIgnoreCase("t_fir_act_section")) {
                act_srno_column_name = "FIR_ACT_SRNO";
                linking_col=" ,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM ";
               // An FIR serial is the FIR number followed by the padded "1", plus the row index.
               // For example, with FIR number 12345 and a padded "001", three acts get 12345001,
               // 12345002 and 12345003.
               generatedSerialNumber = firBaseDto.getFirNumber()+StringPadding.leftPad("1", 3, "0");
            } else {
                act_srno_column_name = "CRIME_ACT_SRNO";
                crime_detail_srno_column_name =", CRM_DETAIL_SRNO,IS_FROM_FIR ";
                // This value is spliced into the SQL text as a quoted string rather than bound,
                // and IS_FROM_FIR is fixed to 'Y' for every crime row.
                crime_detail_srno = ", '"+ crimeDetailSrNo + " ','Y'" ;
                // Crime act serials start from crimeDetailSrNo followed by "1" padded to width 2
                // instead of 3.
                generatedSerialNumber = crimeDetailSrNo+StringPadding.leftPad("1", 2, "0");
            }
            List<ActsAndSectionDto> actSectionList = firBaseDto.getActAndSectionDto().getActsSectionDtoList();

            for (ActsAndSectionDto actsAndSectionDto : actSectionList) {
                try {
                    String linkOtherCaseTypeCd = null;
                    String linkOtherCaseNum = null;
                    if (tableName.equalsIgnoreCase("t_fir_act_section")) {
                        // The literal text "null", in any letter case, is treated like a missing
                        // or empty value, so the linked-case columns get SQL NULL.
                        if (actsAndSectionDto.getLinkOtherCaseTypeCD()!=null && !actsAndSectionDto.getLinkOtherCaseTypeCD().isEmpty() && !"null".equalsIgnoreCase(actsAndSectionDto.getLinkOtherCaseTypeCD())) {
                            linkOtherCaseTypeCd = actsAndSectionDto.getLinkOtherCaseTypeCD();
                        }
                        if (actsAndSectionDto.getLinkOtherCaseNum() != null && !actsAndSectionDto.getLinkOtherCaseNum().isEmpty() && !"null".equalsIgnoreCase(actsAndSectionDto.getLinkOtherCaseNum())) {
                            linkOtherCaseNum = actsAndSectionDto.getLinkOtherCaseNum();
                        }
                        // linked case values are bound as parameters 8 and 9
                        linking_col_value = ", ? , ?";
                //   Query for Fir acts and section
                    sqlQuery = "INSERT INTO " + tableName + " ( " + act_srno_column_name + "   ,LANG_CD, FIR_REG_NUM,ACT_CD,SECTION_CD, RECORD_CREATED_BY, RECORD_CREATED_ON, ORIGINAL_RECORD,RECORD_SYNC_FROM "+crime_detail_srno_column_name+linking_col+" )VALUES(?,?,?,?,?,?,sysdate(),?,'PS' "+ crime_detail_srno +linking_col_value+" )";

                    // The FIR insert binds nine parameters: the seven it shares with the crime
                    // insert plus the two linked-case values. RECORD_CREATED_ON and
                    // RECORD_SYNC_FROM are filled in the SQL itself.
                    psmt = con.prepareStatement(sqlQuery);

                    } else {
                        //   Query for crime acts and section
                        sqlQuery = "INSERT INTO " + tableName + " ( " + act_srno_column_name + "   ,LANG_CD, FIR_REG_NUM,ACT_CD,SECTION_CD, RECORD_CREATED_BY, RECORD_CREATED_ON, ORIGINAL_RECORD,RECORD_SYNC_FROM "+crime_detail_srno_column_name+" )VALUES(?,?,?,?,?,?,sysdate(),?,'PS' "+crime_detail_srno+" )";
                        // The crime insert binds only seven parameters. Its CRM_DETAIL_SRNO and
                        // IS_FROM_FIR values are already in the text, and linking_col is not
                        // appended here.
                        psmt = con.prepareStatement(sqlQuery);
                    }

                    // The serial is base plus index, computed with BigInteger so the concatenated
                    // digit string is not limited to int or long range. A base containing
                    // non-digits throws NumberFormatException.
                    BigInteger actSecSerialNumber = new BigInteger(generatedSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                    psmt.setBigDecimal(1, new BigDecimal(actSecSerialNumber));
                    psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));
                    psmt.setString(4, actsAndSectionDto.getAct_code());
                    psmt.setString(5, actsAndSectionDto.getSectionId());
                    psmt.setString(6, firBaseDto.getLoggedInUserDto().getUserName());
                    // ORIGINAL_RECORD is always bound as 1 for these rows.
                    psmt.setInt(7, 1);
                    if (tableName.equalsIgnoreCase("t_fir_act_section")) {
                        psmt.setString(8, linkOtherCaseTypeCd);
                        psmt.setString(9, linkOtherCaseNum);
                    }
                    serialNumber++;
                    psmt.executeUpdate();
                } catch (SQLException ex) {
                    // The table name is logged before the rethrow, and the finally still closes
                    // the statement.
                    logger.log(7, "Error while inserting data in table: " + tableName);
                    throw ex;
                } finally {
                    if (psmt != null) {
                        try {
                            psmt.close();
                        } catch (SQLException e) {
                            logger.log(6, e);
                        }
                    }
                }
            }
            if (updateCounts != 0) {
                numberOfRecords = updateCounts;
            }
        }

        return numberOfRecords;
    }

    /**
     * insert major head minor field
     *
     * @param firBaseDto
     * @param con
     * @return
     * @throws SQLException
     */
    private int saveAMajotHeadMinorHead(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        // Unlike the act rows, head rows use one statement per table, and every row is added to a
        // batch, so each table's rows are sent together by executeBatch.
        PreparedStatement psmt = null;
        int[] updateCounts = null;
        String sqlQuery, major_head_col_name = "";
        String crime_detail_srno_column_name = " ", crime_detail_srno = " ",generatedMajMinorSerialNumber ="";
        // the rows go to both the FIR table and the crime table
        ArrayList<String> tableList = new ArrayList<String>();
        // The same ordering holds here: the crime-only fragments begin blank and are filled in the
        // else branch, so the FIR table must be handled first.
        tableList.add("t_fir_major_minor_heads");
        tableList.add("t_crime_major_minor_heads");

        for (String  tableName: tableList) {

            int serialNumber = 0;
             if (tableName.equalsIgnoreCase("t_fir_major_minor_heads")) {
                // The two tables name the major-head column differently: MAJOR_HEAD_CODE for FIR
                // and MAJOR_HEAD_CD for crime.
                major_head_col_name = "MAJOR_HEAD_CODE";
               generatedMajMinorSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
            } else {
                major_head_col_name = "MAJOR_HEAD_CD";
                crime_detail_srno_column_name =", CRM_DETAIL_SRNO,IS_FROM_FIR";
                crime_detail_srno = ", '"+ crimeDetailSrNo+"','Y' ";
                // Crime head serials append the literal "01". For example, with crimeDetailSrNo
                // 678, two heads get 67801 and 67802.
                generatedMajMinorSerialNumber = crimeDetailSrNo +"01";
            }

            sqlQuery = "INSERT INTO " + tableName + "  (LANG_CD, FIR_MJMN_SRNO,FIR_REG_NUM, " + major_head_col_name + " ,MINOR_HEAD_CD, RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM" + crime_detail_srno_column_name + ")VALUES(?,?,?,?,?, sysdate(),?,?,'PS' " + crime_detail_srno + " )";
            // The statement is prepared before the try. If prepareStatement throws, the
            // table-specific log line is not written and the exception propagates directly.
            psmt = con.prepareStatement(sqlQuery);
            try {
                List<TableModelDto> majorAndMinorHeadTablST = firBaseDto.getActAndSectionDto().getMajorAndMinorHeadTableList();
                for (TableModelDto tableModelDto : majorAndMinorHeadTablST) {

                    // The bind order follows the column list: LANG_CD comes first and the serial
                    // is parameter 2, unlike the act insert.
                    BigInteger majMinSerialNumber = new BigInteger(generatedMajMinorSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                    psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(2, new BigDecimal(majMinSerialNumber));
                    psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));
                    psmt.setString(4, tableModelDto.getColumnOneKey());
                    psmt.setString(5, tableModelDto.getColumnTwoKey());
                    psmt.setString(6, firBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(7, 1);
                    serialNumber++;
                    psmt.addBatch();
                }

                // executeBatch returns one count per row added; an empty head list sends an empty
                // batch.
                updateCounts = psmt.executeBatch();


            } catch (SQLException ex) {
                logger.log(7, "Error while inserting data in table: " + tableName);
                throw ex;
            } finally {
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(6, e);
                    }
                }
            }
        }
        // updateCounts is overwritten for each table, so the returned length is the number of rows
        // batched for the crime table. Both tables read the same head list.
        return updateCounts.length;
    }

    /**
     * save complainant personal info
     *
     * @param firBaseDto
     * @param con
     * @throws SQLException
     */
    private int personalInfoSave(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {

        // Returns only the person-row count. The alias, complaint and witness saves at the end run
        // outside the try, and their results are not added.
        int numOfRowsInserted = 0;
        PreparedStatement pst = null;

        try {
            // ORIGINAL_RECORD (1), RECORD_CREATED_ON (sysdate()) and RECORD_SYNC_FROM ('PS') are
            // filled inline, so bind indexes drift from column positions. For example,
            // RECORD_CREATED_BY is parameter 20 and MARITAL_STATUS_CD is parameter 27.
            String save_personInfo = "insert into t_person_info(PERSON_CODE,FIRST_NAME,MIDDLE_NAME,LAST_NAME,"
                    + "ALIAS1,RELATION_TYPE_CD,RELATIVE_NAME,RELATIVE_ALIAS,GENDER_CD,AGE,DOB,MOBILE_1,MOBILE_2,"
                    + "TELEPHONE,EMAIL,NATIONALITY_CD,NATIONAL_ID_TYPE_CD,NATIONAL_ID_NUM,OCCUPATION_CD, ORIGINAL_RECORD, RECORD_CREATED_ON, RECORD_CREATED_BY, PERSON_TYPE_CD, LANG_CD,UID_NUM,STATE_CD,DISTRICT_CD,PS_ID,RECORD_SYNC_FROM,MARITAL_STATUS_CD,ALIAS2,YOB,AGE_MONTHS,AGE_FROM_YRS,AGE_TO_YRS,OTHER_OCCUPATION,FULL_NAME)"
                    + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,1, sysdate(), ?, ?, ?,?,?,?,?,'PS',?,?,?,?,?,?,?,?)";

            pst = con.prepareStatement(save_personInfo);
            int personTypeCode = 2;
            // The person code is generated for type 2 against the police station of the logged-in
            // user from CCTNSAPP, not from the DTO's user, and uses the same connection.
            String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);

            // The code is stored in the DTO before the insert, so saveMultipleAlias below and
            // later steps see the same code.
            firBaseDto.getComplainantDto().getCoreInfoDto().setPersonCode(personCode);

            pst.setBigDecimal(1, new BigDecimal(personCode));
            pst.setString(2, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getFirstName());
            pst.setString(3, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMiddleName());
            pst.setString(4, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getLastName());
            // The alias list size drives both alias columns: index 0 feeds ALIAS1 and index 1
            // feeds ALIAS2. A missing, null or empty entry becomes SQL NULL.
            int size = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().size();

                    if (size == 0) {
                    pst.setNull(5, java.sql.Types.VARCHAR);
                }
                    if (size>=1) {
                if (firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(0) != null && !"".equals(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(0))) {
                   pst.setString(5, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(0));
                } else {
                  pst.setNull(5, java.sql.Types.VARCHAR);
                }
                    }

            // The relation type is a numeric string, and 0 or less binds NULL. A null or
            // non-numeric value makes parseInt throw NumberFormatException before anything is
            // inserted; the gender check below works the same way.
            if(Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelationType())>0){
                pst.setInt(6, Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelationType()));
            }else{
                pst.setString(6, null);
            }
            pst.setString(7,firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelativeName());
            pst.setString(8,firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelativeAliasName());
            if(Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getGender())> 0){
                pst.setInt(9, Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getGender()));
            }else{
                pst.setString(9, null);
            }
            // An age of zero is taken as unknown and stored as NULL. The same zero rule applies to
            // year of birth, age in months and the age range below.
            if(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAge() != 0){
                pst.setInt(10, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAge());
            }else{
                pst.setNull(10, Types.INTEGER);
            }
            pst.setDate(11, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getDateOfBirth());

            String mobileOne = null;
            if (firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerOne() != null) {
                mobileOne = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerOne().toString();
            }

            // Mobile numbers are stored as numbers. A missing or empty value becomes numeric zero
            // rather than NULL, and non-digit text throws NumberFormatException from BigInteger.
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
            if (mobileTwo != null && !"".equals(mobileTwo)) {
                BigInteger bigOne = new BigInteger(mobileTwo);
                BigDecimal bigDec = new BigDecimal(bigOne);
                pst.setBigDecimal(13, bigDec);
            } else {
                pst.setBigDecimal(13, new BigDecimal("000000000"));
            }
            
            pst.setString(14, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getLandlineNumber());
            pst.setString(15, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getEmailId());
            // Nationality, ID-type and occupation ids of 0 or below are stored as NULL.
            if(firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityId() >0){
                 pst.setInt(16, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityId());
            }else{
                pst.setString(16, null);
            }
           if(firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityIdType() >0){
               pst.setInt(17, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityIdType());
            }else{
               pst.setString(17, null);
            }
            pst.setString(18, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalIDNum());
            if(firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getOccupationId()>0){
                 pst.setInt(19, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getOccupationId());
            }else{
                 pst.setString(19, null);
            }
            pst.setString(20, firBaseDto.getLoggedInUserDto().getUserName());
            pst.setInt(21, personTypeCode);
            pst.setInt(22, firBaseDto.getLoggedInUserDto().getLanguageId());
            pst.setString(23, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getUID());
            pst.setInt(24, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
            pst.setInt(25, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
            pst.setInt(26, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            pst.setString(27, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMaritalStatus());
            // For ALIAS2, a list of size 0 or 1 gives NULL; only a non-empty second entry is
            // stored.
            if (size == 0) {
                pst.setNull(28, java.sql.Types.VARCHAR);
            }
                if (size == 1) {
                    pst.setNull(28, java.sql.Types.VARCHAR);
                    }
                if (size >= 2) {
                    if (firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(1) != null && !"".equals(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(1))) {
                        pst.setString(28, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(1));
                    } else {
                        pst.setNull(28, java.sql.Types.VARCHAR);
                    }
                }                                 
            int yob = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth();
            if(0 != yob){
                pst.setInt(29, yob);
            }else{
                pst.setNull(29, Types.INTEGER);
            }
             int ageInMonths = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths();
            if(0 != ageInMonths){
                pst.setInt(30, ageInMonths);
            }else{
                pst.setNull(30, Types.INTEGER);
            }
            int ageFrom = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom();
            if(0 != ageFrom){
                pst.setInt(31, ageFrom);
            }else{
                pst.setNull(31, Types.INTEGER);
            }
            int ageTo = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo();
            if(0 != ageTo){
                pst.setInt(32, ageTo);
            }else{
                pst.setNull(32, Types.INTEGER);
            }
             // Null or empty other-occupation text is stored as NULL.
             if(firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails()!=null && !"".equals(firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails())){
                 pst.setString(33, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails());
             }else{
                 pst.setNull(33, Types.INTEGER);
             }
             pst.setString(34, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getFullName());


            numOfRowsInserted = pst.executeUpdate();

        } catch (SQLException ex) {
            logger.log(7, "FIR: Error while inserting data in table: t_person_info");
            throw ex;
        } finally {
            if (pst != null) {
                try {
                    pst.close();
                } catch (SQLException e) {
                    logger.log(6, e);
                }
            }
        }

        // Runs after the statement is closed, so it sees the person row already inserted. The
        // whole alias list, including the entries bound to ALIAS1 and ALIAS2, is passed on with
        // the code set above.
        saveMultipleAlias(firBaseDto, con, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList(), firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode(), "t_person_alias");

        // These run only when the person insert succeeded, because its SQLException is rethrown
        // before this point.
        saveComplaintInfo(firBaseDto, con);
        saveCompainantAsWitness(firBaseDto, con);
        return numOfRowsInserted;
    }

}
