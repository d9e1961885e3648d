/*
 * Inserts seized currency items of a property seizure into a currency detail table, one INSERT per
 * qualifying item, and then saves any file attached to that item. When the DTO's seizure submit
 * flag is set, rows go to t_property_currency_det; otherwise they go to tmp_property_currency_det
 * with RECORD_STATUS fixed to 'C' and an extra REC_SEQ_NUM column. saveCurrencyDetBaseDtoNew keys
 * each row by the item's own property serial number and also writes VALUE_RECOVERED.
 * saveCurrencyDetBaseDtoSubmit takes only items whose registration number matches a given code,
 * and uses that code as the key. Both methods reset the shared instance field record_seq_num_value
 * and release their JDBC resources when they finish or fail.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;

/**
 * Relies on the inherited base DAO for the file-upload save helpers and for releaseJDBCResources,
 * both called below.
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {

	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());
    /**
     * SQL tail for the REC_SEQ_NUM value; it lives on the instance, so each save method resets it
     * to empty before choosing a new tail.
     */
    String record_seq_num_value;
    /**
     * Starts as null and is copied into record_seq_num_value when the DTO has no record sequence
     * number.
     */
    String record_seq_number = null;
     /**
      * Set to false after each inserted row.
      */
     boolean currency = false;
	   /**
	    * Builds one INSERT for the chosen table, prepares it once and re-binds it for each
	    * currency item that is flagged to be inserted and has status N or C. After each insert it
	    * saves the item's upload through the final or the interim helper.
	    */
	   public void saveCurrencyDetBaseDtoNew(Connection con, PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException, Exception {
        logger.log(6, "inside saveCurrencyDetBaseDto(Connection con,PropertySeizureBaseDto propertySeizureBaseDto)");
        String tableName ="";
          String record_status_column ="";  
          String record_seq_num ="";
          String record_status_value ="";
        record_seq_num_value = "";
        String rec_seq_num_param = null;
        // The two ifs test opposite values of the submit flag, so exactly one table name is
        // chosen; only the temporary-table branch adds the status and sequence columns.
        if (propertySeizureBaseDto.isSeizureSubmitFired()) {
            tableName = "t_property_currency_det";
        }
        
        if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
            tableName = "tmp_property_currency_det";
            record_status_column=",RECORD_STATUS";
            record_seq_num =",REC_SEQ_NUM";
            record_status_value=",'C'";
            // A non-empty DTO sequence number becomes a 24th bind parameter; otherwise the tail
            // comes from the record_seq_number field and nothing extra is bound.
            if(propertySeizureBaseDto.getRec_seq_num() ==null || "".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num()    ) ){
              record_seq_num_value= record_seq_number;            
            }else if (propertySeizureBaseDto.getRec_seq_num() !=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num()    ) ){
             record_seq_num_value= ",?";
             rec_seq_num_param = propertySeizureBaseDto.getRec_seq_num();
            }
        }
        PreparedStatement psmt = null;
          // Passed unchanged to both file-upload helpers for every item.
          String propertyTypeCode = "08"; 
        // Counting placeholders: 15 before Now(), then 8 after it, gives 23 binds for the 23
        // columns other than RECORD_CREATED_ON; the temporary table adds ",'C'" as a literal plus
        // the sequence tail.
        String culturalPropertyQuery = new StringBuilder().append("insert into  ").append(tableName).append("(PROP_SRNO,PIECES,SERIES,")
        		.append("SERIAL_FROM,ESTIMATED_VALUE, ORIGINAL_RECORD,IS_WATERMARK,IS_ASHOKA,IS_MG_MARK,")
        		.append("IS_FLUORESCENCE,IS_SECURITY_THREAD,IS_CRACK_SOUND,ANY_OTHER_FEAT,PROP_CURR_SRNO,LANG_CD,")
        		.append("RECORD_CREATED_ON, RECORD_CREATED_BY,QUALITY_CD,DESIGN_TYPE,SERIAL_TO,IS_COIN_NOTE,IS_REAL_COUNTERFEIT,VALUE_RECOVERED,DENOMINATION_CD ").append(record_status_column).append(record_seq_num).append(") ")
		.append("values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,?,?").append(record_status_value).append(record_seq_num_value).append(")").toString();

        // Prepared once outside the loop; each item reuses it with fresh parameters.
        psmt = con.prepareStatement(culturalPropertyQuery);

        // The property-of-interest DTO and its currency list must be non-null, or the loop throws
        // before anything is inserted.
        List<POICurrencyDto> pOICurrencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
        // Counter for PROP_CURR_SRNO suffixes, raised only for rows that are actually inserted.
        int maxNum=0;
        try {
            for (POICurrencyDto pOICurrencyDto : pOICurrencyDtoList) {
                if (pOICurrencyDto.isIsToBeInserted()){
                // The status flag must be non-null, since equalsIgnoreCase is called on it
                // directly.
                if(pOICurrencyDto.getRecordStatusFlag().equalsIgnoreCase("N")||pOICurrencyDto.getRecordStatusFlag().equalsIgnoreCase("C"))  
                {
                    // A null or empty serial binds SQL NULL with type code 4,
                    // java.sql.Types.INTEGER; the series below uses 12, VARCHAR.
                    if(pOICurrencyDto.getPropertySerialNo() !=null && !"".equalsIgnoreCase(pOICurrencyDto.getPropertySerialNo()))
                    psmt.setString(1, pOICurrencyDto.getPropertySerialNo());
                    else
                    psmt.setNull(1, 4);
                    // toString on a non-null value is compared with the empty string, so in effect
                    // only null takes the NULL path.
                    if(pOICurrencyDto.getCurrencyPieces() !=null && !"".equalsIgnoreCase(pOICurrencyDto.getCurrencyPieces().toString()))
                    psmt.setLong(2, pOICurrencyDto.getCurrencyPieces());
                    else
                    psmt.setNull(2, 4);
                    if(pOICurrencyDto.getcurrencySeries() !=null && !"".equalsIgnoreCase(pOICurrencyDto.getcurrencySeries()))
                    psmt.setString(3, pOICurrencyDto.getcurrencySeries());
                    else
                    psmt.setNull(3, 12);
                    if(pOICurrencyDto.getCurrencySerialFrom() !=null && !"".equalsIgnoreCase(pOICurrencyDto.getCurrencySerialFrom().toString()))
                    psmt.setLong(4, pOICurrencyDto.getCurrencySerialFrom());
                    else
                    psmt.setNull(4, 4);
                    // Null or empty values bind NULL typed -5, java.sql.Types.BIGINT; other values
                    // bind as strings.
                    if(pOICurrencyDto.getLostStolenValue() == null ||pOICurrencyDto.getLostStolenValue().equals(""))
                    psmt.setNull(5, -5);
                    else
                        psmt.setString(5, pOICurrencyDto.getLostStolenValue());

                     // ORIGINAL_RECORD is always written as 1.
                     psmt.setInt(6, 1);
                      // Each feature flag is stored as the text that String.valueOf produces for
                      // it.
                      psmt.setString(7, String.valueOf(pOICurrencyDto.getCurrencyIsWaterMark()));
                      psmt.setString(8, String.valueOf(pOICurrencyDto.getCurrencyIsAhoka()));
                      psmt.setString(9, String.valueOf(pOICurrencyDto.getCurrencyIsMGMark()));
                      psmt.setString(10, String.valueOf(pOICurrencyDto.getCurrencyIsFluorescene()));
                      psmt.setString(11, String.valueOf(pOICurrencyDto.getCurrencyIsSecurityThreat()));
                      psmt.setString(12, String.valueOf(pOICurrencyDto.getCurrencyIsCrackSound()));
                      psmt.setString(13, pOICurrencyDto.getCurrencyAnyOtherVisibilty());
                      // Key is the item's serial number followed by the pre-incremented counter
                      // passed through StringPadding.leftPad with width 2 and "0"; for serial
                      // "P7", the first inserted row gets "P7" plus leftPad("1", 2, "0").
                      psmt.setString(14, pOICurrencyDto.getPropertySerialNo() + StringPadding.leftPad(""+ ++maxNum, 2, "0"));
                      psmt.setInt(15, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
                      psmt.setString(16, propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                    
                      psmt.setInt(17,pOICurrencyDto.getCurrencyQualityId());
                      psmt.setInt(18,pOICurrencyDto.getCurrencyDesignTypeId());
                      if(pOICurrencyDto.getCurrencySerialTo() !=null && !"".equalsIgnoreCase(pOICurrencyDto.getCurrencySerialTo().toString()))
                      psmt.setLong(19, pOICurrencyDto.getCurrencySerialTo());
                      else
                      psmt.setNull(19, 4);
                      psmt.setString(20, pOICurrencyDto.getCoinNotesId());
                      psmt.setString(21, pOICurrencyDto.getCounterfeitRealId());
                      if(pOICurrencyDto.getSeizedRecoveredValue() == null ||pOICurrencyDto.getSeizedRecoveredValue().equals(""))
                      psmt.setNull(22, -5);
                      else
                          psmt.setString(22, pOICurrencyDto.getSeizedRecoveredValue());
                      psmt.setInt(23, pOICurrencyDto.getCurrencyDenomination());
                      // Bound only in the temporary-table case with a DTO sequence number,
                      // matching the extra ",?" appended to the query.
                      if (rec_seq_num_param != null)
                      psmt.setString(24, rec_seq_num_param);
                      // Runs each row on its own with no batching, so earlier rows are already
                      // sent when a later row fails.
                      psmt.executeUpdate();
                      // Submit saves go to firFileUploadedSave and drafts go to
                      // firFileInterimUploadedSave; in both cases the upload DTO and its file name
                      // must be non-null, and the item's property serial number is passed.
                      if(propertySeizureBaseDto.isSeizureSubmitFired() && pOICurrencyDto.getFileUploadDto() !=null && pOICurrencyDto.getFileUploadDto().getFileName() !=null )
                      firFileUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, pOICurrencyDto.getFileUploadDto(), pOICurrencyDto.getPropertySerialNo());
                      if(!propertySeizureBaseDto.isSeizureSubmitFired() && pOICurrencyDto.getFileUploadDto() !=null && pOICurrencyDto.getFileUploadDto().getFileName() !=null )
                      firFileInterimUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, pOICurrencyDto.getFileUploadDto() , pOICurrencyDto.getPropertySerialNo());
                      currency = false;
                }
                }
            }

        } catch (SQLException ex) {
            // Logs the target table and rethrows, so the caller still sees the SQLException; other
            // exception types pass through without this log.
            logger.log(7, "Property Seizure: Error while inserting data in table : " + tableName);
            throw ex;
        } finally {
            // Runs on success and on failure and hands both the connection and the statement to
            // the inherited release helper.
            releaseJDBCResources(con, null, psmt);
        }
    }
	   
	   /**
	    * Works like saveCurrencyDetBaseDtoNew but without the VALUE_RECOVERED column and without
	    * the isToBeInserted check. It writes only items whose registration number equals
	    * commonCode, ignoring case, and keys them all by commonCode.
	    */
	   public void saveCurrencyDetBaseDtoSubmit(Connection con, PropertySeizureBaseDto propertySeizureBaseDto, String commonCode) throws SQLException, Exception {
	        logger.log(6, "inside saveCurrencyDetBaseDto(Connection con,PropertySeizureBaseDto propertySeizureBaseDto)");
	        String tableName ="";
	          String record_status_column ="";  
	          String record_seq_num ="";
	          String record_status_value ="";
	        // Cleared here because the field may still hold a tail from an earlier call on this
	        // instance.
	        record_seq_num_value = "";
	        String rec_seq_num_param = null;
	        if (propertySeizureBaseDto.isSeizureSubmitFired()) {
	            tableName = "t_property_currency_det";
	        }
	        
	        if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
	            tableName = "tmp_property_currency_det";
	            record_status_column=",RECORD_STATUS";
	            record_seq_num =",REC_SEQ_NUM";
	            record_status_value=",'C'";
	            if(propertySeizureBaseDto.getRec_seq_num() ==null || "".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num()    ) ){
	              record_seq_num_value= record_seq_number;            
	            }else if (propertySeizureBaseDto.getRec_seq_num() !=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num()    ) ){
	             record_seq_num_value= ",?";
	             rec_seq_num_param = propertySeizureBaseDto.getRec_seq_num();
	            }
	        }
	        PreparedStatement psmt = null;
	          String propertyTypeCode = "08"; 
	        // 15 placeholders before Now() and 7 after it give 22 binds; a DTO sequence number
	        // adds a 23rd.
	        String culturalPropertyQuery = new StringBuilder().append("insert into  ").append(tableName).append("(PROP_SRNO,PIECES,SERIES,")
	        		.append("SERIAL_FROM,ESTIMATED_VALUE, ORIGINAL_RECORD,IS_WATERMARK,IS_ASHOKA,IS_MG_MARK,")
	        		.append("IS_FLUORESCENCE,IS_SECURITY_THREAD,IS_CRACK_SOUND,ANY_OTHER_FEAT,PROP_CURR_SRNO,LANG_CD,")
	        		.append("RECORD_CREATED_ON, RECORD_CREATED_BY,QUALITY_CD,DESIGN_TYPE,SERIAL_TO,IS_COIN_NOTE,IS_REAL_COUNTERFEIT,DENOMINATION_CD").append(record_status_column).append(record_seq_num).append(") ")
			.append("values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,?").append(record_status_value).append(record_seq_num_value).append(")").toString();

	        psmt = con.prepareStatement(culturalPropertyQuery);

	        List<POICurrencyDto> pOICurrencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
	        int maxNum=0;
	        try {
	            for (POICurrencyDto pOICurrencyDto : pOICurrencyDtoList) {
	             // Both the registration number and the status flag must be non-null; items with
	             // other codes or statuses are skipped and do not advance the counter.
	             if(pOICurrencyDto.getPropertyRegNum().equalsIgnoreCase(commonCode) && (pOICurrencyDto.getRecordStatusFlag().equalsIgnoreCase("N")||pOICurrencyDto.getRecordStatusFlag().equalsIgnoreCase("C")) )     
	             {
	                    // PROP_SRNO is commonCode for every selected item, not the item's own
	                    // serial number.
	                    psmt.setString(1, commonCode);
	                 
	                    if(pOICurrencyDto.getCurrencyPieces() !=null && !"".equalsIgnoreCase(pOICurrencyDto.getCurrencyPieces().toString()))
	                    psmt.setLong(2, pOICurrencyDto.getCurrencyPieces());
	                    else
	                    psmt.setNull(2, 4);
	                    if(pOICurrencyDto.getcurrencySeries() !=null && !"".equalsIgnoreCase(pOICurrencyDto.getcurrencySeries()))
	                    psmt.setString(3, pOICurrencyDto.getcurrencySeries());
	                    else
	                    psmt.setNull(3, 12);
	                    if(pOICurrencyDto.getCurrencySerialFrom() !=null && !"".equalsIgnoreCase(pOICurrencyDto.getCurrencySerialFrom().toString()))
	                    psmt.setLong(4, pOICurrencyDto.getCurrencySerialFrom());
	                    else
	                    psmt.setNull(4, 4);
	                    if(pOICurrencyDto.getLostStolenValue() == null || pOICurrencyDto.getLostStolenValue().equals(""))
	                    psmt.setNull(5, -5);
	                    else
	                        psmt.setString(5, pOICurrencyDto.getLostStolenValue());

	                     psmt.setInt(6, 1);
	                      psmt.setString(7, String.valueOf(pOICurrencyDto.getCurrencyIsWaterMark()));
	                      psmt.setString(8, String.valueOf(pOICurrencyDto.getCurrencyIsAhoka()));
	                      psmt.setString(9, String.valueOf(pOICurrencyDto.getCurrencyIsMGMark()));
	                      psmt.setString(10, String.valueOf(pOICurrencyDto.getCurrencyIsFluorescene()));
	                      psmt.setString(11, String.valueOf(pOICurrencyDto.getCurrencyIsSecurityThreat()));
	                      psmt.setString(12, String.valueOf(pOICurrencyDto.getCurrencyIsCrackSound()));
	                      psmt.setString(13, pOICurrencyDto.getCurrencyAnyOtherVisibilty());
	                      // Suffixes count only the matching items, so the first match gets
	                      // commonCode plus leftPad("1", 2, "0") and the next gets commonCode plus
	                      // leftPad("2", 2, "0").
	                      psmt.setString(14, commonCode + StringPadding.leftPad(""+ ++maxNum, 2, "0"));
	                      psmt.setInt(15, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
	                      psmt.setString(16, propertySeizureBaseDto.getLoggedInUserDto().getUserName());
	                    
	                      psmt.setInt(17,pOICurrencyDto.getCurrencyQualityId());
	                      psmt.setInt(18,pOICurrencyDto.getCurrencyDesignTypeId());
	                      if(pOICurrencyDto.getCurrencySerialTo() !=null && !"".equalsIgnoreCase(pOICurrencyDto.getCurrencySerialTo().toString()))
	                      psmt.setLong(19, pOICurrencyDto.getCurrencySerialTo());
	                      else
	                      psmt.setNull(19, 4);
	                      psmt.setString(20, pOICurrencyDto.getCoinNotesId());
	                      psmt.setString(21, pOICurrencyDto.getCounterfeitRealId());
	                   
	                      // Denomination goes in slot 22 here, because this insert has no
	                      // recovered-value column.
	                      psmt.setInt(22, pOICurrencyDto.getCurrencyDenomination());
	                      // Slot 23 matches the ",?" appended when the temporary table is used
	                      // with a DTO sequence number.
	                      if (rec_seq_num_param != null)
	                      psmt.setString(23, rec_seq_num_param);
	                      psmt.executeUpdate();
	                      // Uploads are still keyed by the item's property serial number, even
	                      // though the row was written under commonCode.
	                      if(propertySeizureBaseDto.isSeizureSubmitFired() && pOICurrencyDto.getFileUploadDto() !=null && pOICurrencyDto.getFileUploadDto().getFileName() !=null )
	                      firFileUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, pOICurrencyDto.getFileUploadDto(), pOICurrencyDto.getPropertySerialNo());
	                      if(!propertySeizureBaseDto.isSeizureSubmitFired() && pOICurrencyDto.getFileUploadDto() !=null && pOICurrencyDto.getFileUploadDto().getFileName() !=null )
	                      firFileInterimUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, pOICurrencyDto.getFileUploadDto() , pOICurrencyDto.getPropertySerialNo());
	                      currency = false;
	                }
	                
	            }

	        } catch (SQLException ex) {
	            logger.log(7, "Property Seizure: Error while inserting data in table : " + tableName);
	            throw ex;
	        } finally {
	            // Releases the connection and statement whether the inserts succeed or throw.
	            releaseJDBCResources(con, null, psmt);
	        }
	    }

	 
}
