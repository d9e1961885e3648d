/*
 * Reads complaint data over JDBC and copies it into ComplaintDto objects. Two public searches each
 * run one query that joins complaint registration, complainant person and the latest enquiry row.
 * Both filter by the logged-in user's language and police station, read from CCTNSAPP. The first
 * returns every matching complaint, newest registration first; the second fills a single DTO for
 * one registration number. Three private helpers take an existing DTO plus a connection and
 * overwrite its complainant address, accused personal or accused address fields, throwing
 * SQLException to their caller. The public methods obtain connections from the base class and
 * release them in finally blocks.
 */
package org.jalvovia.cas.state.offline.dao.complaint;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Inherits getConnection and releaseJDBCResources from JalvoviaBaseDao; every query in this class
 * goes through those two.
 */
public class ComplaintDao  extends JalvoviaBaseDao {

	/**
	 * One logger shared by all instances; the code logs method entry at level 6 and caught SQL
	 * exceptions at level 3.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	
	/**
	 * Needs getComplainantPersonCode already set on the DTO, and runs on the caller's connection
	 * without closing it. Each row with ADDR_TYPE "1" fills the present-address fields and each
	 * "2" row fills the permanent ones; other types are skipped. If two rows share a type, the
	 * later row overwrites the earlier one.
	 */
	private void getComplainantAddress(ComplaintDto complaintDto, Connection con)  throws SQLException, Exception {
		jalvoviaLogger.log(6," Inside loadMissingPersonComplainantAddress(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		// The inner joins keep only address rows whose country, state, district and police station
		// codes all match master rows, so an address missing any of them yields nothing.
		String addressQuery = "select t_addr.is_perm_addr_same,t_addr.ADDR_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,t_addr.address_line_3, t_addr.village,t_addr.tehsil,"
				+ "t_addr.pincode,m_nation.nationality, "
				+ " m_stat.state,m_dist.district,m_police.ps from t_person_address t_addr join m_nationality m_nation "
				+ "on m_nation.nationality_cd =t_addr.country_cd join m_state m_stat on m_stat.state_cd =t_addr.state_cd "
				+ "join m_district m_dist on m_dist.district_cd=t_addr.district_cd join m_police_station m_police "
				+ "on m_police.ps_cd=t_addr.ps_cd where person_code=?";		
		psmt = con.prepareStatement(addressQuery);
		psmt.setString(1, complaintDto.getComplainantPersonCode());
		rs = psmt.executeQuery();
		while (rs.next()) {
			// ADDR_TYPE is read as text and compared to "1"; a null ADDR_TYPE makes equals throw
			// NullPointerException, which leaves the method.
			if ((rs.getString("ADDR_TYPE")).equals("1")) {
				
				// The type field is rewritten for every matched row, so after the loop it holds
				// the type of the last present or permanent row read.
				complaintDto.setComplainantAddressComplainantType(rs.getString("ADDR_TYPE"));
				complaintDto.setComplainantAddressPresentHouseNo(rs.getString("ADDRESS_LINE_1"));
				complaintDto.setComplainantAddressPresentStreetName(rs.getString("ADDRESS_LINE_2"));
				complaintDto.setComplainantAddressPresentColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				complaintDto.setComplainantAddressPresentVillageTownCity(rs.getString("VILLAGE"));
				complaintDto.setComplainantAddressPresentTehsilBlockMandal(rs.getString("TEHSIL"));
				complaintDto.setComplainantAddressPresentCountry(rs.getString("NATIONALITY"));
				complaintDto.setComplainantAddressPresentState(rs.getString("STATE"));
				complaintDto.setComplainantAddressPresentDistrict(rs.getString("DISTRICT"));
				complaintDto.setComplainantAddresscomplainantPresentPoliceStation(rs.getString("ps"));
				// The pincode is parsed to an int only when the column is not null, so "560001"
				// becomes 560001; non-numeric text throws NumberFormatException.
				if (rs.getString("PINCODE")!=null) {
					complaintDto.setComplainantAddressPresentPincode(Integer.parseInt(rs.getString("PINCODE")));
				}
				// The same-as-permanent flag is copied from the present-address row only.
				complaintDto.setComplainantPresentAddressSameAsPermanent(rs.getString("IS_PERM_ADDR_SAME"));
				
			} else if ((rs.getString("ADDR_TYPE")).equals("2")) {
				
				complaintDto.setComplainantAddressComplainantType(rs.getString("ADDR_TYPE"));
				complaintDto.setComplainantAddresscomplainantPermanentHouseNo(rs.getString("ADDRESS_LINE_1"));
				complaintDto.setComplainantAddressPermanentStreetName(rs.getString("ADDRESS_LINE_2"));
				complaintDto.setComplainantAddressPermanentColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				complaintDto.setComplainantAddressPermanentVillageTownCity(rs.getString("VILLAGE"));
				complaintDto.setComplainantAddressPermanentTehsilBlockMandal(rs.getString("TEHSIL"));
				complaintDto.setComplainantAddressPermanentCountry(rs.getString("NATIONALITY"));
				complaintDto.setComplainantAddressPermanentState(rs.getString("STATE"));
				complaintDto.setComplainantAddressPermanentDistrict(rs.getString("DISTRICT"));
				complaintDto.setComplainantAddressPermanentPoliceStation(rs.getString("ps"));
				if (rs.getString("PINCODE")!=null) {
					complaintDto.setComplainantAddressPermanentPincode(Integer.parseInt(rs.getString("PINCODE")));
				}
				
			}
		}
	}

		/**
		 * Looks up the accused person by joining person info to complaint registration on
		 * accused_person_cd, keyed by the DTO's complaint number. With several rows, the last one
		 * read wins.
		 */
		private void getAccussedPersonal(ComplaintDto complaintDto, Connection con)  throws SQLException, Exception {
		jalvoviaLogger.log(6," Inside loadMissingPersonComplainantDetails(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String complainantQuery = "SELECT t_per.FIRST_NAME,t_per.MIDDLE_NAME,t_per.LAST_NAME,t_per.MOBILE_1,t_per.MOBILE_2"
				+ ",t_per.UID_NUM FROM t_person_info t_per join t_complaint_reg_info t_compl on t_compl.accused_person_cd = "
				+ "t_per.person_code where t_compl.COMPL_REG_NUM=?";	
	   	// The con argument is replaced by a new connection from getConnection, so this query runs
	   	// on that connection rather than the one passed in.
	   	con = getConnection();
		psmt = con.prepareStatement(complainantQuery);
		psmt.setString(1, complaintDto.getComplaintNumber());
		rs = psmt.executeQuery();
		while (rs.next()) {
			complaintDto.setAccusedPersonalFirstName(rs.getString("FIRST_NAME"));
			complaintDto.setAccusedPersonalMiddleName(rs.getString("MIDDLE_NAME"));
			complaintDto.setAccusedPersonalLastName(rs.getString("LAST_NAME"));
			complaintDto.setAccusedPersonalMobile(rs.getString("MOBILE_1"));
			// The second mobile column is stored in the landline field.
			complaintDto.setAccusedPersonalLandlineNo(rs.getString("MOBILE_2"));
	        // The UID is converted only when it is neither null nor empty. BigInteger holds digit
	        // strings longer than a long allows; any non-digit character throws
	        // NumberFormatException.
	        if(rs.getString("UID_NUM")!=null && !"".equals(rs.getString("UID_NUM"))) {
	        	complaintDto.setAccusedPersonalUID(new BigInteger(rs.getString("UID_NUM")));
	        }
		}
		// Closing the statement also closes its result set under JDBC rules.
		psmt.close();
	}
	


/**
 * Runs the same address query as the complainant version but keyed by the accused person code.
 * Unlike that version, it stores the pincode as the raw string and sets no address-type field.
 */
private void getAccusedAddress(ComplaintDto complaintDto, Connection con)  throws SQLException, Exception {
	jalvoviaLogger.log(6," Inside loadMissingPersonComplainantAddress(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
	PreparedStatement psmt = null;
	ResultSet rs = null;
	String addressQuery = "select t_addr.is_perm_addr_same,t_addr.ADDR_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,t_addr.address_line_3, t_addr.village,t_addr.tehsil,"
			+ "t_addr.pincode,m_nation.nationality, "
			+ " m_stat.state,m_dist.district,m_police.ps from t_person_address t_addr join m_nationality m_nation "
			+ "on m_nation.nationality_cd =t_addr.country_cd join m_state m_stat on m_stat.state_cd =t_addr.state_cd "
			+ "join m_district m_dist on m_dist.district_cd=t_addr.district_cd join m_police_station m_police "
			+ "on m_police.ps_cd=t_addr.ps_cd where person_code=?";		
	psmt = con.prepareStatement(addressQuery);
	psmt.setString(1, complaintDto.getAccusedPersonCode());
	rs = psmt.executeQuery();
	while (rs.next()) {
		if ((rs.getString("ADDR_TYPE")).equals("1")) {
			complaintDto.setAccusedAddressPresentHouseNo(rs.getString("ADDRESS_LINE_1"));
			complaintDto.setAccusedAddressPresentStreetName(rs.getString("ADDRESS_LINE_2"));
			complaintDto.setAccusedAddressPresentColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
			complaintDto.setAccusedAddressPresentVillageTownCity(rs.getString("VILLAGE"));
			complaintDto.setAccusedAddressPresentTehsilBlockMandal(rs.getString("TEHSIL"));
			complaintDto.setAccusedAddressPresentCountry(rs.getString("NATIONALITY"));
			complaintDto.setAccusedAddressPresentState(rs.getString("STATE"));
			complaintDto.setAccusedAddressPresentDistrict(rs.getString("DISTRICT"));
			complaintDto.setAccusedAddressPresentPoliceStation(rs.getString("ps"));
			complaintDto.setAccusedAddressPresentPincode(rs.getString("PINCODE"));
			// The present-address row's flag is stored as the accused's permanent-same-as-present
			// value.
			complaintDto.setAccusedPermanentAddressSameAsPresent(rs.getString("IS_PERM_ADDR_SAME"));
			
		} else if ((rs.getString("ADDR_TYPE")).equals("2")) {
			complaintDto.setAccusedAddressPermanentHouseNo(rs.getString("ADDRESS_LINE_1"));
			complaintDto.setAccusedAddressPermanentStreetName(rs.getString("ADDRESS_LINE_2"));
			complaintDto.setAccusedAddressPermanentColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
			complaintDto.setAccusedAddressPermanentVillageTownCity(rs.getString("VILLAGE"));
			complaintDto.setAccusedAddressPermanentTehsilBlockMandal(rs.getString("TEHSIL"));
			complaintDto.setAccusedAddressPermanentCountry(rs.getString("NATIONALITY"));
			complaintDto.setAccusedntAddressPermanentState(rs.getString("STATE"));
			complaintDto.setAccusedAddressPermanentDistrict(rs.getString("DISTRICT"));
			complaintDto.setAccusedAddressPermanentPoliceStation(rs.getString("ps"));
			complaintDto.setAccusedAddressPermanentPincode(rs.getString("PINCODE"));
		}
	}
}
	
	/**
	 * Returns a list that is never null. When a SQLException occurs, it logs the error and returns
	 * whatever rows were added before the failure.
	 */
	public List<ComplaintDto> getApproveRejectComplaintEnquiryReportSearch() {
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String query = null;
		List<ComplaintDto> approveRejectList = new ArrayList<ComplaintDto>();
		try {
			con = getConnection();
			// Keeps complaints with no linked flag and only their highest compl_eo_srno enquiry.
			// The report must be submitted ('Y'), with end_action outside 1–3, nature not 3 unless
			// transfer_flag is T or Y, and no enq_rep_status. The transfer station must be null or
			// the user's station, and the enquiry officer must be staff of the user's office.
			// Language and station id are concatenated into the text, so the statement has no bind
			// parameters.
			query = new StringBuilder().append(
					"SELECT t_compl_enq.assign_eo_cd,t_compl_enq.REASSIGN_EO_CD,t_compl_enq.Assign_action,t_compl_enq.REASSIGN_REASON, "
				+"t_compl_enq.ASSIGN_DT,t_compl_enq.assign_remarks,t_compl_enq.reassign_remarks,t_compl_enq.reassign_sla_dt, "
				+"t_compl_enq.reassign_dt,t_compl_reg.compl_reg_num,t_compl_reg.IS_SUBSQNT_REMARKS_REQD,t_compl_reg.SUBMIT_OFFICE_CD, "
				+"t_compl_reg.LINKED_FLAG,t_compl_reg.TRANSFER_FLAG,t_compl_reg.compl_year, FN_GET_DATE_INFO(t_compl_reg.compl_reg_dt) "
				+"as compl_reg_dt,t_compl_reg.compl_desc,ifnull(t.first_name,'') as first_name,ifnull(t.middle_name,'') as middle_name,"
				+"ifnull(t.last_name,'') as last_name  FROM t_complaint_reg_info t_compl_reg join t_person_info  t on  t_compl_reg.COMPLAINT_PERSON_CD=t.PERSON_CODE and t_compl_reg.lang_cd = t.lang_cd "
				+"JOIN  t_complaint_enquiry_info  t_compl_enq ON t_compl_enq.compl_reg_num =t_compl_reg.compl_reg_num "
				+"AND t_compl_enq.compl_eo_srno IN (SELECT MAX(compl_eo_srno)  FROM t_complaint_enquiry_info  WHERE compl_reg_num = t_compl_reg.compl_reg_num) "
				+"  WHERE t_compl_reg.LINKED_FLAG IS NULL and IFNULL(t_compl_enq.IS_ENQ_REP_SUBMIT,'')='Y' AND "
				+" IFNULL(end_action,'') not in(1,2,3)   and (IFNULL(t_compl_reg.complaint_nature_cd,0) <> 3 or IFNULL(t_compl_reg.transfer_flag,'')='T' or IFNULL(t_compl_reg.transfer_flag,'')='Y') "
				+" and t_compl_reg.lang_cd = '").append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("' ")  
				.append(" AND enq_rep_status IS NULL " ).append(" and (t_compl_reg.TRANSFER_PS_CD is null or  IFNULL(t_compl_reg.TRANSFER_PS_CD,'') = "				
				+CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId())
				.append(")").append(" and t_compl_enq.EO_CD in (select PS_STAFF_CD FROM t_user_info where office_cd= "			
				+CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()).append(")").append(" ORDER BY t_compl_reg.COMPL_REG_DT DESC").toString();
			
			psmt = con.prepareStatement(query);
			// Writes the statement text to standard output before running it.
			System.out.println("query====chk this=" + psmt.toString());
			rs = psmt.executeQuery();
			while (rs.next()) {
				// A fresh DTO per row keeps list entries independent of each other.
				ComplaintDto complaintDto = new ComplaintDto();
				complaintDto.setComplaintNumber(rs.getString("COMPL_REG_NUM"));
				complaintDto.setComplRegYear(rs.getString("COMPL_YEAR"));
				complaintDto.setComplDate(rs.getString("COMPL_REG_DT"));
				complaintDto.setComplaintDescription(rs.getString("COMPL_DESC"));	
				complaintDto.setIsSubRemarksReqd(rs.getString("IS_SUBSQNT_REMARKS_REQD"));
				complaintDto.setSubmitOfficeCD(rs.getString("SUBMIT_OFFICE_CD"));				
				complaintDto.setAssignRemarks(rs.getString("assign_remarks"));
				complaintDto.setReassignRemarks(rs.getString("reassign_remarks"));
				complaintDto.setAssignDate(rs.getString("assign_dt"));
				complaintDto.setSlaDate(rs.getString("reassign_sla_dt"));
				complaintDto.setReassignDate(rs.getString("reassign_dt"));
				complaintDto.setReasonReassignment(rs.getString("REASSIGN_REASON"));
				complaintDto.setAssignReassignAction(rs.getString("Assign_action"));
				// REASSIGN_EO_CD is copied into both the new-enquiry-officer field and the
				// reassigned-officer field below.
				complaintDto.setNewEnquiryOfficerCode(rs.getString("REASSIGN_EO_CD"));
				complaintDto.setAssignedEoIoCd(rs.getString("assign_eo_cd"));
				complaintDto.setReAssignedEoIoCd(rs.getString("REASSIGN_EO_CD"));
				// The query wraps names in ifnull, so a missing name arrives as an empty string,
				// not null.
				complaintDto.setComplainantPeronalFirstName(rs.getString("first_name"));
				complaintDto.setComplainantPeronalMiddleName(rs.getString("middle_name"));
				complaintDto.setComplainantPeronalLastName(rs.getString("last_name"));
				approveRejectList.add(complaintDto);
			}
			
		} catch (SQLException ex) {
			jalvoviaLogger.log(3, ex);
			// The finally block still releases the connection, result set and statement before
			// this return completes.
			return approveRejectList;
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return approveRejectList;
	}
	
	/**
	 * Applies the same filters as the list search, but drops the office-staff check and the
	 * ordering and matches one registration number. With no match the returned DTO stays empty;
	 * with several matches the last row's values remain.
	 */
	public ComplaintDto getApproveRejectComplaintEnquiryReportSearchDashBoard(String complRegNum) {
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String query = null;
		// The DTO is created before the query so callers get a non-null object even when the query
		// fails.
		ComplaintDto complaintDto = new ComplaintDto();
		try {
			con = getConnection();
			query = new StringBuilder().append(
					"SELECT t_compl_enq.assign_eo_cd,t_compl_enq.REASSIGN_EO_CD,t_compl_enq.Assign_action,t_compl_enq.REASSIGN_REASON, "
				+"t_compl_enq.ASSIGN_DT,t_compl_enq.assign_remarks,t_compl_enq.reassign_remarks,t_compl_enq.reassign_sla_dt, "
				+"t_compl_enq.reassign_dt,t_compl_reg.compl_reg_num,t_compl_reg.IS_SUBSQNT_REMARKS_REQD,t_compl_reg.SUBMIT_OFFICE_CD, "
				+"t_compl_reg.LINKED_FLAG,t_compl_reg.TRANSFER_FLAG,t_compl_reg.compl_year, FN_GET_DATE_INFO(t_compl_reg.compl_reg_dt) "
				+"as compl_reg_dt,t_compl_reg.compl_desc,ifnull(t.first_name,'') as first_name,ifnull(t.middle_name,'') as middle_name,"
				+"ifnull(t.last_name,'') as last_name  FROM t_complaint_reg_info t_compl_reg join t_person_info  t on  t_compl_reg.COMPLAINT_PERSON_CD=t.PERSON_CODE and t_compl_reg.lang_cd = t.lang_cd "
				+"JOIN  t_complaint_enquiry_info  t_compl_enq ON t_compl_enq.compl_reg_num =t_compl_reg.compl_reg_num "
				+"AND t_compl_enq.compl_eo_srno IN (SELECT MAX(compl_eo_srno)  FROM t_complaint_enquiry_info  WHERE compl_reg_num = t_compl_reg.compl_reg_num) "
				+"  WHERE t_compl_reg.LINKED_FLAG IS NULL and IFNULL(t_compl_enq.IS_ENQ_REP_SUBMIT,'')='Y' AND "
				+" IFNULL(end_action,'') not in(1,2,3)   and (IFNULL(t_compl_reg.complaint_nature_cd,0) <> 3 or IFNULL(t_compl_reg.transfer_flag,'')='T' or IFNULL(t_compl_reg.transfer_flag,'')='Y') "
				+" and t_compl_reg.lang_cd = '").append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("' ")  
				.append(" AND enq_rep_status IS NULL " ).append(" and (t_compl_reg.TRANSFER_PS_CD is null or  IFNULL(t_compl_reg.TRANSFER_PS_CD,'') = "				
				+CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()).append(")").append(" and t_compl_reg.compl_reg_num = ?").toString();
			
			// The only placeholder in the text is the registration number, so parameter index 1 is
			// the sole binding.
			psmt = con.prepareStatement(query);
			psmt.setString(1, complRegNum);
			System.out.println("query====chk this=" + psmt.toString());
			rs = psmt.executeQuery();
			while (rs.next()) {
				complaintDto.setComplaintNumber(rs.getString("COMPL_REG_NUM"));
				complaintDto.setComplRegYear(rs.getString("COMPL_YEAR"));
				complaintDto.setComplDate(rs.getString("COMPL_REG_DT"));
				complaintDto.setComplaintDescription(rs.getString("COMPL_DESC"));	
				complaintDto.setIsSubRemarksReqd(rs.getString("IS_SUBSQNT_REMARKS_REQD"));
				complaintDto.setSubmitOfficeCD(rs.getString("SUBMIT_OFFICE_CD"));			
				
				complaintDto.setAssignRemarks(rs.getString("assign_remarks"));
				complaintDto.setReassignRemarks(rs.getString("reassign_remarks"));
				complaintDto.setAssignDate(rs.getString("assign_dt"));
				complaintDto.setSlaDate(rs.getString("reassign_sla_dt"));
				complaintDto.setReassignDate(rs.getString("reassign_dt"));
				complaintDto.setReasonReassignment(rs.getString("REASSIGN_REASON"));
				complaintDto.setAssignReassignAction(rs.getString("Assign_action"));
				complaintDto.setNewEnquiryOfficerCode(rs.getString("REASSIGN_EO_CD"));
				complaintDto.setAssignedEoIoCd(rs.getString("assign_eo_cd"));
				complaintDto.setReAssignedEoIoCd(rs.getString("REASSIGN_EO_CD"));
				complaintDto.setComplainantPeronalFirstName(rs.getString("first_name"));
				complaintDto.setComplainantPeronalMiddleName(rs.getString("middle_name"));
				complaintDto.setComplainantPeronalLastName(rs.getString("last_name"));
				
			}
			
		} catch (SQLException ex) {
			// Logs the error and returns the DTO with whatever fields were set before the failure;
			// the finally block still runs first.
			jalvoviaLogger.log(3, ex);
			return complaintDto;
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return complaintDto;
	}
}
