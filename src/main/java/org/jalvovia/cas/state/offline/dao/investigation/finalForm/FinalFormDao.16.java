/*
 * Reads a bail surety's personal, address and identity details into one CoreInfoDto, and writes a
 * final report row with its dependent records on a connection the caller supplies.
 * getBailerDetails finds the surety person code for an accused serial number, then hands it to
 * getBailerAddressDetails, which in turn calls getBailerOtherInfoDetails. Each step logs its own
 * errors and returns whatever it has filled, so callers can get a partly filled DTO.
 * saveFinalReportData writes either an interim row or a submitted row, chosen by the submit flag,
 * then runs the dependent saves in a fixed order. Every lookup filters by the logged-in user's
 * language id.
 */
package org.jalvovia.cas.state.offline.dao.investigation.finalForm;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.lang.StringUtils;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FinalFormDao extends JalvoviaBaseDao implements
		JalvoviaConstants {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Shared statement and result set fields: getBailerAddressDetails reuses smt, and
	 * getBailerOtherInfoDetails reuses both, so each call overwrites what a previous call left
	 * here. getBailerDetails declares its own locals instead.
	 */
	PreparedStatement smt;
	ResultSet rs;
	GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

	/**
	 * Looks up the surety linked to the accused serial number and copies the person fields into
	 * the DTO. If no row matches, surety_person_code stays null and the address and other-info
	 * steps still run with that null code.
	 */
	public CoreInfoDto getBailerDetails(final String accused_srno) {
		jalvoviaLogger.log(6,
				"Inside getBailerDetails(String accused_srno)");
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement smt = null;
		String surety_person_code = null;
		CoreInfoDto coreInfoDto = new CoreInfoDto();
		// The three LEFT JOINs let a person with no matching relation, nationality or occupation
		// entry still come back, with those names as null. The person and bail rows must share the
		// same language code as well as the person code.
		final String query = "select rel.RELATION_TYPE,occ.OCCUPATION,b.accused_srno,b.surety_person_cd,b.lang_cd, a.person_code, a.first_name,"
				+ " a.middle_name, a.last_name,a.relation_type_cd,"
				+ " a.relative_name,   FN_GET_DATE_INFO(a.dob) as dob,a.YOB,a.AGE,a.AGE_FROM_YRS,a.AGE_TO_YRS,a.AGE_MONTHS,"
				+ " a.occupation_cd,a.lang_cd ,b.BAIL_GRANT_DT,nat.nationality "
				+ " from t_accused_bail_details b,"
				+ "t_person_info a "
				+ "LEFT JOIN m_relation_type rel on rel.RELATION_TYPE_CD=a.relation_type_cd and rel.lang_cd=a.lang_cd"
				+ " LEFT JOIN m_nationality nat on nat.NATIONALITY_CD=a.NATIONALITY_CD and nat.lang_cd=a.lang_cd"
				+ " LEFT JOIN m_occupation occ on  occ.OCCUPATION_CD = a.occupation_cd and occ.lang_cd=a.lang_cd"
				+ " where b.SURETY_PERSON_CD = a.PERSON_CODE and b.ACCUSED_SRNO = ? and b.LANG_CD = a.LANG_CD and a.lang_cd = ?";
		try {
			con = this.getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, accused_srno);
			smt.setInt(2,
					CCTNSAPP.getLoggedInUserDto()
							.getLanguageId());
			rs = smt.executeQuery();
			// Every matching row writes the same personalInfoDto fields, so when an accused has
			// several sureties the last row read wins. Its surety code is the one passed on.
			while (rs.next()) {
				coreInfoDto.getPersonalInfoDto().setFirstName(
						rs.getString("first_name"));
				coreInfoDto.getPersonalInfoDto().setMiddleName(
						rs.getString("middle_name"));
				coreInfoDto.getPersonalInfoDto().setLastName(
						rs.getString("last_name"));
				coreInfoDto.getPersonalInfoDto().setRelativeName(
						rs.getString("relative_name"));
				coreInfoDto.getPersonalInfoDto().setRelationType(
						rs.getString("relation_type"));
				coreInfoDto.getPersonalInfoDto().setOccupation(
						rs.getString("occupation"));
				coreInfoDto.getPersonalInfoDto().setDateOfBirth(
						rs.getDate("dob"));
				coreInfoDto.getPersonalInfoDto().setYearOfBirth(
						rs.getInt("YOB"));
				coreInfoDto.getPersonalInfoDto().setAge(rs.getInt("AGE"));
				coreInfoDto.getPersonalInfoDto().setAgeFrom(
						rs.getInt("AGE_FROM_YRS"));
				coreInfoDto.getPersonalInfoDto().setAgeTo(
						rs.getInt("AGE_TO_YRS"));
				coreInfoDto.getPersonalInfoDto().setAgeInMonths(
						rs.getInt("AGE_MONTHS"));
				coreInfoDto.getPersonalInfoDto().setBailGrantDate(
						rs.getString("BAIL_GRANT_DT"));
				surety_person_code = rs.getString("surety_person_cd");
			}
		} catch (SQLException e) {
			// The error is only logged. Control falls through to the address lookup with whatever
			// surety code was read before the failure.
			jalvoviaLogger.log(3, e);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		// Chains the address lookup, which then chains the other-info lookup, so one call fills
		// all three parts of the DTO.
		coreInfoDto = getBailerAddressDetails(surety_person_code, coreInfoDto);
		return coreInfoDto;
	}

	/**
	 * Replaces the DTO's address list with the person's addresses of type 1 and 2. Because the
	 * country, state, district and police station joins are inner joins, an address lacking any of
	 * those master rows in this language is not returned.
	 */
	public CoreInfoDto getBailerAddressDetails(String surety_person_cd,
			CoreInfoDto coreInfoDto) {
		final String query = "select t_addr.PERSON_CODE,t_addr.is_perm_addr_same,t_addr.ADDR_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,t_addr.address_line_3,t_addr.village,t_addr.tehsil,t_addr.pincode,"
				+ "m_nation.nationality, "
				+ "m_stat.state, "
				+ "EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t_addr.ps_cd,t_addr.lang_cd,t_addr.district_cd) AS district , m_police.ps "
				+ "from t_person_address t_addr "
				+ "join m_nationality m_nation on m_nation.nationality_cd =t_addr.country_cd And m_nation.lang_cd=t_addr.lang_cd "
				+ "join m_state m_stat on m_stat.state_cd =t_addr.state_cd And m_stat.lang_cd=t_addr.lang_cd "
				+ "join m_district m_dist on m_dist.district_cd=t_addr.district_cd And m_dist.lang_cd=t_addr.lang_cd "
				+ "join m_police_station m_police on m_police.ps_cd=t_addr.ps_cd And m_police.lang_cd=t_addr.lang_cd "
				+ "where person_code=? and t_addr.lang_cd=? and t_addr.Addr_type in (1,2) ";

		ResultSet rs = null;
		Connection con = null;
		try {
			con = this.getConnection();
			// Assigns the shared smt field rather than a local, so the finally block releases that
			// field.
			smt = con.prepareStatement(query);
			smt.setString(1, surety_person_cd);
			smt.setInt(2,
					CCTNSAPP.getLoggedInUserDto()
							.getLanguageId());
			rs = smt.executeQuery();
			// Clearing first means a repeated call for the same DTO does not duplicate addresses.
			coreInfoDto.getAddressDtoList().clear();
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();
				addressDto.setAddressType(rs.getInt("ADDR_TYPE"));
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				// A state, district or station name equal to DEFAULT_VALUE (any case) leaves that
				// field unset on the AddressDto instead of copying the text.
				if (!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("STATE"))) {
					addressDto.setStateName(rs.getString("STATE"));
				}
				if (!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("DISTRICT"))) {
					addressDto.setDistrict(rs.getString("DISTRICT"));
				}
				if (!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("ps"))) {
					addressDto.setPoliceStation(rs.getString("ps"));
				}
				// A numeric pincode such as "560001" becomes 560001. A non-numeric value throws
				// NumberFormatException, which the catch below logs, so addresses not yet read are
				// missing from the list.
				if (rs.getString("PINCODE") != null) {
					addressDto.setPinCode(Integer.parseInt(rs
							.getString("PINCODE")));
				}
				// Only "y" or "Y" sets the flag. Any other value, including null, leaves the
				// AddressDto default.
				if ("y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setPermanentAddressSameAsPresent(true);
				}
				coreInfoDto.getAddressDtoList().add(addressDto);
			}
		} catch (Exception e) {
			jalvoviaLogger.log(3, e);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		coreInfoDto = getBailerOtherInfoDetails(surety_person_cd, coreInfoDto);
		return coreInfoDto;
	}

	/**
	 * Appends one id-document entry per row to the other-info table list and sets passport and
	 * nationality fields. Unlike the address list, this list is not cleared, so repeated calls add
	 * entries again. The addr_type = 1 condition drops any person with no type 1 address in this
	 * language.
	 */
	public CoreInfoDto getBailerOtherInfoDetails(String surety_person_code,
			CoreInfoDto coreInfoDto) {
		final String query = "Select  per_addr.Country_cd, pn.National_id_num, FN_GET_DATE_INFO(acc_nat.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT, "
				+ " acc_nat.PASSPORT_ISSUE_PLC,IFNULL(id.NATIONAL_ID_TYPE,'') as NATIONAL_ID_TYPE ,IFNULL(id.NATIONAL_ID_TYPE_CD,'') as NATIONAL_ID_TYPE_CD ,n.NATIONALITY from t_person_info acc_nat "
				+ " left join t_person_address per_addr on acc_nat.person_code=per_addr.person_code and acc_nat.lang_cd=per_addr.lang_cd "
				+ " left join  m_nationality n on n.NATIONALITY_CD= per_addr.Country_cd and n.LANG_CD=per_addr.lang_cd"
				+ " left join t_person_nationality pn on pn.person_code=acc_nat.person_code and pn.lang_cd=acc_nat.lang_cd"
				+ " left join m_national_id_doc_type id  on pn.NATIONAL_ID_TYPE=id.NATIONAL_ID_TYPE_CD and  pn.lang_cd=id.lang_cd "
				+ "where acc_nat.person_code=?  and  acc_nat.lang_cd= ? and per_addr.addr_type=1 ";
		Connection con = null;
		try {
			con = this.getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, surety_person_code);
			smt.setInt(2,
					CCTNSAPP.getLoggedInUserDto()
							.getLanguageId());
			// Uses the shared rs field as well as smt, so both are the ones released in the
			// finally block.
			rs = smt.executeQuery();
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
				tableModelDto.setColumnOneKey(rs
						.getString("NATIONAL_ID_TYPE_CD"));
				tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
				// The date is read only when the text value is non-null, leaving any earlier issue
				// date untouched for rows without one.
				if (rs.getString("PASSPORT_ISSUE_DT") != null) {
					coreInfoDto.getOtherInfoDto().setPassportIssueDate(
							rs.getDate("PASSPORT_ISSUE_DT"));
				}
				// Null or empty issue places are skipped, so a later row with a place is not
				// overwritten by an empty one.
				if (rs.getString("PASSPORT_ISSUE_PLC") != null
						&& !(rs.getString("PASSPORT_ISSUE_PLC")
								.equalsIgnoreCase(""))) {
					coreInfoDto.getOtherInfoDto().setPassportIssuePlace(
							rs.getString("PASSPORT_ISSUE_PLC"));
				}
				coreInfoDto.getOtherInfoDto().setNationality(
						rs.getString("NATIONALITY"));
				coreInfoDto.getOtherInfoDto().getTableModelDtoList()
						.add(tableModelDto);
			}
		} catch (Exception e) {
			jalvoviaLogger.log(3, e);
			// Returns the partly filled DTO; the finally block still releases the resources before
			// the return completes.
			return coreInfoDto;
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return coreInfoDto;
	}

	/**
	 * Inserts the final report into tmp_final_report for an interim save, or into t_final_report
	 * when submit was clicked. Then it saves the charge sheet, witness, file, conviction, sync
	 * lookup and submit enclosure data on the same connection. SQL errors are logged and rethrown
	 * to the caller.
	 */
	public void saveFinalReportData(FinalFormBaseDto finalFormBaseDto,
			Connection con) throws Exception {
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		String supValue = "";
		// These defaults describe the interim insert: a REC_SEQ_NUM column, plus IS_MANDATORY_CHKD
		// fixed to 'Y'. The submit branch below replaces them.
		String FIR_or_NCR_Col_Name = "FIR_REG_NUM";
		String tableName = "tmp_final_report";
		String tmp_Col_Name = ",REC_SEQ_NUM";
		String tmp_Col_Val = ",?";
		String mand_Col_name = ",IS_MANDATORY_CHKD";
		String mand_Col_Val = ",'Y'";
		String uniqueCode = "";
		String unicode_Value = "";

		// Non-FIR reports are keyed by NCR number, and both the supplement query and its grouping
		// use that column.
		if (!finalFormBaseDto.isIsFir()) {
			FIR_or_NCR_Col_Name = "NCR_REG_NUM";
		}
		// Rows with a null supplement number map to 'A'. Other rows map to char(64 + count of
		// existing reports for this number), and MAX picks the larger. For example, three existing
		// rows with one non-null supplement give MAX('A','C') = 'C'. With no existing rows there
		// is no group and no result row.
		String query1 = "select  MAX(if(chargesheet_supplement_num is null, CHAR(65),char(64+(select count(*) from t_final_report where "
				+ FIR_or_NCR_Col_Name
				+ " = ?"
				+ ")))) as chargesheet_supplement_num "
				+ " from t_Final_report where "
				+ FIR_or_NCR_Col_Name
				+ " = ?"
				+ " group by " + FIR_or_NCR_Col_Name;
		
		PreparedStatement ps = null;
		ResultSet rst = null;
		PreparedStatement pst = null;
		String[] ioDetails = null;
		String[] officerInchargeDetails = null;
		try {
			ps = con.prepareStatement(query1);
			ps.setString(1, finalFormBaseDto.getFirNCRNumber());
			ps.setString(2, finalFormBaseDto.getFirNCRNumber());
			rst = ps.executeQuery();
			// With no previous report the query returns nothing, supValue stays empty, and the
			// supplement column is later bound as NULL.
			if (rst.next()) {
				supValue = rst.getString("chargesheet_supplement_num");
			}
			/*this condition works when final report has been submitted and
			 * for interim save we put value said below*/
			if (finalFormBaseDto.isIsSubmitBtnClicked()) {
				// Submitting writes to the permanent table and records the investigating officer
				// and the officer in charge. Elements 0 to 2 of each returned array are bound to
				// the name, rank and number columns in that order.
				tableName = "t_final_report";
				ioDetails = jalvoviaGenericUtilityBo
						.getRankAndOfficerName(CCTNSAPP
								.getLoggedInUserDto().getPsStaffCd());
				officerInchargeDetails = jalvoviaGenericUtilityBo
						.getRankAndOfficerName(jalvoviaGenericUtilityBo
								.getOfficerInchargeCode());
				tmp_Col_Name = ",IO_NAME,IO_RANK,IO_PIS_NUM,OFFICE_INCHARGE_NAME,OFFICE_INCHARGE_RANK,OFFICE_INCHARGE_NUM";
				tmp_Col_Val = ",?,?,?,?,?,?";
				// A submitted row omits IS_MANDATORY_CHKD and REC_SEQ_NUM and adds FR_UNIQ_CODE.
				// The placeholder lists must stay in step with these column lists.
				mand_Col_Val = "";
				mand_Col_name = "";
				uniqueCode = ",FR_UNIQ_CODE";
				unicode_Value = ",?"; 
			}
			// The fixed part has 30 placeholders; the creation dates, ORIGINAL_RECORD = 1,
			// RECORD_SYNC_FROM = 'PS' and RECORD_STATUS = 'C' are literals. The interim path adds
			// one placeholder (31), and the submit path adds seven (31 to 37).
			String insertQuery = new StringBuilder()
					.append(("insert into ")).append(tableName)
					.append(" (FINAL_REP_SRNO, LANG_CD, FIR_REG_NUM, NCR_REG_NUM, ")
					.append(" LAB_ANALYSIS_REPORT, CASE_BRIEF_FACTS, FR_DISPATCH_DT, ")
					.append("INVTG_STATUS_CD, IO_CD, CASE_TYPE_CD, IS_FR_UNOCCURED, FR_UNOCCURED_ACTION,")
					.append(" PUB_PRSCUT_APPRVAL,PUB_PRSCUT_APPR_DT,  ENCLOSURE_DETAILS,")
					.append(" ENCLOSURE_CNT, REFERENCE_NOTICE_DT, IS_REF_NOTICE_SERVD, RECORD_CREATED_ON,")
					.append(" RECORD_CREATED_BY,  ORIGINAL_RECORD, COURT_NAME, COURT_TYPE, FR_TYPE_CD,Accused_srno,")
					.append("CHARGSHEET_OR_NOT,IS_CHARGESHEET_ORIGINAL,CHARGESHEET_DT ,")
					.append("RECORD_SYNC_FROM,FR_FALSE_DESC,FINAL_REPORT_TYPE_CD,RECORD_STATUS")
					.append(" ,CHARGSHEET_FRAMING_DT,chargesheet_supplement_num")
					.append(",CHARGESHEET_NUM,LIMITATION_PERIOD")
					.append(tmp_Col_Name)
					.append(mand_Col_name)
					.append(uniqueCode)
					.append(")")
					.append("values(?,?,?,?,?,?,?,?,?,?,  ?,?,?,?,?,?,?,?,Now(),")
					.append("?  ,1,?,?,?,?,?,?,Now(),'PS',?,?,'C',Now(),? ")
					.append(",?,?").append(tmp_Col_Val).append(mand_Col_Val)
					.append(unicode_Value).append(")").toString();

			pst = con.prepareStatement(insertQuery);
			// The chargesheet number is the registration number followed by the count padded to
			// two digits. For example, FIR "1234" with count 3 gives "123403". A count of 123 is
			// not truncated.
			int count = getChargesheetNoForFIR(finalFormBaseDto
					.getFirNCRNumber());
			String chargesheetNoForView = StringUtils.leftPad(
					String.valueOf(count), 2, "0");
			String ChargesheetNum = finalFormBaseDto.getFirNCRNumber()
					+ chargesheetNoForView;

			pst.setBigDecimal(1,
					new BigDecimal(finalFormBaseDto.getFinalReportSRNO()));
			pst.setInt(2, finalFormBaseDto.getLoggedInUserDto()
					.getLanguageId());
			// Exactly one of the FIR and NCR columns gets the registration number; the other is
			// NULL.
			if (finalFormBaseDto.isIsFir()) {
				pst.setString(3, finalFormBaseDto.getFirNCRNumber());
				pst.setString(4, null);
			} else {
				pst.setString(3, null);
				pst.setString(4, finalFormBaseDto.getFirNCRNumber());
			}

			pst.setString(5, finalFormBaseDto.getOtherInformation()
					.getLaboratoryAnalysis()); // "LAB_ANALYSIS_REPORT"

			pst.setString(6, finalFormBaseDto.getOtherInformation()
					.getBriefFactsOfCase()); // "CASE_BRIEF_FACTS"

			// "FR_DISPATCH_DT"
			if (finalFormBaseDto.getFinalReportInformation()
					.getDateDispatchChargeSheet() != null
					&& !("".equals(finalFormBaseDto
							.getFinalReportInformation()
							.getDateDispatchChargeSheet()))) {
				// A non-empty dispatch date is bound as text for the database to convert. Null or
				// empty text is stored as a DATE NULL.
				pst.setString(
						7,
						finalFormBaseDto.getFinalReportInformation()
								.getDateDispatchChargeSheet());
			} else {
				pst.setNull(7, java.sql.Types.DATE);
			}
			// Investigation status

			pst.setInt(
					8,
					finalFormBaseDto.getFinalReportInformation()
							.getInvestigationStatusID());
			pst.setString(9, finalFormBaseDto.getLoggedInUserDto()
					.getPsStaffCd());
			pst.setInt(
					10,
					finalFormBaseDto.getFinalReportInformation()
							.getCaseTypeId());

			// The occurred flag is 'Y' for any non-zero code, and the same code is stored as the
			// action in the next parameter.
			if (finalFormBaseDto.getFinalReportInformation()
					.getFrUnOccuredCD() != 0) {
				pst.setString(11, "Y");
			} else {
				pst.setString(11, "N");
			}

			/*
			 * FR Unoccured action should store in FR_UNOCCURED_ACTION
			 */
			pst.setInt(
					12,
					finalFormBaseDto.getFinalReportInformation()
							.getFrUnOccuredCD());

			pst.setString(
					13,
					finalFormBaseDto.getOtherInformation()
							.getIsApprovedByPubProsecutor());

			pst.setString(14, finalFormBaseDto.getOtherInformation()
					.getDateOfApproval());

			pst.setString(
					15,
					finalFormBaseDto.getOtherInformation()
							.getEnclosureDetails()); // "ENCLOSURE_DETAILS"

			// Zero enclosures is stored as NULL rather than 0.
			if (finalFormBaseDto.getOtherInformation().getNoOfEnclosure() != 0) {
				pst.setInt(16, finalFormBaseDto.getOtherInformation()
						.getNoOfEnclosure());
			} else {
				pst.setNull(16, java.sql.Types.INTEGER);
			}

			pst.setString(17, finalFormBaseDto.getOtherInformation()
					.getDateOfSendingNotice());

			// The boolean is stored as 'Y' or 'N'.
			pst.setString(18, finalFormBaseDto.getOtherInformation()
					.isReferNoticeServed() ? "Y" : "N");
			pst.setString(19, finalFormBaseDto.getLoggedInUserDto()
					.getUserName());

			pst.setString(
					20,
					finalFormBaseDto.getFinalReportInformation().getCourtName());

			pst.setInt(
					21,
					finalFormBaseDto.getFinalReportInformation()
							.getCourtTypeID());
			pst.setInt(
					22,
					finalFormBaseDto.getFinalReportInformation()
							.getTypeOfFinalReportID());
			// Accused_srno is always written as NULL here.
			pst.setNull(23, java.sql.Types.BIGINT);
			pst.setString(
					24,
					finalFormBaseDto.getFinalReportInformation()
							.getIsChargeSheetOrNot());
			pst.setString(25,
					finalFormBaseDto.getIsChargeSheetOriginal());
			pst.setString(
					26,
					finalFormBaseDto.getFinalReportInformation()
							.getFrUnOccuredFalseDetails());
			pst.setInt(
					27,
					finalFormBaseDto.getFinalReportInformation()
							.getFinalReportID()); 
			// An empty supplement value, meaning no earlier report for this number, is stored as
			// NULL.
			if(supValue.isEmpty()){
			pst.setNull(28, java.sql.Types.CHAR);
			} else {
			pst.setString(28, supValue);	
			}
			// tableName only ever holds one of two string literals, so this reference check
			// matches only on the submit path. Only then is the padded number stored on the DTO
			// for display. Both paths store the same chargesheet number.
			if (tableName == "t_final_report") {
				pst.setString(29, ChargesheetNum);
				finalFormBaseDto
						.setFinalReportSlNoForDisplay(chargesheetNoForView);
			} else {
				pst.setString(29, ChargesheetNum);
			}
			pst.setString(30, finalFormBaseDto.getFinalReportInformation()
					.getLimitationPeriod());
			// Binds the extra parameters matching the chosen column list: six officer values and
			// the unique code on submit, or only the record sequence number for an interim save.
			if (finalFormBaseDto.isIsSubmitBtnClicked()) {
				pst.setString(31, ioDetails[0]);
				pst.setString(32, ioDetails[1]);
				pst.setString(33, ioDetails[2]);
				pst.setString(34, officerInchargeDetails[0]);
				pst.setString(35, officerInchargeDetails[1]);
				pst.setString(36, officerInchargeDetails[2]);
				pst.setObject(37, finalFormBaseDto.getUniCode());
			} else {
				pst.setObject(31, finalFormBaseDto.getNewRecordSeqNum());
			}

			// The main row is inserted before the dependent saves. If a later step throws, rows
			// already written stay on the connection unless the caller rolls back.
			pst.executeUpdate();

			// Set FinalForm Data to ChargeSheet_Details Table
			saveChargeSheetDetails(finalFormBaseDto, con);

			// add witness details in t_witness_detail table
			saveWitnessDetails(finalFormBaseDto, con);

			/*
			 * If Submit Button clicked the records will save in different
			 * tables.
			 */
			if (finalFormBaseDto.isIsSubmitBtnClicked()) {

				// Inserting all data in acts and sections table
				insertActsSection(finalFormBaseDto, con);

				// save enclosure file
				saveFinalReportFile(con, finalFormBaseDto,
						finalFormBaseDto.getFileUploadDtoList());

				// save Accused Conviction Data
				saveAccusedConvictionData(finalFormBaseDto, con);
				
				/*
				 * Inserting the Final Report SRNO into the sync lookup table.
				 */
				genericRegistrationDao.insertIntoSyncLookUpTable(
						"t_final_report",
						finalFormBaseDto.getFinalReportSRNO(),
						"FINAL_REP_SRNO",
						"I");

			} else {
				// save interim enclosure file
				saveFinalReportFileForInterim(con, finalFormBaseDto,
						finalFormBaseDto.getFileUploadDtoList());

				// Interim saves keep conviction data through the interim variant and register the
				// row with the interim sync lookup, keyed by the record sequence number.
				saveAccusedConvictionInterimData(finalFormBaseDto, con);

				/*
				 * Inserting the Interim Final Report SRNO into the interim
				 * sync lookup table.
				 */
				genericRegistrationDao.insertIntoInterimSyncLookUpTable(
						"tmp_final_report",
						finalFormBaseDto.getFinalReportSRNO(),
						"FINAL_REP_SRNO",
						"I",
						finalFormBaseDto.getNewRecordSeqNum());
			}
			/*
			 * Save submit enclosure file information
			 */

			saveSubmitEnclosureFile(con, finalFormBaseDto);
		} catch (SQLException ex) {
			// Only SQLException is logged here before being rethrown. Other exceptions propagate
			// unlogged, but the finally block still runs.
			jalvoviaLogger
					.log(6,
							"Error while inserting in " + tableName);
			throw ex;
		} finally {
			// Releases both statements and the result set of the supplement query.
			this.releaseJDBCResources(con, rst, ps);
			this.releaseJDBCResources(con, null, pst);
		}
	}

	// Updates the interim final form record through a stored procedure.
	public void updateLastRecord(Connection con,String regNum,String recSeqNum) throws SQLException, Exception {
		PreparedStatement psmt=null;
		// Passes the registration number and record sequence number to the procedure. Any
		// exception goes to the caller, and the statement is released in the finally block.
		final String query = "Call PR_UPDATE_TEMP_FINAL_FORM_REC(?,?)";
		try{
			psmt=con.prepareStatement(query);
			psmt.setString(1, regNum);
			psmt.setString(2, recSeqNum);
			psmt.executeUpdate();
		}finally{
			this.releaseJDBCResources(con, null, psmt);
		}
	}
}
