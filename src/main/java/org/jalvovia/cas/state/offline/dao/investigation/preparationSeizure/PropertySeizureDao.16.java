/*
 * Writes seized-currency entries for a property seizure into a currency table and a currency
 * detail table. When the seizure submit has fired it uses the main tables; otherwise it uses the
 * temporary tables, which add a 'C' record status and a record sequence number. Each base-insert
 * method builds its INSERT text and batches one row per qualifying entry from the DTO's
 * property-of-interest currency list. It then passes the same connection on to a detail-insert
 * step. saveCurrencyDetBaseDto repeats the base row filter and serial counter, so each detail row
 * gets the same PROP_CURR_SRNO as its base row, and it also saves any attached file per row. The
 * instance fields record_seq_num_value and currency carry state between these calls.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;

/**
 * Unqualified calls such as releaseJDBCResources, firFileUploadedSave and
 * firFileInterimUploadedSave are inherited from the supertypes, since this class declares none of
 * them.
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {

    /**
     * Shared by all methods; each method logs its entry and, on SQLException, the table it was
     * writing before rethrowing.
     */
    JalvoviaLogger logger = JalvoviaLogger
            .getInstance(PropertySeizureDao.class.getName());

	/**
	 * Holds the value-list suffix for the REC_SEQ_NUM column. Every method resets it to an empty
	 * string and sets it again while building its own query, so a nested call that resets it does
	 * not change a query text the caller has already built.
	 */
	String record_seq_num_value;
	/**
	 * Copied into record_seq_num_value in temp mode when the DTO carries no sequence number of its
	 * own.
	 */
	String record_seq_number = null;
	
    /**
     * Set true by the base-insert loops when an entry is marked for insertion, and cleared by
     * saveCurrencyDetBaseDto after each detail row. saveCurrencyBaseDto reads it to decide whether
     * the detail insert runs. As an instance field it keeps its value from one call to the next.
     */
    boolean currency = false;
    
       
    /**
     * Batch-inserts the base currency rows and, if currency ends up true, the matching detail rows
     * through saveCurrencyDetBaseDto on the same connection. That detail insert runs inside the
     * try, before this method's finally block releases the statement.
     */
    public void saveCurrencyBaseDto(Connection con,PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException, Exception {
        logger.log(6, "inside saveCurrencyBaseDto(Connection con,PropertySeizureBaseDto propertySeizureBaseDto)");

        PreparedStatement psmt = null;
        String tableName="";
        String record_status_column="";
        String record_seq_num="";
        String record_status_value="";
        record_seq_num_value="";
        String recSeqNum = null;
        // The two checks are exact opposites, so exactly one of them sets tableName. The main
        // table gets no RECORD_STATUS or REC_SEQ_NUM columns.
        if(propertySeizureBaseDto.isSeizureSubmitFired()){
 			/*
 			 Main tables save operation will be performed
 			 */
 			     tableName="t_property_currency";
        }
        if(!propertySeizureBaseDto.isSeizureSubmitFired()){
 			/*
 			 Temp tables save operation will be performed
 			 */
 			tableName="tmp_property_currency";
 			// Each piece starts with a comma so it can be appended straight after the fixed column
 			// and value lists; in main mode these pieces stay empty and add nothing.
 			record_status_column=",RECORD_STATUS";
 			record_seq_num=",REC_SEQ_NUM";
 			record_status_value=",'C'";
 			// Chooses the REC_SEQ_NUM value. A non-empty DTO sequence number becomes a ninth
 			// placeholder, bound once below. Otherwise the record_seq_number field is appended
 			// instead.
 			if(propertySeizureBaseDto.getRec_seq_num()==null || "".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
 				record_seq_num_value=record_seq_number;
 			}
 			else{
 				if(propertySeizureBaseDto.getRec_seq_num()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
 					record_seq_num_value=",?";
 					recSeqNum=propertySeizureBaseDto.getRec_seq_num();
	    	 }
 			}
 			    	 
       }
        // In temp mode with a sequence number, the value list ends
        // "values(?,?,?,sysdate(),?,?,?,?,?,'C',?)". That gives eight per-row placeholders plus
        // parameter 9 for REC_SEQ_NUM. RECORD_CREATED_ON is filled by the database through
        // sysdate().
        String culturalPropertyQuery = "insert into  "+tableName+"(COUNTRY_CD,"+
           "PROP_CURR_SRNO,LANG_CD,RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,CURRENCY_TYPE,PROP_REG_NUM,DENOMINATION"+record_status_column+record_seq_num+") "+
           "values(?,?,?,sysdate(),?,?,?,?,?"+record_status_value+record_seq_num_value+")";
        psmt = con.prepareStatement(culturalPropertyQuery);
        // Bound once before the loop. JDBC keeps a parameter value until it is cleared or set
        // again, so every batched row reuses this sequence number.
        if(recSeqNum != null){
            psmt.setString(9, recSeqNum);
        }
        List<POICurrencyDto> pOICurrencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
        // Counts qualifying rows only, so the counter appended to PROP_CURR_SRNO runs 1, 2, 3 in
        // list order. saveCurrencyDetBaseDto restarts the same count with the same filter to
        // reproduce these values.
        int maxNum = 0;
        try {
            for (POICurrencyDto pOICurrencyDto : pOICurrencyDtoList) {
            	if(pOICurrencyDto.isIsToBeInserted()){
            		// Only entries whose status flag is N or C, in either case, get a row. A null
            		// flag throws NullPointerException here.
            		if(pOICurrencyDto.getRecordStatusFlag().equalsIgnoreCase("N") || pOICurrencyDto.getRecordStatusFlag().equalsIgnoreCase("C")){
                        psmt.setInt(1, pOICurrencyDto.getCurrencyCountryId());                        
                        // PROP_CURR_SRNO is the serial number followed by the counter passed
                        // through StringPadding.leftPad with width 2 and pad "0". For serial
                        // number P7 on the first qualifying entry, the value is P7 plus
                        // leftPad("1", 2, "0"), while PROP_REG_NUM (parameter 7) stays P7.
                        psmt.setString(2, pOICurrencyDto.getPropertySerialNo() + StringPadding.leftPad("" + (++maxNum), 2, "0"));
                        psmt.setInt(3, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
                        psmt.setString(4, propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                        // ORIGINAL_RECORD is always written as 1.
                        psmt.setInt(5, 1);
                        psmt.setInt(6, pOICurrencyDto.getCurrencyTypeId());
                        psmt.setString(7, pOICurrencyDto.getPropertySerialNo());
                        psmt.setInt(8, pOICurrencyDto.getCurrencyDenomination());
                    psmt.addBatch();
            	}
                    // Set for every entry marked for insertion, even one whose status flag kept it
                    // out of the batch, so the detail insert still runs for such a list.
                    currency = true;
                }
            }
            // Sends all queued rows together. The detail insert is reached only after this
            // returns, so a failing batch skips it.
            psmt.executeBatch();
            if(currency){
            	//Invoke save method to save details in child tables as per their respractive property category
            	saveCurrencyDetBaseDto(con,propertySeizureBaseDto);             	
            }
        } catch (SQLException ex) {
            // Only SQLException is logged before being rethrown unchanged; any other exception
            // leaves without this log line.
            logger.log(7, "Property Seizure: Error while inserting data in table : " + tableName);
            throw ex;
        } finally {
            // Runs on success and on failure alike, after any nested detail insert has returned.
            releaseJDBCResources(con, null, psmt);
        }
    }
    
    /**
     * Same table choice, query and batch as saveCurrencyBaseDto; the only difference is that the
     * follow-up call is saveCurrencyDetBaseDtoNew. Its entry log text still names
     * saveCurrencyBaseDto.
     */
    public void saveCurrencyBaseDtoNew(Connection con, PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException, Exception {
        logger.log(6, "inside saveCurrencyBaseDto(Connection con,PropertySeizureBaseDto propertySeizureBaseDto)");

        PreparedStatement psmt = null;
        String tableName="";
        String record_status_column="";
        String record_seq_num="";
        String record_status_value="";
        record_seq_num_value="";
        String recSeqNum = null;
        if(propertySeizureBaseDto.isSeizureSubmitFired()){
 			/*
 			 Main tables save operation will be performed
 			 */
 			     tableName="t_property_currency";
        }
        if(!propertySeizureBaseDto.isSeizureSubmitFired()){
 			/*
 			 Temp tables save operation will be performed
 			 */
 			tableName="tmp_property_currency";
 			record_status_column=",RECORD_STATUS";
 			record_seq_num=",REC_SEQ_NUM";
 			record_status_value=",'C'";
 			if(propertySeizureBaseDto.getRec_seq_num()==null || "".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
 				record_seq_num_value=record_seq_number;
 			}
 			else{
 				if(propertySeizureBaseDto.getRec_seq_num()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
 					record_seq_num_value=",?";
 					recSeqNum=propertySeizureBaseDto.getRec_seq_num();
	    	 }
 			}
 			    	 
       }
        String culturalPropertyQuery = "insert into  "+tableName+"(COUNTRY_CD,"+
           "PROP_CURR_SRNO,LANG_CD,RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,"+
           "CURRENCY_TYPE,PROP_REG_NUM,DENOMINATION"+record_status_column+record_seq_num+") "+
           "values(?,?,?,sysdate(),?,?,?,?,?"+record_status_value+record_seq_num_value+")";
        psmt = con.prepareStatement(culturalPropertyQuery);
        if(recSeqNum != null){
            // Parameter 9 exists only in temp mode with a DTO sequence number, as in
            // saveCurrencyBaseDto.
            psmt.setString(9, recSeqNum);
        }
        List<POICurrencyDto> pOICurrencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
        int maxNum = 0;
        try {
            for (POICurrencyDto pOICurrencyDto : pOICurrencyDtoList) {
            	if(pOICurrencyDto.isIsToBeInserted()){
            		if(pOICurrencyDto.getRecordStatusFlag().equalsIgnoreCase("N") || pOICurrencyDto.getRecordStatusFlag().equalsIgnoreCase("C")){
                        psmt.setInt(1, pOICurrencyDto.getCurrencyCountryId());                        
                        psmt.setString(2, pOICurrencyDto.getPropertySerialNo() + StringPadding.leftPad("" + (++maxNum), 2, "0"));
                        psmt.setInt(3, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
                        psmt.setString(4, propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                        psmt.setInt(5, 1);
                        psmt.setInt(6, pOICurrencyDto.getCurrencyTypeId());
                        psmt.setString(7, pOICurrencyDto.getPropertySerialNo());
                        psmt.setInt(8, pOICurrencyDto.getCurrencyDenomination()); 
                    psmt.addBatch();
            	}
                    // As in saveCurrencyBaseDto, an entry marked for insertion is enough to make
                    // saveCurrencyDetBaseDtoNew run after the batch.
                    currency = true;
                }
            }
            psmt.executeBatch();
            if(currency){
            	//Invoke save method to save details in child tables as per their respractive property category
            	saveCurrencyDetBaseDtoNew(con,propertySeizureBaseDto);             	
            }
        } catch (SQLException ex) {
            logger.log(7, "Property Seizure: Error while inserting data in table : " + tableName);
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
    
    /**
     * Inserts only the entries whose property registration number equals commonCode, ignoring
     * case. It uses commonCode itself for PROP_REG_NUM and as the PROP_CURR_SRNO prefix. It
     * ignores the isToBeInserted marker and never touches the currency field.
     */
    public void saveCurrencyBaseDtoSubmit(Connection con, PropertySeizureBaseDto propertySeizureBaseDto, String commonCode) throws SQLException, Exception {
        logger.log(6, "inside saveCurrencyBaseDto(Connection con,PropertySeizureBaseDto propertySeizureBaseDto)");

        PreparedStatement psmt = null;
        String tableName="";
        String record_status_column="";
        String record_seq_num="";
        String record_status_value="";
        record_seq_num_value="";
        String recSeqNum = null;
        if(propertySeizureBaseDto.isSeizureSubmitFired()){
 			/*
 			 Main tables save operation will be performed
 			 */
 			     tableName="t_property_currency";
        }
        if(!propertySeizureBaseDto.isSeizureSubmitFired()){
 			/*
 			 Temp tables save operation will be performed
 			 */
 			tableName="tmp_property_currency";
 			record_status_column=",RECORD_STATUS";
 			record_seq_num=",REC_SEQ_NUM";
 			record_status_value=",'C'";
 			if(propertySeizureBaseDto.getRec_seq_num()==null || "".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
 				record_seq_num_value=record_seq_number;
 			}
 			else{
 				if(propertySeizureBaseDto.getRec_seq_num()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
 					record_seq_num_value=",?";
 					recSeqNum=propertySeizureBaseDto.getRec_seq_num();
	    	 }
 			}
 			    	 
       }
        String culturalPropertyQuery = "insert into  "+tableName+"(COUNTRY_CD,"+
           "PROP_CURR_SRNO,LANG_CD,RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,"+
           "CURRENCY_TYPE,PROP_REG_NUM,DENOMINATION"+record_status_column+record_seq_num+") "+
           "values(?,?,?,sysdate(),?,?,?,?,?"+record_status_value+record_seq_num_value+")";
        psmt = con.prepareStatement(culturalPropertyQuery);
        if(recSeqNum != null){
            psmt.setString(9, recSeqNum);
        }
        List<POICurrencyDto> pOICurrencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
        int maxNum = 0;
        try {
            for (POICurrencyDto pOICurrencyDto : pOICurrencyDtoList) {
            	// A null property registration number on any entry throws NullPointerException
            	// here. A null commonCode matches nothing, because equalsIgnoreCase returns false
            	// for a null argument.
            	if (pOICurrencyDto.getPropertyRegNum().equalsIgnoreCase(commonCode)) {
            		
            		if(pOICurrencyDto.getRecordStatusFlag().equalsIgnoreCase("N") || pOICurrencyDto.getRecordStatusFlag().equalsIgnoreCase("C")){
                        psmt.setInt(1, pOICurrencyDto.getCurrencyCountryId());                        
                        // The counter advances only for matching N or C entries, so with
                        // commonCode X the rows get X followed by the padded 1, then the padded 2,
                        // and so on.
                        psmt.setString(2, commonCode + StringPadding.leftPad("" + (++maxNum), 2, "0"));
                        psmt.setInt(3, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
                        psmt.setString(4, propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                        psmt.setInt(5, 1);
                        psmt.setInt(6, pOICurrencyDto.getCurrencyTypeId());
                        psmt.setString(7,commonCode);
                        psmt.setInt(8, pOICurrencyDto.getCurrencyDenomination()); 
                        
                    psmt.addBatch();
            	}
            		
                    
            	} 
            }
            psmt.executeBatch();
            // Called after every batch, even when no entry matched commonCode, and passes
            // commonCode on.
            saveCurrencyDetBaseDtoSubmit(con,propertySeizureBaseDto, commonCode);
        } catch (SQLException ex) {
            logger.log(7, "Property Seizure: Error while inserting data in table : " + tableName);
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

    /**
     * Inserts one detail row per qualifying entry, using the same filter and serial counter as the
     * base insert. Each row is executed immediately rather than batched, and the entry's uploaded
     * file, if one is attached, is saved right after its row.
     */
    public void saveCurrencyDetBaseDto(Connection con, PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException, Exception {
        logger.log(6, "inside saveCurrencyDetBaseDto(Connection con,PropertySeizureBaseDto propertySeizureBaseDto)");
        String tableName="";
        String record_status_column="";
        String record_seq_num="";
        String record_status_value="";
    	record_seq_num_value="";
        String recSeqNum = null;
    	if(propertySeizureBaseDto.isSeizureSubmitFired()){
			/*
			 Main tables save operation will be performed
			 */
			     tableName="t_property_currency_det";
    	}
    	if(!propertySeizureBaseDto.isSeizureSubmitFired()){
			/*
			 Temp tables save operation will be performed
			 */
			tableName="tmp_property_currency_det";
			record_status_column=",RECORD_STATUS";
			record_seq_num=",REC_SEQ_NUM";
			record_status_value=",'C'";
			if(propertySeizureBaseDto.getRec_seq_num()==null || "".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
				record_seq_num_value=record_seq_number;
			}
			else{
				if(propertySeizureBaseDto.getRec_seq_num()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
					record_seq_num_value=",?";
					recSeqNum=propertySeizureBaseDto.getRec_seq_num();
   	 }
			}
    	}
        PreparedStatement psmt = null;
        // Passed unchanged to both file-upload save methods as the property type code.
        String propertyTypeCode = "08";
        
        // Fifteen placeholders, Now() for RECORD_CREATED_ON, then eight more placeholders make 23
        // per-row parameters. In temp mode with a DTO sequence number, the trailing ",?" becomes
        // parameter 24.
        String culturalPropertyQuery = "insert into  "+tableName+"(PROP_SRNO,PIECES,SERIES,"+
            "SERIAL_FROM,ESTIMATED_VALUE, ORIGINAL_RECORD,IS_WATERMARK,IS_ASHOKA,IS_MG_MARK,"+
            "IS_FLUORESCENCE,IS_SECURITY_THREAD,IS_CRACK_SOUND,ANY_OTHER_FEAT,PROP_CURR_SRNO,"+
            "LANG_CD,RECORD_CREATED_ON, RECORD_CREATED_BY,QUALITY_CD,DESIGN_TYPE,SERIAL_TO,IS_COIN_NOTE,IS_REAL_COUNTERFEIT,VALUE_RECOVERED,DENOMINATION_CD"+record_status_column+record_seq_num+") "+
            "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,?,?"+record_status_value+record_seq_num_value+")";
        psmt = con.prepareStatement(culturalPropertyQuery);
        if(recSeqNum != null){
            // Bound once and kept by the statement for every executeUpdate in the loop below.
            psmt.setString(24, recSeqNum);
        }
        List<POICurrencyDto> pOICurrencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
        int maxNum = 0;
        try {
            for (POICurrencyDto pOICurrencyDto : pOICurrencyDtoList) {
            	if(pOICurrencyDto.isIsToBeInserted()){
            		if(pOICurrencyDto.getRecordStatusFlag().equalsIgnoreCase("N") || pOICurrencyDto.getRecordStatusFlag().equalsIgnoreCase("C")){
                        // Null or blank optional fields are sent as SQL NULL rather than as empty
                        // text; the declared NULL type differs from column to column.
                        if(pOICurrencyDto.getPropertySerialNo()!=null && !"".equalsIgnoreCase(pOICurrencyDto.getPropertySerialNo())){
                        psmt.setString(1, pOICurrencyDto.getPropertySerialNo());
                        }
                        else{
                        	psmt.setNull(1, Types.INTEGER);
                        }
                         // The text of a boxed number is never empty, so for these numeric fields
                         // only a null value takes the NULL branch.
                         if(pOICurrencyDto.getCurrencyPieces()!=null && !"".equalsIgnoreCase(pOICurrencyDto.getCurrencyPieces().toString())){
                         psmt.setLong(2, pOICurrencyDto.getCurrencyPieces());
                         }
                         else{
                         	psmt.setNull(2, Types.INTEGER);
                         }
                        if(pOICurrencyDto.getcurrencySeries()!=null && !"".equalsIgnoreCase(pOICurrencyDto.getcurrencySeries())){
                        psmt.setString(3, pOICurrencyDto.getcurrencySeries());
                        }
                        else{
                        	psmt.setNull(3, Types.VARCHAR);
                        }
                        if(pOICurrencyDto.getCurrencySerialFrom()!=null && !"".equalsIgnoreCase(pOICurrencyDto.getCurrencySerialFrom().toString())){
                        psmt.setLong(4, pOICurrencyDto.getCurrencySerialFrom());
                        }
                        else{
                        	psmt.setNull(4, Types.INTEGER);
                        }
                        if(pOICurrencyDto.getLostStolenValue()!=null && !pOICurrencyDto.getLostStolenValue().equals("")){
                        psmt.setString(5, pOICurrencyDto.getLostStolenValue());
                        }
                        else{
                        	psmt.setNull(5, Types.BIGINT);
                        }
                        psmt.setInt(6, 1);
                        // Parameters 7 to 12 store each security-feature value as its
                        // String.valueOf text.
                        psmt.setString(7, String.valueOf(pOICurrencyDto.getCurrencyIsWaterMark()));
                        psmt.setString(8, String.valueOf(pOICurrencyDto.getCurrencyIsAhoka()));
                        psmt.setString(9, String.valueOf(pOICurrencyDto.getCurrencyIsMGMark()));
                        psmt.setString(10, String.valueOf(pOICurrencyDto.getCurrencyIsFluorescene()));
                        psmt.setString(11, String.valueOf(pOICurrencyDto.getCurrencyIsSecurityThreat()));
                        psmt.setString(12, String.valueOf(pOICurrencyDto.getCurrencyIsCrackSound()));
                        psmt.setString(13, pOICurrencyDto.getCurrencyAnyOtherVisibilty());
                        // Uses the same filter order and counter as saveCurrencyBaseDto, so this
                        // PROP_CURR_SRNO equals the base row's value for the same entry.
                        psmt.setString(14, pOICurrencyDto.getPropertySerialNo() + StringPadding.leftPad("" + (++maxNum), 2, "0"));
                        psmt.setInt(15, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
                        psmt.setString(16, propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                        psmt.setInt(17, pOICurrencyDto.getCurrencyQualityId());
                        psmt.setInt(18, pOICurrencyDto.getCurrencyDesignTypeId());
                        if(pOICurrencyDto.getCurrencySerialTo()!=null && !"".equalsIgnoreCase(pOICurrencyDto.getCurrencySerialTo().toString())){
                        	psmt.setLong(19, pOICurrencyDto.getCurrencySerialTo());
                        }
                        else{
                        	psmt.setNull(19, Types.INTEGER);
                        }
                        psmt.setString(20, pOICurrencyDto.getCoinNotesId());
                        psmt.setString(21, pOICurrencyDto.getCounterfeitRealId());
                        if(pOICurrencyDto.getSeizedRecoveredValue()!=null && !pOICurrencyDto.getSeizedRecoveredValue().equals("")){
                        psmt.setString(22, pOICurrencyDto.getSeizedRecoveredValue());
                        }
                        else{
                        	psmt.setNull(22, Types.BIGINT);
                        }
                        
                        psmt.setInt(23, pOICurrencyDto.getCurrencyDenomination());
                    // Executed per row, unlike the base batch, so a failure stops the loop after
                    // the earlier detail rows have already been sent.
                    psmt.executeUpdate();
                    // In submit mode the file goes through firFileUploadedSave, otherwise through
                    // firFileInterimUploadedSave. Both require a file DTO with a non-null file
                    // name and receive the entry's property serial number.
                    if(propertySeizureBaseDto.isSeizureSubmitFired()){
                    if(pOICurrencyDto.getFileUploadDto() != null && pOICurrencyDto.getFileUploadDto().getFileName() != null){    
                        	firFileUploadedSave(con, propertyTypeCode, propertySeizureBaseDto,
                            pOICurrencyDto.getFileUploadDto(), pOICurrencyDto.getPropertySerialNo());                     
                    }	}
                    if(!propertySeizureBaseDto.isSeizureSubmitFired()){
                    	if (pOICurrencyDto.getFileUploadDto() != null && pOICurrencyDto.getFileUploadDto().getFileName() != null) {    
    						
    						firFileInterimUploadedSave(con, propertyTypeCode, propertySeizureBaseDto,
    								pOICurrencyDto.getFileUploadDto(), pOICurrencyDto.getPropertySerialNo());

    					}
                    }
                    
                    // Cleared after each detail row, so a later base insert on this instance
                    // starts with currency false if this call inserted at least one row.
                    currency= false;
            	}}

            }
        } catch (SQLException ex) {
            logger.log(7, "Property Seizure: Error while inserting data in table : " + tableName);
            throw ex;
        } finally {
            // Released here in the finally block; the calling base-insert method passes the same
            // connection to releaseJDBCResources again in its own finally.
            releaseJDBCResources(con, null, psmt);
        }
    }

}
