/*
 * Writes the parts of an FIR (act and section pairs, major and minor heads, occurrence places and
 * one accused row) into paired FIR and crime tables over a JDBC Connection that the caller
 * supplies; none of these methods commits or closes it. Each save method runs its rows into a
 * t_fir_* table and then into the matching t_crime_* table. Serial numbers come from a base
 * string, which is the FIR number or the crimeDetailSrNo field followed by a padded suffix, plus a
 * zero-based row index. The crimeDetailSrNo field is state shared by the three private methods, so
 * it must be set before they run. SQL failures are logged at level 7 with the table name and then
 * rethrown.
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
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;

/**
 * DAO whose methods all take the caller's open Connection, so transaction control and connection
 * lifetime stay with the caller.
 */
public class FirRegistrationDao extends JalvoviaBaseDao {

    /**
     * Single shared logger, used only to record which table failed before an SQLException is
     * rethrown.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Crime-detail serial used by the crime-table inserts, both as a base for their serial numbers
     * and as the CRM_DETAIL_SRNO value. While it is null, a crime serial base such as "null01"
     * makes new BigInteger throw NumberFormatException.
     */
    String crimeDetailSrNo = null;

    /**
     * Inserts one row per act/section entry into t_fir_act_section and then into
     * t_crime_act_section. It prepares a fresh statement for each row because the FIR-table SQL
     * changes with which linked-case values are present. It returns numberOfRecords, which takes
     * the constant updateCounts of 1, so a run that completes returns 1 whatever the number of
     * rows.
     */
    private int saveActAndSection(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;
        int updateCounts = 1;
        int numberOfRecords = 0;

        // These SQL fragments live outside the table loop and keep their values between passes.
        // Because the FIR table is handled first, crime_detail_srno_column_name and
        // crime_detail_srno are still blank in its query; they are filled only for the crime pass.
        String act_srno_column_name = "";
        String linking_col = " ";
        String linking_col_value = " ";
        String crime_detail_srno_column_name = " ";
        String crime_detail_srno = " ";
        String generatedSerialNumber = "";

        ArrayList<String> tableList = new ArrayList<String>();
        tableList.add("t_fir_act_section");
        tableList.add("t_crime_act_section");

        for (String tableName : tableList) {
            String sqlQuery = "";

            // Reset for each table, so each table's serials start again at its own base.
            int serialNumber = 0;
            if (tableName.equalsIgnoreCase("t_fir_act_section")) {
                act_srno_column_name = "FIR_ACT_SRNO";
                linking_col = " ,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM ";
                // FIR-table base is the FIR number followed by a padded "1". For FIR number 12345
                // and a suffix of 001, rows get 12345001, 12345002 and so on.
                generatedSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
            } else {
                act_srno_column_name = "CRIME_ACT_SRNO";
                crime_detail_srno_column_name = ", CRM_DETAIL_SRNO,IS_FROM_FIR ";
                // crimeDetailSrNo goes into the SQL text as a quoted literal, not as a bound
                // parameter, together with 'Y' for IS_FROM_FIR.
                crime_detail_srno = ", '" + crimeDetailSrNo + " ','Y'";
                generatedSerialNumber = crimeDetailSrNo + StringPadding.leftPad("1", 2, "0");
            }

            // The same list feeds both tables; an empty list inserts nothing and leaves the return
            // value unchanged.
            List<TableModelDto> actSectionList = firBaseDto.getActAndSectionDto().getActsAndSectionTableList();

            for (TableModelDto tableModelDto : actSectionList) {

                try {
                    String otherCaseTypeCd = null;
                    String otherCaseNum = null;
                    if (tableName.equalsIgnoreCase("t_fir_act_section")) {
                        // A linked-case value counts as present only if it is non-null, non-empty
                        // and not the text "null" in any letter case. Otherwise the literal NULL
                        // goes into the SQL in place of a placeholder, so the statement has
                        // between 7 and 9 parameters.
                        if (tableModelDto.getOtherCaseTypeCD() != null && !tableModelDto.getOtherCaseTypeCD().isEmpty() && !("null".equalsIgnoreCase(tableModelDto.getOtherCaseTypeCD()))) {
                            linking_col_value = ", ?";
                            otherCaseTypeCd = tableModelDto.getOtherCaseTypeCD();
                        } else {
                            linking_col_value = ", NULL";
                        }
                        if (tableModelDto.getOtherCaseNum() != null && !tableModelDto.getOtherCaseNum().isEmpty() && !("null".equalsIgnoreCase(tableModelDto.getOtherCaseNum()))) {
                            linking_col_value = linking_col_value + " , ?";
                            otherCaseNum = tableModelDto.getOtherCaseNum();
                        } else {
                            linking_col_value = linking_col_value + " , " + "NULL";
                        }
                        // Seven fixed placeholders, then RECORD_CREATED_ON from sysdate() and the
                        // literal 'PS' for RECORD_SYNC_FROM, then the linked-case values in the
                        // order OTHER_CASE_TYPE_CD, OTHER_CASE_NUM.
                        sqlQuery = "INSERT INTO " + tableName + " ( " + act_srno_column_name + "   ,LANG_CD, FIR_REG_NUM,ACT_CD,SECTION_CD, RECORD_CREATED_BY, RECORD_CREATED_ON, ORIGINAL_RECORD,RECORD_SYNC_FROM " + crime_detail_srno_column_name + linking_col + " )" + "VALUES(?,?,?,?,?,?,sysdate(),?,'PS' " + crime_detail_srno + linking_col_value + " )";
                        psmt = con.prepareStatement(sqlQuery);
                    } else {
                        // Crime-table form: the linking columns are left out, and CRM_DETAIL_SRNO
                        // and IS_FROM_FIR take the literals built above.
                        sqlQuery = "INSERT INTO " + tableName + " ( " + act_srno_column_name + "   ,LANG_CD, FIR_REG_NUM,ACT_CD,SECTION_CD, RECORD_CREATED_BY, RECORD_CREATED_ON, ORIGINAL_RECORD,RECORD_SYNC_FROM " + crime_detail_srno_column_name + " )" + "VALUES(?,?,?,?,?,?,sysdate(),?,'PS' " + crime_detail_srno + " )";
                        psmt = con.prepareStatement(sqlQuery);
                    }
                    // The serial is the numeric base plus the zero-based row index; BigInteger
                    // keeps long concatenated bases exact.
                    BigInteger actSecSerialNumber = new BigInteger(generatedSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                    psmt.setBigDecimal(1, new BigDecimal(actSecSerialNumber));
                    psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));
                    psmt.setString(4, tableModelDto.getColumnOneKey());
                    psmt.setString(5, tableModelDto.getColumnTwoKey());
                    psmt.setString(6, firBaseDto.getLoggedInUserDto().getUserName());
                    // ORIGINAL_RECORD is always 1 for rows written here.
                    psmt.setInt(7, 1);
                    // Bind the linked case values that were added as placeholders
                    int linkParamIndex = 8;
                    // linkParamIndex advances only after a type code is bound. With both values
                    // present they go to 8 and 9; with only a case number, it goes to 8, matching
                    // the placeholders built above.
                    if (otherCaseTypeCd != null) {
                        psmt.setString(linkParamIndex++, otherCaseTypeCd);
                    }
                    if (otherCaseNum != null) {
                        psmt.setString(linkParamIndex, otherCaseNum);
                    }
                    // Incremented before execution; a failing execute rethrows, so the skipped
                    // index is never used.
                    serialNumber++;
                    psmt.executeUpdate();
                } catch (SQLException ex) {
                    logger.log(7, "Error while inserting data in table: " + tableName);
                    throw ex;
                } finally {
                    // Closed per row in finally because each row prepares its own statement,
                    // including when the insert throws.
                    if (psmt != null) {
                        psmt.close();
                    }
                }
            }
            // updateCounts is never reassigned, so this sets numberOfRecords to 1 after each table
            // pass.
            if (updateCounts != 0) {
                numberOfRecords = updateCounts;
            }
        }
        return numberOfRecords;

    }

    /**
     * Batches one insert per major/minor head entry into t_fir_major_minor_heads and then
     * t_crime_major_minor_heads, with one prepared statement per table. The return value is the
     * length of the last batch's counts, meaning the number of crime-table rows, which is 0 for an
     * empty list.
     */
    private int saveAMajotHeadMinorHead(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;
        int[] updateCounts = null;

        String major_head_col_name = "";
        String crime_detail_srno_column_name = " ";
        String crime_detail_srno = " ";
        String generatedMajMinorSerialNumber = "";

        ArrayList<String> tableList = new ArrayList<String>();
        tableList.add("t_fir_major_minor_heads");
        tableList.add("t_crime_major_minor_heads");

        for (String tableName : tableList) {
            int serialNumber = 0;
            if (tableName.equalsIgnoreCase("t_fir_major_minor_heads")) {
                major_head_col_name = "MAJOR_HEAD_CODE";
                // FIR base is the FIR number plus the three-character padded suffix; the crime
                // base below appends the literal "01" to crimeDetailSrNo.
                generatedMajMinorSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
            } else {
                // The two tables name the major-head column differently (MAJOR_HEAD_CODE against
                // MAJOR_HEAD_CD), so the column is chosen per table.
                major_head_col_name = "MAJOR_HEAD_CD";
                crime_detail_srno_column_name = ", CRM_DETAIL_SRNO,IS_FROM_FIR";
                crime_detail_srno = ", '" + crimeDetailSrNo + "','Y' ";
                generatedMajMinorSerialNumber = crimeDetailSrNo + "01";
            }
            // Unlike the act/section insert, LANG_CD is parameter 1 and the serial FIR_MJMN_SRNO
            // is parameter 2. Both tables take seven bound values, and the crime table also gets
            // the literal CRM_DETAIL_SRNO and 'Y'.
            String sqlQuery = "INSERT INTO " + tableName + "  (LANG_CD, FIR_MJMN_SRNO,FIR_REG_NUM, " + major_head_col_name + " ,MINOR_HEAD_CD, RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM" + crime_detail_srno_column_name + ")" + "VALUES(?,?,?,?,?, sysdate(),?,?,'PS' " + crime_detail_srno + " )";
            psmt = con.prepareStatement(sqlQuery);

            try {
                // The same list feeds both tables, so each head gets one row in each table,
                // differing only in serial base and crime columns.
                List<TableModelDto> majorAndMinorHeadTablST = firBaseDto.getActAndSectionDto().getMajorAndMinorHeadTableList();
                for (TableModelDto tableModelDto : majorAndMinorHeadTablST) {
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

                // One round trip per table. A failure logs that table and rethrows, so the crime
                // batch never runs if the FIR batch fails.
                updateCounts = psmt.executeBatch();
            } catch (SQLException ex) {
                logger.log(7, "Error while inserting data in table: " + tableName);
                throw ex;
            }
        }
        return updateCounts.length;
    }

    /**
     * Adds one row to each of two batches for every occurrence: t_fir_occurance_place and
     * t_crime_occurance_place. The FIR batch executes before the crime batch, and the return value
     * counts only the FIR batch, which is the number of occurrences.
     */
    private int saveOccurenceInformation(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {

        PreparedStatement fir_psmt = null;
        PreparedStatement crime_psmt = null;
        int[] updateCounts = null;

        // Both bases are fixed before the loop; the shared serialNumber offset gives the nth
        // occurrence the same offset in both tables.
        String generatedOccSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
        String occSerialNumberForCrime = crimeDetailSrNo + StringPadding.leftPad("1", 2, "0");

        int serialNumber = 0;

        // Thirty bound parameters: 1–18 before sysdate(), 19–20 before the literal 'PS', and 21–30
        // after it. OUTSIDE_STATE_CD, OUTSIDE_DISTRICT_CD and OUTSIDE_PS_CD take the address
        // values (13–15), while STATE_CD, DISTRICT_CD and PS_CD take the logged-in user's values
        // (21–23).
        String fir_occ_Query = "INSERT INTO t_fir_occurance_place "
                + "(LANG_CD,  OCC_SRNO,FIR_REG_NUM,IS_OCC_DT_KNOWN ,FROM_DT,TO_DT,OCC_BEAT_CD "
                + ",LOCALITY,ADDRESS_LINE_1, ADDRESS_LINE_2, ADDRESS_LINE_3, CITY,OUTSIDE_STATE_CD,OUTSIDE_DISTRICT_CD,"
                + "OUTSIDE_PS_CD,PINCODE,DISTANCE_FROM_PS, DIRECTION_FROM_PS,RECORD_CREATED_ON, RECORD_CREATED_BY, "
                + "ORIGINAL_RECORD,RECORD_SYNC_FROM,STATE_CD,DISTRICT_CD,PS_CD,DELAY_REASON_COMPL,DELAY_REASON_POLICE,"
                + "PS_RECV_INFORM_DT,TEHSIL,IS_ORGANISED_CRIME,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM)"
                + "values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,?,'PS',?,?,?,?,?,?,?,?,?,?)";

        // Eighteen bound parameters. RECORD_CREATED_ON uses Now(), and STATE_CD, DISTRICT_CD and
        // PS_CD here come from the occurrence address, not from the user.
        String crime_occ_Query = "INSERT INTO t_crime_occurance_place "
                + "(LANG_CD, OCC_SRNO,FIR_REG_NUM,OCC_DT_KNOWN ,FROM_DT,TO_DT,BEAT_CD "
                + ",LOCALITY, CITY,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,DISTANCE_FROM_PS, "
                + "DIRECTION_FROM_PS,RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM,CRM_DETAIL_SRNO)"
                + "values (?,?,?,?,?,?,? ,?,?,?,?,?,?,?,?,Now(),?,?,'PS',?)";

        fir_psmt = con.prepareStatement(fir_occ_Query);
        crime_psmt = con.prepareStatement(crime_occ_Query);
        List<OccurenceDto> occurenceDtoLst = firBaseDto.getOccurenceDtoList();
        try {
            for (OccurenceDto occurenceDto : occurenceDtoLst) {
                BigInteger occSerialNumber = new BigInteger(generatedOccSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));

                // For FIR Occurance Place
                fir_psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId());
                fir_psmt.setBigDecimal(2, new BigDecimal(occSerialNumber));
                fir_psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));
                fir_psmt.setString(4, occurenceDto.getIsOccTimeKnown());
                // The FIR table takes the occurrence times as strings; a null or empty string is
                // written as SQL NULL.
                if (occurenceDto.getOccurenceFromDateTime() != null && !"".equalsIgnoreCase(occurenceDto.getOccurenceFromDateTime())) {
                    fir_psmt.setString(5, occurenceDto.getOccurenceFromDateTime());
                } else {
                    fir_psmt.setNull(5, Types.DATE);
                }

                if (occurenceDto.getOccurenceToDateTime() != null && !"".equalsIgnoreCase(occurenceDto.getOccurenceToDateTime())) {
                    fir_psmt.setString(6, occurenceDto.getOccurenceToDateTime());
                } else {
                    fir_psmt.setNull(6, Types.DATE);
                }
                fir_psmt.setInt(7, occurenceDto.getBeatNumber());
                fir_psmt.setString(8, occurenceDto.getAddressDto().getColonyLocalityArea());
                fir_psmt.setString(9, occurenceDto.getAddressDto().getHouseNumber());
                fir_psmt.setString(10, occurenceDto.getAddressDto().getStreetName());
                fir_psmt.setString(11, occurenceDto.getAddressDto().getColonyLocalityArea());
                fir_psmt.setString(12, occurenceDto.getAddressDto().getVillageTownCity());

                // The address state, district and police-station ids fill the OUTSIDE_* columns of
                // the FIR table.
                if (!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getStateId()))) {
                    fir_psmt.setInt(13, occurenceDto.getAddressDto().getStateId());
                } else {
                    fir_psmt.setNull(13, Types.INTEGER);
                }
                if (!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getDistrictId()))) {
                    fir_psmt.setInt(14, occurenceDto.getAddressDto().getDistrictId());
                } else {
                    fir_psmt.setNull(14, Types.INTEGER);
                }
                if (!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getPoliceStationId()))) {
                    fir_psmt.setInt(15, occurenceDto.getAddressDto().getPoliceStationId());
                } else {
                    fir_psmt.setNull(15, Types.INTEGER);
                }

                // A pin code of 0 is treated as absent and stored as NULL; the crime insert below
                // applies the same rule.
                if (occurenceDto.getAddressDto().getPinCode() != 0) {
                    fir_psmt.setInt(16, occurenceDto.getAddressDto().getPinCode());
                } else {
                    fir_psmt.setNull(16, java.sql.Types.INTEGER);
                }

                fir_psmt.setString(17, occurenceDto.getDistancefromPs());
                fir_psmt.setInt(18, occurenceDto.getDirectionsFromPsId());
                fir_psmt.setString(19, firBaseDto.getLoggedInUserDto().getUserName());
                fir_psmt.setInt(20, 1);
                // The row's own STATE_CD, DISTRICT_CD and PS_CD come from the logged-in user's
                // location.
                fir_psmt.setInt(21, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                fir_psmt.setInt(22, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                fir_psmt.setInt(23, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                // Parameters 24 and 25 fill DELAY_REASON_COMPL and DELAY_REASON_POLICE.
                fir_psmt.setString(24, occurenceDto.getRegistrationByComplainant());
                fir_psmt.setString(25, occurenceDto.getRegistrationByPolice());
                if (occurenceDto.getInformationReceivedAtPsDateTime() != null && !"".equalsIgnoreCase(occurenceDto.getInformationReceivedAtPsDateTime())) {
                    fir_psmt.setString(26, occurenceDto.getInformationReceivedAtPsDateTime());
                } else {
                    fir_psmt.setNull(26, Types.DATE);
                }
                fir_psmt.setString(27, occurenceDto.getAddressDto().getTehsilBlockMandal());

                fir_psmt.setString(28, occurenceDto.getOutSidePSOrganizedCrime());

                // Linked-case values follow the same rule as the act/section insert: null, empty
                // or the text "null" becomes SQL NULL.
                if (occurenceDto.getLinkToOtherCaseTypeCd() != null && !occurenceDto.getLinkToOtherCaseTypeCd().isEmpty() && !("null".equalsIgnoreCase(occurenceDto.getLinkToOtherCaseTypeCd()))) {
                    fir_psmt.setString(29, occurenceDto.getLinkToOtherCaseTypeCd());
                } else {
                    fir_psmt.setNull(29, Types.INTEGER);
                }
                if (occurenceDto.getLinkToOtherCaseNum() != null && !occurenceDto.getLinkToOtherCaseNum().isEmpty() && !("null".equalsIgnoreCase(occurenceDto.getLinkToOtherCaseNum()))) {
                    fir_psmt.setString(30, occurenceDto.getLinkToOtherCaseNum());
                } else {
                    fir_psmt.setNull(30, Types.BIGINT);
                }
                fir_psmt.addBatch();

                // For Crime Occurance Place
                crime_psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId());
                // Crime serial is crimeDetailSrNo plus "01", with the same row offset added. For
                // example, base 98701 with offset 2 gives 98703.
                occSerialNumber = new BigInteger(occSerialNumberForCrime).add(new BigInteger(String.valueOf(serialNumber)));
                crime_psmt.setBigDecimal(2, new BigDecimal(occSerialNumber));
                crime_psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));
                crime_psmt.setString(4, occurenceDto.getIsOccTimeKnown());
                // The crime table binds java.sql.Date values from separate getters instead of the
                // string datetimes used for the FIR table.
                if (occurenceDto.getOccurenceFrom() != null && !"".equalsIgnoreCase(occurenceDto.getOccurenceFrom().toString())) {
                    crime_psmt.setDate(5, occurenceDto.getOccurenceFrom());
                } else {
                    crime_psmt.setNull(5, Types.DATE);
                }

                if (occurenceDto.getOccurenceTo() != null && !"".equalsIgnoreCase(occurenceDto.getOccurenceTo().toString())) {
                    crime_psmt.setDate(6, occurenceDto.getOccurenceTo());
                } else {
                    crime_psmt.setNull(6, Types.DATE);
                }
                crime_psmt.setInt(7, occurenceDto.getBeatNumber());
                // LOCALITY joins house number, street and colony with single spaces; a null part
                // appears as the text "null" through string concatenation.
                crime_psmt.setString(8, occurenceDto.getAddressDto().getHouseNumber() + " " + occurenceDto.getAddressDto().getStreetName() + " " + occurenceDto.getAddressDto().getColonyLocalityArea());
                crime_psmt.setString(9, occurenceDto.getAddressDto().getVillageTownCity());
                // Bound without a null check, unlike the FIR-table branches for the same ids.
                crime_psmt.setInt(10, occurenceDto.getAddressDto().getStateId());
                crime_psmt.setInt(11, occurenceDto.getAddressDto().getDistrictId());
                crime_psmt.setInt(12, occurenceDto.getAddressDto().getPoliceStationId());
                if (occurenceDto.getAddressDto().getPinCode() != 0) {
                    crime_psmt.setInt(13, occurenceDto.getAddressDto().getPinCode());
                } else {
                    crime_psmt.setNull(13, java.sql.Types.INTEGER);
                }
                crime_psmt.setString(14, occurenceDto.getDistancefromPs());
                crime_psmt.setInt(15, occurenceDto.getDirectionsFromPsId());
                crime_psmt.setString(16, firBaseDto.getLoggedInUserDto().getUserName());
                crime_psmt.setInt(17, 1);
                // CRM_DETAIL_SRNO is bound as a string from the shared field.
                crime_psmt.setString(18, crimeDetailSrNo);
                crime_psmt.addBatch();

                // Incremented only after both rows are batched, so the pair shares one offset.
                serialNumber++;
            }
            // If the FIR batch throws, the crime batch is never executed. Only the FIR batch's
            // counts reach the return value.
            updateCounts = fir_psmt.executeBatch();
            crime_psmt.executeBatch();
        } catch (SQLException ex) {
            logger.log(7, "FIR: Error while inserting data in table: " + "t_fir_occurance_place" + " / " + "t_crime_occurance_place");
            throw ex;
        }
        int uCount = 0;
        if (updateCounts != null) {
            uCount = updateCounts.length;
        } else {
            uCount = 0;
        }
        return uCount;
    }

    /**
     * Inserts one accused row marked as police (IS_ACCUSED_POLICE 'Y'), with ORIGINAL_RECORD 1 and
     * source 'PS'. The FIR number fills both ACCUSED_SRNO and FIR_REG_NUM, so a second call for
     * the same FIR repeats that serial.
     */
    public void saveFIRAccusedPersonalInfo1(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        String getSaveQuery = "insert into t_fir_accused_info (ACCUSED_KNOWN,ACCUSED_SRNO,FIRST_NAME,FIR_REG_NUM,IS_ACCUSED_POLICE,LANG_CD,ORIGINAL_RECORD,RECORD_SYNC_FROM) VALUES (?,?,?,?,'Y',?,1,'PS')";
        PreparedStatement psmt = con.prepareStatement(getSaveQuery);
        psmt.setString(1, firBaseDto.getAccType());
        psmt.setBigDecimal(2, new BigDecimal(firBaseDto.getFirNumber()));
        psmt.setString(3, firBaseDto.getAccName());
        psmt.setBigDecimal(4, new BigDecimal(firBaseDto.getFirNumber()));
        psmt.setInt(5, firBaseDto.getLoggedInUserDto().getLanguageId());
        psmt.executeUpdate();
    }
}
