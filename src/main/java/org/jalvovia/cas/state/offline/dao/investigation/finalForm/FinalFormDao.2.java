/*
 * Searches final-report records linked to FIR and NCR registrations, and loads extra details for a
 * chosen record. Each search builds its SQL by appending optional filter clauses, then binds
 * parameters under the same conditions in the same order, so appending and binding must be changed
 * together. Rows are mapped into DTOs, and SQLExceptions are logged at level 3 instead of thrown,
 * so callers get the rows gathered so far. The NCR search uses the instance fields smt and rs, so
 * calls sharing one instance share that statement state.
 */
package org.jalvovia.cas.state.offline.dao.investigation.finalForm;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormChargeSheetDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FinalFormDao extends JalvoviaBaseDao implements
		JalvoviaConstants {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Used only by getSearchNCRListUnderCriteria, which resets both to null on entry;
	 * searchFirDetailsCriteria declares its own local rs that hides this field.
	 */
	PreparedStatement smt;
	ResultSet rs;
	
	public List<FinalFormChargeSheetDto> searchFirDetailsCriteria(
			 List<String> searclList,
			LoggedInUserDto loginDTO) {
		jalvoviaLogger.log(6,"Inside searchFirDetailsCriteria(List<String> searclList, LoggedInUserDto loginDTO)");
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;

		// The first element holds the select, joins and WHERE, and the second holds GROUP BY and
		// ORDER BY. Filters are appended to the first element before the second is joined on, so
		// each AND clause lands inside the WHERE.
		String query[] = {
				"SELECT FIR.FIR_REG_NUM " +
						",CONCAT(FNGETNUMBERWITHLEADINGZEROS(FIR.FIR_REG_NUM,4), '/', FIR.REG_YEAR ) AS ORG_NUMBER" +
		        ",FIR.REG_DT AS REGISTRATION_DATE" +
				",FIR.REG_YEAR AS REGISTRATION_YEAR" +

				",FIR.REG_DT  AS RECORD_DATE_TIME" +
				", (SELECT DISTRICT FROM M_DISTRICT WHERE  DISTRICT_CD=EY_FN_GET_UPDATED_DISCRICT_CD(FIR.PS_CD,FIR.DISTRICT_CD)" +
				"  AND LANG_CD=FIR.LANG_CD)AS DISTRICT_NAME"+	
				",(SELECT PS FROM M_POLICE_STATION" +
				" WHERE PS_CD=FIR.PS_CD AND LANG_CD=FIR.LANG_CD) AS POLICE_STATION_NAME" +
				", FIR.PS_CD,FIR.LANG_CD " +
				",'' AS IS_ARREST_INTERIM,'' AS IS_PROPERTY_INTERIM,'' AS CLEAR_STATUS"+
				", 0 AS IS_FIRSTTIME,0 AS INTERIM_SAVE_NUM,'' AS ASSIGN_IO_CD"+
				 ","
						+ "'' AS IS_FIR_BLOCK  "
				+
				" FROM T_FIR_REGISTRATION AS FIR " +
				" INNER JOIN T_FINAL_REPORT TFR ON FIR.FIR_REG_NUM=TFR.FIR_REG_NUM AND FIR.LANG_CD=TFR.LANG_CD AND FIR.RECORD_STATUS=TFR.RECORD_STATUS   " +
				" LEFT JOIN T_FIR_CHARGESHEET_DETAILS_EY AS TFCD ON FIR.FIR_REG_NUM=TFCD.FIR_REG_NUM AND FIR.LANG_CD=TFCD.LANG_CD AND FIR.RECORD_STATUS=TFCD.RECORD_STATUS  " +
				" WHERE TFR.INVTG_STATUS_CD in(1,2) ",
		        "  GROUP BY FIR.FIR_REG_NUM,FIR.REG_DT,FIR.REG_YEAR,FIR.PS_CD " +
		        ", EY_FN_GET_UPDATED_DISCRICT_CD(FIR.PS_CD,FIR.DISTRICT_CD) " +
		        ",  FIR.LANG_CD  ORDER BY FIR.REG_DT "
		        
		};
		
                System.out.println("query = " + query);
		Date fromDate = null;
		Date toDate = null;
                System.out.println("searclList.get(0) = " + searclList.get(0));
		// searclList needs at least three entries: index 0 is the FIR number, 1 the from-date and
		// 2 the to-date. An empty string skips that filter, and a null entry throws a
		// NullPointerException here.
		if (!searclList.get(0).equals("")) {

			query[0] += " AND FIR.FIR_REG_NUM LIKE CONCAT( '%' ,FNGETNUMBERWITHLEADINGZEROS(?,4), '%' )";

		}
		// if search by FromDate
		if (!searclList.get(1).equals("")) {
			// The date string is converted once here and bound later. The conversion happens only
			// when the text is non-empty.
			fromDate = JalvoviaFormatUtils.getSqlDate(searclList.get(1));
			query[0] += " AND DATE(FIR.REG_DT) >= ?";

		}

		// if search by ToDate
		if (!searclList.get(2).equals("")) {
			toDate = JalvoviaFormatUtils.getSqlDate(searclList.get(2));
			query[0] += " AND DATE(FIR.REG_DT) <= ?";
		}

		// Joins the grouping and ordering after all the optional filters are in place.
		query[0] += query[1];

		List<FinalFormChargeSheetDto> chargeSheetDtoList = new ArrayList<FinalFormChargeSheetDto>();
		FinalFormChargeSheetDto finalFormBaseDto = null;

		try {
			con = getConnection();

			stmt = con.prepareStatement(query[0]);
			// Placeholders are numbered in the order their clauses were appended. For example, if
			// only the to-date is given, toDate goes to index 1.
			int paramIndex = 1;
			if (!searclList.get(0).equals("")) {
				stmt.setString(paramIndex++, searclList.get(0));
			}
			if (!searclList.get(1).equals("")) {
				stmt.setDate(paramIndex++, fromDate);
			}
			if (!searclList.get(2).equals("")) {
				stmt.setDate(paramIndex++, toDate);
			}
System.out.println("Query : " + stmt);
			rs = stmt.executeQuery();

			// Only the FIR number, the registration date and the station name are mapped. The
			// station name fills both psName and officeName.
			while (rs.next()) {
				finalFormBaseDto = new FinalFormChargeSheetDto();

				finalFormBaseDto.setFirRegNum(rs.getString("FIR_REG_NUM"));
				finalFormBaseDto.setFirRegDate(rs
						.getString("REGISTRATION_DATE"));
			

				finalFormBaseDto.setPsName(rs
						.getString("POLICE_STATION_NAME"));
				finalFormBaseDto.setOfficeName(rs
						.getString("POLICE_STATION_NAME"));

				chargeSheetDtoList.add(finalFormBaseDto);
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(3,ex);
		} finally {
			// Runs on success and on failure, so the connection, result set and statement are
			// released even when the query throws.
			releaseJDBCResources(con, rs, stmt);

		}
		return chargeSheetDtoList;
	}
	
	public List<FinalFormBaseDto> getSearchNCRListUnderCriteria(
			String firNumber, Date fromDate, Date toDate,
			LoggedInUserDto loginDTO) {

		jalvoviaLogger.log(6,
				"Inside getSearchFIRListUnderCriteria(String firNumber,Date fromDate,Date toDate,LoggedInUserDto loginDTO)");

		List<FinalFormBaseDto> firList = new ArrayList<FinalFormBaseDto>();
		smt = null;
		rs = null;
		Connection con = null;
		String IO_CD_Col_Name = "";

		// Users whose role list contains code 2 see every row. All other users are limited to rows
		// whose IO_CD equals their staff code, which is bound last.
		if (loginDTO.getRoleCodeList().contains(2)) // role code 2 is not limited to its own records
		{
			IO_CD_Col_Name = "";
		} else {
			IO_CD_Col_Name = " and t.IO_CD = ?";

		}

		try {
			con = getConnection();
	  // The lang_cd filter is always the first placeholder. Its value comes from CCTNSAPP's
	  // logged-in user, not from the loginDTO argument.
	  String query = "select t.FINAL_REP_SRNO,t.NCR_REG_NUM,t.ACCUSED_SRNO,FN_GET_DATE_INFO(t.CHARGESHEET_DT) as CHARGESHEET_DT,"
			+ "IFNULL(CHARGESHEET_SUPPLEMENT_NUM,'') as CHARGESHEET_SUPPLEMENT_NUM,"
			+ " DATE_FORMAT(FN_GET_DATE_INFO(nr.reg_dt),'%d/%m/%Y') as reg_dt "
			+ " from t_final_report t left join t_ncr_registration  "
			+ "nr on t.NCR_REG_NUM=nr.NCR_REG_NUM and t.lang_cd=nr.lang_cd "
			+ " where  t.lang_cd = ?"
			+ " and ifnull(t.ncr_reg_num,'') <> ''";
			
			if (!firNumber.equals("")) {
				// Compares only the last four characters of NCR_REG_NUM against %firNumber%. For
				// example, "1000123" gives "0123", which matches an input of "12".
				query += "  AND substr(t.NCR_REG_NUM,length(t.NCR_REG_NUM)-3,4) like ?";
			}

			if (fromDate != null) {
				query += "  AND date(t.CHARGESHEET_DT) >= ?";
			}
			if (toDate != null) {
				query += "  AND date(t.CHARGESHEET_DT) <= ?";
			}
			// The IO clause comes after the date filters, so its value is bound after them.
			query += " " + IO_CD_Col_Name + " and t.ncr_reg_num <> 0 order by t.CHARGESHEET_DT DESC";
			smt = con.prepareStatement(query);
			int paramIndex = 1;
			smt.setString(paramIndex++, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			if (!firNumber.equals("")) {
				smt.setString(paramIndex++, "%" + firNumber + "%");
			}
			if (fromDate != null) {
				smt.setDate(paramIndex++, fromDate);
			}
			if (toDate != null) {
				smt.setDate(paramIndex++, toDate);
			}
			if (!IO_CD_Col_Name.isEmpty()) {
				smt.setString(paramIndex++, String.valueOf(loginDTO.getPsStaffCd()));
			}

			rs = smt.executeQuery();

			while (rs.next()) {
				FinalFormBaseDto finalFormBaseDto = new FinalFormBaseDto();

				finalFormBaseDto.setFirNCRNumber(rs.getString("NCR_REG_NUM"));
				finalFormBaseDto.setNcrNum(rs.getString("NCR_REG_NUM"));
				finalFormBaseDto.setChargeSheetDate(rs
						.getString("CHARGESHEET_DT"));
				finalFormBaseDto.setFirNCRRegistrationDate(rs.getString("reg_dt"));

				finalFormBaseDto.setFinalReportSRNO(rs
						.getString("FINAL_REP_SRNO"));

				// count is always 1, so leftPad gives "01". Both branches below set that same
				// display number whether or not a supplement number exists.
				int count = 1;
				
				String chargesheetNoForView = StringUtils.leftPad(String.valueOf(count), 2, "0");
			
				// IFNULL in the query turns a missing supplement number into an empty string, so
				// this equals call does not get a null.
				if (!rs.getString("CHARGESHEET_SUPPLEMENT_NUM").equals(""))
					finalFormBaseDto.setFinalReportSlNoForDisplay(chargesheetNoForView);
				else
					finalFormBaseDto.setFinalReportSlNoForDisplay(chargesheetNoForView);

				// Marks the row as coming from the NCR search rather than the FIR search.
				finalFormBaseDto.setIsFir(false);

				firList.add(finalFormBaseDto);
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(3,ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return firList;
	}
	
	/**
	 * Opens one connection and passes it with the DTO to the acts-section and complainant loaders,
	 * then calls getFileDownloaded with the DTO alone. Any exception is logged, and the same DTO
	 * object is returned.
	 */
	public FinalFormBaseDto getSelectedFIRDetails(					
			FinalFormBaseDto finalFormBaseDto) {
		jalvoviaLogger.log(6,
				"Inside getSelectedFIRDetails(LoggedInUserDto loginDto,FinalFormBaseDto finalFormBaseDto)");
		Connection con = null;

		try {
			con = getConnection();

			getActsSectionList(finalFormBaseDto, con);
			getComplainantDetails(finalFormBaseDto, con);
			getFileDownloaded(finalFormBaseDto);

			

		} catch (SQLException ex) {
			jalvoviaLogger.log(3,ex);
		} catch (Exception e) {
			jalvoviaLogger.log(3,e);
		}

		return finalFormBaseDto;
	}

	
 /**
  * Like getSelectedFIRDetails, but uses the search variants of the loaders, and the complainant
  * lookup also takes ncrNum. Exceptions are logged, and the same DTO object is returned.
  */
 public FinalFormBaseDto getSearchSelectedFIRDetails(
				FinalFormBaseDto finalFormBaseDto,String ncrNum) {
			jalvoviaLogger.log(6,
					"Inside getSelectedFIRDetails(LoggedInUserDto loginDto,FinalFormBaseDto finalFormBaseDto)");
			Connection con = null;

			try {
				con = getConnection();

				getSearchActsSectionList(finalFormBaseDto, con);
				getSearchComplainantDetails(finalFormBaseDto, con,ncrNum);
				
			} catch (SQLException ex) {
				jalvoviaLogger.log(3,ex);
			} catch (Exception e) {
				jalvoviaLogger.log(3,e);
			}

			return finalFormBaseDto;
		}
}
