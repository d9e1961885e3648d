/*
 * Loads the complaints, FIRs and NCRs assigned to the logged-in staff member, saves a
 * freezing-order notice against one of them, and later reads that notice back and records the
 * action taken on it. Read methods each take a short-lived connection from getConnection and bind
 * the language of the session user held by CCTNSAPP. savePrepareNoticeDetails turns off
 * autocommit, inserts the notice row, then passes the same connection to saveAccusedInfo and
 * saveAgencyDetails, which insert per-accused, per-address and per-agency rows before a single
 * commit. The notice's agency type code decides which detail table is written on save, which
 * detail loader reads it back, and which table updateActionInformation writes the outcome into.
 * Notice and accused serials come from JALVOVIANumberGeneratorBo on the open connection, and child
 * keys are built by appending two-digit counters to them.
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
import java.math.BigDecimal;
import java.sql.Types;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.EoIoDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.BankDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.EmailDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.InsuranceDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.AgencyTypeDto;

/**
 * Data access methods that load complaints, FIRs, NCRs, act sections and
 * accused persons for the 91 CrPC notice.
 */
public class PrepareNotice91CrPcDao extends JalvoviaBaseDao {
	/**
	 * Shared logger. The query methods log SQLException and return what they have read so far,
	 * while the save helpers log and rethrow so the caller can roll back.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PrepareNotice91CrPcDao.class.getName());
	/**
	 * Used by savePrepareNoticeDetails and updateActionInformation to add the sync look-up entry
	 * and the audit trail entry keyed by the notice number.
	 */
	GenericRegistrationDao genRegDAO = new GenericRegistrationDao();
	
	/**
	 * Builds the combined list for the selection screen: complaints first, then FIRs, then NCRs,
	 * each group in the descending number order its own query returns. Empty strings are passed
	 * for the number and both dates, so no filters apply. FIR and NCR rows get their label from
	 * the bundle keys INVEST_FIR and INVEST_NCR, and complaint rows keep the empty label that
	 * getComplaint sets. savePrepareNoticeDetails later compares the label with the same bundle
	 * keys to choose the registration type, so the bundle given here and at save time must hold
	 * the same texts.
	 */
	public List<PrepareNotice91CrPcDto> getComplaintFirNcr(
			PrepareNotice91CrPcDto prepareNotice91CrPcDto,
			LoggedInUserDto loginDto, ResourceBundle resourceBundle) {
		
		List<PrepareNotice91CrPcDto> prepareNotice91CrPcDtoList = new ArrayList<PrepareNotice91CrPcDto>();
		List<PrepareNotice91CrPcDto> returnPrepareNotice91CrPcDtoList = new ArrayList<PrepareNotice91CrPcDto>();
		
		// The list returned by getComplaint becomes the result itself. FIR and NCR rows are
		// appended to it rather than to a fresh list.
		returnPrepareNotice91CrPcDtoList = getComplaint(
				prepareNotice91CrPcDto, "", "", "", loginDto);
		
		prepareNotice91CrPcDtoList = getFIR(
				prepareNotice91CrPcDto, "", "", "", loginDto);
		for (PrepareNotice91CrPcDto pnDto : prepareNotice91CrPcDtoList) {
			// The label is fetched for every row. If the bundle lacks the key,
			// ResourceBundle.getString throws MissingResourceException, and this method does not
			// catch it.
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
	
	/**
	 * Returns complaints whose latest enquiry assignment names the logged-in staff member,
	 * optionally narrowed by the last four characters of the complaint number and by a
	 * registration date range. Callers pass "" to skip a filter. None of the three strings may be
	 * null, because each is tested with equals. The staff code and language come from the CCTNSAPP
	 * session. On SQLException the rows read so far are returned.
	 */
	public List<PrepareNotice91CrPcDto> getComplaint(
			PrepareNotice91CrPcDto prepareNotice91CrPcDto,String complaintNumber,
			String fromDate,String toDate,LoggedInUserDto loginDto) {
		logger.log(JalvoviaLogger.INFO,"inside getComplaint(PrepareNotice91CrPcDto prepareNotice91CrPcDto, String complaintNumber,String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		// Both dates are converted up front even when a filter string is empty. A converted value
		// is only used when its string is non-empty.
		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		List<PrepareNotice91CrPcDto> prepareNotice91CrPcDtoList = new ArrayList<PrepareNotice91CrPcDto>();
		try {
			  con = getConnection();
			  // The correlated subquery takes the highest COMPL_EO_SRNO for the complaint, so only
			  // the latest enquiry assignment is joined. The join is a left join, but the WHERE
			  // test on tce.assign_eo_cd drops complaints with no matching enquiry row, so only
			  // complaints currently assigned to this staff member remain. DISTINCT removes
			  // duplicate rows produced by the join.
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
			  			// substr(num, length(num)-3, 4) is the last four characters: for a
			  			// 15-character number it starts at position 12 and covers 12 to 15. The
			  			// bound pattern wraps the input in %, so the input 42 matches a number
			  			// ending in 0042 and also one ending in 4201.
			  			query +=" AND substr(tcr.COMPL_REG_NUM,length(tcr.COMPL_REG_NUM)-3,4) like ?";
			  		}
			  		if(!fromDate.equals("")){
			  			// Both bounds are inclusive. date() drops the time part and the tests use
			  			// >= and <=, so a complaint registered any time on toDate still qualifies.
			  			query +=" AND date(tcr.COMPL_REG_DT) >='"+fromDateSearch+"'";
			  		}
			  		if(!toDate.equals("")){
			  			query +=" AND date(tcr.COMPL_REG_DT) <='"+toDateSearch+"'";
			  		}
			  		query +="  ORDER BY tcr.COMPL_REG_NUM DESC";
			  		// The statement is prepared only after every optional clause is appended. At
			  		// most one placeholder exists, and it is index 1 exactly when a number filter
			  		// was given.
			  		smt = con.prepareStatement(query);
			  		if(!complaintNumber.equals("")){
			  			smt.setString(1, "%"+complaintNumber+"%");
			  		}
			 		rs = smt.executeQuery();
			 		while (rs.next())
			 		{
			 			prepareNotice91CrPcDto = new PrepareNotice91CrPcDto();
			 			// The number is parsed into BigInteger only when it is non-null. A
			 			// non-numeric value throws NumberFormatException, which the SQLException
			 			// handler does not catch.
			 			if(rs.getString("COMPL_REG_NUM") != null)
			 			prepareNotice91CrPcDto.setComplaintRegistrationNumber(new BigInteger(rs.getString("COMPL_REG_NUM")));
			 			prepareNotice91CrPcDto.setComplaintRegNumber(rs.getString("COMPL_REG_NUM"));
			 			prepareNotice91CrPcDto.setRegistrationDate(rs.getString("COMPL_REG_DT"));
			 			// The empty label marks a complaint. savePrepareNoticeDetails maps any
			 			// label other than the FIR and NCR texts to registration type 9 with the
			 			// complaint number.
			 			prepareNotice91CrPcDto.setOptionOfSelection("");
			 			prepareNotice91CrPcDtoList.add(prepareNotice91CrPcDto);
			 		 }
		 	}
		    catch(SQLException ex) {
		    	logger.log(JalvoviaLogger.ERROR,ex);
		    }
		    finally {
		      releaseJDBCResources(con, rs, smt);
		    }
		 	return prepareNotice91CrPcDtoList;
	}
	
	/**
	 * Returns FIRs whose current re-assignment record (record_status 'C') names the logged-in
	 * staff member as assignee, together with the assigned IO's name and office. The optional
	 * filters work as in getComplaint: the last four characters of the FIR number, and an
	 * inclusive range on REG_DT, each skipped when its string is empty. The IO name and office
	 * columns come from left joins, so they are null when the staff or office master row is
	 * missing.
	 */
	public List<PrepareNotice91CrPcDto> getFIR(
			PrepareNotice91CrPcDto prepareNotice91CrPcDto, String firRegNum,
			String fromDate, String toDate, LoggedInUserDto loginDto) {

		logger.log(JalvoviaLogger.INFO,"inside getFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		List<PrepareNotice91CrPcDto> prepareNotice91CrPcDtoList = new ArrayList<PrepareNotice91CrPcDto>();
		try {
			con = getConnection();
			// Three exclusions apply. FIRs with FIR_STATUS 2 or 103 are left out. FIRs that appear
			// as fir_reg_num_2 in a t_fir_link row with status 'A' are left out. Secret FIRs stay
			// hidden until datediff(curdate(), FIR_SECRET_DT) exceeds 0, so a FIR marked secret
			// today appears tomorrow. A null IS_FIR_SECRET counts as 'N' through ifnull, so the
			// FIR is shown. As in getComplaint, the WHERE test on the left-joined re-assignment
			// row drops FIRs that have no current row for this staff member.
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
					// REG_DT is stored as the string the driver returns. Unlike the complaint
					// date, it is not formatted through FN_GET_DATE_INFO.
					prepareNotice91CrPcDto.setRegistrationDate(rs.getString("REG_DT"));
					prepareNotice91CrPcDto.setIoEoName(rs.getString("person_full_name"));
					prepareNotice91CrPcDto.setOfficeType(rs.getString("office_type_desc"));
					prepareNotice91CrPcDto.setOfficeName(rs.getString("office_name"));
					prepareNotice91CrPcDtoList.add(prepareNotice91CrPcDto);
				}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR,ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return prepareNotice91CrPcDtoList;
	}
	
	/**
	 * Returns NCRs whose current ('C') re-assignment record names the staff member, with the same
	 * optional last-four-character and inclusive date filters as getFIR. Unlike the complaint and
	 * FIR queries, the staff code comes from the loginDto argument rather than the session, so
	 * loginDto must not be null. Only the number and the registration date are filled in;
	 * getComplaintFirNcr adds the NCR label afterwards.
	 */
	public List<PrepareNotice91CrPcDto> getNCR(
			PrepareNotice91CrPcDto prepareNotice91CrPcDto, String ncrRegNum,
			String fromDate, String toDate, LoggedInUserDto loginDto) {

		logger.log(JalvoviaLogger.INFO,"inside getFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String ncrRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");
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
			logger.log(JalvoviaLogger.ERROR,ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return prepareNotice91CrPcDtoList;
	}
	
	/**
	 * Lists the act and section pairs recorded for an FIR in the given user's language. Rows whose
	 * alter_status is 'D' are skipped, and a null alter_status counts as 'C' and is kept. The
	 * inner join on m_section_title drops any section without a title row, and because m_section
	 * is left-joined before it, a section code with no master row drops out too. section_title is
	 * selected as the empty literal, so a section S1 is shown as "S1 " with a trailing space. Any
	 * exception is logged and the rows read so far are returned.
	 */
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
			// The language here comes from the loggedInUserDto argument, while the NCR version
			// reads it from the session.
			pst.setInt(2, loggedInUserDto.getLanguageId());
			resultSet = pst.executeQuery();
			while (resultSet.next()){
				TFirActSection firActSection = new TFirActSection();
				firActSection.setActName(resultSet.getString("ACT_LONG"));
				firActSection.setSecName(resultSet.getString("SECTION")+" "+ resultSet.getString("section_title"));
				actSectionList.add(firActSection);
			}
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR,e);
		}finally {
			  releaseJDBCResources(con, resultSet, pst);
		}
    	return actSectionList;
    }
	
	/**
	 * NCR counterpart of getSearchActSectionByFir, reading t_ncr_act_section. Every master join
	 * here is an inner join, so an act or section without a master row in the same language is
	 * left out, and there is no alter_status filter. The empty section_title literal again leaves
	 * a trailing space on each section name.
	 */
	public List<TFirActSection> getSearchActSectionByIdNCR(
			String ncrRegNum) {

		logger.log(JalvoviaLogger.INFO,"Inside getSearchActSectionById(String ncrRegNum)");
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
			pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pst.executeQuery();
			while (rs.next()) {
				TFirActSection firActSection = new TFirActSection();
				firActSection.setActName(rs.getString("ACT_LONG"));
				firActSection.setSecName(rs.getString("SECTION")+" "+ rs.getString("section_title"));
				actSectionList.add(firActSection);
			}
		} catch (Exception error) {
			logger.log(JalvoviaLogger.ERROR,error);
		} finally {
			releaseJDBCResources(con, rs, pst);
		}
		return actSectionList;
	}
	
