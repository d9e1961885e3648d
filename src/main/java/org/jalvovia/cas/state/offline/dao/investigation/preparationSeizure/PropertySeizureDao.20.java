/*
 * Writes seized property rows for electrical goods and for documents or valuables from a
 * PropertySeizureBaseDto, using a JDBC connection the caller supplies. Each save method writes to
 * a final table when the DTO's seizure-submit flag is set. Otherwise it writes to a tmp_ table,
 * where every row also gets a literal RECORD_STATUS of 'C' and a bound REC_SEQ_NUM. One insert
 * statement is prepared per call and reused for every qualifying item. After each row, the
 * electrical methods also save the item's id types, and every method saves any attached file
 * through the final or interim upload save that matches the flag. The fields record_seq_num_value
 * and record_seq_number are instance state shared by all three save calls.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Each save method handles one kind of seized property and picks its final or temporary table from
 * the DTO's submit flag.
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements
		 JalvoviaConstants {

	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class
			.getName());
	
	/**
	 * Sequence value with a leading comma, such as ",42", or the fallback record_seq_number; each
	 * save resets it to empty first, so it only reflects the latest call.
	 */
	String record_seq_num_value;
	/**
	 * Fallback sequence value, used when the DTO carries no rec_seq_num; it starts null and is
	 * copied as-is into record_seq_num_value.
	 */
	String record_seq_number=null;
	boolean electrical=false;
	boolean document=false;
	/**
	 * Inserts every electrical item marked to-be-inserted whose status flag is N or C, ignoring
	 * case, and binds the item's own serial number to both PROP_ELEC_SRNO and PROP_REG_NUM.
	 */
	public void saveElectricalBaseDto(Connection con,
			PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException,
			Exception {
		logger.log(6,
				"inside saveElectricalBaseDto"
						+ "(Connection con,PropertySeizureBaseDto propertySeizureBaseDto)");
		PreparedStatement psmt = null;
		String tableName = "";
		String record_status_column="";
		String record_seq_num = "";
		String record_status_value="";
		record_seq_num_value="";
		String rec_seq_num = "";
		
		if (propertySeizureBaseDto.isSeizureSubmitFired()){
			tableName = "t_property_electric_goods";
			
		}
		// interim saves go to the temporary table with a record status and sequence number
		if(!propertySeizureBaseDto.isSeizureSubmitFired()){
			tableName = "tmp_property_electric_goods";
			record_status_column=",RECORD_STATUS";
			record_seq_num=",REC_SEQ_NUM";
			record_status_value=",'C'";
			// A non-empty DTO sequence number wins: for "42" the field becomes ",42" and the bound
			// parameter becomes "42".
			if(propertySeizureBaseDto.getRec_seq_num()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
				if(propertySeizureBaseDto.getRec_seq_num()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
					record_seq_num_value=","+propertySeizureBaseDto.getRec_seq_num();
					rec_seq_num =propertySeizureBaseDto.getRec_seq_num();
				}
			}
			else{
				// Otherwise the fallback field is used and its commas are stripped for binding, so
				// record_seq_number must be non-null on this path because replace is called on it.
				record_seq_num_value=record_seq_number;
				rec_seq_num = record_seq_number.replace(",", "");
			}
		}
		String ELECTRICAL_GOOD_INTERFACE_CD = "13";
		// Only interim inserts get a 14th placeholder, so the statement binds 13 parameters for
		// final rows and 14 for interim rows, with 'C' supplied as a literal.
		String rec_seq_num_param = propertySeizureBaseDto.isSeizureSubmitFired() ? "" : ",?";
		// Only fixed table and column strings are concatenated and all item values are bound; an
		// interim query ends "VALUE_RECOVERED,RECORD_STATUS,REC_SEQ_NUM)values(?,...,?,'C',?)".
		String electricalQuery = "insert into "
				+ tableName
				+ "(PROP_ELEC_SRNO,ITEM_NAME,ITEM_NUMBER,"
				+ "QUANTITY,MAKE,VALUE_LOST, LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,PROP_REG_NUM,type_cd,VALUE_RECOVERED"+record_status_column+record_seq_num+")"+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?"+record_status_value+rec_seq_num_param+")";
		
		psmt = con.prepareStatement(electricalQuery);
		List<POIElectrical> electricalGoodsList = propertySeizureBaseDto
				.getPropertyOfInterestDto().getpOIElectricals();
				
		try {
			// An empty list inserts nothing; a null list would throw before the loop.
			if(!electricalGoodsList.isEmpty()){
			for (POIElectrical pOIElectrical : electricalGoodsList) {
				// Items failing this filter are skipped silently, and each item's record status
				// flag must be non-null for the comparison.
				if(pOIElectrical.isIsToBeInserted() && ((pOIElectrical.getRecordStatusFlag().equalsIgnoreCase("N")) || (pOIElectrical.getRecordStatusFlag().equalsIgnoreCase("C")))){

				psmt.setString(1,
						pOIElectrical.getElectricalSerialNumber() );
				psmt.setString(2, pOIElectrical.getElectricalItemName());
				// A null or empty item number is stored as SQL NULL, not as an empty string.
				if (pOIElectrical.getItemNumber() != null && !pOIElectrical.getItemNumber().isEmpty())
					psmt.setString(3, pOIElectrical.getItemNumber());
				else psmt.setNull(3, Types.BIGINT);

				// Quantity and unit are joined with a space, so "5" and "kg" become "5 kg";
				// without a unit, only the quantity is stored.
				if (pOIElectrical.getQuantityMeasurement() != null && !pOIElectrical.getQuantityMeasurement().isEmpty())
					psmt.setString(4, pOIElectrical.getEelectricalQuantity()+ " " + pOIElectrical.getQuantityMeasurement());
				else psmt.setString(4, pOIElectrical.getEelectricalQuantity());

				psmt.setString(5, pOIElectrical.getElectricalMake());
				if(pOIElectrical.getElectricalEstimatedValues()!=null && !pOIElectrical.getElectricalEstimatedValues().equals(""))
					psmt.setString(6, pOIElectrical.getElectricalEstimatedValues());
				else psmt.setNull(6,Types.BIGINT);
				// The language comes from the base DTO's logged-in user, while created-by below
				// comes from the property-of-interest DTO's user.
				psmt.setInt(7, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
				// ORIGINAL_RECORD is bound as 11 for electrical rows and as 1 for document rows.
				psmt.setInt(8,11);
				// The timestamp comes from the JVM clock for each item, unlike the document
				// insert, which uses the database's sysdate().
				java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
				psmt.setDate(9, sqlDate);
				psmt.setString(10,propertySeizureBaseDto.getPropertyOfInterestDto().getLoggedInUserDto().getUserName());
				psmt.setString(11, pOIElectrical.getElectricalSerialNumber());
				psmt.setInt(12, pOIElectrical.getElectricalItemId());
				// Non-numeric text makes new BigDecimal throw NumberFormatException; the
				// SQLException handler does not catch it, but the finally block still runs.
				if(pOIElectrical.getRecoveredValue()!=null && !pOIElectrical.getRecoveredValue().equals(""))
					psmt.setBigDecimal(13, new BigDecimal(pOIElectrical.getRecoveredValue()));
				else psmt.setNull(13,Types.BIGINT);
				if (!propertySeizureBaseDto.isSeizureSubmitFired())
					psmt.setString(14, rec_seq_num);
				// Each item is inserted on its own before its id types and file are saved, so
				// those child saves always follow their parent row.
				psmt.executeUpdate();
				if (propertySeizureBaseDto
						.isSeizureSubmitFired()){
					saveMultipleElectricalIdType( pOIElectrical,  con);
				}
				if (!propertySeizureBaseDto
						.isSeizureSubmitFired()){
					// Interim id types receive the stripped sequence number so they match the
					// interim parent row.
					saveTmpMultipleElectricalIdType(pOIElectrical, con,rec_seq_num);
				}
				
				// A file is saved only when an upload DTO with a non-null file name is attached,
				// and it is tagged with interface code "13".
				if (propertySeizureBaseDto
						.isSeizureSubmitFired()
						&& pOIElectrical.getFileUploadDto() != null && pOIElectrical.getFileUploadDto().getFileName()!=null){
					firFileUploadedSave(con,
							ELECTRICAL_GOOD_INTERFACE_CD, propertySeizureBaseDto,
							pOIElectrical.getFileUploadDto(), pOIElectrical
									.getElectricalSerialNumber());
				}
				if (!propertySeizureBaseDto
						.isSeizureSubmitFired()&& pOIElectrical.getFileUploadDto() != null && pOIElectrical.getFileUploadDto().getFileName()!=null){
					firFileInterimUploadedSave(con,
					ELECTRICAL_GOOD_INTERFACE_CD, propertySeizureBaseDto,
					pOIElectrical.getFileUploadDto(), pOIElectrical
							.getElectricalSerialNumber());
				}
				electrical=false;
				}
			}
			}
		} catch (SQLException ex) {
			logger.log(7,
					"Property Seizure: Error while inserting data in table : "
							+ tableName);
			throw ex;
		} finally {
			// This runs on success and on failure, and it is handed both the caller's connection
			// and the statement.
			releaseJDBCResources(con, null, psmt);
		}
	}

	/**
	 * Selects electrical items whose PropertyRegNum equals commonCode, ignoring case, instead of
	 * checking the to-be-inserted flag, and binds commonCode to both PROP_ELEC_SRNO and
	 * PROP_REG_NUM.
	 */
	public void saveElectricalBaseDtoSubmit(Connection con,
			PropertySeizureBaseDto propertySeizureBaseDto,String commonCode) throws SQLException,
			Exception {
		logger.log(6,
				"inside saveElectricalBaseDto"
						+ "(Connection con,PropertySeizureBaseDto propertySeizureBaseDto)");
		System.out.println("Electrical");
		PreparedStatement psmt = null;
		String tableName = "";
		String record_status_column="";
		String record_seq_num = "";
		String record_status_value="";
		record_seq_num_value="";
		if (propertySeizureBaseDto.isSeizureSubmitFired()){
			tableName = "t_property_electric_goods";
			
		}
		if(!propertySeizureBaseDto.isSeizureSubmitFired()){
		tableName = "tmp_property_electric_goods";
			record_status_column=",RECORD_STATUS";
			record_seq_num=",REC_SEQ_NUM";
			record_status_value=",'C'";
			// As in saveElectricalBaseDto, a non-empty DTO sequence number becomes ",value", and
			// the fallback field is used otherwise.
			if(propertySeizureBaseDto.getRec_seq_num()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
				if(propertySeizureBaseDto.getRec_seq_num()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
					record_seq_num_value=","+propertySeizureBaseDto.getRec_seq_num();
				}
			}
			else{
				record_seq_num_value=record_seq_number;
			}
		}
		String ELECTRICAL_GOOD_INTERFACE_CD = "13";
		String rec_seq_num_param = "";
		String rec_seq_num = null;
		if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
			rec_seq_num_param = ",?";
			// Unlike saveElectricalBaseDto, the value is checked for null here: ",42" binds "42",
			// and a null fallback binds REC_SEQ_NUM as null.
			rec_seq_num = record_seq_num_value != null ? record_seq_num_value.replace(",", "") : null;
		}
		
		String electricalQuery = "insert into "
				+ tableName
				+ "(PROP_ELEC_SRNO,ITEM_NAME,ITEM_NUMBER,"
				+ "QUANTITY,MAKE,VALUE_LOST, LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,PROP_REG_NUM,type_cd,VALUE_RECOVERED"+record_status_column+record_seq_num+")"+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?"+record_status_value+rec_seq_num_param+")";
		
		psmt = con.prepareStatement(electricalQuery);
		List<POIElectrical> electricalGoodsList = propertySeizureBaseDto
				.getPropertyOfInterestDto().getpOIElectricals();
				
		try {
			if(!electricalGoodsList.isEmpty()){
			for (POIElectrical pOIElectrical : electricalGoodsList) {
				// Each item's PropertyRegNum and status flag must be non-null for these
				// comparisons.
				if(pOIElectrical.getPropertyRegNum().equalsIgnoreCase(commonCode) && ((pOIElectrical.getRecordStatusFlag().equalsIgnoreCase("N")) || (pOIElectrical.getRecordStatusFlag().equalsIgnoreCase("C")))){

				psmt.setString(1,
						commonCode );
				psmt.setString(2, pOIElectrical.getElectricalItemName());
				if (pOIElectrical.getItemNumber() != null && !pOIElectrical.getItemNumber().isEmpty())
					psmt.setString(3, pOIElectrical.getItemNumber());
				else psmt.setNull(3, Types.BIGINT);

				if (pOIElectrical.getQuantityMeasurement() != null && !pOIElectrical.getQuantityMeasurement().isEmpty())
					psmt.setString(4, pOIElectrical.getEelectricalQuantity()+ " "
							+ pOIElectrical.getQuantityMeasurement());
				else psmt.setString(4, pOIElectrical.getEelectricalQuantity());

				psmt.setString(5, pOIElectrical.getElectricalMake());
				if(pOIElectrical.getElectricalEstimatedValues()!=null && !pOIElectrical.getElectricalEstimatedValues().equals(""))
					psmt.setString(6, pOIElectrical.getElectricalEstimatedValues());
				else psmt.setNull(6,Types.BIGINT);
				psmt.setInt(7, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
				psmt.setInt(8,11);
				java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
				psmt.setDate(9, sqlDate);
				psmt.setString(10,propertySeizureBaseDto.getPropertyOfInterestDto().getLoggedInUserDto().getUserName());
				// The shared code replaces the item's serial number in both key columns, so every
				// row written by this call carries the same registration value.
				psmt.setString(11, commonCode );
				psmt.setInt(12, pOIElectrical.getElectricalItemId());
				if(pOIElectrical.getRecoveredValue()!=null && !pOIElectrical.getRecoveredValue().equals(""))
					psmt.setBigDecimal(13, new BigDecimal(pOIElectrical.getRecoveredValue()));
				else psmt.setNull(13,Types.BIGINT);
				if (!propertySeizureBaseDto.isSeizureSubmitFired())
					psmt.setString(14, rec_seq_num);
				psmt.executeUpdate();
					// Which id-type table is used depends on the submit flag. Interim id types are
					// keyed by the stripped sequence number so they match the parent row.
					if(!propertySeizureBaseDto.isSeizureSubmitFired()){
							saveTmpMultipleElectricalIdType(pOIElectrical, con,rec_seq_num);
					}
					
					else{
						saveMultipleElectricalIdType(pOIElectrical, con);
					}
				
				if (propertySeizureBaseDto
						.isSeizureSubmitFired()
						&& pOIElectrical.getFileUploadDto() != null && pOIElectrical.getFileUploadDto().getFileName()!=null){
					// Uploaded files are still keyed by the item's own serial number, not by
					// commonCode.
					firFileUploadedSave(con,
							ELECTRICAL_GOOD_INTERFACE_CD, propertySeizureBaseDto,
							pOIElectrical.getFileUploadDto(), pOIElectrical
									.getElectricalSerialNumber());
				}
				if (!propertySeizureBaseDto
						.isSeizureSubmitFired()&& pOIElectrical.getFileUploadDto() != null && pOIElectrical.getFileUploadDto().getFileName()!=null){
					firFileInterimUploadedSave(con,
					ELECTRICAL_GOOD_INTERFACE_CD, propertySeizureBaseDto,
					pOIElectrical.getFileUploadDto(), pOIElectrical
							.getElectricalSerialNumber());
				}
				electrical=false;
				}
			}
			}
		} catch (SQLException ex) {
			logger.log(7,
					"Property Seizure: Error while inserting data in table : "
							+ tableName);
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
	}

	/**
	 * Inserts documents and valuables that are marked to-be-inserted with status flag N or C. It
	 * stores no id types and does not check for an empty list, so an empty list simply loops zero
	 * times.
	 */
	public void saveDocumentValuableBase(Connection con,
			PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException,
			Exception {
		logger.log(6,
				"inside saveDocumentValuableBase"
						+ "(Connection con,PropertySeizureBaseDto propertySeizureBaseDto)");
		PreparedStatement psmt = null;
		String tableName = "";
		String record_status_column="";
		String record_seq_num = "";
		String record_status_value="";
		record_seq_num_value="";
		
		if (propertySeizureBaseDto.isSeizureSubmitFired()){
			tableName = "t_property_documents";
		}
		if(!propertySeizureBaseDto.isSeizureSubmitFired()){
			tableName = "tmp_property_documents";
			record_status_column=",RECORD_STATUS";
			record_seq_num=",REC_SEQ_NUM";
			record_status_value=",'C'";
			if(propertySeizureBaseDto.getRec_seq_num()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
				if(propertySeizureBaseDto.getRec_seq_num()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
					record_seq_num_value=","+propertySeizureBaseDto.getRec_seq_num();
				}
			}
			else{
				record_seq_num_value=record_seq_number;
			}
		}
		// Passed as the interface code to both upload saves for document files.
		String propertyTypeCode = "11";
		String rec_seq_num_param = "";
		String rec_seq_num = null;
		if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
			rec_seq_num_param = ",?";
			rec_seq_num = record_seq_num_value != null ? record_seq_num_value.replace(",", "") : null;
		}
		
		// record_created_on is filled by the database's sysdate(), leaving nine placeholders for
		// final rows and a tenth for the interim REC_SEQ_NUM.
		String culturalPropertyQuery = "insert into "
				+ tableName
				+ "(prop_doc_srno,lang_cd,prop_reg_num,doc_type,document_num,value_lost,record_created_on,record_created_by,original_record,VALUE_RECOVERED"+record_status_column+record_seq_num+")"
				+ " values(?,?,?,?,?,?,sysdate(),?,?,?"+record_status_value+rec_seq_num_param+")";
		psmt = con.prepareStatement(culturalPropertyQuery);
		List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto
				.getPropertyOfInterestDto().getpOIDocumentDtos();
				
		try {
			// The document list must be non-null, or the loop throws NullPointerException.
			for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
				
				if(pOIDocumentDto.isIsToBeInserted() && ((pOIDocumentDto.getRecordStatusFlag().equalsIgnoreCase("N")) || (pOIDocumentDto.getRecordStatusFlag().equalsIgnoreCase("C")))){
					
				psmt.setString(1,
						 pOIDocumentDto.getPropertySerialNo());
				// The language comes from CCTNSAPP's logged-in user, not from either DTO, unlike
				// the electrical inserts.
				psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				// The property serial number fills both prop_doc_srno and prop_reg_num.
				psmt.setString(3, pOIDocumentDto.getPropertySerialNo());
				// A null or empty document id stores doc_type as SQL NULL.
				if(pOIDocumentDto.getDocumentId()!=null && !pOIDocumentDto.getDocumentId().equals(""))
					psmt.setString(4,pOIDocumentDto.getDocumentId());
				else psmt.setNull(4, Types.INTEGER);
				psmt.setString(5, 
						pOIDocumentDto.getDocumentNo());
				
				// Values are parsed as decimal text, so "1500.50" is stored as 1500.50;
				// non-numeric text throws NumberFormatException, which the handler below does not
				// catch.
				if(pOIDocumentDto.getDocumentEstimatedValue()!=null && !pOIDocumentDto.getDocumentEstimatedValue().equals(""))
					psmt.setBigDecimal(6, new BigDecimal (pOIDocumentDto.getDocumentEstimatedValue()));
				else psmt.setNull(6,Types.BIGINT);
				// created_by comes from each document DTO's own logged-in user.
				psmt.setString(7,pOIDocumentDto.getLoggedInUserDto().getUserName());
				psmt.setInt(8,1);
				if(pOIDocumentDto.getRecoveredValue()!=null && !pOIDocumentDto.getRecoveredValue().equals(""))
					psmt.setBigDecimal(9, new BigDecimal (pOIDocumentDto.getRecoveredValue()));
				else psmt.setNull(9,Types.BIGINT);
				// Only interim rows bind the tenth parameter, which matches the extra placeholder
				// added above.
				if (!propertySeizureBaseDto.isSeizureSubmitFired())
					psmt.setString(10, rec_seq_num);
				psmt.executeUpdate();
				if (propertySeizureBaseDto
						.isSeizureSubmitFired()
						&& pOIDocumentDto.getFileUploadDto() != null && pOIDocumentDto.getFileUploadDto().getFileName()!=null){
					
					firFileUploadedSave(con, propertyTypeCode,
							propertySeizureBaseDto, pOIDocumentDto.getFileUploadDto(),
							pOIDocumentDto.getPropertySerialNo());
				}
				// Interim files go through the interim upload save with the same type code and
				// serial number as the final path.
				if (!propertySeizureBaseDto
				.isSeizureSubmitFired()&& pOIDocumentDto.getFileUploadDto() != null && pOIDocumentDto.getFileUploadDto().getFileName()!=null){
				firFileInterimUploadedSave(con, propertyTypeCode,
					propertySeizureBaseDto, pOIDocumentDto.getFileUploadDto(),
			pOIDocumentDto.getPropertySerialNo());
				}
				document=false;
				}
			}
		}
			catch (SQLException ex) {
			// The table name is logged and the same exception is rethrown to the caller.
			logger.log(7,
					"Property Seizure: Error while inserting data in table : "
							+ tableName);
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}

	}
}
