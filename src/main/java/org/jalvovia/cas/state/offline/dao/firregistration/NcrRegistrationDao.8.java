/*
 * Saves an NCR's people through a Connection the caller supplies, with each row stamped with the
 * logged-in user, the language and the 'PS' sync source. Witnesses become person rows under newly
 * generated person codes. Each witness row is followed by that witness's mobile numbers, address,
 * witness, crime-witness and further-flow rows. The complainant and non-complainant links are
 * single inserts keyed on the NCR number, and non-complainants are also written as accused rows
 * with generated accused serials. Generated codes are written into the shared NcrBaseDto before
 * the dependent saves run, and each method logs and rethrows SQLException after releasing its
 * statement in finally.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Keeps no instance state: every method works only through its Connection, the NcrBaseDto it is
 * given, the static logger and, for accused rows, the logged-in user held by CCTNSAPP.
 */
public class NcrRegistrationDao extends JalvoviaBaseDao {

    /**
     * Static, so one logger from the singleton getter serves every instance of this DAO.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Writes one t_person_info row per entry of the witness list, then that witness's dependent
     * rows, all on the same connection. An empty witness list inserts nothing.
     */
    private void saveWitnessInformation(Connection con, NcrBaseDto ncrBaseDto) throws Exception {
        logger.log(6, "saveWitnessInformation(Connection con ,NcrBaseDto ncrBaseDto)");
        PreparedStatement psmt = null;
        String personCode = "";
        // Thirty-one placeholders: creation time comes from the database's sysdate() and
        // RECORD_SYNC_FROM is the literal 'PS', so neither takes a parameter.
        String witnessQuery = "insert into t_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,STATE_CD,DISTRICT_CD,PS_ID,REG_YEAR,FIRST_NAME,MIDDLE_NAME,LAST_NAME,MOBILE_1,AGE,"
                + "RECORD_CREATED_ON,RECORD_CREATED_BY,"
                + "ORIGINAL_RECORD,UID_NUM,RECORD_SYNC_FROM,MOBILE_2,DOB,YOB,AGE_MONTHS,AGE_FROM_YRS,AGE_TO_YRS,ALIAS1,GENDER_CD,MARITAL_STATUS_CD,RELATION_TYPE_CD,RELATIVE_NAME,EMAIL,OCCUPATION_CD,NATIONALITY_CD,TELEPHONE,OTHER_OCCUPATION)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,"
                + "sysdate(),?,"
                + "?,?,'PS',?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // One-based position of the witness in the list, used as the suffix of its serial number.
        int witnessCount = 1;
        try {

            for (CoreInfoDto coreInfoDto : ncrBaseDto.getWitnessInformationDtoList()) {
                // Every witness row gets person type 20, and the same value is passed to the
                // person-code generator so the code matches the stored type.
                int personTypeCode = 20;
                // The serial is the NCR number followed by the count left-padded to two digits;
                // for NCR number 5000123 the second witness gives 500012302.
                String wintnessSerialNumber = ncrBaseDto.getNcrNumber() + StringPadding.leftPad(String.valueOf(witnessCount), 2, "0");// Person serial number
                // The serial and the person code are stored on the shared dto, so each pass
                // overwrites them, and after the loop they hold the last witness's values.
                ncrBaseDto.setWitnessSerialNumber(wintnessSerialNumber);
                // A fresh person code is generated on this connection for each witness, from the
                // type and the logged-in user's police station.
                personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode, ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                ncrBaseDto.setPersonCode(personCode);
                // A new statement is prepared on every pass, and only the psmt reference left
                // after the loop reaches the finally block.
                psmt = con.prepareStatement(witnessQuery);
                // The person code string must be numeric, or BigDecimal throws
                // NumberFormatException before anything is inserted.
                psmt.setBigDecimal(1, new BigDecimal(personCode));
                psmt.setInt(2, Integer.valueOf(ncrBaseDto.getLangCd()));
                psmt.setInt(3, personTypeCode);  //For Witness Persontype code is fixed.
                psmt.setInt(4, ncrBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                psmt.setInt(5, ncrBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                psmt.setInt(6, ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                // REG_YEAR is the current year from the JVM clock, not a year taken from the
                // report.
                psmt.setInt(7, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
                psmt.setString(8, coreInfoDto.getPersonalInfoDto().getFirstName());
                psmt.setString(9, coreInfoDto.getPersonalInfoDto().getMiddleName());
                psmt.setString(10, coreInfoDto.getPersonalInfoDto().getLastName());

                BigInteger mobileno = coreInfoDto.getPersonalInfoDto().getMobileNumerOne();
                if (mobileno != null) {
                    psmt.setBigDecimal(11, new BigDecimal(coreInfoDto.getPersonalInfoDto().getMobileNumerOne()));
                } else {
                    // A missing first mobile number is stored as zero rather than NULL; the second
                    // number at parameter 16 follows the same rule.
                    psmt.setBigDecimal(11, new BigDecimal("00000"));
                }

                // Zero means "not entered" for age and the other numeric fields, so it is bound as
                // SQL NULL rather than stored as 0.
                if (coreInfoDto.getPersonalInfoDto().getAge() == 0) {
                    psmt.setNull(12, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(12, coreInfoDto.getPersonalInfoDto().getAge());
                }
                psmt.setString(13, ncrBaseDto.getLoggedInUserDto().getUserName());
                psmt.setInt(14, 1);
                psmt.setString(15, coreInfoDto.getPersonalInfoDto().getUID());
                BigInteger mobileno2 = coreInfoDto.getPersonalInfoDto().getMobileNumerTwo();
                if (mobileno2 != null) {
                    psmt.setBigDecimal(16, new BigDecimal(coreInfoDto.getPersonalInfoDto().getMobileNumerTwo()));
                } else {
                    psmt.setBigDecimal(16, new BigDecimal("00000"));
                }
                psmt.setDate(17, coreInfoDto.getPersonalInfoDto().getDateOfBirth());
                if (coreInfoDto.getPersonalInfoDto().getYearOfBirth() == 0) {
                    psmt.setNull(18, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(18, coreInfoDto.getPersonalInfoDto().getYearOfBirth());
                }
                if (coreInfoDto.getPersonalInfoDto().getAgeInMonths() == 0) {
                    psmt.setNull(19, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(19, coreInfoDto.getPersonalInfoDto().getAgeInMonths());
                }
                if (coreInfoDto.getPersonalInfoDto().getAgeFrom() == 0) {
                    psmt.setNull(20, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(20, coreInfoDto.getPersonalInfoDto().getAgeFrom());
                }
                if (coreInfoDto.getPersonalInfoDto().getAgeTo() == 0) {
                    psmt.setNull(21, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(21, coreInfoDto.getPersonalInfoDto().getAgeTo());
                }
                psmt.setString(22, coreInfoDto.getPersonalInfoDto().getAlias());
                if (coreInfoDto.getPersonalInfoDto().getGender_cd() == 0) {
                    // The code fields from gender to nationality bind their zero case with
                    // Types.NULL, while the age fields use Types.INTEGER.
                    psmt.setNull(23, java.sql.Types.NULL);
                } else {
                    psmt.setInt(23, coreInfoDto.getPersonalInfoDto().getGender_cd());
                }
                if (coreInfoDto.getPersonalInfoDto().getMaritalStatusId() == 0) {
                    psmt.setNull(24, java.sql.Types.NULL);
                } else {
                    psmt.setInt(24, coreInfoDto.getPersonalInfoDto().getMaritalStatusId());
                }
                if (coreInfoDto.getPersonalInfoDto().getRelationTypeId() == 0) {
                    psmt.setNull(25, java.sql.Types.NULL);
                } else {
                    psmt.setInt(25, coreInfoDto.getPersonalInfoDto().getRelationTypeId());
                }
                psmt.setString(26, coreInfoDto.getPersonalInfoDto().getRelativeName());
                psmt.setString(27, coreInfoDto.getPersonalInfoDto().getEmailId());
                if (coreInfoDto.getPersonalInfoDto().getOccupationId() == 0) {
                    psmt.setNull(28, java.sql.Types.NULL);
                } else {
                    psmt.setInt(28, coreInfoDto.getPersonalInfoDto().getOccupationId());
                }
                if (coreInfoDto.getPersonalInfoDto().getNationalityId() == 0) {
                    psmt.setNull(29, java.sql.Types.NULL);
                } else {
                    psmt.setInt(29, coreInfoDto.getPersonalInfoDto().getNationalityId());
                }
                psmt.setString(30, coreInfoDto.getPersonalInfoDto().getLandlineNumber());
                psmt.setString(31, coreInfoDto.getPersonalInfoDto().getOthersOccupationDetails());
                psmt.executeUpdate();

                // Mobile numbers are keyed on the new person code; accusedSrno is null because a
                // witness has no accused serial.
                saveMultipleMobileNumbers(con, personCode, coreInfoDto.getPersonalInfoDto().getMobileNumberTableModelDtoList(), ncrBaseDto.getLoggedInUserDto(), null);
                // Save the address of the witness
                saveWitnessAddress(con, ncrBaseDto, personCode, coreInfoDto);
                // Save the witness information
                saveNcrWitnessInfo(con, ncrBaseDto, coreInfoDto);
                // Save the witness crime details
                saveNcrCrimeWitnessInfo(con, ncrBaseDto, coreInfoDto);
                // These saves run only after the person row exists and the dto holds this
                // witness's code and serial, so reordering them would give the dependent rows
                // codes from the previous witness.
                saveWitnessForFurtherFlow(ncrBaseDto, coreInfoDto, con);// For further processing common table values are inserting
                witnessCount++;
            }

        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_person_info ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

    /**
     * This function used to save multiple mobile numbers.
     * @param con
     * @param mobileList
     */
    private int saveMultipleMobileNumbers(Connection con, String personCode, List<TableModelDto> mobileList, LoggedInUserDto loggedInUserDto, String accusedSrno) throws Exception {
        // Batches one T_PERSON_MOBILE insert per table row and sends them all with a single
        // executeBatch; the return value is always 0.
        logger.log(6, " Inside saveMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto, Connection con)");

        PreparedStatement psmt = null;
        // One-based index that becomes the two-digit suffix of each mobile serial.
        int count = 1;
        String num = "";

        // MOBILE_NUM is filled from column two of each table row and MOBILE_STD_CD from column
        // one.
        String sqlquery = "INSERT INTO T_PERSON_MOBILE(PERSON_MOBILE_SRNO, LANG_CD, PERSON_CODE, MOBILE_NUM, RECORD_CREATED_ON, RECORD_CREATED_BY,"
                + "ORIGINAL_RECORD, RECORD_SYNC_FROM,ACCUSED_SRNO,MOBILE_STD_CD)"
                + "VALUES( ?,?,?,?,Now(),?,?,'PS',?,?)";
        try {
            psmt = con.prepareStatement(sqlquery);

            for (TableModelDto tableModelDto : mobileList) {
                // Counts 1 to 9 gain a leading zero and 10 to 99 are used as they are, giving a
                // fixed two-digit suffix.
                if (count >= 0 && count < 10) {
                    num = "0" + String.valueOf(count);
                }
                if (count >= 10 && count < 100) {
                    num = "" + String.valueOf(count);
                }
                psmt.setInt(2, loggedInUserDto.getLanguageId());

                // With a person code of 123, the third number gets serial 12303.
                if (personCode != null) {
                    psmt.setString(3, personCode);
                    String mobileSerialNumber = personCode + num;
                    psmt.setBigDecimal(1, new BigDecimal(mobileSerialNumber));
                } else {
                    psmt.setNull(3, java.sql.Types.BIGINT);
                }

                // An empty or null number is bound as NULL instead of an empty string.
                if (tableModelDto.getColumnTwoKey() != null && !tableModelDto.getColumnTwoKey().equals("")) {
                    psmt.setString(4, tableModelDto.getColumnTwoKey());
                } else {
                    psmt.setNull(4, java.sql.Types.BIGINT);
                }
                psmt.setString(5, loggedInUserDto.getUserName());
                psmt.setInt(6, 1);

                // When an accused serial is given, it fills ACCUSED_SRNO and its own suffixed
                // value replaces the serial bound at parameter 1, so the accused serial wins over
                // the person code.
                if (accusedSrno != null) {
                    psmt.setString(7, accusedSrno);
                    String mobileSerialNumber = accusedSrno + num;
                    psmt.setBigDecimal(1, new BigDecimal(mobileSerialNumber));
                } else {
                    psmt.setNull(7, java.sql.Types.BIGINT);
                }
                psmt.setString(8, tableModelDto.getColumnOneKey());
                psmt.addBatch();
                count++;
            }
            // Rows reach the database only here, so a bad row surfaces as a batch failure after
            // all rows have been queued.
            psmt.executeBatch();
        } catch (SQLException ex) {

            logger.log(6, "Error while inserting in T_PERSON_MOBILE");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }


        return 0;
    }

    /**
     * Links the NCR to its complainant through one t_ncr_complainant_info row, using the person
     * and address codes already set on the dto.
     */
    private void saveNcrComplainatInfo(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        logger.log(6, "saveNcrComplainatInfo(Connection con,NcrBaseDto ncrBaseDto)");
        PreparedStatement psmt = null;
        String complainantAdd_Srno = "";
        // This method only ever writes complainant instance 01, so a second call for the same NCR
        // would reuse the same serial.
        String ncr_commplainant_info = "insert into t_ncr_complainant_info(lang_cd,ncr_compl_srno,ncr_reg_num,person_code,compl_addr_cd,record_created_on,record_created_by,original_record,RECORD_SYNC_FROM)values(?,?,?,?,?,sysdate(),?,?,'PS')";
        // Additional digits fixed for +01 means first instance of complaint(multiple complaint in single ncr)
        complainantAdd_Srno = ncrBaseDto.getNcrNumber() + StringPadding.leftPad("1", 2, "0");

        try {
            psmt = con.prepareStatement(ncr_commplainant_info);
            psmt.setInt(1, Integer.valueOf(ncrBaseDto.getLangCd()));
            psmt.setBigDecimal(2, new BigDecimal(complainantAdd_Srno));
            psmt.setBigDecimal(3, new BigDecimal(ncrBaseDto.getNcrNumber()));
            // The person code and address code must already be numeric strings on the dto, or
            // BigDecimal throws before the insert.
            psmt.setBigDecimal(4, new BigDecimal(ncrBaseDto.getPersonCode()));
            psmt.setBigDecimal(5, new BigDecimal(ncrBaseDto.getAddressCode()));
            psmt.setString(6, ncrBaseDto.getLoggedInUserDto().getUserName());
            psmt.setInt(7, 1);
            psmt.executeUpdate();

        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_ncr_complainant_info ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }

    /* 
     * For saving nonComplainant single person information
     */
    public void saveNcrNonComplainatInfo(Connection con, NcrBaseDto ncrBaseDto, CoreInfoDto coreInfoDto) throws Exception {
        // Inserts one t_ncr_noncomplainant_info row whose serial is read from the dto rather than
        // generated here.
        logger.log(6, "saveNcrNonComplainatInfo(Connection con,NcrBaseDto ncrBaseDto)");
        PreparedStatement psmt = null;
        String ncr_nonCommplainant_info = "insert into t_ncr_noncomplainant_info(lang_cd,ncr_noncompl_srno,ncr_reg_num,person_code,noncompl_addr_cd,record_created_on,record_created_by,original_record,RECORD_SYNC_FROM)values(?,?,?,?,?,sysdate(),?,?,'PS')";

        try {
            psmt = con.prepareStatement(ncr_nonCommplainant_info);
            psmt.setInt(1, Integer.valueOf(ncrBaseDto.getLangCd()));
            psmt.setBigDecimal(2, new BigDecimal(ncrBaseDto.getNonComplSerialNumber()));
            psmt.setBigDecimal(3, new BigDecimal(ncrBaseDto.getNcrNumber()));
            // The person code comes from the dto's nested non-complainant object, while the
            // address code is the one shared with the complainant insert.
            psmt.setBigDecimal(4, new BigDecimal(ncrBaseDto.getNonComplainantInformationDto().getPersonCode()));
            psmt.setBigDecimal(5, new BigDecimal(ncrBaseDto.getAddressCode()));
            psmt.setString(6, ncrBaseDto.getLoggedInUserDto().getUserName());
            psmt.setInt(7, 1);
            psmt.executeUpdate();

        } catch (SQLException ex) {
            logger.log(6, "Error while inserting t_ncr_noncomplainant_info ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

    /**
     * for saving nonCompainant & accused information
     *
     * @param con
     * @param ncrBaseDto
     * @throws Exception
     */
    public void saveNcrNonComplainatAccusedInfo(Connection con, NcrBaseDto ncrBaseDto, ResourceBundle resourceBundle) throws Exception {

        // Inserts one t_accused_info row for each non-complainant and then saves that person's
        // address for the accused record.
        logger.log(6, "saveNcrNonComplainatInfo(Connection con,NcrBaseDto ncrBaseDto)");

        PreparedStatement psmt = null;
        String crimeDetailSrNo = "";
        // RECORD_SYNC_FROM is the literal 'PS' and IS_MED_EXAM_REQ the literal 'Y'; with now() for
        // the creation time, 22 parameters remain.
        String ncr_nonCommplainant_info = "insert into t_accused_info(ACCUSED_SRNO,accused_known,LANG_CD,FIRST_NAME,MIDDLE_NAME,LAST_NAME,  AGE_FROM_YRS,AGE_TO_YRS,CRM_DETAIL_SRNO,RECORD_STATUS,  RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,  ORIGINAL_RECORD,NCR_REG_NUM,UID_NUM,IS_MED_EXAM_REQ,DOB,YOB,AGE,AGE_MONTHS,NPR_NUM,RELATION_TYPE_CD,RELATIVE_NAME,ACCUSED_UNIQ_NUM) " +
                " values(?,?,?,?,?,?,?,?,?,?,now(),?,'PS',?,?,?,'Y',?,?,?,?,?,?,?,?)";

        try {
            for (CoreInfoDto coreInfoDto : ncrBaseDto.getNonCompInformationDtoList()) {

                // generate accusedSerialNumber
                String generatedSerialNumber = new JALVOVIANumberGeneratorBo().getAccusedSerialNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                // Storing the serial on the dto lets parameter 22 and the address save read the
                // same value for this pass.
                ncrBaseDto.setAccusedSrno(generatedSerialNumber);

                // Every accused row of one NCR shares the crime-detail serial "8", then the NCR
                // number, then "00".
                crimeDetailSrNo = "8" + ncrBaseDto.getNcrNumber() + "00";
                psmt = con.prepareStatement(ncr_nonCommplainant_info);
                psmt.setString(1, generatedSerialNumber);
                // The known flag is taken from the dto's single non-complainant object, so every
                // row in the loop gets the same value.
                psmt.setString(2, ncrBaseDto.getNonComplainantInformationDto().getNonComplKnown());
                // The language comes from CCTNSAPP's logged-in user, while the creating user name
                // at parameter 11 comes from the dto.
                psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setString(4, coreInfoDto.getPersonalInfoDto().getFirstName());
                psmt.setString(5, coreInfoDto.getPersonalInfoDto().getMiddleName());
                psmt.setString(6, coreInfoDto.getPersonalInfoDto().getLastName());
                if (coreInfoDto.getPersonalInfoDto().getAgeFrom() == 0) {
                    psmt.setNull(7, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(7, coreInfoDto.getPersonalInfoDto().getAgeFrom());
                }
                if (coreInfoDto.getPersonalInfoDto().getAgeTo() == 0) {
                    psmt.setNull(8, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(8, coreInfoDto.getPersonalInfoDto().getAgeTo());
                }
                psmt.setString(9, crimeDetailSrNo);
                // Each accused row is written with record status "C".
                psmt.setString(10, "C");
                psmt.setString(11, ncrBaseDto.getLoggedInUserDto().getUserName());
                psmt.setString(12, "1");//ORIGINAL RECORD
                psmt.setString(13, ncrBaseDto.getNcrNumber());

                psmt.setString(14, coreInfoDto.getPersonalInfoDto().getUID());
                psmt.setDate(15, coreInfoDto.getPersonalInfoDto().getDateOfBirth());

                if (coreInfoDto.getPersonalInfoDto().getYearOfBirth() == 0) {
                    psmt.setNull(16, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(16, coreInfoDto.getPersonalInfoDto().getYearOfBirth());
                }
                if (coreInfoDto.getPersonalInfoDto().getAge() == 0) {
                    psmt.setNull(17, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(17, coreInfoDto.getPersonalInfoDto().getAge());
                }
                if (coreInfoDto.getPersonalInfoDto().getAgeInMonths() == 0) {
                    psmt.setNull(18, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(18, coreInfoDto.getPersonalInfoDto().getAgeInMonths());
                }
                psmt.setString(19, coreInfoDto.getPersonalInfoDto().getNPR());
                if (coreInfoDto.getPersonalInfoDto().getRelationTypeId() == 0) {
                    psmt.setNull(20, java.sql.Types.NULL);
                } else {
                    psmt.setInt(20, coreInfoDto.getPersonalInfoDto().getRelationTypeId());
                }
                psmt.setString(21, coreInfoDto.getPersonalInfoDto().getRelativeName());
                // ACCUSED_UNIQ_NUM gets the serial just generated, so it equals ACCUSED_SRNO at
                // parameter 1.
                psmt.setString(22, ncrBaseDto.getAccusedSrno());
                psmt.executeUpdate();

                // The address save runs after the insert so it sees the dto's serial for this
                // accused.
                saveNonComplainantAddessForAccused(con, ncrBaseDto, coreInfoDto);
            }
        } catch (SQLException ex) {

            logger.log(6, "Error while inserting in t_accused_info ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

}