	/**
	 * Loads the accused of the FIR whose number is held in prepareNotice91CrPcDto.getFirNumber(),
	 * skipping rows with record_status 'D', and attaches each accused's addresses. The list is
	 * stored on the DTO and also returned. If an exception occurs partway, the DTO keeps its
	 * previous list and the partial list is returned. Each accused is flagged with
	 * setIsFirNcr(true).
	 */
	public  List<PrepareNoticeAccusedDto> getSearchAccusedInfoById(PrepareNotice91CrPcDto prepareNotice91CrPcDto,LoggedInUserDto loginDto) 
	   { 
		logger.log(JalvoviaLogger.INFO,"Inside getSearchAccusedInfoById(String firRegNum)");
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
		  		// Each name part is turned into '' in SQL when null, so a missing part never
		  		// prints as "null", but both separating spaces stay: first name "A", no middle
		  		// name and last name "C" give "A  C" with two spaces.
		  		accusedInfo.setAccusedName(accusedrs.getString("first_name")+" "+accusedrs.getString("middle_name")+" "+accusedrs.getString("last_name"));
		  		accusedInfo.setAccused_Srno(accusedrs.getString("a.accused_srno"));
		  		accusedInfo.setRelativeName(accusedrs.getString("relative_name"));
		  		accusedInfo.setRelationType(accusedrs.getString("relation_type"));
		  		accusedInfo.setIsFirNcr(true);
		 		// Runs one more query per accused, on a new connection. The address loader fills
		 		// the present and permanent address fields of accusedInfo, which
		 		// saveAccusedAddress later reads back through getAddressDtoList.
		 		getAccusedPersonAddress(accusedInfo);
		 		accusedIfoList.add(accusedInfo); }
		  	prepareNotice91CrPcDto.setPrepareNoticeAccusedDtoList(accusedIfoList);
	   }
 	   catch (Exception er) { logger.log(JalvoviaLogger.ERROR,er); }
 	   finally { releaseJDBCResources(con, accusedrs, stm); }
	   return accusedIfoList;
	   }
	
	/**
	 * NCR counterpart of getSearchAccusedInfoById, keyed by getNcrNumber(). It has no
	 * record_status filter, and it also reads relation_type_cd so that saveAccusedInfo can store
	 * the relation code.
	 */
	public List<PrepareNoticeAccusedDto> getSearchAccusedInfoForNCR(PrepareNotice91CrPcDto prepareNotice91CrPcDto, LoggedInUserDto loginDto) 
	{
		logger.log(JalvoviaLogger.INFO,"Inside getSearchAccusedInfoForNCR(String firRegNum)");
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
				// getInt returns 0 when relation_type_cd is SQL NULL, so an accused with no
				// relation type gets code 0 here.
				accusedInfo.setRelationType_CD(accusedrs.getInt("relation_type_cd"));
				accusedInfo.setIsFirNcr(true);
				getAccusedPersonAddress(accusedInfo);
				accusedIfoList.add(accusedInfo);
			}
			prepareNotice91CrPcDto.setPrepareNoticeAccusedDtoList(accusedIfoList);
		}
		catch (Exception er) 
		{ logger.log(JalvoviaLogger.ERROR,er); }
		finally { releaseJDBCResources(con, accusedrs, stm); }
		return accusedIfoList;
	}

	/**
	 * Reads at most two address rows (LIMIT 2) from t_accused_addresses for the accused's serial
	 * and sorts them by ADDRESS_TYPE. Type 1 becomes the present address and any other type the
	 * permanent address, and each address is also passed to setAddressDtoList. State and district
	 * are inner joins, so an address without a matching state or district row in the language is
	 * skipped, while nationality and police station may be null. Only SQLException is caught: a
	 * null or non-numeric ADDRESS_TYPE or PINCODE throws NumberFormatException to the caller after
	 * the finally block has run.
	 */
	public void getAccusedPersonAddress(final PrepareNoticeAccusedDto prepareNoticeAccusedDto) {

		logger.log(JalvoviaLogger.INFO, "getPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String query = null;
		try {
			con = this.getConnection();
			AddressDto addressDto;
			query = "select distinct t.ADDRESS_TYPE,"
					+ "ifnull(t.address_line_1,'') as address_line_1,"
					+ "ifnull(t.address_line_2,'') as address_line_2,"
					+ "ifnull(t.address_line_3,'') as address_line_3,"
					+ " ifnull(t.VILLAGE,'') as VILLAGE,"
					+ "ifnull(t.TEHSIL,'') as TEHSIL,"
					+ "n.NATIONALITY,"
					+ "s.STATE,"
					+ "t.IS_PERM_ADDR_SAME,"
					+ " d.district,"
					+ "ps.PS,"
					+ "t.PINCODE "
					+ " from t_accused_addresses t"
					+ " left join m_nationality n on t.COUNTRY_CD=n.NATIONALITY_CD and t.LANG_CD=n.LANG_CD"
					+ " inner join m_state s on t.STATE_CD=s.STATE_CD And t.LANG_CD=s.LANG_CD "
					+ "inner join m_district d on t.DISTRCT_CD=d.District_CD and  t.LANG_CD=d.LANG_CD "
					+ "left join m_police_station ps on t.PS_CD=ps.PS_CD and  t.LANG_CD=ps.LANG_CD " 
					+ "where t.accused_srno = ? and" + " t.LANG_CD = ? Limit 2";

			// Executing query
			psmt = con.prepareStatement(query);
			// The serial goes through String.valueOf, so a null serial is bound as the text
			// "null". Both parameters are bound as strings.
			psmt.setString(1, String.valueOf(prepareNoticeAccusedDto.getAccused_Srno()));
			psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			rs = psmt.executeQuery();

			while (rs.next()) {
				addressDto = new AddressDto();
				addressDto.setAddressType(Integer.parseInt(rs.getString("ADDRESS_TYPE")));
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("address_line_2"));
				addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				addressDto.setStateName(rs.getString("STATE"));
				addressDto.setDistrict(rs.getString("DISTRICT"));
				addressDto.setPoliceStation(rs.getString("ps"));
				// Any IS_PERM_ADDR_SAME value other than 'Y' or 'N', including null, leaves the
				// DTO's flag as it was.
				if ("Y".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(true);
				} else if ("N".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(false);
				}
				// The pin is parsed only when present. saveAccusedAddress writes NULL for a pin of
				// 0.
				if (rs.getString("PINCODE") != null) {
					addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				}
				// If both rows have type 1, or neither does, the second row replaces the first in
				// the present or permanent field, while both rows are still passed to
				// setAddressDtoList.
				if (addressDto.getAddressType() == 1) {
					prepareNoticeAccusedDto.setPresentAddressDto(addressDto);
					prepareNoticeAccusedDto.setAddressDtoList(prepareNoticeAccusedDto.getPresentAddressDto());
				} else {
					prepareNoticeAccusedDto.setPermanentAddreesDto(addressDto);
					prepareNoticeAccusedDto.setAddressDtoList(prepareNoticeAccusedDto.getPermanentAddreesDto());
				}
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}

		finally {
			releaseJDBCResources(con, rs, psmt);
		}

	}
	/**
	 * Fills the office name, type and code on the given EoIo DTO from the office linked to a user
	 * serial, and returns the same instance. The WHERE test on tu.user_srno keeps only offices
	 * with a matching user row, even though the join is a left join. If several rows match, the
	 * last one read wins. On SQLException it logs at DEBUG and returns the DTO with whatever
	 * values it already held.
	 */
	public EoIoDto officeDetail(final EoIoDto prepareNoticeIoEoDto,final String userSrNo) {

		logger.log(JalvoviaLogger.INFO, "Inside loadHollOffice()");
		PreparedStatement smt = null;
		Connection con = null;  
		ResultSet rs = null;      
		try{ 
			con = this.getConnection();
			String officeSQL ="select m.Office_type_desc,m.office_name,m.office_cd from m_office_types m left join t_user_info tu on m.office_cd=tu.office_cd where tu.user_srno= ?";
			//Executing query 
			smt = con.prepareStatement(officeSQL);
			// The serial is bound with a leading space, so the value compared is " " followed by
			// userSrNo.
			smt.setString(1, " " + userSrNo);
			rs = smt.executeQuery();
			while(rs.next()){
				prepareNoticeIoEoDto.setOfficeName(rs.getString("office_name"));
				prepareNoticeIoEoDto.setOfficeType(rs.getString("Office_type_desc"));
				prepareNoticeIoEoDto.setOffice_CD(rs.getString("Office_cd"));
			}     
		}catch(SQLException ex){
			logger.log(JalvoviaLogger.DEBUG,ex);                   
			return prepareNoticeIoEoDto;
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return prepareNoticeIoEoDto;
	}
	/**
	 * Saves one notice with its accused and agency details in a single transaction and reports
	 * whether it committed. The steps run in this order: take or generate the notice number,
	 * insert the notice row, add the sync look-up entry, save the accused with their addresses,
	 * save the agency details for the notice's agency type, add the audit trail entry, commit. A
	 * SQLException at any step, including the commit, rolls back and returns false. Any other
	 * exception from the helpers, which declare Exception, reaches the caller without a rollback
	 * call, though the finally block still runs.
	 */
	public boolean savePrepareNoticeDetails(final PrepareNotice91CrPcDto prepareNotice91CrPcDto,final ResourceBundle resourceBundle)
			throws Exception {
		logger.log(JalvoviaLogger.INFO, "Inside loadHollOffice()");
		PreparedStatement smt = null;
		Connection con = null;
		ResultSet rs = null;
		boolean isSaved = false; 
		try {
			con = this.getConnection();

			// The column order must match the bind indexes below. There are 21 placeholders before
			// the literal 'C' and sysdate(), and index 22 is RECORD_CREATED_BY. RECORD_SYNC_FROM
			// is fixed to 'PS' and ORIGINAL_RECORD to 1.
			String save_PrepareNotice = "INSERT INTO t_eow_freezing_order_reg(NOTICE_REQ_NUM,LANG_CD,PS_CD,"
					+ "REG_TYPE_CD,REG_TYPE_NUM,REG_DT,EO_IO_NAME,EO_IO_RANK,EO_IO_NUM,EO_IO_OFFICE_CD, "
					+ " EO_IO_OFFICE_TYPE, EO_IO_OFFICE_NAME,REQUEST_DT,REQUEST_TYPE_CD,REQ_OFFICER_NAME,REQ_OFFICER_DESGN,"
					+ "AGENCY_TYPE_CD,OTHER_AGENCY_TYPE,REQ_AGENCY_NAME, REQ_AGENCY_ADDR,REMARKS, RECORD_STATUS, RECORD_CREATED_ON, "
					+ "RECORD_CREATED_BY, RECORD_SYNC_FROM,ORIGINAL_RECORD) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'C',sysdate(),?,'PS',1)";
			// Autocommit is turned off before the number generator runs, so any statement the
			// generator issues on con belongs to the same transaction as the inserts.
			con.setAutoCommit(false);
			String pnNo = null;
			// An existing notice number is reused. Otherwise a new one is generated for the
			// logged-in police station and written back to the DTO, so the caller can read it
			// after the call even when the save later fails.
			if (prepareNotice91CrPcDto.getPrepareNoticeNumber() != null
					&& !(prepareNotice91CrPcDto.getPrepareNoticeNumber().equals(""))) {
				pnNo = prepareNotice91CrPcDto.getPrepareNoticeNumber();
			} else {
				pnNo = new JALVOVIANumberGeneratorBo().getPNNumber(
						CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
				prepareNotice91CrPcDto.setPrepareNoticeNumber(pnNo);
			}
			smt = con.prepareStatement(save_PrepareNotice);

			// The notice number must be numeric. For any other text, new BigDecimal throws
			// NumberFormatException, which is not a SQLException and so escapes the catch below.
			smt.setBigDecimal(1, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
			smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			smt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			// The label chosen on the selection screen decides the registration type. The
			// INVEST_FIR text gives type 1 with the FIR number, the INVEST_NCR text gives type 6
			// with the NCR number, and any other label, including the empty complaint label, gives
			// type 9 with the complaint number. The three getPrepareNoticeNumberFor methods join
			// on these same codes.
			if (resourceBundle.getString("INVEST_FIR").equals(prepareNotice91CrPcDto.getOptionOfSelection())) {
				smt.setInt(4, 1);
				smt.setBigDecimal(5, new BigDecimal(prepareNotice91CrPcDto.getFirNumber()));
			} else if (resourceBundle.getString("INVEST_NCR").equals(prepareNotice91CrPcDto.getOptionOfSelection())) {
				smt.setInt(4, 6);
				smt.setBigDecimal(5, new BigDecimal(prepareNotice91CrPcDto.getNcrNumber()));
			} else {
				smt.setInt(4, 9);
				smt.setBigDecimal(5, new BigDecimal(prepareNotice91CrPcDto.getComplaintRegNumber()));
			}

			// The registration and request dates are bound as strings in whatever format the DTO
			// holds. Null or empty becomes SQL NULL.
			if (prepareNotice91CrPcDto.getRegistrationDate() != null && !prepareNotice91CrPcDto.getRegistrationDate().isEmpty()) {
				smt.setString(6, (prepareNotice91CrPcDto.getRegistrationDate()));
			} else {
				smt.setNull(6, Types.VARCHAR);
			}
			smt.setString(7, prepareNotice91CrPcDto.getEoIoDto().getEoIo_Name());

			smt.setString(8, prepareNotice91CrPcDto.getEoIoDto().getEoIo_Rank());

			smt.setString(9, prepareNotice91CrPcDto.getEoIoDto().getEoIo_Num());

			// The office code goes through BigDecimal, so the EoIo DTO must already hold a numeric
			// office code, such as the one officeDetail sets.
			smt.setBigDecimal(10, new BigDecimal(prepareNotice91CrPcDto.getEoIoDto().getOffice_CD()));

			smt.setString(11, prepareNotice91CrPcDto.getEoIoDto().getOfficeType());

			smt.setString(12, prepareNotice91CrPcDto.getEoIoDto().getOfficeName());

			if (prepareNotice91CrPcDto.getRequestedDate() != null && !prepareNotice91CrPcDto.getRequestedDate().isEmpty()) {
				smt.setString(13, (prepareNotice91CrPcDto.getRequestedDate()));
			} else {
				smt.setNull(13, Types.VARCHAR);
			}

			smt.setInt(14, prepareNotice91CrPcDto.getRequest_Type_CD());

			smt.setString(15, prepareNotice91CrPcDto.getReqOfficerName());

			smt.setString(16, prepareNotice91CrPcDto.getReqOfficerDesignation());

			smt.setInt(17, prepareNotice91CrPcDto.getAgency_Type_CD());
			// The free-text other agency type is stored only for agency types 12 and 13. For any
			// other type the column is NULL even when getIfOther has text; saveAgencyDetails
			// separately writes getIfOther into each detail table's OTHER_ACTION column.
			if ((prepareNotice91CrPcDto.getAgency_Type_CD()) == 12 || (prepareNotice91CrPcDto.getAgency_Type_CD()) == 13) {
				smt.setString(18, (prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther()));

			} else {
				smt.setNull(18, Types.VARCHAR);
			}
			smt.setString(19, prepareNotice91CrPcDto.getReqAgencyName());

			smt.setString(20, prepareNotice91CrPcDto.getReqAgencyAddress());

			smt.setString(21, prepareNotice91CrPcDto.getRemarks());

			smt.setString(22, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());

			smt.executeUpdate();
			// The sync entry is added right after the notice insert and before the child rows. It
			// uses the notice number as the key value and "I" as the operation.
			genRegDAO.insertIntoSyncLookUpTable("t_eow_freezing_order_reg",
					prepareNotice91CrPcDto.getPrepareNoticeNumber(), "NOTICE_REQ_NUM", "I");

			// saving Accused Details
			saveAccusedInfo(prepareNotice91CrPcDto, con);
			// saving Agency Details
			saveAgencyDetails(prepareNotice91CrPcDto, con);
			// audit trail entry: Freezing Order Submitted
			genRegDAO.insertIntoAuditTrailTable("Freezing Order Submitted",
					JalvoviaFormatUtils.getLastFourDigit(prepareNotice91CrPcDto.getPrepareNoticeNumber()) + "/"
							+ JalvoviaFormatUtils.YEAR);
			// isSaved is set before the commit, but a failing commit lands in the catch, which
			// resets it to false. So true is returned only after a successful commit.
			isSaved = true;
			con.commit();

		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.DEBUG, ex);
			try {
				// The rollback covers every insert made on con by this method and by the helpers
				// that received con.
				con.rollback();
				isSaved = false;
			} catch (SQLException e1) {
				logger.log(JalvoviaLogger.DEBUG, e1);
				isSaved = false;
			}

		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return isSaved;
	}
	/**
	 * Inserts each accused in the notice's accused list three times over: as a suspect
	 * (IS_ACCUSED_SUSPECT 'S') in t_eow_accused, as a person with PERSON_TYPE_CD '67' in
	 * t_person_info, and then through their addresses. Each accused gets a fresh serial from the
	 * number generator, which replaces the serial loaded from the FIR or NCR, so the saved rows
	 * and addresses are keyed by the new serial. It runs on the caller's connection and
	 * transaction. A SQLException is logged with the name of the table being written and rethrown,
	 * so savePrepareNoticeDetails rolls back. An empty list inserts nothing.
	 */
	private void saveAccusedInfo(final PrepareNotice91CrPcDto prepareNotice91CrPcDto,Connection con)
			throws SQLException, Exception {
		PreparedStatement psmt = null;
		ResultSet rs = null;
		// Holds the table of the insert in progress, so the failure log names the insert that
		// failed.
		String tableName = "";
		List<PrepareNoticeAccusedDto> accusedDetailsDtoList = prepareNotice91CrPcDto.getPrepareNoticeAccusedDtoList();
		try {
			for (PrepareNoticeAccusedDto pna : accusedDetailsDtoList) {
				tableName = "t_eow_accused";
				String eowAccused = "INSERT INTO t_eow_accused(ACCUSED_PERSON_CD,LANG_CD,NOTICE_REQ_NUM,"
						+ "IS_ACCUSED_SUSPECT,RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY, RECORD_SYNC_FROM,"
						+ "ORIGINAL_RECORD )  values(?,?,?,'S','C',sysdate(),?,'PS',1)";
				// The generator is called once per accused on the open connection, so each
				// iteration uses one serial. The serial is stored on the DTO before
				// saveAccusedAddress builds address codes from it.
				String accNo = new JALVOVIANumberGeneratorBo().getAccusedSerialNumber(
						CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
				pna.setAccused_Srno(accNo);
				psmt = con.prepareStatement(eowAccused);
				psmt.setBigDecimal(1, new BigDecimal(pna.getAccused_Srno()));
				psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psmt.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
				psmt.setString(4, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
				psmt.executeUpdate();

				tableName = "t_person_info";
				String accusedQuery = "INSERT INTO t_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,"
						+ "FIRST_NAME,FULL_NAME,RELATION_TYPE_CD,RELATIVE_NAME,RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY, RECORD_SYNC_FROM,ORIGINAL_RECORD)"
						+ " values(?,?,'67',?,?,?,?,'C',sysdate(),?,'PS',1)";
				psmt = con.prepareStatement(accusedQuery);
				psmt.setBigDecimal(1, new BigDecimal(pna.getAccused_Srno()));
				psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				// The display name built by the loader, such as "A  C", goes into both FIRST_NAME
				// and FULL_NAME without being split.
				psmt.setString(3, pna.getAccusedName());
				psmt.setString(4, pna.getAccusedName());
				// A relation code is written only when present. Integer.toString is never empty,
				// so in effect this is a null check.
				if (pna.getRelationType_CD() != null && !(pna.getRelationType_CD().toString().isEmpty())) {
					psmt.setInt(5, pna.getRelationType_CD());
				} else {
					psmt.setNull(5, Types.INTEGER);
				}
				if (pna.getRelativeName() != null && !pna.getRelativeName().isEmpty()) {
					psmt.setString(6, pna.getRelativeName());
				} else {
					psmt.setNull(6, Types.VARCHAR);
				}

				psmt.setString(7, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
				psmt.executeUpdate();
				// Addresses are written after both person inserts, so PERSON_CODE in
				// t_person_address refers to the serial just inserted.
				saveAccusedAddress(pna, con);

			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.DEBUG, "Prepare Notice: Error while inserting data in table:" + tableName);
			throw ex;
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
	}
	/**
	 * Batches one t_person_address row per address of the accused, with PERSON_CODE set to the
	 * serial from saveAccusedInfo, and runs the batch once. An empty list returns before any
	 * statement is prepared. Country, state, district and police station are written as the
	 * numeric ids from AddressDto, and the same-as-permanent flag as 'Y' or 'N'. A SQLException is
	 * logged and rethrown for the outer rollback.
	 */
	private void saveAccusedAddress(final PrepareNoticeAccusedDto prepareNoticeAccusedDto,Connection con)
			throws SQLException, Exception {

		PreparedStatement psmt = null;
		ResultSet rs = null;
		String addressCode;

		List<AddressDto> addressDtoList = prepareNoticeAccusedDto.getAddressDtoList();

		if (!addressDtoList.isEmpty()) {
			int count = 0;
			String addressQuery = "insert into t_person_address (" + "ADDRESS_CD," + "LANG_CD," + "PERSON_CODE,"
					+ "ADDR_TYPE," + "ADDRESS_LINE_1," + "ADDRESS_LINE_2," + "ADDRESS_LINE_3," + "VILLAGE," + "TEHSIL,"
					+ "COUNTRY_CD," + "STATE_CD," + "DISTRICT_CD," + "PS_CD," + "PINCODE," + "IS_PERM_ADDR_SAME,"
					+ "ORIGINAL_RECORD," + "RECORD_SYNC_FROM," + "RECORD_STATUS," + "RECORD_CREATED_ON)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,1,'PS','C',sysdate())";
			psmt = con.prepareStatement(addressQuery);
			
			try {
				if (addressDtoList.size() > 0) {
					for (AddressDto addressDto : addressDtoList) {
						// address code is the accused serial number followed by a two-digit running number
						addressCode = prepareNoticeAccusedDto.getAccused_Srno() + StringPadding.leftPad("" + (++count), 2, "0");
						// For example, serial 7001 with its third address gives the code 700103.
						// The code is stored on the DTO, so after the loop the DTO holds the last
						// address's code.
						prepareNoticeAccusedDto.setAddress_Srno(addressCode);
						psmt.setBigDecimal(1, new BigDecimal(prepareNoticeAccusedDto.getAddress_Srno()));
						psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
						psmt.setBigDecimal(3, new BigDecimal(prepareNoticeAccusedDto.getAccused_Srno()));
						psmt.setInt(4, addressDto.getAddressType());
						psmt.setString(5, addressDto.getHouseNumber());
						psmt.setString(6, addressDto.getStreetName());
						psmt.setString(7, addressDto.getColonyLocalityArea());
						psmt.setString(8, addressDto.getVillageTownCity());
						psmt.setString(9, addressDto.getTehsilBlockMandal());
						psmt.setInt(10, addressDto.getCountryNameId());
						psmt.setInt(11, addressDto.getStateId());
						psmt.setInt(12, addressDto.getDistrictId());
						psmt.setInt(13, addressDto.getPoliceStationId());
						// A pin of 0 counts as absent and is written as NULL.
						if (addressDto.getPinCode() != 0) {
							psmt.setInt(14, addressDto.getPinCode());
						} else {
							psmt.setNull(14, Types.INTEGER);
						}

						if (addressDto.isIsSameForPermanent()) {
							psmt.setString(15, "Y");
						} else {
							psmt.setString(15, "N");
						}
						// Rows are only queued here. Nothing reaches the database until
						// executeBatch runs after the loop.
						psmt.addBatch();
					}
					psmt.executeBatch();
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.DEBUG, "Prepare Notice: Error while inserting data in table:t_person_address");
				throw ex;
			} finally {
				releaseJDBCResources(con, rs, psmt);
			}

		}

	}

    /**
     * Writes the agency-specific rows for the notice, choosing the table by getAgency_Type_CD(): 4
     * writes t_eow_accused_bank_details, 5 t_eow_accused_insurance, 6 t_eow_accused_subregistrar,
     * 7 t_eow_accused_email, 8 t_eow_accused_network_site, 9 t_eow_accused_web_domain, 10
     * t_eow_accused_voip_details, 11 t_eow_accused_depository, and 12 or 13
     * t_eow_accused_other_agency. The checks are separate ifs on one key, so exactly one block
     * runs for those codes and none for any other code. Each block prepares its own statement on
     * the caller's connection and closes only that statement. A SQLException is logged and
     * rethrown.
     */
    private void saveAgencyDetails(PrepareNotice91CrPcDto prepareNotice91CrPcDto, Connection con) throws SQLException,
            Exception {
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String num = "01";  // two-digit suffix appended to the notice number to build each record's serial number
        // count drives the serial suffix: count 1 gives "01", 9 gives "09" and 10 gives "10". With
        // notice number 2301, the first serial is 230101.
        int count=1;
        int key = prepareNotice91CrPcDto.getAgency_Type_CD();
        if (key  == 4) {
            String save_Bank = "INSERT INTO t_eow_accused_bank_details(EOW_BANK_SRNO,LANG_CD,NOTICE_REQ_NUM,ACCUSED_PERSON_CD,"
                    + "ACCOUNT_IN_NAME,RELATIVE_TYPE_CD,RELATIVE_NAME,ACCOUNT_NUM,  BANK_BRANCH, ACTION_TYPE_CD,"
                    +"OTHER_ACTION,PERIOD_FROM,PERIOD_TO,RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY, "
                    +"RECORD_SYNC_FROM,ORIGINAL_RECORD)  values(?,?,?,?,?,?,?,?,?,?,?,?,?,'C',sysdate(),?,'PS',1)";
            psmt = con.prepareStatement(save_Bank);
            try {
                // Two lists feed the bank rows: getBankDtoAccountList holds the account holders
                // and getBankDtoList holds the accounts. With exactly one holder, every account is
                // batched under that holder. With several holders, each holder gets one row paired
                // with the first account only, and get(0) throws IndexOutOfBoundsException if the
                // account list is empty. With no holders nothing is written.
                List<BankDto> bankAccountDtoList = prepareNotice91CrPcDto.getBankDtoAccountList();
                int size=bankAccountDtoList.size();
                for (BankDto bankAccountHolderDto : bankAccountDtoList) {
                if (count>=0 && count<10) {
                    num = "0" + String.valueOf(count);
                } else {
                    num = String.valueOf(count);
                }
                psmt.setBigDecimal(1, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber() + num));
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
                // Each holder becomes a new accused. A fresh serial is generated and stored on the
                // holder, and saveBankAccusedInfo inserts the accused, person and address rows
                // before the bank row itself runs. saveBankAccusedInfo uses its own statements, so
                // the values already bound on psmt are kept.
                String accNo = new JALVOVIANumberGeneratorBo().getAccusedSerialNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                bankAccountHolderDto.setAccusedSrNo(accNo);//Set Accused Serial Number
                psmt.setBigDecimal(4, new BigDecimal(bankAccountHolderDto.getAccusedSrNo()));
                psmt.setString(5, bankAccountHolderDto.getAccountHolderName());
                saveBankAccusedInfo(bankAccountHolderDto, prepareNotice91CrPcDto.getPrepareNoticeNumber(), con);
                if (bankAccountHolderDto.getAgencyRelation_CD() != null && !bankAccountHolderDto.getAgencyRelation_CD().toString().isEmpty()) {
                        psmt.setInt(6, bankAccountHolderDto.getAgencyRelation_CD());
                } else {
                        psmt.setNull(6, java.sql.Types.INTEGER);
                    }
                if (bankAccountHolderDto.getAgencyRelativeName() != null && !bankAccountHolderDto.getAgencyRelativeName().isEmpty()) {
                    psmt.setString(7, bankAccountHolderDto.getAgencyRelativeName());
                } else {
                    psmt.setNull(7, java.sql.Types.VARCHAR);
                }
                // Single-holder path: the inner loop rebinds the serial for each account, so one
                // holder with three accounts gives serials ending 01, 02 and 03 in one batch.
                if (size==1) {
                    List<BankDto> BankDtoList=prepareNotice91CrPcDto.getBankDtoList();
                    for(BankDto bankDto:BankDtoList){
                         if (count>=0 && count<10) {
                            num = "0" + String.valueOf(count);
                        } else {
                            num = String.valueOf(count);
                        }
                        psmt.setBigDecimal(1, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber() + num));
                        psmt.setString(8, bankDto.getAccountNumber());
                        if (bankDto.getBranch() != null && !bankDto.getBranch().isEmpty()) {
                            psmt.setString(9, bankDto.getBranch());
                        } else {
                            psmt.setNull(9, java.sql.Types.VARCHAR);
                        }
                        psmt.setString(10, bankDto.getActionInformation());
                        if (prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther() != null && !prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther().isEmpty()) {
                        psmt.setString(11, prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther());
                        } else {
                            psmt.setNull(11, java.sql.Types.VARCHAR);
                    }
                        if ((bankDto.getPeriodFrom()!=null && !bankDto.getPeriodFrom().isEmpty()) ){
                        psmt.setString(12, bankDto.getPeriodFrom());
                        } else {
                            psmt.setNull(12, java.sql.Types.VARCHAR);
                    }
                        if ((bankDto.getPeriodTo()!=null && !bankDto.getPeriodTo().isEmpty()) ){
                        psmt.setString(13, bankDto.getPeriodTo());
                        } else {
                            psmt.setNull(13, java.sql.Types.VARCHAR);
                    }
                        psmt.setString(14, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                        psmt.addBatch();
                        count++;
                    }
                    psmt.executeBatch();
                }else{
                    // Several holders: each holder's row takes the first account's number, branch,
                    // action and period and runs at once. count then moves up once per holder, so
                    // the second holder gets suffix 02.
                    BankDto bankDto=prepareNotice91CrPcDto.getBankDtoList().get(0);
                    psmt.setString(8, bankDto.getAccountNumber());
                        if (bankDto.getBranch() != null && !bankDto.getBranch().isEmpty()) {
                            psmt.setString(9, bankDto.getBranch());
                        } else {
                            psmt.setNull(9, java.sql.Types.VARCHAR);
                        }
                        psmt.setString(10, bankDto.getActionInformation());
                        if (prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther() != null && !prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther().isEmpty()) {
                        psmt.setString(11, prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther());
                        } else {
                            psmt.setNull(11, java.sql.Types.VARCHAR);
                    }
                        if ((bankDto.getPeriodFrom()!=null && !bankDto.getPeriodFrom().isEmpty()) ){
                        psmt.setString(12, bankDto.getPeriodFrom());
                        } else {
                            psmt.setNull(12, java.sql.Types.VARCHAR);
                    }
                        if ((bankDto.getPeriodTo()!=null && !bankDto.getPeriodTo().isEmpty()) ){
                        psmt.setString(13, bankDto.getPeriodTo());
                        } else {
                            psmt.setNull(13, java.sql.Types.VARCHAR);
                    }
                        psmt.setString(14, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                        psmt.executeUpdate();
                }
                // Moves up once per holder. In the single-holder path the inner loop has already
                // moved it up once per account.
                count++;
                }
            }catch (SQLException ex) {
                logger.log(JalvoviaLogger.DEBUG, "Error while saving Bank Details in Table: "
                        + " t_eow_accused_bank_details");
                throw ex;
            } finally {
                // Only the statement is closed here. The connection stays open for the remaining
                // inserts and the caller's commit.
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(JalvoviaLogger.INFO, e);
                    }
                }
            }
        }
        
        if (key  == 5) {
            String insurance = "INSERT INTO t_eow_accused_insurance(EOW_INSURE_SRNO,LANG_CD,NOTICE_REQ_NUM,ACCUSED_PERSON_CD,"
                    + "POLICY_IN_NAME,INSURANCE_COMP_ADDR,RELATIVE_TYPE_CD,RELATIVE_NAME,POLICY_NATURE_CD,  POLICY_NUM, "
                    +"ACTION_TYPE_CD,OTHER_ACTION,RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD) "
                    + "values(?,?,?,?,?,?,?,?,?,?,?,?,'C',sysdate(),?,'PS',1)";
             psmt = con.prepareStatement(insurance);
            try{
                // Writes one row per policy in getInsuranceDtoList, all sharing the single policy
                // holder held on getAgencyTypeDto(). The holder is saved as an accused only for
                // the first policy (count 1), and later policies reuse the serial stored on the
                // agency DTO. Two policies therefore give serials ending 01 and 02 with the same
                // ACCUSED_PERSON_CD.
                List<InsuranceDto>insuranceDTOList = prepareNotice91CrPcDto.getInsuranceDtoList();
                for(InsuranceDto insuranceDto:insuranceDTOList)
                {
                    if (count>=0 && count<10) {
                        num = "0" + String.valueOf(count);
                    } else {
                        num = String.valueOf(count);
                    }
                    psmt.setBigDecimal(1, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber() + num));
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
                    if (count==1) {
                        String accNo = new JALVOVIANumberGeneratorBo().getAccusedSerialNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                        prepareNotice91CrPcDto.getAgencyTypeDto().setAccusedSrNo(accNo);//Set Accused Serial Number
                        this.saveInsuranceAccusedInfo(accNo, prepareNotice91CrPcDto, con);
                    }
                    psmt.setBigDecimal(4, new BigDecimal(prepareNotice91CrPcDto.getAgencyTypeDto().getAccusedSrNo()));
                    psmt.setString(5, prepareNotice91CrPcDto.getAgencyTypeDto().getPolicyHolderName());
                    psmt.setString(6, prepareNotice91CrPcDto.getAgencyTypeDto().getAddress());
                    psmt.setInt(7, prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelation_CD());
                if (prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName() != null && !prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName().isEmpty()) {
                    psmt.setString(8, prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName());
                } else {
                    psmt.setNull(8, java.sql.Types.VARCHAR);
                }
                if (insuranceDto.getPolicyNature_CD() != null && !insuranceDto.getPolicyNature_CD().toString().isEmpty()) {
                    psmt.setInt(9, insuranceDto.getPolicyNature_CD());
                } else {
                    psmt.setNull(9, java.sql.Types.INTEGER);
                }
                    psmt.setString(10, insuranceDto. getPolicyCoverNote());
                    // The selected actions are joined with "#$#" after every item, the last one
                    // included: actions "A" and "B" give "A#$#B#$#", and an empty list gives "".
                    // The cast requires every element to be a String.
                    List actionList = insuranceDto.getInsuranceActionList();
                    String originalVal = "";
                    for (int i = 0; i < actionList.size(); i++) {
                        String val = "";
                        val = (String) actionList.get(i);
                        originalVal += val + "#$#";
                    }
                    psmt.setString(11, originalVal);
                    if (prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther() != null && !prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther().isEmpty()) {
                        psmt.setString(12, prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther());
                  } else {
                      psmt.setNull(12, java.sql.Types.VARCHAR);
                }
                    psmt.setString(13, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                    psmt.addBatch();
                    count++;
                }
                    // The batch runs once after the loop. With an empty policy list an empty batch
                    // runs and no holder is saved.
                    psmt.executeBatch();
            }catch (SQLException ex) {
                logger.log(JalvoviaLogger.DEBUG, "Error while saving Insurance Details in Table : "
                        + " t_eow_accused_insurance");
                throw ex;
            } finally {
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(JalvoviaLogger.INFO, e);
                    }
                }
            }
        }
        
         // Writes a single row per notice, taken wholly from getAgencyTypeDto(). count is still 1
         // here, so the serial ends in 01. The actions come from the agency DTO's list and are
         // joined with "#$#" as for insurance.
         if (key  == 6) {
            String subRegistrar = "INSERT INTO t_eow_accused_subregistrar(EOW_REGISTRAR_SRNO,LANG_CD,NOTICE_REQ_NUM,KHASRA_NAME,KHASRA_REG_NUM,KHASRA_ADDRESS,OWNER_NAME,PROPERTY_TYPE_CD,"
                    + "   ACTION_TYPE_CD,OTHER_ACTION,RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD ) values(?,?,?,?,?,?,?,?,?,?,'C',sysdate(),?,'PS',1)";
            psmt = con.prepareStatement(subRegistrar);
            try{
                if (count>=0 && count<10) {
                    num = "0" + String.valueOf(count);
                } else {
                    num = String.valueOf(count);
                }
                psmt.setBigDecimal(1, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber() + num));
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
                psmt.setString(4, prepareNotice91CrPcDto.getAgencyTypeDto().getKhasaraNo());
                psmt.setString(5, prepareNotice91CrPcDto.getAgencyTypeDto().getKhasaraRegistrationNo());
                psmt.setString(6, prepareNotice91CrPcDto.getAgencyTypeDto().getAddress());
                psmt.setString(7, prepareNotice91CrPcDto.getAgencyTypeDto().getOwnerName());
                psmt.setInt(8, prepareNotice91CrPcDto.getAgencyTypeDto().getPropertyType_CD());
                    List actionList = prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformationList();
                    String originalVal = "";
                    for (int i = 0; i < actionList.size(); i++) {
                        String val = "";
                        val = (String) actionList.get(i);
                        originalVal += val + "#$#";
                    }
                    psmt.setString(9, originalVal);
                    if (prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther() != null && !prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther().isEmpty()) {
                        psmt.setString(10, prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther());
                  } else {
                      psmt.setNull(10, java.sql.Types.VARCHAR);
                }
                    psmt.setString(11, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                    psmt.executeUpdate();
            }catch (SQLException ex) {
                logger.log(JalvoviaLogger.DEBUG, "Error while saving Sub-Registrar Details in Table : "
                        + " t_eow_accused_subregistrar");
                throw ex;
            } finally {
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(JalvoviaLogger.INFO, e);
                    }
                }
            }
        } 
         
          if (key  == 7) {
            String email = "INSERT INTO t_eow_accused_email(EOW_EMAIL_SRNO,LANG_CD,NOTICE_REQ_NUM,EMAIL_ID,"
                    + "PERIOD_FROM,PERIOD_TO, ACTION_TYPE_CD,OTHER_ACTION,RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY,"
                    + "RECORD_SYNC_FROM,ORIGINAL_RECORD ) values(?,?,?,?,?,?,?,?,'C',sysdate(),?,'PS',1)";
             psmt = con.prepareStatement(email);
            try{
                // Writes one row per email address, each run at once rather than batched. The
                // period from and period to come from the agency DTO and are the same on every
                // row, while the actions belong to each email.
                List<EmailDto>emailDtoList=prepareNotice91CrPcDto.getEmailDtoList();
                for(EmailDto emailDto:emailDtoList)
                {
                    if (count>=0 && count<10) {
                        num = "0" + String.valueOf(count);
                    } else {  
                        num = String.valueOf(count);
                    }
                    psmt.setBigDecimal(1, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber() + num));
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
                    psmt.setString(4, emailDto.getEmailId());
                    psmt.setString(5, prepareNotice91CrPcDto.getAgencyTypeDto().getPeriodFrom());
                    psmt.setString(6, prepareNotice91CrPcDto.getAgencyTypeDto().getPeriodTo());
                    List actionList = emailDto.getEmailActionList();
                    String originalVal = "";
                    for (int i = 0; i< actionList.size(); i++) {
                        String val = "";
                        val = (String) actionList.get(i);
                        originalVal += val + "#$#";
                    }
                    psmt.setString(7, originalVal);
                    if (prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther()!= null && !prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther().isEmpty()) {
                        psmt.setString(8, prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther());
                  } else {
                      psmt.setNull(8, java.sql.Types.VARCHAR);
                }
                    psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                    psmt.executeUpdate();
                    count++;
                }
            }catch (SQLException ex) {
                logger.log(JalvoviaLogger.DEBUG, "Error while saving email Details in Table : "
                        + " t_eow_accused_email");
                throw ex;
            } finally {
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(JalvoviaLogger.INFO, e);
                    }
                }
            }
        } 

           // Writes one row with suffix 01, filled from the agency DTO's site name, profile name
           // and victim user name, with the actions joined by "#$#".
           if (key  == 8) {
            String socialNetworking = "INSERT INTO t_eow_accused_network_site(EOW_SNS_SRNO,LANG_CD,NOTICE_REQ_NUM,WEBSITE_NAME,PROFILE_NAME,"
                    + "VICTIM_USERNAME, ACTION_TYPE_CD,OTHER_ACTION,RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY,"
                    + "RECORD_SYNC_FROM,ORIGINAL_RECORD) values(?,?,?,?,?,?,?,?,'C',sysdate(),?,'PS',1)";
            psmt = con.prepareStatement(socialNetworking);
            try{
                 if (count>=0 && count<10) {
                        num = "0" + String.valueOf(count);
                    } else {
                     num = String.valueOf(count);
                    }
                    psmt.setBigDecimal(1, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber() + num));
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
                    psmt.setString(4, prepareNotice91CrPcDto.getAgencyTypeDto().getSiteName());
                    psmt.setString(5, prepareNotice91CrPcDto.getAgencyTypeDto().getProfileName());
                    psmt.setString(6, prepareNotice91CrPcDto.getAgencyTypeDto().getUserNameOfVictim());
                    List actionList = prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformationList();
                    String originalVal = "";
                    for (int i = 0; i < actionList.size(); i++) {
                        String val = "";
                        val = (String) actionList.get(i);
                        originalVal += val + "#$#";
                    }
                    psmt.setString(7, originalVal);
                    if (prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther() != null && !prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther().isEmpty()) {
                        psmt.setString(8, prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther());
                    } else {
                        psmt.setNull(8, java.sql.Types.VARCHAR);
                    }
                    psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                    psmt.executeUpdate();
            }catch (SQLException ex) {
                logger.log(JalvoviaLogger.DEBUG, "Error while saving social Networking Details in Table : "
                        + " t_eow_accused_network_site");
                throw ex;
            } finally {
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(JalvoviaLogger.INFO, e);
                    }
                }
            }
        } 

           // Writes one row with suffix 01, filled from the agency DTO's site name and domain
           // name, with the actions joined by "#$#".
           if (key  == 9) {
            String websiteDomain = "INSERT INTO t_eow_accused_web_domain(EOW_DOMAIN_SRNO,LANG_CD,NOTICE_REQ_NUM,WEBSITE_NAME,"
                    + "DOMAIN_NAME, ACTION_TYPE_CD,OTHER_ACTION,RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY,"
                    + "RECORD_SYNC_FROM,ORIGINAL_RECORD) values(?,?,?,?,?,?,?,'C',sysdate(),?,'PS',1)";
           psmt = con.prepareStatement(websiteDomain);
            try{
                 if (count>=0 && count<10) {
                        num = "0" + String.valueOf(count);
                    } else {
                     num = String.valueOf(count);
                    }
                    psmt.setBigDecimal(1, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber() + num));
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
                    psmt.setString(4, prepareNotice91CrPcDto.getAgencyTypeDto().getSiteName());
                    psmt.setString(5, prepareNotice91CrPcDto.getAgencyTypeDto().getNameOfTheDomain());
                    List actionList = prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformationList();
                    String originalVal = "";
                    for (int i = 0; i < actionList.size(); i++) {
                        String val = "";
                        val = (String) actionList.get(i);
                        originalVal += val + "#$#";
                    }
                    psmt.setString(6, originalVal);
                    if (prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther() != null && !prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther().isEmpty()) {
                        psmt.setString(7, prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther());
                    } else {
                        psmt.setNull(7, java.sql.Types.VARCHAR);
                    }
                    psmt.setString(8, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                    psmt.executeUpdate();
            }catch (SQLException ex) {
                logger.log(JalvoviaLogger.DEBUG, "Error while saving website Domain Details in Table : "
                        + " t_eow_accused_web_domain");
                throw ex;
            } finally {
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(JalvoviaLogger.INFO, e);
                    }
                }
            }
            }
           // Writes one row with suffix 01, filled from the victim's profile and user name and the
           // accused's profile name on the agency DTO.
           if (key  == 10) {
            String voipService = "INSERT INTO t_eow_accused_voip_details(EOW_VOIP_SRNO,LANG_CD,NOTICE_REQ_NUM,VIC_PROFILE_NAME,VICTIM_USERNAME,"
                    + "ACC_PROFILE_NAME, ACTION_TYPE_CD,OTHER_ACTION,RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD) values(?,?,?,?,?,?,?,?,'C',sysdate(),?,'PS',1)";
           psmt = con.prepareStatement(voipService);
            try{
                    if (count>=0 && count<10) {
                        num = "0" + String.valueOf(count);
                    } else {
                     num = String.valueOf(count);
                    }
                    psmt.setBigDecimal(1, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber() + num));
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
                    psmt.setString(4, prepareNotice91CrPcDto.getAgencyTypeDto().getProfileNameOfVictim());
                    psmt.setString(5, prepareNotice91CrPcDto.getAgencyTypeDto().getUserNameOfVictim());
                    psmt.setString(6, prepareNotice91CrPcDto.getAgencyTypeDto().getProfileNameOfAccused());
                    List actionList = prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformationList();
                    String originalVal = "";
                    for (int i = 0; i < actionList.size(); i++) {
                        String val = "";
                        val = (String) actionList.get(i);
                        originalVal += val + "#$#";
                    }
                    psmt.setString(7, originalVal);
                    if (prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther() != null && !prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther().isEmpty()) {
                        psmt.setString(8, prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther());
                    } else {
                        psmt.setNull(8, java.sql.Types.VARCHAR);
                    }
                    psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                    psmt.executeUpdate();
                    count++;
                }catch (SQLException ex) {
                logger.log(JalvoviaLogger.DEBUG, "Error while saving Voip Services Details in Table : "
                        + " t_eow_accused_voip_details");
                throw ex;
            } finally {
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(JalvoviaLogger.INFO, e);
                    }
                }
            }
            }
           // Only the serial, language, notice number and creator are stored. This table has no
           // detail columns of its own in this insert, and the outcome is added later by
           // updateActionInformation.
           if (key  == 11) {
            String depositoryService = "INSERT INTO t_eow_accused_depository(EOW_DEPOSITORY_SRNO,LANG_CD,NOTICE_REQ_NUM,"
                    + "RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD) values(?,?,?,'C',sysdate(),?,'PS',1)";
           psmt = con.prepareStatement(depositoryService);
            try{
                 if (count>=0 && count<10) {
                        num = "0" + String.valueOf(count);
                    } else {
                     num = String.valueOf(count);
                    }
                    psmt.setBigDecimal(1, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber() + num));
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
                    psmt.setString(4, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                    psmt.executeUpdate();
                    count++;
            }catch (SQLException ex) {
                logger.log(JalvoviaLogger.DEBUG, "Error while saving Depository Services Details in Table : "
                        + " t_eow_accused_voip_details");
                throw ex;
            } finally {
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(JalvoviaLogger.INFO, e);
                    }
                }
            }
            }
           // The serial is the notice number with no suffix. The relation code is bound with
           // setInt and the relative name with setString, with no null handling. getIfOther goes
           // into OTHER_DETAILS, and getOtherAgencyDetail reads it back from there.
           if (key  == 12 || key  == 13) {
            String otherAgency = "INSERT INTO t_eow_accused_other_agency(EOW_AGENCY_SRNO,LANG_CD,NOTICE_REQ_NUM,IN_NAME_OF,"
                    + "ACCUSED_ADDRESS,RELATIVE_TYPE_CD,RELATIVE_NAME, ACTION_INFO_REQD,OTHER_DETAILS,RECORD_STATUS, "
                    + "RECORD_CREATED_ON, RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD ) values(?,?,?,?,?,?,?,?,?,'C',sysdate(),?,'PS',1)";
           psmt = con.prepareStatement(otherAgency);
            try{
                    psmt.setBigDecimal(1, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
                    psmt.setString(4, prepareNotice91CrPcDto.getAgencyTypeDto().getInTheNameOf());
                    psmt.setString(5, prepareNotice91CrPcDto.getAgencyTypeDto().getAddress());
                    psmt.setInt(6, prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelation_CD());
                    psmt.setString(7, prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName());
                    List actionList = prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformationList();
                    String originalVal = "";
                    for (int i = 0; i < actionList.size(); i++) {
                        String val = "";
                        val = (String) actionList.get(i);
                        originalVal += val + "#$#";
                    }
                    psmt.setString(8, originalVal);
                    if (prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther() != null && !prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther().isEmpty()) {
                        psmt.setString(9, prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther());
                    } else {
                        psmt.setNull(9, java.sql.Types.VARCHAR);
                    }
                    psmt.setString(10, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                    psmt.executeUpdate();
            }catch (SQLException ex) {
                logger.log(JalvoviaLogger.DEBUG, "Error while saving Sub-Registrar Details in Table : "
                        + " t_eow_accused_other_agency");
                throw ex;
            } finally {
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(JalvoviaLogger.INFO, e);
                    }
                }
            }
        }
    }

    /*
     * Saves a new bank accused with its person info and addresses.
     */
    private void saveBankAccusedInfo(BankDto bankDto, String pnNumber, Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;
        ResultSet rs = null;

        try {

            // The bank holder is stored with IS_ACCUSED_SUSPECT 'A', unlike the 'S' that
            // saveAccusedInfo uses for accused taken from the FIR or NCR. The key is the serial
            // saveAgencyDetails has just generated and stored on bankDto.
            String eowAccused = "INSERT INTO t_eow_accused(ACCUSED_PERSON_CD,LANG_CD,NOTICE_REQ_NUM,IS_ACCUSED_SUSPECT," +
                    "RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY, RECORD_SYNC_FROM,ORIGINAL_RECORD )  " +
                    "values(?,?,?,'A','C',sysdate(),?,'PS',1)";
            psmt = con.prepareStatement(eowAccused);
            psmt.setBigDecimal(1, new BigDecimal(bankDto.getAccusedSrNo()));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setBigDecimal(3, new BigDecimal(pnNumber));
            psmt.setString(4, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            psmt.executeUpdate();

            // The account holder name is used as both first and full name. The relation code and
            // relative name are written as NULL when absent.
            String accusedQuery = "INSERT INTO t_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,FIRST_NAME,FULL_NAME,RELATION_TYPE_CD,RELATIVE_NAME," +
                    "RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY, RECORD_SYNC_FROM,ORIGINAL_RECORD)" +
                    " values(?,?,67,?,?,?,?,'C',sysdate(),?,'PS',1)";
            psmt = con.prepareStatement(accusedQuery);
            psmt.setBigDecimal(1, new BigDecimal(bankDto.getAccusedSrNo()));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, bankDto.getAccountHolderName());
            psmt.setString(4, bankDto.getAccountHolderName());
            if (bankDto.getAgencyRelation_CD() != null && !bankDto.getAgencyRelation_CD().toString().isEmpty()) {
                psmt.setInt(5, bankDto.getAgencyRelation_CD());
            } else {
                psmt.setNull(5, Types.INTEGER);
            }
            if (bankDto.getAgencyRelativeName() != null && !bankDto.getAgencyRelativeName().isEmpty()) {
                psmt.setString(6, bankDto.getAgencyRelativeName());
            } else {
                psmt.setNull(6, Types.VARCHAR);
            }
            psmt.setString(7, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            psmt.executeUpdate();

            // Addresses follow the person row, so their PERSON_CODE refers to a person just
            // inserted.
            saveBankAddress(bankDto, con);

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, ex);
            throw ex;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }
    /*
     * Saves the addresses of a new bank accused.
     */
    private void saveBankAddress(BankDto bankDto, Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // countNum starts at 0 and is incremented before use, so serial 5504 gives address codes
        // 550401, then 550402.
        int countNum = 0;
        List<AddressDto> addressDtoList = bankDto.getAddressDtoList();


        if (!addressDtoList.isEmpty()) {
            String addressQuery = "insert into t_person_address (ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE," +
                    "ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD," +
                    "STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD," +
                    "RECORD_SYNC_FROM,RECORD_STATUS,RECORD_CREATED_ON)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,1,'PS','C',sysdate())";
            psmt = con.prepareStatement(addressQuery);

            try {

                if (addressDtoList.size() > 0) {

                    for (AddressDto addressDto : addressDtoList) {
                        String addressCode = bankDto.getAccusedSrNo() + StringPadding.leftPad("" + ++countNum, 2, "0");
                        // The holder keeps the last address code after the loop.
                        bankDto.setAddressSrNo(addressCode);
                        psmt.setBigDecimal(1, new BigDecimal(bankDto.getAddressSrNo()));
                        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                        psmt.setBigDecimal(3, new BigDecimal(bankDto.getAccusedSrNo()));
                        psmt.setInt(4, addressDto.getAddressType());
                        psmt.setString(5, addressDto.getHouseNumber());
                        psmt.setString(6, addressDto.getStreetName());
                        psmt.setString(7, addressDto.getColonyLocalityArea());
                        psmt.setString(8, addressDto.getVillageTownCity());
                        psmt.setString(9, addressDto.getTehsilBlockMandal());
                        psmt.setInt(10, addressDto.getCountryNameId());
                        psmt.setInt(11, addressDto.getStateId());
                        psmt.setInt(12, addressDto.getDistrictId());
                        psmt.setInt(13, addressDto.getPoliceStationId());
                        if (addressDto.getPinCode() != 0) {
                            psmt.setInt(14, addressDto.getPinCode());
                        } else {
                            psmt.setNull(14, Types.INTEGER);
                        }
                        if (addressDto.isIsSameForPermanent()) {
                            psmt.setString(15, "Y");
                        } else {
                            psmt.setString(15, "N");
                        }
                        psmt.addBatch();
                    }
                    psmt.executeBatch();
                }

            }  catch (SQLException ex) {
                logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table :  t_person_address");
                throw ex;
            } finally {
                releaseJDBCResources(con, rs, psmt);
            }

        }
    }
    /*
     * Saves a new insurance accused with its person info and addresses.
     */
    private void saveInsuranceAccusedInfo(String accusedSrNo, PrepareNotice91CrPcDto prepareNotice91CrPcDto , Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;
        ResultSet rs = null;

        try {

            // The policy holder is stored with 'A', as bank holders are, under the serial
            // generated in saveAgencyDetails for the first policy.
            String eowAccused = "INSERT INTO t_eow_accused(ACCUSED_PERSON_CD,LANG_CD,NOTICE_REQ_NUM,IS_ACCUSED_SUSPECT," +
                    "RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY, RECORD_SYNC_FROM,ORIGINAL_RECORD )  " +
                    "values(?,?,?,'A','C',sysdate(),?,'PS',1)";
            psmt = con.prepareStatement(eowAccused);
            psmt.setBigDecimal(1, new BigDecimal(accusedSrNo));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
            psmt.setString(4, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            psmt.executeUpdate();

            String accusedQuery = "INSERT INTO t_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,FIRST_NAME,FULL_NAME,RELATION_TYPE_CD,RELATIVE_NAME," +
                    "RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY, RECORD_SYNC_FROM,ORIGINAL_RECORD)" +
                    " values(?,?,'67',?,?,?,?,'C',sysdate(),?,'PS',1)";
            psmt = con.prepareStatement(accusedQuery);
            psmt.setBigDecimal(1, new BigDecimal(accusedSrNo));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, prepareNotice91CrPcDto.getAgencyTypeDto().getPolicyHolderName());
            psmt.setString(4, prepareNotice91CrPcDto.getAgencyTypeDto().getPolicyHolderName());
            // The relation code and relative name come from the agency DTO, the same values
            // written on each insurance row.
            psmt.setInt(5, prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelation_CD());
            psmt.setString(6,prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName());
            psmt.setString(7, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            psmt.executeUpdate();

            saveInsuranceAddress(accusedSrNo, prepareNotice91CrPcDto.getAgencyTypeDto(), con);

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, ex);
            throw ex;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }
    /*
     * Saves the addresses of an insurance accused.
     */
    private void saveInsuranceAddress(String accusedSrNo, AgencyTypeDto agencyTypeDto, Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // Address codes are built as in saveBankAddress, but from the accusedSrNo argument, and
        // they are not stored on any DTO.
        int countNum=0;
        List<AddressDto> addressDtoList=agencyTypeDto.getAddressDtoList();

        if (!addressDtoList.isEmpty()) {
            String addressQuery = "insert into t_person_address (ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE," +
                    "ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD," +
                    "STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD," +
                    "RECORD_SYNC_FROM,RECORD_STATUS,RECORD_CREATED_ON)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,1,'PS','C',sysdate())";
            psmt = con.prepareStatement(addressQuery);

            try {

                if (addressDtoList.size() > 0) {

                    for (AddressDto addressDto : addressDtoList) {
                        String addressCode = accusedSrNo + StringPadding.leftPad("" + ++countNum, 2, "0");
                        psmt.setBigDecimal(1, new BigDecimal(addressCode));
                        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                        psmt.setBigDecimal(3, new BigDecimal(accusedSrNo));
                        psmt.setInt(4, addressDto.getAddressType());
                        psmt.setString(5, addressDto.getHouseNumber());
                        psmt.setString(6, addressDto.getStreetName());
                        psmt.setString(7, addressDto.getColonyLocalityArea());
                        psmt.setString(8, addressDto.getVillageTownCity());
                        psmt.setString(9, addressDto.getTehsilBlockMandal());
                        psmt.setInt(10, addressDto.getCountryNameId());
                        psmt.setInt(11, addressDto.getStateId());
                        psmt.setInt(12, addressDto.getDistrictId());
                        psmt.setInt(13, addressDto.getPoliceStationId());
                        if (addressDto.getPinCode() != 0) {
                            psmt.setInt(14, addressDto.getPinCode());
                        } else {
                            psmt.setNull(14, Types.INTEGER);
                        }
                        if(addressDto.isIsSameForPermanent()){
                            psmt.setString(15, "Y");
                        } else {
                            psmt.setString(15, "N");
                        }
                        psmt.addBatch();
                    }
                    psmt.executeBatch();
                }

            }  catch (SQLException ex) {
                logger.log(JalvoviaLogger.DEBUG, "FIR: Error while inserting data in table :  t_person_address");
                throw ex;
            } finally {
                // Closes only its own statement and leaves the caller's connection open.
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(JalvoviaLogger.INFO, e);
                    }

                }
            }

        }
    }
    /*
     * Returns the prepared notices for complaints/FIRs/NCRs, filtered by outcome state and,
     * for roles 3 and 4, by the logged-in staff member.
     */
    public List<PrepareNotice91CrPcDto> getNoticeNumberForComplaintFirNcr(PrepareNotice91CrPcDto prepareNotice91CrPcDto,
                                                                          Boolean flag, Boolean viewOutcome, ResourceBundle resourceBundle) {

        logger.log(JalvoviaLogger.INFO, "inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum," +
                "String fromDate, String toDate, LoggedInUserDto loginDto)" );
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        int lang_cd= CCTNSAPP.getLoggedInUserDto().getLanguageId();

        List<PrepareNotice91CrPcDto> prepareNotice91CrPcDtoList = new ArrayList<>();

        try{

            con=getConnection();

            // Reads every notice row in the language with no join to the registration tables, so
            // notices of all three registration types come back, whatever their record_status. The
            // request type name comes from m_eow_masters by REQUEST_TYPE_CD and is null when no
            // master row matches.
            String query="Select distinct tefr.REG_TYPE_NUM,tefr.REG_TYPE_CD,tefr.NOTICE_REQ_NUM,tefr.RECORD_CREATED_ON,tefr.REG_DT,tefr.EO_IO_NAME," +
                    "tefr.EO_IO_RANK,tefr.EO_IO_NUM, tefr.EO_IO_OFFICE_CD,tefr.EO_IO_OFFICE_TYPE,tefr.EO_IO_OFFICE_NAME,tefr.REQUEST_DT," +
                    "m_eow.EOW_TYPE, " +
                    " tefr.REQ_OFFICER_NAME,tefr.REQ_OFFICER_DESGN,tefr.AGENCY_TYPE_CD,tefr.REQ_AGENCY_NAME,tefr.OTHER_AGENCY_TYPE," +
                    "  tefr.REQ_AGENCY_ADDR,tefr.REMARKS,tefr.REMARKS_ON_ACTION from t_eow_freezing_order_reg tefr " +
                    "left join m_eow_masters m_eow on m_eow.EOW_MASTER_CD=tefr.REQUEST_TYPE_CD and m_eow.lang_cd=tefr.LANG_CD " +
                    " where tefr.LANG_CD= '"+lang_cd+" ' ";
            // flag keeps notices still waiting for an outcome (REMARKS_ON_ACTION null), and
            // viewOutcome keeps those that have one. If both are true, both conditions are added
            // and nothing comes back. Both are Boolean, so a null argument throws
            // NullPointerException when unboxed.
            if(flag){
                query+= " AND tefr.REMARKS_ON_ACTION is null ";
            }
            if(viewOutcome){
                query+=" AND tefr.REMARKS_ON_ACTION is not null  ";
            }
            // Users holding role code 3 or 4 see only notices they created. The staff code is
            // bound to the only placeholder, at index 1.
            boolean ownRecordsOnly = CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(3)||CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(4);
            if (ownRecordsOnly){
                query +=" AND tefr.record_created_by = ? ";
            }
            query+= "  ORDER BY NOTICE_REQ_NUM DESC";

            smt= con.prepareStatement(query);
            if (ownRecordsOnly){
                smt.setString(1, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            }
             rs=smt.executeQuery();

            while(rs.next()){
                prepareNotice91CrPcDto=new PrepareNotice91CrPcDto();

                if(rs.getString("REG_TYPE_NUM")!=null ){
                    // The registration number goes into the FIR fields for every row, whatever its
                    // type. The label set below is what tells FIR, NCR and complaint rows apart.
                    prepareNotice91CrPcDto.setFirRegistrationNumber(new BigInteger(rs.getString("REG_TYPE_NUM")));
                }
                prepareNotice91CrPcDto.setFirNumber(rs.getString("REG_TYPE_NUM"));
                prepareNotice91CrPcDto.setRegistrationDate(rs.getString("REG_DT"));
                // Label mapping by REG_TYPE_CD: "1" gives the FIR text, "6" gives the NCR text,
                // and any other value gives an empty label. Both texts come from the given
                // resource bundle, which must contain the two keys.
                if("1".equals(rs.getString("REG_TYPE_CD"))){
                    prepareNotice91CrPcDto.setOptionOfSelection(resourceBundle.getString("INVEST_FIR"));
                }
                else  if("6".equals(rs.getString("REG_TYPE_CD"))){
                    prepareNotice91CrPcDto.setOptionOfSelection(resourceBundle.getString("INVEST_NCR"));
                }else{
                    prepareNotice91CrPcDto.setOptionOfSelection("");
                }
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
                // AGENCY_TYPE_CD is parsed with Integer.parseInt. A null column throws
                // NumberFormatException, which the SQLException handler does not catch.
                prepareNotice91CrPcDto.setAgency_Type_CD(Integer.parseInt(rs.getString("AGENCY_TYPE_CD")));
                prepareNotice91CrPcDto.setReqAgencyName(rs.getString("REQ_AGENCY_NAME"));
                prepareNotice91CrPcDto.getAgencyTypeDto().setIfOther(rs.getString("OTHER_AGENCY_TYPE"));
                prepareNotice91CrPcDto.setReqAgencyAddress(rs.getString("REQ_AGENCY_ADDR"));
                prepareNotice91CrPcDto.setRemarks(rs.getString("REMARKS"));
                prepareNotice91CrPcDto.setRemarkOnActionProvided(rs.getString("REMARKS_ON_ACTION"));

                prepareNotice91CrPcDtoList.add(prepareNotice91CrPcDto);

            }

        }catch (SQLException ex){
            logger.log(JalvoviaLogger.ERROR, ex);
            return prepareNotice91CrPcDtoList;
        } finally {
            releaseJDBCResources(con, rs, smt);

        }
        return prepareNotice91CrPcDtoList;
    }

/**
 * Lists current ('C') notices raised against an FIR (REG_TYPE_CD 1) whose FIR exists in the same
 * language, with the same flag and viewOutcome rules as getNoticeNumberForComplaintFirNcr. The
 * optional filters are the last four characters of the FIR number and an inclusive range on the
 * notice's own REG_DT, which holds the registration date bound at save time. The date shown is the
 * FIR's REG_DT from the join.
 */
public List<PrepareNotice91CrPcDto> getPrepareNoticeNumberForFIR(
            PrepareNotice91CrPcDto prepareNotice91CrPcDto,
			String firRegNum,String fromDate, String toDate,LoggedInUserDto loginDto,Boolean flag,Boolean viewOutcome) {
	    		logger.log(JalvoviaLogger.INFO,"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");
				PreparedStatement smt = null;
				ResultSet rs = null;
				Connection con = null;
				Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
				Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
				int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
				List<PrepareNotice91CrPcDto> prepareNotice91CrPcDtoList = new ArrayList<PrepareNotice91CrPcDto>();
				try {
					con = getConnection();
					String query = "Select distinct tefr.REG_TYPE_NUM,tefr.NOTICE_REQ_NUM,tefr.RECORD_CREATED_ON,tfir.REG_DT,tefr.EO_IO_NAME,tefr.EO_IO_RANK,tefr.EO_IO_NUM, tefr.EO_IO_OFFICE_CD,tefr.EO_IO_OFFICE_TYPE,tefr.EO_IO_OFFICE_NAME,tefr.REQUEST_DT,m_eow.EOW_TYPE,  tefr.REQ_OFFICER_NAME,tefr.REQ_OFFICER_DESGN,tefr.AGENCY_TYPE_CD,tefr.REQ_AGENCY_NAME,tefr.OTHER_AGENCY_TYPE,  tefr.REQ_AGENCY_ADDR,tefr.REMARKS,tefr.REMARKS_ON_ACTION from t_eow_freezing_order_reg tefr  inner join  t_fir_registration tfir  on tfir.fir_reg_num = tefr.REG_TYPE_NUM  and tefr.record_status = 'C' and tefr.REG_TYPE_CD = 1 and tfir.lang_cd=tefr.lang_cd left join m_eow_masters m_eow on m_eow.EOW_MASTER_CD=tefr.REQUEST_TYPE_CD and m_eow.lang_cd=tefr.LANG_CD  where tefr.LANG_CD= ' "+ lang_cd+" ' ";
					if (flag) {
						query += " AND tefr.REMARKS_ON_ACTION is null ";
					}
					if (viewOutcome) {
						query += " AND tefr.REMARKS_ON_ACTION is not null  ";
					}
					if (!(firRegNum.equals(""))) {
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
					// Users with role code 3 or 4 are limited to their own notices. Their staff
					// code is written into the SQL text, so the number filter stays the only
					// placeholder, at index 1.
					if ((CCTNSAPP.getLoggedInUserDto().getRoleCodeList()
							.contains(3))||(CCTNSAPP.getLoggedInUserDto().getRoleCodeList()
									.contains(4))){
					query += 
							" AND tefr.record_created_by ='"+CCTNSAPP.getLoggedInUserDto().getPsStaffCd()+"' ";
					}
					
					query += 					
							"  ORDER BY NOTICE_REQ_NUM DESC";
							smt = con.prepareStatement(query);
							if (!(firRegNum.equals(""))) {
								smt.setString(1, "%" + firRegNum + "%");
							}
							rs = smt.executeQuery();
						while (rs.next()) {
							prepareNotice91CrPcDto = new PrepareNotice91CrPcDto();
							if(rs.getString("REG_TYPE_NUM")!=null){
								prepareNotice91CrPcDto.setFirRegistrationNumber(new BigInteger(rs.getString("REG_TYPE_NUM")));	
							}	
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
							prepareNotice91CrPcDto.setAgency_Type_CD(Integer.parseInt(rs.getString("AGENCY_TYPE_CD")));
							prepareNotice91CrPcDto.setReqAgencyName(rs.getString("REQ_AGENCY_NAME"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setIfOther(rs.getString("OTHER_AGENCY_TYPE"));
							prepareNotice91CrPcDto.setReqAgencyAddress(rs.getString("REQ_AGENCY_ADDR"));
							prepareNotice91CrPcDto.setRemarks(rs.getString("REMARKS"));
							prepareNotice91CrPcDto.setRemarkOnActionProvided(rs.getString("REMARKS_ON_ACTION"));
							prepareNotice91CrPcDtoList.add(prepareNotice91CrPcDto);
						}
				} catch (SQLException ex) {
					logger.log(JalvoviaLogger.ERROR,ex);	
				} finally {
					releaseJDBCResources(con, rs, smt);
				}
				return prepareNotice91CrPcDtoList;
}
/**
 * NCR version of getPrepareNoticeNumberForFIR. It joins t_ncr_registration on REG_TYPE_CD 6 and
 * fills the NCR number fields instead of the FIR ones; the filters, flags and role restriction
 * behave the same.
 */
public List<PrepareNotice91CrPcDto> getPrepareNoticeNumberForNCR(
            PrepareNotice91CrPcDto prepareNotice91CrPcDto,
			String ncrRegNum,String fromDate, String toDate,LoggedInUserDto loginDto,Boolean flag,Boolean viewOutcome) {
	    		logger.log(JalvoviaLogger.INFO,"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");
				PreparedStatement smt = null;
				ResultSet rs = null;
				Connection con = null;
				Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
				Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
				int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
				List<PrepareNotice91CrPcDto> prepareNotice91CrPcDtoList = new ArrayList<PrepareNotice91CrPcDto>();
				try {
					con = getConnection();
					String query = "Select distinct tefr.REG_TYPE_NUM,tefr.NOTICE_REQ_NUM,tefr.RECORD_CREATED_ON,tncr.REG_DT,tefr.EO_IO_NAME,tefr.EO_IO_RANK,tefr.EO_IO_NUM, tefr.EO_IO_OFFICE_CD,tefr.EO_IO_OFFICE_TYPE,tefr.EO_IO_OFFICE_NAME,tefr.REQUEST_DT,m_eow.EOW_TYPE,  tefr.REQ_OFFICER_NAME,tefr.REQ_OFFICER_DESGN,tefr.AGENCY_TYPE_CD,tefr.REQ_AGENCY_NAME,tefr.OTHER_AGENCY_TYPE,  tefr.REQ_AGENCY_ADDR,tefr.REMARKS,tefr.REMARKS_ON_ACTION from t_eow_freezing_order_reg tefr  inner join  t_ncr_registration tncr  on tncr.ncr_reg_num = tefr.REG_TYPE_NUM  and tefr.record_status = 'C' and tefr.REG_TYPE_CD = 6 and tncr.lang_cd=tefr.lang_cd left join m_eow_masters m_eow on m_eow.EOW_MASTER_CD=tefr.REQUEST_TYPE_CD and m_eow.lang_cd=tefr.LANG_CD  where tefr.LANG_CD= ' "+ lang_cd+" ' ";
					if (flag) {
						query += " AND tefr.REMARKS_ON_ACTION is null ";
					}
					if (viewOutcome) {
						query += " AND tefr.REMARKS_ON_ACTION is not null  ";
					}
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
							smt = con.prepareStatement(query);
							if (!(ncrRegNum.equals(""))) {
								smt.setString(1, "%" + ncrRegNum + "%");
							}
							rs = smt.executeQuery();
						while (rs.next()) {
							prepareNotice91CrPcDto = new PrepareNotice91CrPcDto();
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
							prepareNotice91CrPcDto.setAgency_Type_CD(Integer.parseInt(rs.getString("AGENCY_TYPE_CD")));
							prepareNotice91CrPcDto.setReqAgencyName(rs.getString("REQ_AGENCY_NAME"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setIfOther(rs.getString("OTHER_AGENCY_TYPE"));
							prepareNotice91CrPcDto.setReqAgencyAddress(rs.getString("REQ_AGENCY_ADDR"));
							prepareNotice91CrPcDto.setRemarks(rs.getString("REMARKS"));
							prepareNotice91CrPcDto.setRemarkOnActionProvided(rs.getString("REMARKS_ON_ACTION"));
							prepareNotice91CrPcDtoList.add(prepareNotice91CrPcDto);
						}
				} catch (SQLException ex) {
					logger.log(JalvoviaLogger.ERROR,ex);	
				} finally {
					releaseJDBCResources(con, rs, smt);
				}
				return prepareNotice91CrPcDtoList;
}
/**
 * Complaint version of getPrepareNoticeNumberForFIR. It joins t_complaint_reg_info on REG_TYPE_CD
 * 9, fills the complaint number fields and shows COMPL_REG_DT as stored, whereas getComplaint
 * formats that date with FN_GET_DATE_INFO.
 */
public List<PrepareNotice91CrPcDto> getPrepareNoticeNumberForComplaint(
            PrepareNotice91CrPcDto prepareNotice91CrPcDto,
			String complaintRegNum,String fromDate, String toDate,LoggedInUserDto loginDto,Boolean flag,Boolean viewOutcome) {
	    		logger.log(JalvoviaLogger.INFO,"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");
				PreparedStatement smt = null;
				ResultSet rs = null;
				Connection con = null;
				Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
				Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
				int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
				List<PrepareNotice91CrPcDto> prepareNotice91CrPcDtoList = new ArrayList<PrepareNotice91CrPcDto>();
				try {
					con = getConnection();
					String query = "Select distinct tefr.REG_TYPE_NUM,tefr.NOTICE_REQ_NUM,tefr.RECORD_CREATED_ON,tcr.COMPL_REG_DT,tefr.EO_IO_NAME,tefr.EO_IO_RANK,tefr.EO_IO_NUM, tefr.EO_IO_OFFICE_CD,tefr.EO_IO_OFFICE_TYPE,tefr.EO_IO_OFFICE_NAME,tefr.REQUEST_DT,m_eow.EOW_TYPE,  tefr.REQ_OFFICER_NAME,tefr.REQ_OFFICER_DESGN,tefr.AGENCY_TYPE_CD,tefr.REQ_AGENCY_NAME,tefr.OTHER_AGENCY_TYPE,  tefr.REQ_AGENCY_ADDR,tefr.REMARKS,tefr.REMARKS_ON_ACTION from t_eow_freezing_order_reg tefr  inner join  t_complaint_reg_info tcr  on tcr.COMPL_REG_NUM = tefr.REG_TYPE_NUM  and tefr.record_status = 'C' and tefr.REG_TYPE_CD = 9 and tcr.lang_cd=tefr.lang_cd left join m_eow_masters m_eow on m_eow.EOW_MASTER_CD=tefr.REQUEST_TYPE_CD and m_eow.lang_cd=tefr.LANG_CD  where tefr.LANG_CD= ' "+ lang_cd+" ' ";
					if (flag) {
						query += " AND tefr.REMARKS_ON_ACTION is null ";
					}
					if (viewOutcome) {
						query += " AND tefr.REMARKS_ON_ACTION is not null  ";
					}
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
							if (!(complaintRegNum.equals(""))) {
								smt.setString(1, "%" + complaintRegNum + "%");
							}
							rs = smt.executeQuery();
						while (rs.next()) {
							prepareNotice91CrPcDto = new PrepareNotice91CrPcDto();
							if(rs.getString("REG_TYPE_NUM")!=null){
								prepareNotice91CrPcDto.setComplaintRegistrationNumber(new BigInteger(rs.getString("REG_TYPE_NUM")));	
							}	
							prepareNotice91CrPcDto.setComplaintRegNumber(rs.getString("REG_TYPE_NUM"));	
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
					logger.log(JalvoviaLogger.ERROR,ex);	
				} finally {
					releaseJDBCResources(con, rs, smt);
				}
				return prepareNotice91CrPcDtoList;
}

	/**
	 * Rebuilds the bank account holders of a saved notice from t_eow_accused_bank_details, each
	 * with its addresses. Account columns are not selected, so DISTINCT gives one BankDto per
	 * holder when a holder's rows agree on relation, relative and action columns. The relation
	 * name comes from a left join and is null when no master row matches.
	 */
	public List<BankDto> getBankAccountHolderDetail(
			PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		logger.log(
				JalvoviaLogger.INFO,
				"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto, "
						+ " String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();


		List<BankDto> bankDtoList = new ArrayList<BankDto>();
		
		try 
		{
			con = getConnection();
			
		String query="Select distinct teow.ACCUSED_PERSON_CD,teow.ACCOUNT_IN_NAME,mr.RELATION_TYPE,teow.RELATIVE_NAME,"
				+ "teow.ACTION_TAKEN,teow.OTHER_ACTION_TAKEN,teow.ACTION_TAKEN_ON "
				+ " from t_eow_accused_bank_details teow "
				+ " left join  m_relation_type mr  on mr.RELATION_TYPE_CD = teow.RELATIVE_TYPE_CD  and teow.record_status = 'C' and mr.lang_cd=teow.lang_cd "
			+" where teow.LANG_CD= ? and teow.NOTICE_REQ_NUM = ? ";

			smt = con.prepareStatement(query);
			// values are compared padded with a space on each side
			smt.setString(1, " " + lang_cd + " ");
			smt.setString(2, " " + prepareNotice91CrPcDto.getPrepareNoticeNumber() + " ");
			rs = smt.executeQuery();

			
			while (rs.next()) {
				BankDto bankAccountHolderDto = new BankDto();
				bankAccountHolderDto.setAccusedSrNo(rs.getString("ACCUSED_PERSON_CD"));
				bankAccountHolderDto.setAccountHolderName(rs.getString("ACCOUNT_IN_NAME"));
				bankAccountHolderDto.setAgencyRelationType(rs.getString("RELATION_TYPE"));
				bankAccountHolderDto.setAgencyRelativeName(rs.getString("RELATIVE_NAME"));
				
				// The action-taken values go to the notice's shared agency DTO, not to the holder.
				// Every row overwrites them, and the last row's values remain.
				prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided_CD(rs.getString("ACTION_TAKEN"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedIfOther(rs.getString("OTHER_ACTION_TAKEN"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedOnDate(rs.getString("ACTION_TAKEN_ON"));
				
			    // The address query runs on this method's open connection while rs is still being
			    // read.
			    getBankAccountHolderAddress(rs.getString("ACCUSED_PERSON_CD"),bankAccountHolderDto,con);
			    
			    bankDtoList.add(bankAccountHolderDto);
				
			}

			
		 }
		catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			
			releaseJDBCResources(con, rs, smt);
		}
		return bankDtoList;
		
		

}
	/**
	 * Loads t_person_address rows for a person code in the session language and passes each
	 * AddressDto to bankDto.setAddressDtoList, one call per row. Unlike getAccusedPersonAddress it
	 * has no row limit and does not split present from permanent addresses. ADDR_TYPE and PINCODE
	 * are parsed with Integer.parseInt, so a null address type throws NumberFormatException, which
	 * is not caught here.
	 */
	public void getBankAccountHolderAddress(String acc_person_cd ,BankDto bankDto,Connection con)
	{
		logger.log(JalvoviaLogger.INFO,"getPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try
		{
				
			     String query = "select distinct t.ADDR_TYPE,ifnull(t.address_line_1,'') as address_line_1,ifnull(t.address_line_2,'') as address_line_2,ifnull(t.address_line_3,'') as address_line_3, ifnull(t.VILLAGE,'') as VILLAGE,ifnull(t.TEHSIL,'') as TEHSIL,"
			     		+ "n.NATIONALITY,s.STATE,t.IS_PERM_ADDR_SAME, d.district,ps.PS,t.PINCODE "
			     		+ " from t_person_address t left join m_nationality n on t.COUNTRY_CD=n.NATIONALITY_CD "
			     		+ "and t.LANG_CD=n.LANG_CD inner join m_state s on t.STATE_CD=s.STATE_CD And t.LANG_CD=s.LANG_CD inner join m_district d on t.DISTRICT_CD=d.District_CD and  t.LANG_CD=d.LANG_CD left join m_police_station ps on t.PS_CD=ps.PS_CD and  t.LANG_CD=ps.LANG_CD where t.person_code= "
					+ "? and t.LANG_CD = ? ";
		
			 psmt = con.prepareStatement(query);
			 psmt.setString(1, acc_person_cd);
			 psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			 rs = psmt.executeQuery();
			 
			  while (rs.next()){
				  AddressDto addressDto = new AddressDto();
              
              addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
          	  addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
          	  addressDto.setStreetName(rs.getString("address_line_2"));
          	  addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
          	  addressDto.setVillageTownCity(rs.getString("VILLAGE"));
          	  addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
          	  addressDto.setCountryName(rs.getString("NATIONALITY"));
              addressDto.setStateName(rs.getString("STATE"));
              addressDto.setDistrict(rs.getString("DISTRICT"));
              addressDto.setPoliceStation(rs.getString("ps"));
              
              if("Y".equals(rs.getString("IS_PERM_ADDR_SAME"))){
            	  addressDto.setIsSameForPermanent(true);
              }else 
            	  if("N".equals(rs.getString("IS_PERM_ADDR_SAME"))){
            		  addressDto.setIsSameForPermanent(false);
              }
              if(rs.getString("PINCODE")!= null){
              addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
              }
              
           
              bankDto.setAddressDtoList(addressDto);
             }
          	} catch (SQLException ex) {
    			logger.log(JalvoviaLogger.ERROR, ex);
    		} finally {
    			releaseJDBCResources(con, rs, psmt);
    		}
		
	}
	/**
	 * Returns the accounts of a saved notice from current rows, one BankDto per distinct account
	 * number, branch, action and period combination. ACTION_TYPE_CD goes into actionInformation,
	 * the field saveAgencyDetails wrote into that column. It pairs with
	 * getBankAccountHolderDetail, which returns the holders from the same table.
	 */
	public List<BankDto> getBankAccountDetail(
			PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		logger.log(
				JalvoviaLogger.INFO,
				"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto, "
						+ " String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();


		List<BankDto> bankAccountDtoList = new ArrayList<BankDto>();
		
		try 
		{
			con = getConnection();
			
		String query="Select distinct teow.ACCOUNT_NUM,teow.BANK_BRANCH,teow.ACTION_TYPE_CD, "
				+ " teow.PERIOD_FROM,teow.PERIOD_TO from t_eow_accused_bank_details teow "
				+ " where teow.LANG_CD= ? and teow.record_status = 'C' and teow.NOTICE_REQ_NUM = ? ";

			
			smt = con.prepareStatement(query);
			// values are compared padded with a space on each side
			smt.setString(1, " " + lang_cd + " ");
			smt.setString(2, " " + prepareNotice91CrPcDto.getPrepareNoticeNumber() + " ");
			rs = smt.executeQuery();

			
			while (rs.next()) {
				BankDto bankAccountDto = new BankDto();
				bankAccountDto.setAccountNumber(rs.getString("ACCOUNT_NUM"));
				bankAccountDto.setBranch(rs.getString("BANK_BRANCH"));
				bankAccountDto.setActionInformation(rs.getString("ACTION_TYPE_CD"));
				bankAccountDto.setPeriodFrom(rs.getString("PERIOD_FROM"));
				bankAccountDto.setPeriodTo(rs.getString("PERIOD_TO"));
			    
			    bankAccountDtoList.add(bankAccountDto);
				
			}

			
		 }
		catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			
			releaseJDBCResources(con, rs, smt);
		}
		return bankAccountDtoList;
		
		

}
	/**
	 * Fills the notice's agency DTO with the insurance policy holder and adds one InsuranceDto per
	 * policy row to the notice. The holder fields and the action-taken values are overwritten on
	 * every row, so the last row decides them. The inner join on m_relation_type, which also
	 * requires record_status 'C', drops a policy row whose relation code has no master row in the
	 * language. The policy nature is the EOW_TYPE name, or "" when no master row matches.
	 */
	public void getPolicyHolderDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		logger.log(
				JalvoviaLogger.INFO,
				"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto, "
						+ " String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();


		try 
		{
			con = getConnection();
			
		String query="Select distinct teow.ACCUSED_PERSON_CD,teow.POLICY_IN_NAME,teow.INSURANCE_COMP_ADDR,mr.RELATION_TYPE,"
				+ "teow.RELATIVE_NAME,m_eow.EOW_TYPE,teow.POLICY_NUM,teow.ACTION_TYPE_CD,teow.OTHER_ACTION,teow.ACTION_TAKEN,"
				+ "teow.OTHER_ACTION_TAKEN,teow.ACTION_TAKEN_ON "
				+ " from t_eow_accused_insurance teow "
				+ " inner join  m_relation_type mr  on mr.RELATION_TYPE_CD = teow.RELATIVE_TYPE_CD  and teow.record_status = 'C' and mr.lang_cd=teow.lang_cd"
				+ " left join m_eow_masters m_eow on m_eow.EOW_MASTER_CD=teow.POLICY_NATURE_CD and m_eow.lang_cd=teow.LANG_CD "
			+" where teow.LANG_CD= ? and teow.NOTICE_REQ_NUM = ? ";
		

			
			smt = con.prepareStatement(query);
			// values are compared padded with a space on each side
			smt.setString(1, " " + lang_cd + " ");
			smt.setString(2, " " + prepareNotice91CrPcDto.getPrepareNoticeNumber() + " ");
			rs = smt.executeQuery();

			
			while (rs.next()) {
				
				prepareNotice91CrPcDto.getAgencyTypeDto().setAccusedSrNo(rs.getString("ACCUSED_PERSON_CD"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setPolicyHolderName(rs.getString("POLICY_IN_NAME"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setAddress(rs.getString("INSURANCE_COMP_ADDR"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setAgencyRelationType(rs.getString("RELATION_TYPE"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setAgencyRelativeName(rs.getString("RELATIVE_NAME"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setIfOther(rs.getString("OTHER_ACTION"));
				
				InsuranceDto insuranceDto = new InsuranceDto();
				
				
				//for multiple policy nature//
				         if(rs.getString("EOW_TYPE")!= null && !"".equals(rs.getString("EOW_TYPE")))
				         {  insuranceDto.setPolicyNature(rs.getString("EOW_TYPE"));


			             }else
			             { insuranceDto.setPolicyNature("");
			             }
				 
				insuranceDto.setPolicyCoverNote(rs.getString("POLICY_NUM"));
				insuranceDto.setActionInformation(rs.getString("ACTION_TYPE_CD"));
				
				prepareNotice91CrPcDto.setInsuranceDtoList(insuranceDto);
				
				prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided_CD(rs.getString("ACTION_TAKEN"));
				
				prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedIfOther(rs.getString("OTHER_ACTION_TAKEN"));
				
				prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedOnDate(rs.getString("ACTION_TAKEN_ON"));
				
				
				// the holder's address is loaded only with the first policy
				if(prepareNotice91CrPcDto.getInsuranceDtoList().size()==1)
					{
				      // This relies on the notice's insurance list starting empty. If the caller
				      // passes a DTO that already holds a policy, the size never equals 1 here and
				      // no address is loaded.
				      getPolicyHolderAddress(rs.getString("ACCUSED_PERSON_CD"),prepareNotice91CrPcDto.getAgencyTypeDto(),con);
					}
				
			}

			
		 }
		catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			
			releaseJDBCResources(con, rs, smt);
		}
		
		
		

}
	/**
	 * Same address query as getBankAccountHolderAddress, but each row is passed to the agency
	 * DTO's setAddressDtoList instead of a BankDto. A null ADDR_TYPE throws NumberFormatException,
	 * which is not caught.
	 */
	public void getPolicyHolderAddress(String acc_person_cd ,AgencyTypeDto agencyTypeDto,Connection con)
	{
		logger.log(JalvoviaLogger.INFO,"getPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try
		{
				
			     String query = "select distinct t.ADDR_TYPE,ifnull(t.address_line_1,'') as address_line_1,ifnull(t.address_line_2,'') as address_line_2,ifnull(t.address_line_3,'') as address_line_3, ifnull(t.VILLAGE,'') as VILLAGE,ifnull(t.TEHSIL,'') as TEHSIL,"
			     		+ "n.NATIONALITY,s.STATE,t.IS_PERM_ADDR_SAME, d.district,ps.PS,t.PINCODE "
			     		+ " from t_person_address t left join m_nationality n on t.COUNTRY_CD=n.NATIONALITY_CD "
			     		+ "and t.LANG_CD=n.LANG_CD inner join m_state s on t.STATE_CD=s.STATE_CD And t.LANG_CD=s.LANG_CD inner join m_district d on t.DISTRICT_CD=d.District_CD and  t.LANG_CD=d.LANG_CD left join m_police_station ps on t.PS_CD=ps.PS_CD and  t.LANG_CD=ps.LANG_CD where t.person_code = "
					+ "? and t.LANG_CD = ? ";
		
			 psmt = con.prepareStatement(query);
			 psmt.setString(1, acc_person_cd);
			 psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			 rs = psmt.executeQuery();
			 
			  while (rs.next()){
				  AddressDto addressDto = new AddressDto();
              
              addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
          	  addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
          	  addressDto.setStreetName(rs.getString("address_line_2"));
          	  addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
          	  addressDto.setVillageTownCity(rs.getString("VILLAGE"));
          	  addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
          	  addressDto.setCountryName(rs.getString("NATIONALITY"));
              addressDto.setStateName(rs.getString("STATE"));
              addressDto.setDistrict(rs.getString("DISTRICT"));
              addressDto.setPoliceStation(rs.getString("ps"));
              if("Y".equals(rs.getString("IS_PERM_ADDR_SAME"))){
            	  addressDto.setIsSameForPermanent(true);
              }else if("N".equals(rs.getString("IS_PERM_ADDR_SAME"))){
            		  addressDto.setIsSameForPermanent(false);
              }
              if(rs.getString("PINCODE")!= null){
              addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
              }
              
           
              agencyTypeDto.setAddressDtoList(addressDto);
             }
          	} catch (SQLException ex) {
    			logger.log(JalvoviaLogger.ERROR, ex);
    		} finally {
    			releaseJDBCResources(con, rs, psmt);
    		}
		
	}
	/**
	 * Copies the notice's current sub-registrar row into the agency DTO; with several rows the
	 * last one read wins. The property type comes back as its EOW_TYPE name, null when no master
	 * row matches. ACTION_TYPE_CD holds the "#$#"-joined action text written at save time.
	 */
	public void getSubRegistrarDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		logger.log(
				JalvoviaLogger.INFO,
				"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto, "
						+ " String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();


		try 
		{
			con = getConnection();
			
		String query="Select distinct teow.KHASRA_NAME,teow.KHASRA_REG_NUM,teow.KHASRA_ADDRESS,teow.ACTION_TYPE_CD, "
				+ "teow.OWNER_NAME,m_eow.EOW_TYPE,teow.OTHER_ACTION ,teow.ACTION_TAKEN,teow.OTHER_ACTION_TAKEN,"
				+ "teow.ACTION_TAKEN_ON"
				+ " from t_eow_accused_subregistrar teow"
				+ " left join m_eow_masters m_eow on m_eow.EOW_MASTER_CD=teow.PROPERTY_TYPE_CD and m_eow.lang_cd=teow.LANG_CD "
			+" where teow.LANG_CD= ? and teow.record_status = 'C' and teow.NOTICE_REQ_NUM = ? ";

			smt = con.prepareStatement(query);
			// values are compared padded with a space on each side
			smt.setString(1, " " + lang_cd + " ");
			smt.setString(2, " " + prepareNotice91CrPcDto.getPrepareNoticeNumber() + " ");
			rs = smt.executeQuery();

			
			while (rs.next()) {
				
				prepareNotice91CrPcDto.getAgencyTypeDto().setKhasaraNo(rs.getString("KHASRA_NAME"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setKhasaraRegistrationNo(rs.getString("KHASRA_REG_NUM"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setAddress(rs.getString("KHASRA_ADDRESS"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setActionInformation(rs.getString("ACTION_TYPE_CD"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setOwnerName(rs.getString("OWNER_NAME"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setPropertyType(rs.getString("EOW_TYPE"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setIfOther(rs.getString("OTHER_ACTION"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided_CD(rs.getString("ACTION_TAKEN"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedIfOther(rs.getString("OTHER_ACTION_TAKEN"));
				prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedOnDate(rs.getString("ACTION_TAKEN_ON"));
				
				
			}

			
		 }
		catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			
			releaseJDBCResources(con, rs, smt);
		}
		
		
		

}

	/**
	 * Same pattern for t_eow_accused_network_site: single-valued fields on the agency DTO, where
	 * the last current row wins. The language is written into the SQL text and only the notice
	 * number is bound.
	 */
	public void getSocialNetworkingDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		logger.log(JalvoviaLogger.INFO,"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,"
				+ "String fromDate, String toDate, LoggedInUserDto loginDto)");
		 PreparedStatement smt = null;
			ResultSet rs = null;
			 Connection con = null;
			 int lang_cd=CCTNSAPP.getLoggedInUserDto().getLanguageId();
				try
				{
					con=getConnection();
					String query="Select distinct teow.WEBSITE_NAME,teow.PROFILE_NAME,teow.VICTIM_USERNAME,teow.ACTION_TYPE_CD, teow.OTHER_ACTION,teow.ACTION_TAKEN,teow.OTHER_ACTION_TAKEN,"
							+ "teow.ACTION_TAKEN_ON  from t_eow_accused_network_site teow "
							+ " where teow.LANG_CD= ' "+lang_cd+" ' and teow.record_status = 'C' "
									+ "and teow.NOTICE_REQ_NUM = ? ";
					smt=con.prepareStatement(query);
					smt.setString(1," "+prepareNotice91CrPcDto.getPrepareNoticeNumber()+" ");
					        rs=smt.executeQuery();
							while(rs.next()){
							prepareNotice91CrPcDto.getAgencyTypeDto().setSiteName(rs.getString("WEBSITE_NAME"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setProfileName(rs.getString("PROFILE_NAME"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setUserNameOfVictim(rs.getString("VICTIM_USERNAME"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInformation(rs.getString("ACTION_TYPE_CD"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setIfOther(rs.getString("OTHER_ACTION"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided_CD(rs.getString("ACTION_TAKEN"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedIfOther(rs.getString("OTHER_ACTION_TAKEN"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedOnDate(rs.getString("ACTION_TAKEN_ON"));
	}

			  }catch(SQLException ex)
				{
					logger.log(JalvoviaLogger.ERROR,ex);
				} finally
				{
					releaseJDBCResources(con,rs,smt);
				}
			
		
	}
	/**
	 * Unlike the other agency loaders, this adds one EmailDto per row through setEmailDtoList,
	 * holding that row's address and actions. The period and action-taken values go to the shared
	 * agency DTO, where the last row wins.
	 */
	public void getEmailDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		logger.log(JalvoviaLogger.INFO,"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,"
				+ "String fromDate, String toDate, LoggedInUserDto loginDto)");
		 PreparedStatement smt = null;
			ResultSet rs = null;
			 Connection con = null;
			 int lang_cd=CCTNSAPP.getLoggedInUserDto().getLanguageId();
				try
				{
					con=getConnection();
					String query="Select distinct teow.EMAIL_ID,teow.PERIOD_FROM,teow.PERIOD_TO,teow.ACTION_TYPE_CD, teow.OTHER_ACTION,teow.ACTION_TAKEN,teow.OTHER_ACTION_TAKEN,"
							+ "teow.ACTION_TAKEN_ON  from t_eow_accused_email teow "
							+ " where teow.LANG_CD= ' "+lang_cd+" ' and teow.record_status = 'C' "
									+ "and teow.NOTICE_REQ_NUM = ? ";
					smt=con.prepareStatement(query);
					smt.setString(1," "+prepareNotice91CrPcDto.getPrepareNoticeNumber()+" ");
					        rs=smt.executeQuery();
							while(rs.next()){
								EmailDto emaildto=new EmailDto();
								emaildto.setEmailId(rs.getString("EMAIL_ID"));
								prepareNotice91CrPcDto.getAgencyTypeDto().setPeriodFrom(rs.getString("PERIOD_FROM"));
								prepareNotice91CrPcDto.getAgencyTypeDto().setPeriodTo(rs.getString("PERIOD_TO"));
								emaildto.setActionInformation(rs.getString("ACTION_TYPE_CD"));
								prepareNotice91CrPcDto.getAgencyTypeDto().setIfOther(rs.getString("OTHER_ACTION"));
								prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided_CD(rs.getString("ACTION_TAKEN"));
								prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedIfOther(rs.getString("OTHER_ACTION_TAKEN"));
								prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedOnDate(rs.getString("ACTION_TAKEN_ON"));
								prepareNotice91CrPcDto.setEmailDtoList(emaildto);
}

			  }catch(SQLException ex)
				{
					logger.log(JalvoviaLogger.ERROR,ex);
				} finally
				{
					releaseJDBCResources(con,rs,smt);
				}
	}
	/**
	 * Copies the current web domain row's site, domain, actions and outcome into the agency DTO;
	 * the last row read wins.
	 */
	public void getWebsiteDomainDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		logger.log(JalvoviaLogger.INFO,"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,"
				+ "String fromDate, String toDate, LoggedInUserDto loginDto)");
		 PreparedStatement smt = null;
			ResultSet rs = null;
			 Connection con = null;
			 int lang_cd=CCTNSAPP.getLoggedInUserDto().getLanguageId();
				try
				{
					con=getConnection();
					
					String query="Select distinct teow.WEBSITE_NAME,teow.DOMAIN_NAME,teow.ACTION_TYPE_CD, "
							+ "teow.OTHER_ACTION,teow.ACTION_TAKEN,teow.OTHER_ACTION_TAKEN,"
							+ "teow.ACTION_TAKEN_ON from t_eow_accused_web_domain teow "
							+ " where teow.LANG_CD= ' "+lang_cd+" ' and teow.record_status = 'C' "
									+ "and teow.NOTICE_REQ_NUM = ? ";
					smt=con.prepareStatement(query);
					smt.setString(1," "+prepareNotice91CrPcDto.getPrepareNoticeNumber()+" ");
					        rs=smt.executeQuery();
							while(rs.next()){
							prepareNotice91CrPcDto.getAgencyTypeDto().setSiteName(rs.getString("WEBSITE_NAME"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setNameOfTheDomain(rs.getString("DOMAIN_NAME"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInformation(rs.getString("ACTION_TYPE_CD"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setIfOther(rs.getString("OTHER_ACTION"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided_CD(rs.getString("ACTION_TAKEN"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedIfOther(rs.getString("OTHER_ACTION_TAKEN"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedOnDate(rs.getString("ACTION_TAKEN_ON"));
					}

			  }catch(SQLException ex)
				{
					logger.log(JalvoviaLogger.ERROR,ex);
				} finally
				{
					releaseJDBCResources(con,rs,smt);
				}
	}
	/**
	 * Copies the current VOIP row's victim and accused profile fields, actions and outcome into
	 * the agency DTO; the last row read wins.
	 */
	public void getVoipServiceDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		logger.log(JalvoviaLogger.INFO,"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,"
				+ "String fromDate, String toDate, LoggedInUserDto loginDto)");
		 PreparedStatement smt = null;
			ResultSet rs = null;
			 Connection con = null;
			 int lang_cd=CCTNSAPP.getLoggedInUserDto().getLanguageId();
				try
				{
					con=getConnection();
					String query="Select distinct teow.VIC_PROFILE_NAME,teow.VICTIM_USERNAME,teow.ACC_PROFILE_NAME,teow.ACTION_TYPE_CD, "
							+ "teow.OTHER_ACTION,teow.ACTION_TAKEN,teow.OTHER_ACTION_TAKEN,"
							+ "teow.ACTION_TAKEN_ON from t_eow_accused_voip_details teow "
							+ " where teow.LANG_CD= ' "+lang_cd+" ' and teow.record_status = 'C' "
									+ "and teow.NOTICE_REQ_NUM = ? ";
					smt=con.prepareStatement(query);
					smt.setString(1," "+prepareNotice91CrPcDto.getPrepareNoticeNumber()+" ");
					        rs=smt.executeQuery();
							while(rs.next()){
							prepareNotice91CrPcDto.getAgencyTypeDto().setProfileNameOfVictim(rs.getString("VIC_PROFILE_NAME"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setUserNameOfVictim(rs.getString("VICTIM_USERNAME"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setProfileNameOfAccused(rs.getString("ACC_PROFILE_NAME"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInformation(rs.getString("ACTION_TYPE_CD"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setIfOther(rs.getString("OTHER_ACTION"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided_CD(rs.getString("ACTION_TAKEN"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedIfOther(rs.getString("OTHER_ACTION_TAKEN"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedOnDate(rs.getString("ACTION_TAKEN_ON"));
					}

			  }catch(SQLException ex)
				{
					logger.log(JalvoviaLogger.ERROR,ex);
				} finally
				{
					releaseJDBCResources(con,rs,smt);
				}
	}
	/**
	 * Reads only the action-taken columns, the only ones updateActionInformation fills for this
	 * table, with no record_status filter. It catches any Exception, not only SQLException.
	 */
	public void getDepositoryServiceDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		logger.log(JalvoviaLogger.INFO,"inside getDepositoryServiceDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto)");
		 PreparedStatement smt = null;
			ResultSet rs = null;
			 Connection con = null;
			 int lang_cd=CCTNSAPP.getLoggedInUserDto().getLanguageId();
			 try
				{
					con=getConnection();
					String query="Select distinct teow.ACTION_TAKEN,teow.OTHER_ACTION_TAKEN,"
							+ "teow.ACTION_TAKEN_ON  from t_eow_accused_depository teow "
							+ " where teow.LANG_CD= ' "+lang_cd+" ' "
									+ "and teow.NOTICE_REQ_NUM = ? ";
					smt=con.prepareStatement(query);
					smt.setString(1," "+prepareNotice91CrPcDto.getPrepareNoticeNumber()+" ");
					        rs=smt.executeQuery();
							while(rs.next()){
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided_CD(rs.getString("ACTION_TAKEN"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedIfOther(rs.getString("OTHER_ACTION_TAKEN"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedOnDate(rs.getString("ACTION_TAKEN_ON"));
							}

			  }catch(SQLException ex)
				{
					logger.log(JalvoviaLogger.ERROR,ex);
				}catch(Exception ex)
				{
					logger.log(JalvoviaLogger.ERROR,ex);
				} finally
				{
					releaseJDBCResources(con,rs,smt);
				}
	}
	/**
	 * OTHER_ACTION_TAKEN is loaded into setActionInfoProvided rather than
	 * setActionInfoProvidedIfOther. updateActionInformation reads that same field back for agency
	 * types 12 and 13, so the two stay in step. The inner join with m_relation_type drops a row
	 * whose relation code has no master row.
	 */
	public void getOtherAgencyDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		
		logger.log(JalvoviaLogger.INFO,"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,"
				+ "String fromDate, String toDate, LoggedInUserDto loginDto)");
		 PreparedStatement smt = null;
			ResultSet rs = null;
			 Connection con = null;
			 int lang_cd=CCTNSAPP.getLoggedInUserDto().getLanguageId();
				try
				{
					con=getConnection();
					String query="Select distinct teow.IN_NAME_OF,mr.RELATION_TYPE,teow.RELATIVE_NAME,teow.ACCUSED_ADDRESS,teow.ACTION_INFO_REQD,teow.OTHER_DETAILS,teow.ACTION_TAKEN,teow.OTHER_ACTION_TAKEN,teow.ACTION_TAKEN_ON  from t_eow_accused_other_agency teow "
							+ " inner join  m_relation_type mr  on mr.RELATION_TYPE_CD = teow.RELATIVE_TYPE_CD  and teow.record_status = 'C' and mr.lang_cd=teow.lang_cd "
							+ " where teow.LANG_CD= ' "+lang_cd+" ' "
									+ "and teow.NOTICE_REQ_NUM = ? ";
					smt=con.prepareStatement(query);
					smt.setString(1," "+prepareNotice91CrPcDto.getPrepareNoticeNumber()+" ");
					        rs=smt.executeQuery();
							while(rs.next()){
							prepareNotice91CrPcDto.getAgencyTypeDto().setInTheNameOf(rs.getString("IN_NAME_OF"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setAgencyRelationType(rs.getString("RELATION_TYPE"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setAgencyRelativeName(rs.getString("RELATIVE_NAME"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setAddress(rs.getString("ACCUSED_ADDRESS"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInformation(rs.getString("ACTION_INFO_REQD"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setOtherDetail(rs.getString("OTHER_DETAILS"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided_CD(rs.getString("ACTION_TAKEN"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided(rs.getString("OTHER_ACTION_TAKEN"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedOnDate(rs.getString("ACTION_TAKEN_ON"));
					}

			  }catch(SQLException ex)
				{
					logger.log(JalvoviaLogger.ERROR,ex);
				} finally
				{
					releaseJDBCResources(con,rs,smt);
				} 
	}
	/**
	 * Lists the persons linked to the notice, with relation name and addresses, storing the list
	 * on the notice DTO as well as returning it. t_person_info is joined to t_eow_accused on the
	 * person code, with IS_ACCUSED_SUSPECT 'S' in the join, and rows are filtered by notice number
	 * and language, leaving out persons whose record_status is 'D'. FIRST_NAME is used as the
	 * display name, and saveAccusedInfo stored the full name there.
	 */
	public List<PrepareNoticeAccusedDto>getAccusedSuspectDetails(PrepareNotice91CrPcDto prepareNotice91CrPcDto)
	{
		logger.log(JalvoviaLogger.INFO,"Inside getSearchAccusedInfoById(String firRegNum)");
		
		
		 String accusedSuspectTab = " Select distinct pr.person_code,pr.FIRST_NAME, pr.relative_name,mr.relation_type "
					+ "from t_person_info pr "
					+ "left join m_relation_type mr on mr.relation_type_cd=pr.relation_type_cd and mr.lang_cd=pr.lang_cd "
					+ "left join t_eow_accused t_eow on pr.person_code=t_eow.ACCUSED_PERSON_CD and t_eow.IS_ACCUSED_SUSPECT='S'"
					+ "where NOTICE_REQ_NUM = ? and pr.lang_cd = ?  and pr.record_status <> 'D'";
		 	PreparedStatement stm = null;
			ResultSet resultSet = null;
			List<PrepareNoticeAccusedDto> accusedIfoList  = new ArrayList<>();
			Connection con = null;
			try {
				
				con =  getConnection();
				stm = con.prepareStatement(accusedSuspectTab);
				stm.setString(1,prepareNotice91CrPcDto.getPrepareNoticeNumber());
				stm.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
				resultSet = stm.executeQuery();
				
				while(resultSet.next()){
					PrepareNoticeAccusedDto accusedInfo = new PrepareNoticeAccusedDto();
					accusedInfo.setAccusedName(resultSet.getString("FIRST_NAME"));
					accusedInfo.setAccused_Srno(resultSet.getString("person_code"));
					accusedInfo.setRelativeName(resultSet.getString("relative_name"));
					accusedInfo.setRelationType(resultSet.getString("relation_type"));
					// One more query per person, each on a new connection.
					getAccusedSuspectAddress(accusedInfo);
					accusedIfoList.add(accusedInfo);
						}
				prepareNotice91CrPcDto.setPrepareNoticeAccusedDtoList(accusedIfoList);
			}
			catch(Exception er){
				logger.log(JalvoviaLogger.ERROR,er);
			}
			 finally{
				releaseJDBCResources(con, resultSet, stm);
			}
			return accusedIfoList;
		
		
	}

	/**
	 * Reads the person's saved addresses from t_person_address, the table saveAccusedAddress
	 * writes. It splits them into present (ADDR_TYPE 1) and permanent (any other type) as
	 * getAccusedPersonAddress does, but without the two-row limit.
	 */
	public void getAccusedSuspectAddress(
			PrepareNoticeAccusedDto prepareNoticeAccusedDto) {
		logger.log(JalvoviaLogger.INFO,
				"getPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");

		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = this.getConnection();
			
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
						psmt.setString(1, String.valueOf(prepareNoticeAccusedDto.getAccused_Srno()));
						psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
						rs = psmt.executeQuery();
						while (rs.next()) {
							AddressDto addressDto = new AddressDto();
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

							if("Y".equals(rs.getString("IS_PERM_ADDR_SAME"))){
							addressDto.setIsSameForPermanent(true);
							}else if("N".equals(rs.getString("IS_PERM_ADDR_SAME"))){												
							addressDto.setIsSameForPermanent(false);
							
							}
							
							if(rs
									.getString("PINCODE")!=null){
								addressDto.setPinCode(Integer.parseInt(rs
										.getString("PINCODE")));
							}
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
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			this.releaseJDBCResources(con, rs, psmt);
		}
	}
	/**
	 * Records the outcome of a notice. It writes the action-taken values into the agency detail
	 * table chosen by the notice's agency type, then sets the outcome remarks, updater and update
	 * time on the notice row, adds the sync and audit entries, and commits, returning true only
	 * after the commit. The detail update touches every row of that table for the notice number
	 * and language, so all accounts or policies of one notice get the same outcome. Once
	 * REMARKS_ON_ACTION is set, the listing methods called with flag true stop returning the
	 * notice, and those called with viewOutcome true start returning it.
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
		
		// Agency type selects the table and key column as in saveAgencyDetails. For a code outside
		// 4 to 13 both stay empty, the generated SQL does not parse, and the resulting
		// SQLException is rolled back and reported as false.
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
			// Autocommit is off, so the detail update and the notice update commit or roll back
			// together.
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

        
        			// Reads the key column of each matching detail row, and pkValue ends holding
        			// the last one read. This query binds the notice number as a string and,
        			// unlike the updates, does not filter by language.
        			String prikeyquery="select "+pkColumName +" from "+table+" where NOTICE_REQ_NUM=? ";
					psm = con.prepareStatement(prikeyquery);
					psm.setString(1, prepareNotice91CrPcDto.getPrepareNoticeNumber());
					rs=psm.executeQuery();
					while(rs.next()){
						pkValue = rs.getString(pkColumName);
						
					}
					

			psmt = con.prepareStatement(actionProvidedQuery);
			psmt1 = con.prepareStatement(query);
			// For all three action-taken values, null or empty text is stored as NULL.
			if (prepareNotice91CrPcDto.getAgencyTypeDto().getActionInfoProvided_CD() != null&& !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getActionInfoProvided_CD())) {
				psmt
						.setString(
								1,
								prepareNotice91CrPcDto.getAgencyTypeDto().getActionInfoProvided_CD());
			} else {
				psmt.setNull(1, Types.VARCHAR);
			}

			// For agency types 12 and 13 the second column comes from getActionInfoProvided, the
			// field getOtherAgencyDetail loads. Every other type uses
			// getActionInfoProvidedIfOther.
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

			if (prepareNotice91CrPcDto.getAgencyTypeDto().getActionInfoProvidedOnDate() != null
					&& !"".equals(prepareNotice91CrPcDto.getAgencyTypeDto().getActionInfoProvidedOnDate())) {
				
				psmt
						.setString(
								3,
								prepareNotice91CrPcDto.getAgencyTypeDto().getActionInfoProvidedOnDate());
			} else {
				psmt.setNull(3, Types.VARCHAR);
			}
			
			psmt.setBigDecimal(4, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
			psmt.setInt(5, lang_cd);


			// The remarks are bound as given, so a null remark leaves REMARKS_ON_ACTION null and
			// the notice still lists as awaiting an outcome.
			psmt1.setString(1, prepareNotice91CrPcDto.getRemarkOnActionProvided());
			
			psmt1.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
			psmt1.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
			psmt1.setInt(4, lang_cd);

			// The detail rows are updated before the notice row, and both updates run before the
			// sync and audit entries and the single commit.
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
			flag = true;

		}
		catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);

			try {
				con.rollback();
				flag = false;
			} catch (Exception ex1) {
				logger.log(JalvoviaLogger.ERROR, ex1);
			}
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);

		} finally {

			this.releaseJDBCResources(con, null, psmt);

			this.releaseJDBCResources(con, null, psmt1);
		}
		return flag;
	}
}
