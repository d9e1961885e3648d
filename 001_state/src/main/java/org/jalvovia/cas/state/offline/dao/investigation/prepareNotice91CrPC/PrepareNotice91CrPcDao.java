package org.jalvovia.cas.state.offline.dao.investigation.prepareNotice91CrPC;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.bean.TFirActSection;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNotice91CrPcDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNoticeAccusedDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access methods that load complaints, FIRs, NCRs, act sections and
 * accused persons for the 91 CrPC notice.
 */
public class PrepareNotice91CrPcDao extends JalvoviaBaseDao {
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PrepareNotice91CrPcDao.class.getName());
	GenericRegistrationDao genRegDAO = new GenericRegistrationDao();
	
	/**
	 * Collects the complaints, FIRs and NCRs of the logged-in user for selection, without any
	 * number or date filter.
	 */
	public List<PrepareNotice91CrPcDto> getComplaintFirNcr(
			PrepareNotice91CrPcDto prepareNotice91CrPcDto,
			LoggedInUserDto loginDto, ResourceBundle resourceBundle) {
		
		List<PrepareNotice91CrPcDto> prepareNotice91CrPcDtoList = new ArrayList<PrepareNotice91CrPcDto>();
		List<PrepareNotice91CrPcDto> returnPrepareNotice91CrPcDtoList = new ArrayList<PrepareNotice91CrPcDto>();
		
		// The complaint list doubles as the accumulator, so complaints come first, followed by
		// FIRs and then NCRs. Empty strings disable the number and date filters.
		returnPrepareNotice91CrPcDtoList = getComplaint(
				prepareNotice91CrPcDto, "", "", "", loginDto);
		
		prepareNotice91CrPcDtoList = getFIR(
				prepareNotice91CrPcDto, "", "", "", loginDto);
		for (PrepareNotice91CrPcDto pnDto : prepareNotice91CrPcDtoList) {
			pnDto.setOptionOfSelection(resourceBundle.getString("INVEST_FIR"));
			returnPrepareNotice91CrPcDtoList.add(pnDto);
		}
		
		prepareNotice91CrPcDtoList = getNCR(
				prepareNotice91CrPcDto, "", "", "", loginDto);
		for (PrepareNotice91CrPcDto pnDtoNcr : prepareNotice91CrPcDtoList) {
			pnDtoNcr.setOptionOfSelection(resourceBundle.getString("INVEST_NCR"));
			returnPrepareNotice91CrPcDtoList.add(pnDtoNcr);
		}
		
		return returnPrepareNotice91CrPcDtoList;
	}
	
	public List<PrepareNotice91CrPcDto> getComplaint(
			PrepareNotice91CrPcDto prepareNotice91CrPcDto,String complaintNumber,
			String fromDate,String toDate,LoggedInUserDto loginDto) {
		logger.log(6,"inside getComplaint(PrepareNotice91CrPcDto prepareNotice91CrPcDto, String complaintNumber,String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		List<PrepareNotice91CrPcDto> prepareNotice91CrPcDtoList = new ArrayList<PrepareNotice91CrPcDto>();
		try {
			  con = getConnection();
			  String query = "Select distinct "
					  +"tcr.COMPL_REG_NUM,"
					  +"FN_GET_DATE_INFO(tcr.COMPL_REG_DT) as COMPL_REG_DT "
					  +" from t_complaint_reg_info tcr "
					  +"left join t_complaint_enquiry_info tce "
					  +" on tce.COMPL_REG_NUM = tcr.COMPL_REG_NUM "
					  +"and tce.LANG_CD=tcr.LANG_CD "
					  +" and tce.COMPL_EO_SRNO=(select max(COMPL_EO_SRNO) from t_complaint_enquiry_info where COMPL_REG_NUM=tcr.COMPL_REG_NUM)  "
					  +" where tCr.LANG_CD= '"+lang_cd+" ' "+"and tce.assign_eo_cd = '"+CCTNSAPP.getLoggedInUserDto().getPsStaffCd()+"' ";
			  		if(!complaintNumber.equals("")){
			  			// Only the last four characters of the number are searched, and the input
			  			// may sit anywhere in them. For example, a number ending in "0123" matches
			  			// "12", and input longer than four characters never matches.
			  			query +=" AND substr(tcr.COMPL_REG_NUM,length(tcr.COMPL_REG_NUM)-3,4) like ?";
			  		}
			  		if(!fromDate.equals("")){
			  			query +=" AND date(tcr.COMPL_REG_DT) >='"+fromDateSearch+"'";
			  		}
			  		if(!toDate.equals("")){
			  			query +=" AND date(tcr.COMPL_REG_DT) <='"+toDateSearch+"'";
			  		}
			  		query +="  ORDER BY tcr.COMPL_REG_NUM DESC";
			  		// The number filter is the only bound parameter, so index 1 is set only when
			  		// that clause was appended. A new placeholder placed before it would shift
			  		// this index.
			  		smt = con.prepareStatement(query);
			  		if(!complaintNumber.equals("")){
			  			smt.setString(1, "%"+complaintNumber+"%");
			  		}
			 		rs = smt.executeQuery();
			 		while (rs.next())
			 		{
			 			// Each row gets a fresh DTO, so the object the caller passed in is never
			 			// filled by this loop.
			 			prepareNotice91CrPcDto = new PrepareNotice91CrPcDto();
			 			// The numeric form is set only for a non-null number. A non-numeric value
			 			// throws NumberFormatException, which the SQLException handler below does
			 			// not catch.
			 			if(rs.getString("COMPL_REG_NUM") != null)
			 			prepareNotice91CrPcDto.setComplaintRegistrationNumber(new BigInteger(rs.getString("COMPL_REG_NUM")));
			 			prepareNotice91CrPcDto.setComplaintRegNumber(rs.getString("COMPL_REG_NUM"));
			 			prepareNotice91CrPcDto.setRegistrationDate(rs.getString("COMPL_REG_DT"));
			 			// An empty option marks complaint rows, while FIR and NCR rows are tagged
			 			// afterwards from the resource bundle.
			 			prepareNotice91CrPcDto.setOptionOfSelection("");
			 			prepareNotice91CrPcDtoList.add(prepareNotice91CrPcDto);
			 		 }
		 	}
		    catch(SQLException ex) {
		    	logger.log(3,ex);
		    }
		    finally {
		      releaseJDBCResources(con, rs, smt);
		    }
		 	return prepareNotice91CrPcDtoList;
	}
	
	/**
	 * Lists the FIRs currently assigned to the logged-in user, optionally filtered by number and
	 * registration date range.
	 */
	public List<PrepareNotice91CrPcDto> getFIR(
			PrepareNotice91CrPcDto prepareNotice91CrPcDto, String firRegNum,
			String fromDate, String toDate, LoggedInUserDto loginDto) {

		logger.log(6,"inside getFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		List<PrepareNotice91CrPcDto> prepareNotice91CrPcDtoList = new ArrayList<PrepareNotice91CrPcDto>();
		try {
			con = getConnection();
			String query = "Select distinct "
					+ "tfir.FIR_REG_NUM," + "tfir.REG_DT,"
					+ "m.person_full_name," + "off.office_name,"
					+ "off.office_type_desc "
					+ "from t_fir_registration tfir " 
					+ " left  join "
					+" t_fir_re_assign fir_reassign "
					+" on fir_reassign.FIR_REG_NUM = tfir.fir_reg_num "
					+" and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tfir.lang_cd"
					+" left join m_ps_staff_info m on m.ps_staff_cd = tfir.assigned_io_cd and m.lang_cd = tfir.lang_cd "
					+ " left join m_office_types off on off.office_cd = m.ps_cd "
					+ "and off.lang_cd = m.lang_cd "
					+ " where tfir.LANG_CD= ' "+ lang_cd + " ' "
					+ "and fir_reassign.ASSIGN_IO_CD = '"+ CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "'"
					+" and tfir.FIR_STATUS not in(2,103) "
					+" and tfir.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') "
					+" and (ifnull(tfir.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),tfir.FIR_SECRET_DT) > 0) ";
					if (!firRegNum.equals("")) {
						query += " AND substr(tfir.FIR_REG_NUM,length(tfir.FIR_REG_NUM)-3,4) like ?";
					}
					if (!fromDate.equals("")) {
						query += " AND date(tfir.REG_DT) >='" + fromDateSearch	+ "'";
					}
					if (!toDate.equals("")) {
						query += " AND date(tfir.REG_DT) <='" + toDateSearch+"'";
					}
				query += "  ORDER BY tfir.FIR_REG_NUM DESC";
				smt = con.prepareStatement(query);
				if (!firRegNum.equals("")) {
					smt.setString(1, "%" + firRegNum + "%");
				}
				rs = smt.executeQuery();
				while (rs.next()) {
					prepareNotice91CrPcDto = new PrepareNotice91CrPcDto();
					if (rs.getString("FIR_REG_NUM") != null)
						prepareNotice91CrPcDto.setFirRegistrationNumber(new BigInteger(rs.getString("FIR_REG_NUM")));
					prepareNotice91CrPcDto.setFirNumber(rs.getString("FIR_REG_NUM"));
					prepareNotice91CrPcDto.setRegistrationDate(rs.getString("REG_DT"));
					prepareNotice91CrPcDto.setIoEoName(rs.getString("person_full_name"));
					prepareNotice91CrPcDto.setOfficeType(rs.getString("office_type_desc"));
					prepareNotice91CrPcDto.setOfficeName(rs.getString("office_name"));
					prepareNotice91CrPcDtoList.add(prepareNotice91CrPcDto);
				}
		} catch (SQLException ex) {
			logger.log(3,ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return prepareNotice91CrPcDtoList;
	}
	
	/**
	 * Lists the NCRs currently assigned to the given user, optionally filtered by number and
	 * registration date range.
	 */
	public List<PrepareNotice91CrPcDto> getNCR(
			PrepareNotice91CrPcDto prepareNotice91CrPcDto, String ncrRegNum,
			String fromDate, String toDate, LoggedInUserDto loginDto) {

		logger.log(6,"inside getFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String ncrRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		List<PrepareNotice91CrPcDto> prepareNotice91CrPcDtoList = new ArrayList<PrepareNotice91CrPcDto>();
		try {
			con = getConnection();
			String query = "Select distinct tncr.NCR_REG_NUM,tncr.REG_DT "
							+" from t_ncr_registration tncr "
							+" left join t_fir_re_assign tfr on tfr.NCR_REG_NUM = tncr.NCR_REG_NUM and tfr.RECORD_STATUS = 'C' and  tfr.lang_cd = tncr.lang_cd "
							+" where tncr.LANG_CD= ' "+ lang_cd + " ' "+"and tfr.ASSIGN_IO_CD = '" + loginDto.getPsStaffCd() + "' ";
					if (!ncrRegNum.equals("")) {
						query += " AND substr(tncr.NCR_REG_NUM,length(tncr.NCR_REG_NUM)-3,4) like ?";
					}
					if (!fromDate.equals("")) {
						query += " AND date(tncr.REG_DT) >='" + fromDateSearch + "'";
					}
					if (!toDate.equals("")) {
						query += " AND date(tncr.REG_DT) <='" + toDateSearch + "'";
					}
				query += "  ORDER BY tncr.NCR_REG_NUM DESC";
				smt = con.prepareStatement(query);
				if (!ncrRegNum.equals("")) {
					smt.setString(1, "%" + ncrRegNum + "%");
				}
				rs = smt.executeQuery();
				while (rs.next()) {
					prepareNotice91CrPcDto = new PrepareNotice91CrPcDto();
					if (rs.getString("NCR_REG_NUM") != null)
					prepareNotice91CrPcDto.setNcrRegistrationNumber(new BigInteger(rs.getString("NCR_REG_NUM")));
					prepareNotice91CrPcDto.setNcrNumber(rs.getString("NCR_REG_NUM"));
					prepareNotice91CrPcDto.setRegistrationDate(rs.getString("REG_DT"));
					prepareNotice91CrPcDtoList.add(prepareNotice91CrPcDto);
				}
		} catch (SQLException ex) {
			logger.log(3,ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return prepareNotice91CrPcDtoList;
	}
	
	public List<TFirActSection> getSearchActSectionByFir(String firNo,LoggedInUserDto loggedInUserDto) {
		Connection con=null;
	    String sql ="Select distinct act.ACT_LONG,act.ACT_CD,sect.SECTION ,sect.SECTION_CODE,'' as section_title "
		+" from  t_crime_act_section t_crime_act " 
		+" left join  m_act act on  t_crime_act.act_cd=act.act_cd "
	    +" and act.LANG_CD = t_crime_act.Lang_cd   "
	    +" left join    m_section sect on  t_crime_act.section_cd=sect.section_code and sect.LANG_CD=t_crime_act.LANG_CD  " 
	    +" inner join  m_section_title sect_title on sect.section_title_cd = sect_title.section_title_cd"
	    +"\tand sect_title.LANG_CD=t_crime_act.LANG_CD"
		+" where  t_crime_act.FIR_REG_NUM=? and    t_crime_act.LANG_CD =? and IFNULL(t_crime_act.alter_status,'C')<>'D' ";
        PreparedStatement pst = null;
        ResultSet resultSet = null;
        List<TFirActSection> actSectionList=new ArrayList<TFirActSection>();
    	try {
			con = getConnection();
			pst = con.prepareStatement(sql);
			pst.setString(1,firNo);
			pst.setInt(2, loggedInUserDto.getLanguageId());
			resultSet = pst.executeQuery();
			while (resultSet.next()){
				TFirActSection firActSection = new TFirActSection();
				firActSection.setActName(resultSet.getString("ACT_LONG"));
				// Because section_title is always '', the name ends in a space, so section "41"
				// becomes "41 ". A null SECTION is concatenated as "null".
				firActSection.setSecName(resultSet.getString("SECTION")+" "+ resultSet.getString("section_title"));
				actSectionList.add(firActSection);
			}
		} catch (Exception e) {
			logger.log(3,e);
		}finally {
			  releaseJDBCResources(con, resultSet, pst);
		}
    	return actSectionList;
    }
	
	public List<TFirActSection> getSearchActSectionByIdNCR(
			String ncrRegNum) {

		logger.log(6,"Inside getSearchActSectionById(String ncrRegNum)");
		// Unlike the FIR query, this one has no DISTINCT and no alter_status filter, and its inner
		// joins drop sections missing an act, section or title row.
		String query = "Select ncr_act.ACT_CD, act.ACT_LONG,sec.SECTION,ncr_act.SECTION_CD, '' as section_title "
				+ " from  t_ncr_act_section ncr_act "
				+ "  inner join m_act act "
				+ " on act.ACT_CD=ncr_act.ACT_CD "
				+ "  and act.LANG_CD=ncr_act.LANG_CD "
				+ "   inner join m_section sec "
				+ " on sec.SECTION_CODE=ncr_act.SECTION_CD "
				+ "  and sec.LANG_CD=ncr_act.LANG_CD "
				+" inner join  m_section_title sect_title on sec.section_title_cd = sect_title.section_title_cd "
				+"  and sect_title.LANG_CD=ncr_act.LANG_CD "
				+ " where ncr_act.NCR_REG_NUM=?  " + " And ncr_act.LANG_CD =? ";

		PreparedStatement pst = null;
		Connection con = null;
		ResultSet rs = null;
		List<TFirActSection> actSectionList = new ArrayList<TFirActSection>();
		try {
			con = getConnection();
			pst = con.prepareStatement(query);
			pst.setString(1, ncrRegNum);
			// The language comes from the application's logged-in user, not from a parameter.
			pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pst.executeQuery();
			while (rs.next()) {
				TFirActSection firActSection = new TFirActSection();
				firActSection.setActName(rs.getString("ACT_LONG"));
				firActSection.setSecName(rs.getString("SECTION")+" "+ rs.getString("section_title"));
				actSectionList.add(firActSection);
			}
		} catch (Exception error) {
			logger.log(3,error);
		} finally {
			releaseJDBCResources(con, rs, pst);
		}
		return actSectionList;
	}
	
	/**
	 * Loads the accused persons of the DTO's FIR in the user's language. Errors are logged and
	 * yield an empty list.
	 */
	public  List<PrepareNoticeAccusedDto> getSearchAccusedInfoById(PrepareNotice91CrPcDto prepareNotice91CrPcDto,LoggedInUserDto loginDto) 
	   { 
		logger.log(6,"Inside getSearchAccusedInfoById(String firRegNum)");
		int langCd = loginDto.getLanguageId();
		String accusedFromCrime =" Select distinct a.accused_srno,IFNULL(a.first_name,'') as first_name ,IFNULL(a.middle_name,'') as middle_name ,IFNUll(a.last_name,'') as last_name, a.relative_name,a.IS_INTERIM_SAVED ,mr.relation_type from t_accused_info a"+
								 " left join m_relation_type mr on mr.relation_type_cd=a.relation_type_cd and mr.lang_cd=a.lang_cd where fir_reg_num = ? and a.lang_cd = ?  and a.record_status <> 'D'";
	   PreparedStatement stm =null;
	   ResultSet accusedrs = null;
	   List<PrepareNoticeAccusedDto> accusedIfoList = new ArrayList<PrepareNoticeAccusedDto>();
	   Connection con=null;
	   try {
		   con =JalvoviaBaseDao.getConnection();
		   stm = con.prepareStatement(accusedFromCrime);
		   stm.setString(1,prepareNotice91CrPcDto.getFirNumber());
		   stm.setInt(2, langCd);
		   accusedrs = stm.executeQuery();
		  	while(accusedrs.next()){
		  		PrepareNoticeAccusedDto accusedInfo =  new PrepareNoticeAccusedDto();
		  		// The IFNULLs turn missing name parts into empty strings, so the name never
		  		// contains "null", but empty parts leave doubled spaces. For example, "A", "" and
		  		// "B" become "A  B".
		  		accusedInfo.setAccusedName(accusedrs.getString("first_name")+" "+accusedrs.getString("middle_name")+" "+accusedrs.getString("last_name"));
		  		accusedInfo.setAccused_Srno(accusedrs.getString("a.accused_srno"));
		  		accusedInfo.setRelativeName(accusedrs.getString("relative_name"));
		  		accusedInfo.setRelationType(accusedrs.getString("relation_type"));
		  		accusedInfo.setIsFirNcr(true);
		 		// Address lookup runs once per accused row on the same open connection's lifetime,
		 		// so it adds one call per result.
		 		getAccusedPersonAddress(accusedInfo);
		 		accusedIfoList.add(accusedInfo); }
		  	// The list is stored on the supplied DTO as well as returned, replacing any earlier
		  	// accused list there.
		  	prepareNotice91CrPcDto.setPrepareNoticeAccusedDtoList(accusedIfoList);
	   }
 	   catch (Exception er) { logger.log(3,er); }
 	   finally { releaseJDBCResources(con, accusedrs, stm); }
	   return accusedIfoList;
	   }
	
	public List<PrepareNoticeAccusedDto> getSearchAccusedInfoForNCR(PrepareNotice91CrPcDto prepareNotice91CrPcDto, LoggedInUserDto loginDto) 
	{
		logger.log(6,"Inside getSearchAccusedInfoForNCR(String firRegNum)");
		// This NCR query has no DISTINCT and no record_status filter, unlike the FIR variant, so
		// every accused row for the NCR is returned.
		String accusedSql = "Select a.accused_srno,IFNULL(a.first_name,'') as first_name ,IFNULL(a.middle_name,'') as middle_name ,IFNUll(a.last_name,'') as last_name, a.relative_name,"
							+"a.IS_INTERIM_SAVED ,mr.relation_type ,mr.relation_type_cd from t_accused_info a"
							+" left join m_relation_type mr on mr.relation_type_cd=a.relation_type_cd and mr.lang_cd=a.lang_cd where a.NCR_REG_NUM = ? and a.lang_cd = ?";
		PreparedStatement stm =null;
		ResultSet accusedrs = null;
		List<PrepareNoticeAccusedDto> accusedIfoList = new ArrayList<PrepareNoticeAccusedDto>();
		Connection con=null;
		try {
			con = JalvoviaBaseDao.getConnection();
			stm = con.prepareStatement(accusedSql);
			stm.setString(1,prepareNotice91CrPcDto.getNcrNumber());
			stm.setInt(2, loginDto.getLanguageId());
			accusedrs = stm.executeQuery();
			while(accusedrs.next()){
				PrepareNoticeAccusedDto accusedInfo =  new PrepareNoticeAccusedDto();
				accusedInfo.setAccusedName(accusedrs.getString("first_name")+" "+accusedrs.getString("middle_name")+" "+accusedrs.getString("last_name"));
				accusedInfo.setAccused_Srno(accusedrs.getString("a.accused_srno"));
				accusedInfo.setRelativeName(accusedrs.getString("relative_name"));
				accusedInfo.setRelationType(accusedrs.getString("relation_type"));
				// getInt returns 0 when relation_type_cd is null, which happens whenever the left
				// join finds no relation type.
				accusedInfo.setRelationType_CD(accusedrs.getInt("relation_type_cd"));
				// The flag is set to true for NCR accused as well as FIR accused.
				accusedInfo.setIsFirNcr(true);
				getAccusedPersonAddress(accusedInfo);
				accusedIfoList.add(accusedInfo);
			}
			prepareNotice91CrPcDto.setPrepareNoticeAccusedDtoList(accusedIfoList);
		}
		catch (Exception er) 
		{ logger.log(3,er); }
		finally { releaseJDBCResources(con, accusedrs, stm); }
		return accusedIfoList;
	}
}
