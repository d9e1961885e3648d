/*
 * Writes parts of a first information report to the database over a Connection the caller
 * supplies: occurrence places into two tables, one accused row, and victim person records with
 * their dependent rows. Each method binds DTO fields to a PreparedStatement, turns chosen blank,
 * zero or null inputs into SQL NULL, and closes its statement in finally. Row serials are built by
 * appending a padded suffix to the FIR number, or to the crimeDetailSrNo field, and adding a
 * zero-based loop index. The occurrence path and the victim path both read crimeDetailSrNo, so it
 * must hold a digit string before they run. No method commits or rolls back; that stays with
 * whoever owns the connection.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FirRegistrationDao extends JalvoviaBaseDao {
    /**
     * Shared by all instances and assigned once in the static block; insert failures are logged
     * with a first argument of 7 or 3, and close failures with 6.
     */
    private static JalvoviaLogger logger = null;
    /**
     * Starts null and is not assigned in this file, yet saveOccurenceInformation parses it as the
     * prefix of the crime-table serial and stores it as CRM_DETAIL_SRNO, and
     * victimPersonalInfoSubmit quotes it into a text fragment, so it must be set before either
     * runs.
     */
    String crimeDetailSrNo = null;

    static {
        logger = JalvoviaLogger.getInstance();
    }

    /**
     * Queues one row per OccurenceDto in each of two insert batches, runs the FIR batch before the
     * crime batch, and returns the length of the FIR batch's update-count array, which is the
     * number of occurrences. Both serials use the same zero-based index, so the nth occurrence
     * gets matching offsets in both tables. If the crime batch fails, the FIR rows already sent
     * stay unless the caller's transaction undoes them.
     */
    private int  saveOccurenceInformation(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        PreparedStatement fir_psmt = null, crime_psmt = null;
        int[] updateCounts = null ;
        // FIR number plus a three-character suffix padded from 1; if the suffix is 001 and the FIR
        // number is 500123, the occurrences get 500123001, 500123002 and so on. The result must be
        // all digits, since it is parsed with BigInteger.
        String generatedOccSerialNumber  = firBaseDto.getFirNumber()+StringPadding.leftPad("1", 3, "0");
        // Crime-table prefix: crimeDetailSrNo plus a two-character suffix, so 7 and 01 give 701,
        // 702 and so on; while the field is null the text becomes null01, which BigInteger rejects
        // inside the loop.
        String occSerialNumberForCrime  =  crimeDetailSrNo +StringPadding.leftPad("1", 2, "0");
        int serialNumber =0;
        // RECORD_CREATED_ON comes from the database clock and RECORD_SYNC_FROM is the literal PS,
        // so 35 placeholders are bound below in column order.
        String fir_occ_Query = "INSERT INTO t_fir_occurance_place (LANG_CD,  OCC_SRNO,FIR_REG_NUM,IS_OCC_DT_KNOWN ,FROM_DT,TO_DT,OCC_BEAT_CD ,LOCALITY,"
                + "ADDRESS_LINE_1, ADDRESS_LINE_2, ADDRESS_LINE_3, CITY,OUTSIDE_STATE_CD,OUTSIDE_DISTRICT_CD,OUTSIDE_PS_CD,PINCODE,DISTANCE_FROM_PS, DIRECTION_FROM_PS,"
                + "RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM,STATE_CD,DISTRICT_CD,PS_CD,DELAY_REASON_COMPL,DELAY_REASON_POLICE,PS_RECV_INFORM_DT,"
                + "TEHSIL,IS_ORGANISED_CRIME,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM,IS_PLACE_FOREST,FOREST_NAME,RANGE_BLOCK_NAME,GPS_LOCATION,IS_TRANSNATIONAL_CRIME)values "
                + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,?,'PS',?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        // Same pattern for the crime table: Now() fills RECORD_CREATED_ON and PS is literal, which
        // leaves 22 placeholders.
        String crime_occ_Query = "INSERT INTO t_crime_occurance_place (LANG_CD, OCC_SRNO,FIR_REG_NUM,OCC_DT_KNOWN ,FROM_DT,TO_DT,BEAT_CD ,LOCALITY, CITY,STATE_CD,DISTRICT_CD,"
                + "PS_CD,PINCODE,DISTANCE_FROM_PS, DIRECTION_FROM_PS,RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM,CRM_DETAIL_SRNO,"
                + "IS_PLACE_FOREST,FOREST_NAME,RANGE_BLOCK_NAME,GPS_LOCATION)values "
                + "(?,?,?,?,?,?,? ,?,?,?,?,?,?,?,?,Now(),?,?,'PS',?,?,?,?,?)";
        // Both statements are prepared once and reused for every row through addBatch.
        fir_psmt = con.prepareStatement(fir_occ_Query);
        crime_psmt = con.prepareStatement(crime_occ_Query);
        List<OccurenceDto> occurenceDtoLst = firBaseDto.getOccurenceDtoList();
        try {
            for (OccurenceDto occurenceDto : occurenceDtoLst) {
                // BigInteger keeps long serials exact, but the index is added arithmetically, so
                // with 1000 or more occurrences the offset carries into the FIR digits: 500123001
                // + 999 = 500124000.
                BigInteger occSerialNumber = new BigInteger(generatedOccSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                fir_psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId());//LANG_CD
                fir_psmt.setBigDecimal(2, new BigDecimal(occSerialNumber));//OCC_SRNO
                fir_psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));//FIR_REG_NUM
                fir_psmt.setString(4, occurenceDto.getIsOccTimeKnown());//IS_OCC_DT_KNOWN
                //FROM_DT
                if (occurenceDto.getOccurenceFromDateTime() != null && !"".equalsIgnoreCase(occurenceDto.getOccurenceFromDateTime())) {
                    // For this table the date-times are bound as text and converted by the
                    // database; null or empty text becomes SQL NULL.
                    fir_psmt.setString(5, occurenceDto.getOccurenceFromDateTime());
                } else {
                    fir_psmt.setNull(5, java.sql.Types.DATE);
                }
                //TO_DT
                if (occurenceDto.getOccurenceToDateTime() != null && !"".equalsIgnoreCase(occurenceDto.getOccurenceToDateTime())) {
                    fir_psmt.setString(6, occurenceDto.getOccurenceToDateTime());
                } else {
                    fir_psmt.setNull(6, java.sql.Types.DATE);
                }
                fir_psmt.setInt(7, occurenceDto.getBeatNumber());//OCC_BEAT_CD
                // LOCALITY and ADDRESS_LINE_3 both receive the colony or locality value.
                fir_psmt.setString(8, occurenceDto.getAddressDto().getColonyLocalityArea());//LOCALITY
                fir_psmt.setString(9, occurenceDto.getAddressDto().getHouseNumber());//ADD_1
                fir_psmt.setString(10, occurenceDto.getAddressDto().getStreetName());//ADD_2
                fir_psmt.setString(11, occurenceDto.getAddressDto().getColonyLocalityArea());//ADD_3
                fir_psmt.setString(12, occurenceDto.getAddressDto().getVillageTownCity());//CITY
                if (!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getStateId()))) {
                    fir_psmt.setInt(13, occurenceDto.getAddressDto().getStateId());//OUTSIDE_STATE_CD
                } else {
                    fir_psmt.setNull(13, java.sql.Types.INTEGER);
                }
                if (!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getDistrictId()))) {
                    fir_psmt.setInt(14, occurenceDto.getAddressDto().getDistrictId());//OUTSIDE_DISTRICT_CD
                } else {
                    fir_psmt.setNull(14, java.sql.Types.INTEGER);
                }
                if (!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getPoliceStationId()))) {
                    fir_psmt.setInt(15, occurenceDto.getAddressDto().getPoliceStationId());//OUTSIDE_PS_CD
                } else {
                    fir_psmt.setNull(15, java.sql.Types.INTEGER);
                }
                // A pin code of 0 is stored as 0 here, whereas the crime-table row below stores
                // NULL for 0.
                fir_psmt.setInt(16, occurenceDto.getAddressDto().getPinCode());//PINCODE
                fir_psmt.setString(17, occurenceDto.getDistancefromPs());//DISTANCE_FROM_PS
                fir_psmt.setInt(18, occurenceDto.getDirectionsFromPsId());//DIRECTION_FROM_PS
                fir_psmt.setString(19, firBaseDto.getLoggedInUserDto().getUserName());//RECORD_CREATED_BY
                // ORIGINAL_RECORD is fixed to 1.
                fir_psmt.setInt(20, 1);
                // State, district and station come from the logged-in user, while the OUTSIDE_*
                // columns above take the occurrence address's own ids.
                fir_psmt.setInt(21, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());//STATE_CD
                fir_psmt.setInt(22, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                fir_psmt.setInt(23, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                fir_psmt.setString(24, occurenceDto.getRegistrationByComplainant());//DELAY_REASON_COMPL
                fir_psmt.setString(25, occurenceDto.getRegistrationByPolice());//DELAY_REASON_POLICE
                if (occurenceDto.getInformationReceivedAtPsDateTime() != null && !"".equalsIgnoreCase(occurenceDto.getInformationReceivedAtPsDateTime())) {
                    // Same rule as the from and to dates: null or empty text is stored as NULL.
                    fir_psmt.setString(26, occurenceDto.getInformationReceivedAtPsDateTime());
                } else {
                    fir_psmt.setNull(26, java.sql.Types.DATE);
                }
                //TEHSIL
                fir_psmt.setString(27, occurenceDto.getAddressDto().getTehsilBlockMandal());
                //IS_ORGANISED_CRIME
                fir_psmt.setString(28, occurenceDto.getOutSidePSOrganizedCrime());
                //OTHER_CASE_TYPE_CD;OTHER_CASE_NUM
                if (occurenceDto.getLinkToOtherCaseTypeCd() != null && !occurenceDto.getLinkToOtherCaseTypeCd().isEmpty() && !"null".equalsIgnoreCase(occurenceDto.getLinkToOtherCaseTypeCd())) {
                    // A linked case type or number counts as absent when it is null, empty or the
                    // literal text null in any letter case.
                    fir_psmt.setString(29, occurenceDto.getLinkToOtherCaseTypeCd());
                } else {
                    fir_psmt.setNull(29, java.sql.Types.INTEGER);
                }
                if (occurenceDto.getLinkToOtherCaseNum() != null && !occurenceDto.getLinkToOtherCaseNum().isEmpty() && !"null".equalsIgnoreCase(occurenceDto.getLinkToOtherCaseNum())) {
                    fir_psmt.setString(30, occurenceDto.getLinkToOtherCaseNum());
                } else {
                    fir_psmt.setNull(30, java.sql.Types.BIGINT);
                }
                //Forest location
                fir_psmt.setString(31, occurenceDto.getAreaOfCrimeInForest());
                fir_psmt.setString(32, occurenceDto.getNameOfForest());
                fir_psmt.setString(33, occurenceDto.getRange());
                fir_psmt.setString(34, occurenceDto.getGpsLocation());
                fir_psmt.setString(35, occurenceDto.getOccTransOrgCrime());
                // Queues the FIR-table row; nothing reaches the database until executeBatch after
                // the loop.
                fir_psmt.addBatch();
                //Crime occurrence place
                crime_psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId());//LANG_CD
                // The variable is reused for the crime-table serial, with the same index and a
                // different prefix: prefix 701 and index 2 give 703.
                occSerialNumber = new BigInteger(occSerialNumberForCrime).add(new BigInteger(String.valueOf(serialNumber)));
                crime_psmt.setBigDecimal(2, new BigDecimal(occSerialNumber));//OCC_SRNO
                crime_psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));//FIR_REG_NUM
                crime_psmt.setString(4, occurenceDto.getIsOccTimeKnown());//OCC_DT_KNOWN
                // Here the from and to values are bound as date objects, not as the text forms
                // used for the FIR table.
                if (occurenceDto.getOccurenceFrom()  != null && !"".equalsIgnoreCase(occurenceDto.getOccurenceFrom().toString())) {
                    crime_psmt.setDate(5, occurenceDto.getOccurenceFrom());
                } else {
                    crime_psmt.setNull(5, java.sql.Types.DATE);
                }
                if (occurenceDto.getOccurenceTo() != null && !"".equalsIgnoreCase(occurenceDto.getOccurenceTo().toString())) {
                    crime_psmt.setDate(6, occurenceDto.getOccurenceTo());
                } else {
                    crime_psmt.setNull(6, java.sql.Types.DATE);
                }
                crime_psmt.setInt(7, occurenceDto.getBeatNumber());//BEAT_CD
                // Joins the three address parts with single spaces into one LOCALITY value, so 12,
                // Main Road and Ward 4 give 12 Main Road Ward 4.
                crime_psmt.setString(8, occurenceDto.getAddressDto().getHouseNumber() + " " + occurenceDto.getAddressDto().getStreetName() + " " + occurenceDto.getAddressDto().getColonyLocalityArea());//LOCALITY
                crime_psmt.setString(9, occurenceDto.getAddressDto().getVillageTownCity());//CITY
                // Unlike the FIR table, these columns take the address ids directly, with no NULL
                // branch.
                crime_psmt.setInt(10, occurenceDto.getAddressDto().getStateId());//STATE_CD
                crime_psmt.setInt(11, occurenceDto.getAddressDto().getDistrictId());//DISTRICT_CD
                crime_psmt.setInt(12, occurenceDto.getAddressDto().getPoliceStationId());//PS_CD
                // A pin code of 0 is treated as no pin code.
                if (occurenceDto.getAddressDto().getPinCode() != 0) {
                    crime_psmt.setInt(13, occurenceDto.getAddressDto().getPinCode());//PINCODE
                } else {
                    crime_psmt.setNull(13, java.sql.Types.INTEGER);
                }
                crime_psmt.setString(14, occurenceDto.getDistancefromPs());//DISTANCE_FROM_PS
                crime_psmt.setInt(15, occurenceDto.getDirectionsFromPsId());//DIRECTION_FROM_PS
                crime_psmt.setString(16, firBaseDto.getLoggedInUserDto().getUserName());//RECORD_CREATED_BY
                crime_psmt.setInt(17, 1);
                // The raw crimeDetailSrNo also goes into CRM_DETAIL_SRNO, linking each row to the
                // crime detail whose number prefixes OCC_SRNO.
                crime_psmt.setString(18, this.crimeDetailSrNo);
                crime_psmt.setString(19, occurenceDto.getAreaOfCrimeInForest());
                crime_psmt.setString(20, occurenceDto.getNameOfForest());
                crime_psmt.setString(21, occurenceDto.getRange());
                crime_psmt.setString(22, occurenceDto.getGpsLocation());
                crime_psmt.addBatch();
                // The index advances only after both rows are queued, which keeps the two serial
                // sequences in step.
                serialNumber++;
            }//end of for each
            // The FIR batch runs first and its counts give the return value; the crime batch's
            // counts are not kept.
            updateCounts = fir_psmt.executeBatch();
            crime_psmt.executeBatch();
        }//try ends
        catch (SQLException ex) {
            // Logs which tables failed and rethrows the same exception. A non-SQL exception, such
            // as a NumberFormatException from serial parsing, skips this log but still passes
            // through finally.
            logger.log(7, "FIR: Error while inserting data in table: t_fir_occurance_place / t_crime_occurance_place");
            throw ex;
        }
        finally {
            // Close failures are only logged, so they cannot replace an exception that is already
            // propagating.
            if (fir_psmt != null) {
                try {
                    fir_psmt.close();
                } catch (SQLException e) {
                    logger.log(6, e);
                }
            }
            if (crime_psmt != null) {
                try {
                    crime_psmt.close();
                } catch (SQLException e) {
                    logger.log(6, e);
                }
            }
        }
        int uCount = 0;
        // executeBatch returns an empty array for an empty occurrence list, which gives 0.
        if (updateCounts != null) {
            uCount = updateCounts.length;
        } else {
            uCount = 0;
        }
        return uCount; //fetch total inserted values

    }

    /**
     * This method Will save Accused Personal Info
     *
     * @param firBaseDto
     * @param con
     * @throws SQLException
     * @throws Exception
     */
    public void saveFIRAccusedPersonalInfo1(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;
        // Inserts a single accused row; IS_ACCUSED_POLICE, ORIGINAL_RECORD and RECORD_SYNC_FROM
        // are literals, so five values are bound.
        String getSaveQuery = "insert into t_fir_accused_info " +
                "(ACCUSED_KNOWN,ACCUSED_SRNO,FIRST_NAME,FIR_REG_NUM,IS_ACCUSED_POLICE,LANG_CD,ORIGINAL_RECORD,RECORD_SYNC_FROM) " +
                "VALUES (?,?,?,?,'Y',?,1,'PS')";
        try {
            psmt = con.prepareStatement(getSaveQuery);
            psmt.setString(1, firBaseDto.getAccType());
            // ACCUSED_SRNO is the FIR number itself, the same value as FIR_REG_NUM. The FIR number
            // must be a decimal string, or BigDecimal throws before any update runs.
            psmt.setBigDecimal(2, new BigDecimal(firBaseDto.getFirNumber())); //ACCUSED_SRNO
            psmt.setString(3, firBaseDto.getAccName());
            psmt.setBigDecimal(4, new BigDecimal(firBaseDto.getFirNumber())); //FIR_REG_NUM
            psmt.setInt(5, firBaseDto.getLoggedInUserDto().getLanguageId());
            psmt.executeUpdate();
        }//try
        catch (SQLException ex) {
            // Logged with a different first argument than the occurrence path, then rethrown
            // unchanged.
            logger.log(3, ex);
            throw ex;
        }//catch
        finally {
            if (psmt != null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(6, e);
                }
            }
        }
    }

    /**
     * For Victim Information save in database
     *
     * @param firBaseDto
     * @param con
     * @return
     * @throws SQLException
     * @throws Exception
     */
    public boolean victimPersonalInfoSubmit(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
        String save_VictimPersonInfo = "";
        // Victim serial prefix: with FIR number 500123 and a padded suffix of 01, the victims get
        // 50012301, 50012302 and so on.
        String generatedVictimSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 2, "0");
        int serialNumber = 0;
        PreparedStatement pst;
        boolean savedChild2 = false;
        save_VictimPersonInfo = "INSERT INTO t_person_info(PERSON_CODE,LANG_CD,"
                + "PERSON_TYPE_CD,FIRST_NAME,MIDDLE_NAME,LAST_NAME,ALIAS1,GENDER_CD,"
                + "RELATIVE_NAME,RELATIVE_ALIAS,MOBILE_1,TELEPHONE,EMAIL,AGE_FROM_YRS,"
                + "AGE_TO_YRS,RECORD_CREATED_BY,RECORD_CREATED_ON,UID_NUM,ORIGINAL_RECORD,"
                + "AGE,DOB,STATE_CD,DISTRICT_CD,PS_ID,"
                + "RELATION_TYPE_CD,RECORD_SYNC_FROM,MOBILE_2,OCCUPATION_CD,NATIONALITY_CD,"
                + "ALIAS2,YOB,AGE_MONTHS,CATEGORY_CD,OTHER_OCCUPATION)"
                + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',?,?,?,?,?,?,?,?)";

        // One statement is prepared and reused for each victim's person row. Each row is executed
        // on its own, before that victim's address, other-information, victim and alias rows are
        // written.
        pst = con.prepareStatement(save_VictimPersonInfo);
        List<VictimInformationDto> victimInformationDtoLst = firBaseDto.getVictimInformationDtoLst();
        try {
            for (VictimInformationDto victimInfoDto : victimInformationDtoLst) {
                // User, FIR number, serial, creation date and person code are set on the DTO
                // before any insert, so the DTO passed to the helper calls below carries them.
                victimInfoDto.setLoggedInUserDto(firBaseDto.getLoggedInUserDto());
                victimInfoDto.setFirNumber(firBaseDto.getFirNumber());
                BigInteger victimSerialNumber = new BigInteger(generatedVictimSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                victimInfoDto.setVictimNumber(victimSerialNumber.toString());
                victimInfoDto.setRecordCreatedOn(firBaseDto.getRecordCreatedOn());
                // Requests a fresh person code for each victim, with type 1, on the same
                // connection. It uses the station id of CCTNSAPP's logged-in user, not
                // firBaseDto's, and must be a decimal string to bind PERSON_CODE.
                String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                victimInfoDto.setPersonCode(personCode);
                pst.setBigDecimal(1, new BigDecimal(personCode));//PERSON_CODE
                pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());//LANG_CD
                pst.setInt(3, 1);
                pst.setString(4, victimInfoDto.getPersonalInfoDto().getFirstName());//FIRST_NAME
                pst.setString(5, victimInfoDto.getPersonalInfoDto().getMiddleName());//MIDDLE_NAME
                pst.setString(6, victimInfoDto.getPersonalInfoDto().getLastName());//LAST_NAME
                // ALIAS1 takes the first list entry when it is present and non-empty, otherwise
                // NULL; the whole list is also handed to saveMultipleAlias after the person row.
                int size = victimInfoDto.getPersonalInfoDto().getAliasList().size();
                if (size == 0) {
                    pst.setNull(7, java.sql.Types.VARCHAR);//ALIAS1
                }
                if (size >= 1) {
                    if (victimInfoDto.getPersonalInfoDto().getAliasList().get(0) != null && !"".equals(victimInfoDto.getPersonalInfoDto().getAliasList().get(0))) {
                        pst.setString(7, victimInfoDto.getPersonalInfoDto().getAliasList().get(0));//ALIAS1
                    } else {
                        pst.setNull(7, java.sql.Types.VARCHAR);//ALIAS1
                    }
                }
                // The gender id must parse as an int; a null or non-numeric value throws
                // NumberFormatException, which the SQLException catch below does not log.
                pst.setInt(8, Integer.parseInt(victimInfoDto.getPersonalInfoDto().getGenderId()));//GENDER_CD
                pst.setString(9, victimInfoDto.getPersonalInfoDto().getRelativeName());//RELATIVE_NAME
                pst.setString(10, victimInfoDto.getPersonalInfoDto().getRelativeAliasName());//RELATIVE_ALIAS
                // Only null becomes NULL; an empty mobile string is stored as empty text.
                if (victimInfoDto.getPersonalInfoDto().getMobileNumerfirst() != null) {
                    pst.setString(11, victimInfoDto.getPersonalInfoDto().getMobileNumerfirst());//MOBILE_1
                } else {
                    pst.setNull(11, java.sql.Types.INTEGER);
                }
                pst.setString(12, victimInfoDto.getPersonalInfoDto().getLandlineNumber());//TELEPHONE
                pst.setString(13, victimInfoDto.getPersonalInfoDto().getEmailId()); //EMAIL
                // For the age, year-of-birth and month fields, 0 means unknown and is stored as
                // NULL.
                if (victimInfoDto.getPersonalInfoDto().getAgeFrom() != 0) {
                    pst.setInt(14, victimInfoDto.getPersonalInfoDto().getAgeFrom());//AGE_FROM_YRS
                } else {
                    pst.setNull(14, java.sql.Types.INTEGER);
                }
                if (victimInfoDto.getPersonalInfoDto().getAgeTo() != 0) {
                    pst.setInt(15, victimInfoDto.getPersonalInfoDto().getAgeTo());//AGE_TO_YRS
                } else {
                    pst.setNull(15, java.sql.Types.INTEGER);
                }
                pst.setString(16, firBaseDto.getLoggedInUserDto().getUserName());//RECORD_CREATED_BY
                // The creation date comes from firBaseDto, not from the database clock used by the
                // occurrence tables.
                pst.setDate(17, firBaseDto.getRecordCreatedOn());//RECORD_CREATED_ON
                pst.setString(18, victimInfoDto.getPersonalInfoDto().getUid());//UID_NUM
                pst.setInt(19, 1);//ORIGINAL_RECORD
                if (victimInfoDto.getPersonalInfoDto().getAge() != 0) {
                    pst.setInt(20, victimInfoDto.getPersonalInfoDto().getAge());//AGE
                } else {
                    pst.setNull(20, java.sql.Types.INTEGER);
                }
                pst.setDate(21, victimInfoDto.getPersonalInfoDto().getDateOfBirth());//DOB
                pst.setInt(22, victimInfoDto.getLoggedInUserDto().getLoggedInUserStateId());//STATE_CD
                pst.setInt(23, victimInfoDto.getLoggedInUserDto().getLoggedInUserDistrictId());//DISTRICT_CD
                pst.setInt(24, victimInfoDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());//PS_ID
                // A non-null relation type must be numeric; values of 0 or below are stored as
                // NULL.
                if (victimInfoDto.getPersonalInfoDto().getRelationType() != null && Integer.parseInt(victimInfoDto.getPersonalInfoDto().getRelationType()) > 0) {
                    pst.setInt(25, Integer.parseInt(victimInfoDto.getPersonalInfoDto().getRelationType()));
                } else {
                    pst.setNull(25, java.sql.Types.INTEGER);
                }
                if (victimInfoDto.getPersonalInfoDto().getMobileNumberSecond() != null) {
                    pst.setString(26, victimInfoDto.getPersonalInfoDto().getMobileNumberSecond());
                } else {
                    pst.setNull(26, java.sql.Types.INTEGER);
                }
                pst.setInt(27, victimInfoDto.getPersonalInfoDto().getOccupationId());//OCCUPATION_CD
                pst.setInt(28, victimInfoDto.getPersonalInfoDto().getNationalityId());//NATIONALITY_CD
                pst.setString(29, victimInfoDto.getPersonalInfoDto().getAlias1());//ALIAS2
                if (victimInfoDto.getPersonalInfoDto().getYearOfBirth() != 0) {
                    pst.setInt(30, victimInfoDto.getPersonalInfoDto().getYearOfBirth());//YOB
                } else {
                    pst.setNull(30, java.sql.Types.INTEGER);
                }
                if (victimInfoDto.getPersonalInfoDto().getAgeInMonths() != 0) {
                    pst.setInt(31, victimInfoDto.getPersonalInfoDto().getAgeInMonths());//AGE_MONTHS
                } else {
                    pst.setNull(31, java.sql.Types.INTEGER);
                }
                //CATEGORY_CD
                if (victimInfoDto.getPersonalInfoDto().getCategoryId() != null && !"".equals(victimInfoDto.getPersonalInfoDto().getCategoryId())) {
                    // The category is stored as NULL when null or empty; otherwise it must parse
                    // as an int.
                    pst.setInt(32, Integer.parseInt(victimInfoDto.getPersonalInfoDto().getCategoryId()));
                } else {
                    pst.setNull(32, java.sql.Types.INTEGER);
                }
                // Other-occupation text is stored as NULL when null or empty.
                if (victimInfoDto.getOtherInfoDto().getOtherOccupationDetails() != null && !"".equals(victimInfoDto.getOtherInfoDto().getOtherOccupationDetails())) {
                    pst.setString(33, victimInfoDto.getOtherInfoDto().getOtherOccupationDetails());
                } else {
                    pst.setNull(33, java.sql.Types.VARCHAR);
                }
                // Writes the person row first, so it exists before the dependent inserts for this
                // victim that follow.
                pst.executeUpdate();
                insertVictimAddress(victimInfoDto, con, firBaseDto);
                saveOtherInformation(con, victimInfoDto);
                // Builds a SQL text fragment: a comma, then crimeDetailSrNo in single quotes with
                // a trailing space inside them, so 7 gives , '7 ' and a null field gives , 'null
                // '.
                String crime_detail_srno = ", '" + this.crimeDetailSrNo + " '";
                victimInfoSubmit(con, victimInfoDto, crime_detail_srno);
                //insert multiple alias in database
                saveMultipleAlias(firBaseDto, con, victimInfoDto.getPersonalInfoDto().getAliasList(), victimInfoDto.getPersonCode(), "t_person_alias");
                // The index advances after all of this victim's inserts. With 100 or more victims
                // the offset carries past the two suffix digits: 50012301 + 99 = 50012400.
                serialNumber++;
            }
        }//try ends
        catch (SQLException ex) {
            // Rethrown after logging; rows already written for earlier victims are not undone
            // here.
            logger.log(7, "Error while inserting data in table: t_person_info");
            throw ex;
        }
        finally {
            // Closes only the person-info statement, and only logs a close failure, so any
            // exception already on its way out still reaches the caller.
            if (pst != null) {
                try {
                    pst.close();
                } catch (SQLException e) {
                    logger.log(6, e);
                }
            }
        }
        return savedChild2;
    }//end of function victimPersonalInfoSubmit
}
