/*
 * Loads final-report data for the offline investigation screens from the database into DTOs.
 * Witness details come from one wide LEFT JOIN query that returns one row per address. Those rows
 * are folded into CoreInfoDto objects carrying labelled present and permanent addresses. Report
 * header fields and an accused person's national ID rows are copied the same way. Each public
 * method gets a connection from the base class, fills the shared smt and rs fields, and releases
 * them in finally, so errors are logged and not thrown. When the DTO's interim flag is "Y", the
 * tmp_ tables filtered by the old record sequence number are read instead of the t_ tables.
 */
package org.jalvovia.cas.state.offline.dao.investigation.finalForm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FinalFormDao extends JalvoviaBaseDao implements JalvoviaConstants {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * Statement and result set shared by all three public methods; each call reassigns them before
	 * use and passes them to releaseJDBCResources in its finally block.
	 */
	PreparedStatement smt;

	ResultSet rs;

	/**
	 * Loaded once per DAO instance with the locale of the user CCTNSAPP reports as logged in at
	 * construction time; it supplies the Present_Address and Permanent_Address labels for witness
	 * addresses.
	 */
	ResourceBundle resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());

	/**
	 * Fills finalFormBaseDto's witness list for the serial returned by its getFinalReportSRNO, in
	 * the user's language. setWitnessList runs only after the loop finishes, so any exception
	 * leaves the DTO's previous list in place.
	 */
	public void getSearchWitnessDetail(FinalFormBaseDto finalFormBaseDto, String finalSRNO) {
		String tableName = "";
		String interimCondition = "";

		jalvoviaLogger.log(6, "Inside getSearchWitnessDetail(FinalFormBaseDto finalFormBaseDto) in FinalFormDao ");
		// Interim data is read from the tmp_ table and narrowed to the old record sequence number;
		// the t_ table is read with no extra filter.
		if ("Y".equalsIgnoreCase((finalFormBaseDto.getIsInterimSaved()))) {
			tableName = " tmp_final_report_witness ";
			interimCondition = " and final_report_witness.rec_seq_num = " + finalFormBaseDto.getOldRecordSeqNum();
		} else {
			tableName = " t_final_report_witness ";

		}
		String query = "SELECT distinct final_report_witness.WITNESS_FROM_SRNO,final_report_witness.WITNESS_STATEMENT, final_report_witness.WITNESS_FROM,IFNULL(t.FIRST_NAME,'') AS FIRST_NAME,t.person_code,"
				+ "IFNULL(t.MIDDLE_NAME,'') AS MIDDLE_NAME,IFNULL(t.LAST_NAME,'') AS LAST_NAME,"
				+ "IFNULL(rel.relation_type,'') AS relation_type,"
				+ "IFNULL(t.RELATIVE_NAME,'') AS RELATIVE_NAME," + "FN_GET_DATE_INFO(t.DOB) as DOB,"
				+ "IFNULL(occ.OCCUPATION,'') as OCCUPATION , addr.ADDR_TYPE, "

				+ "concat( "
				+ "if(addr.ADDRESS_LINE_1='','',IFNULL(concat(addr.ADDRESS_LINE_1,','),'')), "
				+ "if(addr.ADDRESS_LINE_2='','',IFNULL(concat(addr.ADDRESS_LINE_2,','),'')), "
				+ "if(addr.ADDRESS_LINE_3='','',IFNULL(concat(addr.ADDRESS_LINE_3,','),'')), "
				+ "if(addr.village='','',IFNULL(concat(addr.village),'')), "
				+ "if(addr.TEHSIL='','',IFNULL(concat(',',addr.TEHSIL),'')), "
				+ "if(ps.PS='','',concat(',',ps.PS)), "
				+ "if(district.DISTRICT='','',concat(',',EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(addr.ps_cd,addr.LANG_CD,addr.district_cd))), "
				+ "if(state.STATE='','',concat(',',state.STATE)), "
				+ "if(addr.PINCODE=0,'',IFNULL(if(state.STATE='',concat(',',addr.PINCODE),concat('-',addr.PINCODE)),'')), "
				+ "if(nationality.nationality='','',concat(',',nationality.nationality))) as full_address,"

				+ "IFNULL(evidence.evidence_tendered,'') AS evidence_tendered, final_report_witness.person_code as person_code , final_report_witness.witn_evid_tender_cd as evidence_cd "
				+ "FROM " + tableName + "  final_report_witness"
				+ " left join T_PERSON_INFO t on t.person_code=final_report_witness.person_code "
				+ "   and t.lang_cd=final_report_witness.lang_cd "

				+ "   left JOIN T_PERSON_ADDRESS addr " + "   ON "
				+ "   addr.PERSON_CODE=t.PERSON_CODE AND addr.LANG_CD=t.LANG_CD "
				+ "   LEFT JOIN m_relation_type rel " + "   ON "
				+ "   rel.RELATION_TYPE_CD=t.RELATION_TYPE_CD AND rel.LANG_CD=t.LANG_CD "
				+ "   LEFT JOIN M_OCCUPATION occ " + "    ON "
				+ "    occ.OCCUPATION_CD=t.OCCUPATION_CD AND occ.LANG_CD=t.LANG_CD "

				+ " LEFT JOIN m_state state on state.state_cd=addr.state_cd and state.lang_cd=addr.LANG_CD"
				+ " LEFT JOIN m_district district on district.district_cd=addr.district_cd and district.lang_cd=addr.LANG_CD"
				+ " LEFT JOIN m_police_station ps on ps.ps_cd=addr.ps_cd and ps.lang_cd=addr.LANG_CD"

				+ "    LEFT JOIN m_nationality nationality on nationality.nationality_cd=addr.country_cd and nationality.lang_cd=t.LANG_CD "
				+ "   LEFT JOIN m_evidence_tendered  evidence on evidence.evidence_tendered_cd=final_report_witness.witn_evid_tender_cd "
				+ " and evidence.lang_cd=t.LANG_CD " + "     where final_report_witness.final_rep_srno  =? "
				+ "   and final_report_witness.lang_cd=? " + interimCondition + "";
		CoreInfoDto coreInfoDto;
		List<CoreInfoDto> witnessList = new ArrayList<>();
		Connection con = null;
		try {
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, finalFormBaseDto.getFinalReportSRNO());
			smt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			rs = smt.executeQuery();
			coreInfoDto = null;
			// flag flips on every row, so rows are taken in pairs: row 1 creates a DTO, row 2 adds
			// to that same DTO, and row 3 starts a new one. A witness's two address rows must be
			// adjacent in the result for both addresses to land on one DTO.
			boolean flag = false;
			while (rs.next()) {
				if (!flag) {
					coreInfoDto = new CoreInfoDto();

					coreInfoDto.setWitnessFromSrNo(rs.getString("WITNESS_FROM_SRNO"));
					coreInfoDto.setWitnessFrom(rs.getString("WITNESS_FROM"));
					coreInfoDto.getPersonalInfoDto()
							.setFullName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " "
									+ rs.getString("LAST_NAME"));
					coreInfoDto.getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
					coreInfoDto.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
					coreInfoDto.getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
					coreInfoDto.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
					coreInfoDto.getPersonalInfoDto().setRelationType(rs.getString("relation_type"));
					coreInfoDto.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
					coreInfoDto.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
					coreInfoDto.getPersonalInfoDto().setEvidenceType(rs.getString("evidence_tendered"));
					coreInfoDto.getPersonalInfoDto().setPersonCode(rs.getString("person_code"));
					// evidence_cd is copied only when present and non-empty; a non-numeric value
					// makes parseInt throw, which ends the whole load in the catch below.
					if (rs.getString("evidence_cd") != null && !"".equals(rs.getString("evidence_cd"))) {
						coreInfoDto.getPersonalInfoDto()
								.setEvidenceTypeCode(Integer.parseInt(rs.getString("evidence_cd")));
					}
					// A missing or empty statement is stored as an empty string, so the DTO's
					// statement is not null.
					if (rs.getString("WITNESS_STATEMENT") != null && !"".equals(rs.getString("WITNESS_STATEMENT"))) {
						coreInfoDto.getPersonalInfoDto().setStatement(rs.getString("WITNESS_STATEMENT"));
					} else {
						coreInfoDto.getPersonalInfoDto().setStatement("");
					}
					flag = true;
				} else {
					flag = false;
				}
				// A type 1 address is placed before whatever address text the DTO already holds,
				// under the Present_Address label.
				if (rs.getInt("ADDR_TYPE") == 1) {
					coreInfoDto.getPersonalInfoDto().setFullAddress(resourceBundle.getString("Present_Address")
							+ "\n" + rs.getString("full_address") + "\n"
							+ coreInfoDto.getPersonalInfoDto().getFullAddress());

					// rs.getInt gives 0 for a NULL evidence_cd, so such rows skip this check.
					// Other type 1 rows do not add the witness here; the type 2 row of the pair
					// adds it.
					if (rs.getInt("evidence_cd") == 23) {
						// evidence code 23 is listed only when the person has exactly one address
						int count = getCountForIO(rs.getString("person_code"), con);

						if (count == 1) {
							witnessList.add(coreInfoDto);
						}
					}

				}
				// A type 2 address is appended after the existing text under the Permanent_Address
				// label, and the DTO joins the list at this point.
				if (rs.getInt("ADDR_TYPE") == 2) {
					coreInfoDto.getPersonalInfoDto().setFullAddress(
							coreInfoDto.getPersonalInfoDto().getFullAddress() 
									+ resourceBundle.getString("Permanent_Address") + "\n"
									+ rs.getString("full_address") + "\n");
					witnessList.add(coreInfoDto);

				}
			}

			finalFormBaseDto.setWitnessList(witnessList);

		} catch (Exception e) {
			jalvoviaLogger.log(7, e);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

	}

	/**
	 * Returns the number of address rows the person has in the logged-in user's language, or 0
	 * when the query fails or returns no row. It uses its own local statement and result set, so
	 * the shared rs being iterated by the caller is not replaced.
	 */
	private int getCountForIO(String personCode, Connection con) {
		String query = "Select count(*) from t_person_address where person_code=?" + "" + " and lang_cd = "
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
		PreparedStatement psmt = null;
		ResultSet rs = null;
		int count = 0;
		try {

			psmt = con.prepareStatement(query);
			psmt.setString(1, personCode);
			rs = psmt.executeQuery();
			// count(*) yields a single row, so the loop keeps that one value.
			while (rs.next()) {
				count = rs.getInt(1);
			}
		} catch (Exception e) {
			jalvoviaLogger.log(7, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return count;
	}

	/**
	 * Copies one final report's header fields into getFinalReportInformation() and returns the
	 * same DTO, keyed by the finalSRNO argument and the CCTNSAPP user's language. With no matching
	 * row the DTO is returned unchanged; with several rows the last row's values remain.
	 */
	public FinalFormBaseDto getFinalReportOtherInformation(FinalFormBaseDto finalFormBaseDto, String finalSRNO) {

		String tableName = "t_final_report ";
		String interimCondition = " ";
		if ("Y".equalsIgnoreCase((finalFormBaseDto.getIsInterimSaved()))) {
			tableName = "tmp_final_report ";
			interimCondition = " and t.rec_seq_num = " + finalFormBaseDto.getOldRecordSeqNum();
		}
		jalvoviaLogger.log(6, "Inside getFinalReportOtherInformation(FinalFormBaseDto finalFormBaseDto)");
		// Because of the two INNER JOINs, a report whose case type or investigation status has no
		// master row in that language returns no row at all. The other lookups are LEFT JOINs and
		// give NULL names instead. m_final_report_type is joined twice, as r for FR_TYPE_CD and as
		// re for FINAL_REPORT_TYPE_CD, which is why those prefixes are used when reading below.
		String query = "select  "
				+ "t.ENCLOSURE_DETAILS,t.FINAL_REPORT_TYPE_CD,t.FR_FALSE_DESC,t.FR_TYPE_CD,fr.FR_UNOCCUR,fr.FR_UNOCCUR_CD,"
				+ "r.FINAL_FORM_TYPE,"
				+ "re.FINAL_FORM_TYPE,crt.COURT_TYPE,t.court_type,t.LIMITATION_PERIOD,t.COURT_NAME,"
				+ "cat.CASE_TYPE,FN_GET_DATE_INFO(t.CHARGESHEET_DT) as CHARGESHEET_DT,invt.INVESTIGATION_STATUS,"
				+ " t.LAB_ANALYSIS_REPORT,t.ENCLOSURE_CNT,"
				+ "FN_GET_DATE_INFO(t.FR_DISPATCH_DT) as FR_DISPATCH_DT,FN_GET_DATE_INFO(t.REFERENCE_NOTICE_DT) as REFERENCE_NOTICE_DT,"
				+ "t.CASE_BRIEF_FACTS,t.IS_REF_NOTICE_SERVD, "
				+ "t.PUB_PRSCUT_APPRVAL,FN_GET_DATE_INFO(t.PUB_PRSCUT_APPR_DT) as PUB_PRSCUT_APPR_DT, is_ref_notice_servd from "
				+ tableName + " t" + " LEFT JOIN  m_final_report_type r " + " ON"
				+ " r.FINAL_FORM_TYPE_CD=t.FR_TYPE_CD AND r.LANG_CD=t.LANG_CD" + " LEFT JOIN  m_final_report_type re "
				+ " ON" + " re.FINAL_FORM_TYPE_CD=t.FINAL_REPORT_TYPE_CD AND re.LANG_CD=t.LANG_CD "
				+ " LEFT JOIN  m_fr_unoccur fr " + " ON"
				+ " fr.FR_UNOCCUR_CD=t.FR_UNOCCURED_ACTION AND fr.LANG_CD=t.LANG_CD" + " LEFT JOIN  m_court_type crt"
				+ " ON" + " crt.COURT_TYPE_CD=t.COURT_TYPE AND crt.LANG_CD=t.LANG_CD" + " INNER JOIN  m_case_type cat"
				+ " ON" + " cat.CASE_TYPE_CD=t.CASE_TYPE_CD AND cat.LANG_CD=t.LANG_CD"
				+ " INNER JOIN  m_investigation_status invt" + " ON"
				+ " invt.INVTG_STATUS_CD=t.INVTG_STATUS_CD AND invt.LANG_CD=t.LANG_CD" + " WHERE t.FINAL_REP_SRNO=?"
				+ "  AND t.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'"
				+ interimCondition;

		Connection con = null;
		try {
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, finalSRNO);
			rs = smt.executeQuery();
			while (rs.next()) {

				finalFormBaseDto.getFinalReportInformation().setTypeOfFinalReport(rs.getString("r.FINAL_FORM_TYPE"));
				finalFormBaseDto.getFinalReportInformation().setTypeOfFinalReportID(rs.getInt("t.FR_TYPE_CD"));
				finalFormBaseDto.getFinalReportInformation().setFinalReportType(rs.getString("re.FINAL_FORM_TYPE"));
				finalFormBaseDto.getFinalReportInformation().setFinalReportID(rs.getInt("t.FINAL_REPORT_TYPE_CD"));
				finalFormBaseDto.getFinalReportInformation().setFrUnOccuredFalseDetails(rs.getString("FR_FALSE_DESC"));
				finalFormBaseDto.getFinalReportInformation().setFrUnOccuredCD(rs.getInt("fr.FR_UNOCCUR_CD"));
				finalFormBaseDto.getFinalReportInformation().setFrUnOccured(rs.getString("fr.FR_UNOCCUR"));
				finalFormBaseDto.getFinalReportInformation().setCourtType(rs.getString("COURT_TYPE"));
				finalFormBaseDto.getFinalReportInformation().setCourtTypeID(rs.getInt("t.court_type"));
				finalFormBaseDto.getFinalReportInformation().setLimitationPeriod(rs.getString("LIMITATION_PERIOD"));
				finalFormBaseDto.getFinalReportInformation().setCourtName(rs.getString("COURT_NAME"));
				finalFormBaseDto.getFinalReportInformation().setCaseType(rs.getString("CASE_TYPE"));
				finalFormBaseDto.getFinalReportInformation().setDateDispatchChargeSheet(rs.getString("FR_DISPATCH_DT"));
				finalFormBaseDto.getFinalReportInformation()
						.setInvestigationStatus(rs.getString("INVESTIGATION_STATUS"));
				finalFormBaseDto.getFinalReportInformation().setLabAnalysis(rs.getString("LAB_ANALYSIS_REPORT"));
				finalFormBaseDto.getFinalReportInformation().setEnclosure(rs.getString("ENCLOSURE_CNT"));
				finalFormBaseDto.getFinalReportInformation().setDateOfDispatch(rs.getString("FR_DISPATCH_DT"));
				finalFormBaseDto.getFinalReportInformation().setDataOfSendingNotice(rs.getString("REFERENCE_NOTICE_DT"));
				finalFormBaseDto.getFinalReportInformation().setBriefFactOfCaces(rs.getString("CASE_BRIEF_FACTS"));
				finalFormBaseDto.getFinalReportInformation().setRefNoticeSaved(rs.getString("IS_REF_NOTICE_SERVD"));
				finalFormBaseDto.getFinalReportInformation()
						.setApprovedByPublicProsecutor(rs.getString("PUB_PRSCUT_APPRVAL"));
				finalFormBaseDto.getFinalReportInformation().setDateOfApproval(rs.getString("PUB_PRSCUT_APPR_DT"));
				finalFormBaseDto.getFinalReportInformation().setListOfEnclosure(rs.getString("ENCLOSURE_DETAILS"));
				finalFormBaseDto.getFinalReportInformation().setIsNoticeServed(rs.getString("is_ref_notice_servd"));

			}

		} catch (Exception e) {
			jalvoviaLogger.log(6, e);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return finalFormBaseDto;
	}

	/**
	 * Rebuilds the accused's other-info table from t_accused_national_id, one TableModelDto per
	 * national ID row, matched on the accused serial number and the given user's language.
	 */
	public void getAccusedOtherInfo(AccusedDetailsDto accusedDetailsDto, LoggedInUserDto loginDTO) {
		String query = "Select  acc_nat.NATIONALITY_CD, acc_nat.National_id_num, "
				+ "FN_GET_DATE_INFO(acc_nat.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT, "
				+ "acc_nat.PASSPORT_ISSUE_PLC," + "IFNULL(id.NATIONAL_ID_TYPE,'') as NATIONAL_ID_TYPE ,"
				+ "IFNULL(id.NATIONAL_ID_TYPE_CD,'') as NATIONAL_ID_TYPE_CD  from t_accused_national_id acc_nat "
				+ "left join  m_nationality n on "
				+ "n.NATIONALITY_CD= acc_nat.NATIONALITY_CD and n.LANG_CD=acc_nat.lang_cd "
				+ "left join m_national_id_doc_type id on acc_nat.NATIONAL_ID_TYPE=id.NATIONAL_ID_TYPE_CD "
				+ "and  acc_nat.lang_cd=id.lang_cd where  acc_nat.accused_srno=? and  acc_nat.lang_cd= ?";
		Connection con = null;
		try {
			// The list is cleared before the connection is opened, so a failed query leaves it
			// empty and does not keep earlier rows.
			accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().clear();
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, accusedDetailsDto.getAccusedSerialNum());
			smt.setInt(2, loginDTO.getLanguageId());
			rs = smt.executeQuery();

			while (rs.next()) {
				// Column one holds the ID type name and code and column two the ID number. Column
				// three is set only for a non-empty issue place, and column four only for a
				// non-null issue date.
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
				tableModelDto.setColumnOneKey(rs.getString("NATIONAL_ID_TYPE_CD"));
				tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));

				if (rs.getString("PASSPORT_ISSUE_DT") != null) {
					// java.sql.Date.toString renders the date as yyyy-mm-dd.
					tableModelDto.setColumnFourName(rs.getDate("PASSPORT_ISSUE_DT").toString());
				}
				if (rs.getString("PASSPORT_ISSUE_PLC") != null
						&& !rs.getString("PASSPORT_ISSUE_PLC").equalsIgnoreCase("")) {
					tableModelDto.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));

				}

				accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
			}
		} catch (Exception e) {
			jalvoviaLogger.log(7, e);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

	}
}
