/*
 * Writes property-seizure witnesses to the database over a caller-supplied JDBC connection. For
 * each witness, one person row is inserted and a person code is generated and stored back on the
 * DTO; then its mobile numbers are saved and a batch of address rows is inserted that reads that
 * same person code. The submit flag on the seizure DTO picks the target tables: t_ tables when
 * submit is fired, otherwise tmp_ tables that also get RECORD_STATUS 'C' and a REC_SEQ_NUM column.
 * Separate methods insert or re-key a row in t_fir_witness_info, numbering new witnesses from the
 * highest existing serial for the same FIR or NCR number.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.WitnessDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants{
	
	/**
	 * Log calls in this class pass a numeric level as the first argument.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());

	/**
	 * SQL fragment for the REC_SEQ_NUM value, shared by both insert methods. Each method resets it
	 * at its start and rebuilds it before building its own query, so it only holds a value for the
	 * call in progress.
	 */
	String record_seq_num_value;
	/**
	 * Appended as the REC_SEQ_NUM value in tmp_ inserts when the DTO carries no record sequence
	 * number.
	 */
	String record_seq_number = null;
	



	/**
	 * Inserts one person row per selected witness, then that witness's mobile numbers and
	 * addresses, all on the connection passed in. Returns 0 whenever it completes. A null or empty
	 * witness list inserts nothing, but the statement is still prepared. An SQLException is logged
	 * with the table name and rethrown.
	 */
	private int insertWitnessPersonalInfo(PropertySeizureBaseDto propertySeizureBaseDto,Connection con) throws SQLException, Exception{
		logger.log(6, " Inside insertWitnessPersonalInfo(PropertySeizureBaseDto propertySeizureBaseDto,Connection con)");
		PreparedStatement pst = null;
		List< WitnessDetailsDto > witnessDetailsDtosList = propertySeizureBaseDto.getSelectedWitnessInfoDtoList();
		String tableName = "";
		String record_status_column = "";
		String record_seq_num = "";
		String record_status_value = "";
		record_seq_num_value = "";
		String recSeqNumParam = null;

		// The two checks are exclusive: when submit is fired, only the table name is set and the
		// status and sequence fragments stay empty. A draft save instead adds RECORD_STATUS 'C'
		// and REC_SEQ_NUM to the insert.
		if(propertySeizureBaseDto.isSeizureSubmitFired()){
			tableName = "t_person_info";
		}
		if(!propertySeizureBaseDto.isSeizureSubmitFired()){
			tableName = "tmp_person_info";
			record_status_column = ",RECORD_STATUS";
			record_seq_num = ",REC_SEQ_NUM";
			record_status_value = ",'C'";
			// A non-empty sequence number is bound as parameter 32 through an extra placeholder;
			// otherwise the field's value is spliced into the SQL text.
			if(propertySeizureBaseDto.getRec_seq_num()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
				if(propertySeizureBaseDto.getRec_seq_num()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
					record_seq_num_value = ",?";
					recSeqNumParam = propertySeizureBaseDto.getRec_seq_num();
				}
			}else{
				record_seq_num_value = record_seq_number;
			}
		}
		// VALUES has 15 placeholders, NOW() for RECORD_CREATED_ON, then 16 more placeholders,
		// giving parameters 1 to 31. The optional ",?" adds parameter 32.
		String personPersonalQuery = new StringBuilder()
		.append("insert into ").append(tableName).append("(")
		.append("PERSON_CODE,PERSON_TYPE_CD,UID_NUM,FIRST_NAME,MIDDLE_NAME,")
		.append("LAST_NAME,RELATION_TYPE_CD,RELATIVE_NAME,")
		.append("LANG_CD,ORIGINAL_RECORD,REG_YEAR,STATE_CD,")
		.append("DISTRICT_CD,PS_ID,RECORD_CREATED_BY,RECORD_CREATED_ON,")
		.append("GENDER_CD,AGE,OCCUPATION_CD,NATIONALITY_CD,MOBILE_1,TELEPHONE,MOBILE_2,YOB,DOB,AGE_FROM_YRS,AGE_TO_YRS,AGE_MONTHS,ALIAS1,EMAIL,MARITAL_STATUS_CD,other_occupation")
		.append(record_status_column).append(record_seq_num)
		.append(")")
		.append("values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,NOW(),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?").append(record_status_value).append(record_seq_num_value)
		.append(")").toString();
		pst = con.prepareStatement(personPersonalQuery);
		// Every witness is stored with person type code 5. The same code is passed to the
		// person-code generator.
		int personTypeCode = 5;
		try {
			if(witnessDetailsDtosList!=null && !witnessDetailsDtosList.isEmpty()){
				for (WitnessDetailsDto witnessDetailsDto : witnessDetailsDtosList) {
					// The type code and generated person code are written back into the witness
					// DTO. insertWitnessAddressInfo reads the person code from there when it links
					// each address to this person.
					witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(personTypeCode);

					//generate PERSONCODE
					String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode,CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con);
					witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setPersonCode(personCode);
					pst.setBigDecimal(1, new BigDecimal(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
					pst.setInt(2, witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getPersonTypeCode());
					pst.setString(3, witnessDetailsDto.getCoreInfoDto().getUid());
					pst.setString(4, witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
					pst.setString(5,witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
					pst.setString(6,witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName());
					// For the integer codes below, a value of 0 is treated as not entered and
					// bound as SQL NULL instead of 0.
					if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId()!=0){
						pst.setInt(7,witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
					}else
						pst.setNull(7,java.sql.Types.INTEGER);
					pst.setString(8, witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
					/**Person Personal Audit Info**/
					pst.setInt(9, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
					// ORIGINAL_RECORD is always 1 here, and also for the address rows.
					pst.setInt(10,1);
					// REG_YEAR is the current calendar year on this machine. The String round trip
					// gives back the same int.
					pst.setInt(11, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
					pst.setInt(12, propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
					pst.setInt(13, propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
					pst.setInt(14, propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					pst.setString(15, propertySeizureBaseDto.getLoggedInUserDto().getUserName());

					/************************************/
					if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender_cd()!=0){
						pst.setInt(16, witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender_cd());
					}else{
						pst.setNull(16, java.sql.Types.INTEGER);
					}
					if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAge()!=0){
						pst.setInt(17, witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAge());
					}else{
						pst.setNull(17, java.sql.Types.INTEGER);
					}
					if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupationId()!=0){
						pst.setInt(18, witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupationId());
					}else{
						pst.setNull(18, java.sql.Types.INTEGER);
					}
					if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getNationalityId()!=0){
						pst.setInt(19, witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getNationalityId());
					}else{
						pst.setNull(19, java.sql.Types.INTEGER);
					}

					String mobileOne = "";
					String mobileTwo = "";

					// Mobile numbers are turned into text and then into BigDecimal. A null number
					// stays "" and is bound as a BIGINT NULL.
					if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne()!=null){
						mobileOne = witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString();
					}
					if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo()!=null){
						mobileTwo = witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString();
					}

					if(!mobileOne.equals("")){
						pst.setBigDecimal(20, new BigDecimal(mobileOne));
					}else{
						pst.setNull(20,java.sql.Types.BIGINT);
					}

					pst.setString(21,witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
					if(!mobileTwo.equals("")){
						pst.setBigDecimal(22, new BigDecimal(mobileTwo));
					}else{
						pst.setNull(22,java.sql.Types.BIGINT);
					}

					if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getYearOfBirth()==0){
						pst.setNull(23,java.sql.Types.INTEGER);
					}else{
						pst.setInt(23, witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getYearOfBirth());
					}
					pst.setDate(24, witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());
					if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeFrom()==0){
						pst.setNull(25,java.sql.Types.INTEGER);
					}else{
						pst.setInt(25, witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
					}
					if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeTo()==0){
						pst.setNull(26,java.sql.Types.INTEGER);
					}else{
						pst.setInt(26, witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeTo());
					}
					if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeInMonths()==0){
						pst.setNull(27,java.sql.Types.INTEGER);
					}else{
						pst.setInt(27, witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeInMonths());
					}
					if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAlias() != ""){
						pst.setString(28, witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAlias());
					}else{
						pst.setString(28, witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAlias());
					}
					if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getEmailId() != ""){
						pst.setString(29, witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getEmailId());
					}else{
						pst.setString(29, witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getEmailId());
					}
					if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMaritalStatusId()==0){
						pst.setNull(30,java.sql.Types.INTEGER);
					}else{
						pst.setInt(30, witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMaritalStatusId());
					}
					if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation_other()==null){
						pst.setNull(31,java.sql.Types.VARCHAR);
					}else{
						pst.setString(31, witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation_other());
					}
					// Only bound when the ",?" placeholder was added to the query, so the
					// parameter count matches the SQL.
					if(recSeqNumParam != null){
						pst.setString(32, recSeqNumParam);
					}
					// Each witness row is executed on its own, not batched. This lets the
					// follow-up saves for this witness run with its person code already in place.
					pst.executeUpdate();

					// Mobile numbers and addresses are saved only after the person row, in that
					// order, for each witness.
					saveMultipleMobileNumbers(propertySeizureBaseDto,con,personCode,witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumberTableModelDtoList());

					/*******************Insertion of Witness Address************************/
					insertWitnessAddressInfo(propertySeizureBaseDto,witnessDetailsDto,propertySeizureBaseDto.getLoggedInUserDto(), con);
				}
			}
		} catch (SQLException ex) {
			logger.log(7, "Property Seizure: Error while inserting data in table : "+ tableName);
			throw ex;
		}finally {
			releaseJDBCResources(con, null, pst);
		}
		return 0;
	}




	/**
	 * Inserts every address of one witness as a single JDBC batch, linked to the person code
	 * already stored on the witness DTO. It picks t_person_address or tmp_person_address with the
	 * same submit-flag rule as the person insert. Returns 0 on success. An SQLException is logged
	 * and rethrown.
	 */
	private int insertWitnessAddressInfo(PropertySeizureBaseDto propertySeizureBaseDto,WitnessDetailsDto witnessDetailsDto,LoggedInUserDto loggedInUserDto, Connection con)throws SQLException, Exception{
		logger.log(6," Inside insertWitnessAddressInfo(WitnessDetailsDto witnessDetailsDto,LoggedInUserDto loggedInUserDto, Connection con)");

		String tableName = "";
		String record_status_column = "";
		String record_seq_num = "";
		String record_status_value = "";
		record_seq_num_value = "";
		String recSeqNumParam = null;

		if(propertySeizureBaseDto.isSeizureSubmitFired()){
			tableName = "t_person_address";
		}
		if(!propertySeizureBaseDto.isSeizureSubmitFired()){
			tableName = "tmp_person_address";
			record_status_column = ",RECORD_STATUS";
			record_seq_num = ",REC_SEQ_NUM";
			record_status_value = ",'C'";
			if(propertySeizureBaseDto.getRec_seq_num()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
				if(propertySeizureBaseDto.getRec_seq_num()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
					record_seq_num_value = ",?";
					recSeqNumParam = propertySeizureBaseDto.getRec_seq_num();
				}
			}else{
				record_seq_num_value = record_seq_number;
			}
		}

		// 17 placeholders are followed by Now() for RECORD_CREATED_ON, so parameter 18 exists only
		// when the sequence placeholder is appended.
		String personAddressInfo =new StringBuilder()
		.append("insert into ").append(tableName)
		.append("(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,")
		.append("COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON")

		.append(record_status_column).append(record_seq_num)
		.append(")")
		.append("values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now()").append(record_status_value).append(record_seq_num_value)
		.append(")").toString();

		PreparedStatement psmt = con.prepareStatement(personAddressInfo);
		List<AddressDto> addressDTOList = witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
		try{

			for (AddressDto addressDto : addressDTOList) {
				//generate Address Code
				String addressCode =  new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),addressDto.getAddressType(),con);
				addressDto.setAddressCode(addressCode);
				psmt.setBigDecimal(1, new BigDecimal(addressCode));
				psmt.setInt(2, loggedInUserDto.getLanguageId());
				psmt.setBigDecimal(3,new BigDecimal(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
				psmt.setInt(4,addressDto.getAddressType());
				psmt.setString(5,addressDto.getHouseNumber());
				psmt.setString(6, addressDto.getStreetName());
				psmt.setString(7,addressDto.getColonyLocalityArea());
				psmt.setString(8,addressDto.getVillageTownCity());
				psmt.setString(9,addressDto.getTehsilBlockMandal());
				psmt.setInt(10, addressDto.getCountryNameId());
				psmt.setInt(11,addressDto.getStateId());
				psmt.setInt(12,addressDto.getDistrictId());
				psmt.setInt(13,addressDto.getPoliceStationId());
				// A pin code of 0 is stored as NULL.
				if(addressDto.getPinCode()!=0){
					psmt.setInt(14, addressDto.getPinCode());
				}else{
					psmt.setNull(14, java.sql.Types.INTEGER);
				}
				// The permanent-same-as-present boolean is stored as "Y" or "N".
				psmt.setString(15, addressDto.isPermanentAddressSameAsPresent()?"Y":"N");
				psmt.setInt(16, 1);
				psmt.setString(17, loggedInUserDto.getUserName());
				if(recSeqNumParam != null){
					psmt.setString(18, recSeqNumParam);
				}
				psmt.addBatch();
			}
			// All addresses of this witness go to the database in this one call. An empty list
			// sends an empty batch.
			psmt.executeBatch();
		}
		catch(SQLException ex){
			logger.log(7, "Property Seizure: Error while inserting data in table : "+ tableName);
			throw ex;
		}finally {
			releaseJDBCResources(con, null, psmt);
		}
		return 0;
	}



	/**
	 * Adds one witness row to t_fir_witness_info, keyed to the case's FIR or NCR registration
	 * number. When both numbers are present, the NCR block runs second, so its column name and
	 * serial number win. An SQLException is logged and rethrown, and the statement is closed in
	 * finally.
	 */
	private void insertWitnessInMainTable(int counter, PropertySeizureBaseDto propertySeizureBaseDto, WitnessDetailsDto witnessDetailsDto, String personCode,Connection con) throws SQLException, Exception  {
		logger.log(6, " Inside insertSeizedPersonInfo(PropertySeizureBaseDto propertySeizureBaseDto,Connection con)");

		PreparedStatement psmt = null;

		String generatedNo = "" ;
		String columnName = "";


		if(propertySeizureBaseDto.getFirRegistrationNumber() != null && !"".equals(propertySeizureBaseDto.getFirRegistrationNumber())) {
			columnName = "FIR_REG_NUM";
			// The serial is looked up among rows whose other registration column is null. For an
			// FIR witness, only rows with no NCR number are counted.
			generatedNo = getlatestWitnessSrno(counter,propertySeizureBaseDto.getFirRegistrationNumber().toString(), "NCR_REG_NUM", columnName);
		}
		if(propertySeizureBaseDto.getNcrRegistrationNumber() != null && !"".equals(propertySeizureBaseDto.getNcrRegistrationNumber()) ) {

			columnName = "NCR_REG_NUM";
			generatedNo = getlatestWitnessSrno(counter,propertySeizureBaseDto.getNcrRegistrationNumber().toString(), "FIR_REG_NUM", columnName);
		}

		String insertCompAsWitn = new StringBuilder().append("insert into t_fir_witness_info(")
		.append("WITNESS_SRNO, LANG_CD, ").append(columnName).append(",")
		.append("PERSON_CODE, WITN_EVID_TENDER_CD,")
		.append("WITNESS_STATEMENT, ").append("RECORD_STATUS").append(",ORIGINAL_RECORD) ")
		.append("values(?,?,?,?,?,?,'C',1);").toString();

		try{

			psmt = con.prepareStatement(insertCompAsWitn);
			psmt.setString(1, generatedNo);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// Parameter 3 must match the column chosen above. Any value other than FIR_REG_NUM
			// binds the NCR number.
			if("FIR_REG_NUM".equals(columnName)){
				psmt.setBigDecimal(3, new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
			}
			else {
				psmt.setBigDecimal(3, new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
			}

			psmt.setString(4, personCode);
			psmt.setInt(5, witnessDetailsDto.getTypeOfEvidenceToBeTenderedId());

			psmt.setString(6, witnessDetailsDto.getWitnessStatement());
			psmt.executeUpdate();
		}catch(SQLException ex) {
			logger.log(3, ex);
			throw ex;

		}finally {
			if (psmt != null){
				try{
					psmt.close();
				}catch (SQLException e){
					logger.log(6, e);

				}}
		}
	}

	/**
	 * Finds the witness rows by the old person code on the witness DTO, switches them to
	 * newPersonCode, and refreshes the statement and evidence-tender code. RECORD_SYNC_ON is set
	 * to null. Every row with the old code is updated. An SQLException is only logged and not
	 * rethrown, but a non-numeric code fails in new BigDecimal and that exception does reach the
	 * caller.
	 */
	public void updateWitnessInMainTable(Connection con, WitnessDetailsDto witnessDetailsDto, String newPersonCode) throws Exception {
		logger.log(6, "saveWitnessInformation(Connection con ,NcrBaseDto ncrBaseDto)");



		PreparedStatement psmt1 = null;
		String witnessUpdateQuery = "update t_fir_witness_info set WITNESS_STATEMENT = ? , RECORD_SYNC_ON = null, WITN_EVID_TENDER_CD = ?,  PERSON_CODE=? where PERSON_CODE = ? ";
		try{

			psmt1 = con.prepareStatement(witnessUpdateQuery);
			psmt1.setString(1, witnessDetailsDto.getWitnessStatement());
			psmt1.setInt(2, witnessDetailsDto.getTypeOfEvidenceToBeTenderedId());


			psmt1.setBigDecimal(3, new BigDecimal(newPersonCode));

			psmt1.setBigDecimal(4, new BigDecimal(witnessDetailsDto.getCoreInfoDto().getPersonCode()));

			psmt1.executeUpdate();

		}catch(SQLException ex) {

			logger.log(6, "Error while inserting in t_fir_witness_info") ;

		}finally {
			releaseJDBCResources(con, null, psmt1);
		}
	}



	/**
	 * Builds the next witness serial for one registration number, using its own connection from
	 * getConnection rather than a caller's. column must be null on the counted rows and
	 * regNumColumn must equal fir_reg1. Both are spliced into the SQL text, so they must be column
	 * names. Any exception is logged, and then null is returned.
	 */
	public String getlatestWitnessSrno(int counter,String fir_reg1, String column, String regNumColumn){		

		PreparedStatement psmt=null;
		Connection con = this.getConnection();
		ResultSet rs = null;
		String generatedNumber = null;
		String generatedWitnessSrno = null;
		// Takes the MySQL max WITNESS_SRNO plus 1, or 1 when no rows match, and keeps its last
		// three characters. Example: a max of 12340005 gives 12340006, then "006", and getInt
		// reads it as 6.
		String query= "select RIGHT(ifnull(max(WITNESS_SRNO)+1,1),3) as Next_No from t_fir_witness_info t where "+column+" is null and record_status = 'C'  and "+regNumColumn+" = ?";
		try{
			psmt= con.prepareStatement(query);
			psmt.setString(1, fir_reg1);

			rs = psmt.executeQuery();

			// An aggregate query returns one row, so the loop body runs once. A value that reads
			// as 0 after the cut, such as "000", is replaced by 1.
			while(rs.next()){
				if(rs.getInt(1)==0) 
					generatedNumber="1";
				else
					generatedNumber=String.valueOf(rs.getInt(1));
			}
			// The number is passed to StringPadding.leftPad with width 4 and fill "0", and the
			// result is appended to the registration number passed in.
			generatedWitnessSrno = fir_reg1+StringPadding.leftPad(generatedNumber,4,"0");

		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		}finally{
			releaseJDBCResources(con, rs, psmt);
		}
		return generatedWitnessSrno;
	}

}
