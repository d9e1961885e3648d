/*
 * Reads crime-case details for an FIR or NCR registration number from the database and returns
 * them as DTOs: links to other cases, victims, witnesses, and one witness's statement with its
 * uploaded file. Each method opens its own connection, runs one or two prepared queries and
 * releases the resources in a finally block. Errors are logged, not thrown, so callers get an
 * empty or partly filled result instead. The victim and witness lookups first look up the latest
 * crime detail serial number for the registration number and store it in a shared static field.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.CrimeLinkingDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.GeneralDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.StatementDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class CrimeDetailsFirSearchDao extends JalvoviaBaseDao implements
		JalvoviaConstants {

	Statement smt;
	ResultSet rs;
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Static, so every instance and thread shares it. Each call to getSearchVictimInfoById or
	 * getWitnessDetails overwrites it with the serial number it just looked up.
	 */
	public static String latestCrimeSrno;

		
	/**
	 * Returns links to other cases for the newest crime detail record of the given registration
	 * number. The isFIR flag chooses whether that number is matched against the FIR or the NCR
	 * column.
	 */
	public List<CrimeLinkingDto> getCrimeMLCLinkingDetail(String firNum, LoggedInUserDto loginDto,boolean isFIR) {
		String crm_srno = "";
		String columnName  = "";	
		// The column name is added to the SQL as text, not as a parameter, so it can only be one
		// of these two fixed literals.
		if(isFIR){
			columnName  = "fir_reg_num";
		}else{
			columnName  = "ncr_reg_num";
		}
		// The subquery keeps only links whose CRM_DETAIL_SRNO equals the highest serial number
		// recorded for this registration number and language. Links of older crime detail versions
		// are therefore left out.
		String sql = new StringBuilder()
				.append("select crimemlc.CRM_DETAIL_SRNO , crimemlc.FIR_REG_NUM,crimemlc.OTHER_REG_TYPE,")
				.append("crimemlc.OTHER_REG_NUM , DATE_FORMAT(crimemlc.OTHER_REG_DT,'%d/%m/%Y') as OTHER_REG_DT ")
				.append("from t_crime_link_cases crimemlc ")
				.append("left join t_crime_detail cm on cm.CRM_DETAIL_SRNO = crimemlc.CRM_DETAIL_SRNO and cm.lang_cd = crimemlc.lang_cd where crimemlc.")
				.append(columnName).append(" = ? and ")
				.append("crimemlc.CRM_DETAIL_SRNO = (select max(d.CRM_DETAIL_SRNO) ")
				.append(" from t_crime_detail d where ").append(columnName).append(" = ? ")
				.append("and lang_cd = ? ) and crimemlc.lang_cd = ?")
				.toString();

		List<CrimeLinkingDto> crimeLinkingDtoList = new ArrayList<>();
		PreparedStatement smt1 = null;
		ResultSet rs1 = null;
		Connection con = null;

		try {
			con = getConnection();

			smt1 = con.prepareStatement(sql);

			// Placeholders 1 and 2 both take the registration number, for the outer filter and the
			// subquery. Placeholders 3 and 4 both take the user's language id.
			smt1.setString(1, firNum);
			smt1.setString(2, firNum);
			smt1.setInt(3, loginDto.getLanguageId());
			smt1.setInt(4, loginDto.getLanguageId());
			
			rs1 = smt1.executeQuery();
			while (rs1.next()) {
				CrimeLinkingDto crimeLinkingDto = new CrimeLinkingDto();
				crimeLinkingDto.setRegistrationType(rs1.getString("OTHER_REG_TYPE"));
				crimeLinkingDto.setRegNum(rs1.getString("OTHER_REG_NUM"));
				// Every row gets the fixed other-case type code "1" and is marked as loaded from
				// the database.
				crimeLinkingDto.setOtherCaseTypeCD("1");
				crimeLinkingDto.setFirRegNum(rs1.getString("FIR_REG_NUM"));
				crimeLinkingDto.setRegDate(rs1.getString("OTHER_REG_DT"));
				crimeLinkingDto.setIsFromDB(true);
				crimeLinkingDtoList.add(crimeLinkingDto);
			}

		} catch (Exception er) {
			// On any failure the list collected so far is returned, which may be empty.
			logger.log(3, er);
		} finally {
			releaseJDBCResources(con, rs1, smt1);
		}

		return crimeLinkingDtoList;
	}

	/**
	 * getSearchVictimInfoById(String firRegNum) This method will fetch victim
	 * Details from Database.
	 * 
	 * @param firRegNum
	 *            [arg0---> FIR Registration Number]
	 * 
	 * @returns victimInfoList []
	 */
	public List<VictimSummeryDto> getSearchVictimInfoById(String firRegNum, LoggedInUserDto loginDto,boolean flag) {
		logger.log(6,
				"Inside getSearchVictimInfoById(String firRegNum)");
		Connection con = null;
		PreparedStatement stm = null;
		String firstName = null;
		String middleName = null;
		String lastName = null;
		String fullName = null;
		ResultSet crimeRes = null;

		List<VictimSummeryDto> victimInfoList = new ArrayList<>();

		// The flag selects the FIR or NCR column for the serial number lookup, and its result is
		// stored in the shared static field.
		int langCd = loginDto.getLanguageId();
		if(flag){
			 latestCrimeSrno = fetchLatestCrimeDetailSerialNo(
					firRegNum, "fir_reg_num");
		}else{
			 latestCrimeSrno = fetchLatestCrimeDetailSerialNo(
					firRegNum, "ncr_reg_num");
		}
		
		String Crimesql = " select p.first_name,p.middle_name,p.last_name,p.person_code"
				+ ",IFNULL(v.IS_FROM_FIR,'N') as IS_FROM_FIR "
				+ " from t_crime_victim v "
				+ " left join t_person_info p on v.person_code=p.person_code "
				+ " where v.CRM_DETAIL_SRNO = ? and v.lang_cd = ?";
		try {

			con = JalvoviaBaseDao.getConnection();

			stm = con.prepareStatement(Crimesql);
			// The parameters are bound before the check below. If no serial number was found, the
			// query is never run and an empty list is returned.
			stm.setString(1, latestCrimeSrno);
			stm.setInt(2, langCd);

			if (latestCrimeSrno != null && latestCrimeSrno.length() > 0) {
				crimeRes = stm.executeQuery();
				VictimSummeryDto victiveInfocrime;
				while (crimeRes.next()) {
					victiveInfocrime = new VictimSummeryDto();
					firstName = crimeRes.getString("p.first_name");
					middleName = crimeRes.getString("p.middle_name");
					lastName = crimeRes.getString("p.last_name");
					// A null name part becomes the text "null" and is then removed. For example,
					// first "A", middle null and last "B" give "A  B" with two spaces. Any other
					// "null" substring in a name is removed as well.
					fullName = (firstName + " " + middleName + " " + lastName)
							.replaceAll("null", "");

					victiveInfocrime.getGeneralDtoObj().setFirstName(fullName);
					victiveInfocrime.getGeneralDtoObj().setPersonCode(
							crimeRes.getString("p.person_code"));
					victiveInfocrime.setIsVictimFromFIR(crimeRes
							.getString("IS_FROM_FIR"));
					// IFNULL in the query defaults the flag to 'N', so it is never null here. Only
					// 'Y' (victims added from the FIR) clears the delete flag. All other victims
					// can be deleted.
					if (crimeRes.getString("IS_FROM_FIR").equalsIgnoreCase("Y")) {
						victiveInfocrime.setDeleteFlag(false);
					} else {
						victiveInfocrime.setDeleteFlag(true);
					}
					victimInfoList.add(victiveInfocrime);
				}

			}
		} catch (Exception er) {
			logger.log(3, er);
		} finally {
			releaseJDBCResources(con, crimeRes, stm);
		}

		return victimInfoList;
	}

	/**
	 * Lists the witnesses recorded against an FIR or NCR number. For NCRs the serial number comes
	 * from the NCR-specific lookup. Either way the value goes only into the static field.
	 */
	public List<WitnessInfoDto> getWitnessDetails(String firNcrRegNum,
			LoggedInUserDto loginDto,boolean isFIR) {
		String colName = "";
		String query = "";
				if(isFIR){
					latestCrimeSrno = fetchLatestCrimeDetailSerialNo(
							firNcrRegNum, "fir_reg_num");
					colName = "fir_reg_num";
					
				}else{
					latestCrimeSrno = fetchLatestCrimeDetailSerialNoForNCR(
							firNcrRegNum, "ncr_reg_num");
					colName = "ncr_reg_num";
				}
		
		// The language id is taken from the application's logged-in user, not from the loginDto
		// argument. The crime witness join keeps only current records (record_status 'C'), and
		// every lookup-table join matches the witness row's language. DISTINCT drops duplicate
		// rows that the joins produce.
		query = "select distinct p.person_code,wit.witn_evid_tender_cd as evid_tender_cd, p.first_name "
				+ ",p.middle_name,p.last_name, p.OCCUPATION_CD,p.NATIONALITY_CD,mo.OCCUPATION,mn.NATIONALITY,crm.witness_statement,e.evidence_type "
				+ ",crm.SEIZURE_NUM,  et.evidence_tendered from t_fir_witness_info wit "
				+ " left join t_crime_witness crm on crm.person_code = wit.person_code and wit.lang_cd = crm.lang_cd and crm.record_status='C'"
				+ " left join t_person_info p  on wit.person_code=p.person_code"
				+ " left join m_evidence_type e  on wit.WITN_EVID_TENDER_CD=e.evidence_type_cd  and e.lang_cd=wit.lang_cd "
				+ " left join m_evidence_tendered et  on  wit.witn_evid_tender_cd=et.evidence_tendered_cd  and et.lang_cd=wit.lang_cd "
				+ " left join m_nationality mn on p.NATIONALITY_CD = mn.NATIONALITY_CD and wit.lang_cd = mn.lang_cd "
				+ " left join m_occupation mo on p.OCCUPATION_CD = mo.OCCUPATION_CD and wit.lang_cd = mo.lang_cd "
				+ " where wit.lang_cd = '"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "' and wit."+colName+" = ? ";

		PreparedStatement stm = null;
		ResultSet rt = null;
		ArrayList<WitnessInfoDto> witnessInfoList = new ArrayList<>();
		Connection con = null;
		try {
			con = JalvoviaBaseDao.getConnection();

			stm = con.prepareStatement(query);
			
			if(isFIR){
					stm.setString(1, firNcrRegNum);

			}else{
					stm.setString(1, firNcrRegNum);
			}

			rt = stm.executeQuery();

			while (rt.next()) {
				WitnessInfoDto witnessInfo = new WitnessInfoDto();
				GeneralDto generalDto = new GeneralDto();

				generalDto.setFirstName(rt.getString("p.first_name"));

				generalDto.setMidName(rt.getString("p.middle_name"));
				generalDto.setLastName(rt.getString("p.last_name"));
				generalDto.setPersonCode(rt.getString("p.person_code"));

				// A SQL NULL code comes back from getInt as 0, so witnesses without an occupation
				// or nationality get id 0.
				generalDto.setOccupationId(rt.getInt("p.OCCUPATION_CD"));
				generalDto.setOccupation(rt.getString("mo.OCCUPATION"));
				generalDto.setNationalityId(rt.getInt("p.NATIONALITY_CD"));
				generalDto.setNationality(rt.getString("mn.NATIONALITY"));

				witnessInfo.setGeneralDtoObj(generalDto);

				StatementDto stat = new StatementDto();
				stat.setWitnessStatement(rt.getString("witness_statement"));
				stat.setEviTender(rt.getString("et.evidence_tendered"));
				
				if (isFIR) 
					stat.setEvidTenderID(rt.getInt("evid_tender_cd"));
				else
					stat.setEvidTenderID(rt.getInt("evid_tender_cd"));

				witnessInfo.setGeneralDtoObj(generalDto);
				witnessInfo.setStatementDtoObj(stat);
				// A missing seizure number is stored as an empty string, so callers never see null
				// here.
				if (null != rt.getString("SEIZURE_NUM")) {
					witnessInfo.setLinkedRegNum(rt.getString("SEIZURE_NUM"));
				} else {
					witnessInfo.setLinkedRegNum("");
				}
				witnessInfoList.add(witnessInfo);
			}
		} catch (Exception er) {
			logger.log(3, er);
		} finally {
			releaseJDBCResources(con, rt, stm);
		}
		return witnessInfoList;
	}

	/**
	 * This method will fetch Witness Statuement Details from the Database for
	 * Edit Purpose.
	 * 
	 * @param personcode
	 *            [arg0--> Witness Person Code]
	 * 
	 * @returns StatementDto object with witness statement,file description
	 *          ,filename.
	 */
	public StatementDto getWitnessStatementDetailsEditInfo(String personcode,String firregnum) {
		// Looks first in the current crime witness record for this person, FIR number and
		// language, with uploaded files joined by person code. Falls back to the FIR witness data
		// when that finds nothing.
		logger.log(6,"Inside getStatementDetails(String personcode)");
		String statementquery = " select p.witness_statement,file.file_name,file.file_desc,file.file_path "
				+ "  from    t_crime_witness p  left join t_crime_file_uploads file  on p.person_code=file.file_belongs_to_srno "
				+" where p.person_code = ? and p.fir_reg_num = ? and p.lang_cd = ? and p.record_status='C' ";
		String statementQueryFir = " select crm.witness_statement,file.file_name,file.file_desc,file.file_path "
				+"  from    t_fir_witness_info p "
				+" left join t_crime_witness crm on crm.person_code = p.person_code and p.lang_cd = crm.lang_cd and crm.record_status='C' "
				+" left join t_fir_file_uploads file  on p.person_code=file.file_belongs_to_srno "
				+" where p.person_code = ? and p.lang_cd = ?";
		
		PreparedStatement stm = null;
		ResultSet rt = null;
		// If neither query returns a row, this DTO is returned with none of its fields set.
		StatementDto statementDto = new StatementDto();
		Connection con = null;

		try {
			con = JalvoviaBaseDao.getConnection();
			stm = con.prepareStatement(statementquery);
			stm.setString(1,personcode);
			stm.setString(2, firregnum);
			stm.setInt(3,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rt = stm.executeQuery();

			boolean found = false;
			while (rt.next()) {
				found = true;
				// When several files are joined, each row overwrites the previous one, so the last
				// row's file and statement are kept.
				statementDto.setDescription(rt.getString("file.file_desc"));
				statementDto.setFileUpload(rt.getString("file.file_path"));
				statementDto.setWitnessStatement(rt
						.getString("witness_statement"));
				statementDto.setFilename(rt.getString("file.file_name"));
			}	
			// The FIR witness record is read only when the crime witness query returned no rows.
			if (!found) {
				// The fallback matches only the person code and language, not the FIR number. It
				// takes the statement from the current crime witness row, if one exists, and the
				// file details from the FIR uploads table.
				stm = con.prepareStatement(statementQueryFir);
				stm.setString(1,personcode);
				stm.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
				rt = stm.executeQuery();
				while (rt.next()) {
					statementDto.setDescription(rt.getString("file.file_desc"));
					statementDto.setFileUpload(rt.getString("file.file_path"));
					statementDto.setWitnessStatement(rt.getString("witness_statement"));
					statementDto.setFilename(rt.getString("file.file_name"));
				}
			}
		}catch (Exception er) {
			logger.log(3, er);
		} finally {
			// Only the statement and result set assigned last are passed here for release.
			releaseJDBCResources(con, rt, stm);
		}
		return statementDto;
	}

	
	
}
