/*
 * Reads an accused person's addresses into the accused DTO, and records the action taken on a
 * notice, all for the logged-in user's language. getAccusedSuspectAddress joins t_person_address
 * with the nationality, state, district and police station masters and copies each row into an
 * AddressDto. updateActionInformation picks an agency-specific EOW accused table, updates its
 * action columns and the matching t_eow_freezing_order_reg row in one transaction, and records the
 * change through the shared GenericRegistrationDao.
 */
package org.jalvovia.cas.state.offline.dao.investigation.prepareNotice91CrPC;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNotice91CrPcDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNoticeAccusedDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access class for the 91 CrPC prepare-notice investigation screens.
 */
public class PrepareNotice91CrPcDao extends JalvoviaBaseDao {

	JalvoviaLogger logger = JalvoviaLogger.getInstance(PrepareNotice91CrPcDao.class
			.getName());
	
	/**
	 * Used only by updateActionInformation, for the sync lookup entry and the audit trail entry
	 * written just before commit.
	 */
	GenericRegistrationDao genRegDAO = new GenericRegistrationDao();

	
	/**
	 * Fills present or permanent address on the given DTO and returns nothing; an SQLException is
	 * only logged, so the caller sees the DTO as it stood when the failure occurred.
	 */
	public void getAccusedSuspectAddress(
			PrepareNoticeAccusedDto prepareNoticeAccusedDto) {
		logger.log(6,
				"getPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");

		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = this.getConnection();
			
			// The inner joins drop any address whose state or district has no master row in the
			// same language, while the left joins leave NATIONALITY and PS null. ifnull turns
			// empty text columns into "", but PINCODE is not wrapped and may be null.
			String query = "select distinct t.ADDR_TYPE,ifnull(t.address_line_1,'') as address_line_1,ifnull(t.address_line_2,'') as address_line_2,ifnull(t.address_line_3,'') as address_line_3, "
				+"ifnull(t.VILLAGE,'') as VILLAGE,ifnull(t.TEHSIL,'') as TEHSIL,"
				+"n.NATIONALITY,s.STATE,t.IS_PERM_ADDR_SAME, d.district,ps.PS,"
				+"t.PINCODE  from t_person_address  t "
				+"left join m_nationality n on t.COUNTRY_CD=n.NATIONALITY_CD and t.LANG_CD=n.LANG_CD "
				+"inner join m_state s on t.STATE_CD=s.STATE_CD And t.LANG_CD=s.LANG_CD "
				+"inner join m_district d on t.DISTRICT_CD=d.District_CD and  t.LANG_CD=d.LANG_CD "
				+"left join m_police_station ps on t.PS_CD=ps.PS_CD and  t.LANG_CD=ps.LANG_CD "
				+"where t.person_code = ?"
				+" and t.LANG_CD = ? ";

					psmt = con
						.prepareStatement(query);
						// The person code is matched against the accused serial number, bound as
						// text.
						psmt.setString(1, String.valueOf(prepareNoticeAccusedDto.getAccused_Srno()));
						psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
						rs = psmt.executeQuery();
						while (rs.next()) {
							AddressDto addressDto = new AddressDto();
							// A null or non-numeric ADDR_TYPE raises NumberFormatException, which
							// the SQLException handler below does not catch, so it reaches the
							// caller.
							addressDto.setAddressType(Integer.parseInt(rs
									.getString("ADDR_TYPE")));
							addressDto.setHouseNumber(rs
									.getString("ADDRESS_LINE_1"));
							addressDto.setStreetName(rs
									.getString("address_line_2"));
							addressDto.setColonyLocalityArea(rs
									.getString("address_line_3"));
							addressDto.setVillageTownCity(rs
									.getString("VILLAGE"));
							addressDto
							.setTehsilBlockMandal(rs.getString("TEHSIL"));
							addressDto.setCountryName(rs
									.getString("NATIONALITY"));
							addressDto.setStateName(rs.getString("STATE"));
							addressDto.setDistrict(rs
									.getString("DISTRICT"));
							addressDto
							.setPoliceStation(rs.getString("ps"));

							// Only "Y" and "N" set the flag; any other value, including null,
							// leaves the DTO's default.
							if("Y".equals(rs.getString("IS_PERM_ADDR_SAME"))){
							addressDto.setIsSameForPermanent(true);
							}else if("N".equals(rs.getString("IS_PERM_ADDR_SAME"))){												
							addressDto.setIsSameForPermanent(false);
							
							}
							
							// Parsed only when present; a blank or non-numeric pincode still
							// throws NumberFormatException.
							if(rs
									.getString("PINCODE")!=null){
								addressDto.setPinCode(Integer.parseInt(rs
										.getString("PINCODE")));
							}
							// Type 1 is the present address and every other type is the permanent
							// one. Each row overwrites the earlier one of its kind, and
							// setAddressDtoList receives whichever address was read last.
							if (addressDto.getAddressType() == 1) {
								prepareNoticeAccusedDto
								.setPresentAddressDto(addressDto);
								prepareNoticeAccusedDto
								.setAddressDtoList(prepareNoticeAccusedDto
										.getPresentAddressDto());
							}else {
								prepareNoticeAccusedDto
								.setPermanentAddreesDto(addressDto);
								prepareNoticeAccusedDto
								.setAddressDtoList(prepareNoticeAccusedDto
										.getPermanentAddreesDto());
							}
						}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			this.releaseJDBCResources(con, rs, psmt);
		}
	}
	
	
	/**
	 * Returns true only after both updates and the commit succeed. Agency type codes 4 to 13
	 * select the table; for a code outside that range, table and key stay empty. The queries then
	 * have no table name, so preparing or running them fails and the method returns false.
	 */
	public boolean updateActionInformation(
			PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		logger
				.log(
						6,
						"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");
		
		boolean flag = false;
		PreparedStatement psmt = null;
		PreparedStatement psmt1 = null;
		PreparedStatement psm = null;
		ResultSet rs = null;
		Connection con = null;

		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		String table = "";
		String pkColumName = "";
		String pkValue= "";
		
		// Example: agency type 7 selects t_eow_accused_email with key EOW_EMAIL_SRNO. Codes 12 and
		// 13 share t_eow_accused_other_agency.
		if(prepareNotice91CrPcDto.getAgency_Type_CD()==4){
			table = "t_eow_accused_bank_details";
			pkColumName = "EOW_BANK_SRNO";
		}if(prepareNotice91CrPcDto.getAgency_Type_CD()==5){
			table = "t_eow_accused_insurance";
			pkColumName = "EOW_INSURE_SRNO";
		}if(prepareNotice91CrPcDto.getAgency_Type_CD()==6){
			table = "t_eow_accused_subregistrar";
			pkColumName = "EOW_REGISTRAR_SRNO";
		}if(prepareNotice91CrPcDto.getAgency_Type_CD()==7){
			table = "t_eow_accused_email";
			pkColumName = "EOW_EMAIL_SRNO";
		}if(prepareNotice91CrPcDto.getAgency_Type_CD()==8){
			table = "t_eow_accused_network_site";
			pkColumName = "EOW_SNS_SRNO";
		}if(prepareNotice91CrPcDto.getAgency_Type_CD()==9){
			table = "t_eow_accused_web_domain";
			pkColumName = "EOW_DOMAIN_SRNO";
		}if(prepareNotice91CrPcDto.getAgency_Type_CD()==10){
			table = "t_eow_accused_voip_details";
			pkColumName = "EOW_VOIP_SRNO";
		}if(prepareNotice91CrPcDto.getAgency_Type_CD()==11){
			table = "t_eow_accused_depository";
			pkColumName = "EOW_DEPOSITORY_SRNO";
		}if(prepareNotice91CrPcDto.getAgency_Type_CD()==12 || prepareNotice91CrPcDto.getAgency_Type_CD()==13){
			table = "t_eow_accused_other_agency";
			pkColumName = "EOW_AGENCY_SRNO";
		}
		
		
		
		try {

			con = this.getConnection();
			// With auto-commit off, the two updates and the sync and audit calls are committed
			// together at con.commit.
			con.setAutoCommit(false);
			

			String actionProvidedQuery = "update "+table+""
					+" set ACTION_TAKEN=?,OTHER_ACTION_TAKEN=?,ACTION_TAKEN_ON=?, "
					+"RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null "
					+"where NOTICE_REQ_NUM=? and lang_cd = ? ";
			
        String query="update t_eow_freezing_order_reg t set t.REMARKS_ON_ACTION = ?, t.RECORD_SYNC_TO = null, "
					+"t.RECORD_SYNC_ON = null, t.PS_RECORD_SYNC_ON = null,"
					+"t.RECORD_UPDATED_ON = now(),"
					+"t.RECORD_UPDATED_BY = ?  "
					+"where t.NOTICE_REQ_NUM = ? and t.lang_cd = ?"; 

        
        			// If several rows match the notice, the loop keeps the key of the last row
        			// read.
        			String prikeyquery="select "+pkColumName +" from "+table+" where NOTICE_REQ_NUM=? ";
					psm = con.prepareStatement(prikeyquery);
					psm.setString(1, prepareNotice91CrPcDto.getPrepareNoticeNumber());
					rs=psm.executeQuery();
					while(rs.next()){
						pkValue = rs.getString(pkColumName);
						
					}
					

			psmt = con.prepareStatement(actionProvidedQuery);
			psmt1 = con.prepareStatement(query);
			// Parameter 1 is the action code; a null or empty value is stored as SQL NULL rather
			// than "".
			if (prepareNotice91CrPcDto.getAgencyTypeDto().getActionInfoProvided_CD() != null&& !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getActionInfoProvided_CD())) {
				psmt
						.setString(
								1,
								prepareNotice91CrPcDto.getAgencyTypeDto().getActionInfoProvided_CD());
			} else {
				psmt.setNull(1, Types.VARCHAR);
			}

			// For codes 12 and 13, OTHER_ACTION_TAKEN comes from getActionInfoProvided. Every
			// other agency uses getActionInfoProvidedIfOther. Both fall back to NULL when null or
			// empty.
			if (prepareNotice91CrPcDto.getAgency_Type_CD() == 12 || prepareNotice91CrPcDto.getAgency_Type_CD() == 13) {
				if (prepareNotice91CrPcDto.getAgencyTypeDto().getActionInfoProvided() != null
						&& !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getActionInfoProvided())) {
					psmt.setString(2, prepareNotice91CrPcDto.getAgencyTypeDto().getActionInfoProvided());
				} else {
					psmt.setNull(2, Types.VARCHAR);
				}

			} else if (prepareNotice91CrPcDto.getAgencyTypeDto().getActionInfoProvidedIfOther() != null
					&& !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getActionInfoProvidedIfOther())) {
				psmt
						.setString(
								2,
								prepareNotice91CrPcDto.getAgencyTypeDto().getActionInfoProvidedIfOther());
			} else {
				psmt.setNull(2, Types.VARCHAR);
			}

			// The date goes to the database as text, in whatever form the DTO holds it.
			if (prepareNotice91CrPcDto.getAgencyTypeDto().getActionInfoProvidedOnDate() != null
					&& !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getActionInfoProvidedOnDate())) {
				
				psmt
						.setString(
								3,
								prepareNotice91CrPcDto.getAgencyTypeDto().getActionInfoProvidedOnDate());
			} else {
				psmt.setNull(3, Types.VARCHAR);
			}
			
			// The notice number must be a numeric string. Otherwise new BigDecimal throws
			// NumberFormatException, which lands in the generic Exception handler and returns
			// false.
			psmt.setBigDecimal(4, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
			// Both updates use the logged-in user's language code, read once at the top of the
			// method.
			psmt.setInt(5, lang_cd);


			psmt1.setString(1, prepareNotice91CrPcDto.getRemarkOnActionProvided());
			
			// RECORD_UPDATED_BY is set to the logged-in user's staff code.
			psmt1.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
			psmt1.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
			psmt1.setInt(4, lang_cd);

			// The agency table update runs before the freezing order update. Both statements clear
			// the sync columns so the rows are picked up again.
			psmt.executeUpdate();

			psmt1.executeUpdate();
			
			//CODE FOR INSERTING ENTRY INTO SYNC_LOOK_UP TABLE STARTS HERE
			genRegDAO.insertIntoSyncLookUpTable("t_eow_freezing_order_reg",
					prepareNotice91CrPcDto.getPrepareNoticeNumber(),
					"NOTICE_REQ_NUM", "U");
			//CODE FOR AUDIT TRAIL STARTS
			genRegDAO.insertIntoAuditTrailTable("Freezing Order Outcome Submitted",
					JalvoviaFormatUtils.getLastFourDigit(prepareNotice91CrPcDto.getPrepareNoticeNumber())
					+"/"+JalvoviaFormatUtils.YEAR);
			//CODE FOR AUDIT TRAIL ENDS
			con.commit();
			// Reached only when every statement and the commit completed without an exception.
			flag = true;

		}
		catch (SQLException ex) {
			logger.log(3, ex);

			try {
				// Only an SQLException triggers a rollback. Other exceptions are logged and return
				// false without a rollback.
				con.rollback();
				flag = false;
			} catch (Exception ex1) {
				logger.log(3, ex1);
			}
		} catch (Exception e) {
			logger.log(3, e);

		} finally {

			this.releaseJDBCResources(con, null, psmt);

			this.releaseJDBCResources(con, null, psmt1);
		}
		return flag;
	}
}
