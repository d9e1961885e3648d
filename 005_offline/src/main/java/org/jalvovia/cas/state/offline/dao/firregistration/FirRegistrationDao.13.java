/*
 * Finds registrations of other case types that an FIR can be linked to: missing person, dead body,
 * complaint, unidentified person and NCR records. It also deletes FIR link rows and clears
 * temporary FIR contents. Each lookup builds a MySQL query from a filter list whose first three
 * elements are registration number, from date and to date, where an empty string skips that
 * filter. It binds the user's language id and any date bounds in placeholder order, then maps each
 * row to a FirLinkingDto tagged with a registration type label and code. Connections come from the
 * base DAO and are released in finally blocks, and SQL errors are logged rather than thrown.
 */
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
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;

/**
 * Data access for FIR registration, including lookups of missing person, dead body,
 * complaint, UIFP and NCR registrations that an FIR can be linked to.
 */
public class FirRegistrationDao extends JalvoviaBaseDao {

	/**
	 * Shared by every method: exceptions are logged with level 3 and entry traces with level 6.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Lists missing person registrations for linking, newest first, with complainant and missing
	 * person names built from person rows; detailsList must hold at least three elements, and a
	 * null element fails on equals.
	 */
	public List<FirLinkingDto> getMPLinkingDetails(List detailsList,LoggedInUserDto loggedInUserDto) {
		ResultSet rs = null;
		Connection con=null;
		PreparedStatement psmt=null;
		List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
		// Two left joins to t_person_info, pi for the complainant and pij for the missing person,
		// each also matched on lang_cd, so a registration without a matching person row is still
		// returned with null name columns.
		String q = "select mp.MPERSON_REG_NUM,DATE_FORMAT(mp.MPERS_REG_DT,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name,pi.last_name,"
				+"pij.first_name,pij.middle_name,pij.last_name,mp.COMPLAINANT_CD,mp.MISSING_PERSON_CD from t_missing_person_registration mp "
				+"left join t_person_info pi on pi.person_code=mp.COMPLAINANT_CD and mp.lang_cd=pi.lang_cd "
				+ "left join t_person_info pij on pij.person_code=mp.MISSING_PERSON_CD and mp.lang_cd=pij.lang_cd "
				+"where mp.lang_cd=? ";
			// Placeholders are bound in list order, so the language id goes first because
			// lang_cd=? precedes every appended filter.
			List<String> params = new ArrayList<String>();
			params.add(String.valueOf(loggedInUserDto.getLanguageId()));
			// Matches the last three characters of the registration number against the parsed
			// integer, so input "045" becomes "= 45"; a non-numeric value throws
			// NumberFormatException before the try block, so it is not caught here.
			if(!detailsList.get(0).equals("")){
				q=q+" and substr(mp.MPERSON_REG_NUM,length(mp.MPERSON_REG_NUM)-2,3) = "+Integer.parseInt(detailsList.get(0).toString());
			}
			if(!detailsList.get(1).equals("")){
				// date() drops the time part, so both bounds include the whole of their day.
				q=q+" and date(mp.MPERS_REG_DT) >= ?";
				params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())));
			}
			if(!detailsList.get(2).equals("")){
				q=q+" and date(mp.MPERS_REG_DT) <= ?";
				params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())));
			}
			q=q+" order by mp.MPERS_REG_DT desc";
        try {
        	con= this.getConnection();
        	psmt = con.prepareStatement(q);
        	// JDBC parameter indexes start at 1, so list position i fills placeholder i + 1.
        	for (int i = 0; i < params.size(); i++) {
        		psmt.setString(i + 1, params.get(i));
        	}
        	rs = psmt.executeQuery();
			while (rs.next()) {
				FirLinkingDto firLinkingDto = new FirLinkingDto();
				firLinkingDto.setRegNum(rs.getString("MPERSON_REG_NUM"));
				firLinkingDto.setRegDate(rs.getString("REG_DATE"));
				// Starts as null and stays null when the person has no non-empty name parts; each
				// present part is appended after a space.
				String compName=null;
				// The two joins return identically named columns, so the table alias in the label
				// picks the complainant's or the missing person's name.
				if(rs.getString("pi.first_name")!=null && !rs.getString("pi.first_name").isEmpty()){
					compName=rs.getString("pi.first_name");
				}
				if(rs.getString("pi.middle_name")!=null && !rs.getString("pi.middle_name").isEmpty()){
					compName=compName+" "+rs.getString("pi.middle_name");
				}
				
				if(rs.getString("pi.last_name")!=null && !rs.getString("pi.last_name").isEmpty()){
					compName=compName+" "+rs.getString("pi.last_name");
				}
				firLinkingDto.setComplainantOrInformant(compName);
				firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("mp.COMPLAINANT_CD"));
				String accName=null;
				if(rs.getString("pij.first_name")!=null && !rs.getString("pij.first_name").isEmpty()){
					accName=rs.getString("pij.first_name");
				}
				if(rs.getString("pij.middle_name")!=null && !rs.getString("pij.middle_name").isEmpty()){
					accName=accName+" "+rs.getString("pij.middle_name");
				}
				
				if(rs.getString("pij.last_name")!=null && !rs.getString("pij.last_name").isEmpty()){
					accName=accName+" "+rs.getString("pij.last_name");
				}
				firLinkingDto.setVictimOrInjured(accName);
				
				firLinkingDto.setVictimOrInjuredPersonCode(rs.getString("mp.MISSING_PERSON_CD"));
				// The label and the code are set together and identify the row's case type to
				// later FIR linking.
				firLinkingDto.setRegistrationType("Missing Person");
				firLinkingDto.setOtherCaseTypeCD("2");
				firLinkingDtoList.add(firLinkingDto);
			}
		} catch (SQLException ex ) {
			logger.log(3, ex);
		} finally {
			// Receives whichever of connection, result set and statement were created, some of
			// which may still be null.
			this.releaseJDBCResources(con,rs,psmt);
		}
		
		return firLinkingDtoList;
	}
	
	
	/**
	 * Deletes all FIR links of the given registration.
	 * 
	 * @param regNum
	 * @param regTypeCd
	 */
	public void deleteAllLinkedFirRecord(String regNum,
			String regTypeCd) {
		// Calls a stored procedure with the registration number and type code; its effect on link
		// rows lives in the database, not here.
		PreparedStatement pstmtObj = null;
		Connection connObj = null;
		String query = "Call PR_DEL_SAVE_FIR_OTHER_CASE(?,?)";

		try {
			connObj = this.getConnection();
			pstmtObj = connObj.prepareStatement(query);
			pstmtObj.setString(1,regNum);
			pstmtObj.setString(2,regTypeCd);
			pstmtObj.executeUpdate();

		} catch (Exception exception) {
			exception.printStackTrace();
		} finally {
			this.releaseJDBCResources(connObj, null, pstmtObj);
			
		}
	}
	
	
	
	/**
	 * Lists dead body registrations for linking, using the same three-element filter list as the
	 * missing person lookup.
	 */
	public List<FirLinkingDto> getUIDBLinkingDetails(List detailsList,LoggedInUserDto loggedInUserDto) {
		ResultSet rs = null;
		Connection con=null;
		PreparedStatement psmt=null;
		List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
		
		// The enquiry join keeps only the row with the highest UIDB_EO_SRNO per inquest, and the
		// WHERE test on ENQ_END_ACTION_CD then drops registrations whose latest enquiry has
		// another end action. distinct removes repeated rows. Here pi is the dead person and pij
		// the informer, the reverse of the missing person query.
		String q = "select distinct mp.DB_INQUEST_NUM,DATE_FORMAT(mp.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE,dc.DB_Action_Taken as actionTaken, "
		+"  pi.first_name,pi.middle_name,pi.last_name,pij.first_name,pij.middle_name,"
		+"  pij.last_name,mp.INFORMER_PERSON_CD,mp.PERSON_CODE from t_dead_body_registration mp "
		+" left join t_person_info pi on pi.person_code=mp.PERSON_CODE and mp.lang_cd=pi.lang_cd  "
		+" left join t_person_info pij on pij.person_code=mp.INFORMER_PERSON_CD and mp.lang_cd=pij.lang_cd  "
		+" left join t_dead_body_enquiry dbe on dbe.db_inquest_num=mp.db_inquest_num and mp.lang_cd=dbe.lang_cd and dbe.UIDB_EO_SRNO= "
		+" (select max(be.UIDB_EO_SRNO) from  t_dead_body_enquiry be where be.db_inquest_num=dbe.db_inquest_num and be.lang_cd=dbe.lang_cd) "
		+" left join m_deadbody_action dc on dc.db_action_cd=dbe.ENQ_END_ACTION_CD and dbe.lang_cd=dc.lang_cd  "
		+" where mp.lang_cd=?  and dbe.ENQ_END_ACTION_CD=1 ";
		// Only one placeholder sits in the base query, so the language id is the sole fixed
		// parameter.
		List<String> params = new ArrayList<String>();
		params.add(String.valueOf(loggedInUserDto.getLanguageId()));
		
		// Same last-three-character suffix match as the missing person lookup, applied to the
		// inquest number.
		if(!detailsList.get(0).equals("")){
			q=q+" and substr(mp.DB_INQUEST_NUM,length(mp.DB_INQUEST_NUM)-2,3) = "+Integer.parseInt(detailsList.get(0).toString());
		}
		if(!detailsList.get(1).equals("")){
			q=q+" and date(mp.RECORD_CREATED_ON) >= ?";
			params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())));
		}
		if(!detailsList.get(2).equals("")){
			q=q+" and date(mp.RECORD_CREATED_ON) <= ?";
			params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())));
		}
		q=q+" order by mp.RECORD_CREATED_ON desc";
	try {
	    con= this.getConnection();
	    psmt = con.prepareStatement(q);
	    for (int i = 0; i < params.size(); i++) {
	    	psmt.setString(i + 1, params.get(i));
	    }
	    rs = psmt.executeQuery();
			while (rs.next()) {
					FirLinkingDto firLinkingDto = new FirLinkingDto();
					firLinkingDto.setRegNum(rs.getString("DB_INQUEST_NUM"));
					firLinkingDto.setRegDate(rs.getString("REG_DATE"));
					String compName=null;
					// The informer's name, taken from pij, fills the complainant or informant
					// field.
					if(rs.getString("pij.first_name")!=null && !rs.getString("pij.first_name").isEmpty()){
						compName=rs.getString("pij.first_name");
					}
					if(rs.getString("pij.middle_name")!=null && !rs.getString("pij.middle_name").isEmpty()){
						compName=compName+" "+rs.getString("pij.middle_name");
					}
					if(rs.getString("pij.last_name")!=null && !rs.getString("pij.last_name").isEmpty()){
						compName=compName+" "+rs.getString("pij.last_name");
					}
					firLinkingDto.setComplainantOrInformant(compName);
					firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("mp.INFORMER_PERSON_CD"));
					String accName=null;
					// The dead person's name, taken from pi, fills the victim field.
					if(rs.getString("pi.first_name")!=null && !rs.getString("pi.first_name").isEmpty()){
						accName=rs.getString("pi.first_name");
					}
					if(rs.getString("pi.middle_name")!=null && !rs.getString("pi.middle_name").isEmpty()){
						accName=accName+" "+rs.getString("pi.middle_name");
					}
					if(rs.getString("pi.last_name")!=null && !rs.getString("pi.last_name").isEmpty()){
						accName=accName+" "+rs.getString("pi.last_name");
					}
					firLinkingDto.setVictimOrInjured(accName);
					firLinkingDto.setVictimOrInjuredPersonCode(rs.getString("mp.PERSON_CODE"));
					firLinkingDto.setRegistrationType("Dead Body");
					firLinkingDto.setOtherCaseTypeCD("3");
					firLinkingDtoList.add(firLinkingDto);
				}
			} catch (SQLException ex) {
				logger.log(3, ex);
			} finally {
				this.releaseJDBCResources(con,rs,psmt);
			}
		    return firLinkingDtoList;
	}
	
	
	
	/**
	 * Lists complaint registrations for linking; unlike the other lookups, the number filter is an
	 * exact match on the full registration number.
	 */
	public List<FirLinkingDto> getComplaintLinkingDetails(List detailsList,LoggedInUserDto loggedInUserDto) {
		ResultSet rs = null;
		Connection con=null;
		PreparedStatement psmt=null;
		List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
		// The inner join keeps only complaints whose enquiry has end_action '1' in the same
		// language, and it carries the first placeholder, so the language id is needed twice.
		String q = "select mp.ACCUSED_PERSON_CD, mp.COMPL_REG_NUM,DATE_FORMAT(mp.COMPL_REG_DT,'%d/%m/%Y') as REG_DATE,"
				+"pi.first_name,pi.middle_name,pi.last_name,"
				+"pij.first_name,pij.middle_name,pij.last_name,mp.COMPLAINT_PERSON_CD,mp.ACCUSED_PERSON_CD from t_complaint_reg_info mp  "
				+"inner join t_complaint_enquiry_info enq on enq.COMPL_REG_NUM = mp.COMPL_REG_NUM and enq.lang_cd = mp.lang_cd and enq.end_action = '1' and enq.lang_cd = ? "
				+"left join t_person_info pi on pi.person_code=mp.COMPLAINT_PERSON_CD and mp.lang_cd=pi.lang_cd "
				+"left join t_person_info pij on pij.person_code=mp.ACCUSED_PERSON_CD and mp.lang_cd=pij.lang_cd "
				+"where mp.lang_cd=? ";
			// Two copies of the language id fill the join placeholder and the WHERE placeholder,
			// in that order, before any filter parameters.
			List<String> params = new ArrayList<String>();
			params.add(String.valueOf(loggedInUserDto.getLanguageId()));
			params.add(String.valueOf(loggedInUserDto.getLanguageId()));
			// the registration number is bound as a parameter, not spliced into the query
			if(!detailsList.get(0).equals("")){
				params.add(detailsList.get(0).toString());
				q=q+" and mp.COMPL_REG_NUM = ?";
			}
			if(!detailsList.get(1).equals("")){
				q=q+" and date(mp.COMPL_REG_DT) >= ?";
				params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())));
			}
			if(!detailsList.get(2).equals("")){
				q=q+" and date(mp.COMPL_REG_DT) <= ?";
				params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())));
			}
			q=q+" order by mp.COMPL_REG_DT desc";
	try {
		con= this.getConnection();
	    psmt = con.prepareStatement(q);
	    for (int i = 0; i < params.size(); i++) {
	    	psmt.setString(i + 1, params.get(i));
	    }
	    rs = psmt.executeQuery();
			while (rs.next()) {
					FirLinkingDto firLinkingDto = new FirLinkingDto();
					firLinkingDto.setRegNum(rs.getString("COMPL_REG_NUM"));
					firLinkingDto.setRegDate(rs.getString("REG_DATE"));
					
					// Starts as an empty string, so a person without name parts yields "" rather
					// than null.
					String accName="";
					if(rs.getString("pij.first_name")!=null && !rs.getString("pij.first_name").isEmpty()){
						accName=rs.getString("pij.first_name");
					}
					if(rs.getString("pij.middle_name")!=null && !rs.getString("pij.middle_name").isEmpty()){
						accName=accName+" "+rs.getString("pij.middle_name");
					}
					if(rs.getString("pij.last_name")!=null && !rs.getString("pij.last_name").isEmpty()){
						accName=accName+" "+rs.getString("pij.last_name");
					}
					// The pij person is the accused, unlike the missing person and dead body
					// lookups, which fill the victim field.
					firLinkingDto.setAccusedOrInjurer(accName);
					firLinkingDto.setAccusedOrInjurerPersonCode(rs.getString("mp.ACCUSED_PERSON_CD"));
					String compName="";
					if(rs.getString("pi.first_name")!=null && !rs.getString("pi.first_name").isEmpty()){
						compName=rs.getString("pi.first_name");
					}
					if(rs.getString("pi.middle_name")!=null && !rs.getString("pi.middle_name").isEmpty()){
						compName=compName+" "+rs.getString("pi.middle_name");
					}
					if(rs.getString("pi.last_name")!=null && !rs.getString("pi.last_name").isEmpty()){
						compName=compName+" "+rs.getString("pi.last_name");
					}
					firLinkingDto.setComplainantOrInformant(compName);
					firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("mp.COMPLAINT_PERSON_CD"));
					// The accused person code is stored in a second field as well as the accused
					// person code field.
					firLinkingDto.setComplaintAccusedPersonCode(rs.getString("mp.ACCUSED_PERSON_CD"));
					firLinkingDto.setRegistrationType("COMPLAINT");
					firLinkingDto.setOtherCaseTypeCD("4");
					firLinkingDtoList.add(firLinkingDto);
			}
		} catch (SQLException ex ) {
			logger.log(3, ex);
		} finally {
			this.releaseJDBCResources(con,rs,psmt);
		}
	    return firLinkingDtoList;
	}
	
	 /**
	  * Clears fir_contents of the temporary FIR row for the given number; when no row matches,
	  * nothing changes and no error is raised.
	  */
	 public void resetTempFirContentData(String firRegNum) {
    	Connection con = null;
        PreparedStatement pstmt = null;
    	String query = null;
         try {
    	        
        		// Only rows with record_status 'C' are cleared.
        		query = "UPDATE tmp_fir_registration"
						+ " SET fir_contents=NULL WHERE fir_reg_num=? and " 
						+ "record_status='C'";
    	        	con = this.getConnection();
    	            pstmt = con.prepareStatement(query);
    	            pstmt.setString(1, firRegNum);
    	            pstmt.executeUpdate();
    	        	   } catch (Exception e) {
    	            logger.log(3, e);
    	                               } finally {
    	            this.releaseJDBCResources(con, null, pstmt);
    	        }

    }
	 
	 
		
		/**
		 * Lists unidentified person registrations for linking; only informer details are set, so
		 * the victim and accused fields stay unset.
		 */
		public List<FirLinkingDto> getUIFPLinkingDetails(List detailsList,LoggedInUserDto loggedInUserDto) {
			logger.log(6,"inside getUIFPLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) ");
			ResultSet rs = null;
			Connection con=null;
			PreparedStatement psmt=null;
			List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
			// A single left join fetches the informer's name, so rows without a person record
			// still appear with null names.
			String q = "select mp.UNIDENT_REG_NUM,DATE_FORMAT(mp.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name,pi.last_name, mp.INFORMER_PERSON_CD "
					+"from t_unidentified_person mp "
					+"left join t_person_info pi on pi.person_code=mp.INFORMER_PERSON_CD and mp.lang_cd=pi.lang_cd "
					+" where mp.lang_cd=? ";
			List<String> params = new ArrayList<String>();
			params.add(String.valueOf(loggedInUserDto.getLanguageId()));
			
				if(!detailsList.get(0).equals("")){
					q=q+" and substr(mp.UNIDENT_REG_NUM,length(mp.UNIDENT_REG_NUM)-2,3) = "+Integer.parseInt(detailsList.get(0).toString());
				}
				if(!detailsList.get(1).equals("")){
					q=q+" and date(mp.RECORD_CREATED_ON) >= ?";
					params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())));
				}
				if(!detailsList.get(2).equals("")){
					q=q+" and date(mp.RECORD_CREATED_ON) <= ?";
					params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())));
				}
				q=q+" order by mp.RECORD_CREATED_ON desc";
		try {
			con= this.getConnection();
		    psmt = con.prepareStatement(q);
		    for (int i = 0; i < params.size(); i++) {
		    	psmt.setString(i + 1, params.get(i));
		    }
		    rs = psmt.executeQuery();
				while (rs.next()) {
						FirLinkingDto firLinkingDto = new FirLinkingDto();
						firLinkingDto.setRegNum(rs.getString("UNIDENT_REG_NUM"));
						firLinkingDto.setRegDate(rs.getString("REG_DATE"));
						
						// Starts empty, so an informer with no name parts yields "".
						String name = "";
						if(rs.getString("pi.first_name")!=null && !rs.getString("pi.first_name").isEmpty()){
							name=rs.getString("pi.first_name");
						}
						if(rs.getString("pi.middle_name")!=null && !rs.getString("pi.middle_name").isEmpty()){
							name=name+" "+rs.getString("pi.middle_name");
						}
						if(rs.getString("pi.last_name")!=null && !rs.getString("pi.last_name").isEmpty()){
							name=name+" "+rs.getString("pi.last_name");
						}
						firLinkingDto.setComplainantOrInformant(name);
						
						firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("mp.INFORMER_PERSON_CD"));
						firLinkingDto.setRegistrationType("UIFP");
						firLinkingDto.setOtherCaseTypeCD("5");
						firLinkingDtoList.add(firLinkingDto);
					}
				} catch (SQLException ex) {
				     logger.log(3, ex);
				} finally {
					this.releaseJDBCResources(con,rs,psmt);
				}
			return firLinkingDtoList;
		}
		/**
		 * Lists NCR registrations for linking, filling complainant and accused fields from the NCR
		 * complainant and non-complainant tables.
		 */
		public List<FirLinkingDto> getNCRLinkingDetails(List detailsList,LoggedInUserDto loggedInUserDto) {
			logger.log(6,"getNCRLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto)");
			ResultSet rs = null;
			Connection con=null;
			PreparedStatement psmt=null;
			List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
			// Each left join can match several rows, so an NCR with two complainants and two
			// non-complainants returns four rows, one per pair; an NCR with neither still returns
			// one row with null names and codes.
			String q = "select ncr.NCR_REG_NUM,DATE_FORMAT(ncr.REG_DT,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name,pi.last_name,"
					+"pij.first_name,pij.middle_name,pij.last_name,ncni.person_code,nci.person_code from t_ncr_registration ncr "
			+" left join t_ncr_complainant_info nci on nci.ncr_reg_num=ncr.ncr_reg_num and nci.lang_cd=ncr.lang_cd "
			+" left join t_ncr_noncomplainant_info ncni on ncni.ncr_reg_num=ncr.ncr_reg_num and ncni.lang_cd=ncr.lang_cd"
			+" left join t_person_info pi on pi.person_code=nci.person_code and nci.lang_cd=pi.lang_cd"
			+" left join t_person_info pij on pij.person_code=ncni.person_code and ncni.lang_cd=pij.lang_cd"
			+" where ncr.lang_cd=? ";
			List<String> params = new ArrayList<String>();
			params.add(String.valueOf(loggedInUserDto.getLanguageId()));
			if(!detailsList.get(0).equals("")){
				// Same suffix match as the other lookups, applied to the last three characters of
				// NCR_REG_NUM.
				q=q+" and substr(ncr.NCR_REG_NUM,length(ncr.NCR_REG_NUM)-2,3) = "+Integer.parseInt(detailsList.get(0).toString());
			}
			if(!detailsList.get(1).equals("")){
				q=q+" and date(ncr.REG_DT) >= ?";
				params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())));
			}
			if(!detailsList.get(2).equals("")){
				q=q+" and date(ncr.REG_DT) <= ?";
				params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())));
			}
			q=q+" order by ncr.REG_DT desc";
	try {
		con= this.getConnection();
	    psmt = con.prepareStatement(q);
	    for (int i = 0; i < params.size(); i++) {
	    	psmt.setString(i + 1, params.get(i));
	    }
	    rs = psmt.executeQuery();
				while (rs.next()) {
						FirLinkingDto firLinkingDto = new FirLinkingDto();
						firLinkingDto.setRegNum(rs.getString("NCR_REG_NUM"));
						firLinkingDto.setRegDate(rs.getString("REG_DATE"));
						String compName=null;
						if(rs.getString("pi.first_name")!=null && !rs.getString("pi.first_name").isEmpty()){
							compName=rs.getString("pi.first_name");
						}
						if(rs.getString("pi.middle_name")!=null && !rs.getString("pi.middle_name").isEmpty()){
							compName=compName+" "+rs.getString("pi.middle_name");
						}
						if(rs.getString("pi.last_name")!=null && !rs.getString("pi.last_name").isEmpty()){
							compName=compName+" "+rs.getString("pi.last_name");
						}
						firLinkingDto.setComplainantOrInformant(compName);
						
						// The complainant person code comes from the complainant table rather than
						// from the NCR row itself.
						firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("nci.person_code"));
						
						String accName=null;
						if(rs.getString("pij.first_name")!=null && !rs.getString("pij.first_name").isEmpty()){
							accName=rs.getString("pij.first_name");
						}
						if(rs.getString("pij.middle_name")!=null && !rs.getString("pij.middle_name").isEmpty()){
							accName=accName+" "+rs.getString("pij.middle_name");
						}
						if(rs.getString("pij.last_name")!=null && !rs.getString("pij.last_name").isEmpty()){
							accName=accName+" "+rs.getString("pij.last_name");
						}
						// The non-complainant's name, taken from pij, is recorded as the accused.
						firLinkingDto.setAccusedOrInjurer(accName);
						
						firLinkingDto.setAccusedOrInjurerPersonCode(rs.getString("ncni.person_code"));
						firLinkingDto.setRegistrationType("NCR");
						firLinkingDto.setOtherCaseTypeCD("7");
						firLinkingDtoList.add(firLinkingDto);
					}
				} 
			        catch (SQLException ex) {
				     logger.log(3, ex);
				
				} finally {
					this.releaseJDBCResources(con,rs,psmt);
				}
				
			return firLinkingDtoList;
		}
		
}
