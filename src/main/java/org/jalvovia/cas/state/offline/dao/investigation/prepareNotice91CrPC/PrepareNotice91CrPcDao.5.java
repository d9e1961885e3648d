/*
 * Lists Notice 91 CrPC request records from t_eow_freezing_order_reg, with one query method each
 * for FIRs (registration type code 1), NCRs (code 6) and complaints (code 9), each joined to its
 * own registration table. Each method builds its SQL by appending optional filters to a base
 * SELECT, binds the single optional registration-number parameter, and maps every result row to a
 * new PrepareNotice91CrPcDto. Language, role codes and staff code come from the logged-in user
 * held by CCTNSAPP. JDBC resources come from the base class's getConnection and are returned
 * through releaseJDBCResources in each finally block.
 */
package org.jalvovia.cas.state.offline.dao.investigation.prepareNotice91CrPC;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNotice91CrPcDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class PrepareNotice91CrPcDao extends JalvoviaBaseDao{
/**
 * Logger shared by all three query methods; level 6 marks method entry and level 3 logs SQL
 * failures.
 */
JalvoviaLogger logger = JalvoviaLogger.getInstance(
			PrepareNotice91CrPcDao.class.getName());

/**
 * Returns FIR-linked notice requests. The incoming DTO argument is not read; the variable is
 * reassigned to a fresh DTO for each row. firRegNum, fromDate and toDate must be non-null, because
 * each is tested with equals(""), and an empty string means that filter is skipped.
 */
public List<PrepareNotice91CrPcDto> getPrepareNoticeNumberForFIR(
            PrepareNotice91CrPcDto prepareNotice91CrPcDto,
			String firRegNum,String fromDate, String toDate,LoggedInUserDto loginDto,Boolean flag,Boolean viewOutcome) {
	    		logger.log(6,"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");
				PreparedStatement smt = null;
				ResultSet rs = null;
				Connection con = null;
				// Both dates are converted before the query is built, but they are only used when
				// the matching input string is non-empty.
				Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
				Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
				// The language code from the logged-in user limits the notice rows, and the joins
				// also require the registration and master rows to have the same language.
				int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
				List<PrepareNotice91CrPcDto> prepareNotice91CrPcDtoList = new ArrayList<PrepareNotice91CrPcDto>();
				try {
					con = getConnection();
					// The inner join keeps only current records (record_status 'C') of
					// registration type 1 that have a matching FIR. The left join leaves EOW_TYPE
					// null when no master row matches REQUEST_TYPE_CD.
					String query = "Select distinct tefr.REG_TYPE_NUM,tefr.NOTICE_REQ_NUM,tefr.RECORD_CREATED_ON,tfir.REG_DT,tefr.EO_IO_NAME,tefr.EO_IO_RANK,tefr.EO_IO_NUM, tefr.EO_IO_OFFICE_CD,tefr.EO_IO_OFFICE_TYPE,tefr.EO_IO_OFFICE_NAME,tefr.REQUEST_DT,m_eow.EOW_TYPE,  tefr.REQ_OFFICER_NAME,tefr.REQ_OFFICER_DESGN,tefr.AGENCY_TYPE_CD,tefr.REQ_AGENCY_NAME,tefr.OTHER_AGENCY_TYPE,  tefr.REQ_AGENCY_ADDR,tefr.REMARKS,tefr.REMARKS_ON_ACTION from t_eow_freezing_order_reg tefr  inner join  t_fir_registration tfir  on tfir.fir_reg_num = tefr.REG_TYPE_NUM  and tefr.record_status = 'C' and tefr.REG_TYPE_CD = 1 and tfir.lang_cd=tefr.lang_cd left join m_eow_masters m_eow on m_eow.EOW_MASTER_CD=tefr.REQUEST_TYPE_CD and m_eow.lang_cd=tefr.LANG_CD  where tefr.LANG_CD= ' "+ lang_cd+" ' ";
					// flag keeps only requests with no action remarks yet. viewOutcome keeps only
					// requests that have them. If both are true, the two conditions together match
					// no row.
					if (flag) {
						query += " AND tefr.REMARKS_ON_ACTION is null ";
					}
					if (viewOutcome) {
						query += " AND tefr.REMARKS_ON_ACTION is not null  ";
					}
					// substr(x, length-3, 4) takes the last four characters of the registration
					// number. For example, a 14-character value starting "2023" and ending "0045"
					// starts at position 11 and gives "0045", which is then matched with LIKE
					// against the bound pattern.
					if (!(firRegNum.equals(""))) {
						query += " AND substr(tefr.REG_TYPE_NUM,length(tefr.REG_TYPE_NUM)-3,4) like ?";
					}
					// The from/to filters compare only the date part of the notice row's REG_DT,
					// and both bounds are inclusive.
					if(!(fromDate.equals(""))){
					query += 
							" AND date(tefr.REG_DT) >='"+fromDateSearch+"'"; 
					}
					if(!(toDate.equals(""))){
					query += 
							" AND date(tefr.REG_DT) <='"+toDateSearch+"'";	 
					}
					// Users whose role list contains 3 or 4 see only the records created under
					// their own staff code. Other roles get no creator filter.
					if ((CCTNSAPP.getLoggedInUserDto().getRoleCodeList()
							.contains(3))||(CCTNSAPP.getLoggedInUserDto().getRoleCodeList()
									.contains(4))){
					query += 
							" AND tefr.record_created_by ='"+CCTNSAPP.getLoggedInUserDto().getPsStaffCd()+"' ";
					}
					
					// Newest notice request numbers come first.
					query += 					
							"  ORDER BY NOTICE_REQ_NUM DESC";
							smt = con.prepareStatement(query);
							// This test must mirror the one that added the LIKE clause, since the
							// "?" is the query's only placeholder and exists only when that clause
							// was appended. The % wrapping makes the input match anywhere within
							// the four-character suffix.
							if (!(firRegNum.equals(""))) {
								smt.setString(1, "%" + firRegNum + "%");
							}
							rs = smt.executeQuery();
						// Every row yields a new DTO, so list entries never share state.
						while (rs.next()) {
							prepareNotice91CrPcDto = new PrepareNotice91CrPcDto();
							// The BigInteger form is set only for a non-null value. The value must
							// be all digits, or a NumberFormatException escapes, because the catch
							// below handles only SQLException.
							if(rs.getString("REG_TYPE_NUM")!=null){
								prepareNotice91CrPcDto.setFirRegistrationNumber(new BigInteger(rs.getString("REG_TYPE_NUM")));	
							}	
							// The same registration number is also kept as a string, and this is
							// set even when it is null.
							prepareNotice91CrPcDto.setFirNumber(rs.getString("REG_TYPE_NUM"));							
							prepareNotice91CrPcDto.setRegistrationDate(rs.getString("REG_DT"));
							prepareNotice91CrPcDto.setPrepareNoticeNumber(rs.getString("NOTICE_REQ_NUM"));
							prepareNotice91CrPcDto.setPrepareNoticeDate(rs.getString("RECORD_CREATED_ON"));
							prepareNotice91CrPcDto.getEoIoDto().setEoIo_Name(rs.getString("EO_IO_NAME"));
							prepareNotice91CrPcDto.getEoIoDto().setEoIo_Rank(rs.getString("EO_IO_RANK"));
							prepareNotice91CrPcDto.getEoIoDto().setEoIo_Num(rs.getString("EO_IO_NUM"));
							prepareNotice91CrPcDto.getEoIoDto().setOffice_CD(rs.getString("EO_IO_OFFICE_CD"));
							prepareNotice91CrPcDto.getEoIoDto().setOfficeType(rs.getString("EO_IO_OFFICE_TYPE"));
							prepareNotice91CrPcDto.getEoIoDto().setOfficeName(rs.getString("EO_IO_OFFICE_NAME"));
							prepareNotice91CrPcDto.setRequestedDate(rs.getString("REQUEST_DT"));
							prepareNotice91CrPcDto.setRequest_Type(rs.getString("EOW_TYPE"));
							prepareNotice91CrPcDto.setReqOfficerName(rs.getString("REQ_OFFICER_NAME"));
							prepareNotice91CrPcDto.setReqOfficerDesignation(rs.getString("REQ_OFFICER_DESGN"));
							// AGENCY_TYPE_CD is parsed as an int, so a null or non-numeric value
							// throws NumberFormatException rather than leaving a default.
							prepareNotice91CrPcDto.setAgency_Type_CD(Integer.parseInt(rs.getString("AGENCY_TYPE_CD")));
							prepareNotice91CrPcDto.setReqAgencyName(rs.getString("REQ_AGENCY_NAME"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setIfOther(rs.getString("OTHER_AGENCY_TYPE"));
							prepareNotice91CrPcDto.setReqAgencyAddress(rs.getString("REQ_AGENCY_ADDR"));
							prepareNotice91CrPcDto.setRemarks(rs.getString("REMARKS"));
							prepareNotice91CrPcDto.setRemarkOnActionProvided(rs.getString("REMARKS_ON_ACTION"));
							prepareNotice91CrPcDtoList.add(prepareNotice91CrPcDto);
						}
				} catch (SQLException ex) {
					// On an SQL failure the error is logged and the method goes on to return
					// whatever rows were mapped before it, so callers get an empty or partial list
					// instead of an exception.
					logger.log(3,ex);	
				} finally {
					// Runs on success and on failure, so the connection, result set and statement
					// are always handed back.
					releaseJDBCResources(con, rs, smt);
				}
				return prepareNotice91CrPcDtoList;
}


/**
 * Same flow as the FIR query, but it joins t_ncr_registration on ncr_reg_num with registration
 * type code 6 and fills the NCR number fields. ncrRegNum, fromDate and toDate must be non-null.
 */
public List<PrepareNotice91CrPcDto> getPrepareNoticeNumberForNCR(
            PrepareNotice91CrPcDto prepareNotice91CrPcDto,
			String ncrRegNum,String fromDate, String toDate,LoggedInUserDto loginDto,Boolean flag,Boolean viewOutcome) {
	    		logger.log(6,"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");
				PreparedStatement smt = null;
				ResultSet rs = null;
				Connection con = null;
				Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
				Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
				int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
				List<PrepareNotice91CrPcDto> prepareNotice91CrPcDtoList = new ArrayList<PrepareNotice91CrPcDto>();
				try {
					con = getConnection();
					// Only the joined table, its key column and the type code differ from the FIR
					// query; the selected column list and the REG_DT alias keep the row mapping
					// below unchanged.
					String query = "Select distinct tefr.REG_TYPE_NUM,tefr.NOTICE_REQ_NUM,tefr.RECORD_CREATED_ON,tncr.REG_DT,tefr.EO_IO_NAME,tefr.EO_IO_RANK,tefr.EO_IO_NUM, tefr.EO_IO_OFFICE_CD,tefr.EO_IO_OFFICE_TYPE,tefr.EO_IO_OFFICE_NAME,tefr.REQUEST_DT,m_eow.EOW_TYPE,  tefr.REQ_OFFICER_NAME,tefr.REQ_OFFICER_DESGN,tefr.AGENCY_TYPE_CD,tefr.REQ_AGENCY_NAME,tefr.OTHER_AGENCY_TYPE,  tefr.REQ_AGENCY_ADDR,tefr.REMARKS,tefr.REMARKS_ON_ACTION from t_eow_freezing_order_reg tefr  inner join  t_ncr_registration tncr  on tncr.ncr_reg_num = tefr.REG_TYPE_NUM  and tefr.record_status = 'C' and tefr.REG_TYPE_CD = 6 and tncr.lang_cd=tefr.lang_cd left join m_eow_masters m_eow on m_eow.EOW_MASTER_CD=tefr.REQUEST_TYPE_CD and m_eow.lang_cd=tefr.LANG_CD  where tefr.LANG_CD= ' "+ lang_cd+" ' ";
					if (flag) {
						query += " AND tefr.REMARKS_ON_ACTION is null ";
					}
					if (viewOutcome) {
						query += " AND tefr.REMARKS_ON_ACTION is not null  ";
					}
					// The registration number filter again matches against the last four
					// characters of REG_TYPE_NUM.
					if (!(ncrRegNum.equals(""))) {
						query += " AND substr(tefr.REG_TYPE_NUM,length(tefr.REG_TYPE_NUM)-3,4) like ?";
					}
					if(!(fromDate.equals(""))){
					query += 
							" AND date(tefr.REG_DT) >='"+fromDateSearch+"'"; 
					}
					if(!(toDate.equals(""))){
					query += 
							" AND date(tefr.REG_DT) <='"+toDateSearch+"'";	 
					}
					if ((CCTNSAPP.getLoggedInUserDto().getRoleCodeList()
							.contains(3))||(CCTNSAPP.getLoggedInUserDto().getRoleCodeList()
									.contains(4))){
					query += 
							" AND tefr.record_created_by ='"+CCTNSAPP.getLoggedInUserDto().getPsStaffCd()+"' ";
					}
										
					query += 					
							"  ORDER BY NOTICE_REQ_NUM DESC";
							// The parameter binding must stay in step with the optional LIKE
							// clause added above.
							smt = con.prepareStatement(query);
							if (!(ncrRegNum.equals(""))) {
								smt.setString(1, "%" + ncrRegNum + "%");
							}
							rs = smt.executeQuery();
						while (rs.next()) {
							prepareNotice91CrPcDto = new PrepareNotice91CrPcDto();
							// The NCR number must be numeric for the BigInteger conversion, as in
							// the FIR variant.
							if(rs.getString("REG_TYPE_NUM")!=null){
								prepareNotice91CrPcDto.setNcrRegistrationNumber(new BigInteger(rs.getString("REG_TYPE_NUM")));	
							}	
							prepareNotice91CrPcDto.setNcrNumber(rs.getString("REG_TYPE_NUM"));	
							prepareNotice91CrPcDto.setRegistrationDate(rs.getString("REG_DT"));
							prepareNotice91CrPcDto.setPrepareNoticeNumber(rs.getString("NOTICE_REQ_NUM"));
							prepareNotice91CrPcDto.setPrepareNoticeDate(rs.getString("RECORD_CREATED_ON"));
							prepareNotice91CrPcDto.getEoIoDto().setEoIo_Name(rs.getString("EO_IO_NAME"));
							prepareNotice91CrPcDto.getEoIoDto().setEoIo_Rank(rs.getString("EO_IO_RANK"));
							prepareNotice91CrPcDto.getEoIoDto().setEoIo_Num(rs.getString("EO_IO_NUM"));
							prepareNotice91CrPcDto.getEoIoDto().setOffice_CD(rs.getString("EO_IO_OFFICE_CD"));
							prepareNotice91CrPcDto.getEoIoDto().setOfficeType(rs.getString("EO_IO_OFFICE_TYPE"));
							prepareNotice91CrPcDto.getEoIoDto().setOfficeName(rs.getString("EO_IO_OFFICE_NAME"));
							prepareNotice91CrPcDto.setRequestedDate(rs.getString("REQUEST_DT"));
							prepareNotice91CrPcDto.setRequest_Type(rs.getString("EOW_TYPE"));
							prepareNotice91CrPcDto.setReqOfficerName(rs.getString("REQ_OFFICER_NAME"));
							prepareNotice91CrPcDto.setReqOfficerDesignation(rs.getString("REQ_OFFICER_DESGN"));
							// A null or non-numeric agency type code throws NumberFormatException
							// here as well.
							prepareNotice91CrPcDto.setAgency_Type_CD(Integer.parseInt(rs.getString("AGENCY_TYPE_CD")));
							prepareNotice91CrPcDto.setReqAgencyName(rs.getString("REQ_AGENCY_NAME"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setIfOther(rs.getString("OTHER_AGENCY_TYPE"));
							prepareNotice91CrPcDto.setReqAgencyAddress(rs.getString("REQ_AGENCY_ADDR"));
							prepareNotice91CrPcDto.setRemarks(rs.getString("REMARKS"));
							prepareNotice91CrPcDto.setRemarkOnActionProvided(rs.getString("REMARKS_ON_ACTION"));
							prepareNotice91CrPcDtoList.add(prepareNotice91CrPcDto);
						}
				} catch (SQLException ex) {
					// Failures are logged and the partly built list is still returned.
					logger.log(3,ex);	
				} finally {
					releaseJDBCResources(con, rs, smt);
				}
				return prepareNotice91CrPcDtoList;
}


/**
 * Same flow for complaints. It joins t_complaint_reg_info on COMPL_REG_NUM with registration type
 * code 9 and fills the complaint number fields. complaintRegNum, fromDate and toDate must be
 * non-null.
 */
public List<PrepareNotice91CrPcDto> getPrepareNoticeNumberForComplaint(
            PrepareNotice91CrPcDto prepareNotice91CrPcDto,
			String complaintRegNum,String fromDate, String toDate,LoggedInUserDto loginDto,Boolean flag,Boolean viewOutcome) {
	    		logger.log(6,"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");
				PreparedStatement smt = null;
				ResultSet rs = null;
				Connection con = null;
				Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
				Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
				int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
				List<PrepareNotice91CrPcDto> prepareNotice91CrPcDtoList = new ArrayList<PrepareNotice91CrPcDto>();
				try {
					con = getConnection();
					// The registration date is selected from the complaint table's COMPL_REG_DT,
					// while the date range filters below still compare the notice row's REG_DT.
					String query = "Select distinct tefr.REG_TYPE_NUM,tefr.NOTICE_REQ_NUM,tefr.RECORD_CREATED_ON,tcr.COMPL_REG_DT,tefr.EO_IO_NAME,tefr.EO_IO_RANK,tefr.EO_IO_NUM, tefr.EO_IO_OFFICE_CD,tefr.EO_IO_OFFICE_TYPE,tefr.EO_IO_OFFICE_NAME,tefr.REQUEST_DT,m_eow.EOW_TYPE,  tefr.REQ_OFFICER_NAME,tefr.REQ_OFFICER_DESGN,tefr.AGENCY_TYPE_CD,tefr.REQ_AGENCY_NAME,tefr.OTHER_AGENCY_TYPE,  tefr.REQ_AGENCY_ADDR,tefr.REMARKS,tefr.REMARKS_ON_ACTION from t_eow_freezing_order_reg tefr  inner join  t_complaint_reg_info tcr  on tcr.COMPL_REG_NUM = tefr.REG_TYPE_NUM  and tefr.record_status = 'C' and tefr.REG_TYPE_CD = 9 and tcr.lang_cd=tefr.lang_cd left join m_eow_masters m_eow on m_eow.EOW_MASTER_CD=tefr.REQUEST_TYPE_CD and m_eow.lang_cd=tefr.LANG_CD  where tefr.LANG_CD= ' "+ lang_cd+" ' ";
					if (flag) {
						query += " AND tefr.REMARKS_ON_ACTION is null ";
					}
					if (viewOutcome) {
						query += " AND tefr.REMARKS_ON_ACTION is not null  ";
					}
					// As in the other variants, the typed number is matched only against the last
					// four characters of REG_TYPE_NUM.
					if (!(complaintRegNum.equals(""))) {
						query += " AND substr(tefr.REG_TYPE_NUM,length(tefr.REG_TYPE_NUM)-3,4) like ?";
					}
					if(!(fromDate.equals(""))){
					query += 
							" AND date(tefr.REG_DT) >='"+fromDateSearch+"'"; 
					}
					if(!(toDate.equals(""))){
					query += 
							" AND date(tefr.REG_DT) <='"+toDateSearch+"'";	 
					}
					if ((CCTNSAPP.getLoggedInUserDto().getRoleCodeList()
							.contains(3))||(CCTNSAPP.getLoggedInUserDto().getRoleCodeList()
									.contains(4))){
					query += 
							" AND tefr.record_created_by ='"+CCTNSAPP.getLoggedInUserDto().getPsStaffCd()+"' ";
					}
					
					query += 					
							"  ORDER BY NOTICE_REQ_NUM DESC";
							smt = con.prepareStatement(query);
							// Binds parameter 1 only when the LIKE clause was appended.
							if (!(complaintRegNum.equals(""))) {
								smt.setString(1, "%" + complaintRegNum + "%");
							}
							rs = smt.executeQuery();
						while (rs.next()) {
							prepareNotice91CrPcDto = new PrepareNotice91CrPcDto();
							if(rs.getString("REG_TYPE_NUM")!=null){
								// The complaint number must be numeric for the BigInteger
								// conversion.
								prepareNotice91CrPcDto.setComplaintRegistrationNumber(new BigInteger(rs.getString("REG_TYPE_NUM")));	
							}	
							prepareNotice91CrPcDto.setComplaintRegNumber(rs.getString("REG_TYPE_NUM"));	
							// The column is read as COMPL_REG_DT here, because this query selects
							// that name rather than REG_DT.
							prepareNotice91CrPcDto.setRegistrationDate(rs.getString("COMPL_REG_DT"));
							prepareNotice91CrPcDto.setPrepareNoticeNumber(rs.getString("NOTICE_REQ_NUM"));
							prepareNotice91CrPcDto.setPrepareNoticeDate(rs.getString("RECORD_CREATED_ON"));
							prepareNotice91CrPcDto.getEoIoDto().setEoIo_Name(rs.getString("EO_IO_NAME"));
							prepareNotice91CrPcDto.getEoIoDto().setEoIo_Rank(rs.getString("EO_IO_RANK"));
							prepareNotice91CrPcDto.getEoIoDto().setEoIo_Num(rs.getString("EO_IO_NUM"));
							prepareNotice91CrPcDto.getEoIoDto().setOffice_CD(rs.getString("EO_IO_OFFICE_CD"));
							prepareNotice91CrPcDto.getEoIoDto().setOfficeType(rs.getString("EO_IO_OFFICE_TYPE"));
							prepareNotice91CrPcDto.getEoIoDto().setOfficeName(rs.getString("EO_IO_OFFICE_NAME"));
							prepareNotice91CrPcDto.setRequestedDate(rs.getString("REQUEST_DT"));
							prepareNotice91CrPcDto.setRequest_Type(rs.getString("EOW_TYPE"));
							prepareNotice91CrPcDto.setReqOfficerName(rs.getString("REQ_OFFICER_NAME"));
							prepareNotice91CrPcDto.setReqOfficerDesignation(rs.getString("REQ_OFFICER_DESGN"));
							prepareNotice91CrPcDto.setAgency_Type_CD(Integer.parseInt(rs.getString("AGENCY_TYPE_CD")));
							prepareNotice91CrPcDto.setReqAgencyName(rs.getString("REQ_AGENCY_NAME"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setIfOther(rs.getString("OTHER_AGENCY_TYPE"));
							prepareNotice91CrPcDto.setReqAgencyAddress(rs.getString("REQ_AGENCY_ADDR"));
							prepareNotice91CrPcDto.setRemarks(rs.getString("REMARKS"));
							prepareNotice91CrPcDto.setRemarkOnActionProvided(rs.getString("REMARKS_ON_ACTION"));
							prepareNotice91CrPcDtoList.add(prepareNotice91CrPcDto);
						}
				} catch (SQLException ex) {
					// As in the other methods, an SQL error leaves the list empty or partial
					// rather than propagating.
					logger.log(3,ex);	
				} finally {
					releaseJDBCResources(con, rs, smt);
				}
				return prepareNotice91CrPcDtoList;
}

}
