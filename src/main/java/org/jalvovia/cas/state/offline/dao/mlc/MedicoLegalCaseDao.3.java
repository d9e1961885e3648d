/*
 * Reads and writes medico-legal case records over JDBC. The address insert runs on a connection
 * the caller supplies, while the listing, search and detail loaders each open their own through
 * the inherited getConnection. The list and search methods map rows the same way: each row becomes
 * an MLCBaseDto, and a private lookup against t_fir_link_other_case, run on the same connection,
 * sets the status key from FIR linkage and the report-pending flag. Unless the logged-in user's
 * role code list contains 7 or 2, both restrict rows to cases whose REASSIGN_EO_CD equals that
 * user's staff code.
 */
package org.jalvovia.cas.state.offline.dao.mlc;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class MedicoLegalCaseDao extends JalvoviaBaseDao {

	/**
	 * Two loggers are used: the shared static one writes level 6 trace messages on method entry,
	 * and the class-named instance one records caught exceptions at level 3.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private JalvoviaLogger logger = JalvoviaLogger.getInstance(MedicoLegalCaseDao.class.getName());
	/**
	 * Supplies the MLC_InjuredPersonCode value that getMLCSearchDetails binds as the person type
	 * filter.
	 */
	ResourceBundle resourceBundal;

	/**
	 * This method is used to insert place Of Occurrence address in t_person_address
	 * table
	 * 
	 * @param mlcBaseDto
	 * @param con
	 * @throws Exception
	 */
	public MLCBaseDto savePlaceOfOccuranceAddressCode(MLCBaseDto mlcBaseDto, Connection con) throws Exception {
		jalvoviaLogger.log(6, "Inside savePlaceOfOccuranceAddressCode(MLCBaseDto mlcBaseDto)");
		// The new address key comes from the number generator for the logged-in user's police
		// station with type 4, the same value later written to ADDR_TYPE. It uses the caller's
		// connection, so the key request shares the caller's transaction context.
		String placeOfOccurenceAddressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
				CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
				4, con);
		PreparedStatement psmt = null;

		// The generated code is stored on the dto before the insert, so parameter 1 reads it back
		// from there and the returned dto carries the new key.
		mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().setAddressCode(placeOfOccurenceAddressCode);
		// There are 16 placeholders. RECORD_CREATED_ON is filled by sysdate() and RECORD_SYNC_FROM
		// is fixed to 'PS', so placeholder 15 is RECORD_CREATED_BY and placeholder 16 is
		// PERSON_CODE.
		String mlc_query4 = "insert into t_person_address(ADDRESS_CD, "
				+ "LANG_CD,ADDR_TYPE, ADDRESS_LINE_1, ADDRESS_LINE_2," + "ADDRESS_LINE_3, VILLAGE, TEHSIL, COUNTRY_CD,"
				+ " STATE_CD, DISTRICT_CD, PS_CD, PINCODE, ORIGINAL_RECORD, RECORD_CREATED_BY, RECORD_CREATED_ON,"
				+ "RECORD_SYNC_FROM,PERSON_CODE) " + "VALUES"
				+ "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),'PS',?)";
		try {
			psmt = con.prepareStatement(mlc_query4);
			// The code is parsed as a BigDecimal, so a non-numeric code raises
			// NumberFormatException. That exception passes the SQLException handler and reaches
			// the caller through the throws clause.
			psmt.setBigDecimal(1, new BigDecimal(
					mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getAddressCode()));
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			psmt.setInt(3, 4);
			// House number, street and colony map to ADDRESS_LINE_1 to 3. Village/town/city goes
			// to VILLAGE and tehsil/block/mandal to TEHSIL.
			psmt.setString(4, mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getHouseNumber());
			psmt.setString(5, mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getStreetName());
			psmt.setString(6,
					mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getColonyLocalityArea());
			psmt.setString(7, mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getVillageTownCity());
			psmt.setString(8,
					mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getTehsilBlockMandal());
			psmt.setInt(9, mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getCountryNameId());
			psmt.setInt(10, mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getStateId());
			psmt.setInt(11, mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getDistrictId());
			psmt.setInt(12, mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getPoliceStationId());
			psmt.setInt(13, mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().getPinCode());
			psmt.setInt(14, mlcBaseDto.getOriginalRecord());
			psmt.setString(15, mlcBaseDto.getLoggedInUserDto().getUserName());
			// PERSON_CODE is written as the constant 0, not taken from the dto.
			psmt.setInt(16, 0);
			psmt.executeUpdate();
		} catch (SQLException e) {
			jalvoviaLogger.log(6, "Error while inserting in table t_person_address");
			// After logging, the SQLException is rethrown, so the caller learns the insert failed.
			// The finally block still runs first.
			throw e;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		return mlcBaseDto;
	}

	/**
	 * This Method is Used For Showing MLC Search Details
	 */
	public List<MLCBaseDto> getMLCSearchDetails() {
		jalvoviaLogger.log(6, "Inside getMLCSearchDetails()");
		Connection con = null;

		PreparedStatement psmt = null;
		ResultSet rs = null;

		List<MLCBaseDto> mLCBaseDtoList = new ArrayList<MLCBaseDto>();
		MLCBaseDto mlcBaseDto = null;

		String query1 = "";
		try {
			con = getConnection();
			// Role codes 7 and 2 see every case in the language. Any other user gets the extra
			// REASSIGN_EO_CD condition.
			if (!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(7)
					&& !CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
				// The staff code is spliced into the SQL text. When the role check fails, query1
				// stays empty and adds no condition.
				query1 = " and m.REASSIGN_EO_CD='" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "' ";
			}

			// DISTINCT applies to the whole selected row, not only MLC_REG_NUM. Cases are joined
			// to their person row on person code and language, and the newest created come first.
			String query = "Select distinct(m.MLC_REG_NUM),FN_GET_DATE_INFO(m.REPORTING_DT) as REPORTING_DT,m.reg_year,m.RECORD_CREATED_ON,m.IS_MLC_REP_PENDING, "
					+ "IFNULL(p.FIRST_NAME,'') as FIRST_NAME,IFNULL(p.MIDDLE_NAME,'') as MIDDLE_NAME ,IFNULL(p.LAST_NAME,'') as LAST_NAME"
					+ " from t_mlc_reg m,t_person_info p where m.MLC_PERSON_CODE=p.PERSON_CODE "
					+ "And p.Person_Type_CD=? And m.LANG_CD=p.LANG_CD  and m.lang_cd =? " + query1
					+ " ORDER BY m.RECORD_CREATED_ON DESC ";
			psmt = con.prepareStatement(query);
			// Placeholder 1 is the injured-person type read from the resource bundle. Placeholder
			// 2 is the logged-in user's language.
			psmt.setString(1, resourceBundal.getString("MLC_InjuredPersonCode"));
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				mlcBaseDto = new MLCBaseDto();
				mlcBaseDto.setMlcRegistrationNumber(rs.getString("MLC_REG_NUM"));
				mlcBaseDto.setMlcRegYear(rs.getString("reg_year"));
				mlcBaseDto.getGeneralInformationDto().setDateOfReporting(rs.getDate("REPORTING_DT"));
				// IFNULL in the query turns missing name parts into empty strings. So first name
				// "A" with no middle name and last name "B" gives "A  B", with two spaces.
				mlcBaseDto.setInjuredPersonName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " "
						+ rs.getString("LAST_NAME"));

				// Registration type 3 maps to other_case_type_cd 1 in the lookup. The lookup also
				// writes the link date onto this dto as a side effect.
				String linkedToFirNo = isRegistrationModuleLinkedTOFIR(mlcBaseDto.getMlcRegistrationNumber(),
						CCTNSAPP.getLoggedInUserDto().getLanguageId(), con, mlcBaseDto,
						3);
				// A linked FIR takes precedence over report state. Otherwise IS_MLC_REP_PENDING of
				// "N", in any case, marks the report submitted, and any other value, null
				// included, marks the case assigned.
				if (linkedToFirNo != null && !linkedToFirNo.isEmpty()) {
					mlcBaseDto.setStatusKey("LP_FIR_STATUS_LINKED");
					mlcBaseDto.setLinkedRegNo(linkedToFirNo);
				} else if ("N".equalsIgnoreCase(rs.getString("IS_MLC_REP_PENDING"))) {
					mlcBaseDto.setStatusKey("UIFP_STATUS_ER_SUBMITTED");
				} else {
					mlcBaseDto.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
				}
				mLCBaseDtoList.add(mlcBaseDto);
			}

		}

		catch (SQLException ex) {
			// The SQLException is logged and not rethrown. The method returns whatever rows were
			// mapped before the failure, possibly an empty list, and never returns null.
			logger.log(3, ex);

		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return mLCBaseDtoList;
	}

	/***
	 * Returns the FIR number linked to the given registration, if any, and stores
	 * the link date in the dto
	 * 
	 * @param regNum
	 * @param lang_cd
	 * @param con
	 * @param mlcBaseDto
	 * @param registrationType
	 * @throws SQLException
	 */

	private String isRegistrationModuleLinkedTOFIR(String regNum, int lang_cd, Connection con, MLCBaseDto mlcBaseDto,
			int registrationType) throws SQLException {
		jalvoviaLogger.log(6,
				"insised isRegistrationModuleLinkedTOFIR(String regNum, int lang_cd, Connection con, SearchAndQueryDTO searchAndQueryDTO) ");
		String fir_num = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		// Registration types not handled below leave the code at 0, so the query looks for
		// other_case_type_cd 0.
		int regLinkedToCd = 0;
		// maps the registration type to the other-case type code used in t_fir_link_other_case
		if (registrationType == 3) {
			regLinkedToCd = 1;
		} else if (registrationType == 11) {
			regLinkedToCd = 8;
		} else if (registrationType == 15) {
			regLinkedToCd = 5;
		} else if (registrationType == 7) {
			regLinkedToCd = 9;
		} else if (registrationType == 13) {
			regLinkedToCd = 6;
		}
		// The type code is an int built here, so it is concatenated into the SQL. The case number
		// and language are bound as parameters.
		String query = "select fir_reg_num,record_created_on from t_fir_link_other_case "
				+ " where other_case_num=? and other_case_type_cd=" + regLinkedToCd + " and lang_cd=?";
		psmt = con.prepareStatement(query);
		psmt.setString(1, regNum);
		psmt.setInt(2, lang_cd);
		rs = psmt.executeQuery();
		// When several link rows match, the last one read sets both the returned FIR number and
		// the link date. When none match, the method returns null and leaves the dto's link date
		// unchanged.
		while (rs.next()) {
			fir_num = rs.getString("fir_reg_num");
			mlcBaseDto.setLinkedDate(rs.getString("record_created_on"));
		}
		return fir_num;

	}

	/***
	 * Searches registered MLCs by the given filters
	 * 
	 * @param mlcRegNum
	 * @param fromDate
	 * @param toDate
	 * @param injuredPersonFirstName
	 * @param injuredPersonMiddleName
	 * @param injuredPersonLastName
	 */
	public List<MLCBaseDto> getRegisteredMLCDetailsFromSearch(String mlcRegNum, String fromDate, String toDate,
			String injuredPersonFirstName, String injuredPersonMiddleName, String injuredPersonLastName) {
		jalvoviaLogger.log(6, "Inside getRegisteredMLCDetailsFromSearch()");
		MLCBaseDto mlcbaseDto = null;
		PreparedStatement smt = null;
		ResultSet rst = null;
		Connection con = null;
		// Both dates are parsed before the emptiness checks. They are used only when the matching
		// string is non-empty.
		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		List<MLCBaseDto> mLCBaseDtoList = new ArrayList<MLCBaseDto>();
		// Values are bound by position in the loop below, so each LIKE value must be added in the
		// same order its "?" is appended.
		List<String> searchParams = new ArrayList<String>();
		String query = "Select m.MLC_REG_NUM,m.reg_year,FN_GET_DATE_INFO(m.REPORTING_DT) as REPORTING_DT,m.IS_MLC_REP_PENDING,"
				+ " ifnull(p.FIRST_NAME,'') as FIRST_NAME,ifnull(p.MIDDLE_NAME,'') as MIDDLE_NAME," + "ifnull(p.LAST_NAME,'') as LAST_NAME from t_mlc_reg m,t_person_info p "
				+ "where m.MLC_PERSON_CODE=p.PERSON_CODE and m.lang_cd = p.lang_cd  ";

		try {
			con = getConnection();
			// An empty string means the filter is not applied. A null argument throws
			// NullPointerException here, which the SQLException handler does not catch.
			if (!mlcRegNum.equals("")) {
				// Only the last four characters of the registration number are matched. For
				// "MLC0012345", substr from position 7 for 4 gives "2345", so input "34" matches
				// through "%34%".
				query = query + " AND substr(m.MLC_REG_NUM,length(m.MLC_REG_NUM)-3,4) like ?";
				searchParams.add("%" + mlcRegNum + "%");
			}
			if (!fromDate.equals("")) {
				// The java.sql.Date is concatenated in its yyyy-mm-dd form and compared with
				// date(REPORTING_DT). Both bounds are inclusive.
				query = query + " AND date(m.REPORTING_DT) >='" + fromDateSearch + "'";
			}
			if (!toDate.equals("")) {
				query = query + " AND date(m.REPORTING_DT) <='" + toDateSearch + "'";
			}
			if (!injuredPersonFirstName.equals("")) {
				query = query + " AND FIRST_NAME like ?";
				searchParams.add("%" + injuredPersonFirstName + "%");
			}
			if (!injuredPersonMiddleName.equals("")) {
				query = query + " AND MIDDLE_NAME like ?";
				searchParams.add("%" + injuredPersonMiddleName + "%");
			}
			if (!injuredPersonLastName.equals("")) {
				query = query + " AND LAST_NAME like ?";
				searchParams.add("%" + injuredPersonLastName + "%");
			}
			if (!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(7)
					&& !CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
				query = query + " and m.REASSIGN_EO_CD='" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "' ";
			}

			// The person type is fixed at '17' here, unlike the resource-bundle value used in
			// getMLCSearchDetails. The language is quoted into the SQL text.
			query = query + " And p.PERSON_TYPE_CD=" + "'17'" + " and m.lang_cd = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' ORDER BY m.REPORTING_DT DESC";
			smt = con.prepareStatement(query);
			for (int i = 0; i < searchParams.size(); i++) {
				smt.setString(i + 1, searchParams.get(i));
			}
			System.out.println("mlc query" + smt.toString());
			rst = smt.executeQuery();
			System.out.println("mlc query" + smt.toString());
			while (rst.next()) {
				mlcbaseDto = new MLCBaseDto();
				mlcbaseDto.setMlcRegistrationNumber(rst.getString("MLC_REG_NUM"));
				mlcbaseDto.setMlcRegYear(rst.getString("reg_year"));
				mlcbaseDto.getGeneralInformationDto().setDateOfReporting(rst.getDate("REPORTING_DT"));
				mlcbaseDto.setInjuredPersonName(rst.getString("FIRST_NAME") + " " + rst.getString("MIDDLE_NAME") + " "
						+ rst.getString("LAST_NAME"));
				// Uses the same type 3 FIR lookup and the same status precedence as
				// getMLCSearchDetails.
				String linkedToFirNo = isRegistrationModuleLinkedTOFIR(mlcbaseDto.getMlcRegistrationNumber(),
						CCTNSAPP.getLoggedInUserDto().getLanguageId(), con, mlcbaseDto, 3);
				if (linkedToFirNo != null && !linkedToFirNo.isEmpty()) {
					mlcbaseDto.setStatusKey("LP_FIR_STATUS_LINKED");
					mlcbaseDto.setLinkedRegNo(linkedToFirNo);
				} else if ("N".equalsIgnoreCase(rst.getString("IS_MLC_REP_PENDING"))) {
					mlcbaseDto.setStatusKey("UIFP_STATUS_ER_SUBMITTED");
				} else {
					mlcbaseDto.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
				}
				mLCBaseDtoList.add(mlcbaseDto);
			}

		} catch (SQLException ex) {
			// The exception is logged and its stack trace printed. Rows mapped before the failure
			// are still returned.
			logger.log(3, ex);
			ex.printStackTrace();
		} finally {
			try {
				if (smt != null) {
					smt.close();
				}
				if (rst != null) {
					rst.close();
				}
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return mLCBaseDtoList;
	}

	/***
	 * Loads the general information of a registered MLC
	 * 
	 * @param mlcRegNum
	 */

	public MLCBaseDto getGeneralInformationRegisteredMLCDetails(String mlcRegNum) {
		jalvoviaLogger.log(6, "Inside getGeneralInformationRegisteredMLCDetails(String mlcRegNum)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		// The dto is created up front, so an unknown registration number or a query failure
		// returns an empty dto rather than null.
		MLCBaseDto mlcBaseDto = new MLCBaseDto();
		String firNo = "";
		String query = "";
		String fir;

		try {
			con = getConnection();
			// The inner joins to hospital, MLC type and brought-to-hospital masters require
			// matching rows in the same language, or the case returns nothing. Train accident
			// type, checklist, special requisition and linked FIR are left joins and may be null.
			query = "SELECT distinct fir.reg_year as fir_reg_year, n.MLC_TYPE,m.OTHER_MLC_TYPE,m.OTHER_SPL_REQUISITIONS "
					+ ",m.MLC_REG_NUM,m.reg_year,FN_GET_DATE_INFO(m.REPORTING_DT) as REPORTING_DT, "
					+ " m.MLC_GD_NUM,FN_GET_DATE_INFO(m.GD_DT) as GD_DT,m.LINKED_FIR_NUM, "
					+ " ms.HOSPITAL_NAME,ms.HOSPITAL_ADDRESS, "
					+ " h.MLC_TO_HOSPITAL,c.MLC_CHECKLIST,m.IS_XRAY_REQD,m.IS_DNA_TEST_REQD, "
					+ "m.INCIDENT_BRIEF_DESC,t.TRAIN_ACCIDENT_TYPE,r.MLC_SPL_REQ,m.INJURY_DT "
					+ " from t_mlc_reg m " + " inner join M_HOSPITAL ms "
					+ "on m.HOSPITAL_CD = ms.HOSPITAL_CD and m.LANG_CD = ms.LANG_CD "
					+ " inner join m_mlc_type n on m.MLC_TYPE_CD=n.MLC_TYPE_CD and m.LANG_CD=n.LANG_CD "
					+ " left join m_train_accident_type t on  t.TRAIN_ACCIDENT_TYPE_CD=m.TRAIN_ACCIDENT_TYPE and t.LANG_CD = m.LANG_CD "
					+ " inner join m_mlc_to_hospital h on m.BROUGHT_TO_HOSP_BY=h.MLC_TO_HOSPITAL_CD and  m.lang_cd=h.lang_cd "
					+ " left join t_mlc_reg_checklist ch on ch.mlc_reg_num=m.mlc_reg_num "
					+ " and ch.lang_cd=m.lang_cd "
					+ " left join  m_mlc_checklist c on ch.MLC_CHECKLIST_CD=c.MLC_CHECKLIST_CD and ch.LANG_CD = c.LANG_CD "
					+ " left join m_mlc_spl_requisition r on r.MLC_SPL_REQ_CD=m.SPL_REQUISITIONS and r.LANG_CD = m.LANG_CD "
					+ " left join t_fir_registration fir on m.linked_fir_num=fir.fir_reg_num and m.lang_cd=fir.lang_cd "
					+ " where m.MLC_REG_NUM= ? and m.LANG_CD = ? ";

			psmt = con.prepareStatement(query);
			psmt.setString(1, mlcRegNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			System.out.println("query -- " + psmt.toString());
			rs = psmt.executeQuery();
			// Each checklist entry yields its own row, so the loop overwrites the same dto. With
			// two checklist entries, viewChecklist ends with the second one read.
			while (rs.next()) {
				mlcBaseDto.getGeneralInformationDto().setViewTypeOfMLC(rs.getString("MLC_TYPE"));
				mlcBaseDto.setMlcRegistrationNumber(rs.getString("MLC_REG_NUM"));
				mlcBaseDto.setMlcRegYear(rs.getString("reg_year"));
				mlcBaseDto.getGeneralInformationDto().setViewDateOfReporting(rs.getString("REPORTING_DT"));
				mlcBaseDto.getGeneralInformationDto().setGDNo(rs.getString("MLC_GD_NUM"));
				mlcBaseDto.getGeneralInformationDto().setViewGDDate(rs.getString("GD_DT"));
				fir = rs.getString("LINKED_FIR_NUM");
				// The FIR number is set only when non-null, so a later row with no linked FIR
				// keeps the value from an earlier row.
				if (fir != null) {
					firNo = fir;
					mlcBaseDto.getGeneralInformationDto().setFirNumber(firNo);
				}
				mlcBaseDto.setFirRegYear(rs.getString("fir_reg_year"));
				mlcBaseDto.getGeneralInformationDto().setTrainAccidentType(rs.getString("TRAIN_ACCIDENT_TYPE"));
				mlcBaseDto.getGeneralInformationDto().setNameOfHospital(rs.getString("HOSPITAL_NAME"));
				mlcBaseDto.getGeneralInformationDto().setHospital_address(rs.getString("HOSPITAL_ADDRESS"));
				mlcBaseDto.getGeneralInformationDto()
						.setViewInjuredPersonBroughtToHospitalBy(rs.getString("MLC_TO_HOSPITAL"));
				mlcBaseDto.getGeneralInformationDto().setViewChecklist(rs.getString("MLC_CHECKLIST"));
				mlcBaseDto.getGeneralInformationDto().setSpecialRequisition(rs.getString("MLC_SPL_REQ"));
				String isXrayRequired = rs.getString("IS_XRAY_REQD");
				// X-ray matching is case-sensitive and only "Y" or "N" change the flag. Any other
				// value, null included, leaves the dto's default.
				if ("Y".equals(isXrayRequired)) {
					mlcBaseDto.getGeneralInformationDto().setxRayRequired(true);
				}
				if ("N".equals(isXrayRequired)) {
					mlcBaseDto.getGeneralInformationDto().setxRayRequired(false);
				}
				String isDnaRequired = rs.getString("IS_DNA_TEST_REQD");
				// DNA matching ignores case, and a null column sets the flag to false.
				if ("Y".equalsIgnoreCase(isDnaRequired)) {
					mlcBaseDto.getGeneralInformationDto().setDnaRequired(true);
				}
				if ("N".equalsIgnoreCase(isDnaRequired) || isDnaRequired == null) {
					mlcBaseDto.getGeneralInformationDto().setDnaRequired(false);
				}
				mlcBaseDto.getGeneralInformationDto().setBriefDescriptionofIncident(rs.getString("INCIDENT_BRIEF_DESC"));
				mlcBaseDto.getGeneralInformationDto().setMLC_TypeofMLCOthersDetails(rs.getString("OTHER_MLC_TYPE"));
				mlcBaseDto.getGeneralInformationDto()
						.setMLC_SpecialRequisitionsOthersDetails(rs.getString("OTHER_SPL_REQUISITIONS"));
				// Unlike reporting and GD dates, the injury date is read as stored, not passed
				// through FN_GET_DATE_INFO.
				mlcBaseDto.getGeneralInformationDto().setViewDateOfSustainingInjury(rs.getString("INJURY_DT"));
			}

		} catch (SQLException ex) {
			// Failures are logged and not rethrown, so the caller gets a partly filled or empty
			// dto.
			logger.log(3, ex);

		} finally {
			try {
				if (psmt != null) {
					psmt.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return mlcBaseDto;
	}

}
