/*
 * Stores and looks up property-seizure data with plain JDBC: electrical-item ID rows in a
 * permanent and a temporary table, drug-related file uploads, and lookups for relation names,
 * officer signature details, FIR registration dates and interim seizure dates. The public lookups
 * each open their own connection with getConnection(), bind the logged-in user's language id from
 * CCTNSAPP, and on any exception log it and return an empty list or null instead of throwing. The
 * private save methods write on a connection supplied by the caller and rethrow SQLException after
 * logging. The temporary electrical-ID writer and reader are paired through a record sequence
 * number: rows saved under one value are read back only with that same value.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access for seizure screens; connection handling and resource release come from the
 * inherited releaseJDBCResources and getConnection.
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {

    /**
     * Per-class logger; every method logs an entry trace and routes caught exceptions here.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class
            .getName());

    //ELECTRICAL ID METHODS START FROM HERE...
    private void saveMultipleElectricalIdType(POIElectrical pOIElectrical, Connection con) throws SQLException, Exception {
        // Batches one t_property_electric_id row per entry in the item's idTypeList, all keyed to
        // the same electrical serial number. A null list inserts nothing and runs no batch.
        logger.log(6, " Inside saveMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto, Connection con)");
        PreparedStatement psmt = null;
        // RECORD_CREATED_ON comes from the database clock, and RECORD_SYNC_FROM and RECORD_STATUS
        // are fixed literals, so only eight placeholders are bound per row.
        String sqlquery = "INSERT INTO t_property_electric_id"
                + "(ELEC_ID_SRNO, "
                + "LANG_CD, "
                + "PROP_ELEC_SRNO, "
                + "PROP_REG_NUM, "
                + "ELEC_ID_TYPE_CD,"
                + "ELEC_ID_NUM,"
                + "RECORD_CREATED_ON, "
                + "RECORD_CREATED_BY,"
                + "ORIGINAL_RECORD, "
                + "RECORD_SYNC_FROM,"
                + "RECORD_STATUS)"
                + "VALUES( " + "?,?,?,?,?,?,sysdate(),?,?,'PS','C')";
        psmt = con.prepareStatement(sqlquery);

        try {
            List<TableModelDto> idTypeList = pOIElectrical.getIdTypeList();
            // The ID serial base is the electrical serial with a left-padded "1" appended, parsed
            // as a number. The serial must therefore be all digits, or BigInteger throws
            // NumberFormatException, which is not caught here and propagates to the caller.
            String generatedIdSerialNumber = pOIElectrical.getElectricalSerialNumber()
                    + StringPadding.leftPad("1", 2, "0");
            int serialNumber = 0;
            if (idTypeList != null) {

                for (TableModelDto tableModelDto : idTypeList) {
                    // Entry i gets base plus i. For serial "123" with suffix "01", the three
                    // entries get 12301, 12302 and 12303. The counter only advances after a row is
                    // added, so the first entry keeps the base unchanged.
                    BigInteger electricIdSrNo = new BigInteger(generatedIdSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                    psmt.setBigDecimal(1, new BigDecimal(electricIdSrNo)); // ELEC_ID_SRNO
                    psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId()); // LANG_CD
                    psmt.setString(3, pOIElectrical.getElectricalSerialNumber()); //PROP_ELEC_SRNO
                    // The same electrical serial is written both as the parent electrical key and
                    // as the property registration number.
                    psmt.setString(4, pOIElectrical.getElectricalSerialNumber()); //PROP_REG_NUM
                    // A missing or blank type code is stored as SQL NULL rather than an empty
                    // string; ELEC_ID_NUM below follows the same rule.
                    if (tableModelDto.getColumnOneKey() == null || tableModelDto.getColumnOneKey().equals("")) {
                        psmt.setNull(5, java.sql.Types.BIGINT); // ELEC_ID_TYPE_CD
                    } else {
                        psmt.setString(5, tableModelDto.getColumnOneKey()); // ELEC_ID_TYPE_CD
                    }
                    if (tableModelDto.getColumnTwoName() == null || tableModelDto.getColumnTwoName().equals("")) {
                        psmt.setNull(6, java.sql.Types.BIGINT); // ELEC_ID_NUM
                    } else {
                        psmt.setString(6, tableModelDto.getColumnTwoName()); // ELEC_ID_NUM
                    }
                    psmt.setString(7,CCTNSAPP.getLoggedInUserDto().getUserName()); // RECORD_CREATED_BY
                    psmt.setInt(8, 1); // ORIGINAL_RECORD

                    psmt.addBatch();
                    serialNumber++;
                }

                // All rows go in one executeBatch call, so a failing row surfaces as a single
                // SQLException that is logged and rethrown.
                psmt.executeBatch();
            }

        } catch (SQLException ex) {
            logger.log(7, "LP: Error while inserting data in table : t_property_electric_id");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
    
    /**
     * Does the same as the permanent ID writer, but targets tmp_property_electric_id and stamps
     * every row with the caller's record sequence number. This lets an interim save be reread as a
     * group by loadTmpElectricMultipleIdType.
     */
    private void saveTmpMultipleElectricalIdType(POIElectrical pOIElectrical, Connection con, String  record_seq_num) throws SQLException, Exception {
        logger.log(6, " Inside saveMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto, Connection con)");
        PreparedStatement psmt = null;
        String sqlquery = "INSERT INTO tmp_property_electric_id"
                + "(ELEC_ID_SRNO, "
                + "LANG_CD, "
                + "PROP_ELEC_SRNO, "
                + "PROP_REG_NUM, "
                + "ELEC_ID_TYPE_CD,"
                + "ELEC_ID_NUM,"
                + "RECORD_CREATED_ON, "
                + "RECORD_CREATED_BY,"
                + "ORIGINAL_RECORD, "
                + "RECORD_SYNC_FROM,"
                + "RECORD_STATUS,"
                + "REC_SEQ_NUM)"
                + "VALUES( " + "?,?,?,?,?,?,sysdate(),?,?,'PS','C',?)";
        psmt = con.prepareStatement(sqlquery);

        try {
            List<TableModelDto> idTypeList = pOIElectrical.getIdTypeList();
            String generatedIdSerialNumber = pOIElectrical.getElectricalSerialNumber()
                    + StringPadding.leftPad("1", 2, "0");
            int serialNumber = 0;
            if (idTypeList != null) {

                for (TableModelDto tableModelDto : idTypeList) {
                    // The serial numbering matches the permanent writer, so a temporary row and
                    // its permanent counterpart get identical ELEC_ID_SRNO values.
                    BigInteger electricIdSrNo = new BigInteger(generatedIdSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                    psmt.setBigDecimal(1, new BigDecimal(electricIdSrNo)); // ELEC_ID_SRNO
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId()); // LANG_CD
                    psmt.setString(3, pOIElectrical.getElectricalSerialNumber()); //PROP_ELEC_SRNO
                    psmt.setString(4, pOIElectrical.getElectricalSerialNumber()); //PROP_REG_NUM
                    if (tableModelDto.getColumnOneKey() == null || tableModelDto.getColumnOneKey().equals("")) {
                        psmt.setNull(5, java.sql.Types.BIGINT); // ELEC_ID_TYPE_CD
                    } else {
                        psmt.setString(5, tableModelDto.getColumnOneKey()); // ELEC_ID_TYPE_CD
                    }
                    if (tableModelDto.getColumnTwoName() == null || tableModelDto.getColumnTwoName().equals("")) {
                        psmt.setNull(6, java.sql.Types.BIGINT);  // ELEC_ID_NUM
                    } else {
                        psmt.setString(6, tableModelDto.getColumnTwoName());  // ELEC_ID_NUM
                    }
                    psmt.setString(7,CCTNSAPP.getLoggedInUserDto().getUserName());  // RECORD_CREATED_BY
                    psmt.setInt(8, 1);  // ORIGINAL_RECORD
                    // Binds the ninth placeholder, REC_SEQ_NUM, which is the only column this
                    // table adds to the permanent insert.
                    psmt.setString(9, record_seq_num);  // REC_SEQ_NUM
                    psmt.addBatch();
                    serialNumber++;
                }
                psmt.executeBatch();
            }

        } catch (SQLException ex) {
            logger.log(7, "LP: Error while inserting data in table : tmp_property_electric_id");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

    @SuppressWarnings("unused")
    private void loadElectricMultipleIdType(String prop_reg_num, Connection con, int langCd, POIElectrical pOIElectrical) {
        logger.log(6, " Inside loadElectricMultipleIdType(String prop_reg_num, Connection con, int langCd,POIElectrical pOIElectrical)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // The left join keeps ID rows whose type code has no master entry in that language; for
        // those, ELEC_ID_TYPE comes back null and only the code and number are filled.
        String idQuery = "Select idt.ELEC_ID_TYPE,eid.ELEC_ID_NUM,eid.ELEC_ID_TYPE_CD from t_property_electric_id eid  "
                + "left join m_electric_id_type idt on idt.ELEC_ID_TYPE_CD=eid.ELEC_ID_TYPE_CD and idt.lang_cd= eid.lang_cd "
                + "where eid.PROP_REG_NUM=? and eid.lang_cd=? ";
        try {
            con = getConnection();
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, prop_reg_num);
            psmt.setInt(2, langCd);
            rs = psmt.executeQuery();
            List<TableModelDto> list = new ArrayList<>();
            TableModelDto tableModelDto = null;
            while (rs.next()) {
                tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneName(rs.getString("ELEC_ID_TYPE"));
                tableModelDto.setColumnOneKey(rs.getString("ELEC_ID_TYPE_CD"));
                tableModelDto.setColumnTwoName(rs.getString("ELEC_ID_NUM"));
                list.add(tableModelDto);
            }
            // The list is replaced only after the whole result set is read, so a failure mid-read
            // leaves the previous idTypeList in place.
            pOIElectrical.setIdTypeList(list);
        } catch (SQLException e) {
            logger.log(3, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

    }

    @SuppressWarnings("unused")
    private POIDrugsDto getDrugsFile(POIDrugsDto pOIDrugsDto, PropertySeizureBaseDto propertySeizureBaseDto) {
        logger.log(6, "getFileDownloaded(LostPropertyBaseDto lostPropertyBaseDto, String regNumber)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // Only rows with record_status 'C' are read. The type and subtype names are left-joined
        // per language, so a missing master row yields a null name but keeps the file.
        String idQuery = "select t.FILE_NAME,t.FILE_DESC,t.PROP_FILE_SRNO,t.uploaded_file,ft.FILE_TYPE,fst.FILE_SUB_TYPE, "
                + "t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD from t_property_file_uploads t  "
                + "left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  "
                + "left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  "
                + "where t.prop_reg_num =? and t.lang_cd = ? and t.record_status = 'C' ";

        try {

            con = getConnection();
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, pOIDrugsDto.getPropertyRegNum());
            psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
            FileUploadDto fileUploadDto = null;
            rs = psmt.executeQuery();
            // Only the nested drug DTO list inside propertySeizureBaseDto is cleared; anything
            // already in pOIDrugsDto's own list stays ahead of the new entries.
            propertySeizureBaseDto.getPropertyOfInterestDto().getPoiDrugsDto().getFileUploadDtoList().clear();
            while (rs.next()) {
                fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
                fileUploadDto.setFileSerialNumber(rs.getString("PROP_FILE_SRNO"));
                fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
                // ResultSet.getInt returns 0 for SQL NULL, so a file without a type or subtype
                // code gets code 0 here and below.
                fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
                fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
                fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
                // The file content is kept as the driver's Blob object rather than copied into
                // memory.
                fileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
                pOIDrugsDto.getFileUploadDtoList().add(fileUploadDto);
                propertySeizureBaseDto.getPropertyOfInterestDto().getPoiDrugsDto().getFileUploadDtoList().add(fileUploadDto);
            }
        } catch (SQLException e) {
            logger.log(6, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return pOIDrugsDto;

    }


    /**
     * Temporary-table counterpart of the ID loader, restricted to rows saved under the given
     * record sequence number. It replaces the item's idTypeList with what it finds, which may be
     * an empty list when no rows match.
     */
    private void loadTmpElectricMultipleIdType(String prop_reg_num, Connection con, int langCd, POIElectrical pOIElectrical, String record_seq_num) {
        logger.log(6, " Inside loadElectricMultipleIdType(String prop_reg_num, Connection con, int langCd,POIElectrical pOIElectrical)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // Filtering on rec_seq_num as well as registration number and language keeps interim saves
        // from different sequences apart.
        String idQuery = "Select idt.ELEC_ID_TYPE,eid.ELEC_ID_NUM,eid.ELEC_ID_TYPE_CD from tmp_property_electric_id eid  "
                + "left join m_electric_id_type idt on idt.ELEC_ID_TYPE_CD=eid.ELEC_ID_TYPE_CD and idt.lang_cd= eid.lang_cd "
                + "where eid.PROP_REG_NUM=? and eid.lang_cd=? and  eid.rec_seq_num =?";
        try {
            con = getConnection();
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, prop_reg_num);
            psmt.setInt(2, langCd);
            psmt.setString(3, record_seq_num);
            rs = psmt.executeQuery();
            List<TableModelDto> list = new ArrayList<>();
            TableModelDto tableModelDto = null;
            while (rs.next()) {
                tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneName(rs.getString("ELEC_ID_TYPE"));
                tableModelDto.setColumnOneKey(rs.getString("ELEC_ID_TYPE_CD"));
                tableModelDto.setColumnTwoName(rs.getString("ELEC_ID_NUM"));
                list.add(tableModelDto);
            }
            pOIElectrical.setIdTypeList(list);
        } catch (SQLException e) {
            logger.log(3, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }

    /**
     * Returns the relation name for one relation type code. At most one row is read, giving the
     * name in the user's language followed by the name in the user's local language.
     */
    public List<String> getRelativeType(int relativeTypeId){
        logger.log(6, "inside getRelativeTye");
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        List<String> relativeList = new ArrayList<>();
        try{
            con = getConnection();
            // The two self-joins fetch the same relation code in two languages. The language ids
            // and the type id are int values concatenated into the SQL text rather than bound as
            // parameters.
            String query = " Select mrt1.relation_type as relation_Eng,mrt2.relation_type as relation_Local from m_relation_type mrt  "
                    + "left join m_relation_type mrt1 on mrt1.relation_type_cd = mrt.relation_type_cd and mrt1.lang_cd= "+CCTNSAPP.getLoggedInUserDto().getLanguageId()+" "
                    + "left join m_relation_type mrt2 on mrt2.relation_type_cd = mrt.relation_type_cd and mrt2.lang_cd= "+CCTNSAPP.getLoggedInUserDto().getLocal_lang_cd()+" "
                    + "where mrt.relation_type_cd = "+relativeTypeId+" limit 1 ";
            smt = con.prepareStatement(query);
            rs = smt.executeQuery(query);
            while(rs.next()){
                // Each row adds two entries in fixed order, first then local. A language with no
                // matching row adds null in its slot, and no match or an error leaves the list
                // empty.
                relativeList.add(rs.getString("relation_Eng"));
                relativeList.add(rs.getString("relation_Local"));
            }
        }catch (SQLException e) {
            logger.log(3, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return relativeList;
    }
    
    /**
     * Collects signature details of officers assigned to an FIR as a flat list, four strings per
     * officer.
     */
    public List<String> getSignaturePreview(String firRegNum){
        logger.log(6, "inside getSignaturePreview");
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        List<String> signature = new ArrayList<>();
        try{
            con = getConnection();
            // Starts from the current reassignment rows ('C') for the FIR and user language.
            // Staff, rank and police station are left-joined, so missing details appear as nulls
            // rather than dropping the officer.
            String query = "select DISTINCT staff.PERSON_SIGNATURE as PERSON_SIGNATURE, staff.PERSON_FULL_NAME as PERSON_FULL_NAME,"
                    + "rnk.OFFICER_RANK as OFFICER_RANK ,staff.BELTNO  as BELTNO ,mps1.PS from t_fir_re_assign reassign  "
                    + " left join m_ps_staff_info staff on staff.PS_STAFF_CD=reassign.ASSIGN_IO_CD and staff.RECORD_STATUS <>'D' and staff.LANG_CD=99 "
                    + " left join m_officer_rank rnk on staff.RANK_CD=rnk.OFFICER_RANK_CD and rnk.LANG_CD=staff.lang_cd "
                    + " left join m_police_station mps1 ON mps1.PS_CD=staff.PS_CD AND mps1.LANG_CD=reassign.lang_cd "
                    + " WHERE reassign.FIR_REG_NUM =? and reassign.lang_cd=? and reassign.RECORD_STATUS='C' ";
            smt = con.prepareStatement(query);
            smt.setString(1, firRegNum);
            smt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while(rs.next()){
                // The order is rank, full name, belt number, station. With two assigned officers,
                // indices 0–3 describe the first and 4–7 the second. Callers must read the list in
                // groups of four.
                signature.add(rs.getString("OFFICER_RANK"));
                signature.add(rs.getString("PERSON_FULL_NAME"));
                signature.add(rs.getString("BELTNO"));
                signature.add(rs.getString("PS"));
            }
        }catch (SQLException e) {
            logger.log(3, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
     return signature;   
    }
    
    /**
     * Looks up an FIR's registration date as text via the database function FN_GET_DATE_INFO for
     * the user's language. Returns null when no row matches or an error is logged.
     */
    public String getFirDate(String fir){
        logger.log(6, "inside getFirDate");
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        String firDate = null;
        try{
            con = getConnection();
            String query = " select FN_GET_DATE_INFO(tfr.REG_DT) as REG_DT from t_fir_registration tfr where tfr.fir_reg_num=? and tfr.lang_cd=? ";
            smt = con.prepareStatement(query);
            smt.setString(1, fir);
            smt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            // If several rows match, each overwrites firDate, so the last row read wins.
            while(rs.next()){
                firDate = rs.getString("REG_DT");
            }
        }catch (SQLException e) {
            logger.log(3, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
     return firDate;   
    }
    
     
    /**
     * Inserts one t_property_file_uploads row per non-null file entry, all linked to the
     * registration number passed as commonCode. It uses the caller's connection and rethrows
     * SQLException after logging.
     */
    private void drugsFileUploads(Connection con, String propertyTypeCode, PropertySeizureBaseDto propertySeizureBaseDto
            , List<FileUploadDto> fileUploadDtoList, String commonCode) throws SQLException, FileNotFoundException, Exception {
        logger.log(6, "inside drugsFileUploads(Connection con, String propertyTypeCode,"
                + "CrimeDetailsDto crimeDetailsDto, FileUploadDto fileUploadDto, String commonCode)");
        PreparedStatement pst = null;
        StringBuffer addressSqlQuery = new StringBuffer();
        addressSqlQuery.append("INSERT into t_property_file_uploads");
        addressSqlQuery.append("(PROP_FILE_SRNO");
        addressSqlQuery.append(",LANG_CD");
        addressSqlQuery.append(",ORIGINAL_RECORD");
        addressSqlQuery.append(",FILE_SRNO");
        addressSqlQuery.append(",UPLOADED_FILE");
        addressSqlQuery.append(",FILE_NAME");
        addressSqlQuery.append(",FILE_DESC");
        addressSqlQuery.append(",FILE_PATH");
        addressSqlQuery.append(",FILE_SIZE");
        addressSqlQuery.append(",RECORD_CREATED_ON");
        addressSqlQuery.append(",RECORD_CREATED_BY");
        addressSqlQuery.append(",FILE_TYPE");
        addressSqlQuery.append(",FILE_TYPE_CD");
        addressSqlQuery.append(",FILE_SUBTYPE_CD");
        addressSqlQuery.append(",PROP_REG_NUM )");
        addressSqlQuery.append("values(?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?)");
        // The count starts at 1 and rises only for non-null entries. It feeds both the FILE_SRNO
        // column and the two-digit-style suffix; for example, the first file gets "01".
        int count = 1;
        String num = "";
        try {
            pst = con.prepareStatement(addressSqlQuery.toString());
            // The property code is generated once per call from the user's police station and the
            // property type code, so every file in this call shares the same prefix.
            String commonCodeReg = new JALVOVIANumberGeneratorBo().getCodeOfProperty(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
            if (!fileUploadDtoList.isEmpty() && fileUploadDtoList.size() > 0) {
                for (FileUploadDto fileUploadDto : fileUploadDtoList) {
                    if (fileUploadDto != null) {
                        if (count >= 0 && count < 10) {
                            num = "0" + String.valueOf(count);
                        } else if (count >= 10 && count < 100) {
                            num = "0" + String.valueOf(count);
                        }
                        // file serial number is the generated property code followed by the running count
                        String propfilesrno = commonCodeReg + num;
                        pst.setString(1, propfilesrno);
                        pst.setInt(2, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
                        pst.setInt(3, 1);
                        pst.setInt(4, count);
                        // A file on disk is streamed in with its length cast to int. Otherwise an
                        // already loaded Blob, such as one read back by getDrugsFile, is written
                        // as-is.
                        if(fileUploadDto.getFile()!= null){
                            File file = fileUploadDto.getFile();
                            FileInputStream fin = new FileInputStream(file);
                            pst.setBinaryStream(5, fin, (int) fileUploadDto.getFile().length());
                        }else{
                            pst.setBlob(5, fileUploadDto.getUploadedFileBlob());
                        }
                        pst.setString(6, fileUploadDto.getFileName());
                        pst.setString(7, fileUploadDto.getFileUploadedDescription());
                         // Only disk files record a path and size; Blob-only entries store an
                         // empty path and size 0.
                         if(fileUploadDto.getFile()!= null){
                            pst.setString(8, fileUploadDto.getFile().getPath());
                            pst.setInt(9, (int) fileUploadDto.getFile().length());
                         }else{
                             pst.setString(8, "");
                            pst.setInt(9, 0);
                         }
                        // The language and user name come from the seizure DTO's logged-in user,
                        // while the police station for the code generator comes from CCTNSAPP.
                        pst.setString(10, propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                        pst.setString(11, fileUploadDto.getFileName());
                        pst.setInt(12, fileUploadDto.getFileTypeCode());
                        pst.setInt(13, fileUploadDto.getFileSubTypeCode());
                        pst.setString(14, commonCode);
                        count++;
                        // Each file is executed immediately rather than batched, so files before a
                        // failing one are already sent on this connection when the exception is
                        // rethrown.
                        pst.executeUpdate();
                    } 
                }
            }   
        } catch (SQLException ex) {
            logger.log(7, "Property Seizure: Error while inserting data in table : t_property_file_uploads");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, pst);
        }
    }
   /**
    * Returns the seizure date of the latest interim seizure memo for an FIR, meaning the row with
    * the highest rec_seq_num in the user's language. Returns null when there is no such row or an
    * error is logged.
    */
   public String getPreparationDateInterim(String fir){
        logger.log(6, "inside getFirDate");
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        String seizurePreviewDate = null;
        try{
            con = getConnection();
            // The descending sort on rec_seq_num with limit 1 picks the most recent interim save,
            // so the loop below runs at most once.
            String query = "select seizure_dt from tmp_seizure_memo where fir_reg_num=? and lang_cd=? order by rec_seq_num desc limit 1 ";
            smt = con.prepareStatement(query);
            smt.setString(1, fir);
            smt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while(rs.next()){
                seizurePreviewDate = rs.getString("seizure_dt");
            }
        }catch (SQLException e) {
            logger.log(3, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
     return seizurePreviewDate;   
    }
}
