package org.jalvovia.cas.state.offline.dao.firregistration;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access for non-cognizable reports (NCR): the transactional save of a new report and the
 * list queries over t_ncr_registration.
 */
public class NcrRegistrationDao extends JalvoviaBaseDao{

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	NcrBaseDto ncrBaseDto = new NcrBaseDto();
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	ResourceBundle commonResource = ResourceBundle.getBundle("properties.CommonProperties"	+ "_" + "en", new Locale("en"));
	GenericRegistrationDao genericRegistrationDao= new GenericRegistrationDao();;


	/**
	 * Runs every insert on one connection inside one transaction and returns false instead of
	 * throwing. After any exception the whole save is rolled back, including the generated number,
	 * which is obtained on the same connection.
	 */
	public Boolean saveNCR(NcrBaseDto ncrBaseDto, ResourceBundle resourceBundle){ 
		logger.log(6,"saveNCR(NcrBaseDto ncrBaseDto)");
		Connection con = getConnection();
		boolean retu_True = false;
		try {
			// Auto-commit is switched off so that nothing written below becomes visible until the
			// commit at the end.
			con.setAutoCommit(false); //start-Transaction
			//CCTNSNUMBER
			ncrBaseDto.setNcrNumber(new JALVOVIANumberGeneratorBo().getNCRCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con));
			//NCR REGISTRATION
			saveNcrBaseDto(con,ncrBaseDto);
			////ACT DETAIL
			saveActAndSection(con,ncrBaseDto);
			saveActAndSectionForCrime(con,ncrBaseDto);
			//COMPLAINT INFORMATION
			saveComplaintInformation(con,ncrBaseDto);
			//NONCOMPLAINT INFORMATION
			saveNonComplaintInformation(con,ncrBaseDto);

			//ACCUSED INFORMATION FOR NON COMPLAINANT
			if("Y".equalsIgnoreCase(ncrBaseDto.getNonComplainantInformationDto().getNonComplKnown())){
				// Accused details for a non-complainant are saved only when the known flag is "Y",
				// compared without regard to case.
				saveNcrNonComplainatAccusedInfo(con, ncrBaseDto,resourceBundle);
			}
			saveNcrFileUpload(con,ncrBaseDto);
			saveCrimeDetailFiles(con,ncrBaseDto);
			//WITNESS
			saveWitnessInformation(con,ncrBaseDto); 
			//PROPERTY
			savePropertyInterest(con,ncrBaseDto);
			String yearString=ncrBaseDto.getNcrNumber().substring(ncrBaseDto.getNcrNumber().length()-4, ncrBaseDto.getNcrNumber().length());
			int year=Integer.valueOf(commonResource.getString("Non_Cognizable_Reports"));
			//Update GDEntryTable
			updateGDEntryTable(ncrBaseDto,con);
			genericRegistrationDao.insertIntoAuditTrailTable("NCR Submitted", JalvoviaFormatUtils.getLastFourDigit(ncrBaseDto.getNcrNumber())+"/"+JalvoviaFormatUtils.YEAR);//Update Audit Log
			// The commit comes only after every step has returned without throwing.
			con.commit();
			retu_True = true;
		} catch (SQLException e) { 
			e.printStackTrace();
			logger.log(3,e);
            try {
            	con.rollback();
            } catch(Exception es) {
            	logger.log(3,es);
            }

			retu_True = false;
		} catch (Exception e) { 
			logger.log(3,e);
			e.printStackTrace();
			try {
				con.rollback();
			} catch(Exception es) {
				logger.log(3,es);
			}
			retu_True = false;
		}
		return retu_True;
	}

	/**
	 * Marks the GD number of this NCR as used and clears its sync columns. Always returns 0.
	 */
	private int updateGDEntryTable(NcrBaseDto ncrBaseDto,Connection con) throws Exception{
		PreparedStatement psmt= null;
		try{
			String updateGDEntryDetails="update t_gd_entry set IS_GD_NUM_USED='Y' , PS_RECORD_SYNC_ON = null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where gd_num=?";
			psmt=con.prepareStatement(updateGDEntryDetails);
			psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.setString(2,ncrBaseDto.getGeneralInformationDto().getGdNumber());
			psmt.executeUpdate();
		}catch(SQLException ex){
			logger.log(6,"Error while updating in t_gd_entry");
			throw ex;
		}finally {
			releaseJDBCResources(con, null , psmt);
		}
		return 0;

	}

	public List<NcrBaseDto> ncrSimpleSearchValue(){
		logger.log(6,"ncrSimpleSearchValue()");

		ResultSet rs = null;
		Connection con=null;
		PreparedStatement psmt=null;
		String sqlQuery1 =null;
		List<NcrBaseDto> generalDiaryDtoList=new ArrayList<NcrBaseDto>();
		// Role code 2 sees every NCR in the user's language. Other users see only NCRs whose EO_CD
		// is their staff code.
		if(CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)){
			sqlQuery1 ="select reg.ncr_reg_num,NCR_YEAR,FN_GET_DATE_INFO(reg.reg_dt) as reg_dt,reg.ncr_brief_desc from t_ncr_registration reg  where lang_cd = ?";
		}
		else{
			sqlQuery1 ="select reg.ncr_reg_num,NCR_YEAR,FN_GET_DATE_INFO(reg.reg_dt) as reg_dt,reg.ncr_brief_desc from t_ncr_registration reg  where lang_cd = ? and EO_CD = ?";
		}
		sqlQuery1+=" order by reg.reg_dt desc";
		try {

			con = getConnection();
			psmt=con.prepareStatement(sqlQuery1);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// This must mirror the branch above so the bound parameter count matches the query.
			if(!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)){
				psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
			}
			rs = psmt.executeQuery();

			while (rs.next()) {
				NcrBaseDto ncrDto = new NcrBaseDto();
				ncrDto.setNcrNumber(rs.getString("ncr_reg_num"));
				ncrDto.setGdDdSdTime(rs.getString("reg_dt"));
				ncrDto.setNcrRegYear(rs.getString("NCR_YEAR"));
				ncrDto.setNcrBriefDescription(rs.getString("ncr_brief_desc"));
				generalDiaryDtoList.add(ncrDto);
			}
		}catch (SQLException e) { 

			logger.log(3,e);
		}catch (Exception e) {
			logger.log(3,e);

		}finally{
			releaseJDBCResources(con, rs , psmt);
		}
		return generalDiaryDtoList;

	}


	/**
	 * Lists pending reports for every EO in the user's language, newest first. An error yields an
	 * empty or partial list.
	 */
	public List<NcrBaseDto> ncrPendingSearchValue(){
		logger.log(6,"ncrPendingSearchValue()");

		ResultSet rs = null;
		Connection con=null;
		PreparedStatement psmt=null;
		String sqlQuery1 =null;
		List<NcrBaseDto> generalDiaryDtoList=new ArrayList<NcrBaseDto>();
		sqlQuery1="select ncr_reg_num,NCR_YEAR,FN_GET_DATE_INFO(reg_dt) as reg_dt,ncr_brief_desc from t_ncr_registration  where ifnull(court_order_no,'') = '' and (action_taken_cd='2' or action_taken_cd='1') and lang_cd = ?";
		sqlQuery1+=" order by reg_dt desc";
		try {

			con = getConnection();
			psmt=con.prepareStatement(sqlQuery1);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();

			while (rs.next()) {
				NcrBaseDto ncrDto = new NcrBaseDto();
				ncrDto.setNcrNumber(rs.getString("ncr_reg_num"));
				ncrDto.setGdDdSdTime(rs.getString("reg_dt"));
				ncrDto.setNcrRegYear(rs.getString("NCR_YEAR"));
				ncrDto.setNcrBriefDescription(rs.getString("ncr_brief_desc"));
				generalDiaryDtoList.add(ncrDto);
			}
		}catch (SQLException e) { 

			logger.log(3,e);
		}catch (Exception e) {
			logger.log(3,e);

		}finally{
			releaseJDBCResources(con, rs , psmt);
		}
		return generalDiaryDtoList;
	}

	public List<NcrBaseDto> ncrAdvanceSearchValue(List searclList,boolean isFromSeachPage){
		logger.log(6," NcrAdvanceSearchValue(List searclList)");

		ResultSet rs = null;
		Connection con=null;
		// By default only pending reports are listed: those with no court order number and an
		// action code of 1 or 2. The search page clears this filter.
		String subQuery="and ifnull(court_order_no,'') = '' and (action_taken_cd='2' or action_taken_cd='1') ";
		if(isFromSeachPage){
			subQuery=" ";
		}
		PreparedStatement psmt=null;
		String sqlQuery1 =null;
		List<NcrBaseDto> generalDiaryDtoList=new ArrayList<NcrBaseDto>();
		// values bound after the language code, in the order their clauses are appended
		List<String> likeParams=new ArrayList<String>();
		// Distinct is needed because the complainant and person joins can yield several rows for
		// one NCR.
		sqlQuery1="select distinct reg.ncr_reg_num,NCR_YEAR,FN_GET_DATE_INFO(reg.reg_dt) as reg_dt,IFNULL(fr.FINAL_REP_SRNO,'') FINAL_REP_SRNO,IFNULL(reg.EO_CD,'') EO_CD,reg.ncr_brief_desc from t_ncr_registration reg left join t_ncr_complainant_info cmp on cmp.ncr_reg_num=reg.ncr_reg_num and cmp.LANG_CD=reg.LANG_CD left join t_person_info person on person.person_code=cmp.person_code and person.LANG_CD=cmp.LANG_CD left join t_final_report fr on fr.NCR_REG_NUM=reg.NCR_REG_NUM and fr.LANG_CD=reg.LANG_CD where reg.lang_cd =? ";  
		// Expected entries: 0 NCR number fragment, 1 first, 2 middle and 3 last name, 4 from date,
		// 5 to date. An empty string skips that filter. These checks run before the try block, so
		// a null entry or a list shorter than six throws to the caller.
		if(!searclList.get(0).equals("")){
			// Matches against the last four characters of the number. For a 10-character number,
			// substr starts at 7 and takes characters 7 to 10.
			sqlQuery1=sqlQuery1+" and substr(reg.ncr_reg_num,length(reg.ncr_reg_num)-3,4) like ?";
			likeParams.add("%"+searclList.get(0)+"%");
		}
		if(!searclList.get(4).equals("")){////from date
			JalvoviaFormatUtils jalvoviaFormatUtils= new JalvoviaFormatUtils();
			Date fromDate=jalvoviaFormatUtils.getSqlDate(searclList.get(4).toString());
			// Dates are written into the SQL text rather than bound, so they add no entry to
			// likeParams.
			sqlQuery1=sqlQuery1+" and date(reg.reg_dt) >= '"+fromDate+"'";
		}
		if(!searclList.get(5).equals("")){////to date
			JalvoviaFormatUtils jalvoviaFormatUtils= new JalvoviaFormatUtils();
			Date toDate=jalvoviaFormatUtils.getSqlDate(searclList.get(5).toString());
			sqlQuery1=sqlQuery1+" and date(reg.reg_dt) <= '"+toDate+"'";
		}
		if(!searclList.get(1).equals("")){////first name
			sqlQuery1+=" and person.first_name  like ?";
			likeParams.add("%"+searclList.get(1)+"%");
		}
		if(!searclList.get(2).equals("")){
			sqlQuery1+="and person.middle_name  like ? ";
			likeParams.add("%"+searclList.get(2)+"%");
		}
		if(!searclList.get(3).equals("")){
			sqlQuery1=sqlQuery1+" and person.last_name  like ?";
			likeParams.add("%"+searclList.get(3)+"%");
		}
		sqlQuery1=sqlQuery1+" " +subQuery+" order by reg.reg_dt desc";
		try {

			con = getConnection();
			psmt=con.prepareStatement(sqlQuery1);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			for(int i=0;i<likeParams.size();i++){
				// Index 1 is the language code, so LIKE values start at 2 and must follow the
				// order their clauses were appended.
				psmt.setString(i+2, likeParams.get(i));
			}
			rs = psmt.executeQuery();

			while (rs.next()) {
				NcrBaseDto ncrDto = new NcrBaseDto();
				ncrDto.setNcrNumber(rs.getString("ncr_reg_num"));
				ncrDto.setGdDdSdTime(rs.getString("reg_dt"));
				ncrDto.setNcrRegYear(rs.getString("NCR_YEAR"));
				ncrDto.setNcrBriefDescription(rs.getString("ncr_brief_desc"));
				
				// Precedence: a final report wins over an assigned EO, which wins over plain
				// registration. IFNULL turns missing values into "", which makes the empty checks
				// valid.
				if(!"".equals(rs.getString("FINAL_REP_SRNO"))){
					ncrDto.setStatusKey("NCR_FINAL_REP_SUB");
				}else if(!"".equals(rs.getString("EO_CD"))){
					ncrDto.setStatusKey("NCR_UNDER_INVESTIGATION");
				}else{
					ncrDto.setStatusKey("NCR_REGISTERED");
				}
				
				
				
				generalDiaryDtoList.add(ncrDto);
			}
		}catch (SQLException e) { 

			logger.log(3,e);
		}catch (Exception e) {
			logger.log(3,e);

		}finally{
			releaseJDBCResources(con, rs , psmt);
		}
		return generalDiaryDtoList;

	}



	public Boolean saveNcrBaseDto(Connection con,NcrBaseDto ncrBaseDto) throws Exception{
		logger.log(6,"saveNcrBaseDto(Connection con,NcrBaseDto ncrBaseDto)");
		boolean saved=false;
		PreparedStatement psmt= null;
		int serNo;
		String save_NCR = "insert into t_ncr_registration (NCR_REG_NUM,LANG_CD,STATE_CD,DISTRICT_CD,PS_CD,NCR_YEAR," +
		"REG_SRNO,OFFENCE_DT,REG_GD_NUM,INFO_RECV_DT,BEAT_CD,NCR_BRIEF_DESC,ACTION_TAKEN_CD,RECORD_CREATED_ON," +
		"RECORD_CREATED_BY,REG_DT,original_record,RECORD_SYNC_FROM,OFFICE_INCHARGE_NAME,OFFICE_INCHARGE_RANK,OFFICE_INCHARGE_NUM,COMPL_REG_NUM,NCR_UNIQ_CODE) values (?,?,?,?,?,?," +
		"?,?,?,?,?,?,?,sysdate(),?,sysdate(),1,'PS',?,?,?,?,?)";
		try{
			psmt= con.prepareStatement(save_NCR);
			
			
			String ncrNumber=ncrBaseDto.getNcrNumber();
			// The serial number is the last four digits of the NCR number. A number ending in
			// "0042" gives 42.
			serNo=Integer.parseInt(ncrNumber.substring(ncrNumber.length()-4, ncrNumber.length()));
			
			// The NCR number and the GD number must be numeric. Otherwise BigDecimal throws and
			// saveNCR rolls back.
			psmt.setBigDecimal(1,new BigDecimal(ncrBaseDto.getNcrNumber()));
			psmt.setInt(2,Integer.parseInt(ncrBaseDto.getLangCd()));
			psmt.setInt(3,ncrBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
			psmt.setInt(4,ncrBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
			psmt.setInt(5,ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			// The year comes from the local clock at save time, not from the offence or
			// registration dates.
			psmt.setInt(6,Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
			psmt.setBigDecimal(7,new BigDecimal(serNo));
			psmt.setString(8,ncrBaseDto.getGeneralInformationDto().getNcrOccurenceReceivedDate());
			psmt.setBigDecimal(9,new BigDecimal(ncrBaseDto.getGeneralInformationDto().getGdNumber()));
			psmt.setString(10,ncrBaseDto.getGeneralInformationDto().getNcrInformationReceivedDate());
			psmt.setInt(11,ncrBaseDto.getGeneralInformationDto().getBeatNumber());
			psmt.setString(12,ncrBaseDto.getNcrBriefDescription());
			// An empty action code is stored as 0.
			if(!ncrBaseDto.getActionTakenDto().getActionTakenNameId().isEmpty()){
				psmt.setInt(13,Integer.parseInt(ncrBaseDto.getActionTakenDto().getActionTakenNameId()));
			}
			else{
				psmt.setInt(13,0);
			}
			psmt.setString(14,ncrBaseDto.getLoggedInUserDto().getUserName());
			
			// Entries 0 to 2 fill the incharge name, rank and number columns, in that order.
			String officerDetails[] = jalvoviaGenericUtilityBo.getRankAndOfficerName(ncrBaseDto.getLoggedInUserDto().getPsStaffCd());//officer details of the logged-in staff
			psmt.setString(15, officerDetails[0]);
			psmt.setString(16, officerDetails[1]);
			psmt.setString(17,officerDetails[2]);
			// An empty complaint number is stored as SQL NULL, not as "".
			if(!"".equals(ncrBaseDto.getComplaintNumber())){
				psmt.setString(18,ncrBaseDto.getComplaintNumber());
				}else{
					psmt.setString(18,null);
					}
			psmt.setString(19,ncrBaseDto.getUnicode());  
			
			psmt.executeUpdate();
			genericRegistrationDao.insertIntoSyncLookUpTable("t_ncr_registration",ncrBaseDto.getNcrNumber(),"NCR_REG_NUM","I");
		    // The crime detail row is written on the same connection, after the registration row.
		    insertDataInCrime( ncrBaseDto,con);
		}catch(SQLException ex){
			logger.log(6,"Error while inserting in t_ncr_registration ");
			throw ex;
		}finally {
			releaseJDBCResources(con, null , psmt);
		}
		return saved;
	}
	
	public void insertDataInCrime(NcrBaseDto ncrBaseDto,Connection con) throws Exception{
		PreparedStatement psmt= null;
		String crimeDetailSrNo=null;
		try{

			String crime_insert ="Insert into t_crime_detail (CRM_DETAIL_SRNO,LANG_CD,NCR_REG_NUM,RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,CRIME_DETAIL_PREP_DT,RECORD_SYNC_FROM,CRM_UNIQ_CODE) values (?,?,?,?,Now(),1,Now(),'PS',?)";
			psmt = con.prepareStatement(crime_insert);
			// Prefixing "8" and appending "00" derives the serial from the NCR number. For
			// example, "123450001" becomes "812345000100".
			crimeDetailSrNo="8"+ncrBaseDto.getNcrNumber()+"00";// CR_DT_SR_NO for Non cognizable report will be start from  '8' 
			psmt.setString(1, crimeDetailSrNo);
			psmt.setInt(2, ncrBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, ncrBaseDto.getNcrNumber());
			psmt.setString(4,CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.setString(5,ncrBaseDto.getUnicode()); 
			psmt.executeUpdate();
			genericRegistrationDao.insertIntoSyncLookUpTable("t_crime_detail",crimeDetailSrNo,"CRM_DETAIL_SRNO","I");
		}catch(SQLException ex){
			logger.log(6,"Error while inserting in t_crime_detail ");
			throw ex;
		}finally {
			releaseJDBCResources(con, null , psmt);
		}

	}
	
}
