/*
 * Data-access class for FIR registration: it writes a complainant's addresses and complaint rows,
 * updates the general diary subject, marks a complaint as used, records the assigned investigating
 * officer, links FIRs and approves or rejects those links, runs stored procedures on temporary FIR
 * records, and lists MLC registrations for linking. The private save methods and the procedure
 * calls use a connection passed in by the caller, so the caller controls commit and rollback.
 * linkFir and approveRejectLinking instead take a connection from getConnection, turn off
 * auto-commit and commit or roll back themselves. The logged-in user comes from the static
 * CCTNSAPP accessor, and saveComplaintInfo also reads the crimeDetailSrNo field.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FirRegistrationDao extends JalvoviaBaseDao {

	private static JalvoviaLogger logger=JalvoviaLogger.getInstance();
	/**
	 * Read by saveComplaintInfo when it builds the t_crime_complainant row, so it must hold the
	 * crime detail serial before that call; a null value makes the BigInteger parse of "null01"
	 * throw.
	 */
	String crimeDetailSrNo = null;
	
	/**
	 * Used by saveAssignedIODetails to split the selected IO value into the three parts stored
	 * with the assignment.
	 */
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	/**
	 * Adds one insert per complainant address to a single batch, each with a newly generated
	 * address code, and sends the batch after the loop. The returned flag stays false on every
	 * path; success or failure shows only in whether an exception propagates.
	 */
	private boolean saveComplainantAddess(FirBaseDto firBaseDto,Connection con) throws SQLException,Exception{

		PreparedStatement psmt=null;
		String addressCode = "";
		boolean dataSaved=false;

		String save_Complainant_AddressQuery = "insert into t_person_address"
				+"(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
				+"values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS')";

		psmt=con.prepareStatement(save_Complainant_AddressQuery);

		List<AddressDto> addressList = firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList();
		try{	
			for (AddressDto addressDto : addressList) {
				JALVOVIANumberGeneratorBo jalvoviaNumberGeneratorBo = new JALVOVIANumberGeneratorBo();
				// The code is generated from the station id and address type, using the caller's
				// connection. Because setAddressCode runs on each pass, the DTO is left holding
				// the code of the last address.
				addressCode = jalvoviaNumberGeneratorBo.getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),addressDto.getAddressType(),con);
				firBaseDto.setAddressCode(addressCode);

				// The BigDecimal constructors throw NumberFormatException on non-numeric codes,
				// and the catch below does not handle it, so it propagates to the caller unlogged.
				psmt.setBigDecimal(1, new BigDecimal(addressCode));

				psmt.setInt(2,firBaseDto.getLoggedInUserDto().getLanguageId());

				psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()));
				psmt.setInt(4,addressDto.getAddressType());
				psmt.setString(5,addressDto.getHouseNumber());
				psmt.setString(6,addressDto.getStreetName());
				psmt.setString(7,addressDto.getColonyLocalityArea());
				psmt.setString(8,addressDto.getVillageTownCity());
				psmt.setString(9,addressDto.getTehsilBlockMandal());
				psmt.setInt(10,addressDto.getCountryNameId());
				psmt.setInt(11,addressDto.getStateId());
				psmt.setInt(12,addressDto.getDistrictId());
				psmt.setInt(13,addressDto.getPoliceStationId());
				psmt.setInt(14,addressDto.getPinCode());
				psmt.setString(15,addressDto.isSameForPresent());
				// ORIGINAL_RECORD is always 1, and RECORD_SYNC_FROM is the literal 'PS' in the
				// SQL, so only 16 placeholders are bound.
				psmt.setInt(16,1);

				psmt.addBatch();
			}
			
			psmt.executeBatch();
			
		}catch(SQLException ex){
			// The exception is logged and rethrown so the caller can roll back its transaction.
			logger.log(7,"FIR: Error while inserting data in table : t_person_address");
			throw ex;
		}
		
		return dataSaved;
	}

	/**
	 * Delegates to saveFIRFiles, passing the two arguments in swapped order; saveInterimFiles
	 * below does the same for the interim files.
	 */
	private void saveFiles(FirBaseDto firBaseDto, Connection con) throws SQLException,Exception,FileNotFoundException {
			saveFIRFiles(con, firBaseDto);
	}
	
        private void saveInterimFiles(FirBaseDto firBaseDto, Connection con) throws SQLException,Exception,FileNotFoundException {
			saveInterimFIRFiles(con, firBaseDto);
	} 

	/**
	 * Inserts the single complainant into t_fir_complainant_info and then t_crime_complainant,
	 * building each INSERT from per-table column and value fragments.
	 */
	private void saveComplaintInfo(FirBaseDto firBaseDto,Connection con) throws SQLException,Exception  {

		PreparedStatement psmt=null;
		//saving only one complainant details
		String compl_srno="";
		String crime_detail_srno_column_name= " ";
		String crime_detail_srno= " ";
		String generatedSerialNumber = "";
		ArrayList<String> tableList = new ArrayList<String>();
		tableList.add("t_fir_complainant_info");
		tableList.add("t_crime_complainant");
		
		String link_col_name=" ";
		String link_col_value=" ";
		String linkCaseTypeCd = null;
		String linkCaseNum = null;
		boolean bindLinkColumns = false;
				
	  // The order of tableList matters. The crime-detail fragments are set only in the else branch
	  // and are never reset, so the first table keeps their blank defaults only because it comes
	  // first.
	  for(String tableName:tableList){
		  if(tableName.equalsIgnoreCase("t_fir_complainant_info")){  
			  compl_srno ="COMPL_SRNO"; 
			  // The serial is the FIR number plus a three-digit suffix: FIR number 1234 gives
			  // "1234001". The suffix is fixed because only one complainant is saved.
			  generatedSerialNumber = firBaseDto.getFirNumber()+StringPadding.leftPad("1", 3, "0");
			  link_col_name=" ,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM ";
			  link_col_value=" ,? ,?";
			  bindLinkColumns = true;
			  // A null value, an empty string or the text "null" all count as no linked case, and
			  // that column is later bound as SQL NULL.
			  if(firBaseDto.getComplainantDto().getLinkToOtherCaseTypeCD()==null || firBaseDto.getComplainantDto().getLinkToOtherCaseTypeCD().isEmpty() || "null".equalsIgnoreCase(firBaseDto.getComplainantDto().getLinkToOtherCaseTypeCD())){
				  linkCaseTypeCd = null;
			  }else{
				  linkCaseTypeCd = firBaseDto.getComplainantDto().getLinkToOtherCaseTypeCD();
			  }
			  if(firBaseDto.getComplainantDto().getLinkToOtherCaseNum()==null || firBaseDto.getComplainantDto().getLinkToOtherCaseNum().isEmpty() || "null".equalsIgnoreCase(firBaseDto.getComplainantDto().getLinkToOtherCaseNum())){
				  linkCaseNum = null;
			  }else{
				  linkCaseNum = firBaseDto.getComplainantDto().getLinkToOtherCaseNum();
			  }
		  }else{
			  bindLinkColumns = false;
			  compl_srno ="CRM_COMPL_SRNO"; 
			  crime_detail_srno_column_name = ", CRM_DETAIL_SRNO";
			  // The crime detail serial goes into the SQL text as a quoted literal rather than a
			  // parameter, and the row serial is that value plus "01".
			  crime_detail_srno = ", '"+ crimeDetailSrNo +"'";
			  generatedSerialNumber = crimeDetailSrNo+"01";
			  link_col_name=" ";
			  link_col_value=" ";
		  }
		  
		  String firNumber = firBaseDto.getFirNumber();
		  
		try{
			
			String query=  "INSERT INTO "+tableName+" ( "+compl_srno+" ,FIR_REG_NUM,PERSON_CODE,ORIGINAL_RECORD,LANG_CD,RECORD_SYNC_FROM"
					+ crime_detail_srno_column_name
						+ link_col_name
					       +" )"+
					"VALUES("+
								   "?,"+
								   "?,"+
								   "?,"+
								   "1,"+
								   "?,"+
								   "'PS' "
								   +crime_detail_srno
								   +link_col_value
								   +" )";
			
			// Parsing through BigInteger before BigDecimal keeps long digit strings exact instead
			// of passing through a floating type.
			BigInteger compSerialNumber = new BigInteger(generatedSerialNumber);
			psmt=con.prepareStatement(query);
			
			psmt.setBigDecimal(1,new BigDecimal(compSerialNumber));
			psmt.setBigDecimal(2,new BigDecimal(firNumber));
			psmt.setBigDecimal(3,new BigDecimal(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode()) );
			psmt.setInt(4,firBaseDto.getLoggedInUserDto().getLanguageId());
			// Parameters 5 and 6 exist only when the link columns were appended, which happens
			// only for t_fir_complainant_info.
			if(bindLinkColumns){
				if(linkCaseTypeCd == null){
					psmt.setNull(5, Types.VARCHAR);
				}else{
					psmt.setString(5, linkCaseTypeCd);
				}
				if(linkCaseNum == null){
					psmt.setNull(6, Types.VARCHAR);
				}else{
					psmt.setString(6, linkCaseNum);
				}
			}
			
			// Each table's row is executed at once. If the second insert fails, the first stays
			// inserted unless the caller rolls back.
			psmt.executeUpdate();
		}catch(SQLException ex){
			logger.log(7,"FIR: Error while inserting data in table: "+tableName);
			throw ex;
		}
	  }	
	}
	/**
	 * Sets the diary entry's subject to the bundle message "GD_Update_Msg", the value
	 * getLastFourDigit returns for the FIR number, " / " and JalvoviaFormatUtils.YEAR. It clears
	 * the sync columns so the row is picked up for syncing again. The return value is always 0.
	 */
	private int updateGDEntryTable(FirBaseDto firBaseDto,Connection con, ResourceBundle resourceBundle) throws SQLException,Exception{
		PreparedStatement psmt=null;
		String gd_subject = resourceBundle.getString("GD_Update_Msg")+ " "+ JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getFirNumber())
				+ " / " +JalvoviaFormatUtils.YEAR;
		String updateGDEntryDetails = "update t_gd_entry set " +
				"GD_SUBJECT='"+gd_subject+"' " +
						",PS_RECORD_SYNC_ON = null , RECORD_SYNC_FROM = 'PS' , RECORD_SYNC_TO = null, "
						+" RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? "+
				" where gd_num=? ";
		psmt = con.prepareStatement(updateGDEntryDetails);
		psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
		psmt.setString(2, firBaseDto.getActAndSectionDto().getGdNumber());
		psmt.executeUpdate();
		return 0;
	}
	
	/**
	 * Sets is_complaint_used to 'Y' on the complaint whose number is built from the station id,
	 * the year digits and the complaint number.
	 */
	private void updateComplaintNumber(FirBaseDto firBaseDto,Connection con) throws SQLException,Exception{
		PreparedStatement psmt=null;
		String updateComplaintDetails = "update t_complaint_reg_info set is_complaint_used = 'Y'" +
				" where compl_reg_num = ?";
		
		psmt = con.prepareStatement(updateComplaintDetails);
		// Date.getYear returns the year minus 1900, so 2024 gives "124", and substring(1) turns
		// that into "24". For station 101 and complaint "0005" the key is "101240005".
		psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId() +
				(new java.util.Date().getYear()+"").substring(1) +firBaseDto.getActAndSectionDto().getComplaintNumber());
		psmt.executeUpdate();
	}
	
	/**
	 * Inserts a pending ('P') link between two FIRs, clears sync markers on that link row and
	 * flags the first FIR for re-sync, all in one transaction. It returns false after a rollback;
	 * an SQLException raised by the rollback itself propagates.
	 */
	public boolean linkFir(String firReg1, String firReg2) throws SQLException {
		PreparedStatement psmt=null;
		PreparedStatement psmt1=null;
		PreparedStatement psmt2=null;
		boolean saved = false;
		
		Connection con = getConnection();
		
		// The serial comes from updateSerialNumber, which runs on its own connection before
		// auto-commit is switched off here.
		String generatedSerialNumber = updateSerialNumber(firReg1);
		String query="insert into t_fir_link(FIR_LINK_SRNO, LANG_CD, FIR_REG_NUM_1,FIR_REG_NUM_2, ORIGINAL_RECORD, FIR_LINK_DT,FIR_LINK_STATUS) values(?,?,?,?,?,Now(),'P')";
		String query1 = "update t_fir_link set RECORD_SYNC_FROM = 'PS', RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null  where fir_reg_num_1 = ? and fir_reg_num_2 = ? and lang_cd = ?";
		String query2 = "update t_fir_registration set RECORD_SYNC_FROM = 'PS', RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=?  where fir_reg_num = ? and lang_cd = ?";
		
		try{
			// With auto-commit off, the three statements below are committed together, or all
			// rolled back by the catch block.
			con.setAutoCommit(false);
			psmt=con.prepareStatement(query);
			psmt.setBigDecimal(1,new BigDecimal(generatedSerialNumber));
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setBigDecimal(3,new BigDecimal(firReg1));
			psmt.setBigDecimal(4,new BigDecimal(firReg2));
			psmt.setInt(5,1);
			
			psmt1 = con.prepareStatement(query1);
			
			psmt1.setBigDecimal(1,new BigDecimal(firReg1));
			psmt1.setBigDecimal(2,new BigDecimal(firReg2));
			psmt1.setInt(3,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			
			psmt2 = con.prepareStatement(query2);
			psmt2.setString(1,CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt2.setBigDecimal(2,new BigDecimal(firReg1));
			psmt2.setInt(3,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			
			psmt.executeUpdate();
			psmt1.executeUpdate();
			psmt2.executeUpdate();
			con.commit();
			saved = true;
			
		}catch(Exception e){
			logger.log(3,e);
			con.rollback();
			saved = false;
		}
	
		return saved;
		
	}

	/**
	 * Returns the first FIR number followed by a three-digit sequence. It takes the last character
	 * of the highest existing serial for that FIR and adds one, so a highest serial of "1234001"
	 * yields "1234002". It returns null if the query fails.
	 */
	public String updateSerialNumber(String fir_reg1) {
		PreparedStatement psmt=null;
		Connection con = getConnection();
		ResultSet rs = null;
		String query = "select substring(max(fir_link_srno),length(fir_link_srno),1)+1 as srno from t_fir_link where fir_reg_num_1=? ";
		String generatedNumber = null;
		try {
			psmt = con.prepareStatement(query);
			psmt.setString(1, fir_reg1);
			rs = psmt.executeQuery();
			// The aggregate query returns one row. When the FIR has no links, MAX gives NULL and
			// the sequence starts at "001".
			while(rs.next()){
				if(rs.getString(1) == null){
					generatedNumber = fir_reg1+StringPadding.leftPad("1", 3, "0");
					continue;
				}else{
					generatedNumber = fir_reg1+StringPadding.leftPad(rs.getString(1), 3, "0");
				}
			}
			
		} catch (SQLException e) {
			logger.log(3,e);
		} finally{
			try {
				psmt.close();
			} catch (SQLException e) {
				logger.log(3,e);
			}
		}
		return generatedNumber;
	}
	
	/**
	 * Sets the given status character and the remarks as LINKING_REASON on every link row where
	 * this FIR is the first FIR, then flags the FIR for re-sync. Both updates run in one
	 * transaction; any exception rolls back and returns false.
	 */
	public boolean approveRejectLinking(FirBaseDto firBaseDto, char status, String remarks){
		
		PreparedStatement psmt=null;
		PreparedStatement psmt1 = null;
		
		boolean saved = false;
		Connection con = getConnection();
String fir_reg = firBaseDto.getFirNumber();
		// The status character is written straight into the SQL text, while the remarks are bound
		// as a parameter.
		String query = "update t_fir_link set FIR_LINK_STATUS = '"+status+"',LINKING_REASON=?" +
						", RECORD_SYNC_FROM = 'PS', RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null"+
					" where FIR_REG_NUM_1 = ?"+" and lang_cd = ?";
		String query1 = "update t_fir_registration t set t.RECORD_SYNC_FROM = 'PS', t.RECORD_SYNC_TO = null, t.PS_RECORD_SYNC_ON = null,RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? " +
				" where t.fir_reg_num = ?"+
						" and t.lang_cd = ?";

		try{
			con.setAutoCommit(false);
			psmt=con.prepareStatement(query);
			psmt1 = con.prepareStatement(query1);
			
			psmt.setString(1,remarks);
			psmt.setBigDecimal(2,new BigDecimal(fir_reg));
			psmt.setInt(3,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			
			psmt1.setString(1,CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt1.setBigDecimal(2,new BigDecimal(fir_reg));
			psmt1.setInt(3,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			
			psmt.executeUpdate();
			psmt1.executeUpdate();
			con.commit();
			saved = true;
			
		}catch(Exception e){
			e.printStackTrace();
			logger.log(3,e);
			try {
				con.rollback();
			} catch (SQLException e1) {
				logger.log(3,e1);
			}
			saved = false;
		}
		
		return saved;
	}
	
	/**
	 * Records the assigned IO with serial FIR number plus "01"; for example, FIR 1234 gives
	 * "123401". The IO value itself is stored as ASSIGN_IO_CD.
	 */
	private void saveAssignedIODetails(FirBaseDto firBaseDto,Connection con) throws SQLException,Exception {
		String assignQuery = "Insert into t_fir_re_assign (ASSIGN_IO_SRNO,LANG_CD,FIR_REG_NUM,ASSIGN_IO_CD,ASSIGN_IO_DT,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,IO_PIS_CD,ASSIGN_IO_NAME,ASSIGN_IO_RANK,ASSIGN_IO_NUM) values(?,?,?,?,Now(),Now(),?,1,'PS',?,?,?,?)";
		
		PreparedStatement psmt = null;
		
		try{
			psmt=con.prepareStatement(assignQuery);
			psmt.setString(1,firBaseDto.getFirNumber()+"01");
			psmt.setInt(2,firBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setString(3,firBaseDto.getFirNumber());  
			psmt.setString(4,firBaseDto.getActionTakenDto().getNameOfIo());  
			psmt.setString(5,firBaseDto.getLoggedInUserDto().getUserName());
			psmt.setString(6,CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
			// The returned array must have at least three elements: index 0 is stored as
			// ASSIGN_IO_NAME, 1 as ASSIGN_IO_RANK and 2 as ASSIGN_IO_NUM.
			String []officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(firBaseDto.getActionTakenDto().getNameOfIo());
			psmt.setString(7,officerDetails[0]);
			psmt.setString(8,officerDetails[1]);
			psmt.setString(9,officerDetails[2]);
			psmt.executeUpdate();
		}catch(SQLException ex){
			logger.log(7,"FIR: Error while inserting data in table : t_fir_re_assign");
			throw ex;
		}
	}
	/**
	 * Runs PR_UPDATE_FIR_TEMP_RECORD for one registration number on the caller's connection.
	 */
	public void updateLastRecord(Connection con, String regNum) throws SQLException,Exception{
		PreparedStatement psmt = null;
		String query = "Call PR_UPDATE_FIR_TEMP_RECORD(?)";
		psmt = con.prepareStatement(query);
		psmt.setString(1, regNum);
		psmt.executeUpdate();
	
	}
	/**
	 * Runs PR_DS_DELETE_TEMP_FIR for the logged-in user's police station on the caller's
	 * connection.
	 */
	public void deleteAllRecord(Connection con) throws SQLException,Exception{
		PreparedStatement psmt = null;
		String query = "Call PR_DS_DELETE_TEMP_FIR(?)";
		psmt = con.prepareStatement(query);
		psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
		psmt.executeUpdate();
	
	}
	/**
	 * detailsList must hold at least three entries: a registration serial, a from date and a to
	 * date. An empty string skips that filter. Rows come back newest first; on an SQLException the
	 * rows gathered so far are returned.
	 */
	public List<FirLinkingDto> getMLCLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement psmt = null;
		List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
		
		String query = " select mlc.MLC_REG_NUM,DATE_FORMAT(mlc.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name,pi.last_name,mlc.injured_person_cd from " +
						" t_mlc_reg mlc left join t_person_info pi " +
						" on pi.person_code=mlc.injured_person_cd and mlc.lang_cd=pi.lang_cd " +
						" where mlc.lang_cd="+"'"+loggedInUserDto.getLanguageId()+"'"+
								" ";
		if(!detailsList.get(0).equals("")){
			// The last three characters of the MLC number are compared with the parsed serial, so
			// an entry of "007" matches serial 7.
			query = query + " and substr(mlc.MLC_REG_NUM,length(mlc.MLC_REG_NUM)-2,3) = " + Integer.parseInt(detailsList.get(0).toString());
		}
		if(!detailsList.get(1).equals("")){
			query = query + " and date(mlc.RECORD_CREATED_ON) >= " + "'"+JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())+"'";
		}
		if(!detailsList.get(2).equals("")){
			query = query + " and date(mlc.RECORD_CREATED_ON) <= " + "'"+JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())+"'";
		}
		query = query + " order by mlc.RECORD_CREATED_ON desc";
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			rs = psmt.executeQuery();
			while(rs.next()){
				FirLinkingDto firLinkingDto = new FirLinkingDto();
				
				firLinkingDto.setRegNum(rs.getString("MLC_REG_NUM"));
				firLinkingDto.setRegDate(rs.getString("REG_DATE"));
				String injuredName = null;
				// The name is built from first, middle and last name, skipping each part that is
				// null or empty.
				if(rs.getString("pi.first_name")!= null && !rs.getString("pi.first_name").isEmpty()){
					injuredName = rs.getString("pi.first_name");
				}
				if(rs.getString("pi.middle_name")!= null && !rs.getString("pi.middle_name").isEmpty()){
					injuredName = injuredName + " " + rs.getString("pi.middle_name");
				}
				if(rs.getString("pi.last_name")!= null && !rs.getString("pi.last_name").isEmpty()){
					injuredName = injuredName + " " + rs.getString("pi.last_name");
				}
				firLinkingDto.setVictimOrInjured(injuredName);
				firLinkingDto.setVictimOrInjuredPersonCode(rs.getString("mlc.injured_person_cd"));
				firLinkingDto.setRegistrationType("MLC");
				// MLC rows are always tagged with other-case type "1". Each DTO is then passed,
				// with the same open connection, to getMLCAccusedNames.
				firLinkingDto.setOtherCaseTypeCD("1");
				firLinkingDtoList.add(firLinkingDto);
				getMLCAccusedNames(firLinkingDto,con);
			}
		} catch (SQLException ex) {
			logger.log(3,ex);
		}
		return firLinkingDtoList;
		
	}

}
