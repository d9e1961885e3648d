/*
 * Writes parts of an FIR registration into database tables over a connection supplied by the
 * caller: alias names for a person or an accused, the complainant row, and the complainant's
 * identity documents and addresses. Each method builds an insert statement and binds values taken
 * from the FirBaseDto and the logged-in user. It then runs the statement once or as a JDBC batch.
 * Serial numbers are built from a person code, accused serial number or FIR number plus a
 * zero-padded counter. Nothing here commits or rolls back, so the caller controls the transaction.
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

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FirRegistrationDao extends JalvoviaBaseDao{

	/** The logger. */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Crime detail serial number. interimSaveComplaintInfo uses it as the CRM_DETAIL_SRNO value
	 * and as the prefix of the complainant serial number when the target table is not
	 * tmp_fir_complainant_info.
	 */
	String crimeDetailSrNo = null;

	/**
	 * Save person own-alias name of FIR queries defitnions.
	 *
	 * @param firBaseDto object
	 * @param con object
	 * @throws SQLException, Exception - on SQL or other errors
	 */
	private void saveMultipleAlias(FirBaseDto firBaseDto, Connection con,
			List<String> aliasList, String personCode, String tableName) throws SQLException, Exception{

		PreparedStatement psmt = null;
		String queryPart1 = ""; String queryPart2 = "";
		// temporary tables also carry the record sequence number
		if("tmp".equalsIgnoreCase(tableName.substring(0, 3))) {
			queryPart1 =  "(REC_SEQ_NUM,";
			queryPart2 = " values("+(firBaseDto.getRecordSequenceNumber())
					   + ",?,?,?,?,'C',now(),?,'PS',1)";
		} else {
			queryPart1 =  "(";
			queryPart2 = " values(?,?,?,?,'C',now(),?,'PS',1)";
		}
		// After the alias columns, the fixed values fill status 'C', creation time now(), the
		// creating user (placeholder 5), sync source 'PS' and ORIGINAL_RECORD 1, in that column
		// order.
		String query = new StringBuilder().append("insert into ").append(tableName)
				.append(queryPart1)
				.append("PERSON_ALIAS_SRNO,LANG_CD,PERSON_CODE,ALIAS,")
				.append(" RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD) ")
				.append(queryPart2).toString();
		psmt = con.prepareStatement(query);

		int aliasCount = 1;
		for(String alias :aliasList){
			// alias serial number: person code followed by a two-digit counter
			String personAliasSrNo = "";
			// Example: person code "1234" gives "123403" for the third alias and "123412" for the
			// twelfth. From the hundredth alias on, three digits are appended.
			if(aliasCount < 10){
				personAliasSrNo = personCode + "0" + aliasCount;
			} else{
				personAliasSrNo = personCode + aliasCount;
			}
			aliasCount++;
			psmt.setString(1,personAliasSrNo);
			// The language comes from the application-wide logged-in user, while the creating user
			// name is read from the DTO's own logged-in user.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The person code must be numeric. Otherwise BigDecimal throws NumberFormatException
			// while rows are still being added, before anything is sent.
			psmt.setBigDecimal(3, new BigDecimal(personCode));
			psmt.setString(4, alias);
			psmt.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
			psmt.addBatch();
		}
		try {
			// All aliases are sent in one batch after the loop. An empty list means an empty batch
			// is executed.
			psmt.executeBatch();
		} catch (SQLException ex) {
			logger.log(7, "FIR: Error while inserting data in table : "+tableName);
			throw ex;
		}
	}

	/**
	 * Save Accused Multiple Alias Name of FIR queries definitions.
	 *
	 * @param firBaseDto object
	 * @param con object
	 * @throws SQLException, Exception - on SQL or other errors
	 */
	private void saveAccusedMultipleAlias(FirBaseDto firBaseDto, Connection con,
			List<String> aliasList, String accusedSrNo, String tableName) throws SQLException, Exception{

		PreparedStatement psmt = null;
		String queryPart1 = ""; String queryPart2 = "";
		// Same temporary-table rule as for person aliases. Here there are six placeholders,
		// because the FIR number is also bound.
		if("tmp".equalsIgnoreCase(tableName.substring(0, 3))) {
			queryPart1 =  "(REC_SEQ_NUM,";
			queryPart2 = " values("+(firBaseDto.getRecordSequenceNumber())
					   + ",?,?,?,?,?,'C',now(),?,'PS',1)";
		} else {
			queryPart1 =  "(";
			queryPart2 = " values(?,?,?,?,?,'C',now(),?,'PS',1)";
		}
		String query = new StringBuilder().append("insert into ").append(tableName)
				.append(queryPart1)
				.append("ALIAS_SRNO,LANG_CD,ACCUSED_SRNO,ALIAS_NAME,FIR_REG_NUM,")
				.append(" RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD) ")
				.append(queryPart2).toString();
		psmt = con.prepareStatement(query);
		int aliasCount = 1;
		for(String alias :aliasList){
			String personAliasSrNo = "";
			if(aliasCount < 10){
				personAliasSrNo = accusedSrNo + "0" + aliasCount;
			} else{
				personAliasSrNo = accusedSrNo + aliasCount;
			}
			aliasCount++;
			psmt.setString(1, personAliasSrNo);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The accused serial number must be a numeric string, because it fills both the text
			// prefix of ALIAS_SRNO and the numeric ACCUSED_SRNO.
			psmt.setBigDecimal(3, new BigDecimal(accusedSrNo));
			psmt.setString(4, alias);
			psmt.setString(5, firBaseDto.getFirNumber());
			psmt.setString(6, firBaseDto.getLoggedInUserDto().getUserName());
			psmt.addBatch();
		}
		try {
			psmt.executeBatch();
		} catch (SQLException ex) {
			logger.log(7, "FIR: Error while inserting data in table : "+tableName);
			throw ex;
		}
	}

	/**
	 * Saves the complainant information of the FIR.
	 *
	 * @param firBaseDto object
	 * @param con object
	 * @throws SQLException, Exception - on SQL or other errors
	 */
	private void interimSaveComplaintInfo(FirBaseDto firBaseDto,Connection con)throws SQLException,Exception{
		logger.log(6,"Inside interimSaveComplaintInfo(FirBaseDto firBaseDto, Connection con)");
		PreparedStatement psmt=null;
		String compl_srno="";
		String crime_detail_srno_column_name = " ";
		String crime_detail_srno = " ";
		String generatedSerialNumber="";
		// The list holds only tmp_fir_complainant_info, so the loop runs once and always takes the
		// first branch.
		ArrayList<String> tableList = new ArrayList<>();
		tableList.add("tmp_fir_complainant_info");
		for(String tableName:tableList){
			if(tableName.equalsIgnoreCase("tmp_fir_complainant_info")){
				compl_srno="COMPL_SRNO";
				// The complainant serial number is the FIR number with "001" appended, e.g. FIR
				// number "4567" gives "4567001".
				generatedSerialNumber = (firBaseDto.getFirNumber()+StringPadding.leftPad("1", 3,"0"));
			} else{
				compl_srno="CRM_COMPL_SRNO";
				crime_detail_srno_column_name = ", CRM_DETAIL_SRNO";
				crime_detail_srno = ", '"+crimeDetailSrNo+"'";
				generatedSerialNumber = crimeDetailSrNo+"01";
			}
			String firNumber = firBaseDto.getFirNumber();
			// For the temporary table, the crime-detail column and value strings stay a single
			// space, so they add only whitespace to the SQL. REC_SEQ_NUM is bound as placeholder
			// 5.
			String query = new StringBuilder()
			.append("INSERT INTO ")
			.append(tableName)
			.append(" ( ")
			.append(compl_srno)
			.append(" ,FIR_REG_NUM,PERSON_CODE,ORIGINAL_RECORD,LANG_CD,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM")
			.append(crime_detail_srno_column_name)
			.append(" ,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM,RECORD_CREATED_ON, RECORD_CREATED_BY)")
			.append("VALUES(?,?,?,1,?,'PS','C',? ")
			.append(crime_detail_srno)
			.append(",?,?,Now(),? )").toString();
			// A non-numeric FIR number makes BigInteger throw NumberFormatException before the
			// statement is prepared.
			BigInteger compSerialNumber=new BigInteger(generatedSerialNumber);
			psmt=con.prepareStatement(query);
			try{
				psmt.setBigDecimal(1,new BigDecimal(compSerialNumber));
				psmt.setBigDecimal(2,new BigDecimal(firNumber));
				psmt.setBigDecimal(3,new BigDecimal(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()));
				psmt.setInt( 4,firBaseDto.getLoggedInUserDto().getLanguageId() );
				psmt.setString(5,firBaseDto.getRecordSequenceNumber());
				String otherCaseTypeCd = firBaseDto.getComplainantDto().getLinkToOtherCaseTypeCD();
				String otherCaseTypeNum = firBaseDto.getComplainantDto().getLinkToOtherCaseNum();
				// A null value, an empty string or the literal text "null" all count as absent and
				// are stored as SQL NULL.
				if(otherCaseTypeCd != null && !otherCaseTypeCd.isEmpty()&& !"null".equalsIgnoreCase(otherCaseTypeCd)){
					psmt.setString(6,otherCaseTypeCd);
				}else{
					psmt.setNull(6, Types.INTEGER);
				}
				if(otherCaseTypeNum != null && !otherCaseTypeNum.isEmpty()&& !"null".equalsIgnoreCase(otherCaseTypeNum)){
					psmt.setString(7, otherCaseTypeNum);
				}else{
					psmt.setNull(7, Types.BIGINT);
				}
				psmt.setString(8, firBaseDto.getLoggedInUserDto().getUserName());
				psmt.executeUpdate();
			}catch(SQLException ex){
				logger.log(7,"FIR: Error while inserting data in table : "+tableName);
				throw ex;
			} finally {
				if (psmt != null) {
					try {
						psmt.close();
					} catch (final SQLException e) {
						logger.log(6,e);
					}
				}
			}
		}
	}

	/**
	 * Saves the identity documents of the complainant.
	 *
	 * @param firBaseDto object
	 * @param con object
	 * @return true if the batch was executed
	 * @throws SQLException, Exception - on SQL or other errors
	 */
	private boolean interimSavePersonIdData(FirBaseDto firBaseDto,
			Connection con)throws SQLException,Exception{
		boolean savedChild=false;
		int[] numberOfRowsInserted = null;
		PreparedStatement psmt = null;
		// The base serial number is the person code with "01" appended, e.g. "5678" gives
		// "567801".
		String generatedPersonalSerialNumber = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()+StringPadding.leftPad("1", 2,"0");
		int serialNumber = 0;
		String savePersonIdInfo = "INSERT INTO tmp_person_nationality"
				+"(NATIONAL_ID_SRNO, LANG_CD, PERSON_CODE,  "
				+" NATIONALITY_CD,  NATIONAL_ID_TYPE, NATIONAL_ID_NUM, PASSPORT_ISSUE_DT, "
				+" PASSPORT_ISSUE_PLC, RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM)  values(?,?,?,?,?,?,?,?,Now(),?,1,'PS','C',?)";
		psmt = con.prepareStatement(savePersonIdInfo);

		List<TableModelDto> personIdInfoList = firBaseDto.getComplainantDto().getOtherInfoDto().getTableModelDtoList();
		try {
		for(TableModelDto personIdInfo: personIdInfoList){
			// Unlike the alias numbering, the counter is added arithmetically. Rows get 567801,
			// 567802 and so on, so the tenth row gives 567810.
			BigInteger peridSerialNumber = new BigInteger(generatedPersonalSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
			psmt.setBigDecimal(1,new BigDecimal(peridSerialNumber));
			psmt.setInt(2,firBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setBigDecimal(3,new BigDecimal(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()));
			// The nationality code is taken once from the complainant's core info and is the same
			// for every document row.
			psmt.setInt(4,firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityId());
			psmt.setString(5,personIdInfo.getColumnOneKey());
			psmt.setString(6,personIdInfo.getColumnTwoKey());

			// issue date and place are only kept for ID type "1"
			if((personIdInfo.getColumnOneKey() !=null) && personIdInfo.getColumnOneKey().equals("1")){
				// A blank issue date string is stored as NULL rather than parsed.
				if(((personIdInfo.getColumnFourName() !=null)) && !"".equals(personIdInfo.getColumnFourName())){
					psmt.setDate(7,JalvoviaFormatUtils.getSqlDate(personIdInfo.getColumnFourName()));
				} else{
					psmt.setNull(7, Types.DATE);
				}
				psmt.setString(8,personIdInfo.getColumnThreeName());
			}else{
				psmt.setNull(7, Types.DATE);
				// For other ID types the place is stored as an empty string, not NULL.
				psmt.setString(8,"");
			}
			psmt.setString(9,firBaseDto.getLoggedInUserDto().getUserName());
			psmt.setString(10,firBaseDto.getRecordSequenceNumber());
			serialNumber = serialNumber+1;
			psmt.addBatch();
		}
		// JDBC's executeBatch returns an array when it completes, so the flag is set whenever the
		// batch ran without an exception, even with no rows.
		numberOfRowsInserted = psmt.executeBatch();
		if(numberOfRowsInserted != null){
			savedChild = true;
		}
		}catch(SQLException ex) {
			logger.log(7,"FIR: Error while inserting data in table :  tmp_person_nationality");
			throw ex;
		} finally {
			if (psmt != null) {
				try {
					psmt.close();
				} catch (final SQLException e) {
					logger.log(6,e);
				}
			}
		}
		return savedChild;
	}

	/**
	 * Save the Complainant Address.
	 *
	 * @param firBaseDto firBaseDto object
	 * @param con object
	 * @throws SQLException, Exception - the SQL exception
	 */
	private boolean interimSaveComplainantAddess(FirBaseDto firBaseDto,Connection con)throws SQLException,Exception{
		PreparedStatement psmt=null;
		String addressCode="";
		boolean dataSaved=false;
		final String save_Complainant_AddressQuery="insert into tmp_person_address"
			+ "(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,"
			+"ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,"
			+"PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM,RECORD_STATUS,REC_SEQ_NUM)"
			+"values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','C',?)";
		psmt=con.prepareStatement(save_Complainant_AddressQuery);
		List<AddressDto> addressList = firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList();
		try {
			// Addresses are batched and sent only when the list is non-empty. Otherwise no insert
			// is executed.
			if(addressList.size()>0){
				for(AddressDto addressDto:addressList){
					// A fresh address code is drawn for every address from the logged-in user's
					// police station and the address type, over the same connection. Setting it on
					// the DTO overwrites the value each time, so the DTO keeps the last address's
					// code.
					addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), addressDto.getAddressType(), con);
					firBaseDto.setAddressCode(addressCode);
					psmt.setBigDecimal(1, new BigDecimal(addressCode));
					psmt.setInt(2,firBaseDto.getLoggedInUserDto().getLanguageId());
					psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()));
					psmt.setInt(4, addressDto.getAddressType());
					psmt.setString(5, addressDto.getHouseNumber());
					psmt.setString(6, addressDto.getStreetName());
					psmt.setString(7, addressDto.getColonyLocalityArea());
					psmt.setString(8, addressDto.getVillageTownCity());
					psmt.setString(9, addressDto.getTehsilBlockMandal());
					psmt.setInt(10, addressDto.getCountryNameId());
					psmt.setInt(11,addressDto.getStateId());
					psmt.setInt(12,addressDto.getDistrictId());
					psmt.setInt(13,addressDto.getPoliceStationId());
					psmt.setInt(14,addressDto.getPinCode());
					psmt.setString(15,addressDto.isSameForPresent());
					// ORIGINAL_RECORD is bound as 1 here, whereas the other inserts write it as a
					// literal.
					psmt.setInt(16,1);
					// The record sequence number is bound as a string into REC_SEQ_NUM, the last
					// placeholder.
					psmt.setString(17,firBaseDto.getRecordSequenceNumber());
					psmt.addBatch();
				}
				psmt.executeBatch();
			}
		} catch (SQLException ex) {
			logger.log(7,"FIR: Error while inserting data in table :  tmp_person_address");
			throw ex;
		} finally {
			if (psmt != null) {
				try {
					psmt.close();
				} catch (final SQLException e) {
					logger.log(6,e);
				}
			}
		}
		return dataSaved;
	}
}
