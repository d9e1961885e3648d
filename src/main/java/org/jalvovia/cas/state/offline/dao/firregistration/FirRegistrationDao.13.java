/*
 * Writes an FIR's complainant data (identity documents, addresses, complaint rows and a witness
 * row), updates the linked GD entry and complaint records, and links two FIRs, all through JDBC
 * prepared statements. The private save and update methods work on a Connection passed in by the
 * caller, log and rethrow SQL errors, and never commit, so the caller decides when to commit or
 * roll back. linkFir, updateSerialNumber and getlatestWitnessSrno get their own connections from
 * getConnection. Most serial numbers are made by appending a zero-padded counter to a parent key:
 * a person code, an FIR number or the crimeDetailSrNo field.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Relies on inherited members for getConnection, releaseJDBCResources, saveFIRFiles,
 * saveInterimFIRFiles and storeAttachedSignature. The crimeDetailSrNo field keeps state on each
 * instance, and saveComplaintInfo reads it.
 */
public class FirRegistrationDao extends JalvoviaBaseDao {
	/**
	 * One logger is shared by every instance; each call passes its level as a plain number.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Starts as null. saveComplaintInfo puts this value into the SQL text as a quoted literal and
     * appends "01" to it for the crime complainant serial, so it must hold a numeric string before
     * that method runs, or new BigInteger fails.
     */
    String crimeDetailSrNo = null;

