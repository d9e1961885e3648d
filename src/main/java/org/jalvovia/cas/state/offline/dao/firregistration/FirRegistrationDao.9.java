/*
 * Writes the property records of an FIR through JDBC, along two parallel paths. One path fills
 * t_property_info, t_fir_property_info and t_crime_property. The other fills the interim tmp_
 * tables, stamping each row with the DTO's record sequence number and status 'C'. For each
 * property, a save method gets a new registration code from JALVOVIANumberGeneratorBo and inserts
 * the property row. It then passes that code and a running serial count to the matching insert
 * helper. The save and insert methods use a connection passed in by the caller and close only
 * their own statements.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FirRegistrationDao extends JalvoviaBaseDao {
private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Looks up parent_id in m_parentcode for the given code_type on a connection it opens and
     * releases itself, and returns the id as text. If no row matches, or the query fails, the
     * result is "0".
     */
    public String getPOICategoryID(
            String category) {
        PreparedStatement psmt = null;
        Connection con=null;
        ResultSet result = null;
        int categoryId=0;
        String query = "select parent_id from m_parentcode where code_type=?";
        try {
            con=getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, category);
            result = psmt.executeQuery();
            // Each row overwrites categoryId, so if several rows share the code_type, the last one
            // read is returned.
            while(result.next()){
                categoryId=result.getInt(1);
            }
        }catch(Exception e){
            // The exception is logged and swallowed, so the caller cannot tell a failure from a
            // missing category.
            logger.log(3, e);
        } finally {
           releaseJDBCResources(con,result,psmt);
        }
        return String.valueOf(categoryId);
    }

	/**
	 * This field is read but never written by the methods here. It must hold the crime detail
	 * serial before savePropertyInfoTable runs, because it becomes both the CRM_DETAIL_SRNO
	 * literal and the prefix of the t_crime_property serial.
	 */
	String crimeDetailSrNo=null;

    /**
     * Inserts one row into t_fir_property_info and one into t_crime_property for a single
     * property. It uses the caller's connection, leaves it open, and logs exceptions before
     * rethrowing them.
     */
    private void insertIntoFirPropertyTable(Connection con, FirBaseDto firBaseDto, String commonCode,
            int firSerialNoCount, int propertyTypeCode, String otherCaseTypeCd, String otherCaseNum) throws SQLException,
	       Exception{
        PreparedStatement psmt1 = null;
        String crime_srno = "";
        String column_name = "";
        String column_value = "";
        // These start as single spaces, so the t_fir_property_info pass adds nothing extra to the
        // column or value lists. The t_crime_property pass then sets them.
        String crime_detail_srno_column_name=" ",crime_detail_srno=" ";
        String serialNo = "";
        // Table names carry a leading space, and the equalsIgnoreCase tests below must match them
        // exactly. The order matters: the first pass sets the other-case columns, and the second
        // clears them.
        ArrayList<String> tableList=new ArrayList<String>();
        tableList.add(" t_fir_property_info");
        tableList.add(" t_crime_property");
        try {
            for(String table_name : tableList){
                if(table_name.equalsIgnoreCase(" t_fir_property_info"))
                {
                    crime_srno="FIR_PROP_SRNO ";
                    column_name = ",OTHER_CASE_TYPE_CD,OTHER_CASE_NUM ";
                    column_value = ",?,?";
                }
                else if(table_name.equalsIgnoreCase(" t_crime_property"))
                {
                    crime_srno=" CRM_PROP_SRNO";
                    crime_detail_srno_column_name=", CRM_DETAIL_SRNO," +
                    		"IS_FROM_FIR ";
                    // crimeDetailSrNo is spliced into the SQL as a quoted literal and IS_FROM_FIR
                    // is fixed to 'Y'. The other-case columns are cleared, so parameters 7 and 8
                    // do not exist on this pass.
                    crime_detail_srno=", '"+crimeDetailSrNo+"','Y' ";
                    column_name = "";
                    column_value = "";
                }
            // Placeholders bind, in order, the serial, language, PROP_REG_NUM, type code, creator
            // and FIR number. NOW(), 1 and 'PS' are fixed literals, and two more placeholders
            // follow only for t_fir_property_info.
            String propQuery = "insert into "+table_name+" ("+crime_srno+" ,LANG_CD,PROP_REG_NUM, "
                    + "PROP_TYPE_CD, "
                    + "RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,FIR_REG_NUM "+crime_detail_srno_column_name+column_name+" ) "
                    + "values(?,?,?,?,NOW(),?,1,'PS',?"+crime_detail_srno+column_value+")";
            psmt1 = con.prepareStatement(propQuery);
            if(table_name.equalsIgnoreCase(" t_fir_property_info"))
            {
                // The serial is the FIR number plus the count left-padded to two digits. For
                // example, FIR number 1001220240005 with count 3 gives 100122024000503.
                serialNo = firBaseDto.getFirNumber()+StringPadding.leftPad(String.valueOf(firSerialNoCount), 2, "0");
            }
            else if(table_name.equalsIgnoreCase(" t_crime_property")){
                serialNo = crimeDetailSrNo+StringPadding.leftPad(String.valueOf(firSerialNoCount), 2, "0");
            }
            psmt1.setString(1, serialNo);
            psmt1.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
            psmt1.setString(3, commonCode);
            psmt1.setInt(4, propertyTypeCode);
            psmt1.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
            psmt1.setString(6, firBaseDto.getFirNumber());
            if(table_name.equalsIgnoreCase(" t_fir_property_info"))
            {
                // A null, empty or literal "null" value is stored as a typed SQL NULL. Any other
                // value is bound as a string for the database to convert.
                if(otherCaseTypeCd == null || otherCaseTypeCd.isEmpty() || "null".equals(otherCaseTypeCd)){
                	psmt1.setNull(7, Types.INTEGER);
                }else{
                	psmt1.setString(7, otherCaseTypeCd);
                }
                if(otherCaseNum == null || otherCaseNum.isEmpty() || "null".equals(otherCaseNum)){
                	psmt1.setNull(8, Types.BIGINT);
                }else{
                	psmt1.setString(8, otherCaseNum);
                }
            }
            psmt1.executeUpdate();
             }
        }catch(Exception e){
               logger.log(3, e);
               // Rethrowing lets the caller abandon the whole FIR save instead of leaving a
               // partial property record.
               throw e;
        }finally{
            if(psmt1!=null){
                try {
                    psmt1.close();
                } catch (SQLException e) {
                    // A failure on close is only logged, so it cannot replace an exception already
                    // thrown from the try block.
                    logger.log(6, e);
                }
            }
        }
    }

    /**
     * Interim counterpart of insertIntoFirPropertyTable. It writes one row to
     * tmp_fir_property_info, adds REC_SEQ_NUM from the DTO and RECORD_STATUS 'C', and always binds
     * both other-case parameters.
     */
    private void insertIntoInterinFirPropertyTable(Connection con, FirBaseDto firBaseDto, String commonCode,
            int firSerialNoCount, int propertyTypeCode, String otherCaseTypeCD, String otherCaseNum)
                    throws SQLException,Exception{
        PreparedStatement psmt1 = null;
        String serialNo = "";
        ArrayList<String> tableList=new ArrayList<String>();
        tableList.add(" tmp_fir_property_info");
        try {
            for(String table_name : tableList){
                String propQuery = "insert into "+table_name+" ("+"FIR_PROP_SRNO "+" ,LANG_CD,PROP_REG_NUM, "
                        + "PROP_TYPE_CD, "
                        + "RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,FIR_REG_NUM,REC_SEQ_NUM,RECORD_STATUS " +
                        		",OTHER_CASE_TYPE_CD,OTHER_CASE_NUM) "
                        + "values(?,?,?,?,NOW(),?,1,'PS',?,"+firBaseDto.getRecordSequenceNumber()+",'C',?,?)";
                psmt1 = con.prepareStatement(propQuery);
                // The list holds only this table, so the serial is always the FIR number plus the
                // padded count.
                if(table_name.equalsIgnoreCase(" tmp_fir_property_info"))
                {
                    serialNo = firBaseDto.getFirNumber()+StringPadding.leftPad(String.valueOf(firSerialNoCount), 2, "0");
                }
                psmt1.setString(1, serialNo);
                psmt1.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
                psmt1.setString(3, commonCode);
                psmt1.setInt(4, propertyTypeCode);
                psmt1.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
                psmt1.setString(6, firBaseDto.getFirNumber());
                if(otherCaseTypeCD == null || otherCaseTypeCD.isEmpty() || "null".equals(otherCaseTypeCD) ){
                	psmt1.setNull(7, Types.INTEGER);
                }else{
                	psmt1.setString(7, otherCaseTypeCD);
                }
                // Unlike the final-table helper, a literal "null" case number is not mapped to SQL
                // NULL here; it is bound as the string.
                if(otherCaseNum == null || otherCaseNum.isEmpty() ){
                	psmt1.setNull(8, Types.BIGINT);
                }else{
                	psmt1.setString(8, otherCaseNum);
                }
                psmt1.executeUpdate();
                 }
            }catch(Exception e){
                   logger.log(3, e);
                   throw e;
            }finally{
             if(psmt1!=null){
                 try {
                     psmt1.close();
                 } catch (SQLException e) {
                     logger.log(6, e);
                 }
            }
        }
    }

    /**
     * The incoming commonCode is overwritten for each property before use, so its value is
     * ignored. The statement is prepared outside the try block, so a prepare failure propagates
     * without this method's log entry.
     */
    private void savePropertyInfoTable(FirBaseDto firBaseDto, Connection con, String commonCode) throws SQLException,
	       Exception{
        String propertyInfoQuery = "insert into t_property_info"
                + "(PROP_REG_NUM,REG_YEAR,LANG_CD,RECORD_CREATED_ON,"
                + "RECORD_CREATED_BY,ORIGINAL_RECORD,PROPERTY_TYPE_CD,STATE_CD,DISTRICT_CD,PS_CD, FIR_REGN_NUM,"
                + "PROP_SUBTYPE_CD,VALUE,RECORD_SYNC_FROM,property_desc) values(?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',?)";
        PreparedStatement psmt = null;
        psmt = con.prepareStatement(propertyInfoQuery);
        // The count starts at 1, so the first property's child rows end in "01".
        int firSerialNoCount = 1;
        try {
            if (firBaseDto.getPropertyDtoList() != null
                    && firBaseDto.getPropertyDtoList().size() != 0) {
                List<PropertyDto> propertyDtoList = firBaseDto.getPropertyDtoList();
                for (PropertyDto propertyDto : propertyDtoList) {
                    // A non-numeric category id throws NumberFormatException. The SQLException
                    // handler below does not log it, but finally still closes the statement.
                    int propertyTypeCode = Integer.valueOf(propertyDto.getPropertyCategoryId());
                    // The police station for the new code comes from CCTNSAPP's logged-in user,
                    // while the inserted columns use the user carried in the DTO.
                    commonCode =  new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto()
                            .getLoggedInUserPoliceStationId(),propertyTypeCode, con);
			// The generated code is written back into the DTO so the caller can see which
			// registration number each property received.
			propertyDto.setSerialNum(commonCode);
                    psmt.setString(1, commonCode);
                    // JalvoviaFormatUtils.YEAR must parse as an int.
                    psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.YEAR));
                    psmt.setInt(3, firBaseDto.getLoggedInUserDto().getLanguageId());
                    java.util.Date javaDate = new java.util.Date();
                    // This timestamp comes from the JVM clock, whereas the child tables use the
                    // database's NOW().
                    Timestamp sqlDate = new java.sql.Timestamp(javaDate.getTime());
                    psmt.setTimestamp(4, sqlDate);
                    psmt.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(6, 1);
                    psmt.setInt(7, propertyTypeCode);
                    psmt.setInt(8, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                    psmt.setInt(9, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                    psmt.setInt(10, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                    // The FIR number must be a numeric string, or the BigDecimal constructor
                    // throws NumberFormatException.
                    psmt.setBigDecimal(11, new BigDecimal(firBaseDto.getFirNumber()));
                    psmt.setString(12, propertyDto.getPropertyTypeId());
                    psmt.setString(13, propertyDto.getValue());
                    psmt.setString(14, propertyDto.getDescription());
                    psmt.executeUpdate();
                    // The child rows are inserted right after their parent row on the same
                    // connection, carrying the same registration code and the current serial
                    // count.
                    insertIntoFirPropertyTable(con,firBaseDto,commonCode,firSerialNoCount,propertyTypeCode,
                    		propertyDto.getOtherCaseTypeCd(),propertyDto.getOtherCaseNum());
                    // The count advances only after the parent row and both child rows succeed.
                    firSerialNoCount++;
                }
            }
        } catch (SQLException ex) {
             // Only a fixed message is logged, not the exception itself; the original SQLException
             // is then rethrown to the caller.
             logger.log(7, "FIR: Error while inserting data in table: t_property_info");
            throw ex;
        } finally {
             if (psmt!= null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(6, e);
                }
            }
        }
    }

    /**
     * Interim counterpart of savePropertyInfoTable. It writes to tmp_property_info with the DTO's
     * record sequence number and status 'C', and skips properties whose category id is null or
     * empty.
     */
    private void saveInterinPropertyInfoTable(FirBaseDto firBaseDto, Connection con, String commonCode) throws SQLException,
	       Exception{
        String propertyInfoQuery = "insert into tmp_property_info"
                + "(PROP_REG_NUM,REG_YEAR,LANG_CD,RECORD_CREATED_ON,"
                + "RECORD_CREATED_BY,ORIGINAL_RECORD,PROPERTY_TYPE_CD,STATE_CD,DISTRICT_CD,PS_CD, FIR_REGN_NUM,"
                + "PROP_SUBTYPE_CD,VALUE,RECORD_SYNC_FROM,REC_SEQ_NUM,RECORD_STATUS,property_desc) values(?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',"+firBaseDto.getRecordSequenceNumber()+",'C',?)";
        PreparedStatement psmt = null;
        try {
            psmt = con.prepareStatement(propertyInfoQuery);
            int firSerialNoCount = 1;
            if (firBaseDto.getPropertyDtoList() != null
                    && firBaseDto.getPropertyDtoList().size() != 0) {
                List<PropertyDto> propertyDtoList = firBaseDto.getPropertyDtoList();
                for (PropertyDto propertyDto : propertyDtoList) {
                	// Skipped properties do not consume a serial number. For example, with
                	// categories "5", "" and "7", the first property gets 01 and the third gets
                	// 02.
                	if(propertyDto.getPropertyCategoryId() != null && !propertyDto.getPropertyCategoryId().isEmpty()){
                		String propertyTypeCode = propertyDto.getPropertyCategoryId();
                		commonCode =  new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto()
                				.getLoggedInUserPoliceStationId(),Integer.valueOf(propertyTypeCode), con);
                		propertyDto.setSerialNum(commonCode);
                		psmt.setString(1, commonCode);
                		psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.YEAR));
                		psmt.setInt(3, firBaseDto.getLoggedInUserDto().getLanguageId());
                		java.util.Date javaDate = new java.util.Date();
                		Timestamp sqlDate = new java.sql.Timestamp(javaDate.getTime());
                		psmt.setTimestamp(4, sqlDate);
                		psmt.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
                		psmt.setInt(6, 1);
                		if(propertyTypeCode == null || propertyTypeCode.isEmpty()){
                			psmt.setNull(7, Types.INTEGER);
                		}else{
                			psmt.setString(7, propertyTypeCode);
                		}
                		psmt.setInt(8, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                		psmt.setInt(9, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                		psmt.setInt(10, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                		psmt.setBigDecimal(11, new BigDecimal(firBaseDto.getFirNumber()));
                		psmt.setString(12, propertyDto.getPropertyTypeId());
                		psmt.setString(13, propertyDto.getValue());
                		psmt.setString(14, propertyDto.getDescription());
                		psmt.executeUpdate();
                		// The category id is parsed again here for the helper; a non-numeric value
                		// throws before any child row is written.
                		insertIntoInterinFirPropertyTable(con,firBaseDto,commonCode,firSerialNoCount,Integer.valueOf(propertyTypeCode),propertyDto.getOtherCaseTypeCd(),
                        		propertyDto.getOtherCaseNum());
                		firSerialNoCount++;
                	}
                }
            }
         }catch (Exception e) {
            logger.log(3, e);
            throw e;
        } finally {
              if (psmt!= null) {
                 try {
                   psmt.close();
                 } catch (SQLException e) {
                  logger.log(6, e);
                 }
            }
        }
    }
    
}
