/*
 * Reads witness, victim and address data for a case's final form and writes the acts and sections
 * charged on each accused. Most methods choose FIR_REG_NUM or NCR_REG_NUM from isIsFir() and bind
 * the case number and the user's language id. getWitnessListFromFirWitnessTable fills the DTO's
 * witness list and then calls getVictimListFromCrimeVictimTable, which appends victims to that
 * same list. Both call getFullAddress for each row they keep. The read methods log exceptions at
 * level 7 and do not rethrow them, so callers see false or a partly filled list.
 * insertAccusedActSectionList propagates its exceptions.
 */
package org.jalvovia.cas.state.offline.dao.investigation.finalForm;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FinalFormDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * Application logger.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Loaded once, when the DAO is constructed, from the inherited propFileName and the logged-in
	 * user's locale. A user must therefore be logged in before this DAO is created. getFullAddress
	 * reads its address headings from this bundle.
	 */
	ResourceBundle resourceBundle = ResourceBundle.getBundle(this.propFileName,
			CCTNSAPP.getLoggedInUserDto().getLocale());

	/**
	 * Checks whether witnesses are recorded for the FIR/NCR.
	 * 
	 * @param finalFormBaseDto <code>FinalFormBaseDto</code> object.
	 * @return boolean
	 */
	public boolean isWitnessInFirWitnessTable(FinalFormBaseDto finalFormBaseDto) {
		String colName = "";
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		// The same DTO number is matched against the FIR column or the NCR column, depending on
		// the case type.
		if (finalFormBaseDto.isIsFir()) {
			colName = "FIR_REG_NUM";
		} else {
			colName = "NCR_REG_NUM";
		}
		String query = "SELECT count(*) as count FROM t_fir_witness_info where "
				+ colName + " =? AND lang_cd=? ";
		boolean isDataAvailable = false;
		try {
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, finalFormBaseDto.getFirNCRNumber());
			smt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			rs = smt.executeQuery();
			// count(*) without GROUP BY yields exactly one row, so the loop runs once. A count of
			// 0 keeps false.
			while (rs.next()) {
				if (rs.getInt("count") > 0) {
					isDataAvailable = true;
				}
			}
		}catch(SQLException e){
			jalvoviaLogger.log(7, e);
		} catch (Exception e) {
			jalvoviaLogger.log(7, e);
		}finally {
			releaseJDBCResources(con, rs, smt);
		}
		// Stays false when the query fails, because both catch blocks only log.
		return isDataAvailable;
	}
	
	/**
	 * Checks whether more than one arrest witness, seizure witness or crime
	 * detail record exists for the FIR/NCR.
	 * 
	 * @param finalFormBaseDto <code>FinalFormBaseDto</code> object.
	 * @return boolean
	 */
	public boolean isfinalFormDoneImmediateAfterFir(
			FinalFormBaseDto finalFormBaseDto) {
		String colName = "";
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		if (finalFormBaseDto.isIsFir()) {
			colName = "FIR_REG_NUM";
		} else {
			colName = "NCR_REG_NUM";
		}
		// Each half of the UNION ALL returns one count row: the first counts arrest witnesses
		// joined to this case's arrest memos, the second counts seizure witnesses joined to its
		// seizure memos. Parameters 1–3 bind the arrest half and 4–6 the seizure half.
		String query= "SELECT distinct count(*) as count FROM t_arrest_memo " +
				" arrest INNER JOIN t_arrest_witness crm ON crm.arr_surr_srno = arrest.arr_surr_srno" +
			    " AND crm.LANG_CD=arrest.LANG_CD where arrest.arr_surr_srno in " +
			    "(select arr_surr_srno from t_arrest_memo where "+colName+" =? and lang_cd=?) and arrest.lang_cd=? "+
				"union all "+
			"SELECT distinct count(*) as count " +
				"FROM t_seizure_memo " +
				" seizure_memo INNER JOIN t_property_seize_witness seize_witness ON " +
				"seize_witness.seizure_num = seizure_memo.seizure_num AND seize_witness.LANG_CD=seizure_memo.LANG_CD " +
				"where seizure_memo.seizure_num in (select seizure_num from t_seizure_memo where "+colName+"=? and lang_cd=?)  and seizure_memo.lang_cd=?";
				
		boolean isDataAvailable = false;
		try {
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, finalFormBaseDto.getFirNCRNumber());
			smt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			smt.setInt(3, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			smt.setString(4, finalFormBaseDto.getFirNCRNumber());
			smt.setInt(5, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			smt.setInt(6, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			rs = smt.executeQuery();
			// The threshold here is more than one, not more than zero. For example, 1 arrest
			// witness and 2 seizure witnesses give rows 1 and 2, and only the second row sets
			// true.
			while (rs.next()) {
				if (rs.getInt("count") > 1) {
					isDataAvailable = true;
				}
			}
			// This check runs on the same connection after the witness counts. A crime detail
			// count above 1 also returns true, even when both witness counts are 0 or 1.
			int count = getCrimeSerialCount(colName, finalFormBaseDto.getLoggedInUserDto().getLanguageId(), finalFormBaseDto.getFirNCRNumber(), con);
			if (count > 1) {
				isDataAvailable = true;
			}
		}catch(SQLException e){
			jalvoviaLogger.log(7, e);
		} catch (Exception e) {
			jalvoviaLogger.log(7, e);
		}finally {
			releaseJDBCResources(con, rs, smt);
		}
		return isDataAvailable;
	}
	

	/**
	 * API to populate information from database.
	 * 
	 * @param finalFormBaseDto <code>FinalFormBaseDto</code> object.
	 * @return void
	 */
	public void getWitnessListFromFirWitnessTable(FinalFormBaseDto finalFormBaseDto) {
	jalvoviaLogger.log(6,"Inside getSearchWitnessDetail(FinalFormBaseDto finalFormBaseDto) in FinalFormDao ");
		String colName = "";
		PreparedStatement smt = null;
		ResultSet rs = null;
		if (finalFormBaseDto.isIsFir()) {
			colName = "FIR_REG_NUM";
		} else {
			colName = "NCR_REG_NUM";
		}
		// 'FINAL_FORM' is a literal that tags every row's origin. IFNULL turns missing name,
		// relation, occupation and evidence text into empty strings, so the Java side never
		// concatenates null for those columns.
		String query ="SELECT distinct 'FINAL_FORM' witness_from,"
				+ "crm.WITNESS_SRNO as WITNSFROMSRNO ,"
				+ "IFNULL(t.FIRST_NAME,'') AS FIRST_NAME,"
				+ "t.person_code,IFNULL(t.MIDDLE_NAME,'') AS MIDDLE_NAME,"
				+ "IFNULL(t.LAST_NAME,'') AS LAST_NAME, "
				+ "IFNULL(rel.relation_type,'') AS relation_type,"
				+ "IFNULL(t.RELATIVE_NAME,'') AS RELATIVE_NAME,"
				+ "FN_GET_DATE_INFO(t.DOB) as DOB,"
				+ "IFNULL(occ.OCCUPATION,'') as OCCUPATION , "
				+ "IFNULL(evidence.evidence_tendered,'') AS evidence_tendered, "
				+ "crm.person_code as person_code , "
				+ "crm.WITN_EVID_TENDER_CD as evidence_cd "
				+ "FROM t_fir_witness_info crm "
				+ "left join T_PERSON_INFO t on t.person_code=crm.person_code "
				+ " LEFT JOIN m_relation_type rel ON rel.RELATION_TYPE_CD=t.RELATION_TYPE_CD"
				+ " AND rel.LANG_CD=crm.LANG_CD"
				+ " LEFT JOIN M_OCCUPATION occ ON occ.OCCUPATION_CD=t.OCCUPATION_CD AND occ.LANG_CD=crm.LANG_CD"
				+ " LEFT JOIN m_evidence_tendered  evidence on"
				+ " evidence.evidence_tendered_cd=crm.WITN_EVID_TENDER_CD "
				+ " and evidence.lang_cd=crm.LANG_CD "
				+ "where  "+colName+"=?"
				+ " and crm.lang_cd=? ";
		List<CoreInfoDto> witnessList = new ArrayList<>();
		Connection con = null;
		try {
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, finalFormBaseDto.getFirNCRNumber());
			smt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			rs = smt.executeQuery();
			CoreInfoDto coreInfoDto = null;
			while (rs.next()) {
				coreInfoDto = new CoreInfoDto();
				coreInfoDto.setWitnessFromSrNo(rs.getString("WITNSFROMSRNO"));
				coreInfoDto.setWitnessFrom(rs.getString("witness_from"));
				// Empty parts are still joined with spaces, so a missing middle name gives two
				// spaces between first and last name.
				coreInfoDto.getPersonalInfoDto().setFullName(rs.getString("FIRST_NAME") + " "+ rs.getString("MIDDLE_NAME") + " "+rs.getString("LAST_NAME"));
				coreInfoDto.getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
				coreInfoDto.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
				coreInfoDto.getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
				coreInfoDto.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
				coreInfoDto.getPersonalInfoDto().setRelationType(rs.getString("relation_type"));
				coreInfoDto.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
				coreInfoDto.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
				coreInfoDto.getPersonalInfoDto().setEvidenceType(rs.getString("evidence_tendered"));
				coreInfoDto.getPersonalInfoDto().setPersonCode(rs.getString("person_code"));
				// Only witnesses with an evidence-tendered code are added to the list. A
				// non-numeric code makes parseInt throw, which jumps to the catch and skips the
				// remaining rows and the victim lookup.
				if (rs.getString("evidence_cd") != null
						&& !"".equals(rs.getString("evidence_cd"))) {
					coreInfoDto.getPersonalInfoDto().setEvidenceTypeCode(Integer.parseInt(rs.getString("evidence_cd")));
					getFullAddress(coreInfoDto, rs.getString("person_code"), con);
					
					witnessList.add(coreInfoDto);
				}
				// setWitnessList runs only when at least one row is read. With no witness rows,
				// the victims are appended to whatever list the DTO already holds.
				finalFormBaseDto.setWitnessList(witnessList);
			}
			// This runs after the witness loop so that victims are appended after witnesses in the
			// same list.
			getVictimListFromCrimeVictimTable(finalFormBaseDto,con);
		}catch(Exception e){
			jalvoviaLogger.log(7, e);
		}finally {
			releaseJDBCResources(con, rs, smt);
		}
	}
	
	/**
	 * This method is used to getVictimListFromCrimeVictimTable
	 * @param finalFormBaseDto
	 * @param con
	 */
	public void getVictimListFromCrimeVictimTable(FinalFormBaseDto finalFormBaseDto,Connection con){
	jalvoviaLogger.log(6,"Inside getSearchWitnessDetail(FinalFormBaseDto finalFormBaseDto) in FinalFormDao ");
		String colName = "";
		PreparedStatement smt = null;
		ResultSet rs = null;
		if (finalFormBaseDto.isIsFir()) {
			colName = "FIR_REG_NUM";
		} else {
			colName = "NCR_REG_NUM";
		}
		// The evidence text and code come from the m_evidence_tendered row with code 18 in the
		// person's language, not from the victim row. Only victims of the highest crm_detail_srno
		// recorded for the case are returned.
		String query ="SELECT distinct 'FINAL_FORM' victim_from,"
				+ "crm.FIR_VICTIM_SRNO as VICFROMSRNO ,"
				+ "IFNULL(t.FIRST_NAME,'') AS FIRST_NAME,"
				+ "t.person_code,IFNULL(t.MIDDLE_NAME,'') AS MIDDLE_NAME,"
				+ "IFNULL(t.LAST_NAME,'') AS LAST_NAME, "
				+ "IFNULL(rel.relation_type,'') AS relation_type,"
				+ "IFNULL(t.RELATIVE_NAME,'') AS RELATIVE_NAME,"
				+ "FN_GET_DATE_INFO(t.DOB) as DOB,"
				+ "IFNULL(occ.OCCUPATION,'') as OCCUPATION , "
				+ "IFNULL(evidence.evidence_tendered,'') AS evidence_tendered, "
				+ "crm.person_code as person_code , "
				+ "evidence.EVIDENCE_TENDERED_CD as evidence_cd "
				+ "FROM t_crime_victim "
				+ " crm left join T_PERSON_INFO t on t.person_code=crm.person_code"
				+ " and t.lang_cd=crm.lang_cd LEFT JOIN m_relation_type rel ON rel.RELATION_TYPE_CD=t.RELATION_TYPE_CD"
				+ " AND rel.LANG_CD=t.LANG_CD" 
				+ " LEFT JOIN M_OCCUPATION occ ON occ.OCCUPATION_CD=t.OCCUPATION_CD"
				+ " AND occ.LANG_CD=t.LANG_CD" 
				+ " LEFT JOIN m_evidence_tendered  evidence on"
				+ " evidence.evidence_tendered_cd=18 "
				+ " and evidence.lang_cd=t.LANG_CD"
				+ " where  "+colName+"=?"
				+ " and crm.crm_detail_srno=(select max(crm_detail_srno) from t_crime_victim where "+colName+"=? ) and crm.lang_cd=? ";
		List<CoreInfoDto> witnessList = new ArrayList<>();
		try { 
			// The con argument is replaced by a connection from getConnection, which the finally
			// block releases.
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, finalFormBaseDto.getFirNCRNumber());
			smt.setString(2, finalFormBaseDto.getFirNCRNumber());
			smt.setInt(3, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			rs = smt.executeQuery();
			CoreInfoDto coreInfoDto = null;
			while (rs.next()) {
				coreInfoDto = new CoreInfoDto();
				coreInfoDto.setWitnessFromSrNo(rs.getString("VICFROMSRNO"));
				coreInfoDto.setWitnessFrom(rs.getString("victim_from"));
				coreInfoDto.getPersonalInfoDto().setFullName(rs.getString("FIRST_NAME") + " "+ rs.getString("MIDDLE_NAME") + " "+rs.getString("LAST_NAME"));
				coreInfoDto.getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
				coreInfoDto.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
				coreInfoDto.getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
				coreInfoDto.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
				coreInfoDto.getPersonalInfoDto().setRelationType(rs.getString("relation_type"));
				coreInfoDto.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
				coreInfoDto.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
				coreInfoDto.getPersonalInfoDto().setEvidenceType(rs.getString("evidence_tendered"));
				coreInfoDto.getPersonalInfoDto().setPersonCode(rs.getString("person_code"));
				// A victim is kept only when the code-18 evidence row joined for that language
				// exists. Otherwise the left join leaves evidence_cd null and the row is dropped.
				if (rs.getString("evidence_cd") != null
						&& !"".equals(rs.getString("evidence_cd"))) {
					coreInfoDto.getPersonalInfoDto().setEvidenceTypeCode(Integer.parseInt(rs.getString("evidence_cd")));
					getFullAddress(coreInfoDto, rs.getString("person_code"), con);
					witnessList.add(coreInfoDto);
				}

			}
			// This appends to the list that the witness query set. It is not a replacement.
			finalFormBaseDto.getWitnessList().addAll(witnessList);
		}catch(Exception e){
			jalvoviaLogger.log(7, e);
		}finally {
			releaseJDBCResources(con, rs, smt);
		}
	}

	/**
	 * API to getFullAddress.
	 * 
	 * @param coreInfoDto
	 *            <code>CoreInfoDto</code> object.
	 * @param personCode
	 * @param con
	 *            <code>Connection</code> object.
	 * @return void
	 */
	public void getFullAddress(CoreInfoDto coreInfoDto, String personCode,Connection con) {
		PreparedStatement smt = null;
		ResultSet rs = null;
		String query = " Select addr.ADDR_TYPE, "
				+ "concat( " + 
				"if(addr.ADDRESS_LINE_1='','',IFNULL(concat(addr.ADDRESS_LINE_1,','),'')), "
				+ "if(addr.ADDRESS_LINE_2='','',IFNULL(concat(addr.ADDRESS_LINE_2,','),'')), " + 
				"if(addr.ADDRESS_LINE_3='','',IFNULL(concat(addr.ADDRESS_LINE_3,','),'')), "
				+ "if(addr.village='','',IFNULL(concat(addr.village),'')), " 
				+ "if(addr.TEHSIL='','',IFNULL(concat(',',addr.TEHSIL),'')), " + 
				"IFNULL(if(ps.PS='','',concat(',',ps.PS)),''), " + 
				"IFNULL(if(district.DISTRICT='','',concat(',',EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(addr.PS_CD,addr.LANG_CD,addr.district_cd))),''), " + 
				"IFNULL(if(state.STATE='','',concat(',',state.STATE)),''), " + 
				"if(addr.PINCODE=0,'',IFNULL(if(state.STATE='',concat(',',addr.PINCODE),concat('-',addr.PINCODE)),''))"
				+ ", IFNULL(if(nationality.nationality='','',concat(',',nationality.nationality)),''))"
				+ " as full_address "
				+ "from t_person_address addr  "
				+ "LEFT JOIN m_nationality nationality on nationality.nationality_cd=addr.country_cd and nationality.lang_cd=addr.LANG_CD "
				+ "LEFT JOIN m_state state on state.state_cd=addr.state_cd and state.lang_cd=addr.LANG_CD "
				+ "LEFT JOIN m_district district on district.district_cd=addr.district_cd and district.lang_cd=addr.LANG_CD "
				+ "LEFT JOIN m_police_station ps on ps.ps_cd=addr.ps_cd and ps.lang_cd=addr.LANG_CD "
				+ " where addr.person_code=? and addr.LANG_CD = ? ";
		try {
			// This query runs on its own connection, not the one passed in. The language is taken
			// from the logged-in user, not from a DTO.
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, personCode);
			smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				// A present address (type 1) is placed before the existing text under its
				// localized heading.
				if(rs.getInt("ADDR_TYPE") == 1){
					coreInfoDto.getPersonalInfoDto().setFullAddress(resourceBundle.getString("Present_Address") + "\n" + rs.getString("full_address")
							+ "\n" + coreInfoDto.getPersonalInfoDto().getFullAddress());
				}
				// A permanent address (type 2) is appended after the existing text under its
				// localized heading. Because of this ordering, a present address appears first
				// whatever order the rows arrive in.
				if(rs.getInt("ADDR_TYPE") == 2){
					coreInfoDto.getPersonalInfoDto().setFullAddress(coreInfoDto.getPersonalInfoDto().getFullAddress()
							+ resourceBundle.getString("Permanent_Address") + "\n" + rs.getString("full_address")
							+ "\n");
				}
			}
		}catch(Exception e){
			jalvoviaLogger.log(7, e);
		}finally {
			releaseJDBCResources(con, rs, smt);
		}
	}
	
	/**
	 * Inserts the acts and sections charged on the accused.
	 * 
	 * @param finalFormBaseDto <code>FinalFormBaseDto</code> object.
	 * @param accusedDetailsDto <code>AccusedDetailsDto</code> object.
	 * @param con <code>Connection</code> object.
	 * @return void
	 */
	
	public void insertAccusedActSectionList(FinalFormBaseDto finalFormBaseDto,
			AccusedDetailsDto accusedDetailsDto,Connection con) throws SQLException, Exception {
		jalvoviaLogger.log(6,"inside insertAccusedActSectionList(FinalFormBaseDto finalFormBaseDto,Connection con)");
		String tableName = "tmp_chargesheet_acts";
		// The record sequence number is concatenated into the SQL text, not bound as a parameter.
		String tmp_Col_Name = ",REC_SEQ_NUM";
		String tmp_Col_Val = ","+ finalFormBaseDto.getNewRecordSeqNum();
		String mand_Col_name = ",IS_MANDATORY_CHKD";
		String mand_Col_Val = "";
		// The mandatory-check flag is set only for draft saves, as 'Y' or 'N' from the
		// chargesheet's completion state.
		if(!finalFormBaseDto.isIsSubmitBtnClicked()){
			if(accusedDetailsDto.getFinalFormChargesheet().isIsMandatoryFieldCompleted()){
				mand_Col_Val = ",'Y'";
			}else{
				mand_Col_Val = ",'N'";
			}
		}
		
		// On submit the rows go to the final table, without the temporary-table columns
		if (finalFormBaseDto.isIsSubmitBtnClicked()) {
			tableName="t_chargesheet_acts";
			tmp_Col_Name = "";
			tmp_Col_Val = ""; 
			mand_Col_name = "";
			mand_Col_Val = ""; 
		}
		// The statement has nine placeholders. Creation time, ORIGINAL_RECORD 1 and RECORD_STATUS
		// 'C' are fixed in the SQL. The temporary columns appear only when they were not cleared
		// for a submit.
		String query = "insert into "
				+ tableName
				+ "  (FR_ACT_SRNO,LANG_CD,FIR_REG_NUM,ACCUSED_SRNO," +
				"FINAL_REP_SRNO,CHARGESHEET_SRNO,ACT_CD,SECTION_CD,RECORD_CREATED_ON,RECORD_CREATED_BY," +
				"ORIGINAL_RECORD,RECORD_STATUS"+tmp_Col_Name+""+mand_Col_name+") values " +
				"(?,?,?,?,?,?,?,?,NOW(),?,1,'C'"+tmp_Col_Val+""+mand_Col_Val+")";
		int count = 1;
		PreparedStatement insertPST = null;
		try {
			insertPST = con.prepareStatement(query);
			List<TableModelDto> actSectionList = accusedDetailsDto.getActSectionChargedOnAccused();
			// The first sequence number for this accused comes from getAccusedSeqNumber. It
			// increases by one for each act and section pair in the batch.
			count = getAccusedSeqNumber(con,finalFormBaseDto,accusedDetailsDto);
			for (TableModelDto list : actSectionList) {
				if (tableName.equalsIgnoreCase("t_chargesheet_acts")) {
					// FR_ACT_SRNO is the accused serial number followed by the sequence number,
					// left-padded with "0" to two characters. For example, accused 3 with count 5
					// gives 305. Both branches build the same value.
					insertPST.setBigDecimal(
							1,
							new BigDecimal(accusedDetailsDto.getAccusedSerialNum()
									+ StringPadding.leftPad(String
											.valueOf(count), 2, "0")));
				} else {
					insertPST.setBigDecimal(
							1,
							new BigDecimal(accusedDetailsDto.getAccusedSerialNum()
									+ StringPadding.leftPad(String
											.valueOf(count), 2, "0")));
				}
				insertPST.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
				if(finalFormBaseDto.isIsFir()){
					insertPST.setString(3, finalFormBaseDto.getFirNCRNumber());
				}else{
					insertPST.setString(3, finalFormBaseDto.getFirNCRNumber());
				}
				insertPST.setBigDecimal(4, new BigDecimal(accusedDetailsDto.getAccusedSerialNum()));
				insertPST.setBigDecimal(5, new BigDecimal(finalFormBaseDto.getFinalReportSRNO()));
				insertPST.setBigDecimal(6, accusedDetailsDto.getAccusedChargeSheetNo());
				insertPST.setString(7, list.getColumnOneKey());
				insertPST.setString(8, list.getColumnTwoKey());
				insertPST.setString(9, finalFormBaseDto.getLoggedInUserDto().getUserName());
				insertPST.addBatch();
				count ++;
			}
			insertPST.executeBatch();
		} finally {
			// The caller's connection is passed to releaseJDBCResources together with the
			// statement, even though this method did not open it.
			releaseJDBCResources(con, null, insertPST);
		}
	}
}
