/*
 * Reads and writes one wildlife property record and its recovered body parts, using the tmp_
 * tables when a record sequence number is given and the t_ tables otherwise.
 * getWildLifePropertyDetails fills the passed DTO from the header row and then attaches the list
 * built by getSpecieBodyPartDetails. saveWildLifePropertyDetails inserts the header row and then
 * calls saveSpecieBodyPartDetails to batch-insert one row per body part. All four methods share
 * the psmt and rs fields and the caller's connection, and every query filters or stamps rows with
 * the logged-in user's language id.
 */
package org.jalvovia.cas.state.offline.dao.commonPropertyDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifeSpecieBodyPartDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data Access Object class for Wild Life Property
 *
 */
public class WildLifePropertyDAO extends JalvoviaBaseDao {

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Instance state shared by all methods, so a nested call such as the body-part fetch reassigns
     * it, and the caller's finally block then releases whatever statement and result set the
     * fields hold at that point.
     */
    private PreparedStatement psmt;
    private ResultSet rs;

    /**
     * This method is used to retrieve the wild life property details based on
     * registration number.
     *
     * @param wildLifePropertyDto
     * @param con
     */
    public void getWildLifePropertyDetails(WildLifePropertyDto wildLifePropertyDto, String recordSeqNum, Connection con) {

        logger.log(JalvoviaLogger.INFO, "getWildLifePropertyDetails(WildLifePropertyDto wildLifePropertyDto,String recordSeqNum,Connection con)");
        String tableName = null;
        // A null, empty or whitespace-only sequence number selects the t_ table; anything else
        // selects the tmp_ table and also adds a third bind parameter below.
        if (recordSeqNum != null && !"".equalsIgnoreCase(recordSeqNum.trim())) {
            tableName = " tmp_property_wildlife ";
        } else {
            tableName = " t_property_wildlife ";
        }
        try {
            // Left joins keep the property row even when a code has no master entry, leaving the
            // description columns null; each join also matches on LANG_CD so descriptions come in
            // the row's language.
            String query = "select tpw.SPECIES_TYPE_CD,tpw.SPECIES_SUBTYPE_CD,tpw.SCHEDULE_TYPE_CD,tpw.OTHER_SPECIES_DESC,mws.SPECIES_TYPE,"
                    + "mwss.SPECIES_SUBTYPE,mdam.CATEGORY_DESC from " + tableName + " tpw "
                    + "left join m_wildlife_species  mws on mws.SPECIES_TYPE_CD=tpw.SPECIES_TYPE_CD and mws.LANG_CD=tpw.LANG_CD "
                    + "left join m_wildlife_sub_species mwss on mwss.SPECIES_SUBTYPE_CD=tpw.SPECIES_SUBTYPE_CD and mwss.LANG_CD=tpw.LANG_CD "
                    + "left join m_dead_animal_masters mdam on mdam.ANIMAL_MASTER_CD=tpw.SCHEDULE_TYPE_CD and mdam.LANG_CD=tpw.LANG_CD " + "and mdam.CATEGORY_CD=4 "
                    + "where tpw.PROP_REG_NUM=? and tpw.LANG_CD=?";
            // The same trimmed test is repeated at each step, so the table choice, the extra
            // clause and the third bind always agree.
            if (recordSeqNum != null && !"".equalsIgnoreCase(recordSeqNum.trim())) {
                query += " and tpw.rec_seq_num= ?";
            }

            psmt = con.prepareStatement(query);
            psmt.setString(1, wildLifePropertyDto.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            if (recordSeqNum != null && !"".equalsIgnoreCase(recordSeqNum.trim())) {
                psmt.setString(3, recordSeqNum.trim());
            }

            // Every row overwrites the same DTO fields, so with several matches the last row wins;
            // with none, the DTO keeps its earlier values.
            for (rs = psmt.executeQuery(); rs.next();) {

                wildLifePropertyDto.setTypeOfSpeciesKey(rs.getString("SPECIES_TYPE_CD"));
                wildLifePropertyDto.setTypeOfSpecies(rs.getString("SPECIES_TYPE"));
                wildLifePropertyDto.setSubTypeOfABCSpeciesKey(rs.getString("SPECIES_SUBTYPE_CD"));
                wildLifePropertyDto.setSubTypeOfABCSpecies(rs.getString("SPECIES_SUBTYPE"));
                wildLifePropertyDto.setOtherSpecieTypeDescription(rs.getString("OTHER_SPECIES_DESC"));
                wildLifePropertyDto.setTypeOfScheduleKey(rs.getString("SCHEDULE_TYPE_CD"));
                wildLifePropertyDto.setTypeOfSchedule(rs.getString("CATEGORY_DESC"));
            }
            // Runs even when no header row matched, and the returned list is never null, so the
            // DTO always gets a list, possibly empty.
            wildLifePropertyDto.setBodyPartList(getSpecieBodyPartDetails(wildLifePropertyDto.getPropertyRegNum(), recordSeqNum, con));
        } catch (SQLException sqlEx) {
            // Read errors are logged and swallowed, so a caller cannot tell a failed lookup from a
            // missing record.
            logger.log(JalvoviaLogger.ERROR, sqlEx);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }

    /**
     * This method is used to fetch species body part details
     *
     * @param propRegNum
     * @param con
     * @return
     */
    private ArrayList<WildLifeSpecieBodyPartDto> getSpecieBodyPartDetails(String propRegNum, String recordSeqNum, Connection con) {
        logger.log(JalvoviaLogger.INFO, "getSpecieBodyPartDetails(String propRegNum,String recSeqNum,Connection con)");
        // Created before the try so an empty list is returned if the query fails, and rows read
        // before a failure are kept.
        ArrayList<WildLifeSpecieBodyPartDto> bodyPartDtoList = new ArrayList<>();
        String tableName = null;
        if (recordSeqNum != null && !"".equalsIgnoreCase(recordSeqNum.trim())) {
            tableName = " tmp_property_wildlife_bodyparts ";
        } else {
            tableName = " t_property_wildlife_bodyparts ";
        }
        try {
            String query = "select tpwb.RECOVERED_PARTS_CD,tpwb.RECOVERED_PARTS_CNT,tpwb.RECOVERED_PARTS_WT,tpwb.ANIMALS_INVOLVED_CNT,tpwb.PROBABLE_SOURCE,"
                    + "tpwb.REC_PARTS_WT_UNITS,tpwb.DESTINATION,tpwb.OTHER_PARTS_DESC,"
                    + "mwb.BODYPART_TYPE,mmu.MEASURE_UNIT from " + tableName + " tpwb "
                    + "left join m_wildlife_bodyparts mwb on mwb.BODYPART_TYPE_CD=tpwb.RECOVERED_PARTS_CD and mwb.lang_cd=tpwb.lang_cd "
                    + "left join m_measure_unit mmu on mmu.MEASURE_UNIT_CD=tpwb.REC_PARTS_WT_UNITS and mmu.LANG_CD=tpwb.LANG_CD "
                    + "where tpwb.PROP_REG_NUM=? and tpwb.LANG_CD=?";
            if (recordSeqNum != null && !"".equalsIgnoreCase(recordSeqNum.trim())) {
                query += " and tpwb.rec_seq_num= ?";
            }

            psmt = con.prepareStatement(query);
            psmt.setString(1, propRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            if (recordSeqNum != null && !"".equalsIgnoreCase(recordSeqNum.trim())) {
                psmt.setString(3, recordSeqNum.trim());
            }

            // Unlike the header read, each row becomes a separate DTO, so several body parts per
            // property are returned in result-set order.
            for (rs = psmt.executeQuery(); rs.next();) {
                WildLifeSpecieBodyPartDto bodyPartDto = new WildLifeSpecieBodyPartDto();
                bodyPartDto.setPartOfBodyKey(rs.getString("RECOVERED_PARTS_CD"));
                bodyPartDto.setPartOfBody(rs.getString("BODYPART_TYPE"));
                // getInt returns 0 for SQL NULL, so both NULL and a stored zero leave the count
                // unset on the DTO.
                if (rs.getInt("ANIMALS_INVOLVED_CNT") != 0) {
                    bodyPartDto.setNumOfAnimalInvolved(rs.getInt("ANIMALS_INVOLVED_CNT"));
                }
                bodyPartDto.setProbableSource(rs.getString("PROBABLE_SOURCE"));
                bodyPartDto.setDestination(rs.getString("DESTINATION"));
                if (rs.getInt("RECOVERED_PARTS_CNT") != 0) {
                    bodyPartDto.setNumber(rs.getInt("RECOVERED_PARTS_CNT"));
                }
                // Weight and its unit are copied only when a weight is present, so a unit stored
                // without a weight is not shown.
                if (rs.getString("RECOVERED_PARTS_WT") != null) {
                    // The weight is read as text and parsed; a non-numeric value throws, is logged
                    // by the generic catch, and ends the loop with the parts read so far.
                    bodyPartDto.setWeight(Double.parseDouble(rs.getString("RECOVERED_PARTS_WT")));
                    bodyPartDto.setWeightMeasureKey(rs.getString("REC_PARTS_WT_UNITS"));
                    bodyPartDto.setWeightMeasureValue(rs.getString("MEASURE_UNIT"));
                }
                bodyPartDto.setDescription(rs.getString("OTHER_PARTS_DESC"));
                bodyPartDtoList.add(bodyPartDto);
            }
        } catch (SQLException sqlEx) {
            logger.log(JalvoviaLogger.ERROR, sqlEx);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        // Returned after the finally block, so the caller receives the list even when an exception
        // was caught.
        return bodyPartDtoList;
    }

    /**
     *
     * @param wildLifePropertyDto
     * @param con
     * @return
     * @throws SQLException
     * @throws Exception
     */
    public boolean saveWildLifePropertyDetails(WildLifePropertyDto wildLifePropertyDto, String recordSeqNum, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "saveWildLifePropertyDetails(WildLifePropertyDto wildLifePropertyDto,String recordSeqNum,Connection con)");
        // Set to true only after both inserts finish; any failure leaves through a rethrow, so a
        // value returned from this method is always true.
        boolean flag = false;
        String tableName = "";
        try {
            String query;
            // Unlike the readers, the value is not trimmed here, so a whitespace-only sequence
            // number selects the tmp_ table and is bound as is.
            if (recordSeqNum != null && !recordSeqNum.isEmpty()) {
                query = "insert into tmp_property_wildlife(PROP_WILD_SRNO,LANG_CD,PROP_REG_NUM,"
                        + "SPECIES_TYPE_CD,SPECIES_SUBTYPE_CD,SCHEDULE_TYPE_CD,"
                        + "RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD,OTHER_SPECIES_DESC,REC_SEQ_NUM) "
                        + "values(?,?,?,?,?,?,'C',Now(),?,'PS',1,?,?)";
                tableName = "tmp_property_wildlife";
            } else {
                query = "insert into t_property_wildlife(PROP_WILD_SRNO,LANG_CD,PROP_REG_NUM,"
                        + "SPECIES_TYPE_CD,SPECIES_SUBTYPE_CD,SCHEDULE_TYPE_CD,"
                        + "RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD,OTHER_SPECIES_DESC) "
                        + "values(?,?,?,?,?,?,'C',Now(),?,'PS',1,?)";
                tableName = "t_property_wildlife";
            }
            // The tmp_ insert has nine placeholders and the t_ insert eight; positions 1 to 8
            // match in both, and position 9 is the sequence number.
            psmt = con.prepareStatement(query);
            psmt.setString(1, wildLifePropertyDto.getPropertySrNo());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, wildLifePropertyDto.getPropertyRegNum());
            psmt.setString(4, wildLifePropertyDto.getTypeOfSpeciesKey());

            psmt.setString(5, wildLifePropertyDto.getSubTypeOfABCSpeciesKey());
            psmt.setString(6, wildLifePropertyDto.getTypeOfScheduleKey());
            psmt.setString(7, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(8, wildLifePropertyDto.getOtherSpecieTypeDescription());
            if (recordSeqNum != null && !recordSeqNum.isEmpty()) {
                psmt.setString(9, recordSeqNum);
            }

            // The header row is written before its body parts, so a failure in the body-part batch
            // leaves the header row inserted unless the caller manages the transaction on this
            // connection.
            psmt.executeUpdate();

            // Its boolean result is ignored, so an empty body-part list does not change this
            // method's outcome.
            saveSpecieBodyPartDetails(wildLifePropertyDto, recordSeqNum, con);

            flag = true;

        } catch (SQLException sqlEx) {
            // The table name is logged and the exception rethrown, so the caller decides how to
            // handle the failed save.
            logger.log(JalvoviaLogger.ERROR, "Error while inserting in " + tableName);
            throw sqlEx;
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, "Error while inserting in " + tableName);
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return flag;
    }

    /**
     *
     * @param wildLifePropertyDto
     * @param con
     * @return
     * @throws SQLException
     * @throws Exception
     */
    private boolean saveSpecieBodyPartDetails(WildLifePropertyDto wildLifePropertyDto, String recordSeqNum, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "saveSpecieBodyPartDetails(WildLifePropertyDto wildLifePropertyDto,String recordSeqNum,Connection con)");
        // Stays false when the list is empty, since no batch is run in that case.
        boolean flag = false;
        String tableName = "";
        try {
            String query;
            // The tmp_ statement has fourteen placeholders and the t_ statement thirteen; the
            // fourteenth carries the sequence number.
            if (recordSeqNum != null && !recordSeqNum.isEmpty()) {
                query = "insert into tmp_property_wildlife_bodyparts(BODY_PARTS_SRNO,LANG_CD,PROP_WILD_SRNO,"
                        + "PROP_REG_NUM,RECOVERED_PARTS_CD,RECOVERED_PARTS_CNT,"
                        + "RECOVERED_PARTS_WT,ANIMALS_INVOLVED_CNT,PROBABLE_SOURCE,"
                        + "DESTINATION,OTHER_PARTS_DESC,RECORD_STATUS,"
                        + "RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD,REC_PARTS_WT_UNITS,REC_SEQ_NUM) "
                        + " values(?,?,?,?,?,?,?,?,?,?,?,'C',Now(),?,'PS',1,?,?)";
                tableName = "tmp_property_wildlife_bodyparts";
            } else {
                query = "insert into t_property_wildlife_bodyparts(BODY_PARTS_SRNO,LANG_CD,PROP_WILD_SRNO,"
                        + "PROP_REG_NUM,RECOVERED_PARTS_CD,RECOVERED_PARTS_CNT,"
                        + "RECOVERED_PARTS_WT,ANIMALS_INVOLVED_CNT,PROBABLE_SOURCE,"
                        + "DESTINATION,OTHER_PARTS_DESC,RECORD_STATUS,"
                        + "RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD,REC_PARTS_WT_UNITS) "
                        + " values(?,?,?,?,?,?,?,?,?,?,?,'C',Now(),?,'PS',1,?)";
                tableName = "t_property_wildlife_bodyparts";
            }
            psmt = con.prepareStatement(query);
            // A null list throws here and is rethrown through the generic catch.
            if (!wildLifePropertyDto.getBodyPartList().isEmpty()) {
                int i = 1;
                for (WildLifeSpecieBodyPartDto bodyPartDto : wildLifePropertyDto.getBodyPartList()) {
                    // Each part's serial number is the property serial followed by its one-based
                    // position, padded toward two characters with zeros, so the third part of
                    // serial S gets S plus the padded 3.
                    String bodyPartSrNo = wildLifePropertyDto.getPropertySrNo() + StringPadding.leftPad(String.valueOf(i), 2, "0");
                    psmt.setString(1, bodyPartSrNo);
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setString(3, wildLifePropertyDto.getPropertySrNo());
                    psmt.setString(4, wildLifePropertyDto.getPropertyRegNum());
                    // A non-null key must parse as an integer; otherwise NumberFormatException is
                    // rethrown and nothing from the batch is executed.
                    if (bodyPartDto.getPartOfBodyKey() != null) {
                        psmt.setInt(5, Integer.parseInt(bodyPartDto.getPartOfBodyKey()));
                    } else {
                        psmt.setNull(5, java.sql.Types.INTEGER);
                    }
                    if (bodyPartDto.getNumber() != null) {
                        psmt.setInt(6, bodyPartDto.getNumber());
                    } else {
                        psmt.setNull(6, java.sql.Types.INTEGER);
                    }
                    // Stored as text via String.valueOf, so a weight of 2.5 is written as "2.5",
                    // which the reader parses back with Double.parseDouble.
                    if (bodyPartDto.getWeight() != null) {
                        psmt.setString(7, String.valueOf(bodyPartDto.getWeight()));
                    } else {
                        psmt.setString(7, null);
                    }
                    if (bodyPartDto.getNumOfAnimalInvolved() != null) {
                        psmt.setInt(8, bodyPartDto.getNumOfAnimalInvolved());
                    } else {
                        psmt.setNull(8, java.sql.Types.INTEGER);
                    }
                    psmt.setString(9, bodyPartDto.getProbableSource());
                    psmt.setString(10, bodyPartDto.getDestination());
                    psmt.setString(11, bodyPartDto.getDescription());
                    psmt.setString(12, CCTNSAPP.getLoggedInUserDto().getUserName());
                    psmt.setString(13, bodyPartDto.getWeightMeasureKey());
                    // Every placeholder is set again on each pass, so no value from the previous
                    // body part carries into the next batched row.
                    if (recordSeqNum != null && !recordSeqNum.isEmpty()) {
                        psmt.setString(14, recordSeqNum);
                    }

                    // Adds the current parameter set as one row of the batch; the rows are sent
                    // together by executeBatch after the loop.
                    psmt.addBatch();
                    i++;
                }
                // All collected rows go to the database in one call, so an exception here can
                // leave the body-part rows only partly written.
                psmt.executeBatch();
                flag = true;
            }
        } catch (SQLException sqlEx) {
            logger.log(JalvoviaLogger.ERROR, "Error while inserting in " + tableName);
            throw sqlEx;
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, "Error while inserting in " + tableName);
            throw ex;
        } finally {
            // Releases the shared statement and connection handle even when the insert throws,
            // before the exception reaches saveWildLifePropertyDetails.
            releaseJDBCResources(con, null, psmt);
        }
        return flag;
    }

}
