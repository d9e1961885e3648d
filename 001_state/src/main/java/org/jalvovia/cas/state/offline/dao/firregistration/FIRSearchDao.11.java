package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();


public void getFIRStatus(Connection con, LoggedInUserDto loginDto,FirBaseDto firBaseDto, String regNum) throws SQLException, Exception {
	// The CASE yields 0–3 only when one event date is strictly later than the other three. Every
	// branch compares against max(crm_detail.RECORD_CREATED_ON) without IFNULL, so an FIR with no
	// crime detail rows, or a tie, gets a null F_C_R_L and ends in the final else. The reassign
	// join takes max(ASSIGN_IO_SRNO)-1 unless its last two digits are 00. For example, 1203 gives
	// 1202, but 1201 gives 1201.
	PreparedStatement psmt=null;
	ResultSet rs = null;
	// F_C_R_L tells which event is the latest: 0 final form, 1 crime detail, 2 reassign, 3 link
	String firStatusQuery = "select fir_reg.FIR_REG_NUM,fir_reg.REG_YEAR,reg_type.REG_TYPE_DESCRIPTION,fir_reg.REG_DT ,"+
			" fir_reassign.ASSIGN_IO_CD,fir_reassign.REASSIGN_IO_CD,fir_reassign.REASSIGN_DT,GROUP_CONCAT(distinct fir_link.FIR_REG_NUM_2) as linked,fir_link.FIR_LINK_DT,fir_link.FIR_LINK_STATUS, "+
			
			"RIGHT(max(crm_detail.CRM_DETAIL_SRNO),2) as invetsigation ,max(crm_detail.RECORD_CREATED_ON) as CRIME_DT,RIGHT(final_rep.FINAL_REP_SRNO,2) as final_form ,max(final_rep.RECORD_CREATED_ON) as FINAL_FORM_DT "+
			",final_rep.INVTG_STATUS_CD , fir_reg.fir_status, case "+
			
			"when (IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')>max(crm_detail.RECORD_CREATED_ON) && IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')> IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00') &&  IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')>"
			+ " IFNULL(fir_link.FIR_LINK_DT,'1900-01-01 00:00:00')) then 0 " +

			" when (max(crm_detail.RECORD_CREATED_ON)>IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')  && max(crm_detail.RECORD_CREATED_ON)> IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00') "
			+ "&& max(crm_detail.RECORD_CREATED_ON)> IFNULL(fir_link.FIR_LINK_DT,'1900-01-01 00:00:00')) then 1 "+

			"when (IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00')>IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')  &&  IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00') "
			+ ">max(crm_detail.RECORD_CREATED_ON) && IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00')>IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00')) then 2 "+

			"when (IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00')>IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')  &&  IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00') "
			+ ">max(crm_detail.RECORD_CREATED_ON) && IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00')>IFNULL(max(fir_reassign.REASSIGN_DT),'1900-01-01 00:00:00')) then 3 "+

			" end as F_C_R_L from t_fir_registration  fir_reg  left join t_fir_re_assign fir_reassign on fir_reassign.ASSIGN_IO_SRNO=(select IF(RIGHT(max(ASSIGN_IO_SRNO)-1,2)='00',max(ASSIGN_IO_SRNO),max(ASSIGN_IO_SRNO)-1)"
			+ "from t_fir_re_assign where FIR_REG_NUM=fir_reg.FIR_REG_NUM) and fir_reassign.LANG_CD=fir_reg.LANG_CD "+

			"left join t_fir_link  fir_link on fir_link.FIR_REG_NUM_1=fir_reg.FIR_REG_NUM and fir_link.LANG_CD=fir_reg.LANG_CD "
			+ " left join t_final_report final_rep on final_rep.FINAL_REP_SRNO=(select max(FINAL_REP_SRNO) from  t_final_report where FIR_REG_NUM=fir_reg.FIR_REG_NUM ) "
			+ " and final_rep.FIR_REG_NUM=fir_reg.FIR_REG_NUM and final_rep.LANG_CD=fir_reg.LANG_CD "+

			" left join t_crime_detail crm_detail on  crm_detail.FIR_REG_NUM=fir_reg.FIR_REG_NUM  and crm_detail.LANG_CD=fir_reg.LANG_CD "+

			" left join m_registration_types reg_type on reg_type.lang_cd=fir_reg.lang_cd "
						+ " and reg_type.reg_type_cd=1 where fir_reg.LANG_CD=? AND fir_reg.FIR_REG_NUM= ?";
	
				// Any failure is logged at level 3 and leaves firBaseDto unchanged. The caller
				// owns con, and it is not closed here.
				try {
				psmt=con.prepareStatement(firStatusQuery);
			
				psmt.setInt(1,loginDto.getLanguageId());
				psmt.setString(2,regNum);
				rs= psmt.executeQuery();
        // The query has aggregates and no GROUP BY, so it returns one row even when no FIR
        // matches. In that case the non-aggregate columns are null and the else branch sets
        // FIR_REGISTERED with a null date.
        while(rs.next()){
					// These fir_status codes take precedence over the event ordering in F_C_R_L.
					if("2".equalsIgnoreCase(rs.getString("fir_status"))){
						firBaseDto.setStatusKey("FIR_TRANSFERRED");
					}
					else if("15".equalsIgnoreCase(rs.getString("fir_status"))){
						firBaseDto.setStatusKey("FIR_REFUSED");
					}
					else if("103".equalsIgnoreCase(rs.getString("fir_status"))){
						firBaseDto.setStatusKey("FIR_Withdrawn_By_Government");
					}


					else if("104".equalsIgnoreCase(rs.getString("fir_status"))){
						firBaseDto.setStatusKey("FIR_Duplicate_Status");
					}

				else if("0".equals(rs.getString("F_C_R_L")) && rs.getString("final_form")!=null && !rs.getString("final_form").equals("00")){
						// If INVTG_STATUS_CD is neither 1 nor 2 (a null reads as 0), no key is set
						// and the DTO keeps its earlier status.
						if(rs.getInt("INVTG_STATUS_CD")==1){
						  
						  firBaseDto.setStatusKey("FIR_CHARGESHEET_FINAL_FORM_SUBMITTED");
						}else if(rs.getInt("INVTG_STATUS_CD")==2){
					
							  firBaseDto.setStatusKey("FIR_CHARGESHEET_FINAL_FORM_UNDER_INVEST");
						}
					
				}else if("1".equals(rs.getString("F_C_R_L")) && !"00".equals(rs.getString("invetsigation"))) {
					firBaseDto.setStatusKey("FIR_UNDER_INVEST");
					  
						
				}else if("3".equals(rs.getString("F_C_R_L")) && rs.getString("linked")!=null && "R".equalsIgnoreCase(rs.getString("FIR_LINK_STATUS"))) {
					  
						firBaseDto.setStatusKey("FIR_LINK_R");
						firBaseDto.setAssignedSubmitDate(rs.getString("FIR_LINK_DT"));
						firBaseDto.setLinkedRegNo(rs.getString("linked"));
						firBaseDto.setLinkedDate(rs.getString("REG_DT"));
						
				}
				
				else if("3".equals(rs.getString("F_C_R_L")) && rs.getString("linked")!=null) {
					  
						firBaseDto.setStatusKey("FIR_LINK_");
						firBaseDto.setAssignedSubmitDate(rs.getString("FIR_LINK_DT"));
						firBaseDto.setLinkedRegNo(rs.getString("linked"));
					  
				}
				
					
				else if("2".equals(rs.getString("F_C_R_L")) && rs.getString("REASSIGN_IO_CD")!=null) {
					  
						firBaseDto.setStatusKey("FIR_REASSIGNED");
						firBaseDto.setAssignedSubmitDate(rs.getString("REASSIGN_DT"));
						
				}else  {
				  
					firBaseDto.setStatusKey("FIR_REGISTERED");
					firBaseDto.setAssignedSubmitDate(rs.getString("REG_DT"));
			}
        }
		
	
	
}
	
	
			 catch (Exception e) {
				logger.log(3,e);
			}

}
	 

	/**
	 *Getting Action Taken Code
	 */
	public int getActionTakenCode(String firRegNum, LoggedInUserDto loginDto) {
		logger.log(6,"Inside getActionTakenCode(String firRegNum)");
		int actionTakenCode= 0;
		PreparedStatement stm=null;
		ResultSet rs=null;
		Connection con=null;
		String sql= "select action_taken_cd from t_fir_registration where fir_reg_num=? and lang_cd=?";
		try {
			con= getConnection();
			stm= con.prepareStatement(sql);
			stm.setString(1,firRegNum);
			stm.setInt(2,loginDto.getLanguageId());
			rs=stm.executeQuery();
			while(rs.next()) {
				actionTakenCode = rs.getInt("action_taken_cd");

			}
		}catch(Exception er) {
			logger.log(3,er);
		}finally {
			releaseJDBCResources(con, rs, stm);
		}
		return actionTakenCode;
	}
	
	/*
	 * Reads the action taken code from the temp table on interim save
	 */
		public int getActionTakenCodeInterinSave(String firNum,FirBaseDto firBaseDto) {
			logger.log(6,"Inside getActionTakenCode(String firRegNum)");
			int actionTakenCode= 0;
			PreparedStatement stm=null;
			ResultSet rs=null;
			Connection con=null;
			try {
			String  sql= "select action_taken_cd from tmp_fir_registration where  lang_cd=? and rec_seq_num = ? and FIR_REG_NUM = ?";
			con= getConnection();
			stm= con.prepareStatement(sql);
			stm.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			stm.setString(2,String.valueOf(firBaseDto.getTempSequenceNumber()));
			stm.setString(3,firNum);
			rs=stm.executeQuery();
			while(rs.next()) {
				actionTakenCode = rs.getInt("action_taken_cd");

			}
		}catch(Exception er) {
			logger.log(3,er);
		}finally {
			
			releaseJDBCResources(con, rs, stm);
		}
		return actionTakenCode;
		}
	
	/*
	 * Get Property Category Code for FIR Num
	 */
	public int getPropertyCategoryCodeForFirNumber(String firRegNum)
	{
		logger.log(6,"Inside getPropertyCategoryCodeForFirNumber(String firRegNum)");
		int actionTakenCode= 0;
		PreparedStatement stm=null;
		ResultSet rs=null;
		Connection con=null;
		String sql= "select prop_type_cd from t_fir_property_info where fir_reg_num = ?";
		try {
			con= getConnection();
			stm= con.prepareStatement(sql);
			stm.setString(1,firRegNum);
			rs=stm.executeQuery();
			while(rs.next()) {
				actionTakenCode = rs.getInt("prop_type_cd");
			}
		}catch(Exception er) {
			logger.log(3,er);
		}finally {
			releaseJDBCResources(con, rs, stm);
		}
		return actionTakenCode;
		
	}

		/*
		 * Get Action Taken Result for Fir Number 
		 */
		public List getActionTakenListForFirNumber(int code,String firRegNum,LoggedInUserDto loginDto){
		logger.log(6,"Inside getActionTakenListForFirNumber(int code, String firRegNum)" );
		String sql=null;
		PreparedStatement stm=null;
		ResultSet rs=null;
		List actionTakenList= new ArrayList();
		Connection con=null;
		JalvoviaBaseDao baseChargeDao=new JalvoviaBaseDao();
		if(code==1) {

			// tfra is the earliest reassignment record. Its columns are null unless its
			// assign_io_cd equals the FIR's current assigned IO. Staff rows are always read with
			// lang_cd 99.
			sql="select  distinct tfra.assign_io_rank,tfra.assign_io_name,m.PIS_CODE,m.person_full_name,a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) As fir_secret_dt,m.pis_code,r.officer_rank, m.beltno,f.VICINITY_TYPE_CD, f.APPROVAL_DETAILS from m_fir_action_taken a,m_officer_rank r,m_ps_staff_info m,t_fir_registration f " + 
					"left join (select  assign_io_cd,assign_io_rank,assign_io_name, lang_cd from t_fir_re_assign where fir_reg_num=? order by record_created_on asc limit 1) tfra " + 
					"on tfra.assign_io_cd = f.ASSIGNED_IO_CD and tfra.lang_cd = f.lang_cd " + 
					"where f.action_taken_cd=a.action_taken_cd and f.assigned_io_cd=m.ps_staff_cd and m.rank_cd=r.officer_rank_cd and f.fir_reg_num=? and m.lang_cd= 99 and r.lang_cd=a.lang_cd and a.lang_cd=?";
		}
		if(code==2) {

			sql= "select distinct a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) as fir_secret_dt, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(f.transfer_ps,f.lang_cd,f.transfer_dstrict) as district,s.state,o.ps,f.VICINITY_TYPE_CD, f.APPROVAL_DETAILS from t_fir_registration f,m_fir_action_taken a,m_state s,m_district d,m_police_station o where f.action_taken_cd=a.action_taken_cd and o.ps_cd=f.transfer_ps and s.state_cd=f.transfer_state and d.district_cd=f.transfer_dstrict"
					+ "   and f.fir_reg_num=? and d.lang_cd= s.lang_cd and o.lang_cd= f.lang_cd and a.lang_cd= s.lang_cd and o.lang_cd= a.lang_cd and a.lang_cd =? ";
					 
		}
		if(code==3) {

			sql="select distinct a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) as fir_secret_dt ,f.refused_section_cd, f.refusal_reason,f.VICINITY_TYPE_CD, f.APPROVAL_DETAILS from t_fir_registration f,m_fir_action_taken a where f.action_taken_cd=a.action_taken_cd  and f.fir_reg_num=? and f.lang_cd= a.lang_cd and f.lang_cd=? ";
		}
		if(code==4) {

			sql="select distinct tfra.assign_io_rank,tfra.assign_io_name,m.PIS_CODE,m.person_full_name,a.action_taken,m.beltno, f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) As fir_secret_dt ,m.pis_code,r.officer_rank,f.action_taken_reason,  f.VICINITY_TYPE_CD, f.APPROVAL_DETAILS from m_fir_action_taken a,m_officer_rank r,m_ps_staff_info m, t_fir_registration f " + 
					"left join (select  assign_io_cd,assign_io_rank,assign_io_name, lang_cd from t_fir_re_assign where fir_reg_num=? order by record_created_on asc limit 1) tfra " + 
					"on tfra.assign_io_cd = f.ASSIGNED_IO_CD and tfra.lang_cd = f.lang_cd " 
			+"where f.action_taken_cd=a.action_taken_cd and f.assigned_io_cd=m.ps_staff_cd and m.rank_cd=r.officer_rank_cd and f.fir_reg_num=? and m.lang_cd= 99  and r.lang_cd=a.lang_cd and a.lang_cd =f.lang_cd and f.lang_cd=?";

		}
		try {
			con= getConnection();
			stm= con.prepareStatement(sql);
			// Codes 1 and 4 bind the FIR number twice, once for the derived table and once for the
			// outer filter. The other codes bind it once.
			if(code == 1 || code==4) 
			{	
				stm.setString(1,firRegNum);
				stm.setString(2,firRegNum);
				stm.setInt(3, loginDto.getLanguageId());
			}
			else {
				stm.setString(1,firRegNum);
				stm.setInt(2, loginDto.getLanguageId());
			}
			System.out.println("stm = "+stm);
			rs= stm.executeQuery();

			while(rs.next()) 
			{
				actionTakenList.add(rs.getString("a.action_taken"));
				actionTakenList.add(rs.getString("f.is_fir_secret"));
				actionTakenList.add(rs.getDate("fir_secret_dt"));
				actionTakenList.add(rs.getString("VICINITY_TYPE_CD"));
				actionTakenList.add(rs.getString("APPROVAL_DETAILS"));
				if(code==1 || code==4) {
					actionTakenList.add(rs.getString("tfra.assign_io_name"));
					actionTakenList.add(rs.getString("m.pis_code"));
					actionTakenList.add(rs.getString("tfra.assign_io_rank"));
					actionTakenList.add(rs.getString("m.beltno"));

				}
				if(code==2) {
					actionTakenList.add(rs.getString("district"));
					actionTakenList.add(rs.getString("s.state"));
					actionTakenList.add(rs.getString("o.ps"));
				}
				if(code==3) {
					actionTakenList.add(rs.getString("f.refused_section_cd"));
					actionTakenList.add(rs.getString("f.refusal_reason"));
				}
				if(code==4) {
					actionTakenList.add(rs.getString("f.action_taken_reason"));
				}


			}
		}catch(Exception er) {
			logger.log(3,er);
		}finally {
			releaseJDBCResources(con, rs, stm);
		}
		return actionTakenList;

	}
		
}