    /**
     * In the code shown, only linkFir uses this, to add sync lookup entries after its updates.
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    /**
     * Adds one t_person_nationality row for each identity-document row on the complainant, all in
     * a single batch. Each row gets a serial of the person code followed by a running two-digit
     * counter.
     */
    private boolean savePersonIdData(FirBaseDto firBaseDto, Connection con)
        throws SQLException, Exception {
        boolean savedChild = false;
        int[] numberOfRowsInserted = null;
        PreparedStatement psmt = null;
        // For person code 123 the base is "12301". The loop below adds 0, 1, 2 to it, so the rows
        // get 12301, 12302 and 12303.
        String generatedPersonalSerialNumber =
            firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()
            + StringPadding.leftPad("1", 2, "0");
        int serialNumber = 0;

        try {
            String savePersonIdInfo =
                "INSERT INTO t_person_nationality(NATIONAL_ID_SRNO, LANG_CD, PERSON_CODE,   NATIONALITY_CD,  NATIONAL_ID_TYPE, NATIONAL_ID_NUM, PASSPORT_ISSUE_DT,  PASSPORT_ISSUE_PLC, "
                + "RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM)  values(?,?,?,?,?,?,?,?,sysdate(),?,1,'PS')";
            psmt = con.prepareStatement(savePersonIdInfo);
            List<TableModelDto> personIdInfoList =
                firBaseDto.getComplainantDto().getOtherInfoDto()
                          .getTableModelDtoList();

            for (TableModelDto personIdInfo : personIdInfoList) {
                // The sum is done in BigInteger so long person codes don't overflow a primitive
                // type before they are bound as DECIMAL.
                BigInteger peridSerialNumber =
                    new BigInteger(generatedPersonalSerialNumber).add(new BigInteger(String.valueOf(
                                serialNumber)));
                psmt.setBigDecimal(1, new BigDecimal(peridSerialNumber));
                psmt.setInt(2,
                    firBaseDto.getLoggedInUserDto().getLanguageId());
                psmt.setBigDecimal(3,
                    new BigDecimal(
                        firBaseDto.getComplainantDto().getCoreInfoDto()
                                  .getPersonCode()));
                psmt.setInt(4,
                    firBaseDto.getComplainantDto().getCoreInfoDto()
                              .getOtherInfoDto().getNationalityId());
                psmt.setString(5, personIdInfo.getColumnOneKey());
                psmt.setString(6, personIdInfo.getColumnTwoKey());

                // Passport issue date and place are stored only when the document type key is
                // exactly "1". A blank or missing date becomes SQL NULL. Every other type gets a
                // NULL date and an empty place.
                if ((personIdInfo.getColumnOneKey() != null) &&
                        personIdInfo.getColumnOneKey().equals("1")) {
                    if ((personIdInfo.getColumnFourName() != null) &&
                            !"".equals(personIdInfo.getColumnFourName())) {
                        psmt.setDate(7,
                            JalvoviaFormatUtils.getSqlDate(
                                personIdInfo.getColumnFourName()));
                    } else {
                        psmt.setNull(7, Types.DATE);
                    }

                    psmt.setString(8, personIdInfo.getColumnThreeName());
                } else {
                    psmt.setNull(7, Types.DATE);
                    psmt.setString(8, "");
                }

                psmt.setString(9,
                    firBaseDto.getLoggedInUserDto().getUserName());
                // The counter goes up only after the current row is bound, so the first row uses
                // the base serial itself.
                serialNumber++;
                psmt.addBatch();
            }

            numberOfRowsInserted = psmt.executeBatch();

            // Success means only that executeBatch returned an array. The per-row update counts
            // are not checked.
            if (numberOfRowsInserted != null) {
                savedChild = true;
            }
        } catch (SQLException ex) {
            logger.log(7,
                "FIR: Error while inserting data in table: t_person_nationality");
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

        return savedChild;
    }

    /**
     * Adds one t_person_address row for each address on the complainant's core info, in one batch
     * on the caller's connection. Each row's ADDRESS_CD comes from the number generator, keyed by
     * the logged-in police station and the address type.
     */
    private boolean saveComplainantAddess(FirBaseDto firBaseDto, Connection con)
        throws SQLException, Exception {
        logger.log(6, "Inside saveComplainantAddess(FirBaseDto firBaseDto, Connection con)");

        PreparedStatement psmt = null;
        String addressCode = "";
        boolean dataSaved = false;

        String save_Complainant_AddressQuery =
            "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,"
            + "ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM"
            + ")values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS')";

        psmt = con.prepareStatement(save_Complainant_AddressQuery);

        List<AddressDto> addressList =
            firBaseDto.getComplainantDto().getCoreInfoDto()
                      .getAddressDtoList();

        try {
            for (AddressDto addressDto : addressList) {
                // The generator gets the caller's connection, so it can see rows already written
                // in the same unit of work. Each call overwrites the DTO's address code, so after
                // the loop the DTO holds the last address's code.
                addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto()
                                                             .getLoggedInUserPoliceStationId(),
                        addressDto.getAddressType(), con);
                firBaseDto.setAddressCode(addressCode);
                psmt.setBigDecimal(1, new BigDecimal(addressCode));
                psmt.setInt(2,
                    firBaseDto.getLoggedInUserDto().getLanguageId());
                psmt.setBigDecimal(3,
                    new BigDecimal(
                        firBaseDto.getComplainantDto().getCoreInfoDto()
                                  .getPersonCode()));
                psmt.setInt(4, addressDto.getAddressType());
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
                psmt.setString(15, addressDto.isSameForPresent());
                // Parameter 16 fills ORIGINAL_RECORD with 1, the same value the other inserts in
                // this class use.
                psmt.setInt(16, new Integer("1"));

                psmt.addBatch();
            }

            psmt.executeBatch();
        } catch (SQLException ex) {
            logger.log(7,
                "FIR: Error while inserting data in table : t_person_address");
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

        return dataSaved;
    }

    /**
     * Saves the FIR files first and then the attached signature. If the file step throws, the
     * signature step does not run.
     */
    private void saveFiles(FirBaseDto firBaseDto, Connection con,
        ResourceBundle resourceBundle) throws SQLException, Exception,
        FileNotFoundException {
        saveFIRFiles(con, firBaseDto);
        storeAttachedSignature(firBaseDto);
    }

    /**
     * Same order as saveFiles, but it uses the interim file save.
     */
    private void saveInterimFiles(FirBaseDto firBaseDto, Connection con,
        ResourceBundle resourceBundle) throws SQLException, Exception,
        FileNotFoundException {
        saveInterimFIRFiles(con, firBaseDto);
        storeAttachedSignature(firBaseDto);
    }

    /**
     * Records the complainant as a witness on the FIR in t_fir_witness_info. The serial comes from
     * getlatestWitnessSrno.
     */
    private void saveCompainantAsWitness(FirBaseDto firBaseDto, Connection con)
        throws SQLException, Exception {
        logger.log(6, "Inside saveCompainantAsWitness(FirBaseDto firBaseDto, Connection con)");

        PreparedStatement psmt = null;

        // The serial lookup runs on a connection from getConnection, not on the con argument used
        // for the insert.
        String generatedNo = getlatestWitnessSrno(1,firBaseDto.getFirNumber());

        // The row is written with RECORD_STATUS 'C' and no NCR number. Those are the same filters
        // getlatestWitnessSrno applies, so this row counts toward the next witness serial.
        String insertCompAsWitn =
            "insert into t_fir_witness_info(WITNESS_SRNO, LANG_CD, FIR_REG_NUM,PERSON_CODE, WITN_EVID_TENDER_CD, RECORD_STATUS,ORIGINAL_RECORD,DUMMY_COLUMN_1) "
            + "values(?,?,?,?,24,'C',1,'Complainant');";
        String firRegNumber = firBaseDto.getFirNumber();

        try {
            psmt = con.prepareStatement(insertCompAsWitn);
            psmt.setString(1, generatedNo);
            psmt.setInt(2,
                CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, firBaseDto.getFirNumber());
            psmt.setString(4,
                firBaseDto.getComplainantDto().getCoreInfoDto()
                          .getPersonCode());
            psmt.executeUpdate();
        } catch (SQLException ex) {
            logger.log(3, ex);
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

    /**
     * Inserts the complainant into two tables, one prepared statement per table, in list order. A
     * failure on either table is logged and rethrown, so a failure in the first table stops the
     * second insert.
     */
    private void saveComplaintInfo(FirBaseDto firBaseDto, Connection con)
        throws SQLException, Exception {
        logger.log(6, "Inside saveComplaintInfo(FirBaseDto firBaseDto, Connection con)");

        PreparedStatement psmt = null;
        String compl_srno = "";
        String crime_detail_srno_column_name = " ";
        String crime_detail_srno = " ";
        String generatedSerialNumber = "";
        String query = "";

        // Order matters. The crime-detail column and value are set only in the second branch and
        // are never reset, so t_fir_complainant_info must come first to keep them out of its
        // insert.
        ArrayList<String> tableList = new ArrayList<String>();
        tableList.add("t_fir_complainant_info");
        tableList.add("t_crime_complainant");
        String link_col_name = " ";
        String link_col_value = " ";

        for (String tableName : tableList) {
            // linked case values are bound as parameters, not written into the SQL
            String linkCaseTypeCd = null;
            String linkCaseNum = null;

            // The complainant serial is the FIR number followed by "001". For FIR 1234 that gives
            // 1234001.
            if (tableName.equalsIgnoreCase("t_fir_complainant_info")) {
                compl_srno = "COMPL_SRNO";
                generatedSerialNumber =
                    firBaseDto.getFirNumber()
                    + StringPadding.leftPad("1", 3, "0");
                link_col_name = " ," + "OTHER_CASE_TYPE_CD" + "," +
                    "OTHER_CASE_NUM" + " ";

                // A link value counts as absent if it is null, empty or the text "null" in any
                // letter case. In that case the column gets a literal NULL instead of a
                // placeholder.
                if ((firBaseDto.getComplainantDto()
                                   .getLinkToOtherCaseTypeCD() != null) &&
                        !firBaseDto.getComplainantDto()
                                       .getLinkToOtherCaseTypeCD().isEmpty() &&
                        !("null".equalsIgnoreCase(
                                firBaseDto.getComplainantDto()
                                              .getLinkToOtherCaseTypeCD()))) {
                    linkCaseTypeCd =
                        firBaseDto.getComplainantDto()
                                      .getLinkToOtherCaseTypeCD();
                    link_col_value = " ," + "?";
                } else {
                    link_col_value = " ," + "NULL";
                }

                if ((firBaseDto.getComplainantDto().getLinkToOtherCaseNum() != null) &&
                        !firBaseDto.getComplainantDto().getLinkToOtherCaseNum()
                                       .isEmpty() &&
                        !("null".equalsIgnoreCase(
                                firBaseDto.getComplainantDto()
                                              .getLinkToOtherCaseNum()))) {
                    linkCaseNum =
                        firBaseDto.getComplainantDto().getLinkToOtherCaseNum();
                    link_col_value = link_col_value + " ," + "?";
                } else {
                    link_col_value = link_col_value + " ," + "NULL";
                }
            } else {
                // The crime complainant serial is crimeDetailSrNo followed by "01". For a detail
                // serial of 77 that gives 7701. The link columns are blanked for this table.
                compl_srno = "CRM_COMPL_SRNO";
                crime_detail_srno_column_name = ", CRM_DETAIL_SRNO";
                crime_detail_srno = ", '" + crimeDetailSrNo + "'";
                generatedSerialNumber = crimeDetailSrNo + "01";
                link_col_name = " ";
                link_col_value = " ";
            }

            String firNumber = firBaseDto.getFirNumber();

            try {
                // For the complainant table with both link values present, this builds a VALUES
                // list of four placeholders, 1, 'PS' and two more placeholders. Without link
                // values the last two are NULL.
                query =
                    "INSERT INTO " + tableName + " ( " + compl_srno +
                    " ," + "FIR_REG_NUM" + "," + "PERSON_CODE" +
                    "," + "ORIGINAL_RECORD" + "," + "LANG_CD" + ","+"RECORD_SYNC_FROM" +
                    crime_detail_srno_column_name + link_col_name + " )" +
                    "VALUES(?,?,?,1,?," + "'PS' " + crime_detail_srno +
                    link_col_value + " )";
                BigInteger compSerialNumber =
                    new BigInteger(generatedSerialNumber);
                psmt = con.prepareStatement(query);
                psmt.setBigDecimal(1, new BigDecimal(compSerialNumber));
                psmt.setBigDecimal(2, new BigDecimal(firNumber));
                psmt.setBigDecimal(3,
                    new BigDecimal(
                        firBaseDto.getComplainantDto().getCoreInfoDto()
                                  .getPersonCode()));
                psmt.setInt(4,
                    firBaseDto.getLoggedInUserDto().getLanguageId());

                // Link parameters fill the placeholders left to right from index 5. If only the
                // case number is present, it goes into index 5, which is where the only
                // placeholder sits.
                int parameterIndex = 5;
                if (linkCaseTypeCd != null) {
                    psmt.setString(parameterIndex++, linkCaseTypeCd);
                }
                if (linkCaseNum != null) {
                    psmt.setString(parameterIndex, linkCaseNum);
                }

                psmt.executeUpdate();
            } catch (SQLException ex) {
                logger.log(7,
                    "FIR: Error while inserting data in table: " + tableName);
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
    }

    /**
     * Sets the subject on the GD entry whose number is held on the act-and-section DTO, and stamps
     * who updated it and when.
     */
    private int updateGDEntryTable(FirBaseDto firBaseDto, Connection con,
        ResourceBundle resourceBundle) throws SQLException, Exception {
        PreparedStatement psmt = null;
        // The subject is the bundle text, the last four digits of the FIR number and
        // JalvoviaFormatUtils.YEAR. An FIR number ending 0042 gives the message, then "0042 / ", then
        // the year.
        String gd_subject =resourceBundle
                               .getString("GD_Update_Msg") + " " +
            JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getFirNumber()) +
            " / " + JalvoviaFormatUtils.YEAR;
        // Along with the subject, the three sync columns are set back to null, just as linkFir
        // does for its tables.
        String updateGDEntryDetails =
				"update t_gd_entry set GD_SUBJECT=?"
				+ " ,PS_RECORD_SYNC_ON = null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, "
				+ " RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=?  where gd_num=? ";

        try {
            psmt = con.prepareStatement(updateGDEntryDetails);
            psmt.setString(1, gd_subject);
            psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(3,
                firBaseDto.getActAndSectionDto().getGdNumber());
            psmt.executeUpdate();
        } catch (SQLException ex) {
            logger.log(3, ex);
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

        return 0;
    }

    /**
     * Sets is_complaint_used to 'Y' on the complaint whose registration number is built from the
     * logged-in station, the year and the complaint number.
     */
    private void updateComplaintNumber(FirBaseDto firBaseDto, Connection con)
        throws SQLException, Exception {
        PreparedStatement psmt = null;
        String updateComplaintDetails =
            "update t_complaint_reg_info set is_complaint_used = 'Y' where compl_reg_num = ?";

        try {
            // Date.getYear counts years from 1900. Dropping the first character of that
            // three-digit value leaves the last two digits of the year.
            psmt = con.prepareStatement(updateComplaintDetails);
            // police station id + two-digit year + complaint number
            psmt.setString(1,
                CCTNSAPP.getLoggedInUserDto()
                           .getLoggedInUserPoliceStationId() +
                ((new Date().getYear()) + "").substring(1) +
                firBaseDto.getActAndSectionDto().getComplaintNumber());
            psmt.executeUpdate();
        } catch (SQLException ex) {
            logger.log(3, ex);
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

    /**
     * Links firReg1 to firReg2 with the given link type in one transaction. It inserts the link
     * row, clears sync columns on the link and on firReg1's registration, adds two sync lookup
     * entries, then commits. It returns true only after the commit.
     */
    public boolean linkFir(String firReg1, String firReg2, int linkCode)
        throws SQLException {
        PreparedStatement psmt = null;
        PreparedStatement psmt1 = null;
        PreparedStatement psmt2 = null;
        boolean saved = false;
        Connection con = getConnection();
        // The serial is looked up on a separate connection before the transaction starts. If the
        // lookup fails it returns null, and new BigDecimal(null) then throws inside the try, which
        // leads to a rollback and a false result.
        String generatedSerialNumber = updateSerialNumber(firReg1);

        String query =
            "insert into t_fir_link(FIR_LINK_SRNO, LANG_CD, FIR_REG_NUM_1,FIR_REG_NUM_2,"
            +
            " ORIGINAL_RECORD, LINK_TYPE_CD, FIR_LINK_DT,FIR_LINK_STATUS) values(?,?,?,?,?,?,Now(),'P')";
        String query1 =
            "update t_fir_link set RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null "
			+ " where fir_reg_num_1 = ? and fir_reg_num_2 = ? and lang_cd = ?";
        String query2 =
            "update t_fir_registration set RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, PS_RECORD_SYNC_ON = null,"
		    + " RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=?  where fir_reg_num = ? and lang_cd = ?";

        try {
            // Auto-commit is turned off so that the three statements below commit or roll back
            // together.
            con.setAutoCommit(false);
            psmt = con.prepareStatement(query);
            psmt.setBigDecimal(1, new BigDecimal(generatedSerialNumber));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setBigDecimal(3, new BigDecimal(firReg1));
            psmt.setBigDecimal(4, new BigDecimal(firReg2));
            psmt.setInt(5, 1);
            psmt.setInt(6, linkCode);

            psmt1 = con.prepareStatement(query1);
            psmt1.setBigDecimal(1, new BigDecimal(firReg1));
            psmt1.setBigDecimal(2, new BigDecimal(firReg2));
            psmt1.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            psmt2 = con.prepareStatement(query2);
            
            psmt2.setString(1,CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt2.setBigDecimal(2, new BigDecimal(firReg1));
            psmt2.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            // The insert runs first so that the next update finds the new link row. That update
            // also clears the sync columns on any earlier row with the same FIR pair and language.
            psmt.executeUpdate();
            psmt1.executeUpdate();
            psmt2.executeUpdate();

            // The link is recorded as an insert ("I") under its new serial. firReg1's registration
            // is recorded as an update ("U").
            genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_link",
                				generatedSerialNumber, "FIR_LINK_SRNO","I");
            genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_registration", firReg1,"FIR_REG_NUM","U");
            
            con.commit();
            saved = true;
        } catch (Exception e) {
            logger.log(3, e);

            if (con != null) {
                con.rollback();
            }

            saved = false;
        } finally {
            if (psmt != null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(6, e);
                }
            }

            if (psmt1 != null) {
                try {
                    psmt1.close();
                } catch (SQLException e) {
                    logger.log(6, e);
                }
            }

            if (psmt2 != null) {
                try {
                    psmt2.close();
                } catch (SQLException e) {
                    logger.log(6, e);
                }
            }

            if (con != null) {
                try {
                    // Auto-commit is switched back on, whether the transaction succeeded or not.
                    con.setAutoCommit(true);
                } catch (SQLException e) {
                    logger.log(6, e);
                }
            }
        }

        return saved;
    }

    /**
     * Builds the next t_fir_link serial for fir_reg1 by appending a three-digit suffix to it.
     * Errors are logged and give null.
     */
    public String updateSerialNumber(String fir_reg1) {
        PreparedStatement psmt = null;
        Connection con = getConnection();
        ResultSet rs = null;
        String query = "";
        String generatedNumber = null;
        // Adds one to the highest existing link serial and keeps its last three digits. For FIR 500
        // with highest serial 500003 this yields 500004. With no link rows for the FIR, the result
        // is NULL and the serial starts at 001.
        query =
            "select RIGHT(max(fir_link_srno)+1,3) as srno from t_fir_link where fir_reg_num_1=? ";

        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, fir_reg1);
            rs = psmt.executeQuery();

            // The MAX aggregate returns one row even when nothing matches, so this loop runs once.
            // A NULL column takes the first branch.
            while (rs.next()) {
                if (rs.getString(1) == null) {
                    generatedNumber = fir_reg1 +
                        StringPadding.leftPad("1", 3, "0");
                } else {
                    generatedNumber = fir_reg1 +
                        StringPadding.leftPad(rs.getString(1), 3, "0");
                }
            }
        } catch (SQLException e) {
            logger.log(3, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return generatedNumber;
    }

    /**
     * Builds the next witness serial for an FIR: the FIR number followed by a four-digit suffix.
     * Only rows with status 'C' and no NCR number are counted. Errors are logged and give null.
     */
    public String getlatestWitnessSrno(int counter, String fir_reg1) {
        PreparedStatement psmt = null;
        Connection con = getConnection();
        ResultSet rs = null;
        String generatedNumber = null;
        String generatedWitnessSrno = null;
        String query = "";
        // The database adds one to the highest serial, or gives 1 if there is none, and keeps the
        // last three digits. A highest serial ending in 0004 gives "005".
        query =
                "select RIGHT(ifnull(max(WITNESS_SRNO)+1,1),3) as Next_No from t_fir_witness_info t where fir_reg_num=? and ncr_reg_num is null and record_status = 'C'";

        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, fir_reg1);
            rs = psmt.executeQuery();

            while (rs.next()) {
                // A suffix of "000", or a NULL read as 0, is turned into 1, so the padded suffix
                // is never zero.
                if (rs.getInt(1) == 0) {
                    generatedNumber = "1";
                } else {
                    generatedNumber = String.valueOf(rs.getInt(1));
                }
            }

            // The number is left-padded to four digits, so 5 becomes "0005" and FIR 1234 gets
            // 12340005.
            generatedWitnessSrno = fir_reg1 +
                StringPadding.leftPad(generatedNumber, 4, "0");
        } catch (SQLException e) {
            logger.log(3, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return generatedWitnessSrno;
    }
}
